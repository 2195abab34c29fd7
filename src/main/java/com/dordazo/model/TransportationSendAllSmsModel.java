package com.dordazo.model;

public class TransportationSendAllSmsModel {
}
