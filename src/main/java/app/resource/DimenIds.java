/*
 * Defines int constants whose values share the high 16 bits 0x7F07; the low 16 bits run from
 * 0x0000 to 0x0082 in rising order. The first 81 entries, 0x00 to 0x50, are contiguous, and only
 * the tail has gaps. All fields are compile-time constants, so their values are copied into the
 * classes that read them.
 */
package app.resource;

// Dimension resource ids, each named after its hexadecimal value.
public final class DimenIds {
    /**
     * Private so the class holds only constants and never has instances.
     */
    private DimenIds() {
    }

    /**
     * Base of this table: 0x7F000000 (2130706432) plus 0x070000 (458752) gives 2131165184. This is
     * exactly 0x10000 (65536) above the 0x7F06 block, which matches the type byte stepping from
     * 0x06 to 0x07.
     */
    public static final int DIMEN_7F070000 = 2131165184;
    public static final int DIMEN_7F070001 = 2131165185;
    public static final int DIMEN_7F070002 = 2131165186;
    public static final int DIMEN_7F070003 = 2131165187;
    public static final int DIMEN_7F070004 = 2131165188;
    public static final int DIMEN_7F070005 = 2131165189;
    public static final int DIMEN_7F070006 = 2131165190;
    public static final int DIMEN_7F070007 = 2131165191;
    public static final int DIMEN_7F070008 = 2131165192;
    public static final int DIMEN_7F070009 = 2131165193;
    public static final int DIMEN_7F07000A = 2131165194;
    public static final int DIMEN_7F07000B = 2131165195;
    public static final int DIMEN_7F07000C = 2131165196;
    public static final int DIMEN_7F07000D = 2131165197;
    public static final int DIMEN_7F07000E = 2131165198;
    public static final int DIMEN_7F07000F = 2131165199;
    public static final int DIMEN_7F070010 = 2131165200;
    public static final int DIMEN_7F070011 = 2131165201;
    public static final int DIMEN_7F070012 = 2131165202;
    public static final int DIMEN_7F070013 = 2131165203;
    public static final int DIMEN_7F070014 = 2131165204;
    public static final int DIMEN_7F070015 = 2131165205;
    public static final int DIMEN_7F070016 = 2131165206;
    public static final int DIMEN_7F070017 = 2131165207;
    public static final int DIMEN_7F070018 = 2131165208;
    public static final int DIMEN_7F070019 = 2131165209;
    public static final int DIMEN_7F07001A = 2131165210;
    public static final int DIMEN_7F07001B = 2131165211;
    public static final int DIMEN_7F07001C = 2131165212;
    public static final int DIMEN_7F07001D = 2131165213;
    public static final int DIMEN_7F07001E = 2131165214;
    public static final int DIMEN_7F07001F = 2131165215;
    public static final int DIMEN_7F070020 = 2131165216;
    public static final int DIMEN_7F070021 = 2131165217;
    public static final int DIMEN_7F070022 = 2131165218;
    public static final int DIMEN_7F070023 = 2131165219;
    public static final int DIMEN_7F070024 = 2131165220;
    public static final int DIMEN_7F070025 = 2131165221;
    public static final int DIMEN_7F070026 = 2131165222;
    public static final int DIMEN_7F070027 = 2131165223;
    public static final int DIMEN_7F070028 = 2131165224;
    public static final int DIMEN_7F070029 = 2131165225;
    public static final int DIMEN_7F07002A = 2131165226;
    public static final int DIMEN_7F07002B = 2131165227;
    public static final int DIMEN_7F07002C = 2131165228;
    public static final int DIMEN_7F07002D = 2131165229;
    public static final int DIMEN_7F07002E = 2131165230;
    public static final int DIMEN_7F07002F = 2131165231;
    public static final int DIMEN_7F070030 = 2131165232;
    public static final int DIMEN_7F070031 = 2131165233;
    public static final int DIMEN_7F070032 = 2131165234;
    public static final int DIMEN_7F070033 = 2131165235;
    public static final int DIMEN_7F070034 = 2131165236;
    public static final int DIMEN_7F070035 = 2131165237;
    public static final int DIMEN_7F070036 = 2131165238;
    public static final int DIMEN_7F070037 = 2131165239;
    public static final int DIMEN_7F070038 = 2131165240;
    public static final int DIMEN_7F070039 = 2131165241;
    public static final int DIMEN_7F07003A = 2131165242;
    public static final int DIMEN_7F07003B = 2131165243;
    public static final int DIMEN_7F07003C = 2131165244;
    public static final int DIMEN_7F07003D = 2131165245;
    public static final int DIMEN_7F07003E = 2131165246;
    public static final int DIMEN_7F07003F = 2131165247;
    public static final int DIMEN_7F070040 = 2131165248;
    public static final int DIMEN_7F070041 = 2131165249;
    public static final int DIMEN_7F070042 = 2131165250;
    public static final int DIMEN_7F070043 = 2131165251;
    public static final int DIMEN_7F070044 = 2131165252;
    public static final int DIMEN_7F070045 = 2131165253;
    public static final int DIMEN_7F070046 = 2131165254;
    public static final int DIMEN_7F070047 = 2131165255;
    public static final int DIMEN_7F070048 = 2131165256;
    public static final int DIMEN_7F070049 = 2131165257;
    public static final int DIMEN_7F07004A = 2131165258;
    public static final int DIMEN_7F07004B = 2131165259;
    public static final int DIMEN_7F07004C = 2131165260;
    public static final int DIMEN_7F07004D = 2131165261;
    public static final int DIMEN_7F07004E = 2131165262;
    public static final int DIMEN_7F07004F = 2131165263;
    /**
     * End of the unbroken run: entry 0x50 is 80, giving 2131165264. Up to this field, a value
     * minus 2131165184 equals its position in the list counted from zero. That stops holding at
     * the next field.
     */
    public static final int DIMEN_7F070050 = 2131165264;
    /**
     * Ten entries, 0x51 through 0x5A, are skipped; 0x5B is 91, giving 2131165275.
     */
    public static final int DIMEN_7F07005B = 2131165275;
    public static final int DIMEN_7F07005C = 2131165276;
    public static final int DIMEN_7F07005E = 2131165278;
    public static final int DIMEN_7F07005F = 2131165279;
    public static final int DIMEN_7F070060 = 2131165280;
    public static final int DIMEN_7F070061 = 2131165281;
    public static final int DIMEN_7F070062 = 2131165282;
    public static final int DIMEN_7F070063 = 2131165283;
    public static final int DIMEN_7F070064 = 2131165284;
    /**
     * The widest gap in this table: after 0x64 the next entry is 0x7B, so 22 numbers, 0x65 through
     * 0x7A, have no field. Entry 0x7B is 123, giving 2131165307.
     */
    public static final int DIMEN_7F07007B = 2131165307;
    public static final int DIMEN_7F07007C = 2131165308;
    public static final int DIMEN_7F07007D = 2131165309;
    public static final int DIMEN_7F07007E = 2131165310;
    public static final int DIMEN_7F07007F = 2131165311;
    public static final int DIMEN_7F070080 = 2131165312;
    public static final int DIMEN_7F070081 = 2131165313;
    /**
     * Highest value: entry 0x82 is 130, giving 2131165184 + 130 = 2131165314.
     */
    public static final int DIMEN_7F070082 = 2131165314;
}
