package com.dordazo.model;

public class CheckVoiceCallCreditModel {
}
