/*
 * Promo record that carries its outlet's name, address and maps link beside the promo fields; both
 * ids default to -1, and tanggal_valid is a plain string.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Promo implements Serializable {

    public long promo_id = -1;
    public long outlet_id = -1;
    public String nama_promo;
    public String detail_promo;
    public String tanggal_valid;
    public String image_promo;
    public String nama_outlet;
    public String alamat_outlet;
    public String link_maps;

}
