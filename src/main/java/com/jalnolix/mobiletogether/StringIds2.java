/*
 * Holds five int constants, stringId0 through stringId4, rising by one; the private constructor
 * blocks instantiation.
 */
package com.jalnolix.mobiletogether;

public final class StringIds2 {
    public static final int stringId0 = 0x7f130000;
    public static final int stringId1 = 0x7f130001;
    public static final int stringId2 = 0x7f130002;
    public static final int stringId3 = 0x7f130003;
    public static final int stringId4 = 0x7f130004;

    private StringIds2() {}
}
