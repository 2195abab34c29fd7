/*
 * Connects 28 view fields of RouteInfoDetailActivity to views in a layout tree, and disconnects
 * them again. The fields hold text views, image views, linear layouts, card views, a scroll view
 * and a RippleBackground. The constructor looks each view up by id, checks its type and assigns it
 * to the matching field on the activity. unbind nulls the same 28 fields and drops the stored
 * activity, so that binding can be released once. The assignments happen in a fixed order inside
 * the constructor.
 */
package com.dordazo.transportation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.skyfishjy.library.RippleBackground;

public class RouteInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until the first unbind call, and unbind also uses it
   * as its already-cleared flag.
   */
  private RouteInfoDetailActivity target;

  @UiThread
  public RouteInfoDetailActivity_ViewBinding(RouteInfoDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteInfoDetailActivity_ViewBinding(RouteInfoDetailActivity target, View source) {
    // The target is stored before any lookup, so it is in place even if a later lookup throws.
    this.target = target;

    // Each lookup throws if the id is missing or the view cannot be cast to the given class. A
    // failure partway leaves the fields assigned above it still set, and the quoted string names
    // the field in the error.
    target.txtgetBusNumber = Utils.findRequiredViewAsType(source, R.id.txtgetBusNumber, "field 'txtgetBusNumber'", TextView.class);
    target.ivImgarrowtwo = Utils.findRequiredViewAsType(source, R.id.ivImgarrowtwo, "field 'ivImgarrowtwo'", ImageView.class);
    target.lytStudent = Utils.findRequiredViewAsType(source, R.id.lytStudent, "field 'lytStudent'", LinearLayout.class);
    target.cvLiveLocation = Utils.findRequiredViewAsType(source, R.id.cvLiveLocation, "field 'cvLiveLocation'", CardView.class);
    target.cardViewLocationSharing = Utils.findRequiredViewAsType(source, R.id.cardViewLocationSharing, "field 'cardViewLocationSharing'", CardView.class);
    target.lytAttendanceReport = Utils.findRequiredViewAsType(source, R.id.lytAttendanceReport, "field 'lytAttendanceReport'", LinearLayout.class);
    target.txtLocationServiceStatus = Utils.findRequiredViewAsType(source, R.id.txtLocationServiceStatus, "field 'txtLocationServiceStatus'", TextView.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txtDriverName, "field 'txtDriverName'", TextView.class);
    target.txtDriverContactNumber = Utils.findRequiredViewAsType(source, R.id.txtDriverContactNumber, "field 'txtDriverContactNumber'", TextView.class);
    target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TextView.class);
    target.txtStartPoint = Utils.findRequiredViewAsType(source, R.id.txtStartPoint, "field 'txtStartPoint'", TextView.class);
    target.txtEndPoint = Utils.findRequiredViewAsType(source, R.id.txtEndPoint, "field 'txtEndPoint'", TextView.class);
    // The view under rippleGPSSharing must be a RippleBackground from the skyfishjy library, or a
    // subclass of it, to pass the type check.
    target.rippleGPSSharing = Utils.findRequiredViewAsType(source, R.id.rippleGPSSharing, "field 'rippleGPSSharing'", RippleBackground.class);
    target.lytQRTakeAttendance = Utils.findRequiredViewAsType(source, R.id.lytQRTakeAttendance, "field 'lytQRTakeAttendance'", LinearLayout.class);
    target.lytTakeManualAttendance = Utils.findRequiredViewAsType(source, R.id.lytTakeManualAttendance, "field 'lytTakeManualAttendance'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", TextView.class);
    target.cardViewTotalStudents = Utils.findRequiredViewAsType(source, R.id.cardViewTotalStudents, "field 'cardViewTotalStudents'", CardView.class);
    target.cardViewSendInstanceMessage = Utils.findRequiredViewAsType(source, R.id.cardViewSendInstanceMessage, "field 'cardViewSendInstanceMessage'", CardView.class);
    // nestedScrollView is typed as a plain ScrollView, so the view under that id must be a
    // ScrollView or one of its subclasses.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ScrollView.class);
    target.txtStudentPresent = Utils.findRequiredViewAsType(source, R.id.txtStudentPresent, "field 'txtStudentPresent'", TextView.class);
    target.txtStudentAbsent = Utils.findRequiredViewAsType(source, R.id.txtStudentAbsent, "field 'txtStudentAbsent'", TextView.class);
    // btnLivetracking is typed as a TextView, so a Button, which extends TextView, also passes
    // this check.
    target.btnLivetracking = Utils.findRequiredViewAsType(source, R.id.btnLivetracking, "field 'btnLivetracking'", TextView.class);
    target.cvLiveTracking = Utils.findRequiredViewAsType(source, R.id.cvLiveTracking, "field 'cvLiveTracking'", CardView.class);
    target.cvRouteReplay = Utils.findRequiredViewAsType(source, R.id.cvRouteReplay, "field 'cvRouteReplay'", CardView.class);
    target.lytAttendance = Utils.findRequiredViewAsType(source, R.id.lytAttendance, "field 'lytAttendance'", LinearLayout.class);
    target.cvCoordinator = Utils.findRequiredViewAsType(source, R.id.cvCoordinator, "field 'cvCoordinator'", CardView.class);
    target.lytStartLocation = Utils.findRequiredViewAsType(source, R.id.lytStartLocation, "field 'lytStartLocation'", LinearLayout.class);
    target.cvTodayAttendance = Utils.findRequiredViewAsType(source, R.id.cvTodayAttendance, "field 'cvTodayAttendance'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteInfoDetailActivity target = this.target;
    // Checking for null first makes a repeated unbind fail loudly instead of writing nulls into an
    // activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the guard above trips on any later call.
    this.target = null;

    // This list of nulls must mirror the constructor's assignments. A field added to only one of
    // the two would keep its view after unbind.
    target.txtgetBusNumber = null;
    target.ivImgarrowtwo = null;
    target.lytStudent = null;
    target.cvLiveLocation = null;
    target.cardViewLocationSharing = null;
    target.lytAttendanceReport = null;
    target.txtLocationServiceStatus = null;
    target.txtDriverName = null;
    target.txtDriverContactNumber = null;
    target.txtRouteName = null;
    target.txtStartPoint = null;
    target.txtEndPoint = null;
    target.rippleGPSSharing = null;
    target.lytQRTakeAttendance = null;
    target.lytTakeManualAttendance = null;
    target.txtTotalStudent = null;
    target.cardViewTotalStudents = null;
    target.cardViewSendInstanceMessage = null;
    target.nestedScrollView = null;
    target.txtStudentPresent = null;
    target.txtStudentAbsent = null;
    target.btnLivetracking = null;
    target.cvLiveTracking = null;
    target.cvRouteReplay = null;
    target.lytAttendance = null;
    target.cvCoordinator = null;
    target.lytStartLocation = null;
    target.cvTodayAttendance = null;
  }
}
