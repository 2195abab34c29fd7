/*
 * Room entity for one topic row in the local topic list, matched on topic id and institute user.
 * RoomDatabaseManager inserts a row with the topic id, creator name, join time and user id. It
 * later fills the conversation fields from server data and sets isAdmin through a separate update.
 * Every field starts as "" or 0, and false for isAdmin, so a newly built row holds no null text.
 */
package com.dordazo.socket.roomDatabase.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "room_topic_data_table")
public class RoomTopicDataTable {
    /**
     * The key is a generated integer rather than topicId; the manager finds rows by topicId
     * together with instituteUserId.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    String topicId = "";
    String topicName = "";
    /**
     * topicTimeStamp and lastMessageTimeStamp hold the server's text as received ("jd" and "cd"),
     * not parsed times.
     */
    String topicTimeStamp = "";
    int messageType = 0;
    String lastMessageContent = "";
    String lastMessageId = "";
    String lastMessageTimeStamp = "";
    /**
     * The manager copies this from the server's "uc" on each conversation refresh, so it falls to
     * 0 when "uc" is missing.
     */
    int unreadCount = 0;
    int topicCategoryId = 0;
    String topicCategoryName = "";
    String createdById = "";
    String createdByName = "";
    /**
     * JSON array text of the members, or "" when the server sent none.
     */
    String topicMemberList = "";
    String from_un = "";
    String to_un = "";
    /**
     * Kept as text even though the manager builds it by appending "" to the numeric user id.
     */
    String instituteUserId = "";
    /**
     * Copied from the server's "mcount" during the conversation refresh.
     */
    int mcount=0;
    public int getMcount() {
        return mcount;
    }
    public void setMcount(int mcount) {
        this.mcount = mcount;
    }
    /**
     * Field-by-field dump used in log lines. It includes isAdmin, which is declared at the end of
     * the class.
     */
    @Override
    public String toString() {
        return "RoomTopicDataTable{" +
                "id=" + id +
                ", topicId='" + topicId + '\'' +
                ", topicName='" + topicName + '\'' +
                ", topicTimeStamp='" + topicTimeStamp + '\'' +
                ", messageType=" + messageType +
                ", lastMessageContent='" + lastMessageContent + '\'' +
                ", lastMessageId='" + lastMessageId + '\'' +
                ", lastMessageTimeStamp='" + lastMessageTimeStamp + '\'' +
                ", unreadCount=" + unreadCount +
                ", topicCategoryId=" + topicCategoryId +
                ", topicCategoryName='" + topicCategoryName + '\'' +
                ", createdById='" + createdById + '\'' +
                ", createdByName='" + createdByName + '\'' +
                ", topicMemberList='" + topicMemberList + '\'' +
                ", from_un='" + from_un + '\'' +
                ", to_un='" + to_un + '\'' +
                ", instituteUserId='" + instituteUserId + '\'' +
                ", mcount=" + mcount +
                ", isAdmin=" + isAdmin +
                '}';
    }

    public String getTopicMemberList() {
        return topicMemberList;
    }

    /**
     * Readers must parse this JSON text themselves; "" means no members.
     */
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

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getFrom_un() {
        return from_un;
    }

    public void setFrom_un(String from_un) {
        this.from_un = from_un;
    }

    public String getTo_un() {
        return to_un;
    }

    public void setTo_un(String to_un) {
        this.to_un = to_un;
    }

    public String getInstituteUserId() {
        return instituteUserId;
    }

    public void setInstituteUserId(String instituteUserId) {
        this.instituteUserId = instituteUserId;
    }
    public boolean isAdmin() {
        return isAdmin;
    }
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }
    /**
     * Set from the server's "Admin" flag by a direct update, not when the row is first inserted.
     */
    boolean isAdmin=false;
}
