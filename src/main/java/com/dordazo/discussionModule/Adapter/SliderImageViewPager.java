/*
 * Pages through the image attachments of a post, taken from a JSON array passed as the "path"
 * extra. Non-image entries are dropped, and the pager opens at the image whose attachment_file
 * equals the "attachment_file" extra. Each page shows the local copy from the posted_by directory
 * when present and otherwise loads attachment_url through Picasso. Scrolling updates the title as
 * "n/total" and recomputes checkMenu. The download action enqueues the current image with
 * DownloadManager and sets checkDownloaded, so leaving with back returns RESULT_OK.
 */
package com.dordazo.discussionModule.Adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.galleryModule.slider.TouchImageView;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SliderImageViewPager extends ParentAppCompatActivity {
	private ViewPager viewpager;
	private MenuItem item;
	/**
	 * Overwritten by each instantiateItem call, so it refers to the most recently created page,
	 * not necessarily the one shown.
	 */
	private TouchImageView imageView;
	/**
	 * Index into the filtered image array, not into the array that was passed in.
	 */
	int position = 0;
	/**
	 * Set once a download has been enqueued; read by onBackPressed.
	 */
	boolean checkDownloaded = false;
	private JSONArray dataArray;
	/**
	 * True while the current page's file has no local copy.
	 */
	Boolean checkMenu = true;
	/**
	 * Evaluated when the activity object is constructed, before onCreate, using the posted_by
	 * value stored at that moment.
	 */
	final String path = CommonUtil.setDiscussionPath() + SharedPreferenceUtil.getString("posted_by", "") + "/";
	final File dir = new File(path);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		viewpager = (ViewPager) findViewById(R.id.pager);
		if (getIntent().getStringExtra("path") != null) {
			try {
				// Text that is not a JSON array ends in the catch below, and the pager is left
				// without an adapter.
				JSONArray dataArrayOld = new JSONArray(getIntent().getStringExtra("path"));
				dataArray = new JSONArray();
				for (int i = 0; i < dataArrayOld.length(); i++) {
					JSONObject object = dataArrayOld.optJSONObject(i);
					if (object.optString("attachment_type").trim().equalsIgnoreCase("image") || object.optString("attachment_type").trim().equalsIgnoreCase("images")) {
						// The "attachment_file" extra must be present whenever an image entry
						// exists. Reading dataArray.length() before the put gives the index this
						// entry will take: from [video, image A, image B] with extra "B" the
						// result is [A, B] and position 1. If several entries match, the last one
						// wins.
						if (getIntent().getStringExtra("attachment_file").equalsIgnoreCase(object.optString("attachment_file"))) {
							position = dataArray.length();
						}
						dataArray.put(object);
					}
				}
				ImagePagerAdapter viewpagerAdapter = new ImagePagerAdapter(this, dataArray);
				viewpager.setAdapter(viewpagerAdapter);
				viewpager.setOffscreenPageLimit(1);
				viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

							@Override
							public void onPageScrollStateChanged(int arg0) {
							}

							@Override
							public void onPageScrolled(int arg0, float arg1, int arg2) {
								// arg0 is the zero-based index of the leftmost visible page, so
								// page 2 of 5 shows "3/5". This runs on every scroll callback, not
								// only when a page is selected.
								getSupportActionBar().setTitle((arg0 + 1) + "/" + dataArray.length());
								File DBFile = new File(dir, dataArray.optJSONObject(arg0).optString("attachment_file"));
								if (DBFile.exists()) {
									checkMenu = false;
								} else {
									checkMenu = true;
								}
								invalidateOptionsMenu();
							}

							@Override
							public void onPageSelected(int arg0) {
							}
						}

				);
				// The starting page is set only after the adapter and listener are attached.
				viewpager.setCurrentItem(position);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// RESULT_OK is returned only if at least one download was enqueued.
		if (checkDownloaded) {
			setResult(RESULT_OK);
		}
		finish();
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_download, menu);
		item = menu.findItem(R.id.exam_download);
		// Returning false tells the framework not to display this menu; item still keeps a
		// reference to the download entry.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int id = menuItem.getItemId();
		switch (id) {
			case android.R.id.home: {
				onBackPressed();
				break;
			}
			case R.id.exam_download: {
				menuItem.setVisible(false);
				Toast.makeText(SliderImageViewPager.this, R.string.download_started_, Toast.LENGTH_LONG).show();
				downloadImage();
				break;
			}
		}
		return super.onOptionsItemSelected(menuItem);
	}


	/**
	 * Pages are looked up in the outer dataArray, which is the same array passed in as images, so
	 * the count and the lookup agree.
	 */
	public class ImagePagerAdapter extends PagerAdapter {
		private JSONArray images;
		Activity activity;

		public ImagePagerAdapter(Activity activity, JSONArray images) {
			this.images = images;
			this.activity = activity;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			RelativeLayout relativeView = new RelativeLayout(activity);
			relativeView.setLayoutParams(layoutParams);
			imageView = new TouchImageView(activity);
			imageView.setLayoutParams(layoutParams);
			JSONObject jsonObject = dataArray.optJSONObject(position);
			File localFile = new File(dir, jsonObject.optString("attachment_file"));
			if (localFile.exists()) {
				imageView.setImageBitmap(CommonUtil.imageSizeFromLocal(localFile));
			} else {
				//image show on adapter
				Picasso.with(activity).load(jsonObject.optString("attachment_url"))
						.placeholder(R.drawable.progress_animation).into(imageView);
			}
			relativeView.addView(imageView);
			container.addView(relativeView, 0);
			return relativeView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The view removed is the RelativeLayout returned by instantiateItem, which
			// isViewFromObject matches by identity.
			container.removeView((View) object);

		}

		@Override
		public int getCount() {
			return images.length();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	public void downloadImage() {
		try {
			// The entry for the page currently shown is the one downloaded.
			final JSONObject jsonObject = dataArray.optJSONObject(viewpager.getCurrentItem());
			// Spaces in the attachment URL are encoded as %20; other characters are kept as they
			// are.
			final String url = jsonObject.optString("attachment_url").replace(" ", "%20");
			String directory_path = CommonUtil.setDiscussionPath() + SharedPreferenceUtil.getString("posted_by", "") + "/";
			File dir = new File(directory_path);
			File DBFile = new File(dir, jsonObject.optString("attachment_file"));
			// attachment_file must resolve to a path inside dir; a name such as "../x" resolves
			// outside it and the method returns without downloading.
			if (!DBFile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
				return;
			}
			Toast.makeText(SliderImageViewPager.this, R.string.download_started_, Toast.LENGTH_SHORT).show();
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setTitle(getResources().getString(R.string.app_name));
			request.setDescription(getString(R.string.file_is_being_downloaded));
			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}
			// The destination handed to DownloadManager is built with CommonUtil.getDiscussionPath
			// plus posted_by and keeps attachment_file as the file name.
			String directoryPath = CommonUtil.getDiscussionPath(SliderImageViewPager.this) + SharedPreferenceUtil.getString("posted_by", "");
			request.setDestinationInExternalPublicDir(directoryPath, jsonObject.optString("attachment_file"));
			DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
			manager.enqueue(request);
			// Set only after enqueue returns, so an earlier exception leaves it false.
			checkDownloaded = true;
		} catch (Exception e) {
			// Any exception, including an IOException from getCanonicalPath, is only logged.
			e.printStackTrace();
		}
	}
}
