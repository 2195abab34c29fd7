/*
 * Realm model for one stored chat topic: its ids, name, member list, category, creator, unread
 * count and a summary of the last message, read and written through plain getters and setters.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes each instance a row in a Realm table; the fields are package-private
 * and reached through the accessors.
 */
public class TopicDataTable extends RealmObject {

    /**
     * Realm primary key, so it must be unique per row; it is separate from the text topicId.
     */
    @PrimaryKey
    int id;
    String topicId;
    /**
     * Member list, timestamps and message ids are all stored as plain strings, so any parsing or
     * ordering by time is up to the callers.
     */
    String topicMemberList, topicName, topicTimeStamp, lastMessageContent, lastMessageId, lastMessageTimeStamp;
    int messageType;
    int topicCategoryId;
    String topicCategoryName;
    int createdById;
    String createdByName;
    /**
     * Stored per topic row; this class only holds the value, so counting and resetting are done by
     * callers through setUnreadCount.
     */
    int unreadCount;

    public String getTopicMemberList() {
        return topicMemberList;
    }

    public void setTopicMemberList(String topicMemberList) {
        this.topicMemberList = topicMemberList;
    }

    public String getLastMessageTimeStamp() {
        return lastMessageTimeStamp;
    }

    public void setLastMessageTimeStamp(String lastMessageTimeStamp) {
        this.lastMessageTimeStamp = lastMessageTimeStamp;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicTimeStamp() {
        return topicTimeStamp;
    }

    public void setTopicTimeStamp(String topicTimeStamp) {
        this.topicTimeStamp = topicTimeStamp;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }


    public int getTopicCategoryId() {
        return topicCategoryId;
    }

    public void setTopicCategoryId(int topicCategoryId) {
        this.topicCategoryId = topicCategoryId;
    }

    public String getTopicCategoryName() {
        return topicCategoryName;
    }

    public void setTopicCategoryName(String topicCategoryName) {
        this.topicCategoryName = topicCategoryName;
    }

    public int getCreatedById() {
        return createdById;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

}
