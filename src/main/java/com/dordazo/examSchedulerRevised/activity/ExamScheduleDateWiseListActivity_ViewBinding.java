/*
 * Connects the exam-schedule activity to its layout. The constructor looks up each view it needs
 * by resource id, casts it to the expected widget type and stores it in the activity's field. Nine
 * of these views also get a debounced click listener that forwards to the activity's onViewClicked
 * handlers, and those nine are kept in this object's own fields so unbind can later detach the
 * listeners. Build it only after the layout is in place, because every lookup is required and
 * fails if an id is absent. unbind may run once, and afterwards all bound activity fields are
 * null.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;
import com.dordazo.canteenmodule.CanteenUtils.MaterialSpinner;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ExamScheduleDateWiseListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null and uses that null as its marker
   * that bindings were already cleared.
   */
  private ExamScheduleDateWiseListActivity target;

  /**
   * Holds the untyped clickable view so unbind can remove its listener even after the activity's
   * typed field has been nulled. The other View fields below follow the same pattern, one per view
   * that has a listener.
   */
  private View txtViewAllExamsView;

  private View etExamSelectDepartmentView;

  private View etExamSelectStandardView;

  private View etExamSelectClassView;

  private View etExamSelectSubjectView;

  private View etExamSelectStatusView;

  private View btnFilterExamScheduleListView;

  private View btnClerAllFilerExamListView;

  private View ibBottomSheetCloseView;

  /**
   * Searches the activity's window decor view, so the whole window hierarchy is covered. The
   * content view must already be set, or the required lookups fail.
   */
  public ExamScheduleDateWiseListActivity_ViewBinding(ExamScheduleDateWiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the binding works with any hierarchy that contains these ids.
   * target is final because the anonymous listeners below capture it.
   */
  public ExamScheduleDateWiseListActivity_ViewBinding(final ExamScheduleDateWiseListActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast into the activity's field,
    // saved in the matching View field and then given its listener.
    View view;
    target.examCalendarToolbar = Utils.findRequiredViewAsType(source, R.id.examCalendarToolbar, "field 'examCalendarToolbar'", Toolbar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the click method, so if the id is missing the error
    // message says what depends on that view.
    view = Utils.findRequiredView(source, R.id.txtViewAllExams, "field 'txtViewAllExams' and method 'onViewClicked'");
    target.txtViewAllExams = Utils.castView(view, R.id.txtViewAllExams, "field 'txtViewAllExams'", TextView.class);
    txtViewAllExamsView = view;
    // The debouncing listener drops taps that arrive too soon after an accepted one, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the listeners below, this one calls the no-argument onViewClicked, so the
        // activity is not told which view was tapped.
        target.onViewClicked();
      }
    });
    target.txtViewFilterExams = Utils.findRequiredViewAsType(source, R.id.txtViewFilterExams, "field 'txtViewFilterExams'", TextView.class);
    target.txtNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.txtNoDataAvailable, "field 'txtNoDataAvailable'", TextView.class);
    // The five selection fields from here on all route to the same onViewClicked(View), so the
    // activity has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.etExamSelectDepartment, "field 'etExamSelectDepartment' and method 'onViewClicked'");
    target.etExamSelectDepartment = Utils.castView(view, R.id.etExamSelectDepartment, "field 'etExamSelectDepartment'", EditText.class);
    etExamSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etExamSelectStandard, "field 'etExamSelectStandard' and method 'onViewClicked'");
    target.etExamSelectStandard = Utils.castView(view, R.id.etExamSelectStandard, "field 'etExamSelectStandard'", EditText.class);
    etExamSelectStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etExamSelectClass, "field 'etExamSelectClass' and method 'onViewClicked'");
    target.etExamSelectClass = Utils.castView(view, R.id.etExamSelectClass, "field 'etExamSelectClass'", EditText.class);
    etExamSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etExamSelectSubject, "field 'etExamSelectSubject' and method 'onViewClicked'");
    target.etExamSelectSubject = Utils.castView(view, R.id.etExamSelectSubject, "field 'etExamSelectSubject'", EditText.class);
    etExamSelectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etExamSelectStatus, "field 'etExamSelectStatus' and method 'onViewClicked'");
    target.etExamSelectStatus = Utils.castView(view, R.id.etExamSelectStatus, "field 'etExamSelectStatus'", EditText.class);
    etExamSelectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layout containers, toolbars and lists from here on are bound without listeners, so none of
    // them needs a saved View field for unbind.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.dummyView = Utils.findRequiredViewAsType(source, R.id.dummyView, "field 'dummyView'", LinearLayout.class);
    target.linearRecyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.linearRecyclerViewContainer, "field 'linearRecyclerViewContainer'", LinearLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
    target.coordinatorLayoutMain = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutMain, "field 'coordinatorLayoutMain'", CoordinatorLayout.class);
    target.coordinatorLayoutFilterExam = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutFilterExam, "field 'coordinatorLayoutFilterExam'", CoordinatorLayout.class);
    target.coordinatorLayoutAllExamList = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutAllExamList, "field 'coordinatorLayoutAllExamList'", CoordinatorLayout.class);
    target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toolbar, "field 'bottomSheetToolbar'", LinearLayout.class);
    target.llFilterExamsList = Utils.findRequiredViewAsType(source, R.id.llFilterExamsList, "field 'llFilterExamsList'", LinearLayout.class);
    target.linearEntryList = Utils.findRequiredViewAsType(source, R.id.linearEntryList, "field 'linearEntryList'", LinearLayout.class);
    // The layout element must be a MaterialCalendarView, or the typed lookup fails because the
    // cast does not match.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.nestedInclude = Utils.findRequiredViewAsType(source, R.id.nestedInclude, "field 'nestedInclude'", NestedScrollView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The apply-filter, clear-all and sheet-close buttons share the single handler used by the
    // selection fields above.
    view = Utils.findRequiredView(source, R.id.btnFilterExamScheduleList, "field 'btnFilterExamScheduleList' and method 'onViewClicked'");
    target.btnFilterExamScheduleList = Utils.castView(view, R.id.btnFilterExamScheduleList, "field 'btnFilterExamScheduleList'", Button.class);
    btnFilterExamScheduleListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClerAllFilerExamList, "field 'btnClerAllFilerExamList' and method 'onViewClicked'");
    target.btnClerAllFilerExamList = Utils.castView(view, R.id.btnClerAllFilerExamList, "field 'btnClerAllFilerExamList'", Button.class);
    btnClerAllFilerExamListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBottomSheetClose, "field 'ibBottomSheetClose' and method 'onViewClicked'");
    target.ibBottomSheetClose = Utils.castView(view, R.id.ibBottomSheetClose, "field 'ibBottomSheetClose'", ImageButton.class);
    ibBottomSheetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The status spinner gets no listener here, so any selection handling has to be attached by
    // the activity itself.
    target.spFilterStatus = Utils.findRequiredViewAsType(source, R.id.spFilterStatus, "field 'spFilterStatus'", MaterialSpinner.class);
    target.rvExamSchedule = Utils.findRequiredViewAsType(source, R.id.rvExamSchedule, "field 'rvExamSchedule'", RecyclerView.class);
    target.rvAllExamList = Utils.findRequiredViewAsType(source, R.id.rvAllExamList, "field 'rvAllExamList'", RecyclerView.class);
    // The resource ids and field names differ in spelling here, for example all_Exams_Bottom_Sheet
    // maps to allExamsBoottomSheet, so a rename must change the layout id and this mapping
    // together.
    target.allExamsBoottomSheet = Utils.findRequiredViewAsType(source, R.id.all_Exams_Bottom_Sheet, "field 'allExamsBoottomSheet'", CardView.class);
    target.filterExamsBottomSheet = Utils.findRequiredViewAsType(source, R.id.filter_Exam_Bottom_Sheet, "field 'filterExamsBottomSheet'", CardView.class);
  }

  /**
   * Reverses the constructor: it nulls every view field on the activity, then detaches the nine
   * listeners. A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ExamScheduleDateWiseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so a repeated call is stopped by the check above instead of
    // running again.
    this.target = null;

    target.examCalendarToolbar = null;
    target.toolbar = null;
    target.txtViewAllExams = null;
    target.txtViewFilterExams = null;
    target.txtNoDataAvailable = null;
    target.etExamSelectDepartment = null;
    target.etExamSelectStandard = null;
    target.etExamSelectClass = null;
    target.etExamSelectSubject = null;
    target.etExamSelectStatus = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.dummyView = null;
    target.linearRecyclerViewContainer = null;
    target.mainContainer = null;
    target.coordinatorLayoutMain = null;
    target.coordinatorLayoutFilterExam = null;
    target.coordinatorLayoutAllExamList = null;
    target.bottomSheetToolbar = null;
    target.llFilterExamsList = null;
    target.linearEntryList = null;
    target.calendarView = null;
    target.nestedInclude = null;
    target.fab = null;
    target.btnFilterExamScheduleList = null;
    target.btnClerAllFilerExamList = null;
    target.ibBottomSheetClose = null;
    target.spFilterStatus = null;
    target.rvExamSchedule = null;
    target.rvAllExamList = null;
    target.allExamsBoottomSheet = null;
    target.filterExamsBottomSheet = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled. Without this step the views would keep listeners that still capture the activity.
    txtViewAllExamsView.setOnClickListener(null);
    txtViewAllExamsView = null;
    etExamSelectDepartmentView.setOnClickListener(null);
    etExamSelectDepartmentView = null;
    etExamSelectStandardView.setOnClickListener(null);
    etExamSelectStandardView = null;
    etExamSelectClassView.setOnClickListener(null);
    etExamSelectClassView = null;
    etExamSelectSubjectView.setOnClickListener(null);
    etExamSelectSubjectView = null;
    etExamSelectStatusView.setOnClickListener(null);
    etExamSelectStatusView = null;
    btnFilterExamScheduleListView.setOnClickListener(null);
    btnFilterExamScheduleListView = null;
    btnClerAllFilerExamListView.setOnClickListener(null);
    btnClerAllFilerExamListView = null;
    ibBottomSheetCloseView.setOnClickListener(null);
    ibBottomSheetCloseView = null;
  }
}
