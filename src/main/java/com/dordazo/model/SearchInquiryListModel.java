package com.dordazo.model;

public class SearchInquiryListModel {
}
