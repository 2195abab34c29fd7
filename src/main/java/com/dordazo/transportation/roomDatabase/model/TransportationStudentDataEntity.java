/*
 * Room entity for the transportation_student_data table, holding one student's code, name,
 * institute user id and hostel id. Room fills in the primary key, and the constructor gives every
 * other field a non-null default.
 */
package com.dordazo.transportation.roomDatabase.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "transportation_student_data")
public class TransportationStudentDataEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "unique_code")
    private String unique_code;

    @ColumnInfo(name = "user_name")
    private String user_name;

    /**
     * This is an int here, while the attendance entity stores a column of the same name as a
     * String, so comparing the two requires a conversion.
     */
    @ColumnInfo(name = "institute_user_id")
    private int institute_user_id;

    @ColumnInfo(name = "hostel_id")
    private String hostel_id;

    /**
     * The defaults are empty strings and 0; id stays 0 so Room assigns a new key when the row is
     * inserted.
     */
    public TransportationStudentDataEntity() {
        unique_code = "";
        user_name = "";
        institute_user_id = 0;
        hostel_id = "";
    }

    @Override
    public String toString() {
        return "TransportationStudentDataEntity{" +
                "id=" + id +
                ", unique_code='" + unique_code + '\'' +
                ", user_name='" + user_name + '\'' +
                ", institute_user_id=" + institute_user_id +
                ", hostel_id='" + hostel_id + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getInstitute_user_id() {
        return institute_user_id;
    }

    public void setInstitute_user_id(int institute_user_id) {
        this.institute_user_id = institute_user_id;
    }

    public String getHostel_id() {
        return hostel_id;
    }

    public void setHostel_id(String hostel_id) {
        this.hostel_id = hostel_id;
    }
}
