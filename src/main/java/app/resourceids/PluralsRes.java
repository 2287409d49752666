/*
 * One int constant, 0x7f100ad7, matching app.resourceids.constants.PluralsRes exactly.
 */
package app.resourceids;

public final class PluralsRes {
  public static final int plural0 = 0x7f100ad7;

  private PluralsRes() {
    // Prevent instantiation
  }
}
