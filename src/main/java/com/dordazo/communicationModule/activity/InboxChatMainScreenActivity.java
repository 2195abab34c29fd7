/*
 * Runs one topic's conversation on top of the local chat database. The static topicID is set from
 * the intent in onCreate and onResume and cleared in onPause, and every database read, socket call
 * and packet check uses it. Messages are read into arrayListChatMessages newest first and shown by
 * a reversed layout. Sending writes a local row, then calls the socket, then reloads. Socket
 * results come back as broadcastAction_DTCLR broadcasts whose packet names an event, and the
 * receiver reloads the list, the header or the typing line to match. selectedMessagePosition,
 * together with the adapter's selected flag, drives the copy, info and delete bar.
 */
package com.dordazo.communicationModule.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.communicationModule.adapters.CustomChatMessagesDisplayAdapter;
import com.dordazo.communicationModule.chatInterface.OnChatMessageClickListener;
import com.dordazo.communicationModule.utils.ExpandableTextView;
import com.dordazo.communicationModule.utils.PageTransformer;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;
import com.dordazo.view.CustomTypingEditText;
import com.dordazo.view.LoadingDots;
import com.vanniktech.emoji.EmojiPopup;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Conversation of one topic: messages from the local chat database, kept in step with the socket
 * server (DTC / TC / TIT / SMSS / DELTC), sending text and attachments, message info, copy and
 * delete, and the way to the group info and topic edit screens.
 */
public class InboxChatMainScreenActivity extends ParentAppCompatActivity implements View.OnClickListener, OnChatMessageClickListener {

    private final String TAG = InboxChatMainScreenActivity.class.getSimpleName();
    /**
     * These request codes tell results apart in onActivityResult; documents come back under the
     * file picker's own code instead.
     */
    private static final int REQUEST_CODE_IMAGE = 4101;
    private static final int REQUEST_CODE_GROUP_INFO = 4102;
    private static final int REQUEST_CODE_EDIT_TOPIC = 4103;

    /**
     * Topic shown on screen right now; "" when no conversation is open. Chat notifications for
     * this topic are not shown.
     */
    public static String topicID = "";

