package com.dordazo.communicationModule.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Topic description in the chat screen: shows its first lines and toggles to the full text on tap.
 */
public class ExpandableTextView extends com.dordazo.view.ExpandableTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
