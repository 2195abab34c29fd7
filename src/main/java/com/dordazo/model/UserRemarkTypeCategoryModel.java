package com.dordazo.model;

public class UserRemarkTypeCategoryModel {
}
