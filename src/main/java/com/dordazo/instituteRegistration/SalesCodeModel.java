package com.dordazo.instituteRegistration;

public class SalesCodeModel {
}
