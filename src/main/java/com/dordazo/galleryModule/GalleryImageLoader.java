package com.dordazo.galleryModule;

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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class GalleryImageLoader implements MediaLoader {

    private String url;
    /**
     * Integer rather than int, so the one-argument constructor can leave them null; loadThumbnail
     * turns null into 100.
     */
    private Integer thumbnailWidth;
    private Integer thumbnailHeight;

    public GalleryImageLoader(String url) {
        this.url = url;
    }

    public GalleryImageLoader(String url, Integer thumbnailWidth, Integer thumbnailHeight) {
        this.url = url;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
    }

    @Override
    public boolean isImage() {
        // Always true; this loader has no branch for any other media kind.
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, ProgressBar progressBar, SuccessCallback callback) {
        // Remote URLs go through Glide, local file paths through Picasso
        if(url.startsWith("https://") || url.startsWith("http://")){
            Glide.with(context).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the spinner hides but callback is not called, so the caller
                        // hears only of success.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        callback.onSuccess();
                        return false;
                    }
                }).into(imageView);
        } else{
            // The spinner is hidden before Picasso starts, so the placeholder, not the spinner,
            // shows while the file loads.
            progressBar.setVisibility(View.GONE);
            // This Picasso path calls the SuccessCallback once loaded, as the Glide branch above does.
            Picasso.with(context).load(new File(url)).placeholder(R.drawable.placeholder_image).into(imageView, new ImageCallback(callback));
        }
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
        if(url.startsWith("https://") || url.startsWith("http://")){
            Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .listener(new RequestListener<Drawable>(){

                    // Both methods return false and report nothing; only the file branch below
                    // forwards success to the callback.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(thumbnailView);
        } else{
            RequestCreator creator = Picasso.with(context).load(new File(url));
            // Example: with the one-argument constructor the file is resized to 100 by 100, and
            // centerInside then scales it to fit inside that box without cropping.
            creator.resize(thumbnailWidth == null ? 100 : thumbnailWidth,
                thumbnailHeight == null ? 100 : thumbnailHeight)
                .placeholder(R.drawable.placeholder_image)
                .centerInside()
                .into(thumbnailView, new ImageCallback(callback));
        }
    }

    /**
     * Adapts Picasso's Callback to the loader's SuccessCallback; only success is passed on.
     */
    private static class ImageCallback implements Callback {

        private final SuccessCallback callback;

        public ImageCallback(SuccessCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            callback.onSuccess();
        }

        @Override
        public void onError() {
            // do nothing
        }
    }
}
