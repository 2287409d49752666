/*
 * Defines int constants whose names end in the hexadecimal form of their values, all with the high
 * half 0x7F09, so every value lies between 2131296307 and 2131296570. They are compile-time
 * constants, so reading one does not initialize the class, and each can serve as a switch case
 * label. Low halves repeat in StringIdsSecondary with different values: 0x84 is 2131296388 here
 * but 2131820676 there. The two classes' fields are therefore not interchangeable.
 */
package app.resource;

public final class StringIdsPrimary {
	/**
	 * 0x7F090000 is 2131296256. Adding 0x84 (132) gives 2131296388, the same rule that links every
	 * name here to its value.
	 */
	public static final int STRING_ID_7F090084 = 2131296388;
	public static final int STRING_ID_7F090085 = 2131296389;
	/**
	 * 0x8E is 142, giving 2131296398. The suffixes are not contiguous, so a value between two
	 * fields need not have a name.
	 */
	public static final int STRING_ID_7F09008E = 2131296398;
	public static final int STRING_ID_7F090090 = 2131296400;
	public static final int STRING_ID_7F090093 = 2131296403;
	public static final int STRING_ID_7F090097 = 2131296407;
	public static final int STRING_ID_7F0900A7 = 2131296423;
	public static final int STRING_ID_7F0900A9 = 2131296425;
	public static final int STRING_ID_7F0900AF = 2131296431;
	public static final int STRING_ID_7F0900B7 = 2131296439;
	public static final int STRING_ID_7F0900BC = 2131296444;
	public static final int STRING_ID_7F0900BD = 2131296445;
	public static final int STRING_ID_7F0900C1 = 2131296449;
	public static final int STRING_ID_7F0900C3 = 2131296451;
	public static final int STRING_ID_7F0900C4 = 2131296452;
	public static final int STRING_ID_7F0900C8 = 2131296456;
	public static final int STRING_ID_7F0900C9 = 2131296457;
	public static final int STRING_ID_7F0900CC = 2131296460;
	public static final int STRING_ID_7F0900DB = 2131296475;
	public static final int STRING_ID_7F0900DC = 2131296476;
	public static final int STRING_ID_7F0900DD = 2131296477;
	public static final int STRING_ID_7F0900DE = 2131296478;
	public static final int STRING_ID_7F0900DF = 2131296479;
	public static final int STRING_ID_7F0900E0 = 2131296480;
	public static final int STRING_ID_7F0900E1 = 2131296481;
	public static final int STRING_ID_7F0900E2 = 2131296482;
	/**
	 * From here the declarations alternate between a low run starting at 0x33 and a high run
	 * starting at 0xE3, so source order follows neither value nor name. Sort by value before
	 * relying on any order.
	 */
	public static final int STRING_ID_7F090033 = 2131296307;
	public static final int STRING_ID_7F0900E3 = 2131296483;
	public static final int STRING_ID_7F090034 = 2131296308;
	public static final int STRING_ID_7F0900E4 = 2131296484;
	public static final int STRING_ID_7F090035 = 2131296309;
	public static final int STRING_ID_7F0900E5 = 2131296485;
	public static final int STRING_ID_7F090036 = 2131296310;
	public static final int STRING_ID_7F0900E6 = 2131296486;
	public static final int STRING_ID_7F090037 = 2131296311;
	public static final int STRING_ID_7F0900E7 = 2131296487;
	public static final int STRING_ID_7F090038 = 2131296312;
	public static final int STRING_ID_7F0900E8 = 2131296488;
	public static final int STRING_ID_7F090039 = 2131296313;
	public static final int STRING_ID_7F0900E9 = 2131296489;
	/**
	 * 0x3B (59) gives 2131296315; 0x3A has no field, so the low run has a gap here.
	 */
	public static final int STRING_ID_7F09003B = 2131296315;
	public static final int STRING_ID_7F0900F1 = 2131296497;
	public static final int STRING_ID_7F09003E = 2131296318;
	public static final int STRING_ID_7F0900F7 = 2131296503;
	public static final int STRING_ID_7F09003F = 2131296319;
	public static final int STRING_ID_7F0900FA = 2131296506;
	public static final int STRING_ID_7F090040 = 2131296320;
	public static final int STRING_ID_7F0900FB = 2131296507;
	public static final int STRING_ID_7F090041 = 2131296321;
	public static final int STRING_ID_7F0900FC = 2131296508;
	public static final int STRING_ID_7F090042 = 2131296322;
	public static final int STRING_ID_7F0900FD = 2131296509;
	public static final int STRING_ID_7F090045 = 2131296325;
	/**
	 * 0x100 is 256, so 2131296256 + 256 = 2131296512. The suffix now needs three hexadecimal
	 * digits, but the high half stays 0x7F09.
	 */
	public static final int STRING_ID_7F090100 = 2131296512;
	public static final int STRING_ID_7F090046 = 2131296326;
	public static final int STRING_ID_7F090101 = 2131296513;
	public static final int STRING_ID_7F090049 = 2131296329;
	public static final int STRING_ID_7F090102 = 2131296514;
	public static final int STRING_ID_7F090060 = 2131296352;
	public static final int STRING_ID_7F090115 = 2131296533;
	public static final int STRING_ID_7F090066 = 2131296358;
	public static final int STRING_ID_7F090116 = 2131296534;
	public static final int STRING_ID_7F090067 = 2131296359;
	public static final int STRING_ID_7F090120 = 2131296544;
	public static final int STRING_ID_7F09006A = 2131296362;
	public static final int STRING_ID_7F090121 = 2131296545;
	public static final int STRING_ID_7F09006B = 2131296363;
	public static final int STRING_ID_7F090122 = 2131296546;
	public static final int STRING_ID_7F09006E = 2131296366;
	public static final int STRING_ID_7F090125 = 2131296549;
	public static final int STRING_ID_7F09006F = 2131296367;
	public static final int STRING_ID_7F090127 = 2131296551;
	public static final int STRING_ID_7F090074 = 2131296372;
	public static final int STRING_ID_7F090128 = 2131296552;
	public static final int STRING_ID_7F090075 = 2131296373;
	public static final int STRING_ID_7F090129 = 2131296553;
	/**
	 * 0x82 is 130, giving 2131296386, which sits just below the first field's 2131296388 in value
	 * although it is declared far after it.
	 */
	public static final int STRING_ID_7F090082 = 2131296386;
	/**
	 * The largest value in the class: 2131296256 plus 0x13A (314) is 2131296570.
	 */
	public static final int STRING_ID_7F09013A = 2131296570;

	/**
	 * Because the constructor is private and the class is final, the class holds only these static
	 * fields and is never instantiated from outside.
	 */
	private StringIdsPrimary() {
	}
}
