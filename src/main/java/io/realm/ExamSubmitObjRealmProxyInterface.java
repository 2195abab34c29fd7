/*
 * Declares accessors for an exam submission record. It holds the exam's class, department,
 * subject, year and faculty ids, its name, date, time and total marks, SMS choices, and flags for
 * editing and for coming from the exam scheduler. Every value is a String except two booleans and
 * one int.
 */
package io.realm;

public interface ExamSubmitObjRealmProxyInterface {
    public String realmGet$data();
    public void realmSet$data(String value);
    public String realmGet$class_id();
    public void realmSet$class_id(String value);
    public String realmGet$department_id();
    public void realmSet$department_id(String value);
    public String realmGet$subject_id();
    public void realmSet$subject_id(String value);
    public String realmGet$timestamp_key();
    public void realmSet$timestamp_key(String value);
    public String realmGet$i_id();
    public void realmSet$i_id(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$exam_name();
    public void realmSet$exam_name(String value);
    public String realmGet$exam_date();
    public void realmSet$exam_date(String value);
    public String realmGet$exam_time();
    public void realmSet$exam_time(String value);
    public String realmGet$faculty_id();
    public void realmSet$faculty_id(String value);
    public String realmGet$year_id();
    public void realmSet$year_id(String value);
    public String realmGet$total_marks();
    public void realmSet$total_marks(String value);
    public String realmGet$send_sms();
    public void realmSet$send_sms(String value);
    /**
     * This field is spelled send_sms_non rather than send_sms_none as in the other interfaces, so
     * code that copies values between them must map the names by hand.
     */
    public String realmGet$send_sms_non();
    public void realmSet$send_sms_non(String value);
    public String realmGet$send_sms_parent();
    public void realmSet$send_sms_parent(String value);
    /**
     * examId is a String while examSchedulerExamId is an int, so moving an id between the two
     * needs parsing or formatting.
     */
    public String realmGet$examId();
    public void realmSet$examId(String value);
    public boolean realmGet$isEdit();
    public void realmSet$isEdit(boolean value);
    public boolean realmGet$isFromExamScheduler();
    public void realmSet$isFromExamScheduler(boolean value);
    public int realmGet$examSchedulerExamId();
    public void realmSet$examSchedulerExamId(int value);
}
