/*
 * Binds one attendance history record and one click listener onto a card of six text views. Each
 * setter stores its variable in a field, sets its dirty bit under the lock and asks for a rebind.
 * executeBindings later snapshots and clears the bits, reads the record's fields and the listener,
 * and writes only the parts whose bits were set. Bit 0x1 is the record, 0x2 the listener and 0x4 a
 * full invalidation, so the 0x5 mask covers the texts and the 0x7 mask covers the click handlers,
 * which also capture the record.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.BR;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.AttendanceHistoryListener;
import com.dordazo.attendance.model.AttendanceHistoryModel;

/**
 * Concrete binding for attendance_show_item_layout: the card shows the class, who filled the
 * attendance and when, and its present, absent and leave totals; a tap opens it, a long press
 * asks to remove it.
 */
public class AttendanceShowItemLayoutBindingImpl extends AttendanceShowItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are the bound views (tags binding_1 .. binding_7); the rest go by id.
        sViewsWithIds.put(R.id.startGuideline33, 8);
        sViewsWithIds.put(R.id.startGuideline50, 9);
        sViewsWithIds.put(R.id.startGuideline66, 10);
        sViewsWithIds.put(R.id.tvLblAbsent, 11);
        sViewsWithIds.put(R.id.tvLblLeave, 12);
        sViewsWithIds.put(R.id.tvLblPresent, 13);
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.viewBottomLine, 15);
        sViewsWithIds.put(R.id.viewCenterLine, 16);
        sViewsWithIds.put(R.id.viewLine33, 17);
        sViewsWithIds.put(R.id.viewLine66, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AttendanceShowItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the seven tagged views and the eleven id-mapped guidelines, labels
        // and lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AttendanceShowItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slots appear mixed
        // (for example 11 to 13, then 6, 7 and 5). Each cast must stay paired with the parameter
        // it feeds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The tagged views have their binding tags cleared once they are mapped, so the layout's
        // tags do not stay on them.
        this.cvHistoryCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvFilledBy.setTag(null);
        this.tvFilledTime.setTag(null);
        this.tvTotalAbsent.setTag(null);
        this.tvTotalLeave.setTag(null);
        this.tvTotalPresent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both the 0x5 and 0x7 masks, so
                // the next pass rewrites both the texts and the listeners.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to the else branch and return false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.historyModel == variableId) {
            setHistoryModel((AttendanceHistoryModel.Info) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((AttendanceHistoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryModel(@Nullable AttendanceHistoryModel.Info HistoryModel) {
        // The field is stored before the bit is set, so the next executeBindings reads this value.
        // notifyPropertyChanged lets observers of the binding react.
        this.mHistoryModel = HistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historyModel);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable AttendanceHistoryListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Listener bit: with only this bit set, 0x2 & 0x5 is zero, so the pass rebuilds the
            // click handlers and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyModelClassName = null;
        java.lang.String historyModelCreatedBy = null;
        java.lang.String historyModelTime = null;
        java.lang.String historyModelTotalP = null;
        java.lang.String historyModelTotalA = null;
        java.lang.String historyModelTotalL = null;
        // Local copies keep the whole pass, including the lambdas below, working on one consistent
        // record and listener.
        final AttendanceHistoryModel.Info historyModel = mHistoryModel;
        final AttendanceHistoryListener itemClickListener = mItemClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null record leaves all six strings null, which clears the six text views
                // below.
                if (historyModel != null) {
                    // read historyModel.class_name
                    historyModelClassName = historyModel.getClass_name();
                    // read historyModel.created_by
                    historyModelCreatedBy = historyModel.getCreated_by();
                    // read historyModel.time
                    historyModelTime = historyModel.getTime();
                    // String.valueOf turns each total into text; for example, a total of 12
                    // becomes "12".
                    historyModelTotalP = String.valueOf(historyModel.getTotal_p());
                    historyModelTotalA = String.valueOf(historyModel.getTotal_a());
                    historyModelTotalL = String.valueOf(historyModel.getTotal_l());
                }
        }
        // The handlers are also rebuilt on the record bit, because the lambdas capture the record;
        // flags 0x1 alone still replace them, so taps pass the new record.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null listener leaves the card without click handlers.
            if (itemClickListener != null) {
                this.cvHistoryCard.setOnClickListener(v -> itemClickListener.onItemClick(historyModel));
                // Returning true marks the long press as consumed, so the normal click handler
                // does not also fire.
                this.cvHistoryCard.setOnLongClickListener(v -> {
                    itemClickListener.onItemLongClick(historyModel);
                    return true;
                });
            } else {
                this.cvHistoryCard.setOnClickListener(null);
                this.cvHistoryCard.setOnLongClickListener(null);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so unchanged fields cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, historyModelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilledBy, historyModelCreatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilledTime, historyModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPresent, historyModelTotalP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAbsent, historyModelTotalA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLeave, historyModelTotalL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyModel
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
