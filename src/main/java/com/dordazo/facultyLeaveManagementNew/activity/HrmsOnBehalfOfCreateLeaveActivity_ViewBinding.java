/*
 * Finds the views of the on-behalf leave application form in a root view, casts each to its
 * expected widget type and assigns it to a field of the activity, then undoes all of that in
 * unbind. Six of the views also get a debounced click listener, and every one of those listeners
 * forwards the clicked view to the same onViewClicked method, which must tell the sources apart by
 * the view it receives. The binding keeps its own references to those six views so unbind can
 * detach their listeners after the activity's fields are cleared. The constructor needs the layout
 * to exist already, and unbind may run only once per binding.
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

public class HrmsOnBehalfOfCreateLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private HrmsOnBehalfOfCreateLeaveActivity target;

  /**
   * Raw references to the six clickable views. They are held here rather than read back from the
   * activity because unbind nulls the activity's fields before it removes the listeners.
   */
  private View etLeaveApplyFromDate;

  private View etLeaveApplyToDate;

  private View btnAddEventAttachmentImage;

  private View btnAddEventAttachmentDocument;

  private View imgRemoveSelectedFile;

  private View btnApply;

  public HrmsOnBehalfOfCreateLeaveActivity_ViewBinding(
      HrmsOnBehalfOfCreateLeaveActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public HrmsOnBehalfOfCreateLeaveActivity_ViewBinding(HrmsOnBehalfOfCreateLeaveActivity target,
      View source) {
    // Each anonymous listener below captures the target parameter directly, so it keeps calling
    // this activity even after unbind clears the field; only removing the listener stops that.
    this.target = target;

    // Reused for each clickable view: the view is first found untyped, then cast into the
    // activity's typed field and also kept in the matching binding field.
    View view;
    target.txtOnbehalof = Utils.findRequiredViewAsType(source, R.id.txtOnbehalof, "field 'txtOnbehalof'", TextView.class);
    target.txtSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.txtSelectOnbehalfOf, "field 'txtSelectOnbehalfOf'", TextView.class);
    target.btnToggleOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.btnToggleOnbehalfOf, "field 'btnToggleOnbehalfOf'", ImageView.class);
    target.rvSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.rvSelectOnbehalfOf, "field 'rvSelectOnbehalfOf'", RecyclerView.class);
    target.llExpandOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.llExpandOnbehalfOf, "field 'llExpandOnbehalfOf'", LinearLayout.class);
    target.cardSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.cardSelectOnbehalfOf, "field 'cardSelectOnbehalfOf'", CardView.class);
    target.nestedSvOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.nestedSvOnbehalfOf, "field 'nestedSvOnbehalfOf'", NestedScrollView.class);
    target.txtleavereasontype = Utils.findRequiredViewAsType(source, R.id.txtleavereasontype, "field 'txtleavereasontype'", TextView.class);
    target.txtSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.txtSelectleavereasontype, "field 'txtSelectleavereasontype'", TextView.class);
    target.btnToggleleavereasontype = Utils.findRequiredViewAsType(source, R.id.btnToggleleavereasontype, "field 'btnToggleleavereasontype'", ImageView.class);
    target.rvSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.rvSelectleavereasontype, "field 'rvSelectleavereasontype'", RecyclerView.class);
    target.llExpandleavereasontype = Utils.findRequiredViewAsType(source, R.id.llExpandleavereasontype, "field 'llExpandleavereasontype'", LinearLayout.class);
    target.cardSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.cardSelectleavereasontype, "field 'cardSelectleavereasontype'", CardView.class);
    target.nestedSvleavereasontype = Utils.findRequiredViewAsType(source, R.id.nestedSvleavereasontype, "field 'nestedSvleavereasontype'", NestedScrollView.class);
    // The description string names both the field and the click method, so a missing id reports
    // both in the exception message.
    view = Utils.findRequiredView(source, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate' and method 'onViewClicked'");
    target.etLeaveApplyFromDate = Utils.castView(view, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate'", EditText.class);
    this.etLeaveApplyFromDate = view;
    // Clicks go through the debouncing listener, which can drop a click that arrives before an
    // earlier debounced click has finished, and then reach the shared handler with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLeaveApplyFromDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyFromDate, "field 'txtLeaveApplyFromDate'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate' and method 'onViewClicked'");
    target.etLeaveApplyToDate = Utils.castView(view, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate'", EditText.class);
    this.etLeaveApplyToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLeaveApplyToDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyToDate, "field 'txtLeaveApplyToDate'", TextInputLayout.class);
    target.txtPartialTitle = Utils.findRequiredViewAsType(source, R.id.txtPartialTitle, "field 'txtPartialTitle'", TextView.class);
    // The two spinners and their wrapping input layouts are bound here without any listener, so
    // selection handling is not set up by this binding.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", AppCompatSpinner.class);
    target.textspinner1 = Utils.findRequiredViewAsType(source, R.id.textspinner1, "field 'textspinner1'", TextInputLayout.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", AppCompatSpinner.class);
    target.textspinner2 = Utils.findRequiredViewAsType(source, R.id.textspinner2, "field 'textspinner2'", TextInputLayout.class);
    target.llspinnerPartial = Utils.findRequiredViewAsType(source, R.id.llspinnerPartial, "field 'llspinnerPartial'", LinearLayout.class);
    target.txtnumOfleaves = Utils.findRequiredViewAsType(source, R.id.txtnumOfleaves, "field 'txtnumOfleaves'", TextView.class);
    target.txtTotaldaysCount = Utils.findRequiredViewAsType(source, R.id.txtTotaldaysCount, "field 'txtTotaldaysCount'", TextView.class);
    target.txtSandwichBreakUpBefore = Utils.findRequiredViewAsType(source, R.id.txtSandwichBreakUpBefore, "field 'txtSandwichBreakUpBefore'", TextView.class);
    target.txtSandwichBreakUpAfter = Utils.findRequiredViewAsType(source, R.id.txtSandwichBreakUpAfter, "field 'txtSandwichBreakUpAfter'", TextView.class);
    target.linearSandwichContainer = Utils.findRequiredViewAsType(source, R.id.linearSandwichContainer, "field 'linearSandwichContainer'", LinearLayout.class);
    target.txtLeavegroup = Utils.findRequiredViewAsType(source, R.id.txtLeavegroup, "field 'txtLeavegroup'", TextView.class);
    target.txtSelectLeaveGroup = Utils.findRequiredViewAsType(source, R.id.txtSelectLeaveGroup, "field 'txtSelectLeaveGroup'", TextView.class);
    target.btnToggleLeaveGroup = Utils.findRequiredViewAsType(source, R.id.btnToggleLeaveGroup, "field 'btnToggleLeaveGroup'", ImageView.class);
    target.rvSelectLeaveGroup = Utils.findRequiredViewAsType(source, R.id.rvSelectLeaveGroup, "field 'rvSelectLeaveGroup'", RecyclerView.class);
    target.llExpandLeaveGroup = Utils.findRequiredViewAsType(source, R.id.llExpandLeaveGroup, "field 'llExpandLeaveGroup'", LinearLayout.class);
    target.cardSelectLeaveGroup = Utils.findRequiredViewAsType(source, R.id.cardSelectLeaveGroup, "field 'cardSelectLeaveGroup'", CardView.class);
    target.nestedSvLeaveGroup = Utils.findRequiredViewAsType(source, R.id.nestedSvLeaveGroup, "field 'nestedSvLeaveGroup'", NestedScrollView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.txtLeaveReason = Utils.findRequiredViewAsType(source, R.id.txtLeaveReason, "field 'txtLeaveReason'", TextInputLayout.class);
    target.txtAddAllAttechment = Utils.findRequiredViewAsType(source, R.id.txtAddAllAttechment, "field 'txtAddAllAttechment'", TextView.class);
    // Both attachment buttons share the one handler. Together with the two date fields, the remove
    // button and the apply button, that makes six distinct ids arriving at onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage' and method 'onViewClicked'");
    target.btnAddEventAttachmentImage = Utils.castView(view, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage'", ImageView.class);
    this.btnAddEventAttachmentImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument' and method 'onViewClicked'");
    target.btnAddEventAttachmentDocument = Utils.castView(view, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument'", ImageView.class);
    this.btnAddEventAttachmentDocument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The attachment container, preview image and file name text are bound without listeners; of
    // this group only the remove image reacts to clicks.
    target.llAddEventAttachmentMaterial = Utils.findRequiredViewAsType(source, R.id.llAddEventAttachmentMaterial, "field 'llAddEventAttachmentMaterial'", LinearLayout.class);
    target.imgSelectedImage = Utils.findRequiredViewAsType(source, R.id.imgSelectedImage, "field 'imgSelectedImage'", ImageView.class);
    target.txtSelectedFileName = Utils.findRequiredViewAsType(source, R.id.txtSelectedFileName, "field 'txtSelectedFileName'", TextView.class);
    // The remove button is looked up unconditionally like every other view, so it must exist in
    // the layout even when no file is selected.
    view = Utils.findRequiredView(source, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile' and method 'onViewClicked'");
    target.imgRemoveSelectedFile = Utils.castView(view, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile'", ImageView.class);
    this.imgRemoveSelectedFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearSelectedFileContainer = Utils.findRequiredViewAsType(source, R.id.linearSelectedFileContainer, "field 'linearSelectedFileContainer'", LinearLayout.class);
    // Apply uses the same debounced listener, so two taps delivered before the listener is
    // re-enabled produce a single call to the handler.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    this.btnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
    // The field and id names differ here: mainContainer is filled from rlayout1, so renaming
    // either side needs this line changed too.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.rlayout1, "field 'mainContainer'", RelativeLayout.class);
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
    // The no-connection views also map differently named ids: lyt_no_connection and
    // no_connection_container use underscores, while the fields use camel case.
    target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.txtAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.txtAdvanceLeave, "field 'txtAdvanceLeave'", TextView.class);
    // The advance-leave spinner and the third spinner, like the first two, are only bound and get
    // no listener.
    target.spinner1AdvanceLeave = Utils.findRequiredViewAsType(source, R.id.spinner1AdvanceLeave, "field 'spinner1AdvanceLeave'", AppCompatSpinner.class);
    target.textspinner1AdvanceLeave = Utils.findRequiredViewAsType(source, R.id.textspinner1AdvanceLeave, "field 'textspinner1AdvanceLeave'", TextInputLayout.class);
    target.llspinnerAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.llspinnerAdvanceLeave, "field 'llspinnerAdvanceLeave'", LinearLayout.class);
    target.cardviewAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.cardviewAdvanceLeave, "field 'cardviewAdvanceLeave'", CardView.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", AppCompatSpinner.class);
    target.textspinner3 = Utils.findRequiredViewAsType(source, R.id.textspinner3, "field 'textspinner3'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    HrmsOnBehalfOfCreateLeaveActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the view tree through these
    // fields after unbind.
    target.txtOnbehalof = null;
    target.txtSelectOnbehalfOf = null;
    target.btnToggleOnbehalfOf = null;
    target.rvSelectOnbehalfOf = null;
    target.llExpandOnbehalfOf = null;
    target.cardSelectOnbehalfOf = null;
    target.nestedSvOnbehalfOf = null;
    target.txtleavereasontype = null;
    target.txtSelectleavereasontype = null;
    target.btnToggleleavereasontype = null;
    target.rvSelectleavereasontype = null;
    target.llExpandleavereasontype = null;
    target.cardSelectleavereasontype = null;
    target.nestedSvleavereasontype = null;
    target.etLeaveApplyFromDate = null;
    target.txtLeaveApplyFromDate = null;
    target.etLeaveApplyToDate = null;
    target.txtLeaveApplyToDate = null;
    target.txtPartialTitle = null;
    target.spinner1 = null;
    target.textspinner1 = null;
    target.spinner2 = null;
    target.textspinner2 = null;
    target.llspinnerPartial = null;
    target.txtnumOfleaves = null;
    target.txtTotaldaysCount = null;
    target.txtSandwichBreakUpBefore = null;
    target.txtSandwichBreakUpAfter = null;
    target.linearSandwichContainer = null;
    target.txtLeavegroup = null;
    target.txtSelectLeaveGroup = null;
    target.btnToggleLeaveGroup = null;
    target.rvSelectLeaveGroup = null;
    target.llExpandLeaveGroup = null;
    target.cardSelectLeaveGroup = null;
    target.nestedSvLeaveGroup = null;
    target.txtReason = null;
    target.etLeaveReason = null;
    target.txtLeaveReason = null;
    target.txtAddAllAttechment = null;
    target.btnAddEventAttachmentImage = null;
    target.btnAddEventAttachmentDocument = null;
    target.llAddEventAttachmentMaterial = null;
    target.imgSelectedImage = null;
    target.txtSelectedFileName = null;
    target.imgRemoveSelectedFile = null;
    target.linearSelectedFileContainer = null;
    target.btnApply = null;
    target.viewContainer = null;
    target.scrollContainer = null;
    target.mainContainer = null;
    target.imgConnection = null;
    target.txtConnectionTitle = null;
    target.lytNoConnection = null;
    target.noConnectionContainer = null;
    target.progressbar = null;
    target.txtAdvanceLeave = null;
    target.spinner1AdvanceLeave = null;
    target.textspinner1AdvanceLeave = null;
    target.llspinnerAdvanceLeave = null;
    target.cardviewAdvanceLeave = null;
    target.spinner3 = null;
    target.textspinner3 = null;

    // Listeners are removed through the binding's own references because the activity's fields for
    // these views were set to null above. Each listener otherwise still captures the activity.
    this.etLeaveApplyFromDate.setOnClickListener(null);
    this.etLeaveApplyFromDate = null;
    this.etLeaveApplyToDate.setOnClickListener(null);
    this.etLeaveApplyToDate = null;
    this.btnAddEventAttachmentImage.setOnClickListener(null);
    this.btnAddEventAttachmentImage = null;
    this.btnAddEventAttachmentDocument.setOnClickListener(null);
    this.btnAddEventAttachmentDocument = null;
    this.imgRemoveSelectedFile.setOnClickListener(null);
    this.imgRemoveSelectedFile = null;
    // Clearing the binding's references last leaves this object holding no views once unbind
    // returns.
    this.btnApply.setOnClickListener(null);
    this.btnApply = null;
  }
}
