/*
 * Robolectric tests for TimeTableActivity, reached by tapping the timetable tile on the dashboard
 * as a student or as staff. Each test waits for the dashboard to store its tooltips before
 * tapping. Days are picked by calling onDateSelected directly, and results are read from the
 * lectures list or the no-data text. The cases cover lectures by weekday, switching to
 * faculty-wise, a class tapped without Apply, a holiday, a department load that fails with the
 * server stopped, and a tooltip the server lacks.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.next;
import static com.dordazo.calendar.Ui.row;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.testsupport.StandIn;
import com.dordazo.timetable.activity.TimeTableActivity;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import server.StandInServer;

/** Timetable: class-wise for a student, faculty-wise for staff, by date; none on a holiday. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        Ui.clearPrefs();
    }

    private TimeTableActivity fromDashboard(String mobile) {
        com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity dashboard = Ui.dashboard(server, mobile);
        // Waits until Room holds the tooltip with key 5, so the tile is tapped only after the
        // dashboard's tooltip download has stored it.
        waitFor(() -> com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager.getInstance().getTooltipData(5).size() == 1);
        Ui.tapTile(dashboard, dashboard.getString(R.string.timetable));
        return next(dashboard, TimeTableActivity.class);
    }

    /** Taps a day on the calendar. */
    private static void day(TimeTableActivity a, int year, int month, int day) {
        MaterialCalendarView calendar = a.findViewById(R.id.calendarView);
        // Calls the date listener directly with selected set to true instead of clicking the
        // calendar, so the screen loads lectures for that date.
        a.onDateSelected(calendar, CalendarDay.from(LocalDate.of(year, month, day)), true);
    }

    private static RecyclerView lectures(TimeTableActivity a) {
        return a.findViewById(R.id.rvSubjectList);
    }

    @Test
    public void aStudentSeesTheLecturesOfTheirClassForTheDay() {
        TimeTableActivity a = fromDashboard("9876500003");
        // The class name shows once the default class is loaded; days are picked only after that.
        waitFor(() -> "5-A".equals(text(a, R.id.etClass)));
        // On this Monday the class has two lectures, Mathematics first and then English.
        day(a, 2025, 1, 6); // a Monday
        waitFor(() -> lectures(a).getAdapter().getItemCount() == 2 && lectures(a).getVisibility() == View.VISIBLE);
        View first = row(lectures(a), 0);
        assertEquals("1", text(first, R.id.txtLectureNo));
        assertEquals("09:00 - 09:40", text(first, R.id.txtLectureTime));
        assertEquals("Mathematics", text(first, R.id.txtSubjectName));
        assertEquals("Rahul Mehta", text(first, R.id.txtFacultyName));
        assertEquals("English", text(row(lectures(a), 1), R.id.txtSubjectName));

        day(a, 2025, 1, 7); // Tuesday: English only
        waitFor(() -> lectures(a).getAdapter().getItemCount() == 1 && "English".equals(text(row(lectures(a), 0), R.id.txtSubjectName)));
        day(a, 2025, 1, 5); // Sunday: nothing
        // A Sunday has no lectures, so the no-data text shows instead of the list.
        waitFor(() -> a.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
    }

    @Test
    public void staffSwitchToFacultyWiseAndSeeTheTeachersDay() {
        TimeTableActivity a = fromDashboard("9876500001");
        waitFor(() -> "5-A".equals(text(a, R.id.etClass)));
        a.findViewById(R.id.txtFacultyWise).performClick();
        // In faculty-wise mode the same field shows the teacher instead of a class.
        waitFor(() -> "Rahul Mehta".equals(text(a, R.id.etClass)));
        // the faculty's first load (today) is answered before another day is picked
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        day(a, 2025, 1, 7); // a Tuesday: English in 5-A, then Science in 8-B
        // This teacher's Tuesday spans two classes, so each row carries its class name; waiting on
        // row 1's class confirms the faculty-wise reply arrived.
        waitFor(() -> lectures(a).getAdapter().getItemCount() == 2 && "8-B".equals(text(row(lectures(a), 1), R.id.txtClassName)));
        assertEquals("5-A", text(row(lectures(a), 0), R.id.txtClassName));
        assertEquals("8-B", text(row(lectures(a), 1), R.id.txtClassName));
        assertEquals("Science", text(row(lectures(a), 1), R.id.txtSubjectName));
    }

    @Test
    public void aClassTappedButNotAppliedLeavesTheTimetableOnTheShownClass() {
        // Adds a second class for faculty 102 with no Monday lectures, so the class picker has a
        // row 1 to tap.
        JsonObject c = new JsonObject();
        c.addProperty("id", 9);
        c.addProperty("institute_id", 1);
        c.addProperty("year_id", 1);
        c.addProperty("department_id", 1);
        c.addProperty("standard_id", 2);
        c.addProperty("name", "5-B");
        c.addProperty("class_teacher_id", 102);
        server.list("classes").add(c);
        TimeTableActivity a = fromDashboard("9876500001");
        waitFor(() -> "5-A".equals(text(a, R.id.etClass)));
        // Waits for any loading dialog to close before opening the class picker.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.etClass).performClick();
        // Tapping row 1 only selects that class inside the bottom sheet; Apply is never pressed.
        row(a.findViewById(R.id.recycleViewElementListing), 1).findViewById(R.id.txtElementName).performClick();
        // closed without Apply
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(a.findViewById(R.id.bottomSheet))
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);
        day(a, 2025, 1, 6); // a Monday: two lectures in 5-A, none in 5-B
        waitFor(() -> lectures(a).getAdapter().getItemCount() == 2 && lectures(a).getVisibility() == View.VISIBLE);
        // The field still shows 5-A, and Monday's two lectures load for it, so the tapped class
        // had no effect.
        assertEquals("5-A", text(a, R.id.etClass));
        assertEquals("Mathematics", text(row(lectures(a), 0), R.id.txtSubjectName));
    }

    @Test
    public void noLecturesOnAHolidayOfTheClass() {
        // A full-day holiday on 2025-01-06 for role 3 and classroom 1, the student's class.
        JsonObject h = new JsonObject();
        h.addProperty("id", 10);
        h.addProperty("institute_id", "1");
        h.addProperty("year_id", "1");
        h.addProperty("type", 1);
        h.addProperty("title", "Republic Day");
        h.addProperty("start", "2025-01-06");
        h.addProperty("end", "2025-01-06");
        h.addProperty("is_halfday", 0);
        h.addProperty("is_holiday", 1);
        h.addProperty("roles", "3");
        h.addProperty("student_classrooms", "1");
        server.list("holidays").add(h);
        TimeTableActivity a = fromDashboard("9876500003");
        waitFor(() -> "5-A".equals(text(a, R.id.etClass)));
        day(a, 2025, 1, 6);
        // Picking the holiday shows its title in a toast and leaves the list empty.
        waitFor(() -> "Holiday: Republic Day".equals(Ui.toast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtNoDataFound).getVisibility());
        assertEquals(0, lectures(a).getAdapter().getItemCount());
    }

    @Test
    public void departmentsThatFailToLoadDropTheLoadingDialog() {
        com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity dashboard = Ui.dashboard(server, "9876500001");
        waitFor(() -> com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager.getInstance().getTooltipData(5).size() == 1);
        // Stopping the server after the dashboard has loaded makes the timetable's department
        // request fail.
        StandInServer.stop();
        Ui.tapTile(dashboard, dashboard.getString(R.string.timetable));
        next(dashboard, TimeTableActivity.class);
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.utils_no_internet).equals(Ui.toast()));
        // The failure shows the no-internet toast and the loading dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTimetableOpensWhileItsTooltipIsNotStored() {
        // Removes key 5 from the server's tooltips; the wait below checks that Room holds every
        // tooltip of institute 1 the server still has.
        server.list("tooltips").remove(server.find("tooltips", "key", "5"));
        com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity dashboard = Ui.dashboard(server, "9876500003");
        waitFor(() -> com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager.getInstance().getToolTipAllData().size() == server.all("tooltips", "institute_id", "1").size());
        Ui.tapTile(dashboard, dashboard.getString(R.string.timetable));
        TimeTableActivity a = next(dashboard, TimeTableActivity.class);
        // The screen opens and loads its class even with no stored tooltip for it.
        waitFor(() -> "5-A".equals(text(a, R.id.etClass)));
    }
}
