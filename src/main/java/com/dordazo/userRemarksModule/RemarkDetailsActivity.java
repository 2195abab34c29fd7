/*
 * Shows the full details of one remark. onCreate binds the views, reads the remark id from the
 * launching intent and starts one asynchronous Retrofit request. The callback hides the spinner
 * and then either fills the screen through showRemark, refreshes the JWT and repeats the whole
 * request, or swaps the container for the not-found text. The remarkID field is the only request
 * state, and every retry reuses it.
 */
package com.dordazo.userRemarksModule;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.DownloadFileModel;
import com.dordazo.model.UserRemarkDetailsModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userRemarksModule.adapters.AdapterRemarkDetailsAttachmentList;
import com.dordazo.userRemarksModule.adapters.AdapterRemarkDetailsSelectedUserFacultyAdminList;
import com.dordazo.userRemarksModule.adapters.AdapterRemarksDynamicDetailsList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One remark in full: title, type, category, date, who gave it, privacy, description, the users
 * it was given to, its image attachments (tap opens the gallery) and its custom-form fields.
 * Opened with the remark id under "userRemarkID" (from the remark lists and the user_remark
 * notification) and loaded from user_remark/remark_detail.
 */
public class RemarkDetailsActivity extends ParentAppCompatActivity {

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private LinearLayout llRemarkDetailsContainer;
    private TextView txtRemarksNotFound;
    private TextView txtTitle;
    private TextView txtRemarkType;
    private TextView txtCategory;
    private TextView txtRemarkDate;
    private TextView txtSenderName;
    private TextView txtPrivacy;
    private TextView txtDescription;
    private LinearLayout llSelectedUsers;
    private RecyclerView rvSelectedUsers;
    private LinearLayout llAttachment;
    private RecyclerView rvAttachment;
    private RecyclerView rvCustomFields;

