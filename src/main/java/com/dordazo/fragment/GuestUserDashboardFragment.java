/*
 * Builds the guest dashboard screen, which shows a two-page class pager with tabs, a bottom sheet
 * driven by the app bar's scroll, and a material summary read from the stored rights and
 * departments. onCreateView inflates the layout and then runs initialization, which finds the
 * views, wires clicks, sets up the pager and tabs and then calls setData, before eventListener
 * attaches the scroll listener. The static pager and tab fields let updateClassCount label tabs
 * from outside any instance, and onDestroyView clears them only when they belong to the view being
 * torn down. onClick sends taps to the host activity, a share chooser, a Custom Tab or the
 * material store screen. The Custom Tabs service is bound on the first inquiry tap and unbound in
 * onDestroy.
 */
package com.dordazo.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteDepartments;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.classroom.materialstore.FragmentHelperActivity;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.model.GuestDashboardOptions;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick serves every view that initialization registers with this listener.
 */
public class GuestUserDashboardFragment extends ParentFragment implements View.OnClickListener {
    private static final String TAG = GuestUserDashboardFragment.class.getSimpleName();

    /**
     * These are filled lazily by openChromeExtensionIntent; the session stays null until the
     * service connects asynchronously, so an early launch builds its intent with a null session.
     */
    private CustomTabsServiceConnection mCustomTabsServiceConnection;
    private CustomTabsClient mCustomTabsClient;
    private CustomTabsSession mCustomTabsSession;
    private CustomTabsIntent mCustomTabsIntent;

    /**
     * Package handed to bindCustomTabsService; binding fails when it cannot be reached.
     */
    private final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
    private View mView;
    private BottomSheetBehavior mBottomSheetBehavior;
    private AppBarLayout appBarLayout;
    /**
     * Static so that updateClassCount can reach the pager and tabs without an instance. Each new
     * view of this fragment replaces them, and they are cleared when that view is destroyed.
     */
    private static ViewPager viewPager;
    private static TabLayout tabLayout;
    private CardView cardViewBottom, cardViewGuestDashboard;
    /**
     * Set in onAttach only when the host is a DashboardActivity, and used by the About Us and
     * Contact Us clicks.
     */
    private DashboardActivity mDashboardActivity;
    private RecyclerView recyclerView;
    private ArrayList<GuestDashboardOptions> arrayList = new ArrayList<>();
    private Button btnTotalNewMaterials;
    private TextView txtContentAboutUs, txtContentShareApp, txtContentContactUs, txtAboutUsParent,
            txtBackgroundContactUs, txtBackgroundShareApp, txtContentGuestInquiry,
            txtBackgroundGuestInquiry;
    private TextView txtMaterialTitle, txtMaterialCount;
    /**
     * Despite its name, it holds the stored rights object, loaded in setData, and may be null.
     */
    private RightsResponseObj instituteResponseObj;
    /**
     * materialTitle is set only when rights exist and becomes the store name on a material click.
     */
    private String departmentId, materialTitle;
    private RealmList<InstituteDepartments> departmentList;

