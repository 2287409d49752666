/*
 * Holds seven int constants, ID_0 to ID_6, each equal to 0x7f0b0000 plus its index; the private
 * constructor blocks instantiation.
 */
package com.jalnolix.mobiletogether;

public final class GroupIds {

	private GroupIds() {}

	public static final int ID_0 = 0x7f0b0000;
	public static final int ID_1 = 0x7f0b0001;
	public static final int ID_2 = 0x7f0b0002;
	public static final int ID_3 = 0x7f0b0003;
	public static final int ID_4 = 0x7f0b0004;
	public static final int ID_5 = 0x7f0b0005;
	public static final int ID_6 = 0x7f0b0006;
}
