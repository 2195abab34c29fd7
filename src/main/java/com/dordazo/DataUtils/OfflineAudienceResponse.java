/*
 * Describes one audience member kept offline as a Realm object. It holds role and user ids,
 * contact details, ids and numbers for up to two parents, marks, city, email, status, a roll
 * value, and lists of classrooms and subjects. Most fields are declared at the end of the class,
 * but subjects and role_no sit among the methods; Realm maps fields regardless of where they
 * appear. Only subjects, status and role_no have setters.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineAudienceResponse extends RealmObject {

    /**
     * Null on a new instance until setSubjects is called. The setter swaps the list reference
     * rather than adding to it.
     */
    private RealmList<OfflineSubjectResponse> subjects;

    public RealmList<OfflineSubjectResponse> getSubjects() {
        return subjects;
    }

    public void setSubjects(RealmList<OfflineSubjectResponse> subjects) {
        this.subjects = subjects;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getSubrole_id() {
        return subrole_id;
    }

    public int getId() {
        return id;
    }

    public int getInstitute_user_id() {
        return institute_user_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getParent1_institute_user_id() {
        return parent1_institute_user_id;
    }

    public String getParent2_institute_user_id() {
        return parent2_institute_user_id;
    }

    public String getObtain_marks() {
        return Obtain_marks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCity_name() {
        return city_name;
    }

    /**
     * Reads role_no, the same field that setSelectedRoll writes, so the two methods form the
     * accessor pair for role_no.
     */
    public String getSelectedRoll() {
        return role_no;
    }

    public void setSelectedRoll(String selectedRoll) {
        this.role_no = selectedRoll;
    }

    private String role_no;

    @Override
    public String toString() {
        // Prints role_no under its field name rather than as selectedRoll, and includes classrooms
        // and subjects through their own toString.
        return "OfflineAudienceResponse{" +
                "role_id=" + role_id +
                ", subrole_id=" + subrole_id +
                ", id=" + id +
                ", institute_user_id=" + institute_user_id +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", profile_pic='" + profile_pic + '\'' +
                ", parent1_number='" + parent1_number + '\'' +
                ", parent2_number='" + parent2_number + '\'' +
                ", parent1_id='" + parent1_id + '\'' +
                ", role_name='" + role_name + '\'' +
                ", parent1_institute_user_id='" + parent1_institute_user_id + '\'' +
                ", parent2_institute_user_id='" + parent2_institute_user_id + '\'' +
                ", Obtain_marks='" + Obtain_marks + '\'' +
                ", city_name='" + city_name + '\'' +
                ", email='" + email + '\'' +
                ", parent2_id='" + parent2_id + '\'' +
                ", status=" + status +
                ", role_no='" + role_no + '\'' +
                ", classrooms=" + classrooms +
                ", subjects=" + subjects +
                '}';
    }

    public String getParent1_number() {
        return parent1_number;
    }

    public String getParent2_number() {
        return parent2_number;
    }

    public String getParent1_id() {
        return parent1_id;
    }



    public String getParent2_id() {
        return parent2_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getEmail() {
        return email;
    }

    public RealmList<OfflineClassroomResponse> getClassrooms() {
        return classrooms;
    }

    /**
     * These integer ids default to 0 on a new instance. The parent user ids below are Strings, so
     * the two kinds cannot be compared without conversion.
     */
    private int role_id;
    private int subrole_id;
    private int id;
    private int institute_user_id;
    private String name;
    private String mobile;
    private String profile_pic;
    private String parent1_number;
    private String parent2_number;
    private String parent1_id;
    private String role_name;
    private String parent1_institute_user_id;
    private String parent2_institute_user_id;
    /**
     * Marks are held as a String, so any arithmetic on them needs parsing by the caller.
     */
    private String Obtain_marks;
    private String city_name;
    private String email;
    private String parent2_id;
    private int status;
    /**
     * Has a getter but no setter here, so this class offers no way to replace the classroom list.
     */
    private RealmList<OfflineClassroomResponse> classrooms;
}
