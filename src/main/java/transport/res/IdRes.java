/*
 * Seventy-one resource-id constants, ID_1 to ID_71, in a non-instantiable class. The numbering
 * does not follow numeric order, so look values up by name and never by position.
 */
package transport.res;

public final class IdRes {
    private IdRes () {
    }

    /**
     * ID_1 to ID_7 are seven consecutive values.
     */
    public static final int ID_1 = 2131296300;

    public static final int ID_2 = 2131296301;

    public static final int ID_3 = 2131296302;

    public static final int ID_4 = 2131296303;

    public static final int ID_5 = 2131296304;

    public static final int ID_6 = 2131296305;

    public static final int ID_7 = 2131296306;

    /**
     * ID_8 through ID_26 rise with gaps. After ID_26 the rising sequence continues only in the
     * even-numbered names up to ID_64, and together these include all twenty-eight ID_ values of
     * resources.IdRes.
     */
    public static final int ID_8 = 2131296314;

    public static final int ID_9 = 2131296316;

    public static final int ID_10 = 2131296317;

    public static final int ID_11 = 2131296323;

    public static final int ID_12 = 2131296324;

    public static final int ID_13 = 2131296345;

    public static final int ID_14 = 2131296349;

    public static final int ID_15 = 2131296350;

    public static final int ID_16 = 2131296360;

    public static final int ID_17 = 2131296375;

    public static final int ID_18 = 2131296387;

    public static final int ID_19 = 2131296394;

    public static final int ID_20 = 2131296403;

    public static final int ID_21 = 2131296404;

    public static final int ID_22 = 2131296414;

    public static final int ID_23 = 2131296416;

    public static final int ID_24 = 2131296421;

    public static final int ID_25 = 2131296422;

    public static final int ID_26 = 2131296444;

    /**
     * ID_27 starts a second sequence: the odd-numbered names from ID_27 to ID_63 take consecutive
     * values below ID_1, rising by one each step.
     */
    public static final int ID_27 = 2131296274;

    public static final int ID_28 = 2131296445;

    public static final int ID_29 = 2131296275;

    public static final int ID_30 = 2131296446;

    public static final int ID_31 = 2131296276;

    public static final int ID_32 = 2131296447;

    public static final int ID_33 = 2131296277;

    public static final int ID_34 = 2131296448;

    public static final int ID_35 = 2131296278;

    public static final int ID_36 = 2131296472;

    public static final int ID_37 = 2131296279;

    public static final int ID_38 = 2131296473;

    public static final int ID_39 = 2131296280;

    public static final int ID_40 = 2131296516;

    public static final int ID_41 = 2131296281;

    public static final int ID_42 = 2131296517;

    public static final int ID_43 = 2131296282;

    public static final int ID_44 = 2131296518;

    public static final int ID_45 = 2131296283;

    public static final int ID_46 = 2131296519;

    public static final int ID_47 = 2131296284;

    public static final int ID_48 = 2131296523;

    public static final int ID_49 = 2131296285;

    public static final int ID_50 = 2131296525;

    public static final int ID_51 = 2131296286;

    public static final int ID_52 = 2131296526;

    public static final int ID_53 = 2131296287;

    public static final int ID_54 = 2131296527;

    public static final int ID_55 = 2131296288;

    public static final int ID_56 = 2131296530;

    public static final int ID_57 = 2131296289;

    public static final int ID_58 = 2131296532;

    public static final int ID_59 = 2131296290;

    public static final int ID_60 = 2131296542;

    public static final int ID_61 = 2131296291;

    public static final int ID_62 = 2131296544;

    public static final int ID_63 = 2131296292;

    public static final int ID_64 = 2131296548;

    /**
     * ID_65 to ID_71 continue that run without gaps and end one below ID_1, so the low run and
     * ID_1 to ID_7 form one unbroken range.
     */
    public static final int ID_65 = 2131296293;

    public static final int ID_66 = 2131296294;

    public static final int ID_67 = 2131296295;

    public static final int ID_68 = 2131296296;

    public static final int ID_69 = 2131296297;

    public static final int ID_70 = 2131296298;

    public static final int ID_71 = 2131296299;
}
