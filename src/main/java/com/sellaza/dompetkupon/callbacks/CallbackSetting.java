/*
 * Response holder with a status string and the Setting in post, null when absent.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Setting;

public class CallbackSetting {

    public String status = "";
    public Setting post = null;

}
