/*
 * Runs the exam scheduler screens against the server that StandIn.start returns, signing in as
 * fixture users and driving activities the way a user would. Helpers copy a user's first institute
 * membership into preferences, open screens directly or through dashboard tiles, and follow
 * started activities by building them from their intents. They also bind list rows by hand and
 * poll with waitFor while background work and the main looper advance. The server's exam, mark and
 * SMS lists are seeded before a screen opens and read afterwards to see what the app sent.
 * Statuses seen here: 0 unpublished, 2 published, 4 one subject marked, 5 all marked, 1 declared.
 */
package com.dordazo.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.examSchedulerRevised.activity.CreateExamSchedulerRevisedActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultAdminActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultReportCardActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultStudentActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultSubjectWiseSummeryActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDateWiseListActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDetailsListActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleFillMarksActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleListActivity;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.testsupport.DashboardDownload;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Exam scheduler (examSchedulerRevised): list, details, create, fill marks, results, subject-wise, report card. */
@RunWith(RobolectricTestRunner.class)
public class ExamSchedulerTest {
    /**
     * Fresh for each test. The seeding helpers change its lists in place, and the assertions read
     * them back.
     */
    private StandInServer server;

    /**
     * Clearing the local database and the preferences keeps one test's sign-in and downloads out
     * of the next test.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        new DatabaseUtils().clear();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    // ---- helpers ----

    private void signIn(String mobile) {
        // Only the user's first institute is used; the role, subrole and ids all come from that
        // membership.
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // The token is issued for that institute user, so the app's requests are made as that
        // membership.
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        // The user id and the token are each stored under two key names, so either lookup finds
        // the signed-in user.
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        // Year 1 matches the year_id that the exam helper seeds, so seeded exams fall in the
        // selected year.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.save();
    }

    /** The dashboard as after sign-in, once its download keeps the offline class list (classes with their subjects). */
    private DashboardActivity downloadClasses() throws Exception {
        // The condition is re-checked until the local database holds at least one class.
        // getClassList is called twice so that the null check guards the size call.
        return DashboardDownload.open(() -> new DatabaseUtils().getClassList() != null && new DatabaseUtils().getClassList().size() > 0);
    }

