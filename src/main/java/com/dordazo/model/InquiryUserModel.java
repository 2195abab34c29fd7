package com.dordazo.model;

public class InquiryUserModel {
}
