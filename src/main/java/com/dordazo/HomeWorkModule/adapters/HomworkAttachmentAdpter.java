/*
 * Shows homework attachments as a list with one row for each media entry in the given list. Each
 * row gets a photo icon or a file icon, chosen from the entry's type, and a name guessed from its
 * upload path. The plain path is used when the upload path is null or empty. Tapping any row calls
 * the one selection callback, which takes no arguments, so the listener cannot tell which row was
 * tapped.
 */
package com.dordazo.HomeWorkModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.HomeWorkSubjectCardModel;

import java.util.List;

public class HomworkAttachmentAdpter extends RecyclerView.Adapter<HomworkAttachmentAdpter.AttechmentHolder> {
    private List<HomeWorkSubjectCardModel.DataBean.MediaBean> mHomeworkAttechmentList;
    private Context mContext;
    private OnSubjectItemSelection mOnSubjectItemSelection;
    List<String> mArrayListFile;

    public HomworkAttachmentAdpter(Context context, List<HomeWorkSubjectCardModel.DataBean.MediaBean> homeworkAttechmentList,List<String> mArrayListFile, OnSubjectItemSelection onSubjectItemSelection) {
        this.mContext = context;
        this.mHomeworkAttechmentList = homeworkAttechmentList;
        this.mOnSubjectItemSelection = onSubjectItemSelection;
        this.mArrayListFile = mArrayListFile;
    }


    @NonNull
    @Override
    public HomworkAttachmentAdpter.AttechmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_homework_list_attechment, parent,false);
        return new HomworkAttachmentAdpter.AttechmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomworkAttachmentAdpter.AttechmentHolder holder, int position) {
        // The adapter keeps the caller's list reference, so position indexes straight into
        // whatever that list holds now.
        HomeWorkSubjectCardModel.DataBean.MediaBean mMediaBean = mHomeworkAttechmentList.get(position);
        // The type check ignores case, so any spelling of jpg, jpeg, png, image or images gets the
        // photo icon and every other type gets the file icon; a null type throws here.
        if (mMediaBean.getType().equalsIgnoreCase("jpg") ||
                mMediaBean.getType().equalsIgnoreCase("JPEG") ||
                mMediaBean.getType().equalsIgnoreCase("png") ||
                mMediaBean.getType().equalsIgnoreCase("PNG") ||
                mMediaBean.getType().equalsIgnoreCase("images") ||
                mMediaBean.getType().equalsIgnoreCase("image") ) {

            holder.imgAttchmentIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_image_photo_album));
        } else {
            holder.imgAttchmentIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_post_file));
        }
        // guessFileName takes the last path segment as the name, so an upload path ending in
        // /notes/hw1.pdf shows hw1.pdf.
        if (mMediaBean.getUploadFilePath() != null && !mMediaBean.getUploadFilePath().equalsIgnoreCase("")) {
            holder.txtAttechmentName.setText(URLUtil.guessFileName(mMediaBean.getUploadFilePath(),  null, null));
        } else {
            holder.txtAttechmentName.setText(URLUtil.guessFileName(mMediaBean.getPath(),  null, null));
        }
        // A new listener is set on every bind and replaces the one left from the item this
        // recycled row showed before.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSubjectItemSelection.onSubjectItemSelection();
            }
        });
    }

    @Override
    public int getItemCount() {

        return mHomeworkAttechmentList.size();
    }


    public class AttechmentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAttchmentIcon)
        ImageView imgAttchmentIcon;
        @BindView(R.id.txtAttechmentName)
        TextView txtAttechmentName;
        View mView;

        public AttechmentHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills imgAttchmentIcon and txtAttechmentName through the binding class,
            // and onBindViewHolder needs both set before it runs.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }

    public interface OnSubjectItemSelection {
        public void onSubjectItemSelection();
    }
}
