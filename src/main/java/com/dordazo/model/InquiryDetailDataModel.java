/*
 * Mutable holder for an inquiry's editable detail: a success code and message around one DataBean
 * with three lists. quick_fields describes form fields by name, label, type and required flag,
 * with the user's answer as one string or a list of strings and the choices as key-value pairs.
 * sms_template holds message templates, and user_document_details describes document fields with a
 * file name and path. Every list and field starts null, so each must be checked after filling.
 */
package com.dordazo.model;

import java.util.ArrayList;

public class InquiryDetailDataModel {
    /**
     * Named success rather than status, so code that reads status from other models must call
     * getSuccess here.
     */
    private int success;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three lists have no initializer and are typed ArrayList rather than List, so a
         * setter must be given an ArrayList and a getter may return null.
         */
        private ArrayList<QuickFieldsBean> quick_fields;
        private ArrayList<SmsTemplateBean> sms_template;
        private ArrayList<UserDocumentDetailsBean> user_document_details;

        public ArrayList<QuickFieldsBean> getQuick_fields() {
            return quick_fields;
        }

        public void setQuick_fields(ArrayList<QuickFieldsBean> quick_fields) {
            this.quick_fields = quick_fields;
        }

        public ArrayList<SmsTemplateBean> getSms_template() {
            return sms_template;
        }

        public void setSms_template(ArrayList<SmsTemplateBean> sms_template) {
            this.sms_template = sms_template;
        }

        public ArrayList<UserDocumentDetailsBean> getUser_document_details() {
            return user_document_details;
        }

        public void setUser_document_details(ArrayList<UserDocumentDetailsBean> user_document_details) {
            this.user_document_details = user_document_details;
        }

        /**
         * One field description; every member is a string or a list, so no value is checked or
         * converted here.
         */
        public static class QuickFieldsBean {
            private String name;
            private String label;
            private String type;
            /**
             * A String here, while UserDocumentDetailsBean.required is an int, so the two field
             * kinds need different required checks.
             */
            private String required;
            /**
             * Holds a single answer; user_values below holds several, and this class does not
             * decide which one a field uses.
             */
            private String user_value;
            /**
             * Several answers as an ArrayList of strings; null unless set.
             */
            private ArrayList<String> user_values;
            /**
             * Choices as key-value pairs; both parts are strings and either may be null.
             */
            private ArrayList<ValuesBean> values;
            /**
             * Meaning left open by this class; nothing here reads or parses it.
             */
            private String data;
            /**
             * fileName and filePath are camelCase, while UserDocumentDetailsBean uses file_name
             * and file_path, so any mapping by field name expects different keys for the two
             * types.
             */
            private String fileName;
            private String filePath;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getRequired() {
                return required;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public String getUser_value() {
                return user_value;
            }

            public void setUser_value(String user_value) {
                this.user_value = user_value;
            }

            public ArrayList<String> getUser_values() {
                return user_values;
            }

            public void setUser_values(ArrayList<String> user_values) {
                this.user_values = user_values;
            }

            public ArrayList<ValuesBean> getValues() {
                return values;
            }

            public void setValues(ArrayList<ValuesBean> values) {
                this.values = values;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            /**
             * One choice of a field; key and value are both plain strings, with no ordering or
             * uniqueness enforced.
             */
            public static class ValuesBean {
                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        public static class SmsTemplateBean {
            /**
             * Numeric id beside a title and a message text; data is a separate string whose format
             * is not set here.
             */
            private int id;
            private String title;
            private String message;
            private String data;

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

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }
        }

        /**
         * Like QuickFieldsBean but with an int id, no answer or choice lists, an int required flag
         * and snake_case file keys.
         */
        public static class UserDocumentDetailsBean {
            private int id;
            private String name;
            private String label;
            private String type;
            /**
             * An int, so code testing it compares numbers, while QuickFieldsBean's required needs
             * a string comparison.
             */
            private int required;
            private String user_value;
            private String data;
            /**
             * File name and path as plain strings; both stay null unless set or filled.
             */
            private String file_name;
            private String file_path;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getRequired() {
                return required;
            }

            public void setRequired(int required) {
                this.required = required;
            }

            public String getUser_value() {
                return user_value;
            }

            public void setUser_value(String user_value) {
                this.user_value = user_value;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }
        }
    }
}
