package com.dordazo.communicationModule.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the emoji popup pager: the page leaving fades out while the next one fades
 * in.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1.0f || position >= 1.0f) {
            page.setAlpha(0.0f);
        } else {
            page.setAlpha(1.0f - Math.abs(position));
        }
    }
}
