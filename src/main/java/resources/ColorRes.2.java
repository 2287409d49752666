package resources;

/**
 * The constants are inlined at compile time, so code using them must be recompiled after any edit.
 */
public final class ColorRes{
  public static final int colorId1=0x7f06004e;
  public static final int colorId2=0x7f06004f;
  public static final int colorId3=0x7f06005e;
  public static final int colorId4=0x7f060060;

  private ColorRes(){}
}
