/*
 * Holds the lookup data for overtime and on-duty requests as a status, a message and one DataBean.
 * DataBean groups a flags object with three lists of choices: job titles keyed by an int id,
 * reasons keyed by an int reason_id, and reflect-to entries keyed by a String. Every class is a
 * plain mutable bean with one getter and one setter per field and no other logic.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of ot-onduty/job-title-lists: job titles, reasons and reflect-to choices for the request forms.
 */
public class OnDutyDataModel {
    private int status;
    private String message;
    /**
     * Null until setData is called, so chains such as getData().getFlags() need a null check
     * first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
        private FlagsBean flags;
        /**
         * None of the three lists is initialized, so each getter returns null, not an empty list,
         * until its setter runs.
         */
        private List<JobTitleBean> job_title;
        private List<ReasonMasterBean> reason_master;
        private List<ReflectToBean> reflect_to;

        public FlagsBean getFlags() {
            return flags;
        }

        public void setFlags(FlagsBean flags) {
            this.flags = flags;
        }

        public List<JobTitleBean> getJob_title() {
            return job_title;
        }

        public void setJob_title(List<JobTitleBean> job_title) {
            this.job_title = job_title;
        }

        public List<ReasonMasterBean> getReason_master() {
            return reason_master;
        }

        public void setReason_master(List<ReasonMasterBean> reason_master) {
            this.reason_master = reason_master;
        }

        public List<ReflectToBean> getReflect_to() {
            return reflect_to;
        }

        public void setReflect_to(List<ReflectToBean> reflect_to) {
            this.reflect_to = reflect_to;
        }

        public static class FlagsBean {
            /**
             * An int with default 0, so an instance whose field was never set reads the same as
             * one explicitly set to 0.
             */
            private int bulk_emp_add_right;

            public int getBulk_emp_add_right() {
                return bulk_emp_add_right;
            }

            public void setBulk_emp_add_right(int bulk_emp_add_right) {
                this.bulk_emp_add_right = bulk_emp_add_right;
            }
        }

        public static class JobTitleBean {
            private int id;
            private String job_title_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getJob_title_name() {
                return job_title_name;
            }

            public void setJob_title_name(String job_title_name) {
                this.job_title_name = job_title_name;
            }
        }

        public static class ReasonMasterBean {
            private int reason_id;
            private String reason_name;

            public int getReason_id() {
                return reason_id;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }

            public String getReason_name() {
                return reason_name;
            }

            public void setReason_name(String reason_name) {
                this.reason_name = reason_name;
            }
        }

        public static class ReflectToBean {
            /**
             * Unlike the other two choice beans, this one identifies an entry by a String key
             * rather than an int id.
             */
            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
