/*
 * Holds a material-store list reply: a status and message, two integer permission flags, and a
 * list of nested store records. The outer object and each nested store record only store and
 * return fields. No member derives or checks a value, so any agreement between the flags and the
 * list depends entirely on what is set.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of list_all_material: a status code, the stores, and whether the user may edit and
 * delete stores (1 or 0).
 */
public class AllMaterialStoreListModel {

    private int status;
    private String msg;
    /**
     * Left at the int default 0 when never set, which under the 1-or-0 convention reads the same
     * as a denial; the same holds for delete.
     */
    private int edit;
    private int delete;
    /**
     * Not initialised, so getData returns null, not an empty list, until setData runs; check for
     * null before iterating.
     */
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

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One material store.
     */
    public static class DataBean {

        private int store_id;
        private String store_name;
        private int class_id;
        private String classroom_name;
        private String create_by;
        private String on_create;
        /**
         * A String, unlike the int ids, so the count arrives as text and must be parsed before any
         * arithmetic.
         */
        private String file_count;
        /**
         * A per-store integer, separate from the outer edit and delete flags; it defaults to 0
         * when unset.
         */
        private int upload_access;

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getClassroom_name() {
            return classroom_name;
        }

        public void setClassroom_name(String classroom_name) {
            this.classroom_name = classroom_name;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getOn_create() {
            return on_create;
        }

        public void setOn_create(String on_create) {
            this.on_create = on_create;
        }

        public String getFile_count() {
            return file_count;
        }

        public void setFile_count(String file_count) {
            this.file_count = file_count;
        }

        public int getUpload_access() {
            return upload_access;
        }

        public void setUpload_access(int upload_access) {
            this.upload_access = upload_access;
        }
    }
}
