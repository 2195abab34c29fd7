/*
 * Hosts a two-page ViewPager whose tabs take their labels from the adapter's page titles, and
 * sends each change of the toolbar search text to one of two registered listeners. Listeners are
 * stored through the two passVal overloads. onQueryTextChange then picks one by the current page
 * index: 0 goes to the driver listener and any other index to the coordinator listener. It skips
 * the call while that listener is still null. The action bar's up arrow acts like the back button.
 */
package com.dordazo.transportation.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.transportation.Fragment.CoordinatorFragment;
import com.dordazo.transportation.Fragment.TransportationDriverFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Two tabs, drivers and coordinators; the search field in the toolbar filters the list of the tab
 * that is shown.
 */
public class CoordinatorAndDriverActivity extends ParentAppCompatActivity {

    /**
     * Page container; its current index decides which search listener receives the query text.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Null until passVal is called with a driver listener; search text for page 0 is dropped while
     * it stays null.
     */
    private DriverSearchInterface driverSearchInterface;
    private CoordinatorSearchInterface coordinatorSearchInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_and_driver);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.driver_and_coordinator));

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // FragmentPagerAdapter looks for an existing fragment in the fragment manager before
        // calling getItem, so each page's fragment is normally created once. This behaviour flag
        // keeps only the visible page in the resumed state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the driver page and every other position, here only 1, is the
                // coordinator page; the same index split is used in onQueryTextChange, so the two
                // must stay in step.
                return position == 0 ? new TransportationDriverFragment() : new CoordinatorFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? getString(R.string.driver) : getString(R.string.coordinator);
            }
        });
        // Builds one tab per adapter page using getPageTitle, and keeps tab taps and swipes in
        // sync.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Each call replaces any earlier driver listener; only the latest one receives text.
     */
    public void passVal(DriverSearchInterface driverSearchInterface) {
        this.driverSearchInterface = driverSearchInterface;
    }

    public void passVal(CoordinatorSearchInterface coordinatorSearchInterface) {
        this.coordinatorSearchInterface = coordinatorSearchInterface;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transport_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView default, since filtering already
                // happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only the page on screen is filtered; the other page's listener sees nothing
                // until its tab is shown and the text changes again.
                if (viewPager.getCurrentItem() == 0) {
                    if (driverSearchInterface != null) driverSearchInterface.passData(newText);
                } else {
                    if (coordinatorSearchInterface != null) coordinatorSearchInterface.passData(newText);
                }
                return true;
            }
        });
        // Returning true makes the inflated search menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home id is the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public interface DriverSearchInterface {
        void passData(String searchString);
    }

    public interface CoordinatorSearchInterface {
        void passData(String searchString);
    }
}
