/*
 * Holds one material store's metadata: ids, name, create and update times, active flag, file
 * counts, owner image and name, and two int permission values, each with a getter and a setter.
 * Strings start empty except FreeCount and PremiumCount, which start at "0", and both ints start
 * at 0. It implements Serializable, and every field is a primitive or a String, so the object can
 * be written with Java serialization.
 */
package com.dordazo.classroom.model;

import java.io.Serializable;

public class MaterialStoreModel implements Serializable {

	/**
	 * canEdit and UploadMaterial are ints that both start at 0, unlike the string flags below.
	 */
	int canEdit, UploadMaterial = 0;
	/**
	 * FileCount starts as "" while FreeCount and PremiumCount start as "0", so parse FileCount as
	 * a number only after it has been set.
	 */
	String Index = "", StoreId = "", ClassId = "", UserId = "", StoreName = "",
			OnCreate = "", OnUpdate = "", IsActive = "", FileCount = "",
			UserImage = "", UserName = "", FreeCount = "0", PremiumCount = "0";

	public int getUploadMaterial() {
		return UploadMaterial;
	}

	public void setUploadMaterial(int uploadMaterial) {
		UploadMaterial = uploadMaterial;
	}

	public int getCanEdit() {
		return canEdit;
	}

	public void setCanEdit(int canEdit) {
		this.canEdit = canEdit;
	}

	/**
	 * Index is stored as a string like the ids and is not converted to a number.
	 */
	public String getIndex() {
		return Index;
	}

	public void setIndex(String index) {
		Index = index;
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

	public String getStoreName() {
		return StoreName;
	}

	public void setStoreName(String storeName) {
		StoreName = storeName;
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

	public String getIsActive() {
		return IsActive;
	}

	public void setIsActive(String isActive) {
		IsActive = isActive;
	}

	public String getFileCount() {
		return FileCount;
	}

	public void setFileCount(String fileCount) {
		FileCount = fileCount;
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

	public String getFreeCount() {
		return FreeCount;
	}

	public void setFreeCount(String freeCount) {
		FreeCount = freeCount;
	}

	public String getPremiumCount() {
		return PremiumCount;
	}

	public void setPremiumCount(String premiumCount) {
		PremiumCount = premiumCount;
	}
}
