/*
 * A serializable partner account linked to one outlet; both ids default to -1.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Mitra implements Serializable {

    public long id = -1;
    public long outlet_id = -1;
    public String email;

}
