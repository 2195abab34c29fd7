package com.dordazo.model;

public class TransportationSendSmsModel {
}
