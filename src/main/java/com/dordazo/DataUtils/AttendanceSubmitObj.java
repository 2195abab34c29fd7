/*
 * Realm-persisted record of sixteen string fields, each with a plain getter and setter that store
 * and return the value unchanged. Because every field is a String, identifiers, flags such as
 * send_sms and the date are all kept as text, and any parsing or validation is left to callers. No
 * field carries @PrimaryKey, so Realm neither merges nor rejects instances that hold identical
 * values.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class AttendanceSubmitObj extends RealmObject {


    /**
     * Fields left unset stay null, and every setter accepts null or an empty string without
     * complaint.
     */
    private String department_id;
    /**
     * data is an opaque string that this class neither parses nor checks.
     */
    private String data;
    private String attendance_date;
    private String standard_id;
    private String caption;
    /**
     * attachmentData is held as a single string inside the record itself rather than as a separate
     * object.
     */
    private String attachmentData;
    private String faculty_id;
    private String class_id;
    private String subject_id;
    /**
     * The four send_sms fields are stored independently; nothing here relates them or checks one
     * against another.
     */
    private String send_sms_non;
    private String send_sms_parent;
    private String send_sms;
    private String send_sms_parent2;
    /**
     * A plain column despite its name: Realm enforces no uniqueness on it, so two records may
     * share the same value.
     */
    private String timestamp_key;
    private String user_id;
    private String i_id;

    public String getSend_sms_parent2() {
        return this.send_sms_parent2;
    }

    public void setSend_sms_parent2(String send_sms_parent2) {
        this.send_sms_parent2 = send_sms_parent2;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getAttachmentData() {
        return attachmentData;
    }

    public void setAttachmentData(String attachmentData) {
        this.attachmentData = attachmentData;
    }

    public String getFaculty_id() {
        return faculty_id;
    }

    public void setFaculty_id(String faculty_id) {
        this.faculty_id = faculty_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSend_sms_non() {
        return send_sms_non;
    }

    public void setSend_sms_non(String send_sms_non) {
        this.send_sms_non = send_sms_non;
    }

    public String getSend_sms_parent() {
        return send_sms_parent;
    }

    public void setSend_sms_parent(String send_sms_parent) {
        this.send_sms_parent = send_sms_parent;
    }

    public String getSend_sms() {
        return send_sms;
    }

    public void setSend_sms(String send_sms) {
        this.send_sms = send_sms;
    }

    public String getTimestamp_key() {
        return timestamp_key;
    }

    public void setTimestamp_key(String timestamp_key) {
        this.timestamp_key = timestamp_key;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getI_id() {
        return i_id;
    }

    public void setI_id(String i_id) {
        this.i_id = i_id;
    }

    public void setAttendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAttendance_date() {
        return this.attendance_date;
    }

    public String getDepartment_id() {
        return this.department_id;
    }

    public String getData() {
        return this.data;
    }

}
