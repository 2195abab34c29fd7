/*
 * Shows the attachment paths a caller passes in the "filePath" extra as a list of file names, and
 * hands the edited list back in the same extra. filePaths holds the data, and fileNames mirrors it
 * index for index. Every change to filePaths therefore has to be followed by refresh() before the
 * adapter shows it. A tap opens a viewer at the tapped entry. When "canEdit" is set, a long press
 * removes a path, and the camera and gallery items start a picker whose returned paths
 * onActivityResult appends.
 */
package com.dordazo.HomeWorkModule.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.utill.NonScrollListView;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerAttachmentActivity;
import com.dordazo.model.DownloadFileModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Attachments of one homework ("filePath" list): tap one to view it; with "canEdit" the bottom bar
 * adds files from the camera or gallery, a long press removes one, and Done returns the list.
 */
public class HomeWorkAttachmentActivity extends ParentAppCompatActivity {
    /**
     * Request code for the picker screen; onActivityResult ignores results that do not carry it.
     */
    private static final int REQUEST_PICK = 1;

    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.lvHomeworkAttechmentlist)
    NonScrollListView lvHomeworkAttechmentlist;

    /**
     * Paths in display order; a list position from a click or long press indexes this list
     * directly because refresh() builds fileNames from it in the same order.
     */
    private ArrayList<String> filePaths = new ArrayList<>();
    private ArrayList<String> fileNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_attachment);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.attachments));
        }
        // A missing extra leaves the list empty instead of failing, so the screen can open with no
        // attachments.
        if (getIntent().getStringArrayListExtra("filePath") != null) {
            filePaths.addAll(getIntent().getStringArrayListExtra("filePath"));
        }
        boolean canEdit = getIntent().getBooleanExtra("canEdit", false);
        // The adapter wraps fileNames itself, so refresh() can rewrite that list in place and only
        // needs to notify.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, fileNames);
        lvHomeworkAttechmentlist.setAdapter(adapter);
        refresh();

        lvHomeworkAttechmentlist.setOnItemClickListener((parent, view, position, id) -> {
            // Builds a model for every path, not just the tapped one, so the viewer can page
            // through all of them; position picks the one shown first.
            ArrayList<DownloadFileModel> files = new ArrayList<>();
            for (String path : filePaths) {
                String name = URLUtil.guessFileName(path, null, null);
                files.add(new DownloadFileModel(name, "", CommonUtils.getFileExt(name), path));
            }
            Intent intent = new Intent(mActivity, MyGalleryOpenViewActivity.class);
            intent.putExtra("attachmentdata", files);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        if (canEdit) {
            lvHomeworkAttechmentlist.setOnItemLongClickListener((parent, view, position, id) -> {
                // Removing by the list position is valid only because fileNames and filePaths
                // share indexes; refresh() then rebuilds the names so the two stay aligned.
                filePaths.remove(position);
                refresh();
                return true;
            });
        } else {
            // Without edit rights the add items are hidden, so the only item left leads to the
            // branch that returns the list.
            navigation.getMenu().findItem(R.id.navigation_camera).setVisible(false);
            navigation.getMenu().findItem(R.id.navigation_gallery).setVisible(false);
        }
        navigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_camera || id == R.id.navigation_gallery) {
                Intent intent = new Intent(mActivity, LessonPlannerAttachmentActivity.class);
                intent.putExtra("data", id == R.id.navigation_camera ? "camera" : "gallery");
                startActivityForResult(intent, REQUEST_PICK);
            } else {
                // Any item other than camera or gallery returns the current list as RESULT_OK and
                // closes; this is the only way the edits reach the caller.
                Intent result = new Intent();
                result.putStringArrayListExtra("filePath", filePaths);
                setResult(RESULT_OK, result);
                finish();
            }
            return true;
        });
    }

    /**
     * Rebuilds every name from scratch rather than patching one entry; for example, a path ending
     * in "/docs/notes.pdf" is listed as "notes.pdf".
     */
    private void refresh() {
        fileNames.clear();
        for (String path : filePaths) {
            fileNames.add(URLUtil.guessFileName(path, null, null));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getStringArrayListExtra("filePath") != null) {
            // Appends instead of replacing, so picked files join the existing ones and a path
            // picked twice appears twice.
            filePaths.addAll(data.getStringArrayListExtra("filePath"));
            refresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes without setResult, so the caller receives the default cancelled
        // result and any additions or removals are dropped.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
