/*
 * Holds typed references to the thirteen views of one inquiry history entry in
 * adapter_inquiry_history_log. These are two guidelines, an icon, the created-by container, seven
 * text views for names, date, time, event, sub-event and description, and two plain views. Static
 * inflate and bind calls go through ViewDataBinding, which creates the concrete binding for this
 * layout id. That binding finds the views and passes them to the protected constructor, which
 * keeps them in final fields.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class AdapterInquiryHistoryLogBinding extends ViewDataBinding {
  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn itself,
   * so gl1 and gl2 serve only to read or change those positions.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView imgSubTypeIcon;

  @NonNull
  public final LinearLayout llCreatedBy;

  @NonNull
  public final TextView txtCreatedByName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubEvent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewLine;

  /**
   * Thirteen view arguments follow the three base arguments, in the same alphabetical order as the
   * fields. Seven of them are TextViews, so a swapped pair would still compile.
   */
  protected AdapterInquiryHistoryLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl1, Guideline gl2, ImageView imgSubTypeIcon,
      LinearLayout llCreatedBy, TextView txtCreatedByName, TextView txtDate, TextView txtDescription,
      TextView txtEvent, TextView txtStudentName, TextView txtSubEvent, TextView txtTime,
      View view7, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.imgSubTypeIcon = imgSubTypeIcon;
    this.llCreatedBy = llCreatedBy;
    this.txtCreatedByName = txtCreatedByName;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtEvent = txtEvent;
    this.txtStudentName = txtStudentName;
    this.txtSubEvent = txtSubEvent;
    this.txtTime = txtTime;
    this.view7 = view7;
    this.viewLine = viewLine;
  }

  /**
   * With attachToParent false, parent is used only to resolve the entry's layout parameters.
   */
  @NonNull
  public static AdapterInquiryHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInquiryHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterInquiryHistoryLogBinding>inflateInternal(inflater, R.layout.adapter_inquiry_history_log, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterInquiryHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInquiryHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInquiryHistoryLogBinding>inflateInternal(inflater, R.layout.adapter_inquiry_history_log, null, false, component);
  }

  /**
   * Binds an existing root of this layout without inflating it again.
   */
  public static AdapterInquiryHistoryLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInquiryHistoryLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binder registered for adapter_inquiry_history_log being of this type.
    return (AdapterInquiryHistoryLogBinding)bind(component, view, R.layout.adapter_inquiry_history_log);
  }
}
