/*
 * Typed handle for layout_for_ps_tooltip that keeps its ConstraintLayout root and three
 * AppCompatTextViews in final fields. The protected constructor fills them once from views a
 * subclass has already located, and callers read them directly afterwards. Overloads without a
 * component fetch DataBindingUtil's default and forward to ones that take it. Those pass this
 * layout's id to ViewDataBinding and cast the result.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding base for layout_for_ps_tooltip (the layout defines no variables). Each public field is a view
 * of that layout, keyed by its id.
 */
public abstract class LayoutForPsTooltipBinding extends ViewDataBinding {
    /**
     * The layout's root; LayoutForPsTooltipBindingImpl fills it from index 0 of its mapped views.
     */
    @NonNull
    public final ConstraintLayout cLayoutTooltip;

    @NonNull
    public final AppCompatTextView tvTooltipKey;

    @NonNull
    public final AppCompatTextView tvTooltipMessage;

    @NonNull
    public final AppCompatTextView tvTooltipMessage1;

    /**
     * Slots follow this parameter order, not the order of views in the layout. The three text
     * views share a type, so a swapped argument still compiles and wires the wrong view.
     */
    protected LayoutForPsTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout cLayoutTooltip, AppCompatTextView tvTooltipKey, AppCompatTextView tvTooltipMessage, AppCompatTextView tvTooltipMessage1) {
      // _localFieldCount is how many observable fields the binding watches;
      // LayoutForPsTooltipBindingImpl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.cLayoutTooltip = cLayoutTooltip;
      this.tvTooltipKey = tvTooltipKey;
      this.tvTooltipMessage = tvTooltipMessage;
      this.tvTooltipMessage1 = tvTooltipMessage1;
    }

    @NonNull
    public static LayoutForPsTooltipBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForPsTooltipBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root; when false, it only takes layout
        // parameters from root.
        return (LayoutForPsTooltipBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.layout_for_ps_tooltip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutForPsTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForPsTooltipBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // With no parent, the view is returned detached and without parent layout parameters.
        return (LayoutForPsTooltipBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.layout_for_ps_tooltip, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutForPsTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForPsTooltipBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // Works on a view already inflated from this layout.
        return (LayoutForPsTooltipBinding)bind(bindingComponent, view, com.dordazo.R.layout.layout_for_ps_tooltip);
    }
}
