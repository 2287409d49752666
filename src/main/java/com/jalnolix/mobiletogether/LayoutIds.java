/*
 * Holds layout resource ids as int constants in two groups: eighteen named by hex value and
 * written in decimal, and four numbered ones written as hex literals. No instance can be made,
 * since the only constructor is private.
 */
package com.jalnolix.mobiletogether;

/** Layout resource ids, named after their hexadecimal values. */
public final class LayoutIds {
    /**
     * Values go up by one per constant, so the last four hex digits of a name give its offset from
     * the first; layout_7f0f0011 is 17 above layout_7f0f0000.
     */
    public static final int layout_7f0f0000 = 2131689472;
    public static final int layout_7f0f0001 = 2131689473;
    public static final int layout_7f0f0002 = 2131689474;
    public static final int layout_7f0f0003 = 2131689475;
    public static final int layout_7f0f0004 = 2131689476;
    public static final int layout_7f0f0005 = 2131689477;
    public static final int layout_7f0f0006 = 2131689478;
    public static final int layout_7f0f0007 = 2131689479;
    public static final int layout_7f0f0008 = 2131689480;
    public static final int layout_7f0f0009 = 2131689481;
    public static final int layout_7f0f000a = 2131689482;
    public static final int layout_7f0f000b = 2131689483;
    public static final int layout_7f0f000c = 2131689484;
    public static final int layout_7f0f000d = 2131689485;
    public static final int layout_7f0f000e = 2131689486;
    public static final int layout_7f0f000f = 2131689487;
    public static final int layout_7f0f0010 = 2131689488;
    public static final int layout_7f0f0011 = 2131689489;

    private LayoutIds() {
    }

    // Members formerly in LayoutIds.2.java:
    public static final int layoutId0 = 0x7f030000;
    /**
     * layoutId1 to layoutId3 go on from layoutId0, one higher each, and their values lie outside
     * the range of the first group.
     */
    public static final int layoutId1 = 0x7f030001;
    public static final int layoutId2 = 0x7f030002;
    public static final int layoutId3 = 0x7f030003;
}
