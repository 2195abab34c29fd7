/*
 * Robolectric tests that drive the transport screens against the server object returned by
 * StandIn.start(), which is created fresh before each test. Each test first calls signIn to write
 * the session into shared preferences and a rights row into Realm, then opens activities, clicks
 * their views and follows the activity intents they start. waitFor advances the main looper while
 * sleeping so that background calls can answer, and the test then checks either the screen text or
 * the records the server holds (list and find). Tests rely on the seeded data: user 9876500001 has
 * two routes, and the parent 9876500004 has a child with passenger id 103.
 */
package com.dordazo.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.model.VehicleRouteModel;
import com.dordazo.testsupport.StandIn;
import com.dordazo.transportation.Fragment.CoordinatorFragment;
import com.dordazo.transportation.LiveTrackingActivity;
import com.dordazo.transportation.RoutePlayBackActivity;
import com.dordazo.transportation.TransportationDashboardActivity;
import com.dordazo.transportation.WayPointListingActivity;
import com.dordazo.transportation.activity.CoordinatorAndDriverActivity;
import com.dordazo.transportation.activity.QRTakeAttendanceActivity;
import com.dordazo.transportation.activity.RouteInfoDetailActivity;
import com.dordazo.transportation.activity.RoutePlayBackListingActivity;
import com.dordazo.transportation.database.LocationRoomDatabase;
import com.dordazo.transportation.service.LocationVehicleDataSyncService;
import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import server.StandInServer;

