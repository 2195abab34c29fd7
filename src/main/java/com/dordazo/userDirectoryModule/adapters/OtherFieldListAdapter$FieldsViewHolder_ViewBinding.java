/*
 * Binds the field-name and field-value text views of a custom-field row holder by id and type, and
 * unbind clears both along with the stored holder. Unbind can succeed only once; after it the
 * target field is null and another call throws IllegalStateException.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class OtherFieldListAdapter$FieldsViewHolder_ViewBinding implements Unbinder {
  private OtherFieldListAdapter.FieldsViewHolder target;

  @UiThread
  public OtherFieldListAdapter$FieldsViewHolder_ViewBinding(
      OtherFieldListAdapter.FieldsViewHolder target, View source) {
    // Kept so that unbind can find the holder again.
    this.target = target;

    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txtFieldName, "field 'txtFieldName'", TextView.class);
    target.txtFieldValue = Utils.findRequiredViewAsType(source, R.id.txtFieldValue, "field 'txtFieldValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFieldListAdapter.FieldsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFieldName = null;
    target.txtFieldValue = null;
  }
}
