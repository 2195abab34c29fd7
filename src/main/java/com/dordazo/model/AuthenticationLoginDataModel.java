package com.dordazo.model;

public class AuthenticationLoginDataModel {
}
