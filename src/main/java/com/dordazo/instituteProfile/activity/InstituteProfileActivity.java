/*
 * Shows one institute's profile screen. On creation it binds the views, sets up the adapters and
 * starts one of two profile requests, chosen by an intent extra, while the main container stays
 * invisible. A response with status 0 goes to setData, which fills the lists the adapters hold and
 * shows or hides each section. A token-status response refreshes the token and repeats the same
 * request. After the data is shown, location permissions are checked, and granting them runs
 * initialization again. Click handlers open the website, the call dialog, the logo gallery, the
 * contact screen or the maps app.
 */
package com.dordazo.instituteProfile.activity;

import android.Manifest;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activityViews.InstituteName;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.instituteProfile.activityDialogue.CallDialogueActivity;
import com.dordazo.instituteProfile.adapter.InstituteAchievementAdapter;
import com.dordazo.instituteProfile.adapter.InstituteDownloadsAdapter;
import com.dordazo.instituteProfile.adapter.InstituteFollowUsOnListadapter;
import com.dordazo.instituteProfile.adapter.InstituteInfraAdapter;
import com.dordazo.model.DownloadFileModel;
import com.dordazo.model.InstituteProfileModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.utils.AESSecurityAlgorithm;
import com.dordazo.userRemarksModule.RemarkTimeLineActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteProfileActivity extends ParentAppCompatActivity {

    private static final String TAG = InstituteProfileActivity.class.getSimpleName();
    @BindView(R.id.btnVisitweb)
    Button btnVisitweb;
    @BindView(R.id.imgCallBtn)
    Button imgCallBtn;
    @BindView(R.id.imgCntctBtn)
    Button imgCntctBtn;
    @BindView(R.id.txtInstName)
    TextView txtInstName;
    @BindView(R.id.txtInstAddress)
    TextView txtInstAddress;
    @BindView(R.id.txtInstPhoneNum)
    TextView txtInstPhoneNum;
    @BindView(R.id.txtInstEmail)
    TextView txtInstEmail;

    @BindView(R.id.txtInstAboutus)
    TextView txtInstAboutus;
    @BindView(R.id.ll_Infrastructure)
    LinearLayout llInfrastructure;
    @BindView(R.id.ll_Achievement)
    LinearLayout llAchievement;
    @BindView(R.id.ll_Alldownloads)
    LinearLayout llAlldownloads;
    @BindView(R.id.ll_InstituteDirection)
    LinearLayout llInstituteDirection;
    @BindView(R.id.rvInfrastructure)
    RecyclerView rvInfrastructure;
    @BindView(R.id.rvAchievement)
    RecyclerView rvAchievement;
    @BindView(R.id.rvDownloads)
    RecyclerView rvDownloads;
    @BindView(R.id.img_InstituteDirection)
    ImageView imgInstituteDirection;
    @BindView(R.id.dummyLineInfra)
    LinearLayout dummyLineInfra;
    @BindView(R.id.dummyLineDownload)
    LinearLayout dummyLineDownload;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_InstituteAddress)
    LinearLayout llInstituteAddress;
    @BindView(R.id.ll_InstituteEmail)
    LinearLayout llInstituteEmail;
    @BindView(R.id.img_InstituteIcon)
    CircleImageView img_InstituteIcon;
    @BindView(R.id.ll_InstitutePhone)
    LinearLayout llInstitutePhone;
    @BindView(R.id.txtInstAddress2)
    TextView txtInstAddress2;
    @BindView(R.id.llInstituteProfile)
    LinearLayout llInstituteProfile;
    @BindView(R.id.dummyLineAchivemnts)
    LinearLayout dummyLineAchivemnts;
    @BindView(R.id.remarkCount)
    TextView remarkCount;
    @BindView(R.id.cardInstituteRemark)
    CardView cardInstituteRemark;
    @BindView(R.id.llFollowUs)
    LinearLayout llFollowUs;
    @BindView(R.id.rvFollowUs)
    RecyclerView rvFollowUs;
    @BindView(R.id.instituteContainer)
    CoordinatorLayout instituteContainer;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;

    private ReadMoreOption readMoreOption;

    /**
     * These lists are passed to the adapters in initialization and are only cleared and refilled
     * in place, so each adapter keeps its reference and only needs notifyDataSetChanged.
     */
    private List<String> mInfrastructureList = new ArrayList<>();
    private List<String> mAchievementList = new ArrayList<>();
    private List<String> mDownloadsList = new ArrayList<>();
    private ArrayList<InstituteProfileModel.SocialMediaBean>
            socialMediaBeanArrayList = new ArrayList<>();


    private RightsResponseObj instituteResponseObj;

    private InstituteAchievementAdapter mInstituteAchievementAdapter;
    private InstituteInfraAdapter mInstituteInfraAdapter;
    private InstituteDownloadsAdapter mInstituteDownloadsAdapter;
    private InstituteFollowUsOnListadapter followUsOnListadapter;

    private InstituteProfileModel mInstituteProfileModel;

    /**
     * Stays empty until setData finds a phone number; getCallPermission checks it before opening
     * the call dialog.
     */
    private String mInstPhoneNumber = "";
    private List<String> mAllPhoneNumbers = new ArrayList<>();

    /**
     * Compared against a value scaled by 1000 in the listener below, so 20 means 2% of the app
     * bar's scroll range.
     */
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;
    /**
     * Tracks the avatar's current state so each animation starts only once per crossing, not on
     * every offset callback.
     */
    private boolean mIsAvatarShown = true;
    /**
     * Zero means not yet known; the listener reads the total scroll range once on its first
     * callback and keeps it.
     */
    private int mMaxScrollSize;
    /**
     * Set to the institute name by setData and shown as the toolbar title only while the avatar is
     * hidden.
     */
    private String mToolBarTitleText = "";

    /**
     * Shrinks the round logo and shows the title once the bar collapses past the threshold, and
     * reverses both when it expands again.
     */
    AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (mMaxScrollSize == 0)
                mMaxScrollSize = appBarLayout.getTotalScrollRange();

            // verticalOffset is zero or negative while collapsing, so its absolute value is used.
            // For example, a range of 500 and an offset of -10 give 10 * 1000 / 500 = 20.
            int currentScrollPercentage = (Math.abs(verticalOffset)) * 1000
                    / mMaxScrollSize;

            // At exactly 20, both blocks run in turn: this one hides the avatar, then the next one
            // shows it again and clears the title.
            if (currentScrollPercentage >= PERCENTAGE_TO_ANIMATE_AVATAR) {
                if (mIsAvatarShown) {
                    mIsAvatarShown = false;
                    img_InstituteIcon.animate()
                            .scaleY(0)
                            .scaleX(0)
                            .setDuration(300)
                            .start();
                    toolbarLayout.setTitle(mToolBarTitleText);
                    toolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
                }
            }

            if (currentScrollPercentage <= PERCENTAGE_TO_ANIMATE_AVATAR) {
                if (!mIsAvatarShown) {
                    mIsAvatarShown = true;
                    img_InstituteIcon.animate()
                            .scaleY(1)
                            .scaleX(1)
                            .start();
                    toolbarLayout.setTitle("");
                }
            }

        }
    };

    /**
     * Filled from the intent extras "institute_profile_from" and "api_token" in initialization.
     */
    String strEncryptToken, strInstituteProfileFromFlag, strToken;


    // call phone constants
    private static final int CALL_PHONE_PERMISSION = 1001;


    private CallDialogueActivity callDialogueActivity;

    /**
     * Kept so that onDestroy, or a later initGoogleAPIClient call, can disconnect it.
     */
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_profile);
        initialization();
    }

    /**
     * Called from onCreate and again when both location permissions are granted. Each call
     * refetches the profile and creates new adapters over the same lists.
     */
    private void initialization() {
        mActivity = this;
        mContext = this;
        // ButterKnife.bind must run before any bound field is used below; the fields are null
        // until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mToolBarTitleText = getString(R.string.institute_profile);

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When no rights record is found, the contact button keeps its visibility from the layout.
        instituteResponseObj = new DatabaseUtils().getCurrentRights();

        if (instituteResponseObj != null) {
            if (instituteResponseObj.getFlag_contact_us() == 1) {
                imgCntctBtn.setVisibility(View.VISIBLE);


            } else {
                imgCntctBtn.setVisibility(View.GONE);
            }
        }

        appBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        // The intent must carry "institute_profile_from"; when it is missing, getString returns
        // null and the equalsIgnoreCase call below throws.
        Bundle extras=getIntent().getExtras();

        strInstituteProfileFromFlag= extras.getString("institute_profile_from");
        strToken=extras.getString("api_token");

        // The value "1" selects the request that sends the token from the extras; any other value
        // uses the stored user and institute ids.
        if (strInstituteProfileFromFlag.equalsIgnoreCase("1")){
            callWebServiceInstituteProfileFromSplashPager(strToken);
        }else {

            callWebServiceInstituteProfile();
        }

        //making it invisible until data not loaded
        instituteContainer.setVisibility(View.INVISIBLE);

        // The request callbacks run later on the main thread, after this method returns, so
        // setData can rely on this option and the adapters built below.
        readMoreOption = new ReadMoreOption.Builder(mContext)
                .moreLabel(mContext.getResources().getString(R.string.read_more))
                .lessLabel(mContext.getResources().getString(R.string.read_less_))
                .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .labelUnderLine(false)
                .moreLabelTextSize(30)
                .lessLabelTextSize(30)
                .build();

        // Underlined to mark it as tappable; tapping it opens the map in onViewClicked.
        txtInstAddress2.setPaintFlags(txtInstAddress2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mInstituteAchievementAdapter = new InstituteAchievementAdapter(mContext, mAchievementList);
        rvAchievement.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvAchievement.setAdapter(mInstituteAchievementAdapter);

        mInstituteInfraAdapter = new InstituteInfraAdapter(mContext, mInfrastructureList);
        rvInfrastructure.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvInfrastructure.setAdapter(mInstituteInfraAdapter);

        mInstituteDownloadsAdapter = new InstituteDownloadsAdapter(mContext, mDownloadsList);
        rvDownloads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDownloads.setAdapter(mInstituteDownloadsAdapter);

        followUsOnListadapter = new InstituteFollowUsOnListadapter(mContext, mActivity, socialMediaBeanArrayList);
        rvFollowUs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvFollowUs.setAdapter(followUsOnListadapter);


        // remark card is shown only when the institute timeline right is granted
        RightsResponseObj rightsResponseObj = new DatabaseUtils().getCurrentRights();
        try {
            if (rightsResponseObj.getFlag_user_remark_institute_timeline() == 0) {
                cardInstituteRemark.setVisibility(View.GONE);
            } else {
                cardInstituteRemark.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cardInstituteRemark.setVisibility(View.GONE);

        }

        cardInstituteRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, RemarkTimeLineActivity.class);
                // The value 1 under "REMEMARKTYPE" tells the timeline screen which remarks to
                // show.
                intent.putExtra("REMEMARKTYPE", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Requires mInstituteProfileModel with status 0. getInfo, its strings and its lists, and
     * getSocial_media, are all dereferenced without null checks.
     */
    private void setData() {
        toolbar.setTitle(mInstituteProfileModel.getInfo().getInstitute_name());
        if (getSupportActionBar() != null) {
            // Setting the toolbar again makes the action bar take the institute name just put on
            // the toolbar.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //setting about us
        txtInstAboutus.setText(mInstituteProfileModel.getInfo().getAbout());


        //setting full name
        txtInstName.setText(mInstituteProfileModel.getInfo().getInstitute_name());

        //setting address
        mToolBarTitleText = mInstituteProfileModel.getInfo().getInstitute_name();
        // An empty address hides the whole address row rather than showing a blank line.
        if (!mInstituteProfileModel.getInfo().getAddress().isEmpty() && mInstituteProfileModel.getInfo().getAddress().length() != 0) {
            llInstituteAddress.setVisibility(View.VISIBLE);
            txtInstAddress.setText(mInstituteProfileModel.getInfo().getAddress());
        } else {
            llInstituteAddress.setVisibility(View.GONE);
        }

        // The permission check runs only after data arrives. If permission is granted from the
        // prompt, onRequestPermissionsResult runs initialization, which fetches again and reaches
        // here with the permission already held.
        if (checkPermission()) {
            initGoogleAPIClient();
        } else {
            requestPermission();
        }


        //setting phone number
        if (mInstituteProfileModel.getInfo().getPhone().isEmpty()) {
            llInstitutePhone.setVisibility(View.GONE);
        } else {
            llInstitutePhone.setVisibility(View.VISIBLE);
            txtInstPhoneNum.setText(mInstituteProfileModel.getInfo().getPhone());
            mInstPhoneNumber = mInstituteProfileModel.getInfo().getPhone();


        }

        if (mInstituteProfileModel.getInfo().getEmail().isEmpty()) {
            llInstituteEmail.setVisibility(View.GONE);
        } else {
            llInstituteEmail.setVisibility(View.VISIBLE);
            txtInstEmail.setText(mInstituteProfileModel.getInfo().getEmail());
        }


        //setting all info
        if (!mInstituteProfileModel.getInfo().getInfrastructure().isEmpty() &&
                mInstituteProfileModel.getInfo().getInfrastructure().size() != 0) {
            llInfrastructure.setVisibility(View.VISIBLE);
            mInfrastructureList.clear();
            mInfrastructureList.addAll(mInstituteProfileModel.getInfo().getInfrastructure());
            mInstituteInfraAdapter.notifyDataSetChanged();
        } else {
            llInfrastructure.setVisibility(View.GONE);
        }


        if (!mInstituteProfileModel.getInfo().getAchivement().isEmpty() &&
                mInstituteProfileModel.getInfo().getAchivement().size() != 0) {
            llAchievement.setVisibility(View.VISIBLE);
            mAchievementList.clear();
            mAchievementList.addAll(mInstituteProfileModel.getInfo().getAchivement());
            mInstituteAchievementAdapter.notifyDataSetChanged();
        } else {
            llAchievement.setVisibility(View.GONE);
        }


        if (!mInstituteProfileModel.getInfo().getDownloads().isEmpty() &&
                mInstituteProfileModel.getInfo().getDownloads().size() != 0) {
            llAlldownloads.setVisibility(View.VISIBLE);
            mDownloadsList.clear();
            mDownloadsList.addAll(mInstituteProfileModel.getInfo().getDownloads());
            mInstituteDownloadsAdapter.notifyDataSetChanged();
        } else {
            llAlldownloads.setVisibility(View.GONE);
        }


        //Set image
        Glide.with(getApplicationContext()).load(mInstituteProfileModel.
                getInfo().getInstitute_logo()).error(R.drawable.ic_user_class).placeholder(R.drawable.ic_user_class).into(img_InstituteIcon);

        // Replaces the plain text set earlier with a shortened version plus a read-more label,
        // styled by the option built in initialization.
        readMoreOption.addReadMoreTo(txtInstAboutus, mInstituteProfileModel.getInfo().getAbout());

        // The divider lines follow the new data, so a section hidden because its new data is
        // empty hides its divider too.
        if (mInstituteProfileModel.getInfo().getDownloads().isEmpty()) {
            dummyLineDownload.setVisibility(View.GONE);
        } else {
            dummyLineDownload.setVisibility(View.VISIBLE);
        }

        if (mInstituteProfileModel.getInfo().getAchivement().isEmpty()) {
            dummyLineAchivemnts.setVisibility(View.GONE);
        } else {
            dummyLineAchivemnts.setVisibility(View.VISIBLE);
        }

        if (mInstituteProfileModel.getInfo().getInfrastructure().isEmpty()) {
            dummyLineInfra.setVisibility(View.GONE);
        } else {
            dummyLineInfra.setVisibility(View.VISIBLE);
        }

        remarkCount.setText(String.valueOf(mInstituteProfileModel.getInfo().getRemarks_count()));

        // Social media links come from the top-level model, not from getInfo like the other
        // sections.
        if (!mInstituteProfileModel.getSocial_media().isEmpty() && mInstituteProfileModel.getSocial_media().size() != 0) {
            llFollowUs.setVisibility(View.VISIBLE);
            socialMediaBeanArrayList.clear();
            socialMediaBeanArrayList.addAll(mInstituteProfileModel.getSocial_media());
            followUsOnListadapter.notifyDataSetChanged();
        } else {
            llFollowUs.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The client exists only when location permissions were held during setData.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * The client is built, connected and kept until the next load or destroy disconnects it.
     * Nothing here reads a location from it.
     */
    private void initGoogleAPIClient() {
        // setData can run more than once, for example after a reload, so any earlier client is
        // disconnected before it is replaced.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Loads the profile with the token from the launching intent. Without a connection it returns
     * silently and the container stays invisible.
     */
    private void callWebServiceInstituteProfileFromSplashPager(String token) {
        //making it invisible until data not loaded
        instituteContainer.setVisibility(View.INVISIBLE);

        if (!CommonUtil.isInternetAvailabel(mContext))
            return;
        showProgressDialog();

        // The token is sent twice: as given, and encrypted by AESSecurityAlgorithm with
        // surrounding whitespace trimmed.
        Call<InstituteProfileModel> callApi = ApiController.getAPIInterface().getInstituteProfileFromSplashPager(token,AESSecurityAlgorithm.encrypt(token).trim());

        callApi.enqueue(new Callback<InstituteProfileModel>() {
            @Override
            public void onResponse(Call<InstituteProfileModel> call, Response<InstituteProfileModel> response) {

                hideProgressDialog();

                // A missing body, for example on an HTTP error status, returns with the container
                // still invisible.
                if (response.body() == null)
                    return;

                mInstituteProfileModel = response.body();
                if (mInstituteProfileModel != null) {
                    if (mInstituteProfileModel.getStatus() == 0) {
                        setData();
                        //making it visible after data loaded
                        instituteContainer.setVisibility(View.VISIBLE);
                    } else if (Constant.checkJwtTokenStatus(mInstituteProfileModel.getStatus())) {
                        // After the token is refreshed, the same request is repeated with the same
                        // token argument. The status is passed so the manager can decide how to
                        // refresh.
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            callWebServiceInstituteProfileFromSplashPager(token);
                        }, mInstituteProfileModel.getStatus());
                    } else {
                        Toast.makeText(mActivity, "msg", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<InstituteProfileModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }


    /**
     * Same flow as the token variant, but identifies the user and institute through the ids stored
     * in CommonUtils.GetData.
     */
    private void callWebServiceInstituteProfile() {
        //making it invisible until data not loaded
        instituteContainer.setVisibility(View.INVISIBLE);

        if (!CommonUtil.isInternetAvailabel(mContext))
            return;
        showProgressDialog();

        Call<InstituteProfileModel> callApi = ApiController.getAPIInterface().
                getInstituteProfile(CommonUtils.GetData.getUserId(), CommonUtils.GetData.getInstituteId());

        callApi.enqueue(new Callback<InstituteProfileModel>() {
            @Override
            public void onResponse(Call<InstituteProfileModel> call, Response<InstituteProfileModel> response) {

                hideProgressDialog();

                if (response.body() == null)
                    return;

                mInstituteProfileModel = response.body();
                if (mInstituteProfileModel != null) {
                    if (mInstituteProfileModel.getStatus() == 0) {
                        setData();
                        //making it visible after data loaded
                        instituteContainer.setVisibility(View.VISIBLE);
                    } else if (Constant.checkJwtTokenStatus(mInstituteProfileModel.getStatus())) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            callWebServiceInstituteProfile();
                        }, mInstituteProfileModel.getStatus());
                    } else {
                        Toast.makeText(mActivity, "msg", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<InstituteProfileModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Each case other than the call and contact buttons reads mInstituteProfileModel, which is set
     * only once a response body arrives.
     */
    @OnClick({R.id.btnVisitweb, R.id.imgCallBtn, R.id.imgCntctBtn, R.id.img_InstituteIcon, R.id.txtInstAddress2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnVisitweb:
                visitWebSite();
                break;

            case R.id.imgCallBtn:
                getCallPermission();
                break;

            // Wraps the logo in a one-item list so the gallery screen can show it as attachment 0.
            // The file name is guessed from the URL, so a path ending in /logo.png gives logo.png.
            case R.id.img_InstituteIcon:
                List<Object> mImgDownLoad = new ArrayList<>();
                String mImageUrl = mInstituteProfileModel.getInfo().getInstitute_logo();
                String mImageName = URLUtil.guessFileName(mImageUrl, null, null);
                String mExtenstion = CommonUtils.getFileExt(mImageName);
                mImgDownLoad.add(new DownloadFileModel(mImageName, "", mExtenstion, mImageUrl));

                Intent intent = new Intent(mContext, MyGalleryOpenViewActivity.class);
                intent.putExtra("attachmentdata", (ArrayList<Object>) mImgDownLoad);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;

            case R.id.imgCntctBtn:

                // The contact button leads to InstituteName with type 1. It is only visible when
                // the contact-us right is 1.
                Intent intent1 = new Intent(this, InstituteName.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;


            case R.id.txtInstAddress2:

                // Builds a geo URI from the stored latitude and longitude, with the address in
                // parentheses as the label. Setting the package sends it straight to the Google
                // Maps app.
                Uri gmmIntentUri = Uri.parse("geo:00?q=" + mInstituteProfileModel.getInfo().getLat() + "," + mInstituteProfileModel.getInfo().getLongX() + "(" + mInstituteProfileModel.getInfo().getAddress() + ")");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;
        }
    }


    /**
     * Opens the call dialog with the stored number under the key "phone".
     */
    private void showAllContactDialogue() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", mInstPhoneNumber);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Any dialog already shown under the tag "dialog" is removed in the same transaction, so
        // only one stays open.
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // Adding to the back stack lets the back button dismiss the dialog by reversing the
        // transaction.
        fragmentTransaction.addToBackStack(null);
        DialogFragment callDialogue = new CallDialogueActivity();
        callDialogue.show(fragmentTransaction, "dialog");
        callDialogue.setArguments(bundle);

    }

    /**
     * A URL that no installed app can open raises ActivityNotFoundException, whose message is
     * shown as a toast.
     */
    private void visitWebSite() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mInstituteProfileModel.getInfo().getWeb_url())));
        } catch (ActivityNotFoundException activityException) {
            CommonUtils.showToast(activityException.getMessage());
            activityException.printStackTrace();
        }
    }

    /**
     * Handles both the location request made by requestPermission and the phone request made by
     * getCallPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {

                    // Indices 0 and 1 follow the order in requestPermission: coarse location, then
                    // fine location.
                    boolean coarseLocationGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean fineLocationGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (coarseLocationGranted && fineLocationGranted) {
                        // Reruns setup, which fetches the profile again; setData then finds the
                        // permissions held and builds the client.
                        initialization();
                    } else {
                        // On API 23 and above, a denial offers a dialog. OK opens this app's
                        // settings page and closes the screen, and Cancel just closes it. On older
                        // versions nothing happens.
                        if (Build.VERSION.SDK_INT >= 23) {
                            showMessageOKCancel(getResources().getString(R.string.use_this_feature),
                                    (dialog, which) -> {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            final Intent intent = new Intent();
                                            intent.setAction(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package",
                                                    CommonUtils.getApplicationId(), null));
                                            intent.setFlags(
                                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    },
                                    (dialog, which) -> {
                                        finish();
                                    });
                        }
                    }
                }
                break;

            case CALL_PHONE_PERMISSION: {
                // A grant is only logged; the user must tap the call button again to open the
                // dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.e(TAG, "permission granted");
                } else {

                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    /**
     * Without CALL_PHONE, both branches make the same request and return, and the answer arrives
     * in onRequestPermissionsResult. With it, an empty number shows a toast instead of the dialog.
     */
    private void getCallPermission() {

        Logger.e(TAG, "getCallPermission: ");
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION);
            } else {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION);
            }
        } else {

            Logger.e(TAG, "permission already granted");

            if (mInstPhoneNumber.isEmpty()) {
                Toast.makeText(mContext, R.string.mobile_no_not_available, Toast.LENGTH_SHORT).show();
            } else {
                showAllContactDialogue();
            }
        }

    }

    /**
     * Dials the stored number directly with ACTION_CALL, which needs CALL_PHONE. An empty number
     * does nothing, and a missing permission only triggers a request.
     */
    private void makeaCall() {
        if (!mInstPhoneNumber.isEmpty()) {
            //Need to call Phone
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Permission is not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CALL_PHONE},
                            CALL_PHONE_PERMISSION);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            CALL_PHONE_PERMISSION);
                }
            } else {

                Logger.e(TAG, "permission already granted");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse
                        ("tel:" + mInstPhoneNumber));
                startActivity(intent);


            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home case has no break, so super.onOptionsItemSelected also runs after
        // onBackPressed.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both coarse and fine location must be granted for this to return true.
     */
    private boolean checkPermission() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED
                && SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Kept distinct from CALL_PHONE_PERMISSION (1001) so onRequestPermissionsResult can tell the
     * two requests apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_CODE);
    }


    /**
     * Shows a two-button dialog. The caller supplies both listeners, and each one closes the
     * screen in its own way.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener,
                                     DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), okListener)
                .setNegativeButton(getString(R.string.cancel), cancelListener)
                .create()
                .show();
    }
}
