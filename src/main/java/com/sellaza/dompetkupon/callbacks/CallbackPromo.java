/*
 * Reply shape for a promo list and its status; both fields start empty rather than null.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Promo;

import java.util.ArrayList;
import java.util.List;

public class CallbackPromo {

    public String status = "";
    public List<Promo> promos = new ArrayList<>();

}
