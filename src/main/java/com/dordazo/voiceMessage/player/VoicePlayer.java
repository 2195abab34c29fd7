/*
 * Wraps a MediaPlayer to play one file at a time. init releases any earlier player, then loads and
 * prepares the new file synchronously. play starts it, tells the listener, and begins a
 * main-thread tick that reports position and length every PROGRESS_INTERVAL milliseconds while
 * playback runs. stop and completion cancel the tick; stop and a failed init also release the
 * player, so play then does nothing until init succeeds again.
 */
package com.dordazo.voiceMessage.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.dordazo.voiceMessage.player.playerinterface.OnPlayerEventListener;

/**
 * Plays one local audio file at a time and reports start, progress and completion to its listener.
 */
public class VoicePlayer implements MediaPlayer.OnCompletionListener {
    /**
     * Milliseconds between progress callbacks; 100 gives about ten updates a second.
     */
    private static final int PROGRESS_INTERVAL = 100;

    private Context mContext;
    private MediaPlayer mediaPlayer;
    private OnPlayerEventListener mListener;
    private String filePath;
    private int position;
    /**
     * Bound to the main looper, so progress callbacks run on the UI thread and listeners can
     * update views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The tick reposts itself only while playing, so the loop ends once playback stops or
            // the player is released.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (mListener != null) {
                    mListener.onProgressUpdate(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VoicePlayer(Context context) {
        this.mContext = context;
    }

    public void setPlayer(OnPlayerEventListener listener) {
        this.mListener = listener;
    }

    /**
     * Loads the file; position is handed back in onPlayerStart.
     */
    public void init(String filePath, int position) {
        // Freeing the old player first means a second init switches files instead of keeping two
        // players alive.
        release();
        this.filePath = filePath;
        this.position = position;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnCompletionListener(this);
            // prepare blocks until the file is ready, so play can start it at once; any failure
            // here leaves mediaPlayer null.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        if (mListener != null) {
            mListener.onPlayerStart(filePath, position);
        }
        // Removing before posting keeps a single tick loop when play is called again.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    public void stop() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Release runs even when nothing is playing, so a file that was loaded but never started
        // is freed too.
        release();
    }

    /**
     * Length of the loaded file in milliseconds, 0 when nothing is loaded.
     */
    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Cancels the pending tick; the player stays loaded, so a later play starts the same file
        // again.
        handler.removeCallbacks(progressRunnable);
        if (mListener != null) {
            mListener.onPlayerComplete();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
