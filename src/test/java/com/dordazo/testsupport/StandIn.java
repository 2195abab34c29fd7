package com.dordazo.testsupport;

import server.StandInServer;

/**
 * Starts the stand-in server (stubs/server) in-process for the tests and the start command. The JVM must have
 * been started with the settings that point the app's hosts at it (surefire's argLine in pom.xml):
 * -Djdk.net.hosts.file (stubs/server/hosts), -Djavax.net.ssl.trustStore (the certificate made at build time),
 * -Dstandin.keystore and -Dstandin.seed.
 */
public final class StandIn {

    private static com.dordazo.webserviceConstant.MyApplication previous;
    private static boolean playServicesRead;

    private StandIn() {
    }

    /** Starts the server once per JVM (it stays up), puts its state back to the seed data and returns it. */
    public static StandInServer start() throws Exception {
        for (String name : new String[]{"jdk.net.hosts.file", "javax.net.ssl.trustStore", "standin.keystore", "standin.seed"}) {
            if (System.getProperty(name) == null) {
                throw new IllegalStateException("-D" + name + " is not set: run through Maven (surefire argLine in pom.xml)");
            }
        }
        // what an earlier test's app still has in flight is answered to nobody (its screens are gone)
        com.dordazo.webserviceConstant.MyApplication app = com.dordazo.webserviceConstant.MyApplication.getInstance();
        if (previous != null && previous != app) previous.getRequestQueue().cancelAll(request -> true);
        previous = app;
        if (app != null) {
            settleRetrofitCalls();
            // an earlier test's AsyncTask still waiting for an answer that its main looper (gone with that test) was to
            // deliver holds the one serial executor that this test's tasks queue on: it is woken
            for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                if (t.getKey().getName().startsWith("AsyncTask") && java.util.Arrays.stream(t.getValue())
                        .anyMatch(f -> f.getClassName().equals("com.android.volley.toolbox.RequestFuture"))) t.getKey().interrupt();
            }
            // and this test's calls go through clients of its own (a token refresh drops the app's clients, while
            // ApiController keeps a proxy built on the old one)
            com.dordazo.webserviceConstant.MyApplication.clearRetrofitConfiguration();
            java.lang.reflect.Field api = com.dordazo.retrofit.retrofitClasses.ApiController.class.getDeclaredField("mApiInterface");
            api.setAccessible(true);
            api.set(null, null);
        }
        if (app != null) {
            // each test is a fresh install: the app's statics outlive a test in this JVM, so nothing stored locally, no
            // write left open, no chat socket still connecting or connected (its connect would sign the next test's
            // user in again with what the preferences hold then) and no ButterKnife click held back by an earlier test
            java.lang.reflect.Field socket = com.dordazo.socket.SocketIOManager.class.getDeclaredField("mSocket");
            socket.setAccessible(true);
            if (socket.get(null) != null) ((io.socket.client.Socket) socket.get(null)).close();
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            if (!realm.isInTransaction()) realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
            realm.close();
            // nor the FileProvider's roots, which it keeps for its process: an earlier test's folders (gone) are not this one's
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            com.mpt.storage.SharedPreferenceUtil.init(app);
            com.mpt.storage.SharedPreferenceUtil.clear();
            com.mpt.storage.SharedPreferenceUtil.save();
            for (androidx.room.RoomDatabase db : new androidx.room.RoomDatabase[]{com.dordazo.attendance.database.AttendanceDB.getInstance(),
                    com.dordazo.socket.roomDatabase.database.ChatDatabase.getInstance(), com.dordazo.dynamicTooltip.roomDatabase.database.TooltipDatabase.getInstance(),
                    com.dordazo.transportation.database.LocationRoomDatabase.getInstance(),
                    com.dordazo.transportation.roomDatabase.database.TransportationDatabase.getInstance(),
                    com.dordazo.hostel.roomDatabase.database.HostelDatabase.getInstance()}) {
                db.clearAllTables();
            }
        }
        // Play services reads the manifest's values once per JVM, through the app of the first test that used its
        // package manager (kept for good; a later test's app answers nothing for it): they are read now, in that test
        if (!playServicesRead) {
            com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(org.robolectric.RuntimeEnvironment.getApplication());
            playServicesRead = true;
        }
        // as on a device, the public folders (Download, ...) and the apps' own folders are in external storage (the
        // FileProvider's external-path covers them)
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        StandInServer server = StandInServer.start(System.getProperty("standin.seed"), System.getProperty("standin.keystore"));
        server.reset();
        return server;
    }

    /**
     * An earlier test's Retrofit calls are called off, and their callbacks (posted to the main looper when they end)
     * run now, before this test's screens: one landing later would reach an old screen in the middle of this test.
     */
    private static void settleRetrofitCalls() throws InterruptedException {
        okhttp3.Dispatcher[] dispatchers = new okhttp3.Dispatcher[3];
        retrofit2.Retrofit[] clients = {com.dordazo.webserviceConstant.MyApplication.getRetrofit(),
                com.dordazo.webserviceConstant.MyApplication.getRetrofitMicroService(),
                com.dordazo.webserviceConstant.MyApplication.getRetrofitWithoutToken()};
        for (int i = 0; i < clients.length; i++) {
            dispatchers[i] = ((okhttp3.OkHttpClient) clients[i].callFactory()).dispatcher();
            dispatchers[i].cancelAll();
        }
        long end = System.currentTimeMillis() + 5000;
        for (okhttp3.Dispatcher d : dispatchers) {
            while (d.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10);
        }
        for (int i = 0; i < 5; i++) {
            try {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                break;
            } catch (RuntimeException e) {
                // an old screen's callback failing is no concern of this test
            }
        }
        org.robolectric.shadows.ShadowToast.reset();
    }
}
