/*
 * Drives one Android spinner that shows either the current institute's years or the departments of
 * a year, restores the saved choice from SharedPreferenceUtil, and asks the user to confirm a
 * change before passing it to the subclass through onItemSelect. The constructor reads the current
 * institute from DatabaseUtils, builds the list for the chosen mode and calls setUpSpinner, which
 * fills the adapter, sets the selection and attaches this object as listener. onItemSelected
 * compares the picked entry with the saved name, shows a confirmation dialog unless a parent is
 * logged in, and on OK calls onItemSelect and closes the drawer of the hosting DrawerActivity.
 * updateDepartments switches an existing instance to department mode for another year and runs
 * setUpSpinner again. The saved keys selected_year_id, selected_year_name, selected_dept_id and
 * selected_dept_name are shared state that these steps read and write.
 */
package com.dordazo.DataUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activityViews.DrawerActivity;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses implement onItemSelect, which receives the id and name of a year or department once a
 * change is accepted; the context must be a DrawerActivity, because the change paths in
 * onItemSelected cast it to close the drawer.
 */
public abstract class SetSpinners implements Spinner.OnItemSelectedListener {
    protected abstract void onItemSelect(int id,String name);
    private Spinner spinner;
    /**
     * Static, so it is shared by all instances and replaced on each constructor call; the other
     * methods create fresh DatabaseUtils objects instead of using it.
     */
    private static DatabaseUtils databaseUtils;
    private Context context;
    /**
     * Chooses which list backs the adapter and which branch onItemSelected takes;
     * updateDepartments sets it to false.
     */
    private boolean isYearSpinner;
    private String TAG = SetSpinners.class.getSimpleName();
    /**
     * Departments shown in department mode, in adapter order, so a spinner position indexes this
     * list directly.
     */
    private List<DownloadDepartmentData> downloadDepartmentDatas;
    private List<OfflineDepartmentResponse> spinnerListOfflineDepartmentResponse;
    /**
     * Holds InstituteYears in year mode, and updateDepartments puts the year's departments here;
     * the year code casts its elements to InstituteYears.
     */
    private List<?> spinnerList;
    /**
     * Hidden by setUpSpinner when it has no list to show.
     */
    private LinearLayout layout;
    /**
     * Current institute read at construction; its active_year_id picks the default year when none
     * is saved.
     */
    private InstituteResponseObj currentInstituteObj;
    /**
     * Last year-change dialog, dismissed before a new one is built so that only one year prompt is
     * held here at a time.
     */
    private AlertDialog alertDialog=null;
    /**
     * Selects the text color of the shown item: primaryBlue when true, white otherwise.
     */
    private boolean isSetForDashboard;

