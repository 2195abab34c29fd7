/*
 * Binds every view field of the LWP confirmation dialog by looking up its id in a root view, and
 * throws if any id is missing or has the wrong type. The one-argument constructor uses the dialog
 * window's decor view as that root, so the dialog's content must already be set. unbind nulls the
 * stored target and each field, and a second call throws an IllegalStateException. No listeners
 * are attached or removed here; the dialog sets its own click handlers in code.
 */
package com.dordazo.facultyLeaveManagementNew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyHrmsApplyLeaveLwpPopup_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; unbind clears it so that a second unbind can be detected.
     */
    private FacultyHrmsApplyLeaveLwpPopup target;

    @UiThread
    public FacultyHrmsApplyLeaveLwpPopup_ViewBinding(FacultyHrmsApplyLeaveLwpPopup target) {
        // Delegates with the window's decor view, the top of the tree that setContentView filled,
        // so the lookups see the dialog's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacultyHrmsApplyLeaveLwpPopup_ViewBinding(FacultyHrmsApplyLeaveLwpPopup target, View source) {
        this.target = target;

        // The quoted text names the field in the exception that findRequiredViewAsType throws when
        // the id is missing or the view is not a TextView.
        target.txtBottomSheetToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetToolbarTitle, "field 'txtBottomSheetToolbarTitle'", TextView.class);
        target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toolbar, "field 'bottomSheetToolbar'", LinearLayout.class);
        target.txtNameValue = Utils.findRequiredViewAsType(source, R.id.txtNameValue, "field 'txtNameValue'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
        target.txtAvailableOnValue = Utils.findRequiredViewAsType(source, R.id.txtAvailableOnValue, "field 'txtAvailableOnValue'", TextView.class);
        target.txtUsedLimitValue = Utils.findRequiredViewAsType(source, R.id.txtUsedLimitValue, "field 'txtUsedLimitValue'", TextView.class);
        target.txtUsedLimit = Utils.findRequiredViewAsType(source, R.id.txtUsedLimit, "field 'txtUsedLimit'", TextView.class);
        target.linearAvailable = Utils.findRequiredViewAsType(source, R.id.linearAvailable, "field 'linearAvailable'", LinearLayout.class);
        target.txtAvailableValue = Utils.findRequiredViewAsType(source, R.id.txtAvailableValue, "field 'txtAvailableValue'", TextView.class);
        target.txtUsedBalanceValue = Utils.findRequiredViewAsType(source, R.id.txtUsedBalanceValue, "field 'txtUsedBalanceValue'", TextView.class);
        target.txtUsedBalance = Utils.findRequiredViewAsType(source, R.id.txtUsedBalance, "field 'txtUsedBalance'", TextView.class);
        target.linearAvailabale = Utils.findRequiredViewAsType(source, R.id.linearAvailabale, "field 'linearAvailabale'", LinearLayout.class);
        target.txtlwpValue = Utils.findRequiredViewAsType(source, R.id.txtlwpValue, "field 'txtlwpValue'", TextView.class);
        target.txtAreYouSureValue = Utils.findRequiredViewAsType(source, R.id.txtAreYouSureValue, "field 'txtAreYouSureValue'", TextView.class);
        target.btnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'btnYes'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", LinearLayout.class);
        target.llYesandNot = Utils.findRequiredViewAsType(source, R.id.llYesandNot, "field 'llYesandNot'", LinearLayout.class);
        // Looked up as a plain View, so no type cast or check is made for this field.
        target.viewAvailableLimit = Utils.findRequiredView(source, R.id.viewAvailableLimit, "field 'viewAvailableLimit'");
    }

    @Override
    public void unbind() {
        FacultyHrmsApplyLeaveLwpPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; any later unbind then hits the check above and throws.
        this.target = null;

        // After these assignments the dialog's view fields are null, and any code that touches
        // them needs a fresh bind.
        target.txtBottomSheetToolbarTitle = null;
        target.bottomSheetToolbar = null;
        target.txtNameValue = null;
        target.llName = null;
        target.txtAvailableOnValue = null;
        target.txtUsedLimitValue = null;
        target.txtUsedLimit = null;
        target.linearAvailable = null;
        target.txtAvailableValue = null;
        target.txtUsedBalanceValue = null;
        target.txtUsedBalance = null;
        target.linearAvailabale = null;
        target.txtlwpValue = null;
        target.txtAreYouSureValue = null;
        target.btnYes = null;
        target.btnCancel = null;
        target.llYesandNot = null;
        target.viewAvailableLimit = null;
    }
}
