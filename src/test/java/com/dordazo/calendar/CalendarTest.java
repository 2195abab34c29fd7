/*
 * Robolectric tests of the main calendar and its entries, driven against a StandInServer that each
 * test starts fresh. Entries are either seeded straight into the server's "calendar_events" list
 * through event() or created through the AddEvent form. A created entry is first stored locally as
 * an EventObj in Realm and then sent by a sync. The tests wait until the server holds the entry
 * and the local Realm table is empty again. Other tests cover the day list, the entry detail, the
 * delivery report and its list of viewers, and removal. These screens are opened from the
 * dashboard or directly by intent, with the extras each activity reads.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.idle;
import static com.dordazo.calendar.Ui.next;
import static com.dordazo.calendar.Ui.open;
import static com.dordazo.calendar.Ui.row;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.DeliveryReport;
import com.dordazo.calenderModule.EventDetails;
import com.dordazo.calenderModule.Event.AddEvent;
import com.dordazo.calenderModule.Event.EventObj;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.TotalViewsStatus;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import server.StandInServer;

/**
 * The main calendar and its entries: the day's schedule, detail, remove; creating an entry offline
 * first; the sync that sends it; the delivery report and app views.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server and cleared preferences per test keep sign-ins and stored entries from
        // leaking between tests.
        server = StandIn.start();
        Ui.clearPrefs();
    }

    /** Every text a calendar row shows (its views are built in code). */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // The walk is depth-first, so a row's texts come out in view order. A view that is both a
        // TextView and a ViewGroup would contribute its own text and then its children's.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static RecyclerView list(CalendarActivity a) {
        return a.findViewById(R.id.rvCalendarList);
    }

    /**
     * Scans every row the adapter reports and matches the title exactly against any text in the
     * row. A partial match does not count.
     */
    private static boolean shows(CalendarActivity a, String title) {
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(row(rv, i)).contains(title)) return true;
        }
        return false;
    }

    /** An entry as create_event_notes stores it, for today. */
    private void event(int id, String title, String classIds, String creator) {
        // The "views" array starts empty, so any view counted later comes from the app.
        // "class_ids" is a comma-separated list of class IDs, here a single one. The date is
        // today, so the entry falls in the day the calendar opens on.
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("institute_id", "1");
        e.addProperty("year_id", "1");
        e.addProperty("created_id", creator);
        e.addProperty("create_by", "Asha Kulkarni");
        e.addProperty("timestamp_key", "t" + id);
        e.addProperty("schedule_type", "1");
        e.addProperty("class_ids", classIds);
        e.add("views", new com.google.gson.JsonArray());
        e.addProperty("title", title);
        e.addProperty("description", "Bring the signed form.");
        e.addProperty("event_date", LocalDate.now().toString());
        e.addProperty("start_time", "10:30:00");
        e.addProperty("is_published", "1");
        e.addProperty("sms_delivered", 0);
        server.list("calendar_events").add(e);
    }

    /**
     * The dashboard tile for create_event opens the CalendarActivity, as a user would reach it.
     */
    private CalendarActivity calendarFromDashboard(String mobile) {
        DashboardActivity dashboard = Ui.dashboard(server, mobile);
        Ui.tapTile(dashboard, dashboard.getString(R.string.create_event));
        return next(dashboard, CalendarActivity.class);
    }

    @Test
    public void anEventSavedOfflineIsSyncedAndShowsInTheDay() {
        CalendarActivity calendar = calendarFromDashboard("9876500001");
        // a day with no entries: the add button floats over the month and "No data found"
        waitFor(() -> calendar.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
        // The form opens on the FAB tap, and idle() lets the new activity start before next()
        // reads it.
        Finger.tap(calendar.findViewById(R.id.fabAddEvent));
        idle();
        AddEvent form = next(calendar, AddEvent.class);
        ((EditText) form.findViewById(R.id.etAddEventTitle)).setText("Parents meeting");
        ((EditText) form.findViewById(R.id.etAddEventDescription)).setText("Hall B, all classes.");
        ((CheckBox) form.findViewById(R.id.cbAddEventSendSms)).setChecked(true);
        // The form finishes at once on save, before the server has the entry. The upload is left
        // to the sync, which the waits below follow.
        form.findViewById(R.id.btAddEventSave).performClick();
        assertTrue(form.isFinishing());

        waitFor(() -> server.find("calendar_events", "title", "Parents meeting") != null);
        JsonObject stored = server.find("calendar_events", "title", "Parents meeting");
        assertEquals(LocalDate.now().toString(), StandInServer.text(stored, "event_date"));
        // The assertion checks that the creator is stored as 101 for the account signed in with
        // 9876500001.
        assertEquals("101", StandInServer.text(stored, "created_id"));
        // an institute-wide entry reaches the teacher, the student and the parent
        assertEquals(3, stored.get("sms_delivered").getAsInt());
        // The institute's SMS balance must end at 22 after the three messages counted above.
        assertEquals(22, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());
        // the sync deletes what the server took
        waitFor(() -> Realm.getDefaultInstance().where(EventObj.class).findAll().isEmpty());

        // After the sync the day is read again from the server. It should hold just the new entry,
        // so the empty-day state is gone.
        waitFor(() -> list(calendar).getAdapter().getItemCount() == 1 && shows(calendar, "Parents meeting"));
        // The row's audience text for an institute-wide entry begins with "All - " and ends with
        // the creator's name.
        assertTrue(texts(row(list(calendar), 0)).stream().anyMatch(t -> t.startsWith("All - ") && t.endsWith("Asha Kulkarni")));
    }

    @Test
    public void createTargetTileSavesATargetThatTheSyncSendsToAddTarget() {
        DashboardActivity dashboard = Ui.dashboard(server, "9876500001");
        // The create_target tile opens the same AddEvent form, titled with that tile's label.
        // Saving it must reach the "targets" list, not the calendar entries.
        Ui.tapTile(dashboard, dashboard.getString(R.string.create_target));
        AddEvent form = next(dashboard, AddEvent.class);
        assertEquals(dashboard.getString(R.string.create_target), String.valueOf(form.getTitle()));
        ((EditText) form.findViewById(R.id.etAddEventTitle)).setText("Finish chapter 5");
        ((EditText) form.findViewById(R.id.etAddEventDescription)).setText("All the exercises.");
        form.findViewById(R.id.btAddEventSave).performClick();

        waitFor(() -> server.find("targets", "target_name", "Finish chapter 5") != null);
        JsonObject target = server.find("targets", "target_name", "Finish chapter 5");
        assertEquals("All the exercises.", StandInServer.text(target, "target_desc"));
        assertEquals(LocalDate.now().toString(), StandInServer.text(target, "due_date"));
        assertEquals("101", StandInServer.text(target, "institute_user_id"));
        // A target must not also appear as a calendar entry under the same title.
        assertNull(server.find("calendar_events", "title", "Finish chapter 5"));
        waitFor(() -> Realm.getDefaultInstance().where(EventObj.class).findAll().isEmpty());
    }

    @Test
    public void anEntryNeedsATitle() {
        Ui.signIn(server, "9876500002");
        AddEvent form = open(AddEvent.class);
        // Saving with an empty title puts the enter_event_title error on the title field. The form
        // stays open and nothing is written to Realm.
        form.findViewById(R.id.btAddEventSave).performClick();
        idle();
        assertEquals(form.getString(R.string.enter_event_title), String.valueOf(((EditText) form.findViewById(R.id.etAddEventTitle)).getError()));
        assertFalse(form.isFinishing());
        assertTrue(Realm.getDefaultInstance().where(EventObj.class).findAll().isEmpty());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheEntryStoredOnce() {
        Ui.signIn(server, "9876500002");
        // With the session token expired, the first upload needs a token refresh. The count check
        // below makes sure the retry does not store the entry twice.
        server.expireTokens();
        // The "note" extra of 1 and the "class_id" extra of "1" make the form save a class note.
        // It is expected on the server with schedule_type "2" and class_ids "1".
        AddEvent form = open(AddEvent.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddEvent.class)
                .putExtra("note", 1).putExtra("class_id", "1"));
        ((EditText) form.findViewById(R.id.etAddEventTitle)).setText("Bring your atlas");
        form.findViewById(R.id.btAddEventSave).performClick();
        waitFor(() -> Realm.getDefaultInstance().where(EventObj.class).findAll().isEmpty());
        assertEquals(1, server.all("calendar_events", "title", "Bring your atlas").size());
        JsonObject note = server.find("calendar_events", "title", "Bring your atlas");
        assertEquals("2", StandInServer.text(note, "schedule_type"));
        assertEquals("1", StandInServer.text(note, "class_ids"));
    }

    @Test
    public void aStudentSeesTheirClassesEntriesAndOpeningOneCountsAsAView() {
        // One entry is for class 1 and one for class 2. The student account must see only the
        // class 1 entry, and no add button.
        event(1, "Class 5-A picnic", "1", "101");
        event(2, "Class 8-B lab visit", "2", "101");
        Ui.signIn(server, "9876500003");
        CalendarActivity calendar = open(CalendarActivity.class);
        waitFor(() -> list(calendar).getAdapter().getItemCount() == 1);
        assertTrue(shows(calendar, "Class 5-A picnic"));
        assertEquals(View.GONE, calendar.findViewById(R.id.fabAddEvent).getVisibility());

        // The clickable entry is child 1 of the row's element container, not the row itself.
        View entry = ((ViewGroup) row(list(calendar), 0).findViewById(R.id.llElementCalenderList)).getChildAt(1);
        entry.performClick();
        idle();
        EventDetails detail = next(calendar, EventDetails.class);
        waitFor(() -> "Class 5-A picnic".equals(text(detail, R.id.tvEventTitle)));
        assertEquals("Bring the signed form.", text(detail, R.id.tvEventDescription));
        assertEquals(View.GONE, detail.findViewById(R.id.btEventDelete).getVisibility());
        // Opening the detail records exactly one view on the server's copy of entry 1. The delete
        // button stays hidden for a non-creator.
        assertEquals(1, server.find("calendar_events", "id", "1").getAsJsonArray("views").size());
    }

    @Test
    public void theCreatorSeesTheDeliveryReportAndWhoOpenedIt() {
        event(1, "Class 5-A picnic", "1", "101");
        // A view record is added by hand for user 103 before sign-in, so the report starts with
        // one app view.
        JsonObject view = new JsonObject();
        view.addProperty("institute_user_id", "103");
        view.addProperty("time", "14-12-2026 09:10 AM");
        server.find("calendar_events", "id", "1").getAsJsonArray("views").add(view);
        Ui.signIn(server, "9876500001");
        // The extras give the entry ID and the check and compare values under which the detail
        // shows its delivery-report button for the creator.
        EventDetails detail = open(EventDetails.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), EventDetails.class)
                .putExtra("eventId", "1").putExtra("check", true).putExtra("compare", 1));
        waitFor(() -> detail.findViewById(R.id.btEventDeliveryReport).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btEventDeliveryReport).performClick();
        idle();
        DeliveryReport report = next(detail, DeliveryReport.class);
        // class 5-A: the teacher is not in it; the student and her parent are
        waitFor(() -> "2".equals(text(report, R.id.tvDeliveryTotal)));
        assertEquals("1", text(report, R.id.tvDeliveryAppViews));
        report.findViewById(R.id.llDeliveryAppViews).performClick();
        idle();
        TotalViewsStatus views = next(report, TotalViewsStatus.class);
        RecyclerView rv = views.findViewById(R.id.rv_total_vies_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("Priya Sharma", text(row(rv, 0), R.id.tvUserName));
        assertEquals("Student", text(row(rv, 0), R.id.tvUserRole));
    }

    @Test
    public void aReportOpenedOfflineDoesNotShowTheLastReportsViewCount() {
        // Two entries for class 1: entry 1 has one view and entry 2 has none. The first report is
        // opened online and must show 1.
        event(1, "Class 5-A picnic", "1", "101");
        event(2, "Class 5-A sports day", "1", "101");
        JsonObject view = new JsonObject();
        view.addProperty("institute_user_id", "103");
        view.addProperty("time", "14-12-2026 09:10 AM");
        server.find("calendar_events", "id", "1").getAsJsonArray("views").add(view);
        Ui.signIn(server, "9876500001");
        DeliveryReport first = open(DeliveryReport.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DeliveryReport.class)
                .putExtra("event_id", "1").putExtra("EventType", "event").putExtra("classId", "1"));
        waitFor(() -> "1".equals(text(first, R.id.tvDeliveryAppViews)));

        // Setting no active network makes the app see itself as offline for the second report.
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        DeliveryReport second = open(DeliveryReport.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DeliveryReport.class)
                .putExtra("event_id", "2").putExtra("EventType", "event").putExtra("classId", "1"));
        second.findViewById(R.id.llDeliveryAppViews).performClick();
        idle();
        TotalViewsStatus views = next(second, TotalViewsStatus.class);
        // The views screen for entry 2 must say total views 0. The count from the first report
        // must not carry over.
        assertEquals(views.getString(R.string.total_views) + "0", text(views, R.id.tvTitleDeliveryReport));
    }

    @Test
    public void clearingTheViewersSearchShowsEveryViewerAgain() {
        event(1, "Class 5-A picnic", "1", "101");
        // Two viewers, users 103 and 104, are added to entry 1, so the unfiltered list has two
        // rows.
        for (String viewer : new String[]{"103", "104"}) {
            JsonObject view = new JsonObject();
            view.addProperty("institute_user_id", viewer);
            view.addProperty("time", "14-12-2026 09:10 AM");
            server.find("calendar_events", "id", "1").getAsJsonArray("views").add(view);
        }
        Ui.signIn(server, "9876500001");
        TotalViewsStatus views = open(TotalViewsStatus.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TotalViewsStatus.class)
                .putExtra("event_id", "1").putExtra("ScheduleType", "event"));
        RecyclerView rv = views.findViewById(R.id.rv_total_vies_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        EditText search = views.findViewById(R.id.etCustomizeAudienceSearch);
        // Typing a name filters the viewer list to one row. Clearing the search must bring both
        // rows back.
        search.setText("Vikram");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        search.setText("");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCreatorRemovesAnEntryAndTheDayIsReadAgain() {
        // The entry's creator is 102, and this account (9876500002) must see the delete button on
        // the detail.
        event(1, "Class 5-A picnic", "1", "102");
        Ui.signIn(server, "9876500002");
        CalendarActivity calendar = open(CalendarActivity.class);
        waitFor(() -> list(calendar).getAdapter().getItemCount() == 1);
        ((ViewGroup) row(list(calendar), 0).findViewById(R.id.llElementCalenderList)).getChildAt(1).performClick();
        idle();
        EventDetails detail = next(calendar, EventDetails.class);
        waitFor(() -> detail.findViewById(R.id.btEventDelete).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btEventDelete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertNull(server.find("calendar_events", "id", "1"));
        // Robolectric does not route an activity result back by itself. Feeding the detail's
        // intent back with RESULT_OK makes the calendar read the day again, which is now empty.
        Shadows.shadowOf(calendar).receiveResult(Shadows.shadowOf(calendar).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> calendar.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
    }
}
