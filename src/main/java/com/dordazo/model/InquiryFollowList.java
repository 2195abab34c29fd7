package com.dordazo.model;

public class InquiryFollowList {
}
