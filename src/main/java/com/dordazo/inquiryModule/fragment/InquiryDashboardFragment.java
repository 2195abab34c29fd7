/*
 * Hosts six inquiry-status tabs in a ViewPager, each an InquiryListTabFragment for status 1 to 6,
 * with custom tab views that show a title and a count badge. The year id is read at attach time
 * and built into the tab fragments when the pager adapter is created, so refreshFragment rebuilds
 * the adapter for a new year. The hosting InquiryDashboardActivity pushes filters in through
 * FilterValueInterface. Child tabs call back into this fragment to update the badge counts, the
 * floating menu and the activity's menu items. The two floating buttons open either a
 * quick-inquiry activity or a web view for the detailed form.
 */
package com.dordazo.inquiryModule.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.inquiryModule.FilterValueInterface;
import com.dordazo.inquiryModule.activity.CreateNewInquiryActivity;
import com.dordazo.inquiryModule.activity.InquiryDashboardActivity;
import com.dordazo.model.InquiryListModel;
import com.dordazo.webview.AllWebViewUrlClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InquiryDashboardFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener, FilterValueInterface {

    private static final String TAG = InquiryDashboardFragment.class.getSimpleName();

    private Context mContext;
    private Activity mActivity;

    /**
     * Set at attach time, then overwritten from the activity whenever the visibility hint changes
     * and by refreshFragment. It is used when the adapter creates its tabs and when a quick
     * inquiry is started.
     */
    private int yearId;
    private InquiryTabsAdapter inquiryTabsAdapter;
    private TabLayout tabInquiryStatus;
    private ViewPager viewPagerInquiryStatus;
    /**
     * Web address for the detailed inquiry. It stays null until showOrHideFloatingButton supplies
     * one.
     */
    private String url;
    private FloatingActionButton fbDetailedInquiry, fbQuickInquiry;
    private FloatingActionMenu floatingActionMenuInquiry;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialization(view);
    }

    private void initialization(View view) {
        mContext = getActivity();
        mActivity = getActivity();
        ((InquiryDashboardActivity) mActivity).setFilterValueInterface(this);

        viewPagerInquiryStatus = view.findViewById(R.id.viewPagerInquiryStatus);
        // A limit of 6 keeps all six tab fragments attached, so filters sent through inquiryFilter
        // also reach tabs that are off screen.
        viewPagerInquiryStatus.setOffscreenPageLimit(6);
        tabInquiryStatus = view.findViewById(R.id.tabInquiryStatus);

        inquiryTabsAdapter = new InquiryTabsAdapter(getChildFragmentManager());
        viewPagerInquiryStatus.setAdapter(inquiryTabsAdapter);
        viewPagerInquiryStatus.addOnPageChangeListener(this);
        // setupWithViewPager builds the tabs from the adapter, so the custom tab views can only be
        // applied afterwards, which setUpTab does.
        tabInquiryStatus.setupWithViewPager(viewPagerInquiryStatus);

        setUpTab();
        // Page 0 is selected explicitly to match setUpTab, which gives only the first tab the
        // white title and filled badge.
        viewPagerInquiryStatus.setCurrentItem(0);

        fbDetailedInquiry = view.findViewById(R.id.fbDetailedInquiry);
        fbQuickInquiry = view.findViewById(R.id.fbQuickInquiry);
        floatingActionMenuInquiry = view.findViewById(R.id.floatingActionMenuInquiry);

        fbQuickInquiry.setOnClickListener(this);
        fbDetailedInquiry.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        yearId = ((InquiryDashboardActivity) getActivity()).getYearId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Arguments take priority; without them, the stored year id string is parsed as an int.
        if (bundle != null)
            yearId = bundle.getInt("yearId");
        else
            yearId = Integer.parseInt(CommonUtils.GetData.getYearId());
    }

    /**
     * yearId must be set before the new adapter is built, because the adapter's tab fragments read
     * yearId in their field initializers. The new tabs are therefore fresh instances created with
     * the new year.
     */
    public void refreshFragment(int yearId) {
        this.yearId = yearId;
        inquiryTabsAdapter = new InquiryTabsAdapter(getChildFragmentManager());
        viewPagerInquiryStatus.setAdapter(inquiryTabsAdapter);
        viewPagerInquiryStatus.addOnPageChangeListener(this);
        // The limit equals the number of tab fragments, six, for the same reason as in
        // initialization.
        viewPagerInquiryStatus.setOffscreenPageLimit(inquiryTabsAdapter.getAllFragment().size());
        tabInquiryStatus.setupWithViewPager(viewPagerInquiryStatus);

        setUpTab();
        viewPagerInquiryStatus.setCurrentItem(0);
    }

    private void setUpTab() {
        // Tab i gets its title and badge background. Only index 0 starts highlighted, with a white
        // title and a circular badge; the rest start grey, which matches what onPageSelected does
        // for position 0.
        for (int i = 0; i < 6; i++) {
            View tab = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_layout, null, false);
            switch (i) {
                case 0:
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(R.string.tab_title_inquiry);
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.white));
                    tab.findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular));
                    break;
                case 1:
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(R.string.tab_title_interested);
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    tab.findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));
                    break;
                case 2:
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(R.string.tab_title_confirmation);
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    tab.findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));


                    break;
                case 3:
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(R.string.tab_title_rejected);
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    tab.findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));
                    break;
                case 4:
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(R.string.tab_title_sortlist);
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    tab.findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));
                    break;
                case 5:
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(R.string.tab_title_admission);
                    ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                    tab.findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));

                    break;
            }

            // getTabAt(i) must already exist, so this runs only after setupWithViewPager has
            // created the six tabs.
            tabInquiryStatus.getTabAt(i).setCustomView(tab);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Restyles all six tabs on each selection. For example, selecting position 2 makes tab 2
        // white with the filled badge and turns tabs 0, 1, 3, 4 and 5 grey.
        for (int i = 0; i < 6; i++) {
            if (i == position) {
                ((TextView) tabInquiryStatus.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.white));
                tabInquiryStatus.getTabAt(i).getCustomView().findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular));
            } else {
                ((TextView) tabInquiryStatus.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
                tabInquiryStatus.getTabAt(i).getCustomView().findViewById(R.id.tvClassCount).setBackground(getResources().getDrawable(R.drawable.circular_grey));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The quick form receives the current yearId as the "yearId" extra.
            case R.id.fbQuickInquiry:
                intent = new Intent(mActivity, CreateNewInquiryActivity.class);
                intent.putExtra("yearId", yearId);
                startActivity(intent);
                break;

            case R.id.fbDetailedInquiry:
                // The detailed form opens in a web view with the url last passed to
                // showOrHideFloatingButton.
                new AllWebViewUrlClass().callWebIntent(mActivity, new AllWebViewUrlClass().FLAG_DETAILED_INQUIRY, url);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void inquiryFilter(String instituteId, String createdBy, String inquiryHandledbyId, String date, String referenceUsedId, String countryId, int yearId) {
        // Every tab, visible or not, receives the same filter values and then reloads. setValue
        // must come before callFunction so the reload uses the new values. The cast relies on
        // every pager page being an InquiryListTabFragment, which is true of the six entries this
        // adapter holds.
        for (Fragment fragment : inquiryTabsAdapter.getAllFragment()) {
            InquiryListTabFragment inquiryTabFragment = (InquiryListTabFragment) fragment;
            inquiryTabFragment.setValue(instituteId, createdBy, inquiryHandledbyId, date, referenceUsedId, countryId, yearId);
            inquiryTabFragment.callFunction();
        }
    }

    private class InquiryTabsAdapter extends FragmentStatePagerAdapter {
        /**
         * Only the array's length is used: it fixes getCount at six pages, matching the six
         * fragments and the six tabs that setUpTab and onPageSelected loop over.
         */
        private final String[] TITLES = {String.valueOf(R.string.tab_title_inquiry), String.valueOf(R.string.tab_title_interested),
                String.valueOf(R.string.tab_title_confirmation), String.valueOf(R.string.tab_title_rejected), String.valueOf(R.string.tab_title_sortlist),
                String.valueOf(R.string.tab_title_admission)};

        private List<Fragment> fragments = new ArrayList<>();

        /**
         * These initializers run while the adapter is constructed and capture the outer yearId at
         * that moment. Status types 1 to 6 follow tab order.
         */
        public InquiryListTabFragment inquiryListTab = InquiryListTabFragment.newInstance(1, yearId);
        public InquiryListTabFragment interestedListTab = InquiryListTabFragment.newInstance(2, yearId);
        public InquiryListTabFragment confirmationListTab = InquiryListTabFragment.newInstance(3, yearId);
        public InquiryListTabFragment rejectedListTab = InquiryListTabFragment.newInstance(4, yearId);
        public InquiryListTabFragment sortListListTab = InquiryListTabFragment.newInstance(5, yearId);
        public InquiryListTabFragment admissionListTab = InquiryListTabFragment.newInstance(6, yearId);

        private Fragment mCurrentFragment;

        public InquiryTabsAdapter(@NonNull FragmentManager fm) {
            super(fm);

            fragments.add(inquiryListTab);
            fragments.add(interestedListTab);
            fragments.add(confirmationListTab);
            fragments.add(rejectedListTab);
            fragments.add(sortListListTab);
            fragments.add(admissionListTab);
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The pager may hand back a restored fragment instead of calling getItem, so keep the
            // list pointing at the instance actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the page the pager treats as current. getCurrentFragment returns null until
            // the pager first calls this method.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        public List<Fragment> getAllFragment() {
            // Returns the live list rather than a copy, so callers see the instances replaced in
            // instantiateItem.
            return fragments;
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }

    public void showOrHideFloatingButton(boolean isVisible, String strUrl) {
        // A failed update of the activity's call-log rights, including a missing activity, is only
        // printed. The menu visibility and url below are still applied.
        try {
            ((InquiryDashboardActivity) Objects.requireNonNull(getActivity())).updateCallLogRights(isVisible);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (isVisible) {
            floatingActionMenuInquiry.setVisibility(View.VISIBLE);
        } else {
            floatingActionMenuInquiry.setVisibility(View.GONE);
        }
        url = strUrl;
    }


    /**
     * Unlike showOrHideFloatingButton, this throws NullPointerException from requireNonNull when
     * the fragment has no activity.
     */
    public void isAuthorizedToShowMenuItems(boolean isVisible) {
        ((InquiryDashboardActivity) Objects.requireNonNull(getActivity())).updateMenuItemView(isVisible);
    }


    /**
     * Writes the six badge counts in tab order: pending, interested, confirmation, rejected,
     * admission and confirmadmission. A missing tab or custom view throws from requireNonNull.
     */
    public void updateClassCount(InquiryListModel.CountsBean countsBean) {

        ((TextView) Objects.requireNonNull(Objects.requireNonNull(tabInquiryStatus.getTabAt(0)).getCustomView()).findViewById(R.id.tvClassCount)).setText("" + countsBean.getPending());
        ((TextView) Objects.requireNonNull(Objects.requireNonNull(tabInquiryStatus.getTabAt(1)).getCustomView()).findViewById(R.id.tvClassCount)).setText("" + countsBean.getInterested());
        ((TextView) Objects.requireNonNull(Objects.requireNonNull(tabInquiryStatus.getTabAt(2)).getCustomView()).findViewById(R.id.tvClassCount)).setText("" + countsBean.getConfirmation());
        ((TextView) Objects.requireNonNull(Objects.requireNonNull(tabInquiryStatus.getTabAt(3)).getCustomView()).findViewById(R.id.tvClassCount)).setText("" + countsBean.getRejected());
        ((TextView) Objects.requireNonNull(Objects.requireNonNull(tabInquiryStatus.getTabAt(4)).getCustomView()).findViewById(R.id.tvClassCount)).setText("" + countsBean.getAdmission());
        ((TextView) Objects.requireNonNull(Objects.requireNonNull(tabInquiryStatus.getTabAt(5)).getCustomView()).findViewById(R.id.tvClassCount)).setText("" + countsBean.getConfirmadmission());
        // Errors while pushing the follow-up count to the activity are only logged, so the badge
        // counts written above stay in place.
        try {
            ((InquiryDashboardActivity) getActivity()).updateFollowupCount(countsBean.getInquiry_followup());
        } catch (Exception e) {
            Log.e(TAG, "updateClassCount: " + e.getMessage());
        }
    }
}
