/*
 * Attribute resource identifiers as compile-time int constants; each value is the decimal form of
 * the hex digits in its name, for example 0x7F04002A is 2130968618.
 */
package res.ids.primary;

/**
 * Attribute resource identifiers.
 *
 */
public final class AttrIds {

    public static final int ID_7F04002A = 2130968618;

    public static final int ID_7F040090 = 2130968720;

    public static final int ID_7F040092 = 2130968722;

    public static final int ID_7F040093 = 2130968723;

    public static final int ID_7F040094 = 2130968724;

    public static final int ID_7F040095 = 2130968725;

    public static final int ID_7F040096 = 2130968726;

    public static final int ID_7F040097 = 2130968727;

    public static final int ID_7F040099 = 2130968729;

    public static final int ID_7F04009A = 2130968730;

    public static final int ID_7F04009B = 2130968731;

    public static final int ID_7F040134 = 2130968884;

    /**
     * Private constructor keeps this constants-only class from being instantiated.
     */
    private AttrIds() {}

}
