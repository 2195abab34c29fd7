package com.dordazo.model;

public class ExpenseInstituteCompanyDataModel {
}
