package com.dordazo.examSchedulerRevised.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** Flat button of the exam-schedule list; styled by its background tint. */
public class FButton extends AppCompatButton {
    public FButton(Context context) {
        super(context);
    }

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
