/*
 * Gathers constants used across the app: notification ids, network timeout and retry values,
 * status and type codes, and the keys and event names sent over the chat socket. The two
 * checkJwtTokenStatus overloads test a server status against the enum codes. The int form accepts
 * 99 or 888, while the String form parses the text and accepts only 99. Nested interfaces group
 * related codes, and each of their fields is implicitly public static final.
 */
package com.dordazo.Utils;

public class Constant {
    public static final String YOUTUBE_VIDEO_CODE = "_oEA18Y8gM0";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final int NOTIFICATION_ID_FILE_UPLOAD = 101;
    public static final String FCM_TOKEN = "fcmToken";
    public static final int WEBSERVICE_TIMEOUT = 300000;
    public static final int WEBSEERVICE_RETRY = 2;
    public static final String API_KEY = "YOUR_API_KEY";
    //0 for pending , 1 for complete
    public static final int DOWNLOAD_PENDING = 0;
    public static final int DOWNLOAD_DONE = 1;
    public static final String DOWNLOAD_INTENT_FILTER = "DownloadIntentFilter";

    /**
     * Inquiry type codes run from 1 to 6 without gaps, in the order listed.
     */
    public static final int INQUIRY_TYPE_INQUIRY = 1;
    public static final int INQUIRY_TYPE_INTERESTED = 2;
    public static final int INQUIRY_TYPE_CONFIRMATION = 3;
    public static final int INQUIRY_TYPE_REJECTION = 4;
    public static final int INQUIRY_TYPE_SORTLIST = 5;
    public static final int INQUIRY_TYPE_CONFIRM_ADMINSSION = 6;

    public static final int FOLLOWUP_TYPE_PAST = 1;
    public static final int FOLLOWUP_TYPE_TODAY = 2;
    public static final int FOLLOWUP_TYPE_FUTURE = 3;

    //for holiday calender status type
    public static final int TYPE_HOLIDAY = 1;
    public static final int TYPE_HALFDAY = 2;
    public static final int TYPE_WEEK_OFF = 3;
    public static final int TYPE_EVENT = 4;

    /**
     * Result status codes skip 3: STATUS_FILL_MARKS is 2 and STATUS_SUBMIT_RESULT is 4, so
     * stepping through statuses by adding one reaches a value that has no name here.
     */
    public static final int STATUS_PUBLISH_NOW = 0;
    public static final int STATUS_SEE_RESULT = 1;
    public static final int STATUS_FILL_MARKS = 2;
    public static final int STATUS_SUBMIT_RESULT = 4;
    public static final int STATUS_DECLARE_RESULT = 5;

    /**
     * This holds the same number as INVALID_TOKEN_STATUS_ENUM, but both checkJwtTokenStatus
     * overloads compare against the enum, so changing this field alone changes neither check.
     */
    public static final int INVALID_TOKEN_STATUS = 99;

    // tooltip view type
    public static final int TOOLTIP_OVERLAY_TYPE = 6;
    public static final int TOOLTIP_WEBVIEW_TYPE = 5;
    public static final int TOOLTIP_TIMER_TYPE = 8;
    public static final int TOOLTIP_MATERIAL_VIEW_TYPE = 7;
    public static final int TOOLTIP_INFO_VIEW_TYPE = 9;
    public static final int TOOLTIP_BOTTOMSHEET_TYPE = 10;
    public static final int ENCRYPTION_ENC = 1;
    public static final int FILE_UPLOAD_SIZE_LIMIT = 40;

    /**
     * Adapter type codes run from 1 to 6 in the order listed.
     */
    public static final int ADAPTER_TYPE_DEPARTMENT = 1;
    public static final int ADAPTER_TYPE_STANDARD = 2;
    public static final int ADAPTER_TYPE_CLASS = 3;
    public static final int ADAPTER_TYPE_SUBJECT = 4;
    public static final int ADAPTER_TYPE_FACULTY = 5;
    public static final int ADAPTER_TYPE_EXAM_SCHEDULE_STATUS = 6;


    /**
     * Each constant carries the numeric status the checks compare against; value is public and
     * final, so reading it directly gives the same number as getValue().
     */
    public enum JWT_TOKEN_STATUS {
        INVALID_TOKEN_STATUS_ENUM(99),
        REFRESH_TOKEN_STATUS_ENUM(888);

