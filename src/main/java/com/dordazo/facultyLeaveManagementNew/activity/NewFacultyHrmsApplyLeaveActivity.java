/*
 * Runs a form for applying for a staff leave, or editing one. The user picks a leave group and a
 * reason from lists the server sends, a from date and a to date, a duration or partial option on
 * up to four spinners, and an optional attachment, then submits it as a multipart request. The
 * date text watchers and the spinner listeners swap spinner adapters, show or hide option rows,
 * and work out a local day count in txtTotaldaysCount. Most changes also ask the server for a
 * sandwich rule count, and that answer replaces the local count and is kept for submission. On
 * Apply, isError checks the form, the count is compared with the group's remaining balance, and a
 * confirm dialog leads to the edit call or, for a new leave, to a fresh count check that may open
 * the LWP popup before the leave is created.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsApplyLWPLeaveClickedListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsApplyLeaveLwpPopup;
import com.dordazo.facultyLeaveManagementNew.model.facultyAddAdvanceLeaveModel;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;
import com.dordazo.facultyLeaveManagementNew.model.facultySandwichRuleModel;
import com.dordazo.model.FacultyCheckSettingModel;
import com.dordazo.model.LeaveReason;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class NewFacultyHrmsApplyLeaveActivity extends ParentAppCompatActivity {

    /**
     * Start and end dates from the edit intent extras. When both are non-empty they decide between
     * same-day and multi-day setup in handleIntentData, and they are then written into the two
     * date fields.
     */
    String StrEnddate, StrStartdate;
    @BindView(R.id.cardviewAdvanceLeave)
    CardView cardviewAdvanceLeave;
    @BindView(R.id.llspinnerPartial)
    LinearLayout llspinnerPartial;
    @BindView(R.id.llspinnerAdvanceLeave)
    LinearLayout llspinnerAdvanceLeave;
    @BindView(R.id.scrollContainer)
    ScrollView scrollContainer;
    FacultyHrmsApplyLWPLeaveClickedListener clickOnapplyItListener;
    private static final String TAG = NewFacultyHrmsApplyLeaveActivity.class.getSimpleName();
    @BindView(R.id.viewContainer)
    LinearLayout viewContainer;
    @BindView(R.id.txtnumOfleaves)
    TextView txtnumOfleaves;
    @BindView(R.id.rlayout1)
    RelativeLayout mainContainer;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    private String mPositiveText;
    /**
     * Formats picked dates as yyyy-MM-dd, the pattern getDaysDiff parses, so the text in the date
     * fields can be compared as plain strings. It is set in initializations after
     * handleIntentData, and it is only used by the date pickers, which open on a click.
     */
    private SimpleDateFormat dateFormatter;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.txtLeavegroup)
    TextView txtLeavegroup;
    @BindView(R.id.txtLeaveReason)
    TextInputLayout txtLeaveReason;
    @BindView(R.id.txtLeaveApplyToDate)
    TextInputLayout txtLeaveApplyToDate;
    @BindView(R.id.txtLeaveApplyFromDate)
    TextInputLayout txtLeaveApplyFromDate;
    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;
    @BindView(R.id.txtAdvanceLeave)
    TextView txtAdvanceLeave;
    @BindView(R.id.etLeaveApplyFromDate)
    EditText etLeaveApplyFromDate;
    @BindView(R.id.txtOnbehalof)
    TextView txtOnbehalof;

    @BindView(R.id.txtTotaldaysCount)
    TextView txtTotaldaysCount;
    @BindView(R.id.etLeaveApplyToDate)
    EditText etLeaveApplyToDate;
    @BindView(R.id.txtleavereasontype)
    TextView txtleavereasontype;
    @BindView(R.id.btnApply)
    Button btnApply;
    @BindView(R.id.llAddEventAttachmentMaterial)
    LinearLayout llAddEventAttachmentMaterial;
    @BindView(R.id.txtPartialTitle)
    TextView txtPartialTitle;
    @BindView(R.id.nestedSvOnbehalfOf)
    NestedScrollView nestedSvOnbehalfOf;
    @BindView(R.id.cardSelectOnbehalfOf)
    CardView cardSelectOnbehalfOf;
    @BindView(R.id.rvSelectOnbehalfOf)
    RecyclerView rvSelectOnbehalfOf;
    @BindView(R.id.btnToggleOnbehalfOf)
    ImageView btnToggleOnbehalfOf;
    @BindView(R.id.llExpandOnbehalfOf)
    LinearLayout llExpandOnbehalfOf;
    @BindView(R.id.cardSelectLeaveGroup)
    CardView cardSelectLeaveGroup;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.btnToggleLeaveGroup)
    ImageView btnToggleLeaveGroup;
    @BindView(R.id.nestedSvleavereasontype)
    NestedScrollView nestedSvleavereasontype;
    @BindView(R.id.nestedSvLeaveGroup)
    NestedScrollView nestedSvLeaveGroup;
    @BindView(R.id.txtSelectLeaveGroup)
    TextView txtSelectLeaveGroup;
    @BindView(R.id.llExpandLeaveGroup)
    LinearLayout llExpandLeaveGroup;
    @BindView(R.id.txtSelectOnbehalfOf)
    TextView txtSelectOnbehalfOf;
    @BindView(R.id.txtSelectleavereasontype)
    TextView txtSelectleavereasontype;
    @BindView(R.id.llExpandleavereasontype)
    LinearLayout llExpandleavereasontype;
    @BindView(R.id.btnToggleleavereasontype)
    ImageView btnToggleleavereasontype;
    @BindView(R.id.cardSelectleavereasontype)
    CardView cardSelectleavereasontype;
    @BindView(R.id.rvSelectleavereasontype)
    RecyclerView rvSelectleavereasontype;
    @BindView(R.id.rvSelectLeaveGroup)
    RecyclerView rvSelectLeaveGroup;
    @BindView(R.id.spinner1)
    AppCompatSpinner spinner1;
    @BindView(R.id.spinner1AdvanceLeave)
    AppCompatSpinner spinner1AdvanceLeave;
    @BindView(R.id.spinner2)
    AppCompatSpinner spinner2;
    @BindView(R.id.textspinner1AdvanceLeave)
    TextInputLayout textspinner1AdvanceLeave;
    @BindView(R.id.textspinner1)
    TextInputLayout textspinner1;
    @BindView(R.id.textspinner2)
    TextInputLayout textspinner2;
    @BindView(R.id.spinner3)
    AppCompatSpinner spinner3;
    @BindView(R.id.textspinner3)
    TextInputLayout textspinner3;
    @BindView(R.id.btnAddEventAttachmentImage)
    ImageView btnAddEventAttachmentImage;
    @BindView(R.id.btnAddEventAttachmentDocument)
    ImageView btnAddEventAttachmentDocument;
    @BindView(R.id.txtAddAllAttechment)
    TextView txtAddAllAttechment;

    @BindView(R.id.txtSelectedFileName)
    TextView txtSelectedFileName;
    @BindView(R.id.imgRemoveSelectedFile)
    ImageView imgRemoveSelectedFile;
    @BindView(R.id.linearSelectedFileContainer)
    LinearLayout linearSelectedFileContainer;
    @BindView(R.id.imgSelectedImage)
    ImageView imgSelectedImage;
    /**
     * A static array shared by every instance of this screen; none of the methods here read it or
     * write it.
     */
    public static JSONArray uploadFileArray;
    @BindView(R.id.linearSandwichContainer)
    LinearLayout linearSandwichContainer;
    @BindView(R.id.txtSandwichBreakUpBefore)
    TextView txtSandwichBreakUpBefore;
    @BindView(R.id.txtSandwichBreakUpAfter)
    TextView txtSandwichBreakUpAfter;
    /**
     * File Uri of the last camera target. The reqCodeForCaptureImage branch of onActivityResult
     * takes its path from here, not from the returned Intent. It stays null until the Take Photo
     * option is chosen.
     */
    private Uri outputFileURI;
    /**
     * Last parsed check-setting response. It supplies the job id, the advance leave flag and the
     * leave groups.
     */
    private FacultyCheckSettingModel mFacultyCheckSettingModel;
    /**
     * Backs the leave group RecyclerView adapter. The check-setting response appends to it and
     * reloadLeaveSettings clears it. A tap reads the group id and the available and remaining
     * leave from the same index, so this list and the adapter must stay in the same order.
     */
    private List<FacultyCheckSettingModel.DataBean.AllLeaveBean> mAllLeaveBeansList = new ArrayList<>();
    private AdapterCompanyList mAdapterReasonList, mAdapterLeaveGroupList;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private FacultyHrmsApplyLeaveLwpPopup facultyHrmsApplyLeaveLwpPopup;
    private Calendar fromDate, toDate;
    /**
     * Backs the reason RecyclerView adapter. Each successful reason fetch clears it and refills
     * it, and a tap reads the reason id by row position.
     */
    private ArrayList<LeaveReason.DataBean> arrayListServerLeaveReason = new ArrayList<>();
    /**
     * Reason names taken from arrayListServerLeaveReason. Each successful fetch appends to it
     * without clearing it first.
     */
    private ArrayList<String> arrayListLeaveReason = new ArrayList<>();
    /**
     * Multi-day partial choices. The selected index becomes partialPosition and is sent as
     * partial, so this order fixes the values None 0, All 1, Start date 2, End date 3, Start & End
     * date 4. The create and edit calls test for 4 to send partial2.
     */
    private ArrayList<String> fromStartingHalf = new ArrayList<>();
    /**
     * Half-day choices for spinner2 when advance leave is off. Index 0 or 1 becomes
     * partia2Position and is sent as partial1.
     */
    private ArrayList<String> toEndingHalf = new ArrayList<>();
    /**
     * Start and end half combinations for spinner3. The selected index 0 to 3 is sent as partial2
     * when partialPosition is 4.
     */
    private ArrayList<String> strtdateandenddate = new ArrayList<>();
    /**
     * The list that spinner2's adapter was built on in setTypeWiseList. setDayCounts clears it and
     * refills it in place, then notifies adapter key 1, so the spinner shows the new entries
     * without getting a new adapter.
     */
    private ArrayList<String> displayList = new ArrayList<>();
    /**
     * Seeded with ten placeholder names in setVisibilityOfViews. A successful check-setting
     * response replaces them with the server's group names.
     */
    private ArrayList<String> leaveGroupList = new ArrayList<>();
    /**
     * Same-day duration choices. The selected index is sent as duration. When advance leave is on,
     * countForSameDayLeave refills this list in place with the four entries of
     * tosameDateDurationList.
     */
    private ArrayList<String> sameDateDurationList = new ArrayList<>();
    /**
     * Paths returned by the photo picker. It is also passed to the picker as the preselected set,
     * so uploadPhotos clears it first.
     */
    private ArrayList<String> photosPath = new ArrayList<>();
    private boolean x = false;
    /**
     * One adapter per spinner role. setTypeSpinnerAdapter stores a new adapter under isType 0 to
     * 3, and notifyTypeAdapter refreshes the adapter under the same key. A list must therefore be
     * changed in place, not replaced, for a notify to show it.
     */
    private ArrayAdapter mArrayAdapter, mArrayAdapter2, mArrayAdapter3, mArrayAdapter4, mArrayAdapterLeaveReason;
    /**
     * The four advance partial entries. Their 1-based position becomes advancePartialPosition, so
     * the order fixes the values 1 to 4 sent as duration_advance.
     */
    private ArrayList<String> strAdvanceLeaveList = new ArrayList<>();
    /**
     * The list behind spinner1AdvanceLeave's adapter. It starts empty, countForAdvanceLeave fills
     * it, and it is cleared again when a non-advance option is chosen.
     */
    private ArrayList<String> displayAdvanceLeaveList = new ArrayList<>();
    /**
     * Job id from the check-setting response, sent as job_id by both the create call and the edit
     * call. It stays empty until that response arrives.
     */
    String mJobID = "";
    /**
     * Job category id of the tapped leave group. It stays empty until a tap and is sent as
     * leave_group. mSelectedTotalLeave holds the group's available count and only the edit call
     * sends it, as total_leave.
     */
    private String mSelectedLeaveGroup = "", mSelectedTotalLeave;
    /**
     * The leave being edited, read from the intent. It is null in the new-leave flow, and
     * showToDatePicker and the edit call only read it when mIsEdit is 1.
     */
    private facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean mLeaveHistory;
    /**
     * Remaining balance of the tapped group. Apply parses it and an empty value counts as 0, so
     * with no group balance any positive day count leads to the LWP confirmation first. The create
     * call sends it as total_leave.
     */
    private String mSelectedRemainingLeave = "";
    /**
     * partialPosition is spinner1's index and is sent as duration or partial. partia2Position is
     * written by both spinner2 and spinner3, so it holds whichever of the two reported last, and
     * it is sent as partial1 or partial2.
     */
    private int partialPosition = 0, partia2Position = 0;
    /**
     * Selects how showCustomDialog looks and what its close button does. The check-setting call
     * sets 2 before it sends its request, a successful create sets 1, and a refused create sets 3.
     */
    private int webservicetype = 0;
    /**
     * 1 means edit and 0 means a new leave. It starts at 1, handleIntentData sets 0 when there is
     * no edit extra, and it decides the dialog texts and which submit call runs.
     */
    private int mIsEdit = 1;
    /**
     * Last spinner1 index. The date pickers pass it to the recount helpers after a date is set.
     */
    private int selectedClassPosition = 0;
    /**
     * 1 while the from date is being picked and 2 otherwise. The to-date watcher reads it so that
     * clearing the to date during a from-date click does not show the to-date error.
     */
    int flag = 2;
    long numberOfDays = 0L;
    /**
     * Id from the reason response. It is sent to every sandwich rule request, so a count request
     * sent before the reasons arrive carries 0.
     */
    private int intHRMSId = 0;
    /**
     * Id of the tapped reason, or of the edited leave's reason. It is sent as leave_reason_id.
     */
    private int intSelectedReasonId = 0;
    /**
     * strSandwichAPIResponse holds the Gson JSON of the data from the last successful rule count
     * and is sent as sandwitch_leave_details; it stays empty until the first success. strFilePath
     * is the current attachment path, and an empty value means no attachment.
     */
    private String strSandwichAPIResponse = "", strFilePath = "";
    /**
     * Request code for camera capture, matched in onActivityResult. The other codes here are also
     * passed to startActivityForResult or matched there.
     */
    private static final int reqCodeForCaptureImage = 2;
    private static final int reqCodeForVideo = 3;
    private static final int reqCodeForCaptureVideo = 4;
    private static final int reqCodeForDocument = 5;
    private static final int reqCodeForAudio = 7;
    // Apply onbehalf of
    int flagOfApplyOnBehalfOff, onBehalf = 0;
    String strReason = "";
    /**
     * Raw day difference from getDaysDiff, without the added 1 that callers put on for display.
     */
    private float dayCounts;


    /**
     * Edit extras for the partial flag, the chosen type text, the two partial texts and the
     * advance duration text. setEditFlowData matches them by text against the option lists.
     */
    String editPartialLeave = "", edtselectType = "", edtpartial1 = "", edtpartial2 = "", edtDurationAdvance = "";
    /**
     * 1 turns on the advance leave option lists. It starts at 1, the check-setting response
     * replaces it with the server's is_advance_leave value, and edit setup also sets it.
     */
    int advanceFlagEnable = 1;
    private int advanceFlagFromList;
    int selectedAdvanceleave = 9;
    private List<facultyAddAdvanceLeaveModel> facultyAddAdvanceLeaveModels = new ArrayList<>();
    private List<facultyAddAdvanceLeaveModel> displayfacultyAddAdvanceLeaveModels = new ArrayList<>();
    /**
     * 1-based position in strAdvanceLeaveList. The default 1 means the first entry, and it is sent
     * as duration_advance.
     */
    private int advancePartialPosition = 1, advancePositionForCount;


    /**
     * Half-day choices with the advance option added at index 2. When spinner2 picks index 2, the
     * submit calls send partial1 as 3 together with duration_advance.
     */
    private ArrayList<String> toNewAdvanceEndingHalf = new ArrayList<>();
    /**
     * Same-day choices with the advance option at index 3. When spinner1 picks index 3 on the same
     * day, the submit calls send duration 3 together with duration_advance.
     */
    private ArrayList<String> tosameDateDurationList = new ArrayList<>();
    /**
     * The list behind spinner3's adapter. setDayCounts fills it from strtdateandenddate only when
     * Start & End date is chosen.
     */
    private ArrayList<String> displayStrtdateandenddate = new ArrayList<>();


    /**
     * isFromEditFlow is true once an edit extra is found. isEditSetupDone is set at the end of
     * edit setup, or at once in the new-leave flow.
     */
    private boolean isFromEditFlow = false;
    private boolean isEditSetupDone = false;
    /**
     * Index where the edited select_type matched in setEditFlowData. It stays 0 when nothing
     * matched.
     */
    int mPositionWiseId = 0;

    private boolean isOnlyOnce = false;
    /**
     * Text of spinner1's restored edit choice. The spinner1 listener resets the dependent spinners
     * whenever the selected text differs from it. In the new-leave flow it stays empty, so every
     * spinner1 selection resets spinner2, spinner3 and the advance spinner to index 0.
     */
    private String isSelectedPartialName = "";
    /**
     * Text of spinner2's restored edit choice. The spinner2 listener resets the advance spinner
     * unless the selected text matches it.
     */
    private String isSelectedPartial1Name = "";
    /**
     * Picked document paths. The last entry becomes strFilePath, and on older Android versions the
     * list is also passed to the library picker as the preselected set.
     */
    ArrayList<String> docList = new ArrayList<>();


    /**
     * ButterKnife.bind must run before initializations, because every later step uses the bound
     * views. Listeners are attached after the lists and adapters exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_faculty_hrms_apply_leave);
        ButterKnife.bind(this);

        initializations();
        setClickListener();
    }

    /**
     * Sets up the form in order. Lists and adapters first, then the edit or new-leave setup and
     * the first fetches, then the starting visibility, then the watchers, the retry action and the
     * two selection sections.
     */
    private void initializations() {

        setToolbar();
        // Runs before handleIntentData because edit setup looks up the edit's texts in these lists
        // and puts new adapters on the spinners.
        setTypeWiseList();
        handleIntentData();
        setVisibilityOfViews();


        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (flag == 1) {
            etLeaveApplyToDate.setError(null);   // If some time after setting error user select from date it will clear the error
        }
        // An empty from date shows an error and turns off the to-date field. Any text turns it
        // back on, so a to date can only be picked after a from date.
        etLeaveApplyFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    txtLeaveApplyFromDate.setError(getString(R.string.please_select_from_date));
                    etLeaveApplyToDate.setEnabled(false);
                    etLeaveApplyToDate.setClickable(false);
                } else {
                    txtLeaveApplyFromDate.setError(null);
                    etLeaveApplyToDate.setEnabled(true);
                    etLeaveApplyToDate.setClickable(true);
                }

                // Clicking the from field clears the to date first, so just after a new from date
                // is picked this usually shows the value for a blank to date until a to date is
                // chosen.
                if (s.length() > 0) {
                    dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
                    txtTotaldaysCount.setText(String.valueOf(1 + dayCounts));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps spinner1 and the partial rows in step with the to date, recounts, and rebuilds
        // spinner1's adapter for either the same-day shape or the multi-day shape.
        etLeaveApplyToDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    // flag 1 means the text was cleared by a from-date click, so no to-date error
                    // is shown for that clear.
                    if (flag == 1) {
                        txtLeaveApplyToDate.setError(null);  // If some time after setting error user select from date it will clear the error
                    } else {
                        txtLeaveApplyToDate.setError(getString(R.string.please_select_to_date));
                    }
                    // With no to date, spinner1 is turned off and the partial spinners stay in the
                    // layout but hidden, so the form keeps its shape.
                    spinner1.setEnabled(false);
                    spinner1.setClickable(false);
                    spinner2.setVisibility(View.INVISIBLE);
                    spinner3.setVisibility(View.INVISIBLE);
                } else {

                    txtLeaveApplyToDate.setError(null);
                    spinner1.setEnabled(true);
                    spinner1.setClickable(true);

                    // Equal dates need no partial rows, so spinner2 and spinner3 are removed from
                    // the layout.
                    if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
                        spinner2.setVisibility(View.GONE);
                        spinner3.setVisibility(View.GONE);
                    } else {
                        if (fromStartingHalf.get(0).equalsIgnoreCase("None")) {
                            textspinner2.setVisibility(View.INVISIBLE);
                            textspinner3.setVisibility(View.INVISIBLE);

                        } else {
                            if (fromStartingHalf.get(4).equalsIgnoreCase("Start & End date")) {
                                textspinner2.setVisibility(View.INVISIBLE);
                                textspinner3.setVisibility(View.VISIBLE);


                            } else {
                                textspinner2.setVisibility(View.VISIBLE);
                                textspinner3.setVisibility(View.GONE);
                            }
                        }


                        // For different dates spinner2 becomes visible and spinner3 is removed.
                        // The spinner1 listener then decides the rows for the chosen option.
                        spinner2.setVisibility(View.VISIBLE);
                        spinner3.setVisibility(View.GONE);
                    }
                }


                // The shown count is 1 plus the difference, so both end dates count. A pick from
                // the 1st to the 4th shows 4.0 until a server count replaces it.
                if (s.length() > 0) {
                    dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
                    txtTotaldaysCount.setText(String.valueOf(1 + dayCounts));
                }

                // Equal dates put the duration adapter on spinner1 with the duration title;
                // otherwise the partial adapter with the partial title. Each new adapter replaces
                // mArrayAdapter, so a later notifyTypeAdapter(0) refreshes the adapter set here.
                if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
                    txtPartialTitle.setText(getResources().getString(R.string.partialtitleduration));

                    mArrayAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, sameDateDurationList);
                    mArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spinner1.setAdapter(mArrayAdapter);

                } else {
                    txtPartialTitle.setText(getResources().getString(R.string.partialtitlepatial));
                    mArrayAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, fromStartingHalf);
                    mArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spinner1.setAdapter(mArrayAdapter);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Removes the reason error once any text is typed. Clearing the text does not put the
        // error back; isError reports that case at Apply.
        etLeaveReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    txtLeaveReason.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The count starts blank and is filled as dates and options are chosen, or from the leave
        // history in the edit flow.
        txtTotaldaysCount.setText("");

        lytNoConnection.setVisibility(View.GONE);

        // Retry hides the offline layout, shows progress and repeats both settings fetches. It
        // does not resend a failed submit.
        lytNoConnection.setOnClickListener(view -> {
            progressbar.setVisibility(View.VISIBLE);
            lytNoConnection.setVisibility(View.GONE);
            callWebServiceGetFacultyLeaveNameAndSetting();
            callWebServiceFetchLeaveReason();

        });

        // The two expand sections start collapsed. The adapters are bound after that, and the
        // fetch callbacks notify them.
        initCardExpandLeaveReason();
        initCardExpandLeaveGroup();
        initSelectedReasonRecyclerView();
        initSelectedLeaveGroupRecyclerView();

    }

    /**
     * Sets the starting visibility: the on-behalf-of section is hidden, the date fields open no
     * keyboard, and the partial and advance rows are hidden until dates and options reveal them.
     */
    private void setVisibilityOfViews() {

        txtOnbehalof.setVisibility(View.GONE);
        nestedSvOnbehalfOf.setVisibility(View.GONE);
        cardSelectOnbehalfOf.setVisibility(View.GONE);

        // Placeholder group names. They are replaced when the first check-setting response
        // succeeds.
        for (int j = 0; j < 10; j++) {
            leaveGroupList.add("Sick Leave " + String.valueOf(j));
        }

        // TYPE_NULL keeps the soft keyboard from opening, so the date fields act as buttons that
        // open pickers through onViewClicked.
        etLeaveApplyFromDate.setInputType(InputType.TYPE_NULL);
        etLeaveApplyFromDate.requestFocus();
        etLeaveApplyToDate.setInputType(InputType.TYPE_NULL);
        etLeaveApplyToDate.requestFocus();

        // Hidden but kept in the layout, so the form does not jump when they appear.
        spinner2.setVisibility(View.INVISIBLE);
        spinner3.setVisibility(View.INVISIBLE);
        txtAdvanceLeave.setVisibility(View.GONE);
        cardviewAdvanceLeave.setVisibility(View.GONE);
        llspinnerAdvanceLeave.setVisibility(View.GONE);
        spinner1AdvanceLeave.setVisibility(View.GONE);
    }

    /**
     * Reads the edit extras, restores the spinners, dates, reason, count and attachment when an
     * edit leave is present, sets the button and title for edit or new-leave mode, and then starts
     * both fetches.
     */
    private void handleIntentData() {
        // Edit handling
        if (getIntent().hasExtra("FACULTY_LEAVE_EDIT_FROM_HRMS")) {
            isFromEditFlow = true;
            // The leave being edited. The start and end dates and the partial and type texts come
            // as separate string extras next to it.
            mLeaveHistory = getIntent().getParcelableExtra("FACULTY_LEAVE_EDIT_FROM_HRMS");
            StrEnddate = getIntent().getExtras().getString("end_date");
            StrStartdate = getIntent().getExtras().getString("start_date");
            editPartialLeave = getIntent().getExtras().getString("partial_leave");
            edtselectType = getIntent().getExtras().getString("select_type");
            edtpartial1 = getIntent().getExtras().getString("partial1");
            edtpartial2 = getIntent().getExtras().getString("partial2");
            edtDurationAdvance = getIntent().getExtras().getString("duration_advance");
            // Bundle.getInt returns 0 when the key is missing, which means the plain half-day list
            // without the advance option is restored.
            advanceFlagFromList = getIntent().getExtras().getInt("advanceFlagEnable");

            // Same-day edits match select_type against tosameDateDurationList, which has the
            // advance option at index 3. Multi-day edits match it against fromStartingHalf. Setup
            // is skipped when either date is missing.
            if (StrStartdate != null && !StrStartdate.isEmpty() && StrEnddate != null && !StrEnddate.isEmpty()) {
                if (StrStartdate.equalsIgnoreCase(StrEnddate)) {
                    setEditFlowData(edtselectType, edtpartial1, edtpartial2, edtDurationAdvance, tosameDateDurationList, true, advanceFlagFromList);
                } else {
                    setEditFlowData(edtselectType, edtpartial1, edtpartial2, edtDurationAdvance, fromStartingHalf, false, advanceFlagFromList);

                }
            }

            // Setting the texts fires both date watchers, which update the spinners and the count.
            // The count is then overwritten with the history's stored day count.
            etLeaveApplyToDate.setText(StrEnddate); // set end date
            etLeaveApplyFromDate.setText(StrStartdate); // set start date
            etLeaveReason.setText(mLeaveHistory.getLeave_reason()); // set LeaveReason
            txtTotaldaysCount.setText(String.valueOf(mLeaveHistory.getDays())); // set Day count
            txtSelectleavereasontype.setText(mLeaveHistory.getLeave_reason_selected());
            intSelectedReasonId = mLeaveHistory.getLeave_reason_id();
            mIsEdit = 1;
            // A null fromDate makes showToDatePicker rebuild it from the history's start date to
            // set the picker's earliest date.
            fromDate = null;
            btnApply.setText(getString(R.string.EDIT));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.edit_for_leave));
            // A non-empty stored attachment becomes strFilePath. The submit calls send no file
            // part when that path contains http.
            if (mLeaveHistory.getAttachment().length() > 0) {
                strFilePath = mLeaveHistory.getAttachment();
                txtSelectedFileName.setText(CommonUtils.getFileNameFromURL(strFilePath));
                linearSelectedFileContainer.setVisibility(View.VISIBLE);
                String extension = CommonUtils.getExtension(strFilePath);
                // Image extensions get the photo icon and every other extension gets the file
                // icon. The same extension list decides compression at submit.
                if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") ||
                        extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {
                    imgSelectedImage.setImageResource(R.drawable.ic_image_photo_album);
                } else {
                    imgSelectedImage.setImageResource(R.drawable.ic_post_file);

                }
            } else {
                strFilePath = "";
                linearSelectedFileContainer.setVisibility(View.GONE);
            }

        } else {
            // mIsEdit 0 makes Apply open the submit confirmation and create a new leave instead of
            // editing one.
            isEditSetupDone = true;
            mIsEdit = 0;
            btnApply.setText(getString(R.string.submit));
        }

        if (getIntent().hasExtra("onbeahlfflag")) {
            getIntent().getExtras();
        }
        // Both fetches run in either flow. The group list and the advance flag come from the first
        // call, the reasons and the HRMS id from the second.
        callWebServiceGetFacultyLeaveNameAndSetting();
        callWebServiceFetchLeaveReason();
    }

    /** The staff member whose leave the form applies or edits: the signed-in user (on behalf of someone: that one). */
    String leaveUserId() {
        return CommonUtils.GetData.getInstituteUserId();
    }

    /** The leave list the form ends on: the user's own leaves (on behalf of someone: Staff Leave Management). */
    Intent leaveList() {
        return new Intent(mActivity, FacultyHrmsMyLeaveActivity.class);
    }

    /** Loads the leave groups, with that staff member's balances, and the reasons again once the form is for another one. */
    void reloadLeaveSettings() {
        // The group list is cleared before the refetch because the check-setting response appends
        // to mAllLeaveBeansList instead of replacing it; the adapter is notified so no stale rows
        // stay on screen.
        mAllLeaveBeansList.clear();
        mAdapterLeaveGroupList.notifyDataSetChanged();
        mSelectedLeaveGroup = "";
        mSelectedRemainingLeave = "";
        txtSelectLeaveGroup.setText(R.string.selectLeaveGroup);
        callWebServiceGetFacultyLeaveNameAndSetting();
        callWebServiceFetchLeaveReason();
    }

    /**
     * Restores the edit's choices. It finds select_type in list without regard to case, puts the
     * matching adapter on spinner1 and selects it, then restores spinner2 from partial1 and
     * spinner3 from partial2. Example: a multi-day edit with select_type All matches index 1, so
     * partialPosition becomes 1 and the edit is sent with partial 1.
     */
    private void setEditFlowData(String select_type, String partial1, String partial2, String duration_type, final ArrayList<String> list, boolean isSameDate, int advanceFlagType) {
        for (int j = 0; j < list.size(); j++) {
            // Every element is checked, so the last match wins. With no match mPositionWiseId
            // stays 0 and the spinner keeps index 0.
            if (list.get(j).toLowerCase().equals(select_type.toLowerCase())) {
                mPositionWiseId = j;
                if (isSameDate) {
                    isSelectedPartialName = list.get(j);
                    txtPartialTitle.setText(getResources().getString(R.string.partialtitleduration));

                    // Index 3 exists only in the four-entry same-day list, where it is the advance
                    // option. That choice puts tosameDateDurationList on spinner1 and opens the
                    // advance spinner at duration_type.
                    if (j == 3) {
                        if (isSelectedPartialName.equalsIgnoreCase("Advance Leave Option") || isSelectedPartialName.contains("Advance")) {
                            setTypeSpinnerAdapter(getString(R.string.partialtitleduration), tosameDateDurationList, spinner1, 0);
                            advanceFlagEnable = 1;
                            setAdvanceOptionVisibility(duration_type);
                        } else {
                            setTypeSpinnerAdapter(getString(R.string.partialtitleduration), sameDateDurationList, spinner1, 0);
                            advanceFlagEnable = 0;
                        }
                    } else {
                        setTypeSpinnerAdapter(getString(R.string.partialtitleduration), sameDateDurationList, spinner1, 0);
                        advanceFlagEnable = 0;
                    }

                    // The selection and both position fields are set together, so a submit sends
                    // the restored choice even before the spinner listener reports it.
                    spinner1.setSelection(mPositionWiseId);
                    partialPosition = mPositionWiseId;
                    selectedClassPosition = mPositionWiseId;

                } else {
                    isSelectedPartialName = list.get(j);
                    txtPartialTitle.setText(getResources().getString(R.string.partialtitlepatial));
                    setTypeSpinnerAdapter(getString(R.string.partialtitleduration), list, spinner1, 0);
                    spinner1.setSelection(mPositionWiseId);
                    partialPosition = mPositionWiseId;
                    selectedClassPosition = mPositionWiseId;
                }
            }
        }
        // Index for the partial2 match. It stays 0 when partial2 is blank or has no match.
        int middleposition = 0;

        // Partial - 1
        if (partial1 != null && !partial1.isEmpty()) {
            // A non-empty partial1 brings back spinner2. With the advance flag it uses the
            // three-entry list and also restores the advance spinner from duration_type; otherwise
            // it uses the two-entry half list.
            spinner2.setVisibility(View.VISIBLE);
            textspinner2.setVisibility(View.VISIBLE);
            if (advanceFlagType == 1) {
                setTypeSpinnerAdapter(getString(R.string.partialtitleduration), toNewAdvanceEndingHalf, spinner2, 1);
                setAdvanceOptionVisibility(duration_type);
                advanceFlagEnable = 1;
                setSelectionPartialList(toNewAdvanceEndingHalf, partial1);
            } else {
                setTypeSpinnerAdapter(getString(R.string.partialtitleduration), toEndingHalf, spinner2, 1);
                setSelectionPartialList(toEndingHalf, partial1);
                advanceFlagEnable = 0;
            }
        }

        // Partial - 2
        if (partial2 != null && !partial2.isEmpty()) {
            // A non-empty partial2 brings back spinner3 on the start and end combinations and
            // selects the matching text. With no match index 0 is selected.
            spinner3.setVisibility(View.VISIBLE);
            textspinner3.setVisibility(View.VISIBLE);
            setTypeSpinnerAdapter(getString(R.string.partialtitleduration), strtdateandenddate, spinner3, 3);

            for (int k = 0; k < strtdateandenddate.size(); k++) {
                if (strtdateandenddate.get(k).toLowerCase().equalsIgnoreCase(partial2.toLowerCase())) {
                    String partial2Text = strtdateandenddate.get(k);
                    middleposition = k;
                }
            }
            spinner3.setSelection(middleposition);
            partia2Position = middleposition;
        }

        // Marks edit setup as finished after all spinners have been restored.
        isEditSetupDone = true;
    }

    /**
     * Selects partial1 in spinner2 by text, without regard to case; the last match wins and no
     * match selects 0. The matched text is stored so that the spinner2 listener does not reset the
     * advance spinner when this restored item reports in.
     */
    private void setSelectionPartialList(ArrayList<String> list, String partial1) {
        int middleposition = 0;
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k).toLowerCase().equalsIgnoreCase(partial1.toLowerCase())) {
                isSelectedPartial1Name = list.get(k);
                middleposition = k;
            }
        }
        spinner2.setSelection(middleposition);
        partia2Position = middleposition;
    }

    /**
     * Puts strAdvanceLeaveList on spinner1AdvanceLeave, selects duration_type, stores its 1-based
     * position and shows the advance rows. Example: the 0.33 entry sits at index 2, so
     * advancePartialPosition becomes 3; with no match it becomes 1.
     */
    private void setAdvanceOptionVisibility(String duration_type) {

        int middleposition = 0;
        setTypeSpinnerAdapter(getString(R.string.partialtitleduration), strAdvanceLeaveList, spinner1AdvanceLeave, 2);

        for (int k = 0; k < strAdvanceLeaveList.size(); k++) {
            if (strAdvanceLeaveList.get(k).equalsIgnoreCase(duration_type)) {
                String advanceText = strAdvanceLeaveList.get(k);
                middleposition = k;
            }
        }
        spinner1AdvanceLeave.setSelection(middleposition);
        advancePartialPosition = ++middleposition;
        txtAdvanceLeave.setVisibility(View.VISIBLE);
        cardviewAdvanceLeave.setVisibility(View.VISIBLE);
        llspinnerAdvanceLeave.setVisibility(View.VISIBLE);
        spinner1AdvanceLeave.setVisibility(View.VISIBLE);

    }

    /**
     * Turns on the Up arrow, which onOptionsItemSelected handles, and sets the new-leave title.
     * handleIntentData sets the edit title afterwards in the edit flow.
     */
    private void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.applyForLeave));
    }


    /**
     * Attaches the listeners of the four spinners. Each one stores its index in the position field
     * that the submit calls read, and most of them also ask the server for a new count.
     */
    private void setClickListener() {
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both fields follow spinner1. partialPosition is the value sent, and
                // selectedClassPosition is what the date pickers pass on.
                selectedClassPosition = position;
                partialPosition = position;

                // With either date missing the count is blanked instead of computed.
                if (etLeaveApplyFromDate.getText().toString().isEmpty() || etLeaveApplyToDate.getText().toString().isEmpty()) {
                    txtTotaldaysCount.setText("");
                } else {
                    if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
                        countForSameDayLeave(selectedClassPosition);

                        // With the advance flag on, the same-day choice is read by index from the
                        // four-entry list. Index 3 opens the advance spinner; any other index
                        // hides it, clears its entries and asks for a count.
                        if (advanceFlagEnable == 1) {
                            if (tosameDateDurationList.get(position).equalsIgnoreCase("Advance Leave Option")) {
                                countForAdvanceLeave();
                            } else {
                                txtAdvanceLeave.setVisibility(View.GONE);
                                cardviewAdvanceLeave.setVisibility(View.GONE);
                                llspinnerAdvanceLeave.setVisibility(View.GONE);
                                spinner1AdvanceLeave.setVisibility(View.GONE);

                                displayAdvanceLeaveList.clear();
                                callWebServiceFetchSandwichRuleCount("");
                                Log.e(TAG, "onItemSelected: Spinner 1 click");
                            }
                        }

                    } else {
                        // Different dates go through setDayCounts, which picks the multi-day rows
                        // and the local count.
                        setDayCounts(selectedClassPosition);

                    }
                }

                // When the selected text differs from the restored edit choice, spinner2, spinner3
                // and the advance spinner go back to index 0 and partia2Position to 0, so choices
                // made for the old option are not sent.
                String selectedItem = parent.getItemAtPosition(position).toString();
                if (!isSelectedPartialName.equalsIgnoreCase(selectedItem)) {
                    spinner2.setSelection(0);
                    spinner3.setSelection(0);
                    spinner1AdvanceLeave.setSelection(0);
                    partia2Position = 0;
                    selectedAdvanceleave = 1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores spinner2's index in partia2Position, asks for a count, and with the advance flag
        // on opens or closes the advance spinner by the chosen entry.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // With the advance flag on, index 2 is the advance option, and the submit calls
                // turn it into partial1 3 plus duration_advance.
                partia2Position = position;
                callWebServiceFetchSandwichRuleCount("");
                Log.e(TAG, "onItemSelected: Spinner 2 click");


                if (advanceFlagEnable == 1) {
                    // Read by index from the three-entry advance list, so this check assumes
                    // spinner2 is showing that list when the flag is 1.
                    if (toNewAdvanceEndingHalf.get(position).equalsIgnoreCase("Advance Leave Option")) {
                        countForAdvanceLeave();
                    } else {
                        txtAdvanceLeave.setVisibility(View.GONE);
                        cardviewAdvanceLeave.setVisibility(View.GONE);
                        llspinnerAdvanceLeave.setVisibility(View.GONE);
                        spinner1AdvanceLeave.setVisibility(View.GONE);

                        displayAdvanceLeaveList.clear();
                        // The count-only request sends 0 in the advance slot and updates only the
                        // count text, not the stored sandwich response.
                        callWebServiceFetchOnlyCount("", 0);
                    }
                }
                // Resets the advance spinner unless the selection is the restored edit choice, so
                // an advance duration from the old choice is not kept.
                String selectedItem = parent.getItemAtPosition(position).toString();
                if (!isSelectedPartial1Name.equalsIgnoreCase(selectedItem)) {
                    spinner1AdvanceLeave.setSelection(0);
                    selectedAdvanceleave = 1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Shares partia2Position with spinner2, so whichever of the two reports last decides the
        // value. The submit calls read it as partial2 only when partialPosition is 4.
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                partia2Position = position;

                Log.d(TAG, "postion of spinner3 start and end date options: " + position);
                Log.d(TAG, "partia2Position: " + partia2Position);

                // Only while spinner3 is visible does it hide spinner2 and ask for a count, so a
                // hidden spinner3 reporting its first selection changes no rows.
                if (spinner3.getVisibility() == View.VISIBLE) {
                    textspinner2.setVisibility(View.GONE);
                    spinner2.setVisibility(View.GONE);

                    callWebServiceFetchSandwichRuleCount("");
                    Log.e(TAG, "onItemSelected: Spinner 3 click");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the advance index 1-based (index 0 gives 1) and asks for a count. The count
        // request sends this value only while this spinner is shown.
        spinner1AdvanceLeave.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Pre-increment, so the value sent as duration_advance runs 1 to 4 for the four
                // advance entries.
                advancePartialPosition = ++position;
                callWebServiceFetchSandwichRuleCount("");
                Log.e(TAG, "onItemSelected: Spinner 4 click");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Makes a new ArrayAdapter over list itself and stores it under isType, so notifyTypeAdapter
     * with the same key refreshes it after list changes in place. A non-empty msg also sets the
     * partial title; an empty one leaves it as it is.
     */
    private void setTypeSpinnerAdapter(String msg, ArrayList<String> list, AppCompatSpinner spinner, int isType) {


        if (!msg.isEmpty()) {
            txtPartialTitle.setText(msg);
        }

        if (isType == 3) {
            mArrayAdapter4 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
            mArrayAdapter4.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinner.setAdapter(mArrayAdapter4);
        } else {
            if (isType == 2) {
                mArrayAdapter3 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
                mArrayAdapter3.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner.setAdapter(mArrayAdapter3);
            } else {
                if (isType == 1) {
                    mArrayAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
                    mArrayAdapter2.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spinner.setAdapter(mArrayAdapter2);

                } else {
                    mArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
                    mArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spinner.setAdapter(mArrayAdapter);

                }
            }
        }
    }

    /**
     * Fills every option list in the order the server values depend on, then builds the first
     * adapters. spinner1 starts on the multi-day list and the other spinners start on empty
     * display lists that are filled in place later.
     */
    private void setTypeWiseList() {

        // partial-1
        fromStartingHalf.add("None");
        fromStartingHalf.add("All");
        fromStartingHalf.add("Start date");
        fromStartingHalf.add("End date");
        fromStartingHalf.add("Start & End date");

        // Half choices used when advance leave is off. Index 0 or 1 is sent as partial1.
        toEndingHalf.add("First Half");
        toEndingHalf.add("Second Half");

        // Same half choices with the advance option at index 2, which the submit calls send as
        // partial1 3.
        toNewAdvanceEndingHalf.add("First Half");
        toNewAdvanceEndingHalf.add("Second Half");
        toNewAdvanceEndingHalf.add("Advance Leave Option");


        // Three same-day durations; the index is sent as duration. countForSameDayLeave may refill
        // this list in place with the four-entry version.
        sameDateDurationList.add("Full Day");
        sameDateDurationList.add("First Half");
        sameDateDurationList.add("Second Half");


        // Four same-day durations with the advance option at index 3, which makes the submit calls
        // add duration_advance.
        tosameDateDurationList.add("Full Day");
        tosameDateDurationList.add("First Half");
        tosameDateDurationList.add("Second Half");
        tosameDateDurationList.add("Advance Leave Option");


        // Four start and end combinations. The index 0 to 3 is sent as partial2 when Start & End
        // date is chosen.
        strtdateandenddate.add("Start Date-1st Half,End Date-1st Half");
        strtdateandenddate.add("Start Date-1st Half,End Date-2nd Half");
        strtdateandenddate.add("Start Date-2nd Half,End Date-1st Half");
        strtdateandenddate.add("Start Date-2nd Half,End Date-2nd Half");


        facultyAddAdvanceLeaveModels.add(new facultyAddAdvanceLeaveModel(5, "Partial Leave - (0.10)"));
        facultyAddAdvanceLeaveModels.add(new facultyAddAdvanceLeaveModel(6, "Partial Leave - (0.25)"));
        facultyAddAdvanceLeaveModels.add(new facultyAddAdvanceLeaveModel(7, "Partial Leave - (0.33)"));
        facultyAddAdvanceLeaveModels.add(new facultyAddAdvanceLeaveModel(8, "Partial Leave - (0.75)"));


        // Order matters: the position plus 1 becomes advancePartialPosition.
        strAdvanceLeaveList.add("Partial Leave - (0.10)");
        strAdvanceLeaveList.add("Partial Leave - (0.25)");
        strAdvanceLeaveList.add("Partial Leave - (0.33)");
        strAdvanceLeaveList.add("Partial Leave - (0.75)");


        // Setup only builds adapters here; the title is set from the first non-empty message.
        setTypeSpinnerAdapter(getString(R.string.partialtitlepatial), fromStartingHalf, spinner1, 0);
        setTypeSpinnerAdapter("", displayList, spinner2, 1);
        setTypeSpinnerAdapter("", displayAdvanceLeaveList, spinner1AdvanceLeave, 2);
        setTypeSpinnerAdapter("", displayStrtdateandenddate, spinner3, 3);

    }

    /**
     * The reason section starts collapsed. The arrow and the label both toggle it, and both pass
     * the arrow, because the arrow's rotation tracks whether the section is open.
     */
    private void initCardExpandLeaveReason() {
        llExpandleavereasontype.setVisibility(View.GONE);
        btnToggleleavereasontype.setOnClickListener(view -> {
            toggleReasonSection(btnToggleleavereasontype);
        });

        txtSelectleavereasontype.setOnClickListener(view -> {
            toggleReasonSection(btnToggleleavereasontype);
        });
    }

    /**
     * Opens or closes the reason list according to toggleArrow. On opening it waits until the
     * animation has finished before scrolling, so the list already has its full height.
     */
    private void toggleReasonSection(View view) {
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(llExpandleavereasontype, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    nestedScrollTo(nestedSvleavereasontype, llExpandleavereasontype);
                }
            });

        } else {
            ViewAnimation.collapse(llExpandleavereasontype);
        }
    }

    /**
     * The group section starts collapsed and is toggled by the arrow or the label, in the same way
     * as the reason section.
     */
    private void initCardExpandLeaveGroup() {
        llExpandLeaveGroup.setVisibility(View.GONE);
        btnToggleLeaveGroup.setOnClickListener(view -> {
            toggleGroupSection(btnToggleLeaveGroup);
        });

        txtSelectLeaveGroup.setOnClickListener(view -> {
            toggleGroupSection(btnToggleLeaveGroup);
        });
    }

    /**
     * Opens or closes the group list according to toggleArrow, and scrolls after the opening
     * animation has finished.
     */
    private void toggleGroupSection(View view) {
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(llExpandLeaveGroup, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    nestedScrollTo(nestedSvLeaveGroup, llExpandLeaveGroup);
                }
            });

        } else {
            ViewAnimation.collapse(llExpandLeaveGroup);
        }
    }

    /**
     * A rotation of 0 means collapsed: the arrow turns to 180 and true asks for the section to
     * open. Any other angle turns it back to 0 and returns false. The angle is read when the
     * method is called, so a tap during the 200 ms turn sees an angle between the two and returns
     * false.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    /**
     * Posts the scroll so it runs after the pending layout, when the target has its final bottom
     * edge.
     */
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }

    /**
     * Binds the reason rows. A tap sets the label and intSelectedReasonId from the same position,
     * then closes the section after 300 ms by clicking the arrow, which runs the toggle again.
     */
    private void initSelectedReasonRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSelectleavereasontype.setLayoutManager(manager);

        mAdapterReasonList = new AdapterCompanyList<LeaveReason.DataBean>(mContext, arrayListServerLeaveReason, new AdapterCompanyList.ViewHolderBinder<LeaveReason.DataBean>() {
            @Override
            public void bind(final AdapterCompanyList.ViewHolder<LeaveReason.DataBean> holder, LeaveReason.DataBean item, final int position) {
                holder.txtTitle.setText(item.getReason_name());

                holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mIsEdit == 1) {
                            mAdapterReasonList.notifyDataSetChanged();
                            txtSelectleavereasontype.setText(item.getReason_name());
                            intSelectedReasonId = arrayListServerLeaveReason.get(position).getId();
                        } else {
                            mAdapterReasonList.notifyDataSetChanged();
                            txtSelectleavereasontype.setText(item.getReason_name());
                            intSelectedReasonId = arrayListServerLeaveReason.get(position).getId();
                        }

                        Logger.d(TAG, "onClick Getting LeaveReason Id: " + intSelectedReasonId);

                        // The delay leaves time for the label change to show before the section
                        // closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnToggleleavereasontype.performClick();
                            }
                        }, 300);

                    }
                });

            }
        });
        rvSelectleavereasontype.setAdapter(mAdapterReasonList);
    }

    /**
     * Binds the group rows. A tap stores the category id, the available count and the remaining
     * count of the row, then closes the section after 300 ms by clicking the arrow.
     */
    private void initSelectedLeaveGroupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSelectLeaveGroup.setLayoutManager(manager);

        mAdapterLeaveGroupList = new AdapterCompanyList<FacultyCheckSettingModel.DataBean.AllLeaveBean>(mContext, mAllLeaveBeansList, new AdapterCompanyList.ViewHolderBinder<FacultyCheckSettingModel.DataBean.AllLeaveBean>() {
            @Override
            public void bind(final AdapterCompanyList.ViewHolder<FacultyCheckSettingModel.DataBean.AllLeaveBean> holder, FacultyCheckSettingModel.DataBean.AllLeaveBean item, final int position) {
                holder.txtTitle.setText(item.getName());

                holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mAdapterLeaveGroupList.notifyDataSetChanged();
                        txtSelectLeaveGroup.setText(item.getName());
                        // All three values come from mAllLeaveBeansList at the row's position, so
                        // they follow the order the server sent.
                        mSelectedLeaveGroup = String.valueOf(mAllLeaveBeansList.get(position).getJob_category_id());
                        mSelectedTotalLeave = String.valueOf(mAllLeaveBeansList.get(position).getAvailbleLeave());
                        mSelectedRemainingLeave = String.valueOf(mAllLeaveBeansList.get(position).getRemainingLeave());

                        Logger.d(TAG, "onClick Getting LeaveGroup Id: " + mSelectedLeaveGroup);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnToggleLeaveGroup.performClick();
                            }
                        }, 300);

                    }
                });

            }
        });
        rvSelectLeaveGroup.setAdapter(mAdapterLeaveGroupList);
    }

    /**
     * Hides the keyboard for the focused view. With no focused view it does nothing.
     */
    @Override
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Whole days from fromDate to toDate, parsed as yyyy-MM-dd. The millisecond difference is
     * divided by a day and rounded, so a daylight-saving hour does not change it. Dates three days
     * apart give 3.0. Callers add 1 so that both ends count, which shows 4.0. If either string
     * fails to parse, the result stays 0, so a blank date makes callers show 1.0.
     */
    public static float getDaysDiff(String fromDate, String toDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate;
        float daysBetween = 0;
        try {
            startDate = simpleDateFormat.parse(fromDate);
            Date endDate = simpleDateFormat.parse(toDate);
            long difference = endDate.getTime() - startDate.getTime();
            // 86400000 ms per day. Rounding absorbs the hour that a daylight-saving change adds
            // or removes.
            daysBetween = Math.round(difference / (1000.0 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return daysBetween;
    }

    /**
     * Turns density-independent pixels into pixels with the display density. For example, 10 dp at
     * density 2.0 gives 20.0 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }


    /**
     * Sets up the multi-day rows for fromStartingHalf at position and shows a local count. The
     * count request is sent first and its reply replaces the count later. None: 1 plus the
     * difference. All without advance: half of that, so the 1st to the 4th gives 4 / 2 = 2.0.
     * Start date or End date: minus a half, 3.5. Start & End date: the bare difference, 3.0.
     */
    private void setDayCounts(int position) {
        callWebServiceFetchSandwichRuleCount("");
        Log.e(TAG, "onItemSelected: setDay count  click");
        // None, or dates that are equal, means no partial rows and a full count.
        if (fromStartingHalf.get(position).equalsIgnoreCase("None") || etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
            textspinner2.setVisibility(View.GONE);
            textspinner3.setVisibility(View.GONE);
            txtAdvanceLeave.setVisibility(View.GONE);
            cardviewAdvanceLeave.setVisibility(View.GONE);
            llspinnerAdvanceLeave.setVisibility(View.GONE);
            spinner1AdvanceLeave.setVisibility(View.GONE);


            dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
            txtTotaldaysCount.setText(String.valueOf(1 + dayCounts));
        } else {


            if (fromStartingHalf.get(position).equalsIgnoreCase("All")) {
                textspinner2.setVisibility(View.VISIBLE);
                spinner2.setVisibility(View.VISIBLE);

                textspinner3.setVisibility(View.GONE);
                spinner3.setVisibility(View.GONE);


                // With the advance flag on, spinner2 gets the three-entry list and no local count
                // is set, so only the server reply sets the count.
                if (advanceFlagEnable == 1) {
                    displayList.clear();
                    displayList.addAll(toNewAdvanceEndingHalf);
                    notifyTypeAdapter(1);
                } else {
                    txtAdvanceLeave.setVisibility(View.GONE);
                    cardviewAdvanceLeave.setVisibility(View.GONE);
                    llspinnerAdvanceLeave.setVisibility(View.GONE);
                    spinner1AdvanceLeave.setVisibility(View.GONE);

                    displayList.clear();
                    displayList.addAll(toEndingHalf);

                    notifyTypeAdapter(1);
                    dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
                    // Example: the 1st to the 4th gives a difference of 3, so (1 + 3) / 2 shows
                    // 2.0.
                    txtTotaldaysCount.setText(String.valueOf((1 + dayCounts) / 2.00f));
                }


            } else {


                // Start date or End date makes only one end a half day, so spinner2 offers the
                // half choices.
                if (fromStartingHalf.get(position).equalsIgnoreCase("Start date") || fromStartingHalf.get(position).equalsIgnoreCase("End date")) {


                    textspinner2.setVisibility(View.VISIBLE);
                    spinner2.setVisibility(View.VISIBLE);


                    textspinner3.setVisibility(View.GONE);
                    spinner3.setVisibility(View.GONE);

                    if (advanceFlagEnable == 1) {
                        displayList.clear();
                        displayList.addAll(toNewAdvanceEndingHalf);
                        notifyTypeAdapter(1);
                    } else {
                        txtAdvanceLeave.setVisibility(View.GONE);
                        cardviewAdvanceLeave.setVisibility(View.GONE);
                        llspinnerAdvanceLeave.setVisibility(View.GONE);
                        spinner1AdvanceLeave.setVisibility(View.GONE);


                        displayList.clear();
                        displayList.addAll(toEndingHalf);
                        notifyTypeAdapter(1);
                        dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
                        // Mixes float and double, so the text shows a double. For the 1st to the
                        // 4th, 1 + 3 - 0.5 shows 3.5.
                        txtTotaldaysCount.setText(String.valueOf(1 + dayCounts - 0.5));
                    }

                } else {
                    // Start & End date swaps spinner2 for spinner3 with the four combinations, and
                    // the advance rows are hidden.
                    if (fromStartingHalf.get(position).equalsIgnoreCase("Start & End date")) {
                        textspinner2.setVisibility(View.GONE);
                        spinner2.setVisibility(View.GONE);


                        textspinner3.setVisibility(View.VISIBLE);
                        spinner3.setVisibility(View.VISIBLE);


                        txtAdvanceLeave.setVisibility(View.GONE);
                        cardviewAdvanceLeave.setVisibility(View.GONE);
                        llspinnerAdvanceLeave.setVisibility(View.GONE);
                        spinner1AdvanceLeave.setVisibility(View.GONE);


                        displayStrtdateandenddate.clear();
                        displayStrtdateandenddate.addAll(strtdateandenddate);
                        notifyTypeAdapter(3);

                        dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
                        // The difference is shown without adding 1. For the 1st to the 4th this
                        // shows 3.0.
                        txtTotaldaysCount.setText(String.valueOf(dayCounts));
                    } else {

                        // For any other option text the dependent spinners go back to index 0 and
                        // every partial and advance row is hidden.
                        spinner2.setSelection(0);
                        spinner3.setSelection(0);
                        spinner1AdvanceLeave.setSelection(0);

                        textspinner2.setVisibility(View.GONE);
                        textspinner3.setVisibility(View.GONE);
                        txtAdvanceLeave.setVisibility(View.GONE);
                        cardviewAdvanceLeave.setVisibility(View.GONE);
                        llspinnerAdvanceLeave.setVisibility(View.GONE);
                        spinner1AdvanceLeave.setVisibility(View.GONE);
                    }

                }
            }
        }
    }


    /**
     * Asks for a count, then sets the same-day rows. With the advance flag on,
     * sameDateDurationList is refilled in place from the four-entry list and adapter key 0 is
     * notified, so the advance option appears. Otherwise spinner2, spinner3 and the advance rows
     * are hidden.
     */
    private void countForSameDayLeave(int position) {
        callWebServiceFetchSandwichRuleCount("");
        Log.e(TAG, "onItemSelected: count for same day click");
        if (advanceFlagEnable == 1) {
            sameDateDurationList.clear();
            sameDateDurationList.addAll(tosameDateDurationList);
            notifyTypeAdapter(0);

        } else {

            textspinner2.setVisibility(View.GONE);
            spinner2.setVisibility(View.GONE);

            textspinner3.setVisibility(View.GONE);
            spinner3.setVisibility(View.GONE);


            txtAdvanceLeave.setVisibility(View.GONE);
            cardviewAdvanceLeave.setVisibility(View.GONE);
            llspinnerAdvanceLeave.setVisibility(View.GONE);
            spinner1AdvanceLeave.setVisibility(View.GONE);
            notifyTypeAdapter(1);
        }


    }


    /**
     * Shows the advance rows before asking for a count, because the count request checks
     * spinner1AdvanceLeave.isShown() to send advancePartialPosition instead of 0. It then fills
     * the advance spinner's list in place and notifies its adapter.
     */
    private void countForAdvanceLeave() {
        txtAdvanceLeave.setVisibility(View.VISIBLE);
        cardviewAdvanceLeave.setVisibility(View.VISIBLE);
        llspinnerAdvanceLeave.setVisibility(View.VISIBLE);
        spinner1AdvanceLeave.setVisibility(View.VISIBLE);


        callWebServiceFetchSandwichRuleCount("");
        Log.e(TAG, "onItemSelected: Advance leave click");
        displayAdvanceLeaveList.clear();
        displayAdvanceLeaveList.addAll(strAdvanceLeaveList);
        notifyTypeAdapter(2);
    }

    /**
     * Refreshes the adapter stored under isType by setTypeSpinnerAdapter, and skips a key whose
     * adapter is still null.
     */
    private void notifyTypeAdapter(int isType) {

        if (isType == 3) {
            if (mArrayAdapter4 != null) {
                mArrayAdapter4.notifyDataSetChanged();
            }

        } else {
            if (isType == 2) {
                if (mArrayAdapter3 != null) {
                    mArrayAdapter3.notifyDataSetChanged();
                }

            } else {
                if (isType == 1) {
                    if (mArrayAdapter2 != null) {
                        mArrayAdapter2.notifyDataSetChanged();
                    }

                } else {
                    if (mArrayAdapter != null) {
                        mArrayAdapter.notifyDataSetChanged();
                    }

                }
            }
        }


    }

    /**
     * When the same-day entry at position is the advance option, it shows the advance rows, fills
     * their list and shows the bare difference, which is 0.0 for equal dates. The count request
     * goes out first whichever entry is chosen.
     */
    private void setAdvanceCountDayLeave(int position) {
        callWebServiceFetchSandwichRuleCount("");
        if (sameDateDurationList.get(position).equalsIgnoreCase("Advance Leave Option")) {
            txtAdvanceLeave.setVisibility(View.VISIBLE);
            cardviewAdvanceLeave.setVisibility(View.VISIBLE);
            llspinnerAdvanceLeave.setVisibility(View.VISIBLE);
            spinner1AdvanceLeave.setVisibility(View.VISIBLE);
            displayAdvanceLeaveList.clear();
            displayAdvanceLeaveList.addAll(strAdvanceLeaveList);
            notifyTypeAdapter(1);
            dayCounts = getDaysDiff(etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString());
            txtTotaldaysCount.setText(String.valueOf(dayCounts));
        }

    }


    /**
     * isImage picks the photo or video wording. Options are matched by comparing the tapped text
     * with the string resources.
     */
    public void imageUploadDialog(Boolean isImage) {

        CharSequence[] items;
        if (isImage) {
            items = new CharSequence[]
                    {getString(R.string.take_photo), getString(R.string.choose_from_gallery),
                            getString(R.string.cancel)};
        } else {
            items = new CharSequence[]
                    {getString(R.string.take_video), getString(R.string.choose_from_gallery),
                            getString(R.string.cancel)};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(NewFacultyHrmsApplyLeaveActivity.this);
        if (isImage) {
            builder.setTitle(getString(R.string.choose_image));
        } else {
            builder.setTitle(getString(R.string.choose_video));
        }


        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The photo branch matches the tapped text against the literal Take Photo. The
                // video and gallery options are matched against string resources.
                if (items[item].equals("Take Photo")) {
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File sdImageMainDirectory = new File(root, System.currentTimeMillis() + "_leave.jpg");
                    // The camera writes to this file through a content Uri from the app's
                    // FileProvider. onActivityResult reads the path back from outputFileURI, not
                    // from the returned Intent.
                    outputFileURI = Uri.fromFile(sdImageMainDirectory);

                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera gets a content Uri from the FileProvider whose authority is the
                    // package name plus .provider, with write permission granted. The authority
                    // must match the provider declared for the app, or getUriForFile throws.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, getPackageName() + ".provider", sdImageMainDirectory));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // A chooser wraps the capture intent. Its result still arrives with
                    // reqCodeForCaptureImage.
                    startActivityForResult(Intent.createChooser(cameraIntent, "Select Camera Picture"), reqCodeForCaptureImage);
                } else if (items[item].equals(getString(R.string.take_video))) {
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    startActivityForResult(Intent.createChooser(takeVideoIntent, "Select File"), reqCodeForCaptureVideo);
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    // Gallery opens the photo picker for images. For videos the system picker
                    // intent depends on the Android version.
                    if (isImage) {
                        uploadPhotos();
                    } else {
                        // Up to JELLY_BEAN_MR2 uses ACTION_GET_CONTENT and later versions use
                        // ACTION_OPEN_DOCUMENT; both return under reqCodeForVideo.
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        if (currentapiVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("video/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(
                                    intent,
                                    reqCodeForVideo
                            );
                        } else {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("video/*");
                            startActivityForResult(
                                    intent,
                                    reqCodeForVideo
                            );
                        }

                    }

                } else if (items[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Document attachment goes through newVersionDocument.
     */
    private void uploadDocument() {

        newVersionDocument();
    }

    /**
     * Without camera and write permission it only asks for them, and the picker opens on a later
     * tap once both are granted. From Android Q the system document picker is used with a list of
     * office, text, PDF and zip types and returns under 2020; earlier versions use the picker
     * library for one file and return under its document request code.
     */
    private void newVersionDocument() {
        if (!checkPermission()) {
            requestPermission();
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",   // .doc & .docx
                        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                        "text/plain", "application/pdf", "application/doc", "application/zip"};

                Log.d(TAG, "mimeTypesStr , %s" + mimeTypes.toString());

                openStorageAccess("*/*", mimeTypes);

            } else {
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(docList)
                        .setActivityTheme(R.style.FilePickerTheme)
                        .pickFile(this);
            }
        }
    }

    private void openStorageAccess(String mimeTypesStr, String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setType(mimeTypesStr);
        if (mimeTypes != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

        startActivityForResult(intent, 2020);
    }

    /**
     * Both camera and write permission must be granted; one alone is not enough.
     */
    private boolean checkPermission() {
        int camera = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int write = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return camera == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Asks for read permission as well as the two that checkPermission tests. The grant result
        // is not handled on this screen, so the user taps again afterwards.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 122);
    }

    /**
     * Clears earlier picks before opening the picker, because the list is passed as the
     * preselected set. One photo at most, and no camera inside the picker.
     */
    private void uploadPhotos() {
        photosPath.clear();
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(photosPath)
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .pickPhoto(this);
    }

    /**
     * One handler for the attachment buttons, both date fields, Apply and the remove-file icon,
     * chosen by view id.
     */
    @OnClick({R.id.btnAddEventAttachmentImage, R.id.btnAddEventAttachmentDocument,
            R.id.etLeaveApplyFromDate,
            R.id.etLeaveApplyToDate,
            R.id.btnApply,
            R.id.imgRemoveSelectedFile
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddEventAttachmentImage:
                imageUploadDialog(true);
                break;

            case R.id.btnAddEventAttachmentDocument:
                uploadDocument();
                break;
            case R.id.etLeaveApplyFromDate:
                // flag is set to 1 before the to date is cleared, so the to-date watcher skips its
                // error for this clear. spinner1 then returns to index 0 before a new from date is
                // picked.
                flag = 1;
                etLeaveApplyToDate.setText("");
                spinner1.setSelection(0);
                showFromDatePicker();
                break;
            case R.id.etLeaveApplyToDate:
                flag = 2;
                showToDatePicker();
                break;
            case R.id.btnApply:
                // flag goes back to 2, so an empty to date shows its error again from now on.
                flag = 2;
                if (isError()) {
                } else {

                    // An empty count parses as 0, and the balance parses the same way. Example: a
                    // count of 2.5 against 2 remaining opens the LWP confirmation, while 2.0
                    // against 2 goes straight to the apply or edit confirmation.
                    double numOfLeaves = txtTotaldaysCount.getText().toString().isEmpty() ? 0 : Double.parseDouble(txtTotaldaysCount.getText().toString());
                    double remainingLeaves = mSelectedRemainingLeave.isEmpty() ? 0 : Double.parseDouble(mSelectedRemainingLeave);

                    // check for enough available leaves
                    if (remainingLeaves < numOfLeaves) {
                        showLWPConfirmDilog();
                    } else {
                        if (mIsEdit == 1) {
                            showApplyEditDialog();
                        } else {
                            showApplyEditDialog();
                        }
                    }
                }

                break;

            case R.id.imgRemoveSelectedFile:
                // Removing only clears strFilePath and hides the row, so the submit calls then
                // send no file part.
                if (strFilePath.length() > 0) {
                    strFilePath = "";
                    linearSelectedFileContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Guesses the type from the file name's extension alone. a.jpg gives image/jpeg and returns
     * true; an unknown extension gives null and returns false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.indexOf("image") == 0;
    }

    /**
     * Takes the attachment picked in each flow and puts it into strFilePath and the file row. When
     * several files come back, the last one wins.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (requestCode) {

            case reqCodeForCaptureImage:
                if (resultCode == RESULT_OK) {

                    // The camera returns no path, so it is taken from outputFileURI, which was set
                    // when the capture started.
                    File file = new File(outputFileURI.getPath());
                    strFilePath = file.getAbsolutePath();

                    if (strFilePath.length() > 0) {
                        linearSelectedFileContainer.setVisibility(View.VISIBLE);
                        txtSelectedFileName.setText(strFilePath.substring(strFilePath.lastIndexOf("/") + 1));
                    } else {
                        linearSelectedFileContainer.setVisibility(View.GONE);
                    }
                    imgSelectedImage.setImageResource(R.drawable.ic_image_photo_album);
                    Logger.i(TAG, "onActivityResult: CAMERA >> " + strFilePath);
                }
                break;

            // System picker result. Each Uri, from ClipData when several were picked or from
            // getData for one, is copied to internal storage and the copy's path is kept, so later
            // uploads do not depend on the picker's access grant.
            case 2020:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        docList.clear();
                        if (data.getClipData() != null) {
                            ClipData mClipData = data.getClipData();
                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                Log.d(TAG, "requestCode > 2020 :: %s" + mClipData.getItemAt(i).getUri().getPath());
                                docList.add(CommonUtil.copyFileToInternalStorage(mActivity, mClipData.getItemAt(i).getUri()));
                            }
                        } else {
                            Log.d(TAG, "requestCode > 2020 :: %s" + data.getData().getPath());
                            try {
                                docList.add(CommonUtil.copyFileToInternalStorage(mActivity, data.getData()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Every path updates the row, so the last one ends up as strFilePath and as
                    // the name shown.
                    for (int i = 0; i < docList.size(); i++) {

                        strFilePath = docList.get(i);
                        if (strFilePath.length() > 0) {
                            linearSelectedFileContainer.setVisibility(View.VISIBLE);
                            txtSelectedFileName.setText(docList.get(i).substring(docList.get(i).lastIndexOf("/") + 1));
                        } else {
                            linearSelectedFileContainer.setVisibility(View.GONE);
                        }
                        imgSelectedImage.setImageResource(R.drawable.ic_post_file);
                        Logger.i(TAG, "onActivityResult: DOC >> " + strFilePath);
                    }

                }

                break;


            case reqCodeForVideo:

                break;

            case reqCodeForCaptureVideo:

                break;

            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == RESULT_OK && data != null) {

                    // Replaces docList with the library's selection, which is also the preselected
                    // set the next time the library picker opens.
                    docList = data.getStringArrayListExtra("SELECTED_DOCS");
                    for (int i = 0; i < docList.size(); i++) {

                        strFilePath = docList.get(i);
                        if (strFilePath.length() > 0) {
                            linearSelectedFileContainer.setVisibility(View.VISIBLE);
                            txtSelectedFileName.setText(docList.get(i).substring(docList.get(i).lastIndexOf("/") + 1));
                        } else {
                            linearSelectedFileContainer.setVisibility(View.GONE);
                        }
                        imgSelectedImage.setImageResource(R.drawable.ic_post_file);
                        Logger.i(TAG, "onActivityResult: DOC >> " + strFilePath);
                    }

                }
                break;
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK) {

                    // Only paths whose extension looks like an image are accepted. An empty
                    // selection shows a toast and leaves the current attachment as it is.
                    photosPath = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photosPath != null && photosPath.size() > 0) {
                        for (int i = 0; i < photosPath.size(); i++) {

                            if (isImageFile(photosPath.get(i))) {
                                strFilePath = photosPath.get(i);
                                if (strFilePath.length() > 0) {
                                    linearSelectedFileContainer.setVisibility(View.VISIBLE);
                                    txtSelectedFileName.setText(photosPath.get(i).substring(photosPath.get(i).lastIndexOf("/") + 1));
                                } else {
                                    linearSelectedFileContainer.setVisibility(View.GONE);
                                }
                                imgSelectedImage.setImageResource(R.drawable.ic_image_photo_album);
                                Logger.i(TAG, "onActivityResult: PHOTO >> " + strFilePath);
                            }
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();

                    }
                }

                break;

            case reqCodeForAudio:

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks the extension by substring, in order, so .docx already matches .doc and returns 1,
     * and report.xlsx matches .xls and returns 3. Unknown types return 0.
     */
    public static int checkFile(String s) {
        if (s.contains(".doc") || s.contains(".docx")) {
            return 1;
        } else if (s.contains(".ppt") || s.contains(".pptx")) {
            return 2;
        } else if (s.contains(".xls") || s.contains(".xlsx")) {
            return 3;
        } else if (s.contains(".pdf")) {
            return 4;
        } else {
            return 0;
        }
    }

    /**
     * Warns that the count is above the remaining balance. OK goes on to the usual apply or edit
     * confirmation and Cancel stops the submit.
     */
    private void showLWPConfirmDilog() {
        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(mActivity);
        alertbox.setTitle(getString(R.string.leaveAlert));
        alertbox.setMessage(getString(R.string.leaveAlertMessage));
        mPositiveText = getString(R.string.OK);
        alertbox.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                if (mIsEdit == 1) {
                    showApplyEditDialog();
                } else {
                    showApplyEditDialog();
                }
            }
        });
        alertbox.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });

        alertbox.create().show();
    }

    /**
     * Shows a toast for the first failing check, in this order: reason choice, from date, to date,
     * leave group, reason text. It returns true when any of the five fails. The two choice checks
     * compare the label text with literal placeholder strings.
     */
    private boolean isError() {

        if (txtSelectleavereasontype.getText().equals("Select Reason")) {
            Toast.makeText(mContext, "Please Select Reason", Toast.LENGTH_SHORT).show();
        } else if (etLeaveApplyFromDate.getText().toString().isEmpty()) {
            Toast.makeText(mContext, getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show();
        } else if (etLeaveApplyToDate.getText().toString().isEmpty()) {
            Toast.makeText(mContext, getString(R.string.please_select_to_date), Toast.LENGTH_SHORT).show();
        } else if (txtSelectLeaveGroup.getText().equals("Select Leave Group")) {
            Toast.makeText(mContext, "Please Select Leave Group", Toast.LENGTH_SHORT).show();
        } else if (etLeaveReason.getText().toString().isEmpty()) {
            Toast.makeText(mContext, getString(R.string.please_fill_reason), Toast.LENGTH_SHORT).show();
        } else {
            Logger.d(TAG, "isError: ");
        }

        return etLeaveApplyFromDate.getText().toString().isEmpty() ||
                etLeaveApplyToDate.getText().toString().isEmpty() ||
                etLeaveReason.getText().toString().isEmpty() ||
                txtSelectLeaveGroup.getText().equals("Select Leave Group") ||
                txtSelectleavereasontype.getText().equals("Select Reason");


    }


    /**
     * Shows the result dialog styled by webservicetype: 1 green success, 2 red settings warning, 3
     * red already-applied. Closing for 1 or 2 opens the leave list and finishes this screen.
     * Closing for 3 only dismisses, so the form can be changed and sent again.
     */
    private void showCustomDialog(String popupMsg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.faculty_leave_dialog_warning);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView content = (TextView) dialog.findViewById(R.id.content);
        LinearLayout iconbg = (LinearLayout) dialog.findViewById(R.id.iconBG);
        ImageView icon = (ImageView) dialog.findViewById(R.id.icon);
        AppCompatButton bt_close = (AppCompatButton) dialog.findViewById(R.id.bt_close);

        if (webservicetype == 1) {
            iconbg.setBackgroundColor(getResources().getColor(R.color.light_green_400));
            bt_close.setBackgroundResource(R.drawable.btn_rounded_green);
            icon.setImageResource(R.drawable.action_done_success);
            title.setText(getResources().getString(R.string.success));

        } else if (webservicetype == 2) {
            iconbg.setBackgroundColor(getResources().getColor(R.color.red_300));
            bt_close.setBackgroundResource(R.drawable.btn_rounded_red);
            icon.setImageResource(R.drawable.ic_faculty_leave_no_setting);
            title.setText(getResources().getString(R.string.faculty_leave_warning_title));

        } else if (webservicetype == 3) {
            iconbg.setBackgroundColor(getResources().getColor(R.color.red_300));
            bt_close.setBackgroundResource(R.drawable.btn_rounded_red);
            icon.setImageResource(R.drawable.faculty_already_register);
            title.setText(getResources().getString(R.string.alredy_appiled));
        }

        content.setText(popupMsg);

        AppCompatButton bt_close1 = (AppCompatButton) dialog.findViewById(R.id.bt_close);
        bt_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (webservicetype == 1) {
                    dialog.dismiss();

                    Intent i = leaveList();
                    startActivity(i);
                    finish();

                } else if (webservicetype == 2) {
                    dialog.dismiss();
                    Intent i = leaveList();
                    startActivity(i);
                    finish();
                } else if (webservicetype == 3) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        // The window size is applied after show, once the dialog's window has its final
        // attributes.
        dialog.getWindow().setAttributes(lWindowParams);
    }

    /**
     * Confirms the submit. In edit mode it calls the edit service. For a new leave it first asks
     * for a fresh count with the selected group id as the message, and that reply decides between
     * the LWP popup and a direct create.
     */
    private void showApplyEditDialog() {
        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(mActivity);
        if (mIsEdit == 1) {
            alertbox.setTitle(getString(R.string.confirmEdit));
            alertbox.setMessage(getString(R.string.confirmEditMessage));
            mPositiveText = getString(R.string.EDIT);
        } else {
            alertbox.setTitle(getString(R.string.confirmApply));
            alertbox.setMessage(getString(R.string.confirmApplyMessage));
            mPositiveText = getString(R.string.SUBMIT);
        }

        alertbox.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                if (mIsEdit == 1) {
                    callWebserviceFacultyEditLeave();
                } else {
                    callwebServiceForLWPPopup(mSelectedLeaveGroup);
                }


            }
        });

        alertbox.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });

        alertbox.create().show();
    }

    /**
     * Opens a from-date picker starting today with today as the earliest date. Setting the date
     * fires the from watcher, then the count helpers run if both dates are present.
     */
    private void showFromDatePicker() {
        txtTotaldaysCount.setText("");
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // Calendar.set keeps the current time of day; dateFormatter drops it, so only the
                // date reaches the field.
                newDate.set(year, monthOfYear, dayOfMonth);
                fromDate = newDate;
                etLeaveApplyFromDate.setText(dateFormatter.format(newDate.getTime()));

                // The from-field click clears the to date before this picker opens, so the count
                // usually stays blank here until a to date is chosen.
                if (etLeaveApplyFromDate.getText().toString().isEmpty() || etLeaveApplyToDate.getText().toString().isEmpty()) {
                    txtTotaldaysCount.setText("");
                } else {
                    if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
                        countForSameDayLeave(selectedClassPosition);
                    } else {
                        setDayCounts(selectedClassPosition);
                    }
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        // Calendar.clear resets the to date's fields but keeps the object, so toDate stays
        // non-null.
        if (toDate != null) {
            txtTotaldaysCount.setText("");
            toDate.clear();
        }

        fromDatePickerDialog.show();

    }

    /**
     * Opens a to-date picker whose earliest date is the from date. In the edit flow fromDate
     * starts null and is rebuilt from the history's start date first.
     */
    private void showToDatePicker() {
        // for edit we get the fromDate as null that for we need to do this
        if (mIsEdit == 1 && fromDate == null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormat.parse(mLeaveHistory.getStart_date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTime(date);
            fromDate = newCalendar;
        }

        Calendar newCalendar = Calendar.getInstance();
        toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                toDate = newDate;
                etLeaveApplyToDate.setText(dateFormatter.format(newDate.getTime()));

                // The to field is only turned on when a from date is present, so both dates exist
                // here and the recount can begin at once.
                if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
                    countForSameDayLeave(selectedClassPosition);
                } else {
                    setDayCounts(selectedClassPosition);
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // With no from date the picker has no earliest date.
        if (fromDate != null) {
            toDatePickerDialog.getDatePicker().setMinDate(fromDate.getTimeInMillis());
        }

        toDatePickerDialog.show();

    }

    /**
     * super finishes this screen; the leave list is then started as a new screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = leaveList();
        startActivity(i);
        finish();
    }

    /**
     * The Up arrow opens the leave list and finishes this screen. The call to super still runs
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent i = leaveList();
            startActivity(i);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches the leave settings for the user. On status 0 it keeps the job id and the advance
     * flag, appends the groups and shows the form. A null group list returns to the leave list.
     * Another status hides the form and shows the warning dialog. A network error shows the
     * offline layout with a retry.
     */
    private void callWebServiceGetFacultyLeaveNameAndSetting() {
        // Set before any request, so a non-zero status shows the warning dialog, whose close
        // returns to the leave list.
        webservicetype = 2;
        // Offline hides the form and shows the offline layout, whose click retries both fetches.
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(this)) {
            mainContainer.setVisibility(View.INVISIBLE);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            return;
        }
        progressbar.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.GONE);
        lytNoConnection.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", leaveUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        String urlMain = "https://portal.example/api/v2/faculty_leave/check_setting";
        CommonUtils.logDebug(TAG, urlMain, params);

        DataRequest mDataRequest = new DataRequest(Request.Method.POST, urlMain, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + jsonObject.toString());

                        if (jsonObject.optInt("status") == 0) {
                            Gson gson = new Gson();
                            mFacultyCheckSettingModel = gson.fromJson(jsonObject.toString(), FacultyCheckSettingModel.class);
                            mJobID = String.valueOf(mFacultyCheckSettingModel.getData().getJob_id());

                            // get advanceFlagEnable
                            advanceFlagEnable = mFacultyCheckSettingModel.getData().getIs_advance_leave();

                            if (mFacultyCheckSettingModel.getData().getAll_leave() == null) {
                                Toast.makeText(mContext, "Leave Group Not Found please set it first", Toast.LENGTH_SHORT).show();
                                Intent i = leaveList();
                                startActivity(i);
                                finish();
                                return;
                            } else {
                                // Appends instead of replacing; reloadLeaveSettings clears the
                                // list before it calls this again.
                                if (mFacultyCheckSettingModel.getData().getAll_leave().size() > 0) {
                                    mAllLeaveBeansList.addAll(mFacultyCheckSettingModel.getData().getAll_leave());
                                }
                                leaveGroupList.clear();
                                for (int i = 0; i < mFacultyCheckSettingModel.getData().getAll_leave().size(); i++) {
                                    Logger.d(TAG, "onResponse: ============ name == " + mFacultyCheckSettingModel.getData().getAll_leave().get(i).getName());
                                    leaveGroupList.add(mFacultyCheckSettingModel.getData().getAll_leave().get(i).getName());
                                }
                            }
                            lytNoConnection.setVisibility(View.GONE);
                            progressbar.setVisibility(View.GONE);
                            viewContainer.setVisibility(View.VISIBLE);
                        } else {
                            progressbar.setVisibility(View.GONE);
                            viewContainer.setVisibility(View.GONE);
                            lytNoConnection.setVisibility(View.GONE);
                            showCustomDialog(jsonObject.optString("msg"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressbar.setVisibility(View.GONE);
                viewContainer.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });

        // Uses the shared timeout and retry count; this request only reads settings.
        mDataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mDataRequest, "callWebServiceFacultyLeaveManagementCheckSetting");
    }

    /**
     * Fetches the reason list and the HRMS id. Offline it returns silently, and the reason list
     * stays as it was.
     */
    private void callWebServiceFetchLeaveReason() {

        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().fetchLeaveReason(leaveUserId()).enqueue(new Callback<LeaveReason>() {
            @Override
            public void onResponse(Call<LeaveReason> call, retrofit2.Response<LeaveReason> response) {
                hideProgressDialog();
                if (null == response) {
                    return;
                }
                LeaveReason leaveReason = response.body();
                if (null == leaveReason) {
                    return;
                }
                if (leaveReason.getStatus() == 0) {
                    arrayListServerLeaveReason.clear();
                    arrayListServerLeaveReason.addAll(leaveReason.getData());
                    for (int i = 0; i < arrayListServerLeaveReason.size(); i++) {
                        arrayListLeaveReason.add(arrayListServerLeaveReason.get(i).getReason_name());
                    }
                    // The count requests send this id, so counts requested before this reply
                    // arrives carry 0.
                    intHRMSId = leaveReason.getHrms_id();

                    mAdapterReasonList.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<LeaveReason> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Count-only request. The flag parameter hides the field of the same name and is sent in the
     * last slot. On status 0 it updates only the count text; it neither stores the response nor
     * changes the sandwich rows.
     */
    private void callWebServiceFetchOnlyCount(String data, int flag) {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().fetchSandwichRuleAndConfirmation(leaveUserId(), CommonUtils.GetData.getInstituteId(),
                "" + intHRMSId, etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString(), "" + partialPosition, data, String.valueOf(flag)).
                enqueue(new Callback<facultySandwichRuleModel>() {
                    @Override
                    public void onResponse(Call<facultySandwichRuleModel> call, retrofit2.Response<facultySandwichRuleModel> response) {

                        hideProgressDialog();

                        if (null == response) {
                            return;
                        }

                        facultySandwichRuleModel sandwichRuleModel = response.body();

                        if (null == sandwichRuleModel) {
                            CommonUtils.showSomethingWentWrongToast();
                            return;
                        }

                        if (sandwichRuleModel.getStatus() == 0) {
                            txtTotaldaysCount.setText("" + sandwichRuleModel.getData().getTotal_applied_days_after_filter());
                        }
                    }

                    @Override
                    public void onFailure(Call<facultySandwichRuleModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Asks the server for the count after the sandwich rule. On status 0 it puts the filtered
     * total in the count text, stores the data as JSON for submission, and lists the before and
     * after breakups when the rule applied.
     */
    private void callWebServiceFetchSandwichRuleCount(String message) {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();

        Call<facultySandwichRuleModel> sandwichRuleCall = null;
        // The advance position is sent only while the advance spinner is shown, and 0 is sent
        // otherwise. That is why countForAdvanceLeave shows the spinner before it calls this.
        if (spinner1AdvanceLeave.isShown()) {
            sandwichRuleCall = ApiController.getAPIInterface().fetchSandwichRuleAndConfirmation(leaveUserId(), CommonUtils.GetData.getInstituteId(),
                    "" + intHRMSId, etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString(), "" + partialPosition, message, String.valueOf(advancePartialPosition));

        } else {
            sandwichRuleCall = ApiController.getAPIInterface().fetchSandwichRuleAndConfirmation(leaveUserId(), CommonUtils.GetData.getInstituteId(),
                    "" + intHRMSId, etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString(), "" + partialPosition, message, "0");
        }

        sandwichRuleCall.enqueue(new Callback<facultySandwichRuleModel>() {
                    @Override
                    public void onResponse(Call<facultySandwichRuleModel> call, retrofit2.Response<facultySandwichRuleModel> response) {

                        hideProgressDialog();

                        if (null == response) {
                            return;
                        }

                        facultySandwichRuleModel sandwichRuleModel = response.body();

                        if (null == sandwichRuleModel) {
                            CommonUtils.showSomethingWentWrongToast();
                            return;
                        }

                        if (sandwichRuleModel.getStatus() == 0) {
                            txtTotaldaysCount.setText("" + sandwichRuleModel.getData().getTotal_applied_days_after_filter());
                            strSandwichAPIResponse = new Gson().toJson(sandwichRuleModel.getData());
                            // Each breakup list is joined with commas, so two before entries 5 and
                            // 6 show as Before : 5,6. An empty list hides its line.
                            if (sandwichRuleModel.getData().getSandwitch_applied() == 1) {

                                if (sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().size() > 0) {
                                    StringBuilder strBefore = new StringBuilder();
                                    for (int i = 0; i < sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().size(); i++) {
                                        strBefore.append(sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().get(i));
                                        if (i != sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().size() - 1) {
                                            strBefore.append(",");
                                        }
                                    }
                                    txtSandwichBreakUpBefore.setText("Before : " + strBefore.toString());
                                    txtSandwichBreakUpBefore.setVisibility(View.VISIBLE);
                                } else {
                                    txtSandwichBreakUpBefore.setVisibility(View.GONE);
                                }

                                if (sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().size() > 0) {
                                    StringBuilder strAfter = new StringBuilder();
                                    for (int i = 0; i < sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().size(); i++) {
                                        strAfter.append(sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().get(i));
                                        if (i != sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().size() - 1) {
                                            strAfter.append(",");
                                        }
                                    }
                                    txtSandwichBreakUpAfter.setText("After : " + strAfter.toString());
                                    txtSandwichBreakUpAfter.setVisibility(View.VISIBLE);
                                } else {
                                    txtSandwichBreakUpAfter.setVisibility(View.GONE);
                                }


                                linearSandwichContainer.setVisibility(View.VISIBLE);
                            } else {
                                linearSandwichContainer.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<facultySandwichRuleModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Runs the same count request as callWebServiceFetchSandwichRuleCount with msg in the message
     * slot, updates the count and sandwich rows, then creates the leave. When the reply sets
     * is_lwp_show to 1 it first shows the LWP popup, and Apply It there creates the leave. A
     * non-zero status creates nothing.
     */
    private void callwebServiceForLWPPopup(String msg) {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();

        Call<facultySandwichRuleModel> sandwichRuleCall = null;
        if (spinner1AdvanceLeave.isShown()) {
            sandwichRuleCall = ApiController.getAPIInterface().fetchSandwichRuleAndConfirmation(leaveUserId(), CommonUtils.GetData.getInstituteId(),
                    "" + intHRMSId, etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString(), "" + partialPosition, msg, String.valueOf(advancePartialPosition));
        } else {
            sandwichRuleCall = ApiController.getAPIInterface().fetchSandwichRuleAndConfirmation(leaveUserId(), CommonUtils.GetData.getInstituteId(),
                    "" + intHRMSId, etLeaveApplyFromDate.getText().toString(), etLeaveApplyToDate.getText().toString(), "" + partialPosition, msg, "0");
        }

        sandwichRuleCall.enqueue(new Callback<facultySandwichRuleModel>() {
                    @Override
                    public void onResponse(Call<facultySandwichRuleModel> call, retrofit2.Response<facultySandwichRuleModel> response) {

                        hideProgressDialog();

                        if (null == response) {
                            return;
                        }

                        facultySandwichRuleModel sandwichRuleModel = response.body();

                        if (null == sandwichRuleModel) {
                            CommonUtils.showSomethingWentWrongToast();
                            return;
                        }

                        if (sandwichRuleModel.getStatus() == 0) {
                            txtTotaldaysCount.setText("" + sandwichRuleModel.getData().getTotal_applied_days_after_filter());
                            strSandwichAPIResponse = new Gson().toJson(sandwichRuleModel.getData());
                            if (sandwichRuleModel.getData().getSandwitch_applied() == 1) {

                                if (sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().size() > 0) {
                                    StringBuilder strBefore = new StringBuilder();
                                    for (int i = 0; i < sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().size(); i++) {
                                        strBefore.append(sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().get(i));
                                        if (i != sandwichRuleModel.getData().getSandwitch_breakups().getApplied_before().size() - 1) {
                                            strBefore.append(",");
                                        }
                                    }
                                    txtSandwichBreakUpBefore.setText("Before : " + strBefore.toString());
                                    txtSandwichBreakUpBefore.setVisibility(View.VISIBLE);
                                } else {
                                    txtSandwichBreakUpBefore.setVisibility(View.GONE);
                                }

                                if (sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().size() > 0) {
                                    StringBuilder strAfter = new StringBuilder();
                                    for (int i = 0; i < sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().size(); i++) {
                                        strAfter.append(sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().get(i));
                                        if (i != sandwichRuleModel.getData().getSandwitch_breakups().getApplied_after().size() - 1) {
                                            strAfter.append(",");
                                        }
                                    }
                                    txtSandwichBreakUpAfter.setText("After : " + strAfter.toString());
                                    txtSandwichBreakUpAfter.setVisibility(View.VISIBLE);
                                } else {
                                    txtSandwichBreakUpAfter.setVisibility(View.GONE);
                                }


                                linearSandwichContainer.setVisibility(View.VISIBLE);
                            } else {
                                linearSandwichContainer.setVisibility(View.GONE);
                            }

                            // The keyboard is hidden before the popup opens, although the popup's
                            // window asks for a visible soft input state.
                            if (sandwichRuleModel.getData().getIs_lwp_show() == 1) {
                                hideSoftKeyboard();
                                facultyHrmsApplyLeaveLwpPopup = new FacultyHrmsApplyLeaveLwpPopup(mActivity, sandwichRuleModel.getData().getLwp_data(), new FacultyHrmsApplyLWPLeaveClickedListener() {
                                    @Override
                                    public void OnApplyItLeave(facultySandwichRuleModel.DataBean.LwpDataBean lwpDataBean) {
                                        facultyHrmsApplyLeaveLwpPopup.dismiss();
                                        callWebServiceFacultyApplyLeave();
                                    }
                                });

                                facultyHrmsApplyLeaveLwpPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                facultyHrmsApplyLeaveLwpPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                                facultyHrmsApplyLeaveLwpPopup.show();
                            } else {
                                callWebServiceFacultyApplyLeave();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<facultySandwichRuleModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * A name and id pair with getters and setters; both start as empty strings.
     */
    public class TypeModel {
        private String typeName = "", typeId = "";

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }


        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * A name and id pair set by the constructor. Only the name has a getter and setter.
     */
    public class LeaveSpinnerTypeModel {
        private String typeName = "";
        private String typeId = "";

        public LeaveSpinnerTypeModel(String typeName, String typeId) {
            this.typeName = typeName;
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }


    }

    /**
     * Creates the leave as a multipart request with the form fields and at most one attachment.
     * Success shows the green dialog, which leads to the leave list; a refused status shows the
     * already-applied dialog and keeps the form.
     */
    private void callWebServiceFacultyApplyLeave() {

        // Offline hides the form and shows the offline layout. Its retry refetches the settings
        // and does not resend this create.
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(this)) {
            mainContainer.setVisibility(View.INVISIBLE);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            return;
        }

        // A path containing "http" is an attachment already on the server from an edit, so no file
        // part is sent. A local image is compressed to JPEG at quality 100. If anything in the try
        // fails, the picked file is sent as it is.
        File[] fileAttachment = new File[0];
        if (strFilePath.length() > 0) {
            if (strFilePath.contains("http")) {
                fileAttachment = new File[0];
            } else {
                try {
                    fileAttachment = new File[1];
                    File file = new File(strFilePath);
                    String extension = CommonUtils.getExtension(strFilePath);
                    if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") ||
                            extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {
                        fileAttachment[0] = (new Compressor(getApplicationContext())
                                .setQuality(100)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/My Class Campuss /" + "" + ".Leave" + "/")
                                .compressToFile(file));
                    } else {
                        fileAttachment[0] = file;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fileAttachment = new File[]{new File(strFilePath)};
                }
            }
        } else {
            fileAttachment = new File[0];
        }

        // Progress replaces the form until the response comes back.
        progressbar.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.GONE);
        lytNoConnection.setVisibility(View.GONE);

        String urlMain = "https://portal.example/api/v2/faculty_leave/create";
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", leaveUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("job_id", mJobID);
        params.put("start_date", etLeaveApplyFromDate.getText().toString());
        params.put("end_date", etLeaveApplyToDate.getText().toString());
        // The remaining balance is sent as total_leave here, while the edit call sends the group's
        // available count.
        params.put("total_leave", mSelectedRemainingLeave);
        params.put("no_of_leave", txtTotaldaysCount.getText().toString());
        params.put("leave_group", mSelectedLeaveGroup);
        params.put("leave_reason", etLeaveReason.getText().toString());
        params.put("leave_reason_id", "" + intSelectedReasonId);
        params.put("sandwitch_leave_details", strSandwichAPIResponse);

        // calculaing half -day duration and full- day duration
        if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
            // Same-day sends duration with spinner1's index. Index 3 is the advance option, so
            // duration_advance is added. Multi-day sends partial instead.
            params.put("duration", String.valueOf(partialPosition));
            if (partialPosition == 3) {

                params.put("duration_advance", String.valueOf(advancePartialPosition));
            }
        } else {
            params.put("partial", String.valueOf(partialPosition));
        }

        // partialPosition 4 is Start & End date, so partia2Position is sent as partial2. Otherwise
        // partia2Position 2, the advance entry, is sent as partial1 3 with duration_advance, and
        // any other value is sent as partial1 as it stands. Example: All with Second Half sends
        // partial 1 and partial1 1.
        if (partialPosition == 4) {
            params.put("partial2", String.valueOf(partia2Position));
        } else {
            if (partia2Position == 2) {
                params.put("partial1", String.valueOf(3));
                params.put("duration_advance", String.valueOf(advancePartialPosition));
            } else {
                params.put("partial1", String.valueOf(partia2Position));
            }
        }


        Logger.d(TAG, "callWebserviceApplyleave:url>>" + urlMain);
        Logger.d(TAG, "callWebserviceApplyleave:params>>" + params);

        // The attachment array may be empty, and then no file part is sent under attachment[].
        MultipartRequestJson mDataRequest = new MultipartRequestJson(urlMain,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Logger.i(TAG, "onResponse: >>" + jsonObject.toString());
                        if (jsonObject.optInt("status") == 0) {
                            webservicetype = 1;
                            Toast.makeText(mActivity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            lytNoConnection.setVisibility(View.GONE);
                            progressbar.setVisibility(View.GONE);
                            viewContainer.setVisibility(View.VISIBLE);
                            showCustomDialog(jsonObject.optString("msg"));
                        } else {
                            webservicetype = 3;
                            progressbar.setVisibility(View.GONE);
                            viewContainer.setVisibility(View.VISIBLE);
                            lytNoConnection.setVisibility(View.GONE);
                            showCustomDialog(jsonObject.optString("msg"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressbar.setVisibility(View.GONE);
                viewContainer.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                Logger.e(TAG, "Error" + error.getMessage());
            }
        }, fileAttachment, params, "attachment[]");

        // A retry count of 0 means a timed-out create is not sent a second time.
        mDataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mDataRequest, "callWebServiceFacultyApplyLeave");
    }

    /**
     * Sends the edited leave with leave_id and the same fields as the create call, showing a
     * progress dialog while it waits. Status 0 shows a toast and opens the leave list, status 1
     * shows a toast and stays, and other statuses only close the dialog. Offline it returns
     * silently.
     */
    private void callWebserviceFacultyEditLeave() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        // Starts null, but every branch below gives it an array before the request is built.
        File[] fileAttachment = null;
        if (strFilePath.length() > 0) {
            if (strFilePath.contains("http")) {
                fileAttachment = new File[0];
            } else {
                try {
                    fileAttachment = new File[1];
                    File file = new File(strFilePath);
                    String extension = CommonUtils.getExtension(strFilePath);
                    if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("eps") || extension.equalsIgnoreCase("bmp") ||
                            extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("tiff")) {
                        fileAttachment[0] = (new Compressor(getApplicationContext())
                                .setQuality(100)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/My Class Campuss /" + "" + ".Leave" + "/")
                                .compressToFile(file));
                    } else {
                        fileAttachment[0] = file;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fileAttachment = new File[]{new File(strFilePath)};
                }
            }
        } else {
            fileAttachment = new File[0];
        }

        final ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, getString(R.string.loading));
        mProgressDialog.show();
        String urlMain = "https://portal.example/api/v2/faculty_leave/edit";
        Map<String, String> params = new HashMap<>();

        // The leave id comes from the history passed in for editing, so this call needs the edit
        // flow.
        params.put("leave_id", String.valueOf(mLeaveHistory.getId()));
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", leaveUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("job_id", mJobID);
        params.put("start_date", etLeaveApplyFromDate.getText().toString());
        params.put("end_date", etLeaveApplyToDate.getText().toString());
        params.put("total_leave", mSelectedTotalLeave);
        params.put("no_of_leave", txtTotaldaysCount.getText().toString());
        params.put("leave_group", mSelectedLeaveGroup);
        params.put("leave_reason", etLeaveReason.getText().toString());
        params.put("leave_reason_id", "" + intSelectedReasonId);
        params.put("sandwitch_leave_details", strSandwichAPIResponse);
        // calculaing half -day duration and full- day duration
        if (etLeaveApplyFromDate.getText().toString().equalsIgnoreCase(etLeaveApplyToDate.getText().toString())) {
            // The duration and partial fields are built exactly as in the create call, so the
            // server reads both requests the same way.
            params.put("duration", String.valueOf(partialPosition));
            if (partialPosition == 3) {
                params.put("duration_advance", String.valueOf(advancePartialPosition));
            }
        } else {
            params.put("partial", String.valueOf(partialPosition));
        }
        if (partialPosition == 4) {
            params.put("partial2", String.valueOf(partia2Position));
        } else {
            if (partia2Position == 2) {
                params.put("partial1", String.valueOf(3));
                params.put("duration_advance", String.valueOf(advancePartialPosition));
            } else {
                params.put("partial1", String.valueOf(partia2Position));
            }
        }


        Logger.d(TAG, "callWebserviceFacultyEditleave:url>>" + urlMain);
        Logger.d(TAG, "callWebserviceFacultyEditleave:params>>" + params);

        MultipartRequestJson mDataRequest = new MultipartRequestJson(urlMain,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Logger.i(TAG, "onResponse: >>" + jsonObject.toString());
                        if (mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }

                        // Status 1 keeps the form open after the toast so it can be corrected;
                        // status 0 leaves the screen.
                        if (jsonObject.optInt("status") == 1) {
                            Toast.makeText(mActivity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.optInt("status") == 0) {
                            Toast.makeText(mActivity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            Intent i = leaveList();
                            startActivity(i);
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the progress dialog and logs the error, so the form
                // stays as it was.
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Logger.e(TAG, "Error" + error.getMessage());
            }
        }, fileAttachment, params, "attachment[]");

        mDataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mDataRequest, "callwebServiceFacultyEditLeave");
    }


}
