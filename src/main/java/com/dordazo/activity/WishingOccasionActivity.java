/*
 * Shows a full-screen greeting: an image loaded with Glide, looping audio, a blinking title and a
 * message typed out character by character. The wish fields come from one of two places. If the
 * intent has a "message" extra, they are parsed from that JSON string. Otherwise they are fetched
 * with a POST request keyed by the "id" extra. Both paths end in setData, which fills the text
 * views. The MediaPlayer built in initialization plays while the activity is resumed, pauses in
 * onPause and is released in onDestroy, and the destroyed flag set there is what ends the blink
 * loop.
 */
package com.dordazo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.widget.TypeWriterTextView;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WishingOccasionActivity extends ParentAppCompatActivity {
    private static final String TAG = WishingOccasionActivity.class.getSimpleName();
    private Activity mActivity;
    private TypeWriterTextView typeWriterTextView;
    private ImageView imageView;
    private TextView txtInstituteName, txtWishingTitle, txtUserName;
    /**
     * Only the fetch path sets the id; it stays empty when the wish arrives inline and is sent as
     * birthday_id.
     */
    private String strSelectedIdentifierId = "", strTitle, strMessage, strInstituteName, strUserName;
    private MediaPlayer player;
    /**
     * Read on the main thread by each blink pass; once true, the next pass returns without
     * rescheduling.
     */
    private boolean destroyed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws when the
        // feature is requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wising_occasion);
        initialization();

    }

    private void initialization() {
        mActivity = this;
        txtInstituteName = findViewById(R.id.txtInstituteName);
        txtWishingTitle = findViewById(R.id.txtWishTitle);
        txtUserName = findViewById(R.id.txtUserName);
        typeWriterTextView = findViewById(R.id.typeWriterTextView);
        typeWriterTextView.setText("");
        typeWriterTextView.setCharacterDelay(100);
        imageView = findViewById(R.id.imageView);

        Glide.with(this).load(R.drawable.funk).into(imageView);
        // create returns an already prepared player, so onResume, which runs after onCreate, can
        // start it without a prepare call.
        player = MediaPlayer.create(this, R.raw.mp);
        player.setLooping(true);
        player.setVolume(100,100);
        // Wish data may come inline in the intent; otherwise fetch it by id
        if (getIntent().hasExtra("message")) {
            try {
                JSONObject object = new JSONObject(getIntent().getStringExtra("message"));
                setData(object);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        } else {
            // If the extra is absent this is null, and the string concatenation in the request
            // turns it into the text "null".
            strSelectedIdentifierId = getIntent().getStringExtra("id");
            callWebServiceGetNotificationData();
        }
        // Starts at once, without waiting for the fetch, so the title blinks empty until the
        // response fills it.
        blinkTitle();
    }

    /**
     * All four keys are read before any view is touched, so a missing key throws and leaves every
     * view unchanged.
     */
    private void setData(JSONObject jsonObject) {
        try {
            strTitle = jsonObject.getString("wish_title");
            strMessage = jsonObject.getString("wish_description");
            strInstituteName = jsonObject.getString("institute_name");
            strUserName = jsonObject.getString("user_name");
            txtInstituteName.setText(strInstituteName);
            txtUserName.setText(strUserName);
            txtWishingTitle.setText(strTitle);
            typeWriterTextView.displayTextWithAnimation(strMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pass sleeps one second on a fresh thread, toggles the title on the main thread, then
     * calls itself. The loop stops once the activity is destroyed.
     */
    private void blinkTitle() {
        // A no-argument Handler binds to the calling thread's looper; every call comes from
        // onCreate or from a posted runnable, so each one lands on the main thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sleeping on a worker thread keeps the main thread free; an interruption just
                    // shortens that pass.
                    Thread.sleep(1000);
                } catch (Exception e) {
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs on the main thread, just before any view access and
                        // before the recursion, so no further passes are queued after destruction.
                        if (destroyed) {
                            return;
                        }
                        // INVISIBLE keeps the title's layout space, so nothing around it shifts; a
                        // title found GONE is made VISIBLE. Each toggle takes about one second, so
                        // one full on and off cycle takes about two.
                        if (txtWishingTitle.getVisibility() == View.VISIBLE) {
                            txtWishingTitle.setVisibility(View.INVISIBLE);
                        } else {
                            txtWishingTitle.setVisibility(View.VISIBLE);

                        }
                        // Each pass starts a new thread for the next sleep instead of looping on
                        // one thread.
                        blinkTitle();
                    }
                });
            }
        }).start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The player is null after onDestroy, so these lifecycle calls skip it.
        if (player != null) {
            player.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so that a blink already posted stops at its check. Nulling the
        // player keeps later calls off the released instance.
        destroyed = true;
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /* API call for the wish details of the selected id */
    private void callWebServiceGetNotificationData() {
        // The dialog is dismissed in both the success and the error listener, so it never outlives
        // the request.
        final ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, "Loading...");
        mProgressDialog.show();
        Map<String, String> map = new HashMap<>();
        // The fallback user id is computed even when the stored value exists, because Java
        // evaluates arguments before the call.
        map.put("user_id", SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(this).getUserId() ));
        map.put("institute_id", SharedPreferenceUtil.getString("institute_id",""));
        map.put("birthday_id", ""+strSelectedIdentifierId );

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/birthday_detail", map);
        DataRequest request = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/birthday_detail",
                map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        Logger.i(TAG, "onResponse: >> " + result.toString());
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }

                        // optInt returns 0 when "status" is missing or not numeric, so such a
                        // response also takes this branch. Any other status is dropped silently,
                        // without a toast.
                        if (result.optInt("status") == 0) {
                            try {
                                // The "data" object must be present; if it is missing,
                                // getJSONObject throws and the catch leaves the screen blank.
                                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                                setData(jsonObject.getJSONObject("data"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger.i(TAG, "onErrorResponse: " + volleyError);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                Toast.makeText(mActivity, "Unable to load the wish. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
        // Timeout in milliseconds, retry count and backoff multiplier come from shared constants
        // plus Volley's default multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        MyApplication.getInstance().addToRequestQueue(request, "callWebServiceGetNotificationData");
    }
}
