/*
 * Connects a FacultyProfileActivity's annotated fields to views under a root, adds click handling
 * on three cards, and later undoes both. The constructor looks up each required view by id and
 * assigns it to the activity field. For the leave, salary and attendance cards it also keeps the
 * view in this binding and attaches a debounced listener that forwards to target.onClick. unbind()
 * nulls the activity's fields, then detaches those three listeners through the views it kept, so
 * it must be called at most once, after construction.
 */
package com.dordazo.hrmsModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FacultyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null here marks the binding as already
   * cleared.
   */
  private FacultyProfileActivity target;

  /**
   * The three card views are held here as well as in the activity, so unbind() can still remove
   * their listeners after it has nulled the activity's fields.
   */
  private View cardFacultyLeaveDetailsView;
  private View cardFacultySalaryDetailsView;
  private View cardFacultyAttendanceDetailView;

  public FacultyProfileActivity_ViewBinding(FacultyProfileActivity target) {
    // Uses the window's decor view as the search root, which contains the profile layout only once
    // setContentView has run; calling this earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its onClick.
   */
  public FacultyProfileActivity_ViewBinding(final FacultyProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not the requested class. Fields are assigned in order, so
    // a failure partway leaves earlier fields set and later ones null, with no listeners after
    // that point attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.txtChangeProfilePicture = Utils.findRequiredViewAsType(source, R.id.txtChangeProfilePicture, "field 'txtChangeProfilePicture'", TextView.class);
    target.txtFacultyName = Utils.findRequiredViewAsType(source, R.id.txtFacultyName, "field 'txtFacultyName'", TextView.class);
    target.txtFacultyNumber = Utils.findRequiredViewAsType(source, R.id.txtFacultyNumber, "field 'txtFacultyNumber'", TextView.class);
    target.parent1Call = Utils.findRequiredViewAsType(source, R.id.parent1Call, "field 'parent1Call'", ImageView.class);
    target.linearFacultyContainer = Utils.findRequiredViewAsType(source, R.id.linearFacultyContainer, "field 'linearFacultyContainer'", LinearLayout.class);
    target.txtFacultyRoleName = Utils.findRequiredViewAsType(source, R.id.txtFacultyRoleName, "field 'txtFacultyRoleName'", TextView.class);
    target.contactLinerCard = Utils.findRequiredViewAsType(source, R.id.contactLinerCard, "field 'contactLinerCard'", LinearLayout.class);
    target.valueContainer1 = Utils.findRequiredViewAsType(source, R.id.valueContainer1, "field 'valueContainer1'", LinearLayout.class);
    target.constraintCard1 = Utils.findRequiredViewAsType(source, R.id.constraintCard1, "field 'constraintCard1'", CardView.class);
    target.txtClassDetails = Utils.findRequiredViewAsType(source, R.id.txtClassDetails, "field 'txtClassDetails'", TextView.class);
    target.rvClassDetails = Utils.findRequiredViewAsType(source, R.id.rvClassDetails, "field 'rvClassDetails'", RecyclerView.class);
    target.constraintCard6 = Utils.findRequiredViewAsType(source, R.id.constraintCard6, "field 'constraintCard6'", CardView.class);
    target.txtUserDetails = Utils.findRequiredViewAsType(source, R.id.txtUserDetails, "field 'txtUserDetails'", TextView.class);
    target.cardViewUserDetails = Utils.findRequiredViewAsType(source, R.id.cardViewUserDetails, "field 'cardViewUserDetails'", CardView.class);
    target.txtOtherDetails = Utils.findRequiredViewAsType(source, R.id.txtOtherDetails, "field 'txtOtherDetails'", TextView.class);
    target.constraintCard2 = Utils.findRequiredViewAsType(source, R.id.constraintCard2, "field 'constraintCard2'", CardView.class);
    target.txtExamDetails = Utils.findRequiredViewAsType(source, R.id.txtExamDetails, "field 'txtExamDetails'", TextView.class);
    target.cardViewExamDetails = Utils.findRequiredViewAsType(source, R.id.cardViewExamDetails, "field 'cardViewExamDetails'", CardView.class);
    target.cardViewHostelProfile = Utils.findRequiredViewAsType(source, R.id.cardViewHostelProfile, "field 'cardViewHostelProfile'", CardView.class);
    target.txtWalletTransaction = Utils.findRequiredViewAsType(source, R.id.txtWalletTransaction, "field 'txtWalletTransaction'", TextView.class);
    // Click-bound views are fetched untyped first, because the description covers both the field
    // and the onClick method. They are then cast separately, so a type mismatch reports only the
    // field.
    view = Utils.findRequiredView(source, R.id.cardFacultyLeaveDetails, "field 'cardFacultyLeaveDetails' and method 'onClick'");
    target.cardFacultyLeaveDetails = Utils.castView(view, R.id.cardFacultyLeaveDetails, "field 'cardFacultyLeaveDetails'", CardView.class);
    cardFacultyLeaveDetailsView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame after an accepted
    // one, across all such listeners. A quick double tap on one card, or taps on two cards at
    // once, therefore yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped card itself, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.txtResultAnalysis = Utils.findRequiredViewAsType(source, R.id.txtResultAnalysis, "field 'txtResultAnalysis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardFacultySalaryDetails, "field 'cardFacultySalaryDetails' and method 'onClick'");
    target.cardFacultySalaryDetails = Utils.castView(view, R.id.cardFacultySalaryDetails, "field 'cardFacultySalaryDetails'", CardView.class);
    cardFacultySalaryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardFacultyAttendanceDetail, "field 'cardFacultyAttendanceDetail' and method 'onClick'");
    target.cardFacultyAttendanceDetail = Utils.castView(view, R.id.cardFacultyAttendanceDetail, "field 'cardFacultyAttendanceDetail'", CardView.class);
    cardFacultyAttendanceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
    target.civFacultyProfilePic = Utils.findRequiredViewAsType(source, R.id.civFacultyProfilePic, "field 'civFacultyProfilePic'", CircleImageView.class);
    target.relativeLayoutFacultyImage = Utils.findRequiredViewAsType(source, R.id.relativeLayoutFacultyImage, "field 'relativeLayoutFacultyImage'", RelativeLayout.class);
    target.facultyProfileContainer = Utils.findRequiredViewAsType(source, R.id.facultyProfileContainer, "field 'facultyProfileContainer'", CoordinatorLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FacultyProfileActivity target = this.target;
    // A second call throws because the first call nulled target, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity even while
    // the remaining steps run.
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBar = null;
    target.txtChangeProfilePicture = null;
    target.txtFacultyName = null;
    target.txtFacultyNumber = null;
    target.parent1Call = null;
    target.linearFacultyContainer = null;
    target.txtFacultyRoleName = null;
    target.contactLinerCard = null;
    target.valueContainer1 = null;
    target.constraintCard1 = null;
    target.txtClassDetails = null;
    target.rvClassDetails = null;
    target.constraintCard6 = null;
    target.txtUserDetails = null;
    target.cardViewUserDetails = null;
    target.txtOtherDetails = null;
    target.constraintCard2 = null;
    target.txtExamDetails = null;
    target.cardViewExamDetails = null;
    target.cardViewHostelProfile = null;
    target.txtWalletTransaction = null;
    target.cardFacultyLeaveDetails = null;
    target.txtResultAnalysis = null;
    target.cardFacultySalaryDetails = null;
    target.cardFacultyAttendanceDetail = null;
    target.include = null;
    target.civFacultyProfilePic = null;
    target.relativeLayoutFacultyImage = null;
    target.facultyProfileContainer = null;
    target.progressbar = null;

    // Listeners are removed through the kept card views, because target.cardFacultyLeaveDetails
    // and its siblings were nulled above. Removing them also drops each listener's reference to
    // the activity, which was captured in the constructor.
    cardFacultyLeaveDetailsView.setOnClickListener(null);
    cardFacultyLeaveDetailsView = null;
    cardFacultySalaryDetailsView.setOnClickListener(null);
    cardFacultySalaryDetailsView = null;
    cardFacultyAttendanceDetailView.setOnClickListener(null);
    cardFacultyAttendanceDetailView = null;
  }
}