        public final int value;
        private JWT_TOKEN_STATUS(int value){
            this.value=value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Returns true for 99 or 888 and false for every other number, 0 included.
     */
    public static boolean checkJwtTokenStatus(int jwtTokenStatusValue) {
        return (jwtTokenStatusValue == Constant.JWT_TOKEN_STATUS.INVALID_TOKEN_STATUS_ENUM.getValue() || jwtTokenStatusValue == Constant.JWT_TOKEN_STATUS.REFRESH_TOKEN_STATUS_ENUM.getValue());
    }

    /**
     * Unlike the int overload, this accepts only 99: the text "888" parses without error but
     * returns false, and null returns false without any parsing.
     */
    public static boolean checkJwtTokenStatus(String jwtTokenStatusValue) {
        boolean checkValue = false;
        if(jwtTokenStatusValue != null) {
            try {
                // parseInt takes an optional leading sign but no spaces, so " 99" throws; the
                // exception is printed and the method returns false.
                int value = Integer.parseInt(jwtTokenStatusValue);
                if(value == Constant.JWT_TOKEN_STATUS.INVALID_TOKEN_STATUS_ENUM.getValue()) {
                    checkValue = true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        return checkValue;
    }

    public interface WebServiceResponse {
        int SUCCESS = 0;
        int FAIL = 1;
    }

    /**
     * The upload ids 8001 to 8003 and 8008 are far from the notification ids 100 and 101 above.
     */
    public interface UploadNotificationIDs {
        String NOTIFICATION_CHANNEL_ID = "UPLOADNOTIFICATIONS";
        int TYPE_ANNOUNCEMENT_ATTACHMENT = 8001;
        int TYPE_REMARK_ATTACHMENT = 8002;
        int TYPE_MATERIAL_ATTACHMENT = 8003;
        int TYPE_GALLERY = 8008;
    }

    public interface FILE_TYPE {
        int FILE_TYPE_IMAGE = 1;
        int FILE_TYPE_VIDEO = 2;
        int FILE_TYPE_OTHER = 3;
    }
    public interface MessageTypingStatus {
        int MESSAGE_STOP_TYPING = 0;
        int MESSAGE_START_TYPING = 1;
    }

    /**
     * Every key starts with remark_, but the title, description and files keys leave out the
     * second word that their constant names carry, so REMARK_REMARK_TITLE is remark_title.
     */
    public interface RemarkCreateUpdateSaveParamKeys {
        String REMARK_ID = "remark_remark_id";
        String REMARK_CATEGORY_ID = "remark_category_id";
        String REMARK_ROLE_ID = "remark_role_id";
        String REMARK_INSTITUTE_ID = "remark_institute_id";
        String REMARK_IS_PUBLIC = "remark_is_public";
        String REMARK_TYPE_ID = "remark_type_id";
        String REMARK_INSTITUTE_ACHIEVEMENT = "remark_institute_achievement";
        String REMARK_DATE = "remark_date";
        String REMARK_CREATOR_ID = "remark_creator_id";
        String REMARK_YEAR_ID = "remark_year_id";
        String REMARK_REMARK_TITLE = "remark_title";
        String REMARK_REMARK_DESCRIPTION = "remark_description";
        String REMARK_INSTITUTE_USER_ID = "remark_institute_user_id";
        String REMARK_FILE_ARRAY = "remark_files";
        String REMARK_SEND_NOTIFICATION = "remark_send_notification";
    }

    /**
     * Each response event name is its request name with a trailing R, as TC and TCR or REATC and
     * REATCR show; the two pairs whose constants end in RESULT follow the same rule, and
     * SEND_LOGOUT has no response name.
     */
    public interface ChatEvents {
        String TOPIC_CHAT = "TC";
        String TOPIC_CHAT_RESPONSE = "TCR";
        String DISPLAY_TOPIC_CONVERSATION_LIST = "DTCL";
        String DISPLAY_TOPIC_CONVERSATION_LIST_RESPONSE = "DTCLR";
        String DISPLAY_TOPIC_CHAT = "DTC";
        String DISPLAY_TOPIC_CHAT_RESPONSE = "DTCR";
        String EDIT_TOPIC_INFO_STATUS = "ETI";
        String EDIT_TOPIC_INFO_STATUS_RESULT = "ETIR";
        String ADD_TOPIC = "AT";
        String ADD_TOPIC_RESPONSE = "ATR";
        String ADD_MEMBER = "AM";
        String ADD_MEMBER_RESPONSE = "AMR";
        String REMOVE_MEMBER = "RM";
        String REMOVE_MEMBER_RESPONSE = "RMR";
        String REMOVE_MODERATOR = "REATC";
        String REMOVE_MODERATOR_RESPONSE = "REATCR";
        String ADD_MODERATOR = "ADMTC";
        String ADD_MODERATOR_RESPONSE = "ADMTCR";
        String REMOVE_TOPIC = "RT";
        String REMOVE_TOPIC_RESPONSE = "RTR";
        String GET_MESSAGE_INFORMATION = "GMSI";
        String GET_MESSAGE_INFORMATION_RESPONSE = "GMSIR";
        String ADMIN_CAN_SEND_MESSAGE = "ADCSM";
        String ADMIN_CAN_SEND_MESSAGE_RESPONSE = "ADCSMR";
        String SET_MESSAGE_STATUS_SEEN = "SMSS";
        String SET_MESSAGE_STATUS_SEEN_RESPONSE = "SMSSR";
        String SET_MESSAGE_STATUS_DELIVERED = "SMSD";
        String SET_MESSAGE_STATUS_DELIVERED_RESPONSE = "SMSDR";
        String TOPIC_MEMBER_LIST = "TML";
        String TOPIC_MEMBER_LIST_RESPONSE = "TMLR";
        String SEND_TYPING_STATUS = "TIT";
        String SEND_TYPING_STATUS_RESULT = "TITR";
        String GET_USER_DATA = "GUD";
        String GET_USER_DATA_RESPONSE = "GUDR";
        String SEND_LOGOUT = "LOGOUT";
        String CONNECT_USER = "CU";
        String CONNECT_USER_RESPONSE = "CUR";
        String DELETE_MESSAGE = "DELTC";
        String DELETE_MESSAGE_RESPONSE = "DELTCR";
    }

    /**
     * Status values rise from 0 to 3 in the order listed.
     */
    public interface MessageStatus {
        int MESSAGE_UNDELIVERED = 0;
        int MESSAGE_SENT = 1;
        int MESSAGE_DELIVERED = 2;
        int MESSAGE_SEEN = 3;
    }

    /**
     * Video is 4 and comes after information, which is 3, so the codes rise in the order listed
     * from text at 0.
     */
    public interface MessageType {
        int MESSAGE_TYPE_TEXT = 0;
        int MESSAGE_TYPE_IMAGE = 1;
        int MESSAGE_TYPE_FILE = 2;
        int MESSAGE_TYPE_INFORMATION = 3;
        int MESSAGE_TYPE_VIDEO = 4;

    }

    public interface SelectedRoleType {
        int TYPE_STUDENT = 1;
        int TYPE_STAFF = 2;
    }
    /**
     * MESSAGE and MSG both map to msg, and MESSAGE_ID and MEMBER_ID both map to mid, so a map
     * keyed by these strings keeps only one value for each pair.
     */
    public interface ChatParamsKey {
        String DATABASE_ID = "dbid";
        String SOCKET_REQUEST = "req";
        String SOCKET_RESPONSE = "res";
        String SOCKET_DATA = "data";
        String YEAR_ID = "yid";
        String DEVICE_ID = "did";
        String DEVICE_TYPE = "det";
        String INSTITUTE_ID = "iid";
        String USER_ID = "uid";
        String ROLE_ID = "rid";
        String SUBROLE_ID = "srid";
        String INSTITUTE_USER_ID = "iui";
        String MESSAGE = "msg";
        String USER_NAME = "un";
        String PROFILE_PICTURE = "pp";
        String APPLICATION_ID = "appid";
        String DEVICE_TYPE_DATA = "android";
        String BROADCAST_ACTION = "broadcastAction_DTCLR";
        String BROADCAST_ACTION_CHAT_MESSAGE = "broadcastAction_TCR";
        String BROADCAST_ACTION_MESSAGE_INFORMATION = "broadcastAction_GMIR";
        String BROADCAST_ACTION_ADD_MEMBER = "broadcastAction_AMR";
        String BROADCAST_ACTION_ADD_TOPIC = "broadcastAction_ATR";
        String TYPING_STATUS = "st";
        String EVENT_NAME = "en";
        String MESSAGE_ID = "mid";
        String MEMBER_ID = "mid";
        String TAG_MEMBER = "tag";
        String MESSAGE_TYPE = "type";
        String MSG = "msg";
        String MESSAGE_CHAT_TIMESTAMP = "cd";
        String MESSAGE_UNIQUE_ID = "t_id";
        String TOPIC_ID = "tid";
        String ALREADY_JOINED_TOPIC_IDS = "jtids";
        String PAGE = "page";
        String TOPIC_NAME = "tn";
        String TOPIC_CATEGORY = "tcategory";
        String MEMBER_LIST = "mem";
        String FORWARD_MESSAGE = "frw";
    }
    /**
     * The two int codes tell the achievement and remarks timeline types apart, while REMARK_TYPE
     * is a string key.
     */
    public interface RemarkTimeLineType {
        int ACHIVEMNT = 1;
        int REMARKSTIMELINE = 2;
        String REMARK_TYPE = "REMEMARKTYPE";
    }
}
