package com.dordazo.model;

public class LiveLocationVehicleStatus {
}
