/*
 * Holds one recording at a time in mRecordFile. The mic button starts a MediaRecorder writing AAC
 * audio into an MPEG-4 file, a second tap stops it, and a valid clip replaces the capture area
 * with a player row. The VoicePlayer reports start, progress and completion through the listener
 * methods, which switch the play icon and its tag between "1" (idle) and "2" (playing). The add
 * button checks the title and the file, then sends both as a multipart request. A token-status
 * reply fetches a new token and repeats the upload.
 */
package com.dordazo.voiceMessage.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.announcement.Utils.LockableScrollView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AddVoiceNoteModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.utils.FileOperation;
import com.dordazo.voiceMessage.RecorderVisualizerView;
import com.dordazo.voiceMessage.player.VoicePlayer;
import com.dordazo.voiceMessage.player.playerinterface.OnPlayerEventListener;
import com.dordazo.voiceMessage.uiview.FillSeekBar;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a new voice template (tap the mic to start, tap again to stop), plays it back and uploads
 * it with its title and active status. Returns RESULT_OK once the server saved it.
 */
public class AddVoiceMessgaeActivity extends ParentAppCompatActivity implements View.OnClickListener, OnPlayerEventListener {
    /**
     * Request code matched in onRequestPermissionsResult to start recording once the microphone is
     * granted.
     */
    private static final int REQUEST_RECORD_PERMISSION = 201;
    private static final int MAX_TEXT_LENGTH = 50;

    @BindView(R.id.etVoiceMessgeTitle)
    AppCompatEditText etVoiceMessageTitle;
    @BindView(R.id.time)
    Chronometer mTime;
    @BindView(R.id.start_record)
    ImageView startRecord;
    @BindView(R.id.txtWordCount)
    TextView txtWordCount;
    @BindView(R.id.cardTextAnnouncement)
    CardView cardTextAnnouncement;
    @BindView(R.id.scrollview)
    LockableScrollView scrollview;
    @BindView(R.id.radioActive)
    RadioButton radioActive;
    @BindView(R.id.radioInactive)
    RadioButton radioInactive;
    @BindView(R.id.cardViewVoiceNoteActiveStatus)
    CardView cardViewVoiceNoteActiveStatus;
    @BindView(R.id.btnAddVoiceNote)
    Button btnAddVoiceNote;
    @BindView(R.id.cardAddVoiceNote)
    CardView cardAddVoiceNote;
    @BindView(R.id.radioGroupActivation)
    RadioGroup radioGroupActivation;
    @BindView(R.id.visualizer)
    RecorderVisualizerView visualizerView;
    @BindView(R.id.selectedVoice)
    RelativeLayout selectedVoice;
    @BindView(R.id.fmCaptureVoiceContainer)
    FrameLayout fmCaptureVoiceContainer;
    @BindView(R.id.tvVoiceTitle)
    TextView tvVoiceTitle;
    @BindView(R.id.tvTotalDuration)
    TextView tvTotalDuration;
    @BindView(R.id.tvCurrentDuration)
    TextView tvCurrentDuration;
    @BindView(R.id.ivVoicePlay)
    ImageView ivVoicePlay;
    @BindView(R.id.seekbarVoice)
    FillSeekBar seekbarVoice;
    @BindView(R.id.ivDeleteVoice)
    ImageView ivDeleteVoice;

    /**
     * Non-null only while a recording is in progress; onClick and onStop use it to decide whether
     * a recording has to be stopped.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * The clip on disk used for playback and upload; null when nothing valid has been recorded or
     * after deletion.
     */
    private File mRecordFile;
    private VoicePlayer voicePlayer;
    private Handler handler = new Handler(Looper.getMainLooper());

