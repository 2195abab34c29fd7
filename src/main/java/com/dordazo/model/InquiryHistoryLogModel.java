package com.dordazo.model;

public class InquiryHistoryLogModel {
}
