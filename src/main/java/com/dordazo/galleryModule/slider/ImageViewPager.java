/*
 * Shows the entries of one gallery album as swipeable full-screen pages, and fetches any media
 * file that is not yet stored on the device. onCreate reads the album JSON array from the intent
 * extras, may pass it through a CommonUtil helper depending on the ad right and network state, and
 * hands the resulting dataArray to ImagePagerAdapter. Each object element becomes a zoomable media
 * page that checkDownloadPath fills. Every other element becomes a native-ad page. The scroll
 * listener keeps scrolledPosition current for the share action, and checkDownloaded records
 * whether any download was enqueued so that onBackPressed can report RESULT_OK.
 */
package com.dordazo.galleryModule.slider;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.galleryModule.GalleryListActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageViewPager extends ParentAppCompatActivity {
    ImagePagerAdapter imagePagerAdapter;
    String albumName;
    /**
     * position is the page the caller asked for; scrolledPosition indexes dataArray for the share
     * action.
     */
    int position, scrolledPosition;
    /**
     * Every instantiateItem call overwrites this field, so it holds the view of the page built
     * most recently, not necessarily the visible one.
     */
    private TouchImageView imageView;
    private RelativeLayout ad_view_container;
    private DownloadManager downloadManager;
    /**
     * Holds the id of the latest DownloadManager request; each new request replaces it.
     */
    private Long enqueue;
    private ImageView displayedImage;
    /**
     * Becomes true once any entry was missing locally and its download was enqueued.
     */
    boolean checkDownloaded = false;
    /**
     * One array feeds the adapter, the "n/total" title and the share lookup, so all three agree on
     * indices.
     */
    private JSONArray dataArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ad_view_container = findViewById(R.id.ad_view_container);

        ViewPager pager = findViewById(R.id.pager);
        // The launching intent must carry extras; a missing "position" reads as 0.
        position = getIntent().getExtras().getInt("position");
        // Starts one below the requested page until onPageScrolled overwrites it.
        scrolledPosition = getIntent().getExtras().getInt("position") - 1;

        // Without a "path" extra no adapter is set, and dataArray stays null.
        if (getIntent().getStringExtra("path") != null) {
            try {
                albumName = getIntent().getStringExtra("albumName");
                JSONArray array = new JSONArray(getIntent().getStringExtra("path"));

                boolean update = getIntent().getBooleanExtra("arrayUpdated", false);

                // The right is active when a rights record exists, its ad_image_view_pager flag is
                // "0", and the network is up. In that case an array marked arrayUpdated is used as
                // is, otherwise it goes through updateGallaryArray. When the right is not active
                // the pairing flips: an updated array goes through reupdateGallaryArray and a
                // plain one is used as is. For example, flag "0", online and arrayUpdated false
                // gives updateGallaryArray(array).
                RightsResponseObj rightObj = new DatabaseUtils().getCurrentRights();
                if (rightObj != null && rightObj.getAd_image_view_pager().equalsIgnoreCase("0") && CommonUtil.isInternetAvailabel(ImageViewPager.this)) {
                    if (update) {
                        dataArray = array;
                    } else {
                        dataArray = com.dordazo.classroom.utill.CommonUtil.updateGallaryArray(array);
                    }
                } else {
                    if (update) {
                        dataArray = com.dordazo.classroom.utill.CommonUtil.reupdateGallaryArray(array);
                    } else {
                        dataArray = array;
                    }
                }


                imagePagerAdapter = new ImagePagerAdapter(ImageViewPager.this, dataArray);
                pager.setAdapter(imagePagerAdapter);
                // Keeps one page on each side alive, so the neighbours are built, and their
                // downloads enqueued, before they are shown.
                pager.setOffscreenPageLimit(1);

                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // onPageScrolled fires repeatedly while dragging and reports the leftmost
                        // visible page, so the title and scrolledPosition track that page; with position
                        // 2 of 10 the title reads "3/10".
                        getSupportActionBar().setTitle(position + 1 + "/" + dataArray.length());
                        scrolledPosition = position;
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // ViewPager clamps an index outside 0..count-1 to the nearest valid page.
                pager.setCurrentItem(position);
            } catch (JSONException e) {
                // A malformed "path" string leaves the pager without an adapter.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_exam_wise, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.exam_share) {
            // scrolledPosition follows the page last scrolled, so share uses the visible entry; a
            // non-object element (an ad slot) yields null.
            JSONObject object = dataArray.optJSONObject(scrolledPosition);
            // ad pages have no gallery entry to share
            if (object != null) {
                // Builds the same path that checkDownloadPath's lookup uses: gallery path, album
                // name, then the file name guessed from the "name" URL.
                String fileName = com.dordazo.classroom.utill.CommonUtil.getGalleryPath(ImageViewPager.this) + getIntent().getStringExtra("albumName") + "/" + URLUtil.guessFileName(object.optString("name"), null, MimeTypeMap.getFileExtensionFromUrl(object.optString("name")));
                Uri selectedFileUri = Uri.fromFile(new File(fileName));
                shareImages(selectedFileUri);
            }
        }

        // The superclass result is returned for every item, including home and share.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one page per array element, chosen by whether the element is a JSON object.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        private JSONArray images;
        Activity activity;

        public ImagePagerAdapter(Activity activity, JSONArray images) {
            this.images = images;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return images.length();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            RelativeLayout linear;
            LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (images.optJSONObject(position) != null) {
                // A 100×100 px play icon centred over the image, hidden until checkDownloadPath
                // finds a stored video.
                LayoutParams playVideoParams = new LayoutParams(100, 100);
                playVideoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                playVideoParams.addRule(RelativeLayout.CENTER_VERTICAL);
                linear = new RelativeLayout(activity);
                linear.setLayoutParams(params);
                imageView = new TouchImageView(activity);
                imageView.setLayoutParams(params);
                // Captures this page's view, because the imageView field is reassigned when the
                // next page is built.
                final TouchImageView pageImageView = imageView;

                final ImageView playVideo = new ImageView(activity);
                playVideo.setLayoutParams(playVideoParams);
                playVideo.setImageResource(R.drawable.gallery_video);
                playVideo.setVisibility(View.GONE);
                // The first pass uses download=false: it shows the stored file or starts its
                // download with a thumbnail.
                checkDownloadPath(activity, images.optJSONObject(position), imageView, getIntent().getStringExtra("albumName"), false, playVideo);
                playVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click passes the image view created for this page.
                        checkDownloadPath(activity, images.optJSONObject(position), pageImageView, getIntent().getStringExtra("albumName"), true, playVideo);
                    }
                });

                linear.addView(imageView);
                linear.addView(playVideo);
                // The returned layout is the page key that isViewFromObject and destroyItem
                // compare against.
                view.addView(linear, 0);
            } else {
                linear = new RelativeLayout(activity);
                linear.setLayoutParams(params);
                ImageView adv_image = new ImageView(activity);
                adv_image.setLayoutParams(params);
                adv_image.setClickable(false);
                adv_image.setVisibility(View.VISIBLE);
                adv_image.setBackgroundResource(R.drawable.adv_image);
                linear.addView(adv_image);
                // Hands the container, the placeholder image and the placement id to the native-ad
                // helper.
                com.dordazo.classroom.utill.CommonUtil.showNativeAd(linear, activity, adv_image, getString(R.string.image_view_pager_list_placement_id));
                view.addView(linear, 0);
            }
            return linear;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the RelativeLayout returned by instantiateItem, so removing it discards
            // the whole page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    public void shareImages(Uri selectedFileUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, selectedFileUri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image)));
    }


    /**
     * Fills one page from a gallery entry. When the file exists it shows a local bitmap or video
     * thumbnail, and with download=true (only from the play click) it also opens a video. When the
     * file is missing it enqueues a download and loads "thumb_path" through Picasso. For example,
     * {"name":".../clip.mp4","type":"video"} with clip.mp4 stored shows the thumbnail and the play
     * icon, and a tap opens the file.
     */
    public void checkDownloadPath(Activity activity, JSONObject object, ImageView imageView, String albumName, boolean download, final ImageView playVideo) {
        String iconsStoragePath = com.dordazo.classroom.utill.CommonUtil.getGalleryPath(ImageViewPager.this) + albumName;
        final File sdIconStorageDir = new File(iconsStoragePath);
        if (!sdIconStorageDir.exists()) {
            sdIconStorageDir.mkdir();
        }

        if (object != null) {
            // The file name comes from the URL's last segment, so ".../photo.jpg" maps to
            // "photo.jpg" inside the album folder.
            File file = new File(sdIconStorageDir, URLUtil.guessFileName(object.optString("name"), null, MimeTypeMap.getFileExtensionFromUrl(object.optString("name"))));

            if (file.exists()) {
                // Only a play click on an already stored video opens it externally.
                if (download && object.optString("type").equalsIgnoreCase("video")) {
                    GalleryListActivity.openImage(activity, file);
                }

                if (object.optString("type").equalsIgnoreCase("video")) {
                    playVideo.setVisibility(View.VISIBLE);
                } else {
                    playVideo.setVisibility(View.GONE);
                }

                if (object.optString("type").equalsIgnoreCase("image")) {

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and height, so a 4000×3000 photo loads as 2000×1500, a
                    // quarter of the memory.
                    options.inSampleSize = 2;
                    imageView.setImageBitmap(BitmapFactory.decodeFile(file.toString(), options));

                } else {
                    // Any type other than "image" is treated as video. If no thumbnail can be made
                    // the result is null, which clears the view.
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(file.toString(), MediaStore.Video.Thumbnails.MINI_KIND);
                    imageView.setImageBitmap(bMap);
                }
            } else {
                // Marks this visit as having requested downloads, so the caller is told RESULT_OK
                // on back.
                checkDownloaded = true;
                String iconsStoragePathVideo = com.dordazo.classroom.utill.CommonUtil.setGalleryPath(ImageViewPager.this) + albumName;
                File sdIconStorageDirVideo = new File(iconsStoragePathVideo);
                //create storage directories, if they don't exist
                if (!sdIconStorageDirVideo.exists()) {
                    sdIconStorageDirVideo.mkdirs();
                }

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(object.optString("name")));
                request.setTitle(getResources().getString(R.string.app_name));
                request.setDescription(getString(R.string.file_being_downloaded));
                // Downloads run without a system notification.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                request.allowScanningByMediaScanner();

                displayedImage = imageView;

                // Into the gallery folder in the public Download folder (the first argument must be
                // a standard directory), where the lookup above finds it.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, iconsStoragePathVideo + "/" + URLUtil.guessFileName(object.optString("name"), null, MimeTypeMap.getFileExtensionFromUrl(object.optString("name"))));
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                enqueue = downloadManager.enqueue(request);

                // Placeholder and error drawable follow the type: video entries show video_place,
                // all others progress_animation.
                Picasso.with(activity).load(object.optString("thumb_path")).placeholder(ContextCompat.getDrawable(activity, object.optString("type").equalsIgnoreCase("video") ? R.drawable.video_place : R.drawable.progress_animation)).error(ContextCompat.getDrawable(activity, !object.optString("type").equalsIgnoreCase("video") ? R.drawable.progress_animation : R.drawable.video_place)).into(imageView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With no enqueued download the activity result keeps its default, RESULT_CANCELED.
        if (checkDownloaded)
            setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }
}
