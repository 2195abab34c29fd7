/*
 * Callback that passes a clicked student's data along with its list position.
 */
package com.dordazo.hostel.adapter.adapterInterface;

import com.dordazo.hostel.model.HostelStudentData;

public interface HostelRoomSubItemClickListener {
    void onItemClick(HostelStudentData hostelStudentData, int position);
}
