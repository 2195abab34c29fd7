/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request and the response
 * body into the declared model type. Most methods carry an absolute URL, which replaces the
 * Retrofit instance's base URL; the few relative paths (attendance/setting and the chat/ paths)
 * resolve against that base URL. Request bodies are named form fields, a form built from a string
 * map, or multipart parts for files. Results come back as a Call, which the caller runs with
 * execute() or enqueue(), or as an RxJava Observable that sends the request on subscription. The
 * interface keeps no state, so any order between calls is set by the caller.
 */
package com.dordazo.retrofit.retrofitClasses;

import com.google.gson.JsonObject;
import com.dordazo.DataUtils.MultiInstituteResponse;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.RightsResponse;
import com.dordazo.attendance.model.AttendanceHistoryModel;
import com.dordazo.attendance.model.ClassWiseTakeAttendanceModel;
import com.dordazo.attendance.model.ClasswiseAttendanceModel;
import com.dordazo.dynamicTooltip.roomDatabase.model.DynamicTooltipModel;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsFoldingLeaveMainListModel;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsChatCommentSendSmsUserList;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsOnBehalfOfStaffList;
import com.dordazo.facultyLeaveManagementNew.model.facultyLeaveChatCommentAddModel;
import com.dordazo.facultyLeaveManagementNew.model.facultyLeaveChatCommentListModel;
import com.dordazo.facultyLeaveManagementNew.model.facultySandwichRuleModel;
import com.dordazo.hostel.model.FloorListWithRoomDataFile;
import com.dordazo.hostel.model.HostelAttendanceHistoryModel;
import com.dordazo.hostel.model.HostelDashboardFlagModel;
import com.dordazo.hostel.model.HostelDataFile;
import com.dordazo.hostel.model.HostelFloorListDataFile;
import com.dordazo.hostel.model.HostelMultipleFloorListModel;
import com.dordazo.hostel.model.HostelMultipleRoomListModel;
import com.dordazo.hostel.model.HostelQrUserDirectorySearch;
import com.dordazo.hostel.model.HostelSearchUserModel;
import com.dordazo.hostel.model.HostelSmsBalanceModel;
import com.dordazo.hostel.model.HostelSmsHistoryListModel;
import com.dordazo.hostel.model.HostelStaffListDataFile;
import com.dordazo.hostel.model.HostelTakeAttendanceDataFile;
import com.dordazo.hostel.model.HostelTypeListDataFile;
import com.dordazo.hostel.model.HostelUserCountForModel;
import com.dordazo.hostel.model.HostelUserDataFile;
import com.dordazo.hostel.model.HostelUserDirectorySearch;
import com.dordazo.hostel.model.HostelWalletTransactionDataFile;
import com.dordazo.hostel.model.HostelWingListDataFile;
import com.dordazo.hostel.model.InstituteDetailDataFile;
import com.dordazo.hostel.model.UserDetailDataFile;
import com.dordazo.hrmsModule.model.FacultyAttandanceHistoryModel;
import com.dordazo.hrmsModule.model.FacultyMonthWiseLeavebalanceSummaryModel;
import com.dordazo.hrmsModule.model.FacultySalaryHistoryModel;
import com.dordazo.hrmsModule.model.FacultySalaryPayrollStructureModel;
import com.dordazo.hrmsModule.model.HrmsLeaveBalanceDetailModel;
import com.dordazo.instituteRegistration.CountryList;
import com.dordazo.instituteRegistration.InstituteCityModel;
import com.dordazo.instituteRegistration.InstituteRegistrationModel;
import com.dordazo.instituteRegistration.InstituteTypeModel;
import com.dordazo.instituteRegistration.SalesCodeModel;
import com.dordazo.instituteRegistration.SendInstituteOTPModel;
import com.dordazo.model.AddInquiryHistoryLogModel;
import com.dordazo.model.AddVoiceNoteModel;
import com.dordazo.model.AllClassRoomListForFilterModel;
import com.dordazo.model.AllMaterialFileListModel;
import com.dordazo.model.AllMaterialStoreListModel;
import com.dordazo.model.AnnouncementDashboardModel;
import com.dordazo.model.AnnouncementDeleteModel;
import com.dordazo.model.AnnouncementInstituteDataModel;
import com.dordazo.model.AnnouncementLikeStatusModel;
import com.dordazo.model.AnnouncementLikeViewModel;
import com.dordazo.model.AnnouncementListModel;
import com.dordazo.model.AnnouncementUserCountModel;
import com.dordazo.model.AttendanceSyncData;
import com.dordazo.model.AuthenticationCountryListModel;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.dordazo.model.AuthenticationRegisterFirstPhaseModel;
import com.dordazo.model.AuthenticationSendOtpModel;
import com.dordazo.model.AuthenticationSendRegistrationOtpModel;
import com.dordazo.model.AuthenticationUserRegisterModel;
import com.dordazo.model.BulkSmsListModel;
import com.dordazo.model.BulkSmsPublishModel;
import com.dordazo.model.CanteenListModel;
import com.dordazo.model.CanteenMenuListModel;
import com.dordazo.model.ChatConfiguration;
import com.dordazo.model.ChatTopicCategory;
import com.dordazo.model.ChatUploadAttachmentModel;
import com.dordazo.model.CheckGeneralSettingsModel;
import com.dordazo.model.CheckVoiceCallCreditModel;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.ClassroomListing;
import com.dordazo.model.DashboardSliderModel;
import com.dordazo.model.DriverModel;
import com.dordazo.model.EmoloyeeDataModel;
import com.dordazo.model.ExamResultReportCardModel;
import com.dordazo.model.ExamResultSubjectwiseSummeryModel;
import com.dordazo.model.ExamScheduleListCalendarDataModel;
import com.dordazo.model.ExpenseAllDueVoucherListModel;
import com.dordazo.model.ExpenseAllVoucherListModel;
import com.dordazo.model.ExpenseCategoryListModel;
import com.dordazo.model.ExpenseCollectionCenterModel;
import com.dordazo.model.ExpenseInstituteCompanyDataModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.GenericAPIResponseForCreateMsg;
import com.dordazo.model.GetPayableMonthData;
import com.dordazo.model.GetStudentIdDataFile;
import com.dordazo.model.GetUserBalanceModel;
import com.dordazo.model.GuestCourseModel;
import com.dordazo.model.HolidayClassJobListModel;
import com.dordazo.model.HolidayDataModel;
import com.dordazo.model.HolidayEventCreateModel;
import com.dordazo.model.HomeWorkStudentModel;
import com.dordazo.model.HomeworkResponseModel;
import com.dordazo.model.InquiryClassSubjectListModel;
import com.dordazo.model.InquiryDetailDataModel;
import com.dordazo.model.InquiryDetails;
import com.dordazo.model.InquiryFilterDataModel;
import com.dordazo.model.InquiryFollowList;
import com.dordazo.model.InquiryHistoryLogModel;
import com.dordazo.model.InquiryListModel;
import com.dordazo.model.InquiryNotesListing;
import com.dordazo.model.InquirySaveConfirmedAdmissionModel;
import com.dordazo.model.InquiryStoreResponseModel;
import com.dordazo.model.InquiryTemplateListModel;
import com.dordazo.model.InquiryUserModel;
import com.dordazo.model.InquiryYearsList;
import com.dordazo.model.InstituteProfileModel;
import com.dordazo.model.JwtRefreshTokenModel;
import com.dordazo.model.LeaveReason;
import com.dordazo.model.LeaveStatus;
import com.dordazo.model.LessonPlanLecturesModel;
import com.dordazo.model.LessonPlannerSubjectModel;
import com.dordazo.model.LessonPlannerTopicModel;
import com.dordazo.model.LessonSummaryModel;
import com.dordazo.model.LessonSummaryTopicModel;
import com.dordazo.model.LiveLocationVehicleStatus;
import com.dordazo.model.OnDutyDataModel;
import com.dordazo.model.OvertimeAndOndutyFullDetailsModel;
import com.dordazo.model.OvertimeOnDutyActionResultModel;
import com.dordazo.model.PendingOverTimeOnDutyListModel;
import com.dordazo.model.QuizListModel;
import com.dordazo.model.QuizListNewDataFile;
import com.dordazo.model.RemarkListFacultyAdminModel;
import com.dordazo.model.RemarkTimeLineModel;
import com.dordazo.model.RoleList;
import com.dordazo.model.RouteListModel;
import com.dordazo.model.RouteWayPoints;
import com.dordazo.model.SandwichRuleAPI;
import com.dordazo.model.SaveOnDutyRequestModel;
import com.dordazo.model.SearchInquiryListModel;
import com.dordazo.model.SearchParentIdsInsteadOfChildId;
import com.dordazo.model.SearchUserProfile;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.model.SendVoiceMessage;
import com.dordazo.model.SocketURL;
import com.dordazo.model.StatusMessageClass;
import com.dordazo.model.StoreVehicleLogModel;
import com.dordazo.model.TimeTableData;
import com.dordazo.model.TransportationAttendanceAbsentPresentModel;
import com.dordazo.model.TransportationAttendanceReportModel;
import com.dordazo.model.TransportationDashBoardModel;
import com.dordazo.model.TransportationRouteWaypointModel;
import com.dordazo.model.TransportationSendAllSmsModel;
import com.dordazo.model.TransportationSendSMSCountModel;
import com.dordazo.model.TransportationSendSmsModel;
import com.dordazo.model.TransportationStudentModel;
import com.dordazo.model.UserRemarkDetailsModel;
import com.dordazo.model.UserRemarkFlagForWebviewModel;
import com.dordazo.model.UserRemarkTypeCategoryModel;
import com.dordazo.model.UserSummeryDetailsScreen;
import com.dordazo.model.VehicleLiveTracking;
import com.dordazo.model.VoiceMessageListModel;
import com.dordazo.model.WalletCollectionCenter;
import com.dordazo.model.WalletTransactionList;
import com.dordazo.transportation.model.TransportationAttendanceModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("attendance/setting")
    Call<LeaveStatus> checkLeaveStatusForAttendance(
            @Field("institute_id") String institute_id,
            @Field("classroom_id") String classroom_id,
            @Field("date") String date
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/voice_call_active_templates_listing")
    Call<VoiceMessageListModel> getVoiceMessageList(@Field("institute_id") String institute_id);

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/hrms/monthly_leave_details")
    Call<FacultyMonthWiseLeavebalanceSummaryModel> getFacultyMonthlyLeaveDetail(@FieldMap HashMap<String, String> params);

    @POST("https://api.school-portal.example/api/v2/expense/institute_companies_categories")
    @FormUrlEncoded
    Call<ExpenseCategoryListModel> getExpenseCategoryList(
            @Field("company_id") String company_id);

    /**
     * Takes the same single institute_id field as getExpenseCollectionCenter but posts to the
     * user_wallet path and parses into WalletCollectionCenter. The two are separate endpoints with
     * separate models, so a change to one does not carry over to the other.
     */
    @POST("https://api.school-portal.example/api/v2/user_wallet/collectioncenter")
    @FormUrlEncoded
    Call<WalletCollectionCenter> getCollectionCenter(
            @Field("institute_id") String institute_id);

    @POST("https://api.school-portal.example/api/v2/expense/collectioncenter")
    @FormUrlEncoded
    Call<ExpenseCollectionCenterModel> getExpenseCollectionCenter(
            @Field("institute_id") String institute_id);

    /**
     * Sends both institute_id and user_id. If either is null it is dropped from the form, and the
     * server receives only the other key.
     */
    @POST("https://api.school-portal.example/api/v2/expense/institute_companies")
    @FormUrlEncoded
    Call<ExpenseInstituteCompanyDataModel> getExpenseInstituteCompanyList(
            @Field("institute_id") String institute_id,
            @Field("user_id") String user_id);

    /**
     * Every filter is a String, so any filter passed as null is left out of the request rather
     * than sent empty. Form fields go out in parameter order. A change to this list therefore
     * changes both the method signature and the order of keys on the wire, and every caller must
     * be updated to match the new positions.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/expense_vouchers")
    Call<ExpenseAllVoucherListModel> getExpenseAllVouchersList(
            @Field("institute_id") String institute_id,
            @Field("user_id") String user_id,
            @Field("paginate") String paginate,
            @Field("title") String title,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("mode") String mode,
            @Field("vendor") String vendor,
            @Field("company") String company,
            @Field("mode") String mode2,
            @Field("start_date") String start_date,
            @Field("end_date") String end_date,
            @Field("category") String category,
            @Field("institute") String institute
    );
    /**
     * The password data travels in a map, so every value must be non-null or request building
     * throws. GenericAPIResponseForCreateMsg is also the result type of the OTP checks and the
     * material store calls below. Any change to that model affects all of them.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/change_password")
    Call<GenericAPIResponseForCreateMsg> getChangePasswordCall(
            @FieldMap HashMap<String, String> params
    );


    /**
     * Identifies the voucher by id and sends the acting institute_user_id and institute_id with
     * it. The response is the shared GenericAPIResponse model.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/remove_expense")
    Call<GenericAPIResponse> getRemoveExpenseVouchersList(
            @Field("id") String id,
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id
    );



    /**
     * Payroll details use the same map-based form as the other hrms/ calls here. Each key in the
     * map becomes a form field name verbatim.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/hrms/payroll_details")
    Call<FacultySalaryPayrollStructureModel> getFacultySalaryPayrollDetail(@FieldMap HashMap<String, String> params);


    /**
     * Sends sixteen String fields in one form. The cheque fields (cheque_status, cheque_no,
     * cheque_date, bank_name, branch_name) are declared for every transaction, and those passed as
     * null are simply dropped. amount is a String, so the decimal format the server receives is
     * whatever the caller builds. This path is user_wallet/change_amount, which is separate from
     * the hostel change_amount call that takes a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_wallet/change_amount")
    Call<GenericAPIResponse> doWalletTransaction(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("amount") String amount,
            @Field("payment_type") String payment_type,
            @Field("type") String type,
            @Field("creator_id") String creator_id,
            @Field("date") String date,
            @Field("description") String description,
            @Field("cheque_status") String cheque_status,
            @Field("cheque_no") String cheque_no,
            @Field("cheque_date") String cheque_date,
            @Field("bank_name") String bank_name,
            @Field("branch_name") String branch_name,
            @Field("collection_center") String collection_center,
            @Field("send_sms") String send_sms);

    /**
     * Takes the same identity and filter fields as getExpenseAllVouchersList but has a single mode
     * parameter and reads due vouchers into ExpenseAllDueVoucherListModel. Fields go out in the
     * declared order, and null filters are omitted.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/due_vouchers")
    Call<ExpenseAllDueVoucherListModel> getExpenseAllDueVouchersList(
            @Field("institute_id") String institute_id,
            @Field("user_id") String user_id,
            @Field("paginate") String paginate,
            @Field("title") String title,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("vendor") String vendor,
            @Field("company") String company,
            @Field("mode") String mode,
            @Field("start_date") String start_date,
            @Field("end_date") String end_date,
            @Field("category") String category,
            @Field("institute") String institute
    );

    /**
     * Has the same three-field shape as getRemoveExpenseVouchersList (id, institute_user_id,
     * institute_id) but targets the remove_due path. Callers must not mix the two up, because the
     * request bodies look the same.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/remove_due")
    Call<GenericAPIResponse> getRemoveExpenseDueVouchersList(
            @Field("id") String id,
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id
    );


    /**
     * Stores a due voucher with vendor, name, amount, description, date, category and subcategory
     * only. Unlike the store_expense calls, it carries no account, payment mode, collection centre
     * or cheque fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/store_due")
    Call<GenericAPIResponse> getStoreDueVouchersList(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("vendor_id") String vendor_id,
            @Field("name") String name,
            @Field("amount") String amount,
            @Field("description") String description,
            @Field("date") String date,
            @Field("category_id") String category_id,
            @Field("subcategory_id") String subcategory_id
    );

    /**
     * Posts to the same store_expense URL as getStoreExpenseVouchersList. The trailing id field is
     * the only difference between the two methods. Callers choose this variant when the expense
     * comes from an existing due voucher, whose id is then sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/store_expense ")
    Call<GenericAPIResponse> getStoreExpenseFromDueVouchersList(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("vendor_id") String vendor_id,
            @Field("name") String name,
            @Field("amount") String amount,
            @Field("description") String description,
            @Field("date") String date,
            @Field("category_id") String category_id,
            @Field("subcategory_id") String subcategory_id,
            @Field("account_id") String account_id,
            @Field("payment_mode") String payment_mode,
            @Field("center_id") String center_id,
            @Field("cheque_no") String cheque_no,
            @Field("cheque_date") String cheque_date,
            @Field("id") String id
    );

    /**
     * Has the same URL and fields as getStoreExpenseFromDueVouchersList, but without id. A plain
     * new expense carries no record id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/store_expense ")
    Call<GenericAPIResponse> getStoreExpenseVouchersList(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("vendor_id") String vendor_id,
            @Field("name") String name,
            @Field("amount") String amount,
            @Field("description") String description,
            @Field("date") String date,
            @Field("category_id") String category_id,
            @Field("subcategory_id") String subcategory_id,
            @Field("account_id") String account_id,
            @Field("payment_mode") String payment_mode,
            @Field("center_id") String center_id,
            @Field("cheque_no") String cheque_no,
            @Field("cheque_date") String cheque_date
    );

    /**
     * Takes exactly the parameter list of getStoreExpenseFromDueVouchersList, including id, but
     * posts to update_expense. Here id selects the voucher being edited.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/expense/update_expense ")
    Call<GenericAPIResponse> getUpdateEditExpenseVouchersList(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("vendor_id") String vendor_id,
            @Field("name") String name,
            @Field("amount") String amount,
            @Field("description") String description,
            @Field("date") String date,
            @Field("category_id") String category_id,
            @Field("subcategory_id") String subcategory_id,
            @Field("account_id") String account_id,
            @Field("payment_mode") String payment_mode,
            @Field("center_id") String center_id,
            @Field("cheque_no") String cheque_no,
            @Field("cheque_date") String cheque_date,
            @Field("id") String id
    );

    /**
     * This is the only GET here. It has no parameters; its fixed query string and explicit port
     * are part of the annotation. The result, SocketURL, comes from a separate chat host rather
     * than the main API host.
     */
    @GET("https://chat.school-portal.example:4000/chooseServer?det=other")
    Call<SocketURL> getSocketURL();

    @Multipart
    @POST("https://api.school-portal.example/api/v2/inquiry/store-quick-inquiry")
    Call<InquiryStoreResponseModel> storeQuickInquiry(
            @Part("user_id") RequestBody user_id,
            @Part("institute_id") RequestBody institute_id,
            @Part("institute_user_id") RequestBody institute_user_id,
            @Part("department_id") RequestBody department_id,
            @Part("year_id") RequestBody year_id,
            @Part("inquiry_data") RequestBody inquiry_data,
            @Part("inquiry_form_type") RequestBody inquiry_form_type,
            @Part("standard_id") RequestBody standard_id,
            @Part("user_document_ids") RequestBody user_document_ids,
            @Part("message_template_id") RequestBody message_template_id,
            @Part("include_audience") RequestBody include_audience,
            @Part MultipartBody.Part[] file,
            @Part MultipartBody.Part[] file2);


    /**
     * Sends seventeen String fields for one location sample. The form keys come only from the
     * annotations: driverName, vehicleNumber, instituteUserID and the device and app keys are
     * camelCase, while the rest are snake_case. Renaming a Java parameter does not change the wire
     * key. Latitude, longitude and speed go out as the caller formats them, so the caller sets
     * their precision.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/tracking_log_data")
    Call<StoreVehicleLogModel> storeVehicleLocationLog(
            @Field("vehicle_id") String vehiclesId,
            @Field("institute_id") String instituteId,
            @Field("track_date_time") String track_date_timeString,
            @Field("tracking_date") String tracking_dateString,
            @Field("tracking_time") String tracking_timeString,
            @Field("latitude") String latitudeString,
            @Field("longitude") String longitudeString,
            @Field("speed") String speedString,
            @Field("heading") String headingString,
            @Field("route_id") String route_idString,
            @Field("driverName") String driverNameString,
            @Field("vehicleNumber") String vehicleNumberString,
            @Field("instituteUserID") String instituteUserID,
            @Field("deviceBattery") String deviceBattery,
            @Field("deviceName") String deviceName,
            @Field("appVersionCode") String appVersionCode,
            @Field("appVersionName") String appVersionName
    );


    /**
     * Identifies one media file by media_name and the custom_field_name it belongs to, within
     * inquiry_id. All three keys are needed to locate the file, and a null one is silently dropped
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/delete_media ")
    Call<GenericAPIResponse> deleteMediaFileInInquiry(
            @Field("media_name") String media_name,
            @Field("custom_field_name") String custom_field_name,
            @Field("inquiry_id") String inquiry_id
    );


    /**
     * Scopes the note lookup by user, institute, department and year as well as inquiry_id. This
     * is the same set of scope fields that getInquiryDetails uses for the inquiry profile.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/notes_detail")
    Call<InquiryNotesListing> getInquiryNoteDetails(
            @Field("user_id") String user_id,
            @Field("institute_id") String institute_id,
            @Field("department_id") String department_id,
            @Field("year_id") String year_id,
            @Field("inquiry_id") String inquiry_id

    );


    /**
     * Salary history takes its filters as a map, like the payroll and monthly leave calls. The map
     * must contain no null keys or values.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/hrms/salary_history")
    Call<FacultySalaryHistoryModel> getFacultySalaryHistoryDetail(@FieldMap HashMap<String, String> params);


    /**
     * Returns classrooms for a filter list, scoped by department, institute, year, user, role and
     * subrole. Any of these passed as null is omitted.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/getClassroomsData")
    Call<AllClassRoomListForFilterModel> getAllClassRoomNameList(
            @Field("department_id") String department_id,
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id
    );

    /**
     * store_id, limit and offset are primitive ints, so they are always sent; only user_id can be
     * dropped by passing null. For example, limit 20 and offset 40 go out as limit=20 and
     * offset=40.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/list_material")
    Call<AllMaterialFileListModel> getAllMaterialFileList(
            @Field("user_id") String user_id,
            @Field("store_id") int store_id,
            @Field("limit") int limit,
            @Field("offset") int offset
    );


    @POST("https://api.school-portal.example/api/v2/countrylist_v2")
    Call<AuthenticationCountryListModel> getAuthenticationCountryListing();


    /**
     * enc is an int and is always present in the form. mobile, country_id and i_id are dropped
     * when null. The same four-key shape, with enc, recurs in getRegisterSendOtpWithInstituteCall,
     * which posts to register_otp instead.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/send_otp")
    Call<AuthenticationSendOtpModel> getAuthenticationSendOtpModelCall(
            @Field("mobile") String mobile,
            @Field("country_id") String country_id,
            @Field("i_id") String i_id,
            @Field("enc") int enc
    );

    /**
     * Login credentials go in a map. Every value must be non-null, or Retrofit throws before the
     * request is sent. The response model is also the one GetUserDetails returns.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/login")
    Call<AuthenticationLoginDataModel> getLoginDataCall(
            @FieldMap HashMap<String, String> params
    );

    /**
     * file is an unnamed MultipartBody.Part, so the caller must build it with its own form-data
     * name and file name. institute_id and mobile are plain RequestBody parts.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/upload_user_profile_pic")
    Call<GenericAPIResponse> getRegisterUploadProfilePicCall(
            @Part MultipartBody.Part file,
            @Part("institute_id") RequestBody institute_id,
            @Part("mobile") RequestBody mobile
    );

    /**
     * Returns Observable<Response<T>>, which needs an RxJava 2 call adapter on the Retrofit
     * instance. Each subscription sends a new request. Non-2xx statuses still arrive as an item,
     * so the subscriber must check isSuccessful(), and body() can be null. Only network or
     * conversion failures reach onError.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_user_rights")
    Observable<Response<RightsResponse>> getRights(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Returns the same AuthenticationLoginDataModel as getLoginDataCall, wrapped in Response so
     * that HTTP error statuses arrive as items rather than errors.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_user_details")
    Observable<Response<AuthenticationLoginDataModel>> GetUserDetails(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Follows the Observable<Response<T>> pattern: one item per subscription, with the status code
     * checked by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/check_general_settings")
    Observable<Response<CheckGeneralSettingsModel>> getCheckGeneralSettings(
            @FieldMap HashMap<String, String> params
    );

    /**
     * The form key is userId in camelCase, although the parameter is named user_id. Only the
     * annotation value reaches the server.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_details_2")
    Call<InstituteProfileModel> getInstituteProfile(
            @Field("userId") String user_id,
            @Field("institute_id") String institute_id
    );

    /**
     * Sends api_token together with encrypted_api_token. The result uses the same
     * InstituteProfileModel as getInstituteProfile, so one model serves both lookups.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_details_by_url")
    Call<InstituteProfileModel> getInstituteProfileFromSplashPager(
            @Field("api_token") String api_token,
            @Field("encrypted_api_token") String encrypted_api_token
    );


    /**
     * Lives under the studyplanner/v2 path rather than plain v2. It sends package_name and
     * institute_code alongside mobile and country_id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/studyplanner/v2/register_phase1")
    Call<AuthenticationRegisterFirstPhaseModel> getRegisterFirstPhaseCall(
            @Field("mobile") String mobile,
            @Field("country_id") String country_id,
            @Field("package_name") String package_name,
            @Field("institute_code") String institute_code
    );

    /**
     * Checks an OTP against mobile and country_id, posting to verify_otp. getOtpVerificationCall
     * posts to check_otp and identifies the user by user_id instead of country_id. enc is an int
     * in both and is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/verify_otp")
    Call<GenericAPIResponseForCreateMsg> getOtpVerificationForRegistrationCall(
            @Field("mobile") String mobile,
            @Field("country_id") String country_id,
            @Field("otp") String otp,
            @Field("enc") int enc
    );

    /**
     * Shares the register_otp URL and response model with getRegisterCheckthePasswordCall. This
     * variant sends enc as an int and sends no pwd.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/register_otp")
    Call<AuthenticationSendRegistrationOtpModel> getRegisterSendOtpWithInstituteCall(
            @Field("mobile") String mobile,
            @Field("country_id") String country_id,
            @Field("i_id") String i_id,
            @Field("enc") int enc
    );

    /**
     * The result type sits directly inside Response, so a non-2xx reply arrives as an item with a
     * null body rather than as an error.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/studyplanner/v2/register_standards")
    Observable<Response<GuestCourseModel>> getRegisterStandards(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Posts to the same user_registration URL as joinOtherCourse. This method parses the reply
     * into AuthenticationUserRegisterModel, whereas joinOtherCourse keeps it as a raw Gson
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/studyplanner/v2/user_registration")
    Call<AuthenticationUserRegisterModel> getUserRegistrationCall(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Identifies the account by user_id plus mobile. The int enc field is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/check_otp")
    Call<GenericAPIResponseForCreateMsg> getOtpVerificationCall(
            @Field("mobile") String mobile,
            @Field("user_id") String user_id,
            @Field("otp") String otp,
            @Field("enc") int enc
    );

    /**
     * Posts to register_otp like getRegisterSendOtpWithInstituteCall, but sends a pwd field in
     * place of enc. Both parse into AuthenticationSendRegistrationOtpModel.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/register_otp")
    Call<AuthenticationSendRegistrationOtpModel> getRegisterCheckthePasswordCall(
            @Field("mobile") String mobile,
            @Field("country_id") String country_id,
            @Field("i_id") String i_id,
            @Field("pwd") String pwd
    );


    /**
     * The slider request is map based and observable. Each subscription sends the request again,
     * so caching any result is the caller's job.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_dashboard_slider_images")
    Observable<Response<DashboardSliderModel>> getDashboardSliderModel(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Filters hostel attendance by floor_id, date and attendance_type. A null value drops that
     * key, so the server then gets fewer filters.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/attendance_history")
    Call<HostelAttendanceHistoryModel> getHostelAttendanceHistory(
            @Field("floor_id") String floor_id,
            @Field("date") String date,
            @Field("attendance_type") String attendance_type
    );

    /**
     * The hostel SMS, balance, user detail, history and institute detail calls below all take a
     * single map. Each key becomes a field name, and any null value throws while the request is
     * being built.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/send_sms")
    Call<GenericAPIResponse> getSendSmsToHostel(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/sms_balance")
    Call<HostelSmsBalanceModel> getHostelSmsBalance(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/user_detail_data")
    Call<UserDetailDataFile> getUserDetailData(
            @FieldMap HashMap<String, String> params
    );


    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/sms_history")
    Call<HostelSmsHistoryListModel> getSmsHistoryList(
            @FieldMap HashMap<String, String> params
    );


    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/institute_detail_data")
    Call<InstituteDetailDataFile> getInstituteDetailData(
            @FieldMap HashMap<String, String> params
    );


    /**
     * Returns a plain Observable<T> instead of Observable<Response<T>>. A non-2xx status therefore
     * reaches onError as an HttpException, and only a successful body is emitted as an item. The
     * request has no parameters and sends an empty POST body.
     */
    @POST("https://api.school-portal.example/api/studyplanner/v2/countrylist")
    Observable<CountryList> getInstituteCountryList();

    /**
     * Uses a separate registry host and takes no parameters, so this POST goes out with an empty
     * body.
     */
    @POST("https://base.school-registry.example/base/institute-types")
    Call<InstituteTypeModel> getInstituteType();

    /**
     * A plain Observable<T>, like sendInstituteOtp and submitInstituteRegister. HTTP failures
     * reach onError, unlike getInstituteRegistrationSalesCode, which wraps the reply in Response.
     */
    @FormUrlEncoded
    @POST("https://base.school-registry.example/base/city-search")
    Observable<InstituteCityModel> getInstituteCity(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://base.school-registry.example/base/send-otp")
    Observable<SendInstituteOTPModel> sendInstituteOtp(
            @FieldMap HashMap<String, String> params
    );


    /**
     * Wrapped in Response, so the subscriber must check the status itself. The neighbouring
     * registration calls are instead errored by the adapter when the status is not 2xx.
     */
    @FormUrlEncoded
    @POST("https://base.school-registry.example/base/get-sales-code")
    Observable<Response<SalesCodeModel>> getInstituteRegistrationSalesCode(
            @FieldMap HashMap<String, String> params
    );


    @FormUrlEncoded
    @POST("https://base.school-registry.example/base/institute-register")
    Observable<InstituteRegistrationModel> submitInstituteRegister(
            @FieldMap HashMap<String, String> params
    );



    /**
     * Tooltip data comes from the registry host through the Observable<Response<T>> pattern. The
     * map keys select which tooltips are returned.
     */
    @FormUrlEncoded
    @POST("https://base.school-registry.example/app-tooltip/getTooltipData")
    Observable<Response<DynamicTooltipModel>> getTooltipDynamic(
            @FieldMap HashMap<String, String> params
    );


    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/dashboard_announcement")
    Observable<Response<AnnouncementDashboardModel>> getAnnouncementDashboardModelCall(
            @FieldMap HashMap<String, String> params
    );

    /**
     * like is a String field, so the caller chooses its textual value. The response is parsed into
     * AnnouncementLikeStatusModel.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/like_announcement")
    Call<AnnouncementLikeStatusModel> getAnnouncementLikeStatus(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("announcement_id") String announcement_id,
            @Field("like") String like
    );


    /**
     * Paging is by offset and limit, passed as Strings. A null value drops that key, whereas the
     * int paging fields elsewhere are always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/get_like_users")
    Call<AnnouncementLikeViewModel> getAnnouncementLikeViewListing(
            @Field("announcement_id") String announcement_id,
            @Field("type") String type,
            @Field("offset") String offset,
            @Field("limit") String limit
    );

    /**
     * Scopes the list by institute, institute user, user, role, year, subrole and department, and
     * pages with String offset and limit.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/announcement_list")
    Call<AnnouncementListModel> getAnnouncementListing(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("user_id") String user_id,
            @Field("role_id") String role_id,
            @Field("year_id") String year_id,
            @Field("subrole_id") String subrole_id,
            @Field("department_id") String department_id,
            @Field("offset") String offset,
            @Field("limit") String limit
    );


    /**
     * Returns the institutes, departments and roles that can be chosen as audience. Its output is
     * the kind of data that getAnnouncementUserCountListing takes back as its institute_details
     * and roles strings.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/get_institutes_lists")
    Call<AnnouncementInstituteDataModel> getInstituteDepartmentRoleListing(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("user_id") String user_id,
            @Field("role_id") String role_id,
            @Field("year_id") String year_id
    );

    /**
     * institute_details and roles are each sent as one opaque String. Any list structure has to be
     * serialized by the caller before the call.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/get_users_count")
    Call<AnnouncementUserCountModel> getAnnouncementUserCountListing(
            @Field("institute_details") String institute_details,
            @Field("roles") String roles
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/delete_announcement_attachment")
    Call<GenericAPIResponse> getAnnouncementAttachmentDeleteModel(
            @Field("attachment_id") String attachment_id

    );

    /**
     * Sends thirteen named RequestBody parts, followed by every element of parts in list order.
     * Each list element must already carry its own form-data name. The publish_later flag travels
     * with publish_later_date and publish_later_time, and a null RequestBody is skipped rather
     * than sent empty.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/announcement/store_announcement")
    Call<GenericAPIResponse> getAnnouncementPublishModel(
            @Part("announcement_id") RequestBody announcement_id,
            @Part("institute_id") RequestBody institute_id,
            @Part("institute_user_id") RequestBody institute_user_id,
            @Part("year_id") RequestBody year_id,
            @Part("department_id") RequestBody department_id,
            @Part("institute_details") RequestBody institute_details,
            @Part("roles") RequestBody roles,
            @Part("description") RequestBody description,
            @Part("audio_name") RequestBody audio_name,
            @Part("publish_later") RequestBody publish_laterdRequestBody,
            @Part("publish_later_date") RequestBody publish_later_datedRequestBody,
            @Part("publish_later_time") RequestBody publish_later_timeRequestBody,
            @Part("send_sms") RequestBody send_sms,

            @Part List<MultipartBody.Part> parts
    );


    /**
     * Takes only institute_user_id and announcement_id. It returns AnnouncementDeleteModel rather
     * than the generic response used by attachment deletion.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/announcement/delete_announcement")
    Call<AnnouncementDeleteModel> getAnnouncementDeleteStatus(
            @Field("institute_user_id") String institute_user_id,
            @Field("announcement_id") String announcement_id

    );

    /**
     * document is an unnamed part and needs its own form-data name. The institute, user, role and
     * subrole ids go as separate RequestBody parts.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/upload_institute_user_profile_pic")
    Call<GenericAPIResponse> uploadInstituteUserProfilePicture(
            @Part MultipartBody.Part document,
            @Part("institute_id") RequestBody institute_id,
            @Part("institute_user_id") RequestBody institute_user_id,
            @Part("role_id") RequestBody role_id,
            @Part("subrole_id") RequestBody subrole_id
    );


    /**
     * Builds the same request as fetchLeaveReason: same URL, same single field, same LeaveReason
     * result. Either method produces an identical call.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/leave_reason")
    Call<LeaveReason> fetchnewLeaveReason(
            @Field("institute_user_id") String institute_user_id
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/leave_reason")
    Call<LeaveReason> fetchLeaveReason(

            @Field("institute_user_id") String institute_user_id
    );


    /**
     * The form keys are startdate and enddate with no underscore, although the parameters are
     * named start_date and end_date. fetchSandwichRuleAndConfirmation posts to the same URL with
     * two extra fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/check_sandwitch_rules")
    Call<SandwichRuleAPI> fetchSandwichRule(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("hrms_id") String hrms_id,
            @Field("startdate") String start_date,
            @Field("enddate") String end_date,
            @Field("is_partial_option_selected") String is_partial_option_selected);

    /**
     * Sends the six fields of fetchSandwichRule plus leave_group_id and duration_advance. It
     * parses the reply into facultySandwichRuleModel, not SandwichRuleAPI, so the two methods
     * cannot share a result handler.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/check_sandwitch_rules")
    Call<facultySandwichRuleModel> fetchSandwichRuleAndConfirmation(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("hrms_id") String hrms_id,
            @Field("startdate") String start_date,
            @Field("enddate") String end_date,
            @Field("is_partial_option_selected") String is_partial_option_selected,
            @Field("leave_group_id") String leave_group_id,
            @Field("duration_advance") String duration_advance);


    /**
     * Fetches remark categories for the role, institute and institute user.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/remarks_category")
    Call<UserRemarkTypeCategoryModel> getUserRemarkTypeCategoryList(
            @Field("role_id") String role_id,
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id

    );

    /**
     * limit and offset are ints and always present. The String filters (search, category_ids,
     * type_ids, dates, privacys) are omitted when null. The key privacys must stay spelled exactly
     * as written.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/user_remarks_timeline")
    Call<RemarkTimeLineModel> getRemarkTimeLineList(
            @Field("role_id") String role_id,
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("search") String search,
            @Field("category_ids") String category_ids,
            @Field("type_ids") String type_ids,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("privacys") String privacys,
            @Field("limit") int limit,
            @Field("offset") int offset

    );


    /**
     * Edits hostel attendance through a map. The map's entries define the whole request body.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/edit_attendance")
    Call<GenericAPIResponse> getUpdateAttendance(@FieldMap HashMap<String, String> params);


    /**
     * The key is institute_id, although the parameter is named institut_id. Only the annotation
     * string reaches the server.
     */
    @POST("https://api.school-portal.example/api/v2/canteen_manage/canteen_list")
    @FormUrlEncoded
    Call<CanteenListModel> getCanteenListing(
            @Field("institute_id") String institut_id
    );

    /**
     * Sends menu_date and month_number together with search_text. Any of them passed as null is
     * left out of the form.
     */
    @POST("https://api.school-portal.example/api/v2/canteen_manage/menu_detail")
    @FormUrlEncoded
    Call<CanteenMenuListModel> getCanteenMenuListing(
            @Field("institute_id") String institut_id,
            @Field("canteen_id") String canteen_id,
            @Field("menu_date") String menu_date,
            @Field("search_text") String search_text,
            @Field("month_number") String month_number
    );

    /**
     * Sends the same map and returns the same AttendanceHistoryModel as getAttendanceClassList1.
     * The only difference is the path, get_class_attendance_list2 instead of
     * get_class_attendance_list.
     */
    @POST("https://api.school-portal.example/api/v2/calendar/get_class_attendance_list2")
    @FormUrlEncoded
    Call<AttendanceHistoryModel> getAttendanceClassList2(
            @FieldMap HashMap<String, String> params
    );

    @POST("https://api.school-portal.example/api/v2/calendar/get_class_attendance_list")
    @FormUrlEncoded
    Call<AttendanceHistoryModel> getAttendanceClassList1(
            @FieldMap HashMap<String, String> params
    );


    /**
     * Posts to the same get_departments URL, with the same fields, as getLessonPlannerDepartments.
     * Both return ClassDepartmentModel.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_departments")
    Call<ClassDepartmentModel> getDepartments(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("department_id") String department_id,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Returns faculties for the given departments, which is passed as one String. Any list of
     * department ids has to be serialized by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_faculties")
    Call<ClassDepartmentModel> getFacultyData(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("departments") String departments
    );

    /**
     * Hits the same get_classrooms URL as getLessonPlannerClassRooms, with identical fields and
     * model.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_classrooms")
    Call<ClassDepartmentModel> getClassRooms(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("departments") String departments);

    /**
     * Shares its nine fields with getTimeTableDataFacultyWise and differs only in path. The
     * caller's choice of method decides whether the timetable is grouped by class or by faculty.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_classwise_data")
    Call<TimeTableData> getTimeTableDataClassWise(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("subrole_id") String subrole_id,
            @Field("departments") String departments,
            @Field("classroom_id") String classroom_id,
            @Field("faculty_id") String faculty_id,
            @Field("date") String date);

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_facultywise_data")
    Call<TimeTableData> getTimeTableDataFacultyWise(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("subrole_id") String subrole_id,
            @Field("departments") String departments,
            @Field("classroom_id") String classroom_id,
            @Field("faculty_id") String faculty_id,
            @Field("date") String date);


    /**
     * Posts to homework_users like getHomeWorkStudent, but sends institute_user_id and role_id and
     * parses into HomeworkResponseModel.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/homework/homework_users")
    Call<HomeworkResponseModel> getHomeWorkStatus(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("homework_id") String homework_id,
            @Field("role_id") String role_id);

    /**
     * Sends the same homework_users URL with a different field set. Every id except homework_id is
     * a primitive int, so those are always sent. The keys classroomid and departmentid have no
     * underscore.
     */
    @POST("https://api.school-portal.example/api/v2/homework/homework_users")
    @FormUrlEncoded
    Call<HomeWorkStudentModel> getHomeWorkStudent(
            @Field("institute_id") int institute_id,
            @Field("year_id") int year_id,
            @Field("user_id") int user_id,
            @Field("classroomid") int classroomid,
            @Field("departmentid") int departmentid,
            @Field("subject_id") int subject_id,
            @Field("homework_id") String homework_id
    );
    /**
     * Posts to the same get_lessons URL as getSummaryTopic, but with institute, year and classroom
     * only, and parses into LessonPlannerSubjectModel.
     */
    @POST("https://api.school-portal.example/api/v2/lessonplanning/get_lessons")
    @FormUrlEncoded
    Call<LessonPlannerSubjectModel> getLessonPlannerSubjects(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("classroom_id") String classroom_id
    );

    /**
     * classroom_timeslot_id is an int and is always sent. The other identifiers are Strings and
     * are dropped when null.
     */
    @POST("https://api.school-portal.example/api/v2/lessonplanning/get_lesson_topics")
    @FormUrlEncoded
    Call<LessonPlannerTopicModel> getLessonPlannerTopic(
            @Field("year_id") String year_id,
            @Field("date") String date,
            @Field("classroom_timeslot_id") int classroom_timeslot_id,
            @Field("lesson_id") String lesson_id,
            @Field("institute_id") String institute_id

    );

    /**
     * Returns the lectures of one date for the given departments, classroom and faculty.
     * departments is a single String value.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/lessonplanning/get_datewise_lectures")
    Call<LessonPlanLecturesModel> getLessonPlannerTimetableData(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("departments") String departments,
            @Field("classroom_id") String classroom_id,
            @Field("faculty_id") String faculty_id,
            @Field("date") String date);
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_departments")
    Call<ClassDepartmentModel> getLessonPlannerDepartments(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("department_id") String department_id,
            @Field("institute_user_id") String institute_user_id

    );
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/timetable/get_classrooms")
    Call<ClassDepartmentModel> getLessonPlannerClassRooms(@Field("institute_id") String institute_id,
                                                          @Field("year_id") String year_id,
                                                          @Field("role_id") String role_id,
                                                          @Field("subrole_id") String subrole_id,
                                                          @Field("institute_user_id") String institute_user_id,
                                                          @Field("departments") String departments);

    /**
     * Returns a subject-wise lesson summary for one classroom in a year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/lessonplanning/subjectwise_summary")
    Call<LessonSummaryModel> getSummaryLesson(
            @Field("year_id") String year_id,
            @Field("institute_id") String institute_id,
            @Field("classroom_id") String classroom_id
    );
    /**
     * Reuses the get_lessons URL with lesson_id and subject_id added, and reads the reply as
     * LessonSummaryTopicModel.
     */
    @POST("https://api.school-portal.example/api/v2/lessonplanning/get_lessons")
    @FormUrlEncoded
    Call<LessonSummaryTopicModel> getSummaryTopic(
            @Field("lesson_id") String lesson_id,
            @Field("classroom_id") String classroom_id,
            @Field("subject_id") String subject_id,
            @Field("year_id") String year_id,
            @Field("institute_id") String institute_id
    );

    /**
     * Sends twelve named RequestBody parts, then the two unnamed part arrays, with file first and
     * file2 second. Each array element needs its own form-data name. The result type is
     * LessonPlannerTopicModel, the same model getLessonPlannerTopic returns.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/lessonplanning/store_timeslot")
    Call<LessonPlannerTopicModel> setLessonInformation(@Part("lesson_id") RequestBody lesson_id,
                                                       @Part("classwork") RequestBody classwork,
                                                       @Part("homework") RequestBody homework,
                                                       @Part("classwork_attachment_delete_ids") RequestBody classwork_attachment_delete_ids,
                                                       @Part("topics_partial") RequestBody topics_partial,
                                                       @Part("year_id") RequestBody year_id,
                                                       @Part("topics") RequestBody topics,
                                                       @Part("institute_id") RequestBody institute_id,
                                                       @Part("classroom_timeslot_id") RequestBody classroom_timeslot_id,
                                                       @Part("date") RequestBody date,
                                                       @Part("faculty_id") RequestBody faculty_id,
                                                       @Part("homework_attachment_delete_ids") RequestBody homework_attachment_delete_ids,
                                                       @Part MultipartBody.Part[] file,
                                                       @Part MultipartBody.Part[] file2);


    /**
     * Attendance history parameters come as a map and are all form fields.
     */
    @POST("https://api.school-portal.example/api/v2/hrms/attendnace_history")
    @FormUrlEncoded
    Call<FacultyAttandanceHistoryModel> getFacultyAttandanceHistoryDetail(@FieldMap HashMap<String, String> params);

    /**
     * The map supplies all lookup fields. The reply is GetStudentIdDataFile.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/getStudentId")
    Call<GetStudentIdDataFile> getStudentId(@FieldMap HashMap<String, String> params);


    @Multipart
    @POST("https://api.school-portal.example/api/v2/calendar/create_voice_call_template")
    Call<AddVoiceNoteModel> addVoiceNoteToServer(
            @PartMap HashMap<String, RequestBody> params,
            @Part MultipartBody.Part file);


    /**
     * The key institute_id is filled from the parameter named institutewise. The template to
     * delete is identified by the announcement_id key.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/delete_voice_call_template")
    Call<SendVoiceMessage> deleteVoiceMessage(
            @Field("institute_id") String institutewise,
            @Field("announcement_id") String announcement_id
    );

    /**
     * A relative path, so it resolves against the Retrofit base URL like the other chat/ calls.
     */
    @FormUrlEncoded
    @POST("chat/topic_category")
    Call<ChatTopicCategory> getTopicCategory(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id
    );

    /**
     * The keys differ from the parameter names: institute_user_id comes from user_id, role_id from
     * roleId and subrole_id from subroleId. Only the annotation strings matter on the wire.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/voice-call-credit-check")
    Call<CheckVoiceCallCreditModel> getCreditCheckOfVoiceCall(
            @Field("institute_id") String institutewise,
            @Field("institute_user_id") String user_id,
            @Field("role_id") String roleId,
            @Field("subrole_id") String subroleId,
            @Field("year_id") String year_id
    );


    /**
     * Parts are added in parameter order, so every file part precedes the PartMap entries in the
     * body. A null value inside the map throws; a null array is skipped.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/calendar/takeattendance2")
    Call<AttendanceSyncData> getUploadAttendanceData(
            @Part MultipartBody.Part[] filePart,
            @PartMap HashMap<String, RequestBody> params
    );


    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/driver_list")
    Call<DriverModel> getTransportationDriver(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Needs only route_id to return that route's waypoints.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/gps_route_waypoints")
    Call<RouteWayPoints> getWayPointsOfRoute(
            @Field("route_id") String route_id
    );

    /**
     * Sends vehicle_status with vehicle, route, institute and user ids. The status text is passed
     * through as the caller writes it.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/vehicles_status_update")
    Call<LiveLocationVehicleStatus> setLiveLocationSharingStatus(
            @Field("institute_id") String institute_id,
            @Field("vehicle_id") String vehicle_id,
            @Field("route_id") String route_id,
            @Field("vehicle_status") String vehicle_status,
            @Field("institute_user_id") String institute_user_id
    );


    /**
     * Takes vehicle_id alone and returns the tracking data for that vehicle.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/live_track")
    Call<VehicleLiveTracking> getLiveTrackingData(
            @Field("vehicle_id") String vehicle_id
    );

    /**
     * Pages with limit and page_no, both Strings, so a null page_no drops the key instead of
     * sending zero.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_passengers")
    Call<TransportationStudentModel> getTransportationStudentList(
            @Field("institute_id") String institute_id,
            @Field("route_id") String route_id,
            @Field("limit") String limit,
            @Field("page_no") String page_no,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id

    );

    /**
     * The key attendance-data uses a hyphen, unlike the underscore keys elsewhere, and must stay
     * exactly as written. Its value is an org.json JSONArray rather than a String.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/gps_vehicle_attendance")
    Call<TransportationAttendanceModel> getTransportationAttendance(
            @Field("attendance-data") JSONArray attendanceData,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Lists sent SMS with String paging fields, limit and page_no.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/send_sms_list")
    Call<TransportationSendSmsModel> getTransportationSendSMS(
            @Field("institute_id") String institute_id,
            @Field("limit") String limit,
            @Field("page_no") String page_no,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Returns a route's attendance report for attendance_date.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/attendance_list")
    Call<TransportationAttendanceReportModel> getTransportationAttendanceReportList(
            @Field("institute_id") String institute_id,
            @Field("route_id") String route_id,
            @Field("attendance_date") String attendance_date,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Has the same fields as getTransportationAttendanceReportList plus year_id, but reads the
     * reply as TransportationAttendanceAbsentPresentModel.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/attendance_absent_present")
    Call<TransportationAttendanceAbsentPresentModel> getAttendanceAbsentPresent(
            @Field("institute_id") String institute_id,
            @Field("route_id") String route_id,
            @Field("attendance_date") String attendance_date,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id
    );

    /**
     * The four sms parameters share the key sms[]. Each non-null one becomes a repeated field, in
     * parameter order, and null ones are dropped. For example, sms1 "a", sms2 null, sms3 "b" and
     * sms4 null send sms[]=a then sms[]=b, two entries.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/send_sms")
    Call<TransportationSendAllSmsModel> sendTransportationSMS(
            @Field("institute_id") String institute_id,
            @Field("waypoint_id") String waypoint_id,
            @Field("route_id") String route_id,
            @Field("sms[]") String sms1,
            @Field("sms[]") String sms2,
            @Field("sms[]") String sms3,
            @Field("sms[]") String sms4,
            @Field("user_msg") String user_msg,
            @Field("type") String type,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Takes exactly the parameters of sendTransportationSMS but posts to send_sms_count. One set
     * of values can drive both calls, with the same repeated sms[] handling.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/send_sms_count")
    Call<TransportationSendSMSCountModel> sendTransportationSMSCount(
            @Field("institute_id") String institute_id,
            @Field("waypoint_id") String waypoint_id,
            @Field("route_id") String route_id,
            @Field("sms[]") String sms1,
            @Field("sms[]") String sms2,
            @Field("sms[]") String sms3,
            @Field("sms[]") String sms4,
            @Field("user_msg") String user_msg,
            @Field("type") String type,
            @Field("institute_user_id") String institute_user_id
    );


    /**
     * Pages the waypoint passenger list with String limit and page_no.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_route_waypoint_passengers_list")
    Call<TransportationRouteWaypointModel> getWayPointList(
            @Field("institute_id") String institute_id,
            @Field("route_id") String route_id,
            @Field("limit") String limit,
            @Field("page_no") String page_no,
            @Field("institute_user_id") String institute_user_id

    );

    /**
     * Returns the dashboard for the institute user, role, subrole and year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/gps_dashboard")
    Call<TransportationDashBoardModel> getTransportationDashBoard(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("year_id") String year_id
    );

    /**
     * Fetches SMS and email balance through the Observable<Response<T>> pattern, so the status is
     * checked by the subscriber.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_sms_email_balance")
    Observable<Response<GetUserBalanceModel>> getBalance(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Returns routes visible to the given user, role, subrole and year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/route_info")
    Call<RouteListModel> getRoutes(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("year_id") String year_id
    );

    /**
     * Lists institute roles for the role and user given.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_institute_roles")
    Call<RoleList> getRoleList(
            @Field("institute_id") String institute_id,
            @Field("role_id") String role_id,
            @Field("institute_user_id") String institute_user_id

    );

    /**
     * Posts the same map to the same jwt_refresh_token URL as getJwtRefreshTokenObservable. This
     * variant returns a Call for execute() or enqueue().
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/jwt_refresh_token")
    Call<JwtRefreshTokenModel> getJwtRefreshToken(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Observable form of getJwtRefreshToken. Each subscription issues a fresh refresh request, so
     * resubscribing after an error retries it.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/jwt_refresh_token")
    Observable<Response<JwtRefreshTokenModel>> getJwtRefreshTokenObservable(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Searches inquiries by a search string and a type, within institute, year and user.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/inquiry_master_search")
    Call<SearchInquiryListModel> getSearchInquiryList(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("user_id") String user_id,
            @Field("search") String search,
            @Field("type") String type
    );

    /**
     * Lists the users who created inquiries, for use as a filter.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/inquiry_createdby_user")
    Call<InquiryUserModel> getSearchInquiryUserList(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("user_id") String user_id
    );

    /**
     * Leave details take their filters from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/hrms/leave_details")
    Call<HrmsLeaveBalanceDetailModel> getHrmsLeaveBalanceDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/quick-inquiry-filters")
    Call<InquiryFilterDataModel> getInquiryFilterData(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/quick-inquiry-fields-details")
    Call<InquiryDetailDataModel> getInquiryDetailData(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Posts to the same inquiry_list_new URL as getFilterInquiryList, but uses the key created_by,
     * includes department_id and sends year_id as a String.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/inquiry_list_new")
    Call<InquiryListModel> getInquiryListing(
            @Field("user_id") String user_id,
            @Field("institute_id") String institute_id,
            @Field("department_id") String department_id,
            @Field("year_id") String year_id,
            @Field("inquiry_type") String inquiry_type,
            @Field("created_by") String created_by,
            @Field("limit") String limit,
            @Field("page_no") String page_no
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/get_inquiry_year_list")
    Call<InquiryYearsList> getInquiryYears(@Field("institute_id") String institute_id);

    /**
     * Sends year_id as an int, so it is always present. It uses the key creator_id where
     * getInquiryListing uses created_by, and adds standard_id, form_type and a date range.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/inquiry_list_new")
    Call<InquiryListModel> getFilterInquiryList(
            @Field("institute_id") String institute_id,
            @Field("year_id") int year_id,
            @Field("inquiry_type") String inquiry_type,
            @Field("user_id") String user_id,
            @Field("standard_id") String standard_id,
            @Field("creator_id") String creator_id,
            @Field("form_type") String form_type,
            @Field("start_date") String start_date,
            @Field("end_date") String end_date,
            @Field("limit") String limit,
            @Field("page_no") String page_no
    );

    /**
     * int limit and offset are always sent. For example, limit 10 with offset 0 asks for the first
     * ten log entries.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/inquiry_logs_listing")
    Call<InquiryHistoryLogModel> getInquiryHistoryLog(
            @Field("institute_id") String institute_id,
            @Field("inquiry_id") String inquiry_id,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * status and inquiry_id are ints and are always sent, while event_subtype and description are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/add_inquiry_logs")
    Call<AddInquiryHistoryLogModel> addInquiryHistoryLog(
            @Field("institute_id") String institute_id,
            @Field("status") int status,
            @Field("inquiry_id") int inquiry_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("event_subtype") String event_subtype,
            @Field("description") String description
    );

    /**
     * temp_gr is an int and is always sent, while gr_no is a String. classrooms and subjects each
     * go out as one String value.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/save_confirmed_inquiry")
    Call<InquirySaveConfirmedAdmissionModel> getInquirySaveConfirmedAdmission(
            @Field("inquiry_id") String inquiry_id,
            @Field("classrooms") String classrooms,
            @Field("subjects") String subjects,
            @Field("gr_no") String gr_no,
            @Field("temp_gr") int temp_gr
    );

    /**
     * year_id is an int here, while the date, audience, message and publish fields are Strings and
     * are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/send_bulk_inquiry_sms")
    Call<BulkSmsPublishModel> getInquirySendBulkSMS(
            @Field("institute_id") String institute_id,
            @Field("user_id") String user_id,
            @Field("year_id") int year_id,
            @Field("start_date") String start_date,
            @Field("end_date") String end_date,
            @Field("audience") String audience,
            @Field("publish_status") String publish_status,
            @Field("message") String message,
            @Field("inquiry_type") String inquiry_type,
            @Field("publish_date") String publish_date,
            @Field("publish_time") String publish_time
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/sent_sms_list")
    Call<BulkSmsListModel> getInquirySendBulkSmsList(@Field("institute_id") String institute_id);

    /**
     * Lists SMS templates for an institute and year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/sms_template_list")
    Call<InquiryTemplateListModel> getInquiryTemplateList(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id
    );

    /**
     * Pages follow-ups with String limit and page_no. current_date is sent as the caller formats
     * it.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/show_followup_list")
    Call<InquiryFollowList> getFollowUpList(
            @Field("user_id") String user_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("department_id") String department_id,
            @Field("year_id") String year_id,
            @Field("followup_list_type") String followup_list_type,
            @Field("current_date") String current_date,
            @Field("limit") String limit,
            @Field("page_no") String page_no
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/view_inquiry_profile")
    Call<InquiryDetails> getInquiryDetails(
            @Field("user_id") String user_id,
            @Field("institute_id") String institute_id,
            @Field("department_id") String department_id,
            @Field("year_id") String year_id,
            @Field("inquiry_id") String inquiry_id
    );

    /**
     * year_id is an int and is always sent, unlike most other inquiry calls here.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/get_class_subject_list")
    Call<InquiryClassSubjectListModel> getInquiryClassSubjectList(
            @Field("institute_id") String institute_id,
            @Field("department_id") String department_id,
            @Field("year_id") int year_id,
            @Field("standard_id") String standard_id,
            @Field("institute_user_id") String institute_user_id
    );

    /**
     * Sends one message to one audience entry identified by id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/inquiry/send_single_sms")
    Call<GenericAPIResponse> getInquirySendSingleSMS(
            @Field("institute_id") String institute_id,
            @Field("user_id") String user_id,
            @Field("audience") String audience,
            @Field("message") String message,
            @Field("id") String id



    );

    /**
     * The key institute_user_id is filled from the parameter named user_id. list_type picks the
     * listing sent back.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_class_details_profile")
    Call<ClassroomListing> getClassListOfUserSummery(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String user_id,
            @Field("department_id") String department_id,
            @Field("list_type") String list_type);

    /**
     * Field keys come from annotations, not parameter names: institute_user_id takes user_id, and
     * user_id takes the parameter named standard_id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/single_class_details")
    Call<UserSummeryDetailsScreen> getUserSummerDetails(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String user_id,
            @Field("class_id") String class_id,
            @Field("user_id") String standard_id,
            @Field("list_type") String list_type,
            @Field("department_id") String department_id);

    /**
     * Parts go in parameter order, files then map entries. The map must contain no null values.
     * The Response wrapper hands any HTTP status to the subscriber.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/homework/storehomework")
    Observable<Response<StatusMessageClass>> addHomeWork(
            @Part MultipartBody.Part[] filePart,
            @PartMap HashMap<String, RequestBody> params
    );

    /**
     * Removing attendance returns AttendanceHistoryModel, the same model the class attendance list
     * calls return.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/remove_attendance2")
    Call<AttendanceHistoryModel> callAttendanceRemove(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Returns AttendanceSyncData, the same model as getUploadAttendanceData and
     * getSyncAttendanceData.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/view_attendance_admin2")
    Call<AttendanceSyncData> callAttendanceView(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Takes a map and returns floors together with their rooms.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/floor_list_with_room")
    Call<FloorListWithRoomDataFile> callFloorListWithRoom(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Returns the same HostelUserDirectorySearch model as callUserDirectorySearch, so both results
     * can be handled by one parser.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/user_data_by_room")
    Call<HostelUserDirectorySearch> callUserDataByRoom(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/user_directory_search")
    Call<HostelUserDirectorySearch> callUserDirectorySearch(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Mirrors addHomeWork, with the same part order and return shape, but posts to edithomework.
     */
    @Multipart
    @POST("https://api.school-portal.example/api/v2/homework/edithomework")
    Observable<Response<StatusMessageClass>> editHomeWork(
            @Part MultipartBody.Part[] filePart,
            @PartMap HashMap<String, RequestBody> params
    );

    /**
     * Adds a comment on a faculty leave entry from a map of fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/add-user-notes")
    Call<facultyLeaveChatCommentAddModel> getAddCommentInFacultyLeaveList(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Asks for the remark webview flag on create. getEditRemarkFlagForWebview is the edit
     * counterpart and adds an int remark_id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user-remark/webview/check/custom-field/create")
    Call<UserRemarkFlagForWebviewModel> getAddRemarkFlagForWebview(
            @Field("institute_id") String institute_id
    );

    /**
     * limit and offset are ints and always sent. The other filters, including search_store, are
     * Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/list_all_material")
    Call<AllMaterialStoreListModel> getAllMaterialList(
            @Field("institute_id") String institute_id,
            @Field("subrole_id") String subrole_id,
            @Field("classroom_id") String classroom_id,
            @Field("year_id") String year_id,
            @Field("department_id") String department_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("search_store") String search_store,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * Uses the key i_id for the institute, as the OTP calls do, rather than institute_id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/offlineuserdata_audience_temp")
    Call<OfflineAudienceResponse> getAudienceOfflineData(
            @Field("i_id") String i_id,
            @Field("year_id") String year_id,
            @Field("user_id") String user_id,
            @Field("department_id") String department_id,
            @Field("standard_id") String standard_id
    );

    /**
     * Hostel wallet amount change. It is a separate path from user_wallet/change_amount and takes
     * a map instead of named fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/change_amount")
    Call<GenericAPIResponse> getChangeAmount(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Relative chat path resolved against the base URL.
     */
    @FormUrlEncoded
    @POST("chat/config")
    Call<ChatConfiguration> getChatConfiguration(
            @Field("institute_id") String institute_id
    );

    /**
     * The classwise view call and the take-attendance call below both send a map and differ in
     * path and result model.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/attendance/classwise_attendance")
    Call<ClasswiseAttendanceModel> getClassWiseAttendance(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/attendance/classwise_take_attendance")
    Call<ClassWiseTakeAttendanceModel> getClassWiseTakeAttendance(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Lists comments on a faculty leave entry from the map's fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/get-all-notes")
    Call<facultyLeaveChatCommentListModel> getCommentListInFacultyLeave(
            @FieldMap HashMap<String, String> params
    );

    /**
     * can_upload is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/create_multiple_store ")
    Call<GenericAPIResponseForCreateMsg> getCreateMultipleStore(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("class_id") String class_id,
            @Field("department_id") String department_id,
            @Field("user_id") String user_id,
            @Field("store_name") String store_name,
            @Field("can_upload") int can_upload
    );

    /**
     * Sends fifteen String fields. hdn_holiday_id carries an existing holiday id, and make_holiday
     * and make_halfday are flags passed as text. Null values drop their keys.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/holiday/create-update-holiday")
    Call<HolidayEventCreateModel> getCreateUpdateHolidayResponce(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("role") String role,
            @Field("department_id") String department_id,
            @Field("student_classrooms") String student_classrooms,
            @Field("jobtitles") String jobtitles,
            @Field("type") String type,
            @Field("start_date") String start_date,
            @Field("end_date") String end_date,
            @Field("title") String title,
            @Field("description") String description,
            @Field("hdn_holiday_id") String hdn_holiday_id,
            @Field("make_holiday") String make_holiday,
            @Field("make_halfday") String make_halfday
    );

    /**
     * Day type, name and frequency describe the weekly off. weekoff_id goes with them.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/holiday/add_update_weekoff")
    Call<GenericAPIResponse> getCreateUpdateWeekOffResponse(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("department_id") String department_id,
            @Field("role") String role,
            @Field("student_class") String student_class,
            @Field("day_type") String day_type,
            @Field("day_name") String day_name,
            @Field("day_frequency") String day_frequency,
            @Field("weekoff_id") String weekoff_id
    );

    /**
     * Deletes by holiday_id, sent with an is_week_off field in the same form.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/holiday/remove-holiday")
    Call<GenericAPIResponse> getDeleteHolidayResponse(
            @Field("institute_id") String institute_id,
            @Field("holiday_id") String holiday_id,
            @Field("is_week_off") String is_week_off
    );

    /**
     * mat_id is an int and is always sent. The reply uses GenericAPIResponse, not the CreateMsg
     * variant that store deletion returns.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/delete_material")
    Call<GenericAPIResponse> getDeleteMaterialFile(
            @Field("user_id") String user_id,
            @Field("mat_id") int mat_id
    );

    /**
     * store_id is an int here, whereas getUpdateMaterialStoreName sends store_id as a String.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/delete_store")
    Call<GenericAPIResponseForCreateMsg> getDeleteMaterialStore(
            @Field("user_id") String user_id,
            @Field("store_id") int store_id
    );

    /**
     * remark_id is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/delete_remark")
    Call<GenericAPIResponse> getDeleteRemarkResponse(
            @Field("institute_user_id") String institute_user_id,
            @Field("remark_id") int remark_id
    );

    /**
     * Sends an int remark_id beside institute_id.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user-remark/webview/check/custom-field/edit")
    Call<UserRemarkFlagForWebviewModel> getEditRemarkFlagForWebview(
            @Field("institute_id") String institute_id,
            @Field("remark_id") int remark_id
    );

    /**
     * Employee list for overtime and on-duty, requested with a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/employee-list")
    Call<EmoloyeeDataModel> getEmployeeData(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Uses the keys inst_user_id and i_id rather than the institute_user_id and institute_id used
     * by most calls. subject_ids and classroom_ids are single Strings.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/examscheduler_new/calendar/exam_list")
    Call<ExamScheduleListCalendarDataModel> getExamListDateWise(
            @Field("user_id") String user_id,
            @Field("inst_user_id") String inst_user_id,
            @Field("i_id") String i_id,
            @Field("year_id") String year_id,
            @Field("month") String month,
            @Field("subject_ids") String subject_ids,
            @Field("standard_id") String standard_id,
            @Field("classroom_ids") String classroom_ids,
            @Field("status") String status
    );

    /**
     * Fetches the report card for the user, role and year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/get_resultcard")
    Call<ExamResultReportCardModel> getExamResultReportCardResponse(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("year_id") String year_id
    );

    /**
     * Fetches a subject-wise exam summary for one institute user in a year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/profile_v2/exam_result")
    Call<ExamResultSubjectwiseSummeryModel> getExamResultSubjectwiseSummery(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id
    );

    /**
     * Leave list for HRMS from a map of filters.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/faculty_management_list2")
    Call<FacultyHrmsFoldingLeaveMainListModel> getFacultyLeaveListHrmsData(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Full overtime or on-duty details from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/onduty-ot-details")
    Call<OvertimeAndOndutyFullDetailsModel> getFullDetailsOfOvertimeAndOD(
            @FieldMap HashMap<String, String> params
    );

    /**
     * list_type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/holiday/get_classrooms_and_jobtitles")
    Call<HolidayClassJobListModel> getHolidayClassJobListing(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("list_type") int list_type
    );

    /**
     * The key roleId is camelCase, unlike the other keys in this call. Month and year are Strings.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/holiday/list1")
    Call<HolidayDataModel> getHolidayListing(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("roleId") String roleId,
            @Field("filter_role") String filter_role,
            @Field("month") String month,
            @Field("year") String year,
            @Field("classroom_ids") String classroom_ids,
            @Field("jobtitle_ids") String jobtitle_ids,
            @Field("type") String type
    );

    /**
     * Overloaded by getHomeWorkStatusSubmit below. Retrofit parses each method separately, so both
     * work on the same URL. This form sends only the five base fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/homework/change_homework_status")
    Call<HomeworkResponseModel> getHomeWorkStatusSubmit(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("homework_id") String homework_id,
            @Field("role_id") String role_id,
            @Field("students") String students
    );

    /**
     * Adds int subject_id and class_id, which are always sent, plus the date and the SMS choice
     * fields, to the five base fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/homework/change_homework_status")
    Call<HomeworkResponseModel> getHomeWorkStatusSubmit(
            @Field("institute_user_id") String institute_user_id,
            @Field("institute_id") String institute_id,
            @Field("homework_id") String homework_id,
            @Field("role_id") String role_id,
            @Field("students") String students,
            @Field("subject_id") int subject_id,
            @Field("class_id") int class_id,
            @Field("date") String date,
            @Field("send_sms_student") String send_sms_student,
            @Field("send_sms_parent1") String send_sms_parent1,
            @Field("send_sms_parent2") String send_sms_parent2,
            @Field("not_send_sms") String not_send_sms
    );

    /**
     * Fetches the hostel staff rights flags from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/hostel_staff_right")
    Call<HostelDashboardFlagModel> getHostelDashboardFlagData(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/floor_list")
    Call<HostelFloorListDataFile> getHostelFloorList(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Takes staff_id alone and returns the hostels for that staff member.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/hostel_list")
    Call<HostelDataFile> getHostelList(
            @Field("staff_id") String staff_id
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/fetch_multiple_floor")
    Call<HostelMultipleFloorListModel> getHostelMultipleFloorList(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/fetch_multiple_room")
    Call<HostelMultipleRoomListModel> getHostelMultipleRoomList(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Looks a user up in a hostel by uid_no.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/search_user_by_uniqueCode")
    Call<HostelQrUserDirectorySearch> getHostelSearchUserByUniqueCode(
            @Field("hostel_id") String hostel_id,
            @Field("uid_no") String uid_no
    );

    /**
     * Suggests users by name within a floor.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/attendance_user_suggetion")
    Call<HostelSearchUserModel> getHostelSearchUserList(
            @Field("floor_id") String floor_id,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/staff_list")
    Call<HostelStaffListDataFile> getHostelStaffList(
            @Field("hostel_id") String hostel_id
    );

    /**
     * Takes hostel attendance from a map of fields.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/take_attendance")
    Call<HostelTakeAttendanceDataFile> getHostelTakeAttendance(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/attendance_type_list")
    Call<HostelTypeListDataFile> getHostelTypeList(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Returns HostelUserDataFile, the same model as gethostelUserAttendance.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/hostel_user_list")
    Call<HostelUserDataFile> getHostelUserList(
            @Field("hostel_id") String hostel_id
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/wing_list")
    Call<HostelWingListDataFile> getHostelWingList(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Fetches institutes through the Observable<Response<T>> pattern, so a failed status arrives
     * as an item.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/multiinstitute_base")
    Observable<Response<MultiInstituteResponse>> getInstitute(
            @FieldMap HashMap<String, String> params
    );

    /**
     * A plain form post with no file parts. The file names go as the single String file_name_list,
     * and secure is a String flag.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/upload_material")
    Call<GenericAPIResponseForCreateMsg> getMaterialFileUpload(
            @Field("class_id") String class_id,
            @Field("user_id") String user_id,
            @Field("store_id") String store_id,
            @Field("types") String types,
            @Field("name") String name,
            @Field("file_name_list") String file_name_list,
            @Field("secure") String secure
    );

    /**
     * Sends create_update_delete to say which holiday action the notification is for.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/holiday/send_create_holiday_notification")
    Call<GenericAPIResponse> getNotificationForHolidayEventResponse(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("year_id") String year_id,
            @Field("holidayId") String holidayId,
            @Field("create_update_delete") String create_update_delete
    );

    /**
     * Fetches job title lists for on-duty from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/job-title-lists")
    Call<OnDutyDataModel> getOnDutyContentData(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Fetches payable months from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/get_payable_month")
    Call<GetPayableMonthData> getPayableMonth(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Lists pending overtime and on-duty requests from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/details")
    Call<PendingOverTimeOnDutyListModel> getPendingOvertimeAndOnDutyList(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Posts to the same quiz_list URL as getTestAndPaperDataList, without
     * parent_institute_user_id, and parses into QuizListModel.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/quiz_list")
    Call<QuizListModel> getQuizDataList(
            @Field("department_id") String department_id,
            @Field("institute_id") String institute_id,
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("class_id") String class_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id
    );

    /**
     * Both ids are ints and always sent.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/remark_attachment_delete")
    Call<GenericAPIResponse> getRemarkAttachmentDeleteModel(
            @Field("attachment_id") int attachment_id,
            @Field("remark_id") int remark_id
    );

    /**
     * remark_id is an int, and the other scope fields are Strings.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/remark_detail")
    Call<UserRemarkDetailsModel> getRemarkDetailsFacultyAdminModelList(
            @Field("role_id") String role_id,
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("remark_id") int remark_id
    );

    /**
     * Has the same filters and paging as getRemarkTimeLineList, minus institute_user_id, posted to
     * the institute timeline path.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/institute_remarks_timeline")
    Call<RemarkTimeLineModel> getRemarkInstituteTimeLineList(
            @Field("role_id") String role_id,
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("search") String search,
            @Field("category_ids") String category_ids,
            @Field("type_ids") String type_ids,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("privacys") String privacys,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * Sends the same filter and paging fields as getRemarkTimeLineList to list_remarks.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_remark/list_remarks")
    Call<RemarkListFacultyAdminModel> getRemarkListFacultyAdminModelList(
            @Field("role_id") String role_id,
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("year_id") String year_id,
            @Field("search") String search,
            @Field("category_ids") String category_ids,
            @Field("type_ids") String type_ids,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("privacys") String privacys,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * Searches by name, mobile, gr_no or unique_id. Any search field passed as null is omitted.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/search_users_2")
    Call<SearchUserProfile> getSearchUserList(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("gr_no") String gr_no,
            @Field("unique_id") String unique_id,
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("user_id") String user_id,
            @Field("year_id") String year_id
    );

    /**
     * Lists users who can receive an SMS for a leave comment, from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/ajax-sms-all-user-list")
    Call<facultyHrmsChatCommentSendSmsUserList> getSendSMSUserListInComment(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Returns AttendanceSyncData, like getUploadAttendanceData.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/updated_attendance2_data")
    Call<AttendanceSyncData> getSyncAttendanceData(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Posts to quiz_list like getQuizDataList, adds parent_institute_user_id and reads
     * QuizListNewDataFile. Its int limit and offset come last here.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/quiz_list")
    Call<QuizListNewDataFile> getTestAndPaperDataList(
            @Field("department_id") String department_id,
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("parent_institute_user_id") String parent_institute_user_id,
            @Field("class_id") String class_id,
            @Field("role_id") String role_id,
            @Field("subrole_id") String subrole_id,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * can_upload is an int and is always sent, while store_id is a String here.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/update_store")
    Call<GenericAPIResponseForCreateMsg> getUpdateMaterialStoreName(
            @Field("user_id") String user_id,
            @Field("store_name") String store_name,
            @Field("store_id") String store_id,
            @Field("can_upload") int can_upload
    );

    /**
     * Counts hostel users for SMS from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/user_count")
    Call<HostelUserCountForModel> getUserCountOfSmsHostel(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Lists staff for an on-behalf-of leave request from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/faculty_leave/ajax-all-user-list")
    Call<facultyHrmsOnBehalfOfStaffList> getUserListForOnBehalfof(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Hostel wallet history from a map. It differs from getWalletTransactionList, which posts
     * named fields to user_wallet.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/wallet_history")
    Call<HostelWalletTransactionDataFile> getWalletHistory(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Lists wallet transactions for the user, role, subrole and year.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/user_wallet/wallet_history")
    Call<WalletTransactionList> getWalletTransactionList(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("role_id") String role_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("subrole_id") String subrole_id
    );

    /**
     * Returns the same HostelUserDataFile as getHostelUserList, built from a map.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/institute_hostel/hostel_user_attendance")
    Call<HostelUserDataFile> gethostelUserAttendance(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Posts to the same user_registration URL as getUserRegistrationCall. It returns a raw Gson
     * JsonObject, so the caller reads fields by name.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/studyplanner/v2/user_registration")
    Observable<Response<JsonObject>> joinOtherCourse(
            @FieldMap HashMap<String, String> params
    );

    /**
     * The overtime save call below uses the same SaveOnDutyRequestModel result.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/add-onduty")
    Call<SaveOnDutyRequestModel> saveOnDutyData(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/add-overtime")
    Call<SaveOnDutyRequestModel> saveOvertimeData(
            @FieldMap HashMap<String, String> params
    );

    /**
     * A relative chat path with the Observable<Response<T>> pattern.
     */
    @FormUrlEncoded
    @POST("chat/search_parent_id_by_student_ids")
    Observable<Response<SearchParentIdsInsteadOfChildId>> searchPatentsInsteadOfChild(
            @FieldMap HashMap<String, String> params
    );

    /**
     * A relative chat path that searches users by name.
     */
    @FormUrlEncoded
    @POST("chat/search_users")
    Call<SearchUserResultInChatModule> searchUserFromServer(
            @Field("institute_id") String institute_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("name") String name
    );

    /**
     * The collection parameters each expand into repeated keys ending in []. department_ids {3, 7}
     * sends department_ids[]=3 and department_ids[]=7. An empty or null collection sends no key,
     * and null elements are skipped.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/calendar/send_voice_call")
    Call<SendVoiceMessage> sendVoiceMessage(
            @Field("institute_id") String institute_id,
            @Field("year_id") String year_id,
            @Field("institute_user_id") String institute_user_id,
            @Field("department_ids[]") Integer[] department_ids,
            @Field("standard_ids[]") ArrayList<String> standard_ids,
            @Field("classroom_ids[]") List<String> classroom_ids,
            @Field("subject_ids[]") List<String> subject_ids,
            @Field("announcement_id") String announcement_id,
            @Field("audience[]") ArrayList<Integer> audience,
            @Field("publish_later") String publish_later,
            @Field("publish_date") String publish_date,
            @Field("publish_time") String publish_time,
            @Field("title") String title,
            @Field("description") String description
    );

    /**
     * The overtime approval call below shares this result model.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/request-onduty-approve")
    Call<OvertimeOnDutyActionResultModel> takeActionOnDuty(
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/v2/ot-onduty/request-overtime-approve")
    Call<OvertimeOnDutyActionResultModel> takeActionOvertime(
            @FieldMap HashMap<String, String> params
    );

    /**
     * A relative chat path in a multipart body. file is unnamed and must carry its own form-data
     * name.
     */
    @Multipart
    @POST("chat/topic/upload")
    Call<ChatUploadAttachmentModel> uploadImageForChatModule(
            @Part("file_type") RequestBody file_type,
            @Part("topic_id") RequestBody topic_id,
            @Part("topic_category_id") RequestBody topic_category_id,
            @Part MultipartBody.Part file
    );

    /**
     * Returns a raw Gson JsonObject inside Response, so both the status and the fields are checked
     * by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.school-portal.example/api/studyplanner/v2/validate_institute_code")
    Observable<Response<JsonObject>> validateInstituteCode(
            @FieldMap HashMap<String, String> params
    );

}
