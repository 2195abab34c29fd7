/*
 * Shows the result screen for one finished quiz. On creation it reads the test's end time and
 * duration from shared preferences. If the result window still lies ahead, it schedules a
 * broadcast alarm, disables the solution, restart and detail buttons, and runs a one-second
 * countdown; otherwise it fetches the result at once. The result reply fills the name, score,
 * percentile bar, rank and a row of top-ranked entries, and when the server has no in-time result
 * yet, an in-time percentile request is sent and its reply starts the result fetch again. Buttons
 * retake the test (question list, then a paper download or a direct question fetch), share a
 * scaled screenshot, open solutions or open section details built from the last reply, and the
 * info menu item shows a stored tooltip.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.QuizAndPaperDownloadUtility;
import com.dordazo.classroom.Test.DetailExamResultActivity;
import com.dordazo.classroom.Test.ShareResultActivity;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.databinding.LeaderBoardFragmentBinding;
import com.dordazo.dynamicTooltip.roomDatabase.TooltipTypeclass;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.testAndPaperModule.TestAndPaperBroadCastReceiver;
import com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The fragment is itself the Volley listener for the result request only; the question list,
 * question fetch and in-time percentile requests each use their own anonymous listeners, and all
 * of them share the fields below.
 */
public class LeaderBoardOfQuizFragment extends ParentFragment implements Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String TAG = LeaderBoardOfQuizFragment.class.getSimpleName();
    /**
     * Tooltip rows loaded once in onCreateView; only the row at positionForKey is read.
     */
    List<TooltipDataBeanModel> offlineDataModel;
    LeaderBoardFragmentBinding binding;
    MaterialTapTargetPrompt toolTipView;
    /**
     * Shared image loader from the application, used for the user's picture and every top-rank
     * picture.
     */
    private ImageLoader imageLoader = MyApplication.getInstance().getDiskImageLoader();
    /**
     * One timer per fragment instance; it is cancelled when the countdown ends or in onDestroy,
     * and a cancelled java.util.Timer cannot take new tasks.
     */
    private Timer tmr = new Timer();
    /**
     * True while the end time plus duration is still ahead; it keeps onResponse from drawing the
     * rank section and lets the countdown's finish branch run once.
     */
    private boolean isTimeRemaining = false;
    /* true once the in-time percentile has been requested for this screen */
    private boolean isInTimeRequested = false;
    /**
     * Created on the main thread in onCreateView, so runnables posted from the timer thread touch
     * views on the UI thread.
     */
    private Handler mHandler;
    /**
     * Section array from the last successful result reply; the detail button opens details only
     * when it is non-null and non-empty.
     */
    private JSONArray sectionResult;
    /**
     * Info object of the last result reply, passed whole as a string to the detail screen.
     */
    private JSONObject userInfoObj;
    private String obtainedMarks;
    private String totalMarks;
    private String overAllStatus;
    /**
     * Restart dialog built by the restart button; a successful question-list reply dismisses it.
     */
    private AlertDialog alert;
    /**
     * Download progress dialog, shown only while a quiz paper is being fetched.
     */
    ProgressDialog pDialog;
    /**
     * strTitle and strMsg come from the first tooltip row and are passed to every tooltip style.
     */
    String strMsg,strTitle,toolTip="";
    int tooltipType;
    /**
     * Index of the tooltip row used; nothing here changes it from 0.
     */
    int positionForKey=0;
    int tooltipKey;
    private String quizPaperURL = "";
    /**
     * Captured in onCreateOptionsMenu; actionInfo is also handed to the type-8 tooltip.
     */
    MenuItem searchItem,filterItem,actionInfo;

    public LeaderBoardOfQuizFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the view, decides between countdown mode and immediate result mode from the stored
     * times, wires the buttons and loads tooltip data, in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.leader_board_fragment, container, false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        // The toolbar title is the stored test name, with "Name" as the default passed in.
        binding.tvToolBarTitle.setText(SharedPreferenceUtil.getString("test_name", "Name"));
        mHandler = new Handler();
        // Returning true consumes every touch, so the user cannot drag the percentile bar; only
        // code sets its progress.
        binding.sbPercntileLeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return true;
            }
        });
        String testEndTime = SharedPreferenceUtil.getString("test_end_time", "01-01-2000 00:00:00");
        String testDuration = SharedPreferenceUtil.getString("test_duration", "0");
        // The stored end time is dash-separated; swapping dashes for slashes lets the MM/dd/yyyy
        // HH:mm:ss pattern below parse it.
        String dateString = testEndTime.replace("-", "/");
        // The pattern uses the default locale and time zone; a ParseException skips everything in
        // the try block, so no fetch is made and the buttons keep their layout state.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        try {
            Date endDate = format.parse(dateString);

            // Minutes to milliseconds, e.g. "45" gives 45 * 60 * 1000 = 2,700,000 ms; the result
            // window opens that long after the stored end time.
            long difference = (Integer.parseInt(testDuration) * 60) * 1000;
            final long testEndTimeInMilliSecond = endDate.getTime() + difference;

            // Each tick reads the clock afresh, so the countdown does not drift even if ticks are
            // late.
            final Runnable r = new Runnable() {
                public void run() {
                    updateTimeRemaining(System.currentTimeMillis(), testEndTimeInMilliSecond);
                }
            };

            // Only a strictly positive gap counts as time remaining; exactly zero goes to the
            // immediate-result branch.
            if (testEndTimeInMilliSecond - System.currentTimeMillis() > 0) {
                isTimeRemaining = true;
            } else {
                isTimeRemaining = false;
            }

            if (isTimeRemaining) {
                AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The alarm is set at the end time itself, however far ahead it lies.
                calendar.setTimeInMillis(testEndTimeInMilliSecond);
                // Extras that identify this test for the receiver; type is 0 and is_admin is false
                // on this screen.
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
                // From Android 12 (API 31) a PendingIntent must declare mutability, so the
                // immutable flag is added there. Request code 0 with the same receiver gives one
                // PendingIntent identity, so each new set() replaces the earlier alarm for this
                // receiver, and FLAG_UPDATE_CURRENT gives it this test's extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // RTC_WAKEUP uses wall-clock time and can wake the device; on newer Android
                // versions set() is inexact, so delivery may come somewhat after the end time.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

                // The three action buttons stay disabled with black text until enableTestComponent
                // runs, either when the countdown ends or on the immediate path.
                binding.btSolutionLeader.setEnabled(false);
                binding.btSolutionLeader.setTextColor(Color.BLACK);
                binding.btRestartLeader.setEnabled(false);
                binding.btRestartLeader.setTextColor(Color.BLACK);
                binding.btnViewDetail.setEnabled(false);
                binding.btnViewDetail.setTextColor(Color.BLACK);
                // INVISIBLE rather than GONE keeps the rank line's space, so the layout does not
                // shift when it appears.
                binding.tvUserRankLeader.setVisibility(View.INVISIBLE);
                // The first tick fires after one second, then every second, on the timer's own
                // thread; the handler moves the work to the UI thread.
                tmr.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.post(r);
                    }
                }, 1000, 1000);
                // The result is fetched even during the wait; with isTimeRemaining true,
                // onResponse fills only the name, score and picture and skips the rank section.
                getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                // The countdown text itself is written by updateTimeRemaining on each tick.
                binding.tvTestAppearMessage.setVisibility(View.VISIBLE);
            } else {
                // The connectivity check happens only on this path; the countdown path fetches
                // without it.
                if (Utility.isOnline(getActivity())) {
                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                } else {
                    // Try again calls the fetch again without checking connectivity; Cancel closes
                    // the host activity.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.no_internet))
                            .setMessage(getString(R.string.internetErrorMessage))
                            .setPositiveButton(getString(R.string.internetMessageTryAgain), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                                }
                            })
                            .setNegativeButton(getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                }
                            });

                    alertDialog.show();
                }
                // Buttons are enabled here whatever happens to the fetch, since the result window
                // has already opened.
                enableTestComponent();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Listeners are attached after the enabled state is set; disabled buttons do not receive
        // clicks until enableTestComponent runs.
        buttonClickMethod();

        // Only the first row of the tooltip list is used, when the list holds one. Its type decides
        // what the info menu item shows.
        offlineDataModel = getOfflineToolTipData();
        // With an empty list tooltipType stays 0, which matches no branch in tooltipViewingMethod,
        // so the info item then does nothing.
        if (offlineDataModel.size() > 0) {
            strTitle = offlineDataModel.get(positionForKey).getTitle();
            strMsg = offlineDataModel.get(positionForKey).getValue();
            tooltipType = offlineDataModel.get(positionForKey).getTooltiptype();
            tooltipKey = offlineDataModel.get(positionForKey).getKey();
        }

        return binding.getRoot();
    }

    /**
     * Loads tooltip rows for this screen's fixed key from the local Room database.
     */
    private List<TooltipDataBeanModel> getOfflineToolTipData() {
        return RoomTooltipDatabaseManager.getInstance().getTooltipData(206);
    }


    /**
     * Types 5, 6, 8 and 9 toggle an inline layout, expanding and filling it when it is GONE and
     * collapsing it otherwise; types 7 and 10 show a fresh prompt or bottom sheet on each tap; any
     * other type does nothing.
     */
    private void tooltipViewingMethod(int tooltipType) {
        if (tooltipType == 5) {
            if (binding.tooltipLayoutWithWebview.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithWebview.cLayoutTooltip);
                TooltipTypeclass.tooltipWebviewInfo(mContext, binding.tooltipLayoutWithWebview, strTitle, strMsg, tooltipKey);
            } else
                CommonUtils.collapse(binding.tooltipLayoutWithWebview.cLayoutTooltip, 1);


        } else if (tooltipType == 6) {
            // Type 6 tests the inner container's visibility rather than cLayoutTooltip, and its
            // collapse branch hides that container too, so the next tap sees GONE and expands
            // again.
            if (binding.tooltipLayoutWithOverlayCard.llTooltipContainer.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithOverlayCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithOverlay(mContext, binding.tooltipLayoutWithOverlayCard, strTitle, strMsg, tooltipKey);
            } else {
                CommonUtils.collapse(binding.tooltipLayoutWithOverlayCard.cLayoutTooltip, 1);
                binding.tooltipLayoutWithOverlayCard.llTooltipContainer.setVisibility(View.GONE);
            }


        } else if (tooltipType == 7) {
            TooltipTypeclass.tooltipMaterialView(mContext, mActivity, R.id.actionInfo, strTitle, strMsg, tooltipKey);
        } else if (tooltipType == 8) {
            if (binding.tooltipLayoutWithTimer.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithTimer.cLayoutTooltip);
                TooltipTypeclass.tooltipWithDismiss(mContext, binding.tooltipLayoutWithTimer, "", strTitle, strMsg, actionInfo, tooltipKey);
            } else
                CommonUtils.collapse(binding.tooltipLayoutWithTimer.cLayoutTooltip, 1);

        } else if (tooltipType == 9) {
            if (binding.tooltipLayoutWithInfoCard.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithInfoCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithInfo(mContext, binding.tooltipLayoutWithInfoCard, strTitle, strMsg, tooltipKey);
            } else {
                CommonUtils.collapse(binding.tooltipLayoutWithInfoCard.cLayoutTooltip, 1);
            }

        } else if (tooltipType == 10) {
            TooltipTypeclass.tooltipBottomSheet(mActivity, strTitle, strMsg, tooltipKey);
        }

    }

    /**
     * Builds a tap-target prompt on the given view; when the prompt is dismissed it finishes and
     * clears toolTipView and stores false under Show_admin_tooltip.
     */
    private void showTooltip(View view, String message) {
        MaterialTapTargetPrompt.Builder tapTargetPromptBuilder = new MaterialTapTargetPrompt.Builder(getActivity())

                .setTarget(view)

                .setPrimaryText(getString(R.string.toolTipGalleryTitle))

                .setSecondaryText(message)

                .setSecondaryTextColour(ContextCompat.getColor(getActivity(), R.color.blue))


                .setBackgroundColour(ContextCompat.getColor(getActivity(), R.color.white))
                .setFocalColour(ContextCompat.getColor(getActivity(), R.color.light_red))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                        if (state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                            if (toolTipView != null) {
                                toolTipView.finish();
                                toolTipView = null;
                            }
                            SharedPreferenceUtil.putValue("Show_admin_tooltip", (false));
                            SharedPreferenceUtil.save();
                        }
                    }
                });

        toolTipView = tapTargetPromptBuilder.create();
        tapTargetPromptBuilder.setAutoDismiss(true);
        tapTargetPromptBuilder.setAutoFinish(true);
        tapTargetPromptBuilder.show();
    }

    /**
     * Draws the given text onto a copy of the thumb image and returns it as a drawable, so the
     * bar's thumb shows the percentile, e.g. "72%".
     */
    private BitmapDrawable setSeekbarDrawableThumb(String progress) {
        Bitmap giveBase = null;


        // Decoded resource bitmaps are normally immutable, and a Canvas needs a mutable bitmap,
        // hence the ARGB_8888 copy with mutable set to true.
        giveBase = BitmapFactory.decodeResource(getResources(),
                R.drawable.seeck_bar_full3).copy(Bitmap.Config.ARGB_8888, true);


        //Canvas drawing onto the editable bitmap
        Canvas canvas = new Canvas(giveBase);

        //paint
        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(getResources().getDimension(R.dimen.seek_text));

        paint.setColor(getResources().getColor(R.color.black));
        final int textWidth = (int) (paint.measureText(progress));

        // Horizontal centring: a 120-pixel-wide thumb and 40-pixel-wide text give xPos = (120 -
        // 40) / 2 = 40.
        int xPos = (giveBase.getWidth() - textWidth) / 2;
        int yPos = (int) getResources().getDimension(R.dimen.text_seek_y);

        /*
         * The text is centered horizontally on the thumb image;
         * its baseline comes from the text_seek_y dimension.
         */
        //text
        canvas.drawText(progress, xPos, yPos, paint);
        // Passing resources lets the drawable take the screen density when sizing the bitmap.
        return new BitmapDrawable(getResources(), giveBase);
    }

    /*Getting result data*/
    public void getResultDats(String test_id) {
        // Posts the user's institute id and the test id to the final result endpoint; the reply
        // arrives in onResponse or onErrorResponse below, and each hides the progress dialog shown
        // here.
        Map<String, String> api_params = new HashMap<>();
        api_params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        api_params.put("test_id", test_id);
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/final_result", api_params);
        CommonUtil.showProgressDialog(getActivity(), getString(R.string.get_data));
        // This fragment is both the success and the error listener for the request.
        DataRequest jsonObjectRequest = new DataRequest(
                Request.Method.POST, "https://campus.example/api/v2/final_result", api_params, this,
                this);

        // Zero retries means one attempt, ending after the app-wide timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The ResultList tag lets the queue cancel this request by tag.
        MyApplication.getInstance().addToRequestQueue(
                jsonObjectRequest, "ResultList");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the shared Volley error handling, then hides the progress dialog from
        // getResultDats.
        CommonUtil.volleyErrorHandler(error, getActivity());
        CommonUtil.cancelProgressDialog();
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.i(TAG, "onResponse: " + response);
        // The dialog is hidden first, so a null reply or a non-1 status still clears it.
        CommonUtil.cancelProgressDialog();
            if (response == null)
                return;
            try {
                // Parsing json object
                if (response.optInt("status") == 1) {
                    sectionResult = response.optJSONArray("sections");

                    userInfoObj = response.optJSONObject("info");
                    // A missing info object makes this line throw; the broad catch at the end then
                    // skips the rest of the rendering.
                    binding.tvUserNameLeader.setText(userInfoObj.optString("user_name"));
                    obtainedMarks = userInfoObj.optString("obtain_mark");
                    totalMarks = userInfoObj.optString("total_marks");
                    toolTip=response.optString("tooltip");

                    overAllStatus = userInfoObj.optString("status");
                    int in_time = userInfoObj.optInt("in_time");
                    // in_time 0 labels the rank as out of time, 1 as in time, and any other value
                    // leaves the label empty.
                    String inOutTime = in_time == 0 ? "(Out Time Rank)" : in_time == 1 ? "(In Time Rank)" : "";
                    // A case-insensitive "Pass" shows the score in green; any other status,
                    // including an empty one, shows it in red.
                    if (overAllStatus.equalsIgnoreCase("Pass")) {
                        binding.tvScoreLeader.setText(Html.fromHtml("Your Score : <font color=" + "#006400" + ">" + userInfoObj.optString("obtain_mark")
                                + "/" + userInfoObj.optString("total_marks")));
                    } else {
                        binding.tvScoreLeader.setText(Html.fromHtml("Your Score : <font color=" + "#FF0000" + ">" + userInfoObj.optString("obtain_mark")
                                + "/" + userInfoObj.optString("total_marks")));
                    }
                    binding.ivUserImgLeader.setImageUrl(userInfoObj.optString("profile_pic"), imageLoader);

                    // optBoolean gives false when the key is missing, which leads to the in-time
                    // percentile request below.
                    final boolean intimeResult = response.optBoolean("intime_result");
                    // While the countdown runs, the rank, percentile and top-rank section is not
                    // drawn.
                    if (!isTimeRemaining) {
                        if (intimeResult) {
                            binding.tvTestAppearMessage.setVisibility(View.GONE);
                            // Clearing the row first keeps repeated replies, such as the one after
                            // the countdown or after the in-time request, from stacking duplicate
                            // entries.
                            binding.llTopFive.removeAllViews();
                            // Only is_retest equal to 1 shows the rescore line and stores true
                            // under rescore; any other value stores false and hides the line.
                            if (userInfoObj.optInt("is_retest") == 1){
                                SharedPreferenceUtil.putValue("rescore", true);
                                SharedPreferenceUtil.save();
                                binding.tvUserRescoreLeader.setText("Rescore :" + userInfoObj.optString("rescore")+"%");
                                binding.tvUserRescoreLeader.setVisibility(View.VISIBLE);
                            }else{
                                SharedPreferenceUtil.putValue("rescore", false);
                                SharedPreferenceUtil.save();
                                binding.tvUserRescoreLeader.setVisibility(View.INVISIBLE);
                            }
                            // Animates the bar from 0 up to the percentile over one second,
                            // setting its progress on each frame.
                            final ValueAnimator objectAnimator = ValueAnimator.ofInt(0, userInfoObj.optInt("percentile"));
                            objectAnimator.setDuration(1000);
                            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    Integer value = (Integer) valueAnimator.getAnimatedValue();
                                    binding.sbPercntileLeader.setProgress(value);
                                }
                            });
                            objectAnimator.start();
                            // The thumb is redrawn with the percentile text, e.g. a percentile of
                            // 72 shows "72%".
                            binding.sbPercntileLeader.setThumb(setSeekbarDrawableThumb(userInfoObj.optString("percentile") + "%"));
                            binding.sbPercntileLeader.setProgress(userInfoObj.optInt("percentile"));
                            // With a maximum of 100, the percentile maps straight to the bar's
                            // position.
                            binding.sbPercntileLeader.setMax(100);
                            binding.tvUserRankLeader.setVisibility(View.VISIBLE);
                            // Rank and total in two colours, e.g. "Your Rank 3 Out of 40".
                            binding.tvUserRankLeader.setText(Html.fromHtml("Your Rank <font color=" + "#33a057" + " size=" + 20 + ">" + userInfoObj.optInt("your_rank") +
                                    "</font> Out of <font color=" + "#df662b" + " size=" + 20 + ">" + userInfoObj.optInt("total_people")));
                            binding.tvInOutTime.setText(inOutTime);
                            JSONArray topRankArray = new JSONArray();
                            topRankArray = response.optJSONArray("top5");
                            if (topRankArray.length() > 0) {
                                for (int i = 0; i < topRankArray.length(); i++) {
                                    // Inflated without a parent, so the layout params are set
                                    // explicitly before it is added to the row.
                                    LinearLayout singleImgLinearLayoutLeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.result_photo_element, null);
                                    singleImgLinearLayoutLeader.setOrientation(LinearLayout.VERTICAL);
                                    //Set Parent layout paramaters
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(3, 300, 3, 3);
                                    // Weight 1 shares the row's width equally among all entries.
                                    layoutParams.weight = 1;

                                    // Even indexes sit at the top with a 10-pixel top margin and
                                    // odd ones at the bottom with a 10-pixel bottom margin, so
                                    // entries 0, 1, 2 go top, bottom, top in a zigzag.
                                    if (i % 2 == 0) {
                                        layoutParams.setMargins(0, 10, 0, 0);
                                        layoutParams.gravity = Gravity.TOP;
                                    } else {
                                        layoutParams.gravity = Gravity.BOTTOM;
                                        layoutParams.setMargins(0, 0, 0, 10);
                                    }

                                    singleImgLinearLayoutLeader.setLayoutParams(layoutParams);
                                    CircleImageView userImageLeader = (CircleImageView) singleImgLinearLayoutLeader.findViewById(R.id.ivUserImgLeader);
                                    userImageLeader.setImageUrl(topRankArray.optJSONObject(i).optString("profile_pic"), imageLoader);
                                    ImageView imageView = (ImageView) singleImgLinearLayoutLeader.findViewById(R.id.ivImgLeader);
                                    // Ranks 1 to 5 get their medal background; any other rank
                                    // leaves the image without one.
                                    switch (topRankArray.optJSONObject(i).optInt("rank")) {

                                        case 1:
                                            imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                                            break;
                                        case 2:
                                            imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                                            break;
                                        case 3:
                                            imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                                            break;
                                        case 4:
                                            imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                                            break;
                                        case 5:
                                            imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                                            break;
                                        default:

                                            break;
                                    }
                                    TextView userNameLeader = (TextView) singleImgLinearLayoutLeader.findViewById(R.id.tvNameLeader);
                                    userNameLeader.setText(topRankArray.optJSONObject(i).optString("user_name"));
                                    TextView userPercentageLeader = (TextView) singleImgLinearLayoutLeader.findViewById(R.id.tvPerLeader);
                                    userPercentageLeader.setText(topRankArray.optJSONObject(i).optString("percentage") + "%");
                                    TextView testTime = (TextView) singleImgLinearLayoutLeader.findViewById(R.id.tvLeaderTime);
                                    // A duration of exactly "00:00:00" hides the time line; any
                                    // other string is shown as it is.
                                    if (topRankArray.optJSONObject(i).optString("test_duration").equalsIgnoreCase("00:00:00")) {
                                        testTime.setVisibility(View.GONE);
                                    } else {
                                        testTime.setVisibility(View.VISIBLE);
                                        testTime.setText(topRankArray.optJSONObject(i).optString("test_duration"));
                                    }
                                    binding.llTopFive.addView(singleImgLinearLayoutLeader);

                                }
                            } else {
                                // An empty top5 array shows the no-rank message inside the row in
                                // place of entries.
                                binding.tvTestAppearMessage.setVisibility(View.VISIBLE);
                                binding.tvTestAppearMessage.setText(getString(R.string.leaderBoardNoRankFound));
                                binding.llTopFive.addView(binding.tvTestAppearMessage);
                            }
                        } else {
                            // When the server reports no in-time result yet, the in-time
                            // percentile is requested first. A non-null reply to that request then
                            // triggers getResultDats again, once per screen.
                            if (!isInTimeRequested) {
                                // Set before the request, so even a failed in-time request is not
                                // sent again for this screen.
                                isInTimeRequested = true;
                                generateResultForInTimeGuys(getActivity());
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Wires the restart, share, solution and detail buttons; each works from preferences and the
     * fields set by onResponse.
     */
    public void buttonClickMethod() {
        binding.btRestartLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restart dialog holds one button; tapping outside cancels it because it is
                // cancelable.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View restartView = inflater.inflate(R.layout.start_retest_exam_download_pdf, null);

                final LinearLayout mainLayout = (LinearLayout) restartView.findViewById(R.id.llMainRestartTest);
                TextView details = (TextView) restartView.findViewById(R.id.txtRestartTestDetails);
                Button btnRestartTest = (Button) restartView.findViewById(R.id.btnRestartQuiz);

                // Both the layout and the dialog window are made transparent so only the inflated
                // content shows.
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                btnRestartTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // The dialog stays open while the question list loads; the success
                            // path dismisses it.
                            callwebserviceQuestionList();
                    }
                });

                builder.setView(restartView);
                builder.setCancelable(true);
                // Kept in a field so the question-list reply can dismiss it later.
                alert = builder.create();
                alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alert.show();
            }
        });
        binding.btShareLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the whole window's decor view, toolbar included, as a bitmap of the
                // same size.
                Bitmap screenBitmap = screenShot(getActivity().getWindow().getDecorView());

                Intent intent = new Intent(getActivity(), ShareResultActivity.class);

                ByteArrayOutputStream bStream = new ByteArrayOutputStream();

                // The screenshot is scaled to 1200 pixels wide with the aspect kept, e.g.
                // 1080x2340 gives 1200 / (1080 / 2340) = 2600 pixels high.
                int newWidth = 1200;
                float aspectRatio = (float) screenBitmap.getWidth() /
                        screenBitmap.getHeight();
                int newHeight = Math.round(newWidth / aspectRatio);
                Bitmap newBitmap = Bitmap.createScaledBitmap(screenBitmap, newWidth, newHeight, false);

                // PNG is lossless, so the quality value 100 has no effect on the output.
                newBitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
                byte[] byteArray = bStream.toByteArray();


                // The share text combines the stored test name, the app name and a store link
                // built from this app's package name.
                String link = "Hey, i just gave " + SharedPreferenceUtil.getString("test_name", "Name")
                        + " test on " + getResources().getString(R.string.app_name) + " App."
                        + "\n \nDownload App: https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

                intent.putExtra("text", (link));
                // The PNG bytes travel to the share screen as an intent extra, not as a file.
                intent.putExtra("picture", byteArray);
                startActivity(intent);
            }
        });
        binding.btSolutionLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Fragment solutionFragment = new SolutionOfQuizFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("test_id", SharedPreferenceUtil.getString("test_id", "1"));
                    solutionFragment.setArguments(bundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Replaces the container with the solution fragment and adds it to the back
                    // stack, so Back returns to this result screen.
                    transaction.replace(R.id.frameContainer, solutionFragment).addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Details need a non-empty section array from the last reply; otherwise only a
                // toast appears.
                if (sectionResult != null && sectionResult.length() > 0) {
                    Intent intent = new Intent(getActivity(), DetailExamResultActivity.class);
                    intent.putExtra("sectionWiseResult", sectionResult.toString());
                    intent.putExtra("totalMarks", totalMarks);
                    intent.putExtra("overAllStatus", overAllStatus);
                    intent.putExtra("obtainMarks", obtainedMarks);
                    intent.putExtra("userInfo", userInfoObj.toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Detailed Result not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private ActionBar getActionBar() {
        // Casts the host to AppCompatActivity; a host of any other type throws ClassCastException
        // here.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * First retake step: asks for the question list with in_time 0 and stores true under rescore
     * before sending. On status 1 an empty test_file goes straight to the question fetch;
     * otherwise the paper file is downloaded first.
     */
    private void callwebserviceQuestionList() {
        CommonUtil.showProgressDialog(mActivity, getString(R.string.loading));
        final Map<String, String> params = new HashMap<>();
        params.put("test_id", SharedPreferenceUtil.getString("test_id", "1"));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        SharedPreferenceUtil.putValue("rescore", true);
        SharedPreferenceUtil.save();
        params.put("in_time", "0");
        DataRequest jsonObjectRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/test_question_list", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonUtils.logDebug(TAG, "https://campus.example/api/v2/test_question_list", params);
                Log.e(TAG, "Test Question List onResponse: " + response);
                CommonUtil.cancelProgressDialog();
                if (response != null) {
                    if (response.optInt("status") == 1) {
                        // The restart dialog closes only once the server confirms questions exist.
                        if (alert != null && alert.isShowing())
                            alert.dismiss();
                        String quizFileUrl = response.optString("test_file");
                        if (quizFileUrl.isEmpty())
                            callWebserviceQuestionFromAPI();
                        else
                            downloadfilemethod(quizFileUrl);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.leaderBoardNoQuestionAvailable), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.leaderBoardResponseNull), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only hides the dialog; no message is shown and the restart
                // dialog stays open.
                CommonUtil.cancelProgressDialog();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(
                jsonObjectRequest, "testList");
    }

    /**
     * Fetches the questions with the same parameters, stores the info array as a string under
     * test_questions, and opens the quiz activity with SINGLE_TOP so an existing top instance is
     * reused.
     */
    private void callWebserviceQuestionFromAPI() {
        CommonUtil.showProgressDialog(mActivity, getString(R.string.loading));
        final Map<String, String> params = new HashMap<>();
        params.put("test_id", SharedPreferenceUtil.getString("test_id", "1"));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        SharedPreferenceUtil.putValue("rescore", true);
        SharedPreferenceUtil.save();
        params.put("in_time", "0");
        DataRequest jsonObjectRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/test_question_list", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonUtils.logDebug(TAG, "https://campus.example/api/v2/test_question_list", params);
                Log.e(TAG, "Test Question List onResponse: " + response);
                CommonUtil.cancelProgressDialog();
                if (response != null) {
                    if (response.optInt("status") == 1) {
                        SharedPreferenceUtil.putValue("test_questions", response.optJSONArray("info").toString());
                        SharedPreferenceUtil.save();
                        Intent intent = new Intent(getActivity(), RightDrawerForQuizOptionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.leaderBoardNoQuestionAvailable), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.leaderBoardResponseNull), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure only hides the progress dialog.
                CommonUtil.cancelProgressDialog();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(
                jsonObjectRequest, "testList");
    }

    /**
     * Reuses a paper already in the quiz folder or downloads it; either way the question fetch
     * follows, and the local path is stored under test_paper_url.
     */
    private void downloadfilemethod(String testPdfURL) {
        try {
            String path = com.dordazo.classroom.utill.CommonUtil.getQuizPath(mContext);
            //Make sure the path directory exists.
            File folder = new File(path);
            // mkdir makes only the last directory, so the parent folders must already exist.
            if (!folder.exists()) {
                folder.mkdir();
            }
            // The file name is the text after the last slash, e.g. "papers/quiz12.pdf" gives
            // "quiz12.pdf"; a URL without a slash uses the whole string.
            File file = new File(folder, testPdfURL.substring(testPdfURL.lastIndexOf('/') + 1, testPdfURL.length()));
            // A file already present skips the download and goes straight to the question fetch.
            if (file.exists()) {
                SharedPreferenceUtil.putValue("test_paper_url", file.getAbsolutePath());
                callWebserviceQuestionFromAPI();
            } else {
                pDialog = new ProgressDialog(mActivity);
                pDialog.setMessage(getString(R.string.quiz_download));
                pDialog.show();
                pDialog.setCancelable(false);

                // The download id comes from the current time cut down to an int.
                int id = (int) System.currentTimeMillis();
                QuizAndPaperDownloadUtility.downloadFile(id, 4009,
                        testPdfURL, QuizAndPaperDownloadUtility.getReceiverFilePath(mActivity),
                        "", new QuizAndPaperDownloadUtility.OnDownloadFileListener() {
                            @Override
                            public void onSuccess(File file, String message) {
                                CommonUtil.cancelProgressDialog();
                                Toast.makeText(mActivity, R.string.quiz_downloaded, Toast.LENGTH_SHORT).show();
                                Log.i(TAG, "onSuccess: file >> " + file.getAbsolutePath());
                                // The local path and the URL are both stored before the question
                                // fetch starts.
                                SharedPreferenceUtil.putValue("test_paper_url", file.getAbsolutePath());
                                SharedPreferenceUtil.putValue("test_paper_original_url", testPdfURL);
                                callWebserviceQuestionFromAPI();
                                pDialog.dismiss();
                            }

                            @Override
                            public void onProgress(String message, int downloadProgress) {

                            }

                            @Override
                            public void onFailure(Exception exception, String errorMessage) {
                                // A failed download shows a toast and closes both dialogs; the
                                // question fetch is not started.
                                CommonUtil.cancelProgressDialog();
                                Toast.makeText(mActivity, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                                pDialog.dismiss();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the wait as unpadded h:m:s, e.g. 3,725,000 ms shows "1:2:5". Hours are not wrapped
     * at 24, so 1 day 2 hours shows "26:0:0".
     */
    public void updateTimeRemaining(long startTime, long testEndTimeInMilliSecond) {
        // Called on each tick with the current time; the gap shrinks by about 1000 ms per call.
        long timeDifference = testEndTimeInMilliSecond - startTime;
        Log.i(TAG, "updateTimeRemaining: timeDifference >> " + timeDifference);
        // While any time is left, the message shows the gap as hours, minutes and seconds.
        if (timeDifference > 0) {
            int mls = timeDifference < 1000 ? -1 : (timeDifference == 1000 ? 0 : 1);
            int seconds = (int) (timeDifference / 1000) % 60;
            int minutes = (int) ((timeDifference / (1000 * 60)) % 60);
            int hours = (int) (timeDifference / (1000 * 60 * 60));
            long days = timeDifference / (1000 * 60 * 60 * 24);
            binding.tvTestAppearMessage.setText("Please wait for  " + hours + ":" + minutes + ":" + seconds + " To get your rank & percentile");
        } else if (isTimeRemaining) {
            binding.tvTestAppearMessage.setVisibility(View.GONE);
            enableTestComponent();
            tmr.cancel();
            isTimeRemaining = false;
            // With isTimeRemaining now false, this reply draws the rank, percentile and top-rank
            // section.
            getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
        }
    }

    /**
     * Turns the three action buttons on with white text and shows the rank line; it is the
     * counterpart of the disabling done in countdown mode.
     */
    private void enableTestComponent() {
        binding.btSolutionLeader.setEnabled(true);
        binding.btSolutionLeader.setTextColor(Color.WHITE);
        binding.btRestartLeader.setEnabled(true);
        binding.btRestartLeader.setTextColor(Color.WHITE);
        binding.btnViewDetail.setEnabled(true);
        binding.btnViewDetail.setTextColor(Color.WHITE);
        binding.tvUserRankLeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Stops the ticks so none post updates to a destroyed view; cancelling an already
        // cancelled timer has no effect.
        tmr.cancel();
        super.onDestroy();
    }

    /**
     * Posts only the test id to the in-time percentile endpoint. The reply's content is not read:
     * any non-null reply starts getResultDats again, and the progress dialog is shown and hidden
     * only while the fragment is added and not being removed.
     */
    public void generateResultForInTimeGuys(final Activity activity) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        if (isAdded() && !isRemoving())
            progressDialog.show();
        final Map<String, String> params = new HashMap<>();
        // Unlike the other requests, the test id here is read with a null default.
        params.put("test_id", SharedPreferenceUtil.getString("test_id", null));
        DataRequest jsonObjectRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/in_time_percentile", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonUtils.logDebug(TAG, "https://campus.example/api/v2/in_time_percentile", params);
                Log.e(TAG, "In Time Percentile onResponse: " + response);
                if (isAdded() && !isRemoving())
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                if (response != null) {
                    getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
                } else {
                    Toast.makeText(activity, "Response Null", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog is hidden; isInTimeRequested stays true, so this screen
                // does not ask again.
                if (isAdded() && !isRemoving())
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(
                jsonObjectRequest, "testList");
    }
/**
 * Draws the view into a new ARGB_8888 bitmap of its current size; a view with zero width or height
 * makes createBitmap throw.
 */
public Bitmap screenShot(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
        view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the exam-list menu, hiding search and filter and showing only the info item.
        inflater.inflate(R.menu.menu_exam_schedule_exam_list, menu);
        searchItem = menu.findItem(R.id.action_search);
        filterItem= menu.findItem(R.id.action_filter);
        actionInfo=menu.findItem(R.id.actionInfo);
        searchItem.setVisible(false);
        filterItem.setVisible(false);
        actionInfo.setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The home arrow goes through the activity's back handling, so it can pop the solution
            // fragment off the back stack.
            case android.R.id.home: {
                getActivity().onBackPressed();
                return true;
            }

            // The info item shows the tooltip style chosen in onCreateView; with no tooltip row,
            // type 0 shows nothing.
            case R.id.actionInfo: {
                tooltipViewingMethod(tooltipType);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
