/*
 * Declares the Room operations on room_topic_members_data_table. It covers a bulk insert with
 * replacement, an update and a delete of single rows, and deletes by topic, by topic plus user, or
 * of every row. Reads return a topic's members, one member's isAdmin value and the table's row
 * count. RoomTopicMemberInterface_Impl below carries out each operation.
 */
package com.dordazo.socket.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface RoomTopicMemberInterface {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<RoomMembersDataTable> roomMembersDataTableArrayList);

    @Delete
    void delete(RoomMembersDataTable roomMembersDataTable);

    @Update
    void updateRoomTopicMemberData(RoomMembersDataTable roomMembersDataTable);

    @Query("SELECT * FROM room_topic_members_data_table")
    List<RoomMembersDataTable> getAll();

    /**
     * Removes every member row of the topic in one statement.
     */
    @Query("DELETE FROM room_topic_members_data_table where topicId = :topicId")
    void deleteByTopicId(String topicId);

    @Query("DELETE FROM room_topic_members_data_table where topicId =:topicId AND userId = :userId")
    void deleteByMemberId(String topicId,String userId);

    @Query("DELETE FROM room_topic_members_data_table")
    void deleteAll();

    @Query("SELECT * FROM room_topic_members_data_table where topicId =:topicId ")
    List<RoomMembersDataTable> getRoomTopicMemberListByTopicID(String topicId);

    /**
     * Returns isAdmin as an int; the implementation gives 0 when no row matches.
     */
    @Query("SELECT isAdmin FROM room_topic_members_data_table where topicId = :topicId AND userId = :userId")
    int isCheckAdmin(String topicId,String userId);

    @Query("SELECT COUNT(*) from room_topic_members_data_table")
    int countRoomTopicMember();
}
