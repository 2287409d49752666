/*
 * Seven int constants under 0x7f11: string0 to string4 step by one from 0x7f1100f2, then string5
 * and string6 are 0x7f110162 and 0x7f110163.
 */
package app.resourceids.constants;

public final class StringRes {
  public static final int string0 = 0x7f1100f2;
  public static final int string1 = 0x7f1100f3;
  public static final int string2 = 0x7f1100f4;
  public static final int string3 = 0x7f1100f5;
  public static final int string4 = 0x7f1100f6;
  public static final int string5 = 0x7f110162;
  public static final int string6 = 0x7f110163;

  private StringRes() {}
}
