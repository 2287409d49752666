package resources;

/**
 * These are compile-time constants that get inlined into callers, so changing a value here does
 * not reach already compiled code.
 */
public final class AttrRes{
  public static final int attrId1=0x7f04002a;
  public static final int attrId2=0x7f040090;
  public static final int attrId3=0x7f040092;
  public static final int attrId4=0x7f040093;
  public static final int attrId5=0x7f040094;
  public static final int attrId6=0x7f040095;
  public static final int attrId7=0x7f040096;
  public static final int attrId8=0x7f040097;
  public static final int attrId9=0x7f040099;
  public static final int attrId10=0x7f04009a;
  public static final int attrId11=0x7f04009b;
  public static final int attrId12=0x7f040134;

  /**
   * The private constructor blocks instantiation, so only the static fields are used.
   */
  private AttrRes(){}
}
