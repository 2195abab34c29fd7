/*
 * Shows a swipeable gallery of attachments passed in through the launching Intent and offers open,
 * play or download actions for the item on screen. onCreate sorts each attachment by the extension
 * of its path into images, videos, documents, presentations, spreadsheets, PDFs, audio, or
 * anything else, which is treated as a video link. It builds one MediaInfo per attachment in list
 * order, so gallery positions match list indices. The image-click listener, the page-change
 * listener and the closing block of onCreate each re-read the current item's path and choose
 * actions by the same extension groups. downloadImage looks for a local copy of an image or video,
 * named by file id plus the extension from checkExtension, and sets the play button, download
 * button and background overlay from that.
 */
package com.dordazo.galleryModule;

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
import com.dordazo.Utils.DownloadFileUtility;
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
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every lookup through scrollGalleryView.getCurrentItem() indexes arrayListDownloadFiles directly,
 * so the gallery's media list and this list must stay the same length and order.
 */
public class GalleryOpenAndDownloadViewActivity extends ParentAppCompatActivity {

    private static final String TAG = GalleryOpenAndDownloadViewActivity.class.getName();
    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView scrollGalleryView;
    /**
     * Play button over an image or video page; downloadImage sets its visibility and, when a local
     * copy exists and its flag is 1, its click action.
     */
    @BindView(R.id.imgActionPlay)
    ImageView imgActionPlay;
    /**
     * Shared action button whose icon and click listener change per page: a download icon for
     * documents, a play icon for audio and links, and the download trigger for images and videos
     * that have no local copy.
     */
    @BindView(R.id.imgActionPlayDownload)
    ImageView imgActionPlayDownload;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    /**
     * Overlay shown while the current image or video has no local copy; it is hidden once the file
     * exists, a download succeeds, or a video click starts a download.
     */
    @BindView(R.id.vBackground)
    View vBackground;
    /**
     * Dotted, lower-case suffix from the latest checkExtension call. Listeners created in
     * downloadImage read this field when they run, so they see the value from the most recent
     * call.
     */
    private String extension;
    /**
     * Thumbnail-strip state for image clicks: 1 means the strip is showing and the next click
     * hides it; 0 means it is hidden and the next click shows it.
     */
    int flag = 1;
    /**
     * Replaced in onCreate by the list from the Intent extras; entry i describes gallery page i.
     */
    private List<DownloadFileModel> arrayListDownloadFiles = new ArrayList<>();
    /**
     * Gallery folder path built by downloadImage; it ends in a slash so that an id and an
     * extension can be appended directly.
     */
    private String filepath;
    /**
     * Local file for the item most recently passed to downloadImage: the folder, then the file id,
     * then the extension.
     */
    private File storeImage;
    /**
     * Start page read from the Intent; Bundle.getInt gives 0 when the key is absent.
     */
    private int intAttachmentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_list_open_view);
        // Binds the annotated views; it must follow setContentView so that the ids exist in the
        // inflated layout.
        ButterKnife.bind(GalleryOpenAndDownloadViewActivity.this);

        //get list from intent
        arrayListDownloadFiles = getIntent().getExtras().getParcelableArrayList("attachmentdata");
        //get image position from intent
        intAttachmentPosition = getIntent().getExtras().getInt("position");

        // Exactly one entry is added per attachment in the loop below, in the same order, which
        // keeps page indices aligned with arrayListDownloadFiles.
        final List<MediaInfo> infos = new ArrayList<>(arrayListDownloadFiles.size());

        for (DownloadFileModel fileModel : arrayListDownloadFiles) {
            // Every comparison below uses equalsIgnoreCase, so "JPG" and "jpg" land in the same
            // group.
            String mimeType = CommonUtils.getExtension(fileModel.getFilePath());
            if (mimeType.equalsIgnoreCase("jpg")
                    || mimeType.equalsIgnoreCase("png")
                    || mimeType.equalsIgnoreCase("jpeg")
                    || mimeType.equalsIgnoreCase("gif")
                    || mimeType.equalsIgnoreCase("eps")
                    || mimeType.equalsIgnoreCase("bmp")
                    || mimeType.equalsIgnoreCase("tif")
                    || mimeType.equalsIgnoreCase("tiff")) {
                Logger.i(TAG, "onCreate: 1 >> " + mimeType);
                // Images are shown from their own path as the page content.
                infos.add(MediaInfo.mediaLoader(new GalleryImageLoader(fileModel.getFilePath())));

            } else if (mimeType.equalsIgnoreCase("avi")
                    || mimeType.equalsIgnoreCase("flv")
                    || mimeType.equalsIgnoreCase("wmv")
                    || mimeType.equalsIgnoreCase("mov")
                    || mimeType.equalsIgnoreCase("mp4")
                    || mimeType.equalsIgnoreCase("mpg")
                    || mimeType.equalsIgnoreCase("mpeg")
                    || mimeType.equalsIgnoreCase("3g2")
                    || mimeType.equalsIgnoreCase("flv")
                    || mimeType.equalsIgnoreCase("3gp")) {
                infos.add(MediaInfo.mediaLoader(new GlideImageLoader(fileModel.getFilePath())));

            } else if (mimeType.equalsIgnoreCase("doc")
                    || mimeType.equalsIgnoreCase("docx")
                    || mimeType.equalsIgnoreCase("rtf")
                    || mimeType.equalsIgnoreCase("odt")
                    || mimeType.equalsIgnoreCase("ods")
                    || mimeType.equalsIgnoreCase("html")
                    || mimeType.equalsIgnoreCase("htm")
                    || mimeType.equalsIgnoreCase("txt")) {
                // File types without a preview show a bundled icon, rasterized by toBitmap; the
                // click handler later decides whether to download or open the file.
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_doc_new))));

            } else if (mimeType.equalsIgnoreCase("ppt")
                    || mimeType.equalsIgnoreCase("pptx")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_powerpoint_new))));

            } else if (mimeType.equalsIgnoreCase("xls")
                    || mimeType.equalsIgnoreCase("xlsx")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_powerpoint_new))));

            } else if (mimeType.equalsIgnoreCase("pdf")
                    || mimeType.equalsIgnoreCase("odf")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_pdf_new))));

            } else if (mimeType.equalsIgnoreCase("mp3")
                    || mimeType.equalsIgnoreCase("ogg")
                    || mimeType.equalsIgnoreCase("aac")
                    || mimeType.equalsIgnoreCase("wma")
                    || mimeType.equalsIgnoreCase("flac")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_mp3_new))));

            } else {
                // Any extension not listed above is treated as a video link: the id from
                // getVideoIdFromYTLink is placed between a fixed thumbnail prefix and a /0.jpg
                // suffix, and Picasso loads that image.
                String stringUrl = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYTLink(fileModel.getFilePath()) + "/0.jpg";
                infos.add(MediaInfo.mediaLoader(new PicassoImageLoader(stringUrl)));
            }
        }

        //configure scroll gallery view
        scrollGalleryView
                .setThumbnailSize(200)
                .setZoom(true)
                .addOnImageClickListener(() -> {
                    // The click handler maps the page on screen to its attachment through
                    // getCurrentItem, so it depends on infos and arrayListDownloadFiles sharing
                    // indices.
                    String url = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
                    String currentId = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileId();
                    String mimeType = CommonUtils.getExtension(url);

                    if (mimeType.equalsIgnoreCase("avi")
                            || mimeType.equalsIgnoreCase("flv")
                            || mimeType.equalsIgnoreCase("wmv")
                            || mimeType.equalsIgnoreCase("mov")
                            || mimeType.equalsIgnoreCase("mp4")
                            || mimeType.equalsIgnoreCase("mpg")
                            || mimeType.equalsIgnoreCase("mpeg")
                            || mimeType.equalsIgnoreCase("3g2")
                            || mimeType.equalsIgnoreCase("flv")
                            || mimeType.equalsIgnoreCase("3gp")) {

                        // With no content disposition and no MIME type, guessFileName takes the
                        // name from the URL; a path ending in "clip.mp4" yields "clip.mp4".
                        String fileName = URLUtil.guessFileName(url, null, null);
                        File filePath = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
                        if (!filePath.exists()) {
                            filePath.mkdirs();
                        }

                        // The file name is appended straight to the result of getMaterialPath,
                        // with no separator added between them.
                        String downloadFilePath = CommonUtil.getMaterialPath(mContext) + fileName;
                        CommonUtils.downloadFile(url, fileName, downloadFilePath);
                        // The overlay is hidden as soon as the download starts, before its outcome
                        // is known.
                        vBackground.setVisibility(View.GONE);

                    } else if (mimeType.equalsIgnoreCase("jpg")
                            || mimeType.equalsIgnoreCase("png")
                            || mimeType.equalsIgnoreCase("jpeg")
                            || mimeType.equalsIgnoreCase("gif")
                            || mimeType.equalsIgnoreCase("eps")
                            || mimeType.equalsIgnoreCase("bmp")
                            || mimeType.equalsIgnoreCase("tif")
                            || mimeType.equalsIgnoreCase("tiff")) {

                        // Each image click flips the thumbnail strip, and flag records the new
                        // state so that successive clicks alternate.
                        if (flag == 1) {
                            scrollGalleryView.hideThumbnails();
                            flag = 0;
                        } else {
                            scrollGalleryView.showThumbnails();
                            flag = 1;
                        }

                        Logger.i(TAG, "onCreate: 2 >> " + url);
                        Logger.d("", "onClick: === Image");

                    } else if (mimeType.equalsIgnoreCase("doc")
                            || mimeType.equalsIgnoreCase("docx")
                            || mimeType.equalsIgnoreCase("odt")
                            || mimeType.equalsIgnoreCase("ods")
                            || mimeType.equalsIgnoreCase("ppt")
                            || mimeType.equalsIgnoreCase("pptx")
                            || mimeType.equalsIgnoreCase("html")
                            || mimeType.equalsIgnoreCase("htm")
                            || mimeType.equalsIgnoreCase("txt")
                            || mimeType.equalsIgnoreCase("xls")
                            || mimeType.equalsIgnoreCase("xlsx")
                            || mimeType.equalsIgnoreCase("odf")
                            || mimeType.equalsIgnoreCase("rtf")) {

                        String fileName = URLUtil.guessFileName(url, null, null);
                        String downloadFilePath = CommonUtil.getMaterialPath(mContext) + fileName;

                        // Documents are always passed a secure value of 0; only the PDF branch
                        // below forwards the attachment's own getSecure value.
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, url, fileName, downloadFilePath, 0);

                    } else if (mimeType.equalsIgnoreCase("pdf")) {

                        String fileName = URLUtil.guessFileName(url, null, null);
                        String downloadFilePath = CommonUtil.getMaterialPath(mContext) + fileName;

                        File pdffile = new File(downloadFilePath);
                        Logger.i(TAG, "onCreate: isSecure >>" + arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getSecure());
                        // The secure value is read again for the current page and passed as the
                        // last argument, so PDFs can be opened differently from other documents.
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, url, fileName, downloadFilePath, arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getSecure());

                    } else if (mimeType.equalsIgnoreCase("mp3")
                            || mimeType.equalsIgnoreCase("ogg")
                            || mimeType.equalsIgnoreCase("aac")
                            || mimeType.equalsIgnoreCase("wma")
                            || mimeType.equalsIgnoreCase("flac")) {

                        // Audio is downloaded into the material folder under the name guessed from
                        // its URL, the same way videos are.
                        String fileName = URLUtil.guessFileName(url, null, null);

                        String downloadFilePath = CommonUtil.getMaterialPath(mContext) + fileName;
                        CommonUtils.downloadFile(url, fileName, downloadFilePath);

                    } else {
                        // This branch covers every path whose extension matched no group. Only
                        // strings that Patterns.WEB_URL accepts as a web address open
                        // YoutubeViewPlayerActivity with the extracted id; anything else shows a
                        // toast.
                        if (Patterns.WEB_URL.matcher(url).matches()) {
                            Intent intent = new Intent(mContext, YoutubeViewPlayerActivity.class);
                            intent.putExtra("videoId", CommonUtils.getVideoIdFromYTLink(url));
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, R.string.v_premium_material, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(infos)
                .setCurrentItem(intAttachmentPosition);


        //on scroll gallery view change position
        scrollGalleryView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs on every page change. It first hides all three action views so that nothing
            // from the previous page stays visible, then shows again only what the new page's type
            // needs.
            @Override
            public void onPageSelected(int i) {

                String url = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
                String currentId = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileId();
                String mimeType = CommonUtils.getExtension(url);

                imgActionPlayDownload.setVisibility(View.GONE);
                imgActionPlay.setVisibility(View.GONE);
                vBackground.setVisibility(View.GONE);
                //play or download operation
                if (mimeType.equalsIgnoreCase("avi")
                        || mimeType.equalsIgnoreCase("flv")
                        || mimeType.equalsIgnoreCase("wmv")
                        || mimeType.equalsIgnoreCase("mov")
                        || mimeType.equalsIgnoreCase("mp4")
                        || mimeType.equalsIgnoreCase("mpg")
                        || mimeType.equalsIgnoreCase("mpeg")
                        || mimeType.equalsIgnoreCase("3g2")
                        || mimeType.equalsIgnoreCase("flv")
                        || mimeType.equalsIgnoreCase("3gp")) {
                    // Images and videos go through downloadImage, which looks for a stored copy.
                    // The last argument 1 arms the play button for a stored video; 0 leaves it
                    // hidden.
                    downloadImage(url, currentId, 1);


                } else if (mimeType.equalsIgnoreCase("jpg")
                        || mimeType.equalsIgnoreCase("png")
                        || mimeType.equalsIgnoreCase("jpeg")
                        || mimeType.equalsIgnoreCase("gif")
                        || mimeType.equalsIgnoreCase("eps")
                        || mimeType.equalsIgnoreCase("bmp")
                        || mimeType.equalsIgnoreCase("tif")
                        || mimeType.equalsIgnoreCase("tiff")) {


                    Logger.i(TAG, "onCreate: 3 >> " + url);
                    downloadImage(url, currentId, 0);

                } else if (mimeType.equalsIgnoreCase("doc")
                        || mimeType.equalsIgnoreCase("docx")
                        || mimeType.equalsIgnoreCase("odt")
                        || mimeType.equalsIgnoreCase("ods")
                        || mimeType.equalsIgnoreCase("ppt")
                        || mimeType.equalsIgnoreCase("pptx")
                        || mimeType.equalsIgnoreCase("html")
                        || mimeType.equalsIgnoreCase("htm")
                        || mimeType.equalsIgnoreCase("txt")
                        || mimeType.equalsIgnoreCase("xls")
                        || mimeType.equalsIgnoreCase("xlsx")
                        || mimeType.equalsIgnoreCase("pdf")
                        || mimeType.equalsIgnoreCase("odf")
                        || mimeType.equalsIgnoreCase("rtf")) {

                    // Documents, including PDFs in this branch, get a download icon. Its listener
                    // captures this page's url, mimeType and index i.
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_new));
                    imgActionPlayDownload.setOnClickListener(v -> {
                        String fileName = URLUtil.guessFileName(url, null, null);
                        // Only PDFs pass the attachment's secure value; other documents pass 0.
                        // Index i is fixed when the listener is created, so a click always refers
                        // to the page that set it.
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, url, fileName, CommonUtil.getMaterialPath(mContext) + fileName,
                                mimeType.equalsIgnoreCase("pdf") ? arrayListDownloadFiles.get(i).getSecure() : 0);
                    });
                    imgActionPlayDownload.setVisibility(View.VISIBLE);

                } else if (mimeType.equalsIgnoreCase("mp3")
                        || mimeType.equalsIgnoreCase("ogg")
                        || mimeType.equalsIgnoreCase("aac")
                        || mimeType.equalsIgnoreCase("wma")
                        || mimeType.equalsIgnoreCase("flac")) {

                    // For audio, the play icon's listener downloads the file into the material
                    // folder rather than playing it here.
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlayDownload.setOnClickListener(v -> {
                        String fileName = URLUtil.guessFileName(url, null, null);
                        CommonUtils.downloadFile(url, fileName, CommonUtil.getMaterialPath(mContext) + fileName);
                    });
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else {
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        // A link page shows the play icon. Opening the link happens through the
                        // gallery's image-click listener, which starts the player activity.
                        imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                        imgActionPlayDownload.setVisibility(View.VISIBLE);
                    } else {
                        imgActionPlayDownload.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //close button listener
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing ends this activity and returns to the screen that launched it.
                finish();
            }
        });

        //display play or download button
        String url = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
        // Repeats the page-selection logic once for the start page. The page listener was added
        // after setCurrentItem ran, so it never fired for that first page.
        String currentId = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileId();
        String mimeType = CommonUtils.getExtension(url);
        if (mimeType.equalsIgnoreCase("avi")
                || mimeType.equalsIgnoreCase("flv")
                || mimeType.equalsIgnoreCase("wmv")
                || mimeType.equalsIgnoreCase("mov")
                || mimeType.equalsIgnoreCase("mp4")
                || mimeType.equalsIgnoreCase("mpg")
                || mimeType.equalsIgnoreCase("mpeg")
                || mimeType.equalsIgnoreCase("3g2")
                || mimeType.equalsIgnoreCase("flv")
                || mimeType.equalsIgnoreCase("3gp")) {

            // Same routing as in onPageSelected: the start page, if it is a video, goes through
            // downloadImage with the play button enabled.
            downloadImage(url, currentId, 1);

        } else if (mimeType.equalsIgnoreCase("jpg")
                || mimeType.equalsIgnoreCase("png")
                || mimeType.equalsIgnoreCase("jpeg")
                || mimeType.equalsIgnoreCase("gif")
                || mimeType.equalsIgnoreCase("eps")
                || mimeType.equalsIgnoreCase("bmp")
                || mimeType.equalsIgnoreCase("tif")
                || mimeType.equalsIgnoreCase("tiff")) {


            downloadImage(url, currentId, 0);
            Logger.i(TAG, "onCreate: 4 >> " + url);

        } else if (mimeType.equalsIgnoreCase("doc")
                || mimeType.equalsIgnoreCase("docx")
                || mimeType.equalsIgnoreCase("odt")
                || mimeType.equalsIgnoreCase("ods")
                || mimeType.equalsIgnoreCase("ppt")
                || mimeType.equalsIgnoreCase("pptx")
                || mimeType.equalsIgnoreCase("html")
                || mimeType.equalsIgnoreCase("htm")
                || mimeType.equalsIgnoreCase("txt")
                || mimeType.equalsIgnoreCase("xls")
                || mimeType.equalsIgnoreCase("xlsx")
                || mimeType.equalsIgnoreCase("pdf")
                || mimeType.equalsIgnoreCase("odf")
                || mimeType.equalsIgnoreCase("rtf")) {

            // For the start page, the document and audio branches set only the icon and the
            // visibility of the action button.
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);

        } else if (mimeType.equalsIgnoreCase("mp3")
                || mimeType.equalsIgnoreCase("ogg")
                || mimeType.equalsIgnoreCase("aac")
                || mimeType.equalsIgnoreCase("wma")
                || mimeType.equalsIgnoreCase("flac")) {

            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else {

            if (Patterns.WEB_URL.matcher(url).matches()) {
                imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                imgActionPlayDownload.setVisibility(View.VISIBLE);
            } else {
                imgActionPlayDownload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws a drawable resource into a new ARGB_8888 bitmap at the drawable's intrinsic size,
     * through a Canvas backed by that bitmap; a 48x48 drawable yields a 48x48 bitmap. setBounds is
     * needed because a drawable paints only inside its bounds, which start empty.
     * Bitmap.createBitmap throws for a drawable with no intrinsic size, which reports -1.
     */
    private Bitmap toBitmap(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Looks for a local copy of an image or video in the Gallery folder and sets the action views
     * to match. With a copy, it hides the download button and overlay and, when flag is 1, sets up
     * the play button. Without one, it shows the overlay and a download button whose click fetches
     * the file. The parameter flag shadows the thumbnail field of the same name.
     */
    private void downloadImage(String url, String currentId, int flag) {

        // Also updates the shared extension field; for "x/clip.MP4" it becomes ".mp4".
        extension = checkExtension(url);

        // For an app name of "Demo" this gives the external storage root followed by
        // "/Demo/Gallery/".
        filepath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/Gallery/";

        File sdpathfiles = new File(filepath);

        if (!sdpathfiles.exists()) {
            // mkdirs creates any missing parent folders too, so the exists check below runs
            // against a folder that is already in place.
            sdpathfiles.mkdirs();
        }
        // The file name is the id plus the dotted extension: id "42" with ".mp4" gives "42.mp4".
        // The download below writes to a path that ends in the same name.
        storeImage = new File(filepath, currentId + extension);

        Logger.d(TAG, "### file - " + storeImage);

        if (storeImage.exists()) {

            //if exist file go for play or open operation

            if (flag == 1) {
                vBackground.setVisibility(View.GONE);
                imgActionPlayDownload.setVisibility(View.GONE);

                if (extension.equalsIgnoreCase("jpg")
                        || extension.equalsIgnoreCase("png")
                        || extension.equalsIgnoreCase("jpeg")
                        || extension.equalsIgnoreCase("gif")
                        || extension.equalsIgnoreCase("eps")
                        || extension.equalsIgnoreCase("bmp")
                        || extension.equalsIgnoreCase("tif")
                        || extension.equalsIgnoreCase("tiff")) {

                    imgActionPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlay.setVisibility(View.GONE);
                } else {

                    imgActionPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlay.setVisibility(View.VISIBLE);
                }

                // The listener builds the local path from the fields filepath and extension as
                // they are at click time, then opens the file through openNormalAndSecurePdf with
                // a secure value of 0.
                imgActionPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String fileName = URLUtil.guessFileName(url, null, null);
                        File filepath = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
                        if (!filepath.exists()) {
                            filepath.mkdirs();
                        }
                        // The qualified this reads the outer field, because the local File named
                        // filepath inside this listener hides it.
                        String downloadFilePath = GalleryOpenAndDownloadViewActivity.this.filepath + currentId + extension;
                        CommonUtils.openNormalAndSecurePdf(url, fileName, downloadFilePath, 0);

                    }
                });
            } else {
                imgActionPlayDownload.setVisibility(View.GONE);
                vBackground.setVisibility(View.GONE);
                imgActionPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                imgActionPlay.setVisibility(View.GONE);
            }

        } else {
            // No local copy: the download button and overlay are shown, and the play button stays
            // hidden until a download succeeds.
            imgActionPlayDownload.setVisibility(View.VISIBLE);
            imgActionPlay.setVisibility(View.GONE);
            vBackground.setVisibility(View.VISIBLE);
            imgActionPlayDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The folder is checked and created again at click time, so the download
                    // target exists even if it was removed after the page was shown.
                    File sdpathfiles = new File("/sdcard/" + getResources().getString(R.string.app_name) + "/Gallery/");

                    if (!sdpathfiles.exists()) {
                        sdpathfiles.mkdirs();
                    }

                    // The current time cast to int, which keeps its low 32 bits, serves as the
                    // download id, so clicks made in different milliseconds get different ids.
                    DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), url, "/sdcard/" + getResources().getString(R.string.app_name) + "/Gallery/" + currentId + extension,
                            new DownloadFileUtility.OnDownloadFileListener() {
                                @Override
                                public void onSuccess(File file) {
                                    // Dismisses the progress dialog once the transfer has
                                    // succeeded.
                                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();

                                    Toast.makeText(MyApplication.getAppContext(), R.string.downloaded, Toast.LENGTH_SHORT).show();
                                    // If the gallery has moved to a page with a different URL, the
                                    // toast still appears, but the action views, which now belong
                                    // to that other page, are left as they are.
                                    if (!url.equals(arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath())) {
                                        return;
                                    }
                                    imgActionPlayDownload.setVisibility(View.GONE);
                                    vBackground.setVisibility(View.GONE);

                                    // extension holds the dotted form returned by checkExtension
                                    if (extension.equalsIgnoreCase(".jpg")
                                            || extension.equalsIgnoreCase(".png")
                                            || extension.equalsIgnoreCase(".jpeg")
                                            || extension.equalsIgnoreCase(".gif")
                                            || extension.equalsIgnoreCase(".eps")
                                            || extension.equalsIgnoreCase(".bmp")
                                            || extension.equalsIgnoreCase(".tif")
                                            || extension.equalsIgnoreCase(".tiff")) {

                                        // A downloaded image needs no play button, so it stays
                                        // hidden; every other type shows the play icon.
                                        imgActionPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                                        imgActionPlay.setVisibility(View.GONE);
                                    } else {
                                        imgActionPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                                        imgActionPlay.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    // Restores the download button and overlay after a failure, so
                                    // that the user can try again.
                                    e.printStackTrace();
                                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                                    Toast.makeText(MyApplication.getAppContext(),
                                            R.string.download_failed, Toast.LENGTH_SHORT).show();
                                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                                    vBackground.setVisibility(View.VISIBLE);
                                }
                            });
                }

            });
        }
    }

    /**
     * Builds a dotted extension, stores it in the shared extension field and returns it. Listed
     * upper-case spellings are folded to lower case, and ".jpeg" or ".JPEG" become ".jpg"; for
     * example, "a/b.JPEG" gives ".jpg". A suffix not listed, such as ".Mov", goes to the default
     * branch and gives ".mov".
     */
    public String checkExtension(String string) {

        // The suffix is the extension reported by CommonUtils.getExtension with a leading dot, so
        // "a/b.mp4" gives ".mp4".
        String fileExtension = "." + CommonUtils.getExtension(string);
        // String switch cases match exactly, including case; a spelling such as ".Mp4" misses
        // every case and reaches the default branch, which still produces ".mp4".
        switch (fileExtension) {
            case ".mp4":
                extension = ".mp4";
                break;
            case ".flv":
                extension = ".flv";
                break;
            case ".wmv":
                extension = ".wmv";
                break;
            case ".mov":
                extension = ".mov";
                break;
            case ".mpg":
                extension = ".mpg";
                break;
            case ".mpeg":
                extension = ".mpeg";
                break;
            case ".3g2":
                extension = ".3g2";
                break;
            case ".3gp":
                extension = ".3gp";
                break;
            case ".png":
                extension = ".png";
                break;
            case ".PNG":
                extension = ".png";
                break;
            case ".mp3":
                extension = ".mp3";
                break;
            case ".MP3":
                extension = ".mp3";
                break;
            case ".MP4":
                extension = ".mp4";
                break;
            case ".FLV":
                extension = ".flv";
                break;
            case ".jpg":
                extension = ".jpg";
                break;
            case ".JPG":
                extension = ".jpg";
                break;
            case ".JPEG":
                extension = ".jpg";
                break;
            case ".jpeg":
                extension = ".jpg";
                break;
            // An unmatched suffix is stored in lower case.
            default:
                extension = fileExtension.toLowerCase(Locale.ROOT);
                break;
        }
        // The same value now also sits in the extension field, which downloadImage and its
        // listeners read later.
        return extension;
    }
}
