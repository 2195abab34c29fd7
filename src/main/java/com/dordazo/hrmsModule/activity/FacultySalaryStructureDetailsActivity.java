/*
 * Shows one staff member's salary as two swipeable tabs, payroll structure first and salary
 * history second. onCreate copies the "hrmsId" and "institute_user_id" extras into static fields
 * before it builds the pager, so the fragments can read them when they load. Because the fields
 * are static, they hold whichever values the most recently created instance stored. The inner
 * adapter gives the ViewPager its pre-built fragments and titles, and TabLayout takes its tab
 * labels from getPageTitle.
 */
package com.dordazo.hrmsModule.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.hrmsModule.fragment.FacultySalaryDetailFragment;
import com.dordazo.hrmsModule.fragment.FacultySalaryHistoryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Salary of one staff member (extras "hrmsId", "institute_user_id"): a payroll-structure tab and a
 * salary-history tab. The two fragments read the ids from the static fields below.
 */
public class FacultySalaryStructureDetailsActivity extends ParentAppCompatActivity {

    public static String strHrmsId;
    public static String strInstituteUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the fragments are created below, so they see this screen's ids; a missing
        // extra stores null, since getStringExtra returns null then.
        strHrmsId = getIntent().getStringExtra("hrmsId");
        strInstituteUserId = getIntent().getStringExtra("institute_user_id");
        setContentView(R.layout.activity_faculty_salary_structure_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.faculty_salary_detail));
        }
        TabLayout tabs = findViewById(R.id.tabs);
        ViewPager viewpager = findViewById(R.id.viewpager);
        // Tab order follows the order of the addFrag calls: position 0 is the structure tab and
        // position 1 the history tab.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new FacultySalaryDetailFragment(), getString(R.string.faculty_salary_structure));
        adapter.addFrag(new FacultySalaryHistoryFragment(), getString(R.string.faculty_salary_history));
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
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
     * Keeps fragments and titles in two parallel lists; addFrag appends to both, so index i of
     * each refers to the same tab and getCount can use one list's size.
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
