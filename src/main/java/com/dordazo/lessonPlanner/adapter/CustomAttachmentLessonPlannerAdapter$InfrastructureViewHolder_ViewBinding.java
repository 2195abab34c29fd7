/*
 * Binds the three ImageViews of an attachment row to the holder's fields by view id, and clears
 * them again on unbind. The constructor fills each field from the row's view and fails if a view
 * is missing or has another type. unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.dordazo.lessonPlanner.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomAttachmentLessonPlannerAdapter$InfrastructureViewHolder_ViewBinding implements Unbinder {
    private CustomAttachmentLessonPlannerAdapter.InfrastructureViewHolder target;

    public CustomAttachmentLessonPlannerAdapter$InfrastructureViewHolder_ViewBinding(CustomAttachmentLessonPlannerAdapter.InfrastructureViewHolder target, View source) {
        this.target = target;

        target.img_InstituteInfra = Utils.findRequiredViewAsType(source, R.id.img_InstituteInfra, "field 'img_InstituteInfra'", ImageView.class);
        target.img_AttachementIconType = Utils.findRequiredViewAsType(source, R.id.img_AttachementIconType, "field 'img_AttachementIconType'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomAttachmentLessonPlannerAdapter.InfrastructureViewHolder target = this.target;
        // Copying target into a local and nulling the field before clearing the views is what lets
        // a repeated unbind be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_InstituteInfra = null;
        target.img_AttachementIconType = null;
        target.imgDelete = null;
    }
}
