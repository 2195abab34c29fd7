/*
 * Keeps one process-wide Room database holding the topic, member and message tables. It is opened
 * on the first getInstance call with the application context and exposes one DAO accessor per
 * table.
 */
package com.dordazo.socket.roomDatabase.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordazo.socket.roomDatabase.QuerryInterface.RoomChatMsgInterface;
import com.dordazo.socket.roomDatabase.QuerryInterface.RoomTopicInterface;
import com.dordazo.socket.roomDatabase.QuerryInterface.RoomTopicMemberInterface;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;
import com.dordazo.webserviceConstant.MyApplication;

/**
 * Local store of the chat module: topics, their members and the messages of each topic.
 */
@Database(entities = {RoomTopicDataTable.class, RoomChatMsgTable.class, RoomMembersDataTable.class}, version = 1)
public abstract class ChatDatabase extends RoomDatabase {

    // File name under the app's database directory; a different name opens a separate, empty
    // database.
    private static final String DB_NAME = "chatDatabase.db";

    private static volatile ChatDatabase instance;

    // Synchronized, so threads racing on the first call still build only one database; later calls
    // return the stored instance.
    public static synchronized ChatDatabase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    private static ChatDatabase create() {
        // allowMainThreadQueries stops Room's main-thread check from throwing, so DAO calls may
        // run on the UI thread.
        return Room.databaseBuilder(MyApplication.getAppContext(),
                ChatDatabase.class,
                DB_NAME).allowMainThreadQueries()
                .build();
    }

    public abstract RoomTopicInterface getRoomTopicTable();
    public abstract RoomChatMsgInterface getRoomChatMessageTable();
    public abstract RoomTopicMemberInterface getRoomTopicMemberTable();
}
