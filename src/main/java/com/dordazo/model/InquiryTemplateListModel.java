package com.dordazo.model;

public class InquiryTemplateListModel {
}
