/*
 * Robolectric tests for the older attendance screens, opened by calling ClassOptionsAdapter's
 * click handler directly instead of tapping a grid. Setup gives every test the same starting
 * point. It starts a StandInServer, clears preferences and the local Realm database, and empties
 * the server's attendances. It then signs in and waits for the department's offline directory to
 * download. Tests seed attendances with take, open HistoryAttendance, AttendanceAttachmentActivity
 * or StudentSelectActivity, and check the shown totals and the server's attendances list after
 * removals.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.idle;
import static com.dordazo.calendar.Ui.next;
import static com.dordazo.calendar.Ui.row;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.calenderModule.AttendanceAttachmentActivity;
import com.dordazo.calenderModule.AttendenceView;
import com.dordazo.calenderModule.HistoryAttendance;
import com.dordazo.calenderModule.StudentSelectActivity;
import com.dordazo.classroom.adapter.ClassOptionsAdapter;
import com.dordazo.testsupport.DashboardDownload;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import server.StandInServer;

/**
 * The older attendance screens, started as ClassOptionsAdapter starts them (nothing in the app builds that adapter):
 * class attendance history, its attachments, picking a student of the offline directory.
 */
@RunWith(RobolectricTestRunner.class)
public class OldAttendanceTest {
    private StandInServer server;

    /**
     * The local database and the attendances list are cleared before sign-in, so the history
     * starts empty and the directory download that follows fills only what these tests read.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        Ui.clearPrefs();
        new DatabaseUtils().clear();
        server.db().remove("attendances");
        Ui.signIn(server, "9876500001");
        downloadDepartment();
    }

    /** The offline directory of department 1 and its audience, downloaded by the dashboard after sign-in. */
    private void downloadDepartment() throws Exception {
        // Blocks until Realm holds at least one OfflineAudienceResponse for institute user 103;
        // without this wait the student picker could open before the directory is stored and list
        // nobody.
        DashboardDownload.open(() -> new DatabaseUtils().getRealm().where(OfflineAudienceResponse.class).equalTo("institute_user_id", 103).findAll().size() > 0);
    }