    private Activity fromDashboard(String tile) throws Exception {
        DashboardActivity dashboard = downloadClasses();
        // The dashboard fills its section list later, so it is polled until at least one section
        // exists.
        waitFor(() -> dashboard.findViewById(R.id.rvDashboard) != null
                && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter() != null
                && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter().getItemCount() > 0);
        RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
        // Each section row holds its own list of tiles; every row is bound by hand, because the
        // lists may never be laid out.
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            RecyclerView options = row(sections, i).findViewById(R.id.rvSectionOptions);
            for (int j = 0; j < options.getAdapter().getItemCount(); j++) {
                View option = row(options, j);
                // Tiles match on their exact label, so an unknown label reaches the AssertionError
                // below.
                if (((TextView) option.findViewById(R.id.tvDashboardOption)).getText().toString().equals(tile)) {
                    option.findViewById(R.id.llDashboardOption).performClick();
                    ShadowLooper.idleMainLooper();
                    // The tile's click only records a started activity, so next builds that
                    // activity from the recorded intent.
                    return next(dashboard);
                }
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            // setup takes the activity through create, start and resume with the original intent,
            // so its extras arrive as they would in the app.
            return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass fixes the component, so callers can pass a bare Intent that holds only extras.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Collects texts depth-first, so they come out in layout order.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Tries at most 200 rounds. Each round advances the main looper by 50 ms and sleeps 50 ms of
     * real time so background threads can answer, giving about 10 seconds on each clock before the
     * final check fails with timed out.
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

    private static AlertDialog dialog() {
        // Waits until the newest dialog is an AlertDialog that is showing, so a closed dialog left
        // from an earlier step is never returned.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Ticks the items of the multi-choice dialog the field opens and confirms it. */
    private static void choose(Activity a, int field, int... items) {
        a.findViewById(field).performClick();
        AlertDialog d = dialog();
        // Passing the index as both position and id ticks the item as a tap would; with no items
        // given, the dialog is only opened and confirmed.
        for (int item : items) d.getListView().performItemClick(null, item, item);
        // Confirms only when a visible positive button exists; a dialog without one is left to
        // close through its own item tap.
        if (d.getButton(DialogInterface.BUTTON_POSITIVE) != null && d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE) {
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** An exam of class 5-A (Mathematics, English; papers already written) in the given status, as add_exam stores it. */
    private JsonObject exam(int status) {
        // Yesterday's date puts both papers in the past by the time marks are filled.
        String day = LocalDate.now().minusDays(1).toString();
        // Exam 3 covers standard 2 and classroom 1, with subjects 1 and 2, each out of 80 with 28
        // required. The caller's status decides which action the screens offer.
        JsonObject e = new JsonParser().parse("{\"exam_id\":3,\"institute_id\":\"1\",\"year_id\":\"1\",\"name\":\"Half-yearly\",\"description\":\"\","
                + "\"standard_id\":2,\"classroom_ids\":[1],\"subjects\":[{\"subject_id\":1,\"exam_date\":\"" + day + "\",\"exam_time\":\"10:00\","
                + "\"total_marks\":80,\"required_marks\":28.0},{\"subject_id\":2,\"exam_date\":\"" + day + "\",\"exam_time\":\"12:00\","
                + "\"total_marks\":80,\"required_marks\":28.0}],\"status\":" + status + ",\"created_by\":\"101\",\"created_at\":\"01-12-2026 10:00\"}").getAsJsonObject();
        // Added straight to the server's list, so the app sees it only on its next request.
        server.list("exams").add(e);
        return e;
    }

    private ExamScheduleDetailsListActivity details(int examId) {
        // The exam id is passed as a string extra.
        ExamScheduleDetailsListActivity a = open(ExamScheduleDetailsListActivity.class, new Intent().putExtra("examId", String.valueOf(examId)));
        RecyclerView subjects = a.findViewById(R.id.rvSubjectList);
        // The adapter is set once the details arrive, and callers rely on that.
        waitFor(() -> subjects.getAdapter() != null);
        return a;
    }

    /** Fills the marks of the subject row from the details screen, one value per student of the class tab, and submits. */
    private void fillMarks(ExamScheduleDetailsListActivity details, int subjectRow, String marks) {
        // The subject row is bound fresh and its fill-marks action clicked, which starts the marks
        // screen.
        row(details.findViewById(R.id.rvSubjectList), subjectRow).findViewById(R.id.txtFillMarks).performClick();
        ExamScheduleFillMarksActivity fill = next(details);
        // The pager gets its adapter only after loading; the looper then runs so that the first
        // tab's fragment is attached.
        waitFor(() -> ((androidx.viewpager.widget.ViewPager) fill.findViewById(R.id.viewpager)).getAdapter() != null);
        ShadowLooper.idleMainLooper();
        // Only the first tab and its first student row are filled.
        Fragment tab = ((FragmentActivity) fill).getSupportFragmentManager().getFragments().get(0);
        RecyclerView students = tab.getView().findViewById(R.id.rvFillMarks);
        ((EditText) row(students, 0).findViewById(R.id.etExamElementMarks)).setText(marks);
        // Submitting saves from within the tab; callers poll the server's status to know the save
        // landed.
        tab.getView().findViewById(R.id.btnSubmitMarks).performClick();
    }

    // ---- jobs ----

    /** The Exams/Result tile lists the exams; the form schedules a new one for a class and two subjects. */
    @Test
    public void adminSchedulesExamFromDashboard() throws Exception {
        signIn("9876500001");
        ExamScheduleListActivity list = (ExamScheduleListActivity) fromDashboard("Exams/Result");
        RecyclerView exams = list.findViewById(R.id.rvExamList);
        // The server starts with two exams; the new one makes three further down.
        waitFor(() -> exams.getAdapter().getItemCount() == 2);

        list.findViewById(R.id.fabCreateExam).performClick();
        CreateExamSchedulerRevisedActivity form = next(list);
        ((EditText) form.findViewById(R.id.etExamName)).setText("Half-yearly");
        // Index 0 of each chooser picks the first standard, then its first class. Subjects 0 and 1
        // then add one entry row each.
        choose(form, R.id.etStandards, 0);
        assertEquals("Standard 5", ((EditText) form.findViewById(R.id.etStandards)).getText().toString());
        choose(form, R.id.etClass, 0);
        choose(form, R.id.etSubject, 0, 1);
        LinearLayout rows = form.findViewById(R.id.linearEntryList);
        // One row per chosen subject, filled in the order the subjects were chosen.
        assertEquals(2, rows.getChildCount());
        String[][] values = {{"2026-12-18", "09:30", "80", "28"}, {"2026-12-19", "09:30", "80", "28"}};
        for (int i = 0; i < 2; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.etExamDate)).setText(values[i][0]);
            ((EditText) rows.getChildAt(i).findViewById(R.id.etExamTime)).setText(values[i][1]);
            ((EditText) rows.getChildAt(i).findViewById(R.id.etTotalMarks)).setText(values[i][2]);
            ((EditText) rows.getChildAt(i).findViewById(R.id.etPassingMarks)).setText(values[i][3]);
        }
        // below the two subjects' rows: the form scrolls to it
        Finger.tap(form.findViewById(R.id.btnCreateExam));
        // The form closes only after a successful save, so waiting for it to finish shows that the
        // request went through.
        waitFor(form::isFinishing);
        JsonObject created = server.find("exams", "name", "Half-yearly");
        // A new exam is stored with status 0, unpublished.
        assertEquals(0, created.get("status").getAsInt());
        assertEquals(2, created.getAsJsonArray("subjects").size());

        RecyclerView again = open(ExamScheduleListActivity.class, new Intent()).findViewById(R.id.rvExamList);
        waitFor(() -> again.getAdapter().getItemCount() == 3);
        // The newest exam is listed first.
        assertEquals("Half-yearly", text(row(again, 0), R.id.txtExamTitle));
    }

    /** Publish, fill both subjects' marks, declare; the admin result ranks the class. */
    @Test
    public void adminPublishesFillsMarksAndDeclares() {
        exam(0);
        signIn("9876500001");
        ExamScheduleDetailsListActivity details = details(3);
        // Status 0 shows the publish action in txtTypes.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.txtTypes).equals(details.getString(R.string.publish_now)));
        details.findViewById(R.id.txtTypes).performClick();
        // Publishing first asks in a dialog which contacts get an SMS; ticking one parent leads to
        // exactly one SMS record.
        Dialog sms = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) sms.findViewById(R.id.chkParent1)).setChecked(true);
        sms.findViewById(R.id.btnSend).performClick();
        // Publishing moves the status from 0 to 2.
        waitFor(() -> server.find("exams", "exam_id", "3").get("status").getAsInt() == 2);
        assertEquals(1, server.list("sms_sent").size());

        ExamScheduleDetailsListActivity published = details(3);
        // 64 of 80 in the first subject moves the status to 4; absent in the second moves it to 5,
        // with every subject filled.
        fillMarks(published, 0, "64");
        waitFor(() -> server.find("exams", "exam_id", "3").get("status").getAsInt() == 4);
        fillMarks(published, 1, "absent");
        waitFor(() -> server.find("exams", "exam_id", "3").get("status").getAsInt() == 5);

        ExamScheduleDetailsListActivity filled = details(3);
        waitFor(() -> text(filled.getWindow().getDecorView(), R.id.txtTypes).equals(filled.getString(R.string.declare_result)));
        filled.findViewById(R.id.txtTypes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        // Declaring starts the admin result screen and sets status 1.
        ExamResultAdminActivity result = next(filled);
        assertEquals(1, server.find("exams", "exam_id", "3").get("status").getAsInt());
        waitFor(() -> ((LinearLayout) result.findViewById(R.id.linearTopperContainer)).getChildCount() == 1);
        View topper = ((LinearLayout) result.findViewById(R.id.linearTopperContainer)).getChildAt(0);
        assertEquals("Priya Sharma", text(topper, R.id.txtStudentName));
        // Totals add both subjects: 64 + 0 out of 80 + 80 gives 64/160.
        assertEquals("64/160", text(topper, R.id.txtMarks));
        // With the second paper marked absent, the result tally is expected to read 0/1.
        assertEquals("0/1", text(result.getWindow().getDecorView(), R.id.txtResultData));
    }

    /** An expired sign-in is refreshed and the exam's details still load. */
    @Test
    public void examDetailsLoadAfterTheTokenExpired() {
        exam(0);
        signIn("9876500001");
        // Every token issued so far stops being accepted, so the first request has to be refreshed
        // before the title can load.
        server.expireTokens();
        ExamScheduleDetailsListActivity details = details(3);
        assertEquals("Half-yearly", text(details.getWindow().getDecorView(), R.id.txtExamTitle));
    }

    /** The admin result outlives the start of its first-run tour, and the bar's filter narrows it to a class. */
    @Test
    public void adminResultFiltersByClass() {
        // Adding classroom 2 to exam 1 gives the class filter two entries.
        server.find("exams", "exam_id", "1").getAsJsonArray("classroom_ids").add(2);
        signIn("9876500001");
        ExamResultAdminActivity a = open(ExamResultAdminActivity.class, new Intent().putExtra("examId", "1"));
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.txtPresentData).equals("1/1"));
        // Two more seconds let the first-run tour start; the row is read afterwards to show the
        // screen still answers.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Roll No : 12", text(row(a.findViewById(R.id.recycleView), 0), R.id.txtRollNumber));
        // the Overall tab hides its passing marks, a subject's tab shows them
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        // Tab 0 is the overall result; tab 1 is the first subject.
        assertFalse(tabs.get(0).getView().findViewById(R.id.txtPassingMarkData).isShown());
        assertTrue(tabs.get(1).getView().findViewById(R.id.txtPassingMarkData).isShown());
        a.findViewById(R.id.action_filter).performClick();
        RecyclerView classes = a.findViewById(R.id.recycleViewClassFilter);
        assertEquals(2, classes.getAdapter().getItemCount());
        // Ticks the second class and applies the filter; the tally is then expected to drop from
        // 1/1 to 0/0.
        row(classes, 1).findViewById(R.id.checkBoxFilterItem).performClick();
        a.findViewById(R.id.txtApplyFilter).performClick();
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.txtPresentData).equals("0/0"));
    }

    /** Offline, the admin result's first-run tour is tapped away; the screen stays usable. */
    @Test
    public void adminResultTourOfflineIsTappedAway() {
        signIn("9876500001");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        ExamResultAdminActivity a = open(ExamResultAdminActivity.class, new Intent().putExtra("examId", "1"));
        // The tour covers the screen and keeps the container disabled until it is tapped away.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(a.findViewById(R.id.container_admin_result).isEnabled());
        View window = a.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A tap near the bottom centre, 20 pixels above the edge, is sent through the decor view
        // so the tour's overlay receives it.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, window.getWidth() / 2f, window.getHeight() - 20, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, window.getWidth() / 2f, window.getHeight() - 20, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(a.findViewById(R.id.container_admin_result).isEnabled());
    }

    /** Offline, typing in the admin result's search leaves the screen open. */
    @Test
    public void adminResultSearchOfflineKeepsTheScreen() {
        signIn("9876500001");
        // Turning off the first-run flag keeps the tour from covering the search action.
        SharedPreferenceUtil.putValue("firstrunResultAdmin", false);
        SharedPreferenceUtil.save();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        ExamResultAdminActivity a = open(ExamResultAdminActivity.class, new Intent().putExtra("examId", "1"));
        ShadowLooper.idleMainLooper();
        Finger.tap(a.findViewById(R.id.action_search));
        android.widget.EditText query = a.findViewById(R.id.search_src_text);
        query.setText("Priya");
        // One second lets any search work run; the screen must still be open with the query
        // intact.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
        assertEquals("Priya", query.getText().toString());
    }

    /** Clearing the admin result's search shows every student again. */
    @Test
    public void adminResultSearchClearedShowsAllStudents() {
        signIn("9876500001");
        SharedPreferenceUtil.putValue("firstrunResultAdmin", false);
        SharedPreferenceUtil.save();
        ExamResultAdminActivity a = open(ExamResultAdminActivity.class, new Intent().putExtra("examId", "1"));
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.txtPresentData).equals("1/1"));
        // The first tab's list holds the students that the search filters.
        RecyclerView students = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        Finger.tap(a.findViewById(R.id.action_search));
        android.widget.EditText query = a.findViewById(R.id.search_src_text);
        query.setText("Rahul");
        // A name with no match empties the list; clearing the query must bring the one student
        // back.
        waitFor(() -> students.getAdapter().getItemCount() == 0);
        query.setText("");
        waitFor(() -> students.getAdapter().getItemCount() == 1);
    }

    /** A student's own result of a declared exam. */
    @Test
    public void studentSeesOwnResult() {
        signIn("9876500003");
        ExamResultStudentActivity a = open(ExamResultStudentActivity.class, new Intent().putExtra("examId", "1"));
        // The score keeps two decimals: 79.5 out of 100 shows as 79.50/100.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.txtTotalScoredData).equals("79.50/100"));
        assertEquals("Priya Sharma", text(a.getWindow().getDecorView(), R.id.txtStudentName));
        assertEquals(a.getString(R.string.pass), text(a.getWindow().getDecorView(), R.id.txtResultData));
    }

    /** The student's subject-wise summary from the declared exams. */
    @Test
    public void studentSubjectWiseSummary() {
        signIn("9876500003");
        ExamResultSubjectWiseSummeryActivity a = open(ExamResultSubjectWiseSummeryActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.recyclerviewExamSummery);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        List<String> texts = new ArrayList<>();
        texts(row(rv, 0), texts);
        assertTrue(texts.toString(), texts.contains("Class : 5-A"));
    }

    /** A parent sees the child's result. */
    @Test
    public void parentSeesChildsResult() {
        signIn("9876500004");
        // A parent's sign-in also needs the chosen child: institute user 103, user id 3 and a
        // display name.
        SharedPreferenceUtil.putValue("student_i_id", "103");
        SharedPreferenceUtil.putValue("userId1", "3");
        SharedPreferenceUtil.putValue("userName1", "Priya");
        SharedPreferenceUtil.save();
        ExamResultStudentActivity a = open(ExamResultStudentActivity.class, new Intent().putExtra("examId", "1"));
        // The child's full name comes from the server, not from the short name stored above.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.txtStudentName).equals("Priya Sharma"));
        assertEquals("79.50/100", text(a.getWindow().getDecorView(), R.id.txtTotalScoredData));
    }

    /** The report card page of the signed-in user. */
    @Test
    public void reportCardOpensTheTemplatesPage() throws Exception {
        signIn("9876500001");
        ExamResultReportCardActivity a = (ExamResultReportCardActivity) fromDashboard("Result Report Cards");
        WebView web = a.findViewById(R.id.webViewExamResultReport);
        // String.valueOf turns a null URL, before anything has loaded, into text so that contains
        // can be polled.
        waitFor(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).contains("result/getTemplates"));
        // Institute user 101 is the signed-in admin's membership.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("institute_user_id=101"));
    }

    /** The month calendar lists today's papers of the exams. */
    @Test
    public void calendarListsTodaysPapers() {
        JsonObject e = exam(2);
        // Moves both papers to today, so the calendar's list for today holds two.
        for (com.google.gson.JsonElement sub : e.getAsJsonArray("subjects")) sub.getAsJsonObject().addProperty("exam_date", LocalDate.now().toString());
        signIn("9876500001");
        ExamScheduleListActivity list = open(ExamScheduleListActivity.class, new Intent());
        // The My Result card opens the date-wise calendar.
        list.findViewById(R.id.cardViewMyResultContainer).performClick();
        ExamScheduleDateWiseListActivity calendar = next(list);
        RecyclerView papers = calendar.findViewById(R.id.rvExamSchedule);
        waitFor(() -> papers.getAdapter().getItemCount() == 2);
        assertEquals("Half-yearly", text(row(papers, 0), R.id.txtExamName));
        // Subject 1, at 10:00, is listed first.
        assertEquals("Mathematics", text(row(papers, 0), R.id.txtSubjectName));
    }

    /** In the calendar, a finger on the open filter's Apply where the "+" floats applies the filter; it starts no new exam. */
    @Test
    public void calendarFilterApplyIsOverTheAddButton() {
        signIn("9876500001");
        ExamScheduleDateWiseListActivity a = open(ExamScheduleDateWiseListActivity.class, new Intent());
        a.findViewById(R.id.txtViewFilterExams).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Rect.intersect shrinks the first rect to the overlap and returns false when there is
        // none, so the centre of both lies over both views.
        Rect both = new Rect(), fab = new Rect();
        a.findViewById(R.id.btnFilterExamScheduleList).getGlobalVisibleRect(both);
        a.findViewById(R.id.fab).getGlobalVisibleRect(fab);
        assertTrue(both.intersect(fab));
        long now = SystemClock.uptimeMillis();
        // The touches go through the decor view, so hit-testing picks the topmost view, as a
        // finger would.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, both.exactCenterX(), both.exactCenterY(), 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, both.exactCenterX(), both.exactCenterY(), 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No started activity means the add button got no click; the collapsed sheet shows that
        // the filter's apply ran.
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(a.findViewById(R.id.filter_Exam_Bottom_Sheet)).getState());
    }

    /** From the list's options an admin deletes the declared result (marks go, back to published), then the exam. */
    @Test
    public void adminDeletesResultThenExam() {
        signIn("9876500001");
        ExamScheduleListActivity list = open(ExamScheduleListActivity.class, new Intent());
        RecyclerView exams = list.findViewById(R.id.rvExamList);
        waitFor(() -> exams.getAdapter().getItemCount() == 2);
        // Exam 1 is the second row.
        assertEquals("Unit Test 1", text(row(exams, 1), R.id.txtExamTitle));
        pickOption(list, row(exams, 1), R.id.delete_result);
        // Deleting the result returns the status to 2 and removes every stored mark.
        waitFor(() -> server.find("exams", "exam_id", "1").get("status").getAsInt() == 2);
        assertEquals(0, server.list("exam_marks").size());
        // The row's action turns back to fill marks once the list refreshes.
        waitFor(() -> text(row(exams, 1), R.id.txtTypes).equals(list.getString(R.string.fill_marks)));
        pickOption(list, row(exams, 1), R.id.delete_exam);
        // find returns null once the exam is gone.
        waitFor(() -> server.find("exams", "exam_id", "1") == null);
        waitFor(() -> exams.getAdapter().getItemCount() == 1);
    }

    /** Taps the row's options, the menu item, and confirms. */
    private static void pickOption(Activity a, View row, int item) {
        row.findViewById(R.id.textViewOptions).performClick();
        // The listener is called directly with the item taken from the popup's menu; the confirm
        // dialog then gets its positive button clicked.
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** In edit mode the form reads the unpublished exam back and saves the change. */
    @Test
    public void adminEditsUnpublishedExam() throws Exception {
        exam(0);
        signIn("9876500001");
        // Loads the local class list before the form opens.
        downloadClasses();
        // The exam_id extra opens the form in edit mode for exam 3.
        CreateExamSchedulerRevisedActivity form = open(CreateExamSchedulerRevisedActivity.class, new Intent().putExtra("exam_id", "3"));
        LinearLayout rows = form.findViewById(R.id.linearEntryList);
        // The two subject rows appear once the exam has been read back.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(LocalDate.now().minusDays(1).toString(), ((EditText) rows.getChildAt(0).findViewById(R.id.etExamDate)).getText().toString());
        assertEquals("10:00", ((EditText) rows.getChildAt(0).findViewById(R.id.etExamTime)).getText().toString());
        ((EditText) form.findViewById(R.id.etExamName)).setText("Half-yearly (revised)");
        ((EditText) rows.getChildAt(1).findViewById(R.id.etTotalMarks)).setText("100");
        // Saving the edit changes the existing exam 3 rather than adding a new one.
        form.findViewById(R.id.btnCreateExam).performClick();
        waitFor(form::isFinishing);
        JsonObject e = server.find("exams", "exam_id", "3");
        assertEquals("Half-yearly (revised)", StandInServer.text(e, "name"));
        assertEquals(100, e.getAsJsonArray("subjects").get(1).getAsJsonObject().get("total_marks").getAsInt());
    }

    // ---- rules ----

    /** Students see published exams of their class only; the unpublished one stays hidden. */
    @Test
    public void studentSeesPublishedExamsOfOwnClass() {
        // Seeds an unpublished exam that the student must not see.
        exam(0);
        signIn("9876500003");
        ExamScheduleListActivity list = open(ExamScheduleListActivity.class, new Intent());
        RecyclerView exams = list.findViewById(R.id.rvExamList);
        // Only one exam is visible to the student.
        waitFor(() -> exams.getAdapter().getItemCount() == 1);
        // Students also get no create button.
        assertEquals(View.GONE, list.findViewById(R.id.fabCreateExam).getVisibility());
    }

    /** The form checks the name, then each subject's date, before anything is sent. */
    @Test
    public void createFormChecksNameAndDate() throws Exception {
        signIn("9876500001");
        downloadClasses();
        CreateExamSchedulerRevisedActivity form = open(CreateExamSchedulerRevisedActivity.class, new Intent());
        // With no name, the error sits on the name field and the form goes no further.
        form.findViewById(R.id.btnCreateExam).performClick();
        assertEquals(form.getString(R.string.enter_exam_name), ((EditText) form.findViewById(R.id.etExamName)).getError().toString());
        ((EditText) form.findViewById(R.id.etExamName)).setText("Weekly test");
        choose(form, R.id.etStandards, 0);
        choose(form, R.id.etClass, 0);
        choose(form, R.id.etSubject, 0);
        LinearLayout rows = form.findViewById(R.id.linearEntryList);
        ((EditText) rows.getChildAt(0).findViewById(R.id.etExamDate)).setText("18-12-2026");
        form.findViewById(R.id.btnCreateExam).performClick();
        // Date errors appear as a toast prefixed with the subject's name.
        assertEquals("Mathematics : " + form.getString(R.string.enter_valid_exam_date), ShadowToast.getTextOfLatestToast());
        // Nothing reached the server.
        assertNull(server.find("exams", "name", "Weekly test"));
    }

    /** Marks above the subject's total are refused by the form; the server refuses to declare with marks missing. */
    @Test
    public void marksAboveTotalAndEarlyDeclareAreRefused() {
        exam(2);
        signIn("9876500001");
        ExamScheduleDetailsListActivity details = details(3);
        // 95 is above the subject's total of 80.
        fillMarks(details, 0, "95");
        // The toast is prefixed with the student's name.
        assertEquals("Priya Sharma : " + details.getString(R.string.marks_more_than_total), ShadowToast.getTextOfLatestToast());
        // The two marks already stored on the server are unchanged, so nothing new was saved.
        assertEquals(2, server.list("exam_marks").size());
        // Forcing status 5 makes declaring available for exam 3 while it has no marks, so the
        // server's refusal is what the final toast shows.
        server.find("exams", "exam_id", "3").addProperty("status", 5);
        ExamScheduleDetailsListActivity early = details(3);
        waitFor(() -> text(early.getWindow().getDecorView(), R.id.txtTypes).equals(early.getString(R.string.declare_result)));
        early.findViewById(R.id.txtTypes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        // String.valueOf lets the poll compare even while no toast has been shown yet.
        waitFor(() -> "Please fill the marks of every subject first.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
