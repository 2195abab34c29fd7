/*
 * Holds one member's record as a Realm-persisted object that Gson fills from JSON, with a getter
 * and setter for each field. By default Gson takes each JSON key from the field's name, so
 * renaming a field changes which key it reads. The premium flag is the exception: it is bound to a
 * key that contains a space.
 */
package com.dordazo.classroom.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MemberBean extends RealmObject{

    private int USERID;
    private int ID;
    private String User;
    private String mobile;
    private String parent_mobile;
    private String parent_mobile2;
    private String profile_pic;
    private String user_status;
    private String city;

    /**
     * This class keeps the "Admin" key only as an int, while MemberData reads the same key both as
     * text and as a number.
     */
    private int Admin;
    private String join_date;
    /**
     * Gson maps the JSON key "Premium User" onto this field. A key containing a space cannot be a
     * Java field name, so this annotation is the only link between the two.
     */
    @SerializedName("Premium User")
    private String _$PremiumUser1;

    /**
     * Realm needs a public no-argument constructor so it can create instances when it reads them
     * from the database.
     */
    public MemberBean() {

    }

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String user) {
        User = user;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParent_mobile() {
        return parent_mobile;
    }

    public void setParent_mobile(String parent_mobile) {
        this.parent_mobile = parent_mobile;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAdmin() {
        return Admin;
    }

    public void setAdmin(int admin) {
        Admin = admin;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public String get_$PremiumUser1() {
        return _$PremiumUser1;
    }

    public void set_$PremiumUser1(String _$PremiumUser1) {
        this._$PremiumUser1 = _$PremiumUser1;
    }

    public String getParent_mobile2() {
        return parent_mobile2;
    }

    public void setParent_mobile2(String parent_mobile2) {
        this.parent_mobile2 = parent_mobile2;
    }



}
