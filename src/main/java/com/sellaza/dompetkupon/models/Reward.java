/*
 * One reward entry: an id (-1 until set), the outlet name, a date_time string and an integer point
 * count.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Reward implements Serializable {

    public long id = -1;
    public String nama_outlet;
    public String date_time;
    public int reward_point;

}
