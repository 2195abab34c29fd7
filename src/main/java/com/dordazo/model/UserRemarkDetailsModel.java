package com.dordazo.model;

public class UserRemarkDetailsModel {
}
