package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * This class holds the views of layout : activity_start.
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
public abstract class ActivityStartBinding extends ViewDataBinding {

    /**
     * Each field is a view from activity_start, annotated non-null, so every id must exist in that
     * layout.
     */
    @NonNull
    public final AppBarLayout appBarStart;

    @NonNull
    public final AppCompatButton btnDismiss;

    @NonNull
    public final ConstraintLayout cLayoutDemoScreen;

    @NonNull
    public final CollapsingToolbarLayout cltbToolbar;

    @NonNull
    public final FrameLayout contentFl;

    @NonNull
    public final CoordinatorLayout coordinateStart;

    @NonNull
    public final AppCompatImageView ivDemoBg;

    @NonNull
    public final AppCompatImageView ivProgress;

    @NonNull
    public final AppCompatImageView ivSwipeHand;

    @NonNull
    public final RelativeLayout rlAdvertiseContainer;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View slideView;

    /**
     * The name toolbarParentDashboard is used as it stands in the layout and must match its id
     * there.
     */
    @NonNull
    public final Toolbar toolbarParentDashboard;

    @NonNull
    public final TextView tvActionBarTitle;

    @NonNull
    public final AppCompatTextView tvDemoDescription;

    @NonNull
    public final AppCompatTextView tvDemoTitle;

    /**
      * Invoked by the generated implementation. It receives all the child views with id
      * (from this layout only, not from included layouts).
      */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBarStart, AppCompatButton btnDismiss, ConstraintLayout cLayoutDemoScreen,
          CollapsingToolbarLayout cltbToolbar, FrameLayout contentFl,
          CoordinatorLayout coordinateStart, AppCompatImageView ivDemoBg,
          AppCompatImageView ivProgress, AppCompatImageView ivSwipeHand,
          RelativeLayout rlAdvertiseContainer, View slideView, Toolbar toolbarParentDashboard,
          TextView tvActionBarTitle, AppCompatTextView tvDemoDescription,
          AppCompatTextView tvDemoTitle) {
      // _localFieldCount comes from the generated implementation and sizes its observer slots.
      super(_bindingComponent, _root, _localFieldCount);
      this.appBarStart = appBarStart;
      this.btnDismiss = btnDismiss;
      this.cLayoutDemoScreen = cLayoutDemoScreen;
      this.cltbToolbar = cltbToolbar;
      this.contentFl = contentFl;
      this.coordinateStart = coordinateStart;
      this.ivDemoBg = ivDemoBg;
      this.ivProgress = ivProgress;
      this.ivSwipeHand = ivSwipeHand;
      this.rlAdvertiseContainer = rlAdvertiseContainer;
      this.slideView = slideView;
      this.toolbarParentDashboard = toolbarParentDashboard;
      this.tvActionBarTitle = tvActionBarTitle;
      this.tvDemoDescription = tvDemoDescription;
      this.tvDemoTitle = tvDemoTitle;
    }

    /**
      * Inflates the layout into the ViewGroup root, attaching it if attachToRoot is true,
      * using the default binding component.
      */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Short overload; passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
      * Inflates the layout into the ViewGroup root, attaching it if attachToRoot is true.
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        // The cast holds only while activity_start maps to ActivityStartBinding.
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.activity_start, root, attachToRoot, bindingComponent);
    }

    /**
      * Inflates the layout without attaching it to a parent, using the default binding component.
      */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      * Inflates the layout without attaching it to a parent.
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // The null parent with false returns an unattached view whose layout params are not taken
        // from a parent.
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater,
              com.dordazo.R.layout.activity_start, null, false, bindingComponent);
    }

    /**
      * Binds the view provided and returns the new instance of {@link com.dordazo.databinding.ActivityStartBinding}
      * using the default {@link androidx.databinding.DataBindingComponent}
      */
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
      * Binds the view provided and returns the new instance of
      * {@link com.dordazo.databinding.ActivityStartBinding}
      * <p> This method lets you pass a custom {@link androidx.databinding.DataBindingComponent}
      */
    @Deprecated
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // Fails unless the view was inflated from activity_start.
        return (ActivityStartBinding)bind(bindingComponent, view, com.dordazo.R.layout.activity_start);
    }
}
