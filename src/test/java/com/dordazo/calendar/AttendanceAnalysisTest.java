/*
 * Robolectric tests of the attendance analysis screens. Each test starts the StandInServer, clears
 * preferences and empties its "attendances" list. It then adds its own takes through take() and
 * signs in with a mobile number. The tests check the per-subject rows for the current month:
 * taken, absent, leave and percentage. They also check that a row opens a detail screen and that
 * an empty view shows when there is nothing to list.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.idle;
import static com.dordazo.calendar.Ui.next;
import static com.dordazo.calendar.Ui.open;
import static com.dordazo.calendar.Ui.row;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisActivity;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisDetailActivity;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import server.StandInServer;

/** Attendance analysis: the month so far per class and subject, and its detail. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAnalysisTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a server from StandIn.start(), and the preferences are cleared so that no
        // sign-in is carried over from an earlier test.
        server = StandIn.start();
        Ui.clearPrefs();
        // Emptying the attendance list means the counts asserted below come only from the take()
        // calls in the test itself.
        server.db().remove("attendances");
    }

    /**
     * Adds one attendance record for institute 1, year 1 and class 1 on the given day and subject,
     * with a single mark keyed by the student's user ID. Status strings such as "P", "A" and "L"
     * are stored as given.
     */
    private void take(LocalDate date, String subject, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("institute_id", "1");
        r.addProperty("year_id", "1");
        r.addProperty("class_id", "1");
        r.addProperty("subject_id", subject);
        r.addProperty("date", date.toString());
        JsonObject marks = new JsonObject();
        marks.addProperty("3", status); // the student's user ID
        r.add("marks", marks);
        server.list("attendances").add(r);
    }

    /**
     * The list of per-subject rows on the analysis screen.
     */
    private static RecyclerView rows(AttendanceAnalysisActivity a) {
        return a.findViewById(R.id.rvAttendanceAnalysis);
    }

    @Test
    public void theStudentSeesThisMonthPerSubjectAndOpensTheDetail() {
        // Subject "1" gets two takes this month: present on the 1st and absent today. Subject "2"
        // gets one present take. The take on the last day of the previous month must be ignored,
        // so two rows are expected.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        take(first, "1", "P");
        take(first, "2", "P");
        take(LocalDate.now(), "1", "A");
        take(first.minusDays(1), "1", "A"); // last month: not counted
        DashboardActivity dashboard = Ui.dashboard(server, "9876500003");
        Ui.tapTile(dashboard, dashboard.getString(R.string.attendance_analysis));
        AttendanceAnalysisActivity a = next(dashboard, AttendanceAnalysisActivity.class);
        assertEquals("Attendance Analysis", a.getSupportActionBar().getTitle().toString());
        // The rows load asynchronously, so the test waits until both subjects are listed before
        // reading row 0.
        waitFor(() -> rows(a).getAdapter().getItemCount() == 2);
        View maths = row(rows(a), 0);
        assertEquals("Mathematics / ", text(maths, R.id.tvAttendanceAnalysisSubjectName));
        assertEquals("5-A", text(maths, R.id.tvAttendanceAnalysisClassName));
        // Subject 1 is taken twice this month, on the 1st and today. The earlier absence falls
        // last month and is excluded, so the absent count is 1 and the percentage is 1 present out
        // of 2, which is 50.00%.
        assertEquals("2", text(maths, R.id.tvAttendanceAnalysisAttendanceTaken));
        assertEquals("1", text(maths, R.id.tvAttendanceAnalysisAbsent));
        assertEquals("50.00%", text(maths, R.id.tvAttendanceAnalysisPercentage));

        // The full-detail link on the row is clicked directly, and idle() lets the activity start
        // before next() looks for it.
        maths.findViewById(R.id.tvAttendanceAnalysisFullDetail).performClick();
        idle();
        AttendanceAnalysisDetailActivity detail = next(a, AttendanceAnalysisDetailActivity.class);
        // The detail repeats the row's numbers: 1 present out of 2 takes gives 50.00%. It hides
        // its own full-detail link, since it is already the detail.
        assertEquals("1", text(detail, R.id.tvAttendanceAnalysisPresent));
        assertEquals("50.00%", text(detail, R.id.tvAttendanceAnalysisPercentage));
        assertEquals(View.GONE, detail.findViewById(R.id.tvAttendanceAnalysisFullDetail).getVisibility());
    }

    @Test
    public void aParentSeesTheChildsAttendanceAndNoTakesShowTheEmptyView() {
        // No takes exist yet, so this account's screen should show the empty view instead of rows.
        Ui.signIn(server, "9876500003");
        AttendanceAnalysisActivity none = open(AttendanceAnalysisActivity.class);
        waitFor(() -> none.findViewById(R.id.tvEmptyView).getVisibility() == View.VISIBLE);

        // A leave ("L") in subject "2" today is the only take. A different account, signed in
        // next, sees it as one English row with a leave count of 1.
        take(LocalDate.now(), "2", "L");
        Ui.signIn(server, "9876500004");
        AttendanceAnalysisActivity a = open(AttendanceAnalysisActivity.class);
        waitFor(() -> rows(a).getAdapter().getItemCount() == 1);
        assertEquals("English / ", text(row(rows(a), 0), R.id.tvAttendanceAnalysisSubjectName));
        assertEquals("1", text(row(rows(a), 0), R.id.tvAttendanceAnalysisLeave));
        assertEquals(View.GONE, a.findViewById(R.id.tvEmptyView).getVisibility());
    }
}
