package com.dordazo.model;

public class OnDutyDataModel {
}
