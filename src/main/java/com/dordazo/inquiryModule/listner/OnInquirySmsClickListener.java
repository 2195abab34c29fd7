/*
 * Callback contract that delivers a list of selected InquiryTypeListModel items to its
 * implementer.
 */
package com.dordazo.inquiryModule.listner;

import com.dordazo.model.InquiryTypeListModel;

import java.util.List;

public interface OnInquirySmsClickListener {
    void onInquirySmsClick(List<InquiryTypeListModel> selectedList);
}
