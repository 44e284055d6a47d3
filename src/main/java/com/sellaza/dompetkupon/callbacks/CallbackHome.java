/*
 * Home screen response: a status plus the Banner and Promo lists, which start empty so a body
 * missing either list still gives an empty list, not null.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Banner;
import com.sellaza.dompetkupon.models.Promo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackHome implements Serializable {

    public String status = "";
    public List<Banner> banner = new ArrayList<>();
    public List<Promo> promo = new ArrayList<>();

}
