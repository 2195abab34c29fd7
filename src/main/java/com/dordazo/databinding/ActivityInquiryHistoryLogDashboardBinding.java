/*
 * Holds the three view references of R.layout.activity_inquiry_history_log_dashboard and the
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads pass an existing view
 * to ViewDataBinding.bind with the same id, and a subclass fills the final fields through the
 * protected constructor.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class ActivityInquiryHistoryLogDashboardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass the views in this order after the base arguments, and each is stored once
     * with no null check.
     */
    protected ActivityInquiryHistoryLogDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , ImageView ivBack
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityInquiryHistoryLogDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiryHistoryLogDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInquiryHistoryLogDashboardBinding>inflateInternal(inflater, R.layout.activity_inquiry_history_log_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquiryHistoryLogDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument overload, which inflates without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiryHistoryLogDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return androidx.databinding.ViewDataBinding.<ActivityInquiryHistoryLogDashboardBinding>inflateInternal(inflater, R.layout.activity_inquiry_history_log_dashboard, null, false, component);
    }
    public static ActivityInquiryHistoryLogDashboardBinding bind(@NonNull View view) {
        // Existing-view path, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquiryHistoryLogDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type for the caller.
        return (ActivityInquiryHistoryLogDashboardBinding)bind(component, view, R.layout.activity_inquiry_history_log_dashboard);
    }
}
