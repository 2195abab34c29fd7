/*
 * Collects one announcement on a single screen and sends it as a multipart request. On creation it
 * resets the shared attachment arrays and prefills from the announcement being edited, if there is
 * one. It then loads the institutes, departments and roles the user may address. Each check-box
 * change updates the selection sets and asks the server for a fresh per-role user count. Picked
 * files and a held-to-record clip stay as local files until publish, when only the new ones are
 * uploaded along with the audience as JSON. The list, delete and publish calls respond to a token
 * status by fetching a new token and repeating the same call.
 */
package com.dordazo.announcement;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.announcement.Utils.LockableScrollView;
import com.dordazo.announcement.UtilsAudioPlayer.AudioWife;
import com.dordazo.announcement.UtilsHoldAndRecord.HoldingButtonLayout;
import com.dordazo.announcement.adapters.AdapterAnnouncementRoleList;
import com.dordazo.announcement.adapters.AdapterAnnouncementSelectRole;
import com.dordazo.calenderModule.utill.NonScrollListView;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.model.AnnouncementInstituteDataModel;
import com.dordazo.model.AnnouncementListModel;
import com.dordazo.model.AnnouncementUserCountModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userRemarksModule.adapters.AdapterAddRemarkAttachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates an announcement, or edits the one passed in EDIT_ANNOUNCEMENT: text and/or a recorded
 * audio clip, up to three attachments, the audience (institutes, their departments and roles,
 * with the number of users reached), an optional SMS and an optional later publish date.
 */
public class AddAnnouncementActivity extends ParentAppCompatActivity {
    private static final String TAG = "AddAnnouncementActivity";
    /**
     * Checked in pickAttachment against every entry in uploadFileArray, stored ones included, so
     * an edited announcement that already has three files accepts no new ones until one is
     * deleted.
     */
    private static final int MAX_ATTACHMENTS = 3;
    /**
     * Enforced in afterTextChanged by cutting off the excess after it is typed or pasted, not by
     * blocking input.
     */
    private static final int MAX_TEXT_LENGTH = 1000;
    /**
     * onActivityResult maps the four picker request codes to attachment types: 1 for image, 2 for
     * video, 3 for document and 4 for audio. These are the same codes getAttachmentType gives
     * stored files.
     */
    private static final int REQUEST_IMAGE = 101;
    private static final int REQUEST_VIDEO = 102;
    private static final int REQUEST_DOCUMENT = 103;
    private static final int REQUEST_AUDIO = 104;
    /**
     * Used when asking for the microphone in onExpand; the press that triggers the request returns
     * without recording.
     */
    private static final int REQUEST_RECORD_PERMISSION = 105;

    /**
     * Attachments picked on this screen (JSON objects with file_name, file_path, type,
     * fromOnline, attachment_id); static because AdapterAddRemarkAttachment edits them on delete.
     */
    public static JSONArray uploadFileArray;
    /**
     * The type code of each attachment, as a string, kept at the same index as its entry in
     * uploadFileArray; both lists are appended and removed together.
     */
    public static ArrayList<String> tempArraySelectFile;
    public static ArrayList<String> deletedFiles;

    AppCompatEditText edtAnnouncementText;
    CardView cardTextAnnouncement;
    TextView txtOR;
    LinearLayout mSlideToCancel;
    LinearLayout lytExpandText;
    ImageView startRecord;
    HoldingButtonLayout mHoldingButtonLayout;
    CardView cardAudio;
    TextView txtRoles;
    TextView txtSelectRole;
    ImageView btToggleText;
    RecyclerView rvSelectRole;
    CardView cardSelectRole;
    TextView txtPublishDateTime;
    ImageView imgCalender;
    EditText edtSelectDateTime;
    CardView cardPublishDateTime;
    TextView txtAddAttechment;
    ImageView imgAttachment;
    RecyclerView rvAttechament;
    CardView cardAddAttechment;
    CheckBox cbSendSms;
    Button btnPublish;
    CardView cardPublish;
    NestedScrollView nestedScrollView;
    TextView txtSelectDepartments;
    ImageView btToggleTextDepartment;
    RecyclerView rvSelectDepartment;
    LinearLayout lytExpandTextDepartment;
    CardView cardSelectDepartments;
    TextView txtSelectInstitute;
    ImageView btToggleTextInstitute;
    RecyclerView rvSelectInstitute;
    LinearLayout lytExpandTextInstitute;
    LinearLayout player_layout_container;
    CardView cardSelectInstitute;
    Chronometer mTime;
    ImageView btnAddEventAttachmentImage;
    ImageView btnAddEventAttachmentVideo;
    ImageView btnAddEventAttachmentDocument;
    ImageView btnAddEventAttachmentAudio;
    LinearLayout llAddEventAttachmentMaterial;
    LinearLayout mPlayerContainer;
    Button btnPublishLater;
    CardView cardPublishLater;
    CardView cardRoleCount;
    LockableScrollView scrollview;
    TextView txtWordCount;
    TextView txtRoleSelectMessage;
    ImageView imgCancelAudioRecord;
    NonScrollListView lvAddEventList;
    RecyclerView rvRoleCount;
    CheckBox cbShowAudience;
    CheckBox cbRoleSelectAll;

