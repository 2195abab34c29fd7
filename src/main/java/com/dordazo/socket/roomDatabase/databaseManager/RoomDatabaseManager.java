/*
 * Keeps the chat's local Room data in step with the server and serves it back to callers: topics,
 * chat messages and topic members. Every method reaches the DAOs through
 * ChatDatabase.getInstance(), and topic lookups are matched on both the topic id and the current
 * institute user id from CommonUtils.GetData. Server JSON comes in through storeTopicsIntoDatabase
 * and insertTopicMemberList, which turn it into RoomTopicDataTable and RoomMembersDataTable rows.
 * The other methods pass calls through to a DAO, choosing the query by argument, insert a locally
 * created message, or empty a table.
 */
package com.dordazo.socket.roomDatabase.databaseManager;

import android.content.Intent;

import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.socket.roomDatabase.database.ChatDatabase;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomDatabaseManager {

    private static final String TAG = RoomDatabaseManager.class.getSimpleName();
    /**
     * Written only inside the synchronized getInstance, so at most one manager is created.
     */
    private static volatile RoomDatabaseManager instance = null;

    /**
     * Creates the manager on the first call; the method lock makes concurrent first calls get the
     * same instance.
     */
    public static synchronized RoomDatabaseManager getInstance() {
        if (instance == null) {
            instance = new RoomDatabaseManager();
        }
        return instance;
    }
    /**
     * Applies one topic payload in three passes that must stay in this order: "nodata" inserts
     * topics missing locally, "conv" refreshes topics that already have a row, and "topic" sets
     * admin flags. The inserts are written before the "conv" lookups run, so a topic listed in
     * both arrays of one payload gets its details in this same call. synchronized keeps
     * overlapping payloads on this instance from interleaving.
     */
    public synchronized void storeTopicsIntoDatabase(JSONObject jsonObjectFromServer) {
        try {

            JSONArray tmpJSONArray = jsonObjectFromServer.optJSONArray("nodata");

            ArrayList<RoomTopicDataTable> mnewDTOs = new ArrayList<>();
            // An absent or empty array skips the loop, and insertAll then gets an empty list.
            if (tmpJSONArray!=null&&tmpJSONArray.length() > 0) {
                for (int i = 0; i < tmpJSONArray.length(); i++) {
                    // A JSONException on one element is printed and the loop goes on, so one bad
                    // entry does not drop the others. A non-object element throws
                    // ClassCastException instead, which reaches the outer catch and stops the
                    // whole method.
                    try {
                        JSONObject dataJsonObject =(JSONObject)tmpJSONArray.get(i);
                        RoomTopicDataTable dto = ChatDatabase.getInstance().getRoomTopicTable().getRoomChatMsgTableByTopicID(dataJsonObject.optString("tid"), CommonUtils.GetData.getInstituteUserId());
                        // Only topics with no row for this user are inserted; an existing row is
                        // left as it is for the "conv" pass to refresh.
                        if(dto==null){
                            dto = new RoomTopicDataTable();
                            Logger.i(TAG,"storeTopicsIntoDatabase: dataJsonObject >> "+dataJsonObject);
                            dto.setTopicId(dataJsonObject.optString("tid"));
                            dto.setCreatedByName(dataJsonObject.optString("un"));
                            dto.setTopicTimeStamp(dataJsonObject.optString("jd"));
                            dto.setInstituteUserId(CommonUtils.GetData.getInstituteUserId()+"");
                            mnewDTOs.add(dto);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            ChatDatabase.getInstance().getRoomTopicTable().insertAll(mnewDTOs);

            tmpJSONArray = jsonObjectFromServer.optJSONArray("conv");
            JSONObject dataJsonObject =null;
            if (tmpJSONArray!=null&&tmpJSONArray.length() > 0) {
                // ids and names collect every entry, including ones with no local row, and feed
                // only the log line after the loop.
                String[] ids=new String[tmpJSONArray.length()];
                String[] names=new String[tmpJSONArray.length()];
                for (int i = 0; i < tmpJSONArray.length(); i++) {
                    dataJsonObject =(JSONObject)tmpJSONArray.get(i);
                    RoomTopicDataTable dto = ChatDatabase.getInstance().getRoomTopicTable().getRoomChatMsgTableByTopicID(dataJsonObject.optString("_id"), CommonUtils.GetData.getInstituteUserId());
                    Logger.i(TAG,"<<<DTCLR>>> : Unread Count :  "+ dataJsonObject.optInt("uc"));
                    ids[i]=dataJsonObject.optString("_id");
                    names[i]=dataJsonObject.optString("tn");
                    // Conversations whose topic has no local row are skipped, because this pass
                    // only updates and never inserts.
                    if(dto!=null){
                        dto.setInstituteUserId(CommonUtils.GetData.getInstituteUserId()+"");
                        dto.setLastMessageContent(dataJsonObject.optString("msg"));
                        // Missing keys fall back to "" from optString and 0 from optInt, so a
                        // conversation sent without "uc" resets the unread count to 0.
                        dto.setUnreadCount(dataJsonObject.optInt("uc"));
                        dto.setMessageType(dataJsonObject.optInt("type"));
                        dto.setTopicName(dataJsonObject.optString("tn"));
                        dto.setLastMessageTimeStamp(dataJsonObject.optString("cd"));
                        dto.setFrom_un(dataJsonObject.optString("from_un"));
                        dto.setTo_un(dataJsonObject.optString("to_un"));
                        // The creator fields are overwritten with the sender of the latest message
                        // ("from_un" and "from"), replacing the "un" name stored at insert time.
                        dto.setCreatedByName(dataJsonObject.optString("from_un"));
                        dto.setCreatedById(dataJsonObject.optString("from"));
                        dto.setTopicCategoryId(dataJsonObject.optInt("tcategory"));
                        dto.setMcount(dataJsonObject.optInt("mcount"));
                        JSONArray membersJson= dataJsonObject.optJSONArray("mems");
                        Logger.i(TAG,"<<<DTCLR>>> : mems "+membersJson);
                        // Members are kept as the raw JSON array text, or "" when the array is
                        // absent or empty, so readers parse topicMemberList themselves.
                        if(membersJson!=null&&membersJson.length()>0)
                            dto.setTopicMemberList(membersJson.toString());
                        else
                            dto.setTopicMemberList("");
                        ChatDatabase.getInstance().getRoomTopicTable().updateRoomTopicDataTable(dto);
                    }
                }
                Logger.i(TAG,"storeTopicsIntoDatabase: "+ Arrays.toString(ids));
            }
            // Admin flags are written by a direct update keyed on "_id" and the user; optBoolean
            // writes false when "Admin" is missing.
            tmpJSONArray = jsonObjectFromServer.optJSONArray("topic");
            if (tmpJSONArray!=null&&tmpJSONArray.length() > 0) {
                for (int i = 0; i < tmpJSONArray.length(); i++) {
                    dataJsonObject =(JSONObject)tmpJSONArray.get(i);
                    ChatDatabase.getInstance().getRoomTopicTable().updateIsAdmin(dataJsonObject.optBoolean("Admin"),dataJsonObject.optString("_id") ,CommonUtils.GetData.getInstituteUserId());
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a non-object element in "conv" or "topic", ends the
            // method here. Rows already inserted or updated by earlier DAO calls stay as they are.
            e.printStackTrace();
        }
    }

    /**
     * Deletes the topic row only for the current institute user; failures are printed and not
     * rethrown.
     */
    public void removeTopicFromLocalDatabase(String topicId) {
        try {
            //Remove Selected Topic
            ChatDatabase.getInstance().getRoomTopicTable().deleteByTopicId(topicId , CommonUtils.GetData.getInstituteUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<RoomTopicDataTable> getTopicListFromLocalDatabase(String isSearch) {
        // isSearch goes straight to the DAO's getDESCAll query.
        return ChatDatabase.getInstance().getRoomTopicTable().getDESCAll(isSearch);
    }

    /**
     * Finds the message by topic and unique id and writes the status, server id and created date,
     * with "0" as the DAO's last argument.
     */
    public void  updateLocalChatMessageIntoDatabase(String topicId, String mUniqueID, String mServerID, String createdDate, String tempId, int messageStatus) {
        ChatDatabase.getInstance().getRoomChatMessageTable().updateByMessageUniqueID(topicId, mUniqueID, messageStatus, mServerID, createdDate, "0");
    }

    /**
     * An empty onlyNewChatMessages returns the whole topic history. Any other value is passed on
     * as the last inserted timestamp, so only newer messages come back. A null argument throws
     * NullPointerException.
     */
    public List<RoomChatMsgTable> getNewChatMessagesFromTopicId(String topicId, String onlyNewChatMessages) {
        if (onlyNewChatMessages.equalsIgnoreCase("")) {
            //Retrieve Complete Chat Messages
            return ChatDatabase.getInstance().getRoomChatMessageTable().getChatMessageByTopicID(topicId);
        } else {
            //Retrieve Only New Messages From Last Inserted TimeStamp
            return ChatDatabase.getInstance().getRoomChatMessageTable().getNewChatMessageByTopicID(topicId, onlyNewChatMessages);
        }
    }

    /**
     * Pages through older messages using totalLimit and currentPageIndex. A non-empty
     * oldMessageTimeStamp is added as an extra argument to the query. A null argument throws
     * NullPointerException.
     */
    public List<RoomChatMsgTable> getOldChatMessagesFromTopicId(String topicId, int currentPageIndex, int totalLimit, String oldMessageTimeStamp) {
        if (oldMessageTimeStamp.equalsIgnoreCase("")) {
            return ChatDatabase.getInstance().getRoomChatMessageTable().getOldChatMessageByTopicID(topicId, totalLimit, currentPageIndex);
        } else {
            return ChatDatabase.getInstance().getRoomChatMessageTable().getOldChatMessageByTopicID(topicId, totalLimit, currentPageIndex, oldMessageTimeStamp);
        }
    }

    public RoomChatMsgTable getServerChatMessageByTopicID(String messageUniqueID, String topicId) {
        // The DAO takes the topic id first, so the two arguments swap places here.
        return ChatDatabase.getInstance().getRoomChatMessageTable().getServerChatMessageByTopicID(topicId, messageUniqueID);
    }

    /**
     * Builds and inserts one message row stamped twice with the device's current time: as a UTC
     * string in the yyyy-MM-dd hh:mm:ss z pattern and as epoch milliseconds. The server date is
     * stored as given, in its own field. The return value is always -1, not a row id.
     */
    public long storeLocalChatMessageIntoDatabase(String message, String senderId, String topicId, int chatType, String messageDateFromServer, String tempId, String senderName, String from_un, String to_un,String unique_id,int status) {
        RoomChatMsgTable dto = new RoomChatMsgTable();

        String format = "yyyy-MM-dd hh:mm:ss z";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Epoch milliseconds do not depend on the calendar's zone, so the GMT calendar gives the
        // same value as the system clock.
        long mMessageTimeStamp = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
        String mCreatedDateTime = sdf.format(new Date());
        dto.setMessage(message);
        dto.setMessageType(chatType);
        dto.setSenderId(senderId);
        dto.setMessageDate(mCreatedDateTime);
        dto.setMessageTimeStamp(mMessageTimeStamp);
        dto.setMessageDateFromServer(messageDateFromServer);
        dto.setTopicId(topicId);
        dto.setTempId(tempId);
        dto.setSenderName(senderName);
        dto.setMessageStatus(status);
        dto.setMessageId(unique_id);

        dto.setFrom_un(from_un);
        dto.setTo_un(to_un);
        ChatDatabase.getInstance().getRoomChatMessageTable().insertAll(dto);
        return -1L;


    }

    public RoomTopicDataTable getTopicInfoByTopicID(String topicId) {
        // Topic lookup is scoped to the current institute user, like the lookups in
        // storeTopicsIntoDatabase.
        return ChatDatabase.getInstance().getRoomTopicTable().getRoomChatMsgTableByTopicID(topicId, CommonUtils.GetData.getInstituteUserId());
    }

    /**
     * The DAO takes the unique id and value first, then the column and table names, so the order
     * differs from this signature.
     */
    public void updateTopicTable(String column, String UniqueID, int value, String tableName) {
        ChatDatabase.getInstance().getRoomTopicTable().updateSingleColumn(UniqueID, value, column, tableName);
    }

    public ArrayList<RoomMembersDataTable> getTopicMemberListByTopicID(String topicId) {
        ArrayList<RoomMembersDataTable> mArrRoomMembersTables = new ArrayList<>();
        // The DAO result is copied into a new ArrayList, so callers get a mutable list of that
        // concrete type.
        mArrRoomMembersTables.addAll(ChatDatabase.getInstance().getRoomTopicMemberTable().getRoomTopicMemberListByTopicID(topicId));
        return mArrRoomMembersTables;
    }

    public int isCheckAdmin(String topicId, String userId) {
        return ChatDatabase.getInstance().getRoomTopicMemberTable().isCheckAdmin(topicId, userId);
    }
    public void deleteMember(String memberId , String topicId) {
       // The DAO takes the topic id first, so the arguments swap places here.
       ChatDatabase.getInstance().getRoomTopicMemberTable().deleteByMemberId(topicId, memberId);
    }
    /**
     * Acts only on packets whose "en" is "TMLR" in any letter case. It replaces every stored
     * member of the topic with the list in data.members, then broadcasts the whole packet. A
     * missing "en", "data" or "members" key throws JSONException, which is printed, and then
     * nothing is stored or broadcast.
     */
    public void insertTopicMemberList(JSONObject object){
        try {
            if (object.getString("en").equalsIgnoreCase("TMLR")) {
                ArrayList<RoomMembersDataTable> mnewDTOs = new ArrayList<>();
                JSONArray tmpJSONArray = object.getJSONObject("data").getJSONArray("members");
                // The topic to clear comes from the first member with a non-empty "tid". With an
                // empty members array it stays "", and the delete runs with "".
                String topicUniqueId = "";
                for (int i = 0; i < tmpJSONArray.length(); i++) {
                    JSONObject dataJsonObject = (JSONObject) tmpJSONArray.get(i);
                    RoomMembersDataTable dto = new RoomMembersDataTable();
                    if (topicUniqueId.equalsIgnoreCase("")) {
                        topicUniqueId = dataJsonObject.optString("tid");
                    }
                    dto.setTopicId(dataJsonObject.optString("tid"));
                    dto.setUserName(dataJsonObject.optString("un"));
                    dto.setProfilePic(dataJsonObject.optString("pp"));
                    dto.setMemberId(dataJsonObject.optString("_id"));
                    String tId = dataJsonObject.optString("uid");
                    // The user id is the second "_"-separated part of "uid": "inst_42" gives "42"
                    // and "a_b_c" gives "b". "42" splits into one part and "_" into none, and both
                    // cases keep the whole uid.
                    String[] SplittedId = tId.split("_");
                    if (SplittedId.length > 0) {
                        if (1 < SplittedId.length)
                            dto.setUserId(SplittedId[1]);
                        else
                            dto.setUserId(dataJsonObject.optString("uid"));
                    } else {
                        dto.setUserId(dataJsonObject.optString("uid"));
                    }
                    dto.setCreatedDate(dataJsonObject.optString("jd"));
                    dto.setAdminUserId(dataJsonObject.optString("auid"));
                    dto.setRoleId(dataJsonObject.optInt("rid"));
                    dto.setIsAdmin(dataJsonObject.optInt("isAdmin"));
                    // subAdmin is set only when the key is present; otherwise the entity keeps its
                    // own default.
                    if(dataJsonObject.has("subAdmin")){
                        dto.setSubAdmin(dataJsonObject.optBoolean("subAdmin"));
                    }

                    mnewDTOs.add(dto);
                }
                // Deleting before inserting makes the stored list an exact replacement, so members
                // the server no longer sends are removed.
                ChatDatabase.getInstance().getRoomTopicMemberTable().deleteByTopicId(topicUniqueId);
                ChatDatabase.getInstance().getRoomTopicMemberTable().insertAll(mnewDTOs);
                //Here Send The Broadcast Message
                Intent intent = new Intent();
                // The broadcast goes out even when the member list was empty; receivers get the
                // raw packet text under "messagePacket".
                intent.setAction("broadcastAction_DTCLR");
                intent.putExtra("messagePacket", object.toString());
                MyApplication.getAppContext().sendBroadcast(intent);

            }
        }catch (JSONException  e){
            e.printStackTrace();
        }



    }

    public void storeDataIntoLocalDatabase(String messageToSend, int chatType, String INSTITUTEID, String topicId, String messageDateFromServer, String tempId, String senderName, String from_un, String to_un, String unique_id, int status) {
        // Forwards with INSTITUTEID in the senderId position and chatType moved after topicId; the
        // -1 result is dropped.
        getInstance().storeLocalChatMessageIntoDatabase(messageToSend, INSTITUTEID, topicId, chatType, messageDateFromServer, tempId, senderName, from_un, to_un, unique_id, status);
    }

    public void deleteAllChatMsg(){
        // Empties only the message table; topics and members are emptied by the next two methods.
        ChatDatabase.getInstance().getRoomChatMessageTable().deleteAll();
    }

    public void deleteAllTopic(){
        ChatDatabase.getInstance().getRoomTopicTable().deleteAll();
    }

    public void deleteAllTopicMember(){
        ChatDatabase.getInstance().getRoomTopicMemberTable().deleteAll();
    }
}
