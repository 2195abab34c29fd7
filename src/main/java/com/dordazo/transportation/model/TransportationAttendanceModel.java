package com.dordazo.transportation.model;

public class TransportationAttendanceModel {
}
