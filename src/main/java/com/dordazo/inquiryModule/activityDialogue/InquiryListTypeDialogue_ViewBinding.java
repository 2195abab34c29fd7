/*
 * Binds an InquiryListTypeDialogue to its layout by looking up the list, select-all box, label and
 * both buttons under a root view. Clicks on Done and Cancel go to the same onViewClicked, which
 * tells them apart by the id of the passed View. unbind clears the fields and listeners once, and
 * a second call throws.
 */
package com.dordazo.inquiryModule.activityDialogue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InquiryListTypeDialogue_ViewBinding implements Unbinder {
  private InquiryListTypeDialogue target;

  /**
   * Button views are kept apart from the typed fields so unbind can detach their listeners.
   */
  private View btnDoneView;

  private View btnCancelView;

  @UiThread
  public InquiryListTypeDialogue_ViewBinding(InquiryListTypeDialogue target) {
    // Searches from the decor view of the dialog's window, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryListTypeDialogue_ViewBinding(final InquiryListTypeDialogue target, View source) {
    this.target = target;

    target.lvInquiry = Utils.findRequiredViewAsType(source, R.id.lvInquiry, "field 'lvInquiry'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", AppCompatButton.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
    target.txtSelectAllInquiry = Utils.findRequiredViewAsType(source, R.id.txtSelectAllInquiry, "field 'txtSelectAllInquiry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryListTypeDialogue target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInquiry = null;
    target.btnDone = null;
    target.btnCancel = null;
    target.cbSelectAll = null;
    target.txtSelectAllInquiry = null;

    // Detaching the listeners drops their captured reference to the dialogue.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
