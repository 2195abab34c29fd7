/*
 * Robolectric tests that drive the student leave screens against a server started fresh for each
 * test, and check both the records that server holds and what the screens render. Each test may
 * first add pending leaves straight into the server's "student_leaves" list, then writes a user's
 * sign-in values into SharedPreferenceUtil, and only then opens the screen that reads them. It
 * acts through clicks, popups and dialogs, then pumps the main looper until the screen or the
 * server reaches the expected state. Records are checked through leave(id), and rows only after
 * row() has laid the list out.
 */
package com.dordazo.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.leaveManagmentModule.activity.ApplyLeaveActivity;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.StudentMyLeaveActivity;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.google.android.material.textfield.TextInputLayout;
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

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Student leave: my leaves (list, edit, delete), apply or edit, and for staff pending / processed. */
@RunWith(RobolectricTestRunner.class)
public class StudentLeaveTest {
    /**
     * Replaced before every test; holds the "users", "student_leaves" and "sms_sent" lists that
     * the seeding helpers write and the assertions read.
     */
    private StandInServer server;

    /**
     * A new server per test keeps leaves added, approved or deleted by one test, and SMS it
     * records, out of the next test's counts.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
    }

    /** Stores what the sign-in and the dashboard store for the seeded user (a parent gets the child's ids). */
    private void signIn(String mobile) {
        // Looks the user up by mobile and takes the first institute membership as the source of
        // role, subrole and ids; a user with no institutes makes get(0) fail.
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // The token is bound to the user and this membership's institute_user_id, and is written
        // under both "token" and "user_authorization_token".
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        // Year and department are fixed at 1, the same year_id that pendingLeave writes, so seeded
        // leaves fall in the selected year.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        // Only a membership that lists children is treated as a parent: the first child's id and
        // first institute_user_id are stored, which is how a parent's list and form reach the
        // child's leaves.
        if (m.has("children")) {
            JsonObject child = server.find("users", "ID", m.getAsJsonArray("children").get(0).getAsString());
            SharedPreferenceUtil.putValue("student_i_id", StandInServer.text(child.getAsJsonArray("institutes").get(0).getAsJsonObject(), "institute_user_id"));
            SharedPreferenceUtil.putValue("userId1", StandInServer.text(child, "ID"));
        }
        // Saved last, so a screen opened after signIn sees every value at once; a second signIn in
        // the same test overwrites the keys it writes.
        SharedPreferenceUtil.save();
    }

    /**
     * Polls up to 200 rounds; each round advances the paused main looper clock by 50 ms and also
     * sleeps 50 ms of real time, so replies arriving on other threads get posted and then run. The
     * cap is about 10 s, after which the final assertion fails with "timed out".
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
     * Runs only tasks already due, without moving the clock; used after a click that posts a
     * dialog or a screen start.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and its first load has been started.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, opened as the app opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call on
        // the same activity sees the following start, or null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Opening with the captured intent keeps whatever extras the list put on it, such as the
        // leave being edited.
        return open(type, intent);
    }

    private static StudentMyLeaveActivity myLeaves() {
        StudentMyLeaveActivity a = open(StudentMyLeaveActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentMyLeaveActivity.class));
        // Loaded means the container is shown and the progress bar gone; waiting only for the
        // adapter could read the list before its totals are filled.
        waitFor(() -> a.findViewById(R.id.leaveContainer).getVisibility() == View.VISIBLE && a.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return a;
    }

    private static View row(RecyclerView rv, int position) {
        // Rows get view holders only after layout: width 1080 exactly, height up to 10000, so
        // every row of a short list, and all ten of a first page, are laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Null when the position is outside the laid-out rows; the message names the position.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Picks a date in the date picker the field opens. */
    private static void pick(Activity a, int field, LocalDate date) {
        // The click shows the date picker dialog and idle() lets it appear before it is looked up.
        a.findViewById(field).performClick();
        idle();
        DatePickerDialog picker = datePicker();
        // DatePicker months start at zero while LocalDate's start at one: 2030-01-08 becomes
        // updateDate(2030, 0, 8).
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button writes the chosen date into the field and closes the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The date picker shown last (a loading dialog of the form may have come after it). */
    private static DatePickerDialog datePicker() {
        // Walks shown dialogs from newest to oldest and returns the first DatePickerDialog found.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof DatePickerDialog) return (DatePickerDialog) shown.get(i);
        }
        throw new AssertionError("no date picker shown");
    }

