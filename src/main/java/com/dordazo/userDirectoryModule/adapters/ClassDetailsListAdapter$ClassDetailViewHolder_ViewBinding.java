/*
 * Binds the four views of a class-detail row holder by looking up each id in the row view and
 * casting it to the field's type, then clears them again in unbind. The constructor must run
 * before any of the holder's fields are read. Unbind can succeed only once: a second call finds
 * the stored target already null and throws IllegalStateException.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ClassDetailsListAdapter$ClassDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; after that it is null, which marks the bindings as
   * cleared.
   */
  private ClassDetailsListAdapter.ClassDetailViewHolder target;

  @UiThread
  public ClassDetailsListAdapter$ClassDetailViewHolder_ViewBinding(
      ClassDetailsListAdapter.ClassDetailViewHolder target, View source) {
    this.target = target;

    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", TextView.class);
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.cardViewContainer, "field 'cardViewContainer'", CardView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsListAdapter.ClassDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassName = null;
    target.txtRollNo = null;
    target.cardViewContainer = null;
    target.imgArrow = null;
  }
}
