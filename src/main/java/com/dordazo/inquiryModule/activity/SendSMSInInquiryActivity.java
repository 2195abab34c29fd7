package com.dordazo.inquiryModule.activity;

import com.dordazo.model.InquiryListModel;

/**
 * Sends one SMS to the student and/or parent of an inquiry row of the list ("audience" holds
 * the row, "inquiryID" its id); the sending works as in SendSingleSMSFromDetailsActivity.
 */
public class SendSMSInInquiryActivity extends SendSingleSMSFromDetailsActivity {

    @Override
    protected String getRecipientText() {
        InquiryListModel.InquiryBean inquiryBean = getIntent().getParcelableExtra("audience");
        if (inquiryBean != null) {
            return inquiryBean.getStudent_name();
        }
        return "";
    }
}
