/*
 * Connects the leave-application screen's layout views to fields on
 * NewFacultyHrmsApplyLeaveActivity using Butter Knife, and routes clicks on six of those views to
 * the activity's single onViewClicked handler. The constructor looks up every view by resource id
 * and assigns it straight into the activity's fields. It keeps its own references to the six
 * clickable views so it can detach their listeners later. unbind() reverses all of this: it nulls
 * every assigned field and removes each listener. Binding must happen once after the layout is
 * inflated, and unbind may run only once after that.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;

public class NewFacultyHrmsApplyLeaveActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which marks this binding as
     * spent so a second unbind fails.
     */
    private NewFacultyHrmsApplyLeaveActivity target;

    /**
     * These six references are kept only so unbind can clear the click listeners installed on
     * them; the activity's own fields for the same views are nulled separately.
     */
    private View etLeaveApplyFromDateView;
    private View etLeaveApplyToDateView;
    private View btnAddEventAttachmentImageView;
    private View btnAddEventAttachmentDocumentView;
    private View imgRemoveSelectedFileView;
    private View btnApplyView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or every required lookup below throws.
     */
    public NewFacultyHrmsApplyLeaveActivity_ViewBinding(NewFacultyHrmsApplyLeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any View that contains all the listed ids can serve as source; the lookups are done against
     * it rather than against the activity directly.
     */
    public NewFacultyHrmsApplyLeaveActivity_ViewBinding(final NewFacultyHrmsApplyLeaveActivity target,
            View source) {
        // Stored before any lookup so unbind has a target even though it can only be called after
        // this constructor finishes.
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent or the view is not the given class, so a layout change that drops or retypes
        // any of these ids fails here at bind time instead of later with a null field.
        target.txtOnbehalof = Utils.findRequiredViewAsType(source, R.id.txtOnbehalof, "field 'txtOnbehalof'", TextView.class);
        target.txtSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.txtSelectOnbehalfOf, "field 'txtSelectOnbehalfOf'", TextView.class);
        target.btnToggleOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.btnToggleOnbehalfOf, "field 'btnToggleOnbehalfOf'", ImageView.class);
        target.rvSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.rvSelectOnbehalfOf, "field 'rvSelectOnbehalfOf'", RecyclerView.class);
        target.llExpandOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.llExpandOnbehalfOf, "field 'llExpandOnbehalfOf'", LinearLayout.class);
        target.cardSelectOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.cardSelectOnbehalfOf, "field 'cardSelectOnbehalfOf'", CardView.class);
        target.nestedSvOnbehalfOf = Utils.findRequiredViewAsType(source, R.id.nestedSvOnbehalfOf, "field 'nestedSvOnbehalfOf'", NestedScrollView.class);
        target.txtleavereasontype = Utils.findRequiredViewAsType(source, R.id.txtleavereasontype, "field 'txtleavereasontype'", TextView.class);
        target.txtSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.txtSelectleavereasontype, "field 'txtSelectleavereasontype'", TextView.class);
        target.btnToggleleavereasontype = Utils.findRequiredViewAsType(source, R.id.btnToggleleavereasontype, "field 'btnToggleleavereasontype'", ImageView.class);
        target.rvSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.rvSelectleavereasontype, "field 'rvSelectleavereasontype'", RecyclerView.class);
        target.llExpandleavereasontype = Utils.findRequiredViewAsType(source, R.id.llExpandleavereasontype, "field 'llExpandleavereasontype'", LinearLayout.class);
        target.cardSelectleavereasontype = Utils.findRequiredViewAsType(source, R.id.cardSelectleavereasontype, "field 'cardSelectleavereasontype'", CardView.class);
        target.nestedSvleavereasontype = Utils.findRequiredViewAsType(source, R.id.nestedSvleavereasontype, "field 'nestedSvleavereasontype'", NestedScrollView.class);

        // Views that are both stored in a field and given a click listener go through
        // findRequiredView and castView in two steps, because the uncast View is also kept for
        // unbind.
        View view;
        // The description mentions both the field and the method, so a missing id reports both
        // uses in its error message.
        view = Utils.findRequiredView(source, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate' and method 'onViewClicked'");
        target.etLeaveApplyFromDate = Utils.castView(view, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate'", EditText.class);
        // Kept here as well as in the activity field so unbind can detach the listener after the
        // activity field is already null.
        etLeaveApplyFromDateView = view;
        // Debouncing drops a further click that arrives before the previous one has been handled,
        // so a quick double tap on the date field opens one handler call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same method with the clicked view, so the
                // activity must tell the six callers apart from p0 itself.
                target.onViewClicked(p0);
            }
        });

        // Layout wrapper around the from-date input, bound separately from the EditText inside it.
        target.txtLeaveApplyFromDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyFromDate, "field 'txtLeaveApplyFromDate'", TextInputLayout.class);

        View view2;
        // The to-date field repeats the from-date pattern: its own stored view, its own listener
        // and the shared handler.
        view2 = Utils.findRequiredView(source, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate' and method 'onViewClicked'");
        target.etLeaveApplyToDate = Utils.castView(view2, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate'", EditText.class);
        etLeaveApplyToDateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here through the reason field, views are only stored and get no listener from this
        // class, so any interaction on them, such as spinner selection, has to be set up by the
        // activity itself.
        target.txtLeaveApplyToDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyToDate, "field 'txtLeaveApplyToDate'", TextInputLayout.class);
        target.txtPartialTitle = Utils.findRequiredViewAsType(source, R.id.txtPartialTitle, "field 'txtPartialTitle'", TextView.class);
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", AppCompatSpinner.class);
        target.textspinner1 = Utils.findRequiredViewAsType(source, R.id.textspinner1, "field 'textspinner1'", TextInputLayout.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", AppCompatSpinner.class);
        target.textspinner2 = Utils.findRequiredViewAsType(source, R.id.textspinner2, "field 'textspinner2'", TextInputLayout.class);
        target.llspinnerPartial = Utils.findRequiredViewAsType(source, R.id.llspinnerPartial, "field 'llspinnerPartial'", LinearLayout.class);
        target.txtnumOfleaves = Utils.findRequiredViewAsType(source, R.id.txtnumOfleaves, "field 'txtnumOfleaves'", TextView.class);
        target.txtTotaldaysCount = Utils.findRequiredViewAsType(source, R.id.txtTotaldaysCount, "field 'txtTotaldaysCount'", TextView.class);
        target.txtSandwichBreakUpBefore = Utils.findRequiredViewAsType(source, R.id.txtSandwichBreakUpBefore, "field 'txtSandwichBreakUpBefore'", TextView.class);
        target.txtSandwichBreakUpAfter = Utils.findRequiredViewAsType(source, R.id.txtSandwichBreakUpAfter, "field 'txtSandwichBreakUpAfter'", TextView.class);
        target.linearSandwichContainer = Utils.findRequiredViewAsType(source, R.id.linearSandwichContainer, "field 'linearSandwichContainer'", LinearLayout.class);
        target.txtLeavegroup = Utils.findRequiredViewAsType(source, R.id.txtLeavegroup, "field 'txtLeavegroup'", TextView.class);
        target.txtSelectLeaveGroup = Utils.findRequiredViewAsType(source, R.id.txtSelectLeaveGroup, "field 'txtSelectLeaveGroup'", TextView.class);
        target.btnToggleLeaveGroup = Utils.findRequiredViewAsType(source, R.id.btnToggleLeaveGroup, "field 'btnToggleLeaveGroup'", ImageView.class);
        target.rvSelectLeaveGroup = Utils.findRequiredViewAsType(source, R.id.rvSelectLeaveGroup, "field 'rvSelectLeaveGroup'", RecyclerView.class);
        target.llExpandLeaveGroup = Utils.findRequiredViewAsType(source, R.id.llExpandLeaveGroup, "field 'llExpandLeaveGroup'", LinearLayout.class);
        target.cardSelectLeaveGroup = Utils.findRequiredViewAsType(source, R.id.cardSelectLeaveGroup, "field 'cardSelectLeaveGroup'", CardView.class);
        target.nestedSvLeaveGroup = Utils.findRequiredViewAsType(source, R.id.nestedSvLeaveGroup, "field 'nestedSvLeaveGroup'", NestedScrollView.class);
        target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
        target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
        target.txtLeaveReason = Utils.findRequiredViewAsType(source, R.id.txtLeaveReason, "field 'txtLeaveReason'", TextInputLayout.class);
        // The two attachment buttons that follow both send their clicks to the same onViewClicked
        // as the date fields.
        target.txtAddAllAttechment = Utils.findRequiredViewAsType(source, R.id.txtAddAllAttechment, "field 'txtAddAllAttechment'", TextView.class);

        View view3;
        // Bound as ImageView even though the name suggests a button; castView throws if the layout
        // puts a different type under this id.
        view3 = Utils.findRequiredView(source, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage' and method 'onViewClicked'");
        target.btnAddEventAttachmentImage = Utils.castView(view3, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage'", ImageView.class);
        btnAddEventAttachmentImageView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view4;
        // Second attachment button; like the first, it is kept in
        // btnAddEventAttachmentDocumentView so its listener can be detached.
        view4 = Utils.findRequiredView(source, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument' and method 'onViewClicked'");
        target.btnAddEventAttachmentDocument = Utils.castView(view4, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument'", ImageView.class);
        btnAddEventAttachmentDocumentView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Container and preview views for a chosen file, looked up without listeners between the
        // attach and remove buttons.
        target.llAddEventAttachmentMaterial = Utils.findRequiredViewAsType(source, R.id.llAddEventAttachmentMaterial, "field 'llAddEventAttachmentMaterial'", LinearLayout.class);
        target.imgSelectedImage = Utils.findRequiredViewAsType(source, R.id.imgSelectedImage, "field 'imgSelectedImage'", ImageView.class);
        target.txtSelectedFileName = Utils.findRequiredViewAsType(source, R.id.txtSelectedFileName, "field 'txtSelectedFileName'", TextView.class);

        View view5;
        // The remove icon also reports to onViewClicked, so removal, attaching and applying all
        // pass through one handler.
        view5 = Utils.findRequiredView(source, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile' and method 'onViewClicked'");
        target.imgRemoveSelectedFile = Utils.castView(view5, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile'", ImageView.class);
        imgRemoveSelectedFileView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.linearSelectedFileContainer = Utils.findRequiredViewAsType(source, R.id.linearSelectedFileContainer, "field 'linearSelectedFileContainer'", LinearLayout.class);

        View view6;
        // Submit button, and the last of the six views whose listener is installed here.
        view6 = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view6, R.id.btnApply, "field 'btnApply'", Button.class);
        btnApplyView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The remaining views are containers and status widgets, looked up without listeners.
        target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
        // The field name differs from the resource id here (rlayout1 feeds mainContainer), so
        // renaming the id in the layout breaks this lookup, not one matching the field name.
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.rlayout1, "field 'mainContainer'", RelativeLayout.class);
        target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
        target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
        // Same id-to-field naming difference: lyt_no_connection goes to lytNoConnection, and
        // no_connection_container on the next line goes to noConnectionContainer.
        target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
        target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // Advance-leave views are looked up as required, so they must exist in the layout even
        // when the activity does not show them.
        target.txtAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.txtAdvanceLeave, "field 'txtAdvanceLeave'", TextView.class);
        target.spinner1AdvanceLeave = Utils.findRequiredViewAsType(source, R.id.spinner1AdvanceLeave, "field 'spinner1AdvanceLeave'", AppCompatSpinner.class);
        target.textspinner1AdvanceLeave = Utils.findRequiredViewAsType(source, R.id.textspinner1AdvanceLeave, "field 'textspinner1AdvanceLeave'", TextInputLayout.class);
        target.llspinnerAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.llspinnerAdvanceLeave, "field 'llspinnerAdvanceLeave'", LinearLayout.class);
        target.cardviewAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.cardviewAdvanceLeave, "field 'cardviewAdvanceLeave'", CardView.class);
        // Last required lookup; if it throws, every field assigned above stays set, because only
        // unbind clears them.
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", AppCompatSpinner.class);
        target.textspinner3 = Utils.findRequiredViewAsType(source, R.id.textspinner3, "field 'textspinner3'", TextInputLayout.class);
    }

    /**
     * Must be called at most once, after the constructor has run; it releases the activity's view
     * fields and the listeners that hold the activity.
     */
    @Override
    public void unbind() {
        NewFacultyHrmsApplyLeaveActivity target = this.target;
        // A second call finds target already null and throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call is refused even if this one throws partway
        // through the clearing below.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the activity stops
        // holding view references after unbinding; a field added to the constructor needs a
        // matching line here.
        target.txtOnbehalof = null;
        target.txtSelectOnbehalfOf = null;
        target.btnToggleOnbehalfOf = null;
        target.rvSelectOnbehalfOf = null;
        target.llExpandOnbehalfOf = null;
        target.cardSelectOnbehalfOf = null;
        target.nestedSvOnbehalfOf = null;
        target.txtleavereasontype = null;
        target.txtSelectleavereasontype = null;
        target.btnToggleleavereasontype = null;
        target.rvSelectleavereasontype = null;
        target.llExpandleavereasontype = null;
        target.cardSelectleavereasontype = null;
        target.nestedSvleavereasontype = null;
        target.etLeaveApplyFromDate = null;
        target.txtLeaveApplyFromDate = null;
        target.etLeaveApplyToDate = null;
        target.txtLeaveApplyToDate = null;
        target.txtPartialTitle = null;
        target.spinner1 = null;
        target.textspinner1 = null;
        target.spinner2 = null;
        target.textspinner2 = null;
        target.llspinnerPartial = null;
        target.txtnumOfleaves = null;
        target.txtTotaldaysCount = null;
        target.txtSandwichBreakUpBefore = null;
        target.txtSandwichBreakUpAfter = null;
        target.linearSandwichContainer = null;
        target.txtLeavegroup = null;
        target.txtSelectLeaveGroup = null;
        target.btnToggleLeaveGroup = null;
        target.rvSelectLeaveGroup = null;
        target.llExpandLeaveGroup = null;
        target.cardSelectLeaveGroup = null;
        target.nestedSvLeaveGroup = null;
        target.txtReason = null;
        target.etLeaveReason = null;
        target.txtLeaveReason = null;
        target.txtAddAllAttechment = null;
        target.btnAddEventAttachmentImage = null;
        target.btnAddEventAttachmentDocument = null;
        target.llAddEventAttachmentMaterial = null;
        target.imgSelectedImage = null;
        target.txtSelectedFileName = null;
        target.imgRemoveSelectedFile = null;
        target.linearSelectedFileContainer = null;
        target.btnApply = null;
        target.viewContainer = null;
        target.scrollContainer = null;
        target.mainContainer = null;
        target.imgConnection = null;
        target.txtConnectionTitle = null;
        target.lytNoConnection = null;
        target.noConnectionContainer = null;
        target.progressbar = null;
        target.txtAdvanceLeave = null;
        target.spinner1AdvanceLeave = null;
        target.textspinner1AdvanceLeave = null;
        target.llspinnerAdvanceLeave = null;
        target.cardviewAdvanceLeave = null;
        target.spinner3 = null;
        target.textspinner3 = null;

        // Each listener is an anonymous class that holds the activity, so it is removed from its
        // view before the stored reference is dropped; otherwise the views would keep the activity
        // reachable.
        etLeaveApplyFromDateView.setOnClickListener(null);
        etLeaveApplyFromDateView = null;
        etLeaveApplyToDateView.setOnClickListener(null);
        etLeaveApplyToDateView = null;
        btnAddEventAttachmentImageView.setOnClickListener(null);
        btnAddEventAttachmentImageView = null;
        btnAddEventAttachmentDocumentView.setOnClickListener(null);
        btnAddEventAttachmentDocumentView = null;
        imgRemoveSelectedFileView.setOnClickListener(null);
        imgRemoveSelectedFileView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }
}
