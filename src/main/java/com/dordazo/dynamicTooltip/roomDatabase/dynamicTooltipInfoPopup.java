/*
 * A Dialog that shows a tooltip title and message in a window without a title bar. The
 * five-argument constructor stores the values. onCreate sets the layout, then initialised() binds
 * the two TextViews through ButterKnife and fills them, so the text appears only once the dialog
 * is created.
 */
package com.dordazo.dynamicTooltip.roomDatabase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;

public class dynamicTooltipInfoPopup extends Dialog
{
    public Activity mActivity;
    @BindView(R.id.txtTitleTooltip)
    TextView txtTitleTooltip;
    @BindView(R.id.txtMessageTooltip)
    TextView txtMessageTooltip;
    String firstTitle, firstMessage, code;
    int keyfortool;


    public dynamicTooltipInfoPopup(@NonNull Context context) {
        super(context);
    }

    public dynamicTooltipInfoPopup(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected dynamicTooltipInfoPopup(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Stores the titles, code and key; initialised() shows the title and message.
     */
    public dynamicTooltipInfoPopup(Activity mActivity, String firstTitle, String firstMessage, String code, int keyfortool) {
        // Uses the activity as context with the default dialog theme.
        super(mActivity);

        this.mActivity = mActivity;
        this.firstTitle = firstTitle;
        this.firstMessage = firstMessage;
        this.code = code;
        this.keyfortool = keyfortool;




    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_for_info_popup);


        initialised();
    }


    private void initialised() {

        // Binding needs the content view set in onCreate, because both TextViews are looked up by
        // id in the dialog's window.
        ButterKnife.bind(this);
        // The stored title and message are put into the views.
        txtMessageTooltip.setText(firstMessage);
        txtTitleTooltip.setText(firstTitle);


    }
}