    private static ApplyLeaveActivity formLoaded(ApplyLeaveActivity form) {
        // The form's container becomes visible only when its loading has ended; filling the fields
        // earlier could be undone by that load.
        waitFor(() -> form.findViewById(R.id.viewContainer).getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * The latest dialog must be an AlertDialog, or the cast throws; its positive button accepts
     * the confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private JsonObject leave(int id) {
        // Ids are stored as text in the find, so leave(2) looks for "2"; null once the leave is
        // deleted.
        return server.find("student_leaves", "id", String.valueOf(id));
    }

    /** A pending leave of the seeded student (103) in class 5-A, as student_leave/create stores it. */
    private void pendingLeave(int id, String from, String to, String reason) {
        // is_approve 0 marks the leave pending; the tests later read 1 after an approval and 2
        // after a rejection. institute_user_id "103" and class_id "1" are the seeded student and
        // class 5-A.
        JsonObject l = new JsonObject();
        l.addProperty("id", id);
        l.addProperty("institute_id", "1");
        l.addProperty("year_id", "1");
        l.addProperty("institute_user_id", "103");
        l.addProperty("class_id", "1");
        l.addProperty("start_date", from);
        l.addProperty("end_date", to);
        l.addProperty("leave_reason", reason);
        l.addProperty("created_at", "2024-10-01 09:15:00");
        l.addProperty("is_approve", 0);
        l.addProperty("comment", "");
        // Added to the server's list directly, so the app only meets it when a screen loads.
        server.list("student_leaves").add(l);
    }

    @Test
    public void parentAppliesFromThePlusAndTheLeaveShowsInTheList() {
        // Signed in as the parent; the list starts with exactly one leave, and the new leave is
        // then expected under id 2.
        signIn("9876500004");
        StudentMyLeaveActivity list = myLeaves();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvLeaveHistoryList)).getAdapter().getItemCount());
        Finger.tap(list.findViewById(R.id.fabLeaveAdd));
        idle();
        ApplyLeaveActivity form = formLoaded(next(list, ApplyLeaveActivity.class));
        // The form preselects the child's class from the parent's stored child ids.
        assertEquals("5-A", ((android.widget.Spinner) form.findViewById(R.id.spinner1)).getSelectedItem());
        // each field says what it takes
        assertEquals("From date To date Reason", ((TextInputLayout) form.findViewById(R.id.txtLeaveApplyFromDate)).getHint() + " "
                + ((TextInputLayout) form.findViewById(R.id.txtLeaveApplyToDate)).getHint() + " " + ((TextInputLayout) form.findViewById(R.id.txtLeaveReason)).getHint());

        // From two days ahead to two days later: from, from+1 and to make 3 days, the count the
        // new row shows.
        LocalDate from = LocalDate.now().plusDays(2), to = from.plusDays(2);
        pick(form, R.id.etLeaveApplyFromDate, from);
        pick(form, R.id.etLeaveApplyToDate, to);
        ((EditText) form.findViewById(R.id.etLeaveReason)).setText("Family wedding");
        // Apply asks for confirmation; the save happens only after confirm() presses its positive
        // button.
        form.findViewById(R.id.btnApply).performClick();
        idle();
        confirm();
        // The form either opens another screen or finishes once the save has answered; either one
        // ends the wait.
        waitFor(() -> Shadows.shadowOf(form).getNextStartedActivity() != null || form.isFinishing());

        // Though a parent signed in, the stored leave carries the child's institute_user_id 103
        // and class 1.
        JsonObject stored = leave(2);
        assertEquals(from.toString(), StandInServer.text(stored, "start_date"));
        assertEquals("Family wedding", StandInServer.text(stored, "leave_reason"));
        assertEquals("103", StandInServer.text(stored, "institute_user_id"));
        assertEquals("1", StandInServer.text(stored, "class_id"));

