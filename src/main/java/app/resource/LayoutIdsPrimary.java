/*
 * Lists int constants whose names end in the hexadecimal form of their values, all with the high
 * half 0x7F0C, from 2131492864 to 2131492946. They are static final and initialized by literals,
 * so they are compile-time constants copied into the code that reads them. A changed value takes
 * effect only after that code is recompiled.
 */
package app.resource;

public final class LayoutIdsPrimary {
	public static final int LAYOUT_ID_7F0C001A = 2131492890;
	public static final int LAYOUT_ID_7F0C001B = 2131492891;
	/**
	 * After 0x1B the suffixes jump to 0x46. Adding 70 to 2131492864 (0x7F0C0000) gives 2131492934,
	 * so the numbers between have no name in this class.
	 */
	public static final int LAYOUT_ID_7F0C0046 = 2131492934;
	public static final int LAYOUT_ID_7F0C0047 = 2131492935;
	public static final int LAYOUT_ID_7F0C0048 = 2131492936;
	public static final int LAYOUT_ID_7F0C0052 = 2131492946;
	/**
	 * Suffix 0x00 leaves the base 2131492864 unchanged, so this is the lowest value here. Values
	 * then rise by one per field up to 0x19 at 2131492889.
	 */
	public static final int LAYOUT_ID_7F0C0000 = 2131492864;
	public static final int LAYOUT_ID_7F0C0001 = 2131492865;
	public static final int LAYOUT_ID_7F0C0002 = 2131492866;
	public static final int LAYOUT_ID_7F0C0003 = 2131492867;
	public static final int LAYOUT_ID_7F0C0004 = 2131492868;
	public static final int LAYOUT_ID_7F0C0005 = 2131492869;
	public static final int LAYOUT_ID_7F0C0006 = 2131492870;
	public static final int LAYOUT_ID_7F0C0007 = 2131492871;
	public static final int LAYOUT_ID_7F0C0008 = 2131492872;
	public static final int LAYOUT_ID_7F0C0009 = 2131492873;
	public static final int LAYOUT_ID_7F0C000A = 2131492874;
	public static final int LAYOUT_ID_7F0C000B = 2131492875;
	public static final int LAYOUT_ID_7F0C000C = 2131492876;
	public static final int LAYOUT_ID_7F0C000D = 2131492877;
	public static final int LAYOUT_ID_7F0C000E = 2131492878;
	public static final int LAYOUT_ID_7F0C000F = 2131492879;
	public static final int LAYOUT_ID_7F0C0010 = 2131492880;
	public static final int LAYOUT_ID_7F0C0011 = 2131492881;
	public static final int LAYOUT_ID_7F0C0012 = 2131492882;
	public static final int LAYOUT_ID_7F0C0013 = 2131492883;
	public static final int LAYOUT_ID_7F0C0014 = 2131492884;
	public static final int LAYOUT_ID_7F0C0015 = 2131492885;
	public static final int LAYOUT_ID_7F0C0016 = 2131492886;
	public static final int LAYOUT_ID_7F0C0017 = 2131492887;
	public static final int LAYOUT_ID_7F0C0018 = 2131492888;
	public static final int LAYOUT_ID_7F0C0019 = 2131492889;

	/**
	 * With no other constructor and a final class, no instance or subclass can be made from
	 * outside this file.
	 */
	private LayoutIdsPrimary() {
	}
}
