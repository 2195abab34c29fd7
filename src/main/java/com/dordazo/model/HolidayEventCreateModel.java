package com.dordazo.model;

public class HolidayEventCreateModel {
}