        // A fresh list screen reads the server again; the new leave is expected at row 0.
        StudentMyLeaveActivity after = myLeaves();
        RecyclerView rv = after.findViewById(R.id.rvLeaveHistoryList);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("Family wedding", text(first, R.id.txtReasonValue));
        assertEquals("3", text(first, R.id.txtLeaveCount));
        assertEquals(after.getString(R.string.pending), text(first, R.id.txtLeaveStatus));
        // a pending leave shows no remark, and a parent's own list no name or GR number
        assertTrue(!first.findViewById(R.id.txtRemarkValue).isShown() && !first.findViewById(R.id.txtNameValue).isShown());
        // Total 2 with 1 pending means the leave present before the test is not pending.
        assertEquals("2", text(after, R.id.txtLeaveTotalValue));
        assertEquals("1", text(after, R.id.txtLeavePendingValue));
    }

    /**
     * Same as the row helper, but reading a view of the whole screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void parentEditsTheChildsPendingLeave() {
        // 6 to 7 January; the options popup of row 0 edits this leave.
        pendingLeave(2, "2030-01-06", "2030-01-07", "Cold");
        signIn("9876500004");
        StudentMyLeaveActivity list = myLeaves();
        RecyclerView rv = list.findViewById(R.id.rvLeaveHistoryList);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The options view opens a popup window, and the edit item is found in that popup's
        // content view.
        row(rv, 0).findViewById(R.id.textViewOptions).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvElementDiscussionListEdit).performClick();
        idle();

        ApplyLeaveActivity form = formLoaded(next(list, ApplyLeaveActivity.class));
        // The form opens filled with the leave's dates and its button reads EDIT instead of apply.
        assertEquals("2030-01-06", ((EditText) form.findViewById(R.id.etLeaveApplyFromDate)).getText().toString());
        assertEquals(form.getString(R.string.EDIT), ((TextView) form.findViewById(R.id.btnApply)).getText().toString());
        // Moving the end to the 8th makes 6, 7 and 8 January, the 3 days checked on the row below.
        pick(form, R.id.etLeaveApplyToDate, LocalDate.of(2030, 1, 8));
        ((EditText) form.findViewById(R.id.etLeaveReason)).setText("Cold and fever");
        form.findViewById(R.id.btnApply).performClick();
        idle();
        confirm();
        // An edit is waited for only by the form finishing.
        waitFor(form::isFinishing);

        // The edit changes the same record in place: id 2 holds the new end date and reason.
        assertEquals("2030-01-08", StandInServer.text(leave(2), "end_date"));
        assertEquals("Cold and fever", StandInServer.text(leave(2), "leave_reason"));
        View first = row(myLeaves().findViewById(R.id.rvLeaveHistoryList), 0);
        assertEquals("Cold and fever", text(first, R.id.txtReasonValue));
        assertEquals("3", text(first, R.id.txtLeaveCount));
    }

    @Test
    public void studentDeletesAPendingLeave() {
        // A one-day leave of the student's own.
        pendingLeave(2, "2030-01-06", "2030-01-06", "Dentist");
        signIn("9876500003");
        StudentMyLeaveActivity list = myLeaves();
        RecyclerView rv = list.findViewById(R.id.rvLeaveHistoryList);
        // Two leaves before the delete: the existing one and id 2.
        assertEquals("2", text(list, R.id.txtLeaveTotalValue));
        row(rv, 0).findViewById(R.id.textViewOptions).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvElementDiscussionListDelete).performClick();
        idle();
        confirm();
        // Waits for both the server's removal and the screen's total dropping from 2 to 1, so
        // neither is checked before it happens.
        waitFor(() -> leave(2) == null && "1".equals(text(list, R.id.txtLeaveTotalValue)));
        assertEquals(1, rv.getAdapter().getItemCount());
        // Pending 0 after the delete again shows the remaining leave 1 is not pending; it stays in
        // the server.
        assertEquals("0", text(list, R.id.txtLeavePendingValue));
        assertNotNull(leave(1));
    }

    @Test
    public void staffApprovesAPendingLeaveWithAnSmsToTheParent() {
        pendingLeave(2, "2030-01-06", "2030-01-07", "Cold");
        // Staff account; the management screen lists pending leaves of others with name, GR number
        // and class.
        signIn("9876500001");
        StudentLeaveManagementActivity a = open(StudentLeaveManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentLeaveManagementActivity.class));
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        // Only the one seeded pending leave is listed.
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        View card = row(pending, 0);
        assertEquals("Priya Sharma", text(card, R.id.txtNameValue));
        assertEquals("GR-0457", text(card, R.id.txtGrNumberValue));
        assertEquals("5-A", text(card, R.id.txtClassValue));

        // Approve opens a remark dialog, and submitting it opens an SMS dialog; each is taken as
        // the latest dialog in turn.
        card.findViewById(R.id.btnApprove).performClick();
        idle();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Take rest");
        remark.findViewById(R.id.btnRemarkSubmit).performClick();
        idle();
        Dialog sms = ShadowDialog.getLatestDialog();
        // Ticking the first parent's box leads to exactly one SMS recorded, addressed to
        // "parent1".
        assertEquals(View.VISIBLE, sms.findViewById(R.id.chkSmsParent1).getVisibility());
        ((CheckBox) sms.findViewById(R.id.chkSmsParent1)).setChecked(true);
        sms.findViewById(R.id.btnSmsConfirm).performClick();
        // Waits until the server marks the leave approved and the pending list is empty.
        waitFor(() -> leave(2).get("is_approve").getAsInt() == 1 && pending.getAdapter().getItemCount() == 0);

        assertEquals("Take rest", StandInServer.text(leave(2), "comment"));
        assertEquals(1, server.list("sms_sent").size());
        assertEquals("parent1", StandInServer.text(server.list("sms_sent").get(0).getAsJsonObject(), "to"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtNoPendingLeave).getVisibility());

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView processed = a.findViewById(R.id.rvFilterList);
        waitFor(() -> processed.getAdapter().getItemCount() == 2);
        View top = row(processed, 0);
        assertEquals("Take rest", text(top, R.id.txtRemarkValue));
        // Unlike a parent's own list, the staff list shows the name on the processed row.
        assertTrue(top.findViewById(R.id.txtNameValue).isShown());
    }

    @Test
    public void approvingAfterAPageWasLoadedShowsEachPendingLeaveOnce() {
        // Fifteen pending leaves, ids 2 to 16, to fill more than one page.
        for (int id = 2; id <= 16; id++) pendingLeave(id, "2030-01-06", "2030-01-07", "Leave " + id);
        signIn("9876500001");
        StudentLeaveManagementActivity a = open(StudentLeaveManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentLeaveManagementActivity.class));
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        // The first page holds 10 rows.
        waitFor(() -> pending.getAdapter().getItemCount() == 10);
        // The tall layout inside row() brings all ten rows into view, which loads the rest: 10 + 5
        // = 15.
        row(pending, 0); // every row of the first page in sight: the next page loads
        waitFor(() -> pending.getAdapter().getItemCount() == 15);
        idle();
        // Row 0 is leave 16, the one the wait below checks as approved.
        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnApprove).performClick();
        idle();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Granted");
        remark.findViewById(R.id.btnRemarkSubmit).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSmsConfirm).performClick();
        // 15 or 14 rows would mean the list kept old rows after the approval; waiting until it is
        // neither catches the reload, and 10 means the first page of the 14 still pending.
        waitFor(() -> leave(16).get("is_approve").getAsInt() == 1 && pending.getAdapter().getItemCount() != 15 && pending.getAdapter().getItemCount() != 14);
        // the first page again, no leave twice
        assertEquals(10, pending.getAdapter().getItemCount());
    }

    @Test
    public void leavingThePendingLeavesAtOnceDoesNotCrash() {
        pendingLeave(2, "2030-01-06", "2030-01-07", "Cold");
        signIn("9876500001");
        // the list's answer comes after the screen is gone (the server answers once it is let go)
        synchronized (server) {
            Robolectric.buildActivity(StudentLeaveManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentLeaveManagementActivity.class))
                    .setup().pause().stop().destroy();
        }
        // After the monitor is released, pumps about 2 s (40 rounds of 50 ms) so the late answer
        // reaches the destroyed screen; the test passes if nothing throws.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void offlineAtLaunchMyLeavesStillShowsTheListAndItsAddButton() {
        signIn("9876500004");
        // Removes every network from the connectivity service before the screen opens.
        Shadows.shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        StudentMyLeaveActivity a = open(StudentMyLeaveActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentMyLeaveActivity.class));
        idle();
        // isShown is true only if the view and all its parents are visible.
        assertTrue(a.findViewById(R.id.leaveContainer).isShown() && a.findViewById(R.id.fabLeaveAdd).isShown());
    }

    @Test
    public void applyFormChecksItsFieldsAndBoundsTheToDate() {
        signIn("9876500003");
        // Opened directly rather than from the list, with no extras.
        ApplyLeaveActivity form = formLoaded(open(ApplyLeaveActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyLeaveActivity.class)));
        // Pressing apply with every field empty sets an error on all three inputs.
        form.findViewById(R.id.btnApply).performClick();
        idle();
        // getError returns a CharSequence that may be null, so String.valueOf turns a missing
        // error into "null" and the comparison fails instead of throwing.
        assertEquals(form.getString(R.string.please_select_from_date), String.valueOf(((TextInputLayout) form.findViewById(R.id.txtLeaveApplyFromDate)).getError()));
        assertEquals(form.getString(R.string.please_select_to_date), String.valueOf(((TextInputLayout) form.findViewById(R.id.txtLeaveApplyToDate)).getError()));
        assertEquals(form.getString(R.string.please_fill_reason), String.valueOf(((TextInputLayout) form.findViewById(R.id.txtLeaveReason)).getError()));
        // no confirmation asked (a loading "Please wait" of the form may be the latest dialog)
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);

        // Five days ahead, so the minimum set on the to-date picker is a date in the future.
        LocalDate from = LocalDate.now().plusDays(5);
        pick(form, R.id.etLeaveApplyFromDate, from);
        form.findViewById(R.id.etLeaveApplyToDate).performClick();
        idle();
        DatePickerDialog toPicker = datePicker();
        // The picker's minimum is epoch milliseconds; read as a local date in the device zone it
        // must equal the from date, so a to date before it can't be picked.
        LocalDate min = java.time.Instant.ofEpochMilli(toPicker.getDatePicker().getMinDate()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        assertEquals(from, min);
        // Closed without choosing, so the to field stays empty until the pick below.
        toPicker.dismiss();

        // No reason yet: only the reason is flagged and nothing is sent.
        pick(form, R.id.etLeaveApplyToDate, from);
        form.findViewById(R.id.btnApply).performClick();
        idle();
        assertEquals(form.getString(R.string.please_fill_reason), String.valueOf(((TextInputLayout) form.findViewById(R.id.txtLeaveReason)).getError()));
        // Still only the leave that existed before the test: nothing was sent.
        assertEquals(1, server.list("student_leaves").size());
    }

    @Test
    public void teacherRejectsAndTheStudentSeesTheRejectionWithItsRemark() {
        pendingLeave(2, "2030-02-03", "2030-02-03", "Trip");
        // A teacher account, which also sees the pending list.
        signIn("9876500002");
        StudentLeaveManagementActivity a = open(StudentLeaveManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentLeaveManagementActivity.class));
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        row(pending, 0).findViewById(R.id.btnReject).performClick();
        idle();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Exams that day");
        remark.findViewById(R.id.btnRemarkSubmit).performClick();
        idle();
        // No SMS box is ticked, so none is recorded; is_approve 2 marks the rejection.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSmsConfirm).performClick();
        waitFor(() -> leave(2).get("is_approve").getAsInt() == 2);
        assertEquals(0, server.list("sms_sent").size());

        // Signing in again overwrites the teacher's values with the student's in the same test.
        signIn("9876500003");
        StudentMyLeaveActivity list = myLeaves();
        View first = row(list.findViewById(R.id.rvLeaveHistoryList), 0);
        assertEquals(list.getString(R.string.rejecteD), text(first, R.id.txtLeaveStatus));
        assertEquals("Exams that day", text(first, R.id.txtRemarkValue));
        // The rejected count counts only this leave.
        assertEquals("1", text(list, R.id.txtLeaveRejectedValue));
    }
}
