/*
 * Declares an empty class with no fields or methods; nothing in it runs.
 */
package com.dordazo.expenseModule.adapter;

public class CustomExpenseVoucherAdapter {
}
