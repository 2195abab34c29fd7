/*
 * Shows the quiz list for the user's department, year, institute, role and optional class. The
 * list is fetched again on every onResume and whenever the adapter asks through
 * onListCallWebservice. Each load clears and refills the quizList that the adapter also holds,
 * then gives the adapter a JSON copy of the same data. The bottom-sheet class picker views are
 * bound but start hidden, and only the close button acts on them here.
 */
package com.dordazo.testAndPaperModule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.model.QuizListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.testAndPaperModule.adapter.NewQuizListAdapter;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Online tests and test papers of the user's classes (dashboard "Online Test"): loads v2/quiz_list
 * and lists it through NewQuizListAdapter, which starts a test, shows a result or asks for premium
 * access, and calls back for a new list when a test's start comes. The optional "class_id" extra
 * limits the list to one class.
 */
public class NewQuizListActivity extends ParentAppCompatActivity implements NewQuizListAdapter.OnQuizListCall {

    @BindView(R.id.txtNoDataAvailable)
    TextView txtNoDataAvailable;
    @BindView(R.id.lvTestDashboard)
    RecyclerView lvTestDashboard;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtBottomSheetToolbarTitle)
    TextView txtBottomSheetToolbarTitle;
    @BindView(R.id.ibBottomSheetClose)
    ImageButton ibBottomSheetClose;
    @BindView(R.id.bottomSheetToolbar)
    LinearLayout bottomSheetToolbar;
    @BindView(R.id.txtClassList)
    TextView txtClassList;
    @BindView(R.id.btToggleClassList)
    ImageView btToggleClassList;
    @BindView(R.id.cbSelectAllClass)
    CheckBox cbSelectAllClass;
    @BindView(R.id.rvSelectClassList)
    RecyclerView rvSelectClassList;
    @BindView(R.id.lytExpandClassList)
    LinearLayout lytExpandClassList;
    @BindView(R.id.cardViewClassList)
    CardView cardViewClassList;
    @BindView(R.id.nsvClassList)
    NestedScrollView nsvClassList;
    @BindView(R.id.btnSelectClass)
    Button btnSelectClass;
    @BindView(R.id.llExpandClassList)
    LinearLayout llExpandClassList;
    @BindView(R.id.nestedSvFilterClassName)
    NestedScrollView nestedSvFilterClassName;
    @BindView(R.id.llAllClassList)
    LinearLayout llAllClassList;
    @BindView(R.id.bottom_sheet)
    CardView bottomSheet;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * The adapter was given this same list object in onCreate, so it must be changed in place with
     * clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private final ArrayList<QuizListModel.DataBean> quizList = new ArrayList<>();
    private NewQuizListAdapter quizListAdapter;
    /**
     * Stays empty unless the Intent carries class_id; it is sent as is to the API.
     */
    private String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_quiz_list);
        ButterKnife.bind(this);
        setTitle(R.string.online_tests);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only a non-null extra replaces the default, so classId never becomes null.
        if (getIntent().getStringExtra("class_id") != null) {
            classId = getIntent().getStringExtra("class_id");
        }
        // The bottom sheet and blur overlay start hidden, and nothing in this class shows them
        // again.
        bottomSheet.setVisibility(View.GONE);
        viewBlur.setVisibility(View.GONE);
        ibBottomSheetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.setVisibility(View.GONE);
                viewBlur.setVisibility(View.GONE);
            }
        });
        // The first load is not started here; onResume runs right after onCreate and calls
        // getQuizList.
        lvTestDashboard.setLayoutManager(new LinearLayoutManager(this));
        quizListAdapter = new NewQuizListAdapter(this, quizList, this);
        lvTestDashboard.setAdapter(quizListAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The list passed in is ignored; the whole list is loaded again from the server instead.
     */
    @Override
    public void onListCallWebservice(ArrayList<QuizListModel.DataBean> quizListModels) {
        getQuizList();
    }

    /**
     * Loads again each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getQuizList();
    }

    /**
     * Hides both empty-state labels and shows the spinner before the call. Department and year ids
     * are read as ints and sent as strings, "0" when unset; institute, user, role and subrole
     * default to empty strings.
     */
    private void getQuizList() {
        pbLoading.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        txtNoDataAvailable.setVisibility(View.GONE);
        ApiController.getAPIInterface().getQuizDataList(
                String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)),
                SharedPreferenceUtil.getString("institute_id", ""),
                100, 0,
                String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)),
                SharedPreferenceUtil.getString("institute_user_id", ""),
                classId,
                SharedPreferenceUtil.getString("role", ""),
                SharedPreferenceUtil.getString("subrole", "")
        ).enqueue(new Callback<QuizListModel>() {
            @Override
            public void onResponse(Call<QuizListModel> call, Response<QuizListModel> response) {
                // Retrofit delivers this callback on the main thread, possibly after the activity
                // began closing. Returning early keeps it from touching the views of a finishing
                // screen.
                if (isFinishing()) return;
                pbLoading.setVisibility(View.GONE);
                // Cleared even when the body is null or the status is not 1, so a failed answer
                // empties the list instead of keeping old tests. When two loads overlap, the
                // response that arrives last decides what is shown.
                quizList.clear();
                if (response.body() != null && response.body().getStatus() == 1 && response.body().getData() != null) {
                    quizList.addAll(response.body().getData());
                }
                try {
                    // The adapter also gets a JSONArray made by serialising quizList with Gson. If
                    // that parse fails, the adapter keeps its previous array while the list
                    // already holds the new data.
                    quizListAdapter.setTestArray(new JSONArray(new Gson().toJson(quizList)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                quizListAdapter.notifyDataSetChanged();
                // An empty list shows txtNoDataAvailable, with the server's msg when one is
                // present and the layout's text otherwise.
                if (quizList.isEmpty()) {
                    txtNoDataAvailable.setVisibility(View.VISIBLE);
                    if (response.body() != null && response.body().getMsg() != null) {
                        txtNoDataAvailable.setText(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<QuizListModel> call, Throwable t) {
                // On a network failure the old list stays on screen, and tvNoData shows the
                // internet error text.
                if (isFinishing()) return;
                pbLoading.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(R.string.internetErrorMessage);
            }
        });
    }
}
