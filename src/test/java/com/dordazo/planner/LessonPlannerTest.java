/*
 * Drives the lesson planner screens under Robolectric against a StandInServer. Each test signs a
 * user in, opens a screen, waits for its lists to fill from the server, then clicks through it and
 * checks both what is shown and the records the server keeps. setUp starts a fresh server and
 * empties the shared preferences before every test, so no signed-in user or saved value crosses
 * from one test to the next, and tearDown drains the main looper. The diary and lecture helpers
 * chain together: diary opens the timetable moved to a picked day, and lecture opens one of that
 * day's lectures in the detail form that later tests fill and submit.
 */
package com.dordazo.planner;

import static com.dordazo.expense.Ui.count;
import static com.dordazo.expense.Ui.idle;
import static com.dordazo.expense.Ui.next;
import static com.dordazo.expense.Ui.open;
import static com.dordazo.expense.Ui.row;
import static com.dordazo.expense.Ui.signIn;
import static com.dordazo.expense.Ui.texts;
import static com.dordazo.expense.Ui.text;
import static com.dordazo.expense.Ui.toast;
import static com.dordazo.expense.Ui.waitFor;
import static com.dordazo.testsupport.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.expense.Ui;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.lessonPlanner.adapter.CustomAttachmentLessonPlannerAdapter;
import com.dordazo.lessonPlanner.activity.LessonDetailsInfoActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerAttachmentActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerDashboardActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerTimeTableListActivity;
import com.dordazo.lessonPlanner.activity.LessonSummaryActivity;
import com.dordazo.lessonPlanner.activity.LessonSummaryLessonActivity;
import com.dordazo.lessonPlanner.activity.SyllabusLessonActivity;
import com.dordazo.lessonPlanner.activity.SyllabusSubjectActivity;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;

import server.StandInServer;

/** Lesson planner: hub, syllabus, lesson summary, daily lectures, attachments. */
@RunWith(RobolectricTestRunner.class)
public class LessonPlannerTest {
    /**
     * The server for the current test: users are signed in against it, and tests read stored
     * records back from it with find.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper, so work posted by the last screens of
        // a test has run before the next test starts.
        idle();
    }

    @Before
    public void setUp() throws Exception {
        // A new server is started for every test, so records written by one test are not seen by
        // the next.
        server = StandIn.start();
        Ui.clicksEnabled();
        // Clearing and then saving drops any user, token or role an earlier test stored; without
        // it a test could begin signed in as the last test's user.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /**
     * Taps the category layout inside the hub row at position, then runs the looper so the screen
     * it starts is queued for next to read. For a teacher the positions follow the tile order
     * checked below: 0 is the diary, 1 the syllabus and 2 the lesson summary.
     */
    private static void tile(Activity hub, int position) {
        row(hub.findViewById(R.id.rvLessonPlanner), position).findViewById(R.id.lytPlannerCategory).performClick();
        idle();
    }

    @Test
    public void hubShowsTheDiaryOfTheRoleAndOpensItsScreens() {
        signIn(server, "9876500003");
        LessonPlannerDashboardActivity student = open(LessonPlannerDashboardActivity.class);
        // For the student only the first tile is checked: the hub's list must begin with the class
        // diary.
        assertTrue(Ui.rows(student.findViewById(R.id.rvLessonPlanner)).startsWith(student.getString(R.string.classDiary)));

        signIn(server, "9876500002");
        LessonPlannerDashboardActivity hub = open(LessonPlannerDashboardActivity.class);
        String tiles = Ui.rows(hub.findViewById(R.id.rvLessonPlanner));
        // Ui.rows joins the rows' texts, each followed by a bar, so the teacher's three tiles must
        // give exactly diary, syllabus and summary in that order; an extra tile or a changed order
        // fails here.
        assertEquals(hub.getString(R.string.teachersDiary) + "|" + hub.getString(R.string.syllabus) + "|" + hub.getString(R.string.lessonSummary) + "|", tiles);
        // Every tile is tapped on the same hub, and the screen it started is checked with next
        // before the following tap.
        tile(hub, 0);
        next(hub, LessonPlannerTimeTableListActivity.class);
        tile(hub, 1);
        next(hub, SyllabusSubjectActivity.class);
        tile(hub, 2);
        next(hub, LessonSummaryActivity.class);
    }

