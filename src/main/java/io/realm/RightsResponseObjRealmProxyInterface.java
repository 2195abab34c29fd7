/*
 * Declares the accessor contract for a Realm-persisted rights record. For every stored property
 * there is a realmGet$ method that returns it and a realmSet$ method that takes a value of exactly
 * that type. Realm model classes implement io.realm interfaces like this one so that field reads
 * and writes go through these methods, which lets a managed object read from and write to the
 * database. The property types are plain int values, nullable String values, one double and one
 * RealmList of AnnounceClassResponseObj. The interface declares no behaviour of its own, so it
 * imposes no order of calls.
 */
package io.realm;

import com.dordazo.DataUtils.AnnounceClassResponseObj;

/**
 * The realmGet$ or realmSet$ prefix followed by the exact property name is what ties each method
 * to its property, so renaming a property means renaming both methods of its pair together.
 */
public interface RightsResponseObjRealmProxyInterface {
    /**
     * String properties like this one can return null, unlike the int properties further down, so
     * callers must check a String result for null before calling methods on it.
     */
    public String realmGet$guest_student_classroom();
    public void realmSet$guest_student_classroom(String value);
    /**
     * The dashboard properties come in three groups ending in _c, _b and _a, and each group
     * declares the same three String properties, so code written for one section works for another
     * by changing only the suffix.
     */
    public String realmGet$dashboard_icon_text_clr_section_c();
    public void realmSet$dashboard_icon_text_clr_section_c(String value);
    public String realmGet$dashboard_icon_clr_section_c();
    public void realmSet$dashboard_icon_clr_section_c(String value);
    public String realmGet$dashboard_clr_section_c();
    public void realmSet$dashboard_clr_section_c(String value);
    public String realmGet$dashboard_icon_text_clr_section_b();
    public void realmSet$dashboard_icon_text_clr_section_b(String value);
    public String realmGet$dashboard_icon_clr_section_b();
    public void realmSet$dashboard_icon_clr_section_b(String value);
    public String realmGet$dashboard_clr_section_b();
    public void realmSet$dashboard_clr_section_b(String value);
    public String realmGet$dashboard_icon_text_clr_section_a();
    public void realmSet$dashboard_icon_text_clr_section_a(String value);
    public String realmGet$dashboard_icon_clr_section_a();
    public void realmSet$dashboard_icon_clr_section_a(String value);
    public String realmGet$dashboard_clr_section_a();
    public void realmSet$dashboard_clr_section_a(String value);
    /**
     * From here on, many properties are primitive int, whose getters can never return null; an int
     * property that was never set reads back as 0, so a stored 0 can't be told apart from a value
     * that was never written.
     */
    public int realmGet$flag_check_user_wallet();
    public void realmSet$flag_check_user_wallet(int value);
    public int realmGet$flag_admin_transportation();
    public void realmSet$flag_admin_transportation(int value);
    public int realmGet$flag_driver_detail_gps();
    public void realmSet$flag_driver_detail_gps(int value);
    public int realmGet$flag_route_info_page_gps();
    public void realmSet$flag_route_info_page_gps(int value);
    public int realmGet$flag_route_replay_gps();
    public void realmSet$flag_route_replay_gps(int value);
    public int realmGet$flag_send_sms_gps();
    public void realmSet$flag_send_sms_gps(int value);
    public int realmGet$flag_take_attendance_gps();
    public void realmSet$flag_take_attendance_gps(int value);
    /**
     * This is the only collection-typed property: the setter takes a whole RealmList of
     * AnnounceClassResponseObj rather than single elements, so adding or removing one element goes
     * through the list returned by the getter.
     */
    public RealmList<AnnounceClassResponseObj> realmGet$announcement_class();
    public void realmSet$announcement_class(RealmList<AnnounceClassResponseObj> value);
    public int realmGet$flag_hrms_ot_onduty_read();
    public void realmSet$flag_hrms_ot_onduty_read(int value);
    public int realmGet$flag_examscheduler_new_read();
    public void realmSet$flag_examscheduler_new_read(int value);
    public int realmGet$flag_examscheduler_new_create();
    public void realmSet$flag_examscheduler_new_create(int value);
    public int realmGet$drawer_admin_parentdashboard();
    public void realmSet$drawer_admin_parentdashboard(int value);
    public int realmGet$drawer_add_users();
    public void realmSet$drawer_add_users(int value);
    public int realmGet$take_fee();
    public void realmSet$take_fee(int value);
    public int realmGet$pay_fee();
    public void realmSet$pay_fee(int value);
    public int realmGet$fee_reports();
    public void realmSet$fee_reports(int value);
    public int realmGet$explore_other_courses();
    public void realmSet$explore_other_courses(int value);
    /**
     * city is a String placed among int properties; declaration order here mixes types, so check
     * each property's type at its own pair rather than inferring it from its neighbours.
     */
    public String realmGet$city();
    public void realmSet$city(String value);
    public int realmGet$drawer_multi_institute();
    public void realmSet$drawer_multi_institute(int value);
    public int realmGet$drawer_multi_student();
    public void realmSet$drawer_multi_student(int value);
    public int realmGet$flag_student_leave_management();
    public void realmSet$flag_student_leave_management(int value);
    public int realmGet$flag_faculty_leave_management();
    public void realmSet$flag_faculty_leave_management(int value);
    /**
     * is_class_strip, is_default and the later is_ properties are declared as String, not boolean
     * or int, so any yes/no test on them must compare string contents with equals; == would
     * compare references and can fail even for equal text.
     */
    public String realmGet$is_class_strip();
    public void realmSet$is_class_strip(String value);
    public String realmGet$is_default();
    public void realmSet$is_default(String value);
    public String realmGet$default_class();
    public void realmSet$default_class(String value);
    public int realmGet$drawer_share_app();
    public void realmSet$drawer_share_app(int value);
    public int realmGet$flag_send_message();
    public void realmSet$flag_send_message(int value);
    public int realmGet$flag_voice_call();
    public void realmSet$flag_voice_call(int value);
    public String realmGet$i_code();
    public void realmSet$i_code(String value);
    public String realmGet$i_line();
    public void realmSet$i_line(String value);
    public String realmGet$institute_status();
    public void realmSet$institute_status(String value);
    /**
     * flag_pay_fee here and pay_fee above are separate int pairs, and nothing in this interface
     * links them, so each one must be read and set on its own.
     */
    public int realmGet$flag_pay_fee();
    public void realmSet$flag_pay_fee(int value);
    public int realmGet$flag_fee_history();
    public void realmSet$flag_fee_history(int value);
    public int realmGet$flag_exam_result_report_card();
    public void realmSet$flag_exam_result_report_card(int value);
    public int realmGet$flag_my_results();
    public void realmSet$flag_my_results(int value);
    public String realmGet$default_album();
    public void realmSet$default_album(String value);
    public String realmGet$material_title();
    public void realmSet$material_title(String value);
    /**
     * flag_sliderimage_create_new is an int, while edit_slider and can_edit_slider just below are
     * Strings, so checks that involve these slider properties mix a numeric comparison with a
     * string comparison.
     */
    public int realmGet$flag_sliderimage_create_new();
    public void realmSet$flag_sliderimage_create_new(int value);
    public String realmGet$edit_slider();
    public void realmSet$edit_slider(String value);
    public String realmGet$can_edit_slider();
    public void realmSet$can_edit_slider(String value);
    public String realmGet$is_practice();
    public void realmSet$is_practice(String value);
    public String realmGet$is_invite_button();
    public void realmSet$is_invite_button(String value);
    public String realmGet$is_premium_button();
    public void realmSet$is_premium_button(String value);
    public int realmGet$flag_inquiry_module();
    public void realmSet$flag_inquiry_module(int value);
    /**
     * new_ui is stored as a String rather than a number or boolean, so any check on it is a string
     * comparison, which is case-sensitive when it uses equals.
     */
    public String realmGet$new_ui();
    public void realmSet$new_ui(String value);
    public int realmGet$drawer_gallery();
    public void realmSet$drawer_gallery(int value);
    public int realmGet$drawer_institutecode();
    public void realmSet$drawer_institutecode(int value);
    public int realmGet$library_student_search();
    public void realmSet$library_student_search(int value);
    public int realmGet$drawer_insti_profile();
    public void realmSet$drawer_insti_profile(int value);
    /**
     * Every ad_ property from here through ad_quiz_qpage is a String, so each one can come back
     * null and must be checked before use.
     */
    public String realmGet$ad_classroom_list();
    public void realmSet$ad_classroom_list(String value);
    public String realmGet$ad_notification_activity();
    public void realmSet$ad_notification_activity(String value);
    public String realmGet$ad_discussion_detail_list();
    public void realmSet$ad_discussion_detail_list(String value);
    public String realmGet$ad_discussion_detail_page_open();
    public void realmSet$ad_discussion_detail_page_open(String value);
    public String realmGet$ad_material_list();
    public void realmSet$ad_material_list(String value);
    public String realmGet$ad_open_material_list();
    public void realmSet$ad_open_material_list(String value);
    public String realmGet$ad_quiz_result_back_button();
    public void realmSet$ad_quiz_result_back_button(String value);
    public String realmGet$ad_practice_qpage();
    public void realmSet$ad_practice_qpage(String value);
    public String realmGet$ad_result_back_button();
    public void realmSet$ad_result_back_button(String value);
    public String realmGet$ad_event_detail();
    public void realmSet$ad_event_detail(String value);
    public String realmGet$ad_gallary_list_adapter();
    public void realmSet$ad_gallary_list_adapter(String value);
    public String realmGet$ad_image_view_pager();
    public void realmSet$ad_image_view_pager(String value);
    public String realmGet$ad_quiz_qpage();
    public void realmSet$ad_quiz_qpage(String value);
    /**
     * can_access_qrcode_attendance is an int, whereas can_edit_slider above is a String, so
     * properties that share the can_ prefix do not share a type and need separate handling.
     */
    public int realmGet$can_access_qrcode_attendance();
    public void realmSet$can_access_qrcode_attendance(int value);
    public int realmGet$drawer_notice();
    public void realmSet$drawer_notice(int value);
    public int realmGet$drawer_watchlist();
    public void realmSet$drawer_watchlist(int value);
    public int realmGet$drawer_dashboard();
    public void realmSet$drawer_dashboard(int value);
    public String realmGet$promotion_material();
    public void realmSet$promotion_material(String value);
    /**
     * remaining_sms is an int, so the stored count is limited to the range -2,147,483,648 to
     * 2,147,483,647. A count computed as a long must be narrowed before it is passed to the
     * setter, and the signature also accepts negative values.
     */
    public int realmGet$remaining_sms();
    public void realmSet$remaining_sms(int value);
    public int realmGet$can_display_quiz();
    public void realmSet$can_display_quiz(int value);
    public int realmGet$flag_exam_schedular();
    public void realmSet$flag_exam_schedular(int value);
    public int realmGet$flag_fil_exam_mark();
    public void realmSet$flag_fil_exam_mark(int value);
    public int realmGet$flag_gallary();
    public void realmSet$flag_gallary(int value);
    public int realmGet$flag_change_user_wallet_amount();
    public void realmSet$flag_change_user_wallet_amount(int value);
    public int realmGet$flag_subject_enable();
    public void realmSet$flag_subject_enable(int value);
    public int realmGet$flag_calendar();
    public void realmSet$flag_calendar(int value);
    public int realmGet$flag_homework_management();
    public void realmSet$flag_homework_management(int value);
    public int realmGet$flag_fill_attendance();
    public void realmSet$flag_fill_attendance(int value);
    public int realmGet$flag_my_attendance();
    public void realmSet$flag_my_attendance(int value);
    public int realmGet$flag_show_staff_members();
    public void realmSet$flag_show_staff_members(int value);
    public int realmGet$flag_chat();
    public void realmSet$flag_chat(int value);
    /**
     * tooltip_latest_version is the only double property. A binary floating-point value stores a
     * number like 1.1 only approximately, so comparing two versions with == can give false where
     * an ordering test such as greater-than behaves as expected.
     */
    public double realmGet$tooltip_latest_version();
    public void realmSet$tooltip_latest_version(double value);
    /**
     * The pairs from here to flag_expense_list are all int, so the 0-for-unset rule above applies
     * to each of them.
     */
    public int realmGet$flag_developer_query();
    public void realmSet$flag_developer_query(int value);
    public int realmGet$flag_feedback_query();
    public void realmSet$flag_feedback_query(int value);
    public int realmGet$flag_canteen_module();
    public void realmSet$flag_canteen_module(int value);
    public int realmGet$flag_lesson_planning();
    public void realmSet$flag_lesson_planning(int value);
    public int realmGet$flag_material_store_view();
    public void realmSet$flag_material_store_view(int value);
    public int realmGet$flag_complaint_webview();
    public void realmSet$flag_complaint_webview(int value);
    public int realmGet$flag_create_target();
    public void realmSet$flag_create_target(int value);
    public int realmGet$flag_progress_report();
    public void realmSet$flag_progress_report(int value);
    public int realmGet$flag_create_event();
    public void realmSet$flag_create_event(int value);
    public int realmGet$flag_classroom();
    public void realmSet$flag_classroom(int value);
    public int realmGet$flag_announcement();
    public void realmSet$flag_announcement(int value);
    public int realmGet$flag_timetable();
    public void realmSet$flag_timetable(int value);
    public int realmGet$flag_attendance_history();
    public void realmSet$flag_attendance_history(int value);
    public int realmGet$flag_faculty_leave();
    public void realmSet$flag_faculty_leave(int value);
    public int realmGet$flag_student_leave();
    public void realmSet$flag_student_leave(int value);
    public int realmGet$flag_about_us();
    public void realmSet$flag_about_us(int value);
    public int realmGet$flag_contact_us();
    public void realmSet$flag_contact_us(int value);
    public int realmGet$flag_transportation();
    public void realmSet$flag_transportation(int value);
    public int realmGet$flag_institute_hostel_view();
    public void realmSet$flag_institute_hostel_view(int value);
    public int realmGet$flag_user_remark_create();
    public void realmSet$flag_user_remark_create(int value);
    public int realmGet$flag_user_remark_list();
    public void realmSet$flag_user_remark_list(int value);
    public int realmGet$flag_user_remark_edit_delete();
    public void realmSet$flag_user_remark_edit_delete(int value);
    /**
     * flag_user_remark_institute_timeline and flag_user_remark_timeline are two separate int pairs
     * with a shared prefix, so setting one leaves the other unchanged through this interface.
     */
    public int realmGet$flag_user_remark_institute_timeline();
    public void realmSet$flag_user_remark_institute_timeline(int value);
    public int realmGet$flag_user_remark_timeline();
    public void realmSet$flag_user_remark_timeline(int value);
    public int realmGet$flag_user_profile();
    public void realmSet$flag_user_profile(int value);
    public int realmGet$flag_holiday_management();
    public void realmSet$flag_holiday_management(int value);
    public int realmGet$flag_holiday_enable();
    public void realmSet$flag_holiday_enable(int value);
    public int realmGet$flag_attendance_machine_report();
    public void realmSet$flag_attendance_machine_report(int value);
    public int realmGet$flag_expense_list();
    public void realmSet$flag_expense_list(int value);
    /**
     * flag_pocket_study is an int, while the four pocket_study_ properties that follow are
     * Strings. They are separate pairs, and nothing here sets the int and the Strings together.
     */
    public int realmGet$flag_pocket_study();
    public void realmSet$flag_pocket_study(int value);
    public String realmGet$pocket_study_app_description();
    public void realmSet$pocket_study_app_description(String value);
    public String realmGet$pocket_study_app_icon();
    public void realmSet$pocket_study_app_icon(String value);
    public String realmGet$pocket_study_app_name();
    public void realmSet$pocket_study_app_name(String value);
    /**
     * pocket_study_package_name is a String like the other pocket_study_ values, so a null result
     * is possible and must be handled before the value is used.
     */
    public String realmGet$pocket_study_package_name();
    public void realmSet$pocket_study_package_name(String value);
}
