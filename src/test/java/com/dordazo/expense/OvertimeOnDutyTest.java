/*
 * Drives the overtime and on-duty screens under Robolectric against an in-process StandInServer
 * seeded with ot_od_requests, then checks what the screens show or what the server stored. Each
 * test signs in a seeded user through Ui.signIn, opens a screen, clicks views and drains or waits
 * on the main looper before asserting, because the screens load and submit asynchronously. setUp
 * must run before any screen opens: it starts a fresh server, re-enables clicks, empties
 * preferences and loads tooltips. The last test, and part of another, skip the screens and post
 * form fields straight to the endpoints through call, using whichever token signIn stored.
 */
package com.dordazo.expense;

import static com.dordazo.testsupport.Finger.tap;
import static com.dordazo.expense.Ui.count;
import static com.dordazo.expense.Ui.idle;
import static com.dordazo.expense.Ui.next;
import static com.dordazo.expense.Ui.open;
import static com.dordazo.expense.Ui.row;
import static com.dordazo.expense.Ui.sheet;
import static com.dordazo.expense.Ui.signIn;
import static com.dordazo.expense.Ui.text;
import static com.dordazo.expense.Ui.toast;
import static com.dordazo.expense.Ui.waitFor;
import static com.dordazo.expense.Ui.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.overtimeAndOnDuty.activity.AddOtOdDashboardActivity;
import com.dordazo.overtimeAndOnDuty.activity.OverTimeAndOnDutyDetailsActivity;
import com.dordazo.overtimeAndOnDuty.activity.PendingProceedOnDutyOvertimeActivity;
import com.dordazo.overtimeAndOnDuty.fragment.AddOnDutyRequestFragment;
import com.dordazo.overtimeAndOnDuty.fragment.AddOverTimeRequestFragment;
import com.dordazo.overtimeAndOnDuty.fragment.PendingOverTimeAndOnDutyFragment;
import com.dordazo.overtimeAndOnDuty.fragment.ProceedOverTimeAndOnDutyFragment;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import server.StandInServer;

/** On duty and overtime: pending / processed; detail, approve, reject; add on-duty; add overtime. */
@RunWith(RobolectricTestRunner.class)
public class OvertimeOnDutyTest {
    /**
     * Replaced for every test in setUp; request and call both go to the server held here.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Runs whatever the last clicks left queued on the main looper, so that work finishes
        // inside this test rather than spilling into the next.
        idle();
    }

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Must come before the first click of the test.
        Ui.clicksEnabled();
        // Clearing and then saving leaves the preference store empty before signIn writes the
        // user's ids and token.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        // Tooltips go into the local tooltip database, not the preferences, so the clear above
        // does not remove them; theOnDutyFormOpensWithNoTooltipStored empties those tables itself.
        Ui.tooltips(server);
    }

    /**
     * The id goes to find as text, so request(3) looks up the record whose "id" field matches "3".
     */
    private JsonObject request(int id) {
        return server.find("ot_od_requests", "id", String.valueOf(id));
    }

    /**
     * Returns one time slot from the request's "dates" array; an index past the end throws from
     * Gson's JsonArray.get.
     */
    private static JsonObject slot(JsonObject request, int index) {
        return request.getAsJsonArray("dates").get(index).getAsJsonObject();
    }

