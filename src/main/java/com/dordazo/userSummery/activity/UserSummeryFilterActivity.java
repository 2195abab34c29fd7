/*
 * Sets up the toolbar with a title and an up arrow, then places the filter fragment in the frame
 * container, but only on first creation.
 */
package com.dordazo.userSummery.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.userSummery.fragment.UserSummeryFilterFragment;

/**
 * Hosts UserSummeryFilterFragment (department and role filter with the class list) under a
 * toolbar whose back arrow closes the screen.
 */
public class UserSummeryFilterActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_summery_filter);
        Toolbar toolbar = findViewById(R.id.toolbarUserSummery);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.user_summery));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy over it.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Tagged with the fragment's simple class name so it can later be found by that tag.
            fragmentTransaction.replace(R.id.frameContainerUserSummery, new UserSummeryFilterFragment(),
                    UserSummeryFilterFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this screen rather than navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
