package resources;

/**
 * Each field name repeats its own hex value, so renaming or renumbering one must keep the two
 * identical. Field order carries no meaning, since the constants are looked up by name rather than
 * position. Values are inlined into callers at compile time, so an edited number only takes effect
 * after they are recompiled. Two fields with equal values would be indistinguishable to any code
 * that switches or compares on them, so each value here is distinct.
 */
public final class IdRes{
  public static final int id_7f09002c=0x7f09002c;
  public static final int id_7f09002d=0x7f09002d;
  public static final int id_7f09002e=0x7f09002e;
  public static final int id_7f09002f=0x7f09002f;
  public static final int id_7f090030=0x7f090030;
  public static final int id_7f090031=0x7f090031;
  public static final int id_7f090032=0x7f090032;
  public static final int id_7f09003a=0x7f09003a;
  public static final int id_7f09003c=0x7f09003c;
  public static final int id_7f09003d=0x7f09003d;
  public static final int id_7f090043=0x7f090043;
  public static final int id_7f090044=0x7f090044;
  public static final int id_7f090059=0x7f090059;
  public static final int id_7f09005d=0x7f09005d;
  public static final int id_7f09005e=0x7f09005e;
  public static final int id_7f090068=0x7f090068;
  public static final int id_7f090077=0x7f090077;
  public static final int id_7f090083=0x7f090083;
  public static final int id_7f09008a=0x7f09008a;
  public static final int id_7f090093=0x7f090093;
  public static final int id_7f090094=0x7f090094;
  public static final int id_7f09009e=0x7f09009e;
  public static final int id_7f0900a0=0x7f0900a0;
  public static final int id_7f0900a5=0x7f0900a5;
  public static final int id_7f0900a6=0x7f0900a6;
  public static final int id_7f0900bc=0x7f0900bc;
  public static final int id_7f090012=0x7f090012;
  public static final int id_7f0900bd=0x7f0900bd;

  public static final int id_7f090013=0x7f090013;
  public static final int id_7f0900be=0x7f0900be;

  public static final int id_7f090014=0x7f090014;
  public static final int id_7f0900bf=0x7f0900bf;

  public static final int id_7f090015=0x7f090015;
  public static final int id_7f0900c0=0x7f0900c0;

  public static final int id_7f090016=0x7f090016;
  public static final int id_7f0900d8=0x7f0900d8;

  public static final int id_7f090017=0x7f090017;
  public static final int id_7f0900d9=0x7f0900d9;

  public static final int id_7f090018=0x7f090018;
  public static final int id_7f090104=0x7f090104;

  public static final int id_7f090019=0x7f090019;
  public static final int id_7f090105=0x7f090105;

  public static final int id_7f09001a=0x7f09001a;
  public static final int id_7f090106=0x7f090106;

  public static final int id_7f09001b=0x7f09001b;
  public static final int id_7f090107=0x7f090107;

  public static final int id_7f09001c=0x7f09001c;
  public static final int id_7f09010b=0x7f09010b;

  public static final int id_7f09001d=0x7f09001d;
  public static final int id_7f09010d=0x7f09010d;

  public static final int id_7f09001e=0x7f09001e;
  public static final int id_7f09010e=0x7f09010e;

  public static final int id_7f09001f=0x7f09001f;
  public static final int id_7f09010f=0x7f09010f;

  public static final int id_7f090020=0x7f090020;
  public static final int id_7f090112=0x7f090112;

  public static final int id_7f090021=0x7f090021;
  public static final int id_7f090114=0x7f090114;

  public static final int id_7f090022=0x7f090022;
  public static final int id_7f09011e=0x7f09011e;

  public static final int id_7f090023=0x7f090023;
  public static final int id_7f090120=0x7f090120;

  public static final int id_7f090024=0x7f090024;
  public static final int id_7f090124=0x7f090124;

  public static final int id_7f090025=0x7f090025;
  public static final int id_7f090026=0x7f090026;
  public static final int id_7f090027=0x7f090027;
  public static final int id_7f090028=0x7f090028;
  public static final int id_7f090029=0x7f090029;
  public static final int id_7f09002a=0x7f09002a;
  public static final int id_7f09002b=0x7f09002b;

  /**
   * The private constructor prevents instances, leaving the static constants as the only use of
   * this class.
   */
  private IdRes(){}
}
