/*
 * Plays a local video file in a VideoView. The title comes from the intent and the player is
 * prepared from the file path. Once it is prepared, the loading indicator is hidden, media
 * controls are attached and playback starts.
 */
package com.dordazo.activityViews;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * Plays a downloaded video file. Extras: "filePath" (local path of the file), "fileName" (title).
 */
public class MediaPlayerActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("fileName"));
        final VideoView videoView = findViewById(R.id.videoView);
        // Registered before setVideoURI, so the prepared callback is already in place when
        // preparation starts.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                findViewById(R.id.videoProgress).setVisibility(View.GONE);
                MediaController mediaController = new MediaController(MediaPlayerActivity.this);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                videoView.start();
            }
        });
        // The filePath extra must be present, because new File(null) throws NullPointerException.
        videoView.setVideoURI(Uri.fromFile(new java.io.File(getIntent().getStringExtra("filePath"))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's Up arrow closes the player.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
