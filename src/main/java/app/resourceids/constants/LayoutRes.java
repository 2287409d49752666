/*
 * Seven ascending constants: 0x7f0c0030, then a run from 0x7f0c003e to 0x7f0c0043 that
 * app.resourceids.LayoutRes names one index lower.
 */
package app.resourceids.constants;

public final class LayoutRes {
  public static final int layout0 = 0x7f0c0030;
  public static final int layout1 = 0x7f0c003e;
  public static final int layout2 = 0x7f0c003f;
  public static final int layout3 = 0x7f0c0040;
  public static final int layout4 = 0x7f0c0041;
  public static final int layout5 = 0x7f0c0042;
  public static final int layout6 = 0x7f0c0043;

  private LayoutRes() {}
}
