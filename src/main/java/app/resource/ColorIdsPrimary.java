/*
 * Holds int constants under the names below and nothing else. Each name ends in the hexadecimal
 * form of its own value, and every value shares the high half 0x7F10, so values run from
 * 2131755013 to 2131757774.
 */
package app.resource;

public final class ColorIdsPrimary {
	/**
	 * Declaration order can change freely, because no initializer reads another field. Here
	 * 0x7F10001F is 2131755008 plus 31, and it is placed before the run from 0x05 to 0x1E.
	 */
	public static final int COLOR_ID_7F10001F = 2131755039;
	/**
	 * 0xACE is 2766, and 2131755008 + 2766 = 2131757774, the largest value in the class.
	 */
	public static final int COLOR_ID_7F100ACE = 2131757774;
	public static final int COLOR_ID_7F100005 = 2131755013;
	public static final int COLOR_ID_7F100006 = 2131755014;
	public static final int COLOR_ID_7F100007 = 2131755015;
	public static final int COLOR_ID_7F100008 = 2131755016;
	public static final int COLOR_ID_7F100009 = 2131755017;
	public static final int COLOR_ID_7F10000A = 2131755018;
	public static final int COLOR_ID_7F10000B = 2131755019;
	public static final int COLOR_ID_7F10000C = 2131755020;
	public static final int COLOR_ID_7F10000D = 2131755021;
	public static final int COLOR_ID_7F10000E = 2131755022;
	public static final int COLOR_ID_7F10000F = 2131755023;
	public static final int COLOR_ID_7F100010 = 2131755024;
	public static final int COLOR_ID_7F100011 = 2131755025;
	public static final int COLOR_ID_7F100012 = 2131755026;
	public static final int COLOR_ID_7F100013 = 2131755027;
	public static final int COLOR_ID_7F100014 = 2131755028;
	public static final int COLOR_ID_7F100015 = 2131755029;
	public static final int COLOR_ID_7F100016 = 2131755030;
	public static final int COLOR_ID_7F100017 = 2131755031;
	public static final int COLOR_ID_7F100018 = 2131755032;
	public static final int COLOR_ID_7F100019 = 2131755033;
	public static final int COLOR_ID_7F10001A = 2131755034;
	public static final int COLOR_ID_7F10001B = 2131755035;
	public static final int COLOR_ID_7F10001C = 2131755036;
	public static final int COLOR_ID_7F10001D = 2131755037;
	public static final int COLOR_ID_7F10001E = 2131755038;

	/**
	 * The private constructor, together with the final class, stops code outside this file from
	 * creating instances or subclasses.
	 */
	private ColorIdsPrimary() {
	}
}
