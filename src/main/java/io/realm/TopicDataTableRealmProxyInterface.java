/*
 * Declares the Realm accessor pairs for a topic record: String and int identifiers, names, counts
 * and the latest-message fields. Each property is read and written only through its own realmGet$
 * and realmSet$ pair.
 */
package io.realm;

public interface TopicDataTableRealmProxyInterface {
    /**
     * topicId is a String, while id just below is a separate int, so the record carries two
     * identifier properties of different types that must not be mixed up.
     */
    public String realmGet$topicId();
    public void realmSet$topicId(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$topicName();
    public void realmSet$topicName(String value);
    public int realmGet$topicCategoryId();
    public void realmSet$topicCategoryId(int value);
    public String realmGet$topicCategoryName();
    public void realmSet$topicCategoryName(String value);
    public int realmGet$createdById();
    public void realmSet$createdById(int value);
    public String realmGet$createdByName();
    public void realmSet$createdByName(String value);
    public String realmGet$lastMessageContent();
    public void realmSet$lastMessageContent(String value);
    public String realmGet$lastMessageId();
    public void realmSet$lastMessageId(String value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public String realmGet$topicMemberList();
    public void realmSet$topicMemberList(String value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    /**
     * Timestamps are stored as Strings, so sorting them compares characters, which matches time
     * order only when every value uses the same fixed-width format.
     */
    public String realmGet$topicTimeStamp();
    public void realmSet$topicTimeStamp(String value);
    public String realmGet$lastMessageTimeStamp();
    public void realmSet$lastMessageTimeStamp(String value);
}
