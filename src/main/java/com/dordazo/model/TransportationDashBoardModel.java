package com.dordazo.model;

public class TransportationDashBoardModel {
}
