/*
 * Runs the class quiz flows under Robolectric against a StandInServer. A signed-in user goes from
 * the dashboard to a class's quiz tab or to the Online Test tile, then starts, answers and submits
 * a test, and the tests check both the screens shown and the attempt records the server keeps.
 * signIn stores the user's ids, token and role in shared preferences and opens the dashboard.
 * quizTab builds on signIn and sets the detail field, from which start and several tests read the
 * screens started next. Many tests seed test_attempts or class_tests on the server before opening
 * a screen, so that seeding has to come first.
 */
package com.dordazo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.classroom.ClassRoomActivity;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.classroom.ClassRoomFragment;
import com.dordazo.classroom.MyClassRoomListTab;
import com.dordazo.classroom.Test.OldFragmentHelperActivity;
import com.dordazo.classroom.Test.RightDrawerActivity;
import com.dordazo.testAndPaperModule.activity.NewQuizListActivity;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Class tests: a class's quiz tab (list, start), answer and submit, result, leaderboard,
 * admin insights, and the online test list of the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The server for the current test; attempts, requests and class tests are seeded into it and
     * read back from it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A new server and empty preferences for every test, so no user, test id or stored
        // question crosses between tests.
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /**
     * Signs a user in without the login screen. It finds the user by mobile, takes the first
     * institute membership, issues a token for it, and writes the ids under every key read here,
     * both user112 and user_id, and both token and user_authorization_token. The values are saved
     * before the dashboard is built, and the dashboard counts as ready once its list exists with
     * an adapter.
     */
    private DashboardActivity signIn(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        // get(0) throws for a user with no institutes, so every signed-in user needs at least one
        // membership.
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.save();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1)).setup().get();
        // The dashboard is built with IsOfflineDataCalled set to 1 and is returned only once its
        // list has an adapter.
        waitFor(() -> dashboard.findViewById(R.id.rvDashboard) != null && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter() != null);
        return dashboard;
    }

    /**
     * Polls up to 200 times. Each round advances the main looper's clock by 50 ms and sleeps 50 ms
     * of real time so background answers can arrive, which gives about 10 s of both before the
     * assert fails with timed out. The condition is checked once more after the loop, so one that
     * turns true in the last round still passes.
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

    private static void idle() {
        // Runs every task now queued on the main looper without moving its clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next activity started from from, fails if there is none or it is of another class,
     * and builds the new screen through its full lifecycle with that same intent, so it sees the
     * extras it was started with.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View layout(ListView list) {
        // A ListView makes its child rows only once it has been measured and laid out; the 1080 by
        // 20000 size lets every row of these short lists be drawn at once without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row of a list whose text view shows the text. */
    private static View row(ListView list, int id, String text) {
        // Rows are matched on the text of view id, not on their position. A row without that view
        // is skipped, and an AssertionError is thrown if no row matches.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Classroom tile, then the class, then its quiz tab (the second page). */
    private ListView quizTab(String mobile, String className) {
        DashboardActivity dashboard = signIn(mobile);
        dashboard.dashboardOptionSelection(R.drawable.ic_user_class);
        ClassRoomActivity home = next(dashboard, ClassRoomActivity.class);
        // The classes load from the server, so the wait lasts until the tab's list exists and
        // holds at least one class.
        waitFor(() -> myClasses() != null && myClasses().getAdapter() != null && myClasses().getAdapter().getCount() > 0);
        row(myClasses(), R.id.tvClassRoomName, className).findViewById(R.id.fl_main_content_layout).performClick();
        ClassRoomDetaiilActivity detail = next(home, ClassRoomDetaiilActivity.class);
        ViewPager pager = detail.findViewById(R.id.pager_class_detail);
        // Moving the pager to its second page and idling lets the quiz page create its list, which
        // is ready once it holds three tests.
        pager.setCurrentItem(1);
        idle();
        ListView tests = detail.findViewById(R.id.lvtestdeshboard);
        waitFor(() -> tests.getAdapter() != null && tests.getAdapter().getCount() == 3);
        // Kept so that start and the tests can read the activities that the class screen starts.
        this.detail = detail;
        return tests;
    }

    /**
     * The class detail screen opened by the latest quizTab; it is null until quizTab has run in
     * this test.
     */
    private ClassRoomDetaiilActivity detail;

    private static ListView myClasses() {
        // Reaches the classroom fragment through its static field and takes its first child
        // fragment as the list of the user's classes. It returns null while that tab has no view
        // yet, which the wait in quizTab treats as not ready.
        MyClassRoomListTab tab = (MyClassRoomListTab) ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments().get(0);
        return tab.getView() == null ? null : tab.getView().findViewById(R.id.list_youtab);
    }

    /** The view a user sees in a dialog on screen, the latest shown holding it (not the latest dialog: the dashboard under the test's screens may show and close its own "Please wait…" later). */
    private static View shown(int id) {
        // Returns null when no shown dialog holds a visible view with that id, so waits can use
        // null to mean not yet.
        View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            // The loop does not stop at the first match, so a matching dialog shown later replaces
            // an earlier one.
            if (v != null && v.isShown()) found = v;
        }
        return found;
    }

    private JsonObject attempt(String instituteUserId) {
        // Returns the user's attempt record, and null until one is stored, which the waits for a
        // submitted test rely on.
        return server.find("test_attempts", "institute_user_id", instituteUserId);
    }

    /** A student starts the running test from the class's quiz tab: the questions open. */
    private RightDrawerActivity start() {
        ListView tests = quizTab("9876500003", "5-A");
        row(tests, R.id.tvExamNameTestDesh, "Fractions quiz").findViewById(R.id.btStartTestDesh).performClick();
        // The popup's header must name the quiz whose start button was tapped.
        assertEquals("Fractions quiz", ((TextView) shown(R.id.tvPopupHeaderPop)).getText().toString());
        shown(R.id.btStatPop).performClick();
        // The questions screen is started only after the server answers the start, so the wait
        // looks for a started activity before next takes it.
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        return next(detail, RightDrawerActivity.class);
    }

    @Test
    public void aStudentStartsTheRunningTestOfTheClass() throws Exception {
        RightDrawerActivity questions = start();
        // Starting the test stores its id and its questions in shared preferences; the stored list
        // holds two sections.
        assertEquals("1", SharedPreferenceUtil.getString("test_id", ""));
        assertEquals(2, new org.json.JSONArray(SharedPreferenceUtil.getString("test_questions", "[]")).length());
        // The questions screen opens at question 1.
        assertEquals("1", ((TextView) questions.findViewById(R.id.tvQueNoQuestion)).getText().toString());
    }

    @Test
    public void theSubmittedAnswersAreMarkedByTheServerAndTheResultShowsTheScore() {
        RightDrawerActivity questions = start();
        questions.findViewById(R.id.tvAnsOneHeaderQuestion).performClick();   // Q11: A (right)
        questions.findViewById(R.id.btNextQuestions).performClick();
        questions.findViewById(R.id.tvAnsThreeHeaderQuestion).performClick(); // Q12: C (wrong)
        questions.findViewById(R.id.btNextQuestions).performClick();
        questions.findViewById(R.id.tvAnsTwoHeaderQuestion).performClick();   // Q13: B (right)
        questions.findViewById(R.id.btNextQuestions).performClick();
        shown(R.id.llbtYesSubmit).performClick();
        // The server marks the submitted answers. The attempt is checked for obtain_mark 3, for
        // one wrong answer, and for in_time 1.
        waitFor(() -> attempt("103") != null);
        JsonObject a = attempt("103");
        assertEquals(3, a.get("obtain_mark").getAsInt());
        assertEquals(1, a.get("in_correct_ans").getAsInt());
        assertEquals(1, a.get("in_time").getAsInt());

        waitFor(() -> shown(R.id.btResultCom) != null);
        // the submit's "Please wait" is closed under the result popup
        assertFalse(com.dordazo.common.utils.CommonUtil.IsShowing());
        shown(R.id.btResultCom).performClick();
        OldFragmentHelperActivity result = next(questions, OldFragmentHelperActivity.class);
        TextView score = result.findViewById(R.id.tvScoreLeader);
        // The result screen's score reads 3/5, the 3 marks stored above.
        waitFor(() -> score.getText().toString().contains("3/5"));
    }

    /** A section of the test with no questions yet (no "que" in the stored questions) adds none: the others' questions open. */
    @Test
    public void aSectionWithoutQuestionsLeavesTheOthersToAnswer() throws Exception {
        start();
        // After a real start, a section with no que key is appended to the stored questions.
        org.json.JSONArray sections = new org.json.JSONArray(SharedPreferenceUtil.getString("test_questions", "[]"));
        sections.put(new org.json.JSONObject().put("section_id", 9).put("section", "Bonus"));
        SharedPreferenceUtil.putValue("test_questions", sections.toString());
        SharedPreferenceUtil.save();
        // The screen is built with a plain intent, so it has only the stored preferences to read,
        // and it still opens at question 1.
        RightDrawerActivity questions = Robolectric.buildActivity(RightDrawerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RightDrawerActivity.class)).setup().get();
        assertEquals("1", ((TextView) questions.findViewById(R.id.tvQueNoQuestion)).getText().toString());
    }

    /** A question with two options, after one with four, shows none of the earlier options. */
    @Test
    public void aTwoOptionQuestionShowsNoOptionOfTheQuestionBefore() throws Exception {
        signIn("9876500003");
        // Two questions are stored. The first has four options, and the second has only two, with
        // C and D empty.
        org.json.JSONArray que = new org.json.JSONArray()
                .put(new org.json.JSONObject().put("question_id", "11").put("question_language", "0").put("question", "1/2 + 1/4 = ?")
                        .put("option_A", "3/4").put("option_B", "2/6").put("option_C", "1/8").put("option_D", "2/4"))
                .put(new org.json.JSONObject().put("question_id", "14").put("question_language", "0").put("question", "1/2 is larger than 1/3")
                        .put("option_A", "True").put("option_B", "False").put("option_C", "").put("option_D", ""));
        SharedPreferenceUtil.putValue("test_questions", new org.json.JSONArray().put(new org.json.JSONObject().put("section_id", 1).put("que", que)).toString());
        SharedPreferenceUtil.putValue("test_duration", "3");
        SharedPreferenceUtil.save();
        com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity questions = Robolectric.buildActivity(com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity.class)).setup().get();
        questions.findViewById(R.id.btNextQuestions).performClick();
        android.webkit.WebView optionD = questions.findViewById(R.id.tvAnsFourQuestion);
        // After Next moves to the second question, the fourth option's WebView must not still hold
        // 2/4, the first question's option D. getLastLoadDataWithBaseURL returns the last HTML
        // loaded into that WebView.
        assertFalse(Shadows.shadowOf(optionD).getLastLoadDataWithBaseURL().data.contains("2/4"));
    }

    /** The time running out while the server can't be reached tells the student the answers were not submitted. */
    @Test
    public void answersTheTimeEndCannotSubmitAreToldAsNotSubmitted() throws Exception {
        signIn("9876500003");
        org.json.JSONArray que = new org.json.JSONArray().put(new org.json.JSONObject().put("question_id", "11").put("question_language", "0")
                .put("question", "1/2 + 1/4 = ?").put("option_A", "3/4").put("option_B", "2/6").put("option_C", "1/8").put("option_D", "2/4"));
        SharedPreferenceUtil.putValue("test_questions", new org.json.JSONArray().put(new org.json.JSONObject().put("section_id", 1).put("que", que)).toString());
        SharedPreferenceUtil.putValue("test_duration", "1");
        SharedPreferenceUtil.save();
        Robolectric.buildActivity(com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity.class)).setup();
        StandInServer.stop();
        // With the duration stored as 1 and the server stopped, the main looper's clock is moved
        // on a minute so the screen's timer can run out and its submit fail.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // The toast is read through ShadowToast, and the wait lasts until the latest toast is this
        // message.
        waitFor(() -> "Answers could not be submitted. Please try again.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A premium test stays closed to a student, who may ask the class for access; a test's own grant opens it. */
    @Test
    public void aPremiumTestOpensOnlyOnceTheClassIsGranted() {
        ListView tests = quizTab("9876500003", "5-A");
        row(tests, R.id.tvExamNameTestDesh, "Olympiad mock").findViewById(R.id.btStartTestDesh).performClick();
        TextView start = (TextView) shown(R.id.btStatPop);
        // For a premium test the popup's button reads become premium member instead of start.
        assertEquals(detail.getString(R.string.become_premium_member), start.getText().toString());
        start.performClick();
        // Confirming with the dialog's positive button sends the request; user 3 gets a premium
        // request and no screen is started.
        shown(android.R.id.button1).performClick();
        waitFor(() -> server.find("premium_requests", "user_id", "3") != null);
        assertNull(Shadows.shadowOf(detail).peekNextStartedActivity());

        // grantPremium gives user 3 access to test 1, and the quiz tab is opened again so that its
        // list reloads with the grant.
        server.grantPremium("3", "1");
        row(quizTab("9876500003", "5-A"), R.id.tvExamNameTestDesh, "Olympiad mock").findViewById(R.id.btStartTestDesh).performClick();
        shown(R.id.btStatPop).performClick();
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, RightDrawerActivity.class);
        // The questions given to the student carry no correct_ans field.
        assertFalse(SharedPreferenceUtil.getString("test_questions", "").contains("correct_ans"));
    }

    /** A test not started yet only tells when it starts; a test already given opens its result, not the questions. */
    @Test
    public void anUpcomingTestWaitsAndAGivenTestOpensItsResult() {
        // The attempt is seeded before the quiz tab loads, so the tab lists the Fractions quiz as
        // already given.
        givenFractionsAttempt();
        ListView tests = quizTab("9876500003", "5-A");

        row(tests, R.id.tvExamNameTestDesh, "Shapes revision").findViewById(R.id.btStartTestDesh).performClick();
        shown(R.id.btStatPop).performClick();
        // The upcoming test's start shows a toast that begins with the start-time text and starts
        // nothing.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith(detail.getString(R.string.your_tests_will_start_at)));
        assertNull(Shadows.shadowOf(detail).peekNextStartedActivity());

        row(tests, R.id.tvExamNameTestDesh, "Fractions quiz").findViewById(R.id.btStartTestDesh).performClick();
        // The Fractions quiz, already given, opens the result screen with identifier 1 directly,
        // with no popup in between.
        Intent result = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(OldFragmentHelperActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("identifier", -1));
    }

    /** The teacher who set the test sees the insights: who answered, with the top ranks. */
    @Test
    public void theTeacherSeesTheInsightsOfTheTest() {
        JsonObject given = new JsonObject();
        given.addProperty("test_id", 1);
        given.addProperty("institute_user_id", "103");
        given.addProperty("obtain_mark", 5);
        given.addProperty("in_time", 1);
        given.addProperty("test_duration", "00:04:00");
        // One attempt by the student is seeded before the teacher opens the class's quiz tab.
        server.list("test_attempts").add(given);
        ListView tests = quizTab("9876500002", "5-A");
        row(tests, R.id.tvExamNameTestDesh, "Fractions quiz").findViewById(R.id.btStartTestDesh).performClick();
        // For the teacher who set the test, its start button opens the insights screen instead of
        // the questions.
        OldFragmentHelperActivity insights = next(detail, OldFragmentHelperActivity.class);
        TextView attendees = insights.findViewById(R.id.tvAttAdmin);
        // The attendee count ends with 1, the single seeded attempt.
        waitFor(() -> attendees.getText().toString().endsWith(" 1"));
    }

    /** The Online Test tile lists the tests of the user's classes; the running one is started, answered and submitted, and its result opens. */
    @Test
    public void theOnlineTestTileStartsATestWhoseResultOpens() {
        DashboardActivity dashboard = signIn("9876500003");
        dashboard.dashboardOptionSelection(R.drawable.ic_stopwatch_tool);
        NewQuizListActivity list = next(dashboard, NewQuizListActivity.class);
        assertEquals("Online Tests", list.getSupportActionBar().getTitle().toString());
        RecyclerView rv = list.findViewById(R.id.lvTestDashboard);
        // The wait needs all three tests and at least one drawn row, since the first child row is
        // read next.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3 && rv.getChildCount() > 0);
        assertEquals("Fractions quiz", ((TextView) rv.getChildAt(0).findViewById(R.id.tvExamNameTestDesh)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.btStartTestDesh).performClick();
        shown(R.id.btStatPop).performClick();
        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity questions = next(list, com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity.class);
        questions.findViewById(R.id.tvAnsOneHeaderQuestion).performClick();   // Q11: A (right), the others left
        // Only Q11 is answered; Next is pressed three times to pass all three questions and reach
        // the submit popup.
        for (int i = 0; i < 3; i++) questions.findViewById(R.id.btNextQuestions).performClick();
        shown(R.id.llbtYesSubmit).performClick();
        waitFor(() -> attempt("103") != null && shown(R.id.btResultCom) != null);
        shown(R.id.btResultCom).performClick();
        com.dordazo.classroom.Test.FragmentHelperActivity result = next(questions, com.dordazo.classroom.Test.FragmentHelperActivity.class);
        TextView score = result.findViewById(R.id.tvScoreLeader);
        // The result screen's score reads 2/5, with one answer right and two left unanswered.
        waitFor(() -> score.getText().toString().contains("2/5"));
    }

    /**
     * Signs in the teacher, stores test id 1, and builds the helper activity with identifier. The
     * identifier chooses the fragment placed in frameContainer: 0 gives the admin leaderboard and
     * 2 gives the quiz list's leaderboard, as the two tests below check.
     */
    private com.dordazo.classroom.Test.FragmentHelperActivity leaderboard(int identifier) {
        signIn("9876500002");
        SharedPreferenceUtil.putValue("test_id", "1");
        SharedPreferenceUtil.save();
        return Robolectric.buildActivity(com.dordazo.classroom.Test.FragmentHelperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.dordazo.classroom.Test.FragmentHelperActivity.class).putExtra("identifier", identifier)).setup().get();
    }

    /** No tooltip is stored for the creator's leaderboard (as before the first sync): it opens all the same. */
    @Test
    public void theCreatorsLeaderboardOpensWithNoTooltipStored() {
        com.dordazo.classroom.Test.FragmentHelperActivity board = leaderboard(0);
        assertTrue(board.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof com.dordazo.testAndPaperModule.fragment.AdminLeaderBoardOfQuizFragment);
    }

    /** No tooltip is stored for the quiz list's leaderboard (as before the first sync): it opens all the same. */
    @Test
    public void theQuizListsLeaderboardOpensWithNoTooltipStored() {
        com.dordazo.classroom.Test.FragmentHelperActivity board = leaderboard(2);
        assertTrue(board.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof com.dordazo.testAndPaperModule.fragment.LeaderBoardOfQuizFragment);
    }

    /** The quiz notification's list: a given test opens the leaderboard with the user's score and rank. */
    @Test
    public void aGivenTestOfTheTestListOpensItsLeaderboard() {
        signIn("9876500003");
        JsonObject given = new JsonObject();
        given.addProperty("test_id", 1);
        given.addProperty("institute_user_id", "103");
        given.addProperty("answer", "[]");
        given.addProperty("obtain_mark", 4);
        given.addProperty("correct_ans", 2);
        given.addProperty("in_correct_ans", 0);
        given.addProperty("unattempt", 1);
        given.addProperty("in_time", 1);
        given.addProperty("is_retest", 0);
        given.addProperty("rescore", 0);
        given.addProperty("test_duration", "00:05:00");
        given.add("sections", new com.google.gson.JsonArray());
        // The seeded attempt gives obtain_mark 4, and it has no retest yet, with is_retest and
        // rescore both 0.
        server.list("test_attempts").add(given);
        com.dordazo.testAndPaperModule.activity.TestListActivity list = Robolectric.buildActivity(com.dordazo.testAndPaperModule.activity.TestListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dordazo.testAndPaperModule.activity.TestListActivity.class)).setup().get();
        assertEquals("Online Tests", list.getSupportActionBar().getTitle().toString());
        ListView tests = list.findViewById(R.id.lvTestListDashboard);
        waitFor(() -> tests.getAdapter() != null && tests.getAdapter().getCount() == 3);
        // Laying the list out gives it child rows, so performItemClick can click row 0 as a finger
        // would.
        layout(tests);
        tests.performItemClick(tests.getChildAt(0), 0, 0);
        com.dordazo.classroom.Test.FragmentHelperActivity board = next(list, com.dordazo.classroom.Test.FragmentHelperActivity.class);
        TextView score = board.findViewById(R.id.tvScoreLeader);
        // The leaderboard's score reads 4/5, from the seeded obtain_mark of 4.
        waitFor(() -> score.getText().toString().contains("4/5"));

        // A re-test from the leaderboard, answered and submitted, is kept as the rescore
        board.findViewById(R.id.btRestartLeader).performClick();
        waitFor(() -> Shadows.shadowOf(board).peekNextStartedActivity() != null);
        com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity retest = next(board, com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity.class);
        retest.findViewById(R.id.tvAnsOneHeaderQuestion).performClick();   // Q11: A (right)
        // The submit is called directly instead of going through the submit popup.
        retest.callWebserviceForSubmitAnswer();
        // The test polls given itself, the object it added to the server's list, so the change
        // made by the retest submit shows on it: is_retest becomes 1 and rescore 40.
        waitFor(() -> given.get("is_retest").getAsInt() == 1);
        assertEquals(40, given.get("rescore").getAsInt());
    }

    /** The student's attempt at the Fractions quiz, whose window has closed, so its solutions are open. */
    private void givenAndClosed() {
        // start_offset_minutes of -200 moves the Fractions quiz's window into the past before the
        // attempt is seeded.
        server.find("class_tests", "test_id", "1").addProperty("start_offset_minutes", -200);
        givenFractionsAttempt();
    }

    /** The student's attempt at the Fractions quiz: one question answered, right. */
    private void givenFractionsAttempt() {
        JsonObject given = new JsonObject();
        given.addProperty("test_id", 1);
        given.addProperty("institute_user_id", "103");
        // The answer list records question 11 answered A; obtain_mark 2, correct_ans 1 and
        // unattempt 2 go with it.
        given.addProperty("answer", "[{\"question_id\":\"11\",\"user_ans\":\"A\"}]");
        given.addProperty("obtain_mark", 2);
        given.addProperty("correct_ans", 1);
        given.addProperty("in_correct_ans", 0);
        given.addProperty("unattempt", 2);
        given.addProperty("in_time", 1);
        given.addProperty("is_retest", 0);
        given.addProperty("rescore", 0);
        given.addProperty("test_duration", "00:03:00");
        given.add("sections", new com.google.gson.JsonArray());
        server.list("test_attempts").add(given);
    }

    /** Next, tapped on the solutions of a given test before they have come, leaves them as it does after the last one. */
    @Test
    public void nextBeforeTheSolutionsHaveComeLeavesThem() {
        givenAndClosed();
        ListView tests = quizTab("9876500003", "5-A");
        row(tests, R.id.tvExamNameTestDesh, "Fractions quiz").findViewById(R.id.btStartTestDesh).performClick();
        OldFragmentHelperActivity board = next(detail, OldFragmentHelperActivity.class);
        // The solutions button is enabled only once the result has loaded.
        waitFor(() -> board.findViewById(R.id.btSolutionLeader).isEnabled());
        board.findViewById(R.id.btSolutionLeader).performClick();
        // Pending transactions are run so the solutions fragment is in place, and Next is tapped
        // on it before the solutions' answer has come.
        board.getSupportFragmentManager().executePendingTransactions();
        board.findViewById(R.id.btNextSolution).performClick();
        idle();
        // The back stack ends empty, as it does after the last solution.
        assertEquals(0, board.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The solutions of a given test, asked for once the session has expired, come after it is renewed. */
    @Test
    public void theSolutionsComeOnceAnExpiredSessionIsRenewed() {
        givenAndClosed();
        ListView tests = quizTab("9876500003", "5-A");
        row(tests, R.id.tvExamNameTestDesh, "Fractions quiz").findViewById(R.id.btStartTestDesh).performClick();
        OldFragmentHelperActivity board = next(detail, OldFragmentHelperActivity.class);
        waitFor(() -> board.findViewById(R.id.btSolutionLeader).isEnabled());
        // expireTokens makes the current session's token expire, so the solutions request needs a
        // renewed session before the first question shows as Q : 1.
        server.expireTokens();
        board.findViewById(R.id.btSolutionLeader).performClick();
        board.getSupportFragmentManager().executePendingTransactions();
        TextView number = board.findViewById(R.id.tvQueNoSolution);
        waitFor(() -> number.getText().toString().equals("Q : 1"));
    }

    /** The back arrow, tapped while a given paper test's solutions load, leaves them for the result, which stays open once they come. */
    @Test
    public void leavingAPaperTestsSolutionsWhileTheyLoadKeepsTheResultOpen() {
        givenAndClosed();
        // test_view 2 with a test_file turns the Fractions quiz into a paper test, which opens
        // from the Online Test list straight into the result screen.
        server.find("class_tests", "test_id", "1").addProperty("test_view", "2");
        server.find("class_tests", "test_id", "1").addProperty("test_file", "https://api.school-portal.example/uploads/fractions-worksheet.pdf");
        DashboardActivity dashboard = signIn("9876500003");
        dashboard.dashboardOptionSelection(R.drawable.ic_stopwatch_tool);
        NewQuizListActivity list = next(dashboard, NewQuizListActivity.class);
        RecyclerView rv = list.findViewById(R.id.lvTestDashboard);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3 && rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.btStartTestDesh).performClick();
        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        com.dordazo.classroom.Test.FragmentHelperActivity board = next(list, com.dordazo.classroom.Test.FragmentHelperActivity.class);
        waitFor(() -> board.findViewById(R.id.btSolutionLeader).isEnabled());
        java.util.concurrent.atomic.AtomicBoolean came = new java.util.concurrent.atomic.AtomicBoolean();
        // came turns true once a finished request's URL ends in /test_solution. compareAndSet from
        // false keeps it true after that, so later requests cannot reset it.
        com.dordazo.webserviceConstant.MyApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> came.compareAndSet(false, r.getUrl().endsWith("/test_solution")));
        board.findViewById(R.id.btSolutionLeader).performClick();
        board.getSupportFragmentManager().executePendingTransactions();
        // The loading dialog is backed out of, and the helper's back arrow is tapped, both before
        // the solutions' answer comes.
        ShadowDialog.getLatestDialog().onBackPressed();
        board.findViewById(R.id.ivBackTestHelper).performClick();
        board.getSupportFragmentManager().executePendingTransactions();
        waitFor(came::get);
        idle();
        // After the solutions request has finished and the looper is drained, the result's score
        // view is still there.
        assertNotNull(board.findViewById(R.id.tvScoreLeader));
    }
}
