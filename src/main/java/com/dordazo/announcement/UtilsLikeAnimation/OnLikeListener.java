package com.dordazo.announcement.UtilsLikeAnimation;

/**
 * Told when the user switches a LikeButton on or off.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
