/*
 * Shows a single-choice list of children, each with a name, an institute, a profile picture and a
 * checked or unchecked marker. The adapter keeps the caller's list by reference and changes each
 * child's selected flag in place when a row is tapped. After every tap it rebinds all rows.
 * getArrayList hands back that same list, so the caller reads the current choice from it.
 */
package com.dordazo.authenticationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChildrenSelectionAdapter extends RecyclerView.Adapter<ChildrenSelectionAdapter.ChildrenViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Same list object the caller passed in; taps write selection flags straight into it.
     */
    private ArrayList<AuthenticationLoginDataModel.ChildrenBean> arrayList;


    public ChildrenSelectionAdapter(Context context, ArrayList<AuthenticationLoginDataModel.ChildrenBean> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ChildrenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.single_childern_details_item_view, parent, false);
        return new ChildrenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildrenViewHolder holder, int position) {
        // Exactly one of the two marker frames is visible, chosen by the child's selected flag.
        if (arrayList.get(position).isSelected()) {
            holder.studentChecked.setVisibility(View.VISIBLE);
            holder.studentNotChecked.setVisibility(View.GONE);
        } else {
            holder.studentNotChecked.setVisibility(View.VISIBLE);
            holder.studentChecked.setVisibility(View.GONE);
        }
        holder.txtChildrenName.setText(arrayList.get(position).getName());
        holder.txtInstituteName.setText(arrayList.get(position).getInstitute());

        try {
            // A null or blank image path becomes null, so Picasso shows the ic_user_class
            // placeholder. That drawable is also shown when loading fails.
            Picasso.with(mContext)
                    .load(arrayList.get(position).getProfile_image() == null
                            || arrayList.get(position).getProfile_image().trim().isEmpty()
                            ? null : arrayList.get(position).getProfile_image())
                    .error(R.drawable.ic_user_class)
                    .placeholder(R.drawable.ic_user_class)
                    .into(holder.imgProfilePicture);
        } catch (Exception e) {
            // A failure while starting the load is only printed; the row keeps its text and
            // markers.
            e.printStackTrace();
        }

        // The listener captures the position passed to this bind. Because every tap calls
        // notifyDataSetChanged, each row is rebound and gets a fresh listener.
        holder.itemView.setOnClickListener(view -> {
            // Tapping the selected child clears it, leaving none selected. Tapping any other child
            // clears all flags first, keeping at most one selected. Example with three children,
            // the second selected: tapping the third leaves only the third selected, and tapping
            // the third again leaves none.
            if (arrayList.get(position).isSelected())
                arrayList.get(position).setSelected(false);
            else {
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(false);
                }
                arrayList.get(position).setSelected(true);
            }
            // Rebinds every row so the old selection's marker is hidden too, not just the tapped
            // row's.
            notifyDataSetChanged();

        });
    }

    /**
     * Returns the live list, including the selection flags set by taps.
     */
    public ArrayList<AuthenticationLoginDataModel.ChildrenBean> getArrayList() {
        return arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ChildrenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfilePicture)
        CircleImageView imgProfilePicture;
        @BindView(R.id.txtChildrenName)
        TextView txtChildrenName;
        @BindView(R.id.txtInstituteName)
        TextView txtInstituteName;
        @BindView(R.id.linearChildrenDataContainer)
        LinearLayout linearChildrenDataContainer;
        @BindView(R.id.studentChecked)
        FrameLayout studentChecked;
        @BindView(R.id.studentNotChecked)
        FrameLayout studentNotChecked;



        public ChildrenViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
