/*
 * Binds the field-name and field-value text views of a faculty row holder by id and type, and
 * clears both in unbind. Unbind works only once: it nulls the stored target first, so any repeat
 * call throws IllegalStateException.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyClassSubjectDetailsAdapter$FieldsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private FacultyClassSubjectDetailsAdapter.FieldsViewHolder target;

  @UiThread
  public FacultyClassSubjectDetailsAdapter$FieldsViewHolder_ViewBinding(
      FacultyClassSubjectDetailsAdapter.FieldsViewHolder target, View source) {
    this.target = target;

    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txtFieldName, "field 'txtFieldName'", TextView.class);
    target.txtFieldValue = Utils.findRequiredViewAsType(source, R.id.txtFieldValue, "field 'txtFieldValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyClassSubjectDetailsAdapter.FieldsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFieldName = null;
    target.txtFieldValue = null;
  }
}
