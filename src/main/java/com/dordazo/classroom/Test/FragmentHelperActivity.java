/*
 * Uses its own toolbar with the default title hidden and a custom back image, and on first
 * creation places one fragment, picked by the "identifier" extra, in frameContainer. Back, whether
 * from the image or the system, pops one back-stack entry if there is one and finishes otherwise,
 * so pushed screens close one at a time.
 */
package com.dordazo.classroom.Test;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.testAndPaperModule.fragment.AdminLeaderBoardOfQuizFragment;
import com.dordazo.testAndPaperModule.fragment.LeaderBoardOfQuizFragment;
import com.dordazo.testAndPaperModule.fragment.NewLeaderBoardFragment;

/**
 * Hosts the quiz result screens of the test-and-paper module. The "identifier" extra picks the
 * screen: 0 the admin insights (creator / admin), 1 the user's leaderboard, 2 the leaderboard with
 * its own toolbar. The solution screen is opened from the leaderboard into the same container.
 */
public class FragmentHelperActivity extends ParentAppCompatActivity {

    /**
     * Assigned in onCreate; null before that.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_fragment_helper);
        toolbar = findViewById(R.id.toolbarTestHelper);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.findViewById(R.id.ivBackTestHelper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            Fragment fragment;
            // A missing extra defaults to 1, and any value other than 0 or 2 also falls to the
            // default branch, so unknown identifiers show NewLeaderBoardFragment.
            switch (getIntent().getIntExtra("identifier", 1)) {
                case 0:
                    fragment = new AdminLeaderBoardOfQuizFragment();
                    break;
                case 2:
                    // Hiding the toolbar also hides its back image, so only system back leaves
                    // this screen.
                    toolbar.setVisibility(View.GONE);
                    fragment = new LeaderBoardOfQuizFragment();
                    break;
                default:
                    fragment = new NewLeaderBoardFragment();
                    break;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
