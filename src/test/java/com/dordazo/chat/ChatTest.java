/*
 * Robolectric tests that drive the chat screens against a StandInServer started afresh before each
 * test. A test signs in by writing preferences, then opens the inbox and waits for a non-empty
 * socket_user_id and the expected topic count. It follows each started intent to the next screen,
 * then checks both the views and the server's stored records in chat_messages, chat_topics and
 * chat_users. The local Room tables are cleared before each test and wherever a test switches
 * user, so the second user's screen loads its messages from the server. Helpers bind recycler rows
 * straight through the adapter and poll with waitFor.
 */
package com.dordazo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.communicationModule.activity.AttachmentPreviewInChatModuleActivity;
import com.dordazo.communicationModule.activity.ChatGroupInfoActivity;
import com.dordazo.communicationModule.activity.ChatImageInformationActivity;
import com.dordazo.communicationModule.activity.MessageInformationActivity;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.retrofit.retrofitClasses.ApiInterface;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import droidninja.filepicker.FilePickerConst;
import java.io.File;
import java.nio.file.Files;
import com.dordazo.communicationModule.activity.ChatTopicListActivity;
import com.dordazo.communicationModule.activity.CreateTopicSelectedUsersActivity;
import com.dordazo.communicationModule.activity.InboxSelectUserActivity;
import com.dordazo.communicationModule.activity.InboxChatMainScreenActivity;
import com.dordazo.communicationModule.activityDialog.CreateNewTopicActivityDialog;
import com.dordazo.socket.roomDatabase.database.ChatDatabase;
import com.dordazo.testsupport.StandIn;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import server.StandInServer;

