/*
 * Shows a learner's final test result: the score, the percentile on a read-only seek bar, an
 * in-time or out-time rank, and a row of top-five entries. onCreateView reads the stored test end
 * time. If the end time is still ahead, it locks the solution and restart buttons, hides the rank,
 * sets a broadcast alarm for the end time, and starts a one-second Timer whose ticks post
 * updateTimeRemaining to the main-thread Handler. getResultDats posts the result request with this
 * fragment as listener, and onResponse fills the views. If the server has no in-time result yet,
 * onResponse asks once for the in-time percentile and then reloads. The isTimeRemaining and
 * isInTimeRequested flags gate these steps, and the buttons open solutions, restart the test, show
 * section details or share a screenshot.
 */
package com.dordazo.classroom.Test;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Acts as click listener for all four buttons and as both success and error listener for the
 * result request sent by getResultDats. The restart and in-time requests use their own anonymous
 * listeners instead.
 */
public class LeaderBoardFragment extends ParentFragment implements View.OnClickListener,
        Response.Listener<JSONObject>, Response.ErrorListener {

    private static final String TAG = LeaderBoardFragment.class.getSimpleName();
    private TextView tvInOutTime;
    /**
     * Copied from the "info" object of a successful result response and forwarded unchanged to the
     * detail screen.
     */
    private String totalMarks,obtainedMarks,overAllStatus;
    private SeekBar sbPercntileLeader;
    private ImageLoader imageLoader;
    private CircleImageView ivUserImgLeader;
    private TextView tvUserNameLeader,tvUserRankLeader,tvScoreLeader ,tvUserRescoreLeader;
    /**
     * Stays null until a result response arrives, and also when that response has no "sections"
     * array, so the detail button checks it before use.
     */
    private JSONArray sectionResult;
    private Button btnViewDetail;
    private LinearLayout llTopFivel;
    /**
     * Created in onCreateView on the main thread, so runnables posted from the Timer thread run
     * where views may be touched.
     */
    private Handler mHandler;
    private  Button btSolutionLeader,btRestartLeader,btShareLeader;
    private TextView mTvTestAppearMessage;
    /**
     * Holds the last "info" object so its JSON text can be passed to the detail screen.
     */
    private JSONObject userInfoObj;
    /**
     * Created once per fragment instance and cancelled in onDestroy or when the countdown ends. A
     * java.util.Timer accepts no new tasks after cancel, so scheduling must happen before either
     * of those points.
     */
    private Timer timer;

    /* true while the test end time has not passed yet, so the rank and
        leader board are not shown until then */
    private boolean isTimeRemaining = false;
    /* true once the in-time percentile has been requested for this screen */
    private boolean isInTimeRequested = false;
    /**
     * Keeps the prompt built in showTooltip so the dismiss listener can finish it and clear the
     * reference.
     */
    MaterialTapTargetPrompt toolTipView;
    /**
     * Filled from the "tooltip" field of a result response; while it is still empty, tapping the
     * info icon hides the icon instead of showing a prompt.
     */
    private String toolTip = "";

    /**
     * The image loader and timer are set here rather than in onCreateView, so they live as long as
     * the fragment instance and not just its view.
     */
    public LeaderBoardFragment()
    {
        imageLoader = MyApplication.getInstance().getDiskImageLoader();
        timer = new Timer();
    }
    /**
     * Builds the screen, then branches on whether the stored test end time has passed, and wires
     * the toolbar info icon.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.leader_board_fragment, container, false);
        llTopFivel = (LinearLayout)v.findViewById(R.id.llTopFive);

        // Casts the host to OldFragmentHelperActivity to reach its toolbar, so this fragment can
        // only be hosted by that activity.
        TextView toolbarTitle = (TextView) ((OldFragmentHelperActivity)getActivity()).toolbar.findViewById(R.id.tvToolbar);
        ImageView ivAddImage = (ImageView) ((OldFragmentHelperActivity)getActivity()).toolbar.findViewById(R.id.ivInfo);
        ivAddImage.setVisibility(View.VISIBLE);
        // Uses the stored test name as toolbar title, with "Name" when none is stored.
        toolbarTitle.setText(SharedPreferenceUtil.getString("test_name", "Name"));
        mHandler =  new Handler();
        tvInOutTime  = (TextView)v.findViewById(R.id.tvInOutTime);
        sbPercntileLeader  = (SeekBar)v.findViewById(R.id.sbPercntileLeader);
        // Returning true consumes every touch, so the user cannot drag the seek bar; it only
        // displays the percentile.
        sbPercntileLeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        btnViewDetail  = (Button)v.findViewById(R.id.btnViewDetail);
        btnViewDetail.setOnClickListener(this);
        ivUserImgLeader = (CircleImageView)v.findViewById(R.id.ivUserImgLeader);
        tvUserNameLeader = (TextView)v.findViewById(R.id.tvUserNameLeader);
        tvUserRankLeader = (TextView)v.findViewById(R.id.tvUserRankLeader);
        tvUserRescoreLeader = (TextView)v.findViewById(R.id.tvUserRescoreLeader);
        tvScoreLeader = (TextView)v.findViewById(R.id.tvScoreLeader);
        btSolutionLeader = (Button)v.findViewById(R.id.btSolutionLeader);
        btSolutionLeader.setOnClickListener(this);
        btRestartLeader  = (Button)v.findViewById(R.id.btRestartLeader);
        btRestartLeader.setOnClickListener(this);
        btShareLeader = (Button)v.findViewById(R.id.btShareLeader);
        btShareLeader.setOnClickListener(this);

        mTvTestAppearMessage = (TextView)v.findViewById(R.id.tvTestAppearMessage);

        // The fallback lies far in the past, so with no stored end time the not-running branch is
        // taken and the result loads at once.
        String endTime = SharedPreferenceUtil.getString("test_end_time","01-01-2000 00:00:00");
        // Turns a stored value such as "01-01-2000 00:00:00" into "01/01/2000 00:00:00" so it
        // matches the month-first pattern below.
        endTime = endTime.replace("-","/");
        String pattern = "MM/dd/yyyy HH:mm:ss";
        // The formatter uses the device's default time zone, so the stored end time is read as
        // local time.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {

            // If the text does not parse, control jumps to the catch below: no result request is
            // made and the buttons keep their layout state.
            final Date date = sdf.parse(endTime);
            // Each run compares the current time with the parsed end time; the Timer task posts it
            // every second.
            final Runnable updateRemainingTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    updateTimeRemaining(System.currentTimeMillis(),date.getTime());
                }
            };

            // Milliseconds left until the end, for example 90,000 when the end is a minute and a
            // half away; zero or less means the test window is over.
            long diff = date.getTime() - System.currentTimeMillis();
            boolean isTimeRunning = diff > 0;
            isTimeRemaining = isTimeRunning;
            if(isTimeRunning)
            {
                // Get the alarm manager service and
                // an intent to invoke the broadcast receiver

                AlarmManager alarmManager = (AlarmManager)getActivity().getSystemService(Activity.ALARM_SERVICE);

                // Fire the alarm when the test end time is reached
                Calendar calendar = Calendar.getInstance();
                // Setting now and then adding diff makes the calendar equal the end time itself,
                // which is when the alarm fires.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.setTimeInMillis(calendar.getTimeInMillis() + diff);

                // The broadcast carries the stored test, user and class details plus fixed type,
                // class-name and admin extras. With request code 0 and FLAG_UPDATE_CURRENT, a
                // matching pending broadcast has its extras replaced, and setting an alarm with an
                // equal PendingIntent replaces the earlier alarm.
                Intent testReceiver = new Intent(getActivity(),TestBroadCastReceiver.class);
                testReceiver.putExtra("test_id",SharedPreferenceUtil.getString("test_id","1"));
                testReceiver.putExtra("test_name",SharedPreferenceUtil.getString("test_name",""));
                testReceiver.putExtra("user_id",SharedPreferenceUtil.getString("user_id",""));
                testReceiver.putExtra("end_time",SharedPreferenceUtil.getString("test_end_time",""));
                testReceiver.putExtra("class_id",SharedPreferenceUtil.getString("class_id",""));
                testReceiver.putExtra("class_name","");
                testReceiver.putExtra("type",0);
                testReceiver.putExtra("is_admin",false);

                // Create a pending intent to be triggered when the alarm goes off
                PendingIntent pending = PendingIntent
                        .getBroadcast(getActivity(), 0, testReceiver,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                // Schedule the alarm
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);

                // Solution and restart stay disabled, with black text, until enableTestComponent
                // runs at the end time.
                btSolutionLeader.setEnabled(false);
                btSolutionLeader.setTextColor(Color.BLACK);
                btRestartLeader.setEnabled(false);
                btRestartLeader.setTextColor(Color.BLACK);
                // INVISIBLE rather than GONE keeps the rank's space, so the layout does not shift
                // when it appears.
                tvUserRankLeader.setVisibility(View.INVISIBLE);

                // First tick after one second, then one every second. The task runs on the Timer's
                // own thread, so it only posts the update to the Handler.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.post(updateRemainingTimeRunnable);
                    }
                }, 1000, 1000);

                // The result is fetched even while time remains; onResponse then fills score and
                // percentile but skips rank and top five, because isTimeRemaining is still true.
                getResultDats(SharedPreferenceUtil.getString("test_id", "1"));

                // Shows the countdown message; updateTimeRemaining fills its text on each tick.
                mTvTestAppearMessage.setVisibility(View.VISIBLE);
            }
            else
            {
                // Connectivity is checked only in this branch; the running branch sends its
                // request without a check.
                if (Utility.isOnline(getActivity())) {
                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                } else {
                    // Try Again sends the request again without re-checking connectivity, and
                    // Cancel closes the host activity.
                    new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.no_internet)).setMessage(getString(R.string.internetErrorMessage))
                            .setPositiveButton(getString(R.string.internetMessageTryAgain), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                                }
                            }).setNegativeButton(getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            getActivity().finish();
                        }
                    }).show();
                }
                // Unlocks the buttons and rank at once, whatever the outcome of the request above.
                enableTestComponent();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Button for action bar tooltip
        final ImageView ivInfo = (ImageView) getActivity().findViewById(R.id.ivInfo);
        // Looks up the info icon in the whole activity by the same id as the toolbar icon made
        // visible above.
        ivInfo.setVisibility(View.VISIBLE);
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // optString never returns null, so the empty check is what decides whether the
                // result response has supplied a tooltip yet.
                if(toolTip!=null && !toolTip.equalsIgnoreCase(""))
                {
                    showTooltip(v,toolTip);
                }
                else
                {
                    ivInfo.setVisibility(View.GONE);
                }
            }
        });

        return v;
    }

    /**
     * function to show tooltip
     */
    private void showTooltip(View target,String toolTipText)
    {
        // Builds a tap-target prompt around the info icon with the tooltip text as secondary text.
        MaterialTapTargetPrompt.Builder planTooltip = new MaterialTapTargetPrompt.Builder(getActivity());
        planTooltip.setTarget(target);
        planTooltip.setPrimaryText(getString(R.string.toolTipGalleryTitle));
        planTooltip.setSecondaryText(toolTipText);
        planTooltip.setSecondaryTextColour(ContextCompat.getColor(getActivity(),R.color.blue));
        planTooltip.setBackgroundColour(ContextCompat.getColor(getActivity(),R.color.white));
        planTooltip.setFocalColour(ContextCompat.getColor(getActivity(),R.color.light_red));
        planTooltip.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
            @Override
            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                // On dismissal the kept prompt is finished and dropped, and the
                // "Show_admin_tooltip" preference is saved as false.
                if (state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                    if (toolTipView != null) {
                        toolTipView.finish();
                        toolTipView = null;
                    }
                    SharedPreferenceUtil.putValue("Show_admin_tooltip", false);
                    SharedPreferenceUtil.save();
                }
            }
        });
        // create() builds a prompt from the settings made so far; the auto-dismiss and auto-finish
        // settings below apply to the prompt that show() displays.
        toolTipView = planTooltip.create();

        planTooltip.setAutoDismiss(true);
        planTooltip.setAutoFinish(true);
        planTooltip.show();
    }

    /**
     * Draws the percentile text onto the thumb image so the seek bar's handle shows the value it
     * marks.
     */
    private BitmapDrawable setSeekbarDrawableThumb(String percentage)
    {
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.seeck_bar_full3);
        // Decoded resources may be immutable, and a Canvas can only draw on a mutable bitmap,
        // hence the ARGB_8888 mutable copy.
        thumbBmp = thumbBmp.copy(Bitmap.Config.ARGB_8888, true);
        final int w = thumbBmp.getWidth();

        Canvas canvas = new Canvas(thumbBmp);

        String txt = percentage;

        Paint paint = new Paint();
        Typeface tf = Typeface.DEFAULT_BOLD;
        paint.setTypeface(tf);
        paint.setTextSize(getResources().getDimension(R.dimen.seek_text));

        paint.setColor(getResources().getColor(R.color.black));

        int textWidth = (int) paint.measureText(txt);
        // The dimension is read in pixels and used as the text baseline.
        int yPos = (int) getResources().getDimension(R.dimen.text_seek_y);

        // Centres the text horizontally: for a 120 px wide thumb and 40 px of text, drawing starts
        // at x = 40.
        canvas.drawText(txt, (w-textWidth)/2, yPos, paint);

        return new BitmapDrawable(getResources(), thumbBmp);
    }

    /**
     * Posts institute_user_id and test_id for the final result. The progress dialog shown here is
     * closed by onResponse or onErrorResponse.
     */
    public void getResultDats(String testId)
    {
        String tag_json_obj = "ResultList";
        Map<String, String> params = new HashMap<String, String>();

        //  /api/v2/final_result
        params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
        params.put("test_id", testId);
        String url = "https://exams.example/api/v2/final_result";
        CommonUtils.logDebug(TAG,url,params);
        CommonUtil.showProgressDialog(getActivity(),getString(R.string.get_data));
        // This fragment handles both the success and the error callback.
        DataRequest DataRequest = new DataRequest(Request.Method.POST,
                url, params, this, this);
        // A retry count of 0 means a timed-out request is not sent again.
        DataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued under the "ResultList" tag.
        MyApplication.getInstance().addToRequestQueue(DataRequest, tag_json_obj);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Reports the error through the shared handler, then closes the dialog opened in
        // getResultDats.
        CommonUtil.volleyErrorHandler(error,getActivity());
        CommonUtil.cancelProgressDialog();
    }

    /**
     * Status 1 fills the screen; a status that marks an expired token refreshes the token and
     * repeats the request; any other status only closes the dialog.
     */
    @Override
    public void onResponse(JSONObject responseObj) {
        Logger.i(TAG,"onResponse: "+responseObj);

        CommonUtil.cancelProgressDialog();
        if(responseObj!=null && responseObj.optInt("status")==1)
        {
            try {
                // May be null when the response has no sections; the detail button then shows a
                // toast.
                sectionResult = responseObj.optJSONArray("sections");

                // If "info" is missing, userInfoObj is null, the next line throws, and the catch
                // below stops the rest of the update.
                userInfoObj = responseObj.optJSONObject("info");
                tvUserNameLeader.setText(userInfoObj.optString("user_name"));
                obtainedMarks = userInfoObj.optString("obtain_mark");
                totalMarks = userInfoObj.optString("total_marks");
                toolTip  = responseObj.optString("tooltip");
                overAllStatus = userInfoObj.optString("status");
                String isIntime = "";

                // A missing in_time reads as 0, giving the out-time label; values other than 0 and
                // 1 leave the label empty.
                if(userInfoObj.optInt("in_time")==0)
                {
                    isIntime = "(Out Time Rank)";
                }
                if(userInfoObj.optInt("in_time")==1)
                {
                    isIntime = "(In Time Rank)";
                }
                // Only "Pass", in any letter case, gets the green score; every other status,
                // including an empty one, is shown in red.
                if(overAllStatus.equalsIgnoreCase("Pass")) {
                    tvScoreLeader.setText(Html.fromHtml("Your Score : <font color=#006400>" + userInfoObj.optString("obtain_mark") + "/" + userInfoObj.optString("total_marks")));
                }
                else
                {
                    tvScoreLeader.setText(Html.fromHtml("Your Score : <font color=#FF0000>" + userInfoObj.optString("obtain_mark") + "/" + userInfoObj.optString("total_marks")));
                }

                // The thumb shows the text form, for example "72.5%", while the progress takes the
                // integer form, 72.
                sbPercntileLeader.setThumb(setSeekbarDrawableThumb(userInfoObj.optString("percentile")+"%"));
                sbPercntileLeader.setProgress(userInfoObj.optInt("percentile"));
                // Percentiles run from 0 to 100.
                sbPercntileLeader.setMax(100);

                ivUserImgLeader.setImageUrl(userInfoObj.optString("profile_pic"), imageLoader);

                // Defaults to false when absent, which leads to the in-time request below.
                boolean intime_result = responseObj.optBoolean("intime_result");

                // Rank and top five are shown only after the end time has passed.
                if(!isTimeRemaining) {

                    if (intime_result) {
                        mTvTestAppearMessage.setVisibility(View.GONE);
                        // onResponse can run more than once (after the countdown or after the
                        // in-time request), so old top-five views are cleared first.
                        llTopFivel.removeAllViews();

                        // Stores the retest flag as the "rescore" preference and shows the rescore
                        // percentage only for retests.
                        if (userInfoObj.optInt("is_retest") == 1) {
                            SharedPreferenceUtil.putValue("rescore", true);
                            SharedPreferenceUtil.save();
                            tvUserRescoreLeader.setText("Rescore :" + userInfoObj.optString("rescore") + "%");
                            tvUserRescoreLeader.setVisibility(View.VISIBLE);
                        } else {
                            SharedPreferenceUtil.putValue("rescore", false);
                            SharedPreferenceUtil.save();
                            tvUserRescoreLeader.setVisibility(View.INVISIBLE);
                        }

                        // Animates the bar from 0 up to the percentile over one second, replacing
                        // the progress set above.
                        ValueAnimator animator = ValueAnimator.ofInt(0, userInfoObj.optInt("percentile"));
                        animator.setDuration(1000);

                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(final ValueAnimator animation) {
                                final int animatedValue = (int) animation.getAnimatedValue();
                                sbPercntileLeader.setProgress(animatedValue);

                            }
                        });

                        animator.start();

                        tvUserRankLeader.setVisibility(View.VISIBLE);
                        // Rank and total people are shown in coloured HTML; missing numbers show
                        // as 0.
                        tvUserRankLeader.setText(Html.fromHtml("Your Rank <font color=#33a057 size=20>" + userInfoObj.optInt("your_rank") + "</font> Out of <font color=#df662b size=20>" + userInfoObj.optInt("total_people")));
                        tvInOutTime.setText(isIntime);

                        JSONArray top5 = responseObj.optJSONArray("top5");
                        // With no entries, the no-rank message is shown inside the top-five row
                        // instead.
                        if (top5.length() > 0) {
                            for (int i = 0; i < top5.length(); i++) {

                                LinearLayout mMainView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.result_photo_element, null);
                                mMainView.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                // weight 1 gives each entry an equal share of the row's width.
                                params.setMargins(3, 300, 3, 3);
                                params.weight = 1.0f;
                                // Even positions (0, 2, 4) sit at the top with a 10 px top margin,
                                // and odd ones (1, 3) at the bottom with a 10 px bottom margin,
                                // giving a zigzag.
                                if (i % 2 == 0) {
                                    params.setMargins(0, 10, 0, 0);
                                    params.gravity = Gravity.TOP;
                                } else {
                                    params.gravity = Gravity.BOTTOM;
                                    params.setMargins(0, 0, 0, 10);
                                }
                                mMainView.setLayoutParams(params);

                                CircleImageView mCivImg = (CircleImageView) mMainView.findViewById(R.id.ivUserImgLeader);
                                mCivImg.setImageUrl(top5.optJSONObject(i).optString("profile_pic"), imageLoader);

                                ImageView mIvImg = (ImageView) mMainView.findViewById(R.id.ivImgLeader);

                                // Ranks 1 to 5 get a badge drawable; any other rank leaves the
                                // badge empty.
                                switch (top5.optJSONObject(i).optInt("rank")) {
                                    case 1:
                                        mIvImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                                        break;
                                    case 2:
                                        mIvImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                                        break;
                                    case 3:
                                        mIvImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                                        break;
                                    case 4:
                                        mIvImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                                        break;
                                    case 5:
                                        mIvImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                                        break;
                                }

                                TextView mTvName = (TextView) mMainView.findViewById(R.id.tvNameLeader);
                                mTvName.setText(top5.optJSONObject(i).optString("user_name"));

                                TextView mTvPer = (TextView) mMainView.findViewById(R.id.tvPerLeader);
                                mTvPer.setText(top5.optJSONObject(i).optString("percentage") + "%");

                                TextView mTvTime = (TextView) mMainView.findViewById(R.id.tvLeaderTime);

                                // A zero duration hides the time label instead of showing
                                // 00:00:00.
                                if (top5.optJSONObject(i).optString("test_duration").equalsIgnoreCase("00:00:00")) {
                                    mTvTime.setVisibility(View.GONE);
                                } else {
                                    mTvTime.setVisibility(View.VISIBLE);
                                    mTvTime.setText(top5.optJSONObject(i).optString("test_duration"));
                                }

                                llTopFivel.addView(mMainView);
                            }
                        } else {
                            mTvTestAppearMessage.setVisibility(View.VISIBLE);
                            mTvTestAppearMessage.setText(getString(R.string.leaderBoardNoRankFound));
                            llTopFivel.addView(mTvTestAppearMessage);
                        }
                    } else if (!isInTimeRequested) {
                        // The flag is set before the request, so the in-time percentile is asked
                        // for at most once per fragment instance. A later response that still
                        // lacks an in-time result changes nothing.
                        isInTimeRequested = true;
                        generateResultForInTimeGuys(getActivity());
                    }

                }
            } catch (Exception e)
            {
                // Any exception while filling the views ends the update here, leaving earlier
                // fields as already set.
                e.printStackTrace();
            }
        }
        else if(Constant.checkJwtTokenStatus(responseObj.optInt("status")))
        {
            // After the token refresh the same result request is sent again with the stored test
            // id.
            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
            },responseObj.optInt("status"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btSolutionLeader:

                try {
                    // Opens the solutions for the stored test in the shared container; the
                    // back-stack entry lets Back return to this screen.
                    Fragment fragment = new SolutionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    Bundle args = new Bundle();
                    args.putString("test_id",SharedPreferenceUtil.getString("test_id", "1"));
                    fragment.setArguments(args);

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameContainer, fragment)
                            .addToBackStack(null);
                    fragmentTransaction.commit();

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;
            case R.id.btnViewDetail:
                // Detail opens only when a response has supplied a non-empty sections array;
                // otherwise a toast is shown.
                if(sectionResult != null && sectionResult.length() > 0) {
                    Intent intent = new Intent(getActivity(), DetailExamResultActivity.class);
                    intent.putExtra("sectionWiseResult", sectionResult.toString());
                    intent.putExtra("totalMarks", totalMarks);
                    intent.putExtra("overAllStatus", overAllStatus);
                    intent.putExtra("obtainMarks", obtainedMarks);
                    intent.putExtra("userInfo", userInfoObj.toString());
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(getContext(),"Detailed Result not available",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btRestartLeader:
                // Restart fetches the question list for the stored test and opens the test screen
                // with it.
                CommonUtil.showProgressDialog(getActivity(),getString(R.string.get_data));
                // Tag used to cancel the request
                String tag_json_obj = "testList";
                Map<String, String> params = new HashMap<String, String>();
                params.put("test_id", SharedPreferenceUtil.getString("test_id","1"));
                params.put("institute_user_id",SharedPreferenceUtil.getString("institute_user_id",""));

                // The "rescore" preference is set to true before the request is sent, so it stays
                // true even if the request fails.
                SharedPreferenceUtil.putValue("rescore",true);
                SharedPreferenceUtil.save();
                // in_time is always sent as "0" for a restart.
                params.put("in_time","0");

                String url = "https://exams.example/api/v2/test_question_list";
                DataRequest DataRequest = new DataRequest(Request.Method.POST,
                        url, params, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CommonUtil.cancelProgressDialog();
                        if(response!=null)
                        {
                            // On success the question array is saved as JSON text under
                            // "test_questions" before the test screen starts.
                            if(response.optInt("status") == 1) {

                                JSONArray mArrQuestions = response.optJSONArray("info");
                                SharedPreferenceUtil.putValue("test_questions", mArrQuestions.toString());
                                SharedPreferenceUtil.save();

                                Intent intent = new Intent(getActivity(), RightDrawerActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                getActivity().startActivity(intent);
                            }
                            else if(Constant.checkJwtTokenStatus(response.optInt("status")))
                            {
                                new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                    // After a token refresh the click is replayed, which repeats
                                    // the whole restart flow, dialog included.
                                    btRestartLeader.performClick();
                                },response.optInt("status"));
                            }
                            else
                            {
                                // Any other status means no questions were returned.
                                Toast.makeText(getActivity(), getString(R.string.leaderBoardNoQuestionAvailable), Toast.LENGTH_LONG).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(getActivity(), getString(R.string.leaderBoardResponseNull), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors only close the dialog; no message is shown.
                        CommonUtil.cancelProgressDialog();
                    }
                });

                DataRequest.setRetryPolicy(new DefaultRetryPolicy(
                        AppResources.CONNECTION_TIMEOUT,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // Adding request to request queue
                MyApplication.getInstance().addToRequestQueue(DataRequest, tag_json_obj);

                break;

            case R.id.btShareLeader:
                // Captures the whole window, toolbar included, as the picture to share.
                Bitmap mBitmap = screenShot(getActivity().getWindow().getDecorView());
                Intent i = new Intent(getActivity(), ShareResultActivity.class);

                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                // Scales to 1200 px wide and keeps the aspect ratio: a 1080 x 1920 capture gives a
                // height of 1200 / 0.5625 = 2133.
                Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, 1200, Math.round(1200 / ((float) mBitmap.getWidth() / (float) mBitmap.getHeight())), false);
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);

                byte byteArray[] = bs.toByteArray();
                // The share text is built from the stored test name, the app name and a store link
                // made from this app's package name.
                i.putExtra("text","Hey, i just gave "+SharedPreferenceUtil.getString("test_name", "Name")+" test on "+getResources().getString(R.string.app_name)+" App.\n \nDownload App: https://play.google.com/store/apps/details?id="+ getActivity().getPackageName());
                // The PNG bytes travel in the intent as the "picture" extra.
                i.putExtra("picture", byteArray);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    private ActionBar getActionBar() {
        // Works only when the host is an AppCompatActivity.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Draws the view into a bitmap of its current size. Bitmap.createBitmap rejects zero sizes, so
     * this must run after layout.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    
    /**
     * Refreshes the countdown text. For example, 3,725,000 ms left shows 1:2:5. Hours are not
     * wrapped at 24, so 1 day 2 hours shows 26:0:0.
     */
    public void updateTimeRemaining(long kUntilThen,long kDeadline) {
        // Called on each tick with the current time and the parsed end time.
        long timeRemaining = kDeadline - kUntilThen;
        if (timeRemaining > 0) {
            // Update UI to reflect new time remaining
            int seconds = (int) (timeRemaining / 1000) % 60 ;
            // Minutes and seconds are not zero-padded, so 65 seconds left reads 0:1:5.
            int minutes = (int) ((timeRemaining / (1000*60)) % 60);
            int hours   = (int) (timeRemaining / (1000*60*60));
            long days = timeRemaining / (24 * 60 * 60 * 1000);

            mTvTestAppearMessage.setText("Please wait for  "+hours+":"+ minutes +":"+ seconds +" To get your rank & percentile");
        }
        else if(isTimeRemaining)
        {
            // Test time is over: unlock the screen and load the final result
            mTvTestAppearMessage.setVisibility(View.GONE);
            enableTestComponent();
            // Stops further ticks; the flag is cleared before the reload so onResponse shows the
            // rank and top five.
            timer.cancel();
            isTimeRemaining = false;
            // Reloads the result now that the end time has passed.
            getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
        }
    }

    private void enableTestComponent()
    {
        btSolutionLeader.setEnabled(true);
        btSolutionLeader.setTextColor(Color.WHITE);
        btRestartLeader.setEnabled(true);
        btRestartLeader.setTextColor(Color.WHITE);
        tvUserRankLeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy()
    {
        // Stops the Timer thread so it no longer posts countdown updates once the fragment is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Requests the in-time percentile for the current test and then reloads the result.
     *
     * @param mContext activity used for the progress dialog and messages
     */
    public void generateResultForInTimeGuys(Activity mContext)
    {
        // The dialog is shown only while the fragment is attached and not being removed, and the
        // callbacks apply the same check before dismissing it.
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        if (LeaderBoardFragment.this.isAdded() && !LeaderBoardFragment.this.isRemoving()) {
            progressDialog.show();
        }
        // Tag used to cancel the request
        String tag_json_obj = "testList";
        Map<String, String> params = new HashMap<String, String>();
        // Only the stored test id is sent; if none is stored, the map gets a null value.
        params.put("test_id", SharedPreferenceUtil.getString("test_id", null));
        String url = "https://exams.example/api/v2/in_time_percentile";
        DataRequest DataRequest = new DataRequest(Request.Method.POST,
                url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (LeaderBoardFragment.this.isAdded() && !LeaderBoardFragment.this.isRemoving()) {
                    if (progressDialog.isShowing()){
                            progressDialog.dismiss();

                    }
                }

                // Any non-null response, whatever its status, triggers a reload. Because
                // isInTimeRequested is already set, that reload does not ask for the in-time
                // percentile again.
                if (response != null) {
                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                } else {
                    Toast.makeText(mContext, "Response Null", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // An error only closes the dialog; the result is not reloaded, so the rank stays
                // hidden until the screen is opened again.
                if (LeaderBoardFragment.this.isAdded() && !LeaderBoardFragment.this.isRemoving()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
        // No retries, same timeout as the other requests; queued under the "testList" tag.
        DataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(DataRequest, tag_json_obj);
    }
}
