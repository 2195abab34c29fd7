package com.dordazo.attendance.adapterinterface;

/**
 * Tap callback shared by the attendance selection lists; the row's object is passed as is.
 */
public interface CommonListener {
    void onItemClick(Object object);
}
