/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.dordazo.hrmsModule.model;

public class FacultyAttandanceHistoryModel {
}
