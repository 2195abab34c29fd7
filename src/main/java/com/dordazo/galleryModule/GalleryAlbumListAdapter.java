/*
 * Shows a list of albums held as a JSONArray, one row per JSON object, with title, creator, image
 * count and a thumbnail of the album's first image. getView reuses row views through a holder
 * stored in the view's tag, sizes each row from a height shared by the whole adapter, and starts a
 * Glide load whose listener hides the row's spinner. The two update methods change the array on
 * the UI thread and then ask the list to redraw.
 */
package com.dordazo.galleryModule;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dordazo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryAlbumListAdapter extends BaseAdapter {

    Activity activity;
    JSONArray data;
    private LayoutInflater inflater = null;
    private Cursor cursor;

    private String TAG = GalleryAlbumListAdapter.class.getSimpleName();
    /**
     * Shared across all rows: it is set from any thumbnail that reports a nonzero measured width
     * and then kept for every later row.
     */
    private int height;

    /**
     * The inflater is fetched from the activity once. The array is kept by reference, so
     * updateAdapter appends to the same object the caller passed in.
     */
    public GalleryAlbumListAdapter(Activity a, JSONArray d) {
        data = d;
        activity = a;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.length();
    }

    public Object getItem(int position) {
        // Returns null rather than throwing when the entry at position is not a JSONObject.
        return data.optJSONObject(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow albums across updateReplaceAlbums.
        return position;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup parent){
        final AlbumViewHolder holder;

        if (vi == null) {
            // With a null parent the row's XML root layout params are not applied; the params set
            // below give the row its size.
            vi = inflater.inflate(R.layout.element_gallery_list, null);
            holder = new AlbumViewHolder();

            holder.tvElementGalleryTitle = vi.findViewById(R.id.tvElementGalleryTitle);
            holder.tvElementGalleryTotalMaterial = vi.findViewById(R.id.tvElementGalleryTotalMaterial);
            holder.tvElementGalleryCreator = vi.findViewById(R.id.tvElementGalleryCreator);
            holder.ivElementGalleryImageThumbnail = vi.findViewById(R.id.ivElementGalleryImageThumbnail);
            holder.progressBar = vi.findViewById(R.id.progressBar);
            holder.llElementGallery = vi.findViewById(R.id.llElementGallery);

            // Storing the holder in the view's tag lets a recycled view skip the six findViewById
            // calls the next time it is used.
            vi.setTag(holder);
        } else{
            holder = (AlbumViewHolder) vi.getTag();
        }

        JSONObject obj = data.optJSONObject(position);

        // Square tiles: height follows the thumbnail's measured width
        if(holder.ivElementGalleryImageThumbnail.getMeasuredWidth() != 0){
            // Example: a thumbnail measured at 320 pixels wide sets height to 320, and this row
            // and later ones get a card 320 pixels tall.
            height = holder.ivElementGalleryImageThumbnail.getMeasuredWidth();
        }
        // On early calls height can still be 0, so a tile wraps its content until a later
        // getView pass has a measured width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height != 0 ? height : LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.llElementGallery.setLayoutParams(lp);

        holder.tvElementGalleryTitle.setText(obj.optString("name"));
        // optString gives an empty string for a missing key, so an album without creator_name
        // still shows "By : ".
        holder.tvElementGalleryCreator.setText("By : " + obj.optString("creator_name"));

        if(obj.optJSONObject("imageDetails") != null){
            // totalImages is shown as the text given in the JSON; no count is computed here.
            holder.tvElementGalleryTotalMaterial.setText(obj.optJSONObject("imageDetails").optString("totalImages"));
            if(obj.optJSONObject("imageDetails").optJSONArray("images") != null && obj.optJSONObject("imageDetails").optJSONArray("images").length() > 0){
                try {
                    Glide.with(activity.getApplication())
                            .load(obj.optJSONObject("imageDetails").optJSONArray("images").getJSONObject(0).optString("name"))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Both callbacks return false, so Glide still sets the
                                    // drawable into the thumbnail on success; the listener only
                                    // hides the spinner.
                                    holder.progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    holder.progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                        .into(holder.ivElementGalleryImageThumbnail);
                } catch (JSONException e) {
                    // getJSONObject throws when the first entry is not an object, and the row then
                    // keeps whatever thumbnail and spinner state it already had.
                    e.printStackTrace();
                }
            } else{
                // An album whose images array is missing or empty gets the placeholder image
                // without any load.
                holder.progressBar.setVisibility(View.GONE);
                holder.ivElementGalleryImageThumbnail.setImageResource(R.drawable.image_place);
            }
        } else{
            // Any earlier album's load, thumbnail and spinner are cleared from a recycled row.
            holder.tvElementGalleryTotalMaterial.setText("(0)");
            Glide.with(activity.getApplication()).clear(holder.ivElementGalleryImageThumbnail);
            holder.progressBar.setVisibility(View.GONE);
            holder.ivElementGalleryImageThumbnail.setImageResource(R.drawable.image_place);
        }
        return vi;
    }
    private class AlbumViewHolder {
        private TextView tvElementGalleryTitle, tvElementGalleryTotalMaterial, tvElementGalleryCreator;
        private ImageView ivElementGalleryImageThumbnail;
        private ProgressBar progressBar;
        private CardView llElementGallery;
    }

    public void updateReplaceAlbums(JSONArray albums) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The whole array is swapped on the UI thread, so the data change and
                // notifyDataSetChanged happen together with the list's own reads.
                data = albums;
                notifyDataSetChanged();
            }
        });
    }

    public void updateAdapter(JSONArray albums) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Appends to the current array. An entry that is not a JSON object throws, is
                // printed and skipped, and the loop goes on with the next one.
                for (int i = 0; i < albums.length(); i++) {
                    try {
                        data.put(albums.getJSONObject(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                notifyDataSetChanged();
            }
        });
    }
}
