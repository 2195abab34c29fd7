package com.dordazo.instituteRegistration;

public class InstituteRegistrationModel {
}
