/*
 * Shows one image from a URL in a borderless, transparent dialog, loading it with Picasso into a
 * zoomable TouchImageView, or showing the launcher icon when no URL was given.
 */
package com.dordazo.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.dordazo.R;
import com.dordazo.common.widget.TouchImageView;
import com.squareup.picasso.Picasso;

public class FullImageDialogFromURL extends Dialog{
	private String mImageURL;

	private Context context;

	public FullImageDialogFromURL(Context context, String imageURL) {
		super(context);

		this.context = context;
		this.mImageURL = imageURL;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, since window features cannot be requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Transparent, so only the layout's own content shows.
		getWindow().setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		setContentView(R.layout.layout_dialog_image);
		TouchImageView imgCover = (TouchImageView) findViewById(R.id.full_cover_image);
			if (mImageURL != null) {
				// A load error is only printed; the dialog still opens.
				try {
					Picasso.with(context).load(mImageURL)
							.placeholder(R.drawable.progress_dialog_anim)
							.into(imgCover);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				imgCover.setImageResource(R.mipmap.ic_launcher);
			}
	}

}
