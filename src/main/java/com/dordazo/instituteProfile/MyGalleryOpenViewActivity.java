/*
 * Opens a full-screen, swipeable gallery over a list of attachments passed in the launching
 * intent, starting at a given position. Each attachment's file extension decides three things: the
 * preview shown on its page, what a tap on the page does, and which icon the overlay action button
 * shows. Images show the file itself. Videos also load from their file path. Documents, slides,
 * sheets, PDFs and audio files show a fixed icon. Anything else gets a YouTube thumbnail. The
 * gallery pages and the attachment list are built in the same order, so the gallery's current item
 * index is used directly to look up the attachment.
 */
package com.dordazo.instituteProfile;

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
import com.dordazo.instituteProfile.scrollGalleryView.MediaInfo;
import com.dordazo.instituteProfile.scrollGalleryView.ScrollGalleryView;
import com.dordazo.instituteProfile.scrollGalleryView.loader.DefaultImageLoader;
import com.dordazo.model.DownloadFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyGalleryOpenViewActivity extends ParentAppCompatActivity {

    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView scrollGalleryView;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.imgActionPlayDownload)
    ImageView imgActionPlayDownload;
    /**
     * Attachments from the intent extra "attachmentdata"; the gallery's page index is used
     * directly as an index into this list.
     */
    private ArrayList<DownloadFileModel> arrayListDownloadFiles = new ArrayList<>();
    /**
     * Page the gallery opens on, taken from the intent extra "position".
     */
    private int intAttachmentPosition = 0;
    /**
     * Tracks the thumbnail strip for image taps: 1 means the next image tap hides the strip, 0
     * means it shows it again. It starts at 1, so the first tap on an image hides the strip.
     */
    int flag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery_open_view);
        ButterKnife.bind(this);

        // Both extras are read without a null check, so the launching intent must carry the list
        // and the position.
        arrayListDownloadFiles = getIntent().getExtras().getParcelableArrayList("attachmentdata");
        intAttachmentPosition = getIntent().getExtras().getInt("position");
        // Every branch of the chain below adds exactly one MediaInfo per attachment, in list
        // order. This keeps page i of the gallery matched to element i of arrayListDownloadFiles,
        // which the click and page listeners rely on.
        List<MediaInfo> infos = new ArrayList<>(arrayListDownloadFiles.size());
        for (DownloadFileModel downloadFileModel : arrayListDownloadFiles) {
            String ext = CommonUtils.getExtension(downloadFileModel.getFilePath());
            // The extension is compared case-insensitively, so "JPG" and "jpg" take the same
            // branch.
            if (ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("png") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("gif") ||
                    ext.equalsIgnoreCase("eps") ||
                    ext.equalsIgnoreCase("bmp") ||
                    ext.equalsIgnoreCase("tif") ||
                    ext.equalsIgnoreCase("tiff")) {
                infos.add(MediaInfo.mediaLoader(new GlideImageLoader(downloadFileModel.getFilePath())));
            } else if (ext.equalsIgnoreCase("avi") ||
                    ext.equalsIgnoreCase("flv") ||
                    ext.equalsIgnoreCase("wmv") ||
                    ext.equalsIgnoreCase("mov") ||
                    ext.equalsIgnoreCase("mp4") ||
                    ext.equalsIgnoreCase("mpg") ||
                    ext.equalsIgnoreCase("mpeg") ||
                    ext.equalsIgnoreCase("3g2") ||
                    ext.equalsIgnoreCase("flv") ||
                    ext.equalsIgnoreCase("3gp")) {
                // Video files are given to the same Glide-based loader as images, using the file
                // path itself as the preview source.
                infos.add(MediaInfo.mediaLoader(new GlideImageLoader(downloadFileModel.getFilePath())));
            } else if (ext.equalsIgnoreCase("doc") ||
                    ext.equalsIgnoreCase("docx") ||
                    ext.equalsIgnoreCase("txt") ||
                    ext.equalsIgnoreCase("html") ||
                    ext.equalsIgnoreCase("htm") ||
                    ext.equalsIgnoreCase("odt") ||
                    ext.equalsIgnoreCase("ods") ||
                    ext.equalsIgnoreCase("odf") ||
                    ext.equalsIgnoreCase("rtf")) {
                // Document, slide, spreadsheet, PDF and audio types show a fixed drawable. The
                // drawable is turned into a Bitmap by toBitmap, because DefaultImageLoader is
                // constructed from a Bitmap.
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_doc_new))));
            } else if (ext.equalsIgnoreCase("ppt") ||
                    ext.equalsIgnoreCase("pptx")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_ppt))));
            } else if (ext.equalsIgnoreCase("xls") ||
                    ext.equalsIgnoreCase("xlsx")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_excel_new))));
            } else if (ext.equalsIgnoreCase("pdf")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_pdf_new))));
            } else if (ext.equalsIgnoreCase("mp3") ||
                    ext.equalsIgnoreCase("ogg") ||
                    ext.equalsIgnoreCase("aac") ||
                    ext.equalsIgnoreCase("wma") ||
                    ext.equalsIgnoreCase("flac")) {
                infos.add(MediaInfo.mediaLoader(new DefaultImageLoader(toBitmap(R.drawable.ic_mp3_new))));
            } else {
                // Anything else is treated as a YouTube link and shown with its thumbnail
                String videId = CommonUtils.getVideoIdFromYTLink(downloadFileModel.getFilePath());
                String stringUrl = "https://img.youtube.com/vi/" + videId + "/0.jpg";
                infos.add(MediaInfo.mediaLoader(new PicassoImageLoader(stringUrl)));
            }
        }
        // The chain sets the thumbnail size and enables zoom. It then registers the tap handler,
        // supplies the fragment manager and media, and finally selects the starting page.
        scrollGalleryView
                .setThumbnailSize(200)
                .setZoom(true)
                .addOnImageClickListener(() -> {
                    // The tap handler looks up the attachment under the page currently shown and
                    // branches on its extension again. Its extension groups differ a little from
                    // the preview chain: PDFs have their own branch, and slides and sheets share
                    // the document branch.
                    String strUrl = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
                    String ext = CommonUtils.getExtension(strUrl);
                    // Video taps do not play inline. They hand the URL to the download helper with
                    // a target path under the institute folder.
                    if (ext.equalsIgnoreCase("avi") ||
                            ext.equalsIgnoreCase("flv") ||
                            ext.equalsIgnoreCase("wmv") ||
                            ext.equalsIgnoreCase("mov") ||
                            ext.equalsIgnoreCase("mp4") ||
                            ext.equalsIgnoreCase("mpg") ||
                            ext.equalsIgnoreCase("mpeg") ||
                            ext.equalsIgnoreCase("3g2") ||
                            ext.equalsIgnoreCase("3gp")) {
                        String fileName = URLUtil.guessFileName(strUrl, null, null);
                        final File dir = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The target path is the institute folder, then the file name guessed from
                        // the URL, then a dot, then the attachment's own file type field.
                        String destPath = CommonUtil.getInstitutePath(mContext) + fileName + "." + arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileType();
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, strUrl, fileName, destPath, 0);
                    } else if (ext.equalsIgnoreCase("jpg") ||
                            ext.equalsIgnoreCase("png") ||
                            ext.equalsIgnoreCase("jpeg") ||
                            ext.equalsIgnoreCase("gif") ||
                            ext.equalsIgnoreCase("eps") ||
                            ext.equalsIgnoreCase("bmp") ||
                            ext.equalsIgnoreCase("tif") ||
                            ext.equalsIgnoreCase("tiff")) {
                        // Image taps only toggle the thumbnail strip, flipping flag so that
                        // consecutive taps alternate between hide and show.
                        if (flag == 1) {
                            scrollGalleryView.hideThumbnails();
                            flag = 0;
                        } else {
                            scrollGalleryView.showThumbnails();
                            flag = 1;
                        }
                        Logger.d("", "onClick: === Image");
                    } else if (ext.equalsIgnoreCase("doc") ||
                            ext.equalsIgnoreCase("docx") ||
                            ext.equalsIgnoreCase("odt") ||
                            ext.equalsIgnoreCase("ods") ||
                            ext.equalsIgnoreCase("ppt") ||
                            ext.equalsIgnoreCase("pptx") ||
                            ext.equalsIgnoreCase("html") ||
                            ext.equalsIgnoreCase("htm") ||
                            ext.equalsIgnoreCase("txt") ||
                            ext.equalsIgnoreCase("xls") ||
                            ext.equalsIgnoreCase("xlsx") ||
                            ext.equalsIgnoreCase("rtf") ||
                            ext.equalsIgnoreCase("odf")) {
                        // Documents, slides and sheets are downloaded the same way as videos,
                        // through the same permission-checking helper.
                        String fileName = URLUtil.guessFileName(strUrl, null, null);
                        String destPath = CommonUtil.getInstitutePath(mContext) + fileName + "." + arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileType();
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, strUrl, fileName, destPath, 0);
                    } else if (ext.equalsIgnoreCase("pdf")) {
                        // PDFs follow the same download path as other documents; they are kept in
                        // a separate branch with identical steps.
                        String fileName = URLUtil.guessFileName(strUrl, null, null);
                        String destPath = CommonUtil.getInstitutePath(mContext) + fileName + "." + arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileType();
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, strUrl, fileName, destPath, 0);
                    } else if (ext.equalsIgnoreCase("mp3") ||
                            ext.equalsIgnoreCase("ogg") ||
                            ext.equalsIgnoreCase("aac") ||
                            ext.equalsIgnoreCase("wma") ||
                            ext.equalsIgnoreCase("flac")) {
                        // Audio files are downloaded rather than played here.
                        String fileName = URLUtil.guessFileName(strUrl, null, null);
                        String destPath = CommonUtil.getInstitutePath(mContext) + fileName + "." + arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFileType();
                        CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, strUrl, fileName, destPath, 0);
                    } else {
                        // Any other attachment counts as playable only when its whole path matches
                        // Android's web URL pattern. In that case the YouTube player activity is
                        // opened with the extracted video id; otherwise only a short toast is
                        // shown.
                        if (Patterns.WEB_URL.matcher(strUrl).matches()) {
                            String videoId = CommonUtils.getVideoIdFromYTLink(strUrl);
                            Intent intent = new Intent(mContext, YoutubeViewPlayerActivity.class);
                            intent.putExtra("videoId", videoId);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, R.string.v_premium_material, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(infos)
                .setCurrentItem(intAttachmentPosition);
        // Keeps the overlay action button in step with the page the user swipes to. Its branches
        // mirror the tap handler's, so the icon matches what a tap will do.
        scrollGalleryView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Reads the page through getCurrentItem instead of the callback argument. Both are
                // expected to name the newly selected page, and that page also indexes
                // arrayListDownloadFiles.
                String strPath = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
                String ext = CommonUtils.getExtension(strPath);
                if (ext.equalsIgnoreCase("avi") ||
                        ext.equalsIgnoreCase("flv") ||
                        ext.equalsIgnoreCase("wmv") ||
                        ext.equalsIgnoreCase("mov") ||
                        ext.equalsIgnoreCase("mp4") ||
                        ext.equalsIgnoreCase("mpg") ||
                        ext.equalsIgnoreCase("mpeg") ||
                        ext.equalsIgnoreCase("3g2") ||
                        ext.equalsIgnoreCase("flv") ||
                        ext.equalsIgnoreCase("3gp")) {
                    // Videos show the play icon.
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else if (ext.equalsIgnoreCase("jpg") ||
                        ext.equalsIgnoreCase("png") ||
                        ext.equalsIgnoreCase("jpeg") ||
                        ext.equalsIgnoreCase("gif") ||
                        ext.equalsIgnoreCase("eps") ||
                        ext.equalsIgnoreCase("bmp") ||
                        ext.equalsIgnoreCase("tif") ||
                        ext.equalsIgnoreCase("tiff")) {
                    // Images hide the button completely, since tapping an image only toggles
                    // thumbnails.
                    imgActionPlayDownload.setVisibility(View.GONE);
                } else if (ext.equalsIgnoreCase("doc") ||
                        ext.equalsIgnoreCase("docx") ||
                        ext.equalsIgnoreCase("odt") ||
                        ext.equalsIgnoreCase("ods") ||
                        ext.equalsIgnoreCase("ppt") ||
                        ext.equalsIgnoreCase("pptx") ||
                        ext.equalsIgnoreCase("html") ||
                        ext.equalsIgnoreCase("htm") ||
                        ext.equalsIgnoreCase("txt") ||
                        ext.equalsIgnoreCase("xls") ||
                        ext.equalsIgnoreCase("xlsx") ||
                        ext.equalsIgnoreCase("pdf") ||
                        ext.equalsIgnoreCase("rtf") ||
                        ext.equalsIgnoreCase("odf")) {
                    // Here PDFs are grouped with the other documents under the download icon.
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else if (ext.equalsIgnoreCase("mp3") ||
                        ext.equalsIgnoreCase("ogg") ||
                        ext.equalsIgnoreCase("aac") ||
                        ext.equalsIgnoreCase("wma") ||
                        ext.equalsIgnoreCase("flac")) {
                    // Audio shows the play icon, although a tap on an audio page starts a
                    // download.
                    imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                    imgActionPlayDownload.setVisibility(View.VISIBLE);
                } else {
                    // For the fallback case, the play icon is shown only when the path is a web
                    // URL, matching the tap handler's choice between opening the player and
                    // showing a toast.
                    if (Patterns.WEB_URL.matcher(strPath).matches()) {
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
        // The close button finishes the activity, returning to whatever launched it.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The page listener is attached after setCurrentItem has already run, so it does not fire
        // for the starting page. The button state for that page is therefore set here directly,
        // using the same rules as onPageSelected.
        String strPath = arrayListDownloadFiles.get(scrollGalleryView.getCurrentItem()).getFilePath();
        String ext = CommonUtils.getExtension(strPath);
        if (ext.equalsIgnoreCase("avi") ||
                ext.equalsIgnoreCase("flv") ||
                ext.equalsIgnoreCase("wmv") ||
                ext.equalsIgnoreCase("mov") ||
                ext.equalsIgnoreCase("mp4") ||
                ext.equalsIgnoreCase("mpg") ||
                ext.equalsIgnoreCase("mpeg") ||
                ext.equalsIgnoreCase("3g2") ||
                ext.equalsIgnoreCase("flv") ||
                ext.equalsIgnoreCase("3gp")) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else if (ext.equalsIgnoreCase("jpg") ||
                ext.equalsIgnoreCase("png") ||
                ext.equalsIgnoreCase("jpeg") ||
                ext.equalsIgnoreCase("gif") ||
                ext.equalsIgnoreCase("eps") ||
                ext.equalsIgnoreCase("bmp") ||
                ext.equalsIgnoreCase("tif") ||
                ext.equalsIgnoreCase("tiff")) {
            imgActionPlayDownload.setVisibility(View.GONE);
        } else if (ext.equalsIgnoreCase("doc") ||
                ext.equalsIgnoreCase("docx") ||
                ext.equalsIgnoreCase("odt") ||
                ext.equalsIgnoreCase("ods") ||
                ext.equalsIgnoreCase("ppt") ||
                ext.equalsIgnoreCase("pptx") ||
                ext.equalsIgnoreCase("html") ||
                ext.equalsIgnoreCase("htm") ||
                ext.equalsIgnoreCase("txt") ||
                ext.equalsIgnoreCase("xls") ||
                ext.equalsIgnoreCase("xlsx") ||
                ext.equalsIgnoreCase("pdf") ||
                ext.equalsIgnoreCase("rtf") ||
                ext.equalsIgnoreCase("odf")) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else if (ext.equalsIgnoreCase("mp3") ||
                ext.equalsIgnoreCase("ogg") ||
                ext.equalsIgnoreCase("aac") ||
                ext.equalsIgnoreCase("wma") ||
                ext.equalsIgnoreCase("flac")) {
            imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
            imgActionPlayDownload.setVisibility(View.VISIBLE);
        } else {
            if (Patterns.WEB_URL.matcher(strPath).matches()) {
                imgActionPlayDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_playblue_new));
                imgActionPlayDownload.setVisibility(View.VISIBLE);
            } else {
                imgActionPlayDownload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders a drawable resource into a new ARGB_8888 bitmap of the drawable's intrinsic size. It
     * is used for the fixed file-type icons in the gallery.
     */
    private Bitmap toBitmap(int res) {
        Drawable d = getResources().getDrawable(res);
        Canvas canvas = new Canvas();
        // Bitmap.createBitmap rejects a zero or negative width or height, so this only works for
        // drawables with a real intrinsic size, such as vector or bitmap icons.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // A Drawable's bounds start empty, so without setBounds the draw call would paint nothing
        // into the bitmap.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        return bitmap;
    }
}
