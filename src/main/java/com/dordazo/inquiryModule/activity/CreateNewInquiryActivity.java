/*
 * Builds and submits a form that creates or edits an inquiry. Institute, year, inquiry form type
 * and standard are picked in cascade from bottom sheets filled by apiGetInquiryFilterData, and
 * picking a standard calls apiGetInquiryDetail. That call loads quick fields, document slots and
 * SMS templates into shared lists, which generateQuickFields and generateUserDocDetailFields turn
 * into views built in code. Widgets write user input back into those lists, and file pickers
 * report back through onActivityResult, using the index saved when Browse was tapped. On submit,
 * isDataValidate checks required entries, GenerateJsonObject serializes the non-file fields and
 * apiStoreQuickInquiry sends them with the picked files as one multipart request.
 */
package com.dordazo.inquiryModule.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activityDialog.CustomDialog;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.databinding.BottomSheetSelectionItemBinding;
import com.dordazo.inquiryModule.adapter.InquirySelectionAdapter;
import com.dordazo.model.CreateInquiryFields;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.InquiryDetailDataModel;
import com.dordazo.model.InquiryFilterDataModel;
import com.dordazo.model.InquiryStoreResponseModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * - create/edit Inquiry
 **/
public class CreateNewInquiryActivity extends ParentAppCompatActivity implements View.OnClickListener {

    private static final String TAG = CreateNewInquiryActivity.class.getSimpleName();

    /**
     * Quick-field type strings, compared with QuickFieldsBean.getType() to choose which widget
     * generateQuickFields builds. QUICK_FIELD_FILE and QUICK_FIELD_IMAGE also decide which fields
     * become upload parts in apiStoreQuickInquiry.
     */
    private static final String QUICK_FIELD_TEXTBOX = "textbox";
    private static final String QUICK_FIELD_TEXTAREA = "textarea";
    private static final String QUICK_FIELD_DATE = "date";
    private static final String QUICK_FIELD_SELECT = "select";
    private static final String QUICK_FIELD_MULTI_SELECT = "multiselect";
    private static final String QUICK_FIELD_RADIO = "radio";
    private static final String QUICK_FIELD_IMAGE = "image";
    private static final String QUICK_FIELD_FILE = "file";

    /**
     * Document type strings compared with UserDocumentDetailsBean.getType(). In
     * generateUserDocDetailFields only entries of these two types get a row, and "img" entries get
     * an image preview.
     */
    private static final String USER_DOCUMENT_DETAIL_DOC = "doc";
    private static final String USER_DOCUMENT_DETAIL_IMG = "img";

    /*
     * it is used for indicating type of field.......
     * */
    private static final int FIELD_TYPE_SELECT_BOX = 3;
    private static final int FIELD_TYPE_TEXTBOX = 0;
    private static final int FIELD_TYPE_TEXTAREA = 1;
    private static final int FIELD_TYPE_DATE = 2;
    private static final int FIELD_TYPE_MULTI_SELECT_BOX = 4;
    private static final int FIELD_TYPE_IMAGE = 5;
    private static final int FIELD_TYPE_FILE = 6;
    private static final int FIELD_TYPE_CHECK_BOX = 7;

    /**
     * Base view ids that the Browse handlers add to a field's list index. For example, an image
     * field at index 3 gets id 103, and a file field at index 3 first gets id 203.
     */
    private static final int ID_TEXTVIEW_IMAGE = 100;
    private static final int ID_TEXTVIEW_FILE = 200;

    private static final int ID_IMAGEVIEW_IMAGE = 1001;

    /**
     * Request codes passed to the file picker and matched in onActivityResult. refreshViews also
     * uses them: the two quick-field codes redraw quick fields, and any other code redraws the
     * document fields.
     */
    private static final int IS_FOR_USER_DOC_DETAIL_DOC = 8667;
    private static final int IS_FOR_USER_DOC_DETAIL_IMG = 4546;
    private static final int IS_FOR_QUICK_FIELD_FILE = 3975; //(for quick field)
    private static final int IS_FOR_QUICK_FIELD_IMG = 8733;

    private final String strDateTime = "";

    /**
     * Date pattern used by openDatePicker for both the shown text and the stored field value:
     * two-digit day, two-digit month and four-digit year, separated by dashes.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    private Activity mActivity;
    private Context mContext;
    private InquirySelectionAdapter mAdapter;

    CustomClassDepartmentSelectionAdapter<InquiryDetailDataModel.DataBean.QuickFieldsBean.ValuesBean> mMultiAdapter;
    CustomClassDepartmentSelectionAdapter<InquiryDetailDataModel.DataBean.QuickFieldsBean.ValuesBean> mSingleSelectionAdapter;
    private CustomClassDepartmentSelectionAdapter<InquiryDetailDataModel.DataBean.SmsTemplateBean> mSmsTemplateAdapter;
    private TextView etSelectInstitute, etSelectYear, etSelectInquiryType, etSelectStandard, etSelectWelcomeMsj;
    private LinearLayout llSelectInstitute, llSelectYear, llSelectInquiryFormType, llSelectStandard, lLayoutQuickField, lLayoutUserDocField;
    private LinearLayout llWelcomeMessage, linearInquiryFieldParent;
    private Button btnCreateInquiry;
    private CheckBox mStudent, mParent;
    private String strDate, strTime;
    private TextView tvTitleWelcomeMessage;
    private TextView tvErrorBox;
    private NestedScrollView nestedScrollView;
    private ArrayAdapter mStandardAdatper;
    private Spinner spinnerStandardSelection;
    private int intPaddingTen;
    /**
     * List position of the quick field or document entry whose Browse button was tapped last.
     * onActivityResult writes the picked path into that entry, so it must be set before the picker
     * opens.
     */
    private int intSelectedItemIndex = 0;
    private int selectedSMSTemplatePosition = 0;
    private int selectedStandardPosition = 0;
    private ArrayList<String> filePath = new ArrayList<>();
    private ArrayList<String> docFilePath = new ArrayList<>();
    private CreateInquiryFields mCreateInquiryFields;
    private final List<CreateInquiryFields.InputFieldsBean> arrayListInputFields = new ArrayList<>();
    private final ArrayList<InquiryDetailDataModel.DataBean.SmsTemplateBean> arrayTemplateList = new ArrayList<>();
    private InquiryDetailDataModel.DataBean.SmsTemplateBean welcomeMessage = null;
    private final ArrayList<String> arrayStandardList = new ArrayList<>();
    /**
     * The institute, year and standard ids and the form-type key chosen in the selection sheets.
     * apiGetInquiryDetail and apiStoreQuickInquiry send them, and onClick checks the year id
     * before it opens the form-type sheet.
     */
    private int selectedInstituteId = 0, selectedYearId = 0, selectedStandardId = 0, selectedInquiryFormTypePos = 0;
    private Spinner spinnerMessageTemplate;
    private int intSelectedTextView;
    private int yearId;
    private String inquiryId = "";
    /**
     * selectedInquiryFormType holds the chosen form-type key as text; onClick only checks whether
     * it is empty before it opens the standard sheet. selectedWelcomeMessageId is sent as
     * message_template_id.
     */
    private String selectedInquiryFormType = "", selectedWelcomeMessage = "", selectedWelcomeMessageId = "";
    private boolean isEditFlow = false;

    private ArrayList<InquiryFilterDataModel.InstituteDetailsBean> instituteList = new ArrayList<>();
    private ArrayList<InquiryFilterDataModel.YearsBean> yearList = new ArrayList<>();
    private ArrayList<InquiryFilterDataModel.StandardsBean> standardList = new ArrayList<>();
    private ArrayList<InquiryFilterDataModel.InquiryFormType> inquiryFormType = new ArrayList<>();

    private ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean> quickFieldsList = new ArrayList<>();
    /**
     * The quick-field list that last received the caller's name and number. generateQuickFields
     * compares list references with it, so each list returned by apiGetInquiryDetail is prefilled
     * once.
     */
    private ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean> callerFilledFields;
    private ArrayList<InquiryDetailDataModel.DataBean.UserDocumentDetailsBean> userDocDetail = new ArrayList<>();
    private ArrayList<InquiryDetailDataModel.DataBean.SmsTemplateBean> smsTemplateList = new ArrayList<>();
    /**
     * Lowercased labels of the checked Student and Parent boxes. apiStoreQuickInquiry joins them
     * with commas and sends the result as include_audience.
     */
    private ArrayList<String> mSendMessageList = new ArrayList<>();
    /**
     * Id of the template tapped in the welcome-message sheet. The sheet highlights that template
     * only; the first template that apiGetInquiryDetail preselects sets selectedWelcomeMessageId
     * but not this field.
     */
    private int selectedSMSTemplateId = 0;
    /**
     * One selection list shared by all multi-select fields. openMultiSelectionBottomSheet refills
     * it from the tapped field's text each time the sheet opens.
     */
    private final ArrayList<String> selectedMultiValue = new ArrayList<>();
    private String selectedMultiValueString = "";
    /**
     * Value last tapped in any single-selection sheet; it is copied straight into the tapped
     * field's data and user value.
     */
    private String selectedSingleValue = "";

