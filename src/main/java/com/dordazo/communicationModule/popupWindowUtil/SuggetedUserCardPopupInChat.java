/*
 * Hosts a caller-supplied search results adapter in a full-width popup and opens it with the same
 * circular reveal as the detailed card. The constructor only inflates the layout, sizes the window
 * and attaches the adapter to the RecyclerView, so the list's contents and updates stay with the
 * adapter's owner. showOnAnchor lets the parent show the window. Then, on Lollipop and later, it
 * runs circularReveal, which posts its work so the content view is placed before its location and
 * size are read.
 */
package com.dordazo.communicationModule.popupWindowUtil;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.communicationModule.adapters.AdapterSearchUsersForChatModule;

public class SuggetedUserCardPopupInChat extends RelativePopupWindowInChat {

    /**
     * Unlike the detailed card, this constructor sets neither the focusable nor the
     * outside-touchable flag.
     */
    public SuggetedUserCardPopupInChat(Context context, AdapterSearchUsersForChatModule adapterSearchUsersRemarks) {
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_card_remark_suggested_user, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the window animation leaves the reveal as the only entrance effect on the
            // versions that run it.
            setAnimationStyle(0);
        }


        RecyclerView rvSearchResult = (RecyclerView) view.findViewById(R.id.rvSearchResult);
        rvSearchResult.setAdapter(adapterSearchUsersRemarks);

    }


    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(View anchor) {
        final View contentView = getContentView();

        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] contentViewLocation = new int[2];
                int[] anchorLocation = new int[2];
                contentView.getLocationOnScreen(contentViewLocation);
                anchor.getLocationOnScreen(anchorLocation);

                // Reveal starts from the centre of the anchor, relative to the content view
                int cx = anchorLocation[0] - contentViewLocation[0] + anchor.getWidth() / 2;
                // A negative cy means the anchor sits above the card's top edge; the reveal centre
                // may lie outside the content.
                int cy = anchorLocation[1] - contentViewLocation[1] + anchor.getHeight() / 2;

                contentView.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                int width = contentView.getMeasuredWidth();
                int height = contentView.getMeasuredHeight();

                // Using the larger distance on each axis makes the radius reach the farthest
                // corner, so the reveal ends with the whole card visible.
                float finalRadius = (float) Math.hypot(
                        Math.max(cx, width - cx),
                        Math.max(cy, height - cy));

                Animator anim = ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, finalRadius);
                anim.setDuration(500);
                anim.start();
            }
        });
    }
}
