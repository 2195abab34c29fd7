/*
 * Carries a whole profile reply: the top level holds status, flags, counts and links, and nested
 * beans hold the user, class rows, exam and fee summaries, name-value details and teaching lists.
 * Fields have only getters, so an instance is filled by reflection, as Gson does in the CREATOR.
 * To pass between screens, writeToParcel turns the object into one JSON string with Gson, and the
 * CREATOR rebuilds it from that string, so the parcel holds exactly one string.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * Response of user_profile_2: one user's profile with its classes, exam and fee summaries, extra
 * fields, attendance analysis and (for staff) the classes and subjects taught. It travels to the
 * result-analysis and wallet screens as the "userDetails" extra; it is parcelled as its own JSON.
 */
public class UserProfile implements Parcelable {
    private int status;
    private String msg;
    private UserBean user;
    private List<ClassDetailsBean> class_details;
    private List<ExamDetailsBean> exam_details;
    private List<FeeManagerBean> fee_manager;
    private List<CustomFieldBean> custom_field;
    /**
     * user_detail and attendance_analysis share UserDetailBean, so both are read the same way, as
     * name and value text pairs.
     */
    private List<UserDetailBean> user_detail;
    private List<UserDetailBean> attendance_analysis;
    /**
     * Both teaching lists use FacultyDetailsBean, so a class-teacher row and a subject-teacher row
     * differ only in which list holds them.
     */
    private List<FacultyDetailsBean> faculty_class_teacher;
    private List<FacultyDetailsBean> faculty_subject_teacher;
    private int remark_count;
    /**
     * The three flags are ints rather than booleans, and a flag absent from the reply stays 0.
     */
    private int class_details_flag;
    private int wallet_flag;
    private int result_analysis_flag;
    private String fees_url;
    private String attendance_url;
    private String gps_url;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public UserBean getUser() { return user; }
    public List<ClassDetailsBean> getClass_details() { return class_details; }
    public List<ExamDetailsBean> getExam_details() { return exam_details; }
    public List<FeeManagerBean> getFee_manager() { return fee_manager; }
    public List<CustomFieldBean> getCustom_field() { return custom_field; }
    public List<UserDetailBean> getUser_detail() { return user_detail; }
    public List<UserDetailBean> getAttendance_analysis() { return attendance_analysis; }
    public List<FacultyDetailsBean> getFaculty_class_teacher() { return faculty_class_teacher; }
    public List<FacultyDetailsBean> getFaculty_subject_teacher() { return faculty_subject_teacher; }
    public int getRemark_count() { return remark_count; }
    public int getClass_details_flag() { return class_details_flag; }
    public int getWallet_flag() { return wallet_flag; }
    public int getResult_analysis_flag() { return result_analysis_flag; }
    public String getFees_url() { return fees_url; }
    public String getAttendance_url() { return attendance_url; }
    public String getGps_url() { return gps_url; }

    /**
     * It can be written as Creator without a prefix because the class implements Parcelable and
     * inherits its nested interface. Android looks up this static field by the name CREATOR when
     * unparcelling.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            // Reads the single string written by writeToParcel and maps it back with a fresh Gson.
            // Fields missing from the JSON keep Java defaults, null or 0.
            return new Gson().fromJson(in.readString(), UserProfile.class);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises every field, nested beans included, under its Java field name. Renaming a
        // field therefore changes its JSON key, and a parcel is read back correctly only by a
        // class with the same field names. Gson leaves out null fields by default, and they come
        // back as null anyway.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Holds the user's ids, contact details, role and up to two linked parents. Parent ids are
     * ints, so an absent parent shows as 0 while its name and mobile stay null.
     */
    public static class UserBean {
        private int user_id;
        private int institute_user_id;
        private String name;
        private String mobile;
        private String email;
        private String gr_no;
        private String unique_id;
        private int role_id;
        private String role_name;
        private String profile_pic;
        private String classroom;
        private String hrms_id;
        private String student_hostel_id;
        private int parent1_user_id;
        private int parent1_institute_user_id;
        private String parent1_name;
        private String parent1_mobile;
        private int parent2_user_id;
        private int parent2_institute_user_id;
        private String parent2_name;
        private String parent2_mobile;

        public int getUser_id() { return user_id; }
        public int getInstitute_user_id() { return institute_user_id; }
        public String getName() { return name; }
        public String getMobile() { return mobile; }
        public String getEmail() { return email; }
        public String getGr_no() { return gr_no; }
        public String getUnique_id() { return unique_id; }
        public int getRole_id() { return role_id; }
        public String getRole_name() { return role_name; }
        public String getProfile_pic() { return profile_pic; }
        public String getClassroom() { return classroom; }
        public String getHrms_id() { return hrms_id; }
        public String getStudent_hostel_id() { return student_hostel_id; }
        public int getParent1_user_id() { return parent1_user_id; }
        public int getParent1_institute_user_id() { return parent1_institute_user_id; }
        public String getParent1_name() { return parent1_name; }
        public String getParent1_mobile() { return parent1_mobile; }
        public int getParent2_user_id() { return parent2_user_id; }
        public int getParent2_institute_user_id() { return parent2_institute_user_id; }
        public String getParent2_name() { return parent2_name; }
        public String getParent2_mobile() { return parent2_mobile; }
    }

    public static class ClassDetailsBean {
        private int class_id;
        private String class_name;
        private String roll_no;
        private String department_name;

        public int getClass_id() { return class_id; }
        public String getClass_name() { return class_name; }
        public String getRoll_no() { return roll_no; }
        public String getDepartment_name() { return department_name; }
    }

    public static class ExamDetailsBean {
        /**
         * The average is text, not a number, so any calculation needs parsing first; the two exam
         * counts are ints.
         */
        private String avg;
        private int total_appeared_exam;
        private int total_exam;

        public String getAvg() { return avg; }
        public int getTotal_appeared_exam() { return total_appeared_exam; }
        public int getTotal_exam() { return total_exam; }
    }

    /**
     * All four fee values, amounts and date alike, are strings taken as given, with no parsing or
     * currency handling here.
     */
    public static class FeeManagerBean {
        private String due;
        private String due_date;
        private String paid;
        private String due_amount;

        public String getDue() { return due; }
        public String getDue_date() { return due_date; }
        public String getPaid() { return paid; }
        public String getDue_amount() { return due_amount; }
    }

    /**
     * A custom field keeps its type as text next to its value, so how the value is shown is left
     * to whoever reads type.
     */
    public static class CustomFieldBean {
        private String name;
        private String type;
        private String value;

        public String getName() { return name; }
        public String getType() { return type; }
        public String getValue() { return value; }
    }

    public static class UserDetailBean {
        private String name;
        private String value;

        public String getName() { return name; }
        public String getValue() { return value; }
    }

    public static class FacultyDetailsBean {
        private String class_name;
        private String subject_name;

        public String getClass_name() { return class_name; }
        public String getSubject_name() { return subject_name; }
    }
}
