/*
 * Holds a status code, a msg and a list of ErrorBean key and value pairs, all through plain
 * getters and setters.
 */
package com.dordazo.model;

import java.util.List;
import java.util.ArrayList;

public class InquiryStoreResponseModel {
    private int status;
    private String msg;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; it is null
     * until set, so an absent error list must be checked before iterating.
     */
    private ArrayList<ErrorBean> error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<ErrorBean> getError() {
        return error;
    }

    public void setError(ArrayList<ErrorBean> error) {
        this.error = error;
    }

    public static class ErrorBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
