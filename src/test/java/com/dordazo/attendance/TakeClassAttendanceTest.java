/*
 * Drives the attendance screens end to end against the server returned by StandIn.start(), whose
 * record collections ("users", "attendances", "sms_balances") the tests read and edit directly.
 * Each test signs a user in by writing preference keys, opens the attendance home and follows a
 * tile into either the per-student screen or the absent-roll-number screen. Row helpers force a
 * RecyclerView layout so rows can be clicked and read. waitFor pumps the main looper until server
 * answers arrive, and a started upload service is run by hand because it is only recorded, not
 * executed.
 */
package com.dordazo.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.attendance.database.AttendanceDB;
import com.dordazo.calenderModule.AttendanceActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Attendance: taking a class's attendance (each student marked, stored offline and uploaded, a student called; or by absent roll numbers). */
@RunWith(RobolectricTestRunner.class)
public class TakeClassAttendanceTest {
    /**
     * Replaced before every test, so records edited by one test never reach the next.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Clears preferences so one test's sign-in, and anything the screens store, cannot leak
        // into the next test.
        SharedPreferenceUtil.clear();
    }

    /**
     * Must run before any screen opens, since the screens read these keys. Only the user's first
     * institute membership is used, and its institute_user_id goes into the issued token. The same
     * token is stored under both "token" and "user_authorization_token", and the year is fixed at
     * 1.
     */
    private void signIn(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        // Without save the values written above may not be persisted where the screens read them.
        SharedPreferenceUtil.save();
    }

    /**
     * Polls at most 200 times, each round moving the main looper's clock 50 ms and sleeping 50 ms
     * of real time, so it gives up after about 10 seconds. The sleep lets replies from background
     * threads arrive; the idle runs what they post.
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
        // Checked once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle() {
        // Runs only tasks already due; unlike waitFor it does not move the clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests are sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A RecyclerView gets no layout pass on its own here, so no view holders exist. Measuring 1080
     * wide and up to 10000 tall, then laying out, binds every row that fits.
     * findViewHolderForAdapterPosition gives null for a row that is not bound, and the assert
     * turns that into a clear failure.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The teacher's way in: the attendance home's "Take Class Attendance" tile, then the department Primary. */
    private static TakeClassAttendanceActivity takeScreen() {
        // Tile 0 opens this screen. The started intent is captured and then opened, so any extras
        // the home screen adds are kept.
        AttendanceActivity home = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        RecyclerView tiles = home.findViewById(R.id.rvAttendanceModule);
        row(tiles, 0).performClick();
        idle();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(TakeClassAttendanceActivity.class.getName(), next.getComponent().getClassName());
        TakeClassAttendanceActivity a = open(TakeClassAttendanceActivity.class, next);
        RecyclerView departments = a.findViewById(R.id.rvDepartment);
        // The adapter is null-checked first because the department list may not be attached until
        // its reply is handled.
        waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getItemCount() == 2);
        assertEquals("Primary", text(row(departments, 0), R.id.txtElementName));
        row(departments, 0).performClick();
        RecyclerView classes = a.findViewById(R.id.rvClass);
        waitFor(() -> classes.getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void teacherTakesAttendanceWithOneAbsentAndItIsUploadedAndListed() {
        signIn("9876500002");
        TakeClassAttendanceActivity a = takeScreen();
        RecyclerView classes = a.findViewById(R.id.rvClass);
        assertEquals("5-A", text(row(classes, 0), R.id.txtElementName));
        // Selecting the class loads its students; the test expects exactly one.
        row(classes, 0).performClick();
        RecyclerView students = a.findViewById(R.id.rvStudents);
        waitFor(() -> students.getAdapter().getItemCount() == 1);
        assertEquals("Priya Sharma", text(row(students, 0), R.id.tvStudentName));
        // A tap on a student's row switches the status text to "A".
        row(students, 0).performClick();
        idle();
        assertEquals("A", text(row(students, 0), R.id.tvAttendanceStatus));
        a.findViewById(R.id.cbSendSms).performClick();
        a.findViewById(R.id.btnSave).performClick();
        idle();
        // A finishing activity shows that saving succeeded and the screen closed itself.
        assertTrue(a.isFinishing());

        // The service is only recorded as started, so it is built and given a start command here
        // to run the upload.
        Intent service = Shadows.shadowOf(a).getNextStartedService();
        assertEquals(AttendanceSyncService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AttendanceSyncService.class, service).create().startCommand(0, 1);
        // An empty offline store means the queued attendance was sent and removed.
        waitFor(() -> AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().getAttendanceOfflineStoreList().isEmpty());
        JsonObject stored = server.find("attendances", "class_id", "1");
        // Reads the newest stored attendance's "marks" object and expects "A" under key "3".
        assertEquals("A", StandInServer.text(server.list("attendances").get(server.list("attendances").size() - 1).getAsJsonObject().getAsJsonObject("marks"), "3"));
        assertNotNull(stored);
        // The institute's SMS balance must read 23 after the SMS option was checked and the
        // attendance was uploaded.
        assertEquals(23, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());

        // The history screen is given an empty Bundle under "data"; the test expects one entry
        // with one absent student.
        AttendanceHistoryActivity h = open(AttendanceHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceHistoryActivity.class).putExtra("data", new Bundle()));
        RecyclerView rv = h.findViewById(R.id.rvAttendanceHistory);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("Rahul Mehta", text(row(rv, 0), R.id.tvFilledBy));
        assertEquals("1", text(row(rv, 0), R.id.tvTotalAbsent));
    }

