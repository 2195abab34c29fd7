/*
 * Drives the main dashboard screen for an institute user. It reads the cached institute record and
 * rights from the local database, copies key ids into shared preferences, and builds the module
 * grid, quick-navigation tiles, image slider, last-sync ticker, profile header and announcement
 * card from them. Every network call goes through one WebServices instance whose results return to
 * onResponse, which dispatches on the ApiType and redraws the matching part, falling back to
 * cached slider JSON when the slider call fails. Two Handler loops advance the slider and the sync
 * pager every five seconds until onDestroyView removes them. A chat broadcast receiver lives from
 * onResume to onPause to keep the unread chat badge current, and announcement audio is downloaded
 * on demand and played while audio focus is held.
 */
package com.dordazo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Dashboard.DashboardElementMainModel;
import com.dordazo.Dashboard.DashboardElementSubModel;
import com.dordazo.Dashboard.DashboardMainAdapter;
import com.dordazo.DataUtils.ChildResponseObj;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activityViews.DrawerActivity;
import com.dordazo.adapter.CustomPagerAdapter;
import com.dordazo.announcement.AnnouncementListActivity;
import com.dordazo.announcement.UtilsAudioPlayer.AudioWife;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.ParentDashboardNew.ChildSelectAdapter;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.ParentDashboardNew.SliderAdapter;
import com.dordazo.classroom.NotificationActivity;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.communicationModule.activity.ChatTopicListActivity;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.galleryModule.GalleryListActivity;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderActivity;
import com.dordazo.model.AnnouncementDashboardModel;
import com.dordazo.model.DashboardSliderModel;
import com.dordazo.pocketstudydescription.PocketStudyLearningAppActivity;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.database.ChatDatabase;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.dordazo.webservice.OnResponseListener;
import com.dordazo.webservice.WebServices;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Serves as click listener for the views wired in clickListener, as the single WebServices
 * callback through onResponse, and as the pull-to-refresh listener. mActivity and mContext are not
 * declared here; they come from the parent class.
 */
