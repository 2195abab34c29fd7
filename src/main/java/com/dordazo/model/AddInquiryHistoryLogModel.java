package com.dordazo.model;

public class AddInquiryHistoryLogModel {
}
