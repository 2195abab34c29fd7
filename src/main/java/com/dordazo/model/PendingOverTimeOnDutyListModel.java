package com.dordazo.model;

public class PendingOverTimeOnDutyListModel {
}
