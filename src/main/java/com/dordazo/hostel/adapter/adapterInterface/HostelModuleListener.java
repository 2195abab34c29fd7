/*
 * Single callback that passes the clicked hostel module data to the implementer.
 */
package com.dordazo.hostel.adapter.adapterInterface;

import com.dordazo.hostel.model.HostelModuleDataFile;

public interface HostelModuleListener {
    void onItemClick(HostelModuleDataFile hostelModuleDataFile);
}
