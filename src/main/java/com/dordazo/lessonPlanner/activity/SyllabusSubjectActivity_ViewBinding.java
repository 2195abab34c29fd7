/*
 * Binds SyllabusSubjectActivity's view fields by resource id from a root view, and clears them on
 * unbind. Each lookup is required: a view missing from the layout, or of the wrong type, throws,
 * and the field name in the description string identifies which one. Unbinding nulls every bound
 * field and works only once.
 */
package com.dordazo.lessonPlanner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class SyllabusSubjectActivity_ViewBinding implements Unbinder {
    private SyllabusSubjectActivity target;

    public SyllabusSubjectActivity_ViewBinding(SyllabusSubjectActivity target) {
        // With no root view given, lookups start from the activity window's decor view, which
        // holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run after the layout is inflated, or the required lookups throw.
     */
    public SyllabusSubjectActivity_ViewBinding(SyllabusSubjectActivity target, View source) {
        this.target = target;

        target.etSelectDepartment = Utils.findRequiredViewAsType(source, R.id.etSelectDepartment, "field 'etSelectDepartment'", EditText.class);
        target.etClass = Utils.findRequiredViewAsType(source, R.id.etClass, "field 'etClass'", EditText.class);
        target.linearSubjectMessageContainer = Utils.findRequiredViewAsType(source, R.id.linearSubjectMessageContainer, "field 'linearSubjectMessageContainer'", LinearLayout.class);
        target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
        target.linearRecyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.linearRecyclerViewContainer, "field 'linearRecyclerViewContainer'", LinearLayout.class);
        // These views are bound as plain View, so no type check is made.
        target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
        target.txtBottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetTitle, "field 'txtBottomSheetTitle'", TextView.class);
        target.txtBottomSheetApply = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetApply, "field 'txtBottomSheetApply'", TextView.class);
        target.etSearchElements = Utils.findRequiredViewAsType(source, R.id.etSearchElements, "field 'etSearchElements'", EditText.class);
        target.recycleViewElementListing = Utils.findRequiredViewAsType(source, R.id.recycleViewElementListing, "field 'recycleViewElementListing'", RecyclerView.class);
        target.linearListingContainer = Utils.findRequiredViewAsType(source, R.id.linearListingContainer, "field 'linearListingContainer'", LinearLayout.class);
        target.viewClassWise = Utils.findRequiredView(source, R.id.viewClassWise, "field 'viewClassWise'");
        target.txtClassWise = Utils.findRequiredViewAsType(source, R.id.txtClassWise, "field 'txtClassWise'", TextView.class);
        target.viewFacultyWise = Utils.findRequiredView(source, R.id.viewFacultyWise, "field 'viewFacultyWise'");
        target.txtFacultyWise = Utils.findRequiredViewAsType(source, R.id.txtFacultyWise, "field 'txtFacultyWise'", TextView.class);
        target.linearClassWiseContainer = Utils.findRequiredViewAsType(source, R.id.linearClassWiseContainer, "field 'linearClassWiseContainer'", LinearLayout.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", CardView.class);
    }

    @Override
    public void unbind() {
        SyllabusSubjectActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call fails with
        // IllegalStateException instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any later use of them
        // throws NullPointerException.
        target.etSelectDepartment = null;
        target.etClass = null;
        target.linearSubjectMessageContainer = null;
        target.txtNoDataFound = null;
        target.rvSubject = null;
        target.linearRecyclerViewContainer = null;
        target.viewBlur = null;
        target.txtBottomSheetTitle = null;
        target.txtBottomSheetApply = null;
        target.etSearchElements = null;
        target.recycleViewElementListing = null;
        target.linearListingContainer = null;
        target.viewClassWise = null;
        target.txtClassWise = null;
        target.viewFacultyWise = null;
        target.txtFacultyWise = null;
        target.linearClassWiseContainer = null;
        target.bottomSheet = null;
    }
}
