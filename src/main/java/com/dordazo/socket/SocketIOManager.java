/*
 * Keeps one shared Socket.IO chat connection and turns app actions into encrypted JSON packets.
 * Connecting starts with a REST call that returns an encrypted socket address. The address is
 * decrypted, parsed into a URL and connected to. On connect, the chat configuration is fetched
 * first if no database id is stored; after that, listeners are registered and a CU packet
 * registers the user. Every outgoing packet is a JSON object with an "en" event name and a "data"
 * object, encrypted and emitted on "req". Incoming "res" payloads are decrypted and dispatched by
 * "en" to Room database updates and app-wide broadcasts. The socket, the singleton and the last
 * context are static fields shared by all of these steps.
 */
package com.dordazo.socket;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.ChatConfiguration;
import com.dordazo.model.ChatUploadAttachmentModel;
import com.dordazo.model.SocketConfiguration;
import com.dordazo.model.SocketURL;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.roomDatabase.database.ChatDatabase;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import com.dordazo.socket.utils.AESSecurityAlgorithm;
import com.dordazo.socket.utils.FileOperation;
import com.dordazo.webserviceConstant.MyApplication;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocketIOManager {

    private static final String TAG = SocketIOManager.class.getSimpleName();

    /**
     * The one live socket used by every send and listener method. It is null until the first
     * connect and is replaced, not reused, on each call to connectSocketIOWithServer, so listeners
     * always attach to the newest socket.
     */
    private static Socket mSocket;

    /**
     * The singleton returned by getInstance. It is volatile so a value written under the class
     * lock is seen by other threads that read it without the lock.
     */
    private static volatile SocketIOManager mSocketIOManager;

    /**
     * The context from the most recent getInstance call. It is overwritten on every call, even
     * when the instance already exists, and inside this class it is only passed back into
     * getInstance.
     */
    private static Context mActivity;

    /**************************************************************************************************************************
     * @param : mActivity = in this method we check fragment socketIOManager instance is already present or not,
     *        at the time of the first creation of fragment socketIOManager instance was created
     * @return : return socketIOManager instance within next time
     **********************************************************************************************************************/
    public static SocketIOManager getInstance(Context mActivity) {
        // Replaces the stored context before the existence check, so the newest caller's context
        // is kept even when no new instance is created.
        SocketIOManager.mActivity = mActivity;
        // Preferences are initialised with the application context on every call, because the
        // connect, configuration and sync steps read and write SharedPreferenceUtil.
        SharedPreferenceUtil.init(MyApplication.getAppContext());
        // The instance is built only while the field is still null. Later calls return the same
        // object and ignore construction.
        if (mSocketIOManager == null) {
            synchronized (SocketIOManager.class) {
                mSocketIOManager = new SocketIOManager();
            }
        }
        return mSocketIOManager;
    }

    /**************************************************************************************************************************
     * @return throw runtime exception and if socketIOManager instance is already present you can get the instance only not
     * create new instance
     **********************************************************************************************************************/
    public SocketIOManager() {
        // Constructing a second instance by hand throws once the singleton exists, so getInstance
        // stays the way to obtain the object.
        if (mSocketIOManager != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    /**************************************************************************************************************************
     * @Method - kickOffSocketIOConnection()
     * @Description - fetches the socket URL from the server and then connects to it
     */
    public void kickOffSocketIOConnection() {
        // A connection always begins by asking the server for the socket address; no address is
        // cached between attempts.
        callWebServiceFetchSocketURL();
    }

    private void callWebServiceFetchSocketURL() {
        // With no network the method returns quietly and schedules no retry; the next send on a
        // missing or disconnected socket calls it again.
        if (!CommonUtil.isInternetAvailabel(MyApplication.getAppContext())) {
            return;
        }
        ApiController.getAPIInterface().getSocketURL().enqueue(new Callback<SocketURL>() {
            @Override
            public void onResponse(Call<SocketURL> call, Response<SocketURL> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, and an empty body is
                // also possible, so both end the attempt without connecting.
                if (response.body() == null) {
                    return;
                }
                Logger.i(TAG, "onResponse: >> " + response.body().getData());
                // The address arrives as one encrypted string in the data field. It is decrypted
                // with the same AES helper that handles socket payloads and then parsed as a
                // SocketConfiguration JSON object.
                String decryptedResponse = AESSecurityAlgorithm.decrypt(response.body().getData());
                SocketConfiguration socketConfiguration = new Gson().fromJson(decryptedResponse, SocketConfiguration.class);
                String socketURL = socketConfiguration.getProto() + "://" + socketConfiguration.getHost() + ":" + socketConfiguration.getPort() + "/";
                Logger.i(TAG, "onResponse: socketURL >> " + socketURL);
                // The connect starts before the decrypted text is logged.
                // connectSocketIOWithServer catches its own exceptions, so the log line below
                // still runs when connecting fails.
                connectSocketIOWithServer(socketURL);
                Logger.i(TAG, "onResponse: decrypted Data >> " + decryptedResponse);
            }

            // A failed address request is ignored: nothing is logged and no retry is scheduled
            // here.
            @Override
            public void onFailure(Call<SocketURL> call, Throwable t) {
            }
        });
    }


    /**
     * Fetches the chat configuration for the current institute id. It runs only when a socket
     * connect finds no stored database id, and it leads to the same listener and CU steps as the
     * normal connect path.
     */
    private void callWebServiceGetChatConfiguration() {
        if (!CommonUtil.isInternetAvailabel(MyApplication.getAppContext())) {
            return;
        }
            ApiController.getAPIInterface().getChatConfiguration(CommonUtils.GetData.getInstituteId()).enqueue(new Callback<ChatConfiguration>() {
                @Override
                public void onResponse(Call<ChatConfiguration> call, Response<ChatConfiguration> response) {
                    ChatConfiguration configObjectDataModule = response.body();
                    if (configObjectDataModule != null) {
                        // Only status 0 is acted on. Any other status, or a status 0 reply with no
                        // data, leaves the socket connected but with no "res" listener and no CU
                        // packet sent.
                        switch (configObjectDataModule.getStatus()) {
                            case 0: {
                                if (configObjectDataModule.getData() == null) {
                                    return;
                                }
                                // db_id and app_identifier_id are stored as strings under
                                // "database_id" and "device_config_id". save() below writes them
                                // to storage before the CU packet is built.
                                SharedPreferenceUtil.putValue("database_id", String.valueOf(configObjectDataModule.getData().getDb_id()));
                                SharedPreferenceUtil.putValue("device_config_id", String.valueOf(configObjectDataModule.getData().getApp_identifier_id()));
                                SharedPreferenceUtil.save();
                                // Listeners are registered before CU is sent, so the server's
                                // reply to CU, arriving on "res", already has a handler.
                                SocketIOManager.this.startSocketListening();
                                SocketIOManager.this.connectUserWithSocketIO();
                                break;
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<ChatConfiguration> call, Throwable t) {
                    // Network and parsing failures of the configuration call go to the shared
                    // failure routine; the socket itself stays open.
                    CommonUtils.apiResultFailureProcedure(t);
                }
            });
    }

    /**************************************************************************************************************************
     * @param : socketURL = connection establish socketURL
     * @Method - connectSocketIOWithServer()
     * @Description - establishing socket connection with node server
     */
    public void connectSocketIOWithServer(final String socketURL) {
        try {
            // A previous socket is closed only if it is still connected. A socket that exists but
            // is not connected is simply replaced by the new one.
            if (mSocket != null) {
                if (mSocket.connected()) {
                    mSocket.disconnect();
                    mSocket.close();
                }
            }

            IO.Options options = new IO.Options();
            // forceNew makes the library build a new manager instead of reusing one cached for the
            // same URL, so old listeners do not carry over.
            options.forceNew = true;
            // A negative timeout means the Socket.IO Java manager schedules no connect timeout
            // timer, so the connection attempt has no time limit.
            options.timeout = -1;
            // Automatic reconnection is off. A new connection only happens when
            // sendMessagePackageToSocketIO finds the socket missing or disconnected and calls
            // kickOffSocketIOConnection.
            options.reconnection = false;
            options.secure = true;
            // The same OkHttp client is used for both HTTP polling and WebSocket transport in
            // these options.
            options.callFactory = MyApplication.getUnsafeOkHttpClient();
            options.webSocketFactory = MyApplication.getUnsafeOkHttpClient();
            // Setting the IO defaults changes the OkHttp factories for every socket later created
            // through IO in this process, not only this one.
            IO.setDefaultOkHttpWebSocketFactory(MyApplication.getUnsafeOkHttpClient());
            IO.setDefaultOkHttpCallFactory(MyApplication.getUnsafeOkHttpClient());

            // IO.socket parses the URL and can throw URISyntaxException. That is caught by the
            // catch below, which leaves mSocket pointing at the previous socket.
            mSocket = IO.socket(socketURL, options);

            // Runs when the socket finishes connecting. An empty stored database id means the
            // configuration has not been fetched yet, so it is fetched first; otherwise listeners
            // and the CU packet follow at once.
            mSocket.on("connect", args -> {
                if (CommonUtils.GetData.getDatabaseId().length() == 0) {
                    callWebServiceGetChatConfiguration();
                } else {
                    startSocketListening();
                    connectUserWithSocketIO();
                }
            });

            // args[0] carries the disconnect reason given by the library. This listener stays in
            // addition to the one added in startSocketListening.
            mSocket.on("disconnect", args -> {
                Logger.i(TAG, "call: OnDisconnect >> " + args[0]);
            });

            mSocket.on("connect_error", args -> {
                Logger.i(TAG, "call: OnConnectionError >> " + args[0]);
            });

            mSocket.on("connect_timeout", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Logger.i(TAG, "call: OnConnectionTimeout >> " + args[0]);
                }
            });

            // Reconnection is disabled in the options above, so the library's own retry logic will
            // not fire this event.
            mSocket.on("reconnect", args -> {
                Logger.i(TAG, "call: OnReconnect >> " + args[0]);
            });

            // connect() returns at once; success or failure is reported later through the
            // listeners registered above.
            mSocket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @Method - disconnectSocketIO()
     * @Description - disconnect socket connection
     */
    public void disconnectSocketIO() {
        try {
            // Only a connected socket is shut down. The field keeps its reference, so a later send
            // sees a non-null, disconnected socket and triggers a new connection.
            if (mSocket != null && mSocket.connected()) {
                mSocket.disconnect();
                mSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @Method - startSocketListening()
     * @Description - listening all data from the node server and according to the operation perform the action
     */
    public void startSocketListening() {
        // Requires mSocket to be non-null. It is called from the connect path after a new socket
        // exists, and each socket gets its listeners once because reconnection is off and each
        // connect creates a new socket.
        Logger.i(TAG, "startSocketListening: Method is calling $$$$$$$$$$$$$$$$$$$");

        // Each "res" payload is expected to be one encrypted string in args[0]. It is decrypted,
        // parsed as JSON and dispatched; a non-string payload, a bad decrypt or invalid JSON ends
        // in the catch below, and that packet is dropped.
        mSocket.on("res", args -> {
            try {
                String decrypted = AESSecurityAlgorithm.decrypt((String) args[0]);
                Logger.i(TAG, "startSocketListening: decryptedData >> " + decrypted);

                JSONObject messagePacket = new JSONObject(decrypted);
                doChatDataResponseOperation(messagePacket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A second "disconnect" listener on the same socket; the Socket.IO emitter calls both this
        // one and the one added at connect.
        mSocket.on("disconnect", (Object[] args) -> {
            Logger.i(TAG, "startSocketListening: DISCONNECT EVENT >> Response >> " + args[0]);
        });
        mSocket.on("ping", (Object[] args) -> {
            Logger.i(TAG,mSocket.connected() + " startSocketListening: PING EVENT >> Response >> " + args.length);
        });
    }

    /**************************************************************************************************************************
     * @Method - doChatDataResponseOperation()
     * @param packetMessage decrypted packet received from the server
     * @Description - handles the packet according to its event name
     */
    public void doChatDataResponseOperation(JSONObject packetMessage) {
        try {
            // A packet with no "en" field has no event name to dispatch on and is ignored.
            if (!packetMessage.has("en")) {
                return;
            }
            String strReceivedEventName = packetMessage.getString("en");
            Logger.i(TAG, "doChatDataResponseOperation: received EVENT_NAME >> " + strReceivedEventName);
            Logger.i(TAG, "doChatDataResponseOperation: received EVENT_NAME >> " + packetMessage);
            JSONObject mainPacketDataJsonObject = null;
            Intent mIntent;
            // Event names not listed below fall through the switch and have no effect.
            switch (strReceivedEventName) {
                // AMR builds an intent but does not broadcast it. Its only outgoing effect is a
                // TML request for the topic id found at data.tid.
                case "AMR":
                    mIntent = new Intent();
                    mIntent.setAction("broadcastAction_DTCLR");
                    // optJSONObject returns null when "data" is missing. The chained call then
                    // throws, and the outer catch ends handling of this packet.
                    getInstance(mActivity).fetchGroupMemberListFromSocketIO(packetMessage.optJSONObject("data").optString("tid"));
                    break;

                case "DTCLR":
                    Logger.i(TAG, "doChatDataResponseOperation: received DTCLR >> ");
                    // DTCLR topics are stored before the broadcast, so receivers that read the
                    // database see the new topics.
                    mainPacketDataJsonObject = packetMessage.optJSONObject("data");
                    RoomDatabaseManager.getInstance().storeTopicsIntoDatabase(mainPacketDataJsonObject);
                    mIntent = new Intent();
                    mIntent.setAction("broadcastAction_DTCLR");
                    mIntent.putExtra("messagePacket", packetMessage.toString());
                    MyApplication.getAppContext().sendBroadcast(mIntent);
                    break;

                case "DTCR":
                    Logger.i(TAG, "doChatDataResponseOperation: received DTCR >> " + packetMessage);
                      // The DTCR message list is written by a background AsyncTask. Its broadcast
                      // is sent from onPostExecute, after all rows are written, not from here.
                      new insertMessageJob(packetMessage).execute();
                    break;

                case "TCR":
                    try {
                        Logger.i(TAG, "doChatDataResponseOperation: received TCR >> ");
                        mainPacketDataJsonObject = packetMessage.optJSONObject("data");
                        // A TCR packet carries one message under data.gmd. Its server "_id" is
                        // read with getString, which throws if the id is missing, and the inner
                        // catch then skips this message.
                        JSONObject tcrMessageObject = mainPacketDataJsonObject.optJSONObject("gmd");
                        String messageId = tcrMessageObject.getString("_id");
                        Logger.i(TAG, "doChatDataResponseOperation: received messageId >> " + messageId);
                        Logger.i(TAG, "doChatDataResponseOperation: received TempID >> " + tcrMessageObject.optString("t_id"));
                        // A delivery acknowledgement (SMSD) is sent for every TCR message,
                        // including the echo of this user's own messages, before anything is
                        // stored.
                        sendDeliveryStatusOfParticularMessage(messageId);

                        Logger.i(TAG, "<<<TCR>>> " + tcrMessageObject.toString());

                        // The sender is matched with contains, not equals, against the stored
                        // socket user id. If the stored id is empty, every sender contains it, so
                        // every message takes the "own message" branch.
                        if(!tcrMessageObject.getString("from").contains(CommonUtils.GetData.getSocketUserId())) {
                            Logger.i(TAG, "<<<TCR>>> TRUE");
                            // The lookup uses topic id "tid" and temporary id "t_id" with flag 1.
                            // A null result means no matching row exists, so the message is
                            // inserted; otherwise the existing row is updated with the server id
                            // and date.
                            String isSend = ChatDatabase.getInstance().getRoomChatMessageTable().ifExistRecord(tcrMessageObject.optString("tid"), tcrMessageObject.optString("t_id"), 1);
                            if(isSend == null) {
                                RoomDatabaseManager.getInstance().storeDataIntoLocalDatabase(tcrMessageObject.optString("msg"),
                                        tcrMessageObject.optInt("type"), tcrMessageObject.optString("from"),
                                        tcrMessageObject.optString("tid"), tcrMessageObject.optString("cd"),
                                        tcrMessageObject.optString("t_id"), tcrMessageObject.optString("from_un"),
                                        tcrMessageObject.optString("from_un"), tcrMessageObject.optString("to_un"),
                                        messageId, 1);
                            } else {
                                RoomDatabaseManager.getInstance().updateLocalChatMessageIntoDatabase(tcrMessageObject.optString("tid"), tcrMessageObject.optString("t_id"),
                                        messageId, tcrMessageObject.optString("cd"),
                                        tcrMessageObject.optString("t_id"), 1);
                            }
                        } else {
                            Logger.i(TAG, "<<<TCR>>> FALSE");
                            // For this user's own message, the row created locally when it was
                            // sent is updated with the server id and "cd" date, found by the same
                            // tid and t_id pair.
                            RoomDatabaseManager.getInstance().updateLocalChatMessageIntoDatabase(tcrMessageObject.optString("tid"), tcrMessageObject.optString("t_id"),
                                    messageId, tcrMessageObject.optString("cd"),
                                    tcrMessageObject.optString("t_id"), 1);
                        }

                        // The broadcast follows the database write, so receivers that reload from
                        // the database see this message.
                        mIntent = new Intent();
                        mIntent.setAction("broadcastAction_DTCLR");
                        mIntent.putExtra("messagePacket", packetMessage.toString());
                        MyApplication.getAppContext().sendBroadcast(mIntent);
                    } catch (Exception e) {
                        // The inner catch keeps a bad TCR packet from reaching the outer handler.
                        // The break after it ends this case in both the success and the failure
                        // path.
                        e.printStackTrace();
                    } break;

                case "TMLR":
                    // The whole packet, not just its data object, is passed on for storing the
                    // member list.
                    RoomDatabaseManager.getInstance().insertTopicMemberList(packetMessage);
                    break;

                case "TITR":
                    // TITR is not stored; the raw packet is only broadcast to listening screens.
                    mIntent = new Intent();
                    mIntent.setAction("broadcastAction_DTCLR");
                    mIntent.putExtra("messagePacket", packetMessage.toString());
                    MyApplication.getAppContext().sendBroadcast(mIntent);
                    break;

                case "ATR":
                    // ATR and ETIR share the action "broadcastAction_ATR". Receivers tell them
                    // apart only by the isFlag extra, "Add" or "Edit", and no packet is attached.
                    Intent intentATR = new Intent();
                    intentATR.setAction("broadcastAction_ATR");
                    intentATR.putExtra("isFlag", "Add");
                    MyApplication.getAppContext().sendBroadcast(intentATR);
                    break;

                case "ETIR":
                    Intent mIntentETR = new Intent();
                    mIntentETR.setAction("broadcastAction_ATR");
                    mIntentETR.putExtra("isFlag", "Edit");
                    MyApplication.getAppContext().sendBroadcast(mIntentETR);
                    break;

                case "RTR":
                    // RTR uses the shared DTCLR action plus isRemoved=true, so receivers can tell
                    // a removal from an ordinary topic update.
                    Intent mIntentRTR = new Intent();
                    mIntentRTR.setAction("broadcastAction_DTCLR");
                    mIntentRTR.putExtra("messagePacket", packetMessage.toString());
                    mIntentRTR.putExtra("isRemoved", true);
                    MyApplication.getAppContext().sendBroadcast(mIntentRTR);
                    break;

                case "GMSIR":
                    // GMSIR is the only event sent on "broadcastAction_GMIR", with the full packet
                    // as the messagePacket extra.
                    Intent mIntentGMSIR = new Intent();
                    mIntentGMSIR.setAction("broadcastAction_GMIR");
                    mIntentGMSIR.putExtra("messagePacket", packetMessage.toString());
                    MyApplication.getAppContext().sendBroadcast(mIntentGMSIR);
                    break;

                case "GUD":
                    // A GUD request from the server is answered right away with a GUDR packet
                    // carrying the stored profile data.
                    sendUserDataToSocketServer();
                    break;

                case "CUR":
                    // Saves the server's data._id under "socket_user_id". getString throws if it
                    // is missing; the outer catch then skips both the sync and the broadcast.
                    SharedPreferenceUtil.putValue("socket_user_id", packetMessage.optJSONObject("data").getString("_id"));
                    SharedPreferenceUtil.save();
                    // The sync runs on the socket event thread before the broadcast, so resent
                    // messages and page requests are queued before screens react to CUR.
                    syncData();

                    Intent mIntentCUR = new Intent();
                    mIntentCUR.setAction("broadcastAction_DTCLR");
                    mIntentCUR.putExtra("messagePacket", packetMessage.toString());
                    MyApplication.getAppContext().sendBroadcast(mIntentCUR);
                    break;

                case "RMR":
                    Intent mIntentRMR = new Intent();
                    mIntentRMR.setAction("broadcastAction_DTCLR");
                    mIntentRMR.putExtra("messagePacket", packetMessage.toString());
                    MyApplication.getAppContext().sendBroadcast(mIntentRMR);
                    break;

                case "DELTCR":
                    // For DELTCR, "delmsg" is read from the top level of the packet, not from
                    // "data" as in DTCR. A packet without it does nothing at all.
                    JSONObject delObject = packetMessage.optJSONObject("delmsg");
                    if(delObject != null) {
                        // The single deleted message id is wrapped in a list because the table
                        // method takes a list. The list always has one element here, so the size
                        // check always passes.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(delObject.optString("_id"));
                        Logger.i(TAG, "delMesg >>>>> " + arrayList);
                        if(arrayList.size() > 0)
                        ChatDatabase.getInstance().getRoomChatMessageTable().updateDeletedMsgByMsgId(arrayList);

                        // The packet goes in a "messageDelete" extra instead of "messagePacket",
                        // which lets receivers on the shared action tell deletions apart.
                        Intent mIntentDELTCR = new Intent();
                        mIntentDELTCR.setAction("broadcastAction_DTCLR");
                        mIntentDELTCR.putExtra("messageDelete", packetMessage.toString());
                        MyApplication.getAppContext().sendBroadcast(mIntentDELTCR);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any JSON or database error in a case stops that packet only; the listener stays
            // registered for the next one.
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @Method - connectUserWithSocketIO()
     * @Description - sending data for user connectivity in node server
     */
    public void connectUserWithSocketIO() {
        // Builds the CU registration packet, for example
        // {"en":"CU","data":{"dbid":…,"appid":…,"iui":…,"did":<FCM token>,"det":"android"}}. The
        // database id and device configuration must already be stored, which is why it runs after
        // the configuration step.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "CU");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("dbid", CommonUtils.GetData.getDatabaseId());
            connectionObject.put("appid", CommonUtils.GetData.getDeviceConfiguration());
            connectionObject.put("iui", CommonUtils.GetData.getInstituteUserId());
            connectionObject.put("did", new SharedPreferenceManager().getFcmToken());
            connectionObject.put("det", "android");
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "establishSocketConnection: Socket Packet >> " + mPacketObject.toString());
            // If the socket is not connected at this moment, the packet is not sent; a new
            // connection is started instead, and that connection sends CU again from its connect
            // handler.
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @Method - sendUserDataToSocketServer()
     * @Description - sends the user's profile data to the node server
     */
    public void sendUserDataToSocketServer() {
        // Answers the server's GUD request. The packet repeats the five CU fields and adds role,
        // sub-role, year, profile picture, user name and institute id.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "GUDR");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("dbid", CommonUtils.GetData.getDatabaseId());
            connectionObject.put("appid", CommonUtils.GetData.getDeviceConfiguration());
            connectionObject.put("iui", CommonUtils.GetData.getInstituteUserId());
            connectionObject.put("did", new SharedPreferenceManager().getFcmToken());
            connectionObject.put("det", "android");
            connectionObject.put("rid", CommonUtils.GetData.getRoleId());
            connectionObject.put("srid", CommonUtils.GetData.getSubRoleId());
            connectionObject.put("yid", CommonUtils.GetData.getYearId());
            connectionObject.put("pp", CommonUtils.GetData.getUserProfilePicture());
            connectionObject.put("un", CommonUtils.GetData.getInstituteUserName());
            connectionObject.put("iid", CommonUtils.GetData.getInstituteId());
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "establishSocketConnection: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param msgId
     * @Description - requests the status info of a message
     */
    public void fetchMessageInfoFromSocketIO(String msgId) {
        // Sends a GMSI request holding one message id as "mid". The packet handled as GMSIR is
        // broadcast on its own action.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "GMSI");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("mid", msgId);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "fetchMessageInfoFromSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @Description - sends the typing status of a user in a topic
     */
    public void sendTypingStatusToSocketIO(String tid, String uid, String un, int typingStatus) {
        // Sends a TIT packet. typingStatus goes out unchanged as the integer "st", so callers
        // decide which values mean typing or stopped.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "TIT");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", tid);
            connectionObject.put("uid", uid);
            connectionObject.put("un", un);
            connectionObject.put("st", typingStatus);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "sendTypingStatusToSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends LOGOUT with only the user id. The socket is not disconnected here, so callers that
     * want the connection closed must also call disconnectSocketIO.
     */
    public void sendLogoutToSocketIO(String uid) {
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "LOGOUT");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("uid", uid);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "sendTypingStatusToSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param msgId
     * @Description - reports that a message was delivered
     */
    public void sendDeliveryStatusOfParticularMessage(String msgId) {
        // Sends SMSD for one message id. The TCR handler calls it automatically for each message
        // received.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "SMSD");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("mid", msgId);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "establishSocketConnection: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param msgId
     * @Description - reports that a message was seen
     */
    public void sendSeenStatusOfParticularMessage(String msgId) {
        // Sends SMSS for one message id. Nothing in this class calls it, so callers decide when a
        // message counts as seen.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "SMSS");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("mid", msgId);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "establishSocketConnection: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * Sends a chat message to a topic.
     ***********************************************************************************************************************/
    public void sendChatMessageToSocketIO(String chatMessage, String topicID, int messageType, String temp_id) {
        // Sends a TC chat message. The temporary id "t_id" is echoed back in TCR and DTCR packets,
        // where it is used with "tid" to find and update the local row. "frw" is fixed at 0, and
        // "tag" is the two-character string "[]", not a JSON array.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "TC");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", topicID);
            connectionObject.put("msg", chatMessage);
            connectionObject.put("type", messageType);
            connectionObject.put("t_id", temp_id);
            connectionObject.put("frw", 0);
            connectionObject.put("tag", "[]");
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "createNewTopicInSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * Removes the topic with the given id.
     ***********************************************************************************************************************/
    public void deleteTopicIntoSocketIO(String topciName) {
        // Sends RT. The parameter is named topciName but is written as "tid", so callers pass the
        // topic id here.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "RT");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", topciName);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "deleteTopicIntoSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends DELTC. The message id string is written to "mid" exactly as passed, so any joining of
     * several ids is up to the caller.
     */
    public void deleteMessage(String topicId, String msgIds) {
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "DELTC");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", topicId);
            connectionObject.put("mid", msgIds);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "deleteTopicIntoSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends ADMTC with the topic id and one user id. Removal uses the separate REATC event in
     * removeModerator.
     */
    public void addModerator(String topicId, String userId) {
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "ADMTC");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", topicId);
            connectionObject.put("uid", userId);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "deleteTopicIntoSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends ADCSM. The isAdmin integer is written under the "msg" key, not under a key of its own.
     */
    public void adminCanSendMessage(String topicId, int isAdmin) {
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "ADCSM");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", topicId);
            connectionObject.put("msg", isAdmin);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "deleteTopicIntoSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeModerator(String topicId, String userId) {
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "REATC");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", topicId);
            connectionObject.put("uid", userId);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "deleteTopicIntoSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param topicId,   user id
     *********************************************************************************************************************/
    public void addMemberIntoParticularTopic(String topicId, ArrayList<String> user_id) {
        // Sends AM. The user ids are copied into a JSON array in list order; an empty list sends
        // an empty array, and a null list throws inside the try and is only printed.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "AM");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("dbid", CommonUtils.GetData.getDatabaseId());
            connectionObject.put("tid", topicId);
            connectionObject.put("yid", CommonUtils.GetData.getYearId());
            JSONArray jsArray = new JSONArray();
            for (int i = 0; i < user_id.size(); i++) {
                jsArray.put(user_id.get(i));
            }
            connectionObject.put("mid", jsArray);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "addMemberIntoParticularTopic: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param topicId,   user id
     *********************************************************************************************************************/
    public void removeMemberIntoParticularTopic(String topicId, String user_id) {
        // Sends RM. Unlike AM, "mid" is one user id string, not an array, and the institute id is
        // added as "iid".
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "RM");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("dbid", CommonUtils.GetData.getDatabaseId());
            connectionObject.put("tid", topicId);
            connectionObject.put("mid", user_id);
            connectionObject.put("yid", CommonUtils.GetData.getYearId());
            connectionObject.put("iid", CommonUtils.GetData.getInstituteId());
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "addMemberIntoParticularTopic: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param topciName,   user id
     *********************************************************************************************************************/
    public void createNewTopicInSocketIO(String topciName, int topicCategory, ArrayList<String> user_id) {
        // Sends AT with the stored database id, the topic name and category, and the members as a
        // JSON array under "mem".
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "AT");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("dbid", CommonUtils.GetData.getDatabaseId());
            connectionObject.put("tn", topciName);
            connectionObject.put("tcategory", topicCategory);

            JSONArray jsArray = new JSONArray();
            for (int i = 0; i < user_id.size(); i++) {
                jsArray.put(user_id.get(i));
            }
            connectionObject.put("mem", jsArray);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "createNewTopicInSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param topciId,   topciName
     *********************************************************************************************************************/
    public void editTopicInSocketIO(String topciId, String topciName, int topicCategory) {
        // Sends ETI with the new name and category for an existing topic id; no member list is
        // included.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "ETI");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tn", topciName);
            connectionObject.put("tid", topciId);
            connectionObject.put("tcategory", topicCategory);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "createNewTopicInSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param tid,   tid = topic id
     * fetch member list in topic
     *********************************************************************************************************************/
    public void fetchGroupMemberListFromSocketIO(String tid) {
        // Sends TML for one topic id. It is called directly by callers and indirectly by the AMR
        // handler.
        JSONObject mPacketObject;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "TML");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", tid);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "fetchTopicListFromSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param tid,   tid = topic id
     * fetch topic list
     *********************************************************************************************************************/
    public void fetchTopicListFromSocketIO(ArrayList<String> tid) {
        // Sends DTCL with the given topic ids as a JSON array under "jtids". An empty list sends
        // an empty array.
        JSONObject mPacketObject;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "DTCL");
            JSONObject connectionObject = new JSONObject();
            JSONArray jsArray = new JSONArray();
            for (int i = 0; i < tid.size(); i++) {
                jsArray.put(tid.get(i));
            }
            connectionObject.put("jtids", jsArray);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "fetchTopicListFromSocketIO: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************************************************************************************************
     * @param tid
     * @param cd
     * @param page
     *
     ***********************************************************************************************************************/
    public void fetchChatMessageOfParticularTopic(String tid, String cd, int page) {
        // Sends DTC to request one page of a topic's messages relative to date "cd". syncData uses
        // page 0 with the server date of the last synced message.
        JSONObject mPacketObject = null;
        try {
            mPacketObject = new JSONObject();
            mPacketObject.put("en", "DTC");
            JSONObject connectionObject = new JSONObject();
            connectionObject.put("tid", tid);
            connectionObject.put("cd", cd);
            connectionObject.put("page", page);
            mPacketObject.put("data", connectionObject);
            Logger.i(TAG, "fetchChatMessageOfParticularTopic: Socket Packet >> " + mPacketObject.toString());
            sendMessagePackageToSocketIO(mPacketObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**************************************************************************************************************************
     * @Method - syncData()
     * @Description - #when socket is connect previous time is disconnect and we send some messages which messages are not delivered
     * so when app launch and socket is connect then messages are deliver
     */
    private void syncData() {
        Logger.i(TAG, "syncData(), called..");
        // Runs only while the "IsSyncData" flag is true. The flag is cleared before any work, so
        // if the loop fails partway, it is not repeated until something sets the flag again.
        if (SharedPreferenceUtil.getBoolean("IsSyncData", false)) {
            SharedPreferenceUtil.putValue("IsSyncData", false);
            // Topic ids are loaded for the current institute user; each topic is handled in turn
            // for both page requests and resends.
            List<String> instituteUserIDList = ChatDatabase.getInstance().getRoomTopicTable().getTopicIdList(CommonUtils.GetData.getInstituteUserId());

            for (String topicId : instituteUserIDList) {
                // When the table returns a last-synced message for the topic, a DTC request for
                // page 0 from that message's server date asks the server for anything newer.
                RoomChatMsgTable roomChatMsgTable = ChatDatabase.getInstance().getRoomChatMessageTable().getLastSyncMsg(topicId, 1, 0);
                if (roomChatMsgTable != null) {
                    Logger.i(TAG, "syncData(), called.. MessageId >> " + roomChatMsgTable.getMessage() + " >> " + roomChatMsgTable.getMessageId());
                    getInstance(mActivity).fetchChatMessageOfParticularTopic(roomChatMsgTable.getTopicId(), roomChatMsgTable.getMessageDateFromServer(), 0);
                }

                // These are the rows the table returns for status 0 in this topic; each is resent
                // below according to its message type.
                List<RoomChatMsgTable> unDeliveredMessageIdList = ChatDatabase.getInstance().getRoomChatMessageTable().getUnDeliveredChatMessageByMessageStatus(topicId, 0);
                Logger.i(TAG, "syncData(), called.. Offline Msg >> " + unDeliveredMessageIdList.size());
                if (unDeliveredMessageIdList != null && unDeliveredMessageIdList.size() > 0) {
                    for (int i = 0; i < unDeliveredMessageIdList.size(); i++) {
                        // Type 1 is uploaded with imageType 1 and type 2 with imageType 3, while
                        // other types are resent as text with their original temp id. The upload
                        // maps imageType 1 back to 1 and 3 back to 2, so the message type is kept:
                        // 1 becomes 1 and then 1, and 2 becomes 3 and then 2.
                        if (unDeliveredMessageIdList.get(i).getMessageType() == 1) {
                            callWebServiceUploadAttachmentIntoServer(unDeliveredMessageIdList.get(i), 1);
                        } else if (unDeliveredMessageIdList.get(i).getMessageType() == 2) {
                            callWebServiceUploadAttachmentIntoServer(unDeliveredMessageIdList.get(i), 3);
                        } else {
                            getInstance(mActivity).sendChatMessageToSocketIO(unDeliveredMessageIdList.get(i).getMessage(), unDeliveredMessageIdList.get(i).getTopicId(), unDeliveredMessageIdList.get(i).getMessageType(), unDeliveredMessageIdList.get(i).getTempId());
                        }
                    }
                }
            }

        }
    }


    /**************************************************************************************************************************
     * @param
     * @Method -callWebServiceUploadAttachmentIntoServer()
     * @Description - when we upload image into server then check status and upload image into server
     */
    private void callWebServiceUploadAttachmentIntoServer(RoomChatMsgTable roomChatMsgTable, int imageType) {

        // For attachment rows, the message field holds the local file path; the upload sends that
        // file and then replaces it with the server URL in the TC packet.
        String filePath = roomChatMsgTable.getMessage();
        String topicId = roomChatMsgTable.getTopicId();
        // The topic category is read from the database before the network check, so this query
        // runs even when the upload does not.
        int topicType = ChatDatabase.getInstance().getRoomTopicTable().getTopicCategoryIdByTopicID(topicId, CommonUtils.GetData.getInstituteUserId());

        if (!CommonUtil.isInternetAvailabel(MyApplication.getAppContext())) {
            return;
        }
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The attachment type, topic id and category are sent as plain request bodies next to the
        // file part.
        RequestBody rb_attachment_type = ApiController.getRequestBody(String.valueOf(imageType));
        RequestBody rb_topic_id = ApiController.getRequestBody(topicId);
        RequestBody rb_category = ApiController.getRequestBody(String.valueOf("" + topicType));

        ApiController.getAPIInterface().uploadImageForChatModule(rb_attachment_type, rb_topic_id, rb_category, multiPart).enqueue(new Callback<ChatUploadAttachmentModel>() {
            @Override
            public void onResponse(Call<ChatUploadAttachmentModel> call, Response<ChatUploadAttachmentModel> response) {
                ChatUploadAttachmentModel categoryObjectDataModule = response.body();
                Logger.i(TAG, "<<<Upload Response>>>" + response.body());
                if (categoryObjectDataModule != null) {
                    Logger.i(TAG, "<<<Upload Response>>>" + response.body().toString());
                    // Status 0 means the upload worked and data.file_url holds the stored file's
                    // URL.
                    if(categoryObjectDataModule.getStatus() == 0) {
                        String url = categoryObjectDataModule.getData().getFile_url();
                        // The file name is the text after the last '/'. For example,
                        // ".../up/a1.jpg" gives "a1.jpg"; a URL with no '/' gives the whole
                        // string, because lastIndexOf returns -1.
                        String subURL = url.substring(url.lastIndexOf('/') + 1);
                        int attachmentType = 1;
                        // imageType 2 becomes attachment type 4 and the file is not copied.
                        // imageType 3 becomes type 2 and the file is copied under the sender file
                        // path. Any other value becomes type 1 and the file is copied under the
                        // sender image path.
                        if(imageType == 2) {
                            attachmentType = 4;
                        } else if(imageType == 3){
                            attachmentType = 2;
                            FileOperation.getInstance().copyFile(filePath, FileOperation.getInstance().getSenderFilePath(MyApplication.getAppContext()) + subURL);
                        } else {
                            FileOperation.getInstance().copyFile(filePath, FileOperation.getInstance().getSenderImagePath(MyApplication.getAppContext()) + subURL);
                        }
                        // The full URL is sent as the message with the row's original temp id, so
                        // the server's echo can be matched to the local row.
                        SocketIOManager.getInstance(mActivity).sendChatMessageToSocketIO(url, topicId, attachmentType, roomChatMsgTable.getTempId());
                    } else if(Constant.checkJwtTokenStatus(categoryObjectDataModule.getStatus())) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> SocketIOManager.this.callWebServiceUploadAttachmentIntoServer(roomChatMsgTable, imageType), categoryObjectDataModule.getStatus());
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatUploadAttachmentModel> call, Throwable t) {
                Logger.i(TAG, "<<<error>>> : " + t.getMessage());
                // Upload failures go to the shared failure routine; the row keeps its status, so a
                // later sync can try it again.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }


    /**
     * Stores the messages from a DTCR packet on a background thread, then broadcasts the packet on
     * the main thread. It is static, so it holds only the packet and not the manager.
     */
    private static class insertMessageJob extends AsyncTask<Void, Void, Void> {
        JSONObject mJsonObject;
        JSONObject mainDataJsonObject;

        insertMessageJob(JSONObject mJsonObject) {
            this.mJsonObject = mJsonObject;
            // The "data" object is taken on the calling thread; doInBackground then reads its
            // "mdata" and "delmsg" arrays.
            mainDataJsonObject = mJsonObject.optJSONObject("data");
        }

        @Override
        protected Void doInBackground(Void... params) {
            JSONArray messageJsonArray = mainDataJsonObject.optJSONArray("mdata");
            Logger.i(TAG, "<<<DTCR>>> " + messageJsonArray.toString());
            for (int i = 0; i < messageJsonArray.length(); i++) {
                JSONObject mMessageObject = (JSONObject) messageJsonArray.opt(i);
                String receiveMessageId = mMessageObject.optString("_id");
                // Messages from other users are matched by tid and t_id with flag 1. A null, empty
                // or "null" result counts as no row, so the message is inserted; otherwise the row
                // is updated.
                if(!mMessageObject.optString("from").contains(CommonUtils.GetData.getSocketUserId())) {
                    String local_id = ChatDatabase.getInstance().getRoomChatMessageTable().ifExistRecord(mMessageObject.optString("tid"), mMessageObject.optString("t_id"), 1);
                    Logger.i(TAG, i+ "<<<DTCRMSG>>> " + receiveMessageId + " : " + local_id);
                    // The three checks treat a null id, the literal text "null" in any case, and
                    // an empty string the same way: as a missing row.
                    if (local_id == null || local_id.toLowerCase().equalsIgnoreCase("null") || local_id.equalsIgnoreCase("")) {
                        RoomDatabaseManager.getInstance().storeLocalChatMessageIntoDatabase(mMessageObject.optString("msg"), mMessageObject.optString("from"), mMessageObject.optString("tid"),
                                mMessageObject.optInt("type"), mMessageObject.optString("cd"), mMessageObject.optString("t_id"),
                                mMessageObject.optString("from_un"), mMessageObject.optString("from_un"), mMessageObject.optString("to_un"), receiveMessageId, 1);
                    } else {
                        RoomDatabaseManager.getInstance().updateLocalChatMessageIntoDatabase(mMessageObject.optString("tid"), mMessageObject.optString("t_id"),
                                receiveMessageId, mMessageObject.optString("cd"), mMessageObject.optString("t_id"), 1);
                    }
                } else {
                    // For this user's own messages, a second lookup with ifExistLocalRecord runs
                    // before inserting, so a row created when the message was sent is updated with
                    // the server id instead of being stored twice.
                    String local_id = ChatDatabase.getInstance().getRoomChatMessageTable().ifExistRecord(mMessageObject.optString("tid"), mMessageObject.optString("t_id"), 1);
                    Logger.i(TAG, i+ "<<<DTCRMSG>>> " + receiveMessageId + " : " + local_id);
                    if(local_id == null || local_id.toLowerCase().equalsIgnoreCase("null") || local_id.equalsIgnoreCase("")) {
                        local_id = ChatDatabase.getInstance().getRoomChatMessageTable().ifExistLocalRecord(mMessageObject.optString("tid"), mMessageObject.optString("t_id"), 1);
                        if(local_id == null || local_id.toLowerCase().equalsIgnoreCase("null") || local_id.equalsIgnoreCase("")) {
                            RoomDatabaseManager.getInstance().storeLocalChatMessageIntoDatabase(mMessageObject.optString("msg"), mMessageObject.optString("from"), mMessageObject.optString("tid"),
                                    mMessageObject.optInt("type"), mMessageObject.optString("cd"), mMessageObject.optString("t_id"),
                                    mMessageObject.optString("from_un"), mMessageObject.optString("from_un"), mMessageObject.optString("to_un"), receiveMessageId, 1);
                        } else {
                            RoomDatabaseManager.getInstance().updateLocalChatMessageIntoDatabase(mMessageObject.optString("tid"), mMessageObject.optString("t_id"),
                                    receiveMessageId, mMessageObject.optString("cd"), mMessageObject.optString("t_id"), 1);
                        }
                    } else {
                        RoomDatabaseManager.getInstance().updateLocalChatMessageIntoDatabase(mMessageObject.optString("tid"), mMessageObject.optString("t_id"),
                                receiveMessageId, mMessageObject.optString("cd"), mMessageObject.optString("t_id"), 1);
                    }

                }
            }
            // Deleted messages arrive here as an array of objects under data.delmsg. Each object's
            // "_id" is collected into one list.
            JSONArray deletedMessageJsonArray = mainDataJsonObject.optJSONArray("delmsg");
            Logger.i(TAG, "delMesg Json >>>>> " + deletedMessageJsonArray);
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < deletedMessageJsonArray.length(); i++) {
                arrayList.add(((JSONObject)deletedMessageJsonArray.opt(i)).optString("_id"));
            }
            Logger.i(TAG, "delMesg >>>>> " + arrayList);
            // An empty list skips the database call, so a DTCR packet with no deletions changes no
            // rows.
            if(arrayList.size() > 0)
                ChatDatabase.getInstance().getRoomChatMessageTable().updateDeletedMsgByMsgId(arrayList);
            return null;
        }

        /**
         * onPostExecute runs on the main thread after every insert and delete is done, so the
         * broadcast reflects the stored state.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Intent intent = new Intent();
            intent.setAction("broadcastAction_DTCLR");
            intent.putExtra("messagePacket", mJsonObject.toString());
            MyApplication.getAppContext().sendBroadcast(intent);
        }
    }


    /**************************************************************************************************************************
     * @param packetObject : packet object for socket send
     * @Method - sendMessagePackageToSocketIO()
     * @Description - when socket is connected then packet object send with encrypted string
     **********************************************************************************************************************/
    public void sendMessagePackageToSocketIO(JSONObject packetObject) {
        // Every packet method ends here. A missing or disconnected socket starts a new connection,
        // and the current packet is not queued or sent later.
        if (mSocket != null) {
            Logger.i(TAG, "sendMessageToSocketIO: Is Socket Connected? >> " + mSocket.connected());
            Logger.i(TAG, "sendMessageToSocketIO: Socket ID >> " + mSocket.id());
            if (mSocket.connected()) {
                // The whole packet is turned into one JSON string, encrypted, and emitted as a
                // single string argument on "req", which is the mirror of how "res" payloads are
                // decoded.
                String encptMsg = AESSecurityAlgorithm.encrypt(packetObject.toString());
                mSocket.emit("req", encptMsg);
            } else {
                kickOffSocketIOConnection();
            }
        } else {
            kickOffSocketIOConnection();
        }
    }

}
