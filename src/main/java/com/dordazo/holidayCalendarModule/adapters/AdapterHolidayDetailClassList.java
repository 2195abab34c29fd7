/*
 * Adapter for a plain list of class names, one TextView row per string, with the row's text view
 * filled by ButterKnife when the holder is created.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;

import java.util.List;

public class AdapterHolidayDetailClassList extends RecyclerView.Adapter<AdapterHolidayDetailClassList.ClassViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so getItemCount and binding follow later changes to the caller's list
     * once a notify call is made.
     */
    private List<String> mClassList;

    public AdapterHolidayDetailClassList(Context mContext, List<String> mClassList) {
        this.mContext = mContext;
        this.mClassList = mClassList;
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_holiday_calender_classlist, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        // The string is shown as it is, without formatting or a fallback.
        holder.txtClassList.setText(mClassList.get(position));
    }

    @Override
    public int getItemCount() {
        return mClassList.size();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        /**
         * Left non-private so the binding code can assign the found view to it directly.
         */
        @BindView(R.id.txtClassList)
        TextView txtClassList;
        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor ensures txtClassList is set before onBindViewHolder first
            // uses it; the returned handle is not kept, so it is never unbound here.
            ButterKnife.bind(this,itemView);
        }
    }
}
