/*
 * Places a popup next to an anchor view by measuring its content against the anchor's root view.
 * It starts from the point under the anchor's bottom-left corner, then shifts by the content's
 * size and the anchor's size for the chosen vertical and horizontal position. With fitInScreen it
 * shows as a drop-down with clipping enabled. Otherwise it shows at the anchor's window
 * coordinates with clipping disabled.
 */
package com.dordazo.userRemarksModule.popupWindowUtil;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * PopupWindow placed relative to an anchor view.
 * Vertical positions: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom.
 * Horizontal positions: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class RelativePopupWindow extends PopupWindow {

    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public void showOnAnchor(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        // Passes zero extra offsets.
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, fitInScreen);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View contentView = getContentView();
        View root = anchor.getRootView();
        // The content must be measured before the switches below read its measured size.
        contentView.measure(measureSpec(getWidth(), root.getWidth()), measureSpec(getHeight(), root.getHeight()));
        int measuredW = contentView.getMeasuredWidth();
        int measuredH = contentView.getMeasuredHeight();
        // A drop-down already starts at the anchor's bottom-left corner, so only the absolute path
        // adds the anchor's location.
        if (!fitInScreen) {
            int[] anchorLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            x += anchorLocation[0];
            y += anchorLocation[1] + anchor.getHeight();
        }
        // Y starts at the anchor's bottom edge, and BELOW and unknown values leave it there.
        // Example: with an anchor 40 high and content 100 high, ABOVE subtracts 140, which puts
        // the popup's bottom on the anchor's top.
        switch (vertPos) {
            case ABOVE:
                y -= measuredH + anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                y -= measuredH;
                break;
            case CENTER:
                y -= anchor.getHeight() / 2 + measuredH / 2;
                break;
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        // X starts at the anchor's left edge, and ALIGN_LEFT and unknown values leave it there.
        // CENTER for an anchor 80 wide and content 120 wide adds 40 minus 60, which is minus 20.
        switch (horizPos) {
            case LEFT:
                x -= measuredW;
                break;
            case ALIGN_RIGHT:
                x -= measuredW - anchor.getWidth();
                break;
            case CENTER:
                x += anchor.getWidth() / 2 - measuredW / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            default:
                break;
        }
        if (fitInScreen) {
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * An explicit pixel size is measured exactly, and either layout constant uses the root view's
     * size as its bound.
     */
    private static int measureSpec(int size, int parentSize) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.AT_MOST);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
