/*
 * A chainable alert dialog: each setter stores a title, message, button text, listener or flag in
 * a field and returns this instance, and onCreate reads those fields once to build the view from
 * the dialog_message layout. Setters therefore take effect only if called before the dialog is
 * first shown. Title and message are parsed as HTML. Button taps go through onClick to the stored
 * listeners; nothing in this class dismisses the dialog on a tap, so a listener must call dismiss
 * itself if it wants the dialog closed.
 */
package com.dordazo.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dordazo.R;
import com.dordazo.databinding.DialogMessageBinding;

import java.util.Timer;
import java.util.TimerTask;

public class CustomMessageDialog extends AlertDialog implements View.OnClickListener {
    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    private boolean isAutoDismiss;
    /**
     * Defaults to true, so the back key and touches outside the dialog close it unless
     * cancelable(false) is called before showing.
     */
    private boolean cancelable = true;
    private DialogInterface.OnClickListener onPositiveButtonClick;
    private DialogInterface.OnClickListener onNegativeButtonClick;
    /**
     * When true, the negative button stays hidden even if a negative listener was set.
     */
    private boolean onlyPositiveButton=false;
    public CustomMessageDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
    }
    public CustomMessageDialog(Context context,boolean positiveButton) {
        super(context, R.style.DialogWithAnimation);
        onlyPositiveButton = positiveButton;
    }

    public CustomMessageDialog setTitle(String title)
    {
        this.title=title;
        return this;
    }
    public CustomMessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomMessageDialog isAutoDismiss(boolean state) {
        this.isAutoDismiss = state;
        return this;
    }

    public CustomMessageDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomMessageDialog setPositiveButton(String text, OnClickListener onClickListener) {
        positiveButtonText = text;
        onPositiveButtonClick = onClickListener;
        return this;
    }

    public CustomMessageDialog setNegativeButton(String text, OnClickListener onClickListener) {
        negativeButtonText = text;
        onNegativeButtonClick = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        DialogMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        if (title != null) binding.tvCustomTitle.setText(Html.fromHtml(title));
        binding.tvMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        if (message != null) binding.tvMessage.setText(Html.fromHtml(message));
        if (positiveButtonText != null) binding.tvButtonPositive.setText(positiveButtonText);
        if (negativeButtonText != null) binding.tvButtonNegative.setText(negativeButtonText);
        // A button appears only when its listener is non-null; a text alone does not show it, and
        // without a text the layout's own label is kept.
        binding.tvButtonPositive.setVisibility(onPositiveButtonClick != null ? View.VISIBLE : View.GONE);
        // Example: built with (context, true) plus a negative listener gives GONE; built with
        // (context) plus a negative listener gives VISIBLE.
        binding.tvButtonNegative.setVisibility((onlyPositiveButton==true)?View.GONE:onNegativeButtonClick != null ? View.VISIBLE : View.GONE);
        binding.tvButtonPositive.setOnClickListener(this);
        binding.tvButtonNegative.setOnClickListener(this);
        // The Timer fires once, 5000 ms after creation; cancelling it inside the task ends the
        // timer's background thread.
        if (isAutoDismiss) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    CustomMessageDialog.this.dismiss();
                    timer.cancel();
                }
            }, 5000);
        }
    }

    @Override
    public void onClick(View view) {
        // Both listeners receive 0 as the which argument, so a listener shared by both buttons
        // cannot tell them apart by that value.
        switch (view.getId()) {
            case R.id.tvButtonPositive:
                if (onPositiveButtonClick != null) onPositiveButtonClick.onClick(this, 0);
                break;
            case R.id.tvButtonNegative:
                if (onNegativeButtonClick != null) onNegativeButtonClick.onClick(this, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ColorDrawable(0) is fully transparent, so the window's default frame does not show
        // around the layout's own background.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