    // region Overridden methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initialization must run before setClickListeners, because it looks up the views that the
        // listeners are attached to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_inquiry);
        initialization();
        setClickListeners();
    }
    // endregion

    private void setClickListeners() {
        llSelectInstitute.setOnClickListener(this);
        llSelectYear.setOnClickListener(this);
        llSelectInquiryFormType.setOnClickListener(this);
        llSelectStandard.setOnClickListener(this);
        llWelcomeMessage.setOnClickListener(this);
        // Keeps mSendMessageList in step with the Student box. On check the lowercased label is
        // added when absent and removed when present; on uncheck it is removed if present. The
        // label text is what gets sent, so changing the string resource changes the
        // include_audience value.
        mStudent.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                if (mSendMessageList.contains(mStudent.getText().toString().toLowerCase())) {
                    mSendMessageList.remove(mStudent.getText().toString().toLowerCase());
                } else {
                    mSendMessageList.add(mStudent.getText().toString().toLowerCase());
                }
            } else {
                if (mSendMessageList.contains(mStudent.getText().toString().toLowerCase())) {
                    mSendMessageList.remove(mStudent.getText().toString().toLowerCase());
                }
            }
        });
        // The Parent box uses the same rule as the Student box, keyed on its own lowercased label.
        mParent.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                if (mSendMessageList.contains(mParent.getText().toString().toLowerCase())) {
                    mSendMessageList.remove(mParent.getText().toString().toLowerCase());
                } else {
                    mSendMessageList.add(mParent.getText().toString().toLowerCase());
                }
            } else {
                if (mSendMessageList.contains(mParent.getText().toString().toLowerCase())) {
                    mSendMessageList.remove(mParent.getText().toString().toLowerCase());
                }
            }
        });
    }

    /**
     * Converts a count of density-independent units to whole pixels with the activity's display
     * density, dropping the fraction. For example, 20 at density 2.0 gives 40, and 5 at density
     * 1.5 gives 7.
     */
    private int getPaddingFromDensity(int number) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (number * displayMetrics.density);
    }

    /**
     * This method is used here to define the variable
     */
    private void initialization() {
        //Variable Initialization
        mActivity = this;
        mContext = this;
        // A non-empty "data" extra is taken as the inquiry id to edit. It switches on edit mode
        // and fetches the field details at once, while the institute, year, standard and form-type
        // selections are still 0.
        if (getIntent().hasExtra("data")) {
            inquiryId = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(inquiryId)) {
                isEditFlow = true;
                apiGetInquiryDetail();
            }
        }
        // yearId is read only by callWebServiceFetchDynamicFields, which sends it as year_id; when
        // the extra is absent it stays 0.
        if (getIntent().hasExtra("yearId")) {
            yearId = getIntent().getIntExtra("yearId", 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // An empty inquiryId means create mode, so the title and, further down, the button
            // text are chosen from it.
            if (inquiryId.isEmpty())
                getSupportActionBar().setTitle(getString(R.string.createInquiry));
            else
                getSupportActionBar().setTitle(getString(R.string.editInquiry));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        etSelectInstitute = findViewById(R.id.etSelectInstitute);
        etSelectYear = findViewById(R.id.etSelectYear);
        etSelectInquiryType = findViewById(R.id.etSelectInquiryFormType);
        etSelectStandard = findViewById(R.id.etSelectStandard);
        llSelectInstitute = (LinearLayout) findViewById(R.id.llSelectInstitute);
        llSelectYear = (LinearLayout) findViewById(R.id.llSelectYear);
        llSelectInquiryFormType = (LinearLayout) findViewById(R.id.llSelectInquiryFormType);
        llSelectStandard = (LinearLayout) findViewById(R.id.llSelectStandard);
        etSelectWelcomeMsj = findViewById(R.id.etSelectWelcomeMsj);
        llWelcomeMessage = (LinearLayout) findViewById(R.id.llWelcomeMessage);
        tvTitleWelcomeMessage = findViewById(R.id.tvTitleWelcomeMessage);
        tvErrorBox = findViewById(R.id.tvErrorBox);
        nestedScrollView = findViewById(R.id.nestedScrollView);

        mStudent = findViewById(R.id.cbStudent);
        mParent = findViewById(R.id.cbParent);

        linearInquiryFieldParent = (LinearLayout) findViewById(R.id.linearInquiryFieldParent);
        lLayoutQuickField = (LinearLayout) findViewById(R.id.lLayoutInquiryQuickField);
        lLayoutUserDocField = (LinearLayout) findViewById(R.id.lLayoutInquiryUserDocDetail);
        btnCreateInquiry = (Button) findViewById(R.id.btnCreateInquiry);
        btnCreateInquiry.setOnClickListener(this);
        if (!inquiryId.isEmpty()) {
            btnCreateInquiry.setText(getString(R.string.editInquiry));
        }
        // Loads institutes, years, form types and standards. Its callback also preselects the
        // current institute, its active year and its first form type, so the cascade starts filled
        // in.
        apiGetInquiryFilterData();
        spinnerStandardSelection = findViewById(R.id.spinnerStandardSelection);
        // The spinner adapter is backed by arrayStandardList, so generateStandardSpinner only has
        // to refill that list and notify the adapter.
        mStandardAdatper = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, arrayStandardList);
        mStandardAdatper.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinnerStandardSelection.setAdapter(mStandardAdatper);
        spinnerStandardSelection.setSelection(0, false);
        // The listener only records the chosen spinner position in selectedStandardPosition. No
        // request or view rebuild depends on it here.
        spinnerStandardSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedStandardPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Posts user, institute, department, year and inquiry ids with Volley. Without internet it
     * returns silently and shows no progress dialog.
     */
    private void callWebServiceFetchDynamicFields() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();

        // An empty inquiryId selects the create endpoint; any other value selects the edit
        // endpoint.
        String url = inquiryId.length() == 0 ? "https://campus.example/api/v2/inquiry/create_inquiry" : "https://campus.example/api/v2/inquiry/edit_inquiry";

        Map<String, String> params = new HashMap<>();
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("department_id", CommonUtils.GetData.getDepartmentId());
        params.put("year_id", yearId + "");
        params.put("inquiry_id", inquiryId);
        CommonUtils.logDebug(TAG, url, params);
        // Status 1 parses the whole response with Gson. Only when it has input fields are
        // arrayListInputFields replaced, the quick-field views redrawn from quickFieldsList and
        // the standard spinner refilled. Any other status, and any transport error below, shows
        // showErrorDialog, which closes the activity when OK is tapped.
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, response -> {
            Log.i(TAG, "onResponse: >> " + response.toString());
            hideProgressDialog();
            if (response.optInt("status") == 1) {
                Gson gson = new Gson();
                mCreateInquiryFields = gson.fromJson(response.toString(), CreateInquiryFields.class);
                if (mCreateInquiryFields.getInput_fields().size() > 0) {
                    arrayListInputFields.clear();
                    arrayListInputFields.addAll(mCreateInquiryFields.getInput_fields());
                    refreshViews(IS_FOR_QUICK_FIELD_IMG);
                    // generate Standard dropdown Values
                    generateStandardSpinner(mCreateInquiryFields.getStandards());
                }
            } else {
                // error
                showErrorDialog();
            }
        }, error -> {
            Log.i(TAG, "onErrorResponse: " + error);
            hideProgressDialog();
            showErrorDialog();
        });
        // The timeout and retry count come from Constant, and the backoff multiplier is Volley's
        // default. The tag lets the request be found in the shared queue.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceFetchDynamicFields");
    }

    /**
     * Asks the server to delete an uploaded attachment of this inquiry by file name and field
     * name. mSelectedPosition and mRequestCode are carried into the callback so that the matching
     * list entry is cleared and the right section is redrawn.
     */
    private void callWebServiceMediaDelete(String fileName, String options, int mSelectedPosition, int mRequestCode) {
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        showProgressDialog();

        // fileName is the last part of the stored URL, and options is the field or document name,
        // as passed by showAlertDialogAttachmentDelete.
        Call<GenericAPIResponse> call = ApiController.getAPIInterface().deleteMediaFileInInquiry(fileName, options, inquiryId);
        call.enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, retrofit2.Response<GenericAPIResponse> response) {
                hideProgressDialog();
                // An HTTP error status comes with no body.
                if (response == null || response.body() == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                GenericAPIResponse mResponse = response.body();
                // This handler treats status 0 as a successful delete. It then clears the stored
                // data, file name, file path and user value of the quick field or document entry
                // at the position and redraws that list.
                if (mResponse.getStatus() == 0) {
                    Toast.makeText(mActivity, mResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    if (mRequestCode == IS_FOR_QUICK_FIELD_IMG || mRequestCode == IS_FOR_QUICK_FIELD_FILE) {
                        quickFieldsList.get(mSelectedPosition).setData("");
                        quickFieldsList.get(mSelectedPosition).setFileName("");
                        quickFieldsList.get(mSelectedPosition).setFilePath("");
                        quickFieldsList.get(mSelectedPosition).setUser_value("");
                    } else {
                        userDocDetail.get(mSelectedPosition).setData("");
                        userDocDetail.get(mSelectedPosition).setFile_name("");
                        userDocDetail.get(mSelectedPosition).setFile_path("");
                        userDocDetail.get(mSelectedPosition).setUser_value("");
                    }
                    refreshViews(mRequestCode);
                } else {
                    Toast.makeText(mActivity, mResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /**
     * Shows the SMS templates in a bottom sheet. A tap records the template id, title and
     * position, writes the id into that template's data, updates the welcome-message text and
     * closes the sheet.
     */
    private void generateSMSTemplate(ArrayList<InquiryDetailDataModel.DataBean.SmsTemplateBean> smsTemplateBeans) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bottom_sheet_selection_item, null, false);

        TextView tvHeading = view.findViewById(R.id.tvHeading);
        RecyclerView rvList = view.findViewById(R.id.rvList);

        tvHeading.setText(R.string.select_wc_msj);
        mSmsTemplateAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, smsTemplateBeans, (holder, mData, pos) -> {
            // The row whose id equals selectedSMSTemplateId is drawn fully opaque with its marker
            // visible. Every other row is faded to 54 percent alpha with the marker hidden.
            if (selectedSMSTemplateId == mData.getId()) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(this, R.color.black));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(mData.getTitle());

            // notifyDataSetChanged runs before dismiss so the highlight moves to the tapped row;
            // the stored id becomes the message_template_id that apiStoreQuickInquiry sends.
            holder.txtElementName.setOnClickListener(view1 -> {
                selectedSMSTemplateId = mData.getId();
                mSmsTemplateAdapter.notifyDataSetChanged();
                etSelectWelcomeMsj.setText(mData.getTitle());
                selectedWelcomeMessageId = mData.getId() + "";
                selectedWelcomeMessage = mData.getTitle();

                selectedSMSTemplatePosition = pos;
                smsTemplateBeans.get(pos).setData(selectedSMSTemplateId + "");
                dialog.dismiss();
            });
        });
        rvList.setAdapter(mSmsTemplateAdapter);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Replaces the spinner's backing list with the standard names in response order. For example,
     * standards named "I" and "II" become spinner items 0 and 1.
     */
    private void generateStandardSpinner(List<CreateInquiryFields.StandardBean> standardList) {
        arrayStandardList.clear();
        for (int i = 0; i < standardList.size(); i++) {
            arrayStandardList.add(standardList.get(i).getStandard_name());
        }
        mStandardAdatper.notifyDataSetChanged();
    }

    /**
     * Quick-field request codes redraw the quick-field section; all other codes redraw the
     * document section. Both redraws rebuild their section from its list, so state must be written
     * to the lists before this call.
     */
    private void refreshViews(int requestCode) {
        if (requestCode == IS_FOR_QUICK_FIELD_IMG || requestCode == IS_FOR_QUICK_FIELD_FILE) {
            generateQuickFields();
        } else {
            generateUserDocDetailFields();
        }
    }


    /**
     * Same conversion as getPaddingFromDensity but with the system resources' density. For
     * example, 10 dp at density 3.0 gives 30 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Asks for confirmation before removing an attachment. An entry whose user value is set holds
     * a server file, so it is deleted through callWebServiceMediaDelete. An entry with only a
     * local picked path is cleared in memory and redrawn, and an entry with neither is left as it
     * is.
     */
    private void showAlertDialogAttachmentDelete(int mSelectedPosition, int mRequestCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.deleteMessage));
        builder.setPositiveButton(getResources().getString(R.string.delete), (dialog, which) -> {
            if (mRequestCode == IS_FOR_QUICK_FIELD_IMG || mRequestCode == IS_FOR_QUICK_FIELD_FILE) {
                // user_value holds a server URL here, so its last path part is the file name that
                // the delete request needs.
                if (!quickFieldsList.get(mSelectedPosition).getUser_value().isEmpty()) {
                    callWebServiceMediaDelete(CommonUtils.getFileNameFromURL(quickFieldsList.get(mSelectedPosition).getUser_value()), quickFieldsList.get(mSelectedPosition).getName(), mSelectedPosition, mRequestCode);
                } else {
                    if (!quickFieldsList.get(mSelectedPosition).getData().isEmpty()) {
                        quickFieldsList.get(mSelectedPosition).setData("");
                        quickFieldsList.get(mSelectedPosition).setFileName("");
                        quickFieldsList.get(mSelectedPosition).setFilePath("");
                        refreshViews(IS_FOR_QUICK_FIELD_IMG);
                    }
                }
            } else {
                if (!userDocDetail.get(mSelectedPosition).getUser_value().isEmpty()) {
                    callWebServiceMediaDelete(CommonUtils.getFileNameFromURL(userDocDetail.get(mSelectedPosition).getUser_value()), userDocDetail.get(mSelectedPosition).getName(), mSelectedPosition, mRequestCode);
                } else {
                    // Only local state is cleared, with no network call, because the picked file
                    // was never uploaded.
                    if (!userDocDetail.get(mSelectedPosition).getData().isEmpty()) {
                        userDocDetail.get(mSelectedPosition).setData("");
                        userDocDetail.get(mSelectedPosition).setFile_name("");
                        userDocDetail.get(mSelectedPosition).setFile_path("");
                        refreshViews(IS_FOR_USER_DOC_DETAIL_IMG);
                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a year-month-day wheel picker. The chosen date is formatted with dateFormat into the
     * tapped TextView and into both the data and the user value of the quick field at mPos, the
     * values that validation and the JSON payload read.
     */
    private void openDatePicker(TextView tvDate, int mPos) {

        TimePickerDialog timeDialog = new TimePickerDialog.Builder().setCallBack((timePickerView, millseconds) -> {
            // Any exception in the callback, such as mPos being out of range after the list was
            // replaced, is printed and the field is left as it was.
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(millseconds);
                tvDate.setTag(dateFormat.format(cal.getTime()));
                tvDate.setText(dateFormat.format(cal.getTime()));
                quickFieldsList.get(mPos).setData(tvDate.getText().toString());
                quickFieldsList.get(mPos).setUser_value(tvDate.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .setCancelStringId(getString(R.string.cancel_upper))
                .setSureStringId(getString(R.string.ok_upper))
                .setTitleStringId(getString(R.string.select_date))
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setHourText("")
                .setMinuteText("")
                .setCyclic(true)
                .setMinMillseconds(24540L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ActivityCompat.getColor(mContext, R.color.primary))
                .setType(Type.YEAR_MONTH_DAY)
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setWheelItemTextNormalColor(mContext.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ActivityCompat.getColor(mContext, R.color.primary))
                .setWheelItemTextSize(14)
                .build();

        // The picker is shown as a fragment through the support fragment manager, tagged with a
        // localized string.
        timeDialog.show(getSupportFragmentManager(), getString(R.string.all));

    }

    /**
     * Clears filePath before it is passed as the preselected list, so the picker opens with
     * nothing selected; at most one photo can be picked. The result returns to onActivityResult
     * under mRequestCode.
     */
    private void pickupImageFromGallery(int mRequestCode) {
        filePath.clear();
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .enableImagePicker(true)
                .setSelectedFiles(filePath)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickPhoto(this, mRequestCode);
    }

    /**
     * Same as the image picker but for documents, with docFilePath cleared first and one file at
     * most.
     */
    private void pickUpFilesFromGallery(int mRequestCode) {
        docFilePath.clear();
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(docFilePath)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickFile(this, mRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IS_FOR_QUICK_FIELD_FILE: {
                if (resultCode == RESULT_OK) {
                    // The picker returns document paths under "SELECTED_DOCS"; the field is
                    // reassigned to the returned list.
                    docFilePath = data.getStringArrayListExtra("SELECTED_DOCS");
                    if (docFilePath != null && docFilePath.size() > 0) {
                        String fileName = docFilePath.get(0).substring(docFilePath.get(0).lastIndexOf("/") + 1);
                        // The Browse handler gives the tapped field's hidden tvFile the id
                        // ID_TEXTVIEW_FILE, which is why this lookup by that id finds it.
                        TextView tvFile = findViewById(ID_TEXTVIEW_FILE);
                        tvFile.setText(fileName);
                        tvFile.setTag(docFilePath.get(0));
                        // If the index no longer exists in quickFieldsList, the error is only
                        // logged, and the redraw below still runs.
                        try {
                            quickFieldsList.get(intSelectedItemIndex).setData(docFilePath.get(0));
                            quickFieldsList.get(intSelectedItemIndex).setFileName(fileName);
                            quickFieldsList.get(intSelectedItemIndex).setFilePath(docFilePath.get(0));
                        } catch (Exception e) {
                            Log.e(TAG, "onActivityResult: " + e.getMessage());
                        }
                        refreshViews(IS_FOR_QUICK_FIELD_FILE);
                    }
                }
                break;
            }
            case IS_FOR_QUICK_FIELD_IMG: {
                if (resultCode == RESULT_OK) {
                    // Photo paths come back under "SELECTED_PHOTOS". An empty or missing list
                    // shows a toast and leaves the field unchanged.
                    filePath = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (filePath != null && filePath.size() > 0) {

                        String fileName = filePath.get(0).substring(filePath.get(0).lastIndexOf("/") + 1);
                        try {
                            quickFieldsList.get(intSelectedItemIndex).setData(filePath.get(0));
                            quickFieldsList.get(intSelectedItemIndex).setFileName(fileName);
                            quickFieldsList.get(intSelectedItemIndex).setFilePath(filePath.get(0));
                        } catch (Exception e) {
                            Log.e(TAG, "onActivityResult: " + e.getMessage());
                        }
                        refreshViews(IS_FOR_QUICK_FIELD_IMG);
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case IS_FOR_USER_DOC_DETAIL_IMG: {
                if (resultCode == RESULT_OK) {
                    // Same as the quick-field image case, but it writes into userDocDetail with
                    // its own setters and redraws the document section.
                    filePath = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (filePath != null && filePath.size() > 0) {
                        String fileName = filePath.get(0).substring(filePath.get(0).lastIndexOf("/") + 1);

                        try {
                            userDocDetail.get(intSelectedItemIndex).setData(filePath.get(0));
                            userDocDetail.get(intSelectedItemIndex).setFile_name(fileName);
                            userDocDetail.get(intSelectedItemIndex).setFile_path(filePath.get(0));
                        } catch (Exception e) {
                            Log.e(TAG, "onActivityResult: " + e.getMessage());
                        }
                        refreshViews(IS_FOR_USER_DOC_DETAIL_IMG);
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case IS_FOR_USER_DOC_DETAIL_DOC: {
                if (resultCode == RESULT_OK) {
                    docFilePath = data.getStringArrayListExtra("SELECTED_DOCS");
                    if (docFilePath != null && docFilePath.size() > 0) {
                        String fileName = docFilePath.get(0).substring(docFilePath.get(0).lastIndexOf("/") + 1);
                        TextView tvFile = findViewById(ID_TEXTVIEW_FILE);
                        tvFile.setText(fileName);
                        tvFile.setTag(docFilePath.get(0));
                        try {
                            userDocDetail.get(intSelectedItemIndex).setData(docFilePath.get(0));
                            userDocDetail.get(intSelectedItemIndex).setFile_name(fileName);
                            userDocDetail.get(intSelectedItemIndex).setFile_path(docFilePath.get(0));
                        } catch (Exception e) {
                            Log.e(TAG, "onActivityResult: " + e.getMessage());
                        }
                        refreshViews(IS_FOR_USER_DOC_DETAIL_DOC);
                    }
                }
                break;
            }
        }
    }

    /**
     * Sends the whole inquiry as one multipart request. The text parts carry ids, the quick-field
     * JSON, document ids, template id and audience; the file parts carry the picked quick-field
     * files and document files. Status 1 closes the screen, and any other status lists the
     * server's errors in tvErrorBox.
     */
    private void apiStoreQuickInquiry(String strInquiryFields) {
        showProgressDialog();
        // Quick-field files fill this fixed array of 10 from slot 0 in list order, with filesCount
        // as the next free slot. Only file or image fields with a local file path are included, so
        // attachments already on the server are not sent again.
        MultipartBody.Part[] files = new MultipartBody.Part[10];
        int filesCount = 0;
        for (int i = 0; i < quickFieldsList.size(); i++) {
            if ((quickFieldsList.get(i).getType().equals(QUICK_FIELD_FILE) || quickFieldsList.get(i).getType().equals(QUICK_FIELD_IMAGE)) && !TextUtils.isEmpty(quickFieldsList.get(i).getFilePath())) {
                File file = new File(quickFieldsList.get(i).getFilePath());
                // The MIME type is guessed from the file name's extension; when no type is known
                // the body is created with no media type.
                String contentType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                RequestBody requestFile =
                        RequestBody.create(
                                contentType == null ? null : MediaType.parse(contentType),
                                file
                        );
                // Each part is named after its field. For example, a field named "photo" becomes
                // part "quick_fields_files[photo]" with the file's own name.
                files[filesCount] = MultipartBody.Part.createFormData("quick_fields_files[" + quickFieldsList.get(i).getName() + "]", file.getName(), requestFile);
                filesCount++;
            }
        }
        // This array is sized to the document list and indexed by document position, so slot i
        // always belongs to document i. Its parts are named "user_document_files[<id>]".
        MultipartBody.Part[] filesUserDoc = new MultipartBody.Part[userDocDetail.size()];
        StringBuilder sb = new StringBuilder();
        // Builds a comma list of every document id, whether a file was picked or not. For example,
        // ids 4, 7 and 9 give "4,7,9".
        for (int i = 0; i < userDocDetail.size(); i++) {
            if (i == 0) {
                sb = new StringBuilder(userDocDetail.get(i).getId() + "");
            } else {
                sb.append(",");
                sb.append(userDocDetail.get(i).getId());
            }

            if (!TextUtils.isEmpty(userDocDetail.get(i).getFile_path())) {
                File file = new File(userDocDetail.get(i).getFile_path());
                String contentType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                RequestBody requestFile =
                        RequestBody.create(
                                contentType == null ? null : MediaType.parse(contentType),
                                file
                        );
                filesUserDoc[i] = MultipartBody.Part.createFormData("user_document_files[" + userDocDetail.get(i).getId() + "]", file.getName(), requestFile);
            }
        }
        // Joins the audience labels with commas. For example, checking Student and then Parent
        // gives "student,parent"; with nothing checked the value sent is empty.
        String strSendSMSIncludeAudience = "";
        for (int i = 0; i < mSendMessageList.size(); i++) {
            if (strSendSMSIncludeAudience.isEmpty()) {
                strSendSMSIncludeAudience = mSendMessageList.get(0);
            } else {
                strSendSMSIncludeAudience += "," + mSendMessageList.get(i);
            }
        }

        Log.e(TAG, "apiStoreQuickInquiry: " +
                " user_id :" + CommonUtils.GetData.getUserId() +
                "institute_id : " + selectedInstituteId + ",\n" +
                "department_id : " + CommonUtils.GetData.getDepartmentId() + ",\n" +
                "year_id :" + selectedYearId + ",\n" +
                "inquiry_data :" + strInquiryFields + ",\n" +
                "inquiry_form_type :" + selectedInquiryFormTypePos + ",\n" +
                "standard_id :" + selectedStandardId + ",\n" +
                "user_document_ids :" + sb + ",\n" +
                " message_template_id :" + selectedWelcomeMessageId + ",\n" +
                " include_audience :" + strSendSMSIncludeAudience);

        // The order of the arguments must match the parameter order of storeQuickInquiry in the
        // API interface. The form-type key is sent as inquiry_form_type, and the template id as
        // the message template.
        Call<InquiryStoreResponseModel> call = ApiController.getAPIInterface().storeQuickInquiry(ApiController.getRequestBody(CommonUtils.GetData.getUserId()),
                ApiController.getRequestBody(selectedInstituteId + ""),
                ApiController.getRequestBody(CommonUtils.GetData.getInstituteUserId()),
                ApiController.getRequestBody(CommonUtils.GetData.getDepartmentId()),
                ApiController.getRequestBody(selectedYearId + ""),
                ApiController.getRequestBody(strInquiryFields),
                ApiController.getRequestBody(selectedInquiryFormTypePos + ""),
                ApiController.getRequestBody(selectedStandardId + ""),
                ApiController.getRequestBody(sb + "")
                , ApiController.getRequestBody(selectedWelcomeMessageId)
                , ApiController.getRequestBody(strSendSMSIncludeAudience), files, filesUserDoc);

        call.enqueue(new Callback<InquiryStoreResponseModel>() {
            @Override
            public void onResponse(Call<InquiryStoreResponseModel> call, retrofit2.Response<InquiryStoreResponseModel> response) {
                hideProgressDialog();
                // An HTTP error status (a validation error, a server fault) comes with no body.
                if (response == null || response.body() == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }

                InquiryStoreResponseModel mResponse = response.body();
                // This endpoint reports success as status 1, unlike the filter and detail calls,
                // which use 0.
                if (mResponse.getStatus() == 1) {
                    CommonUtils.showToast("Inquiry Added Successfully.");
                    finish();
                } else {
                    // Numbers the errors from 1. For example, two errors "A" and "B" give "Error:"
                    // followed by "1) A" and "2) B" on separate lines.
                    ArrayList<InquiryStoreResponseModel.ErrorBean> arrayError = mResponse.getError();
                    String strError = "";
                    if (arrayError != null && arrayError.size() > 0) {
                        // Scrolls to the top, where tvErrorBox sits, so the error list is visible.
                        nestedScrollView.smoothScrollTo(0, 0);
                        for (int i = 0; i < arrayError.size(); i++) {
                            if (strError.isEmpty())
                                strError = "Error: \n" + ((i + 1) + ") " + arrayError.get(0).getValue());
                            else
                                strError = strError.concat("\n" + (i + 1) + ") " + arrayError.get(i).getValue());
                        }
                    }
                    if (!strError.isEmpty()) {
                        tvErrorBox.setText(strError);
                        tvErrorBox.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<InquiryStoreResponseModel> call, Throwable t) {
                hideProgressDialog();
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSelectInstitute:
                if (instituteList.size() > 0) {
                    openInquirySelection(0);
                } else
                    apiGetInquiryFilterData();

                break;
            case R.id.llSelectYear:
                if (selectedInstituteId != 0) {
                    if (yearList.size() > 0) {
                        openInquirySelection(1);
                    } else
                        apiGetInquiryFilterData();
                } else {
                    CommonUtils.showToast(getString(R.string.please_select_institute_first));
                }
                break;
            case R.id.llSelectStandard:
                if (!selectedInquiryFormType.equals("")) {
                    if (standardList.size() > 0) {
                        openInquirySelection(2);
                    } else
                        apiGetInquiryFilterData();
                } else
                    CommonUtils.showToast(getString(R.string.please_select_inquiry));
                break;
            case R.id.llSelectInquiryFormType:
                // The form-type sheet requires a non-zero year id, while the standard sheet above
                // requires a non-empty form-type key.
                if (selectedYearId != 0) {
                    if (inquiryFormType.size() > 0) {
                        openInquirySelection(3);
                    } else
                        apiGetInquiryFilterData();
                } else
                    CommonUtils.showToast(getString(R.string.please_select_year));
                break;
            case R.id.llWelcomeMessage:
                // The welcome-message sheet opens only when apiGetInquiryDetail has returned
                // templates; otherwise the tap does nothing.
                if (smsTemplateList.size() > 0) {
                    generateSMSTemplate(smsTemplateList);
                }
                break;
            case R.id.btnCreateInquiry:
                // JSON building and submission start only after validation passes.
                // GenerateJsonObject serializes the fields and then calls apiStoreQuickInquiry.
                if (isDataValidate()) {
                    new GenerateJsonObject(quickFieldsList).execute();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used when the dynamic-field request fails. Tapping OK closes the dialog and finishes the
     * activity.
     */
    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.error));
        builder.setMessage(getString(R.string.something_went_wrong_));
        builder.setPositiveButton(getString(R.string.ok_upper), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Checks required entries in order and shows a toast naming the first missing one. A required
     * quick field has getRequired() equal to "1" and fails when its data is empty. A required
     * document has getRequired() equal to 1 and fails when its data is empty. For example, with a
     * required "Name" that is empty, it returns false at once and never looks at documents.
     */
    private boolean isDataValidate() {
        boolean answer = true;
        // Document fields are only checked once every quick field has passed
        boolean isQuickFieldsValid = false;
        // With an empty quick-field list, isQuickFieldsValid stays false, so documents are not
        // checked and the method returns true.
        if (quickFieldsList.size() > 0) {
            for (int i = 0; i < quickFieldsList.size(); i++) {
                if (quickFieldsList.get(i).getRequired().equals("1")) {
                    if (quickFieldsList.get(i).getData().length() == 0) {
                        answer = false;
                        Toast.makeText(mActivity, getString(R.string.pleaseEnterMessage) + " " + quickFieldsList.get(i).getLabel(), Toast.LENGTH_SHORT).show();
                        return answer;
                    }
                }
                if (i == (quickFieldsList.size()) - 1) {
                    isQuickFieldsValid = true;
                }
            }
        }
        if (isQuickFieldsValid) {
            if (userDocDetail.size() > 0) {
                // The loop stops at the first required document with no data. A later required
                // document that has data cannot turn answer back to true, because of the break.
                for (int i = 0; i < userDocDetail.size(); i++) {
                    if (userDocDetail.get(i).getRequired() == 1) {
                        if (userDocDetail.get(i).getData().length() == 0) {
                            answer = false;
                            Toast.makeText(mActivity, getString(R.string.please_select) + " " + userDocDetail.get(i).getName(), Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            answer = true;
                        }
                    }
                }
            }
        }

        return answer;
    }

    // Working on List of object to String to json object.
    private String createJsonData(ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean> quickFieldsList) {
        // Produces a JSON array of key/value objects, one per quick field that is not "file" or
        // "image", in list order. For example, an "email" textbox holding "x@y" becomes
        // {"key":"email","value":"x@y"}. Files travel as multipart parts instead.
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < quickFieldsList.size(); i++) {
                JSONObject jObject = new JSONObject();
                if (!quickFieldsList.get(i).getType().equals("file") && !quickFieldsList.get(i).getType().equals("image")) {
                    jObject.put("key", quickFieldsList.get(i).getName());
                    jObject.put("value", quickFieldsList.get(i).getData());
                    jsonArray.put(jObject);
                }
            }
            Log.e(TAG, "New createJsonData:-----------> " + jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray.toString();

    }

    /**
     * Fetches institutes with their years, form types and standards, and preselects the institute
     * matching the current institute stored in DatabaseUtils. The progress dialog is hidden on
     * every path, including exceptions caught in onResponse.
     */
    private void apiGetInquiryFilterData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", CommonUtils.GetData.getUserId());
        hashMap.put("institute_id", CommonUtils.GetData.getInstituteId());
        hashMap.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        hashMap.put("year_id", CommonUtils.GetData.getYearId());
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/quick-inquiry-filters", hashMap);

        showProgressDialog();
        Call<InquiryFilterDataModel> requestCall = ApiController.getAPIInterface().getInquiryFilterData(hashMap);
        requestCall.enqueue(new Callback<InquiryFilterDataModel>() {
            @Override
            public void onResponse(Call<InquiryFilterDataModel> call, retrofit2.Response<InquiryFilterDataModel> response) {
                try {
                    hideProgressDialog();
                    if (response != null) {
                        InquiryFilterDataModel inquiryFilterDataModel = response.body();
                        if (inquiryFilterDataModel != null) {
                            // Success for this endpoint is 0. The whole institute list is kept so
                            // the institute sheet can switch to another institute later.
                            if (inquiryFilterDataModel.isSuccess() == 0) {
                                instituteList = (ArrayList<InquiryFilterDataModel.InstituteDetailsBean>) inquiryFilterDataModel.getData().getInstitute_details();

                                Log.e(TAG, "instituteList Size onResponse: " + instituteList.size());

                                // The ids are compared as strings, ignoring case. The first
                                // matching institute fills the year, form-type and standard lists,
                                // and the loop stops there.
                                String instId = new DatabaseUtils().getCurrentInstitute().getInstitute_id();
                                if (instituteList != null && instituteList.size() > 0) {
                                    for (int i = 0; i < instituteList.size(); i++) {
                                        if (String.valueOf(instituteList.get(i).getInstitute_id()).equalsIgnoreCase(instId)) {

                                            yearList.clear();
                                            yearList.addAll(instituteList.get(i).getYears());

                                            inquiryFormType.clear();
                                            inquiryFormType.addAll(instituteList.get(i).getInquiry_form_type());

                                            standardList.clear();
                                            standardList.addAll(instituteList.get(i).getStandards());

                                            selectedInstituteId = instituteList.get(i).getInstitute_id();
                                            etSelectInstitute.setText(instituteList.get(i).getName());

                                            // The institute's active year becomes the selected
                                            // year, so the form-type sheet can open without a year
                                            // being picked by hand.
                                            selectedYearId = instituteList.get(i).getActive_year_id();
                                            etSelectYear.setText(instituteList.get(i).getActive_year_name());

                                            // The first form type is preselected when the list is
                                            // not empty; its numeric key is kept both as text and
                                            // as a number.
                                            if (instituteList.get(i).getInquiry_form_type() != null && instituteList.get(i).getInquiry_form_type().size() > 0) {
                                                selectedInquiryFormType = instituteList.get(i).getInquiry_form_type().get(0).getKey() + "";
                                                selectedInquiryFormTypePos = instituteList.get(i).getInquiry_form_type().get(0).getKey();
                                                etSelectInquiryType.setText(instituteList.get(i).getInquiry_form_type().get(0).getValue());
                                            }
                                            break;
                                        }
                                    }
                                }
                            } else if (Constant.checkJwtTokenStatus(inquiryFilterDataModel.isSuccess())) {
                                // For the token statuses that Constant recognizes, a fresh token
                                // is fetched and this same request is repeated through the
                                // callback.
                                JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> apiGetInquiryFilterData(), inquiryFilterDataModel.isSuccess());
                            } else {
                                Log.e(TAG, "onResponse: something went wrong");
                                CommonUtils.showToast(getString(R.string.no_data_available));
                            }
                        } else {
                            CommonUtils.showToast(getString(R.string.no_data_available));
                        }
                    }

                } catch (Exception exception) {
                    Log.e(TAG, "apiGetInquiryFilterData Error onResponse: " + exception.getMessage());
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<InquiryFilterDataModel> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                CommonUtils.showToast(getString(R.string.something_went_wrong_));
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds the selection sheet for one level of the cascade; type picks the heading and the
     * list, and the current selection is passed so the adapter can mark it. The four callbacks
     * handle a picked institute, year, standard and form type, in that order. Each of them clears
     * the built form and hides the submit button.
     */
    private void openInquirySelection(int type) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogTheme);
        BottomSheetSelectionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.bottom_sheet_selection_item, null, false);

        mAdapter = new InquirySelectionAdapter(type, (bean, position) -> {
            // Picking an institute resets every lower selection, refills the year, form-type and
            // standard lists from it, and then selects its active year and its first form type, as
            // the startup fetch does.
            selectedInstituteId = bean.getInstitute_id();
            dialog.dismiss();
            etSelectInstitute.setText(bean.getName());

            selectedYearId = 0;
            selectedStandardId = 0;
            selectedInquiryFormType = "";
            selectedInquiryFormTypePos = 0;

            etSelectYear.setText("");
            etSelectInquiryType.setText("");
            etSelectStandard.setText("");

            yearList.clear();
            yearList.addAll(bean.getYears());

            inquiryFormType.clear();
            inquiryFormType.addAll(bean.getInquiry_form_type());

            standardList.clear();
            standardList.addAll(bean.getStandards());

            selectedYearId = bean.getActive_year_id();
            etSelectYear.setText(bean.getActive_year_name());

            if (bean.getInquiry_form_type() != null && bean.getInquiry_form_type().size() > 0) {
                selectedInquiryFormType = bean.getInquiry_form_type().get(0).getKey() + "";
                selectedInquiryFormTypePos = bean.getInquiry_form_type().get(0).getKey();
                etSelectInquiryType.setText(bean.getInquiry_form_type().get(0).getValue());
            }
            // Removes the built quick-field and document views and hides the error box, the
            // welcome message and the submit button, so no form built for an earlier selection can
            // be submitted.
            lLayoutQuickField.removeAllViews();
            lLayoutUserDocField.removeAllViews();
            tvErrorBox.setVisibility(View.GONE);
            tvTitleWelcomeMessage.setVisibility(View.GONE);
            llWelcomeMessage.setVisibility(View.GONE);
            btnCreateInquiry.setVisibility(View.GONE);
        }, (bean, position) -> {
            // Picking a year stores its id, clears the form-type and standard texts and hides the
            // form.
            selectedYearId = bean.getId();
            dialog.dismiss();
            etSelectYear.setText(bean.getName());

            etSelectInquiryType.setText("");
            etSelectStandard.setText("");
            lLayoutQuickField.removeAllViews();
            lLayoutUserDocField.removeAllViews();
            tvErrorBox.setVisibility(View.GONE);
            tvTitleWelcomeMessage.setVisibility(View.GONE);
            llWelcomeMessage.setVisibility(View.GONE);
            btnCreateInquiry.setVisibility(View.GONE);
        }, (bean, position) -> {
            // Of the four callbacks, only a standard pick loads the form, by calling
            // apiGetInquiryDetail with the selections made so far.
            selectedStandardId = bean.getId();
            dialog.dismiss();
            etSelectStandard.setText(bean.getName());
            lLayoutQuickField.removeAllViews();
            lLayoutUserDocField.removeAllViews();
            tvErrorBox.setVisibility(View.GONE);
            tvTitleWelcomeMessage.setVisibility(View.GONE);
            llWelcomeMessage.setVisibility(View.GONE);
            btnCreateInquiry.setVisibility(View.GONE);
            apiGetInquiryDetail();
        }, (bean, position) -> {
            // Picking a form type stores its key as text and as a number and clears the standard
            // text, since the standard must be picked again to load the form.
            selectedInquiryFormType = bean.getKey() + "";
            selectedInquiryFormTypePos = bean.getKey();
            dialog.dismiss();
            etSelectInquiryType.setText(bean.getValue());
            lLayoutQuickField.removeAllViews();
            lLayoutUserDocField.removeAllViews();
            etSelectStandard.setText("");
            tvErrorBox.setVisibility(View.GONE);
            tvTitleWelcomeMessage.setVisibility(View.GONE);
            llWelcomeMessage.setVisibility(View.GONE);
            btnCreateInquiry.setVisibility(View.GONE);
        });

        binding.rvList.setAdapter(mAdapter);

        // Check current selected Institute, year, inquiry, Standard
        if (type == 0) {
            // The adapter gets the list for this level together with the current selection as a
            // string, which it compares against each row.
            binding.tvHeading.setText(getString(R.string.select_institute));
            mAdapter.getInstituteData(instituteList, selectedInstituteId + "");
        } else if (type == 1) {
            binding.tvHeading.setText(getString(R.string.select_year));
            mAdapter.getYearData(yearList, selectedYearId + "");
        } else if (type == 2) {
            binding.tvHeading.setText(getString(R.string.selectStandard));
            mAdapter.getStandardData(standardList, selectedStandardId + "");
        } else if (type == 3) {
            binding.tvHeading.setText(getString(R.string.select_inquiry));
            mAdapter.getInquiryTypeData(inquiryFormType, selectedInquiryFormType + "");
        }

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Requests the form definition for the chosen institute, year, standard and form type. On
     * success it replaces the quick-field, document and template lists and rebuilds their views.
     * Widgets and handlers created earlier read these fields by name, so after the swap they use
     * the new lists.
     */
    public void apiGetInquiryDetail() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("institute_id", selectedInstituteId + "");
        hashMap.put("year_id", selectedYearId + "");
        hashMap.put("standard_id", selectedStandardId + "");
        // inquiry_form_type is the numeric key of the chosen form type, not its position in the
        // sheet.
        hashMap.put("inquiry_form_type", selectedInquiryFormTypePos + "");
        hashMap.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/quick-inquiry-fields-details", hashMap);

        showProgressDialog();
        Call<InquiryDetailDataModel> requestCall = ApiController.getAPIInterface().getInquiryDetailData(hashMap);
        requestCall.enqueue(new Callback<InquiryDetailDataModel>() {
            @Override
            public void onResponse(Call<InquiryDetailDataModel> call, retrofit2.Response<InquiryDetailDataModel> response) {
                try {
                    hideProgressDialog();

                    InquiryDetailDataModel inquiryDetailDataModel = response.body();
                    if (inquiryDetailDataModel != null) {

                        if (inquiryDetailDataModel.getSuccess() == 0) {
                            quickFieldsList = inquiryDetailDataModel.getData().getQuick_fields();
                            userDocDetail = inquiryDetailDataModel.getData().getUser_document_details();
                            smsTemplateList = inquiryDetailDataModel.getData().getSms_template();

                            // With no quick fields the submit button is not shown, and a
                            // non-cancelable dialog says that no form exists for this standard.
                            if (quickFieldsList.size() > 0) {
                                generateQuickFields();
                                btnCreateInquiry.setVisibility(View.VISIBLE);
                            } else {
                                Log.e(TAG, "onResponse: No quick field found!!");
                                showMessage();
                            }

                            if (userDocDetail.size() > 0) {
                                generateUserDocDetailFields();
                            } else {
                                Log.e(TAG, "onResponse: No user doc field found!!");
                            }

                            // The first template is preselected as the welcome message, and the
                            // welcome-message row is shown only when templates exist.
                            if (smsTemplateList.size() > 0) {
                                etSelectWelcomeMsj.setText(smsTemplateList.get(0).getTitle());
                                selectedWelcomeMessage = smsTemplateList.get(0).getTitle();
                                selectedWelcomeMessageId = smsTemplateList.get(0).getId() + "";
                                tvTitleWelcomeMessage.setVisibility(View.VISIBLE);
                                llWelcomeMessage.setVisibility(View.VISIBLE);
                            } else {
                                tvTitleWelcomeMessage.setVisibility(View.GONE);
                                llWelcomeMessage.setVisibility(View.GONE);
                                Log.e(TAG, "onResponse: No sms template found");
                            }

                        } else if (Constant.checkJwtTokenStatus(inquiryDetailDataModel.getSuccess())) {
                            JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                            // On a token status, a new token is fetched and this request is
                            // repeated through the callback.
                            jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> apiGetInquiryDetail(), inquiryDetailDataModel.getSuccess());
                        } else {
                            Log.e(TAG, "onResponse: Something went wrong");
                            CommonUtils.showToast(getString(R.string.no_data_available));
                        }

                    } else {
                        CommonUtils.showToast(getString(R.string.no_data_available));
                    }

                } catch (Exception exception) {
                    Log.e(TAG, "apiGetInquiryDetail Error onResponse: " + exception.getMessage());
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<InquiryDetailDataModel> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                CommonUtils.showToast(getString(R.string.something_went_wrong_));
                hideProgressDialog();
            }
        });
    }

    /**
     * Rebuilds the document section: a heading, then one row per "doc" or "img" entry with its
     * label, a Browse button and a preview when a file exists. The whole section is placed in one
     * container, which is added at the end.
     */
    private void generateUserDocDetailFields() {
        if (userDocDetail == null) {
            return;
        }
        lLayoutUserDocField.removeAllViews();

        LinearLayout parentLayout1 = new LinearLayout(mContext);
        parentLayout1.setOrientation(LinearLayout.VERTICAL);
        // The top padding of 10 is raw pixels, while the heading's top padding below goes through
        // dpToPx.
        parentLayout1.setPadding(0, 10, 0, 0);

        TextView textView = new TextView(mContext);
        textView.setTextSize(14);
        textView.setText("Upload Document");
        textView.setPadding(0, dpToPx(10), 0, 10);
        textView.setTextColor(getResources().getColor(R.color.primaryDark));
        CommonUtils.setTextViewCustomFont(textView);
        parentLayout1.addView(textView);

        for (int i = 0; i < userDocDetail.size(); i++) {

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Entries of any other type produce no row, though they still count in validation and
            // in the ids sent on submit.
            if (userDocDetail.get(i).getType().equals(USER_DOCUMENT_DETAIL_DOC) || userDocDetail.get(i).getType().equals(USER_DOCUMENT_DETAIL_IMG)) {
                LinearLayout llSelectFile = new LinearLayout(mContext);
                llSelectFile.setOrientation(LinearLayout.HORIZONTAL);
                llSelectFile.setPadding(0, dpToPx(8), 0, 0);
                TextView tvSelectFile = new TextView(mContext);
                // Required documents get " *" after the name in the label.
                if (userDocDetail.get(i).getRequired() == 1) {
                    tvSelectFile.setText("Select " + userDocDetail.get(i).getName() + " * :\t\t\t");
                } else {
                    tvSelectFile.setText("Select " + userDocDetail.get(i).getName() + ":\t\t\t");
                }
                tvSelectFile.setTextSize(14);
                tvSelectFile.setPadding(0, 10, 0, 10);
                tvSelectFile.setTextColor(getResources().getColor(R.color.black));
                CommonUtils.setTextViewCustomFont(tvSelectFile);
                TextView tvBrowse = new TextView(mContext);
                tvBrowse.setText(getString(R.string.browse));
                tvBrowse.setTextSize(12);
                tvBrowse.setBackgroundColor(getResources().getColor(R.color.blue));
                tvBrowse.setPadding(dpToPx(10), 5, dpToPx(10), 5);
                tvBrowse.setTextColor(getResources().getColor(R.color.white));
                CommonUtils.setTextViewCustomFont(tvBrowse);
                TextView tvFile = new TextView(mContext);
                tvFile.setTextSize(14);
                tvFile.setPadding(getPaddingFromDensity(20), 10, 0, 10);
                tvFile.setTextColor(getResources().getColor(R.color.black));
                // The hidden tvFile carries the server file name and URL as text and tag; the
                // Browse handler reuses it as the target that onActivityResult looks up.
                tvFile.setText(CommonUtils.getFileNameFromURL(userDocDetail.get(i).getUser_value()));
                tvFile.setTag(userDocDetail.get(i).getUser_value());
                tvFile.setVisibility(View.GONE);
                CommonUtils.setTextViewCustomFont(tvFile);
                llSelectFile.addView(tvSelectFile);
                llSelectFile.addView(tvBrowse);
                llSelectFile.addView(tvFile);
                linearLayout.addView(llSelectFile);
                parentLayout1.addView(linearLayout);

                View view = LayoutInflater.from(mContext).inflate(R.layout.single_file_types, null, false);
                ImageView imgAttachment = view.findViewById(R.id.imgAttachmentFile);
                ImageView ivElementAttachmentThumbnail = view.findViewById(R.id.ivElementAttachmentThumbnail);
                ImageView ivElementAttachmentDelete = view.findViewById(R.id.ivElementAttechmentDelete);
                TextView tvElementAttechmentName = view.findViewById(R.id.tvElementAttechmentName);
                CommonUtils.setTextViewCustomFont(tvElementAttechmentName);
                // The image preview prefers the server URL in user_value and falls back to the
                // local picked path in data. The shown name comes from the URL, or from the text
                // after the last slash of the path.
                if (userDocDetail.get(i).getType().equals(USER_DOCUMENT_DETAIL_IMG)) {
                    ivElementAttachmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);

                    if (!userDocDetail.get(i).getUser_value().isEmpty()) {
                        Picasso.with(mContext)
                                .load(userDocDetail.get(i).getUser_value())
                                .placeholder(R.drawable.img_placeholder)
                                .into(imgAttachment);
                        tvElementAttechmentName.setText(CommonUtils.getFileNameFromURL(userDocDetail.get(i).getUser_value()));
                    } else if (!userDocDetail.get(i).getData().isEmpty()) {
                        File file = new File(userDocDetail.get(i).getData());
                        Picasso.with(mContext)
                                .load(file)
                                .placeholder(R.drawable.img_placeholder)
                                .into(imgAttachment);
                        tvElementAttechmentName.setText(userDocDetail.get(i).getData().substring(userDocDetail.get(i).getData().lastIndexOf("/") + 1));

                    }
                } else {
                    ivElementAttachmentThumbnail.setImageResource(R.drawable.ic_post_file);
                    imgAttachment.setVisibility(View.GONE);
                    if (!userDocDetail.get(i).getUser_value().isEmpty()) {
                        tvElementAttechmentName.setText(CommonUtils.getFileNameFromURL(userDocDetail.get(i).getUser_value()));
                    } else if (!userDocDetail.get(i).getData().isEmpty()) {
                        tvElementAttechmentName.setText(userDocDetail.get(i).getData().substring(userDocDetail.get(i).getData().lastIndexOf("/") + 1));
                    }
                }

                // finalI captures the loop index, so each row's handlers act on their own entry.
                int finalI = i;
                // Saves the row index for onActivityResult and opens the picker that matches the
                // entry type. Image rows give their name view the id 100 plus the index.
                tvBrowse.setOnClickListener(v -> {

                    intSelectedItemIndex = finalI;

                    if (userDocDetail.get(finalI).getType().equals(USER_DOCUMENT_DETAIL_IMG)) {

                        int id = finalI + ID_TEXTVIEW_IMAGE;
                        tvElementAttechmentName.setId(id);
                        intSelectedTextView = id;
                        pickupImageFromGallery(IS_FOR_USER_DOC_DETAIL_IMG);
                    } else {
                        // File rows first get 200 plus the index, then end with exactly
                        // ID_TEXTVIEW_FILE, the id that onActivityResult looks up;
                        // intSelectedTextView keeps the indexed value.
                        int id = finalI + ID_TEXTVIEW_FILE;
                        tvFile.setId(id);
                        intSelectedTextView = id;
                        tvFile.setId(ID_TEXTVIEW_FILE);
                        pickUpFilesFromGallery(IS_FOR_USER_DOC_DETAIL_DOC);
                    }

                });

                // Document deletes pass IS_FOR_USER_DOC_DETAIL_IMG for both types; refreshViews
                // only needs a code that is not a quick-field code to redraw this section.
                ivElementAttachmentDelete.setOnClickListener(v -> showAlertDialogAttachmentDelete(finalI, IS_FOR_USER_DOC_DETAIL_IMG));

                // The preview with its delete icon is added only when the entry has a server file
                // or a picked local file.
                if (!(userDocDetail.get(i).getUser_value().isEmpty()) || !(userDocDetail.get(i).getData().isEmpty())) {
                    linearLayout.addView(view);
                }
            }
        }
        lLayoutUserDocField.addView(parentLayout1);
    }

    /**
     * Rebuilds every quick-field widget from quickFieldsList and shows the submit button. Each
     * widget writes its input back into its field's data and user value, which validation and
     * createJsonData read. Text, date, single-select, multi-select, image and file types get
     * widgets; a field of any other type gets only its label.
     */
    private void generateQuickFields() {
        if (quickFieldsList == null) {
            return;
        }

        // This local value hides the field of the same name. It reads the dimension in pixels,
        // truncates it and multiplies it by the density.
        int intPaddingTen = getPaddingFromDensity((int) (getResources().getDimension(R.dimen.five)));
        // When opened from the call log, the first two quick fields of a newly loaded form receive
        // the caller's name and number; a rebuild of the same form keeps what the user typed. If
        // the list has fewer than two fields, the exception is swallowed and rendering continues.
        if (getIntent().hasExtra("fromCallLogsActivity") && callerFilledFields != quickFieldsList) {
            callerFilledFields = quickFieldsList;
            try {
                quickFieldsList.get(0).setUser_value(getIntent().getStringExtra("callerName"));
                quickFieldsList.get(1).setUser_value(getIntent().getStringExtra("callerNumber"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        lLayoutQuickField.removeAllViews();
        btnCreateInquiry.setVisibility(View.VISIBLE);

        for (int i = 0; i < quickFieldsList.size(); i++) {
            LinearLayout parentLayout1 = new LinearLayout(mContext);
            parentLayout1.setOrientation(LinearLayout.VERTICAL);

            TextView textView = new TextView(mContext);
            textView.setTextSize(14);
            textView.setPadding(20, 20, 0, 20);
            textView.setTextColor(getResources().getColor(R.color.primaryBlue));
            textView.setTextSize(16);
            CommonUtils.setTextViewCustomFont(textView);

            // Required fields add " *" to their label. Only optional fields have the labels "img
            // att" and "file att" replaced with readable text.
            if (quickFieldsList.get(i).getRequired().equals("1")) {
                textView.setText(quickFieldsList.get(i).getLabel() + " *");
            } else {
                if (quickFieldsList.get(i).getLabel().equals("img att")) {
                    textView.setText("Image Attachment");
                } else if (quickFieldsList.get(i).getLabel().equals("file att")) {
                    textView.setText("File Attachment");
                } else
                    textView.setText(quickFieldsList.get(i).getLabel());
            }
            parentLayout1.addView(textView);
            // Textbox and textarea share one EditText setup; the type only sets the maximum lines:
            // 1 for textbox and 3 for textarea.
            if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_TEXTAREA) || quickFieldsList.get(i).getType().equals(QUICK_FIELD_TEXTBOX)) {
                //TextBox
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 150);
                params.setMargins(20, 0, 20, 35);
                EditText editText = new EditText(mContext);

                editText.setLayoutParams(params);
                editText.setPadding(intPaddingTen, intPaddingTen, intPaddingTen, intPaddingTen);
                editText.setBackgroundColor(Color.WHITE);
                editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                editText.setLines(1);
                editText.setElevation(10f);

                editText.setHint("Enter " + quickFieldsList.get(i).getLabel());
                editText.setHintTextColor(ContextCompat.getColor(mActivity, R.color.grey_40));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                CommonUtils.setEditTextCustomFont(editText);
                // A non-empty user value from the server, the caller prefill or an earlier edit is
                // copied into data first, so the box and validation see the same text.
                if (!quickFieldsList.get(i).getUser_value().isEmpty()) {
                    quickFieldsList.get(i).setData(quickFieldsList.get(i).getUser_value());
                }
                editText.setText(quickFieldsList.get(i).getData());
                if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_TEXTBOX)) {
                    editText.setMaxLines(1);
                } else
                    editText.setMaxLines(3);
                final int arrayPosition = i;

                // The watcher is attached after setText, so filling the box does not echo back.
                // From then on every keystroke writes both data and user value of the field at
                // arrayPosition.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        quickFieldsList.get(arrayPosition).setData(charSequence.toString());
                        quickFieldsList.get(arrayPosition).setUser_value(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                parentLayout1.addView(editText);
            } else if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_DATE)) {
                //date

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 150);
                params.setMargins(20, 0, 20, 35);
                // A date field shows the stored value and opens the date picker when tapped; the
                // picker writes the chosen date back into the list.
                if (!quickFieldsList.get(i).getUser_value().isEmpty()) {
                    quickFieldsList.get(i).setData(quickFieldsList.get(i).getUser_value());
                }
                TextView dateField = new TextView(mContext);

                dateField.setLayoutParams(params);
                dateField.setPadding(intPaddingTen, intPaddingTen, intPaddingTen, intPaddingTen);
                dateField.setBackgroundColor(Color.WHITE);
                dateField.setElevation(10f);
                dateField.setLines(1);

                dateField.setHint("Select " + quickFieldsList.get(i).getLabel());
                dateField.setMaxLines(1);
                dateField.setText(quickFieldsList.get(i).getData());
                dateField.setGravity(Gravity.CENTER_VERTICAL);
                dateField.setHintTextColor(ContextCompat.getColor(mActivity, R.color.grey_40));
                dateField.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                parentLayout1.addView(dateField);
                CommonUtils.setTextViewCustomFont(dateField);
                int finalI1 = i;
                dateField.setOnClickListener(
                        view -> openDatePicker(dateField, finalI1)
                );
            } else if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_SELECT) || quickFieldsList.get(i).getType().equals(QUICK_FIELD_RADIO)) {
                //Single selection

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 150);
                params.setMargins(20, 0, 20, 35);
                EditText selectField = new EditText(mContext);

                selectField.setLayoutParams(params);
                selectField.setPadding(intPaddingTen, intPaddingTen, intPaddingTen, intPaddingTen);
                selectField.setBackgroundColor(Color.WHITE);
                selectField.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                selectField.setLines(1);
                selectField.setElevation(10f);
                selectField.setHint("Enter " + quickFieldsList.get(i).getLabel());

                selectField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // The box is not focusable, so the keyboard never opens; a tap opens the
                // single-selection sheet with the field's option list.
                selectField.setFocusable(false);
                selectField.setClickable(true);
                selectField.setHintTextColor(ContextCompat.getColor(mActivity, R.color.grey_40));
                selectField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_arrow, 0);
                CommonUtils.setEditTextCustomFont(selectField);
                if (!quickFieldsList.get(i).getUser_value().isEmpty()) {
                    quickFieldsList.get(i).setData(quickFieldsList.get(i).getUser_value());
                }
                int finalI = i;
                selectField.setOnClickListener(
                        view -> openSingleSelectionBottomSheet(quickFieldsList.get(finalI).getValues(), quickFieldsList.get(finalI).getLabel(), selectField, finalI)
                );
                selectField.setText(quickFieldsList.get(i).getData());
                parentLayout1.addView(selectField);
            } else if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_MULTI_SELECT)) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 150);
                params.setMargins(20, 0, 20, 35);
                EditText editText = new EditText(mContext);

                editText.setLayoutParams(params);
                editText.setPadding(intPaddingTen, intPaddingTen, intPaddingTen, intPaddingTen);
                editText.setBackgroundColor(Color.WHITE);
                editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                editText.setLines(1);
                editText.setElevation(10f);

                editText.setHint("Enter " + quickFieldsList.get(i).getLabel());
                editText.setHintTextColor(ContextCompat.getColor(mActivity, R.color.grey_40));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                editText.setFocusable(false);
                editText.setClickable(true);
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_arrow, 0);
                CommonUtils.setEditTextCustomFont(editText);
                // A multi-select field opens its sheet only when options exist; otherwise a toast
                // is shown.
                if (!quickFieldsList.get(i).getUser_value().isEmpty()) {
                    quickFieldsList.get(i).setData(quickFieldsList.get(i).getUser_value());
                }
                int finalI2 = i;
                editText.setOnClickListener(
                        view -> {
                            if (quickFieldsList.get(finalI2).getValues() != null && quickFieldsList.get(finalI2).getValues().size() > 0)
                                openMultiSelectionBottomSheet(quickFieldsList.get(finalI2).getValues(), quickFieldsList.get(finalI2).getLabel(), editText, finalI2);
                            else {
                                CommonUtils.showToast(getString(R.string.selection_value_not_available));
                            }
                        }
                );
                // The multi-select box shows the user value, a comma-joined list that
                // openMultiSelectionBottomSheet splits again to rebuild the selection.
                editText.setText(quickFieldsList.get(i).getUser_value());
                parentLayout1.addView(editText);

            } else if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_IMAGE) || quickFieldsList.get(i).getType().equals(QUICK_FIELD_FILE)) {
                // Image and file fields get a row 60 px high holding the label and the Browse
                // button; the hidden tvFile and the optional preview sit below it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 60);
                params.setMargins(0, 0, 0, 10);
                LinearLayout parentLayout = new LinearLayout(mContext);
                parentLayout.setOrientation(LinearLayout.VERTICAL);
                parentLayout.setPadding(getPaddingFromDensity(10), getPaddingFromDensity(10), getPaddingFromDensity(10), getPaddingFromDensity(10));

                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                TextView tvSelectFile = new TextView(mContext);
                tvSelectFile.setText("Select File :\t\t\t");
                tvSelectFile.setTextSize(14);
                tvSelectFile.setPadding(20, 0, 0, 0);

                tvSelectFile.setTextColor(getResources().getColor(R.color.black));
                CommonUtils.setTextViewCustomFont(tvSelectFile);

                TextView tvBrowse = new TextView(mContext);
                tvBrowse.setText(getString(R.string.browse));
                tvBrowse.setTextSize(12);
                tvBrowse.setBackgroundColor(getResources().getColor(R.color.blue));
                tvBrowse.setPadding(dpToPx(10), 5, dpToPx(10), 5);
                tvBrowse.setTextColor(getResources().getColor(R.color.white));
                CommonUtils.setTextViewCustomFont(tvBrowse);

                TextView tvFile = new TextView(mContext);
                tvFile.setTextSize(14);
                tvFile.setPadding(getPaddingFromDensity(20), 10, 0, 10);
                tvFile.setTextColor(getResources().getColor(R.color.black));
                tvFile.setText(CommonUtils.getFileNameFromURL(quickFieldsList.get(i).getUser_value()));
                tvFile.setTag(quickFieldsList.get(i).getUser_value());
                tvFile.setVisibility(View.GONE);
                CommonUtils.setTextViewCustomFont(tvFile);
                linearLayout.addView(tvSelectFile);
                linearLayout.addView(tvBrowse);
                linearLayout.setLayoutParams(params);
                linearLayout.addView(tvFile);
                parentLayout.addView(linearLayout);

                View view = LayoutInflater.from(mContext).inflate(R.layout.single_file_types, null, false);
                ImageView imgAttachment = view.findViewById(R.id.imgAttachmentFile);
                ImageView ivElementAttachmentThumbnail = view.findViewById(R.id.ivElementAttachmentThumbnail);
                ImageView ivElementAttachmentDelete = view.findViewById(R.id.ivElementAttechmentDelete);
                TextView tvElementAttechmentName = view.findViewById(R.id.tvElementAttechmentName);
                CommonUtils.setTextViewCustomFont(tvElementAttechmentName);
                if (quickFieldsList.get(i).getType().equals(QUICK_FIELD_IMAGE)) {
                    ivElementAttachmentThumbnail.setImageResource(R.drawable.ic_image_photo_album);

                    // As for documents, the preview loads the server URL when one exists and
                    // otherwise the local picked file.
                    if (!quickFieldsList.get(i).getUser_value().isEmpty()) {
                        Picasso.with(mContext)
                                .load(quickFieldsList.get(i).getUser_value())
                                .placeholder(R.drawable.img_placeholder)
                                .into(imgAttachment);
                        tvElementAttechmentName.setText(CommonUtils.getFileNameFromURL(quickFieldsList.get(i).getUser_value()));
                    } else if (!quickFieldsList.get(i).getData().isEmpty()) {
                        File file = new File(quickFieldsList.get(i).getData());
                        Picasso.with(mContext)
                                .load(file)
                                .placeholder(R.drawable.img_placeholder)
                                .into(imgAttachment);
                        tvElementAttechmentName.setText(quickFieldsList.get(i).getData().substring(quickFieldsList.get(i).getData().lastIndexOf("/") + 1));

                    }
                } else {
                    ivElementAttachmentThumbnail.setImageResource(R.drawable.ic_post_file);
                    imgAttachment.setVisibility(View.GONE);
                    if (!quickFieldsList.get(i).getUser_value().isEmpty()) {
                        tvElementAttechmentName.setText(CommonUtils.getFileNameFromURL(quickFieldsList.get(i).getUser_value()));
                    } else if (!quickFieldsList.get(i).getData().isEmpty()) {
                        tvElementAttechmentName.setText(quickFieldsList.get(i).getData().substring(quickFieldsList.get(i).getData().lastIndexOf("/") + 1));
                    }
                }

                final int finalI = i;
                // Saves the field index for onActivityResult and opens the photo or document
                // picker according to the field type. File rows end with the id ID_TEXTVIEW_FILE,
                // which the result handler looks up.
                tvBrowse.setOnClickListener(v -> {
                    intSelectedItemIndex = finalI;

                    if (quickFieldsList.get(finalI).getType().equals(QUICK_FIELD_IMAGE)) {

                        int id = finalI + ID_TEXTVIEW_IMAGE;
                        tvElementAttechmentName.setId(id);
                        intSelectedTextView = id;
                        pickupImageFromGallery(IS_FOR_QUICK_FIELD_IMG);
                    } else {
                        int id = finalI + ID_TEXTVIEW_FILE;
                        tvFile.setId(id);
                        intSelectedTextView = id;
                        tvFile.setId(ID_TEXTVIEW_FILE);
                        pickUpFilesFromGallery(IS_FOR_QUICK_FIELD_FILE);
                    }
                });

                // Image and file quick fields both pass IS_FOR_QUICK_FIELD_IMG; the delete path
                // only checks whether the code is one of the two quick-field codes.
                ivElementAttachmentDelete.setOnClickListener(v -> showAlertDialogAttachmentDelete(finalI, IS_FOR_QUICK_FIELD_IMG));

                // The preview and its delete icon appear only when the field has a server file or
                // a picked local file.
                if (!(quickFieldsList.get(i).getUser_value().isEmpty()) || !(quickFieldsList.get(i).getData().isEmpty())) {
                    parentLayout.addView(view);
                }
                parentLayout1.addView(parentLayout);
            }
            lLayoutQuickField.addView(parentLayout1);
        }
    }

    /**
     * Opens a multi-select sheet for the quick field at pos. Taps toggle values and write the
     * running selection into the field at once, while Apply also copies it into the visible box
     * and closes the sheet.
     */
    private void openMultiSelectionBottomSheet(ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean.ValuesBean> mList, String strTitle, EditText editText, int pos) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bottom_sheet_selection_item, null, false);

        TextView tvHeading = view.findViewById(R.id.tvHeading);
        TextView tvApply = view.findViewById(R.id.tvApply);
        RecyclerView rvList = view.findViewById(R.id.rvList);

        tvApply.setVisibility(View.VISIBLE);
        tvHeading.setText("Select " + strTitle);

        // Before the sheet opens, the field's data and the selection list are reset to this
        // field's last applied selection, the text its box shows. Highlighting then shows what
        // Apply last saved for this field, not unapplied taps nor another field's selection.
        quickFieldsList.get(pos).setData(editText.getText().toString());
        selectedMultiValue.clear();
        if (editText.length() > 0) {
            selectedMultiValue.addAll(Arrays.asList(editText.getText().toString().split(",")));
        }

        mMultiAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, mList, (holder, mData, position) -> {
            // A value is highlighted when it is in this field's selection list, so a value
            // contained in another selected value does not appear selected.
            if (selectedMultiValue.contains(mData.getValue())) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(this, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(mData.getValue());

            holder.txtElementName.setOnClickListener(view1 -> {
                // Tapping toggles membership in selectedMultiValue, which holds this field's
                // selection while its sheet is open.
                if (selectedMultiValue.contains(mData.getValue())) {
                    selectedMultiValue.remove(mData.getValue());
                    Log.e(TAG, "openMultiSelectionBottomSheet: " + new Gson().toJson(selectedMultiValue));
                } else {
                    selectedMultiValue.add(mData.getValue());
                    Log.e(TAG, "openMultiSelectionBottomSheet: " + new Gson().toJson(selectedMultiValue));
                }
                // Joins the selection in the order the values were tapped. For example, tapping
                // "Math" then "Art" gives "Math,Art", and removing "Math" leaves "Art".
                if (selectedMultiValue.size() > 0) {
                    for (int i = 0; i < selectedMultiValue.size(); i++) {
                        if (i == 0) {
                            selectedMultiValueString = selectedMultiValue.get(i);
                        } else {
                            selectedMultiValueString = selectedMultiValueString + "," + selectedMultiValue.get(i);
                        }
                    }
                } else {
                    selectedMultiValueString = "";
                }
                quickFieldsList.get(pos).setUser_value(selectedMultiValueString);
                quickFieldsList.get(pos).setData(selectedMultiValueString);
                quickFieldsList.get(pos).setUser_values(new ArrayList<>(selectedMultiValue));

                mMultiAdapter.notifyDataSetChanged();
            });
        });
        // Apply rebuilds the same joined string, so the box, data, user value and user_values list
        // all agree; an empty selection clears them all.
        tvApply.setOnClickListener(view1 -> {
            if (selectedMultiValue.size() > 0) {
                for (int i = 0; i < selectedMultiValue.size(); i++) {
                    if (i == 0) {
                        selectedMultiValueString = selectedMultiValue.get(i);
                    } else {
                        selectedMultiValueString = selectedMultiValueString + "," + selectedMultiValue.get(i);
                    }
                }
            } else {
                selectedMultiValueString = "";
            }
            editText.setText(selectedMultiValueString);
            quickFieldsList.get(pos).setUser_value(selectedMultiValueString);
            quickFieldsList.get(pos).setData(selectedMultiValueString);
            quickFieldsList.get(pos).setUser_values(new ArrayList<>(selectedMultiValue));
            dialog.dismiss();
        });
        rvList.setAdapter(mMultiAdapter);

        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Opens a single-select sheet for the quick field at finalI. One tap sets the box text, data
     * and user value to the chosen value and closes the sheet.
     */
    private void openSingleSelectionBottomSheet(ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean.ValuesBean> mList, String strTitle, EditText editText, int finalI) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bottom_sheet_selection_item, null, false);

        TextView tvHeading = view.findViewById(R.id.tvHeading);
        RecyclerView rvList = view.findViewById(R.id.rvList);

        tvHeading.setText("Select " + strTitle);

        mSingleSelectionAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, mList, (holder, mData, position) -> {

            // The current value is matched ignoring case, so stored "yes" marks an option "Yes" as
            // selected.
            if (quickFieldsList.get(finalI).getData().equalsIgnoreCase(mData.getValue())) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(this, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(mData.getValue());

            holder.txtElementName.setOnClickListener(view1 -> {
                selectedSingleValue = mData.getValue();
                mSingleSelectionAdapter.notifyDataSetChanged();

                editText.setText(selectedSingleValue);
                quickFieldsList.get(finalI).setData(selectedSingleValue);
                quickFieldsList.get(finalI).setUser_value(selectedSingleValue);
                Log.e(TAG, "generateQuickFields: " + selectedSingleValue);
                dialog.dismiss();
            });
        });
        rvList.setAdapter(mSingleSelectionAdapter);

        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Non-cancelable notice, shown by apiGetInquiryDetail when a standard has no quick fields; OK
     * only closes it.
     */
    private void showMessage() {
        new CustomDialog(this)
                .cancelable(false)
                .setTitle(getString(R.string.quick_inquiry))
                .setMessage(getString(R.string.no_data_dound_for_this_standard))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }


    /**
     * Serializes the quick fields off the main thread behind a blocking progress dialog, then
     * submits on the main thread through apiStoreQuickInquiry.
     */
    public class GenerateJsonObject extends AsyncTask<Void, String, String> {
        private final ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean> quickFieldList;
        private ProgressDialog mProgressDialog;

        /**
         * The list is stored in quickFieldList, but doInBackground passes the activity's
         * quickFieldsList field to createJsonData.
         */
        private GenerateJsonObject(ArrayList<InquiryDetailDataModel.DataBean.QuickFieldsBean> quickFieldsList) {
            this.quickFieldList = quickFieldsList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.i(TAG, "onPreExecute: ");
            // The dialog cannot be cancelled, so the user cannot interact with the form until
            // serialization ends.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(getString(R.string.loading));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.i(TAG, "doInBackground: ");
            return createJsonData(quickFieldsList);
        }

        @Override
        protected void onPostExecute(String convertedList) {
            super.onPostExecute(convertedList);
            Log.i(TAG, "onPostExecute: ");
            // The dialog is dismissed before submission because apiStoreQuickInquiry shows its own
            // progress dialog for the network call.
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
            apiStoreQuickInquiry(convertedList);

        }
    }


}
