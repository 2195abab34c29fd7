/*
 * Displays a flash message's title and message from a JSON string extra, rendering their HTML
 * markup. On Dismiss it broadcasts a dismiss action carrying the notification id to
 * NotificationReceiver, then closes.
 */
package com.dordazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.services.NotificationReceiver;

import org.json.JSONObject;

/**
 * Full-screen flash message opened from FlashPushService: shows the "title" and "message" of the
 * "Flash_Data" JSON extra; Dismiss sends "notification_dismiss" to NotificationReceiver, which stops
 * the flash service and its notification ("FlashNotificationId").
 */
public class PushMessageScreen extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message_screen);

        TextView tvFlashTitle = findViewById(R.id.tvFlashTitle);
        TextView tvFlashMessage = findViewById(R.id.tvFlashMessage);
        String title = "", message = "";
        // Any exception from parsing, such as malformed JSON or a missing key, is caught. Fields
        // read before the failure keep their text, and the rest stay empty.
        try {
            JSONObject flashobj = new JSONObject(getIntent().getStringExtra("Flash_Data"));
            title = flashobj.getString("title");
            message = flashobj.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvFlashTitle.setText(Html.fromHtml(title));
        tvFlashMessage.setText(Html.fromHtml(message));

        findViewById(R.id.tvFlashDismiss).setOnClickListener(v -> {
            Intent dismissIntent = new Intent(this, NotificationReceiver.class);
            dismissIntent.setAction("notification_dismiss");
            // Without the id extra, 0 is sent.
            dismissIntent.putExtra("FlashNotificationId", getIntent().getIntExtra("FlashNotificationId", 0));
            // The intent names NotificationReceiver explicitly, so only that receiver gets the
            // broadcast.
            sendBroadcast(dismissIntent);
            finish();
        });
    }
}
