package com.dordazo.model;

public class RemarkListFacultyAdminModel {
}
