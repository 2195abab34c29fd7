package com.dordazo.hrms;

import static com.dordazo.testsupport.Finger.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsLeaveManagementDashboardActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsMyLeaveActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyLeaveChatCommentListActivity;
import com.dordazo.facultyLeaveManagementNew.activity.HrmsOnBehalfOfCreateLeaveActivity;
import com.dordazo.facultyLeaveManagementNew.activity.NewFacultyHrmsApplyLeaveActivity;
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

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Staff leave: my leaves, apply, approval, comments. */
@RunWith(RobolectricTestRunner.class)
public class StaffLeaveTest {
    /**
     * Replaced before each test; helpers read and change its named collections such as "users",
     * "faculty_leaves" and "faculty_leave_notes" directly.
     */
    private StandInServer server;

    /**
     * Runs before every test, so no sign-in, stored leave or note from one test can leak into the
     * next.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
    }

    /**
     * Finds the user by mobile number and uses the first entry of its institutes array, so a user
     * with an empty array makes get(0) throw. The one issued token is stored under both "token"
     * and "user_authorization_token". Year and department are fixed at 1, and save() at the end
     * writes everything in one step.
     */
    static void signIn(StandInServer server, String mobile) {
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
     * Polls up to 200 rounds. Each round advances the main looper's clock by 50 ms and also sleeps
     * 50 ms of real time, so replies on other threads get a chance to post to the looper. That
     * bounds the wait at about 200 × 50 ms = 10 s. The condition is checked once more after the
     * loop, and the test fails with "timed out" if it is still false.
     */
    static void waitFor(BooleanSupplier condition) {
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
     * Runs only the main-looper tasks that are already due, without moving the clock; it is used
     * after clicks whose effects are posted rather than delayed.
     */
    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume to visible before it is
     * returned, so its first requests are already under way.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Uses an intent that targets the activity class itself from the application context, with no
     * extras.
     */
    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Forces a measure and layout at 1080 px wide and up to 20000 px tall, so the RecyclerView
     * binds holders for its rows before the lookup. Without this the lookup can return null. A row
     * that falls beyond the laid-out height fails the assertion with "no row" and its position.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * The view must be a TextView; any other view type makes the cast throw.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Expects the latest dialog to be the framework AlertDialog, not the appcompat one used for
     * the attachment menu. It clicks that dialog's positive button and then flushes the work the
     * click posts.
     */
    static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Volley requests queued from now on and not yet answered (a reply's own follow-up request is queued before it finishes). */
    private static java.util.concurrent.atomic.AtomicInteger volleyCalls() {
        // Counts up on REQUEST_QUEUED and down on REQUEST_FINISHED, so zero means nothing queued
        // since registration is still in flight. Events from before this call are not seen.
        java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();
        // The listener is added to the application's shared RequestQueue, so it sees the requests
        // of every screen that uses that queue.
        com.dordazo.webserviceConstant.MyApplication.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_QUEUED) open.incrementAndGet();
            if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_FINISHED) open.decrementAndGet();
        });
        return open;
    }

    /**
     * The id is passed as text to the server's field lookup.
     */
    private JsonObject leave(int id) {
        return server.find("faculty_leaves", "id", String.valueOf(id));
    }

    /** A leave of the teacher (102) as faculty_leave/create stores it. */
    private void teacherLeave(int id, String from, String to, double days, int status) {
        // Starts from a deep copy of seeded leave 1, so the new record has every field the screens
        // read while the seed stays unchanged; leave 1 must exist. Across these tests, is_approve
        // 0 is pending, 1 approved, 2 rejected and 3 cancelled.
        JsonObject l = leave(1).deepCopy();
        l.addProperty("id", id);
        // For example, id 2 gives "FL-0002".
        l.addProperty("random_no", "FL-000" + id);
        l.addProperty("start_date", from);
        l.addProperty("end_date", to);
        l.addProperty("days", days);
        l.addProperty("leave_group_id", 1);
        l.addProperty("leave_reason", "Wedding in the family");
        l.addProperty("is_approve", status);
        l.addProperty("comment", "");
        // Added to the list the server answers from; every test adds its leaves before opening the
        // screen that lists them.
        server.list("faculty_leaves").add(l);
    }

    /**
     * The first load is treated as done once the container is visible and the progress bar is
     * gone.
     */
    private static FacultyHrmsMyLeaveActivity myLeaves() {
        FacultyHrmsMyLeaveActivity a = open(FacultyHrmsMyLeaveActivity.class);
        waitFor(() -> a.findViewById(R.id.leaveContainer).getVisibility() == View.VISIBLE && a.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return a;
    }

    /**
     * The signed-in teacher sees their own leaves and balances, and cancelling a pending leave
     * stores status 3.
     */
    @Test
    public void myLeavesWithBalancesAndCancellingOne() {
        // A pending one-day leave placed beside the seeded leave.
        teacherLeave(2, "2030-01-07", "2030-01-07", 1, 0);
        signIn(server, "9876500002");
        // a phone used by finger is in touch mode: the row's options button takes no focus
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Touch mode is set on the line above before the activity is built.
        FacultyHrmsMyLeaveActivity a = myLeaves();
        RecyclerView leaves = a.findViewById(R.id.rvLeaveHistoryList);
        RecyclerView balances = a.findViewById(R.id.rvFacultyLeaveBalanceList);
        // Two rows: seeded leave 1 and leave 2.
        assertEquals(2, leaves.getAdapter().getItemCount());
        // one's own leave shows no name row and no approve/reject buttons
        assertFalse(row(leaves, 0).findViewById(R.id.txtFacultyName).isShown() || row(leaves, 0).findViewById(R.id.btnApprove).isShown());
        assertEquals("2030-01-07", StandInServer.text(server.find("faculty_leaves", "id", "2"), "start_date"));
        // A one-day leave is labelled "Day".
        assertEquals("Day", text(row(leaves, 0), R.id.txtDay));
        // the sheet of the approved seed leave names who approved it
        tap(row(leaves, 1).findViewById(R.id.cardViewLeave));
        // Tapping the approved seed leave's card opens a sheet whose approver card names who
        // approved it.
        assertEquals("Asha Kulkarni", text(ShadowDialog.getLatestDialog().findViewById(R.id.cardHeadApprover), R.id.txtHeadApprovedByData));
        // The balance card shows the total as a whole number, while the "view more" dialog below
        // shows "6.0".
        assertEquals("Sick Leave", text(row(balances, 1), R.id.txtFacultyLeaveTotal));
        assertEquals("6", text(row(balances, 1), R.id.txtFacultyLeaveTotalValue));
        tap(a.findViewById(R.id.txtViewMoreLeave));
        // The "view more" dialog loads its three leave types after a request, hence the wait
        // rather than an immediate read.
        waitFor(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvAllLeave)).getAdapter().getItemCount() == 3);
        View sick = row(ShadowDialog.getLatestDialog().findViewById(R.id.rvAllLeave), 1);
        assertEquals("Sick Leave (Paid)", text(sick, R.id.txtLeaveName));
        assertEquals("6.0", text(sick, R.id.txtTotalValue));
        // Dismissed so that the next latest dialog is the cancel confirmation.
        ShadowDialog.getLatestDialog().dismiss();

        // The options button opens a popup window, not a dialog, so its Delete entry is found
        // through the application's latest popup.
        row(leaves, 0).findViewById(R.id.textViewOptions).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvElementDiscussionListDelete).performClick();
        idle();
        // Confirms the cancel prompt that the Delete click posted.
        positive();
        waitFor(() -> "Leave cancelled successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // 3 is the cancelled status.
        assertEquals(3, leave(2).get("is_approve").getAsInt());
    }

    /**
     * Opens the date picker by clicking the field and sets the date through the dialog's positive
     * button.
     */
    private static void pick(Activity a, int field, LocalDate date) {
        a.findViewById(field).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one; 2030-01-09 becomes (2030, 0, 9).
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens a choice list of the form (reason or leave group), taps the entry with that text; the list closes after. */
    private static void choose(Activity a, int toggle, int list, String entry) {
        // The toggle expands the list with an animation; 400 ms of looper time lets it finish, so
        // the list has a real height before its rows are read.
        a.findViewById(toggle).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView rv = a.findViewById(list);
        assertTrue(rv.isShown() && rv.getHeight() > 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            // Entries are matched by the exact text of the txtBankName view, which is the id the
            // entry layout uses for its label.
            if (text(v, R.id.txtBankName).equals(entry)) {
                // The click goes to the label view, which is where the selection is handled.
                v.findViewById(R.id.txtBankName).performClick();
                // After another 400 ms the list must have folded away again.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                assertFalse(rv.isShown());
                return;
            }
        }
        // Reached when no entry matches, and also when the list is empty.
        throw new AssertionError("no entry " + entry);
    }

    /**
     * The floating button only records an intent under Robolectric. The form is opened from that
     * intent, so any extras the list passes are kept.
     */
    private static NewFacultyHrmsApplyLeaveActivity applyForm(FacultyHrmsMyLeaveActivity list) {
        tap(list.findViewById(R.id.fabLeaveAdd));
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(NewFacultyHrmsApplyLeaveActivity.class.getName(), intent.getComponent().getClassName());
        NewFacultyHrmsApplyLeaveActivity form = open(NewFacultyHrmsApplyLeaveActivity.class, intent);
        // The form counts as ready once its container is visible and its three leave reasons have
        // loaded.
        waitFor(() -> form.findViewById(R.id.viewContainer).getVisibility() == View.VISIBLE
                && ((RecyclerView) form.findViewById(R.id.rvSelectleavereasontype)).getAdapter().getItemCount() == 3);
        return form;
    }

    /** Saturday to Monday: the Sunday between is counted (sandwich rule). */
    @Test
    public void applyingALeaveOverASundayCountsTheSunday() {
        // Signs in the same teacher account as the first test.
        signIn(server, "9876500002");
        NewFacultyHrmsApplyLeaveActivity form = applyForm(myLeaves());
        // with(SATURDAY) moves within the Monday-to-Sunday week of the date two weeks ahead, so
        // the Saturday is at least 13 days from today and never in the past.
        LocalDate saturday = LocalDate.now().plusWeeks(2).with(java.time.DayOfWeek.SATURDAY);
        choose(form, R.id.btnToggleleavereasontype, R.id.rvSelectleavereasontype, "Family function");
        pick(form, R.id.etLeaveApplyFromDate, saturday);
        // Saturday to Monday is three calendar days inclusive, so the count shown is "3.0".
        pick(form, R.id.etLeaveApplyToDate, saturday.plusDays(2));
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.txtTotaldaysCount).equals("3.0"));
        // the sandwich check answers on its own call, after the count
        waitFor(() -> form.findViewById(R.id.linearSandwichContainer).getVisibility() == View.VISIBLE);
        // The sandwich container must already be visible, as waited for above, before the leave
        // group is chosen.
        choose(form, R.id.btnToggleLeaveGroup, R.id.rvSelectLeaveGroup, "Casual Leave");
        ((EditText) form.findViewById(R.id.etLeaveReason)).setText("Sister's wedding");
        form.findViewById(R.id.btnApply).performClick();
        idle();
        // Answers the confirmation shown after Apply.
        positive();
        // The size reaches 2 when the new leave joins the seeded one.
        waitFor(() -> server.list("faculty_leaves").size() == 2);

        // The new leave is stored as id 2, next after the seed.
        JsonObject stored = leave(2);
        assertEquals(saturday.toString(), StandInServer.text(stored, "start_date"));
        assertEquals(3.0, stored.get("days").getAsDouble(), 0);
        assertEquals(0.0, stored.get("lwp").getAsDouble(), 0);
        // "3" is the stored reason id for the chosen "Family function" entry.
        assertEquals("3", StandInServer.text(stored, "leave_reason_id"));
        // The stored sandwich object records that the rule was applied.
        assertEquals(1, stored.getAsJsonObject("sandwitch").get("sandwitch_applied").getAsInt());
    }

    /** Applies for 8 days of sick leave from a Monday some weeks ahead, confirming the days without pay, until the server stores it; returns the confirmation popup. */
    private Dialog applyEightSickDays(NewFacultyHrmsApplyLeaveActivity form, int weeksAhead, String reason) {
        // with(MONDAY) can move back up to six days, so for weeksAhead 3 the start is at least 15
        // days away.
        LocalDate monday = LocalDate.now().plusWeeks(weeksAhead).with(java.time.DayOfWeek.MONDAY);
        choose(form, R.id.btnToggleleavereasontype, R.id.rvSelectleavereasontype, "Medical");
        pick(form, R.id.etLeaveApplyFromDate, monday);
        // Monday to the next Monday is eight days inclusive, so the count shown is "8.0".
        pick(form, R.id.etLeaveApplyToDate, monday.plusDays(7));
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.txtTotaldaysCount).equals("8.0"));
        choose(form, R.id.btnToggleLeaveGroup, R.id.rvSelectLeaveGroup, "Sick Leave");
        ((EditText) form.findViewById(R.id.etLeaveReason)).setText(reason);
        form.findViewById(R.id.btnApply).performClick();
        idle();
        // Two confirmation dialogs are answered in turn before the leave-without-pay popup
        // appears.
        positive();
        positive();
        // The leave-without-pay popup is recognised by its Yes button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnYes) != null);
        Dialog lwp = ShadowDialog.getLatestDialog();
        // sick leave has no monthly limit: the popup shows no monthly-limit row
        assertTrue(lwp.findViewById(R.id.txtlwpValue).isShown() && !lwp.findViewById(R.id.txtAvailableOnValue).isShown());
        // Yes accepts the unpaid days; the leave is then stored as the second record.
        tap(lwp.findViewById(R.id.btnYes));
        waitFor(() -> server.list("faculty_leaves").size() == 2);
        // The popup is returned so callers can check that it closed.
        return lwp;
    }

    @Test
    public void daysBeyondTheBalanceAreConfirmedAsLeaveWithoutPay() {
        signIn(server, "9876500002");
        NewFacultyHrmsApplyLeaveActivity form = applyForm(myLeaves());
        // The message "the popup stays open" is shown only if the popup is still showing after
        // Yes.
        assertFalse("the popup stays open", applyEightSickDays(form, 3, "Surgery and rest").isShowing());
        // With 6 sick days left, 8 requested days leave 8 − 6 = 2 days without pay.
        assertEquals(2.0, leave(2).get("lwp").getAsDouble(), 0);
    }

    /** Take Photo hands the camera the app's FileProvider address of a new picture; the picture taken is the leave's attachment. */
    @Test
    public void aPhotoTakenWithTheCameraIsAttached() throws Exception {
        signIn(server, "9876500002");
        NewFacultyHrmsApplyLeaveActivity form = applyForm(myLeaves());
        // The attachment button opens an appcompat list dialog; item 0 is Take Photo.
        tap(form.findViewById(R.id.btnAddEventAttachmentImage));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        // The started intent is a chooser that wraps the camera intent in EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(form).getNextStartedActivity();
        Intent camera = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A content scheme shows that the address is a provider URI rather than a file path.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Does the camera's part by writing three bytes to the given address.
        try (OutputStream out = form.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result is delivered against the chooser intent the form started.
        Shadows.shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        String name = text(form.getWindow().getDecorView(), R.id.txtSelectedFileName);
        // The file is looked up in the public DCIM folder under the name shown on the form.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        assertTrue(name, name.endsWith("_leave.jpg"));
        // Matching bytes show that the content address resolved to that very file.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void anOverlappingLeaveIsRefusedAndAnEmptyFormIsNotSent() {
        // An existing pending leave from 7 to 9 January 2030.
        teacherLeave(2, "2030-01-07", "2030-01-09", 3, 0);
        signIn(server, "9876500002");
        NewFacultyHrmsApplyLeaveActivity form = applyForm(myLeaves());
        // Apply on an empty form is stopped by a toast, and nothing is stored.
        form.findViewById(R.id.btnApply).performClick();
        idle();
        assertEquals("Please Select Reason", ShadowToast.getTextOfLatestToast());

        choose(form, R.id.btnToggleleavereasontype, R.id.rvSelectleavereasontype, "Personal work");
        // 9 to 10 January overlaps the existing leave on 9 January.
        pick(form, R.id.etLeaveApplyFromDate, LocalDate.of(2030, 1, 9));
        pick(form, R.id.etLeaveApplyToDate, LocalDate.of(2030, 1, 10));
        choose(form, R.id.btnToggleLeaveGroup, R.id.rvSelectLeaveGroup, "Casual Leave");
        ((EditText) form.findViewById(R.id.etLeaveReason)).setText("Bank work");
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.txtTotaldaysCount).equals("2.0"));
        form.findViewById(R.id.btnApply).performClick();
        idle();
        // Answers the confirmation; the server's refusal then comes back as a message dialog.
        positive();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Leave already applied between 2030-01-07 and 2030-01-09.", text(shown.getWindow().getDecorView(), R.id.content));
        // Still only the seed and leave 2, so the overlapping leave was not stored.
        assertEquals(2, server.list("faculty_leaves").size());
    }

    @Test
    public void adminApprovesAPendingLeaveWithARemark() {
        // A pending two-day leave for the admin to approve.
        teacherLeave(2, "2030-01-07", "2030-01-08", 2, 0);
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        View r = row(pending, 0);
        assertEquals("Rahul Mehta", text(r, R.id.txtFacultyName));
        // Approve opens a remark dialog, not an immediate approval.
        r.findViewById(R.id.btnApprove).performClick();
        idle();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.edtRemark)).setText("Enjoy the function");
        tap(remark.findViewById(R.id.txtApprove));
        // Answers the confirmation that follows the remark dialog's approve.
        positive();
        waitFor(() -> leave(2).get("is_approve").getAsInt() == 1);
        assertEquals("Enjoy the function", StandInServer.text(leave(2), "comment"));
        // updated_by records the approver's name.
        assertEquals("Asha Kulkarni", StandInServer.text(leave(2), "updated_by"));
    }

    @Test
    public void approvingOneOfALongPendingListShowsEachOtherLeaveOnce() {
        // Ids 2 to 7 give dates 2030-01-02 to 2030-01-07; this string pattern works only for
        // single-digit ids.
        for (int id = 2; id <= 7; id++) teacherLeave(id, "2030-01-0" + id, "2030-01-0" + id, 1, 0);
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        // Six pending rows; the seeded leave is not among them.
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 6);
        // the rows fill the screen, so no next page is asked for
        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnApprove).performClick();
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtApprove));
        // Counting starts just before the final confirmation, so it covers the approve request and
        // any request its reply queues.
        java.util.concurrent.atomic.AtomicInteger calls = volleyCalls();
        positive();
        // Position 0 holds leave 7. The wait ends when it is approved and no counted request is
        // still open, so the list is final before it is checked.
        waitFor(() -> leave(7).get("is_approve").getAsInt() == 1 && calls.get() == 0);
        // Five rows: the approved leave has left the list and none of the others appears twice.
        assertEquals(5, pending.getAdapter().getItemCount());
    }

    @Test
    public void searchingAfterTheScreenIsRebuiltFiltersThePendingList() {
        teacherLeave(2, "2030-01-07", "2030-01-08", 2, 0);
        signIn(server, "9876500001");
        // The controller is kept so that the activity can be recreated.
        org.robolectric.android.controller.ActivityController<FacultyHrmsLeaveManagementDashboardActivity> screen = Robolectric.buildActivity(FacultyHrmsLeaveManagementDashboardActivity.class).setup();
        // the screen turns: the activity is rebuilt over the fragments it had
        screen.recreate();
        // After recreate, get() returns the new instance.
        FacultyHrmsLeaveManagementDashboardActivity a = screen.get();
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        // A menu is built by hand and passed to onCreateOptionsMenu to reach the search action's
        // view.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(a);
        a.onCreateOptionsMenu(menu);
        ((androidx.appcompat.widget.SearchView) menu.findItem(R.id.action_search_leave).getActionView()).setQuery("Priya", true);
        // The query matches no pending staff name, so the empty message shows and the list hides.
        waitFor(() -> a.findViewById(R.id.txtNoPendingLeave).getVisibility() == View.VISIBLE && pending.getVisibility() == View.GONE);
    }

    @Test
    public void commentThreadOfALeave() {
        signIn(server, "9876500002");
        // The leave id is passed as a string extra.
        FacultyLeaveChatCommentListActivity a = open(FacultyLeaveChatCommentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FacultyLeaveChatCommentListActivity.class).putExtra("leave_id", "1"));
        RecyclerView comments = a.findViewById(R.id.recyclerViewChatList);
        // One seeded note for leave 1.
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        ((EditText) a.findViewById(R.id.edtChat)).setText("Certificate sent by mail.");
        a.findViewById(R.id.imgChat).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // The new note is stored as id 2 under the signed-in user's institute user id, 102.
        assertEquals("102", StandInServer.text(server.find("faculty_leave_notes", "id", "2"), "institute_user_id"));
    }

    @Test
    public void theCommentBoxStaysOnScreenUnderALongThread() {
        // Fifteen copies of note 1 with ids 2 to 16 make sixteen notes.
        for (int i = 2; i <= 16; i++) {
            JsonObject n = server.list("faculty_leave_notes").get(0).getAsJsonObject().deepCopy();
            n.addProperty("id", i);
            n.addProperty("comments", "Comment number " + i);
            server.list("faculty_leave_notes").add(n);
        }
        signIn(server, "9876500002");
        FacultyLeaveChatCommentListActivity a = open(FacultyLeaveChatCommentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FacultyLeaveChatCommentListActivity.class).putExtra("leave_id", "1"));
        RecyclerView comments = a.findViewById(R.id.recyclerViewChatList);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 16);
        // Lets layout settle after the adapter fills.
        idle();
        View send = a.findViewById(R.id.imgChat);
        // The send button has a height and its bottom lies within the content area.
        assertTrue(send.getHeight() > 0 && send.getBottom() <= a.findViewById(android.R.id.content).getHeight());
        // A scroll range larger than the list's height shows that the thread overflows and
        // scrolls.
        assertTrue(comments.computeVerticalScrollRange() > comments.getHeight());
    }

    @Test
    public void approvalTellsTheChosenPeopleBySms() {
        teacherLeave(2, "2030-01-07", "2030-01-08", 2, 0);
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        row(pending, 0).findViewById(R.id.btnApprove).performClick();
        idle();
        Dialog remark = ShadowDialog.getLatestDialog();
        // The remark dialog holds the list of people to tell by SMS.
        RecyclerView people = remark.findViewById(R.id.rvSelectSendSMS);
        // Two recipients load after a request.
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        // Select-all picks both recipients.
        remark.findViewById(R.id.cbSelectAllUser).performClick();
        remark.findViewById(R.id.btnApprove).performClick();
        idle();
        positive();
        // One sent SMS is recorded per chosen person.
        waitFor(() -> server.list("sms_sent").size() == 2);
        // The institute's balance after the two messages.
        assertEquals(23, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());
    }

    @Test
    public void aRejectedLeaveCanBeApprovedFromTheProcessedTab() {
        // Status 2 is rejected.
        teacherLeave(2, "2030-01-07", "2030-01-08", 2, 2);
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager (set just above) is the processed tab.
        RecyclerView processed = a.findViewById(R.id.rvFilterList);
        // Two rows: the seeded leave and the rejected one.
        waitFor(() -> processed.getAdapter() != null && processed.getAdapter().getItemCount() == 2);
        View rejected = row(processed, 0);
        // A rejected row still offers Approve.
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.btnApprove).getVisibility());
        rejected.findViewById(R.id.btnApprove).performClick();
        idle();
        // The Approve button inside the opened dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApprove).performClick();
        idle();
        positive();
        waitFor(() -> leave(2).get("is_approve").getAsInt() == 1);
    }

    @Test
    public void approvingARejectedLeaveOfALongProcessedListShowsEachLeaveOnce() {
        // Six rejected leaves with ids 2 to 7.
        for (int id = 2; id <= 7; id++) teacherLeave(id, "2030-01-0" + id, "2030-01-0" + id, 1, 2);
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView processed = a.findViewById(R.id.rvFilterList);
        // Seven rows including the seeded leave.
        waitFor(() -> processed.getAdapter() != null && processed.getAdapter().getItemCount() == 7);
        // the rows fill the screen, so no next page is asked for
        processed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnApprove).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApprove).performClick();
        idle();
        // Starts counting just before the final confirmation, as in the pending-list test.
        java.util.concurrent.atomic.AtomicInteger calls = volleyCalls();
        positive();
        waitFor(() -> leave(7).get("is_approve").getAsInt() == 1 && calls.get() == 0);
        // Still seven rows: the approved leave stays in the processed tab and is listed once.
        assertEquals(7, processed.getAdapter().getItemCount());
    }

    @Test
    public void anApprovedLeaveIsRejectedThroughTheProcessedTabsOptions() {
        // Status 1 is approved.
        teacherLeave(2, "2030-01-07", "2030-01-08", 2, 1);
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView processed = a.findViewById(R.id.rvFilterList);
        waitFor(() -> processed.getAdapter() != null && processed.getAdapter().getItemCount() == 2);
        // The row's options button opens a popup whose first option rejects the leave.
        row(processed, 0).findViewById(R.id.textViewOptions).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txtOption1).performClick();
        idle();
        Dialog sms = ShadowDialog.getLatestDialog();
        // the list of people to tell by SMS starts folded
        assertFalse(sms.findViewById(R.id.cbSelectAllUser).isShown());
        // The action button submits the rejection with the SMS list still folded.
        tap(sms.findViewById(R.id.txtButtonAction));
        // Status 2 is rejected.
        waitFor(() -> leave(2).get("is_approve").getAsInt() == 2);
    }

    /** The admin applies a leave on behalf of Rahul Mehta (the pending list's button), then edits it from his pending row. */
    @Test
    public void adminAppliesALeaveOnBehalfOfAStaffMemberAndEditsIt() {
        signIn(server, "9876500001");
        FacultyHrmsLeaveManagementDashboardActivity a = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        // The on-behalf button becomes visible once the dashboard has loaded.
        waitFor(() -> a.findViewById(R.id.fabAddOnBehalfOfLeave).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.fabAddOnBehalfOfLeave).performClick();
        Intent intent = Shadows.shadowOf(a).getNextStartedActivity();
        HrmsOnBehalfOfCreateLeaveActivity form = open(HrmsOnBehalfOfCreateLeaveActivity.class, intent);
        // The form loads one staff member and three leave groups.
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.rvSelectOnbehalfOf)).getAdapter().getItemCount() == 1
                && ((RecyclerView) form.findViewById(R.id.rvSelectLeaveGroup)).getAdapter().getItemCount() == 3);
        // Apply with no staff member chosen is refused by a toast.
        form.findViewById(R.id.btnApply).performClick();
        assertEquals("Please select a staff member", ShadowToast.getTextOfLatestToast());
        choose(form, R.id.btnToggleOnbehalfOf, R.id.rvSelectOnbehalfOf, "Rahul Mehta");
        // Choosing the staff member reloads the reasons and groups; the wait covers that reload.
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.rvSelectleavereasontype)).getAdapter().getItemCount() == 3
                && ((RecyclerView) form.findViewById(R.id.rvSelectLeaveGroup)).getAdapter().getItemCount() == 3);
        // Rahul has 6 of his 8 sick days left (the admin all 8): the form asks to confirm 2 days without pay
        applyEightSickDays(form, 4, "Knee surgery");
        // The leave belongs to the staff member (102) and records the admin (101) as applied_by.
        assertEquals("102", StandInServer.text(leave(2), "institute_user_id"));
        assertEquals("101", StandInServer.text(leave(2), "applied_by"));
        assertEquals(2.0, leave(2).get("lwp").getAsDouble(), 0);
        // the success dialog's Close ends on Staff Leave Management, not the admin's own leaves
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        // Close starts the staff leave dashboard.
        assertEquals(FacultyHrmsLeaveManagementDashboardActivity.class.getName(), Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A fresh dashboard, opened to list the new pending leave.
        FacultyHrmsLeaveManagementDashboardActivity list = open(FacultyHrmsLeaveManagementDashboardActivity.class);
        RecyclerView pending = list.findViewById(R.id.rvLeavePendingList);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        // The edit button starts the on-behalf form for that leave.
        row(pending, 0).findViewById(R.id.btnEditleave).performClick();
        idle();
        HrmsOnBehalfOfCreateLeaveActivity edit = open(HrmsOnBehalfOfCreateLeaveActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        waitFor(() -> ((RecyclerView) edit.findViewById(R.id.rvSelectLeaveGroup)).getAdapter().getItemCount() == 3);
        // The edit form comes prefilled with the staff member and the reason.
        assertEquals("Rahul Mehta", text(edit.getWindow().getDecorView(), R.id.txtSelectOnbehalfOf));
        assertEquals("Knee surgery", text(edit.getWindow().getDecorView(), R.id.etLeaveReason));
        choose(edit, R.id.btnToggleLeaveGroup, R.id.rvSelectLeaveGroup, "Casual Leave");
        ((EditText) edit.findViewById(R.id.etLeaveReason)).setText("Knee surgery and rest");
        edit.findViewById(R.id.btnApply).performClick();
        idle();
        positive();
        waitFor(() -> "Knee surgery and rest".equals(StandInServer.text(leave(2), "leave_reason")));
        assertEquals("102", StandInServer.text(leave(2), "institute_user_id"));
        // Casual Leave is stored as leave group 1.
        assertEquals(1, leave(2).get("leave_group_id").getAsInt());
        // peek waits for the start without consuming the intent, so get can read it on the next
        // line.
        waitFor(() -> Shadows.shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(FacultyHrmsLeaveManagementDashboardActivity.class.getName(), Shadows.shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
