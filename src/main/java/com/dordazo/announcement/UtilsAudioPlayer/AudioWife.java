/*
 * Wraps one MediaPlayer at a time and keeps the bound views in step with it. init creates the
 * player and the view setters attach click and seek listeners. play starts playback and a Handler
 * loop that refreshes the seek bar and run-time label every half second, while pause and
 * completion swap the views back. Call init before setSeekBar and setTotalTimeView, because both
 * read the duration only if a player exists at that moment. The extra listener lists run after the
 * built-in handling, so callers react to a state that has already changed.
 */
package com.dordazo.announcement.UtilsAudioPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A small audio player bound to a play view, a pause view, a seek bar and a run-time label, as
 * used by the announcement list and the dashboard announcement card. Play shows the pause view,
 * pause and completion show the play view again.
 */
public class AudioWife {
    /**
     * Delay in milliseconds between progress refreshes while playing.
     */
    private static final long UPDATE_INTERVAL = 500L;
    private MediaPlayer mMediaPlayer;
    private View mPlayView;
    private View mPauseView;
    private SeekBar mSeekBar;
    private TextView mRunTimeView;
    private final Handler mProgressHandler = new Handler();
    private final List<MediaPlayer.OnCompletionListener> mCompletionListeners = new ArrayList<>();
    private final List<View.OnClickListener> mPlayListeners = new ArrayList<>();
    private final List<View.OnClickListener> mPauseListeners = new ArrayList<>();

    /**
     * Refreshes the label and seek bar from the current position, then reposts itself only while
     * the player is still playing. The loop therefore ends by itself after pause or completion,
     * and play starts it again.
     */
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null) {
                updateRuntime();
                if (mSeekBar != null) {
                    mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
                }
                if (mMediaPlayer.isPlaying()) {
                    mProgressHandler.postDelayed(this, UPDATE_INTERVAL);
                }
            }
        }
    };

    public AudioWife init(Context context, Uri uri) {
        // Frees any earlier player and stops its progress loop, so one instance can be pointed at
        // a new file.
        release();
        // MediaPlayer.create returns null when the audio can't be prepared, and each method that
        // uses the player checks for null, so a failed init leaves a player that does nothing.
        mMediaPlayer = MediaPlayer.create(context, uri);
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    showPlay();
                    if (mSeekBar != null) {
                        // Rewinds the bar to the start once the track ends.
                        mSeekBar.setProgress(0);
                    }
                    for (MediaPlayer.OnCompletionListener listener : mCompletionListeners) {
                        listener.onCompletion(mp);
                    }
                }
            });
        }
        return this;
    }

    public AudioWife setPlayView(View playView) {
        mPlayView = playView;
        mPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
                for (View.OnClickListener listener : mPlayListeners) {
                    listener.onClick(v);
                }
            }
        });
        // Starts in the idle look, with the play view visible and the pause view gone.
        showPlay();
        return this;
    }

    public AudioWife setPauseView(View pauseView) {
        mPauseView = pauseView;
        mPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
                for (View.OnClickListener listener : mPauseListeners) {
                    listener.onClick(v);
                }
            }
        });
        showPlay();
        return this;
    }

    public AudioWife setSeekBar(SeekBar seekBar) {
        mSeekBar = seekBar;
        if (mMediaPlayer != null) {
            // Max is the duration in milliseconds, the same unit as getCurrentPosition, so
            // progress values map directly to seek positions.
            mSeekBar.setMax(mMediaPlayer.getDuration());
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the progress loop's own setProgress calls arrive with
                // fromUser false and would otherwise seek the player onto its own position.
                if (fromUser && mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                    updateRuntime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return this;
    }

    public AudioWife setRuntimeView(TextView runTimeView) {
        mRunTimeView = runTimeView;
        updateRuntime();
        return this;
    }

    public AudioWife setTotalTimeView(TextView totalTimeView) {
        if (mMediaPlayer != null) {
            // The duration in ms is floored to whole seconds, e.g. 125400 ms gives 125 s, which is
            // shown as 02:05.
            int seconds = mMediaPlayer.getDuration() / 1000;
            totalTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        }
        return this;
    }

    public AudioWife addOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mCompletionListeners.add(listener);
        return this;
    }

    public AudioWife addOnPlayClickListener(View.OnClickListener listener) {
        mPlayListeners.add(listener);
        return this;
    }

    public AudioWife addOnPauseClickListener(View.OnClickListener listener) {
        mPauseListeners.add(listener);
        return this;
    }

    public void play() {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.start();
        showPause();
        // Runs the progress loop at once; it keeps reposting while isPlaying is true.
        mProgressHandler.post(mUpdateProgress);
    }

    public void pause() {
        // Pausing a player that isn't playing is skipped, but the play view is still shown.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        showPlay();
    }

    public void release() {
        // Stops the refresh loop before the player is released and cleared.
        mProgressHandler.removeCallbacks(mUpdateProgress);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void showPlay() {
        if (mPlayView != null) {
            mPlayView.setVisibility(View.VISIBLE);
        }
        if (mPauseView != null) {
            mPauseView.setVisibility(View.GONE);
        }
    }

    private void showPause() {
        if (mPlayView != null) {
            mPlayView.setVisibility(View.GONE);
        }
        if (mPauseView != null) {
            mPauseView.setVisibility(View.VISIBLE);
        }
    }

    private void updateRuntime() {
        if (mRunTimeView != null && mMediaPlayer != null) {
            // Same mm:ss format as the total time, taken from the current position.
            int seconds = mMediaPlayer.getCurrentPosition() / 1000;
            mRunTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
