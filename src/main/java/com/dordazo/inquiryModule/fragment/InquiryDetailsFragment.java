/*
 * Shows the details of one inquiry as three swipeable tabs: user details, notes and follow-ups,
 * and history logs. onCreate reads the inquiry id, reference id, type and create flag from the
 * fragment arguments. After the view exists, a pager adapter builds all three tab fragments from
 * those values. The TabLayout is then bound to the pager and each tab gets a custom view whose
 * colours follow the selected page. The inherited onCreate also starts a user-list request before
 * these arguments are read.
 */
package com.dordazo.inquiryModule.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;
import com.dordazo.Utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited mActivity and mContext fields, the inquiry web calls and the shared user list
 * from InquiryListBaseFragment.
 */
public class InquiryDetailsFragment extends InquiryListBaseFragment implements View.OnClickListener {
    private final String TAG = InquiryDetailsFragment.class.getSimpleName();
    /**
     * Only this request code is answered in onRequestPermissionsResult; results for other codes
     * are ignored.
     */
    private static final int CALL_PHONE_PERMISSION_FRAGMENT = 29;
    private TabLayout tabInquiryDetails;
    private ViewPager viewpagerInquiryDetails;
    /**
     * Both stay 0 when their argument is missing, since int fields default to 0 and getInt returns
     * 0 for an absent key.
     */
    private int inquiryId, intInquiryType;
    private String inquiryReferenceId;
    private boolean canCreate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the parent's onCreate first, which reads the stored user id and queues the
        // user-list fetch before the arguments below are read.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("data")) {
                inquiryId = getArguments().getInt("data");
            }

            if (getArguments().containsKey("canCreate")) {
                canCreate = getArguments().getBoolean("canCreate");
            }

            if (getArguments().containsKey("inquiry_reference_id")) {
                Log.d(TAG, "#### onCreate: inquiryReferenceId :-" + getArguments().getString("inquiry_reference_id"));
            }
            // Read even when the key is absent, so inquiryReferenceId becomes null in that case;
            // the containsKey check above only controls logging.
            inquiryReferenceId = getArguments().getString("inquiry_reference_id");

            if (getArguments().containsKey("intInquiryType")) {
                Log.d(TAG, "#### onCreate: intInquiryType :-" + getArguments().getInt("intInquiryType"));
            }
            // Read the same way: a missing key gives 0 and no log line.
            intInquiryType = getArguments().getInt("intInquiryType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialization(view);
    }

    private void initialization(View view) {
        mActivity = getActivity();
        // Sets both shared fields to the hosting activity before the adapter is built, since later
        // inherited web calls use them for dialogs and network checks.
        mContext = getActivity();
        viewpagerInquiryDetails = (ViewPager) view.findViewById(R.id.viewpagerInquiryDetails);
        tabInquiryDetails = (TabLayout) view.findViewById(R.id.tabInquiryDetails);

        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        // The constructor reads inquiryId, inquiryReferenceId, intInquiryType and canCreate, so
        // onCreate must have run first, which the fragment lifecycle ensures. With this behaviour
        // flag only the visible page is moved to the resumed state.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewpagerInquiryDetails.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours any page can have among three pages, so
        // every tab fragment stays attached once created.
        viewpagerInquiryDetails.setOffscreenPageLimit(3);
        // Creates one tab per adapter page. setUpTab must run after this, because getTabAt returns
        // null until the tabs exist.
        tabInquiryDetails.setupWithViewPager(viewpagerInquiryDetails);

        viewpagerInquiryDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Highlight the selected tab, grey out the others
                for (int i = 0; i < 3; i++) {
                    if (i == position) {
                        ((TextView) tabInquiryDetails.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.white));
                        tabInquiryDetails.getTabAt(i).getCustomView().findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular));
                    } else {
                        ((TextView) tabInquiryDetails.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                        tabInquiryDetails.getTabAt(i).getCustomView().findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Installed after the listener, and tab 0 starts white while the others start grey,
        // matching the state onPageSelected would produce for page 0.
        setUpTab();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == CALL_PHONE_PERMISSION_FRAGMENT) {
            // An empty result array, which occurs when the request is interrupted, is treated as a
            // denial and shows the toast.
            if ((grantResults.length > 0) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {//granted
                Logger.e(TAG, "permission granted");
            } else {
                Toast.makeText(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setUpTab() {
        for (int i = 0; i < 3; i++) {
            // Inflated without a parent; the tab takes ownership of the view through setCustomView
            // below.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_layout, null, false);
            switch (i) {
                case 0:
                    ((TextView) v.findViewById(R.id.tvTabTitle)).setText(R.string.userDetails);
                    ((TextView) v.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.white));
                    // The count badge is hidden on all three tabs, although onPageSelected still
                    // swaps its background.
                    v.findViewById(R.id.tvClassCount).setVisibility(View.GONE);
                    break;

                case 1:
                    ((TextView) v.findViewById(R.id.tvTabTitle)).setText(R.string.notesAndFollowups);
                    ((TextView) v.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    v.findViewById(R.id.tvClassCount).setVisibility(View.GONE);
                    break;

                case 2:
                    ((TextView) v.findViewById(R.id.tvTabTitle)).setText(R.string.historyLogs);
                    ((TextView) v.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    v.findViewById(R.id.tvClassCount).setVisibility(View.GONE);
                    break;
            }
            // Replaces the tab's default title view, so the visible labels come from these strings
            // rather than the adapter.
            tabInquiryDetails.getTabAt(i).setCustomView(v);
        }
    }

    /**
     * Creates all three tab fragments eagerly in its constructor and hands the same instances back
     * from getItem, in the order user details, notes, history.
     */
    private class TabsAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds resource ids turned into strings; only the array's length, 3, is used here, as the
         * page count.
         */
        private final String[] TITLES = {String.valueOf(R.string.userDetails), String.valueOf(R.string.notesAndFollowups), String.valueOf(R.string.historyLogs)};
        private List<Fragment> fragments = new ArrayList<Fragment>();
        private Fragment mCurrentFragment;

        /**
         * The second argument is the behaviour flag passed straight to FragmentStatePagerAdapter.
         */
        public TabsAdapter(FragmentManager fm, int baskitem) {
            super(fm, baskitem);
            fragments.add(InquiryUserDetailTabFragment.newInstance(inquiryId,inquiryReferenceId,intInquiryType, canCreate));
            fragments.add(InquiryNotesTabsFragment.newInstance(inquiryId));
            fragments.add(HistoryLogsTabsFragment.newInstance(inquiryId,inquiryReferenceId));
        }

        @Override
        public Fragment getItem(int index) {
            // Valid indices are 0 to 2; any other index throws IndexOutOfBoundsException from the
            // list.
            return fragments.get(index);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records whichever fragment the pager reports as primary, so getCurrentFragment
            // follows the visible page.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        public List<Fragment> getAllFragment() {
            // Returns the adapter's own list, so changes made by a caller alter the pages the
            // adapter serves.
            return fragments;
        }

        /**
         * Get the current fragment
         */
        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }

}