    /** A student row's call icon dials the number the row holds; a student without one shows no icon. */
    @Test
    public void theCallIconDialsTheStudentsNumberAndIsHiddenWithoutOne() {
        signIn("9876500002");
        TakeClassAttendanceActivity a = takeScreen();
        RecyclerView classes = a.findViewById(R.id.rvClass);
        row(classes, 0).performClick();
        RecyclerView students = a.findViewById(R.id.rvStudents);
        waitFor(() -> students.getAdapter().getItemCount() == 1);
        row(students, 0).findViewById(R.id.ivCall).performClick();
        Intent dial = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500003", dial.getDataString());

        // Edits the server's user record in place. Clicking the class again reloads the students,
        // so the row must pick up the empty number and hide the call icon.
        server.find("users", "mobile", "9876500003").addProperty("mobile", "");
        row(classes, 0).performClick();
        waitFor(() -> row(students, 0).findViewById(R.id.ivCall).getVisibility() == View.GONE);
    }

    @Test
    public void nothingIsSavedWithoutAClass() {
        signIn("9876500002");
        TakeClassAttendanceActivity a = takeScreen();
        a.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals(a.getString(R.string.please_select_class), ShadowToast.getTextOfLatestToast());
        assertTrue(AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().getAttendanceOfflineStoreList().isEmpty());
        assertNull(Shadows.shadowOf(a).getNextStartedService());
    }

    /** The "Take Attendance By Absent No." tile, department Primary: 5-A waits for its absent roll numbers. */
    private static TakeAttendanceByAbsentActivity byAbsentScreen() {
        AttendanceActivity home = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        // Tile 1 leads to taking attendance by absent roll numbers.
        row(home.findViewById(R.id.rvAttendanceModule), 1).performClick();
        idle();
        TakeAttendanceByAbsentActivity a = open(TakeAttendanceByAbsentActivity.class, Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView departments = a.findViewById(R.id.rvDepartment);
        RecyclerView classes = a.findViewById(R.id.rvClassWise);
        // the screen lists classes once as it opens: that answer must land before the department's
        waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getItemCount() == 2 && classes.getAdapter() != null);
        row(departments, 0).performClick();
        // After the department is picked, the list shows just the one class.
        waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 1);
        assertEquals("5-A", text(row(classes, 0), R.id.tvQrAttendance));
        return a;
    }

    /** Types the roll numbers, each ended by a space as the field expects, and submits with the dialog's OK. */
    private static void submit(TakeAttendanceByAbsentActivity a, String... rollNos) {
        RecyclerView classes = a.findViewById(R.id.rvClassWise);
        for (String no : rollNos) {
            ((EditText) row(classes, 0).findViewById(R.id.tagEditTextAbsentNo)).setText(no + " ");
            // Idling after each setText lets the field handle the entry before the next setText
            // replaces the text.
            idle();
        }
        row(classes, 0).findViewById(R.id.ivUpload).performClick();
        idle();
        // The upload icon opens a confirmation dialog. Its neutral button is the one that submits.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    }

    @Test
    public void byAbsentRollNumbersTheClassIsTakenAndShownAsTaken() {
        signIn("9876500002");
        TakeAttendanceByAbsentActivity a = byAbsentScreen();
        submit(a, "12");
        // The toast names the class and only appears after the server's reply is handled.
        waitFor(() -> "Attendance of 5-A saved.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = server.list("attendances").get(server.list("attendances").size() - 1).getAsJsonObject();
        assertEquals("A", StandInServer.text(stored.getAsJsonObject("marks"), "3"));
        RecyclerView classes = a.findViewById(R.id.rvClassWise);
        // The row is rebound after saving, so the test waits until the count view exists before
        // reading it.
        waitFor(() -> row(classes, 0).findViewById(R.id.tvTotalAbsentPresent) != null);
        // "0/1" is what the row shows after roll number 12 was marked absent.
        assertEquals("0/1", text(row(classes, 0), R.id.tvTotalAbsentPresent));
    }

    @Test
    public void anAbsentRollNumberOfNoStudentRefusesTheAttendance() {
        signIn("9876500002");
        TakeAttendanceByAbsentActivity a = byAbsentScreen();
        // Taken before submitting, so the compare below shows the refused submission stored
        // nothing.
        int before = server.list("attendances").size();
        submit(a, "12", "99");
        // Roll number 12 exists but 99 does not, and the whole submission is refused rather than
        // partly stored.
        waitFor(() -> "Roll no. 99 not found in 5-A.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.list("attendances").size());
    }
}
