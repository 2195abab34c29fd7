package com.dordazo.model;

public class AuthenticationSendRegistrationOtpModel {
}
