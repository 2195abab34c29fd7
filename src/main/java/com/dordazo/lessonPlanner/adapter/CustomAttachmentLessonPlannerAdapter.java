/*
 * Shows attachment paths or web links as rows, each with a large preview, a small type icon and a
 * delete button. onBindViewHolder picks the preview and icon from the file extension and wires two
 * taps. A tap on the preview calls openAndDownloadFile, which rebuilds a model list from
 * mInfraList and then either starts a document download or opens MyGalleryOpenViewActivity at the
 * tapped position. A tap on delete removes the path from mInfraList, updates the rows and reports
 * the deletion through DeleteImageInterface.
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
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomAttachmentLessonPlannerAdapter extends RecyclerView.Adapter<CustomAttachmentLessonPlannerAdapter.InfrastructureViewHolder> {

    private static final String TAG = CustomAttachmentLessonPlannerAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Paths or URLs as passed to the constructor; the reference is kept rather than copied, so
     * deletions made here also change the caller's list.
     */
    private List<String> mInfraList;
    /**
     * Index i lines up with mInfraList index i only right after openAndDownloadFile has rebuilt
     * this list.
     */
    private List<DownloadFileModel> downloadFileModelList = new ArrayList<>();
    /**
     * Holds every path deleted since the adapter was created and is never cleared, so each
     * deleteImage call receives all deletions so far, not just the latest.
     */
    private ArrayList<String> imageDeleteList = new ArrayList<>();
    private DeleteImageInterface deleteImageInterface;

    /**
     * The context must be a ParentAppCompatActivity for document taps to work, because
     * openAndDownloadFile casts it; any other context throws ClassCastException there.
     */
    public CustomAttachmentLessonPlannerAdapter(Context context, List<String> list, DeleteImageInterface deleteImageInterface) {
        mContext = context;
        mInfraList = list;
        this.deleteImageInterface = deleteImageInterface;
    }

    @Override
    public InfrastructureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_infra, parent, false);
        return new InfrastructureViewHolder(view);
    }

    /**
     * These fields are overwritten on every bind, so they describe the last bound row, not a
     * particular one. openAndDownloadFile sets extension from the tapped row before reading it.
     */
    String filePath, fileName;
    String extension;

    @Override
    public void onBindViewHolder(final CustomAttachmentLessonPlannerAdapter.InfrastructureViewHolder holder, final int position) {

        // File size in KB
        filePath = mInfraList.get(position);
        File file = new File(filePath);
        // file.length() is 0 for a path that is not an existing file, such as a web link, so the
        // size is 0 there; for example, 2,560,000 bytes gives 2500 by integer division.
        Integer attachmentfilesize = Integer.parseInt(String.valueOf((file.length() / (1024))));
        // The name is guessed from the path alone, with no content disposition or MIME type, so
        // every branch below depends only on how the path ends.
        fileName = URLUtil.guessFileName(filePath, null, null);
        extension = CommonUtils.getFileExt(fileName);
        // An entry is appended on every bind. openAndDownloadFile rebuilds the list from
        // mInfraList before it looks entries up by adapter position.
        downloadFileModelList.add(new DownloadFileModel(fileName, "", extension, filePath));

        // Branches are tried in order and compare without regard to case. The first match sets the
        // preview and a 60 by 60 type icon, and a path that matches none falls through to the web
        // address test at the end.
        if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf")) {

            Picasso.with(mContext).load(R.drawable.ic_material_pdf).noFade().into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_pdf_new).placeholder(R.drawable.ic_pdf_new).resize(60, 60).into(holder.img_AttachementIconType);
            holder.img_AttachementIconType.setColorFilter(mContext.getResources().getColor(R.color.pdf_red));

        } else if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv")
                || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg")
                || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("MOV")) {

            // Videos give Glide the path itself for the preview instead of a fixed drawable.
            Glide.with(mContext).load(filePath).into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_video_new).placeholder(R.drawable.ic_video_new).resize(60, 60).into(holder.img_AttachementIconType);
            holder.img_AttachementIconType.setColorFilter(mContext.getResources().getColor(R.color.deep_blue_new));


        } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("odt")
                || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("txt")) {

            Picasso.with(mContext).load(R.drawable.ic_material_doc).noFade().into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_doc_new).placeholder(R.drawable.ic_doc_new).resize(60, 60).into(holder.img_AttachementIconType);
            holder.img_AttachementIconType.setColorFilter(mContext.getResources().getColor(R.color.doc_blue));

        } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {

            Picasso.with(mContext).load(R.drawable.ic_material_ppt).noFade().into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_powerpoint_new).placeholder(R.drawable.ic_powerpoint_new).resize(60, 60).into(holder.img_AttachementIconType);

        } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif")
                || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {

            // Images load the file itself, showing ic_material_img while it loads and the launcher
            // icon if the load fails.
            Glide.with(mContext).load(filePath).placeholder(R.drawable.ic_material_img).error(R.mipmap.ic_launcher).into(holder.img_InstituteInfra);
            Glide.with(mContext).load(R.drawable.ic_image_new).into(holder.img_AttachementIconType);


        } else if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) {

            Picasso.with(mContext).load(R.drawable.ic_material_xls).noFade().into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_excel_new).placeholder(R.drawable.ic_excel_new).resize(60, 60).into(holder.img_AttachementIconType);

        } else if (extension.equalsIgnoreCase("rtf")) {

            Picasso.with(mContext).load(R.drawable.ic_material_file).noFade().into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.thumbnail_rtf).placeholder(R.drawable.thumbnail_rtf).resize(60, 60).into(holder.img_AttachementIconType);

        } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("ogg") || extension.equalsIgnoreCase("aac")
                || extension.equalsIgnoreCase("wma") || extension.equalsIgnoreCase("flac")) {

            Picasso.with(mContext).load(R.drawable.ic_material_audio).noFade().into(holder.img_InstituteInfra);
            Picasso.with(mContext).load(R.drawable.ic_mp3_new).placeholder(R.drawable.ic_mp3_new).resize(60, 60).into(holder.img_AttachementIconType);

        } else {

            // Web links are shown as YouTube videos with their thumbnail
            if (Patterns.WEB_URL.matcher(mInfraList.get(position)).matches()) {
                holder.img_AttachementIconType.setVisibility(View.VISIBLE);
                String linkIdStr = mInfraList.get(position);
                // The id comes from CommonUtils.getVideoIdFromYTLink and is placed into YouTube's
                // thumbnail address, which Glide then fetches.
                String videoId = CommonUtils.getVideoIdFromYTLink(linkIdStr);

                String thumbUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";

                Glide.with(mContext).load(thumbUrl).into(holder.img_InstituteInfra);
                Picasso.with(mContext).load(R.drawable.ic_youtube_red_24dp).placeholder(R.drawable.ic_youtube_red_24dp).
                        into(holder.img_AttachementIconType);


            } else {

                // The path is neither a known type nor a web address, so only the launcher icon is
                // shown and the type icon is left as it was.
                Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().into(holder.img_InstituteInfra);
            }
        }

        // Listeners are set again on every bind, replacing those from the row's previous use, and
        // each one holds the position captured at this bind.
        holder.img_InstituteInfra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openAndDownloadFile(position);
            }
        });

        // Only admin or faculty sessions get a working delete button; for anyone else it is set to
        // GONE, so it takes no space.
        if (CommonUtils.GetData.isAdminLoggedIn() || CommonUtils.GetData.isFacultyLoggedIn()) {
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The path is recorded in the cumulative list before it is removed from
                    // mInfraList.
                    imageDeleteList.add(mInfraList.get(position));
                    Logger.i(TAG, "onClick: imageDeleteList >> " + imageDeleteList);

                    Logger.i(TAG, "onClick: position >> " + position);
                    // Example: with [a, b, c] and a delete at position 1, b is recorded and the
                    // list becomes [a, c]. Row 1 is removed, and notifyItemRangeChanged(1, 1)
                    // rebinds the one row after it, so that row captures position 1.
                    mInfraList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, mInfraList.size() - position);
                    // The callback runs after the adapter has updated, with the whole deletion
                    // list and the position the path had before removal.
                    deleteImageInterface.deleteImage(imageDeleteList, position);

                }
            });
        } else
            holder.imgDelete.setVisibility(View.GONE);

    }

    /**
     * The rebuild from mInfraList puts the tapped row's model at index position, whatever earlier
     * binds appended. Audio files, web links and any type with no branch below do nothing when
     * tapped.
     */
    private void openAndDownloadFile(int position) {
        downloadFileModelList.clear();
        for (String path : mInfraList) {
            downloadFileModelList.add(new DownloadFileModel(URLUtil.guessFileName(path, null, null), "", CommonUtils.getFileExt(URLUtil.guessFileName(path, null, null)), path));
        }
        extension = downloadFileModelList.get(position).getFileType();
        // Office and text documents are saved in the material folder under the guessed name plus a
        // dot and the extension. The download goes through CommonUtils with mContext cast to
        // ParentAppCompatActivity.
        if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("docx")
                || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("xls")
                || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("rtf") || extension.equalsIgnoreCase("odt")
                || extension.equalsIgnoreCase("ods") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm")) {

            String saveFilePath = CommonUtil.getMaterialPath(mContext) + downloadFileModelList.get(position).getFileName()
                    + "." + downloadFileModelList.get(position).getFileType();
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), saveFilePath, 0);

        } else if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("odf")) {

            // PDF and ODF files use the guessed name alone as the saved file name.
            String saveFilePath = CommonUtil.getMaterialPath(mContext) + downloadFileModelList.get(position).getFileName();
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), saveFilePath, 0);

        } else if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv")
                || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg")
                || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("MOV")) {

            // The gallery screen gets the whole rebuilt list, which includes every type, plus the
            // tapped position so it can start at that item. The cast to ArrayList works because
            // the field was created as an ArrayList.
            Intent intent = new Intent(mContext, MyGalleryOpenViewActivity.class);
            intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
            intent.putExtra("position", position);
            mContext.startActivity(intent);

        } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg")
                || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp")
                || extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {

            Intent intent = new Intent(mContext, MyGalleryOpenViewActivity.class);
            intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
            intent.putExtra("position", position);
            mContext.startActivity(intent);

        }

    }


    @Override
    public int getItemCount() {
        // The count reads mInfraList directly, so it drops as soon as a delete removes a path.
        return mInfraList.size();
    }

    /**
     * Implemented by the owner to learn of deletions and to receive every path removed so far.
     */
    public interface DeleteImageInterface {
        void deleteImage(ArrayList<String> imageDeleteList, int pos);
    }

    /**
     * Being an inner class, each holder keeps a reference to its adapter; ButterKnife fills the
     * three annotated views in the constructor.
     */
    public class InfrastructureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_InstituteInfra)
        ImageView img_InstituteInfra;
        @BindView(R.id.img_AttachementIconType)
        ImageView img_AttachementIconType;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        View view;

        public InfrastructureViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
