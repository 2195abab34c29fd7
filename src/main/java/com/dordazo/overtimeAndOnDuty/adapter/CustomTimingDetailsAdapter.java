/*
 * Shows the dated time entries of an overtime or on-duty request as rows in a RecyclerView. Each
 * row holds from/to times, approved hours, reason, description and an optional status badge. The
 * adapter renders the list it is given and does not copy it. The holder fills every view on each
 * bind, and its approve and reject buttons pass that row's entry back through OnActionSelection.
 * The adminApprove flag decides whether those buttons appear at all, and the list stays reachable
 * through getLatestArrayList.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.OvertimeAndOndutyFullDetailsModel;
import com.dordazo.model.OvertimeAndOndutyFullDetailsModel.DataBean.DatesBean;

import java.util.ArrayList;

import static com.dordazo.webserviceConstant.MyApplication.getAppContext;

public class CustomTimingDetailsAdapter extends RecyclerView.Adapter<CustomTimingDetailsAdapter.CustomViewHolder> {
    private int requestActionStatus;
    /**
     * Held by reference: getItemCount and bindView read this list directly, so changes made by
     * callers appear only after the adapter is notified.
     */
    private ArrayList<OvertimeAndOndutyFullDetailsModel.DataBean.DatesBean> arrayListTimings;
    /**
     * Receives approve and reject taps from every row.
     */
    private OnActionSelection mOnActionSelection;
    /**
     * A value of 1 shows the approve/reject row on every item; any other value hides it.
     */
    private int adminApprove;

    public CustomTimingDetailsAdapter(int requestActionStatus, ArrayList<DatesBean> arrayListTimings, OnActionSelection onActionSelection, int adminApprove) {
        this.requestActionStatus = requestActionStatus;
        this.arrayListTimings = arrayListTimings;
        this.mOnActionSelection = onActionSelection;
        this.adminApprove = adminApprove;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_overtime_od_time, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // All row filling happens in the holder, which reads the entry at this position from
        // arrayListTimings.
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayListTimings.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewBackground)
        View viewBackground;
        @BindView(R.id.txtFromTime)
        TextView txtFromTime;
        @BindView(R.id.txtToTime)
        TextView txtToTime;
        @BindView(R.id.linearTimingParent)
        LinearLayout linearTimingParent;
        @BindView(R.id.txtReasonType)
        TextView txtReasonType;
        @BindView(R.id.linearOnDutyOvertimeType)
        LinearLayout linearOnDutyOvertimeType;
        @BindView(R.id.txtApprovedHoursValue)
        TextView txtApprovedHoursValue;
        @BindView(R.id.txtDescriptionTitle)
        TextView txtDescriptionTitle;
        @BindView(R.id.txtDescriptionValue)
        TextView txtDescriptionValue;
        @BindView(R.id.txtRequestStatus)
        TextView txtRequestStatus;
        @BindView(R.id.linearRequestStatusType)
        LinearLayout linearRequestStatusType;
        @BindView(R.id.btnApprove)
        TextView btnApprove;
        @BindView(R.id.btnReject)
        TextView btnReject;
        @BindView(R.id.linearRequestAction)
        LinearLayout linearRequestAction;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a missing id throws here instead of on
            // first use.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            DatesBean timingModel = arrayListTimings.get(position);
            // Views are recycled, so every property is set on each bind; anything left unset would
            // keep the previous row's value.
            viewBackground.setBackground(CommonUtils.getRandomGradientDrawable(getAppContext(), position));
            txtFromTime.setText(timingModel.getFrom_time());
            txtToTime.setText(timingModel.getTo_time());
            // Appending "" converts the value to a string, so the CharSequence overload of setText
            // is used instead of the int overload, which treats its argument as a string resource
            // id.
            txtApprovedHoursValue.setText(timingModel.getApproved_tot_hrs() + "");
            txtReasonType.setText(timingModel.getReason());
            txtDescriptionValue.setText(timingModel.getDescription());
            // Both branches set visibility, so a recycled row never keeps the previous row's
            // button state.
            if (adminApprove == 1) {
                linearRequestAction.setVisibility(View.VISIBLE);
            } else {
                linearRequestAction.setVisibility(View.GONE);
            }
            // Status 0 hides the badge; 1, 2 and 3 show approved, rejected and partially approved
            if (timingModel.getStatus() == 0) {
                linearRequestStatusType.setVisibility(View.GONE);
            } else {
                // A status other than 0 to 3 matches no branch, so the badge keeps whatever
                // visibility, text and background the recycled view last had.
                if (timingModel.getStatus() == 1) {
                    linearRequestStatusType.setVisibility(View.VISIBLE);
                    txtRequestStatus.setText(getAppContext().getText(R.string.approved));
                    txtRequestStatus.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.gradient_sea_green));
                } else if (timingModel.getStatus() == 2) {
                    linearRequestStatusType.setVisibility(View.VISIBLE);
                    txtRequestStatus.setText(getAppContext().getText(R.string.rejecteD));
                    txtRequestStatus.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.gradient_mandy));
                } else if (timingModel.getStatus() == 3) {
                    linearRequestStatusType.setVisibility(View.VISIBLE);
                    txtRequestStatus.setText(getAppContext().getText(R.string.partiallyApproved));
                    txtRequestStatus.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.background_button_yellow));
                }
            }
            // Listeners are replaced on every bind and capture this row's entry, so a recycled
            // view reports the item now shown; true means approve, false means reject.
            btnApprove.setOnClickListener(v -> {
                mOnActionSelection.onActionSelected(true, timingModel);
            });
            btnReject.setOnClickListener(v -> {
                mOnActionSelection.onActionSelected(false, timingModel);
            });
        }
    }

    /**
     * Returns the same list instance the adapter renders, including any changes callers made to
     * its entries.
     */
    public ArrayList<DatesBean> getLatestArrayList() {
        return arrayListTimings;
    }

    public interface OnActionSelection {
        /**
         * status is true for approve and false for reject; bean is the entry of the row whose
         * button was tapped.
         */
        void onActionSelected(boolean status, DatesBean bean);
    }
}
