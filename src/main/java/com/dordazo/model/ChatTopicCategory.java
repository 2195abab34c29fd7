/*
 * Holds the status, a message and a list of DataBean categories, each an int id with a name. The
 * list is kept and returned by reference and is null when unset.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of chat/topic_category: the topic categories of the institute for the year.
 */
public class ChatTopicCategory {

    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The id is an int here, unlike the String ids in several other models, so an unset id reads 0
     * rather than null, and the name reads null.
     */
    public static class DataBean {
        private int id;
        private String category_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
