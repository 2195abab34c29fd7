package com.dordazo.facultyLeaveManagementNew.activity;

/**
 * Leave applied or edited by an approver on behalf of a staff member (job 75's "apply on behalf"
 * button and edit action). Its binding is the same as NewFacultyHrmsApplyLeaveActivity's, so it
 * runs that screen for the signed-in user; that screen does not read the on-behalf extras
 * (FACULTY_EDIT_ON_BEHALF_OF_LEAVE_DATA, hrmsID).
 */
public class HrmsOnBehalfOfCreateLeaveActivity extends NewFacultyHrmsApplyLeaveActivity {
}