    @BindView(R.id.imgGoBack)
    ImageView imgGoBack;
    @BindView(R.id.txtUserName)
    EmojiTextView txtUserName;
    @BindView(R.id.imgMenuChat)
    ImageView imgMenuChat;
    @BindView(R.id.appBarContainer)
    AppBarLayout appBarContainer;
    @BindView(R.id.txtTopic)
    ExpandableTextView txtTopic;
    @BindView(R.id.btToggleTextTopic)
    ImageView btToggleTextTopic;
    @BindView(R.id.llTopicContainer)
    LinearLayout llTopicContainer;
    @BindView(R.id.img_close_nav)
    ImageView imgCloseNavigation;
    @BindView(R.id.rvTopic)
    RecyclerView mRecyclerViewTopic;
    @BindView(R.id.txtTopicLogo)
    EmojiTextView txtTopicLogo;
    @BindView(R.id.recyclerViewChatMessages)
    RecyclerView recyclerViewChatMessages;
    @BindView(R.id.etChatMessage)
    CustomTypingEditText etChatMessage;
    @BindView(R.id.txtTypingUserName)
    TextView txtTypingUserName;
    @BindView(R.id.linearTypingStatusContainer)
    LinearLayout linearTypingStatusContainer;
    @BindView(R.id.viewTypingStatus)
    View viewTypingStatus;
    @BindView(R.id.imgMessageStatus)
    ImageView imgMessageStatus;
    @BindView(R.id.linearTypingAnimation)
    LoadingDots linearTypingAnimation;
    @BindView(R.id.rvUserList)
    RecyclerView rvUserList;
    @BindView(R.id.bottomMemberList)
    CardView bottomMemberList;
    @BindView(R.id.ivChatEmoji)
    ImageView ivChatEmoji;
    @BindView(R.id.clChatMain)
    ConstraintLayout clChatMain;
    @BindView(R.id.txtChatConversationDate)
    TextView txtChatConversationDate;
    @BindView(R.id.llGropuInfo)
    LinearLayout llGropuInfo;
    @BindView(R.id.txtUserDetails)
    TextView txtUserDetails;
    @BindView(R.id.ivBottomScroll)
    ImageView ivBottomScroll;
    @BindView(R.id.linearChatMessageMainToolBar)
    LinearLayout linearChatMessageMainToolBar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgMenuChatCopyMessage)
    ImageView imgMenuChatCopyMessage;
    @BindView(R.id.imgMenuChatDetailsMessage)
    ImageView imgMenuChatDetailsMessage;
    @BindView(R.id.linearChatMessageActionPerform)
    LinearLayout linearChatMessageActionPerform;
    @BindView(R.id.txtSenderName)
    TextView txtSenderName;
    @BindView(R.id.txtChatMessage)
    TextView txtChatMessage;
    @BindView(R.id.txtChatDate)
    TextView txtChatDate;
    @BindView(R.id.linearMessageContainer)
    LinearLayout linearMessageContainer;
    @BindView(R.id.imgTypingStatus)
    ImageView imgTypingStatus;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.imgAttachements)
    ImageView imgAttachements;
    @BindView(R.id.rlChatMessage)
    RelativeLayout rlChatMessage;
    @BindView(R.id.linearAttachmentCamera)
    LinearLayout linearAttachmentCamera;
    @BindView(R.id.linearAttachmentGallery)
    LinearLayout linearAttachmentGallery;
    @BindView(R.id.linearAttachmentDocument)
    LinearLayout linearAttachmentDocument;
    @BindView(R.id.bottomMemberAttachment)
    CardView bottomMemberAttachment;
    @BindView(R.id.imgSendMessage)
    ImageView imgSendMessage;
    @BindView(R.id.relativeSendMessage)
    RelativeLayout relativeSendMessage;
    @BindView(R.id.imgCamera)
    ImageView imgCamera;
    @BindView(R.id.tvNewMessageCount)
    TextView tvNewMessageCount;
    @BindView(R.id.rlNotParticipant)
    RelativeLayout rlNotParticipant;
    @BindView(R.id.ivMessageDelete)
    ImageView ivMessageDelete;
    @BindView(R.id.tvInfoMessage)
    TextView tvInfoMessage;

    /**
     * Built once in initView against the message field.
     */
    private EmojiPopup emojiPopup;
    private CustomChatMessagesDisplayAdapter mChatMessagesDisplayAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ArrayList<RoomChatMsgTable> arrayListChatMessages = new ArrayList<>();
    /**
     * Position of the selected message in arrayListChatMessages, or -1 when none is selected; it
     * is reset on every reload because positions shift.
     */
    private int selectedMessagePosition = -1;
    /**
     * Messages from others that arrived while the newest message was scrolled out of view; cleared
     * when the list is back at position 0.
     */
    private int newMessageCount = 0;

    /**
     * Opens the conversation of the given topic.
     */
    public static void callActivity(Context context, String topicId) {
        // The topic goes in the topicID extra, which onCreate and onResume read back.
        Intent intent = new Intent(context, InboxChatMainScreenActivity.class);
        intent.putExtra("topicID", topicId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_chat_main_screen);
        ButterKnife.bind(this);

        // The extra overwrites the static field, so the last conversation screen to start decides
        // which topic is current.
        if (getIntent() != null && getIntent().hasExtra("topicID"))
            topicID = getIntent().getStringExtra("topicID");

        // initView must run first, since the refresh methods use the adapter and the views it sets
        // up.
        initView();
        refreshTopicInfo();
        refreshChatMessages();

        // Members and messages are requested after the local copy is shown; the answers come back
        // through the receiver.
        SocketIOManager.getInstance(mActivity).fetchGroupMemberListFromSocketIO(topicID);
        // Runs after refreshChatMessages because it looks in the loaded list for the newest stored
        // message.
        fetchMessagesFromServer();
    }

    private void initView() {
        imgGoBack.setOnClickListener(this);
        imgMenuChat.setOnClickListener(this);
        llGropuInfo.setOnClickListener(this);
        btToggleTextTopic.setOnClickListener(this);
        imgCloseNavigation.setOnClickListener(this);
        imgSendMessage.setOnClickListener(this);
        imgAttachements.setOnClickListener(this);
        imgCamera.setOnClickListener(this);
        linearAttachmentCamera.setOnClickListener(this);
        linearAttachmentGallery.setOnClickListener(this);
        linearAttachmentDocument.setOnClickListener(this);
        ivBottomScroll.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgMenuChatCopyMessage.setOnClickListener(this);
        imgMenuChatDetailsMessage.setOnClickListener(this);
        ivMessageDelete.setOnClickListener(this);
        ivChatEmoji.setOnClickListener(this);

        // The pop-up panels, typing line, action bar, not-participant block and new-message badge
        // all start hidden.
        llTopicContainer.setVisibility(View.GONE);
        bottomMemberList.setVisibility(View.GONE);
        bottomMemberAttachment.setVisibility(View.GONE);
        linearTypingStatusContainer.setVisibility(View.GONE);
        linearChatMessageActionPerform.setVisibility(View.GONE);
        rlNotParticipant.setVisibility(View.GONE);
        tvNewMessageCount.setVisibility(View.GONE);
        txtChatConversationDate.setVisibility(View.GONE);

        // Newest message first in the list, drawn from the bottom up.
        mLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true);
        recyclerViewChatMessages.setLayoutManager(mLinearLayoutManager);
        // The adapter shares the list that the refresh methods clear and refill in place.
        mChatMessagesDisplayAdapter = new CustomChatMessagesDisplayAdapter(mActivity, arrayListChatMessages);
        recyclerViewChatMessages.setAdapter(mChatMessagesDisplayAdapter);
        addLongClickOnMessages();
        recyclerViewChatMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With the reversed layout, position 0 is the newest message, so this fires once
                // the user reaches the bottom; an empty list reports -1, which also counts.
                if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                    newMessageCount = 0;
                    tvNewMessageCount.setVisibility(View.GONE);
                }
            }
        });

        // Typing start and stop go to the server as 1 and 0, with the socket user id and the
        // user's name.
        etChatMessage.setOnTypingModified((view, isTyping) ->
                SocketIOManager.getInstance(mActivity).sendTypingStatusToSocketIO(topicID, CommonUtils.GetData.getSocketUserId(),
                        CommonUtils.GetData.getInstituteUserName(), isTyping ? 1 : 0));

        setUpEmojiPopup();
    }

    /**
     * Long press on a message selects it and shows the copy / info / delete bar; a tap while a
     * message is selected clears the selection.
     */
    private void addLongClickOnMessages() {
        GestureDetector gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the tap-up, which onInterceptTouchEvent
                // reads as a tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row under the finger is found by its coordinates; a row with no adapter
                // position gives -1, which onChatItemLongClick ignores.
                View child = recyclerViewChatMessages.findChildViewUnder(e.getX(), e.getY());
                if (child != null)
                    onChatItemLongClick(recyclerViewChatMessages.getChildAdapterPosition(child));
            }
        });
        recyclerViewChatMessages.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                boolean isTap = gestureDetector.onTouchEvent(e);
                // A tap while a message is selected is consumed here, so the row gets no click of
                // its own; otherwise the event goes on as usual.
                if (isTap && mChatMessagesDisplayAdapter.getIsMessageSelected()) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null)
                        onChatItemClick(rv.getChildAdapterPosition(child));
                    return true;
                }
                return false;
            }
        });
    }

    private void refreshTopicInfo() {
        RoomTopicDataTable roomTopicDataTable = RoomDatabaseManager.getInstance().getTopicInfoByTopicID(topicID);
        if (roomTopicDataTable != null) {
            String topicName = roomTopicDataTable.getTopicName();
            txtUserName.setText(topicName);
            txtTopic.setText(topicName);
            // The logo is the name's first character in upper case, so "maths" shows "M".
            txtTopicLogo.setText(topicName.length() > 0 ? topicName.substring(0, 1).toUpperCase() : "");
        }
        ArrayList<RoomMembersDataTable> members = RoomDatabaseManager.getInstance().getTopicMemberListByTopicID(topicID);
        StringBuilder memberNames = new StringBuilder();
        // An empty member list counts as participation, so the input stays open until the members
        // are loaded.
        boolean isParticipant = members.isEmpty();
        for (RoomMembersDataTable member : members) {
            if (memberNames.length() > 0)
                memberNames.append(", ");
            memberNames.append(member.getUserName());
            // Membership is checked against the institute user id, not the socket user id used for
            // messages.
            if (member.getUserId().equalsIgnoreCase(CommonUtils.GetData.getInstituteUserId()))
                isParticipant = true;
        }
        txtUserDetails.setText(memberNames.toString());
        // A user removed from the topic can still read it, but can not write.
        rlNotParticipant.setVisibility(isParticipant ? View.GONE : View.VISIBLE);
        rlChatMessage.setVisibility(isParticipant ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads the whole conversation from the local database, newest first.
     */
    private void refreshChatMessages() {
        arrayListChatMessages.clear();
        arrayListChatMessages.addAll(RoomDatabaseManager.getInstance().getNewChatMessagesFromTopicId(topicID, ""));
        // Positions may change after a reload, so any selection is dropped and the main toolbar
        // comes back.
        selectedMessagePosition = -1;
        mChatMessagesDisplayAdapter.setIsMessageSelected(false);
        showMainToolbar();
        mChatMessagesDisplayAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the server for the messages after the last one stored, or for all when none is stored.
     */
    private void fetchMessagesFromServer() {
        RoomChatMsgTable lastMessage = null;
        for (RoomChatMsgTable message : arrayListChatMessages) {
            // The list is newest first and unsent local rows have status 0, so the first row above
            // 0 is the newest one the server knows; for the rows unsent, sent at time T and older,
            // the date T is sent.
            if (message.getMessageStatus() > 0) {
                lastMessage = message;
                break;
            }
        }
        SocketIOManager.getInstance(mActivity).fetchChatMessageOfParticularTopic(topicID, lastMessage == null ? "" : lastMessage.getMessageDateFromServer(), 0);
    }

    /**
     * Tells the server that the messages of the other members shown here were seen.
     */
    private void sendSeenStatus() {
        for (RoomChatMsgTable message : arrayListChatMessages) {
            // Only rows that have a server id, come from someone else and have a status below 3
            // are reported, so a message already at 3 or higher is not reported again.
            if (message.getMessageId() != null && !message.getMessageId().equalsIgnoreCase("")
                    && !message.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId()) && message.getMessageStatus() < 3) {
                SocketIOManager.getInstance(mActivity).sendSeenStatusOfParticularMessage(message.getMessageId());
            }
        }
    }

    private void sendTextMessage() {
        String message = etChatMessage.getText().toString().trim();
        // The text is trimmed first, so a message of only spaces counts as empty and is not sent.
        if (message.equalsIgnoreCase("")) {
            Toast.makeText(mContext, getString(R.string.chat_enter_message), Toast.LENGTH_SHORT).show();
            return;
        }
        // The current time serves as the temporary id, and the same value goes to the local row
        // and to the socket send.
        String tempId = String.valueOf(System.currentTimeMillis());
        // The message is stored locally with type 0 before the socket call, so it shows up at
        // once.
        RoomDatabaseManager.getInstance().storeLocalChatMessageIntoDatabase(message, CommonUtils.GetData.getSocketUserId(), topicID, 0, "",
                tempId, CommonUtils.GetData.getInstituteUserName(), CommonUtils.GetData.getInstituteUserName(), "", "", 0);
        SocketIOManager.getInstance(mActivity).sendChatMessageToSocketIO(message, topicID, 0, tempId);
        etChatMessage.setText("");
        // The list is reloaded and scrolled to position 0 so the new message is in view.
        refreshChatMessages();
        recyclerViewChatMessages.scrollToPosition(0);
    }

    /**
     * Stores the picked files as unsent messages (1 = image, 2 = document); the socket layer uploads
     * them and sends the links once the user is connected again (CUR with IsSyncData).
     */
    private void sendAttachments(ArrayList<String> filePaths, int messageType) {
        if (filePaths == null || filePaths.isEmpty())
            return;
        // onPause cleared the static topicID while the picker was on top, and this result arrives
        // before onResume sets it again, so it is read back from the intent here.
        if (getIntent() != null && getIntent().hasExtra("topicID"))
            topicID = getIntent().getStringExtra("topicID");
        for (String filePath : filePaths) {
            // The time plus the file's index keeps ids apart within one pick: at time 5000, two
            // files get "50000" and "50001".
            String tempId = String.valueOf(System.currentTimeMillis()) + filePaths.indexOf(filePath);
            RoomDatabaseManager.getInstance().storeLocalChatMessageIntoDatabase(filePath, CommonUtils.GetData.getSocketUserId(), topicID, messageType, "",
                    tempId, CommonUtils.GetData.getInstituteUserName(), CommonUtils.GetData.getInstituteUserName(), "", "", 0);
        }
        // The flag is saved before connecting, so it is already stored when the connection reports
        // back.
        SharedPreferenceUtil.putValue("IsSyncData", true);
        SharedPreferenceUtil.save();
        SocketIOManager.getInstance(mActivity).connectUserWithSocketIO();
        refreshChatMessages();
    }

    @Override
    public void onChatItemClick(int position) {
        // Any valid row clears the current selection; which row was tapped does not matter beyond
        // this check.
        if (position < 0 || position >= arrayListChatMessages.size())
            return;
        // The stored position is checked again because the list may have been reloaded shorter.
        if (selectedMessagePosition != -1 && selectedMessagePosition < arrayListChatMessages.size()) {
            arrayListChatMessages.get(selectedMessagePosition).setRowSelected(false);
            mChatMessagesDisplayAdapter.notifyItemChanged(selectedMessagePosition);
            selectedMessagePosition = -1;
            mChatMessagesDisplayAdapter.setIsMessageSelected(false);
            showMainToolbar();
        }
    }

    @Override
    public void onChatItemLongClick(int position) {
        // Rows of type 3 can't be selected.
        if (position < 0 || position >= arrayListChatMessages.size() || arrayListChatMessages.get(position).getMessageType() == 3)
            return;
        // Only one message is selected at a time, so the earlier one is unmarked first.
        if (selectedMessagePosition != -1 && selectedMessagePosition < arrayListChatMessages.size()) {
            arrayListChatMessages.get(selectedMessagePosition).setRowSelected(false);
            mChatMessagesDisplayAdapter.notifyItemChanged(selectedMessagePosition);
        }
        selectedMessagePosition = position;
        RoomChatMsgTable message = arrayListChatMessages.get(position);
        message.setRowSelected(true);
        mChatMessagesDisplayAdapter.setIsMessageSelected(true);
        mChatMessagesDisplayAdapter.notifyItemChanged(position);
        // The main toolbar is swapped for the action bar while a message is selected.
        linearChatMessageMainToolBar.setVisibility(View.GONE);
        linearChatMessageActionPerform.setVisibility(View.VISIBLE);
        // Only the sender may delete a message, and only once it reached the server.
        boolean isOwnMessage = message.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId());
        ivMessageDelete.setVisibility(isOwnMessage && message.getMessageStatus() > 0 && message.getIsDeleted() == 0 ? View.VISIBLE : View.GONE);
        // Info is offered for the user's own messages once sent, whether or not they were deleted.
        imgMenuChatDetailsMessage.setVisibility(isOwnMessage && message.getMessageStatus() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showMainToolbar() {
        linearChatMessageActionPerform.setVisibility(View.GONE);
        linearChatMessageMainToolBar.setVisibility(View.VISIBLE);
    }

    private RoomChatMsgTable getSelectedMessage() {
        // Null when nothing is selected or the position is no longer in the list.
        if (selectedMessagePosition < 0 || selectedMessagePosition >= arrayListChatMessages.size())
            return null;
        return arrayListChatMessages.get(selectedMessagePosition);
    }

    @Override
    public void onClick(View v) {
        RoomChatMsgTable selectedMessage;
        switch (v.getId()) {
            case R.id.imgGoBack:
                finish();
                break;
            case R.id.imgMenuChat:
                showChatMenu(v);
                break;
            case R.id.llGropuInfo:
                openGroupInfo();
                break;
            case R.id.btToggleTextTopic:
                // The topic panel toggles; the close icon only hides it.
                llTopicContainer.setVisibility(llTopicContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_close_nav:
                llTopicContainer.setVisibility(View.GONE);
                break;
            case R.id.imgSendMessage:
                sendTextMessage();
                break;
            case R.id.imgAttachements:
                // The attachment panel toggles, and each attachment choice below hides it again.
                bottomMemberAttachment.setVisibility(bottomMemberAttachment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.imgCamera:
            case R.id.linearAttachmentCamera:
                bottomMemberAttachment.setVisibility(View.GONE);
                // The camera icon and the camera row open the same image screen; its file paths
                // come back under REQUEST_CODE_IMAGE.
                Intent cameraIntent = new Intent(mActivity, ChatImageInformationActivity.class);
                cameraIntent.putExtra("data", "camera");
                startActivityForResult(cameraIntent, REQUEST_CODE_IMAGE);
                break;
            case R.id.linearAttachmentGallery:
                bottomMemberAttachment.setVisibility(View.GONE);
                Intent galleryIntent = new Intent(mActivity, ChatImageInformationActivity.class);
                galleryIntent.putExtra("data", "gallery");
                startActivityForResult(galleryIntent, REQUEST_CODE_IMAGE);
                break;
            case R.id.linearAttachmentDocument:
                bottomMemberAttachment.setVisibility(View.GONE);
                // Picks at most one document; the picker answers with
                // FilePickerConst.REQUEST_CODE_DOC and the KEY_SELECTED_DOCS list.
                FilePickerBuilder.getInstance().setMaxCount(1).setActivityTheme(R.style.FilePickerTheme).pickFile(mActivity);
                break;
            case R.id.ivBottomScroll:
                // Position 0 is the newest message.
                recyclerViewChatMessages.scrollToPosition(0);
                break;
            case R.id.imgBack:
                // Clears the selection; when nothing is selected, the -1 position makes
                // onChatItemClick return at once.
                onChatItemClick(selectedMessagePosition);
                break;
            case R.id.imgMenuChatCopyMessage:
                selectedMessage = getSelectedMessage();
                if (selectedMessage != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("message", selectedMessage.getMessage()));
                    Toast.makeText(mContext, getString(R.string.chat_message_copied), Toast.LENGTH_SHORT).show();
                }
                // Copy, info and delete each end by clearing the selection.
                onChatItemClick(selectedMessagePosition);
                break;
            case R.id.imgMenuChatDetailsMessage:
                selectedMessage = getSelectedMessage();
                if (selectedMessage != null) {
                    Intent infoIntent = new Intent(mActivity, MessageInformationActivity.class);
                    infoIntent.putExtra("msgData", new Gson().toJson(selectedMessage));
                    startActivity(infoIntent);
                }
                onChatItemClick(selectedMessagePosition);
                break;
            case R.id.ivMessageDelete:
                selectedMessage = getSelectedMessage();
                if (selectedMessage != null)
                    SocketIOManager.getInstance(mActivity).deleteMessage(topicID, selectedMessage.getMessageId());
                onChatItemClick(selectedMessagePosition);
                break;
            case R.id.ivChatEmoji:
                if (emojiPopup.isShowing()) {
                    emojiPopup.dismiss();
                } else {
                    // The field is made focusable and focused before the toggle, since the popup
                    // was built for it.
                    etChatMessage.setFocusableInTouchMode(true);
                    etChatMessage.requestFocus();
                    emojiPopup.toggle();
                }
                break;
        }
    }

    private void showChatMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(mActivity, anchor);
        // Item 1 is group info and item 2, edit topic, is added only for admins, so the else
        // branch is reached only by item 2.
        popupMenu.getMenu().add(0, 1, 0, getString(R.string.chat_group_info));
        RoomTopicDataTable roomTopicDataTable = RoomDatabaseManager.getInstance().getTopicInfoByTopicID(topicID);
        if (roomTopicDataTable != null && roomTopicDataTable.isAdmin())
            popupMenu.getMenu().add(0, 2, 1, getString(R.string.chat_edit_topic));
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                openGroupInfo();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("isEditFlag", "1");
                bundle.putString("topicID", topicID);
                // Edit mode is requested with isEditFlag "1", and the new name comes back in
                // topicName.
                CreateTopicSelectedUsersActivity.callActivity(mActivity, bundle, REQUEST_CODE_EDIT_TOPIC);
            }
            return true;
        });
        popupMenu.show();
    }

    private void openGroupInfo() {
        Intent intent = new Intent(mActivity, ChatGroupInfoActivity.class);
        intent.putExtra("topicID", topicID);
        startActivityForResult(intent, REQUEST_CODE_GROUP_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result handled here needs RESULT_OK and data, so a cancelled pick does nothing.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        if (requestCode == REQUEST_CODE_IMAGE) {
            // Images are stored as type 1 and documents as type 2.
            sendAttachments(data.getStringArrayListExtra("filePath"), 1);
        } else if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {
            sendAttachments(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS), 2);
        } else if (requestCode == REQUEST_CODE_EDIT_TOPIC) {
            if (data.getBooleanExtra("isEdit", false)) {
                txtUserName.setText(data.getStringExtra("topicName"));
                txtTopic.setText(data.getStringExtra("topicName"));
            }
        } else if (requestCode == REQUEST_CODE_GROUP_INFO) {
            // Leaving the group also closes its conversation.
            if (data.getBooleanExtra("isExit", false))
                finish();
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            // A delete notice carries no packet and just reloads the list.
            if (intent.hasExtra("messageDelete")) {
                refreshChatMessages();
                return;
            }
            if (!intent.hasExtra("messagePacket"))
                return;
            try {
                // The event name is read from en and the payload from data; either may be missing.
                JSONObject packet = new JSONObject(intent.getStringExtra("messagePacket"));
                String eventName = packet.optString("en");
                JSONObject data = packet.optJSONObject("data");
                Logger.i(TAG, "onReceive: event >> " + eventName);
                switch (eventName) {
                    case "TCR":
                        // TCR carries the new message under gmd; packets for other topics are
                        // ignored.
                        JSONObject message = data == null ? null : data.optJSONObject("gmd");
                        if (message != null && message.optString("tid").equalsIgnoreCase(topicID)) {
                            refreshChatMessages();
                            // A message from someone else is marked seen at once and, if the user
                            // is scrolled up, counted on the badge, so three such messages while
                            // away show 3. The user's own message scrolls the list to the newest
                            // instead.
                            if (!message.optString("from").contains(CommonUtils.GetData.getSocketUserId())) {
                                SocketIOManager.getInstance(mActivity).sendSeenStatusOfParticularMessage(message.optString("_id"));
                                if (mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                                    newMessageCount++;
                                    tvNewMessageCount.setText(String.valueOf(newMessageCount));
                                    tvNewMessageCount.setVisibility(View.VISIBLE);
                                }
                            } else {
                                recyclerViewChatMessages.scrollToPosition(0);
                            }
                        }
                        break;
                    case "DTCR":
                        // A packet without tid defaults to the current topic, so it still reloads
                        // this list.
                        if (data != null && data.optString("tid", topicID).equalsIgnoreCase(topicID)) {
                            refreshChatMessages();
                            sendSeenStatus();
                        }
                        break;
                    case "TITR":
                        // The user's own typing notices are ignored; st 1 shows the typer's name
                        // and any other value hides the line.
                        if (data != null && data.optString("tid").equalsIgnoreCase(topicID)
                                && !data.optString("uid").equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                            if (data.optInt("st") == 1) {
                                txtTypingUserName.setText(data.optString("un"));
                                linearTypingStatusContainer.setVisibility(View.VISIBLE);
                            } else {
                                linearTypingStatusContainer.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // Member list, removal and addition results all change who is in the topic, so
                    // the header and the input block are redrawn.
                    case "TMLR":
                    case "RMR":
                    case "AMR":
                        refreshTopicInfo();
                        break;
                    case "RTR":
                        // When this topic is removed, its local copy is deleted and the screen
                        // closes.
                        if (data != null && data.optString("tid").equalsIgnoreCase(topicID)) {
                            RoomDatabaseManager.getInstance().removeTopicFromLocalDatabase(topicID);
                            finish();
                        }
                        break;
                    case "CUR":
                        // A CUR packet, sent once the connection is up, asks for the messages
                        // missed while it was down.
                        fetchMessagesFromServer();
                        break;
                }
            } catch (Exception e) {
                // A malformed packet is logged and dropped, and the screen stays as it was.
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Read again because onPause cleared the static topicID.
        if (getIntent() != null && getIntent().hasExtra("topicID"))
            topicID = getIntent().getStringExtra("topicID");
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcastAction_DTCLR");
        // Registered here and unregistered in onPause, so packets are handled only while the
        // screen is visible; the reloads below catch up on anything missed.
        registerReceiver(receiver, filter);
        refreshTopicInfo();
        refreshChatMessages();
        sendSeenStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
        // Clearing topicID marks that no conversation is on screen.
        topicID = "";
        CommonUtils.hideSoftKeyboard(mActivity);
    }

    @Override
    protected void onStop() {
        // The popup is closed before the activity stops, so it does not stay open.
        if (emojiPopup != null)
            emojiPopup.dismiss();
        super.onStop();
    }

    private void setUpEmojiPopup() {
        emojiPopup = EmojiPopup.Builder.
                fromRootView(clChatMain).
                setOnEmojiPopupShownListener(() -> {
                    // While the popup is open the button offers the keyboard; on dismiss it goes
                    // back to offering emoji.
                    ivChatEmoji.setImageResource(R.drawable.smile_keyboard);
                    ((TextView) findViewById(R.id.tvChatEmoji)).setText(R.string.chat_keyboard);
                }).
                setOnEmojiPopupDismissListener(() -> {
                    ivChatEmoji.setImageResource(R.drawable.smile_attachment);
                    ((TextView) findViewById(R.id.tvChatEmoji)).setText(R.string.chat_emoji);
                }).
                setKeyboardAnimationStyle(R.style.emoji_fade_animation_style).
                setPageTransformer(new PageTransformer()).
                build(etChatMessage);
    }
}
