/*
 * Butter Knife binding for SendVoiceMessageActivity: the constructor finds each required view by
 * id under a root view, checks its class and assigns it to the activity field of the same name,
 * and unbind clears target and then nulls every one of those fields. The target field is the only
 * state and marks whether unbind is still allowed.
 */
package com.dordazo.voiceMessage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.voiceMessage.uiview.FillSeekBar;

public class SendVoiceMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards.
   */
  private SendVoiceMessageActivity target;

  /**
   * Roots the search at the window's decor view, which holds the content set on the activity, so
   * call it after the layout is in place.
   */
  public SendVoiceMessageActivity_ViewBinding(SendVoiceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all of these ids; the lookups run top to bottom, so a
   * failure partway leaves the fields before it assigned and the rest unset.
   */
  public SendVoiceMessageActivity_ViewBinding(SendVoiceMessageActivity target, View source) {
    this.target = target;

    // Each call below fails fast through Butter Knife: a missing id or a view of another class
    // raises an exception whose message names the field in quotes.
    target.etSelectRole = Utils.findRequiredViewAsType(source, R.id.etSelectRole, "field 'etSelectRole'", EditText.class);
    target.txtChooseVoiceMessage = Utils.findRequiredViewAsType(source, R.id.txtChooseVoiceMessage, "field 'txtChooseVoiceMessage'", TextView.class);
    target.cvChooseVoice = Utils.findRequiredViewAsType(source, R.id.cvChooseVoice, "field 'cvChooseVoice'", CardView.class);
    // The player-row ids here (selectedVoice, tvVoiceTitle, the two duration texts, ivVoicePlay,
    // seekbarVoice and ivDeleteVoice further down) are the same ids, with the same view classes,
    // that the add-voice binding looks up, so each layout must define them that way.
    target.selectedVoice = Utils.findRequiredViewAsType(source, R.id.selectedVoice, "field 'selectedVoice'", RelativeLayout.class);
    target.tvVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tvVoiceTitle, "field 'tvVoiceTitle'", TextView.class);
    target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalDuration, "field 'tvTotalDuration'", TextView.class);
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tvCurrentDuration, "field 'tvCurrentDuration'", TextView.class);
    target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.ivVoicePlay, "field 'ivVoicePlay'", ImageView.class);
    target.seekbarVoice = Utils.findRequiredViewAsType(source, R.id.seekbarVoice, "field 'seekbarVoice'", FillSeekBar.class);
    target.rbPublishLaterNo = Utils.findRequiredViewAsType(source, R.id.rbPublishLaterNo, "field 'rbPublishLaterNo'", RadioButton.class);
    target.rbPublishLaterYes = Utils.findRequiredViewAsType(source, R.id.rbPublishLaterYes, "field 'rbPublishLaterYes'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llPublishRadioGroup = Utils.findRequiredViewAsType(source, R.id.llPublishRadioGroup, "field 'llPublishRadioGroup'", LinearLayout.class);
    // The date and time fields are typed as EditText, so a view with these ids that is not an
    // EditText or a subclass of it fails the type check.
    target.edtSmsPublishDate = Utils.findRequiredViewAsType(source, R.id.edtSmsPublishDate, "field 'edtSmsPublishDate'", EditText.class);
    target.edtSmsPublishTime = Utils.findRequiredViewAsType(source, R.id.edtSmsPublishTime, "field 'edtSmsPublishTime'", EditText.class);
    target.llPublishLater = Utils.findRequiredViewAsType(source, R.id.llPublishLater, "field 'llPublishLater'", LinearLayout.class);
    target.btnSendVoiceNote = Utils.findRequiredViewAsType(source, R.id.btnSendVoiceNote, "field 'btnSendVoiceNote'", Button.class);
    target.cardSendVoiceNote = Utils.findRequiredViewAsType(source, R.id.cardSendVoiceNote, "field 'cardSendVoiceNote'", CardView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.txtDropDownDepartment = Utils.findRequiredViewAsType(source, R.id.txtDropDownDepartment, "field 'txtDropDownDepartment'", TextView.class);
    target.txtDropDownStandard = Utils.findRequiredViewAsType(source, R.id.txtDropDownStandard, "field 'txtDropDownStandard'", TextView.class);
    target.txtDropDownClass = Utils.findRequiredViewAsType(source, R.id.txtDropDownClass, "field 'txtDropDownClass'", TextView.class);
    target.txtDropDownSubject = Utils.findRequiredViewAsType(source, R.id.txtDropDownSubject, "field 'txtDropDownSubject'", TextView.class);
    target.txtAudienceData = Utils.findRequiredViewAsType(source, R.id.txtAudienceData, "field 'txtAudienceData'", TextView.class);
    // This field reads R.id.etVoiceMessageTitle, while the add-voice binding fills its field of
    // the same name from R.id.etVoiceMessgeTitle; each id has to match its own layout.
    target.etVoiceMessageTitle = Utils.findRequiredViewAsType(source, R.id.etVoiceMessageTitle, "field 'etVoiceMessageTitle'", AppCompatEditText.class);
    target.tvSeprater = Utils.findRequiredViewAsType(source, R.id.tvSeprater, "field 'tvSeprater'", TextView.class);
    target.etVoiceMessageDescription = Utils.findRequiredViewAsType(source, R.id.etVoiceMessageDescription, "field 'etVoiceMessageDescription'", AppCompatEditText.class);
    // This binding attaches no listeners to any of these views; it only assigns fields.
    target.checkBoxStudent = Utils.findRequiredViewAsType(source, R.id.checkBoxStudent, "field 'checkBoxStudent'", CheckBox.class);
    target.checkBoxParent1 = Utils.findRequiredViewAsType(source, R.id.checkBoxParent1, "field 'checkBoxParent1'", CheckBox.class);
    target.checkBoxParent2 = Utils.findRequiredViewAsType(source, R.id.checkBoxParent2, "field 'checkBoxParent2'", CheckBox.class);
    target.linearCheckBoxContainer = Utils.findRequiredViewAsType(source, R.id.linearCheckBoxContainer, "field 'linearCheckBoxContainer'", LinearLayout.class);
    target.ivDeleteVoice = Utils.findRequiredViewAsType(source, R.id.ivDeleteVoice, "field 'ivDeleteVoice'", ImageView.class);
    target.txtCreditOfVoiceCall = Utils.findRequiredViewAsType(source, R.id.txtCreditOfVoiceCall, "field 'txtCreditOfVoiceCall'", TextView.class);
  }

  @Override
  public void unbind() {
    SendVoiceMessageActivity target = this.target;
    // Throws on a second call: target is read once, checked, then set to null before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, one for one; a field added above
    // needs a matching line here, or the activity keeps a reference to that view after unbind.
    target.etSelectRole = null;
    target.txtChooseVoiceMessage = null;
    target.cvChooseVoice = null;
    target.selectedVoice = null;
    target.tvVoiceTitle = null;
    target.tvTotalDuration = null;
    target.tvCurrentDuration = null;
    target.ivVoicePlay = null;
    target.seekbarVoice = null;
    target.rbPublishLaterNo = null;
    target.rbPublishLaterYes = null;
    target.radioGroup = null;
    target.llPublishRadioGroup = null;
    target.edtSmsPublishDate = null;
    target.edtSmsPublishTime = null;
    target.llPublishLater = null;
    target.btnSendVoiceNote = null;
    target.cardSendVoiceNote = null;
    target.cardView2 = null;
    target.txtDropDownDepartment = null;
    target.txtDropDownStandard = null;
    target.txtDropDownClass = null;
    target.txtDropDownSubject = null;
    target.txtAudienceData = null;
    target.etVoiceMessageTitle = null;
    target.tvSeprater = null;
    target.etVoiceMessageDescription = null;
    target.checkBoxStudent = null;
    target.checkBoxParent1 = null;
    target.checkBoxParent2 = null;
    target.linearCheckBoxContainer = null;
    target.ivDeleteVoice = null;
    target.txtCreditOfVoiceCall = null;
  }
}
