/*
 * Loads a gallery item's full image and thumbnail from a single path or URL. Strings containing
 * "http" are loaded remotely with Glide; all others are read as local files with Picasso. isImage
 * always returns true, so the gallery handles every item from this loader as an image. The
 * thumbnail size can be set in the constructor and defaults to 100 by 100 pixels.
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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class PicassoImageLoader implements MediaLoader {

    private String url;
    /**
     * These stay null with the one-argument constructor, and loadThumbnail then falls back to 100
     * for each side.
     */
    private Integer thumbnailWidth;
    private Integer thumbnailHeight;

    public PicassoImageLoader(String url) {
        this.url = url;
    }

    public PicassoImageLoader(String url, Integer thumbnailWidth, Integer thumbnailHeight) {
        this.url = url;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
    }

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, final ImageView imageView, final ProgressBar progressBar,
                          final SuccessCallback callback) {
        // Local files are loaded with Picasso, remote URLs with Glide
        if (!url.contains("https") && !url.contains("http")) {
            // On the local branch the progress bar is hidden before loading starts, and the
            // Picasso placeholder shows while the file is read.
            progressBar.setVisibility(View.GONE);
            Picasso.with(context)
                    .load(new File(url))
                    .placeholder(R.drawable.placeholder_image)
                    .into(imageView, new ImageCallback(callback));
        } else {
            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its default handling; the
                            // listener only hides the progress bar. The remote branch calls
                            // callback.onSuccess only once the image is ready.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            callback.onSuccess();
                            return false;
                        }


                    })
                    .into(imageView);
        }
    }

    @Override
    public void loadThumbnail(Context context, final ImageView thumbnailView, final SuccessCallback callback) {
        if (!url.contains("https") && !url.contains("http")) {
            RequestCreator creator = Picasso.with(context)
                    .load(new File(url));
            creator
                    .resize(thumbnailWidth == null ? 100 : thumbnailWidth, thumbnailHeight == null ? 100 : thumbnailHeight)
                    .placeholder(R.drawable.placeholder_image)
                    .centerInside()
                    .into(thumbnailView, new ImageCallback(callback));
        } else {
            Glide.with(context)
                    .load(url)
                    .thumbnail(0.5f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Neither listener method calls callback.onSuccess, so a remote
                            // thumbnail never reports success; both return false to keep Glide's
                            // default behaviour.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(thumbnailView);
        }
    }

    /**
     * Adapts Picasso's Callback to the gallery's SuccessCallback; errors are ignored.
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

        }
    }
}
