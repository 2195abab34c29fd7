/*
 * Builds the add-or-edit discussion form, or, when a store id arrives, hands the whole intent to
 * the material screen and closes. Attachments chosen in the file picker come back through
 * onActivityResult and build up in two parallel lists and a visible list of names. On Post,
 * postDiscussion checks the title and writes the draft and both lists into shared preferences. It
 * then starts UploadDiscussionFileService with only the add/edit flag, returns RESULT_OK with the
 * title and text, and finishes. Nothing is sent over the network from this activity itself.
 */
package com.dordazo.discussionModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.materialstore.FragmentHelperActivity;
import com.dordazo.services.UploadDiscussionFileService;
import com.dordazo.webserviceConstant.MyApplication;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

/**
 * Writes a new class discussion, or edits one ("did", "c_title", "c_dec", "is_comment"). The
 * draft goes into the d_* prefs and UploadDiscussionFileService sends it ("check" true = add).
 * Pictures and documents are attached through the file picker and handed on in d_file_list /
 * d_type (d_edit_* when editing), one "images" or "file" type per file.
 * Started with a "store_id", it opens the post-material form of that store instead.
 */
public class AddDiscussion extends ParentAppCompatActivity {

    private EditText etDiscussionTitle, etDiscussionDesc;
    private CheckBox cbCanComment;
    private String discussionId;
    private TextView tvAttachments;
    /**
     * Holds one {"file_path": path} object per attachment, in pick order. Entry i matches entry i
     * of types, and both keep growing over several picks until the activity ends.
     */
    private final JSONArray files = new JSONArray();
    /**
     * Runs parallel to files: "images" for a photo pick and "file" for a document pick, joined
     * later as, for example, "images,images,file".
     */
    private final ArrayList<String> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("store_id") != null) {
            // the library's post button (MaterialListFragment): a store's new material is the post-material form
            startActivity(new Intent(this, FragmentHelperActivity.class).putExtras(getIntent()));
            finish();
            // Without this return, the code below would set up a layout and listeners for an
            // activity that is already finishing.
            return;
        }
        setContentView(R.layout.activity_add_discussion);
        setSupportActionBar(findViewById(R.id.tbAddDiscussion));
        // A null id means a new discussion; it picks the bar title here and the add branch in
        // postDiscussion.
        discussionId = getIntent().getStringExtra("did");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(discussionId == null ? R.string.start_new_discussion : R.string.edit_discussion));
        }
        etDiscussionTitle = findViewById(R.id.etDiscussionTitle);
        etDiscussionDesc = findViewById(R.id.etDiscussionDesc);
        cbCanComment = findViewById(R.id.cbCanComment);
        if (discussionId != null) {
            etDiscussionTitle.setText(getIntent().getStringExtra("c_title"));
            etDiscussionDesc.setText(getIntent().getStringExtra("c_dec"));
            // Only an exact "0" unchecks the box; a missing extra or "1" leaves it checked.
            cbCanComment.setChecked(!"0".equals(getIntent().getStringExtra("is_comment")));
        }
        tvAttachments = findViewById(R.id.tvDiscussionAttachments);
        findViewById(R.id.btnAttachPicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows up to 10 photos per pick, with the paths returned to onActivityResult
                // under REQUEST_CODE_PHOTO. Picking again adds to what is already attached, so the
                // total can pass 10.
                FilePickerBuilder.getInstance().setMaxCount(10).setActivityTheme(R.style.FilePickerTheme).pickPhoto(AddDiscussion.this);
            }
        });
        findViewById(R.id.btnAttachDocument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any request code other than the photo one is read as a document pick in
                // onActivityResult.
                FilePickerBuilder.getInstance().setMaxCount(10).setActivityTheme(R.style.FilePickerTheme).pickFile(AddDiscussion.this);
            }
        });
        Button btnPostDiscussion = findViewById(R.id.btnPostDiscussion);
        btnPostDiscussion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDiscussion();
            }
        });
    }

    private void postDiscussion() {
        String title = etDiscussionTitle.getText().toString().trim();
        String desc = etDiscussionDesc.getText().toString().trim();
        // The title is checked after trimming, so "   " counts as empty; the error stops the post
        // and nothing is stored. An empty description is allowed.
        if (title.length() == 0) {
            etDiscussionTitle.setError(getString(R.string.msg_enter_discussion_title));
            return;
        }
        String canComment = cbCanComment.isChecked() ? "1" : "0";
        boolean isAdd = discussionId == null;
        // Add and edit write separate key sets, so an edit never overwrites the keys of a pending
        // new draft. With no attachments, the type string is "" and the file list is "[]".
        if (isAdd) {
            SharedPreferenceUtil.putValue("d_title", title);
            SharedPreferenceUtil.putValue("d_desc", desc);
            SharedPreferenceUtil.putValue("d_type", TextUtils.join(",", types));
            SharedPreferenceUtil.putValue("d_file_list", files.toString());
        } else {
            SharedPreferenceUtil.putValue("d_edit_discussion_id", discussionId);
            SharedPreferenceUtil.putValue("d_edit_title", title);
            SharedPreferenceUtil.putValue("d_edit_desc", desc);
            // Always written as an empty string, since this screen offers no way to drop an
            // existing attachment.
            SharedPreferenceUtil.putValue("d_edit_delete_file", "");
            SharedPreferenceUtil.putValue("d_edit_type", TextUtils.join(",", types));
            SharedPreferenceUtil.putValue("d_edit_file_list", files.toString());
        }
        SharedPreferenceUtil.putValue("d_can_comment", canComment);
        // the upload service posts to the class under this key (the feed passes the class only when editing)
        String classId = getIntent().getStringExtra("class_id");
        // Falls back to the stored class_id pref, or to "" if that is absent too.
        SharedPreferenceUtil.putValue("class_discusstion_id", classId != null ? classId : SharedPreferenceUtil.getString("class_id", ""));
        // Everything is stored and saved before the service starts, because the intent carries
        // only the "check" flag and the rest of the draft travels through these prefs.
        SharedPreferenceUtil.putValue("discussion_upload", true);
        SharedPreferenceUtil.save();
        MyApplication.requestPending = 1;
        startService(new Intent(this, UploadDiscussionFileService.class).putExtra("check", isAdd));
        // The caller gets the new title and description back at once, before the upload has run.
        setResult(RESULT_OK, new Intent().putExtra("title", title).putExtra("desc", desc));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result adds nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        boolean picture = requestCode == FilePickerConst.REQUEST_CODE_PHOTO;
        // Photos come under the media key and documents under the docs key; if the list is
        // missing, handling stops here.
        ArrayList<String> paths = data.getStringArrayListExtra(picture ? FilePickerConst.KEY_SELECTED_MEDIA : FilePickerConst.KEY_SELECTED_DOCS);
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            try {
                // If building the object throws, files.put, types.add and the label line are all
                // skipped, so the two lists stay the same length.
                files.put(new JSONObject().put("file_path", path));
                types.add(picture ? "images" : "file");
                // Only the file name is shown, one per line; for example,
                // /sdcard/Download/notes.pdf shows as notes.pdf.
                tvAttachments.append(new File(path).getName() + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the form without storing or sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
