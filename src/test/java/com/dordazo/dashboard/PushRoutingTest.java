/*
 * Drives the app's Firebase messaging service with data messages and checks what each one leaves
 * behind: the notification it posts, the screen its tap opens, its channel, or a service it
 * starts. The setup stores a signed-in identity once. push then saves the role, clears earlier
 * notifications, delivers the message, runs the main looper and returns the saved intent of the
 * one notification posted. assertOpens and assertPostedOnAChannel both build on push. The stored
 * role decides the routing, so each delivery must come after the role it is meant for has been
 * saved.
 */
package com.dordazo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dordazo.HomeWorkModule.activities.AddHomeWorkActivity;
import com.dordazo.announcement.AnnouncementListActivity;
import com.dordazo.attendance.AttendanceHistoryActivity;
import com.dordazo.calenderModule.EventDetails;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisActivity;
import com.dordazo.classroom.NotificationActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultAdminActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultStudentActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDetailsListActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsMyLeaveActivity;
import com.dordazo.firebase.MyFirebaseMessagingService;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.galleryModule.GalleryListActivity;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderActivity;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.StudentMyLeaveActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerTimeTableListActivity;
import com.dordazo.materialStoreModule.activity.MaterialFilesListActivity;
import com.dordazo.overtimeAndOnDuty.activity.PendingProceedOnDutyOvertimeActivity;
import com.dordazo.testAndPaperModule.activity.TestListActivity;
import com.dordazo.transportation.LiveTrackingActivity;
import com.dordazo.userRemarksModule.RemarkDetailsActivity;
import com.dordazo.activity.PushMessageScreen;
import com.dordazo.activity.WishingOccasionActivity;
import com.dordazo.services.FlashPushService;
import com.dordazo.activity.ChooseWebviewActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/** A push payload of each type posts a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    /**
     * Created once per test and reused for every delivery, so the routing depends only on the
     * stored preferences and the payload.
     */
    private MyFirebaseMessagingService service;
    private NotificationManager manager;
    /**
     * Reads through its shadow: getAllNotifications lists what was posted since the last
     * cancelAll.
     */
    private ShadowNotificationManager notifications;

    /**
     * Institute 1 and institute user 102 are the values the payloads below match: the plain
     * payloads carry i_id 1, and the fla payload names institute user 102.
     */
    @Before
    public void signedIn() throws Exception {
        // Runs before any preference is written and before the service is built.
        com.dordazo.testsupport.StandIn.start();
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "102");
        // Saving commits the values before the service is created on the next line.
        SharedPreferenceUtil.save();
        // create runs the service's onCreate, as the system would before it delivers a message.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = Shadows.shadowOf(manager);
    }

    /** Delivers an FCM data message as the signed-in role and returns the intent its notification opens. */
    private Intent push(String role, String type, String data) {
        // The role is the only preference changed per call, so one payload can be routed as
        // different roles one after another.
        SharedPreferenceUtil.putValue("role", role);
        SharedPreferenceUtil.save();
        // Clearing first is what lets the assertion below demand exactly one notification; without
        // it, earlier pushes in the same test would be counted too.
        manager.cancelAll();
        // The routing key and the JSON body go in as two separate string entries of the message.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("notification_type", type).addData("data", data).build());
        // Posting may be queued on the main thread, so the looper runs before the notifications
        // are read.
        ShadowLooper.idleMainLooper();
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(type + " posts one notification", 1, posted.size());
        // contentIntent is the PendingIntent a tap fires; its shadow returns the Intent it wraps,
        // and that Intent's component names the screen.
        return Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    private void assertOpens(Class<?> screen, String role, String type, String data) {
        // Compares class names, so a failure message shows which type and role went to the wrong
        // screen.
        assertEquals(type + " as role " + role, screen.getName(), push(role, type, data).getComponent().getClassName());
    }

    @Test
    public void eachTypeOpensItsScreen() {
        // i_id 1 matches the stored institute_id, so none of these deliveries take the
        // other-institute path that a later test checks.
        String plain = "{\"title\":\"School news\",\"message\":\"Read this\",\"i_id\":\"1\"}";
        assertOpens(AnnouncementListActivity.class, "1", "announcement", plain);
        assertOpens(ExamScheduleDetailsListActivity.class, "1", "exam_schedule", plain);
        assertOpens(ExamResultAdminActivity.class, "1", "declare_result", plain);
        // One type can split by role: declare_result opens the admin result for role 1 and the
        // student's own result for role 3; at splits the same way for roles 4 and 2.
        assertOpens(ExamResultStudentActivity.class, "3", "declare_result", plain);
        assertOpens(AttendanceAnalysisActivity.class, "4", "at", plain);
        assertOpens(AttendanceHistoryActivity.class, "2", "at", plain);
        assertOpens(AddHomeWorkActivity.class, "3", "hm", plain);
        assertOpens(AddHomeWorkActivity.class, "2", "hms", plain);
        assertOpens(PendingProceedOnDutyOvertimeActivity.class, "1", "odr", plain);
        assertOpens(PendingProceedOnDutyOvertimeActivity.class, "2", "ovar", plain);
        assertOpens(HolidayCalenderActivity.class, "3", "hldevt_create", plain);
        assertOpens(HolidayCalenderActivity.class, "3", "hldevt_delete", plain);
        // Types whose screen needs an id get a payload with that field, such as remark_id here and
        // route_id with vehicle_id for gps.
        assertOpens(RemarkDetailsActivity.class, "3", "user_remark", "{\"title\":\"Remark\",\"message\":\"Well done\",\"remark_id\":1}");
        assertOpens(NotificationActivity.class, "3", "user_wallet", plain);
        assertOpens(MaterialFilesListActivity.class, "3", "nmp", plain);
        assertOpens(TestListActivity.class, "3", "quiz_publish", plain);
        assertOpens(TestListActivity.class, "3", "quiz_publish_reminder", plain);
        assertOpens(GalleryListActivity.class, "3", "niu", plain);
        assertOpens(GalleryAlbumListActivity.class, "3", "nac", plain);
        assertOpens(LessonPlannerTimeTableListActivity.class, "2", "less", plain);
        assertOpens(LiveTrackingActivity.class, "4", "gps", "{\"title\":\"Bus\",\"message\":\"Bus left\",\"route_id\":\"3\",\"vehicle_id\":7}");
        assertOpens(EventDetails.class, "3", "nnp", "{\"title\":\"Note\",\"message\":\"New note\",\"data\":\"12\"}");
        // wish carries its own fields and has no title or message.
        assertOpens(WishingOccasionActivity.class, "3", "wish", "{\"id\":\"1\",\"wish_title\":\"Happy birthday\",\"wish_description\":\"Best wishes\"}");
        assertOpens(ChooseWebviewActivity.class, "4", "fees_due", plain);
        assertOpens(ChooseWebviewActivity.class, "1", "cmp", plain);
        // An unknown type whose payload has subject instead of title still posts, and it opens the
        // general notification list.
        assertOpens(NotificationActivity.class, "3", "something_new", "{\"subject\":\"Hello\",\"message\":\"Any other news\"}");
    }

    /** Android 8 and newer show a notification only on a channel the app has made, so each one names such a channel. */
    private void assertPostedOnAChannel(String role, String type, String data) {
        // push has already asserted exactly one notification, so index 0 is the one this payload
        // produced.
        push(role, type, data);
        String channel = notifications.getAllNotifications().get(0).getChannelId();
        // A channel id the manager does not know would still be non-null, so both checks are
        // needed.
        assertTrue(type + " posts on channel " + channel, channel != null && manager.getNotificationChannel(channel) != null);
    }

    @Test
    public void noticesBuiltInTheServiceArePostedOnAChannel() {
        assertPostedOnAChannel("3", "something_new", "{\"subject\":\"Hello\",\"message\":\"Any other news\"}");
        // cd and ld carry their ids under differently cased keys (ID, I_id) and have no title.
        assertPostedOnAChannel("3", "cd", "{\"message\":\"Field trip to the planetarium\",\"ID\":\"9\",\"class_id\":\"5\",\"class_name\":\"5-A\",\"i_id\":\"1\"}");
        assertPostedOnAChannel("3", "ld", "{\"message\":\"Rahul Mehta liked your topic\",\"ID\":\"3\",\"user_id\":\"2\",\"discussion_id\":\"9\",\"is_like\":1,\"class_id\":\"5\",\"I_id\":\"1\"}");
    }

    @Test
    public void leaveNoticesGoToTheScreenOfTheRoleThatActsOnThem() {
        // lv routes by the receiver's stored role, not by the role_id in the payload: with the
        // same role_id 3, role 3 opens its own leaves and role 1 opens leave management.
        assertOpens(StudentMyLeaveActivity.class, "3", "lv", "{\"title\":\"Leave\",\"message\":\"Approved\",\"role_id\":3}");
        assertOpens(StudentLeaveManagementActivity.class, "1", "lv", "{\"title\":\"Leave\",\"message\":\"New request\",\"role_id\":3}");
        assertOpens(FacultyHrmsMyLeaveActivity.class, "2", "fla", "{\"title\":\"Leave\",\"message\":\"Approved\",\"role_id\":2,\"institute_user_id\":102}");
        // A role that matches no branch shows nothing.
        SharedPreferenceUtil.putValue("role", "5");
        SharedPreferenceUtil.save();
        // Cleared so that the empty check below sees only this delivery.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("notification_type", "lv").addData("data", "{\"role_id\":3}").build());
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void aParentsNoticeFromAnotherInstituteOpensTheDashboardWithItsMessage() {
        // I_id 7 differs from the stored institute 1. For role 4 that sends the tap to the
        // dashboard, along with the institute and a flag to show the message.
        Intent open = push("4", "announcement", "{\"title\":\"Sports day\",\"message\":\"On Friday\",\"I_id\":\"7\"}");
        assertEquals(DashboardActivity.class.getName(), open.getComponent().getClassName());
        // The institute arrives as a string extra. ShowDialog defaults to false when it is absent,
        // so a missing extra fails the check.
        assertEquals("7", open.getStringExtra("I_id"));
        assertTrue(open.getBooleanExtra("ShowDialog", false));
        // Staff get it routed by its type whatever institute it names.
        assertOpens(AnnouncementListActivity.class, "1", "announcement", "{\"title\":\"Sports day\",\"message\":\"On Friday\",\"I_id\":\"7\"}");
    }

    /** The wish push opens the greeting screen with the wish it carried. */
    @Test
    public void aWishOpensTheGreetingWithItsTexts() {
        // The payload carries the texts the greeting shows; they reach the activity only through
        // the intent returned here.
        Intent open = push("3", "wish", "{\"id\":\"1\",\"wish_title\":\"Happy Birthday\",\"wish_description\":\"Have a great year, Priya!\","
                + "\"institute_name\":\"Green Valley Public School\",\"user_name\":\"Priya Sharma\"}");
        // The greeting plays its tune: the host has no media decoder, so the player is told the tune's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Building the activity from the notification's own intent checks that the extras survive
        // the trip, not only the routing.
        android.app.Activity wish = Robolectric.buildActivity(WishingOccasionActivity.class, open).setup().get();
        assertEquals("Happy Birthday", ((android.widget.TextView) wish.findViewById(com.dordazo.R.id.txtWishTitle)).getText().toString());
        assertEquals("Priya Sharma", ((android.widget.TextView) wish.findViewById(com.dordazo.R.id.txtUserName)).getText().toString());
        assertEquals("Green Valley Public School", ((android.widget.TextView) wish.findViewById(com.dordazo.R.id.txtInstituteName)).getText().toString());
    }

    /** A flash message plays, shows full screen with Dismiss / Read Message, and Dismiss stops it. */
    @Test
    public void aFlashMessageShowsFullScreenUntilDismissed() {
        // Set first, because the flash path plays the tune as soon as its service starts.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // sub_type flash_sms turns an announcement into a started service rather than an ordinary
        // notification, so no looper run or notification count follows.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("notification_type", "announcement")
                .addData("data", "{\"sub_type\":\"flash_sms\",\"title\":\"School closed\",\"message\":\"Heavy rain today\"}").build());
        // The service is not run automatically; its start intent is captured here and replayed
        // below.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(FlashPushService.class.getName(), start.getComponent().getClassName());

        // startCommand(0, 1) delivers the captured intent with no flags and start id 1; the
        // dismiss later uses start id 2.
        org.robolectric.android.controller.ServiceController<FlashPushService> flash = Robolectric.buildService(FlashPushService.class, start).create().startCommand(0, 1);
        // 102 is the id the flash notification is read under; the same id is looked up again to
        // show that the dismiss removed it.
        Notification shown = notifications.getNotification(102);
        assertEquals("School closed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Dismiss", shown.actions[0].title.toString());
        assertEquals("Read Message", shown.actions[1].title.toString());

        // Starting the service also starts the full-screen message activity, which is captured as
        // the next started activity.
        Intent screen = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PushMessageScreen.class.getName(), screen.getComponent().getClassName());
        android.app.Activity message = Robolectric.buildActivity(PushMessageScreen.class, screen).setup().get();
        assertEquals("Heavy rain today", ((android.widget.TextView) message.findViewById(com.dordazo.R.id.tvFlashMessage)).getText().toString());
        message.findViewById(com.dordazo.R.id.tvFlashDismiss).performClick();
        // The dismiss click goes out as a broadcast. Idling the looper lets the receiver run and
        // start the service with its own action.
        ShadowLooper.idleMainLooper();

        // NotificationReceiver turns the Dismiss into the service's own action.
        Intent dismiss = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("dismiss", dismiss.getAction());
        // Replaying the dismiss intent into the same controller reaches the running instance, not
        // a new one.
        flash.withIntent(dismiss).startCommand(0, 2);
        // getNotification returns null once the id has been cancelled.
        assertEquals(null, notifications.getNotification(102));
        assertTrue(Shadows.shadowOf(flash.get()).isStoppedBySelf());
    }

    /** A chat push carries its fields at the top level, with no "data" object; it still posts its notification. */
    @Test
    public void aChatMessagePostsANotificationForItsTopic() {
        // push is not used here because chat has no data object; no role is stored before this
        // delivery.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("notification_type", "chat").addData("topicid", "5")
                .addData("topic_name", "Sports day").addData("from_un", "Rahul Mehta").addData("body", "Bring your kit").build());
        ShadowLooper.idleMainLooper();
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        // The topic id from the top-level fields comes through as a string extra on the tap
        // intent.
        assertEquals("5", Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent().getStringExtra("topicid"));
    }
}
