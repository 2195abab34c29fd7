/*
 * On create, departments are read from Realm, and the first department and its first class are
 * selected. That class's homework is then loaded for today, and it is reloaded whenever the date,
 * department or class changes. The loaded cards are kept in subjectCardList, which is handed to
 * HomeWorkSubjectAdapter at construction and changed in place here, each change followed by a
 * notify call. A card's attachment tap opens HomeWorkAttachmentActivity, and the result rebuilds
 * that card's media. A card's save sends a multipart add or edit request and reloads the list when
 * it succeeds.
 */
package com.dordazo.HomeWorkModule.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.HomeWorkModule.adapters.HomeWorkSubjectAdapter;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.HomeWorkSubjectCardModel;
import com.dordazo.model.StatusMessageClass;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webservice.VolleyResponseListener;
import com.dordazo.webservice.VolleyStringRequest;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Homework of a class for a date: one card per subject. Staff write or edit the homework text and
 * attachments and save each card; everyone sees the status and can open a card's details.
 */
public class AddHomeWorkActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult tells apart. A successful REQUEST_STUDENT_LIST result
     * simply reloads the list.
     */
    private static final int REQUEST_STUDENT_LIST = 1;
    private static final int REQUEST_ATTACHMENT = 2;

    @BindView(R.id.calendarView)
    MaterialCalendarView widget;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvSubjectList)
    RecyclerView rvSubjectList;
    @BindView(R.id.nestedInclude)
    NestedScrollView nestedInclude;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.etSelectDepartment)
    EditText etSelectDepartment;
    @BindView(R.id.etClass)
    EditText etClass;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.linearSubjectMessageContainer)
    LinearLayout linearSubjectMessageContainer;
    @BindView(R.id.bottomSheetHomework)
    CardView bottomSheetHomework;
    @BindView(R.id.txtSubjectName)
    TextView txtSubjectName;
    @BindView(R.id.txtHomework)
    TextView txtHomework;
    @BindView(R.id.txtGiveBy)
    TextView txtGiveBy;
    @BindView(R.id.txtHomeWorkStatus)
    TextView txtHomeWorkStatus;
    @BindView(R.id.lytHomeWorkContainer)
    LinearLayout lytHomeWorkContainer;
    @BindView(R.id.ic_close_bottomsheet)
    ImageView icCloseBottomsheet;

    private Realm realm;
    private List<OfflineDepartmentResponse> departmentList = new ArrayList<>();
    private List<OfflineClassroomResponse> classList = new ArrayList<>();
    private OfflineDepartmentResponse selectedDepartment;
    private int selectedClassId;
    /**
     * Holds the selected day as two-digit day, two-digit month and the year, joined by dashes. For
     * example, day 5 of month 3 gives "05-03-" followed by the year. This string is sent as the
     * date parameter.
     */
    private String mSelectedDate = "";
    /**
     * Index of the card whose attachments are being edited. It stays -1 until one is opened, and
     * it is checked against the list size when the result comes back.
     */
    private int attachmentPosition = -1;
    private List<HomeWorkSubjectCardModel.DataBean> subjectCardList = new ArrayList<>();
    private List<String> arrayListFile = new ArrayList<>();
    private HomeWorkSubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home_work);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initialization();
    }

    /**
     * Role ids "3" and "4" get a read-only view, and any other role can edit. getRoleId is called
     * on directly, so it has to return a non-null value.
     */
    private boolean canEdit() {
        return !(CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3"));
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.homework));
        }
        // Today's date seeds both the calendar and mSelectedDate, so the first load is for today.
        LocalDate today = LocalDate.now();
        widget.setSelectedDate(today);
        mSelectedDate = String.format("%02d", today.getDayOfMonth()) + "-" + String.format("%02d", today.getMonthValue()) + "-" + today.getYear();
        widget.setOnDateChangedListener((view, date, selected) -> {
            // The new date is formatted the same way as the initial one, then the list is reloaded
            // for it.
            mSelectedDate = String.format("%02d", date.getDay()) + "-" + String.format("%02d", date.getMonth()) + "-" + date.getYear();
            callWebServiceHomeWorkList();
        });
        // The details sheet and the save button start hidden.
        bottomSheetHomework.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        etSelectDepartment.setOnClickListener(this);
        etClass.setOnClickListener(this);
        icCloseBottomsheet.setOnClickListener(this);

        // The Realm stays open until onDestroy because departmentList holds objects read through
        // it. selectDepartment and the department dialog keep reading those objects later.
        realm = Realm.getDefaultInstance();
        departmentList.addAll(realm.where(OfflineDepartmentResponse.class).findAll());

        // The first lambda opens the details sheet for the tapped card. Edit rights are passed as
        // 1 or 0 according to canEdit().
        adapter = new HomeWorkSubjectAdapter((view, position) -> showDetails(subjectCardList.get(position)), mSelectedDate, mActivity, departmentList,
                canEdit() ? 1 : 0, CommonUtils.GetData.getYearId(), subjectCardList, arrayListFile, 0,
                (dataBean, attachmentClick, position) -> {
                    // Records which card the attachment screen is for, so its result can be
                    // written back to that card.
                    attachmentPosition = position;
                    ArrayList<String> paths = new ArrayList<>();
                    for (HomeWorkSubjectCardModel.DataBean.MediaBean media : dataBean.getMedia()) {
                        // A newly picked file is listed by its local upload path and a stored one
                        // by its path. onActivityResult uses the same rule to match the returned
                        // list back to the media.
                        paths.add(media.getUploadFilePath() != null ? media.getUploadFilePath() : media.getPath());
                    }
                    Intent intent = new Intent(mActivity, HomeWorkAttachmentActivity.class);
                    intent.putStringArrayListExtra("filePath", paths);
                    // The next screen allows editing only when the adapter passes 1.
                    intent.putExtra("canEdit", attachmentClick == 1);
                    startActivityForResult(intent, REQUEST_ATTACHMENT);
                },
                this::callWebServiceSaveHomeWork);
        rvSubjectList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSubjectList.setAdapter(adapter);

        // With no stored departments nothing is loaded and the empty message is shown.
        if (departmentList.size() > 0) {
            selectDepartment(departmentList.get(0));
        } else {
            showEmpty(true);
        }
    }

    private void selectDepartment(OfflineDepartmentResponse department) {
        selectedDepartment = department;
        etSelectDepartment.setText(department.getName());
        adapter.setMethod(department);
        classList.clear();
        classList.addAll(department.getClassrooms());
        // Picking a department always selects its first class, which starts a load. If there are
        // no classes, the old cards are cleared and selectedClassId is set to 0, which makes
        // callWebServiceHomeWorkList return without a request.
        if (classList.size() > 0) {
            selectClass(classList.get(0));
        } else {
            etClass.setText(getString(R.string.noClassRoomFound));
            selectedClassId = 0;
            subjectCardList.clear();
            adapter.notifyDataSetChanged();
            showEmpty(true);
        }
    }

    private void selectClass(OfflineClassroomResponse classroom) {
        selectedClassId = classroom.getId();
        etClass.setText(classroom.getName());
        callWebServiceHomeWorkList();
    }

    /**
     * Shows either the empty message or the list, never both.
     */
    private void showEmpty(boolean empty) {
        linearSubjectMessageContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvSubjectList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void showDetails(HomeWorkSubjectCardModel.DataBean dataBean) {
        txtSubjectName.setText(dataBean.getSubject_name());
        // A null or empty description shows the no-homework text, and a missing giver shows a
        // dash.
        txtHomework.setText(dataBean.getDescription() == null || dataBean.getDescription().isEmpty() ? getString(R.string.noHomeWorkFound) : dataBean.getDescription());
        txtGiveBy.setText(dataBean.getHomework_given_by() == null || dataBean.getHomework_given_by().isEmpty() ? "-" : dataBean.getHomework_given_by());
        // A student's (or parent's) status is a code, worded as the card's badge words it; staff get the counts as text.
        String status = dataBean.getHomework_status() == null ? "" : dataBean.getHomework_status();
        int[] words = {R.string.completed, R.string.partial_completed, R.string.not_completed, R.string.pending};
        // Only a single digit from 0 to 3 is used as an index into words, so parseInt and the
        // array access stay in range. For example, "1" picks R.string.partial_completed, while
        // "12" or "4" fail the pattern and are shown as they are.
        txtHomeWorkStatus.setText(status.isEmpty() ? getString(R.string.no_status_yet) : status.matches("[0-3]") ? getString(words[Integer.parseInt(status)]) : status);
        bottomSheetHomework.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.etSelectDepartment) {
            // Dialog items follow the list order, so the tapped index maps straight back to the
            // same list element.
            String[] names = new String[departmentList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = departmentList.get(i).getName();
            }
            new AlertDialog.Builder(mActivity).setTitle(R.string.departments)
                    .setItems(names, (dialog, which) -> selectDepartment(departmentList.get(which))).show();
        } else if (id == R.id.etClass) {
            // If the department has no classrooms, this array is empty and the dialog shows no
            // items.
            String[] names = new String[classList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = classList.get(i).getName();
            }
            new AlertDialog.Builder(mActivity).setTitle(R.string.classes)
                    .setItems(names, (dialog, which) -> selectClass(classList.get(which))).show();
        } else if (id == R.id.ic_close_bottomsheet) {
            bottomSheetHomework.setVisibility(View.GONE);
        }
    }

    private void callWebServiceHomeWorkList() {
        // Returns silently without a department, with class id 0, or when offline, and the screen
        // keeps whatever it showed before.
        if (selectedDepartment == null || selectedClassId == 0 || !CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // Passes the adapter the class and date being loaded before the request goes out.
        adapter.setData(selectedClassId, mSelectedDate);
        showProgressDialog();
        final VolleyStringRequest stringRequest = new VolleyStringRequest(Request.Method.POST, APIClass.HOMEWORK_LIST);
        stringRequest.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public void OnSuccessListener(JSONObject response) {
                hideProgressDialog();
                HomeWorkSubjectCardModel model = new Gson().fromJson(response.toString(), HomeWorkSubjectCardModel.class);
                // The cards are cleared before the status is checked, so a failed reply never
                // leaves the previous date's cards on screen.
                subjectCardList.clear();
                // Status 0 means success. Any other status shows the server's message and leaves
                // the list empty.
                if (model.getStatus() == 0) {
                    subjectCardList.addAll(model.getData());
                } else {
                    Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
                showEmpty(subjectCardList.isEmpty());
            }

            @Override
            public void OnErrorListener(String str_error) {
                hideProgressDialog();
                // On a network or server error the list is emptied, so showEmpty below always
                // shows the empty message.
                subjectCardList.clear();
                adapter.notifyDataSetChanged();
                CommonUtils.showSomethingWentWrongToast();
                showEmpty(subjectCardList.isEmpty());
            }

            @Override
            public Map<String, String> OnPreExecute() {
                Map<String, String> params = new HashMap<>();
                params.put("institute_id", CommonUtils.GetData.getInstituteId());
                params.put("year_id", CommonUtils.GetData.getYearId());
                // Uses the parent-condition variant of the user id, while the save call sends
                // getInstituteUserId.
                params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
                params.put("role_id", CommonUtils.GetData.getRoleId());
                params.put("department_id", String.valueOf(selectedDepartment.getId()));
                params.put("classroom_id", String.valueOf(selectedClassId));
                params.put("date", mSelectedDate);
                return params;
            }
        });
        stringRequest.Execute(MyApplication.getInstance().getRequestQueue());
    }

    /**
     * Wraps a value as a text/plain part. Null becomes an empty string, so the key is still sent.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private void callWebServiceSaveHomeWork(HomeWorkSubjectCardModel.DataBean dataBean) {
        // Offline saves return without any message.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("institute_id", text(CommonUtils.GetData.getInstituteId()));
        params.put("year_id", text(CommonUtils.GetData.getYearId()));
        params.put("institute_user_id", text(CommonUtils.GetData.getInstituteUserId()));
        // selectedDepartment is read without a check. Cards are filled by a load, and a load
        // requires a department.
        params.put("department_id", text(String.valueOf(selectedDepartment.getId())));
        params.put("classroom_id", text(String.valueOf(selectedClassId)));
        params.put("subject_id", text(String.valueOf(dataBean.getSubject_id())));
        params.put("date", text(mSelectedDate));
        params.put("description", text(dataBean.getDescription()));
        ArrayList<String> keepMedia = new ArrayList<>();
        ArrayList<MultipartBody.Part> files = new ArrayList<>();
        // An item whose local upload path exists on disk is uploaded as a file[] part. Otherwise,
        // an item with a server id is kept by that id, and an item with neither is dropped. For
        // example, stored items 7 and 9 plus one new file give media_ids "7,9" and one file part.
        for (HomeWorkSubjectCardModel.DataBean.MediaBean media : dataBean.getMedia()) {
            if (media.getUploadFilePath() != null && new File(media.getUploadFilePath()).exists()) {
                File file = new File(media.getUploadFilePath());
                files.add(MultipartBody.Part.createFormData("file[]", file.getName(), RequestBody.create(MediaType.parse("*/*"), file)));
            } else if (media.getId() != 0) {
                keepMedia.add(String.valueOf(media.getId()));
            }
        }
        // Always sent, and it is an empty string when no stored media remain.
        params.put("media_ids", text(android.text.TextUtils.join(",", keepMedia)));
        MultipartBody.Part[] fileParts = files.toArray(new MultipartBody.Part[0]);
        // A homework id of 0 marks a card that has not been saved yet, so it goes to addHomeWork.
        // Any other id goes to editHomeWork with homework_id added.
        boolean isEdit = dataBean.getHomework_id() != 0;
        if (isEdit) {
            params.put("homework_id", text(String.valueOf(dataBean.getHomework_id())));
        }
        showProgressDialog();
        (isEdit ? ApiController.getAPIInterface().editHomeWork(fileParts, params) : ApiController.getAPIInterface().addHomeWork(fileParts, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    StatusMessageClass body = response.body();
                    // Retrofit gives a null body for an unsuccessful HTTP reply, and that case
                    // gets the generic error toast.
                    if (body == null) {
                        CommonUtils.showSomethingWentWrongToast();
                        return;
                    }
                    Toast.makeText(mActivity, body.getMsg(), Toast.LENGTH_SHORT).show();
                    // Reloads from the server on success, so the cards show what was saved.
                    if (body.getStatus() == 0) {
                        callWebServiceHomeWorkList();
                    }
                }, throwable -> {
                    // Transport or parsing failures hide the dialog and go to the shared failure
                    // handling.
                    hideProgressDialog();
                    CommonUtils.apiResultFailureProcedure(throwable);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_STUDENT_LIST) {
            callWebServiceHomeWorkList();
        } else if (requestCode == REQUEST_ATTACHMENT && data != null && attachmentPosition >= 0 && attachmentPosition < subjectCardList.size()) {
            ArrayList<String> paths = data.getStringArrayListExtra("filePath");
            if (paths == null) {
                return;
            }
            HomeWorkSubjectCardModel.DataBean dataBean = subjectCardList.get(attachmentPosition);
            List<HomeWorkSubjectCardModel.DataBean.MediaBean> media = new ArrayList<>();
            for (HomeWorkSubjectCardModel.DataBean.MediaBean old : dataBean.getMedia()) {
                String path = old.getUploadFilePath() != null ? old.getUploadFilePath() : old.getPath();
                // remove both tests for a match and uses it up, so each old item is matched once
                // and whatever stays in paths are the new files. For example, old media a and b
                // with a result of b and c keeps b, drops a and adds c.
                if (paths.remove(path)) {
                    media.add(old);
                }
            }
            for (String path : paths) {
                // New items have no server id and carry their path as the upload path, so a save
                // sends them as file parts.
                HomeWorkSubjectCardModel.DataBean.MediaBean added = new HomeWorkSubjectCardModel.DataBean.MediaBean();
                added.setUploadFilePath(path);
                added.setPath(path);
                // The type is the extension of the file name guessed from the path.
                added.setType(CommonUtils.getFileExt(URLUtil.guessFileName(path, null, null)));
                media.add(added);
            }
            dataBean.setMedia(media);
            // Only the edited card's row is refreshed.
            adapter.notifyItemChanged(attachmentPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in initialization. The department objects read through it cannot
        // be used after this.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
