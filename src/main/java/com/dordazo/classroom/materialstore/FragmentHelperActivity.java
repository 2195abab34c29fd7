/*
 * Hosts one fragment, chosen by the int extra "from". With 1 it shows a discussion list built from
 * two serializable extras; with 2 it shows a material list; any other value, including a missing
 * extra, shows a post-material fragment that gets a copy of the extras. A custom toolbar becomes
 * the action bar, and its up arrow acts as back. checkInstituteIsValid compares a given institute
 * id with the stored "institute_id". If they differ, it shows a dialog that either switches
 * institutes and restarts the dashboard or closes this activity. The search callbacks only return
 * fixed values.
 */
package com.dordazo.classroom.materialstore;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.ChangeInstitute;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.classroom.adapter.material.MaterialListFragment;
import com.dordazo.classroom.model.MaterialListModel;
import com.dordazo.classroom.model.MaterialStoreModel;

public class FragmentHelperActivity extends ParentAppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Title view inside the custom toolbar; setTextSize(18) is in scaled pixels.
     */
    public TextView tvMaterialTitle;
    /**
     * This toolbar section is visible only when "from" is 2 and hidden in the other two cases.
     */
    public LinearLayout llSpinnerToolbar;
    public Toolbar toolbar;
    public String TAG = "FragmentHelperActivity";
    /**
     * Set in checkInstituteIsValid before mapDialogWidget runs, because mapDialogWidget looks up
     * its views through this dialog.
     */
    private Dialog instituteDialog;
    private Button btnInstituteChange, btnCancel;
    private TextView txtMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_helper_material);
        toolbar = findViewById(R.id.tool_bar_custom);
        tvMaterialTitle = findViewById(R.id.textview_custom);
        tvMaterialTitle.setTextSize(18);

        llSpinnerToolbar = findViewById(R.id.llSpinnerToolbar);

        // After this call, getSupportActionBar returns the action bar backed by this toolbar.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        }
        // Extras may be null; the ids then stay empty strings and is_edit stays false.
        Bundle bundle = getIntent().getExtras();

        Fragment fragment;
        // Defaults to 0 when absent, which selects the post-material branch.
        int from = getIntent().getIntExtra("from", 0);

        String store_id = "";
        String class_id = "";
        boolean is_edit = false;
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so the ids can become null even
            // when the bundle exists.
            store_id = bundle.getString("store_id");
            class_id = bundle.getString("class_id");
            is_edit = bundle.getBoolean("is_edit");
        }

        if (from == 1) {
            Logger.e(TAG, "onCreate: From:" + from);
            // If either extra is missing, getSerializableExtra returns null and that null is
            // passed to newInstance.
            fragment = DiscussListFragment.newInstance((MaterialStoreModel) getIntent().getSerializableExtra("objMaterialStore"), (MaterialListModel) getIntent().getSerializableExtra("objMaterial"));
            llSpinnerToolbar.setVisibility(View.GONE);
        } else if (from == 2) {
            Logger.e(TAG, "onCreate: From:" + from);
            fragment = MaterialListFragment.newInstance((MaterialStoreModel) getIntent().getSerializableExtra("MaterialStoreList"));
            llSpinnerToolbar.setVisibility(View.VISIBLE);
        } else {
            fragment = new PostMaterialFragment();
            // The extras are passed on (the edit fields among them), with the ids and the edit
            // flag read above.
            Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
            args.putString("store_id", store_id);
            args.putString("class_id", class_id);
            args.putBoolean("is_edit", is_edit);
            llSpinnerToolbar.setVisibility(View.GONE);
            // set Fragment class Arguments
            fragment.setArguments(args);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Show Fragment
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment's simple class name is used as its tag in the container.
        fragmentTransaction.replace(R.id.frameContainerMaterial, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling, while
        // onQueryTextChange returns true to mark every change as handled.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_store, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    public void checkInstituteIsValid(String instituteName) {
        // The argument is compared with the stored institute id, ignoring case; a null argument
        // counts as the same institute, so no dialog appears. For example, with "12" stored and
        // "12" passed, it only logs that the institute is the same.
        if (instituteName != null && !instituteName.equalsIgnoreCase(SharedPreferenceUtil.getString("institute_id", ""))) {
            Logger.e("CommonUtils", "Institute Is Not Same");
            instituteDialog = new Dialog(this);
            instituteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            instituteDialog.setContentView(R.layout.dialog_intitute_change);
            // The dialog cannot be cancelled, so the user has to choose one of its two buttons.
            instituteDialog.setCancelable(false);
            // The dialog spans the full screen width and is only as tall as its content.
            instituteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mapDialogWidget(instituteName);
            instituteDialog.show();
        } else {
            Logger.e("CommonUtils", "Institute Is Same");
        }
    }

    private void mapDialogWidget(final String institute) {
        // institute is an id; its display name is looked up for the message and for the change
        // request.
        String instName = new DatabaseUtils().getInstituteName(institute);
        btnCancel = instituteDialog.findViewById(R.id.btnCancel);
        btnInstituteChange = instituteDialog.findViewById(R.id.btnInstituteChange);
        txtMsg = instituteDialog.findViewById(R.id.txtMsg);
        // The message names the current institute, found from the stored id, and the target
        // institute.
        txtMsg.setText(getString(R.string.you_are_currently_logged_into) + " " + new DatabaseUtils().getInstituteName(SharedPreferenceUtil.getString("institute_id", ""))
                + getString(R.string.you_want_change_to) + " " + instName + "?");
        btnInstituteChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ChangeInstitute reports its result through changeInstituteStatus. On failure
                // nothing happens here, and the dialog stays open.
                new ChangeInstitute() {
                    @Override
                    protected void changeInstituteStatus(boolean isSuccess, String message) {
                        if (isSuccess) {
                            RightsResponseObj rightsResponseObj = new DatabaseUtils().getCurrentRights();
                            InstituteResponseObj instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
                            SharedPreferenceUtil.putValue("remainingBalance", rightsResponseObj.getRemaining_sms());
                            SharedPreferenceUtil.putValue("institute_user_id", instituteResponseObj.getInstitute_user_id());
                            SharedPreferenceUtil.putValue("role", instituteResponseObj.getRole_id());
                            // Selects the first year and that year's first department, so the new
                            // institute needs at least one year with at least one department.
                            SharedPreferenceUtil.putValue("selected_year_id", instituteResponseObj.getYears().get(0).getId());
                            SharedPreferenceUtil.putValue("selected_year_name", instituteResponseObj.getYears().get(0).getName());
                            SharedPreferenceUtil.putValue("selected_dept_id", instituteResponseObj.getYears().get(0).getDepartments().get(0).getId());
                            SharedPreferenceUtil.putValue("selected_dept_name", instituteResponseObj.getYears().get(0).getDepartments().get(0).getName());
                            // Writes the values put above to storage.
                            SharedPreferenceUtil.save();
                            instituteDialog.dismiss();
                            // Opens the dashboard with IsOfflineDataCalled set to 0 and finishes
                            // this activity, so back does not return here.
                            startActivity(new Intent(FragmentHelperActivity.this, DashboardActivity.class).putExtra("IsOfflineDataCalled", 0));
                            finish();
                        }
                    }
                }.changeInstitute(FragmentHelperActivity.this, instName, institute, "1", null, null);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and this activity and leaves the stored institute
                // unchanged.
                instituteDialog.dismiss();
                finish();
            }
        });
    }
}
