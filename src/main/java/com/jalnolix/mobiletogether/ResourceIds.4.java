package com.jalnolix.mobiletogether;

// Constant resource identifiers, each named after its hexadecimal value.
public final class ResourceIds {
    /**
     * Every constant here is a compile-time constant, so Java copies its value into each class
     * that reads it. Changing a number therefore has no effect on other classes until they are
     * recompiled too.
     */
    public static final int ID_7F100000 = 2131755008;
    /**
     * From here on, two sequences alternate line by line, and each sequence rises by 0x34 = 52.
     * The low sequence runs 0x000, 0x034, 0x068 and so on. The high sequence runs 0xCCA, 0xCFE,
     * 0xD32 and so on. For example, 2131755060 - 2131755008 = 52.
     */
    public static final int ID_7F100034 = 2131755060;
    /**
     * The offset here is 0xCCA = 3274, so 2131755008 + 3274 = 2131758282.
     */
    public static final int ID_7F100CCA = 2131758282;
    public static final int ID_7F100068 = 2131755112;
    public static final int ID_7F100CFE = 2131758334;
    public static final int ID_7F10009C = 2131755164;
    public static final int ID_7F100D32 = 2131758386;
    public static final int ID_7F1000D0 = 2131755216;
    public static final int ID_7F100D66 = 2131758438;
    public static final int ID_7F100104 = 2131755268;
    public static final int ID_7F100D9A = 2131758490;
    public static final int ID_7F100138 = 2131755320;
    public static final int ID_7F100DCE = 2131758542;
    public static final int ID_7F10016C = 2131755372;
    public static final int ID_7F100E02 = 2131758594;
    public static final int ID_7F1001A0 = 2131755424;
    public static final int ID_7F100E36 = 2131758646;
    public static final int ID_7F1001D4 = 2131755476;
    public static final int ID_7F100E6A = 2131758698;
    public static final int ID_7F100208 = 2131755528;
    public static final int ID_7F100E9E = 2131758750;
    /**
     * A single rising sequence starts here: 0x782 = 1922 gives 2131756930. Each line then adds 52,
     * up to 0xC96 = 2131758230. After that, the alternating low/high pattern resumes at 0x23C and
     * 0xED2.
     */
    public static final int ID_7F100782 = 2131756930;
    public static final int ID_7F1007B6 = 2131756982;
    public static final int ID_7F1007EA = 2131757034;
    public static final int ID_7F10081E = 2131757086;
    public static final int ID_7F100852 = 2131757138;
    public static final int ID_7F100886 = 2131757190;
    public static final int ID_7F1008BA = 2131757242;
    public static final int ID_7F1008EE = 2131757294;
    public static final int ID_7F100922 = 2131757346;
    public static final int ID_7F100956 = 2131757398;
    public static final int ID_7F10098A = 2131757450;
    public static final int ID_7F1009BE = 2131757502;
    public static final int ID_7F1009F2 = 2131757554;
    public static final int ID_7F100A26 = 2131757606;
    public static final int ID_7F100A5A = 2131757658;
    public static final int ID_7F100A8E = 2131757710;
    public static final int ID_7F100AC2 = 2131757762;
    public static final int ID_7F100AF6 = 2131757814;
    public static final int ID_7F100B2A = 2131757866;
    public static final int ID_7F100B5E = 2131757918;
    public static final int ID_7F100B92 = 2131757970;
    public static final int ID_7F100BC6 = 2131758022;
    public static final int ID_7F100BFA = 2131758074;
    public static final int ID_7F100C2E = 2131758126;
    public static final int ID_7F100C62 = 2131758178;
    public static final int ID_7F100C96 = 2131758230;
    /**
     * The low sequence picks up here. It continues from 0x208 plus 52 = 0x23C, so 2131755528 + 52
     * = 2131755580.
     */
    public static final int ID_7F10023C = 2131755580;
    public static final int ID_7F100ED2 = 2131758802;
    public static final int ID_7F100270 = 2131755632;
    public static final int ID_7F100F06 = 2131758854;
    public static final int ID_7F1002A4 = 2131755684;
    public static final int ID_7F100F3A = 2131758906;
    public static final int ID_7F1002D8 = 2131755736;
    public static final int ID_7F100F6E = 2131758958;
    public static final int ID_7F10030C = 2131755788;
    public static final int ID_7F100FA2 = 2131759010;
    public static final int ID_7F100340 = 2131755840;
    public static final int ID_7F100FD6 = 2131759062;
    public static final int ID_7F100374 = 2131755892;
    public static final int ID_7F10100A = 2131759114;
    public static final int ID_7F1003A8 = 2131755944;
    public static final int ID_7F10103E = 2131759166;
    public static final int ID_7F1003DC = 2131755996;
    public static final int ID_7F101072 = 2131759218;
    public static final int ID_7F100410 = 2131756048;
    public static final int ID_7F1010A6 = 2131759270;
    public static final int ID_7F100444 = 2131756100;
    public static final int ID_7F1010DA = 2131759322;
    public static final int ID_7F100478 = 2131756152;
    public static final int ID_7F10110E = 2131759374;
    public static final int ID_7F1004AC = 2131756204;
    public static final int ID_7F101142 = 2131759426;
    public static final int ID_7F1004E0 = 2131756256;
    public static final int ID_7F101176 = 2131759478;
    public static final int ID_7F100514 = 2131756308;
    public static final int ID_7F1011AA = 2131759530;
    public static final int ID_7F100548 = 2131756360;
    public static final int ID_7F1011DE = 2131759582;
    public static final int ID_7F10057C = 2131756412;
    public static final int ID_7F101212 = 2131759634;
    public static final int ID_7F1005B0 = 2131756464;
    public static final int ID_7F101246 = 2131759686;
    public static final int ID_7F1005E4 = 2131756516;
    public static final int ID_7F10127A = 2131759738;
    public static final int ID_7F100618 = 2131756568;
    public static final int ID_7F1012AE = 2131759790;
    /**
     * From 0x7F100618 (2131756568) to this value (2131756619) the step is 51, not 52. The name
     * still matches the value: 0x64B = 1611, and 2131755008 + 1611 = 2131756619.
     */
    public static final int ID_7F10064B = 2131756619;
    public static final int ID_7F1012E2 = 2131759842;
    public static final int ID_7F10067F = 2131756671;
    public static final int ID_7F1006B3 = 2131756723;
    public static final int ID_7F1006E7 = 2131756775;
    public static final int ID_7F10071B = 2131756827;
    /**
     * This value is 51 above the line before: 2131756878 - 2131756827 = 51, and 0x74E - 0x71B =
     * 0x33.
     */
    public static final int ID_7F10074E = 2131756878;

