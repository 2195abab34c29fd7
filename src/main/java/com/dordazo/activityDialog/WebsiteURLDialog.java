/*
 * Lets the user set or remove the website address of the current institute. On open the field is
 * filled with the address saved in shared preferences, every edit is echoed into an underlined
 * preview colored by whether it matches Android's web URL pattern, and the institute name is read
 * from a JSON string stored under a key built from the institute id. Save and delete both post the
 * institute id, user id and address with Volley, a delete sending an empty address; this dialog
 * receives both the success and error responses. The toAddURL flag set before each request tells
 * onResponse whether to close the dialog or just clear the field.
 */
package com.dordazo.activityDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.Utils;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebsiteURLDialog extends AppCompatDialog implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String TAG = WebsiteURLDialog.class.getSimpleName();
    private EditText etWebsiteURL;
    private TextView txtURLFinal, txtInstituteName;
    private Button btnAdd, btnDelete;
    private Context mContext;
    /**
     * Address sent with the latest request; onResponse stores it as the saved address, so it must
     * hold the posted value until the reply arrives.
     */
    private String strURL;
    /**
     * Which action the pending request is for: true after a save, false after a confirmed delete.
     */
    private boolean toAddURL = false;


    public WebsiteURLDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is added, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_website_url);

        initialization();
    }

    private void initialization() {
        btnAdd = (Button) findViewById(R.id.btnSave);
        btnDelete = (Button) findViewById(R.id.btnDelete);
        txtInstituteName = (TextView) findViewById(R.id.txtInstituteName);
        txtURLFinal = (TextView) findViewById(R.id.txtFinalURL);
        txtURLFinal.setPaintFlags(txtURLFinal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        etWebsiteURL = (EditText) findViewById(R.id.etWebsiteURL);

        btnAdd.setOnClickListener(this);
        btnDelete.setOnClickListener(this);

        try {
            // The key is "institute_name1" followed by the stored institute id, so id 42 reads
            // "institute_name142"; if the stored text is not valid JSON the exception is caught
            // and the name view keeps the layout's text.
            JSONObject josn = new JSONObject(SharedPreferenceUtil.getString("institute_name1"+SharedPreferenceUtil.getString("institute_id", ""),""));
            txtInstituteName.setText(josn.optString("institute_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        etWebsiteURL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The preview always takes the raw text; only its color and link state depend on
                // the pattern match, so an address that fails the pattern is still shown, in red.
                txtURLFinal.setText(editable.toString());
                if (Patterns.WEB_URL.matcher(editable.toString()).matches()) {
                    txtURLFinal.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                    txtURLFinal.setLinksClickable(true);

                } else {
                    txtURLFinal.setTextColor(ContextCompat.getColor(mContext, R.color.red1));
                    txtURLFinal.setLinksClickable(false);

                }
            }
        });

        // Done after the watcher is added, so the saved address also fills and colors the preview
        // when the dialog opens.
        etWebsiteURL.setText(SharedPreferenceUtil.getString("website_url", ""));


    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.btnSave:
                Utils.hideKeyboard(mContext);
                if (CommonUtil.isInternetAvailabel(mContext)) {
                    // The && runs isDataValidate first, which copies the field into strURL; an
                    // empty field stops there with a message, and a non-empty one must also pass
                    // CommonUtils.isValidURL before the request is sent.
                    if (isDataValidate() && CommonUtils.isValidURL(strURL.toString())) {
                        toAddURL = true;
                        callWebServiceSaveURL(toAddURL);
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btnDelete:
                Utils.hideKeyboard(mContext);
                // The confirmation prompt opens only when the field has text; with an empty field
                // the delete button does nothing more than hide the keyboard.
                strURL = etWebsiteURL.getEditableText().toString();
                if (strURL.length() > 0) {
                    new AlertDialog.Builder(mContext).setTitle(mContext.getString(R.string.delete_url_)).setMessage(mContext.getString(R.string.are_sure_delete_url)).setPositiveButton(mContext.getString(R.string.delete_upper), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is set when the user confirms, not when the prompt opens,
                            // so cancelling the prompt leaves the previous action's flag
                            // unchanged.
                            toAddURL = false;
                            if (CommonUtil.isInternetAvailabel(mContext)) {
                                callWebServiceSaveURL(toAddURL);
                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).setNegativeButton(mContext.getString(R.string.btn_remove_from_watchlist_dialog_cancel), new DialogInterface.OnClickListener() {
                        // Does nothing itself; the builder's dialog closes on either of its
                        // buttons.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();

                }
                break;
        }
    }


    private boolean isDataValidate() {
        strURL = etWebsiteURL.getEditableText().toString();

        if (strURL.isEmpty()) {
            Toast.makeText(mContext, mContext.getString(R.string.enter_valid_website_url), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    private void callWebServiceSaveURL(boolean isAdd) {
        HashMap<String, String> param = new HashMap<>();
        param.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        param.put("userId", SharedPreferenceUtil.getString("user_id", ""));
        // For a delete the address is cleared before posting, so the server receives an empty url
        // and a successful reply saves the empty string locally.
        if (!isAdd)
            strURL = "";
        param.put("url", strURL);

        // The cast requires this dialog to be created with an Activity context; any other context
        // throws ClassCastException here.
        CommonUtil.showProgressDialog((Activity) mContext, mContext.getString(R.string.loading));

        Logger.e(TAG, "editInstitute 1: URL:https://school-portal.example/api/v2/update_institute | params: " + param);

        DataRequest myRequest = new DataRequest(Request.Method.POST, "https://school-portal.example/api/v2/update_institute", param, this, this);
        int socketTimeout = 20000;
        // A 20-second timeout with zero retries, so a slow request goes once to onErrorResponse
        // and is not resent.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(myRequest, "EditProfile");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On a network error the progress dialog closes, the user gets a message and the
        // dialog stays open.
        CommonUtil.cancelProgressDialog();
        error.printStackTrace();
        Toast.makeText(mContext, mContext.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        CommonUtil.cancelProgressDialog();
        Logger.i(TAG, "onResponse: " + response.toString());
        if (response != null && response.length() > 0) {
            // Status 0 is treated as success; only then are preferences and the field updated.
            if (response.optInt("status") == 0) {

                // strURL holds the address just posted, or the empty string after a delete, so the
                // saved value matches what the server was sent.
                SharedPreferenceUtil.putValue("website_url", strURL);
                SharedPreferenceUtil.save();

                // A save closes the dialog and shows the server's msg, while a delete keeps it
                // open and clears the field, which through the watcher also empties the preview.
                if (toAddURL) {
                    dismiss();
                    Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                } else {
                    etWebsiteURL.setText("");
                    Toast.makeText(mContext, mContext.getString(R.string.website_url_removed), Toast.LENGTH_SHORT).show();
                }


            } else {
                // For a non-zero status that Constant.checkJwtTokenStatus flags, a fresh token is
                // fetched with an empty completion, so this dialog does not resend the request;
                // any other non-zero status shows nothing.
                if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                    }, response.optInt("status"));
                }

            }


        }
    }
}
