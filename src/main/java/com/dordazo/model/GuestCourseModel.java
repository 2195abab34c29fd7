package com.dordazo.model;

public class GuestCourseModel {
}
