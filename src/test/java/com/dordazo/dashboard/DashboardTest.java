/*
 * Exercises the dashboard under Robolectric against a StandInServer started before each test. Each
 * test writes into SharedPreferenceUtil what sign-in would write, launches DashboardActivity, and
 * waits for asynchronous loads by pumping the main looper. It then inspects views and the intents
 * their clicks start. tiles() walks the two-level tile list (sections, each holding an options
 * list) by creating and binding view holders directly, and keys each tile by label, "#" and
 * section index; names() builds expected keys the same way so the two sets compare directly. The
 * server and token fields are the only state shared between helpers, and preferences are cleared
 * before every test.
 */
package com.dordazo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.GuestUserActivity;
import com.dordazo.activityViews.SettingActivity;
import com.dordazo.attendance.AttendanceHistoryActivity;
import com.dordazo.attendance.AttendanceScannerActivity;
import com.dordazo.calenderModule.AttendanceActivity;
import com.dordazo.classroom.NotificationActivity;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisActivity;
import com.dordazo.canteenmodule.activities.CanteenMenuActivity;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.examSchedulerRevised.activity.ExamResultReportCardActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultSubjectWiseSummeryActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleListActivity;
import com.dordazo.expenseModule.activity.ExpenseVoucherListActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsLeaveManagementDashboardActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsMyLeaveActivity;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.HomeWorkModule.activities.AddHomeWorkActivity;
import com.dordazo.inquiryModule.activity.InquiryDashboardActivity;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.StudentMyLeaveActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerDashboardActivity;
import com.dordazo.materialStoreModule.activity.MaterialStoreListActivity;
import com.dordazo.testAndPaperModule.activity.NewQuizListActivity;
import com.dordazo.testsupport.StandIn;
import com.dordazo.timetable.activity.TimeTableActivity;
import com.dordazo.transportation.TransportationDashboardActivity;
import com.dordazo.userDirectoryModule.activity.SearchUserProfileActivity;
import com.dordazo.userRemarksModule.RemarkTimeLineActivity;
import com.dordazo.userRemarksModule.RemarksListFacultyAdminActivity;
import com.dordazo.voiceMessage.activity.SendVoiceMessageActivity;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Dashboard tiles from the rights, slider, notification list; drawer; announcement card; tooltips. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Set afresh in startServer; tests read its seeded rows, edit its db (the guest classroom
     * test) and inspect its tokens after logout.
     */
    private StandInServer server;
    /**
     * Holds the token from the most recent signIn call, so after several sign-ins in one test it
     * belongs to the last one.
     */
    private String token;

    @Before
    public void startServer() throws Exception {
        // Started before every test, and signIn reads its users and issues tokens from it.
        server = StandIn.start();
        // SharedPreferenceUtil keeps the preferences of the first application for the whole run: start each test
        // as a fresh install.
        SharedPreferenceUtil.clear();
        // Persists the cleared state before the test stores any sign-in values.
        SharedPreferenceUtil.save();
    }

    /** Stores what the sign-in stores for the seeded user, then opens the dashboard as the sign-in does. */
    private DashboardActivity signInAndOpen(String mobile) {
        // setup() takes the activity through create, start and resume with the sign-in intent.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, signIn(mobile)).setup().get();
        // The dashboard list gets its adapter only after loading, so the wait checks both the view
        // and its adapter.
        waitFor(() -> dashboard(activity) != null && dashboard(activity).getAdapter() != null);
        return activity;
    }

    /** Stores what the sign-in stores for the seeded user and returns the intent the sign-in opens the dashboard with. */
    private Intent signIn(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        // Only the first institute membership is used, so a user who has joined a second institute
        // still signs in to the first.
        JsonObject membership = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // The token is issued for that membership's institute_user_id and kept in the field for
        // later checks.
        token = server.issueToken(user, StandInServer.text(membership, "institute_user_id"));
        // The user ID goes under two keys here, and the token under two keys further down,
        // matching what sign-in stores.
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("user_mobile_number", mobile);
        SharedPreferenceUtil.putValue("countryId", StandInServer.text(user, "country_id"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(membership, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(membership, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(membership, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(membership, "institute_user_id"));
        // Written out before the caller builds the activity, so the values are in place when it
        // reads them.
        SharedPreferenceUtil.save();
        // The extra IsOfflineDataCalled=1 is part of the intent the dashboard is opened with after
        // sign-in.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
    }

    /**
     * Returns null when the current layout has no rvDashboard, which the guest classroom test
     * relies on.
     */
    private static RecyclerView dashboard(Activity activity) {
        return activity.findViewById(R.id.rvDashboard);
    }

    /**
     * Polls up to 200 rounds; each advances the main looper's clock by 50 ms and sleeps 50 ms of
     * real time so work on other threads can finish, giving roughly 10 seconds in all. A condition
     * already true returns at once without idling, and one still false after the last round fails
     * with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test error instead of being swallowed.
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The tiles the dashboard shows, by name, each with the view a user taps (bound through the app's adapters). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Map<String, View> tiles(Activity activity) {
        // Keeps tiles in display order, although the tests compare only key sets.
        Map<String, View> tiles = new LinkedHashMap<>();
        RecyclerView rv = dashboard(activity);
        RecyclerView.Adapter sections = rv.getAdapter();
        for (int i = 0; i < sections.getItemCount(); i++) {
            // Holders are created and bound by hand instead of through layout, so every item is
            // visited whatever the screen size.
            RecyclerView.ViewHolder section = sections.createViewHolder(rv, sections.getItemViewType(i));
            sections.bindViewHolder(section, i);
            // Each section row carries its own options list, whose adapter is set during the bind
            // above.
            RecyclerView options = section.itemView.findViewById(R.id.rvSectionOptions);
            RecyclerView.Adapter optionAdapter = options.getAdapter();
            for (int j = 0; j < optionAdapter.getItemCount(); j++) {
                RecyclerView.ViewHolder option = optionAdapter.createViewHolder(options, optionAdapter.getItemViewType(j));
                optionAdapter.bindViewHolder(option, j);
                String name = ((TextView) option.itemView.findViewById(R.id.tvDashboardOption)).getText().toString();
                // Appending the section index keeps a label that appears in two sections as two
                // keys. A label repeated within one section would keep only its last view.
                tiles.put(name + "#" + i, option.itemView.findViewById(R.id.llDashboardOption));
            }
        }
        return tiles;
    }

    /**
     * Example: {{gallery}, {my_leave}} yields {"<gallery text>#0", "<my leave text>#1"}. The
     * result is a HashSet, and Set equality ignores order, so it compares directly with
     * tiles().keySet().
     */
    private static Set<String> names(Activity a, int[][] sectionsOfNames) {
        Set<String> names = new HashSet<>();
        for (int s = 0; s < sectionsOfNames.length; s++) {
            for (int id : sectionsOfNames[s]) names.add(a.getString(id) + "#" + s);
        }
        return names;
    }

    /**
     * Exact set equality is asserted, so an extra tile fails the test just as a missing one does.
     */
    @Test
    public void eachRoleSeesTheTilesItsSeededRightsAllow() {
        DashboardActivity admin = signInAndOpen("9876500001");
        assertEquals(names(admin, new int[][]{
                {R.string.voice_call, R.string.lessonPlanner, R.string.gallery, R.string.my_canteen, R.string.inquiry, R.string.add_homework,
                        R.string.timetable, R.string.transport_GPS, R.string.exam_scheduler, R.string.library_books, R.string.exam_result_report_card,
                        R.string.insti_Achievements, R.string.expense_management, R.string.material_store, R.string.student_attendance, R.string.hostel, R.string.class_room},
                {R.string.send_sms_note, R.string.add_users, R.string.take_attendance, R.string.send_exam_marks, R.string.create_event, R.string.take_fees,
                        R.string.create_target, R.string.Student_Leave, R.string.staffleave, R.string.ondutyAndOvertime, R.string.UserRemarks, R.string.UserAttendance},
                {R.string.attendance_history, R.string.student_progress_report, R.string.fees_report, R.string.attendance_machin_history, R.string.user_profile_detail}}),
                tiles(admin).keySet());

        // A second sign-in in the same test overwrites the stored preferences and the token field
        // before the next activity is built.
        DashboardActivity teacher = signInAndOpen("9876500002");
        assertEquals(names(teacher, new int[][]{
                {R.string.voice_call, R.string.lessonPlanner, R.string.gallery, R.string.add_homework, R.string.timetable, R.string.exam_scheduler,
                        R.string.material_store, R.string.student_attendance, R.string.class_room, R.string.online_test},
                {R.string.send_sms_note, R.string.take_attendance, R.string.send_exam_marks, R.string.create_event, R.string.my_leave,
                        R.string.Student_Leave, R.string.ondutyAndOvertime, R.string.UserRemarks, R.string.RemarksTimeLine},
                {R.string.attendance_history, R.string.user_profile_detail}}),
                tiles(teacher).keySet());

        DashboardActivity student = signInAndOpen("9876500003");
        assertEquals(names(student, new int[][]{
                {R.string.gallery, R.string.add_homework, R.string.timetable, R.string.transport_GPS, R.string.exam_scheduler, R.string.exam_result_report_card,
                        R.string.material_store, R.string.class_room, R.string.online_test},
                {R.string.my_leave, R.string.RemarksTimeLine},
                {R.string.attendance_analysis, R.string.result_analysis, R.string.user_profile_detail}}),
                tiles(student).keySet());

        DashboardActivity parent = signInAndOpen("9876500004");
        assertEquals(names(parent, new int[][]{
                {R.string.gallery, R.string.add_homework, R.string.timetable, R.string.transport_GPS, R.string.exam_scheduler, R.string.exam_result_report_card,
                        R.string.material_store, R.string.class_room},
                {R.string.student_fee, R.string.my_child_leave, R.string.RemarksTimeLine},
                {R.string.attendance_analysis, R.string.result_analysis, R.string.user_profile_detail}}),
                tiles(parent).keySet());
    }

    @Test
    public void tappingATileOpensItsModule() {
        // Both take_attendance and student_attendance are expected to open AttendanceActivity, and
        // exam_scheduler and send_exam_marks both open ExamScheduleListActivity.
        Map<Integer, Class<?>> admin = new LinkedHashMap<>();
        admin.put(R.string.voice_call, SendVoiceMessageActivity.class);
        admin.put(R.string.lessonPlanner, LessonPlannerDashboardActivity.class);
        admin.put(R.string.gallery, GalleryAlbumListActivity.class);
        admin.put(R.string.my_canteen, CanteenMenuActivity.class);
        admin.put(R.string.inquiry, InquiryDashboardActivity.class);
        admin.put(R.string.add_homework, AddHomeWorkActivity.class);
        admin.put(R.string.timetable, TimeTableActivity.class);
        admin.put(R.string.transport_GPS, TransportationDashboardActivity.class);
        admin.put(R.string.exam_scheduler, ExamScheduleListActivity.class);
        admin.put(R.string.exam_result_report_card, ExamResultReportCardActivity.class);
        admin.put(R.string.insti_Achievements, RemarkTimeLineActivity.class);
        admin.put(R.string.expense_management, ExpenseVoucherListActivity.class);
        admin.put(R.string.material_store, MaterialStoreListActivity.class);
        admin.put(R.string.student_attendance, AttendanceActivity.class);
        admin.put(R.string.take_attendance, AttendanceActivity.class);
        admin.put(R.string.send_exam_marks, ExamScheduleListActivity.class);
        admin.put(R.string.create_event, CalendarActivity.class);
        admin.put(R.string.Student_Leave, StudentLeaveManagementActivity.class);
        admin.put(R.string.staffleave, FacultyHrmsLeaveManagementDashboardActivity.class);
        admin.put(R.string.UserRemarks, RemarksListFacultyAdminActivity.class);
        admin.put(R.string.UserAttendance, AttendanceScannerActivity.class);
        admin.put(R.string.attendance_history, AttendanceHistoryActivity.class);
        admin.put(R.string.user_profile_detail, SearchUserProfileActivity.class);
        checkTiles(signInAndOpen("9876500001"), admin);

        // Only tiles not already covered by the admin map are checked here; my_leave leads to a
        // different screen for a teacher than for a student.
        Map<Integer, Class<?>> teacher = new LinkedHashMap<>();
        teacher.put(R.string.online_test, NewQuizListActivity.class);
        teacher.put(R.string.my_leave, FacultyHrmsMyLeaveActivity.class);
        teacher.put(R.string.RemarksTimeLine, RemarkTimeLineActivity.class);
        checkTiles(signInAndOpen("9876500002"), teacher);

        Map<Integer, Class<?>> student = new LinkedHashMap<>();
        student.put(R.string.my_leave, StudentMyLeaveActivity.class);
        student.put(R.string.attendance_analysis, AttendanceAnalysisActivity.class);
        student.put(R.string.result_analysis, ExamResultSubjectWiseSummeryActivity.class);
        checkTiles(signInAndOpen("9876500003"), student);
    }

    /**
     * Finds each expected tile by its label, clicks it and asserts the class of the activity it
     * starts. Posted work runs with idleMainLooper and not waitFor, so a tile must start its
     * activity without waiting on the network.
     */
    private static void checkTiles(DashboardActivity activity, Map<Integer, Class<?>> expected) {
        Map<String, View> tiles = tiles(activity);
        for (Map.Entry<Integer, Class<?>> e : expected.entrySet()) {
            String name = activity.getString(e.getKey());
            View tile = null;
            for (Map.Entry<String, View> t : tiles.entrySet()) {
                // Matching on the label followed by "#" keeps a label that is a prefix of another
                // from matching it. If the label exists in several sections, the last one in map
                // order is clicked.
                if (t.getKey().startsWith(name + "#")) tile = t.getValue();
            }
            assertNotNull(name, tile);
            // Clears earlier starts so the next read returns only the intent from this click.
            Shadows.shadowOf(activity).clearNextStartedActivities();
            tile.performClick();
            ShadowLooper.idleMainLooper();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(name, started);
            assertEquals(name, e.getValue().getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogoutEndsTheSession() {
        DashboardActivity admin = signInAndOpen("9876500001");
        ListView drawer = admin.findViewById(R.id.list_slidermenu);
        Map<Integer, Class<?>> expected = new LinkedHashMap<>();
        expected.put(R.string.gallery, GalleryAlbumListActivity.class);
        expected.put(R.string.my_settings, SettingActivity.class);
        expected.put(R.string.guest_user, GuestUserActivity.class);
        // null marks the share item, which starts a chooser intent with no target component.
        expected.put(R.string.share_app, null);
        // The dashboard item starts DashboardActivity again instead of staying put.
        expected.put(R.string.dashboard, DashboardActivity.class);
        for (Map.Entry<Integer, Class<?>> e : expected.entrySet()) {
            Shadows.shadowOf(admin).clearNextStartedActivities();
            clickDrawerItem(drawer, admin.getString(e.getKey()));
            // Peeking leaves the intent in place for the read below; waiting lets an item start
            // its screen after a delay.
            waitFor(() -> Shadows.shadowOf(admin).peekNextStartedActivity() != null);
            Intent started = Shadows.shadowOf(admin).getNextStartedActivity();
            if (e.getValue() == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            } else {
                assertEquals(e.getValue().getName(), started.getComponent().getClassName());
            }
        }

        // A fresh dashboard is opened for logout; the token is captured after this sign-in, so it
        // is the session logout ends.
        DashboardActivity again = signInAndOpen("9876500001");
        String session = token;
        clickDrawerItem(again.findViewById(R.id.list_slidermenu), again.getString(R.string.logout));
        // Logout finishes the activity, so waiting for isFinishing shows the click was handled.
        waitFor(again::isFinishing);
        // Logout must also clear the rights cached in the local database.
        assertTrue(new DatabaseUtils().getCurrentRights() == null);
        // Passes if the server dropped the token entirely or kept it marked expired.
        assertTrue(!server.tokens().has(session) || server.tokens().getAsJsonObject(session).get("expired").getAsBoolean());
    }

    /**
     * Builds each row with a null convertView, so each row is bound fresh, and compares its
     * trimmed title. performItemClick reaches the list's item listener with the row, its position
     * and its item ID.
     */
    private static void clickDrawerItem(ListView drawer, String title) {
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().trim().equals(title)) {
                drawer.performItemClick(row, i, drawer.getAdapter().getItemId(i));
                return;
            }
        }
        // An unknown title fails loudly instead of silently clicking nothing.
        throw new AssertionError("no drawer item " + title);
    }

    @Test
    public void announcementCardSliderTooltipsAndNotificationsLoadFromTheServer() {
        DashboardActivity student = signInAndOpen("9876500003");
        TextView description = student.findViewById(R.id.txtAnnouncementDescription);
        // The announcement text arrives from the server, so the test waits for it before checking
        // the unread count label.
        waitFor(() -> "Annual sports day on 15 December.".equals(description.getText().toString()));
        assertEquals("2 New", ((TextView) student.findViewById(R.id.txtAnnoucementCount)).getText().toString());

        androidx.viewpager.widget.ViewPager slider = student.findViewById(R.id.viewPagerStartScreen);
        // The slider adapter is set after loading; two pages are expected.
        waitFor(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2);

        // The local tooltip table must hold exactly as many rows as the server has for institute
        // "1".
        waitFor(() -> RoomTooltipDatabaseManager.getInstance().getToolTipAllData().size() == server.all("tooltips", "institute_id", "1").size());
        assertEquals("Tap a tile to open its module.", RoomTooltipDatabaseManager.getInstance().getTooltipData(1).get(0).getValue());
        // The fetched tooltip version is stored in preferences.
        assertEquals("1.0", SharedPreferenceUtil.getString("tooltip_version", ""));

        // The notification icon starts its screen directly, so no wait is needed before reading
        // the intent.
        student.findViewById(R.id.lytNotification).performClick();
        Intent started = Shadows.shadowOf(student).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
        // The notification screen is built from the started intent so it receives the same extras.
        Activity notifications = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        ListView list = notifications.findViewById(R.id.lvNotification);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Each list item is a map, and the first one's title is read from it.
        assertEquals("Announcement", ((Map<?, ?>) list.getAdapter().getItem(0)).get("title"));
    }

    /** The Pocket Study card shows for a student whose rights have it and leads to the app's store page. */
    @Test
    public void pocketStudyCardOpensThePromotionAndTheStorePage() {
        // The promotion card is hidden for a teacher and shown for the seeded student.
        DashboardActivity teacher = signInAndOpen("9876500002");
        assertEquals(View.GONE, teacher.findViewById(R.id.llPocketstudyContainer).getVisibility());

        DashboardActivity student = signInAndOpen("9876500003");
        assertEquals(View.VISIBLE, student.findViewById(R.id.llPocketstudyContainer).getVisibility());
        student.findViewById(R.id.linearPocketStudyContainer).performClick();
        Intent started = Shadows.shadowOf(student).getNextStartedActivity();
        assertEquals(com.dordazo.pocketstudydescription.PocketStudyLearningAppActivity.class.getName(), started.getComponent().getClassName());
        // The promotion screen is built from the started intent; clicking its button must start a
        // view intent to the store page.
        Activity promotion = Robolectric.buildActivity(com.dordazo.pocketstudydescription.PocketStudyLearningAppActivity.class, started).setup().get();
        assertEquals("Green Valley Public School", ((TextView) promotion.findViewById(R.id.txtInstituteName)).getText().toString());
        TextView open = promotion.findViewById(R.id.btnClickToDownloadApp);
        assertEquals("Open Pocket Study App", open.getText().toString());
        open.performClick();
        Intent store = Shadows.shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dordazo.pocketstudy", store.getDataString());
    }

    /** The Hostel tile opens the hostel home (its hostels and modules: hostel/HostelTest). */
    @Test
    public void hostelTileOpensTheHostelHome() {
        DashboardActivity admin = signInAndOpen("9876500001");
        Map<Integer, Class<?>> hostel = new LinkedHashMap<>();
        // Checks only the hostel tile, with the same click-and-compare used for the others.
        hostel.put(R.string.hostel, com.dordazo.hostel.activity.HostelModuleMainActivity.class);
        checkTiles(admin, hostel);
    }

    /** A guest student's dashboard lists the classes of get_class_rooms, keeps them in the local store and opens one. */
    @Test
    public void guestDashboardListsTheGuestsClassesAndOpensOne() {
        // Turns on guest_student_classroom in the rights entry "3" before sign-in, so the
        // dashboard loads with it.
        server.db().getAsJsonObject("rights").getAsJsonObject("3").addProperty("guest_student_classroom", "1");
        // Built directly instead of through signInAndOpen, because this layout has no rvDashboard
        // (asserted below) and that helper would time out.
        DashboardActivity guest = Robolectric.buildActivity(DashboardActivity.class, signIn("9876500003")).setup().get();
        // A one-element array lets the lambda hand the found list out to the test.
        RecyclerView[] myClasses = new RecyclerView[1];
        waitFor(() -> {
            // The class list fragment is nested one level down, so the child fragments of each
            // top-level fragment are searched.
            for (androidx.fragment.app.Fragment parent : guest.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
                    if (f instanceof com.dordazo.fragment.GuestClassRoomListFragment && f.getView() != null) myClasses[0] = f.getView().findViewById(R.id.recycleView);
                }
            }
            // Done once the list is found and its adapter holds one class.
            return myClasses[0] != null && myClasses[0].getAdapter().getItemCount() == 1;
        });
        assertEquals(null, dashboard(guest));
        // The class must also be saved locally under class ID "1".
        assertEquals(1, new DatabaseUtils().getCreatedClassObj("1").size());

        RecyclerView list = myClasses[0];
        // Measuring and laying out makes the RecyclerView create holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("5-A", ((TextView) row.findViewById(R.id.txtClassRoomName)).getText().toString());
        assertEquals("Rahul Mehta", ((TextView) row.findViewById(R.id.txtUserName)).getText().toString());
        // a class the guest is in offers no "Join class"
        assertTrue(!row.findViewById(R.id.linearJoinNowParent).isShown());
        // Tapping the row opens the class detail screen with that class's ID as the class_id
        // extra.
        row.findViewById(R.id.linearClassListParent).performClick();
        Intent opened = Shadows.shadowOf(guest).getNextStartedActivity();
        assertEquals(com.dordazo.classroom.ClassRoomDetaiilActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("class_id"));
    }

    /** A signed-in user checks an institute code, picks a course of that institute and asks to join it. */
    @Test
    public void guestUserChecksTheInstituteCodeAndPicksACourse() {
        // Only the stored preferences are needed, so the guest screen is built without an intent.
        signIn("9876500003");
        com.dordazo.activity.GuestUserActivity guest = Robolectric.buildActivity(com.dordazo.activity.GuestUserActivity.class).setup().get();
        android.widget.EditText code = guest.findViewById(R.id.etInstituteCode);
        // With an empty code, validating shows a toast without asking the server.
        guest.findViewById(R.id.btnValidateInstituteCode).performClick();
        assertEquals(guest.getString(R.string.please_enter_institute_code), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // An unknown code gets an error toast from the server; until a code is checked, the course
        // picker refuses with its own toast.
        code.setText("GVPS99");
        guest.findViewById(R.id.btnValidateInstituteCode).performClick();
        waitFor(() -> "Invalid institute code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        guest.findViewById(R.id.etSelectCourse).performClick();
        assertEquals("Please Verify Institute Code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The result icon clears the code field.
        guest.findViewById(R.id.ivValidateResult).performClick();
        assertEquals("", code.getText().toString());

        // The code is typed in lower case and the server accepts it.
        code.setText("gvps01");
        guest.findViewById(R.id.btnValidateInstituteCode).performClick();
        // Waits until the validate button hides and the latest toast is no longer the earlier
        // error.
        waitFor(() -> guest.findViewById(R.id.btnValidateInstituteCode).getVisibility() == View.GONE
                && !"Invalid institute code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Shadows.shadowOf(guest).clearNextStartedActivities();
        guest.findViewById(R.id.etSelectCourse).performClick();
        Intent pickCourse = Shadows.shadowOf(guest).getNextStartedActivity();
        assertEquals(com.dordazo.activity.GuestCourseSelectionActivity.class.getName(), pickCourse.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<com.dordazo.activity.GuestCourseSelectionActivity> courses =
                Robolectric.buildActivity(com.dordazo.activity.GuestCourseSelectionActivity.class, pickCourse).setup();
        assertEquals("Green Valley Public School", ((TextView) courses.get().findViewById(R.id.tvInstituteName)).getText().toString());
        RecyclerView departments = courses.get().findViewById(R.id.rvDepartmentList);
        // The course screen loads two departments.
        waitFor(() -> departments.getAdapter().getItemCount() == 2);
        // The outer list is laid out first so its first row exists, then that row's inner course
        // list is laid out so its first course row exists.
        departments.measure(0, 0);
        departments.layout(0, 0, 1000, 2000);
        RecyclerView primary = departments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvGuestCourseList);
        primary.measure(0, 0);
        primary.layout(0, 0, 1000, 1000);
        View standard4 = primary.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Standard 4", ((TextView) standard4.findViewById(R.id.tvCourseName)).getText().toString());
        // Picking a course finishes the screen; receiveResult hands its result intent back to the
        // guest screen as onActivityResult.
        standard4.performClick();
        assertTrue(courses.get().isFinishing());
        Shadows.shadowOf(guest).receiveResult(pickCourse, Activity.RESULT_OK, Shadows.shadowOf(courses.get()).getResultIntent());
        assertEquals("Standard 4", ((TextView) guest.findViewById(R.id.etSelectCourse)).getText().toString());

        // The join goes to the registration endpoint with the user's own mobile number; its answer is shown.
        // a device always has an ANDROID_ID (Robolectric leaves it unset); the join sends it as deviceId
        android.provider.Settings.Secure.putString(guest.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        guest.findViewById(R.id.btnJoinCourse).performClick();
        // The join answer appears in a CustomMessageDialog, shown after the server replies.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.dordazo.view.CustomMessageDialog);
        TextView said = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals("You have Successfully registered with Green Valley Public School 's Standard 4 Course.", said.getText().toString());
        // A successful join adds a second institute membership to the user on the server.
        assertEquals(2, server.find("users", "mobile", "9876500003").getAsJsonArray("institutes").size());
    }

    /** A course picked under one institute code is let go once the code is edited; joining then asks to check the code again. */
    @Test
    public void editingTheInstituteCodeDropsTheCoursePickedForTheOldOne() {
        signIn("9876500003");
        GuestUserActivity guest = Robolectric.buildActivity(GuestUserActivity.class).setup().get();
        android.widget.EditText code = guest.findViewById(R.id.etInstituteCode);
        code.setText("gvps01");
        guest.findViewById(R.id.btnValidateInstituteCode).performClick();
        waitFor(() -> guest.findViewById(R.id.ivValidateResult).getVisibility() == View.VISIBLE);
        Shadows.shadowOf(guest).clearNextStartedActivities();
        guest.findViewById(R.id.etSelectCourse).performClick();
        Intent pickCourse = Shadows.shadowOf(guest).getNextStartedActivity();
        // A hand-built result intent carries the extras the course picker returns, filling the
        // picked course without running the picker.
        Shadows.shadowOf(guest).receiveResult(pickCourse, Activity.RESULT_OK, new Intent().putExtra("selectedInstituteId", 1)
                .putExtra("selectedInstituteName", "Green Valley Public School").putExtra("selectedStandardName", "Standard 4").putExtra("selectedStandardId", 4));

        // Changing the code by one character after validation must drop the picked course.
        code.setText("gvps0");
        guest.findViewById(R.id.btnJoinCourse).performClick();
        assertEquals("Please Verify Institute Code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The user's membership count stays at one, so no join reached the server.
        assertEquals(1, server.find("users", "mobile", "9876500003").getAsJsonArray("institutes").size());
    }
}
