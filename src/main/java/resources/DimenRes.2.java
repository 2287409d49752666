package resources;

/**
 * Every field is a compile-time constant that callers copy into their own code. An edited value
 * only takes effect once those callers are rebuilt.
 */
public final class DimenRes{
  public static final int dimenId1=0x7f070053;

  public static final int dimenId2=0x7f070054;

  public static final int dimenId3=0x7f070055;

  public static final int dimenId4=0x7f070056;

  public static final int dimenId5=0x7f070057;

  public static final int dimenId6=0x7f070058;

  public static final int dimenId7=0x7f070059;

  public static final int dimenId8=0x7f070068;

  public static final int dimenId9=0x7f070069;

  public static final int dimenId10=0x7f07006a;

  public static final int dimenId11=0x7f07006b;

  public static final int dimenId12=0x7f07006c;

  public static final int dimenId13=0x7f07006d;

  public static final int dimenId14=0x7f07006e;

  public static final int dimenId15=0x7f07006f;

  public static final int dimenId16=0x7f070070;

  public static final int dimenId17=0x7f070071;

  public static final int dimenId18=0x7f070072;

  public static final int dimenId19=0x7f070073;

  public static final int dimenId20=0x7f070074;

  public static final int dimenId21=0x7f070075;

  public static final int dimenId22=0x7f070076;

  /**
   * The private constructor keeps this a holder of constants only, and it is never instantiated
   * from outside.
   */
  private DimenRes(){}
}
