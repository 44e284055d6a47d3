/*
 * Settings payload that holds only the privacy_policy string.
 */
package com.sellaza.dompetkupon.models;

import java.io.Serializable;

public class Setting implements Serializable {

    public String privacy_policy;

}
