/*
 * Shows a single zoomable image whose "path" extra is a local file path when the "check" extra is
 * true and a URL otherwise. The URL form is loaded through Picasso, and the download menu action
 * hands that URL to the system DownloadManager, saving into a "Comments" folder under the
 * discussion path. Up navigation and back both finish the activity.
 */
package com.dordazo.discussionModule.Adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.galleryModule.slider.TouchImageView;
import com.squareup.picasso.Picasso;

import java.io.File;

public class DiscussionImageView extends ParentAppCompatActivity {
	RelativeLayout relativeImage;
	private MenuItem item;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		relativeImage = (RelativeLayout) findViewById(R.id.relativeImage);
		// Without a "path" extra the screen is left without an image.
		if (getIntent().getStringExtra("path") != null) {
			try {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				// The TouchImageView is created in code and fills the parent layout.
				TouchImageView imageView = new TouchImageView(this);
				imageView.setLayoutParams(layoutParams);
				if (getIntent().getBooleanExtra("check", false)) {
					// A true "check" means the path names a local file, decoded through
					// CommonUtil.
					imageView.setImageBitmap(CommonUtil.imageSizeFromLocal(new File(getIntent().getStringExtra("path"))));
				} else {
					Picasso.with(this).load(getIntent().getStringExtra("path")).placeholder(R.drawable.progress_animation).into(imageView);
				}
				// Index 0 places the image beneath any other children already in the layout.
				relativeImage.addView(imageView, 0);
			} catch (Exception e) {
				// Any failure while building or loading the image is only logged, leaving the
				// screen empty.
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home: {
				onBackPressed();
				break;
			}
			case R.id.exam_download: {
				// For a local image the action stops here, before the item is hidden or a toast is
				// shown.
				if (getIntent().getBooleanExtra("check", false)) {
					break;
				}
				// Hiding the item keeps it from being tapped again for the same image.
				item.setVisible(false);
				Toast.makeText(this, R.string.download_started_, Toast.LENGTH_LONG).show();
				// The "path" extra is a URL only when "check" is false, so local images are not
				// downloaded.
				downloadImage(this, getIntent().getStringExtra("path"));
				break;
			}
		}
		// The superclass is still called for every item, handled or not.
		return super.onOptionsItemSelected(item);
	}

	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	public void downloadImage(Activity activity, String path) {
		// Downloads go to a "Comments" folder under the discussion path.
		String directory_path = CommonUtil.getDiscussionPath(activity) + "/Comments/";
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path));
		request.setTitle(getResources().getString(R.string.app_name));
		request.setDescription(getString(R.string.file_being_downloaded));
		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		File file = new File(directory_path);
		// The folder is created first if it does not exist yet.
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		// The file name is guessed from the URL, typically its last path segment such as
		// photo.jpg.
		String extension = MimeTypeMap.getFileExtensionFromUrl(path);
		request.setDestinationInExternalPublicDir(directory_path, URLUtil.guessFileName(path, null, extension));
		DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(request);
	}
}
