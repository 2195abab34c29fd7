/*
 * Shows one exam subject's details and lets the user enter marks for its students, with one tab
 * per class. onCreate reads the subject, exam id and exam name from the launching intent and fills
 * the header. It then posts the exam and subject ids, plus the user and institute ids, to the
 * fill-mark endpoint. A successful response is parsed with Gson, and each class becomes an
 * ExamSchedulerFillMarksFragment in a ViewPager linked to the TabLayout. The menu's search view
 * forwards its query to the visible tab through MySearchCallback, and page changes re-apply the
 * stored query, so mSearchText is the state shared between the menu and the pager.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleFillMarksAdapter;
import com.dordazo.examSchedulerRevised.fragment.ExamSchedulerFillMarksFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.ExamSchedulerDataFromExamIdModel;
import com.dordazo.model.ExamSchedulerFillMarks;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds its tabs only after the network response arrives, so the pager adapter and search
 * forwarding stay inactive until then.
 */
public class ExamScheduleFillMarksActivity extends ParentAppCompatActivity {

    private static final String TAG = ExamScheduleFillMarksActivity.class.getSimpleName();
    @BindView(R.id.txtSubject)
    TextView txtSubject;
    @BindView(R.id.txtSubjectValue)
    TextView txtSubjectValue;
    @BindView(R.id.txtTotalMarks)
    TextView txtTotalMarks;
    @BindView(R.id.txtPassingMarks)
    TextView txtPassingMarks;
    @BindView(R.id.linearClassContainer)
    LinearLayout linearClassContainer;
    @BindView(R.id.examListDataContaineCard)
    CardView examListDataContaineCard;
    private String mExamName;
    private ExamSchedulerDataFromExamIdModel.DataBean.SubjectBean examScheduleExamListModel;
    private ExamScheduleFillMarksAdapter mExamScheduleFillMarksAdapter;
    private ExamSchedulerFillMarks mExamSchedulerFillMarks;
    /**
     * Holds the latest text from onQueryTextChange; it starts empty, so a page change before any
     * typing clears the new tab's filter.
     */
    private String mSearchText = "";
    /**
     * All three come from the intent and are handed to each class fragment as strings; examId
     * falls back to 0 when the intent has no exam id.
     */
    private int totalMarks = 0, examId, subjectId;
    private float passingMarks = 0;
    /**
     * Copied into every fragment's arguments so each tab knows whether marks may be entered.
     */
    private boolean canFillMarks = false;
    private ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> arrayList = new ArrayList<>();
    private ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> filteredList = new ArrayList<>();
    private SearchView mSearchView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.txtExamTitle)
    TextView txtExamTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Stays null until the first successful response; both query listeners check for this before
     * looking up a fragment.
     */
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Last query forwarded to a fragment, written by both submit and text-change handlers.
     */
    private String mSearchText1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_schedule_fill_marks);
        ButterKnife.bind(this);
        // Either extra is enough to enter this branch. Otherwise only a toast is shown: the header
        // stays empty and no request is sent.
        if (getIntent().hasExtra("EXAMSCHEDULE_SUBJECTBEAN") || getIntent().hasExtra("EXAMSCHEDULE_EXAM_NAME")) {
            examScheduleExamListModel = getIntent().getExtras().getParcelable("EXAMSCHEDULE_SUBJECTBEAN");
            totalMarks = examScheduleExamListModel.getTotal_marks();
            passingMarks = examScheduleExamListModel.getRequired_marks();
            subjectId = examScheduleExamListModel.getSubject_id();
            examId = getIntent().getIntExtra("EXAMSCHEDULE_EXAM_ID", 0);
            // Any non-zero flag, for example 1 or 2, enables marks entry; only 0 disables it.
            canFillMarks = examScheduleExamListModel.getCan_fill_marks() != 0;
            mExamName = getIntent().getExtras().getString("EXAMSCHEDULE_EXAM_NAME");
            initialization();
        } else {
            Toast.makeText(mContext, getResources().getString(R.string.data_not_found_dueto_internet), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void initialization() {
        ButterKnife.bind(this);
        // The up arrow shown here is routed to onBackPressed in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.fill_marks));
        txtExamTitle.setText(mExamName);
        txtSubjectValue.setText(examScheduleExamListModel.getName());
        txtTotalMarks.setText(String.valueOf(totalMarks));
        // passingMarks is a float, so a value of 35 displays as "35.0", while a totalMarks of 100
        // displays as "100".
        txtPassingMarks.setText(String.valueOf(passingMarks));

        // The request is asynchronous, so the page listener below is attached before any tabs
        // exist; pages are only selected once the response has built them.
        callWebServiceFetchStudentList();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // An empty query clears the search box and the new tab's filter. Otherwise the
                // query is re-applied to the tab just selected. The query listeners below keep
                // mSearchText up to date.
                if (mSearchText.equals("")) {
                    // Passing false leaves the empty query unsubmitted, so only the box is
                    // cleared.
                    mSearchView.setQuery("", false);
                    mSearchView.clearFocus();

                    // getItem returns the same fragment instance stored by addFrag for that
                    // position, not a fresh copy.
                    Fragment mFragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    if (mFragment instanceof MySearchCallback) {
                        ((MySearchCallback) mFragment).onSearch("");
                    }
                } else {
                    // Passing true submits the query, which also runs onQueryTextSubmit on the new
                    // tab; the direct onSearch call below covers the same tab again.
                    mSearchView.setQuery(mSearchText, true);
                    mSearchView.clearFocus();

                    Fragment mFragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    if (mFragment instanceof MySearchCallback) {
                        ((MySearchCallback) mFragment).onSearch(mSearchText);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // The toolbar's up arrow behaves exactly like the system back button.
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_leave_management_search, menu);
        MenuItem mSearchItem = menu.findItem(R.id.action_search);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Reset each time the menu is built, so if action_search is absent the view stays null and
        // no searchable info is attached.
        mSearchView = null;
        if (mSearchItem != null) {
            mSearchView = (SearchView) mSearchItem.getActionView();

            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // A submit before the tabs exist is ignored, and false lets SearchView run its
                    // default submit handling.
                    if (mViewPagerAdapter == null) {
                        return false;
                    }
                    Fragment mFragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    mSearchText1 = query;

                    if (mFragment instanceof MySearchCallback) {
                        ((MySearchCallback) mFragment).onSearch(mSearchText1);
                    }
                    // Returning false leaves the default submit behaviour to SearchView, using the
                    // searchable info set below.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each keystroke filters the visible tab immediately. mViewPagerAdapter is
                    // null until the first response, so typing before the tabs load only stores
                    // the query.
                    mSearchText = newText;
                    if (mViewPagerAdapter == null) {
                        return false;
                    }
                    Fragment mFragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    mSearchText1 = newText;

                    if (mFragment instanceof MySearchCallback) {
                        ((MySearchCallback) mFragment).onSearch(mSearchText1);
                    }
                    return false;
                }
            });
        }
        if (mSearchView != null) {
            // Links the view to this activity's searchable configuration, looked up by component
            // name.
            mSearchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void callWebServiceFetchStudentList() {
        // When offline, the method returns silently: no dialog is shown, no tabs are built and no
        // message appears.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // A parent account sends its child's institute user id; any other account sends its own.
        if (CommonUtils.GetData.isParentLoggedIn()) {
            params.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("exam_id", String.valueOf(examId));
        params.put("subject_id", String.valueOf(subjectId));

        // The dialog opened here is closed in both the response and error callbacks.
        showProgressDialog();

        CommonUtils.logDebug(TAG, "https://school.example/api/v2/examscheduler_new/get_fill_mark", params);
        DataRequest jsonObjReq = new DataRequest(Request.Method.POST, "https://school.example/api/v2/examscheduler_new/get_fill_mark", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                Logger.i(TAG, "onResponse: >> " + jsonObject.toString());
                hideProgressDialog();
                // Status 0 means success. Statuses accepted by checkJwtTokenStatus refresh the
                // token and then rerun this method, which shows the dialog and posts again. A
                // missing status or any other value shows a generic error toast.
                if (jsonObject.has("status")) {
                    if (jsonObject.optInt("status") == 0) {
                        mExamSchedulerFillMarks = CommonUtils.getGson().fromJson(jsonObject.toString(), ExamSchedulerFillMarks.class);
                        generateTabsOfClassRooms((ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean>) mExamSchedulerFillMarks.getData().getClass_details());
                    } else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchStudentList(), jsonObject.optInt("status"));
                    } else {
                        CommonUtils.showSomethingWentWrongToast();
                    }
                } else {
                    CommonUtils.showSomethingWentWrongToast();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());

                error.printStackTrace();
                // Network errors hide the dialog and show a message; no tabs are built.
                hideProgressDialog();
                CommonUtils.showSomethingWentWrongToast();
            }
        });
        // Timeout and retry count come from Constant, while the backoff uses Volley's default
        // multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag string lets queued requests be cancelled as a group through the application's
        // request queue.
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, "callWebServiceInquiryList");
    }

    /**
     * Replaces any earlier adapter with a new one. Each class gets its own Bundle holding its
     * ClassDetailsBean under "data", plus the shared total marks, ids and fill flag, and is titled
     * with its class name. For example, two classes give pages 0 and 1 with two matching tabs; an
     * empty list gives no pages or tabs.
     */
    private void generateTabsOfClassRooms(ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean> classDetailsBeans) {
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < classDetailsBeans.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", classDetailsBeans.get(i));
            bundle.putString("totalMarks", String.valueOf(totalMarks));
            bundle.putString("examId", String.valueOf(examId));
            bundle.putString("subjectId", String.valueOf(subjectId));
            bundle.putBoolean("canFillMarks", canFillMarks);
            mViewPagerAdapter.addFrag(ExamSchedulerFillMarksFragment.newInstance(bundle), classDetailsBeans.get(i).getClass_name());
        }
        // The adapter is set before setupWithViewPager, so the TabLayout can read titles from
        // getPageTitle when it builds its tabs.
        viewpager.setAdapter(mViewPagerAdapter);
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * Keeps fragments and their titles in two parallel lists, so position i maps to the i-th
     * fragment and the i-th title.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<Fragment> temptList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With no pages this returns a blank Fragment rather than indexing an empty list. A
            // blank fragment does not implement MySearchCallback, so search calls skip it.
            if (mFragmentList != null && mFragmentList.size() > 0) {
                return mFragmentList.get(position);
            } else {
                return new Fragment();
            }

        }

        @Override
        public int getCount() {
            // The fragment count sets both the number of pages and the number of tabs.
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together to keep indices aligned. Every call happens before
         * setAdapter, so the pager sees the full set at once.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }
}
