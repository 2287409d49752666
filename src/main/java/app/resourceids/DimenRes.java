/*
 * Twenty-two int constants sharing the high half 0x7f07, identical name for name to
 * app.resourceids.constants.DimenRes. As static final ints set from literals, they are
 * compile-time constants inlined into callers, so callers must be recompiled to see a new value.
 */
package app.resourceids;

public final class DimenRes {
  public static final int dimen0 = 0x7f070053;
  public static final int dimen1 = 0x7f070054;
  public static final int dimen2 = 0x7f070055;
  public static final int dimen3 = 0x7f070056;
  public static final int dimen4 = 0x7f070057;
  public static final int dimen5 = 0x7f070058;
  public static final int dimen6 = 0x7f070059;
  /**
   * Values step by one, except for the jump from 0x59 to 0x68 just before this field.
   */
  public static final int dimen7 = 0x7f070068;
  public static final int dimen8 = 0x7f070069;
  public static final int dimen9 = 0x7f07006a;
  public static final int dimen10 = 0x7f07006b;
  public static final int dimen11 = 0x7f07006c;
  public static final int dimen12 = 0x7f07006d;
  public static final int dimen13 = 0x7f07006e;
  public static final int dimen14 = 0x7f07006f;
  public static final int dimen15 = 0x7f070070;
  public static final int dimen16 = 0x7f070071;
  public static final int dimen17 = 0x7f070072;
  public static final int dimen18 = 0x7f070073;
  public static final int dimen19 = 0x7f070074;
  public static final int dimen20 = 0x7f070075;
  public static final int dimen21 = 0x7f070076;

  private DimenRes() {
    // Prevent instantiation
  }
}
