/*
 * Presents a promotion screen for a companion study app, filling its name, icon and description
 * from the current rights record and falling back to bundled defaults when a field is empty.
 * onCreate inflates the layout and binds the views. It then reads the rights and the institute
 * once and captures the rights object in the button's click listener. A click tries the installed
 * app's launch intent first and opens a store page otherwise, both using the configured package
 * name or a fixed default.
 */
package com.dordazo.pocketstudydescription;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * The view fields below are filled by ButterKnife.bind and stay null until then, so they are read
 * only after binding in onCreate.
 */
public class PocketStudyLearningAppActivity extends ParentAppCompatActivity {

    @BindView(R.id.txtInstituteName)
    TextView txtInstituteName;
    @BindView(R.id.txtwelcome)
    TextView txtwelcome;
    @BindView(R.id.txtdigitalAcademy)
    TextView txtdigitalAcademy;
    @BindView(R.id.txtPocketStudylaunchingtext)
    TextView txtPocketStudylaunchingtext;
    @BindView(R.id.imgPocketStudy)
    ImageView imgPocketStudy;
    @BindView(R.id.btnClickToDownloadApp)
    Button btnClickToDownloadApp;
    @BindView(R.id.llProfileContainer)
    LinearLayout llProfileContainer;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pocket_study_learning_app);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view, which holds the inflated layout only after it is set.
        ButterKnife.bind(this);
        // The rights object is read once and kept final, so the click listener below uses the same
        // values shown on screen. Every field that is compared with equalsIgnoreCase must be
        // non-null, or onCreate throws.
        final RightsResponseObj rightsResponseObj = new DatabaseUtils().getCurrentRights();
        txtInstituteName.setText(new DatabaseUtils().getCurrentInstitute().getInstitute_name());
        // An empty app name gives the label "Open Pocket Study App", while a name such as "X"
        // gives "Open X".
        btnClickToDownloadApp.setText(String.format("Open %s", !rightsResponseObj.getPocket_study_app_name().equalsIgnoreCase("") ? rightsResponseObj.getPocket_study_app_name() : "Pocket Study App"));

        // The check is made on the package name, not on the icon URL: with a package configured,
        // Glide loads the icon field, otherwise it loads the bundled drawable.
        if (!rightsResponseObj.getPocket_study_package_name().equalsIgnoreCase(""))
            Glide.with(mActivity).load(rightsResponseObj.getPocket_study_app_icon()).into(imgPocketStudy);
        else
            Glide.with(mActivity).load(R.drawable.pocketstudyicon).into(imgPocketStudy);
        txtPocketStudylaunchingtext.setText(!rightsResponseObj.getPocket_study_app_description().equalsIgnoreCase("") ? rightsResponseObj.getPocket_study_app_description() : mActivity.getResources().getString(R.string.pocket_study_launching_text));
        btnClickToDownloadApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch the app if it is installed, otherwise open its Play Store page
                String pocketstudypackagename = "com.dordazo.pocketstudy";
                PackageManager pm = getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and that null selects the store branch.
                Intent appStartIntent = pm.getLaunchIntentForPackage(rightsResponseObj.getPocket_study_package_name().equalsIgnoreCase("") ? pocketstudypackagename : rightsResponseObj.getPocket_study_package_name());
                if (null != appStartIntent) {
                    startActivity(appStartIntent);
                } else {
                    // Builds a Play Store details link, e.g. an empty package name gives
                    // "...details?id=com.dordazo.pocketstudy".
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + (rightsResponseObj.getPocket_study_package_name().equalsIgnoreCase("") ? pocketstudypackagename : rightsResponseObj.getPocket_study_package_name())));
                    startActivity(i);
                }
            }
        });
    }

}
