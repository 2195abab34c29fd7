package com.dordazo.hostel.model;

/**
 * One custom detail of a user, shown as a key/value row.
 */
public class KeyValueData {

    private String key = "";
    private String value = "";

    @Override
    public String toString() {
        return "KeyValueData{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
