/*
 * Shows an announcement's media attachments as thumbnail cards and starts a download when a row is
 * tapped. The constructor copies the given items into the adapter's own list. onBindViewHolder
 * takes the extension from each item's path and picks a branch: images and videos get a loaded
 * thumbnail plus a type badge, documents get a fixed icon with the file name, and audio gets an
 * icon with its card hidden. Image, video and document rows also build a DownloadFileModel. The
 * row's click listener uses it for a permission-checked download into the announcement folder;
 * rows with none ignore taps.
 */
package com.dordazo.announcement.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.model.AnnouncementListModel;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterAnnouncementListAttechment extends RecyclerView.Adapter<AdapterAnnouncementListAttechment.AttachmentViewHolder> {
    private Context mContext;
    /**
     * The adapter's own copy of the items, filled once in the constructor, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<AnnouncementListModel.DataBean.InstituteDetailsBean.MediaBean> mAttechmentBeanList = new ArrayList<>();
    private ArrayList<DownloadFileModel> downloadFileModelList = new ArrayList<>();

    public AdapterAnnouncementListAttechment(Context mContext, List<AnnouncementListModel.DataBean.InstituteDetailsBean.MediaBean> attechmentBeanList) {
        this.mContext = mContext;
        mAttechmentBeanList.clear();
        downloadFileModelList.clear();
        // addAll throws NullPointerException if the passed list is null.
        mAttechmentBeanList.addAll(attechmentBeanList);
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_announcement_list_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttachmentViewHolder holder, final int position) {
        String attachment_url = mAttechmentBeanList.get(position).getPath();
        // The file name is guessed from the path, and fileType holds that name's extension;
        // both feed the download entry.
        String fileName = URLUtil.guessFileName(attachment_url, null, null);
        String fileType = CommonUtils.getFileExt(fileName);

        // The branch below is chosen only by this extension, which is taken from the raw path;
        // fileType comes from the guessed name and only goes into the download entry.
        String eventDocExt = CommonUtils.getFileExt(mAttechmentBeanList.get(position).getPath());

        // Download entry for this row; stays null for types that cannot be downloaded
        DownloadFileModel downloadFileModel = null;

        // Resets the label and padding that a document or audio row may have left on a recycled
        // holder; the image and video branches rely on these defaults.
        holder.txtAttechmentName.setVisibility(View.GONE);
        holder.thumbAttachmentImage.setPadding(0, 0, 0, 0);

        // Image types: the badge shows an image icon and the thumbnail is the file itself, scaled
        // by Picasso to 60 by 60 pixels.
        if (eventDocExt.equalsIgnoreCase("jpg") || eventDocExt.equalsIgnoreCase("png") || eventDocExt.equalsIgnoreCase("jpeg")
                || eventDocExt.equalsIgnoreCase("gif") || eventDocExt.equalsIgnoreCase("eps") || eventDocExt.equalsIgnoreCase("bmp")
                || eventDocExt.equalsIgnoreCase("tif") || eventDocExt.equalsIgnoreCase("tiff")) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_image_new)
                    .placeholder(R.drawable.ic_image_new)
                    .into(holder.thumbAttachmentTypeIcon);

            Picasso.with(mContext)
                    .load(mAttechmentBeanList.get(position).getPath())
                    .resize(60, 60)
                    .into(holder.thumbAttachmentImage);
            holder.attechmentCard.setVisibility(View.VISIBLE);
            downloadFileModel = new DownloadFileModel(fileName, "", fileType, attachment_url);
            downloadFileModelList.add(downloadFileModel);
        } else if (eventDocExt.equalsIgnoreCase("avi") || eventDocExt.equalsIgnoreCase("flv") ||
                eventDocExt.equalsIgnoreCase("wmv") || eventDocExt.equalsIgnoreCase("mov") ||
                eventDocExt.equalsIgnoreCase("mp4") || eventDocExt.equalsIgnoreCase("mpg") ||
                eventDocExt.equalsIgnoreCase("mpeg") || eventDocExt.equalsIgnoreCase("3g2") ||
                eventDocExt.equalsIgnoreCase("flv") || eventDocExt.equalsIgnoreCase("3gp")) {
            // Video types: Glide, not Picasso, loads the video path into the thumbnail, while
            // Picasso sets the video badge.
            Glide.with(mContext)
                    .load(mAttechmentBeanList.get(position).getPath())
                    .into(holder.thumbAttachmentImage);

            Picasso.with(mContext)
                    .load(R.drawable.ic_video_new)
                    .placeholder(R.drawable.ic_video_new)
                    .into(holder.thumbAttachmentTypeIcon);

            holder.attechmentCard.setVisibility(View.VISIBLE);
            downloadFileModel = new DownloadFileModel(fileName, "", fileType, attachment_url);
            downloadFileModelList.add(downloadFileModel);

        } else if (eventDocExt.equalsIgnoreCase("pdf") || eventDocExt.equalsIgnoreCase("odf")) {
            // Document rows show the file name and a fixed icon in place of a preview.
            holder.txtAttechmentName.setVisibility(View.VISIBLE);
            holder.txtAttechmentName.setText(CommonUtils.getFileNameFromURL(mAttechmentBeanList.get(position).getPath()));
            // Padding is left, top, right, bottom in pixels; it shrinks the icon inside the
            // thumbnail area so the name label below stays clear.
            holder.thumbAttachmentImage.setPadding(25, 10, 25, 35);
            Picasso.with(mContext)
                    .load(R.drawable.ic_pdf_new)
                    .placeholder(R.drawable.ic_pdf_new)
                    .into(holder.thumbAttachmentImage);
            holder.attechmentCard.setVisibility(View.VISIBLE);

            downloadFileModel = new DownloadFileModel(fileName, "", fileType, attachment_url);
            downloadFileModelList.add(downloadFileModel);
        } else if (eventDocExt.equalsIgnoreCase("doc") || eventDocExt.equalsIgnoreCase("docx") || eventDocExt.equalsIgnoreCase("odt") ||
                eventDocExt.equalsIgnoreCase("ods") || eventDocExt.equalsIgnoreCase("ppt") || eventDocExt.equalsIgnoreCase("pptx")
                || eventDocExt.equalsIgnoreCase("html") || eventDocExt.equalsIgnoreCase("htm") || eventDocExt.equalsIgnoreCase("txt")
                || eventDocExt.equalsIgnoreCase("xls") || eventDocExt.equalsIgnoreCase("xlsx")) {
            // Same layout as the pdf branch, with the generic document icon.
            holder.txtAttechmentName.setVisibility(View.VISIBLE);
            holder.txtAttechmentName.setText(CommonUtils.getFileNameFromURL(mAttechmentBeanList.get(position).getPath()));
            holder.thumbAttachmentImage.setPadding(25, 10, 25, 35);
            Picasso.with(mContext)
                    .load(R.drawable.ic_doc_new)
                    .placeholder(R.drawable.ic_doc_new)
                    .into(holder.thumbAttachmentImage);
            holder.attechmentCard.setVisibility(View.VISIBLE);
            downloadFileModel = new DownloadFileModel(fileName, "", fileType, attachment_url);
            downloadFileModelList.add(downloadFileModel);
        } else if (eventDocExt.equalsIgnoreCase("mp3") || eventDocExt.equalsIgnoreCase("ogg") || eventDocExt.equalsIgnoreCase("aac")
                || eventDocExt.equalsIgnoreCase("wma") || eventDocExt.equalsIgnoreCase("flac")) {
            // Audio rows show the name and an audio icon, but they build no download entry.
            holder.txtAttechmentName.setVisibility(View.VISIBLE);
            holder.txtAttechmentName.setText(CommonUtils.getFileNameFromURL(mAttechmentBeanList.get(position).getPath()));
            holder.thumbAttachmentImage.setPadding(25, 10, 25, 35);
            Picasso.with(mContext)
                    .load(R.drawable.ic_audio_new)
                    .placeholder(R.drawable.ic_audio_new)
                    .into(holder.thumbAttachmentImage);
            // The audio card is hidden, and because downloadFileModel stays null, taps on this row
            // do nothing.
            holder.attechmentCard.setVisibility(View.GONE);
        }

        // Copied into a final local so the anonymous listener can capture this row's entry. A new
        // listener replaces the old one on every bind, so a recycled view does not keep the
        // previous row's file.
        final DownloadFileModel clickedFileModel = downloadFileModel;
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null for audio and for any extension none of the branches matched.
                if (clickedFileModel == null) {
                    return;
                }

                // The target file is the announcement folder joined with the file name, a dot and
                // the file type.
                String destinationPath = CommonUtil.getAnnouncementPath(mContext) + clickedFileModel.getFileName() + "." + clickedFileModel.getFileType();

                // The cast requires the adapter's Context to be a ParentAppCompatActivity; any
                // other Context makes a tap throw ClassCastException.
                CommonUtils.checkPermissionAndDownloadDocument(((ParentAppCompatActivity) mContext), clickedFileModel.getFilePath(),
                        clickedFileModel.getFileName(), destinationPath, 0);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mAttechmentBeanList.size();
    }

    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbAttachmentImage, thumbAttachmentTypeIcon;
        LinearLayout imageContainer;
        TextView txtAttechmentName;
        CardView attechmentCard;
        View mView;

        /**
         * Looks each view up once per inflated row so binds can reuse them; mView keeps the whole
         * row as the click target.
         */
        public AttachmentViewHolder(View itemView) {
            super(itemView);
            thumbAttachmentImage = itemView.findViewById(R.id.thumbAttachmentImage);
            thumbAttachmentTypeIcon = itemView.findViewById(R.id.thumbAttachmentTypeIcon);
            imageContainer = itemView.findViewById(R.id.imageContainer);
            txtAttechmentName = itemView.findViewById(R.id.txtAttechmentName);
            attechmentCard = itemView.findViewById(R.id.attechmentCard);
            this.mView = itemView;
        }
    }
}
