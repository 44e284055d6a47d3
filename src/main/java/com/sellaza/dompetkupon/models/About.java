/*
 * One about entry: an id that stays -1 until set, plus name, icon, target and url strings.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class About implements Serializable {

    public long id = -1;
    public String name;
    public String icon;
    public String target;
    public String url;

}
