/*
 * Declares one named int constant per id from 0x7f070000 to 0x7f070082, 131 values in all, each
 * name spelling its own value in hex digits.
 */
package com.jalnolix.mobiletogether;

/*
Resource id constants.
 */
@SuppressWarnings("unused")
public final class ViewIds {
	/**
	 * Every field is a compile-time constant, so the compiler copies its value into each class
	 * that reads it; changing a value means recompiling those classes, and the fields can serve as
	 * switch case labels.
	 */
	public static final int ID_7F070000 = 0x7f070000;
	public static final int ID_7F070001 = 0x7f070001;
	public static final int ID_7F070002 = 0x7f070002;
	public static final int ID_7F070003 = 0x7f070003;
	public static final int ID_7F070004 = 0x7f070004;
	public static final int ID_7F070005 = 0x7f070005;
	public static final int ID_7F070006 = 0x7f070006;
	public static final int ID_7F070007 = 0x7f070007;
	public static final int ID_7F070008 = 0x7f070008;
	public static final int ID_7F070009 = 0x7f070009;
	public static final int ID_7F07000A = 0x7f07000a;
	public static final int ID_7F07000B = 0x7f07000b;
	public static final int ID_7F07000C = 0x7f07000c;
	public static final int ID_7F07000D = 0x7f07000d;
	public static final int ID_7F07000E = 0x7f07000e;
	public static final int ID_7F07000F = 0x7f07000f;
	public static final int ID_7F070010 = 0x7f070010;
	public static final int ID_7F070011 = 0x7f070011;
	public static final int ID_7F070012 = 0x7f070012;
	public static final int ID_7F070013 = 0x7f070013;
	public static final int ID_7F070014 = 0x7f070014;
	public static final int ID_7F070015 = 0x7f070015;
	public static final int ID_7F070016 = 0x7f070016;
	public static final int ID_7F070017 = 0x7f070017;
	public static final int ID_7F070018 = 0x7f070018;
	public static final int ID_7F070019 = 0x7f070019;
	public static final int ID_7F07001A = 0x7f07001a;
	public static final int ID_7F07001B = 0x7f07001b;
	public static final int ID_7F07001C = 0x7f07001c;
	public static final int ID_7F07001D = 0x7f07001d;
	public static final int ID_7F07001E = 0x7f07001e;
	public static final int ID_7F07001F = 0x7f07001f;
	/**
	 * Values rise by exactly one from each field to the next, with no gaps, through to the last
	 * field.
	 */
	public static final int ID_7F070020 = 0x7f070020;
	public static final int ID_7F070021 = 0x7f070021;
	public static final int ID_7F070022 = 0x7f070022;
	public static final int ID_7F070023 = 0x7f070023;
	public static final int ID_7F070024 = 0x7f070024;
	public static final int ID_7F070025 = 0x7f070025;
	public static final int ID_7F070026 = 0x7f070026;
	public static final int ID_7F070027 = 0x7f070027;
	public static final int ID_7F070028 = 0x7f070028;
	public static final int ID_7F070029 = 0x7f070029;
	public static final int ID_7F07002A = 0x7f07002a;
	public static final int ID_7F07002B = 0x7f07002b;
	public static final int ID_7F07002C = 0x7f07002c;
	public static final int ID_7F07002D = 0x7f07002d;
	public static final int ID_7F07002E = 0x7f07002e;
	public static final int ID_7F07002F = 0x7f07002f;
	public static final int ID_7F070030 = 0x7f070030;
	public static final int ID_7F070031 = 0x7f070031;
	public static final int ID_7F070032 = 0x7f070032;
	public static final int ID_7F070033 = 0x7f070033;
	public static final int ID_7F070034 = 0x7f070034;
	public static final int ID_7F070035 = 0x7f070035;
	public static final int ID_7F070036 = 0x7f070036;
	public static final int ID_7F070037 = 0x7f070037;
	public static final int ID_7F070038 = 0x7f070038;
	public static final int ID_7F070039 = 0x7f070039;
	public static final int ID_7F07003A = 0x7f07003a;
	public static final int ID_7F07003B = 0x7f07003b;
	public static final int ID_7F07003C = 0x7f07003c;
	public static final int ID_7F07003D = 0x7f07003d;
	public static final int ID_7F07003E = 0x7f07003e;
	public static final int ID_7F07003F = 0x7f07003f;
	/**
	 * A name's suffix matches its value in upper-case hex, so a value seen at run time maps back
	 * to its field by formatting it with %08X, for example 0x7f070040 to ID_7F070040.
	 */
	public static final int ID_7F070040 = 0x7f070040;
	public static final int ID_7F070041 = 0x7f070041;
	public static final int ID_7F070042 = 0x7f070042;
	public static final int ID_7F070043 = 0x7f070043;
	public static final int ID_7F070044 = 0x7f070044;
	public static final int ID_7F070045 = 0x7f070045;
	public static final int ID_7F070046 = 0x7f070046;
	public static final int ID_7F070047 = 0x7f070047;
	public static final int ID_7F070048 = 0x7f070048;
	public static final int ID_7F070049 = 0x7f070049;
	public static final int ID_7F07004A = 0x7f07004a;
	public static final int ID_7F07004B = 0x7f07004b;
	public static final int ID_7F07004C = 0x7f07004c;
	public static final int ID_7F07004D = 0x7f07004d;
	public static final int ID_7F07004E = 0x7f07004e;
	public static final int ID_7F07004F = 0x7f07004f;
	public static final int ID_7F070050 = 0x7f070050;
	public static final int ID_7F070051 = 0x7f070051;
	public static final int ID_7F070052 = 0x7f070052;
	public static final int ID_7F070053 = 0x7f070053;
	public static final int ID_7F070054 = 0x7f070054;
	public static final int ID_7F070055 = 0x7f070055;
	public static final int ID_7F070056 = 0x7f070056;
	public static final int ID_7F070057 = 0x7f070057;
	public static final int ID_7F070058 = 0x7f070058;
	public static final int ID_7F070059 = 0x7f070059;
	public static final int ID_7F07005A = 0x7f07005a;
	public static final int ID_7F07005B = 0x7f07005b;
	public static final int ID_7F07005C = 0x7f07005c;
	public static final int ID_7F07005D = 0x7f07005d;
	public static final int ID_7F07005E = 0x7f07005e;
	public static final int ID_7F07005F = 0x7f07005f;
	public static final int ID_7F070060 = 0x7f070060;
	public static final int ID_7F070061 = 0x7f070061;
	public static final int ID_7F070062 = 0x7f070062;
	public static final int ID_7F070063 = 0x7f070063;
	public static final int ID_7F070064 = 0x7f070064;
	public static final int ID_7F070065 = 0x7f070065;
	public static final int ID_7F070066 = 0x7f070066;
	public static final int ID_7F070067 = 0x7f070067;
	public static final int ID_7F070068 = 0x7f070068;
	public static final int ID_7F070069 = 0x7f070069;
	public static final int ID_7F07006A = 0x7f07006a;
	public static final int ID_7F07006B = 0x7f07006b;
	public static final int ID_7F07006C = 0x7f07006c;
	public static final int ID_7F07006D = 0x7f07006d;
	public static final int ID_7F07006E = 0x7f07006e;
	public static final int ID_7F07006F = 0x7f07006f;
	public static final int ID_7F070070 = 0x7f070070;
	public static final int ID_7F070071 = 0x7f070071;
	public static final int ID_7F070072 = 0x7f070072;
	public static final int ID_7F070073 = 0x7f070073;
	public static final int ID_7F070074 = 0x7f070074;
	public static final int ID_7F070075 = 0x7f070075;
	public static final int ID_7F070076 = 0x7f070076;
	public static final int ID_7F070077 = 0x7f070077;
	public static final int ID_7F070078 = 0x7f070078;
	public static final int ID_7F070079 = 0x7f070079;
	public static final int ID_7F07007A = 0x7f07007a;
	public static final int ID_7F07007B = 0x7f07007b;
	public static final int ID_7F07007C = 0x7f07007c;
	public static final int ID_7F07007D = 0x7f07007d;
	public static final int ID_7F07007E = 0x7f07007e;
	public static final int ID_7F07007F = 0x7f07007f;
	public static final int ID_7F070080 = 0x7f070080;
	public static final int ID_7F070081 = 0x7f070081;
	/**
	 * Highest value in the class; 0x82 is 130, so counting from zero gives the 131 fields.
	 */
	public static final int ID_7F070082 = 0x7f070082;

	/**
	 * The private, empty constructor blocks instantiation from other classes, leaving the static
	 * fields as the way to use the class.
	 */
	private ViewIds() {}
}
