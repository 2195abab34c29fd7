/*
 * Defines a Room table row for one stored punch, and its @SerializedName annotations rename the
 * JSON keys used when the object goes through Gson. Room fills id on insert. The other six fields
 * are strings set through setters: login_user_id, institute_id, institute_user_id, user_unique_id,
 * punch_time and in_out. institute_user_id has a column name but no @SerializedName, so unlike the
 * others its JSON key is not renamed by an annotation.
 */
package com.dordazo.hostel.roomDatabase.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An offline hostel QR punch waiting to be sent (table hostel_user_attendance).
 */
@Entity(tableName = "hostel_user_attendance")
public class HostelUserAttendance {
    /**
     * With autoGenerate, Room assigns the id on insert when it is 0, so new rows should be
     * inserted with id left at its default.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("User_ID")
    @ColumnInfo(name = "login_user_id")
    private String login_user_id;

    @SerializedName("Institute_ID")
    @ColumnInfo(name = "institute_id")
    private String institute_id;

    @ColumnInfo(name = "institute_user_id")
    private String institute_user_id;

    @SerializedName("User_Unique_ID")
    @ColumnInfo(name = "user_unique_id")
    private String user_unique_id;

    /**
     * punch_time is text, so ordering queued punches by time depends on the string format used
     * when it was set.
     */
    @SerializedName("Punch_Time")
    @ColumnInfo(name = "punch_time")
    private String punch_time;

    /**
     * in_out accepts any string; nothing here limits its values.
     */
    @SerializedName("IN_OUT")
    @ColumnInfo(name = "in_out")
    private String in_out;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public void setInstitute_id(String institute_id) {
        this.institute_id = institute_id;
    }

    public String getInstitute_user_id() {
        return institute_user_id;
    }

    public void setInstitute_user_id(String institute_user_id) {
        this.institute_user_id = institute_user_id;
    }

    public String getUser_unique_id() {
        return user_unique_id;
    }

    public void setUser_unique_id(String user_unique_id) {
        this.user_unique_id = user_unique_id;
    }

    public String getPunch_time() {
        return punch_time;
    }

    public void setPunch_time(String punch_time) {
        this.punch_time = punch_time;
    }

    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }
}
