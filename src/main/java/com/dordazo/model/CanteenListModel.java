package com.dordazo.model;

public class CanteenListModel {
}
