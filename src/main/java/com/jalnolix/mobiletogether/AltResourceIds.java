/*
 * Holds six int constants, ID_0 to ID_5, each equal to 0x7F0A0000 plus its index.
 */
package com.jalnolix.mobiletogether;

public final class AltResourceIds {

	private AltResourceIds() {}

	public static final int ID_0 = 0x7F0A0000;
	public static final int ID_1 = 0x7F0A0001;
	public static final int ID_2 = 0x7F0A0002;
	public static final int ID_3 = 0x7F0A0003;
	public static final int ID_4 = 0x7F0A0004;
	public static final int ID_5 = 0x7F0A0005;
}
