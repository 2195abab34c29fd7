/*
 * Shows pending overtime and on-duty requests as a RecyclerView list, one card per request, with a
 * nested ViewPager that pages through that request's dated time slots. onCreateViewHolder inflates
 * a row, and CustomViewHolder binds its views in its constructor. onBindViewHolder passes the
 * position to bindView, which reads the list item and fills the header, date, name and
 * type-specific fields. For a row with dates, bindView builds a new MyViewPagerAdapter over those
 * dates and wires the arrows to step the pager. A tap on such a row hands its DataBean to the
 * OnClickAdapter given to the constructor.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;
import com.dordazo.model.PendingOverTimeOnDutyListModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CustomPendingRequestOTAndODAdapter extends RecyclerView.Adapter<CustomPendingRequestOTAndODAdapter.CustomViewHolder> {
    private static final String TAG = CustomPendingRequestOTAndODAdapter.class.getSimpleName();
    private CommonListener classListener;
    private OnClickAdapter mOnItemClicked;
    /**
     * Read by each bind and by getItemCount. The caller's list is kept by reference, so changes to
     * it reach the screen only after the caller notifies the adapter.
     */
    private ArrayList<PendingOverTimeOnDutyListModel.DataBean> arrayList;

    /**
     * onItemClicked is called from row taps without a null check, so it must be non-null whenever
     * a row with dates can be tapped.
     */
    public CustomPendingRequestOTAndODAdapter(ArrayList<PendingOverTimeOnDutyListModel.DataBean> arrayList, OnClickAdapter onItemClicked) {
        this.arrayList = arrayList;
        this.mOnItemClicked = onItemClicked;
    }

    public void setCommonListener(CommonListener classListener) {
        this.classListener = classListener;
    }

    @Override
    public CustomPendingRequestOTAndODAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_pending_overtime_onduty_item, parent, false);
        return new CustomPendingRequestOTAndODAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomPendingRequestOTAndODAdapter.CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * This is a non-static inner class, so bindView can read the adapter's arrayList and
     * mOnItemClicked directly.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtOnDutyOvertimeType)
        TextView txtOnDutyOvertimeType;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtEmployeeName)
        TextView txtEmployeeName;
        @BindView(R.id.imgLeftArrows)
        ImageView imgLeftArrows;
        @BindView(R.id.viewPagerTimings)
        ViewPager viewPagerTimings;
        @BindView(R.id.imgRightArrow)
        ImageView imgRightArrow;
        @BindView(R.id.txtRequestTypeValue)
        TextView txtRequestTypeValue;
        @BindView(R.id.linearRequestType)
        LinearLayout linearRequestType;
        @BindView(R.id.txtReflectToValue)
        TextView txtReflectToValue;
        @BindView(R.id.linearReflectTo)
        LinearLayout linearReflectTo;
        @BindView(R.id.linearHeader)
        LinearLayout linearHeader;
        @BindView(R.id.txtRequestTypeTitle)
        TextView txtRequestTypeTitle;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so the branches below set the type header, arrows, pager and row
         * click in both cases, and those do not carry over from a row bound earlier.
         */
        public void bindView(int position) {
            PendingOverTimeOnDutyListModel.DataBean dataModel = arrayList.get(position);
            txtReflectToValue.setText(dataModel.getSubtype());

            // Input is year-month-day text and output is day-month-year, so the same three numbers
            // appear in reverse order, still separated by dashes.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat requiredFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date1 = format.parse(dataModel.getDate());
                String requestDate = requiredFormat.format(date1);
                txtDate.setText(requestDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            txtEmployeeName.setText(dataModel.getName());
            // Any type other than "onduty", in any letter case, is shown as overtime with the
            // orange header and the approved-hours title.
            if (dataModel.getType().equalsIgnoreCase("onduty")) {
                txtOnDutyOvertimeType.setText(" " + MyApplication.getAppContext().getString(R.string.onduty));
                linearHeader.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_blue_without_radius));
                // An empty on-duty type is shown as " - " so the value cell is not left blank.
                txtRequestTypeValue.setText(dataModel.getOnduty_type().length() == 0 ? " - " : dataModel.getOnduty_type());
                txtRequestTypeTitle.setText(MyApplication.getAppContext().getString(R.string.requestType));
            } else {
                txtOnDutyOvertimeType.setText(" " + MyApplication.getAppContext().getString(R.string.overtime));
                linearHeader.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_orange_without_radius));
                // The approved hours of the requested total, e.g. "0.00/3.00".
                txtRequestTypeValue.setText(dataModel.getApproved_total_hours() + "/" + dataModel.getRequest_total_hours());
                txtRequestTypeTitle.setText(MyApplication.getAppContext().getString(R.string.approvedHours));
            }

            // Pager, arrows and row click are set only when there is at least one date; a row with
            // no dates gets an empty pager, hidden arrows and no row click.
            if (dataModel.getDates() != null && dataModel.getDates().size() > 0) {
                // Arrows appear only when there is more than one date to page through; with
                // exactly one date they are GONE and take no space.
                if (dataModel.getDates().size() > 1) {
                    imgLeftArrows.setVisibility(View.VISIBLE);
                    imgRightArrow.setVisibility(View.VISIBLE);
                } else {
                    imgLeftArrows.setVisibility(View.GONE);
                    imgRightArrow.setVisibility(View.GONE);
                }
                // The cast needs getDates() to hold an ArrayList at runtime. Each bind sets a new
                // pager adapter over this row's dates, replacing the one left by the holder's
                // previous row.
                MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(MyApplication.getAppContext(), (ArrayList<PendingOverTimeOnDutyListModel.DataBean.DatesBean>) dataModel.getDates());
                viewPagerTimings.setAdapter(myViewPagerAdapter);

                imgRightArrow.setOnClickListener(view -> {
                    // Stops at the last page. For example, with 3 dates the pages are 0 to 2, and
                    // a tap while on page 2 does nothing.
                    if (viewPagerTimings.getCurrentItem() != dataModel.getDates().size() - 1) {
                        viewPagerTimings.setCurrentItem(viewPagerTimings.getCurrentItem() + 1);
                    }
                });

                imgLeftArrows.setOnClickListener(view -> {
                    // Stops at the first page, so a tap on page 0 does nothing.
                    if (viewPagerTimings.getCurrentItem() != 0) {
                        viewPagerTimings.setCurrentItem(viewPagerTimings.getCurrentItem() - 1);
                    }
                });

                // Each rebind replaces this listener, so a tap always reports the item last bound
                // to this holder.
                itemView.setOnClickListener(view -> mOnItemClicked.onClick(dataModel));
            } else {
                imgLeftArrows.setVisibility(View.GONE);
                imgRightArrow.setVisibility(View.GONE);
                // Clearing the adapter and the click listener drops pages and taps left from an
                // earlier row that had dates.
                viewPagerTimings.setAdapter(null);
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Callback for taps on rows that have at least one date; it receives that row's DataBean.
     */
    public interface OnClickAdapter {
        void onClick(PendingOverTimeOnDutyListModel.DataBean dataModel);
    }

    /**
     * Inner PagerAdapter built once per bound row; it shows one page per entry in that row's list
     * of dates.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private ArrayList<PendingOverTimeOnDutyListModel.DataBean.DatesBean> datesBeans;
        private Context context;

        /**
         * The constructor is private, so only code inside the outer adapter, namely bindView, can
         * create one.
         */
        private MyViewPagerAdapter(Context context, ArrayList<PendingOverTimeOnDutyListModel.DataBean.DatesBean> datesBeans) {
            // Initializing the constructor
            this.context = context;
            this.datesBeans = datesBeans;
        }

        // Merely initializing the custom layout of the viewpager
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated, added to container and returned as its own key;
            // isViewFromObject and destroyItem rely on that.
            LayoutInflater layoutInflater = (LayoutInflater.from(context));
            View viewLayout = layoutInflater.inflate(R.layout.viewpager_content_overtime_od_time, container, false);
            TextView txtFromTime = viewLayout.findViewById(R.id.txtFromTime);
            TextView txtToTime = viewLayout.findViewById(R.id.txtToTime);
            TextView txtRequestStatus = viewLayout.findViewById(R.id.txtRequestStatus);
            txtFromTime.setText(datesBeans.get(position).getFrom_time());
            txtToTime.setText(datesBeans.get(position).getTo_time());
            // Status codes 0 to 3 choose the label and background. Any other value leaves
            // txtRequestStatus with the layout's own text and background, because the page is
            // freshly inflated.
            if (datesBeans.get(position).getStatus() == 0) {
                txtRequestStatus.setText(MyApplication.getAppContext().getText(R.string.pending));
                txtRequestStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.background_button_yellow));
            } else if (datesBeans.get(position).getStatus() == 1) {
                txtRequestStatus.setText(MyApplication.getAppContext().getText(R.string.approved));
                txtRequestStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_sea_green));
            } else if (datesBeans.get(position).getStatus() == 2) {
                txtRequestStatus.setText(MyApplication.getAppContext().getText(R.string.rejecteD));
                txtRequestStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_mandy));
            } else if (datesBeans.get(position).getStatus() == 3) {
                txtRequestStatus.setText(MyApplication.getAppContext().getText(R.string.partiallyApproved));
                txtRequestStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_scampi));
            }
            container.addView(viewLayout);

            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the View that instantiateItem returned, so it can be cast and removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count equals the number of dates; bindView sets this adapter only when that
            // count is at least one.
            return datesBeans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A plain identity check is enough because instantiateItem returns the page view
            // itself as its key.
            return view == object;
        }
    }
}
