/*
 * Lets the user compose a voice message and send it to a chosen audience. The user picks a
 * recorded voice template on another screen, narrows the audience by department, standards,
 * classes and subjects read from the local Realm data, chooses student and parent checkboxes, and
 * can set a publish-later date and time. Each confirmed selection is stored in a field list and
 * feeds the next step's Realm query. updateAudienceList turns the class and subject choices into
 * audience ids and counts, and the send button validates the form before
 * callWebServiceSendVoiceMessage posts everything. All selection dialogs share the single alert
 * field, and standards must be chosen before classes can be listed.
 */
package com.dordazo.voiceMessage.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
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
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.adapter.CustomRoleListAdapter;
import com.dordazo.calenderModule.AudienceObj;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.CheckVoiceCallCreditModel;
import com.dordazo.model.ClassObjects;
import com.dordazo.model.RoleList;
import com.dordazo.model.SendVoiceMessage;
import com.dordazo.model.StandardObject;
import com.dordazo.model.SubjectData;
import com.dordazo.model.VoiceMessageListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.fileUtils.ChatFileDownloadUtility;
import com.dordazo.socket.utils.FileOperation;
import com.dordazo.voiceMessage.player.VoicePlayer;
import com.dordazo.voiceMessage.player.playerinterface.OnPlayerEventListener;
import com.dordazo.voiceMessage.uiview.FillSeekBar;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives every view click through one onClick switch, and receives the voice player's start,
 * progress and completion callbacks to drive the playback row of the chosen template.
 */
public class SendVoiceMessageActivity extends ParentAppCompatActivity implements View.OnClickListener, OnPlayerEventListener {
    private static final String TAG = SendVoiceMessageActivity.class.getSimpleName();

    @BindView(R.id.etSelectRole)
    EditText etSelectRole;
    @BindView(R.id.cvChooseVoice)
    CardView cvChooseVoice;
    @BindView(R.id.etVoiceMessageTitle)
    AppCompatEditText etVoiceMessageTitle;
    @BindView(R.id.etVoiceMessageDescription)
    AppCompatEditText etVoiceMessageDescription;
    @BindView(R.id.txtCreditOfVoiceCall)
    TextView txtCreditOfVoiceCall;

    @BindView(R.id.txtChooseVoiceMessage)
    TextView txtChooseVoiceMessage;

    @BindView(R.id.btnSendVoiceNote)
    Button btnSendVoiceNote;

    @BindView(R.id.txtDropDownDepartment)
    TextView txtDropDownDepartment;
    @BindView(R.id.txtDropDownStandard)
    TextView txtDropDownStandard;
    @BindView(R.id.txtDropDownClass)
    TextView txtDropDownClass;
    @BindView(R.id.txtDropDownSubject)
    TextView txtDropDownSubject;
    @BindView(R.id.txtAudienceData)
    TextView txtAudienceData;

