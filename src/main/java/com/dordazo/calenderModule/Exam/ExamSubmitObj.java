/*
 * A Realm-persisted record of one exam entry: a pair of exam-scheduler values (an int id and a
 * flag), an edit flag and a set of string-valued fields, each read and written through its own
 * getter and setter. Because it extends RealmObject, Realm stores every non-static field, and
 * changes to an object that Realm already manages must happen inside a Realm write transaction.
 */
package com.dordazo.calenderModule.Exam;

import io.realm.RealmObject;

public class ExamSubmitObj extends RealmObject {
    /**
     * The only numeric field. It defaults to 0 until it is set, so a stored 0 cannot be told apart
     * from "never set".
     */
    private int examSchedulerExamId;
    /**
     * The getter keeps the field's name, isFromExamScheduler(), but the setter drops the "is"
     * prefix and becomes setFromExamScheduler(); persistence and callers use these accessor names.
     */
    private boolean isFromExamScheduler;
    private String examId;
    /**
     * Exposed as isEdit() and setEdit(), following the same prefix-dropping pattern as the flag
     * above.
     */
    private boolean isEdit;
    /**
     * Marks are stored as a String like every id here, so callers must parse them before doing any
     * arithmetic or comparison.
     */
    private String subject_id, total_marks;
    private String year_id;
    private String exam_name;
    private String faculty_id;
    private String exam_time;
    private String exam_date;
    private String class_id;
    /**
     * Two fields share this declaration. Each has its own accessors further down: getI_id/setI_id
     * and getUser_id/setUser_id.
     */
    private String i_id, user_id;
    private String department_id;
    /**
     * Three separate string values with no validation. Whatever encoding the caller writes in is
     * stored and returned unchanged.
     */
    private String send_sms;
    private String send_sms_parent;
    private String send_sms_non;
    private String timestamp_key;
    /**
     * An opaque string held as-is. The class neither parses nor checks it.
     */
    private String data;


    public boolean isFromExamScheduler() {
        return isFromExamScheduler;
    }

    public void setFromExamScheduler(boolean fromExamScheduler) {
        isFromExamScheduler = fromExamScheduler;
    }

    public int getExamSchedulerExamId() {
        return examSchedulerExamId;
    }

    public void setExamSchedulerExamId(int examSchedulerExamId) {
        this.examSchedulerExamId = examSchedulerExamId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getTotal_marks() {
        return total_marks;
    }

    public void setTotal_marks(String total_marks) {
        this.total_marks = total_marks;
    }

    public String getYear_id() {
        return year_id;
    }

    public void setYear_id(String year_id) {
        this.year_id = year_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getFaculty_id() {
        return faculty_id;
    }

    public void setFaculty_id(String faculty_id) {
        this.faculty_id = faculty_id;
    }

    public String getExam_time() {
        return exam_time;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }

    public String getExam_date() {
        return exam_date;
    }

    public void setExam_date(String exam_date) {
        this.exam_date = exam_date;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getI_id() {
        return i_id;
    }

    public void setI_id(String i_id) {
        this.i_id = i_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTimestamp_key() {
        return timestamp_key;
    }

    public void setTimestamp_key(String timestamp_key) {
        this.timestamp_key = timestamp_key;
    }

    public String getSend_sms() {
        return send_sms;
    }

    public void setSend_sms(String send_sms) {
        this.send_sms = send_sms;
    }

    public String getSend_sms_parent() {
        return send_sms_parent;
    }

    public void setSend_sms_parent(String send_sms_parent) {
        this.send_sms_parent = send_sms_parent;
    }

    public String getSend_sms_non() {
        return send_sms_non;
    }

    public void setSend_sms_non(String send_sms_non) {
        this.send_sms_non = send_sms_non;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
