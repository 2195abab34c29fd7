/*
 * Holds a status code, a msg and a data list of templates, each an id, a title and a message body,
 * with plain getters and setters and no checks.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryTemplateListModel {
    private int status;
    private String msg;
    private List<InquiryTemplateBean> data;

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

    public List<InquiryTemplateBean> getData() {
        return data;
    }

    public void setData(List<InquiryTemplateBean> data) {
        this.data = data;
    }

    /**
     * One template; title and message are separate Strings and nothing here ties them together, so
     * a caller showing the title and sending the message must take both from the same bean.
     */
    public static class InquiryTemplateBean {
        private int id;
        private String title;
        private String message;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
