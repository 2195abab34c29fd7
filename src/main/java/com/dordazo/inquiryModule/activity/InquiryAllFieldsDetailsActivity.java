/*
 * Shows every field of one inquiry in a vertical list, built from the InquiryDetails object passed
 * as a serializable extra. Attached files open through an ACTION_VIEW intent for their URL.
 */
package com.dordazo.inquiryModule.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.inquiryModule.adapter.InquiryDetailsAllFieldsAdapter;
import com.dordazo.model.InquiryDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every field of one inquiry, from the InquiryDetails passed as "inquiryDetails".
 */
public class InquiryAllFieldsDetailsActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_all_fields_details);
        mContext = this;
        mActivity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.inquiry_all_fields_title));

        // A fresh list, so the adapter gets its own list of the field entries instead of the
        // bean's list.
        List<InquiryDetails.DataBean.AllFieldsBean> fields = new ArrayList<>();
        InquiryDetails inquiryDetails = (InquiryDetails) getIntent().getSerializableExtra("inquiryDetails");
        // Each link of the chain is checked, so a missing extra, missing data or missing field
        // list leaves the list empty and the screen shows no rows instead of failing.
        if (inquiryDetails != null && inquiryDetails.getData() != null && inquiryDetails.getData().getInquiry_detail() != null) {
            fields.addAll(inquiryDetails.getData().getInquiry_detail());
        }

        RecyclerView rvAllFields = findViewById(R.id.rvAllFields);
        rvAllFields.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener's type argument is ignored; every file link is parsed as a URI and handed
        // to the system with ACTION_VIEW.
        rvAllFields.setAdapter(new InquiryDetailsAllFieldsAdapter(mContext, fields,
                (fileUrl, type) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
