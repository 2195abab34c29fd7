/*
 * Stand-in for com.daimajia:slider 1.1.5 BaseSliderView: one slide (an image resource) with its
 * bundle; only the members the app calls.
 */
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

public abstract class BaseSliderView {

    public enum ScaleType {CenterCrop, CenterInside, Fit, FitCenterCrop}

    protected Context mContext;
    private Bundle mBundle;
    private int mEmptyPlaceHolderRes;
    private int mRes;
    private ScaleType mScaleType = ScaleType.Fit;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView empty(int resId) {
        mEmptyPlaceHolderRes = resId;
        return this;
    }

    public BaseSliderView image(int res) {
        mRes = res;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    /** Shows this slide's image (or the empty placeholder) in the given view. */
    public void bindTo(ImageView imageView) {
        imageView.setScaleType(mScaleType == ScaleType.CenterInside ? ImageView.ScaleType.CENTER_INSIDE
                : mScaleType == ScaleType.CenterCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
        int res = mRes != 0 ? mRes : mEmptyPlaceHolderRes;
        if (res != 0) {
            imageView.setImageResource(res);
        }
    }
}