    /**
     * Searches only the activity's top-level support fragments and returns the first instance of
     * the type, so a fragment nested inside another fragment is never found.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Needs the tab fragment's view to exist already, because the RecyclerView is looked up inside
     * it.
     */
    private static RecyclerView list(PendingProceedOnDutyOvertimeActivity a, Class<? extends Fragment> tab) {
        return fragment(a, tab).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void adminSeesPendingAndProcessedRequests() {
        signIn(server, "9876500001");
        PendingProceedOnDutyOvertimeActivity a = open(PendingProceedOnDutyOvertimeActivity.class);
        RecyclerView pending = list(a, PendingOverTimeAndOnDutyFragment.class);
        // The list loads asynchronously, so the test waits for exactly one pending card before
        // reading it.
        waitFor(() -> count(pending) == 1);
        View card = row(pending, 0);
        assertEquals("Rahul Mehta", text(card, R.id.txtEmployeeName));
        assertEquals("08-11-2024", text(card, R.id.txtDate));
        assertEquals("Pay In Salary", text(card, R.id.txtReflectToValue));
        // Shown as approved/requested hours, with the minutes after the dot; after the approval in
        // the next test it reads 1.30/3.00.
        assertEquals("0.00/3.00", text(card, R.id.txtRequestTypeValue));

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The processed tab is read only after the pager has moved to page 1, and it too fills
        // asynchronously.
        RecyclerView processed = list(a, ProceedOverTimeAndOnDutyFragment.class);
        waitFor(() -> count(processed) == 1);
        assertEquals("Full Day", text(row(processed, 0), R.id.txtRequestTypeValue));
    }

    /**
     * Opens the pending list, taps its only card and follows the started intent into the detail
     * screen. Callers rely on the seeded request having exactly two time slots.
     */
    private OverTimeAndOnDutyDetailsActivity pendingDetail() {
        PendingProceedOnDutyOvertimeActivity a = open(PendingProceedOnDutyOvertimeActivity.class);
        RecyclerView pending = list(a, PendingOverTimeAndOnDutyFragment.class);
        waitFor(() -> count(pending) == 1);
        row(pending, 0).performClick();
        idle();
        OverTimeAndOnDutyDetailsActivity d = next(a, OverTimeAndOnDutyDetailsActivity.class);
        waitFor(() -> count(d.findViewById(R.id.recylerViewTimeSlots)) == 2);
        return d;
    }

    @Test
    public void adminApprovesPartOfOneSlotAndRejectsTheOther() {
        signIn(server, "9876500001");
        OverTimeAndOnDutyDetailsActivity d = pendingDetail();
        // Before any decision nothing is approved: 0.00 of 3.00.
        assertEquals("0.00/3.00", text(d, R.id.txtApprovedHoursValue));
        RecyclerView slots = d.findViewById(R.id.recylerViewTimeSlots);
        row(slots, 0).findViewById(R.id.btnApprove).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("02:00", ((android.widget.TextView) sheet.findViewById(R.id.txtRemainingHoursValue)).getText().toString());
        ((EditText) sheet.findViewById(R.id.etEntryHours)).setText("1");
        ((EditText) sheet.findViewById(R.id.etEntryMinutes)).setText("30");
        ((EditText) sheet.findViewById(R.id.etRemarks)).setText("Checked 60 sheets");
        // Opens the payable-month wheels; wheels(2024, 10) is stored as November-2024, as asserted
        // below, so the month wheel counts from zero.
        sheet.findViewById(R.id.txtSelectPayableMonth).performClick();
        idle();
        wheels(2024, 10);
        sheet.findViewById(R.id.btnSubmit).performClick();
        // The submit reaches the server asynchronously, so the test waits on the stored slot: 1
        // hour and 30 minutes entered comes back as "01:30".
        waitFor(() -> "01:30".equals(StandInServer.text(slot(request(1), 0), "approved_tot_time_hrs")));
        assertEquals(3, slot(request(1), 0).get("status").getAsInt());
        assertEquals("November-2024", StandInServer.text(request(1), "payable_month"));
        // The header adds the new approval to the previous total: 0.00 plus 1:30 gives 1.30/3.00.
        waitFor(() -> "1.30/3.00".equals(text(d, R.id.txtApprovedHoursValue)));

        row(slots, 1).findViewById(R.id.btnReject).performClick();
        idle();
        // The reject asks for confirmation first; after it the detail screen closes, and slot 1 of
        // the stored request has status 2.
        Ui.confirm();
        waitFor(d::isFinishing);
        assertEquals(2, slot(request(1), 1).get("status").getAsInt());
    }

    @Test
    public void hoursSheetStaysOpenToAddMissingRemarks() {
        signIn(server, "9876500001");
        OverTimeAndOnDutyDetailsActivity d = pendingDetail();
        row(d.findViewById(R.id.recylerViewTimeSlots), 0).findViewById(R.id.btnApprove).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etEntryHours)).setText("1");
        ((EditText) sheet.findViewById(R.id.etEntryMinutes)).setText("0");
        sheet.findViewById(R.id.btnSubmit).performClick();
        idle();
        // Submitting without remarks only raises a toast; the sheet stays open and keeps the hours
        // already typed.
        assertEquals("Please add remarks.", toast());
        assertTrue(sheet.isShowing());
        assertEquals("1", ((EditText) sheet.findViewById(R.id.etEntryHours)).getText().toString());
    }

    @Test
    public void minutesTypedOverASelectionOrInFrontAreCheckedAsTheyWillRead() {
        signIn(server, "9876500001");
        OverTimeAndOnDutyDetailsActivity d = pendingDetail();
        row(d.findViewById(R.id.recylerViewTimeSlots), 0).findViewById(R.id.btnApprove).performClick();
        idle();
        EditText minutes = ShadowDialog.getLatestDialog().findViewById(R.id.etEntryMinutes);
        minutes.setText("45");
        // Replacing characters 0 to 2 of "45" is how typing over a selection reaches the field's
        // text; the result "30" is accepted.
        minutes.getText().replace(0, 2, "30"); // 45 selected, 30 typed over it
        assertEquals("30", minutes.getText().toString());
        minutes.setText("5");
        // Inserting "9" in front of "5" would make the field read 95, which is past 59, so the
        // edit is dropped and the text stays "5".
        minutes.getText().insert(0, "9"); // 95 is past 59
        assertEquals("5", minutes.getText().toString());
    }

    @Test
    public void pendingListEmptiesWhenItsLastRequestIsDecidedElsewhere() throws Exception {
        signIn(server, "9876500001");
        // Keeps the controller so the test can pause and resume this same activity.
        ActivityController<PendingProceedOnDutyOvertimeActivity> c = Robolectric.buildActivity(PendingProceedOnDutyOvertimeActivity.class).setup();
        RecyclerView pending = list(c.get(), PendingOverTimeAndOnDutyFragment.class);
        waitFor(() -> count(pending) == 1);
        c.pause();
        // Posts the decision directly, with the admin's token and the request's own dates, while
        // the screen is paused; time_date is URL-encoded because it is a JSON array.
        call("/api/v2/ot-onduty/request-overtime-approve", "institute_id=1&emp_institute_user_id=101&overtime_id=1&status_onduty=2&time_date="
                + enc(request(1).getAsJsonArray("dates").toString()));
        c.resume();
        // The test expects the list to refresh on resume and drop the request that is no longer
        // pending.
        waitFor(() -> count(pending) == 0);
    }

    @Test
    public void leavingTheListsBeforeTheyLoadDoesNotCrash() {
        signIn(server, "9876500001");
        synchronized (server) { // the stand-in answers one call at a time: both lists' answers come after the screen is gone
            // The whole lifecycle, from setup to destroy, runs while the lock is held, so both
            // lists have asked for their data but neither has an answer yet.
            Robolectric.buildActivity(PendingProceedOnDutyOvertimeActivity.class).setup().pause().stop().destroy();
        }
        // Waits until OkHttp has no running or queued calls and then drains the looper, so the
        // answers reach a destroyed screen. The test makes no assertion; it passes as long as
        // nothing throws.
        Ui.settle();
    }

    @Test
    public void theOnDutyFormOpensWithNoTooltipStored() {
        // Empties the tooltip tables that setUp filled, so the form opens with nothing stored.
        com.dordazo.dynamicTooltip.roomDatabase.database.TooltipDatabase.getInstance().clearAllTables();
        signIn(server, "9876500002");
        AddOtOdDashboardActivity a = open(AddOtOdDashboardActivity.class);
        View form = fragment(a, AddOnDutyRequestFragment.class).getView();
        // Both add-form tests treat the job-title card turning GONE as the sign that the form has
        // finished loading.
        waitFor(() -> form.findViewById(R.id.cardViewSelectJobTitle).getVisibility() == View.GONE);
    }

    @Test
    public void teacherAsksForOnDutyForTheirOwnDay() {
        signIn(server, "9876500002");
        PendingProceedOnDutyOvertimeActivity list = open(PendingProceedOnDutyOvertimeActivity.class);
        list.findViewById(R.id.fabAddMenu).performClick();
        idle();
        AddOtOdDashboardActivity a = next(list, AddOtOdDashboardActivity.class);
        View form = fragment(a, AddOnDutyRequestFragment.class).getView();
        waitFor(() -> form.findViewById(R.id.cardViewSelectJobTitle).getVisibility() == View.GONE);
        form.findViewById(R.id.cardViewSelectDate).performClick();
        idle();
        // Wheel values 2024, 11, 2 are stored as 2024-12-02, again a zero-based month.
        wheels(2024, 11, 2);
        form.findViewById(R.id.cardViewSelectType).performClick();
        // Bottom-sheet rows map to stored keys as asserted below: type row 1 is first_half_day,
        // reflect row 0 is add_to_attendance, reason row 1 is reason_key "2".
        sheet(1);
        form.findViewById(R.id.cardViewSelectReflectTo).performClick();
        sheet(0);
        form.findViewById(R.id.cardViewSelectReason).performClick();
        sheet(1);
        ((EditText) form.findViewById(R.id.etDescription)).setText("Football finals at City ground");

        // the times are still missing
        tap(form.findViewById(R.id.cardViewSubmitRequest));
        idle();
        // A submit without times stops at the from-time check and shows only that message.
        assertEquals(a.getString(R.string.selectFromTimeValidation), toast());
        form.findViewById(R.id.txtFromTime).performClick();
        idle();
        wheels(9, 0);
        form.findViewById(R.id.txtToTime).performClick();
        idle();
        wheels(13, 30);
        // From 09:00 to 13:30 is 4 hours 30 minutes.
        assertEquals("04:30", text(form, R.id.txtTotalHoursData));
        tap(form.findViewById(R.id.cardViewSubmitRequest));
        // On a successful submit the add screen finishes; the new record is then found under id 3.
        waitFor(a::isFinishing);

        JsonObject r = request(3);
        assertEquals("onduty", StandInServer.text(r, "type"));
        assertEquals("102", StandInServer.text(r, "institute_user_id"));
        assertEquals("2024-12-02", StandInServer.text(r, "date"));
        assertEquals("first_half_day", StandInServer.text(r, "onduty_type_key"));
        assertEquals("add_to_attendance", StandInServer.text(r, "subtype_key"));
        assertEquals("09:00", StandInServer.text(slot(r, 0), "from_time"));
        assertEquals("2", StandInServer.text(slot(r, 0), "reason_key"));
    }

    /**
     * The overtime timing rows use the framework TimePickerDialog rather than the wheels dialog;
     * this sets the time and presses OK.
     */
    private static void time(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void teacherAsksForOvertimeWithTwoTimings() {
        signIn(server, "9876500002");
        AddOtOdDashboardActivity a = open(AddOtOdDashboardActivity.class);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
        View form = fragment(a, AddOverTimeRequestFragment.class).getView();
        form.findViewById(R.id.cardViewSelectDate).performClick();
        idle();
        // Wheel values 2024, 10, 28 mean 28 November 2024, for which the server's payable month is
        // December-2024.
        wheels(2024, 10, 28);
        waitFor(() -> "December-2024".equals(text(form, R.id.txtSelectPayableMonth)));
        form.findViewById(R.id.cardViewSelectReflectTo).performClick();
        sheet(0);
        RecyclerView timings = form.findViewById(R.id.recyclerViewTimingContainer);
        // Each row holds from-hour, from-minute, to-hour, to-minute; the second span, 17:30 to
        // 18:15, is 45 minutes.
        int[][] spans = {{15, 0, 17, 0}, {17, 30, 18, 15}};
        for (int i = 0; i < spans.length; i++) {
            // The first timing row is already present; each further row is added through the
            // add-more link before it is filled.
            if (i > 0) {
                form.findViewById(R.id.txtAddMoreTiming).performClick();
                idle();
            }
            row(timings, i).findViewById(R.id.txtFromTime).performClick();
            time(spans[i][0], spans[i][1]);
            row(timings, i).findViewById(R.id.txtToTime).performClick();
            time(spans[i][2], spans[i][3]);
            row(timings, i).findViewById(R.id.txtSelectReason).performClick();
            idle();
            // Picks reason row i for timing row i, so the two slots get different reasons.
            sheet(i);
            ((EditText) row(timings, i).findViewById(R.id.etDescription)).setText(i == 0 ? "Annual day rehearsal" : "Sports kit count");
        }
        assertEquals("00:45", text(row(timings, 1), R.id.txtTotalTime));
        tap(form.findViewById(R.id.cardViewSubmitRequest));
        waitFor(a::isFinishing);

        JsonObject r = request(3);
        assertEquals("overtime", StandInServer.text(r, "type"));
        assertEquals("December-2024", StandInServer.text(r, "payable_month"));
        JsonArray dates = r.getAsJsonArray("dates");
        // Both timing rows are stored as separate entries of "dates", in the order they were
        // filled.
        assertEquals(2, dates.size());
        assertEquals("17:30", StandInServer.text(slot(r, 1), "from_time"));
        assertEquals("00:45", StandInServer.text(slot(r, 1), "overtime_total_time"));
    }

    @Test
    public void rulesOfRequestsAndDecisions() throws Exception {
        signIn(server, "9876500002");
        // A date is appended to base; the time slots follow as an encoded JSON array.
        String base = "institute_id=1&institute_user_id=102&emp_institute_user_id=0&payment_type=pay_in_salary&date=";
        // overlapping timings, a future date
        assertEquals("The timings overlap.", msg(call("/api/v2/ot-onduty/add-overtime", base + "02-12-2024&time_date="
                + enc("[{\"from_time\":\"15:00\",\"to_time\":\"17:00\",\"overtime_reason\":\"1\"},{\"from_time\":\"16:30\",\"to_time\":\"18:00\",\"overtime_reason\":\"1\"}]"))));
        // Built from today's clock, so this case does not depend on when the test runs.
        String tomorrow = LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(1, call("/api/v2/ot-onduty/add-overtime", base + tomorrow + "&time_date=" + enc("[{\"from_time\":\"15:00\",\"to_time\":\"17:00\",\"overtime_reason\":\"1\"}]")).get("status").getAsInt());
        // a second on-duty for a day that has one
        assertEquals("An on-duty request for this date already exists.", msg(call("/api/v2/ot-onduty/add-onduty",
                "institute_id=1&institute_user_id=102&emp_institute_user_id=0&date=21-10-2024&onduty_type=full_day&payment_type=add_to_attendance&reason=1&description=x&from_time=09:00&to_time=12:00")));
        // a teacher neither approves nor asks for someone else; sees only their own requests
        assertEquals(1, call("/api/v2/ot-onduty/request-overtime-approve", "institute_id=1&emp_institute_user_id=102&overtime_id=1&status_onduty=2&time_date=[]").get("status").getAsInt());
        assertEquals("Please select an employee.", msg(call("/api/v2/ot-onduty/add-onduty", "institute_id=1&institute_user_id=102&emp_institute_user_id=101&date=01-10-2024")));
        // The teacher's details answer carries the admin-approve flag as 0.
        assertEquals(0, call("/api/v2/ot-onduty/details", "institute_id=1&institute_user_id=102&type=1").getAsJsonArray("flags").get(0).getAsJsonObject().get("hrmsotondutyadminapprove").getAsInt());
        // an admin can't approve more than is left of a slot
        signIn(server, "9876500001");
        String approve = "institute_id=1&emp_institute_user_id=101&overtime_id=1&status_onduty=1&payable_month=November-2024&time_date_key=1-2&time_date=";
        // Both approvals target the same slot through time_date_key; the first, 1:15, is answered
        // with status 1 and the second, 1:0, with status 0.
        assertEquals(1, call("/api/v2/ot-onduty/request-overtime-approve", approve + enc("[{\"approved_tot_time_hrs\":\"1:15\",\"remarks\":\"ok\"}]")).get("status").getAsInt());
        assertEquals(0, call("/api/v2/ot-onduty/request-overtime-approve", approve + enc("[{\"approved_tot_time_hrs\":\"1:0\",\"remarks\":\"ok\"}]")).get("status").getAsInt());
        // Slot 1 of the stored request still has status 1 after both calls.
        assertEquals(1, slot(request(1), 1).get("status").getAsInt());
        // overtime after the payroll cut-off is paid the next month
        assertEquals("January-2025", call("/api/v2/ot-onduty/get_payable_month", "institute_id=1&date=27-12-2024").getAsJsonObject("data").get("payable_month").getAsString());
        assertTrue(server.list("leave_credits").size() == 0);
    }

    /**
     * Reads the server's message; an answer without one fails here with a NullPointerException.
     */
    private static String msg(JsonObject o) {
        return o.get("message").getAsString();
    }

    /**
     * Encodes the JSON arrays so their brackets, quotes and commas survive inside the form body.
     */
    private static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Posts the form fields with the token signIn stored, so a call acts as whoever signed in
     * last. An HTTP error status makes getInputStream throw instead of returning a body.
     */
    private JsonObject call(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.school-portal.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferenceUtil.getString("token", ""));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return new com.google.gson.Gson().fromJson(in, JsonObject.class);
        }
    }
}
