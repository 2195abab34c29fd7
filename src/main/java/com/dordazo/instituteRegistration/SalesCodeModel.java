/*
 * Holds the parsed sales-code response: a success flag, a message, and a nested data object whose
 * one field keeps the sales code under its underscored key name.
 */
package com.dordazo.instituteRegistration;

/**
 * Response of base/get-sales-code: {success, msg, data: {sales_code}}.
 */
public class SalesCodeModel {

    /**
     * Boxed Boolean, so a missing flag stays null, and unboxing it in a condition would throw a
     * NullPointerException.
     */
    private Boolean success;
    private String msg;
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String sales_code;

        public String getSales_code() {
            return sales_code;
        }

        public void setSales_code(String sales_code) {
            this.sales_code = sales_code;
        }
    }
}
