package com.dordazo.model;

/**
 * Response of user-remark/webview/check/custom-field/{create,edit}: whether the institute fills
 * remarks through a custom web form, and that form's URL. Status 1 is success here.
 */
public class UserRemarkFlagForWebviewModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean customfield;
        private String url;

        public boolean isCustomfield() {
            return customfield;
        }

        public String getUrl() {
            return url;
        }
    }
}
