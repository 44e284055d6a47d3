/*
 * Outlet record; id defaults to -1, and every other field, reward_limit included, is a string
 * rather than a number.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Outlet implements Serializable {

    public long id = -1;
    public String nama_outlet;
    public String alamat_outlet;
    public String phone;
    public String reward_limit;
    public String link_maps;

}
