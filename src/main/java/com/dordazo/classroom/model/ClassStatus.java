/*
 * Builds one class's status from a JSON object: creator, name, material counts, join state,
 * permission flags, price and date parts, vendor data, description, keywords and image. The
 * constructor reads some keys with getString or getJSONArray and the rest with opt methods, all in
 * one try block. If a get call throws, the stack trace is printed and every setter after it is
 * skipped, so those fields keep their defaults of null, 0 or false. Most values are kept as the
 * strings sent rather than converted.
 */
package com.dordazo.classroom.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassStatus{
	
	/**
	 * JSON key names used by the constructor; the permission, price, date and vendor keys appear
	 * only as literals there.
	 */
	public static final String CLASS_ID = "class_id", CREATE_USER_ID = "user_id", BY_USER_NAME = "Create_By", PROFILE_PIC = "Profile_pic", CITY_NAME = "city", CLASSROOM_NAME = "class_name", FREE_MATERIAL = "free_materials", PAID_MATERIAL = "paid_materials", STUDENTJOINED_NO = "members", IS_JOIN="is_joined", USER_STATUS="user_status",  TEST_MATERIAL="tests", CLASSROOM_DESC="class_desc", KEYWORDS="keywords", CLASS_IMAGE="class_image";
	private String mClassId, mCreateUser_id, mClassRoomName, mDiscussion, mMaterial, mTest, mByUserName, mCityName, mPoints, mTestMaterial, mFreeMaterial, mPaidMaterial, mStudentJoinedNo, vendor_code, mProfilePic, is_capacity, mUserStatus;
	private boolean isJoined;
	private String strIsJoined, class_desc;
	public String class_image;
	/**
	 * amount, month, year and day come from optInt, so each is 0 when its key is missing or not a
	 * number.
	 */
	private int mClassType, amount, month, year, day;
	/**
	 * Holds the key "type", which the constructor uses to read mClassType.
	 */
	private String type="type";
	private double vendor_percent;
	/**
	 * Stays null until setKeywords runs, so it is null when the constructor fails before reaching
	 * the "keywords" key.
	 */
	public ArrayList<String> keywords;
	private int members;

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getmClassType() {
		return mClassType;
	}

	public void setmClassType(int mClassType) {
		this.mClassType = mClassType;
	}

	public String getStrIsJoined() {
		return strIsJoined;
	}

	public void setStrIsJoined(String strIsJoined) {
		this.strIsJoined = strIsJoined;
	}

	public String getClass_image() {
		return class_image;
	}

	public void setClass_image(String class_image) {
		this.class_image = class_image;
	}
	
	public String getClass_desc() {
		return class_desc;
	}

	public void setClass_desc(String class_desc) {
		this.class_desc = class_desc;
	}

	public ArrayList<String> getKeywords() {
		return keywords;
	}

	/**
	 * Each array element is turned into its string form, so ["math", 5] gives ["math", "5"]; an
	 * element whose read throws is logged and skipped, which can make the list shorter than the
	 * array.
	 */
	public void setKeywords(JSONArray jsonArray) {
		ArrayList<String> keywords_list = new ArrayList<String>();
		for(int x=0; x<jsonArray.length(); x++) {
			try {
				keywords_list.add(jsonArray.get(x).toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Replaces the list instead of appending to it, so each call drops the keywords set by the
		// previous one.
		this.keywords = keywords_list;
	}

	/**
	 * Reads class_id, user_id, Create_By, Profile_pic, class_name, free_materials, paid_materials
	 * and the keywords array with throwing getters; the remaining keys use opt methods that fall
	 * back to "", 0, false or NaN.
	 */
	public ClassStatus(JSONObject jo) {
		try {
			// getString throws when the key is missing; that aborts the rest of the constructor,
			// leaving every later field unset.
			setClassId(jo.getString(CLASS_ID));
			setmCreateUser_id(jo.getString(CREATE_USER_ID));
			setByUserName(jo.getString(BY_USER_NAME));
			setmUserStatus(jo.optString(USER_STATUS));
			setProfilePic(jo.getString(PROFILE_PIC));
			setClassroomName(jo.getString(CLASSROOM_NAME));
			setCityName(jo.optString(CITY_NAME));
			setmTestMaterial(jo.optString(TEST_MATERIAL));
			setFreeMaterial(jo.getString(FREE_MATERIAL));
			setPaidMaterial(jo.getString(PAID_MATERIAL));
			// STUDENTJOINED_NO is "members", so this key is read twice: here as a string, and
			// below as an int into members.
			setStudentJoinedNo(jo.optString(STUDENTJOINED_NO));
			// IS_JOIN is also read twice; optBoolean accepts a boolean true or the text "true" in
			// any case, so a value such as "1" leaves isJoined false while strIsJoined holds "1".
			setStrIsJoined(jo.optString(IS_JOIN));
			setmClassType(jo.optInt(type));
			setIsJoined(jo.optBoolean(IS_JOIN));
			// The three permission values are stored as raw strings from their keys.
			setDiscussion(jo.optString("can_post_topic"));
			setMaterials(jo.optString("can_store_mat"));
			setTest(jo.optString("can_test"));
			setAmount(jo.optInt("amount"));
			setMonth(jo.optInt("month"));
			setYear(jo.optInt("year"));
			setDay(jo.optInt("day"));
			setIs_capacity(jo.optString("is_capacity"));
			setMembers(jo.optInt("members"));
			setVendor_code(jo.optString("vendor_code"));
			// optDouble returns NaN, not 0, when "vendor_percent" is absent or not a number.
			setVendor_percent(jo.optDouble("vendor_percent"));
			setClass_desc(jo.optString(CLASSROOM_DESC));
			// getJSONArray throws when "keywords" is missing or not an array; class_image on the
			// next line is then never set and stays null.
			setKeywords(jo.getJSONArray(KEYWORDS));
            setClass_image(jo.optString(CLASS_IMAGE));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setClassId(String s){
		this.mClassId = s;
	}
	public String getClassId(){
		return mClassId;
	}
	public void setClassroomName(String s){
		this.mClassRoomName = s;
	}
	public String getClassroomName(){
		return mClassRoomName;
	}
	public void setDiscussion(String s){
		this.mDiscussion = s;
	}
	public String getDiscussion(){
		return mDiscussion;
	}
	public void setMaterials(String s){
		this.mMaterial = s;
	}
	public String getMaterial(){
		return mMaterial;
	}
	public void setTest(String s){
		this.mTest = s;
	}
	public String getTest(){
		return mTest;
	}
	public void setByUserName(String s){
		this.mByUserName = s;
	}
	public String getByUserName(){
		return mByUserName;
	}
	public String getmUserStatus() {
		return mUserStatus;
	}

	public void setmUserStatus(String mUserStatus) {
		this.mUserStatus = mUserStatus;
	}
	public String getmCreateUser_id() {
		return mCreateUser_id;
	}
	public void setmCreateUser_id(String mCreateUser_id) {
		this.mCreateUser_id = mCreateUser_id;
	}

	public void setCityName(String s){
		this.mCityName = s;
	}
	public String getCityName(){
		return mCityName;
	}
	public void setPoints(String s){
		this.mPoints = s;
	}
	public String getPoints(){
		return mPoints;
	}
	public String getmTestMaterial(){
		return mTestMaterial;
	}
	public void setmTestMaterial(String s){
		this.mTestMaterial = s;
	}
	public void setFreeMaterial(String s){
		this.mFreeMaterial = s;
	}
	public String getFreeMaterial(){
		return mFreeMaterial;
	}
	public void setPaidMaterial(String s){
		this.mPaidMaterial = s;
	}
	public String getPaidMaterial(){
		return mPaidMaterial;
	}
	public void setStudentJoinedNo(String s){
		this.mStudentJoinedNo = s;
	}
	public String getStudentJoinedNo(){
		return mStudentJoinedNo;
	}
	public String getVendor_code() {
		return vendor_code;
	}
	public void setVendor_code(String vendor_code) {
		this.vendor_code = vendor_code;
	}
	public double getVendor_percent() {
		return vendor_percent;
	}
	public void setVendor_percent(double vendor_percent) {
		this.vendor_percent = vendor_percent;
	}
	public String getProfilePic() {
		return mProfilePic;
	}
	public void setProfilePic(String mProfilePic) {
		this.mProfilePic = mProfilePic;
	}

	/**
	 * Reflects only the optBoolean parse of "is_joined"; see strIsJoined for the raw value.
	 */
	public boolean isJoined() {
		return isJoined;
	}

	public void setIsJoined(boolean isJoined) {
		this.isJoined = isJoined;
	}

	public String getIs_capacity() {
		return is_capacity;
	}

	public void setIs_capacity(String is_capacity) {
		this.is_capacity = is_capacity;
	}

	public int getMembers() {
		return members;
	}

	public void setMembers(int members) {
		this.members = members;
	}
}
