package com.dordazo.model;

public class AuthenticationSendOtpModel {
}
