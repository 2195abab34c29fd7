/*
 * Copies the device's phone contacts into the local contacts table on a background thread, then
 * stops the service. Each start runs one pass. The pass checks READ_CONTACTS first, then reads
 * display name and number through the content resolver, and adds each row whose number
 * databaseHandler.isVerseAvailable does not report.
 */
package com.dordazo.classroom.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.IBinder;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.dordazo.classroom.db.DatabaseHandler;
import com.dordazo.classroom.model.ContactModel;

/**
 * Reads the phone contacts once into the local contacts table (DatabaseHandler), then stops.
 */
public class Contactfetch extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The query and the database writes run off the main thread, where onStartCommand is
        // called. stopSelf follows the pass even when the pass returned early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchContacts();
                stopSelf();
            }
        }).start();
        // Not sticky: the system does not recreate the service after killing it, so an interrupted
        // pass waits for the next explicit start.
        return START_NOT_STICKY;
    }

    private void fetchContacts() {
        // Without the permission the query would throw a SecurityException, so the pass ends
        // quietly instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        DatabaseHandler databaseHandler = new DatabaseHandler(this);
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number != null && !databaseHandler.isVerseAvailable(number)) {
                    databaseHandler.addContact(new ContactModel(name, number, 0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
