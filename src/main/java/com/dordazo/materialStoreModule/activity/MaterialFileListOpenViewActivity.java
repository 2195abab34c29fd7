/*
 * Shows the attachments of a material as a swipeable, full-screen gallery. The list of attachments
 * and the starting index come from the launching intent. onCreate maps each attachment's file
 * extension to a preview. Images and videos load from their own path. Office, PDF and audio files
 * get a fixed icon drawn by toBitmap. Anything else gets a YouTube thumbnail. The same extension
 * groups then decide two things for the current page: what a tap does (download, toggle
 * thumbnails, open a document or launch the YouTube player) and which icon the action button
 * shows. The gallery's current index is used directly to look up the attachment list, so the two
 * lists must stay in the same order and size.
 */
package com.dordazo.materialStoreModule.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activity.YoutubeViewPlayerActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.instituteProfile.GlideImageLoader;
import com.dordazo.instituteProfile.PicassoImageLoader;
import com.dordazo.instituteProfile.scrollGalleryView.MediaInfo;
import com.dordazo.instituteProfile.scrollGalleryView.ScrollGalleryView;
import com.dordazo.instituteProfile.scrollGalleryView.loader.DefaultImageLoader;
import com.dordazo.model.DownloadFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate and must not be used before
 * that call.
 */
public class MaterialFileListOpenViewActivity extends ParentAppCompatActivity {

