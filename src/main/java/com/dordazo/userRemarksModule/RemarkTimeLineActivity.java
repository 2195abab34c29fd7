package com.dordazo.userRemarksModule;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.RemarkTimeLineModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userRemarksModule.adapters.AdapterRemarkTimeLineList;
import com.dordazo.userRemarksModule.utils.MaterialSearchView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Timeline of remarks: the institute's (REMEMARKTYPE = ACHIVEMNT, from the institute profile) or
 * the logged-in user's (REMARKSTIMELINE), or the user's whose "institute_user_id" is given (from a
 * user profile). Search from the toolbar, and a bottom sheet filters by date range and
 * public/private; swipe down reloads.
 */
public class RemarkTimeLineActivity extends ParentAppCompatActivity {

    private static final int PAGE_LIMIT = 50;

    ProgressBar progressBar;
    TextView txtRemarksNotFound;
    RecyclerView rvRemarkList;
    NestedScrollView include;
    SwipeRefreshLayout swipeRefresh;
    Toolbar toolbar;
    MaterialSearchView searchView;
    ProgressBar progressBarSearch;
    Button btnClearFilterRemarkList;
    ImageButton ibBottomSheetClose;
    TextView txtType;
    ImageView btToggleTypeList;
    CheckBox cbSelectAllType;
    RecyclerView rvType;
    LinearLayout lytExpandTypeList;
    CardView cardType;
    NestedScrollView nsvType;
    TextView txtCategory;
    ImageView btToggleCategoryList;
    CheckBox cbSelectAllCategory;
    RecyclerView rvCategory;
    LinearLayout lytExpandCategoryList;
    CardView cardCategory;
    NestedScrollView nsvCategory;
    AppCompatEditText edtRemarkFromDate;
    ImageView btFilterFromDateClear;
    CardView remarkFromDateCard;
    AppCompatEditText edtRemarkToDate;
    ImageView btFilterToDateClear;
    CardView remarkToDateCard;
    CheckBox cbPublic;
    CheckBox cbPrivate;
    Button btnApply;
    ProgressBar progressbarApply;
    NestedScrollView nsvBottomSheetContainer;
    LinearLayout llBsRemarkContainer;
    CardView bottomSheet;
    CoordinatorLayout coordinateLayout;

    private int mRemarkType = Constant.RemarkTimeLineType.REMARKSTIMELINE;
    private List<RemarkTimeLineModel.RemarksBean> mRemarkList = new ArrayList<>();
    private AdapterRemarkTimeLineList mAdapterRemarkTimeLineList;
    private BottomSheetBehavior<CardView> mBottomSheetBehavior;
    private String mSearch = "";
    private String mInstituteUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_time_line);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            mRemarkType = getIntent().getExtras().getInt(Constant.RemarkTimeLineType.REMARK_TYPE,
                    Constant.RemarkTimeLineType.REMARKSTIMELINE);
            mInstituteUserId = getIntent().getExtras().getString("institute_user_id");
        }

        toolbar.setTitle(mRemarkType == Constant.RemarkTimeLineType.ACHIVEMNT
                ? R.string.institute_remarks_timeline : R.string.remarks_timeline);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAdapterRemarkTimeLineList = new AdapterRemarkTimeLineList(mContext, mRemarkList);
        rvRemarkList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRemarkList.setAdapter(mAdapterRemarkTimeLineList);

        swipeRefresh.setOnRefreshListener(() -> callWebServiceRemarkTimeLine());

        searchView.setOnQueryTextListener(query -> {
            mSearch = query;
            callWebServiceRemarkTimeLine();
            return true;
        });

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ibBottomSheetClose.setOnClickListener(v -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        edtRemarkFromDate.setOnClickListener(v -> pickDate(edtRemarkFromDate));
        edtRemarkToDate.setOnClickListener(v -> pickDate(edtRemarkToDate));
        btFilterFromDateClear.setOnClickListener(v -> edtRemarkFromDate.setText(""));
        btFilterToDateClear.setOnClickListener(v -> edtRemarkToDate.setText(""));
        btnApply.setOnClickListener(v -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            btnClearFilterRemarkList.setVisibility(View.VISIBLE);
            callWebServiceRemarkTimeLine();
        });
        btnClearFilterRemarkList.setOnClickListener(v -> {
            edtRemarkFromDate.setText("");
            edtRemarkToDate.setText("");
            cbPublic.setChecked(false);
            cbPrivate.setChecked(false);
            mSearch = "";
            searchView.closeSearch();
            btnClearFilterRemarkList.setVisibility(View.GONE);
            callWebServiceRemarkTimeLine();
        });

        callWebServiceRemarkTimeLine();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remark_time_line, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_search) {
            searchView.showSearch();
            return true;
        } else if (id == R.id.action_filter) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    private void pickDate(final AppCompatEditText editText) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) ->
                editText.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * "1" stands for public and "0" for private, as the remark's is_public flag; none checked
     * sends no privacy filter.
     */
    private String getPrivacyFilter() {
        List<String> privacys = new ArrayList<>();
        if (cbPublic.isChecked()) privacys.add("1");
        if (cbPrivate.isChecked()) privacys.add("0");
        return privacys.isEmpty() ? null : android.text.TextUtils.join(",", privacys);
    }

    private String textOrNull(AppCompatEditText editText) {
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    private void callWebServiceRemarkTimeLine() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);

        String search = mSearch.isEmpty() ? null : mSearch;
        Call<RemarkTimeLineModel> callApi;
        if (mRemarkType == Constant.RemarkTimeLineType.ACHIVEMNT) {
            callApi = ApiController.getAPIInterface().getRemarkInstituteTimeLineList(
                    CommonUtils.GetData.getRoleIdAsParentCondition(), CommonUtils.GetData.getInstituteId(),
                    CommonUtils.GetData.getYearId(), search, null, null,
                    textOrNull(edtRemarkFromDate), textOrNull(edtRemarkToDate), getPrivacyFilter(), PAGE_LIMIT, 0);
        } else {
            callApi = ApiController.getAPIInterface().getRemarkTimeLineList(
                    CommonUtils.GetData.getRoleIdAsParentCondition(), CommonUtils.GetData.getInstituteId(),
                    mInstituteUserId != null ? mInstituteUserId : CommonUtils.GetData.getInstituteUserIdAsParentCondition(),
                    CommonUtils.GetData.getYearId(),
                    search, null, null, textOrNull(edtRemarkFromDate), textOrNull(edtRemarkToDate),
                    getPrivacyFilter(), PAGE_LIMIT, 0);
        }

        callApi.enqueue(new Callback<RemarkTimeLineModel>() {
            @Override
            public void onResponse(Call<RemarkTimeLineModel> call, Response<RemarkTimeLineModel> response) {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                RemarkTimeLineModel model = response.body();
                if (model == null)
                    return;
                if (model.getStatus() == 0) {
                    mRemarkList.clear();
                    if (model.getRemarks() != null) {
                        mRemarkList.addAll(model.getRemarks());
                    }
                    mAdapterRemarkTimeLineList.notifyDataSetChanged();
                    txtRemarksNotFound.setVisibility(mRemarkList.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                        callWebServiceRemarkTimeLine();
                    }, model.getStatus());
                } else {
                    mRemarkList.clear();
                    mAdapterRemarkTimeLineList.notifyDataSetChanged();
                    txtRemarksNotFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RemarkTimeLineModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
