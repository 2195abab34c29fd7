/*
 * Holds typed references to the views of the scanner screen's layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. A concrete
 * subclass looks up the views and passes them to the protected constructor, which stores each one
 * in a final field. Each factory overload without a component forwards to a deprecated overload
 * with DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_custom_view_finder_scanner, so every instance returned belongs to
 * that one layout.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Abstract so that a subclass supplies the concrete views; every public field is final and is
 * assigned exactly once in the constructor.
 */
public abstract class ActivityCustomViewFinderScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CardView cvSync;

  @NonNull
  public final CardView cvViewReport;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LinearLayout llInOut;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioGroup rgInOut;

  @NonNull
  public final RelativeLayout rlFlash;

  @NonNull
  public final RelativeLayout rlSwitchCamera;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSyncCountLbl;

  @NonNull
  public final TextView tvSyncLbl;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields the binding tracks.
   * The view arguments are stored as given, so a subclass must pass them in this parameter order.
   * For example, tvSyncCountLbl comes before tvSyncLbl, which is why the subclass passes slot 9
   * before slot 8.
   */
  protected ActivityCustomViewFinderScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, CardView cvSync, CardView cvViewReport,
      ImageView ivFlash, LinearLayout llInOut, RadioButton rbIn, RadioButton rbOut,
      RadioGroup rgInOut, RelativeLayout rlFlash, RelativeLayout rlSwitchCamera, Toolbar toolbar,
      TextView tvSyncCountLbl, TextView tvSyncLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.cvSync = cvSync;
    this.cvViewReport = cvViewReport;
    this.ivFlash = ivFlash;
    this.llInOut = llInOut;
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rgInOut = rgInOut;
    this.rlFlash = rlFlash;
    this.rlSwitchCamera = rlSwitchCamera;
    this.toolbar = toolbar;
    this.tvSyncCountLbl = tvSyncCountLbl;
    this.tvSyncLbl = tvSyncLbl;
  }

  @NonNull
  public static ActivityCustomViewFinderScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so this gives the same result as calling
    // the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomViewFinderScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // casts the binding it creates to this type.
    return ViewDataBinding.<ActivityCustomViewFinderScannerBinding>inflateInternal(inflater, R.layout.activity_custom_view_finder_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomViewFinderScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomViewFinderScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and no parent
    // supplies its layout params.
    return ViewDataBinding.<ActivityCustomViewFinderScannerBinding>inflateInternal(inflater, R.layout.activity_custom_view_finder_scanner, null, false, component);
  }

  public static ActivityCustomViewFinderScannerBinding bind(@NonNull View view) {
    // Forwards with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomViewFinderScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is given this layout's id, and its generic result is cast. The view must
    // therefore come from activity_custom_view_finder_scanner for the cast to hold.
    return (ActivityCustomViewFinderScannerBinding)bind(component, view, R.layout.activity_custom_view_finder_scanner);
  }
}
