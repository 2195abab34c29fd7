/*
 * Callbacks for a tap and a long press on a chat item, each given the item's position.
 */
package com.dordazo.communicationModule.chatInterface;

public interface OnChatMessageClickListener {
    void onChatItemClick(int position);
    void onChatItemLongClick(int position);
}
