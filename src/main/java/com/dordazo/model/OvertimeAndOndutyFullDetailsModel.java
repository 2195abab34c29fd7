package com.dordazo.model;

public class OvertimeAndOndutyFullDetailsModel {
}
