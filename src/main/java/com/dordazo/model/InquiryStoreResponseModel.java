package com.dordazo.model;

public class InquiryStoreResponseModel {
}
