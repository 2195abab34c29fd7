/*
 * Shows inquiry follow-ups in a RecyclerView and lets the user search them and switch each one
 * between complete and pending. Rows are always bound from filteredList. CustomFilter reads
 * inquiryFollowlist and refills filteredList in place, so the caller's filteredList object is the
 * one that changes. Tapping the status opens a confirmation dialog. On OK a POST request sends the
 * new flag, and only a successful response writes it into the row's bean and re-binds that row.
 * Tapping a non-empty phone number opens the dialer with a tel: URI.
 */
package com.dordazo.inquiryModule.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordazo.R;
import com.dordazo.Utils.ChangeColor;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.inquiryModule.listner.OnRecyclerRowClickListener;
import com.dordazo.model.InquiryFollowList;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class FollowupListAdapter extends RecyclerView.Adapter<FollowupListAdapter.FollowListHolder> implements Filterable {
    private static final String TAG = FollowupListAdapter.class.getSimpleName();

    /**
     * Created once in the constructor and returned by every getFilter call, so all searches share
     * one filter instance.
     */
    private CustomFilter mFilter;
    private OnRecyclerRowClickListener listener;
    private Context context;
    private int position;
    /**
     * Source list that CustomFilter searches; the list itself is only read in this class, never
     * added to or cleared.
     */
    private ArrayList<InquiryFollowList.FollowupListBean> inquiryFollowlist = new ArrayList<>();
    /**
     * List the rows are drawn from. It is the caller's own list object, cleared and refilled by
     * publishResults, so the caller sees every filter result in it.
     */
    private ArrayList<InquiryFollowList.FollowupListBean> filteredList = new ArrayList<>();
    private ChangeColor changeColor = new ChangeColor();

    public FollowupListAdapter(Context context, ArrayList<InquiryFollowList.FollowupListBean> inquiryFollowlists, ArrayList<InquiryFollowList.FollowupListBean> filteredList) {
        this.context = context;
        this.inquiryFollowlist = inquiryFollowlists;
        this.filteredList = filteredList;
        mFilter = new CustomFilter(FollowupListAdapter.this);
    }

    @Override
    public FollowListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_followupsinquiry, parent, false);
        return new FollowListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FollowListHolder holder, final int position) {

        holder.txtFollowupNotes.setText(filteredList.get(position).getNotes());
        // Splits the follow-up date-time on single spaces. Tokens 0 to 2 form the date text,
        // tokens 4 and 5 form the time text, and token 3 is not shown. A value with fewer than six
        // space-separated tokens throws ArrayIndexOutOfBoundsException here.
        String[] date = filteredList.get(position).getFollowup_date_time().split(" ");
        holder.txtFollowupDate.setText(date[0] + " " + date[1] + " " + date[2]);
        holder.txtFollowupTime.setText(date[4] + " " + date[5]);
        holder.txtStudentname.setText(filteredList.get(position).getStudent_name());
        holder.txtWebInquirtyStatus.setText(filteredList.get(position).getStatus());
        // The mobile number must be non-null. An empty number shows "NA" and removes the call
        // listener.
        if (!filteredList.get(position).getStudent_mobile_no().isEmpty()) {
            holder.txtStudentNumber.setText(filteredList.get(position).getStudent_mobile_no());
            // The listener is set only for non-empty numbers. The else branch clears it, so a
            // recycled holder keeps no listener from an earlier row that had a number.
            holder.lytStudentNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("tel:" + filteredList.get(position).getStudent_mobile_no()));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("Calling a Phone Number", "Call failed" + e);
                    }
                }
            });
        } else {
            holder.txtStudentNumber.setText("NA");
            holder.lytStudentNumber.setOnClickListener(null);
        }
        // Shows a 1-based serial within the current filtered list, so numbering starts again from
        // 1 after each search.
        holder.txtInquiryCount.setText(String.valueOf(position + 1));
        // Flag 1 is shown as complete in one text colour; any other value, including 0, is shown
        // as pending in another.
        if (filteredList.get(position).getFollowup_flag() == 1) {
            holder.txtMarkasComplete.setText(MyApplication.getAppContext().getString(R.string.followup_complete));
            holder.txtMarkasComplete.setTextColor(Color.parseColor("#ff639116"));
        } else {
            holder.txtMarkasComplete.setText(MyApplication.getAppContext().getString(R.string.followup_pending));
            holder.txtMarkasComplete.setTextColor(Color.parseColor("#db4336"));
        }

        // The dialog is given the opposite flag: a row with flag 1 asks to set 0, and a row with 0
        // or any other value asks to set 1. The captured position indexes filteredList at the
        // moment of the tap.
        holder.lytMarkasComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertBox(position, filteredList.get(position).getNotes_followup_id(), filteredList.get(position).getFollowup_flag() == 1 ? 0 : 1);
            }
        });
        // The status icon and the background line take the same position-based colour, so the two
        // always match within a row.
        holder.imgStatus.setColorFilter(changeColor.getDarkColorsList(context, position, true));
        holder.lyBgLine.setBackgroundColor(changeColor.getDarkColorsList(context, position, true));

    }

    @Override
    public int getItemCount() {
        return (null != filteredList ? filteredList.size() : 0);
    }

    /**
     * Only asks for confirmation: nothing changes unless OK is pressed, and Cancel just closes the
     * dialog. The message is picked from the target flag, with completeFlag 1 giving the
     * completion text and anything else giving the pending text.
     */
    private void alertBox(int position, int inquiryId, int completeFlag) {

        String alertMesage;
        if (completeFlag == 1)
            alertMesage = MyApplication.getAppContext().getString(R.string.Followup_complete_msg);
        else
            alertMesage = MyApplication.getAppContext().getString(R.string.Followup_incomplete_msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(alertMesage);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callWebservice(position, inquiryId, completeFlag);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
        builder.setCancelable(false);

    }

    private void callWebservice(final int position, final int notes_followup_id, final int completeFlag) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // before the request is built.
        CommonUtil.showProgressDialog((Activity) context, context.getString(R.string.loading));
        String followupUpdateUrl = "https://portal.example/api/v2/inquiry/followup_complete_action";
        // Form fields are the signed-in user's ids from CommonUtils.GetData plus the follow-up id
        // and the new status, all sent as strings. For example, status "0" marks a completed
        // follow-up as pending.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.GetData.getUserId());
        map.put("institute_id", CommonUtils.GetData.getInstituteId());
        map.put("department_id", CommonUtils.GetData.getDepartmentId());
        map.put("year_id", CommonUtils.GetData.getYearId());
        map.put("notes_followup_id", String.valueOf(notes_followup_id));
        map.put("status", String.valueOf(completeFlag));
        CommonUtils.logDebug(TAG, followupUpdateUrl, map);
        DataRequest request = new DataRequest(Request.Method.POST, followupUpdateUrl, map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonUtil.cancelProgressDialog();
                Logger.i(TAG, "onResponse: >> " + response.toString());
                // Status 1 means success. The new flag is stored on the bean, and
                // notifyItemChanged re-binds just that row, which updates its label, its colour
                // and the flag the next tap will send. After any filter run the beans in
                // filteredList are the same objects as in inquiryFollowlist, so the change
                // survives later searches.
                if(response.optInt("status")==1) {
                    Toast.makeText(context, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    filteredList.get(position).setFollowup_flag(completeFlag);
                    notifyItemChanged(position);
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // A token-related status fetches a fresh token and then repeats this same call
                    // with the same arguments, which shows the progress dialog again.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebservice(position, notes_followup_id, completeFlag), response.optInt("status"));
                } else {
                    CommonUtils.showSomethingWentWrongToast();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure only hides the progress dialog; the row keeps its old
                // flag and the user sees no message.
                error.printStackTrace();
                CommonUtil.cancelProgressDialog();
            }
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "FollowuplistComplete");
    }

    public class FollowListHolder extends RecyclerView.ViewHolder {
        private TextView txtFollowupDate, txtFollowupTime, txtFollowupNotes, txtStudentname, txtWebInquirtyStatus, txtInquiryCount, txtStudentNumber, txtMarkasComplete;
        private LinearLayout lytMarkasComplete, lytStudentNumber;
        private ImageView imgStatus;
        private View lyBgLine;

        public FollowListHolder(View itemView) {
            super(itemView);
            // get reference
            txtFollowupDate = itemView.findViewById(R.id.txtFollowupDate);
            txtFollowupTime = itemView.findViewById(R.id.txtFollowupTime);
            txtFollowupNotes = itemView.findViewById(R.id.txtFollowupNotes);
            txtStudentname = itemView.findViewById(R.id.txtStudentname);
            txtWebInquirtyStatus = itemView.findViewById(R.id.txtWebInquirtyStatus);
            txtInquiryCount = itemView.findViewById(R.id.txtInquiryCount);
            txtStudentNumber = itemView.findViewById(R.id.txtStudentNumber);
            lytMarkasComplete = itemView.findViewById(R.id.lytMarkasComplete);
            imgStatus = itemView.findViewById(R.id.imgStatus);
            lyBgLine = itemView.findViewById(R.id.lyBgLine);
            txtMarkasComplete = itemView.findViewById(R.id.txtMarkasComplete);
            lytStudentNumber = itemView.findViewById(R.id.lytStudentNumber);

        }


    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class CustomFilter extends Filter {
        private FollowupListAdapter mAdapter;

        private CustomFilter(FollowupListAdapter mAdapter) {
            this.mAdapter = mAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Builds a new list of matches on the filter's worker thread; the displayed list is only
            // refilled in publishResults.
            final ArrayList<InquiryFollowList.FollowupListBean> matches = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query copies every item. Otherwise the query is lowercased and trimmed, and
            // an item matches when its lowercased name, status or mobile number starts with it.
            // For example, "98" matches a number starting with 98, and "  " becomes an empty
            // pattern that every item matches. Each bean's name, status and mobile number must be
            // non-null.
            if (charSequence.length() == 0) {
                matches.addAll(inquiryFollowlist);
            } else {
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (final InquiryFollowList.FollowupListBean part : inquiryFollowlist) {
                    if (part.getStudent_name().toLowerCase().startsWith(filterPattern) || part.getStatus().toLowerCase().startsWith(filterPattern) || part.getStudent_mobile_no().toLowerCase().startsWith(filterPattern)) {
                        matches.add(part);
                    }
                }
            }
            System.out.println("Count Number " + matches.size());
            results.values = matches;
            results.count = matches.size();
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering. Refilling the same list object instead
            // of replacing it keeps the caller's reference valid, and notifyDataSetChanged redraws
            // every row, including the serial numbers.
            filteredList.clear();
            filteredList.addAll((ArrayList<InquiryFollowList.FollowupListBean>) results.values);
            mAdapter.notifyDataSetChanged();
        }
    }

}
