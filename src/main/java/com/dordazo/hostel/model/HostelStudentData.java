/*
 * Plain data holder for one student's hostel record: user and institute ids, contact and parent
 * details, dates, a profile picture value, and the bed, room, floor and wing placement with bed id
 * and price. Each field has a getter and setter, and toString prints them all.
 */
package com.dordazo.hostel.model;

public class HostelStudentData {
    /**
     * Every String field starts as "" and every int as 0, so getters return empty values rather
     * than null unless a setter passes null.
     */
    private String userName = "";
    /**
     * institute_user_id and user_institute_id are separate fields with separate accessors, so take
     * care not to swap them.
     */
    private int institute_user_id = 0;
    private int user_institute_id = 0;
    private String user_institute_name = "";
    private String unique_code = "";
    private int active_year_id = 0;
    private int user_id = 0;
    /**
     * Phone numbers are kept as strings, so leading zeros or symbols stay exactly as set.
     */
    private String phone_number = "";
    private String email = "";
    /**
     * Dates are plain strings; nothing here parses them or checks their format.
     */
    private String dob = "";
    private String joining_date = "";
    /**
     * Parent names and numbers use two fixed slots, 1 and 2, rather than a list.
     */
    private String parent1_name = "";
    private String parent2_name = "";
    private String parent1_number = "";
    private String parent2_number = "";
    /**
     * Unlike the other ids, this one is a String.
     */
    private String student_hostel_id = "";
    private String profile_pic = "";
    private String bed_name = "";
    private String room_name = "";
    private String floor_name = "";
    private String wing_name = "";
    private int bed_id = 0;
    /**
     * An int, so the price holds whole values only.
     */
    private int bed_price = 0;

    /**
     * Strings are wrapped in single quotes and ints are printed bare; a fresh object prints as
     * HostelStudentData{userName='', institute_user_id=0, ...} through to bed_price=0.
     */
    @Override
    public String toString() {
        return "HostelStudentData{" +
                "userName='" + userName + '\'' +
                ", institute_user_id=" + institute_user_id +
                ", user_institute_id=" + user_institute_id +
                ", user_institute_name='" + user_institute_name + '\'' +
                ", unique_code='" + unique_code + '\'' +
                ", active_year_id=" + active_year_id +
                ", user_id=" + user_id +
                ", phone_number='" + phone_number + '\'' +
                ", email='" + email + '\'' +
                ", dob='" + dob + '\'' +
                ", joining_date='" + joining_date + '\'' +
                ", parent1_name='" + parent1_name + '\'' +
                ", parent2_name='" + parent2_name + '\'' +
                ", parent1_number='" + parent1_number + '\'' +
                ", parent2_number='" + parent2_number + '\'' +
                ", student_hostel_id='" + student_hostel_id + '\'' +
                ", profile_pic='" + profile_pic + '\'' +
                ", bed_name='" + bed_name + '\'' +
                ", room_name='" + room_name + '\'' +
                ", floor_name='" + floor_name + '\'' +
                ", wing_name='" + wing_name + '\'' +
                ", bed_id=" + bed_id +
                ", bed_price=" + bed_price +
                '}';
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters store whatever they receive, including null, which then replaces the empty default.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getInstitute_user_id() {
        return institute_user_id;
    }

    public void setInstitute_user_id(int institute_user_id) {
        this.institute_user_id = institute_user_id;
    }

    public int getUser_institute_id() {
        return user_institute_id;
    }

    public void setUser_institute_id(int user_institute_id) {
        this.user_institute_id = user_institute_id;
    }

    public String getUser_institute_name() {
        return user_institute_name;
    }

    public void setUser_institute_name(String user_institute_name) {
        this.user_institute_name = user_institute_name;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public int getActive_year_id() {
        return active_year_id;
    }

    public void setActive_year_id(int active_year_id) {
        this.active_year_id = active_year_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    /**
     * Stored unchanged; no formatting or validation is applied.
     */
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getParent1_name() {
        return parent1_name;
    }

    public void setParent1_name(String parent1_name) {
        this.parent1_name = parent1_name;
    }

    public String getParent2_name() {
        return parent2_name;
    }

    public void setParent2_name(String parent2_name) {
        this.parent2_name = parent2_name;
    }

    public String getParent1_number() {
        return parent1_number;
    }

    public void setParent1_number(String parent1_number) {
        this.parent1_number = parent1_number;
    }

    public String getParent2_number() {
        return parent2_number;
    }

    public void setParent2_number(String parent2_number) {
        this.parent2_number = parent2_number;
    }

    public String getStudent_hostel_id() {
        return student_hostel_id;
    }

    public void setStudent_hostel_id(String student_hostel_id) {
        this.student_hostel_id = student_hostel_id;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    /**
     * Kept as given; nothing here loads or checks the picture.
     */
    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getBed_name() {
        return bed_name;
    }

    public void setBed_name(String bed_name) {
        this.bed_name = bed_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getWing_name() {
        return wing_name;
    }

    public void setWing_name(String wing_name) {
        this.wing_name = wing_name;
    }

    public int getBed_id() {
        return bed_id;
    }

    /**
     * bed_id and bed_name are set independently, so nothing here keeps the two consistent.
     */
    public void setBed_id(int bed_id) {
        this.bed_id = bed_id;
    }

    public int getBed_price() {
        return bed_price;
    }

    /**
     * Any int is accepted, negative values included.
     */
    public void setBed_price(int bed_price) {
        this.bed_price = bed_price;
    }

    public String getJoining_date() {
        return joining_date;
    }

    /**
     * Same string handling as dob: the value is stored as given.
     */
    public void setJoining_date(String joining_date) {
        this.joining_date = joining_date;
    }
}
