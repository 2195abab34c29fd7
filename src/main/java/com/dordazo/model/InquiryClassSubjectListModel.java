package com.dordazo.model;

public class InquiryClassSubjectListModel {
}
