/*
 * Home banner with an id defaulting to -1 and image and description strings defaulting to empty.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Banner implements Serializable {

    public long id = -1;
    public String banner_image = "";
    public String banner_description = "";

}
