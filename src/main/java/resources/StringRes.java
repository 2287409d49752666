/*
 * String-resource identifiers; STRING_1 to STRING_7 match transport.res.StringRes exactly.
 */
package resources;

public final class StringRes {
    private StringRes () {
    }

    /**
     * STRING_1 to STRING_5 are consecutive, and STRING_6 and STRING_7 form a second consecutive
     * pair.
     */
    public static final int STRING_1 = 2131820786;

    public static final int STRING_2 = 2131820787;

    public static final int STRING_3 = 2131820788;

    public static final int STRING_4 = 2131820789;

    public static final int STRING_5 = 2131820790;

    public static final int STRING_6 = 2131820898;

    public static final int STRING_7 = 2131820899;

    // Members formerly in StringRes.2.java:
  public static final int stringId1=0x7f1000f7;
  /**
   * stringId2 has the same value as RAW_1 in RawRes.
   */
  public static final int stringId2=0x7f100ad7;
}
