/*
 * Builds the on-duty and overtime dashboard: a pending tab and a processed tab, each a fragment in
 * a ViewPager that a TabLayout follows. onCreate binds the layout, then initialization sets up the
 * toolbar, the pager pages and the floating add button. The add button starts
 * AddOtOdDashboardActivity on top of this screen without finishing it. The toolbar's up arrow is
 * routed to onBackPressed.
 */
package com.dordazo.overtimeAndOnDuty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.databinding.ActivityPendingProceedOvertimeOndutyDashboardBinding;
import com.dordazo.overtimeAndOnDuty.fragment.PendingOverTimeAndOnDutyFragment;
import com.dordazo.overtimeAndOnDuty.fragment.ProceedOverTimeAndOnDutyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * On duty and overtime dashboard: a pending tab and a processed tab of requests; the add button
 * opens the add-request screen.
 */
public class PendingProceedOnDutyOvertimeActivity extends ParentAppCompatActivity {
    private ActivityPendingProceedOvertimeOndutyDashboardBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding that initialization reads next, so this
        // order must be kept.
        viewBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_pending_proceed_overtime_onduty_dashboard);
        initialization();
    }

    private void initialization() {
        setSupportActionBar(viewBinding.toolbar);
        // The title and up arrow are applied only when an action bar exists. The pager and add
        // button are wired either way.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.ondutyAndOvertime));
        }
        // Tab order follows the addFrag calls: pending at position 0, processed at position 1.
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.addFrag(new PendingOverTimeAndOnDutyFragment(), getString(R.string.pending));
        mViewPagerAdapter.addFrag(new ProceedOverTimeAndOnDutyFragment(), getString(R.string.processed));
        viewBinding.viewpager.setAdapter(mViewPagerAdapter);
        // Must come after setAdapter, because it creates the tabs from the adapter's page count
        // and titles.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewpager);

        // Starts the add screen as a new activity, so this dashboard stays on the back stack below
        // it. Nothing here refreshes the tabs when the add screen returns.
        viewBinding.fabAddMenu.setOnClickListener(v -> startActivity(new Intent(mActivity, AddOtOdDashboardActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home and acts as back. Other items are left to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Two parallel lists: position i maps to the fragment and the title added in the i-th addFrag
     * call. Only addFrag writes them, keeping their sizes equal.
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
            // Returns the number of added fragments. Both are added before the adapter is set on
            // the pager.
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem, so a title always belongs to the fragment at that
            // position.
            return mFragmentTitleList.get(position);
        }
    }
}
