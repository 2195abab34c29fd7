/*
 * Shows one exam's result list, fetched page by page over a POST request and extended as the user
 * scrolls to the end of the list. getStudentExam sends the current page_no. Its response handler
 * passes data to fillData, which fills the header views, caches the raw response in
 * SharedPreferences and hands the rows to refreshAdapter. The first page builds the adapter and
 * later pages append to the same JSONArray. The isLoading, loadMore, page_no and preLast fields
 * are shared between the scroll listener and the response callbacks, and together they keep at
 * most one page request in flight. The options menu opens a delivery report for the ids taken from
 * the last response, or shares a screenshot of the screen. A separate dialog flow lets the user
 * switch the stored institute and restart at the dashboard.
 */
package com.dordazo.calenderModule.Exam;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.ChangeInstitute;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.DeliveryReport;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.classroom.Test.ShareResultActivity;
import com.dordazo.classroom.adapter.test.AdminLeaderhBoardAdapter;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamWise extends ParentAppCompatActivity {

    private final String TAG = ExamWise.class.getSimpleName();
    TextView etExamWiseTitle, etExamWisDate, etExamWiseTotalMarks, etExamWiseAvg;
    ListView lvExamWiseExamList;
    AdminLeaderhBoardAdapter adapterExamWise;
    MenuItem deliveryReports;
    /**
     * True while a page request is in flight, so that scrolling does not send a second request.
     * Both the response and the error callbacks reset it.
     */
    private boolean isLoading = false;
    /**
     * The item count at which the last page load fired. Another load happens only once the list
     * length changes, or after an error resets this to 0.
     */
    private int preLast;
    /**
     * Set to false when the server answers with status 1, which stops all further paging.
     */
    private boolean loadMore = true;
    /**
     * Page size sent as "limit", with 1-based page numbers. Page 3, for example, asks for rows 101
     * to 150.
     */
    private int mlimit = 50;
    private int page_no = 1;
    private boolean isForFirstTime = true;
    /**
     * The list the adapter reads from. Later pages append into this same object, so it must not be
     * replaced after the adapter is created.
     */
    private JSONArray examRows;
    private Dialog instituteDialog;
    private Button btnInstituteChange, btnCancel;
    private TextView txtMsg;

    /**
     * Both values are copied from each successful response and used only when the delivery-report
     * screen is opened.
     */
    private String scheduleId;
    private String classId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_wise);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etExamWiseTitle = findViewById(R.id.etExamWiseTitle);
        etExamWisDate = findViewById(R.id.etExamWisDate);
        etExamWiseTotalMarks = findViewById(R.id.etExamWiseTotalMarks);
        etExamWiseAvg = findViewById(R.id.etExamWiseAvg);

        lvExamWiseExamList = findViewById(R.id.lvExamWiseExamList);
        // Requests page 1 before the scroll listener exists, so the first page never depends on a
        // scroll event.
        getStudentExam();
        lvExamWiseExamList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, with rows 40 to 49 visible out of 50, lastItem is 40 + 10 = 50,
                // which equals totalItemCount, so the end of the list has been reached.
                final int lastItem = firstVisibleItem + visibleItemCount;
                if (lastItem == totalItemCount) {
                    if (preLast != lastItem) {
                        //to avoid multiple calls for last item
                        if (!isLoading && loadMore) {
                            // The page number advances before the request. A failed request steps
                            // it back, so the same page is requested again on the next scroll to
                            // the end.
                            page_no++;
                            getStudentExam();
                        }
                        // Updated even when a load is blocked, so reaching the end again at the
                        // same length does nothing until new rows arrive or an error clears
                        // preLast.
                        preLast = lastItem;
                    }
                }

            }
        });

    }

    /**
     * Sends one request for the current page_no. When offline it only shows a toast and sends
     * nothing.
     */
    public void getStudentExam() {
        if (Utility.isOnline(this)) {
            isLoading = true;
            Map<String, String> mapParam = new HashMap<>();
            // The exam is taken from the launching intent's "examId" extra, so the activity must
            // be started with that extra.
            mapParam.put("exam_id", getIntent().getStringExtra("examId"));
            mapParam.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
            // If no "user_id" is stored, the id from CareerKhojjLogin is used instead.
            mapParam.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(this).getUserId()));
            mapParam.put("limit", mlimit + "");
            mapParam.put("page_no", page_no + "");
            CommonUtil.showProgressDialog(this, getString(R.string.loading));
            Logger.e(TAG, "getStudentExam: " + "URL:" + "https://campus.example/api/v2/examscheduler/get_exam_result" + "| params: " + mapParam);

            DataRequest DataRequest = new DataRequest(com.android.volley.Request.Method.POST, "https://campus.example/api/v2/examscheduler/get_exam_result",
                    mapParam, (object) -> {
                isLoading = false;
                Logger.e(TAG, "onResponse: " + object);
                CommonUtil.cancelProgressDialog();
                // Status 0 carries data. Status 1 means there are no more pages. Any other status
                // that Constant.checkJwtTokenStatus accepts triggers a token refresh.
                if (object != null && object.optInt("status") == 0) {

                    fillData(object);
                } else if (object != null && object.optInt("status") == 1) {
                    loadMore = false;
                } else if (Constant.checkJwtTokenStatus(object.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    // After the token refresh, the same page is retried, because page_no was not
                    // changed on this path.
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> getStudentExam(), object.optInt("status"));
                }
            }, error -> {
                CommonUtil.cancelProgressDialog();
                isLoading = false;
                if (page_no > 1) {
                    page_no--;
                    // Without this reset, preLast would still equal the list end, and scrolling
                    // there again would be ignored instead of retrying.
                    preLast = 0;
                }
            });
            // Zero retries, so a timeout reaches the error callback after a single attempt of
            // AppResources.CONNECTION_TIMEOUT.
            DataRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(DataRequest, "Exam Wise");
        } else {
            Toast.makeText(this, R.string.internet_connection_not_found, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_exam_wise, menu);
        // Stays hidden until a response with can_sms equal to 1 arrives. If that response comes
        // before the menu exists, fillData skips the update, because it checks for null.
        deliveryReports = menu.findItem(R.id.action_report);
        deliveryReports.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_report) {
            // Uses the schedule and class ids from the most recent response. Both are "" if the
            // response did not contain them.
            startActivity(new Intent(this, DeliveryReport.class).putExtra("event_id", getScheduleId())
                    .putExtra("EventType", "event").putExtra("classId", getClassId()));
        } else if (itemId == R.id.exam_share) {
            CommonUtil.eventCall(getString(R.string.admin_result_share));
            View decorView = getWindow().getDecorView();
            // Captures the whole window and stacks it with a 50-high bitmap of the stored
            // institute name, which is then scaled and attached as PNG bytes.
            Bitmap screenBitmap = ExamResult.screenShot(decorView);
            String logo = SharedPreferenceUtil.getString("institute_name", "");

            int height = 50;
            Bitmap bm = ExamResult.textAsBitmap(this, logo, height);
            Bitmap merge_bitmap = ExamResult.mergeBitmap(screenBitmap, bm);
            Intent i = new Intent(ExamWise.this, ShareResultActivity.class);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Keeps the merged image's proportions while scaling it to 1200 px wide. For example,
            // 1080×2400 gives a ratio of 0.45 and a height of round(1200/0.45) = 2667.
            float aspectRatio = merge_bitmap.getWidth() /
                    (float) merge_bitmap.getHeight();
            int width = 1200;
            int height_ = Math.round(width / aspectRatio);
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(
                    merge_bitmap, width, height_, false);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            scaleBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            // The share text uses the "test_name" value that fillData stores, and falls back to
            // "Name" if nothing is stored.
            i.putExtra("text", getString(R.string.hey_i_just_took) + " " +
                    SharedPreferenceUtil.getString("test_name", "Name") + " " + getString(R.string.test_on) + " " +
                    getResources().getString(R.string.app_name) + " " + getString(R.string.app_here_result));
            i.putExtra("picture", byteArray);

            startActivity(i);
        }
        // Each handled item still falls through to the superclass, which returns its own result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the views from one response and also updates stored state: it caches the whole
     * response and saves the exam name for the share text.
     */
    private void fillData(JSONObject object) {
        JSONObject infoObject = object.optJSONObject("info");
        if (infoObject != null) {
            etExamWiseTitle.setText(infoObject.optString("exam_name"));
            String filterTime = infoObject.optInt("exam_id") + "";
            // The cache key is built from the exam id. For example, exam_id 12 gives
            // "exam_wise_result_offline12", and a missing id gives "exam_wise_result_offline0".
            SharedPreferenceUtil.putValue("exam_wise_result_offline" + filterTime, object.toString());
            SharedPreferenceUtil.putValue("test_name", infoObject.optString("exam_name"));
            SharedPreferenceUtil.save();
            getSupportActionBar().setTitle((infoObject.optString("exam_name")) + getString(R.string.s_result));
            try {
                // The date is parsed with one format and shown in another. If parsing fails, the
                // view keeps whatever it showed before.
                etExamWisDate.setText(CommonUtil.settingFormat.format(CommonUtil.gettingFormat.parse(infoObject.optString("exam_date"))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            etExamWiseAvg.setText(infoObject.optString("average"));
            etExamWiseTotalMarks.setText(infoObject.optString("total_mark"));
            // Later pages append their "info" array inside info to the rows already shown.
            refreshAdapter(infoObject.optJSONArray("info"), isForFirstTime);
        }
        if (deliveryReports != null) {
            if (object.optInt("can_sms") == 1) {
                deliveryReports.setVisible(true);
            } else {
                deliveryReports.setVisible(false);
            }

        }
        // Read from the top level of the response, not from "info", so these ids are updated even
        // when "info" is missing.
        setScheduleId(object.optString("schedule_id"));
        setClassId(object.optString("class_id"));
    }

    private void refreshAdapter(JSONArray leader_array, boolean isForFirstTime) {
        // The first response builds the adapter on examRows and clears the flag. Later responses
        // append their rows to examRows and take the notify path.
        if (isForFirstTime) {
            // If the first page has no rows, an empty array is used, so the adapter is never given
            // null.
            examRows = leader_array != null ? leader_array : new JSONArray();
            adapterExamWise = new AdminLeaderhBoardAdapter(this, examRows, false);
            lvExamWiseExamList.setAdapter(adapterExamWise);
            this.isForFirstTime = false;
        } else {
            for (int i = 0; leader_array != null && i < leader_array.length(); i++) {
                // JSONArray.put adds to the end, so rows keep the order in which their pages
                // arrived.
                examRows.put(leader_array.opt(i));
            }
            adapterExamWise.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Opens the switch dialog only when an id is given and it differs, ignoring case, from the
     * stored "institute_id".
     */
    public void checkInstituteIsValid(String institute_id) {
        if (!(institute_id == null) && !institute_id.equalsIgnoreCase(SharedPreferenceUtil.getString("institute_id", ""))) {
            Logger.e("CommonUtils", "Institute Is Not Same");
            instituteDialog = new Dialog(this);
            instituteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            instituteDialog.setContentView(R.layout.dialog_intitute_change);
            // Not cancelable, so only the two buttons can close the dialog.
            instituteDialog.setCancelable(false);
            instituteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mapDialogWidget(institute_id);
            instituteDialog.show();

        } else {
            Logger.e("CommonUtils", "Institute Is Same");

        }
    }

    /**
     * Must run after the dialog's content view is set, because it finds its buttons and text
     * inside that layout.
     */
    private void mapDialogWidget(String instituteId) {
        String institutename = new DatabaseUtils().getInstituteName(instituteId);

        btnCancel = instituteDialog.findViewById(R.id.btnCancel);
        btnInstituteChange = instituteDialog.findViewById(R.id.btnInstituteChange);
        txtMsg = instituteDialog.findViewById(R.id.txtMsg);

        txtMsg.setText(getString(R.string.you_are_currently_logged_into) + " " + new DatabaseUtils().getInstituteName(SharedPreferenceUtil.getString("institute_id", "")) + getString(R.string.you_want_change_to) + " " + institutename + "?");

        btnInstituteChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ChangeInstitute() {
                    @Override
                    protected void changeInstituteStatus(boolean isResponse, String errorMessage) {
                        if (isResponse) {
                            RightsResponseObj currentRights = new DatabaseUtils().getCurrentRights();
                            InstituteResponseObj currentInstitute = new DatabaseUtils().getCurrentInstitute();
                            SharedPreferenceUtil.putValue("remainingBalance", currentRights.getRemaining_sms());
                            SharedPreferenceUtil.putValue("institute_user_id", currentInstitute.getInstitute_user_id());
                            SharedPreferenceUtil.putValue("role", currentInstitute.getRole_id());
                            SharedPreferenceUtil.putValue("selected_year_id", currentInstitute.getYears().get(0).getId());
                            SharedPreferenceUtil.putValue("selected_year_name", currentInstitute.getYears().get(0).getName());
                            SharedPreferenceUtil.putValue("selected_dept_id", currentInstitute.getYears().get(0).getDepartments().get(0).getId());
                            SharedPreferenceUtil.putValue("selected_dept_name", currentInstitute.getYears().get(0).getDepartments().get(0).getName());
                            SharedPreferenceUtil.save();
                            instituteDialog.dismiss();
                            startActivity(new Intent(ExamWise.this, DashboardActivity.class).putExtra("IsOfflineDataCalled", 0));
                            finish();

                        }
                    }
                }.changeInstitute(ExamWise.this, institutename, instituteId, "1", null, null);
            }
        });

        // Cancelling closes both the dialog and this activity, so the result screen is left rather
        // than shown for the current institute.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instituteDialog.dismiss();
                finish();

            }
        });
    }

}
