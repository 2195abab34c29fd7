/*
 * Fills the search activity's view fields by ID from the window's root view and sends clicks on
 * the cancel icon and category card to onViewClicked. Both clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears the activity reference, the fields and the
 * listeners, and may run only once.
 */
package com.dordazo.inquiryModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class SearchInquiryListActivity_ViewBinding implements Unbinder {
  private SearchInquiryListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f0905a5;

  private View view7f0901c2;

  public SearchInquiryListActivity_ViewBinding(SearchInquiryListActivity target) {
    // Uses the window's decor view as the root for every ID lookup, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchInquiryListActivity_ViewBinding(final SearchInquiryListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if a required view is missing or is not of the requested type, so every
    // ID must exist in the layout.
    target.mRecyclerViewInquiry = Utils.findRequiredViewAsType(source, R.id.recyclerViewInquiryList, "field 'mRecyclerViewInquiry'", RecyclerView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgCancle, "field 'imgCancle' and method 'onViewClicked'");
    target.imgCancle = Utils.castView(view, R.id.imgCancle, "field 'imgCancle'", ImageView.class);
    view7f0905a5 = view;
    // The debouncing listener drops extra clicks that come in before the previous one has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click bindings share onViewClicked, which switches on the view ID.
    view = Utils.findRequiredView(source, R.id.cardCategory, "field 'cardCategory' and method 'onViewClicked'");
    target.cardCategory = Utils.castView(view, R.id.cardCategory, "field 'cardCategory'", CardView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.txtNoDataAvailable, "field 'txtNoDataAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchInquiryListActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewInquiry = null;
    target.txtCategory = null;
    target.edtSearch = null;
    target.progressBar = null;
    target.imgCancle = null;
    target.cardCategory = null;
    target.txtNoDataAvailable = null;

    // Removing the listeners drops the anonymous classes that hold target.
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
