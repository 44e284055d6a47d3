/*
 * Response holder with a status string and one Promo in post, null when absent.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Promo;

public class CallbackPromoDetail {

    public String status = "";
    public Promo post = null;

}
