/*
 * Shows a picture passed as bytes in the "picture" extra, with a button that shares it together
 * with the "text" extra through the system chooser.
 */
package com.dordazo.classroom.Test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;

import java.io.ByteArrayOutputStream;

public class ShareResultActivity extends ParentAppCompatActivity {

    /**
     * Decoded once in onCreate and kept for each share tap.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_result);
        final String sharingText = getIntent().getStringExtra("text");
        byte[] byteArray = getIntent().getByteArrayExtra("picture");
        // The "picture" extra must be present, because reading the length of a null array throws.
        mBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        ImageView ivScreenShot = findViewById(R.id.ivScreenShot);
        ivScreenShot.setImageBitmap(mBitmap);
        Button btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The image is first saved to the shared media store so that other apps can
                    // receive a content Uri. A failed insert returns null, and parsing that
                    // throws, which the catch below logs and reports in a toast. Each tap saves
                    // another copy.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "Title", null);
                    Uri uri = Uri.parse(path);

                    // ACTION_SEND carries the image Uri as the stream and the text alongside it,
                    // and grants read access to the Uri so the receiving app can open the image.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT, sharingText);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
                } catch (Exception e) {
                    Logger.e("Error on sharing", e + " ");
                    Toast.makeText(ShareResultActivity.this, "Could not share the image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
