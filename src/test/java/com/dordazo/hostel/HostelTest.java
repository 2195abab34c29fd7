/*
 * Drives the hostel screens under Robolectric against a StandInServer started fresh before each
 * test, signed in as institute user 101 through the SharedPreferenceUtil keys the screens read.
 * Each test opens an activity with Robolectric, then polls with waitFor while the main looper
 * advances, because the screens load from the server and update later. The row helper forces a
 * RecyclerView layout so that rows can be read and tapped. Results are checked both on screen and
 * in the server's collections (hostel_attendance, hostel_punches, hostel_wallet) through
 * server.find and server.list. A test that follows one screen to the next reads the started Intent
 * from the shadow activity and opens that Intent itself.
 */
package com.dordazo.hostel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.hostel.activity.HostelAddWalletMoneyActivity;
import com.dordazo.hostel.activity.HostelDirectoryActivity;
import com.dordazo.hostel.activity.HostelAttendanceScannerActivity;
import com.dordazo.hostel.activity.HostelModuleMainActivity;
import com.dordazo.hostel.activity.HostelUserActivity;
import com.dordazo.hostel.activity.HostelUserProfileActivity;
import com.dordazo.hostel.activity.HostelWalletTransactionListingActivity;
import com.dordazo.hostel.activity.TakeAttendanceInHostelActivity;
import com.dordazo.hostel.activity.TakeAttendanceInHostelModuleActivity;
import com.dordazo.hostel.common.Constant;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Hostel: home, taking a floor's attendance, editing it, rooms and residents. */
@RunWith(RobolectricTestRunner.class)
public class HostelTest {
    private StandInServer server;

