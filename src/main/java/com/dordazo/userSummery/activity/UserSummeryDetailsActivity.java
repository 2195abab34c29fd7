/*
 * Reads its ids from the launching intent in onCreate and builds a tab pager whose pages depend on
 * the list type. It exposes the stored values through getters so fragments can fetch them from
 * their host. The toolbar SearchView forwards both typed and submitted text to whichever page is
 * current. A callback from a fragment rewrites the first tab's label with a count. The getters
 * return fields set in onCreate, so they hold nothing before the activity has been created.
 */
package com.dordazo.userSummery.activity;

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
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.userSummery.fragment.ClassTeacherFragment;
import com.dordazo.userSummery.fragment.StudentListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one class (list type 1: its teachers and its students) or one staff role (list type
 * 2: its members). The fragments read the class or role id, the list type and the department id
 * through the getters below; the toolbar search is passed on to the fragment being shown.
 * Extras, all strings: "id", "listType", "departmentName", "departmentId".
 */
public class UserSummeryDetailsActivity extends ParentAppCompatActivity implements StudentLeaveManagementActivity.OnFragmentSelected {

    /**
     * Raw string extras; each is null when the launching intent omits that key.
     */
    private String strTypeId;
    private String strListType;
    private String strDepartmentId;
    private String strDepartmentName;
    private TabLayout tabsUserSummery;
    private ViewPager viewPagerUserSummery;
    private ViewPagerAdapter mViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_summery_details);
        strTypeId = getIntent().getStringExtra("id");
        strListType = getIntent().getStringExtra("listType");
        strDepartmentId = getIntent().getStringExtra("departmentId");
        strDepartmentName = getIntent().getStringExtra("departmentName");

        Toolbar toolbar = findViewById(R.id.toolbarUserSummeryDetails);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.user_summery));
            actionBar.setSubtitle(strDepartmentName);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tabsUserSummery = findViewById(R.id.tabsUserSummery);
        viewPagerUserSummery = findViewById(R.id.viewPagerUserSummery);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Any list type other than "1", including a missing extra, falls through to the single
        // staff page.
        if ("1".equals(strListType)) {
            mViewPagerAdapter.addFrag(new ClassTeacherFragment(), getString(R.string.user_summery_teachers));
            mViewPagerAdapter.addFrag(new StudentListFragment(), getString(R.string.user_summery_students));
        } else {
            mViewPagerAdapter.addFrag(new StudentListFragment(), getString(R.string.Staff_Members));
        }
        viewPagerUserSummery.setAdapter(mViewPagerAdapter);
        // The limit equals the page count, 1 or 2, so every page stays instantiated while the user
        // switches tabs.
        viewPagerUserSummery.setOffscreenPageLimit(mViewPagerAdapter.getCount());
        // Tab labels come from getPageTitle, so the titles given to addFrag become the tab text.
        tabsUserSummery.setupWithViewPager(viewPagerUserSummery);
    }

    public String getStrTypeId() {
        return strTypeId;
    }

    public String getStrListType() {
        return strListType;
    }

    public String getStrDepartmentId() {
        return strDepartmentId;
    }

    /**
     * Called by ClassTeacherFragment with the number of distinct teachers; shown on its tab.
     */
    @Override
    public void OnFragmentSelectedListener(int totalMembers) {
        // Only the first tab is relabelled, and only for list type 1, where that tab holds the
        // teachers; for type 2 the first tab is the staff page and keeps its label. Example: a
        // count of 4 gives the teachers string followed by " (4)".
        TabLayout.Tab tab = tabsUserSummery.getTabAt(0);
        if (tab != null && "1".equals(strListType)) {
            tab.setText(getString(R.string.user_summery_teachers) + " (" + totalMembers + ")");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_summery_search, menu);
        MenuItem menuItemSearch = menu.findItem(R.id.action_search_user_summery);
        // The action view is cast to the AppCompat SearchView, so the menu resource must declare
        // that class for this cast to succeed.
        SearchView searchView = (SearchView) menuItemSearch.getActionView();
        searchView.setQueryHint(getString(R.string.user_summery_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                sendSearch(query);
                // Returning false on submit leaves the SearchView's default submit behaviour in
                // place, while changes return true as handled.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke is sent on, including clearing the field to an empty string, so
                // a fragment also hears when the query is emptied.
                sendSearch(newText);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void sendSearch(String query) {
        // Looks up the page at the current pager position in the adapter's own list; a page that
        // does not implement MySearchCallback ignores the query.
        Fragment fragment = mViewPagerAdapter.getItem(viewPagerUserSummery.getCurrentItem());
        if (fragment instanceof MySearchCallback) {
            ((MySearchCallback) fragment).onSearch(query);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds parallel lists of fragments and titles indexed by page position; every addFrag call
     * must come before setAdapter, because getCount reads the list size.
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
            // After recreation the fragment manager can return a restored fragment instead of the
            // one passed to addFrag; storing it at that position makes getItem, and so sendSearch,
            // reach the fragment actually on screen.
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
