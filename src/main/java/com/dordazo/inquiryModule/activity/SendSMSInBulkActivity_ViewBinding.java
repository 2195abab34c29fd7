/*
 * Fills the bulk SMS activity's view fields by ID from the window's root view, and unbind sets
 * them back to null. No click listeners are bound here, so unbind only clears the activity
 * reference and its fields. The activity's behavior is driven by its own code, which must bind
 * before it touches any of these views.
 */
package com.dordazo.inquiryModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class SendSMSInBulkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private SendSMSInBulkActivity target;

  public SendSMSInBulkActivity_ViewBinding(SendSMSInBulkActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is searched by ID for each field in turn. A required view that is missing or
   * of the wrong type makes ButterKnife throw, so the layout must contain every ID listed below.
   */
  public SendSMSInBulkActivity_ViewBinding(SendSMSInBulkActivity target, View source) {
    this.target = target;

    // The message box is bound as an AppCompatEditText, so the layout view must be that type or a
    // subclass.
    target.edtMessageEdit = Utils.findRequiredViewAsType(source, R.id.edtMessageEdit, "field 'edtMessageEdit'", AppCompatEditText.class);
    target.txtChooseTemplate = Utils.findRequiredViewAsType(source, R.id.txtChooseTemplate, "field 'txtChooseTemplate'", TextView.class);
    target.txtWordCount = Utils.findRequiredViewAsType(source, R.id.txtWordCount, "field 'txtWordCount'", TextView.class);
    target.cardTextMessage = Utils.findRequiredViewAsType(source, R.id.cardTextMessage, "field 'cardTextMessage'", CardView.class);
    // The from and to date inputs and their containers are looked up separately, so each ID must
    // exist on its own in the layout.
    target.edtSmsFromDate = Utils.findRequiredViewAsType(source, R.id.edtSmsFromDate, "field 'edtSmsFromDate'", EditText.class);
    target.remarkFromDateCard = Utils.findRequiredViewAsType(source, R.id.remarkFromDateCard, "field 'remarkFromDateCard'", LinearLayout.class);
    target.remarkToDateCard = Utils.findRequiredViewAsType(source, R.id.remarkToDateCard, "field 'remarkToDateCard'", LinearLayout.class);
    target.lytChooseType = Utils.findRequiredViewAsType(source, R.id.lytChooseType, "field 'lytChooseType'", LinearLayout.class);
    target.edtSmsToDate = Utils.findRequiredViewAsType(source, R.id.edtSmsToDate, "field 'edtSmsToDate'", EditText.class);
    target.txtHide = Utils.findRequiredViewAsType(source, R.id.txtHide, "field 'txtHide'", TextView.class);
    target.llInquiryType = Utils.findRequiredViewAsType(source, R.id.llInquiryType, "field 'llInquiryType'", LinearLayout.class);
    target.rvSelectInquiryType = Utils.findRequiredViewAsType(source, R.id.rvSelectInquiryType, "field 'rvSelectInquiryType'", RecyclerView.class);
    // Both audience checkboxes are bound as AppCompatCheckBox; a plain CheckBox in the layout
    // would fail the type check.
    target.cbStudent = Utils.findRequiredViewAsType(source, R.id.cbStudent, "field 'cbStudent'", AppCompatCheckBox.class);
    target.cbParent = Utils.findRequiredViewAsType(source, R.id.cbParent, "field 'cbParent'", AppCompatCheckBox.class);
    target.llAudienceContainer = Utils.findRequiredViewAsType(source, R.id.llAudienceContainer, "field 'llAudienceContainer'", LinearLayout.class);
    target.llSendMsgToRole = Utils.findRequiredViewAsType(source, R.id.llSendMsgToRole, "field 'llSendMsgToRole'", LinearLayout.class);
    // Each radio button is bound on its own, together with the RadioGroup that holds them.
    target.rbPublishLaterNo = Utils.findRequiredViewAsType(source, R.id.rbPublishLaterNo, "field 'rbPublishLaterNo'", RadioButton.class);
    target.rbPublishLaterYes = Utils.findRequiredViewAsType(source, R.id.rbPublishLaterYes, "field 'rbPublishLaterYes'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llPublishRadioGroup = Utils.findRequiredViewAsType(source, R.id.llPublishRadioGroup, "field 'llPublishRadioGroup'", LinearLayout.class);
    // Publish date and time are plain EditText fields bound next to their container.
    target.edtSmsPublishDate = Utils.findRequiredViewAsType(source, R.id.edtSmsPublishDate, "field 'edtSmsPublishDate'", EditText.class);
    target.edtSmsPublishTime = Utils.findRequiredViewAsType(source, R.id.edtSmsPublishTime, "field 'edtSmsPublishTime'", EditText.class);
    target.llPublishLater = Utils.findRequiredViewAsType(source, R.id.llPublishLater, "field 'llPublishLater'", LinearLayout.class);
    // The submit button is only bound here; no click handler is attached to it in this class.
    target.btnInquirySmsSubmit = Utils.findRequiredViewAsType(source, R.id.btnInquirySmsSubmit, "field 'btnInquirySmsSubmit'", Button.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendSMSInBulkActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops this object's references to the views; the activity must
    // not touch them after unbind.
    target.edtMessageEdit = null;
    target.txtChooseTemplate = null;
    target.txtWordCount = null;
    target.cardTextMessage = null;
    target.edtSmsFromDate = null;
    target.remarkFromDateCard = null;
    target.remarkToDateCard = null;
    target.lytChooseType = null;
    target.edtSmsToDate = null;
    target.txtHide = null;
    target.llInquiryType = null;
    target.rvSelectInquiryType = null;
    target.cbStudent = null;
    target.cbParent = null;
    target.llAudienceContainer = null;
    target.llSendMsgToRole = null;
    target.rbPublishLaterNo = null;
    target.rbPublishLaterYes = null;
    target.radioGroup = null;
    target.llPublishRadioGroup = null;
    target.edtSmsPublishDate = null;
    target.edtSmsPublishTime = null;
    target.llPublishLater = null;
    target.btnInquirySmsSubmit = null;
    target.llMainContainer = null;
  }
}
