/*
 * Binds the views of the leave-application screen into fields of FacultyHrmsApplyLeaveActivity,
 * and routes clicks from six of those views to the activity's single onViewClicked method. The
 * constructor looks up every id under one root view, casts each view to the type of its field and
 * stores it on the activity. It also keeps its own copies of the clickable views so their
 * listeners can be removed later. The activity's fields and this binder's target field are the
 * shared state between them. Construct the binder once after the layout is in place, then call
 * unbind at most once; a second call throws.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;

public class FacultyHrmsApplyLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. The constructor sets it and unbind clears it, and unbind
   * treats null as the sign that the bindings were already cleared.
   */
  private FacultyHrmsApplyLeaveActivity target;

  /**
   * Like the next five fields, this holds a clickable view apart from the activity's typed field,
   * so unbind can still detach the listener after it has nulled the activity's reference.
   */
  private View etLeaveApplyFromDateView;

  private View etLeaveApplyToDateView;

  private View btnApplyView;

  private View btnAddEventAttachmentImageView;

  private View btnAddEventAttachmentDocumentView;

  private View imgRemoveSelectedFileView;

  /**
   * Binds from the whole window. The decor view is the root of everything the activity inflated,
   * so every id below is searched under it. Call it only after the content view is set, or the
   * required lookups fail.
   */
  public FacultyHrmsApplyLeaveActivity_ViewBinding(FacultyHrmsApplyLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one. If an id is missing under source, or its view has another
   * class, Butterknife's Utils throws an IllegalStateException quoting the description string. A
   * layout change that drops or retypes any of these ids therefore fails here, not later as a null
   * reference.
   */
  public FacultyHrmsApplyLeaveActivity_ViewBinding(final FacultyHrmsApplyLeaveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used here in place of findRequiredViewAsType because the
    // untyped View must also be kept in etLeaveApplyFromDateView for unbind.
    view = Utils.findRequiredView(source, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate' and method 'onViewClicked'");
    target.etLeaveApplyFromDate = Utils.castView(view, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate'", EditText.class);
    etLeaveApplyFromDateView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
    // clicking, and that flag is shared by all debounced views. A quick double tap on btnApply,
    // for example, gives one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by id. A new clickable view needs its id handled there as well as a
        // binding here. The anonymous listener captures target, which ties the view to the
        // activity until unbind clears it.
        target.onViewClicked(clickedView);
      }
    });
    target.txtLeaveApplyFromDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyFromDate, "field 'txtLeaveApplyFromDate'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate' and method 'onViewClicked'");
    target.etLeaveApplyToDate = Utils.castView(view, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate'", EditText.class);
    etLeaveApplyToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtLeaveApplyToDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyToDate, "field 'txtLeaveApplyToDate'", TextInputLayout.class);
    // spinner1, spinner2, spinnerLeaveGroup and spinnerReason are typed AppCompatSpinner, so the
    // layout must declare that class or a subclass or the cast check throws.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", AppCompatSpinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", AppCompatSpinner.class);
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.txtLeaveReason = Utils.findRequiredViewAsType(source, R.id.txtLeaveReason, "field 'txtLeaveReason'", TextInputLayout.class);
    // btnApply gets the same click routing as the date fields. Without the debounce, two fast taps
    // could reach onViewClicked twice for the same view.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The field mainContainer is bound to id rlayout1. Error messages use the description string,
    // so they name mainContainer, not the id.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.rlayout1, "field 'mainContainer'", RelativeLayout.class);
    target.textspinner1 = Utils.findRequiredViewAsType(source, R.id.textspinner1, "field 'textspinner1'", TextInputLayout.class);
    target.textspinner2 = Utils.findRequiredViewAsType(source, R.id.textspinner2, "field 'textspinner2'", TextInputLayout.class);
    target.llspinnerPartial = Utils.findRequiredViewAsType(source, R.id.llspinnerPartial, "field 'llspinnerPartial'", LinearLayout.class);
    target.txtnumOfleaves = Utils.findRequiredViewAsType(source, R.id.txtnumOfleaves, "field 'txtnumOfleaves'", TextView.class);
    target.txtTotaldaysCount = Utils.findRequiredViewAsType(source, R.id.txtTotaldaysCount, "field 'txtTotaldaysCount'", TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
    target.spinnerLeaveGroup = Utils.findRequiredViewAsType(source, R.id.spinnerLeaveGroup, "field 'spinnerLeaveGroup'", AppCompatSpinner.class);
    // Here and at noConnectionContainer below, the field name differs from an underscore-style id,
    // so renaming either side means changing this lookup.
    target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
    target.txtPartialTitle = Utils.findRequiredViewAsType(source, R.id.txtPartialTitle, "field 'txtPartialTitle'", TextView.class);
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
    target.txtAddAllAttechment = Utils.findRequiredViewAsType(source, R.id.txtAddAllAttechment, "field 'txtAddAllAttechment'", TextView.class);
    // The image and document attachment controls are ImageViews, not Buttons, yet they are wired
    // for clicks exactly like btnApply.
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage' and method 'onViewClicked'");
    target.btnAddEventAttachmentImage = Utils.castView(view, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage'", ImageView.class);
    btnAddEventAttachmentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument' and method 'onViewClicked'");
    target.btnAddEventAttachmentDocument = Utils.castView(view, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument'", ImageView.class);
    btnAddEventAttachmentDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAddEventAttachmentMaterial = Utils.findRequiredViewAsType(source, R.id.llAddEventAttachmentMaterial, "field 'llAddEventAttachmentMaterial'", LinearLayout.class);
    target.imgSelectedImage = Utils.findRequiredViewAsType(source, R.id.imgSelectedImage, "field 'imgSelectedImage'", ImageView.class);
    target.txtSelectedFileName = Utils.findRequiredViewAsType(source, R.id.txtSelectedFileName, "field 'txtSelectedFileName'", TextView.class);
    // imgRemoveSelectedFile is the last of the six clicked views; like the others, its untyped
    // copy is saved so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile' and method 'onViewClicked'");
    target.imgRemoveSelectedFile = Utils.castView(view, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile'", ImageView.class);
    imgRemoveSelectedFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, the remaining lookups only assign fields and attach no listeners, so the
    // attachment list, sandwich texts and both selectors get no click handling from this binder.
    target.linearSelectedFileContainer = Utils.findRequiredViewAsType(source, R.id.linearSelectedFileContainer, "field 'linearSelectedFileContainer'", LinearLayout.class);
    target.spinnerReason = Utils.findRequiredViewAsType(source, R.id.spinnerReason, "field 'spinnerReason'", AppCompatSpinner.class);
    target.txtSandwichBreakUpBefore = Utils.findRequiredViewAsType(source, R.id.txtSandwichBreakUpBefore, "field 'txtSandwichBreakUpBefore'", TextView.class);
    target.txtSandwichBreakUpAfter = Utils.findRequiredViewAsType(source, R.id.txtSandwichBreakUpAfter, "field 'txtSandwichBreakUpAfter'", TextView.class);
    target.linearSandwichContainer = Utils.findRequiredViewAsType(source, R.id.linearSandwichContainer, "field 'linearSandwichContainer'", LinearLayout.class);
    target.cardSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.cardSelectOnbehalfOf, "field 'cardSelectOnbehalfOf'", CardView.class);
    target.llExpandOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.llExpandOnbehalfOf, "field 'llExpandOnbehalfOf'", LinearLayout.class);
    target.txtSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.txtSelectOnbehalfOf, "field 'txtSelectOnbehalfOf'", TextView.class);
    target.btnToggleOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.btnToggleOnbehalfOf, "field 'btnToggleOnbehalfOf'", ImageView.class);
    target.rvSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.rvSelectOnbehalfOf, "field 'rvSelectOnbehalfOf'", RecyclerView.class);
    target.nestedSvOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.nestedSvOnbehalfOf, "field 'nestedSvOnbehalfOf'", NestedScrollView.class);
    target.txtOnbehalof = Utils.findRequiredViewAsType(source, R.id.txtOnbehalof, "field 'txtOnbehalof'", TextView.class);
    target.txtleavereasontype = Utils.findRequiredViewAsType(source, R.id.txtleavereasontype, "field 'txtleavereasontype'", TextView.class);
    target.txtSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.txtSelectleavereasontype, "field 'txtSelectleavereasontype'", TextView.class);
    target.btnToggleleavereasontype = Utils.findRequiredViewAsType(source, R.id.btnToggleleavereasontype, "field 'btnToggleleavereasontype'", ImageView.class);
    target.rvSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.rvSelectleavereasontype, "field 'rvSelectleavereasontype'", RecyclerView.class);
    target.llExpandleavereasontype = Utils.findRequiredViewAsType(source, R.id.llExpandleavereasontype, "field 'llExpandleavereasontype'", LinearLayout.class);
    target.cardSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.cardSelectleavereasontype, "field 'cardSelectleavereasontype'", CardView.class);
    target.nestedSvleavereasontype = Utils.findRequiredViewAsType(source, R.id.nestedSvleavereasontype, "field 'nestedSvleavereasontype'", NestedScrollView.class);
  }

  /**
   * Reverses the constructor: it clears the binder's link, nulls every activity field it set and
   * detaches the six listeners.
   */
  @Override
  public void unbind() {
    FacultyHrmsApplyLeaveActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must make sure it runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes the null check above catch any later repeat
    // call.
    this.target = null;

    // After this block the activity holds no view references. Activity code that reads these
    // fields after unbind will hit a NullPointerException.
    target.etLeaveApplyFromDate = null;
    target.txtLeaveApplyFromDate = null;
    target.etLeaveApplyToDate = null;
    target.txtLeaveApplyToDate = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.etLeaveReason = null;
    target.txtLeaveReason = null;
    target.btnApply = null;
    target.viewContainer = null;
    target.progressbar = null;
    target.mainContainer = null;
    target.textspinner1 = null;
    target.textspinner2 = null;
    target.llspinnerPartial = null;
    target.txtnumOfleaves = null;
    target.txtTotaldaysCount = null;
    target.scrollContainer = null;
    target.spinnerLeaveGroup = null;
    target.lytNoConnection = null;
    target.imgConnection = null;
    target.txtConnectionTitle = null;
    target.txtPartialTitle = null;
    target.noConnectionContainer = null;
    target.txtAddAllAttechment = null;
    target.btnAddEventAttachmentImage = null;
    target.btnAddEventAttachmentDocument = null;
    target.llAddEventAttachmentMaterial = null;
    target.imgSelectedImage = null;
    target.txtSelectedFileName = null;
    target.imgRemoveSelectedFile = null;
    target.linearSelectedFileContainer = null;
    target.spinnerReason = null;
    target.txtSandwichBreakUpBefore = null;
    target.txtSandwichBreakUpAfter = null;
    target.linearSandwichContainer = null;
    target.cardSelectOnbehalfOf = null;
    target.llExpandOnbehalfOf = null;
    target.txtSelectOnbehalfOf = null;
    target.btnToggleOnbehalfOf = null;
    target.rvSelectOnbehalfOf = null;
    target.nestedSvOnbehalfOf = null;
    target.txtOnbehalof = null;
    target.txtleavereasontype = null;
    target.txtSelectleavereasontype = null;
    target.btnToggleleavereasontype = null;
    target.rvSelectleavereasontype = null;
    target.llExpandleavereasontype = null;
    target.cardSelectleavereasontype = null;
    target.nestedSvleavereasontype = null;

    // The listeners are removed through the binder's own copies, because the activity's fields
    // were already nulled above. Setting the listener to null drops the anonymous listener that
    // captured target, so the views no longer reference the activity.
    etLeaveApplyFromDateView.setOnClickListener(null);
    etLeaveApplyFromDateView = null;
    etLeaveApplyToDateView.setOnClickListener(null);
    etLeaveApplyToDateView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnAddEventAttachmentImageView.setOnClickListener(null);
    btnAddEventAttachmentImageView = null;
    btnAddEventAttachmentDocumentView.setOnClickListener(null);
    btnAddEventAttachmentDocumentView = null;
    imgRemoveSelectedFileView.setOnClickListener(null);
    imgRemoveSelectedFileView = null;
  }
}
