/*
 * Hosts two leave lists in a ViewPager with tabs and routes toolbar search to whichever page is
 * showing. onCreate builds the adapter with the pending list at index 0 and the processed list at
 * index 1. It then links the tabs to the pager and forwards each page change to the one registered
 * OnFragmentSelected listener. A submitted query goes to the current page if that page implements
 * MySearchCallback. Clearing or closing the box goes to it if it implements
 * MySearchCancleCallback. The adapter swaps in the fragments the FragmentManager actually shows,
 * so routing reaches the live page.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Student-leave management for staff: a pending tab (LeaveManagementPendingFragment) and a
 * processed tab (LeaveManagementProcessedFragment). The toolbar search goes to the fragment on the
 * visible page; selecting a tab tells the listener set through setOnFragmentSelected (the
 * processed fragment loads its list when its tab, index 1, is selected).
 */
public class StudentLeaveManagementActivity extends ParentAppCompatActivity {

    private TabLayout tabs;
    private ViewPager viewpager;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * A single slot: a later setOnFragmentSelected call replaces the earlier listener. It stays
     * null until something registers.
     */
    private OnFragmentSelected mOnFragmentSelected;

    /**
     * Receives the index of the newly selected page, following the addFrag order: 0 for pending
     * and 1 for processed.
     */
    public interface OnFragmentSelected {
        void OnFragmentSelectedListener(int fragmentId);
    }

    public void setOnFragmentSelected(OnFragmentSelected onFragmentSelected) {
        this.mOnFragmentSelected = onFragmentSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_leave_management);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.Student_Leave));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tabs = findViewById(R.id.tabs);
        viewpager = findViewById(R.id.viewpager);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFrag calls fixes both the page indices and the tab order. Swapping
        // them changes what index 1 means to OnFragmentSelected listeners.
        mViewPagerAdapter.addFrag(new LeaveManagementPendingFragment(), getString(R.string.pendingLeaveTab));
        mViewPagerAdapter.addFrag(new LeaveManagementProcessedFragment(), getString(R.string.processedLeaveTab));
        viewpager.setAdapter(mViewPagerAdapter);
        // Tab labels come from getPageTitle, so the tabs show the strings passed to addFrag.
        tabs.setupWithViewPager(viewpager);
        // Fires only when the page changes, not for the first page shown after setAdapter.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The null check covers page switches that happen before any listener has
                // registered.
                if (mOnFragmentSelected != null) {
                    mOnFragmentSelected.OnFragmentSelectedListener(position);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_leave_management_search, menu);
        MenuItem menuItemSearch = menu.findItem(R.id.action_search_leave);
        // The menu item must declare the androidx SearchView as its action view, or this cast
        // fails.
        SearchView searchView = (SearchView) menuItemSearch.getActionView();
        searchView.setQueryHint(getString(R.string.searchLeaveHint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                sendSearch(query);
                // Returning false lets SearchView also run its default submit handling after the
                // query has been routed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text triggers an action; typing sends nothing, so searching
                // happens on submit. Returning true marks the change as handled.
                if (newText.isEmpty()) {
                    sendCancel();
                }
                return true;
            }
        });
        // Returning false keeps SearchView's default close behaviour of clearing and collapsing
        // the field.
        searchView.setOnCloseListener(() -> {
            sendCancel();
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void sendSearch(String query) {
        // Routes the query to the page currently shown. A page that does not implement the
        // callback ignores it.
        Fragment fragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
        if (fragment instanceof MySearchCallback) {
            ((MySearchCallback) fragment).onSearch(query);
        }
    }

    private void sendCancel() {
        Fragment fragment = mViewPagerAdapter.getItem(viewpager.getCurrentItem());
        // Calls onCancel with an empty string. A page without this callback is left as it is.
        if (fragment instanceof MySearchCancleCallback) {
            ((MySearchCancleCallback) fragment).onCancel("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen instead of navigating to a declared parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFrag appends to both, so index i in
     * each list belongs to page i.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager may return a fragment it restored rather than
            // the one added in onCreate. Storing the returned instance makes getItem, and
            // therefore search routing, reach the fragment on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of addFrag calls, so with none the pager shows
            // nothing.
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
