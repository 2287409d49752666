package resources;

/**
 * Compile-time constants get copied into the code that uses them, so edits here need those users
 * rebuilt.
 */
public final class LayoutRes{
  public static final int layoutId1=0x7f0c0030;
  public static final int layoutId2=0x7f0c003e;
  public static final int layoutId3=0x7f0c003f;
  public static final int layoutId4=0x7f0c0040;
  public static final int layoutId5=0x7f0c0041;
  public static final int layoutId6=0x7f0c0042;
  public static final int layoutId7=0x7f0c0043;

  private LayoutRes(){}
}