    /** A class attendance taken by the teacher (user 2) on a day, with documents of the given ids. */
    private JsonObject take(LocalDate date, String status, int... documentIds) {
        JsonObject a = new JsonObject();
        // The id is taken from the server's own counter for "attendances", so seeded entries
        // follow the same sequence as any the server adds.
        a.addProperty("attendance_id", server.nextId("attendances", "attendance_id"));
        for (String[] f : new String[][]{{"institute_id", "1"}, {"year_id", "1"}, {"class_id", "1"}, {"department_id", "1"},
                {"standard_id", "2"}, {"subject_id", "1"}, {"created_id", "2"}, {"created_at", "09:00 AM"}, {"caption", "Roll call"}}) {
            a.addProperty(f[0], f[1]);
        }
        a.addProperty("date", date.toString());
        // System.nanoTime gives each seeded attendance its own timestamp_key, even when two are
        // taken on the same day as in the analysis test.
        a.addProperty("timestamp_key", String.valueOf(System.nanoTime()));
        JsonObject marks = new JsonObject();
        // Only user 3 is marked, so each attendance counts as one taken, and as one present when
        // the status is "P"; the totals asserted below rest on this.
        marks.addProperty("3", status);
        a.add("marks", marks);
        JsonArray docs = new JsonArray();
        // With no ids passed, the loop adds nothing and the attendance carries an empty documents
        // array rather than none.
        for (int id : documentIds) {
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(id));
            d.addProperty("document", "sheet" + id + ".pdf");
            d.addProperty("document_path", "https://school.example/uploads/sheet" + id + ".pdf");
            d.addProperty("type", "pdf");
            docs.add(d);
        }
        a.add("documents", docs);
        // The returned object is the same instance stored in the server list, so a test can read
        // back changes the app makes to it.
        server.list("attendances").add(a);
        return a;
    }

    /** Taps a class option as its grid does. */
    private static void option(Activity from, String title) throws Exception {
        // An empty options array is enough because handleClickEvent is given the tapped option
        // itself; idle then lets the started activity be recorded for next.
        new ClassOptionsAdapter(from, new JSONArray()).handleClickEvent(new JSONObject().put("option_title", title));
        idle();
    }

    private HistoryAttendance history() throws Exception {
        // A bare Activity serves as the host; next reads the intent it was asked to start.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        option(host, "Attendance History");
        return next(host, HistoryAttendance.class);
    }

    @Test
    public void historyListsTheWeeksAttendancesWithTotalsAndRemovesOne() throws Exception {
        // Today and three days ago fall inside the default week and twenty days ago does not, so
        // the list should show 2 rows.
        take(LocalDate.now(), "P");
        take(LocalDate.now().minusDays(3), "A");
        take(LocalDate.now().minusDays(20), "A"); // before the default week
        HistoryAttendance h = history();
        ListView list = h.findViewById(R.id.lvAdminView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // 2 taken and 1 present (only today's is "P") give 1 / 2 × 100 = 50.00 percent, shown with
        // two decimals.
        assertEquals("2", text(h, R.id.tvTotalAttendanceCount));
        assertEquals("1", text(h, R.id.tvTotalPresentCount));
        assertEquals("50.00", text(h, R.id.tvTotalPercentage));

        // The delete icon opens a confirmation; the loop keeps the last AlertDialog among the
        // shown dialogs, which is that confirmation.
        list.getAdapter().getView(1, null, list).findViewById(R.id.imgAdminDelete).performClick();
        idle();
        androidx.appcompat.app.AlertDialog confirm = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof androidx.appcompat.app.AlertDialog) confirm = (androidx.appcompat.app.AlertDialog) d;
        }
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Three seeded entries minus the removed one leave 2 on the server, including the
        // twenty-day-old entry the list never showed, while the list drops to one row.
        waitFor(() -> server.list("attendances").size() == 2 && list.getAdapter().getCount() == 1);
        assertEquals("1", text(h, R.id.tvTotalAttendanceCount));
    }

    @Test
    public void anAttendancesDocumentsOpenFromTheHistoryAndOneIsRemoved() throws Exception {
        // Yesterday's attendance has document 5 and today's has documents 6 and 7; row 0 opens
        // today's, as the count of 2 below shows.
        take(LocalDate.now().minusDays(1), "P", 5);
        JsonObject a = take(LocalDate.now(), "P", 6, 7);
        HistoryAttendance h = history();
        ListView list = h.findViewById(R.id.lvAdminView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).performClick();
        idle();
        AttendanceAttachmentActivity docs = next(h, AttendanceAttachmentActivity.class);
        ListView files = docs.findViewById(R.id.lvDiscussionAttachmentList);
        assertEquals(2, files.getAdapter().getCount());
        // The attachment screen shows the attendance's caption as its content text.
        assertEquals("Roll call", text(docs, R.id.etAttachmentContent));

        // Row 1 is document 7; after removal the same JsonObject held by the server keeps only
        // document 6.
        files.getAdapter().getView(1, null, files).findViewById(R.id.ivElementAttechmentDelete).performClick();
        waitFor(() -> files.getAdapter().getCount() == 1);
        assertEquals(1, a.getAsJsonArray("documents").size());
        assertEquals("6", StandInServer.text(a.getAsJsonArray("documents").get(0).getAsJsonObject(), "id"));
        // Index 0 of the server list is yesterday's attendance, which still holds its single
        // document, so only the opened attendance changed.
        assertEquals(1, server.list("attendances").get(0).getAsJsonObject().getAsJsonArray("documents").size());
    }

    @Test
    public void aClassTeacherSeesButCannotRemoveADocumentOfAnAttendanceTheAdminTook() throws Exception {
        JsonObject a = take(LocalDate.now(), "P", 8, 9);
        // Changing created_id after take makes user 1 the creator; the test then signs in as a
        // different user before opening the history.
        a.addProperty("created_id", "1");
        Ui.signIn(server, "9876500002");
        HistoryAttendance h = history();
        ListView list = h.findViewById(R.id.lvAdminView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).performClick();
        idle();
        AttendanceAttachmentActivity docs = next(h, AttendanceAttachmentActivity.class);
        ListView files = docs.findViewById(R.id.lvDiscussionAttachmentList);
        files.getAdapter().getView(0, null, files).findViewById(R.id.ivElementAttechmentDelete).performClick();
        // The delete tap shows a ProgressDialog while the request runs; once it closes, both
        // documents are still listed and stored.
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(android.app.ProgressDialog.class, progress.getClass());
        waitFor(() -> !progress.isShowing()); // the answer came
        assertEquals(2, files.getAdapter().getCount());
        assertEquals(2, a.getAsJsonArray("documents").size());
    }

    @Test
    public void anAdminPicksAStudentOfTheOfflineDirectoryAndSeesTheAnalysis() throws Exception {
        // Two attendances today, one "P" and one "A", give the analysis row 2 taken and 1 / 2 =
        // 50.00%.
        take(LocalDate.now(), "P");
        take(LocalDate.now(), "A");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        option(host, "Attendance Analysis");
        StudentSelectActivity select = next(host, StudentSelectActivity.class);
        RecyclerView students = select.findViewById(R.id.rvSelectStudent);
        // The offline directory downloaded in setup holds exactly one student.
        assertEquals(1, students.getAdapter().getItemCount());
        assertEquals("Priya Sharma", text(row(students, 0), R.id.tvStudentName));
        row(students, 0).performClick();
        idle();
        AttendenceView view = next(select, AttendenceView.class);
        // The analysis screen is titled with the picked student's name.
        assertEquals("Priya Sharma", view.getSupportActionBar().getTitle().toString());
        RecyclerView rows = view.findViewById(R.id.rvAttendanceAnalysis);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("2", text(row(rows, 0), R.id.tvAttendanceAnalysisAttendanceTaken));
        assertEquals("50.00%", text(row(rows, 0), R.id.tvAttendanceAnalysisPercentage));
    }
}
