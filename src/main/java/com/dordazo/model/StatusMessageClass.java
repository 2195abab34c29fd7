package com.dordazo.model;

/** Plain reply of the homework store/edit calls: status (0 = success) and message. */
public class StatusMessageClass {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
