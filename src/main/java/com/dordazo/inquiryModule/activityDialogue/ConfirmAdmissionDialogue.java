/*
 * Must get its data through setDataForConfirm before it is first shown, because onCreate reads
 * those fields to fill the header and to request the classrooms and subjects for that standard and
 * year. One CheckListAdapter class serves both lists and stores choices as ids in two sets. The
 * class set holds at most one id; the subject set holds any number. Submit requires a classroom
 * and either a GR number or the temporary flag. Success dismisses the dialog, which notifies the
 * close listener, and then asks the list to refresh.
 */
package com.dordazo.inquiryModule.activityDialogue;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.inquiryModule.adapter.InquiryListAdapter;
import com.dordazo.inquiryModule.fragment.InquiryListTabFragment;
import com.dordazo.model.InquiryClassSubjectListModel;
import com.dordazo.model.InquirySaveConfirmedAdmissionModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms the admission of an inquiry: the user picks the classroom and subjects of the
 * inquiry's standard and a GR number (or a temporary one), and the choice is saved.
 */
public class ConfirmAdmissionDialogue extends Dialog {

    @BindView(R.id.txtInquiryType)
    TextView txtInquiryType;
    @BindView(R.id.linearLayoutView)
    LinearLayout linearLayoutView;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.txtPhoneNumber)
    TextView txtPhoneNumber;
    @BindView(R.id.txtStandardName)
    TextView txtStandardName;
    @BindView(R.id.txtClassName)
    TextView txtClassName;
    @BindView(R.id.txtSelectClassName)
    TextView txtSelectClassName;
    @BindView(R.id.btnToggleClassName)
    ImageView btnToggleClassName;
    @BindView(R.id.rvSelectClassList)
    RecyclerView rvSelectClassList;
    @BindView(R.id.llExpandClassList)
    LinearLayout llExpandClassList;
    @BindView(R.id.cardSelectClassName)
    CardView cardSelectClassName;
    @BindView(R.id.nestedSvClassList)
    NestedScrollView nestedSvClassList;
    @BindView(R.id.txtSubjectList)
    TextView txtSubjectList;
    @BindView(R.id.btToggleSubjectList)
    ImageView btToggleSubjectList;
    @BindView(R.id.cbSelectAllSubject)
    CheckBox cbSelectAllSubject;
    @BindView(R.id.rvSelectSubjectList)
    RecyclerView rvSelectSubjectList;
    @BindView(R.id.llExpandSubjectList)
    LinearLayout llExpandSubjectList;
    @BindView(R.id.cardViewSubjectList)
    CardView cardViewSubjectList;
    @BindView(R.id.nestedSvSubjectList)
    NestedScrollView nestedSvSubjectList;
    @BindView(R.id.txtGrNumber)
    TextView txtGrNumber;
    @BindView(R.id.edtGrNumber)
    AppCompatEditText edtGrNumber;
    @BindView(R.id.cardViewGrNumber)
    CardView cardViewGrNumber;
    @BindView(R.id.cbTempGrNumber)
    CheckBox cbTempGrNumber;
    @BindView(R.id.btnSubmitConfirmAdmission)
    Button btnSubmitConfirmAdmission;
    @BindView(R.id.cardViewPopUpBackGround)
    CardView cardViewPopUpBackGround;
    @BindView(R.id.llMainLayoutOfPopUp)
    RelativeLayout llMainLayoutOfPopUp;
    @BindView(R.id.txtSubjects)
    TextView txtSubjects;
    @BindView(R.id.llSubjectList)
    LinearLayout llSubjectList;

    private final Context mContext;
    /**
     * Both listeners may be null; every use checks for that first.
     */
    private final InquiryListAdapter.MyDialogCloseListener myDialogCloseListener;
    private final InquiryListTabFragment.OnRefreshListFromConfirm onRefreshListFromConfirm;

    /**
     * Set by setDataForConfirm; any value set after the first show does not reach the header or
     * the list request.
     */
    private String studentName, studentNumber, standardId, inquiryId;
    private int yearId;

    /**
     * Replaced in place by each successful list response, so the adapters keep pointing at the
     * same lists.
     */
    private final List<InquiryClassSubjectListModel.ClassroomBean> classList = new ArrayList<>();
    private final List<InquiryClassSubjectListModel.SubjectBean> subjectList = new ArrayList<>();
    /**
     * Hold ids, not positions, so a choice survives a refresh of the row list as long as the id is
     * still present.
     */
    private final Set<String> selectedClassIds = new HashSet<>();
    private final Set<String> selectedSubjectIds = new HashSet<>();

    public ConfirmAdmissionDialogue(@NonNull Context context, InquiryListAdapter.MyDialogCloseListener myDialogCloseListener,
                                    InquiryListTabFragment.OnRefreshListFromConfirm onRefreshListFromConfirm) {
        super(context);
        this.mContext = context;
        this.myDialogCloseListener = myDialogCloseListener;
        this.onRefreshListFromConfirm = onRefreshListFromConfirm;
    }

    public void setDataForConfirm(String studentName, String studentNumber, String standardId, String inquiryId, int yearId) {
        this.studentName = studentName;
        this.studentNumber = studentNumber;
        this.standardId = standardId;
        this.inquiryId = inquiryId;
        this.yearId = yearId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_admission);
        ButterKnife.bind(this);

        txtInquiryType.setText(R.string.confirmAdmission);
        txtStudentName.setText(studentName);
        txtPhoneNumber.setText(studentNumber);
        txtSelectClassName.setText(R.string.please_select);

        rvSelectClassList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSelectClassList.setAdapter(new CheckListAdapter(false));
        rvSelectSubjectList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSelectSubjectList.setAdapter(new CheckListAdapter(true));

        // The click handler runs after the box has toggled, so isChecked() is the new state.
        // Checking it selects every subject id; unchecking it clears all subjects.
        cbSelectAllSubject.setOnClickListener(v -> {
            selectedSubjectIds.clear();
            if (cbSelectAllSubject.isChecked()) {
                for (InquiryClassSubjectListModel.SubjectBean subject : subjectList) {
                    selectedSubjectIds.add(subject.getId());
                }
            }
            rvSelectSubjectList.getAdapter().notifyDataSetChanged();
        });
        // With a temporary GR number the field is disabled, and its text is ignored on submit.
        cbTempGrNumber.setOnCheckedChangeListener((buttonView, isChecked) -> edtGrNumber.setEnabled(!isChecked));
        // Runs on every dismissal, whether from a successful save or from the user closing the
        // dialog.
        setOnDismissListener(dialog -> {
            if (myDialogCloseListener != null) myDialogCloseListener.handleDialogClose(dialog);
        });

        callWebServiceClassSubjectList();
    }

    /**
     * A token-status reply refreshes the token and repeats this request. A null body is ignored,
     * so the lists simply stay empty with no message.
     */
    private void callWebServiceClassSubjectList() {
        Call<InquiryClassSubjectListModel> call = ApiController.getAPIInterface().getInquiryClassSubjectList(CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getDepartmentId(), yearId, standardId, CommonUtils.GetData.getInstituteUserId());
        call.enqueue(new Callback<InquiryClassSubjectListModel>() {
            @Override
            public void onResponse(Call<InquiryClassSubjectListModel> call, Response<InquiryClassSubjectListModel> response) {
                InquiryClassSubjectListModel body = response.body();
                if (body == null) return;
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceClassSubjectList(), body.getStatus());
                } else if (body.getStatus() != 0 && body.getData() != null) {
                    classList.clear();
                    subjectList.clear();
                    if (body.getData().getClassrooms() != null) classList.addAll(body.getData().getClassrooms());
                    if (body.getData().getSubjects() != null) subjectList.addAll(body.getData().getSubjects());
                    rvSelectClassList.getAdapter().notifyDataSetChanged();
                    rvSelectSubjectList.getAdapter().notifyDataSetChanged();
                } else {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<InquiryClassSubjectListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Bound by ButterKnife in onCreate. A token-status reply reruns this method, which re-checks
     * the current inputs.
     */
    @OnClick(R.id.btnSubmitConfirmAdmission)
    public void onViewClicked() {
        // Exactly one classroom is needed; subjects may be left empty and are then sent as "".
        if (selectedClassIds.isEmpty()) {
            CommonUtils.showToast(mContext.getString(R.string.please_select) + " " + mContext.getString(R.string.inquiry_classroom));
            return;
        }
        String grNumber = edtGrNumber.getText() == null ? "" : edtGrNumber.getText().toString().trim();
        // 1 means temporary GR; the GR number is then sent as null, whatever the field holds.
        int tempGr = cbTempGrNumber.isChecked() ? 1 : 0;
        if (tempGr == 0 && grNumber.isEmpty()) {
            CommonUtils.showToast(mContext.getString(R.string.inquiry_enter_gr_number));
            return;
        }
        Call<InquirySaveConfirmedAdmissionModel> call = ApiController.getAPIInterface().getInquirySaveConfirmedAdmission(inquiryId,
                String.join(",", selectedClassIds), String.join(",", selectedSubjectIds), tempGr == 1 ? null : grNumber, tempGr);
        call.enqueue(new Callback<InquirySaveConfirmedAdmissionModel>() {
            @Override
            public void onResponse(Call<InquirySaveConfirmedAdmissionModel> call, Response<InquirySaveConfirmedAdmissionModel> response) {
                InquirySaveConfirmedAdmissionModel body = response.body();
                if (body == null) {
                    CommonUtils.showSomethingWentWrongToast();
                } else if (body.getStatus() == 1) {
                    CommonUtils.showToast(body.getMsg());
                    // Dismissing first fires the close listener; only then is the list asked to
                    // refresh.
                    dismiss();
                    if (onRefreshListFromConfirm != null) onRefreshListFromConfirm.onrefreshlist();
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> onViewClicked(), body.getStatus());
                } else {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<InquirySaveConfirmedAdmissionModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Rows with a check mark: one classroom can be chosen, any number of subjects.
     */
    private class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckHolder> {
        /**
         * true binds the subject list and its set; false binds the classroom list, where at most
         * one row can be chosen.
         */
        private final boolean forSubjects;

        CheckListAdapter(boolean forSubjects) {
            this.forSubjects = forSubjects;
        }

        @NonNull
        @Override
        public CheckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root view of this platform layout is a CheckedTextView, which is what
            // CheckHolder casts to.
            return new CheckHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CheckHolder holder, int position) {
            final String id = forSubjects ? subjectList.get(position).getId() : classList.get(position).getId();
            final String name = forSubjects ? subjectList.get(position).getName() : classList.get(position).getName();
            final Set<String> selected = forSubjects ? selectedSubjectIds : selectedClassIds;
            holder.checkedTextView.setText(name);
            // The check mark comes from the id set, not from the view, so recycled rows always
            // show the right state.
            holder.checkedTextView.setChecked(selected.contains(id));
            holder.checkedTextView.setOnClickListener(v -> {
                if (selected.contains(id)) {
                    selected.remove(id);
                } else {
                    // Choosing a classroom drops the previous one; tapping the chosen classroom
                    // again removes it and leaves none chosen.
                    if (!forSubjects) selected.clear();
                    selected.add(id);
                }
                if (forSubjects) {
                    // Keeps "select all" in step with the rows. With 3 subjects it is checked only
                    // when all 3 are chosen, and it is never checked for an empty list.
                    cbSelectAllSubject.setChecked(!subjectList.isEmpty() && selected.size() == subjectList.size());
                } else {
                    // The label shows the tapped classroom's name, or the prompt again once it has
                    // been deselected.
                    txtSelectClassName.setText(selected.isEmpty() ? mContext.getString(R.string.please_select) : name);
                }
                // Redraws every row, so the classroom chosen before loses its check mark when a
                // new one is picked.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return forSubjects ? subjectList.size() : classList.size();
        }

        class CheckHolder extends RecyclerView.ViewHolder {
            final CheckedTextView checkedTextView;

            CheckHolder(View itemView) {
                super(itemView);
                checkedTextView = (CheckedTextView) itemView;
            }
        }
    }
}
