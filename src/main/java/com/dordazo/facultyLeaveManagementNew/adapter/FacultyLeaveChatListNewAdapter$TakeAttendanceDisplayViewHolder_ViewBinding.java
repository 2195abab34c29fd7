/*
 * Connects a holder for the current user's own chat messages to its message text and date
 * TextViews, and releases both on unbind.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveChatListNewAdapter$TakeAttendanceDisplayViewHolder_ViewBinding implements Unbinder {
    private FacultyLeaveChatListNewAdapter.TakeAttendanceDisplayViewHolder target;

    public FacultyLeaveChatListNewAdapter$TakeAttendanceDisplayViewHolder_ViewBinding(FacultyLeaveChatListNewAdapter.TakeAttendanceDisplayViewHolder takeAttendanceDisplayViewHolder, View view) {
        this.target = takeAttendanceDisplayViewHolder;
        // A required lookup: if R.id.message_body is missing or isn't a TextView, this throws with
        // the field name in the message.
        takeAttendanceDisplayViewHolder.messageBody = Utils.findRequiredViewAsType(view, R.id.message_body, "field 'messageBody'", TextView.class);
        takeAttendanceDisplayViewHolder.dates = Utils.findRequiredViewAsType(view, R.id.date, "field 'dates'", TextView.class);
    }

    @Override
    public void unbind() {
        FacultyLeaveChatListNewAdapter.TakeAttendanceDisplayViewHolder takeAttendanceDisplayViewHolder = this.target;
        // Holding the target lets a repeated unbind throw "Bindings already cleared." rather than
        // clearing nothing again.
        if (takeAttendanceDisplayViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target reference first lets the holder be collected even if this binding
        // object lives on.
        this.target = null;
        takeAttendanceDisplayViewHolder.messageBody = null;
        takeAttendanceDisplayViewHolder.dates = null;
    }
}
