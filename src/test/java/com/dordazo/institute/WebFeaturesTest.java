/*
 * Checks that dashboard tiles open ChooseWebviewActivity with the expected page for admin, parent
 * and staff sessions. dashboard seeds a full session from a server user, plus that user's first
 * child when the membership lists children. It then builds DashboardActivity, lets it run for 500
 * ms and discards whatever the dashboard started by itself. tap selects a tile by its drawable id
 * and requires exactly one started screen. It builds the web screen from that intent and compares
 * its toolbar title and its WebView's last loaded URL with the intent's "webUrl". The tests then
 * assert on the path and query of the parsed Uri.
 */
package com.dordazo.institute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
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

import java.time.Duration;

import server.StandInServer;

/** The dashboard's web tiles open ChooseWebviewActivity once, with the page for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class WebFeaturesTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    private DashboardActivity dashboard(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        // Year and department are both set to 1; the fee test below expects the same "1" as
        // year_id.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        if (m.has("children")) {
            // The first entry in "children" is looked up as a user id. student_i_id gets the
            // institute_user_id of that child's first membership, which the parent test compares
            // with the page's student_id.
            JsonObject child = server.find("users", "ID", m.getAsJsonArray("children").get(0).getAsString());
            SharedPreferenceUtil.putValue("student_i_id", StandInServer.text(child.getAsJsonArray("institutes").get(0).getAsJsonObject(), "institute_user_id"));
            SharedPreferenceUtil.putValue("userId1", StandInServer.text(child, "ID"));
        }
        SharedPreferenceUtil.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Gives the dashboard 500 ms of main-looper time to run its startup work before the queue
        // of started screens is drained.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The empty body is intended: each call removes one intent, and the loop ends at null, so
        // the next intent seen can only come from a tile.
        while (Shadows.shadowOf(a).getNextStartedActivity() != null) {
            // what the dashboard opened by itself is not the tile's
        }
        return a;
    }

    /** Taps the tile and returns the one web page it opened, loaded as the app loads it. */
    private static Uri tap(DashboardActivity a, int tile, String title) {
        // Tiles are addressed by their drawable id, and the same id can lead to different pages
        // depending on the session.
        a.dashboardOptionSelection(tile);
        Intent intent = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        // A second intent would mean the tile started a screen twice, so the queue must be empty
        // after the first one.
        assertNull("opened twice", Shadows.shadowOf(a).getNextStartedActivity());
        ChooseWebviewActivity web = Robolectric.buildActivity(ChooseWebviewActivity.class, intent).setup().get();
        assertEquals(title, ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());
        String loaded = Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The WebView must load the intent's "webUrl" as it stands, so the asserted Uri is what
        // the page actually receives.
        assertEquals(intent.getStringExtra("webUrl"), loaded);
        return Uri.parse(loaded);
    }

    @Test
    public void adminTilesOpenTheirPages() {
        DashboardActivity a = dashboard("9876500001");
        // User 9876500001's session has institute, user and year ids all equal to "1", which is
        // why each query value is "1".
        Uri fees = tap(a, R.drawable.ic_collect_fees, a.getString(R.string.collect_fees));
        assertEquals("/wv/feemanager/payment", fees.getPath());
        assertEquals("1", fees.getQueryParameter("institute_id"));
        assertEquals("1", fees.getQueryParameter("user_id"));
        assertEquals("1", fees.getQueryParameter("year_id"));
        assertEquals("/wv/feemanager/report", tap(a, R.drawable.ic_fees_report, a.getString(R.string.fee_report)).getPath());
        Uri library = tap(a, R.drawable.ic_library, a.getString(R.string.library));
        assertEquals("/librarymnt/book_request/app-request-book", library.getPath());
        assertEquals("1", library.getQueryParameter("i_id"));
        assertEquals("/webView/user", tap(a, R.drawable.ic_add_users, a.getString(R.string.add_new_user)).getPath());
        assertEquals("/complaint_webview/add_grievance", tap(a, R.drawable.ic_complaint, a.getString(R.string.add_complaint)).getPath());
        Uri machine = tap(a, R.drawable.ic_attendance_machine_report, a.getString(R.string.attendance_machin_history));
        assertEquals("/attendance/getReportDashboard", machine.getPath());
        // The attendance machine report carries a token in its query, and only its presence is
        // checked, not its value.
        assertTrue(!machine.getQueryParameter("token").isEmpty());
    }

    /** A parent pays the child's fees. */
    @Test
    public void feeTileOpensTheChildsFeesForAParent() {
        DashboardActivity parent = dashboard("9876500004");
        // For the parent user 9876500004, the fee tile is titled pay_online_fee and goes to the
        // takefee page.
        Uri pay = tap(parent, R.drawable.ic_student_fee, parent.getString(R.string.pay_online_fee));
        assertEquals("/wv/feemanager/takefee", pay.getPath());
        assertEquals(SharedPreferenceUtil.getString("student_i_id", ""), pay.getQueryParameter("student_id"));
    }

    /** Staff get the institute's payment page. */
    @Test
    public void feeTileOpensTheInstitutesPaymentPageForStaff() {
        DashboardActivity admin = dashboard("9876500001");
        // The same ic_student_fee tile is titled pay_fees for this session and opens a path that
        // carries the institute id 1.
        Uri staff = tap(admin, R.drawable.ic_student_fee, admin.getString(R.string.pay_fees));
        assertEquals("/webview/payment/1/", staff.getPath());
    }
}
