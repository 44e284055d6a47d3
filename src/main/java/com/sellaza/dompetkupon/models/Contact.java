/*
 * Admin contact data: a contact string, a WhatsApp message text and a member-card image string.
 */
package com.sellaza.dompetkupon.models;

public class Contact {

    public String admin_contact;
    public String whatsapp_message;
    public String image_member_card;

}
