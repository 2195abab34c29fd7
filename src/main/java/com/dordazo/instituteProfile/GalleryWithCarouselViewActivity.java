/*
 * Shows a list of attachments, passed in the launching Intent, as a full-screen cover-flow
 * carousel that the user can page through and tap. onCreate inflates the layout and binds the
 * views, then initialization reads the "attachmentdata" list and the "position" index. It then
 * attaches the inner adapter and applies the CoverFlow effect. The adapter reads the activity's
 * list directly, so the list must be assigned before the adapter is attached. For each page, the
 * file extension picks both the preview (a Picasso or Glide image, a fixed icon, or a YouTube
 * thumbnail) and the tap action (a download, the YouTube player, a log line or a toast).
 */
package com.dordazo.instituteProfile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activity.YoutubeViewPlayerActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

public class GalleryWithCarouselViewActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Tag passed to Logger when an image page is tapped.
     */
    private static final String TAG = GalleryWithCarouselViewActivity.class.getSimpleName();
    @BindView(R.id.pagerContainer)
    PagerContainer pagerContainer;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    /**
     * Starts empty and is replaced from the Intent extras in initialization. getCount and every
     * page read this list.
     */
    private List<DownloadFileModel> arrayListDownloadFiles = new ArrayList<>();
    /**
     * Index of the page shown first. Bundle.getInt returns 0 when the "position" extra is absent.
     */
    private int intAttachmentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_viewwith_corausal);
        // Must run after setContentView so the generated binding can find pagerContainer and
        // btnClose, both of which initialization uses.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {

        // Without the extra, the method returns before the adapter or the close listener is set.
        // The pager then stays empty and btnClose does nothing.
        if (!getIntent().hasExtra("attachmentdata")) return;
        arrayListDownloadFiles = getIntent().getExtras().getParcelableArrayList("attachmentdata");
        intAttachmentPosition = getIntent().getExtras().getInt("position");


        // The ViewPager is owned by the PagerContainer rather than by the layout, so it is fetched
        // from the container.
        ViewPager pager = pagerContainer.getViewPager();
        MyPagerAdapter adapter = new MyPagerAdapter();
        pager.setAdapter(adapter);
        // Called after setAdapter so the count is known. ViewPager clamps an out-of-range index,
        // so position 9 with 4 attachments opens page 3.
        pager.setCurrentItem(intAttachmentPosition);
        //Let neighbouring pages be drawn outside the current page's bounds
        pager.setClipChildren(false);
        // Keeps up to 15 pages on each side alive so neighbours stay visible in the carousel
        // without being re-inflated. With 40 attachments and page 20 current, pages 5 to 35 are
        // kept and the rest go through destroyItem.
        pager.setOffscreenPageLimit(15);
        btnClose.setOnClickListener(this);

        // Applied once the adapter and start page are set. The pager gets a 0.3 scale, the
        // pager_margin dimension as its margin and no extra space.
        new CoverFlow.Builder()
                .with(pager)
                .scale(0.3f)
                .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                .spaceSize(0f)
                .build();
    }


    @Override
    public void onClick(View view) {
        // btnClose is the only view registered with this listener, so other ids fall through
        // without any action.
        switch (view.getId()) {
            case R.id.btnClose:
                finish();
                break;
        }
    }

    /**
     * An inner, non-static class so it can read the activity's attachment list and its mActivity
     * and mContext.
     */
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * These two fields are overwritten by every instantiateItem call, so they point at the
         * most recently inflated page. The image callbacks therefore capture their own local copy
         * of the progress bar.
         */
        private ImageView imageView;
        private ProgressBar mProgressBar;

        @Override
        public int getCount() {
            return arrayListDownloadFiles.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is keyed by its own root view, because instantiateItem returns that view
            // as the key object.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            //Inflate a layout and populate image to be shown
            LayoutInflater inflater = LayoutInflater.from(mActivity);

            // Inflated with no parent; the view is added to the container at the end of this
            // method.
            final View view = inflater.inflate(R.layout.item_cover, null);

            imageView = view.findViewById(R.id.image_cover);
            ImageView imgThumbnailIcon = view.findViewById(R.id.img_ThumbnailIcon);
            ImageView imgThumbnailVideoIcon = view.findViewById(R.id.img_ThumbnailVideoIcon);
            mProgressBar = view.findViewById(R.id.progressBar);

            // The same extension value drives both the preview chosen here and the tap action
            // below. All comparisons ignore case, so "JPG" and "jpg" behave alike.
            String extension = CommonUtils.getExtension(arrayListDownloadFiles.get(position).getFilePath());
            //Showing files

            if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")
                    || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps")
                    || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {

                //Showing images
                imageView.setVisibility(View.VISIBLE);
                // FIT_XY stretches the picture to the view bounds without keeping its aspect
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                //Keep this page's own progress bar for the asynchronous callbacks
                final ProgressBar itemProgressBar = mProgressBar;
                if (arrayListDownloadFiles.get(position).getFilePath().contains("https") || arrayListDownloadFiles.get(position).getFilePath().contains("http")) {
                    // Remote load with a transparent placeholder, an icon drawable on error, and
                    // fit() to resize to the view. Both callbacks hide the spinner, so it
                    // disappears whether the load succeeds or fails.
                    Picasso.with(mActivity)
                            .load(arrayListDownloadFiles.get(position).getFilePath())
                            .placeholder(R.drawable.img_background_trasparent)
                            .error(R.drawable.icon)
                            .fit()
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    itemProgressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {
                                    itemProgressBar.setVisibility(View.GONE);
                                }
                            });
                } else {
                    // Local file load uses fit plus centerCrop and sets no error drawable. Both
                    // callbacks still hide this page's spinner.
                    Picasso.with(mContext).load(new File(arrayListDownloadFiles.get(position).getFilePath())).
                            placeholder(R.drawable.img_background_trasparent).fit().centerCrop()
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    itemProgressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {
                                    itemProgressBar.setVisibility(View.GONE);
                                }
                            });
                }

                imgThumbnailIcon.setVisibility(View.VISIBLE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv")
                    || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov")
                    || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg")
                    || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2")
                    || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {
                //Showing videos

                imgThumbnailVideoIcon.setVisibility(View.VISIBLE);
                imgThumbnailIcon.setVisibility(View.GONE);
                // Glide gives no callback here, so the spinner is hidden up front while Glide
                // loads the video path into the cover view.
                mProgressBar.setVisibility(View.GONE);
                Glide.with(mContext).load(arrayListDownloadFiles.get(position).getFilePath()).into(imageView);

            } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")
                    || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("html")
                    || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("odt")
                    || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("odf")) {

                mProgressBar.setVisibility(View.GONE);
                // Document types show a fixed doc icon resized to 60x60 pixels. The view is padded
                // and forced to 500x500 pixels.
                Picasso.with(mContext).load(R.drawable.ic_doc_new).placeholder(R.drawable.ic_doc_new).resize(60, 60).into(imageView);
                imageView.setPadding(60, 30, 60, 30);
                imageView.getLayoutParams().height = 500;
                imageView.getLayoutParams().width = 500;
                // The layout params were mutated in place, so requestLayout is needed for the new
                // 500x500 size to take effect.
                imageView.requestLayout();
                imgThumbnailIcon.setVisibility(View.GONE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {

                mProgressBar.setVisibility(View.GONE);
                // Presentations reuse the document icon and the same 500x500 sizing.
                Picasso.with(mContext).load(R.drawable.ic_doc_new).placeholder(R.drawable.ic_doc_new).resize(60, 60).into(imageView);
                imageView.setPadding(60, 30, 60, 30);

                imageView.getLayoutParams().height = 500;
                imageView.getLayoutParams().width = 500;
                imageView.requestLayout();
                imgThumbnailIcon.setVisibility(View.GONE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) {
                mProgressBar.setVisibility(View.GONE);
                // Spreadsheets also reuse the document icon.
                Picasso.with(mContext).load(R.drawable.ic_doc_new).placeholder(R.drawable.ic_doc_new).resize(60, 60).into(imageView);
                imageView.setPadding(60, 30, 60, 30);

                imageView.getLayoutParams().height = 500;
                imageView.getLayoutParams().width = 500;
                imageView.requestLayout();
                imgThumbnailIcon.setVisibility(View.GONE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (extension.equalsIgnoreCase("rtf")) {
                mProgressBar.setVisibility(View.GONE);
                // rtf has its own branch here but gets the same document icon and sizing.
                Picasso.with(mContext).load(R.drawable.ic_doc_new).placeholder(R.drawable.ic_doc_new).resize(60, 60).into(imageView);
                imageView.setPadding(60, 30, 60, 30);

                imageView.getLayoutParams().height = 500;
                imageView.getLayoutParams().width = 500;
                imageView.requestLayout();
                imgThumbnailIcon.setVisibility(View.GONE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (extension.equalsIgnoreCase("pdf")) {
                mProgressBar.setVisibility(View.GONE);
                // pdf is the one document type with its own icon; the sizing and padding match the
                // other documents.
                Picasso.with(mContext).load(R.drawable.ic_pdf_new).placeholder(R.drawable.ic_pdf_new).resize(60, 60).into(imageView);
                imageView.setPadding(60, 30, 60, 30);

                imageView.getLayoutParams().height = 500;
                imageView.getLayoutParams().width = 500;
                imageView.requestLayout();
                imgThumbnailIcon.setVisibility(View.GONE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg")
                    || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("wma")
                    || extension.equalsIgnoreCase("flac")) {

                mProgressBar.setVisibility(View.GONE);
                // Audio types get the mp3 icon with the same 500x500 sizing.
                Picasso.with(mContext).load(R.drawable.ic_mp3_new).placeholder(R.drawable.ic_mp3_new).resize(60, 60).into(imageView);
                imageView.setPadding(60, 30, 60, 30);

                imageView.getLayoutParams().height = 500;
                imageView.getLayoutParams().width = 500;
                imageView.requestLayout();
                imgThumbnailIcon.setVisibility(View.GONE);
                imgThumbnailVideoIcon.setVisibility(View.GONE);
            } else if (Patterns.WEB_URL.matcher(arrayListDownloadFiles.get(position).getFilePath()).matches()) {

                imgThumbnailVideoIcon.setVisibility(View.VISIBLE);
                imgThumbnailIcon.setVisibility(View.VISIBLE);
                //set youtube thumbnail
                String youTubeVideoID = CommonUtils.getVideoIdFromYTLink(arrayListDownloadFiles.get(position).getFilePath());
                String thumbUrl = "https://img.youtube.com/vi/" + youTubeVideoID + "/0.jpg";
                Picasso.with(mContext).load(thumbUrl).into(imageView);
                // The small thumbnail icon shows the YouTube drawable over the cover image.
                Picasso.with(mContext).load(R.drawable.ic_youtube_24dp).placeholder(R.drawable.ic_youtube_24dp).into(imgThumbnailIcon);
                mProgressBar.setVisibility(View.GONE);
            }

            // The action on tap follows the extension.
            imageView.setOnClickListener(v -> {
                // The lambda captures this page's position and extension, so each page's tap acts
                // on its own attachment.
                if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv")
                        || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov")
                        || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg")
                        || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2")
                        || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {

                    //download Video
                    String url = arrayListDownloadFiles.get(position).getFilePath();
                    String filename = URLUtil.guessFileName(url, null, null);
                    // Before a video download, a ".mycc" folder under external storage is created
                    // if it does not exist. The download target, however, is the material path
                    // plus the guessed file name.
                    File direct = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
                    if (!direct.exists()) {
                        direct.mkdirs();
                    }
                    CommonUtils.downloadFile(url, filename, CommonUtil.getMaterialPath(mContext) + filename);

                } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")
                        || extension.equalsIgnoreCase("jpeg")
                        || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps")
                        || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif")
                        || extension.equalsIgnoreCase("tiff")) {
                    // Tapping an image only logs; it starts no download or viewer.
                    Logger.d(TAG, "onClick: === Image");
                } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")
                        || extension.equalsIgnoreCase("odt") || extension.equalsIgnoreCase("ods")
                        || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")
                        || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm")
                        || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("xls")
                        || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("pdf")
                        || extension.equalsIgnoreCase("rtf") || extension.equalsIgnoreCase("odf")) {

                    //download Document
                    String url = arrayListDownloadFiles.get(position).getFilePath();
                    // This document list also includes pdf, rtf, ppt and spreadsheet types, so
                    // they download on tap even though each has its own preview branch. The file
                    // is saved under the material path with the name guessed from the URL.
                    String filename = URLUtil.guessFileName(url, null, null);


                    CommonUtils.downloadFile(url, filename, CommonUtil.getMaterialPath(mContext) + filename);

                } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg")
                        || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("wma")
                        || extension.equalsIgnoreCase("flac")) {

                    //download Audio
                    String url = arrayListDownloadFiles.get(position).getFilePath();
                    // Audio is downloaded the same way as documents, under the material path with
                    // the guessed file name.
                    String filename = URLUtil.guessFileName(url, null, null);

                    CommonUtils.downloadFile(url, filename, CommonUtil.getMaterialPath(mContext) + filename);

                } else if (Patterns.WEB_URL.matcher(arrayListDownloadFiles.get(position).getFilePath()).matches()) {
                    // The player receives the video id, extracted by the same helper that built
                    // the thumbnail.
                    Intent i = new Intent(mContext, YoutubeViewPlayerActivity.class);
                    i.putExtra("videoId", CommonUtils.getVideoIdFromYTLink(arrayListDownloadFiles.get(position).getFilePath()));
                    mContext.startActivity(i);

                } else {
                    // Any other type shows the premium-material message.
                    Toast.makeText(GalleryWithCarouselViewActivity.this, R.string.v_premium_material, Toast.LENGTH_SHORT).show();
                }
            });
            // The page must be added to the container and returned as the key; isViewFromObject
            // compares against this same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned. ViewPager calls this for pages that
            // fall beyond the offscreen limit.
            container.removeView((View) object);
        }
    }

}
