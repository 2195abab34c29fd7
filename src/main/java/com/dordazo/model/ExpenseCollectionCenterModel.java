package com.dordazo.model;

public class ExpenseCollectionCenterModel {
}
