/*
 * Constants for resource type 0x09; values follow the Android identifier layout of package byte
 * 0x7F, type byte 0x09 and a 16-bit entry number, so ID_7F09002C is 0x7F09002C, or 2131296300.
 */
package res.ids.primary;

/**
 * Resource identifiers of resource type 0x09.
 *
 */
public final class Type09Ids {

    /**
     * This first run covers entries 0x2C to 0x32; together with the later 0x12 to 0x2B entries it
     * forms one unbroken range from 0x12 to 0x32.
     */
    public static final int ID_7F09002C = 2131296300;

    public static final int ID_7F09002D = 2131296301;

    public static final int ID_7F09002E = 2131296302;

    public static final int ID_7F09002F = 2131296303;

    public static final int ID_7F090030 = 2131296304;

    public static final int ID_7F090031 = 2131296305;

    public static final int ID_7F090032 = 2131296306;

    /**
     * Past 0x32 the entries are sparse, for example 0x3A followed by 0x3C, so not every number in
     * a range has a constant.
     */
    public static final int ID_7F09003A = 2131296314;

    public static final int ID_7F09003C = 2131296316;

    public static final int ID_7F09003D = 2131296317;

    public static final int ID_7F090043 = 2131296323;

    public static final int ID_7F090044 = 2131296324;

    public static final int ID_7F090059 = 2131296345;

    public static final int ID_7F09005D = 2131296349;

    public static final int ID_7F090068 = 2131296360;

    public static final int ID_7F090077 = 2131296375;

    public static final int ID_7F09008A = 2131296394;

    public static final int ID_7F090093 = 2131296403;

    public static final int ID_7F090094 = 2131296404;

    public static final int ID_7F09009E = 2131296414;

    public static final int ID_7F0900A0 = 2131296416;

    public static final int ID_7F0900A5 = 2131296421;

    public static final int ID_7F0900A6 = 2131296422;

    public static final int ID_7F0900BD = 2131296445;

    public static final int ID_7F0900BE = 2131296446;

    public static final int ID_7F0900BF = 2131296447;

    /**
     * From here declarations alternate between low entries starting at 0x12 and high entries up to
     * 0x120, so source order is not numeric order; constants are read by name, so their order has
     * no effect.
     */
    public static final int ID_7F090012 = 2131296274;

    public static final int ID_7F0900C0 = 2131296448;

    public static final int ID_7F090013 = 2131296275;

    public static final int ID_7F0900D8 = 2131296472;

    public static final int ID_7F090014 = 2131296276;

    public static final int ID_7F0900D9 = 2131296473;

    public static final int ID_7F090015 = 2131296277;

    public static final int ID_7F090104 = 2131296516;

    public static final int ID_7F090016 = 2131296278;

    public static final int ID_7F090105 = 2131296517;

    public static final int ID_7F090017 = 2131296279;

    public static final int ID_7F090106 = 2131296518;

    public static final int ID_7F090018 = 2131296280;

    public static final int ID_7F090107 = 2131296519;

    public static final int ID_7F090019 = 2131296281;

    public static final int ID_7F09010B = 2131296523;

    public static final int ID_7F09001A = 2131296282;

    public static final int ID_7F09010D = 2131296525;

    public static final int ID_7F09001B = 2131296283;

    public static final int ID_7F09010E = 2131296526;

    public static final int ID_7F09001C = 2131296284;

    public static final int ID_7F09010F = 2131296527;

    public static final int ID_7F09001D = 2131296285;

    public static final int ID_7F090112 = 2131296530;

    public static final int ID_7F09001E = 2131296286;

    public static final int ID_7F090114 = 2131296532;

    public static final int ID_7F09001F = 2131296287;

    public static final int ID_7F09011E = 2131296542;

    public static final int ID_7F090020 = 2131296288;

    public static final int ID_7F090120 = 2131296544;

    /**
     * From 0x21 to 0x2B the declarations run in numeric order again and close the low range that
     * began at 0x12.
     */
    public static final int ID_7F090021 = 2131296289;

    public static final int ID_7F090022 = 2131296290;

    public static final int ID_7F090023 = 2131296291;

    public static final int ID_7F090024 = 2131296292;

    public static final int ID_7F090025 = 2131296293;

    public static final int ID_7F090026 = 2131296294;

    public static final int ID_7F090027 = 2131296295;

    public static final int ID_7F090028 = 2131296296;

    public static final int ID_7F090029 = 2131296297;

    public static final int ID_7F09002A = 2131296298;

    public static final int ID_7F09002B = 2131296299;

    /**
     * Private constructor keeps the class from being instantiated; its members are compile-time
     * constants that the Java compiler copies into each class reading them, so a changed value
     * takes effect only after those callers are recompiled.
     */
    private Type09Ids() {}

}
