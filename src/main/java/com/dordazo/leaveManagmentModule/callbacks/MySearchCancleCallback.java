/*
 * Callback invoked when a search is cancelled, passing a keyword string.
 */
package com.dordazo.leaveManagmentModule.callbacks;

public interface MySearchCancleCallback {
    void onCancel(String cancleKeyword);
}
