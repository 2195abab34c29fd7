/*
 * Declares accessors for an event or schedule record with ids, text, address and coordinates,
 * timing, publishing and SMS choices, audience targeting and edit state. Every value except three
 * booleans is a String, so callers must format dates, times, coordinates and counts on write and
 * parse them on read. Each pair touches one field of one object, and no pair depends on another
 * being called first.
 */
package io.realm;

public interface EventObjRealmProxyInterface {
    public String realmGet$i_id();
    public void realmSet$i_id(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$schedule_id();
    public void realmSet$schedule_id(String value);
    public String realmGet$timestamp_key();
    public void realmSet$timestamp_key(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$display_address();
    public void realmSet$display_address(String value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public String realmGet$notify_at();
    public void realmSet$notify_at(String value);
    public String realmGet$schedule_date();
    public void realmSet$schedule_date(String value);
    public String realmGet$schedule_type();
    public void realmSet$schedule_type(String value);
    public String realmGet$is_published();
    public void realmSet$is_published(String value);
    /**
     * The coordinates are Strings, so they must be parsed to numbers before any distance or map
     * use, and a malformed value only shows up at that point.
     */
    public String realmGet$e_lat();
    public void realmSet$e_lat(String value);
    public String realmGet$e_long();
    public void realmSet$e_long(String value);
    public String realmGet$attachment();
    public void realmSet$attachment(String value);
    public String realmGet$targetId();
    public void realmSet$targetId(String value);
    public String realmGet$web_url();
    public void realmSet$web_url(String value);
    /**
     * These SMS fields are Strings here but ints in the exam result accessors, so copying them
     * between the two needs conversion.
     */
    public String realmGet$send_sms();
    public void realmSet$send_sms(String value);
    public String realmGet$send_sms_parent();
    public void realmSet$send_sms_parent(String value);
    public String realmGet$send_sms_none();
    public void realmSet$send_sms_none(String value);
    /**
     * isStandardAdded, isTarget and isEdit are primitive booleans, so they read as true or false
     * and never null.
     */
    public boolean realmGet$isStandardAdded();
    public void realmSet$isStandardAdded(boolean value);
    /**
     * Each of these id fields is a single String, so whatever set of ids it holds has to be stored
     * and read as one text value.
     */
    public String realmGet$subject_ids();
    public void realmSet$subject_ids(String value);
    public String realmGet$department_ids();
    public void realmSet$department_ids(String value);
    public String realmGet$class_id();
    public void realmSet$class_id(String value);
    public String realmGet$year_id();
    public void realmSet$year_id(String value);
    public String realmGet$faculty_id();
    public void realmSet$faculty_id(String value);
    public boolean realmGet$isTarget();
    public void realmSet$isTarget(boolean value);
    public boolean realmGet$isEdit();
    public void realmSet$isEdit(boolean value);
    /**
     * deleteAttachments is a separate String from attachment, so setting one does not change the
     * other.
     */
    public String realmGet$deleteAttachments();
    public void realmSet$deleteAttachments(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public String realmGet$institute_userId();
    public void realmSet$institute_userId(String value);
    public String realmGet$publish_timestamp();
    public void realmSet$publish_timestamp(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
