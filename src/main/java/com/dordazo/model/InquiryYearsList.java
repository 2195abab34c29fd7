package com.dordazo.model;

public class InquiryYearsList {
}
