/*
 * Realm-persisted record holding student, year, institute, department and parent identifiers
 * alongside names, profile_pic and classrooms as text. Each field has a plain getter and setter
 * that store and return the value with no checks.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class ChildResponseObj extends RealmObject {

    /**
     * Ids are split by type: year_id, institute_id and parent_institute_user_id are ints that read
     * 0 when never set, while the other ids are Strings that read null, so unset values must be
     * tested differently per field.
     */
    private int year_id;
    private int institute_id;
    private String institute_users_id;
    private String department_id;
    private String student_id;
    private String student_name;
    private String department_name;
    /**
     * Stored exactly as given; the class does not check that it is a valid path or address.
     */
    private String profile_pic;
    /**
     * classrooms is one string, not a list; any structure inside it is left to callers to parse.
     */
    private String classrooms;
    private String institute_name;
    /**
     * This is an int whereas institute_users_id is a String, so comparing the two needs a
     * conversion.
     */
    private int parent_institute_user_id;
    private String year_name;

    public int getYear_id() {
        return year_id;
    }

    public void setYear_id(int year_id) {
        this.year_id = year_id;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public void setInstitute_id(int institute_id) {
        this.institute_id = institute_id;
    }

    public String getInstitute_users_id() {
        return institute_users_id;
    }

    public void setInstitute_users_id(String institute_users_id) {
        this.institute_users_id = institute_users_id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getClassrooms() {
        return classrooms;
    }

    public void setClassrooms(String classrooms) {
        this.classrooms = classrooms;
    }

    public String getInstitute_name() {
        return institute_name;
    }

    public void setInstitute_name(String institute_name) {
        this.institute_name = institute_name;
    }

    public int getParent_institute_user_id() {
        return parent_institute_user_id;
    }

    public void setParent_institute_user_id(int parent_institute_user_id) {
        this.parent_institute_user_id = parent_institute_user_id;
    }

    public String getYear_name() {
        return year_name;
    }

    public void setYear_name(String year_name) {
        this.year_name = year_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }
}