    @Test
    public void syllabusOfTheClassBySubjectLessonAndTopic() {
        signIn(server, "9876500002");
        SyllabusSubjectActivity a = open(SyllabusSubjectActivity.class);
        RecyclerView subjects = a.findViewById(R.id.rvSubject);
        // The subjects load from the server, so the test waits until both subjects of the class
        // are drawn before reading any of them.
        waitFor(() -> count(subjects) == 2);
        assertEquals("5-A", ((EditText) a.findViewById(R.id.etClass)).getText().toString());
        assertTrue(texts(subjects).contains("Mathematics"));
        // Row 0 is expected to be Mathematics, since the lessons checked below belong to it.
        row(subjects, 0).performClick();
        idle();
        SyllabusLessonActivity lessons = next(a, SyllabusLessonActivity.class);
        RecyclerView rv = lessons.findViewById(R.id.rvLesson);
        waitFor(() -> count(rv) > 0);
        String shown = Ui.rows(rv);
        // Only the chosen subject's lessons are listed: Fractions and Decimals appear and Poem
        // does not. The joined text is passed as the assert message, so a failure prints what was
        // shown.
        assertTrue(shown, shown.contains("Fractions") && shown.contains("Decimals") && !shown.contains("Poem"));
    }

    @Test
    public void summaryCountsTheTopicsDoneInTheLectures() {
        signIn(server, "9876500002");
        LessonSummaryActivity a = open(LessonSummaryActivity.class);
        RecyclerView subjects = a.findViewById(R.id.rvSubject);
        waitFor(() -> count(subjects) == 2);
        String summary = Ui.rows(subjects);
        // Each subject row nests its lessons together with their states, so the joined text of the
        // subject list holds lesson names as well as the words Partial and Pending.
        assertTrue(summary, summary.contains("Fractions") && summary.contains("Partial") && summary.contains("Pending"));
        // the department and class picker's search and list show only while it is open
        assertTrue(!a.findViewById(R.id.etSearchElements).isShown() && !a.findViewById(R.id.recycleViewElementListing).isShown());
        // The first subject's lessons are a RecyclerView inside its row; tapping that list's first
        // row opens the lesson's topics.
        RecyclerView mathLessons = row(subjects, 0).findViewById(R.id.rvTopic);
        row(mathLessons, 0).performClick();
        idle();
        LessonSummaryLessonActivity lesson = next(a, LessonSummaryLessonActivity.class);
        RecyclerView topics = lesson.findViewById(R.id.rvTopic);
        waitFor(() -> count(topics) == 3);
        String shown = Ui.rows(topics);
        // The three topics are ordered by state, Completed before Partial before Pending, which is
        // checked by comparing where each word first appears in the joined text.
        assertTrue(shown, shown.indexOf("Completed") < shown.indexOf("Partial") && shown.indexOf("Partial") < shown.indexOf("Pending"));
    }

    /** The teacher's diary on a date, picked on its calendar. */
    private static LessonPlannerTimeTableListActivity diary(LocalDate day) {
        LessonPlannerTimeTableListActivity a = open(LessonPlannerTimeTableListActivity.class);
        // The faculty field filling up marks the screen's first load as done; only after that is a
        // day picked.
        waitFor(() -> ((EditText) a.findViewById(R.id.etFaculty)).getText().length() > 0);
        // today's lectures are asked for first: their answer must not land after the picked day's
        Ui.settle();
        // onDateSelected is called directly instead of tapping the calendar, and the java.time day
        // is copied field by field into the threetenbp LocalDate that CalendarDay accepts.
        a.onDateSelected((MaterialCalendarView) a.findViewById(R.id.calendarView), CalendarDay.from(org.threeten.bp.LocalDate.of(day.getYear(), day.getMonthValue(), day.getDayOfMonth())), true);
        Ui.settle();  // the picked day's lectures replace today's
        return a;
    }

