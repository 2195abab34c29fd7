package com.dordazo.instituteRegistration;

public class SendInstituteOTPModel {
}
