/*
 * Robolectric tests walk the classroom feature from the dashboard's Classroom tile through
 * listing, creating, joining (free and paid) and searching classes. They also cover the class
 * detail tabs, the discussion feed with likes, views, shares and posts, member admin, and
 * discussion details. signIn writes the session stored for a seeded mobile number and opens the
 * dashboard, and classroomHome then opens the classroom screen. The tab lists are reached through
 * the static ClassRoomFragment.classRoomFragment and its child fragments. Screens are chained with
 * next, which opens whatever the previous screen started, and waitFor advances the main looper
 * while request threads run. Assertions read both the rendered rows and the server's stored JSON
 * tables.
 */
package com.dordazo.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.discussionModule.AddDiscussion;
import com.dordazo.discussionModule.MemberListActivity;
import com.dordazo.services.UploadDiscussionFileService;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Classroom: classroom home, create a class; my classes, open one; browse and join; class detail tabs; discussion
 * feed; post a discussion; members; discussion detail; watchlisted discussions.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    /**
     * Created fresh for each test. Tests edit its tables directly to seed data before the app
     * reads them, and query them afterwards.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // the like sound (res/raw) plays through MediaPlayer, which needs to know the media under Robolectric
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        // Clears the preferences so that each signIn writes its session into an empty store.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /** Signs the seeded user in as the login stores it and opens the dashboard, which fetches the institute and rights. */
    private DashboardActivity signIn(String mobile) {
        // Finds the user by mobile and uses the first entry of its institutes array. The role,
        // subrole, institute and the token's institute user id all come from that entry, so a user
        // with several institutes is signed in to the first one.
        JsonObject user = server.find("users", "mobile", mobile);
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
        // The intent carries IsOfflineDataCalled as 1. The wait ends once the dashboard's
        // rvDashboard exists and has an adapter.
        DashboardActivity dashboard = open(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1));
        waitFor(() -> dashboard.findViewById(R.id.rvDashboard) != null && ((androidx.recyclerview.widget.RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter() != null);
        // the offline directory download the dashboard started after sign-in is not needed here
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        return dashboard;
    }

    /**
     * Runs up to 200 rounds of 50 ms of virtual looper time plus 50 ms of real sleep, about 10
     * seconds in all. It then asserts the condition one last time, failing with "timed out".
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

    /**
     * Runs the tasks already due on the main looper without moving its clock forward, unlike the
     * idleFor in waitFor.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, opened as the app opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent and removes it from the queue, then asserts that it
        // targets the expected class. It opens that activity with the same intent, so the extras
        // reach it.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The rows a list shows (laid out as on a screen). */
    private static List<View> rows(ListView list) {
        // Measures at an exact width of 1080 and up to 20000 tall, then lays out at that size. The
        // ListView therefore builds a child for every item that fits in 20000 pixels, not only the
        // first screenful. The rows are returned in display order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The rows a list draws where its screen lays it out. */
    private static List<View> shown(ListView list) {
        // Only runs the looper and reads the current children. The rows returned are the ones at
        // the list's own layout and scroll position, for example after setSelection, instead of
        // the tall layout that rows forces.
        idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** A finger's tap on the middle of a view of a list row: the touch goes to whatever the row has at that point. */
    private static void tap(View row, View view) {
        // Starts at the centre of view in its own coordinates and adds each ancestor's left and
        // top until it reaches row. For example, a 40 by 40 icon at left 900 and top 20, inside a
        // child at top 100, gives (920, 140). view must be nested inside row.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up event at the same point, 50 ms apart, go through the row's own touch
        // dispatch. Whichever child lies under that point receives the click.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Collects the given text view of each laid-out row, skipping rows that lack it and rows where
     * it is not VISIBLE.
     */
    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView t = row.findViewById(id);
            if (t != null && t.getVisibility() == View.VISIBLE) texts.add(t.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first laid-out row whose given text view equals text exactly, whatever its
     * visibility. It fails if there is no such row.
     */
    private static View row(ListView list, int id, String text) {
        for (View row : rows(list)) {
            TextView t = row.findViewById(id);
            if (t != null && t.getText().toString().equals(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** The Classroom tile of the dashboard opens the classroom home; its first tab lists the user's classes. */
    private ClassRoomActivity classroomHome(String mobile) {
        // Picks the dashboard option for the ic_user_class drawable and opens the
        // ClassRoomActivity it started. It then waits until my classes has at least one row.
        DashboardActivity dashboard = signIn(mobile);
        dashboard.dashboardOptionSelection(R.drawable.ic_user_class);
        ClassRoomActivity home = next(dashboard, ClassRoomActivity.class);
        waitFor(() -> myClasses(home).getAdapter() != null && myClasses(home).getAdapter().getCount() > 0);
        return home;
    }

    private static ListView myClasses(FragmentActivity home) {
        // Treats the first child fragment of the static classroom fragment as the my-classes tab.
        // Until that fragment and its view exist, it returns an empty detached ListView, so
        // waitFor conditions see zero rows instead of throwing.
        View tab = ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments().isEmpty() ? null
                : ((MyClassRoomListTab) ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments().get(0)).getView();
        return tab == null ? new ListView(home) : tab.findViewById(R.id.list_youtab);
    }

    private static ListView otherClasses(FragmentActivity home) {
        // Returns the list of the first ClassRoomListTab child that has a view. Otherwise it
        // returns an empty detached ListView so polling can continue.
        for (androidx.fragment.app.Fragment f : ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof ClassRoomListTab && f.getView() != null) return f.getView().findViewById(R.id.list_classroom);
        }
        return new ListView(home);
    }

    /**
     * Reads the class row from the server's classrooms table on each call, so membership changes
     * made by requests are visible.
     */
    private JsonObject room(int id) {
        return server.find("classrooms", "id", String.valueOf(id));
    }

    /**
     * Returns true when the named JSON array holds value in string form, so a number 3 matches
     * "3". The field must exist and be an array.
     */
    private static boolean has(JsonObject row, String field, String value) {
        for (JsonElement e : row.getAsJsonArray(field)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** A class of the list opened as its row opens it: the detail screen with the discussion and quiz tabs. */
    private ClassRoomDetaiilActivity openClass(ClassRoomActivity home, String name) {
        // The click goes to fl_main_content_layout inside the row, which is the part that opens
        // the class.
        row(myClasses(home), R.id.tvClassRoomName, name).findViewById(R.id.fl_main_content_layout).performClick();
        ClassRoomDetaiilActivity detail = next(home, ClassRoomDetaiilActivity.class);
        idle();
        return detail;
    }

    private static ListView feed(ClassRoomDetaiilActivity detail) {
        return detail.findViewById(R.id.lvDiscussion);
    }

    @Test
    public void theClassroomTileListsMyClassesAndOpensOneWithItsTabs() {
        ClassRoomActivity home = classroomHome("9876500002");
        // the department's default class, the classes the teacher teaches, and the open classes the teacher created
        waitFor(() -> new HashSet<>(texts(myClasses(home), R.id.tvClassRoomName)).containsAll(Set.of("Primary Notice Board", "5-A", "Science Club", "Maths Olympiad")));
        // One member is shown with the singular word "member".
        assertEquals("1 member", ((TextView) row(myClasses(home), R.id.tvClassRoomName, "Science Club").findViewById(R.id.tvClassRoomMember)).getText().toString());
        // the free file of 5-A's store
        assertEquals("1", ((TextView) row(myClasses(home), R.id.tvClassRoomName, "5-A").findViewById(R.id.tvFreeMaterials)).getText().toString());
        // The label is the first child of the count's parent, so this checks that the label and
        // the number sit together.
        assertEquals("Free materials", ((TextView) ((android.view.ViewGroup) row(myClasses(home), R.id.tvClassRoomName, "5-A").findViewById(R.id.tvFreeMaterials).getParent()).getChildAt(0)).getText().toString());

        ClassRoomDetaiilActivity detail = openClass(home, "5-A");
        assertEquals("5-A", ((TextView) detail.findViewById(R.id.tvClassRoomDetailTitle)).getText().toString());
        ViewPager tabs = detail.findViewById(R.id.pager_class_detail);
        assertEquals(4, tabs.getAdapter().getCount()); // discussion, quiz, library, practice
    }

    @Test
    public void theClassDetailTabsShowTheirWordsInOrderAndOpenTheirPages() {
        // Matches from every tab collect in shown. After tab i, the list must hold exactly i + 1
        // views, so a tab with no word or with two fails. shown.get(2) is then the Library word.
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500002"), "5-A");
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) detail.findViewById(R.id.tabs_classroom_detail)).getChildAt(0);
        String[] words = {"Discussion", "Tests", "Library", "Practice"};
        ArrayList<View> shown = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            row.getChildAt(i).findViewsWithText(shown, words[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(words[i] + " on tab " + i, i + 1, shown.size());
        }
        // Tapping the Library word must switch the pager to page 2.
        tap(row, shown.get(2));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager_class_detail)).getCurrentItem());
    }

    @Test
    public void aTeacherCreatesAClassThatThenShowsInMyClasses() {
        ClassRoomActivity home = classroomHome("9876500002");
        home.findViewById(R.id.fBtnCreate).performClick();
        CreateClassRoomActivity form = next(home, CreateClassRoomActivity.class);

        // An empty name sets an inline error and sends nothing.
        form.findViewById(R.id.btnCreateClass).performClick();
        assertEquals(form.getString(R.string.msg_enter_class_name), ((EditText) form.findViewById(R.id.etClassName)).getError().toString());

        ((EditText) form.findViewById(R.id.etClassName)).setText("science club");
        // The toast count is taken before the click, so the wait ends only on a new toast. The
        // lowercase "science club" is refused as an existing class name, and the form stays open.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.btnCreateClass).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("A class named science club already exists.", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.etClassName)).setText("Chess Circle");
        ((EditText) form.findViewById(R.id.etClassDesc)).setText("Openings and endgames");
        form.findViewById(R.id.btnCreateClass).performClick();
        waitFor(form::isFinishing);
        JsonObject created = server.find("classrooms", "name", "Chess Circle");
        assertEquals("Openings and endgames", StandInServer.text(created, "description"));
        // created_by must be this teacher's user id, 2.
        assertEquals("2", StandInServer.text(created, "created_by"));

        // A second sign-in opens a new classroom home, which fetches the list again, now including
        // the new class.
        ClassRoomActivity again = classroomHome("9876500002");
        assertTrue(texts(myClasses(again), R.id.tvClassRoomName).contains("Chess Circle"));
    }

    @Test
    public void aStudentBrowsesOtherClassesAndJoinsOne() {
        ClassRoomActivity home = classroomHome("9876500003");
        // The student's own classes are listed in this order. The other-classes tab holds the two
        // classes not yet joined.
        assertEquals(List.of("Primary Notice Board", "5-A"), texts(myClasses(home), R.id.tvClassRoomName));
        waitFor(() -> otherClasses(home).getAdapter() != null && otherClasses(home).getAdapter().getCount() == 2);
        otherClasses(home).setSelection(1);  // scrolled to, below the paid Science Club
        // shown reads the rows at the scrolled position, so after setSelection(1) the first
        // visible child is the second class.
        View olympiad = shown(otherClasses(home)).get(0);
        assertEquals("Maths Olympiad", ((TextView) olympiad.findViewById(R.id.tvClassRoomName)).getText().toString());

        // The join button is tapped by its position in the row. The positive button of the
        // confirmation dialog sends the join.
        tap(olympiad, olympiad.findViewById(R.id.btn_join_class));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both user 3 in room 4's members and the detail screen being started. peek
        // leaves that intent for next to take.
        waitFor(() -> has(room(4), "members", "3") && Shadows.shadowOf(home).peekNextStartedActivity() != null);
        ClassRoomDetaiilActivity detail = next(home, ClassRoomDetaiilActivity.class);
        assertEquals("Maths Olympiad", ((TextView) detail.findViewById(R.id.tvClassRoomDetailTitle)).getText().toString());
        // After the join, the joinable list drops to one class.
        waitFor(() -> otherClasses(home).getAdapter().getCount() == 1);
    }

    /** A paid class shows its price; paying takes nothing, and the join is refused until a test's own grant stands for the payment. */
    @Test
    public void aPaidClassIsJoinedOnlyOnceGranted() {
        ClassRoomActivity home = classroomHome("9876500003");
        waitFor(() -> otherClasses(home).getAdapter() != null && otherClasses(home).getAdapter().getCount() == 2);
        row(otherClasses(home), R.id.tvClassRoomName, "Science Club").findViewById(R.id.btn_join_class).performClick();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("500 Rs.", ((TextView) pay.findViewById(R.id.tvClassRoomPrice)).getText().toString());
        assertEquals("6 months duration ", ((TextView) pay.findViewById(R.id.tvClassRoomDuration)).getText().toString());
        // Paying only closes the price dialog; no membership is written.
        pay.findViewById(R.id.tvPayClass).performClick();
        idle();
        assertFalse(pay.isShowing());
        assertFalse(has(room(3), "members", "3"));

        // a payment result handed back as a payment screen would: the server still refuses until granted
        ClassRoomListTab tab = null;
        // Keeps the last ClassRoomListTab among the child fragments. The result's amount 500 and
        // its period of 0 years, 6 months and 0 days match the price dialog, and response_code is
        // 0.
        for (androidx.fragment.app.Fragment f : ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments()) if (f instanceof ClassRoomListTab) tab = (ClassRoomListTab) f;
        Intent paid = new Intent().putExtra("PaymentResponse", "{\"response_code\":\"0\"}").putExtra("classId", "3").putExtra("className", "Science Club")
                .putExtra("amount", "500").putExtra("year", "0").putExtra("month", "6").putExtra("day", "0");
        // Called directly with PAYMENT_REQUEST_CODE. The first delivery is refused with the
        // paid-class toast. After grantPremium for room 3 and user 3, the same result joins the
        // user and records them under joined.
        tab.onActivityResult(ClassRoomListTab.PAYMENT_REQUEST_CODE, Activity.RESULT_OK, paid);
        waitFor(() -> "This class is paid: please pay to join.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(has(room(3), "members", "3"));
        server.grantPremium("3", "3");
        tab.onActivityResult(ClassRoomListTab.PAYMENT_REQUEST_CODE, Activity.RESULT_OK, paid);
        waitFor(() -> has(room(3), "members", "3"));
        assertTrue(room(3).getAsJsonObject("joined").has("3"));
    }

    /** The class search finds, of the classes still to join, those whose name holds what was typed. */
    @Test
    public void aStudentSearchesTheClassesToJoinByName() {
        ClassRoomActivity home = classroomHome("9876500003");
        waitFor(() -> otherClasses(home).getAdapter() != null && otherClasses(home).getAdapter().getCount() == 2);
        home.findViewById(R.id.ivSearchClass).performClick();
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_search_ClassRoom)).setText("olympiad");
        // The search button sends the typed text. The lowercase "olympiad" must still find the
        // capitalised class name.
        search.findViewById(R.id.btn_search_classroom).performClick();
        waitFor(() -> texts(otherClasses(home), R.id.tvClassRoomName).equals(List.of("Maths Olympiad")));
    }

    /** Typing in the search's class name filters the classes to join by name, before any join, each row whole. */
    @Test
    public void typingAClassNameFiltersTheClassesToJoin() {
        ClassRoomActivity home = classroomHome("9876500003");
        waitFor(() -> otherClasses(home).getAdapter() != null && otherClasses(home).getAdapter().getCount() == 2);
        home.findViewById(R.id.ivSearchClass).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_search_ClassRoom)).setText("olymp");
        idle();
        assertEquals(List.of("Maths Olympiad"), texts(otherClasses(home), R.id.tvClassRoomName));
        // The filtered row still binds every field (member count, owner, location and test
        // material count), not just the name.
        View olympiad = rows(otherClasses(home)).get(0);
        assertEquals("1 member", ((TextView) olympiad.findViewById(R.id.tvClassRoomMember)).getText().toString());
        assertEquals("Rahul Mehta", ((TextView) olympiad.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Pune", ((TextView) olympiad.findViewById(R.id.tvUserLocation)).getText().toString());
        assertEquals("0", ((TextView) olympiad.findViewById(R.id.tvTestMaterial)).getText().toString());
    }

    /** Deleting the typed class name shows every class to join again. */
    @Test
    public void clearingTheTypedClassNameShowsEveryClassToJoinAgain() {
        ClassRoomActivity home = classroomHome("9876500003");
        waitFor(() -> otherClasses(home).getAdapter() != null && otherClasses(home).getAdapter().getCount() == 2);
        home.findViewById(R.id.ivSearchClass).performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_search_ClassRoom);
        name.setText("olymp");
        idle();
        // Going from "olymp" back to empty text must restore both classes.
        name.setText("");
        idle();
        assertEquals(2, texts(otherClasses(home), R.id.tvClassRoomName).size());
    }

    /** A class list that fails (the server errs) hides its spinner, and once a failed pull has its answer a later pull loads the list. */
    @Test
    public void aFailedClassListHidesTheSpinnerAndALaterPullLoadsIt() throws Exception {
        DashboardActivity dashboard = signIn("9876500002");
        server.list("default_classes").add(com.google.gson.JsonNull.INSTANCE);  // a row the server can't read: it errs
        dashboard.dashboardOptionSelection(R.drawable.ic_user_class);
        ClassRoomActivity home = next(dashboard, ClassRoomActivity.class);
        MyClassRoomListTab tab = (MyClassRoomListTab) ClassRoomFragment.classRoomFragment.getChildFragmentManager().getFragments().get(0);
        // The failed load must still hide pbLoading. isShown is false when the view or any parent
        // is not visible.
        waitFor(() -> !tab.getView().findViewById(R.id.pbLoading).isShown());

        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // and called directly, the same call that a pull gesture triggers.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(tab.getView().findViewById(R.id.swipeRefreshLayout_you_tab));
        pull.onRefresh();
        // The first pull waits for the tab's IsDoneLoading flag. Only after the bad row is removed
        // does the second pull load the list.
        waitFor(() -> tab.IsDoneLoading);
        server.list("default_classes").remove(com.google.gson.JsonNull.INSTANCE);
        pull.onRefresh();
        waitFor(() -> texts(myClasses(home), R.id.tvClassRoomName).contains("5-A"));
    }

    /** With no rights record stored (a rights refresh that brought none), my classes still list. */
    @Test
    public void myClassesListWithNoRightsStored() {
        DashboardActivity dashboard = signIn("9876500002");
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Any open transaction is committed first, because Realm's beginTransaction throws if one
        // is already open on this thread. Then every stored RightsResponseObj is deleted.
        if (realm.isInTransaction()) realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(com.dordazo.DataUtils.RightsResponseObj.class);
        realm.commitTransaction();
        dashboard.dashboardOptionSelection(R.drawable.ic_user_class);
        ClassRoomActivity home = next(dashboard, ClassRoomActivity.class);
        waitFor(() -> texts(myClasses(home), R.id.tvClassRoomName).contains("5-A"));
    }

    @Test
    public void aMemberReadsLikesAndWatchlistsTheClassDiscussions() {
        // Adds an image attachment to discussion 1 on the server before the feed loads, so the
        // first row has a picture to preview.
        server.find("class_discussions", "did", "1").getAsJsonArray("attachements").add(new com.google.gson.JsonParser().parse(
                "{\"file_name_display\": \"board.png\", \"attachment_type\": \"images\", \"thumb_url\": \"https://api.school-portal.example/uploads/slider-1.png\"}"));
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500003"), "5-A");
        waitFor(() -> feed(detail).getAdapter() != null && feed(detail).getAdapter().getCount() > 0);
        idle();
        // the feed takes the room of its page, not a strip of it
        assertTrue(feed(detail).getHeight() > ((View) feed(detail).getParent().getParent()).getHeight() / 2);
        waitFor(() -> feed(detail).getAdapter() != null && !texts(feed(detail), R.id.tvTitle).isEmpty());
        // The feed holds exactly one discussion title, and the first row shows its poster's name.
        assertEquals(List.of("Welcome to 5-A"), texts(feed(detail), R.id.tvTitle));
        assertEquals("Rahul Mehta", ((TextView) rows(feed(detail)).get(0).findViewById(R.id.tvTopicBy)).getText().toString());

        // shown gives the row at its real layout, where isShown reflects what is actually visible.
        View welcomeRow = shown(feed(detail)).get(0);
        // its picture is previewed without the file-name row
        assertTrue(welcomeRow.findViewById(R.id.ivElementAttachmentListItemPicture).isShown() && !welcomeRow.findViewById(R.id.tvElementAttachmentListItemName).isShown());
        // its view count says what it counts
        ArrayList<View> views = new ArrayList<>();
        welcomeRow.findViewsWithText(views, "Views", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(views.stream().anyMatch(View::isShown));
        // The like icon is tapped by its position. Institute user 103 must then appear in the
        // discussion's likes.
        tap(welcomeRow, welcomeRow.findViewById(R.id.ivElementDiscussionListItemLike));
        JsonObject welcome = server.find("class_discussions", "did", "1");
        waitFor(() -> has(welcome, "likes", "103"));
    }

    /** The poster taps the row's Views word and sees who opened the discussion. */
    @Test
    public void thePosterSeesWhoViewedADiscussion() {
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500002"), "5-A");
        waitFor(() -> feed(detail).getAdapter() != null && !texts(feed(detail), R.id.tvTitle).isEmpty());
        // As the poster, tapping the first matching Views text opens AudienceVisit. It must list
        // exactly one viewer name in text1 rows.
        View row = shown(feed(detail)).get(0);
        ArrayList<View> words = new ArrayList<>();
        row.findViewsWithText(words, "Views", View.FIND_VIEWS_WITH_TEXT);
        tap(row, words.get(0));
        com.dordazo.calenderModule.AudienceVisit viewers = next(detail, com.dordazo.calenderModule.AudienceVisit.class);
        waitFor(() -> texts(viewers.findViewById(R.id.lvAudienceVisit), android.R.id.text1).equals(List.of("Priya Sharma")));
    }

    /** A member likes a discussion, taps the row's Likes word and is listed among who liked it. */
    @Test
    public void theLikersListShowsWhoLikedADiscussion() {
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500002"), "5-A");
        waitFor(() -> feed(detail).getAdapter() != null && !texts(feed(detail), R.id.tvTitle).isEmpty());
        View row = shown(feed(detail)).get(0);
        // The teacher likes first, which puts 102 in likes, and then taps the Likes text. The
        // likers list then holds just this user.
        tap(row, row.findViewById(R.id.ivElementDiscussionListItemLike));
        waitFor(() -> has(server.find("class_discussions", "did", "1"), "likes", "102"));
        tap(row, row.findViewById(R.id.tvElementDiscussionListItemLike));
        com.dordazo.calenderModule.AudienceVisit likers = next(detail, com.dordazo.calenderModule.AudienceVisit.class);
        waitFor(() -> texts(likers.findViewById(R.id.lvAudienceVisit), android.R.id.text1).equals(List.of("Rahul Mehta")));
    }

    /** A discussion shared from the class feed hands the chooser its picture through the app's FileProvider, which the receiving app can read. */
    @Test
    public void aSharedDiscussionsPictureCanBeReadByTheReceivingApp() throws Exception {
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500002"), "5-A");
        waitFor(() -> feed(detail).getAdapter() != null && !texts(feed(detail), R.id.tvTitle).isEmpty());
        View row = shown(feed(detail)).get(0);
        // The share tap starts a chooser. The intent wrapped under EXTRA_INTENT carries the
        // picture's uri in EXTRA_STREAM, which must use the content scheme and open through the
        // content resolver.
        tap(row, row.findViewById(R.id.ivShare));
        Intent share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        try (java.io.InputStream in = detail.getContentResolver().openInputStream(picture)) {
            assertEquals(0xFF, in.read()); // a JPEG
        }
    }

    /** The file picker the screen started hands back one file of that name. */
    private static void pick(Activity screen, String key, String name) throws Exception {
        // Writes three bytes to a cache file with that name and takes the intent the screen
        // started for a result. It hands back a list holding the file's path under the given key.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(key, new ArrayList<>(List.of(file.getPath()))));
    }

    @Test
    public void aPostedDiscussionIsUploadedAndShowsInTheFeed() throws Exception {
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500003"), "5-A");
        waitFor(() -> feed(detail).getAdapter() != null && !texts(feed(detail), R.id.tvTitle).isEmpty());
        detail.findViewById(R.id.btnStartNewDiscussion).performClick();
        AddDiscussion add = next(detail, AddDiscussion.class);

        // Posting with no title sets the title error instead of starting an upload.
        add.findViewById(R.id.btnPostDiscussion).performClick();
        assertEquals(add.getString(R.string.msg_enter_discussion_title), ((EditText) add.findViewById(R.id.etDiscussionTitle)).getError().toString());

        ((EditText) add.findViewById(R.id.etDiscussionTitle)).setText("Homework doubt");
        ((EditText) add.findViewById(R.id.etDiscussionDesc)).setText("Question 4 of chapter 2?");
        // a picture and a document, each through the file picker, go with the post
        add.findViewById(R.id.btnAttachPicture).performClick();
        pick(add, droidninja.filepicker.FilePickerConst.KEY_SELECTED_MEDIA, "board.png");
        add.findViewById(R.id.btnAttachDocument).performClick();
        pick(add, droidninja.filepicker.FilePickerConst.KEY_SELECTED_DOCS, "chapter2.pdf");
        add.findViewById(R.id.btnPostDiscussion).performClick();
        // Posting starts UploadDiscussionFileService rather than a request. Robolectric does not
        // run started services on its own, so the test builds the service and calls
        // doEditDiscussionUpload with the intent's check flag.
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadDiscussionFileService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildIntentService(UploadDiscussionFileService.class, upload).create().get().doEditDiscussionUpload(RuntimeEnvironment.getApplication(), upload.getBooleanExtra("check", false));
        waitFor(() -> server.find("class_discussions", "c_title", "Homework doubt") != null);
        JsonObject posted = server.find("class_discussions", "c_title", "Homework doubt");
        // The post lands in class 1 from user 3. The attachments keep their picking order: the
        // picture is typed images and the document is typed file.
        assertEquals("1", StandInServer.text(posted, "class_id"));
        assertEquals("3", StandInServer.text(posted, "user_id"));
        JsonElement files = posted.get("attachements");
        assertEquals("board.png images", StandInServer.text(files.getAsJsonArray().get(0).getAsJsonObject(), "file_name_display") + " " + StandInServer.text(files.getAsJsonArray().get(0).getAsJsonObject(), "attachment_type"));
        assertEquals("chapter2.pdf file", StandInServer.text(files.getAsJsonArray().get(1).getAsJsonObject(), "file_name_display") + " " + StandInServer.text(files.getAsJsonArray().get(1).getAsJsonObject(), "attachment_type"));

        // Handing the add screen's result back makes the detail screen reload the feed.
        Shadows.shadowOf(detail).receiveResult(add.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(add).getResultIntent());
        waitFor(() -> texts(feed(detail), R.id.tvTitle).contains("Homework doubt"));
    }

    @Test
    public void membersAreListedAndAnAdminMakesAMemberAdmin() {
        server.find("classrooms", "id", "3").getAsJsonArray("members").add(3);  // before the app reads the class
        // With user 3 added, the member list must reach 2 rows.
        ClassRoomDetaiilActivity detail = openClass(classroomHome("9876500002"), "Science Club");
        detail.findViewById(R.id.tvClassRoomDetailTitle).performClick();
        MemberListActivity members = next(detail, MemberListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = members.findViewById(R.id.rvMemberList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // MakeAdmin is called twice for institute user 103. The first call adds user 3 to the
        // room's admins; the second is answered with an already-admin toast.
        members.MakeAdmin("103", members);
        waitFor(() -> has(room(3), "admins", "3"));
        members.MakeAdmin("103", members);
        waitFor(() -> "Priya Sharma is already an admin.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The member search filters the list the member screen last handed over, not the first one. */
    @Test
    public void theMemberSearchFiltersTheListLastGiven() {
        // The adapter starts with one member, and updateList then hands it two. Filtering "priya"
        // must search the second list and leave 1 item; filtering the first list would leave 0.
        com.dordazo.classroom.model.MemberData rahul = new com.dordazo.classroom.model.MemberData();
        rahul.setStrMemberName("Rahul Mehta");
        com.dordazo.classroom.model.MemberData priya = new com.dordazo.classroom.model.MemberData();
        priya.setStrMemberName("Priya Sharma");
        com.dordazo.classroom.adapter.MemberListAdapterRecycle members = new com.dordazo.classroom.adapter.MemberListAdapterRecycle(
                RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(rahul)), 0, 0);
        members.updateList(new ArrayList<>(List.of(rahul, priya)));
        members.getFilter().filter("priya");
        // The filter result is published asynchronously, so the wait ends once the count leaves 2.
        waitFor(() -> members.getItemCount() != 2);
        assertEquals(1, members.getItemCount());
    }

    @Test
    public void aDiscussionOpensWithItsCommentsAndTakesARatingAndAComment() {
        com.dordazo.discussionModule.DiscussionDetails discussion = openFirstDiscussion("9876500003");
        TextView title = discussion.findViewById(R.id.tvTitle);
        waitFor(() -> "Welcome to 5-A".equals(title.getText().toString()));

        android.widget.RatingBar bar = discussion.findViewById(R.id.rbUserRating);
        // The listener is fired by hand, as if 4 stars were set. It opens a rating dialog whose
        // own bar is set to 4 and submitted, and the rating is stored under user 3 in the
        // discussion's ratings.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4, true);
        android.app.Dialog rating = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.rbRating)).setRating(4);
        rating.findViewById(R.id.btnSubmitRating).performClick();
        JsonObject welcome = server.find("class_discussions", "did", "1");
        waitFor(() -> welcome.getAsJsonObject("ratings").has("3"));
        assertEquals(4, welcome.getAsJsonObject("ratings").get("3").getAsInt());

        discussion.findViewById(R.id.btnAddComment).performClick();
        ClassAddCommentActivity comment = next(discussion, ClassAddCommentActivity.class);
        // An empty comment sets an inline error. The posted text becomes the first comment's
        // ctext.
        comment.findViewById(R.id.btnPostComment).performClick();
        assertEquals(comment.getString(R.string.msg_enter_comment), ((EditText) comment.findViewById(R.id.etComment)).getError().toString());
        ((EditText) comment.findViewById(R.id.etComment)).setText("Thank you, sir");
        comment.findViewById(R.id.btnPostComment).performClick();
        waitFor(comment::isFinishing);
        assertEquals("Thank you, sir", StandInServer.text(welcome.getAsJsonArray("comments").get(0).getAsJsonObject(), "ctext"));
    }

    /** The discussion's watchlist square asks in words, then puts it on the teacher's watchlist. */
    @Test
    public void aDiscussionIsAddedToTheWatchlistFromItsDetails() {
        com.dordazo.discussionModule.DiscussionDetails discussion = openFirstDiscussion("9876500002");
        // The question text is checked before the positive button is pressed. The button adds 102
        // to the discussion's watchers.
        discussion.findViewById(R.id.ivAddToWatchlist).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Add this discussion to your watchlist?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Discussion added to your watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has(server.find("class_discussions", "did", "1"), "watchers", "102"));
    }

    /** Only the poster or an admin of the class may change a discussion: the class teacher deletes one a student may not. */
    @Test
    public void onlyThePosterOrAnAdminMayDeleteADiscussion() throws Exception {
        ClassRoomDetaiilActivity asStudent = openClass(classroomHome("9876500003"), "5-A");
        waitFor(() -> feed(asStudent).getAdapter() != null && !texts(feed(asStudent), R.id.tvTitle).isEmpty());
        // can_edit is read from the feed's JSONObject items: 0 for the student here and 1 for the
        // teacher below.
        assertEquals(0, ((org.json.JSONObject) feed(asStudent).getAdapter().getItem(0)).getInt("can_edit"));

        ClassRoomDetaiilActivity asTeacher = openClass(classroomHome("9876500002"), "5-A");
        waitFor(() -> feed(asTeacher).getAdapter() != null && !texts(feed(asTeacher), R.id.tvTitle).isEmpty());
        assertEquals(1, ((org.json.JSONObject) feed(asTeacher).getAdapter().getItem(0)).getInt("can_edit"));
        com.dordazo.discussionModule.DiscussionClassRoomFragment teacherFeed = null;
        // Searches the child fragments of the detail screen's first fragment for the feed
        // fragment, keeping the last match.
        for (androidx.fragment.app.Fragment f : asTeacher.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof com.dordazo.discussionModule.DiscussionClassRoomFragment) teacherFeed = (com.dordazo.discussionModule.DiscussionClassRoomFragment) f;
        }
        // The teacher's delete of discussion 1 must leave the server row with is_active set to 0.
        teacherFeed.editDiscussion("1");
        waitFor(() -> "0".equals(StandInServer.text(server.find("class_discussions", "did", "1"), "is_active")));
    }

    /** The class discussion watchlist (a page no screen hosts yet), shown on the dashboard: a row opens its discussion. */
    @Test
    public void aRowOfTheDiscussionWatchlistOpensItsDiscussion() {
        // 102 is added to the watchers before sign-in. The watchlist fragment, added straight into
        // the dashboard's content view, then loads one row.
        server.find("class_discussions", "did", "1").getAsJsonArray("watchers").add("102");
        DashboardActivity dashboard = signIn("9876500002");
        com.dordazo.classroom.watchlist.WatchlistDiscussionClassRoom watchlist = new com.dordazo.classroom.watchlist.WatchlistDiscussionClassRoom();
        dashboard.getSupportFragmentManager().beginTransaction().add(android.R.id.content, watchlist).commitNow();
        ListView list = watchlist.getView().findViewById(R.id.lvDiscussion);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Clicking the row must start ClassDiscussionDetailActivity with the discussion id 1 under
        // the ID extra.
        list.performItemClick(rows(list).get(0), 0, 0);
        Intent open = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ClassDiscussionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("ID"));
    }

    /** Opens 5-A's first discussion as the given user. */
    private com.dordazo.discussionModule.DiscussionDetails openFirstDiscussion(String phone) {
        // Clicks the lvCardView card of the first row, which opens the discussion, and opens the
        // DiscussionDetails screen it started.
        ClassRoomDetaiilActivity detail = openClass(classroomHome(phone), "5-A");
        waitFor(() -> feed(detail).getAdapter() != null && !texts(feed(detail), R.id.tvTitle).isEmpty());
        rows(feed(detail)).get(0).findViewById(R.id.lvCardView).performClick();
        return next(detail, com.dordazo.discussionModule.DiscussionDetails.class);
    }
}
