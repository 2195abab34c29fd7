/*
 * Callback through which a fragment reports a summed amount and a row count.
 */
package com.dordazo.expenseModule.fragment;

public interface FragmentDataProvide {
    public void totalAmount(double totalAmount, int totalrow);
}
