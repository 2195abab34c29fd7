/*
 * Holds the status code, a message and a list of DataBean canteens, each pairing a canteen id with
 * its name as Strings. The message is held in a field named message rather than msg, so its getter
 * is getMessage.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of canteen_manage/canteen_list: the institute's canteens.
 */
public class CanteenListModel {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The id and the name are independent Strings, and nothing here checks that ids are unique.
     */
    public static class DataBean {
        private String canteen_id;
        private String canteen_name;

        public String getCanteen_id() {
            return canteen_id;
        }

        public void setCanteen_id(String canteen_id) {
            this.canteen_id = canteen_id;
        }

        public String getCanteen_name() {
            return canteen_name;
        }

        public void setCanteen_name(String canteen_name) {
            this.canteen_name = canteen_name;
        }
    }
}
