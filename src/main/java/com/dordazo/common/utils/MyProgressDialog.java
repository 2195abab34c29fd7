/*
 * Progress dialog that shows a message and that back or an outside touch can't dismiss; the
 * one-argument constructor uses the shared loading text.
 */
package com.dordazo.common.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.dordazo.R;

/** Non-cancelable spinner dialog with a message. */
public class MyProgressDialog extends ProgressDialog {
    public MyProgressDialog(Context context) {
        this(context, context.getString(R.string.common_loading));
    }

    public MyProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }
}
