/*
 * Displays a remark's attachments as images loaded by Glide from each attachment's path, with a
 * progress bar showing while each one loads. Each bind shows the spinner, starts the load, and
 * hides the spinner from the request listener whether the load succeeds or fails. Taps on an image
 * go to an optional `OnImageClickListener` with that row's position.
 */
package com.dordazo.userRemarksModule.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dordazo.R;
import com.dordazo.model.UserRemarkDetailsModel;

import java.util.List;

public class AdapterRemarkDetailsAttachmentList extends RecyclerView.Adapter<AdapterRemarkDetailsAttachmentList.SelectedUserViewHolder> {
    private List<UserRemarkDetailsModel.RemarksBean.AttachmentBean> mAttachmentBeanList;
    private Context mContext;
    /**
     * Optional and may stay null; it is read at tap time, so setting it after the rows are bound
     * still takes effect.
     */
    private OnImageClickListener mOnImageClickListener;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    public AdapterRemarkDetailsAttachmentList(Context context, List<UserRemarkDetailsModel.RemarksBean.AttachmentBean> attachmentBeanList) {
        mContext = context;
        mAttachmentBeanList = attachmentBeanList;
    }

    @Override
    public SelectedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remark_details_attechament_adapter, parent, false);
        return new SelectedUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectedUserViewHolder holder, int position) {
        // The spinner is shown again on each bind because a recycled holder may have hidden it
        // during an earlier load.
        holder.progressBar.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(mAttachmentBeanList.get(position).getPath())
                .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                holder.progressBar.setVisibility(View.GONE);

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                holder.progressBar.setVisibility(View.GONE);

                return false;
            }
        })
                .into(holder.ivElementAttachment);

        holder.ivElementAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, taps on an attachment do nothing.
                if(mOnImageClickListener==null){
                    return;
                }
                // Passes the position captured when this row was bound, which indexes the
                // attachment list as it was at that bind.
                mOnImageClickListener.onImageClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAttachmentBeanList.size();
    }

    /**
     * Callback for attachment taps; `pos` is the index into the attachment list given to the
     * constructor.
     */
    public interface OnImageClickListener{
        void onImageClick(int pos);
    }


    /**
     * Holds one attachment row's image and progress bar, bound by ButterKnife in the constructor.
     */
    public class SelectedUserViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivElementAttachment)
        ImageView ivElementAttachment;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        View mView;

        public SelectedUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
