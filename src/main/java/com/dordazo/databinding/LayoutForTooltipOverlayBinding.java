/*
 * Typed handle for layout_for_tooltip_overlay, holding a LinearLayout root, an inner
 * ConstraintLayout, three AppCompatTextViews and an AppCompatButton in final fields. The protected
 * constructor takes them in alphabetical order of field name. It stores each one once, right after
 * ViewDataBinding records the root. Overloads without a component fetch DataBindingUtil's default
 * and forward to ones that pass this layout's id to ViewDataBinding and cast the result.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding base for layout_for_tooltip_overlay (the layout defines no variables). Each public field is a view
 * of that layout, keyed by its id.
 */
public abstract class LayoutForTooltipOverlayBinding extends ViewDataBinding {
    /**
     * Filled from index 5 of the views that LayoutForTooltipOverlayBindingImpl maps.
     */
    @NonNull
    public final AppCompatButton buttonOfTooltipInfo;

    /**
     * Unlike LayoutForPsTooltipBinding's field of the same name, this one is an inner view mapped
     * at index 1, not the root.
     */
    @NonNull
    public final ConstraintLayout cLayoutTooltip;

    /**
     * The layout's root, taken from index 0.
     */
    @NonNull
    public final LinearLayout llTooltipContainer;

    @NonNull
    public final AppCompatTextView tvTooltipKey;

    @NonNull
    public final AppCompatTextView tvTooltipMessage;

    @NonNull
    public final AppCompatTextView tvTooltipMessage1;

    /**
     * The three text-view slots share a type, so a misordered call still compiles and wires the
     * wrong view; match each argument to its parameter name.
     */
    protected LayoutForTooltipOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatButton buttonOfTooltipInfo, ConstraintLayout cLayoutTooltip, LinearLayout llTooltipContainer, AppCompatTextView tvTooltipKey, AppCompatTextView tvTooltipMessage, AppCompatTextView tvTooltipMessage1) {
      // _localFieldCount sizes the observable-field tracking; LayoutForTooltipOverlayBindingImpl
      // passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.buttonOfTooltipInfo = buttonOfTooltipInfo;
      this.cLayoutTooltip = cLayoutTooltip;
      this.llTooltipContainer = llTooltipContainer;
      this.tvTooltipKey = tvTooltipKey;
      this.tvTooltipMessage = tvTooltipMessage;
      this.tvTooltipMessage1 = tvTooltipMessage1;
    }

    @NonNull
    public static LayoutForTooltipOverlayBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForTooltipOverlayBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root; when false, root is only used for
        // layout parameters.
        return (LayoutForTooltipOverlayBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.layout_for_tooltip_overlay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutForTooltipOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForTooltipOverlayBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // With a null parent and false, the view stays detached.
        return (LayoutForTooltipOverlayBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.layout_for_tooltip_overlay, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutForTooltipOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForTooltipOverlayBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // Expects a view inflated from this layout; the cast narrows the general result to this
        // type.
        return (LayoutForTooltipOverlayBinding)bind(bindingComponent, view, com.dordazo.R.layout.layout_for_tooltip_overlay);
    }
}
