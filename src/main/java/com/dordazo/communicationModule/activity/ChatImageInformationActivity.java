/*
 * Builds a preview screen for chat image attachments, taken either with the camera or from a
 * gallery picker, and returns their paths to the caller. The "data" intent extra chooses the
 * source in onCreate, and onActivityResult appends each result to two parallel lists. One list
 * holds plain paths for the ViewPager; the other holds ChatImageInformation thumbnails for a
 * horizontal RecyclerView. Paging marks one thumbnail as selected, and tapping a thumbnail moves
 * the pager. Camera photos are compressed on an RxJava io thread before being listed. The send
 * button returns the path list with RESULT_OK.
 */
package com.dordazo.communicationModule.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.dordazo.communicationModule.adapters.ChatImageInfoAdapter;
import com.dordazo.model.ChatImageInformation;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener, but only imgBack is registered with it.
 */
public class ChatImageInformationActivity extends ParentAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.viewPagerChatImages)
    ViewPager viewPagerChatImages;
    @BindView(R.id.fabSendAttachment)
    FloatingActionButton fabSendAttachment;
    @BindView(R.id.guildLineChatImageInfo)
    Guideline guildLineChatImageInfo;
    @BindView(R.id.recyclerViewChatImages)
    RecyclerView recyclerViewChatImages;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    private static final String TAG = ChatImageInformationActivity.class.getSimpleName();
    /**
     * Request code that onActivityResult uses to tell the camera result apart from
     * FilePickerConst.REQUEST_CODE_PHOTO.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Path of the file the camera app writes into; set by createImageFile, kept across recreation
     * through the saved state, and cleared once the result is taken in.
     */
    private String currentPhotoPath;
    /**
     * Disposed in onDestroy so a compression that finishes late does not reach the adapters.
     */
    private Disposable compressDisposable;

    /**
     * Preselection passed to the picker; it is emptied before each launch, so the picker opens
     * with nothing chosen.
     */
    private ArrayList<String> arrayListGallerySelectedImage = new ArrayList<>();
    /**
     * Paths shown in the pager and returned by the send button; entries are only ever appended.
     */
    private ArrayList<String> arrayImageList = new ArrayList<>();
    /**
     * Thumbnail entries kept index-for-index with arrayImageList, because both lists are appended
     * together in the same order. So pager position N and thumbnail N are the same image.
     */
    private ArrayList<ChatImageInformation> arrayImageInfoList = new ArrayList<>();

    private ChatImageInfoAdapter mChatImageInfoAdapter;
    private ChatImageHorizontalRecyclerViewInfoAdapter mChatImageHorizontalRecyclerViewInfoAdapter;
    File compressFile = null;

    /**
     * The photo path is restored before initialization, because initialization decides from it
     * whether to open the camera.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        setContentView(R.layout.activity_chat_image_information);
        ButterKnife.bind(this);
        initialization();
        eventListener();
    }

    private void initialization() {

        //Hide Action Bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //Set Adapter for View Pager
        mChatImageInfoAdapter = new ChatImageInfoAdapter(mContext, arrayImageList);
        viewPagerChatImages.setAdapter(mChatImageInfoAdapter);

        // A thumbnail tap moves the pager; the page change then runs onPageSelected, which updates
        // the thumbnail selection.
        mChatImageHorizontalRecyclerViewInfoAdapter =
                new ChatImageHorizontalRecyclerViewInfoAdapter(mContext, arrayImageInfoList,
                        position -> viewPagerChatImages.setCurrentItem(position));

        //Set horizontal Scroll for Recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewChatImages.setLayoutManager(layoutManager);
        recyclerViewChatImages.setAdapter(mChatImageHorizontalRecyclerViewInfoAdapter);

        // "camera" in any letter case opens the camera; any other value opens the gallery picker.
        // Without the extra, the screen closes at once.
        if (getIntent().hasExtra("data")) {
            if (getIntent().getStringExtra("data").equalsIgnoreCase("camera")) {
                // A screen rebuilt while the camera was open keeps waiting for that photo, whose
                // path was restored, instead of opening the camera again.
                if (currentPhotoPath == null) {
                    dispatchTakePictureIntent();
                }
            } else {
                dispatchOpenGalleryIntent();
            }
        } else {
            finish();
        }
    }

    private void eventListener() {

        imgBack.setOnClickListener(this);

        // Returns every collected path as a String ArrayList under "filePath". The result includes
        // images added by more than one camera or picker round.
        fabSendAttachment.setOnClickListener(v -> {
            //Send File Path
            Intent intent = new Intent();
            intent.putExtra("filePath", arrayImageList);
            setResult(RESULT_OK, intent);
            finish();
        });

        viewPagerChatImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {

            }

            @Override public void onPageSelected(int position) {
                Logger.i(TAG, "onPageSelected: >> " + position);
                //Mark only the thumbnail of the selected page
                for (int counter = 0; counter < arrayImageInfoList.size(); counter++) {
                    if (position == counter) {
                        arrayImageInfoList.get(counter).setFileSelected(true);
                    } else {
                        arrayImageInfoList.get(counter).setFileSelected(false);
                    }

                }
                // The whole list is redrawn because both the old and the new selected thumbnail
                // change.
                mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();
            }

            @Override public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds a unique .jpg file in the app's external Pictures directory. The name starts with the
     * current time to the second, and createTempFile adds a random part so two calls within one
     * second still differ.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The camera app only writes to the URI and returns no path, so the path is kept here for
        // onActivityResult.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchOpenGalleryIntent() {
        arrayListGallerySelectedImage.clear();
        // Allows at most five photos, with the picker's own camera turned off. The result arrives
        // in onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
        FilePickerBuilder
                .getInstance()
                .setMaxCount(5)
                .setSelectedFiles(arrayListGallerySelectedImage)
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .pickPhoto(mActivity);
    }

    private void dispatchTakePictureIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File
                Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                // On failure photoFile stays null, so the check below skips launching the camera.
                finish();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile needs a FileProvider registered with this authority. It gives the
                // camera app a content URI it can write to instead of a raw file path.
                Uri photoURI = FileProvider.getUriForFile(mContext, mActivity.getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                Logger.i(TAG, "onActivityResult: currentPHotoPath >> " + currentPhotoPath);

                // Depends on currentPhotoPath having been set by createImageFile or restored in
                // onCreate.
                File file = new File(currentPhotoPath);
                // The photo is taken in, so a screen rebuilt later opens the camera again.
                currentPhotoPath = null;
                // Compression runs on the io scheduler, and the result is observed on the main
                // thread so the adapters can be notified safely. The output name is made unique by
                // the current time in milliseconds.
                compressDisposable = new Compressor(mActivity)
                        .compressToFileAsFlowable(file, "compress_" + System.currentTimeMillis() + ".jpg")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file1 -> {
                            compressFile = file1;

                            // The two sizes are computed only for the log lines below.
                            String originFileSize = Formatter.formatShortFileSize(mActivity, file.length());
                            String compressFileSize = Formatter.formatShortFileSize(mActivity, compressFile.length());

                            Logger.i(TAG, "onActivityResult: originFileSize : " + originFileSize);
                            Logger.i(TAG, "onActivityResult: compressFileSize : " + compressFileSize);

                            // Both lists get the same path, keeping their indexes matched. This
                            // entry is not marked as selected.
                            arrayImageList.add(compressFile.getPath());
                            ChatImageInformation information = new ChatImageInformation();
                            information.setFileName(compressFile.getPath());
                            arrayImageInfoList.add(information);
                            mChatImageInfoAdapter.notifyDataSetChanged();
                            mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();

                            if (arrayImageInfoList.size() <= 0) {
                                finish();
                            }
                        }, throwable -> {
                            // Compression errors do not drop the photo; the original file is
                            // listed instead.
                            throwable.printStackTrace();

                            //Fall back to the uncompressed photo
                            arrayImageList.add(file.getPath());
                            ChatImageInformation information = new ChatImageInformation();
                            information.setFileName(file.getPath());
                            arrayImageInfoList.add(information);
                            mChatImageInfoAdapter.notifyDataSetChanged();
                            mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();
                            if (arrayImageInfoList.size() <= 0) {
                                finish();
                            }
                        });

            } else {
                // A cancelled or failed capture closes the screen.
                finish();
            }
        } else if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // Absolute paths of the chosen photos, in the order the picker returns them.
                List<String> photoPath = data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA);
                if (photoPath != null && photoPath.size() > 0) {
                    arrayImageList.addAll(photoPath);
                    mChatImageInfoAdapter.notifyDataSetChanged();

                    for (int counter = 0; counter < photoPath.size(); counter++) {
                        ChatImageInformation information = new ChatImageInformation();
                        information.setFileName(photoPath.get(counter));
                        // Marks the first photo of this batch as selected; when the lists started
                        // empty, this matches the pager's first page.
                        if (counter == 0) {
                            information.setFileSelected(true);
                        }
                        arrayImageInfoList.add(information);
                    }
                    mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();

                    if (arrayImageInfoList.size() <= 0) {
                        finish();
                    }

                } else {
                    // An empty selection leaves the screen open with a hint rather than closing
                    // it.
                    Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Backing out of the picker closes the screen.
                finish();
            }
        }
    }

    /**
     * Saves the pending photo path so a screen rebuilt while the camera app is in front can still
     * read the photo.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * The subscription is disposed before super.onDestroy so its callbacks cannot touch adapters
     * of a destroyed screen.
     */
    @Override protected void onDestroy() {
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Any menu item, including the home arrow, closes the screen.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

}
