/*
 * Shows a leave request's attachments as a list of images loaded from their URLs with Picasso.
 * Tapping any row builds a DownloadFileModel list from every attachment URL, each with a file name
 * guessed from the URL and an extension from CommonUtils. It then opens MyGalleryOpenViewActivity
 * with that list and the tapped index, so the gallery starts on the tapped attachment.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HrmsLeaveAttachementListAdapter extends RecyclerView.Adapter<HrmsLeaveAttachementListAdapter.AchievementViewHolder> {

    /**
     * Attachment URLs in display order; the row index doubles as the gallery start index.
     */
    private List<String> mAttachmentList;
    private Context mcontext;

    private List<DownloadFileModel> downloadFileModelList = new ArrayList<>();

    public HrmsLeaveAttachementListAdapter(Context mcontext, List<String> mAttachmentList) {

        this.mcontext = mcontext;
        this.mAttachmentList = mAttachmentList;
    }

    @NonNull
    @Override
    public AchievementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Every attachment row uses the same image layout, which must contain
        // img_InstituteAchieve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_achievement, parent, false);
        return new AchievementViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AchievementViewHolder holder, int position) {


        String imgUrl = mAttachmentList.get(position);
        // With no Content-Disposition or MIME type given, URLUtil.guessFileName works from the URL
        // alone.
        String imgName = URLUtil.guessFileName(imgUrl, null, null);
        String extension = CommonUtils.getFileExt(imgName);
        downloadFileModelList.add(new DownloadFileModel(imgName, "", extension, imgUrl));

        // The launcher icon shows while the image downloads, and Picasso replaces it when loading
        // ends.
        Picasso.with(mcontext).load(mAttachmentList.get(position))
                .placeholder(mcontext.getResources().getDrawable(R.drawable.ic_launcher))
                .into(holder.img_InstituteAchieve);

        // A fresh listener is set on each bind, so a recycled row view opens the gallery at its
        // current position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, MyGalleryOpenViewActivity.class);
                // The list is built from every attachment in adapter order when clicked, so
                // positions match the gallery.
                ArrayList<DownloadFileModel> attachments = new ArrayList<>();
                // The list is rebuilt from the URL list at tap time, so it reflects the list's
                // contents at that moment.
                for (String url : mAttachmentList) {
                    String name = URLUtil.guessFileName(url, null, null);
                    attachments.add(new DownloadFileModel(name, "", CommonUtils.getFileExt(name), url));
                }
                // Passing an ArrayList selects the Serializable overload of putExtra, so the whole
                // list travels in the Intent.
                intent.putExtra("attachmentdata", attachments);
                // The gallery starts at the index the row had when it was bound.
                intent.putExtra("position", position);
                mcontext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return mAttachmentList.size();
    }

    public class AchievementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_InstituteAchieve)
        ImageView img_InstituteAchieve;
        View view;

        public AchievementViewHolder(View itemView) {
            super(itemView);
            // The whole row view is kept, so a tap anywhere on the row opens the gallery, not only
            // on the image.
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
