/*
 * Shows a list of remark cards, each with a title, description, creator, date, category, a colored
 * type badge and a nested list of the users the remark concerns. onBindViewHolder fills a card
 * from the RemarksBean at its position and builds a fresh child adapter for that remark's users.
 * Tapping the card opens RemarkDetailsActivity. Tapping the more button, shown only when the
 * current user's rights flag is non-zero, pops an edit/delete menu whose choice goes to the
 * listener set through setOnRemarkMenuClickListener. The list is held by reference, so callers
 * change it and then notify the adapter.
 */
package com.dordazo.userRemarksModule.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.holidayCalendarModule.popupMenuUtils.MenuAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnMenuItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.model.RemarkListFacultyAdminModel;
import com.dordazo.userRemarksModule.RemarkDetailsActivity;

import java.util.List;

public class AdapterRemarkListFacultyAdmin extends RecyclerView.Adapter<AdapterRemarkListFacultyAdmin.RemarksViewHolder> {

    private Context mContext;
    private List<RemarkListFacultyAdminModel.RemarksBean> mRemarkList;
    private PowerMenu mPowerMenu;
    private AdapterRemarkListFacultyAdmin.OnRemarkMenuClickListener mOnRemarkMenuClickListener;
    /**
     * 1 when the more button is shown on every row, 0 when it is hidden; set once in the
     * constructor and applied on each bind.
     */
    private int showMoreOption = 0;

    public AdapterRemarkListFacultyAdmin(Context mContext, List<RemarkListFacultyAdminModel.RemarksBean> mRemarkList) {
        this.mContext = mContext;
        this.mRemarkList = mRemarkList;

        // The edit/delete menu is offered only when the current user has that right
        int flagUserRemarkDelete = new DatabaseUtils().getCurrentRights().getFlag_user_remark_edit_delete();
        // Any non-zero flag counts as granted: a flag of 2, for example, also sets showMoreOption
        // to 1.
        if (flagUserRemarkDelete == 0) {
            showMoreOption = 0;
        } else {
            showMoreOption = 1;
        }
    }

    /**
     * Must be set before a row's more button is tapped; while it is null the tap returns at once
     * and no menu is built.
     */
    public void setOnRemarkMenuClickListener(AdapterRemarkListFacultyAdmin.OnRemarkMenuClickListener mOnRemarkMenuClickListener) {
        this.mOnRemarkMenuClickListener = mOnRemarkMenuClickListener;
    }

