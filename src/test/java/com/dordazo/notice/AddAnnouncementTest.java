/*
 * Drives the announcement screens end to end under Robolectric against the server StandIn.start
 * returns, signed in as the admin whose institute user id is 101. Each test builds
 * AnnouncementListActivity and follows the intent it starts into AddAnnouncementActivity through
 * openForm. It fills in the form and finishes it through publish, then reads the stored rows back
 * with server.find and server.list. Answers arrive asynchronously, so every check on the screen
 * goes through waitFor, which advances the main looper until the condition holds. The list starts
 * with two stored announcements, so a new one gets id 3.
 */
package com.dordazo.notice;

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
import com.dordazo.announcement.AddAnnouncementActivity;
import com.dordazo.announcement.AnnouncementListActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Create and edit an announcement (audience, text, publish). */
@RunWith(RobolectricTestRunner.class)
public class AddAnnouncementTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server starts first, since issueToken below reads the users row with ID 1 from it.
        server = StandIn.start();
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        // Clearing and saving first drops whatever an earlier test left in the preferences, so
        // only the values stored below are present.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        // The token is tied to user 1 and institute user 101, and the ids stored after it name
        // that same user.
        String token = server.issueToken(server.find("users", "ID", "1"), "101");
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "101");
        SharedPreferenceUtil.putValue("role", "1");
        // Year and department are stored as numbers, unlike the string ids above.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls at most 200 times. Each round moves the main looper 50 ms of simulated time and
        // sleeps 50 ms of real time, so replies from background threads can post their callbacks.
        // That gives about ten seconds before the assertion below fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // round still passes, and one that never does fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View layout(RecyclerView rows) {
        // Zero is an unspecified measure spec, so the list measures freely; laying it out in 1080
        // by 6000 pixels then binds the rows that fit.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 6000);
        // Returns the row at adapter position 0, or null when it is not laid out. Callers call
        // layout again rather than keep the view, since a refresh may rebind it.
        return rows.getLayoutManager().findViewByPosition(0);
    }

    private static android.widget.ListView findList(View v) {
        // Depth-first search of a view tree: the first ListView found wins, and null means there
        // is none.
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The form the list starts, once the audience choices have come. */
    private AddAnnouncementActivity openForm(Activity list) {
        // The list starts the form with an intent, and the form is built from that very intent, so
        // any extras it carries, such as the announcement being edited, reach it.
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(AddAnnouncementActivity.class.getName(), started.getComponent().getClassName());
        AddAnnouncementActivity form = Robolectric.buildActivity(AddAnnouncementActivity.class, started).setup().get();
        RecyclerView roles = form.findViewById(R.id.rvSelectRole);
        // The role choices load over the network, so the form is returned only after the role list
        // holds all 4.
        waitFor(() -> roles.getAdapter().getItemCount() == 4);
        return form;
    }

    private void publish(AddAnnouncementActivity form) {
        form.findViewById(R.id.btnPublish).performClick();
        // Idling lets the confirmation dialog show before its positive button, button1, is
        // clicked.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Waiting for the form to finish lets the save complete before the caller reads the
        // server.
        waitFor(form::isFinishing);
    }

    @Test
    public void theAdminCreatesOneForAllRolesAndEditsIt() {
        ActivityController<AnnouncementListActivity> controller = Robolectric.buildActivity(AnnouncementListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementListActivity.class)).setup();
        AnnouncementListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rvAnnouncementList);
        // The two stored announcements must be shown before the create button is used.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        list.findViewById(R.id.floatingCreateAnnouncement).performClick();
        AddAnnouncementActivity form = openForm(list);
        ((EditText) form.findViewById(R.id.edtAnnouncementText)).setText("Parents meeting on Friday");
        // Select all picks every role, and the message under the roles then reports the reach,
        // checked here by its containing 4.
        form.findViewById(R.id.cbRoleSelectAll).performClick();
        TextView reach = form.findViewById(R.id.txtRoleSelectMessage);
        waitFor(() -> reach.getText().toString().contains("4"));
        publish(form);
        JsonObject created = server.find("announcements", "id", "3");
        assertEquals("Parents meeting on Friday", StandInServer.text(created, "description"));
        // All four roles were stored with the announcement.
        assertEquals(4, created.getAsJsonArray("roles").size());

        // Pausing and resuming makes the list load again, so the new announcement appears as a
        // third row, first in order.
        controller.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 3
                && ((TextView) layout(rows).findViewById(R.id.txtMessageNew)).getText().toString().startsWith("Parents meeting"));
        // The row's more option opens a popup menu, whose items are read from the ListView inside
        // the popup's content view.
        layout(rows).findViewById(R.id.moreOption).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.ListView items = findList(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Only the edit item is clicked; the loop goes on through every item without stopping.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.action_edit) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        AddAnnouncementActivity edit = openForm(list);
        EditText text = edit.findViewById(R.id.edtAnnouncementText);
        // The edit form opens with the stored text already filled in.
        assertEquals("Parents meeting on Friday", text.getText().toString());
        text.setText("Parents meeting moved to Saturday");
        publish(edit);
        assertEquals("Parents meeting moved to Saturday", StandInServer.text(server.find("announcements", "id", "3"), "description"));
        // There are still three rows, because the edit changed announcement 3 instead of adding a
        // new one.
        assertEquals(3, server.list("announcements").size());
    }

    @Test
    public void aTextAndARoleAreNeeded() {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementListActivity.class)).setup().get();
        list.findViewById(R.id.floatingCreateAnnouncement).performClick();
        AddAnnouncementActivity form = openForm(list);
        ((EditText) form.findViewById(R.id.edtAnnouncementText)).setText("   ");
        form.findViewById(R.id.btnPublish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please type the announcement or record an audio message", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edtAnnouncementText)).setText("Holiday tomorrow");
        form.findViewById(R.id.btnPublish).performClick();
        ShadowLooper.idleMainLooper();
        // Once text is present, the missing role is reported next. Neither attempt stored
        // anything, as the count stays at 2.
        assertEquals("Select Role", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.list("announcements").size());
    }
}
