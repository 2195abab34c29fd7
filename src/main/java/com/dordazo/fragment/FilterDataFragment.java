/*
 * Builds a filter panel where the user narrows a member list by department, standard, class,
 * subject and role. Department data comes from the local Realm store, and roles come from a server
 * call. Applying a department triggers a chain of resets: updateStandard resets the standard
 * picker, updateClassList clears the class choice, updateSubjectListData recomputes the subject
 * picker, and updateAudienceList queries matching audience records into audienceObjList. Each
 * picker opens an AlertDialog on the shared dialog_select_class layout, and its OK handler copies
 * the adapter's pending selection into the fragment's id lists before the chain reruns. The close
 * and submit buttons both hide the host activity's bottom sheet.
 */
package com.dordazo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineStandardResponse;
import com.dordazo.DataUtils.OfflineSubjectResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.adapter.CustomRoleListAdapter;
import com.dordazo.calenderModule.AudienceObj;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.ClassObjects;
import com.dordazo.model.RoleList;
import com.dordazo.model.StandardObject;
import com.dordazo.model.SubjectData;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userDirectoryModule.activity.SearchUserProfileActivity;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener, so one switch in onClick handles every picker and
 * button. It needs a SearchUserProfileActivity host, because onClick casts getActivity to that
 * type.
 */
public class FilterDataFragment extends ParentFragment implements View.OnClickListener {

    private static final String TAG = FilterDataFragment.class.getSimpleName();
    /**
     * The department label also stores the selected department's id as an Integer in its tag. The
     * department adapter reads that tag back to highlight the current row.
     */
    @BindView(R.id.txtDropDownDepartment)
    TextView txtDropDownDepartment;

    @BindView(R.id.txtDropDownClass)
    TextView txtDropDownClass;
    /**
     * This is the handle returned by ButterKnife.bind in onCreateView. It is released in
     * onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * This label is hidden when the selected department has no standards. Its visibility decides
     * whether classes are filtered by standard and which subject link path the audience query
     * uses.
     */
    @BindView(R.id.txtDropDownStandard)
    TextView txtDropDownStandard;

    @BindView(R.id.txtDropDownSubject)
    TextView txtDropDownSubject;
    @BindView(R.id.txtDropDownRoles)
    TextView txtDropDownRoles;

    /**
     * It shows the member count built by setAudienceList. It is cleared when no class is selected.
     */
    @BindView(R.id.txtAudienceData)
    TextView txtAudienceData;

    @BindView(R.id.btnClearFilter)
    TextView btnClearFilter;

    @BindView(R.id.btnCloseFilter)
    TextView btnCloseFilter;

    @BindView(R.id.btnFilterSubmit)
    Button btnFilterSubmit;


    /**
     * This field holds the one dialog currently being built or shown. Every open...Dialog method
     * overwrites it, and the OK, Cancel and department-row handlers close whatever dialog it
     * refers to at click time.
     */
    private AlertDialog alert;
    private Context mContext;
    private Activity mActivity;
    /**
     * These adapters are kept as fields so the OK handlers of the standard and subject dialogs can
     * read the adapter's pending selection after the dialog is built.
     */
    private AdapterClass adapterStandards, subjectAdapter;
    /**
     * It is replaced each time the class dialog opens. The class dialog's OK handler reads its
     * pending list.
     */
    private AdapterClass classAdapter = null;
    /**
     * setAudienceList sets this to the number of audience entries it kept.
     */
    private int totalMemberCount = 0;
    /**
     * It holds the institute's departments, concatenated from every offline user record in
     * initialization. It also backs the department dialog.
     */
    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    /**
     * All the lookups in the reset chain read this department. It stays null until initialization
     * finds the user's department or a department row is tapped.
     */
    private OfflineDepartmentResponse offlineDepartmentResponseSelected;
    /**
     * Standard ids are kept as strings because the adapters compare ids in their string form.
     * updateStandard clears the list whenever a department is applied.
     */
    private ArrayList<String> selectedStandardId = new ArrayList<>();
    /**
     * The class ids are strings. The class dialog's OK handler reassigns this field to the
     * adapter's own pending list, so the fragment and that adapter then share one list object.
     */
    private List<String> selectedClassList = new ArrayList<>();
    /**
     * These are the selected subject ids as strings. Like the class list, the subject dialog's OK
     * handler makes this field share the subject adapter's list.
     */
    private List<String> selectedSubjectList = new ArrayList<>();
    /**
     * It is rebuilt every time the class dialog opens. The OK handler compares its size with the
     * selection count to decide on the "All Class" label.
     */
    private List<OfflineClassroomResponse> offlineClassList = new ArrayList<>();
    /**
     * It is created only when the role dialog opens. Until then the role response only fills
     * arrayRoleList.
     */
    private CustomRoleListAdapter mCustomRoleListAdapter;
    /**
     * It holds the roles from the server call. Each successful response appends to it, and the
     * role adapter shares it by reference.
     */
    private ArrayList<RoleList.DataBean> arrayRoleList = new ArrayList<>();
    private ArrayList<String> arrayListSelectedRole = new ArrayList<>();

    /**
     * These are the subjects confirmed in the subject dialog, as id and name pairs, rebuilt on
     * each confirmed selection.
     */
    private List<SubjectData> finalSubjectList = new ArrayList<>();
    private List<AudienceObj> audienceObjList = new ArrayList<>();

    /**
     * It holds the institute user ids of the matched audience, each followed by a comma, so ids 12
     * and 15 give "12,15,". setAudienceList rebuilds it.
     */
    private StringBuilder selectedAudienceIdList;

    /**
     * It creates the fragment with an empty argument bundle.
     */
    public static FilterDataFragment newInstance() {
        FilterDataFragment agendaFragment = new FilterDataFragment();
        Bundle bundle = new Bundle();
        agendaFragment.setArguments(bundle);
        return agendaFragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * It inflates the filter layout and binds the annotated view fields. The fields must be bound
     * before onViewCreated runs initialization, which writes to them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filteration, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * It loads data and fills the labels before attaching listeners, so the department reset chain
     * has already run by the time a tap arrives.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialization();
        clickListener();

    }

