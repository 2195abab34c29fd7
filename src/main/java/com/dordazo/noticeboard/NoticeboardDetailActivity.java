/*
 * Displays one notice from the title, description and image path passed as intent extras, and
 * shows an error toast when either text is empty.
 */
package com.dordazo.noticeboard;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dordazo.R;
import com.squareup.picasso.Picasso;

public class NoticeboardDetailActivity extends FragmentActivity {

    private final String TAG = NoticeboardDetailActivity.class.getSimpleName();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticeboard_detail);
        context = this;
        if (getIntent() != null) {
            String title = "";
            String desc = "";
            String imgPath = "";
            // If reading the extras throws, title and desc fall back to empty strings, which leads
            // to the toast below.
            try {
                title = getIntent().getStringExtra("nb_title");
                desc = getIntent().getStringExtra("nb_desc");
                imgPath = getIntent().getStringExtra("full_image_path");

            } catch (Exception e) {
                title = "";
                desc = "";
            }
            // The image is loaded only when both title and description are non-empty. Picasso
            // fetches it into the view without blocking onCreate.
            if (!title.equals("") && !desc.equals("")) {
                TextView tvNoticeTitle = (TextView) findViewById(R.id.tvNoticeTitle);
                TextView tvNoticeDesc = (TextView) findViewById(R.id.tvNoticeDesc);
                ImageView ivNoticeImage = (ImageView) findViewById(R.id.ivNoticeImage);
                tvNoticeTitle.setText(title);
                tvNoticeDesc.setText(desc);
                Picasso.with(context).load(imgPath).into(ivNoticeImage);
            } else {
                Toast.makeText(context, getString(R.string.msg_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(context, getString(R.string.msg_something_went_wrong), Toast.LENGTH_SHORT).show();
        }

    }
}
