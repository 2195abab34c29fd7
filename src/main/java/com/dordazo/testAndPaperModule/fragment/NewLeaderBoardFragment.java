/*
 * Shows a finished test's result screen: the user's score, a percentile bar, and a top-five board
 * with rank badges. Each result comes from a POST to the final_result endpoint, and every success
 * response feeds back into onResponse. If the stored end time is still ahead, a wake-up alarm is
 * set for that moment and a one-second timer counts down. Until then the solution and restart
 * buttons and the rank stay locked. When the countdown ends, the result is fetched again so the
 * board can be drawn. If the server has no in-time result yet, an in-time percentile request is
 * made once and the result is then fetched again. Expired-token statuses trigger a token refresh
 * followed by the same call.
 */
package com.dordazo.testAndPaperModule.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.dordazo.classroom.Test.DetailExamResultActivity;
import com.dordazo.classroom.Test.FragmentHelperActivity;
import com.dordazo.classroom.Test.ShareResultActivity;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.testAndPaperModule.TestAndPaperBroadCastReceiver;
import com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity;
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
 * Shows the test result, percentile and the top five leaderboard
 */
public class NewLeaderBoardFragment extends ParentFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String TAG = NewLeaderBoardFragment.class.getSimpleName();
    private LinearLayout llTopFivel;
    private TextView tvUserNameLeader, tvUserRescoreLeader, tvUserRankLeader, tvScoreLeader, mTvTestAppearMessage, tvInOutTime;
    private SeekBar sbPercntileLeader;
    private Button btSolutionLeader, btRestartLeader, btShareLeader, btnViewDetail;
    private CircleImageView ivUserImgLeader;
    /**
     * Shared disk-backed loader from the application object, used for the user's photo and for
     * each top-five photo.
     */
    private ImageLoader imageLoader = MyApplication.getInstance().getDiskImageLoader();
    /**
     * Stays null until a success response arrives; the View Detail button checks it before opening
     * the detail screen.
     */
    private JSONArray sectionResult;
    private JSONObject userInfoObj;
    /**
     * Copied from the response's "info" object and passed as extras to the detail screen.
     */
    private String obtainedMarks, totalMarks, overAllStatus;
    /**
     * Created in onCreateView on the main thread, so ticks posted from the Timer's own thread
     * update views on the main thread.
     */
    private Handler mHandler;
    /**
     * One Timer per fragment instance; it is cancelled when the countdown ends or in onDestroy,
     * and a cancelled Timer cannot be scheduled again.
     */
    private Timer tmr = new Timer();
    /**
     * True while the test end time is still ahead; it keeps the leaderboard hidden in onResponse
     * and lets the countdown-end branch run only once.
     */
    private boolean isTimeRemaining = false;
    /* true once the in-time percentile has been requested for this screen */
    private boolean isInTimeRequested = false;
    /**
     * Starts empty and is replaced by the response's "tooltip" text; while it is still empty,
     * tapping the info icon hides the icon instead of showing a prompt.
     */
    private String toolTip = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View leaderView = inflater.inflate(R.layout.leader_board_fragment, container, false);
        llTopFivel=(LinearLayout)leaderView.findViewById(R.id.llTopFive);
        // The host must be a FragmentHelperActivity, because its toolbar is reached through a
        // cast; any other host throws ClassCastException here.
        TextView toolbarTitle = (TextView)((FragmentHelperActivity)getActivity()).toolbar.findViewById(R.id.tvToolbar);
        ImageView toolbarInfo = (ImageView)((FragmentHelperActivity)getActivity()).toolbar.findViewById(R.id.ivInfo);
        toolbarInfo.setVisibility(View.VISIBLE);

        toolbarTitle.setText( SharedPreferenceUtil.getString("test_name","Name"));
        mHandler = new Handler();
        tvInOutTime = (TextView) leaderView.findViewById(R.id.tvInOutTime);
        sbPercntileLeader = (SeekBar) leaderView.findViewById(R.id.sbPercntileLeader);
        // Returning true consumes every touch, so the user cannot drag the bar; only the code sets
        // its progress.
        sbPercntileLeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        btnViewDetail = (Button) leaderView.findViewById(R.id.btnViewDetail);
        btnViewDetail.setOnClickListener(this);
        ivUserImgLeader = (CircleImageView) leaderView.findViewById(R.id.ivUserImgLeader);
        tvUserNameLeader = (TextView) leaderView.findViewById(R.id.tvUserNameLeader);
        tvUserRankLeader = (TextView) leaderView.findViewById(R.id.tvUserRankLeader);
        tvUserRescoreLeader = (TextView) leaderView.findViewById(R.id.tvUserRescoreLeader);
        tvScoreLeader = (TextView) leaderView.findViewById(R.id.tvScoreLeader);
        btSolutionLeader = (Button) leaderView.findViewById(R.id.btSolutionLeader);
        btSolutionLeader.setOnClickListener(this);
        btRestartLeader = (Button) leaderView.findViewById(R.id.btRestartLeader);
        btRestartLeader.setOnClickListener(this);
        btShareLeader = (Button) leaderView.findViewById(R.id.btShareLeader);
        btShareLeader.setOnClickListener(this);
        mTvTestAppearMessage = (TextView) leaderView.findViewById(R.id.tvTestAppearMessage);

        // Dashes become slashes to match the pattern below. The default "01-01-2000 00:00:00"
        // becomes "01/01/2000 00:00:00", which lies in the past, so a missing preference goes
        // straight to the no-wait branch. A value that fails to parse skips both branches, and no
        // result is requested.
        String endDataeTime = SharedPreferenceUtil.getString("test_end_time", "01-01-2000 00:00:00").replace("-", "/");
        String pattern = "MM/dd/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date testEndDate = simpleDateFormat.parse(endDataeTime);
            // Reads the clock again on every tick, so the countdown stays correct even if a tick
            // runs late.
            Runnable ticks = new Runnable() {
                public void run() {
                    updateTimeRemaining(System.currentTimeMillis(), testEndDate.getTime());
                }
            };
            long timeDiff = testEndDate.getTime() - System.currentTimeMillis();
            // Zero or a negative difference means the end time has already passed.
            isTimeRemaining = timeDiff > 0 ? true : false;
            if (isTimeRemaining) {
                AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                // The offset is added as a long, so the alarm lands at the end time however far
                // ahead it lies.
                cal.setTimeInMillis(cal.getTimeInMillis() + timeDiff);
                // These extras hand the test details to the receiver; type is always 0 and
                // is_admin always false here.
                Intent intent = new Intent(getActivity(), TestAndPaperBroadCastReceiver.class);
                intent.putExtra("test_id", SharedPreferenceUtil.getString("test_id", "1"));
                intent.putExtra("test_name", SharedPreferenceUtil.getString("test_name", ""));
                intent.putExtra("user_id", SharedPreferenceUtil.getString("user_id", ""));
                intent.putExtra("end_time", SharedPreferenceUtil.getString("test_end_time", ""));
                intent.putExtra("class_id", SharedPreferenceUtil.getString("class_id", ""));
                intent.putExtra("class_name", "");
                intent.putExtra("type", 0);
                intent.putExtra("is_admin", false);
                PendingIntent pendingIntent;
                // On Android 12 and above a PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is added there; every release uses FLAG_UPDATE_CURRENT so a newer
                // alarm's extras replace those of an earlier one with request code 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                else
                    pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);

                // While the wait lasts, solutions and restart are disabled and greyed to black,
                // and the rank is hidden; enableTestComponent restores them.
                btSolutionLeader.setEnabled(false);
                btSolutionLeader.setTextColor(Color.BLACK);
                btRestartLeader.setEnabled(false);
                btRestartLeader.setTextColor(Color.BLACK);
                tvUserRankLeader.setVisibility(View.INVISIBLE);
                // First tick after one second, then one every second on the Timer's thread; each
                // tick is posted to the main-thread handler.
                tmr.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.post(ticks);
                    }
                }, 1000, 1000);
                // The result is fetched during the wait too, so the name, score and percentile
                // appear. onResponse skips the leaderboard while isTimeRemaining is true. This
                // branch makes no connectivity check.
                getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                mTvTestAppearMessage.setVisibility(View.VISIBLE);
            } else {

                // When offline, a dialog offers a retry, which sends the request without checking
                // again, or cancel, which finishes the host activity.
                if (Utility.isOnline(getActivity())) {
                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.no_internet))
                            .setMessage(getString(R.string.internetErrorMessage))
                            .setPositiveButton(getString(R.string.internetMessageTryAgain), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                            }
                        })
                        .setNegativeButton(getString(R.string.CANCEL),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                            }
                        })
                        .show();
                }
                // Runs whether or not the device is online, since no wait applies in this branch.
                enableTestComponent();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Looks up the same info icon id through the activity's view tree. The click handler reads
        // toolTip when tapped, so it sees whatever the latest response stored.
        ImageView ivInfo = (ImageView) getActivity().findViewById(R.id.ivInfo);
        ivInfo.setVisibility(View.VISIBLE);
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolTip == null || toolTip.equalsIgnoreCase(""))
                            ivInfo.setVisibility(View.GONE);
                        else
                            showTooltip(v, toolTip);
            }
        });

        return leaderView;
    }



    /*
     Shows tooltip
     */
    MaterialTapTargetPrompt toolTipView;

    /**
     * Builds a prompt anchored on the tapped view, with a fixed title and the server's tooltip
     * text as the message. When the prompt is dismissed, it is finished, the stored reference is
     * cleared, and false is saved under "Show_admin_tooltip".
     */
    private void showTooltip(View target, String Message) {
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(getActivity());
        builder.setTarget(target);
        builder.setPrimaryText(getString(R.string.toolTipGalleryTitle));
        builder.setSecondaryText(Message);
        builder.setSecondaryTextColour(ContextCompat.getColor(getActivity(), R.color.blue));
        builder.setBackgroundColour(ContextCompat.getColor(getActivity(), R.color.white));
        builder.setFocalColour(ContextCompat.getColor(getActivity(), R.color.light_red));
        builder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
            @Override
            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                // Only the dismissed state is handled; other prompt state changes are ignored.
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
        toolTipView = builder.create();
        builder.setAutoDismiss(true);
        builder.setAutoFinish(true);
        builder.show();


    }

    /**
     * Draws the percentile text onto a copy of the thumb image so the bar's thumb shows the value.
     * The decoded resource bitmap is copied as a mutable ARGB_8888 bitmap, because a Canvas can
     * only draw onto a mutable one.
     */
    private BitmapDrawable setSeekbarDrawableThumb(String percent) {
        Bitmap thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.seeck_bar_full3);
        Bitmap bmp;
        bmp = thumbBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmp);
        Paint myPaint = new Paint();
        myPaint.setTypeface(Typeface.DEFAULT_BOLD);
        myPaint.setTextSize(getResources().getDimension(R.dimen.seek_text));
        myPaint.setColor(getResources().getColor(R.color.black));
        int textWidth = (int) myPaint.measureText(percent);
        // Centres the text horizontally: a 120-pixel thumb with 40-pixel text gives x = 40. The
        // baseline height comes from a dimension resource.
        int textX = (bmp.getWidth() - textWidth) / 2;
        int textY = (int) getResources().getDimension(R.dimen.text_seek_y);
        canvas.drawText(percent, textX, textY, myPaint);
        return new BitmapDrawable(getResources(), bmp);
    }


    /**
     * Sends the institute user id and the test id, and shows the shared progress dialog. Both
     * onResponse and onErrorResponse cancel that dialog. Called at start, from the offline retry,
     * after the countdown, after the in-time request and after a token refresh.
     */
    public void getResultDats(String test_id) {
        Map<String, String> params = new HashMap<>();
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        params.put("test_id", test_id);
        String requestUrl = "https://portal.example/api/v2/final_result";
        CommonUtils.logDebug(TAG, requestUrl, params);
        CommonUtil.showProgressDialog(getActivity(), getString(R.string.get_data));
        DataRequest request = new DataRequest(Request.Method.POST, requestUrl, params, this, this);
        // Zero retries, so a timeout reaches onErrorResponse once, after the configured timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "ResultList");

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the shared error handling for the Volley error, then closes the progress dialog
        // that getResultDats opened.
        CommonUtil.volleyErrorHandler(error, getActivity());
        CommonUtil.cancelProgressDialog();

    }

    /**
     * Status 1 fills the views, and the leaderboard is drawn only once no time remains. Any
     * exception while filling them is caught at the end and only printed, which can leave the
     * screen partly filled.
     */
    @Override
    public void onResponse(JSONObject response) {
        Logger.i(TAG, "onResponse: " + response);
        CommonUtil.cancelProgressDialog();
        if(response != null && response.optInt("status") == 1) {
            try {
                sectionResult = response.optJSONArray("sections");
                userInfoObj = response.optJSONObject("info");
                tvUserNameLeader.setText(userInfoObj.optString("user_name"));
                obtainedMarks = userInfoObj.optString("obtain_mark");
                totalMarks = userInfoObj.optString("total_marks");
                toolTip = response.optString("tooltip");
                overAllStatus = userInfoObj.optString("status");
                // optInt gives 0 when "in_time" is absent, so a missing value shows "(Out Time
                // Rank)"; 1 shows "(In Time Rank)", and any other number shows nothing.
                int InOutTime = userInfoObj.optInt("in_time");
                String text_inOutTime = InOutTime == 0 ? "(Out Time Rank)" : InOutTime == 1 ? "(In Time Rank)" : "";

                // "Pass" is matched in any letter case and shows the score, such as 45/60, in
                // green; every other status shows it in red.
                if (overAllStatus.equalsIgnoreCase("Pass"))
                    tvScoreLeader.setText(Html.fromHtml("Your Score : <font color=#006400>" + userInfoObj.optString("obtain_mark") + "/" + userInfoObj.optString("total_marks")));
                else
                    tvScoreLeader.setText(Html.fromHtml("Your Score : <font color=#FF0000>" + userInfoObj.optString("obtain_mark") + "/" + userInfoObj.optString("total_marks")));
                // The thumb shows the raw string, while the progress uses optInt, which truncates
                // a string such as "72.5" to 72. The bar then sits at 72 with "72.5%" on the
                // thumb.
                sbPercntileLeader.setThumb(setSeekbarDrawableThumb(userInfoObj.optString("percentile") + "%"));
                sbPercntileLeader.setProgress(userInfoObj.optInt("percentile"));
                sbPercntileLeader.setMax(100);
                ivUserImgLeader.setImageUrl(userInfoObj.optString("profile_pic"), imageLoader);
                // False when the key is absent, which leads to the one-time in-time request below.
                boolean intime_result = response.optBoolean("intime_result");
                // While waiting, only the name, score, photo and percentile thumb are shown.
                if (!isTimeRemaining) {
                    if (intime_result) {
                        mTvTestAppearMessage.setVisibility(View.GONE);
                        // Clears any earlier board, so repeated responses (after the countdown or
                        // the in-time request) do not stack duplicate entries.
                        llTopFivel.removeAllViews();
                        // The "rescore" preference is set to true for a retest and false
                        // otherwise; the restart button also sets it to true before loading
                        // questions.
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
                        ValueAnimator seekAnimator = ValueAnimator.ofInt(0, userInfoObj.optInt("percentile"));
                        seekAnimator.setDuration(1000);
                        seekAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int percentVal = (int) animation.getAnimatedValue();
                                sbPercntileLeader.setProgress(percentVal);
                            }
                        });
                        seekAnimator.start();
                        tvUserRankLeader.setVisibility(View.VISIBLE);
                        tvUserRankLeader.setText(Html.fromHtml("Your Rank <font color=#33a057 size=20>" + userInfoObj.optInt("your_rank") + "</font> Out of <font color=#df662b size=20>" + userInfoObj.optInt("total_people")));
                        tvInOutTime.setText(text_inOutTime);
                        JSONArray top5 = response.optJSONArray("top5");


                        // An empty array shows the no-rank message inside the board. If "top5" is
                        // absent, optJSONArray returns null and the exception is caught below.
                        if (top5.length() > 0) {

                            for (int i = 0; i < top5.length(); i++) {

                                // Inflated without a parent, so the layout params are set
                                // explicitly before the view is added.
                                LinearLayout resultItemView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.result_photo_element, null);
                                resultItemView.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutparams.setMargins(3, 300, 3, 3);
                                layoutparams.weight = 1;
                                // Even positions (0, 2, 4) sit at the top with a 10-pixel top
                                // margin, and odd positions sit at the bottom with a 10-pixel
                                // bottom margin. Equal weights share the width, giving a staggered
                                // row.
                                if (i % 2 == 0) {
                                    layoutparams.setMargins(0, 10, 0, 0);
                                    layoutparams.gravity = Gravity.TOP;
                                } else {
                                    layoutparams.gravity = Gravity.BOTTOM;
                                    layoutparams.setMargins(0, 0, 0, 10);
                                }
                                resultItemView.setLayoutParams(layoutparams);
                                CircleImageView imgProfile = (CircleImageView) resultItemView.findViewById(R.id.ivUserImgLeader);
                                imgProfile.setImageUrl(top5.optJSONObject(i).optString("profile_pic"), imageLoader);
                                ImageView ivRank = (ImageView) resultItemView.findViewById(R.id.ivImgLeader);

                                // Ranks 1 to 5 pick a badge image; any other rank leaves the badge
                                // as it was inflated.
                                switch (top5.optJSONObject(i).optInt("rank")) {
                                    case 1:
                                        ivRank.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                                        break;
                                    case 2:
                                        ivRank.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                                        break;
                                    case 3:
                                        ivRank.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                                        break;
                                    case 4:
                                        ivRank.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                                        break;
                                    case 5:
                                        ivRank.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                                        break;
                                }
                                // This local shadows the field of the same name, so only this
                                // entry's label changes.
                                TextView tvUserNameLeader = (TextView) resultItemView.findViewById(R.id.tvNameLeader);
                                tvUserNameLeader.setText(top5.optJSONObject(i).optString("user_name"));
                                TextView tvUserPercentage = (TextView) resultItemView.findViewById(R.id.tvPerLeader);
                                tvUserPercentage.setText(top5.optJSONObject(i).optString("percentage") + "%");


                                TextView tvTestDuration = (TextView) resultItemView.findViewById(R.id.tvLeaderTime);
                                // A duration of exactly "00:00:00" hides the time label.
                                if (top5.optJSONObject(i).optString("test_duration").equalsIgnoreCase("00:00:00"))
                                    tvTestDuration.setVisibility(View.GONE);
                                else {
                                    tvTestDuration.setVisibility(View.VISIBLE);
                                    tvTestDuration.setText(top5.optJSONObject(i).optString("test_duration"));
                                }


                                llTopFivel.addView(resultItemView);
                            }
                        } else {
                            mTvTestAppearMessage.setVisibility(View.VISIBLE);
                            mTvTestAppearMessage.setText(getString(R.string.leaderBoardNoRankFound));
                            llTopFivel.addView(mTvTestAppearMessage);
                        }

                    } else if (!isInTimeRequested) {
                        isInTimeRequested = true;
                        generateResultForInTimeGuys(getActivity());
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // A status that marks an expired token refreshes the token and then repeats the result
            // request. Any other failure status changes nothing on screen.
            if(Constant.checkJwtTokenStatus(response.optInt("status"))){
                JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> getResultDats(SharedPreferenceUtil.getString("test_id", "1")),response.optInt("status"));
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Reloads the test's questions for a new attempt with in_time "0", first marking
            // "rescore" as true. On success, the question list is stored as a JSON string under
            // "test_questions" and the quiz activity is brought to the front.
            case R.id.btRestartLeader:
                CommonUtil.showProgressDialog(getActivity(), getString(R.string.get_data));
                final Map<String, String> params = new HashMap<>();
                params.put("test_id", SharedPreferenceUtil.getString("test_id", "1"));
                params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
                SharedPreferenceUtil.putValue("rescore", true);
                SharedPreferenceUtil.save();
                params.put("in_time", "0");
                Logger.e(TAG, "test_question_list params " + params);
                DataRequest request = new DataRequest(Request.Method.POST, "https://portal.example/api/v2/test_question_list", params, new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        CommonUtil.cancelProgressDialog();
                        CommonUtils.logDebug(TAG, "https://portal.example/api/v2/test_question_list", params);
                        if (null != response) {
                            if (response.optInt("status") == 1) {
                                SharedPreferenceUtil.putValue("test_questions", response.optJSONArray("info").toString());
                                SharedPreferenceUtil.save();
                                Intent intent = new Intent(getActivity(), RightDrawerForQuizOptionActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                getActivity().startActivity(intent);
                            } else {
                                if(Constant.checkJwtTokenStatus(response.optInt("status"))){
                                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                    // After a token refresh, the whole restart flow runs again
                                    // through a simulated click.
                                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> btRestartLeader.performClick(),response.optInt("status"));
                                }else{
                                    Toast.makeText(getActivity(), getString(R.string.leaderBoardNoQuestionAvailable), Toast.LENGTH_LONG).show();
                                }

                            }

                        } else {
                            Toast.makeText(getActivity(), getString(R.string.leaderBoardResponseNull), Toast.LENGTH_LONG).show();

                        }

                    }
                }, new Response.ErrorListener() {
                    // A failed request only closes the progress dialog, with no message.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CommonUtil.cancelProgressDialog();
                    }
                });
                request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                MyApplication.getInstance().addToRequestQueue(request, "testList");
                break;


            case R.id.btShareLeader:
                // Captures the whole window, including the toolbar, not just this fragment's
                // views.
                Bitmap bitmapForShare = screenShot(getActivity().getWindow().getDecorView());
                Intent intent = new Intent(getActivity(), ShareResultActivity.class);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                // Scales to a width of 1200 and keeps the aspect ratio: a 1080x2340 capture has
                // ratio about 0.4615, so its height becomes round(1200 / 0.4615) = 2600. PNG is
                // lossless, so the quality argument has no effect.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmapForShare, 1200, Math.round(1200 / ((float) bitmapForShare.getWidth() / (float) bitmapForShare.getHeight())), false);
                scaled.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byte[] b = bs.toByteArray();
                // The share text combines the test name and the app name with a store link built
                // from this app's package name.
                intent.putExtra("text", "Hey, i just gave " + SharedPreferenceUtil.getString("test_name", "Name") + " test on " + getResources().getString(R.string.app_name) + " App.\n \nDownload App: https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                intent.putExtra("picture", b);
                startActivity(intent);

                break;


            // Replaces the host's frame container with the solutions screen for the stored test
            // id. It is added to the back stack so Back returns here. Exceptions are only printed.
            case R.id.btSolutionLeader:
                try {
                    SolutionOfQuizFragment solutionOfQuizFragment = new SolutionOfQuizFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("test_id", SharedPreferenceUtil.getString("test_id", "1"));
                    solutionOfQuizFragment.setArguments(bundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.frameContainer, solutionOfQuizFragment).addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnViewDetail:
                // Opens the detail screen only after a success response has supplied a non-empty
                // sections array; otherwise a short toast is shown.
                if (sectionResult != null && sectionResult.length() > 0) {
                    Intent detailResultIntent = new Intent(getActivity(), DetailExamResultActivity.class);
                    detailResultIntent.putExtra("sectionWiseResult", sectionResult.toString());
                    detailResultIntent.putExtra("totalMarks", totalMarks);
                    detailResultIntent.putExtra("overAllStatus", overAllStatus);
                    detailResultIntent.putExtra("obtainMarks", obtainedMarks);
                    detailResultIntent.putExtra("userInfo", userInfoObj.toString());
                    startActivity(detailResultIntent);
                } else {
                    Toast.makeText(getContext(), "Detailed Result not available", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The host must be an AppCompatActivity for this cast to succeed.
     */
    private ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Update the time remaining text
     */
    public void updateTimeRemaining(long currentTime, long eventTime) {
        // Positive while the end time is still ahead; the tick runnable passes the current time on
        // every call.
        long timeDiff = eventTime - currentTime;


        // The first tick at or past the end time switches the screen over, however late it
        // comes.
        if (timeDiff > 0) {
            // For 3,725,000 ms left: seconds = 3725 % 60 = 5, minutes = 62 % 60 = 2 and hours = 1,
            // so the text reads "1:2:5", without zero padding.
            int seconds = (int) (timeDiff / 1000) % 60;
            int minutes = (int) (timeDiff / 60000 % 60);
            // Hours are not wrapped at 24, so a wait of 1 day 2 hours shows as "26:0:0".
            int hours = (int) (timeDiff / 3600000);
            long days = timeDiff / 86400000;
            mTvTestAppearMessage.setText("Please wait for  " + hours + ":" + minutes + ":" + seconds + " To get your rank & percentile");
        } else if (isTimeRemaining) {
            mTvTestAppearMessage.setVisibility(View.GONE);
            enableTestComponent();
            // The timer is stopped and the flag cleared before the refetch, so the new response
            // draws the leaderboard.
            tmr.cancel();
            isTimeRemaining = false;
            getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
        }
    }

    /**
     * Restores the buttons and the rank that the waiting branch locked; it runs on the no-wait
     * path and when the countdown ends.
     */
    private void enableTestComponent() {
        btSolutionLeader.setEnabled(true);
        btSolutionLeader.setTextColor(Color.WHITE);
        btRestartLeader.setEnabled(true);
        btRestartLeader.setTextColor(Color.WHITE);
        tvUserRankLeader.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        // Stops the ticks so nothing keeps posting updates after the fragment is destroyed.
        tmr.cancel();
        super.onDestroy();
    }
    /**
     * Asks the server to compute the in-time percentile, then fetches the final result again. Any
     * non-null response triggers that fetch, whatever its status. The dialog here belongs to this
     * request and is shown or dismissed only while the fragment is attached and not being removed.
     */
    public void generateResultForInTimeGuys( Activity activity) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        if (isAdded() && !isRemoving()) {
            progressDialog.show();
        }
        Map<String, String> params = new HashMap<>();
        // Reads test_id with a null default, unlike the other calls, which fall back to "1".
        params.put("test_id", SharedPreferenceUtil.getString("test_id", null));
        DataRequest request = new DataRequest(Request.Method.POST, "https://portal.example/api/v2/in_time_percentile", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (isAdded() && !isRemoving()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response != null) {
                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                } else
                    Toast.makeText(activity, "Response Null", Toast.LENGTH_LONG).show();

            }
        }, new Response.ErrorListener() {
            // A failed request only dismisses the dialog, so the leaderboard stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isAdded() && !isRemoving()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "testList");

    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because createBitmap rejects a zero width or height.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
