/*
 * Holds the upload reply as a status code, a message and a nested DataBean whose one field carries
 * the attachment address; every field has a getter and a setter, and toString embeds DataBean's
 * own toString so a log line shows the address.
 */
package com.dordazo.model;

/**
 * Response of chat/topic/upload: data.file_url is the address of the uploaded attachment.
 */
public class ChatUploadAttachmentModel {

    private int status;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        // A null data prints as the word null, because string concatenation turns a null reference
        // into that text.
        return "ChatUploadAttachmentModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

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
        private String file_url;

        @Override
        public String toString() {
            return "DataBean{" +
                    "file_url='" + file_url + '\'' +
                    '}';
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
