/*
 * Screen that collects a video name and link for a store and posts them to the server. onCreate
 * binds the views, then initialization sets up the toolbar and the instruction text, reads the
 * store id from the launching intent and attaches the button handler. Pressing the button runs
 * isDataValidate, which copies both fields into strName and strLink. Only when both are non-empty
 * does callWebServiceAddYoutubeLink send them, so a request always carries the values from the
 * latest validation. A response status of 0 closes the screen with RESULT_OK, while leaving
 * through back or the up arrow first asks for confirmation and then returns RESULT_CANCELED.
 */
package com.dordazo.materialStoreModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.materialStoreModule.adapter.MaterialStoreListAdapter;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddYouTubeLinkInMaterialStoreActivity extends ParentAppCompatActivity {

    private static final String TAG = "AddYouTubeLinkInMaterial";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtYouTubeVideoName)
    TextView txtYouTubeVideoName;

    @BindView(R.id.edtYouTubeVideoName)
    AppCompatEditText edtYouTubeVideoName;

    @BindView(R.id.cardViewYouTubeVideoName)
    CardView cardViewYouTubeVideoName;

    @BindView(R.id.txtYoutubeVideoLink)
    TextView txtYoutubeVideoLink;

    @BindView(R.id.edtYoutubeVideoLink)
    AppCompatEditText edtYoutubeVideoLink;

    @BindView(R.id.cardViewYoutubeVideoLink)
    CardView cardViewYoutubeVideoLink;

    @BindView(R.id.txtYoutubeInstruction)
    TextView txtYoutubeInstruction;

    @BindView(R.id.btnAddYouTubeLink)
    Button btnAddYouTubeLink;


    /**
     * Written by isDataValidate and read by callWebServiceAddYoutubeLink, so they always hold the
     * text from the last button press that passed validation.
     */
    private String strName, strLink;
    /**
     * Store the link is added to. It stays 0 when the intent carries no non-zero store_id.
     */
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_you_tube_link_in_material_store);
        // Binding must happen before initialization, which uses toolbar, txtYoutubeInstruction and
        // btnAddYouTubeLink.
        ButterKnife.bind(this);

        initialization();
    }

    private void initialization() {

        setSupportActionBar(toolbar);
        // Shows the up arrow. Its android.R.id.home click goes through onOptionsItemSelected to
        // the confirmation dialog in onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtYoutubeInstruction.setText(getInstruction());

        // A missing extra and an explicit 0 both read as 0, and in both cases storeId keeps its
        // default of 0.
        if (getIntent().getIntExtra("store_id", 0) != 0) {
            storeId = getIntent().getIntExtra("store_id", 0);
        }

        btnAddYouTubeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDataValidate()) {
                    callWebServiceAddYoutubeLink();
                }
            }
        });

    }

    /**
     * Takes the text exactly as typed. Whitespace-only input counts as filled because only isEmpty
     * is checked. Example: name "Intro" with an empty link shows the toast and returns false, so
     * no request is sent.
     */
    private boolean isDataValidate() {
        strName = edtYouTubeVideoName.getEditableText().toString();
        strLink = edtYoutubeVideoLink.getEditableText().toString();

        if (strName.isEmpty() || strLink.isEmpty()) {
            Toast.makeText(mContext, R.string.please_fill_out_all_data, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    private void callWebServiceAddYoutubeLink() {

        Map<String, String> params = new HashMap<>();
        params.put("store_id", String.valueOf(storeId));
        params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(this).getUserId()));
        // The class id is read from a static getter on MaterialStoreListAdapter at send time, not
        // from the intent.
        params.put("class_id", String.valueOf(MaterialStoreListAdapter.getClassId()));

        params.put("youtube_name", strName);
        // The video name is sent twice, as youtube_name and as file_name_list.
        params.put("file_name_list", strName);
        params.put("youtube_link", strLink);


        Logger.i(TAG, "callWebServiceAddYoutubeLink: URL >> + https://school.example/api/v2/upload_youtube_link ||| params >> " + params);

        // The dialog opened here is closed in both the success and the error callbacks, so each
        // path must keep its cancelProgressDialog call.
        CommonUtil.showProgressDialog(this, getString(R.string.loading));

        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://school.example/api/v2/upload_youtube_link", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CommonUtil.cancelProgressDialog();
                        Logger.i(TAG, "onResponse: >> " + response.toString());
                        // The server's msg is shown whatever the status. Only status 0 sets
                        // RESULT_OK and finishes; any other value leaves the form open for another
                        // try.
                        Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        if (response.optInt("status") == 0) {
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On an error the screen stays open with the entered text, so the user can press
                // the button again.
                CommonUtil.cancelProgressDialog();
                Logger.i(TAG, "onErrorResponse: >> " + error.toString());
                Toast.makeText(mContext, "Unable to add the link. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

        // Uses a 40000 ms timeout with 0 retries, so a POST that times out is not resent
        // automatically. With no retries, the backoff multiplier has no effect.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceAddYoutubeLink");
    }


    /**
     * Only the up arrow is handled here. It goes through onBackPressed so it shows the same quit
     * dialog, and other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setTitle(R.string.quit_title);
        alertDialog.setMessage(R.string.quit_msg);

        // Confirming returns RESULT_CANCELED before finishing, which lets the caller tell a quit
        // apart from a successful add.
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED);
                finish();
                dialog.cancel();
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                dialog.dismiss();
            }
        });

        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Joins an example link with three step strings. A blank line follows the example and a
     * newline comes before each step.
     */
    private String getInstruction() {
        String strInstruction = getString(R.string.e_g_link) + " https://youtu.be/aOjzPgkgv7g \n\n " + getString(R.string.step_to_generate_link)
                + "\n" + getString(R.string.goto_youtube_open_video)
                + "\n" + getString(R.string.click_share_button)
                + "\n" + getString(R.string.copy_link_paste_above);
        return strInstruction;
    }
}
