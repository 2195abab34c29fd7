/*
 * Robolectric tests for the older exam screens, run against a StandInServer. They cover listing a
 * year's exams and returning the chosen one as a result, and showing the server's message when no
 * exams exist. They also cover a student's score or absence, the class-wise result and average,
 * and SyncProcess uploading exam marks stored in Realm. The signed-in mobile number picks the role
 * in each test. Screens a push opens are started with the same two extras that push carries.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.idle;
import static com.dordazo.calendar.Ui.open;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.dordazo.R;
import com.dordazo.calenderModule.Exam.ExamList;
import com.dordazo.calenderModule.Exam.ExamResult;
import com.dordazo.calenderModule.Exam.ExamSubmitObj;
import com.dordazo.calenderModule.Exam.ExamWise;
import com.dordazo.calenderModule.utill.SyncProcess;
import com.dordazo.testsupport.StandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.realm.Realm;
import server.StandInServer;

/** The older exam screens: exam list, a student's result, class-wise result, and the sync of exam marks. */
@RunWith(RobolectricTestRunner.class)
public class OldExamTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        Ui.clearPrefs();
    }

    /** The screen the declare-result push opens (MyFirebaseMessagingService.declareExamResult). */
    private static <T extends Activity> T fromPush(Class<T> type, String examId) {
        // Opened with a plain intent rather than through the notification, so only these two
        // string extras reach the screen.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("examId", examId).putExtra("I_id", "1"));
    }

    @Test
    public void theTeacherListsTheYearsExamsAndPicksOne() throws Exception {
        Ui.signIn(server, "9876500002");
        ExamList a = open(ExamList.class);
        ListView exams = a.findViewById(R.id.lvAttendanceList);
        // Two exams for the year are listed once the server replies.
        waitFor(() -> exams.getAdapter() != null && exams.getAdapter().getCount() == 2);
        View first = exams.getAdapter().getView(0, null, exams);
        assertEquals("Unit test 1 - English", text(first, R.id.tvElementExamName));
        assertEquals("Rahul Mehta", text(first, R.id.tvElementFacultyName));
        // The class spinner is checked at index 1, where the teacher's class appears.
        assertEquals("5-A", ((Spinner) a.findViewById(R.id.etClass)).getAdapter().getItem(1));

        // The edit button finishes the list with the picked exam serialised as a JSON string in
        // the result intent's jsonObject extra, so the caller receives exam 2.
        first.findViewById(R.id.btElementExamListEdit).performClick();
        idle();
        assertTrue(a.isFinishing());
        JSONObject picked = new JSONObject(Shadows.shadowOf(a).getResultIntent().getStringExtra("jsonObject"));
        assertEquals("2", picked.optString("exam_id"));
    }

    @Test
    public void noExamsShowTheServersMessage() {
        // Removing old_exams leaves the server with no exams to send, so its own message replaces
        // the layout's placeholder.
        server.db().remove("old_exams");
        Ui.signIn(server, "9876500002");
        ExamList a = open(ExamList.class);
        // The layout shows "No exam found" before the reply; the server's message ends with a dot.
        waitFor(() -> a.findViewById(R.id.tvNoExamFound).getVisibility() == View.VISIBLE
                && "No exam found.".equals(text(a, R.id.tvNoExamFound)));
        assertEquals("No exam found.", text(a, R.id.tvNoExamFound));
    }

    @Test
    public void theStudentSeesTheirScoreAndRankOrThatTheyWereAbsent() {
        Ui.signIn(server, "9876500003");
        ExamResult result = fromPush(ExamResult.class, "1");
        // In exam 1 this student scored 42 and ranks first.
        waitFor(() -> text(result, R.id.tvScoreLeader).contains("42"));
        assertEquals("Priya Sharma", text(result, R.id.tvUserNameLeader));
        assertTrue(text(result, R.id.tvUserRankLeader).startsWith("Your Rank 1"));

        // The same screen type opened for exam 2 shows the absence string in the rank view instead
        // of a rank.
        ExamResult absent = fromPush(ExamResult.class, "2");
        waitFor(() -> absent.getString(R.string.you_were_absent_for_this_exam).equals(text(absent, R.id.tvUserRankLeader)));
    }

    @Test
    public void staffSeeTheClassWiseResultWithTheAverage() {
        Ui.signIn(server, "9876500001");
        ExamWise a = fromPush(ExamWise.class, "1");
        waitFor(() -> "Unit test 1 - Mathematics".equals(text(a, R.id.etExamWiseTitle)));
        assertEquals("50", text(a, R.id.etExamWiseTotalMarks));
        // Only one student is listed, so the average equals that student's 42, shown with two
        // decimals.
        assertEquals("42.00", text(a, R.id.etExamWiseAvg));
        assertEquals(1, ((ListView) a.findViewById(R.id.lvExamWiseExamList)).getAdapter().getCount());
    }

    /**
     * Builds an ExamSubmitObj as stored for later upload; a null examId sets edit to false, so the
     * record is a new exam rather than a change to an existing one, and data maps institute user
     * id to mark.
     */
    private static ExamSubmitObj marks(String key, String examId, String data) {
        ExamSubmitObj x = new ExamSubmitObj();
        x.setTimestamp_key(key);
        x.setEdit(examId != null);
        x.setExamId(examId);
        x.setExam_name("Unit test 1 - Mathematics");
        x.setTotal_marks("50");
        x.setExam_date("2024-08-12");
        x.setExam_time("");
        x.setClass_id("1");
        x.setSubject_id("1");
        x.setYear_id("1");
        x.setDepartment_id("1");
        x.setFaculty_id("102");
        x.setI_id("1");
        x.setUser_id("2");
        x.setSend_sms("0");
        x.setSend_sms_parent("0");
        x.setSend_sms_non("1");
        x.setData(data);
        return x;
    }

    @Test
    public void editedMarksAreSentAndMarksAboveTheTotalAreRefusedAndKept() {
        Ui.signIn(server, "9876500002");
        Activity a = open(ExamList.class);
        // The transaction is begun only when none is open, because Realm throws if
        // beginTransaction is called inside an open one.
        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction()) realm.beginTransaction();
        // k1 edits exam 1 to 48 out of 50; k2 creates a new exam with 55, above its total of 50.
        realm.insertOrUpdate(marks("k1", "1", "{\"103\":\"48\"}"));
        realm.insertOrUpdate(marks("k2", null, "{\"103\":\"55\"}"));
        realm.commitTransaction();
        new SyncProcess(a, false).execute();
        // Waits for exam 1 on the server to hold 48 for user 103, then for k1 to leave Realm: a
        // record that was sent is deleted locally.
        waitFor(() -> "48".equals(server.find("old_exams", "id", "1").getAsJsonObject("marks").get("103").getAsString()));
        waitFor(() -> realm.where(ExamSubmitObj.class).equalTo("timestamp_key", "k1").findAll().isEmpty());
        // k2 stays in Realm and the server still has 2 exams, so the over-total record was not
        // created and is kept locally.
        assertEquals(1, realm.where(ExamSubmitObj.class).equalTo("timestamp_key", "k2").findAll().size());
        assertEquals(2, server.list("old_exams").size());
    }
}