    /**
     * Each value in this block is 1 above the matching constant in the first block. For example,
     * 0x7F100001 = 2131755009 = 2131755008 + 1, and 0x7F100035 = 2131755061 = 2131755060 + 1.
     */
    public static final int ID_7F100001 = 2131755009;
    public static final int ID_7F100035 = 2131755061;
    public static final int ID_7F100CCB = 2131758283;
    public static final int ID_7F100069 = 2131755113;
    public static final int ID_7F100CFF = 2131758335;
    public static final int ID_7F10009D = 2131755165;
    public static final int ID_7F100D33 = 2131758387;
    public static final int ID_7F1000D1 = 2131755217;
    public static final int ID_7F100D67 = 2131758439;
    public static final int ID_7F100105 = 2131755269;
    public static final int ID_7F100D9B = 2131758491;
    public static final int ID_7F100139 = 2131755321;
    public static final int ID_7F100DCF = 2131758543;
    public static final int ID_7F10016D = 2131755373;
    public static final int ID_7F100E03 = 2131758595;
    public static final int ID_7F1001A1 = 2131755425;
    public static final int ID_7F100E37 = 2131758647;
    public static final int ID_7F1001D5 = 2131755477;
    public static final int ID_7F100E6B = 2131758699;
    public static final int ID_7F100209 = 2131755529;
    public static final int ID_7F100E9F = 2131758751;
    public static final int ID_7F100783 = 2131756931;
    public static final int ID_7F1007B7 = 2131756983;
    public static final int ID_7F1007EB = 2131757035;
    public static final int ID_7F10081F = 2131757087;
    public static final int ID_7F100853 = 2131757139;
    public static final int ID_7F100887 = 2131757191;
    public static final int ID_7F1008BB = 2131757243;
    public static final int ID_7F1008EF = 2131757295;
    public static final int ID_7F100923 = 2131757347;
    public static final int ID_7F100957 = 2131757399;
    public static final int ID_7F10098B = 2131757451;
    public static final int ID_7F1009BF = 2131757503;
    public static final int ID_7F1009F3 = 2131757555;
    public static final int ID_7F100A27 = 2131757607;
    public static final int ID_7F100A5B = 2131757659;
    public static final int ID_7F100A8F = 2131757711;
    public static final int ID_7F100AC3 = 2131757763;
    public static final int ID_7F100AF7 = 2131757815;
    public static final int ID_7F100B2B = 2131757867;
    public static final int ID_7F100B5F = 2131757919;
    public static final int ID_7F100B93 = 2131757971;
    public static final int ID_7F100BC7 = 2131758023;
    public static final int ID_7F100BFB = 2131758075;
    public static final int ID_7F100C2F = 2131758127;
    public static final int ID_7F100C63 = 2131758179;
    public static final int ID_7F100C97 = 2131758231;
    public static final int ID_7F10023D = 2131755581;
    public static final int ID_7F100ED3 = 2131758803;
    public static final int ID_7F100271 = 2131755633;
    public static final int ID_7F100F07 = 2131758855;
    public static final int ID_7F1002A5 = 2131755685;
    public static final int ID_7F100F3B = 2131758907;
    public static final int ID_7F1002D9 = 2131755737;
    public static final int ID_7F100F6F = 2131758959;
    public static final int ID_7F10030D = 2131755789;
    public static final int ID_7F100FA3 = 2131759011;
    public static final int ID_7F100341 = 2131755841;
    public static final int ID_7F100FD7 = 2131759063;
    public static final int ID_7F100375 = 2131755893;
    public static final int ID_7F10100B = 2131759115;
    public static final int ID_7F1003A9 = 2131755945;
    public static final int ID_7F10103F = 2131759167;
    public static final int ID_7F1003DD = 2131755997;
    public static final int ID_7F101073 = 2131759219;
    public static final int ID_7F100411 = 2131756049;
    public static final int ID_7F1010A7 = 2131759271;
    public static final int ID_7F100445 = 2131756101;
    public static final int ID_7F1010DB = 2131759323;
    public static final int ID_7F100479 = 2131756153;
    public static final int ID_7F10110F = 2131759375;
    public static final int ID_7F1004AD = 2131756205;
    public static final int ID_7F101143 = 2131759427;
    public static final int ID_7F1004E1 = 2131756257;
    public static final int ID_7F101177 = 2131759479;
    public static final int ID_7F100515 = 2131756309;
    public static final int ID_7F1011AB = 2131759531;
    public static final int ID_7F100549 = 2131756361;
    public static final int ID_7F1011DF = 2131759583;
    public static final int ID_7F10057D = 2131756413;
    public static final int ID_7F101213 = 2131759635;
    public static final int ID_7F1005B1 = 2131756465;
    public static final int ID_7F101247 = 2131759687;
    public static final int ID_7F1005E5 = 2131756517;
    public static final int ID_7F10127B = 2131759739;
    public static final int ID_7F100619 = 2131756569;
    public static final int ID_7F1012AF = 2131759791;
    public static final int ID_7F10064C = 2131756620;
    /**
     * 0x12E3 = 4835, giving 2131759843. This is the largest value in the class.
     */
    public static final int ID_7F1012E3 = 2131759843;
    public static final int ID_7F100680 = 2131756672;
    public static final int ID_7F1006B4 = 2131756724;
    public static final int ID_7F1006E8 = 2131756776;
    public static final int ID_7F10074F = 2131756879;

