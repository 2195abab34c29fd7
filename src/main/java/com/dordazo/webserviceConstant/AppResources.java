/*
 * Holds the app's web-service constants: integer result codes, a timeout, bare script and action
 * names, and full endpoint URLs. Full URLs are built by string concatenation onto
 * CK_BASE_SERVER_URL, which is chosen by CommonUtil.ahuja, or onto Utils.BASE_URL. Several fields
 * are plain aliases of CK_BASE_SERVER_URL, so changing it moves every URL derived from it or from
 * those aliases. Bare names carry no host, and a caller must join them to a base. Every member is
 * static; the class declares no instance state and no methods.
 */
package com.dordazo.webserviceConstant;

import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.utils.Utils;

/**
 * This class used to set all the constants of the program.
 */
public class AppResources {


    /**
     * Timeout in milliseconds.
     */
    public static final int CONNECTION_TIMEOUT = 20000;

    /**
     * Integer result codes where SUCCESS is 0 and FAIL is 1; every other code here differs from
     * both, so a test for FAIL alone does not match them.
     */
    public static final int SUCCESS = 0;
    /**
     * Three distinct no-record codes, 100, 101 and 102, so code that compares against one of them
     * treats the other two as different results.
     */
    public static final int NO_RECORD_Hundred = 100;
    public static final int NO_RECORD = 101;
    public static final int NO_RECORD_FOUND = 102;
    /**
     * 902 and 903 lie outside both the 0/1 pair and the 10x group, keeping timeout and retry
     * results apart from them.
     */
    public static final int REQUEST_TIMEOUT = 902;
    public static final int TRY_AGAIN = 903;
    public static final int FAIL = 1;
    public static final int COUPON_CODE_ALREADY_REDEEMED = 123;

    /**
     * Bare script names with no host, so a caller must prefix a base URL; some of the same file
     * names, such as UploadImage.php, appear further down as full URLs.
     */
    public static final String SEARCH_TOPIC = "SearchTopics.php";
    public static final String GET_CATEGORY_LIST_FOR_USER_FILE = "getCategoriesForUser.php";
    public static final String GET_TOPICS_FOR_USER = "getTopicsForUser.php";
    public static final String IMAGE_UPLOAD_FILE = "UploadImage.php";
    public static final String AUDIO_UPLOAD_FILE = "UploadAudio.php";
    public static final String ADD_TO_WATCHLIST = "AddToWatchlist.php";
    public static final String REMOVE_FROM_WATCHLIST = "RemoveFromWatchlist.php";

    /**
     * Action names rather than file names: unlike the constants above, they carry no .php suffix
     * as well as no base URL.
     */
    public static final String GET_DISCUSSION = "getDiscussion";
    public static final String GET_DISCUSSION_DETAIL = "getDiscussionDetails";
    public static final String ADD_DISCUSSION = "addDiscussion";
    public static final String CLASS_ADD_TO_WATCHLIST = "addToWatchlist";
    public static final String WATCHLIST_DISCUSSION = "getWatchlistDiscussion";
    public static final String CLASS_RATING = "addRating";
    public static final String ADD_COMMENT = "addComment";

    /**
     * A compile-time constant, so its value is copied into the classes that read it, and those
     * classes must be recompiled when it changes.
     */
    public static final boolean DEBUG = true;

    /**
     * setting constant end point
     */
    public static final String CK_BASE_TEST = (CommonUtil.ahuja) ? "https://partner-school.example/" : "https://learning-portal.example/";
    /**
     * Both CK_BASE_TEST and this value are picked by CommonUtil.ahuja; with the flag false, the
     * result is the second host followed by "myccapi1/". Every constant below built from
     * CK_BASE_SERVER_URL or its aliases follows that flag.
     */
    public final static String CK_BASE_SERVER_URL = (CommonUtil.ahuja) ? CK_BASE_TEST + "/myccapi/" : CK_BASE_TEST + "myccapi1/";
    public final static String CK_Login_Forget_Password = CK_BASE_SERVER_URL + "check_user.php";
    public final static String CK_Login_SEND_OTP = CK_BASE_SERVER_URL + "send_forget_otp.php";
    public final static String CK_Login_CHECK_OTP = CK_BASE_SERVER_URL + "check_otp.php";
    public final static String CK_Login_CHANGE_PASSWORD = CK_BASE_SERVER_URL + "change_password.php";
    /**
     * Bare file names mixed in among full URLs; LOGIN and CK_Device_Reg name the same scripts as
     * the full URLs CC_LOGIN_USER and CC_ADD_DEVICE further down.
     */
    public static final String CK_Device_Reg = "ckapiregdvcid.php";
    public static final String LOGIN = "ckapilogg.php";
    public static final String REGISTRATION = "ckapireg.php";
    public static final String PROFILE_PIC_UPLOAD_FILE = CK_BASE_SERVER_URL + "UploadImage.php";
    public static final String CK_COURSE_LIST = "ckapicourselist.php";
    public final static String RESUME_DOC_NAME = CK_BASE_SERVER_URL + "SaveUserResumeName.php";
    public final static String REDEEM_COUPAN = CK_BASE_SERVER_URL + "redeem_coupon.php";
    public final static String CITY_LIST = CK_BASE_SERVER_URL + "ckapicity.php";
    /**
     * Plain alias of the server base: DISCUSSION_BASE_URL, SERVER_URL, SERVER_URL_CLASS,
     * DEMO_SERVER_URL and NEW_BASE_SERVER_URL all hold the same string as CK_BASE_SERVER_URL.
     */
    public final static String DISCUSSION_BASE_URL = CK_BASE_SERVER_URL;
    public static final String KEYWORD_AUTOCOMPLETE = "keyword";
    public final static String Check_std_details = CK_BASE_SERVER_URL + "user_details.php";
    public final static String Check_version = CK_BASE_SERVER_URL + "ckapiappvrsncpn.php";
    public final static String Institute_redeem_code = CK_BASE_SERVER_URL + "redeem_institute.php";
    public static final String demo_std_name = "Alex$Demouser_7";

