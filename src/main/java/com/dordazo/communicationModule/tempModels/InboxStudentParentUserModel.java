/*
 * Plain mutable holder that pairs a role name with a list of UserBean entries. Each UserBean
 * carries four strings: subject name, user image, user name and class-or-role name. Every field
 * has a getter and setter and no checks on input.
 */
package com.dordazo.communicationModule.tempModels;

import java.util.List;

/**
 * Holder for one role name and the users listed under it, each user with the subject section it
 * is shown in.
 */
public class InboxStudentParentUserModel {

    private String roleName;
    /**
     * The list is kept by reference as passed in, so later changes by the caller show through
     * getUserBeanList, which returns the same list.
     */
    private List<UserBean> mUserBeanList;

    public InboxStudentParentUserModel(String roleName, List<UserBean> mUserBeanList) {
        this.roleName = roleName;
        this.mUserBeanList = mUserBeanList;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public List<UserBean> getUserBeanList() {
        return mUserBeanList;
    }

    public void setUserBeanList(List<UserBean> mUserBeanList) {
        this.mUserBeanList = mUserBeanList;
    }

    /**
     * Because the class is static, a UserBean can be created without an enclosing
     * InboxStudentParentUserModel instance.
     */
    public static class UserBean {
        private String subjectName;
        private String userImage;
        private String userName;
        private String classOrRoleName;

        /**
         * Any argument may be null, since nothing here validates the values.
         */
        public UserBean(String subjectName, String userImage, String userName, String classOrRoleName) {
            this.subjectName = subjectName;
            this.userImage = userImage;
            this.userName = userName;
            this.classOrRoleName = classOrRoleName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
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
    }
}
