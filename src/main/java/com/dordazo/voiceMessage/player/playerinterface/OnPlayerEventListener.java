package com.dordazo.voiceMessage.player.playerinterface;

/**
 * Events of VoicePlayer: playback started, progress (in milliseconds) and playback finished.
 */
public interface OnPlayerEventListener {
    void onPlayerComplete();

    void onPlayerStart(String filePath, int position);

    void onProgressUpdate(int currentTime, int totalTime);
}