public class StandardDashboardFragment extends ParentFragment implements View.OnClickListener, OnResponseListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Links the startActivityForResult call in onClick with the check in onActivityResult; when
     * the gallery screen returns with this code, the slider images are requested again.
     */
    private static final int GALLERY_REQUEST_CODE = 103;
    private final static String TAGAUDIOFOCUS = "AudioFocus";
    private static final String TAG = StandardDashboardFragment.class.getSimpleName();
    /**
     * Root view inflated in onCreateView. After the unbinder runs in onDestroyView, ButterKnife
     * sets the bound view fields back to null, so no code may touch them after that point.
     */
    private View mView;
    private Unbinder unbinder;
    /**
     * Set in onAttach only when the host is a DashboardActivity. The grid adapter built in
     * setOptions forwards taps through it, so under any other host it stays null.
     */
    private DashboardActivity mDashboardActivity;
    /**
     * Snapshot of the rights loaded from the local database. A flag equal to 1 turns a feature on,
     * and any other value leaves it off. When it is null, every check below treats all features as
     * off. It is reloaded when the rights response arrives.
     */
    private RightsResponseObj currentRights;
    private TooltipDataBeanModel getTooltipAllData;
    /**
     * Created in initialization with this fragment as its listener, so every request sent through
     * it comes back through onResponse, keyed by the ApiType passed with the call.
     */
    private WebServices webServices;
    @BindView(R.id.ivAppLogo)
    AppCompatImageView ivAppLogo;
    @BindView(R.id.tvAppNameTitle)
    TextView tvAppNameTitle;
    @BindView(R.id.tvAppDescription)
    TextView tvAppDescription;
    @BindView(R.id.imgSliderEdit)
    AppCompatImageView imgSliderEdit;
    @BindView(R.id.viewPagerStartScreen)
    ViewPager viewPagerParentDashboard;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout llPagerIndicator;
    @BindView(R.id.imgDashboardProfilePicture)
    CircleImageView imgDashboardProfilePicture;
    @BindView(R.id.txtDashboardUserName)
    TextView txtDashboardUserName;
    @BindView(R.id.txtDashboardUserClassName)
    TextView txtDashboardUserClassName;
    @BindView(R.id.rvDashboard)
    RecyclerView rvDashboard;
    @BindView(R.id.swipeRefreshDashboard)
    SwipeRefreshLayout swipeRefreshDashboard;
    @BindView(R.id.coordinateStart)
    CoordinatorLayout coordinateStart;
    @BindView(R.id.linearViewProfileContainer)
    LinearLayout linearViewProfileContainer;
    @BindView(R.id.txtViewProfile)
    TextView txtViewProfile;
    @BindView(R.id.viewPagerLastSyncInfo)
    ViewPager viewPagerLastSyncInfo;

    @BindView(R.id.nsvDashboard)
    NestedScrollView nsvDashboard;
    @BindView(R.id.cltb_toolbar)
    LinearLayout cltbToolbar;

    /**
     * Badge on the notification entry, driven from outside through updateNotificationCount and
     * updateProgressOfNotificationCount.
     */
    @BindView(R.id.txtNotificationCount)
    TextView txtNotificationCount;

    //Audio Player View
    @BindView(R.id.linearAnnouncementAudioContainer)
    LinearLayout linearAnnouncementAudioContainer;
    @BindView(R.id.txtTotalTime)
    TextView txtTotalTime;
    @BindView(R.id.imgActionPlay)
    ImageView imgActionPlay;
    @BindView(R.id.txtRunTime)
    TextView txtRunTime;
    @BindView(R.id.seekBarMedia)
    SeekBar seekBarMedia;
    @BindView(R.id.imgActionPause)
    ImageView imgActionPause;
    @BindView(R.id.linearAnnouncementContainer)
    LinearLayout linearAnnouncementContainer;

    @BindView(R.id.pocketStudyCard)
    CardView pocketStudyCard;
    @BindView(R.id.txtAudioInstruction)
    TextView txtAudioInstruction;
    @BindView(R.id.download_audio_container)
    LinearLayout downloadAudioContainer;
    @BindView(R.id.linearPocketStudyContainer)
    LinearLayout linearPocketStudyContainer;

    /**
     * Indicator views for the image slider and their count. setScrollView rebuilds both, and the
     * page listener it adds reads both, so they must always change together.
     */
    private ImageView[] dots;
    private int dotsCount;
    /**
     * Child-picker sheet. It is recreated on each openBottomDialog call and dismissed from its own
     * item click handler.
     */
    private Dialog mBottomSheetDialog;
    private SharedPreferenceManager mSharedPreferenceManager;
    private ProgressDialog progressDialog;
    /**
     * One player shared by the cached-file path and the download path of the announcement card;
     * initAudioPlayer releases it before binding a new file.
     */
    private AudioWife audioWife = new AudioWife();

    // Handler & Runnable to display a mock scroll animation on swipeable views
    private Handler handler = new Handler();
    /**
     * Slider auto-advance step. It reposts itself, and it is removed both before setScrollView
     * replaces it and in onDestroyView.
     */
    private Runnable runnable;

    /**
     * A separate Handler for the last-sync pager, so that restarting one loop never cancels the
     * other.
     */
    private Handler lastSyncHandler = new Handler();
    private Runnable lastSyncViewRunnable;

    @BindView(R.id.pagerCountDots)
    LinearLayout pagerCountDots;

    /**
     * Current page of the slider loop. setScrollView does not reset it when the slider is rebuilt,
     * so a new loop continues counting from the value the old loop reached.
     */
    private int position = 0;
    /**
     * Same role as position, for the last-sync pager loop started in setLastSyncView.
     */
    private int last_sync_position = 0;
    @BindView(R.id.txtAnnouncementDescription)
    TextView txtAnnouncementDescription;
    @BindView(R.id.txtAnnoucementCount)
    TextView txtAnnouncementCount;
    @BindView(R.id.imgDownloadButton)
    ImageView imgDownloadButton;
    @BindView(R.id.linearAnnouncementCountContainer)
    LinearLayout linearAnnouncementCountContainer;
    @BindView(R.id.linearAnnouncementDataContainer)
    LinearLayout linearAnnouncementDataContainer;
    @BindView(R.id.linearAnnouncementProgressBarContainer)
    LinearLayout linearAnnouncementProgressBarContainer;
    @BindView(R.id.ivRefreshAnnouncement)
    AppCompatImageView ivRefreshAnnouncement;
    @BindView(R.id.tvAnnouncementLastSync)
    AppCompatTextView tvAnnouncementLastSync;
    @BindView(R.id.llPocketstudyContainer)
    LinearLayout llPocketstudyContainer;
    @BindView(R.id.announcementCard)
    CardView announcementCard;
    @BindView(R.id.lytDailyCalender)
    LinearLayout lytDailyCalender;
    @BindView(R.id.rippleCalendar)
    MaterialRippleLayout rippleCalendar;
    @BindView(R.id.lytCommunication)
    LinearLayout lytCommunication;
    @BindView(R.id.rippleCommunication)
    MaterialRippleLayout rippleCommunication;
    @BindView(R.id.lytNotification)
    LinearLayout lytNotification;
    @BindView(R.id.rippleNotification)
    MaterialRippleLayout rippleNotification;
    @BindView(R.id.lytAcadmicPlanner)
    LinearLayout lytAcadmicPlanner;
    @BindView(R.id.rippleAcadmicPlanner)
    MaterialRippleLayout rippleAcadmicPlanner;
    @BindView(R.id.tv_chat_count)
    TextView txtChatCount;

    /**
     * Replaced with a new adapter each time setUpSlider receives a non-empty image list. Until
     * then it holds the empty adapter from SetupSliderBeforeResponse.
     */
    private SliderAdapter sliderAdapter;
    /**
     * Cached institute record. When it is null, initialization skips the preference writes,
     * updateUI and QuickNavigationUi and shows a toast instead.
     */
    private InstituteResponseObj instituteResponseObj;
    /**
     * Kept so showTooltip builds a prompt only while this is null. onPause clears both the builder
     * and toolTipView, so the next showTooltip call builds a fresh prompt.
     */
    MaterialTapTargetPrompt.Builder toolTipPromptBuilder;
    private MaterialTapTargetPrompt toolTipView;
    double tooltipVersion = 0.0;
    /**
     * Index, inside the first section of the grid, of the tile whose badge carries the unread chat
     * count. The value -1 means there is no such tile, and getChatCount then updates only the
     * separate chat badge.
     */
    public int notificationItemPosition = -1;

    /**
     * Sections shown by the grid. setOptions hands this same list object to DashboardMainAdapter,
     * then clears and refills it on rebuild, while getChatCount edits one of its items before
     * notifying the adapter.
     */
    List<DashboardElementMainModel> dashboardMainElementList = new ArrayList<>();
    List<TooltipDataBeanModel> dataBeans = new ArrayList<>();



    /**
     * Returns a fresh instance with no arguments on every call.
     */
    public static StandardDashboardFragment getInstance() {
        return new StandardDashboardFragment();
    }

    //written for socket connection for chatting
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Acts only on intents that carry a "messagePacket" JSON string. Its "en" value, compared
        // ignoring case, selects the action, and any other code is ignored. A malformed packet
        // throws inside the try and is only printed, so a bad message cannot crash the screen.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("messagePacket")) {
                try {
                    JSONObject jsonObject = new JSONObject(intent.getStringExtra("messagePacket"));
                    String notificationCode = jsonObject.getString("en");
                    if (notificationCode.equalsIgnoreCase("DTCLR")) {
                        // Re-reads the unread count from the chat database and redraws both
                        // badges.
                        getChatCount();
                    } else if (notificationCode.equalsIgnoreCase("TCR")) {
                        // Collects the topic ids of every topic stored locally for the current
                        // institute user, in stored order, and asks the socket manager to fetch
                        // those topics. For example, three stored topics produce a three-id list.
                        ArrayList<String> topicIds = new ArrayList<>();
                        List<RoomTopicDataTable> roomTopicDataTables = RoomDatabaseManager.getInstance().getTopicListFromLocalDatabase(CommonUtils.GetData.getInstituteUserId());
                        for (int i = 0; i < roomTopicDataTables.size(); i++) {
                            topicIds.add(roomTopicDataTables.get(i).getTopicId());
                        }
                        SocketIOManager.getInstance(mActivity).fetchTopicListFromSocketIO(topicIds);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_normal_user_dashboard, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Runs initialization before clickListener. Both touch bound views, so they depend on
     * onCreateView having bound them first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.i(TAG, "onViewCreated: ");
        initialization();
        clickListener();
    }

    /**
     * The host is stored only when it is a DashboardActivity. SetupSliderBeforeResponse and
     * setUpSlider still cast mActivity to DashboardActivity, so this screen expects that host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivity) {
            this.mDashboardActivity = (DashboardActivity) context;
        }
    }

    private void initialization() {
        // Builds the helpers first, because setLastSyncView reads mSharedPreferenceManager and the
        // delayed calls below use webServices.
        mSharedPreferenceManager = new SharedPreferenceManager();
        webServices = new WebServices(this);
        progressDialog = new ProgressDialog(mActivity);
        // Each call creates a new DatabaseUtils and reads the current institute and rights. Either
        // may be null, and every step below checks for that.
        instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
        currentRights = new DatabaseUtils().getCurrentRights();
        // These values are written to shared preferences before any UI is built. Other screens
        // read them by these keys. They are written only when institute data was found.
        if (instituteResponseObj != null) {
            SharedPreferenceUtil.putValue("institute_id", instituteResponseObj.getInstitute_id());
            SharedPreferenceUtil.putValue("institute_user_id", instituteResponseObj.getInstitute_user_id());
            SharedPreferenceUtil.putValue("institute_user_name", instituteResponseObj.getInst_user_name());
            SharedPreferenceUtil.putValue("role", instituteResponseObj.getRole_id());
            SharedPreferenceUtil.putValue("pic111", instituteResponseObj.getProfile_pic());
        }
        SharedPreferenceUtil.save();
        // Pull-to-refresh goes to onRefresh below.
        swipeRefreshDashboard.setOnRefreshListener(this);
        rvDashboard.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off nested scrolling, so the RecyclerView does not dispatch nested scroll events
        // to its parents.
        rvDashboard.setNestedScrollingEnabled(false);
        // Builds the sync ticker from stored timestamps before any response arrives, so the last
        // known times show even offline.
        setLastSyncView();
        // Gives the pager an empty adapter before cached or network images arrive. The cast inside
        // requires a DashboardActivity host.
        SetupSliderBeforeResponse();
        // The header, grid and slider request all need the institute record. Without it the user
        // only gets a toast.
        if (instituteResponseObj != null) {
            updateUI();
        } else {
            CommonUtils.showToast(getString(R.string.institute_data_not_found));
        }

        // The slider edit icon is shown only for the create-slider-image right. It stays wired in
        // clickListener even when hidden.
        if (currentRights != null && currentRights.getFlag_sliderimage_create_new() == 1) {
            imgSliderEdit.setVisibility(View.VISIBLE);
        } else {
            imgSliderEdit.setVisibility(View.GONE);
        }

        // The pocket-study card appears only when its right equals 1.
        if (currentRights != null && currentRights.getFlag_pocket_study() == 1) {
            llPocketstudyContainer.setVisibility(View.VISIBLE);
        } else {
            llPocketstudyContainer.setVisibility(View.GONE);
        }

        // With a configured app name, the icon is loaded by URL from rights and the title comes
        // from rights. Otherwise, including when rights are null, the bundled icon and a fixed
        // title are used.
        if (currentRights != null && !currentRights.getPocket_study_app_name().equalsIgnoreCase("")) {
            Glide.with(mActivity)
                    .load(currentRights.getPocket_study_app_icon())
                    .into(ivAppLogo);

            tvAppNameTitle.setText(!currentRights.getPocket_study_app_name().equalsIgnoreCase("") ? currentRights.getPocket_study_app_name() : "Pocket Study App");
        } else {
            Glide.with(mActivity)
                    .load(R.drawable.ic_pocketstudy)
                    .into(ivAppLogo);
            tvAppNameTitle.setText("Pocket Study App");
        }

        // The description uses the rights text when it is non-empty, and otherwise the
        // digital-learning string resource.
        tvAppDescription.setText(currentRights != null && !currentRights.getPocket_study_app_description().equalsIgnoreCase("") ? currentRights.getPocket_study_app_description() : mActivity.getResources().getString(R.string.digital_learning_content));

        // The announcement request is posted with a 300 ms delay on a Handler created here on the
        // main thread, so it is sent only after this method has returned. It is skipped entirely
        // when there is no connection.
        if (CommonUtil.isInternetAvailabel(mContext)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webServices.callDashboardAnnouncement(false, WebServices.ApiType.api_dashboard_announcement);
                }
            }, 300L);
        }


        //Fetch the tooltips again when a newer tooltip version is available.
        if (currentRights != null && currentRights.getTooltip_latest_version() > Double.parseDouble(SharedPreferenceUtil.getString("tooltip_version","0.0"))) {
            // The version is stored only when the tooltips have been fetched, so without a
            // connection or after a failed fetch the check runs again on the next initialization.
            if (CommonUtil.isInternetAvailabel(mContext)) {
                // Same 300 ms delay as the announcement call. As a worked case, a latest version
                // of 2.0 against a stored "1.5" gives 2.0 > 1.5, so the tooltips are fetched,
                // while equal values skip the call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webServices.callDynamicTooltips(false, WebServices.ApiType.api_tooltip_list);
                    }
                }, 300L);

            }
        }

        // Without institute data, the quick-navigation tiles keep their layout defaults and get no
        // click listeners.
        if (instituteResponseObj != null) {
            QuickNavigationUi();
        }

    }

    /**
     * Returns every tooltip row the Room tooltip manager holds, straight from its getter.
     */
    private List<TooltipDataBeanModel> getDataForTooltip() {
        return RoomTooltipDatabaseManager.getInstance().getToolTipAllData();
    }

    /**
     * Each permission-gated tile gets a listener that opens its screen when its flag equals 1.
     * Otherwise its ripple wrapper is hidden, which removes the tile from view. The notification
     * tile has no gate. Running this again on a later initialization replaces the earlier
     * listeners.
     */
    private void QuickNavigationUi() {
        if (currentRights != null && currentRights.getFlag_calendar() == 1) {
            lytDailyCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mActivity, CalendarActivity.class);
                    startActivity(mIntent);
                }
            });
        } else {
            rippleCalendar.setVisibility(View.GONE);
        }

        if (currentRights != null && currentRights.getFlag_chat() == 1) {
            lytCommunication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent chatIntent = new Intent(mActivity, ChatTopicListActivity.class);
                    startActivity(chatIntent);
                }
            });
        } else {
            rippleCommunication.setVisibility(View.GONE);
        }
        lytNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, NotificationActivity.class);
                startActivity(mIntent);
            }
        });
        if (currentRights != null && currentRights.getFlag_holiday_management() == 1) {
            lytAcadmicPlanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, HolidayCalenderActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            rippleAcadmicPlanner.setVisibility(View.GONE);
        }

    }


    /**
     * Routes four views to onClick, which tells them apart by view id.
     */
    private void clickListener() {
        imgSliderEdit.setOnClickListener(this);
        linearAnnouncementContainer.setOnClickListener(this);
        linearPocketStudyContainer.setOnClickListener(this);
        ivRefreshAnnouncement.setOnClickListener(this);
    }

    /**
     * Order matters here. It first builds the grid, then shows the cached slider, then requests
     * fresh slider images, whose response replaces the cached ones. It then fills the profile
     * header and finally closes the progress dialog.
     */
    private void updateUI() {
        Log.i(TAG, "updateUI: StandardDashboardFragment");
        setOptions();
        offlineSlider();
        if (CommonUtil.isInternetAvailabel(mContext)) {
            webServices.callGalleryImages(false, WebServices.ApiType.api_dashboard_slider);
        }
        setUpChildList();
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }


    /**
     * The receiver exists only between onResume and onPause. The count is refreshed on every
     * resume to cover messages that arrived while the screen was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The action string must match the one the sender broadcasts. Register and unregister
        // calls must pair up, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcastAction_DTCLR");
        mContext.registerReceiver(receiver, filter);
        getChatCount();
    }

    private void getChatCount() {
        // Reads the unread total for the current institute user from the chat database.
        int notificationAlertCount = ChatDatabase.getInstance().getRoomTopicTable().countUnreadInTopicTable(CommonUtils.GetData.getInstituteUserId());
        // Needs at least one section and a set tile index. The index is looked up in list position
        // 0, which is whichever section setOptions added first.
        if (dashboardMainElementList.size() > 0 && this.notificationItemPosition != -1) {
            dashboardMainElementList.get(0).getDashboardSubElementModelList().get(this.notificationItemPosition).setNotificationCount(notificationAlertCount);
            // getAdapter is non-null here, because setOptions installs an adapter whenever it
            // leaves the list non-empty.
            rvDashboard.getAdapter().notifyDataSetChanged();
        }
        // The badge caps its text. For example, 150 shows "99+", 7 shows "7", and 0 hides the
        // badge.
        if (notificationAlertCount > 0) {
            txtChatCount.setVisibility(View.VISIBLE);
            if (notificationAlertCount > 99) {
                txtChatCount.setText("99+");
            } else {
                txtChatCount.setText("" + notificationAlertCount);
            }
        } else {
            txtChatCount.setVisibility(View.GONE);
        }

    }

    /**
     * Dismisses and finishes any visible tooltip and clears both references, so no prompt stays
     * over a paused screen and the next showTooltip call rebuilds from scratch.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (toolTipView != null) {
            toolTipView.dismiss();
            toolTipView.finish();
            toolTipView = null;
            Logger.i(TAG, "onPause: toolTip sets NULL");
        }

        if (toolTipPromptBuilder != null) {
            toolTipPromptBuilder = null;
            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
        }
        // Counterpart of the registration in onResume.
        mContext.unregisterReceiver(receiver);
    }

    /**
     * Only the request code is checked. The result code and data are ignored, so leaving the
     * gallery by pressing back also refetches the slider when online.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (CommonUtil.isInternetAvailabel(mContext)){
                webServices.callGalleryImages(false, WebServices.ApiType.api_dashboard_slider);
            }
        }

    }

    /**
     * An empty image list gives the pager a valid adapter with zero pages until real images
     * arrive.
     */
    private void SetupSliderBeforeResponse() {
        ArrayList<DashboardSliderModel.SliderData.ImagesList> images = new ArrayList<>();
        sliderAdapter = new SliderAdapter((DashboardActivity) mActivity, images);
        viewPagerParentDashboard.setAdapter(sliderAdapter);
    }

    /**
     * Rebuilds up to three sections from the current rights. A section with no enabled tiles is
     * skipped, so list indexes and section numbers can differ. For example, if the first section
     * is empty, the "activities" section sits at list index 0 with section number 1.
     */
    private void setOptions() {
        // Clears first so that repeated calls, such as after a rights refresh, do not duplicate
        // sections.
        dashboardMainElementList.clear();
        if (currentRights != null) {
            List<DashboardElementSubModel> firstDashboardSubElementList = getFirstSectionData();
            List<DashboardElementSubModel> secondDashboardSubElementList = getSecondSectionData();
            List<DashboardElementSubModel> thirdDashboardSubElementList = getThirdSectionData();

            if (firstDashboardSubElementList.size() > 0) {
                DashboardElementMainModel dashboardMainElementModel = new DashboardElementMainModel();
                dashboardMainElementModel.setHeader(getString(R.string.Modules));
                dashboardMainElementModel.setDashboardSubElementModelList(firstDashboardSubElementList);
                dashboardMainElementModel.setSection(0);
                dashboardMainElementList.add(dashboardMainElementModel);
            }
            if (secondDashboardSubElementList.size() > 0) {
                DashboardElementMainModel dashboardMainElementModel = new DashboardElementMainModel();
                dashboardMainElementModel.setHeader(getString(R.string.activities));
                dashboardMainElementModel.setDashboardSubElementModelList(secondDashboardSubElementList);
                dashboardMainElementModel.setSection(1);
                dashboardMainElementList.add(dashboardMainElementModel);
            }
            if (thirdDashboardSubElementList.size() > 0) {
                DashboardElementMainModel dashboardMainElementModel = new DashboardElementMainModel();
                dashboardMainElementModel.setHeader(getString(R.string.analysis));
                dashboardMainElementModel.setSection(2);
                dashboardMainElementModel.setDashboardSubElementModelList(thirdDashboardSubElementList);
                dashboardMainElementList.add(dashboardMainElementModel);
            }
            if (dashboardMainElementList.size() > 0) {
                // The anonymous subclass forwards the position reported by the adapter to the host
                // activity. That needs mDashboardActivity, which is set only for a
                // DashboardActivity host.
                DashboardMainAdapter adapter = new DashboardMainAdapter(mActivity, dashboardMainElementList) {
                    @Override
                    public void onDashboardOptionSelected(int position) {
                        mDashboardActivity.dashboardOptionSelection(position);
                    }
                };
                rvDashboard.setAdapter(adapter);
            }
        } else {
            // When rights are missing, the list stays cleared and the adapter already installed is
            // left as it is.
            CommonUtils.showToast(getString(R.string.institute_data_not_found_turn_on_internet));
        }
    }

    /**
     * Tiles appear in the order of the checks below, and each one is added only when its flag
     * equals exactly 1. For example, if only voice call and gallery are on, the result is [voice
     * call, gallery]. When rights are null, an empty list is returned.
     */
    private List<DashboardElementSubModel> getFirstSectionData() {
        List<DashboardElementSubModel> dashboardSubElementList = new ArrayList<>();
        if (currentRights != null) {
            //option: Voice Call

            if (currentRights.getFlag_voice_call() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.voice_call));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_voice_message);
                dashboardSubElementList.add(dashboardSubElementModel);

            }

            //option: Lesson Planner
            if (currentRights.getFlag_lesson_planning() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.lessonPlanner));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_lesson_planner);
                dashboardSubElementList.add(dashboardSubElementModel);

            }

            //option: Gallery
            if (currentRights.getFlag_gallary() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.gallery));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_gallery);
                dashboardSubElementList.add(dashboardSubElementModel);
            }


            //option: My Canteen
            if (currentRights.getFlag_canteen_module() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.my_canteen));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_mycanteen);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Inquiry
            if (currentRights.getFlag_inquiry_module() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.inquiry));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_inquiry_svg);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Homework
            if (currentRights.getFlag_homework_management() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.add_homework));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_homework);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Time Table
            if (currentRights.getFlag_timetable() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.timetable));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_timetable);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Transport GPS
            if (currentRights.getFlag_transportation() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.transport_GPS));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_transport);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Exams/Result
            if (currentRights.getFlag_examscheduler_new_read() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.exam_scheduler));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_exams_results);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Library
            if (currentRights.getLibrary_student_search() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.library_books));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_library);
                dashboardSubElementList.add(dashboardSubElementModel);

            }

            //option: Exam Result Report Cards
            if (currentRights.getFlag_exam_result_report_card() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.exam_result_report_card));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_result_report);
                dashboardSubElementList.add(dashboardSubElementModel);

            }

            //option: Institute Achievements
            if (currentRights.getFlag_user_remark_institute_timeline() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.insti_Achievements));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_remark_achivement);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Expense Management
            if (currentRights.getFlag_expense_list() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.expense_management));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_expense);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Material Store
            if (currentRights.getFlag_material_store_view() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.material_store));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_material_store);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Student Attendance
            if (currentRights.getFlag_fill_attendance() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.student_attendance));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_student_attendance);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Hostel
            if (currentRights.getFlag_institute_hostel_view() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.hostel));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_hostel_building);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Class Room (its home, ClassRoomActivity, is started by nothing else)
            if (currentRights.getFlag_classroom() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.class_room));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_user_class);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Online Test
            if (currentRights.getCan_display_quiz() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.online_test));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_stopwatch_tool);
                dashboardSubElementList.add(dashboardSubElementModel);
            }
        }
        return dashboardSubElementList;
    }

    /**
     * Builds the activities section in check order. Some tiles depend on both a flag and the
     * logged-in role, read from CommonUtils.GetData.
     */
    private List<DashboardElementSubModel> getSecondSectionData() {
        List<DashboardElementSubModel> dashboardSubElementList = new ArrayList<>();
        if (currentRights != null) {
            //option: Send SMS/Note
            if (currentRights.getFlag_send_message() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.send_sms_note));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_send_sms);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Add User
            if (currentRights.getDrawer_add_users() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.add_users));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_add_users);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Attendance
            if (currentRights.getFlag_fill_attendance() == 1) {
                DashboardElementSubModel optionModel = new DashboardElementSubModel();
                optionModel.setOptionName(getString(R.string.take_attendance));
                optionModel.setOptionResourceId(R.drawable.ic_take_attendance);
                dashboardSubElementList.add(optionModel);
            }

            //option: Exam Marks
            if (currentRights.getFlag_fil_exam_mark() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.send_exam_marks));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_grid_send_exam_marks);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Event
            if (currentRights.getFlag_create_event() == 1) {
                DashboardElementSubModel optionModel = new DashboardElementSubModel();
                optionModel.setOptionName(getString(R.string.create_event));
                optionModel.setOptionResourceId(R.drawable.ic_create_event);
                dashboardSubElementList.add(optionModel);

            }

            //option: Collect Fees
            if (currentRights.getTake_fee() == 1) {
                DashboardElementSubModel optionModel = new DashboardElementSubModel();
                optionModel.setOptionName(getString(R.string.take_fees));
                optionModel.setOptionResourceId(R.drawable.ic_collect_fees);
                dashboardSubElementList.add(optionModel);

            }

            //option: Fee History
            if (currentRights.getFlag_fee_history() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.student_fee));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_student_fee);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Target
            if (currentRights.getFlag_create_target() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.create_target));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_target_svg);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: My Leave
            if (currentRights.getFlag_student_leave() == 1 && (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn())) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();

                //only Parent and student can see this
                if (CommonUtils.GetData.isParentLoggedIn()) {
                    dashboardSubElementModel.setOptionName(getString(R.string.my_child_leave));
                } else {
                    dashboardSubElementModel.setOptionName(getString(R.string.my_leave));
                }
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_my_leave);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: My Leave
            if (currentRights.getFlag_faculty_leave() == 1 && CommonUtils.GetData.isFacultyLoggedIn()) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                //only Faculty can see this
                dashboardSubElementModel.setOptionName(getString(R.string.my_leave));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_my_leave_faculty);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Student Leave Management
            if (currentRights.getFlag_student_leave_management() == 1 && (!CommonUtils.GetData.isParentLoggedIn() && !CommonUtils.GetData.isStudentLoggedIn())) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.Student_Leave));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_student_leave_management);
                dashboardSubElementList.add(dashboardSubElementModel);
            }


            //option: Staff Leave Management
            if (currentRights.getFlag_faculty_leave_management() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.staffleave));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_faculty_leave_management);
                dashboardSubElementList.add(dashboardSubElementModel);
            }


            //option: On Duty and Overtime
            if (currentRights.getFlag_hrms_ot_onduty_read() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.ondutyAndOvertime));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_overtime);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Add Complaint
            if (currentRights.getFlag_complaint_webview() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.add_complaint));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_complaint);
                dashboardSubElementList.add(dashboardSubElementModel);
            }


            //option: User Remarks
            if (currentRights.getFlag_user_remark_list() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.UserRemarks));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_user_remark_list_admin_faculty);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Remarks Time Line
            if (currentRights.getFlag_user_remark_timeline() == 1) {
                // The remarks timeline is withheld from admin logins, even when the flag is on.
                if (!CommonUtils.GetData.isAdminLoggedIn()) {
                    DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                    dashboardSubElementModel.setOptionName(getString(R.string.RemarksTimeLine));
                    dashboardSubElementModel.setOptionResourceId(R.drawable.ic_remark_timeline);
                    dashboardSubElementList.add(dashboardSubElementModel);
                }
            }

            //option: User Attendance (QR code)
            if (currentRights.getCan_access_qrcode_attendance()==1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.UserAttendance));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_qr_code);
                dashboardSubElementList.add(dashboardSubElementModel);
            }
        }
        return dashboardSubElementList;
    }

    /**
     * Builds the analysis section in check order from the rights flags.
     */
    private List<DashboardElementSubModel> getThirdSectionData() {
        List<DashboardElementSubModel> dashboardSubElementList = new ArrayList<>();
        if (currentRights != null) {
            //option: Attendance History
            if (currentRights.getFlag_fill_attendance() == 1) {
                DashboardElementSubModel optionModel = new DashboardElementSubModel();
                optionModel.setOptionName(getString(R.string.attendance_history));
                optionModel.setOptionResourceId(R.drawable.ic_attendance_history);

                dashboardSubElementList.add(optionModel);
            }


            //option: Attendance Analysis
            if (currentRights.getFlag_my_attendance() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.attendance_analysis));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_attendance_analysis);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Result Analysis
            if (currentRights.getFlag_my_results() == 1) {
                DashboardElementSubModel optionModel = new DashboardElementSubModel();
                optionModel.setOptionName(getString(R.string.result_analysis));
                optionModel.setOptionResourceId(R.drawable.ic_result_analysis);
                dashboardSubElementList.add(optionModel);

            }

            //option: Progress Report
            if (currentRights.getFlag_progress_report() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.student_progress_report));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_grid_progress_report);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: Fee Report
            if (currentRights.getFee_reports() == 1) {
                DashboardElementSubModel optionModel = new DashboardElementSubModel();
                optionModel.setOptionName(getString(R.string.fees_report));
                optionModel.setOptionResourceId(R.drawable.ic_fees_report);
                dashboardSubElementList.add(optionModel);
            }

            //option: Attendance Machine Report
            if (currentRights.getFlag_attendance_machine_report() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.attendance_machin_history));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_attendance_machine_report);
                dashboardSubElementList.add(dashboardSubElementModel);
            }

            //option: User Profile Detail
            if (currentRights.getFlag_user_profile() == 1) {
                DashboardElementSubModel dashboardSubElementModel = new DashboardElementSubModel();
                dashboardSubElementModel.setOptionName(getString(R.string.user_profile_detail));
                dashboardSubElementModel.setOptionResourceId(R.drawable.ic_search_user);
                dashboardSubElementList.add(dashboardSubElementModel);
            }


        }
        return dashboardSubElementList;
    }

    /**
     * Replaces the slider only when the model is non-null, its status is 0, and its data and image
     * list are present and non-empty. Any other input leaves the current adapter and loop
     * untouched. It serves both network and cached data.
     */
    private void setUpSlider(DashboardSliderModel mGalleryModel) {
        if (mGalleryModel != null) {
            if (mGalleryModel.getStatus() == 0) {
                if (mGalleryModel.getData() != null) {
                    if (mGalleryModel.getData().getImages() != null) {
                        if (mGalleryModel.getData().getImages().size() > 0) {
                            sliderAdapter = new SliderAdapter((DashboardActivity) mActivity, mGalleryModel.getData().getImages());
                            // The pager field is checked because ButterKnife clears it on unbind,
                            // and a late response or cached load can arrive after that.
                            if (viewPagerParentDashboard != null) {
                                viewPagerParentDashboard.setAdapter(sliderAdapter);
                            }
                            setScrollView(mGalleryModel.getData().getImages());
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the sync pager with up to three entries, for institute, rights and slider, each added
     * only when a timestamp is stored. The announcement time goes to its own label instead. Any
     * exception aborts the rest of the method, leaving the pager as it was.
     */
    private void setLastSyncView() {
        try{
        ArrayList<String> localData = new ArrayList<>();
        if (!mSharedPreferenceManager.getPrefInstituteLastSyncDate().equalsIgnoreCase("")) {
            // Stored values are epoch milliseconds kept as strings. A non-numeric value throws
            // NumberFormatException, which the outer catch absorbs. The pattern gives a 12-hour
            // time, such as "03:45 PM".
            String pref_inst_last_sync = String.format(getString(R.string.basic_data_last_sync_at), DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(mSharedPreferenceManager.getPrefInstituteLastSyncDate()))).toString());
            localData.add(pref_inst_last_sync);
        }
        if (!mSharedPreferenceManager.getPrefRightsLastSyncDate().equalsIgnoreCase("")) {
            String pref_rights_last_sync = String.format(getString(R.string.rights_last_sync_at), DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(mSharedPreferenceManager.getPrefRightsLastSyncDate()))).toString());
            localData.add(pref_rights_last_sync);
        }
        if (!mSharedPreferenceManager.getPrefDashboardSliderLastSyncDate().equalsIgnoreCase("")) {
            String pref_slider_last_sync = String.format(getString(R.string.slider_last_sync_at), DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(mSharedPreferenceManager.getPrefDashboardSliderLastSyncDate()))).toString());
            localData.add(pref_slider_last_sync);
        }
        if (!mSharedPreferenceManager.getPrefDashboardAnnouncementLastSyncDate().equalsIgnoreCase("")) {
            // The announcement time goes to its own label and is not added to the pager, so it
            // adds no dot.
            String pref_announcement_last_sync = String.format(getString(R.string.last_sync_at), DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(mSharedPreferenceManager.getPrefDashboardAnnouncementLastSyncDate()))).toString());
            tvAnnouncementLastSync.setText("" + pref_announcement_last_sync);
        }

        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(mActivity, localData);
        viewPagerLastSyncInfo.setAdapter(pagerAdapter);
        // This method runs at start and on every slider response. Removing the earlier loop first
        // prevents two loops from advancing the pager together.
        if (lastSyncHandler != null) {
            lastSyncHandler.removeCallbacks(lastSyncViewRunnable);
        }

        // This local count shadows the dotsCount field, so the slider's dot count is not changed
        // here.
        int dotsCount = localData.size();
        if (dotsCount > 0) {
            ImageView[]   lastSyncViewDots = new ImageView[dotsCount];
            setUiPageViewController(pagerCountDots, lastSyncViewDots);

            viewPagerLastSyncInfo.setCurrentItem(0);
            // The page listener captures the local dot array. onPageScrolled reports the page at
            // the left edge, so every dot is reset and that one is marked. The catch covers a page
            // index beyond the dot array.
            viewPagerLastSyncInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    for (int i2 = 0; i2 < dotsCount; i2++) {
                        lastSyncViewDots[i2].setImageResource(R.drawable.non_selected_dots);
                    }
                    try {
                        lastSyncViewDots[i].setImageResource(R.drawable.selected_item_dot);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Advances one page every five seconds, wraps back to 0 once the index reaches the
            // number of entries, then reposts itself.
            lastSyncViewRunnable = () -> {
                if (last_sync_position >= localData.size()) {
                    last_sync_position = 0;
                } else {
                    last_sync_position++;
                }
                if (viewPagerLastSyncInfo != null) {
                    viewPagerLastSyncInfo.setCurrentItem(last_sync_position, true);
                }
                lastSyncHandler.postDelayed(lastSyncViewRunnable, 5000L);
            };
            if (lastSyncHandler != null) {
                lastSyncHandler.postDelayed(lastSyncViewRunnable, 5000L);
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes the previous loop, rebuilds the dots for the new image list, resets the pager to
     * page 0 and starts a new five-second loop. Any exception is printed, and the slider keeps
     * whatever state it reached.
     */
    private void setScrollView(ArrayList<DashboardSliderModel.SliderData.ImagesList> mGalleryModel) {
        try {
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            // An empty list still gets one dot, so the array is never empty and
            // setUiPageViewController can mark index 0.
            if (mGalleryModel.size() == 0) {
                dotsCount = mGalleryModel.size() + 1;
            } else {
                dotsCount = mGalleryModel.size();
            }
            dots = new ImageView[dotsCount];
            if (llPagerIndicator != null) {
                llPagerIndicator.removeAllViews();
            }
            setUiPageViewController(llPagerIndicator, dots);
            if (viewPagerParentDashboard != null) {
                viewPagerParentDashboard.setCurrentItem(0);
                viewPagerParentDashboard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // Resets every dot, then marks the page reported at the left edge.
                        // Scrolling between pages 1 and 2 reports 1, so dot 1 is highlighted until
                        // page 2 fully settles.
                        for (int i2 = 0; i2 < dotsCount; i2++) {
                            dots[i2].setImageResource(R.drawable.non_selected_dots);
                        }
                        try {
                            dots[i].setImageResource(R.drawable.selected_item_dot);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Advances one page every five seconds and wraps to 0 once the index reaches the
                // image count. Because position is shared across rebuilds, it continues from the
                // last value reached.
                runnable = () -> {
                    if (position >= mGalleryModel.size()) {
                        position = 0;
                    } else {
                        position++;
                    }
                    if (viewPagerParentDashboard != null) {
                        viewPagerParentDashboard.setCurrentItem(position, true);
                    }
                    handler.postDelayed(runnable, 5000L);
                };
                if (handler != null) {
                    handler.postDelayed(runnable, 5000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and shows the gallery prompt only while no builder is held. Dismissing the prompt
     * finishes and clears toolTipView, then stores false under "Show_admin_tooltip".
     */
    private void showTooltip(ImageView imageView) {
        Logger.i(TAG, "showTooltip: called ############## ");

        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(imageView);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipGalleryTitle));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipGalleryMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.white));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.white));

            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (toolTipView != null) {
                            toolTipView.finish();
                            toolTipView = null;
                        }
                        SharedPreferenceUtil.putValue("Show_admin_tooltip", false);
                        SharedPreferenceUtil.save();
                    }
                }
            });
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }


    /**
     * The children branch runs only for a role id equal to the string "4", compared ignoring case.
     * Every other role shows the user's own picture and greeting. When there is no institute
     * record, only a toast appears.
     */
    private void setUpChildList() {
        if (instituteResponseObj != null) {
            if (instituteResponseObj.getRole_id().equalsIgnoreCase("4")) {

                final List<ChildResponseObj> lstChildrens = instituteResponseObj.getChildren();
                if (lstChildrens != null) {
                    if (lstChildrens.size() > 0) {
                        // Seeds the selection with the first child only when no child id is saved,
                        // so an earlier choice survives restarts.
                        if (SharedPreferenceUtil.getString("userId1", "").isEmpty()) {
                            String childStudentName = lstChildrens.get(0).getStudent_name();
                            String student_id = lstChildrens.get(0).getStudent_id();
                            String profile_pic = lstChildrens.get(0).getProfile_pic();
                            String student_i_id = lstChildrens.get(0).getInstitute_users_id();
                            String student_dept_id = lstChildrens.get(0).getDepartment_id();
                            String student_classroom = lstChildrens.get(0).getClassrooms();
                            SharedPreferenceUtil.putValue("userId1", student_id);
                            SharedPreferenceUtil.putValue("userName1", childStudentName);
                            SharedPreferenceUtil.putValue("Student_profile_pic", profile_pic);
                            SharedPreferenceUtil.putValue("student_i_id", student_i_id);
                            SharedPreferenceUtil.putValue("student_dept_id", student_dept_id);
                            SharedPreferenceUtil.putValue("student_classroom", student_classroom);
                            SharedPreferenceUtil.save();
                        }

                        // The saved child's picture is loaded into both the dashboard header and
                        // the drawer header, the latter reached through a static accessor on
                        // DrawerActivity. With no saved URL, neither is loaded here.
                        String savedstudentProfile = SharedPreferenceUtil.getString("Student_profile_pic", "");
                        if (!savedstudentProfile.isEmpty()) {
                            Picasso.with(mActivity).load(savedstudentProfile).error(R.drawable.user).into(imgDashboardProfilePicture);
                            //Set to Navigation Profile Picture.
                            Picasso.with(mContext).load(savedstudentProfile).error(R.drawable.pic_dummy).placeholder(R.drawable.pic_dummy).into(DrawerActivity.getImgDrawerProfilePicture());
                        }
                        txtDashboardUserName.setText(SharedPreferenceUtil.getString("userName1", ""));
                        // A parent always sees the class line, even when it is empty. Other roles
                        // see it only when a class is saved, and INVISIBLE keeps its space in the
                        // layout.
                        if (CommonUtils.GetData.isParentLoggedIn()) {
                            txtDashboardUserClassName.setText(SharedPreferenceUtil.getString("student_classroom", ""));
                            txtDashboardUserClassName.setVisibility(View.VISIBLE);
                        } else {
                            if (SharedPreferenceUtil.getString("student_classroom", "").isEmpty()) {
                                txtDashboardUserClassName.setVisibility(View.INVISIBLE);
                            } else {
                                txtDashboardUserClassName.setText(SharedPreferenceUtil.getString("student_classroom", ""));
                                txtDashboardUserClassName.setVisibility(View.VISIBLE);
                            }
                        }
                        //Enable View Profile Container.
                        linearViewProfileContainer.setVisibility(View.VISIBLE);
                        // The name and id are read when the user clicks, so a child picked later
                        // is the one that opens.
                        linearViewProfileContainer.setOnClickListener(view -> {
                            Intent intent = new Intent(mActivity, UserProfileActivity.class);
                            intent.putExtra("STUDENT_NAME", SharedPreferenceUtil.getString("userName1", ""));
                            intent.putExtra("STUDENT_ID", SharedPreferenceUtil.getString("userId1", ""));
                            intent.putExtra("OPEN_AS_A_PARENT", "1");
                            mActivity.startActivity(intent);
                        });
                    }
                }

                // The picker appears only with two or more children. With one child, the dropdown
                // icon is cleared and no listener is set here.
                if (lstChildrens != null && lstChildrens.size() > 1) {

                    txtDashboardUserClassName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_svg, 0);
                    txtDashboardUserName.setOnClickListener(view -> openBottomDialog(lstChildrens));
                    txtDashboardUserClassName.setOnClickListener(view -> openBottomDialog(lstChildrens));
                } else {
                    txtDashboardUserClassName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                // Uses the user's own picture when a URL is set, and otherwise the bundled
                // default. The drawer picture is updated only in the URL case.
                if (!CommonUtils.GetData.getUserProfilePicture().isEmpty()) {
                    Picasso.with(mActivity).load(CommonUtils.GetData.getUserProfilePicture()).error(R.drawable.user).into(imgDashboardProfilePicture);
                    Picasso.with(mContext).load(CommonUtils.GetData.getUserProfilePicture()).error(R.drawable.pic_dummy).placeholder(R.drawable.pic_dummy).into(DrawerActivity.getImgDrawerProfilePicture());
                } else {
                    Picasso.with(mActivity).load(R.drawable.user).into(imgDashboardProfilePicture);
                }
                txtDashboardUserName.setText(String.format("%s %s", getString(R.string.hello_message), CommonUtils.GetData.getInstituteUserName()));
                linearViewProfileContainer.setVisibility(View.GONE);
                txtDashboardUserClassName.setVisibility(View.GONE);
            }
        } else {
            CommonUtils.showToast(getString(R.string.institute_data_not_found));
        }
    }

    /**
     * Shows a bottom sheet listing the children. Choosing one rewrites the selected-child
     * preferences and restarts the dashboard so every screen reloads for that child.
     */
    private void openBottomDialog(List<ChildResponseObj> lstChildrens) {
        View view = mActivity.getLayoutInflater().inflate(R.layout.parent_bottom_popup_list, null);
        ListView listView = view.findViewById(R.id.lvChildList);
        listView.setAdapter(new ChildSelectAdapter(mActivity, lstChildrens));
        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            String childStudentName = lstChildrens.get(i).getStudent_name();
            String student_id = lstChildrens.get(i).getStudent_id();
            String profile_pic = lstChildrens.get(i).getProfile_pic();
            String student_i_id = lstChildrens.get(i).getInstitute_users_id();
            String student_dept_id = lstChildrens.get(i).getDepartment_id();
            String student_classroom = lstChildrens.get(i).getClassrooms();
            int institute_id = lstChildrens.get(i).getInstitute_id();
            // Replaces the institute user id with the parent id stored on the child record, and
            // the institute id with the child's institute, both saved as strings, along with the
            // child's year.
            SharedPreferenceUtil.putValue("institute_user_id", "" + lstChildrens.get(i).getParent_institute_user_id());
            SharedPreferenceUtil.putValue("institute_id", "" + institute_id);
            SharedPreferenceUtil.putValue("userId1", student_id);
            SharedPreferenceUtil.putValue("userName1", childStudentName);
            SharedPreferenceUtil.putValue("Student_profile_pic", profile_pic);
            SharedPreferenceUtil.putValue("student_i_id", student_i_id);
            SharedPreferenceUtil.putValue("student_dept_id", student_dept_id);
            SharedPreferenceUtil.putValue("student_classroom", student_classroom);
            SharedPreferenceUtil.putValue("selected_year_id", lstChildrens.get(i).getYear_id());
            SharedPreferenceUtil.putValue("selected_year_name", lstChildrens.get(i).getYear_name());
            SharedPreferenceUtil.save();
            txtDashboardUserName.setText(SharedPreferenceUtil.getString("userName1", ""));
            txtDashboardUserClassName.setText(SharedPreferenceUtil.getString("student_classroom", ""));
            if (profile_pic != null && !profile_pic.equalsIgnoreCase("")) {
                Picasso.with(mActivity).load(profile_pic).error(R.drawable.user).into(imgDashboardProfilePicture);
            }
            Logger.i(TAG, "onItemClick: OPEN DIALOG studentName >> " + SharedPreferenceUtil.getString("userName1", ""));
            // Reads the field when the item is clicked. It is assigned further down, before show,
            // so it is always set by the time an item can be tapped.
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog.cancel();
            // Clears the stored offline sync markers before the restart. The new dashboard
            // receives IsOfflineDataCalled set to 1.
            mSharedPreferenceManager.clearAllOfflineLastSync();
            Intent intent = new Intent(mActivity, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
            // NEW_TASK with CLEAR_TOP, followed by finish, rebuilds the dashboard from scratch
            // using the newly saved child.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            mActivity.finish();
        });
        mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }


    /**
     * Fills the caller's array in place, so the caller keeps references for its page listener.
     * Each dot gets 4 px side margins, since LayoutParams margins are in pixels, and the first dot
     * is shown as selected. With a null container, the dots are created but never shown.
     */
    private void setUiPageViewController(LinearLayout llPagerContainer, ImageView[] dotsSlider) {
        try {
            if (llPagerContainer != null) {
                llPagerContainer.removeAllViews();
            }
            for (int i = 0; i < dotsSlider.length; i++) {
                dotsSlider[i] = new ImageView(mActivity);
                dotsSlider[i].setImageResource(R.drawable.non_selected_dots);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 0, 4, 0);
                if (llPagerContainer != null) {
                    llPagerContainer.addView(dotsSlider[i], params);
                }
            }
            dotsSlider[0].setImageResource(R.drawable.selected_item_dot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes both loops before unbinding, so no queued step runs against views that unbind has
     * cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
        lastSyncHandler.removeCallbacks(lastSyncViewRunnable);
        unbinder.unbind();
    }

    /**
     * Dispatches on view id for the four views wired in clickListener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSliderEdit:
                if (currentRights != null) {
                    try {
                        Intent intent = new Intent(mActivity, GalleryListActivity.class);
                        intent.putExtra("albumId", currentRights.getDefault_album());
                        intent.putExtra("Check", true);
                        // Passes the slider's current pixel size, which is 0 if it has not been
                        // laid out yet, so the gallery screen receives the slider dimensions.
                        intent.putExtra("Width", viewPagerParentDashboard.getWidth());
                        intent.putExtra("Height", viewPagerParentDashboard.getHeight());
                        startActivityForResult(intent, GALLERY_REQUEST_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ivRefreshAnnouncement:
                // The manual refresh sends the announcement request only when a connection is
                // available.
                if (CommonUtil.isInternetAvailabel(mContext)) {
                    webServices.callDashboardAnnouncement(true, WebServices.ApiType.api_dashboard_announcement);
                }
                break;
            case R.id.linearAnnouncementContainer:
                startActivity(new Intent(mActivity, AnnouncementListActivity.class));
                break;
            case R.id.linearPocketStudyContainer:
                Intent mIntent = new Intent(mActivity, PocketStudyLearningAppActivity.class);
                startActivity(mIntent);
                break;

        }
    }

    /**
     * Zero hides the badge. A count above 99 shows "99+", so 250 displays "99+" and 42 displays
     * "42".
     */
    public void updateNotificationCount(int count) {
        if (count == 0) {
            txtNotificationCount.setVisibility(View.GONE);
        } else {
            txtNotificationCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                txtNotificationCount.setText("99+");
            } else {
                txtNotificationCount.setText("" + count);
            }
        }
    }

    /**
     * Only toggles the badge visibility. The catch repeats the same choice, with a null check on
     * the hiding branch.
     */
    public void updateProgressOfNotificationCount(boolean shouldHide) {
        try {
            if (shouldHide) {
                txtNotificationCount.setVisibility(View.GONE);
            } else {
                txtNotificationCount.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (shouldHide) {
                if (txtNotificationCount != null)
                    txtNotificationCount.setVisibility(View.GONE);
            } else {
                txtNotificationCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hands the listener a playable Uri. If the file already exists at the save path, it is used
     * without any network access. Otherwise a web URL is downloaded to that path when online.
     * Anything else shows an invalid-URL toast. When the device is offline, neither callback runs.
     */
    public void downloadFilePlayAudio(String audioFileURL, String audioFileSavePath, OnAnnouncementDashBoardAudioDownloadListener audioDownloadListener) {
        Context context = MyApplication.getAppContext();
        File audioFilePath = new File(audioFileSavePath);
        Logger.e(TAG, "openAndDownload: " + audioFilePath);
        if (audioFilePath.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23, the Uri comes from the FileProvider with authority
                // "<package>.provider". Older versions use a plain file Uri.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", audioFilePath);
            } else {
                uri = Uri.fromFile(audioFilePath);
            }
            audioDownloadListener.onDownloadSuccess(uri);
        } else if (audioFileURL.contains("http://") || audioFileURL.contains("https://") || audioFileURL.contains("HTTP://") || audioFileURL.contains("HTTPS://")) {
            if (Utility.isOnline(context)) {
                DownloadFileUtility.OnDownloadFileListener onDownloadListener = new DownloadFileUtility.OnDownloadFileListener() {
                    @Override
                    public void onSuccess(final File file) {
                        Toast.makeText(MyApplication.getAppContext(), R.string.downloaded, Toast.LENGTH_SHORT).show();
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Builds the Uri from the requested save path, not from the file
                            // passed to onSuccess.
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", audioFilePath);
                        } else {
                            uri = Uri.fromFile(audioFilePath);
                        }
                        audioDownloadListener.onDownloadSuccess(uri);
                    }

                    @Override
                    public void onFailure(final Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MyApplication.getAppContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
                        audioDownloadListener.onDownloadFailed();
                    }
                };
                // Uses the low 32 bits of the current milliseconds, which may be negative, as the
                // id for this download.
                int notificationID = (int) System.currentTimeMillis();
                DownloadFileUtility.downloadFile(notificationID, audioFileURL, audioFilePath.getAbsolutePath(), onDownloadListener);
            }
        } else {
            Toast.makeText(context, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebinds the shared player to a new audio Uri and the card's views. Playing requests audio
     * focus, while pausing or finishing abandons it, and each of these swaps the instruction text
     * between play and pause.
     */
    private void initAudioPlayer(AudioWife mAudioWife, final Activity activity, Uri uriAudioFile, ImageView imgPlayService, ImageView imgPauseService, SeekBar SeekBarMediaSaving, TextView txtRunTimeSaving, final TextView txtAudioInstruction) {
        // Requests a garbage collection before the player is re-created.
        System.gc();
        // mAudioWife is a parameter, so assigning a new instance in the null case does not change
        // the audioWife field.
        if (mAudioWife == null) {
            mAudioWife = new AudioWife();
        } else {
            mAudioWife.release();
        }

        // Binds the play and pause buttons, seek bar and elapsed-time label to the player in one
        // chain.
        mAudioWife.init(activity, uriAudioFile)
                .setPlayView(imgPlayService)
                .setPauseView(imgPauseService)
                .setSeekBar(SeekBarMediaSaving)
                .setRuntimeView(txtRunTimeSaving);

        // When playback ends, focus is given up and the text returns to the play prompt.
        mAudioWife.addOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                releaseAudioFocusForMyApp(mContext);
                txtAudioInstruction.setText(activity.getResources().getString(R.string.play_audio));
            }
        });

        // Focus is requested on each play tap. The granted result is not checked here.
        mAudioWife.addOnPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAudioFocusForMyApp(mContext);
                txtAudioInstruction.setText(activity.getResources().getString(R.string.pause_audio));
            }
        });

        mAudioWife.addOnPauseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAudioFocusForMyApp(mContext);
                txtAudioInstruction.setText(activity.getResources().getString(R.string.play_audio));
            }
        });
    }

    /**
     * Request Runtime Audio Focus
     */

    private boolean requestAudioFocusForMyApp(Context mContext) {
        // Requests long-term focus on the music stream and reports whether the request was
        // granted. It only logs the outcome.
        boolean mAudioFocusGranted;
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        int result = am.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        mAudioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

        if (mAudioFocusGranted) Logger.d(TAG, "Audio focus received");
        else Logger.d(TAG,"Audio focus NOT received");

        return mAudioFocusGranted;

    }

    /**
     * Release Runtime Audio Focus
     */
    void releaseAudioFocusForMyApp(Context mContext) {

        // Abandons focus with the same listener object used in the request, because focus is
        // matched by listener identity.
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        am.abandonAudioFocus(mOnAudioFocusChangeListener);
    }

    /**
     * Audio Change Listener
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        // Each case only logs the focus change. No playback state is changed here.
        @Override
        public void onAudioFocusChange(int focusChange) {

            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Logger.i(TAGAUDIOFOCUS, "AUDIOFOCUS_GAIN");
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Logger.e(TAGAUDIOFOCUS, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Logger.e(TAGAUDIOFOCUS, "AUDIOFOCUS_LOSS_TRANSIENT");
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    Logger.e(TAGAUDIOFOCUS, "AUDIOFOCUS_LOSS");
                    break;

                default:
                    break;
            }
        }
    };

    //OnRefresh = SwipeRefresh Layout
    @Override
    public void onRefresh() {
        // Stops the spinner at once, because results arrive asynchronously through onResponse. The
        // rights response then triggers the institute data call, and that response re-runs
        // initialization.
        swipeRefreshDashboard.setRefreshing(false);
        webServices.callInstituteRights(true, WebServices.ApiType.api_institute_rights_base);
        webServices.callGalleryImages(true, WebServices.ApiType.api_dashboard_slider);
    }

    /**
     * Public entry point that lets other code refetch the slider images.
     */
    public void callGalleryImages(){
        webServices.callGalleryImages(true, WebServices.ApiType.api_dashboard_slider);
    }

    /**
     * Dispatches every WebServices result by ApiType. The institute response re-runs
     * initialization, which re-reads the database and sends the announcement and slider calls
     * again. The rights response reloads rights, rebuilds the grid and requests institute data.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(Object object, WebServices.ApiType apiType, boolean isSuccess, String message) {
        if (apiType == WebServices.ApiType.api_multi_institute_base) {
            Logger.i(TAG, "<<<onResponse>>> api_multi_institute_base: Fragment Call");
            // Calls setLastSyncView a second time, after initialization has already run it.
            initialization();
            setLastSyncView();
        } else if (apiType == WebServices.ApiType.api_institute_rights_base) {
            Logger.i(TAG, "<<<onResponse>>> api_institute_rights_base: Fragment Call");
            // Reloads rights before rebuilding the grid, so setOptions reads the new flags.
            currentRights = new DatabaseUtils().getCurrentRights();
            webServices.callInstituteData(true, WebServices.ApiType.api_multi_institute_base);
            setOptions();
        } else if (apiType == WebServices.ApiType.api_dashboard_slider) {
            Logger.i(TAG, "<<<onResponse>>> api_institute_rights_base: Fragment Call");
            // Redraws the sync ticker first, whether or not the call succeeded.
            setLastSyncView();
            if (isSuccess) {
                if (object != null) {
                    if (object instanceof DashboardSliderModel) {
                        setUpSlider((DashboardSliderModel) object);
                    }
                } else {
                    // A missing body or a failed call falls back to the slider JSON cached in
                    // preferences.
                    offlineSlider();
                }
            } else {
                offlineSlider();
            }
        } else if (apiType == WebServices.ApiType.api_dashboard_announcement) {
            if (isSuccess) {
                // Uses a literal "Last sync at: " prefix instead of the string resource used in
                // setLastSyncView.
                if (!mSharedPreferenceManager.getPrefDashboardAnnouncementLastSyncDate().equalsIgnoreCase("")) {
                    String pref_announcement_last_sync_long = DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(mSharedPreferenceManager.getPrefDashboardAnnouncementLastSyncDate()))).toString();
                    tvAnnouncementLastSync.setText("Last sync at: " + pref_announcement_last_sync_long);
                }
                try {
                    if (linearAnnouncementProgressBarContainer != null) {
                        linearAnnouncementProgressBarContainer.setVisibility(View.GONE);
                    }
                    // A null body hides the announcement data and stops, leaving the count row as
                    // it was.
                    if (object == null) {
                        if (linearAnnouncementProgressBarContainer != null) {
                            linearAnnouncementDataContainer.setVisibility(View.GONE);
                        }
                        return;
                    }
                    AnnouncementDashboardModel announcementDashboardModel = (AnnouncementDashboardModel) object;
                    if (announcementDashboardModel.getStatus() == 0) {
                        // Only the first announcement is shown. For example, a new-announcement
                        // count of 3 reads "3 New".
                        if (!announcementDashboardModel.getData().isEmpty()) {
                            if (linearAnnouncementCountContainer != null) {
                                linearAnnouncementCountContainer.setVisibility(View.VISIBLE);
                            }
                            txtAnnouncementDescription.setText(announcementDashboardModel.getData().get(0).getDescription());
                            txtAnnouncementCount.setText(announcementDashboardModel.getData().get(0).getNew_announcement_count() + " New");
                            linearAnnouncementDataContainer.setVisibility(View.VISIBLE);
                            String audio_file_path = announcementDashboardModel.getData().get(0).getAudio_name();
                            // The file name is taken from the URL, so a URL ending in "b.mp3"
                            // gives "b.mp3", and the save path is the announcement folder plus
                            // that name.
                            String audioFileName = URLUtil.guessFileName(audio_file_path, null, null);
                            // Creates a ".mycc" folder under the external storage root if it is
                            // missing. The save path comes from a separate helper, not from this
                            // folder.
                            File destination = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
                            if (!destination.exists()) {
                                destination.mkdirs();
                            }
                            String audioFileSavePath = com.dordazo.classroom.utill.CommonUtil.getAnnouncementPath(mContext) + audioFileName;
                            File audioFilePath = new File(audioFileSavePath);
                            // With no audio, both the player and the download button are hidden.
                            // With audio, the player shows if the file is already saved, and
                            // otherwise the download button shows.
                            if (audio_file_path.isEmpty()) {
                                linearAnnouncementAudioContainer.setVisibility(View.GONE);
                                downloadAudioContainer.setVisibility(View.GONE);
                            } else {
                                if (audioFilePath.exists()) {
                                    downloadAudioContainer.setVisibility(View.GONE);
                                    linearAnnouncementAudioContainer.setVisibility(View.VISIBLE);
                                    Uri uri;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", audioFilePath);
                                    } else {
                                        uri = Uri.fromFile(audioFilePath);
                                    }
                                    initAudioPlayer(audioWife, mActivity, uri, imgActionPlay, imgActionPause, seekBarMedia, txtRunTime, txtAudioInstruction);
                                } else {
                                    downloadAudioContainer.setVisibility(View.VISIBLE);
                                    linearAnnouncementAudioContainer.setVisibility(View.GONE);
                                }

                            }
                            // The listener is set in every case, but it is reachable only while
                            // the download button is visible. After a successful download, the
                            // player is rebound to the new file.
                            downloadAudioContainer.setOnClickListener(view -> downloadFilePlayAudio(audio_file_path, audioFileSavePath, new OnAnnouncementDashBoardAudioDownloadListener() {
                                @Override
                                public void onDownloadSuccess(Uri mURI) {
                                    downloadAudioContainer.setVisibility(View.GONE);
                                    linearAnnouncementAudioContainer.setVisibility(View.VISIBLE);
                                    initAudioPlayer(audioWife, mActivity, mURI, imgActionPlay, imgActionPause, seekBarMedia, txtRunTime, txtAudioInstruction);
                                }

                                @Override
                                public void onDownloadFailed() {
                                    downloadAudioContainer.setVisibility(View.VISIBLE);
                                    linearAnnouncementAudioContainer.setVisibility(View.GONE);
                                    Toast.makeText(mContext, "Fail", Toast.LENGTH_SHORT).show();
                                }
                            }));
                        } else {
                            if (linearAnnouncementDataContainer != null) {
                                linearAnnouncementDataContainer.setVisibility(View.GONE);
                                linearAnnouncementCountContainer.setVisibility(View.GONE);
                            }
                        }
                    } else if (Constant.checkJwtTokenStatus(announcementDashboardModel.getStatus()) ) {
                        if (linearAnnouncementDataContainer != null) {
                            linearAnnouncementDataContainer.setVisibility(View.GONE);
                            linearAnnouncementCountContainer.setVisibility(View.GONE);
                        }
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            webServices.callDashboardAnnouncement(true, WebServices.ApiType.api_dashboard_announcement);
                        }, announcementDashboardModel.getStatus());
                    } else {
                        // Any other status hides the data and shows a not-found toast.
                        linearAnnouncementDataContainer.setVisibility(View.GONE);
                        CommonUtils.showToast(getResources().getString(R.string.announcementNotFound));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure, only the progress bar is hidden, so earlier card content stays on
                // screen.
                if (linearAnnouncementProgressBarContainer != null) {
                    linearAnnouncementProgressBarContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    //Loads the slider from the cached gallery data
    private void offlineSlider() {
        // The "galleryAlbum" preference holds slider JSON in the same shape as the network model.
        // A missing key does nothing, and malformed JSON throws inside the try, leaving the slider
        // unchanged.
        try {
            if (SharedPreferenceUtil.contains("galleryAlbum")) {
                Gson gson = new Gson();
                String json = SharedPreferenceUtil.getString("galleryAlbum", "");
                DashboardSliderModel mGalleryModel = gson.fromJson(json, DashboardSliderModel.class);
                setUpSlider(mGalleryModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lets downloadFilePlayAudio report its outcome to the announcement card. Success carries a
     * Uri ready for the player, and failure carries nothing.
     */
    public interface OnAnnouncementDashBoardAudioDownloadListener {
        /**
         * Receives a FileProvider Uri from API 23 onward and a plain file Uri below that.
         */
        void onDownloadSuccess(Uri uri);

        /**
         * Called only after a download was attempted and failed. It is not called for an invalid
         * URL or when the device is offline.
         */
        void onDownloadFailed();
    }
}
