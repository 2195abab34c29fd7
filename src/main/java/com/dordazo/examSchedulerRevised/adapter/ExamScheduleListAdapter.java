/*
 * Fills each row of an exam schedule list from a DataBean: its title, description, class names,
 * creation time, a nested subject list and a status badge. The badge's label, colour and click
 * action depend on the bean's status, the current role id and the bean's action flags. Clicks are
 * not acted on here. Status clicks go to OnExamScheduleListStatusClick with the bean, its status
 * and its position, and edit or delete menu choices go to OnExamScheduleListEditDeleteClick with a
 * numeric code. A row tap normally opens ExamScheduleDetailsListActivity with the bean as a
 * Parcelable extra. Because holders are recycled, onBindViewHolder resets listeners and visibility
 * that some statuses change before it applies the current row's state.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamScheduleListEditDeleteClick;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamScheduleListStatusClick;
import com.dordazo.examSchedulerRevised.Utils.FButton;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDetailsListActivity;
import com.dordazo.model.ExamScheduleExamListModel;

import java.util.List;

public class ExamScheduleListAdapter extends RecyclerView.Adapter<ExamScheduleListAdapter.ExamListViewHolder> {

    /**
     * Used to resolve strings and colours, start the details activity, show toasts and build the
     * popup menu.
     */
    private Context mContext;
    /**
     * Read at bind time and again inside click listeners; getItemCount treats null as an empty
     * list.
     */
    private List<ExamScheduleExamListModel.DataBean> mExamScheduleExamList;
    private OnExamScheduleListStatusClick mOnExamScheduleListStatusClick;
    private OnExamScheduleListEditDeleteClick mOnExamScheduleListEditDeleteClick;
    /**
     * Shared by all rows and overwritten with the chosen code just before each edit/delete
     * callback.
     */
    int isEditClick = 1;
    PopupWindow pWindow;
    /**
     * Only ever set to 1, on a row tap, and then sent as the IS_CARD_CLICK extra.
     */
    private int isCardClick = 0;
    private int mIsClassListItemHasBackground;

    /**
     * The status callback is called from click listeners with no null check, so it must be set for
     * status taps to work.
     */
    public ExamScheduleListAdapter(Context mContext,
                                   List<ExamScheduleExamListModel.DataBean> mExamScheduleExamList,
                                   OnExamScheduleListEditDeleteClick mOnExamScheduleListEditDeleteClick,
                                   OnExamScheduleListStatusClick mOnExamScheduleListStatusClick,
                                   int mIsClassListItemHasBackground) {
        this.mContext = mContext;
        this.mExamScheduleExamList = mExamScheduleExamList;
        this.mOnExamScheduleListEditDeleteClick = mOnExamScheduleListEditDeleteClick;
        this.mOnExamScheduleListStatusClick = mOnExamScheduleListStatusClick;
        this.mIsClassListItemHasBackground = mIsClassListItemHasBackground;
    }

    @Override
    public ExamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_list, parent, false);
        return new ExamListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ExamListViewHolder holder, int position) {
        ExamScheduleExamListModel.DataBean mExamScheduleExamListDataBen = mExamScheduleExamList.get(position);

        // The options button is hidden only when all three flags are 0. popUpEditDeleteSpam hides
        // each menu item by the same three flags, so a visible button always opens a menu with at
        // least one item.
        if (mExamScheduleExamList.get(position).getAction().getCan_delete() == 0
                && mExamScheduleExamList.get(position).getAction().getCan_edit_exam() == 0
                && mExamScheduleExamList.get(position).getAction().getCan_delete_result() == 0) {
            holder.textViewOptions.setVisibility(View.GONE);
        } else {
            holder.textViewOptions.setVisibility(View.VISIBLE);
        }

        // The cast requires DataBean to implement Parcelable; otherwise the tap throws
        // ClassCastException. In the non-role-3/4 fill-marks case below, this listener is
        // replaced.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCardClick = 1;
                Intent intent = new Intent(mContext, ExamScheduleDetailsListActivity.class);
                intent.putExtra("ExamScheduleExamList_DATABEAN", (Parcelable) mExamScheduleExamList.get(position));
                intent.putExtra("IS_CARD_CLICK", isCardClick);
                mContext.startActivity(intent);
            }
        });

        // Only the see-result and publish-now cases give btnType a listener, so clearing it stops
        // a recycled holder from keeping another row's action.
        holder.btnType.setOnClickListener(null);
        // The publish-now and default cases hide these views, so both are made visible again
        // before every bind.
        holder.examListDataContaineCard.setVisibility(View.VISIBLE);
        holder.txtTypes.setVisibility(View.VISIBLE);

        // Role ids "4" and "3" only see the published state, other roles get the action for the status
        switch (mExamScheduleExamListDataBen.getStatus()) {
            // Both the badge and btnType forward the tap to the status callback with this row's
            // bean, status and position.
            case Constant.STATUS_SEE_RESULT:
                holder.txtTypes.setText(mContext.getResources().getString(R.string.see_result));
                // setBackgroundTintList exists from API 21 on, so older devices only get the
                // coloured viewResult strip and no tinted badge.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.teal_400));
                }
                holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.teal_400));
                holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                    }
                });
                holder.btnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                    }
                });
                break;
            // For fill-marks rows, roles "3" and "4" get a badge that reports the tap straight
            // away. Other roles can forward the tap only when can_fill_marks is 1.
            case Constant.STATUS_FILL_MARKS:

                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    holder.txtTypes.setText(mContext.getResources().getString(R.string.exam_published));
                    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                    holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                        }
                    });
                } else {
                    holder.txtTypes.setText(mContext.getResources().getString(R.string.fill_marks));
                    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                    // This replaces the row listener set above, so for these rows a tap on the
                    // card no longer opens the details activity. It runs the fill-marks check
                    // instead.
                    holder.mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // can_fill_marks is read from the list at tap time; any value other
                            // than 1 shows the not-authorized toast and skips the callback.
                            if (mExamScheduleExamList.get(position).getAction().getCan_fill_marks() == 1) {
                                mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                            } else {
                                Toast.makeText(mContext, "You are not authorized to fill marks.Please contact your admin.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (mExamScheduleExamList.get(position).getAction().getCan_fill_marks() == 1) {
                                mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                            } else {
                                Toast.makeText(mContext, "You are not authorized to fill marks.Please contact your admin.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                // This tint comes after both branches, so both role groups get the carrot badge
                // colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_carrot));
                }
                break;
            // For roles other than "3" and "4", a submit-result tap fires the callback and then
            // shows the need_to_fill_all_subject toast, every time, whatever the callback does.
            case Constant.STATUS_SUBMIT_RESULT:
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    holder.txtTypes.setText(mContext.getResources().getString(R.string.exam_published));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_carrot));
                    }
                    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                    holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                        }
                    });
                } else {
                    holder.txtTypes.setText(mContext.getResources().getString(R.string.submit_result));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cyan_400));
                    }
                    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.cyan_400));
                    holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.need_to_fill_all_subject), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            // Declare-result uses green for roles other than "3" and "4" and raises the badge with
            // an 8f elevation. Roles "3" and "4" get the same published look as in the other
            // cases.
            case Constant.STATUS_DECLARE_RESULT:
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    holder.txtTypes.setText(mContext.getResources().getString(R.string.exam_published));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_carrot));
                    }
                    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                    holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                        }
                    });
                } else {
                    holder.txtTypes.setText(mContext.getResources().getString(R.string.declare_result));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.green_700));
                    }
                    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.green_700));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.txtTypes.setElevation(8f);
                    }
                    holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                        }
                    });
                }
                break;
            // For roles "3" and "4" the whole data card is hidden, so a publish-now row shows none
            // of its details to them.
            case Constant.STATUS_PUBLISH_NOW:
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    holder.examListDataContaineCard.setVisibility(View.GONE);
                } else {
                    holder.examListDataContaineCard.setVisibility(View.VISIBLE);
                }
                // Only hides the status view; it is made visible again before the switch on
                // every bind.
                if (mExamScheduleExamListDataBen.getAction().getCan_publish_exam() == 0) {
                    holder.txtTypes.setVisibility(View.GONE);
                }
                holder.txtTypes.setText(mContext.getResources().getString(R.string.publish_now));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_sun_flower));
                }
                // btnType gets a label and tint only here, while the see-result case gives it only
                // a listener.
                holder.btnType.setText(mContext.getResources().getString(R.string.publish_now));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.btnType.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_sun_flower));
                }
                holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_sun_flower));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.txtTypes.setElevation(8f);
                }
                holder.txtTypes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                    }
                });
                // A tap on btnType and a tap on the badge report the same status and position.
                holder.btnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnExamScheduleListStatusClick.onExamScheduleListStatusClickListener(mExamScheduleExamList.get(position), mExamScheduleExamListDataBen.getStatus(), position);
                    }
                });
                break;
            // Any status not matched above gets a grey strip and a hidden badge. No listener is
            // set, so the hidden badge cannot be tapped.
            default:
                holder.txtTypes.setVisibility(View.GONE);
                holder.txtTypes.setText("No Status");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_400));
                }
                holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.grey_400));
                break;
        }

        holder.txtExamTitle.setText(mExamScheduleExamListDataBen.getName());
        holder.txtExamDetails.setText(mExamScheduleExamListDataBen.getDescription());

        // The popup is built fresh on each tap from the bean captured at bind time.
        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpEditDeleteSpam(holder.textViewOptions, mExamScheduleExamListDataBen, position);
            }
        });

        // This strips every square bracket from the classrooms' string form. For a java.util List
        // holding 6A and 6B, "[6A, 6B]" becomes "6A, 6B"; brackets inside a class name would be
        // removed as well.
        String classFormatted = mExamScheduleExamListDataBen.getClassrooms().toString().replace("[", "").replace("]", "");
        holder.txtClassList.setText(mContext.getResources().getString(R.string.class_) + " " + classFormatted);


        // created_at is split on runs of whitespace, so a value like "<date> <time>" gives two
        // tokens. It needs at least two tokens, or reading the time throws
        // ArrayIndexOutOfBoundsException. Tokens after the second are dropped, and leading
        // whitespace makes the first token empty.
        String[] dateTimeFormat = mExamScheduleExamListDataBen.getCreated_at().split("\\s+");
        String date = dateTimeFormat[0];
        String time = dateTimeFormat[1];

        holder.txtCreatedAt.setText("\u2022 " + mContext.getResources().getString(R.string.created_on) + " " + date + " " + time);

        // A new Flexbox manager lays the subject items in a row from the start edge. It is created
        // again on every bind because the holder may be recycled from another row.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rvSubjectList.setLayoutManager(manager);
        // A new subject adapter is built for each bind from this position's subject names, so no
        // adapter state carries over between rows.
        ExamScheduleListSubjectAdapter adaperMain = new ExamScheduleListSubjectAdapter(mContext, mExamScheduleExamList.get(position).getSubject_names());
        holder.rvSubjectList.setAdapter(adaperMain);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mExamScheduleExamList == null ? 0 : mExamScheduleExamList.size();
    }

    /**
     * Inflates the exam action menu, hides each item whose permission flag is 0 and reports the
     * chosen item with code 0, 1 or 2. The item and the position are the ones captured when the
     * row was bound.
     */
    public void popUpEditDeleteSpam(View v, ExamScheduleExamListModel.DataBean mExamScheduleExamListDataBen, int position) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.getMenuInflater().inflate(R.menu.menu_exam_schedule_exam_action, popup.getMenu());

        if (mExamScheduleExamListDataBen.getAction().getCan_edit_exam() == 0) {
            popup.getMenu().findItem(R.id.edit).setVisible(false);
        }
        if (mExamScheduleExamListDataBen.getAction().getCan_delete() == 0) {
            popup.getMenu().findItem(R.id.delete_exam).setVisible(false);
        }
        if (mExamScheduleExamListDataBen.getAction().getCan_delete_result() == 0) {
            popup.getMenu().findItem(R.id.delete_result).setVisible(false);
        }

        // The listener is attached right after show() in the same main-thread call, so it is in
        // place before any tap on the menu can arrive.
        popup.show();
        // isEditClick: 0 = delete exam, 1 = edit, 2 = delete result
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete_exam:
                        isEditClick = 0;
                        mOnExamScheduleListEditDeleteClick.onExamScheduleListEditDeleteClickListener(mExamScheduleExamListDataBen, position, isEditClick);
                        // Each handled item dismisses the popup after the callback returns.
                        popup.dismiss();
                        return true;
                    case R.id.delete_result:
                        isEditClick = 2;
                        mOnExamScheduleListEditDeleteClick.onExamScheduleListEditDeleteClickListener(mExamScheduleExamListDataBen, position, isEditClick);
                        popup.dismiss();
                        return true;
                    case R.id.edit:
                        isEditClick = 1;
                        mOnExamScheduleListEditDeleteClick.onExamScheduleListEditDeleteClickListener(mExamScheduleExamListDataBen, position, isEditClick);
                        popup.dismiss();
                        return true;
                    // Any other item is consumed without calling back.
                    default:
                        return true;
                }
            }
        });
    }

    /**
     * Holds one row's views. The annotated fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public class ExamListViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's root view, used as the tap target for the whole card.
         */
        View mView;

        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.txtTypes)
        TextView txtTypes;
        @BindView(R.id.textViewOptions)
        TextView textViewOptions;
        @BindView(R.id.txtExamTitle)
        TextView txtExamTitle;
        @BindView(R.id.txtExamDetails)
        TextView txtExamDetails;
        @BindView(R.id.txtClassList)
        TextView txtClassList;
        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;
        @BindView(R.id.dummyLine)
        LinearLayout dummyLine;
        @BindView(R.id.rvClassList)
        RecyclerView rvClassList;
        @BindView(R.id.rvSubjectList)
        RecyclerView rvSubjectList;
        @BindView(R.id.examListDataContaineCard)
        CardView examListDataContaineCard;
        @BindView(R.id.btnType)
        FButton btnType;

        @BindView(R.id.container)
        FrameLayout container;

        public ExamListViewHolder(View view) {
            super(view);
            // Binding must run before any field is read; afterwards each annotated field refers to
            // its row view.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
