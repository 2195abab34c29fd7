/*
 * Picks one of two views by the type extra. For the profile, it reads the current institute from
 * the local database into the name, detail and logo views.
 */
package com.dordazo.activityViews;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.squareup.picasso.Picasso;

/**
 * The current institute's name, logo and app link (drawer "Institute Profile", guest "Contact
 * us"). With extra "type" = 4 (drawer "Query developer") it shows the developer's contact text.
 */
public class InstituteName extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        TextView txtInstituteName = findViewById(R.id.txtInstituteName);
        TextView txtInstituteDetail = findViewById(R.id.txtInstituteDetail);
        ImageView imgInstituteLogo = findViewById(R.id.imgInstituteLogo);

        // Any other type, including a missing extra (default 0), shows the institute profile.
        if (getIntent().getIntExtra("type", 0) == 4) {
            toolbar.setTitle(getString(R.string.query_developer));
            txtInstituteName.setText(getString(R.string.app_name));
            txtInstituteDetail.setText(getString(R.string.query_developer_message));
            // Returns before the institute lookup, so the database is not read for this view.
            return;
        }
        toolbar.setTitle(getString(R.string.institute_profile));
        InstituteResponseObj instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
        // With no stored institute only a not-found message is shown, and the detail and logo stay
        // as laid out.
        if (instituteResponseObj == null) {
            txtInstituteName.setText(getString(R.string.institute_data_not_found));
            return;
        }
        txtInstituteName.setText(instituteResponseObj.getInstitute_name());
        txtInstituteDetail.setText(instituteResponseObj.getAndroid_link());
        // Picasso is called only for a non-empty logo URL. A failed load shows pic_dummy, and with
        // no URL the layout's image stays.
        if (instituteResponseObj.getInsti_logo() != null && !instituteResponseObj.getInsti_logo().isEmpty()) {
            Picasso.with(this).load(instituteResponseObj.getInsti_logo()).error(R.drawable.pic_dummy).into(imgInstituteLogo);
        }
    }
}
