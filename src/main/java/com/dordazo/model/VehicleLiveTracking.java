package com.dordazo.model;

public class VehicleLiveTracking {
}
