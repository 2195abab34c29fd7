package com.dordazo.model;

public class EmoloyeeDataModel {
}
