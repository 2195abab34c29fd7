package com.dordazo.model;

public class DriverModel {
}
