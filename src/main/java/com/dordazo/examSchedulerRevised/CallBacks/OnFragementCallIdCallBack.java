/*
 * Callback that hands a single int sort id to its listener.
 */
package com.dordazo.examSchedulerRevised.CallBacks;

public interface OnFragementCallIdCallBack {
    void onFragementCallIdCallBackListener(int txtSortById);
}
