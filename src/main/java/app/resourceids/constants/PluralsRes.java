/*
 * One int constant, 0x7f100ad7, equal to app.resourceids.PluralsRes.plural0.
 */
package app.resourceids.constants;

public final class PluralsRes {
  public static final int plural0 = 0x7f100ad7;

  private PluralsRes() {}
}
