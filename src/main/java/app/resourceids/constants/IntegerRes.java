/*
 * One int constant, 0x7f0a0005, equal to app.resourceids.IntegerRes.integer0.
 */
package app.resourceids.constants;

public final class IntegerRes {
  public static final int integer0 = 0x7f0a0005;

  private IntegerRes() {}
}
