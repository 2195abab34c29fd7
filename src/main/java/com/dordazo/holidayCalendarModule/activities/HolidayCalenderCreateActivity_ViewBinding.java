/*
 * Binds the views of a HolidayCalenderCreateActivity to its fields, connects the submit button's
 * clicks to the activity, and undoes both on unbind. The one-argument constructor takes the
 * activity's window decor view and passes it to the two-argument constructor. That constructor
 * looks up each required view by id under the given root, checks its type and stores it in the
 * matching field on the target. The submit button is also kept in a private field, so unbind can
 * remove its listener after every bound field is nulled. Binding must finish before the activity
 * uses those fields, and unbind can succeed only once per instance.
 */
package com.dordazo.holidayCalendarModule.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;

/**
 * Implements Unbinder so the owner can release all view references when the activity is torn down;
 * it holds the target until unbind clears it.
 */
public class HolidayCalenderCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private HolidayCalenderCreateActivity target;

  /**
   * Keeps the submit button view so unbind can still reach it to remove the click listener after
   * the target's btnSubmit field is nulled.
   */
  private View view7f090178;

  /**
   * Searches the whole window decor view, so the activity's content must already be set; otherwise
   * the required lookups cannot find their ids and throw.
   */
  public HolidayCalenderCreateActivity_ViewBinding(HolidayCalenderCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes the library throw, with
   * the quoted field description in the message, so the layout and these fields must stay in step.
   */
  public HolidayCalenderCreateActivity_ViewBinding(final HolidayCalenderCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.rbHoliday = Utils.findRequiredViewAsType(source, R.id.rbHoliday, "field 'rbHoliday'", AppCompatRadioButton.class);
    target.rbEvent = Utils.findRequiredViewAsType(source, R.id.rbEvent, "field 'rbEvent'", AppCompatRadioButton.class);
    target.rgHolidayType = Utils.findRequiredViewAsType(source, R.id.rgHolidayType, "field 'rgHolidayType'", RadioGroup.class);
    target.edtHolidayFromDate = Utils.findRequiredViewAsType(source, R.id.edtHolidayFromDate, "field 'edtHolidayFromDate'", TextInputLayout.class);
    target.edtHolidayToDate = Utils.findRequiredViewAsType(source, R.id.edtHolidayToDate, "field 'edtHolidayToDate'", TextInputLayout.class);
    target.cbMakeHalfDay = Utils.findRequiredViewAsType(source, R.id.cbMakeHalfDay, "field 'cbMakeHalfDay'", CheckBox.class);
    target.cbMakeHoliday = Utils.findRequiredViewAsType(source, R.id.cbMakeHoliday, "field 'cbMakeHoliday'", CheckBox.class);
    target.edtHolidayTitle = Utils.findRequiredViewAsType(source, R.id.edtHolidayTitle, "field 'edtHolidayTitle'", TextInputLayout.class);
    target.edtHolidayDescription = Utils.findRequiredViewAsType(source, R.id.edtHolidayDescription, "field 'edtHolidayDescription'", AppCompatEditText.class);
    target.txtSelectStudent = Utils.findRequiredViewAsType(source, R.id.txtSelectStudent, "field 'txtSelectStudent'", TextView.class);
    target.btToggleTextStudent = Utils.findRequiredViewAsType(source, R.id.btToggleTextStudent, "field 'btToggleTextStudent'", ImageView.class);
    target.cbSelectAllClass = Utils.findRequiredViewAsType(source, R.id.cbSelectAllClass, "field 'cbSelectAllClass'", CheckBox.class);
    target.rvSelectClass = Utils.findRequiredViewAsType(source, R.id.rvSelectClass, "field 'rvSelectClass'", RecyclerView.class);
    target.lytExpandTextClass = Utils.findRequiredViewAsType(source, R.id.lytExpandTextClass, "field 'lytExpandTextClass'", LinearLayout.class);
    target.cardSelectStudent = Utils.findRequiredViewAsType(source, R.id.cardSelectStudent, "field 'cardSelectStudent'", CardView.class);
    target.btToggleTextStaff = Utils.findRequiredViewAsType(source, R.id.btToggleTextStaff, "field 'btToggleTextStaff'", ImageView.class);
    target.cbSelectAllStaff = Utils.findRequiredViewAsType(source, R.id.cbSelectAllStaff, "field 'cbSelectAllStaff'", CheckBox.class);
    target.rvSelectStaff = Utils.findRequiredViewAsType(source, R.id.rvSelectStaff, "field 'rvSelectStaff'", RecyclerView.class);
    target.lytExpandTextStaff = Utils.findRequiredViewAsType(source, R.id.lytExpandTextStaff, "field 'lytExpandTextStaff'", LinearLayout.class);
    target.cardSelectStaff = Utils.findRequiredViewAsType(source, R.id.cardSelectStaff, "field 'cardSelectStaff'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The submit button is fetched as a plain View first because the same view serves both the
    // btnSubmit field and the click listener; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f090178 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked once; the clicked view is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The lookups after the button work the same way, and their order does not matter because each
    // id is resolved on its own.
    target.progressbarSubmit = Utils.findRequiredViewAsType(source, R.id.progressbarSubmit, "field 'progressbarSubmit'", ProgressBar.class);
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
    target.llHalfdayAndHoliday = Utils.findRequiredViewAsType(source, R.id.llHalfdayAndHoliday, "field 'llHalfdayAndHoliday'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
    target.rlayout1 = Utils.findRequiredViewAsType(source, R.id.rlayout1, "field 'rlayout1'", RelativeLayout.class);
    target.cbStudent = Utils.findRequiredViewAsType(source, R.id.cbStudent, "field 'cbStudent'", CheckBox.class);
    target.cbStaff = Utils.findRequiredViewAsType(source, R.id.cbStaff, "field 'cbStaff'", CheckBox.class);
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    HolidayCalenderCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated call fail fast instead of nulling the
    // fields of a released activity again.
    this.target = null;

    target.rbHoliday = null;
    target.rbEvent = null;
    target.rgHolidayType = null;
    target.edtHolidayFromDate = null;
    target.edtHolidayToDate = null;
    target.cbMakeHalfDay = null;
    target.cbMakeHoliday = null;
    target.edtHolidayTitle = null;
    target.edtHolidayDescription = null;
    target.txtSelectStudent = null;
    target.btToggleTextStudent = null;
    target.cbSelectAllClass = null;
    target.rvSelectClass = null;
    target.lytExpandTextClass = null;
    target.cardSelectStudent = null;
    target.btToggleTextStaff = null;
    target.cbSelectAllStaff = null;
    target.rvSelectStaff = null;
    target.lytExpandTextStaff = null;
    target.cardSelectStaff = null;
    target.nestedScrollView = null;
    target.btnSubmit = null;
    target.progressbarSubmit = null;
    target.viewContainer = null;
    target.llHalfdayAndHoliday = null;
    target.scrollContainer = null;
    target.rlayout1 = null;
    target.cbStudent = null;
    target.cbStaff = null;

    // Removing the listener drops the anonymous listener's reference to the target, so the button
    // no longer holds on to the activity after unbind.
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
  }
}
