/*
 * Exposes typed references to the fourteen views of the activity_hostel_user layout: app bar and
 * collapsing toolbar parts, a TabLayout and ViewPager, a SwipeRefreshLayout, a Guideline, and
 * views named for an empty state and wing selection. The inflate overloads build the tree from
 * R.layout.activity_hostel_user and the bind overloads attach to an existing one. Both go through
 * ViewDataBinding, which creates the subclass that fills these final fields once through the
 * protected constructor.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;

/**
 * Abstract; a concrete subclass maps the inflated views into the fields below.
 */
public abstract class ActivityHostelUserBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Despite its name, this field is a plain TextView.
     */
    @NonNull
    public final TextView calendarView;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    @NonNull
    public final CardView cvSelectWings;

    @NonNull
    public final ImageView header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlEmptyView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvWings;

    /**
     * A ConstraintLayout Guideline; it positions other views and draws nothing.
     */
    @NonNull
    public final Guideline viewguideline;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Fourteen views arrive in field-name order. header, ivBack and ivEmpty share the ImageView
     * type, and calendarView and tvWings share TextView, so swapping any two of those would still
     * compile.
     */
    protected ActivityHostelUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBarLayout, TextView calendarView,
                                        CollapsingToolbarLayout collapseToolbar, CardView cvSelectWings, ImageView header,
                                        ImageView ivBack, ImageView ivEmpty, RelativeLayout rlEmptyView,
                                        SwipeRefreshLayout swipeRefresh, TabLayout tabs, Toolbar toolbar, TextView tvWings,
                                        Guideline viewguideline, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.calendarView = calendarView;
        this.collapseToolbar = collapseToolbar;
        this.cvSelectWings = cvSelectWings;
        this.header = header;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.rlEmptyView = rlEmptyView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvWings = tvWings;
        this.viewguideline = viewguideline;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityHostelUserBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelUserBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object component) {
        // Inflates R.layout.activity_hostel_user into root when attachToRoot is true; a null root
        // means no parent layout params are applied.
        return ViewDataBinding.<ActivityHostelUserBinding>inflateInternal(inflater, R.layout.activity_hostel_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHostelUserBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelUserBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        // Passes a null root and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityHostelUserBinding>inflateInternal(inflater, R.layout.activity_hostel_user, null, false, component);
    }

    public static ActivityHostelUserBinding bind(@NonNull
    View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostelUserBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        // The layout id picks the binding class for the view, and the result is cast to this
        // abstract type.
        return (ActivityHostelUserBinding)bind(component, view, R.layout.activity_hostel_user);
    }
}
