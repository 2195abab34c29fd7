/*
 * Declares an empty class with no fields or methods.
 */
package com.dordazo.expenseModule.adapter;

public class CustomDueVoucherAdapter {
}