    // Feeds the recorder's loudness to the visualizer while recording.
    private Runnable updateVisualizer = new Runnable() {
        @Override
        public void run() {
            // The null check ends the polling loop if a run is still queued when recording stops.
            if (mMediaRecorder != null) {
                // getMaxAmplitude returns the peak since the previous call, so each value covers
                // roughly the last 100 ms.
                visualizerView.addAmplitude(mMediaRecorder.getMaxAmplitude());
                visualizerView.invalidate();
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_voice_message);
        ButterKnife.bind(this);
        // Needs the theme to provide an action bar, because getSupportActionBar returns null
        // without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.addVoiceNote));

        voicePlayer = new VoicePlayer(mActivity);
        voicePlayer.setPlayer(this);

        mTime.setVisibility(View.GONE);
        selectedVoice.setVisibility(View.GONE);
        // New templates default to active; the choice is sent as status 1 or 0.
        radioActive.setChecked(true);
        txtWordCount.setText("0/" + MAX_TEXT_LENGTH);
        etVoiceMessageTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count against the limit, for example "12/50".
                txtWordCount.setText(s.length() + "/" + MAX_TEXT_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        startRecord.setOnClickListener(this);
        ivVoicePlay.setOnClickListener(this);
        ivDeleteVoice.setOnClickListener(this);
        btnAddVoiceNote.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_record:
                // A live recorder means this tap stops it. Otherwise the microphone permission is
                // checked; if it is missing it is requested, and recording starts from the
                // permission callback instead.
                if (mMediaRecorder != null) {
                    stopRecording();
                } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_PERMISSION);
                } else {
                    startRecording();
                }
                break;
            case R.id.ivVoicePlay:
                // The tag set by the player callbacks carries the state: "2" stops playback and
                // resets the row as if it had completed, and anything else plays the clip from
                // position 0.
                if ("2".equals(ivVoicePlay.getTag())) {
                    voicePlayer.stop();
                    onPlayerComplete();
                } else {
                    voicePlayer.init(mRecordFile.getAbsolutePath(), 0);
                    voicePlayer.play();
                }
                break;
            case R.id.ivDeleteVoice:
                // Stops playback before deleting so the player is not left on a removed file, then
                // shows the capture area again for a new take.
                voicePlayer.stop();
                if (mRecordFile != null) {
                    mRecordFile.delete();
                    mRecordFile = null;
                }
                selectedVoice.setVisibility(View.GONE);
                fmCaptureVoiceContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.btnAddVoiceNote:
                // The title is required after trimming, so a title of only spaces counts as empty;
                // the recorded file must also still exist on disk.
                if (etVoiceMessageTitle.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "Please add title", Toast.LENGTH_SHORT).show();
                } else if (mRecordFile == null || !mRecordFile.exists()) {
                    Toast.makeText(mContext, "Please record voice", Toast.LENGTH_SHORT).show();
                } else {
                    callWebServiceAddVoiceNote();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted result for this request starts recording; a denial leaves the screen
        // unchanged.
        if (requestCode == REQUEST_RECORD_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    private void startRecording() {
        try {
            // A timestamped name gives each recording its own file in the voice directory.
            mRecordFile = new File(FileOperation.getInstance().getVoicePath(mContext), "voice_" + System.currentTimeMillis() + ".m4a");
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder requires source, format, encoder and output file to be set in this
            // order before prepare; otherwise these calls throw.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Scrolling is locked while recording and unlocked again in stopRecording.
            scrollview.setScrollingEnabled(false);
            visualizerView.clear();
            startRecord.setImageResource(R.drawable.ic_voice_pause);
            mTime.setVisibility(View.VISIBLE);
            // Resetting the base makes the chronometer count from zero for this take.
            mTime.setBase(SystemClock.elapsedRealtime());
            mTime.start();
            handler.post(updateVisualizer);
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
            }
            mMediaRecorder = null;
            CommonUtils.showToast(getString(R.string.msg_something_went_wrong));
        }
    }

    private void stopRecording() {
        // The visualizer loop is cancelled before the recorder is released and nulled.
        handler.removeCallbacks(updateVisualizer);
        boolean failed = false;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start leaves no valid clip
            failed = true;
        }
        // Release runs whether or not stop succeeded, so the recorder's native resources are freed
        // in both cases.
        mMediaRecorder.release();
        mMediaRecorder = null;
        mTime.stop();
        mTime.setVisibility(View.GONE);
        scrollview.setScrollingEnabled(true);
        startRecord.setImageResource(R.drawable.ic_voice_play);
        // Failed or missing output is dropped and the capture area stays visible, so the user can
        // simply record again.
        if (failed || mRecordFile == null || !mRecordFile.exists()) {
            mRecordFile = null;
            return;
        }
        fmCaptureVoiceContainer.setVisibility(View.GONE);
        selectedVoice.setVisibility(View.VISIBLE);
        tvVoiceTitle.setText(mRecordFile.getName());
        tvCurrentDuration.setText("00:00");
        // The player is prepared so the clip's length can be read. The duration in milliseconds
        // sets both the total label and the seek bar maximum, the same unit onProgressUpdate later
        // passes to setProgress.
        voicePlayer.init(mRecordFile.getAbsolutePath(), 0);
        int duration = voicePlayer.getDuration();
        tvTotalDuration.setText(SendVoiceMessageActivity.convertMillieToHMmSs(duration));
        seekbarVoice.setMaxVal(duration);
        ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
        ivVoicePlay.setTag("1");
    }

