/*
 * Looks up the view with id img_InstituteAchieve in the row, checks that it is an ImageView, and
 * stores it in the holder's field. unbind clears that field again and may run only once.
 */
package com.dordazo.instituteProfile.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InstituteAchievementAdapter$AchievementViewHolder_ViewBinding implements Unbinder {
  private InstituteAchievementAdapter.AchievementViewHolder target;

  public InstituteAchievementAdapter$AchievementViewHolder_ViewBinding(
      InstituteAchievementAdapter.AchievementViewHolder target, View source) {
    this.target = target;

    target.img_InstituteAchieve = Utils.findRequiredViewAsType(source, R.id.img_InstituteAchieve, "field 'img_InstituteAchieve'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstituteAchievementAdapter.AchievementViewHolder target = this.target;
    // Nulling the stored target on the first call makes any later unbind throw instead of clearing
    // the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_InstituteAchieve = null;
  }
}
