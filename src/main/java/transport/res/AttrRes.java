/*
 * Twelve attribute-resource identifiers as compile-time constants, which Java copies into callers.
 * Names and values match resources.AttrRes, so a change made in one class is not reflected in the
 * other.
 */
package transport.res;

public final class AttrRes {
    private AttrRes () {
    }

    public static final int ATTR_1 = 2130968618;

    public static final int ATTR_2 = 2130968720;

    public static final int ATTR_3 = 2130968722;

    public static final int ATTR_4 = 2130968723;

    public static final int ATTR_5 = 2130968724;

    public static final int ATTR_6 = 2130968725;

    public static final int ATTR_7 = 2130968726;

    public static final int ATTR_8 = 2130968727;

    public static final int ATTR_9 = 2130968729;

    public static final int ATTR_10 = 2130968730;

    public static final int ATTR_11 = 2130968731;

    public static final int ATTR_12 = 2130968884;
}
