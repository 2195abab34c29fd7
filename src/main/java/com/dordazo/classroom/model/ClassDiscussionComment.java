/*
 * Parses one discussion comment from a JSON object into string fields, with a getter and setter
 * for each. Every key is read with optString, so a missing key leaves an empty string and never
 * throws. The key constants are instance fields, not static, so code can only reach them through
 * an object.
 */
package com.dordazo.classroom.model;

import org.json.JSONObject;

public class ClassDiscussionComment {
	/**
	 * JSON key names read by the constructor; "posted_by" fills postedBy, "posted_by_pic" fills
	 * postedByPic and "city" fills city.
	 */
	public final String DISCUSSION_ID = "did", ID = "ID", COMMENT_ID = "cid", COMMENT_TEXT = "ctext", CREATED_AT = "created_at", USER_NAME = "posted_by", USER_PIC = "posted_by_pic", USER_CITY = "city";
	public final String AVG_RATING = "avg_rating", NUM_OF_RATING = "num_of_rating";
    /**
     * avgRating and numOfRating are kept as the strings received, so a caller that needs numbers
     * must parse them.
     */
    String commentId, userId, discussionId, commentText, createdAt, postedBy, postedByPic, avgRating, numOfRating, city;

    public ClassDiscussionComment(JSONObject jsonObject) {
        setCommentId(jsonObject.optString(COMMENT_ID));
        setDiscussionId(jsonObject.optString(DISCUSSION_ID));
        // The "ID" key fills the user id, not the comment id, which comes from "cid".
        setUserId(jsonObject
                .optString(ID));
        setCommentText(jsonObject.optString(COMMENT_TEXT));
        setCreatedAt(jsonObject.optString(CREATED_AT));
        setPostedBy(jsonObject.optString(USER_NAME));
        setPostedByPic(jsonObject.optString(USER_PIC));
        setCity(jsonObject.optString(USER_CITY));
        // The rating average and count are stored unparsed; for example, an avg_rating of 4.5 in
        // the JSON becomes the string "4.5".
        setAvgRating(jsonObject.optString(AVG_RATING));
        setNumOfRating(jsonObject.optString(NUM_OF_RATING));
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(String discussionId) {
        this.discussionId = discussionId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getPostedByPic() {
        return postedByPic;
    }

    public void setPostedByPic(String postedByPic) {
        this.postedByPic = postedByPic;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public String getNumOfRating() {
        return numOfRating;
    }

    public void setNumOfRating(String numOfRating) {
        this.numOfRating = numOfRating;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