    /**********
     * Class module constants
     ******************/
    public final static String SERVER_URL = CK_BASE_SERVER_URL;
    public final static String SERVER_URL_CLASS = SERVER_URL;
    /**
     * Resolves to the same URL as CITY_LIST, so the two constants are interchangeable.
     */
    public final static String CITY = SERVER_URL + "ckapicity.php";
    public final static String MULTI_SEARCH_CLASS_ROOM_LIST = SERVER_URL_CLASS + "multi_search_class.php";
    public static final String MYCLASSROOMYOUTAB = SERVER_URL_CLASS + "join_create_class_list.php";
    public static final String JOIN_NOW = SERVER_URL_CLASS + "join_class.php";
    public static final String CREATE_CLASS = SERVER_URL_CLASS + "create_class.php";
    /**
     * Ends with '?', so a caller appends the query string directly; for example, appending a=1
     * gives ...keyword_find.php?a=1.
     */
    public static final String KEYWORD_URI_GET = SERVER_URL_CLASS + "keyword_find.php?";
    public static final String NOTIFICATION_LIST = SERVER_URL_CLASS + "view_notification_list.php";
    public static final String APPROVE_REQUEST = SERVER_URL_CLASS + "aprrove_request.php";
    public static final String EXIT_CLEAR = SERVER_URL_CLASS + "unjoin_class.php";
    /**
     * EDIT_CLASS and UPDATE_CLASS resolve to the same script.
     */
    public static final String EDIT_CLASS = SERVER_URL_CLASS + "edit_class.php";
    public static final String UPDATE_CLASS = SERVER_URL_CLASS + "edit_class.php";
    public static final String COVER_IMAGE = SERVER_URL_CLASS + "add_class_image.php";


    public static final String MEMBER_INFO = SERVER_URL_CLASS + "class_details.php";
    public static final String CLASS_ROOM_LIST = SERVER_URL_CLASS + "view_class.php";
    public static final String SERVER_URL_CLASSROOM = SERVER_URL_CLASS + "api.php";
    public static final String VERIFY_USER = SERVER_URL + "verify_user.php";
    public static final String ADD_INVITE_USER = SERVER_URL_CLASS + "add_invited_user.php";
    public static final String REQUEST_PERMISSION_ACCESS = SERVER_URL_CLASS + "join_request.php";
    public static final String OWNER_EXIT_CLASSROOM = SERVER_URL_CLASS + "change_owner.php";
    public static final String MAKE_ADMIN_CLASSROOM = SERVER_URL_CLASS + "add_admin.php";
    public static final String INVITE_LIST = SERVER_URL_CLASS + "Invite_list.php";


    public final static String DEMO_SERVER_URL = CK_BASE_SERVER_URL;
    /**
     * These three endpoints sit under the Calander/ subfolder of the server base.
     */
    public final static String DELIVERY_REPORTS = CK_BASE_SERVER_URL + "Calander/delivery_reports.php";
    public final static String SELECTED_AUDIENCE = CK_BASE_SERVER_URL + "Calander/delivery_reports_audience.php";
    public static final String SUBJECTLIST = CK_BASE_SERVER_URL + "Calander/get_class_subject_list.php";

