/*
 * Callback contract for a row tap, passing the position, a name, the tapped view and an integer
 * id.
 */
package com.dordazo.inquiryModule.listner;

import android.view.View;

public interface OnRecyclerRowClickListener {
    void ItemClick(int pos, String name, View v, int baseaddpojoId);
}
