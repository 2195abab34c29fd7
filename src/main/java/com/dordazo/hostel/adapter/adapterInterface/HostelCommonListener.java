/*
 * Single callback that passes a status value, typed as Object, to the implementer.
 */
package com.dordazo.hostel.adapter.adapterInterface;

public interface HostelCommonListener {
    void onItemClick(Object status);
}
