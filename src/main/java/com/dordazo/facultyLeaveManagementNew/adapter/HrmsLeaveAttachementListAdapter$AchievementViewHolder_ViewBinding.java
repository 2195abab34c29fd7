/*
 * Connects the single image view of an attachment row holder to its layout view, and clears it on
 * unbind.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HrmsLeaveAttachementListAdapter$AchievementViewHolder_ViewBinding implements Unbinder {
    private HrmsLeaveAttachementListAdapter.AchievementViewHolder target;

    public HrmsLeaveAttachementListAdapter$AchievementViewHolder_ViewBinding(HrmsLeaveAttachementListAdapter.AchievementViewHolder achievementViewHolder, View view) {
        this.target = achievementViewHolder;
        // Throws with the field name if the inflated layout lacks img_InstituteAchieve or it isn't
        // an ImageView.
        achievementViewHolder.img_InstituteAchieve = Utils.findRequiredViewAsType(view, R.id.img_InstituteAchieve, "field 'img_InstituteAchieve'", ImageView.class);
    }

    @Override
    public void unbind() {
        HrmsLeaveAttachementListAdapter.AchievementViewHolder achievementViewHolder = this.target;
        // A repeated unbind is reported as an IllegalStateException instead of being ignored.
        if (achievementViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        achievementViewHolder.img_InstituteAchieve = null;
    }
}
