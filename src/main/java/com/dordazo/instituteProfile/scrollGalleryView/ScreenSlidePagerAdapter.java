/*
 * Supplies one ImageFragment per MediaInfo to a pager, in list order. Each fragment gets its item,
 * the shared click listener if one was given, and the adapter-wide zoom flag as a Bundle argument
 * under Constants.ZOOM.
 */
package com.dordazo.instituteProfile.scrollGalleryView;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Screen slider view
 */
public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    private List<MediaInfo> mListOfMedia;
    private boolean isZoom = false;
    private ScrollGalleryView.OnImageClickListener onImageClickListener;

    public ScreenSlidePagerAdapter(FragmentManager fm, List<MediaInfo> listOfMedia, boolean zoom, ScrollGalleryView.OnImageClickListener onImageClickListener) {
        super(fm);
        mListOfMedia = listOfMedia;
        isZoom = zoom;
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions at or past the list size yield null instead of a fragment; getCount reports
        // that same size, so every in-range position gets a fragment.
        if (position < mListOfMedia.size()) {
            fragment = loadImageFragment(mListOfMedia.get(position));
        }

        return fragment;
    }

    private Fragment loadImageFragment(MediaInfo info) {
        ImageFragment fragment = new ImageFragment();
        fragment.setMediaInfo(info);
        if (onImageClickListener != null) {
            fragment.setOnImageClickListener(onImageClickListener);
        }
        Bundle bundle = new Bundle();
        // Every page receives the same zoom value, fixed when the adapter was constructed.
        bundle.putBoolean(Constants.ZOOM, isZoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mListOfMedia.size();
    }
}
