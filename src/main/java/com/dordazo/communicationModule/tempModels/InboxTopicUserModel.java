/*
 * Plain mutable holder for one user's entry in an inbox topic, with the comment count kept as a
 * string rather than a number.
 */
package com.dordazo.communicationModule.tempModels;

public class InboxTopicUserModel {


    private String userID;
    private String imageUserUrl;
    private String userRole;
    private String userName;
    private String userMessage;
    /**
     * Stored as text, so counting or sorting by it needs parsing first.
     */
    private String noOfComments;

    /**
     * All six arguments are strings stored as given, so passing two of them in swapped order still
     * compiles and goes unnoticed.
     */
    public InboxTopicUserModel(String userID, String imageUserUrl, String userRole, String userName, String userMessage, String noOfComments) {
        this.userID = userID;
        this.imageUserUrl = imageUserUrl;
        this.userRole = userRole;
        this.userName = userName;
        this.userMessage = userMessage;
        this.noOfComments = noOfComments;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getImageUserUrl() {
        return imageUserUrl;
    }

    public void setImageUserUrl(String imageUserUrl) {
        this.imageUserUrl = imageUserUrl;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getNoOfComments() {
        return noOfComments;
    }

    public void setNoOfComments(String noOfComments) {
        this.noOfComments = noOfComments;
    }
}
