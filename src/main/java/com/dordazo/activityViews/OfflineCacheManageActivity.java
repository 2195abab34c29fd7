/*
 * Screen for offline data with two lines of stored sync times, each with a refresh control, and a
 * list of the selected year's departments showing whether each is downloaded. Refreshing basic
 * data calls WebServices and re-reads the times when it reports back. Refreshing dashboard data
 * only clears two stored dates. Choosing a department calls downloadDepartment, whose receiver
 * rebuilds the list when the download finishes.
 */
package com.dordazo.activityViews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.format.DateFormat;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.DownloadDepartmentData;
import com.dordazo.DataUtils.InstituteDepartments;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.adapter.CustomDepartmentDownloadAdapter;
import com.dordazo.databinding.ActivityOfflineCacheManageBinding;
import com.dordazo.services.DepartmentDownloadService;
import com.dordazo.services.DownloadAudienceService;
import com.dordazo.webservice.WebServices;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Offline data: when the basic data (institute, rights) and the dashboard data were last synced, each with a
 * refresh, and the institute's departments of the selected year, each downloadable into the offline directory.
 */
public class OfflineCacheManageActivity extends ParentAppCompatActivity implements CustomDepartmentDownloadAdapter.OnDepartmentSelection {
    private ActivityOfflineCacheManageBinding binding;
    private SharedPreferenceManager mSharedPreferenceManager;
    /**
     * This list object is shared with the adapter, so showDepartments refills it in place and then
     * notifies the adapter.
     */
    private List<DownloadDepartmentData> departments = new ArrayList<>();
    private CustomDepartmentDownloadAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_cache_manage);
        binding.txtToolbar.setText(getString(R.string.menu_explore_offline_data));
        binding.txtSubTitle.setText(new DatabaseUtils().getInstituteName(CommonUtils.GetData.getInstituteId()));
        binding.rippleItemArrowContainer.setOnClickListener(v -> finish());
        mSharedPreferenceManager = new SharedPreferenceManager();
        binding.ivRefresh.setOnClickListener(v -> {
            // Both forced calls share this WebServices, whose callback re-reads the sync times.
            WebServices<Object> webServices = new WebServices<>(this, (response, apiType, success, message) -> showSyncInfo());
            webServices.callInstituteData(true, WebServices.ApiType.api_force_multi_institute_base);
            webServices.callInstituteRights(true, WebServices.ApiType.api_institute_rights_base);
        });
        binding.ivDashboardRefresh.setOnClickListener(v -> {
            // syncDate shows an emptied date as no offline data; the announcement date is cleared
            // but not displayed here.
            mSharedPreferenceManager.setPrefDashboardSliderLastSyncDate("");
            mSharedPreferenceManager.setPrefDashboardAnnouncementLastSyncDate("");
            CommonUtils.showToast(getString(R.string.offline_data_cleared));
            showSyncInfo();
        });
        RecyclerView rvDepartments = findViewById(R.id.rvDownloadDepartments);
        rvDepartments.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomDepartmentDownloadAdapter(this, departments, this);
        rvDepartments.setAdapter(adapter);
        showSyncInfo();
        showDepartments();
    }

    private void showSyncInfo() {
        binding.tvLastSyncRefreshData.setText(syncDate(R.string.basic_data_last_sync_at, mSharedPreferenceManager.getPrefInstituteLastSyncDate()));
        binding.tvLastSyncDashboardData.setText(syncDate(R.string.slider_last_sync_at, mSharedPreferenceManager.getPrefDashboardSliderLastSyncDate()));
    }

    /**
     * Stored values are epoch milliseconds as text. An empty value shows no_offline_data;
     * otherwise it is formatted as day/month/year with 12-hour time and an AM/PM marker inside the
     * given resource string. A non-numeric value makes parseLong throw.
     */
    private String syncDate(int formatId, String millis) {
        if (millis.equalsIgnoreCase("")) {
            return getString(R.string.no_offline_data);
        }
        return String.format(getString(formatId), DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(millis))).toString());
    }

    /** The departments of the selected year; one is downloaded when the offline directory holds it. */
    private void showDepartments() {
        departments.clear();
        // Departments come from the database for the selected year. Downloads are looked up for
        // the current institute and year, and the institute id must parse as an integer.
        RealmList<InstituteDepartments> instituteDepartments = new DatabaseUtils().getInstituteDepartment(CommonUtils.GetData.getYearId());
        RealmList<OfflineDepartmentResponse> downloaded = new DatabaseUtils()
                .getDepartmentList(Integer.parseInt(CommonUtils.GetData.getInstituteId()), CommonUtils.GetData.getYearId());
        if (instituteDepartments != null) {
            for (InstituteDepartments department : instituteDepartments) {
                DownloadDepartmentData data = new DownloadDepartmentData();
                data.setId(department.getId());
                data.setName(department.getName());
                // A department is marked downloaded when the downloaded list holds an entry with
                // the same id; a null list means none is downloaded.
                data.setDownloaded(downloaded != null && downloaded.where().equalTo("id", department.getId()).findFirst() != null);
                departments.add(data);
            }
        }
        // The list object is reused, so a notify is all the adapter needs.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDepartmentSelected(int departmentId) {
        // Every entry with the given id starts a download with its own list position; an id that
        // is not in the list starts none.
        for (int i = 0; i < departments.size(); i++) {
            if (departments.get(i).getId() != departmentId) continue;
            // showDepartments is passed as onFinished, so the list shows the new downloaded state.
            downloadDepartment(this, departmentId, departments.get(i).getName(), i, this::showDepartments);
        }
    }

    /**
     * Downloads one department of the selected year into the offline directory (DepartmentDownloadService); once
     * it is stored, onFinished runs (if given) and the department's audience is downloaded (DownloadAudienceService).
     * Used here and by the dashboard after sign-in. A failure answered after a logout shows nothing.
     */
    public static void downloadDepartment(Context context, int departmentId, String departmentName, int position, Runnable onFinished) {
        // Needs only a Context, so it runs without an instance of this screen; the institute and
        // user ids are read from CommonUtils.GetData at call time.
        Intent intent = new Intent(context, DepartmentDownloadService.class);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("departmentName", departmentName);
        intent.putExtra("i_id", CommonUtils.GetData.getInstituteId());
        intent.putExtra("user_id", CommonUtils.GetData.getUserId());
        intent.putExtra("position", position);
        // The receiver posts to the main looper, so onFinished, the toast and startService run on
        // the UI thread.
        intent.putExtra("receiver", new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Only STATUS_FINISHED and STATUS_ERROR are acted on; other result codes do
                // nothing.
                if (resultCode == DepartmentDownloadService.STATUS_FINISHED) {
                    if (onFinished != null) {
                        onFinished.run();
                    }
                    // The audience download uses the department id that the service reports back,
                    // turned into a string.
                    context.startService(new Intent(context, DownloadAudienceService.class)
                            .putExtra("id", String.valueOf(resultData.getInt("department_id"))));
                } else if (resultCode == DepartmentDownloadService.STATUS_ERROR && !CommonUtils.GetData.getUserToken().isEmpty()) {
                    CommonUtils.showToast(context.getString(R.string.department_download_failed, resultData.getString("departmentName")));
                }
            }
        });
        context.startService(intent);
    }
}
