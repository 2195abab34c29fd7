/*
 * Connects the views of an inflated layout, rooted at a RelativeLayout, to the final fields of its
 * abstract parent binding. The static id table tells mapBindings which array slot each view with
 * an id goes into. The constructor casts those slots into the parent's fields in the parent's
 * argument order, and the dirty-flag methods drive the binding lifecycle. Nothing is bound by
 * expression, so a rebind only clears the flag.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class ActivityHostelWalletTransactionListingBindingImpl extends ActivityHostelWalletTransactionListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.txtCurrentWallet, 4);
        sViewsWithIds.put(R.id.txtCreditWallet, 5);
        sViewsWithIds.put(R.id.txtDebitWallet, 6);
        sViewsWithIds.put(R.id.nestedInclude, 7);
        sViewsWithIds.put(R.id.linearRecyclerViewContainer, 8);
        sViewsWithIds.put(R.id.llFilterContainer, 9);
        sViewsWithIds.put(R.id.imgFilter, 10);
        sViewsWithIds.put(R.id.txtNoDataFound, 11);
        sViewsWithIds.put(R.id.recyclerViewWalletTransaction, 12);
        sViewsWithIds.put(R.id.rlEmptyView, 13);
        sViewsWithIds.put(R.id.ivEmpty, 14);
        sViewsWithIds.put(R.id.viewBlur, 15);
        sViewsWithIds.put(R.id.famCalender, 16);
        sViewsWithIds.put(R.id.fabAddMoney, 17);
        sViewsWithIds.put(R.id.fabDeductMoney, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHostelWalletTransactionListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 covers the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHostelWalletTransactionListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each slot is cast to
        // the parent's field type: R.id.fabAddMoney was put at 17, so bindings[17] becomes the
        // first FloatingActionButton argument. A view of another type in that slot makes the cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.github.clans.fab.FloatingActionButton) bindings[17]
            , (com.github.clans.fab.FloatingActionButton) bindings[18]
            , (com.github.clans.fab.FloatingActionMenu) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
