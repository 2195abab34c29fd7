package com.dordazo.model;

public class AuthenticationUserRegisterModel {
}
