/*
 * Robolectric tests of the Realm-backed store that DatabaseUtils reads and writes, and of screens
 * reading it when offline. Each test begins with a new server, an emptied store and an admin's
 * sign-in values; refreshBasicData then fills the institute and rights through the offline-cache
 * screen. A department download is started from that screen's list, and the started IntentService
 * is run on the test thread through handle(), after which the store is checked directly and
 * through other screens. goOffline() and revokeTokens() make later screens depend on what was
 * stored.
 */
package com.dordazo.localdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.CreatedClassObj;
import com.dordazo.DataUtils.DefaultClassObj;
import com.dordazo.DataUtils.InstituteDepartments;
import com.dordazo.DataUtils.OfflineMemberObj;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activityViews.OfflineCacheManageActivity;
import com.dordazo.calenderModule.StudentSelectActivity;
import com.dordazo.classroom.ClassRoomActivity;
import com.dordazo.classroom.MyClassRoomListTab;
import com.dordazo.classroom.model.YouTabStatus;
import com.dordazo.discussionModule.MemberListActivity;
import com.dordazo.services.DepartmentDownloadService;
import com.dordazo.services.DownloadAudienceService;
import com.dordazo.testsupport.StandIn;
import com.mpt.storage.SharedPreferenceUtil;

import io.realm.RealmList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** The local store: what a sign-in stores and reads back, and the offline directory from the offline-cache screen. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    /**
     * Replaced before every test; its token list decides which calls are accepted.
     */
    private StandInServer server;

    /**
     * Clearing the store first means getCurrentInstitute and getCurrentRights start out null,
     * which refreshBasicData waits to see change.
     */
    @Before
    public void signedInAsAdmin() throws Exception {
        server = StandIn.start();
        new DatabaseUtils().clear();
        // Token for user "1" under institute_user_id "101", matching the values written below.
        String token = server.issueToken(server.find("users", "ID", "1"), "101");
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        // "user112" is set to the same id as user_id; the student test switches both together.
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "101");
        SharedPreferenceUtil.putValue("role", "1");
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.save();
    }

    /**
     * Checks before each round, so a condition already true returns without pumping; otherwise
     * runs the main looper's due tasks and sleeps 50 ms, up to 200 rounds (about 10 s), then
     * throws.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The basic-data refresh on the offline-cache screen: the sign-in's institute and rights calls store into Realm. */
    private Activity refreshBasicData() throws InterruptedException {
        // Built without an intent; its refresh button sends the calls whose answers fill the
        // institute and the rights.
        Activity screen = Robolectric.buildActivity(OfflineCacheManageActivity.class).setup().get();
        screen.findViewById(R.id.ivRefresh).performClick();
        // Both must be present, since institute and rights are stored by separate answers.
        waitFor(() -> new DatabaseUtils().getCurrentInstitute() != null && new DatabaseUtils().getCurrentRights() != null);
        return screen;
    }

    private static List<String> names(RealmList<InstituteDepartments> departments) {
        List<String> names = new ArrayList<>();
        // Keeps the store's order, which the tests compare to Primary then Secondary.
        for (InstituteDepartments d : departments) names.add(d.getName());
        return names;
    }

    @Test
    public void signInDataIsStoredAndReadBackByTheScreens() throws Exception {
        Activity screen = refreshBasicData();
        DatabaseUtils db = new DatabaseUtils();
        assertEquals("Green Valley Public School", db.getCurrentInstitute().getInstitute_name());
        assertEquals("1", db.getCurrentInstitute().getActive_year_id());
        // getInstituteList gives three lists in step: names, ids and roles, one entry each for
        // this admin.
        assertEquals(Arrays.asList(Arrays.asList("Green Valley Public School"), Arrays.asList("1"), Arrays.asList("Admin")), db.getInstituteList());
        assertEquals(Arrays.asList("Primary", "Secondary"), names(db.getInstituteDepartment(CommonUtils.GetData.getYearId())));
        // Rights flags are stored as ints, 1 meaning on.
        assertEquals(1, db.getCurrentRights().getFlag_classroom());
        assertEquals(1, db.getCurrentRights().getFlag_fill_attendance());
        // The sync label changes once the refresh's time is recorded; until then it shows
        // no_offline_data.
        waitFor(() -> !((TextView) screen.findViewById(R.id.tvLastSyncRefreshData)).getText().toString().equals(screen.getString(R.string.no_offline_data)));
    }

    @Test
    public void departmentDownloadsIntoTheOfflineDirectoryAndIsSearchedOffline() throws Exception {
        refreshBasicData();
        // A second screen built after the refresh so its department list is read from the filled
        // store: 2 rows.
        Activity screen = Robolectric.buildActivity(OfflineCacheManageActivity.class).setup().get();
        RecyclerView list = departments(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is Primary; its refresh button starts DepartmentDownloadService, whose work
        // handle() then runs.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRefreshData).performClick();

        Intent download = Shadows.shadowOf(screen).getNextStartedService();
        assertEquals(DepartmentDownloadService.class.getName(), download.getComponent().getClassName());
        handle(Robolectric.buildIntentService(DepartmentDownloadService.class, download).create().get(), download);
        // The finished download starts the audience download for that department.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(screen).getNextStartedService()) != null);
        Intent audience = started[0];
        assertEquals(DownloadAudienceService.class.getName(), audience.getComponent().getClassName());
        // The audience download carries the department id "1".
        assertEquals("1", audience.getStringExtra("id"));

        // Only the downloaded department is stored: 4 audience entries for department "1", none
        // for "2".
        RealmList<OfflineDepartmentResponse> departments = new DatabaseUtils().getDepartmentList(1, "1");
        assertEquals(1, departments.size());
        assertEquals("Primary", departments.get(0).getName());
        assertEquals(4, new DatabaseUtils().getAudienceListSize(1, "1", 1));
        assertEquals(0, new DatabaseUtils().getAudienceListSize(1, "2", 1));
        // getClassList reads the selected department, so it is set to 1 before listing classes.
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
        RealmList<OfflineClassroomResponse> classes = CommonUtils.GetData.getClassList();
        assertEquals("5-A", classes.get(0).getName());
        assertEquals("Mathematics", classes.get(0).getSubjects().get(0).getName());

        handle(Robolectric.buildIntentService(DownloadAudienceService.class, audience).create().get(), audience);
        // Done when member 103 has two audience rows.
        waitFor(() -> new DatabaseUtils().getRealm().where(OfflineAudienceResponse.class).equalTo("institute_user_id", 103).findAll().size() == 2);

        // Searched offline: the server no longer accepts the user, the list comes from the store.
        server.revokeTokens();
        Activity select = Robolectric.buildActivity(StudentSelectActivity.class).setup().get();
        RecyclerView students = select.findViewById(R.id.rvSelectStudent);
        assertEquals(1, students.getAdapter().getItemCount());
        EditText search = select.findViewById(R.id.etSelectStudentSearch);
        // Upper case still matches the one student, so the search ignores case; a name not in the
        // store gives 0 rows.
        search.setText("PRIYA");
        assertEquals(1, students.getAdapter().getItemCount());
        search.setText("rahul");
        assertEquals(0, students.getAdapter().getItemCount());
    }

    @Test
    public void downloadWithAnExpiredSignInReportsAnErrorAndStoresNothing() throws Exception {
        refreshBasicData();
        server.revokeTokens();
        Activity screen = Robolectric.buildActivity(OfflineCacheManageActivity.class).setup().get();
        RecyclerView list = departments(screen);
        // Row 1 is Secondary; the failure toast names it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgRefreshData).performClick();
        Intent download = Shadows.shadowOf(screen).getNextStartedService();
        handle(Robolectric.buildIntentService(DepartmentDownloadService.class, download).create().get(), download);
        String failed = screen.getString(R.string.department_download_failed, "Secondary");
        waitFor(() -> failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A failed download leaves no offline users, no stored department and no audience download
        // started.
        assertFalse(new DatabaseUtils().checkOfflineUserAvailable());
        assertNull(new DatabaseUtils().getDepartmentList(1, "1"));
        assertNull(Shadows.shadowOf(screen).getNextStartedService());
        // a failure answered after the logout (the dashboard's download still under way) shows nothing
        new com.dordazo.common.StdSessionManager(screen).logoutUser();
        org.robolectric.shadows.ShadowToast.reset();
        ((android.os.ResultReceiver) download.getParcelableExtra("receiver")).send(DepartmentDownloadService.STATUS_ERROR, new android.os.Bundle());
        ShadowLooper.idleMainLooper();
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Two departments refreshed before the first answers: each failure names its own department. */
    @Test
    public void twoQueuedDownloadsEachReportTheirOwnDepartment() throws Exception {
        // Both buttons are pressed before either download runs; the two intents come out in the
        // order pressed.
        refreshBasicData();
        server.revokeTokens();
        Activity screen = Robolectric.buildActivity(OfflineCacheManageActivity.class).setup().get();
        RecyclerView list = departments(screen);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRefreshData).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgRefreshData).performClick();
        Intent first = Shadows.shadowOf(screen).getNextStartedService(), second = Shadows.shadowOf(screen).getNextStartedService();
        // One service instance handles both intents in turn, as an IntentService's queue would.
        Object service = Robolectric.buildIntentService(DepartmentDownloadService.class, first).create().get();
        handle(service, first);
        handle(service, second);
        // Exactly two toasts, one naming each department, in either order.
        waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 2);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(screen.getString(R.string.department_download_failed, "Primary")));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(screen.getString(R.string.department_download_failed, "Secondary")));
    }

    /** The offline-data screen's department list, laid out so that its rows can be tapped. */
    private static RecyclerView departments(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvDownloadDepartments);
        // measure(0, 0) passes UNSPECIFIED specs; the layout of 1000 by 2000 then gives both
        // department rows view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Takes the device off the network: the screens then read the local store. */
    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline to code that checks it.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static List<String> listed(ListView list) {
        List<String> names = new ArrayList<>();
        // Each adapter item is a YouTabStatus; its classroom name is listed in adapter order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((YouTabStatus) list.getAdapter().getItem(i)).getClassroomName());
        return names;
    }

    @Test
    public void defaultAndCreatedClassesAreStoredAndListedOffline() throws Exception {
        // The student: the Primary department's default classroom and the class she sits in.
        SharedPreferenceUtil.putValue("user112", "3");
        // Switches to user 3 with role 3 and a token for institute_user_id "103", before
        // refreshBasicData, so the stored institute and rights are the student's.
        SharedPreferenceUtil.putValue("user_id", "3");
        SharedPreferenceUtil.putValue("role", "3");
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.putValue("user_authorization_token", server.issueToken(server.find("users", "ID", "3"), "103"));
        SharedPreferenceUtil.save();
        refreshBasicData();
        // Opening the classroom screen fetches and stores the classes; the waits cover the store
        // and the static list of MyClassRoomListTab.
        Robolectric.buildActivity(ClassRoomActivity.class).setup();
        waitFor(() -> new DatabaseUtils().getCreatedClassObj("1").size() == 1);
        waitFor(() -> MyClassRoomListTab.mLvCommon.getAdapter() != null);
        assertEquals(Arrays.asList("Primary Notice Board", "5-A"), listed(MyClassRoomListTab.mLvCommon));

        DatabaseUtils db = new DatabaseUtils();
        // Default class 901 stores its member count as the string "4".
        DefaultClassObj primary = db.getDefaultClassObj("1").where().equalTo("class_id", 901).findFirst();
        assertEquals("4", primary.getMembers());
        CreatedClassObj fiveA = db.getCreatedClassObj("1").where().equalTo("class_id", 1).findFirst();
        assertEquals("5-A", fiveA.getClass_name());
        assertTrue(fiveA.isCan_display_quiz());
        // Stored flags for 5-A as this student sees it: quiz shown, not admin.
        assertFalse(fiveA.is_admin());
        // Department "2" was never loaded, so it has no created classes.
        assertEquals(0, db.getCreatedClassObj("2").size());

        goOffline();
        // Offline, a new screen lists the same two names from the store after one looper pass.
        Robolectric.buildActivity(ClassRoomActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Primary Notice Board", "5-A"), listed(MyClassRoomListTab.mLvCommon));
    }

    /**
     * Opens the member list with the server held until the screen's menu exists: its answer fills the menu's edit
     * item, which a device shows long before the network answers.
     */
    private Activity openMembers(Intent open) {
        // The monitor is released when the method returns; the caller's waits then see the
        // server's answer.
        synchronized (server) {
            Activity a = Robolectric.buildActivity(MemberListActivity.class, open).setup().get();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return a;
        }
    }

    @Test
    public void aClassMemberListIsStoredOnceAndShownOffline() throws Exception {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MemberListActivity.class)
                .putExtra("class_id", "1").putExtra("class_name", "5-A");
        Activity members = openMembers(open);
        // Exactly one stored row for class "1", holding the class's members.
        waitFor(() -> new DatabaseUtils().getMemberDetailsData("1").size() == 1);
        RecyclerView list = members.findViewById(R.id.rvMemberList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The stored row keeps members in the order the list shows them.
        OfflineMemberObj stored = new DatabaseUtils().getMemberDetailsData("1").get(0);
        assertEquals("Rahul Mehta", stored.getMember().get(0).getUser());
        assertEquals("9876500004", stored.getMember().get(1).getParent_mobile());

        // Opened again, the stored copy is kept as it was (one row per class).
        RecyclerView again = openMembers(open).findViewById(R.id.rvMemberList);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        // The second open left one stored row for class "1", not two.
        assertEquals(1, new DatabaseUtils().getMemberDetailsData("1").size());

        goOffline();
        // Offline the stored members show at once, with no wait; class "2" was never stored, so
        // its list gets no adapter.
        Activity offline = Robolectric.buildActivity(MemberListActivity.class, open).setup().get();
        RecyclerView offlineList = offline.findViewById(R.id.rvMemberList);
        assertEquals(2, offlineList.getAdapter().getItemCount());
        assertNull(((RecyclerView) Robolectric.buildActivity(MemberListActivity.class,
                new Intent(open).putExtra("class_id", "2")).setup().get().findViewById(R.id.rvMemberList)).getAdapter());
    }

    /** The audience filter narrows the offline directory department → standard → class → subject, and offers the institute's roles. */
    @Test
    public void audienceFilterNarrowsTheOfflineDirectory() throws Exception {
        // Stores Primary's directory without running the audience service.
        downloadFirstDepartment();
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();

        Activity search = Robolectric.buildActivity(com.dordazo.userDirectoryModule.activity.SearchUserProfileActivity.class).setup().get();
        TextView department = search.findViewById(R.id.txtDropDownDepartment);
        // The stored department 1 is shown by name without any tap.
        assertEquals("Primary", department.getText().toString());
        // A class before its standard is refused.
        search.findViewById(R.id.txtDropDownClass).performClick();
        assertEquals(search.getString(R.string.please_select_standard), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Standard, then class, then subject, each through the shared picker dialog.
        search.findViewById(R.id.txtDropDownStandard).performClick();
        pick("Standard 5");
        assertEquals("Standard 5", ((TextView) search.findViewById(R.id.txtDropDownStandard)).getText().toString());
        search.findViewById(R.id.txtDropDownClass).performClick();
        pick("5-A");
        search.findViewById(R.id.txtDropDownSubject).performClick();
        pick("Mathematics");
        // The summary counts one selected member and no parents.
        assertEquals("1 Member Selected 0, Parent Selected", ((TextView) search.findViewById(R.id.txtAudienceData)).getText().toString());

        // Roles arrive later, so the picker is reopened until it lists 2; a too-early dialog is
        // dismissed so the next open becomes the latest dialog.
        waitFor(() -> {
            search.findViewById(R.id.txtDropDownRoles).performClick();
            ListView roles = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.lvDialogClass);
            boolean loaded = roles.getAdapter().getCount() == 2;
            if (!loaded) org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
            return loaded;
        });
        pick("Teaching staff");
        // The roles field lists each pick followed by ", ".
        assertEquals("Teaching staff, ", ((TextView) search.findViewById(R.id.txtDropDownRoles)).getText().toString());
    }

    /** A stored department that is not among the downloaded ones leaves the picker empty; the user picks one from its list. */
    @Test
    public void departmentIsPickedWhenTheStoredOneIsNotDownloaded() throws Exception {
        downloadFirstDepartment();
        // Department 99 is not among the downloaded ones, so the picker opens blank.
        SharedPreferenceUtil.putValue("selected_dept_id", 99);
        SharedPreferenceUtil.save();

        Activity search = Robolectric.buildActivity(com.dordazo.userDirectoryModule.activity.SearchUserProfileActivity.class).setup().get();
        TextView department = search.findViewById(R.id.txtDropDownDepartment);
        assertEquals("", department.getText().toString());
        department.performClick();
        ListView list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lvDialogClass);
        // The row view is built by the adapter and clicked directly, which selects Primary.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals("Primary", department.getText().toString());
    }

    /** Ticks the row of the open picker dialog that shows the text, then presses its OK. */
    /** Downloads the first department from the offline-data screen, as its refresh button does. */
    private void downloadFirstDepartment() throws Exception {
        // Same steps as the download test, without its checks; done when the store has offline
        // users.
        refreshBasicData();
        Activity cache = Robolectric.buildActivity(OfflineCacheManageActivity.class).setup().get();
        RecyclerView departments = cache.findViewById(R.id.rvDownloadDepartments);
        // The same measure and layout as departments(), so row 0 has a view holder.
        departments.measure(0, 0);
        departments.layout(0, 0, 1000, 2000);
        departments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRefreshData).performClick();
        Intent download = Shadows.shadowOf(cache).getNextStartedService();
        handle(Robolectric.buildIntentService(DepartmentDownloadService.class, download).create().get(), download);
        waitFor(() -> new DatabaseUtils().checkOfflineUserAvailable());
    }

    /**
     * Builds each row with getView, takes the first whose tvElementFacultyName text equals the
     * given text exactly, clicks that name and then OK; rows without the name view are skipped.
     */
    private static void pick(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lvDialogClass);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.tvElementFacultyName);
            if (name != null && name.getText().toString().equals(text)) {
                name.performClick();
                dialog.findViewById(R.id.tvDialogClassOK).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Runs the IntentService's work as its worker thread would. */
    private static void handle(Object service, Intent intent) throws Exception {
        // onHandleIntent is protected, so it is reached by reflection; it runs on the test thread
        // and returns when the work ends, and an exception thrown inside arrives wrapped in
        // InvocationTargetException.
        Method m = android.app.IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(service, intent);
    }
}
