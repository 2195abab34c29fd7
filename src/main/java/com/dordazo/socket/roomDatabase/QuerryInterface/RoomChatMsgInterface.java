/*
 * Declares the Room operations on room_chat_message_table, mostly keyed by topicId and
 * messageUniqueId. Reads return messages newest first by sentTime, and older history is paged with
 * LIMIT and OFFSET. Writes insert with replacement, patch a message found by its unique id, or
 * delete by topic, by id list or all rows. No method returns an observable or suspending type, so
 * each call blocks the calling thread until SQLite is done.
 */
package com.dordazo.socket.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface RoomChatMsgInterface {

    /**
     * With REPLACE, a row whose key collides with an existing one deletes and replaces that row
     * instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(RoomChatMsgTable... users);

    @Delete
    void delete(RoomChatMsgTable user);

    @Query("DELETE FROM room_chat_message_table where topicId = :topicId")
    void deleteWhereId(String topicId);

    @Query("SELECT * FROM room_chat_message_table ORDER BY topicId")
    List<RoomChatMsgTable> getAll();

    @Query("SELECT * FROM room_chat_message_table where topicId = :topicId ORDER BY sentTime DESC")
    List<RoomChatMsgTable> getChatMessageByTopicID(String topicId);

    /**
     * The status bound is inclusive: passing 2 returns the topic's rows whose messageStatus is 0,
     * 1 or 2.
     */
    @Query("SELECT * FROM room_chat_message_table where topicId = :topicId AND messageStatus <= :status ORDER BY sentTime DESC")
    List<RoomChatMsgTable> getUnDeliveredChatMessageByMessageStatus(String topicId, int status);

    /**
     * LIMIT 1 after the DESC sort keeps only the newest match; Room returns null when no row
     * matches.
     */
    @Query("SELECT * FROM room_chat_message_table where topicId = :topicId AND messageStatus = :messageStatus AND isDeleted = :isDeleted order by sentTime DESC LIMIT 1")
    RoomChatMsgTable getLastSyncMsg(String topicId, int messageStatus, int isDeleted);

    /**
     * Rows whose messageId is 0 are skipped, so only rows that hold a non-zero messageId can be
     * returned; null when none match.
     */
    @Query("SELECT * FROM room_chat_message_table where topicId = :topicId AND messageUniqueId = :messageUniqueId AND messageId != 0 order by sentTime DESC LIMIT 1")
    RoomChatMsgTable getServerChatMessageByTopicID(String topicId, String messageUniqueId);

    /**
     * Only rows with messageStatus 4 or 5 whose messageId compares greater than lastMessageId are
     * returned.
     */
    @Query("SELECT * FROM room_chat_message_table WHERE topicId = :topicId AND messageId > :lastMessageId AND (messageStatus = 4 OR messageStatus = 5) order by sentTime DESC")
    List<RoomChatMsgTable> getNewChatMessageByTopicID(String topicId, String lastMessageId);

    /**
     * Paging example: limit 20 and offset 40 skip the 40 newest matches and return the next 20,
     * still newest first.
     */
    @Query("SELECT * FROM room_chat_message_table WHERE topicId = :topicId AND messageId < :lastMessageId order by sentTime DESC LIMIT :limit OFFSET :offset")
    List<RoomChatMsgTable> getOldChatMessageByTopicID(String topicId, int limit, int offset, String lastMessageId);

    /**
     * Same paging as the overload above but without the messageId bound, so it pages through the
     * whole topic.
     */
    @Query("SELECT * FROM room_chat_message_table WHERE topicId = :topicId order by sentTime DESC LIMIT :limit OFFSET :offset")
    List<RoomChatMsgTable> getOldChatMessageByTopicID(String topicId, int limit, int offset);

    /**
     * Returns the messageId of the first matching row, or null when none match.
     */
    @Query("SELECT messageId FROM room_chat_message_table where topicId = :topicId AND messageUniqueId = :messageUniqueId AND messageStatus =:messageStatus")
    String ifExistLocalRecord(String topicId, String messageUniqueId, int messageStatus);

    @Query("SELECT messageId FROM room_chat_message_table where topicId = :topicId AND messageUniqueId = :messageUniqueId AND messageStatus =:messageStatus")
    String ifExistRecord(String topicId, String messageUniqueId, int messageStatus);

    @Query("DELETE FROM room_chat_message_table")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM room_chat_message_table")
    int countRoomChatMessageTable();

    // Removes the messages with the given ids
    @Query("DELETE FROM room_chat_message_table where messageId IN (:messageId)")
    void updateDeletedMsgByMsgId(ArrayList<String> messageId);


    /**
     * Every row that shares this messageUniqueId within the topic gets all four columns
     * overwritten; if none match, nothing changes and no error is raised.
     */
    @Query("UPDATE room_chat_message_table SET messageStatus =:messageStatus,messageId=:messageId,isDeleted=:isDeleted, sentTime=:sentTime WHERE messageUniqueId =:messageUniqueId AND topicId =:topicId")
    void updateByMessageUniqueID(String topicId,String messageUniqueId,int messageStatus,String messageId,String sentTime,String isDeleted);




}
