/*
 * Holds a status code, a msg and a DataBean whose single field is new_token, through plain getters
 * and setters.
 */
package com.dordazo.model;

/**
 * Response of v2/jwt_refresh_token: status 1 carries the new token in data.new_token.
 */
public class JwtRefreshTokenModel {
    private int status;
    private String msg;
    /**
     * Null until set, so a caller must check it before reading getData().getNew_token().
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String new_token;

        public String getNew_token() {
            return new_token;
        }

        public void setNew_token(String new_token) {
            this.new_token = new_token;
        }
    }
}