    /**
     * Opens the lecture at position in the diary's list and returns its detail form once the
     * lesson picker shows two lessons. Waiting for count to exceed position makes sure the row
     * exists before it is clicked.
     */
    private static LessonDetailsInfoActivity lecture(LessonPlannerTimeTableListActivity a, int position) {
        RecyclerView lectures = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(lectures) > position);
        row(lectures, position).performClick();
        idle();
        LessonDetailsInfoActivity d = next(a, LessonDetailsInfoActivity.class);
        waitFor(() -> count(d.findViewById(R.id.rvSelectInstitute)) == 2);
        return d;
    }

    @Test
    public void teacherRecordsTheLessonAndTopicsOfALecture() {
        signIn(server, "9876500002");
        LessonPlannerTimeTableListActivity a = diary(LocalDate.of(2024, 12, 4));
        RecyclerView lectures = a.findViewById(R.id.recyclerView);
        // The picked day has exactly one lecture, and it is a Mathematics lecture.
        waitFor(() -> count(lectures) == 1);
        assertTrue(Ui.rows(lectures).contains("Mathematics"));
        LessonDetailsInfoActivity d = lecture(a, 0);

        // no lesson picked yet
        d.findViewById(R.id.btnSubmit).performClick();
        // With no lesson chosen, submit shows this toast and the form stays open; toast() reads
        // the text of the latest toast.
        assertEquals(d.getString(R.string.pleaseSelectLesson), toast());

        // Tapping the first lesson's name view draws that lesson, with its topics, under
        // rvLessonName.
        row(d.findViewById(R.id.rvSelectInstitute), 0).findViewById(R.id.txtBankName).performClick();
        idle();
        RecyclerView topics = row(d.findViewById(R.id.rvLessonName), 0).findViewById(R.id.rvTopic);
        assertEquals(3, count(topics));
        // topic 1.1 was completed in the lecture of 2 December
        assertEquals(View.VISIBLE, row(topics, 0).findViewById(R.id.txtCompleted).getVisibility());
        // the boxes are ticked where they show, as a finger does
        tap(row(topics, 1).findViewById(R.id.cbCompleted));
        tap(row(topics, 2).findViewById(R.id.cbParcel));
        ((EditText) d.findViewById(R.id.etClassWork)).setText("Adding like fractions on the board");
        ((EditText) d.findViewById(R.id.etHomeworkData)).setText("Exercise 1.2");
        d.findViewById(R.id.btnSubmit).performClick();
        waitFor(d::isFinishing);

        // The lecture is read back by id. Its date is stored as year-month-day, and the ticked
        // topics are stored as arrays of topic id strings: the row 1 tick lands in completed as 2
        // and the row 2 tick lands in partial as 3.
        JsonObject rec = server.find("planner_lectures", "id", "2");
        assertEquals("2024-12-04", StandInServer.text(rec, "date"));
        assertEquals("[\"2\"]", rec.getAsJsonArray("completed").toString());
        assertEquals("[\"3\"]", rec.getAsJsonArray("partial").toString());
        assertEquals("Exercise 1.2", StandInServer.text(rec, "homework"));

        // the diary now shows the lesson done in that lecture
        LessonPlannerTimeTableListActivity again = diary(LocalDate.of(2024, 12, 4));
        RecyclerView list = again.findViewById(R.id.recyclerView);
        waitFor(() -> Ui.rows(list).contains("Fractions"));
    }

    @Test
    public void aTopicUntickedStaysUntickedWhenTheLessonIsPickedAgain() {
        signIn(server, "9876500002");
        // Lecture 0 of this day is record id 1, the record checked after the submit.
        LessonDetailsInfoActivity d = lecture(diary(LocalDate.of(2024, 12, 2)), 0);
        // topic 1.2 was partly done in this lecture; the teacher unticks it
        RecyclerView topics = row(d.findViewById(R.id.rvLessonName), 0).findViewById(R.id.rvTopic);
        tap(row(topics, 1).findViewById(R.id.cbParcel));
        // the lesson is picked again from the list, which draws its topics anew
        row(d.findViewById(R.id.rvSelectInstitute), 0).findViewById(R.id.txtBankName).performClick();
        idle();
        RecyclerView shown = row(d.findViewById(R.id.rvLessonName), 0).findViewById(R.id.rvTopic);
        assertTrue(!((android.widget.CheckBox) row(shown, 1).findViewById(R.id.cbParcel)).isChecked());
        d.findViewById(R.id.btnSubmit).performClick();
        waitFor(d::isFinishing);
        // After submit the partial array is empty, so the untick reached the server as well.
        assertEquals("[]", server.find("planner_lectures", "id", "1").getAsJsonArray("partial").toString());
    }

    @Test
    public void aPictureAmongTheAttachmentsOpensInTheGalleryWhenTapped() {
        signIn(server, "9876500002");
        LessonPlannerDashboardActivity hub = open(LessonPlannerDashboardActivity.class);
        ArrayList<String> files = new ArrayList<>();
        files.add("https://api.school-portal.example/uploads/infra-lab.png");
        files.add("https://api.school-portal.example/uploads/fractions-worksheet.pdf");
        // The adapter is tested on its own: a bare RecyclerView on the hub, with a delete callback
        // that does nothing, so only the adapter's own handling of the list is exercised.
        RecyclerView attachments = new RecyclerView(hub);
        attachments.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(hub));
        attachments.setAdapter(new CustomAttachmentLessonPlannerAdapter(hub, files, (deleted, position) -> { }));
        row(attachments, 1);  // both rows drawn, the worksheet last
        row(attachments, 0).findViewById(R.id.img_InstituteInfra).performClick();
        // The gallery is started with the tapped row's position, which is 0 for the picture; -1
        // would mean the extra was missing.
        Intent gallery = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(MyGalleryOpenViewActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(0, gallery.getIntExtra("position", -1));
    }

    @Test
    public void deletingAnAttachmentMovesTheLaterOnesUp() {
        signIn(server, "9876500002");
        LessonPlannerDashboardActivity hub = open(LessonPlannerDashboardActivity.class);
        ArrayList<String> files = new ArrayList<>();
        files.add("https://api.school-portal.example/uploads/infra-lab.png");
        files.add("https://api.school-portal.example/uploads/fractions-worksheet.pdf");
        files.add("https://api.school-portal.example/uploads/reading-list.doc");
        RecyclerView attachments = new RecyclerView(hub);
        attachments.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(hub));
        attachments.setAdapter(new CustomAttachmentLessonPlannerAdapter(hub, files, (deleted, position) -> { }));
        // Drawing row 2 first makes all three rows exist before any delete is tapped.
        row(attachments, 2);
        // Deleting row 0 removes the picture from files, the same list the adapter was given, so
        // the result can be checked on that list directly.
        row(attachments, 0).findViewById(R.id.img_delete).performClick();
        // the reading list is now the second row, and the last
        row(attachments, 1).findViewById(R.id.img_delete).performClick();
        row(attachments, 0);
        // Only the worksheet remains. The second delete at row 1 removed the reading list, which
        // was third in the list before the first delete, so the positions were renumbered after
        // that delete.
        assertEquals("[https://api.school-portal.example/uploads/fractions-worksheet.pdf]", files.toString());
    }

    @Test
    public void anOpenDocumentAttachmentOpensWhenTapped() throws Exception {
        signIn(server, "9876500002");
        LessonPlannerDashboardActivity hub = open(LessonPlannerDashboardActivity.class);
        ArrayList<String> files = new ArrayList<>();
        files.add("https://api.school-portal.example/uploads/reading-notes.odt");
        // downloaded before, so the tap opens it at once
        Files.write(new File(com.dordazo.classroom.utill.CommonUtil.getMaterialPath(hub) + "reading-notes.odt.odt").toPath(), new byte[]{7});
        RecyclerView attachments = new RecyclerView(hub);
        attachments.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(hub));
        attachments.setAdapter(new CustomAttachmentLessonPlannerAdapter(hub, files, (deleted, position) -> { }));
        row(attachments, 0).findViewById(R.id.img_InstituteInfra).performClick();
        // The viewer intent is read from the application instead of the hub. A null intent fails
        // the equality with ACTION_VIEW instead of throwing.
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer == null ? null : viewer.getAction());
    }

    @Test
    public void anAttachmentPickedForTheClassWorkIsUploadedWithTheLecture() throws Exception {
        signIn(server, "9876500002");
        LessonDetailsInfoActivity d = lecture(diary(LocalDate.of(2024, 12, 2)), 0);
        // Lecture 0 of that day already has class work recorded, and the reopened form shows it.
        assertEquals("Worksheet on proper fractions", ((EditText) d.findViewById(R.id.etClassWork)).getText().toString());
        // The add icon shows the sheet of attachment sources; its gallery entry starts the
        // attachment picker for a result, with data set to gallery.
        d.findViewById(R.id.imgClassworkAddAttachments).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.bottomMemberAttachment).getVisibility());
        d.findViewById(R.id.linearAttachmentGallery).performClick();
        Intent picker = Shadows.shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(LessonPlannerAttachmentActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("gallery", picker.getStringExtra("data"));

        File photo = File.createTempFile("board", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The picker's answer is delivered by hand, a filePath list holding the temp file, and the
        // form then lists one class work attachment.
        Shadows.shadowOf(d).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("filePath", paths));
        assertEquals(1, count(d.findViewById(R.id.recyclerViewClassworkAttachments)));
        assertEquals("Fractions", text(d, R.id.txtSelectLesson));  // the reopened lecture keeps its lesson
        d.findViewById(R.id.btnSubmit).performClick();
        waitFor(d::isFinishing);
        JsonObject rec = server.find("planner_lectures", "id", "1");
        // The submitted record holds exactly one class work attachment, and its path ends with the
        // temp file's name.
        assertEquals(1, rec.getAsJsonArray("classwork_attachments").size());
        assertTrue(StandInServer.text(rec.getAsJsonArray("classwork_attachments").get(0).getAsJsonObject(), "path").endsWith(photo.getName()));
    }

    @Test
    public void syllabusWhoseDepartmentsFailToLoadDropsItsLoadingDialog() {
        signIn(server, "9876500002");
        // Stopping the server before the screen opens makes its first load of departments fail.
        StandInServer.stop();
        open(SyllabusSubjectActivity.class);
        waitFor(() -> toast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.utils_no_internet), toast());
        // After the no-internet toast, the latest dialog, the loading one, is no longer showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rules_aStudentSeesTheClassDiaryAndOnlyTheTeacherRecordsIt() throws Exception {
        signIn(server, "9876500003");
        LessonPlannerTimeTableListActivity a = open(LessonPlannerTimeTableListActivity.class);
        // The student picks a day directly. The wait asks for both lectures and for the Fractions
        // row, so the picked day's answer has replaced any earlier one.
        a.onDateSelected((MaterialCalendarView) a.findViewById(R.id.calendarView), CalendarDay.from(org.threeten.bp.LocalDate.of(2024, 12, 2)), true);
        RecyclerView lectures = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(lectures) == 2 && Ui.rows(lectures).contains("Fractions"));
        // The faculty field is hidden for a student.
        assertEquals(View.GONE, a.findViewById(R.id.etFaculty).getVisibility());
        // no lectures on a Sunday
        a.onDateSelected((MaterialCalendarView) a.findViewById(R.id.calendarView), CalendarDay.from(org.threeten.bp.LocalDate.of(2024, 12, 1)), true);
        waitFor(() -> count(lectures) == 0);
        // a student can't record a lecture, and a topic of another lesson is refused
        String form = "institute_id=1&classroom_timeslot_id=1&date=04-12-2024&lesson_id=1&topics=2";
        // For the student the answer's status is 1.
        assertEquals(1, Ui.call("/api/v2/lessonplanning/store_timeslot", form).get("status").getAsInt());
        signIn(server, "9876500002");
        // Appending ,4 to topics adds a topic outside lesson 1, and the teacher's request is
        // refused with this message.
        assertEquals("A topic does not belong to this lesson.", Ui.call("/api/v2/lessonplanning/store_timeslot", form + ",4").get("message").getAsString());
        // Moving the date back one day names a day with no such lecture.
        assertEquals("There is no such lecture on this day.", Ui.call("/api/v2/lessonplanning/store_timeslot", form.replace("04-12", "03-12")).get("message").getAsString());
    }
}
