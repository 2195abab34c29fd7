/*
 * Shows one follow-up list in a vertical RecyclerView, chosen by the integer type passed to
 * newInstance. Once the view is bound, initialization connects an adapter to two shared lists and
 * requests the first page of follow-ups. The Retrofit callback refills those lists in place and
 * switches between the list and an empty-state text. A token-expiry status triggers a token
 * refresh, which reruns the same request.
 */
package com.dordazo.inquiryModule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.inquiryModule.adapter.FollowupListAdapter;
import com.dordazo.model.InquiryFollowList;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowUpListFragment extends ParentFragment {

    private static final String TAG = FollowUpListFragment.class.getSimpleName();

    @BindView(R.id.txtNoFollowupFound)
    TextView txtNoFollowupFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    private boolean isLoading;
    private FollowupListAdapter followupListAdapter;
    /**
     * intFollowupType stays 0 when no arguments are set. pageNumber is never changed here, so
     * every request asks for page 1.
     */
    private int intFollowupType = 0, pageNumber = 1;

    /**
     * The adapter receives both lists by reference, so the callback must change them in place
     * rather than reassign them. After a successful load the two lists hold the same items.
     */
    private ArrayList<InquiryFollowList.FollowupListBean> inquiryArrayList = new ArrayList<>(), filteredList = new ArrayList<>();

    /**
     * The type is stored under the key "followupType", which onCreate reads back. Because it lives
     * in the arguments bundle, it survives re-creation of the fragment.
     */
    public static FollowUpListFragment newInstance(int strFollowupType) {
        FollowUpListFragment fragment = new FollowUpListFragment();
        Bundle args = new Bundle();
        args.putInt("followupType", strFollowupType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intFollowupType = getArguments().getInt("followupType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_follow_up_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialization();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a response arriving after this point skips the view updates.
        unbinder.unbind();
    }

    private void initialization() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followupListAdapter = new FollowupListAdapter(mContext, inquiryArrayList, filteredList);
        recyclerView.setAdapter(followupListAdapter);
        callWebServiceFetchFollowupList();
    }


    private void callWebServiceFetchFollowupList() {
        // With no connection it returns before showing the progress dialog, so nothing is loaded
        // and nothing is shown from here.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        String parentId = CommonUtils.GetData.getUserIdAsParentCondition();
        String instituteId = CommonUtils.GetData.getInstituteId();
        String departmentId = CommonUtils.GetData.getDepartmentId();
        String yearId = CommonUtils.GetData.getYearId();
        String createdBy = CommonUtils.GetData.getInstituteUserIdAsParentCondition();
        String createdDate = CommonUtils.getCurrentDate();
        // Every request asks for 20 items. It sends the follow-up type as a string for the type
        // filter and today's date from CommonUtils as createdDate.
        String numberCount = "20";
        String strPageNumber = String.valueOf(pageNumber);
        String strIsInquiryType = String.valueOf(intFollowupType);

        ApiController.getAPIInterface().getFollowUpList(parentId, createdBy, instituteId, departmentId, yearId, strIsInquiryType,
                createdDate, numberCount, strPageNumber).enqueue(new Callback<InquiryFollowList>() {
            @Override
            public void onResponse(Call<InquiryFollowList> call, Response<InquiryFollowList> response) {
                hideProgressDialog();
                // A missing body only hides the dialog and leaves the current list as it was.
                if (response == null || response.body() == null)
                    return;

                InquiryFollowList followList = response.body();
                if (followList.getStatus() == 1) {
                    // Clearing before adding replaces the earlier result instead of appending to
                    // it. For example, a reload that returns 3 items leaves both lists at exactly
                    // 3.
                    inquiryArrayList.clear();
                    filteredList.clear();

                    inquiryArrayList.addAll(followList.getFollowup_list());
                    filteredList.addAll(inquiryArrayList);

                    if (txtNoFollowupFound == null || recyclerView == null)
                        return;
                    followupListAdapter.notifyDataSetChanged();
                    // An empty result shows txtNoFollowupFound and hides the list; any non-empty
                    // result does the opposite.
                    if (followList.getFollowup_list().size() > 0) {
                        txtNoFollowupFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {// follow-ups are not available
                        txtNoFollowupFound.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else if (Constant.checkJwtTokenStatus(followList.getStatus())) {
                    // After a new token is fetched, the lambda calls this method again, which
                    // re-reads every parameter. Statuses that are neither 1 nor a token status are
                    // dropped without any message.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchFollowupList(), followList.getStatus());
                }
            }

            @Override
            public void onFailure(Call<InquiryFollowList> call, Throwable t) {
                hideProgressDialog();
                // The dialog is hidden first so a network error never leaves it on screen;
                // reporting the error is left to CommonUtils.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
