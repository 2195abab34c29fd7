/*
 * Holds one notification parsed from a JSON object into public string fields, plus an integer user
 * id. The constructor copies each key through opt methods, so a missing key becomes an empty
 * string or 0. The exam id is set only when its key is present, otherwise it keeps its empty
 * default. getExamId turns null, empty and literal "null" values into an empty string; every other
 * getter returns its field unchanged.
 */
package com.dordazo.classroom.model;

import org.json.JSONObject;

public class Notifications {


    /**
     * The fields are public as well as having setters, so callers can change them directly without
     * going through the constructor's parsing.
     */
    public String notificationId;
    public String classId;
    public String testId;
    public String userId;
    public String notification;
    public String viewStatus;
    public String requestBy;
    public String className;
    public String createdBy;
    public String identifier;
    public String identifierId;
    public String actionId;
    public String notificationType;
    public String isRead;
    public String onCreate;
    public String reportUrl;
    /**
     * Starts as an empty string so getExamId has a value even when the JSON has no exam_id key.
     */
    public String examId = "";
    public String notificationSubtype;
    /**
     * Holds 0 when the JSON key is missing or not numeric, since optInt falls back to 0.
     */
    public int notification_insti_user_id =0;
    public Notifications(JSONObject notifications) {
        setNotification_insti_user_id(notifications.optInt("notification_insti_user_id"));
        // Reads the key "notificaion_id" exactly as written. The JSON must use this spelling for
        // the id to be found.
        setNotificationId(notifications.optString("notificaion_id"));
        setClassId(notifications.optString("class_id"));
        setTestId(notifications.optString("test_id"));
        setUserId(notifications.optString("user_id"));
        setNotification(notifications.optString("notification"));
        // viewed and is_read are read into separate fields, viewStatus and isRead, each kept as
        // the raw text from the JSON.
        setViewStatus(notifications.optString("viewed"));
        setRequestBy(notifications.optString("request_by"));
        setCreatedBy(notifications.optString("creator_id"));
        setClassName(notifications.optString("class_name"));
        setIdentifier(notifications.optString("identifier"));
        setIdentifierId(notifications.optString("identifier_id"));
        setActionId(notifications.optString("action_id"));
        setNotificationSubType(notifications.optString("notification_subtype"));
        setNotificationType(notifications.optString("notification_type"));
        setIsRead(notifications.optString("is_read"));
        setReportUrl(notifications.optString("report_url"));
        setOnCreate(notifications.optString("on_create"));
        // Because of the has() check, an absent exam_id leaves the default empty string in place.
        // A present one is stored as given and cleaned later by getExamId.
        if (notifications.has("exam_id")) {
            setExamId(notifications.optString("exam_id"));
        }
    }

    public int getNotification_insti_user_id() {
        return notification_insti_user_id;
    }

    public void setNotification_insti_user_id(int notification_insti_user_id) {
        this.notification_insti_user_id = notification_insti_user_id;
    }

    /**
     * Returns "" for null, for empty, or for the literal text "null", and otherwise returns the
     * stored id. For example, "null" gives "" and "42" gives "42".
     */
    public String getExamId() {

        if (examId != null && !examId.isEmpty()) {
            if (examId.equals("null"))
                return "";
            else
                return examId;
        } else
            return "";

    }

    /**
     * Stores the value without checking it, null included; getExamId does the cleaning when the
     * value is read.
     */
    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getRequestBy() {
        return requestBy;
    }

    public void setRequestBy(String requestBy) {
        this.requestBy = requestBy;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifierId() {
        return identifierId;
    }

    public void setIdentifierId(String identifierId) {
        this.identifierId = identifierId;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     * The setter name uses SubType, while the field and getter use Subtype; both refer to
     * notificationSubtype.
     */
    public void setNotificationSubType(String notificationSubType) {
        this.notificationSubtype = notificationSubType;
    }

    public String getNotificationSubtype() {
        return notificationSubtype;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getIsRead() {
        return isRead;
    }

    /**
     * isRead is kept as text, not a boolean, exactly as read from is_read.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getOnCreate() {
        return onCreate;
    }

    /**
     * onCreate holds the raw on_create text, with no date parsing applied.
     */
    public void setOnCreate(String onCreate) {
        this.onCreate = onCreate;
    }
}
