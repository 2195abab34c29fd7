package com.dordazo.model;

public class StatusMessageClass {
}
