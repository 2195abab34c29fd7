/*
 * Robolectric tests that drive the classroom practice-test flow through real activities, backed by
 * an in-process server whose records the tests read and edit. signIn copies a user record from
 * that server into SharedPreferenceUtil and opens the dashboard. practiceList walks from the
 * dashboard tile through the class list to the practice page, and stores the class screen in the
 * detail field, which next and reopen then start from. waitFor pumps the main looper until a
 * condition holds, so server replies and list adapters settle before any assertion. rows forces a
 * layout so that row views exist for texts, row and text to read.
 */
package com.dordazo.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Classroom: the offline practice tests of a class (list, download, answer, result). */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Created fresh before each test; tests change its records through find so that later screens
     * fetch different data.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Clearing and saving before each test keeps a session stored by an earlier test from
        // reaching the next sign-in.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    private DashboardActivity signIn(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        // Only the user's first institute membership is used; it supplies the role, subrole,
        // institute and institute-user ids, and the token is issued for that institute-user id.
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        // The user ID and the token are each written under two keys; save below must run before
        // the dashboard is created so its preference reads see them.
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
        DashboardActivity dashboard = open(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1));
        // Waits until the dashboard's RecyclerView has an adapter, so that a later
        // dashboardOptionSelection call acts on a built dashboard.
        waitFor(() -> dashboard.findViewById(R.id.rvDashboard) != null && ((androidx.recyclerview.widget.RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter() != null);
        return dashboard;
    }

    /**
     * Runs at most 200 rounds, each advancing the main looper by 50 ms and then sleeping 50 ms of
     * real time, so the limit is about 10 s on both clocks. The condition is checked before every
     * round, so one that is already true returns without idling, and one still false at the end
     * fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // idleFor only moves the main looper's clock; the real sleep gives work on other
                // threads actual time to finish.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric only records the intent of a started activity and does not launch it, so the
        // test builds the screen itself from that same intent. Reading the intent consumes it, so
        // each call sees the next one.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static List<View> rows(AbsListView list) {
        // A ListView has no child views until it is measured and laid out; a width of exactly 1080
        // and a height of at most 20000 px give every row that fits a view. Rows beyond 20000 px
        // would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> texts(AbsListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Every row must hold a TextView with this id, or the lookup throws.
        for (View row : rows(list)) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * Rows are looked up again on each call because the adapter may rebuild them; the first row
     * whose test name matches exactly is returned.
     */
    private static View row(AbsListView list, String name) {
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(R.id.tvPracticeTestName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first through each fragment's child manager and returns the first instance of
     * the type, or null if there is none.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Set by practiceList and replaced by reopen; next(detail, …) relies on it holding the latest
     * class screen.
     */
    private ClassRoomDetaiilActivity detail;

    /** Classroom tile, the class of the list, then its practice page (the tests the server listed). */
    private ListView practiceList(String mobile, String className) {
        DashboardActivity dashboard = signIn(mobile);
        dashboard.dashboardOptionSelection(R.drawable.ic_user_class);
        ClassRoomActivity home = next(dashboard, ClassRoomActivity.class);
        BooleanSupplier listed = () -> {
            // Reads the first child fragment of the static classroom fragment; its view may still
            // be null while the tab is being built.
            View tab = ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments().get(0).getView();
            ListView classes = tab == null ? null : tab.findViewById(R.id.list_youtab);
            return classes != null && classes.getAdapter() != null && texts(classes, R.id.tvClassRoomName).contains(className);
        };
        waitFor(listed);
        ListView classes = ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_youtab);
        for (View row : rows(classes)) {
            // Every row whose class name matches is clicked, so two rows with the same name would
            // both be clicked.
            if (text(row, R.id.tvClassRoomName).equals(className)) row.findViewById(R.id.fl_main_content_layout).performClick();
        }
        detail = next(home, ClassRoomDetaiilActivity.class);
        // The practice page may be nested inside other fragments, which is why the recursive
        // search is used.
        PracticeModuleFragment practice = fragment(detail.getSupportFragmentManager(), PracticeModuleFragment.class);
        assertNotNull("no practice page", practice);
        ListView list = practice.getView().findViewById(R.id.lvtestdeshboard);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Downloads the test of the row (its DOWNLOAD icon) and waits for the unpacked package. */
    private static void download(ListView list, String name) {
        // The row is looked up again on each poll, since the list may redraw while the package
        // unpacks and the label moves from DOWNLOAD to START.
        row(list, name).findViewById(R.id.tvPracticeICON).performClick();
        waitFor(() -> text(row(list, name), R.id.tvPracticeICON).equals("START"));
    }

    private static void answer(PracticeDrawerActivity test, String option) {
        RadioGroup options = test.findViewById(R.id.rgPracticeOptions);
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton rb = (RadioButton) options.getChildAt(i);
            // If no option's label matches, nothing is clicked; idling afterwards lets the click's
            // posted work update the answer status.
            if (rb.getText().toString().equals(option)) rb.performClick();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aStudentDownloadsAPracticeTestAnswersItAndSeesTheResult() {
        ListView list = practiceList("9876500003", "5-A");
        // The expected order is the order in which the server lists the tests.
        assertEquals(List.of("Fractions", "Plants and Animals", "Olympiad Challenge"), texts(list, R.id.tvPracticeTestName));
        assertEquals("3 questions", text(row(list, "Fractions"), R.id.tvPracticeTotalQuestion));
        assertEquals("DOWNLOAD", text(row(list, "Fractions"), R.id.tvPracticeICON));

        download(list, "Fractions");
        // The same icon, which now reads START, opens the test instead of downloading it.
        row(list, "Fractions").findViewById(R.id.tvPracticeICON).performClick();
        PracticeDrawerActivity test = next(detail, PracticeDrawerActivity.class);
        assertEquals("Question 1 of 3", shown(test, R.id.tvPracticeQuestionNo));
        assertEquals("What is 1/2 + 1/4?", shown(test, R.id.tvPracticeQuestion));
        // Lets 6.5 s of looper time pass on the first question before it is answered.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        answer(test, "3/4");
        assertEquals("Right answer", shown(test, R.id.tvPracticeAnswerStatus));

        // the drawer's question numbers lead to the next question
        AbsListView numbers = test.findViewById(R.id.drawer_list_right);
        View second = rows(numbers).get(1);
        // Position 1 and id 1 select the second question number in the drawer.
        numbers.performItemClick(second, 1, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Which fraction is the largest?", shown(test, R.id.tvPracticeQuestion));
        answer(test, "1/3");
        assertEquals("Wrong answer. Correct answer: 1/2", shown(test, R.id.tvPracticeAnswerStatus));

        // Leaving after giving answers leads on to the result screen; compare the premium test,
        // where leaving without an answer starts nothing.
        test.onBackPressed();
        Result result = next(test, Result.class);
        assertEquals("Fractions", shown(result, R.id.tvResultName));
        assertEquals("1 Right", shown(result, R.id.tvResultRight));
        assertEquals("1 Wrong", shown(result, R.id.tvResultWrong));
        // The answered count: one right answer plus one wrong answer gives 2.
        assertEquals("2", shown(result, R.id.tvResultAns));
        assertEquals("3.0 s/question", shown(result, R.id.tvResultAvg));
        result.findViewById(R.id.btExit).performClick();
        waitFor(result::isFinishing);
    }

    /** Emptying the practice page's search box lists every test again. */
    @Test
    public void clearingTheSearchListsEveryTestAgain() {
        ListView list = practiceList("9876500003", "5-A");
        EditText search = fragment(detail.getSupportFragmentManager(), PracticeModuleFragment.class).getView().findViewById(R.id.et_search);
        // Setting the text runs the filter, and idling applies it; "frac" matches only
        // "Fractions".
        search.setText("frac");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Fractions"), texts(list, R.id.tvPracticeTestName));
        search.setText("");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Fractions", "Plants and Animals", "Olympiad Challenge"), texts(list, R.id.tvPracticeTestName));
    }

    /** The class screen opened again as the list's row opened it (the practice page asks the server again). */
    private ListView reopen() {
        // A new activity built from the same intent replaces detail, so its practice page asks the
        // server for the list again.
        detail = open(ClassRoomDetaiilActivity.class, detail.getIntent());
        ListView list = fragment(detail.getSupportFragmentManager(), PracticeModuleFragment.class).getView().findViewById(R.id.lvtestdeshboard);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void aNewVersionOfATestIsFetchedAgainAndKeepsTheAnswersGiven() {
        ListView list = practiceList("9876500003", "5-A");
        download(list, "Fractions");
        row(list, "Fractions").findViewById(R.id.tvPracticeICON).performClick();
        PracticeDrawerActivity test = next(detail, PracticeDrawerActivity.class);
        answer(test, "3/4");
        test.onBackPressed();

        // Raising the version of the test with id "1" on the server is what makes the reopened row
        // offer UPDATE.
        server.find("practice_tests", "practice_test_id", "1").addProperty("test_version", "3");
        list = reopen();
        View fractions = row(list, "Fractions");
        // One of the three questions was answered before the update, and 1 / 3 gives 33.33 %.
        assertEquals("33.33 % solved", text(fractions, R.id.tvPracticeSolved));
        assertEquals("UPDATE", text(fractions, R.id.tvPracticeICON));

        fractions.findViewById(R.id.tvPracticeICON).performClick();
        // list was reassigned above, so the lambda captures this effectively final copy.
        ListView updated = list;
        waitFor(() -> text(row(updated, "Fractions"), R.id.tvPracticeICON).equals("START"));
        row(list, "Fractions").findViewById(R.id.tvPracticeICON).performClick();
        // the answer given before the update is kept: the test opens at the first question still open
        test = next(detail, PracticeDrawerActivity.class);
        // Question 1 was answered before the update, so the test opens at question 2.
        assertEquals("Question 2 of 3", shown(test, R.id.tvPracticeQuestionNo));
    }

    @Test
    public void aPremiumTestStaysClosedAndLeavingWithoutAnAnswerShowsNoResult() {
        ListView list = practiceList("9876500003", "5-A");
        assertEquals(View.VISIBLE, row(list, "Olympiad Challenge").findViewById(R.id.tvPracticePremium).getVisibility());
        assertEquals(View.GONE, row(list, "Fractions").findViewById(R.id.tvPracticePremium).getVisibility());
        row(list, "Olympiad Challenge").findViewById(R.id.tvPracticeICON).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the shown dialog (a loading dialog of the list may have come after it)
        Dialog premium = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && !(d instanceof ProgressDialog)).reduce((a, b) -> b).orElseThrow();
        assertEquals("Join as a premium member to open this test.", ((TextView) premium.findViewById(android.R.id.message)).getText().toString());
        // The premium test was not downloaded, so its label still reads DOWNLOAD.
        assertEquals("DOWNLOAD", text(row(list, "Olympiad Challenge"), R.id.tvPracticeICON));

        download(list, "Plants and Animals");
        row(list, "Plants and Animals").findViewById(R.id.tvPracticeICON).performClick();
        PracticeDrawerActivity test = next(detail, PracticeDrawerActivity.class);
        test.onBackPressed();
        // No answer was given, so the back press finishes the test without starting a result
        // screen.
        assertTrue(test.isFinishing());
        assertNull(Shadows.shadowOf(test).getNextStartedActivity());
    }

    @Test
    public void aClassWithoutTestsListsNoneAndARefusedListKeepsTheStoredOne() {
        // A different user whose class has no tests, so the adapter exists but holds zero rows.
        ListView none = practiceList("9876500002", "Science Club");
        assertEquals(0, none.getAdapter().getCount());

        ListView list = practiceList("9876500003", "5-A");
        assertEquals(3, list.getAdapter().getCount());
        // the student moves to 8-B, so the server refuses the list of 5-A (status 1): the tests stored at the last
        // answer are still shown
        server.find("users", "mobile", "9876500003").getAsJsonArray("institutes").get(0).getAsJsonObject().addProperty("class_id", 2);
        // reopen reuses the 5-A intent, so the practice page asks for the 5-A list again after the
        // class change.
        ListView stored = reopen();
        assertEquals(List.of("Fractions", "Plants and Animals", "Olympiad Challenge"), texts(stored, R.id.tvPracticeTestName));
    }
}
