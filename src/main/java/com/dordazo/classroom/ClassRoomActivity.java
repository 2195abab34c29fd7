/*
 * Sets up a toolbar with an up arrow and the classroom title, then places a single
 * ClassRoomFragment in flClassRoom, tagged with its simple class name. The up arrow finishes this
 * activity instead of navigating to a parent screen.
 */
package com.dordazo.classroom;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * Hosts ClassRoomFragment (my classes / all classes tabs). Its toolbar holds the department
 * spinner (spinner_layout in llSpinnerToolbar) that the fragment fills.
 */
public class ClassRoomActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room);
        Toolbar toolbar = findViewById(R.id.tbClassRoom);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.class_room);
        }
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flClassRoom, new ClassRoomFragment(), ClassRoomFragment.class.getSimpleName()).commit();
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
