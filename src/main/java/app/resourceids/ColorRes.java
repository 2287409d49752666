/*
 * Four constants under 0x7f06. The values of color0 and color1 reappear as color2 and color3 in
 * the constants package.
 */
package app.resourceids;

public final class ColorRes {
  public static final int color0 = 0x7f06004e;
  public static final int color1 = 0x7f06004f;
  public static final int color2 = 0x7f06005e;
  public static final int color3 = 0x7f060060;

  private ColorRes() {
    // Prevent instantiation
  }
}
