/*
 * Turns a test broadcast into a status-bar notification. onReceive first copies the test and class
 * extras, plus the logged-in user id, into SharedPreferenceUtil. It then uses the integer "type"
 * extra to pick a target screen and message body: 0 opens OldFragmentHelperActivity with a result
 * message, and 1 opens ClassRoomDetaiilActivity with a get-ready message. On Android O and later
 * it creates the "my_class_campus" channel before posting, because the builder below posts to that
 * channel id.
 */
package com.dordazo.classroom.Test;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.common.CareerKhojjLogin;

public class TestBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
        String body = "";
        String testId = intent.getStringExtra( "test_id" );
        String class_name = intent.getStringExtra( "test_name" );
        String testEndTime = intent.getStringExtra( "end_time" );
        String className = intent.getStringExtra( "class_id" );
        String classId = intent.getStringExtra( "class_name" );
        // A missing "type" extra reads as 0, so such a broadcast takes the result-notification
        // branch.
        int type = intent.getIntExtra( "type" ,0 );
        String loginId = new CareerKhojjLogin(context).getUserId();
        SharedPreferenceUtil.putValue("test_id", testId);
        SharedPreferenceUtil.putValue("test_name", class_name);
        SharedPreferenceUtil.putValue("user_id", loginId);
        SharedPreferenceUtil.putValue("test_end_time", testEndTime);
        SharedPreferenceUtil.putValue("class_id",className);
        SharedPreferenceUtil.putValue("class_name",classId);
        SharedPreferenceUtil.save();
        Intent newNotifyIntent = null;
        if(type == 0){
            newNotifyIntent = new Intent( context, OldFragmentHelperActivity.class );
            // CLEAR_TOP removes activities stacked above an existing instance, and SINGLE_TOP lets
            // an instance already on top receive this intent instead of a new copy being created.
            newNotifyIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
            // A missing "is_admin" extra counts as false, so the target gets identifier 1 unless
            // the sender marked the user as admin.
            if (intent.getBooleanExtra("is_admin", false))
                newNotifyIntent.putExtra("identifier", 0);
            else
                newNotifyIntent.putExtra("identifier", 1);

            // This branch runs only when the name holds both lowercase "test" and capitalised
            // "Test"; for example, "Test on test papers" takes it, while "Unit Test" falls to the
            // else branch.
            if(class_name.contains("test") && class_name.contains("Test")) {
                body = context.getString( R.string.testResultNotificationText ) + " \"" + class_name + "\" " + context.getString( R.string.testResultNotificationText2 );
            }else{
                body = context.getString( R.string.testResultNotificationText ) + " \" " + class_name + "\" " + context.getString( R.string.teastResultNotificationText1 );
            }

        }else if(type == 1){
            newNotifyIntent = new Intent(context, ClassRoomDetaiilActivity.class);
            newNotifyIntent.putExtra("class_name", "");
            newNotifyIntent.putExtra("flag", true);
            newNotifyIntent.putExtra("class_id", className);
            // The same two-case check as above, so "Unit Test" gets the second get-ready text with
            // no space before it.
            if(class_name.contains("test") && class_name.contains("Test")) {
                body = context.getString( R.string.testNotificationGetReady ) + " " + class_name + " " +
                        context.getString( R.string.testNotificationGetReady10Minutes1 );
            }else{
                body = context.getString( R.string.testNotificationGetReady ) + " " + class_name +
                        context.getString( R.string.testNotificationGetReady10Minutes );
            }

        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a later broadcast replaces the extras of a
        // matching pending intent instead of creating a second one.
        PendingIntent contentIntent = PendingIntent.getActivity( context, 0, newNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );

        //only for Oreo
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            String channelId = "my_class_campus";
            CharSequence channelName = "My Notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            android.app.NotificationChannel mChannel = new android.app.NotificationChannel( channelId, channelName, importance );

            mChannel.setDescription( context.getResources().getString( R.string.app_name ) + " Notification" );
            mChannel.enableLights( true );
            mChannel.setLightColor( Color.RED );
            // The pattern is a 0 ms delay, 1000 ms vibrate, 500 ms pause, then 1000 ms vibrate.
            mChannel.setVibrationPattern( new long[]{0, 1000, 500, 1000} );
            mChannel.enableVibration( true );
            // Running this on every broadcast is harmless: once the channel exists, Android keeps
            // its importance, light and vibration settings and updates only name and description.
            notifyManager.createNotificationChannel( mChannel );
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder( context, "my_class_campus" )
                .setContentIntent( contentIntent )
                .setSmallIcon( R.mipmap.ic_launcher )
                .setTicker( classId )
                .setWhen( System.currentTimeMillis() )
                .setAutoCancel( true )
                .setContentTitle( class_name )
                .setContentText( body );

        Notification notification = builder.build();
        // On O and later the channel settings decide sound, vibration and lights; these defaults
        // take effect on older versions.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 makes each new test alert replace the previous one instead of stacking.
        notifyManager.notify( 0, notification );
        }
    }
