/*
 * Holds the MediaLoader for one gallery item; the static factory builds an instance and sets its
 * loader through the setter, which returns the same object so calls can be chained.
 */
package com.dordazo.instituteProfile.scrollGalleryView;

import com.dordazo.instituteProfile.scrollGalleryView.loader.MediaLoader;

public class MediaInfo {
    private MediaLoader mLoader;

    public static MediaInfo mediaLoader(MediaLoader loader) {
        MediaInfo mi = new MediaInfo();

        return mi
                .setLoader(loader);
    }

    public MediaLoader getLoader() {
        return mLoader;
    }

    public MediaInfo setLoader(MediaLoader loader) {
        mLoader = loader;
        return this;
    }
}
