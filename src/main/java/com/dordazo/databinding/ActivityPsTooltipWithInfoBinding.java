package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds the views of layout : activity_ps_tooltip_with_info.
 * This class provides an instance with the layout inflate helper methods
 * <ul>
 * <li>{@link #inflate(LayoutInflater)}</li>
 * <li>{@link #inflate(LayoutInflater, Object)}</li>
 * <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * <li>{@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}</li>
 * </ul>
 * or the static {@link #bind(android.view.View)} method to bind this binding with an
 * already inflated root view.
 */
public abstract class ActivityPsTooltipWithInfoBinding extends ViewDataBinding {

    /**
     * Each field is a view from activity_ps_tooltip_with_info, annotated non-null; a missing id
     * breaks binding.
     */
    @NonNull
    public final ConstraintLayout cLayoutTooltip;

    /**
     * Fetched as a CardView; in this layout the Impl passes the root view here.
     */
    @NonNull
    public final CardView cardViewForInfo;

    /**
     * The name imageView3 is used as it stands in the layout and must match its id there.
     */
    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final AppCompatTextView tvTooltipKey;

    @NonNull
    public final AppCompatTextView tvTooltipMessage;

    @NonNull
    public final AppCompatTextView tvTooltipMessage1;

    /**
      * Invoked by the generated implementation. It receives all the child views with id
      * (from this layout only, not from included layouts).
      */
    protected ActivityPsTooltipWithInfoBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ConstraintLayout cLayoutTooltip, CardView cardViewForInfo,
          ImageView imageView3, LinearLayout llLayout, LinearLayout llSwitch,
          AppCompatTextView tvTooltipKey, AppCompatTextView tvTooltipMessage,
          AppCompatTextView tvTooltipMessage1) {
      // _localFieldCount counts the observables the implementation tracks; the Impl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.cLayoutTooltip = cLayoutTooltip;
      this.cardViewForInfo = cardViewForInfo;
      this.imageView3 = imageView3;
      this.llLayout = llLayout;
      this.llSwitch = llSwitch;
      this.tvTooltipKey = tvTooltipKey;
      this.tvTooltipMessage = tvTooltipMessage;
      this.tvTooltipMessage1 = tvTooltipMessage1;
    }

    /**
      * Inflates the layout into the ViewGroup root, attaching it if attachToRoot is true,
      * using the default binding component.
      */
    @NonNull
    public static ActivityPsTooltipWithInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
      * Inflates the layout into the ViewGroup root, attaching it if attachToRoot is true.
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityPsTooltipWithInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        // The cast depends on this layout id mapping to ActivityPsTooltipWithInfoBinding.
        return (ActivityPsTooltipWithInfoBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.activity_ps_tooltip_with_info, root, attachToRoot, bindingComponent);
    }

    /**
      * Inflates the layout without attaching it to a parent, using the default binding component.
      */
    @NonNull
    public static ActivityPsTooltipWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      * Inflates the layout without attaching it to a parent.
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityPsTooltipWithInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so no parent layout params apply.
        return (ActivityPsTooltipWithInfoBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.activity_ps_tooltip_with_info, null, false, bindingComponent);
    }

    /**
      * Binds the view provided and returns the new instance of {@link com.dordazo.databinding.ActivityPsTooltipWithInfoBinding}
      * using the default {@link androidx.databinding.DataBindingComponent}
      */
    @NonNull
    public static ActivityPsTooltipWithInfoBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
      * Binds the view provided and returns the new instance of
      * {@link com.dordazo.databinding.ActivityPsTooltipWithInfoBinding}
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityPsTooltipWithInfoBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // The view must come from activity_ps_tooltip_with_info or the lookup fails.
        return (ActivityPsTooltipWithInfoBinding)bind(bindingComponent, view, com.dordazo.R.layout.activity_ps_tooltip_with_info);
    }
}
