package com.dordazo.facultyLeaveManagementNew.model;

public class facultyLeaveChatCommentListModel {
}
