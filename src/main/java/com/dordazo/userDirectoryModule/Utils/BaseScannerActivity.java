package com.dordazo.userDirectoryModule.Utils;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * Base of the QR scanner screens: the shared activity helpers plus the layout's toolbar as the
 * action bar, with its back arrow closing the screen.
 */
public class BaseScannerActivity extends ParentAppCompatActivity {

    /**
     * Must run after setContentView, since it looks up R.id.toolbar in the current layout.
     */
    public void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
