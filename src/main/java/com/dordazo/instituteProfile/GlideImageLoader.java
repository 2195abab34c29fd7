/*
 * Glide-backed MediaLoader for the gallery. loadMedia shows a placeholder while loading, hides the
 * progress bar whether the request succeeds or fails, and calls the success callback only when a
 * drawable arrives. loadThumbnail sends the same url to a thumbnail view with no listener.
 */
package com.dordazo.instituteProfile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dordazo.R;
import com.dordazo.instituteProfile.scrollGalleryView.loader.MediaLoader;

/**
 * Loads one gallery item with Glide, from a remote URL or a local file path, into the page and
 * its thumbnail; reports success once the image is ready.
 */
public class GlideImageLoader implements MediaLoader {

    /**
     * Set once in the constructor and passed unchanged to Glide's load, for both the page and the
     * thumbnail.
     */
    private String url;

    public GlideImageLoader(String url) {
        this.url = url;
    }

    @Override
    public boolean isImage() {
        // Returns true for every instance, whatever the url points to.
        return true;
    }

    @Override
    public void loadMedia(Context context, final ImageView imageView, final ProgressBar progressBar,
                          final SuccessCallback callback) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The spinner is hidden on failure too, or it would keep spinning. The
                        // callback is not called here, so success is reported only for a loaded
                        // image.
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its default failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        callback.onSuccess();
                        // Returning false lets Glide still set the drawable into imageView.
                        // Returning true would mean the listener had handled it itself.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, final ImageView thumbnailView, final SuccessCallback callback) {
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .placeholder(R.drawable.placeholder_image)
                .into(thumbnailView);
    }
}
