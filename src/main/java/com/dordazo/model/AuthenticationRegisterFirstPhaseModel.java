package com.dordazo.model;

public class AuthenticationRegisterFirstPhaseModel {
}
