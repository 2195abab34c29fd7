/*
 * Shows the details of one chat message and the list of per-user entries sent back by the socket
 * layer. On create, the bound views are filled, the message is decoded with Gson from the
 * "msgData" intent extra into a RoomChatMsgTable, and setMsgData asks SocketIOManager for that
 * message's info before drawing the bubble. The answer comes back as a broadcast with action
 * "broadcastAction_GMIR", whose "messagePacket" JSON supplies the data.mdetails array for the user
 * list. The receiver is registered only between onResume and onPause, so broadcasts sent while the
 * screen is paused are never seen.
 */
package com.dordazo.communicationModule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.communicationModule.adapters.CustomMessageInfoUsersAdapter;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import com.dordazo.socket.utils.FileOperation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageInformationActivity extends ParentAppCompatActivity {

    /**
     * Log tag for every Logger call in this class.
     */
    private static final String TAG = MessageInformationActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewUserList)
    RecyclerView recyclerViewUserList;
    @BindView(R.id.rlFileContainer)
    RelativeLayout rlFileContainer;
    @BindView(R.id.rlImageContainer)
    RelativeLayout rlImageContainer;
    @BindView(R.id.txtChatConversationDate)
    TextView txtChatConversationDate;
    @BindView(R.id.txtChatMessage)
    EmojiTextView txtChatMessage;
    @BindView(R.id.txtChatDate)
    TextView txtChatDate;
    @BindView(R.id.imgMessageStatus)
    ImageView imgMessageStatus;
    @BindView(R.id.linearMessageContainer)
    LinearLayout linearMessageContainer;
    @BindView(R.id.imgChatMessageContent)
    ImageView imgChatMessageContent;
    @BindView(R.id.ivDownloadIcon)
    ImageView ivDownloadIcon;
    @BindView(R.id.ivFileDownloadIcon)
    ImageView ivFileDownloadIcon;
    @BindView(R.id.ivFileDownloadIconRing)
    ImageView ivFileDownloadIconRing;
    @BindView(R.id.progressBarSmall)
    ProgressBar progressBarSmall;
    @BindView(R.id.cvFileTypeBg)
    CardView cvFileTypeBg;
    @BindView(R.id.tvFileTypeName)
    TextView tvFileTypeName;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtTypingUserName)
    TextView txtTypingUserName;
    @BindView(R.id.imgTypingStatus)
    ImageView imgTypingStatus;

    /**
     * Message shown on this screen; it stays null when the "msgData" extra is absent or decodes to
     * null, and then nothing is rendered or requested.
     */
    RoomChatMsgTable roomChatMsgTable = null;

    /*
     * Broadcast Receiver for app side events
     * */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Ignores intents without "messagePacket". Each packet builds a fresh adapter over its
        // mdetails array, so a later broadcast replaces the list outright rather than merging into
        // it.
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.hasExtra("messagePacket")) {
                try {
                    JSONObject joPacket = new JSONObject(intent.getStringExtra("messagePacket"));
                    Logger.i(TAG, "onReceive: messagePacket >> " + joPacket.toString());

                    // getJSONObject and getJSONArray throw JSONException when "data" or "mdetails"
                    // is missing; the catch below only prints it, and the list keeps whatever
                    // adapter it had.
                    JSONArray jaMessageInfo = joPacket.getJSONObject("data").getJSONArray("mdetails");

                    CustomMessageInfoUsersAdapter messageInfoAdapter = new CustomMessageInfoUsersAdapter(mContext, jaMessageInfo);
                    recyclerViewUserList.setAdapter(messageInfoAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_information);
        // Must run before initialization, because it fills the @BindView fields that setMsgData
        // writes to.
        ButterKnife.bind(this);

        initialization();
    }

    /**
     * Sets the toolbar as the action bar with an up arrow, whose press onOptionsItemSelected turns
     * into finish().
     */
    private void initialization() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Message Details");
        }

        if (getIntent().hasExtra("msgData")) {
            // fromJson can yield null (for example when the extra's value is null), hence the
            // check before rendering.
            roomChatMsgTable = new Gson().fromJson(getIntent().getStringExtra("msgData"), RoomChatMsgTable.class);

            if (roomChatMsgTable != null) {
                setMsgData(roomChatMsgTable);
            }
        }

        // The layout manager is in place before onResume registers the receiver, so it exists by
        // the time an adapter can be attached.
        recyclerViewUserList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void setMsgData(RoomChatMsgTable roomChatMsgTable) {
        // Asks the socket layer for this message's info by message id; the result arrives later
        // through the broadcast receiver, not as a return value.
        SocketIOManager.getInstance(mActivity).fetchMessageInfoFromSocketIO(roomChatMsgTable.getMessageId());

        // Date header and time label both come from the same server timestamp.
        String date = CommonUtils.convertTimeStampIntoDate(roomChatMsgTable.getMessageDateFromServer());
        txtChatConversationDate.setText(date);
        String time = CommonUtils.convertTimeStampIntoTime(roomChatMsgTable.getMessageDateFromServer());
        txtChatDate.setText(time);
        // Only status 0, 1 and 2 have their own icons; any other value, say 5, falls to the else
        // branch and shows the waiting icon like 0.
        if (roomChatMsgTable.getMessageStatus() == 0) { // In Waiting State(0)
            imgMessageStatus.setImageResource(R.drawable.ic_chat_waiting);
        } else if (roomChatMsgTable.getMessageStatus() == 1) { // In Sent State(1)
            imgMessageStatus.setImageResource(R.drawable.ic_chat_sent);
        } else if (roomChatMsgTable.getMessageStatus() == 2) { // In Delivered State(2)
            imgMessageStatus.setImageResource(R.drawable.ic_chat_delivered);
        } else {
            imgMessageStatus.setImageResource(R.drawable.ic_chat_waiting);
        }

        if (roomChatMsgTable.getMessageType() == 1) { // image message
            rlFileContainer.setVisibility(View.GONE);
            rlImageContainer.setVisibility(View.VISIBLE);
            txtChatMessage.setVisibility(View.GONE);

            Logger.i(TAG, "<<<Chat Adapter>>> MessageStatus : " + roomChatMsgTable.getMessageStatus());
            Logger.i(TAG, "<<<Chat Adapter>>> Message : " + roomChatMsgTable.getMessage());
            // Text after the last '/', e.g. "media/img/photo.jpg" gives "photo.jpg"; with no '/',
            // lastIndexOf returns -1 and the whole message is kept.
            String imageName = roomChatMsgTable.getMessage().substring(roomChatMsgTable.getMessage().lastIndexOf('/') + 1);
            progressBarSmall.setVisibility(View.GONE);
            // A waiting image is loaded straight from the message value, with no local-copy check
            // and no download overlay.
            if (roomChatMsgTable.getMessageStatus() == 0) { // In Waiting State(0)
                ivDownloadIcon.setVisibility(View.GONE);
                viewBlur.setVisibility(View.GONE);
                Glide.with(mContext).applyDefaultRequestOptions(
                        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(1024)
                                .placeholder(R.drawable.image_placeholder)
                                .error(R.drawable.image_placeholder)
                                .centerCrop()
                ).load(roomChatMsgTable.getMessage()).into(imgChatMessageContent);
            } else {
                String backupLoc;
                boolean needToDownload;

                // For the current user's own message the sender folder is checked first, then the
                // receiver folder. backupLoc points at the receiver folder whenever the sender
                // folder misses. If both miss, needToDownload stays true and backupLoc goes
                // unused.
                if (roomChatMsgTable.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                    needToDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getSenderImagePath(mContext), imageName);
                    if (needToDownload) {
                        needToDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverImagePath(mContext), imageName);

                        backupLoc = FileOperation.getInstance().getReceiverImagePath(mContext) + imageName;
                    } else {
                        backupLoc = FileOperation.getInstance().getSenderImagePath(mContext) + imageName;
                    }
                } else {
                    needToDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverImagePath(mContext), imageName);

                    backupLoc = FileOperation.getInstance().getReceiverImagePath(mContext) + imageName;
                }

                // No local copy: show the download icon, ring and blur over a placeholder instead
                // of the picture.
                if (needToDownload) {
                    // download symbol show
                    ivDownloadIcon.setVisibility(View.VISIBLE);
                    ivFileDownloadIconRing.setVisibility(View.VISIBLE);
                    viewBlur.setVisibility(View.VISIBLE);
                    // placeholder show
                    Glide.with(mContext).applyDefaultRequestOptions(
                            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .override(1024)
                                    .placeholder(R.drawable.image_placeholder)
                                    .error(R.drawable.image_placeholder)
                                    .centerCrop()
                    ).load(R.drawable.image_placeholder).into(imgChatMessageContent);
                } else {
                    // show image
                    Glide.with(mContext).applyDefaultRequestOptions(
                            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .override(1024)
                                    .placeholder(R.drawable.image_placeholder)
                                    .error(R.drawable.image_placeholder)
                                    .centerCrop()
                    ).load(backupLoc).into(imgChatMessageContent);
                    // A local copy exists, so the download overlay from an earlier state is
                    // hidden.
                    ivDownloadIcon.setVisibility(View.GONE);
                    ivFileDownloadIconRing.setVisibility(View.GONE);
                    viewBlur.setVisibility(View.GONE);
                }
            }
        } else if (roomChatMsgTable.getMessageType() == 2) { // file message
            rlImageContainer.setVisibility(View.GONE);
            rlFileContainer.setVisibility(View.VISIBLE);

            String groupUrlMessage = roomChatMsgTable.getMessage();
            // For "docs/report.pdf", fileName is "report.pdf" and fileType is "pdf", shown as
            // "PDF". A message with no '.' makes fileType the whole string.
            String fileName = groupUrlMessage.substring(groupUrlMessage.lastIndexOf('/') + 1);
            String fileType = groupUrlMessage.substring(groupUrlMessage.lastIndexOf(".") + 1);

            txtChatMessage.setText(fileName);
            cvFileTypeBg.setCardBackgroundColor(FileOperation.getInstance().getFileIcon(mContext, groupUrlMessage));
            tvFileTypeName.setText(fileType.toUpperCase());

            // check whether the file is already downloaded locally
            boolean needToDownload;

            // Same lookup order as for images: own messages try the sender file folder, then the
            // receiver one.
            if (roomChatMsgTable.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                needToDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getSenderFilePath(mContext), fileName);
                if (needToDownload) {
                    needToDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverFilePath(mContext), fileName);
                }
            } else {
                needToDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverFilePath(mContext), fileName);
            }

            // The waiting state wins over the download check, so an unsent file never shows a
            // download icon even when no local copy exists.
            if (roomChatMsgTable.getMessageStatus() == 0) { // In Waiting State(0)
                ivFileDownloadIcon.setVisibility(View.GONE);
                ivFileDownloadIconRing.setVisibility(View.GONE);
                progressBarSmall.setVisibility(View.GONE);
            } else if (needToDownload) {
                // file not downloaded yet: show the download icon
                ivFileDownloadIcon.setVisibility(View.VISIBLE);
                ivFileDownloadIconRing.setVisibility(View.VISIBLE);
                progressBarSmall.setVisibility(View.GONE);
            } else {
                // file already downloaded: hide the download icon
                ivFileDownloadIcon.setVisibility(View.GONE);
                ivFileDownloadIconRing.setVisibility(View.GONE);
                progressBarSmall.setVisibility(View.GONE);
            }
        } else if (roomChatMsgTable.getMessageType() == 0) { // text message
            // Text messages only set the text; container visibility is left as the layout defines
            // it.
            txtChatMessage.setText(roomChatMsgTable.getMessage());
        } else {
            // Any other message type shows no body content; only the small progress bar is hidden.
            progressBarSmall.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so each resume/pause pair registers the
        // receiver exactly once.
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcastAction_GMIR");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }
}
