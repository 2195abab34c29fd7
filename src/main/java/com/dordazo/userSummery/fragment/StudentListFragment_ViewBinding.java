/*
 * Binds the fragment's annotated fields to views in the inflated layout by id. A missing view or
 * one of the wrong type throws at bind time. The sort button's click goes through a debouncing
 * listener to onViewClicked. unbind nulls every bound field and the listener, and throws if the
 * bindings were already cleared.
 */
package com.dordazo.userSummery.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class StudentListFragment_ViewBinding implements Unbinder {
  private StudentListFragment target;

  /**
   * The sort button is kept so unbind can detach its click listener.
   */
  private View txtSortByView;

  @UiThread
  public StudentListFragment_ViewBinding(final StudentListFragment target, View source) {
    this.target = target;

    View view;
    target.recycleViewContentListing = Utils.findRequiredViewAsType(source, R.id.recycleViewContentListing, "field 'recycleViewContentListing'", RecyclerView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoUserFound, "field 'txtNoDataFound'", TextView.class);
    target.llNoUserFound = Utils.findRequiredViewAsType(source, R.id.llNoUserFound, "field 'llNoUserFound'", LinearLayout.class);
    target.llRecyclerViewlisting = Utils.findRequiredViewAsType(source, R.id.llRecyclerViewlisting, "field 'llRecyclerViewlisting'", LinearLayout.class);
    // One lookup serves both the sort-button field and its click handler.
    view = Utils.findRequiredView(source, R.id.txtSortBy, "field 'txtSortByButton' and method 'onViewClicked'");
    target.txtSortByButton = Utils.castView(view, R.id.txtSortBy, "field 'txtSortByButton'", TextView.class);
    txtSortByView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not build two menus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearProgressDialog = Utils.findRequiredViewAsType(source, R.id.linearProgressDialog, "field 'linearProgressDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewContentListing = null;
    target.txtNoDataFound = null;
    target.llNoUserFound = null;
    target.llRecyclerViewlisting = null;
    target.txtSortByButton = null;
    target.linearProgressDialog = null;

    // The listener is detached so the view no longer holds a reference back to the fragment.
    txtSortByView.setOnClickListener(null);
    txtSortByView = null;
  }
}
