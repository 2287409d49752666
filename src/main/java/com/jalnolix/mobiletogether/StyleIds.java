/*
 * Holds seven int constants, ID_0 to ID_6, each 0x7F0D0000 plus its index; the class cannot be
 * instantiated.
 */
package com.jalnolix.mobiletogether;

public final class StyleIds {

	private StyleIds() {}

	public static final int ID_0 = 0x7F0D0000;
	public static final int ID_1 = 0x7F0D0001;
	public static final int ID_2 = 0x7F0D0002;
	public static final int ID_3 = 0x7F0D0003;
	public static final int ID_4 = 0x7F0D0004;
	public static final int ID_5 = 0x7F0D0005;
	public static final int ID_6 = 0x7F0D0006;
}
