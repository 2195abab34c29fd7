/*
 * An IntentService whose worker handles each intent by opening the default Realm instance, running
 * sendUndeliveredMessageToSocketIO, and then closing that instance.
 */
package com.dordazo.socket.service;

import android.app.IntentService;
import android.content.Intent;

import io.realm.Realm;

public class SocketServiceForDataOperation extends IntentService {
    private static final String TAG = SocketServiceForDataOperation.class.getSimpleName();
    Realm mRealm;


    public SocketServiceForDataOperation() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mRealm = Realm.getDefaultInstance();
        try {
            sendUndeliveredMessageToSocketIO();
        } finally {
            // Closing in finally releases the Realm even when the send step throws.
            mRealm.close();
        }
    }

    private void sendUndeliveredMessageToSocketIO() {
    }

}
