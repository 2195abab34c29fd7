/*
 * Declares the same columns and getters as CreatedClassObj, field for field. Realm keeps each
 * class in its own table, so a field added to one class is not added to the other.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

/**
 * Realm-stored default classroom of an institute (the "default_class" list of OfflineClassroomObj).
 */
public class DefaultClassObj extends RealmObject {

    /**
     * Only class_id among these numeric columns has a getter.
     */
    private int class_id;
    private int active_discussion;
    private int can_post_topic;
    private int can_store_mat;
    private int capacity;
    private int subject_capacity;
    private int typ;
    private String class_name;
    private String user_id;
    /**
     * Field names keep their case as written, since Realm uses them as column names.
     */
    private String Create_By;
    private String user_status;
    private String Profile_pic;
    private String create_on;
    private String last_update;
    /**
     * These flag-like values are strings, so a reader gets text rather than a boolean.
     */
    private String verified;
    private String is_active;
    private String stores;
    private String tests;
    private String members;
    private String members_ios;
    private String paid_materials;
    private String free_materials;
    private String is_joined;
    private String can_test;
    private String is_default;
    private String class_teachers;
    private String description;
    private String color_code;
    private String class_teacher_rights;
    private String subject_teacher_rights;
    /**
     * Boolean columns. All have getters except can_display_library.
     */
    private boolean is_admin;
    private boolean is_premium;
    private boolean can_display_discussion;
    private boolean can_display_library;
    private boolean can_display_quiz;

    public int getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getProfile_pic() {
        return Profile_pic;
    }

    public String getMembers() {
        return members;
    }

    public String getPaid_materials() {
        return paid_materials;
    }

    public String getFree_materials() {
        return free_materials;
    }

    public String getDescription() {
        return description;
    }

    public boolean is_admin() {
        return is_admin;
    }

    public boolean is_premium() {
        return is_premium;
    }

    public boolean isCan_display_discussion() {
        return can_display_discussion;
    }

    public boolean isCan_display_quiz() {
        return can_display_quiz;
    }
}
