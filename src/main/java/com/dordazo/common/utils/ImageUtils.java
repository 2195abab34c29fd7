package com.dordazo.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dordazo.classroom.utill.CommonUtil;

import java.io.File;

/**
 * Picks an image for a fragment (gallery: request 10, camera: request 100 into a file whose uri
 * getFileURI returns), resolves picked uris to paths and previews the chosen file.
 */
public class ImageUtils {
    private static final int REQUEST_GALLERY = 10, REQUEST_CAMERA = 100;
    private Uri fileUri;

    public ImageUtils(Activity activity) {
    }

    public void getImage(Fragment fragment, Activity activity, boolean fromGallery) {
        if (fromGallery) {
            fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            return;
        }
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        fileUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** file: uri of the last camera capture target, or null before one. */
    public Uri getFileURI() {
        return fileUri;
    }

    public String getPath(Uri uri, Activity activity) {
        return CommonUtil.getPathFromURI(activity, uri);
    }

    public String getPath(Activity activity, Uri uri) {
        return CommonUtil.getPathFromURI(activity, uri);
    }

    /** Shows the image at path, scaled to width (0 keeps the decoded size). */
    public void previewCapturedImage(ImageView imageView, Activity activity, String path, boolean fromGallery, int width) {
        imageView.setImageBitmap(CommonUtil.imageSizeInBitmap(imageView, width, CommonUtil.imageSizeFromLocal(new File(path))));
    }
}
