/*
 * Response holder pairing a status string with one Contact in post, null when absent.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Contact;

public class CallbackContact {

    public String status = "";
    public Contact post = null;

}
