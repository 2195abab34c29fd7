package com.dordazo.model;

public class InquirySaveConfirmedAdmissionModel {
}
