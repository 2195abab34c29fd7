/*
 * Shows one user's subject-wise exam results for the current institute and year, loaded from a web
 * service. onCreate binds the views, then initialization shows a progress dialog, attaches the
 * list adapter, sends the request and sets up a bottom sheet. The request callback refills the
 * result list and switches between the list and a no-data message. Tapping a subject row, through
 * the adapter's ItemListener, fills the bottom sheet with that subject's marks and a detail list
 * and opens or closes the sheet. A blur view fades in as the sheet slides.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.examSchedulerRevised.adapter.CustomClassWiseDataExamResultAdapter;
import com.dordazo.examSchedulerRevised.adapter.ExamResultSubjectWiseSummeryAdapter;
import com.dordazo.examSchedulerRevised.adapter.ExamResultSubjectWiseSummeryExamAdapter;
import com.dordazo.model.ExamResultSubjectwiseSummeryModel;
import com.dordazo.model.UserProfile;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultSubjectWiseFromUserProfileSummeryActivity extends ParentAppCompatActivity
        implements ExamResultSubjectWiseSummeryAdapter.ItemListener {
    private static final String TAG = ExamResultSubjectWiseFromUserProfileSummeryActivity.class.getSimpleName();
    @BindView(R.id.recyclerviewExamSummery)
    RecyclerView recyclerviewExamSummery;
    @BindView(R.id.recyclerviewExamSummeryDetail)
    RecyclerView recyclerviewExamSummeryDetail;
    @BindView(R.id.bottomSheet)
    View viewBottomSheet;
    @BindView(R.id.txtSubjectName)
    TextView mSubjectName;
    @BindView(R.id.txtTotalMarks)
    TextView mTotalMarks;
    @BindView(R.id.txtObtainedMarks)
    TextView mObtainedMarks;
    @BindView(R.id.txtPercentage)
    TextView mPercentage;
    @BindView(R.id.imageButtonCancel)
    ImageView mImageButtonCancel;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    private boolean IsDoneLoading;
    /**
     * Handed to the summary adapter once; the request callback clears and refills this same object
     * instead of assigning a new list.
     */
    private ArrayList<ExamResultSubjectwiseSummeryModel.DataBean> mExamResultSubjectwiseSummeryModelList = new ArrayList<>();

    private CustomClassWiseDataExamResultAdapter mExamResultSubjectWiseSummeryAdapter;
    private ExamResultSubjectWiseSummeryExamAdapter mExamResultSubjectWiseSummeryExamAdapter;
    /**
     * Controls the result-detail sheet; because its peek height is set to 0, the collapsed state
     * hides the sheet fully.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_subjectwise_result_summery);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.examDetails));

        // Needs viewBottomSheet, which only has a value after ButterKnife.bind above.
        mBottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        initialization();
    }

    /**
     * The adapter is attached before the request is sent, so the response callback has an adapter
     * to notify. The dialog shown here is hidden in onResponse or onFailure.
     */
    private void initialization() {
        showProgressDialog();
        recyclerViewInitialization();
        callWebServiceExamResultSubjectWiseSummery();
        bottomSheetResultExamWiseSummery();
    }

    @Override
    public void onClickListener(ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewBottomSheet.requestLayout();
                    viewBottomSheet.invalidate();
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // A new detail adapter is built for each tap rather than updating the previous one.
        recyclerViewInitializationExam(item);

        mSubjectName.setText(item.getSubject_name());
        mTotalMarks.setText(String.valueOf(item.getTotal_marks()));
        mObtainedMarks.setText(String.valueOf(item.getObtained_marks()));
        // The text is joined before String.valueOf, so a percentage of 82.5 shows as "82.5 %".
        mPercentage.setText(String.valueOf(item.getPercentage() + " %"));

        // The listener is set again on every tap; it only collapses the sheet and does not use
        // item.
        mImageButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    private void bottomSheetResultExamWiseSummery() {
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                view.requestLayout();
                view.invalidate();
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    findViewById(R.id.viewBlur).setVisibility(View.GONE);
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                findViewById(R.id.viewBlur).setVisibility(View.VISIBLE);
                findViewById(R.id.viewBlur).setAlpha(slideOffset);
            }
        });
    }

    private void recyclerViewInitialization() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Built with the still-empty field list; the request callback fills that list later and
        // notifies this adapter.
        mExamResultSubjectWiseSummeryAdapter = new CustomClassWiseDataExamResultAdapter(mContext, mExamResultSubjectwiseSummeryModelList);
        recyclerviewExamSummery.setLayoutManager(linearLayoutManager);
        recyclerviewExamSummery.setAdapter(mExamResultSubjectWiseSummeryAdapter);
        mExamResultSubjectWiseSummeryAdapter.notifyDataSetChanged();
    }

    private void recyclerViewInitializationExam(ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean item) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mExamResultSubjectWiseSummeryExamAdapter = new ExamResultSubjectWiseSummeryExamAdapter(mContext, item);
        recyclerviewExamSummeryDetail.setLayoutManager(linearLayoutManager);
        recyclerviewExamSummeryDetail.setAdapter(mExamResultSubjectWiseSummeryExamAdapter);
        mExamResultSubjectWiseSummeryExamAdapter.notifyDataSetChanged();
    }

    /**
     * Picks whose results to fetch. A logged-in student uses their own institute user id and a
     * parent uses the child's; any other role needs a UserProfile under the "userDetails" intent
     * extra. Stored ids go through Integer.parseInt, which throws NumberFormatException on
     * non-numeric text. The id is then sent back as a string with the institute and year ids.
     */
    void callWebServiceExamResultSubjectWiseSummery() {
        int userID = 0;
        if (CommonUtils.GetData.isStudentLoggedIn()) {
            userID = Integer.parseInt(CommonUtils.GetData.getInstituteUserId());
        } else if (CommonUtils.GetData.isParentLoggedIn()) {
            userID = Integer.parseInt(CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            UserProfile userProfile = getIntent().getParcelableExtra("userDetails");
            userID = userProfile.getUser().getInstitute_user_id();
        }


        ApiController.getAPIInterface()
                .getExamResultSubjectwiseSummery(String.valueOf(userID), CommonUtils.GetData.getInstituteId(),
                        CommonUtils.GetData.getYearId())
                .enqueue(new Callback<ExamResultSubjectwiseSummeryModel>() {
                    @Override
                    public void onResponse(Call<ExamResultSubjectwiseSummeryModel> call, Response<ExamResultSubjectwiseSummeryModel> response) {
                        hideProgressDialog();
                        if (response.body() != null) {
                            final ExamResultSubjectwiseSummeryModel examResultSubjectwiseSummeryModel = response.body();
                            // Status 0 is success; any other status either starts a token refresh
                            // or shows the server's message.
                            if (examResultSubjectwiseSummeryModel.getStatus() == 0) {
                                // With data, the old rows are replaced and the list is shown; with
                                // an empty list, the old rows are cleared and the no-data text
                                // takes the list's place.
                                if (examResultSubjectwiseSummeryModel.getData().size() > 0) {
                                    mExamResultSubjectwiseSummeryModelList.clear();
                                    mExamResultSubjectwiseSummeryModelList.addAll(examResultSubjectwiseSummeryModel.getData());
                                    mExamResultSubjectWiseSummeryAdapter.notifyDataSetChanged();
                                    txtNoDataFound.setVisibility(View.GONE);
                                    recyclerviewExamSummery.setVisibility(View.VISIBLE);

                                } else {
                                    mExamResultSubjectwiseSummeryModelList.clear();
                                    txtNoDataFound.setVisibility(View.VISIBLE);
                                    recyclerviewExamSummery.setVisibility(View.GONE);
                                }
                                mExamResultSubjectWiseSummeryAdapter.notifyDataSetChanged();

                                hideProgressDialog();
                            } else if (Constant.checkJwtTokenStatus(examResultSubjectwiseSummeryModel.getStatus())) {
                                // Fetches a new token and then runs this whole method again, so
                                // the user id is worked out afresh and a new request is sent.
                                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceExamResultSubjectWiseSummery(), examResultSubjectwiseSummeryModel.getStatus());
                            } else {
                                Toast.makeText(mActivity, examResultSubjectwiseSummeryModel.getMsg(), Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            }
                        } else {
                            // A response without a body, such as an HTTP error, only shows a
                            // generic toast and leaves the list as it was.
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<ExamResultSubjectwiseSummeryModel> call, Throwable t) {
                        // A network or conversion failure shows the call's string form, hides the
                        // dialog and leaves the list unchanged.
                        Toast.makeText(getApplicationContext(), call.toString(), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                        hideProgressDialog();
                    }
                });
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The toolbar's up button, enabled in onCreate, closes this screen; any other item goes to the
     * parent class.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
