/*
 * Declares the typed view holder for the hostel send-messages list screen. It exposes the
 * CoordinatorLayout, the floating send button, the empty-state image and container and the message
 * list as final fields. A subclass sets these once through the protected constructor. The static
 * inflate and bind methods hand off to ViewDataBinding with this layout's resource id and fill in
 * the default component where none is given.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public abstract class ActivityHostelSendMessagesListBinding extends ViewDataBinding {
    /**
     * Holds the layout's root view; the subclass passes bindings[0] here.
     */
    @NonNull
    public final CoordinatorLayout coordinateTakeAttendance;

    @NonNull
    public final FloatingActionButton floatingSendHostelSms;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlEmptyView;

    @NonNull
    public final RecyclerView rvHostelSmsList;

    /**
     * The views arrive already cast, and this constructor only assigns them.
     */
    protected ActivityHostelSendMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout coordinateTakeAttendance
            , FloatingActionButton floatingSendHostelSms
            , ImageView ivEmpty
            , RelativeLayout rlEmptyView
            , RecyclerView rvHostelSmsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinateTakeAttendance = coordinateTakeAttendance;
        this.floatingSendHostelSms = floatingSendHostelSms;
        this.ivEmpty = ivEmpty;
        this.rlEmptyView = rlEmptyView;
        this.rvHostelSmsList = rvHostelSmsList;
    }

    /**
     * attachToRoot decides whether the new tree is added to root.
     */
    @NonNull
    public static ActivityHostelSendMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelSendMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_hostel_send_messages_list and returns its binding instance.
        return androidx.databinding.ViewDataBinding.<ActivityHostelSendMessagesListBinding>inflateInternal(inflater, R.layout.activity_hostel_send_messages_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHostelSendMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelSendMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params from a parent are not applied and the caller
        // must attach the root.
        return androidx.databinding.ViewDataBinding.<ActivityHostelSendMessagesListBinding>inflateInternal(inflater, R.layout.activity_hostel_send_messages_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityHostelSendMessagesListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostelSendMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_hostel_send_messages_list.
        return (ActivityHostelSendMessagesListBinding) bind(component, view, com.dordazo.R.layout.activity_hostel_send_messages_list);
    }
}
