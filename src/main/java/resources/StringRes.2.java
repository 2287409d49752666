package resources;

/**
 * The values are inlined at compile time, so callers must be recompiled after a change.
 */
public final class StringRes{
  public static final int stringId1=0x7f1000f7;
  public static final int stringId2=0x7f100ad7;

  private StringRes(){}
}
