/*
 * Works out how many copies of a layout fit across the screen and the gap to put around each one.
 * The constructor inflates and measures the layout once. calculateSpacing calls
 * calculateNoOfColumns, which sets the shared leftover width that the spacing is then split from.
 */
package com.dordazo.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ColumnQty {
    private DisplayMetrics displayMetrics;
    private int width;
    private int height;
    private int remaining;

    public ColumnQty(Context context, int id) {
        View view = View.inflate(context, id, null);
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        width = view.getMeasuredWidth() ;
        height = view.getMeasuredHeight() ;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public int calculateNoOfColumns() {
        int spanCount = Math.max(1, displayMetrics.widthPixels / width);
        remaining = displayMetrics.widthPixels - (width * spanCount);
        int spacing = remaining/ (spanCount*2);
        // At least one column is kept, so the spacing division never divides by zero.
        if(spacing < 15 && spanCount > 1)
        {
            spanCount = spanCount - 1;
            remaining = displayMetrics.widthPixels - (width * spanCount);
        }
        return spanCount;
    }

    public int calculateSpacing()
    {
        int spanCount = calculateNoOfColumns();
        return remaining/ (spanCount*2);
    }
}
