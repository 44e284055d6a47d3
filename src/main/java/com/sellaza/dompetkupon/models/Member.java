/*
 * A serializable member record whose fields are named like the member keys in replies; id stays -1
 * until it is set.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Member implements Serializable {

    public int id = -1;
    public String nama_lengkap;
    public String jenis_kelamin;
    public String tanggal_lahir;
    public String no_telepon;
    public String email;
    public String status;

}
