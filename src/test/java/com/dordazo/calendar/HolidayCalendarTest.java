/*
 * Robolectric tests of the holiday and academic calendar. They cover the month list, the class
 * filter, the detail and view-all bottom sheets, the create and week-off forms with their
 * validation, and deletion from a row's popup menu. Each test starts a StandInServer and may add
 * holidays or week-offs to its lists directly. It then signs in and opens HolidayCalenderActivity
 * through calendar(), which waits for the data to load. Results of the forms are fed back to the
 * calendar with receiveResult so that it reloads. Assertions read both the server's lists and the
 * titles the month list shows.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.idle;
import static com.dordazo.calendar.Ui.next;
import static com.dordazo.calendar.Ui.open;
import static com.dordazo.calendar.Ui.row;
import static com.dordazo.calendar.Ui.signIn;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderActivity;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderCreateActivity;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderCreateWeekOffActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Holiday / academic calendar: month list, filter, detail; create, update, delete, week-off, notify. */
@RunWith(RobolectricTestRunner.class)
public class HolidayCalendarTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The nested StandIn class below resolves this call, so the call reads the same as in the
        // other tests.
        server = StandIn.start();
        Ui.clearPrefs();
    }

    /**
     * A local name that only delegates to com.dordazo.testsupport.StandIn.start().
     */
    private static final class StandIn {
        static StandInServer start() throws Exception {
            return com.dordazo.testsupport.StandIn.start();
        }
    }

    /**
     * The holiday data model stays null until the month's data has loaded, so callers can read
     * lists only after this returns.
     */
    private static HolidayCalenderActivity calendar() {
        HolidayCalenderActivity a = open(HolidayCalenderActivity.class);
        waitFor(() -> a.getHolidayDataModel() != null);
        return a;
    }

    /** The titles the month list shows, in order. */
    private static List<String> monthTitles(Activity a) {
        // Row order is kept, so an index from this list can be passed back to row() or the menu
        // helpers.
        RecyclerView rv = a.findViewById(R.id.rvEvents);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) titles.add(text(row(rv, i), R.id.txtEventName));
        return titles;
    }

    /**
     * Builds a holiday record of type 1 for institute 1 and year 1 with is_holiday 1, for role
     * "3". The classes are given as comma-separated class IDs in "student_classrooms".
     */
    private void holiday(int id, String title, LocalDate start, LocalDate end, String classes) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("institute_id", "1");
        h.addProperty("year_id", "1");
        h.addProperty("type", 1);
        h.addProperty("title", title);
        h.addProperty("description", "");
        h.addProperty("start", start.toString());
        h.addProperty("end", end.toString());
        h.addProperty("is_halfday", 0);
        h.addProperty("is_holiday", 1);
        h.addProperty("roles", "3");
        h.addProperty("student_classrooms", classes);
        h.addProperty("jobtitles", "");
        server.list("holidays").add(h);
    }

    private static void selectAllClasses(Activity form) {
        RecyclerView classes = form.findViewById(R.id.rvSelectClass);
        // The class list loads asynchronously. Clicking select-all before any rows exist would
        // select no class.
        waitFor(() -> classes.getAdapter().getItemCount() > 0);
        form.findViewById(R.id.cbSelectAllClass).performClick();
        idle();
    }

    @Test
    public void adminCreatesAHolidayThatTheMonthListShows() {
        signIn(server, "9876500001");
        HolidayCalenderActivity a = calendar();
        assertEquals(View.VISIBLE, a.findViewById(R.id.fabCreateHoliday).getVisibility());
        a.findViewById(R.id.fabHolidayEventBtn).performClick();
        idle();
        HolidayCalenderCreateActivity form = next(a, HolidayCalenderCreateActivity.class);

        // The holiday runs from the 9th to the 11th of this month, which is 3 days counting both
        // ends.
        LocalDate from = LocalDate.now().withDayOfMonth(9), to = from.plusDays(2);
        Ui.pick(((TextInputLayout) form.findViewById(R.id.edtHolidayFromDate)).getEditText(), from);
        Ui.pick(((TextInputLayout) form.findViewById(R.id.edtHolidayToDate)).getEditText(), to);
        ((TextInputLayout) form.findViewById(R.id.edtHolidayTitle)).getEditText().setText("Winter break");
        ((EditText) form.findViewById(R.id.edtHolidayDescription)).setText("School closed.");
        ((CheckBox) form.findViewById(R.id.cbStudent)).setChecked(true);
        selectAllClasses(form);
        form.findViewById(R.id.btnSubmit).performClick();
        waitFor(form::isFinishing);

        JsonObject stored = server.find("holidays", "title", "Winter break");
        assertEquals(from.toString(), StandInServer.text(stored, "start"));
        assertEquals(to.toString(), StandInServer.text(stored, "end"));
        // Select-all puts both classes in, stored as "1,2", and the Student box gives the role
        // "3".
        assertEquals("1,2", StandInServer.text(stored, "student_classrooms"));
        assertEquals("3", StandInServer.text(stored, "roles"));
        // Creating the holiday sends one notification whose action is "1".
        waitFor(() -> server.list("holiday_notifications").size() == 1);
        assertEquals("1", StandInServer.text(server.list("holiday_notifications").get(0).getAsJsonObject(), "action"));

        // The form was started for a result, and receiveResult passes it back so that the calendar
        // reloads its month.
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> monthTitles(a).contains("Winter break"));
        RecyclerView rv = a.findViewById(R.id.rvEvents);
        View winter = row(rv, monthTitles(a).indexOf("Winter break"));
        // The leave count is inclusive: the 9th, 10th and 11th give "3".
        assertEquals("3", text(winter, R.id.txtLeaveCount));
        // the seeded Sunday week-off is listed for every Sunday of the month
        long sundays = LocalDate.now().withDayOfMonth(1).datesUntil(LocalDate.now().withDayOfMonth(1).plusMonths(1))
                .filter(d -> d.getDayOfWeek() == DayOfWeek.SUNDAY).count();
        // The range runs from the 1st of this month to the 1st of next month, excluding that end.
        // So the count is this month's Sundays, for example 4 or 5, and it must equal the Sunday
        // rows listed.
        assertEquals(sundays, monthTitles(a).stream().filter(t -> t.startsWith("Sunday")).count());
    }

    @Test
    public void aStudentSeesOnlyTheHolidaysOfTheirClassAndCannotEdit() {
        // Two holidays fall on the 20th, one for class 1 and one for class 2. The student account
        // must see only the class 1 holiday.
        LocalDate day = LocalDate.now().withDayOfMonth(20);
        holiday(10, "Class 5-A trip day", day, day, "1");
        holiday(11, "Class 8-B science camp", day, day, "2");
        signIn(server, "9876500003");
        HolidayCalenderActivity a = calendar();
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rvEvents)).getAdapter().getItemCount() > 0);
        assertTrue(monthTitles(a).contains("Class 5-A trip day"));
        assertFalse(monthTitles(a).contains("Class 8-B science camp"));
        assertEquals(View.GONE, a.findViewById(R.id.fabCreateHoliday).getVisibility());
        // No create button and no row menu: the student can only read.
        assertEquals(View.GONE, row(a.findViewById(R.id.rvEvents), 0).findViewById(R.id.moreOption).getVisibility());

        // the detail sheet names the classes and the audience
        row(a.findViewById(R.id.rvEvents), monthTitles(a).indexOf("Class 5-A trip day")).performClick();
        idle();
        // Clicking a row opens the detail sheet with that holiday's title and shows its class
        // container.
        View sheet = a.findViewById(R.id.bottomSheetDetailHoliday);
        assertEquals("Class 5-A trip day", text(sheet, R.id.txtEventName));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llClassContainerMain).getVisibility());
    }

    @Test
    public void aHolidayIntoNextMonthShowsItsRangeInTheMonthList() {
        LocalDate from = LocalDate.now().withDayOfMonth(10);
        // The holiday starts on the 10th and ends on the 10th of next month. Its row shows the
        // range starting "10 - 10 ".
        holiday(12, "Long winter break", from, from.plusMonths(1), "1,2");
        signIn(server, "9876500001");
        HolidayCalenderActivity a = calendar();
        waitFor(() -> monthTitles(a).contains("Long winter break"));
        View row = row(a.findViewById(R.id.rvEvents), monthTitles(a).indexOf("Long winter break"));
        assertTrue(text(row, R.id.txtDateRange).startsWith("10 - 10 "));
    }

    @Test
    public void viewAllRisesOverTheWholeListAndARowOpensItsDetailSheet() {
        signIn(server, "9876500001");
        HolidayCalenderActivity a = calendar();
        // View-all expands the bottom sheet over the list. The wait needs both loaded rows and the
        // expanded state.
        a.findViewById(R.id.txtViewAllLeaves).performClick();
        RecyclerView all = a.findViewById(R.id.rvAllLeaveList);
        waitFor(() -> all.getAdapter().getItemCount() > 0
                && BottomSheetBehavior.from(a.findViewById(R.id.bottomSheet)).getState() == BottomSheetBehavior.STATE_EXPANDED);
        View diwali = null;
        // Only the RecyclerView's laid-out children are searched, which are the rows on screen.
        for (int i = 0; i < all.getChildCount(); i++) {
            TextView title = all.getChildAt(i).findViewById(R.id.txtEventName);
            if (title != null && "Diwali break".contentEquals(title.getText())) diwali = all.getChildAt(i);
        }
        // the loaded list is on the screen, not below it
        assertTrue(diwali.getGlobalVisibleRect(new Rect()));
        diwali.performClick();
        View sheet = a.findViewById(R.id.bottomSheetDetailHoliday), close = a.findViewById(R.id.btnCloseDetailBottomSheet);
        waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
        Rect shown = new Rect();
        // The close button must be wholly on screen: its visible rectangle is as tall as the
        // button itself.
        assertTrue(close.getGlobalVisibleRect(shown) && shown.height() == close.getHeight());
        close.performClick();
        waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Test
    public void theFilterByClassNarrowsTheAdminsList() {
        // Both holidays fall on the 20th, so before filtering the admin sees both.
        LocalDate day = LocalDate.now().withDayOfMonth(20);
        holiday(10, "Class 5-A trip day", day, day, "1");
        holiday(11, "Class 8-B science camp", day, day, "2");
        signIn(server, "9876500001");
        HolidayCalenderActivity a = calendar();
        waitFor(() -> monthTitles(a).contains("Class 8-B science camp"));
        RecyclerView classes = a.findViewById(R.id.rvClassList);
        waitFor(() -> classes.getAdapter().getItemCount() > 0);
        // classes come in department sections; the row of 8-B is checked
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            View v = row(classes, i);
            CheckBox box = v.findViewById(R.id.cb_role);
            if (box != null && "8-B".equals(box.getText().toString())) box.setChecked(true);
        }
        // Applying the filter must drop the class 5-A holiday and keep the 8-B one.
        a.findViewById(R.id.txtApplyFilter).performClick();
        waitFor(() -> !monthTitles(a).contains("Class 5-A trip day"));
        assertTrue(monthTitles(a).contains("Class 8-B science camp"));
    }

    @Test
    public void theFormChecksDatesTitleAndAudienceBeforeSending() {
        signIn(server, "9876500001");
        HolidayCalenderCreateActivity form = open(HolidayCalenderCreateActivity.class);
        TextInputLayout fromField = form.findViewById(R.id.edtHolidayFromDate);
        TextInputLayout toField = form.findViewById(R.id.edtHolidayToDate);
        TextInputLayout title = form.findViewById(R.id.edtHolidayTitle);
        // Each submit stops at the first failed check. The order runs from date to an end date no
        // earlier than the start, then title, then audience (shown as a toast), then at least one
        // class.
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(form.getString(R.string.holiday_select_from_date), String.valueOf(fromField.getError()));

        LocalDate from = LocalDate.now().plusDays(10);
        Ui.pick(fromField.getEditText(), from);
        // An end date three days before the start gives the to_date_before_from_date error on the
        // To field.
        Ui.pick(toField.getEditText(), from.minusDays(3));
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(form.getString(R.string.holiday_to_date_before_from_date), String.valueOf(toField.getError()));

        Ui.pick(toField.getEditText(), from);
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(form.getString(R.string.holiday_enter_title), String.valueOf(title.getError()));

        title.getEditText().setText("Founders day");
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(form.getString(R.string.holiday_select_audience), Ui.toast());
        ((CheckBox) form.findViewById(R.id.cbStudent)).setChecked(true);
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(form.getString(R.string.holiday_select_one_class), Ui.toast());
        // The store still holds two holidays and the form is still open, so none of the failed
        // submits sent anything.
        assertEquals(2, server.list("holidays").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aWeekOffOnChosenWeeksAndDeletingAHolidayAndAWeekOff() {
        LocalDate day = LocalDate.now().withDayOfMonth(20);
        holiday(10, "Class 5-A trip day", day, day, "1");
        signIn(server, "9876500001");
        HolidayCalenderActivity a = calendar();
        // The half-day button opens the week-off form.
        a.findViewById(R.id.fabHalfDayBtn).performClick();
        idle();
        HolidayCalenderCreateWeekOffActivity form = next(a, HolidayCalenderCreateWeekOffActivity.class);
        ((RadioButton) form.findViewById(R.id.rbAlternate)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rbSaturday)).setChecked(true);
        RecyclerView weeks = form.findViewById(R.id.rvSelectDayFrequency);
        // Week rows 1 and 3 count from zero, so they are the 2nd and 4th weeks, stored as "2,4"
        // for Saturday.
        row(weeks, 1).performClick();
        row(weeks, 3).performClick();
        ((CheckBox) form.findViewById(R.id.cbStudent)).setChecked(true);
        selectAllClasses(form);
        form.findViewById(R.id.btnSubmit).performClick();
        waitFor(form::isFinishing);
        // The new week-off is expected under id 2.
        JsonObject stored = server.find("weekoffs", "id", "2");
        assertEquals("Saturday", StandInServer.text(stored, "day_name"));
        assertEquals("2,4", StandInServer.text(stored, "day_frequency"));

        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> monthTitles(a).stream().anyMatch(t -> t.startsWith("Saturday")));
        // Saturdays in the 2nd and 4th weeks give two Saturday rows in the month.
        assertEquals(2, monthTitles(a).stream().filter(t -> t.startsWith("Saturday")).count());
        // Menu item 0 is Edit, which opens the week-off form titled "Update Week Off".
        rowMenu(a, monthTitles(a).indexOf(monthTitles(a).stream().filter(t -> t.startsWith("Saturday")).findFirst().get()), 0);  // Edit
        assertEquals("Update Week Off", next(a, HolidayCalenderCreateWeekOffActivity.class).getSupportActionBar().getTitle());

        // delete the holiday from its row menu
        deleteRow(a, monthTitles(a).indexOf("Class 5-A trip day"));
        // Deleting the holiday removes it from the server and from the list. It sends one
        // notification with action "3".
        waitFor(() -> server.find("holidays", "id", "10") == null && !monthTitles(a).contains("Class 5-A trip day"));
        waitFor(() -> server.list("holiday_notifications").size() == 1);
        assertEquals("3", StandInServer.text(server.list("holiday_notifications").get(0).getAsJsonObject(), "action"));

        // a week-off day's row deletes its week-off, and the holidays stay
        deleteRow(a, monthTitles(a).indexOf(monthTitles(a).stream().filter(t -> t.startsWith("Saturday")).findFirst().get()));
        // Deleting from a Saturday row removes week-off 2, and so every Saturday row. Holiday 1
        // must still exist.
        waitFor(() -> server.find("weekoffs", "id", "2") == null && monthTitles(a).stream().noneMatch(t -> t.startsWith("Saturday")));
        assertTrue(server.find("holidays", "id", "1") != null);
    }

    @Test
    public void aWeekOffForNoRoleShowsNoRoleTagsOfTheRowBeforeIt() {
        // A Saturday week-off with empty roles and empty frequency for classes 1 and 2. With one
        // more week-off already listed, there are two rows.
        JsonObject w = new JsonObject();
        w.addProperty("id", 2);
        w.addProperty("institute_id", "1");
        w.addProperty("year_id", "1");
        w.addProperty("day_type", 1);
        w.addProperty("day_name", "Saturday");
        w.addProperty("day_frequency", "");
        w.addProperty("roles", "");
        w.addProperty("student_class", "1,2");
        server.list("weekoffs").add(w);
        signIn(server, "9876500001");
        HolidayCalenderActivity a = calendar();
        RecyclerView weekOffs = a.findViewById(R.id.rvWeekOffList);
        waitFor(() -> weekOffs.getAdapter().getItemCount() == 2);
        // The first week-off row shows two role tags in its type container.
        assertEquals(2, ((ViewGroup) row(weekOffs, 0).findViewById(R.id.typeContainer)).getChildCount());

        // deleting the Sunday week-off reloads the list, and the Saturday one takes its row
        row(weekOffs, 0).findViewById(R.id.moreOption).performClick();
        idle();
        // The row's menu is the latest popup window, and its content is a ListView. Item 1 is
        // Delete.
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> weekOffs.getAdapter().getItemCount() == 1);
        View saturday = row(weekOffs, 0);
        assertTrue(text(saturday, R.id.txtEventName).startsWith("Saturday"));
        // After the reload the Saturday week-off sits in row 0 and must show no tags. Tags from
        // the row's previous binding must not remain.
        assertEquals(0, ((ViewGroup) saturday.findViewById(R.id.typeContainer)).getChildCount());
    }

    /**
     * Opens the month-list row's popup menu and clicks the given item: 0 is Edit and 1 is Delete.
     * The child view, position and ID are all passed as the index.
     */
    private static void rowMenu(HolidayCalenderActivity a, int index, int item) {
        row(a.findViewById(R.id.rvEvents), index).findViewById(R.id.moreOption).performClick();
        idle();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(item), item, item);
        idle();
    }

    /**
     * Deleting goes through menu item 1 and then the confirming dialog's positive button. The
     * callers wait for the result themselves.
     */
    private static void deleteRow(HolidayCalenderActivity a, int index) {
        rowMenu(a, index, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
