/*
 * A text watcher turns edits into two events. The first change that leaves non-empty text fires
 * typing=true. Each later change restarts a 3000 ms timer on the main thread, and when it expires
 * the flag is reset and typing=false fires. A burst of keystrokes therefore gives one true and, 3
 * s after the last key, one false.
 */
package com.dordazo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports when the user starts typing and when typing has stopped for a while.
 */
public class CustomTypingEditText extends AppCompatEditText {

    private static final long TYPING_STOP_DELAY = 3000L;
    private OnTypingModified mOnTypingModified;
    private boolean isTyping = false;
    /**
     * Bound to the main looper, so the stop callback runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable typingStopped = () -> {
        isTyping = false;
        if (mOnTypingModified != null)
            mOnTypingModified.onIsTypingModified(CustomTypingEditText.this, false);
    };

    public CustomTypingEditText(Context context) {
        this(context, null);
    }

    public CustomTypingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While no listener is set, edits are ignored entirely: isTyping stays unchanged
                // and no timer is posted.
                if (mOnTypingModified == null)
                    return;
                if (!isTyping && s.length() > 0) {
                    isTyping = true;
                    mOnTypingModified.onIsTypingModified(CustomTypingEditText.this, true);
                }
                // Removing first means only the timer of the most recent edit survives; for
                // example, keys at 0 s and 2 s give a stop event at 5 s, not 3 s.
                mHandler.removeCallbacks(typingStopped);
                if (isTyping)
                    mHandler.postDelayed(typingStopped, TYPING_STOP_DELAY);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTypingModified(OnTypingModified onTypingModified) {
        this.mOnTypingModified = onTypingModified;
    }

    public interface OnTypingModified {
        void onIsTypingModified(CustomTypingEditText view, boolean isTyping);
    }
}
