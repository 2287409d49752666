/*
 * Twelve drawable-resource identifiers as compile-time constants, matching resources.DrawableRes
 * name for name.
 */
package transport.res;

public final class DrawableRes {
    private DrawableRes () {
    }

    /**
     * The values rise by one from DRAWABLE_1 to DRAWABLE_12, with no gaps.
     */
    public static final int DRAWABLE_1 = 2131230978;

    public static final int DRAWABLE_2 = 2131230979;

    public static final int DRAWABLE_3 = 2131230980;

    public static final int DRAWABLE_4 = 2131230981;

    public static final int DRAWABLE_5 = 2131230982;

    public static final int DRAWABLE_6 = 2131230983;

    public static final int DRAWABLE_7 = 2131230984;

    public static final int DRAWABLE_8 = 2131230985;

    public static final int DRAWABLE_9 = 2131230986;

    public static final int DRAWABLE_10 = 2131230987;

    public static final int DRAWABLE_11 = 2131230988;

    public static final int DRAWABLE_12 = 2131230989;
}
