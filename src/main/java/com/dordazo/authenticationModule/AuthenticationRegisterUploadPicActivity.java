/*
 * Lets a newly registered user pick an image from the gallery, crop it to a 1:1 ratio, preview it,
 * and upload it as multipart data with the institute id and mobile number, then go on to the
 * dashboard through the permission screen. The view fields are filled by the ButterKnife bind in
 * initialization, so the click handling and the upload depend on that bind having run. A pick goes
 * from onViewClicked to a chooser, then back through onActivityResult into the cropper. The crop
 * result sets resultUri and thumb_filePath, and the upload button needs these before it calls the
 * web service. A successful upload stores the returned message under the "pic111" preference,
 * which initialization and onBackPressed read later.
 */
package com.dordazo.authenticationModule;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.SocketIOManager;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationRegisterUploadPicActivity extends ParentAppCompatActivity {

    /**
     * Set only by a successful crop; while it is null the upload button shows a toast instead of
     * calling the web service.
     */
    private Uri resultUri = null;
    @BindView(R.id.txtSkip)
    TextView txtSkip;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;
    @BindView(R.id.btnUploadPic)
    Button btnUploadPic;
    @BindView(R.id.progressbarUploadPic)
    ProgressBar progressbarUploadPic;
    @BindView(R.id.llProfileContainer)
    LinearLayout llProfileContainer;
    private String TAG = AuthenticationRegisterUploadPicActivity.class.getName();
    /**
     * File form of the cropped image's path; the upload reads its path for the extension and its
     * name for the part file name, and sends its content.
     */
    private File thumb_filePath = null;
    /**
     * Filled only when both the "name" and "mobile" extras are present; otherwise it stays empty
     * and is passed to the upload as an empty string.
     */
    private String mobile = "";
    private String userName = "";
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    private ArrayList<AuthenticationLoginDataModel.InstitutesBean> arrayInstituteList;
    private int intFalseLoginTry = 0;
    /**
     * Request code that lets onActivityResult tell the chooser's result apart from the cropper's.
     */
    private static final int GALLERY_PICK = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_register_upload_pic);
        StatusBarUtil.setTransparent(this);
        initialization();
    }

    /**
     * ButterKnife.bind must run before txtUserName and imgProfile are used below, because those
     * fields stay null until they are bound.
     */
    private void initialization() {
        arrayInstituteList = new ArrayList<>();
        ButterKnife.bind(this);
        if (getIntent().hasExtra("name") && getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
            userName = getIntent().getStringExtra("name");
            txtUserName.setVisibility(View.VISIBLE);
            txtUserName.setText(userName);
        } else {
            txtUserName.setVisibility(View.GONE);
        }
        // If an earlier successful upload stored a picture URL, it is shown scaled to 512x512 in
        // the profile view.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("pic111",""))){
            Picasso.with(mActivity).load(SharedPreferenceUtil.getString("pic111","")).resize(512, 512).into(imgProfile);
        }
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("pic111",""))) {
            Picasso.with(mActivity).load(SharedPreferenceUtil.getString("pic111","")).resize(512, 512).into(imgProfile);
        }

        // Checked after the name/mobile branch, so a "username" extra replaces the label text and
        // makes it visible even when "name" was absent.
        if (getIntent().hasExtra("username")) {
            txtUserName.setVisibility(View.VISIBLE);
            txtUserName.setText(getIntent().getStringExtra("username"));
        }
    }

    /**
     * Back only leaves once a picture URL is stored: it starts the socket connection, returns to
     * login with IsOfflineDataCalled set to 1 and finishes this screen. With no stored URL the
     * press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("pic111",""))) {
            SocketIOManager.getInstance(mActivity).kickOffSocketIOConnection();
            startActivity(new Intent(mContext, AuthenticationLoginActivity.class).putExtra("IsOfflineDataCalled", 1));
            finish();
        }
    }

    @OnClick({R.id.txtSkip, R.id.imgProfile, R.id.btnUploadPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Skip starts the socket connection and opens the dashboard wrapped by
            // AuthenticationPermissionActivity.before, without uploading and without finishing
            // this screen.
            case R.id.txtSkip:
                SocketIOManager.getInstance(mActivity).kickOffSocketIOConnection();
                startActivity(AuthenticationPermissionActivity.before(mContext, new Intent(mContext, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1)));
                break;
            case R.id.imgProfile:
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY_PICK);
                break;
            case R.id.btnUploadPic:
                if (resultUri != null) {
                    callWebServiceRegisterUploadProfilePic();
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.plz_upload_your_profile_pic), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image goes straight into the cropper with a 1:1 aspect ratio; the cropper's
        // result returns to this method under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == GALLERY_PICK && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();

            CropImage.activity(imageUri)
                    .setAspectRatio(1, 1)
                    .start(mActivity);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Update Profile Image
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // The cropped path is kept as a Uri, which the upload button checks, and as a File for
            // the multipart body, then shown as a 512x512 preview.
            if (resultCode == RESULT_OK) {
                resultUri = result.getUri();
                thumb_filePath = new File(resultUri.getPath());
                Picasso.with(mActivity).load(thumb_filePath).resize(512, 512).into(imgProfile);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * Returns quietly when there is no connection; otherwise it swaps the button for the progress
     * bar, so another tap cannot start a second upload until the response or failure brings the
     * button back.
     */
    private void callWebServiceRegisterUploadProfilePic() {
        CommonUtils.hideSoftKeyboard(mActivity);
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        btnUploadPic.setVisibility(View.GONE);
        progressbarUploadPic.setVisibility(View.VISIBLE);

        String extention = CommonUtils.getExtension(thumb_filePath.getPath());

        // The media type follows the extension, ignoring case: "jpg" gives image/jpg, "jpeg" gives
        // image/jpeg, and anything else, for example "webp", is labelled image/png.
        RequestBody requestFile = RequestBody.create(MediaType.parse((extention.equalsIgnoreCase("jpg") ? "image/jpg" : (extention.equalsIgnoreCase("jpeg") ? "image/jpeg" : "image/png"))), thumb_filePath);

        // The form field is "image", and the file name is the current time in milliseconds with
        // the original name appended; for example 123456 and "pic.jpg" give "123456pic.jpg".
        MultipartBody.Part img = MultipartBody.Part.createFormData("image", System.currentTimeMillis() + thumb_filePath.getName(), requestFile);

        // The institute id and the mobile number go as separate request bodies next to the image
        // part.
        Call<GenericAPIResponse> call = ApiController.getAPIInterface().getRegisterUploadProfilePicCall(img, ApiController.getRequestBody(CommonUtils.GetData.getInstituteId()), ApiController.getRequestBody(mobile));

        call.enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                if (response == null)
                    return;
                GenericAPIResponse resultResponse = response.body();
                // A missing body brings the button back at once and shows the generic error toast.
                if (resultResponse == null) {
                    btnUploadPic.setVisibility(View.VISIBLE);
                    progressbarUploadPic.setVisibility(View.GONE);
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                // Status 0 means success, and the message then holds the picture URL. It is saved
                // under "pic111" before the socket connection starts and the dashboard opens.
                if (resultResponse.getStatus() == 0) {
                    SharedPreferenceUtil.putValue("pic111",resultResponse.getMsg());
                    SharedPreferenceUtil.save();
                    SocketIOManager.getInstance(mActivity).kickOffSocketIOConnection();
                    startActivity(AuthenticationPermissionActivity.before(mContext, new Intent(mContext, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1)));
                } else {
                    Toast.makeText(mContext, resultResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }

                // On both success and error status, the button comes back one second later, so the
                // progress bar stays shown meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnUploadPic.setVisibility(View.VISIBLE);
                        progressbarUploadPic.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                btnUploadPic.setVisibility(View.VISIBLE);
                progressbarUploadPic.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
