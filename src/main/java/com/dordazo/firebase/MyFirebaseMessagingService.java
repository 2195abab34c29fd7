/*
 * Receives Firebase Cloud Messaging callbacks and turns each push into an Android notification, an
 * in-app broadcast, or both. onNewToken saves the new token and starts a service to upload it.
 * onMessageReceived builds a fresh NotificationHelper, then routes the push by its
 * notification_type: chat pushes go to an EmojiCompat callback, bulk pushes go to a Glide image
 * notification, and everything else goes to handleDataMessage, which dispatches to one builder per
 * type. Most builders pick a target activity and call showNotificationMessage. Discussion pushes
 * keep running lists of past messages in shared preferences, so the summary line grows across
 * pushes.
 */
package com.dordazo.firebase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.emoji.text.EmojiCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.HomeWorkModule.activities.AddHomeWorkActivity;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.NotificationHelper;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.WishingOccasionActivity;
import com.dordazo.activityViews.SplashScreenActivity;
import com.dordazo.announcement.AnnouncementListActivity;
import com.dordazo.attendance.AttendanceHistoryActivity;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.EventDetails;
import com.dordazo.calenderModule.Exam.ExamResult;
import com.dordazo.calenderModule.Exam.ExamWise;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisActivity;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.classroom.NotificationActivity;
import com.dordazo.classroom.utill.Constants;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.communicationModule.activity.ChatTopicListActivity;
import com.dordazo.communicationModule.activity.InboxChatMainScreenActivity;
import com.dordazo.communicationModule.notification.ChatNotificationUtils;
import com.dordazo.discussionModule.DiscussionDetails;
import com.dordazo.discussionModule.EmojiMapUtil;
import com.dordazo.examSchedulerRevised.activity.ExamResultAdminActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultStudentActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDetailsListActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsLeaveManagementDashboardActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsMyLeaveActivity;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.galleryModule.GalleryListActivity;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderActivity;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.StudentMyLeaveActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerTimeTableListActivity;
import com.dordazo.materialStoreModule.activity.MaterialFilesListActivity;
import com.dordazo.overtimeAndOnDuty.activity.PendingProceedOnDutyOvertimeActivity;
import com.dordazo.services.FlashPushService;
import com.dordazo.services.UpdateFCMTokenService;
import com.dordazo.testAndPaperModule.activity.TestListActivity;
import com.dordazo.transportation.LiveTrackingActivity;
import com.dordazo.userRemarksModule.RemarkDetailsActivity;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webview.AllWebViewUrlClass;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Holds the most recent builder returned by the helper. It is overwritten on every
     * notification, including from Glide's asynchronous callback, so it must never be read as
     * belonging to a particular push.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Assigned at the start of onMessageReceived before any handler runs. Every handler below
     * dereferences it, so they must only be reached through onMessageReceived.
     */
    private NotificationHelper mNotificationHelper;

    /**
     * Firebase calls this when the registration token changes; the new token is handed straight to
     * storeRegIdInPref.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String refreshedToken = s;
        storeRegIdInPref(refreshedToken);
    }

    // Store Firebase instance token to preference for future use
    private void storeRegIdInPref(String token) {
        // Logs the full token at info level.
        Logger.i(TAG, "storeRegIdInPref: token >> " + token);
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager();
        preferenceManager.setFcmToken(token);
        // The token is saved and marked as not yet sent before the upload service starts, so the
        // service reads the new value and a pending state.
        preferenceManager.setFcmTokenUpdated(false);

        // Start service to update token to server
        Intent intentTokenUpdate = new Intent(MyFirebaseMessagingService.this, UpdateFCMTokenService.class);
        // The service is started from this messaging service's context; the upload itself happens
        // there, not here.
        startService(intentTokenUpdate);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // remoteMessage is dereferenced here, before the null check below.
        Logger.e(TAG, "From: " + remoteMessage.getFrom());

        // A new helper is built for every message, using the application context so that it does
        // not hold this service.
        mNotificationHelper = new NotificationHelper(getApplicationContext());

        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // For a notification payload only the body is used. It is broadcast and a sound is
            // played; no notification is built here. A message carrying both payloads runs this
            // block and the data block below.
            Logger.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            handleNotification(remoteMessage.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Logs the whole data map, which may include message text and ids.
            Logger.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            // If the payload has no notification_type key, get returns null and the
            // equalsIgnoreCase call throws. The catch below logs that and nothing is shown.
            try {
                // Types are matched case-insensitively, so "Chat" and "CHAT" also take this
                // branch.
                if (remoteMessage.getData().get("notification_type").equalsIgnoreCase("chat")) {
                    Map<String, String> params = remoteMessage.getData();

                    // Chat fields are flat in the data map, so the map itself becomes the JSON
                    // object. No toString round trip is done, and values stay exact strings.
                    JSONObject object = new JSONObject((Map) params);
                    handleDataMessage(object);
                } else if (remoteMessage.getData().get("notification_type").equalsIgnoreCase("bulk_push_notification")) {
                    // Map.toString yields text such as {data={"title":"x"},
                    // notification_type=bulk_push_notification}. The org.json tokener accepts = as
                    // a key separator, so a value that is itself JSON text parses as a nested
                    // object under "data".
                    JSONObject json = new JSONObject(remoteMessage.getData().toString());
                    createNotification(json);
                } else {
                    // Parsed the same way as the bulk case, so the per-type handlers find their
                    // fields inside the nested "data" object.
                    JSONObject json = new JSONObject(remoteMessage.getData().toString());
                    handleDataMessage(json);
                }
            } catch (Exception e) {
                // Any failure while parsing or dispatching is logged, and the push is dropped
                // without a notification.
                Logger.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Builds the bulk-push notification. It has an optional web link as the tap target and an
     * optional image fetched asynchronously with Glide. Without an image it falls back to big-text
     * style.
     */
    private void createNotification(JSONObject json) {

        // When data is absent or not an object, the method returns and nothing is posted.
        JSONObject jsonData = json.optJSONObject("data");

        if (jsonData == null) {
            return;
        }

        // optString returns "" for missing keys, so the empty-string checks below treat an absent
        // link or image the same as an empty one.
        String title = jsonData.optString("title");
        String message = jsonData.optString("message");
        String image = jsonData.optString("image");
        String link = jsonData.optString("link");


        // The HTML message is converted once here and passed as the expanded text in each of the
        // three build paths below.
        CharSequence charSequenceNotiMessage = Html.fromHtml(message);

        Intent intent;
        // A non-empty link opens that URI in whatever app handles ACTION_VIEW. Otherwise the tap
        // goes to the splash screen.
        if (!link.equalsIgnoreCase("")) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
        } else {
            intent = new Intent(MyApplication.getAppContext(), SplashScreenActivity.class);
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity at the top
        // of the stack instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent;
        // From Android 12 (S) every PendingIntent must declare its mutability. Request code 1001
        // is the same one used by showNotificationMessage and the homework builders.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // An image URL switches to the asynchronous path. The notification is posted later from
        // Glide's callback, after this method has returned.
        if (!image.equalsIgnoreCase("")) {

            // Creating a notification for pushing with image
            Glide
                    .with(getApplicationContext())
                    .asBitmap()
                    .load(image)
                    .into(new CustomTarget<Bitmap>() {
                        // Called on the main thread once Glide has decoded the bitmap. It builds
                        // the big-picture variant of the helper's builder.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // A null bitmap falls back to the text-only build rather than posting
                            // a broken picture.
                            if (resource != null) {

                                Logger.i(TAG, "showNotificationMessage: onResourceReady() :: ");

                                // Building with big picture notification style
                                mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceNotiMessage, resource, pendingIntent);
                                // A random id makes each push its own notification. Two pushes
                                // only replace each other if the random ints collide.
                                mNotificationHelper.notify(new Random().nextInt(), mBuilder);

                            } else {

                                Logger.i(TAG, "showNotificationMessage: onResourceReady() null ");

                                // Building with big text notification style
                                mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceNotiMessage, pendingIntent, null, null);
                                mNotificationHelper.notify(new Random().nextInt(), mBuilder);
                            }
                        }

                        // A failed download still posts the push, in big-text style, so the
                        // message is not lost.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                            Logger.i(TAG, "showNotificationMessage: onLoadFailed() :: ");
                            // The superclass call comes before the fallback notification.
                            super.onLoadFailed(errorDrawable);

                            // Building with big text notification style
                            mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceNotiMessage, pendingIntent, null, null);
                            mNotificationHelper.notify(new Random().nextInt(), mBuilder);
                        }

                        // The target keeps no reference to the bitmap after posting, so there is
                        // nothing to release here.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });


        } else {

            // Building with big text notification style
            mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceNotiMessage, pendingIntent, null, null);
            // No image was given, so the text notification is posted synchronously.
            mNotificationHelper.notify(new Random().nextInt(), mBuilder);
        }
    }

    /**
     * Relays a notification-payload body to in-process receivers and plays the helper's sound. No
     * notification is posted.
     */
    private void handleNotification(String message) {
        // broadcast the push message
        Intent pushNotification = new Intent("pushNotification");
        // Receivers must register for the "pushNotification" action and read the "message" extra.
        pushNotification.putExtra("message", message);
        // LocalBroadcastManager only reaches receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

        // play notification sound
        mNotificationHelper.playNotificationSound();
    }

    /**
     * Dispatcher for data pushes. It checks a flash-SMS subtype, then chat, then the two
     * foreign-institute cases, then the type codes in order. Anything unmatched goes to
     * otherTypeNotification. Only the first matching branch runs.
     */
    private void handleDataMessage(JSONObject json) {

        // Logs the full push JSON.
        Logger.e(TAG, "push json: " + json.toString());

        try {
            // An absent type becomes "". No code matches it, so such pushes end in
            // otherTypeNotification.
            String notification_type = json.optString("notification_type");



            // Null when "data" is missing or not an object, as in a chat push whose fields sit at
            // the top level.
            JSONObject dataObj = json.optJSONObject("data");

            // Logs the resolved type.
            Logger.i(TAG, "handleDataMessage: notificationType >> " + notification_type);

            // Without a data object the subtype is "", which skips the flash branch.
            String subType = dataObj != null ? dataObj.optString("sub_type") : "";

            Logger.i(TAG, "handleDataMessage: subtype >> " + subType);


            // The flash check comes before every type check, so a push with sub_type flash_sms
            // goes to FlashPushService whatever its notification_type.
            if(!TextUtils.isEmpty(subType) && subType.equalsIgnoreCase("flash_sms")){

                    // Builds the extras that FlashPushService receives.
                    Bundle extras = new Bundle();
                    extras.putString("notification_type",notification_type);
                    // The whole data object travels as one string extra, which the service
                    // reparses as needed.
                    extras.putString("Flash_Data",dataObj.toString());
                    Intent flashServiceIntent = new Intent(MyFirebaseMessagingService.this, FlashPushService.class);
                    flashServiceIntent.putExtras(extras);
                    // The service receives the action "start" together with the extras.
                    flashServiceIntent.setAction("start");

                    // From Oreo on, start it as a foreground service
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Android 8 and later require ContextCompat.startForegroundService here.
                        // The started service must then call startForeground within the system's
                        // time limit.
                        ContextCompat.startForegroundService(MyFirebaseMessagingService.this, flashServiceIntent);
                    } else {
                        startService(flashServiceIntent);
                    }

                    flashServiceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            }else if (notification_type.equalsIgnoreCase("chat")) {
                // Chat fields sit at the top level, so the whole push is passed rather than
                // dataObj.
                chatTypeNotification(json);

            }

            else if (dataObj.has("I_id") && !dataObj.optString("I_id").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_id", "")) && CommonUtils.GetData.isParentLoggedIn()) {

                // Taken when data carries I_id that differs from the stored institute_id and a
                // parent is logged in. The push belongs to another institute, so its text is shown
                // in a dialog on the dashboard instead of the type's own screen. Because this
                // check precedes the type checks, it applies to every type.
                String title = dataObj.optString("title");
                String message = dataObj.optString("message");
                String i_id = dataObj.optString("I_id");


                // The dashboard reads title, message, I_id and ShowDialog from these extras.
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);

                intent.putExtra("title", title);
                intent.putExtra("message", message);
                intent.putExtra("I_id", i_id);
                // ShowDialog true asks the dashboard to show the push text.
                intent.putExtra("ShowDialog", true);

                // NEW_TASK with CLEAR_TASK discards the current task, so tapping restarts on the
                // dashboard.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // showNotificationMessage also adds CLEAR_TOP and SINGLE_TOP to these flags.
                showNotificationMessage(getApplicationContext(), title, message, "", intent);



            } else if (dataObj.has("i_id") && !dataObj.optString("i_id").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_id", "")) && CommonUtils.GetData.isParentLoggedIn()) {

                // Same as the branch above for a lowercase i_id key. The extra is still put under
                // "I_id", so the dashboard reads one key either way.
                String title = dataObj.optString("title");
                String message = dataObj.optString("message");
                String i_id = dataObj.optString("i_id");

                // Opens the same dashboard as the uppercase I_id branch.
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);

                intent.putExtra("title", title);
                intent.putExtra("message", message);
                // The lowercase value is stored under the uppercase extra name.
                intent.putExtra("I_id", i_id);
                intent.putExtra("ShowDialog", true);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                showNotificationMessage(getApplicationContext(), title, message, "", intent);
            } else if (notification_type.equalsIgnoreCase("wish")) {
                // From here on the type code alone picks the handler, and each handler receives
                // only the nested data object. A null data object makes these handlers return
                // without posting.
                wishingOccasionData(dataObj);

            } else if (notification_type.equalsIgnoreCase("gps")) {
                gpsAlertData(dataObj);

            } else if (notification_type.equalsIgnoreCase("nenc")) {
                createNewEventData(dataObj);
            } else if (notification_type.equalsIgnoreCase("nnp")) {
                createNewNoteAdvertisementHomeworkData(dataObj);
            } else if (notification_type.equalsIgnoreCase("at")) {
                takeAttendanceNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("toc") || notification_type.equalsIgnoreCase("ld")) {
                // toc and ld share one handler. That handler reads notification_type again from
                // the data object to tell likes ("ld") apart, so the data object must also carry
                // the type.
                tocTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("cd")) {
                chatDiscussionNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("chat")) {
                chatTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("codc")) {
                newCommentInDiscussion(dataObj);
            } else if (notification_type.equalsIgnoreCase("lv") || notification_type.equalsIgnoreCase("fla") || notification_type.equalsIgnoreCase("flr")) {
                // lv, fla and flr all go to the leave handler. The screen chosen there depends on
                // the user's role, not on which of the three codes arrived.
                lvTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("hm")) {
                hmTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("odr") || notification_type.equalsIgnoreCase("odur") ||
                    notification_type.equalsIgnoreCase("odar") || notification_type.equalsIgnoreCase("odrj") ||
                    notification_type.equalsIgnoreCase("ovr") || notification_type.equalsIgnoreCase("ovur") ||
                    notification_type.equalsIgnoreCase("ovar") || notification_type.equalsIgnoreCase("ovrj")) {
                // All eight on-duty and overtime codes open the same pending on-duty screen with
                // the push text.
                addOnDuty(dataObj);
            } else if (notification_type.equalsIgnoreCase("announcement")) {
                announcementTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("exam_schedule")) {
                examScheduleTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("declare_result")) {
                declareResultTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("hldevt_create")) {
                holidayEventTypeCreateNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("hldevt_update")) {
                holidayEventTypeUpdateNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("hldevt_delete")) {
                holidayEventTypeDeleteNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("attendance_machine")) {
                attendanceMachineTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("result_publish")) {
                resultPublishTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("user_remark")) {
                userRemarkTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("user_wallet")) {
                userWalletTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("hms")) {
                homeworkStatusNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("nmp")) {
                materialStoreCreateNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("fees_due")) {
                studentFeesNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("cmp")) {
                complaintTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("quiz_publish")) {
                quizPublishTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("quiz_publish_reminder")) {
                quizPublishReminderTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("bulk_push_notification")) {
                bulkPushNotificationWithImage(dataObj);
            } else if (notification_type.equalsIgnoreCase("ntc")) {
                targetCreateTypeNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("niu")) {
                imageUploadingInAlbumInGalleryNotification(dataObj);
            } else if (notification_type.equalsIgnoreCase("nac")) {
                AlbumCreateInGalleryNotification(dataObj);
            }else if (notification_type.equalsIgnoreCase("less")) {
                lessonNotification(dataObj);
            }
            else {
                // Every unmatched code, including an empty one, ends here, where the notification
                // opens the generic notification list or the login screen.
                otherTypeNotification(dataObj);
            }
        } catch (Exception e) {
            // Exceptions from any handler land here, for example a missing field read with getInt
            // or a non-numeric id. They are logged, and that push shows nothing.
            Logger.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Posts a notification whose tap opens the complaint web page.
     */
    private void complaintTypeNotification(JSONObject data) {
        if (data == null)
            return;

        String title = data.optString("title");
        String message = data.optString("message");

        // AllWebViewUrlClass builds the web-view intent for the complaint flag with an empty extra
        // argument.
        Intent intent = new AllWebViewUrlClass().callWebIntent1(getApplicationContext(), new AllWebViewUrlClass().FLAG_ADD_COMPLAINT, "");

        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    private void AlbumCreateInGalleryNotification(JSONObject data) {
        if (data == null)
            return;

        String title = data.optString("title");
        String message = data.optString("message");

         // Opens the album list with no extras.
         Intent intent = new Intent(getApplicationContext(), GalleryAlbumListActivity.class);

        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    private void imageUploadingInAlbumInGalleryNotification(JSONObject data) {

        if (data == null)
            return;

        String title = data.optString("title");
        String message = data.optString("message");
        int albumId = data.optInt("albumId");

         // Opens the gallery list with no extras.
         Intent intent = new Intent(getApplicationContext(), GalleryListActivity.class);

        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }


    /**
     * Showing notification with text only *
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {

        // The message is converted from HTML here for the expanded text, and converted again below
        // for the content text.
        CharSequence charSequenceNotiMessage = Html.fromHtml(message);

        // These flags are added to the caller's intent object itself, on top of any flags the
        // caller set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Because request code 1001 is shared, an older pending notification can end up
            // showing the extras of the newest one, as noted in createNotification.
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Below Android 12, UPDATE_CURRENT alone is passed, so a matching pending intent with
            // code 1001 takes this intent's extras.
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Building with big text notification style
        mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceNotiMessage, pendingIntent, null, null);
        // A random id lets each text notification stand alone in the shade.
        mNotificationHelper.notify(new Random().nextInt(), mBuilder);

    }

    /**
     * Posts a notification for a wish. The tap opens WishingOccasionActivity, which receives the
     * whole wish object.
     */
    private void wishingOccasionData(JSONObject json) throws JSONException {
        if (json == null)
            return;


        // Prefixing "" does not change optString's result, which is already non-null.
        String title = "" + json.optString("wish_title");
        String message = "" + json.optString("wish_description");
        String instituteName = "" + json.optString("institute_name");

        Logger.e(TAG, "title: " + title);
        Logger.e(TAG, "message: " + message);
        // instituteName is logged and not sent anywhere else.
        Logger.e(TAG, "instituteName: " + instituteName.toString());


        // Opens the wish screen.
        Intent intent = new Intent(getApplicationContext(), WishingOccasionActivity.class);
        // The whole data object is passed as a string under "message", not just the description.
        intent.putExtra("message", json.toString());

        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a transport alert. The tap opens live tracking for the route and vehicle named in the
     * push.
     */
    private void gpsAlertData(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = "" + json.optString("title");
        String message = "" + json.optString("message");

        // LiveTrackingActivity reads these four string extras. Missing ones arrive as "".
        Intent intent = new Intent(getApplicationContext(), LiveTrackingActivity.class);
        intent.putExtra("routeId", json.optString("route_id"));
        // The "" prefix keeps the vehicle id a String extra, like the other three.
        intent.putExtra("vehicleId", "" + json.optString("vehicle_id"));
        intent.putExtra("vehicleNumber", json.optString("vehicle_number"));
        intent.putExtra("driverNumber", json.optString("driver_number"));

        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a new-event notification that opens EventDetails, after handing the push's flags to
     * the calendar.
     */
    private void createNewEventData(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        // The event id comes from the "data" key, not from a dedicated id field.
        String eventId = json.optString("data");
        String instituteId = json.optString("i_id");

        // optJSONObject returns null when flags is missing or not an object, and that null is
        // passed on as is.
        JSONObject flags = json.optJSONObject("flags");

        // Called before the notification is shown, with the application context.
        CalendarActivity.notificationTime(getApplicationContext(), flags);

        Intent intent = new Intent(getApplicationContext(), EventDetails.class);
        // NEW_TASK is needed to start an activity from outside an activity context. The other two
        // flags are added again by showNotificationMessage, which is harmless.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("eventId", eventId);
        intent.putExtra("check", true);
        intent.putExtra("I_id", instituteId);

        // Show push
        showNotificationMessage(getApplicationContext(), title, message, "", intent);

    }

    /**
     * Builds its own PendingIntent and uses the five-argument getNotificationHTML overload instead
     * of showNotificationMessage, so the helper call differs from the shared path.
     */
    private void createNewNoteAdvertisementHomeworkData(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        // As with events, the target id is read from "data".
        String eventId = json.optString("data");
        String instituteId = json.optString("i_id");

        // The HTML message is passed as the expanded text to the helper.
        CharSequence charSequenceNotiMessage = Html.fromHtml(message);

        Intent intent = new Intent(getApplicationContext(), EventDetails.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("eventId", eventId);
        // compare 2 and check false are the values EventDetails receives for this type. New events
        // above send check true without compare.
        intent.putExtra("compare", 2);
        intent.putExtra("check", false);
        intent.putExtra("I_id", instituteId);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The same API split and request code 1001 as showNotificationMessage.
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Creating a notification for pushing with big text notification
        mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceNotiMessage, null, pendingIntent);
        // A random id lets each note or homework push stand alone.
        mNotificationHelper.notify(new Random().nextInt(), mBuilder);

    }

    private void declareExamResult(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        String examId = json.optString("data");
        String instituteId = json.optString("i_id");

        Intent intent;

        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("3") || SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            intent = new Intent(getApplicationContext(), ExamResult.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("examId", examId);
            intent.putExtra("I_id", instituteId);

        } else {
            intent = new Intent(getApplicationContext(), ExamWise.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("examId", examId);
            intent.putExtra("I_id", instituteId);
        }

        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts an attendance notification whose target depends on the role stored in preferences.
     */
    private void takeAttendanceNotification(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        String instituteId = json.optString("i_id");

        // Roles "3" and "4" get the analysis screen. Any other role, including the default "0"
        // when nothing is stored, gets the history screen.
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("3") || SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {

            // Opened with no extras.
            Intent intent = new Intent(getApplicationContext(), AttendanceAnalysisActivity.class);
            showNotificationMessage(getApplicationContext(), title, message, "", intent);

        } else {

            // The history screen builds its own intent through callActivity, here with an empty
            // Bundle.
            Intent intent = AttendanceHistoryActivity.callActivity(getApplicationContext(), new Bundle());
            showNotificationMessage(getApplicationContext(), title, message, "", intent);
        }
    }

    private void createNewExamNotification(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = json.getString("title");
        String message = json.getString("message");
        String instituteId = json.getString("i_id");

        Intent intent = new Intent(getApplicationContext(), CalendarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("I_id", instituteId);

        // Show push
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }


    /**
     * Handles a new topic in a classroom discussion. It either broadcasts to an open class screen,
     * or adds the message to the class's stored topic list and posts an inbox-style notification
     * that replaces the class's previous one.
     */
    private void chatDiscussionNotification(JSONObject json) throws JSONException {

        if (json == null)
            return;

        // Reads the push fields, all as strings with "" defaults.
        String title = json.optString("title");
        String message = json.optString("message");
        String id = json.optString("ID");
        String class_id = json.optString("class_id");
        String class_name = json.optString("class_name");
        String i_id = json.optString("i_id");
        String class_desc = json.optString("class_desc");
        String class_type = json.optString("class_type");
        // optInt gives 0 for missing flags, and that 0 is what ends up stored below.
        int discussion = json.optInt("is_discussion");
        int material = json.optInt("is_store");
        int test = json.optInt("is_test");
        int admin_can_create_class = json.optInt("is_admin");


        // When the class id matches Constants.CHECK_DISCUSSION_CLASS, a broadcast with action
        // "cd_<class_id>" is sent and no notification is posted.
        if (Constants.CHECK_DISCUSSION_CLASS.equalsIgnoreCase(class_id)) {

            // Sent through MyApplication's context as a normal broadcast, so any receiver
            // registered for that action gets it.
            Intent intent1 = new Intent("cd_" + class_id);
            MyApplication.getInstance().sendBroadcast(intent1);

        } else {

            // Each stored message becomes one inbox line, and the newest is added last.
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            JSONArray jsonArray = null;
            // This default summary is what a class with no stored history shows.
            String subjectMsg = "1 topic";
            Intent intent = null;

            // Preferences key "Topic<class_id>" holds a JSON array of every message received for
            // that class. For example, stored ["a"] plus a new "b" shows the lines a and b, sums
            // to "2 topics", and saves ["a","b"].
            if (SharedPreferenceUtil.contains("Topic" + class_id)) {
                try {
                    // A missing key cannot reach this line, so "" is never parsed as the stored
                    // list.
                    jsonArray = new JSONArray(SharedPreferenceUtil.getString("Topic" + class_id, ""));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        inboxStyle.addLine(EmojiMapUtil.replaceCheatSheetEmojis(jsonArray.getString(i)));
                    }
                    // The new message is appended after the old lines are added, so the count
                    // includes it.
                    jsonArray.put(message);
                    // For a list read from preferences the length is at least 2 here, giving "N
                    // topics".
                    if (jsonArray.length() != 1)
                        subjectMsg = jsonArray.length() + " topics";

                    // The newest message is added as the last inbox line.
                    inboxStyle.addLine(EmojiMapUtil.replaceCheatSheetEmojis(message));

                    // The list is written back before the notification is built, so the next push
                    // sees this message even if posting fails.
                    SharedPreferenceUtil.putValue("Topic" + class_id, jsonArray.toString());
                    SharedPreferenceUtil.save();


                } catch (JSONException e) {
                    // If the stored text is not valid JSON, a toast shows the parse message and
                    // the summary is cleared.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    subjectMsg = "";
                }
            } else {
                // For the first topic in a class the list starts with this message alone.
                jsonArray = new JSONArray();
                jsonArray.put(message);
                inboxStyle.addLine(EmojiMapUtil.replaceCheatSheetEmojis(message));

                SharedPreferenceUtil.putValue("Topic" + class_id, jsonArray.toString());
                SharedPreferenceUtil.save();
            }

            // The summary line under the inbox lines shows the topic count.
            inboxStyle.setSummaryText(subjectMsg);
            // With exactly one stored message the tap opens that discussion directly. With more,
            // it opens the classroom so the user can pick.
            if (jsonArray.length() == 1) {
                // DiscussionDetails receives the discussion id, position 0, back true and the
                // institute id.
                intent = new Intent(getApplicationContext(), DiscussionDetails.class);
                intent.putExtra("discussionId", id);
                intent.putExtra("position", 0);
                intent.putExtra("back", true);
                intent.putExtra("I_id", i_id);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {

                // The classroom screen gets the class's name, description, type and institute
                // through extras.
                intent = new Intent(getApplicationContext(), ClassRoomDetaiilActivity.class);
                intent.putExtra("class_id", class_id);
                intent.putExtra("class_name", class_name);
                intent.putExtra("class_desc", class_desc);
                intent.putExtra("class_type", class_type);
                intent.putExtra("canDisplayDiscussion", true);
                intent.putExtra("I_id", i_id);

                // These class flags are written to preferences under the keys exactly as shown,
                // and saved before the notification is posted.
                SharedPreferenceUtil.putValue("class_id", id);
                SharedPreferenceUtil.putValue("is_member", true);
                SharedPreferenceUtil.putValue("is_admin", String.valueOf(admin_can_create_class).equalsIgnoreCase("1") ? true : false);
                SharedPreferenceUtil.putValue("is_premium", false);
                SharedPreferenceUtil.putValue("discussion111", "" + discussion);
                SharedPreferenceUtil.putValue("material111", "" + material);
                SharedPreferenceUtil.putValue("test111", class_name);
                SharedPreferenceUtil.putValue("is_default", "" + test);
                SharedPreferenceUtil.save();
            }

            // A random request code in [0, 543254) keeps this PendingIntent distinct from those of
            // other classes and other pushes.
            int requestID = new Random().nextInt(543254);

            PendingIntent pendingIntent;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), requestID, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }


            // This Notification object is never posted. It only collects the default-behavior bits
            // passed to setDefaults below.
            Notification notification = new Notification();

            // The sound1 and vibrate1 preferences both default to true, so sound and vibration are
            // on unless the user turned them off.
            if (SharedPreferenceUtil.getBoolean("sound1", true)) {
                notification.defaults |= Notification.DEFAULT_SOUND;
            }

            if (SharedPreferenceUtil.getBoolean("vibrate1", true)) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            }

            // The title is the class name and the text is the topic count. The inbox style shows
            // the individual messages.
            Notification notification1 = new NotificationCompat.Builder(this, mNotificationHelper.CHANNEL_ID)
                    .setContentTitle(class_name)
                    .setContentText(subjectMsg)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setAutoCancel(true)
                    .setStyle(inboxStyle)
                    .setDefaults(notification.defaults)
                    .build();

            // Posts through NotificationManagerCompat from this service's context.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The class id is the notification id, so each class has one notification that is
            // updated in place. A non-numeric class_id throws NumberFormatException, after the
            // topic list has already been saved.
            notificationManager.notify(Integer.valueOf(class_id), notification1);
        }
    }

    /**
     * Handles toc and ld pushes. It ignores the user's own actions, broadcasts to an open chat or
     * class screen, and for likes keeps a per-key list and posts an inbox notification.
     */
    private void tocTypeNotification(JSONObject json) throws Exception {

        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        String id = json.optString("ID");
        String user_id = json.optString("user_id");
        String discussion_id = json.optString("discussion_id");
        String notification_type = json.optString("notification_type");
        // optInt gives 0 when is_like is missing, so the value here is "0" or the sent number as
        // text.
        String is_like = String.valueOf(json.optInt("is_like"));
        String class_id = json.optString("class_id");
        String i_id = json.optString("I_id");


        // Pushes caused by the current user, matched against the user112 preference, are dropped.
        if (user_id.equalsIgnoreCase(SharedPreferenceUtil.getString("user112", "")))
            return;

        // The intent is created only in the broadcast branches below.
        Intent in = null;
        // When a chat is open and its id equals this discussion, only a broadcast with the
        // discussion id as its action is sent, and no notification is posted.
        if (Constants.CHECK_CHAT_OPEN && discussion_id.equalsIgnoreCase(Constants.CHECK_CHAT_CLASS)) {
            in = new Intent(discussion_id);
            in.putExtra("type", notification_type);
            in.putExtra("cid", id);
            // check is true for any is_like value except "0".
            in.putExtra("check", !is_like.equalsIgnoreCase("0"));
            MyApplication.getInstance().sendBroadcast(in);

        } else {

            // The class-screen broadcast is independent of the like check below, so both can
            // happen for one push.
            if (Constants.CHECK_DISCUSSION_CLASS.equalsIgnoreCase(class_id)) {
                in = new Intent("cd_" + class_id);
                in.putExtra("type", notification_type);
                MyApplication.getInstance().sendBroadcast(in);
            }

            // Only is_like exactly 1 posts a notification. Any other value stops after the
            // broadcast.
            if (is_like.equalsIgnoreCase("1")) {

                // The key is both the preferences suffix and the notification id, so repeated
                // likes on one target update one notification.
                int key;
                if (notification_type.equals("ld")) {
                    // For likes, the key joins the two ids as text before parsing: discussion 12
                    // and class 34 give 1234. A joined value beyond int range is folded into an
                    // int by its long hash.
                    key = Long.valueOf(discussion_id + class_id).hashCode();
                } else {
                    // For other types the key is the push's ID. A non-numeric ID throws before
                    // anything is stored.
                    key = Integer.valueOf(id);
                }

                // Each stored like message becomes one inbox line.
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                JSONArray jsonArray = null;
                String subjectMsg = "1 like";
                Intent intent = null;

                // Same accumulate-and-save pattern as the topic list, under "Like<key>". For
                // example, stored ["x"] plus a new like "y" gives "2 likes".
                if (SharedPreferenceUtil.contains("Like" + key)) {
                    try {
                        jsonArray = new JSONArray(SharedPreferenceUtil.getString("Like" + key, "[]"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            inboxStyle.addLine(EmojiMapUtil.replaceCheatSheetEmojis(jsonArray.getString(i)));
                        }
                        // The new message joins the stored list before counting.
                        jsonArray.put(message);
                        if (jsonArray.length() != 1)
                            subjectMsg = jsonArray.length() + " likes";

                        // The newest like message is added as the last inbox line.
                        inboxStyle.addLine(EmojiMapUtil.replaceCheatSheetEmojis(message));

                        // The list is saved before posting, so the count keeps growing across
                        // pushes.
                        SharedPreferenceUtil.putValue("Like" + key, jsonArray.toString());
                        SharedPreferenceUtil.save();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        subjectMsg = "";
                    }
                } else {
                    // The first like for this key starts a new one-element list.
                    jsonArray = new JSONArray();
                    jsonArray.put(message);
                    inboxStyle.addLine(EmojiMapUtil.replaceCheatSheetEmojis(message));

                    SharedPreferenceUtil.putValue("Like" + key, jsonArray.toString());
                    SharedPreferenceUtil.save();
                }

                // The summary shows the like count under the inbox lines.
                inboxStyle.setSummaryText(subjectMsg);

                // The tap opens the liked discussion, with its class and institute.
                intent = new Intent(getApplicationContext(), DiscussionDetails.class);
                intent.putExtra("discussionId", discussion_id);
                intent.putExtra("class_id", class_id);
                intent.putExtra("position", 0);
                intent.putExtra("back", true);
                intent.putExtra("I_id", i_id);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


                // A random request code keeps this PendingIntent distinct from other likes.
                int requestID = new Random().nextInt(543254);

                PendingIntent pendingIntent;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), requestID, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                Notification notification = new Notification();

                if (SharedPreferenceUtil.getBoolean("sound1", true)) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                }

                if (SharedPreferenceUtil.getBoolean("vibrate1", true)) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                }

                // The like message itself is the title, and the count is the text.
                Notification notification1 = new NotificationCompat.Builder(this, mNotificationHelper.CHANNEL_ID)
                        .setContentTitle(message)
                        .setContentText(subjectMsg)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setCategory(Notification.CATEGORY_MESSAGE)
                        .setAutoCancel(true)
                        .setDefaults(notification.defaults)
                        .setStyle(inboxStyle)
                        .build();

                // Posts through NotificationManagerCompat from this service's context.
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // Posting under the same key replaces the earlier like notification for that
                // target.
                notificationManager.notify(key, notification1);
            }
        }
    }

    /**
     * Relays a new discussion comment to an open chat screen. No notification is posted for
     * comments.
     */
    private void newCommentInDiscussion(JSONObject json) throws JSONException {

        if (json == null)
            return;

        // Reads the commenter, discussion id, comment text and type.
        String com_user_id = json.optString("com_user_id");
        String id = json.optString("ID");
        String comment_data = json.optString("comment_data");
        String notification_type = json.optString("notification_type");

        // The user's own comments are dropped. The institute_user_id preference is compared,
        // falling back to the login session's user id. That session object is built on every call
        // because the default argument is evaluated eagerly.
        if (com_user_id.equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(this).getUserId())))
            return;

        // Only when a chat is open and its id equals this discussion id is a broadcast sent;
        // otherwise the push is ignored.
        if (Constants.CHECK_CHAT_OPEN) {
            if (id.equalsIgnoreCase(Constants.CHECK_CHAT_CLASS)) {
                // The action string is the discussion id, with the comment under "msg" and the
                // type under "type".
                Intent in = new Intent(id);
                in.putExtra("msg", comment_data);
                in.putExtra("type", notification_type);
                MyApplication.getInstance().sendBroadcast(in);

            }
        }
    }

    /**
     * Fallback for every unmatched type. It posts a big-text notification that opens the
     * notification list when a user is logged in, or the login screen otherwise.
     */
    private void otherTypeNotification(JSONObject json) throws Exception {
        if (json == null)
            return;

        // The platform NotificationManager is used here rather than the helper or
        // NotificationManagerCompat.
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only its user id is used, to decide where the tap goes.
        CareerKhojjLogin loginSession = new CareerKhojjLogin(this);

        // The title comes from "subject" here, while the other handlers read "title".
        String title = json.optString("subject");
        String message = json.optString("message");
        String i_id = json.optString("I_id");
        String data = json.optString("data");
        String notification_type = json.optString("notification_type");

        Intent notificationIntent;
        // A non-empty user id counts as logged in.
        if (!loginSession.getUserId().equals("")) {
            notificationIntent = new Intent(getApplicationContext(), NotificationActivity.class);
            notificationIntent.putExtra("data", data);
            notificationIntent.putExtra("type", notification_type);
            // The extra key is the literal string "true", set to false.
            notificationIntent.putExtra("true", false);
            notificationIntent.putExtra("I_id", i_id);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            // A logged-out user goes to login, which still receives the data and type, so the push
            // can be shown after sign-in.
            notificationIntent = new Intent(getApplicationContext(), AuthenticationLoginActivity.class);
            notificationIntent.putExtra("data", data);
            notificationIntent.putExtra("type", notification_type);
            notificationIntent.putExtra("true", false);
        }

        // Request code 0 is shared by every fallback notification.
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification;
        Resources res = getApplicationContext().getResources();
        // From Android 8 a notification with no channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), mNotificationHelper.CHANNEL_ID);


        // Notifications with the same type string are grouped together through setGroup.
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setGroup(notification_type)
                .setContentText(message);


        // build() exists after API 15. getNotification is the older name for the same call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }

        // These defaults are OR'd onto the built notification. From Android 8 the channel's
        // settings decide sound, vibration and lights instead.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // The id is the last five digits of the current time in milliseconds. For example,
        // 123456789012 gives "89012", which is 89012. Ids therefore stay within 0 to 99999 and
        // repeat every 100 seconds.
        String date = String.valueOf(new Date().getTime());
        // Integer.valueOf parses the five-digit suffix.
        mNotificationManager.notify(Integer.valueOf(date.substring(date.length() - 5)), notification);
    }

    /**
     * Posts a leave notification whose target screen depends on the user's role and on role_id in
     * the push. Role and push combinations not listed post nothing.
     */
    private void lvTypeNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");

        // Role "2" splits further on the push's role_id.
        if (CommonUtils.GetData.getRoleId().equalsIgnoreCase(String.valueOf(2))) {
            // getInt throws when role_id is missing or not numeric, and handleDataMessage's catch
            // then drops the push.
            if (json.getInt("role_id") == 2) {
                // The push is about this user's own leave only when institute_user_id is present
                // and equals the stored id. That stored id must parse as an int.
                if (json.has("institute_user_id") && json.getInt("institute_user_id") == Integer.parseInt(CommonUtils.GetData.getInstituteUserId())) {
                    // When the screen is visible, it is told to refresh before the notification is
                    // posted. The notification is posted either way.
                    if (FacultyHrmsMyLeaveActivity.isActivityVisible()) {
                        // setPackage limits the broadcast to receivers in this app. The action
                        // name is spelled as shown.
                        Intent intent = new Intent("firebaseNotificationResponce");
                        intent.setPackage(getApplicationContext().getPackageName());
                        sendBroadcast(intent);

                        Intent intent1 = new Intent(getApplicationContext(), FacultyHrmsMyLeaveActivity.class);
                        showNotificationMessage(getApplicationContext(), title, message, "", intent1);

                    } else {
                        Intent intent1 = new Intent(getApplicationContext(), FacultyHrmsMyLeaveActivity.class);
                        showNotificationMessage(getApplicationContext(), title, message, "", intent1);
                    }
                } else {
                    // Another user's leave opens the leave dashboard.
                    Intent intent1 = new Intent(getApplicationContext(), FacultyHrmsLeaveManagementDashboardActivity.class);
                    showNotificationMessage(getApplicationContext(), title, message, "", intent1);
                }
            } else if (json.getInt("role_id") == 3) {
                // With role_id 3 in the push, the student leave screen opens.
                Intent intent1 = new Intent(getApplicationContext(), StudentLeaveManagementActivity.class);
                showNotificationMessage(getApplicationContext(), title, message, "", intent1);
            }
        } else if (CommonUtils.GetData.getRoleId().equalsIgnoreCase(String.valueOf(3)) || CommonUtils.GetData.getRoleId().equalsIgnoreCase(String.valueOf(4))) {
            // Roles "3" and "4" always go to the user's own leave list, refreshing it first when
            // visible.
            if (StudentMyLeaveActivity.isActivityVisible()) {
                Intent intent1 = new Intent("firebaseNotificationResponce");
                intent1.setPackage(getApplicationContext().getPackageName());
                sendBroadcast(intent1);

                Intent intent = new Intent(getApplicationContext(), StudentMyLeaveActivity.class);
                showNotificationMessage(getApplicationContext(), title, message, "", intent);

            } else {
                Intent intent = new Intent(getApplicationContext(), StudentMyLeaveActivity.class);
                showNotificationMessage(getApplicationContext(), title, message, "", intent);
            }
        } else if (CommonUtils.GetData.getRoleId().equalsIgnoreCase(String.valueOf(1))) {
            // Role "1" opens the dashboard or the student leave screen by the push's role_id, with
            // no refresh broadcast.
            if (json.getInt("role_id") == 2) {
                Intent intent1 = new Intent(getApplicationContext(), FacultyHrmsLeaveManagementDashboardActivity.class);
                showNotificationMessage(getApplicationContext(), title, message, "", intent1);
            } else if (json.getInt("role_id") == 3) {
                Intent intent1 = new Intent(getApplicationContext(), StudentLeaveManagementActivity.class);
                showNotificationMessage(getApplicationContext(), title, message, "", intent1);
            }
        }
    }

    /**
     * Posts a homework notification that opens the homework screen.
     */
    private void hmTypeNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");

        Intent intent = new Intent(getApplicationContext(), AddHomeWorkActivity.class);
        // AddHomeWorkActivity receives AddHomework set to 2.
        intent.putExtra("AddHomework", 2);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a homework status notification with its own PendingIntent and the five-argument helper
     * overload, like the note handler.
     */
    private void homeworkStatusNotification(JSONObject json) throws JSONException {

        if (json == null) {
            return;
        }

        String title = json.optString("title");
        String message = json.optString("message");

        // The HTML message is passed as the expanded text.
        CharSequence charSequenceMessage = Html.fromHtml(message);

        // The intent carries no extras, only the reuse flags.
        Intent intent = new Intent(getApplicationContext(), AddHomeWorkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The API split matches createNotification: on Android 12 and later FLAG_IMMUTABLE is
        // passed alone.
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Creating a notification for pushing with big text notification
        mBuilder = mNotificationHelper.getNotificationHTML(Html.fromHtml(title), Html.fromHtml(message), charSequenceMessage, null, pendingIntent);
        // A random id lets each status push stand alone.
        mNotificationHelper.notify(new Random().nextInt(), mBuilder);

    }

    /**
     * Posts an on-duty or overtime notification that opens the pending requests screen.
     */
    private void addOnDuty(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");
        // Opened with no extras.
        Intent intent = new Intent(getApplicationContext(), PendingProceedOnDutyOvertimeActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a fees notification whose tap opens the pay-fees web page.
     */
    private void studentFeesNotification(JSONObject json) throws JSONException {

        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        // The web intent is built for the pay-fees flag with an empty extra argument.
        Intent intent = new AllWebViewUrlClass().callWebIntent1(getApplicationContext(), new AllWebViewUrlClass().FLAG_NOTIFICATION_STUDENT_PAY_FEES, "");
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts an announcement notification that opens the announcement list.
     */
    private void announcementTypeNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");

        // Opened with no extras.
        Intent intent = new Intent(getApplicationContext(), AnnouncementListActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts an exam schedule notification for one exam.
     */
    private void examScheduleTypeNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");
        // optInt gives 0 when exam_id is missing, so the screen then receives "0".
        int examId = json.optInt("exam_id");

        Intent intent = new Intent(getApplicationContext(), ExamScheduleDetailsListActivity.class);
        // The id is sent as a String extra, not an int.
        intent.putExtra("examId", ""+examId);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a result notification. Roles "3" and "4" open the student result screen; any other
     * stored role opens the admin result screen.
     */
    private void declareResultTypeNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");
        int examId = json.optInt("exam_id");

        Intent intent;
        // The role is read twice from preferences with default "0".
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("3") || SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {

            // The student result screen receives the exam id as a string.
            intent = new Intent(getApplicationContext(), ExamResultStudentActivity.class);
            intent.putExtra("examId", "" + examId);
            showNotificationMessage(getApplicationContext(), title, message, "", intent);

        } else {

            // The admin result screen receives the same string extra.
            intent = new Intent(getApplicationContext(), ExamResultAdminActivity.class);
            intent.putExtra("examId", ""+examId);
            showNotificationMessage(getApplicationContext(), title, message, "", intent);

        }

    }

    /**
     * Hands the whole push to the holiday calendar's notificationTime, then posts a notification
     * that opens the calendar. The update and delete handlers below do exactly the same.
     */
    private void holidayEventTypeCreateNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");

        // Called before the notification, with the full data object.
        HolidayCalenderActivity.notificationTime(getApplicationContext(), json);

        Intent intent = new Intent(getApplicationContext(), HolidayCalenderActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);

    }

    /**
     * Same steps as holiday create.
     */
    private void holidayEventTypeUpdateNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");

        HolidayCalenderActivity.notificationTime(getApplicationContext(), json);

        Intent intent = new Intent(getApplicationContext(), HolidayCalenderActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);

    }

    /**
     * Same steps as holiday create.
     */
    private void holidayEventTypeDeleteNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");

        HolidayCalenderActivity.notificationTime(getApplicationContext(), json);

        Intent intent = new Intent(getApplicationContext(), HolidayCalenderActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);

    }

    /**
     * Posts a notification whose tap opens the attendance report web page.
     */
    private void attendanceMachineTypeNotification(JSONObject json) throws JSONException {
        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");


        String institute_id = json.optString("institute_id");
        String user_id = json.optString("user_id");
        String year_id = json.optString("year_id");
        String department_id = json.optString("department_id");
        String token = json.optString("token");
        String student_id = json.optString("student_id");

        // Uses the two-argument callWebIntent1 overload, with no extra argument.
        Intent intent = new AllWebViewUrlClass().callWebIntent1(getApplicationContext(), new AllWebViewUrlClass().FLAG_ATTENDANCE_REPORT);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a notification whose tap opens the report-card web page.
     */
    private void resultPublishTypeNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");

        // The report-card flag is passed with an empty extra argument.
        Intent intent = new AllWebViewUrlClass().callWebIntent1(getApplicationContext(), new AllWebViewUrlClass().FLAG_EXAM_RESULT_REPORT_CARD, "");
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a remark notification that opens that remark's details.
     */
    private void userRemarkTypeNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");
        // getInt throws when remark_id is missing or not numeric. That push is then dropped by
        // handleDataMessage's catch.
        int remarkId = json.getInt("remark_id");

        Intent intent = new Intent(getApplicationContext(), RemarkDetailsActivity.class);
        // The id is passed as an int extra named userRemarkID.
        intent.putExtra("userRemarkID", remarkId);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);

    }

    /**
     * Posts a lesson notification that opens the lesson planner timetable list.
     */
    private void lessonNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        Intent intent = new Intent(getApplicationContext(), LessonPlannerTimeTableListActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a quiz notification that opens the test list.
     */
    private void quizPublishTypeNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        Intent intent = new Intent(getApplicationContext(), TestListActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Reminders open the same test list as new quizzes.
     */
    private void quizPublishReminderTypeNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        Intent intent = new Intent(getApplicationContext(), TestListActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a target notification that opens EventDetails for the id in "data".
     */
    private void targetCreateTypeNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        String eventId = json.optString("data");

        // Unlike the event handler, this intent sets no launch flags of its own.
        Intent intent = new Intent(getApplicationContext(), EventDetails.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("check", true);
        // compare 21 with check true is what EventDetails receives for targets.
        intent.putExtra("compare", 21);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    /**
     * Posts a wallet notification that opens the notification list with no extras.
     */
    private void userWalletTypeNotification(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");

        // Opened with no extras.
        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);
    }

    private void bulkPushNotificationWithImage(JSONObject json) throws JSONException {
        if (json == null)
            return;

        String title = json.optString("title");
        String message = json.optString("message");
        String image = json.optString("image");

        if (image != null || !image.isEmpty() || !image.equalsIgnoreCase(""))
            imageLinkViewPush(title, message, image);
    }

    /**
     * Posts a material notification that opens the file list of one store.
     */
    private void materialStoreCreateNotification(JSONObject json) throws JSONException {

        if (json == null) return;

        String title = json.optString("title");
        String message = json.optString("message");
        // optInt gives 0 when store_id is missing.
        int store_id  = json.optInt("store_id");

        Intent intent = new Intent(getApplicationContext(), MaterialFilesListActivity.class);
        // The store id travels as an int extra.
        intent.putExtra("store_id",store_id);
        showNotificationMessage(getApplicationContext(), title, message, "", intent);

    }

    /**
     * Chat pushes are not shown directly. They wait until EmojiCompat is ready, so topic names and
     * bodies can be emoji-processed.
     */
    private void chatTypeNotification(JSONObject json) throws JSONException {

        if (json == null)
            return;

        // registerInitCallback calls back on the main thread once EmojiCompat loads, or right away
        // if it already has. EmojiCompat.get throws IllegalStateException when it was never
        // initialized.
        EmojiCompat.get().registerInitCallback(new InitCallback(getApplicationContext(), json));
    }

    /*
     * Builds a big picture notification from the image URL
     * */
    public void imageLinkViewPush(String title, String message, String imageUrl) {

        Bitmap bitmap = getBitmapfromUrl(imageUrl);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        notificationBuilder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);

        notificationBuilder.setStyle(bigPictureStyle)
                .setLargeIcon(bitmap);

        notificationBuilder.setAutoCancel(true);
    }

    /**
     * *To get a Bitmap image from the URL received
     * */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // Blocks the calling thread on the network. Any failure, including a bad URL or an image
        // that cannot be decoded, returns null instead of throwing.
        try {
            // The URL string must include a scheme, or the constructor throws into the catch.
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the bytes are not a supported image.
            Bitmap bitmap = BitmapFactory.decodeStream(input);

            return bitmap;

        } catch (Exception e) {
            // The error goes to the system log under the tag shown, not through Logger.
            Log.e("awesome", "Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        }
    }

    private void openDynamicWebLink(JSONObject json) throws JSONException {

    }

    /**
     * Waits for EmojiCompat, then builds the chat notification. It skips topics already open,
     * picks the tap target by foreground state, and turns attachment URLs into short labels.
     */
    private static class InitCallback extends androidx.emoji.text.EmojiCompat.InitCallback {
        /**
         * The flat chat payload whose fields are read in onInitialized.
         */
        JSONObject object = null;
        Context context;

        /**
         * Keeps the application context passed by chatTypeNotification.
         */
        public InitCallback(Context context, JSONObject json) {
            this.context = context;
            this.object = json;
        }

        /**
         * Runs on the main thread once EmojiCompat can process text.
         */
        @Override
        public void onInitialized() {
            // A null payload posts nothing.
            if (object != null) {

                // optString gives "" when topicid is missing, so the comparison and extras below
                // use "".
                String topicid = object.optString("topicid");
                // When the inbox screen's static topicID equals this topic, the user is already
                // viewing it, so no notification is posted.
                if (InboxChatMainScreenActivity.topicID.equalsIgnoreCase(topicid)) {
                    return;
                }

                EmojiCompat compat = EmojiCompat.get();
                // process returns a CharSequence, and + "" turns it into a String for the
                // notification.
                String topicname = compat.process(object.optString("topic_name")) + "";

                // Stays false if the check below fails, so the tap then goes through the splash
                // screen.
                boolean isAppInForeground = false;
                try {
                    // get() waits on this thread for the background process scan to finish.
                    isAppInForeground = new ForegroundCheckTask().execute(context).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block builds the notification even when the foreground check
                    // threw.
                    String rawBody = object.optString("body");
                    Logger.i(TAG, "" + "%%%%% 0 : " + EmojiMapUtil.replaceUnicodeEmojis(object.optString("body")));
                    Logger.i(TAG, "" + "%%%%% 1 : " + rawBody);
                    Logger.i(TAG, "" + "%%%%% 2 : " + StringEscapeUtils.unescapeJava(chatMessageBuilder(object.optString("body"))));

                    String body = object.optString("from_un") + " : " + compat.process(StringEscapeUtils.unescapeJava(chatMessageBuilder(rawBody)));

                    Intent intent;
                    Bundle extras = new Bundle();
                    // In the foreground the tap opens the topic list. Otherwise it goes through
                    // the splash screen and clears the task.
                    if (isAppInForeground) {
                        intent = new Intent(context, ChatTopicListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        extras.putBoolean("EXTRA_LAUNCHED_BY_NOTIFICATION", true);
                    } else {
                        // CLEAR_TASK with NEW_TASK starts the app fresh from the splash screen.
                        intent = new Intent(context, SplashScreenActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }

                    // topicid and notification_type are added in both cases, so either screen can
                    // find the topic.
                    extras.putString("topicid", topicid);
                    extras.putString("notification_type", object.optString("notification_type"));
                    intent.putExtras(extras);

                    // Posting is left to ChatNotificationUtils, which receives the topic id, name,
                    // body and tap intent.
                    ChatNotificationUtils.getInstance(context).createNotification(topicid, topicname, body, intent);
                }
            }
        }

        /**
         * Maps a message ending in a known file extension to a label, returns other text
         * unchanged, and returns "" for null or empty input.
         */
        private String chatMessageBuilder(String text) {

            try {

                // Null or empty text skips to the final return "".
                if (text != null && !text.equalsIgnoreCase("")) {
                    // The suffix from the last dot is compared. Text without a dot gives index -1,
                    // substring throws, and the catch returns the text unchanged.
                    String url = text.substring(text.lastIndexOf('.'));

                    // Matching is case-insensitive, so ".PNG" and ".png" both give "IMAGE".
                    if (url.toLowerCase().equalsIgnoreCase(".jpg")
                            || url.toLowerCase().equalsIgnoreCase(".jpeg")
                            || url.toLowerCase().equalsIgnoreCase(".png")
                            || url.toLowerCase().equalsIgnoreCase(".gif")) {
                        return "IMAGE";
                    } else if (url.toLowerCase().equalsIgnoreCase(".doc")
                            || url.toLowerCase().equalsIgnoreCase(".docx")) {
                        return "DOCUMENT";
                    } else if (url.toLowerCase().equalsIgnoreCase(".pdf")) {
                        return "PDF";
                    } else if (url.toLowerCase().equalsIgnoreCase(".ppt")
                            || url.toLowerCase().equalsIgnoreCase(".pptx")) {
                        return "PPT";
                    } else if (url.toLowerCase().equalsIgnoreCase(".xls")
                            || url.toLowerCase().equalsIgnoreCase(".xlsx")) {
                        return "XLS";
                    } else if (url.toLowerCase().equalsIgnoreCase(".rtf")) {
                        return "FILE";
                    } else if (url.toLowerCase().equalsIgnoreCase(".wav")
                            || url.toLowerCase().equalsIgnoreCase(".mp3")) {
                        return "AUDIO";
                    } else if (url.toLowerCase().equalsIgnoreCase(".txt")) {
                        return "TEXT FILE";
                    } else if (url.toLowerCase().equalsIgnoreCase(".zip")) {
                        return "ZIP FILE";
                    } else if (url.toLowerCase().equalsIgnoreCase(".rar")) {
                        return "RAR FILE";
                    } else if (url.toLowerCase().equalsIgnoreCase(".3gp")
                            || url.toLowerCase().equalsIgnoreCase(".mpg")
                            || url.toLowerCase().equalsIgnoreCase(".mpeg")
                            || url.toLowerCase().equalsIgnoreCase(".mpe")
                            || url.toLowerCase().equalsIgnoreCase(".mp4")
                            || url.toLowerCase().equalsIgnoreCase(".avi")) {
                        return "VIDEO";
                    } else {
                        // A dot with an unknown suffix, such as the end of a sentence, keeps the
                        // original text.
                        return text;
                    }
                }
            } catch (Exception e) {
                // Returns the text unchanged when the extension lookup throws.
                return text;
            }

            // Reached only for null or empty input.
            return "";
        }

        /**
         * Finds out off the main thread whether this app's main process is in the foreground.
         */
        class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {
            /**
             * Runs on AsyncTask's background thread. Its result is what get() returns in
             * onInitialized.
             */
            protected Boolean doInBackground(Context... params) {
                // Uses the application context, whatever context was passed in.
                final Context context = params[0].getApplicationContext();
                return isAppOnForeground(context);
            }

            /**
             * Returns true when a running process has exactly this package's name and foreground
             * importance.
             */
            private boolean isAppOnForeground(Context context) {

                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Lists the running app processes the system reports to this app.
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                // A null list counts as not in the foreground.
                if (appProcesses == null) {
                    return false;
                }
                final String packageName = context.getPackageName();
                // Checks each reported process until one matches.
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    // Only a process named exactly after the package matches, so a process named
                    // with a ":" suffix does not count.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
