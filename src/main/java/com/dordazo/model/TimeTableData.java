package com.dordazo.model;

public class TimeTableData {
}
