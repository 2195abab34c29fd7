/*
 * Declares an empty model class with no fields or methods.
 */
package com.dordazo.model;

public class LeaveStatus {
}
