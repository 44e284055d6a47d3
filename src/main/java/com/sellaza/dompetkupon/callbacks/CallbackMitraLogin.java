/*
 * Login response that adds a private Mitra field under the JSON key data to whatever BaseResponse
 * carries, read through getData.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Mitra;
import com.sellaza.dompetkupon.utils.BaseResponse;

public class CallbackMitraLogin extends BaseResponse {
    private Mitra data;

    public Mitra getData() {
        return data;
    }

    public void setData(Mitra data) {
        this.data = data;
    }
}
