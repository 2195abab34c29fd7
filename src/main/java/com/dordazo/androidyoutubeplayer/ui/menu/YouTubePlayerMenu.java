/*
 * Declares the contract for a menu of the player that can be shown, dismissed and edited.
 */
package com.dordazo.androidyoutubeplayer.ui.menu;

import android.view.View;

public interface YouTubePlayerMenu {
    void show(View parent);
    void dismiss();
    void addItem(MenuItem item);
    void removeItem(int position);
    int getItemCount();
}
