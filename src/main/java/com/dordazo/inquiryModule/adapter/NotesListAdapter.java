/*
 * Shows inquiry notes, each with its text, the author's profile name, the creation time and an
 * optional follow-up line. The list given to the constructor is read directly, and a null list
 * gives an empty RecyclerView. Each holder finds its four text views by id once, and they are
 * reused whenever the row is rebound.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.InquiryNotesListing;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.List;

public class NotesListAdapter extends RecyclerView.Adapter<NotesListAdapter.NotesRowHolder> {

    private List<InquiryNotesListing.InquiryNotesBean> notesListModels;
    private Context mContext;

    public NotesListAdapter(Context context, List<InquiryNotesListing.InquiryNotesBean> dataList) {
        this.notesListModels = dataList;
        mContext = context;
    }

    @Override
    public NotesRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.notes_list_row_holder, viewGroup, false);
        return new NotesRowHolder(view);
    }

    @Override
    public void onBindViewHolder(NotesRowHolder notesRowHolder, final int i) {
        notesRowHolder.txtNotesDetails.setText(notesListModels.get(i).getNotes());
        // The localized on string is read through MyApplication's application context rather than
        // mContext, then a space and created_at are appended; a created_at of "10:30" shows as
        // that string, a space, then "10:30".
        notesRowHolder.txtCommentDate.setText(MyApplication.getAppContext().getResources().getString(R.string.on) + " " + notesListModels.get(i).getCreated_at());
        notesRowHolder.txtCommentBy.setText(notesListModels.get(i).getProfile_name());
        // The follow-up line shows only when the follow-up value is non-empty. Otherwise it is set
        // to GONE, which also hides a line left over in a recycled row.
        if (!notesListModels.get(i).getFollowup_date_time().isEmpty()) {
            notesRowHolder.txtFollowUpDateInfo.setVisibility(View.VISIBLE);
            notesRowHolder.txtFollowUpDateInfo.setText("Follow-up on " + notesListModels.get(i).getFollowup_date_time());
        } else {
            notesRowHolder.txtFollowUpDateInfo.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (notesListModels != null) {
            return notesListModels.size();
        } else {
            return 0;
        }

    }

    public class NotesRowHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor so binding does not search the view tree again.
         */
        TextView txtNotesDetails, txtCommentDate, txtCommentBy, txtFollowUpDateInfo;

        public NotesRowHolder(View view) {
            super(view);
            txtNotesDetails = view.findViewById(R.id.txtNotesDetails);
            txtCommentDate = view.findViewById(R.id.txtCommentDate);
            txtCommentBy = view.findViewById(R.id.txtCommentBy);
            txtFollowUpDateInfo = view.findViewById(R.id.txtFollowUpDateInfo);
        }
    }
}
