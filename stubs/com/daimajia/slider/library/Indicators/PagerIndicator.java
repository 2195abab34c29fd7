/*
 * Stand-in for com.daimajia:slider 1.1.5 PagerIndicator; keeps the colours it is given (the
 * stand-in slider draws no indicator).
 */
package com.daimajia.slider.library.Indicators;

public class PagerIndicator {
    private int selectedColor;
    private int unselectedColor;

    public void setDefaultIndicatorColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }
}
