/*
 * Builds the class detail screen: a toolbar whose built-in title is hidden in favour of a tappable
 * class-name view, plus a ClassRoomDetailFragment in flClassRoomDetail. One Bundle of intent
 * extras feeds three places: the name shown, the fragment's arguments and the extras of the member
 * list intent.
 */
package com.dordazo.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.discussionModule.MemberListActivity;

/**
 * Hosts ClassRoomDetailFragment (discussion, practice and quiz tabs of one class). The intent
 * extras are handed to the fragment as its arguments; tapping the class name opens the members.
 */
public class ClassRoomDetaiilActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_detaiil);
        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Falls back to an empty Bundle so the name lookup, setArguments and putExtras still work
        // when the activity starts without extras; the name then reads as "".
        final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        TextView tvClassName = findViewById(R.id.tvClassRoomDetailTitle);
        tvClassName.setText(extras.getString("class_name", ""));
        tvClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassRoomDetaiilActivity.this, MemberListActivity.class);
                // The members screen receives exactly the extras this screen got, so it works on
                // the same class.
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        // Only on first creation; on recreation the restored fragment already holds its arguments.
        if (savedInstanceState == null) {
            ClassRoomDetailFragment fragment = new ClassRoomDetailFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().replace(R.id.flClassRoomDetail, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
