/*
 * Holds a subject name and the users grouped under it, and lets both travel between Android
 * components inside a Parcel. Each class writes its fields in a fixed order and its Parcel
 * constructor reads them back in that same order, so adding or reordering a field means changing
 * both together. The outer model writes its users with writeList, which stores each UserBean with
 * its class name. It rebuilds them through UserBean's class loader on reading.
 */
package com.dordazo.communicationModule.tempModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InboxFacultyAdminUserModel implements Parcelable {


    private String subjectName;
    private List<UserBean> mUserBeanList;

    /**
     * Keeps the given list itself, so later changes by the caller show through getUserBeanList.
     */
    public InboxFacultyAdminUserModel(String subjectName, List<UserBean> mUserBeanList) {
        this.subjectName = subjectName;
        this.mUserBeanList = mUserBeanList;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public List<UserBean> getUserBeanList() {
        return mUserBeanList;
    }

    public void setUserBeanList(List<UserBean> mUserBeanList) {
        this.mUserBeanList = mUserBeanList;
    }

    @Override
    public int describeContents() {
        // Zero means neither class carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectName);
        // writeList writes each element as a typed value, so every entry must be something a
        // Parcel can write. A null list is written as a length of -1.
        dest.writeList(this.mUserBeanList);
    }

    protected InboxFacultyAdminUserModel(Parcel in) {
        this.subjectName = in.readString();
        // A fresh list is created before reading, so a list that was null when written comes back
        // empty rather than null.
        this.mUserBeanList = new ArrayList<UserBean>();
        in.readList(this.mUserBeanList, UserBean.class.getClassLoader());
    }

    /**
     * The Parcel framework looks up this static CREATOR to rebuild the type; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<InboxFacultyAdminUserModel> CREATOR = new Parcelable.Creator<InboxFacultyAdminUserModel>() {
        @Override
        public InboxFacultyAdminUserModel createFromParcel(Parcel source) {
            return new InboxFacultyAdminUserModel(source);
        }

        @Override
        public InboxFacultyAdminUserModel[] newArray(int size) {
            return new InboxFacultyAdminUserModel[size];
        }
    };

    /**
     * One user row of four strings. Any of them may be null, since writeString and readString
     * carry nulls through.
     */
    public static class UserBean implements Parcelable {
        private String userImage;
        private String userName;
        private String classOrRoleName;
        private String childName;

        public UserBean(String userImage, String userName, String classOrRoleName, String childName) {
            this.userImage = userImage;
            this.userName = userName;
            this.classOrRoleName = classOrRoleName;
            this.childName = childName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getClassOrRoleName() {
            return classOrRoleName;
        }

        public void setClassOrRoleName(String classOrRoleName) {
            this.classOrRoleName = classOrRoleName;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userImage);
            dest.writeString(this.userName);
            dest.writeString(this.classOrRoleName);
            dest.writeString(this.childName);
        }

        protected UserBean(Parcel in) {
            this.userImage = in.readString();
            this.userName = in.readString();
            this.classOrRoleName = in.readString();
            this.childName = in.readString();
        }

        public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }
}
