/*
 * Stand-in for com.daimajia:slider 1.1.5 SliderLayout (AndroidImageSlider; the served AAR pulls
 * the old support library). Only the members the app calls: it shows the added slides one after
 * another in an ImageView, switching every setDuration milliseconds.
 */
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {

    public enum Transformer {Default, Accordion, Background2Foreground, CubeIn, DepthPage, Fade, FlipHorizontal, FlipPage, Foreground2Background, RotateDown, RotateUp, Stack, Tablet, ZoomIn, ZoomOutSlide, ZoomOut}

    public enum PresetIndicators {Center_Bottom, Right_Bottom, Left_Bottom, Center_Top, Right_Top, Left_Top}

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final ImageView imageView;
    private final PagerIndicator pagerIndicator = new PagerIndicator();
    private long duration = 4000;
    private int current = 0;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1) {
                current = (current + 1) % sliders.size();
                show();
                postDelayed(this, duration);
            }
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends BaseSliderView> void addSlider(T imageContent) {
        sliders.add(imageContent);
        if (sliders.size() == 1) {
            current = 0;
            show();
        }
    }

    private void show() {
        BaseSliderView slider = sliders.get(current);
        slider.bindTo(imageView);
    }

    /**
     * Does nothing in this stub. The library sets the matching page transformer on its pager,
     * while here slides simply replace each other in one ImageView.
     */
    public void setPresetTransformer(Transformer ts) {
    }

    public void setPresetIndicator(PresetIndicators presetIndicator) {
    }

    public PagerIndicator getPagerIndicator() {
        return pagerIndicator;
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
    }

    public void setDuration(long duration) {
        this.duration = duration;
        removeCallbacks(cycle);
        postDelayed(cycle, duration);
    }
}
