/*
 * Response holder with a status string and one Mitra in post, null when absent.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Mitra;

public class CallbackMitra {

    public String status = "";
    public Mitra post = null;

}
