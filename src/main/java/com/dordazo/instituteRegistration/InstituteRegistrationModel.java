/*
 * A plain holder for a registration reply: success says whether it worked and msg carries the
 * text. Unset fields stay false and null.
 */
package com.dordazo.instituteRegistration;

/**
 * Response of base/institute-register: {success, msg}.
 */
public class InstituteRegistrationModel {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
