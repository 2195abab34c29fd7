/*
 * Gathers fixed values shared across the app: result codes, a timeout, storage locations,
 * file-type codes and their text forms, and string keys grouped in the nested classes Events,
 * PrefKeys and saveEvents. Each key is only a name that code elsewhere must write and read
 * identically, so changing a value orphans whatever was stored under the old one. Beyond the two
 * initializers that call out to Environment and AppResources, nothing here runs code. BASE_URL and
 * CHECKONETIME are mutable statics rather than compile-time constants.
 */
package com.dordazo.common;

import android.os.Environment;

import com.dordazo.webserviceConstant.AppResources;

/**
 * A class containing all the global constants used across the app
 *
 */
public class Constants {
	
	public static final boolean DEBUG = true;

	public static final int CONNECTION_TIMEOUT = 20000;
	
	/**
	 * Evaluated once when the class loads, from the external storage root. The trailing slash lets
	 * a file name be appended directly, e.g. root + "/CareerKhojj/" + "a.pdf".
	 */
	public static final String STORAGE_PATH = Environment
			.getExternalStorageDirectory().toString() + "/CareerKhojj/";

	public static final int FAIL = 1;
	public static final int SUCCESS = 0;
	/**
	 * NO_RECORD_FOUND here is 102, while ResponseCode.NO_RECORD_FOUND is 101, which equals
	 * NO_RECORD, so codes from the two classes must not be mixed.
	 */
	public static final int NO_RECORD = 101;
	public static final int NO_RECORD_FOUND = 102;
	
	public static final int COUPON_CODE_ALREADY_REDEEMED = 123;
	public static final String REMAINING_BALANCE = "remainingBalance";

	
	
	public static final String TOOLTIP_VERSION = "tooltip_version";
	
	/**
	 * Events.DISCUSSION is "cd", a third value for a DISCUSSION name beside PrefKeys.DISCUSSION
	 * and saveEvents.DISCUSSION.
	 */
	public class Events {
		public static final String DISCUSSION = "cd";
	}
	
	/**
	 * Not final, so it is shared mutable state: any code can change it and every later reader sees
	 * the new value.
	 */
	public static boolean CHECKONETIME = true;

	/**
	 * Copied from AppResources.CK_BASE_SERVER_URL when Constants initializes; it does not follow
	 * later changes to the source.
	 */
	public static String BASE_URL = AppResources.CK_BASE_SERVER_URL;


	public class PrefKeys {
		public static final String PREF_DEVICE_ID = "device_id";		
		public static final String PREF_USER_ID = "user_id";
		public static final String PREF_SOCKET_USER_ID = "socket_user_id";
		public static final String PREF_CLASS_ID = "class_id";
		public static final String PREF_DATABASE_ID = "database_id";
		public static final String PREF_TEST_ID = "test_id";
		public static final String PREF_TEST_GIVEN = "test_given";
		public static final String PREF_TEST_DURATION = "test_duration";
		public static final String PREF_ANS = "ans";
		public static final String PREF_RESULT = "result";
		public static final String PREF_TEST_TYPE = "test_type";
		public static final String PREF_TEST_PAPER_URL = "test_paper_url";
		public static final String PREF_TEST_PAPER_ORIGINAL_URL = "test_paper_original_url";
		public static final String PREF_TEST_NAME = "test_name";
		public static final String PREF_CHECK_MAIL= "mailSend";
		public static final String PREF_TEST_END_TIME = "test_end_time";
		public static final String PREF_CLASS_NAME = "class_name";
		public static final String PREF_IN_TEST = "in_time";
		public static final String PREF_RESCORE = "rescore";
		public static final String PREF_TEST_PAPER_ABSOLUTE_PATH = "test_paper_absolute_path";
		public static final String PREF_TEST_QUESTIONS = "test_questions";
		/**
		 * Same value as PREF_USER_ID, so both address one preference entry;
		 * CareerKhojjLogin.getUserId reads through this constant.
		 */
		public static final String USER_ID = "user_id";
		public static final String STUDENTID = "userId1";
		public static final String STUDENTNAME = "userName1";
		public static final String STUDENT_I_ID = "student_i_id";
		public static final String STUDENT_DEPT_ID = "student_dept_id";
		public static final String STUDENT_PROFILE_PIC = "Student_profile_pic";
		public static final String STUDENT_CLASSROOMS = "student_classroom";
		public static final String classRoomName = "className";
		public final static String classRoomKeywords = "classKeywords";
		/**
		 * These values end in 111, so they differ from saveEvents.MATERIAL, DISCUSSION and TEST
		 * ("material", "discussion", "test") even though the names match.
		 */
		public static final String MATERIAL = "material111";
		public static final String DISCUSSION = "discussion111";
		public static final String TEST = "test111";
		public static final String PREF_INSTITUTE_NAME = "institute_name";
		public static final String INSTITUTE_ID = "institute_id";
		public static final String IS_PREMIUM = "is_premium";
		public static final String IS_MEMBER = "is_member";
		public static final String IS_ADMIN = "is_admin";
		public static final String COUNTRY_ID = "countryId";
		public static final String WEBSITE_URL = "website_url";
		public static final String ISDEFAULT = "is_default";
		public static final String TOTAL_STUDENT = "total_student1";
		public static final String PREF_FCM_TOKEN = "fcmToken";
		public static final String PREF_FCM_TOKEN_UPDATED = "fcmTokenUpdated";
		public static final String PREFS_SHOW_SYNC_DIALOG =
				"prefs_show_sync_dialog";

