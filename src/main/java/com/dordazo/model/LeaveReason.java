package com.dordazo.model;

public class LeaveReason {
}
