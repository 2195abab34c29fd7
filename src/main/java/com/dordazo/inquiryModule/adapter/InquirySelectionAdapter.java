/*
 * Shows one of four selectable lists (institutes, years, standards or inquiry form types) in a
 * RecyclerView. The isFor code given to the constructor picks the list once: 0, 1, 2 or 3, and any
 * other code gives no rows. Callers load data through the matching get...Data method, which also
 * sets selectedValue and redraws every row. Each row compares its item's id or key, as text and
 * ignoring case, with selectedValue to choose its highlight color. A tap stores that item's id as
 * the new selectedValue, reports the item and its position through the matching PassData listener,
 * then redraws all rows so the highlight moves to the tapped one.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.databinding.LayoutSelectionListItemBinding;
import com.dordazo.model.InquiryFilterDataModel;

import java.util.ArrayList;

public class InquirySelectionAdapter extends RecyclerView.Adapter<InquirySelectionAdapter.ViewHolder> {

    /**
     * Fixed for the life of the instance and read by getItemCount, bind and the click handler, so
     * only the list matching this code is ever shown.
     */
    private int isFor = -1;
    /**
     * Set from the parent in onCreateViewHolder before any row binds, and used by bind for its
     * color lookups.
     */
    private Context context;
    private ArrayList<InquiryFilterDataModel.InstituteDetailsBean> instituteList = new ArrayList<>();
    private ArrayList<InquiryFilterDataModel.StandardsBean> standardList = new ArrayList<>();
    private ArrayList<InquiryFilterDataModel.YearsBean> yearList = new ArrayList<>();
    private ArrayList<InquiryFilterDataModel.InquiryFormType> inquiryFormType = new ArrayList<>();
    /**
     * Text form of the highlighted item's id or key, shared by all four lists, so each get...Data
     * call and each tap replaces it.
     */
    private String selectedValue = "";
    /**
     * The click handler calls only the listener that matches isFor.
     */
    private final PassData<InquiryFilterDataModel.InstituteDetailsBean> mInstituteListener;
    private final PassData<InquiryFilterDataModel.YearsBean> mYearListener;
    private final PassData<InquiryFilterDataModel.StandardsBean> mStandardListener;
    private final PassData<InquiryFilterDataModel.InquiryFormType> mInquiryTypeListener;

    public InquirySelectionAdapter(int isFor, PassData<InquiryFilterDataModel.InstituteDetailsBean> mInstituteListener,
            PassData<InquiryFilterDataModel.YearsBean> mYearListener,
            PassData<InquiryFilterDataModel.StandardsBean> mStandardListener,
            PassData<InquiryFilterDataModel.InquiryFormType> mInquiryTypeListener) {
        this.isFor = isFor;
        this.mInstituteListener = mInstituteListener;
        this.mYearListener = mYearListener;
        this.mStandardListener = mStandardListener;
        this.mInquiryTypeListener = mInquiryTypeListener;
    }

    /**
     * Keeps the caller's list by reference and replaces the selection, then redraws all rows; the
     * rows show this list only when isFor is 0.
     */
    public void getInstituteData(ArrayList<InquiryFilterDataModel.InstituteDetailsBean> instituteList, String selectedValue) {
        this.instituteList = instituteList;
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    /**
     * Same as getInstituteData, but for the year list shown when isFor is 1.
     */
    public void getYearData(ArrayList<InquiryFilterDataModel.YearsBean> yearList, String selectedValue) {
        this.yearList = yearList;
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    public void getStandardData(ArrayList<InquiryFilterDataModel.StandardsBean> standardList, String selectedValue) {
        this.standardList = standardList;
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    public void getInquiryTypeData(ArrayList<InquiryFilterDataModel.InquiryFormType> inquiryFormType, String selectedValue) {
        this.inquiryFormType = inquiryFormType;
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        // Inflates through data binding without attaching to the parent, because RecyclerView
        // attaches the row itself.
        LayoutSelectionListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.layout_selection_list_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The holder reads its own adapter position, so the position argument is not passed on.
        viewHolder.bind();
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list chosen by isFor; an unknown code yields 0 rows, so bind
        // never runs for it.
        if (isFor == 0) {
            return instituteList.size();
        } else if (isFor == 1) {
            return yearList.size();
        } else if (isFor == 2) {
            return standardList.size();
        } else if (isFor == 3) {
            return inquiryFormType.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutSelectionListItemBinding mBinding;

        public ViewHolder(LayoutSelectionListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

        }

        /**
         * Colors the title primaryDark when the item's id matches selectedValue, else light_gray,
         * then sets the text and the click handler. For example, with isFor 1 and selectedValue
         * "7", the year whose getId() is 7 becomes "7" through String.valueOf, matches, and is
         * drawn primaryDark.
         */
        void bind() {
            if (isFor == 0) {
                if (selectedValue.equalsIgnoreCase(String.valueOf(instituteList.get(getAdapterPosition()).getInstitute_id()))) {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.primaryDark));
                } else {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
                }
            } else if (isFor == 1) {
                if (selectedValue.equalsIgnoreCase(String.valueOf(yearList.get(getAdapterPosition()).getId()))) {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.primaryDark));
                } else {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
                }
            } else if (isFor == 2) {
                if (selectedValue.equalsIgnoreCase(String.valueOf(standardList.get(getAdapterPosition()).getId()))) {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.primaryDark));
                } else {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.light_gray));

                }
            } else if (isFor == 3) {
                // Form types compare their key, which string concatenation turns into text like
                // the ids in the other branches.
                if (selectedValue.equalsIgnoreCase(inquiryFormType.get(getAdapterPosition()).getKey() + "")) {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.primaryDark));
                } else {
                    mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.light_gray));

                }
            } else {
                mBinding.tvTitleSelect.setTextColor(ContextCompat.getColor(context, R.color.light_gray));

            }
            // The title comes from getName() for the first three lists and from getValue() for
            // form types.
            switch (isFor) {
                case 0:
                    mBinding.tvTitleSelect.setText(instituteList.get(getAdapterPosition()).getName());

                    break;
                case 1:
                    mBinding.tvTitleSelect.setText(yearList.get(getAdapterPosition()).getName());

                    break;
                case 2:
                    mBinding.tvTitleSelect.setText(standardList.get(getAdapterPosition()).getName());

                    break;
                case 3:
                    mBinding.tvTitleSelect.setText(inquiryFormType.get(getAdapterPosition()).getValue());

                    break;
                default:
                    mBinding.tvTitleSelect.setText("");
                    break;
            }

            // A new listener is set on every bind, replacing the one left from the row's previous
            // item.
            itemView.setOnClickListener(view -> {
                // Ignores taps that arrive while the row has no adapter position, for example
                // during a data-set change, where get() would fail on index -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isFor == 0) {
                    // The selection is stored before the listener runs, in the same text form bind
                    // compares against, so the listener already sees the updated adapter.
                    selectedValue = instituteList.get(getAdapterPosition()).getInstitute_id() + "";
                    mInstituteListener.passData(instituteList.get(getAdapterPosition()), getAdapterPosition());
                } else if (isFor == 1) {
                    selectedValue = yearList.get(getAdapterPosition()).getId() + "";
                    mYearListener.passData(yearList.get(getAdapterPosition()), getAdapterPosition());

                } else if (isFor == 2) {
                    selectedValue = standardList.get(getAdapterPosition()).getId() + "";
                    mStandardListener.passData(standardList.get(getAdapterPosition()), getAdapterPosition());

                } else if (isFor == 3) {
                    selectedValue = inquiryFormType.get(getAdapterPosition()).getKey() + "";
                    mInquiryTypeListener.passData(inquiryFormType.get(getAdapterPosition()), getAdapterPosition());

                } else {
                    selectedValue = "";
                }
                // Redraws every row so the old highlight is cleared and the tapped row turns
                // primaryDark.
                notifyDataSetChanged();
            });

        }
    }

    /**
     * Callback that receives the tapped item and its adapter position; each list type has its own
     * typed listener.
     */
    public interface PassData<T> {
        void passData(T model, int position);
    }
}
