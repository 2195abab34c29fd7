package com.dordazo.model;

/**
 * The users who created inquiries (inquiry/inquiry_createdby_user): the same reply as the inquiry users list.
 */
public class InquiryUserModel extends InquiryUserList {
}
