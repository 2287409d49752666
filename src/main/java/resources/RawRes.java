/*
 * One raw-resource identifier; its value also appears as transport.res.MiscRes.MISC_2.
 */
package resources;

public final class RawRes {
    private RawRes () {
    }

    public static final int RAW_1 = 2131757783;
}
