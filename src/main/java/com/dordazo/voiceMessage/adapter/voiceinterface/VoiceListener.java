/*
 * Delivers the tapped or long-pressed row position from the adapter.
 */
package com.dordazo.voiceMessage.adapter.voiceinterface;

/**
 * Row clicks of CustomVoiceMessageListAdapter.
 */
public interface VoiceListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
