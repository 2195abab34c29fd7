/*
 * Read-only holder of the city reply; status and message sit beside a list of DataBean entries,
 * each with settable id and name strings.
 */
package com.dordazo.model;

import java.util.List;

/**
 * City list response: status, msg and the cities (id, name).
 */
public class CityListModel {

    private int status;
    private String msg;
    /**
     * No default list, so this stays null until filled and callers must check before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
