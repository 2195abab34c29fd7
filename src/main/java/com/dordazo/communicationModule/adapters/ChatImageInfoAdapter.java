/*
 * Pages through chat images in a ViewPager, one zoomable image per page, from a list of image
 * sources. Each page inflates a layout and has Glide load the image into a plain image view, with
 * a spinning progress placeholder. When the image is ready, it is copied into the zoomable view as
 * well. Each page's key object is its inflated view, which is how removal and view matching work,
 * and no pager state is saved.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ChatImageInfoAdapter extends PagerAdapter
{
    private Context mContext;
    private ArrayList<String> arrayListImages;
    private LayoutInflater inflater;

    public ChatImageInfoAdapter(Context context, ArrayList<String> arrayListImages)
    {
        this.mContext = context;
        this.arrayListImages = arrayListImages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
        return arrayListImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position)
    {
        View imageLayout = inflater.inflate(R.layout.single_chat_image_viewpager_item, container, false);

        final TouchImageView imageView = imageLayout.findViewById(R.id.imgContentChat);

        final ImageView loadimgContentChat = imageLayout.findViewById(R.id.loadimgContentChat);

        // The spinner placeholder has a 5-pixel stroke around a 30-pixel radius and is started so
        // it animates while the image loads.
        final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(circularProgressDrawable))
                .load(arrayListImages.get(position))
                .listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        // Returning false lets Glide handle the failure as usual; nothing is
                        // copied to the zoomable view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        loadimgContentChat.setImageDrawable(resource);
                        // The zoomable view gets the same drawable and its zoom is reset, so each
                        // freshly loaded page starts unzoomed. Returning false still lets Glide
                        // place the image in its target view.
                        imageView.setImageDrawable(resource);
                        imageView.resetZoom();
                        return false;
                    }
                })
                .into(loadimgContentChat);

        // Index 0 adds the page before the container's existing children, and the page view itself
        // is returned as the key object.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {return view.equals(object);}

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState()
    {
        // Returning null, together with restoreState ignoring its input, means the pager keeps no
        // adapter state when it is recreated.
        return null;
    }

}
