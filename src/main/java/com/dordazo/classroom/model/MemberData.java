/*
 * Holds a member as a Realm object, built either empty or from a JSON object, with each field
 * copied from the key named by one of the constants. The JSON constructor reads keys through opt
 * methods, so a missing key gives an empty string for text fields and 0 for the numeric admin
 * field instead of throwing. A checked flag is never taken from JSON, and both constructors set it
 * to false.
 */
package com.dordazo.classroom.model;

import io.realm.RealmObject;

import org.json.JSONObject;

public class MemberData extends RealmObject{

    /**
     * These are the JSON keys the JSON constructor reads. ADMIN and isAdmin both name the "Admin"
     * key, so that one value is read twice.
     */
    public static final String MEMBER_ID="ID";
    public static final String MEMBER_NAME="User";
    public static final String JOIN_DATE="join_date";
    public static final String CLASS_NAME="class_name";
    public static final String CITY="city";
    public static final String CLASS_IMG="class_img";
    public static final String ADMIN="Admin";
    public static final String M_NO="mobile";
    public static final String P_NO="parent_mobile";
    public static final String PROFILE_PIC="profile_pic";
    public static final String USER_STATUS="user_status";
    /**
     * This key contains a space and matches the name MemberBean binds with its Gson annotation.
     */
    public static final String PREMIUM_USER="Premium User";
    public static final String isAdmin="Admin";
    public static final String MEMBER_USER_ID="USERID";

    /**
     * Text copies of JSON values. When the object is built from JSON and a key is absent, the
     * field holds an empty string rather than null.
     */
    private String strMember_id;
    private String strMemberName;
    private String profilePic;
    private String strAdmin;
    private String strJoinDate;
    private String strPremiumUser;
    private String strClassName;
    private String strCity;
    private String strClassImage;
    /**
     * The numeric form of the "Admin" key. It is 0 when the key is absent or its value cannot be
     * read as a number.
     */
    private int admin;
    /**
     * Not read from or written to JSON; both constructors reset it to false.
     */
    private boolean mIsChecked;
    private String mNO;
    private String pNo;
    private String strUserStatus;
    private String memberUserId;

    public String getMemberUserId() {
        return memberUserId;
    }

    public MemberData()
    {
        // Realm needs this no-argument constructor, and it starts the checked flag at false so a
        // new record begins unselected.
        setIsChecked(false);

    }

    public void setMemberUserId(String memberUserId) {
        this.memberUserId = memberUserId;
    }

    public MemberData(JSONObject object)
    {
        setIsChecked(false);
        setStrMember_id(object.optString(MEMBER_ID));
        setStrMemberName(object.optString(MEMBER_NAME));
        // isAdmin and ADMIN are the same key, so strAdmin and admin hold two readings of one
        // value. For example, "1" gives strAdmin "1" and admin 1, while "yes" gives strAdmin "yes"
        // and admin 0 because optInt falls back to 0.
        setStrAdmin(object.optString(isAdmin));
        setStrJoinDate(object.optString(JOIN_DATE));
        setStrPremiumUser(object.optString(PREMIUM_USER));
        setStrClassImage(object.optString(CLASS_IMG));
        setStrClassName(object.optString(CLASS_NAME));
        setStrCity(object.optString(CITY));
        setProfilePic(object.optString(PROFILE_PIC));
        setStrUserStatus(object.optString(USER_STATUS));
        // Mobile numbers stay as the raw text from the JSON, so no digits or format are checked.
        setMNO(object.optString(M_NO));
        setpNo(object.optString(P_NO));
        setAdmin(object.optInt(ADMIN));
        // The user id is stored as text here, while MemberBean keeps USERID as an int.
        setMemberUserId(object.optString(MEMBER_USER_ID));
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public String getMNO() {
        return mNO;
    }

    public void setMNO(String mNO) {
        this.mNO = mNO;
    }

    public String getStrAdmin() {
        return strAdmin;
    }

    public void setStrAdmin(String strAdmin) {
        this.strAdmin = strAdmin;
    }

    public String getStrJoinDate() {
        return strJoinDate;
    }

    public void setStrJoinDate(String strJoinDate) {
        this.strJoinDate = strJoinDate;
    }

    public String getStrClassName() {
        return strClassName;
    }

    public void setStrClassName(String strClassName) {
        this.strClassName = strClassName;
    }

    public String getStrCity() {
        return strCity;
    }

    public void setStrCity(String strCity) {
        this.strCity = strCity;
    }

    public String getStrClassImage() {
        return strClassImage;
    }

    public void setStrClassImage(String strClassImage) {
        this.strClassImage = strClassImage;
    }

    public String getStrPremiumUser() {
        return strPremiumUser;
    }

    public void setStrPremiumUser(String strPremiumUser) {
        this.strPremiumUser = strPremiumUser;
    }

    public String getStrMember_id() {
        return strMember_id;
    }

    public void setStrMember_id(String strMember_id) {
        this.strMember_id = strMember_id;
    }

    public String getStrMemberName() {
        return strMemberName;
    }

    public void setStrMemberName(String strMemberName) {
        this.strMemberName = strMemberName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        mIsChecked=isChecked;
    }

    public String getStrUserStatus() {
        return strUserStatus;
    }

    public void setStrUserStatus(String strUserStatus) {
        this.strUserStatus = strUserStatus;
    }

    public String getpNo() {
        return pNo;
    }

    public void setpNo(String pNo) {
        this.pNo = pNo;
    }
}
