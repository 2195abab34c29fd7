/*
 * Shows a list of students with each one's homework status, lets a tap on a row step that status
 * forward, and narrows the list by name. The displayed list, mHomeWorkStudentList, is the one
 * bound to rows, edited by taps and rebuilt in place by the filter. The filter always reads from
 * tempHomeWorkStudentList, so a search can widen again after a narrower one. The caller gets the
 * displayed list through GetTempDataInterface on every bind and call tap, and gets the match count
 * through GetDataInterface after each filter pass.
 */
package com.dordazo.HomeWorkModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.HomeWorkStudentModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkStudentListAdapter extends RecyclerView.Adapter<HomeWorkStudentListAdapter.Holder> implements Filterable {
    /**
     * The first list is what the rows show and where status changes are written; the second is the
     * source the filter searches, and this adapter never changes it.
     */
    private ArrayList<HomeWorkStudentModel.DataBean> mHomeWorkStudentList, tempHomeWorkStudentList;
    /**
     * Created lazily by getFilter and reused afterwards, so repeated searches share one Filter
     * instance.
     */
    private HomeWorkFilter homeWorkFilter;
    private Context mContext;
    private ClickMethod clickMethod;
    private GetDataInterface getData;
    private GetTempDataInterface tempDataInterface;

    /**
     * Both lists are kept by reference, not copied, so changes made here are visible to the caller
     * who passed them in.
     */
    public HomeWorkStudentListAdapter(Context context, ArrayList<HomeWorkStudentModel.DataBean> mHomeworkList, ArrayList<HomeWorkStudentModel.DataBean> tempHomeworkList, ClickMethod clickMethod, GetDataInterface getData, GetTempDataInterface tempDataInterface) {
        this.mHomeWorkStudentList = mHomeworkList;

        this.clickMethod = clickMethod;

        this.tempHomeWorkStudentList = tempHomeworkList;

        this.getData = getData;

        this.tempDataInterface = tempDataInterface;

        this.mContext = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView without adding the view twice.
        View itemXML = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_homework_report, parent, false);
        return new Holder(itemXML);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Runs on every bind, so the caller's copy of the list is refreshed each time a row
        // scrolls into view.
        tempDataInterface.getTempData(mHomeWorkStudentList);
        holder.txtStudentName.setText(mHomeWorkStudentList.get(position).getName());
        holder.txtStudentMobile.setText(mHomeWorkStudentList.get(position).getPhone_no());
        holder.txtParentMobile.setText(mHomeWorkStudentList.get(position).getParent_phone());

        // An empty roll number shows "NA" instead of a bare prefix.
        if (mHomeWorkStudentList.get(position).getRoll_no().isEmpty()) {
            holder.tvRollNumber.setText("Roll No. - NA");
        } else {
            holder.tvRollNumber.setText("Roll No. - "+mHomeWorkStudentList.get(position).getRoll_no());
        }
        // A null or empty picture URL falls back to the bundled user drawable, so the image never
        // keeps an old student's photo on a recycled row.
        if (mHomeWorkStudentList.get(position).getProfile_pic()==null||mHomeWorkStudentList.get(position).getProfile_pic().isEmpty()) {
            Picasso.with(mContext).load(R.drawable.user).into(holder.cvStudentPic);
        }
        else {
            Picasso.with(mContext).load(mHomeWorkStudentList.get(position).getProfile_pic()).into(holder.cvStudentPic);
        }

        // Status codes map to labels this way: 0 is C, 1 is PC, 2 is N, and any other value, such
        // as 3, shows as P.
        if (mHomeWorkStudentList.get(position).getStatus()==1) {
            holder.tvElementAttendanceListSelect.setText("PC");
            holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.background_circle_yellow);
            holder.getView().setBackgroundResource(R.drawable.border_yello);
        } else if (mHomeWorkStudentList.get(position).getStatus()==2) {
            holder.tvElementAttendanceListSelect.setText("N");
            holder.getView().setBackgroundResource(R.drawable.border_red);
            holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.round_bg_red_x);
        } else if (mHomeWorkStudentList.get(position).getStatus()==0) {
            holder.tvElementAttendanceListSelect.setText("C");
            holder.getView().setBackgroundResource(R.drawable.border_green);
            holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.round_green_dark);
        }else {
            holder.tvElementAttendanceListSelect.setText("P");
            holder.getView().setBackgroundResource(R.drawable.border_orange);
            holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.background_circle_orange);
        }



        // Each tap cycles the status: C -> PC -> N -> P -> C
        holder.getView().setOnClickListener(view -> {
            // Fades the row in from half opacity over 1.2 seconds as tap feedback.
            Animation anim = new AlphaAnimation(0.5f, 1.2f);
            anim.setDuration(1200);
            view.startAnimation(anim);

            // The next state is chosen from the label text, not the stored status; for example, a
            // row showing "N" becomes "P" and its status is set to 3.
            if (holder.tvElementAttendanceListSelect.getText().toString().trim().equals("C")) {
                holder.tvElementAttendanceListSelect.setText("PC");
                mHomeWorkStudentList.get(position).setStatus(1);
                // Asks RecyclerView to rebind this row, which redraws it from the status just
                // stored in the model.
                notifyItemChanged(position);
                holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.round_bg_yellow);
                view.setBackgroundResource(R.drawable.border_yello);

            } else if (holder.tvElementAttendanceListSelect.getText().toString().trim().equals("PC")) {
                holder.tvElementAttendanceListSelect.setText("N");
                mHomeWorkStudentList.get(position).setStatus(2);
                notifyItemChanged(position);
                holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.round_red_border);
                view.setBackgroundResource(R.drawable.border_red);

            } else if (holder.tvElementAttendanceListSelect.getText().toString().trim().equals("N")) {
                holder.tvElementAttendanceListSelect.setText("P");
                mHomeWorkStudentList.get(position).setStatus(3);
                notifyItemChanged(position);
                holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.background_circle_orange);
                view.setBackgroundResource(R.drawable.border_orange);

            } else {
                // Any label other than C, PC or N, in practice "P", wraps back to C with status 0.
                holder.tvElementAttendanceListSelect.setText("C");
                mHomeWorkStudentList.get(position).setStatus(0);
                notifyItemChanged(position);
                holder.tvElementAttendanceListSelect.setBackgroundResource(R.drawable.round_green_dark);
                view.setBackgroundResource(R.drawable.border_green);
            }
        });

        // Reports the bound position to the caller and then passes along the current list.
        holder.txtCall.setOnClickListener(v -> {
            clickMethod.onClick(position);
            tempDataInterface.getTempData(mHomeWorkStudentList);

        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mHomeWorkStudentList != null ? mHomeWorkStudentList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // Built once on first request.
        if (homeWorkFilter == null) {
            homeWorkFilter = new HomeWorkFilter(this);
        }

        return homeWorkFilter;
    }

    /**
     * Caches the row's views once at creation so binding needs no repeated findViewById lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private View view;

        private TextView txtStudentName, txtStudentMobile, txtParentMobile;

        private ImageView txtCall;

        private TextView tvElementAttendanceListSelect, tvRollNumber;

        private CircleImageView cvStudentPic;


        public Holder(View view) {
            super(view);
            this.view = view;
            txtStudentName = view.findViewById(R.id.txt_student_name);
            txtStudentMobile = view.findViewById(R.id.txt_student_mobile);
            txtParentMobile = view.findViewById(R.id.txt_parent_mobile);
            tvElementAttendanceListSelect = view.findViewById(R.id.tvElementAttendanceListSelect);
            cvStudentPic = view.findViewById(R.id.cvStudentPic);
            tvRollNumber = view.findViewById(R.id.tvRollNumber);
            txtCall = view.findViewById(R.id.txtCall);

        }

        public View getView() {
            return view;
        }


    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * only the latter touches the displayed list and notifies the adapter.
     */
    public class HomeWorkFilter extends Filter {
        HomeWorkStudentListAdapter adapter;

        HomeWorkFilter(HomeWorkStudentListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();

            List<HomeWorkStudentModel.DataBean> filteredHomeworkList = new ArrayList<>();

            // A null or empty query restores every student from the source list.
            if (charSequence != null && charSequence.length() != 0) {
                charSequence = charSequence.toString().toLowerCase().trim();

                // Matching is a case-insensitive substring test on the name; the query is also
                // trimmed, so " KUM " matches "Ravi Kumar".
                for (HomeWorkStudentModel.DataBean model : tempHomeWorkStudentList) {
                    if (model.getName().toLowerCase().contains(charSequence)) {
                        filteredHomeworkList.add(model);
                    }
                }
            } else {
                filteredHomeworkList.addAll(tempHomeWorkStudentList);
            }

            results.values = filteredHomeworkList;
            results.count = filteredHomeworkList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clearing and refilling keeps the same list object that the adapter and the caller
            // both hold.
            mHomeWorkStudentList.clear();
            mHomeWorkStudentList.addAll((List<HomeWorkStudentModel.DataBean>) filterResults.values);

            // The caller gets the match count before the rows redraw, for example 0 when nothing
            // matches.
            getData.getData(filterResults.count);

            notifyDataSetChanged();
        }
    }

    /**
     * Receives the adapter position of the row whose call icon was tapped.
     */
    public interface ClickMethod {
        void onClick(int pos);

    }

    /**
     * Receives the number of students left after each filter pass.
     */
    public interface GetDataInterface {
        void getData(int count);

    }

    /**
     * Receives the displayed list on each bind and after each call-icon tap.
     */
    public interface GetTempDataInterface {
        void getTempData(ArrayList<HomeWorkStudentModel.DataBean> attandanceList1);
    }

}
