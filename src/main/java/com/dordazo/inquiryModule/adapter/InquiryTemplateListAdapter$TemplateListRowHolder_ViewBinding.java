/*
 * Points the template row holder's three view fields at views found by id in the row, and clears
 * those fields again in unbind. Each lookup goes through findRequiredViewAsType, which is given
 * the field name to report when a view is missing. unbind drops the holder and its views, and a
 * second call throws IllegalStateException.
 */
package com.dordazo.inquiryModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InquiryTemplateListAdapter$TemplateListRowHolder_ViewBinding implements Unbinder {
  private InquiryTemplateListAdapter.TemplateListRowHolder target;

  @UiThread
  public InquiryTemplateListAdapter$TemplateListRowHolder_ViewBinding(
      InquiryTemplateListAdapter.TemplateListRowHolder target, View source) {
    this.target = target;

    target.txtTemplateTitle = Utils.findRequiredViewAsType(source, R.id.txtTemplateTitle, "field 'txtTemplateTitle'", TextView.class);
    target.txtTemplateDescription = Utils.findRequiredViewAsType(source, R.id.txtTemplateDescription, "field 'txtTemplateDescription'", TextView.class);
    target.linearTemplateContainer = Utils.findRequiredViewAsType(source, R.id.linearTemplateContainer, "field 'linearTemplateContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryTemplateListAdapter.TemplateListRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the null check above.
    this.target = null;

    target.txtTemplateTitle = null;
    target.txtTemplateDescription = null;
    target.linearTemplateContainer = null;
  }
}
