/*
 * Shows a lesson's attachments as RecyclerView rows. For each entry's path it picks a preview
 * image and a small type icon by file extension, or a YouTube thumbnail when the path is a web
 * link. Tapping a preview calls openAndDownloadFile, which rebuilds downloadFileModelList from
 * mInfraList. It then either downloads documents and PDFs into the lesson planner folder or opens
 * a gallery activity for images and videos. Admin and faculty users get a delete button that
 * passes the collected paths to DeleteImageInterface, and filePath, fileName and extension are
 * shared scratch fields that both binding and tapping overwrite.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.lessonPlanner.activity.LessonDetailsInfoActivity;
import com.dordazo.lessonPlanner.activity.MyLessonPlannerGalleryOpenViewActivity;
import com.dordazo.model.AttachmentModal;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AttachmentLessonPlannerAdapter extends RecyclerView.Adapter<AttachmentLessonPlannerAdapter.InfrastructureViewHolder> {
    private Context mContext;
    private DeleteImageInterface deleteImageInterface;
    /**
     * Not per row: each onBindViewHolder call overwrites these, so they only hold the most
     * recently bound or tapped entry.
     */
    String filePath;
    String fileName, extension;
    OnAnnouncementAttachmentClickListener mOnAnnouncementAttachmentClickListener;
    private List<AttachmentModal> mInfraList;
    private JSONArray jsonArray;
    private static final String TAG = AttachmentLessonPlannerAdapter.class.getSimpleName();
    /**
     * Paths are added on every delete tap and nothing in this class removes them, so the list
     * passed to the callback grows across taps.
     */
    private ArrayList<String> imageDeleteList = new ArrayList<>();
    private List<DownloadFileModel> downloadFileModelList;
    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes show up after
     * the adapter is notified.
     */
    public AttachmentLessonPlannerAdapter(Context mContext, List<AttachmentModal> mInfraList, DeleteImageInterface deleteImageInterface) {
        this.mContext = mContext;
        this.mInfraList = mInfraList;
        this.deleteImageInterface = deleteImageInterface;
        downloadFileModelList = new ArrayList<>();
    }

    /**
     * This constructor starts with empty mInfraList and downloadFileModelList and leaves
     * deleteImageInterface null; rows are only drawn from mInfraList.
     */
    public AttachmentLessonPlannerAdapter(LessonDetailsInfoActivity mContext, JSONArray jsonArray, OnAnnouncementAttachmentClickListener onAnnouncementAttachmentClickListener) {
        this.mContext = mContext;
        this.jsonArray = jsonArray;
        this.mOnAnnouncementAttachmentClickListener = onAnnouncementAttachmentClickListener;
        this.mInfraList = new ArrayList<>();
        downloadFileModelList = new ArrayList<>();
    }

    @Override
    public InfrastructureViewHolder onCreateViewHolder(ViewGroup parent,int viewTyp) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_infra,parent,false);
        return new InfrastructureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfrastructureViewHolder holder, final int position) {
        Logger.d(TAG, "## onBindViewHolder >> "+mInfraList.size());
        filePath = mInfraList.get(position).getPath();
        // File.length returns 0 for a path that is not an existing local file, such as a web link.
        // Integer division then gives whole kilobytes, so 1500 bytes becomes 1.
        long file_size = new File(filePath).length();
        file_size = (file_size / 1024);
        int size = Integer.parseInt(String.valueOf(file_size));
        // With no content disposition or MIME type given, the name is guessed from the path alone.
        fileName = URLUtil.guessFileName(filePath, null, null);
        extension = CommonUtils.getFileExt(fileName);
        // downloadFileModelList is rebuilt from mInfraList on each tap, not filled while binding.
        holder.img_AttachementIconType.clearColorFilter();

        // Only the PDF, video and document branches set a tint. The others rely on the filter
        // cleared above, because a recycled row could otherwise keep, for example, the red PDF
        // tint on a text file.
        if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf")) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_pdf)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.ic_pdf_new)
                    .placeholder(R.drawable.ic_pdf_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
            holder.img_AttachementIconType.setColorFilter(mContext.getResources().getColor(R.color.pdf_red));
        } else if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg") || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("MOV")) {
            // For videos, Glide is given the file path itself to draw a preview frame, while
            // Picasso fills the small icon.
            Glide.with(mContext).load(filePath).into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_video_new)
                    .placeholder(R.drawable.ic_video_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
            holder.img_AttachementIconType.setColorFilter(mContext.getResources().getColor(R.color.deep_blue_new));

        } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")||extension.equalsIgnoreCase("odt")||extension.equalsIgnoreCase("ods")||extension.equalsIgnoreCase("html")|| extension.equalsIgnoreCase("htm")) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_doc)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.ic_doc_new)
                    .placeholder(R.drawable.ic_doc_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
            holder.img_AttachementIconType.setColorFilter(mContext.getResources().getColor(R.color.doc_blue));
        } else if (extension.equalsIgnoreCase("txt")) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_txt)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.ic_txt_new)
                    .placeholder(R.drawable.ic_txt_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
        } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_ppt)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.ic_powerpoint_new)
                    .placeholder(R.drawable.ic_powerpoint_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
        } else if ((extension.equalsIgnoreCase("jpg")) || (extension.equalsIgnoreCase("png")) || (extension.equalsIgnoreCase("jpeg")) || (extension.equalsIgnoreCase("gif")) || (extension.equalsIgnoreCase("eps") || (extension.equalsIgnoreCase("bmp")) || (extension.equalsIgnoreCase("tif") || (extension.equalsIgnoreCase("tiff"))))) {

            // Images are drawn from the file itself; the placeholder shows while loading and the
            // launcher icon shows if loading fails.
            Glide.with(mContext).load(filePath)
                    .placeholder(R.drawable.ic_material_img)
                    .error(R.mipmap.ic_launcher) .into(holder.img_InstituteInfra);
                    Glide.with(mContext).load(R.drawable.ic_image_new)
                    .into(holder.img_AttachementIconType);
        } else if ((extension.equalsIgnoreCase("xls")) || (extension.equalsIgnoreCase("xlsx"))) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_xls)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.ic_excel_new)
                    .placeholder(R.drawable.ic_excel_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
        } else if ((extension.equalsIgnoreCase("rtf"))) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_file)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.thumbnail_rtf)
                    .placeholder(R.drawable.thumbnail_rtf)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
        } else if ((extension.equalsIgnoreCase("mp3")) || (extension.equalsIgnoreCase("ogg"))
                || (extension.equalsIgnoreCase("aac")) || (extension.equalsIgnoreCase("wma"))
                || (extension.equalsIgnoreCase("flac"))) {
            Picasso.with(mContext)
                    .load(R.drawable.ic_material_audio)
                    .noFade()
                    .into(holder.img_InstituteInfra);

            Picasso.with(mContext).load(R.drawable.ic_mp3_new)
                    .placeholder(R.drawable.ic_mp3_new)
                    .resize(60,60)
                    .into(holder.img_AttachementIconType);
        } else {

            // A plain web link is treated as a YouTube video and shown by its thumbnail
            if (Patterns.WEB_URL.matcher(mInfraList.get(position).getPath()).matches()) {
                holder.img_AttachementIconType.setVisibility(View.VISIBLE);
                String videoId = CommonUtils.getVideoIdFromYTLink(mInfraList.get(position).getPath());
                String videoURL = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
                Glide.with(mContext).load(videoURL).into(holder.img_InstituteInfra);
                Picasso.with(mContext).load(R.drawable.ic_youtube_red_24dp)
                        .placeholder(R.drawable.ic_youtube_red_24dp)
                        .into(holder.img_AttachementIconType);
            } else {
                // Reached when the extension matches no list and the path is not a web URL; only
                // the preview gets the launcher icon, and the icon-type view is not loaded here.
                Picasso.with(mContext)
                        .load(R.mipmap.ic_launcher)
                        .noFade()
                        .into(holder.img_InstituteInfra);
            }
        }

        // The lambda captures the position passed to this bind call and uses it on tap to index
        // mInfraList.
        holder.img_InstituteInfra.setOnClickListener(view -> {
            openAndDownloadFile(position);
		});
        // Delete is offered only when an admin or faculty user is logged in; for anyone else the
        // button is hidden and gets no listener.
        if (CommonUtils.GetData.isAdminLoggedIn()|| CommonUtils.GetData.isFacultyLoggedIn()){
        holder.imgDelete.setOnClickListener(v -> {
            // The tapped path is appended to the accumulated list, and the whole list goes to the
            // callback together with the tapped row's position.
            imageDeleteList.add(mInfraList.get(position).getPath());
            Logger.i(TAG, "onClick: imageDeleteList >> " + imageDeleteList);
            Logger.i(TAG, "onClick: position >> " + position);
            deleteImageInterface.deleteImage(imageDeleteList, position);

        });
        }
        else {
            holder.imgDelete.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds downloadFileModelList in mInfraList order, then acts on the tapped entry's
     * extension. Documents and PDFs are downloaded to the lesson planner path, while videos and
     * images open the gallery at that position. Any other extension, including audio, matches no
     * branch and nothing happens.
     */
    private void openAndDownloadFile(int position) {
        downloadFileModelList.clear();
        for (AttachmentModal attachment : mInfraList) {
            // Each model carries the guessed name, an empty second value, the extension derived
            // from that name, and the original path.
            String attachmentName = URLUtil.guessFileName(attachment.getPath(), null, null);
            downloadFileModelList.add(new DownloadFileModel(attachmentName, "", CommonUtils.getFileExt(attachmentName), attachment.getPath()));
        }
        fileName = URLUtil.guessFileName(mInfraList.get(position).getPath(), null, null);
        extension = CommonUtils.getFileExt(fileName);
        // This list is narrower than the binding branches: rtf and the other document types here
        // are downloaded rather than viewed.
        if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("ppt")||extension.equalsIgnoreCase("docx") ||extension.equalsIgnoreCase("pptx")||extension.equalsIgnoreCase("txt")||extension.equalsIgnoreCase("xls")||(extension.equalsIgnoreCase("xlsx"))||extension.equalsIgnoreCase("rtf")||extension.equalsIgnoreCase("odt")||extension.equalsIgnoreCase("ods")||extension.equalsIgnoreCase("html")||extension.equalsIgnoreCase("htm")) {
            // Looks up downloadFileModelList by adapter position; the list was just rebuilt from
            // mInfraList, so both lists share the same order.
            String outputFile =  CommonUtil.getLessonPlannerPath(mContext)
                    + downloadFileModelList.get(position).getFileName();
            // mContext is cast to ParentAppCompatActivity, so this adapter must be created with
            // such an activity for a document tap to work.
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), outputFile,0);
        } else if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf")) {
            String outputFile =  CommonUtil.getLessonPlannerPath(mContext)
                    + downloadFileModelList.get(position).getFileName();
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), outputFile,0);
        } else if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg") || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("MOV")) {
            Intent intent = new Intent(mContext, MyLessonPlannerGalleryOpenViewActivity.class);
            // The cast only works while downloadFileModelList is the ArrayList created in the
            // constructors; the gallery then gets the whole list and starts at the tapped
            // position.
            intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
            intent.putExtra("position", position);
            mContext.startActivity(intent);
        } else if (extension.equalsIgnoreCase("jpg")||extension.equalsIgnoreCase("png") ||extension.equalsIgnoreCase("jpeg") ||extension.equalsIgnoreCase("gif") ||extension.equalsIgnoreCase("eps") ||extension.equalsIgnoreCase("bmp") ||extension.equalsIgnoreCase("tif") ||extension.equalsIgnoreCase("tiff")) {
            Intent intent = new Intent(mContext, MyLessonPlannerGalleryOpenViewActivity.class);
            intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
            intent.putExtra("position", position);
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Counts mInfraList, which the JSONArray constructor leaves empty.
        return mInfraList.size();
    }

    /**
     * Its three ImageView fields are filled by the generated binding class when ButterKnife.bind
     * runs in the constructor.
     */
    public class InfrastructureViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.img_InstituteInfra)
        ImageView img_InstituteInfra;

        @BindView(R.id.img_AttachementIconType)
        ImageView img_AttachementIconType;

        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public InfrastructureViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Must run after super(itemView); it looks up img_InstituteInfra,
            // img_AttachementIconType and img_delete in this row and throws if any is absent.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives every path collected so far for deletion plus the position of the row whose delete
     * button was tapped.
     */
    public interface DeleteImageInterface {
        void deleteImage(ArrayList<String> imageUrl, int position);
    }

    /**
     * Only jsonArray is replaced; rows are still drawn from mInfraList, so the redraw shows the
     * same entries.
     */
    public void updateAdapter(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }

    /**
     * Stored by the JSONArray constructor. It takes the tapped position together with the file
     * name and path.
     */
    public interface OnAnnouncementAttachmentClickListener {
        void OnAnnouncementAttechmentClicked(int position, String fileName, String filePath);
    }
}