    @NonNull
    @Override
    public AdapterRemarkListFacultyAdmin.RemarksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_remark_list_admin_faculty, parent, false);
        return new AdapterRemarkListFacultyAdmin.RemarksViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RemarksViewHolder holder, int position) {

        // Title and description may carry HTML markup, which Html.fromHtml turns into styled text;
        // sender, date and category are shown as plain strings.
        holder.txtMessageNew.setText(Html.fromHtml(mRemarkList.get(position).getTitle()));
        holder.txtDescription.setText(Html.fromHtml(mRemarkList.get(position).getDescription()));
        holder.txtSenderName.setText(mContext.getResources().getString(R.string.GivenBy) + " " + mRemarkList.get(position).getCreator());
        holder.txtRemarkTime.setText(mRemarkList.get(position).getDate());
        holder.txtRemarkCategory.setText(mRemarkList.get(position).getCategory());

        // Each bind creates a new layout manager and child adapter, so a recycled holder never
        // keeps the previous remark's users. ROW with FLEX_START lays the user chips out left to
        // right from the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rvSelectedUsers.setLayoutManager(layoutManager);

        AdapterRemarkListSelectedUserFacultyAdminList selectedUserAdapter = new AdapterRemarkListSelectedUserFacultyAdminList(mContext, mRemarkList.get(position).getUsers());
        holder.rvSelectedUsers.setAdapter(selectedUserAdapter);

        // The type picks the strip and badge color by case-insensitive match: "Positive" gives
        // teal, "Negative" red and "Nuteral" orange, with blue for any other value. For example,
        // "NEGATIVE" still gets red, and an unknown type such as "Info" gets blue.
        holder.txtRemarkType.setText(mRemarkList.get(position).getType());
        if (mRemarkList.get(position).getType().equalsIgnoreCase("Positive")) {
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.teal_new));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.teal_new)));
        } else if (mRemarkList.get(position).getType().equalsIgnoreCase("Negative")) {
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.red_new));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.red_new)));
        } else if (mRemarkList.get(position).getType().equalsIgnoreCase("Nuteral")) {
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.orange_new));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.orange_new)));
        } else {
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.blue_new));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.blue_new)));
        }

        // The listener reads the remark at the position passed to this bind. It sends that
        // remark's id, the position and its is_fillup_by_custom_field value on to the menu.
        holder.moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRemarkMenuClickListener == null) {
                    return;
                } else {
                    onRemarkListMenuClick(view, mRemarkList.get(position).getId(), position, mRemarkList.get(position).getIs_fillup_by_custom_field());
                }
            }
        });

        // An empty description hides its view so the card shrinks. Otherwise the view is set back
        // to VISIBLE, because a recycled holder may have been hidden by an earlier row.
        if (mRemarkList.get(position).getDescription().isEmpty()) {
            holder.txtDescription.setVisibility(View.GONE);
        } else {
            holder.txtDescription.setVisibility(View.VISIBLE);
        }

        // Only the remark id is passed to the details screen, under the extra key "userRemarkID".
        holder.cardBg.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RemarkDetailsActivity.class);
            intent.putExtra("userRemarkID", mRemarkList.get(position).getId());
            mContext.startActivity(intent);
        });

        // Visibility is set on every bind, so recycled rows always match the rights read in the
        // constructor.
        if (showMoreOption == 1) {
            holder.moreOption.setVisibility(View.VISIBLE);
        } else {
            holder.moreOption.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, read fresh on each call.
        return mRemarkList.size();
    }


    public class RemarksViewHolder extends RecyclerView.ViewHolder {
        View mView;

        @BindView(R.id.imgTypeStrip)
        ImageView imgTypeStrip;

        @BindView(R.id.txtMessageNew)
        TextView txtMessageNew;

        @BindView(R.id.txtDescription)
        TextView txtDescription;

        @BindView(R.id.rvSelectedUsers)
        RecyclerView rvSelectedUsers;

        @BindView(R.id.txtSenderName)
        TextView txtSenderName;

        @BindView(R.id.txtRemarkTime)
        TextView txtRemarkTime;

        @BindView(R.id.txtRemarkType)
        TextView txtRemarkType;

        @BindView(R.id.txtRemarkCategory)
        TextView txtRemarkCategory;

        @BindView(R.id.card_bg)
        LinearLayout cardBg;

        @BindView(R.id.moreOption)
        ImageButton moreOption;

        @BindView(R.id.cardContainer)
        CardView cardContainer;

        public RemarksViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView = itemView;
        }
    }


    /**
     * Receives the chosen menu item together with the row's view, the remark id, the list
     * position, and the remark's is_fillup_by_custom_field value as remarkEditwebviewopt.
     */
    public interface OnRemarkMenuClickListener {
        void onItemClick(View view, PowerMenuItem item, int remarkId, int itemPos, int remarkEditwebviewopt);
    }

    /**
     * Builds a new popup for one remark on each call, with edit first and delete second, and shows
     * it from the tapped view at an x offset of -370 and a y offset of 0. The chosen item goes to
     * mOnRemarkMenuClickListener, and then the menu is dismissed.
     */
    private void onRemarkListMenuClick(View view, int remarkId, int itemPos, int remarkEditwebviewopt) {

        mPowerMenu = new PowerMenu.Builder(mContext)
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.edit), R.drawable.ic_edit_hd_new)) // add an item.
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.delete), R.drawable.ic_delete_button)) // add an item.
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setTextColor(mContext.getResources().getColor(R.color.black))
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int position, PowerMenuItem item) {
                        // The item is passed on as is, along with the values captured from the
                        // tapped row; the listener receives the item, not its menu position.
                        mOnRemarkMenuClickListener.onItemClick(view, item, remarkId, itemPos, remarkEditwebviewopt);
                        mPowerMenu.dismiss();
                    }
                })
                .build();
        if (mPowerMenu.isShowing()) {
            mPowerMenu.dismiss();
        } else {
            mPowerMenu.showAsDropDown(view, -370, 0);
        }
    }
}
