/*
 * Room entity for the transportation_student_attendance table that doubles as a Gson model. Five
 * fields carry SerializedName keys that differ from their column names, so JSON keys and table
 * columns are named independently. The remaining fields are table columns only, and id is filled
 * in by Room. The constructor starts every String field as an empty string, so a new instance has
 * no null text fields until a setter stores one.
 */
package com.dordazo.transportation.roomDatabase.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "transportation_student_attendance")
public class TransportationStudentAttendance {
    /**
     * With autoGenerate, a row inserted while id is still 0 gets a new id from Room, so each
     * insert through the manager adds a row rather than replacing one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The JSON key and the column name differ here: for example, JSON key "User_ID" fills the
     * field stored in column login_user_id.
     */
    @SerializedName("User_Unique_ID")
    @ColumnInfo(name = "user_unique_id")
    private String user_unique_id;

    @SerializedName("User_ID")
    @ColumnInfo(name = "login_user_id")
    private String login_user_id;

    @SerializedName("Punch_Time")
    @ColumnInfo(name = "punch_time")
    private String punch_time;

    @SerializedName("IN_OUT")
    @ColumnInfo(name = "in_out")
    private String in_out;

    @SerializedName("Institute_ID")
    @ColumnInfo(name = "institute_id")
    private String institute_id;

    /**
     * This field and the ones after it have no SerializedName, so Gson uses the Java field name
     * (for example "waypoint_id") as the JSON key.
     */
    @ColumnInfo(name = "waypoint_id")
    private String waypoint_id;

    @ColumnInfo(name = "route_id")
    private String route_id;

    @ColumnInfo(name = "institute_user_id")
    private String institute_user_id;

    /**
     * These three column names start with a capital letter, unlike the others, and any query
     * naming them must use these names.
     */
    @ColumnInfo(name = "Attendance_date")
    private String attendance_date;

    @ColumnInfo(name = "Attendance_time")
    private String attendance_time;

    @ColumnInfo(name = "Attendance_status")
    private String attendance_status;

    /**
     * Only the String fields are set; id keeps its default of 0, so Room assigns it on insert.
     */
    public TransportationStudentAttendance() {
        user_unique_id = "";
        login_user_id = "";
        institute_id = "";
        punch_time = "";
        in_out = "";
        waypoint_id = "";
        route_id = "";
        institute_user_id = "";
        attendance_date = "";
        attendance_time = "";
        attendance_status = "";
    }


    /**
     * Includes id and every column field, so logged output shows the full row as Room would store
     * it.
     */
    @Override
    public String toString() {
        return "TransportationStudentAttendance{" +
                "id=" + id +
                ", login_user_id='" + login_user_id + '\'' +
                ", institute_id='" + institute_id + '\'' +
                ", user_unique_id='" + user_unique_id + '\'' +
                ", punch_time='" + punch_time + '\'' +
                ", in_out='" + in_out + '\'' +
                ", waypoint_id='" + waypoint_id + '\'' +
                ", route_id='" + route_id + '\'' +
                ", institute_user_id='" + institute_user_id + '\'' +
                ", attendance_date='" + attendance_date + '\'' +
                ", attendance_time='" + attendance_time + '\'' +
                ", attendance_status='" + attendance_status + '\'' +
                '}';
    }


    public String getWaypoint_id() {
        return waypoint_id;
    }

    public void setWaypoint_id(String waypoint_id) {
        this.waypoint_id = waypoint_id;
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getInstitute_user_id() {
        return institute_user_id;
    }

    public void setInstitute_user_id(String institute_user_id) {
        this.institute_user_id = institute_user_id;
    }

    public String getAttendance_date() {
        return attendance_date;
    }

    public void setAttendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }

    public String getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(String attendance_time) {
        this.attendance_time = attendance_time;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * in_out is a plain String; nothing in this class limits which values it may hold.
     */
    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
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
}