    /**
     * Each value in this block is 2 above the matching constant in the first block. For example,
     * 0x7F100002 = 2131755010 = 2131755008 + 2. This block ends at 0x7F100F70, so it has fewer
     * entries than the first block.
     */
    public static final int ID_7F100002 = 2131755010;
    public static final int ID_7F100036 = 2131755062;
    public static final int ID_7F100CCC = 2131758284;
    public static final int ID_7F10006A = 2131755114;
    public static final int ID_7F100D00 = 2131758336;
    public static final int ID_7F10009E = 2131755166;
    public static final int ID_7F100D34 = 2131758388;
    public static final int ID_7F1000D2 = 2131755218;
    public static final int ID_7F100D68 = 2131758440;
    public static final int ID_7F100106 = 2131755270;
    public static final int ID_7F100D9C = 2131758492;
    public static final int ID_7F10013A = 2131755322;
    public static final int ID_7F100DD0 = 2131758544;
    public static final int ID_7F10016E = 2131755374;
    public static final int ID_7F100E04 = 2131758596;
    public static final int ID_7F1001A2 = 2131755426;
    public static final int ID_7F100E38 = 2131758648;
    public static final int ID_7F1001D6 = 2131755478;
    public static final int ID_7F100E6C = 2131758700;
    public static final int ID_7F10020A = 2131755530;
    public static final int ID_7F100EA0 = 2131758752;
    public static final int ID_7F100784 = 2131756932;
    public static final int ID_7F1007B8 = 2131756984;
    public static final int ID_7F1007EC = 2131757036;
    public static final int ID_7F100820 = 2131757088;
    public static final int ID_7F100854 = 2131757140;
    public static final int ID_7F100888 = 2131757192;
    public static final int ID_7F1008BC = 2131757244;
    public static final int ID_7F1008F0 = 2131757296;
    public static final int ID_7F100924 = 2131757348;
    public static final int ID_7F100958 = 2131757400;
    public static final int ID_7F10098C = 2131757452;
    public static final int ID_7F1009C0 = 2131757504;
    public static final int ID_7F1009F4 = 2131757556;
    public static final int ID_7F100A28 = 2131757608;
    public static final int ID_7F100A5C = 2131757660;
    public static final int ID_7F100A90 = 2131757712;
    public static final int ID_7F100AC4 = 2131757764;
    public static final int ID_7F100AF8 = 2131757816;
    public static final int ID_7F100B2C = 2131757868;
    public static final int ID_7F100B60 = 2131757920;
    public static final int ID_7F100B94 = 2131757972;
    public static final int ID_7F100BC8 = 2131758024;
    public static final int ID_7F100BFC = 2131758076;
    public static final int ID_7F100C30 = 2131758128;
    public static final int ID_7F100C64 = 2131758180;
    public static final int ID_7F100C98 = 2131758232;
    public static final int ID_7F10023E = 2131755582;
    public static final int ID_7F100ED4 = 2131758804;
    public static final int ID_7F100272 = 2131755634;
    public static final int ID_7F100F08 = 2131758856;
    public static final int ID_7F1002A6 = 2131755686;
    public static final int ID_7F100F3C = 2131758908;
    public static final int ID_7F1002DA = 2131755738;
    public static final int ID_7F100F70 = 2131758960;

