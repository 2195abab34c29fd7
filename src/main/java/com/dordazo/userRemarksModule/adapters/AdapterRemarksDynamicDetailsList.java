/*
 * Shows a remark's custom fields as rows, rendering each by its field type. Image fields load from
 * a URL with a spinner and open a gallery when tapped. File fields show their value as blue text
 * and download on tap; any other type is plain text. Holders are reused across types, so every
 * branch sets which of the two containers is visible. A tap on an image rebuilds the shared
 * gallery list from all image fields and opens it at the tapped one.
 */
package com.dordazo.userRemarksModule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.model.DownloadFileModel;
import com.dordazo.model.UserRemarkDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterRemarksDynamicDetailsList extends RecyclerView.Adapter<AdapterRemarksDynamicDetailsList.ViewHolder> {

    /**
     * Gallery list, rebuilt in list order from the image fields whenever an image is tapped.
     */
    private ArrayList<DownloadFileModel> downloadFileModelList=new ArrayList<>();
    /**
     * Used for Glide, colour resources, the gallery view and the download path.
     */
    private Context mcontext;
    /**
     * Kept by reference; each entry's field type must be non-null because it is compared with
     * equalsIgnoreCase.
     */
    private List<UserRemarkDetailsModel.RemarksBean.CustomFieldsBean> mCustomBeanList;
    private OnDynamicImageClickListener mOnImageClickListener;


    public interface OnDynamicImageClickListener {
        void onImageClick(int position);
    }

    public AdapterRemarksDynamicDetailsList(Context context, List<UserRemarkDetailsModel.RemarksBean.CustomFieldsBean> customFields) {
        this.mCustomBeanList = customFields;
        this.mcontext = context;
    }

    public void setOnImageClickListener(OnDynamicImageClickListener listener) {
        mOnImageClickListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_remarks_dynamic_details, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final UserRemarkDetailsModel.RemarksBean.CustomFieldsBean customFields = mCustomBeanList.get(position);

        holder.txtFieldName.setText(customFields.getField_name());

        // Type is matched ignoring case: "image", then "file", and every other value falls to
        // plain text.
        if (customFields.getField_type().equalsIgnoreCase("image")) {
            holder.llImageOfDynamic.setVisibility(View.VISIBLE);
            holder.llDynamicValue.setVisibility(View.GONE);

            // The spinner is shown before loading. Both listener callbacks hide it, and returning
            // false lets Glide still place the result or the error on the image view.
            holder.progressBarDynamic.setVisibility(View.VISIBLE);
            // Glide ties the request to the context's lifecycle, and calling into on the same
            // ImageView cancels an earlier request, so a recycled row does not show a stale image.
            Glide.with(mcontext)
                    .load(customFields.getField_value())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.progressBarDynamic.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.progressBarDynamic.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.txtFieldImageDynamic);


            holder.llImageOfDynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery list holds only image fields, so the start index is this field's
                    // place among the image fields.
                    int galleryIndex = rebuildGalleryList(position);
                    CommonUtils.openCarousalsGalleryView(mcontext,downloadFileModelList,galleryIndex);
                }
            });
        } else if (customFields.getField_type().equalsIgnoreCase("file")) {
            // Text container shown and image container hidden, undoing what an image row may have
            // set on this holder.
            holder.llImageOfDynamic.setVisibility(View.GONE);
            holder.llDynamicValue.setVisibility(View.VISIBLE);
            holder.txtFieldValue.setText(customFields.getField_value());
            // The colour is set here; the plain-text branch restores the layout's default colour.
            holder.txtFieldValue.setTextColor(mcontext.getResources().getColor(R.color.blue));
            holder.llDynamicValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = customFields.getField_value(); //get file url
                    // guessFileName takes the name from the URL alone, since no content
                    // disposition or MIME type is passed; a URL ending in /docs/report.pdf gives
                    // report.pdf.
                    String fileName = URLUtil.guessFileName(url, null, null); //get File Name
                    // The file is saved under the material folder, with the guessed name appended
                    // to that path.
                    CommonUtils.downloadFile(url, fileName, CommonUtil.getMaterialPath(mcontext) + fileName); // download file


                }
            });

        } else {
            holder.llImageOfDynamic.setVisibility(View.GONE);
            holder.llDynamicValue.setVisibility(View.VISIBLE);
            holder.txtFieldValue.setText(customFields.getField_value());
            // Restores the colour captured when the holder was built, since a file row may have
            // turned this reused view blue.
            holder.txtFieldValue.setTextColor(holder.defaultValueColors);

        }
    }

    @Override
    public int getItemCount() {
        return mCustomBeanList.size();
    }

    /**
     * Clears the list and adds each image field in list order, so the returned index is the tapped
     * field's place among images. With fields text, image, file, image and position 3, the list
     * holds two entries and the result is 1. If position is not an image the result stays 0.
     */
    private int rebuildGalleryList(int position) {
        downloadFileModelList.clear();
        int galleryIndex = 0;
        for (int i = 0; i < mCustomBeanList.size(); i++) {
            UserRemarkDetailsModel.RemarksBean.CustomFieldsBean field = mCustomBeanList.get(i);
            if (!field.getField_type().equalsIgnoreCase("image")) {
                continue;
            }
            if (i == position) {
                galleryIndex = downloadFileModelList.size();
            }
            String url = field.getField_value();
            String fileName = URLUtil.guessFileName(url, null, null);
            // Each entry is the guessed file name, an empty second value, the extension taken from
            // that name, and the URL.
            downloadFileModelList.add(new DownloadFileModel(fileName, "", CommonUtils.getFileExt(fileName), url));
        }
        return galleryIndex;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFieldName)
        TextView txtFieldName;
        @BindView(R.id.txtFieldValue)
        TextView txtFieldValue;
        @BindView(R.id.llDynamicValue)
        LinearLayout llDynamicValue;
        @BindView(R.id.txtFieldImageDynamic)
        ImageView txtFieldImageDynamic;
        @BindView(R.id.progressBarDynamic)
        ProgressBar progressBarDynamic;
        @BindView(R.id.cardViewImageOfDynamic)
        CardView cardViewImageOfDynamic;
        @BindView(R.id.llImageOfDynamic)
        LinearLayout llImageOfDynamic;

        /**
         * The layout's own text colours, kept so the plain-text branch can undo the blue set for
         * file rows.
         */
        ColorStateList defaultValueColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind has changed the colour.
            defaultValueColors = txtFieldValue.getTextColors();
        }
    }
}