    /**
     * Clears every stored preference before writing the keys, so values left by another test or by
     * signing in as a different user cannot leak in.
     */
    @Before
    public void signInAsAdmin() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        // The token is tied both to the user found by mobile number and to institute user 101, so
        // the server answers as that staff member.
        String token = server.issueToken(server.find("users", "mobile", "9876500001"), "101");
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        // The same token goes under both token keys, so the screen reads the same session
        // whichever key it uses.
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", "1");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "101");
        // The year and department are stored as ints and the other keys as strings, presumably
        // matching the types the screens read back.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        // the take-attendance screen's coach-mark tour was seen (it reads tooltips 3 and 5 that the seed lacks)
        SharedPreferenceUtil.putValue("take_attendance_in_hostel", false);
        // Without save() the values are not persisted before the activity reads them.
        SharedPreferenceUtil.save();
    }

    /**
     * Gives up after 200 rounds, each idling the main looper by 50 ms and sleeping 50 ms of real
     * time. That is about 10 s of looper time and at least 10 s of wall time before the "timed
     * out" assertion fails. The real sleep lets the network threads answer while the looper runs
     * their callbacks.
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
     * Runs only the tasks already due on the main looper, without moving the clock forward, unlike
     * the idleFor call in waitFor.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests have been sent when this returns.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * The RecyclerView is laid out at 1080 px wide and at most 10000 px tall, so only positions
     * that fit in that height get a holder. A later position makes the assertion fail instead of
     * returning null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * A missing adapter counts as 0, so waitFor can poll a list before the screen has attached its
     * adapter, without a NullPointerException.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The keys are the enum constants' name() strings, the same keys the hostel screens read from
     * their extras or the data_bundle.
     */
    private static Bundle hostel(String id, String name) {
        Bundle b = new Bundle();
        b.putString(Constant.KeyConst.KEY_HOSTEL_ID.name(), id);
        b.putString(Constant.KeyConst.KEY_HOSTEL_NAME.name(), name);
        return b;
    }

    /** OK on the "submit attendance?" question. */
    private static void confirm() {
        // The first idle lets the dialog be shown so that it becomes the latest dialog; the last
        // idle runs whatever the click posts.
        idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm button is the neutral one. Both the AppCompat and the framework AlertDialog
        // are handled; any other dialog type throws ClassCastException.
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        else ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
    }

    /**
     * Returns null until a record for that floor exists, which is how the tests wait for a save to
     * reach the server.
     */
    private JsonObject attendance(String floor) {
        return server.find("hostel_attendance", "floor_id", floor);
    }

    @Test
    public void homeShowsTheStaffMembersHostelAndOpensTakeAttendance() {
        // The hostel name appears only after the staff member's hostel has loaded, so waiting for
        // it also waits for the tile menu.
        HostelModuleMainActivity a = open(HostelModuleMainActivity.class, intent(HostelModuleMainActivity.class));
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.tvSelectedHostel).equals("Sahyadri Boys Hostel"));
        RecyclerView tiles = a.findViewById(R.id.rvHostelModuleMenu);
        assertEquals(4, count(tiles));
        assertEquals("Take Attendance", text(row(tiles, 0), R.id.tvHostelAttendance));
        row(tiles, 0).performClick();
        // getNextStartedActivity removes the Intent it returns, so each started screen can be read
        // only once.
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TakeAttendanceInHostelModuleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getBundleExtra("data_bundle").getString(Constant.KeyConst.KEY_HOSTEL_ID.name()));
    }

    @Test
    public void aStaffMemberWithoutAHostelIsToldSo() throws Exception {
        // Emptying the hostel's staff array leaves the second staff member with no hostel. The
        // user and token are switched to institute user 102 before the screen opens.
        server.find("hostels", "id", "1").add("staff", new com.google.gson.JsonArray());
        SharedPreferenceUtil.putValue("institute_user_id", "102");
        String token = server.issueToken(server.find("users", "mobile", "9876500002"), "102");
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.save();
        HostelModuleMainActivity a = open(HostelModuleMainActivity.class, intent(HostelModuleMainActivity.class));
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.tvSelectedHostel).equals("No hostel is assigned to you."));
        assertEquals(View.GONE, a.findViewById(R.id.rvHostelModuleMenu).getVisibility());
    }

    /**
     * Opens Take Attendance for hostel 1 and returns only once both floors of the seed data are
     * listed.
     */
    private TakeAttendanceInHostelModuleActivity takeAttendance() {
        Intent i = intent(TakeAttendanceInHostelModuleActivity.class).putExtra("data_bundle", hostel("1", "Sahyadri Boys Hostel"));
        TakeAttendanceInHostelModuleActivity a = open(TakeAttendanceInHostelModuleActivity.class, i);
        RecyclerView floors = a.findViewById(R.id.rvWingWiseList);
        waitFor(() -> count(floors) == 2);
        return a;
    }

    @Test
    public void theFirstTakeAttendanceOpensWithNoTooltipStored() {
        // Turning the flag back on makes the coach-mark tour run; the test only checks that the
        // floor list is still intact after the tour's delay.
        SharedPreferenceUtil.putValue("take_attendance_in_hostel", true);
        SharedPreferenceUtil.save();
        TakeAttendanceInHostelModuleActivity a = takeAttendance();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the tour's delay
        assertEquals(2, count(a.findViewById(R.id.rvWingWiseList)));
    }

    @Test
    public void absenteesOfAFloorAreSearchedAddedAndSaved() {
        TakeAttendanceInHostelModuleActivity a = takeAttendance();
        RecyclerView floors = a.findViewById(R.id.rvWingWiseList);
        View ground = row(floors, 0);
        assertEquals("Ground Floor", text(ground, R.id.txtFloorName));
        ((EditText) ground.findViewById(R.id.searchOfHostelStudent)).setText("roh");
        RecyclerView found = ground.findViewById(R.id.rvListOfHostel);
        waitFor(() -> count(found) == 1);
        row(found, 0).performClick();
        ((EditText) ground.findViewById(R.id.searchOfHostelStudent)).setText("kun");
        // The name check waits until the list shows the new search's result rather than the
        // previous single match, because both searches return one row.
        waitFor(() -> count(found) == 1 && ((TextView) row(found, 0).findViewById(R.id.txtHostelUserName)).getText().toString().startsWith("Kunal"));
        row(found, 0).performClick();
        assertEquals(2, count(ground.findViewById(R.id.rvListOfHostelAddedUser)));
        ground.findViewById(R.id.imgUpload).performClick();
        confirm();
        waitFor(() -> attendance("1") != null);
        // Statuses are keyed by institute user id: the two added absentees, 202 and 203, are
        // expected as 2 and resident 201 as 1.
        JsonObject statuses = attendance("1").getAsJsonObject("statuses");
        assertEquals(1, statuses.get("201").getAsInt());
        assertEquals(2, statuses.get("202").getAsInt());
        assertEquals(2, statuses.get("203").getAsInt());
        assertEquals(LocalDate.now().toString(), StandInServer.text(attendance("1"), "date"));
        // the floor list comes back with the floor's counts
        waitFor(() -> row(floors, 0).findViewById(R.id.tvTotalAbsentPresent) != null);
        // "1/3" matches the stored statuses: one resident at status 1 out of three on the ground
        // floor.
        assertEquals("1/3", text(row(floors, 0), R.id.tvTotalAbsentPresent));
    }

    @Test
    public void absenteesOfASavedFloorAreNotSentWithTheNextFloor() {
        TakeAttendanceInHostelModuleActivity a = takeAttendance();
        RecyclerView floors = a.findViewById(R.id.rvWingWiseList);
        View ground = row(floors, 0);
        ((EditText) ground.findViewById(R.id.searchOfHostelStudent)).setText("roh");
        RecyclerView found = ground.findViewById(R.id.rvListOfHostel);
        waitFor(() -> count(found) == 1);
        row(found, 0).performClick();
        ground.findViewById(R.id.imgUpload).performClick();
        confirm();
        waitFor(() -> attendance("1") != null);
        // Waiting for the refreshed floor counts ensures the ground floor's save has finished
        // before the first floor is touched.
        waitFor(() -> row(floors, 0).findViewById(R.id.tvTotalAbsentPresent) != null);
        View first = row(floors, 1);
        ((EditText) first.findViewById(R.id.searchOfHostelStudent)).setText("dev");
        RecyclerView foundFirst = first.findViewById(R.id.rvListOfHostel);
        waitFor(() -> count(foundFirst) == 1 && ((TextView) row(foundFirst, 0).findViewById(R.id.txtHostelUserName)).getText().toString().startsWith("Dev"));
        row(foundFirst, 0).performClick();
        // One added user means the ground floor's absentee did not carry over into the first
        // floor's list.
        assertEquals(1, count(first.findViewById(R.id.rvListOfHostelAddedUser)));
        first.findViewById(R.id.imgUpload).performClick();
        confirm();
        // The list must reach three records, so the server already holds one record before this
        // test. The newest, at index 2, is the first floor's save.
        waitFor(() -> server.list("hostel_attendance").size() == 3);
        JsonObject saved = server.list("hostel_attendance").get(2).getAsJsonObject();
        assertEquals("2", StandInServer.text(saved, "floor_id"));
        assertEquals(2, saved.getAsJsonObject("statuses").get("204").getAsInt());
    }

    @Test
    public void aFloorsAttendanceIsTakenOnlyOnce() {
        TakeAttendanceInHostelModuleActivity a = takeAttendance();
        View first = row(a.findViewById(R.id.rvWingWiseList), 1);
        // Adds a record for floor 2 with today's date and type "1" after the screen has loaded, so
        // the screen first learns of it when it submits.
        JsonObject taken = new JsonObject();
        taken.addProperty("id", 2);
        taken.addProperty("floor_id", "2");
        taken.addProperty("attendance_type", "1");
        taken.addProperty("date", LocalDate.now().toString());
        taken.add("statuses", new JsonObject());
        server.list("hostel_attendance").add(taken);
        first.findViewById(R.id.imgUpload).performClick();
        confirm();
        waitFor(() -> "Attendance is already taken for this floor.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTakenAttendanceIsEditedStudentByStudent() {
        // Opens the edit screen straight away with the extras it expects, pointing at a saved
        // attendance of floor 2.
        Intent i = intent(TakeAttendanceInHostelActivity.class).putExtra("floor", 2).putExtra("selecteddate", "2024-11-20")
                .putExtra("attendanceId", "1").putExtra("attendanceTypeName", "Morning").putExtra("wingId", "1")
                .putExtra("wingName", "East Wing").putExtra("floorName", "First Floor").putExtra("date", "2024-11-20").putExtra("hostelId", "1");
        TakeAttendanceInHostelActivity a = open(TakeAttendanceInHostelActivity.class, i);
        RecyclerView students = a.findViewById(R.id.rvHostelStudentList);
        waitFor(() -> count(students) == 1);
        assertEquals("Dev Malhotra", text(row(students, 0), R.id.tvStudentName));
        // Tapping a student toggles its status; "A" here is stored as status 2 once the attendance
        // is submitted.
        row(students, 0).performClick();
        assertEquals("A", text(row(students, 0), R.id.tvAttendanceStatus));
        a.findViewById(R.id.cvSubmitHostelAttendance).performClick();
        waitFor(() -> attendance("2").getAsJsonObject("statuses").get("204").getAsInt() == 2);
    }

    @Test
    public void theDirectorysRoomsCardListsTheFloorsRoomsAndARoomsResidents() {
        HostelDirectoryActivity d = open(HostelDirectoryActivity.class, intent(HostelDirectoryActivity.class).putExtras(hostel("1", "Sahyadri Boys Hostel")));
        d.findViewById(R.id.cardViewUserSummery).performClick();
        // The directory's summary card starts HostelUserActivity, which is opened from the
        // captured Intent.
        HostelUserActivity a = open(HostelUserActivity.class, Shadows.shadowOf(d).getNextStartedActivity());
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The pager has one page per floor, so a count of 2 also means the floor list has loaded.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("East Wing", text(a.findViewById(android.R.id.content), R.id.tvWings));
        assertEquals("First Floor", pager.getAdapter().getPageTitle(1));
        // Idling lets the pager's fragments attach; getFragments().get(0) is then the ground
        // floor's page, whose room list is read.
        idle();
        Fragment floor = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rooms = floor.getView().findViewById(R.id.rvRoomList);
        assertEquals(2, count(rooms));
        // Tapping a room's header expands it and loads its residents into the nested list inside
        // the same row.
        row(rooms, 0).findViewById(R.id.llRoomHeader).performClick();
        waitFor(() -> count(row(rooms, 0).findViewById(R.id.recyclerViewTopicListing)) == 2);
        View resident = row(row(rooms, 0).findViewById(R.id.recyclerViewTopicListing), 0);
        assertEquals("Arjun Nair", text(resident, R.id.tvBedUserName));
        resident.performClick();
        Intent profile = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(HostelUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        HostelUserProfileActivity p = open(HostelUserProfileActivity.class, profile);
        // The room details are shown as floor name, room and bed, and they appear only after the
        // profile has loaded.
        waitFor(() -> text(p.findViewById(android.R.id.content), R.id.txtRoomDetails).equals("Ground Floor G-01 Bed A"));
        assertEquals("Arjun Nair", text(p.findViewById(android.R.id.content), R.id.txtUserName));
    }

    @Test
    public void qrScansOfResidentsAreQueuedOfflineThenSynced() {
        Intent i = intent(HostelAttendanceScannerActivity.class).putExtras(hostel("1", "Sahyadri Boys Hostel"));
        HostelAttendanceScannerActivity a = open(HostelAttendanceScannerActivity.class, i);
        // The scanner downloads the hostel's residents when it opens and keeps them for offline
        // matching; the toast reports how many were stored.
        waitFor(() -> "4 users saved for offline attendance".equals(ShadowToast.getTextOfLatestToast()));
        // Calling handleResult directly stands for a camera scan; the code is matched against the
        // stored residents.
        a.handleResult(new Result("GVPS-STU-0501", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Scanned : Arjun Nair", ShadowToast.getTextOfLatestToast());
        a.handleResult(new Result("GVPS-STU-0457", null, null, BarcodeFormat.QR_CODE));
        assertEquals("User not found in this hostel : GVPS-STU-0457", ShadowToast.getTextOfLatestToast());
        // Only the matched scan is queued, so the count is "(1)" even though two codes were
        // scanned.
        assertEquals("(1)", text(a.findViewById(android.R.id.content), R.id.tv_sync_count_lbl));
        a.findViewById(R.id.cv_sync).performClick();
        waitFor(() -> server.list("hostel_punches").size() == 1);
        // The queued scan is sent as a punch for institute user 201, and the sync card hides once
        // nothing is left in the queue.
        assertEquals("201", StandInServer.text(server.list("hostel_punches").get(0).getAsJsonObject(), "institute_user_id"));
        waitFor(() -> a.findViewById(R.id.cv_sync).getVisibility() == View.GONE);
    }

    @Test
    public void anOfflineScanInAnotherInstituteDoesNotTakeTheStoredResidents() {
        open(HostelAttendanceScannerActivity.class, intent(HostelAttendanceScannerActivity.class).putExtras(hostel("1", "Sahyadri Boys Hostel")));
        waitFor(() -> "4 users saved for offline attendance".equals(ShadowToast.getTextOfLatestToast()));
        // the admin moves to another institute of theirs and scans there with no connection
        SharedPreferenceUtil.putValue("institute_id", "2");
        SharedPreferenceUtil.save();
        StandInServer.stop();
        HostelAttendanceScannerActivity a = open(HostelAttendanceScannerActivity.class, intent(HostelAttendanceScannerActivity.class).putExtras(hostel("3", "Other Hostel")));
        a.handleResult(new Result("GVPS-STU-0501", null, null, BarcodeFormat.QR_CODE));
        assertEquals("User not found in this hostel : GVPS-STU-0501", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScanMadeWhileASyncIsUnderwayStaysQueued() {
        Intent i = intent(HostelAttendanceScannerActivity.class).putExtras(hostel("1", "Sahyadri Boys Hostel"));
        HostelAttendanceScannerActivity a = open(HostelAttendanceScannerActivity.class, i);
        waitFor(() -> "4 users saved for offline attendance".equals(ShadowToast.getTextOfLatestToast()));
        a.handleResult(new Result("GVPS-STU-0501", null, null, BarcodeFormat.QR_CODE));
        // The second scan comes right after the sync click, with no idle in between, so it is
        // queued while the first sync's answer is still pending.
        a.findViewById(R.id.cv_sync).performClick();
        // the sync's answer has not come back yet when the next resident is scanned
        a.handleResult(new Result("GVPS-STU-0502", null, null, BarcodeFormat.QR_CODE));
        waitFor(() -> "1 scans synced.".equals(ShadowToast.getTextOfLatestToast()));
        // Only the scan sent by the first sync reaches the server; "(1)" shows that the later scan
        // is still waiting.
        assertEquals(1, server.list("hostel_punches").size());
        assertEquals("(1)", text(a.findViewById(android.R.id.content), R.id.tv_sync_count_lbl));
        a.findViewById(R.id.cv_sync).performClick();
        waitFor(() -> server.list("hostel_punches").size() == 2);
        // The second sync sends the remaining scan, for institute user 202.
        assertEquals("202", StandInServer.text(server.list("hostel_punches").get(1).getAsJsonObject(), "institute_user_id"));
    }

    @Test
    public void moneyIsAddedToAResidentsWalletByAddMoneyAndAnEmptyAmountIsRefused() {
        Bundle b = hostel("1", "Sahyadri Boys Hostel");
        b.putString(Constant.KeyConst.KEY_INSTITUTE_USER_ID.name(), "202");
        b.putString(Constant.KeyConst.KEY_STUDENT_NAME.name(), "Rohan Das");
        // the wallet history's menu opens on its "+" and shows "Add Money" and "Deduct Money"
        HostelWalletTransactionListingActivity w = open(HostelWalletTransactionListingActivity.class, intent(HostelWalletTransactionListingActivity.class).putExtras(b));
        // The floating action menu's button is a private field, mMenuButton, of the famCalender
        // view, read by reflection so it can be tapped.
        Finger.tap(ReflectionHelpers.<View>getField(w.findViewById(R.id.famCalender), "mMenuButton"));
        // One second of looper time lets the menu's opening animation finish before the labels are
        // checked as shown.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each button's label view is kept as a tag under the library's fab_label id; tapping the
        // label starts the money screen.
        TextView deduct = (TextView) w.findViewById(R.id.fabDeductMoney).getTag(com.github.clans.fab.R.id.fab_label);
        assertTrue("Deduct Money".contentEquals(deduct.getText()) && deduct.isShown());
        Finger.tap((View) w.findViewById(R.id.fabAddMoney).getTag(com.github.clans.fab.R.id.fab_label));
        Intent add = Shadows.shadowOf(w).getNextStartedActivity();
        // KEY_TYPE 0 is what the add path sends; the next screen shows it with the "Add Money"
        // title.
        assertEquals(0, add.getIntExtra(HostelAddWalletMoneyActivity.KEY_TYPE, -1));
        HostelAddWalletMoneyActivity a = open(HostelAddWalletMoneyActivity.class, add);
        assertEquals("Add Money", a.getSupportActionBar().getTitle().toString());
        // Cash shows no cheque fields; Cheque shows them (the Pending/Cleared/Bounced list waits for a tap on the status)
        RecyclerView modes = a.findViewById(R.id.recyclerViewPaymentType);
        assertTrue(!a.findViewById(R.id.etChequeNumber).isShown() && !a.findViewById(R.id.txtChequeStatus).isShown());
        // txtType opens the payment mode list. Child 1 shows the cheque fields, while the cheque
        // status list stays hidden until its own tap; child 0 hides the cheque fields again.
        Finger.tap(a.findViewById(R.id.txtType));
        Finger.tap(modes.getChildAt(1));
        assertTrue(a.findViewById(R.id.etChequeNumber).isShown() && !a.findViewById(R.id.recyclerViewChequeStatus).isShown());
        Finger.tap(a.findViewById(R.id.txtType));
        Finger.tap(modes.getChildAt(0));
        assertTrue(!a.findViewById(R.id.etChequeNumber).isShown());
        // With no amount, submit sets an error on the amount field instead of sending anything.
        a.findViewById(R.id.btnSubmitPayment).performClick();
        idle();
        assertEquals("Please enter amount", ((EditText) a.findViewById(R.id.etAmount)).getError().toString());
        ((EditText) a.findViewById(R.id.etAmount)).setText("350");
        a.findViewById(R.id.btnSubmitPayment).performClick();
        // The expected balance of 500 implies that resident 202 starts with 150: 150 plus the 350
        // entered. The new wallet record keeps the Cash mode selected before.
        waitFor(() -> server.find("hostel_residents", "institute_user_id", "202").get("wallet_balance").getAsDouble() == 500);
        assertEquals("Cash", StandInServer.text(server.list("hostel_wallet").get(0).getAsJsonObject(), "payment_type"));
    }
}
