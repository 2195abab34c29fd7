/*
 * Screen that collects photos for a lesson attachment, either one camera shot or up to five
 * gallery picks, previews them and returns their file paths. The launching intent's "data" extra
 * picks the source once, and onActivityResult appends each result to two lists that are kept in
 * the same order. arrayImageList holds the paths shown in the ViewPager and returned to the
 * caller. arrayImageInfoList holds the same paths as thumbnail items, each with a selected flag.
 * Paging the ViewPager moves the selected flag, and tapping a thumbnail moves the pager. Both
 * lists and the pending camera path survive recreation through the saved state bundle.
 */
package com.dordazo.lessonPlanner.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.communicationModule.adapters.ChatImageHorizontalRecyclerViewInfoAdapter;
import com.dordazo.lessonPlanner.adapter.LessonImageInfoAdapter;
import com.dordazo.model.ChatImageInformation;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener only for the back image; the send button uses its own lambda.
 */
public class LessonPlannerAttachmentActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private static final String TAG = LessonPlannerAttachmentActivity.class.getSimpleName();

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.viewPagerChatImages)
    ViewPager viewPagerChatImages;
    @BindView(R.id.recyclerViewChatImages)
    RecyclerView recyclerViewChatImages;
    private LessonImageInfoAdapter mChatImageInfoAdapter;
    /**
     * Request code for the camera intent; onActivityResult tells it apart from the file picker's
     * FilePickerConst.REQUEST_CODE_PHOTO.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    File storageDir;
    /**
     * Path of the file the camera app writes to, set before the camera starts and read when its
     * result arrives.
     */
    private String currentPhotoPath;
    private ChatImageHorizontalRecyclerViewInfoAdapter mChatImageHorizontalRecyclerViewInfoAdapter;
    @BindView(R.id.guildLineChatImageInfo)
    Guideline guildLineChatImageInfo;
    @BindView(R.id.fabSendAttachment)
    FloatingActionButton fabSendAttachment;
    /**
     * Passed to the file picker as its preselected files; it is cleared before each launch, so the
     * picker opens with nothing chosen.
     */
    private ArrayList<String> arrayListGallerySelectedImage = new ArrayList<>();
    /**
     * Paths in display order; the pager adapter reads this list, and the send button returns it as
     * the result.
     */
    private ArrayList<String> arrayImageList = new ArrayList<>();
    /**
     * Thumbnail items with one entry per path in arrayImageList at the same index, which the
     * page-selection loop relies on.
     */
    private ArrayList<ChatImageInformation> arrayImageInfoList = new ArrayList<>();
    /**
     * True when the activity is rebuilt from saved state, which stops initialization from opening
     * the camera or picker a second time.
     */
    private boolean mStateRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists are refilled before initialization creates the adapters, so the adapters
        // start with the restored items.
        if (savedInstanceState != null) {
            mStateRestored = true;
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
            ArrayList<String> savedPaths = savedInstanceState.getStringArrayList("imagePaths");
            if (savedPaths != null) {
                arrayImageList.addAll(savedPaths);
                for (int index = 0; index < savedPaths.size(); index++) {
                    ChatImageInformation mChatImageInformation = new ChatImageInformation();
                    mChatImageInformation.setFileName(savedPaths.get(index));
                    // Only the first restored thumbnail is marked selected, which matches the
                    // ViewPager's starting page of 0.
                    if (index == 0) {
                        mChatImageInformation.setFileSelected(true);
                    }
                    arrayImageInfoList.add(mChatImageInformation);
                }
            }
        }
        setContentView(R.layout.activity_chat_image_information);
        ButterKnife.bind(this);
        initialization();
        eventListener();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The adapter gets arrayImageList itself, so later additions show after
        // notifyDataSetChanged without creating a new adapter.
        mChatImageInfoAdapter = new LessonImageInfoAdapter(mContext, arrayImageList);
        viewPagerChatImages.setAdapter(mChatImageInfoAdapter);

        // Tapping a thumbnail moves the pager to the same index; onPageSelected then moves the
        // selected flag.
        mChatImageHorizontalRecyclerViewInfoAdapter = new ChatImageHorizontalRecyclerViewInfoAdapter(mContext, arrayImageInfoList, (adapterPosition) -> {
            viewPagerChatImages.setCurrentItem(adapterPosition);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewChatImages.setLayoutManager(layoutManager);
        recyclerViewChatImages.setAdapter(mChatImageHorizontalRecyclerViewInfoAdapter);

        // A recreated screen keeps its restored selection and does not open the source again.
        if (mStateRestored) {
            return;
        }

        // A missing "data" extra closes the screen at once, because no source can be chosen.
        if (getIntent().hasExtra("data")) {
            // The value "camera", in any letter case, opens the camera; any other value opens the
            // gallery picker.
            if (getIntent().getStringExtra("data").equalsIgnoreCase("camera")) {
                dispatchTakePictureIntent();
            } else {
                dispatchOpenGalleryIntent();
            }
        } else {
            finish();
        }
    }

    private void eventListener() {
        imgBack.setOnClickListener(this);
        // Returns every collected path under the "filePath" extra with RESULT_OK; leaving by any
        // other way returns no paths.
        fabSendAttachment.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("filePath", arrayImageList);
            setResult(RESULT_OK, intent);
            finish();
        });

        viewPagerChatImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.i(TAG, "onPageSelected: >> " + position);
                // Marks only the thumbnail whose index equals the new page and clears the others;
                // for example, with three images and page 2, items 0 and 1 are cleared and item 2
                // is set.
                for (int index = 0; index < arrayImageInfoList.size(); index++) {
                    if (position == index) {
                        arrayImageInfoList.get(index).setFileSelected(true);
                    } else {
                        arrayImageInfoList.get(index).setFileSelected(false);
                    }
                }

                // A full refresh is needed because up to two thumbnails change their state on each
                // page change.
                mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item closes the screen; the screen hides its action bar, so this runs only
        // if a menu item is still shown in some other way.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping the pending camera path means that if the activity is recreated while the camera
        // app is open, onActivityResult can still find the photo.
        outState.putString("currentPhotoPath", currentPhotoPath);
        // onCreate rebuilds both lists from these paths; only the first thumbnail is selected
        // again, whatever page was shown.
        outState.putStringArrayList("imagePaths", arrayImageList);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds a unique number between this prefix and the ".jpg" suffix, so two
        // shots within the same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app's own external pictures directory is used, so the file belongs to the app.
        storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Stored before the camera starts, because the capture result carries no path when
        // EXTRA_OUTPUT is given.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchOpenGalleryIntent() {
        // Clearing here means each picker launch starts with no preselected photos, even if an
        // earlier pick added some.
        arrayListGallerySelectedImage.clear();
        // The picker allows at most five photos and shows no camera option in its own UI; its
        // result comes back to onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
        FilePickerBuilder.getInstance()
                .setMaxCount(5)
                .setSelectedFiles(arrayListGallerySelectedImage)
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .pickPhoto(mActivity);
    }

    private void dispatchTakePictureIntent() {
        // If no app resolves this intent, nothing is launched and the screen stays open with an
        // empty list.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                // finish only schedules closing; photoFile stays null, so the check below still
                // stops the camera from starting.
                finish();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority, the package name plus ".provider", must match a FileProvider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(mContext,
                        mActivity.getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The camera app writes the full-size image to photoURI instead of returning a
                // thumbnail in the result intent.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests with other codes fall through without any action.
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    Logger.i(TAG, "onActivityResult: currentPHotoPath >> " + currentPhotoPath);
                    // The path is added to both lists, but the new thumbnail is not marked
                    // selected, and the pager stays on its current page.
                    arrayImageList.add(currentPhotoPath);
                    ChatImageInformation mChatImageInformation = new ChatImageInformation();
                    mChatImageInformation.setFileName(currentPhotoPath);
                    arrayImageInfoList.add(mChatImageInformation);
                    mChatImageInfoAdapter.notifyDataSetChanged();
                    mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();
                } else {
                    // Cancelling the camera closes the screen, returning to the caller with no
                    // result extras.
                    finish();
                }

                break;
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // The picker returns its choices as a string array list under
                    // "SELECTED_PHOTOS"; data is read without a null check, relying on the picker
                    // always sending an intent with RESULT_OK.
                    List<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photoPaths != null && photoPaths.size() > 0) {
                        Logger.i(TAG, "@## Path count: " + photoPaths.size());

                        for (int index = 0; index < photoPaths.size(); index++) {
                            arrayImageList.add(photoPaths.get(index));
                        }
                        mChatImageInfoAdapter.notifyDataSetChanged();

                        // New thumbnails are appended in the same order as the paths added above,
                        // keeping index i in both lists on the same image.
                        for (int index = 0; index < photoPaths.size(); index++) {
                            ChatImageInformation mChatImageInformation = new ChatImageInformation();
                            mChatImageInformation.setFileName(photoPaths.get(index));
                            // The first photo of this batch is marked selected; flags already set
                            // on earlier thumbnails are left as they are.
                            if (index == 0) {
                                mChatImageInformation.setFileSelected(true);
                            }

                            arrayImageInfoList.add(mChatImageInformation);
                        }
                        mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();

                    } else {
                        // An OK result with an empty or missing list is treated like a cancel: a
                        // toast is shown and the screen closes.
                        Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } else {
                    // Backing out of the picker closes this screen as well, since it was opened
                    // only to collect the pick.
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // The back image closes without setResult, so the caller receives RESULT_CANCELED.
                finish();
                break;
        }
    }
}
