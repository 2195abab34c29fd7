/*
 * Models a three-level summary of marks: a status and message wrap a list of classrooms, each
 * classroom carries its subject rows, and each subject row carries the exams behind it. A caller
 * reaches one exam's marks by walking data, then subject_wise_data, then exam_detail. Every class
 * only stores values through getters and setters, with no parsing or checks. Marks, percentages
 * and dates therefore stay text, and any sum or comparison needs parsing first.
 */
package com.dordazo.model;

import java.util.List;

public class ExamResultSubjectwiseSummeryModel {
    private int status;
    private String msg;
    /**
     * One entry per classroom; it stays null until set, so callers check for null before
     * iterating.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Classroom level of the summary, pairing an id and a name, both held as Strings, with that
     * classroom's per-subject rows.
     */
    public static class DataBean {
        private String classroom_id;
        private String classroom_name;
        private List<SubjectWiseDataBean> subject_wise_data;

        public String getClassroom_id() {
            return classroom_id;
        }

        public void setClassroom_id(String classroom_id) {
            this.classroom_id = classroom_id;
        }

        public String getClassroom_name() {
            return classroom_name;
        }

        public void setClassroom_name(String classroom_name) {
            this.classroom_name = classroom_name;
        }

        public List<SubjectWiseDataBean> getSubject_wise_data() {
            return subject_wise_data;
        }

        public void setSubject_wise_data(List<SubjectWiseDataBean> subject_wise_data) {
            this.subject_wise_data = subject_wise_data;
        }

        /**
         * Subject level: totals for one subject plus the exams behind them. The class does not
         * recompute total_marks or obtained_marks from exam_detail, so the two can disagree if the
         * data does.
         */
        public static class SubjectWiseDataBean {
            private String subject_id;
            private String subject_name;
            private String total_marks;
            private String obtained_marks;
            /**
             * Percentage is stored as given and never derived here; for 45 obtained out of 50, a
             * caller that wants 90 must parse both Strings and compute 45 / 50 × 100 itself.
             */
            private String percentage;
            private List<ExamDetailBean> exam_detail;

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getTotal_marks() {
                return total_marks;
            }

            public void setTotal_marks(String total_marks) {
                this.total_marks = total_marks;
            }

            public String getObtained_marks() {
                return obtained_marks;
            }

            public void setObtained_marks(String obtained_marks) {
                this.obtained_marks = obtained_marks;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public List<ExamDetailBean> getExam_detail() {
                return exam_detail;
            }

            public void setExam_detail(List<ExamDetailBean> exam_detail) {
                this.exam_detail = exam_detail;
            }

            /**
             * One exam taken in this subject, with its own date, absence flag and marks.
             */
            public static class ExamDetailBean {
                private String exam_id;
                private String exam_name;
                private String exam_date;
                /**
                 * Absence is an int flag rather than a boolean; when never set it reads 0, the
                 * Java default for int.
                 */
                private int isAbsent;
                /**
                 * Per-exam obtained and total marks are text like the subject-level figures, so a
                 * caller parses them before adding them up across exam_detail.
                 */
                private String obtained_marks;
                private String total_marks;

                public String getExam_id() {
                    return exam_id;
                }

                public void setExam_id(String exam_id) {
                    this.exam_id = exam_id;
                }

                public String getExam_name() {
                    return exam_name;
                }

                public void setExam_name(String exam_name) {
                    this.exam_name = exam_name;
                }

                public String getExam_date() {
                    return exam_date;
                }

                public void setExam_date(String exam_date) {
                    this.exam_date = exam_date;
                }

                public int getIsAbsent() {
                    return isAbsent;
                }

                public void setIsAbsent(int isAbsent) {
                    this.isAbsent = isAbsent;
                }

                public String getObtained_marks() {
                    return obtained_marks;
                }

                public void setObtained_marks(String obtained_marks) {
                    this.obtained_marks = obtained_marks;
                }

                public String getTotal_marks() {
                    return total_marks;
                }

                public void setTotal_marks(String total_marks) {
                    this.total_marks = total_marks;
                }
            }
        }
    }
}