    /**
     * These fields are not final, and their values come from Utils.BASE_URL when this class
     * initializes. A later change to Utils.BASE_URL does not reach these strings, though any of
     * the fields can be reassigned directly.
     */
    public static String GetStores = Utils.BASE_URL + "store_show.php";
    public static String GatAllMaterials = Utils.BASE_URL + "all_materials.php";
    public static String SearchMaterialsInClass = Utils.BASE_URL + "search_mat_inclass.php";
    public static String SearchMaterialsInStore = Utils.BASE_URL + "search_mat_instore.php";
    public static String GetDiscussionList = Utils.BASE_URL + "show_discussion_material.php";
    public static String AddDiscussionComment = Utils.BASE_URL + "material_discussion_add.php";
    public static String GiveRating = Utils.BASE_URL + "add_rating.php";

    public static String CreateStore = Utils.BASE_URL + "create_store.php";
    public static String AddMaterial = Utils.BASE_URL + "insert_new_material.php";
    public static String EditMaterial = Utils.BASE_URL + "edit_material.php";
    public static String DeleteMaterial = Utils.BASE_URL + "delete_material.php";
    public static String EditStoreName = Utils.BASE_URL + "edit_store.php";
    public static String UpdateDownloadCount = Utils.BASE_URL + "download_count.php";

    public static String GetKeywords = Utils.BASE_URL + "keyword_find.php";
    public static String AddToWatchlist = Utils.BASE_URL + "add_to_watchlist.php";
    public static String RemoveFromWatchlist = Utils.BASE_URL + "remove_from_watchlist.php";
    public static String myWatchlist = Utils.BASE_URL + "my_watchlist_material.php";

    public static final String RESUME_DOC_UPLOAD = SERVER_URL + "UploadAudio.php";
    public static final String VOICE_STATUS_UPLOAD = SERVER_URL + "UploadVoiceStatus.php";
    public static final String VOICE_STATUS_NAME = SERVER_URL + "SaveUserVoiceStatusName.php";
    /**
     * Folder URLs ending in '/', so appending a file name to VOICE_STATUS_FOLDER or RESUME_FOLDER
     * yields that file's URL.
     */
    public static final String VOICE_STATUS_FOLDER = SERVER_URL + "VoiceStatus/";
    public static final String VOICE_STATUS_LIST = SERVER_URL + "getVoiceStatusFiles.php";
    public static final String Update_profile = SERVER_URL + "ckapieditprof.php";
    public final static String RESUME_FOLDER = SERVER_URL + "Resume/";


    /********************
     * All new API's
     *********************/

    public static final String NEW_BASE_SERVER_URL = CK_BASE_SERVER_URL;

    public final static String CC_Login_SEND_OTP = NEW_BASE_SERVER_URL + "register_otp_coupon.php";
    public final static String CC_Login_VERIFY_OTP = NEW_BASE_SERVER_URL + "register_otp.php";
    public final static String CC_USER_REGISTRATION = NEW_BASE_SERVER_URL + "user_registration.php";
    public final static String CC_NEW_REGISTRATION_URL = NEW_BASE_SERVER_URL + "user_registration_new.php";
    public final static String CC_COUNTRY_LIST = NEW_BASE_SERVER_URL + "select_countries.php";

    public final static String CC_LOGIN_USER = NEW_BASE_SERVER_URL + "ckapilogg.php";
    public final static String CC_LOGOUT_USER = NEW_BASE_SERVER_URL + "logout.php";
    public final static String CC_ADD_DEVICE = NEW_BASE_SERVER_URL + "ckapiregdvcid.php";
    /**
     * CREATE_CLASS_NEW equals CREATE_CLASS above because both bases are the same string, whereas
     * EDIT_CLASS_NEW points to a different script from EDIT_CLASS.
     */
    public final static String CREATE_CLASS_NEW = NEW_BASE_SERVER_URL + "create_class.php";
    public final static String CC_SELECT_CITY = NEW_BASE_SERVER_URL + "select_city.php";
    /**
     * Resolves to the same URL as Check_std_details.
     */
    public final static String CC_USER_COMPLETE_DETAIL = NEW_BASE_SERVER_URL + "user_details.php";
    public final static String EDIT_CLASS_NEW = NEW_BASE_SERVER_URL + "edit_class_new.php";

    public final static String READ_NOTIFICATION = NEW_BASE_SERVER_URL + "read_notification.php";

    /**
     * Built on SERVER_URL_CLASS rather than NEW_BASE_SERVER_URL, though both give the same prefix.
     */
    public static final String REMOVE_ADMIN_CLASSROOM = SERVER_URL_CLASS + "remove_class_member.php";
    public static final String NEW_NOTIFICATION_COUNT = SERVER_URL_CLASS + "new_notification_count.php";
    public static final String USER_ROLE_DETAIL = CK_BASE_SERVER_URL + "user_roles.php";
    public final static String WEB_URLS = CK_BASE_SERVER_URL + "get_api_urls.php";


}
