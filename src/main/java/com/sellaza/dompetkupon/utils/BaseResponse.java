/*
 * A plain bean with a getter and a setter for each of its two texts; both stay null until they are
 * set or filled in from a reply.
 */
package com.sellaza.dompetkupon.utils;

/**
 * The status and message that a reply carries.
 */
public class BaseResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