    /**
     * The values in this block are 3 below the matching ones in the first block. For example,
     * 0x7F100031 = 2131755008 + 49 = 2131755057, which is 2131755060 - 3. The pairs are also
     * shifted: 0x65 sits next to 0xCFB here, while 0x34 sits next to 0xCCA in the first block.
     */
    public static final int ID_7F100031 = 2131755057;
    public static final int ID_7F100065 = 2131755109;
    public static final int ID_7F100CFB = 2131758331;
    public static final int ID_7F100099 = 2131755161;
    public static final int ID_7F100D2F = 2131758383;
    public static final int ID_7F1000CD = 2131755213;
    public static final int ID_7F100D63 = 2131758435;
    public static final int ID_7F100101 = 2131755265;
    public static final int ID_7F100D97 = 2131758487;
    public static final int ID_7F100135 = 2131755317;
    public static final int ID_7F100DCB = 2131758539;
    public static final int ID_7F100169 = 2131755369;
    public static final int ID_7F100DFF = 2131758591;
    public static final int ID_7F10019D = 2131755421;
    public static final int ID_7F100E33 = 2131758643;
    public static final int ID_7F1001D1 = 2131755473;
    public static final int ID_7F100E67 = 2131758695;
    public static final int ID_7F100205 = 2131755525;
    public static final int ID_7F100E9B = 2131758747;
    public static final int ID_7F100239 = 2131755577;
    public static final int ID_7F100ECF = 2131758799;
    public static final int ID_7F1007B3 = 2131756979;
    public static final int ID_7F1007E7 = 2131757031;
    public static final int ID_7F10081B = 2131757083;
    public static final int ID_7F10084F = 2131757135;
    public static final int ID_7F100883 = 2131757187;
    public static final int ID_7F1008B7 = 2131757239;
    public static final int ID_7F1008EB = 2131757291;
    public static final int ID_7F10091F = 2131757343;
    public static final int ID_7F100953 = 2131757395;
    public static final int ID_7F100987 = 2131757447;
    public static final int ID_7F1009BB = 2131757499;
    public static final int ID_7F1009EF = 2131757551;
    public static final int ID_7F100A23 = 2131757603;
    public static final int ID_7F100A57 = 2131757655;
    public static final int ID_7F100A8B = 2131757707;
    public static final int ID_7F100ABF = 2131757759;
    public static final int ID_7F100AF3 = 2131757811;
    public static final int ID_7F100B27 = 2131757863;
    public static final int ID_7F100B5B = 2131757915;
    public static final int ID_7F100B8F = 2131757967;
    public static final int ID_7F100BC3 = 2131758019;
    public static final int ID_7F100BF7 = 2131758071;
    public static final int ID_7F100C2B = 2131758123;
    public static final int ID_7F100C5F = 2131758175;
    public static final int ID_7F100C93 = 2131758227;
    /**
     * This line closes the single rising sequence of this block. 0xCC7 = 3271, so 2131755008 +
     * 3271 = 2131758279, which is 3 below 0x7F100CCA.
     */
    public static final int ID_7F100CC7 = 2131758279;
    public static final int ID_7F10026D = 2131755629;
    public static final int ID_7F100F03 = 2131758851;
    public static final int ID_7F1002A1 = 2131755681;
    public static final int ID_7F100F37 = 2131758903;
    public static final int ID_7F1002D5 = 2131755733;
    public static final int ID_7F100F6B = 2131758955;
    public static final int ID_7F100309 = 2131755785;
    public static final int ID_7F100F9F = 2131759007;
    public static final int ID_7F10033D = 2131755837;
    public static final int ID_7F100FD3 = 2131759059;
    public static final int ID_7F100371 = 2131755889;
    public static final int ID_7F101007 = 2131759111;
    public static final int ID_7F1003A5 = 2131755941;
    public static final int ID_7F10103B = 2131759163;
    public static final int ID_7F1003D9 = 2131755993;
    public static final int ID_7F10106F = 2131759215;
    public static final int ID_7F10040D = 2131756045;
    public static final int ID_7F1010A3 = 2131759267;
    public static final int ID_7F100441 = 2131756097;
    public static final int ID_7F1010D7 = 2131759319;
    public static final int ID_7F100475 = 2131756149;
    public static final int ID_7F10110B = 2131759371;
    public static final int ID_7F1004A9 = 2131756201;
    public static final int ID_7F10113F = 2131759423;
    public static final int ID_7F1004DD = 2131756253;
    public static final int ID_7F101173 = 2131759475;
    public static final int ID_7F100511 = 2131756305;
    public static final int ID_7F1011A7 = 2131759527;
    public static final int ID_7F100545 = 2131756357;
    public static final int ID_7F1011DB = 2131759579;
    public static final int ID_7F100579 = 2131756409;
    public static final int ID_7F10120F = 2131759631;
    public static final int ID_7F1005AD = 2131756461;
    public static final int ID_7F101243 = 2131759683;
    public static final int ID_7F1005E1 = 2131756513;
    public static final int ID_7F101277 = 2131759735;
    public static final int ID_7F100615 = 2131756565;
    public static final int ID_7F1012AB = 2131759787;
    public static final int ID_7F100648 = 2131756616;
    public static final int ID_7F1012DF = 2131759839;
    public static final int ID_7F10067C = 2131756668;
    public static final int ID_7F1006B0 = 2131756720;
    public static final int ID_7F1006E4 = 2131756772;
    public static final int ID_7F100718 = 2131756824;
    public static final int ID_7F10074B = 2131756875;
    /**
     * 0x77F = 1919 gives 2131756927. This fits into the run 0x77E, 0x77F, 0x780, 0x781, 0x782,
     * which is spread over five blocks.
     */
    public static final int ID_7F10077F = 2131756927;

