/*
 * Shows two lists of staff, class teachers and subject teachers, which one network call fills when
 * the view is created, and reports the number of distinct teacher names to the host activity. The
 * response fills the two full lists and a set of names. Each search then runs two background tasks
 * that build filtered copies from those full lists and hand them to the adapters. Each task also
 * switches its section between the list and its empty message. The host activity is cast both to
 * UserSummeryDetailsActivity and to OnFragmentSelected, so it must be both.
 */
package com.dordazo.userSummery.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.CommonUtils.GetData;
import com.dordazo.Utils.Constant;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity.OnFragmentSelected;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.UserSummeryDetailsScreen;
import com.dordazo.model.UserSummeryDetailsScreen.DataBean.ClassteacherBean;
import com.dordazo.model.UserSummeryDetailsScreen.DataBean.SubjectTeachersBean;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userSummery.activity.UserSummeryDetailsActivity;
import com.dordazo.userSummery.adapter.CustomUserDetailsClassTeacherAdapter;
import com.dordazo.userSummery.adapter.CustomUserDetailsSubjectTeacherAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTeacherFragment extends ParentFragment implements MySearchCallback {
    @BindView(R.id.recycleViewClassTeacher)
    RecyclerView recycleViewClassTeacher;
    @BindView(R.id.recycleViewSubjectTeacher)
    RecyclerView recycleViewSubjectTeacher;
    @BindView(R.id.txtNoClassTeacherFound)
    TextView txtNoClassTeacherFound;
    @BindView(R.id.txtNoSubTeacherFound)
    TextView txtNoSubTeacherFound;
    @BindView(R.id.llnoClassTeacher)
    LinearLayout llnoClassTeacher;
    @BindView(R.id.llnoSubjectTeacher)
    LinearLayout llnoSubjectTeacher;

    /**
     * Set by ButterKnife.bind in initialization and used once in onDestroyView; unbinding the same
     * binding a second time throws.
     */
    Unbinder unbinder;
    /**
     * Kept from onAttach; the response callback checks it for isFinishing before dismissing the
     * dialog when the view is gone.
     */
    Activity mActivity;
    private CustomUserDetailsClassTeacherAdapter mCustomUserDetailClassTeacherAdapter;
    /**
     * Last query passed to onSearch, read by both filter tasks when they run; with the empty
     * default, every name matches.
     */
    private String searchText = "";
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManagerSubject;
    private CustomUserDetailsSubjectTeacherAdapter mCustomUserDetailSubjectTeacherAdapter;
    private OnFragmentSelected mOnFragmentSelected;
    /**
     * Number of distinct names in membersName, sent to the host after each response.
     */
    private int totalMembers = 0;

    /**
     * Full, unfiltered lists from the response; the filter tasks read only these, so each search
     * starts from all teachers and not from the previous filter result.
     */
    private ArrayList<ClassteacherBean> arrayListClassTeacher = new ArrayList<>();
    private ArrayList<SubjectTeachersBean> arrayListSubjectTeacher = new ArrayList<>();

    public ClassTeacherFragment() {
        // Required empty public constructor
    }

    /**
     * onAttach assigns the host activity to the same field, replacing any listener set here before
     * attach.
     */
    public void setOnFragmentSelected(OnFragmentSelected onFragmentSelected) {
        this.mOnFragmentSelected = onFragmentSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View lView = inflater.inflate(R.layout.fragment_class_teacher, container, false);
        initialization(lView, savedInstanceState);
        return lView;
    }

    private void initialization(View mView, Bundle mSavedInstanceState) {
        // Binding must come first, because every step below and the response callback use the
        // bound views.
        unbinder = ButterKnife.bind(this, mView);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManagerSubject = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recycleViewClassTeacher.setLayoutManager(mLinearLayoutManager);
        // The adapters are built over the fragment's own lists; the response callback refills
        // these same lists and calls notifyDataSetChanged instead of making new adapters.
        mCustomUserDetailClassTeacherAdapter = new CustomUserDetailsClassTeacherAdapter(getContext(), arrayListClassTeacher);
        recycleViewClassTeacher.setAdapter(mCustomUserDetailClassTeacherAdapter);
        recycleViewClassTeacher.setNestedScrollingEnabled(false);
        recycleViewSubjectTeacher.setLayoutManager(mLinearLayoutManagerSubject);
        mCustomUserDetailSubjectTeacherAdapter = new CustomUserDetailsSubjectTeacherAdapter(getContext(), arrayListSubjectTeacher);
        recycleViewSubjectTeacher.setAdapter(mCustomUserDetailSubjectTeacherAdapter);
        recycleViewSubjectTeacher.setNestedScrollingEnabled(false);
        // Runs last, after both adapters exist, because the callback notifies them; it runs on
        // every onCreateView, so a recreated view loads the data again.
        callWebServiceForFacultyList();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
        // This cast throws ClassCastException if the host activity does not implement
        // OnFragmentSelected.
        mOnFragmentSelected = (StudentLeaveManagementActivity.OnFragmentSelected) mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views. A network response that arrives after this point returns
        // at once; a filter result would touch null views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSearch(String query) {
        searchText = query;
        // An empty query first restores the full lists directly; the tasks below still run and,
        // since every name contains the empty string, return all entries again.
        if (query.isEmpty()) {
            mCustomUserDetailClassTeacherAdapter.updateList(arrayListClassTeacher);
            mCustomUserDetailSubjectTeacherAdapter.updateList(arrayListSubjectTeacher);
        }
        // The two tasks run on AsyncTask's serial executor by default. Each task builds a new
        // result list, so a later search leaves the list the adapter shows as it is.
        FilterClassBGTask filterBGTask = new FilterClassBGTask();
        filterBGTask.execute();
        FilterSubjectBGTask filterSubjectBGTask = new FilterSubjectBGTask();
        filterSubjectBGTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetch all faculty list and display faculty in RecyclerView
     */
    private void callWebServiceForFacultyList() {
        // The dialog cannot be cancelled, so every path of the callback must dismiss it. Each
        // early return dismisses it before returning, unless the screen is already finishing.
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage(getString(R.string.Fetching_data_from_server));
        pd.setCancelable(false);
        pd.show();
        // The type id, list type and department id come from the host activity, which must
        // therefore be a UserSummeryDetailsActivity; the remaining ids come from GetData.
        Call<UserSummeryDetailsScreen> loginBeanCall = ApiController.getAPIInterface().getUserSummerDetails(GetData.getInstituteId(),
                GetData.getYearId(), GetData.getInstituteUserId(), ((UserSummeryDetailsActivity) getActivity()).getStrTypeId(),
                GetData.getUserId(), ((UserSummeryDetailsActivity) getActivity()).getStrListType(),
                ((UserSummeryDetailsActivity) getActivity()).getStrDepartmentId());
        loginBeanCall.enqueue(new Callback<UserSummeryDetailsScreen>() {
            @Override
            public void onResponse(Call<UserSummeryDetailsScreen> call, Response<UserSummeryDetailsScreen> response) {
                // With the view gone the bound views are null, so the callback only closes the
                // dialog, and only while the activity is not finishing, and then stops.
                if (getView() == null) {
                    if (!mActivity.isFinishing()) {
                        pd.dismiss();
                    }
                    return;
                }
                if (response == null) {
                    pd.dismiss();
                    return;
                }
                UserSummeryDetailsScreen mDocumentCategoryBean = response.body();
                if (mDocumentCategoryBean == null) {
                    pd.dismiss();
                    return;
                }
                // totalMembers is overwritten below from membersName. That set is cleared when a
                // successful response arrives, so only names from the latest load are counted.
                totalMembers = 0;
                // Status 0 is the success case; each section is either refilled and shown or
                // switched to its empty message.
                if (mDocumentCategoryBean.getStatus() == 0) {
                    membersName.clear();
                    if (mDocumentCategoryBean.getData().getClassteacher().size() > 0) {
                        arrayListClassTeacher.clear();
                        arrayListClassTeacher.addAll(mDocumentCategoryBean.getData().getClassteacher());
                        mCustomUserDetailClassTeacherAdapter.notifyDataSetChanged();
                        llnoClassTeacher.setVisibility(View.GONE);
                        txtNoClassTeacherFound.setVisibility(View.GONE);
                        recycleViewClassTeacher.setVisibility(View.VISIBLE);
                        for (ClassteacherBean bean : mDocumentCategoryBean.getData().getClassteacher()) {
                            membersName.add(bean.getUser());
                        }
                    } else {
                        llnoClassTeacher.setVisibility(View.VISIBLE);
                        txtNoClassTeacherFound.setVisibility(View.VISIBLE);
                        recycleViewClassTeacher.setVisibility(View.GONE);
                    }
                    if (mDocumentCategoryBean.getData().getSubject_teachers().size() > 0) {
                        arrayListSubjectTeacher.clear();
                        arrayListSubjectTeacher.addAll(mDocumentCategoryBean.getData().getSubject_teachers());
                        mCustomUserDetailSubjectTeacherAdapter.notifyDataSetChanged();
                        llnoSubjectTeacher.setVisibility(View.GONE);
                        txtNoSubTeacherFound.setVisibility(View.GONE);
                        recycleViewSubjectTeacher.setVisibility(View.VISIBLE);
                        for (SubjectTeachersBean bean : mDocumentCategoryBean.getData().getSubject_teachers()) {
                            // Names from both sections go into one set, for example class teachers
                            // [Asha] and subject teachers [Asha, Ravi] give {Asha, Ravi}, so
                            // totalMembers becomes 2, not 3.
                            membersName.add(bean.getUser());
                        }
                    } else {
                        llnoSubjectTeacher.setVisibility(View.VISIBLE);
                        txtNoSubTeacherFound.setVisibility(View.VISIBLE);
                        recycleViewSubjectTeacher.setVisibility(View.GONE);
                    }
                } else if (Constant.checkJwtTokenStatus(mDocumentCategoryBean.getStatus())) {
                    // After a fresh token is fetched the whole load runs again with a new dialog;
                    // this dialog is still dismissed below.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForFacultyList(), mDocumentCategoryBean.getStatus());
                } else {
                    // Any other status only shows the server message and leaves the lists and
                    // section views as they were.
                    CommonUtils.showToast(mDocumentCategoryBean.getMsg());
                }
                pd.dismiss();
                // On a non-zero status the set was not cleared, so the count sent is the one from
                // the last successful load, or 0 if there was none.
                totalMembers = membersName.size();
                mOnFragmentSelected.OnFragmentSelectedListener(totalMembers);
            }

            @Override
            public void onFailure(Call<UserSummeryDetailsScreen> call, Throwable t) {
                // The lists, views and count stay as they were, and no count is sent to the host
                // on failure.
                pd.dismiss();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Distinct teacher names from both lists of the latest successful response; being a set, a
     * name that appears in both lists counts once.
     */
    private HashSet<String> membersName = new HashSet<>();

    /**
     * Matches class teachers off the main thread by a case-insensitive substring test of the user
     * name against searchText; for example, "RA" matches both "Ravi" and "Kiran".
     */
    private class FilterClassBGTask extends AsyncTask<Void, Void, List<ClassteacherBean>> {

        @Override
        protected List<ClassteacherBean> doInBackground(Void... voids) {

            ArrayList<ClassteacherBean> arrayListMembersTemp = new ArrayList<>();
            for (ClassteacherBean bean : arrayListClassTeacher) {
                // Both sides are lowercased with the default locale before the substring test.
                if (bean.getUser().toLowerCase().contains(searchText.toLowerCase())) {
                    arrayListMembersTemp.add(bean);
                }
            }

            // The returned list is this task's own, so the adapter holds a list that no later
            // filter run changes.
            return arrayListMembersTemp;
        }

        @Override
        protected void onPostExecute(List<ClassteacherBean> items) {
            super.onPostExecute(items);
            mCustomUserDetailClassTeacherAdapter.updateList(items);
            // An empty result replaces the list with the empty message; a non-empty one brings the
            // list back, undoing an earlier empty result.
            if (items.isEmpty()) {
                llnoClassTeacher.setVisibility(View.VISIBLE);
                txtNoClassTeacherFound.setVisibility(View.VISIBLE);
                recycleViewClassTeacher.setVisibility(View.GONE);
            } else {
                llnoClassTeacher.setVisibility(View.GONE);
                txtNoClassTeacherFound.setVisibility(View.GONE);
                recycleViewClassTeacher.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same matching as FilterClassBGTask, applied to subject teachers and their own section views.
     */
    private class FilterSubjectBGTask extends AsyncTask<Void, Void, ArrayList<SubjectTeachersBean>> {

        @Override
        protected ArrayList<SubjectTeachersBean> doInBackground(Void... voids) {

            ArrayList<SubjectTeachersBean> arrayListSubjectMembersTemp = new ArrayList<>();
            for (SubjectTeachersBean bean : arrayListSubjectTeacher) {
                if (bean.getUser().toLowerCase().contains(searchText.toLowerCase())) {
                    arrayListSubjectMembersTemp.add(bean);
                }
            }

            // Like the class filter, this returns a list of its own, which is handed on to the
            // adapter.
            return arrayListSubjectMembersTemp;
        }

        @Override
        protected void onPostExecute(ArrayList<SubjectTeachersBean> items) {
            super.onPostExecute(items);
            mCustomUserDetailSubjectTeacherAdapter.updateList(items);
            if (items.isEmpty()) {
                llnoSubjectTeacher.setVisibility(View.VISIBLE);
                txtNoSubTeacherFound.setVisibility(View.VISIBLE);
                recycleViewSubjectTeacher.setVisibility(View.GONE);
            } else {
                llnoSubjectTeacher.setVisibility(View.GONE);
                txtNoSubTeacherFound.setVisibility(View.GONE);
                recycleViewSubjectTeacher.setVisibility(View.VISIBLE);
            }
        }
    }
}
