/*
 * Loads one exam's result summary from the server and shows it as a header of summary figures, a
 * list of toppers, and one tab per subject, each tab holding an ExamResultStudentDataFragment. A
 * bottom-sheet class filter stores the chosen classroom id and sends the same request again, and
 * each successful response rebuilds all of these views. The first time the screen is resumed, a
 * chain of tap-target prompts walks through the tabs, the sort control, the filter action, the
 * first student row and its profile link. Each prompt starts the next one when it ends, and they
 * share toolTipView, toolTipPromptBuilder and mExamResultStudentDataFragment.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.adapter.CustomFilterAdapter;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.examSchedulerRevised.CallBacks.OnFragementCallIdCallBack;
import com.dordazo.examSchedulerRevised.fragment.ExamResultStudentDataFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.ExamResultAdmin;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Acts as the click listener for the filter sheet's Apply and Clear buttons, and receives
 * sort-view ids from the subject fragments through OnFragementCallIdCallBack.
 */
public class ExamResultAdminActivity extends ParentAppCompatActivity implements View.OnClickListener,
        OnFragementCallIdCallBack {

    /**
     * Tag for every log line and debug request dump in this activity, and the base of the
     * request-queue tag.
     */
    private static final String TAG =
            com.dordazo.examSchedulerRevised.activity.ExamResultAdminActivity.class.getSimpleName();
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.container_admin_result)
    LinearLayout container_admin_result;
    @BindView(R.id.txtResultData)
    TextView txtResultData;
    @BindView(R.id.txtSubjectData)
    TextView txtSubjectData;
    @BindView(R.id.txtPresentData)
    TextView txtPresentData;
    @BindView(R.id.linearTopperContainer)
    LinearLayout linearTopperContainer;
    /**
     * Both mContext and mActivity are set to this activity in initialization, so they must not be
     * used before onCreate runs.
     */
    private Context mContext;
    private Activity mActivity;
    private Menu mMyMenu;
    @BindView(R.id.txtApplyFilter)
    TextView txtApplyFilter;
    @BindView(R.id.txtClearFilter)
    TextView txtClearFilter;
    @BindView(R.id.recycleViewClassFilter)
    RecyclerView recycleViewClassFilter;
    /**
     * Controls the filter sheet. The peek height is 0, so a collapsed sheet is fully hidden and
     * only the filter action or the Apply and Clear flow changes its state.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Stays null until the first successful response, so the menu handlers check it for null and
     * for zero pages before they touch any page.
     */
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Wraps arrayClassList itself, so that list must be updated in place for the adapter to see
     * new classes.
     */
    private CustomFilterAdapter mCustomFilterAdapter;
    private int mTxtSortbyID;

    /**
     * Is non-null only while a walkthrough prompt is active. Each prompt's listener checks it
     * before moving to the next step, and the info action checks it to avoid starting a second
     * chain.
     */
    MaterialTapTargetPrompt toolTipView;
    MaterialTapTargetPrompt.Builder toolTipPromptBuilder = null;
    private int mTextViewSortID;
    /**
     * Sent as exam_id on every request. It stays empty when the launching intent has no examId
     * extra.
     */
    private String strExamId = "";
    /**
     * Holds the class options shown in the filter sheet. It is refilled from each response's class
     * data.
     */
    private ArrayList<ExamResultAdmin.DataBean.ClassDataBean> arrayClassList = new ArrayList<>();
    /**
     * Sent as classroom_id on every request. It is empty until Apply or Clear copies the adapter's
     * selected id into it, and the value then persists for later requests such as the
     * token-refresh retry.
     */
    private String classRoomId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result_admin);
        // Views must be bound before initialization, because it uses the bound RecyclerView,
        // TextViews and tabs right away.
        ButterKnife.bind(this);
        initialization();
    }

    /**
     * Points to the fragment that attached most recently. The info action and the walkthrough
     * later reassign it to page 0.
     */
    ExamResultStudentDataFragment mExamResultStudentDataFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Every attaching fragment is cast to ExamResultStudentDataFragment and replaces the
        // previous reference, so after the pager attaches several pages this holds the last one.
        mExamResultStudentDataFragment = (ExamResultStudentDataFragment) fragment;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to true when it was never stored, so only a first-ever resume starts
        // the walkthrough.
        Boolean past = SharedPreferenceUtil.getBoolean("firstrunResultAdmin", true);
        if (past) {
            // The app bar starts collapsing at 300 ms and the first prompt appears at 1500 ms,
            // which lets the collapse and the tab layout finish before the prompt measures the
            // tabs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    appBarLayout.setExpanded(false);
                }
            }, 300);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTooltipForSubjectTabs(R.id.tabs);
                }
            }, 1500);

        }
        // The flag is cleared on every resume, not when the walkthrough finishes, so leaving the
        // screen during the first run still stops the tour from showing again.
        SharedPreferenceUtil.putValue("firstrunResultAdmin", false);
        SharedPreferenceUtil.save();
    }

    private void initialization() {
        mActivity = this;
        mContext = this;
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title stays blank until setDataIntoViews puts the exam name there.
        getSupportActionBar().setTitle("");

        // Without the extra, strExamId keeps its empty default and the request is still sent.
        if (getIntent().hasExtra("examId")) {
            strExamId = getIntent().getStringExtra("examId");
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottomSheet));
        // A peek height of 0 together with the collapsed state keeps the filter sheet off screen
        // at start.
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        recycleViewClassFilter.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty. setDataIntoViews fills the shared list and notifies the
        // adapter.
        mCustomFilterAdapter = new CustomFilterAdapter(mContext, arrayClassList);
        recycleViewClassFilter.setAdapter(mCustomFilterAdapter);

        txtApplyFilter.setOnClickListener(this);
        txtClearFilter.setOnClickListener(this);
        // The request is asynchronous, so the tab listener below is attached before any response
        // can build the tabs.
        callWebServiceGetExamResults();

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing any subject tab collapses the header so the student list gets more
                // room.
                appBarLayout.setExpanded(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_filter:
                showOrHideBottomSheetView();
                return true;
            case R.id.actionInfo:
                // The info action needs page 0, so it does nothing until the tabs are built.
                if (mViewPagerAdapter == null || mViewPagerAdapter.getCount() == 0) {
                    return true;
                }
                appBarLayout.setExpanded(false);
                // After the collapse starts, the runnable moves to the first tab and scrolls its
                // list to the top, so the walkthrough's first-row targets point at visible rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewpager.setCurrentItem(0);
                        mExamResultStudentDataFragment
                                = (ExamResultStudentDataFragment) mViewPagerAdapter
                                .getItem(0);
                        if (mExamResultStudentDataFragment.getNestedScrollView() != null) {
                            mExamResultStudentDataFragment.getNestedScrollView().scrollTo(0, 0);
                        }
                    }
                }, 300);

                // The walkthrough is replayed only when no prompt is active, which keeps repeated
                // taps from stacking a second chain.
                if (toolTipView == null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showTooltipForSubjectTabs(R.id.tabs);
                        }
                    }, 500);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void callWebServiceGetExamResults() {
        // Without a connection the method returns silently, with no progress dialog and no
        // message, and the old views stay in place.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        Map<String, String> mHashMapParam = new HashMap<>();
        mHashMapParam.put("exam_id",
                strExamId);
        mHashMapParam.put("i_id", CommonUtils.GetData.getInstituteId());
        // When a parent is logged in, the request is made for the child's user id. Otherwise it
        // uses the signed-in user's own id.
        if (CommonUtils.GetData.isParentLoggedIn()) {
            mHashMapParam.put("user_id",
                    CommonUtils.GetData.getChildrenUserId());
        } else {
            mHashMapParam.put("user_id", CommonUtils.GetData.getUserId());
        }
        mHashMapParam.put("classroom_id", classRoomId);

        String mUrl = "https://campus.example/api/v2/examscheduler_new/get_exam_result";
        CommonUtils.logDebug(TAG, mUrl, mHashMapParam);

        // The dialog is shown before the request is queued and hidden in both the success and the
        // error listener.
        showProgressDialog();
        DataRequest mRequest = new DataRequest(Request.Method.POST, mUrl, mHashMapParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject mJsonObject) {
                        Logger.i(TAG, "onResponse: >> " + mJsonObject.toString());
                        // A status of 0 means success and the body is parsed into ExamResultAdmin.
                        // A status of 1 shows the server's message and closes the screen. A
                        // token-status code refreshes the token and retries. Any other status
                        // shows a generic error and closes the screen.
                        if (mJsonObject.optInt("status") == 0) {
                            Gson gson = new Gson();
                            ExamResultAdmin mExamResultAdmin = gson.fromJson(mJsonObject.toString(),
                                    ExamResultAdmin.class);
                            setDataIntoViews(mExamResultAdmin.getData());
                        } else if (mJsonObject.optInt("status") == 1) {
                            Toast.makeText(mContext, mJsonObject.optString("msg"),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (Constant.checkJwtTokenStatus(mJsonObject.optInt("status"))) {
                            // The retry calls this method again, so it reads the current strExamId
                            // and classRoomId fields and keeps any active filter. It also shows
                            // the progress dialog again.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(
                                    () -> callWebServiceGetExamResults(), mJsonObject.optInt(
                                            "status"));
                        } else {
                            Toast.makeText(mContext, getString(
                                    R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        // This runs after every branch, including those that already called
                        // finish.
                        hideProgressDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());
                hideProgressDialog();
                Toast.makeText(mContext, getString(R.string.something_wrong),
                        Toast.LENGTH_SHORT).show();
            }
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy
                .DEFAULT_BACKOFF_MULT));
        // The method name is used as the queue tag, which lets pending requests of this kind be
        // found by name.
        MyApplication.getInstance().addToRequestQueue(mRequest,
                "callWebServiceGetExamResults");
    }

    private void setDataIntoViews(ExamResultAdmin.DataBean mDataBean) {
        // A missing data block leaves the current views as they are.
        if (mDataBean == null) {
            return;
        }

        if (getSupportActionBar() != null) {
            // The action bar title becomes the exam name that was blank since initialization.
            getSupportActionBar().setTitle(mDataBean.getExam_details().getName());
        }

        txtSubjectData.setText(mDataBean.getExam_details().getSubjects());
        txtPresentData.setText(mDataBean.getExam_details().getPresence());
        txtResultData.setText(mDataBean.getExam_details().getResult());
        // Old rows are removed first, so that sending the request again after a filter change does
        // not add the toppers twice.
        linearTopperContainer.removeAllViews();
        for (int i = 0; i < mDataBean.getToppers().size(); i++) {
            ExamResultAdmin.DataBean.ToppersBean mToppersBean = mDataBean.getToppers().get(i);

            // The row is inflated with no parent, so the layout params of its XML root are
            // dropped. Full width, wrap-content height and a 5-pixel top margin are set here
            // instead.
            View view = LayoutInflater.from(mContext).inflate(R.layout.single_topper_list_row_item,
                    null);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parms.setMargins(0, 5, 0, 0);
            view.setLayoutParams(parms);

            TextView txtRankNumber = (TextView) view.findViewById(R.id.txtRankNumber);
            TextView txtStudentName = (TextView) view.findViewById(R.id.txtStudentName);
            TextView txtPercentage = (TextView) view.findViewById(R.id.txtPercentage);
            TextView txtMarks = (TextView) view.findViewById(R.id.txtMarks);

            // Joining with "" turns the number into text, so setText takes it as characters and
            // not as a string resource id.
            txtRankNumber.setText("" + mToppersBean.getRank());
            txtStudentName.setText(mToppersBean.getName());
            // A percentage of 87.5 shows as "87.5%", and 435 obtained out of 500 shows as
            // "435/500".
            txtPercentage.setText(mToppersBean.getPercentage() + "%");
            txtMarks.setText(mToppersBean.getObtained_marks() + "/" +
                    mToppersBean.getTotal_marks());
            // Tapping a topper's name opens that student's profile, passing the user id as a
            // string together with the name.
            txtStudentName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    CommonUtils.openStudentProfileWithRights(String.valueOf(mToppersBean.getUser_id()),
                            mToppersBean.getName());

                }
            });
            linearTopperContainer.addView(view);
        }


        // A new adapter is built on every response. Each marks_data entry becomes one page with
        // its subject name as the tab title, and its bundle holds that entry, the exam details and
        // its index as tabId.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < mDataBean.getMarks_data().size(); i++) {
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("data", mDataBean.getMarks_data().get(i));
            mBundle.putParcelable("examDetails", mDataBean.getExam_details());
            mBundle.putInt("tabId", i);

            mViewPagerAdapter.addFrag(ExamResultStudentDataFragment.newInstance(mBundle)
                    , mDataBean.getMarks_data().get(i).getSubject_name());
        }
        viewpager.setAdapter(mViewPagerAdapter);
        // The tabs are linked after the adapter is set, so they are built from the adapter's page
        // titles.
        tabs.setupWithViewPager(viewpager);

        // The filter sheet is hidden again after results load, which closes it after Apply or
        // Clear.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        arrayClassList.clear();
        // The shared list is replaced in place, so the filter adapter keeps the same list
        // reference and only needs the notify call.
        arrayClassList.addAll(mDataBean.getClass_data());
        mCustomFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtApplyFilter:
                if (mCustomFilterAdapter != null) {
                    // Apply copies the adapter's current selection into classRoomId and fetches
                    // the results again with it.
                    classRoomId = mCustomFilterAdapter.getSelectedClassId();
                    callWebServiceGetExamResults();
                }
                break;

            case R.id.txtClearFilter:
                if (mCustomFilterAdapter != null) {
                    // Clear resets the adapter's selection first, so the id read back and sent is
                    // the one the adapter reports after clearing.
                    mCustomFilterAdapter.clearFilterData();
                    classRoomId = mCustomFilterAdapter.getSelectedClassId();
                    callWebServiceGetExamResults();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFragementCallIdCallBackListener(int txtSortById) {
        // Stores the sort-view id that a subject fragment reports.
        mTxtSortbyID = txtSortById;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exam_schedule_exam_list, menu);
        mMyMenu = menu;
        MenuItem menuItemSearch = menu.findItem(R.id.action_search);
        MenuItem menuItemFilterStudent = menu.findItem(R.id.action_filter);
        MenuItem menuItemCalendar = menu.findItem(R.id.action_calender);
        // This screen shows the filter action and hides the calendar action from the shared menu
        // resource.
        menuItemFilterStudent.setVisible(true);
        menuItemCalendar.setVisible(false);

        //Setup searchable manager
        SearchManager mSearchManager = (SearchManager) mActivity.getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (menuItemSearch != null) {
            searchView = (SearchView) menuItemSearch.getActionView();
            // Both a submitted query and each text change are sent to the fragment on the current
            // page if it implements MySearchCallback. Returning false leaves SearchView to do its
            // default handling.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {

                    if (mViewPagerAdapter == null || mViewPagerAdapter.getCount() == 0) {
                        return false;
                    }
                    // The fragment comes from the adapter's own list for the current page index.
                    Fragment fragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    if (fragment instanceof MySearchCallback) {
                        ((MySearchCallback) fragment).onSearch(query);
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    if (mViewPagerAdapter == null || mViewPagerAdapter.getCount() == 0) {
                        return false;
                    }
                    Fragment fragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    if (fragment instanceof MySearchCallback) {
                        ((MySearchCallback) fragment).onSearch(query);
                    }
                    return false;
                }
            });
        }

        if (searchView != null) {
            // The search view is set up with the searchable configuration of this activity's
            // component.
            searchView.setSearchableInfo(mSearchManager.getSearchableInfo(mActivity.getComponentName()));
        }


        return super.onCreateOptionsMenu(menu);
    }


    private void showOrHideBottomSheetView() {
        // Every state except collapsed, including dragging and settling, counts as open, so a tap
        // in those states collapses the sheet.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * This method will help you to get the toolbar from the activity
     */
    public static View getActionBarView(Activity activity) {

        // Activities that implement IToolbarHolder return their own toolbar. All others fall back
        // to looking up an action bar container view by name.
        if (activity instanceof IToolbarHolder) {

            return ((IToolbarHolder) activity).getToolbar();
        }
        String package_name = "android";

        // For this activity the name is resolved in the app's own package, and for others in the
        // framework package.
        if (activity instanceof ExamResultAdminActivity) {

            package_name = activity.getPackageName();
        }
        // The action bar container id is looked up by name in the chosen package
        return activity.findViewById(activity.getResources().getIdentifier(
                "action_bar_container", "id", package_name));
    }

    /**
     * IToolbarHolder interface provides the toolbar instance of an activity
     */
    public static interface IToolbarHolder {

        /**
         * Returns the toolbar that getActionBarView uses in place of the name lookup.
         */
        public Toolbar getToolbar();
    }

    private void showTooltipForSubjectTabs(int resId) {
        // During the walkthrough the result container and the filter and search action views are
        // disabled. They are enabled again when the chain ends.
        CommonUtils.enableDisableView(container_admin_result, false);
        // Menu item views are found from the root view of the action bar, because the action views
        // are not bound fields.
        getActionBarView(mActivity).getRootView().findViewById(R.id.action_filter).setClickable(false);
        getActionBarView(mActivity).getRootView().findViewById(R.id.action_search).setClickable(false);

        com.dordazo.Utils.Logger.i(TAG, "showTooltip: called ############## ");
        // The builder is dropped first, so every prompt is built new with only its own settings.
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(resId);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipResultSubjectTabs));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipResultSubjectTabsMessage));
            // Rectangle background and focal shapes fit the wide tab strip that this first step
            // targets.
            toolTipPromptBuilder.setPromptBackground(new RectanglePromptBackground());
            toolTipPromptBuilder.setPromptFocal(new RectanglePromptFocal());
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.colorAccent));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt
                    .PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    // Ending the prompt by finishing it or by dismissing it both move the
                    // walkthrough on.
                    if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                            state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        // The toolTipView check, together with setting it to null, advances the
                        // chain at most once for each prompt even if both end states are reported.
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // When a subject fragment is known, the tour moves to its sort view.
                            // Otherwise it stops here and restores the input that was disabled at
                            // the start.
                            if (mExamResultStudentDataFragment != null) {
                                showTooltipForResultSort(mExamResultStudentDataFragment.getTxtSortBy().getId());
                            } else {
                                CommonUtils.enableDisableView(container_admin_result, true);
                                getActionBarView(mActivity).getRootView().findViewById(R.id.action_filter).setClickable(true);
                                getActionBarView(mActivity).getRootView().findViewById(R.id.action_search).setClickable(true);
                            }
                            com.dordazo.Utils.Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            com.dordazo.Utils.Logger.i(TAG, "toolTipPromptBuilder: toolTip " +
                                    "sets NULL");
                        }
                    }
                }
            });

            // Storing the prompt in toolTipView marks a prompt as active for the listeners and for
            // the info action.
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Second step: it targets the sort view of the subject fragment and passes control to the
     * filter-action step when it ends.
     */
    private void showTooltipForResultSort(int resId) {
        com.dordazo.Utils.Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(resId);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipResultSort));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipResultSortMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.white));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt
                    .PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                            state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            showTooltipForFilter(R.id.action_filter);
                            com.dordazo.Utils.Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            com.dordazo.Utils.Logger.i(TAG, "toolTipPromptBuilder: toolTip " +
                                    "sets NULL");
                        }
                    }
                }
            });

            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Third step: it targets the filter action and then the first visible student row on page 0.
     */
    private void showTooltipForFilter(int resId) {
        com.dordazo.Utils.Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(resId);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipResultFilter));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipResultFilterMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.colorAccent));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt
                    .PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                            state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // Page 0 is fetched again from the adapter so the next target comes
                            // from the first subject, the same page the info action scrolls to.
                            mExamResultStudentDataFragment = (ExamResultStudentDataFragment)
                                    mViewPagerAdapter
                                            .getItem(0);
                            showTooltipForResultStudent(mExamResultStudentDataFragment.getFirstVisiblePositionID());
                            com.dordazo.Utils.Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            com.dordazo.Utils.Logger.i(TAG, "toolTipPromptBuilder: toolTip " +
                                    "sets NULL");
                        }
                    }
                }
            });

            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Fourth step: it targets a student row. When it ends, it expands the header and moves to that
     * row's profile link.
     */
    private void showTooltipForResultStudent(int resId) {
        com.dordazo.Utils.Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(resId);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipResultStudent));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipResultStudentMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.white));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt
                    .PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                            state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // Expanding the header moves the list, so the next target is looked up
                            // 500 ms later, once the expansion has run.
                            appBarLayout.setExpanded(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mExamResultStudentDataFragment = (ExamResultStudentDataFragment)
                                            mViewPagerAdapter
                                                    .getItem(0);
                                    showTooltipForResultStudentProfile(mExamResultStudentDataFragment.getFirstVisiblePositionProfileID());
                                }
                            }, 500);
                            com.dordazo.Utils.Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            com.dordazo.Utils.Logger.i(TAG, "toolTipPromptBuilder: toolTip " +
                                    "sets NULL");
                        }
                    }
                }
            });

            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Final step: it uses a rectangle focal, a slower-easing animation and text capped at 350
     * wide. It has no next step.
     */
    private void showTooltipForResultStudentProfile(int resId) {
        com.dordazo.Utils.Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(resId);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipResultStudentProfile));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipResultStudentProfileMessage));
            toolTipPromptBuilder.setAnimationInterpolator(new FastOutSlowInInterpolator());
            toolTipPromptBuilder.setMaxTextWidth(350f);
            toolTipPromptBuilder.setPromptFocal(new RectanglePromptFocal());
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.white));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt
                    .PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                            state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // This restores the container and menu actions that were disabled when
                            // the tour began.
                            CommonUtils.enableDisableView(container_admin_result, true);

                            getActionBarView(mActivity).getRootView().findViewById(R.id.action_filter).setClickable(true);
                            getActionBarView(mActivity).getRootView().findViewById(R.id.action_search).setClickable(true);

                            com.dordazo.Utils.Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            com.dordazo.Utils.Logger.i(TAG, "toolTipPromptBuilder: toolTip " +
                                    "sets NULL");
                        }
                    }
                }
            });

            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Keeps fragments and tab titles in two parallel lists indexed by page position. addFrag
     * appends to both, so their indices stay aligned.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance instead of creating one, and a position outside the list
            // throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added, so an adapter with no pages reports
            // 0, and the menu handlers check for that.
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout reads these titles through setupWithViewPager to label each subject tab.
            return mFragmentTitleList.get(position);
        }
    }
}
