package com.dordazo.model;

public class StoreVehicleLogModel {
}
