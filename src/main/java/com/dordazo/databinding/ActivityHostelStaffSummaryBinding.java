/*
 * Gives typed access to four views of the activity_hostel_staff_summary layout: a
 * SwipeRefreshLayout, a RecyclerView, and a RelativeLayout and ImageView named for an empty state.
 * The inflate overloads create the tree from the layout id and the bind overloads attach to an
 * existing one. All of them reach ViewDataBinding, whose concrete subclass passes the views
 * through the protected constructor.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordazo.R;

/**
 * The root ConstraintLayout has no public field here; the Impl keeps it privately.
 */
public abstract class ActivityHostelStaffSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlEmptyView;

    @NonNull
    public final RecyclerView rvStaffListing;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters follow field-name order; swapping two of them of the same type would still
     * compile, but they share no type here, so a wrong order fails to compile.
     */
    protected ActivityHostelStaffSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView ivEmpty, RelativeLayout rlEmptyView, RecyclerView rvStaffListing,
                                                SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.rlEmptyView = rlEmptyView;
        this.rvStaffListing = rvStaffListing;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityHostelStaffSummaryBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelStaffSummaryBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object component) {
        // With a null root and attachToRoot false, the caller must place the returned root view
        // into a hierarchy itself.
        return ViewDataBinding.<ActivityHostelStaffSummaryBinding>inflateInternal(inflater, R.layout.activity_hostel_staff_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHostelStaffSummaryBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelStaffSummaryBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        return ViewDataBinding.<ActivityHostelStaffSummaryBinding>inflateInternal(inflater, R.layout.activity_hostel_staff_summary, null, false, component);
    }

    public static ActivityHostelStaffSummaryBinding bind(@NonNull
    View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostelStaffSummaryBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        // The layout id R.layout.activity_hostel_staff_summary selects the binding class for the
        // given view.
        return (ActivityHostelStaffSummaryBinding)bind(component, view, R.layout.activity_hostel_staff_summary);
    }
}
