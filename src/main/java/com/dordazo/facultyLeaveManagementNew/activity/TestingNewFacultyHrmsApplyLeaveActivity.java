/*
 * Declares the view fields of the staff apply-leave form as package-private members, plus an empty
 * click handler. Nothing in this class finds or assigns a view, so each field stays null unless
 * code in the same package sets it. Most pickers repeat one set of views: label, selected value,
 * toggle arrow, list, expandable row, card and scroll view.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordazo.activity.ParentAppCompatActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Trial copy of the staff apply-leave screen. Nothing in the app starts it; it holds only the
 * views its checked-in binding sets and the click handler it calls.
 */
public class TestingNewFacultyHrmsApplyLeaveActivity extends ParentAppCompatActivity {

    /**
     * On-behalf picker: label, selected name, toggle arrow, choice list, expandable row, card and
     * its scroll view.
     */
    TextView txtOnbehalof;
    TextView txtSelectOnbehalfOf;
    ImageView btnToggleOnbehalfOf;
    RecyclerView rvSelectOnbehalfOf;
    LinearLayout llExpandOnbehalfOf;
    CardView cardSelectOnbehalfOf;
    NestedScrollView nestedSvOnbehalfOf;
    /**
     * Leave reason type picker, made of the same seven views as the on-behalf picker.
     */
    TextView txtleavereasontype;
    TextView txtSelectleavereasontype;
    ImageView btnToggleleavereasontype;
    RecyclerView rvSelectleavereasontype;
    LinearLayout llExpandleavereasontype;
    CardView cardSelectleavereasontype;
    NestedScrollView nestedSvleavereasontype;
    /**
     * Each date is an EditText paired with the TextInputLayout that wraps it.
     */
    EditText etLeaveApplyFromDate;
    TextInputLayout txtLeaveApplyFromDate;
    EditText etLeaveApplyToDate;
    TextInputLayout txtLeaveApplyToDate;
    TextView txtPartialTitle;
    LinearLayout llspinnerPartial;
    /**
     * Leave count and total days texts, then the sandwich break-up texts for before and after the
     * range and their container.
     */
    TextView txtnumOfleaves;
    TextView txtTotaldaysCount;
    TextView txtSandwichBreakUpBefore;
    TextView txtSandwichBreakUpAfter;
    LinearLayout linearSandwichContainer;
    /**
     * Leave group picker, following the same seven-view pattern.
     */
    TextView txtLeavegroup;
    TextView txtSelectLeaveGroup;
    ImageView btnToggleLeaveGroup;
    RecyclerView rvSelectLeaveGroup;
    LinearLayout llExpandLeaveGroup;
    CardView cardSelectLeaveGroup;
    NestedScrollView nestedSvLeaveGroup;
    TextView txtReason;
    EditText etLeaveReason;
    TextInputLayout txtLeaveReason;
    /**
     * Attachment area: image and document pick buttons, then the chosen file's preview, name,
     * remove button and container.
     */
    TextView txtAddAllAttechment;
    ImageView btnAddEventAttachmentImage;
    ImageView btnAddEventAttachmentDocument;
    LinearLayout llAddEventAttachmentMaterial;
    ImageView imgSelectedImage;
    TextView txtSelectedFileName;
    ImageView imgRemoveSelectedFile;
    LinearLayout linearSelectedFileContainer;
    Button btnApply;
    LinearLayout viewContainer;
    ScrollView scrollContainer;
    RelativeLayout mainContainer;
    /**
     * Views for the no-connection state.
     */
    ImageView imgConnection;
    TextView txtConnectionTitle;
    LinearLayout lytNoConnection;
    RelativeLayout noConnectionContainer;
    ProgressBar progressbar;
    /**
     * Advance-leave label. The four spinner groups below have no label field of their own, and
     * each declares its selected text last.
     */
    TextView txtAdvanceLeave;
    ImageView btnToggleSpinner1;
    RecyclerView rvSelectSpinner1;
    LinearLayout llExpandSpinner1;
    CardView cardSelectSpinner1;
    NestedScrollView nestedSvSpinner1;
    TextView txtSelectSpinner1;
    ImageView btnToggleSpinner2;
    RecyclerView rvSelectSpinner2;
    LinearLayout llExpandSpinner2;
    CardView cardSelectSpinner2;
    NestedScrollView nestedSvSpinner2;
    TextView txtSelectSpinner2;
    ImageView btnToggleSpinner3;
    RecyclerView rvSelectSpinner3;
    LinearLayout llExpandSpinner3;
    CardView cardSelectSpinner3;
    NestedScrollView nestedSvSpinner3;
    TextView txtSelectSpinner3;
    ImageView btnToggleSpinner4Advance;
    RecyclerView rvSelectSpinner4Advance;
    LinearLayout llExpandSpinner4Advance;
    CardView cardSelectSpinner4Advance;
    NestedScrollView nestedSvSpinner4Advance;
    TextView txtSelectSpinner4Advance;

    /**
     * Empty, so any click routed here does nothing.
     */
    public void onViewClicked(View view) {
    }
}
