/*
 * Defines the local SQLite schema: three tables named event, attendence and marks, each with an
 * autoincrement _id key and otherwise only text columns, whose names are published as constants
 * for code that builds queries. SQLiteOpenHelper creates the tables in onCreate the first time
 * mycc.db is opened through it, and onUpgrade rebuilds them from scratch when the version rises.
 * openDataBase is a separate path that opens an existing file under a configured directory
 * directly, bypassing the helper's create and upgrade callbacks.
 */
package com.dordazo.calenderModule.utill;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dordazo.common.utils.Constants;

import java.io.File;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Despite sitting at the top, this column belongs only to the marks table, stored under the
     * name take_marks_user_id.
     */
    public static final String ID = "take_marks_user_id";
    /**
     * onUpgrade's drop statements use these table names, but the create statements spell the same
     * names literally, so a rename must change both.
     */
    public static final String TABLE_EVENT = "event";
    /**
     * All three tables share _id as their integer autoincrement key; Android's CursorAdapter
     * requires a column with exactly this name.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_SCHDUAL_ID = "schdual_id";
    public static final String COLUMN_EVENT_ID = "column_event_id";
    public static final String COLUMN_EVENT_CREATOR = "event_creator";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_EDIT = "edit";
    public static final String COLUMN_ADDEVENT_ID = "addevent_id";
    public static final String COLUMN_ADDEVENT_TITAL = "addevent_tital";
    public static final String COLUMN_ADDEVENT_DESCRIPTION = "addevent_description";
    /**
     * Several stored names are spelled differently from their constant names (addevenet_ here), so
     * queries should go through these constants rather than retyped strings.
     */
    public static final String COLUMN_ADDEVENT_CLASS_ID = "addevenet_class_id";
    public static final String COLUMN_ADDEVENT_AUDIENCE_ID = "addevent_audience_id";
    public static final String COLUMN_ADDEVENT_DATE_ID = "addevent_date_id";
    public static final String COLUMN_ADDEVENT_STARTDATE_ID = "addevent_startdate_id";
    public static final String COLUMN_ADDEVENT_ENDDATE_ID = "addevent_enddate_id";
    public static final String COLUMN_ADDEVENT_LOCATION_LATITUTE = "addevent_location_latitute";
    public static final String COLUMN_ADDEVENT_LOCATION_LONGITUTE = "addevent_location_longitute";
    public static final String COLUMN_ADDEVENT_NOTIFICATION_ID = "addevent_notification_id";
    public static final String COLUMN_ADDEVENT_SMS_ID = "addevenet_sms_id";
    public static final String COLUMN_SEND_SMS = "addevenet_send_sms";
    public static final String COLUMN_SEND_SMS_NON = "addevenet_send_sms_non";
    public static final String COLUMN_ADD_EVENT_ADVERTISE_URL = "add_event_advertise_url";
    public static final String COLUMN_ADDEVENT_TYPE = "addevenet_type";
    public static final String COLUMN_ADDEVENT_USERID = "addevent_userid";
    public static final String COLUMN_ADDEVENT_CLASS_NAME = "addevent_class_name";
    public static final String COLUMN_SCHEDUAL_TYPE = "schdual_type";
    public static final String COLUMN_ATTACHMENT = "attechment";
    public static final String COLUMN_ATTACHMENT_TYPE = "att_type";
    public static final String COLUMN_ADDEVENT_ADDRESS = "address";
    public static final String COLUMN_ADD_EVNET_PUBLISH_LATER = "isPublishLater";
    public static final String COLUMN_ADD_EVNET_PUBLISH_LATER_TIME = "later_publish_time";
    public static final String COLUMN_DELET_ALLATTECHEDMENT = "delete_all_attechedment";
    public static final String COLUMN_TOTAL_SMS = "total_sms";

    /**
     * Only the attendance constants that appear in TABLE_PRODUCTLIST are columns of the created
     * table. Class id, attendence, send sms and all status are defined here but are not part of
     * it.
     */
    public static final String TABLE_ATTENDENCE = "attendence";
    public static final String COLUMN_ATTENDENCE_ID = "attendence_user_id1";
    public static final String COLUMN_ATTENDENCE_CLASS_ID = "attendence_class_id";
    public static final String COLUMN_ATTENDENCE_SUBJECT_ID = "attendence_subject_ids";
    public static final String COLUMN_ATTENDENCE_DATE = "attendence_date";
    public static final String COLUMN_ATTENDENCE_USER_ID = "attendence_user_id";
    public static final String COLUMN_ATTENDENCE = "attendence";
    public static final String COLUMN_ATTENDENCE_DATA = "att_data";
    public static final String COLUMN_ATTENDENCE_TIMESTAMP = "attendence_timestamp";
    public static final String COLUMN_ATTENDENCE_SEND_SMS = "attendence_send_sms";
    public static final String COLUMN_ATTENDENCE_SEND_SMS_NONAPP_USER = "attendence_send_sms_non";
    public static final String COLUMN_ATTENDENCE_SEND_SMS_STUDENT = "attendence_send_sms_student";
    public static final String COLUMN_ATTENDENCE_SEND_SMS_PARENT = "attendence_send_sms_parant";
    public static final String COLUMN_ATTENDENCE_TOTAL_SMS = "attendence_totalsms";
    public static final String COLUMN_ATTENDENCE_ALL_STATUS = "attendence_all_status";

    /**
     * Every marks constant below appears in TABLE_TEMP_LIST.
     */
    public static final String TABLE_EXAM_MARKS = "marks";
    public static final String COLUMN_EXAM_MARKS_DATA = "exam_marks_data";
    public static final String COLUMN_EXAM_ADD_EDIT = "exam_marks_add_edit";
    public static final String COLUMN_EXAM_MARKS_CREATOR = "take_marks_creator";
    public static final String COLUMN_EXAM_MARKS_ID = "exam_marks_id";
    public static final String COLUMN_EXAM_MARKS_TIMESSTAMP_KEY = "take_marks_time_stamp";
    public static final String COLUMN_EXAM_MARKS_SCHEDUL_DATE = "take_marks_schedul_date";
    public static final String COLUMN_EXAM_MARKS_TITLE = "take_marks_title";
    public static final String COLUMN_EXAM_MARKS_DISCRIPTION = "take_marks_discription";
    public static final String COLUMN_EXAM_MARKS_CLASS_ID = "take_marks_class_id";
    public static final String COLUMN_EXAM_MARKS_CLASS_NAME = "take_marks_class_name";
    public static final String COLUMN_EXAM_MARKS_SEND_SMS_STUDENT = "exam_marks_sms_student";
    public static final String COLUMN_EXAM_MARKS_SEND_SMS_PARENT = "exam_marks_parent";
    public static final String COLUMN_EXAM_MARKS_SEND_SMS_NON = "exam_marks_sms_non";
    public static final String COLUMN_EXAM_MARKS_START_TIME = "take_marks_start_time";
    /**
     * Holds the handle from the last successful openDataBase call; each such call replaces it.
     */
    private SQLiteDatabase myDataBase;
    /**
     * Creates the event table. Every column besides _id is text, so dates, coordinates and flags
     * are stored as strings and compare as text in SQL.
     */
    private static final String TABLE_SHOPLIST = "create table event(" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_ADDEVENT_ID + " text, "
            + COLUMN_ADDEVENT_TITAL + " text, "
            + COLUMN_ADDEVENT_DESCRIPTION + " text,  "
            + COLUMN_ADDEVENT_CLASS_ID + " text,  "
            + COLUMN_ADDEVENT_AUDIENCE_ID + " text,  "
            + COLUMN_ADDEVENT_DATE_ID + " text,  "
            + COLUMN_ADDEVENT_STARTDATE_ID + " text,  "
            + COLUMN_ADDEVENT_ENDDATE_ID + " text,  "
            + COLUMN_ADDEVENT_LOCATION_LATITUTE + " text,  "
            + COLUMN_ADDEVENT_LOCATION_LONGITUTE + " text,  "
            + COLUMN_ADDEVENT_NOTIFICATION_ID + " text,  "
            + COLUMN_ADDEVENT_SMS_ID + " text,  "
            + COLUMN_ADDEVENT_TYPE + " text, "
            + COLUMN_ADD_EVENT_ADVERTISE_URL + " text, "
            + COLUMN_ADDEVENT_ADDRESS + " text, "
            + COLUMN_SCHEDUAL_TYPE + " text, "
            + COLUMN_ATTACHMENT + " text ,"
            + COLUMN_ATTACHMENT_TYPE + " text, "
            + COLUMN_ADD_EVNET_PUBLISH_LATER_TIME + " text, "
            + COLUMN_ADD_EVNET_PUBLISH_LATER + " text, "
            + COLUMN_ADDEVENT_USERID + " text, "
            + COLUMN_TOTAL_SMS + " text, "
            + COLUMN_DELET_ALLATTECHEDMENT + " text, "
            + COLUMN_DATA + " text, "
            + COLUMN_SCHDUAL_ID + " text, "
            + COLUMN_EVENT_CREATOR + " text, "
            + COLUMN_EDIT + " text, "
            + COLUMN_ADDEVENT_CLASS_NAME + " text, "
            + COLUMN_SEND_SMS + " text, "
            + COLUMN_SEND_SMS_NON + " text, "
            + COLUMN_EVENT_ID + " text "
            + " );";

    /**
     * Creates the marks table, despite the constant's name; ID adds the take_marks_user_id column.
     */
    private static final String TABLE_TEMP_LIST = "create table marks(" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_EXAM_MARKS_ID + " text,  "
            + COLUMN_EXAM_ADD_EDIT + " text,  "
            + COLUMN_EXAM_MARKS_SEND_SMS_STUDENT + " text,  "
            + COLUMN_EXAM_MARKS_SEND_SMS_PARENT + " text,  "
            + COLUMN_EXAM_MARKS_SEND_SMS_NON + " text,  "
            + COLUMN_EXAM_MARKS_CREATOR + " text,  "
            + COLUMN_EXAM_MARKS_TIMESSTAMP_KEY + " text,  "
            + ID + " text,  "
            + COLUMN_EXAM_MARKS_SCHEDUL_DATE + " text,  "
            + COLUMN_EXAM_MARKS_CLASS_ID + " text,  "
            + COLUMN_EXAM_MARKS_CLASS_NAME + " text,  "
            + COLUMN_EXAM_MARKS_TITLE + " text,  "
            + COLUMN_EXAM_MARKS_DISCRIPTION + " text,  "
            + COLUMN_EXAM_MARKS_START_TIME + " text,  "
            + COLUMN_EXAM_MARKS_DATA + " text"
            + " );";

    /**
     * Creates the attendence table; its own id lives in attendence_user_id1, separate from the
     * integer _id key.
     */
    private static final String TABLE_PRODUCTLIST = "create table attendence(" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_ATTENDENCE_USER_ID + " text,  "
            + COLUMN_ATTENDENCE_TOTAL_SMS + " text,  "
            + COLUMN_ATTENDENCE_DATA + " text,  "
            + COLUMN_ATTENDENCE_DATE + " text,  "
            + COLUMN_ATTENDENCE_SEND_SMS_STUDENT + " text,  "
            + COLUMN_ATTENDENCE_SEND_SMS_NONAPP_USER + " text,  "
            + COLUMN_ATTENDENCE_SEND_SMS_PARENT + " text,  "
            + COLUMN_ATTENDENCE_SUBJECT_ID + " text,  "
            + COLUMN_ATTENDENCE_TIMESTAMP + " text,  "
            + COLUMN_ATTENDENCE_ID + " text "
            + " );";

    /**
     * This file name is used both by the helper and by openDataBase's direct path.
     */
    private static final String DATABASE_NAME = "mycc.db";
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file. Raising it makes
     * onUpgrade run, which drops all three tables along with their rows.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * This value is read once from Constants when the class loads. openDataBase appends the file
     * name by plain concatenation, so the value must end with a path separator.
     */
    private static String DB_PATH = Constants.DB_PATH;
    /**
     * A null cursor factory means default cursors are used; the database is not opened until
     * getReadableDatabase or getWritableDatabase is called.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the helper creates a new database file. The three tables do not reference
        // each other, so their order does not matter.
        db.execSQL(TABLE_SHOPLIST);
        db.execSQL(TABLE_PRODUCTLIST);
        db.execSQL(TABLE_TEMP_LIST);
    }


    /**
     * Returns null instead of throwing when the file is absent, so callers must check for null.
     * Opening this way never runs onCreate or onUpgrade, so the file must already contain the
     * tables.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        String myPath = DB_PATH + DATABASE_NAME;
        File file = new File(myPath);
        if (file.exists()) {
            // Without CREATE_IF_NECESSARY this only opens an existing file, which matches the
            // exists check above.
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            return myDataBase;
        } else
            return null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The event, attendance and marks tables are all dropped here before onCreate recreates them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATTENDENCE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EXAM_MARKS);
        // Create tables again
        onCreate(db);
    }

}
