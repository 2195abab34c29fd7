package com.dordazo.model;

public class InquiryDetails {
}
