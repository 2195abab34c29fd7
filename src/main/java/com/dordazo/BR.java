/*
 * Integer ids for bindable variables, used to name which property changed; 0, _all, stands for
 * every property.
 */
package com.dordazo;

public class BR {
  public static final int _all = 0;

  public static final int historyModel = 1;

  public static final int hostelData = 2;

  public static final int itemClickListener = 3;

  public static final int performClick = 4;

  public static final int position = 5;

  public static final int presenter = 6;

  public static final int roomData = 7;

  public static final int subData = 8;
}
