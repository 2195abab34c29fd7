package com.dordazo.model;

public class InquiryListModel {
}
