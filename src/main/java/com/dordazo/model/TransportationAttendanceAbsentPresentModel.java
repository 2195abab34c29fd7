package com.dordazo.model;

public class TransportationAttendanceAbsentPresentModel {
}
