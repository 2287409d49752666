/*
 * One int constant, 0x7f0a0005, identical in app.resourceids.constants.IntegerRes.
 */
package app.resourceids;

public final class IntegerRes {
  public static final int integer0 = 0x7f0a0005;

  private IntegerRes() {
    // Prevent instantiation
  }
}
