/*
 * Lists institute files by URL, picking an icon for each file type and showing a download marker
 * for files not yet stored locally. Each bind guesses the file name from the URL and looks for it
 * under the institute path. It then sorts the extension into images, pdf/odf, or office and text
 * documents. Tapping a document or pdf passes the URL and target path to CommonUtils for a
 * permission-checked download. Tapping an image builds a gallery list of only the image URLs and
 * opens MyGalleryOpenViewActivity at that image's place in the list.
 */
package com.dordazo.instituteProfile.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InstituteDownloadsAdapter extends RecyclerView.Adapter<InstituteDownloadsAdapter.DownloadsViewHolder> {

    private Context mContext;

    private List<String> mDownloadsList;
    /**
     * This scratch list is filled by buildGalleryList on each image tap and handed to the gallery
     * as its attachment data.
     */
    private List<DownloadFileModel> downloadFileModelList = new ArrayList<>();

    public InstituteDownloadsAdapter(Context context, List<String> mImageList) {
        this.mContext = context;
        this.downloadFileModelList.clear();
        // The list is kept by reference; getItemCount, every bind and every click read it
        // directly.
        this.mDownloadsList = mImageList;
    }


    @Override
    public InstituteDownloadsAdapter.DownloadsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_downloads, parent, false);
        return new DownloadsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InstituteDownloadsAdapter.DownloadsViewHolder holder, final int position) {

        String url = mDownloadsList.get(position);
        String fileName = URLUtil.guessFileName(url, null, null);
        String fileExt = CommonUtils.getFileExt(fileName);

        //File is downloaded when it is exist in local storage
        File file = new File(CommonUtil.getInstitutePath(mContext) + fileName);
        // The lookup path is the same as the storePath the click handler downloads to, so once a
        // download has finished, the next bind hides the marker.
        if (file.exists()) {
            holder.img_InstituteDownloads.setVisibility(View.GONE);
        } else {
            holder.img_InstituteDownloads.setVisibility(View.VISIBLE);
        }

        // A recycled holder may still carry the blue tint from an image row, so the tint is
        // cleared before the type check and only the image branch sets it again.
        holder.imgInstituteDoc.clearColorFilter();
        if (fileExt.equalsIgnoreCase("jpg") || fileExt.equalsIgnoreCase("png")
                || fileExt.equalsIgnoreCase("jpeg") || fileExt.equalsIgnoreCase("gif")
                || fileExt.equalsIgnoreCase("eps") || fileExt.equalsIgnoreCase("bmp")
                || fileExt.equalsIgnoreCase("tif") || fileExt.equalsIgnoreCase("tiff")) {
            // 1) jpg, 2) png, 3) jpeg, 4) gif, 5) eps, 6) bmp, 7) tif , 8) tiff
            holder.txtDocName.setVisibility(View.VISIBLE);
            holder.txtDocName.setText(CommonUtils.getFileNameFromURL(mDownloadsList.get(position)));
            holder.imgInstituteDoc.setColorFilter(mContext.getResources().getColor(R.color.deep_blue_new));
            Picasso.with(mContext).load(R.drawable.ic_image_new)
                    .placeholder(R.drawable.ic_image_new).into(holder.imgInstituteDoc);
            // Image rows always hide the download marker, whatever the local check decided,
            // because a tap on an image opens the gallery instead of downloading.
            holder.img_InstituteDownloads.setVisibility(View.GONE);
        } else if (fileExt.equalsIgnoreCase("pdf") || fileExt.equalsIgnoreCase("odf")) {
            holder.txtDocName.setVisibility(View.VISIBLE);
            holder.txtDocName.setText(CommonUtils.getFileNameFromURL(mDownloadsList.get(position)));
            Picasso.with(mContext).load(R.drawable.ic_institutepdf)
                    .placeholder(R.drawable.ic_institutepdf).into(holder.imgInstituteDoc);

        } else if (fileExt.equalsIgnoreCase("doc") || fileExt.equalsIgnoreCase("docx")
                || fileExt.equalsIgnoreCase("odt") || fileExt.equalsIgnoreCase("ods")
                || fileExt.equalsIgnoreCase("ppt") || fileExt.equalsIgnoreCase("pptx")
                || fileExt.equalsIgnoreCase("html") || fileExt.equalsIgnoreCase("htm")
                || fileExt.equalsIgnoreCase("txt") || fileExt.equalsIgnoreCase("xls")
                || fileExt.equalsIgnoreCase("xlsx")) {
            // 1) doc, 2) docx, 3) odt, 4) ods, 5) ppt, 6) pptx, 7) html, 8) htm, 9) txt ,10) xls, 11) xlsx
            holder.txtDocName.setVisibility(View.VISIBLE);
            holder.txtDocName.setText(CommonUtils.getFileNameFromURL(mDownloadsList.get(position)));
            Picasso.with(mContext).load(R.drawable.ic_institutedoc)
                    .placeholder(R.drawable.ic_institutedoc).into(holder.imgInstituteDoc);
            // Only document rows load a drawable into the download marker; its visibility still
            // comes from the local file check.
            Picasso.with(mContext).load(R.drawable.ic_institutedownloads)
                    .placeholder(R.drawable.ic_institutedownloads).into(holder.img_InstituteDownloads);

        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL, name and extension are worked out again at click time, from the list
                // and the position captured when the row was bound.
                String url = mDownloadsList.get(position);
                String fileName = URLUtil.guessFileName(url, null, null);
                String fileExt = CommonUtils.getFileExt(fileName);
                // A ".mycc" folder at the root of external storage is created before any branch
                // runs; mkdirs also creates any missing parent folders.
                File directory = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");

                if (!directory.exists())
                    directory.mkdirs();

                String storePath = CommonUtil.getInstitutePath(mContext) + fileName;

                // mContext is cast to ParentAppCompatActivity in both download branches, so the
                // adapter must be built with such an activity. An extension found in none of the
                // three lists matches no branch, and the tap does nothing.
                if (fileExt.equalsIgnoreCase("doc") || fileExt.equalsIgnoreCase("docx")
                        || fileExt.equalsIgnoreCase("odt") || fileExt.equalsIgnoreCase("ods")
                        || fileExt.equalsIgnoreCase("ppt") || fileExt.equalsIgnoreCase("pptx")
                        || fileExt.equalsIgnoreCase("html") || fileExt.equalsIgnoreCase("htm")
                        || fileExt.equalsIgnoreCase("txt") || fileExt.equalsIgnoreCase("xls")
                        || fileExt.equalsIgnoreCase("xlsx") || fileExt.equalsIgnoreCase("odf")) {
                    // 1) doc, 2) docx, 3) odt, 4) ods, 5) ppt, 6) pptx, 7) html, 8) htm, 9) txt ,10) xls, 11) xlsx, 12) odf
                    CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, url, fileName, storePath, 0);
                } else if (fileExt.equalsIgnoreCase("pdf")) {
                    CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, url, fileName, storePath, 0);

                } else if (fileExt.equalsIgnoreCase("jpg") || fileExt.equalsIgnoreCase("png")
                        || fileExt.equalsIgnoreCase("jpeg") || fileExt.equalsIgnoreCase("gif")
                        || fileExt.equalsIgnoreCase("eps") || fileExt.equalsIgnoreCase("bmp")
                        || fileExt.equalsIgnoreCase("tif") || fileExt.equalsIgnoreCase("tiff")) {
                    // 1) jpg, 2) png, 3) jpeg, 4) gif, 5) eps, 6) bmp, 7) tif , 8) tiff
                    int galleryIndex = buildGalleryList(position);
                    // The gallery gets image entries only, so it is opened at the index returned
                    // by buildGalleryList rather than at the adapter position.
                    Intent intent = new Intent(mContext, MyGalleryOpenViewActivity.class);
                    intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
                    // This is the index of the tapped row within the gallery list.
                    intent.putExtra("position", galleryIndex);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDownloadsList.size();
    }

    /**
     * Rebuilds downloadFileModelList with one entry per image URL, in adapter order, and returns
     * the index the row at position takes in it. That index is the list size just before the row's
     * own entry is added. For example, rows [a.pdf, b.jpg, c.doc, d.png] with position 3 give the
     * list [b.jpg, d.png] and index 1. If position is not an image row, 0 is returned.
     */
    private int buildGalleryList(int position) {
        downloadFileModelList.clear();
        int index = 0;
        for (int i = 0; i < mDownloadsList.size(); i++) {
            String url = mDownloadsList.get(i);
            String fileName = URLUtil.guessFileName(url, null, null);
            String fileExt = CommonUtils.getFileExt(fileName);
            if (fileExt.equalsIgnoreCase("jpg") || fileExt.equalsIgnoreCase("png")
                    || fileExt.equalsIgnoreCase("jpeg") || fileExt.equalsIgnoreCase("gif")
                    || fileExt.equalsIgnoreCase("eps") || fileExt.equalsIgnoreCase("bmp")
                    || fileExt.equalsIgnoreCase("tif") || fileExt.equalsIgnoreCase("tiff")) {
                if (i == position) {
                    index = downloadFileModelList.size();
                }
                downloadFileModelList.add(new DownloadFileModel(fileName, "", fileExt, url));
            }
        }
        return index;
    }

    public class DownloadsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view is kept so that a tap anywhere on the row triggers the open or
         * download logic.
         */
        View view;
        @BindView(R.id.img_InstituteDoc)
        ImageView imgInstituteDoc;
        @BindView(R.id.txtDocName)
        TextView txtDocName;
        @BindView(R.id.img_InstituteDownloads)
        ImageView img_InstituteDownloads;

        public DownloadsViewHolder(View v) {
            super(v);
            this.view = v;
            // Fills the icon, name label and download marker fields through the matching binding
            // class.
            ButterKnife.bind(this, v);
        }
    }


}
