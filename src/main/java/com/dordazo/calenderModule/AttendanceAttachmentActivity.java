/*
 * Lets the user edit a caption and a list of attachments for an attendance record, then hands both
 * back to the calling screen as JSON strings. Attachments passed in through the intent seed
 * uploadFileArray. New picks from the camera, the photo or file picker and the storage access
 * framework arrive in onActivityResult. Each becomes a JSON object appended to uploadFileArray,
 * which holds everything shown, and to sendFileArray, which holds only items added here. The inner
 * adapter renders the shared jsonArray field, which points at the same array the activity fills,
 * and its delete button removes an item locally or through a server call. Save returns data,
 * sendData and content with RESULT_OK.
 */
package com.dordazo.calenderModule;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activityViews.MediaPlayerActivity;
import com.dordazo.classroom.materialstore.MaterialImageActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.Utility;
import com.dordazo.model.AttendanceHistoryModel;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceAttachmentActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private static final String TAG = AttendanceAttachmentActivity.class.getSimpleName();
    /**
     * Video, YouTube and audio buttons are hidden in initialization, and onClick has no case for
     * YouTube or audio, so in practice only the image and document buttons start a pick.
     */
    private ImageView btDiscussionAttachmentImage, btDiscussionAttachmentVideo, btDiscussionAttachmentDocument;
    private ImageView icDiscussionAttachmentPost, btDiscussionAttachmentYoutubeVideo;
    private ImageView btDiscussionAttachmentAudio;
    /**
     * Built in initialization over uploadFileArray; the result handlers still build one when it is
     * null before refreshing the list.
     */
    private DiscussionAttachmentAdapter adapter;
    private ListView lvDiscussionAttachmentList;
    private Context mContext;
    private Activity mActivity;
    /**
     * Set to a DCIM file named MyCC plus count each time "take photo" is chosen; the camera is
     * given a different URI from setImageUri.
     */
    private Uri outputFileURI;
    /**
     * Request code for the camera photo intent; video capture uses 4, while the picker results 233
     * and 234 and the storage access result 2020 are matched as literals in onActivityResult.
     */
    private static final int reqCodeForCaptureImage = 2;
    /**
     * Absolute path of the file whose URI setImageUri handed to the camera; the photo capture
     * result records this path as a type 1 attachment.
     */
    private String imgPath;
    private static final int reqCodeForCaptureVideo = 4;
    private EditText etAttachmentContent;
    /**
     * Every attachment on screen: entries parsed from documentData plus new picks. Its length is
     * what the five-item checks in onClick, uploadPhotos and the 2020 result compare against.
     */
    public JSONArray uploadFileArray;
    /**
     * Only the entries added during this visit, sharing the same JSONObject instances as
     * uploadFileArray; returned as the sendData extra on save.
     */
    public JSONArray sendFileArray;
    /**
     * Suffix for the MyCC file name, bumped after each photo capture so successive captures get
     * distinct names.
     */
    int count = 0;
    private String strCaption = "";
    private String strDocumentArray = "";
    /**
     * Becomes true only after documentData parses without an exception.
     */
    private boolean isDataExist = false;
    private ArrayList<String> photosPath = new ArrayList<>();
    private ArrayList<String> docsPath = new ArrayList<>();
    private ArrayList<String> videoPathArray = new ArrayList<>();
    /**
     * Holds one kind tag ("images", "video" or "file") per new item; on Android below Q its size
     * sets the file picker limit, and a local delete drops one tag.
     */
    private ArrayList<String> tempArraySelectFile = new ArrayList<>();
    private ArrayList<String> sendArraySelectFile = new ArrayList<>();
    /**
     * Collects the attachment_id of items removed locally from the list.
     */
    private ArrayList<String> sendDeleteAttachmentIdArray = new ArrayList<>();
    /**
     * Backing array of the adapter, shared with the activity; set by the adapter constructor and
     * discussionAttachmentAdapter, and replaced with a new array on each delete.
     */
    JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initialization must run before eventListener, because the listeners are attached to
        // views that initialization looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attedance_attachment);
        initialization();
        eventListener();
    }

    /**
     * Sets up the shared arrays, parses any incoming attachments, configures the action bar and
     * binds the views and adapter.
     */
    private void initialization() {
        mActivity = this;
        mContext = this;
        // Start empty so that a missing extra or a failed parse still leaves valid arrays for the
        // adapter and the limit checks.
        uploadFileArray = new JSONArray();
        sendFileArray = new JSONArray();
        Intent intent = getIntent();
        // The caption extra gates the whole import; without it documentData is ignored even if
        // present.
        if (intent.getStringExtra("caption") != null) {
            try {
                strCaption = intent.getStringExtra("caption");
                ArrayList<AttendanceHistoryModel.DocumentArrayBean> list;
                list = new ArrayList<>();
                String documentData = intent.getStringExtra("documentData");
                Logger.i(TAG, "initialization: documentData >> " + documentData);
                Type typeExamTimeRecord = new TypeToken<ArrayList<AttendanceHistoryModel.DocumentArrayBean>>() {
                }.getType();
                // Gson parses documentData first, so if that throws, the JSONArray below is never
                // built and uploadFileArray stays empty with isDataExist false.
                ArrayList<AttendanceHistoryModel.DocumentArrayBean> attendanceBeans = (ArrayList<AttendanceHistoryModel.DocumentArrayBean>) fromJson(documentData, typeExamTimeRecord);
                // The same JSON string is parsed again as a raw JSONArray; this, not the typed
                // list, is what the screen displays and returns.
                uploadFileArray = new JSONArray(documentData);
                isDataExist = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getSupportActionBar().setTitle(getString(R.string.attachments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        lvDiscussionAttachmentList = findViewById(R.id.lvDiscussionAttachmentList);
        // The adapter receives uploadFileArray itself, so its constructor points jsonArray at the
        // same object and later puts become visible after notifyDataSetChanged.
        lvDiscussionAttachmentList.setAdapter(adapter = new DiscussionAttachmentAdapter(AttendanceAttachmentActivity.this, uploadFileArray));
        etAttachmentContent = findViewById(R.id.etAttachmentContent);
        // strCaption is empty when no caption extra was passed, so the field starts blank.
        etAttachmentContent.setText(strCaption);
        btDiscussionAttachmentImage = findViewById(R.id.btDiscussionAttachmentImage);
        btDiscussionAttachmentVideo = findViewById(R.id.btDiscussionAttachmentVideo);
        btDiscussionAttachmentDocument = findViewById(R.id.btDiscussionAttachmentDocument);
        btDiscussionAttachmentAudio = findViewById(R.id.btDiscussionAttachmentAudio);
        btDiscussionAttachmentYoutubeVideo = findViewById(R.id.btDiscussionAttachmentYoutube);
        btDiscussionAttachmentVideo.setVisibility(View.GONE);
        btDiscussionAttachmentYoutubeVideo.setVisibility(View.GONE);
        btDiscussionAttachmentAudio.setVisibility(View.GONE);

    }

    /**
     * Generic Gson wrapper; the Type argument carries the element type a TypeToken captured, and
     * the caller casts the returned Object to the matching collection.
     */
    public static Object fromJson(String json, Type typeOfT) {
        return new Gson().fromJson(json, typeOfT);
    }

    private void eventListener() {
        btDiscussionAttachmentImage.setOnClickListener(this);
        btDiscussionAttachmentVideo.setOnClickListener(this);
        btDiscussionAttachmentDocument.setOnClickListener(this);
        btDiscussionAttachmentYoutubeVideo.setOnClickListener(this);
        btDiscussionAttachmentAudio.setOnClickListener(this);
    }

    /**
     * Supplies the save action that onOptionsItemSelected turns into the activity result.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_attendace_attachment, menu);
        return true;
    }

    /**
     * Up navigation behaves like Back; save packs the result and closes. Every item, handled or
     * not, returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_save) {
            Logger.i(TAG, "onOptionsItemSelected: jsonArray >> " + uploadFileArray.toString());
            Intent intent = new Intent();
            // data carries the full list, sendData only new items and content the edited caption;
            // the caller receives all three as strings.
            intent.putExtra("data", uploadFileArray.toString());
            intent.putExtra("sendData", sendFileArray.toString());
            intent.putExtra("content", etAttachmentContent.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;
        }
        return true;
    }

    /**
     * Each pick button first checks that fewer than five attachments are listed; at five it shows
     * a toast for that kind instead of opening a picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btDiscussionAttachmentImage:
                // With four items listed, the check passes and uploadPhotos then limits the picker
                // to one image.
                if (uploadFileArray.length() < 5)
                    imageUploadDialog(true);
                else
                    Toast.makeText(mActivity, R.string.cant_add_more_image, Toast.LENGTH_SHORT).show();
                break;
            case R.id.btDiscussionAttachmentVideo:
                if (uploadFileArray.length() < 5)
                    imageUploadDialog(false);
                else
                    Toast.makeText(mActivity, R.string.cant_add_more_video, Toast.LENGTH_SHORT).show();
                break;
            case R.id.btDiscussionAttachmentDocument:
                if (uploadFileArray.length() < 5)
                    uploadDocument();
                else
                    Toast.makeText(mActivity, R.string.cant_add_more_doc, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a three-option dialog; check true offers photo capture, false offers video capture,
     * and both offer the gallery and cancel.
     */
    public void imageUploadDialog(Boolean check) {
        final CharSequence options[];
        if (check)
            options = new CharSequence[]{getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel)};
        else
            options = new CharSequence[]{getString(R.string.take_video), getString(R.string.choose_from_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (check)
            builder.setTitle(getString(R.string.choose_image));
        else
            builder.setTitle(getString(R.string.choose_video));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their displayed text rather than by index, so each branch
                // depends on the string resources being distinct.
                if (options[item].equals(getString(R.string.take_photo))) {
                    outputFileURI = null;
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // outputFileURI and count are updated here, but the capture intent below
                    // writes to the URI from setImageUri.
                    File file = new File(root, "MyCC" + count + ".jpg");
                    outputFileURI = Uri.fromFile(file);
                    count++;

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // setImageUri also records imgPath, which the reqCodeForCaptureImage result
                    // later reads to add the photo.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.select_camera_picture)), reqCodeForCaptureImage);
                } else if (options[item].equals(getString(R.string.take_video))) {
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // No output location is given for video; the result handler takes the path
                    // from CommonUtil.localStorageDataVideo.
                    startActivityForResult(Intent.createChooser(takeVideoIntent, getString(R.string.select_video)), reqCodeForCaptureVideo);
                } else if (options[item].equals(getString(R.string.choose_from_gallery))) {
                    // The same gallery option routes to images or videos depending on which dialog
                    // was opened.
                    if (check)
                        uploadPhotos();
                    else
                        pickupVideoFromGallery();
                } else if (options[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void uploadDocument() {
        newVersionDocument();
    }

    /**
     * Without both permissions it only requests them and returns, so the user has to tap again
     * once they are granted.
     */
    private void newVersionDocument() {
        if (!checkPermission()) {
            requestPermission();
        } else {
            // On Android 10 and above the storage access framework is used with an explicit MIME
            // list; below that, the third-party file picker is limited to 5 minus the new items
            // tagged so far, e.g. two tags leaves three.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String[] mimeTypeStr = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf", "application/doc", "application/zip"};
                Log.d(TAG, "mimeTypesStr , %s" + mimeTypeStr.toString());
                openStorageAccess("*/*", mimeTypeStr);
            } else {
                FilePickerBuilder.getInstance()
                        .setMaxCount(5 - tempArraySelectFile.size())
                        .setSelectedFiles(new ArrayList<>())
                        .setActivityTheme(R.style.FilePickerTheme)
                        .pickFile(AttendanceAttachmentActivity.this);
            }
        }
    }


    private void openStorageAccess(String mimeType, String[] mimeTypeStr) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        takeFlags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        intent.setFlags(takeFlags);
        intent.setType(mimeType);
        if (mimeTypeStr != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypeStr);
        }
        startActivityForResult(intent, 2020);
    }

    /**
     * Requires both CAMERA and WRITE_EXTERNAL_STORAGE; missing either counts as not granted.
     */
    private boolean checkPermission() {
        int result_camera = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int result_write = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result_camera == PackageManager.PERMISSION_GRANTED
                && result_write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Also asks for READ_EXTERNAL_STORAGE, under request code 122.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 122);
    }

    /**
     * Video-only gallery pick limited to one file; results come back through the SELECTED_PHOTOS
     * case, where non-image paths become type 2 entries.
     */
    private void pickupVideoFromGallery() {
        photosPath.clear();
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .enableVideoPicker(true)
                .enableImagePicker(false)
                .setSelectedFiles(videoPathArray)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickPhoto(AttendanceAttachmentActivity.this);
    }

    /**
     * Limit is 5 minus all attachments in the list (existing plus new), e.g. 3 present gives 2. The
     * toast shows the number before the picker opens.
     */
    private void uploadPhotos() {
        int photoLimit = 5;

        photoLimit = photoLimit - uploadFileArray.length();
        Toast.makeText(this, getString(R.string.you_can_select_upto) + " " + photoLimit + " " + getString(R.string.images), Toast.LENGTH_SHORT).show();

        // Cleared because the list is passed as the preselection, so the picker opens with nothing
        // ticked.
        photosPath.clear();
        FilePickerBuilder.getInstance()
                .setMaxCount(photoLimit)
                .setSelectedFiles(photosPath)
                .enableVideoPicker(false)
                .enableImagePicker(true)
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .pickPhoto(AttendanceAttachmentActivity.this);

    }

    /**
     * Creates a timestamp-named file such as "<millis>.png" under external DCIM when storage is
     * mounted, otherwise under the app's files directory, and wraps it in a FileProvider URI with
     * authority package name plus ".provider" so the camera app can write to it.
     */
    public Uri setImageUri() {
        Uri imgUri;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            Calendar cal = Calendar.getInstance();
            long millis = cal.getTimeInMillis();
            File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/", millis + ".png");
            imgUri = FileProvider.getUriForFile(mActivity, getApplicationContext().getPackageName() + ".provider", file);
            // Stored so the capture result can add the file by path, since the camera result does
            // not return it.
            imgPath = file.getAbsolutePath();
        } else {
            Calendar cal = Calendar.getInstance();
            long millis = cal.getTimeInMillis();
            File file = new File(getFilesDir(), millis + ".png");
            imgUri = FileProvider.getUriForFile(mActivity, getApplicationContext().getPackageName() + ".provider", file);
            imgPath = file.getAbsolutePath();
        }
        return imgUri;
    }

    /**
     * Dispatches on request code; each successful branch appends entries to both arrays, tags the
     * kind and refreshes the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case reqCodeForCaptureImage:
                if (resultCode == Activity.RESULT_OK) {
                    File file = new File(outputFileURI.getPath());
                    // Added as type 1 through addJsonObject, so the 40 MB check applies to
                    // captured photos.
                    addJsonObject(imgPath, 1, false);
                    tempArraySelectFile.add("images");
                    sendArraySelectFile.add("images");
                }
                break;
            case reqCodeForCaptureVideo:
                if (resultCode == Activity.RESULT_OK) {
                    // Captured video is recorded as type 2 from the path
                    // CommonUtil.localStorageDataVideo returns.
                    addJsonObject(CommonUtil.localStorageDataVideo(this), 2, false);
                    tempArraySelectFile.add("video");
                    sendArraySelectFile.add("video");
                }
                break;
            case 233:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker's list replaces photosPath; null or empty leads to the "Select
                    // Image !" toast.
                    photosPath = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photosPath != null && photosPath.size() > 0) {
                        for (int i = 0; i < photosPath.size(); i++) {
                            // Image paths are built inline without the size check or a secure key;
                            // other paths go through addJsonObject as type 2.
                            boolean fileFormat = isImageFile(photosPath.get(i));
                            if (fileFormat) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // Inside the image branch an ".mp4" extension is still tested,
                                    // giving type 2, otherwise type 1.
                                    String fileExtension = photosPath.get(i).substring(photosPath.get(i).lastIndexOf("."));
                                    if (fileExtension.equalsIgnoreCase(".mp4")) {
                                        jsonObject.put("type", 2);
                                    } else {
                                        jsonObject.put("type", 1);
                                    }
                                    jsonObject.put("file_path", photosPath.get(i));
                                    jsonObject.put("file_name", photosPath.get(i).substring(photosPath.get(i).lastIndexOf("/") + 1));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                uploadFileArray.put(jsonObject);
                                sendFileArray.put(jsonObject);
                                tempArraySelectFile.add("images");
                                sendArraySelectFile.add("images");
                            } else {
                                addJsonObject(photosPath.get(i), 2, false);
                                tempArraySelectFile.add("video");
                                sendArraySelectFile.add("video");
                            }
                        }
                        // The adapter is refreshed once after the loop, with the array that now
                        // holds all the new entries.
                        if (adapter == null) {
                            adapter = new DiscussionAttachmentAdapter(AttendanceAttachmentActivity.this, uploadFileArray);
                            lvDiscussionAttachmentList.setAdapter(adapter);
                        } else {
                            adapter.discussionAttachmentAdapter(uploadFileArray);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 234:
                if (resultCode == Activity.RESULT_OK) {
                    // The file picker's document paths: images become inline type 1 entries, all
                    // others go through addData as type 3.
                    docsPath = data.getStringArrayListExtra("SELECTED_DOCS");
                    if (docsPath != null) {
                        for (int i = 0; i < docsPath.size(); i++) {
                            boolean fileFormat = isImageFile(docsPath.get(i));
                            if (fileFormat) {
                                JSONObject jsonImage = new JSONObject();
                                try {
                                    jsonImage.put("type", 1);
                                    jsonImage.put("file_path", docsPath.get(i));
                                    jsonImage.put("file_name", docsPath.get(i).substring(docsPath.get(i).lastIndexOf("/") + 1));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                uploadFileArray.put(jsonImage);
                                sendFileArray.put(jsonImage);
                                tempArraySelectFile.add("images");
                                sendArraySelectFile.add("images");
                            } else {
                                addData(Uri.parse(docsPath.get(i)), false);
                            }
                        }
                        if (adapter == null) {
                            adapter = new DiscussionAttachmentAdapter(AttendanceAttachmentActivity.this, uploadFileArray);
                            lvDiscussionAttachmentList.setAdapter(adapter);
                        } else {
                            adapter.discussionAttachmentAdapter(uploadFileArray);
                        }
                    }
                }
                // Only this case forwards the result to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 2020:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Cleared so only this pick's copies are processed below.
                        docsPath.clear();
                        if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            // Stops copying once listed plus collected items reach five; e.g.
                            // three listed and four picked keeps the first two.
                            for (int i = 0; i < clipData.getItemCount() && uploadFileArray.length() + docsPath.size() < 5; i++) {
                                Log.d(TAG, "requestCode > 2020 :: %s" + clipData.getItemAt(i).getUri().getPath());
                                // Each picked URI is copied into internal storage by
                                // CommonUtil.copyFileToInternalStorage, and the returned path is
                                // what gets recorded.
                                String path = CommonUtil.copyFileToInternalStorage(mActivity, clipData.getItemAt(i).getUri());
                                docsPath.add(path);
                            }
                        } else {
                            // Single selection arrives through getData instead of ClipData; a
                            // failed copy is caught and nothing is added.
                            Log.d(TAG, "requestCode > 2020 :: %s" + data.getData().getPath());
                            try {
                                String path = CommonUtil.copyFileToInternalStorage(mActivity, data.getData());
                                docsPath.add(path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    // Same classification as the file picker case: image paths inline as type 1,
                    // everything else as type 3 via addData.
                    if (docsPath != null) {
                        for (int i = 0; i < docsPath.size(); i++) {
                            boolean fileFormat = isImageFile(docsPath.get(i));
                            if (fileFormat) {
                                JSONObject jsonImage = new JSONObject();
                                try {
                                    jsonImage.put("type", 1);
                                    jsonImage.put("file_path", docsPath.get(i));
                                    jsonImage.put("file_name", docsPath.get(i).substring(docsPath.get(i).lastIndexOf("/") + 1));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                uploadFileArray.put(jsonImage);
                                sendFileArray.put(jsonImage);
                                tempArraySelectFile.add("images");
                                sendArraySelectFile.add("images");
                            } else {
                                addData(Uri.parse(docsPath.get(i)), false);
                            }
                        }
                        if (adapter == null) {
                            adapter = new DiscussionAttachmentAdapter(AttendanceAttachmentActivity.this, uploadFileArray);
                            lvDiscussionAttachmentList.setAdapter(adapter);
                        } else {
                            adapter.discussionAttachmentAdapter(uploadFileArray);
                        }
                    }
                }
        }
    }

    /**
     * Records a document as type 3 and tags it "file"; the Uri is turned back into a string, so a
     * plain path passes through unchanged.
     */
    public void addData(Uri path, boolean secure) {
        addJsonObject(String.valueOf(path), 3, secure);
        tempArraySelectFile.add("file");
        sendArraySelectFile.add("file");
    }

    /**
     * Appends one entry to both arrays and refreshes the list, unless the file is 40 MB or more,
     * which only shows a toast.
     */
    public void addJsonObject(String path, int type, boolean secure) {
        try {
            // File.length gives 0 for a path with no readable file, so such entries count as 0 MB
            // and are accepted.
            long size = new File(path).length();
            // Integer division truncates to whole megabytes: 41,943,039 bytes gives 39 and is
            // accepted, 41,943,040 gives 40 and is rejected.
            long sizeMB = size / 1024 / 1024;
            if (sizeMB < 40) {
                JSONObject jsonDoc = new JSONObject();
                try {
                    jsonDoc.put("type", type);
                    jsonDoc.put("file_path", path);
                    String aURLString = path;
                    String fileName = URLUtil.guessFileName(aURLString, null, null);
                    fileName = fileName.replaceAll(" ", "_");
                    // The display name is the text after the last slash, e.g.
                    // "/storage/x/report.pdf" gives "report.pdf".
                    jsonDoc.put("file_name", path.substring(path.lastIndexOf("/") + 1));
                    jsonDoc.put("secure", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The same JSONObject goes into both arrays, so a later change to it shows in
                // both.
                uploadFileArray.put(jsonDoc);
                sendFileArray.put(jsonDoc);
                if (adapter == null) {
                    adapter = new DiscussionAttachmentAdapter(AttendanceAttachmentActivity.this, uploadFileArray);
                    lvDiscussionAttachmentList.setAdapter(adapter);
                } else {
                    adapter.discussionAttachmentAdapter(uploadFileArray);
                }
            } else {
                Toast.makeText(mActivity, getString(R.string.cant_add_more_than) + "40" + " " + getString(R.string.mb_file), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Guesses the MIME type from the file name's extension alone; "a.jpg" gives image/jpeg and
     * true, "a.pdf" or a name with no known extension gives false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.indexOf("image") == 0;
    }

    /**
     * Renders jsonArray, the activity field, rather than a private copy, so the activity's swaps
     * and deletes change what it shows.
     */
    class DiscussionAttachmentAdapter extends BaseAdapter {
        Context context;
        public LayoutInflater inf = null;

        public DiscussionAttachmentAdapter(Context ctx, JSONArray jsonAttachmentList) {
            context = ctx;
            jsonArray = jsonAttachmentList;
            inf = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Re-points the shared array and redraws; called after every add.
         */
        public void discussionAttachmentAdapter(JSONArray jsonAttachmentList) {
            jsonArray = jsonAttachmentList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return jsonArray.length();
        }

        @Override
        public Object getItem(int pos) {
            return jsonArray.optJSONObject(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi = null;

            try {
                vi = inf.inflate(R.layout.element_attechment, null);
                LinearLayout linearAttachmentParent = vi.findViewById(R.id.linearAttachmentParent);
                ImageView ivElementAttechmentThumbnail = (ImageView) vi.findViewById(R.id.ivElementAttechmentThumbnail);
                ImageView ivElementAttachment = (ImageView) vi.findViewById(R.id.ivElementAttachment);
                TextView tvElementAttechmentName = (TextView) vi.findViewById(R.id.tvElementAttechmentName);
                ImageView ivElementAttechmentDelete = (ImageView) vi.findViewById(R.id.ivElementAttechmentDelete);
                final JSONObject jsonObject = jsonArray.optJSONObject(position);
                LinearLayout linearSecureParent = vi.findViewById(R.id.linearSecureParent);
                RadioGroup radioGroup = vi.findViewById(R.id.radioGroup);
                RadioButton radioButtonNormal = vi.findViewById(R.id.radioButtonNormal);
                RadioButton radioButtonSecure = vi.findViewById(R.id.radioButtonSecure);
                TextView txtSecure = vi.findViewById(R.id.txtSecure);
                String fileName = "";
                // Falls back to attachment_url when file_name is missing or empty, though the name
                // shown on the row is set further below.
                if (jsonObject.optString("file_name").length() > 0) {
                    Logger.e(TAG, "file_name: " + jsonObject.optString("file_name"));
                    fileName = jsonObject.optString("file_name");
                } else {
                    Logger.e(TAG, "attachment_url: " + jsonObject.optString("attachment_url"));
                    fileName = jsonObject.optString("attachment_url");
                }

                // Reads the item again at click time and builds a local target path as base +
                // file_name + "." + type, e.g. "notes.pdf" of type 3 gives "notes.pdf.3", before
                // handing off to CommonUtils.checkPermissionAndDownloadDocument.
                linearAttachmentParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONObject object = jsonArray.optJSONObject(position);
                        String fileName = object.optString("file_name");
                        String filePath = object.optString("file_path");
                        String file_type = object.optString("type");
                        String filePathFull = CommonUtil.getMaterialUpVersion(mContext) + fileName + "." + file_type;
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, filePath, fileName, filePathFull, 0);
                    }
                });
                Logger.e(TAG, "getView: " + fileName);
                ivElementAttechmentDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Items with an id are deleted on the server first and drop from the
                            // list only when the response succeeds.
                            if (jsonObject.has("id")) {
                                String id = jsonObject.optString("id");
                                callWebServiceDeleteAttachments(id, position);
                            } else {
                                // Both arrays are reassigned because Utility.remove returns a new
                                // array. A removed new item is also taken out of sendFileArray and
                                // the selection counter.
                                jsonArray = Utility.remove(position, jsonArray);
                                uploadFileArray = Utility.remove(position, uploadFileArray);
                                for (int i = 0; i < sendFileArray.length(); i++) {
                                    JSONObject sendObject = sendFileArray.optJSONObject(i);
                                    if (sendObject != null && jsonObject.optString("file_path").equals(sendObject.optString("file_path"))) {
                                        sendFileArray = Utility.remove(i, sendFileArray);
                                        // Drops the last tag rather than the removed item's own
                                        // tag; only the count matters for the picker limit.
                                        if (!tempArraySelectFile.isEmpty()) {
                                            tempArraySelectFile.remove(tempArraySelectFile.size() - 1);
                                        }
                                        break;
                                    }
                                }
                                // Removed items that carry an attachment_id are remembered in
                                // sendDeleteAttachmentIdArray.
                                if (jsonObject.has("attachment_id")) {
                                    sendDeleteAttachmentIdArray.add(jsonObject.optString("attachment_id"));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                // Entries without attachment_id are local picks described by numeric type; the
                // others are server entries described by attachment_type, with a display name and
                // thumbnail URL.
                if (!jsonObject.has("attachment_id")) {
                    tvElementAttechmentName.setText(jsonObject.optString("file_name"));
                    if (jsonObject.optInt("type") == 1) {
                        // Type 1 shows the image itself via Glide, type 2 a generated video frame,
                        // types 3 and 4 only an icon.
                        Glide.with(mActivity).load(jsonObject.optString("file_path")).into(ivElementAttachment);
                        ivElementAttachment.setVisibility(View.VISIBLE);
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);
                    } else if (jsonObject.optInt("type") == 2) {
                        // The video thumbnail is generated from the file on the UI thread while
                        // the row is built.
                        ivElementAttachment.setImageBitmap(ThumbnailUtils.createVideoThumbnail(new File(jsonObject.optString("file_path")).getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND));
                        ivElementAttachment.setVisibility(View.VISIBLE);
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_video);
                    } else if (jsonObject.optInt("type") == 3) {
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_post_file);
                    } else if (jsonObject.optInt("type") == 4) {
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_audio_new);
                    }
                } else {
                    // Re-points uploadFileArray at the adapter's array so later adds and the saved
                    // result use the list being shown.
                    uploadFileArray = jsonArray;

                    tvElementAttechmentName.setText(jsonObject.optString("file_name_display"));
                    if (jsonObject.optString("attachment_type").equalsIgnoreCase("images")) {
                        ivElementAttachment.setVisibility(View.VISIBLE);
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);
                        Picasso.with(context).load(jsonObject.optString("thumb_url")).placeholder(R.drawable.img_placeholder).into(ivElementAttachment);
                    } else if (jsonObject.optString("attachment_type").equalsIgnoreCase("video")) {
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_video);
                    } else if (jsonObject.optString("attachment_type").equalsIgnoreCase("document")) {
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_post_file);
                    } else if (jsonObject.optString("attachment_type").equalsIgnoreCase("audio")) {
                        ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_audio_new);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when inflation itself failed; any later failure still returns the partly filled
            // row.
            return vi;
        }
    }

    /**
     * Runs only when a connection is available; otherwise nothing happens and the item stays
     * listed.
     */
    public void callWebServiceDeleteAttachments(String id, int position) {

        if (com.dordazo.common.utils.CommonUtil.isInternetAvailabel(AttendanceAttachmentActivity.this)) {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            Logger.i(TAG, "viewAttendance: URL >> https://school.campus.example/api/v2/calendar/remove_attendance_doc | params >> " + map);
            com.dordazo.common.utils.CommonUtil.showProgressDialog(AttendanceAttachmentActivity.this, getString(R.string.get_data));
            DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://school.campus.example/api/v2/calendar/remove_attendance_doc", map, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Logger.i(TAG, "onResponse: >> " + response);
                    // Status 0 is the success case; position is the one captured when delete was
                    // tapped.
                    if (response.optInt("status") == 0) {
                        try {
                            // replace array list with new array list excluding deleted item
                            jsonArray = Utility.remove(position, jsonArray);
                            uploadFileArray = Utility.remove(position, uploadFileArray);
                            adapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        JWTAuthorizationManager manager = new JWTAuthorizationManager();
                        manager.callWebServiceToFetchLatestToken(() -> {
                            callWebServiceDeleteAttachments(id, position);
                        }, response.optInt("status"));
                    }
                    // Reached for every response status, so the progress dialog is closed whether
                    // or not the delete succeeded.
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                }
            });
            // A 40 second timeout with zero retries, so a slow or failed request is attempted only
            // once.
            dataRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(dataRequest, "viewAttendance");
        }
    }

    /**
     * Opens the attachment at position with a viewer chosen from its type or extension; a server
     * item not yet stored locally is downloaded instead of opened.
     */
    public void openAndDownload(int position) {
        try {
            JSONObject attachmentObject = jsonArray.optJSONObject(position);
            String title = attachmentObject.optString("file_name");
            String path = attachmentObject.optString("file_path");
            String type = attachmentObject.optString("type");

            String attachmentId = "";
            if (attachmentObject.has("id")) {
                attachmentId = attachmentObject.optString("id");
            }

            // No id means a local pick; for those, types 1 and 2 do nothing here and other types
            // open the file at file_path.
            if (attachmentId.isEmpty()) {
                File file = new File(path);
                Logger.e(TAG, "openAndDownload: " + file);
                if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("2")) {

                } else {
                    String webUrl = title;
                    String fileName = webUrl.substring(webUrl.lastIndexOf('/') + 1);
                    String mimeType = "application/vnd.ms-powerpoint";
                    if (fileName.contains(".")) {
                        String extension = "";
                        String[] tmp = fileName.split("\\.");
                        if (tmp.length > 0) {

                            extension = tmp[tmp.length - 1];
                            if (extension.equals("doc")) {
                                mimeType = "application/msword";
                            } else if (extension.equals("docx")) {
                                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                            } else if (extension.equals("ppt") || extension.equals("pptx")) {
                                mimeType = "application/vnd.ms-powerpoint";
                            } else if (extension.equals("pdf")) {
                                mimeType = "application/pdf";
                            } else if (extension.equals("xls")) {
                                mimeType = "application/vnd.ms-excel";
                            } else if (extension.equals("rtf")) {
                                mimeType = "application/rtf";
                            } else {
                                mimeType = "application/*";
                            }
                        } else {
                            mimeType = "application/*";
                        }

                        // PDFs go through a chooser with a file URI and no-history flag; a missing
                        // handler is caught and shown as a toast.
                        if (mimeType.equals("application/pdf")) {
                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                            pdfIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                            Intent intent = Intent.createChooser(pdfIntent, "Open File");
                            try {
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(mContext, R.string.no_application_found_to_open, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (mimeType.equals("video/*")) {
                                Intent intent = new Intent(mActivity, MediaPlayerActivity.class);
                                intent.putExtra("filePath", file.getPath());
                                intent.putExtra("fileName", title);
                                startActivity(intent);

                            } else if (mimeType.equals("image/*")) {
                                Intent intent = new Intent(mActivity, MaterialImageActivity.class);
                                intent.putExtra("filePath", file.getPath());
                                intent.putExtra("fileName", file.getName());
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri uri = null;
                                // On Android M and above a FileProvider URI is used, and read and
                                // write grants are given to each app that resolves the intent so
                                // it can open the file.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                                } else {
                                    uri = Uri.fromFile(file);
                                }
                                intent.setDataAndType(uri, mimeType);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                PackageManager pm = getPackageManager();
                                List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                                for (ResolveInfo resolveInfo : resInfoList) {
                                    String packageName = resolveInfo.activityInfo.packageName;
                                    grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }

                                try {
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(mContext, R.string.no_application_found_to_open, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        // A name without any dot cannot be typed, so the file is reported as not
                        // properly downloaded.
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            } else {
                // Server items are looked for under the material folder by file_name.
                String filePath = CommonUtil.getMaterialPath(mContext) + title;
                File file = new File(filePath);
                if (file.exists()) {

                    String mimeType = "application/vnd.ms-powerpoint";

                    // Types 1 and 2 go to the in-app image and video viewers; other types use the
                    // same extension table as the local branch.
                    if (type.equalsIgnoreCase("1")) {
                        mimeType = "image/*";
                    } else if (type.equalsIgnoreCase("2")) {
                        mimeType = "video/*";
                    } else {
                        String webUrl = title;
                        String fileName = webUrl.substring(webUrl.lastIndexOf('/') + 1);

                        if (fileName.contains(".")) {
                            String extension = "";
                            String[] tmp = fileName.split("\\.");
                            if (tmp.length > 0) {

                                extension = tmp[tmp.length - 1];
                                if (extension.equals("doc")) {
                                    mimeType = "application/msword";
                                } else if (extension.equals("docx")) {
                                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                                } else if (extension.equals("ppt") || extension.equals("pptx")) {
                                    mimeType = "application/vnd.ms-powerpoint";
                                } else if (extension.equals("pdf")) {
                                    mimeType = "application/pdf";
                                } else if (extension.equals("xls")) {
                                    mimeType = "application/vnd.ms-excel";
                                } else if (extension.equals("rtf")) {
                                    mimeType = "application/rtf";
                                } else {
                                    mimeType = "application/*";
                                }
                            } else {
                                mimeType = "application/*";
                            }
                        } else {
                            mimeType = "*/*";
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (mimeType.equals("application/pdf")) {
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        Intent intent = Intent.createChooser(pdfIntent, "Open File");
                        try {
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, R.string.no_application_found_to_open, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (mimeType.equals("video/*")) {
                            Intent intent = new Intent(mActivity, MediaPlayerActivity.class);
                            intent.putExtra("filePath", file.getPath());
                            intent.putExtra("fileName", title);
                            startActivity(intent);

                        } else if (mimeType.equals("image/*")) {
                            Intent intent = new Intent(mActivity, MaterialImageActivity.class);
                            intent.putExtra("filePath", file.getPath());
                            intent.putExtra("fileName", file.getName());
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            intent.setDataAndType(uri, mimeType);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            PackageManager pm = getPackageManager();
                            List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            try {
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(mContext, R.string.no_application_found_to_open, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    // Only an http or https URL, upper or lower case, can be downloaded; anything
                    // else shows the invalid URL toast.
                    if (path.contains("http://") || path.contains("https://") || path.contains("HTTP://") || path.contains("HTTPS://")) {
                        // When offline nothing happens and no message is shown.
                        if (Utility.isOnline(mContext)) {

                            com.dordazo.common.utils.CommonUtil.showProgressDialog(mActivity, "Downloading...");
                            // The download id is the current time truncated to int, and the file
                            // is saved to the same material path checked above, so a later tap
                            // finds it and opens it.
                            DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), path, CommonUtil.getMaterialPath(mContext) + title,
                                    new DownloadFileUtility.OnDownloadFileListener() {
                                        @Override
                                        public void onSuccess(File file) {
                                            // Success only confirms the download; opening the file
                                            // needs another tap.
                                            com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                                            Toast.makeText(MyApplication.getAppContext(), R.string.downloaded, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            e.printStackTrace();
                                            com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                                            Toast.makeText(MyApplication.getAppContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    } else {
                        Toast.makeText(mContext, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
