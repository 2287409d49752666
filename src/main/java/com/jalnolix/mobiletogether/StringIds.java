package com.jalnolix.mobiletogether;

/**
 * Holds int constants ID_0 to ID_83, where every ID_n equals 0x7F0C0000 + n with no gaps or
 * repeats. Adding one would give ID_84 = 0x7F0C0054.
 */
public final class StringIds {

	/**
	 * The constructor is private because the class only holds constants and is never instantiated.
	 */
	private StringIds() {}

	/**
	 * These are static final int compile-time constants, which Java copies into every reading
	 * class. After changing a value, recompile all users.
	 */
	public static final int ID_0 = 0x7F0C0000;
	public static final int ID_1 = 0x7F0C0001;
	public static final int ID_2 = 0x7F0C0002;
	public static final int ID_3 = 0x7F0C0003;
	public static final int ID_4 = 0x7F0C0004;
	public static final int ID_5 = 0x7F0C0005;
	public static final int ID_6 = 0x7F0C0006;
	public static final int ID_7 = 0x7F0C0007;
	public static final int ID_8 = 0x7F0C0008;
	public static final int ID_9 = 0x7F0C0009;
	/**
	 * From here the low part uses hex letters: ID_10 is 0x7F0C000a because 0x0a is 10.
	 */
	public static final int ID_10 = 0x7F0C000a;
	public static final int ID_11 = 0x7F0C000b;
	public static final int ID_12 = 0x7F0C000c;
	public static final int ID_13 = 0x7F0C000d;
	public static final int ID_14 = 0x7F0C000e;
	public static final int ID_15 = 0x7F0C000f;
	public static final int ID_16 = 0x7F0C0010;
	public static final int ID_17 = 0x7F0C0011;
	public static final int ID_18 = 0x7F0C0012;
	public static final int ID_19 = 0x7F0C0013;
	public static final int ID_20 = 0x7F0C0014;
	public static final int ID_21 = 0x7F0C0015;
	public static final int ID_22 = 0x7F0C0016;
	public static final int ID_23 = 0x7F0C0017;
	public static final int ID_24 = 0x7F0C0018;
	public static final int ID_25 = 0x7F0C0019;
	public static final int ID_26 = 0x7F0C001a;
	public static final int ID_27 = 0x7F0C001b;
	public static final int ID_28 = 0x7F0C001c;
	public static final int ID_29 = 0x7F0C001d;
	public static final int ID_30 = 0x7F0C001e;
	public static final int ID_31 = 0x7F0C001f;

	/**
	 * ID_32 = 0x7F0C0020 because 0x20 is 32. The blank lines only group the constants.
	 */
	public static final int ID_32 = 0x7F0C0020;
	public static final int ID_33 = 0x7F0C0021;
	public static final int ID_34 = 0x7F0C0022;
	public static final int ID_35 = 0x7F0C0023;
	public static final int ID_36 = 0x7F0C0024;
	public static final int ID_37 = 0x7F0C0025;
	public static final int ID_38 = 0x7F0C0026;
	public static final int ID_39 = 0x7F0C0027;
	public static final int ID_40 = 0x7F0C0028;
	public static final int ID_41 = 0x7F0C0029;
	public static final int ID_42 = 0x7F0C002a;
	public static final int ID_43 = 0x7F0C002b;
	public static final int ID_44 = 0x7F0C002c;
	public static final int ID_45 = 0x7F0C002d;
	public static final int ID_46 = 0x7F0C002e;
	public static final int ID_47 = 0x7F0C002f;
	public static final int ID_48 = 0x7F0C0030;
	public static final int ID_49 = 0x7F0C0031;
	public static final int ID_50 = 0x7F0C0032;
	public static final int ID_51 = 0x7F0C0033;
	public static final int ID_52 = 0x7F0C0034;
	public static final int ID_53 = 0x7F0C0035;
	public static final int ID_54 = 0x7F0C0036;
	public static final int ID_55 = 0x7F0C0037;
	public static final int ID_56 = 0x7F0C0038;
	public static final int ID_57 = 0x7F0C0039;
	public static final int ID_58 = 0x7F0C003a;
	public static final int ID_59 = 0x7F0C003b;
	public static final int ID_60 = 0x7F0C003c;
	public static final int ID_61 = 0x7F0C003d;
	public static final int ID_62 = 0x7F0C003e;
	public static final int ID_63 = 0x7F0C003f;

	public static final int ID_64 = 0x7F0C0040;
	public static final int ID_65 = 0x7F0C0041;
	public static final int ID_66 = 0x7F0C0042;
	public static final int ID_67 = 0x7F0C0043;
	public static final int ID_68 = 0x7F0C0044;
	public static final int ID_69 = 0x7F0C0045;
	public static final int ID_70 = 0x7F0C0046;
	public static final int ID_71 = 0x7F0C0047;
	public static final int ID_72 = 0x7F0C0048;
	public static final int ID_73 = 0x7F0C0049;
	public static final int ID_74 = 0x7F0C004a;
	public static final int ID_75 = 0x7F0C004b;
	public static final int ID_76 = 0x7F0C004c;
	public static final int ID_77 = 0x7F0C004d;
	public static final int ID_78 = 0x7F0C004e;
	public static final int ID_79 = 0x7F0C004f;

	public static final int ID_80 = 0x7F0C0050;
	public static final int ID_81 = 0x7F0C0051;
	public static final int ID_82 = 0x7F0C0052;
	/**
	 * This is the last constant: 0x53 is 5 × 16 + 3 = 83, matching the suffix.
	 */
	public static final int ID_83 = 0x7F0C0053;
}
