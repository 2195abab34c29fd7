/*
 * Shows a bitmap in an ImageView, taken either directly or from a drawable resource id. Both the
 * full view and the thumbnail load the bitmap lazily, set it on the view, and then call the
 * callback if one was passed.
 */
package com.dordazo.instituteProfile.scrollGalleryView.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class DefaultImageLoader implements MediaLoader {
    private int mId;
    private Bitmap mBitmap;

    public DefaultImageLoader(int id) {
        mId = id;
    }

    public DefaultImageLoader(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, ProgressBar progressBar, SuccessCallback callback) {
        loadBitmap(context);
        imageView.setImageBitmap(mBitmap);
        // The image is set synchronously, so the progress bar can be hidden right away.
        progressBar.setVisibility(View.GONE);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbView, SuccessCallback callback) {
        loadBitmap(context);
        thumbView.setImageBitmap(mBitmap);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Reads the resource only on first use and keeps the bitmap for later calls; when the loader
     * is built with a non-null Bitmap, mId is never read.
     */
    private void loadBitmap(Context context) {
        if (mBitmap == null) {
            mBitmap = ((BitmapDrawable) context.getResources().getDrawable(mId)).getBitmap();
        }
    }

    @Override
    public boolean isImage() {
        return true;
    }
}
