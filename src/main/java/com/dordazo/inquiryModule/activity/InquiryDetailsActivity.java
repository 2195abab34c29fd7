/*
 * Sets up a toolbar with an up arrow and, only on first creation, places an InquiryDetailsFragment
 * in the container. Every intent extra is copied into that fragment's arguments. Permission
 * results are passed down one level, to the child fragments of each hosted fragment.
 */
package com.dordazo.inquiryModule.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.inquiryModule.fragment.InquiryDetailsFragment;

/**
 * Hosts InquiryDetailsFragment; the intent extras (data, inquiry_reference_id, canCreate,
 * intInquiryType) become the fragment arguments.
 */
public class InquiryDetailsActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_details);
        mContext = this;
        mActivity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.inquiry_details_title));

        // After a recreation the fragment manager restores the earlier fragment and its arguments,
        // so adding a new one here would stack a second copy.
        if (savedInstanceState == null) {
            InquiryDetailsFragment fragment = new InquiryDetailsFragment();
            Bundle bundle = new Bundle();
            if (getIntent().getExtras() != null) {
                // With no extras the fragment still gets an empty, non-null arguments bundle.
                bundle.putAll(getIntent().getExtras());
            }
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The tabs ask for permissions through this activity; their answer goes back to them. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each child receives the same request code and arrays, so a tab has to check the request
        // code to know whether the answer belongs to it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            for (Fragment tab : fragment.getChildFragmentManager().getFragments()) {
                tab.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
