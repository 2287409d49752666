/*
 * Holds nothing but public static final int fields with hex literal values, so it has no methods,
 * no mutable state and no call order. All values fall between 0x7f100020 and 0x7f101306 and share
 * the top sixteen bits 0x7f10. Because each field is a compile-time constant, javac copies its
 * value into every class that reads it. Changing a value here therefore reaches other classes only
 * after they are recompiled, and reading a field does not trigger initialization of this class.
 * Declaration order is not numeric order. The list runs in blocks of 94 declarations, and each
 * position holds a value one higher than the same position in the block before.
 */
package com.jalnolix.mobiletogether;

// Resource identifier constants.
public final class TaskHolder {
	/**
	 * Opens the first block at 0x7f1010c5; the same position in the next block holds 0x7f1010c6,
	 * 94 declarations further down. Within a block, declarations alternate between a high series
	 * and a low series, and each series grows by 0x34 per pair. The high series here runs
	 * 0x7f1010c5, 0x7f1010f9, 0x7f10112d, since 0xc5 + 0x34 = 0xf9 and 0xf9 + 0x34 = 0x12d.
	 */
	public static final int res7f1010c5 = 0x7f1010c5;
	/**
	 * Starts the low series of the first block at 0x7f100463. The next low value is 0x7f100497,
	 * and 0x463 + 0x34 = 0x497. The field's name spells out its own value, so searching the source
	 * for either the name or the hex literal finds the same declaration.
	 */
	public static final int res7f100463 = 0x7f100463;
	public static final int res7f1010f9 = 0x7f1010f9;
	public static final int res7f100497 = 0x7f100497;
	public static final int res7f10112d = 0x7f10112d;
	public static final int res7f1004cb = 0x7f1004cb;
	public static final int res7f101161 = 0x7f101161;
	public static final int res7f1004ff = 0x7f1004ff;
	public static final int res7f101195 = 0x7f101195;
	public static final int res7f100533 = 0x7f100533;
	public static final int res7f1011c9 = 0x7f1011c9;
	public static final int res7f100567 = 0x7f100567;
	public static final int res7f1011fd = 0x7f1011fd;
	public static final int res7f10059b = 0x7f10059b;
	public static final int res7f101231 = 0x7f101231;
	public static final int res7f1005cf = 0x7f1005cf;
	public static final int res7f101265 = 0x7f101265;
	public static final int res7f100603 = 0x7f100603;
	public static final int res7f101299 = 0x7f101299;
	/**
	 * The low series steps by 0x33 here, from 0x7f100603 to 0x7f100636, instead of 0x34. A
	 * neighbouring value cannot be computed by adding a fixed stride, so read each constant as
	 * written.
	 */
	public static final int res7f100636 = 0x7f100636;
	public static final int res7f1012cd = 0x7f1012cd;
	public static final int res7f10066a = 0x7f10066a;
	/**
	 * 0x7f101301 is the last high-series value in this block. The same position in later blocks
	 * climbs to 0x7f101306, which is the largest value in the class (decimal 2131759878). The
	 * declarations that follow belong to the low series alone.
	 */
	public static final int res7f101301 = 0x7f101301;
	public static final int res7f10069e = 0x7f10069e;
	public static final int res7f1006d2 = 0x7f1006d2;
	public static final int res7f100706 = 0x7f100706;
	public static final int res7f100739 = 0x7f100739;
	public static final int res7f10076d = 0x7f10076d;
	/**
	 * Has the value 0x7f100020, which is decimal 2131755040 because 0x7f100000 is 2131755008 and
	 * 0x20 adds 32. The same position in the following blocks holds playbackStepHolder,
	 * playbackStep, subActivityLandscapeHeight, mainHadRefresh and mainHadSubmit. Together those
	 * six names take the consecutive values 0x7f100020 through 0x7f100025, the lowest in the
	 * class.
	 */
	public static final int subActivityWidth = 0x7f100020;
	/**
	 * Has the value 0x7f100054, which equals 0x7f100020 + 0x34, so it continues the low series.
	 * Its position in later blocks gives the run res7f100055,
	 * continueActionAfterUpdateDisplayHolder, continueActionAfterScrollHolder, startedActivity and
	 * mustRebuildLayoutAfterTask, with values 0x7f100055 through 0x7f100059.
	 */
	public static final int ignoreResumeTask = 0x7f100054;
	/**
	 * Begins a second stretch of interleaving in which a high series runs from 0x7f100cea to
	 * 0x7f100ebe. 0x7f100cea is 0x7f100cb6 + 0x34, where 0x7f100cb6 is the last value of the long
	 * low run later in this block.
	 */
	public static final int res7f100cea = 0x7f100cea;
	/**
	 * Has the value 0x7f100088, decimal 2131755144. The same position in later blocks holds
	 * res7f100089, REQUEST_CODE_GEO_MAP (0x7f10008a), res7f10008b, inAppPurchaseManager
	 * (0x7f10008c) and NO_VALUE (0x7f10008d). Any switch that uses several of these fields as case
	 * labels compiles only while their values stay distinct, so an edit that makes two of them
	 * equal breaks such a switch at compile time.
	 */
	public static final int REQUEST_CODE_CLIENT_LOCATION_START = 0x7f100088;
	public static final int res7f100d1e = 0x7f100d1e;
	/**
	 * 0x7f1000bc starts a six-value run across the blocks, 0x7f1000bc through 0x7f1000c1. The
	 * fourth value in that run, 0x7f1000bf, is held by ERROR_MARKER.
	 */
	public static final int res7f1000bc = 0x7f1000bc;
	public static final int res7f100d52 = 0x7f100d52;
	public static final int res7f1000f0 = 0x7f1000f0;
	public static final int res7f100d86 = 0x7f100d86;
	public static final int res7f100124 = 0x7f100124;
	public static final int res7f100dba = 0x7f100dba;
	public static final int res7f100158 = 0x7f100158;
	public static final int res7f100dee = 0x7f100dee;
	public static final int res7f10018c = 0x7f10018c;
	public static final int res7f100e22 = 0x7f100e22;
	public static final int res7f1001c0 = 0x7f1001c0;
	public static final int res7f100e56 = 0x7f100e56;
	public static final int res7f1001f4 = 0x7f1001f4;
	public static final int res7f100e8a = 0x7f100e8a;
	/**
	 * 0x7f100228 is the last low value of this interleaved stretch. The low series picks up again
	 * at 0x7f10025c after the non-interleaved run that follows, since 0x228 + 0x34 = 0x25c.
	 */
	public static final int res7f100228 = 0x7f100228;
	public static final int res7f100ebe = 0x7f100ebe;
	/**
	 * Begins 26 consecutive low-series declarations that do not alternate with a high series. They
	 * run from 0x7f1007a2 to 0x7f100cb6, stepping 0x34, for example 0x7a2 to 0x7d6 to 0x80a.
	 */
	public static final int res7f1007a2 = 0x7f1007a2;
	public static final int res7f1007d6 = 0x7f1007d6;
	public static final int res7f10080a = 0x7f10080a;
	public static final int res7f10083e = 0x7f10083e;
	public static final int res7f100872 = 0x7f100872;
	public static final int res7f1008a6 = 0x7f1008a6;
	public static final int res7f1008da = 0x7f1008da;
	public static final int res7f10090e = 0x7f10090e;
	public static final int res7f100942 = 0x7f100942;
	public static final int res7f100976 = 0x7f100976;
	public static final int res7f1009aa = 0x7f1009aa;
	public static final int res7f1009de = 0x7f1009de;
	public static final int res7f100a12 = 0x7f100a12;
	public static final int res7f100a46 = 0x7f100a46;
	public static final int res7f100a7a = 0x7f100a7a;
	public static final int res7f100aae = 0x7f100aae;
	public static final int res7f100ae2 = 0x7f100ae2;
	public static final int res7f100b16 = 0x7f100b16;
	public static final int res7f100b4a = 0x7f100b4a;
	public static final int res7f100b7e = 0x7f100b7e;
	public static final int res7f100bb2 = 0x7f100bb2;
	public static final int res7f100be6 = 0x7f100be6;
	public static final int res7f100c1a = 0x7f100c1a;
	public static final int res7f100c4e = 0x7f100c4e;
	public static final int res7f100c82 = 0x7f100c82;
	/**
	 * 0x7f100cb6 closes the non-interleaved run. The next low value, 0x7f100cea, sits earlier in
	 * the block, so ascending values and declaration order diverge here.
	 */
	public static final int res7f100cb6 = 0x7f100cb6;
	/**
	 * Interleaving resumes. The low series continues from 0x7f100228 to 0x7f10025c, and the high
	 * series continues from 0x7f100ebe to 0x7f100ef2 on the next field, both by adding 0x34.
	 */
	public static final int res7f10025c = 0x7f10025c;
	public static final int res7f100ef2 = 0x7f100ef2;
	public static final int res7f100290 = 0x7f100290;
	public static final int res7f100f26 = 0x7f100f26;
	public static final int res7f1002c4 = 0x7f1002c4;
	public static final int res7f100f5a = 0x7f100f5a;
	public static final int res7f1002f8 = 0x7f1002f8;
	public static final int res7f100f8e = 0x7f100f8e;
	public static final int res7f10032c = 0x7f10032c;
	public static final int res7f100fc2 = 0x7f100fc2;
	public static final int res7f100360 = 0x7f100360;
	public static final int res7f100ff6 = 0x7f100ff6;
	public static final int res7f100394 = 0x7f100394;
	public static final int res7f10102a = 0x7f10102a;
	public static final int res7f1003c8 = 0x7f1003c8;
	public static final int res7f10105e = 0x7f10105e;
	public static final int res7f1003fc = 0x7f1003fc;
	public static final int res7f101092 = 0x7f101092;
	/**
	 * 0x7f100430 ends the first block of 94 declarations. The next block repeats the same layout
	 * with every value raised by one.
	 */
	public static final int res7f100430 = 0x7f100430;
	/**
	 * Is the first value of the second block, 0x7f1010c6, one more than 0x7f1010c5 at the head of
	 * the first block. This off-by-one relation between matching positions holds for each later
	 * block as well.
	 */
	public static final int res7f1010c6 = 0x7f1010c6;
	public static final int res7f100464 = 0x7f100464;
	public static final int res7f1010fa = 0x7f1010fa;
	public static final int res7f100498 = 0x7f100498;
	public static final int res7f10112e = 0x7f10112e;
	public static final int res7f1004cc = 0x7f1004cc;
	public static final int res7f101162 = 0x7f101162;
	public static final int res7f100500 = 0x7f100500;
	public static final int res7f101196 = 0x7f101196;
	public static final int res7f100534 = 0x7f100534;
	public static final int res7f1011ca = 0x7f1011ca;
	public static final int res7f100568 = 0x7f100568;
	public static final int res7f1011fe = 0x7f1011fe;
	public static final int res7f10059c = 0x7f10059c;
	public static final int res7f101232 = 0x7f101232;
	public static final int res7f1005d0 = 0x7f1005d0;
	public static final int res7f101266 = 0x7f101266;
	public static final int res7f100604 = 0x7f100604;
	public static final int res7f10129a = 0x7f10129a;
	public static final int res7f100637 = 0x7f100637;
	public static final int res7f1012ce = 0x7f1012ce;
	public static final int res7f10066b = 0x7f10066b;
	public static final int res7f101302 = 0x7f101302;
	public static final int res7f10069f = 0x7f10069f;
	public static final int res7f1006d3 = 0x7f1006d3;
	public static final int res7f100707 = 0x7f100707;
	public static final int res7f10073a = 0x7f10073a;
	public static final int res7f10076e = 0x7f10076e;
	/**
	 * Takes the slot that subActivityWidth holds in the previous block, so its value is one
	 * higher: 0x7f100021 against 0x7f100020.
	 */
	public static final int playbackStepHolder = 0x7f100021;
	/**
	 * Has the value 0x7f100055 and falls between ignoreResumeTask (0x7f100054) and
	 * continueActionAfterUpdateDisplayHolder (0x7f100056) in the run at this position.
	 */
	public static final int res7f100055 = 0x7f100055;
	public static final int res7f100ceb = 0x7f100ceb;
	public static final int res7f100089 = 0x7f100089;
	public static final int res7f100d1f = 0x7f100d1f;
	public static final int res7f1000bd = 0x7f1000bd;
	public static final int res7f100d53 = 0x7f100d53;
	public static final int res7f1000f1 = 0x7f1000f1;
	public static final int res7f100d87 = 0x7f100d87;
	public static final int res7f100125 = 0x7f100125;
	public static final int res7f100dbb = 0x7f100dbb;
	public static final int res7f100159 = 0x7f100159;
	public static final int res7f100def = 0x7f100def;
	public static final int res7f10018d = 0x7f10018d;
	public static final int res7f100e23 = 0x7f100e23;
	public static final int res7f1001c1 = 0x7f1001c1;
	public static final int res7f100e57 = 0x7f100e57;
	public static final int res7f1001f5 = 0x7f1001f5;
	public static final int res7f100e8b = 0x7f100e8b;
	public static final int res7f100229 = 0x7f100229;
	public static final int res7f100ebf = 0x7f100ebf;
	public static final int res7f1007a3 = 0x7f1007a3;
	public static final int res7f1007d7 = 0x7f1007d7;
	public static final int res7f10080b = 0x7f10080b;
	public static final int res7f10083f = 0x7f10083f;
	public static final int res7f100873 = 0x7f100873;
	public static final int res7f1008a7 = 0x7f1008a7;
	public static final int res7f1008db = 0x7f1008db;
	public static final int res7f10090f = 0x7f10090f;
	public static final int res7f100943 = 0x7f100943;
	public static final int res7f100977 = 0x7f100977;
	public static final int res7f1009ab = 0x7f1009ab;
	public static final int res7f1009df = 0x7f1009df;
	public static final int res7f100a13 = 0x7f100a13;
	public static final int res7f100a47 = 0x7f100a47;
	public static final int res7f100a7b = 0x7f100a7b;
	public static final int res7f100aaf = 0x7f100aaf;
	public static final int res7f100ae3 = 0x7f100ae3;
	public static final int res7f100b17 = 0x7f100b17;
	public static final int res7f100b4b = 0x7f100b4b;
	public static final int res7f100b7f = 0x7f100b7f;
	public static final int res7f100bb3 = 0x7f100bb3;
	public static final int res7f100be7 = 0x7f100be7;
	public static final int res7f100c1b = 0x7f100c1b;
	public static final int res7f100c4f = 0x7f100c4f;
	public static final int res7f100c83 = 0x7f100c83;
	public static final int res7f100cb7 = 0x7f100cb7;
	public static final int res7f10025d = 0x7f10025d;
	public static final int res7f100ef3 = 0x7f100ef3;
	public static final int res7f100291 = 0x7f100291;
	public static final int res7f100f27 = 0x7f100f27;
	public static final int res7f1002c5 = 0x7f1002c5;
	public static final int res7f100f5b = 0x7f100f5b;
	public static final int res7f1002f9 = 0x7f1002f9;
	public static final int res7f100f8f = 0x7f100f8f;
	public static final int res7f10032d = 0x7f10032d;
	public static final int res7f100fc3 = 0x7f100fc3;
	public static final int res7f100361 = 0x7f100361;
	public static final int res7f100ff7 = 0x7f100ff7;
	public static final int res7f100395 = 0x7f100395;
	public static final int res7f10102b = 0x7f10102b;
	public static final int res7f1003c9 = 0x7f1003c9;
	public static final int res7f10105f = 0x7f10105f;
	public static final int res7f1003fd = 0x7f1003fd;
	public static final int res7f101093 = 0x7f101093;
	public static final int res7f100431 = 0x7f100431;
	public static final int res7f1010c7 = 0x7f1010c7;
	public static final int res7f100465 = 0x7f100465;
	public static final int res7f1010fb = 0x7f1010fb;
	public static final int res7f100499 = 0x7f100499;
	public static final int res7f10112f = 0x7f10112f;
	public static final int res7f1004cd = 0x7f1004cd;
	public static final int res7f101163 = 0x7f101163;
	public static final int res7f100501 = 0x7f100501;
	public static final int res7f101197 = 0x7f101197;
	public static final int res7f100535 = 0x7f100535;
	public static final int res7f1011cb = 0x7f1011cb;
	public static final int res7f100569 = 0x7f100569;
	public static final int res7f1011ff = 0x7f1011ff;
	public static final int res7f10059d = 0x7f10059d;
	public static final int res7f101233 = 0x7f101233;
	public static final int res7f1005d1 = 0x7f1005d1;
	public static final int res7f101267 = 0x7f101267;
	public static final int res7f100605 = 0x7f100605;
	public static final int res7f10129b = 0x7f10129b;
	public static final int res7f100638 = 0x7f100638;
	public static final int res7f1012cf = 0x7f1012cf;
	public static final int res7f10066c = 0x7f10066c;
	public static final int res7f101303 = 0x7f101303;
	public static final int res7f1006a0 = 0x7f1006a0;
	public static final int res7f1006d4 = 0x7f1006d4;
	public static final int res7f100708 = 0x7f100708;
	public static final int res7f10073b = 0x7f10073b;
	public static final int res7f10076f = 0x7f10076f;
	/**
	 * Has the value 0x7f100022, one more than playbackStepHolder. The two names are different
	 * ints, so an equality test between them is always false.
	 */
	public static final int playbackStep = 0x7f100022;
	/**
	 * Has the value 0x7f100056, one more than res7f100055 from the previous block's matching
	 * position.
	 */
	public static final int continueActionAfterUpdateDisplayHolder = 0x7f100056;
	public static final int res7f100cec = 0x7f100cec;
	/**
	 * Has the value 0x7f10008a, decimal 2131755146. It sits two above
	 * REQUEST_CODE_CLIENT_LOCATION_START, with res7f100089 between them.
	 */
	public static final int REQUEST_CODE_GEO_MAP = 0x7f10008a;
	public static final int res7f100d20 = 0x7f100d20;
	public static final int res7f1000be = 0x7f1000be;
	public static final int res7f100d54 = 0x7f100d54;
	public static final int res7f1000f2 = 0x7f1000f2;
	public static final int res7f100d88 = 0x7f100d88;
	/**
	 * Has the value 0x7f100126, decimal 2131755302, which lies outside the 0x7f100088 to
	 * 0x7f10008d run that holds the other REQUEST_CODE fields. 0x126 is 0x124 + 2, and 0x124 is
	 * the low-series value at this position in the first block.
	 */
	public static final int REQUEST_CODE_SCAN = 0x7f100126;
	public static final int res7f100dbc = 0x7f100dbc;
	public static final int res7f10015a = 0x7f10015a;
	public static final int res7f100df0 = 0x7f100df0;
	public static final int res7f10018e = 0x7f10018e;
	public static final int res7f100e24 = 0x7f100e24;
	public static final int res7f1001c2 = 0x7f1001c2;
	public static final int res7f100e58 = 0x7f100e58;
	public static final int res7f1001f6 = 0x7f1001f6;
	public static final int res7f100e8c = 0x7f100e8c;
	public static final int res7f10022a = 0x7f10022a;
	public static final int res7f100ec0 = 0x7f100ec0;
	public static final int res7f1007a4 = 0x7f1007a4;
	public static final int res7f1007d8 = 0x7f1007d8;
	public static final int res7f10080c = 0x7f10080c;
	public static final int res7f100840 = 0x7f100840;
	public static final int res7f100874 = 0x7f100874;
	public static final int res7f1008a8 = 0x7f1008a8;
	public static final int res7f1008dc = 0x7f1008dc;
	public static final int res7f100910 = 0x7f100910;
	public static final int res7f100944 = 0x7f100944;
	public static final int res7f100978 = 0x7f100978;
	public static final int res7f1009ac = 0x7f1009ac;
	public static final int res7f1009e0 = 0x7f1009e0;
	public static final int res7f100a14 = 0x7f100a14;
	public static final int res7f100a48 = 0x7f100a48;
	public static final int res7f100a7c = 0x7f100a7c;
	public static final int res7f100ab0 = 0x7f100ab0;
	public static final int res7f100ae4 = 0x7f100ae4;
	public static final int res7f100b18 = 0x7f100b18;
	public static final int res7f100b4c = 0x7f100b4c;
	public static final int res7f100b80 = 0x7f100b80;
	public static final int res7f100bb4 = 0x7f100bb4;
	public static final int res7f100be8 = 0x7f100be8;
	public static final int res7f100c1c = 0x7f100c1c;
	public static final int res7f100c50 = 0x7f100c50;
	public static final int res7f100c84 = 0x7f100c84;
	public static final int res7f100cb8 = 0x7f100cb8;
	public static final int res7f10025e = 0x7f10025e;
	public static final int res7f100ef4 = 0x7f100ef4;
	public static final int res7f100292 = 0x7f100292;
	public static final int res7f100f28 = 0x7f100f28;
	public static final int res7f1002c6 = 0x7f1002c6;
	public static final int res7f100f5c = 0x7f100f5c;
	public static final int res7f1002fa = 0x7f1002fa;
	public static final int res7f100f90 = 0x7f100f90;
	public static final int res7f10032e = 0x7f10032e;
	public static final int res7f100fc4 = 0x7f100fc4;
	public static final int res7f100362 = 0x7f100362;
	public static final int res7f100ff8 = 0x7f100ff8;
	public static final int res7f100396 = 0x7f100396;
	public static final int res7f10102c = 0x7f10102c;
	public static final int res7f1003ca = 0x7f1003ca;
	public static final int res7f101060 = 0x7f101060;
	public static final int res7f1003fe = 0x7f1003fe;
	public static final int res7f101094 = 0x7f101094;
	public static final int res7f100432 = 0x7f100432;
	public static final int res7f1010c8 = 0x7f1010c8;
	public static final int res7f100466 = 0x7f100466;
	public static final int res7f1010fc = 0x7f1010fc;
	public static final int res7f10049a = 0x7f10049a;
	public static final int res7f101130 = 0x7f101130;
	public static final int res7f1004ce = 0x7f1004ce;
	public static final int res7f101164 = 0x7f101164;
	public static final int res7f100502 = 0x7f100502;
	public static final int res7f101198 = 0x7f101198;
	public static final int res7f100536 = 0x7f100536;
	public static final int res7f1011cc = 0x7f1011cc;
	public static final int res7f10056a = 0x7f10056a;
	public static final int res7f101200 = 0x7f101200;
	public static final int res7f10059e = 0x7f10059e;
	public static final int res7f101234 = 0x7f101234;
	public static final int res7f1005d2 = 0x7f1005d2;
	public static final int res7f101268 = 0x7f101268;
	public static final int res7f100606 = 0x7f100606;
	public static final int res7f10129c = 0x7f10129c;
	public static final int res7f100639 = 0x7f100639;
	public static final int res7f1012d0 = 0x7f1012d0;
	public static final int res7f10066d = 0x7f10066d;
	public static final int res7f101304 = 0x7f101304;
	public static final int res7f1006a1 = 0x7f1006a1;
	public static final int res7f1006d5 = 0x7f1006d5;
	public static final int res7f100709 = 0x7f100709;
	public static final int res7f10073c = 0x7f10073c;
	public static final int res7f100770 = 0x7f100770;
	/**
	 * Has the value 0x7f100023, the fourth in the 0x7f100020 to 0x7f100025 run. Like the other
	 * fields it is a fixed int literal, not a value computed from anything else.
	 */
	public static final int subActivityLandscapeHeight = 0x7f100023;
	/**
	 * Has the value 0x7f100057, one above continueActionAfterUpdateDisplayHolder.
	 */
	public static final int continueActionAfterScrollHolder = 0x7f100057;
	public static final int res7f100ced = 0x7f100ced;
	public static final int res7f10008b = 0x7f10008b;
	public static final int res7f100d21 = 0x7f100d21;
	/**
	 * Has the value 0x7f1000bf, decimal 2131755199, inside the 0x7f1000bc to 0x7f1000c1 run. It is
	 * neither zero nor negative, so it can be recognised only by comparing for equality with this
	 * field, not by a sign or zero test.
	 */
	public static final int ERROR_MARKER = 0x7f1000bf;
	public static final int res7f100d55 = 0x7f100d55;
	public static final int res7f1000f3 = 0x7f1000f3;
	public static final int res7f100d89 = 0x7f100d89;
	public static final int res7f100127 = 0x7f100127;
	public static final int res7f100dbd = 0x7f100dbd;
	public static final int res7f10015b = 0x7f10015b;
	public static final int res7f100df1 = 0x7f100df1;
	public static final int res7f10018f = 0x7f10018f;
	public static final int res7f100e25 = 0x7f100e25;
	public static final int res7f1001c3 = 0x7f1001c3;
	public static final int res7f100e59 = 0x7f100e59;
	public static final int res7f1001f7 = 0x7f1001f7;
	public static final int res7f100e8d = 0x7f100e8d;
	public static final int res7f10022b = 0x7f10022b;
	public static final int res7f100ec1 = 0x7f100ec1;
	public static final int res7f1007a5 = 0x7f1007a5;
	public static final int res7f1007d9 = 0x7f1007d9;
	public static final int res7f10080d = 0x7f10080d;
	public static final int res7f100841 = 0x7f100841;
	public static final int res7f100875 = 0x7f100875;
	public static final int res7f1008a9 = 0x7f1008a9;
	public static final int res7f1008dd = 0x7f1008dd;
	public static final int res7f100911 = 0x7f100911;
	public static final int res7f100945 = 0x7f100945;
	public static final int res7f100979 = 0x7f100979;
	public static final int res7f1009ad = 0x7f1009ad;
	public static final int res7f1009e1 = 0x7f1009e1;
	public static final int res7f100a15 = 0x7f100a15;
	public static final int res7f100a49 = 0x7f100a49;
	public static final int res7f100a7d = 0x7f100a7d;
	public static final int res7f100ab1 = 0x7f100ab1;
	public static final int res7f100ae5 = 0x7f100ae5;
	public static final int res7f100b19 = 0x7f100b19;
	public static final int res7f100b4d = 0x7f100b4d;
	public static final int res7f100b81 = 0x7f100b81;
	public static final int res7f100bb5 = 0x7f100bb5;
	public static final int res7f100be9 = 0x7f100be9;
	public static final int res7f100c1d = 0x7f100c1d;
	public static final int res7f100c51 = 0x7f100c51;
	public static final int res7f100c85 = 0x7f100c85;
	public static final int res7f100cb9 = 0x7f100cb9;
	public static final int res7f10025f = 0x7f10025f;
	public static final int res7f100ef5 = 0x7f100ef5;
	public static final int res7f100293 = 0x7f100293;
	public static final int res7f100f29 = 0x7f100f29;
	public static final int res7f1002c7 = 0x7f1002c7;
	public static final int res7f100f5d = 0x7f100f5d;
	public static final int res7f1002fb = 0x7f1002fb;
	public static final int res7f100f91 = 0x7f100f91;
	public static final int res7f10032f = 0x7f10032f;
	public static final int res7f100fc5 = 0x7f100fc5;
	public static final int res7f100363 = 0x7f100363;
	public static final int res7f100ff9 = 0x7f100ff9;
	public static final int res7f100397 = 0x7f100397;
	public static final int res7f10102d = 0x7f10102d;
	public static final int res7f1003cb = 0x7f1003cb;
	public static final int res7f101061 = 0x7f101061;
	public static final int res7f1003ff = 0x7f1003ff;
	public static final int res7f101095 = 0x7f101095;
	public static final int res7f100433 = 0x7f100433;
	public static final int res7f1010c9 = 0x7f1010c9;
	public static final int res7f100467 = 0x7f100467;
	public static final int res7f1010fd = 0x7f1010fd;
	public static final int res7f10049b = 0x7f10049b;
	public static final int res7f101131 = 0x7f101131;
	public static final int res7f1004cf = 0x7f1004cf;
	public static final int res7f101165 = 0x7f101165;
	public static final int res7f100503 = 0x7f100503;
	public static final int res7f101199 = 0x7f101199;
	public static final int res7f100537 = 0x7f100537;
	public static final int res7f1011cd = 0x7f1011cd;
	public static final int res7f10056b = 0x7f10056b;
	public static final int res7f101201 = 0x7f101201;
	public static final int res7f10059f = 0x7f10059f;
	public static final int res7f101235 = 0x7f101235;
	public static final int res7f1005d3 = 0x7f1005d3;
	public static final int res7f101269 = 0x7f101269;
	public static final int res7f100607 = 0x7f100607;
	public static final int res7f10129d = 0x7f10129d;
	public static final int res7f10063a = 0x7f10063a;
	public static final int res7f1012d1 = 0x7f1012d1;
	public static final int res7f10066e = 0x7f10066e;
	public static final int res7f101305 = 0x7f101305;
	public static final int res7f1006a2 = 0x7f1006a2;
	public static final int res7f1006d6 = 0x7f1006d6;
	public static final int res7f10070a = 0x7f10070a;
	public static final int res7f10073d = 0x7f10073d;
	public static final int res7f100771 = 0x7f100771;
	/**
	 * Has the value 0x7f100024, the fifth in the run that begins at subActivityWidth.
	 */
	public static final int mainHadRefresh = 0x7f100024;
	/**
	 * Has the value 0x7f100058, one above continueActionAfterScrollHolder and one below
	 * mustRebuildLayoutAfterTask.
	 */
	public static final int startedActivity = 0x7f100058;
	public static final int res7f100cee = 0x7f100cee;
	/**
	 * Is an int constant with the value 0x7f10008c, decimal 2131755148, and holds no object
	 * reference. It sits between res7f10008b and NO_VALUE.
	 */
	public static final int inAppPurchaseManager = 0x7f10008c;
	public static final int res7f100d22 = 0x7f100d22;
	public static final int res7f1000c0 = 0x7f1000c0;
	public static final int res7f100d56 = 0x7f100d56;
	public static final int res7f1000f4 = 0x7f1000f4;
	public static final int res7f100d8a = 0x7f100d8a;
	public static final int res7f100128 = 0x7f100128;
	public static final int res7f100dbe = 0x7f100dbe;
	public static final int res7f10015c = 0x7f10015c;
	public static final int res7f100df2 = 0x7f100df2;
	public static final int res7f100190 = 0x7f100190;
	public static final int res7f100e26 = 0x7f100e26;
	public static final int res7f1001c4 = 0x7f1001c4;
	public static final int res7f100e5a = 0x7f100e5a;
	public static final int res7f1001f8 = 0x7f1001f8;
	public static final int res7f100e8e = 0x7f100e8e;
	public static final int res7f10022c = 0x7f10022c;
	public static final int res7f100ec2 = 0x7f100ec2;
	public static final int res7f1007a6 = 0x7f1007a6;
	public static final int res7f1007da = 0x7f1007da;
	public static final int res7f10080e = 0x7f10080e;
	public static final int res7f100842 = 0x7f100842;
	public static final int res7f100876 = 0x7f100876;
	public static final int res7f1008aa = 0x7f1008aa;
	public static final int res7f1008de = 0x7f1008de;
	public static final int res7f100912 = 0x7f100912;
	public static final int res7f100946 = 0x7f100946;
	public static final int res7f10097a = 0x7f10097a;
	public static final int res7f1009ae = 0x7f1009ae;
	public static final int res7f1009e2 = 0x7f1009e2;
	public static final int res7f100a16 = 0x7f100a16;
	public static final int res7f100a4a = 0x7f100a4a;
	public static final int res7f100a7e = 0x7f100a7e;
	public static final int res7f100ab2 = 0x7f100ab2;
	public static final int res7f100ae6 = 0x7f100ae6;
	public static final int res7f100b1a = 0x7f100b1a;
	public static final int res7f100b4e = 0x7f100b4e;
	public static final int res7f100b82 = 0x7f100b82;
	public static final int res7f100bb6 = 0x7f100bb6;
	public static final int res7f100bea = 0x7f100bea;
	public static final int res7f100c1e = 0x7f100c1e;
	public static final int res7f100c52 = 0x7f100c52;
	public static final int res7f100c86 = 0x7f100c86;
	public static final int res7f100cba = 0x7f100cba;
	public static final int res7f100260 = 0x7f100260;
	public static final int res7f100ef6 = 0x7f100ef6;
	public static final int res7f100294 = 0x7f100294;
	public static final int res7f100f2a = 0x7f100f2a;
	public static final int res7f1002c8 = 0x7f1002c8;
	public static final int res7f100f5e = 0x7f100f5e;
	public static final int res7f1002fc = 0x7f1002fc;
	public static final int res7f100f92 = 0x7f100f92;
	public static final int res7f100330 = 0x7f100330;
	public static final int res7f100fc6 = 0x7f100fc6;
	public static final int res7f100364 = 0x7f100364;
	public static final int res7f100ffa = 0x7f100ffa;
	public static final int res7f100398 = 0x7f100398;
	public static final int res7f10102e = 0x7f10102e;
	public static final int res7f1003cc = 0x7f1003cc;
	public static final int res7f101062 = 0x7f101062;
	public static final int res7f100400 = 0x7f100400;
	public static final int res7f101096 = 0x7f101096;
	public static final int res7f100434 = 0x7f100434;
	public static final int res7f1010ca = 0x7f1010ca;
	public static final int res7f100468 = 0x7f100468;
	public static final int res7f1010fe = 0x7f1010fe;
	public static final int res7f10049c = 0x7f10049c;
	public static final int res7f101132 = 0x7f101132;
	public static final int res7f1004d0 = 0x7f1004d0;
	public static final int res7f101166 = 0x7f101166;
	public static final int res7f100504 = 0x7f100504;
	public static final int res7f10119a = 0x7f10119a;
	public static final int res7f100538 = 0x7f100538;
	public static final int res7f1011ce = 0x7f1011ce;
	public static final int res7f10056c = 0x7f10056c;
	public static final int res7f101202 = 0x7f101202;
	public static final int res7f1005a0 = 0x7f1005a0;
	public static final int res7f101236 = 0x7f101236;
	public static final int res7f1005d4 = 0x7f1005d4;
	public static final int res7f10126a = 0x7f10126a;
	public static final int res7f100608 = 0x7f100608;
	public static final int res7f10129e = 0x7f10129e;
	public static final int res7f10063b = 0x7f10063b;
	public static final int res7f1012d2 = 0x7f1012d2;
	public static final int res7f10066f = 0x7f10066f;
	/**
	 * 0x7f101306 is the largest value declared in the class.
	 */
	public static final int res7f101306 = 0x7f101306;
	public static final int res7f1006a3 = 0x7f1006a3;
	public static final int res7f1006d7 = 0x7f1006d7;
	public static final int res7f10070b = 0x7f10070b;
	public static final int res7f10073e = 0x7f10073e;
	public static final int res7f100772 = 0x7f100772;
	/**
	 * Has the value 0x7f100025 and ends the run begun by subActivityWidth. This last block is
	 * shorter than the others, at 36 declarations instead of 94.
	 */
	public static final int mainHadSubmit = 0x7f100025;
	/**
	 * Has the value 0x7f100059 and ends the six-value run that ignoreResumeTask starts.
	 */
	public static final int mustRebuildLayoutAfterTask = 0x7f100059;
	public static final int res7f100cef = 0x7f100cef;
	/**
	 * Has the value 0x7f10008d, decimal 2131755149, not 0 or -1. An int field left at Java's
	 * default of zero therefore does not equal NO_VALUE, and a sentinel written with this constant
	 * must be tested against this constant.
	 */
	public static final int NO_VALUE = 0x7f10008d;
	public static final int res7f100d23 = 0x7f100d23;
	/**
	 * Has the value 0x7f1000c1, the sixth value in the run that holds ERROR_MARKER.
	 */
	public static final int res7f1000c1 = 0x7f1000c1;
	public static final int res7f100d57 = 0x7f100d57;
	public static final int res7f1000f5 = 0x7f1000f5;
	public static final int res7f100d8b = 0x7f100d8b;
	public static final int res7f100129 = 0x7f100129;
	public static final int res7f100dbf = 0x7f100dbf;
	public static final int res7f10015d = 0x7f10015d;
	public static final int res7f100df3 = 0x7f100df3;
	public static final int res7f100191 = 0x7f100191;
	public static final int res7f100e27 = 0x7f100e27;
	public static final int res7f1001c5 = 0x7f1001c5;
	public static final int res7f100e5b = 0x7f100e5b;
	public static final int res7f1001f9 = 0x7f1001f9;
	public static final int res7f100e8f = 0x7f100e8f;
	public static final int res7f10022d = 0x7f10022d;
	public static final int res7f100ec3 = 0x7f100ec3;
	public static final int res7f1007a7 = 0x7f1007a7;
	public static final int res7f1007db = 0x7f1007db;
	public static final int res7f10080f = 0x7f10080f;
	public static final int res7f100843 = 0x7f100843;
	public static final int res7f100877 = 0x7f100877;
	public static final int res7f1008ab = 0x7f1008ab;
	public static final int res7f1008df = 0x7f1008df;
	public static final int res7f100913 = 0x7f100913;
	public static final int res7f100947 = 0x7f100947;
	public static final int res7f10097b = 0x7f10097b;
	public static final int res7f1009af = 0x7f1009af;
	public static final int res7f1009e3 = 0x7f1009e3;
	public static final int res7f100a17 = 0x7f100a17;
	public static final int res7f100a4b = 0x7f100a4b;
	/**
	 * 0x7f100a7f is the last field declared. The final block ends here, so no field holds the next
	 * low-series value at this position, 0x7f100ab3. A new field placed at this position in the
	 * pattern would take 0x7f100ab3.
	 */
	public static final int res7f100a7f = 0x7f100a7f;
}
