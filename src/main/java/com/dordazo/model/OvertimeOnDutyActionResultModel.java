package com.dordazo.model;

public class OvertimeOnDutyActionResultModel {
}
