/*
 * Connects the two TextViews of an InquiryDetailsAllFieldsAdapter.FieldsViewHolder to the
 * txtFieldName and txtFieldValue views of a row, failing through findRequiredViewAsType if either
 * is missing or of another type; unbind clears both again.
 */
package com.dordazo.inquiryModule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InquiryDetailsAllFieldsAdapter$FieldsViewHolder_ViewBinding implements Unbinder {
  private InquiryDetailsAllFieldsAdapter.FieldsViewHolder target;

  public InquiryDetailsAllFieldsAdapter$FieldsViewHolder_ViewBinding(
      InquiryDetailsAllFieldsAdapter.FieldsViewHolder target, View source) {
    this.target = target;

    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txtFieldName, "field 'txtFieldName'", TextView.class);
    target.txtFieldValue = Utils.findRequiredViewAsType(source, R.id.txtFieldValue, "field 'txtFieldValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryDetailsAllFieldsAdapter.FieldsViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFieldName = null;
    target.txtFieldValue = null;
  }
}
