/*
 * Connects ChildrenSelectionActivity's three @BindView fields to views by id and later clears
 * them. The one-argument constructor searches the window's decor view; the two-argument one looks
 * up each id in source through Utils.findRequiredViewAsType, which throws if a view is missing or
 * of the wrong type.
 */
package com.dordazo.authenticationModule;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ChildrenSelectionActivity_ViewBinding implements Unbinder {
  private ChildrenSelectionActivity target;

  @UiThread
  public ChildrenSelectionActivity_ViewBinding(ChildrenSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildrenSelectionActivity_ViewBinding(ChildrenSelectionActivity target, View source) {
    this.target = target;

    target.recyclerViewChildren = Utils.findRequiredViewAsType(source, R.id.recyclerViewChildren, "field 'recyclerViewChildren'", RecyclerView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    target.txtSelectErrorText = Utils.findRequiredViewAsType(source, R.id.txtSelectErrorText, "field 'txtSelectErrorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenSelectionActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChildren = null;
    target.btnContinue = null;
    target.txtSelectErrorText = null;
  }
}
