/*
 * Outlet image response with a status string and a list of Images that defaults to empty, not
 * null.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Images;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackImages implements Serializable {

    public String status = "";
    public List<Images> images = new ArrayList<>();

}
