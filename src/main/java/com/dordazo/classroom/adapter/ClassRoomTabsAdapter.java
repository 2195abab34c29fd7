/*
 * Backs a two-page pager of classroom lists, with the user's own classrooms at position 0 and
 * other classrooms at position 1. Both fragments are created once with the adapter and exposed as
 * public fields. The page count is the length of TITLES, while getItem has only two fragments to
 * return.
 */
package com.dordazo.classroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dordazo.classroom.ClassRoomListTab;
import com.dordazo.classroom.MyClassRoomListTab;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomTabsAdapter extends FragmentStatePagerAdapter {

    private String[] TITLES;
    List<Fragment> fragments = new ArrayList<>();
    public MyClassRoomListTab myClassFrgment = new MyClassRoomListTab();
    public ClassRoomListTab otherClassFragment = new ClassRoomListTab();

    public ClassRoomTabsAdapter(FragmentManager fm, String TITLES[]) {
        super( fm );
        fragments.add( myClassFrgment);
        fragments.add( otherClassFragment);
        this.TITLES = TITLES;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get( position );
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
