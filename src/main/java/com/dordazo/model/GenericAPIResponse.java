package com.dordazo.model;

import com.google.gson.annotations.SerializedName;

/** Bare server envelope: status code and message. Also used as an (id, label) pair by role tabs. */
public class GenericAPIResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public GenericAPIResponse(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
