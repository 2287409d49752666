/*
 * Defines int constants whose values all carry the high 16 bits 0x7F06, with low 16 bits rising in
 * source order from 0x0000 to 0x006B and several runs skipped. The type byte 0x06 differs from
 * that of the other tables, so no value here can equal one there. All fields are compile-time
 * constants, so classes that read them hold copies of the values.
 */
package app.resource;

// Color resource ids, each named after its hexadecimal value.
public final class ColorIds {
    /**
     * Private so the class cannot be instantiated; it serves only as a holder for the constants
     * below.
     */
    private ColorIds() {
    }

    /**
     * Base of this table: 0x7F000000 (2130706432) plus 0x060000 (393216) gives 2131099648, and
     * each field's value is this base plus its entry number.
     */
    public static final int COLOR_7F060000 = 2131099648;
    public static final int COLOR_7F060001 = 2131099649;
    public static final int COLOR_7F060002 = 2131099650;
    public static final int COLOR_7F060003 = 2131099651;
    public static final int COLOR_7F060004 = 2131099652;
    public static final int COLOR_7F060005 = 2131099653;
    public static final int COLOR_7F060006 = 2131099654;
    public static final int COLOR_7F060007 = 2131099655;
    public static final int COLOR_7F060008 = 2131099656;
    public static final int COLOR_7F060009 = 2131099657;
    public static final int COLOR_7F06000A = 2131099658;
    public static final int COLOR_7F06000B = 2131099659;
    public static final int COLOR_7F06000C = 2131099660;
    public static final int COLOR_7F06000D = 2131099661;
    public static final int COLOR_7F06000E = 2131099662;
    public static final int COLOR_7F06000F = 2131099663;
    public static final int COLOR_7F060010 = 2131099664;
    public static final int COLOR_7F060011 = 2131099665;
    public static final int COLOR_7F060012 = 2131099666;
    public static final int COLOR_7F060013 = 2131099667;
    public static final int COLOR_7F060014 = 2131099668;
    public static final int COLOR_7F060015 = 2131099669;
    public static final int COLOR_7F060016 = 2131099670;
    public static final int COLOR_7F060017 = 2131099671;
    public static final int COLOR_7F060018 = 2131099672;
    public static final int COLOR_7F060019 = 2131099673;
    public static final int COLOR_7F06001A = 2131099674;
    /**
     * Entries 0x1B and 0x1C are skipped: 0x1D is 29, giving 2131099648 + 29 = 2131099677.
     */
    public static final int COLOR_7F06001D = 2131099677;
    public static final int COLOR_7F06001E = 2131099678;
    public static final int COLOR_7F06001F = 2131099679;
    public static final int COLOR_7F060020 = 2131099680;
    public static final int COLOR_7F060021 = 2131099681;
    public static final int COLOR_7F060022 = 2131099682;
    public static final int COLOR_7F060023 = 2131099683;
    public static final int COLOR_7F060024 = 2131099684;
    public static final int COLOR_7F060025 = 2131099685;
    public static final int COLOR_7F060026 = 2131099686;
    public static final int COLOR_7F060027 = 2131099687;
    public static final int COLOR_7F060028 = 2131099688;
    /**
     * The largest gap in this table: after 0x28 the next entry is 0x36, so thirteen numbers, 0x29
     * through 0x35, are passed over. Entry 0x36 is 54, giving 2131099702.
     */
    public static final int COLOR_7F060036 = 2131099702;
    public static final int COLOR_7F060037 = 2131099703;
    public static final int COLOR_7F060038 = 2131099704;
    public static final int COLOR_7F060039 = 2131099705;
    public static final int COLOR_7F06003B = 2131099707;
    public static final int COLOR_7F06003C = 2131099708;
    public static final int COLOR_7F06003D = 2131099709;
    public static final int COLOR_7F06003E = 2131099710;
    public static final int COLOR_7F06003F = 2131099711;
    public static final int COLOR_7F060040 = 2131099712;
    public static final int COLOR_7F060042 = 2131099714;
    public static final int COLOR_7F060043 = 2131099715;
    public static final int COLOR_7F060044 = 2131099716;
    public static final int COLOR_7F060045 = 2131099717;
    public static final int COLOR_7F060046 = 2131099718;
    public static final int COLOR_7F060047 = 2131099719;
    public static final int COLOR_7F060048 = 2131099720;
    public static final int COLOR_7F060049 = 2131099721;
    public static final int COLOR_7F06004A = 2131099722;
    public static final int COLOR_7F06004B = 2131099723;
    public static final int COLOR_7F06004C = 2131099724;
    public static final int COLOR_7F06004D = 2131099725;
    /**
     * Three entries, 0x4E to 0x50, are skipped; 0x51 is 81, giving 2131099729.
     */
    public static final int COLOR_7F060051 = 2131099729;
    public static final int COLOR_7F060052 = 2131099730;
    public static final int COLOR_7F060053 = 2131099731;
    public static final int COLOR_7F060054 = 2131099732;
    public static final int COLOR_7F060055 = 2131099733;
    public static final int COLOR_7F060056 = 2131099734;
    public static final int COLOR_7F060057 = 2131099735;
    public static final int COLOR_7F060058 = 2131099736;
    /**
     * After 0x58 the numbering resumes at 0x5D, entry 93, giving 2131099741.
     */
    public static final int COLOR_7F06005D = 2131099741;
    public static final int COLOR_7F06005E = 2131099742;
    public static final int COLOR_7F06005F = 2131099743;
    public static final int COLOR_7F060060 = 2131099744;
    public static final int COLOR_7F060061 = 2131099745;
    public static final int COLOR_7F060062 = 2131099746;
    public static final int COLOR_7F060064 = 2131099748;
    public static final int COLOR_7F060065 = 2131099749;
    public static final int COLOR_7F060066 = 2131099750;
    public static final int COLOR_7F060067 = 2131099751;
    public static final int COLOR_7F060068 = 2131099752;
    public static final int COLOR_7F060069 = 2131099753;
    public static final int COLOR_7F06006A = 2131099754;
    /**
     * The highest value here: entry 0x6B is 107, giving 2131099648 + 107 = 2131099755, well inside
     * the 0x7F06 block.
     */
    public static final int COLOR_7F06006B = 2131099755;
}
