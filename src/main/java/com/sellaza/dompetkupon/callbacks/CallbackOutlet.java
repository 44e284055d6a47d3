/*
 * Reply shape for an outlet list and its status; both fields start empty rather than null.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Outlet;

import java.util.ArrayList;
import java.util.List;

public class CallbackOutlet {

    public String status = "";
    public List<Outlet> outlets = new ArrayList<>();

}
