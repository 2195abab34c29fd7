/*
 * Exposes the views of the notification list item layout as final fields and provides static
 * factories that either inflate that layout or bind a view that already exists. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.notification_list_item, which return
 * the concrete subclass whose constructor fills these fields. The overloads that take no component
 * use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;
import com.dordazo.view.RoundedCornerLayout;

public abstract class NotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idViewMessage;

  @NonNull
  public final ImageView imgNotificationTypeIcon;

  @NonNull
  public final RoundedCornerLayout ivNotification;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final AppCompatTextView tvNotificationText;

  /**
   * _localFieldCount tells the base how many observable fields to track; the subclass passes 0.
   * Each view argument is stored once and never reassigned.
   */
  protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idViewMessage, ImageView imgNotificationTypeIcon,
      RoundedCornerLayout ivNotification, LinearLayout llParent, TextView tvNotification,
      TextView tvNotificationDate, AppCompatTextView tvNotificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idViewMessage = idViewMessage;
    this.imgNotificationTypeIcon = imgNotificationTypeIcon;
    this.ivNotification = ivNotification;
    this.llParent = llParent;
    this.tvNotification = tvNotification;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationText = tvNotificationText;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the item gets no parent layout params and
    // is not attached.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
  }

  public static NotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the notification_list_item layout id. The cast assumes the view was
    // inflated from that layout.
    return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
  }
}
