package com.dordazo.instituteRegistration;

public class InstituteCityModel {
}
