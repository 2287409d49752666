package com.jalnolix.mobiletogether;

/**
 * Holds int constants only; the private constructor blocks instantiation.
 */
public final class LayoutIds {
    public static final int layoutId0 = 0x7f030000;
    public static final int layoutId1 = 0x7f030001;
    public static final int layoutId2 = 0x7f030002;
    public static final int layoutId3 = 0x7f030003;

    private LayoutIds() {}
}
