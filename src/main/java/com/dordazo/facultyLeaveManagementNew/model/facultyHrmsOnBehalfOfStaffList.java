package com.dordazo.facultyLeaveManagementNew.model;

/**
 * The staff an approver may apply leave for (faculty_leave/ajax-all-user-list): the same reply as the SMS user list of
 * the leave module, one entry a staff member (value their institute_user_id, title their name).
 */
public class facultyHrmsOnBehalfOfStaffList extends facultyHrmsChatCommentSendSmsUserList {
}
