/*
 * Fills the student list in a bottom sheet from a waypoint's passengers, showing each passenger's
 * name, class and photo. A call icon appears only when the passenger has a mobile number. Tapping
 * the icon sends both the position and that number to ClickMethod, so the listener needs no list
 * of its own.
 */
package com.dordazo.transportation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dordazo.R;
import com.dordazo.model.TransportationRouteWaypointModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TransportationStudentBottomSheetAdapter extends RecyclerView.Adapter<TransportationStudentBottomSheetAdapter.Holder> {
    private ClickMethod clickMethod;
    /**
     * The empty list set here is replaced by the constructor argument, and the caller's list is
     * kept by reference.
     */
    private ArrayList<TransportationRouteWaypointModel.DataBean.WaypointsBean.PassengersListBean> showRouteList = new ArrayList<>();

    public TransportationStudentBottomSheetAdapter(ArrayList<TransportationRouteWaypointModel.DataBean.WaypointsBean.PassengersListBean> showRouteList, ClickMethod clickMethod) {
        this.showRouteList = showRouteList;
        this.clickMethod = clickMethod;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_transportation_student_bottom_sheet, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.txtStudentName.setText(showRouteList.get(position).getPassenger_name());
        holder.txtStudentClass.setText(showRouteList.get(position).getClassroom_name());

        // The user drawable is shown as a placeholder, and the image is requested at 50 by 50
        // pixels.
        Glide.with(holder.itemView)
                .load(showRouteList.get(position).getPassenger_image())
                .placeholder(R.drawable.user)
                .apply(new RequestOptions().override(50, 50))
                .into(holder.cvStudentPic);
        //call icon work
        if (showRouteList.get(position).getMobile_number() != null
                && !showRouteList.get(position).getMobile_number().equalsIgnoreCase("")) {
            // Visibility is set in both branches, so a recycled row never keeps the state of an
            // earlier row.
            holder.txtCall.setVisibility(View.VISIBLE);
            holder.txtCall.setOnClickListener(v -> clickMethod.onClick(position, showRouteList.get(position).getMobile_number()));
        } else {
            holder.txtCall.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the paging adapters, there is no null check here, so the list passed in must not
        // be null.
        return showRouteList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView txtStudentName;
        private CircleImageView cvStudentPic;
        private TextView txtStudentClass;
        private ImageView txtCall;

        public Holder(View itemView) {
            super(itemView);
            txtStudentName = itemView.findViewById(R.id.txtStudentName);
            cvStudentPic = itemView.findViewById(R.id.cvStudentPic);
            txtStudentClass = itemView.findViewById(R.id.txtStudentClass);
            txtCall = itemView.findViewById(R.id.txtCall);

        }
    }

    public interface ClickMethod {
        /**
         * The number passed here was checked non-null and non-empty before the listener was
         * attached.
         */
        void onClick(int position, String mobileNumber);
    }
}
