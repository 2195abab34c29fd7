/*
 * Connects the activity's annotated view fields to views in a layout and later detaches them.
 * Constructing it looks up each id in the given root view, or in the activity's decor view by
 * default, and assigns the typed view to the matching field. unbind clears the same fields and may
 * be called only once.
 */
package com.dordazo.pocketstudydescription;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class PocketStudyLearningAppActivity_ViewBinding implements Unbinder {
    private PocketStudyLearningAppActivity target;

    public PocketStudyLearningAppActivity_ViewBinding(PocketStudyLearningAppActivity target) {
        // The decor view contains the content set by setContentView, so this constructor finds the
        // views only after the layout has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public PocketStudyLearningAppActivity_ViewBinding(PocketStudyLearningAppActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the message
        // names the field that failed.
        target.txtInstituteName = Utils.findRequiredViewAsType(source, R.id.txtInstituteName, "field 'txtInstituteName'", TextView.class);
        target.txtwelcome = Utils.findRequiredViewAsType(source, R.id.txtwelcome, "field 'txtwelcome'", TextView.class);
        target.txtdigitalAcademy = Utils.findRequiredViewAsType(source, R.id.txtdigitalAcademy, "field 'txtdigitalAcademy'", TextView.class);
        target.txtPocketStudylaunchingtext = Utils.findRequiredViewAsType(source, R.id.txtPocketStudylaunchingtext, "field 'txtPocketStudylaunchingtext'", TextView.class);
        target.imgPocketStudy = Utils.findRequiredViewAsType(source, R.id.imgPocketStudy, "field 'imgPocketStudy'", ImageView.class);
        target.btnClickToDownloadApp = Utils.findRequiredViewAsType(source, R.id.btnClickToDownloadApp, "field 'btnClickToDownloadApp'", Button.class);
        target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.llProfileContainer, "field 'llProfileContainer'", LinearLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        PocketStudyLearningAppActivity target = this.target;
        // A second unbind finds target already null and fails instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views, leaving each field
        // null as it was before binding.
        target.txtInstituteName = null;
        target.txtwelcome = null;
        target.txtdigitalAcademy = null;
        target.txtPocketStudylaunchingtext = null;
        target.imgPocketStudy = null;
        target.btnClickToDownloadApp = null;
        target.llProfileContainer = null;
        target.coordinatorLayout = null;
    }
}
