/*
 * Puts a caller-supplied search-results adapter into a RecyclerView inside a full-width popup
 * card, and opens the card with a circular reveal centered on its anchor. Showing goes through
 * showOnAnchor, which places the window before posting the reveal animation.
 */
package com.dordazo.userRemarksModule.popupWindowUtil;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.userRemarksModule.adapters.AdapterSearchAddRemarksUserslist;

public class SuggetedUserCardPopup extends RelativePopupWindow {

    public SuggetedUserCardPopup(Context context, AdapterSearchAddRemarksUserslist mAdapter){
        View screen = LayoutInflater.from(context).inflate(R.layout.popup_card_remark_suggested_user, null);
        setContentView(screen);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setAnimationStyle(0); // Disabling default animation for circular reveal to work
        }

        RecyclerView rvUsers = screen.findViewById(R.id.rvSearchResult);
        // The caller keeps the adapter, so data changes and click listeners set on it apply to
        // this list.
        rvUsers.setAdapter(mAdapter);
    }

    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        // Placement must come first, because the reveal needs the content view of the shown
        // window.
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(View anchor) {
        final View contentView = getContentView();
        // post defers the measuring and animation until after layout, when screen positions are
        // valid.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                int[] screenLocation = new int[2];
                contentView.getLocationOnScreen(location);
                anchor.getLocationOnScreen(screenLocation);
                // cx and cy are the anchor's center in the content view's coordinates. Example: an
                // anchor at screen x 200 with width 80 over content at x 0 gives cx = 240.
                int cx = (screenLocation[0] - location[0]) + anchor.getWidth() / 2;
                int cy = (screenLocation[1] - location[1]) + anchor.getHeight() / 2;
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // The radius reaches the farthest corner from the center, so the fully grown
                // circle uncovers the whole card.
                float finalRadius = (float) Math.hypot(Math.max(cx, contentView.getMeasuredWidth() - cx), Math.max(cy, contentView.getMeasuredHeight() - cy));
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, finalRadius);
                anim.setDuration(500);
                anim.start();
            }
        });
    }
}
