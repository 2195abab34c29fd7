/*
 * Asks the user to confirm a switch to another institute and reports the outcome to a subclass
 * through changeInstituteStatus. With a connection it shows a dialog that cannot be cancelled by
 * back or by an outside touch. OK closes any drawer, saves the new id and name, and reports true.
 * Cancel reports false, and with no connection false is reported at once without a dialog.
 */
package com.dordazo.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.common.utils.CommonUtil;

public abstract class ChangeInstitute {

    public void changeInstitute(final Activity activity, final String instituteName, final String instituteID, final String forClick, final Spinner spinner, final DrawerLayout drawer) {
        if (CommonUtil.isInternetAvailabel(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setMessage(activity.getString(R.string.instituteChangeDialogMessage));
            builder.setPositiveButton(activity.getString(R.string.ok_upper), (dialog, which) -> {
                if (drawer != null) {
                    drawer.closeDrawers();
                }
                SharedPreferenceUtil.putValue("institute_id", instituteID);
                SharedPreferenceUtil.putValue("institute_name", instituteName);
                // Saving before the callback means the subclass can already read the new institute
                // id and name when it receives true.
                SharedPreferenceUtil.save();
                changeInstituteStatus(true, forClick);
            });
            builder.setNeutralButton(activity.getString(R.string.historyAttendanceCancel), (dialog, which) -> {
                changeInstituteStatus(false, forClick);
                dialog.dismiss();
            });
            builder.create();
            builder.show();
        } else {
            changeInstituteStatus(false, forClick);
        }
    }

    protected abstract void changeInstituteStatus(boolean status, String click);
}
