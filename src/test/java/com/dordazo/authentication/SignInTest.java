/*
 * Signs in through the real login screen for each seeded role, and checks where the app goes and
 * what it stores in preferences. signIn is also used by the other authentication tests. It builds
 * a fresh login screen, picks the first country, types the credentials and taps login, and leaves
 * the wait for the result to the caller. Other tests cover a parent choosing a child, a user of
 * two institutes choosing one from a bottom sheet, and a wrong password refused with the server's
 * message.
 */
package com.dordazo.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.authenticationModule.ChildrenSelectionActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

import static com.dordazo.authentication.AuthUi.click;
import static com.dordazo.authentication.AuthUi.nextStarted;
import static com.dordazo.authentication.AuthUi.pickFirstCountry;
import static com.dordazo.authentication.AuthUi.signedInTo;
import static com.dordazo.authentication.AuthUi.type;
import static com.dordazo.authentication.AuthUi.waitFor;
import static com.dordazo.authentication.AuthUi.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing in (each role; wrong password refused) and a parent picking a child. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Assigned anew before each test by startServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // the preferences stand-in keeps its instance across tests: start each test signed out
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /**
     * This returns as soon as login is tapped; callers wait with nextStarted or waitForToast,
     * since the reply comes off the main thread.
     */
    static Activity signIn(String mobile, String password) throws InterruptedException {
        Activity login = Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get();
        pickFirstCountry(login);
        type(login, R.id.edtMobileNumber, mobile);
        type(login, R.id.edtPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    @Test
    public void adminTeacherAndStudentSignInAndReachTheDashboard() throws Exception {
        // The columns are mobile, password, the expected role and the expected institute_user_id.
        // For example, the teacher row expects role "2" and institute_user_id "102".
        String[][] users = {{"9876500001", "Admin@123", "1", "101"}, {"9876500002", "Teach@123", "2", "102"}, {"9876500003", "Study@123", "3", "103"}};
        for (String[] user : users) {
            Activity login = signIn(user[0], user[1]);
            Intent next = nextStarted(login);
            // Each row's first sign-in may go through the permission screen, so signedInTo reads
            // the screen it leads to.
            assertEquals(DashboardActivity.class.getName(), signedInTo(next));
            // The login screen finishes once it has moved on.
            assertTrue(login.isFinishing());
            assertEquals(user[2], SharedPreferenceUtil.getString("role", ""));
            assertEquals(user[3], SharedPreferenceUtil.getString("institute_user_id", ""));
            String token = SharedPreferenceUtil.getString("user_authorization_token", "");
            // The stored token must be one the server issued, not just any non-empty value.
            assertTrue("token issued by the server", server.tokens().has(token));
        }
    }

    @Test
    public void parentSignsInPicksTheChildAndReachesTheDashboard() throws Exception {
        Activity login = signIn("9876500004", "Parent@123");
        Intent next = nextStarted(login);
        // A parent lands on the children screen, not on the dashboard.
        assertEquals(ChildrenSelectionActivity.class.getName(), next.getComponent().getClassName());

        Activity children = Robolectric.buildActivity(ChildrenSelectionActivity.class, next).setup().get();
        RecyclerView list = children.findViewById(R.id.recyclerViewChildren);
        // measure(0, 0) passes UNSPECIFIED specs; with layout, it makes the adapter bind rows so
        // getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // Idling the looper lets the row selection take effect before Continue is tapped.
        ShadowLooper.idleMainLooper();
        children.findViewById(R.id.btnContinue).performClick();
        assertEquals(DashboardActivity.class.getName(), signedInTo(nextStarted(children)));
        // The chosen child's values are stored: user id "3" and student id "103" belong to the
        // seeded student, and role "4" is the parent's.
        assertEquals("3", SharedPreferenceUtil.getString("userId1", ""));
        assertEquals("103", SharedPreferenceUtil.getString("student_i_id", ""));
        assertEquals("4", SharedPreferenceUtil.getString("role", ""));
        assertTrue(server.tokens().has(SharedPreferenceUtil.getString("user_authorization_token", "")));
    }

    @Test
    public void userOfTwoInstitutesPicksOneAndReachesTheDashboard() throws Exception {
        // The server's row is edited before sign-in: the student's first membership is copied with
        // institute_user_id 999, so the user now belongs to two institutes.
        JsonArray memberships = server.find("users", "mobile", "9876500003").getAsJsonArray("institutes");
        JsonObject second = memberships.get(0).getAsJsonObject().deepCopy();
        second.addProperty("institute_user_id", 999);
        memberships.add(second);
        Activity login = signIn("9876500003", "Study@123");
        RecyclerView list = login.findViewById(R.id.recycleViewElementListing);
        // The list fills only after the server replies, so each poll measures and lays it out
        // again until both rows are bound.
        waitFor("the institute list", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        assertEquals(View.VISIBLE, login.findViewById(R.id.bottomSheet).getVisibility());
        // Row 0 is the original membership, so institute_user_id "103" is stored below.
        list.getChildAt(0).findViewById(R.id.txtElementName).performClick();
        assertEquals(DashboardActivity.class.getName(), signedInTo(nextStarted(login)));
        assertEquals("103", SharedPreferenceUtil.getString("institute_user_id", ""));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity login = signIn("9876500001", "wrong-pass");
        waitForToast("Invalid mobile number or password.");
        // A refused sign-in starts no screen.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        // A refused sign-in stores no token.
        assertEquals("", SharedPreferenceUtil.getString("user_authorization_token", ""));
    }
}
