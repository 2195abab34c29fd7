/*
 * Robolectric tests drive the voice call screen and the voice template screens against a local
 * server that is started fresh before each test. Setup clears shared preferences and the Realm
 * database, then stores a session token issued for user ID 1 and institute user 101, so every
 * screen opens signed in. Each test builds an activity from the intent its caller started and
 * hands results back with receiveResult. waitFor polls until background requests land, and the
 * tests then check both the views and the rows the server stored. The voice call pickers read
 * departments and audience that downloadDepartment must first download through the dashboard.
 */
package com.dordazo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.R;
import com.dordazo.testsupport.DashboardDownload;
import com.dordazo.testsupport.StandIn;
import com.dordazo.voiceMessage.activity.AddVoiceMessgaeActivity;
import com.dordazo.voiceMessage.activity.SendVoiceMessageActivity;
import com.dordazo.voiceMessage.activity.VoiceMessageListActivity;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Sending a voice call to an audience, and voice templates (list, record and add, delete). */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    /**
     * Created anew for each test. Tests query its tables with find to confirm what the app's
     * requests stored.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        // Preferences are cleared and saved, and the database is cleared, before anything is
        // written. This keeps one test's session and downloaded rows out of the next test.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        new DatabaseUtils().clear();
        // The token is issued for the seeded user row with ID 1 and institute user 101. It is
        // stored under both token keys.
        JsonObject user = server.find("users", "ID", "1");
        String token = server.issueToken(user, "101");
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        SharedPreferenceUtil.putValue("user_name", "Asha Kulkarni");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "101");
        SharedPreferenceUtil.putValue("role", "1");
        SharedPreferenceUtil.putValue("subrole", "0");
        // The year and department ids are stored as ints, unlike the string ids above. The final
        // save commits all the values at once.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    /**
     * Runs up to 200 rounds. Each round advances the main looper 50 ms of virtual time and sleeps
     * 50 ms of real time so background threads can progress, which gives about 10 seconds in
     * total. The loop returns as soon as the condition holds. The condition is checked once more
     * after the loop, so a success on the last round still passes.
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

    /**
     * Runs the main-thread work queued by the click, so toasts, dialogs and started activities are
     * visible to the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Collects the tvVoiceTitle text of every adapter item in adapter order, binding each item
     * through row.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(((TextView) row(list, i).findViewById(R.id.tvVoiceTitle)).getText().toString());
        return names;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dashboard as after sign-in: its download keeps the departments and their audience, as the voice call's pickers read them. */
    private void downloadDepartment() throws Exception {
        // Opens the dashboard download and waits until Realm holds exactly 2 departments for
        // institute 1 and exactly 2 offline audience rows for institute user 103. Both counts must
        // match before the wait ends.
        DashboardDownload.open(() -> new DatabaseUtils().getDepartmentFromInstituteIdResult(1).size() == 2
                && new DatabaseUtils().getRealm().where(OfflineAudienceResponse.class).equalTo("institute_user_id", 103).findAll().size() == 2);
    }

    /** The picker dialog shown last (a loading dialog may have come after it). */
    private static android.app.Dialog picker() {
        // Walks the shown dialogs from newest to oldest. It returns the first one that is still
        // showing and contains the lvDialogClass list, so a later loading dialog or an already
        // dismissed picker is skipped.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.lvDialogClass) != null) return shown.get(i);
        }
        throw new AssertionError("no picker shown");
    }

    /** Ticks the rows with these names in the picker dialog shown last and confirms it. */
    private static void pick(String... names) {
        // For each name, builds row views through the adapter's getView and clicks the
        // tvElementFacultyName view whose text matches. It stops at the first match and fails if
        // there is none. OK is clicked once, after all the names are ticked.
        View dialog = picker().getWindow().getDecorView();
        android.widget.ListView rows = dialog.findViewById(R.id.lvDialogClass);
        for (String name : names) {
            boolean found = false;
            for (int i = 0; i < rows.getAdapter().getCount() && !found; i++) {
                TextView row = rows.getAdapter().getView(i, null, rows).findViewById(R.id.tvElementFacultyName);
                if (row.getText().toString().equals(name)) {
                    click(row);
                    found = true;
                }
            }
            assertTrue("no row " + name, found);
        }
        click(dialog.findViewById(R.id.tvDialogClassOK));
    }

    /** The voice call screen as the dashboard's "Voice Call" tile starts it. */
    private SendVoiceMessageActivity openVoiceCall() {
        // setup() takes the activity through create, start and resume with a plain intent that
        // carries no extras.
        return Robolectric.buildActivity(SendVoiceMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendVoiceMessageActivity.class)).setup().get();
    }

    /** The template list as the voice call screen opens it ("choose voice"). */
    private VoiceMessageListActivity openTemplates(SendVoiceMessageActivity send) {
        // The choose-voice card starts the template list for a result. That recorded intent is
        // replayed to build the list, which loads its templates from the server, so the helper
        // waits for at least one row.
        click(send.findViewById(R.id.cvChooseVoice));
        Intent intent = Shadows.shadowOf(send).getNextStartedActivityForResult().intent;
        VoiceMessageListActivity list = Robolectric.buildActivity(VoiceMessageListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvVoiceMessage);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void aRecordedTemplateIsAddedAndAnotherDeleted() throws Exception {
        VoiceMessageListActivity list = openTemplates(openVoiceCall());
        RecyclerView rows = list.findViewById(R.id.rvVoiceMessage);
        // The server seeds these two templates in this order. The recorded template is expected to
        // be appended after them.
        assertEquals(List.of("Holiday tomorrow", "Fee reminder"), names(rows));

        click(list.findViewById(R.id.fabAddVoice));
        Intent addIntent = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        AddVoiceMessgaeActivity add = Robolectric.buildActivity(AddVoiceMessgaeActivity.class, addIntent).setup().get();
        // Validation runs in order: with no title only the title toast shows, and once a title is
        // set the missing-recording toast appears.
        click(add.findViewById(R.id.btnAddVoiceNote));
        assertEquals("Please add title", toast());
        ((EditText) add.findViewById(R.id.etVoiceMessgeTitle)).setText("Exam timetable");
        click(add.findViewById(R.id.btnAddVoiceNote));
        assertEquals("Please record voice", toast());

        // RECORD_AUDIO is granted before recording starts. The same start_record button is clicked
        // twice, once before and once after the file is filled, and selectedVoice must then be
        // visible.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(add.findViewById(R.id.start_record));
        // the microphone: what the recorder would have written to its file
        Field recorded = AddVoiceMessgaeActivity.class.getDeclaredField("mRecordFile");
        recorded.setAccessible(true);
        // The file that mRecordFile points at gets fixed 12-byte content, so the upload that
        // follows has data in it.
        Files.write(((File) recorded.get(add)).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        click(add.findViewById(R.id.start_record));
        assertEquals(View.VISIBLE, add.findViewById(R.id.selectedVoice).getVisibility());
        click(add.findViewById(R.id.btnAddVoiceNote));
        // The add screen finishes once the upload is accepted. The stored row's announcement_path
        // must then lie under /uploads/.
        waitFor(add::isFinishing);
        assertEquals("Voice template added successfully.", toast());
        JsonObject added = server.find("voice_templates", "announcement_name", "Exam timetable");
        assertTrue(StandInServer.text(added, "announcement_path").contains("/uploads/"));

        // The add screen's result is delivered to the list by hand, with the same intent the list
        // started. The list then reloads to three rows, with the new template last.
        Shadows.shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, Shadows.shadowOf(add).getResultIntent());
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Holiday tomorrow", "Fee reminder", "Exam timetable"), names(rows));

        // An explicit measure and a 1080 by 2000 layout make the layout manager create real
        // children, so findViewByPosition(1) returns the second row. A long press on it opens a
        // confirmation, and its positive button (button1) deletes that template.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getLayoutManager().findViewByPosition(1).performLongClick();
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // The deletion is checked three ways: the adapter drops to 2 rows, the server row is gone,
        // and a toast confirms it.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertNull(server.find("voice_templates", "announcement_name", "Fee reminder"));
        assertEquals("Voice template deleted successfully.", toast());
    }

    @Test
    public void aVoiceCallGoesToTheChosenClassAndCostsCredits() throws Exception {
        downloadDepartment();
        SendVoiceMessageActivity send = openVoiceCall();
        // The credit balance shown comes from the server. It must read 50 before the call, and the
        // test expects 48 after a call to a two-entry audience.
        waitFor(() -> ((TextView) send.findViewById(R.id.txtCreditOfVoiceCall)).getText().toString().equals("50"));
        click(send.findViewById(R.id.btnSendVoiceNote));
        assertEquals("Please add title", toast());
        ((EditText) send.findViewById(R.id.etVoiceMessageTitle)).setText("School closed tomorrow");
        ((EditText) send.findViewById(R.id.etVoiceMessageDescription)).setText("Heavy rain: the school stays closed on Tuesday.");
        // The department defaults to Primary. Its picker offers the 2 departments that
        // downloadDepartment waited for, and it is dismissed without a change.
        assertEquals("Primary", ((TextView) send.findViewById(R.id.txtDropDownDepartment)).getText().toString());
        click(send.findViewById(R.id.txtDropDownDepartment));
        assertEquals(2, ((android.widget.ListView) picker().findViewById(R.id.lvDialogClass)).getAdapter().getCount());
        picker().dismiss();
        click(send.findViewById(R.id.txtDropDownStandard));
        pick("Standard 5");
        // With a standard picked but no class, the please_select_class message shows. The class is
        // therefore checked after the title and the standard.
        click(send.findViewById(R.id.btnSendVoiceNote));
        assertEquals(send.getString(R.string.please_select_class), toast());
        click(send.findViewById(R.id.txtDropDownClass));
        pick("5-A");
        ((android.widget.CheckBox) send.findViewById(R.id.checkBoxStudent)).setChecked(true);
        ((android.widget.CheckBox) send.findViewById(R.id.checkBoxParent1)).setChecked(true);
        // One student checkbox and one parent checkbox produce this audience line. It has two
        // spaces before the ampersand.
        assertEquals("1 Member Selected  & 1 Parent Selected", ((TextView) send.findViewById(R.id.txtAudienceData)).getText().toString());
        click(send.findViewById(R.id.btnSendVoiceNote));
        // With no template chosen, sending is refused with a toast.
        assertEquals("Please select voice template", toast());

        VoiceMessageListActivity templates = openTemplates(send);
        RecyclerView rows = templates.findViewById(R.id.rvVoiceMessage);
        // Clicking the first bound template row sets the list's result. That result is delivered
        // to the voice call screen with the list's own starting intent.
        click(row(rows, 0));
        Shadows.shadowOf(send).receiveResult(templates.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(templates).getResultIntent());
        assertEquals("Holiday tomorrow", ((TextView) send.findViewById(R.id.tvVoiceTitle)).getText().toString());
        click(send.findViewById(R.id.btnSendVoiceNote));
        waitFor(send::isFinishing);
        assertEquals("Voice call sent successfully.", toast());
        // The stored call holds the typed title, an audience of 103 and 104 as a JSON string
        // array, and template id 1. The institute's voice_credit falls from 50 to 48.
        JsonObject call = server.find("voice_calls", "title", "School closed tomorrow");
        assertEquals("[\"103\",\"104\"]", call.get("audience").toString());
        assertEquals("1", StandInServer.text(call, "announcement_id"));
        assertEquals(48, server.find("voice_credits", "institute_id", "1").get("voice_credit").getAsInt());
    }

    @Test
    public void selectAllOnTheStandardAndClassPickersPicksThemAll() throws Exception {
        downloadDepartment();
        SendVoiceMessageActivity send = openVoiceCall();
        click(send.findViewById(R.id.txtDropDownStandard));
        pick("Select All");
        assertEquals(send.getString(R.string.allStandard), ((TextView) send.findViewById(R.id.txtDropDownStandard)).getText().toString());
        click(send.findViewById(R.id.txtDropDownClass));
        pick("Select All");
        assertEquals("All Class", ((TextView) send.findViewById(R.id.txtDropDownClass)).getText().toString());
    }

    @Test
    public void aVoiceCallSentRightAfterPickingTheClassReachesTheServer() throws Exception {
        downloadDepartment();
        SendVoiceMessageActivity send = openVoiceCall();
        ((EditText) send.findViewById(R.id.etVoiceMessageTitle)).setText("Bus late today");
        ((EditText) send.findViewById(R.id.etVoiceMessageDescription)).setText("The school bus runs 30 minutes late.");
        click(send.findViewById(R.id.txtDropDownStandard));
        pick("Standard 5");
        click(send.findViewById(R.id.txtDropDownClass));
        pick("5-A");
        VoiceMessageListActivity templates = openTemplates(send);
        click(row(templates.findViewById(R.id.rvVoiceMessage), 0));
        Shadows.shadowOf(send).receiveResult(templates.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(templates).getResultIntent());
        click(send.findViewById(R.id.btnSendVoiceNote));
        waitFor(send::isFinishing);
        assertEquals("No user found for the selected audience.", toast());
    }
}
