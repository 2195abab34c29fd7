/*
 * Connects a ConfirmAdmissionDialogue to its layout. The constructor looks up each view by
 * resource id under a root view, casts it to the declared widget type, stores it in the dialogue's
 * fields, and wires the submit button to the dialogue's onViewClicked. unbind reverses this by
 * clearing every field and detaching the click listener, and the binding cannot be used again
 * afterwards. Every lookup is required, so the dialogue's content must be in place before binding.
 */
package com.dordazo.inquiryModule.activityDialogue;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ConfirmAdmissionDialogue_ViewBinding implements Unbinder {
  /**
   * Dialogue being bound. unbind sets it to null, which also marks this binding as used up.
   */
  private ConfirmAdmissionDialogue target;

  /**
   * Submit button kept as a plain View so unbind can remove its click listener after the
   * dialogue's typed field has been cleared.
   */
  private View btnSubmitConfirmAdmissionView;

  @UiThread
  public ConfirmAdmissionDialogue_ViewBinding(ConfirmAdmissionDialogue target) {
    // Uses the decor view of the dialogue's window as the search root, so the dialogue's content
    // must already be in that window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that holds these ids. Each findRequiredViewAsType throws
   * IllegalStateException naming the field when the id is absent or the view has another type, so
   * one bad id stops the whole binding.
   */
  @UiThread
  public ConfirmAdmissionDialogue_ViewBinding(final ConfirmAdmissionDialogue target, View source) {
    this.target = target;

    View view;
    target.txtInquiryType = Utils.findRequiredViewAsType(source, R.id.txtInquiryType, "field 'txtInquiryType'", TextView.class);
    target.linearLayoutView = Utils.findRequiredViewAsType(source, R.id.linearLayoutView, "field 'linearLayoutView'", LinearLayout.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumber, "field 'txtPhoneNumber'", TextView.class);
    target.txtStandardName = Utils.findRequiredViewAsType(source, R.id.txtStandardName, "field 'txtStandardName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.txtSelectClassName = Utils.findRequiredViewAsType(source, R.id.txtSelectClassName, "field 'txtSelectClassName'", TextView.class);
    target.btnToggleClassName = Utils.findRequiredViewAsType(source, R.id.btnToggleClassName, "field 'btnToggleClassName'", ImageView.class);
    target.rvSelectClassList = Utils.findRequiredViewAsType(source, R.id.rvSelectClassList, "field 'rvSelectClassList'", RecyclerView.class);
    target.llExpandClassList = Utils.findRequiredViewAsType(source, R.id.llExpandClassList, "field 'llExpandClassList'", LinearLayout.class);
    target.cardSelectClassName = Utils.findRequiredViewAsType(source, R.id.cardSelectClassName, "field 'cardSelectClassName'", CardView.class);
    target.nestedSvClassList = Utils.findRequiredViewAsType(source, R.id.nestedSvClassList, "field 'nestedSvClassList'", NestedScrollView.class);
    target.txtSubjectList = Utils.findRequiredViewAsType(source, R.id.txtSubjectList, "field 'txtSubjectList'", TextView.class);
    target.btToggleSubjectList = Utils.findRequiredViewAsType(source, R.id.btToggleSubjectList, "field 'btToggleSubjectList'", ImageView.class);
    target.cbSelectAllSubject = Utils.findRequiredViewAsType(source, R.id.cbSelectAllSubject, "field 'cbSelectAllSubject'", CheckBox.class);
    target.rvSelectSubjectList = Utils.findRequiredViewAsType(source, R.id.rvSelectSubjectList, "field 'rvSelectSubjectList'", RecyclerView.class);
    target.llExpandSubjectList = Utils.findRequiredViewAsType(source, R.id.llExpandSubjectList, "field 'llExpandSubjectList'", LinearLayout.class);
    target.cardViewSubjectList = Utils.findRequiredViewAsType(source, R.id.cardViewSubjectList, "field 'cardViewSubjectList'", CardView.class);
    target.nestedSvSubjectList = Utils.findRequiredViewAsType(source, R.id.nestedSvSubjectList, "field 'nestedSvSubjectList'", NestedScrollView.class);
    target.txtGrNumber = Utils.findRequiredViewAsType(source, R.id.txtGrNumber, "field 'txtGrNumber'", TextView.class);
    target.edtGrNumber = Utils.findRequiredViewAsType(source, R.id.edtGrNumber, "field 'edtGrNumber'", AppCompatEditText.class);
    target.cardViewGrNumber = Utils.findRequiredViewAsType(source, R.id.cardViewGrNumber, "field 'cardViewGrNumber'", CardView.class);
    target.cbTempGrNumber = Utils.findRequiredViewAsType(source, R.id.cbTempGrNumber, "field 'cbTempGrNumber'", CheckBox.class);
    // The submit button is fetched untyped first so that one View can be cast for the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmitConfirmAdmission, "field 'btnSubmitConfirmAdmission' and method 'onViewClicked'");
    target.btnSubmitConfirmAdmission = Utils.castView(view, R.id.btnSubmitConfirmAdmission, "field 'btnSubmitConfirmAdmission'", Button.class);
    btnSubmitConfirmAdmissionView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice. The clicked View is dropped because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These lookups come after the listener is attached, so a missing popup or subject view throws
    // with the submit listener already set.
    target.cardViewPopUpBackGround = Utils.findRequiredViewAsType(source, R.id.cardViewPopUpBackGround, "field 'cardViewPopUpBackGround'", CardView.class);
    target.llMainLayoutOfPopUp = Utils.findRequiredViewAsType(source, R.id.llMainLayoutOfPopUp, "field 'llMainLayoutOfPopUp'", RelativeLayout.class);
    target.txtSubjects = Utils.findRequiredViewAsType(source, R.id.txtSubjects, "field 'txtSubjects'", TextView.class);
    target.llSubjectList = Utils.findRequiredViewAsType(source, R.id.llSubjectList, "field 'llSubjectList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has a
    // reference. The null check makes a second call fail instead of silently passing.
    ConfirmAdmissionDialogue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the dialogue object no longer keeps the window's views
    // reachable.
    target.txtInquiryType = null;
    target.linearLayoutView = null;
    target.txtStudentName = null;
    target.txtPhoneNumber = null;
    target.txtStandardName = null;
    target.txtClassName = null;
    target.txtSelectClassName = null;
    target.btnToggleClassName = null;
    target.rvSelectClassList = null;
    target.llExpandClassList = null;
    target.cardSelectClassName = null;
    target.nestedSvClassList = null;
    target.txtSubjectList = null;
    target.btToggleSubjectList = null;
    target.cbSelectAllSubject = null;
    target.rvSelectSubjectList = null;
    target.llExpandSubjectList = null;
    target.cardViewSubjectList = null;
    target.nestedSvSubjectList = null;
    target.txtGrNumber = null;
    target.edtGrNumber = null;
    target.cardViewGrNumber = null;
    target.cbTempGrNumber = null;
    target.btnSubmitConfirmAdmission = null;
    target.cardViewPopUpBackGround = null;
    target.llMainLayoutOfPopUp = null;
    target.txtSubjects = null;
    target.llSubjectList = null;

    // Removes the listener, whose anonymous class captures the dialogue, so the button neither
    // keeps the dialogue reachable nor calls into it after unbinding.
    btnSubmitConfirmAdmissionView.setOnClickListener(null);
    btnSubmitConfirmAdmissionView = null;
  }
}
