/*
 * Lists the attachments of a discussion post from a JSON array, one row per attachment object.
 * Each row is inflated fresh, labelled from the entry's fields, and then finished in a Runnable
 * posted to the row layout. That Runnable picks the type icon and preview from attachment_type and
 * from whether a local copy exists in a directory built from CommonUtil.setDiscussionPath() and
 * the stored "posted_by" preference. A download icon is shown only for rows whose local copy is
 * missing.
 */
package com.dordazo.discussionModule.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.classroom.utill.CommonUtil;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterDiscussionAttachment extends BaseAdapter {
	JSONArray jsonArray;
	Activity context;
	public LayoutInflater inf = null;

	public AdapterDiscussionAttachment(Activity context, JSONArray jsonArray) {
		this.context = context;
		this.jsonArray = jsonArray;
		// The inflater is obtained once here and reused for every row.
		inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return jsonArray.length();
	}

	@Override
	public Object getItem(int pos) {
		// optJSONObject gives null when the entry at pos is not a JSON object.
		return jsonArray.optJSONObject(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The position doubles as the id, so ids follow the array order rather than the attachment
		// itself.
		return pos;
	}

	@Override
	public View getView(int pos, View view, final ViewGroup parent) {
		// The recycled view passed in is not reused, so every call inflates a new row.
		view = inf.inflate(R.layout.element_discussion_attechment, null);

		final ImageView ivElementAttechmentIcon, ivElementAttachmentPicture,
				ivElementAttechmentThumbnail;
		TextView tvElementAttechmentName;
		LinearLayout llElementAttachmentPicture,
				llElementDiscussionAttachment;

		// The view with id ivElementAttechmentDelete serves as the download indicator set at the
		// end of the posted Runnable.
		ivElementAttechmentIcon = (ImageView) view
				.findViewById(R.id.ivElementAttechmentDelete);
		ivElementAttechmentThumbnail = (ImageView) view
				.findViewById(R.id.ivElementAttechmentThumbnail);
		ivElementAttachmentPicture = (ImageView) view
				.findViewById(R.id.ivElementAttachment);
		tvElementAttechmentName = (TextView) view
				.findViewById(R.id.tvElementAttechmentName);
		llElementAttachmentPicture = (LinearLayout) view
				.findViewById(R.id.llElementAttachmentPicture);
		llElementDiscussionAttachment = (LinearLayout) view
				.findViewById(R.id.llElementDiscussionAttachment);

		// Each entry is expected to be a JSON object; its fields are read with optString, which
		// yields an empty string for a missing key.
		final JSONObject jsonObject = jsonArray.optJSONObject(pos);

		// The type comparison ignores case and surrounding spaces, so " Audio " also gets the
		// fixed label.
		if (jsonObject.optString("attachment_type").trim().equalsIgnoreCase("audio")) {
			tvElementAttechmentName.setText("AUDIO FILE");
		} else {
			tvElementAttechmentName.setText(jsonObject.optString("file_name_display"));
		}

		// The local copy lives at the discussion path, then posted_by, then attachment_file; with
		// posted_by "42" and attachment_file "a.jpg" that is <discussion path>42/a.jpg.
		final String path = CommonUtil.setDiscussionPath() + SharedPreferenceUtil.getString("posted_by", "") + "/";
		File dir = new File(path);
		final File DBFile = new File(dir, jsonObject.optString("attachment_file"));
		// Posting defers the work until the row has been laid out, so getWidth() below returns the
		// measured row width rather than 0.
		llElementDiscussionAttachment.post(new Runnable() {
			@Override
			public void run() {
				// Both "image" and "images" are treated as pictures.
				if (jsonObject.optString("attachment_type").trim().equalsIgnoreCase("image") || jsonObject.optString("attachment_type").trim().equalsIgnoreCase("images")) {
					ivElementAttachmentPicture.setVisibility(View.VISIBLE);
					tvElementAttechmentName.setVisibility(View.GONE);
					ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);
					if (DBFile.exists()) {
						// The local file is decoded and then scaled by CommonUtil to the row
						// width.
						ivElementAttachmentPicture.setImageBitmap(CommonUtil.imageSizeInBitmap
								(ivElementAttachmentPicture, llElementDiscussionAttachment.getWidth(), CommonUtil.imageSizeFromLocal(DBFile)));
					} else {
						// A remote thumbnail is requested only when both thumb_url and
						// attachment_file are non-empty; otherwise the picture view keeps its
						// layout default.
						if (!TextUtils.isEmpty(jsonObject.optString("thumb_url")) && !TextUtils.isEmpty(jsonObject.optString("attachment_file"))) {
							//image show on adapter
							Picasso.with(context).load(jsonObject.optString("thumb_url"))
									.placeholder(R.drawable.ic_image_photo_album)
									.error(R.drawable.ic_image_photo_album)
									.centerCrop()
									.fit()
									.into(ivElementAttachmentPicture);
						}
					}
				} else if (jsonObject.optString("attachment_type").trim().equalsIgnoreCase("video")) {
					if (DBFile.exists()) {
						ivElementAttachmentPicture.setVisibility(View.VISIBLE);
						llElementAttachmentPicture.setVisibility(View.GONE);
						Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(DBFile.toString(), 2);
						ivElementAttachmentPicture.setImageBitmap(bitmap);
					} else {
						ivElementAttachmentPicture.setImageResource(R.drawable.video_place);
						llElementAttachmentPicture.setVisibility(View.GONE);
						ivElementAttachmentPicture.setVisibility(View.VISIBLE);
					}
					ivElementAttechmentThumbnail.setVisibility(View.VISIBLE);
					llElementAttachmentPicture.setVisibility(View.VISIBLE);
					ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_video);
				} else if (jsonObject.optString("attachment_type").trim().equalsIgnoreCase("file")) {
					ivElementAttechmentThumbnail.setVisibility(View.VISIBLE);
					llElementAttachmentPicture.setVisibility(View.VISIBLE);
					ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_post_file);
				} else if (jsonObject.optString("attachment_type").trim().equalsIgnoreCase("audio")) {
					ivElementAttechmentThumbnail.setVisibility(View.VISIBLE);
					llElementAttachmentPicture.setVisibility(View.VISIBLE);
					ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_audio_new_small);
				}
				// This check runs for every type, including ones matched by no branch above.
				if (!DBFile.exists()) {
					ivElementAttechmentIcon.setVisibility(View.VISIBLE);
					ivElementAttechmentIcon.setImageResource(R.drawable.ic_download1);
				} else {
					ivElementAttechmentIcon.setVisibility(View.GONE);
				}
			}
		});
		return view;
	}
}
