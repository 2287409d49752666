/*
 * Holds 27 int constants, attrId0 through attrId26, whose values rise by exactly one from each
 * name to the next.
 */
package com.jalnolix.mobiletogether;

public final class AttrIds {
    public static final int attrId0 = 0x7f010000;
    public static final int attrId1 = 0x7f010001;
    public static final int attrId2 = 0x7f010002;
    public static final int attrId3 = 0x7f010003;
    public static final int attrId4 = 0x7f010004;
    public static final int attrId5 = 0x7f010005;
    public static final int attrId6 = 0x7f010006;
    public static final int attrId7 = 0x7f010007;
    public static final int attrId8 = 0x7f010008;
    public static final int attrId9 = 0x7f010009;
    public static final int attrId10 = 0x7f01000a;
    public static final int attrId11 = 0x7f01000b;
    public static final int attrId12 = 0x7f01000c;
    public static final int attrId13 = 0x7f01000d;
    public static final int attrId14 = 0x7f01000e;
    public static final int attrId15 = 0x7f01000f;
    public static final int attrId16 = 0x7f010010;
    public static final int attrId17 = 0x7f010011;
    public static final int attrId18 = 0x7f010012;
    public static final int attrId19 = 0x7f010013;
    public static final int attrId20 = 0x7f010014;
    public static final int attrId21 = 0x7f010015;
    public static final int attrId22 = 0x7f010016;
    public static final int attrId23 = 0x7f010017;
    public static final int attrId24 = 0x7f010018;
    public static final int attrId25 = 0x7f010019;
    public static final int attrId26 = 0x7f01001a;

    /**
     * The private constructor is the only constructor, so the class cannot be instantiated and its
     * constants are read statically. A new constant placed after attrId26 would keep the sequence
     * by taking the next value up.
     */
    private AttrIds() {}
}
