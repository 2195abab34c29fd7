/*
 * Two callbacks for a student entry, one for an item click and one for a call click.
 */
package com.dordazo.hostel.adapter.adapterInterface;

import com.dordazo.hostel.model.HostelStudentData;

public interface HostelDirectoryItemClickListener {
    void onItemClick(HostelStudentData hostelStudentData);

    void onCallClick(HostelStudentData hostelStudentData);
}
