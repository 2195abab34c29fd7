package com.dordazo.model;

public class InstituteProfileModel {
}
