/*
 * A compound view that inflates a pager, a horizontal scroll strip and a thumbnail row into
 * itself. addMedia appends to mListOfMedia, adds a thumbnail with the matching index, and then
 * notifies the pager adapter, which was given that list. Page changes centre the strip on the
 * matching thumbnail, and thumbnail taps move the pager, so the two stay in step. setZoom and
 * addOnImageClickListener rebuild the adapter when a FragmentManager is already set, because both
 * values are passed to the adapter's constructor.
 */
package com.dordazo.instituteProfile.scrollGalleryView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.instituteProfile.scrollGalleryView.loader.MediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery of media pages in a ViewPager with a strip of thumbnails below it; tapping a thumbnail
 * shows its page. The setters return this so a screen can configure it in one chain, and
 * setFragmentManager must come before addMedia.
 */
public class ScrollGalleryView extends LinearLayout {

    /**
     * Called with no arguments on a page tap. The receiver can use getCurrentItem to learn which
     * page was tapped.
     */
    public interface OnImageClickListener {
        void onClick();
    }

    private Context context;
    private FragmentManager fragmentManager;
    private ScreenSlidePagerAdapter pagerAdapter;
    private List<MediaInfo> mListOfMedia = new ArrayList<>();
    /**
     * Width and height in pixels of each new thumbnail. A change affects only thumbnails added
     * after setThumbnailSize.
     */
    private int thumbnailSize = 100;
    private boolean zoomEnabled = false;
    private OnImageClickListener onImageClickListener;

    private HorizontalScrollView horizontalScrollView;
    private LinearLayout thumbnailContainer;
    private ViewPager viewPager;

    /**
     * This is the only constructor declared here: the two-argument form used when inflating from
     * XML.
     */
    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        // attachToRoot true puts the layout's children inside this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.scroll_gallery_view, this, true);
        horizontalScrollView = findViewById(R.id.thumbnails_scroll_view);
        thumbnailContainer = findViewById(R.id.thumbnails_container);
        viewPager = findViewById(R.id.viewPager);
        // Keeps the strip in step on swipes as well as on changes made in code.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollToThumbnail(position);
            }
        });
    }

    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Each call creates a fresh adapter with the current zoom flag and listener and resets the
        // pager to use it.
        pagerAdapter = new ScreenSlidePagerAdapter(fragmentManager, mListOfMedia, zoomEnabled, onImageClickListener);
        viewPager.setAdapter(pagerAdapter);
        return this;
    }

    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        // The adapter is rebuilt only once a FragmentManager exists. Before that, the flag is just
        // stored and a later setFragmentManager picks it up.
        if (fragmentManager != null) {
            setFragmentManager(fragmentManager);
        }
        return this;
    }

    public ScrollGalleryView addOnImageClickListener(OnImageClickListener onImageClickListener) {
        // Only one listener is kept, so a second call replaces the first.
        this.onImageClickListener = onImageClickListener;
        if (fragmentManager != null) {
            setFragmentManager(fragmentManager);
        }
        return this;
    }

    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        for (MediaInfo info : infos) {
            mListOfMedia.add(info);
            // After the add, the index is size - 1, so thumbnail i matches page i across several
            // calls. For example, adding 3 items and then 2 gives indices 0 to 2, then 3 to 4.
            addThumbnail(info, mListOfMedia.size() - 1);
        }
        // The pager is refreshed once per batch, after all the thumbnails are added.
        pagerAdapter.notifyDataSetChanged();
        return this;
    }

    public ScrollGalleryView setCurrentItem(int position) {
        // false jumps without animation. scrollToThumbnail is also called directly, because
        // onPageSelected fires only when the page actually changes.
        viewPager.setCurrentItem(position, false);
        scrollToThumbnail(position);
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void hideThumbnails() {
        horizontalScrollView.setVisibility(GONE);
    }

    public void showThumbnails() {
        horizontalScrollView.setVisibility(VISIBLE);
    }

    private void addThumbnail(MediaInfo info, final int position) {
        ImageView thumbnail = new ImageView(context);
        LayoutParams lp = new LayoutParams(thumbnailSize, thumbnailSize);
        // The margins are raw pixels, 10 on each side, so each thumbnail takes thumbnailSize + 20
        // pixels along the strip.
        lp.setMargins(10, 10, 10, 10);
        thumbnail.setLayoutParams(lp);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the thumbnail is created and equals its media index.
                viewPager.setCurrentItem(position, true);
            }
        });
        thumbnailContainer.addView(thumbnail);
        // The success callback is empty, because a thumbnail has no progress bar to hide.
        info.getLoader().loadThumbnail(context, thumbnail, new MediaLoader.SuccessCallback() {
            @Override
            public void onSuccess() {
            }
        });
    }

    private void scrollToThumbnail(int position) {
        // Child i is the thumbnail for page i. getChildAt returns null for an index out of range,
        // for example before any media is added.
        View thumbnail = thumbnailContainer.getChildAt(position);
        if (thumbnail != null) {
            // Centres the thumbnail: the scroll x is its left edge, minus half the strip width,
            // plus half its own width. For example, with left 440, strip 400 and width 120, the
            // result is 440 - 200 + 60 = 300. Values outside the scroll range are clamped.
            horizontalScrollView.smoothScrollTo(thumbnail.getLeft() - horizontalScrollView.getWidth() / 2
                    + thumbnail.getWidth() / 2, 0);
        }
    }
}
