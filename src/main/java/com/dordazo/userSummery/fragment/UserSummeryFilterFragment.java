/*
 * Shows a user summary screen where the user picks a role tab (Student or Staff Members) and a
 * department, then sees a list of classes or roles with totals for the chosen pair. On view
 * creation it binds the views, builds a local department list from Realm for a pick-up dialog,
 * creates the class list adapter and the role tabs, then asks the server for departments. A
 * successful department response fills the spinner, selects its first entry and starts the
 * class-list fetch. Changing the role tab or the spinner entry fetches again. strTypeId and
 * selectedDepartmentID are shared by every fetch and by the row-click intent, so each change must
 * update them before the fetch starts.
 */
package com.dordazo.userSummery.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.canteenmodule.CanteenUtils.MaterialSpinner;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.holidayCalendarModule.adapters.CustomRoleSelectionAdapter;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.ClassroomListing;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userSummery.activity.UserSummeryDetailsActivity;
import com.dordazo.userSummery.adapter.CustomClassroomListingAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSummeryFilterFragment extends ParentFragment implements View.OnClickListener {
    private static final String TAG = UserSummeryFilterFragment.class.getSimpleName();
    @BindView(R.id.rvSelectRoles)
    RecyclerView rvSelectRoles;

    /**
     * Role tab adapter whose bind callback compares each tab with strTypeId, so
     * notifyDataSetChanged is what moves the highlight after strTypeId changes.
     */
    private CustomRoleSelectionAdapter mAdapterSelectRole;

    @BindView(R.id.llSelectRoleJobContainer)
    LinearLayout llSelectRoleJobContainer;
    @BindView(R.id.txtDropDownDepartment)
    TextView txtDropDownDepartment;
    @BindView(R.id.recyclerViewClassList)
    RecyclerView recyclerViewClassList;
    @BindView(R.id.linearStudentSearchContainer)
    LinearLayout linearStudentSearchContainer;
    @BindView(R.id.spDepartmentName)
    MaterialSpinner spDepartmentName;
    @BindView(R.id.txtTotalCountsofStudent)
    TextView txtTotalCountsofStudent;
    @BindView(R.id.txtTotalCountsofClass)
    TextView txtTotalCountsofClass;
    @BindView(R.id.txtTotalCountsofRole)
    TextView txtTotalCountsofRole;
    @BindView(R.id.txtTotalCountsofMembers)
    TextView txtTotalCountsofMembers;
    @BindView(R.id.llStudentCounts)
    LinearLayout llStudentCounts;
    @BindView(R.id.llMemberCounts)
    LinearLayout llMemberCounts;

    /**
     * Departments read from Realm for the institute and shown in the selection dialog;
     * AdapterClass holds this same list reference.
     */
    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    /**
     * Set both when the user's own department is matched in initialization and when a row is
     * tapped in the dialog.
     */
    private OfflineDepartmentResponse offlineDepartmentResponseSelected;
    /**
     * This list instance is handed to CustomClassroomListingAdapter, so responses clear and refill
     * it in place; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<ClassroomListing.DataBean> arrayClassList = new ArrayList<>();
    /**
     * Departments from the server; spinner positions index straight into this list, so the spinner
     * labels are built from it in the same order.
     */
    private List<ClassDepartmentModel.DataBean> arrayDepartmentList = new ArrayList<>();
    private CustomClassroomListingAdapter mCustomClassroomListingAdapter;
    /**
     * Selected role id, taken from the tab statuses (1 Student, 2 Staff Members); it is 0 until
     * initRecyclerViewSelectRoleForFilter runs and sets it to 1.
     */
    private int strTypeId;

    /**
     * Sum of getTotal over the rows of the last accepted class-list response; shown as the student
     * total for role 1 and the member total otherwise.
     */
    private int intTotalStudentCount = 0;
    private int totalClass = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from mActivity rather than the one passed in; attachToRoot is false
        // because the fragment's container adds the view itself.
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_user_summery_filter, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initialization, which uses the bound views. The department
        // fetch comes after it because its response calls notifyDataSetChanged on the adapter
        // created there and reads strTypeId set there.
        ButterKnife.bind(this, view);
        initialization();
        callWebServiceFetchDepartments();
    }

    private void initialization() {
        txtDropDownDepartment.setOnClickListener(this);

        // Each Realm result can hold several departments, so they are flattened into one list.
        final RealmResults<OfflineUserResponse> departmentResult = new DatabaseUtils()
                .getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));

        for (int i = 0; i < departmentResult.size(); i++) {
            departmentResponseList.addAll(departmentResult.get(i).getDepartments());
        }

        // Every department whose id equals the user's department id is passed to
        // updateDepartmentList, so with duplicates the last match wins. Example: ids 3, 7, 9 and
        // user department 7 gives a drop-down showing department 7 with tag 7. With no match the
        // drop-down keeps its layout text and has no tag.
        if (departmentResponseList != null && departmentResponseList.size() > 0) {
            for (int i = 0; i < departmentResponseList.size(); i++) {
                if ((departmentResponseList.get(i).getId()) == Integer.parseInt(CommonUtils.GetData.getDepartmentId())) {
                    offlineDepartmentResponseSelected = departmentResponseList.get(i);
                    updateDepartmentList(offlineDepartmentResponseSelected);
                }
            }
        }

        // Row click opens the details screen with every extra sent as a string; the department
        // name is the spinner text and the id is selectedDepartmentID, which stays 0 until a
        // department response sets it.
        mCustomClassroomListingAdapter = new CustomClassroomListingAdapter(mContext, mActivity, arrayClassList, id -> {
            Intent intent = new Intent(mContext, UserSummeryDetailsActivity.class);
            intent.putExtra("id", "" + id);
            intent.putExtra("listType", "" + strTypeId);
            intent.putExtra("departmentName", "" + spDepartmentName.getText());
            intent.putExtra("departmentId", "" + selectedDepartmentID);
            mContext.startActivity(intent);
        });
        recyclerViewClassList.setAdapter(mCustomClassroomListingAdapter);
        recyclerViewClassList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewClassList.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scroll container.
        recyclerViewClassList.setNestedScrollingEnabled(false);


        // Sets strTypeId to 1 before any server response can use it.
        initRecyclerViewSelectRoleForFilter();
    }


    /**
     * Department id sent with every class-list fetch: the first server department on load, then
     * whatever the spinner selects.
     */
    private int selectedDepartmentID;
    private int selectedDepartmentPosition;
    /**
     * Called only when arrayDepartmentList is non-empty. Index 0 is selected to match
     * selectedDepartmentID, which the caller has already set to the first department, and the
     * listener is registered again on each call.
     */
    private void initDepartmentListSpinner() {
        final List<String> products = new ArrayList<>();
        for (ClassDepartmentModel.DataBean data : arrayDepartmentList) {
            products.add(data.getName());
        }
        spDepartmentName.setItems(products);
        spDepartmentName.setSelectedIndex(0);
        spDepartmentName.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The spinner position maps to the same index in arrayDepartmentList because the
                // labels were built from it in order.
                if (!arrayDepartmentList.isEmpty()) {
                    selectedDepartmentPosition = position;
                    spDepartmentName.setSelectedIndex(position);
                    selectedDepartmentID = arrayDepartmentList.get(position).getId();

                    // Refetches for the current role with the new department id.
                    callWebServiceFetchData(strTypeId);

                }

            }
        });
        spDepartmentName.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the host activity, and the super result is still returned.
        if (item.getItemId() == android.R.id.home) {
            mActivity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setData() {

    }


    /**
     * The tag holds the department id that AdapterClass compares to highlight the current row; a
     * null department hides the drop-down instead.
     */
    private void updateDepartmentList(OfflineDepartmentResponse offlineDepartmentResponse) {
        if (offlineDepartmentResponse != null) {
            txtDropDownDepartment.setText(offlineDepartmentResponse.getName());
            txtDropDownDepartment.setTag(offlineDepartmentResponse.getId());
        } else {
            txtDropDownDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the class-selection dialog layout with OK and Cancel hidden, so a choice is made only
     * by tapping a row, and that row's listener closes the dialog through alert. Choosing here
     * updates only the drop-down, not selectedDepartmentID, so no class-list fetch follows.
     */
    private void openDepartmentSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_class, null, false);
        builder.setView(view);
        builder.setCancelable(true);

        View tvDialogClassCancel = view.findViewById(R.id.tvDialogClassCancel);
        tvDialogClassCancel.setVisibility(View.GONE);
        View tvDialogClassOK = view.findViewById(R.id.tvDialogClassOK);
        tvDialogClassOK.setVisibility(View.GONE);
        TextView tvDialogClass = (TextView) view.findViewById(R.id.tvDialogClass);
        tvDialogClass.setText(getString(R.string.select_department));
        ListView lvDialogClass = (ListView) view.findViewById(R.id.lvDialogClass);
        AdapterClass adapterClass = new AdapterClass(Constant.ADAPTER_TYPE_DEPARTMENT, departmentResponseList);
        lvDialogClass.setAdapter(adapterClass);
        // Sizes the list to all of its rows so every department shows inside the dialog.
        CommonUtil.setListViewHeightBasedOnChildren(lvDialogClass);
        alert = builder.create();
        alert.show();
    }

    /**
     * Most recently shown department dialog; it is assigned before show, so a row tap always finds
     * it set.
     */
    private AlertDialog alert;

    /**
     * List adapter for the selection dialog. Only ADAPTER_TYPE_DEPARTMENT fills it; any other type
     * reports zero rows and null items.
     */
    public class AdapterClass extends BaseAdapter {
        private int adapterType;
        private List<OfflineDepartmentResponse> offlineDepartmentList = new ArrayList<>();
        private LayoutInflater inflater;

        /**
         * The unchecked cast keeps the caller's list reference, so the adapter reflects that list
         * rather than a copy of it.
         */
        public AdapterClass(int adapterType, List<?> offlineDepartmentList) {
            this.adapterType = adapterType;
            if (adapterType == Constant.ADAPTER_TYPE_DEPARTMENT) {
                this.offlineDepartmentList = (List<OfflineDepartmentResponse>) offlineDepartmentList;
            }
            this.inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            if (adapterType == Constant.ADAPTER_TYPE_DEPARTMENT) {
                return offlineDepartmentList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            if (adapterType == Constant.ADAPTER_TYPE_DEPARTMENT) {
                return offlineDepartmentList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Item ids are plain positions.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates a new one otherwise.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.element_select_class, parent, false);
            }

            final TextView tvElementFacultyName = (TextView) convertView.findViewById(R.id.tvElementFacultyName);
            tvElementFacultyName.setVisibility(View.VISIBLE);
            CheckBox cbElementClassName = (CheckBox) convertView.findViewById(R.id.cbElementClassName);
            // The checkbox is hidden because a single tap picks one department.
            cbElementClassName.setVisibility(View.GONE);
            if (adapterType == Constant.ADAPTER_TYPE_DEPARTMENT) {
                // A drop-down without a tag matches no row. Recycled views are
                // not reset to the default color, so a highlight can carry over to another row.
                if (Integer.valueOf(offlineDepartmentList.get(position).getId()).equals(txtDropDownDepartment.getTag())) {
                    tvElementFacultyName.setTextColor(mActivity.getResources().getColor(R.color.primary));
                }
                tvElementFacultyName.setText(offlineDepartmentList.get(position).getName());
                // The chosen row's name and id go to the drop-down, and that tag makes this row
                // the highlighted one the next time the dialog opens.
                convertView.setOnClickListener(view -> {
                    txtDropDownDepartment.setText(offlineDepartmentList.get(position).getName());
                    txtDropDownDepartment.setTag(offlineDepartmentList.get(position).getId());
                    offlineDepartmentResponseSelected = offlineDepartmentList.get(position);
                    alert.dismiss();
                });
            }

            return convertView;
        }
    }

    /**
     * Builds two fixed tabs whose status doubles as the role id sent to the server: 1 for Student
     * and 2 for Staff Members. The selected tab gets primaryBlue, full alpha and a visible
     * indicator. The others get grey at 0.54 alpha with the indicator INVISIBLE, so it still keeps
     * its space.
     */
    private void initRecyclerViewSelectRoleForFilter() {

        final List<GenericAPIResponse> data = new ArrayList<>();
        data.add(new GenericAPIResponse(1, getResources().getString(R.string.Student)));
        data.add(new GenericAPIResponse(2, getResources().getString(R.string.Staff_Members)));
        strTypeId=data.get(0).getStatus();

        mAdapterSelectRole = new CustomRoleSelectionAdapter<>(mContext, data, (holder, element, position) -> {
            if (strTypeId == element.getStatus()) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1f);
                holder.view.setVisibility(View.VISIBLE);

            }else{
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.grey_60));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(element.getMsg());
            holder.txtElementName.setOnClickListener(v -> {
                // staff members may only be listed with the matching right
                if (element.getStatus() == 2) {
                    // Only a rights flag of 1 switches to role 2; otherwise a toast is shown and
                    // strTypeId stays unchanged.
                    if (new DatabaseUtils().getCurrentRights().getFlag_show_staff_members() == 1) {
                        strTypeId = element.getStatus();
                        // Repaints the tabs so the highlight moves before the fetch starts.
                        mAdapterSelectRole.notifyDataSetChanged();
                        callWebServiceFetchData(strTypeId);
                    } else {
                        CommonUtils.showToast(getString(R.string.otherMemberMessageFailure));
                    }
                } else {
                    strTypeId = element.getStatus();
                    mAdapterSelectRole.notifyDataSetChanged();
                    callWebServiceFetchData(strTypeId);
                }
            });
        });
        rvSelectRoles.setAdapter(mAdapterSelectRole);
        rvSelectRoles.setItemAnimator(new DefaultItemAnimator());
        rvSelectRoles.setNestedScrollingEnabled(false);
    }

    /**
     * Exposes the current role id (1 or 2) to callers outside the fragment.
     */
    public int getSelectedRole() {
        return strTypeId;
    }


    @Override
    public void onClick(View v) {
        // Only the department drop-down registers this fragment as its click listener.
        if (v.getId() == R.id.txtDropDownDepartment) {
            openDepartmentSelectionDialog();
        }
    }


    /*
     * All API calling methods
     * */

    private void callWebServiceFetchData(int strRoleId) {
        // With no connection it returns at once, showing no progress dialog and leaving the
        // current list as it is.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        // The department and role ids are sent as strings built from the current
        // selectedDepartmentID and the requested role.
        Call<ClassroomListing> mCall = ApiController.getAPIInterface().getClassListOfUserSummery(
                CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getInstituteUserId(), String.valueOf(selectedDepartmentID)
                , String.valueOf(strRoleId));
        mCall.enqueue(new Callback<ClassroomListing>() {
            @Override
            public void onResponse(Call<ClassroomListing> call, Response<ClassroomListing> response) {
                hideProgressDialog();
                // Retrofit gives a null body for unsuccessful HTTP responses, so both checks end
                // the callback with the list unchanged.
                if (response == null) {
                    return;
                }
                final ClassroomListing model = response.body();
                if (model == null) {
                    return;
                }
                // Status 0 is treated as success.
                if (model.getStatus() == 0) {
                        // Discards a reply for a role that is no longer selected. Example: the
                        // user taps Staff (2) while a Student (1) request is pending; the Student
                        // reply carries strRoleId 1, strTypeId is 2, so it is ignored.
                        if (strRoleId != strTypeId) {
                            return;
                        }
                        // Example: rows with totals 30 and 25 give a total of 55 and a count of 2
                        // rows.
                        intTotalStudentCount = 0;
                        if (model.getData().size() > 0) {
                            arrayClassList.clear();
                            arrayClassList.addAll(model.getData());
                            for (ClassroomListing.DataBean dataBean : arrayClassList) {
                                intTotalStudentCount = intTotalStudentCount + dataBean.getTotal();

                            }

                        } else {
                            // An empty reply clears the list so both totals show 0.
                            arrayClassList.clear();
                        }

                          // The counts block depends on strTypeId; a response for a role that is
                          // no longer selected is ignored above.
                          if (strTypeId==1){
                            llMemberCounts.setVisibility(View.GONE);
                            llStudentCounts.setVisibility(View.VISIBLE);
                            txtTotalCountsofStudent.setText(mContext.getString(R.string.totalStudent) + " : " + String.valueOf(intTotalStudentCount));
                            txtTotalCountsofClass.setText(mContext.getString(R.string.totalClass) + " : " + arrayClassList.size() );
                        }else {
                              llMemberCounts.setVisibility(View.VISIBLE);
                              llStudentCounts.setVisibility(View.GONE);
                              txtTotalCountsofMembers.setText(mContext.getString(R.string.totalMember)+" : "+ String.valueOf(intTotalStudentCount));
                              txtTotalCountsofRole.setText(mContext.getString(R.string.totalRole) + " : " + arrayClassList.size() );


                          }
                          // The adapter is told only after the shared list has been refilled.
                          mCustomClassroomListingAdapter.notifyDataSetChanged();


                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    final int statusReceived = model.getStatus();
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceFetchData(strRoleId), statusReceived);
                } else {
                    // Any other status shows the server's message.
                    Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassroomListing> call, Throwable t) {
                hideProgressDialog();
                // On failure the progress dialog is hidden and the list keeps its previous
                // contents.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Asks for the departments visible to the user's role, sub-role and own department. On success
     * it seeds selectedDepartmentID and the spinner, then starts the class-list fetch.
     */
    private void callWebServiceFetchDepartments() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        Call<ClassDepartmentModel> mCall = ApiController.getAPIInterface().getDepartments(
                CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(),
                CommonUtils.GetData.getDepartmentId(),
                CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        mCall.enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                final ClassDepartmentModel model = response.body();
                if (model.getStatus() == 0) {
                    if (model.getData().size() > 0) {
                        arrayDepartmentList.clear();
                        arrayDepartmentList.addAll(model.getData());
                        // The first department becomes the selected id to match spinner index 0.
                        selectedDepartmentID = arrayDepartmentList.get(0).getId();
                    } else {
                        arrayDepartmentList.clear();
                    }
                    mCustomClassroomListingAdapter.notifyDataSetChanged();
                    // With no departments the spinner is left unset and selectedDepartmentID keeps
                    // its previous value, which is 0 on first load.
                    if (!arrayDepartmentList.isEmpty()) {
                        initDepartmentListSpinner();
                    }



                    // Runs after every successful response, even an empty one, using the current
                    // role (1 unless a tab was tapped).
                    callWebServiceFetchData(strTypeId);

                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    final int statusReceived = model.getStatus();
                    // After a token refresh, the department request is repeated.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceFetchDepartments(), statusReceived);
                } else {
                    // Other statuses show a generic error toast and start no class-list fetch.
                    CommonUtils.showSomethingWentWrongToast();
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
