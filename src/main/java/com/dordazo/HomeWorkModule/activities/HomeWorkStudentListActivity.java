/*
 * Shows the students assigned to one homework, lets the user set each student's homework status or
 * set all of them at once, and sends the result to the server. onCreate reads the first stored
 * tooltip row, then initialization reads ids from the launching intent, starts the student
 * download and wires the adapter and buttons. A download fills homeWorkStudentList and
 * tempHomeWorkStudentList with the same bean objects. Submitting first asks WebServices for the
 * SMS balance, and the reply opens a dialog whose button posts the statuses and SMS choices,
 * finishing with RESULT_OK on success. Tapping a row opens a sheet of that student's phone
 * numbers, which can place a call once CALL_PHONE is granted.
 */
package com.dordazo.HomeWorkModule.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.HomeWorkModule.adapters.HomeWorkStudentListAdapter;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.AudienceResponse;
import com.dordazo.calenderModule.utill.SyncProcess;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHomeWorkReportBinding;
import com.dordazo.dynamicTooltip.roomDatabase.TooltipTypeclass;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.model.HomeWorkStudentModel;
import com.dordazo.model.HomeworkResponseModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webservice.OnResponseListener;
import com.dordazo.webservice.WebServices;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class HomeWorkStudentListActivity extends ParentAppCompatActivity implements OnResponseListener {
    private static final String TAG = HomeWorkStudentListActivity.class.getSimpleName();
    public static String HOMEWORKID;
    HomeWorkStudentModel homeWorkStudentModel;

    private HomeWorkStudentListAdapter homeWorkStudentListAdapter;
    /**
     * Rows shown by the adapter. Each successful download clears and refills it, so a second
     * download replaces the rows instead of adding to them.
     */
    private ArrayList<HomeWorkStudentModel.DataBean> homeWorkStudentList;
    /**
     * List handed back by the adapter through GetTempDataInterface. displayInquiryCallNo indexes
     * it with position, so it is null until the adapter calls back, and position must be a valid
     * index into it.
     */
    private ArrayList<HomeWorkStudentModel.DataBean> mTempHomeWorkStudentList;
    private ArrayList<AudienceResponse> tempAudienceResponseList;
    private OfflineAudienceResponse offlineAudienceResponse;

    private OfflineDepartmentResponse offlineDepartment;
    private ArrayList<OfflineDepartmentResponse> offlineDepartmentList;
    private RealmResults<OfflineDepartmentResponse> offlineDepartmentListt;
    private RealmResults<OfflineAudienceResponse> audienceResponseList;
    private RealmResults<OfflineAudienceResponse> audienceResponse;
    private Realm realm;

    private ArrayList<HomeworkResponseModel> homeworkStudentStatusArray;
    private int departmentid, classId, subjectId;
    private boolean isStandardAvailable = false;
    /**
     * JSON text of every student's status. The submit button rebuilds it just before the balance
     * request, and callWebServiceSubmitHomeworkStatus sends it.
     */
    String homeWorkStatus = "";
    private String year;
    ActivityHomeWorkReportBinding binding;
    private ArrayList<String> homeworkStatusArray;
    /**
     * Kept as text because the download and the submit request both take it as a String. A missing
     * intent extra gives "0".
     */
    private String homeWorkId;
    String selectedDate;
    private EditText txtSearch;
    private SearchView searchView = null;
    private MenuItem actionInfo;
    private MenuItem menuItemActionInfo;
    private MenuItem menuItemSearch;
    private Menu search_menu;
    /**
     * Second list passed to the adapter. After a download it holds the same DataBean objects as
     * homeWorkStudentList, because addAll copies references. getJsonArrayData serialises it.
     */
    private ArrayList<HomeWorkStudentModel.DataBean> tempHomeWorkStudentList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this activity. The submit handler dismisses it
     * through this field, and onDestroy dismisses and clears it.
     */
    static AlertDialog alert;

    @Override
    protected void onDestroy() {
        // Closes a submit dialog that is still open before the activity is torn down, and clears
        // the static reference to it.
        if (alert != null) {
            alert.dismiss();
            alert = null;
        }
        super.onDestroy();
    }
    /**
     * The four SMS flags hold "1" or "0" as text. The submit dialog sets them from its checkboxes
     * just before callWebServiceSubmitHomeworkStatus reads them. Title and message come from the
     * stored tooltip row.
     */
    String strTitle, strMessage, sendSms, smsToParent, smsToNon,smsToParent2;
    /**
     * Read from the first stored tooltip row. They stay 0 when no row is stored.
     */
    int tooltipType, tooltipKey;
    List<TooltipDataBeanModel> offlineDataModel;
    MaterialTapTargetPrompt toolTipView;
    MaterialTapTargetPrompt.Builder toolTipPromptBuilder = null;
    /**
     * Index of the tooltip row read in onCreate. Nothing here changes it, so the first row is
     * used.
     */
    int positionForKey = 0;
    /**
     * Adapter position of the last tapped row. The call listeners in the phone sheet read this
     * field when they are tapped, not when they are created.
     */
    int position;
    private static final int CALL_PHONE_PERMISSION_FRAGMENT = 29;
    /**
     * State of the select-all button. It cycles 0, 1, 2, -1 and back to 0, and the current value
     * picks the status applied on the next tap.
     */
    private int intSelectAllAs = 0;
    int isEditTextFill;

    private Map<String, String> statusMap;

    /**
     * Replies come back to this activity's onResponse, because the activity is passed as the
     * listener.
     */
    private WebServices webServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding. Every view below is reached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_work_report);
        new NonFocusingScrollView(this);
        homeworkStatusArray = new ArrayList<>();
        homeworkStudentStatusArray = new ArrayList<>();
        offlineDepartmentList = new ArrayList<>();
        tempAudienceResponseList = new ArrayList<>();
        homeWorkStudentList = new ArrayList<>();
        statusMap = new HashMap<>();
        // The balance reply is delivered to onResponse, which opens the submit dialog.
        webServices = new WebServices<>(this);
        // Reads the tooltip rows stored under key 204 from the Room tooltip database.
        offlineDataModel = getOfflineToolTipData();
        // The first tooltip row is read when getOfflineToolTipData() holds one; before the
        // tooltips are stored it is empty and the texts stay unset.
        if (offlineDataModel.size() > 0) {
            strTitle = offlineDataModel.get(positionForKey).getTitle();
            strMessage = offlineDataModel.get(positionForKey).getValue();
            tooltipType = offlineDataModel.get(positionForKey).getTooltiptype();
            tooltipKey = offlineDataModel.get(positionForKey).getKey();
        }
        initialization();
    }

    private void initialization() {
        getSupportActionBar().setTitle("Student List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getIntExtra returns 0 when the extra is missing, and String.valueOf of an int is never
        // empty. This test therefore always passes, and departmentid ends up as the extra or 0.
        if (!String.valueOf(getIntent().getIntExtra("departmentid", 0)).isEmpty() && !String.valueOf(getIntent().getIntExtra("departmentid", 0)).equals("")) {
            departmentid = getIntent().getIntExtra("departmentid", 0);
        }

        // Only logs. The assignment happens in the next test.
        if (getIntent().hasExtra("classId")) {
            Logger.d(TAG, "### setData(), called ClassId" + getIntent().getIntExtra("classId", 0));

        }
        // Same test as for departmentid, so classId is the extra or 0.
        if (!String.valueOf(getIntent().getIntExtra("classId", 0)).isEmpty() && !String.valueOf(getIntent().getIntExtra("classId", 0)).equals("")) {
            classId = getIntent().getIntExtra("classId", 0);
        }
        // subjectId becomes the extra or 0 in the same way.
        if (!String.valueOf(getIntent().getIntExtra("subjectId", 0)).isEmpty() && !String.valueOf(getIntent().getIntExtra("subjectId", 0)).equals("")) {
            subjectId = getIntent().getIntExtra("subjectId", 0);

        }
        // A missing homeWorkId extra gives the text "0".
        if (!String.valueOf(getIntent().getIntExtra("homeWorkId", 0)).isEmpty() && !String.valueOf(getIntent().getIntExtra("homeWorkId", 0)).equals("")) {
            homeWorkId = String.valueOf(getIntent().getIntExtra("homeWorkId", 0));
        }
        // Unlike "year", "date" is not tested for null, so the launching intent must carry a
        // "date" string.
        if (!getIntent().getStringExtra("date").isEmpty() && !getIntent().getStringExtra("date").equals("")) {
            selectedDate = getIntent().getStringExtra("date");
        }
        // The null test runs before equals(""), so a missing "year" extra is skipped.
        if (getIntent().getStringExtra("year") != null && !getIntent().getStringExtra("year").equals("")) {
            year = getIntent().getStringExtra("year");
        }
        // Logs the ids the download request will use.
        Logger.d(TAG, "### InstituteId : " + CommonUtils.GetData.getInstituteId());
        Logger.d(TAG, "### SubjectId : " + subjectId);
        Logger.d(TAG, "### RolId : " + CommonUtils.GetData.getRoleId());
        Logger.d(TAG, "### DepartmentId : " + departmentid);
        Logger.d(TAG, "### ClassId : " + classId);
        Logger.d(TAG, "### HomeworkId : " + homeWorkId);
        // The download starts before the adapter is built below. Retrofit delivers its reply later
        // on the main thread, and by then homeWorkStudentListAdapter is set. With no connection
        // the call returns at once and the list stays empty.
        callWebServiceShowStudents();
        /*
         * Binding Data into Adapter
         * Based on ArrayList
         * And Shows Data as RecyclerList
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Lays the rows out in one vertical column.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvHomeworkReport.setLayoutManager(linearLayoutManager);
        // The adapter gets both lists and three callbacks. A row tap stores the position and opens
        // the phone sheet. getData with 0 shows the no-data text and any other value hides it.
        // getTempData hands back the list the phone sheet reads.
        homeWorkStudentListAdapter = new HomeWorkStudentListAdapter(this, homeWorkStudentList, tempHomeWorkStudentList,
                new HomeWorkStudentListAdapter.ClickMethod() {
                    @Override
                    public void onClick(int pos) {
                        // The position must be stored first, because displayInquiryCallNo reads
                        // the field rather than taking an argument.
                        position = pos;
                        displayInquiryCallNo();
                    }
                }, new HomeWorkStudentListAdapter.GetDataInterface() {
            @Override
            public void getData(int pos) {
                if (pos == 0) {
                    binding.txtNoDataAvailable.setVisibility(View.VISIBLE);
                } else {
                    binding.txtNoDataAvailable.setVisibility(View.GONE);
                }
            }
        }, new HomeWorkStudentListAdapter.GetTempDataInterface() {
            @Override
            public void getTempData(ArrayList<HomeWorkStudentModel.DataBean> mTempList) {
                // Replaces the list the phone sheet indexes. Later taps read positions against
                // this list.
                mTempHomeWorkStudentList = mTempList;
            }
        });
        binding.rvHomeworkReport.setAdapter(homeWorkStudentListAdapter);
        // Draws the rows added so far. The download callback refreshes again once data arrives.
        homeWorkStudentListAdapter.notifyDataSetChanged();
        /*
        On Submit, the SMS balance is fetched before the submit dialog opens
         */
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the statuses from the previous submit before they are rebuilt on the next
                // line.
                Logger.d(TAG, "btnSubmit homeWorkStatus : " + homeWorkStatus);
                // The statuses are serialised before the balance request. The dialog opened from
                // the reply therefore submits the values as they were at this tap.
                homeWorkStatus = getJsonArrayData().toString();
                // The reply is handled in onResponse, which opens the submit dialog for this api
                // type.
                webServices.getBalance(WebServices.ApiType.api_sms_email_balance);
            }

        });

        binding.txtSelectAllAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap applies the status tied to the current state, shows that status's label
                // and moves on. From the start value 0 a tap sets status 0 and shows C. Then 1
                // shows PC, 2 shows N, and -1 shows P before the cycle returns to 0.
                if (intSelectAllAs == -1) {
                    binding.txtSelectAllAction.setText("P");
                    binding.txtSelectAllAction.setBackgroundResource(R.drawable.background_circle_orange);
                    setSelectAllDataIntoArrayList(-1);
                    intSelectAllAs = 0;
                } else if (intSelectAllAs == 0) {
                    binding.txtSelectAllAction.setText("C");
                    binding.txtSelectAllAction.setBackgroundResource(R.drawable.round_green_dark);
                    setSelectAllDataIntoArrayList(0);
                    intSelectAllAs = 1;
                } else if (intSelectAllAs == 1) {
                    binding.txtSelectAllAction.setText("PC");
                    binding.txtSelectAllAction.setBackgroundResource(R.drawable.background_circle_yellow);
                    setSelectAllDataIntoArrayList(1);
                    intSelectAllAs = 2;
                } else if (intSelectAllAs == 2) {
                    binding.txtSelectAllAction.setText("N");
                    binding.txtSelectAllAction.setBackgroundResource(R.drawable.round_bg_red_x);
                    setSelectAllDataIntoArrayList(2);
                    intSelectAllAs = -1;
                }
            }
        });
    }

    /**
     * onCreate uses the first returned row when the list is not empty.
     */
    private List<TooltipDataBeanModel> getOfflineToolTipData() {
        return RoomTooltipDatabaseManager.getInstance().getTooltipData(204);
    }

    private void setSelectAllDataIntoArrayList(int status) {
        // Sets every student's status to the given value on the main thread, with a progress
        // dialog around the change. The 100 ms postDelayed returns control to the looper first, so
        // the dialog can appear before the loop runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loops over the size of homeWorkStudentList but also indexes
                        // tempHomeWorkStudentList, so that list must be at least as long, as a
                        // download leaves it. Both lists hold the same beans, so each bean is set
                        // twice to the same value.
                        for (int i = 0; i < homeWorkStudentList.size(); i++) {
                            tempHomeWorkStudentList.get(i).setStatus(status);
                            homeWorkStudentList.get(i).setStatus(status);
                        }
                        // Redraws the rows with their new status. Hiding the dialog is posted to
                        // the RecyclerView so it runs after this redraw request is queued.
                        homeWorkStudentListAdapter.notifyDataSetChanged();
                        binding.rvHomeworkReport.post(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressDialog();
                            }
                        });
                    }
                }, 100);
            }
        });
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Show the tooltip on the first run for admin and faculty
        if (SharedPreferenceUtil.getBoolean("firstrun", true)) {
            if (CommonUtils.GetData.isAdminLoggedIn() || CommonUtils.GetData.isFacultyLoggedIn()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the tooltipType read from the stored row in onCreate.
                        tooltipViewingMethod(tooltipType);
                    }
                }, 300);
            }


        }
        // Written on every resume, whoever is logged in, so later resumes skip the tooltip.
        SharedPreferenceUtil.putValue("firstrun", false);
        SharedPreferenceUtil.save();
    }

    private JSONArray getJsonArrayData() {
        // Builds one object per student in tempHomeWorkStudentList with user_institute_id and
        // homework_status. For one student with id 12 and status 1, the result is
        // [{"user_institute_id":12,"homework_status":1}]. An empty list gives [], and an exception
        // while building one object drops only that student.
        JSONArray jArray = new JSONArray();
        for (int i = 0; i < tempHomeWorkStudentList.size(); i++) {
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("user_institute_id", tempHomeWorkStudentList.get(i).getInstituteUserId());
                jObject.put("homework_status", tempHomeWorkStudentList.get(i).getStatus());
                Logger.d(TAG, "### user_institute_id : " + String.valueOf(tempHomeWorkStudentList.get(i).getInstituteUserId()));
                Logger.d(TAG, "### homework_status : " + String.valueOf(tempHomeWorkStudentList.get(i).getStatus()));
                jArray.put(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jArray;
    }

    /**
     * Call WS TO Get Students
     * into Adapter List
     */
    private void callWebServiceShowStudents() {
        // Without a connection it returns without a message or progress dialog, leaving the
        // current rows as they are.
        if (!CommonUtil.isInternetAvailabel(mContext)) {

            return;
        }
        // Hides the no-data text before the request. The reply shows it again when the result is
        // empty or missing.
        binding.txtNoDataAvailable.setVisibility(View.GONE);
        showProgressDialog();
        // The stored institute, year and user ids are parsed with Integer.valueOf, which throws
        // NumberFormatException for non-numeric text. homeWorkId goes as the text read from the
        // intent.
        ApiController.getAPIInterface().getHomeWorkStudent(Integer.valueOf(CommonUtils.GetData.getInstituteId()), Integer.valueOf(CommonUtils.GetData.getYearId()),
                Integer.valueOf(CommonUtils.GetData.getUserId()), classId, departmentid, subjectId, homeWorkId).enqueue(new Callback<HomeWorkStudentModel>() {
            @Override
            public void onResponse(Call<HomeWorkStudentModel> call, Response<HomeWorkStudentModel> response) {
                Logger.i(TAG, "### URL : " + call.request().url());
                // Stored before the null test. The success branch below reads the counters and
                // rows from this field.
                homeWorkStudentModel = response.body();
                if (response.body() != null) {
                    // When the status marks an expired token, a new token is fetched and this same
                    // request runs again through the callback. The return skips the progress
                    // handling below, so the dialog is left for the retried call to close.
                    if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceShowStudents(), response.body().getStatus());
                        return;
                    } else {
                        // An empty data list shows the no-data text and keeps the rows and
                        // counters from any earlier download, since the lists are not cleared on
                        // this path.
                        if (response.body().getData().isEmpty() || response.body() == null) {
                            binding.txtNoDataAvailable.setVisibility(View.VISIBLE);

                        } else {

                            // Both lists are cleared before refilling, so a second download
                            // replaces the rows instead of adding to them.
                            homeWorkStudentList.clear();
                            tempHomeWorkStudentList.clear();
                            // Each counter from the reply is shown as plain text, for example 3
                            // completed becomes "3".
                            binding.txtCountCompleted.setText("" + homeWorkStudentModel.getCompleted());
                            binding.txtCountPartialCompleted.setText("" + homeWorkStudentModel.getPartial());
                            binding.txtCountNotCompleted.setText("" + homeWorkStudentModel.getNot_completed());
                            binding.txtCountPending.setText("" + homeWorkStudentModel.getPending());
                            homeWorkStudentList.addAll(homeWorkStudentModel.getData());
                            // Copies references, so both lists hold the same bean objects, and a
                            // status set through one is seen through the other.
                            tempHomeWorkStudentList.addAll(homeWorkStudentList);
                            homeWorkStudentListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    binding.txtNoDataAvailable.setVisibility(View.VISIBLE);
                }
                // After calling the web service, hide the request dialog
                new Handler().postDelayed(() -> hideProgressDialog(), 1000);
                // Runs on the data, empty and null-body paths alike. Only the JWT retry path
                // returns before it.
                homeWorkStudentListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<HomeWorkStudentModel> call, Throwable throwable) {
                // On a network failure the dialog closes with no message, and the rows stay as
                // they were.
                Logger.i(TAG, "onErrorResponse: " + call);
                hideProgressDialog();
            }
        });
    }

    /**
     * Call Web Service to Submit Data Into Server
     */
    private void callWebServiceSubmitHomeworkStatus() {
        // Logs the values sent with the submit request.
        Logger.d(TAG, "### instituteUserId : " + CommonUtils.GetData.getUserId());
        Logger.d(TAG, "### InstituteId : " + CommonUtils.GetData.getInstituteId());
        Logger.d(TAG, "### HomeWorkId : " + homeWorkId);
        Logger.d(TAG, "### RolId : " + CommonUtils.GetData.getRoleId());
        Logger.d(TAG, "### HomeWorkStatus : " + homeWorkStatus);
        // Returns silently when offline. The dialog handler that called this method has already
        // closed the dialog.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        // Sends the statuses JSON with the four SMS flags. Each flag goes as "" + value, so it is
        // "1" or "0" once the dialog has set it. Unlike the download, the ids here are passed as
        // text.
        ApiController.getAPIInterface().getHomeWorkStatusSubmit(CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getInstituteId(),
                homeWorkId, CommonUtils.GetData.getRoleId(), homeWorkStatus, subjectId, classId, selectedDate, "" + sendSms, "" + smsToParent,"" + smsToParent2, "" + smsToNon).enqueue(new Callback<HomeworkResponseModel>() {
            @Override
            public void onResponse(Call<HomeworkResponseModel> call, Response<HomeworkResponseModel> response) {
                Logger.i(TAG, "### URL : " + call.request().url());
                // Hidden before the body is examined, so every reply path, including a null body,
                // ends without the progress dialog.
                hideProgressDialog();
                if (response.body() != null) {
                    // Status 0 means the submission was accepted. The activity then returns
                    // RESULT_OK to its caller.
                    if (response.body().getStatus() == 0) {
                        // Roles "4" and "3" get the result without the AddHomework extra.
                        if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                            // The intent only carries extras for setResult. Its target class is
                            // not started here.
                            Toast.makeText(getApplication(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(HomeWorkStudentListActivity.this, AddHomeWorkActivity.class);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(getApplication(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(HomeWorkStudentListActivity.this, AddHomeWorkActivity.class);
                            // Roles other than "4" and "3" also receive the AddHomework extra set
                            // to 1.
                            intent.putExtra("AddHomework", 1);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        // An expired token leads to a new token and a second submission, which
                        // shows its own progress dialog again.
                        if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                            JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                            jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSubmitHomeworkStatus(), response.body().getStatus());
                        } else {
                            // Any other non-zero status shows the server's message, and the
                            // activity stays open.
                            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<HomeworkResponseModel> call, Throwable throwable) {
                // A network failure also hides the progress dialog from above.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(throwable);
            }
        });
    }

    /**
     * Formats a numeric string to at least three digits with DecimalFormat("000"). For example "7"
     * becomes "007", "42" becomes "042", "1234" stays "1234" and "-7" becomes "-007". Non-numeric
     * text and null make Integer.valueOf throw NumberFormatException, and the method then returns
     * null.
     */
    private String zeroPadToThreeDigits(String str_num) {
        try {
            DecimalFormat df = new DecimalFormat("000");
            String str = df.format(Integer.valueOf(str_num));
            if (str != null) {
                return str;
            }
        } catch (NumberFormatException nfe) {
        }
        return null;
    }

    private void checkStandard() {
        /*
        Check For the standard
         */
        for (int i = 0; i < offlineDepartmentList.size(); i++) {
            if (offlineDepartmentList.get(i).getStandards().size() > 0) {
                isStandardAvailable = true;
                break;
            } else {
                isStandardAvailable = false;
            }

        }
    }

    // showing dialog to submit data
    private void openSubmitDialog() {
        // Builds the dialog from dialog_attendance_submit and shows the stored SMS balance. On
        // submit it either rejects the choice for lack of balance, or records the checkbox flags
        // and sends the statuses. The dialog is kept in the static alert so the button handler and
        // onDestroy can dismiss it.
        try {
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View mView = layoutInflaterAndroid.inflate(R.layout.dialog_attendance_submit, null);
            Button btSubmit = mView.findViewById(R.id.btElementSubmit);
            TextView tvElementShowResult = mView.findViewById(R.id.tvElementShowResult);
            tvElementShowResult.setVisibility(View.VISIBLE);
            CheckBox cbSendToStudent = mView.findViewById(R.id.cbElementSendStudent);
            CheckBox cbSendToParent = mView.findViewById(R.id.cbElementSendParent);
            CheckBox cbSendToParent2 = mView.findViewById(R.id.cbElementSendParent2);
            CheckBox cbSendToNonApp = mView.findViewById(R.id.cbElementSendNonApp);
            // Display remaining sms
            TextView tvRemainingAmount = mView.findViewById(R.id.tvElementSms);
            // Reads the balance stored under "remainingBalance", which is 0 when absent.
            String strRemainingAmount = getString(R.string.balance_sms) + " " + SharedPreferenceUtil.getInt("remainingBalance", 0);
            tvRemainingAmount.setText(strRemainingAmount);
            btSubmit.setOnClickListener(view1 -> {
                // check if enough balance or not while checkbox is true
                boolean hasSufficientBalance = isBalanceSufficient(cbSendToStudent.isChecked(), cbSendToParent.isChecked(),cbSendToParent2.isChecked());

                // A rejected choice closes the dialog without submitting. The user has to tap the
                // screen's submit button again, which repeats the balance request.
                if (!hasSufficientBalance) {
                    Toast.makeText(this, getString(R.string.insufficient_balance), Toast.LENGTH_LONG).show();
                    alert.dismiss();
                } else {
                    // The flags are set before the submit call because the request reads these
                    // fields. The non-app checkbox is not part of the balance test.
                    smsToNon = cbSendToNonApp.isChecked() ? "1" : "0";
                    smsToParent = cbSendToParent.isChecked() ? "1" : "0";
                    smsToParent2 = cbSendToParent2.isChecked() ? "1" : "0";
                    sendSms = cbSendToStudent.isChecked() ? "1" : "0";
                    SharedPreferenceUtil.getString("user112", "");
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    // The submission and a SyncProcess run start together. When offline, the sync
                    // is replaced by a no-internet toast, and the submit call returns without
                    // sending.
                    callWebServiceSubmitHomeworkStatus();
                    if (com.dordazo.common.utils.CommonUtil.isInternetAvailabel(this)) {
                        new SyncProcess(this, false).execute(this);
                    } else {
                        Toast.makeText(this, R.string.utils_no_internet, Toast.LENGTH_LONG).show();
                    }
                    alert.dismiss();
                }
            });
            alertDialogBuilderUserInput.setView(mView);
            alertDialogBuilderUserInput.setCancelable(true);
            // Assigned before show. The button handler reads alert when tapped, so it dismisses
            // this dialog.
            alert = alertDialogBuilderUserInput.create();
            alert.show();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    private boolean isBalanceSufficient(boolean isCheckedSendStudent, boolean isCheckedSendParent, boolean isCheckedSendParent2) {
        int remainingAmount;
        try {
            // Reads the same stored balance that the dialog displays.
            remainingAmount = SharedPreferenceUtil.getInt("remainingBalance", 0);
        } catch (Exception e) {
            e.printStackTrace();
            remainingAmount = 0;
        }
        // When any of the student, parent or second-parent boxes is ticked, the balance must be
        // above 0, otherwise the result is true whatever the balance. For example, a balance of 0
        // with the parent box ticked gives false, and a balance of 5 gives true. A preference that
        // cannot be read counts as 0.
        return isCheckedSendParent||isCheckedSendStudent||isCheckedSendParent2?remainingAmount > 0 : true;
    }

    private void displayInquiryCallNo() {
        // Shows a bottom sheet with the tapped student's phone, parent phone and second-parent
        // phone. A line whose number is null or empty is hidden.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.inquiry_bottom_sheet, null);
        TextView txtStudentNo = view.findViewById(R.id.tv_student_no);
        TextView txtParentNo = view.findViewById(R.id.tv_parent_no);
        TextView txtParentNo2 = view.findViewById(R.id.tv_parent_no2);
        TextView tv_empty_view = view.findViewById(R.id.tv_empty_view);
        TextView txtNotAvailable = view.findViewById(R.id.txtNotAvailable1);

        // When the adapter has not handed back its list yet, the sheet is still shown, but its
        // lines are neither filled in nor given call listeners.
        if (mTempHomeWorkStudentList != null) {
            if (mTempHomeWorkStudentList.get(position).getPhone_no() != null && !mTempHomeWorkStudentList.get(position).getPhone_no().equalsIgnoreCase("")) {
                txtStudentNo.setText("Student : " + mTempHomeWorkStudentList.get(position).getPhone_no());
                txtStudentNo.setVisibility(View.VISIBLE);
                tv_empty_view.setVisibility(View.GONE);
            } else {
                // tv_empty_view is hidden in every branch, even when all three numbers are
                // missing.
                txtStudentNo.setVisibility(View.GONE);
                tv_empty_view.setVisibility(View.GONE);
            }
            if (mTempHomeWorkStudentList.get(position).getParent_phone() != null && !mTempHomeWorkStudentList.get(position).getParent_phone().equalsIgnoreCase("")) {
                txtParentNo.setText("Parent : " + mTempHomeWorkStudentList.get(position).getParent_phone());
                txtParentNo.setVisibility(View.VISIBLE);
                tv_empty_view.setVisibility(View.GONE);
            } else {
                txtParentNo.setVisibility(View.GONE);
                tv_empty_view.setVisibility(View.GONE);
            }

            if (mTempHomeWorkStudentList.get(position).getParent2_phone() != null && !mTempHomeWorkStudentList.get(position).getParent2_phone().equalsIgnoreCase("")) {
                txtParentNo2.setText("Parent 2 : " + mTempHomeWorkStudentList.get(position).getParent2_phone());
                txtParentNo2.setVisibility(View.VISIBLE);
                tv_empty_view.setVisibility(View.GONE);
            } else {
                txtParentNo2.setVisibility(View.GONE);
                tv_empty_view.setVisibility(View.GONE);
            }


        } else {
            // Only refreshes the rows. The sheet below is shown with its layout defaults.
            homeWorkStudentListAdapter.notifyDataSetChanged();
        }

        // Masked numbers (containing "X") are not callable
        if (mTempHomeWorkStudentList != null && mTempHomeWorkStudentList.get(position).getPhone_no() != null && !mTempHomeWorkStudentList.get(position).getPhone_no().contains("X")) {
            // Listeners are set only on numbers that are present and contain no "X". The lambda
            // reads position when tapped, so it dials the student from the latest tap.
            txtStudentNo.setOnClickListener(v -> makeACall(mTempHomeWorkStudentList.get(position).getPhone_no()));
        }

        if (mTempHomeWorkStudentList != null && mTempHomeWorkStudentList.get(position).getParent_phone() != null && !mTempHomeWorkStudentList.get(position).getParent_phone().contains("X")) {
            // The parent line follows the same rule as the student line.
            txtParentNo.setOnClickListener(v -> makeACall(mTempHomeWorkStudentList.get(position).getParent_phone()));
        }

        if (mTempHomeWorkStudentList != null && mTempHomeWorkStudentList.get(position).getParent2_phone() != null && !mTempHomeWorkStudentList.get(position).getParent2_phone().contains("X")) {
            // The second-parent line follows the same rule.
            txtParentNo2.setOnClickListener(v -> makeACall(mTempHomeWorkStudentList.get(position).getParent2_phone()));
        }

        // The sheet is built on each tap and is not kept in a field.
        dialog.setContentView(view);
        dialog.show();
    }

    public void getCallPermission() {
        Logger.e(TAG, "getCallPermission: ");
        // Requests CALL_PHONE with code CALL_PHONE_PERMISSION_FRAGMENT when it is not granted, and
        // the answer arrives in onRequestPermissionsResult. Both branches of the rationale test
        // send the same request. When the permission is already granted, the phone sheet opens
        // again.
        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);
            }
        } else {
            Logger.e(TAG, "permission already granted");
            displayInquiryCallNo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant reopens the phone sheet for the same position. The call that led to the request
        // is not placed, so the user taps the number again.
        switch (requestCode) {
            case CALL_PHONE_PERMISSION_FRAGMENT: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.e(TAG, "permission granted");
                    displayInquiryCallNo();
                } else {
                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * make a call
     */
    private void makeACall(String mobileNo) {
        // Without CALL_PHONE it asks for the permission and returns, so the number is dialled only
        // on a later tap. With the permission, ACTION_CALL starts the call directly from a "tel:"
        // URI built from the number.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            getCallPermission();
            return;
        }
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobileNo)));

    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED
        // unless a result was set earlier.
        finish();
    }

    public static View getActionBarView(Activity activity) {
        // Returns the activity's own toolbar when it implements IToolbarHolder. Otherwise it looks
        // up the view named action_bar_container, in this app's package for this activity and in
        // the "android" package for any other. The result can be null when no such view exists.
        if (activity instanceof IToolbarHolder) {
            return ((IToolbarHolder) activity).getToolbar();
        }
        String pkg = activity instanceof HomeWorkStudentListActivity ? activity.getPackageName() : "android";
        return activity.findViewById(activity.getResources().getIdentifier("action_bar_container", "id", pkg));
    }

    @Override
    public void onResponse(Object object, WebServices.ApiType apiType, boolean flag, String msg) {
        // Only the SMS balance reply is handled here. It opens the submit dialog whatever flag and
        // msg hold.
        if (apiType == WebServices.ApiType.api_sms_email_balance) {
            openSubmitDialog();
        }
    }

    /**
     * ScrollView whose onRequestFocusInDescendants returns true without passing focus on. When
     * focus is handed to it, no child is searched for focus and no child takes it. It is an inner
     * class, so each instance needs an enclosing activity.
     */
    public class NonFocusingScrollView extends ScrollView {
        public NonFocusingScrollView(Context context) {
            super(context);
        }

        public NonFocusingScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public NonFocusingScrollView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
            return true;
        }
    }

    /**
     * Display tooltip over the completed target, then chain to the partially completed one
     *
     * @param targetView id of the target view
     */
    private void showTooltipCompleted(int targetView) {
        // disable custom view while showing tooltip view
        CommonUtils.enableDisableView(binding.bgLayout, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 300);

        Logger.i(TAG, "showTooltip: called ############## ");
        // The builder is cleared first, so the branch below runs and builds a new prompt on every
        // call.
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);

            toolTipPromptBuilder.setTarget(targetView);

            // TooltipPromptBuilder Colors
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipStep1CreateExam));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipStep1CreateExamMessage));
            toolTipPromptBuilder.setFocalColour(mContext.getResources().getColor(R.color.green_dark));
            // States 4 and 6 mean the prompt has finished or been dismissed
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == 4 || state == 6) {

                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            showTooltipPCompleted(R.id.txt_partialCompleted);
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });

            // toolTipView - an actual current tooltip view
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Display tooltip over the partially completed target, then chain to the not completed one
     *
     * @param targetView id of the target view
     */
    private void showTooltipPCompleted(int targetView) {
        // disable custom view while showing tooltip view
        CommonUtils.enableDisableView(binding.bgLayout, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 300);

        Logger.i(TAG, "showTooltip: called ############## ");
        // Rebuilt on every call, like the completed prompt. Only the target and the yellow focal
        // colour differ.
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);

            toolTipPromptBuilder.setTarget(targetView);

            // TooltipPromptBuilder Colors
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipStep1CreateExam));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipStep1CreateExamMessage));
            toolTipPromptBuilder.setFocalColour(mContext.getResources().getColor(R.color.yellow));
            // States 4 and 6 mean the prompt has finished or been dismissed
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == 4 || state == 6) {

                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // Moves on to the not completed prompt. The pending prompt follows it.
                            showTooltipNotCompleted(R.id.txt_notCompleted);
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });

            // toolTipView - an actual current tooltip view
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Display tooltip over the not completed target, then chain to the pending one
     *
     * @param targetView id of the target view
     */
    private void showTooltipNotCompleted(int targetView) {
        // disable custom view while showing tooltip view
        CommonUtils.enableDisableView(binding.bgLayout, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 300);

        Logger.i(TAG, "showTooltip: called ############## ");
        // Rebuilt on every call, with a red focal colour over the not completed target.
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);

            toolTipPromptBuilder.setTarget(targetView);

            // TooltipPromptBuilder Colors
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipStep1CreateExam));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipStep1CreateExamMessage));
            toolTipPromptBuilder.setFocalColour(mContext.getResources().getColor(R.color.red));
            // States 4 and 6 mean the prompt has finished or been dismissed
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == 4 || state == 6) {

                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // The last step of the chain opens the pending prompt.
                            showTooltipForPending(R.id.txt_pending);
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;

                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });

            // toolTipView - an actual current tooltip view
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Display tooltip over the pending target
     *
     * @param targetView id of the target view
     */
    private void showTooltipForPending(int targetView) {
        // Ends the chain. Unlike the earlier steps it does not disable bgLayout, and its listener
        // opens no further prompt.
        Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);

            toolTipPromptBuilder.setTarget(targetView);

            // TooltipPromptBuilder Colors
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipStep2ExamPublishNoew));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipStep2ExamPublishNoewMessage));
            // Uses the step-2 texts and an orange focal colour, unlike the earlier steps.
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.orange_400));
            // States 4 and 6 mean the prompt has finished or been dismissed
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == 4 || state == 6) {

                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });

            // toolTipView - an actual current tooltip view
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    // Shows or hides the tooltip layout that matches the tooltip type (5 to 10)
    private void tooltipViewingMethod(int tooltipType) {
        // The expandable layouts toggle on each call: a gone layout is expanded and filled, and a
        // visible one is collapsed, so the info menu item opens and closes the same tooltip. The
        // material and bottom-sheet types just show each time, and a type that matches no constant
        // does nothing.
        if (tooltipType == Constant.TOOLTIP_WEBVIEW_TYPE) {
            if (binding.tooltipLayoutWithWebview.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithWebview.cLayoutTooltip);
                TooltipTypeclass.tooltipWebviewInfo(mContext, binding.tooltipLayoutWithWebview, strTitle, strMessage, tooltipKey);
            } else {
                CommonUtils.collapse(binding.tooltipLayoutWithWebview.cLayoutTooltip, 1);
            }
        } else if (tooltipType == Constant.TOOLTIP_OVERLAY_TYPE) {
            // Tests the inner container's visibility but expands the outer layout. Collapsing
            // hides both, so the next call expands it again.
            if (binding.tooltipLayoutWithOverlayCard.llTooltipContainer.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithOverlayCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithOverlay(mContext, binding.tooltipLayoutWithOverlayCard, strTitle, strMessage, tooltipKey);
            } else {
                CommonUtils.collapse(binding.tooltipLayoutWithOverlayCard.cLayoutTooltip, 1);
                binding.tooltipLayoutWithOverlayCard.llTooltipContainer.setVisibility(View.GONE);
            }
        } else if (tooltipType == Constant.TOOLTIP_MATERIAL_VIEW_TYPE) {
            // Anchors the prompt to the actionInfo menu item's view id.
            TooltipTypeclass.tooltipMaterialView(mContext, mActivity, R.id.actionInfo, strTitle, strMessage, tooltipKey);
        } else if (tooltipType == Constant.TOOLTIP_TIMER_TYPE) {
            if (binding.tooltipLayoutWithTimer.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithTimer.cLayoutTooltip);
                // Passes the actionInfo menu item, which onCreateOptionsMenu sets and which is
                // null until that method has run.
                TooltipTypeclass.tooltipWithDismiss(mContext, binding.tooltipLayoutWithTimer, "", strTitle, strMessage, actionInfo, tooltipKey);
            } else {
                CommonUtils.collapse(binding.tooltipLayoutWithTimer.cLayoutTooltip, 1);
            }
        } else if (tooltipType == Constant.TOOLTIP_INFO_VIEW_TYPE) {
            if (binding.tooltipLayoutWithInfoCard.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithInfoCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithInfo(mContext, binding.tooltipLayoutWithInfoCard, strTitle, strMessage, tooltipKey);
            } else {
                CommonUtils.collapse(binding.tooltipLayoutWithInfoCard.cLayoutTooltip, 1);
            }
        } else if (tooltipType == Constant.TOOLTIP_BOTTOMSHEET_TYPE) {
            TooltipTypeclass.tooltipBottomSheet(mActivity, strTitle, strMessage, tooltipKey);
        }
    }

    /*
        Tooltip shown over the given target with the homework published text
         */
    private void showTooltipForExamListCardExamPublished(int targetView) {
        // disable custom view while showing tooltip view
        CommonUtils.enableDisableView(binding.bgLayout, false);

        // A single prompt over the given target with the homework-published texts. Its listener
        // closes it and opens no further prompt.
        Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);

            toolTipPromptBuilder.setTarget(targetView);

            // TooltipPromptBuilder Colors
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipHomeWorkPublished));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipHomeWorkPublishedMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.fbutton_color_carrot));
            // States 4 and 6 mean the prompt has finished or been dismissed
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == 4 || state == 6) {

                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });

            // toolTipView - an actual current tooltip view
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen with no result set.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.actionInfo) {
            // The info item toggles the same tooltip that onResume shows on the first run.
            tooltipViewingMethod(tooltipType);
        }
        // Both items are still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_homework_student, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search_attendance);
        // The search item's action view is the SearchView, and the search text field is looked up
        // inside it.
        searchView = (SearchView) searchItem.getActionView();
        txtSearch = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        actionInfo = menu.findItem(R.id.actionInfo);
        // Reflection sets TextView's private mCursorDrawableRes field to change the search cursor.
        // When the field cannot be reached, the exception is printed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(txtSearch, R.drawable.searchview_cursor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //search setting for text
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Each text change runs the adapter's filter with the current text, including an
                // empty string when the query is cleared.
                homeWorkStudentListAdapter.getFilter().filter(newText);
                return false;
            }


        });
        return true;
    }

    /**
     * Implemented by activities that expose their own Toolbar. getActionBarView returns that
     * toolbar instead of searching by resource id.
     */
    public interface IToolbarHolder {
        Toolbar getToolbar();
    }
}
