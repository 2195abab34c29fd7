/*
 * Callback that passes a clicked room's data along with its list position.
 */
package com.dordazo.hostel.adapter.adapterInterface;

import com.dordazo.hostel.model.FloorListWithRoomDataFile;

public interface HostelRoomItemClickListener {
    void onItemClick(FloorListWithRoomDataFile.RoomData roomData, int position);
}
