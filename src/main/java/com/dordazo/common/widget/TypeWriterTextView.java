/*
 * Types text out on the main thread. displayTextWithAnimation stores the text and posts one
 * Runnable. The Runnable shows a growing prefix and reposts itself after mDelay until the whole
 * text is shown.
 */
package com.dordazo.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that types its text out one character at a time, waiting the character delay between
 * characters.
 */
public class TypeWriterTextView extends AppCompatTextView {

    private CharSequence mText;
    private int mIndex;
    private long mDelay = 150;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // The prefix is taken before the index grows, so "abc" shows "", "a", "ab" and "abc"
            // on four ticks, then stops once the index reaches 4.
            setText(mText.subSequence(0, mIndex++));
            if (mIndex <= mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            }
        }
    };

    public TypeWriterTextView(Context context) {
        super(context);
    }

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayTextWithAnimation(CharSequence text) {
        mText = text;
        mIndex = 0;
        setText("");
        // Removing the pending Runnable first stops an earlier text from going on typing over the
        // new one.
        mHandler.removeCallbacks(characterAdder);
        mHandler.postDelayed(characterAdder, mDelay);
    }

    public void setCharacterDelay(long millis) {
        // Takes effect from the next scheduled character.
        mDelay = millis;
    }
}
