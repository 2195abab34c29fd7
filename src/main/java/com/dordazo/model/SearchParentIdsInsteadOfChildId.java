/*
 * Holds the status, message and a DataBean whose parents list has one Parents entry per parent id.
 * Parents is nested in the outer class beside DataBean, not inside it.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of chat/search_parent_id_by_student_ids: the parents of the given students.
 */
public class SearchParentIdsInsteadOfChildId {

    private int status;
    private String msg;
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

    @Override
    public String toString() {
        // Prints only status and msg; the parent list is left out, so logging this object never
        // shows which ids came back.
        return "SearchParentIdsInsteadOfChildId{status=" + status + ", msg='" + msg + "'}";
    }

    public static class DataBean {
        private List<Parents> parents;

        public List<Parents> getParents() {
            return parents;
        }

        public void setParents(List<Parents> parents) {
            this.parents = parents;
        }
    }

    public static class Parents {
        /**
         * The id is a String, while SearchUserResultInChatModule keeps user_id as an int, so
         * matching the two needs a conversion.
         */
        private String parent_id;

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }
    }
}
