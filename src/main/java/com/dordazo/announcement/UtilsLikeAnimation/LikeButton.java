/*
 * A tap flips isLiked, recolours the icon, plays a pop animation only when turning on, and then
 * calls liked or unLiked. setLiked changes the state and colour silently, with no animation and no
 * listener call.
 */
package com.dordazo.announcement.UtilsLikeAnimation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dordazo.R;

/**
 * Thumb button that toggles between liked and not liked on each tap, with a short scale
 * animation, and tells its OnLikeListener about the new state.
 */
public class LikeButton extends AppCompatImageView implements View.OnClickListener {

    private boolean isLiked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_like_thumb);
        setOnClickListener(this);
        // Applies the grey not-liked tint at creation, since isLiked starts false.
        showState();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(Boolean status) {
        isLiked = status;
        showState();
    }

    @Override
    public void onClick(View v) {
        // A disabled button ignores taps, so its state can't change.
        if (!isEnabled()) {
            return;
        }
        isLiked = !isLiked;
        showState();
        if (isLiked) {
            // Grows to 130% over 150 ms, then returns to normal size over another 150 ms.
            animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    animate().scaleX(1f).scaleY(1f).setDuration(150);
                }
            });
        }
        if (likeListener != null) {
            if (isLiked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    private void showState() {
        setColorFilter(ContextCompat.getColor(getContext(), isLiked ? R.color.deep_blue_new : R.color.grey_40));
    }
}
