/*
 * Shows one image in a zoomable view. The "filePath" extra gives either a web address or a local
 * file path, and the optional "fileName" extra becomes the toolbar title. The up arrow goes back.
 */
package com.dordazo.classroom.materialstore;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.widget.TouchImageView;

import java.io.File;

public class MaterialImageActivity extends ParentAppCompatActivity {
    private static final String TAG = MaterialImageActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_image);

        initialization();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handling does not stop after onBackPressed; the item still goes to the superclass,
            // whose result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        TouchImageView imageZoomable = findViewById(R.id.imageZoomable);


        String filePath = "";
        String fileName = "";

        // Both values are read only when a "filePath" extra exists; otherwise both stay empty and
        // nothing is loaded.
        if (getIntent() != null && getIntent().hasExtra("filePath")) {
            filePath = "" + getIntent().getStringExtra("filePath");
            // A missing file name becomes an empty string, which leaves the toolbar title
            // unchanged.
            fileName = getIntent().getStringExtra("fileName") != null ? getIntent().getStringExtra("fileName") : "";
        }

        Logger.i(TAG, "initialization: filePath >> " + filePath);
        Logger.i(TAG, "initialization: fileName >> " + fileName);


        if (!filePath.isEmpty()) {
            // Any path containing "http" is loaded as a URL string. Anything else is wrapped in a
            // File: for example, "/sdcard/a.jpg" goes through the File branch.
            if (filePath.contains("http")) {
                // The placeholder drawable shows until Glide has loaded the image into the view.
                Glide.with(mActivity).load(filePath).placeholder(R.drawable.progress_dialog_anim).into(imageZoomable);
            } else {
                Glide.with(mActivity).load(new File(filePath)).placeholder(R.drawable.progress_dialog_anim).into(imageZoomable);
            }
        }

        // The title is set only when a name was given and an action bar exists.
        if (!fileName.isEmpty() && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(fileName);
        }


    }
}
