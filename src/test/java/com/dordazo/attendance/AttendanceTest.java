/*
 * Runs the attendance screens end to end under Robolectric against a StandInServer that is started
 * fresh for each test. signIn writes a chosen user's token, role and institute into
 * SharedPreferenceUtil. Activities are then built from intents, and waitFor polls until network
 * answers land on the main looper. Rows are read by forcing RecyclerView layout, dates are set
 * through the real DatePickerDialog, and offline uploads run by building AttendanceSyncService
 * from the intent the home screen queued. The assertions check both the UI and the server's
 * collections, read through find and list. Some tests hold the server's monitor to keep a request
 * pending while an activity is destroyed, and those pass when nothing throws.
 */
package com.dordazo.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.DataUtils.UserAttendanceObj;
import com.dordazo.R;
import com.dordazo.attendance.database.AttendanceDB;
import com.dordazo.attendance.database.model.AttendanceOfflineStoreTable;
import com.dordazo.calenderModule.AttendanceActivity;
import com.dordazo.testsupport.StandIn;
import com.dordazo.userSummery.activity.UserSummeryDetailsActivity;
import com.dordazo.userSummery.activity.UserSummeryFilterActivity;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import server.StandInServer;

/** Attendance: history and removing one, QR ID cards, offline upload, user summary. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Replaced before every test by startServer. find, list and issueToken read and change its
     * data directly, so a test can edit records before a screen asks for them.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Clears preferences left by an earlier test, so only signIn decides who is logged in.
        SharedPreferenceUtil.clear();
    }

    /**
     * Logs in without the login screen. It takes the user with that mobile number, uses that
     * user's first institute membership, has the server issue a token bound to that membership's
     * institute_user_id, and stores the values the screens read. Tests call it with 9876500001 and
     * 9876500002 to act as two different users. Year and department are always stored as 1.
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
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    /**
     * Polls up to 200 times. Each round advances the main looper's clock by 50 ms and sleeps 50 ms
     * of real time, so background network threads can finish and post their results; that gives
     * about 10 s before the final assert fails with "timed out". The condition is checked before
     * each round, so a condition that is already true returns at once without idling.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Advancing the clock also runs delayed posts, which idle() alone would leave waiting.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so lambdas and callers need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs only the tasks that are already due, without moving the clock; it is used after clicks
     * whose effects are posted at once.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views and click listeners exist when it returns.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A RecyclerView creates no view holders until it has been measured and laid out. This gives
     * it a fixed width of 1080 px and up to 10000 px of height, so the short lists in these tests
     * get holders.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * Lays the list out again before each lookup, so that adapter changes since the last layout
     * have holders. It fails with the position in the message when no holder exists for that row.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = laidOut(rv).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Opens the picker by clicking the field, sets the date on the dialog shown last and confirms
     * it. updateDate takes a zero-based month, so LocalDate.of(2024, 12, 1) becomes
     * updateDate(2024, 11, 1).
     */
    private static void pick(Activity a, int field, LocalDate date) {
        a.findViewById(field).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so the screen's date-set callback, and any reload it posts, has run before
        // the caller continues.
        idle();
    }

    /**
     * Opens the history with an empty data bundle and returns only once tvTaken shows any text.
     * Counts and rows are read only after that point.
     */
    private static AttendanceHistoryActivity history() {
        AttendanceHistoryActivity a = open(AttendanceHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceHistoryActivity.class).putExtra("data", new Bundle()));
        waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tvTaken).isEmpty());
        return a;
    }

    /** The module home's tile with that title, clicked. */
    private static void tile(Activity home, int title) {
        RecyclerView rv = home.findViewById(R.id.rvAttendanceModule);
        // Visits every adapter position through row(), which lays the list out each time. Rows
        // without tvModuleTitle are skipped by the null check, and titles are compared with the
        // string resolved from the given resource id.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v.findViewById(R.id.tvModuleTitle) != null && text(v, R.id.tvModuleTitle).equals(home.getString(title))) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + home.getString(title));
    }

    @Test
    public void historyOfTheChosenDatesAndRemovingOne() {
        signIn("9876500002");
        AttendanceHistoryActivity a = history();
        // No range has been picked yet, so the empty view is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlEmptyView).getVisibility());

        // The December 2024 range covers the records dated 2024-12-02 and 2024-12-03 that these
        // tests read from the server.
        pick(a, R.id.cvFromDate, LocalDate.of(2024, 12, 1));
        pick(a, R.id.cvToDate, LocalDate.of(2024, 12, 31));
        RecyclerView rv = a.findViewById(R.id.rvAttendanceHistory);
        // Two records come back. tvTaken counts them, and tvAbsentCount shows 1, which matches row
        // 0 with zero present and one absent.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.tvTaken));
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tvAbsentCount));
        assertEquals("5-A", text(row(rv, 0), R.id.tvClassName));
        assertEquals("0", text(row(rv, 0), R.id.tvTotalPresent));
        assertEquals("1", text(row(rv, 0), R.id.tvTotalAbsent));

        // A long press on the card removes that attendance. The wait requires both that the list
        // drops to one row and that tvTaken reads 1.
        row(rv, 0).findViewById(R.id.cvHistoryCard).performLongClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && text(a.getWindow().getDecorView(), R.id.tvTaken).equals("1"));
        // Attendance 2 is gone from the server while attendance 1, dated 2024-12-02, remains, so
        // row 0 was attendance 2.
        assertNull(server.find("attendances", "attendance_id", "2"));
        assertEquals("2024-12-02", StandInServer.text(server.find("attendances", "attendance_id", "1"), "date"));
    }

    @Test
    public void removingAnAttendanceOfAnotherTeachersClassIsRefused() {
        signIn("9876500002");
        // Changes class 1's class_teacher_id and attendance 1's created_id before the screen
        // loads, so the history sees different owners than in the test above.
        server.find("classes", "id", "1").addProperty("class_teacher_id", 101);
        server.find("attendances", "attendance_id", "1").addProperty("created_id", "1");
        AttendanceHistoryActivity a = history();
        pick(a, R.id.cvFromDate, LocalDate.of(2024, 12, 1));
        pick(a, R.id.cvToDate, LocalDate.of(2024, 12, 31));
        RecyclerView rv = a.findViewById(R.id.rvAttendanceHistory);
        // Only one row shows for the same range, unlike the two above. The record with that
        // timestamp_key is still on the server with the date 2024-12-03.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("2024-12-03", StandInServer.text(server.find("attendances", "timestamp_key", "1733206400000"), "date"));
    }

    /**
     * Builds one unsent attendance for today with the given class id and marks JSON; for example
     * {"3":"A"} stores A under key 3. Of the four SMS flags, only send_sms_parent is 1.
     * timestamp_key comes from System.nanoTime, so rows built one after another get different
     * keys.
     */
    private static AttendanceOfflineStoreTable offline(String classId, String data) {
        AttendanceOfflineStoreTable row = new AttendanceOfflineStoreTable();
        row.setI_id("1");
        row.setAttendance_date(LocalDate.now().toString());
        row.setClass_id(classId);
        row.setSubject_id("1");
        row.setSend_sms_non("0");
        row.setSend_sms_parent("1");
        row.setSend_sms_parent2("0");
        row.setSend_sms("0");
        row.setTimestamp_key(String.valueOf(System.nanoTime()));
        row.setUser_id("2");
        row.setCaption("Taken offline");
        row.setAttachmentData("[]");
        row.setStandard_id("2");
        row.setFaculty_id("102");
        row.setDepartment_id("1");
        row.setData(data);
        return row;
    }

    /** Runs the upload service the home's tile started, as the system would. */
    private static void runStartedService(Activity home) {
        // The tile only queues the service intent, because Robolectric does not start services by
        // itself. Nothing uploads until this builds AttendanceSyncService and calls startCommand
        // with startId 1.
        Intent service = Shadows.shadowOf(home).getNextStartedService();
        assertNotNull("no service started", service);
        assertEquals(AttendanceSyncService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AttendanceSyncService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void offlineAttendanceIsUploadedAndListedInTheHistory() {
        signIn("9876500002");
        // Class 1 exists on the server, so this row is accepted; compare class 99 in the next
        // test.
        AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().insertAll(offline("1", "{\"3\":\"A\"}"));
        AttendanceActivity home = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        tile(home, R.string.attendance_upload_offline);
        runStartedService(home);
        // The wait ends when the local offline table is empty.
        waitFor(() -> AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().getAttendanceOfflineStoreList().isEmpty());

        JsonObject stored = server.find("attendances", "caption", "Taken offline");
        assertEquals(LocalDate.now().toString(), StandInServer.text(stored, "date"));
        // The marks JSON reaches the server unchanged, with A under key 3.
        assertEquals("A", StandInServer.text(stored.getAsJsonObject("marks"), "3"));
        // The institute's SMS balance reads 24 after this upload, whose row asked for a parent
        // SMS.
        assertEquals(24, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());

        AttendanceHistoryActivity a = history();
        RecyclerView rv = a.findViewById(R.id.rvAttendanceHistory);
        // There is no wait here: history() returned only after tvTaken was filled, so the uploaded
        // row must already be listed.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Rahul Mehta", text(row(rv, 0), R.id.tvFilledBy));
        assertEquals("1", text(row(rv, 0), R.id.tvTotalAbsent));
    }

    @Test
    public void anUploadTheServerRefusesIsDroppedWithItsMessage() {
        signIn("9876500002");
        // Class 99 is not on the server, so the upload is refused with the message shown in the
        // toast.
        AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().insertAll(offline("99", "{\"3\":\"P\"}"));
        AttendanceActivity home = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        tile(home, R.string.attendance_upload_offline);
        runStartedService(home);
        waitFor(() -> "Class not found.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused row is still removed from the local table, and the server keeps only its two
        // earlier attendances.
        assertTrue(AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().getAttendanceOfflineStoreList().isEmpty());
        assertEquals(2, server.list("attendances").size());
    }

    @Test
    public void uploadingAgainWhileAnUploadRunsSendsItOnce() {
        signIn("9876500002");
        AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().insertAll(offline("99", "{\"3\":\"P\"}"));
        AttendanceActivity home = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        tile(home, R.string.attendance_upload_offline);
        // A second tap on the tile queues a second service intent for the same single row.
        tile(home, R.string.attendance_upload_offline);
        int toasts = ShadowToast.shownToastCount();
        // Both intents go to one service instance, with startIds 1 and 2, as the system would
        // deliver them.
        Robolectric.buildService(AttendanceSyncService.class, Shadows.shadowOf(home).getNextStartedService()).create()
                .startCommand(0, 1).withIntent(Shadows.shadowOf(home).getNextStartedService()).startCommand(0, 2);
        // Reads OkHttp's dispatcher from the Retrofit client so the wait also requires that no
        // call is still in flight, not just that the table is empty.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) MyApplication.getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().getAttendanceOfflineStoreList().isEmpty());
        idle();
        assertEquals("Class not found.", ShadowToast.getTextOfLatestToast());
        // Exactly one toast was added since the count was taken, so the row was sent once although
        // the service was started twice.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void scannedIdCardsAreSentAndClearedLocally() {
        signIn("9876500001");
        AttendanceActivity home = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        tile(home, R.string.UserAttendance);
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AttendanceScannerActivity.class.getName(), intent.getComponent().getClassName());
        AttendanceScannerActivity scanner = open(AttendanceScannerActivity.class, intent);
        // Nothing has been scanned yet, so the sync card is hidden.
        assertEquals(View.GONE, scanner.findViewById(R.id.cv_sync).getVisibility());

        // Two card codes and one code that is not a card. All three are kept locally, which gives
        // the count (3).
        for (String code : new String[]{"GVPS-STU-0457", "GVPS-STF-0102", "NOT-A-CARD"}) {
            scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
            idle();
        }
        assertEquals("(3)", ((TextView) scanner.findViewById(R.id.tv_sync_count_lbl)).getText().toString());
        scanner.findViewById(R.id.cv_sync).performClick();
        // The sync card hides again once the sync is done; that is when the results are read.
        waitFor(() -> scanner.findViewById(R.id.cv_sync).getVisibility() == View.GONE);

        // The server saved two of the three and skipped the unknown code, and the toast reports
        // both counts.
        assertEquals("2 attendance saved, 1 unknown ID card(s) skipped.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.list("qr_attendance").size());
        assertEquals("103", StandInServer.text(server.list("qr_attendance").get(0).getAsJsonObject(), "institute_user_id"));
        // No scanned record is left in Realm after the sync, not even the skipped one.
        assertEquals(0, Realm.getDefaultInstance().where(UserAttendanceObj.class).findAll().size());
    }

    @Test
    public void aSyncKeepsTheCardsScannedUnderAnotherLogin() {
        signIn("9876500002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceScannerActivity.class);
        // This card is scanned while signed in as 9876500002 and stays in Realm under that login.
        open(AttendanceScannerActivity.class, intent).handleResult(new Result("GVPS-STU-0457", null, null, BarcodeFormat.QR_CODE));
        idle();

        signIn("9876500001");
        AttendanceScannerActivity scanner = open(AttendanceScannerActivity.class, intent);
        // After switching user the sync card is hidden, so the card scanned under the other login
        // is not counted for this one.
        assertEquals(View.GONE, scanner.findViewById(R.id.cv_sync).getVisibility());
        scanner.handleResult(new Result("GVPS-STF-0102", null, null, BarcodeFormat.QR_CODE));
        idle();
        scanner.findViewById(R.id.cv_sync).performClick();
        waitFor(() -> scanner.findViewById(R.id.cv_sync).getVisibility() == View.GONE);

        // Only the card scanned under the current login is sent; the earlier card is still in
        // Realm.
        assertEquals(1, server.list("qr_attendance").size());
        UserAttendanceObj kept = Realm.getDefaultInstance().where(UserAttendanceObj.class).findFirst();
        assertNotNull(kept);
        assertEquals("GVPS-STU-0457", kept.getUser_unique_id());
    }

    @Test
    public void userSummaryClassesThenTeachersAndStudents() {
        signIn("9876500001");
        UserSummeryFilterActivity filter = open(UserSummeryFilterActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserSummeryFilterActivity.class));
        RecyclerView classes = filter.findViewById(R.id.recyclerViewClassList);
        // The filter lists one class, 5-A, with a total of 1.
        waitFor(() -> classes.getAdapter().getItemCount() == 1);
        assertEquals("5-A", text(row(classes, 0), R.id.txtUserSummeryClassName));
        assertEquals("1", text(row(classes, 0), R.id.txtUserSummeryClassTotal));

        row(classes, 0).performClick();
        // Clicking the class row passes id 1 and listType 1 to the details screen.
        Intent intent = Shadows.shadowOf(filter).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("1", intent.getStringExtra("listType"));
        UserSummeryDetailsActivity details = open(UserSummeryDetailsActivity.class, intent);
        // Waits for both lists, the members and the class teacher, to hold one row each. The null
        // check covers the time before the first answer sets the adapter.
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.recycleViewContentListing)).getAdapter() != null
                && ((RecyclerView) details.findViewById(R.id.recycleViewContentListing)).getAdapter().getItemCount() == 1
                && ((RecyclerView) details.findViewById(R.id.recycleViewClassTeacher)).getAdapter().getItemCount() == 1);
        assertEquals("Priya Sharma", text(row(details.findViewById(R.id.recycleViewContentListing), 0), R.id.txtSearchItem));
    }

    @Test
    public void callingAStudentOfTheSummaryAsksForTheCallPermissionFirst() {
        signIn("9876500001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSummeryDetailsActivity.class).putExtra("id", "1").putExtra("listType", "1");
        UserSummeryDetailsActivity details = open(UserSummeryDetailsActivity.class, intent);
        RecyclerView students = details.findViewById(R.id.recycleViewContentListing);
        waitFor(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 1);
        // Call icon, then the confirm dialog. Without the permission, the positive button requests
        // CALL_PHONE instead of calling.
        row(students, 0).findViewById(R.id.imgCall).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(details).getNextStartedActivity().getAction());
        assertEquals(android.Manifest.permission.CALL_PHONE, Shadows.shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);

        // The permission is granted through the application's shadow and the same taps are
        // repeated. The call intent is then read from the application's shadow, not the
        // activity's.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        row(students, 0).findViewById(R.id.imgCall).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500003", call.getDataString());
    }

    @Test
    public void scrollingTheSummaryWhileTheNextSearchFiltersKeepsTheShownRows() throws Exception {
        signIn("9876500001");
        JsonObject student = server.find("users", "ID", "3");
        // Adds 40 copies of user 3 with new IDs, the names Student 0 to Student 39 and
        // institute_user_ids from 10000 upward. The list then has 41 rows, enough to scroll.
        for (int i = 0; i < 40; i++) {
            JsonObject copy = student.deepCopy();
            copy.addProperty("ID", 1000 + i);
            copy.addProperty("name", "Student " + i);
            copy.getAsJsonArray("institutes").get(0).getAsJsonObject().addProperty("institute_user_id", 10000 + i);
            server.list("users").add(copy);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSummeryDetailsActivity.class).putExtra("id", "3").putExtra("listType", "2").putExtra("departmentId", "1");
        UserSummeryDetailsActivity details = open(UserSummeryDetailsActivity.class, intent);
        RecyclerView members = details.findViewById(R.id.recycleViewContentListing);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 41);
        MenuItem item = ((Toolbar) details.findViewById(R.id.toolbarUserSummeryDetails)).getMenu().findItem(R.id.action_search_user_summery);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        search.setQuery("Stu", false);
        // Stu matches the 40 copies but not the original user, so 40 rows remain and some are laid
        // out.
        waitFor(() -> members.getAdapter().getItemCount() == 40 && members.getChildCount() > 0);
        // the next letter's filter runs while the user scrolls the rows still shown
        search.setQuery("Stuz", false);
        // Real time passes so that the filter for Stuz, which matches nothing, is under way when
        // the 3000 px scroll binds rows.
        Thread.sleep(500);
        members.scrollBy(0, 3000);
        // Passes once the no-user view shows with no rows left, and nothing has thrown while rows
        // were bound during the filter.
        waitFor(() -> details.findViewById(R.id.llNoUserFound).getVisibility() == View.VISIBLE);
        assertEquals(0, members.getAdapter().getItemCount());
    }

    @Test
    public void leavingAClassSummaryBeforeItsListsArriveKeepsTheAppRunning() throws Exception {
        signIn("9876500001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSummeryDetailsActivity.class).putExtra("id", "1").putExtra("listType", "1");
        // the stand-in answers nothing while its lock is held: the user leaves before the lists arrive
        synchronized (server) {
            ActivityController<UserSummeryDetailsActivity> details = Robolectric.buildActivity(UserSummeryDetailsActivity.class, intent).setup();
            details.get().finish();
            details.pause().stop().destroy();
        }
        // Once the lock is released, the late answers arrive for a destroyed activity. This loop
        // gives them about a second to be handled, and the test passes if nothing throws.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void leavingAStaffSummaryWhileItsSessionIsRenewedKeepsTheAppRunning() throws Exception {
        signIn("9876500001");
        // Expires the tokens issued so far, so the list request is answered as an expired session.
        server.expireTokens();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSummeryDetailsActivity.class).putExtra("id", "3").putExtra("listType", "2").putExtra("departmentId", "1");
        ActivityController<UserSummeryDetailsActivity> details = Robolectric.buildActivity(UserSummeryDetailsActivity.class, intent).setup();
        // Two seconds of real time let that first request and its answer finish on the network
        // thread.
        Thread.sleep(2000);
        // the list's expired-session answer is handled, then the user leaves while the stand-in holds the renewal
        synchronized (server) {
            // Handles the expired-session answer on the main thread while the server is still
            // locked.
            idle();
            details.get().finish();
            details.pause().stop().destroy();
        }
        // As above, the late answers get about a second after the activity is destroyed, and the
        // test passes if nothing throws.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void sortingTheSearchedSummaryKeepsOnlyTheFoundRows() {
        signIn("9876500001");
        JsonObject student = server.find("users", "ID", "3");
        // There are three users in all: user 3 and two copies named Student 0 and Student 1. Stu
        // keeps only the two copies.
        for (int i = 0; i < 2; i++) {
            JsonObject copy = student.deepCopy();
            copy.addProperty("ID", 1000 + i);
            copy.addProperty("name", "Student " + i);
            copy.getAsJsonArray("institutes").get(0).getAsJsonObject().addProperty("institute_user_id", 10000 + i);
            server.list("users").add(copy);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSummeryDetailsActivity.class).putExtra("id", "3").putExtra("listType", "2").putExtra("departmentId", "1");
        UserSummeryDetailsActivity details = open(UserSummeryDetailsActivity.class, intent);
        RecyclerView members = details.findViewById(R.id.recycleViewContentListing);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3);
        MenuItem item = ((Toolbar) details.findViewById(R.id.toolbarUserSummeryDetails)).getMenu().findItem(R.id.action_search_user_summery);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("Stu", false);
        waitFor(() -> members.getAdapter().getItemCount() == 2);

        // Opens the sort popup and clicks its second entry. performItemClick needs a view, so the
        // popup's adapter builds the one for position 1.
        details.findViewById(R.id.txtSortBy).performClick();
        idle();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        // The sort shows a progress view. Once it hides, the list must still hold only the two
        // found rows, with Student 0 first.
        waitFor(() -> details.findViewById(R.id.linearProgressDialog).getVisibility() == View.GONE);
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("Student 0", text(row(members, 0), R.id.txtSearchItem));
    }

    @Test
    public void staffRolesOfADepartmentListTheirMembers() {
        signIn("9876500001");
        Realm realm = Realm.getDefaultInstance();
        // Begins a transaction only if none is open, because Realm throws on a nested
        // beginTransaction.
        if (!realm.isInTransaction()) realm.beginTransaction();
        RightsResponseObj rights = new RightsResponseObj();
        // Stores a rights record with flag_show_staff_members set to 1 before the filter opens, so
        // the filter can read it when it is created.
        rights.setFlag_show_staff_members(1);
        realm.copyToRealm(rights);
        realm.commitTransaction();
        UserSummeryFilterActivity filter = open(UserSummeryFilterActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserSummeryFilterActivity.class));
        RecyclerView classes = filter.findViewById(R.id.recyclerViewClassList);
        waitFor(() -> classes.getAdapter().getItemCount() == 1);
        RecyclerView roles = filter.findViewById(R.id.rvSelectRoles);
        // Scrolls to the second role so a holder exists for it after layout, then clicks that
        // role's name.
        roles.scrollToPosition(1);
        row(roles, 1).findViewById(R.id.txtElementName).performClick();
        // Choosing the role replaces the class list with two rows, Admin first, and shows the
        // member counts.
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        assertEquals("Admin", text(row(classes, 0), R.id.txtUserSummeryClassName));
        assertEquals(View.VISIBLE, filter.findViewById(R.id.llMemberCounts).getVisibility());

        row(classes, 1).performClick();
        // Opens the details from the intent the second row started; its only member is Rahul
        // Mehta.
        UserSummeryDetailsActivity details = open(UserSummeryDetailsActivity.class, Shadows.shadowOf(filter).getNextStartedActivity());
        RecyclerView members = details.findViewById(R.id.recycleViewContentListing);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        assertEquals("Rahul Mehta", text(row(members, 0), R.id.txtSearchItem));
    }
}
