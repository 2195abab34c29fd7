/*
 * Lists chat topic categories by name and reports the tapped category to the listener given to the
 * constructor. The list and listener are kept as passed. The list must be non-null because the
 * item count reads its size, and the listener must be non-null because taps call it without a
 * check.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.ChatTopicCategory;

import java.util.ArrayList;

public class AdapterTopicCategoryListing extends RecyclerView.Adapter<AdapterTopicCategoryListing.InboxTopicUserViewHolder>
{
    private Context mContext;
    private ArrayList<ChatTopicCategory.DataBean> arrayList;
    private OnCategorySelection mTopicCategoryData;

    public AdapterTopicCategoryListing(Context context, ArrayList<ChatTopicCategory.DataBean> arrayList, OnCategorySelection mTopicCategoryData)
    {
        this.arrayList = arrayList;
        this.mContext = context;
        this.mTopicCategoryData = mTopicCategoryData;
    }

    @NonNull
    @Override
    public InboxTopicUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_topic_category_item, parent, false);
        return new InboxTopicUserViewHolder(view);

    }
    @Override
    public void onBindViewHolder(@NonNull InboxTopicUserViewHolder holder, int position)
    {

        holder.txtTopicCategory.setText(arrayList.get(position).getCategory_name());

        // The whole row container takes the tap. The category is read from the list at tap time,
        // using the position bound for this row.
        holder.llMainContainer.setOnClickListener(v -> mTopicCategoryData.onTopicCategorySelected(arrayList.get(position)));
    }

    @Override
    public int getItemCount()
    {
        // Shows exactly as many rows as the list holds.
        return arrayList.size();
    }

    public interface OnCategorySelection
    {
        void onTopicCategorySelected(ChatTopicCategory.DataBean dataBean);
    }

    /**
     * Row holder whose fields ButterKnife fills on construction, from the layout ids in its
     * annotations.
     */
    class InboxTopicUserViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtTopicCategory)
        TextView txtTopicCategory;
        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;

        InboxTopicUserViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
