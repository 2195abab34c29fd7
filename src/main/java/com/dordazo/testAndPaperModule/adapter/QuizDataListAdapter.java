/*
 * Binds quiz entries to RecyclerView rows: name, duration, question count and appear count, plus a
 * badge and a start button whose text, colour and click action depend on each entry's flags and on
 * the user ids stored in SharedPreferenceUtil. Binding a row also schedules an RTC_WAKEUP alarm
 * that sends a broadcast to TestAndPaperBroadCastReceiver at the entry's notify time, but only
 * when that time is still ahead. Tapping the "will you appear" badge shows a dialog whose yes
 * button posts the test and user ids to test_appear.php through the app's Volley queue. Tapping
 * the start button reads flags from its view tag and writes the test's view type and file URL to
 * shared preferences.
 */
package com.dordazo.testAndPaperModule.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.common.Constants;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.QuizListModel;
import com.dordazo.testAndPaperModule.TestAndPaperBroadCastReceiver;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuizDataListAdapter extends RecyclerView.Adapter<QuizDataListAdapter.ViewHolder> {
    /**
     * Supplies resources, the alarm service, dialogs and toasts for every row.
     */
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list reference, so later
     * changes to that list show after the adapter is notified.
     */
    private ArrayList<QuizListModel.DataBean> quizListModels = new ArrayList<>();
    private ArrayList<QuizListModel.DataBean.SectionBean> sectionBeans = new ArrayList<>();

    /**
     * The list must not be null, because getItemCount calls size on it directly.
     */
    public QuizDataListAdapter(Context context, ArrayList<QuizListModel.DataBean> quizListModel) {
        this.mContext = context;
        this.quizListModels = quizListModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quiz_list_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        // Holders are reused for other positions, so every field set here is overwritten on each
        // bind; txtTimeRemaining, txtQuizDate and txtQuizTime are not set here.
        viewHolder.txtQuizName.setText(quizListModels.get(position).getTest_name());

        viewHolder.txtMinuteOfQuiz.setText(quizListModels.get(position).getTest_duration());

        viewHolder.txtNoOfQuestion.setText(quizListModels.get(position).getNo_of_ques());

        viewHolder.txtAreAppearing.setText(quizListModels.get(position).getTotal_appear());
        // Captured as a final local so the listeners below send this row's id, not one read later
        // through the position.
        final String test_id = quizListModels.get(position).getTest_id();
        viewHolder.txtWillYouAppear.setOnClickListener(null);
        //If user willing to appear
        if (quizListModels.get(position).getIs_appear() == 1) {
            //if the user is willing to appear and already given test
            if (quizListModels.get(position).getTest_given() == 1) {
                // test_given 1 gives the appeared badge whatever is_appear holds, so a taken test
                // never shows appearing or the clickable state.
                viewHolder.txtWillYouAppear.setText(R.string.appeared);
                viewHolder.txtWillYouAppear.setBackgroundColor(mContext.getResources().getColor(R.color.color_primary_dark1));
            } else {
                // Willing to appear but not yet taken: a green appearing badge with no click
                // action.
                viewHolder.txtWillYouAppear.setText(R.string.appearing);
                viewHolder.txtWillYouAppear.setBackgroundColor(mContext.getResources().getColor(R.color.green_dark));
            }
        } else {
            if (quizListModels.get(position).getTest_given() == 1) {
                viewHolder.txtWillYouAppear.setText(R.string.appeared);
                viewHolder.txtWillYouAppear.setBackgroundColor(mContext.getResources().getColor(R.color.color_primary_dark1));
            } else {
                viewHolder.txtWillYouAppear.setText(R.string.will_you_appear);
                viewHolder.txtWillYouAppear.setBackgroundColor(mContext.getResources().getColor(R.color.blue));


                // Only the "will you appear" state gets a click listener; since holders are
                // recycled, any listener from a previous bind is cleared before this point.
                viewHolder.txtWillYouAppear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the test_id captured at bind time, so the dialog targets the row
                        // that was shown when the user tapped.
                        openTest(mContext, test_id);
                    }

                    // Builds the confirmation dialog, sets its view and cancelable flag, and
                    // shows it.
                    private void openTest(Context context, String testId) {
                        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflated with no parent because the dialog supplies its own container;
                        // the lint warning about that is suppressed.
                        @SuppressLint("InflateParams") View builderView = inflater.inflate(R.layout.test_desh_board_appear_popup, null);

                        Button tvYesPopApp = builderView.findViewById(R.id.tvYesPopApp);


                        tvYesPopApp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = Constants.BASE_URL + "test_appear.php";
                                Map<String, String> params = new HashMap<>();
                                params.put("test_id", testId);
                                // When no user_id is stored, "1" is sent, so the request always
                                // carries a user id.
                                params.put("user_id", SharedPreferenceUtil.getString("user_id", "1"));
                                DataRequest jsObjRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        // Both callbacks only close the shared progress dialog and
                                        // ignore the response, so the user sees the same outcome
                                        // on success and on failure.
                                        CommonUtil.cancelProgressDialog();
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        CommonUtil.cancelProgressDialog();
                                    }
                                });
                                // Uses the app's connection timeout with zero retries, so each tap
                                // on yes sends the POST exactly once and a slow server does not
                                // cause it to be repeated.
                                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        AppResources.CONNECTION_TIMEOUT,
                                        0,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                // Volley post request with parameters
                                MyApplication.getInstance().addToRequestQueue(jsObjRequest, "testList");

                            }
                        });

                        // Cancelable, so back or a tap outside closes the dialog without sending
                        // anything.
                        alert.setView(builderView);
                        alert.setCancelable(true);
                        alert.show();
                    }
                });
            }
        }

        //------------------------------------------------
        //Notification
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        // Starts at the current time and is moved to the parsed notify time only when that time
        // lies in the future.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // notify_at must not be null, because replace runs before the try block. Dashes become
        // slashes so that a value written as MM-dd-yyyy HH:mm:ss also matches the slash pattern
        // below.
        String strTime = quizListModels.get(position).getNotifiy_at();
        strTime = strTime.replace("-", "/");
        String format = "MM/dd/yyyy HH:mm:ss";
        // Parses in the device's default time zone and is lenient by default, so out-of-range
        // fields such as month 13 roll over instead of failing.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date;
        Long timeInMilliseconds;

        try {
            date = dateFormat.parse(strTime);
            timeInMilliseconds = date.getTime();
            Long currenttime = System.currentTimeMillis();

            // A notify time that is now or in the past schedules nothing and leaves any alarm set
            // earlier for this test as it was.
            if (date.getTime() > System.currentTimeMillis()) {
                calendar.setTime(date);
                Intent intentStartBroadCast = new Intent(mContext, TestAndPaperBroadCastReceiver.class);
                intentStartBroadCast.putExtra("test_id", quizListModels.get(position).getTest_id());
                intentStartBroadCast.putExtra("test_name", quizListModels.get(position).getTest_name());
                intentStartBroadCast.putExtra("end_time", quizListModels.get(position).getEnd_time());
                intentStartBroadCast.putExtra("class_id", quizListModels.get(position).getClass_id());
                intentStartBroadCast.putExtra("class_name", "");
                intentStartBroadCast.putExtra("is_admin", false);
                intentStartBroadCast.putExtra("type", 1);
                // The request code comes from the test id, so each quiz keeps its own
                // PendingIntent and rebinding a row updates only that quiz's extras and alarm.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,
                        test_id.hashCode(), intentStartBroadCast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // set is inexact on newer API levels, so the system may deliver the broadcast
                // somewhat after the notify time.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        pendingIntent);
            }

        } catch (ParseException e) {
            // An unparseable notify_at only logs the trace; the rest of the row still binds, with
            // no alarm.
            e.printStackTrace();
        }

        //Notification End
        //------------------------------------------------
        //Insight or Show result

        if (quizListModels.get(position).getCreate_by().equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", "")) || SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
            // The creator (create_by equal to the stored institute_user_id) and users whose stored
            // role is "1" see INSIGHTS; create_by must not be null, since equalsIgnoreCase is
            // called on it.
            viewHolder.txtStartTest.setText("INSIGHTS");
            // Both branches set the same drawable: setBackground on API 16 and later,
            // setBackgroundDrawable below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.imageViewStartTest.setBackground(mContext.getResources().getDrawable(R.drawable.exam));
            } else {
                viewHolder.imageViewStartTest.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.exam));
            }
        } else {
            // Other users see RESULT with the exam icon once the test is taken, and otherwise
            // START TEST with the arrow icon and a different button colour.
            if (quizListModels.get(position).getTest_given() == 1) {
                viewHolder.txtStartTest.setText(R.string.result_upper);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.imageViewStartTest.setBackground(mContext.getResources().getDrawable(R.drawable.exam));
                    viewHolder.btnStartTest.setBackgroundColor(mContext.getResources().getColor(R.color.skylight));
                } else {
                    viewHolder.imageViewStartTest.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.exam));
                    viewHolder.btnStartTest.setBackgroundColor(mContext.getResources().getColor(R.color.skylight));
                }
            } else {
                viewHolder.txtStartTest.setText(R.string.start_test_upper);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.imageViewStartTest.setBackground(mContext.getDrawable(R.drawable.arrow));
                    viewHolder.btnStartTest.setBackgroundColor(mContext.getResources().getColor(R.color.skylight1));
                } else {
                    viewHolder.imageViewStartTest.setBackgroundDrawable(mContext.getDrawable(R.drawable.arrow));
                    viewHolder.btnStartTest.setBackgroundColor(mContext.getResources().getColor(R.color.skylight1));
                }
            }
        }
        //------------------------------------------------
        viewHolder.btnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The view tag holds space separated test flags
                String strTested = view.getTag() == null ? "" : (String) view.getTag();
                // Tokens are read by index: token 1 equal to "1" sets test_published and token 2
                // equal to "1" sets time_check. A null tag gives the single token "", so both stay
                // false. Example: the tag "x 1 0" gives published true and time_check false.
                String[] strsplit = strTested.split(" ");
                Boolean test_given;
                // True only when the entry is not yet taken and the viewer is neither its creator
                // nor a user with role "1".
                if (quizListModels.get(position).getTest_given() != 1 && !quizListModels.get(position).getCreate_by().equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", "")) && !SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
                    test_given = true;
                } else {
                    test_given = false;
                }
                //------------------------------------------------
                Boolean test_Created;
                // The same creator-or-role check as the button label, so test_Created is true
                // exactly when the button shows INSIGHTS.
                if (quizListModels.get(position).getCreate_by().equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", "")) || SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
                    test_Created = true;
                } else {
                    test_Created = false;
                }

                Boolean test_published;
                if (strsplit.length > 1 && strsplit[1].equalsIgnoreCase("1")) {
                    test_published = true;
                } else {
                    test_published = false;
                }
                Boolean time_check;
                if (strsplit.length > 2 && strsplit[2].equalsIgnoreCase("1")) {
                    time_check = true;
                } else {
                    time_check = false;
                }
                // The holder gets the entry's accessibility flag at click time, not at bind time.
                viewHolder.isAccesible = quizListModels.get(position).getIs_accesible();

                // These values go to global shared preferences, so they describe whichever test
                // was clicked last. test_paper_url starts as the remote file URL.
                SharedPreferenceUtil.putValue("test_type", quizListModels.get(position).getTest_view());

                SharedPreferenceUtil.putValue("test_paper_url", quizListModels.get(position).getTest_file());
                SharedPreferenceUtil.putValue("test_paper_original_url", quizListModels.get(position).getTest_file());
            }

            // Maps test_file to a local file in the quiz directory, named after its last path
            // segment; for example, a URL ending in /papers/t1.pdf maps to t1.pdf there. If that
            // file exists, test_paper_url is pointed at it and the popup opens; otherwise the file
            // is downloaded first.
            private void viewOrDownloadQuestionPaper(String test_file, JSONObject jsonObject, Boolean test_given, Boolean test_Created, Boolean time_check, String inTime) {

                try {
                    String fullPath = com.dordazo.classroom.utill.CommonUtil.getQuizPath(mContext);
                    File directory = new File(fullPath);
                    if (!directory.exists()) {
                        // mkdir creates only the last directory level, so the parent of the quiz
                        // path must already exist.
                        directory.mkdir();
                    }
                    File file = new File(directory, test_file.substring(test_file.lastIndexOf('/') + 1, test_file.length()));//specify the location and name of the file
                    if (file.exists()) {
                        SharedPreferenceUtil.putValue("test_paper_url", file.getAbsolutePath());
                        openPopup(mContext, jsonObject, test_given, test_Created, time_check, inTime);
                    } else {
                        DownloadFileUtility.downloadFile(
                                (int) System.currentTimeMillis(),
                                test_file,
                                file.getAbsolutePath(),
                                new DownloadFileUtility.OnDownloadFileListener() {
                                    @Override
                                    public void onSuccess(File generatedFile) {


                                        CommonUtil.cancelProgressDialog();
                                        Toast.makeText(mContext, R.string.quiz_downloaded, Toast.LENGTH_SHORT).show();
                                        // On success the local path replaces the stored URL, while
                                        // test_paper_original_url keeps the remote one.
                                        SharedPreferenceUtil.putValue("test_paper_url", generatedFile.getAbsolutePath());
                                        SharedPreferenceUtil.putValue("test_paper_original_url", test_file);
                                        openPopup(mContext, jsonObject, test_given, test_Created, time_check, inTime);
                                    }

                                    @Override
                                    public void onFailure(Exception e) {

                                        CommonUtil.cancelProgressDialog();
                                        // On failure the stored URL stays remote and no popup
                                        // opens.
                                        Toast.makeText(mContext, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                                    }

                                });

                    }
                } catch (Exception ex) {
                    // Any exception, including a null test_file, is only logged and nothing is
                    // shown to the user.
                    ex.printStackTrace();
                }
            }

            // Builds the same appear dialog and test_appear.php request as the badge's dialog, but
            // from an Activity.
            public void openTest(Activity activity, String testId) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View builderView = inflater.inflate(R.layout.test_desh_board_appear_popup, null);

                Button tvYesPopApp = builderView.findViewById(R.id.tvYesPopApp);

                tvYesPopApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = Constants.BASE_URL + "test_appear.php";
                        Map<String, String> params = new HashMap<>();
                        params.put("test_id", testId);
                        params.put("user_id", SharedPreferenceUtil.getString("user_id", "1"));
                        DataRequest jsObjRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                CommonUtil.cancelProgressDialog();
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                CommonUtil.cancelProgressDialog();
                            }
                        });
                        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                                AppResources.CONNECTION_TIMEOUT,
                                0,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        // Volley post request with parameters
                        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "testList");
                    }
                });

                alert.setView(builderView);
                alert.setCancelable(true);
            }

            private void openPopup(Context context, final JSONObject jsonObject, final Boolean test_given, final Boolean test_Created, final Boolean time_check, final String inTime) {
            }


        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's list, with no null check here.
        return quizListModels.size();
    }

    /**
     * The annotated fields are filled when the constructor binds the row; isAccesible is set only
     * when the start button is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtQuizName)
        TextView txtQuizName;
        @BindView(R.id.txtTimeRemaining)
        TextView txtTimeRemaining;
        @BindView(R.id.txtQuizDate)
        TextView txtQuizDate;
        @BindView(R.id.txtQuizTime)
        TextView txtQuizTime;
        @BindView(R.id.txtMinuteOfQuiz)
        TextView txtMinuteOfQuiz;
        @BindView(R.id.txtNoOfQuestion)
        TextView txtNoOfQuestion;
        @BindView(R.id.txtWillYouAppear)
        TextView txtWillYouAppear;
        @BindView(R.id.txtAreAppearing)
        TextView txtAreAppearing;
        @BindView(R.id.imageViewStartTest)
        ImageView imageViewStartTest;
        @BindView(R.id.txtStartTest)
        TextView txtStartTest;
        @BindView(R.id.btnStartTest)
        LinearLayout btnStartTest;
        String isAccesible;

        public ViewHolder(View inflate) {
            super(inflate);
            // Resolves every annotated view from the inflated row, so each of those ids must exist
            // in adapter_quiz_list_data.
            ButterKnife.bind(this, inflate);
        }
    }
}
