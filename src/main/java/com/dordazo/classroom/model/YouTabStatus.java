/*
 * Fills its fields from one class JSON object through the JSONObject constructor, or starts from
 * defaults when built empty and filled by setters. String fields start as "", and absent keys also
 * read as "", 0 or false, so parsing never throws on a missing key. Counts and permissions stay as
 * the raw strings the server sent.
 */
package com.dordazo.classroom.model;

import org.json.JSONObject;

/**
 * One class row of the "my classes" tab (default, created and joined classes of get_class_rooms).
 * The class id is kept in userId; user_id is the id of the class creator.
 */
public class YouTabStatus {
    private String userId = "";
    private String user_id = "";
    private String classroomName = "";
    private String byUserName = "";
    private String userStatus = "";
    private String profile_pic = "";
    private String cityName = "";
    private String cityId = "";
    private String countryId = "";
    private String freeMaterial = "";
    private String paidMaterial = "";
    private String tests = "";
    /**
     * The member count from "members", kept as text such as "25"; it must be parsed before any
     * arithmetic.
     */
    private String studentjoinedNo = "";
    private String description = "";
    /**
     * discussion, material and test hold the raw "can_post_topic", "can_store_mat" and "can_test"
     * values as strings, not booleans.
     */
    private String discussion = "";
    private String material = "";
    private String test = "";
    private String isDefault = "";
    private String keyword = "";
    private String classType = "";
    /**
     * From "typ"; 0 when absent.
     */
    private int type;
    /**
     * Filled from "is_admin", "is_premium" and "can_display_library"; each is false when its key
     * is absent or holds a value that is neither a boolean nor the text "true".
     */
    private boolean isAdmin, isPremium, canDisplayMaterial;

    public YouTabStatus() {
    }

    /**
     * Several JSON keys map to fields with different names: "class_id" to userId, "Create_By" to
     * byUserName, "members" to studentjoinedNo, "can_post_topic" to discussion, "can_store_mat" to
     * material, "can_test" to test and "can_display_library" to canDisplayMaterial. For example,
     * {"class_id":"12","class_name":"Maths"} gives userId "12", classroomName "Maths", type 0 and
     * isAdmin false.
     */
    public YouTabStatus(JSONObject jo) {
        setUserId(jo.optString("class_id"));
        setUser_id(jo.optString("user_id"));
        setClassroomName(jo.optString("class_name"));
        setByUserName(jo.optString("Create_By"));
        setUserStatus(jo.optString("user_status"));
        setProfile_pic(jo.optString("Profile_pic"));
        setCityName(jo.optString("city"));
        setCityId(jo.optString("city_id"));
        setCountryId(jo.optString("country_id"));
        setFreeMaterial(jo.optString("free_materials"));
        setPaidMaterial(jo.optString("paid_materials"));
        setTests(jo.optString("tests"));
        setStudentjoinedNo(jo.optString("members"));
        setDescription(jo.optString("description"));
        setDiscussion(jo.optString("can_post_topic"));
        setMaterial(jo.optString("can_store_mat"));
        setTest(jo.optString("can_test"));
        setIsDefault(jo.optString("is_default"));
        setKeyword(jo.optString("keywords"));
        setClassType(jo.optString("class_type"));
        // optInt also converts numeric strings, so "typ":"2" gives 2, while a non-numeric value
        // gives 0.
        setType(jo.optInt("typ"));
        setIsAdmin(jo.optBoolean("is_admin"));
        setIsPremium(jo.optBoolean("is_premium"));
        setCanDisplayMaterial(jo.optBoolean("can_display_library"));
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store the value as given, including null, which replaces the "" default.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getByUserName() {
        return byUserName;
    }

    public void setByUserName(String byUserName) {
        this.byUserName = byUserName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getFreeMaterial() {
        return freeMaterial;
    }

    public void setFreeMaterial(String freeMaterial) {
        this.freeMaterial = freeMaterial;
    }

    public String getPaidMaterial() {
        return paidMaterial;
    }

    public void setPaidMaterial(String paidMaterial) {
        this.paidMaterial = paidMaterial;
    }

    public String getTests() {
        return tests;
    }

    public void setTests(String tests) {
        this.tests = tests;
    }

    /**
     * Returned exactly as received, for example "25", or "" when the key was absent.
     */
    public String getStudentjoinedNo() {
        return studentjoinedNo;
    }

    public void setStudentjoinedNo(String studentjoinedNo) {
        this.studentjoinedNo = studentjoinedNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the can_post_topic value as text, not a discussion body.
     */
    public String getDiscussion() {
        return discussion;
    }

    public void setDiscussion(String discussion) {
        this.discussion = discussion;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    /**
     * Reflects "can_display_library", not the free or paid material counts.
     */
    public boolean isCanDisplayMaterial() {
        return canDisplayMaterial;
    }

    public void setCanDisplayMaterial(boolean canDisplayMaterial) {
        this.canDisplayMaterial = canDisplayMaterial;
    }
}
