/*
 * Shows a list of languages in a RecyclerView, each row with a name, an origin name and a check
 * icon that is visible only on the row whose index equals selectedPosition. The caller marks a row
 * with setSelectedItem, which redraws every row, and reads the choice back with
 * getSelectedPosition and getSelectedItem.
 */
package com.dordazo.activityAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.LanguageModel;

import java.util.ArrayList;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.MyViewHolder> {

    private ArrayList<LanguageModel> list;
    /**
     * Index of the row that shows the check icon; it starts at 0, so the first row looks selected
     * before setSelectedItem is ever called.
     */
    private int selectedPosition = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvName;
        public AppCompatTextView tvOriginName;
        public AppCompatImageView ivSelected;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvNameRowLang);
            tvOriginName = view.findViewById(R.id.tvOriginNameRowLang);
            ivSelected = view.findViewById(R.id.ivSelectRowLang);

        }
    }

    public LanguageSelectionAdapter(ArrayList<LanguageModel> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_language_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LanguageModel languageModel = list.get(position);
        holder.tvName.setText(languageModel.getName());
        holder.tvOriginName.setText(languageModel.getOriginName());
        // Both branches set the icon because holders are recycled; without the else a reused row
        // would keep the previous row's check icon. INVISIBLE rather than GONE keeps the icon's
        // space, so selected and unselected rows have the same layout.
        if(selectedPosition==position) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else{
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returns the entry at pos; for an out-of-range pos such as -1 or 5 in a list of 3 it falls
     * back to the first entry, and it gives null only when the list is empty.
     */
    public LanguageModel getSelectedItem(int pos) {
        try {
            return list.get(pos);
        }catch(IndexOutOfBoundsException e){
            if(list.size()>0)
                return list.get(0);
            else
                return null;
        }
    }

    /**
     * Rebinds the whole list rather than just the old and new rows; the index is not checked
     * against the list size here.
     */
    public void setSelectedItem(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
