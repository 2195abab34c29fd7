/*
 * Pages through a list of image URLs in a ViewPager, one zoomable page per URL. instantiateItem
 * inflates a page and starts a Glide load with a spinning progress placeholder. When the load
 * succeeds, the drawable is also copied into the TouchImageView and its zoom is reset; destroyItem
 * removes the page again. The page view itself is the key object, which is why isViewFromObject
 * compares by equality. No paging state is saved or restored.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dordazo.R;
import com.dordazo.common.widget.TouchImageView;

import java.util.ArrayList;

public class LessonImageInfoAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Each entry is passed straight to Glide's load, so it must be a source Glide can resolve,
     * such as a URL string.
     */
    private ArrayList<String> arrayListImages;
    private LayoutInflater inflater;

    public LessonImageInfoAdapter(Context mContext, ArrayList<String> arrayListImages) {
        this.mContext = mContext;
        this.arrayListImages = arrayListImages;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return arrayListImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        View layoutParent;
        layoutParent = inflater.inflate(R.layout.single_chat_image_viewpager_item, view, false);
        final TouchImageView imageView = layoutParent.findViewById(R.id.imgContentChat);
        final ImageView loadimgContentChat = layoutParent.findViewById(R.id.loadimgContentChat);
        // The placeholder spinner uses a 5-pixel stroke and a 30-pixel radius, and it is started
        // here so it animates while the image loads.
        final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        // The request loads into loadimgContentChat, and the listener also copies the result into
        // the zoomable view, so both views show the same drawable.
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(circularProgressDrawable))
                .load(arrayListImages.get(position))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadimgContentChat.setImageDrawable(resource);
                        imageView.setImageDrawable(resource);
                        // resetZoom shows the newly loaded image at its unzoomed scale.
                        imageView.resetZoom();
                        return false;
                    }
                })
                .into(loadimgContentChat);
        // Index 0 adds the page as the container's first child.
        view.addView(layoutParent, 0);
        return layoutParent;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {

        return null;
    }
}