    private void callWebServiceAddVoiceNote() {
        // Without a connection it returns without showing progress or sending anything.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        // Each text field is sent as its own plain-text multipart part, keyed by the server's
        // field name.
        MediaType text = MediaType.parse("text/plain");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("institute_id", RequestBody.create(text, CommonUtils.GetData.getInstituteId()));
        params.put("year_id", RequestBody.create(text, CommonUtils.GetData.getYearId()));
        params.put("institute_user_id", RequestBody.create(text, CommonUtils.GetData.getInstituteUserId()));
        params.put("announcement_name", RequestBody.create(text, etVoiceMessageTitle.getText().toString().trim()));
        // Status is "1" when the active radio button is checked and "0" otherwise.
        params.put("status", RequestBody.create(text, radioActive.isChecked() ? "1" : "0"));
        // The clip is sent as the "file" part with its own name and an audio/mp4 type, matching
        // the MPEG-4 container it was recorded in.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", mRecordFile.getName(),
                RequestBody.create(MediaType.parse("audio/mp4"), mRecordFile));

        ApiController.getAPIInterface().addVoiceNoteToServer(params, file).enqueue(new Callback<AddVoiceNoteModel>() {
            @Override
            public void onResponse(Call<AddVoiceNoteModel> call, Response<AddVoiceNoteModel> response) {
                hideProgressDialog();
                AddVoiceNoteModel result = response.body();
                // The body is null for an unsuccessful HTTP response or an empty reply, and both
                // end in the generic error toast.
                if (result == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                // Status 1 means saved: the server's message is shown and RESULT_OK is returned to
                // the caller before the screen finishes.
                if (result.getStatus() == 1) {
                    Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(result.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceAddVoiceNote(), result.getStatus());
                } else {
                    CommonUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddVoiceNoteModel> call, Throwable t) {
                // The dialog is hidden before the failure is handled so the screen is not left
                // blocked.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onPlayerComplete() {
        // Resets the row to its idle state; onClick also calls this directly when the user stops
        // playback.
        seekbarVoice.setProgress(0);
        tvCurrentDuration.setText("00:00");
        ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
        ivVoicePlay.setTag("1");
    }

    @Override
    public void onPlayerStart(String filePath, int position) {
        ivVoicePlay.setImageResource(R.drawable.ic_voice_pause);
        // Tag "2" marks playback in progress, so the next tap on the play icon stops it.
        ivVoicePlay.setTag("2");
    }

    @Override
    public void onProgressUpdate(int currentTime, int totalTime) {
        seekbarVoice.setProgress(currentTime);
        // currentTime is in the same millisecond unit as the duration given to setMaxVal.
        tvCurrentDuration.setText(SendVoiceMessageActivity.convertMillieToHMmSs(currentTime));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen mid-recording stops it and keeps the take, as if the user had tapped
        // stop, and any playback is halted.
        if (mMediaRecorder != null) {
            stopRecording();
        }
        voicePlayer.stop();
    }
}
