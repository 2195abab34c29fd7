/*
 * Contract for showing a gallery item either full size with a progress bar or as a thumbnail,
 * reporting success through a callback; isImage marks image items.
 */
package com.dordazo.instituteProfile.scrollGalleryView.loader;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

public interface MediaLoader {
    interface SuccessCallback {
        void onSuccess();
    }

    boolean isImage();

    void loadMedia(Context context, ImageView imageView, ProgressBar progressBar, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbView, SuccessCallback callback);
}
