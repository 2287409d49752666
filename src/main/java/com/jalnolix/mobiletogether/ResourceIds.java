package com.jalnolix.mobiletogether;

// Resource id constants; each name carries its id in hex.
public final class ResourceIds {
    /**
     * Each value is its name's hex read as a number: 0x7f10001a = 0x7f100000 (2131755008) + 0x1a
     * (26) = 2131755034. No compile-time check ties the name to the literal, so when editing one,
     * edit the other to match.
     */
    public static final int res_7f10001a = 2131755034;
    /**
     * These are compile-time constants, so javac copies each literal into every class that reads
     * it. Changing a value here has no effect on classes that are not recompiled.
     */
    public static final int res_7f10004e = 2131755086;
    /**
     * Declaration order is not numeric order. The low run (0x1a, 0x4e, 0x82, ...) alternates with
     * the high run (0xce4, 0xd18, ...). A list built in this order must be sorted before any
     * binary search.
     */
    public static final int res_7f100ce4 = 2131758308;
    /**
     * Within a run the stride is 0x34 (52). For example, 0x4e + 0x34 = 0x82, which is 2131755086 +
     * 52 = 2131755138.
     */
    public static final int res_7f100082 = 2131755138;
    public static final int res_7f100d18 = 2131758360;
    public static final int res_7f1000b6 = 2131755190;
    public static final int res_7f100d4c = 2131758412;
    public static final int res_7f1000ea = 2131755242;
    public static final int res_7f100d80 = 2131758464;
    public static final int res_7f10011e = 2131755294;
    public static final int res_7f100db4 = 2131758516;
    public static final int res_7f100152 = 2131755346;
    public static final int res_7f100de8 = 2131758568;
    public static final int res_7f100186 = 2131755398;
    public static final int res_7f100e1c = 2131758620;
    public static final int res_7f1001ba = 2131755450;
    public static final int res_7f100e50 = 2131758672;
    public static final int res_7f1001ee = 2131755502;
    public static final int res_7f100e84 = 2131758724;
    public static final int res_7f100222 = 2131755554;
    /**
     * The first stretch of the high run ends here, at 0xeb8. It resumes below at 0xeb8 + 0x34 =
     * 0xeec.
     */
    public static final int res_7f100eb8 = 2131758776;
    /**
     * The middle run starts here and goes from 0x79c to 0xcb0 on the same 0x34 stride, 26
     * constants in all. It joins the end of the low run (0x768 + 0x34 = 0x79c) to the start of the
     * high run (0xcb0 + 0x34 = 0xce4).
     */
    public static final int res_7f10079c = 2131756956;
    public static final int res_7f1007d0 = 2131757008;
    public static final int res_7f100804 = 2131757060;
    public static final int res_7f100838 = 2131757112;
    public static final int res_7f10086c = 2131757164;
    public static final int res_7f1008a0 = 2131757216;
    public static final int res_7f1008d4 = 2131757268;
    public static final int res_7f100908 = 2131757320;
    public static final int res_7f10093c = 2131757372;
    public static final int res_7f100970 = 2131757424;
    public static final int res_7f1009a4 = 2131757476;
    public static final int res_7f1009d8 = 2131757528;
    public static final int res_7f100a0c = 2131757580;
    public static final int res_7f100a40 = 2131757632;
    public static final int res_7f100a74 = 2131757684;
    public static final int res_7f100aa8 = 2131757736;
    public static final int res_7f100adc = 2131757788;
    public static final int res_7f100b10 = 2131757840;
    public static final int res_7f100b44 = 2131757892;
    public static final int res_7f100b78 = 2131757944;
    public static final int res_7f100bac = 2131757996;
    public static final int res_7f100be0 = 2131758048;
    public static final int res_7f100c14 = 2131758100;
    public static final int res_7f100c48 = 2131758152;
    public static final int res_7f100c7c = 2131758204;
    public static final int res_7f100cb0 = 2131758256;
    /**
     * The low/high alternation resumes here. Low picks up at 0x222 + 0x34 = 0x256, high at 0xeb8 +
     * 0x34 = 0xeec.
     */
    public static final int res_7f100256 = 2131755606;
    public static final int res_7f100eec = 2131758828;
    public static final int res_7f10028a = 2131755658;
    public static final int res_7f100f20 = 2131758880;
    public static final int res_7f1002be = 2131755710;
    public static final int res_7f100f54 = 2131758932;
    public static final int res_7f1002f2 = 2131755762;
    public static final int res_7f100f88 = 2131758984;
    public static final int res_7f100326 = 2131755814;
    public static final int res_7f100fbc = 2131759036;
    public static final int res_7f10035a = 2131755866;
    public static final int res_7f100ff0 = 2131759088;
    public static final int res_7f10038e = 2131755918;
    public static final int res_7f101024 = 2131759140;
    public static final int res_7f1003c2 = 2131755970;
    public static final int res_7f101058 = 2131759192;
    public static final int res_7f1003f6 = 2131756022;
    public static final int res_7f10108c = 2131759244;
    public static final int res_7f10042a = 2131756074;
    public static final int res_7f1010c0 = 2131759296;
    public static final int res_7f10045e = 2131756126;
    public static final int res_7f1010f4 = 2131759348;
    public static final int res_7f100492 = 2131756178;
    public static final int res_7f101128 = 2131759400;
    public static final int res_7f1004c6 = 2131756230;
    public static final int res_7f10115c = 2131759452;
    public static final int res_7f1004fa = 2131756282;
    public static final int res_7f101190 = 2131759504;
    public static final int res_7f10052e = 2131756334;
    public static final int res_7f1011c4 = 2131759556;
    public static final int res_7f100562 = 2131756386;
    public static final int res_7f1011f8 = 2131759608;
    public static final int res_7f100596 = 2131756438;
    public static final int res_7f10122c = 2131759660;
    public static final int res_7f1005ca = 2131756490;
    public static final int res_7f101260 = 2131759712;
    public static final int res_7f1005fe = 2131756542;
    public static final int res_7f101294 = 2131759764;
    /**
     * This gap is 0x33 (51), not 0x34: 0x5fe + 0x33 = 0x631, which is 2131756542 + 51 =
     * 2131756593. Code that derives one id from another must not assume a fixed 52 step.
     */
    public static final int res_7f100631 = 2131756593;
    public static final int res_7f1012c8 = 2131759816;
    public static final int res_7f100665 = 2131756645;
    public static final int res_7f1012fc = 2131759868;
    /**
     * The low side continues past this point on its own. The high side has already reached 0x12fc,
     * the largest entry in each block.
     */
    public static final int res_7f100699 = 2131756697;
    /**
     * Only the low run remains from here: 0x6cd, 0x701, 0x734 and 0x768.
     */
    public static final int res_7f1006cd = 2131756749;
    public static final int res_7f100701 = 2131756801;
    /**
     * This is a second 0x33 gap: 0x701 + 0x33 = 0x734. The next step returns to 0x34, since 0x734
     * + 0x34 = 0x768.
     */
    public static final int res_7f100734 = 2131756852;
    /**
     * This closes the first block. Its 94 constants cover entries 0x1a through 0x12fc in 93 steps:
     * 91 of 0x34 and 2 of 0x33, and 91 × 52 + 2 × 51 = 4834 = 0x12fc − 0x1a.
     */
    public static final int res_7f100768 = 2131756904;
    /**
     * The second block repeats the first block's 94 entries in the same order, each id one higher
     * than its counterpart. For example, 0x7f10001a + 1 = 0x7f10001b, which is 2131755034 + 1 =
     * 2131755035.
     */
    public static final int res_7f10001b = 2131755035;
    /**
     * The offsets used by the blocks are 0 to 5, always smaller than the smallest base gap of
     * 0x33. So no two constants in this class share a value, and all of them can serve together as
     * distinct switch case labels.
     */
    public static final int res_7f10004f = 2131755087;
    public static final int res_7f100ce5 = 2131758309;
    public static final int res_7f100083 = 2131755139;
    public static final int res_7f100d19 = 2131758361;
    public static final int res_7f1000b7 = 2131755191;
    public static final int res_7f100d4d = 2131758413;
    public static final int res_7f1000eb = 2131755243;
    public static final int res_7f100d81 = 2131758465;
    public static final int res_7f10011f = 2131755295;
    public static final int res_7f100db5 = 2131758517;
    public static final int res_7f100153 = 2131755347;
    public static final int res_7f100de9 = 2131758569;
    public static final int res_7f100187 = 2131755399;
    public static final int res_7f100e1d = 2131758621;
    public static final int res_7f1001bb = 2131755451;
    public static final int res_7f100e51 = 2131758673;
    public static final int res_7f1001ef = 2131755503;
    public static final int res_7f100e85 = 2131758725;
    public static final int res_7f100223 = 2131755555;
    public static final int res_7f100eb9 = 2131758777;
    public static final int res_7f10079d = 2131756957;
    public static final int res_7f1007d1 = 2131757009;
    public static final int res_7f100805 = 2131757061;
    public static final int res_7f100839 = 2131757113;
    public static final int res_7f10086d = 2131757165;
    public static final int res_7f1008a1 = 2131757217;
    public static final int res_7f1008d5 = 2131757269;
    public static final int res_7f100909 = 2131757321;
    public static final int res_7f10093d = 2131757373;
    public static final int res_7f100971 = 2131757425;
    public static final int res_7f1009a5 = 2131757477;
    public static final int res_7f1009d9 = 2131757529;
    public static final int res_7f100a0d = 2131757581;
    public static final int res_7f100a41 = 2131757633;
    public static final int res_7f100a75 = 2131757685;
    public static final int res_7f100aa9 = 2131757737;
    public static final int res_7f100add = 2131757789;
    public static final int res_7f100b11 = 2131757841;
    public static final int res_7f100b45 = 2131757893;
    public static final int res_7f100b79 = 2131757945;
    public static final int res_7f100bad = 2131757997;
    public static final int res_7f100be1 = 2131758049;
    public static final int res_7f100c15 = 2131758101;
    public static final int res_7f100c49 = 2131758153;
    public static final int res_7f100c7d = 2131758205;
    public static final int res_7f100cb1 = 2131758257;
    public static final int res_7f100257 = 2131755607;
    public static final int res_7f100eed = 2131758829;
    public static final int res_7f10028b = 2131755659;
    public static final int res_7f100f21 = 2131758881;
    public static final int res_7f1002bf = 2131755711;
    public static final int res_7f100f55 = 2131758933;
    public static final int res_7f1002f3 = 2131755763;
    public static final int res_7f100f89 = 2131758985;
    public static final int res_7f100327 = 2131755815;
    public static final int res_7f100fbd = 2131759037;
    public static final int res_7f10035b = 2131755867;
    public static final int res_7f100ff1 = 2131759089;
    public static final int res_7f10038f = 2131755919;
    public static final int res_7f101025 = 2131759141;
    public static final int res_7f1003c3 = 2131755971;
    public static final int res_7f101059 = 2131759193;
    public static final int res_7f1003f7 = 2131756023;
    public static final int res_7f10108d = 2131759245;
    public static final int res_7f10042b = 2131756075;
    public static final int res_7f1010c1 = 2131759297;
    public static final int res_7f10045f = 2131756127;
    public static final int res_7f1010f5 = 2131759349;
    public static final int res_7f100493 = 2131756179;
    public static final int res_7f101129 = 2131759401;
    public static final int res_7f1004c7 = 2131756231;
    public static final int res_7f10115d = 2131759453;
    public static final int res_7f1004fb = 2131756283;
    public static final int res_7f101191 = 2131759505;
    public static final int res_7f10052f = 2131756335;
    public static final int res_7f1011c5 = 2131759557;
    public static final int res_7f100563 = 2131756387;
    public static final int res_7f1011f9 = 2131759609;
    public static final int res_7f100597 = 2131756439;
    public static final int res_7f10122d = 2131759661;
    public static final int res_7f1005cb = 2131756491;
    public static final int res_7f101261 = 2131759713;
    public static final int res_7f1005ff = 2131756543;
    public static final int res_7f101295 = 2131759765;
    public static final int res_7f100632 = 2131756594;
    public static final int res_7f1012c9 = 2131759817;
    public static final int res_7f100666 = 2131756646;
    public static final int res_7f1012fd = 2131759869;
    public static final int res_7f10069a = 2131756698;
    public static final int res_7f1006ce = 2131756750;
    public static final int res_7f100702 = 2131756802;
    public static final int res_7f100735 = 2131756853;
    public static final int res_7f100769 = 2131756905;
    /**
     * The third block is the first block's entries plus 2. For example, 0x1a + 2 = 0x1c, which is
     * 2131755034 + 2 = 2131755036.
     */
    public static final int res_7f10001c = 2131755036;
    public static final int res_7f100050 = 2131755088;
    public static final int res_7f100ce6 = 2131758310;
    public static final int res_7f100084 = 2131755140;
    public static final int res_7f100d1a = 2131758362;
    public static final int res_7f1000b8 = 2131755192;
    public static final int res_7f100d4e = 2131758414;
    public static final int res_7f1000ec = 2131755244;
    public static final int res_7f100d82 = 2131758466;
    public static final int res_7f100120 = 2131755296;
    public static final int res_7f100db6 = 2131758518;
    public static final int res_7f100154 = 2131755348;
    public static final int res_7f100dea = 2131758570;
    public static final int res_7f100188 = 2131755400;
    public static final int res_7f100e1e = 2131758622;
    public static final int res_7f1001bc = 2131755452;
    public static final int res_7f100e52 = 2131758674;
    public static final int res_7f1001f0 = 2131755504;
    public static final int res_7f100e86 = 2131758726;
    public static final int res_7f100224 = 2131755556;
    public static final int res_7f100eba = 2131758778;
    public static final int res_7f10079e = 2131756958;
    public static final int res_7f1007d2 = 2131757010;
    public static final int res_7f100806 = 2131757062;
    public static final int res_7f10083a = 2131757114;
    public static final int res_7f10086e = 2131757166;
    public static final int res_7f1008a2 = 2131757218;
    public static final int res_7f1008d6 = 2131757270;
    public static final int res_7f10090a = 2131757322;
    public static final int res_7f10093e = 2131757374;
    public static final int res_7f100972 = 2131757426;
    public static final int res_7f1009a6 = 2131757478;
    public static final int res_7f1009da = 2131757530;
    public static final int res_7f100a0e = 2131757582;
    public static final int res_7f100a42 = 2131757634;
    public static final int res_7f100a76 = 2131757686;
    public static final int res_7f100aaa = 2131757738;
    public static final int res_7f100ade = 2131757790;
    public static final int res_7f100b12 = 2131757842;
    public static final int res_7f100b46 = 2131757894;
    public static final int res_7f100b7a = 2131757946;
    public static final int res_7f100bae = 2131757998;
    public static final int res_7f100be2 = 2131758050;
    public static final int res_7f100c16 = 2131758102;
    public static final int res_7f100c4a = 2131758154;
    public static final int res_7f100c7e = 2131758206;
    public static final int res_7f100cb2 = 2131758258;
    public static final int res_7f100258 = 2131755608;
    public static final int res_7f100eee = 2131758830;
    public static final int res_7f10028c = 2131755660;
    public static final int res_7f100f22 = 2131758882;
    public static final int res_7f1002c0 = 2131755712;
    public static final int res_7f100f56 = 2131758934;
    public static final int res_7f1002f4 = 2131755764;
    public static final int res_7f100f8a = 2131758986;
    public static final int res_7f100328 = 2131755816;
    public static final int res_7f100fbe = 2131759038;
    public static final int res_7f10035c = 2131755868;
    public static final int res_7f100ff2 = 2131759090;
    public static final int res_7f100390 = 2131755920;
    public static final int res_7f101026 = 2131759142;
    public static final int res_7f1003c4 = 2131755972;
    public static final int res_7f10105a = 2131759194;
    public static final int res_7f1003f8 = 2131756024;
    public static final int res_7f10108e = 2131759246;
    public static final int res_7f10042c = 2131756076;
    public static final int res_7f1010c2 = 2131759298;
    public static final int res_7f100460 = 2131756128;
    public static final int res_7f1010f6 = 2131759350;
    public static final int res_7f100494 = 2131756180;
    public static final int res_7f10112a = 2131759402;
    public static final int res_7f1004c8 = 2131756232;
    public static final int res_7f10115e = 2131759454;
    public static final int res_7f1004fc = 2131756284;
    public static final int res_7f101192 = 2131759506;
    public static final int res_7f100530 = 2131756336;
    public static final int res_7f1011c6 = 2131759558;
    public static final int res_7f100564 = 2131756388;
    public static final int res_7f1011fa = 2131759610;
    public static final int res_7f100598 = 2131756440;
    public static final int res_7f10122e = 2131759662;
    public static final int res_7f1005cc = 2131756492;
    public static final int res_7f101262 = 2131759714;
    public static final int res_7f100600 = 2131756544;
    public static final int res_7f101296 = 2131759766;
    public static final int res_7f100633 = 2131756595;
    public static final int res_7f1012ca = 2131759818;
    public static final int res_7f100667 = 2131756647;
    public static final int res_7f1012fe = 2131759870;
    public static final int res_7f10069b = 2131756699;
    public static final int res_7f1006cf = 2131756751;
    public static final int res_7f100703 = 2131756803;
    public static final int res_7f100736 = 2131756854;
    public static final int res_7f10076a = 2131756906;
    /**
     * The fourth block is the first block's entries plus 3. For example, 0x1a + 3 = 0x1d, which is
     * 2131755037.
     */
    public static final int res_7f10001d = 2131755037;
    public static final int res_7f100051 = 2131755089;
    public static final int res_7f100ce7 = 2131758311;
    public static final int res_7f100085 = 2131755141;
    public static final int res_7f100d1b = 2131758363;
    public static final int res_7f1000b9 = 2131755193;
    public static final int res_7f100d4f = 2131758415;
    public static final int res_7f1000ed = 2131755245;
    public static final int res_7f100d83 = 2131758467;
    public static final int res_7f100121 = 2131755297;
    public static final int res_7f100db7 = 2131758519;
    public static final int res_7f100155 = 2131755349;
    public static final int res_7f100deb = 2131758571;
    public static final int res_7f100189 = 2131755401;
    public static final int res_7f100e1f = 2131758623;
    public static final int res_7f1001bd = 2131755453;
    public static final int res_7f100e53 = 2131758675;
    public static final int res_7f1001f1 = 2131755505;
    public static final int res_7f100e87 = 2131758727;
    public static final int res_7f100225 = 2131755557;
    public static final int res_7f100ebb = 2131758779;
    public static final int res_7f10079f = 2131756959;
    public static final int res_7f1007d3 = 2131757011;
    public static final int res_7f100807 = 2131757063;
    public static final int res_7f10083b = 2131757115;
    public static final int res_7f10086f = 2131757167;
    public static final int res_7f1008a3 = 2131757219;
    public static final int res_7f1008d7 = 2131757271;
    public static final int res_7f10090b = 2131757323;
    public static final int res_7f10093f = 2131757375;
    public static final int res_7f100973 = 2131757427;
    public static final int res_7f1009a7 = 2131757479;
    public static final int res_7f1009db = 2131757531;
    public static final int res_7f100a0f = 2131757583;
    public static final int res_7f100a43 = 2131757635;
    public static final int res_7f100a77 = 2131757687;
    public static final int res_7f100aab = 2131757739;
    public static final int res_7f100adf = 2131757791;
    public static final int res_7f100b13 = 2131757843;
    public static final int res_7f100b47 = 2131757895;
    public static final int res_7f100b7b = 2131757947;
    public static final int res_7f100baf = 2131757999;
    public static final int res_7f100be3 = 2131758051;
    public static final int res_7f100c17 = 2131758103;
    public static final int res_7f100c4b = 2131758155;
    public static final int res_7f100c7f = 2131758207;
    public static final int res_7f100cb3 = 2131758259;
    public static final int res_7f100259 = 2131755609;
    public static final int res_7f100eef = 2131758831;
    public static final int res_7f10028d = 2131755661;
    public static final int res_7f100f23 = 2131758883;
    public static final int res_7f1002c1 = 2131755713;
    public static final int res_7f100f57 = 2131758935;
    public static final int res_7f1002f5 = 2131755765;
    public static final int res_7f100f8b = 2131758987;
    public static final int res_7f100329 = 2131755817;
    public static final int res_7f100fbf = 2131759039;
    public static final int res_7f10035d = 2131755869;
    public static final int res_7f100ff3 = 2131759091;
    public static final int res_7f100391 = 2131755921;
    public static final int res_7f101027 = 2131759143;
    public static final int res_7f1003c5 = 2131755973;
    public static final int res_7f10105b = 2131759195;
    public static final int res_7f1003f9 = 2131756025;
    public static final int res_7f10108f = 2131759247;
    public static final int res_7f10042d = 2131756077;
    public static final int res_7f1010c3 = 2131759299;
    public static final int res_7f100461 = 2131756129;
    public static final int res_7f1010f7 = 2131759351;
    public static final int res_7f100495 = 2131756181;
    public static final int res_7f10112b = 2131759403;
    public static final int res_7f1004c9 = 2131756233;
    public static final int res_7f10115f = 2131759455;
    public static final int res_7f1004fd = 2131756285;
    public static final int res_7f101193 = 2131759507;
    public static final int res_7f100531 = 2131756337;
    public static final int res_7f1011c7 = 2131759559;
    public static final int res_7f100565 = 2131756389;
    public static final int res_7f1011fb = 2131759611;
    public static final int res_7f100599 = 2131756441;
    public static final int res_7f10122f = 2131759663;
    public static final int res_7f1005cd = 2131756493;
    public static final int res_7f101263 = 2131759715;
    public static final int res_7f100601 = 2131756545;
    public static final int res_7f101297 = 2131759767;
    public static final int res_7f100634 = 2131756596;
    public static final int res_7f1012cb = 2131759819;
    public static final int res_7f100668 = 2131756648;
    public static final int res_7f1012ff = 2131759871;
    public static final int res_7f10069c = 2131756700;
    public static final int res_7f1006d0 = 2131756752;
    public static final int res_7f100704 = 2131756804;
    public static final int res_7f100737 = 2131756855;
    public static final int res_7f10076b = 2131756907;
    /**
     * The fifth block is the first block's entries plus 4. For example, 0x1a + 4 = 0x1e, which is
     * 2131755038.
     */
    public static final int res_7f10001e = 2131755038;
    public static final int res_7f100052 = 2131755090;
    public static final int res_7f100ce8 = 2131758312;
    public static final int res_7f100086 = 2131755142;
    public static final int res_7f100d1c = 2131758364;
    public static final int res_7f1000ba = 2131755194;
    public static final int res_7f100d50 = 2131758416;
    public static final int res_7f1000ee = 2131755246;
    public static final int res_7f100d84 = 2131758468;
    public static final int res_7f100122 = 2131755298;
    public static final int res_7f100db8 = 2131758520;
    public static final int res_7f100156 = 2131755350;
    public static final int res_7f100dec = 2131758572;
    public static final int res_7f10018a = 2131755402;
    public static final int res_7f100e20 = 2131758624;
    public static final int res_7f1001be = 2131755454;
    public static final int res_7f100e54 = 2131758676;
    public static final int res_7f1001f2 = 2131755506;
    public static final int res_7f100e88 = 2131758728;
    public static final int res_7f100226 = 2131755558;
    public static final int res_7f100ebc = 2131758780;
    public static final int res_7f1007a0 = 2131756960;
    public static final int res_7f1007d4 = 2131757012;
    public static final int res_7f100808 = 2131757064;
    public static final int res_7f10083c = 2131757116;
    public static final int res_7f100870 = 2131757168;
    public static final int res_7f1008a4 = 2131757220;
    public static final int res_7f1008d8 = 2131757272;
    public static final int res_7f10090c = 2131757324;
    public static final int res_7f100940 = 2131757376;
    public static final int res_7f100974 = 2131757428;
    public static final int res_7f1009a8 = 2131757480;
    public static final int res_7f1009dc = 2131757532;
    public static final int res_7f100a10 = 2131757584;
    public static final int res_7f100a44 = 2131757636;
    public static final int res_7f100a78 = 2131757688;
    public static final int res_7f100aac = 2131757740;
    public static final int res_7f100ae0 = 2131757792;
    public static final int res_7f100b14 = 2131757844;
    public static final int res_7f100b48 = 2131757896;
    public static final int res_7f100b7c = 2131757948;
    public static final int res_7f100bb0 = 2131758000;
    public static final int res_7f100be4 = 2131758052;
    public static final int res_7f100c18 = 2131758104;
    public static final int res_7f100c4c = 2131758156;
    public static final int res_7f100c80 = 2131758208;
    public static final int res_7f100cb4 = 2131758260;
    public static final int res_7f10025a = 2131755610;
    public static final int res_7f100ef0 = 2131758832;
    public static final int res_7f10028e = 2131755662;
    public static final int res_7f100f24 = 2131758884;
    public static final int res_7f1002c2 = 2131755714;
    public static final int res_7f100f58 = 2131758936;
    public static final int res_7f1002f6 = 2131755766;
    public static final int res_7f100f8c = 2131758988;
    public static final int res_7f10032a = 2131755818;
    public static final int res_7f100fc0 = 2131759040;
    public static final int res_7f10035e = 2131755870;
    public static final int res_7f100ff4 = 2131759092;
    public static final int res_7f100392 = 2131755922;
    public static final int res_7f101028 = 2131759144;
    public static final int res_7f1003c6 = 2131755974;
    public static final int res_7f10105c = 2131759196;
    public static final int res_7f1003fa = 2131756026;
    public static final int res_7f101090 = 2131759248;
    public static final int res_7f10042e = 2131756078;
    public static final int res_7f1010c4 = 2131759300;
    public static final int res_7f100462 = 2131756130;
    public static final int res_7f1010f8 = 2131759352;
    public static final int res_7f100496 = 2131756182;
    public static final int res_7f10112c = 2131759404;
    public static final int res_7f1004ca = 2131756234;
    public static final int res_7f101160 = 2131759456;
    public static final int res_7f1004fe = 2131756286;
    public static final int res_7f101194 = 2131759508;
    public static final int res_7f100532 = 2131756338;
    public static final int res_7f1011c8 = 2131759560;
    public static final int res_7f100566 = 2131756390;
    public static final int res_7f1011fc = 2131759612;
    public static final int res_7f10059a = 2131756442;
    public static final int res_7f101230 = 2131759664;
    public static final int res_7f1005ce = 2131756494;
    public static final int res_7f101264 = 2131759716;
    public static final int res_7f100602 = 2131756546;
    public static final int res_7f101298 = 2131759768;
    public static final int res_7f100635 = 2131756597;
    public static final int res_7f1012cc = 2131759820;
    public static final int res_7f100669 = 2131756649;
    public static final int res_7f101300 = 2131759872;
    public static final int res_7f10069d = 2131756701;
    public static final int res_7f1006d1 = 2131756753;
    public static final int res_7f100705 = 2131756805;
    public static final int res_7f100738 = 2131756856;
    public static final int res_7f10076c = 2131756908;
    /**
     * The sixth block is the first block's entries plus 5. For example, 0x1a + 5 = 0x1f, which is
     * 2131755039. Unlike the others, it holds only 66 of the 94 entries.
     */
    public static final int res_7f10001f = 2131755039;
    /**
     * Within this block the same interleaving holds. The low and high runs alternate, then the
     * middle run follows, with every value 5 above the first block's value at the same position.
     */
    public static final int res_7f100053 = 2131755091;
    public static final int res_7f100ce9 = 2131758313;
    public static final int res_7f100087 = 2131755143;
    public static final int res_7f100d1d = 2131758365;
    public static final int res_7f1000bb = 2131755195;
    public static final int res_7f100d51 = 2131758417;
    public static final int res_7f1000ef = 2131755247;
    public static final int res_7f100d85 = 2131758469;
    public static final int res_7f100123 = 2131755299;
    public static final int res_7f100db9 = 2131758521;
    public static final int res_7f100157 = 2131755351;
    public static final int res_7f100ded = 2131758573;
    public static final int res_7f10018b = 2131755403;
    public static final int res_7f100e21 = 2131758625;
    public static final int res_7f1001bf = 2131755455;
    public static final int res_7f100e55 = 2131758677;
    public static final int res_7f1001f3 = 2131755507;
    public static final int res_7f100e89 = 2131758729;
    public static final int res_7f100227 = 2131755559;
    public static final int res_7f100ebd = 2131758781;
    /**
     * This is the middle run shifted by 5, going from 0x79c + 5 = 0x7a1 to 0xcb0 + 5 = 0xcb5.
     */
    public static final int res_7f1007a1 = 2131756961;
    public static final int res_7f1007d5 = 2131757013;
    public static final int res_7f100809 = 2131757065;
    public static final int res_7f10083d = 2131757117;
    public static final int res_7f100871 = 2131757169;
    public static final int res_7f1008a5 = 2131757221;
    public static final int res_7f1008d9 = 2131757273;
    public static final int res_7f10090d = 2131757325;
    public static final int res_7f100941 = 2131757377;
    public static final int res_7f100975 = 2131757429;
    public static final int res_7f1009a9 = 2131757481;
    public static final int res_7f1009dd = 2131757533;
    public static final int res_7f100a11 = 2131757585;
    public static final int res_7f100a45 = 2131757637;
    public static final int res_7f100a79 = 2131757689;
    public static final int res_7f100aad = 2131757741;
    public static final int res_7f100ae1 = 2131757793;
    public static final int res_7f100b15 = 2131757845;
    public static final int res_7f100b49 = 2131757897;
    public static final int res_7f100b7d = 2131757949;
    public static final int res_7f100bb1 = 2131758001;
    public static final int res_7f100be5 = 2131758053;
    public static final int res_7f100c19 = 2131758105;
    public static final int res_7f100c4d = 2131758157;
    public static final int res_7f100c81 = 2131758209;
    public static final int res_7f100cb5 = 2131758261;
    /**
     * The alternation resumes with the +5 shift, as low 0x25b and high 0xef1. It continues only
     * until the block ends below.
     */
    public static final int res_7f10025b = 2131755611;
    public static final int res_7f100ef1 = 2131758833;
    public static final int res_7f10028f = 2131755663;
    public static final int res_7f100f25 = 2131758885;
    public static final int res_7f1002c3 = 2131755715;
    public static final int res_7f100f59 = 2131758937;
    public static final int res_7f1002f7 = 2131755767;
    public static final int res_7f100f8d = 2131758989;
    public static final int res_7f10032b = 2131755819;
    public static final int res_7f100fc1 = 2131759041;
    public static final int res_7f10035f = 2131755871;
    public static final int res_7f100ff5 = 2131759093;
    public static final int res_7f100393 = 2131755923;
    public static final int res_7f101029 = 2131759145;
    public static final int res_7f1003c7 = 2131755975;
    public static final int res_7f10105d = 2131759197;
    public static final int res_7f1003fb = 2131756027;
    public static final int res_7f101091 = 2131759249;
    /**
     * The +5 ids end here, at 0x42a + 5 = 0x42f (2131756074 + 5 = 2131756079). First-block entries
     * from 0x1010c0 and 0x45e onward in declaration order have no +5 constant, so code stepping
     * through offsets must not assume one exists for every entry.
     */
    public static final int res_7f10042f = 2131756079;
}
