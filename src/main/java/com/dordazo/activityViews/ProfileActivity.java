package com.dordazo.activityViews;

import android.os.Bundle;

import com.dordazo.userDirectoryModule.activity.UserProfileActivity;

/**
 * The profile of a class member or creator, opened from the class lists and the member list with
 * "create_user_id", "create_user_name" and "from" (and "role" from the member list). It is the user
 * directory's profile screen, given the user under the extras that screen reads.
 */
public class ProfileActivity extends UserProfileActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("STUDENT_ID", getIntent().getStringExtra("create_user_id"));
        getIntent().putExtra("STUDENT_NAME", getIntent().getStringExtra("create_user_name"));
        super.onCreate(savedInstanceState);
    }
}
