/*
 * Lists the institute's voice templates from the server and lets the user play, add, delete or
 * pick one. onCreate hands one VoicePlayer to the adapter, registers this activity as the row
 * listener and loads the list. Returning from the add screen with RESULT_OK reloads the list, and
 * so does a successful delete. Each request shows a progress dialog and hides it in both
 * callbacks. On a token-status reply, JWTAuthorizationManager fetches a fresh token and the same
 * request runs again.
 */
package com.dordazo.voiceMessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.SendVoiceMessage;
import com.dordazo.model.VoiceMessageListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.voiceMessage.adapter.CustomVoiceMessageListAdapter;
import com.dordazo.voiceMessage.adapter.voiceinterface.VoiceListener;
import com.dordazo.voiceMessage.player.VoicePlayer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The institute's voice templates: play, add (AddVoiceMessgaeActivity), delete (long press), and a
 * tap returns the template as JSON under "voiceData" to SendVoiceMessageActivity.
 */
public class VoiceMessageListActivity extends ParentAppCompatActivity implements VoiceListener {
    /**
     * Request code that ties onActivityResult to the add-template screen; any other code, or a
     * cancelled result, leaves the list as it is.
     */
    private static final int REQUEST_ADD_VOICE = 1000;

    private CustomVoiceMessageListAdapter mAdapter;
    /**
     * One player shared by all rows through the adapter, so only one template plays at a time;
     * onStop stops and releases it.
     */
    private VoicePlayer voicePlayer;
    private TextView tvEmptyView;
    /**
     * Holds the last delete confirmation built, so onItemClick can tell whether it is still on
     * screen.
     */
    private AlertDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_message_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.voiceTemplates));

        tvEmptyView = findViewById(R.id.tvEmptyView);
        RecyclerView rvVoiceMessage = findViewById(R.id.rvVoiceMessage);
        FloatingActionButton fabAddVoice = findViewById(R.id.fabAddVoice);

        voicePlayer = new VoicePlayer(mActivity);
        // The adapter starts empty; callWebServiceVoiceMessageList replaces its data once the
        // server answers.
        mAdapter = new CustomVoiceMessageListAdapter(mActivity, new ArrayList<>());
        mAdapter.setVoicePlayer(voicePlayer);
        mAdapter.setVoiceListener(this);
        rvVoiceMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        rvVoiceMessage.setAdapter(mAdapter);

        fabAddVoice.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, AddVoiceMessgaeActivity.class), REQUEST_ADD_VOICE));

        // Initial load; with no connection the method returns at once, so no dialog shows and the
        // list stays empty.
        callWebServiceVoiceMessageList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves exactly like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the add screen reports success, so the new template appears.
        if (requestCode == REQUEST_ADD_VOICE && resultCode == RESULT_OK) {
            callWebServiceVoiceMessageList();
        }
    }

    private void callWebServiceVoiceMessageList() {
        // Without a connection nothing is sent and the progress dialog never appears.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getVoiceMessageList(CommonUtils.GetData.getInstituteId()).enqueue(new Callback<VoiceMessageListModel>() {
            @Override
            public void onResponse(Call<VoiceMessageListModel> call, Response<VoiceMessageListModel> response) {
                // Hidden before branching, so the token retry below starts without a dialog and
                // shows its own.
                hideProgressDialog();
                VoiceMessageListModel result = response.body();
                // A null body, as Retrofit gives for a non-2xx reply, gets a generic toast and
                // leaves the current list untouched.
                if (result == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                if (result.getStatus() == 1) {
                    // Status 1 is the success case. The rows are copied into a new list for the
                    // adapter, and the empty view follows whether any rows came back.
                    mAdapter.setAllVoiceData(new ArrayList<>(result.getData()));
                    tvEmptyView.setVisibility(result.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else if (Constant.checkJwtTokenStatus(result.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    // The lambda repeats this same request once a new token arrives; the status
                    // that triggered the refresh is passed along.
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceVoiceMessageList(), result.getStatus());
                } else {
                    // Any other status clears the list and shows the empty view instead of an
                    // error message.
                    mAdapter.setAllVoiceData(new ArrayList<>());
                    tvEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<VoiceMessageListModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Deletes one template, sending its id as a string. On success it shows the server message and
     * reloads the whole list from the server instead of removing the row locally.
     */
    private void callWebServiceDeleteVoiceMessage(VoiceMessageListModel.DataBean voice) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().deleteVoiceMessage(CommonUtils.GetData.getInstituteId(), String.valueOf(voice.getId())).enqueue(new Callback<SendVoiceMessage>() {
            @Override
            public void onResponse(Call<SendVoiceMessage> call, Response<SendVoiceMessage> response) {
                hideProgressDialog();
                SendVoiceMessage result = response.body();
                if (result == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                if (result.getStatus() == 1) {
                    Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
                    callWebServiceVoiceMessageList();
                } else if (Constant.checkJwtTokenStatus(result.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    // The retry captures the same DataBean, so after the refresh the same template
                    // is deleted.
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceDeleteVoiceMessage(voice), result.getStatus());
                } else {
                    CommonUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<SendVoiceMessage> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The row's long press also ends in a click; it must not pick the template being deleted.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        // The position indexes the adapter's current list, so it must match the data the adapter
        // is showing.
        VoiceMessageListModel.DataBean voice = mAdapter.getVoiceList().get(position);
        Intent intent = new Intent();
        intent.putExtra("voiceData", new Gson().toJson(voice));
        // setResult must come before finish, or the caller will not receive RESULT_OK and the
        // intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemLongClick(int position) {
        // The bean is captured now, so confirming deletes this template even if the list reloads
        // while the dialog is open.
        VoiceMessageListModel.DataBean voice = mAdapter.getVoiceList().get(position);
        // Stored so the click that follows the long press is ignored while this dialog shows;
        // cancel only dismisses it.
        deleteDialog = new AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.deleteVoiceTemplateConfirm))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callWebServiceDeleteVoiceMessage(voice))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases playback when the screen is no longer visible, so audio does not go
        // on playing behind other screens.
        voicePlayer.stop();
    }
}
