/*
 * Binds the hostel directory screen's layout to the typed view fields of its parent binding class.
 * A static table maps each view id to a slot in the array that mapBindings fills from the inflated
 * tree, and the private constructor hands those slots to the superclass. The layout has no
 * variables or observed fields, so the one dirty bit only tracks whether a first rebind is still
 * owed. invalidateAll sets that bit, and executeBindings just clears it.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHostelDirectoryBindingImpl extends ActivityHostelDirectoryBinding {

    /**
     * Null because this layout pulls in no other layouts, so mapBindings has no included bindings
     * to build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array; slot 0 is left for the root view, so
     * ids take slots 1 to 30.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x1
     * before any rebind can run.
     */
    private long mDirtyFlags = -1;
    /**
     * Root CoordinatorLayout, held apart from the public fields because the superclass exposes no
     * field for it.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordazo.R.id.linerLayoutSearch, 1);
        sViewsWithIds.put(com.dordazo.R.id.cardCategory, 2);
        sViewsWithIds.put(com.dordazo.R.id.txtSearchBy, 3);
        sViewsWithIds.put(com.dordazo.R.id.txtCategory, 4);
        sViewsWithIds.put(com.dordazo.R.id.cardSearch, 5);
        sViewsWithIds.put(com.dordazo.R.id.search_constraint, 6);
        sViewsWithIds.put(com.dordazo.R.id.imgSearch, 7);
        sViewsWithIds.put(com.dordazo.R.id.searchView, 8);
        sViewsWithIds.put(com.dordazo.R.id.imgCancle, 9);
        sViewsWithIds.put(com.dordazo.R.id.imgQRCode, 10);
        sViewsWithIds.put(com.dordazo.R.id.progressBar, 11);
        sViewsWithIds.put(com.dordazo.R.id.txtOr, 12);
        sViewsWithIds.put(com.dordazo.R.id.qrCard, 13);
        sViewsWithIds.put(com.dordazo.R.id.txtSearchUsingQr, 14);
        sViewsWithIds.put(com.dordazo.R.id.ll_viewUsersSummery, 15);
        sViewsWithIds.put(com.dordazo.R.id.cardViewUserSummery, 16);
        sViewsWithIds.put(com.dordazo.R.id.cvRoundHostelUserIconBackground, 17);
        sViewsWithIds.put(com.dordazo.R.id.ivHostelUserIcon, 18);
        sViewsWithIds.put(com.dordazo.R.id.txtUserSummery, 19);
        sViewsWithIds.put(com.dordazo.R.id.cardViewStaffSummery, 20);
        sViewsWithIds.put(com.dordazo.R.id.cvRoundHostelIconBackground, 21);
        sViewsWithIds.put(com.dordazo.R.id.ivHostelModuleIcon, 22);
        sViewsWithIds.put(com.dordazo.R.id.txtNoDataAvailable, 23);
        sViewsWithIds.put(com.dordazo.R.id.linearRecyclerView, 24);
        sViewsWithIds.put(com.dordazo.R.id.rvSearchResult, 25);
        sViewsWithIds.put(com.dordazo.R.id.rlEmptyView, 26);
        sViewsWithIds.put(com.dordazo.R.id.ivEmpty, 27);
        sViewsWithIds.put(com.dordazo.R.id.viewBlur, 28);
        sViewsWithIds.put(com.dordazo.R.id.cardViewBottomSheet, 29);
        sViewsWithIds.put(com.dordazo.R.id.frameContainer, 30);
    }

    public ActivityHostelDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots are the root at index 0 plus the 30 id-mapped views. Raising an index in
        // sViewsWithIds without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityHostelDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The casts follow the superclass constructor's parameter
        // order, not slot order; for example, the first argument is slot 2 (cardCategory), not
        // slot 1.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.RelativeLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.SearchView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[28]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once its binding has been built, so the view no longer
        // reads as an unbound layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; hasPendingBindings stays true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, the "null" entry in the flag mapping below, and stands for
            // rebinding everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the writers use, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value; executeBindings has nothing that
        // would read it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count is 0), so a change never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that binding takes here, since no view receives a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
