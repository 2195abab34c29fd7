package com.dordazo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.communicationModule.activity.ChatTopicListActivity;
import com.dordazo.communicationModule.activity.InboxChatMainScreenActivity;
import com.dordazo.socket.roomDatabase.database.ChatDatabase;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Jobs #51 (inbox, conversation), #140 (socket transport). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String ADMIN = "9876500001", TEACHER = "9876500002", STUDENT = "9876500003";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        ChatDatabase.getInstance().clearAllTables();
    }

    // ---- helpers ----

    /** Stores what the sign-in stores for the seeded user. */
    private void signIn(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject membership = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(membership, "institute_user_id"));
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("institute_user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(membership, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(membership, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(membership, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(membership, "institute_user_id"));
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.save();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    // ---- jobs ----

    @Test
    public void inboxListsTheTopicsAndAConversationSendsAMessage() {
        signIn(ADMIN);
        ChatTopicListActivity inbox = Robolectric.buildActivity(ChatTopicListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatTopicListActivity.class)).setup().get();
        RecyclerView topics = inbox.findViewById(R.id.rvChatTopicList);
        waitFor(() -> topics.getAdapter().getItemCount() == 1);
        assertEquals("000000000000000000000001", SharedPreferenceUtil.getString("socket_user_id", ""));
        View first = row(topics, 0);
        assertEquals("Staff room", ((TextView) first.findViewById(R.id.txtTopicName)).getText().toString());

        click(first.findViewById(R.id.llMainContainer));
        InboxChatMainScreenActivity chat = next(inbox);
        RecyclerView messages = chat.findViewById(R.id.recyclerViewChatMessages);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        ((EditText) chat.findViewById(R.id.etChatMessage)).setText("Please share the exam duty list.");
        click(chat.findViewById(R.id.imgSendMessage));
        waitFor(() -> server.find("chat_messages", "msg", "Please share the exam duty list.") != null);
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
    }
}
