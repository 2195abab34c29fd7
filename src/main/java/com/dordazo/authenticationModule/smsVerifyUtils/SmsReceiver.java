/*
 * Rebuilds an incoming SMS from its PDUs and delivers the full joined text to a single callback.
 * Both filters are optional and are checked only after every part has been joined. The sender must
 * equal phoneNumberFilter exactly, and the whole text must match filter through String.matches, so
 * the pattern has to cover the entire message.
 */
package com.dordazo.authenticationModule.smsVerifyUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

/**
 * Receives SMS_RECEIVED, joins the message parts and hands the text to the callback when it
 * passes the sender filter and the text filter (a regular expression), where they are set.
 */
public class SmsReceiver extends BroadcastReceiver {

    private OnSmsCatchListener<String> callback;
    private String phoneNumberFilter;
    private String filter;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // A multi-part message arrives as several PDUs; each one is decoded with the broadcast's
        // format.
        Object[] pdus = (Object[]) bundle.get("pdus");
        if (pdus == null) {
            return;
        }
        String format = bundle.getString("format");
        StringBuilder body = new StringBuilder();
        String sender = "";
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, format);
            if (message == null) {
                continue;
            }
            // The sender is overwritten for each part, so the sender of the last decodable part is
            // the one compared.
            sender = message.getDisplayOriginatingAddress();
            body.append(message.getDisplayMessageBody());
        }
        String text = body.toString();
        // If no part decodes, sender stays empty and fails any sender filter that is set.
        if (phoneNumberFilter != null && !sender.equals(phoneNumberFilter)) {
            return;
        }
        // For example, the filter ".*\d{6}.*" passes "Your code is 123456", while "\d{6}" alone
        // does not, because the text holds more than the digits.
        if (filter != null && !text.matches(filter)) {
            return;
        }
        if (callback != null) {
            callback.onSmsCatch(text);
        }
    }

    public void setCallback(OnSmsCatchListener<String> callback) {
        this.callback = callback;
    }

    public void setPhoneNumberFilter(String phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
