/*
 * Non-instantiable holder of seven int style identifiers; the private constructor blocks
 * construction, so fields are read statically.
 */
package resources;

public final class StyleRes{
  public static final int styleId1=0x7f1100f2;

  public static final int styleId2=0x7f1100f3;

  public static final int styleId3=0x7f1100f4;

  public static final int styleId4=0x7f1100f5;

  public static final int styleId5=0x7f1100f6;

  public static final int styleId6=0x7f110162;

  public static final int styleId7=0x7f110163;

  private StyleRes(){}
}
