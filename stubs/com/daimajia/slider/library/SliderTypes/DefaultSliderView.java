/*
 * Stand-in for com.daimajia:slider 1.1.5 DefaultSliderView: a slide showing only its image.
 */
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;

public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }
}
