/*
 * Realm-persisted chat message row keyed by an int id, holding text ids, sender details, the
 * message body, two date strings, a long timestamp and three int codes. Fields are
 * package-private, so classes in this package can read them directly as well as through the
 * getters and setters, all of which pass values through unchanged.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatMessageTable extends RealmObject {

    /**
     * Realm keeps id unique; an int never set reads 0, so two new rows saved without setId
     * collide, and the second copy either fails or, with an update-style copy, overwrites the
     * first.
     */
    @PrimaryKey
    int id;
    String messageId;
    String topicId;
    String tempId;
    String senderId;
    String senderName;
    /**
     * messageType, messageStatus and messageDeletedBy are bare int codes with no constants or
     * range checks here.
     */
    int messageType;
    String message;
    /**
     * The long timestamp is kept apart from the two date strings, and nothing here keeps them in
     * step.
     */
    long messageTimeStamp;
    int messageStatus;
    String messageDate;
    String messageDateFromServer;
    int messageDeletedBy;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public int getMessageDeletedBy() {
        return messageDeletedBy;
    }

    public void setMessageDeletedBy(int messageDeletedBy) {
        this.messageDeletedBy = messageDeletedBy;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getMessageDateFromServer() {
        return messageDateFromServer;
    }

    public void setMessageDateFromServer(String messageDateFromServer) {
        this.messageDateFromServer = messageDateFromServer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getMessageTimeStamp() {
        return messageTimeStamp;
    }

    public void setMessageTimeStamp(long messageTimeStamp) {
        this.messageTimeStamp = messageTimeStamp;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }
}
