/*
 * One outlet image: the owning outlet_id (-1 until set) and the image string.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Images implements Serializable {

    public long outlet_id = -1;
    public String image;

}
