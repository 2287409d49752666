/*
 * Twelve int constants sharing the high half 0x7f04, in ascending order. Every value also appears
 * in app.resourceids.constants.AttrRes, but from attr8 onward under a different field name.
 */
package app.resourceids;

public final class AttrRes {
  public static final int attr0 = 0x7f04002a;
  public static final int attr1 = 0x7f040090;
  public static final int attr2 = 0x7f040092;
  public static final int attr3 = 0x7f040093;
  public static final int attr4 = 0x7f040094;
  public static final int attr5 = 0x7f040095;
  public static final int attr6 = 0x7f040096;
  public static final int attr7 = 0x7f040097;
  public static final int attr8 = 0x7f040099;
  public static final int attr9 = 0x7f04009a;
  public static final int attr10 = 0x7f04009b;
  public static final int attr11 = 0x7f040134;

  private AttrRes() {
    // Prevent instantiation
  }
}
