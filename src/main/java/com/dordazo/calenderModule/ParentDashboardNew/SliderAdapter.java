/*
 * Feeds a ViewPager one full-size, centre-cropped ImageView for each entry of the images list, and
 * loads each path through Glide. instantiateItem adds the view to the pager and returns that same
 * view as the page key. That is why isViewFromObject compares by identity and destroyItem removes
 * the key as a view.
 */
package com.dordazo.calenderModule.ParentDashboardNew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.model.DashboardSliderModel;

import java.util.ArrayList;

/**
 * The dashboard slider: one page per image of the institute's default album.
 */
public class SliderAdapter extends PagerAdapter {
    private DashboardActivity mActivity;
    private ArrayList<DashboardSliderModel.SliderData.ImagesList> images;

    public SliderAdapter(DashboardActivity mActivity, ArrayList<DashboardSliderModel.SliderData.ImagesList> images) {
        this.mActivity = mActivity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the ImageView itself, so a page matches only its
        // own view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The transparent placeholder shows until Glide delivers the image for this position.
        Glide.with(mActivity).load(images.get(position).getPath()).placeholder(R.drawable.img_background_trasparent).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
