package com.dordazo.model;

/**
 * Response of chooseServer: data holds the AES-encrypted SocketConfiguration JSON.
 */
public class SocketURL {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
