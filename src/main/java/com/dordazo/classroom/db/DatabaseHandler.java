/*
 * Manages a local SQLite database with two tables: contacts, holding an is_user flag, a name and a
 * number, and test, whose column names come from the nested Test class. SQLiteOpenHelper calls
 * onCreate on the first open and onUpgrade when DATABASE_VERSION rises. An upgrade drops both
 * tables and rebuilds them, so stored rows are lost. The public methods insert one contact, check
 * whether any contact has a given number, delete every contact and count the contacts.
 */
package com.dordazo.classroom.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dordazo.classroom.model.ContactModel;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this value makes the next open run onUpgrade, which discards the rows of both
     * tables.
     */
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "contactsManager";

    // Contacts table name
    private static final String TABLE_CONTACTS = "contacts";
    private static final String TABLE_TEST_DATA = "test";

    // Contacts Table Columns names
    private static final String KEY_NAME = "name";
    private static final String KEY_PH_NO = "number";
    private static final String KEY_IS_USER = "is_user";

    public DatabaseHandler(Context context){
        // A null cursor factory means queries return the default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The contacts table has no key or unique constraint, so the same number can be inserted
        // more than once.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
                + KEY_IS_USER + " INTEGER,"
                + KEY_NAME + " TEXT,"
                + KEY_PH_NO + " TEXT"
                + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);

        // Both tables are created in the same onCreate call, so after the first open both exist
        // together.
        String CREATE_TEST_DATA_TABLE = "CREATE TABLE " + TABLE_TEST_DATA + "(" + Test.KEY_TEST_ID + " INTEGER," +
                Test.KEY_TEST_NAME + " TEXT," + Test.KEY_END_TIME + " TEXT," + Test.KEY_IS_ADMIN + " INTEGER" + ")";
        db.execSQL(CREATE_TEST_DATA_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        // Both tables are dropped first because onCreate uses plain CREATE TABLE, which fails if a
        // table with that name still exists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEST_DATA);
        // Create tables again
        onCreate(db);
    }

    // Adding new contact
    public void addContact(ContactModel contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The is_user value goes into an INTEGER column, taken as-is from the model's getter.
        values.put(KEY_IS_USER, contact.getIs_user()); // is_user
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_PH_NO, contact.getNumber());

        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        // If this connection is closed, a later getReadableDatabase or getWritableDatabase call on
        // the helper opens a new one.
        db.close(); // Closing database connection
    }

    public boolean isVerseAvailable(String number) {
        // "= NULL" never matches a row
        if (number == null) {
            return false;
        }
        boolean isRecordAvailable;
        // The number is bound to the ? placeholder rather than joined into the SQL text, so SQLite
        // treats it only as a value.
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS + " WHERE " + KEY_PH_NO + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursorDailyActivities = db.rawQuery(selectQuery, new String[]{number});
        // moveToFirst is true when at least one row matches, so a number stored twice still gives
        // true. An unknown number gives false.
        isRecordAvailable = cursorDailyActivities.moveToFirst();

        cursorDailyActivities.close();
        return isRecordAvailable;
    }

    // Deleting all record from one table row
    public int deleteAllContact() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A where clause of "1" holds for every row, so the whole table is cleared and delete
        // returns the number of rows removed.
        int delete = db.delete(TABLE_CONTACTS, "1", null);
        db.close();
        return delete;
    }

    // Getting contacts Count
    public int getContactsCount() {
        String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count comes from every selected row, so an empty table gives 0.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Holds the column names of the test table; within this class, only onCreate reads them.
     */
    public class Test {
        public static final String KEY_TEST_ID = "test_id";
        public static final String KEY_TEST_NAME = "test_name";
        public static final String KEY_END_TIME = "test_end_time";
        public static final String KEY_IS_ADMIN = "test_admin";
    }
}
