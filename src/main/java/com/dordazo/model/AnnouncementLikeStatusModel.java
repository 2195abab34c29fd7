/*
 * Carries a like reply: status, message and an integer like count, all through plain accessors
 * with no logic.
 */
package com.dordazo.model;

/**
 * Response of announcement/like_announcement: the announcement's like count after the change.
 */
public class AnnouncementLikeStatusModel {
    private int status;
    private String msg;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int likes;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
