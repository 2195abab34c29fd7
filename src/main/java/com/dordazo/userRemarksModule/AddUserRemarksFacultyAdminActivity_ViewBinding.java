/*
 * Connects the remark-entry screen's fields to the views in its layout and sends clicks on five
 * buttons to the screen's one click handler. Construction looks up each view by resource id under
 * a root view and stores it in the matching field of the target activity. For the four attachment
 * buttons and the add button, it also installs a debouncing listener that forwards to
 * onViewClicked. The binding keeps the target and those five views so that unbind can later clear
 * every field and detach the listeners. Unbind may succeed only once per binding.
 */
package com.dordazo.userRemarksModule;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.announcement.Utils.LockableScrollView;

/**
 * Implements Unbinder so the activity can keep this object and release its view references later;
 * one instance binds exactly one target.
 */
public class AddUserRemarksFacultyAdminActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, and unbind checks it to refuse a second call.
   */
  private AddUserRemarksFacultyAdminActivity target;

  /**
   * Holds the image attachment button, kept only so unbind can remove its click listener, since
   * that listener captures the target activity and would keep it reachable from the view.
   */
  private View viewSource;

  /**
   * Video attachment button, kept for the same listener removal.
   */
  private View viewSource1;

  /**
   * Document attachment button, kept for the same listener removal.
   */
  private View viewSource2;

  /**
   * Audio attachment button, kept for the same listener removal.
   */
  private View viewSource3;

  /**
   * Add button, kept for the same listener removal.
   */
  private View viewSource4;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * activity must already have its content view set, or the first required lookup fails.
   */
  public AddUserRemarksFacultyAdminActivity_ViewBinding(AddUserRemarksFacultyAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, naming the field
   * from the quoted description, when an id is missing or the view has another type than the field
   * expects. Removing or retyping any of these ids in the layout therefore makes binding throw
   * instead of leaving a null field.
   */
  public AddUserRemarksFacultyAdminActivity_ViewBinding(final AddUserRemarksFacultyAdminActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which needs both the untyped View for the listener and a
    // typed cast for the field.
    View view;
    target.imgFilterList = Utils.findRequiredViewAsType(source, R.id.imgFilterList, "field 'imgFilterList'", ImageButton.class);
    target.txtUser = Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'", TextView.class);
    target.txtSelectedFilterType = Utils.findRequiredViewAsType(source, R.id.txtSelectedFilterType, "field 'txtSelectedFilterType'", TextView.class);
    target.edtSearchUser = Utils.findRequiredViewAsType(source, R.id.edtSearchUser, "field 'edtSearchUser'", EditText.class);
    target.btToggleSelectedUserList = Utils.findRequiredViewAsType(source, R.id.btToggleSelectedUserList, "field 'btToggleSelectedUserList'", ImageView.class);
    target.rvSelectedUser = Utils.findRequiredViewAsType(source, R.id.rvSelectedUser, "field 'rvSelectedUser'", RecyclerView.class);
    target.lytExpandListSelectedUser = Utils.findRequiredViewAsType(source, R.id.lytExpandListSelectedUser, "field 'lytExpandListSelectedUser'", LinearLayout.class);
    target.llPopupRef = Utils.findRequiredViewAsType(source, R.id.llPopupRef, "field 'llPopupRef'", LinearLayout.class);
    target.cardSearchUser = Utils.findRequiredViewAsType(source, R.id.cardSearchUser, "field 'cardSearchUser'", CardView.class);
    target.nestedScrollViewSearchUser = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewSearchUser, "field 'nestedScrollViewSearchUser'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'", CardView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", AppCompatEditText.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.cardDescription, "field 'cardDescription'", CardView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.btToggleTypeList = Utils.findRequiredViewAsType(source, R.id.btToggleTypeList, "field 'btToggleTypeList'", ImageView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.lytExpandTypeList = Utils.findRequiredViewAsType(source, R.id.lytExpandTypeList, "field 'lytExpandTypeList'", LinearLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", CardView.class);
    target.nsvType = Utils.findRequiredViewAsType(source, R.id.nsvType, "field 'nsvType'", NestedScrollView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtWordCount = Utils.findRequiredViewAsType(source, R.id.txtWordCount, "field 'txtWordCount'", TextView.class);
    target.btToggleCategoryList = Utils.findRequiredViewAsType(source, R.id.btToggleCategoryList, "field 'btToggleCategoryList'", ImageView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.lytExpandCategoryList = Utils.findRequiredViewAsType(source, R.id.lytExpandCategoryList, "field 'lytExpandCategoryList'", LinearLayout.class);
    target.cardCategory = Utils.findRequiredViewAsType(source, R.id.cardCategory, "field 'cardCategory'", CardView.class);
    target.nsvCategory = Utils.findRequiredViewAsType(source, R.id.nsvCategory, "field 'nsvCategory'", NestedScrollView.class);
    // Clickable views take two steps: findRequiredView gets the plain View, then castView checks
    // that it is an ImageView before the field is set; the description names the method too, so an
    // error points at both bindings.
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage' and method 'onViewClicked'");
    target.btnAddEventAttachmentImage = Utils.castView(view, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage'", ImageView.class);
    viewSource = view;
    // The debouncing listener ignores a click that arrives before its posted reset has run on the
    // main thread, so a fast double tap reaches onViewClicked once. All five buttons forward to
    // this same handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentVideo, "field 'btnAddEventAttachmentVideo' and method 'onViewClicked'");
    target.btnAddEventAttachmentVideo = Utils.castView(view, R.id.btnAddEventAttachmentVideo, "field 'btnAddEventAttachmentVideo'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument' and method 'onViewClicked'");
    target.btnAddEventAttachmentDocument = Utils.castView(view, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentAudio, "field 'btnAddEventAttachmentAudio' and method 'onViewClicked'");
    target.btnAddEventAttachmentAudio = Utils.castView(view, R.id.btnAddEventAttachmentAudio, "field 'btnAddEventAttachmentAudio'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain fields resume here; these views get no listener from this binding, so any click
    // handling for them has to be set up elsewhere.
    target.imgFromDateCalIcon = Utils.findRequiredViewAsType(source, R.id.imgFromDateCalIcon, "field 'imgFromDateCalIcon'", ImageView.class);
    target.llAddEventAttachmentMaterial = Utils.findRequiredViewAsType(source, R.id.llAddEventAttachmentMaterial, "field 'llAddEventAttachmentMaterial'", LinearLayout.class);
    target.lvAddEventList = Utils.findRequiredViewAsType(source, R.id.lvAddEventList, "field 'lvAddEventList'", RecyclerView.class);
    target.rbPublic = Utils.findRequiredViewAsType(source, R.id.rbPublic, "field 'rbPublic'", AppCompatRadioButton.class);
    target.rbPrivate = Utils.findRequiredViewAsType(source, R.id.rbPrivate, "field 'rbPrivate'", AppCompatRadioButton.class);
    target.rgRemarkPublishType = Utils.findRequiredViewAsType(source, R.id.rgRemarkPublishType, "field 'rgRemarkPublishType'", RadioGroup.class);
    target.cbSendNotification = Utils.findRequiredViewAsType(source, R.id.cbSendNotification, "field 'cbSendNotification'", CheckBox.class);
    // The add button is wired the same way as the attachment buttons and shares their handler; its
    // view is stored in viewSource4.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field's declared type must be compatible with LockableScrollView, or the type check in
    // the lookup throws.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LockableScrollView.class);
    target.progressbarAdd = Utils.findRequiredViewAsType(source, R.id.progressbarAdd, "field 'progressbarAdd'", ProgressBar.class);
    target.cbAddAsInstituteAchivment = Utils.findRequiredViewAsType(source, R.id.cbAddAsInstituteAchivment, "field 'cbAddAsInstituteAchivment'", CheckBox.class);
    target.edtRemarkDate = Utils.findRequiredViewAsType(source, R.id.edtRemarkDate, "field 'edtRemarkDate'", AppCompatEditText.class);
    target.remarkDateCard = Utils.findRequiredViewAsType(source, R.id.remarkDateCard, "field 'remarkDateCard'", CardView.class);
    target.ivRemarkOption = Utils.findRequiredViewAsType(source, R.id.ivRemarkOption, "field 'ivRemarkOption'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", TextView.class);
    target.remarkToolbar = Utils.findRequiredViewAsType(source, R.id.remarkToolbar, "field 'remarkToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the binding already reads as
    // released while the fields below are cleared through the local.
    AddUserRemarksFacultyAdminActivity target = this.target;
    // A second call finds the target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; activity code that
    // reads these fields after unbind sees null.
    target.imgFilterList = null;
    target.txtUser = null;
    target.txtSelectedFilterType = null;
    target.edtSearchUser = null;
    target.btToggleSelectedUserList = null;
    target.rvSelectedUser = null;
    target.lytExpandListSelectedUser = null;
    target.llPopupRef = null;
    target.cardSearchUser = null;
    target.nestedScrollViewSearchUser = null;
    target.progressBar = null;
    target.txtTitle = null;
    target.edtTitle = null;
    target.cardTitle = null;
    target.txtDescription = null;
    target.edtDescription = null;
    target.cardDescription = null;
    target.txtType = null;
    target.btToggleTypeList = null;
    target.rvType = null;
    target.lytExpandTypeList = null;
    target.cardType = null;
    target.nsvType = null;
    target.txtCategory = null;
    target.txtWordCount = null;
    target.btToggleCategoryList = null;
    target.rvCategory = null;
    target.lytExpandCategoryList = null;
    target.cardCategory = null;
    target.nsvCategory = null;
    target.btnAddEventAttachmentImage = null;
    target.btnAddEventAttachmentVideo = null;
    target.btnAddEventAttachmentDocument = null;
    target.btnAddEventAttachmentAudio = null;
    target.imgFromDateCalIcon = null;
    target.llAddEventAttachmentMaterial = null;
    target.lvAddEventList = null;
    target.rbPublic = null;
    target.rbPrivate = null;
    target.rgRemarkPublishType = null;
    target.cbSendNotification = null;
    target.btnAdd = null;
    target.scrollview = null;
    target.progressbarAdd = null;
    target.cbAddAsInstituteAchivment = null;
    target.edtRemarkDate = null;
    target.remarkDateCard = null;
    target.ivRemarkOption = null;
    target.ivBack = null;
    target.tvToolBarTitle = null;
    target.remarkToolbar = null;

    // Each anonymous listener holds the target activity, so detaching them breaks the path from
    // the views back to the activity. These calls rely on all five views being set, which the
    // constructor guarantees whenever it returns normally.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
