package com.dordazo.model;

public class TransportationAttendanceReportModel {
}
