/*
 * Result of the form POSTs, giving the returned value and message strings through getters.
 */
package com.sellaza.dompetkupon.models;

public class Value {

    public String value;
    public String message;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

}
