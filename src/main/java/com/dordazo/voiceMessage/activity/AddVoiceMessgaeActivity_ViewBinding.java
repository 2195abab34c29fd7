/*
 * Butter Knife binding for AddVoiceMessgaeActivity: the constructor looks up each required view by
 * id under a root view, checks its class and stores it in the activity field of the same name, and
 * unbind later sets those fields back to null. The target field doubles as the bound state, so
 * unbind may run only once per instance.
 */
package com.dordazo.voiceMessage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.announcement.Utils.LockableScrollView;
import com.dordazo.voiceMessage.RecorderVisualizerView;
import com.dordazo.voiceMessage.uiview.FillSeekBar;

public class AddVoiceMessgaeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AddVoiceMessgaeActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * lookups below fail.
   */
  public AddVoiceMessgaeActivity_ViewBinding(AddVoiceMessgaeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure, so an exception here can leave earlier
   * fields assigned and later ones unset.
   */
  public AddVoiceMessgaeActivity_ViewBinding(AddVoiceMessgaeActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the view is
    // not of the given class, with the quoted field text in the message; here the id
    // R.id.etVoiceMessgeTitle fills the field etVoiceMessageTitle.
    target.etVoiceMessageTitle = Utils.findRequiredViewAsType(source, R.id.etVoiceMessgeTitle, "field 'etVoiceMessageTitle'", AppCompatEditText.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", Chronometer.class);
    target.startRecord = Utils.findRequiredViewAsType(source, R.id.start_record, "field 'startRecord'", ImageView.class);
    target.txtWordCount = Utils.findRequiredViewAsType(source, R.id.txtWordCount, "field 'txtWordCount'", TextView.class);
    target.cardTextAnnouncement = Utils.findRequiredViewAsType(source, R.id.cardTextAnnouncement, "field 'cardTextAnnouncement'", CardView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LockableScrollView.class);
    target.radioActive = Utils.findRequiredViewAsType(source, R.id.radioActive, "field 'radioActive'", RadioButton.class);
    target.radioInactive = Utils.findRequiredViewAsType(source, R.id.radioInactive, "field 'radioInactive'", RadioButton.class);
    target.cardViewVoiceNoteActiveStatus = Utils.findRequiredViewAsType(source, R.id.cardViewVoiceNoteActiveStatus, "field 'cardViewVoiceNoteActiveStatus'", CardView.class);
    target.btnAddVoiceNote = Utils.findRequiredViewAsType(source, R.id.btnAddVoiceNote, "field 'btnAddVoiceNote'", Button.class);
    target.cardAddVoiceNote = Utils.findRequiredViewAsType(source, R.id.cardAddVoiceNote, "field 'cardAddVoiceNote'", CardView.class);
    target.radioGroupActivation = Utils.findRequiredViewAsType(source, R.id.radioGroupActivation, "field 'radioGroupActivation'", RadioGroup.class);
    // The layout element with id visualizer must be a RecorderVisualizerView, or the class check
    // fails.
    target.visualizerView = Utils.findRequiredViewAsType(source, R.id.visualizer, "field 'visualizerView'", RecorderVisualizerView.class);
    target.selectedVoice = Utils.findRequiredViewAsType(source, R.id.selectedVoice, "field 'selectedVoice'", RelativeLayout.class);
    target.fmCaptureVoiceContainer = Utils.findRequiredViewAsType(source, R.id.fmCaptureVoiceContainer, "field 'fmCaptureVoiceContainer'", FrameLayout.class);
    target.tvVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tvVoiceTitle, "field 'tvVoiceTitle'", TextView.class);
    target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalDuration, "field 'tvTotalDuration'", TextView.class);
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tvCurrentDuration, "field 'tvCurrentDuration'", TextView.class);
    target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.ivVoicePlay, "field 'ivVoicePlay'", ImageView.class);
    target.seekbarVoice = Utils.findRequiredViewAsType(source, R.id.seekbarVoice, "field 'seekbarVoice'", FillSeekBar.class);
    target.ivDeleteVoice = Utils.findRequiredViewAsType(source, R.id.ivDeleteVoice, "field 'ivDeleteVoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddVoiceMessgaeActivity target = this.target;
    // Guards against a second call: target is read once, checked, and set to null before any field
    // is cleared, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the activity from holding the views after unbinding; code
    // reading these fields afterwards sees null.
    target.etVoiceMessageTitle = null;
    target.mTime = null;
    target.startRecord = null;
    target.txtWordCount = null;
    target.cardTextAnnouncement = null;
    target.scrollview = null;
    target.radioActive = null;
    target.radioInactive = null;
    target.cardViewVoiceNoteActiveStatus = null;
    target.btnAddVoiceNote = null;
    target.cardAddVoiceNote = null;
    target.radioGroupActivation = null;
    target.visualizerView = null;
    target.selectedVoice = null;
    target.fmCaptureVoiceContainer = null;
    target.tvVoiceTitle = null;
    target.tvTotalDuration = null;
    target.tvCurrentDuration = null;
    target.ivVoicePlay = null;
    target.seekbarVoice = null;
    target.ivDeleteVoice = null;
  }
}
