/*
 * Shows classroom option cards from a JSON array and routes taps to screens. Each entry supplies
 * an "option_title" for the label and an "option_id" that is used directly as the icon's image
 * resource id. A tap passes the entry to handleClickEvent, which matches the title
 * case-insensitively against a fixed set of labels and starts the matching activity.
 * "Announcement" first opens a class picker built from the current rights record, which it keeps
 * in announceClassResponseObjs so the picker's click handler can map the chosen row back to a
 * class.
 */
package com.dordazo.classroom.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.AnnounceClassResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.calenderModule.AttendanceActivity;
import com.dordazo.calenderModule.AttendenceView;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.Event.AddEvent;
import com.dordazo.calenderModule.Exam.ExamAnalysis;
import com.dordazo.calenderModule.Exam.TakeExamMarks;
import com.dordazo.calenderModule.HistoryAttendance;
import com.dordazo.calenderModule.StudentSelectActivity;
import com.dordazo.classroom.CreateClassRoomActivity;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.webview.AllWebViewUrlClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassOptionsAdapter extends RecyclerView.Adapter<ClassroomOptionHolder> {

    private Activity context;
    private JSONArray optionArray;
    private LayoutInflater inflater;
    /**
     * Filled by openDialogForClassSelection and read by the picker's listener; its order matches
     * the className list shown in the dialog, so the clicked row index selects the class.
     */
    List<AnnounceClassResponseObj> announceClassResponseObjs = null;

    public ClassOptionsAdapter(Activity context, JSONArray optionArray) {
        this.optionArray = optionArray;
        this.context = context;
        inflater = LayoutInflater.from( context );
    }

    @Override
    public ClassroomOptionHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate( R.layout.element_class_options, viewGroup, false);
        return new ClassroomOptionHolder( view );
    }

    @Override
    public void onBindViewHolder(ClassroomOptionHolder holder, final int i) {
        final JSONObject singleObj = optionArray.optJSONObject( i );
        holder.tvOptionTitle.setText( singleObj.optString( "option_title" ) );
        // option_id must be an image resource id; a missing key gives 0.
        holder.ivOptionIcon.setImageResource( singleObj.optInt( "option_id" ) );
        holder.llCalendarOption.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position i is captured at bind time, and the entry is read again from
                // optionArray when the click happens.
                handleClickEvent( optionArray.optJSONObject( i ) );
            }
        } );
    }

    @Override
    public int getItemCount() {
        // optionArray has no null check here, so the adapter needs a non-null array.
        return optionArray.length();
    }

    /**
     * Each title test is a separate if, not an else-if chain, so every check runs; a title that
     * matches none of them starts nothing.
     */
    public void handleClickEvent(JSONObject obj){

        // Handle Calendar option click event
        if ( obj.optString( "option_title" ).equalsIgnoreCase( "Calendar" ) )
            context.startActivity( new Intent( context, CalendarActivity.class ) );

        // Handle Gallary option click event
        if ( obj.optString( "option_title" ).equalsIgnoreCase( "Gallery" ) ) {
            context.startActivity( new Intent( context, GalleryAlbumListActivity.class ) );
        }

        // Handle Announce option click event
        if ( obj.optString( "option_title" ).equalsIgnoreCase( "Announcement" ) ) {
            openDialogForClassSelection();
        }

        // Handle Attendance History option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "Attendance History" )){
            Intent history = new Intent( context, HistoryAttendance.class );
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis( System.currentTimeMillis() );
            // month is zero-based, so send it as one-based
            history.putExtra( "date", cal.get( Calendar.YEAR ) + "-" + ( cal.get( Calendar.MONTH ) + 1 ) + "-" + cal.get( Calendar.DAY_OF_MONTH ) );
            history.putExtra( "FromClass", true );
            context.startActivity( history );
        }

        // Handle Send Sms option click event
        if (obj.optString( "option_title" ).equalsIgnoreCase( "Send Message" )) {
            // The outer constructor copies the inner intent, so the result still targets AddEvent.
            Intent intent = new Intent( new Intent( context, AddEvent.class ) );
            intent.putExtra( "note", 1 );
            intent.putExtra( "isForAnnounce", true );
            intent.putExtra( "title", "Send SMS/Note" );
            intent.putExtra( "isMessage", true );
            context.startActivity( intent );
        }

        // Handle Attendance Fill option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "Fill Attendance" )) {
            Intent intent = new Intent( context, AttendanceActivity.class );
            intent.putExtra( "FromClass", true );
            context.startActivity( intent );
        }

        // Handle Attendance Analysis option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "Attendance Analysis" )){
            Intent intent;
            // Roles "1" and "5" go to student selection with a default class; every other role,
            // including a missing one read as "", goes to AttendenceView.
            if ( SharedPreferenceUtil.getString( "role", "").equalsIgnoreCase( "1" ) || SharedPreferenceUtil.getString( "role", "").equalsIgnoreCase( "5" ) ) {
                intent = new Intent( context, StudentSelectActivity.class );
                RightsResponseObj respObj = new DatabaseUtils().getCurrentRights();
                // If there is no rights record, "0" is sent as the default class.
                intent.putExtra( "DefaultClass", respObj == null ? "0" : respObj.getDefault_class() );
            } else
                intent = new Intent( context, AttendenceView.class );

            context.startActivity( intent );
        }

        // Handle Exam Analysis option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "My Results" )){
            // parentDashboard is true only when the stored role is "3".
            context.startActivity( new Intent( context, ExamAnalysis.class ).putExtra( "parentDashboard", SharedPreferenceUtil.getString( "role", "").equalsIgnoreCase("3") ) );
        }

        // Handle Exam Marks Fill option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "Fill Exam Marks" )){
            context.startActivity( new Intent( context, TakeExamMarks.class ) );
        }

        // Handle Create ClassRoom option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "Create Classroom" )){
            context.startActivity( new Intent( context, CreateClassRoomActivity.class ) );
        }

        // Handle Pay Fees option click event
        if(obj.optString( "option_title" ).equalsIgnoreCase( "Pay Fees" )){
            AllWebViewUrlClass webUrl = new AllWebViewUrlClass();
            // FLAG_PAY_FEES of the web view helper opens the fee payment page.
            webUrl.callWebIntent( context ,webUrl.FLAG_PAY_FEES);
        }
    }

    /**
     * Lists the class names from the current rights record in a picker dialog. If the record is
     * null, the list is empty and announceClassResponseObjs keeps whatever value it had before.
     * Any exception while building the dialog is printed and swallowed, so a failed lookup does
     * not crash the tap.
     */
    private void openDialogForClassSelection() {
        try {
            List<String> className = new ArrayList<>();
            RightsResponseObj respObj = new DatabaseUtils().getCurrentRights();
            if(respObj != null) {
                announceClassResponseObjs = respObj.getAnnounceClassList();
                for (int i = 0; i < announceClassResponseObjs.size(); i++) {
                    className.add( announceClassResponseObjs.get( i ).getClass_name() );
                }
            }

            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle("Select Class");
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, className);

            alert.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(context, AddEvent.class);
                    intent.putExtra("note", 1);
                    intent.putExtra("isForAnnounce", true);
                    intent.putExtra("title", "Announcement");
                    // which is the tapped row index in className, which was filled in the same
                    // order as announceClassResponseObjs.
                    intent.putExtra("class_name", announceClassResponseObjs.get(which).getClass_name());
                    intent.putExtra("class_id", announceClassResponseObjs.get(which).getClass_id());
                    // NEW_TASK lets the start succeed even when the context is not an activity.
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            alert.create();
            alert.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
