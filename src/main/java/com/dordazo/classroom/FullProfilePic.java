/*
 * Reads two intent extras: a user name for the toolbar title and an image path or URL, which Glide
 * loads into a full-size ImageView. The up arrow finishes the screen.
 */
package com.dordazo.classroom;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * Shows a profile picture ("profile_pic_path") full screen, titled with "create_user_name".
 */
public class FullProfilePic extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_profile_pic);
        setSupportActionBar(findViewById(R.id.tbFullProfilePic));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            String name = getIntent().getStringExtra("create_user_name");
            // A missing extra gives an empty title rather than the default label.
            actionBar.setTitle(name != null ? name : "");
        }
        ImageView ivFullProfilePic = findViewById(R.id.ivFullProfilePic);
        String path = getIntent().getStringExtra("profile_pic_path");
        // Both a null and an empty path fall back to the bundled user drawable, so Glide only
        // loads a non-empty path.
        if (path != null && !path.equals("")) {
            Glide.with(this).load(path).into(ivFullProfilePic);
        } else {
            ivFullProfilePic.setImageResource(R.drawable.user);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
