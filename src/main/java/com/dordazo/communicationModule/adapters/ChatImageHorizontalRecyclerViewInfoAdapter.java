/*
 * Shows chat images as a row of thumbnails, outlines the selected ones and reports the tapped
 * position to a listener. Each item carries its own file name and selected flag. The adapter only
 * reads them, so the caller changes the flags and asks for a redraw. The list and listener must be
 * non-null, because the item count and taps use them without checks.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.model.ChatImageInformation;

import java.util.ArrayList;

public class ChatImageHorizontalRecyclerViewInfoAdapter extends RecyclerView.Adapter<ChatImageHorizontalRecyclerViewInfoAdapter.ViewHolder>
{
    private ArrayList<ChatImageInformation> arrayListImages;
    private Context mContext;
    private LayoutInflater inflater;
    private OnImageItemSelection mOnImageItemSelection;


    public ChatImageHorizontalRecyclerViewInfoAdapter(Context mContext, ArrayList<ChatImageInformation> arrayListImages, OnImageItemSelection mOnImageItemSelection)
    {
        this.mContext = mContext;
        this.arrayListImages = arrayListImages;
        this.mOnImageItemSelection = mOnImageItemSelection;
        // The inflater is created once here from the adapter's context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.single_chat_image_thumbnail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        Glide.with(mContext)
                .load(arrayListImages.get(position).getFileName())
                .into(holder.imgContentChat);


        // Selected items get the green border and others the multi-selection background, so every
        // bind replaces whatever a recycled row showed before.
        if (arrayListImages.get(position).isFileSelected())
        {
            holder.linearChatImagePreviewContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_green));
        } else
        {
            holder.linearChatImagePreviewContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_multi_selection));
        }

        holder.itemView.setOnClickListener(view ->
        {
            // Only the position is passed back, so the listener must look up the item in its own
            // reference to the list.
            mOnImageItemSelection.onImagePositionSelected(position);
        });
    }

    @Override
    public int getItemCount()
    {
        return arrayListImages.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; ButterKnife fills its fields
     * on construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.linearChatImagePreviewContainer)
        LinearLayout linearChatImagePreviewContainer;
        @BindView(R.id.imgContentChat)
        ImageView imgContentChat;

        ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnImageItemSelection
    {
        void onImagePositionSelected(int position);
    }
}
