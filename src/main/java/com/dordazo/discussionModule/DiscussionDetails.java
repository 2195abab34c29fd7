package com.dordazo.discussionModule;

import android.os.Bundle;

import com.dordazo.classroom.ClassDiscussionDetailActivity;

/**
 * Detail of one class discussion opened by its "discussionId" (feed, watchlist, notification):
 * the discussion detail screen with rating, watchlist and comments.
 */
public class DiscussionDetails extends ClassDiscussionDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("ID") == null) {
            getIntent().putExtra("ID", getIntent().getStringExtra("discussionId"));
        }
        super.onCreate(savedInstanceState);
    }
}
