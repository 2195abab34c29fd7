/*
 * Shows a preview image, loaded with Glide, for a video whose address is in the "name" field of
 * the given JSON object. Tapping the preview looks for a local copy, named after the last path
 * segment of that address, in the app's gallery folder. If the copy exists it is opened in a video
 * player through a FileProvider content URI; otherwise it is downloaded first behind a blocking
 * progress dialog and opened on success.
 */
package com.dordazo.activityDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;

import org.json.JSONObject;

public class VideoThumbnailActivityDialog extends AppCompatDialog {

    private ImageView imgPlay;
    private ImageView imgPreview;
    private Context mContext;
    private JSONObject jsonObject;
    ProgressDialog mProgressDialog = null;


    public VideoThumbnailActivityDialog(Context context, JSONObject jsonObject) {
        super(context);
        mContext = context;
        this.jsonObject = jsonObject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-width window with the height of its content and no default window background around
        // the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.activity_dialog_video_preview);

        initialization();

    }

    private void initialization() {
        imgPlay = (ImageView) findViewById(R.id.imgPlay);
        imgPreview = (ImageView) findViewById(R.id.imgPreview);

        Glide.with(mContext)
                .load(jsonObject.optString("name"))
                .into(imgPreview);

        clickListener();

    }

    private void clickListener() {
        imgPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String fileUrl = jsonObject.optString("name");
                jsonObject.optString("type");
                String galleryPath = CommonUtil.getGalleryPathNew(mContext);
                File folder = new File(galleryPath);
                // mkdir creates only the last directory level of the gallery path.
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // The file name is everything after the last '/': an address ending in
                // "/media/clip.mp4" gives "clip.mp4", and with no '/' lastIndexOf returns -1, so
                // the whole string is used.
                final File DBFile = new File(folder, fileUrl.substring(fileUrl.lastIndexOf('/') + 1, fileUrl.length()));
                if (DBFile.exists()) {
                    // The player gets a content URI from the app's FileProvider, which the grant
                    // flags open to it.
                    Uri path = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", DBFile);
                    Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW);
                    pdfOpenIntent.setDataAndType(path, "video/*");
                    pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mContext.startActivity(pdfOpenIntent);
                } else {
                    // Same path as DBFile; the download writes here and the success handler opens
                    // DBFile, so the two must stay equal.
                    File destFile = new File(folder, fileUrl.substring(fileUrl.lastIndexOf('/') + 1, fileUrl.length()));
                    // Created on the first download and reused, so repeated taps share one
                    // progress dialog that the user cannot cancel.
                    if (mProgressDialog == null){
                        mProgressDialog = new ProgressDialog(mContext);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.setMessage(mContext.getString(R.string.loading));
                    }
                    mProgressDialog.show();
                    // The download id is the current time in milliseconds cast to int, which keeps
                    // only the low 32 bits and may be negative.
                    DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), fileUrl, destFile.getAbsolutePath(), new DownloadFileUtility.OnDownloadFileListener() {
                        @Override
                        public void onSuccess(File result) {


                            Toast.makeText(MyApplication.getAppContext(), mContext.getString(R.string.downloaded), Toast.LENGTH_SHORT).show();
                            // The progress dialog is dismissed in both outcomes, here before the
                            // player starts and in onFailure before the failure message.
                            if (mProgressDialog != null)
                                mProgressDialog.dismiss();
                            Uri path = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", DBFile);
                            Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW);
                            pdfOpenIntent.setDataAndType(path, "video/*");
                            pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            mContext.startActivity(pdfOpenIntent);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                            if (mProgressDialog != null)
                                mProgressDialog.dismiss();
                            Toast.makeText(MyApplication.getAppContext(), mContext.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                        }
                    });

                }


            }
        });

    }
}
