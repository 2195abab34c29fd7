/*
 * Builds a two-tab screen for adding requests. The on-duty form is on the first tab and the
 * overtime form on the second, both hosted in a ViewPager that a TabLayout follows. onCreate binds
 * the layout, then initialization sets up the toolbar with an up arrow and fills the pager
 * adapter. The up arrow is routed to onBackPressed.
 */
package com.dordazo.overtimeAndOnDuty.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.databinding.ActivityAddOtOdDashbaordBinding;
import com.dordazo.overtimeAndOnDuty.fragment.AddOnDutyRequestFragment;
import com.dordazo.overtimeAndOnDuty.fragment.AddOverTimeRequestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Add-request screen of on duty and overtime: one tab with the on-duty form and one with the
 * overtime form. Each form closes this screen once its request is saved.
 */
public class AddOtOdDashboardActivity extends ParentAppCompatActivity {
    private ActivityAddOtOdDashbaordBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding. This must come before initialization, which
        // reads the toolbar, pager and tabs from viewBinding.
        viewBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_add_ot_od_dashbaord);
        initialization();
    }

    private void initialization() {
        setSupportActionBar(viewBinding.toolbar);
        // getSupportActionBar is null-checked because it can return null. In that case the title
        // and up arrow are skipped, but the tabs are still built.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.addRequest));
        }
        // The order of addFrag calls sets the tab order: on duty at position 0, overtime at
        // position 1.
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.addFrag(new AddOnDutyRequestFragment(), getString(R.string.onduty));
        mViewPagerAdapter.addFrag(new AddOverTimeRequestFragment(), getString(R.string.overtime));
        viewBinding.viewpager.setAdapter(mViewPagerAdapter);
        // Must follow setAdapter. setupWithViewPager builds one tab per page and takes its label
        // from getPageTitle.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key.
        // Every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps two parallel lists in which index i holds both the fragment and the title of page i.
     * addFrag is the only method that writes them, so their sizes always match.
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
            // The page count is the number of fragments added. Here every add happens before
            // setAdapter, so the pager sees both pages at once.
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the title list at the same index getItem uses. This relies on the two lists
            // staying in step.
            return mFragmentTitleList.get(position);
        }
    }
}
