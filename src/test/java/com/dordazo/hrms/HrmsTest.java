/*
 * Checks the staff leave, salary and profile screens against a StandInServer restarted before each
 * test. Preferences are cleared, so each test signs in itself through StaffLeaveTest's signIn with
 * a mobile number. Screen helpers come from StaffLeaveTest too. Most tests open a screen for hrms
 * record 502 and institute user 102, wait for a list adapter to fill, then read rows by view id.
 * Some tests first add a leave to the server's faculty_leaves list, copied from leave 1, so that
 * balances and lists have a known extra entry to show.
 */
package com.dordazo.hrms;

import static com.dordazo.testsupport.Finger.tap;
import static com.dordazo.hrms.StaffLeaveTest.idle;
import static com.dordazo.hrms.StaffLeaveTest.open;
import static com.dordazo.hrms.StaffLeaveTest.positive;
import static com.dordazo.hrms.StaffLeaveTest.row;
import static com.dordazo.hrms.StaffLeaveTest.signIn;
import static com.dordazo.hrms.StaffLeaveTest.text;
import static com.dordazo.hrms.StaffLeaveTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.hrmsModule.activity.FacultyLeaveBalanceSummaryActivity;
import com.dordazo.hrmsModule.activity.FacultyLeaveDetailSummaryActivity;
import com.dordazo.hrmsModule.activity.FacultyMonthwiseLeaveBalanceDetailActivity;
import com.dordazo.hrmsModule.activity.FacultyProfileActivity;
import com.dordazo.hrmsModule.activity.FacultySalaryStructureDetailsActivity;
import com.dordazo.leaveManagmentModule.activity.FacultyApplyLeaveActivity;
import com.dordazo.leaveManagmentModule.activity.FacultyLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.FacultyMyLeaveActivity;
import com.dordazo.testsupport.StandIn;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import server.StandInServer;

