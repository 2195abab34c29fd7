/*
 * Shows day-type entries as a single-choice list in a RecyclerView: each row displays the entry's
 * day-off text, and the row whose key equals selectDayType is highlighted. The RecyclerView calls
 * onCreateViewHolder to inflate a row, whose holder fills its views through ButterKnife. It then
 * calls onBindViewHolder, which hands the position to the holder's bindView. A tap on a row passes
 * that row's model to the listener given through setCommonListener. The adapter itself never
 * changes selectDayType, so any new highlight has to come from outside the adapter.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;
import com.dordazo.model.SelectDayOnDutyModel;

import java.util.ArrayList;

public class CustomDayTypesAdapter extends RecyclerView.Adapter<CustomDayTypesAdapter.CustomViewHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and bindView read whatever it holds
     * at the time of the call.
     */
    private ArrayList<SelectDayOnDutyModel> arrayList;
    private CommonListener classListener;
    /**
     * Must not be null, because bindView calls equalsIgnoreCase on it; the empty initial value is
     * always replaced by the constructor argument.
     */
    private String selectDayType = "";

    public CustomDayTypesAdapter(ArrayList<SelectDayOnDutyModel> arrayList, String selectDayType) {
        this.arrayList = arrayList;
        this.selectDayType = selectDayType;
    }

    /**
     * Optional; taps are ignored while it is null, and because the click lambda reads the field
     * when clicked, it may be set after rows are bound.
     */
    public void setCommonListener(CommonListener listener) {
        this.classListener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtElementName)
        TextView txtElementName;

        @BindView(R.id.viewSelected)
        View viewSelected;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills txtElementName and viewSelected from the row; this must happen before bindView
            // touches them.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final SelectDayOnDutyModel model = arrayList.get(position);
            txtElementName.setText(model.getDayOff());

            // The key is turned into text before comparing, so a key of 3 gives "3" and matches a
            // selectDayType of "3"; letter case is ignored.
            if (selectDayType.equalsIgnoreCase(String.valueOf(model.getKey()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                // Both branches set colour, alpha and marker visibility, since a recycled holder
                // would otherwise keep the look of the row it showed before.
                txtElementName.setAlpha((float) 1.0);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha((float) 0.54);
                // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected
                // rows have the same layout.
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // The listener is set again on every bind so the click sends the model now shown, not
            // one from an earlier use of this holder.
            itemView.setOnClickListener(v -> {
                if (classListener != null) {
                    classListener.onItemClick(model);
                }
            });
        }
    }
}
