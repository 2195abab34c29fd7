/*
 * Connects a holder for other users' chat messages to its five views: the sender name, its
 * container, the date, the message body and the body container. The constructor assigns the
 * fields, and unbind clears them in the same order.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveChatListNewAdapter$TakeAttendanceViewHolder_ViewBinding implements Unbinder {
    private FacultyLeaveChatListNewAdapter.TakeAttendanceViewHolder target;

    public FacultyLeaveChatListNewAdapter$TakeAttendanceViewHolder_ViewBinding(FacultyLeaveChatListNewAdapter.TakeAttendanceViewHolder takeAttendanceViewHolder, View view) {
        this.target = takeAttendanceViewHolder;
        // Each required lookup throws at bind time, naming the field, if its id is absent from the
        // inflated layout or has the wrong view type.
        takeAttendanceViewHolder.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        // The two LinearLayout containers are bound even though the adapter's bindView does not
        // touch them.
        takeAttendanceViewHolder.llName = Utils.findRequiredViewAsType(view, R.id.llName, "field 'llName'", LinearLayout.class);
        takeAttendanceViewHolder.dates = Utils.findRequiredViewAsType(view, R.id.date, "field 'dates'", TextView.class);
        takeAttendanceViewHolder.messageBody = Utils.findRequiredViewAsType(view, R.id.message_body, "field 'messageBody'", TextView.class);
        takeAttendanceViewHolder.llBody = Utils.findRequiredViewAsType(view, R.id.llBody, "field 'llBody'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FacultyLeaveChatListNewAdapter.TakeAttendanceViewHolder takeAttendanceViewHolder = this.target;
        // A null target means unbind already ran; a second call throws instead of silently
        // passing.
        if (takeAttendanceViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target breaks the link back to the holder before its view fields are
        // released.
        this.target = null;
        takeAttendanceViewHolder.name = null;
        takeAttendanceViewHolder.llName = null;
        takeAttendanceViewHolder.dates = null;
        takeAttendanceViewHolder.messageBody = null;
        takeAttendanceViewHolder.llBody = null;
    }
}