    private static final String TAG = "MaterialListOpenViewActivity";
    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView scrollGalleryView;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.imgActionPlayDownload)
    ImageView imgActionPlayDownload;

    /**
     * Attachments in gallery order. Gallery index i always refers to element i, because onCreate
     * adds exactly one MediaInfo per element.
     */
    private List<DownloadFileModel> arrayListDownloadFiles = new ArrayList<>();
    /**
     * Thumbnail strip state toggled by taps on an image page: 1 means shown, which is the starting
     * state, and 0 means hidden. It is not saved, so it returns to 1 whenever the activity is
     * recreated.
     */
    int flag = 1;
    /**
     * Index of the attachment to open first. getInt yields 0 when the "position" extra is absent,
     * so the gallery then opens on the first item.
     */
    private int intAttachmentPosition = 0;

    /**
     * Builds the gallery, wires up taps and page changes, and then sets the action icon for the
     * starting page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_list_open_view);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);

        // Expects extras holding a parcelable list under "attachmentdata". If the extras bundle or
        // the list is missing, the lines below throw a NullPointerException.
        arrayListDownloadFiles = getIntent().getExtras().getParcelableArrayList("attachmentdata");
        intAttachmentPosition = getIntent().getExtras().getInt("position");

        // The capacity equals the attachment count because every branch below adds exactly one
        // entry.
        List<MediaInfo> infos = new ArrayList<>(arrayListDownloadFiles.size());

        for (DownloadFileModel model : arrayListDownloadFiles) {
            // Extensions are compared case-insensitively, so "PHOTO.JPG" and "photo.jpg" both take
            // the image branch.
            String extension = CommonUtils.getExtension(model.getFilePath());
            if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {

                infos.add(MediaInfo.mediaLoader(new PicassoImageLoader(model.getFilePath())));
            } else if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg") || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {

                // Videos get a loader built from the file path itself rather than a fixed icon.
                infos.add(MediaInfo.mediaLoader(new GlideImageLoader(model.getFilePath())));
            } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("rtf") || extension.equalsIgnoreCase("odt") || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("txt")) {

                // Documents have no preview of their own, so a drawable icon is rendered to a
                // bitmap and shown in their place.
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_doc_new))));
            } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {

                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_powerpoint_new))));
            } else if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) {

                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_powerpoint_new))));
            } else if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf")) {

                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_pdf_new))));
            } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg") || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("wma") || extension.equalsIgnoreCase("flac")) {

                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_mp3_new))));
            } else {
                // Any other link is treated as a YouTube video and shown by its thumbnail
                String strImgUrl = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYTLink(model.getFilePath()) + "/0.jpg";
                infos.add(MediaInfo.mediaLoader(new PicassoImageLoader(strImgUrl)));
            }
        }


        // setCurrentItem runs after addMedia, so intAttachmentPosition selects among the items
        // just added and should lie between 0 and size minus 1.
        scrollGalleryView
                .setThumbnailSize(200)
                .setZoom(true)
                .addOnImageClickListener(() -> {
                    // The current gallery index doubles as the index into arrayListDownloadFiles.
                    // This holds because both lists were filled in the same order.
                    String videoUrl = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
                    String extension = CommonUtils.getExtension(videoUrl);
                    if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg") || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {

                        // guessFileName takes the name from the last path segment of the URL, for
                        // example ".../files/lecture.mp4" gives "lecture.mp4". That name is
                        // appended to the material folder path to form the download target.
                        String strFilename = URLUtil.guessFileName(videoUrl, null, null);
                        // Creates a ".mycc" folder under the external storage root when it does
                        // not exist yet.
                        File direct = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");

                        if (!direct.exists()) {
                            direct.mkdirs();
                        }
                        CommonUtils.downloadFile(videoUrl, strFilename, CommonUtil.getMaterialPathnew(mContext) + strFilename);
                    } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {

                        // Each tap on an image page flips the thumbnail strip. The first tap hides
                        // it (flag goes from 1 to 0) and the next tap shows it again (0 to 1).
                        if (flag == 1) {
                            scrollGalleryView.hideThumbnails();
                            flag = 0;
                        } else {
                            scrollGalleryView.showThumbnails();
                            flag = 1;
                        }

                        Logger.d("", "onClick: === Image");
                    } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("odt") || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("odf") || extension.equalsIgnoreCase("rtf")) {


                        String strFilename = URLUtil.guessFileName(videoUrl, null, null);
                        String strMaterialDocumentPath = CommonUtil.getMaterialPathnew(mContext) + strFilename;
                        // The final argument is 0 for these document types, whereas the PDF branch
                        // passes the attachment's secure value instead.
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, videoUrl, strFilename, strMaterialDocumentPath, 0);
                    } else if (extension.equalsIgnoreCase("pdf")) {

                        String strFilename = URLUtil.guessFileName(videoUrl, null, null);
                        String strMaterialDocumentPath = CommonUtil.getMaterialPathnew(mContext) + strFilename;
                        File direct = new File(strMaterialDocumentPath);
                        // Logs the secure value that is forwarded on the next call, so PDF
                        // handling can be traced in the log.
                        Logger.i("MaterialListOpenViewActivity", "onCreate: isSecure >>" + arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getSecure());

                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, videoUrl, strFilename, strMaterialDocumentPath, arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getSecure());

                    } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg") || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("wma") || extension.equalsIgnoreCase("flac")) {

                        String fileName = URLUtil.guessFileName(videoUrl, null, null);
                        String filePath = CommonUtil.getMaterialPathnew(mContext) + fileName;
                        // Audio files are downloaded into the material folder under the name taken
                        // from the URL, in the same way as videos.
                        CommonUtils.downloadFile(videoUrl, fileName, filePath);
                    } else if (Patterns.WEB_URL.matcher(videoUrl).matches()) {
                        Intent intent = new Intent(mContext, YoutubeViewPlayerActivity.class);
                        intent.putExtra("videoId", CommonUtils.getVideoIdFromYTLink(videoUrl));
                        mContext.startActivity(intent);
                    } else {
                        // A path that is not a URL and has an unknown extension only shows the
                        // premium-material message.
                        Toast.makeText(mContext, R.string.v_premium_material, Toast.LENGTH_SHORT).show();
                    }
                })
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(infos)
                .setCurrentItem(intAttachmentPosition);


        // Keeps the action icon in step with the page being viewed. It shows play for video, audio
        // and other web links, shows download for documents and PDFs, and is hidden for images and
        // anything else.
        scrollGalleryView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                String videoUrl = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
                String extension = CommonUtils.getExtension(videoUrl);
                if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg") || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {
                    imgActionPlayDownload.setVisibility(View.GONE);
                } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("odt") || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf") || extension.equalsIgnoreCase("rtf")) {
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg") || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("wma") || extension.equalsIgnoreCase("flac")) {
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else if (Patterns.WEB_URL.matcher(videoUrl).matches()) {
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else {
                    imgActionPlayDownload.setVisibility(View.GONE);
                }

            }

            // Scroll progress and scroll state are not needed here. These empty bodies only
            // satisfy the OnPageChangeListener interface.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // The close button finishes the activity, which returns the user to the screen that
        // launched it.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The page listener was registered after setCurrentItem, so it never saw the starting
        // page. This block repeats its logic once to set the initial icon.
        String videoUrl = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
        String extension = CommonUtils.getExtension(videoUrl);
        if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg") || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {
            imgActionPlayDownload.setVisibility(View.GONE);
        } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("odt") || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf") || extension.equalsIgnoreCase("rtf")) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg") || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("wma") || extension.equalsIgnoreCase("flac")) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else if (Patterns.WEB_URL.matcher(videoUrl).matches()) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else {
            imgActionPlayDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a drawable resource into a new ARGB_8888 bitmap of the drawable's intrinsic size, so
     * that vector or other non-bitmap icons can be given to DefaultImageLoader. For example, a 48
     * by 48 icon becomes a 48x48 bitmap of 9,216 bytes. A drawable with no intrinsic size reports
     * -1, and createBitmap then throws IllegalArgumentException.
     */
    private Bitmap toBitmap(int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // Bounds must be set before draw. A drawable's default bounds are empty, so without this
        // step nothing is drawn and the bitmap stays transparent.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}
