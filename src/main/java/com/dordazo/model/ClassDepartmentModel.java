package com.dordazo.model;

public class ClassDepartmentModel {
}