  /**
   * Builds the list for the chosen mode and then calls setUpSpinner; when there is no current
   * institute neither happens, so the spinner gets no adapter and no listener.
   */
  public SetSpinners(Context context,
                       final Spinner spinner,
                       LinearLayout layout,
                       boolean isYearSpinner,boolean isSetForDashboard){
        this.spinner = spinner;
        this.isYearSpinner = isYearSpinner;
        this.context=context;
        this.layout=layout;
        this.isSetForDashboard=isSetForDashboard;
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        downloadDepartmentDatas=new ArrayList<>();

        databaseUtils = new DatabaseUtils();
        currentInstituteObj = databaseUtils.getCurrentInstitute();
        // Called before the lists are built; its result is not used here.
        new DatabaseUtils().departmentFinding();

        if (currentInstituteObj != null)
        {
            if (isYearSpinner) {
                spinnerList = currentInstituteObj.getYears();
                setUpSpinner();
            }
            else {
                List<OfflineDepartmentResponse> offlineResults = new ArrayList<>();
                RealmList<InstituteDepartments> instituteDepartments = new RealmList<>();
                // Looks up the year whose id equals the saved year id; Integer.parseInt throws
                // NumberFormatException if getYearId returns non-numeric text.
                RealmResults<InstituteYears> instituteYears = currentInstituteObj.getYears().where().equalTo("id", Integer.valueOf(Integer.parseInt(CommonUtils.GetData.getYearId()))).findAll();
                // Offline department records for the institute; each record can carry several
                // departments, and all of them are flattened into offlineResults.
                RealmResults<OfflineUserResponse> offlineDepartmentData = new DatabaseUtils().getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));

                for (int i = 0; i < offlineDepartmentData.size(); i++)
                {
                    offlineResults.addAll(offlineDepartmentData.get(i).getDepartments());
                }
                if (instituteYears != null)
                {
                    Logger.i(TAG, "refreshDepartmentArrayList: instituteYears Size >> " + instituteYears.size());

                    // With no matching year, instituteDepartments stays empty and no department is
                    // listed.
                    if (instituteYears.size() > 0)
                    {
                        instituteDepartments=instituteYears.get(0).getDepartments();
                    }
                }

                // Keeps an offline department only when the year also has it, taking the name from
                // the year; order follows offlineResults and the break stops at the first match.
                // Example: offline ids 3, 5, 7 with year departments 5, 3 give the list 3, 5, and
                // an id listed twice offline appears twice.
                if (offlineResults.size() > 0)
                {
                    for (int j = 0; j < offlineResults.size(); j++)
                    {
                        for (int k = 0; k < instituteDepartments.size(); k++)
                        {
                            if (instituteDepartments.get(k).getId() == offlineResults.get(j).getId())
                            {
                                DownloadDepartmentData department = new DownloadDepartmentData();
                                department.setId(instituteDepartments.get(k).getId());
                                department.setName(instituteDepartments.get(k).getName());
                                department.setDownloaded(false);
                                Logger.i(TAG, "refreshDepartmentArrayList: downloadDepartmentList >> " + department.getName());
                                downloadDepartmentDatas.add(department);
                                break;
                            }
                        }
                    }
                }
                setUpSpinner();
            }
          }
    }

    /**
     * Fills the adapter from spinnerList when isYearSpinner is true, otherwise from
     * downloadDepartmentDatas. It then restores or picks the saved selection and attaches the
     * listener. The listener is attached last so that restoring the saved position is already done
     * when selection events reach onItemSelected.
     */
    private void setUpSpinner() {
        if (spinnerList!=null || downloadDepartmentDatas!=null) {

            if (isYearSpinner)
            {
                // An empty year list sets no new adapter, but the method still goes on and
                // attaches the listener.
                if (spinnerList.size() > 0)
                {
                    String[] yearNames = new String[spinnerList.size()];
                    for (int i = 0;i < spinnerList.size();i++)
                    {
                        // spinnerList must contain InstituteYears here; the cast fails if
                        // updateDepartments filled it with departments while isYearSpinner is true.
                        InstituteYears year = (InstituteYears) spinnerList.get(i);
                        yearNames[i] = year.getName();
                    }
                    spinner.setAdapter(new ArrayAdapter<>(context, R.layout.simple_list_item, yearNames));
                }
            }
            else
            {
                if (downloadDepartmentDatas != null)
                {
                    // Names are copied in list order, keeping adapter positions equal to
                    // downloadDepartmentDatas indices.
                    String[] departmentNames=new String[downloadDepartmentDatas.size()];
                    for (int i = 0; i < downloadDepartmentDatas.size(); i++)
                    {
                        DownloadDepartmentData department = downloadDepartmentDatas.get(i);
                        departmentNames[i] = department.getName();
                    }
                    spinner.setAdapter(new ArrayAdapter<>(context,R.layout.simple_list_item, departmentNames));
                }
            }

            if (isYearSpinner)
            {
                int id=-1;
                // An empty saved year name means no year has been chosen yet, so the institute's
                // active year becomes the default and is saved.
                if (SharedPreferenceUtil.getString("selected_year_name", "") == null || SharedPreferenceUtil.getString("selected_year_name", "").trim().equalsIgnoreCase(""))
                {
                    for (int i = 0;i < spinnerList.size();i++)
                    {
                        // active_year_id is compared as text, so a year with id 12 matches only
                        // "12"; with no match id stays -1 and no position is set.
                        String year = String.valueOf(((InstituteYears) spinnerList.get(i)).getId());
                        if (currentInstituteObj.getActive_year_id().equals(year))
                        {
                            id=((InstituteYears) spinnerList.get(i)).getId();
                            Toast.makeText(context,context.getString(R.string.selectedYearToast) + ((InstituteYears) spinnerList.get(i)).getName(),Toast.LENGTH_SHORT).show();
                            SharedPreferenceUtil.putValue("selected_year_id",((InstituteYears) spinnerList.get(i)).getId());
                            SharedPreferenceUtil.putValue("selected_year_name", ((InstituteYears) spinnerList.get(i)).getName());
                            SharedPreferenceUtil.save();
                            break;
                        }
                    }
                }
                else
                {
                    // Otherwise the saved id is used; its default 0 selects nothing unless some
                    // year has id 0.
                    id=SharedPreferenceUtil.getInt("selected_year_id",0);
                }

                // There is no break, so if several years share the id, the last of them ends up
                // selected.
                for (int i = 0;i < spinnerList.size();i++)
                {
                    if (((InstituteYears) spinnerList.get(i)).getId()==id)
                    {
                        spinner.setSelection(i);
                    }
                }
            }
            else
            {
            // Same rule for departments: with no saved name, the first department becomes the
            // saved default.
            if(SharedPreferenceUtil.getString("selected_dept_name", "")==null || SharedPreferenceUtil.getString("selected_dept_name","").trim().equalsIgnoreCase(""))
            {
                if (downloadDepartmentDatas.size()==0)
                {
                    // No departments: leave without attaching the selection listener
                    return;
                }
                else {
                    int id=downloadDepartmentDatas.get(0).getId();
                    SharedPreferenceUtil.putValue("selected_dept_id",id);
                    Toast.makeText(context, context.getString(R.string.selectedDepartmentToast) + downloadDepartmentDatas.get(0).getName(),
                            Toast.LENGTH_SHORT).show();
                    SharedPreferenceUtil.putValue("selected_dept_name",  downloadDepartmentDatas.get(0).getName());
                    SharedPreferenceUtil.save();

                    // Finds the default's index, which is 0 unless its id repeats later in the
                    // list, since this loop keeps the last match.
                    for (int j = 0;j < downloadDepartmentDatas.size(); j++)
                    {
                        if (downloadDepartmentDatas.get(j).getId()==id)
                        {
                            spinner.setSelection(j);
                        }
                    }
                }

            }
            else {
                // Restores the saved department; an id no longer in the list leaves the adapter's
                // first item selected.
                int id = SharedPreferenceUtil.getInt("selected_dept_id", 0);
                for (int j = 0; j < downloadDepartmentDatas.size(); j++) {
                    if (downloadDepartmentDatas.get(j).getId() == id) {
                        spinner.setSelection(j);
                    }
                }
            }
        }
        spinner.setOnItemSelectedListener(this);
        }
        else {
            // Reached only when both lists are null.
            layout.setVisibility(View.GONE);
        }
    }


    /**
     * Runs for every selection event, including those fired by setSelection; beyond styling
     * nothing happens when the picked name equals the saved one, which keeps restore and cancel
     * events from prompting again.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        //Left padding=0,................

        if (parent.getChildAt(0) != null) {

            // The first child is the shown item view, cast to TextView as inflated from
            // simple_list_item; padding is cleared and text centered on every event.
            parent.getChildAt(0).setPadding(0, 0, 0, 0);
            if(isSetForDashboard){

                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context,R.color.primaryBlue));
            }else {
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context,R.color.white));
            }

            ((TextView) parent.getChildAt(0)).setGravity(Gravity.CENTER);
        }

        if (isYearSpinner)
        {
            try
            {
                // Year names are compared ignoring case; an exception anywhere in this block, such
                // as a failed cast or index, leads to the catch, which reloads the years and
                // repeats these steps.
                if (!(((InstituteYears) spinnerList.get(position)).getName().equalsIgnoreCase(SharedPreferenceUtil.getString("selected_year_name", ""))))
                {
                    if (!CommonUtils.GetData.isParentLoggedIn())
                    {
                        // institute_id is stored as text and parsed here; an empty or non-numeric
                        // value throws NumberFormatException.
                        int instituteId = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
                        // Called with the candidate year and the saved department before the
                        // dialog appears, so it runs whether the user confirms or cancels.
                        new DatabaseUtils().getAudienceListSize(instituteId, "" + ((InstituteYears) spinnerList.get(position)).getId(),
                                SharedPreferenceUtil.getInt("selected_dept_id", 0));
                        String msg = context.getString(R.string.changeYearMessage);

                        if (alertDialog != null)
                            alertDialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(msg);
                        builder.setPositiveButton(context.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Years are reloaded from the current institute before reading
                                // this position, so the id and name come from fresh data, not the
                                // list held since setup.
                                spinnerList = (new DatabaseUtils()).getCurrentInstitute().getYears();

                                onItemSelect(((InstituteYears) spinnerList.get(position)).getId(),((InstituteYears) spinnerList.get(position)).getName());

                                dialog.dismiss();

                                ((DrawerActivity) context).closeDrawer();
                            }
                        });
                        builder.setNeutralButton(context.getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which1) {
                                try {
                                    for (int i = 0; i < spinnerList.size(); i++) {
                                        // On cancel, the spinner is moved back to the saved year;
                                        // the selection event this fires does nothing.
                                        if (((InstituteYears) spinnerList.get(i)).getId() == SharedPreferenceUtil.getInt("selected_year_id", 0)) {
                                            spinner.setSelection(i);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog1.dismiss();
                            }
                        });
                        // Not cancelable, so the dialog cannot close without one of its two
                        // buttons running.
                        builder.setCancelable(false);
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else {

                        // A logged-in parent skips the audience call and the dialog, and the
                        // change is applied at once.
                        spinnerList = (new DatabaseUtils()).getCurrentInstitute().getYears();

                        onItemSelect(((InstituteYears) spinnerList.get(position)).getId(),((InstituteYears) spinnerList.get(position)).getName());
                        ((DrawerActivity) context).closeDrawer();
                    }

                }

            } catch (Exception e) {

                // Second attempt after an exception above: the years are reloaded first, and an
                // exception thrown from here on is not caught in this method.
                spinnerList = (new DatabaseUtils()).getCurrentInstitute().getYears();
                // Without braces this condition governs the whole if/else below, so a matching
                // name again does nothing.
                if (!(((InstituteYears) spinnerList.get(position)).getName().equalsIgnoreCase(SharedPreferenceUtil.getString("selected_year_name", ""))))
                    if (!CommonUtils.GetData.isParentLoggedIn()) {
                        int instituteId = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
                        new DatabaseUtils().getAudienceListSize(instituteId, "" + ((InstituteYears) spinnerList.get(position)).getId(),
                                SharedPreferenceUtil.getInt("selected_dept_id", 0));
                        String msg = context.getString(R.string.changeYearMessage);
                        if (alertDialog != null)
                            alertDialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(msg);
                        builder.setPositiveButton(context.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                spinnerList = (new DatabaseUtils()).getCurrentInstitute().getYears();
                                onItemSelect(((InstituteYears) spinnerList.get(position)).getId(),((InstituteYears) spinnerList.get(position)).getName());
                                dialog.dismiss();
                                ((DrawerActivity) context).closeDrawer();

                            }
                        });
                        builder.setNeutralButton(context.getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which1) {
                                try {
                                    for (int i = 0; i < spinnerList.size(); i++) {
                                        if (((InstituteYears) spinnerList.get(i)).getId() == SharedPreferenceUtil.getInt("selected_year_id", 0)) {
                                            spinner.setSelection(i);                                           break;
                                        }
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                dialog1.dismiss();
                            }
                        });
                        builder.setCancelable(false);
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else {

                        spinnerList = (new DatabaseUtils()).getCurrentInstitute().getYears();
                        onItemSelect(((InstituteYears) spinnerList.get(position)).getId(),((InstituteYears) spinnerList.get(position)).getName());
                        ((DrawerActivity) context).closeDrawer();
                    }
            }
        }
        else {

            // Department names are compared with equals, so unlike years a difference only in
            // letter case counts as a change.
            if (!downloadDepartmentDatas.get(position).getName().equals(SharedPreferenceUtil.getString("selected_dept_name", ""))) {
                int instituteId = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
                // The saved year id is passed as text; with nothing saved it is "0".
                String yearId = String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0));
                int departmentId = downloadDepartmentDatas.get(position).getId();
                // Unlike the year branch, this call runs before the parent check, so it happens
                // for parents too.
                new DatabaseUtils().getAudienceListSize(instituteId, yearId, departmentId);
                String msg = context.getString(R.string.changeDepartmentMessage);
                // This dialog is kept only in a local variable, so the alertDialog dismissal in
                // the year branch never reaches it.
                if(!CommonUtils.GetData.isParentLoggedIn()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(msg);
                    builder.setPositiveButton(context.getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            dialog.dismiss();
                           ((DrawerActivity) context).closeDrawer();
                            // The drawer is closed and the toast shown before onItemSelect
                            // receives the department.
                            Toast.makeText(context, context.getString(R.string.selectedDepartmentToast) + downloadDepartmentDatas.get(position).getName(), Toast.LENGTH_SHORT).show();

                          onItemSelect(downloadDepartmentDatas.get(position).getId(),downloadDepartmentDatas.get(position).getName());
                          }
                    });
                    builder.setNeutralButton(context.getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            dialog.dismiss();

                            // Moves the spinner back to the saved department; if no entry has that
                            // id, the spinner stays on the rejected entry.
                            for (int i = 0; i < downloadDepartmentDatas.size(); i++) {
                                if (downloadDepartmentDatas.get(i).getId() == SharedPreferenceUtil.getInt("selected_dept_id", 0)) {
                                    spinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                    });
                    builder.setCancelable(false);
                    AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    Toast.makeText(context, context.getString(R.string.selectedDepartmentToast) + downloadDepartmentDatas.get(position).getName(), Toast.LENGTH_SHORT).show();
                    onItemSelect(downloadDepartmentDatas.get(position).getId(),downloadDepartmentDatas.get(position).getName());
                    ((DrawerActivity) context).closeDrawer();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Loads the departments of yearID into spinnerList, switches to department mode, and clears
     * the saved department name so setUpSpinner picks a default. findFirst returns null for an
     * unknown year, which throws on the next line. downloadDepartmentDatas is rebuilt for that
     * year, since setUpSpinner builds the adapter from it, not from spinnerList.
     */
    public void updateDepartments(int yearID)
    {
        Logger.i(TAG, "updateDepartments: Years ID " + yearID);
        InstituteYears instituteYears=new DatabaseUtils().getCurrentInstitute().getYears().where().
                equalTo("id",yearID).findFirst();

        spinnerList=instituteYears.getDepartments();
        downloadDepartmentDatas.clear();
        RealmResults<OfflineUserResponse> offlineDepartmentData = new DatabaseUtils().getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));
        // Same nested match as in the constructor, but against the given year rather than the
        // saved year id; order follows the offline records.
        for (int i = 0; i < offlineDepartmentData.size(); i++) {
            for (OfflineDepartmentResponse offline : offlineDepartmentData.get(i).getDepartments()) {
                for (InstituteDepartments dept : instituteYears.getDepartments()) {
                    if (dept.getId() == offline.getId()) {
                        DownloadDepartmentData department = new DownloadDepartmentData();
                        department.setId(dept.getId());
                        department.setName(dept.getName());
                        department.setDownloaded(false);
                        downloadDepartmentDatas.add(department);
                        break;
                    }
                }
            }
        }
        // Must be set before setUpSpinner, which picks both the adapter source and the selection
        // branch from this flag.
        isYearSpinner=false;
        SharedPreferenceUtil.putValue("selected_dept_name","");
        SharedPreferenceUtil.save();
        setUpSpinner();
    }
}
