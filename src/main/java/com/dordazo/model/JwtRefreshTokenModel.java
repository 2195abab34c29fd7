package com.dordazo.model;

public class JwtRefreshTokenModel {
}
