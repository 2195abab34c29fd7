/*
 * Declares the Room operations on room_topic_data_table. Most lookups, updates and deletes filter
 * on both topicId and userId, so the same topic can hold separate rows per user. Writes replace on
 * conflict, update whole rows by primary key, or set chosen columns. Reads return whole rows,
 * names, ids, category ids or a count.
 */
package com.dordazo.socket.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface RoomTopicInterface {

    /**
     * A colliding key replaces the stored topic row rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RoomTopicDataTable roomTopicData);

    /**
     * Matches on the entity's primary key; if no stored row has that key, nothing is changed.
     */
    @Update
    void updateRoomTopicDataTable(RoomTopicDataTable roomTopicData);

    @Delete
    void delete(RoomTopicDataTable roomTopicData);

    @Query("SELECT * FROM room_topic_data_table")
    List<RoomTopicDataTable> getAll();

    @Query("DELETE FROM room_topic_data_table")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<RoomTopicDataTable> roomTopicDataArrayList);

    /**
     * Returns null when the topic is not stored for this user.
     */
    @Query("SELECT topicName FROM room_topic_data_table where topicId = :topicId AND userId = :userId")
    String getTopicNameByTopicID(String topicId, String userId);

    /**
     * The array is expanded to one placeholder per element; an empty array deletes nothing.
     */
    @Query("DELETE FROM room_topic_data_table where topicId IN (:topicId) AND userId =:userId")
    void deleteByTopicId(String[] topicId,String userId);

    @Query("SELECT * FROM room_topic_data_table where topicId = :topicId AND userId =:userId")
    RoomTopicDataTable getRoomChatMsgTableByTopicID(String topicId,String userId);

    @Query("UPDATE room_topic_data_table SET topicName = :topicName, unreadMessageCount = :unreadMessageCount WHERE topicId = :topicId  AND userId =:userId")
    void updateSingleColumn(String topicName, int unreadMessageCount,String topicId,String userId);

    /**
     * Counts the user's topic rows; it does not add up unreadMessageCount.
     */
    @Query("SELECT COUNT(*) FROM room_topic_data_table WHERE userId =:userId")
    int countUnreadInTopicTable(String userId);

    @Query("DELETE FROM room_topic_data_table where topicId = :topicId AND userId =:userId")
    void deleteByTopicId(String topicId, String userId);

    @Query("SELECT topicId FROM room_topic_data_table WHERE userId =:userId")
    List<String> getTopicIdList(String userId);

    /**
     * For this int return, a missing row yields 0.
     */
    @Query("SELECT topicCategoryId FROM room_topic_data_table where topicId = :topicId AND userId =:userId")
    int getTopicCategoryIdByTopicID(String topicId,String userId);

    @Query("UPDATE room_topic_data_table SET isAdmin = :isAdmin WHERE topicId = :topicId AND userId =:userId")
    void updateIsAdmin(boolean isAdmin, String topicId, String userId);

    /**
     * Rows holding the zero date literal are left out, and the rest sort by CreatedDate as text,
     * which is chronological only while every date has the same fixed-width layout.
     */
    @Query("SELECT * FROM room_topic_data_table WHERE userId =:userId ANd CreatedDate != '0000-00-00 00:00:00'  ORDER BY CreatedDate DESC")
    List<RoomTopicDataTable> getDESCAll(String userId);

}
