/*
 * Reply carrying an int success code, a message and a list of value and title pairs. The on-behalf
 * leave screen treats success 0 with a non-null list as a result, and otherwise shows the message.
 */
package com.dordazo.facultyLeaveManagementNew.model;

import java.util.List;

public class facultyHrmsChatCommentSendSmsUserList {

    private int success;
    private String message;
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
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
     * One choice: the on-behalf screen keeps value as the chosen staff id and shows title.
     */
    public static class DataBean {
        private String value;
        private String title;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
