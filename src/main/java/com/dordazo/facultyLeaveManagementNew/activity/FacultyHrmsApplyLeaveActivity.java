/*
 * Declares the view fields of a staff leave form: a from and to date, spinners, reason text, an
 * attachment picker, a sandwich break-up, and two expandable selectors, one for on-behalf-of staff
 * and one for leave reason type. It also declares a click handler that takes the tapped view. No
 * lifecycle code is here, so nothing in this class inflates a layout or assigns these fields.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordazo.activity.ParentAppCompatActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Older staff apply-leave screen. Nothing in the app starts it (NewFacultyHrmsApplyLeaveActivity
 * replaced it); it holds only the views its checked-in binding sets and the click handler it calls.
 */
public class FacultyHrmsApplyLeaveActivity extends ParentAppCompatActivity {

    /**
     * Each text input is paired with the TextInputLayout that wraps it: the from date, the to date
     * and the reason, and further down the two spinners with textspinner1 and textspinner2.
     */
    EditText etLeaveApplyFromDate;
    TextInputLayout txtLeaveApplyFromDate;
    EditText etLeaveApplyToDate;
    TextInputLayout txtLeaveApplyToDate;
    AppCompatSpinner spinner1;
    AppCompatSpinner spinner2;
    EditText etLeaveReason;
    TextInputLayout txtLeaveReason;
    Button btnApply;
    LinearLayout viewContainer;
    ProgressBar progressbar;
    RelativeLayout mainContainer;
    TextInputLayout textspinner1;
    TextInputLayout textspinner2;
    LinearLayout llspinnerPartial;
    TextView txtnumOfleaves;
    TextView txtTotaldaysCount;
    ScrollView scrollContainer;
    AppCompatSpinner spinnerLeaveGroup;
    LinearLayout lytNoConnection;
    ImageView imgConnection;
    TextView txtConnectionTitle;
    TextView txtPartialTitle;
    RelativeLayout noConnectionContainer;
    /**
     * Attachment picker: separate image and document buttons, then a row inside
     * linearSelectedFileContainer for the chosen file, with its preview, its name and a remove
     * button.
     */
    TextView txtAddAllAttechment;
    ImageView btnAddEventAttachmentImage;
    ImageView btnAddEventAttachmentDocument;
    LinearLayout llAddEventAttachmentMaterial;
    ImageView imgSelectedImage;
    TextView txtSelectedFileName;
    ImageView imgRemoveSelectedFile;
    LinearLayout linearSelectedFileContainer;
    AppCompatSpinner spinnerReason;
    TextView txtSandwichBreakUpBefore;
    TextView txtSandwichBreakUpAfter;
    LinearLayout linearSandwichContainer;
    /**
     * The on-behalf-of selector and the leave-reason-type selector (from txtleavereasontype on)
     * have the same shape: a card holding a label, the current choice, a toggle arrow, and a
     * RecyclerView of options inside a nested scroll view.
     */
    CardView cardSelectOnbehalfOf;
    LinearLayout llExpandOnbehalfOf;
    TextView txtSelectOnbehalfOf;
    ImageView btnToggleOnbehalfOf;
    RecyclerView rvSelectOnbehalfOf;
    NestedScrollView nestedSvOnbehalfOf;
    TextView txtOnbehalof;
    TextView txtleavereasontype;
    TextView txtSelectleavereasontype;
    ImageView btnToggleleavereasontype;
    RecyclerView rvSelectleavereasontype;
    LinearLayout llExpandleavereasontype;
    CardView cardSelectleavereasontype;
    NestedScrollView nestedSvleavereasontype;

    public void onViewClicked(View view) {
    }
}
