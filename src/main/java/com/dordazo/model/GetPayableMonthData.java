package com.dordazo.model;

public class GetPayableMonthData {
}
