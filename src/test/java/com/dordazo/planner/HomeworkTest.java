/*
 * Exercises the homework screens under Robolectric against the StandInServer. It covers a teacher
 * adding and editing a subject's homework for today, marking each student's status and sending the
 * SMS, and attaching a picture, plus students and parents reading the detail. Each test signs in
 * by mobile number, usually through signedIn, which also opens the dashboard until the departments
 * are downloaded. It then opens AddHomeWorkActivity through homeworkOfToday, which waits for its
 * two subject cards. The homework helper puts a second homework on the server before sign-in, and
 * the tests read stored rows back with server.find to check what the screens sent. The last test
 * calls the store and status endpoints directly to check the server's rules.
 */
package com.dordazo.planner;

import static com.dordazo.expense.Ui.count;
import static com.dordazo.expense.Ui.idle;
import static com.dordazo.expense.Ui.next;
import static com.dordazo.expense.Ui.open;
import static com.dordazo.expense.Ui.row;
import static com.dordazo.expense.Ui.signIn;
import static com.dordazo.expense.Ui.text;
import static com.dordazo.expense.Ui.toast;
import static com.dordazo.expense.Ui.waitFor;
import static com.dordazo.testsupport.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.HomeWorkModule.Fragment.HomeWorkDetailsDialogFragment;
import com.dordazo.HomeWorkModule.activities.AddHomeWorkActivity;
import com.dordazo.HomeWorkModule.activities.HomeWorkAttachmentActivity;
import com.dordazo.HomeWorkModule.activities.HomeWorkStudentListActivity;
import com.dordazo.HomeWorkModule.adapters.HomeWorkSubjectAdapter;
import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.expense.Ui;
import com.dordazo.lessonPlanner.activity.LessonPlannerAttachmentActivity;
import com.dordazo.model.HomeWorkSubjectCardModel;
import com.dordazo.testsupport.DashboardDownload;
import com.dordazo.testsupport.StandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;

import server.StandInServer;

