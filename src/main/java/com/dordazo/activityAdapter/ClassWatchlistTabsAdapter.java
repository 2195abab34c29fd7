/*
 * Feeds a view pager a single tab: the watchlist discussion fragment, titled from the
 * my_discussions string whatever the position.
 */
package com.dordazo.activityAdapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dordazo.R;
import com.dordazo.classroom.watchlist.WatchlistDiscussionClassRoom;

public class ClassWatchlistTabsAdapter extends FragmentPagerAdapter {

    Context context;

    public ClassWatchlistTabsAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new WatchlistDiscussionClassRoom();
        }
        // Reached only for positions other than 0, which a count of 1 never requests.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(R.string.my_discussions);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat the fragment as removed on every
        // notifyDataSetChanged, so it rebuilds the page.
        return POSITION_NONE;
    }
}
