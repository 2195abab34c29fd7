/*
 * Builds a styled alert dialog from a chain of setters that each return the dialog, then applies
 * them to a data-bound layout when the dialog is created. Title and message are parsed as HTML and
 * hidden when not set; each button shows only when it has a click listener, and the negative one
 * is also hidden when the dialog was built with onlyPositiveButton. All settings must be made
 * before the dialog is first shown, since onCreate reads them once. With auto-dismiss on, a timer
 * closes the dialog five seconds after creation.
 */
package com.dordazo.activityDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dordazo.R;
import com.dordazo.databinding.DialogCustomMessageBinding;

import java.util.Timer;
import java.util.TimerTask;

public class CustomDialog extends AlertDialog implements View.OnClickListener {
    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    /**
     * Defaults to true, so back presses and outside touches close the dialog unless
     * cancelable(false) is called before it is shown.
     */
    private boolean cancelable = true;
    private boolean isAutoDismiss;
    /**
     * When true the negative button stays hidden even if a negative listener was set.
     */
    private boolean onlyPositiveButton = false;
    private DialogInterface.OnClickListener onPositiveButtonClick;
    private DialogInterface.OnClickListener onNegativeButtonClick;

    public CustomDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
    }

    public CustomDialog(Context context, boolean onlyPositiveButton) {
        super(context, R.style.DialogWithAnimation);
        this.onlyPositiveButton = onlyPositiveButton;
    }


    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog isAutoDismiss(boolean isAutoDismiss) {
        this.isAutoDismiss = isAutoDismiss;
        return this;
    }

    public CustomDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialog setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener onPositiveButtonClick) {
        this.positiveButtonText = positiveButtonText;
        this.onPositiveButtonClick = onPositiveButtonClick;
        return this;
    }

    public CustomDialog setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onNegativeButtonClick) {
        this.negativeButtonText = negativeButtonText;
        this.onNegativeButtonClick = onNegativeButtonClick;

        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because setContentView attaches the root to the dialog's window.
        DialogCustomMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_custom_message, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        binding.tvCustomTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            binding.tvCustomTitle.setText(Html.fromHtml(title));
        }

        binding.tvMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        if (message != null) {
            binding.tvMessage.setText(Html.fromHtml(message));
        }

        // Without a text the button keeps the layout's default label; whether it shows is decided
        // separately from its listener.
        if (positiveButtonText != null) {
            binding.tvButtonPositive.setText(positiveButtonText);
        }

        if (negativeButtonText != null) {
            binding.tvButtonNegative.setText(negativeButtonText);
        }

        // A button given only a label and a null listener stays hidden.
        binding.tvButtonPositive.setVisibility(onPositiveButtonClick != null ? View.VISIBLE : View.GONE);
        // The negative button shows only when onlyPositiveButton is false and a negative listener
        // is set.
        binding.tvButtonNegative.setVisibility((onlyPositiveButton || onNegativeButtonClick == null) ? View.GONE : View.VISIBLE);

        binding.tvButtonPositive.setOnClickListener(this);
        binding.tvButtonNegative.setOnClickListener(this);
        if (isAutoDismiss) {
            // A Timer runs its task on its own background thread; cancelling it after the dismiss
            // lets that thread end.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dismiss();
                    timer.cancel();
                }
            }, 5000);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvButtonPositive:
                if (onPositiveButtonClick != null) {
                    // Both listeners get this dialog and 0 as the which argument rather than the
                    // button constants; the dialog does not close itself on a click, so a listener
                    // that wants it closed must dismiss it.
                    onPositiveButtonClick.onClick(this, 0);
                }
                break;
            case R.id.tvButtonNegative:
                if (onNegativeButtonClick != null) {
                    onNegativeButtonClick.onClick(this, 0);
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replacing the window's default background with a transparent one leaves only the
        // inflated layout drawn.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
