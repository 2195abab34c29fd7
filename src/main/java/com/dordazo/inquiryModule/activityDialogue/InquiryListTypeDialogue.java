/*
 * Shows a full-width dialog with no title, listing six fixed inquiry types as checkable rows with
 * a select-all box, seeded with the caller's current selection. onCreate binds the views, fills
 * the type list and attaches an adapter whose row binder reads and updates a private selection
 * list. The select-all box both follows that list and drives it. Done hands the selection to the
 * OnInquirySmsClickListener and closes; Cancel closes without calling it. Matching uses
 * List.contains, so it depends on how InquiryTypeListModel defines equality.
 */
package com.dordazo.inquiryModule.activityDialogue;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dordazo.R;
import com.dordazo.inquiryModule.adapter.AdapterInquiryTypeList;
import com.dordazo.inquiryModule.listner.OnInquirySmsClickListener;
import com.dordazo.model.InquiryTypeListModel;

import java.util.ArrayList;
import java.util.List;

public class InquiryListTypeDialogue extends AppCompatDialog {

    private static final String TAG = "InquiryListTypeDialogue";
    @BindView(R.id.btn_done)
    AppCompatButton btnDone;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.cbSelectAll)
    CheckBox cbSelectAll;
    @BindView(R.id.txtSelectAllInquiry)
    TextView txtSelectAllInquiry;
    @BindView(R.id.lvInquiry)
    RecyclerView lvInquiry;
    private AdapterInquiryTypeList mAdapterInquiryTypeList;
    private List<InquiryTypeListModel> mInquiryTypeList = new ArrayList<>();
    /**
     * Working selection, kept separate from the caller's list so that ticking rows does not change
     * that list. This is the list passed out on Done.
     */
    private List<InquiryTypeListModel> mSelectedInquiryTypeList = new ArrayList<>();
    private OnInquirySmsClickListener onInquirySmsClickListener;
    private Activity mContext;

    public InquiryListTypeDialogue(@NonNull Activity cotext, List<InquiryTypeListModel> selectedInquiryType,
                                   OnInquirySmsClickListener onInquirySmsClickListener) {
        super(cotext);
        this.mContext = cotext;
        this.onInquirySmsClickListener = onInquirySmsClickListener;
        mSelectedInquiryTypeList.clear();
        // Copies the caller's items into this list. A null selectedInquiryType makes addAll throw
        // NullPointerException.
        mSelectedInquiryTypeList.addAll(selectedInquiryType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.inquiry_sms_recyclerview_dialoague);
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        initialization();
    }

    private void initialization() {
        // Binding comes first because the list setup reads lvInquiry and cbSelectAll.
        ButterKnife.bind(this);
        initRecyclerViewInquiryTpe();
    }

    private void initRecyclerViewInquiryTpe() {
        initFillInquiryTypeList();

        mAdapterInquiryTypeList = new AdapterInquiryTypeList<>(mContext, mInquiryTypeList, new AdapterInquiryTypeList.ViewHolderBinder<InquiryTypeListModel>() {
            @Override
            public void bind(final AdapterInquiryTypeList.ViewHolder<InquiryTypeListModel> holder, final InquiryTypeListModel item, int position) {
                holder.cbType.setText(item.getInquiryTypeName());
                // Each rebind recomputes the check from the selection list, which is why
                // notifyDataSetChanged after select-all updates every row.
                holder.cbType.setChecked(mSelectedInquiryTypeList.contains(item));

                holder.cbType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CheckedTextView checkBox = (CheckedTextView) view;
                        // Flips the row's checked state and then mirrors it into the selection
                        // list. The contains guard keeps a type from being added twice.
                        checkBox.toggle();
                        if (checkBox.isChecked()) {
                            if (!mSelectedInquiryTypeList.contains(item))
                                mSelectedInquiryTypeList.add(item);
                        } else {
                            mSelectedInquiryTypeList.remove(item);

                        }
                        // With six types, selecting the sixth gives 6 == 6 and checks select-all;
                        // unticking any row gives 5 and clears it.
                        cbSelectAll.setChecked(mSelectedInquiryTypeList.size() == mInquiryTypeList.size());
                    }
                });

            }
        });

        lvInquiry.setAdapter(mAdapterInquiryTypeList);
        lvInquiry.setItemAnimator(new DefaultItemAnimator());

        cbSelectAll.setChecked(mSelectedInquiryTypeList.size() == mInquiryTypeList.size());

        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already changed state when this runs, so checked selects every type
                // and unchecked selects none.
                mSelectedInquiryTypeList.clear();
                if (cbSelectAll.isChecked())
                    mSelectedInquiryTypeList.addAll(mInquiryTypeList);
                mAdapterInquiryTypeList.notifyDataSetChanged();
            }
        });
    }

    private void initFillInquiryTypeList() {
        // Clearing first stops the six entries from doubling if this runs again.
        mInquiryTypeList.clear();
        mInquiryTypeList.add(new InquiryTypeListModel(1, "Inquiry"));
        mInquiryTypeList.add(new InquiryTypeListModel(2, "Interested"));
        mInquiryTypeList.add(new InquiryTypeListModel(3, "Confirmation"));
        mInquiryTypeList.add(new InquiryTypeListModel(4, "Rejected"));
        mInquiryTypeList.add(new InquiryTypeListModel(5, "ShortListed"));
        mInquiryTypeList.add(new InquiryTypeListModel(6, "Admission"));
    }

    @OnClick({R.id.btn_done, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_done:
                // The listener gets this dialogue's own selection list before dismiss runs.
                onInquirySmsClickListener.onInquirySmsClick(mSelectedInquiryTypeList);
                dismiss();
                break;
        }
    }
}
