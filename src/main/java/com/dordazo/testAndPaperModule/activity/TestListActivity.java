/*
 * Loads the quiz list once when the screen opens and shows it in a ListView that can be searched
 * by test name. The server rows go into allTests. shownTests is the filtered subset that the
 * adapter reads, and filter rebuilds it both after each search edit and after the response
 * arrives. Tapping a row looks it up in shownTests by position. For a test marked as given, the
 * tap first writes the test's details to shared preferences and then opens the helper screen. For
 * any other test, it opens the quiz list for that test's class. The bottom-sheet card and blur
 * overlay stay hidden here.
 */
package com.dordazo.testAndPaperModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.Test.FragmentHelperActivity;
import com.dordazo.model.QuizListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.mpt.storage.SharedPreferenceUtil;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test list opened from the "quiz_publish" / "quiz_publish_reminder" notifications: loads
 * v2/quiz_list, filters it by the search text, and opens the result of a given test or the quiz
 * list (where a test is started) for the others.
 */
public class TestListActivity extends ParentAppCompatActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.txtNoDataAvailable)
    TextView txtNoDataAvailable;
    @BindView(R.id.lvTestListDashboard)
    ListView lvTestListDashboard;
    @BindView(R.id.pbLoading)
    ProgressBar pbTestFragment;
    @BindView(R.id.tvNoData)
    TextView mTvNoData;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtBottomSheetToolbarTitle)
    TextView txtBottomSheetToolbarTitle;
    @BindView(R.id.ibBottomSheetClose)
    ImageButton ibBottomSheetClose;
    @BindView(R.id.bottomSheetToolbarOfClass)
    LinearLayout bottomSheetToolbarOfClass;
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
    @BindView(R.id.llAllClassListForFilter)
    LinearLayout llAllClassListForFilter;
    @BindView(R.id.bottomSheetCardView)
    CardView bottomSheetCardView;
    @BindView(R.id.btnClearFilerClassList)
    Button btnClearFilerClassList;
    @BindView(R.id.coordinatorLayoutOfBottomSheet)
    CoordinatorLayout coordinatorLayoutOfBottomSheet;

    /**
     * Full server result. Each response clears and refills it rather than appending, so a reload
     * never duplicates rows.
     */
    private final ArrayList<QuizListModel.DataBean> allTests = new ArrayList<>();
    /**
     * Rows the ListView shows. Adapter positions and click positions index into this list, not
     * allTests, so it must be rebuilt before notifyDataSetChanged.
     */
    private final ArrayList<QuizListModel.DataBean> shownTests = new ArrayList<>();
    private TestListAdapter testListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);
        ButterKnife.bind(this);
        setTitle(R.string.online_tests);
        // The action bar can be null when the theme has none, so the up arrow is only enabled when
        // it exists.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bottomSheetCardView.setVisibility(View.GONE);
        viewBlur.setVisibility(View.GONE);
        testListAdapter = new TestListAdapter();
        lvTestListDashboard.setAdapter(testListAdapter);
        lvTestListDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the filtered list, so with a search active, row 0 is the
                // first match and not the first server row.
                QuizListModel.DataBean test = shownTests.get(position);
                // Only a value of exactly 1 takes the result path; any other value opens the quiz
                // list instead.
                if (test.getTest_given() == 1) {
                    SharedPreferenceUtil.putValue("test_id", test.getTest_id());
                    SharedPreferenceUtil.putValue("test_name", test.getTest_name());
                    // as the class quiz tab does for a given test: the leaderboard's re-test then answers as a retest
                    SharedPreferenceUtil.putValue("test_given", 1);
                    SharedPreferenceUtil.putValue("test_duration", test.getTest_duration());
                    // Keeps the text of test_date before its first space and joins actual_end_time
                    // to it. For example, "day 09:00" with an end time of "10:30" is stored as
                    // "day 10:30". A date with no space is kept whole.
                    SharedPreferenceUtil.putValue("test_end_time", test.getTest_date().split(" ")[0] + " " + test.getActual_end_time());
                    // The preferences are saved before startActivity, so the screen that opens can
                    // read all five values.
                    SharedPreferenceUtil.save();
                    // identifier is 0 when the logged-in institute user created the test and 1
                    // otherwise, including when the creator is null.
                    startActivity(new Intent(TestListActivity.this, FragmentHelperActivity.class)
                            .putExtra("identifier", test.getCreate_by() != null && test.getCreate_by().equals(SharedPreferenceUtil.getString("institute_user_id", "")) ? 0 : 1));
                } else {
                    startActivity(new Intent(TestListActivity.this, NewQuizListActivity.class).putExtra("class_id", test.getClass_id()));
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the whole filter against allTests using the complete current
                // text, not just the change.
                filter(s.toString());
            }
        });
        // The list loads only here, so returning to this screen does not refresh it.
        getTestList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Keeps the tests whose names contain the text, ignoring case. For example, "math" matches
     * "Mathematics Quiz". An empty text keeps every test that has a name, and tests with a null
     * name are always dropped.
     */
    private void filter(String text) {
        shownTests.clear();
        for (QuizListModel.DataBean test : allTests) {
            if (test.getTest_name() != null && test.getTest_name().toLowerCase().contains(text.toLowerCase())) {
                shownTests.add(test);
            }
        }
        testListAdapter.notifyDataSetChanged();
        // The no-data label follows the filtered count, so it also appears when the server
        // returned nothing.
        txtNoDataAvailable.setVisibility(shownTests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getTestList() {
        // Hides any earlier network-error text while the new request is in flight.
        pbTestFragment.setVisibility(View.VISIBLE);
        mTvNoData.setVisibility(View.GONE);
        // Department and year ids are stored as ints and sent as strings, each defaulting to 0
        // when unset.
        ApiController.getAPIInterface().getQuizDataList(
                String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)),
                SharedPreferenceUtil.getString("institute_id", ""),
                100, 0,
                String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)),
                SharedPreferenceUtil.getString("institute_user_id", ""),
                "",
                SharedPreferenceUtil.getString("role", ""),
                SharedPreferenceUtil.getString("subrole", "")
        ).enqueue(new Callback<QuizListModel>() {
            @Override
            public void onResponse(Call<QuizListModel> call, Response<QuizListModel> response) {
                // The callback can arrive after the user has left, so views are left alone once
                // the activity is finishing.
                if (isFinishing()) return;
                pbTestFragment.setVisibility(View.GONE);
                // If the status is not 1 or data is missing, allTests stays empty and the filter
                // below shows the no-data label.
                allTests.clear();
                if (response.body() != null && response.body().getStatus() == 1 && response.body().getData() != null) {
                    allTests.addAll(response.body().getData());
                }
                // Reapplies whatever the user typed while the request was loading instead of
                // showing the unfiltered list.
                filter(etSearch.getText().toString());
            }

            @Override
            public void onFailure(Call<QuizListModel> call, Throwable t) {
                if (isFinishing()) return;
                pbTestFragment.setVisibility(View.GONE);
                // On failure allTests keeps its previous contents, and only this separate label
                // shows the error.
                mTvNoData.setVisibility(View.VISIBLE);
                mTvNoData.setText(R.string.internetErrorMessage);
            }
        });
    }

    /**
     * Reads shownTests directly, so it always shows the list's current contents without its own
     * copy. Item ids are simply the positions.
     */
    private class TestListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shownTests.size();
        }

        @Override
        public Object getItem(int position) {
            return shownTests.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the ListView supplies one and inflates a new row only
            // when none is available.
            if (convertView == null) {
                convertView = LayoutInflater.from(TestListActivity.this).inflate(R.layout.element_test_list_row, parent, false);
            }
            QuizListModel.DataBean test = shownTests.get(position);
            ((TextView) convertView.findViewById(R.id.txtTestNameRow)).setText(test.getTest_name());
            ((TextView) convertView.findViewById(R.id.txtTestDetailRow)).setText(test.getTest_date() + "  " + test.getTest_duration()
                    + " " + getString(R.string.min_) + "  " + test.getNo_of_ques() + " " + getString(R.string.total_no_ques));
            return convertView;
        }
    }
}
