package resources;

/**
 * The constants are inlined into callers, so changing them means recompiling those callers.
 */
public final class IntegerRes{
  public static final int integerId1=0x7f0a0004;

  public static final int integerId2=0x7f0a0005;

  private IntegerRes(){}
}