    /**
     * This short block starts at 0x7F10120E = 2131755008 + 4622 = 2131759630. That is 4 below
     * 0x7F101212 in the first block and 1 below 0x7F10120F in the block above. It then keeps the
     * same alternating pattern of step 52 as the other blocks.
     */
    public static final int ID_7F10120E = 2131759630;
    public static final int ID_7F1005AC = 2131756460;
    public static final int ID_7F101242 = 2131759682;
    public static final int ID_7F1005E0 = 2131756512;
    public static final int ID_7F101276 = 2131759734;
    public static final int ID_7F100614 = 2131756564;
    public static final int ID_7F1012AA = 2131759786;
    public static final int ID_7F100647 = 2131756615;
    public static final int ID_7F1012DE = 2131759838;
    public static final int ID_7F10067B = 2131756667;
    public static final int ID_7F1006AF = 2131756719;
    public static final int ID_7F1006E3 = 2131756771;
    public static final int ID_7F100717 = 2131756823;
    public static final int ID_7F10074A = 2131756874;
    public static final int ID_7F10077E = 2131756926;

    /**
     * The values here are 2 below the first block. For example, 0x7F100032 = 2131755058 =
     * 2131755060 - 2. They fill the gap between the block that starts at 0x7F100031 and the one
     * that starts at 0x7F100033.
     */
    public static final int ID_7F100032 = 2131755058;
    public static final int ID_7F100066 = 2131755110;
    public static final int ID_7F100CFC = 2131758332;
    public static final int ID_7F10009A = 2131755162;
    public static final int ID_7F100D30 = 2131758384;
    public static final int ID_7F1000CE = 2131755214;
    public static final int ID_7F100D64 = 2131758436;
    public static final int ID_7F100102 = 2131755266;
    public static final int ID_7F100D98 = 2131758488;
    public static final int ID_7F100136 = 2131755318;
    public static final int ID_7F100DCC = 2131758540;
    public static final int ID_7F10016A = 2131755370;
    public static final int ID_7F100E00 = 2131758592;
    public static final int ID_7F10019E = 2131755422;
    public static final int ID_7F100E34 = 2131758644;
    public static final int ID_7F1001D2 = 2131755474;
    public static final int ID_7F100E68 = 2131758696;
    public static final int ID_7F100206 = 2131755526;
    public static final int ID_7F100E9C = 2131758748;
    public static final int ID_7F10023A = 2131755578;
    public static final int ID_7F100ED0 = 2131758800;
    public static final int ID_7F1007B4 = 2131756980;
    public static final int ID_7F1007E8 = 2131757032;
    public static final int ID_7F10081C = 2131757084;
    public static final int ID_7F100850 = 2131757136;
    public static final int ID_7F100884 = 2131757188;
    public static final int ID_7F1008B8 = 2131757240;
    public static final int ID_7F1008EC = 2131757292;
    public static final int ID_7F100920 = 2131757344;
    public static final int ID_7F100954 = 2131757396;
    public static final int ID_7F100988 = 2131757448;
    public static final int ID_7F1009BC = 2131757500;
    public static final int ID_7F1009F0 = 2131757552;
    public static final int ID_7F100A24 = 2131757604;
    public static final int ID_7F100A58 = 2131757656;
    public static final int ID_7F100A8C = 2131757708;
    public static final int ID_7F100AC0 = 2131757760;
    public static final int ID_7F100AF4 = 2131757812;
    public static final int ID_7F100B28 = 2131757864;
    public static final int ID_7F100B5C = 2131757916;
    public static final int ID_7F100B90 = 2131757968;
    public static final int ID_7F100BC4 = 2131758020;
    public static final int ID_7F100BF8 = 2131758072;
    public static final int ID_7F100C2C = 2131758124;
    public static final int ID_7F100C60 = 2131758176;
    public static final int ID_7F100C94 = 2131758228;
    public static final int ID_7F100CC8 = 2131758280;
    public static final int ID_7F10026E = 2131755630;
    public static final int ID_7F100F04 = 2131758852;
    public static final int ID_7F1002A2 = 2131755682;
    public static final int ID_7F100F38 = 2131758904;
    public static final int ID_7F1002D6 = 2131755734;
    public static final int ID_7F100F6C = 2131758956;
    public static final int ID_7F10030A = 2131755786;
    public static final int ID_7F100FA0 = 2131759008;
    public static final int ID_7F10033E = 2131755838;
    public static final int ID_7F100FD4 = 2131759060;
    public static final int ID_7F100372 = 2131755890;
    public static final int ID_7F101008 = 2131759112;
    public static final int ID_7F1003A6 = 2131755942;
    public static final int ID_7F10103C = 2131759164;
    public static final int ID_7F1003DA = 2131755994;
    public static final int ID_7F101070 = 2131759216;
    public static final int ID_7F10040E = 2131756046;
    public static final int ID_7F1010A4 = 2131759268;
    public static final int ID_7F100442 = 2131756098;
    public static final int ID_7F1010D8 = 2131759320;
    public static final int ID_7F100476 = 2131756150;
    public static final int ID_7F10110C = 2131759372;
    public static final int ID_7F1004AA = 2131756202;
    public static final int ID_7F101140 = 2131759424;
    public static final int ID_7F1004DE = 2131756254;
    public static final int ID_7F101174 = 2131759476;
    public static final int ID_7F100512 = 2131756306;
    public static final int ID_7F1011A8 = 2131759528;
    public static final int ID_7F100546 = 2131756358;
    public static final int ID_7F1011DC = 2131759580;
    public static final int ID_7F10057A = 2131756410;
    public static final int ID_7F101210 = 2131759632;
    public static final int ID_7F1005AE = 2131756462;
    public static final int ID_7F101244 = 2131759684;
    public static final int ID_7F1005E2 = 2131756514;
    public static final int ID_7F101278 = 2131759736;
    public static final int ID_7F100616 = 2131756566;
    public static final int ID_7F1012AC = 2131759788;
    public static final int ID_7F100649 = 2131756617;
    public static final int ID_7F1012E0 = 2131759840;
    public static final int ID_7F10067D = 2131756669;
    public static final int ID_7F1006B1 = 2131756721;
    public static final int ID_7F1006E5 = 2131756773;
    public static final int ID_7F100719 = 2131756825;
    public static final int ID_7F10074C = 2131756876;
    public static final int ID_7F100780 = 2131756928;

