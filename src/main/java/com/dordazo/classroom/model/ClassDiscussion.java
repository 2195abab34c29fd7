/*
 * Holds a discussion id and its watchlist flag; the id is null and the flag false until set.
 */
package com.dordazo.classroom.model;

/**
 * One discussion of a class feed, with its watchlist state.
 */
public class ClassDiscussion {

    private String discussionId;
    /**
     * Defaults to false, so a discussion reads as not watched until set.
     */
    private boolean alreadyInWatchList;

    public String getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(String discussionId) {
        this.discussionId = discussionId;
    }

    public boolean isAlreadyInWatchList() {
        return alreadyInWatchList;
    }

    public void setAlreadyInWatchList(boolean alreadyInWatchList) {
        this.alreadyInWatchList = alreadyInWatchList;
    }
}
