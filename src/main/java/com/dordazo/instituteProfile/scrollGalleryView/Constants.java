/*
 * Key names for Bundle arguments and Intent extras; ZOOM carries the page zoom flag and URL
 * carries a video address.
 */
package com.dordazo.instituteProfile.scrollGalleryView;

public final class Constants {
    public static final String URL = "url";
    public static final String IS_LOCKED = "isLocked";
    public static final String ZOOM = "zoom";
    public static final String IS_VIDEO = "isVideo";
    public static final String IMAGE = "image";

    private Constants() {
    }
}
