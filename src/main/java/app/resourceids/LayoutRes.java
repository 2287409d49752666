/*
 * Six consecutive constants, 0x7f0c003e to 0x7f0c0043. The constants package puts 0x7f0c0030 in
 * front of them, so each value sits one index higher there.
 */
package app.resourceids;

public final class LayoutRes {
  public static final int layout0 = 0x7f0c003e;
  public static final int layout1 = 0x7f0c003f;
  public static final int layout2 = 0x7f0c0040;
  public static final int layout3 = 0x7f0c0041;
  public static final int layout4 = 0x7f0c0042;
  public static final int layout5 = 0x7f0c0043;

  private LayoutRes() {
    // Prevent instantiation
  }
}