/** Transport. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /**
     * Replaced before every test, so records written by one test never reach the next one.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Clearing and then saving wipes any sign-in values left by an earlier test before signIn
        // writes new ones.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /** What the sign-in stores for a seeded user (a parent also gets the child's ids) and the rights it loads. */
    private void signIn(String mobile) {
        // Only the user's first institute membership is used. The user and membership ids, the
        // role and the token all come from it.
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // One token is stored under two keys, and the user id under two keys, so screens that read
        // either key see the same session.
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", "0");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        // A membership with children marks a parent. The fixed ids 103 and 3 are the child the
        // parent tests expect, for example passenger_id 103 in transport_passengers.
        if (m.has("children")) {
            SharedPreferenceUtil.putValue("student_i_id", "103");
            SharedPreferenceUtil.putValue("userId1", "3");
        }
        SharedPreferenceUtil.save();
        Realm realm = Realm.getDefaultInstance();
        // Realm throws if beginTransaction is called while a transaction is already open, so any
        // open transaction is committed first.
        if (realm.isInTransaction()) realm.commitTransaction();
        realm.beginTransaction();
        // The old rights rows are deleted first, so exactly one rights row remains, with only
        // these three flags set to 1.
        realm.delete(RightsResponseObj.class);
        realm.createObjectFromJson(RightsResponseObj.class, "{\"flag_route_info_page_gps\":1,\"flag_route_replay_gps\":1,\"flag_transportation\":1}");
        realm.commitTransaction();
    }

    /**
     * Polls at most 200 times. Each round advances the main looper's clock by 50 ms and also
     * sleeps 50 ms of real time, so worker threads can finish, which gives about 10 s at most. If
     * the condition already holds, the loop body never runs. The final assertTrue re-checks the
     * condition and fails with "timed out".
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
        // Runs only the main-looper tasks that are due now, without moving the clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and the calls it starts on resume have begun.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static View row(RecyclerView rv, int position) {
        // Robolectric does not lay out views on its own, so the list is measured at 1080 px wide
        // and at most 10000 px tall. Only rows that fit in that height get a view holder. A
        // position with no holder fails the assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static int count(RecyclerView rv) {
        // Returns 0 while no adapter is set, so waitFor can poll a list before its data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one started
     * screen. The intent is then passed to open(), because Robolectric records started activities
     * but does not launch them.
     */
    private static Intent next(Activity from, Class<?> type) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The route screen of route 1 as the route list opens it. */
    private RouteInfoDetailActivity routeOne() {
        // Waits for the two routes of user 9876500001 and taps row 0, the route the route-screen
        // tests expect: "Kothrud - School".
        RoutePlayBackListingActivity list = open(RoutePlayBackListingActivity.class, intent(RoutePlayBackListingActivity.class));
        RecyclerView routes = list.findViewById(R.id.recyclerView);
        waitFor(() -> count(routes) == 2);
        row(routes, 0).findViewById(R.id.element_route_main).performClick();
        return open(RouteInfoDetailActivity.class, next(list, RouteInfoDetailActivity.class));
    }

    /** The list in the bottom sheet on screen. */
    private static RecyclerView sheet() {
        // Looks in whichever dialog was shown last, so it finds the bottom sheet only while the
        // sheet is the newest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(R.id.recyclerView);
    }

    @Test
    public void dashboardCountsAndLiveTrackingShowsTheLastPosition() {
        signIn("9876500001");
        TransportationDashboardActivity a = open(TransportationDashboardActivity.class, intent(TransportationDashboardActivity.class));
        // The total is filled in after a network answer, so it is polled rather than read once.
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.txtTotalRoutes).equals("2"));
        assertEquals("3", text(a.findViewById(android.R.id.content), R.id.txtTotalPassengers));
        a.findViewById(R.id.cvRoutes).performClick();
        RoutePlayBackListingActivity list = open(RoutePlayBackListingActivity.class, next(a, RoutePlayBackListingActivity.class));
        RecyclerView routes = list.findViewById(R.id.recyclerView);
        waitFor(() -> count(routes) == 2);
        row(routes, 0).findViewById(R.id.btnLivetracking).performClick();
        LiveTrackingActivity live = open(LiveTrackingActivity.class, next(list, LiveTrackingActivity.class));
        waitFor(() -> text(live.findViewById(android.R.id.content), R.id.txtSpeed).contains("31"));
    }

    @Test
    public void routePlaybackOfADayAndADayWithoutTrack() {
        signIn("9876500001");
        RouteInfoDetailActivity route = routeOne();
        assertEquals("Kothrud - School", text(route.findViewById(android.R.id.content), R.id.txtRouteName));
        assertEquals("MH12 AB 1234", text(route.findViewById(android.R.id.content), R.id.txtgetBusNumber));
        route.findViewById(R.id.cvRouteReplay).performClick();
        RoutePlayBackActivity replay = open(RoutePlayBackActivity.class, next(route, RoutePlayBackActivity.class));
        TextView summary = replay.findViewById(R.id.txtPlaybackSummary);
        // LocalDate.toString gives the ISO form, for example 2024-12-02, so the summary must name
        // today's date in that form.
        waitFor(() -> summary.getText().toString().startsWith("No playback found for " + LocalDate.now()));
    }

    @Test
    public void driversOfTheRoutes() {
        signIn("9876500001");
        CoordinatorAndDriverActivity a = open(CoordinatorAndDriverActivity.class, intent(CoordinatorAndDriverActivity.class));
        RecyclerView drivers = a.findViewById(R.id.rvDrivers);
        // The activity's own driver list is expected to hold the two drivers of the routes, with
        // the first one checked by name and number.
        waitFor(() -> count(drivers) == 2);
        assertEquals("Sunil Pawar", text(row(drivers, 0), R.id.txtDriverName));
        assertEquals("9890011111", text(row(drivers, 0), R.id.txtDriverContactNumber));
    }

    @Test
    public void aCoordinatorIsCalledFromTheSheetOnceCallingIsAllowed() {
        signIn("9876500001");
        CoordinatorAndDriverActivity a = open(CoordinatorAndDriverActivity.class, intent(CoordinatorAndDriverActivity.class));
        // The coordinator list sits in the CoordinatorFragment's view. findFirst().get() throws if
        // no such fragment is attached.
        RecyclerView coordinators = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CoordinatorFragment)
                .findFirst().get().getView().findViewById(R.id.rvDrivers);
        waitFor(() -> count(coordinators) == 2);
        row(coordinators, 0).findViewById(R.id.lytDriver).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Without CALL_PHONE, tapping the number must request that permission. Robolectric records
        // the request as a started activity with the REQUEST_PERMISSIONS action.
        sheet.findViewById(R.id.tv_student_no).performClick();
        // Taking this intent here also removes it, so the call intent read further down is the
        // next one recorded.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(android.Manifest.permission.CALL_PHONE, Shadows.shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // After the grant, the call icon is expected to start ACTION_CALL at once with the
        // coordinator's number.
        sheet.findViewById(R.id.img_call).performClick();
        Intent call = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9890033333", call.getDataString());
    }

    @Test
    public void scannedPassengersAreQueuedThenSynced() {
        signIn("9876500001");
        // Builds the route extra from JSON with two waypoints, ids 1 and 2.
        VehicleRouteModel.DataBean route = new Gson().fromJson("{\"route_id\":1,\"route_name\":\"Kothrud - School\",\"vehicle_id\":1,"
                + "\"waypoints\":[{\"waypoint_id\":1,\"waypoint_name\":\"Kothrud Depot\"},{\"waypoint_id\":2,\"waypoint_name\":\"Karve Statue\"}]}", VehicleRouteModel.DataBean.class);
        Intent i = intent(QRTakeAttendanceActivity.class).putExtra("data", route).putExtra("intentRouteId", "1");
        QRTakeAttendanceActivity a = open(QRTakeAttendanceActivity.class, i);
        a.findViewById(R.id.lytSelectWayPoint).performClick();
        RecyclerView points = a.findViewById(R.id.rvSelectWayPoint);
        // Row 1 is the second waypoint, Karve Statue with id 2, which is why the stored record has
        // waypoint_id 2.
        row(points, 1).findViewById(R.id.txtBankName).performClick();
        // Scans are fed straight to handleResult, as the scanner would deliver them, so no camera
        // is needed.
        a.handleResult(new Result("GVPS-STU-0457", null, null, BarcodeFormat.QR_CODE));
        a.handleResult(new Result("GVPS-STU-0601", null, null, BarcodeFormat.QR_CODE));
        idle();
        // Both scans are accepted, and the toast names the later one.
        assertEquals("Scanned : GVPS-STU-0601", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cv_sync).performClick();
        waitFor(() -> server.list("transport_attendance").size() == 2);
        JsonObject first = server.list("transport_attendance").get(0).getAsJsonObject();
        // Code GVPS-STU-0457 is expected to resolve to passenger 103, and the date is checked as
        // today's ISO date.
        assertEquals("103", StandInServer.text(first, "passenger_id"));
        assertEquals("2", StandInServer.text(first, "waypoint_id"));
        assertEquals(LocalDate.now().toString(), StandInServer.text(first, "attendance_date"));
    }

    @Test
    public void aScanMadeWhileTheSyncIsUnderwayStaysQueued() {
        signIn("9876500001");
        QRTakeAttendanceActivity a = open(QRTakeAttendanceActivity.class, intent(QRTakeAttendanceActivity.class).putExtra("intentRouteId", "1"));
        a.handleResult(new Result("GVPS-STU-0457", null, null, BarcodeFormat.QR_CODE));
        // The sync runs off the main thread, so its answer is not handled until waitFor idles the
        // looper. The second scan therefore lands while the first is still being sent.
        a.findViewById(R.id.cv_sync).performClick();
        // the sync's answer has not come back yet when the next passenger is scanned
        a.handleResult(new Result("GVPS-STU-0601", null, null, BarcodeFormat.QR_CODE));
        waitFor(() -> "1 attendance synced.".equals(ShadowToast.getTextOfLatestToast()));
        // Only GVPS-STU-0457 went in the first batch, so the counter shows the one scan still
        // queued.
        assertEquals("(1)", text(a.findViewById(android.R.id.content), R.id.tv_sync_count_lbl));
        a.findViewById(R.id.cv_sync).performClick();
        waitFor(() -> server.list("transport_attendance").size() == 2);
        // The second sync sends the remaining scan, which becomes the second record on the server
        // (index 1).
        assertEquals("GVPS-STU-0601", StandInServer.text(server.list("transport_attendance").get(1).getAsJsonObject(), "unique_id"));
    }

    @Test
    public void aScanOfAnotherRoutesPassengerIsNotCounted() throws Exception {
        signIn("9876500001");
        JsonObject scan = new JsonObject();
        scan.addProperty("route_id", "1");
        scan.addProperty("unique_id", "GVPS-STU-0602");
        // Calls the attendance API directly and synchronously with execute(), skipping the screen.
        // The scan is for route 1, the institute user id is "101", and the JSON body is a
        // one-element array.
        retrofit2.Response<com.dordazo.transportation.model.TransportationAttendanceModel> answer = com.dordazo.retrofit.retrofitClasses.ApiController.getAPIInterface()
                .getTransportationAttendance(new org.json.JSONArray("[" + scan + "]"), "101").execute();
        // Status "0" and an empty collection mean the server rejected the scan and stored nothing.
        assertEquals("0", answer.body().getStatus());
        assertEquals(0, server.list("transport_attendance").size());
    }

    @Test
    public void parentPicksTheAlertStopOfTheChildsRoute() {
        signIn("9876500004");
        TransportationDashboardActivity a = open(TransportationDashboardActivity.class, intent(TransportationDashboardActivity.class));
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.txtTotalRoutes).equals("1"));
        a.findViewById(R.id.cvPickupPoint).performClick();
        // peekNextStartedActivity does not remove the intent, so next() can still take it. The
        // wait covers the time this screen may need before it starts the stop list.
        waitFor(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        WayPointListingActivity stops = open(WayPointListingActivity.class, next(a, WayPointListingActivity.class));
        RecyclerView list = stops.findViewById(R.id.recylerView);
        assertEquals(3, count(list));
        // Row 2 is the third stop. Confirming it in the dialog is expected to set
        // notify_waypoint_id to 3 for passenger 103, the child id written by signIn.
        row(list, 2).findViewById(R.id.cardView).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> StandInServer.text(server.find("transport_passengers", "passenger_id", "103"), "notify_waypoint_id").equals("3"));
    }

    @Test
    public void positionsSharedFromTheRouteScreenAreUploadedAndShownByLiveTracking() {
        signIn("9876500001");
        RouteInfoDetailActivity route = routeOne();
        // Fine location is granted before the tap, so sharing can switch on without a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        route.findViewById(R.id.cardViewLocationSharing).performClick();
        waitFor(() -> text(route.findViewById(android.R.id.content), R.id.txtLocationServiceStatus).equals(route.getString(R.string.location_sharing_on)));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5201);
        here.setLongitude(73.8505);
        here.setSpeed(12.5f);
        here.setTime(System.currentTimeMillis());
        // Robolectric delivers this fix to the location listeners registered by the route screen.
        Shadows.shadowOf((LocationManager) route.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idle();
        // The fix is first kept in the offline Room table, one row for one fix.
        assertEquals(1, LocationRoomDatabase.getInstance().getLocationOfflineTransactionInterface().getLocationRoomDatabase().size());
        Intent sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationVehicleDataSyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric only records started services, so the service is built and its intent is
        // handled here by hand.
        Robolectric.buildIntentService(LocationVehicleDataSyncService.class, sync).create().handleIntent();
        waitFor(() -> LocationRoomDatabase.getInstance().getLocationOfflineTransactionInterface().getLocationRoomDatabase().isEmpty());
        // Index 3 is the fourth tracking record, so the route is expected to hold three records
        // before this one.
        assertEquals("18.5201", StandInServer.text(server.list("transport_tracking").get(3).getAsJsonObject(), "latitude"));
        route.findViewById(R.id.cvLiveTracking).performClick();
        LiveTrackingActivity live = open(LiveTrackingActivity.class, next(route, LiveTrackingActivity.class));
        // Location speed is in m/s, so 12.5 × 3.6 = 45 km/h, the value expected on screen.
        waitFor(() -> text(live.findViewById(android.R.id.content), R.id.txtSpeed).contains("45"));
    }

    @Test
    public void passengersAttendanceReportAndAMessageToTheParents() {
        signIn("9876500001");
        RouteInfoDetailActivity route = routeOne();
        route.findViewById(R.id.cardViewTotalStudents).performClick();
        // Both sheets are expected to list 2 passengers. The waits need the sheet to be the newest
        // dialog.
        waitFor(() -> sheet() != null && count(sheet()) == 2);
        route.findViewById(R.id.cvTodayAttendance).performClick();
        waitFor(() -> sheet() != null && count(sheet()) == 2);
        assertEquals("0", text(route.findViewById(android.R.id.content), R.id.txtStudentPresent));

        route.findViewById(R.id.cardViewSendInstanceMessage).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the message empty, pressing the positive button must leave the enter-message error
        // on the field, and the same dialog stays in use for the next steps.
        assertEquals(route.getString(R.string.enter_message_transport), ((EditText) dialog.findViewById(R.id.edtMessage)).getError().toString());
        ((EditText) dialog.findViewById(R.id.edtMessage)).setText("The bus is 15 minutes late today.");
        ((CheckBox) dialog.findViewById(R.id.chkParent1)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.chkParent2)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A send shows a second, different AlertDialog, which asks for confirmation. The SMS goes
        // out only after its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.list("transport_sms").size() == 1);
        // The SMS record reports 3 recipients.
        assertEquals(3, server.list("transport_sms").get(0).getAsJsonObject().get("recipients").getAsInt());
    }

    @Test
    public void aMessageSentInTheNoonHourShowsItsTimeAsPm() {
        signIn("9876500001");
        JsonObject sent = new JsonObject();
        sent.addProperty("institute_id", "1");
        sent.addProperty("route_id", "1");
        sent.addProperty("message", "The bus leaves at 12:30 today.");
        sent.addProperty("created_at", "2024-12-02 12:15:00");
        // The message record is put straight into the server's transport_sms list instead of being
        // sent through the app, with a fixed creation time of 12:15.
        server.list("transport_sms").add(sent);
        TransportationDashboardActivity a = open(TransportationDashboardActivity.class, intent(TransportationDashboardActivity.class));
        a.findViewById(R.id.cvMessageHistory).performClick();
        waitFor(() -> sheet() != null && count(sheet()) == 1);
        // Only the suffix is checked, so the date part of the shown time does not matter.
        assertTrue(text(row(sheet(), 0), R.id.txtTime).endsWith("12:15 PM"));
    }
}
