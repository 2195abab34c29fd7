package com.dordazo.model;

public class CanteenMenuListModel {
}