/** HRMS: leave balances, salary, staff profile, the older staff-leave screens. */
@RunWith(RobolectricTestRunner.class)
public class HrmsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // No user is stored here; each test's signIn decides who is signed in.
        SharedPreferenceUtil.clear();
    }

    private static Intent ofTeacher(Class<?> screen) {
        // These two extras select whose HRMS records a screen shows, whoever is signed in.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("hrmsId", "502").putExtra("institute_user_id", "102");
    }

    /** An approved leave of the teacher in the current month, as faculty_leave/create and leave_approve leave it. */
    private void approvedLeaveThisMonth() {
        // deepCopy keeps the seeded leave 1 unchanged while the copy is given its own id and
        // number.
        JsonObject l = server.find("faculty_leaves", "id", "1").deepCopy();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        l.addProperty("id", 2);
        l.addProperty("random_no", "FL-0002");
        l.addProperty("leave_group_id", 1);
        // The leave runs from the first of the current month to two days later, so its three days
        // fall in this month whatever day the test runs.
        l.addProperty("start_date", first.toString());
        l.addProperty("end_date", first.plusDays(2).toString());
        l.addProperty("days", 3.0);
        server.list("faculty_leaves").add(l);
    }

    @Test
    public void balanceOfEveryLeaveGroup() {
        approvedLeaveThisMonth();
        signIn(server, "9876500001");
        FacultyLeaveBalanceSummaryActivity a = open(FacultyLeaveBalanceSummaryActivity.class, ofTeacher(FacultyLeaveBalanceSummaryActivity.class));
        RecyclerView rv = a.findViewById(R.id.rvleavebalanceList);
        // Rows 0 and 1 are the first two of the institute's three leave groups.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Casual Leave", text(row(rv, 0), R.id.txtVendorName));
        assertEquals("12.0", text(row(rv, 0), R.id.txtCompany));
        // The casual balance of 9.0 is the 12.0 allowed minus the 3.0 days of the added leave.
        assertEquals("9.0", text(row(rv, 0), R.id.txtCategory));
        assertEquals("6.0", text(row(rv, 1), R.id.txtCategory));
    }

    @Test
    public void job97_98_detailThenMonthWiseBalance() {
        approvedLeaveThisMonth();
        signIn(server, "9876500001");
        FacultyLeaveDetailSummaryActivity detail = open(FacultyLeaveDetailSummaryActivity.class, ofTeacher(FacultyLeaveDetailSummaryActivity.class));
        RecyclerView groups = detail.findViewById(R.id.rvleavebalanceList);
        // The summary shows one group, casual leave, while the dialog opened from that row lists
        // all three groups.
        waitFor(() -> groups.getAdapter().getItemCount() == 1);
        assertEquals("Casual Leave", text(row(groups, 0), R.id.txtVendorName));
        // tap is used here, not performClick, and the dialog it opens holds its own list under the
        // same view id.
        tap(row(groups, 0).findViewById(R.id.llBtnForPayDue));
        RecyclerView all = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rvleavebalanceList);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        assertEquals("Sick Leave", text(row(all, 1), R.id.txtVendorName));

        detail.findViewById(R.id.cardViewMonthwise).performClick();
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        FacultyMonthwiseLeaveBalanceDetailActivity month = open(FacultyMonthwiseLeaveBalanceDetailActivity.class, intent);
        RecyclerView rv = month.findViewById(R.id.rvMonthWiseLeaveBalance);
        // In each month-wise row, OBL is the opening balance, LT the leave taken and CBL what is
        // left: for casual leave, 12.0 − 3.0 = 9.0.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        View casual = row(rv, 0);
        assertEquals("Casual Leave", text(casual, R.id.txtMonthwiseLeave));
        assertEquals("12.0", text(casual, R.id.tvMonthwiseBalanceOBL));
        assertEquals("3.0", text(casual, R.id.tvMonthwiseBalanceLT));
        assertEquals("9.0", text(casual, R.id.tvMonthwiseBalanceCBL));
        assertEquals("6.0", text(row(rv, 1), R.id.tvMonthwiseBalanceOBL));
    }

    @Test
    public void payrollStructureAndSalaryHistory() {
        signIn(server, "9876500001");
        FacultySalaryStructureDetailsActivity a = open(FacultySalaryStructureDetailsActivity.class, ofTeacher(FacultySalaryStructureDetailsActivity.class));
        RecyclerView components = a.findViewById(R.id.rvSalaryPayStructure);
        RecyclerView slips = a.findViewById(R.id.rvSalaryHistoryList);
        // Both lists fill from the server independently, so the wait covers the pay structure and
        // the slip history together.
        waitFor(() -> components.getAdapter().getItemCount() == 3 && slips.getAdapter().getItemCount() == 2);
        // The totals are read from the decor view because they sit outside the lists; gross
        // 60000.00 less net 55200.00 leaves 4800.00 between them.
        assertEquals("60000.00", text(a.getWindow().getDecorView(), R.id.txtGrossTotal));
        assertEquals("55200.00", text(a.getWindow().getDecorView(), R.id.txtNetPay));
        assertEquals("16000.00", text(row(components, 0), R.id.txtCalculatedValue));
        // Row 0 of the slip history is the slip whose month and net paid amount are checked.
        assertEquals("Nov 2024", text(row(slips, 0), R.id.txtMonth));
        assertEquals("52992.00", text(row(slips, 0), R.id.txtNetPaid));
    }

    /** From a staff member's profile (user directory): its leave and salary cards open that staff's HRMS records. */
    @Test
    public void staffProfileCardsOpenTheStaffsLeaveDetailsAndSalary() {
        signIn(server, "9876500001");
        UserProfileActivity profile = open(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("STUDENT_ID", "2").putExtra("STUDENT_NAME", "Rahul Mehta"));
        // The email is filled only after the profile has loaded, so waiting for it means the staff
        // cards have their final visibility.
        waitFor(() -> text(profile.getWindow().getDecorView(), R.id.txtEmail).equals("rahul.mehta@gvps.example"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardFacultyLeaveDetails).getVisibility());
        profile.findViewById(R.id.cardFacultyLeaveDetails).performClick();
        Intent leave = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(FacultyLeaveDetailSummaryActivity.class.getName(), leave.getComponent().getClassName());
        assertEquals("502", leave.getStringExtra("hrmsId"));
        // Main-loop work from the first click is run before the second card is clicked; the first
        // Intent has already been taken, so the next one read is the salary screen's.
        idle();
        profile.findViewById(R.id.cardFacultySalaryDetails).performClick();
        assertEquals("502", Shadows.shadowOf(profile).getNextStartedActivity().getStringExtra("hrmsId"));
    }

    @Test
    public void anUnknownStaffRecordShowsNoSalary() {
        signIn(server, "9876500001");
        FacultySalaryStructureDetailsActivity a = open(FacultySalaryStructureDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FacultySalaryStructureDetailsActivity.class).putExtra("hrmsId", "999").putExtra("institute_user_id", "102"));
        waitFor(() -> a.findViewById(R.id.rlNoSalaryData).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvSalaryPayStructure)).getAdapter().getItemCount());
    }

    @Test
    public void staffProfileShowsItsCards() {
        signIn(server, "9876500001");
        // The one-argument open from StaffLeaveTest is used, so the screen gets no hrmsId extra
        // here.
        FacultyProfileActivity a = open(FacultyProfileActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardFacultyLeaveDetails).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardFacultySalaryDetails).getVisibility());
    }

    @Test
    public void olderMyLeaveListOfAStaffMember() {
        // Signed in as the second staff member, whose own leave list has one entry.
        signIn(server, "9876500002");
        FacultyMyLeaveActivity a = open(FacultyMyLeaveActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvLeaveHistoryList);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.leaveContainer).getVisibility());
        // The mobile number field of a leave row is hidden on this staff member's own list, while
        // the approval list shows the applicant's name.
        assertFalse(row(rv, 0).findViewById(R.id.txtMobileNumberValue).isShown());
        tap(a.findViewById(R.id.txtViewMoreLeave));
        Dialog balances = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) balances.findViewById(R.id.rvAllLeave)).getAdapter().getItemCount() == 3);
        tap(balances.findViewById(R.id.btnClosePopup));
        // Closing the popup dismisses it, so it stops showing.
        assertFalse(balances.isShowing());
    }

    @Test
    public void olderApprovalListsPendingThenProcessedLeaves() {
        // The copy is made pending with is_approve 0 and a future date, so that it lands in the
        // pending tab while the seeded leave 1 stays in the processed tab.
        JsonObject l = server.find("faculty_leaves", "id", "1").deepCopy();
        l.addProperty("id", 2);
        l.addProperty("random_no", "FL-0002");
        l.addProperty("start_date", "2030-02-04");
        l.addProperty("end_date", "2030-02-04");
        l.addProperty("is_approve", 0);
        server.list("faculty_leaves").add(l);
        signIn(server, "9876500001");
        FacultyLeaveManagementActivity a = open(FacultyLeaveManagementActivity.class);
        RecyclerView pending = a.findViewById(R.id.rvLeavePendingList);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        RecyclerView processed = a.findViewById(R.id.rvFilterList);
        waitFor(() -> processed.getAdapter() != null && processed.getAdapter().getItemCount() == 1);
        assertTrue(row(processed, 0).findViewById(R.id.txtNameValue).isShown());
        tap(a.findViewById(R.id.btnFilter));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The older apply screen sends no leave group: the leave goes to the institute's first group. */
    @Test
    public void olderApplyScreenCreatesALeave() {
        signIn(server, "9876500002");
        FacultyApplyLeaveActivity a = open(FacultyApplyLeaveActivity.class);
        a.findViewById(R.id.btnApply).performClick();
        // Applying with no fields filled stops at the from-date error first.
        assertEquals(a.getString(R.string.please_select_from_date), ((android.widget.EditText) a.findViewById(R.id.etLeaveApplyFromDate)).getError().toString());
        for (int field : new int[]{R.id.etLeaveApplyFromDate, R.id.etLeaveApplyToDate}) {
            a.findViewById(field).performClick();
            StaffLeaveTest.idle();
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // DatePickerDialog months are zero-based, so index 2 is the third month. The from
            // field gets day 4 and the to field day 5.
            picker.updateDate(2030, 2, field == R.id.etLeaveApplyFromDate ? 4 : 5);
            // The positive button writes the picked date into the field that opened the picker.
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            StaffLeaveTest.idle();
        }
        ((android.widget.EditText) a.findViewById(R.id.etLeaveReason)).setText("Medical check-up");
        a.findViewById(R.id.btnApply).performClick();
        waitFor(() -> server.list("faculty_leaves").size() == 2);
        JsonObject stored = server.find("faculty_leaves", "id", "2");
        assertEquals("2030-03-04", StandInServer.text(stored, "start_date"));
        // Two days is the inclusive count of the two consecutive picked dates.
        assertEquals(2.0, stored.get("days").getAsDouble(), 0);
        assertEquals("1", StandInServer.text(stored, "leave_group_id"));
    }
}
