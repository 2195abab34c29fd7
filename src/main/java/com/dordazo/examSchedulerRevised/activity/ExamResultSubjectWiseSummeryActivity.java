/*
 * Shows the current user's exam results summarised by subject. On creation it binds the views,
 * opens a progress dialog, builds the main list on a shared list of summary rows, starts the web
 * request and sets up a hidden bottom sheet. The request callback fills that shared list in place
 * and switches between the list and a no-data message. When onClickListener receives a subject, it
 * fills the bottom sheet with that subject's marks and a second list, then opens or closes the
 * sheet. If the server returns a token-related status, it refreshes the token and repeats the
 * request.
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
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultSubjectWiseSummeryActivity extends ParentAppCompatActivity implements ExamResultSubjectWiseSummeryAdapter.ItemListener  {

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

        private static final String TAG = ExamResultSubjectWiseSummeryActivity.class.getSimpleName();
        /**
         * Built from mExamResultSubjectwiseSummeryModelList, so the request callback changes that
         * list and then notifies this adapter, without making a new adapter.
         */
        private CustomClassWiseDataExamResultAdapter         mExamResultSubjectWiseSummeryAdapter;
        private boolean                                      IsDoneLoading;
        private BottomSheetBehavior mBottomSheetBehavior;
        private ExamResultSubjectWiseSummeryExamAdapter mExamResultSubjectWiseSummeryExamAdapter ;
        /**
         * Created empty here so the adapter has a non-null list before any data arrives.
         */
        private ArrayList<ExamResultSubjectwiseSummeryModel.DataBean> mExamResultSubjectwiseSummeryModelList = new ArrayList<>();




        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_exam_subjectwise_result_summery);
            ButterKnife.bind(this);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.examDetails));
            // Needs the views bound by ButterKnife.bind above, since viewBottomSheet is null
            // before that; BottomSheetBehavior.from throws if the view has no bottom sheet
            // behavior in its layout parameters.
            mBottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
            initialization();
        }

        private void initialization() {
            // The dialog opened here is hidden in the response and failure paths of the request
            // callback.
            showProgressDialog();
            // The adapter is created before the request is enqueued, so the callback that notifies
            // it never finds it null.
            recyclerViewInitialization();

            /*WebService Call */
            callWebServiceExamResultSubjectWiseSummery();

            bottomSheetResultExamWiseSummery();


        }

        @Override
        public void onClickListener(ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean subjectWiseDataBean) {
            // runOnUiThread runs the action at once when already on the UI thread, so the sheet
            // changes state before the marks below are filled in.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Works as a toggle: a collapsed sheet is laid out again and expanded, and a
                    // sheet in any other state is collapsed.
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        viewBottomSheet.requestLayout();
                        viewBottomSheet.invalidate();
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            /*initialize exam recyclerview */
            recyclerViewInitializationExam(subjectWiseDataBean);

            /*initailize total marks  obtained marks andpercentage*/
            mSubjectName.setText(subjectWiseDataBean.getSubject_name());
            // The percentage is joined with " %" before String.valueOf, so a value of 85.5 shows
            // as "85.5 %".
            mTotalMarks.setText(String.valueOf(subjectWiseDataBean.getTotal_marks()));
            mObtainedMarks.setText(String.valueOf(subjectWiseDataBean.getObtained_marks()));
            mPercentage.setText(String.valueOf(subjectWiseDataBean.getPercentage()+ " %"));

            // Each tap sets a new listener that replaces the old one; it only collapses the sheet.
            mImageButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }

        private void bottomSheetResultExamWiseSummery() {
            /*call bottom sheet*/
            mBottomSheetBehavior.setPeekHeight(0);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Sets the blur overlay to follow the sheet: it shows while the sheet moves and hides
            // again once the sheet is collapsed.
            mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    view.requestLayout();
                    view.invalidate();

                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        findViewById(R.id.viewBlur).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {
                    findViewById(R.id.viewBlur).setVisibility(View.VISIBLE);
                    // The slide offset runs from 0 when collapsed to 1 when expanded, so a sheet
                    // halfway open gives the blur an alpha of 0.5.
                    findViewById(R.id.viewBlur).setAlpha(v);
                }
            });
        }


        private void recyclerViewInitialization()
        {

            LinearLayoutManager lineLayout = new LinearLayoutManager(this);
            mExamResultSubjectWiseSummeryAdapter = new CustomClassWiseDataExamResultAdapter(mContext, mExamResultSubjectwiseSummeryModelList);
            recyclerviewExamSummery.setLayoutManager(lineLayout);
            recyclerviewExamSummery.setAdapter(mExamResultSubjectWiseSummeryAdapter);
            mExamResultSubjectWiseSummeryAdapter.notifyDataSetChanged();

        }

    private void recyclerViewInitializationExam(ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean dataBean)
    {
        LinearLayoutManager lineLayout = new LinearLayoutManager(this);
        // A new layout manager and adapter are made on every tap, each holding only the chosen
        // subject.
        mExamResultSubjectWiseSummeryExamAdapter = new ExamResultSubjectWiseSummeryExamAdapter(mContext, dataBean);
        recyclerviewExamSummeryDetail.setLayoutManager(lineLayout);
        recyclerviewExamSummeryDetail.setAdapter(mExamResultSubjectWiseSummeryExamAdapter);
        mExamResultSubjectWiseSummeryExamAdapter.notifyDataSetChanged();

    }

        void callWebServiceExamResultSubjectWiseSummery()
        {
            Call<ExamResultSubjectwiseSummeryModel> mCall;
            // A student uses their own institute user id, a parent uses the child's id, and any
            // other login uses its own id. parseInt throws if the stored text is not a whole
            // number. The id is then turned back into a string, so a stored "007" is sent as "7".
            int userID = 0;
            if (CommonUtils.GetData.isStudentLoggedIn()) {
                userID = Integer.parseInt(CommonUtils.GetData.getInstituteUserId());
            } else if (CommonUtils.GetData.isParentLoggedIn()) {
                userID = Integer.parseInt(CommonUtils.GetData.getChildrenInstituteUserId());
            } else {
                userID = Integer.parseInt(CommonUtils.GetData.getInstituteUserId());
            }
            mCall = ApiController.getAPIInterface().getExamResultSubjectwiseSummery(String.valueOf(userID),
                    CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId());
            mCall.enqueue(new Callback<ExamResultSubjectwiseSummeryModel>() {
                @Override
                public void onResponse(Call<ExamResultSubjectwiseSummeryModel> call, Response<ExamResultSubjectwiseSummeryModel> response) {
                    // Hidden at the start of every response, whether the body is present or not.
                    hideProgressDialog();
                    if(response.body()==null)
                    {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ExamResultSubjectwiseSummeryModel mResponse = response.body();
                        // Status 0 means success; any other status is either a token problem or an
                        // error whose message is shown.
                        if (mResponse.getStatus() == 0) {
                            if (mResponse.getData().size() > 0) {
                                // The list is cleared before adding, so a repeated request
                                // replaces the rows and does not duplicate them.
                                mExamResultSubjectwiseSummeryModelList.clear();
                                mExamResultSubjectwiseSummeryModelList.addAll(mResponse.getData());
                                mExamResultSubjectWiseSummeryAdapter.notifyDataSetChanged();
                                txtNoDataFound.setVisibility(View.GONE);
                                recyclerviewExamSummery.setVisibility(View.VISIBLE);
                            } else {
                                // The list is emptied even when the server sends no rows, so old
                                // rows do not stay after the notify below.
                                mExamResultSubjectwiseSummeryModelList.clear();
                                txtNoDataFound.setVisibility(View.VISIBLE);
                                recyclerviewExamSummery.setVisibility(View.GONE);
                            }
                            mExamResultSubjectWiseSummeryAdapter.notifyDataSetChanged();
                            hideProgressDialog();
                        } else {
                            if (Constant.checkJwtTokenStatus(mResponse.getStatus())) {
                                // After the token is refreshed the whole request runs again
                                // through this method, and that callback handles the new response.
                                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                    callWebServiceExamResultSubjectWiseSummery();
                                }, mResponse.getStatus());
                            } else {
                                Toast.makeText(mActivity, mResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<ExamResultSubjectwiseSummeryModel> call, Throwable t) {
                    // Shows the call's string form and prints the stack trace; the list and the
                    // no-data text are left as they were.
                    Toast.makeText(getApplicationContext(), call.toString(), Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                    hideProgressDialog();
                }
            });
        }






        @Override
        public void onBackPressed() {
            super.onBackPressed();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // The action bar's up arrow closes this screen.
                case android.R.id.home:
                    finish();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        }



}
