/*
 * Shows one card per homework subject from a list of DataBean entries. In each card, the
 * description, given-by text, attachment grid and status badge are filled from the entry. Click
 * listeners write the edited description back into that same entry before they hand it to the host
 * through OnSubjectSave, OnSubjectSelection or OnClickListener. Which controls appear depends on
 * isAddHomeWorkOpen (1 means editable) and on the role id read from CommonUtils.GetData. The
 * report tap reads the values given to setMethod and setData, so the host sets them before the
 * user can tap it.
 */
package com.dordazo.HomeWorkModule.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.HomeWorkModule.Utils.ItemAnimation;
import com.dordazo.HomeWorkModule.activities.HomeWorkStudentListActivity;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.model.HomeWorkSubjectCardModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkSubjectAdapter extends RecyclerView.Adapter<HomeWorkSubjectAdapter.SubjectCardHolder> {

    private final String TAG = HomeWorkSubjectAdapter.class.getSimpleName();
    /**
     * Passed as the second argument of onSubjectSelected: 1 from the attachment icon, or
     * isAddHomeWorkOpen from a tap in the attachment grid.
     */
    private int attechmentClick=1;
    private Activity mContext;
    /**
     * Held by reference, so setDescription calls in the listeners change the caller's list and
     * what getArrayData returns.
     */
    private List<HomeWorkSubjectCardModel.DataBean> mHomeWorkCardList;
    private OnSubjectSelection mOnSubjectSelection;
    private OnSubjectSave mOnSubjectSave;
    /**
     * 1 shows the editing controls and enables the description field; any other value makes the
     * card read-only for roles other than "3" and "4".
     */
    private int isAddHomeWorkOpen;
    /**
     * Given unchanged to every attachment adapter created in onBindViewHolder.
     */
    private List<String> mArrayListFile;

    private OnClickListener onClickListener;
    /**
     * Filled only by setData, so it is 0 until then and is sent as the report intent's classId.
     */
    private int mSelectedClassId;
    private String mSelectedDate;
    private RealmResults<OfflineUserResponse> offlineUserResponses;
    private String mYear;
    /**
     * Filled only by setMethod; the report click reads its name and id.
     */
    private OfflineDepartmentResponse mOfflineAudienceResponse;
    //for animation
    private int animation_type = 0;
    private int haveHomeWork=0;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    private boolean on_attach = true;

    /**
     * Stores the list by reference, the mode, year, file list and the three callbacks; class id,
     * date and department come later through setData and setMethod.
     */
    public HomeWorkSubjectAdapter(OnClickListener onClickListener, String date, Activity context, List<OfflineDepartmentResponse> departments,
                                  int isAddHomeWorkOpen,
                                  String mYear,
                                  List<HomeWorkSubjectCardModel.DataBean> subjectCardModelList,
                                  List<String> arrayListFile, int animation_type,
                                  OnSubjectSelection onSubjectSelection,OnSubjectSave onSubjectSave) {
        this.mContext = context;
        this.mHomeWorkCardList = subjectCardModelList;
        this.animation_type = animation_type;
        this.mOnSubjectSelection = onSubjectSelection;
        this.mOnSubjectSave=onSubjectSave;
        this.isAddHomeWorkOpen=isAddHomeWorkOpen;
        this.mArrayListFile=arrayListFile;
        this.mYear=mYear;

        this.onClickListener = onClickListener;

        }

    /**
     * Sets the department whose name and id go into the report intent; it must run before any
     * report icon is tapped.
     */
    public void setMethod(OfflineDepartmentResponse obj) {
        mOfflineAudienceResponse=obj;

    }


    @Override
    public SubjectCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_homework, parent, false);

        return new SubjectCardHolder(v);
    }

    /**
     * Rebuilds the whole card for the entry at finalPosition, because a recycled holder still
     * carries the previous subject's text, visibility, background and listeners. The listeners
     * capture this index, so the list must be rebound after items move.
     */
    @Override
    public void onBindViewHolder(SubjectCardHolder holder, final int finalPosition) {

        holder.txtSubjectName.setText(mHomeWorkCardList.get(finalPosition).getSubject_name());
        holder.edtHWDescription.setFilters(new InputFilter[0]);
        holder.edtHWDescription.setText(mHomeWorkCardList.get(finalPosition).getDescription());
        if (mHomeWorkCardList.get(finalPosition).getHomework_given_by().equalsIgnoreCase("")) {
            holder.txtGivenByData.setText("-");
        }
        else {
            holder.txtGivenByData.setText(mHomeWorkCardList.get(finalPosition).getHomework_given_by());
        }

        // A limit of 0 means no limit. The filters are cleared before the text is set above, so a
        // recycled holder does not keep the previous subject's limit.
        if (mHomeWorkCardList.get(finalPosition).getDescription_limit() != 0) {
            holder.edtHWDescription.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(mHomeWorkCardList.get(finalPosition).getDescription_limit())});
        }


        holder.edtHWDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // On save, the typed text is first copied into the entry, so the entry keeps the edit even
        // when the checks below reject it. No text and no media gives the first toast.
        // Whitespace-only text gives the second toast, even with media attached. For example, an
        // empty description with 2 media skips the first test, fails the trim test, and is not
        // saved.
        holder.txtHomeworkSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeWorkCardList.get(finalPosition).setDescription(holder.edtHWDescription.getEditableText().toString());

               if( mHomeWorkCardList.get(finalPosition).getDescription().length()==0&& mHomeWorkCardList.get(finalPosition)
                      .getMedia().size()==0)
               {
                   Toast.makeText(mContext,"Please add homework description or media files",Toast.LENGTH_SHORT).show();
               }
               else
                if(mHomeWorkCardList.get(finalPosition).getDescription().trim().length()==0 )
                {
                    Toast.makeText(mContext,"Please add homework description.",Toast.LENGTH_SHORT).show();
                }
                else{
                   mOnSubjectSave.onSubjectSaved(mHomeWorkCardList.get(finalPosition));
               }
            }
        });


        holder.imgAttechment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is stored in the entry before it goes to the host, so handling an
                // attachment does not lose unsaved edits.
                mHomeWorkCardList.get(finalPosition).setDescription(holder.edtHWDescription.getEditableText().toString());


                attechmentClick=1;
                mOnSubjectSelection.onSubjectSelected(mHomeWorkCardList.get(finalPosition),attechmentClick,finalPosition);
            }

        });
        // Enables the field and focuses it. The bind disables the field when isAddHomeWorkOpen is
        // not 1.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.edtHWDescription.setEnabled(true);
                holder.edtHWDescription.requestFocus();
            }
        });

        // Checks the text just set from the entry; the report listener is attached only when that
        // text is non-empty.
        if (!holder.edtHWDescription.getEditableText().toString().equals("")) {
            holder.imgReport.setVisibility(View.VISIBLE);
            holder.imgReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Logger.d(TAG, "###  onClick(), called ClassId" + mSelectedClassId);
                    // Opens the student list with request code 1, so the result arrives in the
                    // hosting Activity's onActivityResult.
                    Intent intent = new Intent(mContext, HomeWorkStudentListActivity.class);
                    intent.putExtra("subjectName", mHomeWorkCardList.get(finalPosition).getSubject_name());
                    intent.putExtra("subjectId", mHomeWorkCardList.get(finalPosition).getSubject_id());
                    intent.putExtra("homeWorkGiveBy", mHomeWorkCardList.get(finalPosition).getHomework_given_by());

                    // mOfflineAudienceResponse must already be set by setMethod when this runs.
                    intent.putExtra("departmentName", mOfflineAudienceResponse.getName());
                    intent.putExtra("departmentid", mOfflineAudienceResponse.getId());
                    intent.putExtra("classId", mSelectedClassId);
                    intent.putExtra("homeWorkId", mHomeWorkCardList.get(finalPosition).getHomework_id());

                    intent.putExtra("year", mYear);
                    intent.putExtra("date", mSelectedDate);
                    mContext.startActivityForResult(intent, 1);

                }
            });
        }




        // The media are copied into a new list, so the attachment adapter does not hold the
        // entry's own list.
        List attechmentList=new ArrayList<>();
        attechmentList.addAll(mHomeWorkCardList.get(finalPosition).getMedia());
        // An entry with no media hides the media container; for other roles, a non-empty
        // description shows it again below.
        if (mHomeWorkCardList.get(finalPosition).getMedia().size()==0){
            holder.linearMediaContainer.setVisibility(View.GONE);
        }else {
            holder.linearMediaContainer.setVisibility(View.VISIBLE);
        }
        // Each bind creates a new two-column layout manager and a new attachment adapter for this
        // card.
        holder.rvAttechmentName.setLayoutManager(new GridLayoutManager(mContext, 2));
        Logger.d("" ,"==onBindViewHolder ---- : " + attechmentList.size() + " --==--" + mArrayListFile.size());
        HomworkAttachmentAdpter adapter = new HomworkAttachmentAdpter(mContext, attechmentList,mArrayListFile, new HomworkAttachmentAdpter.OnSubjectItemSelection() {
            @Override
            public void onSubjectItemSelection() {
                // Reports the current mode as attachmentClick: 1 in editing mode, as the icon
                // does, or the other mode value when read-only.
                attechmentClick = isAddHomeWorkOpen;
                mOnSubjectSelection.onSubjectSelected(mHomeWorkCardList.get(finalPosition),attechmentClick,finalPosition);

            }
        });

        holder.rvAttechmentName.setAdapter(adapter);


        // This sets the base state for the mode; the role checks below can hide these controls
        // again.
        if(isAddHomeWorkOpen==1){
            holder.rvAttechmentName.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgAttechment.setVisibility(View.VISIBLE);
            holder.edtHWDescription.setEnabled(true);
            holder.txtHomeworkSave.setVisibility(View.VISIBLE);
        }
        else {
            holder.rvAttechmentName.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.GONE);
            holder.txtHomeworkSave.setVisibility(View.GONE);
            holder.imgAttechment.setVisibility(View.GONE);
            holder.edtHWDescription.setEnabled(false);



            // The hint is set when there is no description and no media, and is the layout's hint
            // otherwise.
            if(mHomeWorkCardList.get(finalPosition).getDescription().length()==0&& mHomeWorkCardList.get(finalPosition)
                    .getMedia().size()==0){
                holder.edtHWDescription.setHint(mContext.getString(R.string.noHomeWorkFound));
            } else {
                holder.edtHWDescription.setHint(mContext.getString(R.string.homework));
            }

        }


        // Roles "4" and "3" get a read-only card with a status badge. This hides the editing and
        // report controls whatever the value of isAddHomeWorkOpen.
        if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
            holder.linearGivenByContainer.setVisibility(View.GONE);
            holder.imgAttechment.setVisibility(View.GONE);
            holder.imgEdit.setVisibility(View.GONE);
            holder.txtHomeworkSave.setVisibility(View.GONE);
            holder.imgReport.setVisibility(View.GONE);

            // The switch needs a non-null status. A value that matches no case leaves the badge as
            // the previous bind left it.
            String status = mHomeWorkCardList.get(finalPosition).getHomework_status();
            switch (status) {
                case "1": {//1 for partial completed
                    holder.lytHomeWorkContainer.setVisibility(View.VISIBLE);
                    holder.lytHomeWorkContainer.setBackgroundResource(R.drawable.button_yellow_color);
                    holder.txtHomeWorkStatus.setText(R.string.partial_completed);
                    holder.txtHomeWorkStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                }
                case "2": {//2 for not completed
                    holder.lytHomeWorkContainer.setVisibility(View.VISIBLE);
                    holder.lytHomeWorkContainer.setBackgroundResource(R.drawable.button_red_color);
                    holder.txtHomeWorkStatus.setText(R.string.not_completed);
                    holder.txtHomeWorkStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    break;

                }
                case "3": {//3 for pending
                    holder.lytHomeWorkContainer.setVisibility(View.VISIBLE);
                    holder.lytHomeWorkContainer.setBackgroundResource(R.drawable.button_orange_color);
                    holder.txtHomeWorkStatus.setText(R.string.pending);
                    holder.txtHomeWorkStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    break;

                }
                case "0": {//0 for Completed
                    holder.lytHomeWorkContainer.setVisibility(View.VISIBLE);
                    holder.lytHomeWorkContainer.setBackgroundResource(R.drawable.button_green_color);
                    holder.txtHomeWorkStatus.setText(R.string.completed);
                    holder.txtHomeWorkStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    break;

                }
                // An empty status still shows the badge, with a white background and blue text.
                case "": {//If there is no homework status
                    holder.lytHomeWorkContainer.setVisibility(View.VISIBLE);
                    holder.lytHomeWorkContainer.setBackgroundResource(R.drawable.button_white_color);
                    holder.txtHomeWorkStatus.setText(R.string.no_status_yet);
                    holder.txtHomeWorkStatus.setTextColor(Color.parseColor("#296da7"));
                    break;

                }
            }


            // With an empty description, the badge container is hidden below even if the switch
            // just showed it.
            if (!holder.edtHWDescription.getText().toString().isEmpty()) {
                holder.cardHomeWork.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_note));
                holder.linearGivenByContainer.setVisibility(View.VISIBLE);
                holder.lytHomeWorkContainer.setVisibility(View.VISIBLE);

            } else {
                holder.cardHomeWork.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_nope));

                holder.imgAttechment.setVisibility(View.GONE);
                holder.imgEdit.setVisibility(View.GONE);
                holder.txtHomeworkSave.setVisibility(View.GONE);
                holder.imgReport.setVisibility(View.GONE);
                holder.linearGivenByContainer.setVisibility(View.GONE);
                holder.lytHomeWorkContainer.setVisibility(View.GONE);

            }

        }


        else {


            // Other roles get the edit, save and attachment controls only while isAddHomeWorkOpen
            // is 1. The report icon is only shown when there is a description.
            if (!holder.edtHWDescription.getText().toString().isEmpty()) {
                holder.cardHomeWork.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_note));
                holder.imgAttechment.setVisibility(isAddHomeWorkOpen == 1 ? View.VISIBLE : View.GONE);
                holder.imgEdit.setVisibility(isAddHomeWorkOpen == 1 ? View.VISIBLE : View.GONE);
                holder.txtHomeworkSave.setVisibility(isAddHomeWorkOpen == 1 ? View.VISIBLE : View.GONE);
                holder.imgReport.setVisibility(View.VISIBLE);
                holder.linearGivenByContainer.setVisibility(View.GONE);
                // The media container is shown here even when the entry has no media, overriding
                // the earlier size check.
                holder.linearMediaContainer.setVisibility(View.VISIBLE);
            } else {
                holder.cardHomeWork.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_nope));

                holder.imgAttechment.setVisibility(isAddHomeWorkOpen == 1 ? View.VISIBLE : View.GONE);
                holder.imgEdit.setVisibility(isAddHomeWorkOpen == 1 ? View.VISIBLE : View.GONE);
                holder.txtHomeworkSave.setVisibility(isAddHomeWorkOpen == 1 ? View.VISIBLE : View.GONE);
                // Without a description there is nothing to report on, so the report icon is
                // hidden. The media container keeps the state set by the media size check.
                holder.imgReport.setVisibility(View.GONE);
                holder.linearGivenByContainer.setVisibility(View.GONE);
            }
        }
        // Passes the clicked container and the position captured at bind time to the host.
        holder.lytBgBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.viewOnClick(holder.lytBgBorder, finalPosition);
            }
        });

    }

    /**
     * Returns the live list, including descriptions written back by the save and attachment
     * listeners.
     */
    public List<HomeWorkSubjectCardModel.DataBean> getArrayData() {
        return mHomeWorkCardList;
    }
    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return mHomeWorkCardList.size();
    }
    /**
     * The fields are package-private, so the generated binding can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class SubjectCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSubjectName)
        TextView txtSubjectName;
        @BindView(R.id.card_HomeWork)
        CardView cardHomeWork;
        @BindView(R.id.edtHWDescription)
        AppCompatEditText edtHWDescription;
        @BindView(R.id.imgAttechment)
        ImageView imgAttechment;
        @BindView(R.id.imgEdit)
        ImageView imgEdit;
        @BindView(R.id.imgDone)
        ImageView imgDone;
        @BindView(R.id.txtHomeworkSave)
        TextView txtHomeworkSave;
        @BindView(R.id.txtGivenByData)
        TextView txtGivenByData;
        @BindView(R.id.linearGivenByContainer)
        LinearLayout linearGivenByContainer;
        @BindView(R.id.linearMediaContainer)
        LinearLayout linearMediaContainer;
        @BindView(R.id.rvAttechmentName)
        RecyclerView rvAttechmentName;

        @BindView(R.id.imgReport)
        ImageView imgReport;

        @BindView(R.id.lytBgBorder)
        LinearLayout lytBgBorder;

        @BindView(R.id.viewBottom)
        View viewBottom;

        @BindView(R.id.txtHomeWorkStatus)
        TextView txtHomeWorkStatus;

        @BindView(R.id.lytHomeWorkContainer)
        LinearLayout lytHomeWorkContainer;



        public SubjectCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * attachmentClick is 1 from the attachment icon, or isAddHomeWorkOpen from a tap in the
     * attachment grid; position is the adapter index from that bind.
     */
    public interface OnSubjectSelection {
        void onSubjectSelected(HomeWorkSubjectCardModel.DataBean dataBean, int attachmentClick, int position);

    }
    /**
     * Called only after the description passes both checks in the save listener.
     */
    public  interface OnSubjectSave{
        void onSubjectSaved(HomeWorkSubjectCardModel.DataBean dataBean);
    }


    public interface OnClickListener {
        void viewOnClick(LinearLayout view, int position);
    }

    /**
     * Animates a view only when its position is beyond every position animated before. Binding 0,
     * 1 and 2 animates each one, and binding 1 again later does not. When on_attach is false,
     * ItemAnimation receives -1 instead of the position.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }


    /**
     * Class id and date go into the report intent as classId and date, so this must be called
     * before the report icon is tapped.
     */
    public void setData(int selectedClassId, String selectedDate) {
        this.mSelectedClassId = selectedClassId;
        this.mSelectedDate = selectedDate;

        Logger.d(TAG, "### setData(), selectedDate " + selectedDate);
        Logger.d(TAG, "### setData(), called ClassId" + mSelectedClassId);
    }

}
