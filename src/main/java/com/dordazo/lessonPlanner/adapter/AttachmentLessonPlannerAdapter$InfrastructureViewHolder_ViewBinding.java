/*
 * Connects the three ImageView fields of the attachment row holder to the views in an inflated
 * row, and clears them again on unbind.
 */
package com.dordazo.lessonPlanner.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AttachmentLessonPlannerAdapter$InfrastructureViewHolder_ViewBinding implements Unbinder {
  private AttachmentLessonPlannerAdapter.InfrastructureViewHolder target;

  public AttachmentLessonPlannerAdapter$InfrastructureViewHolder_ViewBinding(
      AttachmentLessonPlannerAdapter.InfrastructureViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ImageView, and the quoted text
    // names the field in that error.
    target.img_InstituteInfra = Utils.findRequiredViewAsType(source, R.id.img_InstituteInfra, "field 'img_InstituteInfra'", ImageView.class);
    target.img_AttachementIconType = Utils.findRequiredViewAsType(source, R.id.img_AttachementIconType, "field 'img_AttachementIconType'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttachmentLessonPlannerAdapter.InfrastructureViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_InstituteInfra = null;
    target.img_AttachementIconType = null;
    target.imgDelete = null;
  }
}
