/*
 * Shows material stores as RecyclerView rows and routes taps on them. setAll fills a static row
 * list and stores the edit and delete flags. onBindViewHolder writes each row's texts and wires
 * two taps. A row tap copies the store id, name and class id into static fields, then opens
 * MaterialFilesListActivity with the id, name and upload access. The more-option button opens a
 * popup whose edit and delete entries call back to OnStoreListOptionClick, with delete going
 * through a confirm dialog first.
 */
package com.dordazo.materialStoreModule.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.materialStoreModule.activity.MaterialFilesListActivity;
import com.dordazo.model.AllMaterialStoreListModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MaterialStoreListAdapter extends RecyclerView.Adapter<MaterialStoreListAdapter.ViewHolder> {

    ArrayList<AllMaterialStoreListModel> all = new ArrayList<>();
    /**
     * Static, so every adapter instance shares this list; each constructor call replaces it with a
     * new empty list, and setAll refills it.
     */
    private static ArrayList<AllMaterialStoreListModel.DataBean> mAllMaterialListData;

    private AllMaterialStoreListModel allMaterialStoreListModels;

    private PopupWindow pWindow;
    private OnStoreListOptionClick mOnStoreListOptionClick;
    private Context mContext;

    /**
     * Permission flags set by setAll; a value of 1 enables the edit or delete option, both when
     * binding rows and inside the popup.
     */
    int mEdit, mDelet;
    /**
     * Written from the last tapped row just before the files screen starts; static, so the static
     * getters below can read them without an adapter instance.
     */
    public static int storeId;
    public static String storeName;
    public static int classId;


    /**
     * The row list starts empty here; rows appear only once setAll is called.
     */
    public MaterialStoreListAdapter(Context mContext, ArrayList<AllMaterialStoreListModel.DataBean> mMaterialListData,
                                    ArrayList<AllMaterialStoreListModel> all, OnStoreListOptionClick mOnStoreListOptionClick) {
        this.mContext = mContext;
        mAllMaterialListData = new ArrayList<>();
        this.mOnStoreListOptionClick = mOnStoreListOptionClick;
        this.all = all;
    }

    /**
     * Copies the given beans into the shared list, so later changes to the caller's list are not
     * shown, then redraws every row. Passing an empty list clears the display.
     */
    public void setAll(List<AllMaterialStoreListModel.DataBean> mAllMaterialListData, int mEdit, int mDelet) {
        MaterialStoreListAdapter.mAllMaterialListData.clear();
        MaterialStoreListAdapter.mAllMaterialListData.addAll(mAllMaterialListData);
        this.mDelet = mDelet;
        this.mEdit = mEdit;
        notifyDataSetChanged();
    }

    public ArrayList<AllMaterialStoreListModel.DataBean> getAll() {
        return MaterialStoreListAdapter.mAllMaterialListData;
    }

    @NonNull
    @Override
    public MaterialStoreListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_material_store_list, parent, false);
        return new MaterialStoreListAdapter.ViewHolder(itemView);
    }

    /**
     * The click listeners read the bean through the position captured here, at tap time, from the
     * shared list.
     */
    @Override
    public void onBindViewHolder(@NonNull MaterialStoreListAdapter.ViewHolder holder, int position) {
        holder.txtClassName.setText(mAllMaterialListData.get(position).getClassroom_name());
        holder.txtStoreName.setText(mAllMaterialListData.get(position).getStore_name());
        holder.txtMaterialTime.setText(mAllMaterialListData.get(position).getOn_create());
        holder.txtCreatedByName.setText(mAllMaterialListData.get(position).getCreate_by());
        holder.txtFileCount.setText(mAllMaterialListData.get(position).getFile_count());

        // Example: mEdit 0 and mDelet 1 still shows the button, and the popup then offers only
        // delete.
        if (mEdit == 1 || mDelet == 1) {
            holder.imgMoreOption.setVisibility(View.VISIBLE);
            holder.imgMoreOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopUpEditAndDeleteStoreList(mAllMaterialListData.get(position), holder.imgMoreOption,
                            position, mAllMaterialListData.get(position).getStore_id());
                }
            });
        }

        // The static store fields are written before startActivity, so they already hold this
        // row's values when the new screen is launched.
        holder.llMainMaterialStoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MaterialFilesListActivity.class);
                intent.putExtra("store_id", mAllMaterialListData.get(position).getStore_id());
                intent.putExtra("store_name", mAllMaterialListData.get(position).getStore_name());
                intent.putExtra("can_upload_material", mAllMaterialListData.get(position).getUpload_access());
                setStoreId(mAllMaterialListData.get(position).getStore_id());
                setStoreName(mAllMaterialListData.get(position).getStore_name());
                setClassId(mAllMaterialListData.get(position).getClass_id());


                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllMaterialListData.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view; binding throws if the row
     * layout lacks any of these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtClassName)
        TextView txtClassName;
        @BindView(R.id.txtCreatedByName)
        TextView txtCreatedByName;
        @BindView(R.id.txtMaterialTime)
        TextView txtMaterialTime;
        @BindView(R.id.imgMoreOption)
        ImageButton imgMoreOption;
        @BindView(R.id.materialListCardContainer)
        CardView materialListCardContainer;
        @BindView(R.id.txtFileCount)
        TextView txtFileCount;
        @BindView(R.id.llFileDetails)
        LinearLayout llFileDetails;
        @BindView(R.id.llMainMaterialStoreContainer)
        LinearLayout llMainMaterialStoreContainer;

        View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView = itemView;
        }
    }

    public static int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        MaterialStoreListAdapter.storeId = storeId;
    }

    public static String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        MaterialStoreListAdapter.storeName = storeName;
    }

    public static int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        MaterialStoreListAdapter.classId = classId;
    }

    /**
     * Inflates a fresh popup view on each call. If the previous popup is still showing, this call
     * only closes it, so a second tap on the button acts as a toggle. Otherwise a new window drops
     * down under the anchor. Option listeners are wired on the new view in both cases.
     */
    public void PopUpEditAndDeleteStoreList(final AllMaterialStoreListModel.DataBean mAllMaterialStoreListModel, ImageView anchorView,
                                            final int pos, final int materialStoreId) {

        LayoutInflater inflater = (LayoutInflater) MyApplication.getAppContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.element_edit_dlt_expense, null, false);

        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, false);

            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Focusable together with outside-touchable lets a touch outside the popup close it.
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(anchorView); //show the popup menu
        }

        final TextView editOption = popupView.findViewById(R.id.txtExpenseEditList);
        final TextView deleteOption = popupView.findViewById(R.id.txtExpenseDeleteList);
        final TextView addPaymentOption = popupView.findViewById(R.id.txtAddExpensePayment);
        LinearLayout layout = popupView.findViewById(R.id.layoutExtras);
        // The payment entry of this shared popup layout is always hidden here.
        addPaymentOption.setVisibility(View.GONE);

        if (mEdit == 0 && mDelet == 0) {
            layout.setVisibility(View.GONE);
            anchorView.setVisibility(View.GONE);
        }
        // Each flag equal to 1 shows and wires its option, and any other value hides that option.
        // The edit tap closes the popup before passing the row bean, its position and the store id
        // to the listener.
        if (mEdit == 1) {
            anchorView.setVisibility(View.VISIBLE);
            editOption.setVisibility(View.VISIBLE);
            editOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pWindow.dismiss();
                    mOnStoreListOptionClick.onEditOption(mAllMaterialStoreListModel, pos, materialStoreId);
                }
            });
        } else {
            anchorView.setVisibility(View.VISIBLE);
            editOption.setVisibility(View.GONE);
        }

        // Delete asks for confirmation first; only the positive button calls onDeleteOption, and
        // the adapter leaves removing the row to the listener.
        if (mDelet == 1) {
            anchorView.setVisibility(View.VISIBLE);
            deleteOption.setVisibility(View.VISIBLE);
            deleteOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pWindow.dismiss();
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.material_alert_msg))
                            .setMessage(mContext.getString(R.string.description_for_discard_this_material))
                            .setPositiveButton(mContext.getString(R.string.historyAttendanceDelete), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is dismissed before the callback runs, so the
                                    // listener is not left with the dialog still showing.
                                    dialog.dismiss();
                                    mOnStoreListOptionClick.onDeleteOption(mAllMaterialStoreListModel, pos);
                                }
                            })
                            .setNegativeButton(mContext.getString(R.string.historyAttendanceCancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })

                            .show();
                }
            });
        } else {
            anchorView.setVisibility(View.VISIBLE);
            deleteOption.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the row bean and its adapter position; edit also gets the store id the popup was
     * opened for.
     */
    public interface OnStoreListOptionClick {
        void onEditOption(AllMaterialStoreListModel.DataBean mAllMaterialStoreListModel, int pos, int storeId);

        void onDeleteOption(AllMaterialStoreListModel.DataBean mAllMaterialStoreListModel, int pos);
    }
}
