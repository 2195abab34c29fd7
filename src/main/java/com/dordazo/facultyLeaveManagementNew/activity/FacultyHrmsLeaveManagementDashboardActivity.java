/*
 * Hosts two pages in a ViewPager under tabs, plus a bottom-sheet status filter with a dimming
 * overlay. Tapping a filter option only changes mPendingFlag or mProcessedFlag and moves the
 * underline. Apply hands the visible page's flag to the listener registered through the matching
 * static setter, then hides the sheet. Toolbar search text goes to whichever page fragment is
 * current. Submitted text goes through MySearchCallback, and a cleared query goes through
 * MySearchCancleCallback.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Staff-leave management for the approver: a pending tab (FacultyHrmsLeaveManagementPendingFragment)
 * and a processed tab (FacultyHrmsLeaveManagementProcessedFragment). The toolbar search goes to the
 * fragment on the visible page; the filter sheet sends the chosen status ("0,5" all, "0" pending,
 * "5" partially approved; "4" all, "1" approved, "2" rejected, "3" cancelled) to the fragment of
 * the visible tab through the static listeners.
 */
public class FacultyHrmsLeaveManagementDashboardActivity extends ParentAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.bottomSheet)
    CardView bottomSheet;
    @BindView(R.id.txtBottomSheetTitle)
    TextView txtBottomSheetTitle;
    @BindView(R.id.txtBottomSheetApply)
    TextView txtBottomSheetApply;
    @BindView(R.id.txtPendingWise)
    TextView txtPendingWise;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtPartialApproveWise)
    TextView txtPartialApproveWise;
    @BindView(R.id.viewAllWise)
    View viewAllWise;
    @BindView(R.id.viewPendingWise)
    View viewPendingWise;
    @BindView(R.id.viewPartialApproveWise)
    View viewPartialApproveWise;
    @BindView(R.id.linearClassWiseContainer)
    LinearLayout linearClassWiseContainer;
    @BindView(R.id.linearProccessContainer)
    LinearLayout linearProccessContainer;
    @BindView(R.id.viewAllProcessWise)
    View viewAllProcessWise;
    @BindView(R.id.txtAllProcess)
    TextView txtAllProcess;
    @BindView(R.id.viewApproveWise)
    View viewApproveWise;
    @BindView(R.id.txtApproveWise)
    TextView txtApproveWise;
    @BindView(R.id.viewRejectedWise)
    View viewRejectedWise;
    @BindView(R.id.txtRejectedWise)
    TextView txtRejectedWise;
    @BindView(R.id.viewCancelWise)
    View viewCancelWise;
    @BindView(R.id.txtCancelWise)
    TextView txtCancelWise;

    /**
     * Kept as a field so the search listener can ask it for the fragment of the current page.
     */
    private ViewPagerAdapter mViewPagerAdapter;
    private BottomSheetBehavior<CardView> mBottomSheetBehavior;
    /**
     * Filter codes of the two tabs, kept apart so each tab remembers its own choice; the defaults
     * are the "all" options. A tap writes here at once, so a choice made and then dismissed
     * through the blur, without Apply, is still the one sent on the next Apply.
     */
    private String mPendingFlag = "0,5";
    private String mProcessedFlag = "4";

    /**
     * Static, so a listener set here outlives this activity instance and is shared by every
     * instance. Only the last one set is called, and onClick checks for null because none may have
     * been registered.
     */
    private static onHrmsPendingFragmentSelected mOnHrmsPendingFragmentSelected;
    private static onHrmsProcessedFragmentSelected mOnHrmsProcessedFragmentSelected;

    public interface onHrmsPendingFragmentSelected {
        void onPendingfrag(String flag);
    }

    public interface onHrmsProcessedFragmentSelected {
        void onProcessfrag(String status);
    }

    public interface OnAboutDataReceivedListener {
        void onDataReceived(facultyHrmsLeaveManagementListModel model);
    }

    public interface onHrmsFragment {
        void onHrmsFragmentSelected(int position);
    }

    public static void setmOnHrmsPendingFragmentSelected(onHrmsPendingFragmentSelected onHrmsPendingFragmentSelected) {
        mOnHrmsPendingFragmentSelected = onHrmsPendingFragmentSelected;
    }

    public static void setmOnHrmsProcessedFragmentSelected(onHrmsProcessedFragmentSelected onHrmsProcessedFragmentSelected) {
        mOnHrmsProcessedFragmentSelected = onHrmsProcessedFragmentSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_hrms_leave_management_dashboard);
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout; every @BindView field is null before this.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.staffleave));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Pending is added first and processed second. openFilter, onClick and the search listener
        // all read viewpager.getCurrentItem() as this index, so reordering these calls would send
        // the pending codes to the processed list.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.addFrag(new FacultyHrmsLeaveManagementPendingFragment(), getString(R.string.pendingLeaveTab));
        mViewPagerAdapter.addFrag(new FacultyHrmsLeaveManagementProcessedFragment(), getString(R.string.processedLeaveTab));
        viewpager.setAdapter(mViewPagerAdapter);
        tabs.setupWithViewPager(viewpager);

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden, and the callback below keeps the blur overlay visible in every
        // state except STATE_HIDDEN.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                viewBlur.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });
        // The callback fires only on state changes, so the overlay's first state has to be set
        // here.
        viewBlur.setVisibility(View.GONE);
        // The blur doubles as a dismiss target; all the option texts and Apply share the one
        // onClick.
        viewBlur.setOnClickListener(this);
        txtBottomSheetApply.setOnClickListener(this);
        txtAll.setOnClickListener(this);
        txtPendingWise.setOnClickListener(this);
        txtPartialApproveWise.setOnClickListener(this);
        txtAllProcess.setOnClickListener(this);
        txtApproveWise.setOnClickListener(this);
        txtRejectedWise.setOnClickListener(this);
        txtCancelWise.setOnClickListener(this);
        showSelection();
    }

    /**
     * Each underline view is VISIBLE only when its flag holds its code, and INVISIBLE otherwise,
     * which keeps its space so the row does not shift. Example: after a tap on txtRejectedWise,
     * mProcessedFlag is "2", so only viewRejectedWise shows in the processed row, while the
     * pending row keeps its own underline.
     */
    private void showSelection() {
        viewAllWise.setVisibility("0,5".equals(mPendingFlag) ? View.VISIBLE : View.INVISIBLE);
        viewPendingWise.setVisibility("0".equals(mPendingFlag) ? View.VISIBLE : View.INVISIBLE);
        viewPartialApproveWise.setVisibility("5".equals(mPendingFlag) ? View.VISIBLE : View.INVISIBLE);
        viewAllProcessWise.setVisibility("4".equals(mProcessedFlag) ? View.VISIBLE : View.INVISIBLE);
        viewApproveWise.setVisibility("1".equals(mProcessedFlag) ? View.VISIBLE : View.INVISIBLE);
        viewRejectedWise.setVisibility("2".equals(mProcessedFlag) ? View.VISIBLE : View.INVISIBLE);
        viewCancelWise.setVisibility("3".equals(mProcessedFlag) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows only the option row for the visible page. Page 0 gets linearClassWiseContainer with
     * the pending codes; any other page gets linearProccessContainer with the processed codes.
     */
    private void openFilter() {
        boolean pending = viewpager.getCurrentItem() == 0;
        linearClassWiseContainer.setVisibility(pending ? View.VISIBLE : View.GONE);
        linearProccessContainer.setVisibility(pending ? View.GONE : View.VISIBLE);
        txtBottomSheetTitle.setText(getString(R.string.leaveFilter));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onClick(View v) {
        // Option taps change only a flag; nothing is sent until Apply.
        int id = v.getId();
        if (id == R.id.txtAll) {
            mPendingFlag = "0,5";
        } else if (id == R.id.txtPendingWise) {
            mPendingFlag = "0";
        } else if (id == R.id.txtPartialApproveWise) {
            mPendingFlag = "5";
        } else if (id == R.id.txtAllProcess) {
            mProcessedFlag = "4";
        } else if (id == R.id.txtApproveWise) {
            mProcessedFlag = "1";
        } else if (id == R.id.txtRejectedWise) {
            mProcessedFlag = "2";
        } else if (id == R.id.txtCancelWise) {
            mProcessedFlag = "3";
        } else if (id == R.id.txtBottomSheetApply) {
            // Only the visible page's code is sent. A code chosen earlier for the other tab waits
            // until Apply is pressed while that tab is showing.
            if (viewpager.getCurrentItem() == 0) {
                if (mOnHrmsPendingFragmentSelected != null)
                    mOnHrmsPendingFragmentSelected.onPendingfrag(mPendingFlag);
            } else {
                if (mOnHrmsProcessedFragmentSelected != null)
                    mOnHrmsProcessedFragmentSelected.onProcessfrag(mProcessedFlag);
            }
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (id == R.id.viewBlur) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // Reached after every branch, including Apply and the blur, so the underlines always match
        // the flags.
        showSelection();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_hrms_leave_management, menu);
        MenuItem menuItemSearch = menu.findItem(R.id.action_search_leave);
        SearchView searchView = (SearchView) menuItemSearch.getActionView();
        searchView.setQueryHint(getString(R.string.searchLeaveHint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // getItem returns the instance that instantiateItem last stored, which is the
                // fragment actually attached to the pager. Fragments that do not implement the
                // callback are skipped.
                Fragment fragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                if (fragment instanceof MySearchCallback)
                    ((MySearchCallback) fragment).onSearch(query);
                // Returning false lets SearchView carry on with its own submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied query is passed on, as onCancel with "", so clearing the box
                // resets the list. Typing in between does nothing until submit.
                if (newText.isEmpty()) {
                    Fragment fragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
                    if (fragment instanceof MySearchCancleCallback)
                        ((MySearchCancleCallback) fragment).onCancel("");
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_filter_leave) {
            openFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: a fragment and its tab title share an index. addFrag is the only way to
         * add to them, and it must run before setAdapter, which reads getCount.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns the fragment the FragmentManager already holds for this position when
            // one exists, as after the activity is recreated. Storing it replaces the instance
            // created in onCreate, so getItem hands out the attached one.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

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
