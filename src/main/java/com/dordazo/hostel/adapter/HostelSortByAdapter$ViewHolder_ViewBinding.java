/*
 * Connects a HostelSortByAdapter.ViewHolder to its row view through ButterKnife: the constructor
 * looks up the required TextView and stores it in the holder, and unbind clears that reference.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelSortByAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HostelSortByAdapter.ViewHolder target;

    public HostelSortByAdapter$ViewHolder_ViewBinding(HostelSortByAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvElementFacultyName = Utils.findRequiredViewAsType(source, R.id.tvElementFacultyName, "field 'tvElementFacultyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostelSortByAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field means a second unbind call throws instead of clearing
        // again.
        this.target = null;

        target.tvElementFacultyName = null;
    }
}
