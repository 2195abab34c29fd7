package com.dordazo.model;

public class InquiryFilterDataModel {
}
