/*
 * Shows the lessons of one subject as an expandable list. On creation it reads a subject id, a
 * data flag and the selected class from the launching intent, and fetches the lesson planner
 * subjects for the institute, year and class only when the flag is 1. The reply is filtered to the
 * matching subject, and each lesson becomes a row of name and topics for the adapter. The adapter
 * reports its row count back so that the empty text and the list swap visibility. List state
 * restored before the asynchronous reply arrives is held in a field until the adapter exists.
 */
package com.dordazo.lessonPlanner.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.lessonPlanner.adapter.SyllabusLessonAdapter;
import com.dordazo.model.LessonPlannerSubjectModel;
import com.dordazo.model.SyllabusLessonExpendable;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyllabusLessonActivity extends ParentAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rvLesson)
    RecyclerView rvLesson;
    @BindView(R.id.txtDataNotAvailable)
    TextView txtDataNotAvailable;
    /**
     * Rows given to the adapter, one per lesson of the matching subject; emptied at the start of
     * each successful status-0 reply.
     */
    private List<SyllabusLessonExpendable> arraySubjectList = new ArrayList<>();
    /**
     * Raw lesson beans, added in step with arraySubjectList so that each row has its bean.
     */
    private List<LessonPlannerSubjectModel.DataBean.LessonsBean> newArraySubjectList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    private int subejctId;
    private int dataIsset;
    private String strSelectedClass = "";
    private String strSelectedClassName = "";
    private Menu search_menu;
    private MenuItem menuItemSearch;
    private MenuItem menuItemActionInfo;
    private EditText txtSearch;
    private SearchView searchView = null;
    private SyllabusLessonAdapter adapter;
    /**
     * Restored state waiting for the adapter, because restoration can happen before the network
     * reply has built one.
     */
    private Bundle pendingListState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus_lesson);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // If an extra is missing, the default 0 is used; the subject id then matches only a
        // subject whose id is 0.
        subejctId = getIntent().getIntExtra("subject_id", 0);
        dataIsset =  getIntent().getIntExtra("dataIsset", 0);
        strSelectedClass = getIntent().getStringExtra("strSelectedClass");
        layoutManager = new LinearLayoutManager(this);

        // Only a flag of exactly 1 starts the fetch. Any other value, including the missing-extra
        // default, shows the empty message at once.
        if (dataIsset == 1) {
            txtDataNotAvailable.setVisibility(View.GONE);
            callWebServiceFetchSubjects();
        } else {
            txtDataNotAvailable.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void callWebServiceFetchSubjects() {
        showProgressDialog();
        // With no connection, the dialog is closed and nothing is requested, so the screen stays
        // blank.
        if (!CommonUtil.isInternetAvailabel(this.mContext)) {
            hideProgressDialog();
            return;
        }

        CommonUtils.GetData.getInstituteUserIdAsParentCondition();
        showProgressDialog();
        ApiController.getAPIInterface().getLessonPlannerSubjects(CommonUtils.GetData.getInstituteId(),CommonUtils.GetData.getYearId(), strSelectedClass).enqueue(new Callback<LessonPlannerSubjectModel>() {
            @Override
            public void onResponse(Call<LessonPlannerSubjectModel> call, Response<LessonPlannerSubjectModel> response) {
                hideProgressDialog();
                // An empty body ends the callback and leaves the list as it was.
                if (response == null || response.body() == null) {
                    return;
                }
                LessonPlannerSubjectModel model = response.body();
                // Status 0 means success. Any other status is either a token state handled below
                // or an error whose message is shown.
                if (model.getStatus() == 0) {
                    if (model.getData().size() > 0) {
                        arraySubjectList.clear();
                        for (int i = 0; i < model.getData().size(); i++) {
                            // Only the subject whose id equals the intent's id adds rows. For
                            // example, with subjects 3 and 7 returned and subject_id 7, only the
                            // lessons of subject 7 are added.
                            if (model.getData().get(i).getSubject_id() == subejctId) {
                                for (int j = 0; j < model.getData().get(i).getLessons().size(); j++) {
                                    arraySubjectList.add(new SyllabusLessonExpendable(model.getData().get(i).getLessons().get(j).getLesson_name(), model.getData().get(i).getLessons().get(j).getTopics()));
                                    newArraySubjectList.add(model.getData().get(i).getLessons().get(j));
                                }
                            }

                        }
                    } else {
                        arraySubjectList.clear();
                        hideProgressDialog();
                    }
                    // A new adapter is built on every status-0 reply, including an empty one, so
                    // the size callback can still switch to the empty message.
                    adapter = new SyllabusLessonAdapter(SyllabusLessonActivity.this, arraySubjectList, newArraySubjectList, new SyllabusLessonAdapter.GetDataInterface() {
                        @Override
                        public void getData(int size) {
                            if (size == 0) {
                                txtDataNotAvailable.setVisibility(View.VISIBLE);
                                rvLesson.setVisibility(View.GONE);
                            } else {
                                txtDataNotAvailable.setVisibility(View.GONE);
                                rvLesson.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new SyllabusLessonAdapter.RefreshData() {
                        @Override
                        public void refreshRecyclerView() {
                            adapter.notifyDataSetChanged();
                        }
                    });

                    rvLesson.setLayoutManager(layoutManager);
                    rvLesson.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Applies any saved state now that the adapter exists, then drops it so a
                    // later fetch does not apply it again.
                    if (pendingListState != null) {
                        adapter.onRestoreInstanceState(pendingListState);
                        pendingListState = null;
                    }
                    hideProgressDialog();

                } else {
                    // Token statuses fetch a fresh token and then rerun this whole request through
                    // the lambda.
                    if (Constant.checkJwtTokenStatus(model.getStatus())) {
                        JWTAuthorizationManager authManager=new JWTAuthorizationManager();
                        authManager.callWebServiceToFetchLatestToken(()->callWebServiceFetchSubjects(),model.getStatus());
                    }else{
                        Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }

            }

            @Override
            public void onFailure(Call<LessonPlannerSubjectModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                hideProgressDialog();
            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the first successful reply there is no adapter, so no list state is saved.
        if (adapter != null) {
            adapter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The state is kept in case the fetch has not finished yet. If an adapter already exists,
        // it is also applied at once.
        pendingListState = savedInstanceState;
        if (adapter != null) {
            adapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideSoftKeyboard(mActivity);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow closes the screen, and the item still falls through to the superclass
            // handler.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
