/*
 * Shows a close icon to the right of a token's name text while the token is selected, and removes
 * it when deselected.
 */
package com.dordazo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordazo.R;

public class TokenLayout extends LinearLayout {

    public TokenLayout(Context context) {
        super(context);
    }

    public TokenLayout(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Assumes the layout holds a TextView with id name; without one the next call throws a
        // NullPointerException.
        TextView textView = (TextView) findViewById(R.id.name);

        if(selected){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_x, 0);
        }else
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
    }
}
