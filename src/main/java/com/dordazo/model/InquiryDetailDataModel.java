package com.dordazo.model;

public class InquiryDetailDataModel {
}