		public static final String PREF_DEVICE_CONFIGURATION_ID = "device_config_id";

		/**
		 * The leading underscore is part of the key, so reads must use this constant rather than
		 * retyping the text.
		 */
		public static final String PREFERENCE_USER_NAME = "_pref_userName";
		public static final String PREFERENCE_USER_NUMBER = "pref_mobile_number";
		public static final String PREFERENCE_USER_COUNTRY_CODE = "pref_mobile_country_code";
		public static final String QUIZ_START_DATE_PASSING = "quiz_start_date";
        public static final String QUIZ_START_TIME_PASSING = "quiz_start_time";

		public static final String EXAM_RESULT_OFFLINE = "exam_result_offline";
		public static final String EXAM_WISE_RESULT_OFFLINE = "exam_wise_result_offline";


	}

	public static final String REGISTER_LINE = "reg_line";
	public static final String DISCUSSION_UPLOAD = "discussion_upload";
	public static final String STORE_UPLOAD = "store_upload";
	public static final String CHANGE_INSTITUTE = "change_institute";
	public static final String INSTITUTE_CHANGE_POPUP = "action.institute.popup";

	/**
	 * Numeric file-type codes run from 1 to 4. Among the string forms below, image and document
	 * each have two spellings ("image"/"images", "document"/"file"), while video and audio have
	 * one, so text matched against these needs both spellings for those two types.
	 */
	public static final int FILE_TYPE_IMAGE = 1;
	public static final int FILE_TYPE_VIDEO = 2;
	public static final int FILE_TYPE_DOCUMENT = 3;
	public static final int FILE_TYPE_Audio = 4;
	public static final String FILE_TYPE_IMAGE_STR = "image";
	public static final String FILE_TYPE_IMAGE_STR1= "images";
	public static final String FILE_TYPE_DOCUMENT_STR = "document";
	public static final String FILE_TYPE_DOCUMENT_STR1 = "file";
	public static final String FILE_TYPE_VIDEO_STR = "video";
	public static final String FILE_TYPE_Audio_STR = "audio";
	public static final String DOWNLOAD_FOLDER_NAME = "downloads";
	public static final String FOLDER_NAME = "CareerKhojj";
    /**
     * Held as the String "5", not an int, so numeric use needs parsing.
     */
    public static final String LIMIT_FOR_LAZY_LOADING = "5";


	/**
	 * A separate set of string keys. Several values differ from similar keys elsewhere, e.g.
	 * CLASS_KEY is "class_keywords111" while PrefKeys.classRoomKeywords is "classKeywords".
	 */
	public class saveEvents {
		public static final String RESPONSE_ARRAY_LIST_LENGTH = "responseArrayListLength";

		public static final String CALENDER_MODULE = "calender_module";

		public static final String MYCLASS = "myClass";
		public static final String MEMBER_LIST = "member_list";
		public static final String NOTIFICATION_READ = "notificationread";
		public static final String NOTICE_BOARD = "noticeboard";
		public static final String MATERIAL = "material";
		public static final String DISCUSSION = "discussion";
		public static final String TEST = "test";
		public static final String ALLCLASS1 = "allClass1";
		public static final String NOTIFICATION = "notification1";
		public static final String STORE = "store";
		public static final String ALLCLASS2 = "allClass2";
		public static final String WATCH_LIST = "watchlist";
		public static final String WATCH_LIST1 = "watchlist1";
		public static final String CLASS_LIST1 = "class_list1";
		public static final String MATERIALLIST = "materiallist";
		public static final String TEST_INSIDE = "test_inside";
		public static final String CLASS_TYPE = "class_type";
		public static final String CLASS_MEMBER_OFFLINE1 = "class_member_offline1";
		public static final String CLASS_NAME = "class_room_name";
		public static final String CLASS_KEY = "class_keywords111";
		public static final String CLASS_DESC = "class_desc";
		public static final String EVENT_DETAIL = "event_detail";
		public static final String DISCUSSION_DETAIL = "discussion_detail";
		public static final String DISCUSSION_DETAIL1 = "discussion_detail1";
		public static final String DISCUSSION_WATCHLIST_ADDED = "discussionWatchlistAdded";

		/**
		 * Gallary Module Save
		 **/
		public static final String GALLARY_LIST = "galleryList";
		/**
		 * The GALLARY-spelled names carry correctly spelled values such as "galleryAlbum", so
		 * stored data follows the value spelling.
		 */
		public static final String GALLARY_ALBUMID = "galleryAlbum";
		public static final String GALLARY_CLASS_LIST = "galleryClassList";
		public static final String GALLERY_IMAGE_FILE_PATH = "galleryImageFilePath";
		public static final String GALLERY_IMAGE_PATH = "galleryImagePath";
        public static final String GALLERY_UPLOAD_IMAGES = "galleryUploadImages";

		/**
		 * Its value "institute_name1" differs from PrefKeys.PREF_INSTITUTE_NAME
		 * ("institute_name"), so the two keys never share an entry.
		 */
		public static final String INSTITUTE_NAME = "institute_name1";

	}

}
