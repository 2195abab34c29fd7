/*
 * Plays one video whose address arrives as an Intent extra under Constants.URL. Setting the URI
 * starts loading; once the player is prepared, the progress indicator is hidden, a MediaController
 * is attached to the view, and playback begins.
 */
package com.dordazo.instituteProfile.scrollGalleryView;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dordazo.R;

public class VideoPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getExtras().getString(Constants.URL);
        setContentView(R.layout.video_fragment);

        final VideoView videoView = (VideoView) findViewById(R.id.videoView);
        // Registered before the URI is set below, so the listener is in place when preparation
        // completes.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                findViewById(R.id.videoProgress).setVisibility(View.GONE);
                videoView.requestFocus();
                MediaController mediaController = new MediaController(VideoPlayerActivity.this);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                videoView.start();
            }
        });
        videoView.setVideoURI(Uri.parse(url));
    }
}
