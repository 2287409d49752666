package resources;

/**
 * View identifiers. Each value also appears in transport.res.IdRes under a different name (ID_1
 * here equals ID_8 there), so match ids across the two classes by value, not by name.
 */
public final class IdRes {
    private IdRes () {
    }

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
}