    public GuestUserDashboardFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated first, because every lookup in initialization goes through
        // mView and eventListener needs the app bar and bottom sheet found there.
        mView = inflater.inflate(R.layout.fragment_guest_user_dashboard, container, false);
        initialization();
        eventListener();
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivity) {
            mDashboardActivity = (DashboardActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps a newer instance's pager and tabs from being cleared when an
        // older instance's view is torn down after the newer one has replaced the statics.
        if (viewPager != null && viewPager == mView.findViewById(R.id.viewpager)) {
            viewPager = null;
            tabLayout = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The connection is non-null only after a successful bind, because a failed bind resets
        // it, so only a bound service is released.
        if (mCustomTabsServiceConnection != null) {
            mActivity.unbindService(mCustomTabsServiceConnection);
            mCustomTabsServiceConnection = null;
        }
        super.onDestroy();
    }

    public static GuestUserDashboardFragment getInstance() {
        return new GuestUserDashboardFragment();
    }

    private void initialization() {
        appBarLayout = (AppBarLayout) mView.findViewById(R.id.appBarStart);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerview);
        // Horizontal orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        btnTotalNewMaterials = (Button) mView.findViewById(R.id.btnTotalNewMaterials);
        btnTotalNewMaterials.setOnClickListener(this);

        cardViewBottom = (CardView) mView.findViewById(R.id.bottomSheet);
        cardViewGuestDashboard = (CardView) mView.findViewById(R.id.cardViewGuestDashboard);
        cardViewGuestDashboard.setOnClickListener(this);

        // Peek height 0 plus the collapsed state hides the sheet completely until the offset
        // listener expands it.
        mBottomSheetBehavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottomSheet));
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


        txtContentContactUs = (TextView) mView.findViewById(R.id.txtContentContactUs);
        txtContentAboutUs = (TextView) mView.findViewById(R.id.txtContentAboutUs);
        txtContentShareApp = (TextView) mView.findViewById(R.id.txtContentShareApp);
        txtMaterialTitle = (TextView) mView.findViewById(R.id.txtMaterialTitle);
        txtMaterialCount = (TextView) mView.findViewById(R.id.txtMaterialCount);

        txtAboutUsParent = (TextView) mView.findViewById(R.id.txtBackgroundAboutUs);
        txtBackgroundContactUs = (TextView) mView.findViewById(R.id.txtBackgroundContactUs);
        txtBackgroundShareApp = (TextView) mView.findViewById(R.id.txtBackgroundShareApp);
        txtBackgroundGuestInquiry = (TextView) mView.findViewById(R.id.txtBackgroundGuestInquiry);
        txtContentGuestInquiry = (TextView) mView.findViewById(R.id.txtContentGuestInquiry);

        txtContentAboutUs.setText(getString(R.string.about_us));
        txtContentShareApp.setText(getString(R.string.share_app));
        txtContentContactUs.setText(getString(R.string.contact_us));

        txtAboutUsParent.setOnClickListener(this);
        txtBackgroundContactUs.setOnClickListener(this);
        txtBackgroundShareApp.setOnClickListener(this);
        txtBackgroundGuestInquiry.setOnClickListener(this);


        // The adapter must be on the pager before setupWithViewPager, which builds tabs from the
        // adapter's pages; setUpTab then needs those tabs to exist.
        viewPager = (ViewPager) mView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) mView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setUpTab();

        // Runs last because it writes into the views found above.
        setData();

    }

    private void setData() {

        // Without stored rights, the title and icon colours keep their layout defaults and
        // materialTitle stays null.
        instituteResponseObj = new DatabaseUtils().getCurrentRights();
        if (instituteResponseObj != null) {
            // An empty title falls back to "Materials" for both the label and the store name.
            if (instituteResponseObj.getMaterial_title().isEmpty()) {
                txtMaterialTitle.setText("Materials");
                materialTitle = "Materials";
            } else {
                materialTitle = instituteResponseObj.getMaterial_title();
                txtMaterialTitle.setText(materialTitle);
            }
            // All four icons get the same section A colour.
            changeBackgroundColor(txtAboutUsParent, instituteResponseObj.getDashboard_icon_clr_section_a());
            changeBackgroundColor(txtBackgroundContactUs, instituteResponseObj.getDashboard_icon_clr_section_a());
            changeBackgroundColor(txtBackgroundShareApp, instituteResponseObj.getDashboard_icon_clr_section_a());
            changeBackgroundColor(txtBackgroundGuestInquiry, instituteResponseObj.getDashboard_icon_clr_section_a());
        }

        // Absent preferences default to 0, so the year and department ids become "0".
        final String yearId = String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0));
        departmentId = String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0));
        Logger.i(TAG, "setData: departmentId >> " + departmentId + " yearId >> " + yearId);
        departmentList = new DatabaseUtils().getInstituteDepartment(yearId);
        Logger.i(TAG, "setData: departmentList >> " + departmentList);
        if (departmentList != null) {
            // First department in the year's list whose id matches; the int-to-string-to-int round
            // trip keeps the value, e.g. 12 becomes "12" and then 12 again.
            InstituteDepartments instituteDepartments = departmentList.where()
                    .equalTo("id", Integer.parseInt(departmentId))
                    .findFirst();

            if (instituteDepartments != null) {
                String totalMaterials = instituteDepartments.getTotal_materials();
                txtMaterialCount.setText(totalMaterials + " " + getString(R.string.materials));
                Logger.i(TAG, "setData: total Materials >> " + totalMaterials);

                // A null, empty or "0" count hides the badge, while INVISIBLE keeps its space; "3"
                // shows "3 New".
                final String newMaterials = instituteDepartments.getNew_materials();
                if (newMaterials != null) {
                    if (newMaterials.isEmpty() || newMaterials.equalsIgnoreCase("0")) {
                        btnTotalNewMaterials.setVisibility(View.INVISIBLE);
                    } else {
                        btnTotalNewMaterials.setText(newMaterials + " New");
                        btnTotalNewMaterials.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnTotalNewMaterials.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no matching department the count is hidden; a null list leaves every view
                // unchanged.
                txtMaterialCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setUpTab() {
        // Iterate over all tabs and set the custom view
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = null;
            // Each custom view holds tvTabTitle, set here, and tvClassCount, which
            // updateClassCount fills later.
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_layout, null, false);

            if (i == 0) {
                ((TextView) tabView.findViewById(R.id.tvTabTitle)).setText(getString(R.string.my_classes));
                tab = tabLayout.getTabAt(i);
            } else {
                ((TextView) tabView.findViewById(R.id.tvTabTitle)).setText(getString(R.string.other_classes));
                tab = tabLayout.getTabAt(i);
            }
            tab.setCustomView(tabView);
        }
    }

    /**
     * Writes size into the count label of the tab at position, e.g. updateClassCount(1, 5) shows
     * "5" on the second tab. It returns quietly when no view is live. Each loop pass writes the
     * same tab, so the result equals one write, and the tab must already carry a custom view from
     * setUpTab.
     */
    public static void updateClassCount(int position, int size) {
        if (viewPager == null) {
            return;
        }
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            View customView = tab.getCustomView();
            TextView tvClassCount = (TextView) customView.findViewById(R.id.tvClassCount);
            tvClassCount.setText("" + size);
        }
    }

    private void eventListener() {
        // Expand the bottom sheet only while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded; any scroll away from it
                // collapses the sheet, and this fires repeatedly while scrolling.
                if (verticalOffset == 0)
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                else
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * The parameter shadows the static field but receives the same pager from initialization.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The adapter is built on the child fragment manager, and both page fragments are created
        // anew every time the view is built.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // These titles reach the tabs through setupWithViewPager, while the custom views from
        // setUpTab show the string-resource titles.
        adapter.addFragment(new GuestClassRoomListFragment(), "My Class");
        adapter.addFragment(new OtherClassListingFragment(), "Other Class");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Ids match the views registered in initialization; the new-materials button and the
        // dashboard card share one branch.
        switch (v.getId()) {

            case R.id.txtBackgroundAboutUs:
                // Passes a drawable id to the host as the selection key, using the activity saved
                // in onAttach.
                mDashboardActivity.dashboardOptionSelection(R.drawable.ic_grid_about);
                break;
            case R.id.txtBackgroundContactUs:
                mDashboardActivity.dashboardOptionSelection(R.drawable.ic_grid_contactus);
                break;
            case R.id.txtBackgroundShareApp:
                // These are the stored rights, which hold the institute code; none may be stored.
                RightsResponseObj rightsResponseObj = new DatabaseUtils().getCurrentRights();
                InstituteResponseObj instituteResponseObj = new DatabaseUtils().getCurrentInstitute();

                // The link stays empty without a stored institute, and the code is blank without
                // stored rights.
                String link = "";
                if (instituteResponseObj != null) {
                    link = instituteResponseObj.getAndroid_link();
                }

                // The text joins a greeting, the stored institute name, a download line with the
                // app name, the link, feature lines and the institute code.
                String message = getString(R.string.i_am_using) + " "
                        + SharedPreferenceUtil.getString("institute_name", "")
                        + " " + getString(R.string.share_mobile_app)
                        + getString(R.string.share_download)
                        + " " + getString(R.string.app_name)
                        + " \n\n" + link + "\n\n" +
                        getString(R.string.in_contains_attendance) + "\n" +
                        getString(R.string.join_now_connect) + "\n \n" +
                        getString(R.string.use_institute_code) + " "
                        + (rightsResponseObj != null ? rightsResponseObj.getI_code() : "");

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                shareIntent.setType("text/*");
                // Wrapping the share intent in a chooser makes the user pick the target app each
                // time, under request code 0.
                startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_with)), 0);

                break;
            case R.id.txtBackgroundGuestInquiry:
                // Opens the fixed inquiry page in a Custom Tab.
                openChromeExtensionIntent("http://school.example/inquiry-form.php");
                break;
            case R.id.btnTotalNewMaterials:
            case R.id.cardViewGuestDashboard:
                // The preference flag is written before the activity starts, so it is already
                // stored when the next screen opens.
                SharedPreferenceUtil.putValue("fromGuestUserDashBoard", "1");
                // Index "1", empty ids and text fields, zero counts, and materialTitle as the
                // store name.
                MaterialStoreModel materialStoreModel = new MaterialStoreModel();

                materialStoreModel.setIndex("1");
                materialStoreModel.setStoreId("");
                materialStoreModel.setClassId("");
                materialStoreModel.setUserId("");
                materialStoreModel.setStoreName(materialTitle);
                materialStoreModel.setOnCreate("");
                materialStoreModel.setOnUpdate("");
                materialStoreModel.setIsActive("");
                materialStoreModel.setFileCount("0");
                materialStoreModel.setUserImage("");
                materialStoreModel.setUserName("");
                materialStoreModel.setFreeCount("0");
                materialStoreModel.setPremiumCount("0");


                // mContext comes from the parent fragment; the model travels under
                // "MaterialStoreList" along with the "from" extra.
                Intent intent = new Intent(mContext, FragmentHelperActivity.class);
                intent.putExtra("from", 2);
                intent.putExtra("MaterialStoreList", materialStoreModel);
                startActivity(intent);

                break;
        }
    }

    /**
     * Loads circular_view, tints it by MULTIPLY with the parsed colour and sets it as the left
     * compound drawable at intrinsic size. Color.parseColor accepts forms such as "#RRGGBB" and
     * throws IllegalArgumentException on unparsable text.
     */
    private void changeBackgroundColor(TextView view, String colorToSet) {
        Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.circular_view);
        unwrappedDrawable.setColorFilter(Color.parseColor(colorToSet), PorterDuff.Mode.MULTIPLY);
        view.setCompoundDrawablesWithIntrinsicBounds(unwrappedDrawable, null, null, null);
    }

    /**
     * The fragment and title lists are parallel, so addFragment keeps each page and its title at
     * the same index; pages must be added before setAdapter. getItem returns the instances held in
     * the list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Binds to the service only once, then on every call builds a fresh intent with the current
     * session and launches the link. Only Resources.NotFoundException, which the colour lookup can
     * throw, is caught.
     */
    private void openChromeExtensionIntent(String link) {
        try {
            if (mCustomTabsServiceConnection == null) {
                mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
                    @Override
                    public void onCustomTabsServiceConnected(ComponentName componentName,
                                                             CustomTabsClient customTabsClient) {

                        mCustomTabsClient = customTabsClient;
                        // Stores the client and opens the session that later launches reuse.
                        mCustomTabsSession = mCustomTabsClient.newSession(new CustomTabsCallback());
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        // Only the client is cleared; the session keeps its last value.
                        mCustomTabsClient = null;
                    }
                };
                // When binding fails, clearing the connection lets the next call try again and
                // makes onDestroy skip the unbind.
                if (!CustomTabsClient.bindCustomTabsService(mActivity, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection)) {
                    mCustomTabsServiceConnection = null;
                }
            }
            // Shows the page title and tints the toolbar with the app's primary colour.
            mCustomTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession).setShowTitle(true)
                    .setToolbarColor(getResources().getColor(R.color.primary))
                    .build();
            mCustomTabsIntent.launchUrl(mActivity, Uri.parse(link));
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
