package com.dordazo.calenderModule.ParentDashboardNew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.DataUtils.SetSpinners;
import com.dordazo.R;
import com.dordazo.Utils.ChangeInstitute;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activityViews.AboutUs;
import com.dordazo.activityViews.DrawerActivity;
import com.dordazo.activityViews.InstituteName;
import com.dordazo.fragment.GuestUserDashboardFragment;
import com.dordazo.fragment.StandardDashboardFragment;
import com.dordazo.webservice.OnResponseListener;
import com.dordazo.webservice.WebServices;
import com.dordazo.webview.AllWebViewUrlClass;
import com.mpt.storage.SharedPreferenceUtil;

import java.util.List;

/**
 * Home screen reached after login or registration. It sits inside the navigation drawer of
 * DrawerActivity and hosts the standard dashboard, or the guest dashboard for a guest student.
 * With "IsOfflineDataCalled" = 1 (just signed in, or the child, institute or year changed) the
 * institute data and rights are fetched first, and the dashboard is shown once they are stored.
 */
public class DashboardActivity extends DrawerActivity implements OnResponseListener {
    private static final String TAG = DashboardActivity.class.getSimpleName();
    private Toolbar toolbar;
    private WebServices webServices;
    private List<List<String>> instituteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        webServices = new WebServices(this);
        DatabaseUtils databaseUtils = new DatabaseUtils();
        if (getIntent().getIntExtra("IsOfflineDataCalled", 0) == 1 || databaseUtils.getCurrentInstitute() == null || databaseUtils.getCurrentRights() == null) {
            webServices.callInstituteData(true, WebServices.ApiType.api_multi_institute_base);
        } else {
            setUpDashboard();
        }
    }

    /**
     * Fills the drawer and shows the dashboard fragment from the stored institute and rights.
     */
    private void setUpDashboard() {
        DatabaseUtils databaseUtils = new DatabaseUtils();
        InstituteResponseObj instituteResponseObj = databaseUtils.getCurrentInstitute();
        RightsResponseObj rights = databaseUtils.getCurrentRights();
        if (instituteResponseObj == null || rights == null) {
            CommonUtils.showToast(getString(R.string.institute_data_not_found_turn_on_internet));
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(instituteResponseObj.getInstitute_name());
        }
        setDrawerRoleName(CommonUtils.GetData.getRoleNameOfLoggedInUser(instituteResponseObj.getRole_id()));
        updateDrawerList();
        setInstituteSpinner();
        new SetSpinners(this, spinnerYear, llSpinnerYear, true, true) {
            @Override
            protected void onItemSelect(int id, String name) {
                SharedPreferenceUtil.putValue("selected_year_id", id);
                SharedPreferenceUtil.putValue("selected_year_name", name);
                SharedPreferenceUtil.save();
                reloadDashboard();
            }
        };

        Fragment fragment;
        if ("1".equals(rights.getGuest_student_classroom())) {
            fragment = GuestUserDashboardFragment.getInstance();
        } else {
            fragment = StandardDashboardFragment.getInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    /**
     * The drawer's institute list. Picking another institute asks for confirmation
     * (ChangeInstitute) and then reloads the dashboard for it.
     */
    private void setInstituteSpinner() {
        instituteList = new DatabaseUtils().getInstituteList();
        final List<String> names = instituteList.get(0);
        final List<String> ids = instituteList.get(1);
        if (names.size() < 2) {
            llSpinnerDrawer.setVisibility(View.GONE);
            return;
        }
        llSpinnerDrawer.setVisibility(View.VISIBLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerInstitute.setAdapter(adapter);
        final int current = ids.indexOf(CommonUtils.GetData.getInstituteId());
        if (current >= 0) {
            spinnerInstitute.setSelection(current, false);
        }
        spinnerInstitute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                if (ids.get(position).equals(CommonUtils.GetData.getInstituteId())) {
                    return;
                }
                new ChangeInstitute() {
                    @Override
                    protected void changeInstituteStatus(boolean status, String click) {
                        if (status) {
                            reloadDashboard();
                        } else if (current >= 0) {
                            spinnerInstitute.setSelection(current, false);
                        }
                    }
                }.changeInstitute(DashboardActivity.this, names.get(position), ids.get(position), "institute", spinnerInstitute, mDrawerLayout);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Restarts the dashboard and fetches the institute data and rights again.
     */
    private void reloadDashboard() {
        new SharedPreferenceManager().clearAllOfflineLastSync();
        Intent intent = new Intent(this, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens what a dashboard tile names. Tiles are identified by their icon resource id (see
     * StandardDashboardFragment and GuestUserDashboardFragment).
     */
    public void dashboardOptionSelection(int position) {
        Logger.i(TAG, "dashboardOptionSelection: " + position);
        AllWebViewUrlClass webViewUrlClass = new AllWebViewUrlClass();
        switch (position) {
            case R.drawable.ic_grid_about:
                startActivity(new Intent(this, AboutUs.class));
                break;
            case R.drawable.ic_grid_contactus:
                startActivity(new Intent(this, InstituteName.class));
                break;
            case R.drawable.ic_add_users:
                startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_ADD_NEW_USER));
                break;
            case R.drawable.ic_complaint:
                startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_ADD_COMPLAINT));
                break;
            case R.drawable.ic_collect_fees:
                startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_TAKE_FEES));
                break;
            case R.drawable.ic_student_fee:
                if (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn()) {
                    startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_STUDENT_PAY_FEES));
                } else {
                    startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_PAY_FEES));
                }
                break;
            case R.drawable.ic_fees_report:
                startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_FEE_REPORT));
                break;
            case R.drawable.ic_attendance_machine_report:
                startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_ATTEDANCE_SUMMERY_MACHINE));
                break;
            case R.drawable.ic_library:
                startActivity(webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_LIBRARY));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Object object, WebServices.ApiType apiType, boolean isSuccess, String message) {
        if (apiType == WebServices.ApiType.api_multi_institute_base) {
            webServices.callInstituteRights(true, WebServices.ApiType.api_institute_rights_base);
        } else if (apiType == WebServices.ApiType.api_institute_rights_base) {
            setUpDashboard();
        }
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
