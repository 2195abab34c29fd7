package com.dordazo.model;

public class RouteListModel {
}
