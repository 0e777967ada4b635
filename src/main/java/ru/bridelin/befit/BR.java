/*
 * Integer ids for data-binding variables, named by the mapper's id-to-name table.
 */
package ru.bridelin.befit;

public class BR {
  public static final int _all = 0;

  public static final int rounds = 1;
}
