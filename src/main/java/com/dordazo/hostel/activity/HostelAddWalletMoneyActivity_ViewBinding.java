/*
 * Binds the wallet top-up screen's views to fields of a HostelAddWalletMoneyActivity and routes
 * clicks on three of them to the activity. The constructor looks up each view by id under one root
 * view, stores it in the matching field, and attaches a debouncing click listener to the cheque
 * date, payment date and submit button. Those three views are also kept here so that unbind can
 * detach their listeners later. The activity's layout must already be set before construction, and
 * unbind may run only once: it nulls every bound field and then releases the listeners.
 */
package com.dordazo.hostel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelAddWalletMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private HostelAddWalletMoneyActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view that received it; view1a0a and
   * view1897 do the same job for the other two clickable views.
   */
  private View view1850;

  private View view1a0a;

  private View view1897;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise every required lookup fails.
   */
  public HostelAddWalletMoneyActivity_ViewBinding(HostelAddWalletMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing under source or the
   * view has the wrong type, and the quoted description goes into that message. Binding therefore
   * fails at the first bad view rather than leaving a field null.
   */
  public HostelAddWalletMoneyActivity_ViewBinding(final HostelAddWalletMoneyActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field and a listener: each one is fetched
    // untyped first, then cast.
    View view;
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.recyclerViewPaymentType = Utils.findRequiredViewAsType(source, R.id.recyclerViewPaymentType, "field 'recyclerViewPaymentType'", RecyclerView.class);
    target.linearPaymentTypeContainer = Utils.findRequiredViewAsType(source, R.id.linearPaymentTypeContainer, "field 'linearPaymentTypeContainer'", LinearLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", CardView.class);
    target.nsvPaymentType = Utils.findRequiredViewAsType(source, R.id.nsvPaymentType, "field 'nsvPaymentType'", NestedScrollView.class);
    target.etChequeNumber = Utils.findRequiredViewAsType(source, R.id.etChequeNumber, "field 'etChequeNumber'", AppCompatEditText.class);
    // The lookup and the cast are separate steps because the untyped view is also needed to attach
    // the listener. The description names both the field and the method, so an error here points
    // at either one.
    view = Utils.findRequiredView(source, R.id.txtChequeDate, "field 'txtChequeDate' and method 'onViewClicked'");
    target.txtChequeDate = Utils.castView(view, R.id.txtChequeDate, "field 'txtChequeDate'", TextView.class);
    view1850 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before doClick runs, so a
    // double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell the cheque date, payment date and submit button apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.etChequeBankName = Utils.findRequiredViewAsType(source, R.id.etChequeBankName, "field 'etChequeBankName'", AppCompatEditText.class);
    target.etChequeBankBranchName = Utils.findRequiredViewAsType(source, R.id.etChequeBankBranchName, "field 'etChequeBankBranchName'", AppCompatEditText.class);
    target.linearChequeDetailsContainer = Utils.findRequiredViewAsType(source, R.id.linearChequeDetailsContainer, "field 'linearChequeDetailsContainer'", LinearLayout.class);
    // Same pattern as the cheque date: field, retained reference and debounced listener, all for
    // the payment date view.
    view = Utils.findRequiredView(source, R.id.txtPaymentDate, "field 'txtPaymentDate' and method 'onViewClicked'");
    target.txtPaymentDate = Utils.castView(view, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
    view1a0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardViewWalletDate = Utils.findRequiredViewAsType(source, R.id.cardViewWalletDate, "field 'cardViewWalletDate'", CardView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", AppCompatEditText.class);
    target.cardViewDescription = Utils.findRequiredViewAsType(source, R.id.cardViewDescription, "field 'cardViewDescription'", CardView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", AppCompatEditText.class);
    target.cardViewAmount = Utils.findRequiredViewAsType(source, R.id.cardViewAmount, "field 'cardViewAmount'", CardView.class);
    target.txtCollectionCenter = Utils.findRequiredViewAsType(source, R.id.txtCollectionCenter, "field 'txtCollectionCenter'", TextView.class);
    target.imgCollectionCenter = Utils.findRequiredViewAsType(source, R.id.imgCollectionCenter, "field 'imgCollectionCenter'", ImageView.class);
    target.recyclerViewCollectionCenter = Utils.findRequiredViewAsType(source, R.id.recyclerViewCollectionCenter, "field 'recyclerViewCollectionCenter'", RecyclerView.class);
    target.linearCollectionCenterContainer = Utils.findRequiredViewAsType(source, R.id.linearCollectionCenterContainer, "field 'linearCollectionCenterContainer'", LinearLayout.class);
    target.cardTypeCollectionCenter = Utils.findRequiredViewAsType(source, R.id.cardTypeCollectionCenter, "field 'cardTypeCollectionCenter'", CardView.class);
    target.nsvCollectionCenter = Utils.findRequiredViewAsType(source, R.id.nsvCollectionCenter, "field 'nsvCollectionCenter'", NestedScrollView.class);
    target.imgPaymentModeExpand = Utils.findRequiredViewAsType(source, R.id.imgPaymentModeExpand, "field 'imgPaymentModeExpand'", ImageView.class);
    target.scrollViewParent = Utils.findRequiredViewAsType(source, R.id.scrollViewParent, "field 'scrollViewParent'", ScrollView.class);
    // The submit button is bound the same way, and its clicks also arrive at onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnSubmitPayment, "field 'btnSubmitPayment' and method 'onViewClicked'");
    target.btnSubmitPayment = Utils.castView(view, R.id.btnSubmitPayment, "field 'btnSubmitPayment'", Button.class);
    view1897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtChequeStatus = Utils.findRequiredViewAsType(source, R.id.txtChequeStatus, "field 'txtChequeStatus'", TextView.class);
    target.imgChequeStatusExpand = Utils.findRequiredViewAsType(source, R.id.imgChequeStatusExpand, "field 'imgChequeStatusExpand'", ImageView.class);
    target.recyclerViewChequeStatus = Utils.findRequiredViewAsType(source, R.id.recyclerViewChequeStatus, "field 'recyclerViewChequeStatus'", RecyclerView.class);
    target.linearChequeStatusContainer = Utils.findRequiredViewAsType(source, R.id.linearChequeStatusContainer, "field 'linearChequeStatusContainer'", LinearLayout.class);
    target.nsvChequeStatus = Utils.findRequiredViewAsType(source, R.id.nsvChequeStatus, "field 'nsvChequeStatus'", NestedScrollView.class);
    target.linearPaymentTypeParent = Utils.findRequiredViewAsType(source, R.id.linearPaymentTypeParent, "field 'linearPaymentTypeParent'", LinearLayout.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.checkBoxStudent = Utils.findRequiredViewAsType(source, R.id.checkBoxStudent, "field 'checkBoxStudent'", CheckBox.class);
    target.checkBoxParent1 = Utils.findRequiredViewAsType(source, R.id.checkBoxParent1, "field 'checkBoxParent1'", CheckBox.class);
    target.checkBoxParent2 = Utils.findRequiredViewAsType(source, R.id.checkBoxParent2, "field 'checkBoxParent2'", CheckBox.class);
    target.tvCollectionCenter = Utils.findRequiredViewAsType(source, R.id.tvCollectionCenter, "field 'tvCollectionCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the field nulling below
    // can still reach the activity. A second call finds null and throws.
    HostelAddWalletMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, and any code that touches these views
    // after unbind will get a NullPointerException.
    target.txtType = null;
    target.recyclerViewPaymentType = null;
    target.linearPaymentTypeContainer = null;
    target.cardType = null;
    target.nsvPaymentType = null;
    target.etChequeNumber = null;
    target.txtChequeDate = null;
    target.etChequeBankName = null;
    target.etChequeBankBranchName = null;
    target.linearChequeDetailsContainer = null;
    target.txtPaymentDate = null;
    target.cardViewWalletDate = null;
    target.etDescription = null;
    target.cardViewDescription = null;
    target.etAmount = null;
    target.cardViewAmount = null;
    target.txtCollectionCenter = null;
    target.imgCollectionCenter = null;
    target.recyclerViewCollectionCenter = null;
    target.linearCollectionCenterContainer = null;
    target.cardTypeCollectionCenter = null;
    target.nsvCollectionCenter = null;
    target.imgPaymentModeExpand = null;
    target.scrollViewParent = null;
    target.btnSubmitPayment = null;
    target.txtChequeStatus = null;
    target.imgChequeStatusExpand = null;
    target.recyclerViewChequeStatus = null;
    target.linearChequeStatusContainer = null;
    target.nsvChequeStatus = null;
    target.linearPaymentTypeParent = null;
    target.txtStudentName = null;
    target.line = null;
    target.checkBoxStudent = null;
    target.checkBoxParent1 = null;
    target.checkBoxParent2 = null;
    target.tvCollectionCenter = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the views
    // no longer keep it reachable. The retained references are cleared after that.
    view1850.setOnClickListener(null);
    view1850 = null;
    view1a0a.setOnClickListener(null);
    view1a0a = null;
    view1897.setOnClickListener(null);
    view1897 = null;
  }
}
