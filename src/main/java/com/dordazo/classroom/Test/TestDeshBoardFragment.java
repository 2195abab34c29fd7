/*
 * Shows one class's tests in a searchable list, fetched from a server with Volley, and sends a tap
 * on a test to a detail popup, a downloaded question paper or a result screen. onResume loads the
 * list through getTestList when online, or offline from the JSON that getTestList cached in
 * SharedPreferenceUtil under "test" plus the class id; fillClassAll then builds a
 * TestDeshBoardAdapter from the "info" array. The adapter binds each row, schedules a notification
 * alarm, packs the test's timing state into the start button's tag, and runs a one-second timer
 * that refreshes the countdown on every row holder it has created. The field alert holds whichever
 * dialog was built last by openPopup, openTest or openDateSettingDialog, so each later dismiss
 * acts on that dialog. Starting a test writes its details to shared preferences before the next
 * activity is launched.
 */
package com.dordazo.classroom.Test;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.ScrollableGridView;
import com.dordazo.classroom.adapter.ClassRoomDetailTabsAdapter;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Constants;
import com.dordazo.common.Utility;
import com.dordazo.common.fab.FloatingActionButton;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UpdateableFragmentListener so that a parent tab adapter can push search text in
 * through update, which feeds the same filter as the search box.
 */
public class TestDeshBoardFragment extends ParentFragment implements ClassRoomDetailTabsAdapter.UpdateableFragmentListener {

    public Fragment parentFragment;
    /**
     * User id from the login helper; sent as user_id only in the premium access request.
     */
    private String userUd;
    /**
     * Rebuilt on every fillClassAll call, so it is null until the first list arrives, either from
     * the server or from the cache.
     */
    private TestDeshBoardAdapter testDeshBoardAdapter;
    private ListView lvtestdeshboard;
    /**
     * Shared handle to the dialog shown most recently; the countdown, the request callbacks and
     * the date dialog all dismiss whatever it holds at that moment.
     */
    private AlertDialog alert;
    private static final String TAG = TestDeshBoardFragment.class.getSimpleName();
    private FragmentManager fragmentManager;
    private ProgressBar pbTestFragment;
    private TextView mTvNoData;
    private Boolean checkData = true;
    private TextView txtNoDataAvailable;
    /**
     * Read once in onCreateView from "is_member"; it decides whether a start or appear tap does
     * anything beyond a toast.
     */
    private boolean mIsMember;
    /**
     * Read from the preference key "user112" and passed only as the user_id extra of each
     * scheduled test alarm.
     */
    private String mUserId;
    private Context mContext;
    /**
     * Copied from the tapped test's "is_accesible" in the adapter's onClick, before openPopup is
     * called; openPopup reads it in its first branch, so that branch expects a start tap to have
     * set it first.
     */
    private String isAccesible;

    public TestDeshBoardFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only view lookups and listener setup happen here; the data load is left to onResume so
        // it runs again each time the fragment comes back into view.
        View rootView = inflater.inflate(R.layout.test_desh_board_fragment, container, false);
        lvtestdeshboard = (ListView) rootView.findViewById(R.id.lvtestdeshboard);

        CommonUtil.eventCall("Quiz page tab");

        // The hosting activity is kept as the context for the network checks, toasts and dialogs
        // used later, including inside request callbacks.
        mContext = getActivity();

        pbTestFragment = (ProgressBar) rootView.findViewById(R.id.pbLoading);
        mTvNoData = (TextView) rootView.findViewById(R.id.tvNoData);

        txtNoDataAvailable = (TextView) rootView.findViewById(R.id.txtNoDataAvailable);

        fragmentManager = getFragmentManager();
        parentFragment = getParentFragment();
        // Two user ids are read from two sources: this one goes into alarm intents, while the
        // login helper's id goes into access requests.
        mUserId = SharedPreferenceUtil.getString("user112", "");
        userUd = new CareerKhojjLogin(mContext).getUserId();

        FloatingActionButton fbCreateTest = (FloatingActionButton) rootView.findViewById(R.id.btnAddNewTest);

