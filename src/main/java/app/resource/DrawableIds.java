/*
 * Defines int constants whose values share the high 16 bits 0x7F08. The low 16 bits run without a
 * break from 0x0000 to 0x004D, then resume at 0x57 through 0x5E, and end with three entries far
 * above the rest. As compile-time constants they can be used in switch labels and are copied into
 * each reader.
 */
package app.resource;

// Drawable resource ids, each named after its hexadecimal value.
public final class DrawableIds {
    /**
     * Private so the class is never instantiated and serves purely as a holder for the constants
     * below.
     */
    private DrawableIds() {
    }

    /**
     * Base of this table: 0x7F000000 (2130706432) plus 0x080000 (524288) gives 2131230720. Each
     * value minus this base is its entry number.
     */
    public static final int DRAWABLE_7F080000 = 2131230720;
    public static final int DRAWABLE_7F080001 = 2131230721;
    public static final int DRAWABLE_7F080002 = 2131230722;
    public static final int DRAWABLE_7F080003 = 2131230723;
    public static final int DRAWABLE_7F080004 = 2131230724;
    public static final int DRAWABLE_7F080005 = 2131230725;
    public static final int DRAWABLE_7F080006 = 2131230726;
    public static final int DRAWABLE_7F080007 = 2131230727;
    public static final int DRAWABLE_7F080008 = 2131230728;
    public static final int DRAWABLE_7F080009 = 2131230729;
    public static final int DRAWABLE_7F08000A = 2131230730;
    public static final int DRAWABLE_7F08000B = 2131230731;
    public static final int DRAWABLE_7F08000C = 2131230732;
    public static final int DRAWABLE_7F08000D = 2131230733;
    public static final int DRAWABLE_7F08000E = 2131230734;
    public static final int DRAWABLE_7F08000F = 2131230735;
    public static final int DRAWABLE_7F080010 = 2131230736;
    public static final int DRAWABLE_7F080011 = 2131230737;
    public static final int DRAWABLE_7F080012 = 2131230738;
    public static final int DRAWABLE_7F080013 = 2131230739;
    public static final int DRAWABLE_7F080014 = 2131230740;
    public static final int DRAWABLE_7F080015 = 2131230741;
    public static final int DRAWABLE_7F080016 = 2131230742;
    public static final int DRAWABLE_7F080017 = 2131230743;
    public static final int DRAWABLE_7F080018 = 2131230744;
    public static final int DRAWABLE_7F080019 = 2131230745;
    public static final int DRAWABLE_7F08001A = 2131230746;
    public static final int DRAWABLE_7F08001B = 2131230747;
    public static final int DRAWABLE_7F08001C = 2131230748;
    public static final int DRAWABLE_7F08001D = 2131230749;
    public static final int DRAWABLE_7F08001E = 2131230750;
    public static final int DRAWABLE_7F08001F = 2131230751;
    public static final int DRAWABLE_7F080020 = 2131230752;
    public static final int DRAWABLE_7F080021 = 2131230753;
    public static final int DRAWABLE_7F080022 = 2131230754;
    public static final int DRAWABLE_7F080023 = 2131230755;
    public static final int DRAWABLE_7F080024 = 2131230756;
    public static final int DRAWABLE_7F080025 = 2131230757;
    public static final int DRAWABLE_7F080026 = 2131230758;
    public static final int DRAWABLE_7F080027 = 2131230759;
    public static final int DRAWABLE_7F080028 = 2131230760;
    public static final int DRAWABLE_7F080029 = 2131230761;
    public static final int DRAWABLE_7F08002A = 2131230762;
    public static final int DRAWABLE_7F08002B = 2131230763;
    public static final int DRAWABLE_7F08002C = 2131230764;
    public static final int DRAWABLE_7F08002D = 2131230765;
    public static final int DRAWABLE_7F08002E = 2131230766;
    public static final int DRAWABLE_7F08002F = 2131230767;
    public static final int DRAWABLE_7F080030 = 2131230768;
    public static final int DRAWABLE_7F080031 = 2131230769;
    public static final int DRAWABLE_7F080032 = 2131230770;
    public static final int DRAWABLE_7F080033 = 2131230771;
    public static final int DRAWABLE_7F080034 = 2131230772;
    public static final int DRAWABLE_7F080035 = 2131230773;
    public static final int DRAWABLE_7F080036 = 2131230774;
    public static final int DRAWABLE_7F080037 = 2131230775;
    public static final int DRAWABLE_7F080038 = 2131230776;
    public static final int DRAWABLE_7F080039 = 2131230777;
    public static final int DRAWABLE_7F08003A = 2131230778;
    public static final int DRAWABLE_7F08003B = 2131230779;
    public static final int DRAWABLE_7F08003C = 2131230780;
    public static final int DRAWABLE_7F08003D = 2131230781;
    public static final int DRAWABLE_7F08003E = 2131230782;
    public static final int DRAWABLE_7F08003F = 2131230783;
    public static final int DRAWABLE_7F080040 = 2131230784;
    public static final int DRAWABLE_7F080041 = 2131230785;
    public static final int DRAWABLE_7F080042 = 2131230786;
    public static final int DRAWABLE_7F080043 = 2131230787;
    public static final int DRAWABLE_7F080044 = 2131230788;
    public static final int DRAWABLE_7F080045 = 2131230789;
    public static final int DRAWABLE_7F080046 = 2131230790;
    public static final int DRAWABLE_7F080047 = 2131230791;
    public static final int DRAWABLE_7F080048 = 2131230792;
    public static final int DRAWABLE_7F080049 = 2131230793;
    public static final int DRAWABLE_7F08004A = 2131230794;
    public static final int DRAWABLE_7F08004B = 2131230795;
    public static final int DRAWABLE_7F08004C = 2131230796;
    public static final int DRAWABLE_7F08004D = 2131230797;
    /**
     * Nine entries, 0x4E through 0x56, are skipped; 0x57 is 87, giving 2131230807.
     */
    public static final int DRAWABLE_7F080057 = 2131230807;
    public static final int DRAWABLE_7F080058 = 2131230808;
    public static final int DRAWABLE_7F080059 = 2131230809;
    public static final int DRAWABLE_7F08005A = 2131230810;
    public static final int DRAWABLE_7F08005B = 2131230811;
    public static final int DRAWABLE_7F08005C = 2131230812;
    public static final int DRAWABLE_7F08005D = 2131230813;
    public static final int DRAWABLE_7F08005E = 2131230814;
    /**
     * A jump from entry 0x5E (94) to 0x128 (296), passing over 201 numbers. The value is
     * 2131230720 + 296 = 2131231016, so this table's values spread over a much wider span than
     * their count of fields.
     */
    public static final int DRAWABLE_7F080128 = 2131231016;
    public static final int DRAWABLE_7F08012A = 2131231018;
    /**
     * Highest value: entry 0x12B is 299, giving 2131231019, and entry 0x129 between this field and
     * the previous one is skipped.
     */
    public static final int DRAWABLE_7F08012B = 2131231019;
}
