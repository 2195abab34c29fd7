/*
 * Connects the views of the leave-application screen to fields of
 * TestingNewFacultyHrmsApplyLeaveActivity, sends clicks on six of them to the activity's
 * onViewClicked method, and undoes all of this on request. The two-argument constructor finds
 * every view in one pass over a root view and writes each one straight into the activity's fields.
 * It keeps private references only to the six clicked views, so their listeners can be removed
 * later. unbind may run at most once after construction; it nulls each field it set and detaches
 * the six listeners, leaving the activity with no view references from this object.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method lets a holder release these
 * bindings through that interface alone.
 */
public class TestingNewFacultyHrmsApplyLeaveActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set in the constructor and cleared by unbind, which
     * treats a null here as the sign that unbinding already happened.
     */
    private TestingNewFacultyHrmsApplyLeaveActivity target;

    /**
     * Holds the from-date EditText only so unbind can remove the click listener attached to it.
     */
    private View view7f09045b;

    /**
     * Holds the to-date EditText, kept for the same listener cleanup.
     */
    private View view7f09045c;

    /**
     * Holds the image-attachment icon, kept for listener cleanup.
     */
    private View view7f09012c;

    /**
     * Holds the document-attachment icon, kept for listener cleanup.
     */
    private View view7f09012b;

    /**
     * Holds the remove-selected-file icon, kept for listener cleanup.
     */
    private View view7f0905fc;

    /**
     * Holds the apply button, kept for listener cleanup.
     */
    private View view7f090133;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content; if this runs before the layout is set, the first required lookup
     * fails.
     */
    public TestingNewFacultyHrmsApplyLeaveActivity_ViewBinding(TestingNewFacultyHrmsApplyLeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it. Every lookup is
     * required: when an id is not found under source, ButterKnife's Utils throws an
     * IllegalStateException naming the quoted field. A layout change that drops or renames one of
     * these ids therefore fails at bind time rather than leaving a null field.
     */
    public TestingNewFacultyHrmsApplyLeaveActivity_ViewBinding(final TestingNewFacultyHrmsApplyLeaveActivity target,
                                                               View source) {
        // Stored first; unbind later reads it back to reach the fields it must clear.
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener: it is
        // found once, cast for the field, stored in its view field and given a listener.
        View view;
        // Seven views make up the on-behalf-of selector: label, selected text, toggle icon, list,
        // expand container, card and nested scroll. The same seven-view pattern repeats for the
        // leave-reason type and leave group selectors; this class attaches no click handler to any
        // of them.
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
        // The description names both the field and the method because this one view serves both;
        // it is the text shown if the id is missing.
        view = Utils.findRequiredView(source, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate' and method 'onViewClicked'");
        // castView checks that the found view is an EditText and throws otherwise, so changing
        // this view's type in the layout needs a matching change to the field's type.
        target.etLeaveApplyFromDate = Utils.castView(view, R.id.etLeaveApplyFromDate, "field 'etLeaveApplyFromDate'", EditText.class);
        // Stored only so unbind can reach this view again.
        view7f09045b = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a fast double tap
        // calls onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call this same method with the clicked view, so onViewClicked
                // has to tell them apart by p0's id. Adding a new clickable view here means adding
                // a matching case there.
                target.onViewClicked(p0);
            }
        });
        // The TextInputLayout around the from-date field is bound as a plain field and gets no
        // listener of its own.
        target.txtLeaveApplyFromDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyFromDate, "field 'txtLeaveApplyFromDate'", TextInputLayout.class);
        // The to-date field follows the same find, cast, store and listen sequence as the
        // from-date field.
        view = Utils.findRequiredView(source, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate' and method 'onViewClicked'");
        target.etLeaveApplyToDate = Utils.castView(view, R.id.etLeaveApplyToDate, "field 'etLeaveApplyToDate'", EditText.class);
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtLeaveApplyToDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveApplyToDate, "field 'txtLeaveApplyToDate'", TextInputLayout.class);
        // Views for the partial-day, day count and sandwich breakdown sections; they are display
        // fields only, with no listeners.
        target.txtPartialTitle = Utils.findRequiredViewAsType(source, R.id.txtPartialTitle, "field 'txtPartialTitle'", TextView.class);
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
        // The reason EditText is bound with no listener, unlike the two date EditTexts above.
        target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
        target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
        target.txtLeaveReason = Utils.findRequiredViewAsType(source, R.id.txtLeaveReason, "field 'txtLeaveReason'", TextInputLayout.class);
        target.txtAddAllAttechment = Utils.findRequiredViewAsType(source, R.id.txtAddAllAttechment, "field 'txtAddAllAttechment'", TextView.class);
        // The image and document attachment icons are two separate ImageViews with separately
        // stored references, although both send their clicks to the same handler.
        view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage' and method 'onViewClicked'");
        target.btnAddEventAttachmentImage = Utils.castView(view, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage'", ImageView.class);
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument' and method 'onViewClicked'");
        target.btnAddEventAttachmentDocument = Utils.castView(view, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument'", ImageView.class);
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddEventAttachmentMaterial = Utils.findRequiredViewAsType(source, R.id.llAddEventAttachmentMaterial, "field 'llAddEventAttachmentMaterial'", LinearLayout.class);
        target.imgSelectedImage = Utils.findRequiredViewAsType(source, R.id.imgSelectedImage, "field 'imgSelectedImage'", ImageView.class);
        target.txtSelectedFileName = Utils.findRequiredViewAsType(source, R.id.txtSelectedFileName, "field 'txtSelectedFileName'", TextView.class);
        // The remove-selected-file icon is the fifth click source routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile' and method 'onViewClicked'");
        target.imgRemoveSelectedFile = Utils.castView(view, R.id.imgRemoveSelectedFile, "field 'imgRemoveSelectedFile'", ImageView.class);
        view7f0905fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearSelectedFileContainer = Utils.findRequiredViewAsType(source, R.id.linearSelectedFileContainer, "field 'linearSelectedFileContainer'", LinearLayout.class);
        // btnApply must be a Button in the layout; like the others, its click goes through the
        // debouncing listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container, no-connection and progress views are plain fields with no listeners.
        target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
        // The field name and the layout id differ here: mainContainer is looked up under
        // R.id.rlayout1, so renaming that id means editing this line, not the field.
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.rlayout1, "field 'mainContainer'", RelativeLayout.class);
        target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
        target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
        // These two ids use underscores while their fields use camel case; the lookup depends only
        // on the id.
        target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
        target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.txtAdvanceLeave = Utils.findRequiredViewAsType(source, R.id.txtAdvanceLeave, "field 'txtAdvanceLeave'", TextView.class);
        // Each of the four numbered selectors binds six views (toggle, list, expand container,
        // card, nested scroll and selected text), the same as the selectors above but without a
        // label; none gets a click handler here.
        target.btnToggleSpinner1 = Utils.findRequiredViewAsType(source, R.id.btnToggleSpinner1, "field 'btnToggleSpinner1'", ImageView.class);
        target.rvSelectSpinner1 = Utils.findRequiredViewAsType(source, R.id.rvSelectSpinner1, "field 'rvSelectSpinner1'", RecyclerView.class);
        target.llExpandSpinner1 = Utils.findRequiredViewAsType(source, R.id.llExpandSpinner1, "field 'llExpandSpinner1'", LinearLayout.class);
        target.cardSelectSpinner1 = Utils.findRequiredViewAsType(source, R.id.cardSelectSpinner1, "field 'cardSelectSpinner1'", CardView.class);
        target.nestedSvSpinner1 = Utils.findRequiredViewAsType(source, R.id.nestedSvSpinner1, "field 'nestedSvSpinner1'", NestedScrollView.class);
        target.txtSelectSpinner1 = Utils.findRequiredViewAsType(source, R.id.txtSelectSpinner1, "field 'txtSelectSpinner1'", TextView.class);
        target.btnToggleSpinner2 = Utils.findRequiredViewAsType(source, R.id.btnToggleSpinner2, "field 'btnToggleSpinner2'", ImageView.class);
        target.rvSelectSpinner2 = Utils.findRequiredViewAsType(source, R.id.rvSelectSpinner2, "field 'rvSelectSpinner2'", RecyclerView.class);
        target.llExpandSpinner2 = Utils.findRequiredViewAsType(source, R.id.llExpandSpinner2, "field 'llExpandSpinner2'", LinearLayout.class);
        target.cardSelectSpinner2 = Utils.findRequiredViewAsType(source, R.id.cardSelectSpinner2, "field 'cardSelectSpinner2'", CardView.class);
        target.nestedSvSpinner2 = Utils.findRequiredViewAsType(source, R.id.nestedSvSpinner2, "field 'nestedSvSpinner2'", NestedScrollView.class);
        target.txtSelectSpinner2 = Utils.findRequiredViewAsType(source, R.id.txtSelectSpinner2, "field 'txtSelectSpinner2'", TextView.class);
        target.btnToggleSpinner3 = Utils.findRequiredViewAsType(source, R.id.btnToggleSpinner3, "field 'btnToggleSpinner3'", ImageView.class);
        target.rvSelectSpinner3 = Utils.findRequiredViewAsType(source, R.id.rvSelectSpinner3, "field 'rvSelectSpinner3'", RecyclerView.class);
        target.llExpandSpinner3 = Utils.findRequiredViewAsType(source, R.id.llExpandSpinner3, "field 'llExpandSpinner3'", LinearLayout.class);
        target.cardSelectSpinner3 = Utils.findRequiredViewAsType(source, R.id.cardSelectSpinner3, "field 'cardSelectSpinner3'", CardView.class);
        target.nestedSvSpinner3 = Utils.findRequiredViewAsType(source, R.id.nestedSvSpinner3, "field 'nestedSvSpinner3'", NestedScrollView.class);
        target.txtSelectSpinner3 = Utils.findRequiredViewAsType(source, R.id.txtSelectSpinner3, "field 'txtSelectSpinner3'", TextView.class);
        // The fourth selector carries an Advance suffix on every id and field; keep the ids and
        // field names in step when editing.
        target.btnToggleSpinner4Advance = Utils.findRequiredViewAsType(source, R.id.btnToggleSpinner4Advance, "field 'btnToggleSpinner4Advance'", ImageView.class);
        target.rvSelectSpinner4Advance = Utils.findRequiredViewAsType(source, R.id.rvSelectSpinner4Advance, "field 'rvSelectSpinner4Advance'", RecyclerView.class);
        target.llExpandSpinner4Advance = Utils.findRequiredViewAsType(source, R.id.llExpandSpinner4Advance, "field 'llExpandSpinner4Advance'", LinearLayout.class);
        target.cardSelectSpinner4Advance = Utils.findRequiredViewAsType(source, R.id.cardSelectSpinner4Advance, "field 'cardSelectSpinner4Advance'", CardView.class);
        target.nestedSvSpinner4Advance = Utils.findRequiredViewAsType(source, R.id.nestedSvSpinner4Advance, "field 'nestedSvSpinner4Advance'", NestedScrollView.class);
        target.txtSelectSpinner4Advance = Utils.findRequiredViewAsType(source, R.id.txtSelectSpinner4Advance, "field 'txtSelectSpinner4Advance'", TextView.class);
    }

    /**
     * Called once, when the activity no longer needs these views.
     */
    @Override
    public void unbind() {
        TestingNewFacultyHrmsApplyLeaveActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front so the guard above trips on any later call; the local copy still
        // reaches the activity for the rest of this method.
        this.target = null;

        // Each field assigned in the constructor is nulled here in the same order, so a field
        // added there needs a matching line here, or the activity keeps holding that view.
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
        target.btnToggleSpinner1 = null;
        target.rvSelectSpinner1 = null;
        target.llExpandSpinner1 = null;
        target.cardSelectSpinner1 = null;
        target.nestedSvSpinner1 = null;
        target.txtSelectSpinner1 = null;
        target.btnToggleSpinner2 = null;
        target.rvSelectSpinner2 = null;
        target.llExpandSpinner2 = null;
        target.cardSelectSpinner2 = null;
        target.nestedSvSpinner2 = null;
        target.txtSelectSpinner2 = null;
        target.btnToggleSpinner3 = null;
        target.rvSelectSpinner3 = null;
        target.llExpandSpinner3 = null;
        target.cardSelectSpinner3 = null;
        target.nestedSvSpinner3 = null;
        target.txtSelectSpinner3 = null;
        target.btnToggleSpinner4Advance = null;
        target.rvSelectSpinner4Advance = null;
        target.llExpandSpinner4Advance = null;
        target.cardSelectSpinner4Advance = null;
        target.nestedSvSpinner4Advance = null;
        target.txtSelectSpinner4Advance = null;

        // Removing the listeners matters because each anonymous listener captures the activity; a
        // view that kept its listener would keep the activity reachable. Nulling the view field
        // afterwards drops this object's own reference to the view.
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f0905fc.setOnClickListener(null);
        view7f0905fc = null;
        // All six pairs detach the listener before nulling the field, because the field is this
        // object's only handle to that view.
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
    }
}
