/*
 * Shows the chosen inquiry type strings, each with a close icon that removes its entry. A removal
 * edits the caller's list in place and redraws every row. The shortened list is then passed to
 * CheckSelectTypeInterface so the caller can act on the new selection.
 */
package com.dordazo.inquiryModule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class SelectTypeAdapter extends RecyclerView.Adapter<SelectTypeAdapter.Holder> {


    private List<String> selectList;
    private CheckSelectTypeInterface selectTypeInterface;

    public SelectTypeAdapter(List<String> selectList,CheckSelectTypeInterface selectTypeInterface) {
        this.selectList = selectList;
        this.selectTypeInterface=selectTypeInterface;
    }

    @NonNull
    @Override
    public SelectTypeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_select_inquiry_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTypeAdapter.Holder holder, final int position) {
        // The row label shows the string at this position.
        holder.edtInquiryType.setText(selectList.get(position));
        holder.imgCloseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                       // Removes by the position captured at bind time; the full redraw that
                       // follows rebinds every row, so each close icon gets a handler holding its
                       // new position.
                       selectList.remove(position);
                                notifyDataSetChanged();
                       // The callback receives the same list object the adapter holds, after the
                       // removal; removing index 1 from [A, B, C] reports [A, C].
                       selectTypeInterface.onCheckType(selectList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView edtInquiryType;
        private ImageView imgCloseType;

        public Holder(@NonNull View itemView) {
            super(itemView);
            edtInquiryType = itemView.findViewById(R.id.edtInquiryType);
            imgCloseType = itemView.findViewById(R.id.imgCloseType);

        }
    }
    /**
     * Implemented by the caller to learn the remaining selection after each removal.
     */
    public interface CheckSelectTypeInterface{
        void onCheckType(List<String> selectList);
    }
}
