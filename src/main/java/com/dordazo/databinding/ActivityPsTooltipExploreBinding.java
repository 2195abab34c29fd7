package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.dynamicTooltip.roomDatabase.CircleProgressBar;

/**
 * This class holds the views of layout : activity_ps_tooltip_explore.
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
public abstract class ActivityPsTooltipExploreBinding extends ViewDataBinding {

    /**
     * Every field is a view taken from the layout at bind time and is annotated non-null; each id
     * must exist in activity_ps_tooltip_explore or binding fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDismissTooltip;

    @NonNull
    public final LinearLayout cLayoutTooltip;

    /**
     * CircleProgressBar comes from the app's dynamicTooltip.roomDatabase package rather than from
     * a platform widget library.
     */
    @NonNull
    public final CircleProgressBar progressBar;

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
    protected ActivityPsTooltipExploreBinding(Object _bindingComponent, View _root,
          int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnDismissTooltip,
          LinearLayout cLayoutTooltip, CircleProgressBar progressBar,
          AppCompatTextView tvTooltipKey, AppCompatTextView tvTooltipMessage,
          AppCompatTextView tvTooltipMessage1) {
      // _localFieldCount is the number of observables the implementation tracks; the Impl passes
      // 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.btnDismissTooltip = btnDismissTooltip;
      this.cLayoutTooltip = cLayoutTooltip;
      this.progressBar = progressBar;
      this.tvTooltipKey = tvTooltipKey;
      this.tvTooltipMessage = tvTooltipMessage;
      this.tvTooltipMessage1 = tvTooltipMessage1;
    }

    /**
      * Inflates the layout into the ViewGroup root, attaching it if attachToRoot is true,
      * using the default binding component.
      */
    @NonNull
    public static ActivityPsTooltipExploreBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short overloads route through the deprecated component-taking overloads with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
      * Inflates the layout into the ViewGroup root, attaching it if attachToRoot is true.
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityPsTooltipExploreBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to ActivityPsTooltipExploreBinding in the
        // generated mapper.
        return (ActivityPsTooltipExploreBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.activity_ps_tooltip_explore, root, attachToRoot, bindingComponent);
    }

    /**
      * Inflates the layout without attaching it to a parent, using the default binding component.
      */
    @NonNull
    public static ActivityPsTooltipExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      * Inflates the layout without attaching it to a parent.
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityPsTooltipExploreBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // A null parent and false means the view is returned detached; layout params from a parent
        // are not applied.
        return (ActivityPsTooltipExploreBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.activity_ps_tooltip_explore, null, false, bindingComponent);
    }

    /**
      * Binds the view provided and returns the new instance of {@link com.dordazo.databinding.ActivityPsTooltipExploreBinding}
      * using the default {@link androidx.databinding.DataBindingComponent}
      */
    @NonNull
    public static ActivityPsTooltipExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
      * Binds the view provided and returns the new instance of
      * {@link com.dordazo.databinding.ActivityPsTooltipExploreBinding}
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityPsTooltipExploreBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // Fails if the view was not inflated from activity_ps_tooltip_explore.
        return (ActivityPsTooltipExploreBinding)bind(bindingComponent, view, com.dordazo.R.layout.activity_ps_tooltip_explore);
    }
}
