/*
 * Declares the typed view holder for the hostel module main screen. It exposes the toolbar, the
 * selected-hostel card, the module menu list and four included tooltip layouts as final fields. A
 * subclass supplies these views once, through the protected constructor. The static inflate and
 * bind methods hand off to ViewDataBinding and DataBindingUtil with this layout's resource id, and
 * the overloads without a component fill in the default one.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

public abstract class ActivityHostelModuleMainBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewSelectedHostel;

    @NonNull
    public final ImageView imgToggleSelectedHostel;


    @NonNull
    public final LinearLayout llSelectedHostel;

    @NonNull
    public final RelativeLayout relativeForTooltip;

    @NonNull
    public final RecyclerView rvHostelModuleMenu;

    @NonNull
    public final Toolbar toolbar;

    /**
     * One of four fields that hold child bindings rather than views. Each is registered through
     * setContainedBinding in the constructor.
     */
    @NonNull
    public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

    @NonNull
    public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

    @NonNull
    public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

    @NonNull
    public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

    @NonNull
    public final TextView tvSelectedHostel;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable local fields to track. The
     * subclass passes 4, one for each included tooltip binding.
     */
    protected ActivityHostelModuleMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardViewSelectedHostel
            , ImageView imgToggleSelectedHostel
            , LinearLayout llSelectedHostel
            , RelativeLayout relativeForTooltip
            , RecyclerView rvHostelModuleMenu
            , Toolbar toolbar
            , LayoutForPsTooltipBinding tooltipLayoutWithInfoCard
            , LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard
            , ActivityPsTooltipExploreBinding tooltipLayoutWithTimer
            , ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview
            , TextView tvSelectedHostel
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewSelectedHostel = cardViewSelectedHostel;
        this.imgToggleSelectedHostel = imgToggleSelectedHostel;

        this.llSelectedHostel = llSelectedHostel;
        this.relativeForTooltip = relativeForTooltip;
        this.rvHostelModuleMenu = rvHostelModuleMenu;
        this.toolbar = toolbar;
        this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
        // Registers each included binding as a child of this one, and the child keeps that link.
        // Without it the child would not be tied to this binding's rebind cycle.
        setContainedBinding(this.tooltipLayoutWithInfoCard);
        this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
        setContainedBinding(this.tooltipLayoutWithOverlayCard);
        this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
        setContainedBinding(this.tooltipLayoutWithTimer);
        this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
        setContainedBinding(this.tooltipLayoutWithWebview);
        this.tvSelectedHostel = tvSelectedHostel;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
     * to root.
     */
    @NonNull
    public static ActivityHostelModuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelModuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_hostel_module_main and returns its binding instance; the cast
        // is fixed by the type argument.
        return androidx.databinding.ViewDataBinding.<ActivityHostelModuleMainBinding>inflateInternal(inflater, R.layout.activity_hostel_module_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHostelModuleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelModuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add binding.getRoot() to a
        // view tree itself.
        return androidx.databinding.ViewDataBinding.<ActivityHostelModuleMainBinding>inflateInternal(inflater, R.layout.activity_hostel_module_main, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the base bind method looks up the binding for
     * that layout id.
     */
    public static ActivityHostelModuleMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostelModuleMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_hostel_module_main; a view from another
        // layout yields a different binding type.
        return (ActivityHostelModuleMainBinding) bind(component, view, com.dordazo.R.layout.activity_hostel_module_main);
    }
}
