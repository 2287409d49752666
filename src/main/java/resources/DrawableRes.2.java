package resources;

/**
 * The values are inlined into every caller at compile time, so a changed number needs those
 * callers recompiled before it has any effect.
 */
public final class DrawableRes{
  public static final int drawableId1=0x7f080102;

  public static final int drawableId2=0x7f080103;

  public static final int drawableId3=0x7f080104;

  public static final int drawableId4=0x7f080105;

  public static final int drawableId5=0x7f080106;

  public static final int drawableId6=0x7f080107;

  public static final int drawableId7=0x7f080108;

  public static final int drawableId8=0x7f080109;

  public static final int drawableId9=0x7f08010a;

  public static final int drawableId10=0x7f08010b;

  public static final int drawableId11=0x7f08010c;

  public static final int drawableId12=0x7f08010d;

  private DrawableRes(){}
}
