/*
 * Binds the views of a HolidayCalenderCreateWeekOffActivity to its fields, connects the submit
 * button to the activity's click handler, and reverses both on unbind. The one-argument
 * constructor roots the lookups at the window decor view and passes that root to the two-argument
 * constructor. That constructor finds every required view by id, checks its type and assigns it to
 * the target. The views include the day-type and day radio groups, the student and staff selection
 * cards, and the day-frequency and day cards, along with the submit controls. The submit button is
 * also held privately so unbind can remove its listener after nulling every target field, and
 * unbind can succeed only once per instance.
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

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

/**
 * Holds the bound activity until unbind; implementing Unbinder lets the owner release the views
 * when the activity goes away.
 */
public class HolidayCalenderCreateWeekOffActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private HolidayCalenderCreateWeekOffActivity target;

  /**
   * Keeps the submit button so unbind can still remove its listener after the target's btnSubmit
   * field has been set to null.
   */
  private View view7f090178;

  /**
   * Searches from the window decor view, so the activity's content must already be set; otherwise
   * the required lookups cannot find their ids and throw.
   */
  public HolidayCalenderCreateWeekOffActivity_ViewBinding(
      HolidayCalenderCreateWeekOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the named
   * type, and it quotes the field description. Any layout change must therefore keep these ids and
   * types.
   */
  public HolidayCalenderCreateWeekOffActivity_ViewBinding(
      final HolidayCalenderCreateWeekOffActivity target, View source) {
    this.target = target;

    View view;
    // The three day-type radio buttons are bound one by one as well as through rgDayType, so the
    // activity can read either a single button or the group.
    target.rbAllOff = Utils.findRequiredViewAsType(source, R.id.rbAllOff, "field 'rbAllOff'", AppCompatRadioButton.class);
    target.rbAlternate = Utils.findRequiredViewAsType(source, R.id.rbAlternate, "field 'rbAlternate'", AppCompatRadioButton.class);
    target.rbHalfDay = Utils.findRequiredViewAsType(source, R.id.rbHalfDay, "field 'rbHalfDay'", AppCompatRadioButton.class);
    target.rgDayType = Utils.findRequiredViewAsType(source, R.id.rgDayType, "field 'rgDayType'", RadioGroup.class);
    // The seven weekday radio buttons are bound one by one, alongside the rgDay group that follows
    // them.
    target.rbMonday = Utils.findRequiredViewAsType(source, R.id.rbMonday, "field 'rbMonday'", AppCompatRadioButton.class);
    target.rbTuesday = Utils.findRequiredViewAsType(source, R.id.rbTuesday, "field 'rbTuesday'", AppCompatRadioButton.class);
    target.rbWednesday = Utils.findRequiredViewAsType(source, R.id.rbWednesday, "field 'rbWednesday'", AppCompatRadioButton.class);
    target.rbThursday = Utils.findRequiredViewAsType(source, R.id.rbThursday, "field 'rbThursday'", AppCompatRadioButton.class);
    target.rbFriday = Utils.findRequiredViewAsType(source, R.id.rbFriday, "field 'rbFriday'", AppCompatRadioButton.class);
    target.rbSaturday = Utils.findRequiredViewAsType(source, R.id.rbSaturday, "field 'rbSaturday'", AppCompatRadioButton.class);
    target.rbSunday = Utils.findRequiredViewAsType(source, R.id.rbSunday, "field 'rbSunday'", AppCompatRadioButton.class);
    target.rgDay = Utils.findRequiredViewAsType(source, R.id.rgDay, "field 'rgDay'", RadioGroup.class);
    // cbStudent and cbStaff are plain checkboxes, bound separately from the radio groups above.
    target.cbStudent = Utils.findRequiredViewAsType(source, R.id.cbStudent, "field 'cbStudent'", CheckBox.class);
    target.cbStaff = Utils.findRequiredViewAsType(source, R.id.cbStaff, "field 'cbStaff'", CheckBox.class);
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
    // Fetched as a View first because the same view feeds both the btnSubmit field and the click
    // listener; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f090178 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap submits only once; the clicked view is passed to onViewClicked unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progressbarSubmit = Utils.findRequiredViewAsType(source, R.id.progressbarSubmit, "field 'progressbarSubmit'", ProgressBar.class);
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
    target.rlayout1 = Utils.findRequiredViewAsType(source, R.id.rlayout1, "field 'rlayout1'", RelativeLayout.class);
    // The day-frequency section is laid out like the student and staff sections: a label, a toggle
    // image, a select-all checkbox, a list, an expandable layout and a card, plus its own nested
    // scroll view.
    target.txtSelectDayFrequency = Utils.findRequiredViewAsType(source, R.id.txtSelectDayFrequency, "field 'txtSelectDayFrequency'", TextView.class);
    target.btToggleTextSelectDayFrequency = Utils.findRequiredViewAsType(source, R.id.btToggleTextSelectDayFrequency, "field 'btToggleTextSelectDayFrequency'", ImageView.class);
    target.cbSelectAllSelectDayFrequency = Utils.findRequiredViewAsType(source, R.id.cbSelectAllSelectDayFrequency, "field 'cbSelectAllSelectDayFrequency'", CheckBox.class);
    target.rvSelectDayFrequency = Utils.findRequiredViewAsType(source, R.id.rvSelectDayFrequency, "field 'rvSelectDayFrequency'", RecyclerView.class);
    target.lytExpandTextSelectDayFrequency = Utils.findRequiredViewAsType(source, R.id.lytExpandTextSelectDayFrequency, "field 'lytExpandTextSelectDayFrequency'", LinearLayout.class);
    target.cardSelectDayFrequency = Utils.findRequiredViewAsType(source, R.id.cardSelectDayFrequency, "field 'cardSelectDayFrequency'", CardView.class);
    target.nestedScrollViewDayFrequency = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewDayFrequency, "field 'nestedScrollViewDayFrequency'", NestedScrollView.class);
    // The day section binds no select-all checkbox or list, only its label, toggle image,
    // expandable layout and card.
    target.txtSelectDay = Utils.findRequiredViewAsType(source, R.id.txtSelectDay, "field 'txtSelectDay'", TextView.class);
    target.btToggleTextSelectDay = Utils.findRequiredViewAsType(source, R.id.btToggleTextSelectDay, "field 'btToggleTextSelectDay'", ImageView.class);
    target.lytExpandTextSelectDay = Utils.findRequiredViewAsType(source, R.id.lytExpandTextSelectDay, "field 'lytExpandTextSelectDay'", LinearLayout.class);
    target.cardSelectDay = Utils.findRequiredViewAsType(source, R.id.cardSelectDay, "field 'cardSelectDay'", CardView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    HolidayCalenderCreateWeekOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call fail fast instead of nulling the
    // fields of a released activity again.
    this.target = null;

    target.rbAllOff = null;
    target.rbAlternate = null;
    target.rbHalfDay = null;
    target.rgDayType = null;
    target.rbMonday = null;
    target.rbTuesday = null;
    target.rbWednesday = null;
    target.rbThursday = null;
    target.rbFriday = null;
    target.rbSaturday = null;
    target.rbSunday = null;
    target.rgDay = null;
    target.cbStudent = null;
    target.cbStaff = null;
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
    target.scrollContainer = null;
    target.rlayout1 = null;
    target.txtSelectDayFrequency = null;
    target.btToggleTextSelectDayFrequency = null;
    target.cbSelectAllSelectDayFrequency = null;
    target.rvSelectDayFrequency = null;
    target.lytExpandTextSelectDayFrequency = null;
    target.cardSelectDayFrequency = null;
    target.nestedScrollViewDayFrequency = null;
    target.txtSelectDay = null;
    target.btToggleTextSelectDay = null;
    target.lytExpandTextSelectDay = null;
    target.cardSelectDay = null;

    // Detaching the listener drops the anonymous listener's reference to the target, so the button
    // stops holding on to the activity.
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
  }
}
