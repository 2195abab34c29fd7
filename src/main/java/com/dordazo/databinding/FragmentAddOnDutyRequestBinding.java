/*
 * Holds non-null references to the views of the fragment_add_on_duty_request layout, including
 * four nested bindings for included tooltip layouts, and static factories that inflate that layout
 * or bind an existing view. A subclass passes every view and nested binding through the protected
 * constructor. The constructor stores them and registers each nested binding as contained by this
 * one. Inflate and bind overloads without a component use DataBindingUtil's default component and
 * reach the library through the deprecated variants with this layout's resource id.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class FragmentAddOnDutyRequestBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final CardView cardViewFromTime;

  @NonNull
  public final CardView cardViewSelectDate;

  @NonNull
  public final CardView cardViewSelectEmployee;

  @NonNull
  public final CardView cardViewSelectJobTitle;

  @NonNull
  public final CardView cardViewSelectReason;

  @NonNull
  public final CardView cardViewSelectReflectTo;

  @NonNull
  public final CardView cardViewSelectType;

  /**
   * Typed as LinearLayout even though its name uses the card prefix, so CardView methods such as
   * elevation or corner setters are not available through this field.
   */
  @NonNull
  public final LinearLayout cardViewSendTo;

  @NonNull
  public final CardView cardViewSubmitRequest;

  @NonNull
  public final CardView cardViewToTime;

  @NonNull
  public final AppCompatCheckBox cbElementSendMessage;

  @NonNull
  public final AppCompatCheckBox cbElementSendPushNotification;

  /**
   * The CoordinatorLayout is kept as a field, so callers can reach it directly instead of looking
   * it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinateOnDutyRequest;

  /**
   * The only editable text field in the binding. The other txt fields are plain TextViews.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearTiming;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  /**
   * The four tooltip fields hold bindings of included layouts rather than views. Their own public
   * fields reach the views inside each include.
   */
  @NonNull
  public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

  @NonNull
  public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

  @NonNull
  public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

  @NonNull
  public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

  @NonNull
  public final TextView txtFromTime;

  @NonNull
  public final TextView txtSelectDate;

  @NonNull
  public final TextView txtSelectEmployee;

  @NonNull
  public final TextView txtSelectJobTitle;

  @NonNull
  public final TextView txtSelectReason;

  @NonNull
  public final TextView txtSelectReflectTo;

  @NonNull
  public final TextView txtSelectType;

  @NonNull
  public final TextView txtToTime;

  /**
   * Plain TextView, so any value shown here is set from outside. Nothing in this binding computes
   * it.
   */
  @NonNull
  public final TextView txtTotalHoursData;

  /**
   * A ConstraintLayout guideline only gives other views a position to constrain against and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline viewGuideline;

  /**
   * These four spacing views are exposed as plain Views, which allows size or visibility changes
   * without a cast.
   */
  @NonNull
  public final View viewSpacingBottom;

  @NonNull
  public final View viewSpacingEnd;

  @NonNull
  public final View viewSpacingStart;

  @NonNull
  public final View viewSpacingTop;

  /**
   * The subclass must pass arguments in exactly this order. Ten parameters are CardView, nine are
   * TextView and four are View, so a swapped pair would still compile but leave fields pointing at
   * the wrong views.
   */
  protected FragmentAddOnDutyRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewDescription, CardView cardViewFromTime,
      CardView cardViewSelectDate, CardView cardViewSelectEmployee, CardView cardViewSelectJobTitle,
      CardView cardViewSelectReason, CardView cardViewSelectReflectTo, CardView cardViewSelectType,
      LinearLayout cardViewSendTo, CardView cardViewSubmitRequest, CardView cardViewToTime,
      AppCompatCheckBox cbElementSendMessage, AppCompatCheckBox cbElementSendPushNotification,
      CoordinatorLayout coordinateOnDutyRequest, EditText etDescription, ImageView imageView2,
      LinearLayout linearTiming, RelativeLayout relativeForTooltip,
      LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview, TextView txtFromTime,
      TextView txtSelectDate, TextView txtSelectEmployee, TextView txtSelectJobTitle,
      TextView txtSelectReason, TextView txtSelectReflectTo, TextView txtSelectType,
      TextView txtToTime, TextView txtTotalHoursData, Guideline viewGuideline, View viewSpacingBottom,
      View viewSpacingEnd, View viewSpacingStart, View viewSpacingTop) {
    // The local field count goes to the library base class, which uses it to size its storage for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDescription = cardViewDescription;
    this.cardViewFromTime = cardViewFromTime;
    this.cardViewSelectDate = cardViewSelectDate;
    this.cardViewSelectEmployee = cardViewSelectEmployee;
    this.cardViewSelectJobTitle = cardViewSelectJobTitle;
    this.cardViewSelectReason = cardViewSelectReason;
    this.cardViewSelectReflectTo = cardViewSelectReflectTo;
    this.cardViewSelectType = cardViewSelectType;
    this.cardViewSendTo = cardViewSendTo;
    this.cardViewSubmitRequest = cardViewSubmitRequest;
    this.cardViewToTime = cardViewToTime;
    this.cbElementSendMessage = cbElementSendMessage;
    this.cbElementSendPushNotification = cbElementSendPushNotification;
    this.coordinateOnDutyRequest = coordinateOnDutyRequest;
    this.etDescription = etDescription;
    this.imageView2 = imageView2;
    this.linearTiming = linearTiming;
    this.relativeForTooltip = relativeForTooltip;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // setContainedBinding records this binding as the included binding's container. A rebind
    // requested by the included binding is then routed through this one, and each of the four
    // includes is registered right after its field is set.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    // From here on the fields are plain views and need no registration.
    this.txtFromTime = txtFromTime;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectEmployee = txtSelectEmployee;
    this.txtSelectJobTitle = txtSelectJobTitle;
    this.txtSelectReason = txtSelectReason;
    this.txtSelectReflectTo = txtSelectReflectTo;
    this.txtSelectType = txtSelectType;
    this.txtToTime = txtToTime;
    this.txtTotalHoursData = txtTotalHoursData;
    this.viewGuideline = viewGuideline;
    this.viewSpacingBottom = viewSpacingBottom;
    this.viewSpacingEnd = viewSpacingEnd;
    this.viewSpacingStart = viewSpacingStart;
    this.viewSpacingTop = viewSpacingTop;
  }

  @NonNull
  public static FragmentAddOnDutyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With a null root and false it is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOnDutyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_on_duty_request and returns the binding the library
    // created, including the nested tooltip bindings built for the includes.
    return ViewDataBinding.<FragmentAddOnDutyRequestBinding>inflateInternal(inflater, R.layout.fragment_add_on_duty_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOnDutyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the view is built without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOnDutyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached. The caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentAddOnDutyRequestBinding>inflateInternal(inflater, R.layout.fragment_add_on_duty_request, null, false, component);
  }

  @NonNull
  public static FragmentAddOnDutyRequestBinding bind(@NonNull View view) {
    // The default component is looked up on each call and not cached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOnDutyRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout. The cast depends on the library having built
    // this binding type for it.
    return (FragmentAddOnDutyRequestBinding)bind(component, view, R.layout.fragment_add_on_duty_request);
  }
}
