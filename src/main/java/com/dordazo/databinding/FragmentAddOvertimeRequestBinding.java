/*
 * Declares the typed view handles for the overtime request layout and the static factories that
 * inflate or bind it. The constructor only stores views it is given; the subclass resolves them
 * from the inflated tree and passes them in a fixed order. Every inflate and bind overload ends in
 * a ViewDataBinding call keyed by R.layout.fragment_add_overtime_request. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

/**
 * Holds one public final reference per view with an id in the layout. These cannot be reassigned,
 * so changing the layout means updating the fields, this constructor and the subclass's casts
 * together.
 */
public abstract class FragmentAddOvertimeRequestBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSelectDate;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSelectEmployee;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSelectJobTitle;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSelectPayableMonth;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSelectReflectTo;
    /**
     * Typed as a LinearLayout despite its cardView prefix; the subclass casts slot 16 to match.
     */
    @NonNull
    public final android.widget.LinearLayout cardViewSendTo;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSubmitRequest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbElementSendMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbElementSendPushNotification;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinateOnDutyRequest;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guildLineFifty;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.LinearLayout linearTimingMain;
    /**
     * The subclass fills this from slot 14; it is the only list view among these fields.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTimingContainer;
    @NonNull
    public final android.widget.TextView txtAddMoreTiming;
    @NonNull
    public final android.widget.TextView txtSelectDate;
    @NonNull
    public final android.widget.TextView txtSelectEmployee;
    @NonNull
    public final android.widget.TextView txtSelectJobTitle;
    @NonNull
    public final android.widget.TextView txtSelectPayableMonth;
    @NonNull
    public final android.widget.TextView txtSelectReflectTo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline viewGuideline;
    @NonNull
    public final android.view.View viewSpacingBottom;
    @NonNull
    public final android.view.View viewSpacingEnd;
    @NonNull
    public final android.view.View viewSpacingStart;
    @NonNull
    public final android.view.View viewSpacingTop;
  /**
   * Parameter order is the contract with the subclass, which casts bindings slots by position.
   * Swapping two views of the same type, such as two CardViews or two TextViews, still compiles
   * but binds the wrong views. _localFieldCount is the number of observed fields, and the overtime
   * subclass passes 0.
   */
  protected FragmentAddOvertimeRequestBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull androidx.cardview.widget.CardView cardViewSelectDate
    , @NonNull androidx.cardview.widget.CardView cardViewSelectEmployee
    , @NonNull androidx.cardview.widget.CardView cardViewSelectJobTitle
    , @NonNull androidx.cardview.widget.CardView cardViewSelectPayableMonth
    , @NonNull androidx.cardview.widget.CardView cardViewSelectReflectTo
    , @NonNull android.widget.LinearLayout cardViewSendTo
    , @NonNull androidx.cardview.widget.CardView cardViewSubmitRequest
    , @NonNull androidx.appcompat.widget.AppCompatCheckBox cbElementSendMessage
    , @NonNull androidx.appcompat.widget.AppCompatCheckBox cbElementSendPushNotification
    , @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinateOnDutyRequest
    , @NonNull androidx.constraintlayout.widget.Guideline guildLineFifty
    , @NonNull android.widget.ImageView imageView2
    , @NonNull android.widget.LinearLayout linearTimingMain
    , @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewTimingContainer
    , @NonNull android.widget.TextView txtAddMoreTiming
    , @NonNull android.widget.TextView txtSelectDate
    , @NonNull android.widget.TextView txtSelectEmployee
    , @NonNull android.widget.TextView txtSelectJobTitle
    , @NonNull android.widget.TextView txtSelectPayableMonth
    , @NonNull android.widget.TextView txtSelectReflectTo
    , @NonNull androidx.constraintlayout.widget.Guideline viewGuideline
    , @NonNull android.view.View viewSpacingBottom
    , @NonNull android.view.View viewSpacingEnd
    , @NonNull android.view.View viewSpacingStart
    , @NonNull android.view.View viewSpacingTop
  ) {
    // Passes the component, root and field count to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSelectDate = cardViewSelectDate;
    this.cardViewSelectEmployee = cardViewSelectEmployee;
    this.cardViewSelectJobTitle = cardViewSelectJobTitle;
    this.cardViewSelectPayableMonth = cardViewSelectPayableMonth;
    this.cardViewSelectReflectTo = cardViewSelectReflectTo;
    this.cardViewSendTo = cardViewSendTo;
    this.cardViewSubmitRequest = cardViewSubmitRequest;
    this.cbElementSendMessage = cbElementSendMessage;
    this.cbElementSendPushNotification = cbElementSendPushNotification;
    this.coordinateOnDutyRequest = coordinateOnDutyRequest;
    this.guildLineFifty = guildLineFifty;
    this.imageView2 = imageView2;
    this.linearTimingMain = linearTimingMain;
    this.recyclerViewTimingContainer = recyclerViewTimingContainer;
    this.txtAddMoreTiming = txtAddMoreTiming;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectEmployee = txtSelectEmployee;
    this.txtSelectJobTitle = txtSelectJobTitle;
    this.txtSelectPayableMonth = txtSelectPayableMonth;
    this.txtSelectReflectTo = txtSelectReflectTo;
    this.viewGuideline = viewGuideline;
    this.viewSpacingBottom = viewSpacingBottom;
    this.viewSpacingEnd = viewSpacingEnd;
    this.viewSpacingStart = viewSpacingStart;
    this.viewSpacingTop = viewSpacingTop;
  }
  /**
   * Inflates with the default component. When attachToRoot is true the new view is added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddOvertimeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that inflates through inflateInternal with a caller-supplied component,
   * which may be null, as may root.
   */
  @NonNull
  @Deprecated
  public static FragmentAddOvertimeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentAddOvertimeRequestBinding>inflateInternal(inflater, R.layout.fragment_add_overtime_request, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root view is not attached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentAddOvertimeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAddOvertimeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentAddOvertimeRequestBinding>inflateInternal(inflater, R.layout.fragment_add_overtime_request, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentAddOvertimeRequestBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Calls ViewDataBinding.bind with this layout's id and narrows the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentAddOvertimeRequestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentAddOvertimeRequestBinding)bind(component, view, R.layout.fragment_add_overtime_request);
  }
}
