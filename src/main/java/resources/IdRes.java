/*
 * Resource-id constants in two naming styles: ID_ names with decimal values, and id_ names that
 * repeat their own hexadecimal value. All are compile-time constants, so callers hold copies and
 * must be recompiled after a value changes. The private constructor prevents instantiation.
 */
package resources;

public final class IdRes {
    private IdRes () {
    }

    /**
     * The ID_ values strictly increase with their number, and each one also appears in
     * transport.res.IdRes under another name; ID_1 here equals ID_8 there.
     */
    public static final int ID_1 = 2131296314;

    public static final int ID_2 = 2131296316;

    public static final int ID_3 = 2131296317;

    public static final int ID_4 = 2131296323;

    public static final int ID_5 = 2131296324;

    public static final int ID_6 = 2131296345;

    public static final int ID_7 = 2131296349;

    public static final int ID_8 = 2131296360;

    public static final int ID_9 = 2131296394;

    public static final int ID_10 = 2131296403;

    public static final int ID_11 = 2131296404;

    public static final int ID_12 = 2131296414;

    public static final int ID_13 = 2131296416;

    public static final int ID_14 = 2131296421;

    public static final int ID_15 = 2131296422;

    public static final int ID_16 = 2131296445;

    public static final int ID_17 = 2131296446;

    public static final int ID_18 = 2131296447;

    public static final int ID_19 = 2131296448;

    public static final int ID_20 = 2131296472;

    public static final int ID_21 = 2131296473;

    public static final int ID_22 = 2131296525;

    public static final int ID_23 = 2131296526;

    public static final int ID_24 = 2131296527;

    public static final int ID_25 = 2131296530;

    public static final int ID_26 = 2131296532;

    public static final int ID_27 = 2131296542;

    public static final int ID_28 = 2131296544;

    // Members formerly in IdRes.2.java:
  public static final int id_7f09002c=0x7f09002c;
  /**
   * The hex-named constants are listed out of numeric order; declaration order carries no meaning,
   * since no initializer reads another constant.
   */
  public static final int id_7f09002d=0x7f09002d;
  public static final int id_7f09002e=0x7f09002e;
  public static final int id_7f09002f=0x7f09002f;
  public static final int id_7f090030=0x7f090030;
  public static final int id_7f090031=0x7f090031;
  public static final int id_7f090032=0x7f090032;
  public static final int id_7f09005e=0x7f09005e;
  public static final int id_7f090077=0x7f090077;
  public static final int id_7f090083=0x7f090083;
  public static final int id_7f0900bc=0x7f0900bc;
  /**
   * Taken together, the hex constants cover every value from 0x7f090012 through 0x7f090032 with no
   * gap, and none of them equals an ID_ value.
   */
  public static final int id_7f090012=0x7f090012;

  public static final int id_7f090013=0x7f090013;

  public static final int id_7f090014=0x7f090014;

  public static final int id_7f090015=0x7f090015;

  public static final int id_7f090016=0x7f090016;

  public static final int id_7f090017=0x7f090017;

  public static final int id_7f090018=0x7f090018;
  /**
   * The constants from 0x7f090104 to 0x7f090107, plus 0x7f09010b and 0x7f090124, are placed among
   * the low run but fall outside it.
   */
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

  public static final int id_7f09001e=0x7f09001e;

  public static final int id_7f09001f=0x7f09001f;

  public static final int id_7f090020=0x7f090020;

  public static final int id_7f090021=0x7f090021;

  public static final int id_7f090022=0x7f090022;

  public static final int id_7f090023=0x7f090023;

  public static final int id_7f090024=0x7f090024;
  public static final int id_7f090124=0x7f090124;

  public static final int id_7f090025=0x7f090025;
  public static final int id_7f090026=0x7f090026;
  public static final int id_7f090027=0x7f090027;
  public static final int id_7f090028=0x7f090028;
  public static final int id_7f090029=0x7f090029;
  public static final int id_7f09002a=0x7f09002a;
  /**
   * Java accepts equal values under different names, so values stay distinct only because of the
   * numbers written here.
   */
  public static final int id_7f09002b=0x7f09002b;
}
