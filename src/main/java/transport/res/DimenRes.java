/*
 * Twenty-two dimension-resource identifiers as compile-time constants. Every name and value
 * matches resources.DimenRes, and callers keep copies until they are recompiled.
 */
package transport.res;

public final class DimenRes {
    private DimenRes () {
    }

    /**
     * DIMEN_1 to DIMEN_7 form one run of seven consecutive values.
     */
    public static final int DIMEN_1 = 2131165267;

    public static final int DIMEN_2 = 2131165268;

    public static final int DIMEN_3 = 2131165269;

    public static final int DIMEN_4 = 2131165270;

    public static final int DIMEN_5 = 2131165271;

    public static final int DIMEN_6 = 2131165272;

    public static final int DIMEN_7 = 2131165273;

    /**
     * DIMEN_8 to DIMEN_22 form a second run of fifteen consecutive values, starting fifteen above
     * DIMEN_7.
     */
    public static final int DIMEN_8 = 2131165288;

    public static final int DIMEN_9 = 2131165289;

    public static final int DIMEN_10 = 2131165290;

    public static final int DIMEN_11 = 2131165291;

    public static final int DIMEN_12 = 2131165292;

    public static final int DIMEN_13 = 2131165293;

    public static final int DIMEN_14 = 2131165294;

    public static final int DIMEN_15 = 2131165295;

    public static final int DIMEN_16 = 2131165296;

    public static final int DIMEN_17 = 2131165297;

    public static final int DIMEN_18 = 2131165298;

    public static final int DIMEN_19 = 2131165299;

    public static final int DIMEN_20 = 2131165300;

    public static final int DIMEN_21 = 2131165301;

    public static final int DIMEN_22 = 2131165302;
}