    /**
     * Non-null only in edit mode. Its announcement_id goes with the publish request, while a new
     * announcement sends 0.
     */
    private AnnouncementListModel.DataBean.InstituteDetailsBean mEditAnnouncement;
    private final List<AnnouncementInstituteDataModel.DataBean.InstituteListBean> mInstituteList = new ArrayList<>();
    private final List<AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean> mDepartmentList = new ArrayList<>();
    private final List<AnnouncementInstituteDataModel.DataBean.RolesBean> mRoleList = new ArrayList<>();
    /**
     * A LinkedHashSet keeps ids unique, so the edit prefill and the single-institute preselect can
     * both add the same id without creating a duplicate.
     */
    private final Set<Integer> mSelectedInstituteIds = new LinkedHashSet<>();
    private final Set<Integer> mSelectedDepartmentIds = new LinkedHashSet<>();
    /**
     * Each role is a key of role_id, an underscore, then subrole_id, e.g. role 3 with subrole 0
     * gives "3_0". The prefill, the role binder, select-all and getRolesJson all build this form,
     * so they must stay in step.
     */
    private final Set<String> mSelectedRoles = new LinkedHashSet<>();
    /**
     * One "name : count" line per role in the last successful count reply, shown as chips in the
     * count card.
     */
    private final List<String> mRoleCountList = new ArrayList<>();
    private AdapterAnnouncementSelectRole<AnnouncementInstituteDataModel.DataBean.InstituteListBean> mInstituteAdapter;
    private AdapterAnnouncementSelectRole<AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean> mDepartmentAdapter;
    private AdapterAnnouncementSelectRole<AnnouncementInstituteDataModel.DataBean.RolesBean> mRoleAdapter;
    private AdapterAnnouncementRoleList mRoleCountAdapter;
    private AdapterAddRemarkAttachment mAttachmentAdapter;

