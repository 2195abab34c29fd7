/*
 * Binds and releases the six row views a ChildrenViewHolder displays. The constructor looks each
 * view up by id in the inflated row and casts it to the field's type. unbind later clears those
 * same fields, and it may run once per binding.
 */
package com.dordazo.authenticationModule.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildrenSelectionAdapter$ChildrenViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second call is detected.
   */
  private ChildrenSelectionAdapter.ChildrenViewHolder target;

  @UiThread
  public ChildrenSelectionAdapter$ChildrenViewHolder_ViewBinding(
      ChildrenSelectionAdapter.ChildrenViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or
    // holds another view type, so a layout change surfaces here at bind time.
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.imgProfilePicture, "field 'imgProfilePicture'", CircleImageView.class);
    target.txtChildrenName = Utils.findRequiredViewAsType(source, R.id.txtChildrenName, "field 'txtChildrenName'", TextView.class);
    target.txtInstituteName = Utils.findRequiredViewAsType(source, R.id.txtInstituteName, "field 'txtInstituteName'", TextView.class);
    target.linearChildrenDataContainer = Utils.findRequiredViewAsType(source, R.id.linearChildrenDataContainer, "field 'linearChildrenDataContainer'", LinearLayout.class);
    target.studentChecked = Utils.findRequiredViewAsType(source, R.id.studentChecked, "field 'studentChecked'", FrameLayout.class);
    target.studentNotChecked = Utils.findRequiredViewAsType(source, R.id.studentNotChecked, "field 'studentNotChecked'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenSelectionAdapter.ChildrenViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfilePicture = null;
    target.txtChildrenName = null;
    target.txtInstituteName = null;
    target.linearChildrenDataContainer = null;
    target.studentChecked = null;
    target.studentNotChecked = null;
  }
}
