/*
 * Checks NoticeboardActivity and NoticeboardDetailActivity under Robolectric against the
 * StandInServer, for the user whose id is kept in preferences. The list loads on creation, and the
 * tests wait until its adapter is set, then read rows by asking the adapter for fresh views. A
 * second open with no network shows the answer the first open received. A user with no notices
 * gets a toast and no adapter.
 */
package com.dordazo.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.noticeboard.NoticeboardActivity;
import com.dordazo.noticeboard.NoticeboardDetailActivity;
import com.dordazo.testsupport.StandIn;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The noticeboard list (from the server, or the last answer when offline) and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class NoticeboardTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferenceUtil.clear();
        // Only the user id is stored, and it is "3" unless a test changes it.
        SharedPreferenceUtil.putValue("user_id", "3");
        SharedPreferenceUtil.save();
    }

    private static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 50 ms on the looper and 50 ms of sleep, after which the assertion
        // fails with "timed out".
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

    private static String title(ListView list, int position) {
        // getView with no view to reuse inflates a new row for that position, so rows are read
        // without laying the list out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tvNoticeTitle)).getText().toString();
    }

    /** The drawer's "Noticeboard" item starts the list with a plain intent. */
    private NoticeboardActivity open() {
        return Robolectric.buildActivity(NoticeboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoticeboardActivity.class)).setup().get();
    }

    @Test
    public void noticesAreListedNewestFirstAndOpenInDetail() {
        NoticeboardActivity board = open();
        ListView list = board.findViewById(R.id.lvNoticeList);
        // The adapter is null until the answer arrives, so it is checked before its count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Library week", title(list, 0));
        assertEquals("Winter uniform", title(list, 1));

        // Clicking position 1 starts the detail with an intent, and the detail is built from that
        // intent to check the description it carries.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent detail = Shadows.shadowOf(board).getNextStartedActivity();
        NoticeboardDetailActivity shown = Robolectric.buildActivity(NoticeboardDetailActivity.class, detail).setup().get();
        assertEquals("Winter uniform is compulsory from 1 December.", ((TextView) shown.findViewById(R.id.tvNoticeDesc)).getText().toString());
    }

    @Test
    public void offlineTheLastAnswerIsShownAgain() {
        NoticeboardActivity board = open();
        ListView list = board.findViewById(R.id.lvNoticeList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The server now has one notice, so seeing two below shows the list came from the stored
        // answer, not from the server.
        server.list("notices").remove(0);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next open treat the device as offline.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // A second activity is opened; the first one keeps its own list.
        ListView offline = open().findViewById(R.id.lvNoticeList);
        waitFor(() -> offline.getAdapter() != null && offline.getAdapter().getCount() == 2);
        assertEquals("Library week", title(offline, 0));
    }

    @Test
    public void aUserWithoutNoticesGetsNoList() {
        // User 99 has no notices on the server.
        SharedPreferenceUtil.putValue("user_id", "99");
        SharedPreferenceUtil.save();
        ListView list = open().findViewById(R.id.lvNoticeList);
        waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
        // The list gets no adapter at all.
        assertEquals(null, list.getAdapter());
    }
}