/** Chat: inbox, conversation, socket transport. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Mobile numbers of the seeded users. The assertions below rely on them having institute user
     * ids 101, 102 and 103 in this order.
     */
    private static final String ADMIN = "9876500001", TEACHER = "9876500002", STUDENT = "9876500003";

    /**
     * Replaced before every test by startServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // SharedPreferenceUtil is initialised with the application before it is cleared, and the
        // emptied store is saved so no sign-in carries over from an earlier test.
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        // Clears the local chat tables so that messages stored by an earlier test do not count
        // toward the expected message counts.
        ChatDatabase.getInstance().clearAllTables();
    }

    // ---- helpers ----

    /** Stores what the sign-in stores for the seeded user. */
    private void signIn(String mobile) {
        // Unlike Ui.signIn, this stores no user_id, department or child ids but adds
        // institute_user_name, and it too uses only the first institute membership.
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

    /** Signs in, opens the inbox from the dashboard's chat button as the app does and waits for the socket's topic list. */
    private ChatTopicListActivity openInbox(String mobile, int topics) {
        signIn(mobile);
        ChatTopicListActivity inbox = Robolectric.buildActivity(ChatTopicListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatTopicListActivity.class)).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvChatTopicList);
        // Both parts must hold: the stored socket_user_id is non-empty, and the topic count is
        // exactly topics. A list that settles at any other count times out.
        waitFor(() -> !SharedPreferenceUtil.getString("socket_user_id", "").isEmpty() && list.getAdapter().getItemCount() == topics);
        return inbox;
    }

    /** Opens the topic with that name from the inbox and waits for its messages. */
    private InboxChatMainScreenActivity openTopic(ChatTopicListActivity inbox, String name, int messages) {
        RecyclerView list = inbox.findViewById(R.id.rvChatTopicList);
        // The match is on the exact name, and the first row with that name is used; -1 fails the
        // assertion.
        int i = texts(list, R.id.txtTopicName).indexOf(name);
        assertTrue("no topic " + name, i >= 0);
        // The row comes from a detached, freshly bound holder, so the click runs the listener the
        // adapter set on that view.
        click(row(list, i).findViewById(R.id.llMainContainer));
        InboxChatMainScreenActivity chat = next(inbox);
        RecyclerView shown = chat.findViewById(R.id.recyclerViewChatMessages);
        // Waits for exactly this number of messages, not at least this number.
        waitFor(() -> shown.getAdapter().getItemCount() == messages);
        return chat;
    }

    /** Searches users in the user picker and taps the first found. */
    private static void pickUser(InboxSelectUserActivity picker, String search) {
        RecyclerView found = picker.findViewById(R.id.rvUserList);
        ((SearchView) picker.findViewById(R.id.userSearch)).setQuery(search, false);
        // The first row must both exist and start with the search text, so the tap below hits a
        // matching user and not a row left from the unfiltered list.
        waitFor(() -> found.getAdapter().getItemCount() > 0
                && ((TextView) row(found, 0).findViewById(R.id.txtUserName)).getText().toString().startsWith(search));
        click(row(found, 0));
    }

    private static String toast() {
        // Returns null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // peekNextStartedActivity leaves the intent queued; the get call on the next line removes
        // it.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the started intent and is cast unchecked to the caller's T, so
            // a mismatch surfaces as a ClassCastException where the result is assigned.
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder outside layout, so any adapter position can be read without
        // measuring the list. Such a view is not attached to the RecyclerView, which is why the
        // image test below lays the list out when it needs real children.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> texts(RecyclerView list, int textId) {
        // One text per adapter position, in adapter order, so an index here is the position to
        // pass to row.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Each round advances the main looper 50 ms and sleeps 50 ms of real time, for up to 200
     * rounds; the final assertion re-checks the condition.
     */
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
        // Runs the tasks the click posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    // ---- jobs ----

    @Test
    public void inboxListsTheTopicsAndAConversationSendsAMessage() {
        // The admin is expected to see exactly one topic.
        ChatTopicListActivity inbox = openInbox(ADMIN, 1);
        // The stored socket id must equal the seeded chat user id of the admin.
        assertEquals("000000000000000000000001", SharedPreferenceUtil.getString("socket_user_id", ""));
        RecyclerView topics = inbox.findViewById(R.id.rvChatTopicList);
        // The topic row shows its last message as the sender's name, " : ", then the text.
        assertEquals("Rahul Mehta : Noted, I will bring the timetable.", ((TextView) row(topics, 0).findViewById(R.id.txtLastMessage)).getText().toString());

        InboxChatMainScreenActivity chat = openTopic(inbox, "Staff room", 2);
        assertEquals("Asha Kulkarni, Rahul Mehta", ((TextView) chat.findViewById(R.id.txtUserDetails)).getText().toString());
        ((EditText) chat.findViewById(R.id.etChatMessage)).setText("Please share the exam duty list.");
        click(chat.findViewById(R.id.imgSendMessage));
        RecyclerView messages = chat.findViewById(R.id.recyclerViewChatMessages);
        // Three things are awaited together: a third row in the list, message status 1 on the
        // first local row for the topic, and the text stored on the server. Checking only the list
        // count could pass before the server has the message.
        waitFor(() -> messages.getAdapter().getItemCount() == 3 && ChatDatabase.getInstance().getRoomChatMessageTable()
                .getChatMessageByTopicID("t00000000000000000000001").get(0).getMessageStatus() == 1
                && server.find("chat_messages", "msg", "Please share the exam duty list.") != null);
        JsonObject sent = server.find("chat_messages", "msg", "Please share the exam duty list.");
        // 101 is the admin's institute user id, so the stored sender is the signed-in user.
        assertEquals("101", StandInServer.text(sent, "from_iui"));
        // the teacher's message is marked seen by the admin who opened the topic
        waitFor(() -> server.find("chat_messages", "_id", "m00000000000000000000002").getAsJsonObject("seen").has("101"));

        // an empty message is not sent
        click(chat.findViewById(R.id.imgSendMessage));
        assertEquals(chat.getString(R.string.chat_enter_message), toast());
    }

    @Test
    public void aNewUserIsAskedForTheirDetailsBeforeTheyJoin() {
        // The student has no topics, so zero is the expected count.
        openInbox(STUDENT, 0);
        JsonObject chatUser = server.find("chat_users", "iui", "103");
        assertEquals("Priya Sharma", StandInServer.text(chatUser, "un"));
        // The socket id the app stores is the _id of the chat user record created on the server
        // for institute user id 103.
        assertEquals(StandInServer.text(chatUser, "_id"), SharedPreferenceUtil.getString("socket_user_id", ""));
        assertEquals("gvps01", SharedPreferenceUtil.getString("database_id", ""));
    }

    @Test
    public void aTopicIsCreatedWithTheSearchedUsers() {
        ChatTopicListActivity inbox = openInbox(ADMIN, 1);
        click(inbox.findViewById(R.id.fabCreateTopic));
        InboxSelectUserActivity picker = next(inbox);
        // Pressing next before any user is picked must only show a toast and start no screen.
        click(picker.findViewById(R.id.cvNext));
        assertEquals("Please Select At List One User", toast());
        pickUser(picker, "Rahul");
        pickUser(picker, "Priya");
        click(picker.findViewById(R.id.cvNext));
        // Both picked users are handed to the topic screen through the intent that next follows.
        CreateTopicSelectedUsersActivity create = next(picker);
        RecyclerView categories = create.findViewById(R.id.recyclerViewTopicListing);
        // Three categories are expected from the server before the form can be filled.
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        click(create.findViewById(R.id.cvNext));
        assertEquals(create.getString(R.string.plz_select_category), toast());
        click(create.findViewById(R.id.cardSelectTopic));
        // Row 0 of the category list; the server later records it as tcategory 1.
        click(row(categories, 0).findViewById(R.id.llMainContainer));
        ((EditText) create.findViewById(R.id.edtTopic)).setText("  ");
        click(create.findViewById(R.id.cvNext));
        assertEquals(create.getString(R.string.please_enter_topic), toast());
        ((EditText) create.findViewById(R.id.edtTopic)).setText("Class 5-A maths");
        click(create.findViewById(R.id.rbStudent));
        click(create.findViewById(R.id.cvNext));
        // The screen finishing is taken as the sign that the topic was created; the toast text is
        // checked only after it.
        waitFor(create::isFinishing);
        assertEquals("Group created Successfully.", toast());

        JsonObject topic = server.find("chat_topics", "tn", "Class 5-A maths");
        assertEquals(1, topic.get("tcategory").getAsInt());
        // The creator (101) is stored along with the two picked users (102, 103), in that order.
        assertEquals("[101, 102, 103]", memberIds(topic));
        RecyclerView topics = inbox.findViewById(R.id.rvChatTopicList);
        // The inbox left underneath picks up the new topic by itself, without being reopened.
        waitFor(() -> texts(topics, R.id.txtTopicName).contains("Class 5-A maths"));
    }

    @Test
    public void parentsCanBeAddedInsteadOfTheSelectedStudents() {
        ChatTopicListActivity inbox = openInbox(TEACHER, 1);
        click(inbox.findViewById(R.id.fabCreateTopic));
        InboxSelectUserActivity picker = next(inbox);
        pickUser(picker, "Priya");
        click(picker.findViewById(R.id.cvNext));
        CreateTopicSelectedUsersActivity create = next(picker);
        RecyclerView categories = create.findViewById(R.id.recyclerViewTopicListing);
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        click(create.findViewById(R.id.cardSelectTopic));
        // Row 1 is the second category; only row 0's value is asserted elsewhere.
        click(row(categories, 1).findViewById(R.id.llMainContainer));
        ((EditText) create.findViewById(R.id.edtTopic)).setText("Priya's progress");
        click(create.findViewById(R.id.rbParent));
        // the parents of the picked students come from the server while a progress dialog shows
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        click(create.findViewById(R.id.cvNext));
        waitFor(() -> server.find("chat_topics", "tn", "Priya's progress") != null);
        // The member list holds the teacher (102) and 104 in place of the picked student 103.
        assertEquals("[102, 104]", memberIds(server.find("chat_topics", "tn", "Priya's progress")));
    }

    @Test
    public void theNewTopicScreenSendsTheChosenCategoryAndTheFoundUsers() {
        openInbox(ADMIN, 1);
        // This screen is opened directly rather than from a button, after openInbox has already
        // set up the socket.
        CreateNewTopicActivityDialog create = Robolectric.buildActivity(CreateNewTopicActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateNewTopicActivityDialog.class)).setup().get();
        RecyclerView categories = create.findViewById(R.id.recyclerViewTopicListing);
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        click(create.findViewById(R.id.cardSelectTopic));
        click(row(categories, 0).findViewById(R.id.llMainContainer));
        ((EditText) create.findViewById(R.id.edtSearchUser)).setText("Rahul");
        RecyclerView found = create.findViewById(R.id.rvSelectedUser);
        // Typing in edtSearchUser alone triggers the search; exactly one user is expected for
        // "Rahul".
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        ((EditText) create.findViewById(R.id.edtTopic)).setText("Science fair helpers");
        click(create.findViewById(R.id.btnStartNow));
        waitFor(() -> server.find("chat_topics", "tn", "Science fair helpers") != null);
        JsonObject topic = server.find("chat_topics", "tn", "Science fair helpers");
        assertEquals(1, topic.get("tcategory").getAsInt());
        // The members are the creator (101) and the one found user (102).
        assertEquals("[101, 102]", memberIds(topic));
    }

    /** The position of the message with that text in the conversation (newest first). */
    private static int positionOf(String topicId, String text) {
        // Reads the local rows in the order the conversation lists them, and the index is used as
        // the adapter position for onChatItemLongClick. The empty second argument is passed
        // through unchanged.
        List<RoomChatMsgTable> shown = RoomDatabaseManager.getInstance().getNewChatMessagesFromTopicId(topicId, "");
        for (int i = 0; i < shown.size(); i++) if (shown.get(i).getMessage().equals(text)) return i;
        throw new AssertionError("no message " + text);
    }

    @Test
    public void messageInfoTellsWhenEachMemberGotAndSawTheMessage() {
        InboxChatMainScreenActivity chat = openTopic(openInbox(ADMIN, 1), "Staff room", 2);
        // The long click selects the admin's own message, which makes the message details menu
        // icon usable.
        chat.onChatItemLongClick(positionOf("t00000000000000000000001", "Staff meeting at 3 pm today."));
        click(chat.findViewById(R.id.imgMenuChatDetailsMessage));
        MessageInformationActivity info = next(chat);
        RecyclerView members = info.findViewById(R.id.recyclerViewUserList);
        // The adapter can still be null until the answer arrives, which is why it is checked
        // before the count; one row is expected for the one other member.
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        View rahul = row(members, 0);
        assertEquals("Rahul Mehta", ((TextView) rahul.findViewById(R.id.txtUserName)).getText().toString());
        // The expected text is built by the app's own CommonUtils conversion from the same
        // millisecond timestamp, so it matches whatever zone and format the screen uses.
        assertEquals(CommonUtils.convertTimeStampIntoTimeAndDay("1733040180000"), ((TextView) rahul.findViewById(R.id.txtSeenAtData)).getText().toString());

        // a message of someone else offers no info and no delete
        chat.onChatItemLongClick(positionOf("t00000000000000000000001", "Noted, I will bring the timetable."));
        assertEquals(View.GONE, chat.findViewById(R.id.imgMenuChatDetailsMessage).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.ivMessageDelete).getVisibility());
    }

    @Test
    public void theSenderDeletesTheirMessage() {
        InboxChatMainScreenActivity chat = openTopic(openInbox(ADMIN, 1), "Staff room", 2);
        chat.onChatItemLongClick(positionOf("t00000000000000000000001", "Staff meeting at 3 pm today."));
        click(chat.findViewById(R.id.ivMessageDelete));
        RecyclerView messages = chat.findViewById(R.id.recyclerViewChatMessages);
        // Only one message remains in the list after the deletion.
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        // The server keeps the deleted message with a flag of 1 rather than removing the record.
        assertEquals(1, server.find("chat_messages", "_id", "m00000000000000000000001").get("deleted").getAsInt());
        // the deleted message is not sent again to who opens the topic
        ChatDatabase.getInstance().clearAllTables();
        // With local tables cleared, the teacher's conversation comes from the server and must
        // show one message, so the deleted one is filtered there.
        openTopic(openInbox(TEACHER, 1), "Staff room", 1);
    }

    @Test
    public void groupInfoAddsAndRemovesMembers() {
        ChatTopicListActivity inbox = openInbox(ADMIN, 1);
        InboxChatMainScreenActivity chat = openTopic(inbox, "Staff room", 2);
        click(chat.findViewById(R.id.llGropuInfo));
        ChatGroupInfoActivity group = next(chat);
        RecyclerView members = group.findViewById(R.id.rvUserList);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        // The title is the chat_participants string formatted with the member count, here 2.
        assertEquals(group.getString(R.string.chat_participants, 2), ((TextView) group.findViewById(R.id.tvTitle)).getText().toString());

        click(group.findViewById(R.id.linearAddParticipants));
        // The add button starts the picker for a result; the picker is built from that same intent
        // so that its result can be fed back.
        Intent pick = Shadows.shadowOf(group).getNextStartedActivityForResult().intent;
        InboxSelectUserActivity picker = Robolectric.buildActivity(InboxSelectUserActivity.class, pick).setup().get();
        pickUser(picker, "Rahul");
        // Rahul is already a member, so picking him only shows a toast and is not added.
        assertEquals("User already add in this Topic", toast());
        pickUser(picker, "Priya");
        click(picker.findViewById(R.id.cvNext));
        // Hands the picker's result intent back to the group screen as if the picker had returned,
        // which triggers the add request.
        Shadows.shadowOf(group).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        waitFor(() -> members.getAdapter().getItemCount() == 3);
        assertEquals("[101, 102, 103]", memberIds(server.find("chat_topics", "_id", "t00000000000000000000001")));

        // Stays -1 if no row is named "Rahul Mehta", and row(members, -1) below then fails.
        int rahul = -1;
        for (int i = 0; i < 3; i++) {
            View member = row(members, i);
            // The signed-in admin's own row is labelled "You".
            boolean me = ((TextView) member.findViewById(R.id.txtUserName)).getText().toString().equals("You");
            // the crown marks the topic's admin (the admin herself), whose own row has no delete
            assertEquals(me ? View.VISIBLE : View.GONE, member.findViewById(R.id.ivIsAdmin).getVisibility());
            assertEquals(me ? View.GONE : View.VISIBLE, member.findViewById(R.id.ivMemberDelete).getVisibility());
            if (((TextView) member.findViewById(R.id.txtUserName)).getText().toString().equals("Rahul Mehta")) rahul = i;
        }
        click(row(members, rahul).findViewById(R.id.ivMemberDelete));
        // Checks the server first, then the screen below; 102 is gone and the order of the rest is
        // kept.
        waitFor(() -> memberIds(server.find("chat_topics", "_id", "t00000000000000000000001")).equals("[101, 103]"));
        waitFor(() -> members.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aMemberLeavesAndCanNoLongerWrite() {
        InboxChatMainScreenActivity chat = openTopic(openInbox(TEACHER, 1), "Staff room", 2);
        click(chat.findViewById(R.id.llGropuInfo));
        ChatGroupInfoActivity group = next(chat);
        // only the topic's admin manages members: no add, delete or Add-Mod for the teacher, the crown on the admin
        assertEquals(View.GONE, group.findViewById(R.id.linearAddParticipants).getVisibility());
        RecyclerView members = group.findViewById(R.id.rvUserList);
        for (int i = 0; i < 2; i++) {
            View member = row(members, i);
            boolean admin = ((TextView) member.findViewById(R.id.txtUserName)).getText().toString().equals("Asha Kulkarni");
            assertEquals(admin ? View.VISIBLE : View.GONE, member.findViewById(R.id.ivIsAdmin).getVisibility());
            assertEquals(View.GONE, member.findViewById(R.id.ivMemberDelete).getVisibility());
            assertEquals(View.GONE, member.findViewById(R.id.btnAddRemoveMod).getVisibility());
        }
        click(group.findViewById(R.id.cardViewExitGroup));
        // After leaving, only the admin (101) remains among the server's members.
        waitFor(() -> memberIds(server.find("chat_topics", "_id", "t00000000000000000000001")).equals("[101]"));
        // a message sent by someone who left is not taken
        SocketIOManager.getInstance(chat).sendChatMessageToSocketIO("Still here?", "t00000000000000000000001", 0, "1");
        // The send is followed by a fetch and a drain of the looper, with no waitFor before the
        // check, since the expected result is that nothing appears.
        SocketIOManager.getInstance(chat).fetchChatMessageOfParticularTopic("t00000000000000000000001", "", 0);
        ShadowLooper.idleMainLooper();
        assertEquals(null, server.find("chat_messages", "msg", "Still here?"));
    }

    @Test
    public void imagesArePickedUploadedSentAndPreviewed() throws Exception {
        InboxChatMainScreenActivity chat = openTopic(openInbox(ADMIN, 1), "Staff room", 2);
        click(chat.findViewById(R.id.imgAttachements));
        // The gallery entry starts the image screen for a result, and that screen in turn starts a
        // file picker for a result.
        click(chat.findViewById(R.id.linearAttachmentGallery));
        Intent pickImages = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        ChatImageInformationActivity images = Robolectric.buildActivity(ChatImageInformationActivity.class, pickImages).setup().get();
        Intent picker = Shadows.shadowOf(images).getNextStartedActivityForResult().intent;
        ArrayList<String> files = new ArrayList<>();
        for (String name : new String[]{"board.jpg", "chart.jpg"}) {
            // Two small files written to the image screen's cache directory stand for the picked
            // media.
            File file = new File(images.getCacheDir(), name);
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
            files.add(file.getPath());
        }
        // Returns the file paths under the picker's KEY_SELECTED_MEDIA extra, as the image screen
        // reads them.
        Shadows.shadowOf(images).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA, files));
        click(images.findViewById(R.id.fabSendAttachment));
        // The image screen's result is handed to the conversation, which uploads and sends one
        // message per file.
        Shadows.shadowOf(chat).receiveResult(pickImages, Activity.RESULT_OK, Shadows.shadowOf(images).getResultIntent());

        // Messages of type "1" are the image messages; each must hold a server path containing
        // /uploads/.
        waitFor(() -> server.all("chat_messages", "type", "1").size() == 2);
        for (JsonObject sent : server.all("chat_messages", "type", "1")) assertTrue(StandInServer.text(sent, "msg").contains("/uploads/"));
        RecyclerView messages = chat.findViewById(R.id.recyclerViewChatMessages);
        // Four rows are expected: the two seeded messages plus the two images, with the newest one
        // marked status 1.
        waitFor(() -> messages.getAdapter().getItemCount() == 4
                && RoomDatabaseManager.getInstance().getNewChatMessagesFromTopicId("t00000000000000000000001", "").get(0).getMessageStatus() == 1);
        chat.finish();

        // another member downloads an image and opens it in the preview
        ChatDatabase.getInstance().clearAllTables();
        InboxChatMainScreenActivity other = openTopic(openInbox(TEACHER, 1), "Staff room", 4);
        RecyclerView shown = other.findViewById(R.id.recyclerViewChatMessages);
        // Measuring and laying the list out 1080 by 4000 makes the layout manager attach real
        // child views, which findViewByPosition needs.
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 4000);
        View image = shown.getLayoutManager().findViewByPosition(0);
        click(image);
        // A tap on an image that has not been downloaded only shows this toast.
        assertEquals("First Download This File", toast());
        click(image.findViewById(R.id.ivDownloadIcon));
        // The download counts as finished when both the download icon and the small progress bar
        // are hidden in the row now at position 0.
        waitFor(() -> {
            View row = shown.getLayoutManager().findViewByPosition(0);
            return row != null && row.findViewById(R.id.ivDownloadIcon).getVisibility() == View.GONE && row.findViewById(R.id.progressBarSmall).getVisibility() == View.GONE;
        });
        while (Shadows.shadowOf(other).getNextStartedActivity() != null) ;
        click(shown.getLayoutManager().findViewByPosition(0));
        Intent preview = Shadows.shadowOf(other).getNextStartedActivity();
        assertEquals(AttachmentPreviewInChatModuleActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringArrayListExtra("data").get(0).contains("/uploads/"));
        // Building the preview checks that it starts with the intent the conversation sent.
        Robolectric.buildActivity(AttachmentPreviewInChatModuleActivity.class, preview).setup();
    }

    @Test
    public void imagesPickedWhileTheConversationIsCoveredShowUpInIt() throws Exception {
        ChatTopicListActivity inbox = openInbox(ADMIN, 1);
        RecyclerView topics = inbox.findViewById(R.id.rvChatTopicList);
        click(row(topics, texts(topics, R.id.txtTopicName).indexOf("Staff room")).findViewById(R.id.llMainContainer));
        waitFor(() -> Shadows.shadowOf(inbox).peekNextStartedActivity() != null);
        // The controller is kept so the conversation can be paused and resumed around the result
        // below.
        ActivityController<InboxChatMainScreenActivity> controller = Robolectric.buildActivity(InboxChatMainScreenActivity.class, Shadows.shadowOf(inbox).getNextStartedActivity()).setup();
        InboxChatMainScreenActivity chat = controller.get();
        RecyclerView messages = chat.findViewById(R.id.recyclerViewChatMessages);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        click(chat.findViewById(R.id.imgAttachements));
        click(chat.findViewById(R.id.linearAttachmentGallery));
        Intent pickImages = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        File file = new File(chat.getCacheDir(), "board.jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});

        // the picker covers the conversation, so its result arrives before the conversation resumes
        controller.pause();
        // The result uses a "filePath" list extra, the key the conversation reads when the gallery
        // result comes straight back.
        Shadows.shadowOf(chat).receiveResult(pickImages, Activity.RESULT_OK, new Intent().putStringArrayListExtra("filePath", new ArrayList<>(List.of(file.getPath()))));
        controller.resume();
        // After resuming, the picked image is expected as a third message.
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
    }

    @Test
    public void anErrorStatusForTheChatServersAddressLeavesTheInboxOpen() throws Exception {
        signIn(ADMIN);
        // the chat host answers the address lookup with an error status and no body
        java.lang.reflect.Field api = ApiController.class.getDeclaredField("mApiInterface");
        api.setAccessible(true);
        api.set(null, MyApplication.getRetrofit().newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Service Unavailable").body(ResponseBody.create(null, "")).build()).build())
                .build().create(ApiInterface.class));
        ChatTopicListActivity inbox = Robolectric.buildActivity(ChatTopicListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatTopicListActivity.class)).setup().get();
        // A fixed run of 20 rounds (about one second) is used in place of waitFor, because the
        // check is that the screen stays in its empty state.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.txtNoTopicFound).getVisibility());
        // No socket id is stored when the address lookup fails.
        assertEquals("", SharedPreferenceUtil.getString("socket_user_id", ""));
    }

    private static String memberIds(JsonObject topic) {
        List<String> ids = new ArrayList<>();
        // Collects each member's iui in array order; List.toString gives the "[101, 102]" form the
        // tests compare against.
        for (com.google.gson.JsonElement m : topic.getAsJsonArray("members")) ids.add(StandInServer.text(m.getAsJsonObject(), "iui"));
        return ids.toString();
    }
}
