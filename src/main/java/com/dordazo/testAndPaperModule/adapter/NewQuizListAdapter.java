/*
 * Fills a RecyclerView of scheduled tests, taking each row from a parsed model list and a parallel
 * JSON array that share positions. Binding sets the labels, the appear badge and the start-button
 * style, schedules a reminder alarm, and tags the start button with a timing state worked out from
 * the server's date and time. A tap on start reads that tag back, derives flags from the JSON and
 * the stored role and institute user id, and then opens openPopup, fetching the question paper
 * first when the test needs one. openPopup shows a detail dialog or opens the next screen. The
 * dialogs share the single alert field, and the OnQuizListCall callback gets the model list when a
 * countdown reaches the start or a test that has not started is tapped.
 */
package com.dordazo.testAndPaperModule.adapter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.calenderModule.utill.ScrollableGridView;
import com.dordazo.classroom.PracticeModuleFragment;
import com.dordazo.classroom.Test.FragmentHelperActivity;
import com.dordazo.classroom.Test.TestBroadCastReceiver;
import com.dordazo.classroom.Test.TestSectionSummuryAdapter;
import com.dordazo.common.Constants;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.QuizListModel;
import com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the test dashboard list. Each row is read from two sources that must line up by
 * position: quizListModels and testArray.
 */
public class NewQuizListAdapter extends RecyclerView.Adapter<NewQuizListAdapter.ViewHolder> {

    /**
     * Models behind each row; getItemCount uses its size, so testArray must hold a JSON object at
     * every index this list has. The constructors store the caller's list reference in place of
     * this empty default.
     */
    private ArrayList<QuizListModel.DataBean> quizListModels = new ArrayList<>();
    private Context mContext;
    /**
     * The one dialog currently tracked. openTest and openPopup each overwrite it, and the
     * countdown, the appear response and the question-list response dismiss whatever it holds at
     * that moment.
     */
    private AlertDialog alert;
    /**
     * is_accesible of the most recent start-button tap. openPopup reads it when it builds the
     * dialog and again when that dialog's start button is clicked: "1" fetches the questions,
     * anything else leads to the premium request.
     */
    private String isAccesible;
    /**
     * The screen that shows the list (the context it is made with). openTest, the reminder alarm
     * and the start-button handlers all pass it on.
     */
    private Activity mActivity;
    /**
     * Refreshed from CommonUtils on every bind; RequestAccessPermission sends the last value read
     * as user_id.
     */
    private String userUd;
    private JSONArray tempArray;
    /**
     * Set only by the three-argument constructor. updateTimeRemaining and the not-started branch
     * of openPopup call it without a null check, so it must be given whenever those paths can run.
     */
    private OnQuizListCall listCall;
    private JSONArray testArray;

