/*
 * Seventy-two int constants sharing the high half 0x7f09, in ascending order. Every value of
 * app.resourceids.IdRes appears here, but this class adds values before and between them, so equal
 * values carry different names. As static final literals they are compile-time constants, inlined
 * into any code that reads them.
 */
package app.resourceids.constants;

public final class IdRes {
  /**
   * id0 through id32 step by one from 0x7f090012 to 0x7f090032, so idN is 0x7f090012 plus N for N
   * up to 32. For example, id20 is 0x7f090026.
   */
  public static final int id0 = 0x7f090012;
  public static final int id1 = 0x7f090013;
  public static final int id2 = 0x7f090014;
  public static final int id3 = 0x7f090015;
  public static final int id4 = 0x7f090016;
  public static final int id5 = 0x7f090017;
  public static final int id6 = 0x7f090018;
  public static final int id7 = 0x7f090019;
  public static final int id8 = 0x7f09001a;
  public static final int id9 = 0x7f09001b;
  public static final int id10 = 0x7f09001c;
  public static final int id11 = 0x7f09001d;
  public static final int id12 = 0x7f09001e;
  public static final int id13 = 0x7f09001f;
  public static final int id14 = 0x7f090020;
  public static final int id15 = 0x7f090021;
  public static final int id16 = 0x7f090022;
  public static final int id17 = 0x7f090023;
  public static final int id18 = 0x7f090024;
  public static final int id19 = 0x7f090025;
  public static final int id20 = 0x7f090026;
  public static final int id21 = 0x7f090027;
  public static final int id22 = 0x7f090028;
  public static final int id23 = 0x7f090029;
  public static final int id24 = 0x7f09002a;
  public static final int id25 = 0x7f09002b;
  public static final int id26 = 0x7f09002c;
  public static final int id27 = 0x7f09002d;
  public static final int id28 = 0x7f09002e;
  public static final int id29 = 0x7f09002f;
  public static final int id30 = 0x7f090030;
  public static final int id31 = 0x7f090031;
  public static final int id32 = 0x7f090032;
  /**
   * After the first run the values have gaps. From here to id40 they match id0 to id7 of
   * app.resourceids.IdRes.
   */
  public static final int id33 = 0x7f09003a;
  public static final int id34 = 0x7f09003c;
  public static final int id35 = 0x7f09003d;
  public static final int id36 = 0x7f090043;
  public static final int id37 = 0x7f090044;
  public static final int id38 = 0x7f090059;
  public static final int id39 = 0x7f09005d;
  public static final int id40 = 0x7f090068;
  /**
   * 0x7f090077 appears only in this class, so from id42 on the offset to the app.resourceids.IdRes
   * names grows from 33 to 34.
   */
  public static final int id41 = 0x7f090077;
  public static final int id42 = 0x7f09008a;
  public static final int id43 = 0x7f090093;
  public static final int id44 = 0x7f090094;
  public static final int id45 = 0x7f09009e;
  public static final int id46 = 0x7f0900a0;
  public static final int id47 = 0x7f0900a5;
  public static final int id48 = 0x7f0900a6;
  public static final int id49 = 0x7f0900bd;
  public static final int id50 = 0x7f0900be;
  public static final int id51 = 0x7f0900bf;
  public static final int id52 = 0x7f0900c0;
  public static final int id53 = 0x7f0900d8;
  public static final int id54 = 0x7f0900d9;
  /**
   * id55 through id63 form another consecutive run, 0x7f090104 to 0x7f09010c, which is absent from
   * app.resourceids.IdRes.
   */
  public static final int id55 = 0x7f090104;
  public static final int id56 = 0x7f090105;
  public static final int id57 = 0x7f090106;
  public static final int id58 = 0x7f090107;
  public static final int id59 = 0x7f090108;
  public static final int id60 = 0x7f090109;
  public static final int id61 = 0x7f09010a;
  public static final int id62 = 0x7f09010b;
  public static final int id63 = 0x7f09010c;
  public static final int id64 = 0x7f09010d;
  public static final int id65 = 0x7f09010e;
  public static final int id66 = 0x7f09010f;
  /**
   * 0x7f090110 is also absent there, which is why 0x7f090112 is id68 here but id24 in that class.
   */
  public static final int id67 = 0x7f090110;
  public static final int id68 = 0x7f090112;
  public static final int id69 = 0x7f090114;
  public static final int id70 = 0x7f09011e;
  public static final int id71 = 0x7f090120;

  private IdRes() {}
}