    /**
     * The values here are 1 below the first block. For example, 0x7F100033 = 2131755059 =
     * 2131755060 - 1. Together with the blocks above, this gives consecutive values from
     * 0x7F100031 to 0x7F100036 with no gap.
     */
    public static final int ID_7F100033 = 2131755059;
    public static final int ID_7F100067 = 2131755111;
    public static final int ID_7F100CFD = 2131758333;
    public static final int ID_7F10009B = 2131755163;
    public static final int ID_7F100D31 = 2131758385;
    public static final int ID_7F1000CF = 2131755215;
    public static final int ID_7F100D65 = 2131758437;
    public static final int ID_7F100103 = 2131755267;
    public static final int ID_7F100D99 = 2131758489;
    public static final int ID_7F100137 = 2131755319;
    public static final int ID_7F100DCD = 2131758541;
    public static final int ID_7F10016B = 2131755371;
    public static final int ID_7F100E01 = 2131758593;
    public static final int ID_7F10019F = 2131755423;
    public static final int ID_7F100E35 = 2131758645;
    public static final int ID_7F1001D3 = 2131755475;
    public static final int ID_7F100E69 = 2131758697;
    public static final int ID_7F100207 = 2131755527;
    public static final int ID_7F100E9D = 2131758749;
    public static final int ID_7F10023B = 2131755579;
    public static final int ID_7F100ED1 = 2131758801;
    public static final int ID_7F1007B5 = 2131756981;
    public static final int ID_7F1007E9 = 2131757033;
    public static final int ID_7F10081D = 2131757085;
    public static final int ID_7F100851 = 2131757137;
    public static final int ID_7F100885 = 2131757189;
    public static final int ID_7F1008B9 = 2131757241;
    public static final int ID_7F1008ED = 2131757293;
    public static final int ID_7F100921 = 2131757345;
    public static final int ID_7F100955 = 2131757397;
    public static final int ID_7F100989 = 2131757449;
    public static final int ID_7F1009BD = 2131757501;
    public static final int ID_7F1009F1 = 2131757553;
    public static final int ID_7F100A25 = 2131757605;
    public static final int ID_7F100A59 = 2131757657;
    public static final int ID_7F100A8D = 2131757709;
    public static final int ID_7F100AC1 = 2131757761;
    public static final int ID_7F100AF5 = 2131757813;
    public static final int ID_7F100B29 = 2131757865;
    public static final int ID_7F100B5D = 2131757917;
    public static final int ID_7F100B91 = 2131757969;
    public static final int ID_7F100BC5 = 2131758021;
    public static final int ID_7F100BF9 = 2131758073;
    public static final int ID_7F100C2D = 2131758125;
    public static final int ID_7F100C61 = 2131758177;
    public static final int ID_7F100C95 = 2131758229;
    public static final int ID_7F100CC9 = 2131758281;
    public static final int ID_7F10026F = 2131755631;
    public static final int ID_7F100F05 = 2131758853;
    public static final int ID_7F1002A3 = 2131755683;
    public static final int ID_7F100F39 = 2131758905;
    public static final int ID_7F1002D7 = 2131755735;
    public static final int ID_7F100F6D = 2131758957;
    public static final int ID_7F10030B = 2131755787;
    public static final int ID_7F100FA1 = 2131759009;
    public static final int ID_7F10033F = 2131755839;
    public static final int ID_7F100FD5 = 2131759061;
    public static final int ID_7F100373 = 2131755891;
    public static final int ID_7F101009 = 2131759113;
    public static final int ID_7F1003A7 = 2131755943;
    public static final int ID_7F10103D = 2131759165;
    public static final int ID_7F1003DB = 2131755995;
    public static final int ID_7F101071 = 2131759217;
    public static final int ID_7F10040F = 2131756047;
    public static final int ID_7F1010A5 = 2131759269;
    public static final int ID_7F100443 = 2131756099;
    public static final int ID_7F1010D9 = 2131759321;
    public static final int ID_7F100477 = 2131756151;
    public static final int ID_7F10110D = 2131759373;
    public static final int ID_7F1004AB = 2131756203;
    public static final int ID_7F101141 = 2131759425;
    public static final int ID_7F1004DF = 2131756255;
    public static final int ID_7F101175 = 2131759477;
    public static final int ID_7F100513 = 2131756307;
    public static final int ID_7F1011A9 = 2131759529;
    public static final int ID_7F100547 = 2131756359;
    public static final int ID_7F1011DD = 2131759581;
    public static final int ID_7F10057B = 2131756411;
    public static final int ID_7F101211 = 2131759633;
    public static final int ID_7F1005AF = 2131756463;
    public static final int ID_7F101245 = 2131759685;
    public static final int ID_7F1005E3 = 2131756515;
    public static final int ID_7F101279 = 2131759737;
    public static final int ID_7F100617 = 2131756567;
    public static final int ID_7F1012AD = 2131759789;
    public static final int ID_7F10064A = 2131756618;
    public static final int ID_7F1012E1 = 2131759841;
    public static final int ID_7F10067E = 2131756670;
    public static final int ID_7F1006B2 = 2131756722;
    public static final int ID_7F1006E6 = 2131756774;
    public static final int ID_7F10071A = 2131756826;
    public static final int ID_7F10074D = 2131756877;
    public static final int ID_7F100781 = 2131756929;
}
