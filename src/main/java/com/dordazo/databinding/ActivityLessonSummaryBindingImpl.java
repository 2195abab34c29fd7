/*
 * Concrete binding for the lesson summary layout. Its static table tells mapBindings which slot of
 * a 19-entry array each view with an id goes into, and the private constructor hands those slots
 * to the parent's fields. The layout declares no variables and observes nothing, so the dirty
 * flags only ever carry the single bind-everything bit, and executeBindings just clears it.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class ActivityLessonSummaryBindingImpl extends ActivityLessonSummaryBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so the
   * ids use slots 1 through 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearRecyclerViewContainer, 1);
    sViewsWithIds.put(R.id.etSelectDepartment, 2);
    sViewsWithIds.put(R.id.etClass, 3);
    sViewsWithIds.put(R.id.linearSubjectMessageContainer, 4);
    sViewsWithIds.put(R.id.txtNoDataFound, 5);
    sViewsWithIds.put(R.id.rvSubject, 6);
    sViewsWithIds.put(R.id.viewBlur, 7);
    sViewsWithIds.put(R.id.bottomSheet, 8);
    sViewsWithIds.put(R.id.txtBottomSheetTitle, 9);
    sViewsWithIds.put(R.id.txtBottomSheetApply, 10);
    sViewsWithIds.put(R.id.linearListingContainer, 11);
    sViewsWithIds.put(R.id.etSearchElements, 12);
    sViewsWithIds.put(R.id.recycleViewElementListing, 13);
    sViewsWithIds.put(R.id.linearClassWiseContainer, 14);
    sViewsWithIds.put(R.id.txtClassWise, 15);
    sViewsWithIds.put(R.id.viewClassWise, 16);
    sViewsWithIds.put(R.id.txtFacultyWise, 17);
    sViewsWithIds.put(R.id.viewFacultyWise, 18);
  }
  @NonNull
  private final LinearLayout boundRootLayout;

  /**
   * 19 is the array size: the root at index 0 plus the 18 ids listed. A view absent from the
   * inflated tree leaves its slot null.
   */
  public ActivityLessonSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityLessonSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order: bottomSheet comes
    // first but sits in slot 8. The 0 says there are no observed local fields.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[18]
        );
    // The root LinearLayout is kept here because the parent exposes no field for it.
    this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that inflation placed on the root for mapping, so the view's tag is free
    // again.
    this.boundRootLayout.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance
    // instead of building another.
    setRootTag(root);
    // This runs after the field initializer, so mDirtyFlags drops from all bits set to just 0x1,
    // and a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only defined flag, and it means everything needs binding.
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
    // With no observable fields there is nothing to dispatch, so no change ever marks this binding
    // dirty.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock is the whole job, since there are no expressions to evaluate.
        // Afterwards hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
