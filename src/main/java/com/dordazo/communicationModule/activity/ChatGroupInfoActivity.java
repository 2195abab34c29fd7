/*
 * Shows one chat topic's details and members from the local chat database and turns admin actions
 * into socket calls. The topic id comes from the "topicID" extra. refreshData reads the topic row
 * and member list, sets isAdmin, and hides the admin-only controls for everyone else. It runs
 * again on resume and on each broadcastAction_DTCLR broadcast, which is how changes made through
 * the socket reach the screen. Leaving the group removes the user through the socket and from the
 * local table, then returns "isExit" true to the caller.
 */
package com.dordazo.communicationModule.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.communicationModule.adapters.AdapterChatMember;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Group info of a topic: name, category, creator and members (from the local database, refreshed
 * by TML). Admins add or remove members and moderators and choose whether only admins may send;
 * every member can exit the group.
 */
public class ChatGroupInfoActivity extends ParentAppCompatActivity implements AdapterChatMember.OnSearchItemClickListener {

    /**
     * Request code for the participant picker; its result is read in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_PARTICIPANT = 4201;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txtAddParticipant)
    TextView txtAddParticipant;
    @BindView(R.id.cardViewExitGroup)
    CardView cardViewExitGroup;
    @BindView(R.id.linearAddParticipants)
    LinearLayout linearAddParticipants;
    @BindView(R.id.rvUserList)
    RecyclerView rvUserList;
    @BindView(R.id.tvCategoryName)
    TextView tvCategoryName;
    @BindView(R.id.tvCreatedby)
    TextView tvCreatedby;
    @BindView(R.id.txtSendMessageOnly)
    TextView txtSendMessageOnly;

    /**
     * Stays "" when the extra is missing; every socket and database call below uses it.
     */
    private String topicID = "";
    /**
     * Set from the topic row in refreshData; gates member removal and moderator changes.
     */
    private boolean isAdmin = false;
    /**
     * Held only in this activity and flipped by each tap; it starts false each time the screen
     * opens.
     */
    private boolean isOnlyAdminCanSend = false;
    private AdapterChatMember mAdapterChatMember;
    private ArrayList<RoomMembersDataTable> arrayListMembers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_info);
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra("topicID"))
            topicID = getIntent().getStringExtra("topicID");

        toolbar.setNavigationOnClickListener(v -> finish());

        // Starts with the shared empty list, which refreshData fills in place, so the adapter
        // keeps the same reference.
        mAdapterChatMember = new AdapterChatMember(mActivity, 0, arrayListMembers, new HashMap<>());
        mAdapterChatMember.setOnSearchItemClickListener(this);
        rvUserList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvUserList.setAdapter(mAdapterChatMember);

        linearAddParticipants.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, InboxSelectUserActivity.class);
            intent.putExtra("topicID", topicID);
            startActivityForResult(intent, REQUEST_CODE_ADD_PARTICIPANT);
        });
        // The text label forwards to the same click as its row.
        txtAddParticipant.setOnClickListener(v -> linearAddParticipants.performClick());

        cardViewExitGroup.setOnClickListener(v -> {
            // The institute user id is used both for the socket removal and for the local member
            // row, so afterwards the local list no longer holds the current user.
            SocketIOManager.getInstance(mActivity).removeMemberIntoParticularTopic(topicID, CommonUtils.GetData.getInstituteUserId());
            RoomDatabaseManager.getInstance().deleteMember(CommonUtils.GetData.getInstituteUserId(), topicID);
            Intent intent = new Intent();
            intent.putExtra("isExit", true);
            // The conversation screen reads isExit and closes itself too.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        txtSendMessageOnly.setOnClickListener(v -> {
            isOnlyAdminCanSend = !isOnlyAdminCanSend;
            // The server gets 1 when only admins may send and 0 otherwise; the label is switched
            // to match the new state.
            SocketIOManager.getInstance(mActivity).adminCanSendMessage(topicID, isOnlyAdminCanSend ? 1 : 0);
            txtSendMessageOnly.setText(isOnlyAdminCanSend ? R.string.chat_all_can_send : R.string.chat_only_admin_can_send);
        });

        // Local data is shown at once, then the member list is requested; the answer comes back as
        // a broadcast, which calls refreshData.
        refreshData();
        SocketIOManager.getInstance(mActivity).fetchGroupMemberListFromSocketIO(topicID);
    }

    private void refreshData() {
        RoomTopicDataTable roomTopicDataTable = RoomDatabaseManager.getInstance().getTopicInfoByTopicID(topicID);
        // When no topic row is found, the labels stay as they were and isAdmin keeps its last
        // value.
        if (roomTopicDataTable != null) {
            collapsingToolbar.setTitle(roomTopicDataTable.getTopicName());
            tvCategoryName.setText(roomTopicDataTable.getTopicCategoryName());
            tvCreatedby.setText(roomTopicDataTable.getCreatedByName());
            isAdmin = roomTopicDataTable.isAdmin();
        }
        // Clearing and refilling keeps the adapter's list reference; the title shows the member
        // count, so five rows give the participants text with 5.
        arrayListMembers.clear();
        arrayListMembers.addAll(RoomDatabaseManager.getInstance().getTopicMemberListByTopicID(topicID));
        tvTitle.setText(getString(R.string.chat_participants, arrayListMembers.size()));
        // Only an admin of the topic manages its members (the adapter shows delete and Add-Mod in status 0).
        mAdapterChatMember.setIsDeleteStatus(isAdmin ? 0 : 1);
        linearAddParticipants.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        txtSendMessageOnly.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        mAdapterChatMember.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(RoomMembersDataTable item) {
        // A tap from a non-admin removes nobody, in line with the adapter status 1 set for
        // non-admins.
        if (!isAdmin)
            return;
        // The member is removed on the server and from the local table, then the screen is redrawn
        // from the database straight away.
        SocketIOManager.getInstance(mActivity).removeMemberIntoParticularTopic(topicID, item.getUserId());
        RoomDatabaseManager.getInstance().deleteMember(item.getUserId(), topicID);
        refreshData();
    }

    @Override
    public void onClickAddModerator(RoomMembersDataTable item) {
        if (!isAdmin)
            return;
        // Toggles the moderator role: a sub-admin loses it and anyone else gains it.
        if (item.isSubAdmin())
            SocketIOManager.getInstance(mActivity).removeModerator(topicID, item.getUserId());
        else
            SocketIOManager.getInstance(mActivity).addModerator(topicID, item.getUserId());
        // Nothing changes locally here; the new roles show once the refetched member list arrives.
        SocketIOManager.getInstance(mActivity).fetchGroupMemberListFromSocketIO(topicID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_PARTICIPANT && resultCode == Activity.RESULT_OK && data != null) {
            // selectedUsers is a JSON array of user beans; each institute_user_id is turned into a
            // string for the socket call.
            ArrayList<SearchUserResultInChatModule.DataBean> selectedUsers = new Gson().fromJson(data.getStringExtra("selectedUsers"),
                    new TypeToken<ArrayList<SearchUserResultInChatModule.DataBean>>() {
                    }.getType());
            ArrayList<String> userIds = new ArrayList<>();
            for (SearchUserResultInChatModule.DataBean dataBean : selectedUsers)
                userIds.add(String.valueOf(dataBean.getInstitute_user_id()));
            // An empty selection sends nothing.
            if (!userIds.isEmpty())
                SocketIOManager.getInstance(mActivity).addMemberIntoParticularTopic(topicID, userIds);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshData();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcastAction_DTCLR");
        // Registered in onResume and unregistered in onPause, so updates are handled only while
        // the screen is visible; the refreshData call catches up on each return.
        registerReceiver(receiver, filter);
        refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }
}
