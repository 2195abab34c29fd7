/*
 * Sets up the process at start and serves shared networking objects. onCreate records the
 * instance, initialises preferences, the emoji provider and Realm, and tracks the front activity
 * through lifecycle callbacks. The Volley queue and image loader are built on first use; the three
 * Retrofit clients are built on first use behind synchronized getters and can be dropped together
 * so the next call rebuilds them. A separate OkHttp client with explicit TLS settings is built on
 * each call of its method.
 */
package com.dordazo.webserviceConstant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.mpt.storage.SharedPreferenceUtil;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.realm.RealmMigrations;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application: sets up preferences and Realm, and holds the shared Volley queue, the Retrofit
 * clients and the activity currently in front.
 */
public class MyApplication extends Application implements ContextProvider, com.dordazo.Utils.ContextProvider {

    public static final String TAG = MyApplication.class.getSimpleName();
    /** Base of the relative Retrofit paths (chat/*, attendance/setting). */
    private static final String BASE_URL = "https://api.school-portal.example/api/v2/";
    private static final String MICRO_BASE_URL = "https://base.school-registry.example/";
    /**
     * Must rise whenever the Realm model changes, with RealmMigrations carrying older stored files
     * up to this version.
     */
    private static final long REALM_SCHEMA_VERSION = 3;

    /** Set to 0 by the upload services when their pending request has finished. */
    public static int requestPending = 0;

    /**
     * Set in onCreate, so getInstance returns null and getAppContext throws before the application
     * is created.
     */
    private static MyApplication mInstance;
    /**
     * Built lazily and guarded by the class lock of the synchronized getters.
     */
    private static Retrofit retrofit, retrofitMicroService, retrofitWithoutToken;
    private RequestQueue mRequestQueue;
    private ImageLoader mDiskImageLoader;
    private Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the static accessors work for anything the following setup calls.
        mInstance = this;
        SharedPreferenceUtil.init(this);
        // the chat and topic screens build EmojiPopups, which need an installed provider
        EmojiManager.install(new GoogleEmojiProvider());
        // Realm.init must come before setDefaultConfiguration; the schema version and migration
        // then apply to later default Realm instances.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(new RealmMigrations())
                .build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation and resume both mark the activity as current, so the reference follows
                // whichever screen came to the front last.
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity: destroying an activity that is no longer current leaves
                // the newer one in place.
                if (mCurrentActivity == activity)
                    mCurrentActivity = null;
            }
        });
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }

    /** The activity in front, or the application when none is. */
    @Override
    public Context getActivityContext() {
        // Falls back to the application, so callers get a non-null Context once onCreate has run.
        return mCurrentActivity != null ? mCurrentActivity : this;
    }

    public RequestQueue getRequestQueue() {
        // Created on the first call and reused on later ones.
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // An empty or null tag falls back to TAG, so all untagged requests can be cancelled
        // together by that tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /** Volley image loader with an in-memory bitmap cache of 1/8 of the heap. */
    public ImageLoader getDiskImageLoader() {
        if (mDiskImageLoader == null) {
            // Size is in kilobytes: e.g. a 256 MB heap gives 268435456 / 1024 / 8 = 32768 KB.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Counts each bitmap in kilobytes, matching the unit of the maximum size so
                    // eviction works against that limit.
                    return bitmap.getByteCount() / 1024;
                }
            };
            // The loader fetches through the shared queue and keeps bitmaps under whatever keys it
            // passes in.
            mDiskImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mDiskImageLoader;
    }

    public static synchronized Retrofit getRetrofit() {
        // Built on first use and reused until clearRetrofitConfiguration nulls it.
        if (retrofit == null)
            retrofit = buildRetrofit(BASE_URL, true);
        return retrofit;
    }

    public static synchronized Retrofit getRetrofitMicroService() {
        // Same caching, against the second base URL.
        if (retrofitMicroService == null)
            retrofitMicroService = buildRetrofit(MICRO_BASE_URL, true);
        return retrofitMicroService;
    }

    public static synchronized Retrofit getRetrofitWithoutToken() {
        // Same base URL as getRetrofit but with no Authorization interceptor.
        if (retrofitWithoutToken == null)
            retrofitWithoutToken = buildRetrofit(BASE_URL, false);
        return retrofitWithoutToken;
    }

    /** Drops the built clients, e.g. after a token refresh. */
    public static synchronized void clearRetrofitConfiguration() {
        // Callers holding an earlier instance keep using it; only later getter calls rebuild.
        retrofit = null;
        retrofitMicroService = null;
        retrofitWithoutToken = null;
    }

    /**
     * The "with token" clients send the stored bearer token in the Authorization header, as the
     * Volley requests' getHeaders() do; it is read at each request, so a refreshed token is used.
     * Callbacks run on the main thread, as Retrofit does by itself on a device.
     */
    private static Retrofit buildRetrofit(String baseUrl, boolean withToken) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (withToken) {
            // header() replaces any Authorization already on the request rather than adding a
            // second one.
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", CommonUtils.GetData.getUserBearerToken())
                    .build()));
        }
        // Gson converts bodies, the RxJava2 adapter allows reactive return types, and callbacks
        // are posted to the main looper through a new Handler each time.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .build();
    }

    /** OkHttp client that checks certificates and host names with the platform defaults; used by the socket.io chat transport. */
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            // With a null KeyStore the factory loads the platform's default trust anchors.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((java.security.KeyStore) null);
            // Takes the first trust manager and casts it; the checks below delegate every call to
            // it.
            final X509TrustManager platform = (X509TrustManager) tmf.getTrustManagers()[0];
            X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platform.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platform.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platform.getAcceptedIssuers();
                }
            };
            // The context is built with only the delegating trust manager and a fresh
            // SecureRandom.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustAll}, new java.security.SecureRandom());
            // The same trust manager is passed with the socket factory, and host names go to
            // HttpsURLConnection's default verifier.
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .hostnameVerifier((hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session))
                    .build();
        } catch (Exception e) {
            // Any setup failure, such as a missing algorithm, surfaces as an unchecked exception
            // to the caller.
            throw new RuntimeException(e);
        }
    }
}
