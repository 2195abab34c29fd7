/*
 * Fills the notification item's fields from an inflated view tree. The constructor maps the tree
 * into a seven-slot array, with the root LinearLayout in slot 0 and slots 1 to 6 from the id
 * table, then passes them in the superclass's parameter order. The layout has no variables or
 * observed fields, so the dirty mask only ever holds bit 0x1 from invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class NotificationListItemBindingImpl extends NotificationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match its cast in the constructor. For example, idViewMessage is in
    // slot 6 and is the first superclass argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNotification, 1);
    sViewsWithIds.put(R.id.tvNotification, 2);
    sViewsWithIds.put(R.id.imgNotificationTypeIcon, 3);
    sViewsWithIds.put(R.id.tvNotificationText, 4);
    sViewsWithIds.put(R.id.tvNotificationDate, 5);
    sViewsWithIds.put(R.id.idViewMessage, 6);
  }

  public NotificationListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NotificationListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed. llParent is the root view in slot 0, which is
    // why its tag is cleared below.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.dordazo.view.RoundedCornerLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the mask to 1 makes hasPendingBindings report true until the scheduled
      // executeBindings resets it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores every id and value.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