    // Voice Message
    @BindView(R.id.seekbarVoice)
    FillSeekBar seekbarVoice;
    @BindView(R.id.selectedVoice)
    RelativeLayout selectedVoice;
    @BindView(R.id.tvVoiceTitle)
    TextView tvVoiceTitle;
    @BindView(R.id.tvCurrentDuration)
    TextView tvCurrentDuration;
    @BindView(R.id.tvSeprater)
    TextView tvSeprater;
    @BindView(R.id.tvTotalDuration)
    TextView tvTotalDuration;
    @BindView(R.id.ivVoicePlay)
    ImageView ivVoicePlay;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.ivDeleteVoice)
    ImageView ivDeleteVoice;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbPublishLaterYes)
    RadioButton rbPublishLaterYes;
    @BindView(R.id.rbPublishLaterNo)
    RadioButton rbPublishLaterNo;

    @BindView(R.id.edtSmsPublishDate)
    EditText edtSmsPublishDate;
    @BindView(R.id.edtSmsPublishTime)
    EditText edtSmsPublishTime;
    @BindView(R.id.llPublishLater)
    LinearLayout llPublishLater;

    @BindView(R.id.checkBoxStudent)
    CheckBox checkBoxStudent;
    @BindView(R.id.checkBoxParent1)
    CheckBox checkBoxParent1;
    @BindView(R.id.checkBoxParent2)
    CheckBox checkBoxParent2;
    @BindView(R.id.linearCheckBoxContainer)
    LinearLayout linearCheckBoxContainer;
    @BindView(R.id.llPublishRadioGroup)
    LinearLayout llPublishRadioGroup;
    @BindView(R.id.cardSendVoiceNote)
    CardView cardSendVoiceNote;

    /**
     * Created again on every setData call, so it always plays the template that was chosen most
     * recently.
     */
    VoicePlayer voicePlayer;


    /**
     * Filled by the role-list response and handed to the role dialog's adapter, so a dialog opened
     * before the response arrives starts empty and is refreshed when the data lands.
     */
    private ArrayList<RoleList.DataBean> arrayRoleList = new ArrayList<>();
    private CustomRoleListAdapter mCustomRoleListAdapter;
    /**
     * Holds the subrole ids confirmed in the role dialog, as strings, which the OK handler matches
     * against each role's getSubrole_id.
     */
    private ArrayList<String> arrayListSelectedRole = new ArrayList<>();
    /**
     * Holds whichever dialog was opened last; every Cancel, OK and row handler closes its dialog
     * through this field, so opening a new dialog replaces the reference.
     */
    public AlertDialog alert;

    /**
     * Kept as a field so the standard dialog's OK handler can read the adapter's working selection
     * after the user has ticked rows.
     */
    private AdapterClass adapterStandards;
    private AdapterClass subjectAdapter;


    /**
     * The department that every Realm query for standards, classrooms and audience starts from; it
     * is set in initialization, by a department row tap, and again after a successful send.
     */
    private OfflineDepartmentResponse offlineDepartmentResponseSelected;
    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    /**
     * Confirmed standard ids as strings; a standard adapter copies them when it is built, and
     * updateClassList and openClassSelectionDialog parse them back with Integer.parseInt.
     */
    private ArrayList<String> selectedStandardId = new ArrayList<>();
    /**
     * Confirmed class ids as strings; the class dialog's OK handler replaces this reference with
     * the adapter's own list.
     */
    private List<String> selectedClassList = new ArrayList<>();
    /**
     * Confirmed subject ids as strings, or only the class_wise resource string when the whole
     * class is chosen without a subject filter.
     */
    private List<String> selectedSubjectList = new ArrayList<>();
    private List<OfflineClassroomResponse> offlineClassList = new ArrayList<>();
    private List<SubjectData> finalSubjectList = new ArrayList<>();
    private List<AudienceObj> audienceObjList = new ArrayList<>();
    /**
     * Uses Locale.US so the date sent to the server always has ASCII digits in yyyy-MM-dd form,
     * whatever the device language.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private DatePickerDialog publishDateDialog;
    private int flag = 2;
    private String selectedFromDate = "", selectedToDate = "", selectedPublishDate = "";
    private String selectedPublishTime = "";
    private Calendar datePublishon;
    private int totalMemberCount = 0;
    private AdapterClass classAdapter = null;
    /**
     * An empty value means no template has been chosen; the send button refuses to send until
     * setData fills it with the template's id.
     */
    private String strVoiceMessageId = "";

    private int mDay, mHour, mMinute, mSecond;
    /**
     * 1 when "publish later" is chosen and 0 otherwise; it is sent to the server as a string.
     */
    private int intPublishLater = 0;
    /**
     * Stays null until setAudienceList first runs, and is rebuilt from scratch on every audience
     * recalculation.
     */
    private ArrayList<Integer> selectedAudienceIdList;
    /**
     * The last template returned by the picker screen, kept so onStop can rebuild the playback row
     * for it.
     */
    VoiceMessageListModel.DataBean dataBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_voice_message);
        ButterKnife.bind(this);
        initialization();

    }

    /**
     * Loads departments from Realm, preselects the user's stored department, starts the two
     * network calls and wires the pickers and click listeners. Integer.parseInt throws if the
     * stored institute or department id is not numeric.
     */
    private void initialization() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.sendVoiceNote));

        linearCheckBoxContainer.setVisibility(View.GONE);

        // Fetch the department list from the Realm Database
        RealmResults<OfflineUserResponse> departmentListFromInstituteId = new DatabaseUtils().getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));
        // Each Realm result row carries its own list of departments, so the combined list holds
        // the departments of every matching row.
        for (int i = 0; i < departmentListFromInstituteId.size(); i++) {
            departmentResponseList.addAll(departmentListFromInstituteId.get(i).getDepartments());
        }


        // Checking if the department list is non-empty
        if (departmentResponseList != null && departmentResponseList.size() > 0) {
            // Iterating through the list of departments to get the selected department based on its ID
            for (int i = 0; i < departmentResponseList.size(); i++) {
                // When a department matches the stored id, updateDepartmentList fills the label
                // and cascades into resetting standards, classes and subjects. If none matches,
                // the selected department stays null and the department label stays empty.
                if (departmentResponseList.get(i).getId() == Integer.parseInt(CommonUtils.GetData.getDepartmentId())) {
                    // Setting the selected department's data in the UI
                    offlineDepartmentResponseSelected = departmentResponseList.get(i);
                    updateDepartmentList(offlineDepartmentResponseSelected);
                }
            }
        }

        // Both requests run asynchronously; their responses later fill the role list and the
        // credit label.
        callWebServiceInstituteProfile();
        callWebServiceCheckCredit();
        initPublishLater();
        initAudienceCheckBox();


        // Each of these views is handled by the onClick switch below.
        etSelectRole.setOnClickListener(this);
        cvChooseVoice.setOnClickListener(this);
        btnSendVoiceNote.setOnClickListener(this);
        txtDropDownDepartment.setOnClickListener(this);
        txtDropDownStandard.setOnClickListener(this);
        txtDropDownClass.setOnClickListener(this);
        txtDropDownSubject.setOnClickListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the system back button.
        switch (item.getItemId()) {
            case android.R.id.home:  // back button
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; ids that are not listed fall through to the
        // default case and do nothing.
        switch (v.getId()) {
            case R.id.etSelectRole:
                openRoleSelectionDialog(); // Open Role Selection Dialog
                break;
            case R.id.cvChooseVoice:
                // Request code 999 is the value onActivityResult checks before it decodes the
                // returned template.
                startActivityForResult(new Intent(mActivity, VoiceMessageListActivity.class), 999);
                break;
            // Checks run in a fixed order: title, description, department, standard (only while
            // its dropdown is visible), class (only while visible), then template. The first
            // failure shows a toast and stops, and the request is sent only when every check
            // passes. Subject and audience are not checked here.
            case R.id.btnSendVoiceNote:

                // VoiceMessage Title
                if (etVoiceMessageTitle.getText().toString().length() == 0) {
                    Toast.makeText(mContext, "Please add title", Toast.LENGTH_SHORT).show();
                } else if (etVoiceMessageDescription.getText().toString().length() == 0) {
                    // Voice Message Description
                    Toast.makeText(mContext, "Please add description", Toast.LENGTH_SHORT).show();
                } else {
                    if (txtDropDownDepartment.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mContext, getString(R.string.selectDepartment), Toast.LENGTH_SHORT).show();
                    } else if (txtDropDownStandard.getVisibility() == View.VISIBLE && txtDropDownStandard.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mContext, getString(R.string.please_select_standard), Toast.LENGTH_SHORT).show();
                    } else if (txtDropDownClass.getVisibility() == View.VISIBLE && txtDropDownClass.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mContext, getString(R.string.please_select_class), Toast.LENGTH_SHORT).show();
                    } else {
                        if (strVoiceMessageId.length() == 0) {
                            Toast.makeText(mContext, "Please select voice template", Toast.LENGTH_SHORT).show();
                        } else {
                            callWebServiceSendVoiceMessage();
                        }
                    }
                }


                break;

            case R.id.txtDropDownDepartment:
                openDepartmentSelectionDialog();
                break;
            case R.id.txtDropDownStandard:
                // Standards belong to a department, so the standard picker needs a department
                // label first.
                if (txtDropDownDepartment.getText().length() == 0) {
                    Toast.makeText(mContext, "Please select Department first", Toast.LENGTH_SHORT).show();
                    return;
                }

                openStandardSelectionDialog();
                break;
            case R.id.txtDropDownClass:
                // The class and subject pickers repeat the send button's prerequisite checks in
                // the same order, so a picker never opens before its parent level has been chosen.
                CommonUtils.hideSoftKeyboard(mActivity);
                if (txtDropDownDepartment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please select department", Toast.LENGTH_SHORT).show();
                } else if (txtDropDownStandard.getVisibility() == View.VISIBLE && txtDropDownStandard.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, getString(R.string.please_select_standard), Toast.LENGTH_SHORT).show();
                } else {
                    openClassSelectionDialog();
                }
                break;

            case R.id.txtDropDownSubject:
                CommonUtils.hideSoftKeyboard(mActivity);
                if (txtDropDownDepartment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please select department", Toast.LENGTH_SHORT).show();
                } else if (txtDropDownStandard.getVisibility() == View.VISIBLE && txtDropDownStandard.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, getString(R.string.please_select_standard), Toast.LENGTH_SHORT).show();
                } else if (txtDropDownClass.getVisibility() == View.VISIBLE && txtDropDownClass.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, getString(R.string.please_select_class), Toast.LENGTH_SHORT).show();
                } else {
                    openSubjectSelectionDialog();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Any change to the three recipient checkboxes rebuilds the audience ids and counts, because
     * setAudienceList reads the current checkbox states.
     */
    private void initAudienceCheckBox() {
        checkBoxStudent.setOnCheckedChangeListener((compoundButton, checked) -> updateAudienceList());
        checkBoxParent1.setOnCheckedChangeListener((compoundButton, checked) -> updateAudienceList());
        checkBoxParent2.setOnCheckedChangeListener((compoundButton, checked) -> updateAudienceList());
    }


    /**
     * Choosing "publish later" shows the date and time row and sets the flag to 1. Clearing the
     * choice empties both fields and both stored strings, so a stale date or time is never sent
     * along with a flag of 0.
     */
    private void initPublishLater() {


        rbPublishLaterYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llPublishLater.setVisibility(View.VISIBLE);
                intPublishLater = 1;
            } else {
                intPublishLater = 0;
                edtSmsPublishDate.setText("");
                edtSmsPublishTime.setText("");
                selectedPublishTime = "";
                selectedPublishDate = "";
                llPublishLater.setVisibility(View.GONE);
            }
        });

        // TYPE_NULL keeps the soft keyboard from typing into the field, which therefore works only
        // as a trigger for the picker.
        edtSmsPublishDate.setInputType(InputType.TYPE_NULL);
        edtSmsPublishDate.clearFocus();
        // Both the focus listener and the click listener open the picker, so it appears whether a
        // tap moves focus into the field or lands on it while it already has focus.
        edtSmsPublishDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.hideSoftKeyboard(mActivity);

                if (hasFocus) {
                    CommonUtils.hideSoftKeyboard(mActivity);
                    smsPublishDateMethod();

                }
            }
        });

        edtSmsPublishDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(mActivity);
                // Emptying the text first makes smsPublishDateMethod start the picker on today
                // rather than on the earlier choice. The focus path does not clear the text, so it
                // reopens on the date already shown.
                edtSmsPublishDate.setText("");
                smsPublishDateMethod();
            }
        });

        edtSmsPublishTime.setInputType(InputType.TYPE_NULL);
        edtSmsPublishTime.clearFocus();
        edtSmsPublishTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.hideSoftKeyboard(mActivity);
                if (hasFocus) {
                    CommonUtils.hideSoftKeyboard(mActivity);
                    // The field is cleared before the picker opens; publishTimePicker always
                    // starts at the current time, whatever text was shown.
                    edtSmsPublishTime.setText("");
                    publishTimePicker();

                }
            }
        });
        edtSmsPublishTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(mActivity);
                edtSmsPublishTime.setText("");
                publishTimePicker();
            }
        });


    }

    /**
     * A date already in the field is read back as day, month and year split on dashes to open the
     * picker on it. The shown text is written as "dd-MM-yyyy", which has no spaces.
     */
    private void smsPublishDateMethod() {
        Calendar dateCal = Calendar.getInstance(); //Current Date
        if (!edtSmsPublishDate.getText().toString().isEmpty()) {
            String publishDate = edtSmsPublishDate.getText().toString();
            // The shown text has the form day-month-year, so parts 0, 1 and 2 are day, month and
            // year.
            String[] mDate = publishDate.split("-");

            // Parsing the month through an "MM" format and reading Calendar.MONTH turns the
            // one-based text into Calendar's zero-based month, e.g. "03" gives 2. If parsing
            // fails, month stays 0, which is January.
            int month = 0;
            try {
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM");
                Date date = simpleDateformat.parse(mDate[1]);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                month = cal.get(Calendar.MONTH);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Calendar.set takes year, zero-based month and day in that order, so the picker opens
            // on the date currently shown.
            dateCal.set(Integer.parseInt(mDate[2]), month, Integer.parseInt(mDate[0]));
        }
        // When a date is picked, its Calendar is kept, the server form yyyy-MM-dd is stored in
        // selectedPublishDate, and that string is parsed back and shown as dd-MM-yyyy.
        publishDateDialog = new DatePickerDialog(SendVoiceMessageActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                datePublishon = newDate;

                selectedPublishDate = dateFormatter.format(newDate.getTime());

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");

                String inputText = selectedPublishDate;

                try {
                    Date date = sdf.parse(inputText);
                    String outputText = outputFormat.format(date);
                    edtSmsPublishDate.setText(outputText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        }, dateCal.get(Calendar.YEAR), dateCal.get(Calendar.MONTH), dateCal.get(Calendar.DAY_OF_MONTH));
        //This will prevent old date selection
        publishDateDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        // The minimum date set just before this is the current instant, so today stays selectable
        // and only earlier days are blocked.
        publishDateDialog.show();
    }


    /**
     * Seeds the time picker with the current hour and minute; the final false argument opens the
     * picker in 12-hour mode.
     */
    private void publishTimePicker() {
        Calendar cal = Calendar.getInstance();
        mHour = cal.get(Calendar.HOUR_OF_DAY);
        mMinute = cal.get(Calendar.MINUTE);
        mSecond = cal.get(Calendar.SECOND);

        //Constructing and displaying a TimePickerDialog while selecting the time
        new TimePickerDialog(SendVoiceMessageActivity.this, (view, hourOfDay, minute) -> {
            try {
                // selectedPublishTime is built from the raw integers with no zero padding, e.g.
                // hour 9 and minute 5 give "9:5", and that string is what the server receives. The
                // field shows the same time reformatted through the parsed Date.
                String _24HourTime = hourOfDay + ":" + minute;//"22:15";
                SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
                SimpleDateFormat _12HourSDF = new SimpleDateFormat("HH:mm:SS");
                Date _24HourDt = _24HourSDF.parse(_24HourTime);
                selectedPublishTime = hourOfDay + ":" + minute;
                edtSmsPublishTime.setText("" + _12HourSDF.format(_24HourDt));
                System.out.println(_12HourSDF.format(_24HourDt));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, mHour, mMinute, false).show();

    }

    /**
     * Builds the role dialog from arrayRoleList with a fresh CustomRoleListAdapter each time it
     * opens. OK copies the adapter's selected subrole ids into arrayListSelectedRole and writes a
     * summary into the role field.
     */
    private void openRoleSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams")
        final View dialogView = inflater.inflate(R.layout.dialog_select_class, null, false);
        dialogBuilder.setView(dialogView);

        //-----------Button------------
        TextView tvDialogClassCancel = dialogView.findViewById(R.id.tvDialogClassCancel);
        tvDialogClassCancel.setVisibility(View.VISIBLE);
        TextView tvDialogClassOK = dialogView.findViewById(R.id.tvDialogClassOK);
        tvDialogClassOK.setVisibility(View.VISIBLE);
        tvDialogClassCancel.setOnClickListener(v -> alert.cancel());


        tvDialogClassOK.setText(getString(R.string.ok).toUpperCase());
        tvDialogClassOK.setOnClickListener(v -> {
            arrayListSelectedRole.clear();
            arrayListSelectedRole.addAll(mCustomRoleListAdapter.getSelectedRoleList());

            // Equal counts are read as "everything selected". Otherwise names are joined in list
            // order, each followed by ", ", e.g. the first and third of three roles give "first,
            // third, " with the separator left at the end.
            if (arrayListSelectedRole.size() == arrayRoleList.size()) {//all the roles are checked
                etSelectRole.setText("All Roles");
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < arrayRoleList.size(); i++) {//name append to the string builder.
                    if (arrayListSelectedRole.contains(String.valueOf(arrayRoleList.get(i).getSubrole_id()))) {
                        sb.append(arrayRoleList.get(i).getName() + ", ");
                    }
                }
                etSelectRole.setText(sb.toString());
            }
            alert.cancel();
        });

        //----Set Text----
        TextView dialogTitle = dialogView.findViewById(R.id.tvDialogClass);
        dialogTitle.setText(R.string.select_role);

        ListView listView = dialogView.findViewById(R.id.lvDialogClass);
        //Setting the adapter from the custom adapter
        mCustomRoleListAdapter = new CustomRoleListAdapter(mContext, arrayRoleList);
        listView.setAdapter(mCustomRoleListAdapter);

        CommonUtil.setListViewHeightBasedOnChildren(listView);

        dialogBuilder.setCancelable(true);
        alert = dialogBuilder.create();
        alert.show();
    }

    /**
     * Requests the role list for the current institute, role and user. It returns at once when
     * there is no connection, so the role dialog then stays empty.
     */
    private void callWebServiceInstituteProfile() {

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        Call<RoleList> roleListResponseCall = ApiController.getAPIInterface()
                .getRoleList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getInstituteUserId());

        roleListResponseCall.enqueue(new Callback<RoleList>() {
            @Override
            public void onResponse(Call<RoleList> call, Response<RoleList> response) {

                if (response.body() == null) {
                    return;
                }

                RoleList roleList = response.body();

                // For this endpoint status 0 means success, while the credit and send endpoints
                // treat 1 as success.
                if (roleList.getStatus() == 0) {
                    arrayRoleList.addAll(roleList.getData());
                    if (mCustomRoleListAdapter != null) {
                        mCustomRoleListAdapter.notifyDataSetChanged();
                    }

                } else if (Constant.checkJwtTokenStatus(roleList.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceInstituteProfile(), roleList.getStatus());
                } else {
                    CommonUtils.showSomethingWentWrongToast();
                }
            }

            @Override
            public void onFailure(Call<RoleList> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 999 && resultCode == RESULT_OK && data != null && data.hasExtra("voiceData")) {
            String voiceDataStr = data.getStringExtra("voiceData");
            Gson gson = new Gson();
            dataBean = gson.fromJson(voiceDataStr, VoiceMessageListModel.DataBean.class);
            Logger.i(TAG, "<<<VoiceData>>> selected : " + dataBean.toString());
            selectedVoice.setVisibility(View.VISIBLE);
            setData(dataBean);
        }
    }

    /**
     * Shows the chosen template and drives a small state machine through the play icon's tag: "0"
     * means the file must be downloaded, "1" means it is ready or stopped, and "2" means it is
     * playing. The tag decides what the next tap on the icon does.
     */
    public void setData(VoiceMessageListModel.DataBean voiceMessageData) {

        voicePlayer = new VoicePlayer(mActivity);
        voicePlayer.setPlayer(this);

        tvVoiceTitle.setText(voiceMessageData.getAnnouncement_name());
        strVoiceMessageId = String.valueOf(voiceMessageData.getId());

        tvCurrentDuration.setText("00:00");
        tvTotalDuration.setText("00:00");

        // The local file name is the text after the last '/', e.g. ".../voice/abc.mp3" gives
        // "abc.mp3". With no '/', lastIndexOf gives -1, so the whole path is kept.
        String fileNameWithID = voiceMessageData.getAnnouncement_path().substring(voiceMessageData.getAnnouncement_path().lastIndexOf('/') + 1);

        // The answer depends on whether this file name already exists under the app's voice
        // folder.
        if (FileOperation.getInstance().needToDownload(FileOperation.getInstance().getVoicePath(mContext), fileNameWithID)) {
            ivVoicePlay.setTag("0");
            ivVoicePlay.setImageResource(R.drawable.ic_download);
        } else {
            ivVoicePlay.setTag("1");
            ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
            voiceMessageData.setFolderPath(FileOperation.getInstance().getVoicePath(mContext) + fileNameWithID);

            // The player must be initialised before getDuration can report the length; if this
            // throws, both times stay at "00:00".
            voicePlayer.init(voiceMessageData.getFolderPath(), 0);

            try {
                int duration = voicePlayer.getDuration();
                Logger.i(TAG, "<<<Duration>>> : " + duration);
                tvTotalDuration.setText("" + convertMillieToHMmSs(duration));
                // The seekbar's maximum is the duration in milliseconds, so the millisecond
                // progress from onProgressUpdate maps onto it directly.
                seekbarVoice.setMaxVal(duration);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // In the playing state a tap stops playback and resets the row. In the ready state it
        // stops, re-initialises and plays, so every play starts from the beginning. In any other
        // state it downloads the file.
        ivVoicePlay.setOnClickListener(v -> {

            if (ivVoicePlay.getTag().toString().equalsIgnoreCase("2")) {
                if (seekbarVoice != null) {
                    seekbarVoice.setProgress(0);
                }
                if (tvCurrentDuration != null) {
                    tvCurrentDuration.setText("00:00");
                }
                voicePlayer.stop();

                ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
                ivVoicePlay.setTag("1");

            } else if (ivVoicePlay.getTag().toString().equalsIgnoreCase("1")) {

                try {
                    if (seekbarVoice != null) {
                        seekbarVoice.setProgress(0);
                    }
                    if (tvCurrentDuration != null) {
                        tvCurrentDuration.setText("00:00");
                    }

                    voicePlayer.stop();

                    voicePlayer.init(voiceMessageData.getFolderPath(), 0);
                    voicePlayer.play();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // After a successful download setData runs again, finds the local file and
                // switches the icon to the ready state. Failure and progress are ignored, so the
                // download icon stays in place after a failed attempt.
                ChatFileDownloadUtility.downloadFile(4588, voiceMessageData.getAnnouncement_path(),
                        FileOperation.getInstance().getVoicePath(mContext),
                        fileNameWithID, new ChatFileDownloadUtility.OnDownloadFileListener() {
                            @Override
                            public void onSuccess(File file, String senderMessageId) {
                                setData(voiceMessageData);
                            }

                            @Override
                            public void onFailure(Exception e, String senderMessageId) {

                            }

                            @Override
                            public void onProgress(String senderMessageId, int progress) {

                            }
                        });
            }
        });

    }

    @Override
    public void onPlayerComplete() {
        if (seekbarVoice != null) {
            seekbarVoice.setProgress(0);
        }

        if (tvCurrentDuration != null) {
            tvCurrentDuration.setText("00:00");
        }
        ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
        ivVoicePlay.setTag("1");
    }

    @Override
    public void onPlayerStart(String songSource, int index) {
        if (seekbarVoice != null) {
            seekbarVoice.setProgress(0);
        }
        if (tvCurrentDuration != null) {
            tvCurrentDuration.setText("00:00");
        }
        ivVoicePlay.setImageResource(R.drawable.ic_voice_pause);
        ivVoicePlay.setTag("2");
    }

    @Override
    public void onProgressUpdate(int progress, int index) {
        if (seekbarVoice != null) {
            seekbarVoice.setProgress(progress);
        }

        if (tvCurrentDuration != null) {
            tvCurrentDuration.setText(convertMillieToHMmSs(progress));
        }
    }

    //convert milliseconds to hh:mm:ss (or mm:ss when under an hour)
    public static String convertMillieToHMmSs(long millie) {
        // Each field is cut from the total seconds. 3,723,000 ms gives 3723 s, hour 1, minute 2,
        // second 3, shown as "01:02:03"; 65,000 ms gives "01:05". Hours wrap at 24, so 90,000,000
        // ms (25 hours) shows as "01:00:00".
        long seconds = (millie / 1000);
        long second = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = (seconds / (60 * 60)) % 24;

        String result;
        if (hour > 0) {
            result = String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            result = String.format("%02d:%02d", minute, second);
        }
        return result;
    }


    /**
     * Gathers the department's classrooms for every selected standard, removes repeated classes,
     * and opens a multi-select class dialog. With no standards selected nothing is gathered and
     * the "no class" dialog opens instead.
     */
    private void openClassSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);

        final OfflineDepartmentResponse currentSelectedDepartment = offlineDepartmentResponseSelected;

        offlineClassList.clear();

        for (int i = 0; i < selectedStandardId.size(); i++) {
            RealmResults<OfflineClassroomResponse> classListResults;
            classListResults = currentSelectedDepartment.getClassrooms()
                    .where()
                    .equalTo("standard_id", Integer.parseInt(selectedStandardId.get(i)))
                    .findAll();

            if (classListResults != null) {
                offlineClassList.addAll(classListResults);
            }

        }

        /*Remove duplicate classes collected from the selected standards*/
        Set<ClassObjects> classObjectSet = new HashSet<>();
        ArrayList<ClassObjects> classObjectArrayList;
        for (int i = 0; i < offlineClassList.size(); i++) {
            ClassObjects classObjects = new ClassObjects();
            classObjects.setClassId(offlineClassList.get(i).getId());
            classObjects.setClassName(offlineClassList.get(i).getName());
            classObjects.setSubjects2(offlineClassList.get(i).getSubjects2());
            classObjectSet.add(classObjects);
        }
        // Set Data again
        offlineClassList.clear();
        // remove the duplicate
        classObjectArrayList = new ArrayList<>(classObjectSet);
        for (int i = 0; i < classObjectArrayList.size(); i++) {
            Logger.i(TAG, "openSubjectSelectionDialog: id >> " + classObjectArrayList.get(i).getClassId());
            Logger.i(TAG, "openSubjectSelectionDialog: name >> " + classObjectArrayList.get(i).getClassName());
            // The rebuilt classroom objects are plain Java objects made here rather than rows read
            // from Realm, and only id, name and subjects2 are copied.
            OfflineClassroomResponse objects = new OfflineClassroomResponse();
            objects.setClass_id(classObjectArrayList.get(i).getClassId());
            objects.setClass_name(classObjectArrayList.get(i).getClassName());
            objects.setSubjects2(classObjectArrayList.get(i).getSubjects2());
            offlineClassList.add(objects);
        }

        if (offlineClassList != null && offlineClassList.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            @SuppressLint("InflateParams")
            final View layout = inflater.inflate(R.layout.dialog_select_class, null, false);
            builder.setView(layout);
            layout.findViewById(R.id.tvDialogClassCancel).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tvDialogClassCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });


            layout.findViewById(R.id.tvDialogClassOK).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tvDialogClassOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's own list becomes the confirmed class list by reference. An
                    // empty selection keeps the dialog open with a toast. Otherwise the audience
                    // is recalculated, and the label shows "All Class" when every row is ticked,
                    // or the ticked names joined with commas in dialog order.
                    selectedClassList.clear();
                    selectedClassList = classAdapter.getSelectedClassList();
                    if (selectedClassList.size() == 0) {
                        Toast.makeText(mActivity, "Please Select Class", Toast.LENGTH_SHORT).show();
                    } else {
                        alert.dismiss();
                        updateAudienceList();
                        if (offlineClassList.size() == selectedClassList.size()) {
                            txtDropDownClass.setText("All Class");
                        } else {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < offlineClassList.size(); i++) {
                                if (selectedClassList.contains("" + offlineClassList.get(i).getId())) {
                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(offlineClassList.get(i).getName());
                                }
                            }
                            txtDropDownClass.setText(sb.toString());
                        }
                    }

                }
            });

            TextView dialogTitle = layout.findViewById(R.id.tvDialogClass);
            dialogTitle.setText("Select Class");

            ListView listView = layout.findViewById(R.id.lvDialogClass);
            classAdapter = new AdapterClass(3, offlineClassList);
            listView.setAdapter(classAdapter);
            CommonUtil.setListViewHeightBasedOnChildren(listView);

            builder.setCancelable(true);
            alert = builder.create();
            alert.show();
        } else {
            Utility.openNoClassDialog(mActivity);
        }

    }

    /**
     * Returns true as soon as one subject of the class has no audience member for that class and
     * subject pairing; a class with no subjects returns false.
     */
    private boolean needToDisableClass(OfflineClassroomResponse offlineClassroomResponse) {
        boolean flag = false;
        RealmList<OfflineSubjectResponse> subjectList = offlineClassroomResponse.getSubjects2();

        for (int i = 0; i < subjectList.size(); i++) {
            if (getAudienceCount(offlineClassroomResponse.getId(), subjectList.get(i).getId()) == 0) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Counts audience rows whose linked classrooms include both this class id and this subject id.
     * It returns 0 when no department is selected.
     */
    private int getAudienceCount(int classId, int subjectId) {
        int totalAudience = 0;

        OfflineDepartmentResponse usedDepartment = offlineDepartmentResponseSelected;
        if (usedDepartment != null) {
            totalAudience = usedDepartment.getAudience()
                    .where()
                    .equalTo("classrooms.class_id", classId)
                    .equalTo("classrooms.subjects2.subject_id", subjectId)
                    .findAll().size();
        }

        return totalAudience;
    }


    /**
     * One adapter type serves four dialogs, chosen by adapterType: 1 departments (a single tap
     * commits), 2 standards, 3 classes and 4 subjects, where the last three are multi-select with
     * an extra first row. Selections are edited on copies taken at construction, so Cancel
     * discards them and OK reads them back through the getters.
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
         * The casts are unchecked, so callers must pass the list type that matches adapterType.
         * Types 2, 3 and 4 copy the activity's confirmed standards, classes and subjects into the
         * adapter's working lists.
         */
        public AdapterClass(int adapterType, List<?> offlineNoticeResponseArrayList) {
            this.adapterType = adapterType;
            if (adapterType == 1) {
                this.offlineDepartmentList = (List<OfflineDepartmentResponse>) offlineNoticeResponseArrayList;
            } else if (adapterType == 2) {
                this.offlineStandardResponseArrayList = (List<OfflineStandardResponse>) offlineNoticeResponseArrayList;
                selectedStandardList = new ArrayList<>();
                selectedStandardList.addAll(selectedStandardId);
            } else if (adapterType == 3) {
                this.offlineClassroomResponseList = (List<OfflineClassroomResponse>) offlineNoticeResponseArrayList;
                tempSelectedClassList.addAll(selectedClassList);
            } else if (adapterType == 4) {
                offlineSubjectList = (List<OfflineSubjectResponse>) offlineNoticeResponseArrayList;
                tempSelectedSubjectList.addAll(selectedSubjectList);
            }

            inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            if (adapterType == 1) {
                return offlineDepartmentList.size();
            } else if (adapterType == 2) {
                // The extra row is the "Select All" (or class-wise) row at position 0, so data row
                // i shows item i - 1.
                return offlineStandardResponseArrayList.size() + 1;
            } else if (adapterType == 3) {
                return offlineClassroomResponseList.size() + 1;
            } else if (adapterType == 4) {
                return offlineSubjectList.size() + 1;
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            if (adapterType == 1) {
                return offlineDepartmentList.get(i);
            } else if (adapterType == 2) {
                return offlineStandardResponseArrayList.get(i);
            } else if (adapterType == 3) {
                return offlineClassroomResponseList.get(i);
            } else if (adapterType == 4) {
                return offlineSubjectList.get(i);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Rows are recycled, so every bind sets listeners, visibility and checked state again
            // rather than relying on the values a reused view already had.
            if (view == null) {
                view = inflater.inflate(R.layout.element_select_class, viewGroup, false);
            }

            final TextView tvElementClassName = view.findViewById(R.id.tvElementFacultyName);
            tvElementClassName.setVisibility(View.VISIBLE);

            CheckBox cbElementClassName = view.findViewById(R.id.cbElementClassName);
            cbElementClassName.setVisibility(View.GONE);

            if (adapterType == 1) {
                // The department tag may be unset when no stored department matched, so it is
                // checked before the cast. The row of the current department is coloured in
                // the primary colour.
                if (txtDropDownDepartment.getTag() != null && offlineDepartmentList.get(i).getId() == (int) txtDropDownDepartment.getTag()) {
                    tvElementClassName.setTextColor(mActivity.getResources().getColor(R.color.primary));
                }

                tvElementClassName.setText(offlineDepartmentList.get(i).getName());

                // A department tap commits at once: it updates label and tag, makes it the working
                // department, resets standards and classes through updateStandard, and closes the
                // dialog.
                view.setOnClickListener((View v) -> {
                    txtDropDownDepartment.setText(offlineDepartmentList.get(i).getName());
                    txtDropDownDepartment.setTag(offlineDepartmentList.get(i).getId());
                    offlineDepartmentResponseSelected = offlineDepartmentList.get(i);
                    updateStandard(offlineDepartmentResponseSelected);
                    alert.dismiss();
                });

            } else if (adapterType == 2) {

                cbElementClassName.setVisibility(View.VISIBLE);

                if (i == 0) {
                    tvElementClassName.setText("Select All");
                } else {
                    tvElementClassName.setText(offlineStandardResponseArrayList.get(i - 1).getStandard_name());
                }

                // A tap on the checkbox is sent to the label, so both lead to the same toggle. The
                // label handler decides from the selection list, not from the checkbox's state.
                cbElementClassName.setOnClickListener(v -> tvElementClassName.performClick());

                tvElementClassName.setOnClickListener(v -> {
                    // In "Select All", the current selection decides the result: when not every
                    // standard is selected, every standard id is selected, otherwise none.
                    // notifyDataSetChanged then redraws each row's tick.
                    if (i == 0) {
                        boolean selectAll = selectedStandardList.size() != offlineStandardResponseArrayList.size();
                        selectedStandardList.clear();
                        if (selectAll) {
                            for (int j = 0; j < offlineStandardResponseArrayList.size(); j++) {
                                selectedStandardList.add("" + offlineStandardResponseArrayList.get(j).getStandard_id());
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        if (selectedStandardList.contains("" + offlineStandardResponseArrayList.get(i - 1).getStandard_id())) {
                            selectedStandardList.remove("" + offlineStandardResponseArrayList.get(i - 1).getStandard_id());
                        } else {
                            selectedStandardList.add("" + offlineStandardResponseArrayList.get(i - 1).getStandard_id());
                        }
                        notifyDataSetChanged();
                    }

                });

                // The header row is ticked only when the number of selected standards equals the
                // number of standards, e.g. 4 of 4 ticked, 3 of 4 not.
                if (i == 0) {
                    if (selectedStandardList.size() == offlineStandardResponseArrayList.size()) {
                        cbElementClassName.setChecked(true);
                    } else if (selectedStandardList.size() < offlineStandardResponseArrayList.size()) {
                        cbElementClassName.setChecked(false);
                    }
                } else {
                    if (selectedStandardList.contains("" + offlineStandardResponseArrayList.get(i - 1).getStandard_id())) {
                        cbElementClassName.setChecked(true);
                    } else {
                        cbElementClassName.setChecked(false);
                    }
                }
            } else if (adapterType == 3) {
                // Class rows mirror the standard rows but store classroom ids in
                // tempSelectedClassList.
                cbElementClassName.setVisibility(View.VISIBLE);

                if (i == 0) {
                    tvElementClassName.setText("Select All");
                } else {
                    tvElementClassName.setText(offlineClassroomResponseList.get(i - 1).getName());
                }

                cbElementClassName.setOnClickListener(v -> {
                    tvElementClassName.performClick();
                });

                tvElementClassName.setOnClickListener(v -> {
                    if (i == 0) {
                        // With 5 classes and 2 ticked, tapping "Select All" fills all 5 ids;
                        // tapping it again with all 5 ticked clears the list.
                        boolean selectAll = tempSelectedClassList.size() != offlineClassroomResponseList.size();
                        tempSelectedClassList.clear();
                        if (selectAll) {
                            for (int j = 0; j < offlineClassroomResponseList.size(); j++) {
                                tempSelectedClassList.add("" + offlineClassroomResponseList.get(j).getId());
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        if (tempSelectedClassList.contains("" + offlineClassroomResponseList.get(i - 1).getId())) {
                            tempSelectedClassList.remove("" + offlineClassroomResponseList.get(i - 1).getId());
                        } else {
                            tempSelectedClassList.add("" + offlineClassroomResponseList.get(i - 1).getId());
                        }
                        notifyDataSetChanged();
                    }
                });

                if (i == 0) {
                    if (tempSelectedClassList.size() == offlineClassroomResponseList.size()) {
                        cbElementClassName.setChecked(true);
                    } else if (tempSelectedClassList.size() < offlineClassroomResponseList.size()) {
                        cbElementClassName.setChecked(false);
                    }
                } else {
                    if (tempSelectedClassList.contains("" + offlineClassroomResponseList.get(i - 1).getId())) {
                        cbElementClassName.setChecked(true);
                    } else {
                        cbElementClassName.setChecked(false);
                    }
                }
            }

            // For Subject
            else if (adapterType == 4) {
                // Row 0 is the class-wise choice, which never coexists with individual subjects.
                // Tapping it toggles it as the only entry, and tapping a subject first drops
                // class-wise, e.g. a list holding only class-wise becomes ["12"] after tapping the
                // subject with id 12.
                cbElementClassName.setVisibility(View.VISIBLE);

                if (i == 0) {
                    tvElementClassName.setText(getResources().getString(R.string.class_wise));
                } else {
                    tvElementClassName.setText(offlineSubjectList.get(i - 1).getName());
                }
                cbElementClassName.setOnClickListener(v -> {
                    tvElementClassName.performClick();
                });

                tvElementClassName.setOnClickListener(v -> {

                    if (i == 0) {
                        if (tempSelectedSubjectList.contains(getResources().getString(R.string.class_wise))) {
                            tempSelectedSubjectList.clear();
                        } else {
                            tempSelectedSubjectList.clear();
                            tempSelectedSubjectList.add(getResources().getString(R.string.class_wise));
                        }
                        notifyDataSetChanged();
                    } else {
                        if (tempSelectedSubjectList.contains(getResources().getString(R.string.class_wise))) {
                            tempSelectedSubjectList.clear();
                        }
                        if (tempSelectedSubjectList.contains("" + offlineSubjectList.get(i - 1).getId())) {
                            tempSelectedSubjectList.remove("" + offlineSubjectList.get(i - 1).getId());
                        } else {

                            tempSelectedSubjectList.add("" + offlineSubjectList.get(i - 1).getId());
                        }
                        notifyDataSetChanged();
                    }
                });

                if (i == 0) {
                    if (tempSelectedSubjectList.contains(getResources().getString(R.string.class_wise))) {
                        cbElementClassName.setChecked(true);
                    } else {
                        cbElementClassName.setChecked(false);
                    }
                } else {
                    if (tempSelectedSubjectList.contains("" + offlineSubjectList.get(i - 1).getId())) {
                        cbElementClassName.setChecked(true);
                    } else {
                        cbElementClassName.setChecked(false);
                    }
                }
            }

            return view;
        }

        /**
         * These getters return the adapter's own working lists, so the activity keeps the same
         * list objects the adapter edited.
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

    /**
     * A null department hides the department dropdown; otherwise the id is stored in the label's
     * tag, which the department rows compare against to highlight the current one.
     */
    private void updateDepartmentList(OfflineDepartmentResponse departmentSelected) {
        if (departmentSelected != null) {
            txtDropDownDepartment.setText(departmentSelected.getName());
            txtDropDownDepartment.setTag(departmentSelected.getId());
            updateStandard(departmentSelected);
        } else {
            txtDropDownDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the chosen classes and collects the selected standards' classrooms with a class_id
     * above 0, keeping only rows whose standard is selected while the standard dropdown is shown.
     * It then resets the class label and refreshes the subject data.
     */
    private void updateClassList(OfflineDepartmentResponse departmentResponse) {
        if (departmentResponseList != null) {
            selectedClassList.clear();

            RealmList<OfflineClassroomResponse> offlineClassroomResponseRealmList = new RealmList<>();

            RealmList<OfflineClassroomResponse> offlineClassroomRealmList = new RealmList<>();

            RealmResults<OfflineClassroomResponse> mQuery;

            for (int j = 0; j < selectedStandardId.size(); j++) {
                // Standard ids are stored as strings, so each is parsed before it goes into the
                // Realm filter; a non-numeric id would throw here.
                mQuery = departmentResponse.getClassrooms()
                        .where()
                        .equalTo("standard_id", Integer.parseInt(selectedStandardId.get(j)))
                        .findAll()
                        .where()
                        .greaterThan("class_id", 0)
                        .findAll();

                offlineClassroomResponseRealmList.addAll(mQuery);
            }

            if (txtDropDownStandard.getVisibility() == View.VISIBLE) {
                for (int j = 0; j < offlineClassroomResponseRealmList.size(); j++) {
                    if (selectedStandardId.contains("" + offlineClassroomResponseRealmList.get(j).getStandard_id())) {
                        offlineClassroomRealmList.add(offlineClassroomResponseRealmList.get(j));
                    }
                }

                offlineClassroomResponseRealmList.clear();
                offlineClassroomResponseRealmList.addAll(offlineClassroomRealmList);


            }

            if (selectedClassList.size() > 0) {
                txtDropDownClass.setText(getString(R.string.all_classes));
            } else {
                txtDropDownClass.setText("");
            }

            updateSubjectListData();
        }
    }


    /**
     * Clears the chosen subjects and collects the subjects of the selected classrooms to set the
     * subject dropdown's visibility, text and hint, then recalculates the audience when any
     * classroom matched.
     */
    private void updateSubjectListData() {
        selectedSubjectList.clear();

        Logger.e(TAG, "updateSubjectList currentSelectedDepartment: " + offlineDepartmentResponseSelected.toString());
        if (offlineDepartmentResponseSelected != null) {

            RealmQuery<OfflineClassroomResponse> mQuery = offlineDepartmentResponseSelected.getClassrooms().where();

            Logger.e(TAG, "updateSubjectList mQuery: " + mQuery.toString());

            if (selectedClassList.size() > 0) {
                // Builds an OR chain with no trailing or(), e.g. classes ["4","7","9"] give
                // class_id == 4 OR class_id == 7 OR class_id == 9. With no classes selected, the
                // query matches every classroom of the department.
                for (int i = 0; i < selectedClassList.size() - 1; i++) {
                    mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(i))).or();
                }

                mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(selectedClassList.size() - 1)));
            }

            Logger.e(TAG, "updateSubjectList: " + mQuery.toString());

            RealmResults<OfflineClassroomResponse> classDatail = mQuery.findAll();
            List<OfflineSubjectResponse> subjectResultList = new ArrayList<>();
            // Adding all the subject using a for loop
            if (classDatail != null && classDatail.size() > 0) {

                for (OfflineClassroomResponse itemClassroomResponse : classDatail) {
                    subjectResultList.addAll(itemClassroomResponse.getSubjects2());
                }

                if (selectedSubjectList.size() == subjectResultList.size()) {
                    txtDropDownSubject.setVisibility(View.VISIBLE);
                    txtDropDownSubject.setText("All Subjects");
                } else {
                    // When the chosen classes carry no subjects at all, the subject dropdown is
                    // hidden, which also keeps the subject picker from opening.
                    if (subjectResultList.size() == 0) {
                        txtDropDownSubject.setVisibility(View.GONE);
                    } else {
                        txtDropDownSubject.setVisibility(View.VISIBLE);
                        txtDropDownSubject.setText("");
                        txtDropDownSubject.setHint(getString(R.string.select_subject));
                    }
                }

                updateAudienceList();
            }
        } else {
            txtDropDownSubject.setVisibility(View.GONE);
        }
    }

    /**
     * Filters the department's audience by the selected classes and, when subjects other than the
     * "Class Wise" literal are chosen, by those subjects too. The result is sorted by role_id and
     * handed to setAudienceList. With no classes selected, only the label is cleared and the
     * earlier audience data stays as it was.
     */
    private void updateAudienceList() {
        if (offlineDepartmentResponseSelected != null) {
            RealmQuery<OfflineAudienceResponse> mQuery = offlineDepartmentResponseSelected.getAudience().where();

            if (selectedClassList.size() > 0) {
                for (int i = 0; i < selectedClassList.size() - 1; i++) {
                    mQuery = mQuery.equalTo("classrooms.class_id", Integer.parseInt(selectedClassList.get(i))).or();
                }
                mQuery = mQuery.equalTo("classrooms.class_id", Integer.parseInt(selectedClassList.get(selectedClassList.size() - 1)));

                if (selectedSubjectList.size() > 0 && !selectedSubjectList.get(0).equals("Class Wise")) {

                    // Running the subject OR chain on the class results makes the outcome "class
                    // match AND subject match" instead of merging both chains into one OR
                    // expression.
                    RealmQuery<OfflineAudienceResponse> mQuery2 = mQuery.findAll().where();

                    for (int i = 0; i < selectedSubjectList.size() - 1; i++) {
                        // Subjects are matched through the subjects2 link while the standard
                        // dropdown is shown, and through the subjects link when the department has
                        // no standards.
                        if (txtDropDownStandard.getVisibility() == View.VISIBLE) {
                            mQuery2 = mQuery2.equalTo("classrooms.subjects2.subject_id", Integer.parseInt(selectedSubjectList.get(i))).or();
                        } else {
                            mQuery2 = mQuery2.equalTo("classrooms.subjects.subject_id", Integer.parseInt(selectedSubjectList.get(i))).or();
                        }
                    }

                    if (txtDropDownStandard.getVisibility() == View.VISIBLE) {
                        mQuery = mQuery2.equalTo("classrooms.subjects2.subject_id", Integer.parseInt(selectedSubjectList.get(selectedSubjectList.size() - 1)));
                    } else {
                        mQuery = mQuery2.equalTo("classrooms.subjects.subject_id", Integer.parseInt(selectedSubjectList.get(selectedSubjectList.size() - 1)));
                    }
                }

                RealmResults<OfflineAudienceResponse> audienceList = mQuery.findAllSorted("role_id");

                setAudienceList(audienceList);
            } else {
                txtAudienceData.setText("");
            }


        }


    }

    public void setAudienceObjList(List<AudienceObj> audienceObjList) {
        this.audienceObjList = audienceObjList;
    }

    /**
     * Rebuilds the audience objects, the id list sent to the server and the member counts from the
     * query result, using the three checkbox states. Each group takes part only when its checkbox
     * is ticked and the person has a number on record.
     */
    private void setAudienceList(RealmResults<OfflineAudienceResponse> listUser) {

        audienceObjList.clear();
        selectedAudienceIdList = new ArrayList<>();

        AudienceObj audienceObj;
        int parent1Count = 0;
        int parent2Count = 0;
        int studentCount = 0;
        String audienceName = "";
        for (final OfflineAudienceResponse user : listUser) {
            // The current user, matched by the name stored under "user_name" (default "0"), is
            // left out of ids, objects and counts.
            if (SharedPreferenceUtil.getString("user_name", "0").
                    equals(user.getName())) {
                continue;
            }

            if (checkBoxStudent.isChecked() && user.getMobile() != null && !user.getMobile().equalsIgnoreCase("")) {
                selectedAudienceIdList.add(user.getInstitute_user_id());
            }

            if (checkBoxParent1.isChecked() && user.getParent1_number() != null && !user.getParent1_number().equalsIgnoreCase("")) {
                // Parent ids are stored as strings and parsed here, so a non-numeric parent id
                // throws NumberFormatException.
                selectedAudienceIdList.add(Integer.parseInt(user.getParent1_institute_user_id()));
            }

            if (checkBoxParent2.isChecked() && user.getParent2_number() != null && !user.getParent2_number().equalsIgnoreCase("")) {
                selectedAudienceIdList.add(Integer.parseInt(user.getParent2_institute_user_id()));
            }


            audienceObj = new AudienceObj();

            audienceObj.setUserName(user.getName());
            audienceObj.setMobileNo(user.getMobile());

            audienceObj.setCity(user.getCity_name());
            audienceObj.setRoleId(user.getRole_id());
            audienceObj.setRoleName(user.getRole_name());
            audienceObj.setUserId("" + user.getInstitute_user_id());
            audienceObj.setParent1_id("" + user.getParent1_institute_user_id());
            audienceObj.setParent2_id("" + user.getParent2_institute_user_id());
            audienceObj.setProfilePic(user.getProfile_pic());

            if (checkBoxStudent.isChecked()) {
                if (user.getMobile() != null && !user.getMobile().trim().equalsIgnoreCase("")) {
                    audienceObj.setMemberSelectionStatus(true);
                    studentCount++;
                } else {
                    audienceObj.setMemberSelectionStatus(false);
                }
            }

            if (checkBoxParent1.isChecked()) {
                audienceObj.setParent1MoNo(user.getParent1_number());
                if (user.getParent1_number() != null && !user.getParent1_number().trim().equalsIgnoreCase("")) {
                    audienceObj.setParent1SelectionStatus(true);
                    parent1Count++;
                } else {
                    audienceObj.setParent1SelectionStatus(false);
                }
            }

            if (checkBoxParent2.isChecked()) {
                audienceObj.setParent2MoNo(user.getParent2_number());
                if (user.getParent2_number() != null && !user.getParent2_number().trim().equalsIgnoreCase("")) {
                    audienceObj.setParent2SelectionStatus(true);
                    parent2Count++;
                } else {
                    audienceObj.setParent2SelectionStatus(false);
                }
            }

            audienceObjList.add(audienceObj);
            setAudienceObjList(audienceObjList);
        }
        // Both parent columns add up into one parent figure, e.g. 10 students, 8 first parents and
        // 5 second parents give a parent count of 13 and a total of 23.
        int parentCount = parent1Count + parent2Count;

        totalMemberCount = parentCount + studentCount;
        Logger.i(TAG, "setAudienceList: totalMemberCount >> " + totalMemberCount);
        StringBuilder data = new StringBuilder();

        // With students and the first parent ticked, 10 and 8 give "10 Member Selected  & 8 Parent
        // Selected"; the double space comes from the trailing space plus the leading space of " &
        // ".
        if (checkBoxStudent.isChecked()) {
            audienceName = studentCount + " Member Selected ";
            data.append(audienceName);
        }

        if (checkBoxStudent.isChecked() && (checkBoxParent1.isChecked() || checkBoxParent2.isChecked())) {
            data.append(" & ");

        }
        if (checkBoxParent1.isChecked() || checkBoxParent2.isChecked()) {
            audienceName = parentCount + " Parent Selected";
            data.append(audienceName);
        }


        txtAudienceData.setText(data.toString());

        txtAudienceData.setEnabled(true);
        // The recipient checkboxes were hidden in initialization and appear only once the first
        // audience has been computed, that is after classes are chosen.
        linearCheckBoxContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the department list with no OK or Cancel buttons, because tapping a row commits the
     * choice and closes the dialog.
     */
    private void openDepartmentSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams")
        final View dialogLayout = inflater.inflate(R.layout.dialog_select_class, null, false);
        builder.setView(dialogLayout);

        //------------Button----------------
        builder.setCancelable(true);
        dialogLayout.findViewById(R.id.tvDialogClassCancel).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.tvDialogClassOK).setVisibility(View.GONE);

        //-------- set Title  -------
        TextView dialogTitle = dialogLayout.findViewById(R.id.tvDialogClass);
        dialogTitle.setText(getString(R.string.select_department));
        ListView listView = dialogLayout.findViewById(R.id.lvDialogClass);

        AdapterClass adapter = new AdapterClass(1, departmentResponseList);
        listView.setAdapter(adapter);

        CommonUtil.setListViewHeightBasedOnChildren(listView);

        alert = builder.create();
        alert.show();
    }

    /**
     * Builds id and name pairs for the label text and opens a multi-select standard dialog on the
     * department's standards. A department must already be selected, since its standards are read
     * without a null check.
     */
    private void openStandardSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        List<StandardObject> standardObjectList = new ArrayList<>();

        RealmList<OfflineStandardResponse> tempStandardList = offlineDepartmentResponseSelected.getStandards();
        if (tempStandardList != null && tempStandardList.size() > 0) {
            for (int i = 0; i < tempStandardList.size(); i++) {
                StandardObject standardObject = new StandardObject();
                standardObject.setStandardId("" + tempStandardList.get(i).getStandard_id());
                standardObject.setStandardName(tempStandardList.get(i).getStandard_name());
                standardObjectList.add(standardObject);
            }
        }


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams")
        final View dialogView = inflater.inflate(R.layout.dialog_select_class, null, false);
        dialogBuilder.setView(dialogView);

        //-----------Button------------
        TextView tvDialogClassCancel = dialogView.findViewById(R.id.tvDialogClassCancel);
        tvDialogClassCancel.setVisibility(View.VISIBLE);
        TextView tvDialogClassOK = dialogView.findViewById(R.id.tvDialogClassOK);
        tvDialogClassOK.setVisibility(View.VISIBLE);
        tvDialogClassCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

        tvDialogClassOK.setText(getString(R.string.ok));
        tvDialogClassOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and leaves the dialog open. Otherwise the ids
                // become the confirmed standards and the label shows either the all-standards text
                // or the ticked names. updateClassList runs in both cases and clears the chosen
                // classes.
                if (adapterStandards != null && adapterStandards.getUpdatedStandardList() != null) {
                    if (adapterStandards.getUpdatedStandardList().size() > 0) {

                        selectedStandardId.clear();
                        selectedStandardId.addAll(adapterStandards.getUpdatedStandardList());

                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < standardObjectList.size(); i++) {
                            if (selectedStandardId.contains("" + standardObjectList.get(i).getStandardId())) {
                                // Each name is preceded by ", " and the first two characters are
                                // removed afterwards, e.g. ticked B and C give ", B, C" and then
                                // "B, C".
                                sb.append(", ");
                                sb.append(standardObjectList.get(i).getStandardName());
                            }
                        }

                        if (selectedStandardId.size() >= standardObjectList.size()) {
                            txtDropDownStandard.setText(getString(R.string.allStandard));
                        } else {
                            sb.replace(0, 2, "");
                            txtDropDownStandard.setText(sb.toString());
                        }
                        alert.cancel();
                    } else {
                        Toast.makeText(mActivity, getString(R.string.selectStandard), Toast.LENGTH_SHORT).show();
                    }

                    // Update The class List according to the standard
                    updateClassList(offlineDepartmentResponseSelected);
                }
            }
        });

        //----Set Text----
        TextView dialogTitle = dialogView.findViewById(R.id.tvDialogClass);
        dialogTitle.setText(R.string.selectStandard);

        ListView listView = dialogView.findViewById(R.id.lvDialogClass);

        adapterStandards = new AdapterClass(2, tempStandardList);
        listView.setAdapter(adapterStandards);
        CommonUtil.setListViewHeightBasedOnChildren(listView);

        dialogBuilder.setCancelable(true);
        alert = dialogBuilder.create();
        alert.show();

    }

    /**
     * Collects the subjects of the selected classrooms, removes repeats and opens a multi-select
     * subject dialog with a class-wise row on top. It shows a toast and returns when no subjects
     * are found.
     */
    private void openSubjectSelectionDialog() {
        CommonUtils.hideSoftKeyboard(mActivity);
        final OfflineDepartmentResponse currentSelectedDepartment = offlineDepartmentResponseSelected;
        if (currentSelectedDepartment != null) {
            RealmQuery<OfflineClassroomResponse> mQuery = currentSelectedDepartment.getClassrooms().where();
            if (selectedClassList.size() > 0) {
                for (int i = 0; i < selectedClassList.size(); i++) {
                    // The loop puts or() after every class, so the first class id is added again
                    // as the closing term; for classes 4 and 7 this gives 4 OR 7 OR 4, the same
                    // set of classrooms.
                    mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(i))).or();
                }
                mQuery = mQuery.equalTo("class_id", Integer.parseInt(selectedClassList.get(0)));
            }

            RealmResults<OfflineClassroomResponse> classDatail = mQuery.findAll();
            List<OfflineSubjectResponse> subjectResultList = new ArrayList<>();
            // Adding all the subject using a for loop

            if (classDatail != null) {
                for (OfflineClassroomResponse itemClassroomResponse : classDatail) {
                    subjectResultList.addAll(itemClassroomResponse.getSubjects2());
                }
            }


            /*Remove duplicate subjects collected from the selected classes*/
            Set<SubjectData> subjectDataSet = new HashSet<>();
            ArrayList<SubjectData> subjectObjectsArrayList;
            for (int i = 0; i < subjectResultList.size(); i++) {
                SubjectData subjectObjects = new SubjectData();
                subjectObjects.setId(subjectResultList.get(i).getId());
                subjectObjects.setSubjectName(subjectResultList.get(i).getName());
                subjectDataSet.add(subjectObjects);
            }
            // Set Data again
            subjectResultList.clear();
            // remove the duplicate
            subjectObjectsArrayList = new ArrayList<>(subjectDataSet);
            for (int i = 0; i < subjectObjectsArrayList.size(); i++) {
                Logger.i(TAG, "openSubjectSelectionDialog: id >> " + subjectObjectsArrayList.get(i).getId());
                Logger.i(TAG, "openSubjectSelectionDialog: name >> " + subjectObjectsArrayList.get(i).getSubjectName());
                OfflineSubjectResponse objects = new OfflineSubjectResponse();
                objects.setSubject_id(subjectObjectsArrayList.get(i).getId());
                objects.setSubject_name(subjectObjectsArrayList.get(i).getSubjectName());
                subjectResultList.add(objects);
            }


            if (subjectResultList.size() == 0) {
                Toast.makeText(mContext, "No subjects found", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            @SuppressLint("InflateParams")
            final View layout = inflater.inflate(R.layout.dialog_select_class, null, false);
            builder.setView(layout);
            layout.findViewById(R.id.tvDialogClassCancel).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tvDialogClassCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            TextView dialogTitle = layout.findViewById(R.id.tvDialogClass);
            dialogTitle.setHint(getString(R.string.select_subject));
            layout.findViewById(R.id.tvDialogClassOK).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tvDialogClassOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // OK adopts the adapter's list by reference. An empty selection shows a toast;
                    // class-wise shows its own label; otherwise the ticked names are joined with
                    // commas and copied into finalSubjectList. The audience is recalculated in
                    // every case, including an empty selection.
                    selectedSubjectList.clear();
                    selectedSubjectList = subjectAdapter.getSelectedSubjectList();
                    if (selectedSubjectList.size() == 0) {
                        Toast.makeText(mActivity, "Please Select Subject", Toast.LENGTH_SHORT).show();
                    } else {
                        alert.dismiss();
                        finalSubjectList.clear();
                        if (selectedSubjectList.get(0).contains(getResources().getString(R.string.class_wise))) {
                            txtDropDownSubject.setText(getResources().getString(R.string.class_wise));
                        } else {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < subjectResultList.size(); i++) {
                                if (selectedSubjectList.contains("" + subjectResultList.get(i).getId())) {
                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(subjectResultList.get(i).getName());

                                    SubjectData subjectData = new SubjectData();
                                    subjectData.setId(subjectResultList.get(i).getId());
                                    subjectData.setSubjectName(subjectResultList.get(i).getName());
                                    finalSubjectList.add(subjectData);
                                }
                            }
                            txtDropDownSubject.setText(sb.toString());
                        }

                    }
                    updateAudienceList();
                }
            });

            ListView listView = layout.findViewById(R.id.lvDialogClass);
            TextView dialosTitle = layout.findViewById(R.id.tvDialogClass);
            dialosTitle.setText("Select Subject");
            //Setting the adapter from the custom adapter
            subjectAdapter = new AdapterClass(4, subjectResultList);
            listView.setAdapter(subjectAdapter);
            CommonUtil.setListViewHeightBasedOnChildren(listView);

            builder.setCancelable(true);
            alert = builder.create();
            alert.show();


        }
    }

    /**
     * With no standards the standard dropdown is hidden, so the visibility checks in onClick skip
     * the standard step; otherwise it is shown. Either way its text and tag are reset before the
     * class list is refreshed.
     */
    private void updateStandard(OfflineDepartmentResponse departmentResponse) {

        if (departmentResponse != null) {
            RealmList<OfflineStandardResponse> list = departmentResponse.getStandards();
            if (list == null || list.size() == 0) {
                Logger.i(TAG, "updateStandard: >>>>>>  Standard is empty");
                txtDropDownStandard.setVisibility(View.GONE);
                txtDropDownStandard.setText("");
                txtDropDownStandard.setTag(0);

            } else {
                txtDropDownClass.setHint(getString(R.string.select_class));
                txtDropDownStandard.setVisibility(View.VISIBLE);
                txtDropDownStandard.setText("");
                txtDropDownStandard.setTag(0);
            }
            updateClassList(departmentResponse);

        }
    }


    /**
     * Fetches the voice-call credit for the current institute, user, role, subrole and year and
     * shows it. It returns at once when offline, leaving the label unchanged.
     */
    private void callWebServiceCheckCredit() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        Call<CheckVoiceCallCreditModel> voiceCallCreditModelCall = ApiController.getAPIInterface().getCreditCheckOfVoiceCall(
                CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getInstituteUserId(),
                CommonUtils.GetData.getRoleId(),
                CommonUtils.GetData.getSubRoleId(),
                CommonUtils.GetData.getYearId()
        );

        voiceCallCreditModelCall.enqueue(new Callback<CheckVoiceCallCreditModel>() {
            @Override
            public void onResponse(Call<CheckVoiceCallCreditModel> call, Response<CheckVoiceCallCreditModel> response) {
                if (response == null || response.body() == null) {
                    return;
                }

                CheckVoiceCallCreditModel checkCreditModel = response.body();
                // Status 1 means success here; a token status refreshes the token and repeats the
                // call, and any other status shows the server's message.
                if (checkCreditModel.getStatus() == 1) {
                    // set Credit of voice call
                    txtCreditOfVoiceCall.setText("" + checkCreditModel.getData().getVoice_credit());
                } else if (Constant.checkJwtTokenStatus(checkCreditModel.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceCheckCredit(), checkCreditModel.getStatus());
                } else CommonUtils.showToast(checkCreditModel.getMsg());

            }

            @Override
            public void onFailure(Call<CheckVoiceCallCreditModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });


    }

    /**
     * Sends the template id, the department, standard, class and subject selections, the audience
     * ids, the publish-later flag with its date and time, and the title and description. A
     * progress dialog stays up until the response or failure arrives. Offline, nothing is sent and
     * no message is shown.
     */
    private void callWebServiceSendVoiceMessage() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();

        // The server takes department ids as an array, so the one selected department is wrapped
        // in a single-element array.
        Integer[] selectedDepartmentId = {offlineDepartmentResponseSelected.getId()};
        Logger.i(TAG, "callWebServiceSendVoiceMessage: departmentId >> " + selectedDepartmentId);
        Logger.i(TAG, "callWebServiceSendVoiceMessage: selectedStandardId >> " + selectedClassList.toString());
        Logger.i(TAG, "callWebServiceSendVoiceMessage: selectedAudienceIdList >> " + selectedAudienceIdList.toString());

        List<String> subjectList = new ArrayList<>();
        // The class-wise choice sends an empty subject list, meaning no subject filter; only real
        // subject ids are sent.
        if (!selectedSubjectList.isEmpty() && !selectedSubjectList.get(0).contains(getResources().getString(R.string.class_wise))) {
            subjectList = selectedSubjectList;
        }

        Logger.i(TAG, "callWebServiceSendVoiceMessage: selectedSubjectList >> " + (subjectList.toString()));

        Call<SendVoiceMessage> voiceMessageCall = ApiController.getAPIInterface().sendVoiceMessage(
                CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(), CommonUtils.GetData.getInstituteUserId(),
                selectedDepartmentId, selectedStandardId, selectedClassList, subjectList,
                strVoiceMessageId, selectedAudienceIdList, intPublishLater + "",
                selectedPublishDate, selectedPublishTime,
                etVoiceMessageTitle.getText().toString(), etVoiceMessageDescription.getText().toString());

        voiceMessageCall.enqueue(new Callback<SendVoiceMessage>() {
            @Override
            public void onResponse(Call<SendVoiceMessage> call, Response<SendVoiceMessage> response) {
                // A null body only hides the progress dialog and leaves the screen open.
                hideProgressDialog();
                SendVoiceMessage result = response.body();
                if (result == null) {
                    return;
                }

                // On success the form is reset and the stored default department is selected
                // again, which also resets standards, classes and subjects through
                // updateDepartmentList.
                if (result.getStatus() == 1) {
                    etVoiceMessageTitle.setText("");
                    etVoiceMessageDescription.setText("");
                    strVoiceMessageId = "";
                    selectedStandardId.clear();
                    selectedClassList.clear();

                    selectedVoice.setVisibility(View.GONE);

                    if (departmentResponseList != null && departmentResponseList.size() > 0) {
                        // Iterating through the list of departments to get the selected department based on its ID
                        for (int i = 0; i < departmentResponseList.size(); i++) {
                            if (departmentResponseList.get(i).getId() == Integer.parseInt(CommonUtils.GetData.getDepartmentId())) {
                                // Setting the selected department's data in the UI
                                offlineDepartmentResponseSelected = departmentResponseList.get(i);
                                updateDepartmentList(offlineDepartmentResponseSelected);
                            }
                        }
                    }

                } else if (Constant.checkJwtTokenStatus(result.getStatus())) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSendVoiceMessage(), result.getStatus());
                } else {
                    CommonUtils.showSomethingWentWrongToast();
                }
                // For any non-null body the server's message is shown and the activity finishes,
                // including after a token refresh has started a resend.
                Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();

                finish();

            }

            @Override
            public void onFailure(Call<SendVoiceMessage> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            if (voicePlayer != null) {
                voicePlayer.stop();
            }
            if (seekbarVoice != null) {
                seekbarVoice.setProgress(0);
            }
            if (tvCurrentDuration != null) {
                tvCurrentDuration.setText("00:00");
            }
            if (dataBean != null) {
                setData(dataBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
