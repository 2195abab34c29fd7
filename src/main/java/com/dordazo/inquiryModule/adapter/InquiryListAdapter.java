/*
 * Shows inquiry records in a RecyclerView, binding rows from filteredList while
 * inquiryListModelList keeps the full set that the search filter reads. Row and icon taps go to an
 * OnRecyclerRowClickListener with a label and an action code from 1 to 6. Rows of inquiry type 5
 * have a confirm-admission button. It fetches the class and subject list and then opens
 * ConfirmAdmissionDialogue. If that response has a token-expiry status, a new token is fetched and
 * the same inquiry is requested again. Both lists come from the caller by reference, so the
 * adapter and its owner share them.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.ChangeColor;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.Utils;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.inquiryModule.activityDialogue.ConfirmAdmissionDialogue;
import com.dordazo.inquiryModule.fragment.InquiryListTabFragment;
import com.dordazo.inquiryModule.listner.OnRecyclerRowClickListener;
import com.dordazo.model.InquiryClassSubjectListModel;
import com.dordazo.model.InquiryListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InquiryListAdapter extends RecyclerView.Adapter<InquiryListAdapter.InquiryRowHolder> implements Filterable {

    private static final String TAG = InquiryListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Full, unfiltered list that the filter searches. The constructor replaces the initial empty
     * list with the caller's list.
     */
    private ArrayList<InquiryListModel.InquiryBean> inquiryListModelList = new ArrayList<>();
    /**
     * List that rows are bound from and counted by. The filter clears and refills this same object
     * and never replaces it, so a reference from getInquiryFilteredList stays current.
     */
    private ArrayList<InquiryListModel.InquiryBean> filteredList = new ArrayList<>();
    private CustomFilter mFilter;
    private OnRecyclerRowClickListener listener;
    /**
     * Handed to each ConfirmAdmissionDialogue this adapter creates.
     */
    InquiryListTabFragment.OnRefreshListFromConfirm onRefreshListFromConfirm;
    private AdapterCompanyList mAdapterClassList;
    private InquiryClassSubjectListModel mClassRoomListModel;
    /**
     * Cleared whenever a class-list response arrives with a body.
     */
    private ArrayList<InquiryClassSubjectListModel> mAllClassesListData = new ArrayList<>();
    ConfirmAdmissionDialogue confirmAdmissionDialogue;
    MyDialogCloseListener myDialogCloseListener;

    int pos;

    /**
     * Stores both lists as given, without copying. Builds the filter once, and getFilter returns
     * that one instance every time.
     */
    public InquiryListAdapter(Context context, ArrayList<InquiryListModel.InquiryBean> inquiryListModelList, ArrayList<InquiryListModel.InquiryBean> filteredList, OnRecyclerRowClickListener listener, InquiryListTabFragment.OnRefreshListFromConfirm onRefreshListFromConfirm) {
        this.context = context;
        this.inquiryListModelList = inquiryListModelList;
        this.filteredList = filteredList;
        this.listener = listener;
        this.onRefreshListFromConfirm = onRefreshListFromConfirm;

        mFilter = new CustomFilter(InquiryListAdapter.this);
    }

    /**
     * Returns the live bound list; the positions passed to ItemClick index into this list, not
     * into the full list.
     */
    public ArrayList<InquiryListModel.InquiryBean> getInquiryFilteredList() {
        return filteredList;
    }

    @Override
    public InquiryRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.inquiry_list_row_holder, parent, false);
        return new InquiryRowHolder(v);
    }

    /**
     * Binds one row from filteredList and wires its handlers. Every handler captures this bind's
     * position. The counter shows position + 1, so the third visible row reads 3 whatever its
     * place in the full list.
     */
    @Override
    public void onBindViewHolder(final InquiryRowHolder holder, final int position) {
        pos = position;
        holder.txtStudentName.setText(filteredList.get(position).getStudent_name());
        holder.txtStudentNumber.setText(filteredList.get(position).getStudent_mobile_no());
        holder.txtCreatedBy.setText(filteredList.get(position).getCreated_by_name());
        holder.txtDateCreated.setText(filteredList.get(position).getCreated_at());
        holder.txtInquiryCount.setText(String.valueOf(position + 1));

        // Stores the row's can_delete flag on the root view, where getTag can read it back from
        // the view alone.
        holder.linearParent.setTag(filteredList.get(position).getCan_delete());

        holder.imgAddToSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each icon handler passes the icon and the whole row to preventDoubleClick, then
                // reports its action code: 1 schedule, 2 call, 3 SMS, 4 transfer.
                Utils.preventDoubleClick(holder.imgAddToSchedule);
                Utils.preventDoubleClick(holder.linearParent);
                listener.ItemClick(position, "Add To Schedule", holder.imgAddToSchedule, 1);
            }
        });

        holder.imgCall.setOnClickListener(view -> {

            Utils.preventDoubleClick(holder.imgCall);
            Utils.preventDoubleClick(holder.linearParent);
            listener.ItemClick(position, "Call", holder.imgCall, 2);
        });

        holder.imgSendSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(holder.imgSendSMS);
                Utils.preventDoubleClick(holder.linearParent);
                listener.ItemClick(position, "Send SMS", holder.imgSendSMS, 3);
            }
        });

        holder.imgTransferTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(holder.imgTransferTo);
                Utils.preventDoubleClick(holder.linearParent);
                listener.ItemClick(position, "Transfer To", holder.imgTransferTo, 4);
            }
        });

        holder.linearParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on the row body reports action code 5 with the label Single Press.
                Utils.preventDoubleClick(holder.linearParent);
                listener.ItemClick(position, "Single Press", holder.linearParent, 5);
            }
        });

        // The overflow icon is hidden when assign, edit and delete are all 0. For example, flags
        // 0/0/1 show it, unless the inquiry type is 6, which hides it in any case.
        if (filteredList.get(position).getCan_assign() == 0 && filteredList.get(position).getCan_edit() == 0 && filteredList.get(position).getCan_delete() == 0) {
            holder.imgExtraAction.setVisibility(View.GONE);
        } else {
            if (filteredList.get(position).getInquiry_type() == 6) {
                holder.imgExtraAction.setVisibility(View.GONE);
            } else {
                holder.imgExtraAction.setVisibility(View.VISIBLE);
            }
        }
        // Reports action code 6; unlike the other icons, this handler does not call
        // preventDoubleClick.
        holder.imgExtraAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.ItemClick(position, "Extra Action", holder.imgExtraAction, 6);

            }
        });


        // Type 6 shows the admission container and hides transfer, and every other type does the
        // reverse. Both branches set visibility because holders are recycled: a view hidden for
        // one row would otherwise stay hidden when the holder is bound to another.
        if (filteredList.get(position).getInquiry_type() == 6) {

            holder.linearConfirmAdmissionContainer.setVisibility(View.VISIBLE);
            holder.imgTransferTo.setVisibility(View.GONE);

        } else {
            holder.linearConfirmAdmissionContainer.setVisibility(View.GONE);
            holder.imgTransferTo.setVisibility(View.VISIBLE);
        }


        // Only type 5 rows show the confirm-admission button. Its tap starts the class-list
        // request for this position.
        if (filteredList.get(position).getInquiry_type() == 5) {
            holder.llForConfirmAdmission.setVisibility(View.VISIBLE);
        } else {
            holder.llForConfirmAdmission.setVisibility(View.GONE);
        }

        holder.llForConfirmAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebserviceForClassList(position);
            }
        });


        // Payment status 1 shows "Payment Initiated" and 2 shows "Paid". Status 0 and any other
        // value hide the label, which again must be reset on recycled holders.
        if (filteredList.get(position).getPayment_status_id() == 0) {
            holder.txtPaymentTypeOfForm.setVisibility(View.GONE);
        } else if (filteredList.get(position).getPayment_status_id() == 1) {
            holder.txtPaymentTypeOfForm.setVisibility(View.VISIBLE);
            holder.txtPaymentTypeOfForm.setText("Payment Initiated");

        }
        else if (filteredList.get(position).getPayment_status_id() == 2) {
            holder.txtPaymentTypeOfForm.setVisibility(View.VISIBLE);
            holder.txtPaymentTypeOfForm.setText("Paid");
        } else {
            holder.txtPaymentTypeOfForm.setVisibility(View.GONE);
        }




        myDialogCloseListener = new MyDialogCloseListener() {
            @Override
            public void handleDialogClose(DialogInterface dialog) {

            }

            @Override
            public void clickDialogClose(Button buAttendance) {

            }
        };

        ChangeColor changeColor = new ChangeColor();
        // The stripe colour is chosen from the position alone, so it follows the row's place in
        // the list rather than the inquiry.
        holder.lyBgLine.setBackgroundColor(changeColor.getDarkColorsList(context, position, true));


    }

    //call WebService For ClassList
    private void callWebserviceForClassList(int pos) {
        // Without connectivity the method returns quietly: no request is made and no message is
        // shown.
        boolean isInternetPresent = CommonUtil.isInternetAvailabel(context);
        if (!isInternetPresent) {
            return;
        }
        // Captures the bean before the asynchronous call so the response acts on this inquiry even
        // if filtering moves it meanwhile. The token retry looks up its index again and is dropped
        // if the bean has left filteredList.
        final InquiryListModel.InquiryBean bean = filteredList.get(pos);
        Call<InquiryClassSubjectListModel> call = ApiController.getAPIInterface().getInquiryClassSubjectList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getDepartmentId(), bean.getYear_id(), bean.getStandard_id(), CommonUtils.GetData.getInstituteUserId());
        call.enqueue(new Callback<InquiryClassSubjectListModel>() {
            @Override
            public void onResponse(Call<InquiryClassSubjectListModel> callClassRoomList, Response<InquiryClassSubjectListModel> response) {

                // Retrofit gives a null body for non-success HTTP responses, so those end here
                // without any message.
                if(response.body()==null) return;

                mClassRoomListModel = response.body();
                mAllClassesListData.clear();
                // Status 0 shows the server's msg. A status that checkJwtTokenStatus accepts
                // refreshes the token and retries. Any other status opens the confirm dialog.
                if (mClassRoomListModel.getStatus() == 0) {
                    CommonUtils.showToast(mClassRoomListModel.getMsg());
                }else if (Constant.checkJwtTokenStatus(mClassRoomListModel.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        int idx = filteredList.indexOf(bean);
                        if (idx >= 0) callWebserviceForClassList(idx);
                    }, mClassRoomListModel.getStatus());
                }else {


                    // A new dialog is built for each successful response and filled from the
                    // captured bean's student name, mobile number, standard, random number and
                    // year before it is shown.
                    confirmAdmissionDialogue = new ConfirmAdmissionDialogue(context, myDialogCloseListener, onRefreshListFromConfirm);
                    confirmAdmissionDialogue.setDataForConfirm(bean.getStudent_name(), bean.getStudent_mobile_no(), bean.getStandard_id(), bean.getRandom_number(), bean.getYear_id());
                    confirmAdmissionDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    confirmAdmissionDialogue.show();
                }
            }

            @Override
            public void onFailure(Call<InquiryClassSubjectListModel> call, Throwable t) {

                // Network failures and response conversion errors both arrive here and are passed
                // to the shared failure procedure.
                CommonUtils.apiResultFailureProcedure(t);

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null filteredList counts as zero rows.
        return (null != filteredList ? filteredList.size() : 0);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Looks up each row's views once per inflated view, so binding reuses the cached references.
     */
    public class InquiryRowHolder extends RecyclerView.ViewHolder {
        private TextView txtStudentName, txtStudentNumber, txtCreatedBy, txtDateCreated, txtInquiryCount, txtAssignedto;
        private ImageView imgAddToSchedule, imgSendSMS, imgCall, imgTransferTo, imgExtraAction;
        private CardView cardInquiryList;
        private LinearLayout linearParent, linearConfirmAdmissionContainer, llForConfirmAdmission;
        private View lyBgLine;
        private TextView txtPaymentTypeOfForm;

        public InquiryRowHolder(View view) {
            super(view);
            this.txtStudentName = (TextView) view.findViewById(R.id.txtStudentName);
            this.txtStudentNumber = (TextView) view.findViewById(R.id.txtStudentNumber);
            this.txtCreatedBy = (TextView) view.findViewById(R.id.txtCreatedBy);
            this.txtInquiryCount = (TextView) view.findViewById(R.id.txtInquiryCount);
            this.txtDateCreated = (TextView) view.findViewById(R.id.txtDateCreated);

            this.imgAddToSchedule = (ImageView) view.findViewById(R.id.imgAddToSchedule);
            this.imgSendSMS = (ImageView) view.findViewById(R.id.imgSendSMS);
            this.imgExtraAction = (ImageView) view.findViewById(R.id.imgExtraAction);
            this.imgCall = (ImageView) view.findViewById(R.id.imgCall);
            this.imgTransferTo = (ImageView) view.findViewById(R.id.imgTransferTo);
            this.cardInquiryList = (CardView) view.findViewById(R.id.cardInquiryList);
            this.linearParent=(LinearLayout)view.findViewById(R.id.linearParent);
            this.linearConfirmAdmissionContainer=(LinearLayout)view.findViewById(R.id.linearConfirmAdmissionContainer);
            this.llForConfirmAdmission=(LinearLayout)view.findViewById(R.id.llForConfirmAdmission);
            this.lyBgLine=view.findViewById(R.id.lyBgLine);
            this.txtPaymentTypeOfForm=(TextView) view.findViewById(R.id.txtPaymentTypeOfForm);
        }


    }

    /**
     * Prefix search over inquiryListModelList that matches parent name, student name or inquiry
     * type name, ignoring case.
     */
    public class CustomFilter extends Filter {
        private InquiryListAdapter mAdapter;

        private CustomFilter(InquiryListAdapter mAdapter) {
            super();
            this.mAdapter = mAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The filter builds a new list on the background thread; publishResults copies it into
            // filteredList, the same list the adapter binds from, on the UI thread and redraws.
            final ArrayList<InquiryListModel.InquiryBean> newList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // The empty check runs before trimming, so a query of only spaces trims to "" and,
            // since every string starts with "", it matches every row just like an empty query.
            if (charSequence.length() == 0) {
                newList.addAll(inquiryListModelList);
            } else {
                // Lowercases and trims the query, so " Ra " becomes "ra" and matches a name
                // beginning "Ra". Only prefixes count, so "ra" does not match a name that merely
                // contains it.
                final String constraintName = charSequence.toString().toLowerCase().trim();
                for (final InquiryListModel.InquiryBean mWords : inquiryListModelList) {
                    if (mWords.getParent_name().toLowerCase().startsWith(constraintName) || mWords.getStudent_name().toLowerCase().startsWith(constraintName) || mWords.getInquiry_type_name().toLowerCase().startsWith(constraintName)) {
                        newList.add(mWords);
                    }
                }
            }
            System.out.println("Count Number " + newList.size());
            results.values = newList;
            results.count = newList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults.values != null) {
                // Clears and refills the shared list in place, then redraws all rows, because any
                // rows may have appeared or disappeared.
                filteredList.clear();
                filteredList.addAll((ArrayList<InquiryListModel.InquiryBean>) filterResults.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callback type that the adapter hands to each ConfirmAdmissionDialogue it creates. A new
     * instance is assigned to the field on every bind.
     */
    public interface MyDialogCloseListener {
        void handleDialogClose(DialogInterface dialog);
        void clickDialogClose(Button buAttendance);
    }
}
