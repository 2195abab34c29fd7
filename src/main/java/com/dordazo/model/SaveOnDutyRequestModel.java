package com.dordazo.model;

public class SaveOnDutyRequestModel {
}
