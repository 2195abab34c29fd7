/*
 * Checks the announcement list under Robolectric against the StandInServer. It covers the
 * newest-first order, the view record made by opening the list, a like and its removal, deleting
 * from the row menu, and a list request that fails. Preferences are cleared before each test, and
 * each test then calls signIn with its own user: a student as user 3 with institute user 103, or
 * the admin as user 1 with 101. Every screen check goes through waitFor, since answers arrive
 * asynchronously and are posted to the main looper. Stored rows are read back from the server to
 * confirm what the screens sent.
 */
package com.dordazo.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The announcement list, like and unlike, who viewed, delete. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementListTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        // This only clears the preferences; signIn then stores the identity each test needs.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    private void signIn(String userId, String instituteUserId, String role) {
        // The token is issued for the users row with that ID and the given institute user id, and
        // the preference ids below name the same user.
        String token = server.issueToken(server.find("users", "ID", userId), instituteUserId);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("user112", userId);
        SharedPreferenceUtil.putValue("user_id", userId);
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", instituteUserId);
        SharedPreferenceUtil.putValue("role", role);
        // Year and department go in as numbers, not strings.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms of looper time plus 50 ms of real sleep, about ten seconds,
        // before the assertion below reports "timed out".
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

    /** The list as the dashboard's announcement button starts it, laid out. */
    private RecyclerView openList() {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnnouncementListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvAnnouncementList);
        // The server holds two announcements, so the list is ready once it shows both; laying it
        // out then binds the rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        return rows;
    }

    private static View layout(RecyclerView rows) {
        rows.measure(0, 0);
        // Measuring with 0, an unspecified spec, and laying out in 1080 by 6000 pixels binds the
        // visible rows. Position 0 is returned, or null if it is not laid out.
        rows.layout(0, 0, 1080, 6000);
        return rows.getLayoutManager().findViewByPosition(0);
    }

    private static android.widget.ListView findList(View v) {
        // Depth-first: returns the first ListView under v, or null.
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewestIsFirstAndALikeIsCountedAndTakenBack() {
        signIn("3", "103", "3");
        // the like sound plays through MediaPlayer: the emulated player accepts any source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        RecyclerView rows = openList();
        // This row view is kept and its thumb is clicked below, while the later checks call layout
        // again to read the row as rebound.
        View first = rows.getLayoutManager().findViewByPosition(0);
        // Announcement 2 is the newest, so its text fills row 0.
        waitFor(() -> text(layout(rows), R.id.txtMessageNew).startsWith("Annual sports day"));
        // opening the list counts as a view
        assertTrue(server.find("announcements", "id", "2").getAsJsonArray("viewed_by").toString().contains("103"));

        // Each tap is checked on the server: one like row for announcement 2 after the first tap,
        // and none after the second.
        first.findViewById(R.id.thumb_button).performClick();
        waitFor(() -> server.all("announcement_likes", "announcement_id", "2").size() == 1);
        // The row must show a count of 1 before the second tap, so the first like has come back to
        // the screen before it is undone.
        waitFor(() -> text(layout(rows), R.id.txtCountLikes).contains("1"));
        layout(rows).findViewById(R.id.thumb_button).performClick();
        waitFor(() -> server.all("announcement_likes", "announcement_id", "2").isEmpty());
    }

    @Test
    public void theAdminDeletesOne() {
        signIn("1", "101", "1");
        RecyclerView rows = openList();
        // The admin's row menu offers delete; the item is found by id in the popup's list and
        // clicked.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.moreOption).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.action_delete) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        ShadowLooper.idleMainLooper();
        // Idling shows the confirmation dialog, and button1 is its positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Deleting marks the row with deleted_at instead of removing it, so server.find still
        // returns it.
        waitFor(() -> server.find("announcements", "id", "2").has("deleted_at"));
        JsonObject deleted = server.find("announcements", "id", "2");
        // deleted_by holds the signed-in admin's name.
        assertEquals("Asha Kulkarni", StandInServer.text(deleted, "deleted_by"));
    }

    /** A list request the server answers with an HTTP error (it fails on a stored row) ends the loading dialog, the screen stays. */
    @Test
    public void aServerErrorForTheListEndsTheLoadingDialog() {
        signIn("3", "103", "3");
        // Removing the id from a stored announcement makes the server fail on that row.
        server.find("announcements", "id", "2").remove("id");
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnnouncementListActivity.class)).setup().get();
        // The loading dialog must close even though the request failed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The activity stays open after the error.
        assertTrue(!list.isFinishing());
    }
}
