/*
 * Holds seven color resource ids as int constants; no instance can be made, since the only
 * constructor is private.
 */
package com.jalnolix.mobiletogether;

/** Color resource ids, named after their hexadecimal values. */
public final class ColorIds {
    /**
     * Values go up by one per constant, in step with the last hex digits of each name.
     */
    public static final int color_7f0e0000 = 2131623936;
    public static final int color_7f0e0001 = 2131623937;
    public static final int color_7f0e0002 = 2131623938;
    public static final int color_7f0e0003 = 2131623939;
    public static final int color_7f0e0004 = 2131623940;
    public static final int color_7f0e0005 = 2131623941;
    public static final int color_7f0e0006 = 2131623942;

    private ColorIds() {
    }
}
