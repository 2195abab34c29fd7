/*
 * Feeds a RecyclerView with one attachment row per JSONObject in a JSONArray, each showing a name,
 * a type icon, an optional preview and a delete button. Each holder looks up its views once, and
 * onBindViewHolder fills them and attaches the click listeners. A delete trims the adapter's
 * array, then, based on fromWhere, trims the static collections of
 * AddUserRemarksFacultyAdminActivity or GallerySelectPictures or hands server-side items to the
 * delete callback, and finally refreshes every row. The check flag decides both whether rows are
 * filled in and whether a delete trims tempArraySelectFile or records the attachment_id in
 * deletedFiles.
 */
package com.dordazo.userRemarksModule.adapters;

import android.app.Activity;
import android.app.Service;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.common.Utility;
import com.dordazo.galleryModule.GallerySelectPictures;
import com.dordazo.userRemarksModule.AddUserRemarksFacultyAdminActivity;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterAddRemarkAttechmentList extends RecyclerView.Adapter<AdapterAddRemarkAttechmentList.AttechmentViewHolder>{
    private Activity context;
    private JSONArray jsonArray;
    /**
     * When true, binding sets the name and preview, and deletes trim tempArraySelectFile. When
     * false, nothing row-specific is bound, and deletes queue the attachment_id in deletedFiles.
     */
    private  Boolean check;
    /**
     * fromWhere is compared case-insensitively with "AddAnnouncement" and "GallerySelectPictures",
     * and anything else falls through to the fromOnline branch. A null value throws when delete is
     * tapped.
     */
    private String TAG = "AdapterCustomiseUploadData", fromWhere;
    /**
     * Every constructor call reassigns this static field, but rows here are inflated from the
     * parent's context rather than from this field.
     */
    public static LayoutInflater inf;
    OnAnnouncementAttechmentDeleteEdit onAnnouncementAttechmentDeleteEdit;
    OnAnnouncementAttachmentClickListener mOnAnnouncementAttachmentClickListener;

    public AdapterAddRemarkAttechmentList(Activity context, JSONArray jsonArray, Boolean check, String fromWhere,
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
    public AttechmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_remark_attechament_adapter, parent, false);
        return new AdapterAddRemarkAttechmentList.AttechmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttechmentViewHolder holder, final int position) {
        // Holders are recycled, so each bind replaces both click listeners. The final position
        // keeps the bind-time index until notifyDataSetChanged rebinds every row.
        final JSONObject jsonObject = jsonArray.optJSONObject(position);

        holder.ivElementAttechmentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fromWhere.equalsIgnoreCase("AddAnnouncement"))
                {

                    jsonArray = Utility.remove(position, jsonArray);

                    // Example: if the remarks activity's uploadFileArray is null or empty, only
                    // the adapter's array shrinks. If it holds two entries, both shrink to one and
                    // the adapter switches to showing the upload array.
                    boolean hadUploadFiles = (AddUserRemarksFacultyAdminActivity.uploadFileArray != null) && (AddUserRemarksFacultyAdminActivity.uploadFileArray.length() > 0);
                    if (hadUploadFiles)
                    {
                        AddUserRemarksFacultyAdminActivity.uploadFileArray = Utility.remove(position, AddUserRemarksFacultyAdminActivity.uploadFileArray);
                        // From this point the adapter reads
                        // AddUserRemarksFacultyAdminActivity.uploadFileArray directly, so the rows
                        // track that shared array.
                        adapterCustomizeUploadData(AddUserRemarksFacultyAdminActivity.uploadFileArray);
                    }

                    if (check)
                    {
                        // The check uses the state before trimming, so removing the final item
                        // also trims tempArraySelectFile.
                        if (hadUploadFiles)
                        {
                            // This trims the temp list at the same index, which keeps it aligned
                            // with the upload array trimmed just above.
                            AddUserRemarksFacultyAdminActivity.tempArraySelectFile.remove(position);
                        }
                    }
                    else
                    {
                        // Items that were not freshly selected are queued in deletedFiles by
                        // attachment_id.
                        AddUserRemarksFacultyAdminActivity.deletedFiles.add(jsonObject.optString("attachment_id"));
                    }

                }
                else if (fromWhere.equalsIgnoreCase("GallerySelectPictures"))
                {
                    jsonArray = Utility.remove(position, jsonArray);
                    // The gallery's upload array is trimmed whatever its length, while the adapter
                    // goes on showing its own trimmed array.
                    GallerySelectPictures.uploadFileArray = Utility.remove(position,GallerySelectPictures.uploadFileArray);

                    // Emptying the list hides the done action. For example, removing the last of
                    // one item leaves a length of 0.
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
                    // Here fromOnline decides the action. "no" applies the remarks-activity
                    // handling above, "yes" defers to the callback, and any other value leaves
                    // every array unchanged.
                    if (jsonObject.optString("fromOnline").equalsIgnoreCase("no"))
                    {
                        jsonArray = Utility.remove(position, jsonArray);

                        boolean hadUploadFiles = (AddUserRemarksFacultyAdminActivity.uploadFileArray != null) && (AddUserRemarksFacultyAdminActivity.uploadFileArray.length() > 0);
                        if (hadUploadFiles)
                        {
                            AddUserRemarksFacultyAdminActivity.uploadFileArray = Utility.remove(position, AddUserRemarksFacultyAdminActivity.uploadFileArray);
                            adapterCustomizeUploadData(AddUserRemarksFacultyAdminActivity.uploadFileArray);
                        }

                        if (check)
                        {
                            if (hadUploadFiles)
                            {
                                AddUserRemarksFacultyAdminActivity.tempArraySelectFile.remove(position);
                            }
                        }
                        else
                        {
                            AddUserRemarksFacultyAdminActivity.deletedFiles.add(jsonObject.optString("attachment_id"));
                        }

                    }
                    else if (jsonObject.optString("fromOnline").equalsIgnoreCase("yes"))
                    {
                        // Server items stay in the list. Only the callback learns of the position
                        // and file_name.
                        onAnnouncementAttechmentDeleteEdit.OnAnnouncementAttechmentDeleteEditClicked(position, jsonObject.optString("file_name"));
                    }
                }

                // This runs after every branch so bindings pick up the new positions, even when
                // adapterCustomizeUploadData has already notified.
                notifyDataSetChanged();
            }
        });
        // When check is false, nothing here runs, so a recycled holder keeps the name, icon and
        // preview it last showed.
        if (check)
        {
            holder.tvElementAttechmentName.setText(jsonObject.optString("file_name"));
            // optInt yields 0 for a missing or non-numeric type, and then, as for any value
            // outside 1 to 4, the icon and preview are not set.
            if (jsonObject.optInt("type") == 1)
            {
                //image
                Logger.e(TAG, "getView: Image" );
                if (jsonObject.optString("fromOnline").equalsIgnoreCase("no"))
                {
                    // A local path, used when fromOnline is "no", is wrapped as a file URI.
                    // Otherwise the string goes to Glide as is, and Glide sizes the image to the
                    // target view.
                    Glide.with(context).load(Uri.fromFile(new File(jsonObject.optString("file_path")))).into(holder.ivElementAttachment);
                }
                else
                {
                    Glide.with(context).load(jsonObject.optString("file_path")).into(holder.ivElementAttachment);
                }

                holder.ivElementAttachment.setVisibility(View.VISIBLE);
                holder.ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);

            }
            else if (jsonObject.optInt("type") == 2)
            {
                //Video
                Logger.e(TAG, "getView: Video" );
                // Videos load straight from the path string whatever their fromOnline value, and
                // show the video icon.
                Glide.with(context).load(jsonObject.optString("file_path")).into(holder.ivElementAttachment);
                holder.ivElementAttachment.setVisibility(View.VISIBLE);
                holder.ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_video);

            }
            else if (jsonObject.optInt("type") == 3)
            {
                //DOC
                Logger.e(TAG, "getView: DOC" );
                // Documents and audio have no preview, so GONE collapses that view out of the row.
                holder.ivElementAttachment.setVisibility(View.GONE);
                holder.ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_post_file);

            }
            else if (jsonObject.optInt("type") == 4)
            {
                //Audio
                Logger.e(TAG, "getView: Audio" );
                holder.ivElementAttachment.setVisibility(View.GONE);
                holder.ivElementAttechmentThumbnail.setImageResource(R.drawable.ic_audio_new_small);

            }

        }

        holder.ivElementAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This sends the bind-time position, file_name and file_path, even for rows bound
                // while check was false.
                mOnAnnouncementAttachmentClickListener.OnAnnouncementAttechmentClicked(position, jsonObject.optString("file_name"), jsonObject.optString("file_path"));

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the current array, which deletes and both update methods swap out.
        return jsonArray.length();
    }

    /**
     * Holds the views of one row, looked up once when the holder is created so that binding needs
     * no findViewById. mView keeps the row's root view.
     */
    public class AttechmentViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llElementAttechmentThumbnail;
        ImageView ivElementAttechmentThumbnail,ivElementAttachment,ivElementAttechmentDelete;
        TextView tvElementAttechmentName;
        View mView;

        public AttechmentViewHolder(View v){
            super(v);

            ivElementAttechmentThumbnail = (ImageView) v.findViewById(R.id.ivElementAttechmentThumbnail);
            llElementAttechmentThumbnail = (LinearLayout) v.findViewById(R.id.llElementAttechmentThumbnail);
            ivElementAttachment = (ImageView) v.findViewById(R.id.ivElementAttachment);
            tvElementAttechmentName = (TextView) v.findViewById(R.id.tvElementAttechmentName);
            ivElementAttechmentDelete = (ImageView) v.findViewById(R.id.ivElementAttechmentDelete);
            mView = v;
        }
    }
    public void updateAdapter(JSONArray jsonArray)
    {
        // The new array is stored by reference, and every row is rebound from it.
        this.jsonArray = jsonArray;

        notifyDataSetChanged();
    }
    public void adapterCustomizeUploadData(JSONArray jsonArray)
    {
        // The delete handler passes the remarks activity's upload array here, which makes that
        // shared array the adapter's data.
        this.jsonArray = jsonArray;

        notifyDataSetChanged();
    }

    /**
     * The host implements this. It is invoked only for items whose fromOnline is "yes" when
     * fromWhere matches neither known caller.
     */
    public interface OnAnnouncementAttechmentDeleteEdit
    {
        public  void OnAnnouncementAttechmentDeleteEditClicked(int position, String name);
    }
    /**
     * Invoked with position, file_name and file_path when a row's preview is tapped.
     */
    public interface OnAnnouncementAttachmentClickListener
    {
        public  void OnAnnouncementAttechmentClicked(int position, String name, String path);
    }
}
