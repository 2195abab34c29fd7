/*
 * Lists the institutes an announcement is addressed to, one card per institute showing its name
 * and a line of its departments. onBindViewHolder gathers the department names into a shared
 * scratch list and joins them with commas. It renders them after a bold label as HTML.
 */
package com.dordazo.announcement.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.AnnouncementListModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterAnnouncementViewDetailsInstitutes extends RecyclerView.Adapter<AdapterAnnouncementViewDetailsInstitutes.InstitutesViewHolder> {

    private Context mContext;
    private List<AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean> mInstituteDetailsBeans;
    /**
     * Scratch buffer reused by every bind and cleared at the start of each one, so it only holds
     * the names of the row bound last.
     */
    private List<String> mDepartmentList = new ArrayList<>();

    public AdapterAnnouncementViewDetailsInstitutes(Context mContext, List<AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean> instituteDetailsBeans) {
        this.mContext = mContext;
        this.mInstituteDetailsBeans = instituteDetailsBeans;
    }

    @Override
    public InstitutesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_announcement_view_details_institutes, parent, false);
        return new InstitutesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InstitutesViewHolder holder, int position) {
        holder.txtInstituteName.setText(mInstituteDetailsBeans.get(position).getName());
        mDepartmentList.clear();
        // An empty department list leaves just the bold label; a null list makes the for-each
        // throw NullPointerException.
        for (AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean.DepartmentListBean bean : mInstituteDetailsBeans.get(position).getDepartment_list()) {
            mDepartmentList.add(bean.getName());
        }

        // List.toString gives "[A, B]", and removing the brackets leaves "A, B"; any bracket
        // inside a department name is removed as well.
        String departmentList = mDepartmentList.toString().replace("[", "").replace("]", "");
        String allDepartments = "<b>" + mContext.getResources().getString(R.string.departments) + "</b>" + " " + departmentList;
        // Html.fromHtml turns the b tags into bold text; the names are not escaped, so characters
        // such as < or & in them are read as HTML.
        holder.txtDepartments.setText(Html.fromHtml(allDepartments));
    }

    @Override
    public int getItemCount() {
        return mInstituteDetailsBeans.size();
    }

    public class InstitutesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtInstituteName)
        TextView txtInstituteName;
        @BindView(R.id.txtDepartments)
        TextView txtDepartments;
        @BindView(R.id.cardRoleContainer)
        CardView cardRoleContainer;

        public InstitutesViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
