/*
 * Shows the comment thread for one leave as a bottom-anchored chat list and posts new comments.
 * The list is fetched on open and again after each accepted comment, and each fetch replaces the
 * whole of mCommentList, which the adapter reads directly. A live counter tracks the typed length
 * against MAX_COMMENT_LENGTH, and the send button refuses blank input before any request is made.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.facultyLeaveManagementNew.adapter.FacultyLeaveChatListNewAdapter;
import com.dordazo.facultyLeaveManagementNew.model.facultyLeaveChatCommentAddModel;
import com.dordazo.facultyLeaveManagementNew.model.facultyLeaveChatCommentListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comment thread of one staff leave (extra "leave_id"): lists faculty_leave/get-all-notes and adds
 * a comment through faculty_leave/add-user-notes, then reloads the thread.
 */
public class FacultyLeaveChatCommentListActivity extends ParentAppCompatActivity {

    /**
     * Shown as the denominator of the character counter; for example, 37 typed characters read
     * "37/500".
     */
    private static final int MAX_COMMENT_LENGTH = 500;

    @BindView(R.id.recyclerViewChatList)
    RecyclerView recyclerViewChatList;
    @BindView(R.id.edtChat)
    EditText edtChat;
    @BindView(R.id.imgChat)
    ImageView imgChat;
    @BindView(R.id.txtWordCountOfchat)
    TextView txtWordCountOfchat;

    /**
     * Stays "" when the extra is missing; both requests send it as leave_id.
     */
    private String mLeaveId = "";
    /**
     * Owned here and handed to the adapter by reference. It is cleared and refilled in place
     * rather than replaced, which keeps the adapter pointed at the live list.
     */
    private final ArrayList<facultyLeaveChatCommentListModel.DataBean.HrmsLeaveCommentsBean> mCommentList = new ArrayList<>();
    private FacultyLeaveChatListNewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_leave_chat_comment_list);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.comments));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("leave_id") != null)
            mLeaveId = getIntent().getExtras().getString("leave_id");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest comments at the bottom, as in a chat, even when
        // the thread is shorter than the screen.
        manager.setStackFromEnd(true);
        recyclerViewChatList.setLayoutManager(manager);
        mAdapter = new FacultyLeaveChatListNewAdapter(this, mCommentList);
        recyclerViewChatList.setAdapter(mAdapter);

        txtWordCountOfchat.setText("0/" + MAX_COMMENT_LENGTH);
        edtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters, not words, including leading and trailing spaces that trim()
                // drops when sending.
                txtWordCountOfchat.setText(s.length() + "/" + MAX_COMMENT_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        imgChat.setOnClickListener(v -> {
            // Trimmed so that a whitespace-only entry counts as empty and is refused with a toast
            // instead of being sent.
            String comment = edtChat.getText().toString().trim();
            if (comment.isEmpty()) {
                Toast.makeText(this, getString(R.string.enterComment), Toast.LENGTH_SHORT).show();
                return;
            }
            callWebServiceAddComment(comment);
        });
        // The first fetch runs after the adapter is attached, so the response has a list to fill.
        callWebServiceCommentList();
    }

    private void callWebServiceCommentList() {
        // When offline, the fetch returns silently, unlike the add call, which shows a toast.
        if (!CommonUtil.isInternetAvailabel(this))
            return;
        HashMap<String, String> param = new HashMap<>();
        param.put("leave_id", mLeaveId);
        param.put("institute_id", CommonUtils.GetData.getInstituteId());
        param.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        ApiController.getAPIInterface().getCommentListInFacultyLeave(param).enqueue(new Callback<facultyLeaveChatCommentListModel>() {
            @Override
            public void onResponse(@NonNull Call<facultyLeaveChatCommentListModel> call, @NonNull Response<facultyLeaveChatCommentListModel> response) {
                facultyLeaveChatCommentListModel result = response.body();
                // If any level of the response is missing, the thread on screen stays as it was.
                if (result == null || result.getData() == null || result.getData().getHrms_leave_comments() == null)
                    return;
                mCommentList.clear();
                mCommentList.addAll(result.getData().getHrms_leave_comments());
                mAdapter.notifyDataSetChanged();
                // Scrolls to the last comment only when there is one, so an empty thread is not
                // scrolled.
                if (!mCommentList.isEmpty())
                    recyclerViewChatList.scrollToPosition(mCommentList.size() - 1);
            }

            @Override
            public void onFailure(@NonNull Call<facultyLeaveChatCommentListModel> call, @NonNull Throwable t) {
                // Failures go to the shared failure handler, and the list is left unchanged.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceAddComment(String comment) {
        if (!CommonUtil.isInternetAvailabel(this)) {
            Toast.makeText(this, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("leave_id", mLeaveId);
        param.put("institute_id", CommonUtils.GetData.getInstituteId());
        param.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        param.put("comments", comment);
        ApiController.getAPIInterface().getAddCommentInFacultyLeaveList(param).enqueue(new Callback<facultyLeaveChatCommentAddModel>() {
            @Override
            public void onResponse(@NonNull Call<facultyLeaveChatCommentAddModel> call, @NonNull Response<facultyLeaveChatCommentAddModel> response) {
                if (response.body() == null)
                    return;
                // Status 0 means the comment was accepted: the input is cleared and the whole
                // thread is reloaded, so the new comment appears as the server stores it. Any
                // other status shows the server's msg and keeps the typed text for another try.
                if (response.body().getStatus() == 0) {
                    edtChat.setText("");
                    callWebServiceCommentList();
                } else {
                    Toast.makeText(FacultyLeaveChatCommentListActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<facultyLeaveChatCommentAddModel> call, @NonNull Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