        // Only the exact value "0" (case is ignored) hides the create button; any other value,
        // including the empty default, leaves it visible.
        if (SharedPreferenceUtil.getString("test111","").equalsIgnoreCase("0")) {
            fbCreateTest.setVisibility(View.GONE);
        }
        TextView etSearch = (TextView) rootView.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Typing before the first load is ignored because no adapter exists yet, and the
                // fresh adapter that fillClassAll builds later shows the full list whatever text
                // is in the box.
                if (testDeshBoardAdapter != null) {
                    testDeshBoardAdapter.getFilter().filter(s);
                }

            }
        });
        // Read after the listener setup but before any click can happen, so every click handler
        // sees the stored membership value.
        mIsMember = SharedPreferenceUtil.getBoolean("is_member", false);
        fbCreateTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is the localized prompt, a newline, then the base test address;
                // Linkify turns the address into a tappable span.
                String redirectUrl = getString(R.string.hi_please_open_link_below) + "\n" + AppResources.CK_BASE_TEST;
                final SpannableString s =
                        new SpannableString(redirectUrl);
                Linkify.addLinks(s, Linkify.ALL);
                // The message view exists only after show(), which is why the movement method is
                // set on it afterwards; without it the linkified span would display but not
                // respond to taps.
                AlertDialog d = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.create_new_tests)
                        .setMessage(s)
                        .setPositiveButton(R.string.ok_upper, null)
                        .show();
                ((TextView) d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Online, a fresh request also refreshes the cache; offline, the last cached response for
        // the current class is shown, and nothing happens when no cache exists.
        if (Utility.isOnline(mContext)) {
            getTestList();
        } else {
            // The cache key joins "test" with the stored class id, so class id 42 is read from
            // "test42", the same form getTestList writes after a successful response with an
            // accepted clock.
            if (SharedPreferenceUtil.contains("test" + SharedPreferenceUtil.getString("class_id", ""))) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(SharedPreferenceUtil.getString("test" + SharedPreferenceUtil.getString("class_id", ""), ""));
                    // A cached string that fails to parse is only printed, and the list stays as
                    // it was.
                    fillClassAll(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * test_given true means the caller found a test the user can still take (not given, not the
     * creator, role not "1"), so a detail popup with a start button is shown; false skips the
     * popup and opens the result or insight screen. timeCheck says the server time has reached the
     * start, and intime is "1" only strictly between start and end.
     */
    public void openPopup(final Activity con, final JSONObject testData, Boolean test_given, Boolean test_created, final Boolean timeCheck, final String intime) {
        if (test_given) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(con);
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.test_desh_board_popup, null);
                TextView tvPopupHeaderPop = (TextView) dialogView.findViewById(R.id.tvPopupHeaderPop);
                TextView tvQuePop = (TextView) dialogView.findViewById(R.id.tvQuePop);
                TextView tvMarksPop = (TextView) dialogView.findViewById(R.id.tvMarksPop);
                TextView tvTimePop = (TextView) dialogView.findViewById(R.id.tvTimePop);
                TextView tvDurationPop = (TextView) dialogView.findViewById(R.id.tvDurationPop);
                TextView tvDescriptionPop = (TextView) dialogView.findViewById(R.id.tvDescriptionPop);
                Button btStatPop = (Button) dialogView.findViewById(R.id.btStatPop);
                ScrollableGridView rvSectionSummury = (ScrollableGridView) dialogView.findViewById(R.id.cgvSectionSummury);

                // The button label depends only on the test's access flag; the same flag chooses
                // between the start request and the premium prompt when the button is tapped.
                if (isAccesible.equalsIgnoreCase("1")) {
                    btStatPop.setText(R.string.start_upper);
                } else {
                    btStatPop.setText(R.string.become_premium_member);
                }

                tvPopupHeaderPop.setText(testData.optString("test_name"));
                tvQuePop.setText(testData.optString("no_of_ques"));
                tvMarksPop.setText(testData.optString("totla_marks"));
                // test_date is expected as "date time"; a value with no space makes index 1 throw,
                // and the outer catch then prints it without showing any popup.
                tvTimePop.setText(testData.optString("test_date").split(" ")[1]);

                rvSectionSummury.setExpanded(true);
                // The section grid is shown only for a non-empty "section" array, and is hidden
                // for a missing or empty one.
                if (testData.optJSONArray("section") != null && testData.optJSONArray("section").length() > 0) {
                    rvSectionSummury.setVisibility(View.VISIBLE);
                    TestSectionSummuryAdapter sectionSummuryAdapter = new TestSectionSummuryAdapter(con, testData.optJSONArray("section"));
                    rvSectionSummury.setAdapter(sectionSummuryAdapter);
                } else {
                    rvSectionSummury.setVisibility(View.GONE);
                }

                tvDurationPop.setText(testData.optString("test_duration") + " " + getString(R.string.min_));
                tvDescriptionPop.setText(testData.optString("test_description"));

                btStatPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The check uses timeCheck as it was when the popup opened; the popup does
                        // not re-read the clock.
                        if (timeCheck) {
                            if (isAccesible.equalsIgnoreCase("1")) {
                                // The progress dialog is closed in both the success and the error
                                // listener, so each path that follows clears it.
                                com.dordazo.common.utils.CommonUtil.showProgressDialog(con, getString(R.string.loading));

                                Map<String, String> params = new HashMap<>();
                                params.put("test_id", testData.optString("test_id"));
                                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
                                // in_time carries the "1"/"0" window flag that the adapter decoded
                                // from the start button's tag.
                                params.put("in_time", intime);

                                Logger.e("test list", "Params: " + params);

                                DataRequest jsonObjReq = new DataRequest(Request.Method.POST,
                                        "https://portal.example/api/v2/test_question_list", params,
                                        new Response.Listener<JSONObject>() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                                                if (response != null) {
                                                    // Status 1 opens the test, a JWT-expiry status
                                                    // refreshes the token and retries, and any other
                                                    // status shows the not-available toast; a null
                                                    // response does nothing beyond closing the progress
                                                    // dialog.
                                                    if (response.optInt("status") == 1) {
                                                        if (alert != null && alert.isShowing())
                                                            alert.dismiss();
                                                        // The whole attempt is stored in preferences, with
                                                        // test_given 0 marking a fresh attempt (the result
                                                        // branch below writes 1); save() runs after every
                                                        // put and before the activity starts.
                                                        SharedPreferenceUtil.putValue("rescore", false);
                                                        SharedPreferenceUtil.putValue("test_questions", response.optJSONArray("info").toString());
                                                        SharedPreferenceUtil.putValue("test_duration", testData.optInt("test_duration"));
                                                        SharedPreferenceUtil.putValue("test_name", testData.optString("test_name"));
                                                        SharedPreferenceUtil.putValue("test_id", testData.optString("test_id"));
                                                        SharedPreferenceUtil.putValue("test_given", 0);
                                                        // intime is always "1" or "0" here because the
                                                        // adapter's onClick only ever produces those two
                                                        // values, so the integer parse cannot fail.
                                                        SharedPreferenceUtil.putValue("in_time", Integer.valueOf(intime));
                                                        // The stored end time joins the date part of
                                                        // test_date with actual_end_time, giving "date
                                                        // actual_end_time".
                                                        SharedPreferenceUtil.putValue("test_end_time", testData.optString("test_date").split(" ")[0] + " " + testData.optString("actual_end_time"));
                                                        SharedPreferenceUtil.save();
                                                        Intent rightDrawerActivity = new Intent(con, RightDrawerActivity.class);
                                                        // Launched for a result on the passed activity with
                                                        // request code 1, so the result is delivered to that
                                                        // activity and not to this fragment.
                                                        con.startActivityForResult(rightDrawerActivity, 1);

                                                    } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                                                        // After a new token is fetched, the same start
                                                        // button is clicked again in code, which reruns this
                                                        // whole handler and sends the request once more.
                                                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> btStatPop.performClick(), response.optInt("status"));
                                                    } else {
                                                        Toast.makeText(con, R.string.question_not_available, Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                                                Toast.makeText(con, R.string.question_not_available, Toast.LENGTH_LONG).show();
                                            }
                                        });
                                // Adding request to request queue
                                jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,
                                        0,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                // A retry count of 0 means a timeout goes straight to the error
                                // listener instead of resending the request.
                                MyApplication.getInstance().addToRequestQueue(jsonObjReq, "testList");
                            } else {
                                // When the test is not accessible, a confirmation is shown first;
                                // only OK sends the access request, and Cancel just closes the
                                // dialog.
                                new AlertDialog.Builder(con)
                                        .setTitle(R.string.request_for_premium_access)
                                        .setMessage(R.string.requset_for_premium_member)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog, int which) {
                                                String requestUrl = RestApi.requestPermissionAccess().toString();
                                                RequestAccessPermission(requestUrl);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            // Before the start time, the popup is cancelled and the list reloaded
                            // when online, so the rows pick up fresh timing tags from the server
                            // data.
                            Toast.makeText(getActivity(), getString(R.string.your_tests_will_start_at) + " " + testData.optString("start_time"), Toast.LENGTH_SHORT).show();
                            if (alert != null)
                                alert.cancel();
                            if (com.dordazo.common.utils.CommonUtil.isInternetAvailabel(getActivity()))
                                getTestList();
                        }
                    }
                });
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                // alert is assigned here so that the request success and the countdown's final
                // second can close this popup.
                alert = dialogBuilder.create();
                alert.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // identifier 0 is sent for a creator or a role "1" user and 1 for anyone else;
                // OldFragmentHelperActivity receives it along with quizBack true.
                int id = 1;
                if (test_created)
                    id = 0;

                // The same keys as the start path are written, except test_given is 1 and no
                // questions or in_time are stored.
                SharedPreferenceUtil.putValue("test_duration", testData.optInt("test_duration"));
                SharedPreferenceUtil.putValue("test_name", testData.optString("test_name"));
                SharedPreferenceUtil.putValue("test_id", testData.optString("test_id"));
                SharedPreferenceUtil.putValue("test_given", 1);
                SharedPreferenceUtil.putValue("test_end_time", testData.optString("test_date").split(" ")[0] + " " + testData.optString("actual_end_time"));
                SharedPreferenceUtil.save();

                con.startActivity(new Intent(con, OldFragmentHelperActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("identifier", id).putExtra("quizBack", true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the appear confirmation; Yes posts test_id and user_id (default "1") to
     * test_appear.php. Any success response closes the dialog without reading its content, an
     * error only closes the progress dialog, and the list is not reloaded in either case.
     */
    public void openTest(final Activity con, final String test_id) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(con);
        LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.test_desh_board_appear_popup, null);
        Button tvYesPopApp = (Button) dialogView.findViewById(R.id.tvYesPopApp);

        tvYesPopApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.dordazo.common.utils.CommonUtil.showProgressDialog(con, getString(R.string.wait_));
                String url = Constants.BASE_URL + "test_appear.php";
                Map<String, String> params = new HashMap<>();
                params.put("test_id", test_id);
                params.put("user_id", SharedPreferenceUtil.getString("user_id", "1"));
                DataRequest jsonObjReq = new DataRequest(Request.Method.POST,
                        url, params,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                                if (alert != null && alert.isShowing())
                                    alert.dismiss();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                            }
                        });

                // Adding request to request queue
                jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                MyApplication.getInstance().addToRequestQueue(jsonObjReq, "testList");
            }
        });
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        alert = dialogBuilder.create();
        alert.show();
    }

    /**
     * Replaces the adapter, and with it the countdown holders, every time; each call also starts a
     * new one-second timer inside the adapter constructor.
     */
    public void fillClassAll(JSONObject jsonObject) {
        testDeshBoardAdapter = new TestDeshBoardAdapter(getActivity(), jsonObject.optJSONArray("info"), fragmentManager);
        lvtestdeshboard.setAdapter(testDeshBoardAdapter);

        // A first visible position of -1 is taken as an empty list; getTestList sets the same
        // visibility again afterwards from the length of "info".
        if (lvtestdeshboard.getFirstVisiblePosition() == -1) {
            lvtestdeshboard.setVisibility(View.GONE);
            txtNoDataAvailable.setVisibility(View.VISIBLE);
        } else {
            lvtestdeshboard.setVisibility(View.VISIBLE);
            txtNoDataAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * Used for tests whose test_view is "2": the paper is kept in the quiz folder under the last
     * segment of its URL, reused when already present and otherwise downloaded first. Either way
     * openPopup follows with the same arguments, and test_paper_url is overwritten with the local
     * path.
     */
    private void viewOrDownloadQuestionPaper(String questionPaperURL, final JSONObject testData, Boolean test_given, Boolean test_created, Boolean timeCheck, String intime) {
        try {
            String quizPath = CommonUtil.getQuizPath(mContext);
            File folder = new File(quizPath);

            // mkdir creates only the last folder level, so the parent of the quiz path has to
            // exist already.
            if (!folder.exists()) {
                folder.mkdir();
            }

            // The file name is everything after the last '/', so "a/b/quiz7.pdf" gives
            // "quiz7.pdf"; a URL with no '/' gives lastIndexOf -1 and so keeps the whole string.
            String fileName = questionPaperURL.substring(questionPaperURL.lastIndexOf('/') + 1, questionPaperURL.length());
            File file = new File(folder, fileName);

            // An existing file is used without any size or content check, so a file with the same
            // name from another test is reused too.
            if (file.exists()) {
                SharedPreferenceUtil.putValue("test_paper_url", file.getAbsolutePath());
                openPopup(getActivity(), testData, test_given, test_created, timeCheck, intime);
            } else {
                com.dordazo.common.utils.CommonUtil.showProgressDialog(getActivity(), getString(R.string.loading_quiz_));
                // The progress dialog opened just before is closed in both callbacks; a failure
                // shows only a toast and no popup.
                DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), questionPaperURL, file.getAbsolutePath(), new DownloadFileUtility.OnDownloadFileListener() {
                    @Override
                    public void onSuccess(File file) {
                        com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                        Toast.makeText(mContext, R.string.quiz_downloaded, Toast.LENGTH_SHORT).show();
                        Logger.i(TAG, "onSuccess: file >> " + file.getAbsolutePath());
                        SharedPreferenceUtil.putValue("test_paper_url", file.getAbsolutePath());
                        // The remote URL is kept next to the local path only after a download; the
                        // cached-file branch leaves the original URL key as the adapter set it.
                        SharedPreferenceUtil.putValue("test_paper_original_url", questionPaperURL);
                        openPopup(getActivity(), testData, test_given, test_created, timeCheck, intime);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                        Toast.makeText(mContext, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a premium access request as form data with the bearer token and shows a non-cancelable
     * loader until the request ends. Status 0 shows a titled "sent for approval" dialog with the
     * server message, 101 shows the message with no title, and any other status shows nothing.
     */
    private void RequestAccessPermission(String requestUrl) {
        final ProgressDialog mLoader = new ProgressDialog(mContext);
        mLoader.setMessage(getString(R.string.please_wait));
        mLoader.setCancelable(false);
        mLoader.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                requestUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String rawResult) {

                        // The loader is dismissed for every response, including an empty one.
                        mLoader.dismiss();
                        // A null or empty body is skipped, and malformed JSON is only printed, so
                        // in both cases the user sees only the loader close.
                        if (Utility.isNotNull(rawResult)) {
                            try {
                                JSONObject jsonResult = new JSONObject(rawResult);
                                int statusCode = jsonResult.optInt("status");
                                String msg = jsonResult.optString("msg");
                                if (statusCode == 0) {
                                    new android.app.AlertDialog.Builder(mContext)
                                            .setTitle(R.string.request_sent_for_approval)
                                            .setMessage(msg)
                                            .setPositiveButton(getString(R.string.ok_upper), new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setNegativeButton(getString(R.string.cancel_upper), null)
                                            .show();
                                } else if (statusCode == 101) {
                                    new android.app.AlertDialog.Builder(mContext)
                                            .setMessage(msg)
                                            .setPositiveButton(getString(R.string.ok_upper), new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setNegativeButton(getString(R.string.cancel_upper), null)
                                            .show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mLoader.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", userUd);
                // The class id falls back to "17" when none is stored, the same default
                // getTestList uses.
                params.put("class_id", SharedPreferenceUtil.getString("class_id", "17"));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // The Content-Type header matches the form-encoded body that getParams produces.
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // With retries set to 0, a timeout goes straight to the error listener, which only closes
        // the loader.
        MyApplication.getInstance().addToRequestQueue(strReq, "json_news_req");
    }

    @Override
    public void update(String text) {
        if (testDeshBoardAdapter != null) {
            testDeshBoardAdapter.getFilter().filter(text);
        }
    }

    /**
     * Loads the test list for the selected class, department and year, checks the device clock
     * against the server's, caches and shows the result, and toggles the empty-state text. It is
     * called from onResume, from the popup when a test has not started yet, from a JWT refresh,
     * and from each row countdown when its start time passes.
     */
    public void getTestList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
        params.put("class_id", SharedPreferenceUtil.getString("class_id", "17"));
        // Department and year are stored as ints and sent as strings, with 0 when nothing is
        // selected.
        params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));

        // The spinner is hidden in both the success and the error listener.
        pbTestFragment.setVisibility(View.VISIBLE);
        Logger.e("TestQuiz", "Params: " + params);

        DataRequest jsonObjReq = new DataRequest(Request.Method.POST,
                "https://portal.example/api/v2/test", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pbTestFragment.setVisibility(View.GONE);
                        // Status 1 renders the list, a JWT-expiry status fetches a new token and
                        // then calls this method again, and any other status shows the no-data
                        // text, but only while the fragment is still attached.
                        if (response.optInt("status") == 1) {
                            mTvNoData.setVisibility(View.GONE);
                            String serverDateTime = response.optString("server_date_time");
                            // The server time is expected as "MM-dd-yyyy HH:mm:ss", read in the
                            // device's default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                            Date serverDate = null;
                            try {
                                serverDate = sdf.parse(serverDateTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            long diffrenceinTime = 0;
                            diffrenceinTime = Math.abs(serverDate.getTime() - System.currentTimeMillis());
                            // The limit is 5 × 60 × 1000 = 300000 ms in either direction; a device
                            // 6 minutes ahead gives 360000 and gets the date settings dialog, in
                            // which case nothing is cached and the adapter is not replaced.
                            if (diffrenceinTime > (5 * 60 * 1000)) {  //If difference is more than 5 mins show dialog
                                openDateSettingDialog();
                            } else {
                                // Cached under "test" plus the class id, the key that onResume
                                // reads when offline.
                                SharedPreferenceUtil.putValue("test" + SharedPreferenceUtil.getString("class_id", "17"), response.toString());
                                SharedPreferenceUtil.save();
                                fillClassAll(response);
                            }
                            // This check also runs in the clock-skew case, so a non-empty "info"
                            // still makes the list view visible with whatever adapter it already
                            // had.
                            if (response.optJSONArray("info") == null) {
                                lvtestdeshboard.setVisibility(View.GONE);
                                txtNoDataAvailable.setVisibility(View.VISIBLE);
                            } else if (response.optJSONArray("info").length() == 0) {
                                lvtestdeshboard.setVisibility(View.GONE);
                                txtNoDataAvailable.setVisibility(View.VISIBLE);
                            } else {
                                lvtestdeshboard.setVisibility(View.VISIBLE);
                                txtNoDataAvailable.setVisibility(View.GONE);
                            }
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            (new com.dordazo.Utils.JWTAuthorizationManager())
                                    .callWebServiceToFetchLatestToken(() -> getTestList(), response.optInt("status"));
                        } else {
                            // Updating the view is skipped once the fragment is detached or being
                            // removed, since the response can arrive after the user has left.
                            if (isAdded() && !isRemoving())
                                mTvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pbTestFragment.setVisibility(View.GONE);
                        // Error display is left to the shared Volley error helper, with the
                        // current activity as its context.
                        com.dordazo.common.utils.CommonUtil.volleyErrorHandler(error, getActivity());
                    }
                });
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the same "testList" tag as the start and appear requests in
        // this class.
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, "testList");
    }

    /**
     * Keeps two references: tempArray is the full list passed in, and testArray is what is shown,
     * which the filter replaces. Rows are bound from testArray, so positions stored in button tags
     * refer to the filtered order.
     */
    public class TestDeshBoardAdapter extends BaseAdapter implements View.OnClickListener, Filterable {

        /**
         * Tapped buttons fade from full opacity to 0.8 as click feedback.
         */
        private final AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        private JSONArray testArray, tempArray;
        private Activity context;
        private FragmentManager fmanager;
        private LayoutInflater inflater;
        private ValueFilter valueFilter = new ValueFilter();
        /**
         * Every holder ever created is kept so the timer can update each on-screen countdown;
         * holders are never removed, so the list grows to the number of row views the ListView
         * inflates.
         */
        private List<ViewHolder> lstHolders;
        /**
         * Created on the thread that builds the adapter, which is the UI thread when called from
         * fillClassAll, so the posted countdown updates touch views on that thread.
         */
        private Handler mHandler = new Handler();

        /**
         * The context field comes from the fragment's activity rather than the parameter, and the
         * countdown timer starts at once, before any row is bound.
         */
        public TestDeshBoardAdapter(Activity context, JSONArray testArray, FragmentManager fmanager) {
            this.testArray = testArray;
            this.tempArray = testArray;
            this.context = getActivity();
            this.fmanager = fmanager;
            lstHolders = new ArrayList<ViewHolder>();

            try {
                // Any failure creating the inflater is only printed, which leaves inflater null
                // for getView.
                this.inflater = LayoutInflater.from(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            startUpdateTimer();
        }

        /**
         * The Timer thread fires after 1000 ms and then every 1000 ms; it only posts the runnable,
         * so all view updates run through mHandler.
         */
        private void startUpdateTimer() {
            Timer tmr = new Timer();
            tmr.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.post(updateRemainingTimeRunnable);
                }
            }, 1000, 1000);
        }

        @Override
        public int getCount() {
            // Counts the filtered array, so the row count follows the latest published filter
            // result.
            return testArray.length();
        }

        @Override
        public Object getItem(int location) {
            return testArray.optJSONObject(location);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * One current time is read per tick and shared by all holders, so rows whose start times
         * are equal switch in the same tick.
         */
        private Runnable updateRemainingTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // The lock matches the one in getView, so adding a holder and iterating the
                // holders never overlap.
                synchronized (lstHolders) {
                    long currentTime = System.currentTimeMillis();
                    for (ViewHolder holder : lstHolders) {
                        holder.updateTimeRemaining(currentTime);
                    }
                }
            }
        };

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new holder is made only for a freshly inflated row; recycled rows reuse the holder
            // stored in the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.test_desh_board_element, parent, false);

                viewHolder.tvExamNameTestDesh = (TextView) convertView.findViewById(R.id.tvExamNameTestDesh);
                viewHolder.tvTimeRemaingTestDesh = (TextView) convertView.findViewById(R.id.tvTimeRemaingTestDesh);
                viewHolder.tvDateTestDesh = (TextView) convertView.findViewById(R.id.tvDateTestDesh);
                viewHolder.tvTimeTestDesh = (TextView) convertView.findViewById(R.id.tvTimeTestDesh);
                viewHolder.tvMinTestDesh = (TextView) convertView.findViewById(R.id.tvMinTestDesh);
                viewHolder.tvQueTestDesh = (TextView) convertView.findViewById(R.id.tvQueTestDesh);
                viewHolder.tvAppearTestDesh = (TextView) convertView.findViewById(R.id.tvAppearTestDesh);

                viewHolder.tvAppearingTestDesh = (TextView) convertView.findViewById(R.id.tvAppearingTestDesh);

                viewHolder.btStartTestDesh = (LinearLayout) convertView.findViewById(R.id.btStartTestDesh);
                viewHolder.btInviteTestDesh = (LinearLayout) convertView.findViewById(R.id.btInviteTestDesh);

                viewHolder.ivStartTestDesh = (ImageView) convertView.findViewById(R.id.ivStartTestDesh);
                viewHolder.ivInviteTestDesh = (ImageView) convertView.findViewById(R.id.ivInviteTestDesh);

                viewHolder.tvStartTestDesh = (TextView) convertView.findViewById(R.id.tvStartTestDesh);
                viewHolder.tvInviteTestDesh = (TextView) convertView.findViewById(R.id.tvInviteTestDesh);

                convertView.setTag(viewHolder);
                synchronized (lstHolders) {
                    lstHolders.add(viewHolder);
                }
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Read from the filtered array at this position, the same array onClick reads through
            // the position in the button tag.
            JSONObject testData = testArray.optJSONObject(position);
            viewHolder.tvExamNameTestDesh.setText(testData.optString("test_name"));
            viewHolder.tvTimeRemaingTestDesh.setText(testData.optString("test_timing"));
            viewHolder.tvMinTestDesh.setText(testData.optString("test_duration") + " " + getString(R.string.min_));
            viewHolder.tvQueTestDesh.setText(testData.optString("no_of_ques") + " " + getString(R.string.total_no_ques));
            viewHolder.tvAppearingTestDesh.setText(testData.optString("total_appear"));

            final String test_id = testData.optString("test_id");
            viewHolder.tvAppearTestDesh.setOnClickListener(null);
            // A test marked is_appear shows "appeared" once given and "appearing" otherwise, then
            // gets the green background; an unmarked test shows "appeared" if given, or a blue
            // clickable "will you appear" label if not.
            if (testData.optString("is_appear").equalsIgnoreCase("1")) {
                if (testData.optString("test_given").equalsIgnoreCase("1")) {
                    viewHolder.tvAppearTestDesh.setText(R.string.appeared);
                    viewHolder.tvAppearTestDesh.setBackgroundColor(getResources().getColor(R.color.color_primary_dark1));
                } else {
                    viewHolder.tvAppearTestDesh.setText(R.string.appearing);
                }
                viewHolder.tvAppearTestDesh.setBackgroundColor(getResources().getColor(R.color.green_dark));
            } else {
                if (testData.optString("test_given").equalsIgnoreCase("1")) {
                    viewHolder.tvAppearTestDesh.setText(R.string.appeared);
                    viewHolder.tvAppearTestDesh.setBackgroundColor(getResources().getColor(R.color.color_primary_dark1));
                } else {
                    viewHolder.tvAppearTestDesh.setText(R.string.will_you_appear);
                    viewHolder.tvAppearTestDesh.setBackgroundColor(getResources().getColor(R.color.blue));

                    // The appear listener is set only on this branch; a listener from an earlier
                    // test on a recycled row is cleared before.
                    viewHolder.tvAppearTestDesh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Members get the appear confirmation dialog; others get a toast and
                            // no request is sent.
                            if (mIsMember) {
                                // open an inner dialog to ask for appearing
                                openTest(context, test_id);
                            } else {
                                Toast.makeText(context, R.string.you_cant_appear_for_test, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
            //Setup a alarm for notification
            AlarmManager am = (AlarmManager) (getActivity().getSystemService(Context.ALARM_SERVICE));
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            // notifiy_at has its dashes turned into slashes to fit the "MM/dd/yyyy HH:mm:ss"
            // pattern; only a parseable time still in the future gets an alarm, and past or
            // unparseable times are skipped.
            String notificationTime = testData.optString("notifiy_at");
            notificationTime = notificationTime.replace("-", "/");
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date saveTestDate = null;
            try {
                saveTestDate = sdf.parse(notificationTime);
                long saveDate = saveTestDate.getTime();
                long currentDate = System.currentTimeMillis();
                // Compared against the device clock, so on every bind each upcoming test gets its
                // alarm registered again.
                if (saveDate > currentDate) {

                    cal.setTime(saveTestDate);
                    Intent intent = new Intent(getActivity(), TestBroadCastReceiver.class);
                    intent.putExtra("test_id", testData.optString("test_id"));
                    intent.putExtra("test_name", testData.optString("test_name"));
                    intent.putExtra("user_id", mUserId);
                    intent.putExtra("end_time", testData.optString("end_time"));
                    intent.putExtra("class_id", testData.optString("class_id"));
                    intent.putExtra("class_name", "");
                    intent.putExtra("is_admin", false);
                    intent.putExtra("type", 1);
                    // The request code comes from the test id, so each test keeps its own
                    // PendingIntent and a rebind only updates the extras of that test's alarm.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), test_id.hashCode(), intent,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    // RTC_WAKEUP uses wall-clock time and may wake the device; set() can be
                    // delivered inexactly on newer Android versions.
                    am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The creator of the test, or a user whose role is "1", sees INSIGHTS; other users see
            // RESULT once they have given the test and START TEST before that.
            if (testData.optString("create_by").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", ""))
                    || SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")
                    )
            {
                viewHolder.tvStartTestDesh.setText("INSIGHTS");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.ivStartTestDesh.setBackground(getResources().getDrawable(R.drawable.exam));
                } else {
                    viewHolder.ivStartTestDesh.setBackgroundDrawable(getResources().getDrawable(R.drawable.exam));
                }
            } else {
                if (testData.optString("test_given").equalsIgnoreCase("1")) {
                    viewHolder.tvStartTestDesh.setText(R.string.result_upper);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.ivStartTestDesh.setBackground(getResources().getDrawable(R.drawable.exam));
                        viewHolder.btStartTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight));
                        viewHolder.btInviteTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight));
                    } else {
                        viewHolder.ivStartTestDesh.setBackgroundDrawable(getResources().getDrawable(R.drawable.exam));
                        viewHolder.btStartTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight));
                        viewHolder.btInviteTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight));
                    }
                } else {
                    viewHolder.tvStartTestDesh.setText(R.string.start_test_upper);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.ivStartTestDesh.setBackground(getContext().getDrawable(R.drawable.arrow));
                        viewHolder.btStartTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight1));
                        viewHolder.btInviteTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight1));
                    } else {
                        viewHolder.ivStartTestDesh.setBackgroundDrawable(getContext().getDrawable(R.drawable.arrow));
                        viewHolder.btStartTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight1));
                        viewHolder.btInviteTestDesh.setBackgroundColor(getResources().getColor(R.color.skylight1));
                    }
                }
            }
            // Both row buttons are handled by the adapter's onClick; the invite tag is the plain
            // position, while the start tag is set further down once the times are parsed.
            viewHolder.btStartTestDesh.setOnClickListener(this);
            viewHolder.btInviteTestDesh.setTag(position);
            viewHolder.btInviteTestDesh.setOnClickListener(this);

            // test_date splits on the space into date and time; with no time part, index 1 throws,
            // the error is only printed, and the time label is not set.
            String st[] = testData.optString("test_date").split(" ");
            String testStartDate = st[0];
            viewHolder.tvDateTestDesh.setText(testStartDate);
            try {
                String time = st[1];
                viewHolder.tvTimeTestDesh.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The end time is built from the start date plus end_time, so the test is treated as
            // ending on the same day it starts.
            String testEndDate = testStartDate + " " + testData.optString("end_time");
            String serverDate = testData.optString("server_date") + " " + testData.optString("server_time");
            String startTime = testData.optString("test_date");
            //(MM-DD-YYYY HH:MM:SS)
            startTime = startTime.replace("-", "/");
            // The server date and time come from each row's own fields, and all three strings swap
            // dashes for slashes so the alarm section's sdf pattern can parse them.
            serverDate = serverDate.replace("-", "/");
            testEndDate = testEndDate.replace("-", "/");
            Date serverTime = null;
            Date testStartTime = null;
            Date testEndTime = null;
            try {
                testStartTime = sdf.parse(startTime);
                serverTime = sdf.parse(serverDate);
                testEndTime = sdf.parse(testEndDate);
            } catch (ParseException e) {
                // The start button is left without a handler and binding stops here.
                e.printStackTrace();
                viewHolder.btStartTestDesh.setOnClickListener(null);
                return convertView;
            }
            // The countdown targets the start time and is measured against the device clock in
            // each tick, not against the row's server time.
            viewHolder.setData(testStartTime.getTime(), serverTime.getTime(), position);        // set the date in the viewHolder
            // The tag is "position started inWindow": server 10:05 with start 10:00 and end 11:00
            // gives "3 1 1" for row 3, server 11:30 gives "3 1 0", and server 9:50 gives "3 0 0";
            // inWindow needs the server time to be strictly after the start and strictly before
            // the end.
            if (serverTime.compareTo(testStartTime) >= 0) {
                if (serverTime.after(testStartTime) && serverTime.before(testEndTime)) {
                    viewHolder.btStartTestDesh.setTag(position + " 1 1");
                } else {
                    viewHolder.btStartTestDesh.setTag(position + " 1 0");
                }
            } else {
                viewHolder.btStartTestDesh.setTag(position + " 0 0");
            }

            return convertView;
        }

        @Override
        public Filter getFilter() {
            return valueFilter;
        }

        @Override
        public void onClick(View v) {
            // The fade runs for both buttons before the id is checked.
            v.startAnimation(buttonClick);
            switch (v.getId()) {
                case R.id.btStartTestDesh: {
                    if (mIsMember) {


                        // Index 0 of the split tag selects the row, index 1 becomes timeCheck and
                        // index 2 becomes intime.
                        String txtTagInfo[] = ((String) v.getTag()).split(" ");
                        JSONObject testData = testArray.optJSONObject(Integer.valueOf(txtTagInfo[0]));
                        Boolean timeCheck;
                        Boolean testGiven;
                        Boolean testCreated;
                        // True only for a participant who has not given the test and is neither
                        // its creator nor role "1"; openPopup treats true as "show the start
                        // popup".
                        if (!testData.optString("test_given").equalsIgnoreCase("1")
                                && !testData.optString("create_by").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", ""))
                                && !SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
                            testGiven = true;
                        } else {
                            testGiven = false;
                        }
                        // True for the creator or a role "1" user; openPopup's result branch turns
                        // it into identifier 0.
                        if (!testData.optString("create_by").equalsIgnoreCase(SharedPreferenceUtil.getString("institute_user_id", ""))
                                && !SharedPreferenceUtil.getString("role", "").equalsIgnoreCase("1")) {
                            testCreated = false;
                        } else {
                            testCreated = true;
                        }
                        if (txtTagInfo[1].equalsIgnoreCase("1")) {
                            timeCheck = true;
                        } else {
                            timeCheck = false;
                        }
                        String intime;
                        String in = txtTagInfo[2];
                        if (in.equalsIgnoreCase("1")) {
                            intime = "1"; //in
                        } else {
                            intime = "0";
                        }

                        // Must be set before openPopup, which reads this field rather than the
                        // test data for the premium check.
                        isAccesible = testData.optString("is_accesible");
                        SharedPreferenceUtil.putValue("test_type", testData.optString("test_view"));
                        // Both keys start as the remote file URL; viewOrDownloadQuestionPaper then
                        // overwrites test_paper_url with the local path.
                        SharedPreferenceUtil.putValue("test_paper_url", testData.optString("test_file"));
                        SharedPreferenceUtil.putValue("test_paper_original_url", testData.optString("test_file"));

                        // test_view "2" needs the question paper on the device before the popup
                        // opens; every other view type opens the popup directly.
                        if (testData.optString("test_view").equalsIgnoreCase("2")) {
                            viewOrDownloadQuestionPaper(testData.optString("test_file"), testData, testGiven, testCreated, timeCheck, intime);
                        } else {
                            openPopup(context, testData, testGiven, testCreated, timeCheck, intime);
                        }
                    } else {
                        Toast.makeText(context, R.string.you_cant_appear_for_test, Toast.LENGTH_LONG).show();
                    }
                }
                break;
                case R.id.btInviteTestDesh: {
                    // Shares a fixed plain-text message through ACTION_SEND without a chooser; the
                    // invite tag holding the position is not read.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
                break;
            }
        }

        /**
         * time holds the test's start in epoch milliseconds, set by setData on each bind; the
         * holder belongs to the adapter, so the timer reaches it even while its row is off screen.
         */
        public class ViewHolder {
            long time;
            private TextView tvExamNameTestDesh, tvTimeRemaingTestDesh, tvDateTestDesh, tvTimeTestDesh, tvMinTestDesh,
                    tvQueTestDesh, tvAppearTestDesh, tvAppearingTestDesh, tvStartTestDesh, tvInviteTestDesh;
            private ImageView ivStartTestDesh, ivInviteTestDesh;

            private LinearLayout btStartTestDesh, btInviteTestDesh;

            /**
             * Only startTime is kept; the countdown is drawn at once from the device clock so the
             * label is right before the next timer tick.
             */
            public void setData(long startTime, long currentTime, int position) {
                this.time = startTime;
                updateTimeRemaining(System.currentTimeMillis());
            }

            /**
             * Takes the start time minus now and splits it into parts without zero padding:
             * 90061000 ms gives days 1, hours 1, minutes 1, seconds 1, shown as "1 " plus the days
             * string and "1:1:1".
             */
            public void updateTimeRemaining(long currentTime) {
                long timeDiff = time - currentTime;
                if (timeDiff > 0) {
                    // In the last second before the start, whatever dialog alert holds is closed,
                    // including a popup that was opened with the pre-start timeCheck.
                    if (timeDiff < 1000 && timeDiff > 0 && alert != null && alert.isShowing()) {
                        alert.dismiss();
                    }
                    int seconds = (int) (timeDiff / 1000) % 60;
                    int minutes = (int) ((timeDiff / (1000 * 60)) % 60);
                    int hours = (int) ((timeDiff / (1000 * 60 * 60)) % 24);
                    int days = (int) (timeDiff / (1000 * 60 * 60 * 24));
                    tvTimeRemaingTestDesh.setText(days + " " + getString(R.string.days) + hours + ":" + minutes + ":" + seconds);
                    tvTimeRemaingTestDesh.setVisibility(View.VISIBLE);
                } else {
                    // Only a tick landing within the first second after the start triggers a
                    // reload, so the rows get new tags marking the test as started; later ticks
                    // only keep the label hidden.
                    if (timeDiff < 0 && timeDiff > -1000) {
                        getTestList();
                    }
                    tvTimeRemaingTestDesh.setText(R.string.start__);
                    tvTimeRemaingTestDesh.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Matches a case-insensitive substring of test_name, so "math" matches "Basic Maths"; an
         * empty or null query brings back the full list. performFiltering runs off the UI thread
         * and publishResults runs on it.
         */
        public class ValueFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Filtering always starts from the full array kept as tempArray, so each query is
                // applied to every test and not to the previous result.
                JSONArray testArray = tempArray;

                if (constraint != null && constraint.length() > 0) {
                    int count = testArray.length();

                    JSONArray filterList = new JSONArray();
                    for (int i = 0; i < count; i++) {
                        JSONObject object = testArray.optJSONObject(i);
                        if (object.optString("test_name")
                                .toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterList.put(object);
                        }
                    }
                    results.values = filterList;
                    results.count = filterList.length();
                } else {
                    results.values = testArray;
                    results.count = testArray.length();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Replaces the shown array and redraws; tempArray is left unchanged, so clearing
                // the query brings back every row.
                testArray = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }
    } //    END OF ADAPTER CLASS

    /**
     * Shows the clock-mismatch dialog and stores it in alert so that its button can close it
     * before opening the system date settings; coming back to the fragment runs onResume, which
     * loads the list again when online.
     */
    private void openDateSettingDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.date_time_popup, null);
        Button tvDatePopApp = (Button) dialogView.findViewById(R.id.tvDatePopApp);

        tvDatePopApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alert != null && alert.isShowing())
                    alert.dismiss();
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
            }
        });

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        alert = dialogBuilder.create();
        alert.show();
    }
}
