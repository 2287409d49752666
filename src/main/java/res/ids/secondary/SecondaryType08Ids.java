/*
 * Twelve consecutive type 0x08 constants, 0x102 through 0x10D, identical to those in
 * res.ids.primary.Type08Ids; 0x7F080102, for example, is 2131230978.
 */
package res.ids.secondary;

/**
 * Resource identifiers of resource type 0x08.
 *
 */
public final class SecondaryType08Ids {

    public static final int ID_7F080102 = 2131230978;

    public static final int ID_7F080103 = 2131230979;

    public static final int ID_7F080104 = 2131230980;

    public static final int ID_7F080105 = 2131230981;

    public static final int ID_7F080106 = 2131230982;

    public static final int ID_7F080107 = 2131230983;

    public static final int ID_7F080108 = 2131230984;

    public static final int ID_7F080109 = 2131230985;

    public static final int ID_7F08010A = 2131230986;

    public static final int ID_7F08010B = 2131230987;

    public static final int ID_7F08010C = 2131230988;

    public static final int ID_7F08010D = 2131230989;

    /**
     * Private constructor prevents instantiation; the constants are inlined into callers at
     * compile time, so edits need callers rebuilt.
     */
    private SecondaryType08Ids() {}

}