    /**
     * The context is cast to Activity, so it must be one. This form leaves listCall unset.
     */
    public NewQuizListAdapter(Context mContext, ArrayList<QuizListModel.DataBean> quizListModel) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.quizListModels = quizListModel;
    }

    /**
     * Same as above, and also keeps the callback that the countdown and the not-started popup
     * call.
     */
    public NewQuizListAdapter(Context mContext, ArrayList<QuizListModel.DataBean> quizListModels, OnQuizListCall onQuizListCall) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.quizListModels = quizListModels;
        this.listCall = onQuizListCall;
    }

    /** The raw JSON of the tests, in the order of quizListModels; set before the list is notified. */
    public void setTestArray(JSONArray testArray) {
        // Nothing is notified here. onBindViewHolder and the start-button handler each read
        // whichever array is set at the moment they run.
        this.testArray = testArray;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_desh_board_element, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // The row's raw JSON, looked up by the same position as the model. The labels, timing and
        // creator check below read from it.
        final JSONObject object = testArray.optJSONObject(position);

        // Read on each bind only to keep userUd current for RequestAccessPermission.
        userUd = CommonUtils.GetData.getUserId();

        holder.tvExamNameTestDesh.setText(quizListModels.get(position).getTest_name());
        // Placeholder text; the setData call below replaces or hides it once the dates parse, and
        // a failed parse returns before setData, so the JSON test_timing text stays.
        holder.tvTimeRemaingTestDesh.setText(object.optString("test_timing"));
        holder.tvMinTestDesh.setText(quizListModels.get(position).getTest_duration() + " " + mContext.getString(R.string.min_));
        holder.tvQueTestDesh.setText(quizListModels.get(position).getNo_of_ques() + " " + mContext.getString(R.string.total_no_ques));
        holder.tvAppearingTestDesh.setText(quizListModels.get(position).getTotal_appear());

        final String test_id = quizListModels.get(position).getTest_id();

        // Badge states: a given test always shows "appeared". Otherwise is_appear 1 shows
        // "appearing", and 0 shows "will you appear" with a tap-to-register listener. A listener
        // set by an earlier row on a recycled holder is cleared first.
        holder.tvAppearTestDesh.setOnClickListener(null);
        // A recycled holder can carry another row's listener, so it was cleared above; only the
        // not-appearing, not-given case installs a new one.
        if (quizListModels.get(position).getIs_appear() == 1) {

            if (quizListModels.get(position).getTest_given() == 1) {
                holder.tvAppearTestDesh.setText(R.string.appeared);
                holder.tvAppearTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.color_primary_dark1));
            } else {
                holder.tvAppearTestDesh.setText(R.string.appearing);
                holder.tvAppearTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.green_dark));
            }
        } else {
            if (quizListModels.get(position).getTest_given() == 1) {
                holder.tvAppearTestDesh.setText(R.string.appeared);
                holder.tvAppearTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.color_primary_dark1));
            } else {
                holder.tvAppearTestDesh.setText(R.string.will_you_appear);
                holder.tvAppearTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
                holder.tvAppearTestDesh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openTest(mActivity, test_id);
                    }
                });
            }
        }

        // calendar starts at the current time and is moved to the notification time only when that
        // time is still ahead.
        final AlarmManager alarmManager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Dashes become slashes so that the "MM/dd/yyyy HH:mm:ss" pattern below can parse the
        // value; a notify_at written as MM-dd-yyyy HH:mm:ss therefore parses. SimpleDateFormat
        // reads it in the device's default time zone.
        String finalDate = quizListModels.get(position).getNotifiy_at().replace("-", "/");
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        try {
            Date futureDate = format.parse(finalDate);
            long milliSeconds = futureDate.getTime();
            long currentDate = System.currentTimeMillis();
            // schedule a reminder only for a notification time still in the future
            if (futureDate.getTime() > System.currentTimeMillis()) {
                // The alarm fires at the parsed notification time itself.
                calendar.setTime(futureDate);

                // The receiver gets everything it needs as extras; type 1 and is_admin false are
                // fixed for every row.
                final Intent intent = new Intent(mActivity, TestBroadCastReceiver.class);
                intent.putExtra("test_id", quizListModels.get(position).getTest_id());
                intent.putExtra("test_name", quizListModels.get(position).getTest_name());
                intent.putExtra("user_id", PracticeModuleFragment.mUserId);
                intent.putExtra("end_time", quizListModels.get(position).getEnd_time());
                intent.putExtra("class_id", quizListModels.get(position).getClass_id());
                intent.putExtra("class_name", "");
                intent.putExtra("is_admin", false);
                intent.putExtra("type", 1);
                // The request code is derived from the test id, so each test keeps its own
                // PendingIntent and a rebind only updates the extras of that test's alarm.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, String.valueOf(test_id).hashCode(), intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                // set() is inexact from API 19 on, so delivery may be deferred. Because the
                // PendingIntent matches per test, binding the same row again replaces that test's
                // alarm and adds no second one.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (ParseException e) {
            // An unparsable notify_at only skips the alarm; binding of the row continues.
            e.printStackTrace();
        }

        // The creator (create_by equal to the stored institute_user_id) or a user whose stored
        // role is "1" sees INSIGHTS whether or not the test was given. The click handler repeats
        // the same check to set test_created.
        if (object.optString("create_by").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", ""))
                || SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
            holder.tvStartTestDesh.setText("INSIGHTS");
            // setBackground exists from API 16 only, so older devices use setBackgroundDrawable;
            // both branches give the same result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.ivStartTestDesh.setBackground(mContext.getResources().getDrawable(R.drawable.exam));
            } else {
                holder.ivStartTestDesh.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.exam));
            }
        } else {
            // For everyone else a given test shows RESULT on the skylight color, and an untaken
            // one shows START TEST with the arrow on skylight1.
            if (quizListModels.get(position).getTest_given() == 1) {
                holder.tvStartTestDesh.setText(R.string.result_upper);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.ivStartTestDesh.setBackground(mContext.getResources().getDrawable(R.drawable.exam));
                    holder.btStartTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight));
                    holder.btInviteTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight));
                } else {
                    holder.ivStartTestDesh.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.exam));
                    holder.btStartTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight));
                    holder.btInviteTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight));
                }

            } else {
                holder.tvStartTestDesh.setText(R.string.start_test_upper);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.ivStartTestDesh.setBackground(mContext.getDrawable(R.drawable.arrow));
                    holder.btStartTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight1));
                    holder.btInviteTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight1));
                } else {
                    holder.ivStartTestDesh.setBackgroundDrawable(mContext.getDrawable(R.drawable.arrow));
                    holder.btStartTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight1));
                    holder.btInviteTestDesh.setBackgroundColor(mContext.getResources().getColor(R.color.skylight1));
                }
            }
        }


        String testDate = quizListModels.get(position).getTest_date();
        // test_date is split on its space: arr[0] is the date part and arr[1] the time part.
        String[] arr = testDate.split(" ");

        holder.tvDateTestDesh.setText(arr[0]);
        // A test_date without a space gives a one-element array; the exception is caught and the
        // time label keeps whatever text it had.
        try {
            holder.tvTimeTestDesh.setText(arr[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The expiry is the model's date part plus the JSON end_time, for example a date part
        // followed by " " and a time such as 11:00:00.
        testDate = arr[0] + " " + object.optString("end_time");
        // The server's clock as one timestamp. Comparing against it, and not the device clock,
        // keeps the started/running state independent of the phone's time.
        String currentDate = (object.optString("server_date") + " " + object.optString("server_time")).replace("-", "/");
        // This value, parsed below into current, is the test's start, from the JSON test_date.
        String date = object.optString("test_date").replace("-", "/");
        SimpleDateFormat parserSDF = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");


        // The dashes are replaced after joining, so both the date part and the end_time are
        // normalized.
        testDate = testDate.replace("-", "/");


        // If any parse below fails, the start button is left without a handler and binding stops
        // there.
        Date current = null, testExpired = null;
        Date serverTime = null;
        try {

            // All three values share the "MM/dd/yyyy HH:mm:ss" pattern, so each must hold both a
            // date and a time.
            current = parserSDF.parse(date);
            serverTime = parserSDF.parse(currentDate);
            testExpired = parserSDF.parse(testDate);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.btStartTestDesh.setOnClickListener(null);
            return;
        }

        // Starts the countdown to the test start, measured against the device clock.
        holder.setData(current.getTime(), serverTime.getTime(), position);


        // tag: "<position> <started> <within test time>"
        if (serverTime.compareTo(current) >= 0) {

            // Example, with start 09:00 and expiry 11:00 on the same day: a server time of 10:00
            // gives "p 1 1", 12:00 gives "p 1 0" and 08:00 gives "p 0 0". A server time exactly at
            // 09:00 gives "p 1 0" because after() is strict.
            if (serverTime.after(current) && serverTime.before(testExpired)) {
                // test is running
                holder.btStartTestDesh.setTag(position + " 1 1");
            } else {
                // test has started but is no longer running
                holder.btStartTestDesh.setTag(position + " 1 0");
            }
        } else {
            holder.btStartTestDesh.setTag(position + " 0 0");
        }

        // The handler takes the position from the tag, not from a captured variable, so it reads
        // testArray as it is at tap time. The timing flags in the tag, however, date from the last
        // bind.
        holder.btStartTestDesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // s[0] is the position, s[1] the started flag and s[2] the within-time flag.
                String s[] = v.getTag().toString().split(" ");

                final JSONObject testData = testArray.optJSONObject(Integer.valueOf(s[0]));
                Boolean test_given;
                // As passed to openPopup, this flag means "show the detail dialog". It is true
                // only for a test that was not given and a user who is neither the creator nor
                // role "1". Every other case skips the dialog and goes to FragmentHelperActivity.
                if (testData.optString("test_given").equalsIgnoreCase("1")) {
                    test_given = false;
                } else {
                    if (testData.optString("create_by").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", ""))
                            || SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
                        test_given = false;
                    } else {
                        test_given = true;
                    }
                }

                // Becomes the identifier extra in openPopup: 0 for the creator or role "1", 1 for
                // others.
                final Boolean test_created;
                if (testData.optString("create_by").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", ""))
                        || SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
                    test_created = true;
                } else {
                    test_created = false;
                }

                final Boolean timeCheck;

                // timeCheck decides whether the dialog's start button fetches questions (true) or
                // only shows the start time and asks for a reload (false).
                if (s[1].equalsIgnoreCase("1")) {
                    timeCheck = true;
                } else {
                    timeCheck = false;
                }

                final String intime;
                // intime is only ever "1" or "0"; openPopup sends it as in_time and later parses
                // it as an int.
                if (s[2].equalsIgnoreCase("1")) {
                    intime = "1";
                } else {
                    intime = "0";
                }

                // Kept in the field because openPopup and its click listener read it from there,
                // not from a parameter.
                isAccesible = testData.optString("is_accesible");

                // Stored for the screens opened next. viewOrDownloadQuestionPaper later replaces
                // test_paper_url with the local file path.
                SharedPreferenceUtil.putValue("test_type", testData.optString("test_view"));
                SharedPreferenceUtil.putValue("test_paper_url", testData.optString("test_file"));
                SharedPreferenceUtil.putValue("test_paper_original_url", testData.optString("test_file"));

                // test_view "2" means the test_file must exist locally before the popup opens; any
                // other value opens the popup at once.
                if (testData.optString("test_view").equalsIgnoreCase("2")) {
                    viewOrDownloadQuestionPaper(testData.optString("test_file"), testData, test_given, test_created, timeCheck, intime);
                } else {
                    openPopup(mActivity, testData, test_given, test_created, timeCheck, intime);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the model list only; testArray is assumed to be at least as
        // long.
        return quizListModels.size();
    }

    /**
     * Holds one row's views, bound through ButterKnife, and shows the countdown to the test start.
     * It is an inner class so it can reach the adapter's alert, listCall, mContext and
     * quizListModels.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Test start in epoch milliseconds, set by setData and read by updateTimeRemaining.
         */
        long time;

        @BindView(R.id.tvExamNameTestDesh)
        TextView tvExamNameTestDesh;
        @BindView(R.id.tvTimeRemaingTestDesh)
        TextView tvTimeRemaingTestDesh;
        @BindView(R.id.tvDateTestDesh)
        TextView tvDateTestDesh;
        @BindView(R.id.tvTimeTestDesh)
        TextView tvTimeTestDesh;
        @BindView(R.id.tvMinTestDesh)
        TextView tvMinTestDesh;
        @BindView(R.id.tvQueTestDesh)
        TextView tvQueTestDesh;
        @BindView(R.id.tvAppearTestDesh)
        TextView tvAppearTestDesh;
        @BindView(R.id.tvAppearingTestDesh)
        TextView tvAppearingTestDesh;
        @BindView(R.id.ivInviteTestDesh)
        ImageView ivInviteTestDesh;
        @BindView(R.id.tvInviteTestDesh)
        TextView tvInviteTestDesh;
        @BindView(R.id.btInviteTestDesh)
        LinearLayout btInviteTestDesh;
        @BindView(R.id.ivStartTestDesh)
        ImageView ivStartTestDesh;
        @BindView(R.id.tvStartTestDesh)
        TextView tvStartTestDesh;
        @BindView(R.id.btStartTestDesh)
        LinearLayout btStartTestDesh;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Keeps only the start time, then draws the countdown once against the device clock.
         */
        public void setData(final long currentTime, long serverTime, int position) {
            time = currentTime;
            updateTimeRemaining(System.currentTimeMillis());
        }

        /**
         * Example: a difference of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown
         * as "1 " plus the days string plus "1:1:1", with no zero padding.
         */
        public void updateTimeRemaining(long currentTime) {
            long timeDiff = time - currentTime;
            if (timeDiff > 0) {

                // When less than a second is left, any tracked dialog is closed.
                if (timeDiff < 1000 && timeDiff > 0) {
                    if (alert != null && alert.isShowing()) {
                        alert.dismiss();
                    }
                }

                // Each unit is the total of that unit reduced modulo the next larger one; days are
                // the total hours divided by 24 with no upper bound.
                int seconds =
                        (int) (timeDiff / 1000) % 60;
                int minutes =
                        (int) ((timeDiff / (1000 * 60)) % 60);
                int hours =
                        (int) ((timeDiff / (1000 * 60 * 60)) % 24);
                int days = (int) ((timeDiff / (1000 * 60 * 60)) / 24);
                tvTimeRemaingTestDesh.setText(days + " " + mContext.getString(R.string.days) + hours + ":" + minutes + ":" + seconds);
                tvTimeRemaingTestDesh.setVisibility(View.VISIBLE);
            } else {
                // The callback fires only when the start passed less than a second ago, so a row
                // bound long after its start just hides the label and asks for nothing.
                if (timeDiff < 0 && timeDiff > -1000) {
                    listCall.onListCallWebservice(quizListModels);
                }
                // The text is set even though the view is hidden right after.
                tvTimeRemaingTestDesh.setText(R.string.start__);
                tvTimeRemaingTestDesh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the "will you appear" dialog and stores it in alert. Its yes button posts the test id
     * and the stored user id to test_appear.php. A success only closes the dialog; nothing here
     * rebinds the row or changes the model.
     */
    public void openTest(final Activity con, final String test_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        LayoutInflater layoutInflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customAlertDialogView = layoutInflater.inflate(R.layout.test_desh_board_appear_popup, null);
        Button btIn = (Button) customAlertDialogView.findViewById(R.id.tvYesPopApp);
        btIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.showProgressDialog(con, mContext.getString(R.string.wait_));
                String url = Constants.BASE_URL + "test_appear.php";
                Map<String, String> params = new HashMap<>();
                params.put("test_id", test_id);
                // Falls back to "1" when no user_id is stored.
                params.put("user_id", SharedPreferenceUtil.getString("user_id", "1"));

                DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress indicator is hidden on both outcomes; a failed post shows
                        // nothing else and leaves the dialog open.
                        CommonUtil.cancelProgressDialog();
                        if (alert != null && alert.isShowing()) {
                            alert.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CommonUtil.cancelProgressDialog();
                    }
                });

                // A 20-second timeout with zero retries, so a request that fails or times out is
                // not sent again.
                dataRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                MyApplication.getInstance().addToRequestQueue(dataRequest, "testList");
            }
        });
        builder.setView(customAlertDialogView);
        builder.setCancelable(true);
        alert = builder.create();
        alert.show();
    }

    /**
     * Finds the local copy of the paper by the file-name part of its URL and opens the popup once
     * a local copy exists. A URL ending in "/papers/t12.pdf" maps to "t12.pdf" inside the quiz
     * folder.
     */
    private void viewOrDownloadQuestionPaper(final String testPaperURL, final JSONObject testData, final Boolean test_given, final Boolean test_created, final Boolean timeCheck, final String intime) {
        try {
            // check whether the question paper is already downloaded, otherwise download it
            String aQuizPath = com.dordazo.classroom.utill.CommonUtil.getQuizPath(mContext);
            File file = new File(aQuizPath);
            // mkdir creates only the last folder level of the quiz path.
            if (!file.exists()) {
                file.mkdir();
            }
            // The name runs from after the last '/' to the end; a URL without '/' uses the whole
            // string.
            File testPaperDownloadedFile = new File(file, testPaperURL.substring(testPaperURL.lastIndexOf('/') + 1, testPaperURL.length()));
            if (testPaperDownloadedFile.exists()) {
                // already downloaded, show the test popup
                SharedPreferenceUtil.putValue("test_paper_url", testPaperDownloadedFile.getAbsolutePath());
                openPopup(mActivity, testData, test_given, test_created, timeCheck, intime);
            } else {
                CommonUtil.showProgressDialog(mActivity, mContext.getString(R.string.loading_quiz_));
                // The id passed is the current time truncated to an int. The progress indicator
                // stays up until one of the two callbacks runs.
                DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), testPaperURL, testPaperDownloadedFile.getAbsolutePath(), new DownloadFileUtility.OnDownloadFileListener() {
                    @Override
                    public void onSuccess(File f) {
                        CommonUtil.cancelProgressDialog();
                        Toast.makeText(mContext, R.string.quiz_downloaded, Toast.LENGTH_SHORT).show();
                        SharedPreferenceUtil.putValue("test_paper_url", f.getAbsolutePath());
                        SharedPreferenceUtil.putValue("test_paper_original_url", testPaperURL);
                        openPopup(mActivity, testData, test_given, test_created, timeCheck ,intime);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        // On failure the user sees a toast and no popup opens; the preferences
                        // still hold the remote URL.
                        CommonUtil.cancelProgressDialog();
                        Toast.makeText(mContext, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();

                    }
                });
            }
        } catch (Exception ex) {
            // Any exception thrown while resolving the folder or file is logged, and nothing
            // opens.
            ex.printStackTrace();
        }

    }

    /**
     * When test_given is true, builds the detail dialog, stores it in alert and shows it.
     * Otherwise it stores the test details in preferences and opens FragmentHelperActivity
     * directly, with identifier 0 for creator or admin and 1 for others.
     */
    public void openPopup(final Activity con, final JSONObject testData, final Boolean test_given, final Boolean test_created, final Boolean timeCheck, final String intime) {
        if (test_given) {
            try {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(con);
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(R.layout.test_desh_board_popup, null);
                TextView tvPopupHeaderPop = (TextView) v.findViewById(R.id.tvPopupHeaderPop);
                TextView tvQuePop = (TextView) v.findViewById(R.id.tvQuePop);
                TextView tvMarksPop = (TextView) v.findViewById(R.id.tvMarksPop);
                TextView tvTimePop = (TextView) v.findViewById(R.id.tvTimePop);
                TextView tvDurationPop = (TextView) v.findViewById(R.id.tvDurationPop);
                TextView tvDescriptionPop = (TextView) v.findViewById(R.id.tvDescriptionPop);
                Button btStatPop = (Button) v.findViewById(R.id.btStatPop);
                ScrollableGridView mGridViewSummuyr = (ScrollableGridView) v.findViewById(R.id.cgvSectionSummury);

                // isAccesible must already be set, which the start-button handler does before
                // every call here.
                if (isAccesible.equalsIgnoreCase("1")) {
                    btStatPop.setText(R.string.start_upper);
                } else {
                    btStatPop.setText(R.string.become_premium_member);
                }

                tvPopupHeaderPop.setText(testData.optString("test_name"));
                tvQuePop.setText(testData.optString("no_of_ques"));
                tvMarksPop.setText(testData.optString("totla_marks"));

                // A test_date with no space throws here; the catch below logs it and no dialog is
                // shown.
                tvTimePop.setText(testData.optString("test_date").split(" ")[1]);
                mGridViewSummuyr.setExpanded(true);
                // The section grid is shown only for a non-empty section array and hidden
                // otherwise.
                if (testData.optJSONArray("section") != null && testData.optJSONArray("section").length() > 0) {
                    mGridViewSummuyr.setVisibility(View.VISIBLE);
                    mGridViewSummuyr.setAdapter(new TestSectionSummuryAdapter(con, testData.optJSONArray("section")));
                } else {
                    mGridViewSummuyr.setVisibility(View.GONE);
                }

                tvDurationPop.setText(testData.optString("test_duration") + " " + mContext.getString(R.string.min_));
                tvDescriptionPop.setText(testData.optString("test_description"));


                btStatPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // timeCheck comes from the tag made at bind time, so a row bound before
                        // the start still counts as not started until it is bound again.
                        if (timeCheck) {

                            if (isAccesible.equalsIgnoreCase("1")) {


                                // The question list is fetched only when the test has started and
                                // the user has access.
                                CommonUtil.showProgressDialog(con, mContext.getString(R.string.loading));

                                String url = "https://school-portal.example/api/v2/test_question_list";

                                Map<String, String> params = new HashMap<>();
                                params.put("test_id", testData.optString("test_id"));
                                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
                                // in_time tells the server whether the start happens inside the
                                // test window ("1") or after it ("0").
                                params.put("in_time", intime);

                                DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        CommonUtil.cancelProgressDialog();
                                        if (response != null) {

                                            // Status 1 closes the dialog, stores the questions and
                                            // test details, and opens the quiz screen with request
                                            // code 1, so the result comes back to this screen's
                                            // onActivityResult.
                                            if (response.optInt("status") == 1) {
                                                if (alert != null && alert.isShowing()) {
                                                    alert.dismiss();
                                                }
                                                // test_given 0 and rescore false mark this as a
                                                // fresh attempt.
                                                SharedPreferenceUtil.putValue("rescore", false);
                                                SharedPreferenceUtil.putValue("test_questions", response.optJSONArray("info").toString());
                                                SharedPreferenceUtil.putValue("test_duration", testData.optString("test_duration"));
                                                SharedPreferenceUtil.putValue("test_name", testData.optString("test_name"));
                                                SharedPreferenceUtil.putValue("test_id", testData.optString("test_id"));
                                                SharedPreferenceUtil.putValue("test_given", 0);
                                                // intime holds "1" or "0" only, so the parse
                                                // succeeds.
                                                SharedPreferenceUtil.putValue("in_time", Integer.valueOf(intime).intValue());
                                                // The end time is the date part of test_date plus
                                                // actual_end_time, the same form as the one built in
                                                // the direct path below.
                                                SharedPreferenceUtil.putValue("test_end_time", testData.optString("test_date").split(" ")[0] + " " + testData.optString("actual_end_time"));
                                                SharedPreferenceUtil.save();
                                                Intent i = new Intent(con, RightDrawerForQuizOptionActivity.class);
                                                con.startActivityForResult(i, 1);
                                            } else {
                                                // A JWT-related status fetches a new token and then
                                                // clicks the same button again, which sends the
                                                // request once more. Any other non-1 status shows
                                                // the "not available" toast.
                                                if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                                                    // refresh the token, then retry the click
                                                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                                        // v is the clicked start button captured from
                                                        // onClick, so the retry repeats the same request
                                                        // with the same parameters.
                                                        v.performClick();
                                                    }, response.optInt("status"));
                                                } else {
                                                    Toast.makeText(con, R.string.question_not_available, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // A network error only hides the progress indicator and
                                        // shows a toast; the dialog stays open.
                                        CommonUtil.cancelProgressDialog();
                                        Toast.makeText(con, R.string.question_not_available, Toast.LENGTH_LONG).show();
                                    }
                                });

                                // A 20-second timeout and no retries; a retry after a token
                                // refresh goes only through the performClick above.
                                dataRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
                                MyApplication.getInstance().addToRequestQueue(dataRequest, "testList");
                            } else {
                                new AlertDialog.Builder(con).setTitle(R.string.request_for_premium_access).setMessage(R.string.requset_for_premium_member)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // ask the admin for premium access
                                        String url = RestApi.requestPermissionAccess().toString();
                                        // The body fields and the bearer header for this request
                                        // are built inside RequestAccessPermission.
                                        RequestAccessPermission(url);

                                        dialog.dismiss();


                                    }
                                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        } else {
                            // The time shown is the JSON start_time of this test.
                            Toast.makeText(mActivity, mContext.getString(R.string.your_tests_will_start_at) + " " + testData.optString("start_time"), Toast.LENGTH_SHORT).show();
                            // The tracked dialog is closed before the owner gets the list.
                            if (alert != null) {
                                alert.cancel();
                            }
                            // Without a connection the toast is the only feedback, and the
                            // callback is not called.
                            if (CommonUtil.isInternetAvailabel(mActivity)) {
                                listCall.onListCallWebservice(quizListModels);

                            }
                        }


                    }
                });

                alertDialog.setView(v);
                alertDialog.setCancelable(true);
                // Stored in alert so that the countdown and the question-list response can close
                // it later.
                alert = alertDialog.create();
                alert.show();
            } catch (Exception ex) {
                // Any failure while building the dialog, such as the missing time part above, is
                // logged, and no dialog appears.
                ex.printStackTrace();
            }
        } else {

            try {
                int i = 0;   // 0 for the creator or admin, 1 otherwise
                if (test_created) {
                    i = 0;
                } else {
                    i = 1;
                }

                // This path stores test_given 1 and skips the question fetch, so it writes neither
                // test_questions nor in_time.
                SharedPreferenceUtil.putValue("test_duration", testData.optString("test_duration"));
                SharedPreferenceUtil.putValue("test_name", testData.optString("test_name"));
                SharedPreferenceUtil.putValue("test_id", testData.optString("test_id"));
                SharedPreferenceUtil.putValue("test_given", 1);
                SharedPreferenceUtil.putValue("test_end_time", testData.optString("test_date").split(" ")[0] + " " + testData.optString("actual_end_time"));
                SharedPreferenceUtil.save();

                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing FragmentHelperActivity of this
                // task to the front and does not start a second one.
                Intent intent = new Intent(con, FragmentHelperActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        .putExtra("identifier", i)
                        .putExtra("quizBack", true);
                con.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Posts a form-encoded request for premium access with user_id, class_id and a bearer token,
     * under a loader the user cannot cancel. Status 0 shows a "sent for approval" dialog with the
     * server's msg, and status 101 shows the msg alone. Any other status, an unparsable body or a
     * network error only closes the loader.
     */
    private void RequestAccessPermission(String url) {
        // The loader is built from mContext, so this needs a context that can show dialogs; the
        // Activity cast in the constructors ensures that.
        final ProgressDialog mLoader = new ProgressDialog(mContext);
        mLoader.setMessage(mContext.getString(R.string.please_wait));
        mLoader.setCancelable(false);

        mLoader.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        // The loader is dismissed for every response, including a null or empty
                        // one.
                        mLoader.dismiss();
                        // An unparsable body throws JSONException, which is caught below after the
                        // loader is already gone.
                        if (Utility.isNotNull(response)) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                // Both dialogs have an OK button that only dismisses and a Cancel
                                // button with no listener, which also just closes them.
                                if (status == 0) {

                                    new AlertDialog.Builder(mContext).setTitle(R.string.request_sent_for_approval).setMessage(msg)
                                            .setPositiveButton(mContext.getString(R.string.ok_upper), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton(mContext.getString(R.string.cancel_upper), null).show();

                                } else if (status == 101) {

                                    new AlertDialog.Builder(mContext).setMessage(msg)
                                            .setPositiveButton(mContext.getString(R.string.ok_upper), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton(mContext.getString(R.string.cancel_upper), null).show();

                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mLoader.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("user_id", userUd);
                // When no class_id is stored, "17" is sent.
                params.put("class_id", SharedPreferenceUtil.getString("class_id", "17"));

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");

                // The token is read each time Volley asks for headers.
                params.put("Authorization", CommonUtils.GetData.getUserBearerToken());

                return params;
            }
        };

        // A 20-second timeout and no retries, the same as the other requests in this adapter.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        MyApplication.getInstance().addToRequestQueue(stringRequest, "json_news_req");
    }

    /**
     * Implemented by the owner of the list. It receives the adapter's current model list whenever
     * a countdown reaches the start, or when a test that has not started is tapped while a
     * connection is available.
     */
    public interface OnQuizListCall {
        void onListCallWebservice(ArrayList<QuizListModel.DataBean> quizListModels);
    }
}