    /**
     * Stays 0 when the intent carries no "userRemarkID" extra. It is written once in onCreate and
     * read again on each retry after a token refresh.
     */
    private int remarkID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_details);

        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        llRemarkDetailsContainer = findViewById(R.id.llRemarkDetailsContainer);
        txtRemarksNotFound = findViewById(R.id.txtRemarksNotFound);
        txtTitle = findViewById(R.id.txtTitle);
        txtRemarkType = findViewById(R.id.txtRemarkType);
        txtCategory = findViewById(R.id.txtCategory);
        txtRemarkDate = findViewById(R.id.txtRemarkDate);
        txtSenderName = findViewById(R.id.txtSenderName);
        txtPrivacy = findViewById(R.id.txtPrivacy);
        txtDescription = findViewById(R.id.txtDescription);
        llSelectedUsers = findViewById(R.id.llSelectedUsers);
        rvSelectedUsers = findViewById(R.id.rvSelectedUsers);
        llAttachment = findViewById(R.id.llAttachment);
        rvAttachment = findViewById(R.id.rvAttachment);
        rvCustomFields = findViewById(R.id.rvCustomFields);

        toolbar.setTitle(R.string.remark_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both lists scroll horizontally and the custom-field list scrolls vertically. Layout
        // managers are set here so the adapters attached later in showRemark can render.
        rvSelectedUsers.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvCustomFields.setLayoutManager(new LinearLayoutManager(mContext));

        // A missing extra gives 0, and the request is still sent with that id.
        remarkID = getIntent().getIntExtra("userRemarkID", 0);
        callWebserviceRemarkDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled above. It acts as back, and returning true marks
        // the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callWebserviceRemarkDetails() {
        // With no connection the method returns before the spinner appears, and it makes no
        // request and shows no message. Nothing in this class calls it again.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);

        // The arguments go in this order: role id, institute id, institute user id, year id,
        // remark id. The first four come from the shared session getters.
        Call<UserRemarkDetailsModel> modelRemarkDetailsCall = ApiController.getAPIInterface().
                getRemarkDetailsFacultyAdminModelList(CommonUtils.GetData.getRoleIdAsParentCondition(), CommonUtils.GetData.getInstituteId(),
                        CommonUtils.GetData.getInstituteUserIdAsParentCondition(), CommonUtils.GetData.getYearId(), remarkID);

        modelRemarkDetailsCall.enqueue(new Callback<UserRemarkDetailsModel>() {
            @Override
            public void onResponse(Call<UserRemarkDetailsModel> call, Response<UserRemarkDetailsModel> response) {
                // Hiding the spinner first means it is cleared on every response, including the
                // null-body early return below.
                progressBar.setVisibility(View.GONE);
                UserRemarkDetailsModel model = response.body();
                // Retrofit gives a null body for non-2xx responses or an empty payload. The screen
                // is then left as the layout defines it.
                if (model == null) {
                    return;
                }
                // Success needs both status 0 and a remarks object. Status 0 with null remarks
                // falls through to the token check and then to the not-found branch.
                if (model.getStatus() == 0 && model.getRemarks() != null) {
                    showRemark(model.getRemarks());
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    // The callback re-runs the whole request with the same remarkID, which shows
                    // and hides the spinner again.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebserviceRemarkDetails(), model.getStatus());
                } else {
                    // The default text in the layout stays unless the server sends a message.
                    llRemarkDetailsContainer.setVisibility(View.GONE);
                    txtRemarksNotFound.setVisibility(View.VISIBLE);
                    if (model.getMsg() != null) {
                        txtRemarksNotFound.setText(model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserRemarkDetailsModel> call, Throwable t) {
                // The container and not-found views are left untouched, so only the shared failure
                // handling reports the error.
                progressBar.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void showRemark(final UserRemarkDetailsModel.RemarksBean remark) {
        // Both views are set explicitly, so a success shows the details even if not-found was
        // visible before.
        txtRemarksNotFound.setVisibility(View.GONE);
        llRemarkDetailsContainer.setVisibility(View.VISIBLE);

        txtTitle.setText(remark.getTitle());
        txtRemarkType.setText(remark.getType() != null ? remark.getType().getName() : "");
        txtCategory.setText(remark.getCategory() != null ? remark.getCategory().getName() : "");
        // The value falls back to select_date only when date is null.
        txtRemarkDate.setText(remark.getDate() != null ? remark.getDate() : remark.getSelect_date());
        txtSenderName.setText(getResources().getString(R.string.GivenBy) + " " + remark.getCreator());
        // The value 1 shows Public, and any other value, including 0, shows Private.
        txtPrivacy.setText(remark.getIs_public() == 1 ? R.string.Public : R.string.Private);

        // A null or empty description hides the view. Otherwise the text is rendered as HTML.
        if (remark.getDescription() == null || remark.getDescription().isEmpty()) {
            txtDescription.setVisibility(View.GONE);
        } else {
            txtDescription.setVisibility(View.VISIBLE);
            txtDescription.setText(Html.fromHtml(remark.getDescription()));
        }

        if (remark.getUsers() == null || remark.getUsers().isEmpty()) {
            llSelectedUsers.setVisibility(View.GONE);
        } else {
            llSelectedUsers.setVisibility(View.VISIBLE);
            rvSelectedUsers.setAdapter(new AdapterRemarkDetailsSelectedUserFacultyAdminList(mContext, remark.getUsers()));
        }

        if (remark.getAttachment() == null || remark.getAttachment().isEmpty()) {
            llAttachment.setVisibility(View.GONE);
        } else {
            llAttachment.setVisibility(View.VISIBLE);
            // This list is built parallel to the attachment list, one entry per attachment in the
            // same order. A tapped adapter position therefore indexes the matching gallery item.
            final ArrayList<DownloadFileModel> downloadFileModelList = new ArrayList<>();
            for (UserRemarkDetailsModel.RemarksBean.AttachmentBean attachmentBean : remark.getAttachment()) {
                // guessFileName takes the name from the URL, so a path ending in /photo.jpg gives
                // "photo.jpg". The stored extension is derived from that name.
                String fileName = URLUtil.guessFileName(attachmentBean.getPath(), null, null);
                downloadFileModelList.add(new DownloadFileModel(fileName, "", CommonUtils.getFileExt(fileName), attachmentBean.getPath()));
            }
            AdapterRemarkDetailsAttachmentList attachmentAdapter = new AdapterRemarkDetailsAttachmentList(mContext, remark.getAttachment());
            // pos is passed straight to the gallery as the start index into downloadFileModelList.
            attachmentAdapter.setOnImageClickListener(pos -> CommonUtils.openCarousalsGalleryView(mContext, downloadFileModelList, pos));
            rvAttachment.setAdapter(attachmentAdapter);
        }

        // This section has no wrapper layout, so the RecyclerView itself is hidden or shown.
        if (remark.getCustom_fields() == null || remark.getCustom_fields().isEmpty()) {
            rvCustomFields.setVisibility(View.GONE);
        } else {
            rvCustomFields.setVisibility(View.VISIBLE);
            rvCustomFields.setAdapter(new AdapterRemarksDynamicDetailsList(mContext, remark.getCustom_fields()));
        }
    }
}
