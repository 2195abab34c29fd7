/*
 * Supplies the tab pages of a classroom detail screen. The constructor adds fragments in a fixed
 * order: discussion, quiz and material, each when its Bundle flag is set, then practice when the
 * current rights record enables it. Tab count, icons and titles come from the separate tabsIcon
 * list, so entry n of that list must describe fragments entry n. update() stores a string and
 * calls notifyDataSetChanged, which makes the pager call getItemPosition on each page; that is how
 * fragments that implement UpdateableFragmentListener receive the string.
 */
package com.dordazo.classroom.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.classroom.PracticeModuleFragment;
import com.dordazo.classroom.Test.TestDeshBoardFragment;
import com.dordazo.discussionModule.DiscussionClassRoomFragment;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomDetailTabsAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

    public List<Fragment> fragments = new ArrayList<Fragment>();
    private List<Integer> tabsIcon;

    public String classId;
    private int index = 0;
    public Bundle bundle;
    public String mGeneralString;

    public ClassRoomDetailTabsAdapter(FragmentManager fm, Bundle bundle, List<Integer> tabsList) {

        super( fm );
        this.classId = classId;
        this.bundle = bundle;

        this.tabsIcon = tabsList;

        DiscussionClassRoomFragment discuFrgment = new DiscussionClassRoomFragment();
        discuFrgment.setArguments( bundle );

        PracticeModuleFragment pracFrgment = new PracticeModuleFragment();
        pracFrgment.setArguments( bundle );

        TestDeshBoardFragment testFragment = new TestDeshBoardFragment();
        testFragment.setArguments( bundle );

        DatabaseUtils dbUtil = new DatabaseUtils();
        RightsResponseObj respObj = dbUtil.getCurrentRights();
        // Bundle.getBoolean returns false for a missing key, so a tab appears only when its flag
        // is explicitly true.
        if ( bundle.getBoolean( "canDisplayDiscussion" ) )
            fragments.add( DiscussionClassRoomFragment.newInstance( bundle ) );
        if ( bundle.getBoolean( "canDisplayQuiz" ) )
            fragments.add( testFragment );
        com.dordazo.classroom.materialstore.MaterialStoreListFragment materialFragment = new com.dordazo.classroom.materialstore.MaterialStoreListFragment();
        materialFragment.setArguments( bundle );
        if ( bundle.getBoolean( "canDisplayMaterial" ) )
            fragments.add( materialFragment );
        // Practice is added only when a rights record exists and its practice flag equals "1",
        // ignoring case.
        if ( respObj != null && respObj.getIs_practice().equalsIgnoreCase( "1" ) )
            fragments.add( pracFrgment );
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if position is at or past the number of fragments added in the constructor.
        return fragments.get( position );
    }

    @Override
    public int getCount() {
        // The count comes from the icon list, not from fragments.
        return tabsIcon.size();
    }

    @Override
    public int getPageIconResId(int position) {
        return tabsIcon.get( position );
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int icon = tabsIcon.get( position );
        // Maps the tab's icon to its title string; any icon other than the discussion, test and
        // library icons gets the practice title.
        return MyApplication.getAppContext().getString( icon == R.drawable.classroom_detail_discuss_tab ? R.string.discussion
                : icon == R.drawable.classroom_detail_test_tab ? R.string.class_card_tests
                : icon == R.drawable.ic_library ? R.string.library : R.string.practice );
    }

    public void update(String mGeneralString) {
        this.mGeneralString = mGeneralString;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {

        // called when notifyDataSetChanged is called
        if ( object instanceof UpdateableFragmentListener ) {
            ( (UpdateableFragmentListener) object ).update( mGeneralString );
        }

        // The inherited result keeps each page in place rather than recreating it, so pages are
        // refreshed only through update().
        return super.getItemPosition( object );
    }

    public interface UpdateableFragmentListener {
        public void update(String mGeneralString);
    }

}
