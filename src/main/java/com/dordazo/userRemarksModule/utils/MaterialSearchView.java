/*
 * Wraps a single-line EditText in a FrameLayout that starts hidden. showSearch makes it visible
 * and focuses the field, and closeSearch clears the text and hides it again. An editor action on
 * the field passes the current text to whatever OnQueryTextListener is set at that moment.
 */
package com.dordazo.userRemarksModule.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Search bar laid over a screen's toolbar: hidden until showSearch(); the entered query is handed
 * to the OnQueryTextListener when the keyboard's search action is pressed.
 */
public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    private EditText mSearchSrcTextView;
    private OnQueryTextListener mOnQueryChangeListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchSrcTextView = new EditText(context);
        mSearchSrcTextView.setSingleLine(true);
        // Asks the keyboard for a search action key; any editor action on this field, not only
        // that key, reaches the listener below.
        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrcTextView.setHint(android.R.string.search_go);
        mSearchSrcTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With no listener set, returning false leaves the action to the system's default
                // handling; otherwise the listener's return value decides whether the action
                // counts as consumed.
                if (mOnQueryChangeListener != null) {
                    return mOnQueryChangeListener.onQueryTextSubmit(mSearchSrcTextView.getText().toString());
                }
                return false;
            }
        });
        addView(mSearchSrcTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden, so isSearchOpen reports false until showSearch is called.
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        mSearchSrcTextView.requestFocus();
    }

    public void closeSearch() {
        // Clearing before hiding means the next showSearch opens on an empty field.
        mSearchSrcTextView.setText(null);
        setVisibility(GONE);
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }
}
