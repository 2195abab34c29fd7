package com.dordazo.instituteRegistration;

public class InstituteTypeModel {
}
