/*
 * Callback that hands the current search keyword to its listener.
 */
package com.dordazo.leaveManagmentModule.callbacks;

public interface MySearchCallback {
    void onSearch(String searchKeyword);
}
