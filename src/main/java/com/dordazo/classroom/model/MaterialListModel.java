/*
 * Holds one study material's metadata: ids, name, description, keywords, file details, author,
 * status flags, counters and the current user's rating, download and watchlist state. Defaults are
 * set where the fields are declared, so a new object returns non-null strings and an empty keyword
 * list. Flags and counters are strings such as "0" and "1" rather than booleans or numbers, so
 * callers compare or parse text. It implements Serializable, and each field is a primitive, a
 * String or an ArrayList of strings, so the whole object can be written with Java serialization.
 */
package com.dordazo.classroom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MaterialListModel implements Serializable {
	
	/**
	 * canEdit is the only int flag and defaults to 0; the other status flags in this class are
	 * strings.
	 */
	int canEdit;
	/**
	 * Defaults are "0" for IsPremium, IsAccessible and every counter, and "1" for IsActive; the
	 * remaining text fields start as empty strings.
	 */
	String file_name = "", extention = "", MaterialId = "", MaterialName = "", MaterialDescription = "", StoreId = "", ClassId = "", UserId = "",
			OnCreate = "", OnUpdate = "", IsPremium = "0", FilePath = "", FileType = "", IsActive = "1", IsAccessible = "0", UserImage = "", UserName = "",
			Ratings = "0", userRating = "0", RateByPeople = "0", DownloadCount = "0",  DiscussionCount = "0";
	/**
	 * All three state flags start false and change only through their setters.
	 */
	boolean isRated = false, isDownloaded = false, isAddedToWatchlist = false;
	String fileSecure = "";
	/**
	 * file_ext and extention are separate fields with separate accessors; setting one does not
	 * change the other.
	 */
	String new_material = "0", file_ext = "";
	/**
	 * Starts as an empty, non-null list, so callers can iterate it on a new object without a null
	 * check.
	 */
	ArrayList<String> MaterialKeywords = new ArrayList<>();

	public String getNew_material() {
		return new_material;
	}

	public void setNew_material(String new_material) {
		this.new_material = new_material;
	}

	public int getCanEdit() {
		return canEdit;
	}

	public void setCanEdit(int canEdit) {
		this.canEdit = canEdit;
	}

	public String getMaterialId() {
		return MaterialId;
	}

	public String getFileSecure() {
		return fileSecure;
	}

	public void setFileSecure(String fileSecure) {
		this.fileSecure = fileSecure;
	}

	public void setMaterialId(String materialId) {
		MaterialId = materialId;
	}

	public String getMaterialName() {
		return MaterialName;
	}

	public void setMaterialName(String materialName) {
		MaterialName = materialName;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to or removes from the result changes
	 * this object's keywords.
	 */
	public ArrayList<String> getMaterialKeywords() {
		return MaterialKeywords;
	}

	/**
	 * Replaces the list reference; passing null makes getMaterialKeywords return null afterwards.
	 */
	public void setMaterialKeywords(ArrayList<String> materialKeywords) {
		MaterialKeywords = materialKeywords;
	}

	public String getMaterialDescription() {
		return MaterialDescription;
	}

	public void setMaterialDescription(String materialDescription) {
		MaterialDescription = materialDescription;
	}

	public String getFile_ext() {
		return file_ext;
	}

	public void setFile_ext(String file_ext) {
		this.file_ext = file_ext;
	}

	public String getStoreId() {
		return StoreId;
	}

	public void setStoreId(String storeId) {
		StoreId = storeId;
	}

	public String getClassId() {
		return ClassId;
	}

	public void setClassId(String classId) {
		ClassId = classId;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getOnCreate() {
		return OnCreate;
	}

	public void setOnCreate(String onCreate) {
		OnCreate = onCreate;
	}

	public String getOnUpdate() {
		return OnUpdate;
	}

	public void setOnUpdate(String onUpdate) {
		OnUpdate = onUpdate;
	}

	public String getIsPremium() {
		return IsPremium;
	}

	public void setIsPremium(String isPremium) {
		IsPremium = isPremium;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getFileType() {
		return FileType;
	}

	public void setFileType(String fileType) {
		FileType = fileType;
	}

	public String getIsActive() {
		return IsActive;
	}

	public void setIsActive(String isActive) {
		IsActive = isActive;
	}

	public String getIsAccessible() {
		return IsAccessible;
	}

	public void setIsAccessible(String isAccessible) {
		IsAccessible = isAccessible;
	}

	public String getUserImage() {
		return UserImage;
	}

	public void setUserImage(String userImage) {
		UserImage = userImage;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getRatings() {
		return Ratings;
	}

	public void setRatings(String ratings) {
		Ratings = ratings;
	}

	/**
	 * Ratings, userRating and RateByPeople are three independent string fields, each defaulting to
	 * "0"; setting one does not change the others.
	 */
	public String getUserRating() {
		return userRating;
	}

	public void setUserRating(String userRating) {
		this.userRating = userRating;
	}

	public String getRateByPeople() {
		return RateByPeople;
	}

	public void setRateByPeople(String rateByPeople) {
		RateByPeople = rateByPeople;
	}

	public boolean isRated() {
		return isRated;
	}

	public void setRated(boolean isRated) {
		this.isRated = isRated;
	}

	public String getDownloadCount() {
		return DownloadCount;
	}

	public void setDownloadCount(String downloadCount) {
		DownloadCount = downloadCount;
	}

	public boolean isDownloaded() {
		return isDownloaded;
	}
	
	public String getDiscussionCount() {
		return DiscussionCount;
	}

	public void setDiscussionCount(String discussionCount) {
		DiscussionCount = discussionCount;
	}

	public void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public boolean isAddedToWatchlist() {
		return isAddedToWatchlist;
	}

	/**
	 * The setter is named setIsAddedToWatchlist while the getter is isAddedToWatchlist; both use
	 * the isAddedToWatchlist field.
	 */
	public void setIsAddedToWatchlist(boolean isAddedToWatchlist) {
		this.isAddedToWatchlist = isAddedToWatchlist;
	}

	/**
	 * getFileName and setFileName are backed by the file_name field.
	 */
	public String getFileName() {
		return file_name;
	}

	public void setFileName(String file_name) {
		this.file_name = file_name;
	}

	public String getExtention() {
		return extention;
	}

	public void setExtention(String extention) {
		this.extention = extention;
	}
}
