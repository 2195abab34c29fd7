/*
 * Serializable holder for one inquiry's summary: a status and message around one DataBean. The
 * DataBean carries the inquiry's ids, creation time and creator, student and parent numbers,
 * assignee, an int type, and a list of name-value fields, each with an int field type. Every
 * nested class also implements Serializable, so the whole tree can be written with Java
 * serialization as long as the list placed in inquiry_detail is itself serializable.
 */
package com.dordazo.model;

import java.util.List;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; any change to the
 * fields alters it and makes earlier serialized copies unreadable.
 */
public class InquiryDetails implements Serializable {
    /**
     * Named status here, unlike success in InquiryDetailDataModel.
     */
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

    /**
     * Must stay Serializable because the outer class holds it in a field; a non-serializable field
     * type here makes writing the outer object throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int inquiry_id;
        /**
         * inquiry_reference_id and random_number are strings kept apart from the int inquiry_id;
         * nothing here relates them.
         */
        private String inquiry_reference_id;
        private String random_number;
        /**
         * A raw string; no date format is parsed or enforced here.
         */
        private String created_at;
        private String created_by_name;
        private String student_name;
        private String student_number;
        private String parent_number;
        private String assigned_to;
        /**
         * An int type code with no values defined in this class.
         */
        private int inquiry_type;
        /**
         * Declared as List, so its serializability rests on the concrete list assigned, which an
         * ArrayList satisfies; it is null until set or filled.
         */
        private List<AllFieldsBean> inquiry_detail;

        public int getInquiry_id() {
            return inquiry_id;
        }

        public void setInquiry_id(int inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        public String getInquiry_reference_id() {
            return inquiry_reference_id;
        }

        public void setInquiry_reference_id(String inquiry_reference_id) {
            this.inquiry_reference_id = inquiry_reference_id;
        }

        public String getRandom_number() {
            return random_number;
        }

        public void setRandom_number(String random_number) {
            this.random_number = random_number;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_by_name() {
            return created_by_name;
        }

        public void setCreated_by_name(String created_by_name) {
            this.created_by_name = created_by_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStudent_number() {
            return student_number;
        }

        public void setStudent_number(String student_number) {
            this.student_number = student_number;
        }

        public String getParent_number() {
            return parent_number;
        }

        public void setParent_number(String parent_number) {
            this.parent_number = parent_number;
        }

        public String getAssigned_to() {
            return assigned_to;
        }

        public void setAssigned_to(String assigned_to) {
            this.assigned_to = assigned_to;
        }

        public int getInquiry_type() {
            return inquiry_type;
        }

        public void setInquiry_type(int inquiry_type) {
            this.inquiry_type = inquiry_type;
        }

        public List<AllFieldsBean> getInquiry_detail() {
            return inquiry_detail;
        }

        public void setInquiry_detail(List<AllFieldsBean> inquiry_detail) {
            this.inquiry_detail = inquiry_detail;
        }

        public static class AllFieldsBean implements Serializable {
            private String field_name;
            private String field_value;
            /**
             * An int code beside the string name and value; field_value stays a string whatever
             * the type.
             */
            private int field_type;

            public String getField_name() {
                return field_name;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }

            public String getField_value() {
                return field_value;
            }

            public void setField_value(String field_value) {
                this.field_value = field_value;
            }

            public int getField_type() {
                return field_type;
            }

            public void setField_type(int field_type) {
                this.field_type = field_type;
            }
        }
    }
}
