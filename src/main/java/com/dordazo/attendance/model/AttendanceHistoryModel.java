package com.dordazo.attendance.model;

public class AttendanceHistoryModel {
}
