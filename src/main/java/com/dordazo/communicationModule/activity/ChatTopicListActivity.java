package com.dordazo.communicationModule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.communicationModule.adapters.AdapterChatTopicList;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.database.ChatDatabase;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Chat inbox: the topics of the logged in institute user, read from the local chat database and
 * refreshed from the socket server (DTCL / DTCLR). A tap opens the conversation; the button opens
 * the user selection for a new topic.
 */
public class ChatTopicListActivity extends ParentAppCompatActivity implements AdapterChatTopicList.OnTopicClickListener {

    private final String TAG = ChatTopicListActivity.class.getSimpleName();

    private Toolbar toolbar;
    private RecyclerView rvChatTopicList;
    private TextView txtNoTopicFound;
    private FloatingActionButton fabCreateTopic;

    private AdapterChatTopicList mAdapterChatTopicList;
    private ArrayList<RoomTopicDataTable> arrayListTopics = new ArrayList<>();
    private boolean isFirstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_topic_list);
        initView();

        SocketIOManager.getInstance(mActivity).kickOffSocketIOConnection();

        // Opened from a chat notification: go straight to that topic.
        if (getIntent() != null && getIntent().hasExtra("topicid")) {
            String topicId = getIntent().getStringExtra("topicid");
            if (topicId != null && !topicId.equalsIgnoreCase(""))
                InboxChatMainScreenActivity.callActivity(mActivity, topicId);
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        rvChatTopicList = findViewById(R.id.rvChatTopicList);
        txtNoTopicFound = findViewById(R.id.txtNoTopicFound);
        fabCreateTopic = findViewById(R.id.fabCreateTopic);

        toolbar.setTitle(getString(R.string.chat_topic_list_title));
        toolbar.setNavigationOnClickListener(v -> finish());

        mAdapterChatTopicList = new AdapterChatTopicList(mActivity, arrayListTopics, this);
        rvChatTopicList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvChatTopicList.setAdapter(mAdapterChatTopicList);

        fabCreateTopic.setOnClickListener(v -> InboxSelectUserActivity.callActivity(mActivity));
    }

    /**
     * Reloads the topics of the current institute user from the local database, newest message
     * first.
     */
    private void refreshTopicList() {
        arrayListTopics.clear();
        arrayListTopics.addAll(RoomDatabaseManager.getInstance().getTopicListFromLocalDatabase(CommonUtils.GetData.getInstituteUserId()));
        mAdapterChatTopicList.notifyDataSetChanged();
        txtNoTopicFound.setVisibility(arrayListTopics.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the socket server for the topic list, sending the ids of the topics already stored.
     */
    private void fetchTopicListFromServer() {
        ArrayList<String> topicIds = new ArrayList<>(ChatDatabase.getInstance().getRoomTopicTable().getTopicIdList(CommonUtils.GetData.getInstituteUserId()));
        SocketIOManager.getInstance(mActivity).fetchTopicListFromSocketIO(topicIds);
    }

    @Override
    public void onTopicClick(RoomTopicDataTable roomTopicDataTable) {
        InboxChatMainScreenActivity.callActivity(mActivity, roomTopicDataTable.getTopicId());
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null)
                return;
            if (intent.getAction().equalsIgnoreCase("broadcastAction_ATR")) {
                fetchTopicListFromServer();
                return;
            }
            String eventName = "";
            try {
                if (intent.hasExtra("messagePacket"))
                    eventName = new JSONObject(intent.getStringExtra("messagePacket")).optString("en");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.i(TAG, "onReceive: event >> " + eventName);
            // CUR: the user is connected to the socket server, so the topic list can be asked for.
            // RTR / RMR: a topic or a member was removed, so the list is asked for again.
            if (eventName.equalsIgnoreCase("CUR") || eventName.equalsIgnoreCase("RTR") || eventName.equalsIgnoreCase("RMR")) {
                fetchTopicListFromServer();
            }
            refreshTopicList();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcastAction_DTCLR");
        filter.addAction("broadcastAction_ATR");
        registerReceiver(receiver, filter);
        refreshTopicList();
        // The first request goes out once the connection started in onCreate reports CUR.
        if (!isFirstResume)
            fetchTopicListFromServer();
        isFirstResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }
}
