/*
 * Assigns each view field of the details ViewHolder to its view by id within the row, and clears
 * them again. Clearing the target reference first makes a second unbind throw instead of silently
 * repeating.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.userRemarksModule.adapters.AdapterRemarksDynamicDetailsList.ViewHolder;

public class AdapterRemarksDynamicDetailsList$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private ViewHolder target;

  @UiThread
  public AdapterRemarksDynamicDetailsList$ViewHolder_ViewBinding(ViewHolder target,
      View source) {
    this.target = target;

    // Throws when an id is absent under source or the view has another class, naming the field in
    // the message.
    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txtFieldName, "field 'txtFieldName'", TextView.class);
    target.txtFieldValue = Utils.findRequiredViewAsType(source, R.id.txtFieldValue, "field 'txtFieldValue'", TextView.class);
    target.llDynamicValue = Utils.findRequiredViewAsType(source, R.id.llDynamicValue, "field 'llDynamicValue'", LinearLayout.class);
    target.txtFieldImageDynamic = Utils.findRequiredViewAsType(source, R.id.txtFieldImageDynamic, "field 'txtFieldImageDynamic'", ImageView.class);
    target.progressBarDynamic = Utils.findRequiredViewAsType(source, R.id.progressBarDynamic, "field 'progressBarDynamic'", ProgressBar.class);
    target.cardViewImageOfDynamic = Utils.findRequiredViewAsType(source, R.id.cardViewImageOfDynamic, "field 'cardViewImageOfDynamic'", CardView.class);
    target.llImageOfDynamic = Utils.findRequiredViewAsType(source, R.id.llImageOfDynamic, "field 'llImageOfDynamic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind call hits the null check above.
    this.target = null;

    // Only the seven views set in the constructor are nulled; defaultValueColors is assigned by
    // the holder itself, not here.
    target.txtFieldName = null;
    target.txtFieldValue = null;
    target.llDynamicValue = null;
    target.txtFieldImageDynamic = null;
    target.progressBarDynamic = null;
    target.cardViewImageOfDynamic = null;
    target.llImageOfDynamic = null;
  }
}