    /**
     * Non-null only while a recording runs; onCollapse and stopRecording read null as having
     * nothing to stop.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * The latest recording's file, kept after stopping so that a cancel, or the remove-clip
     * button, can delete it.
     */
    private File mRecordFile;
    /**
     * The clip that goes with the announcement: the new recording, or the edited announcement's
     * audio URL; empty means no audio.
     */
    private String mAudioPath = "";
    /**
     * Player for mAudioPath, rebuilt by showAudioPlayer whenever the clip changes and released in
     * onDestroy.
     */
    private AudioWife mAudioWife;
    /**
     * Set together by the time picker as "yyyy-MM-dd" and "HH:mm:ss", the forms isValid parses and
     * the publish request sends; both stay empty until a time is chosen.
     */
    private String mPublishDate = "";
    private String mPublishTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_announcement);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        // The static lists are replaced on each creation so that files from an earlier visit to
        // this screen do not carry over; the attachment adapter below is given this new array.
        uploadFileArray = new JSONArray();
        tempArraySelectFile = new ArrayList<>();
        deletedFiles = new ArrayList<>();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent().hasExtra(AnnouncementListActivity.EDIT_ANNOUNCEMENT)) {
            mEditAnnouncement = getIntent().getParcelableExtra(AnnouncementListActivity.EDIT_ANNOUNCEMENT);
        }
        // Edit mode is decided only by whether the EDIT_ANNOUNCEMENT extra was present.
        setTitle(mEditAnnouncement == null ? R.string.create_announcement : R.string.edit_announcement);

        initTextAnnouncement();
        initAudioRecord();
        initAudienceLists();
        initToggleCards();
        // Created before fillEditAnnouncement, which pushes the stored files into it. Tapping
        // delete on a row asks for confirmation first; tapping the row itself does nothing here.
        mAttachmentAdapter = new AdapterAddRemarkAttachment(this, uploadFileArray, true,
                mEditAnnouncement == null ? "AddAnnouncement" : "EditAnnouncement",
                new AdapterAddRemarkAttachment.OnAnnouncementAttechmentDeleteEdit() {
                    @Override
                    public void OnAnnouncementAttechmentDeleteEditClicked(int position, String name) {
                        showAttachmentDeleteConfirmDialog(position);
                    }
                }, new AdapterAddRemarkAttachment.OnAnnouncementAttachmentClickListener() {
                    @Override
                    public void OnAnnouncementAttechmentClicked(int position, String name, String path) {
                    }
                });
        lvAddEventList.setAdapter(mAttachmentAdapter);
        // The publish-date card stays hidden until Publish later is first pressed, or until an
        // edited announcement with a later publish shows it. The count card appears only once a
        // count arrives.
        cardPublishDateTime.setVisibility(View.GONE);
        cardRoleCount.setVisibility(View.GONE);
        mSlideToCancel.setVisibility(View.GONE);
        mTime.setVisibility(View.GONE);

        // Order matters. The prefill sets mAudioPath and the selection sets before showAudioPlayer
        // picks between player and record button, and before the lists load. As a result, loaded
        // check boxes come up already checked.
        if (mEditAnnouncement != null) {
            fillEditAnnouncement();
        }
        showAudioPlayer();
        callWebserviceInstituteList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Frees the player and stops any recording still running, treating it as cancelled so its
        // partial file is deleted.
        if (mAudioWife != null) {
            mAudioWife.release();
        }
        stopRecording(true);
        super.onDestroy();
    }

    private void initTextAnnouncement() {
        txtWordCount.setText("0/" + MAX_TEXT_LENGTH);
        edtAnnouncementText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires it again. That second pass sees exactly
                // 1000 characters and only updates the counter, so pasting 1200 characters leaves
                // 1000 and shows "1000/1000".
                if (s.length() > MAX_TEXT_LENGTH) {
                    s.delete(MAX_TEXT_LENGTH, s.length());
                }
                txtWordCount.setText(s.length() + "/" + MAX_TEXT_LENGTH);
            }
        });
    }

    /*
     * Prefills the screen from the announcement being edited
     * */
    private void fillEditAnnouncement() {
        edtAnnouncementText.setText(mEditAnnouncement.getDescription());
        // A stored send_sms of 1 ticks the SMS box; any other value leaves it unticked.
        cbSendSms.setChecked(mEditAnnouncement.getSend_sms() == 1);
        // A stored clip arrives as its URL. showAudioPlayer and the publish request tell it apart
        // from a fresh recording by its http prefix.
        mAudioPath = mEditAnnouncement.getAudio_name() == null ? "" : mEditAnnouncement.getAudio_name();
        // Showing the date card here means Publish later validates on the first press instead of
        // first revealing the card.
        if (mEditAnnouncement.getPublish_later() == 1) {
            mPublishDate = mEditAnnouncement.getPublish_date();
            mPublishTime = mEditAnnouncement.getPublish_time();
            edtSelectDateTime.setText(mPublishDate + " " + mPublishTime);
            cardPublishDateTime.setVisibility(View.VISIBLE);
        }
        // Selections are seeded from the saved audience before the lists exist.
        // refreshDepartmentList later drops any department id not offered under a checked
        // institute, and getRolesJson sends only keys that match a loaded role.
        for (AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean institute : mEditAnnouncement.getInstitute_list()) {
            mSelectedInstituteIds.add(institute.getInstitute_id());
            for (AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean.DepartmentListBean department : institute.getDepartment_list()) {
                mSelectedDepartmentIds.add(department.getId());
            }
            for (AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean.RolesBean role : institute.getRoles()) {
                mSelectedRoles.add(role.getRole_id() + "_" + role.getSubrole_id());
            }
        }
        // Stored files enter uploadFileArray marked fromOnline "yes" with their attachment_id.
        // Publishing skips them, and deleting uses that id. Their type comes from the extension,
        // so a path ending in "plan.PDF" gives 3.
        for (AnnouncementListModel.DataBean.InstituteDetailsBean.MediaBean media : mEditAnnouncement.getMedia()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("file_name", CommonUtils.getFileNameFromURL(media.getPath()));
                jsonObject.put("file_path", media.getPath());
                jsonObject.put("type", getAttachmentType(media.getPath()));
                jsonObject.put("fromOnline", "yes");
                jsonObject.put("attachment_id", String.valueOf(media.getAttachment_id()));
                uploadFileArray.put(jsonObject);
                tempArraySelectFile.add(String.valueOf(getAttachmentType(media.getPath())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mAttachmentAdapter.updateAdapter(uploadFileArray);
    }

    /*
     * Hold the mic button to record, slide left to cancel, release to keep the clip
     * */
    private void initAudioRecord() {
        mHoldingButtonLayout.addListener(new HoldingButtonLayout.HoldingButtonLayoutListener() {
            @Override
            public void onBeforeExpand() {
            }

            @Override
            public void onExpand() {
                // Without microphone permission, the press only requests it and returns, leaving
                // mMediaRecorder null so the matching collapse does nothing.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_PERMISSION);
                    return;
                }
                startRecording();
            }

            @Override
            public void onBeforeCollapse() {
            }

            @Override
            public void onCollapse(boolean isCancel) {
                // Null here means recording never started, because permission was missing or start
                // failed, so there is no clip to keep and no player to rebuild.
                if (mMediaRecorder == null) {
                    return;
                }
                // If stop throws, stopRecording treats the clip as cancelled and deletes it.
                // exists() then fails below and mAudioPath keeps its previous value.
                stopRecording(isCancel);
                if (!isCancel && mRecordFile != null && mRecordFile.exists()) {
                    mAudioPath = mRecordFile.getAbsolutePath();
                }
                // Swaps the record button for the player when a clip was kept; otherwise the
                // record button stays.
                showAudioPlayer();
            }

            @Override
            public void onOffsetChanged(float offset, boolean isCancel) {
                // The hint fades as the offset grows, e.g. an offset of 0.25 gives an alpha of
                // 0.75.
                mSlideToCancel.setAlpha(1f - offset);
            }
        });
    }

    private void startRecording() {
        try {
            if (mAudioWife != null) {
                // Playback is paused so that the current clip does not keep playing while the
                // microphone records.
                mAudioWife.pause();
            }
            // Each recording gets a new millisecond-stamped name, so an earlier clip is not
            // written over.
            mRecordFile = new File(CommonUtil.getAnnouncementPath(mContext), "announcement_" + System.currentTimeMillis() + ".m4a");
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // The page must not scroll away from the finger while the button is held.
            scrollview.setScrollingEnabled(false);
            mSlideToCancel.setVisibility(View.VISIBLE);
            mSlideToCancel.setAlpha(1f);
            mTime.setVisibility(View.VISIBLE);
            // Resetting the base to now makes the on-screen timer count from zero for this
            // recording.
            mTime.setBase(SystemClock.elapsedRealtime());
            mTime.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in setup or start leaves mMediaRecorder null, so releasing the button
            // finds nothing to stop.
            mMediaRecorder = null;
            CommonUtils.showToast(getString(R.string.msg_something_went_wrong));
        }
    }

    private void stopRecording(boolean isCancel) {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start leaves no valid clip
            isCancel = true;
        }
        // Release runs even after a failed stop. Nulling the field afterwards makes a second call
        // a no-op, e.g. onDestroy after the button was already released.
        mMediaRecorder.release();
        mMediaRecorder = null;
        if (mTime != null) {
            mTime.stop();
            mTime.setVisibility(View.GONE);
            mSlideToCancel.setVisibility(View.GONE);
            scrollview.setScrollingEnabled(true);
        }
        // Only a cancelled clip is deleted; a kept one stays on disk until it is uploaded at
        // publish.
        if (isCancel && mRecordFile != null) {
            mRecordFile.delete();
        }
    }

    /*
     * Shows the player for the current clip, or the record button when there is none
     * */
    private void showAudioPlayer() {
        // The previous player is released first, so only one clip is loaded at a time.
        if (mAudioWife != null) {
            mAudioWife.release();
            mAudioWife = null;
        }
        if (mAudioPath.isEmpty()) {
            player_layout_container.setVisibility(View.GONE);
            mHoldingButtonLayout.setVisibility(View.VISIBLE);
            return;
        }
        player_layout_container.setVisibility(View.VISIBLE);
        mHoldingButtonLayout.setVisibility(View.GONE);
        // A server URL is streamed as it is; anything else is a local recording path, wrapped as a
        // file Uri.
        Uri uri = mAudioPath.startsWith("http") ? Uri.parse(mAudioPath) : Uri.fromFile(new File(mAudioPath));
        mAudioWife = new AudioWife();
        mAudioWife.init(mContext, uri)
                .setPlayView(mPlayerContainer.findViewById(R.id.imgActionPlay))
                .setPauseView(mPlayerContainer.findViewById(R.id.imgActionPause))
                .setSeekBar(mPlayerContainer.findViewById(R.id.media_seekbar))
                .setRuntimeView(mPlayerContainer.findViewById(R.id.txtRunTime))
                .setTotalTimeView(mPlayerContainer.findViewById(R.id.txtTotalTime));
    }

    /*
     * Institutes, departments and roles, each a list of check boxes
     * */
    private void initAudienceLists() {
        rvSelectInstitute.setLayoutManager(new LinearLayoutManager(mContext));
        mInstituteAdapter = new AdapterAnnouncementSelectRole<>(mContext, mInstituteList,
                new AdapterAnnouncementSelectRole.ViewHolderBinder<AnnouncementInstituteDataModel.DataBean.InstituteListBean>() {
                    @Override
                    public void bind(AdapterAnnouncementSelectRole.RoleHolder<AnnouncementInstituteDataModel.DataBean.InstituteListBean> holder,
                                     final AnnouncementInstituteDataModel.DataBean.InstituteListBean item, int position) {
                        // The listener is detached before setChecked because rows are reused. The
                        // previous item's listener would otherwise fire while this item's stored
                        // state is applied, changing ids the user never touched.
                        holder.cb_role.setOnCheckedChangeListener(null);
                        holder.cb_role.setText(item.getName());
                        holder.cb_role.setChecked(mSelectedInstituteIds.contains(item.getInstitute_id()));
                        holder.cb_role.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Checking an institute adds its departments to the list
                                // unchecked. Unchecking it also drops its departments' ids, so
                                // none of them are sent once the institute is gone.
                                if (isChecked) {
                                    mSelectedInstituteIds.add(item.getInstitute_id());
                                } else {
                                    mSelectedInstituteIds.remove(item.getInstitute_id());
                                    for (AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean department : item.getDepartment_list()) {
                                        mSelectedDepartmentIds.remove(department.getId());
                                    }
                                }
                                // The department list is rebuilt before the count request, so the
                                // request reads the already-trimmed department set.
                                refreshDepartmentList();
                                callWebserviceUserCount();
                            }
                        });
                    }
                });
        rvSelectInstitute.setAdapter(mInstituteAdapter);

        rvSelectDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        mDepartmentAdapter = new AdapterAnnouncementSelectRole<>(mContext, mDepartmentList,
                new AdapterAnnouncementSelectRole.ViewHolderBinder<AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean>() {
                    @Override
                    public void bind(AdapterAnnouncementSelectRole.RoleHolder<AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean> holder,
                                     final AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean item, int position) {
                        holder.cb_role.setOnCheckedChangeListener(null);
                        holder.cb_role.setText(item.getName());
                        // Department boxes read their state from mSelectedDepartmentIds, so
                        // departments prefilled in edit mode come up checked once their
                        // institute's list is shown.
                        holder.cb_role.setChecked(mSelectedDepartmentIds.contains(item.getId()));
                        holder.cb_role.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    mSelectedDepartmentIds.add(item.getId());
                                } else {
                                    mSelectedDepartmentIds.remove(item.getId());
                                }
                                // Any department change re-counts the audience, since the count
                                // depends on which departments are chosen.
                                callWebserviceUserCount();
                            }
                        });
                    }
                });
        rvSelectDepartment.setAdapter(mDepartmentAdapter);

        rvSelectRole.setLayoutManager(new LinearLayoutManager(mContext));
        mRoleAdapter = new AdapterAnnouncementSelectRole<>(mContext, mRoleList,
                new AdapterAnnouncementSelectRole.ViewHolderBinder<AnnouncementInstituteDataModel.DataBean.RolesBean>() {
                    @Override
                    public void bind(AdapterAnnouncementSelectRole.RoleHolder<AnnouncementInstituteDataModel.DataBean.RolesBean> holder,
                                     final AnnouncementInstituteDataModel.DataBean.RolesBean item, int position) {
                        // Built the same way as in the prefill and in getRolesJson, so saved roles
                        // match loaded ones.
                        final String key = item.getRole_id() + "_" + item.getSubrole_id();
                        holder.cb_role.setOnCheckedChangeListener(null);
                        holder.cb_role.setText(item.getName());
                        holder.cb_role.setChecked(mSelectedRoles.contains(key));
                        holder.cb_role.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    mSelectedRoles.add(key);
                                } else {
                                    mSelectedRoles.remove(key);
                                }
                                // The select-all box is set with its listener detached, because
                                // that listener clears and refills the whole selection. With 4
                                // roles, checking the fourth ticks select-all, and unchecking any
                                // one clears it.
                                cbRoleSelectAll.setOnCheckedChangeListener(null);
                                cbRoleSelectAll.setChecked(mSelectedRoles.size() == mRoleList.size());
                                cbRoleSelectAll.setOnCheckedChangeListener(mRoleSelectAllListener);
                                callWebserviceUserCount();
                            }
                        });
                    }
                });
        rvSelectRole.setAdapter(mRoleAdapter);
        cbRoleSelectAll.setOnCheckedChangeListener(mRoleSelectAllListener);

        // Row-direction flexbox lets the per-role count chips wrap across lines instead of
        // scrolling.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        rvRoleCount.setLayoutManager(manager);
        mRoleCountAdapter = new AdapterAnnouncementRoleList(mContext, mRoleCountList);
        rvRoleCount.setAdapter(mRoleCountAdapter);
    }

    /**
     * Replaces the role selection as a whole. Checked adds every loaded role's key and unchecked
     * leaves none. Every role row is then redrawn from the set, and the count is refreshed.
     */
    private final CompoundButton.OnCheckedChangeListener mRoleSelectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mSelectedRoles.clear();
            if (isChecked) {
                for (AnnouncementInstituteDataModel.DataBean.RolesBean role : mRoleList) {
                    mSelectedRoles.add(role.getRole_id() + "_" + role.getSubrole_id());
                }
            }
            mRoleAdapter.notifyDataSetChanged();
            callWebserviceUserCount();
        }
    };

    /*
     * The department list shows the departments of the checked institutes only
     * */
    private void refreshDepartmentList() {
        // Rebuilds the list in institute order from every checked institute. For example, with
        // institute 5 (departments 12 and 13) and institute 7 (department 20), and only 5 checked,
        // the list holds 12 and 13.
        mDepartmentList.clear();
        Set<Integer> shownIds = new LinkedHashSet<>();
        for (AnnouncementInstituteDataModel.DataBean.InstituteListBean institute : mInstituteList) {
            if (mSelectedInstituteIds.contains(institute.getInstitute_id())) {
                mDepartmentList.addAll(institute.getDepartment_list());
                for (AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean department : institute.getDepartment_list()) {
                    shownIds.add(department.getId());
                }
            }
        }
        // Selected ids no longer shown are dropped, so in that example a selected 20 is removed
        // and never sent.
        mSelectedDepartmentIds.retainAll(shownIds);
        // The whole department card hides when no checked institute has departments.
        cardSelectDepartments.setVisibility(mDepartmentList.isEmpty() ? View.GONE : View.VISIBLE);
        mDepartmentAdapter.notifyDataSetChanged();
    }

    private void initToggleCards() {
        setToggle(txtSelectInstitute, btToggleTextInstitute, lytExpandTextInstitute);
        setToggle(txtSelectDepartments, btToggleTextDepartment, lytExpandTextDepartment);
        setToggle(txtSelectRole, btToggleText, lytExpandText);
    }

    private void setToggle(TextView title, final ImageView toggle, final LinearLayout expandLayout) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the section between shown and hidden, whatever state it started
                // in.
                boolean show = expandLayout.getVisibility() != View.VISIBLE;
                expandLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                // The arrow is turned 180 degrees while its section is open and back to 0 when
                // closed.
                toggle.setRotation(show ? 180f : 0f);
            }
        };
        // The title and the arrow share one listener, so tapping either toggles the same section.
        title.setOnClickListener(listener);
        toggle.setOnClickListener(listener);
    }

    /*
     * JSON of the selected institutes with their departments, as sent to get_users_count and
     * store_announcement
     * */
    private String getInstituteDetailsJson() {
        // Example: with institutes 5 and 7 checked and only department 12 of institute 5 checked,
        // this gives two entries: institute_id 5 with department_ids [12], and institute_id 7 with
        // an empty array.
        JSONArray institutes = new JSONArray();
        try {
            for (AnnouncementInstituteDataModel.DataBean.InstituteListBean institute : mInstituteList) {
                // Entries follow the order of the loaded institute list, not the order in which
                // boxes were checked; ids missing from that list are not sent.
                if (!mSelectedInstituteIds.contains(institute.getInstitute_id())) {
                    continue;
                }
                JSONArray departments = new JSONArray();
                for (AnnouncementInstituteDataModel.DataBean.InstituteListBean.DepartmentListBean department : institute.getDepartment_list()) {
                    if (mSelectedDepartmentIds.contains(department.getId())) {
                        departments.put(department.getId());
                    }
                }
                JSONObject object = new JSONObject();
                object.put("institute_id", institute.getInstitute_id());
                object.put("department_ids", departments);
                institutes.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSON failure is only logged, and whatever was built before it is returned.
        return institutes.toString();
    }

    private String getRolesJson() {
        JSONArray roles = new JSONArray();
        try {
            for (AnnouncementInstituteDataModel.DataBean.RolesBean role : mRoleList) {
                // Roles are sent in loaded-list order as role_id and subrole_id pairs; a selected
                // key with no matching loaded role is left out.
                if (mSelectedRoles.contains(role.getRole_id() + "_" + role.getSubrole_id())) {
                    JSONObject object = new JSONObject();
                    object.put("role_id", role.getRole_id());
                    object.put("subrole_id", role.getSubrole_id());
                    roles.put(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return roles.toString();
    }

    /*
     * Method to get the institutes, departments and roles that can be addressed
     * */
    private void callWebserviceInstituteList() {
        // Without a connection nothing loads, and the lists stay empty for this visit.
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getInstituteDepartmentRoleListing(CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getUserId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getYearId())
                .enqueue(new Callback<AnnouncementInstituteDataModel>() {
                    @Override
                    public void onResponse(Call<AnnouncementInstituteDataModel> call, Response<AnnouncementInstituteDataModel> response) {
                        // The progress dialog is hidden before any branch, so an empty body or a
                        // failed status does not leave it showing.
                        hideProgressDialog();
                        AnnouncementInstituteDataModel model = response.body();
                        if (model == null) {
                            return;
                        }
                        // A status of 0 means success here; other statuses are checked for a token
                        // state before being shown as a message.
                        if (model.getStatus() == 0) {
                            if (model.getData() == null) {
                                return;
                            }
                            mInstituteList.clear();
                            mInstituteList.addAll(model.getData().getInstitute_list());
                            mRoleList.clear();
                            // Roles come once for all institutes, not per institute, so one role
                            // list serves every checked institute.
                            mRoleList.addAll(model.getData().getRoles());
                            // A single institute is preselected, as there is nothing to choose.
                            if (mInstituteList.size() == 1) {
                                mSelectedInstituteIds.add(mInstituteList.get(0).getInstitute_id());
                            }
                            mInstituteAdapter.notifyDataSetChanged();
                            mRoleAdapter.notifyDataSetChanged();
                            // Runs after the list is filled and the preselect is added, so
                            // departments of prefilled or preselected institutes appear; the count
                            // for that selection is then fetched.
                            refreshDepartmentList();
                            callWebserviceUserCount();
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            // The token is refreshed and then the same listing is requested again.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() ->
                                    callWebserviceInstituteList(), model.getStatus());
                        } else {
                            CommonUtils.showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<AnnouncementInstituteDataModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /*
     * Method to count the users the selected audience reaches, per role
     * */
    private void callWebserviceUserCount() {
        // With no institute or no role checked there is nothing to count, so the card is emptied
        // and hidden without calling the server.
        if (mSelectedInstituteIds.isEmpty() || mSelectedRoles.isEmpty()) {
            mRoleCountList.clear();
            mRoleCountAdapter.notifyDataSetChanged();
            cardRoleCount.setVisibility(View.GONE);
            return;
        }
        // This variant shows no toast, because it runs on every box change and would repeat the
        // message.
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabelWithOutMessageToast(mContext)) {
            return;
        }
        ApiController.getAPIInterface().getAnnouncementUserCountListing(getInstituteDetailsJson(), getRolesJson())
                .enqueue(new Callback<AnnouncementUserCountModel>() {
                    @Override
                    public void onResponse(Call<AnnouncementUserCountModel> call, Response<AnnouncementUserCountModel> response) {
                        AnnouncementUserCountModel model = response.body();
                        // An empty, failed or data-less reply changes nothing, so the last count
                        // stays on screen.
                        if (model == null || model.getStatus() != 0 || model.getData() == null) {
                            return;
                        }
                        mRoleCountList.clear();
                        for (AnnouncementUserCountModel.DataBean.RolesBean role : model.getData().getRoles()) {
                            mRoleCountList.add(role.getName() + " : " + role.getCount());
                        }
                        mRoleCountAdapter.notifyDataSetChanged();
                        // The total comes from the server's reply, not from adding up the per-role
                        // lines.
                        txtRoleSelectMessage.setText(getString(R.string.announcement_total_users, model.getData().getTotal_users()));
                        cardRoleCount.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<AnnouncementUserCountModel> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * One handler for the screen's buttons, keyed on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddEventAttachmentImage:
                pickAttachment("image/*", REQUEST_IMAGE);
                break;
            case R.id.btnAddEventAttachmentVideo:
                pickAttachment("video/*", REQUEST_VIDEO);
                break;
            case R.id.btnAddEventAttachmentDocument:
                pickAttachment("application/*", REQUEST_DOCUMENT);
                break;
            case R.id.btnAddEventAttachmentAudio:
                pickAttachment("audio/*", REQUEST_AUDIO);
                break;
            case R.id.edtSelectDateTime:
                showDateTimePicker();
                break;
            case R.id.btnPublish:
                if (isValid(false)) {
                    showPublishConfirmDialog(false);
                }
                break;
            case R.id.btnPublishLater:
                // Publish later takes two presses when the card is hidden: the first reveals the
                // date field and asks for a time, and later presses validate and confirm.
                if (cardPublishDateTime.getVisibility() != View.VISIBLE) {
                    cardPublishDateTime.setVisibility(View.VISIBLE);
                    CommonUtils.showToast(getString(R.string.select_publish_date_time));
                } else if (isValid(true)) {
                    showPublishConfirmDialog(true);
                }
                break;
            case R.id.imgCancelAudioRecord:
                // Only this screen's own recording file is deleted. A stored clip's URL is just
                // dropped, so publishing then sends an empty audio name.
                if (mRecordFile != null && mAudioPath.equals(mRecordFile.getAbsolutePath())) {
                    mRecordFile.delete();
                }
                mAudioPath = "";
                showAudioPlayer();
                break;
        }
    }

    private void pickAttachment(String mimeType, int requestCode) {
        // The limit is checked before the picker opens, so a fourth file cannot be chosen at all.
        if (uploadFileArray.length() >= MAX_ATTACHMENTS) {
            CommonUtils.showToast(getString(R.string.max_attachment_limit, MAX_ATTACHMENTS));
            return;
        }
        // The openable category limits choices to content whose stream can be read, which the copy
        // step needs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, adds nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        int type;
        switch (requestCode) {
            case REQUEST_IMAGE:
                type = 1;
                break;
            case REQUEST_VIDEO:
                type = 2;
                break;
            case REQUEST_DOCUMENT:
                type = 3;
                break;
            case REQUEST_AUDIO:
                type = 4;
                break;
            default:
                return;
        }
        // The picked content is copied into the announcement folder, so that publishing can upload
        // it from a plain file path.
        File file = copyToAnnouncementFolder(data.getData());
        if (file == null) {
            CommonUtils.showToast(getString(R.string.msg_something_went_wrong));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("file_name", file.getName());
            jsonObject.put("file_path", file.getAbsolutePath());
            jsonObject.put("type", type);
            // fromOnline "no" marks the entry as new, so publishing uploads it; it has no
            // attachment_id.
            jsonObject.put("fromOnline", "no");
            uploadFileArray.put(jsonObject);
            tempArraySelectFile.add(String.valueOf(type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mAttachmentAdapter.updateAdapter(uploadFileArray);
    }

    /*
     * Copies a picked document into the announcement folder, so it can be uploaded as a file
     * */
    private File copyToAnnouncementFolder(Uri uri) {
        // The name falls back in steps: the provider's display name, else the Uri's last path
        // segment when no cursor is returned, else "attachment_" plus the current milliseconds.
        String name = "attachment_" + System.currentTimeMillis();
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (index >= 0 && cursor.moveToFirst() && cursor.getString(index) != null) {
                name = cursor.getString(index);
            }
            cursor.close();
        } else if (uri.getLastPathSegment() != null) {
            name = uri.getLastPathSegment();
        }
        // Taking only the last name part keeps the copy inside the folder, so "docs/report.pdf" is
        // written as "report.pdf".
        File file = new File(CommonUtil.getAnnouncementPath(mContext), new File(name).getName());
        // Try-with-resources closes both streams on every path, including the early null return
        // and any exception.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (Exception e) {
            // Any failure to open, read or write returns null, and the caller shows a toast
            // instead of adding the file.
            e.printStackTrace();
            return null;
        }
    }

    private static int getAttachmentType(String path) {
        // The extension is lowercased first, so "Photo.JPG" matches "jpg" and gives 1.
        String ext = CommonUtils.getFileExt(path).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
                return 1;
            case "mp4":
            case "3gp":
            case "avi":
            case "mov":
            case "mkv":
                return 2;
            case "mp3":
            case "aac":
            case "ogg":
            case "m4a":
            case "wav":
                return 4;
            default:
                // Any extension not listed, including none at all, counts as a document.
                return 3;
        }
    }

    private void showAttachmentDeleteConfirmDialog(final int position) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_attachment_msg)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion goes through the server only after the user confirms.
                        callWebserviceAttachmentDelete(position);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /*
     * Method to delete an attachment already stored with the announcement
     * */
    private void callWebserviceAttachmentDelete(final int position) {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // optJSONObject gives null for a position outside the array, in which case nothing is
        // sent.
        final JSONObject attachment = uploadFileArray.optJSONObject(position);
        if (attachment == null) {
            return;
        }
        showProgressDialog();
        // The entry's attachment_id is sent as a string; optString gives an empty string when the
        // key is absent.
        ApiController.getAPIInterface().getAnnouncementAttachmentDeleteModel(attachment.optString("attachment_id"))
                .enqueue(new Callback<GenericAPIResponse>() {
                    @Override
                    public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                        hideProgressDialog();
                        GenericAPIResponse model = response.body();
                        if (model == null) {
                            return;
                        }
                        if (model.getStatus() == 0) {
                            // On success the same index is removed from both parallel lists, and
                            // the adapter is redrawn from the array.
                            uploadFileArray.remove(position);
                            if (position < tempArraySelectFile.size()) {
                                tempArraySelectFile.remove(position);
                            }
                            mAttachmentAdapter.updateAdapter(uploadFileArray);
                            CommonUtils.showToast(model.getMsg());
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() ->
                                    callWebserviceAttachmentDelete(position), model.getStatus());
                        } else {
                            CommonUtils.showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void showDateTimePicker() {
        // One snapshot of now seeds both pickers and the date limit.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar months start at 0, so picking March gives month 2, written as "03"; the
                // result has the form "YYYY-MM-DD".
                final String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                        // Date and time are stored only once a time is set, so cancelling the time
                        // picker keeps the previous choice.
                        mPublishDate = date;
                        // The hour is 0 to 23 even though the picker shows a 12-hour clock, so
                        // 3:07 PM becomes "15:07:00".
                        mPublishTime = String.format(Locale.ENGLISH, "%02d:%02d:00", hourOfDay, minute);
                        edtSelectDateTime.setText(mPublishDate + " " + mPublishTime);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // One second is taken off the limit so that today stays pickable. Earlier days are
        // blocked, but a past time on today is not; isValid refuses that case.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
        datePickerDialog.show();
    }

    /*
     * Text or audio, at least one institute and one role; publish later needs a future time
     * */
    private boolean isValid(boolean publishLater) {
        // Whitespace-only text counts as empty, so a blank announcement needs a clip.
        if (edtAnnouncementText.getText().toString().trim().isEmpty() && mAudioPath.isEmpty()) {
            CommonUtils.showToast(getString(R.string.enter_announcement_text_or_audio));
            return false;
        }
        if (mSelectedInstituteIds.isEmpty()) {
            CommonUtils.showToast(getString(R.string.select_institute));
            return false;
        }
        if (mSelectedRoles.isEmpty()) {
            CommonUtils.showToast(getString(R.string.select_role));
            return false;
        }
        // Only a later publish checks the date, so an immediate publish ignores any date that was
        // picked.
        if (publishLater) {
            if (mPublishDate.isEmpty() || mPublishTime.isEmpty()) {
                CommonUtils.showToast(getString(R.string.select_publish_date_time));
                return false;
            }
            try {
                // The pattern matches what the picker writes and is read in the device's time
                // zone.
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // The time must be strictly after now, so a slot of 09:05:00 checked at 09:05:30
                // is refused.
                if (format.parse(mPublishDate + " " + mPublishTime).getTime() <= System.currentTimeMillis()) {
                    CommonUtils.showToast(getString(R.string.publish_time_in_past));
                    return false;
                }
            } catch (Exception e) {
                CommonUtils.showToast(getString(R.string.select_publish_date_time));
                return false;
            }
        }
        return true;
    }

    private void showPublishConfirmDialog(final boolean publishLater) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.publish_announcement_msg)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callWebserviceAnnouncementPublish(publishLater);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    private static RequestBody toRequestBody(String value) {
        // Null becomes an empty text part, so every form field is always present in the request.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /*
     * Method to store a new or edited announcement with its new files
     * */
    private void callWebserviceAnnouncementPublish(final boolean publishLater) {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Only entries marked fromOnline "no" are uploaded; stored files are already on the server
        // and are skipped.
        for (int i = 0; i < uploadFileArray.length(); i++) {
            JSONObject attachment = uploadFileArray.optJSONObject(i);
            if (attachment == null || !attachment.optString("fromOnline").equalsIgnoreCase("no")) {
                continue;
            }
            File file = new File(attachment.optString("file_path"));
            // Every new file goes under the same "attachments[]" field, using its copied file
            // name.
            parts.add(MultipartBody.Part.createFormData("attachments[]", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        // A new recording is uploaded as a file; an unchanged clip keeps its stored name.
        String audioName = mAudioPath;
        if (!mAudioPath.isEmpty() && !mAudioPath.startsWith("http")) {
            File audio = new File(mAudioPath);
            parts.add(MultipartBody.Part.createFormData("audio", audio.getName(),
                    RequestBody.create(MediaType.parse("audio/mp4"), audio)));
            // A new clip is sent by file name next to its upload. A stored clip sends its URL
            // unchanged, and no clip sends an empty name.
            audioName = audio.getName();
        }
        showProgressDialog();
        ApiController.getAPIInterface().getAnnouncementPublishModel(
                toRequestBody(mEditAnnouncement == null ? "0" : String.valueOf(mEditAnnouncement.getAnnouncement_id())),
                toRequestBody(CommonUtils.GetData.getInstituteId()),
                toRequestBody(CommonUtils.GetData.getInstituteUserId()),
                toRequestBody(CommonUtils.GetData.getYearId()),
                toRequestBody(CommonUtils.GetData.getDepartmentId()),
                toRequestBody(getInstituteDetailsJson()),
                toRequestBody(getRolesJson()),
                toRequestBody(edtAnnouncementText.getText().toString().trim()),
                toRequestBody(audioName),
                toRequestBody(publishLater ? "1" : "0"),
                toRequestBody(publishLater ? mPublishDate : ""),
                toRequestBody(publishLater ? mPublishTime : ""),
                toRequestBody(cbSendSms.isChecked() ? "1" : "0"),
                parts).enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                GenericAPIResponse model = response.body();
                if (model == null) {
                    CommonUtils.showToast(getString(R.string.msg_something_went_wrong));
                    return;
                }
                if (model.getStatus() == 0) {
                    Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                    // Success closes the screen and returns to the one that opened it.
                    finish();
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    // After the token refresh the same publish is repeated in the same mode,
                    // immediate or later.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() ->
                            callWebserviceAnnouncementPublish(publishLater), model.getStatus());
                } else {
                    CommonUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
