/*
 * Builds one attachment row per JSONObject in a JSONArray for an adapter-backed list, showing a
 * name, a type icon, an optional preview and a delete button. A tap on delete trims the adapter's
 * own array and then acts on the shared static collections, chosen by fromWhere: those of
 * AddAnnouncementActivity, those of GallerySelectPictures, or, for server-side items, the delete
 * callback. The check flag decides two things: whether getView fills each row in, and whether a
 * delete trims tempArraySelectFile or records the attachment_id in deletedFiles. A tap on the
 * preview reports the row's position, file_name and file_path to the click listener.
 */
package com.dordazo.userRemarksModule.adapters;

import android.app.Activity;
import android.app.Service;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.announcement.AddAnnouncementActivity;
import com.dordazo.common.Utility;
import com.dordazo.galleryModule.GallerySelectPictures;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterAddRemarkAttachment extends BaseAdapter {

    private Activity context;
    private JSONArray jsonArray;
    /**
     * When true, getView fills in the name and preview, and deletes trim tempArraySelectFile. When
     * false, rows keep their layout defaults and deletes queue the attachment_id in deletedFiles.
     */
    private  Boolean check;
    /**
     * fromWhere is matched case-insensitively against "AddAnnouncement" and
     * "GallerySelectPictures", and any other text takes the fromOnline path. Because
     * equalsIgnoreCase is called on it, a null fromWhere throws on the first delete tap.
     */
    private String TAG = "AdapterCustomiseUploadData", fromWhere;
    /**
     * This field is static and every constructor call assigns it, so all instances inflate rows
     * with the inflater from the most recently constructed adapter's Activity.
     */
    public static LayoutInflater inf;
    /**
     * This field is static and each getView call overwrites it. Within one call it is the preview
     * of the row just inflated, and the image load and click listener below attach to that view.
     */
    public static ImageView ivElementAttachment;
    OnAnnouncementAttechmentDeleteEdit onAnnouncementAttechmentDeleteEdit;
    OnAnnouncementAttachmentClickListener mOnAnnouncementAttachmentClickListener;

    public AdapterAddRemarkAttachment(Activity context, JSONArray jsonArray, Boolean check, String fromWhere,
                                      OnAnnouncementAttechmentDeleteEdit onAnnouncementAttechmentDeleteEdit,
                                      OnAnnouncementAttachmentClickListener mOnAnnouncementAttachmentClickListener)
    {
        this.context = context;
        this.jsonArray = jsonArray;
        this.check = check;
        this.fromWhere = fromWhere;
        this.onAnnouncementAttechmentDeleteEdit = onAnnouncementAttechmentDeleteEdit;
        this.mOnAnnouncementAttachmentClickListener = mOnAnnouncementAttachmentClickListener;

        inf= (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows whichever array is current, and delete taps, updateAdapter and
        // adapterCustomizeUploadData all replace that array.
        return jsonArray.length();
    }

    @Override
    public Object getItem(int position) {
        return jsonArray.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a deletion the same id names a different item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        //Define view
        View vi = inf.inflate(R.layout.add_remark_attechament_adapter,null);

        // The row above was inflated fresh without reusing convertView, so these lookups never see
        // leftover state from an earlier row.
        ImageView ivElementAttechmentThumbnail = (ImageView) vi.findViewById(R.id.ivElementAttechmentThumbnail);
        LinearLayout llElementAttechmentThumbnail = (LinearLayout) vi.findViewById(R.id.llElementAttechmentThumbnail);
        ivElementAttachment = (ImageView) vi.findViewById(R.id.ivElementAttachment);
        TextView tvElementAttechmentName = (TextView) vi.findViewById(R.id.tvElementAttechmentName);
        ImageView ivElementAttechmentDelete = (ImageView) vi.findViewById(R.id.ivElementAttechmentDelete);

        // position and jsonObject are captured as final here, so both click listeners act on the
        // values from when this row was built until notifyDataSetChanged rebuilds the rows.
        final JSONObject jsonObject = jsonArray.optJSONObject(position);

        ivElementAttechmentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fromWhere.equalsIgnoreCase("AddAnnouncement"))
                {

                    // The adapter's own array is replaced first, so the row disappears even when
                    // no upload array exists.
                    jsonArray = Utility.remove(position, jsonArray);

                    // Example: if uploadFileArray is null or empty, the adapter keeps its own
                    // trimmed array. If it holds three entries, both arrays are trimmed at
                    // position and the adapter then shows the two-entry upload array.
                    boolean hadUploadFiles = (AddAnnouncementActivity.uploadFileArray != null) && (AddAnnouncementActivity.uploadFileArray.length() > 0);
                    if (hadUploadFiles)
                    {
                        AddAnnouncementActivity.uploadFileArray = Utility.remove(position, AddAnnouncementActivity.uploadFileArray);
                        // This switches the adapter's data to the shared upload array, so from
                        // here on the rows mirror AddAnnouncementActivity.uploadFileArray rather
                        // than the array given to the constructor.
                        adapterCustomizeUploadData(AddAnnouncementActivity.uploadFileArray);
                    }

                    if (check)
                    {
                        // This tests uploadFileArray as it was before trimming, so deleting the
                        // last remaining item also removes it from tempArraySelectFile.
                        if (hadUploadFiles)
                        {
                            AddAnnouncementActivity.tempArraySelectFile.remove(position);
                        }
                    }
                    else
                    {
                        // When check is false, the id is queued in the shared deletedFiles list
                        // and tempArraySelectFile is left alone.
                        AddAnnouncementActivity.deletedFiles.add(jsonObject.optString("attachment_id"));
                    }

                }
                else if (fromWhere.equalsIgnoreCase("GallerySelectPictures"))
                {
                    jsonArray = Utility.remove(position, jsonArray);
                    // Here the gallery's upload array is trimmed whether or not it holds entries,
                    // and the adapter keeps showing its own trimmed array rather than switching to
                    // the gallery's array.
                    GallerySelectPictures.uploadFileArray = Utility.remove(position,GallerySelectPictures.uploadFileArray);

                    // Example: deleting the only row leaves a length of 0, which hides the done
                    // menu item.
                    if (jsonArray.length() < 1)
                    {
                        GallerySelectPictures.action_done.setVisible(false);
                    }

                    if (check)
                    {
                        GallerySelectPictures.tempArraySelectFile.remove(position);
                    }
                    else
                    {
                        GallerySelectPictures.deletedFiles.add(jsonObject.optString("attachment_id"));
                    }

                }
                else
                {
                    // For any other caller, the item's fromOnline value decides the action. "no"
                    // repeats the announcement handling on AddAnnouncementActivity's collections,
                    // "yes" leaves removal to the callback, and any other value removes nothing.
                    if (jsonObject.optString("fromOnline").equalsIgnoreCase("no"))
                    {
                        jsonArray = Utility.remove(position, jsonArray);

                        boolean hadUploadFiles = (AddAnnouncementActivity.uploadFileArray != null) && (AddAnnouncementActivity.uploadFileArray.length() > 0);
                        if (hadUploadFiles)
                        {
                            AddAnnouncementActivity.uploadFileArray = Utility.remove(position, AddAnnouncementActivity.uploadFileArray);
                            adapterCustomizeUploadData(AddAnnouncementActivity.uploadFileArray);
                        }

                        if (check)
                        {
                            if (hadUploadFiles)
                            {
                                AddAnnouncementActivity.tempArraySelectFile.remove(position);
                            }
                        }
                        else
                        {
                            AddAnnouncementActivity.deletedFiles.add(jsonObject.optString("attachment_id"));
                        }

                    }
                    else if (jsonObject.optString("fromOnline").equalsIgnoreCase("yes"))
                    {
                        // Server items are not removed here. The callback receives the position
                        // and file_name, and the notify below only rebinds the unchanged list.
                        onAnnouncementAttechmentDeleteEdit.OnAnnouncementAttechmentDeleteEditClicked(position, jsonObject.optString("file_name"));
                    }
                }

        // This runs after every branch so the rows rebuild with their new positions. When
        // adapterCustomizeUploadData has already run, this is a second refresh.
        notifyDataSetChanged();
        }
        });
        // When check is false, the name, icon and preview stay as the layout defines them, and
        // only the preview's click listener is added.
        if (check)
        {
            tvElementAttechmentName.setText(jsonObject.optString("file_name"));
            // optInt turns a missing or non-numeric type into 0. That value, like any value
            // outside 1 to 4, leaves the icon and preview untouched.
            if (jsonObject.optInt("type") == 1)
            {
                //image
                Logger.e(TAG, "getView: Image" );
                // When fromOnline is "no", file_path is read as a local File; any other value
                // loads it as a URI string. Both cases are resized to 512 by 512 pixels before
                // display.
                if (jsonObject.optString("fromOnline").equalsIgnoreCase("no"))
                {
                    Picasso.with(context).load(new File(jsonObject.optString("file_path"))).resize(512, 512).into(ivElementAttachment);

                }
                else
                {
                    Picasso.with(context).load(jsonObject.optString("file_path")).resize(512, 512).into(ivElementAttachment);
                }

                ivElementAttachment.setVisibility(View.VISIBLE);
                ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);

            }
            else if (jsonObject.optInt("type") == 2)
            {
                //Video
                Logger.e(TAG, "getView: Video" );
                // Videos go to Glide with the raw path string whatever their fromOnline value, and
                // take the video icon.
                Glide.with(context).load(jsonObject.optString("file_path")).into(ivElementAttachment);
                ivElementAttachment.setVisibility(View.VISIBLE);
                ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_video);

            }
            else if (jsonObject.optInt("type") == 3)
            {
                //DOC
                Logger.e(TAG, "getView: DOC" );
                // Documents and audio have no preview, so GONE removes the view from layout
                // instead of leaving an empty gap.
                ivElementAttachment.setVisibility(View.GONE);
                ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_post_file);

            }
            else if (jsonObject.optInt("type") == 4)
            {
                //Audio
                Logger.e(TAG, "getView: Audio" );
                ivElementAttachment.setVisibility(View.GONE);
                ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_audio_new_small);

            }

        }

        ivElementAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reports the values captured when the row was built. It fires even when
                // check is false, while the preview still shows layout defaults.
                mOnAnnouncementAttachmentClickListener.OnAnnouncementAttechmentClicked(position, jsonObject.optString("file_name"), jsonObject.optString("file_path"));

            }
        });
        return vi;
    }

    public void updateAdapter(JSONArray jsonArray)
    {
        // The array is kept by reference, so later changes made to it elsewhere show up on the
        // next refresh.
        this.jsonArray = jsonArray;

        notifyDataSetChanged();
    }
    public void adapterCustomizeUploadData(JSONArray jsonArray)
    {
        // The delete handler calls this with a shared upload array, which makes the adapter
        // display that array from then on.
        this.jsonArray = jsonArray;

        notifyDataSetChanged();
    }

    /**
     * The host implements this. It is called only when fromWhere is neither known value and the
     * tapped item's fromOnline is "yes".
     */
    public interface OnAnnouncementAttechmentDeleteEdit
    {
        public  void OnAnnouncementAttechmentDeleteEditClicked(int position, String name);
    }
    /**
     * Called with position, file_name and file_path whenever a row's preview is tapped.
     */
    public interface OnAnnouncementAttachmentClickListener
    {
        public  void OnAnnouncementAttechmentClicked(int position, String name, String path);
    }
}