    /**
     * It starts the asynchronous role request first. It then reads the departments from Realm and
     * applies the one whose id equals the signed-in user's department id. Both ids are stored as
     * strings and parsed with Integer.parseInt, which throws NumberFormatException on non-numeric
     * text. If no department matches, offlineDepartmentResponseSelected stays null and the labels
     * keep their layout defaults.
     */
    private void initialization() {
        // Both fields hold the host activity. The dialogs, toasts and the adapter's inflater use
        // one or the other.
        mContext = getActivity();
        mActivity = getActivity();

        callWebServiceInstituteProfile();

        DatabaseUtils databaseUtils = new DatabaseUtils();
        // Each result carries its own department list, and all of them are appended. A department
        // that appears on several results is therefore added once per result.
        RealmResults<OfflineUserResponse> responseRealmResults = databaseUtils.getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));
        for (int j = 0; j < responseRealmResults.size(); j++) {
            departmentResponseList.addAll(responseRealmResults.get(j).getDepartments());
        }
        // The loop does not stop at the first match. If ids repeat, updateDepartmentList runs for
        // each match and the last match stays selected.
        if (departmentResponseList != null && departmentResponseList.size() > 0) {
            for (int i = 0; i < departmentResponseList.size(); i++) {
                if (departmentResponseList.get(i).getId() == Integer.parseInt(CommonUtils.GetData.getDepartmentId())) {
                    offlineDepartmentResponseSelected = departmentResponseList.get(i);
                    updateDepartmentList(offlineDepartmentResponseSelected);
                }
            }

        }

    }

    /**
     * <h1>updateDepartmentList</h1>
     * <p>This is called by initialization.</p>
     *
     * @param offlineDepartmentResponse - Departments
     **/
    private void updateDepartmentList(OfflineDepartmentResponse offlineDepartmentResponse) {
        // A null department hides the picker and applies nothing below it. Otherwise the id goes
        // into the tag for the department adapter's highlight, and the standard reset follows.
        if (offlineDepartmentResponse != null) {
            txtDropDownDepartment.setText(offlineDepartmentResponse.getName());
            txtDropDownDepartment.setTag(offlineDepartmentResponse.getId());
            updateStandard(offlineDepartmentResponse);
        } else {
            txtDropDownDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * It resets the standard picker for a newly applied department. The picker is shown only when
     * the department lists at least one standard, and in both cases its text is emptied and its
     * tag set to 0. A null department leaves every label as it was.
     */
    private void updateStandard(OfflineDepartmentResponse offlineDepartmentResponse) {
        if (offlineDepartmentResponse != null) {
            RealmList<OfflineStandardResponse> standardList = offlineDepartmentResponse.getStandards();
            if (standardList == null || standardList.size() == 0) {
                Logger.i(TAG, "updateStandard: >>>>>>  Standard is empty");
                txtDropDownStandard.setVisibility(View.GONE);
                txtDropDownStandard.setText("");
                txtDropDownStandard.setTag(0);

            }else{
                // When standards exist, the class label gets its prompt hint again, because
                // updateClassList will empty its text.
                txtDropDownClass.setHint(getString(R.string.select_class));
                // Standard is not empty
                txtDropDownStandard.setVisibility(View.VISIBLE);
                txtDropDownStandard.setText("");
                txtDropDownStandard.setTag(0);

            }
            // The standards are cleared before updateClassList, so the class list is rebuilt with
            // no standard chosen. The class, subject and audience choices from the previous
            // department are also dropped.
            selectedStandardId.clear();
            updateClassList(offlineDepartmentResponse);
        }
    }

    /**
     * It runs after initialization in onViewCreated, so the labels already show the initial
     * department when the first tap is handled.
     */
    private void clickListener() {
        txtDropDownDepartment.setOnClickListener(this);
        txtDropDownStandard.setOnClickListener(this);
        txtDropDownClass.setOnClickListener(this);
        txtDropDownRoles.setOnClickListener(this);
        txtDropDownSubject.setOnClickListener(this);
        btnCloseFilter.setOnClickListener(this);
        btnFilterSubmit.setOnClickListener(this);
    }

    /**
     * It undoes the ButterKnife binding made in onCreateView and sets the bound view fields back
     * to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each picker first checks that the pickers above it have a value, in the order department,
     * standard, class, subject. A hidden picker counts as satisfied because its visibility is
     * tested before its text. The department and role pickers have no preconditions.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDropDownStandard:
                // The standard picker checks only for a department, testing raw text length
                // without trimming.
                if (txtDropDownDepartment.getText().length() == 0) {
                    Toast.makeText(mContext, "Please select Department first", Toast.LENGTH_SHORT).show();
                } else {
                    openStandardSelectionDialog();
                }
                break;

            case R.id.txtDropDownClass:
                CommonUtils.hideSoftKeyboard(mActivity);
                if (txtDropDownDepartment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please select department", Toast.LENGTH_SHORT).show();
                } else if (txtDropDownStandard.getVisibility() == View.VISIBLE && txtDropDownStandard.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, this.getString(R.string.please_select_standard), Toast.LENGTH_SHORT).show();
                } else {
                    openClassSelectionDialog();
                }
                break;

            case R.id.txtDropDownSubject:
                CommonUtils.hideSoftKeyboard(mActivity);
                if (txtDropDownDepartment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please select department", Toast.LENGTH_SHORT).show();
                } else if (txtDropDownStandard.getVisibility() == View.VISIBLE && txtDropDownStandard.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, this.getString(R.string.please_select_standard), Toast.LENGTH_SHORT).show();
                } else if (txtDropDownClass.getVisibility() == View.VISIBLE && txtDropDownClass.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, this.getString(R.string.please_select_class), Toast.LENGTH_SHORT).show();
                } else {
                    openSubjectSelectionDialog();
                }
                break;
            case R.id.txtDropDownDepartment:
                openDepartmentSelectionDialog();
                break;

            case R.id.txtDropDownRoles:
                openRoleSelectionDialog();
                break;

            // Both buttons only hide the host's bottom sheet through the cast. A host of any other
            // type throws ClassCastException.
            case R.id.btnCloseFilter:
                ((SearchUserProfileActivity) getActivity()).hideBottomSheet();
                break;

            case R.id.btnFilterSubmit:
                ((SearchUserProfileActivity) getActivity()).hideBottomSheet();
                break;
        }
    }

    /**
     * Builds the class list from the classrooms of every selected standard, or of the whole
     * department when the standard picker is hidden. If no standard is selected while the picker
     * is shown, the list is empty and the "no class" dialog appears instead.
     */
    private void openClassSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        // The department is read without a null check. onClick opens this dialog only when the
        // department label has text, and that label is set only together with this field.
        OfflineDepartmentResponse currentSelectedDepartment = offlineDepartmentResponseSelected;
        offlineClassList.clear();
        // Without a visible standard picker, every classroom of the department is listed.
        // Otherwise only the selected standards' classrooms are added by the loop below, which
        // runs zero times when none is selected.
        if (txtDropDownStandard.getVisibility() != View.VISIBLE) {
            offlineClassList.addAll(currentSelectedDepartment.getClassrooms());
        }
        for (int j = 0; j < selectedStandardId.size(); j++) {
            List<String> selectedStandardListTemp = new ArrayList<>();
            // The stored string id is parsed back to int to match the integer standard_id field.
            RealmResults<OfflineClassroomResponse> responseRealmResults = currentSelectedDepartment.getClassrooms().where().equalTo("standard_id", Integer.parseInt(selectedStandardId.get(j))).findAll();
            if (responseRealmResults != null) {
                offlineClassList.addAll(responseRealmResults);
            }
        }
        // The classrooms are reduced to ClassObjects through a HashSet. Duplicates are removed
        // only as far as ClassObjects defines equals and hashCode, and the list order then follows
        // the set's iteration order rather than the query order.
        Set<ClassObjects> mSetClassName = new HashSet<>();
        for (int i = 0; i < offlineClassList.size(); i++) {
            ClassObjects classObjects = new ClassObjects();
            classObjects.setClassId(offlineClassList.get(i).getId());
            classObjects.setClassName(offlineClassList.get(i).getName());
            classObjects.setSubjects2(offlineClassList.get(i).getSubjects2());
            mSetClassName.add(classObjects);
        }
        // offlineClassList is reused. It is emptied and refilled with new OfflineClassroomResponse
        // objects that carry only the class id, name and subjects, and the class adapter lists
        // these.
        offlineClassList.clear();
        List<ClassObjects> classObjectsList = new ArrayList<>(mSetClassName);
        for (int i = 0; i < classObjectsList.size(); i++) {
            Logger.i(TAG, "openSubjectSelectionDialog: id >> " + classObjectsList.get(i).getClassId());
            Logger.i(TAG, "openSubjectSelectionDialog: name >> " + classObjectsList.get(i).getClassName());
            OfflineClassroomResponse offlineClassroomResponse = new OfflineClassroomResponse();
            offlineClassroomResponse.setClass_id(classObjectsList.get(i).getClassId());
            offlineClassroomResponse.setClass_name(classObjectsList.get(i).getClassName());
            offlineClassroomResponse.setSubjects2(classObjectsList.get(i).getSubjects2());
            offlineClassList.add(offlineClassroomResponse);
        }

        // An empty result opens the "no class" dialog instead of the picker.
        if (offlineClassList != null && offlineClassList.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View v = inflater.inflate(R.layout.dialog_select_class, null, false);
            builder.setView(v);
            v.findViewById(R.id.tvDialogClassCancel).setVisibility(View.VISIBLE);
            v.findViewById(R.id.tvDialogClassCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
            v.findViewById(R.id.tvDialogClassOK).setVisibility(View.VISIBLE);
            v.findViewById(R.id.tvDialogClassOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The adapter's pending list replaces selectedClassList by reference.
                    // Confirming with no class shows a toast and leaves the dialog open.
                    selectedClassList.clear();
                    selectedClassList = classAdapter.getSelectedClassList();
                    if (selectedClassList.size() == 0) {
                        Toast.makeText(mActivity, "Please Select Class", Toast.LENGTH_SHORT).show();
                    } else {
                        alert.dismiss();
                        // The label is chosen by count alone. With 4 listed classes and 4 ids
                        // selected, it reads "All Class".
                        if (offlineClassList.size() == selectedClassList.size()) {
                            txtDropDownClass.setText("All Class");
                        } else {
                            StringBuilder selectedClassName = new StringBuilder();
                            int appendedClassCount = 0;
                            for (int i1 = 0; i1 < offlineClassList.size(); i1++) {
                                if (selectedClassList.contains(offlineClassList.get(i1).getId() + "")) {
                                    selectedClassName.append(offlineClassList.get(i1).getName());
                                    // The separator compares the number of names appended so far
                                    // with the selection count. For example, with classes A, B, C
                                    // and only A and C selected, the result is "A,C ".
                                    if (++appendedClassCount == selectedClassList.size()) {
                                        selectedClassName.append(" ");
                                    } else {
                                        selectedClassName.append(",");
                                    }
                                }
                            }
                            txtDropDownClass.setText(selectedClassName.toString());
                        }
                        // It recomputes the subject picker for the new class selection and,
                        // through that, the audience list.
                        updateSubjectListData();
                    }
                }
            });
            ((TextView) v.findViewById(R.id.tvDialogClass)).setText("Select Class");
            ListView lv = (ListView) v.findViewById(R.id.lvDialogClass);
            // Type 3 puts a leading "Select All" row in the dialog and pre-checks the ids already
            // in selectedClassList.
            classAdapter = new AdapterClass(3, offlineClassList);
            lv.setAdapter(classAdapter);
            CommonUtil.setListViewHeightBasedOnChildren(lv);
            builder.setCancelable(true);
            // From here on, alert refers to this dialog, which the OK and Cancel handlers above
            // close when clicked.
            alert = builder.create();
            alert.show();
        } else {
            Utility.openNoClassDialog(mActivity);
        }
    }

    /**
     * Returns true if at least one subject of the class has no audience.
     */
    private boolean needToDisableClass(OfflineClassroomResponse classroom) {
        boolean needToDisableClass = false;
        RealmList<OfflineSubjectResponse> classSubjectList = classroom.getSubjects2();
        // It runs one audience query per subject and stops at the first subject with no matching
        // audience. A class with no subjects returns false.
        for (int j = 0; j < classSubjectList.size(); j++) {
            int audienceCount = getAudienceCount(classroom.getId(), classSubjectList.get(j).getId());
            if (audienceCount == 0) {
                needToDisableClass = true;
                break;
            }
        }
        return needToDisableClass;
    }

    /**
     * It counts the selected department's audience records whose classrooms link includes this
     * class id and whose classrooms.subjects2 link includes this subject id. It returns 0 when no
     * department is selected.
     */
    private int getAudienceCount(int classId, int subjectId) {
        OfflineDepartmentResponse currentSelectedDepartment = offlineDepartmentResponseSelected;
        int audienceCount = 0;
        if (currentSelectedDepartment != null) {
            RealmResults<OfflineAudienceResponse> offlineAudienceResponseList = currentSelectedDepartment.getAudience().where().equalTo("classrooms.class_id", classId).equalTo("classrooms.subjects2.subject_id", subjectId).findAll();
            audienceCount = offlineAudienceResponseList.size();
        }
        return audienceCount;
    }

    /**
     * <h1>updateClassList</h1>
     * <p>This is called by updateStandard and the standard selection dialog.</p>
     **/
    private void updateClassList(OfflineDepartmentResponse currentSelectedDepartment) {
        if (departmentResponseList != null) {
            // Clearing the class selection here means every change of department or standard drops
            // the previous class choice.
            selectedClassList.clear();
            RealmList<OfflineClassroomResponse> photosList = new RealmList<>();
            RealmList<OfflineClassroomResponse> classList = new RealmList<>();
            List<String> selectedStandardListTemp = new ArrayList<>();
            for (int i = 0; i < selectedStandardId.size(); i++) {
                // It collects the classrooms of each selected standard that have a class_id above
                // 0. The string id is parsed to match the integer field.
                photosList.addAll(currentSelectedDepartment.getClassrooms().where().equalTo("standard_id", Integer.parseInt(selectedStandardId.get(i))).findAll().where().greaterThan("class_id", 0).findAll());
            }
            if (txtDropDownStandard.getVisibility() == View.VISIBLE) {
                for (int j = 0; j < photosList.size(); j++) {
                    if (selectedStandardId.contains(photosList.get(j).getStandard_id() + "")) {
                        classList.add(photosList.get(j));
                    }
                }
                photosList.clear();
                photosList.addAll(classList);
            }
            // selectedClassList was cleared above, so this step always empties the class label.
            if (selectedClassList.size() > 0) {
                txtDropDownClass.setText(getString(R.string.all_classes));
            } else {
                txtDropDownClass.setText("");
            }
            
            // It passes the now-empty class selection down to the subject picker and the audience
            // list.
            updateSubjectListData();
        }
    }

    /**
     * <h1>updateSubjectListData</h1>
     * <p>This is called by updateClassList and the class selection dialog.</p>
     **/
    private void updateSubjectListData() {
        // The subject choice is dropped whenever the class selection changes. Because this field
        // may share the subject adapter's list, that list is emptied too.
        selectedSubjectList.clear();
        Logger.e(TAG, "updateSubjectList currentSelectedDepartment: " + offlineDepartmentResponseSelected.toString());
        if (offlineDepartmentResponseSelected != null) {
            // It builds class_id == a OR class_id == b over selectedClassList. The loop chains
            // every id but the last with or(), and the last id is added with no trailing or(), so
            // ids "3" and "7" give class_id == 3 OR class_id == 7. With no selected class there is
            // no condition, so every classroom of the department matches.
            RealmQuery<OfflineClassroomResponse> mQuery = offlineDepartmentResponseSelected.getClassrooms().where();
            Logger.e(TAG, "updateSubjectList mQuery: " + mQuery.toString());
            if (selectedClassList.size() > 0) {
                for (int i = 0; i < selectedClassList.size() - 1; i++) {
                    mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(i))).or();
                }
                mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(selectedClassList.size() - 1)));
            }
            Logger.e(TAG, "updateSubjectList: " + mQuery.toString());
            RealmResults<OfflineClassroomResponse> offlineClassroomResponseList = mQuery.findAll();

            List<OfflineSubjectResponse> offlineSubjectResponseList = new ArrayList<>();
            // If no classroom is found, neither the subject picker nor the audience list is
            // touched.
            if (offlineClassroomResponseList != null && offlineClassroomResponseList.size() > 0) {
                for (OfflineClassroomResponse classroomResponse : offlineClassroomResponseList) {
                    // Subjects are gathered from subjects2 without removing duplicates. A subject
                    // shared by two classes is counted twice in the sizes compared below.
                    offlineSubjectResponseList.addAll(classroomResponse.getSubjects2());
                }

                // Because selectedSubjectList was just cleared, the first branch is not taken
                // here; classrooms with zero subjects hide the picker.
                if (selectedSubjectList.size() > 0 && selectedSubjectList.size() == offlineSubjectResponseList.size()) {
                    txtDropDownSubject.setVisibility(View.VISIBLE);
                    txtDropDownSubject.setText("All Subjects");
                } else if (offlineSubjectResponseList.size() == 0) {
                    txtDropDownSubject.setVisibility(View.GONE);
                } else {
                    txtDropDownSubject.setVisibility(View.VISIBLE);
                    txtDropDownSubject.setText("");
                    txtDropDownSubject.setHint(getString(R.string.select_subject));
                }
                // The audience list is refreshed only when at least one classroom was found.
                updateAudienceList();
            }

        } else
            txtDropDownSubject.setVisibility(View.GONE);
    }

    /**
     * method is used for setting audience list
     */
    private void updateAudienceList() {
        OfflineDepartmentResponse currentSelectedDepartment = offlineDepartmentResponseSelected;
        if (currentSelectedDepartment != null) {
            // It starts from all audience records of the department and ORs one
            // classrooms.class_id condition per selected class. The chain is built in the same way
            // as in updateSubjectListData.
            RealmQuery<OfflineAudienceResponse> mQuery = currentSelectedDepartment.getAudience().where();
            // With no selected class, the audience text is cleared and audienceObjList keeps its
            // previous entries.
            if (selectedClassList.size() > 0) {
                for (int i = 0; i < selectedClassList.size() - 1; i++) {
                    mQuery = mQuery.equalTo("classrooms.class_id", Integer.parseInt(selectedClassList.get(i))).or();
                }
                mQuery = mQuery.equalTo("classrooms.class_id", Integer.parseInt(selectedClassList.get(selectedClassList.size() - 1)));
                if (selectedSubjectList.size() > 0) {
                    // If the first entry is "Class Wise", the query stays filtered by class only.
                    if (selectedSubjectList.get(0).equals("Class Wise")) {
                    } else {
                        // Selected Subject
                        RealmQuery<OfflineAudienceResponse> mRealmQuery = mQuery.findAll().where();
                        // The subject conditions run on the findAll result of the class query.
                        // They narrow that result instead of joining its OR chain. The link path
                        // depends on the standard picker: classrooms.subjects2 when it is visible,
                        // classrooms.subjects when it is hidden.
                        for (int i = 0; i < selectedSubjectList.size() - 1; i++) {
                            if (txtDropDownStandard.getVisibility() == View.VISIBLE) {
                                mRealmQuery = mRealmQuery.equalTo("classrooms.subjects2.subject_id", Integer.parseInt(selectedSubjectList.get(i))).or();
                            } else {
                                mRealmQuery = mRealmQuery.equalTo("classrooms.subjects.subject_id", Integer.parseInt(selectedSubjectList.get(i))).or();
                            }
                        }
                        if (txtDropDownStandard.getVisibility() == View.VISIBLE) {
                            mRealmQuery = mRealmQuery.equalTo("classrooms.subjects2.subject_id", Integer.parseInt(selectedSubjectList.get(selectedSubjectList.size() - 1)));
                        } else {
                            mRealmQuery = mRealmQuery.equalTo("classrooms.subjects.subject_id", Integer.parseInt(selectedSubjectList.get(selectedSubjectList.size() - 1)));
                        }


                        mQuery = mRealmQuery;
                    }
                }
                // Results are sorted by role_id in ascending order before being turned into
                // AudienceObj entries.
                setAudienceList(mQuery.findAllSorted("role_id"));
            } else {
                txtAudienceData.setText("");
            }
        }
    }

    /**
     * It replaces the list reference. setAudienceList calls it with its own list after each
     * append, so the reference stays the same there.
     */
    public void setAudienceObjList(List<AudienceObj> audienceObjList) {
        this.audienceObjList = audienceObjList;
    }

    /**
     * <h1>setAudienceList</h1>
     * <p>This is called by updateAudienceList.</p>
     **/
    private void setAudienceList(RealmResults<OfflineAudienceResponse> offlineAudienceResponseList) {
        // The shared list is cleared in place, so a list handed in earlier through
        // setAudienceObjList is emptied as well.
        audienceObjList.clear();

        // The id string is rebuilt from scratch on every refresh, so ids from earlier selections
        // do not carry over.
        selectedAudienceIdList = new StringBuilder();
        int audienceCounter = 0;
        for (OfflineAudienceResponse audienceTemp : offlineAudienceResponseList) {
            // Leaves out the entry of the signed-in user, matched by institute user id.
            if ((CommonUtils.GetData.getInstituteUserId() + "").equals(audienceTemp.getInstitute_user_id() + "")) {
                continue;
            }
            selectedAudienceIdList.append(audienceTemp.getInstitute_user_id() + ",");
            AudienceObj audienceObj = new AudienceObj();
            audienceObj.setUserName(audienceTemp.getName());
            audienceObj.setMobileNo(audienceTemp.getMobile());
            audienceObj.setCity(audienceTemp.getCity_name());
            audienceObj.setRoleId(audienceTemp.getRole_id());
            audienceObj.setRoleName(audienceTemp.getRole_name());
            audienceObj.setUserId(audienceTemp.getInstitute_user_id() + "");
            audienceObj.setParent1_id(audienceTemp.getParent1_institute_user_id() + "");
            audienceObj.setParent2_id(audienceTemp.getParent2_institute_user_id() + "");
            audienceObj.setProfilePic(audienceTemp.getProfile_pic());
            // Every member that is kept starts out selected.
            audienceObj.setMemberSelectionStatus(true);
            audienceCounter++;
            audienceObjList.add(audienceObj);
            setAudienceObjList(audienceObjList);
        }
        // The count excludes the signed-in user. For example, 5 matching records with one for the
        // current user give 4.
        totalMemberCount = audienceCounter;
        Logger.i(TAG, "setAudienceList: totalMemberCount >> " + totalMemberCount);
        // The parent part of the label is the fixed text 0. With 4 members it reads "4 Member
        // Selected 0, Parent Selected".
        txtAudienceData.setText(audienceCounter + " Member Selected " + "0" + ", Parent Selected");
        txtAudienceData.setEnabled(true);
    }

    /**
     * It lists every department without OK or Cancel buttons. Tapping a row in the type-1 adapter
     * applies that department and dismisses the dialog.
     */
    private void openDepartmentSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.dialog_select_class, null, false);
        builder.setView(v);
        builder.setCancelable(true);
        v.findViewById(R.id.tvDialogClassCancel).setVisibility(View.GONE);
        v.findViewById(R.id.tvDialogClassOK).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.tvDialogClass)).setText(getString(R.string.select_department));
        ListView lv = (ListView) v.findViewById(R.id.lvDialogClass);
        AdapterClass adapter = new AdapterClass(1, departmentResponseList);
        lv.setAdapter(adapter);
        CommonUtil.setListViewHeightBasedOnChildren(lv);
        alert = builder.create();
        alert.show();
    }

    /**
     * <h1>openStandardSelectionDialog</h1>
     * <p>
     * This displays the standard dialog in order for a user to select a standard
     * </p>
     */
    private void openStandardSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        final List<StandardObject> standardObjectList = new ArrayList<>();
        // The department is read without a null check. onClick opens this dialog only when the
        // department label is non-empty.
        RealmList<OfflineStandardResponse> responseRealmList = offlineDepartmentResponseSelected.getStandards();
        // Ids are stored as strings so they can be compared with selectedStandardId and the
        // adapter's pending list.
        if (responseRealmList != null && responseRealmList.size() > 0) {
            for (int i = 0; i < responseRealmList.size(); i++) {
                StandardObject standardObject = new StandardObject();
                standardObject.setStandardId("" + responseRealmList.get(i).getStandard_id());
                standardObject.setStandardName(responseRealmList.get(i).getStandard_name());
                standardObjectList.add(standardObject);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.dialog_select_class, null, false);
        builder.setView(v);
        v.findViewById(R.id.tvDialogClassCancel).setVisibility(View.VISIBLE);
        v.findViewById(R.id.tvDialogClassOK).setVisibility(View.VISIBLE);
        v.findViewById(R.id.tvDialogClassCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
        ((TextView) v.findViewById(R.id.tvDialogClassOK)).setText(this.getString(R.string.ok));
        v.findViewById(R.id.tvDialogClassOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty pending selection replaces selectedStandardId and sets the label. An
                // empty one only shows a toast and keeps the dialog open. In both cases
                // updateClassList runs afterwards and resets the class, subject and audience
                // state.
                if (adapterStandards != null && adapterStandards.getUpdatedStandardList() != null) {
                    if (adapterStandards.getUpdatedStandardList().size() > 0) {
                        selectedStandardId.clear();
                        selectedStandardId.addAll(adapterStandards.getUpdatedStandardList());
                        StringBuilder stringTitle = new StringBuilder();
                        for (int i = 0; i < standardObjectList.size(); i++) {
                            if (selectedStandardId.contains(standardObjectList.get(i).getStandardId() + "")) {
                                // Each matched name is prefixed with ", ", and the first two
                                // characters are removed below. Standards X and Z therefore give
                                // the label "X, Z".
                                stringTitle.append(", ").append(standardObjectList.get(i).getStandardName());
                            }
                        }
                        // "All" is used when the selection has at least as many ids as the
                        // department has standards. Because standard rows are single-choice, that
                        // happens when the department has exactly one standard.
                        if (selectedStandardId.size() >= standardObjectList.size()) {
                            txtDropDownStandard.setText(getString(R.string.allStandard));
                        } else {
                            stringTitle = stringTitle.replace(0, 2, "");
                            txtDropDownStandard.setText(stringTitle.toString());
                        }

                        alert.cancel();
                    } else {
                        Toast.makeText(mActivity, getString(R.string.selectStandard), Toast.LENGTH_SHORT).show();
                    }
                    updateClassList(offlineDepartmentResponseSelected);
                }

            }
        });
        ((TextView) v.findViewById(R.id.tvDialogClass)).setText(R.string.selectStandard);
        ListView lv = (ListView) v.findViewById(R.id.lvDialogClass);
        // Type 2 pre-checks the current selection. Its pending list is copied into
        // selectedStandardId with addAll, so, unlike the class list, no list is shared.
        adapterStandards = new AdapterClass(2, responseRealmList);
        lv.setAdapter(adapterStandards);
        CommonUtil.setListViewHeightBasedOnChildren(lv);
        builder.setCancelable(true);
        alert = builder.create();
        alert.show();
    }

    /**
     * It collects the subjects of the selected classes, or of all the department's classrooms when
     * none is selected, and removes duplicates through a HashSet of SubjectData. The list is shown
     * under a leading "All Subjects" row. Confirming stores the pending ids, rebuilds
     * finalSubjectList and the label, and then reruns updateAudienceList.
     */
    private void openSubjectSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        if (offlineDepartmentResponseSelected != null) {

            RealmQuery<OfflineClassroomResponse> mQuery = offlineDepartmentResponseSelected.getClassrooms().where();
            if (selectedClassList.size() > 0) {

                // Every selected id is ORed in, and the first id is repeated after the loop to
                // close the trailing or(). Ids "3" and "7" give class_id == 3 OR class_id == 7 OR
                // class_id == 3, which matches the same classrooms.
                for (int i = 0; i < selectedClassList.size(); i++) {
                    mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(i))).or();
                }
                mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(0)));
            }


            RealmResults<OfflineClassroomResponse> offlineClassroomResponseList = mQuery.findAll();

            List<OfflineSubjectResponse> offlineSubjectResponseList = new ArrayList<>();
            if (offlineClassroomResponseList != null) {
                for (OfflineClassroomResponse classroomResponse : offlineClassroomResponseList) {
                    offlineSubjectResponseList.addAll(classroomResponse.getSubjects2());
                }
            }
            // Duplicates are removed only as far as SubjectData defines equals and hashCode. The
            // resulting order follows the set's iteration order.
            Set<SubjectData> mSetSubjectName = new HashSet<>();
            for (int i = 0; i < offlineSubjectResponseList.size(); i++) {
                SubjectData subjectData = new SubjectData();
                subjectData.setId(offlineSubjectResponseList.get(i).getId());
                subjectData.setSubjectName(offlineSubjectResponseList.get(i).getName());
                mSetSubjectName.add(subjectData);
            }
            // The list is reused and refilled with new objects that carry only a subject id and
            // name. This list backs the dialog and the OK handler's comparisons.
            offlineSubjectResponseList.clear();
            List<SubjectData> subjectList = new ArrayList<>(mSetSubjectName);
            for (int i = 0; i < subjectList.size(); i++) {
                Logger.i(TAG, "openSubjectSelectionDialog: id >> " + subjectList.get(i).getId());
                Logger.i(TAG, "openSubjectSelectionDialog: name >> " + subjectList.get(i).getSubjectName());
                OfflineSubjectResponse subjectResponse = new OfflineSubjectResponse();
                subjectResponse.setSubject_id(subjectList.get(i).getId());
                subjectResponse.setSubject_name(subjectList.get(i).getSubjectName());
                offlineSubjectResponseList.add(subjectResponse);
            }
            if (offlineSubjectResponseList.size() == 0) {
                Toast.makeText(mContext, "No subjects found", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                View v = inflater.inflate(R.layout.dialog_select_class, null, false);
                builder.setView(v);

                v.findViewById(R.id.tvDialogClassCancel).setVisibility(View.VISIBLE);
                v.findViewById(R.id.tvDialogClassCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                ((TextView) v.findViewById(R.id.tvDialogClass)).setHint(getString(R.string.select_subject));

                v.findViewById(R.id.tvDialogClassOK).setVisibility(View.VISIBLE);
                v.findViewById(R.id.tvDialogClassOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The adapter's pending list replaces selectedSubjectList by reference.
                        selectedSubjectList.clear();
                        selectedSubjectList = subjectAdapter.getSelectedSubjectList();
                        // An empty selection shows a toast and leaves the dialog open.
                        // updateAudienceList still runs afterwards, so the audience falls back to
                        // the class-only query.
                        if (selectedSubjectList.size() == 0) {
                            Toast.makeText(mActivity, "Please Select Subject", Toast.LENGTH_SHORT).show();
                        } else {
                            alert.dismiss();
                            finalSubjectList.clear();
                            // The count decides the "All Subjects" label. In that case every
                            // listed subject goes into finalSubjectList.
                            if (offlineSubjectResponseList.size() == selectedSubjectList.size()) {
                                txtDropDownSubject.setText("All Subjects");
                                for (int i = 0; i < offlineSubjectResponseList.size(); i++) {
                                    SubjectData subjectData = new SubjectData();
                                    subjectData.setId(offlineSubjectResponseList.get(i).getId());
                                    subjectData.setSubjectName(offlineSubjectResponseList.get(i).getName());
                                    finalSubjectList.add(subjectData);
                                }
                            } else {
                                StringBuilder selectedSubjectName = new StringBuilder();
                                int appendedSubjectCount = 0;
                                for (int i1 = 0; i1 < offlineSubjectResponseList.size(); i1++) {
                                    if (selectedSubjectList.contains(offlineSubjectResponseList.get(i1).getId() + "")) {
                                        selectedSubjectName.append(offlineSubjectResponseList.get(i1).getName());
                                        // The separator compares the number of names appended so
                                        // far with the selection count, as for the class label.
                                        if (++appendedSubjectCount == selectedSubjectList.size()) {
                                            selectedSubjectName.append(" ");
                                        } else {
                                            selectedSubjectName.append(",");
                                        }
                                        SubjectData subjectData = new SubjectData();
                                        subjectData.setId(offlineSubjectResponseList.get(i1).getId());
                                        subjectData.setSubjectName(offlineSubjectResponseList.get(i1).getName());
                                        finalSubjectList.add(subjectData);
                                    }
                                }
                                txtDropDownSubject.setText(selectedSubjectName.toString());
                            }
                        }
                        updateAudienceList();


                    }
                });
                ListView lv = v.findViewById(R.id.lvDialogClass);
                ((TextView) v.findViewById(R.id.tvDialogClass)).setText("Select Subject");
                // Type 4 adds a leading "All Subjects" row and pre-checks the ids already in
                // selectedSubjectList.
                subjectAdapter = new AdapterClass(4, offlineSubjectResponseList);
                lv.setAdapter(subjectAdapter);
                CommonUtil.setListViewHeightBasedOnChildren(lv);
                builder.setCancelable(true);
                alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * call web service for the role list
     */
    private void callWebServiceInstituteProfile() {
        //check internet connectivity
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        // When there is no connectivity the method has already returned, and the role list stays
        // empty. The request carries the institute id, role id and institute user id from
        // CommonUtils.GetData.
        Call<RoleList> call = ApiController.getAPIInterface().getRoleList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getInstituteUserId());
        call.enqueue(new Callback<RoleList>() {
            @Override
            public void onResponse(Call<RoleList> call, Response<RoleList> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses. Those are dropped
                // here without a message.
                if (response.body() == null) {
                    return;
                }
                RoleList roleList = response.body();
                // Status 0 is the success branch. Roles are appended rather than replaced, and the
                // role adapter is refreshed only if the role dialog has already created it.
                if (roleList.getStatus() == 0) {
                    arrayRoleList.addAll(roleList.getData());
                    if (mCustomRoleListAdapter != null) {
                        mCustomRoleListAdapter.notifyDataSetChanged();
                    }
                } else if (Constant.checkJwtTokenStatus(roleList.getStatus())) {
                    JWTAuthorizationManager authorizationManager = new JWTAuthorizationManager();
                    authorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceInstituteProfile(), roleList.getStatus());
                } else {
                    CommonUtils.showSomethingWentWrongToast();
                }

            }

            @Override
            public void onFailure(Call<RoleList> call, Throwable t) {
                // Network and conversion failures are handed to the shared failure handler.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * <h1>openRoleSelectionDialog</h1>
     * <p>
     * called to open role selection dialog
     */
    private void openRoleSelectionDialog() {

        CommonUtils.hideSoftKeyboard(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.dialog_select_class, null, false);
        builder.setView(v);

        v.findViewById(R.id.tvDialogClassCancel).setVisibility(View.VISIBLE);
        v.findViewById(R.id.tvDialogClassOK).setVisibility(View.VISIBLE);
        v.findViewById(R.id.tvDialogClassCancel).setOnClickListener(view -> alert.cancel());

        ((TextView) v.findViewById(R.id.tvDialogClassOK)).setText(this.getString(R.string.ok).toUpperCase());
        // OK copies the role adapter's selection. If the counts are equal the label is "All
        // Roles". Otherwise the selected names are joined in arrayRoleList order with a trailing
        // separator, for example "A, B, ".
        v.findViewById(R.id.tvDialogClassOK).setOnClickListener(view -> {
            arrayListSelectedRole.clear();
            arrayListSelectedRole.addAll(mCustomRoleListAdapter.getSelectedRoleList());
            // The comparison is by count only, so with no roles loaded and none selected, the
            // label still reads "All Roles".
            if (arrayListSelectedRole.size() == arrayRoleList.size()) {
                txtDropDownRoles.setText("All Roles");
            } else {
                StringBuilder selectedRoleName = new StringBuilder();
                for (int i = 0; i < arrayRoleList.size(); i++) {
                    if (arrayListSelectedRole.contains(String.valueOf(arrayRoleList.get(i).getSubrole_id()))) {
                        selectedRoleName.append(arrayRoleList.get(i).getName() + ", ");
                    }
                }
                txtDropDownRoles.setText(selectedRoleName.toString());
            }
            alert.cancel();
        });
        //role selection dialog initialization
        ((TextView) v.findViewById(R.id.tvDialogClass)).setText(R.string.select_role);
        ListView lv = v.findViewById(R.id.lvDialogClass);
        // A new adapter is built every time over the shared arrayRoleList. The role callback
        // refreshes the most recently created one.
        mCustomRoleListAdapter = new CustomRoleListAdapter(mContext, arrayRoleList);
        lv.setAdapter(mCustomRoleListAdapter);
        CommonUtil.setListViewHeightBasedOnChildren(lv);
        builder.setCancelable(true);
        alert = builder.create();
        alert.show();

    }


    /**
     * One BaseAdapter serves four dialogs, switched by adapterType: 1 for departments, 2 for
     * standards, 3 for classes and 4 for subjects. Department rows apply on tap. Standard rows are
     * single-choice checkboxes. Class and subject rows are multi-choice checkboxes under a leading
     * select-all row. Types 2 to 4 copy the fragment's current selection into a private pending
     * list, which the dialog's OK handler reads through the getters below.
     */
    public class AdapterClass extends BaseAdapter {

        private LayoutInflater inflater = null;
        private List<OfflineDepartmentResponse> offlineDepartmentList = new ArrayList<>();
        private List<OfflineStandardResponse> offlineStandardResponseArrayList = new ArrayList<>();
        private List<OfflineSubjectResponse> offlineSubjectList = new ArrayList<>();
        private List<OfflineClassroomResponse> offlineClassroomResponseList = new ArrayList<>();
        private List<String> tempSelectedClassList = new ArrayList<>();
        private List<String> tempSelectedSubjectList = new ArrayList<>();
        private List<String> selectedStandardList = new ArrayList<>();
        private int adapterType;

        /**
         * The unchecked casts rely on the caller passing the list type that matches the type code.
         * Any other code leaves every list empty, and getCount returns 0.
         */
        public AdapterClass(int type, List<?> objectList) {
            adapterType = type;
            if (adapterType == 1) {
                offlineDepartmentList = (List<OfflineDepartmentResponse>) objectList;
            } else if (adapterType == 2) {
                offlineStandardResponseArrayList = (List<OfflineStandardResponse>) objectList;
                selectedStandardList = new ArrayList<>();
                selectedStandardList.addAll(selectedStandardId);
            } else if (adapterType == 3) {
                offlineClassroomResponseList = (List<OfflineClassroomResponse>) objectList;
                tempSelectedClassList.addAll(selectedClassList);
            } else if (adapterType == 4) {
                offlineSubjectList = (List<OfflineSubjectResponse>) objectList;
                tempSelectedSubjectList.addAll(selectedSubjectList);
            }
            // Rows are inflated with the host activity's inflater.
            inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            if (adapterType == 1) {
                return offlineDepartmentList.size();
            } else if (adapterType == 2) {
                return offlineStandardResponseArrayList.size();
            } else if (adapterType == 3) {
                // One extra row is counted for the select-all entry at position 0. List item i
                // appears at position i + 1 in getView.
                return offlineClassroomResponseList.size() + 1;
            } else if (adapterType == 4) {
                return offlineSubjectList.size() + 1;
            }
            return 0;
        }

        public Object getItem(int position) {
            if (adapterType == 1) {
                return offlineDepartmentList.get(position);
            } else if (adapterType == 2) {
                return offlineStandardResponseArrayList.get(position);
            } else if (adapterType == 3) {
                return offlineClassroomResponseList.get(position);
            } else if (adapterType == 4) {
                return offlineSubjectList.get(position);
            }
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows reuse convertView, so each call sets the row's text, checkbox visibility, checked
         * state and listeners afresh for the adapter's type.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (convertView == null) {
                view = inflater.inflate(R.layout.element_select_class, parent, false);
            }
            final TextView txtClassName = view.findViewById(R.id.tvElementFacultyName);
            txtClassName.setVisibility(View.VISIBLE);
            final CheckBox cbClassName = view.findViewById(R.id.cbElementClassName);
            // The checkbox is hidden by default and shown again only for types 2 to 4.
            cbClassName.setVisibility(View.GONE);
            if (adapterType == 1) {
                // Highlights the current department. The cast needs the tag to be an Integer,
                // which updateDepartmentList sets. A null tag highlights no row.
                if (txtDropDownDepartment.getTag() != null && offlineDepartmentList.get(position).getId() == (int) txtDropDownDepartment.getTag()) {
                    txtClassName.setTextColor(mActivity.getResources().getColor(R.color.primary));
                }
                txtClassName.setText(offlineDepartmentList.get(position).getName());
                // A tap updates the label and tag, makes this the selected department, runs the
                // standard-to-audience reset chain and then dismisses the dialog.
                view.setOnClickListener(v -> {
                    OfflineDepartmentResponse response = offlineDepartmentList.get(position);
                    txtDropDownDepartment.setText(response.getName());
                    txtDropDownDepartment.setTag(offlineDepartmentList.get(position).getId());
                    offlineDepartmentResponseSelected = offlineDepartmentList.get(position);
                    updateStandard(offlineDepartmentResponseSelected);
                    alert.dismiss();
                });

            } else if (adapterType == 2) {
                cbClassName.setVisibility(View.VISIBLE);
                txtClassName.setText(offlineStandardResponseArrayList.get(position).getStandard_name());
                // Checkbox clicks are forwarded to the text view, so both share a single toggle
                // handler.
                cbClassName.setOnClickListener(v -> txtClassName.performClick());
                txtClassName.setOnClickListener(v -> {
                    // A tap clears the pending list and adds only this standard, so after any tap
                    // the list holds exactly one id.
                    selectedStandardList.clear();

                    selectedStandardList.add(offlineStandardResponseArrayList.get(position).getStandard_id() + "");

                    notifyDataSetChanged();
                });
                // The checked state is taken from the pending list, so the tapped row shows as
                // checked after notifyDataSetChanged.
                if (selectedStandardList.contains(offlineStandardResponseArrayList.get(position).getStandard_id() + "")) {
                    cbClassName.setChecked(true);
                } else {
                    cbClassName.setChecked(false);
                }
            } else if (adapterType == 3) {
                cbClassName.setVisibility(View.VISIBLE);
                if (position == 0) {
                    txtClassName.setText("Select All");
                } else {
                    txtClassName.setText(offlineClassroomResponseList.get(position - 1).getName());
                }
                cbClassName.setOnClickListener(v -> txtClassName.performClick());
                txtClassName.setOnClickListener(v -> {
                    // When the "select all" row is tapped, every item is selected unless all are
                    // already selected, in which case everything is cleared.
                    if (position == 0) {
                        // With 3 classes and 1 selected, the tap selects all 3. With all 3
                        // selected, the tap clears the list to 0.
                        boolean selectAllClasses = tempSelectedClassList.size() < offlineClassroomResponseList.size();
                        tempSelectedClassList.clear();
                        if (selectAllClasses) {
                            for (int i = 0; i < offlineClassroomResponseList.size(); i++) {
                                tempSelectedClassList.add(offlineClassroomResponseList.get(i).getId() + "");
                            }
                        }
                        notifyDataSetChanged();
                    } else if (tempSelectedClassList.contains(offlineClassroomResponseList.get(position - 1).getId() + "")) {
                        tempSelectedClassList.remove(offlineClassroomResponseList.get(position - 1).getId() + "");
                        notifyDataSetChanged();
                    } else {
                        tempSelectedClassList.add(offlineClassroomResponseList.get(position - 1).getId() + "");
                        notifyDataSetChanged();
                    }
                });
                // The select-all box is checked when the pending count equals the list size and
                // unchecked when it is smaller. A larger count leaves the recycled state as it
                // was.
                if (position == 0) {
                    if (tempSelectedClassList.size() == offlineClassroomResponseList.size()) {
                        cbClassName.setChecked(true);
                    } else if (tempSelectedClassList.size() < offlineClassroomResponseList.size()) {
                        cbClassName.setChecked(false);
                    }
                } else {
                    if (tempSelectedClassList.contains(offlineClassroomResponseList.get(position - 1).getId() + "")) {
                        cbClassName.setChecked(true);
                    } else {
                        cbClassName.setChecked(false);
                    }
                }

            } else if (adapterType == 4) {
                cbClassName.setVisibility(View.VISIBLE);
                if (position == 0) {
                    txtClassName.setText("All Subjects");
                } else {
                    txtClassName.setText(offlineSubjectList.get(position - 1).getName());
                }
                cbClassName.setOnClickListener(v -> txtClassName.performClick());
                txtClassName.setOnClickListener(v -> {
                    if (position == 0) {
                        // This works like the class select-all. With 4 subjects and 2 selected,
                        // the tap selects all 4. With all 4 selected, the tap clears the
                        // selection.
                        boolean selectAllSubjects = tempSelectedSubjectList.size() < offlineSubjectList.size();
                        tempSelectedSubjectList.clear();
                        if (selectAllSubjects) {
                            for (int i = 0; i < offlineSubjectList.size(); i++) {
                                tempSelectedSubjectList.add(offlineSubjectList.get(i).getId() + "");
                            }
                        }
                        notifyDataSetChanged();
                    } else if (tempSelectedSubjectList.contains(offlineSubjectList.get(position - 1).getId() + "")) {
                        tempSelectedSubjectList.remove(offlineSubjectList.get(position - 1).getId() + "");
                        notifyDataSetChanged();
                    } else {
                        tempSelectedSubjectList.add(offlineSubjectList.get(position - 1).getId() + "");
                        notifyDataSetChanged();
                    }
                });
                // The subject select-all box follows the same count rule as the class one.
                if (position == 0) {
                    if (tempSelectedSubjectList.size() == offlineSubjectList.size()) {
                        cbClassName.setChecked(true);
                    } else if (tempSelectedSubjectList.size() < offlineSubjectList.size()) {
                        cbClassName.setChecked(false);
                    }
                } else {
                    if (tempSelectedSubjectList.contains(offlineSubjectList.get(position - 1).getId() + "")) {
                        cbClassName.setChecked(true);
                    } else {
                        cbClassName.setChecked(false);
                    }
                }
            }
            return view;
        }

        /**
         * The getters return the pending lists themselves, not copies. Callers that store them
         * share state with this adapter.
         */
        public List<String> getUpdatedStandardList() {
            return selectedStandardList;
        }

        public List<String> getSelectedClassList() {
            return tempSelectedClassList;
        }

        public List<String> getSelectedSubjectList() {
            return tempSelectedSubjectList;
        }

    }

}
