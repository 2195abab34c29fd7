package com.dordazo.model;

public class DashboardSliderModel {
}
