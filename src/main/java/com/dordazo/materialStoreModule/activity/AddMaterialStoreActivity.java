/*
 * Loads the departments the current user may use and lets the user pick one, choosing it
 * automatically when the list has exactly one entry. The pick then loads that department's classes
 * into a checkbox list. The ids of the checked classes are held in mSelectedClassIds. Each
 * selection change, from a row or from the select-all box, goes through onClassSelectionChanged,
 * which rebuilds the summary text, the select-all state and the rows. onViewClicked checks the
 * store name and the selection, sends the selected ids as one comma-separated string together with
 * the department and the upload flag, and finishes with RESULT_OK when the status is 0.
 */
package com.dordazo.materialStoreModule.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.GenericAPIResponseForCreateMsg;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a material store in one or more classes of a department (create_multiple_store), with
 * the choice whether other users may upload material to it.
 */
public class AddMaterialStoreActivity extends ParentAppCompatActivity {

    private static final String TAG = "AddMaterialStoreActivity";

    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.edtStoreName)
    AppCompatEditText edtStoreName;
    @BindView(R.id.cardStoreName)
    CardView cardStoreName;
    @BindView(R.id.txtClassName)
    TextView txtClassName;
    @BindView(R.id.txtClassList)
    TextView txtClassList;
    @BindView(R.id.btToggleClassList)
    ImageView btToggleClassList;
    @BindView(R.id.cbSelectAllClass)
    CheckBox cbSelectAllClass;
    @BindView(R.id.rvSelectClassMaterialList)
    RecyclerView rvSelectClassMaterialList;
    @BindView(R.id.lytExpandClassList)
    LinearLayout lytExpandClassList;
    @BindView(R.id.cardViewClassList)
    CardView cardViewClassList;
    @BindView(R.id.nsvClassList)
    NestedScrollView nsvClassList;
    @BindView(R.id.txtOtherCanUploadMaterial)
    TextView txtOtherCanUploadMaterial;
    @BindView(R.id.radioBtnNoUpload)
    AppCompatRadioButton radioBtnNoUpload;
    @BindView(R.id.radioBtnYesUpload)
    AppCompatRadioButton radioBtnYesUpload;
    @BindView(R.id.llStoreUpload)
    LinearLayout llStoreUpload;
    @BindView(R.id.radioGroupStoreUpload)
    RadioGroup radioGroupStoreUpload;
    @BindView(R.id.btnCreate)
    Button btnCreate;
    @BindView(R.id.txtDepartmentName)
    TextView txtDepartmentName;
    @BindView(R.id.txtDeptList)
    TextView txtDeptList;
    @BindView(R.id.cardViewDeptList)
    CardView cardViewDeptList;
    @BindView(R.id.btToggleDeptList)
    ImageView btToggleDeptList;

    private Context mContext;
    /**
     * Filled by getDepartmentList in response order. The dialog item indexes map straight back
     * into this list.
     */
    private final List<ClassDepartmentModel.DataBean> mDepartmentList = new ArrayList<>();
    /**
     * Classes of the chosen department. Their order sets both the row order and the order of the
     * ids that are sent.
     */
    private final List<ClassDepartmentModel.DataBean> mClassList = new ArrayList<>();
    /**
     * Ids of the checked classes. Because this is a set, checking the same class twice keeps a
     * single entry. It is emptied whenever a department is chosen.
     */
    private final Set<Integer> mSelectedClassIds = new HashSet<>();
    /**
     * Stays empty until a department is chosen. It is then passed to both the class request and
     * the create request.
     */
    private String selectedDepartmentId = "";
    private ClassSelectAdapter mClassSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_material_store);
        ButterKnife.bind(this);
        mContext = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created before any network callback can run, because onClassSelectionChanged calls
        // notifyDataSetChanged on this adapter.
        mClassSelectAdapter = new ClassSelectAdapter();
        rvSelectClassMaterialList.setLayoutManager(new LinearLayoutManager(this));
        rvSelectClassMaterialList.setAdapter(mClassSelectAdapter);

        View.OnClickListener deptClick = v -> showDepartmentChooser();
        cardViewDeptList.setOnClickListener(deptClick);
        btToggleDeptList.setOnClickListener(deptClick);

        // One tap shows the class list and the next tap hides it.
        View.OnClickListener toggleClassList = v -> lytExpandClassList.setVisibility(
                lytExpandClassList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        cardViewClassList.setOnClickListener(toggleClassList);
        btToggleClassList.setOnClickListener(toggleClassList);

        // A click listener is used here, not a checked-change listener, so the later setChecked
        // calls in onClassSelectionChanged do not run this code again.
        cbSelectAllClass.setOnClickListener(v -> {
            // The selection is cleared first. Checking the box then selects every loaded class,
            // and unchecking it leaves no class selected.
            mSelectedClassIds.clear();
            if (cbSelectAllClass.isChecked()) {
                for (ClassDepartmentModel.DataBean bean : mClassList) {
                    mSelectedClassIds.add(bean.getId());
                }
            }
            onClassSelectionChanged();
        });

        // Starts the chain: departments, then the chosen department, then its classes.
        getDepartmentList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void getDepartmentList() {
        ApiController.getAPIInterface().getDepartments(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), CommonUtils.GetData.getDepartmentId(),
                CommonUtils.GetData.getInstituteUserId()).enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                ClassDepartmentModel model = response.body();
                mDepartmentList.clear();
                // Only a body with status 0 and non-null data fills the list. Any other response
                // leaves it empty, and the chooser then does nothing.
                if (model != null && model.getStatus() == 0 && model.getData() != null) {
                    mDepartmentList.addAll(model.getData());
                }
                // With exactly one department, its classes load without showing a dialog. With
                // several, nothing is loaded until the user picks one.
                if (mDepartmentList.size() == 1) {
                    onDepartmentSelected(mDepartmentList.get(0));
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                CommonUtils.showSomethingWentWrongToast();
            }
        });
    }

    private void showDepartmentChooser() {
        // There is nothing to offer before the response arrives or when it is empty.
        if (mDepartmentList.isEmpty()) {
            return;
        }
        // Names are built in list order, so the dialog's "which" index picks the matching bean.
        String[] names = new String[mDepartmentList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDepartmentList.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(txtDepartmentName.getText())
                .setItems(names, (dialog, which) -> onDepartmentSelected(mDepartmentList.get(which)))
                .show();
    }

    private void onDepartmentSelected(ClassDepartmentModel.DataBean department) {
        // Stored as a String because both requests take the department id in that form.
        selectedDepartmentId = String.valueOf(department.getId());
        txtDeptList.setText(department.getName());
        // Ids from the previous department are dropped so they cannot be sent with the new
        // department.
        mSelectedClassIds.clear();
        getClassList();
    }

    private void getClassList() {
        ApiController.getAPIInterface().getClassRooms(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), CommonUtils.GetData.getInstituteUserId(),
                selectedDepartmentId).enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                ClassDepartmentModel model = response.body();
                // A failed status or an empty body leaves the class list empty. The summary and
                // select-all box are then reset through onClassSelectionChanged.
                mClassList.clear();
                if (model != null && model.getStatus() == 0 && model.getData() != null) {
                    mClassList.addAll(model.getData());
                }
                // The list is expanded once classes arrive, so the user sees them without tapping.
                lytExpandClassList.setVisibility(View.VISIBLE);
                onClassSelectionChanged();
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                CommonUtils.showSomethingWentWrongToast();
            }
        });
    }

    /**
     * The single place that syncs the views with mSelectedClassIds. For example, with classes
     * A(1), B(2) and C(3) and selection {1,3}, the text is "A, C" and select-all is unchecked;
     * checking B makes the sizes equal and checks the box. With no classes loaded the emptiness
     * test keeps the box unchecked, even though both sizes are 0.
     */
    private void onClassSelectionChanged() {
        StringBuilder names = new StringBuilder();
        for (ClassDepartmentModel.DataBean bean : mClassList) {
            if (mSelectedClassIds.contains(bean.getId())) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(bean.getName());
            }
        }
        txtClassList.setText(names.toString());
        cbSelectAllClass.setChecked(!mClassList.isEmpty() && mSelectedClassIds.size() == mClassList.size());
        mClassSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Checks come in order: a non-blank store name, then at least one class. Each check shows its
     * own toast and returns before any request is made.
     */
    public void onViewClicked(View view) {
        String storeName = edtStoreName.getText() == null ? "" : edtStoreName.getText().toString().trim();
        if (storeName.isEmpty()) {
            Toast.makeText(mContext, R.string.v_please_enter_store_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSelectedClassIds.isEmpty()) {
            Toast.makeText(mContext, R.string.please_fill_out_all_data, Toast.LENGTH_SHORT).show();
            return;
        }
        // Walks mClassList rather than the set, so the ids go out in list order. Selecting C(3)
        // and then A(1) still sends "1,3".
        StringBuilder classIds = new StringBuilder();
        for (ClassDepartmentModel.DataBean bean : mClassList) {
            if (mSelectedClassIds.contains(bean.getId())) {
                if (classIds.length() > 0) {
                    classIds.append(",");
                }
                classIds.append(bean.getId());
            }
        }
        // Sends 1 only when the yes button is checked. Every other state sends 0.
        int canUpload = radioBtnYesUpload.isChecked() ? 1 : 0;

        CommonUtil.showProgressDialog(this, getString(R.string.loading));
        ApiController.getAPIInterface().getCreateMultipleStore(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                classIds.toString(), selectedDepartmentId, CommonUtils.GetData.getUserId(), storeName, canUpload)
                .enqueue(new Callback<GenericAPIResponseForCreateMsg>() {
                    @Override
                    public void onResponse(Call<GenericAPIResponseForCreateMsg> call, Response<GenericAPIResponseForCreateMsg> response) {
                        // The progress dialog is closed on every outcome before the body is
                        // examined.
                        CommonUtil.cancelProgressDialog();
                        GenericAPIResponseForCreateMsg model = response.body();
                        if (model == null) {
                            CommonUtils.showSomethingWentWrongToast();
                            return;
                        }
                        // The server message is shown whatever the status, but only status 0 sets
                        // RESULT_OK and closes the screen. Any other status keeps the form open
                        // for another try.
                        Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                        if (model.getStatus() == 0) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericAPIResponseForCreateMsg> call, Throwable t) {
                        CommonUtil.cancelProgressDialog();
                        CommonUtils.showSomethingWentWrongToast();
                    }
                });
    }

    /**
     * An inner class that reads the activity's mClassList and mSelectedClassIds directly, so it
     * always shows the current state after a notify.
     */
    private class ClassSelectAdapter extends RecyclerView.Adapter<ClassSelectAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_select_class_material, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final ClassDepartmentModel.DataBean bean = mClassList.get(position);
            holder.cbClass.setText(bean.getName());
            // The checked state is restored from the set on each bind, because a recycled checkbox
            // would otherwise keep the previous row's state.
            holder.cbClass.setChecked(mSelectedClassIds.contains(bean.getId()));
            holder.cbClass.setOnClickListener(v -> {
                // isChecked already holds the state after the user's tap, so the set follows the
                // box before onClassSelectionChanged redraws the views.
                if (holder.cbClass.isChecked()) {
                    mSelectedClassIds.add(bean.getId());
                } else {
                    mSelectedClassIds.remove(bean.getId());
                }
                onClassSelectionChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mClassList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbClass;

            ViewHolder(View itemView) {
                super(itemView);
                cbClass = itemView.findViewById(R.id.cbSelectClass);
            }
        }
    }
}
