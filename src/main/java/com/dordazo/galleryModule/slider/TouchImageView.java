package com.dordazo.galleryModule.slider;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pinch-to-zoom image of the gallery slider; the zooming is that of the shared
 * common.widget.TouchImageView.
 */
public class TouchImageView extends com.dordazo.common.widget.TouchImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
