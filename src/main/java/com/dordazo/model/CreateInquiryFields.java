/*
 * Carries the inquiry form reply: a status, the list of input field descriptions and the standard
 * choices. Each InputFieldsBean is read-only for name, label and type but has setters for
 * user_value, data and fileName, so those three can change after the field list arrives and the
 * same objects then hold what was entered.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of the inquiry form fields; holds the standards offered in the inquiry form.
 */
public class CreateInquiryFields {
    private int status;
    /**
     * Both lists stay null until filled; no empty default is given.
     */
    private List<InputFieldsBean> input_fields;
    private List<StandardBean> standards;

    public int getStatus() {
        return status;
    }

    public List<InputFieldsBean> getInput_fields() {
        return input_fields;
    }

    public List<StandardBean> getStandards() {
        return standards;
    }

    /**
     * Standard ids and names are both kept as strings.
     */
    public static class StandardBean {
        private String standard_id;
        private String standard_name;

        public String getStandard_id() {
            return standard_id;
        }

        public String getStandard_name() {
            return standard_name;
        }
    }

    public static class InputFieldsBean {
        private String name;
        private String label;
        private String type;
        private String user_value;
        private String data;
        private String fileName;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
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

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
