/*
 * Four constants under 0x7f06. color2 and color3 equal color0 and color1 of
 * app.resourceids.ColorRes.
 */
package app.resourceids.constants;

public final class ColorRes {
  public static final int color0 = 0x7f06001b;
  public static final int color1 = 0x7f06001c;
  public static final int color2 = 0x7f06004e;
  public static final int color3 = 0x7f06004f;

  private ColorRes() {}
}
