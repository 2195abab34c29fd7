package com.dordazo.hrmsModule.model;

public class HrmsLeaveBalanceDetailModel {
}