/** Homework: list, add, edit; status per student, SMS; attachments, report; detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    private StandInServer server;

    @After
    public void tearDown() {
        idle();
    }

    @Before
    public void setUp() throws Exception {
        // The server is started before Ui.tooltips receives it.
        server = StandIn.start();
        Ui.clicksEnabled();
        // The local database and the preferences are emptied, so no test sees classes or ids
        // another test stored.
        new DatabaseUtils().clear();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        Ui.tooltips(server);
    }

    /** Signs in and opens the dashboard, which keeps the institute and downloads the departments' classes. */
    private DashboardActivity signedIn(String mobile) throws Exception {
        signIn(server, mobile);
        // user_id is read back after signIn has stored it, and copied under the user112 key.
        SharedPreferenceUtil.putValue("user112", SharedPreferenceUtil.getString("user_id", ""));
        SharedPreferenceUtil.save();
        // Returns once the Realm holds the department with id 1.
        return DashboardDownload.open(() -> new DatabaseUtils().getRealm().where(OfflineDepartmentResponse.class).equalTo("id", 1).findAll().size() > 0);
    }

    private static String today() {
        // Year-month-day form, which is what the stored homework's date is compared with. The
        // endpoint called directly at the end takes day-month-year instead.
        return LocalDate.now().toString();
    }

    /** Homework of today for a subject of 5-A, as storehomework stores it. */
    private void homework(int id, int subject, String text) {
        // A deep copy of homework 1, so setting fields here, and later adding to the copy's
        // statuses, leaves homework 1 unchanged.
        JsonObject h = server.find("homeworks", "homework_id", "1").deepCopy();
        h.addProperty("homework_id", id);
        h.addProperty("subject_id", subject);
        h.addProperty("date", today());
        h.addProperty("description", text);
        // Called before sign-in, the row is already on the server when the screen loads; with
        // subject 2 it shows as the second card.
        server.list("homeworks").add(h);
    }

    private static RecyclerView cards(AddHomeWorkActivity a) {
        return a.findViewById(R.id.rvSubjectList);
    }

    private static AddHomeWorkActivity homeworkOfToday() {
        AddHomeWorkActivity a = open(AddHomeWorkActivity.class);
        // Ready once two subject cards show.
        waitFor(() -> count(cards(a)) == 2);
        return a;
    }

    @Test
    public void teacherGivesHomeworkForASubjectOfTheDay() throws Exception {
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        assertEquals("5-A", ((EditText) a.findViewById(R.id.etClass)).getText().toString());
        View maths = row(cards(a), 0);
        assertEquals("Mathematics", text(maths, R.id.txtSubjectName));
        maths.findViewById(R.id.txtHomeworkSave).performClick();
        // A save with no description and no media is refused with this toast.
        assertEquals("Please add homework description or media files", toast());

        ((EditText) maths.findViewById(R.id.edtHWDescription)).setText("Exercise 3, page 41");
        maths.findViewById(R.id.txtHomeworkSave).performClick();
        // The first homework added gets id 2, after the seeded homework 1.
        waitFor(() -> server.find("homeworks", "homework_id", "2") != null);
        JsonObject h = server.find("homeworks", "homework_id", "2");
        assertEquals(today(), StandInServer.text(h, "date"));
        assertEquals("1", StandInServer.text(h, "subject_id"));
        // Subject 1 is the Mathematics card, and given_by is the signed-in teacher's institute
        // user id, 102.
        assertEquals("102", StandInServer.text(h, "given_by"));
        // The card shows the giver's name once the saved homework comes back.
        waitFor(() -> "Rahul Mehta".equals(text(row(cards(a), 0), R.id.txtGivenByData)));

        // edited in place
        ((EditText) row(cards(a), 0).findViewById(R.id.edtHWDescription)).setText("Exercise 3 and 4, page 41");
        row(cards(a), 0).findViewById(R.id.txtHomeworkSave).performClick();
        waitFor(() -> "Exercise 3 and 4, page 41".equals(StandInServer.text(server.find("homeworks", "homework_id", "2"), "description")));
        // There are two homeworks in all: the seeded one and this one, edited in place.
        assertEquals(2, server.list("homeworks").size());
    }

    /** The SMS choice dialog that opens once the balance is known (progress dialogs may show over it). */
    private static Dialog submitDialog() {
        // Progress dialogs can be showing as well, so the dialog is picked by having the submit
        // button, and only one that is showing counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btElementSubmit) != null) return d;
        }
        return null;
    }

    /** Another department's class whose homework can't be loaded shows no cards of the class before. */
    @Test
    public void aClassWhoseHomeworkFailsToLoadShowsNoCardsOfTheClassBefore() throws Exception {
        signIn(server, "9876500002");
        // signIn is used here instead of signedIn, and the dashboard waits until department 2 is
        // downloaded, since the test switches to it below.
        DashboardDownload.open(() -> new DatabaseUtils().getRealm().where(OfflineDepartmentResponse.class).equalTo("id", 2).findAll().size() > 0);
        AddHomeWorkActivity a = homeworkOfToday();
        // The server stops after the first class has loaded, so the second class's homework
        // request gets no answer.
        StandInServer.stop();
        a.findViewById(R.id.etSelectDepartment).performClick();
        android.widget.ListView departments = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int secondary = 0;
        while (!"Secondary".equals(departments.getAdapter().getItem(secondary).toString())) secondary++;
        // No row view is passed; the click is delivered by position alone.
        departments.performItemClick(null, secondary, secondary);
        // The subject list is hidden once the load fails.
        waitFor(() -> a.findViewById(R.id.rvSubjectList).getVisibility() == View.GONE);
        assertEquals("8-B", ((EditText) a.findViewById(R.id.etClass)).getText().toString());
        // The class field now shows 8-B, and none of 5-A's cards remain.
        assertEquals(0, count(cards(a)));
    }

    private static boolean noProgressShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.ProgressDialog && d.isShowing()) return false;
        }
        return true;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the screen, so the page lays out as it shows
    public void teacherMarksTheStudentsStatusAndTellsTheParent() throws Exception {
        // Homework 2 for subject 2 is added before sign-in, so the report has a homework to open.
        homework(2, 2, "Read the poem aloud");
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        // The report icon on the second card starts HomeWorkStudentListActivity.
        row(cards(a), 1).findViewById(R.id.imgReport).performClick();
        idle();
        HomeWorkStudentListActivity report = next(a, HomeWorkStudentListActivity.class);
        RecyclerView students = report.findViewById(R.id.rv_homework_report);
        waitFor(() -> count(students) == 1);
        // The only student starts out pending, shown as "P", and a tap on the name turns it to
        // "C".
        assertEquals("1", text(report, R.id.txtCountPending));
        View priya = row(students, 0);
        assertEquals("P", text(priya, R.id.tvElementAttendanceListSelect));
        tap(priya.findViewById(R.id.txt_student_name));
        assertEquals("C", text(row(students, 0), R.id.tvElementAttendanceListSelect));

        // the list leaves Submit its room, as a finger finds it
        tap(report.findViewById(R.id.btnSubmit));
        // The dialog opens once the SMS balance is known, and the balance shown is 25.
        waitFor(() -> submitDialog() != null);
        Dialog submit = submitDialog();
        assertTrue(((android.widget.TextView) submit.findViewById(R.id.tvElementSms)).getText().toString().endsWith("25"));
        tap(submit.findViewById(R.id.cbElementSendParent));
        // With send-to-parent ticked, submitting stores the statuses and sends one SMS.
        tap(submit.findViewById(R.id.btElementSubmit));
        Ui.waitFor(report::isFinishing, 600);

        JsonObject h = server.find("homeworks", "homework_id", "2");
        // "C" is stored as 0 for institute user 103.
        assertEquals(0, h.getAsJsonObject("statuses").get("103").getAsInt());
        assertEquals(1, server.list("sms_sent").size());
        assertEquals("parent1", StandInServer.text(server.list("sms_sent").get(0).getAsJsonObject(), "to"));
        // One SMS takes the balance from 25 to 24.
        assertEquals(24, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the screen, so the page lays out as it shows
    public void theStudentsReportOpensWithNoTooltipStoredForIt() throws Exception {
        homework(2, 2, "Read the poem aloud");
        // Tooltip 204 is removed from the server and the local tooltip tables are cleared, so no
        // copy of it is stored anywhere.
        server.list("tooltips").remove(server.find("tooltips", "key", "204"));
        com.dordazo.dynamicTooltip.roomDatabase.database.TooltipDatabase.getInstance().clearAllTables();
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        row(cards(a), 1).findViewById(R.id.imgReport).performClick();
        idle();
        HomeWorkStudentListActivity report = next(a, HomeWorkStudentListActivity.class);
        // The report still loads its one student.
        waitFor(() -> count(report.findViewById(R.id.rv_homework_report)) == 1);
    }

    /** A submit that meets no server leaves the report usable: its progress dialog goes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the screen, so the page lays out as it shows
    public void aSubmitThatReachesNoServerLeavesTheReportUsable() throws Exception {
        homework(2, 2, "Read the poem aloud");
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        row(cards(a), 1).findViewById(R.id.imgReport).performClick();
        idle();
        HomeWorkStudentListActivity report = next(a, HomeWorkStudentListActivity.class);
        RecyclerView students = report.findViewById(R.id.rv_homework_report);
        waitFor(() -> count(students) == 1);
        tap(report.findViewById(R.id.btnSubmit));
        // Waiting for the progress dialogs to close before the server stops lets the balance
        // request finish first.
        waitFor(() -> submitDialog() != null && noProgressShowing());
        // With the server stopped, the submit request gets no answer.
        StandInServer.stop();
        tap(submitDialog().findViewById(R.id.btElementSubmit));
        // The SMS dialog closes at once on submit.
        assertTrue(submitDialog() == null);
        waitFor(HomeworkTest::noProgressShowing);
        // Once the progress dialog closes, the report stays open.
        assertFalse(report.isFinishing());
    }

    /** Statuses marked before a search narrows the list are submitted with those of the students it shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the screen, so the page lays out as it shows
    public void aStatusMarkedBeforeASearchIsSubmittedToo() throws Exception {
        // A second student is built from the one with mobile 9876500003 and given ID 9, a new
        // mobile and institute user id 109 in the first institute, so the class lists two
        // students.
        JsonObject aarav = server.find("users", "mobile", "9876500003").deepCopy();
        aarav.addProperty("ID", 9);
        aarav.addProperty("name", "Aarav Patil");
        aarav.addProperty("mobile", "9876500009");
        aarav.getAsJsonArray("institutes").get(0).getAsJsonObject().addProperty("institute_user_id", 109);
        server.list("users").add(aarav);
        homework(2, 2, "Read the poem aloud");
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        row(cards(a), 1).findViewById(R.id.imgReport).performClick();
        idle();
        HomeWorkStudentListActivity report = next(a, HomeWorkStudentListActivity.class);
        RecyclerView students = report.findViewById(R.id.rv_homework_report);
        waitFor(() -> count(students) == 2);
        // A status is marked on a row of the full list before searching.
        tap(row(students, 0).findViewById(R.id.txt_student_name));
        tap(report.findViewById(R.id.action_search_attendance));
        ((EditText) report.findViewById(androidx.appcompat.R.id.search_src_text)).setText("Aarav");
        waitFor(() -> count(students) == 1);
        // The status is marked on the only row the search leaves.
        tap(row(students, 0).findViewById(R.id.txt_student_name));
        tap(report.findViewById(R.id.btnSubmit));
        waitFor(() -> submitDialog() != null);
        tap(submitDialog().findViewById(R.id.btElementSubmit));
        Ui.waitFor(report::isFinishing, 600);
        JsonObject statuses = server.find("homeworks", "homework_id", "2").getAsJsonObject("statuses");
        // Both students come back as 0: the mark made before the search was kept and submitted
        // along with the one made after it.
        assertEquals("0", StandInServer.text(statuses, "109"));
        assertEquals("0", StandInServer.text(statuses, "103"));
    }

    /** A submit made without a connection says it was not sent, as nothing keeps the statuses for a later sync. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the screen, so the page lays out as it shows
    public void aSubmitWithoutAConnectionIsNotReportedAsSaved() throws Exception {
        homework(2, 2, "Read the poem aloud");
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        row(cards(a), 1).findViewById(R.id.imgReport).performClick();
        idle();
        HomeWorkStudentListActivity report = next(a, HomeWorkStudentListActivity.class);
        RecyclerView students = report.findViewById(R.id.rv_homework_report);
        waitFor(() -> count(students) == 1);
        tap(report.findViewById(R.id.btnSubmit));
        waitFor(() -> submitDialog() != null && noProgressShowing());
        // Networks are cleared only after the SMS dialog is ready, so its submit is the first step
        // that finds no connection.
        Shadows.shadowOf((android.net.ConnectivityManager) report.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        tap(submitDialog().findViewById(R.id.btElementSubmit));
        // The missing connection is reported by toast, and the report stays open.
        assertEquals("Please check your Internet connection", toast());
        assertFalse(report.isFinishing());
    }

    @Test
    public void anAttachmentPickedOnTheCardIsSavedWithTheHomework() throws Exception {
        signedIn("9876500002");
        AddHomeWorkActivity a = homeworkOfToday();
        ((EditText) row(cards(a), 1).findViewById(R.id.edtHWDescription)).setText("Colour the picture of the wind");
        // The attachment icon starts HomeWorkAttachmentActivity for a result, and that intent is
        // taken to build the screen.
        row(cards(a), 1).findViewById(R.id.imgAttechment).performClick();
        Intent toAttachments = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        HomeWorkAttachmentActivity attachments = open(HomeWorkAttachmentActivity.class, toAttachments);
        ((BottomNavigationView) attachments.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_gallery);
        // The gallery tab starts LessonPlannerAttachmentActivity for a result.
        Intent toPicker = Shadows.shadowOf(attachments).getNextStartedActivityForResult().intent;
        assertEquals(LessonPlannerAttachmentActivity.class.getName(), toPicker.getComponent().getClassName());
        File picture = File.createTempFile("wind", ".png");
        // A real three-byte file is written, so the picked path points to an existing file.
        Files.write(picture.toPath(), new byte[]{7, 7, 7});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // The picker's answer is a string list under filePath holding the one path.
        Shadows.shadowOf(attachments).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("filePath", picked));
        assertEquals(1, ((android.widget.ListView) attachments.findViewById(R.id.lvHomeworkAttechmentlist)).getAdapter().getCount());
        ((BottomNavigationView) attachments.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_done);
        assertTrue(attachments.isFinishing());
        Shadows.shadowOf(a).receiveResult(toAttachments, Activity.RESULT_OK, Shadows.shadowOf(attachments).getResultIntent());

        row(cards(a), 1).findViewById(R.id.txtHomeworkSave).performClick();
        waitFor(() -> server.find("homeworks", "homework_id", "2") != null);
        // The saved homework's first media entry has type png, matching the file's extension, and
        // a path ending in the file's name.
        JsonObject media = server.find("homeworks", "homework_id", "2").getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals("png", StandInServer.text(media, "type"));
        assertTrue(StandInServer.text(media, "path").endsWith(picture.getName()));
    }

    @Test
    public void aCardOpenedReadOnlyGivesATeacherNoEditSaveOrAttachment() throws Exception {
        DashboardActivity a = signedIn("9876500002");
        // The card data is built by hand and given to a HomeWorkSubjectAdapter in a RecyclerView
        // made here, with no server request involved.
        HomeWorkSubjectCardModel.DataBean maths = new HomeWorkSubjectCardModel.DataBean();
        maths.setSubject_name("Mathematics");
        maths.setDescription("Exercise 4.2 questions 1 to 6 in the notebook");
        maths.setHomework_given_by("Rahul Mehta");
        maths.setHomework_status("3");
        ArrayList<HomeWorkSubjectCardModel.DataBean> list = new ArrayList<>();
        list.add(maths);
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(a));
        // The listeners passed in are empty, so only the card's binding is checked.
        rv.setAdapter(new HomeWorkSubjectAdapter((view, position) -> { }, "", a, new ArrayList<>(), 0, "1", list, new ArrayList<>(), 0,
                (dataBean, attachmentClick, position) -> { }, dataBean -> { }));
        View card = row(rv, 0);
        // The edit, save and attachment controls are all hidden for this card.
        assertEquals(View.GONE, card.findViewById(R.id.imgEdit).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.txtHomeworkSave).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.imgAttechment).getVisibility());
    }

    @Test
    public void studentOpensTheDetailOfTheHomeworkWithTheirStatus() throws Exception {
        homework(2, 2, "Read the poem aloud");
        // The copy's statuses get 0 for student 103, which the screen shows as "Completed".
        server.find("homeworks", "homework_id", "2").getAsJsonObject("statuses").addProperty("103", 0);
        signedIn("9876500003");
        AddHomeWorkActivity a = homeworkOfToday();
        // The student gets no Save button.
        assertEquals(View.GONE, a.findViewById(R.id.btnSave).getVisibility());
        assertEquals("Completed", text(row(cards(a), 1), R.id.txtHomeWorkStatus));
        // Tapping the card border shows the detail in the screen's own bottom sheet instead of
        // starting another activity.
        row(cards(a), 1).findViewById(R.id.lytBgBorder).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomSheetHomework).getVisibility());
        View detail = a.findViewById(R.id.bottomSheetHomework);
        assertEquals("English", text(detail, R.id.txtSubjectName));
        assertEquals("Read the poem aloud", text(detail, R.id.txtHomework));
        assertEquals("Rahul Mehta", text(detail, R.id.txtGiveBy));
        assertEquals("Completed", text(detail, R.id.txtHomeWorkStatus));
    }

    @Test
    public void theHomeworkDialogKeepsItsSubjectWhenTheScreenTurns() throws Exception {
        homework(2, 2, "Read the poem aloud");
        signedIn("9876500003");
        // The screen is built through a controller kept here, so it can be recreated below.
        org.robolectric.android.controller.ActivityController<AddHomeWorkActivity> screen = org.robolectric.Robolectric.buildActivity(AddHomeWorkActivity.class).setup();
        waitFor(() -> count(cards(screen.get())) == 2);
        HomeWorkDetailsDialogFragment dialog = new HomeWorkDetailsDialogFragment();
        // The dialog is given the adapter's list and position 1, the English card.
        dialog.GetHomeWork(((HomeWorkSubjectAdapter) cards(screen.get()).getAdapter()).getArrayData(), 1);
        dialog.show(screen.get().getSupportFragmentManager(), "homework");
        idle();
        // the screen turns: the activity is rebuilt over the dialog it had
        screen.recreate();
        idle();
        View shown = screen.get().getSupportFragmentManager().findFragmentByTag("homework").getView();
        assertEquals("English", text(shown, R.id.txt_homeworkName));
        assertEquals("Read the poem aloud", text(shown, R.id.txt_homework));
    }

    @Test
    public void parentOpensHomeworkFromTheDashboardAndSeesTheChilds() throws Exception {
        homework(2, 2, "Read the poem aloud");
        DashboardActivity dashboard = signedIn("9876500004");
        // The parent's dashboard must list Homework before the homework screen is opened.
        waitFor(() -> Ui.texts(dashboard.findViewById(R.id.rvDashboard)).contains("|Homework|"));
        AddHomeWorkActivity a = homeworkOfToday();
        // The parent sees the child's homework on the second card.
        row(cards(a), 1).findViewById(R.id.lytBgBorder).performClick();
        assertEquals("Read the poem aloud", text(a.findViewById(R.id.bottomSheetHomework), R.id.txtHomework));
        assertEquals("Rahul Mehta", text(a.findViewById(R.id.bottomSheetHomework), R.id.txtGiveBy));
    }

    @Test
    public void rules_homeworkOncePerSubjectAndDayByItsTeachers() throws Exception {
        homework(2, 2, "Read the poem aloud");
        signIn(server, "9876500002");
        // The endpoint takes the date as day-month-year.
        String d = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        String form = "institute_id=1&year_id=1&institute_user_id=102&classroom_id=1&subject_id=2&date=" + d + "&description=Again";
        // Homework 2 already covers subject 2 today, so storing it again is refused.
        assertEquals("Homework for this subject and date already exists.", Ui.call("/api/v2/homework/storehomework", form).get("message").getAsString());
        // Subject 3 is refused as unknown.
        assertEquals("Subject not found.", Ui.call("/api/v2/homework/storehomework", form.replace("subject_id=2", "subject_id=3")).get("message").getAsString());
        signIn(server, "9876500003");
        // Signed in as the student, the same form with institute user 103 and subject 1 is
        // refused.
        assertEquals("You can't give homework to this class.", Ui.call("/api/v2/homework/storehomework", form.replace("102", "103").replace("subject_id=2", "subject_id=1")).get("message").getAsString());
        // A status change with an empty students list still returns status 1 and leaves homework 2
        // stored.
        assertEquals(1, Ui.call("/api/v2/homework/change_homework_status", "institute_id=1&institute_user_id=103&homework_id=2&students=[]").get("status").getAsInt());
        assertNotNull(server.find("homeworks", "homework_id", "2"));
    }
}
