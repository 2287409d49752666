/*
 * Declares one final class whose only members are public static final int resource ids, in blocks
 * that use different naming styles: hex-suffixed names, numbered names, short letter codes written
 * as hex literals, decimal-suffixed names and a few descriptive names. Nothing here computes or
 * reads the values; other code refers to them by name, and because each is a compile-time
 * constant, javac copies the number into every class that uses it, so a changed value takes effect
 * only after those classes are recompiled. Every value lies at or above 2131755008 (0x7f100000)
 * and below 0x7f110000, so only the low 16 bits differ. Neighbouring values mostly differ by 52
 * (0x34), by one between parallel runs, or by 3222 (0xc96), and the comments below trace these
 * steps with worked numbers.
 */
package com.jalnolix.mobiletogether;

// Resource id constants; each name carries its id in hex.
public final class ResourceIds {
    /**
     * res_7f10001a is 2131755008 (0x7f100000) plus 0x1a, which is 26, giving 2131755034. The other
     * res_ constants checked below follow the same sum: the base plus the hex digits after 7f10.
     * When a res_ entry is added or edited, the name and the number have to be written from the
     * same id, because the compiler does not check that they agree.
     */
    public static final int res_7f10001a = 2131755034;
    /**
     * res_7f10004e = 2131755086 is 52 (0x34) above res_7f10001a. This block interleaves two runs:
     * a low one starting at 0x1a and a high one starting at 0xce4. Inside each run, consecutive
     * entries step by 52, so the value two declarations back in the same run is the quickest
     * cross-check for a new entry.
     */
    public static final int res_7f10004e = 2131755086;
    /**
     * res_7f100ce4 = 2131758308 is 3222 (0xc96) above res_7f10004e, the entry just before it. The
     * same gap of 3222 separates each low entry from the high entry that follows it in this
     * stretch; res_7f10011e (2131755294) and res_7f100db4 (2131758516) differ by exactly 3222 as
     * well.
     */
    public static final int res_7f100ce4 = 2131758308;
    /**
     * 0x82 is 130, which is 26 plus two steps of 52, so res_7f100082 lands on 2131755008 + 130 =
     * 2131755138. This is the third value of the low run, counted from res_7f10001a.
     */
    public static final int res_7f100082 = 2131755138;
    /**
     * 0xd18 is 3352, and 2131758360 minus 2131758308 is 52, so the high run climbs by the same 52
     * as the low run beside it. The pair res_7f100082 and res_7f100d18 again differ by 3222.
     */
    public static final int res_7f100d18 = 2131758360;
    public static final int res_7f1000b6 = 2131755190;
    /**
     * 0xd4c is 13 times 256 plus 76, which is 3404, and 2131755008 + 3404 = 2131758412. This is
     * the value declared for res_7f100d4c, so hex name and decimal value agree here too.
     */
    public static final int res_7f100d4c = 2131758412;
    public static final int res_7f1000ea = 2131755242;
    public static final int res_7f100d80 = 2131758464;
    public static final int res_7f10011e = 2131755294;
    public static final int res_7f100db4 = 2131758516;
    public static final int res_7f100152 = 2131755346;
    public static final int res_7f100de8 = 2131758568;
    public static final int res_7f100186 = 2131755398;
    public static final int res_7f100e1c = 2131758620;
    /**
     * 0x1ba is 256 + 186 = 442, and 2131755008 + 442 = 2131755450. Counting from 26, that is eight
     * steps of 52 along the low run (26 + 416 = 442).
     */
    public static final int res_7f1001ba = 2131755450;
    public static final int res_7f100e50 = 2131758672;
    public static final int res_7f1001ee = 2131755502;
    public static final int res_7f100e84 = 2131758724;
    public static final int res_7f100222 = 2131755554;
    /**
     * res_7f100eb8 = 2131758776 has offset 3768, which is 0xeb8. It is the last high entry before
     * the list switches to a single run. The next high value in the same stride, res_7f100eec,
     * appears only when the alternation resumes further down.
     */
    public static final int res_7f100eb8 = 2131758776;
    /**
     * From here the alternation stops and one run climbs alone from 0x79c. 2131756956 − 2131755008
     * = 1948, which is 7 times 256 plus 156, or 0x79c. Each following entry adds 52.
     */
    public static final int res_7f10079c = 2131756956;
    /**
     * 0x7d0 is 2000, exactly 52 above 1948, so res_7f1007d0 = 2131755008 + 2000 = 2131757008.
     */
    public static final int res_7f1007d0 = 2131757008;
    public static final int res_7f100804 = 2131757060;
    public static final int res_7f100838 = 2131757112;
    public static final int res_7f10086c = 2131757164;
    public static final int res_7f1008a0 = 2131757216;
    public static final int res_7f1008d4 = 2131757268;
    public static final int res_7f100908 = 2131757320;
    /**
     * 0x93c is 9 times 256 plus 60, which is 2364, and 2131755008 + 2364 = 2131757372. That is
     * 1948 plus eight steps of 52.
     */
    public static final int res_7f10093c = 2131757372;
    public static final int res_7f100970 = 2131757424;
    public static final int res_7f1009a4 = 2131757476;
    public static final int res_7f1009d8 = 2131757528;
    public static final int res_7f100a0c = 2131757580;
    /**
     * 0xa40 is 2624, and 2131755008 + 2624 = 2131757632. The single run is now thirteen steps
     * above its start at 0x79c (1948 + 676).
     */
    public static final int res_7f100a40 = 2131757632;
    public static final int res_7f100a74 = 2131757684;
    public static final int res_7f100aa8 = 2131757736;
    public static final int res_7f100adc = 2131757788;
    public static final int res_7f100b10 = 2131757840;
    /**
     * 0xb44 is 11 times 256 plus 68, which is 2884, giving 2131757892. That is eighteen steps of
     * 52 above 1948.
     */
    public static final int res_7f100b44 = 2131757892;
    public static final int res_7f100b78 = 2131757944;
    public static final int res_7f100bac = 2131757996;
    public static final int res_7f100be0 = 2131758048;
    public static final int res_7f100c14 = 2131758100;
    public static final int res_7f100c48 = 2131758152;
    public static final int res_7f100c7c = 2131758204;
    /**
     * 0xcb0 is 3248, giving 2131758256. Adding 52 yields 3300, which is 0xce4, the first value of
     * the high run above. So this single run ends exactly one step below where the high run began,
     * and the two runs never collide.
     */
    public static final int res_7f100cb0 = 2131758256;
    /**
     * Alternation resumes here. 0x256 is 598, which is 0x222 (res_7f100222, offset 546) plus 52,
     * so the low run picks up right where it paused before the single run.
     */
    public static final int res_7f100256 = 2131755606;
    /**
     * 0xeec is 3820, which is res_7f100eb8's 3768 plus 52, so the high run also continues its
     * stride. 3820 − 598 = 3222 again.
     */
    public static final int res_7f100eec = 2131758828;
    public static final int res_7f10028a = 2131755658;
    public static final int res_7f100f20 = 2131758880;
    public static final int res_7f1002be = 2131755710;
    public static final int res_7f100f54 = 2131758932;
    public static final int res_7f1002f2 = 2131755762;
    public static final int res_7f100f88 = 2131758984;
    public static final int res_7f100326 = 2131755814;
    /**
     * 0xfbc is 15 times 256 plus 188, which is 4028, and 2131755008 + 4028 = 2131759036.
     */
    public static final int res_7f100fbc = 2131759036;
    public static final int res_7f10035a = 2131755866;
    public static final int res_7f100ff0 = 2131759088;
    public static final int res_7f10038e = 2131755918;
    public static final int res_7f101024 = 2131759140;
    public static final int res_7f1003c2 = 2131755970;
    public static final int res_7f101058 = 2131759192;
    public static final int res_7f1003f6 = 2131756022;
    /**
     * 0x108c is 4096 + 140 = 4236, giving 2131759244. The offset has passed 0xfff, so the name
     * gains a fourth hex digit. The 7f10 prefix does not change because the sum stays below
     * 0x10000.
     */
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
    /**
     * 0x1190 is 4096 + 256 + 144 = 4496, and 2131755008 + 4496 = 2131759504.
     */
    public static final int res_7f101190 = 2131759504;
    public static final int res_7f10052e = 2131756334;
    public static final int res_7f1011c4 = 2131759556;
    public static final int res_7f100562 = 2131756386;
    public static final int res_7f1011f8 = 2131759608;
    public static final int res_7f100596 = 2131756438;
    public static final int res_7f10122c = 2131759660;
    public static final int res_7f1005ca = 2131756490;
    public static final int res_7f101260 = 2131759712;
    /**
     * 0x5fe is 5 times 256 plus 254, which is 1534, giving 2131756542.
     */
    public static final int res_7f1005fe = 2131756542;
    public static final int res_7f101294 = 2131759764;
    /**
     * res_7f100631 = 2131756593 has offset 1585 (0x631), which is only 51 above res_7f1005fe's
     * 1534, not 52. Arithmetic that predicts a neighbour must therefore check the declared value
     * rather than assume a fixed stride across this point.
     */
    public static final int res_7f100631 = 2131756593;
    public static final int res_7f1012c8 = 2131759816;
    public static final int res_7f100665 = 2131756645;
    /**
     * res_7f1012fc = 2131759868 has offset 4860, which is 4096 + 512 + 252, or 0x12fc. It is the
     * last high entry of this pass; only low entries follow until the pass ends.
     */
    public static final int res_7f1012fc = 2131759868;
    /**
     * 0x699 is 6 times 256 plus 153, which is 1689, giving 2131756697. From here the low run
     * continues without high partners.
     */
    public static final int res_7f100699 = 2131756697;
    public static final int res_7f1006cd = 2131756749;
    public static final int res_7f100701 = 2131756801;
    /**
     * 0x734 is 1844, giving 2131756852. That is 51 above res_7f100701 (offset 1793), the second
     * place in this pass where the stride drops by one.
     */
    public static final int res_7f100734 = 2131756852;
    /**
     * 0x768 is 1896, giving 2131756904, the last entry of the first pass. The next declaration
     * starts the same pattern again, one higher, at 0x1b.
     */
    public static final int res_7f100768 = 2131756904;
    /**
     * A second pass begins. Each value is one more than the value at the same position in the
     * first pass: res_7f10001b = 2131755035 against res_7f10001a = 2131755034. The position within
     * a pass and the pass number together fix each value.
     */
    public static final int res_7f10001b = 2131755035;
    /**
     * res_7f10004f = 2131755087 is res_7f10004e plus one and res_7f10001b plus 52. Both relations
     * hold throughout the second pass.
     */
    public static final int res_7f10004f = 2131755087;
    /**
     * res_7f100ce5 = 2131758309 is 3222 above res_7f10004f (2131755087), the same low-to-high gap
     * as in the first pass.
     */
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
    /**
     * res_7f10079d = 2131756957 is one above res_7f10079c, so the single run of this pass starts
     * at 0x79d and climbs by 52 like its first-pass counterpart.
     */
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
    /**
     * res_7f100257 = 2131755607 is res_7f100256 plus one; alternation resumes at the same place as
     * in the first pass.
     */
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
    /**
     * res_7f100632 = 2131756594 is 51 above res_7f1005ff (2131756543). The one-short step recurs
     * at the same position in every pass shown, not at a fixed value.
     */
    public static final int res_7f100632 = 2131756594;
    public static final int res_7f1012c9 = 2131759817;
    public static final int res_7f100666 = 2131756646;
    /**
     * res_7f1012fd = 2131759869, offset 4861, is the last high entry of the second pass, one above
     * res_7f1012fc.
     */
    public static final int res_7f1012fd = 2131759869;
    public static final int res_7f10069a = 2131756698;
    public static final int res_7f1006ce = 2131756750;
    public static final int res_7f100702 = 2131756802;
    public static final int res_7f100735 = 2131756853;
    /**
     * res_7f100769 = 2131756905 is 0x768 + 1 and closes the second pass. The next line starts a
     * third pass, offset by two from the first.
     */
    public static final int res_7f100769 = 2131756905;
    /**
     * Third pass: res_7f10001c = 2131755036 is two above res_7f10001a. Every entry in this pass is
     * the first-pass value plus two.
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
    /**
     * res_7f100eba = 2131758778 has offset 3770, which is 0xeba, the first pass's 0xeb8 plus two.
     * It again ends the high run before the single run.
     */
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
    /**
     * res_7f100258 = 2131755608 is where alternation resumes in the third pass (0x256 + 2).
     */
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
    /**
     * res_7f100633 = 2131756595 is 51 above res_7f100600 (2131756544), repeating the one-short
     * step.
     */
    public static final int res_7f100633 = 2131756595;
    public static final int res_7f1012ca = 2131759818;
    public static final int res_7f100667 = 2131756647;
    public static final int res_7f1012fe = 2131759870;
    public static final int res_7f10069b = 2131756699;
    public static final int res_7f1006cf = 2131756751;
    public static final int res_7f100703 = 2131756803;
    public static final int res_7f100736 = 2131756854;
    /**
     * res_7f10076a = 2131756906 closes the third pass; the next entry begins a fourth pass at
     * offset three.
     */
    public static final int res_7f10076a = 2131756906;
    /**
     * Fourth pass: res_7f10001d = 2131755037, three above res_7f10001a.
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
    /**
     * res_7f10079f = 2131756959 starts the single run of the fourth pass: 0x79c + 3.
     */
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
    /**
     * res_7f100259 = 2131755609 resumes alternation in the fourth pass.
     */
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
    /**
     * res_7f1012ff = 2131759871 has offset 4863, which is 0x12ff, the highest high entry reached
     * by the fourth pass.
     */
    public static final int res_7f1012ff = 2131759871;
    public static final int res_7f10069c = 2131756700;
    public static final int res_7f1006d0 = 2131756752;
    public static final int res_7f100704 = 2131756804;
    public static final int res_7f100737 = 2131756855;
    /**
     * res_7f10076b = 2131756907 has offset 1899 (0x76b) and closes the fourth pass.
     */
    public static final int res_7f10076b = 2131756907;
    /**
     * Fifth pass: res_7f10001e = 2131755038, four above res_7f10001a.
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
    /**
     * res_7f1007a0 = 2131756960 has offset 1952, which is 0x79c + 4. The low byte carries from
     * 0x9f to 0xa0, so a hex name must follow the sum, not just bump the last digit.
     */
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
    /**
     * 0xbb0 is 2816 + 176 = 2992, and 2131755008 + 2992 = 2131758000. This is the fifth-pass entry
     * four above res_7f100bac.
     */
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
    /**
     * res_7f101300 = 2131759872 has offset 4864, which is 0x1300. It is one past the fourth pass's
     * 0x12ff, and here the carry reaches the third hex digit.
     */
    public static final int res_7f101300 = 2131759872;
    public static final int res_7f10069d = 2131756701;
    public static final int res_7f1006d1 = 2131756753;
    public static final int res_7f100705 = 2131756805;
    public static final int res_7f100738 = 2131756856;
    /**
     * res_7f10076c = 2131756908 closes the fifth pass.
     */
    public static final int res_7f10076c = 2131756908;
    /**
     * Sixth pass: res_7f10001f = 2131755039, five above res_7f10001a.
     */
    public static final int res_7f10001f = 2131755039;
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
     * res_7f1007a1 = 2131756961 starts the sixth pass's single run at 0x79c + 5.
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
     * res_7f10042f = 2131756079 has offset 1071, which is 4 times 256 plus 47, or 0x42f. It is the
     * last res_ constant, partway through the sixth pass.
     */
    public static final int res_7f10042f = 2131756079;

    // Members formerly in ResourceIds.2.java:
/**
 * Resource id constants.
 */
	
	
	public static final int RESOURCE_ID_001 = 2131757747;
	/**
	 * The digits in RESOURCE_ID_ names count declarations and carry no arithmetic link to the id.
	 * RESOURCE_ID_002 = 2131757799 has offset 2791 (0xae7), 52 above RESOURCE_ID_001's 2131757747
	 * (0xab3). Any lookup must use the value itself. The doc comment above attaches, under javadoc
	 * rules, only to RESOURCE_ID_001.
	 */
	public static final int RESOURCE_ID_002 = 2131757799;
	public static final int RESOURCE_ID_003 = 2131757851;
	public static final int RESOURCE_ID_004 = 2131757903;
	public static final int RESOURCE_ID_005 = 2131757955;
	public static final int RESOURCE_ID_006 = 2131758007;
	public static final int RESOURCE_ID_007 = 2131758059;
	public static final int RESOURCE_ID_008 = 2131758111;
	public static final int RESOURCE_ID_009 = 2131758163;
	public static final int RESOURCE_ID_010 = 2131758215;
	/**
	 * RESOURCE_ID_011 = 2131758267 has offset 3259, which is 0xcbb, equal to 0xcb0 + 11. It ends a
	 * single run in the pass offset by eleven, the same place where res_7f100cb0 ended the first
	 * pass's single run.
	 */
	public static final int RESOURCE_ID_011 = 2131758267;
	/**
	 * RESOURCE_ID_012 = 2131755617 has offset 609, which is 0x261, equal to 0x256 + 11.
	 * Alternation resumes here, as it did at res_7f100256.
	 */
	public static final int RESOURCE_ID_012 = 2131755617;
	/**
	 * RESOURCE_ID_013 = 2131758839 has offset 3831 (0xef7), which is 609 + 3222, the same
	 * low-to-high gap as in the res_ block.
	 */
	public static final int RESOURCE_ID_013 = 2131758839;
	public static final int RESOURCE_ID_014 = 2131755669;
	public static final int RESOURCE_ID_015 = 2131758891;
	public static final int RESOURCE_ID_016 = 2131755721;
	public static final int RESOURCE_ID_017 = 2131758943;
	public static final int RESOURCE_ID_018 = 2131755773;
	public static final int RESOURCE_ID_019 = 2131758995;
	public static final int RESOURCE_ID_020 = 2131755825;
	public static final int RESOURCE_ID_021 = 2131759047;
	public static final int RESOURCE_ID_022 = 2131755877;
	public static final int RESOURCE_ID_023 = 2131759099;
	public static final int RESOURCE_ID_024 = 2131755929;
	public static final int RESOURCE_ID_025 = 2131759151;
	public static final int RESOURCE_ID_026 = 2131755981;
	public static final int RESOURCE_ID_027 = 2131759203;
	public static final int RESOURCE_ID_028 = 2131756033;
	public static final int RESOURCE_ID_029 = 2131759255;
	public static final int RESOURCE_ID_030 = 2131756085;
	public static final int RESOURCE_ID_031 = 2131759307;
	/**
	 * RESOURCE_ID_032 = 2131756137 has offset 1129 (0x469). That is ten low-run steps of 52 above
	 * RESOURCE_ID_012's 609 (609 + 520), reached twenty declarations later because high entries
	 * alternate in between.
	 */
	public static final int RESOURCE_ID_032 = 2131756137;
	public static final int RESOURCE_ID_033 = 2131759359;
	public static final int RESOURCE_ID_034 = 2131756189;
	public static final int RESOURCE_ID_035 = 2131759411;
	public static final int RESOURCE_ID_036 = 2131756241;
	public static final int RESOURCE_ID_037 = 2131759463;
	public static final int RESOURCE_ID_038 = 2131756293;
	public static final int RESOURCE_ID_039 = 2131759515;
	public static final int RESOURCE_ID_040 = 2131756345;
	public static final int RESOURCE_ID_041 = 2131759567;
	public static final int RESOURCE_ID_042 = 2131756397;
	public static final int RESOURCE_ID_043 = 2131759619;
	public static final int RESOURCE_ID_044 = 2131756449;
	public static final int RESOURCE_ID_045 = 2131759671;
	public static final int RESOURCE_ID_046 = 2131756501;
	public static final int RESOURCE_ID_047 = 2131759723;
	public static final int RESOURCE_ID_048 = 2131756553;
	public static final int RESOURCE_ID_049 = 2131759775;
	/**
	 * RESOURCE_ID_050 = 2131756604 (0x63c) is 51 above RESOURCE_ID_048 = 2131756553 (0x609). This
	 * matches the one-short step seen between 0x5fe and 0x631 in the res_ block.
	 */
	public static final int RESOURCE_ID_050 = 2131756604;
	public static final int RESOURCE_ID_051 = 2131759827;
	public static final int RESOURCE_ID_052 = 2131756656;
	/**
	 * RESOURCE_ID_053 = 2131759879 has offset 4871, which is 0x1307, or 0x12fc + 11. It is the
	 * last high entry of this pass and the largest value in the class.
	 */
	public static final int RESOURCE_ID_053 = 2131759879;
	public static final int RESOURCE_ID_054 = 2131756708;
	/**
	 * RESOURCE_ID_055 = 2131756760 has offset 1752 (0x6d8), which is 0x6cd + 11. From here only
	 * the low run continues, mirroring res_7f1006cd.
	 */
	public static final int RESOURCE_ID_055 = 2131756760;
	public static final int RESOURCE_ID_056 = 2131756812;
	public static final int RESOURCE_ID_057 = 2131756863;
	/**
	 * RESOURCE_ID_058 = 2131756915 has offset 1907, which is 0x773 = 0x768 + 11. It closes the
	 * pass.
	 */
	public static final int RESOURCE_ID_058 = 2131756915;
	/**
	 * RESOURCE_ID_059 = 2131755046 has offset 38, which is 0x26 = 0x1a + 12. A new pass starts
	 * here, one above the one that just ended.
	 */
	public static final int RESOURCE_ID_059 = 2131755046;
	public static final int RESOURCE_ID_060 = 2131755098;
	public static final int RESOURCE_ID_061 = 2131758320;
	public static final int RESOURCE_ID_062 = 2131755150;
	public static final int RESOURCE_ID_063 = 2131758372;
	public static final int RESOURCE_ID_064 = 2131755202;
	public static final int RESOURCE_ID_065 = 2131758424;
	public static final int RESOURCE_ID_066 = 2131755254;
	public static final int RESOURCE_ID_067 = 2131758476;
	public static final int RESOURCE_ID_068 = 2131755306;
	public static final int RESOURCE_ID_069 = 2131758528;
	public static final int RESOURCE_ID_070 = 2131755358;
	public static final int RESOURCE_ID_071 = 2131758580;
	public static final int RESOURCE_ID_072 = 2131755410;
	public static final int RESOURCE_ID_073 = 2131758632;
	public static final int RESOURCE_ID_074 = 2131755462;
	public static final int RESOURCE_ID_075 = 2131758684;
	public static final int RESOURCE_ID_076 = 2131755514;
	public static final int RESOURCE_ID_077 = 2131758736;
	public static final int RESOURCE_ID_078 = 2131755566;
	public static final int RESOURCE_ID_079 = 2131758788;
	/**
	 * RESOURCE_ID_080 = 2131756968 has offset 1960, which is 0x7a8 = 0x79c + 12. This is the
	 * single run of the pass begun by RESOURCE_ID_059.
	 */
	public static final int RESOURCE_ID_080 = 2131756968;
	public static final int RESOURCE_ID_081 = 2131757020;
	public static final int RESOURCE_ID_082 = 2131757072;
	public static final int RESOURCE_ID_083 = 2131757124;
	public static final int RESOURCE_ID_084 = 2131757176;
	public static final int RESOURCE_ID_085 = 2131757228;
	public static final int RESOURCE_ID_086 = 2131757280;
	public static final int RESOURCE_ID_087 = 2131757332;
	public static final int RESOURCE_ID_088 = 2131757384;
	public static final int RESOURCE_ID_089 = 2131757436;
	public static final int RESOURCE_ID_090 = 2131757488;
	public static final int RESOURCE_ID_091 = 2131757540;
	public static final int RESOURCE_ID_092 = 2131757592;
	public static final int RESOURCE_ID_093 = 2131757644;
	public static final int RESOURCE_ID_094 = 2131757696;
	/**
	 * RESOURCE_ID_095 = 2131757748 is one above RESOURCE_ID_001 (2131757747). The two sit at the
	 * same position in consecutive passes, even though their numbers differ by 94.
	 */
	public static final int RESOURCE_ID_095 = 2131757748;
	public static final int RESOURCE_ID_096 = 2131757800;
	public static final int RESOURCE_ID_097 = 2131757852;
	public static final int RESOURCE_ID_098 = 2131757904;
	public static final int RESOURCE_ID_099 = 2131757956;
	public static final int RESOURCE_ID_100 = 2131758008;
	public static final int RESOURCE_ID_101 = 2131758060;
	public static final int RESOURCE_ID_102 = 2131758112;
	public static final int RESOURCE_ID_103 = 2131758164;
	public static final int RESOURCE_ID_104 = 2131758216;
	public static final int RESOURCE_ID_105 = 2131758268;
	public static final int RESOURCE_ID_106 = 2131755618;
	/**
	 * RESOURCE_ID_107 = 2131758840 has offset 3832 (0xef8), one above RESOURCE_ID_013. It confirms
	 * the one-per-pass rise for high entries too.
	 */
	public static final int RESOURCE_ID_107 = 2131758840;
	public static final int RESOURCE_ID_108 = 2131755670;
	public static final int RESOURCE_ID_109 = 2131758892;
	public static final int RESOURCE_ID_110 = 2131755722;
	public static final int RESOURCE_ID_111 = 2131758944;
	public static final int RESOURCE_ID_112 = 2131755774;
	public static final int RESOURCE_ID_113 = 2131758996;
	public static final int RESOURCE_ID_114 = 2131755826;
	public static final int RESOURCE_ID_115 = 2131759048;
	public static final int RESOURCE_ID_116 = 2131755878;
	public static final int RESOURCE_ID_117 = 2131759100;
	public static final int RESOURCE_ID_118 = 2131755930;
	public static final int RESOURCE_ID_119 = 2131759152;
	public static final int RESOURCE_ID_120 = 2131755982;
	public static final int RESOURCE_ID_121 = 2131759204;
	public static final int RESOURCE_ID_122 = 2131756034;
	public static final int RESOURCE_ID_123 = 2131759256;
	public static final int RESOURCE_ID_124 = 2131756086;
	public static final int RESOURCE_ID_125 = 2131759308;
	public static final int RESOURCE_ID_126 = 2131756138;
	public static final int RESOURCE_ID_127 = 2131759360;
	public static final int RESOURCE_ID_128 = 2131756190;
	public static final int RESOURCE_ID_129 = 2131759412;
	public static final int RESOURCE_ID_130 = 2131756242;
	public static final int RESOURCE_ID_131 = 2131759464;
	public static final int RESOURCE_ID_132 = 2131756294;
	public static final int RESOURCE_ID_133 = 2131759516;
	public static final int RESOURCE_ID_134 = 2131756346;
	public static final int RESOURCE_ID_135 = 2131759568;
	public static final int RESOURCE_ID_136 = 2131756398;
	public static final int RESOURCE_ID_137 = 2131759620;
	public static final int RESOURCE_ID_138 = 2131756450;
	public static final int RESOURCE_ID_139 = 2131759672;
	public static final int RESOURCE_ID_140 = 2131756502;
	public static final int RESOURCE_ID_141 = 2131759724;
	public static final int RESOURCE_ID_142 = 2131756554;
	public static final int RESOURCE_ID_143 = 2131759776;
	/**
	 * RESOURCE_ID_144 = 2131756605 (0x63d) is 51 above RESOURCE_ID_142 = 2131756554 (0x60a). The
	 * one-short step recurs in this pass.
	 */
	public static final int RESOURCE_ID_144 = 2131756605;
	public static final int RESOURCE_ID_145 = 2131759828;
	public static final int RESOURCE_ID_146 = 2131756657;
	public static final int RESOURCE_ID_147 = 2131756709;
	public static final int RESOURCE_ID_148 = 2131756761;
	public static final int RESOURCE_ID_149 = 2131756813;
	public static final int RESOURCE_ID_150 = 2131756864;
	public static final int RESOURCE_ID_151 = 2131756916;
	/**
	 * RESOURCE_ID_152 = 2131755047 (0x27) is RESOURCE_ID_059 plus one and opens the next pass.
	 */
	public static final int RESOURCE_ID_152 = 2131755047;
	public static final int RESOURCE_ID_153 = 2131755099;
	public static final int RESOURCE_ID_154 = 2131758321;
	public static final int RESOURCE_ID_155 = 2131755151;
	public static final int RESOURCE_ID_156 = 2131758373;
	public static final int RESOURCE_ID_157 = 2131755203;
	public static final int RESOURCE_ID_158 = 2131758425;
	public static final int RESOURCE_ID_159 = 2131755255;
	public static final int RESOURCE_ID_160 = 2131758477;
	public static final int RESOURCE_ID_161 = 2131755307;
	public static final int RESOURCE_ID_162 = 2131758529;
	public static final int RESOURCE_ID_163 = 2131755359;
	public static final int RESOURCE_ID_164 = 2131758581;
	public static final int RESOURCE_ID_165 = 2131755411;
	public static final int RESOURCE_ID_166 = 2131758633;
	public static final int RESOURCE_ID_167 = 2131755463;
	public static final int RESOURCE_ID_168 = 2131758685;
	public static final int RESOURCE_ID_169 = 2131755515;
	public static final int RESOURCE_ID_170 = 2131758737;
	public static final int RESOURCE_ID_171 = 2131755567;
	/**
	 * RESOURCE_ID_172 = 2131758789 has offset 3781, which is 0xec5 = 0xeb8 + 13. It is the last
	 * high entry before the single run of the pass begun by RESOURCE_ID_152.
	 */
	public static final int RESOURCE_ID_172 = 2131758789;
	public static final int RESOURCE_ID_173 = 2131756969;
	public static final int RESOURCE_ID_174 = 2131757021;
	public static final int RESOURCE_ID_175 = 2131757073;
	public static final int RESOURCE_ID_176 = 2131757125;
	public static final int RESOURCE_ID_177 = 2131757177;
	public static final int RESOURCE_ID_178 = 2131757229;
	public static final int RESOURCE_ID_179 = 2131757281;
	public static final int RESOURCE_ID_180 = 2131757333;
	public static final int RESOURCE_ID_181 = 2131757385;
	public static final int RESOURCE_ID_182 = 2131757437;
	public static final int RESOURCE_ID_183 = 2131757489;
	public static final int RESOURCE_ID_184 = 2131757541;
	public static final int RESOURCE_ID_185 = 2131757593;
	public static final int RESOURCE_ID_186 = 2131757645;
	public static final int RESOURCE_ID_187 = 2131757697;
	public static final int RESOURCE_ID_188 = 2131757749;
	public static final int RESOURCE_ID_189 = 2131757801;
	public static final int RESOURCE_ID_190 = 2131757853;
	public static final int RESOURCE_ID_191 = 2131757905;
	public static final int RESOURCE_ID_192 = 2131757957;
	public static final int RESOURCE_ID_193 = 2131758009;
	public static final int RESOURCE_ID_194 = 2131758061;
	public static final int RESOURCE_ID_195 = 2131758113;
	public static final int RESOURCE_ID_196 = 2131758165;
	public static final int RESOURCE_ID_197 = 2131758217;
	public static final int RESOURCE_ID_198 = 2131758269;
	public static final int RESOURCE_ID_199 = 2131755619;
	public static final int RESOURCE_ID_200 = 2131758841;
	public static final int RESOURCE_ID_201 = 2131755671;
	public static final int RESOURCE_ID_202 = 2131758893;
	public static final int RESOURCE_ID_203 = 2131755723;
	public static final int RESOURCE_ID_204 = 2131758945;
	public static final int RESOURCE_ID_205 = 2131755775;
	public static final int RESOURCE_ID_206 = 2131758997;
	public static final int RESOURCE_ID_207 = 2131755827;
	public static final int RESOURCE_ID_208 = 2131759049;
	public static final int RESOURCE_ID_209 = 2131755879;
	public static final int RESOURCE_ID_210 = 2131759101;
	public static final int RESOURCE_ID_211 = 2131755931;
	public static final int RESOURCE_ID_212 = 2131759153;
	public static final int RESOURCE_ID_213 = 2131755983;
	public static final int RESOURCE_ID_214 = 2131759205;
	public static final int RESOURCE_ID_215 = 2131756035;
	public static final int RESOURCE_ID_216 = 2131759257;
	public static final int RESOURCE_ID_217 = 2131756087;
	public static final int RESOURCE_ID_218 = 2131759309;
	public static final int RESOURCE_ID_219 = 2131756139;
	public static final int RESOURCE_ID_220 = 2131759361;
	public static final int RESOURCE_ID_221 = 2131756191;
	public static final int RESOURCE_ID_222 = 2131759413;
	public static final int RESOURCE_ID_223 = 2131756243;
	public static final int RESOURCE_ID_224 = 2131759465;
	public static final int RESOURCE_ID_225 = 2131756295;
	public static final int RESOURCE_ID_226 = 2131759517;
	public static final int RESOURCE_ID_227 = 2131756347;
	public static final int RESOURCE_ID_228 = 2131759569;
	public static final int RESOURCE_ID_229 = 2131756399;
	public static final int RESOURCE_ID_230 = 2131759621;
	public static final int RESOURCE_ID_231 = 2131756451;
	public static final int RESOURCE_ID_232 = 2131759673;
	public static final int RESOURCE_ID_233 = 2131756503;
	public static final int RESOURCE_ID_234 = 2131759725;
	public static final int RESOURCE_ID_235 = 2131756555;
	public static final int RESOURCE_ID_236 = 2131759777;
	public static final int RESOURCE_ID_237 = 2131756606;
	public static final int RESOURCE_ID_238 = 2131759829;
	public static final int RESOURCE_ID_239 = 2131756658;
	public static final int RESOURCE_ID_240 = 2131756710;
	public static final int RESOURCE_ID_241 = 2131756762;
	public static final int RESOURCE_ID_242 = 2131756814;
	public static final int RESOURCE_ID_243 = 2131756865;
	public static final int RESOURCE_ID_244 = 2131756917;
	/**
	 * RESOURCE_ID_245 = 2131755048 (0x28) opens another pass, one above RESOURCE_ID_152.
	 */
	public static final int RESOURCE_ID_245 = 2131755048;
	public static final int RESOURCE_ID_246 = 2131755100;
	public static final int RESOURCE_ID_247 = 2131758322;
	public static final int RESOURCE_ID_248 = 2131755152;
	public static final int RESOURCE_ID_249 = 2131758374;
	public static final int RESOURCE_ID_250 = 2131755204;
	public static final int RESOURCE_ID_251 = 2131758426;
	public static final int RESOURCE_ID_252 = 2131755256;
	public static final int RESOURCE_ID_253 = 2131758478;
	public static final int RESOURCE_ID_254 = 2131755308;
	public static final int RESOURCE_ID_255 = 2131758530;
	public static final int RESOURCE_ID_256 = 2131755360;
	public static final int RESOURCE_ID_257 = 2131758582;
	public static final int RESOURCE_ID_258 = 2131755412;
	public static final int RESOURCE_ID_259 = 2131758634;
	public static final int RESOURCE_ID_260 = 2131755464;
	public static final int RESOURCE_ID_261 = 2131758686;
	public static final int RESOURCE_ID_262 = 2131755516;
	public static final int RESOURCE_ID_263 = 2131758738;
	public static final int RESOURCE_ID_264 = 2131755568;
	public static final int RESOURCE_ID_265 = 2131758790;
	public static final int RESOURCE_ID_266 = 2131756970;
	public static final int RESOURCE_ID_267 = 2131757022;
	public static final int RESOURCE_ID_268 = 2131757074;
	public static final int RESOURCE_ID_269 = 2131757126;
	public static final int RESOURCE_ID_270 = 2131757178;
	public static final int RESOURCE_ID_271 = 2131757230;
	public static final int RESOURCE_ID_272 = 2131757282;
	public static final int RESOURCE_ID_273 = 2131757334;
	public static final int RESOURCE_ID_274 = 2131757386;
	public static final int RESOURCE_ID_275 = 2131757438;
	public static final int RESOURCE_ID_276 = 2131757490;
	public static final int RESOURCE_ID_277 = 2131757542;
	public static final int RESOURCE_ID_278 = 2131757594;
	public static final int RESOURCE_ID_279 = 2131757646;
	public static final int RESOURCE_ID_280 = 2131757698;
	public static final int RESOURCE_ID_281 = 2131757750;
	public static final int RESOURCE_ID_282 = 2131757802;
	public static final int RESOURCE_ID_283 = 2131757854;
	public static final int RESOURCE_ID_284 = 2131757906;
	public static final int RESOURCE_ID_285 = 2131757958;
	public static final int RESOURCE_ID_286 = 2131758010;
	public static final int RESOURCE_ID_287 = 2131758062;
	public static final int RESOURCE_ID_288 = 2131758114;
	public static final int RESOURCE_ID_289 = 2131758166;
	public static final int RESOURCE_ID_290 = 2131758218;
	public static final int RESOURCE_ID_291 = 2131758270;
	public static final int RESOURCE_ID_292 = 2131755620;
	public static final int RESOURCE_ID_293 = 2131758842;
	public static final int RESOURCE_ID_294 = 2131755672;
	public static final int RESOURCE_ID_295 = 2131758894;
	public static final int RESOURCE_ID_296 = 2131755724;
	public static final int RESOURCE_ID_297 = 2131758946;
	public static final int RESOURCE_ID_298 = 2131755776;
	public static final int RESOURCE_ID_299 = 2131758998;
	/**
	 * RESOURCE_ID_300 = 2131755828 has offset 820, which is 3 times 256 plus 52, or 0x334.
	 */
	public static final int RESOURCE_ID_300 = 2131755828;
	public static final int RESOURCE_ID_301 = 2131759050;
	public static final int RESOURCE_ID_302 = 2131755880;
	public static final int RESOURCE_ID_303 = 2131759102;
	public static final int RESOURCE_ID_304 = 2131755932;
	public static final int RESOURCE_ID_305 = 2131759154;
	public static final int RESOURCE_ID_306 = 2131755984;
	public static final int RESOURCE_ID_307 = 2131759206;
	public static final int RESOURCE_ID_308 = 2131756036;
	public static final int RESOURCE_ID_309 = 2131759258;
	public static final int RESOURCE_ID_310 = 2131756088;
	public static final int RESOURCE_ID_311 = 2131759310;
	public static final int RESOURCE_ID_312 = 2131756140;
	public static final int RESOURCE_ID_313 = 2131759362;
	public static final int RESOURCE_ID_314 = 2131756192;
	public static final int RESOURCE_ID_315 = 2131759414;
	public static final int RESOURCE_ID_316 = 2131756244;
	public static final int RESOURCE_ID_317 = 2131759466;
	public static final int RESOURCE_ID_318 = 2131756296;
	public static final int RESOURCE_ID_319 = 2131759518;
	public static final int RESOURCE_ID_320 = 2131756348;
	public static final int RESOURCE_ID_321 = 2131759570;
	public static final int RESOURCE_ID_322 = 2131756400;
	public static final int RESOURCE_ID_323 = 2131759622;
	public static final int RESOURCE_ID_324 = 2131756452;
	public static final int RESOURCE_ID_325 = 2131759674;
	public static final int RESOURCE_ID_326 = 2131756504;
	public static final int RESOURCE_ID_327 = 2131759726;
	public static final int RESOURCE_ID_328 = 2131756556;
	public static final int RESOURCE_ID_329 = 2131759778;
	public static final int RESOURCE_ID_330 = 2131756607;
	public static final int RESOURCE_ID_331 = 2131759830;
	public static final int RESOURCE_ID_332 = 2131756659;
	public static final int RESOURCE_ID_333 = 2131756711;
	public static final int RESOURCE_ID_334 = 2131756763;
	public static final int RESOURCE_ID_335 = 2131756815;
	public static final int RESOURCE_ID_336 = 2131756866;
	public static final int RESOURCE_ID_337 = 2131756918;
	/**
	 * RESOURCE_ID_338 = 2131755049 (0x29) opens the next pass.
	 */
	public static final int RESOURCE_ID_338 = 2131755049;
	public static final int RESOURCE_ID_339 = 2131755101;
	public static final int RESOURCE_ID_340 = 2131758323;
	public static final int RESOURCE_ID_341 = 2131755153;
	public static final int RESOURCE_ID_342 = 2131758375;
	public static final int RESOURCE_ID_343 = 2131755205;
	public static final int RESOURCE_ID_344 = 2131758427;
	public static final int RESOURCE_ID_345 = 2131755257;
	public static final int RESOURCE_ID_346 = 2131758479;
	public static final int RESOURCE_ID_347 = 2131755309;
	public static final int RESOURCE_ID_348 = 2131758531;
	public static final int RESOURCE_ID_349 = 2131755361;
	public static final int RESOURCE_ID_350 = 2131758583;
	public static final int RESOURCE_ID_351 = 2131755413;
	public static final int RESOURCE_ID_352 = 2131758635;
	public static final int RESOURCE_ID_353 = 2131755465;
	public static final int RESOURCE_ID_354 = 2131758687;
	public static final int RESOURCE_ID_355 = 2131755517;
	public static final int RESOURCE_ID_356 = 2131758739;
	public static final int RESOURCE_ID_357 = 2131755569;
	public static final int RESOURCE_ID_358 = 2131758791;
	public static final int RESOURCE_ID_359 = 2131756971;
	public static final int RESOURCE_ID_360 = 2131757023;
	public static final int RESOURCE_ID_361 = 2131757075;
	public static final int RESOURCE_ID_362 = 2131757127;
	public static final int RESOURCE_ID_363 = 2131757179;
	public static final int RESOURCE_ID_364 = 2131757231;
	public static final int RESOURCE_ID_365 = 2131757283;
	public static final int RESOURCE_ID_366 = 2131757335;
	public static final int RESOURCE_ID_367 = 2131757387;
	public static final int RESOURCE_ID_368 = 2131757439;
	public static final int RESOURCE_ID_369 = 2131757491;
	public static final int RESOURCE_ID_370 = 2131757543;
	public static final int RESOURCE_ID_371 = 2131757595;
	public static final int RESOURCE_ID_372 = 2131757647;
	public static final int RESOURCE_ID_373 = 2131757699;
	public static final int RESOURCE_ID_374 = 2131757751;
	public static final int RESOURCE_ID_375 = 2131757803;
	public static final int RESOURCE_ID_376 = 2131757855;
	public static final int RESOURCE_ID_377 = 2131757907;
	public static final int RESOURCE_ID_378 = 2131757959;
	public static final int RESOURCE_ID_379 = 2131758011;
	public static final int RESOURCE_ID_380 = 2131758063;
	public static final int RESOURCE_ID_381 = 2131758115;
	public static final int RESOURCE_ID_382 = 2131758167;
	public static final int RESOURCE_ID_383 = 2131758219;
	public static final int RESOURCE_ID_384 = 2131758271;
	public static final int RESOURCE_ID_385 = 2131755621;
	public static final int RESOURCE_ID_386 = 2131758843;
	public static final int RESOURCE_ID_387 = 2131755673;
	public static final int RESOURCE_ID_388 = 2131758895;
	public static final int RESOURCE_ID_389 = 2131755725;
	public static final int RESOURCE_ID_390 = 2131758947;
	public static final int RESOURCE_ID_391 = 2131755777;
	/**
	 * RESOURCE_ID_392 = 2131758999 has offset 3991, which is 15 times 256 plus 151, or 0xf97.
	 */
	public static final int RESOURCE_ID_392 = 2131758999;
	public static final int RESOURCE_ID_393 = 2131755829;
	public static final int RESOURCE_ID_394 = 2131759051;
	public static final int RESOURCE_ID_395 = 2131755881;
	public static final int RESOURCE_ID_396 = 2131759103;
	public static final int RESOURCE_ID_397 = 2131755933;
	public static final int RESOURCE_ID_398 = 2131759155;
	public static final int RESOURCE_ID_399 = 2131755985;
	public static final int RESOURCE_ID_400 = 2131759207;
	public static final int RESOURCE_ID_401 = 2131756037;
	public static final int RESOURCE_ID_402 = 2131759259;
	public static final int RESOURCE_ID_403 = 2131756089;
	public static final int RESOURCE_ID_404 = 2131759311;
	public static final int RESOURCE_ID_405 = 2131756141;
	public static final int RESOURCE_ID_406 = 2131759363;
	public static final int RESOURCE_ID_407 = 2131756193;
	public static final int RESOURCE_ID_408 = 2131759415;
	public static final int RESOURCE_ID_409 = 2131756245;
	public static final int RESOURCE_ID_410 = 2131759467;
	public static final int RESOURCE_ID_411 = 2131756297;
	public static final int RESOURCE_ID_412 = 2131759519;
	public static final int RESOURCE_ID_413 = 2131756349;
	public static final int RESOURCE_ID_414 = 2131759571;
	public static final int RESOURCE_ID_415 = 2131756401;
	public static final int RESOURCE_ID_416 = 2131759623;
	public static final int RESOURCE_ID_417 = 2131756453;
	public static final int RESOURCE_ID_418 = 2131759675;
	public static final int RESOURCE_ID_419 = 2131756505;
	public static final int RESOURCE_ID_420 = 2131759727;
	public static final int RESOURCE_ID_421 = 2131756557;
	public static final int RESOURCE_ID_422 = 2131759779;
	public static final int RESOURCE_ID_423 = 2131756608;
	public static final int RESOURCE_ID_424 = 2131759831;
	public static final int RESOURCE_ID_425 = 2131756660;
	public static final int RESOURCE_ID_426 = 2131756712;
	public static final int RESOURCE_ID_427 = 2131756764;
	public static final int RESOURCE_ID_428 = 2131756816;
	public static final int RESOURCE_ID_429 = 2131756867;
	public static final int RESOURCE_ID_430 = 2131756919;
	/**
	 * RESOURCE_ID_431 = 2131755050 (0x2a) opens the next pass.
	 */
	public static final int RESOURCE_ID_431 = 2131755050;
	public static final int RESOURCE_ID_432 = 2131755102;
	public static final int RESOURCE_ID_433 = 2131758324;
	public static final int RESOURCE_ID_434 = 2131755154;
	public static final int RESOURCE_ID_435 = 2131758376;
	public static final int RESOURCE_ID_436 = 2131755206;
	public static final int RESOURCE_ID_437 = 2131758428;
	public static final int RESOURCE_ID_438 = 2131755258;
	public static final int RESOURCE_ID_439 = 2131758480;
	public static final int RESOURCE_ID_440 = 2131755310;
	public static final int RESOURCE_ID_441 = 2131758532;
	public static final int RESOURCE_ID_442 = 2131755362;
	public static final int RESOURCE_ID_443 = 2131758584;
	public static final int RESOURCE_ID_444 = 2131755414;
	public static final int RESOURCE_ID_445 = 2131758636;
	public static final int RESOURCE_ID_446 = 2131755466;
	public static final int RESOURCE_ID_447 = 2131758688;
	public static final int RESOURCE_ID_448 = 2131755518;
	public static final int RESOURCE_ID_449 = 2131758740;
	public static final int RESOURCE_ID_450 = 2131755570;
	public static final int RESOURCE_ID_451 = 2131758792;
	public static final int RESOURCE_ID_452 = 2131756972;
	public static final int RESOURCE_ID_453 = 2131757024;
	public static final int RESOURCE_ID_454 = 2131757076;
	public static final int RESOURCE_ID_455 = 2131757128;
	public static final int RESOURCE_ID_456 = 2131757180;
	public static final int RESOURCE_ID_457 = 2131757232;
	public static final int RESOURCE_ID_458 = 2131757284;
	public static final int RESOURCE_ID_459 = 2131757336;
	public static final int RESOURCE_ID_460 = 2131757388;
	public static final int RESOURCE_ID_461 = 2131757440;
	public static final int RESOURCE_ID_462 = 2131757492;
	public static final int RESOURCE_ID_463 = 2131757544;
	public static final int RESOURCE_ID_464 = 2131757596;
	public static final int RESOURCE_ID_465 = 2131757648;
	public static final int RESOURCE_ID_466 = 2131757700;
	public static final int RESOURCE_ID_467 = 2131757752;
	public static final int RESOURCE_ID_468 = 2131757804;
	public static final int RESOURCE_ID_469 = 2131757856;
	public static final int RESOURCE_ID_470 = 2131757908;
	public static final int RESOURCE_ID_471 = 2131757960;
	public static final int RESOURCE_ID_472 = 2131758012;
	public static final int RESOURCE_ID_473 = 2131758064;
	public static final int RESOURCE_ID_474 = 2131758116;
	public static final int RESOURCE_ID_475 = 2131758168;
	public static final int RESOURCE_ID_476 = 2131758220;
	public static final int RESOURCE_ID_477 = 2131758272;
	public static final int RESOURCE_ID_478 = 2131755622;
	public static final int RESOURCE_ID_479 = 2131758844;
	public static final int RESOURCE_ID_480 = 2131755674;
	public static final int RESOURCE_ID_481 = 2131758896;
	public static final int RESOURCE_ID_482 = 2131755726;
	public static final int RESOURCE_ID_483 = 2131758948;
	public static final int RESOURCE_ID_484 = 2131755778;
	/**
	 * RESOURCE_ID_485 = 2131759000 is exactly one above RESOURCE_ID_392 (2131758999), so the two
	 * share a position in consecutive passes.
	 */
	public static final int RESOURCE_ID_485 = 2131759000;
	public static final int RESOURCE_ID_486 = 2131755830;
	public static final int RESOURCE_ID_487 = 2131759052;
	public static final int RESOURCE_ID_488 = 2131755882;
	public static final int RESOURCE_ID_489 = 2131759104;
	public static final int RESOURCE_ID_490 = 2131755934;
	public static final int RESOURCE_ID_491 = 2131759156;
	public static final int RESOURCE_ID_492 = 2131755986;
	public static final int RESOURCE_ID_493 = 2131759208;
	public static final int RESOURCE_ID_494 = 2131756038;
	public static final int RESOURCE_ID_495 = 2131759260;
	public static final int RESOURCE_ID_496 = 2131756090;
	public static final int RESOURCE_ID_497 = 2131759312;
	public static final int RESOURCE_ID_498 = 2131756142;
	public static final int RESOURCE_ID_499 = 2131759364;
	public static final int RESOURCE_ID_500 = 2131756194;
	public static final int RESOURCE_ID_501 = 2131759416;
	public static final int RESOURCE_ID_502 = 2131756246;
	public static final int RESOURCE_ID_503 = 2131759468;
	public static final int RESOURCE_ID_504 = 2131756298;
	public static final int RESOURCE_ID_505 = 2131759520;
	public static final int RESOURCE_ID_506 = 2131756350;
	public static final int RESOURCE_ID_507 = 2131759572;
	public static final int RESOURCE_ID_508 = 2131756402;
	public static final int RESOURCE_ID_509 = 2131759624;
	public static final int RESOURCE_ID_510 = 2131756454;
	public static final int RESOURCE_ID_511 = 2131759676;
	public static final int RESOURCE_ID_512 = 2131756506;
	public static final int RESOURCE_ID_513 = 2131759728;
	public static final int RESOURCE_ID_514 = 2131756558;
	public static final int RESOURCE_ID_515 = 2131759780;
	public static final int RESOURCE_ID_516 = 2131756609;
	public static final int RESOURCE_ID_517 = 2131759832;
	public static final int RESOURCE_ID_518 = 2131756661;
	public static final int RESOURCE_ID_519 = 2131756713;
	public static final int RESOURCE_ID_520 = 2131756765;
	public static final int RESOURCE_ID_521 = 2131756817;
	public static final int RESOURCE_ID_522 = 2131756868;
	public static final int RESOURCE_ID_523 = 2131756920;
	/**
	 * RESOURCE_ID_524 = 2131755051 (0x2b) opens the last pass of this block.
	 */
	public static final int RESOURCE_ID_524 = 2131755051;
	public static final int RESOURCE_ID_525 = 2131755103;
	public static final int RESOURCE_ID_526 = 2131758325;
	public static final int RESOURCE_ID_527 = 2131755155;
	public static final int RESOURCE_ID_528 = 2131758377;
	public static final int RESOURCE_ID_529 = 2131755207;
	public static final int RESOURCE_ID_530 = 2131758429;
	public static final int RESOURCE_ID_531 = 2131755259;
	/**
	 * RESOURCE_ID_532 = 2131758481 has offset 3473, which is 0xd91. The letter-named block below
	 * continues this same pass.
	 */
	public static final int RESOURCE_ID_532 = 2131758481;

    // Members formerly in ResourceIds.3.java:
// Resource identifier constants.
	    public static final int R4=0x7f10012f;
	    /**
	     * These values are hex literals, so each name's id can be read directly. All are below
	     * 0x7fffffff, so they fit a positive int without wrapping. R4 just above is 0x12f, which
	     * is RESOURCE_ID_531's 0xfb plus 0x34. R40 = 0x7f100dc5 (2131758533) is RESOURCE_ID_532's
	     * 0xd91 plus 0x34, so this block picks up the sequence where the numbered names stop.
	     */
	    public static final int R40=0x7f100dc5;
	    /**
	     * R5 = 0x163 is R4's 0x12f plus 0x34, so the digit suffixes step the low run by 52. R50 =
	     * 0xdf9 = 0x163 + 0xc96 keeps the 3222 gap to its partner.
	     */
	    public static final int R5=0x7f100163;
	    public static final int R50=0x7f100df9;
	    public static final int R6=0x7f100197;
	    public static final int R60=0x7f100e2d;
	    public static final int R7=0x7f1001cb;
	    public static final int R70=0x7f100e61;
	    public static final int R8=0x7f1001ff;
	    public static final int R80=0x7f100e95;
	    public static final int R9=0x7f100233;
	    public static final int R90=0x7f100ec9;
	    /**
	     * RA = 0x7ad is 1965, which is 0x79c + 0x11. The capital-letter suffixes walk the single
	     * run of this pass.
	     */
	    public static final int RA=0x7f1007ad;
	    public static final int RB=0x7f1007e1;
	    public static final int RC=0x7f100815;
	    public static final int RD=0x7f100849;
	    public static final int RE=0x7f10087d;
	    public static final int RF=0x7f1008b1;
	    public static final int RG=0x7f1008e5;
	    public static final int RH=0x7f100919;
	    public static final int RI=0x7f10094d;
	    public static final int RJ=0x7f100981;
	    public static final int RK=0x7f1009b5;
	    public static final int RL=0x7f1009e9;
	    public static final int RM=0x7f100a1d;
	    public static final int RN=0x7f100a51;
	    public static final int RO=0x7f100a85;
	    public static final int RP=0x7f100ab9;
	    public static final int RQ=0x7f100aed;
	    public static final int RR=0x7f100b21;
	    public static final int RS=0x7f100b55;
	    public static final int RT=0x7f100b89;
	    public static final int RU=0x7f100bbd;
	    public static final int RV=0x7f100bf1;
	    public static final int RW=0x7f100c25;
	    public static final int RX=0x7f100c59;
	    public static final int RY=0x7f100c8d;
	    /**
	     * RZ = 0xcc1 is 3265, which is RA's 1965 plus 25 steps of 52 (1300). The A-to-Z suffixes
	     * are consecutive run entries.
	     */
	    public static final int RZ=0x7f100cc1;
	    /**
	     * Ra = 0x267 (615) and Ra0 = 0xefd (3837) differ by 3222. A trailing 0 on these lower-case
	     * names gives the high partner of the unsuffixed name.
	     */
	    public static final int Ra=0x7f100267;
	    public static final int Ra0=0x7f100efd;
	    public static final int Rb=0x7f10029b;
	    public static final int Rb0=0x7f100f31;
	    public static final int Rc=0x7f1002cf;
	    public static final int Rc0=0x7f100f65;
	    public static final int Rd=0x7f100303;
	    public static final int Rd0=0x7f100f99;
	    public static final int Re=0x7f100337;
	    public static final int Re0=0x7f100fcd;
	    public static final int Rf=0x7f10036b;
	    public static final int Rf0=0x7f101001;
	    public static final int Rg=0x7f10039f;
	    public static final int Rg0=0x7f101035;
	    public static final int Rh=0x7f1003d3;
	    public static final int Rh0=0x7f101069;
	    public static final int Ri=0x7f100407;
	    public static final int Ri0=0x7f10109d;
	    public static final int Rj=0x7f10043b;
	    public static final int Rj0=0x7f1010d1;
	    public static final int Rk=0x7f10046f;
	    public static final int Rk0=0x7f101105;
	    public static final int Rl=0x7f1004a3;
	    public static final int Rl0=0x7f101139;
	    public static final int Rm=0x7f1004d7;
	    public static final int Rm0=0x7f10116d;
	    public static final int Rn=0x7f10050b;
	    public static final int Rn0=0x7f1011a1;
	    public static final int Ro=0x7f10053f;
	    public static final int Ro0=0x7f1011d5;
	    public static final int Rp=0x7f100573;
	    public static final int Rp0=0x7f101209;
	    public static final int Rq=0x7f1005a7;
	    public static final int Rq0=0x7f10123d;
	    public static final int Rr=0x7f1005db;
	    public static final int Rr0=0x7f101271;
	    public static final int Rs=0x7f10060f;
	    public static final int Rs0=0x7f1012a5;
	    /**
	     * Rt = 0x642 is only 0x33 (51) above Rs = 0x60f, the same one-short step seen in the other
	     * blocks.
	     */
	    public static final int Rt=0x7f100642;
	    public static final int Rt0=0x7f1012d9;
	    /**
	     * From Ru onward the R names have no 0-suffixed partner; only the low run continues to Rz.
	     */
	    public static final int Ru=0x7f100676;
	    public static final int Rv=0x7f1006aa;
	    public static final int Rw=0x7f1006de;
	    public static final int Rx=0x7f100712;
	    public static final int Ry=0x7f100745;
	    /**
	     * Rz = 0x779 (1913) is the last R value. The next declaration, S, starts one higher in the
	     * pattern.
	     */
	    public static final int Rz=0x7f100779;
	    /**
	     * S = 0x7f10002c (2131755052) is one above the 0x2b at which RESOURCE_ID_524 opened the R
	     * pass. Each S name is the R name with the same suffix plus one; S4 = 0x130 against R4 =
	     * 0x12f.
	     */
	    public static final int S=0x7f10002c;
	    public static final int S0=0x7f100060;
	    /**
	     * S00 = 0xcf6 (3318) is S0's 0x60 (96) plus 3222, so the double zero marks S0's high
	     * partner.
	     */
	    public static final int S00=0x7f100cf6;
	    /**
	     * S1 = 0x94 (148) is S0 plus 52, and S10 = 0xd2a (3370) is S1 plus 3222.
	     */
	    public static final int S1=0x7f100094;
	    public static final int S10=0x7f100d2a;
	    public static final int S2=0x7f1000c8;
	    public static final int S20=0x7f100d5e;
	    public static final int S3=0x7f1000fc;
	    public static final int S30=0x7f100d92;
	    public static final int S4=0x7f100130;
	    public static final int S40=0x7f100dc6;
	    public static final int S5=0x7f100164;
	    public static final int S50=0x7f100dfa;
	    public static final int S6=0x7f100198;
	    public static final int S60=0x7f100e2e;
	    public static final int S7=0x7f1001cc;
	    public static final int S70=0x7f100e62;
	    public static final int S8=0x7f100200;
	    public static final int S80=0x7f100e96;
	    public static final int S9=0x7f100234;
	    public static final int S90=0x7f100eca;
	    /**
	     * SA = 0x7ae is RA plus one, so the capital-suffixed S names shadow the R run one higher.
	     */
	    public static final int SA=0x7f1007ae;
	    public static final int SB=0x7f1007e2;
	    public static final int SC=0x7f100816;
	    public static final int SD=0x7f10084a;
	    public static final int SE=0x7f10087e;
	    public static final int SF=0x7f1008b2;
	    public static final int SG=0x7f1008e6;
	    public static final int SH=0x7f10091a;
	    public static final int SI=0x7f10094e;
	    public static final int SJ=0x7f100982;
	    public static final int SK=0x7f1009b6;
	    public static final int SL=0x7f1009ea;
	    public static final int SM=0x7f100a1e;
	    public static final int SN=0x7f100a52;
	    public static final int SO=0x7f100a86;
	    public static final int SP=0x7f100aba;
	    public static final int SQ=0x7f100aee;
	    public static final int SR=0x7f100b22;
	    public static final int SS=0x7f100b56;
	    public static final int ST=0x7f100b8a;
	    public static final int SU=0x7f100bbe;
	    public static final int SV=0x7f100bf2;
	    public static final int SW=0x7f100c26;
	    public static final int SX=0x7f100c5a;
	    public static final int SY=0x7f100c8e;
	    /**
	     * SZ = 0xcc2 is RZ's 0xcc1 plus one and ends the S single run.
	     */
	    public static final int SZ=0x7f100cc2;
	    public static final int Sa=0x7f100268;
	    public static final int Sa0=0x7f100efe;
	    public static final int Sb=0x7f10029c;
	    public static final int Sb0=0x7f100f32;
	    public static final int Sc=0x7f1002d0;
	    public static final int Sc0=0x7f100f66;
	    public static final int Sd=0x7f100304;
	    public static final int Sd0=0x7f100f9a;
	    public static final int Se=0x7f100338;
	    public static final int Se0=0x7f100fce;
	    public static final int Sf=0x7f10036c;
	    public static final int Sf0=0x7f101002;
	    public static final int Sg=0x7f1003a0;
	    public static final int Sg0=0x7f101036;
	    public static final int Sh=0x7f1003d4;
	    public static final int Sh0=0x7f10106a;
	    public static final int Si=0x7f100408;
	    public static final int Si0=0x7f10109e;
	    public static final int Sj=0x7f10043c;
	    public static final int Sj0=0x7f1010d2;
	    public static final int Sk=0x7f100470;
	    public static final int Sk0=0x7f101106;
	    public static final int Sl=0x7f1004a4;
	    public static final int Sl0=0x7f10113a;
	    public static final int Sm=0x7f1004d8;
	    public static final int Sm0=0x7f10116e;
	    public static final int Sn=0x7f10050c;
	    public static final int Sn0=0x7f1011a2;
	    public static final int So=0x7f100540;
	    public static final int So0=0x7f1011d6;
	    public static final int Sp=0x7f100574;
	    public static final int Sp0=0x7f10120a;
	    public static final int Sq=0x7f1005a8;
	    public static final int Sq0=0x7f10123e;
	    public static final int Sr=0x7f1005dc;
	    public static final int Sr0=0x7f101272;
	    public static final int Ss=0x7f100610;
	    public static final int Ss0=0x7f1012a6;
	    public static final int St=0x7f100643;
	    public static final int St0=0x7f1012da;
	    public static final int Su=0x7f100677;
	    public static final int Sv=0x7f1006ab;
	    public static final int Sw=0x7f1006df;
	    public static final int Sx=0x7f100713;
	    public static final int Sy=0x7f100746;
	    public static final int Sz=0x7f10077a;
	    /**
	     * T = 0x7f10002d (2131755053) starts the T names, one above S. TA = 0x7af and TZ = 0xcc3
	     * follow the same shift.
	     */
	    public static final int T=0x7f10002d;
	    public static final int T0=0x7f100061;
	    public static final int T00=0x7f100cf7;
	    public static final int T1=0x7f100095;
	    public static final int T10=0x7f100d2b;
	    public static final int T2=0x7f1000c9;
	    public static final int T20=0x7f100d5f;
	    public static final int T3=0x7f1000fd;
	    public static final int T30=0x7f100d93;
	    public static final int T4=0x7f100131;
	    public static final int T40=0x7f100dc7;
	    public static final int T5=0x7f100165;
	    public static final int T50=0x7f100dfb;
	    public static final int T6=0x7f100199;
	    public static final int T60=0x7f100e2f;
	    public static final int T7=0x7f1001cd;
	    public static final int T70=0x7f100e63;
	    public static final int T8=0x7f100201;
	    public static final int T80=0x7f100e97;
	    public static final int T9=0x7f100235;
	    public static final int T90=0x7f100ecb;
	    /**
	     * TA = 0x7af is 0x79c + 0x13, the single-run start of the T pass.
	     */
	    public static final int TA=0x7f1007af;
	    public static final int TB=0x7f1007e3;
	    public static final int TC=0x7f100817;
	    public static final int TD=0x7f10084b;
	    public static final int TE=0x7f10087f;
	    public static final int TF=0x7f1008b3;
	    public static final int TG=0x7f1008e7;
	    public static final int TH=0x7f10091b;
	    public static final int TI=0x7f10094f;
	    public static final int TJ=0x7f100983;
	    public static final int TK=0x7f1009b7;
	    public static final int TL=0x7f1009eb;
	    public static final int TM=0x7f100a1f;
	    public static final int TN=0x7f100a53;
	    public static final int TO=0x7f100a87;
	    public static final int TP=0x7f100abb;
	    public static final int TQ=0x7f100aef;
	    public static final int TR=0x7f100b23;
	    public static final int TS=0x7f100b57;
	    public static final int TT=0x7f100b8b;
	    public static final int TU=0x7f100bbf;
	    public static final int TV=0x7f100bf3;
	    public static final int TW=0x7f100c27;
	    public static final int TX=0x7f100c5b;
	    public static final int TY=0x7f100c8f;
	    public static final int TZ=0x7f100cc3;
	    public static final int Ta=0x7f100269;
	    public static final int Ta0=0x7f100eff;
	    public static final int Tb=0x7f10029d;
	    public static final int Tb0=0x7f100f33;
	    public static final int Tc=0x7f1002d1;
	    public static final int Tc0=0x7f100f67;
	    public static final int Td=0x7f100305;
	    public static final int Td0=0x7f100f9b;
	    public static final int Te=0x7f100339;
	    public static final int Te0=0x7f100fcf;
	    public static final int Tf=0x7f10036d;
	    public static final int Tf0=0x7f101003;
	    public static final int Tg=0x7f1003a1;
	    public static final int Tg0=0x7f101037;
	    public static final int Th=0x7f1003d5;
	    public static final int Th0=0x7f10106b;
	    public static final int Ti=0x7f100409;
	    public static final int Ti0=0x7f10109f;
	    public static final int Tj=0x7f10043d;
	    public static final int Tj0=0x7f1010d3;
	    public static final int Tk=0x7f100471;
	    public static final int Tk0=0x7f101107;
	    public static final int Tl=0x7f1004a5;
	    public static final int Tl0=0x7f10113b;
	    public static final int Tm=0x7f1004d9;
	    public static final int Tm0=0x7f10116f;
	    public static final int Tn=0x7f10050d;
	    public static final int Tn0=0x7f1011a3;
	    public static final int To=0x7f100541;
	    public static final int To0=0x7f1011d7;
	    public static final int Tp=0x7f100575;
	    public static final int Tp0=0x7f10120b;
	    public static final int Tq=0x7f1005a9;
	    public static final int Tq0=0x7f10123f;
	    public static final int Tr=0x7f1005dd;
	    public static final int Tr0=0x7f101273;
	    public static final int Ts=0x7f100611;
	    public static final int Ts0=0x7f1012a7;
	    /**
	     * Tt = 0x644 is 0x33 above Ts = 0x611, the one-short step again.
	     */
	    public static final int Tt=0x7f100644;
	    public static final int Tt0=0x7f1012db;
	    public static final int Tu=0x7f100678;
	    public static final int Tv=0x7f1006ac;
	    public static final int Tw=0x7f1006e0;
	    public static final int Tx=0x7f100714;
	    public static final int Ty=0x7f100747;
	    public static final int Tz=0x7f10077b;
	    /**
	     * U = 0x7f10002e (2131755054) starts the U names, one above T.
	     */
	    public static final int U=0x7f10002e;
	    public static final int U0=0x7f100062;
	    public static final int U00=0x7f100cf8;
	    public static final int U1=0x7f100096;
	    public static final int U10=0x7f100d2c;
	    public static final int U2=0x7f1000ca;
	    public static final int U20=0x7f100d60;
	    public static final int U3=0x7f1000fe;
	    public static final int U30=0x7f100d94;
	    public static final int U4=0x7f100132;
	    public static final int U40=0x7f100dc8;
	    public static final int U5=0x7f100166;
	    public static final int U50=0x7f100dfc;
	    public static final int U6=0x7f10019a;
	    public static final int U60=0x7f100e30;
	    public static final int U7=0x7f1001ce;
	    public static final int U70=0x7f100e64;
	    public static final int U8=0x7f100202;
	    public static final int U80=0x7f100e98;
	    public static final int U9=0x7f100236;
	    public static final int U90=0x7f100ecc;
	    /**
	     * UA = 0x7b0 is TA plus one; the carry from 0xaf to 0xb0 in the low byte is why hex names
	     * here cannot be formed by incrementing the last digit alone.
	     */
	    public static final int UA=0x7f1007b0;
	    public static final int UB=0x7f1007e4;
	    public static final int UC=0x7f100818;
	    public static final int UD=0x7f10084c;
	    public static final int UE=0x7f100880;
	    public static final int UF=0x7f1008b4;
	    public static final int UG=0x7f1008e8;
	    public static final int UH=0x7f10091c;
	    public static final int UI=0x7f100950;
	    public static final int UJ=0x7f100984;
	    public static final int UK=0x7f1009b8;
	    public static final int UL=0x7f1009ec;
	    public static final int UM=0x7f100a20;
	    public static final int UN=0x7f100a54;
	    public static final int UO=0x7f100a88;
	    public static final int UP=0x7f100abc;
	    public static final int UQ=0x7f100af0;
	    public static final int UR=0x7f100b24;
	    public static final int US=0x7f100b58;
	    public static final int UT=0x7f100b8c;
	    public static final int UU=0x7f100bc0;
	    public static final int UV=0x7f100bf4;
	    public static final int UW=0x7f100c28;
	    public static final int UX=0x7f100c5c;
	    public static final int UY=0x7f100c90;
	    public static final int UZ=0x7f100cc4;
	    public static final int Ua=0x7f10026a;
	    public static final int Ua0=0x7f100f00;
	    public static final int Ub=0x7f10029e;
	    public static final int Ub0=0x7f100f34;
	    public static final int Uc=0x7f1002d2;
	    public static final int Uc0=0x7f100f68;
	    public static final int Ud=0x7f100306;
	    public static final int Ud0=0x7f100f9c;
	    public static final int Ue=0x7f10033a;
	    public static final int Ue0=0x7f100fd0;
	    public static final int Uf=0x7f10036e;
	    public static final int Uf0=0x7f101004;
	    public static final int Ug=0x7f1003a2;
	    public static final int Ug0=0x7f101038;
	    public static final int Uh=0x7f1003d6;
	    public static final int Uh0=0x7f10106c;
	    public static final int Ui=0x7f10040a;
	    public static final int Ui0=0x7f1010a0;
	    public static final int Uj=0x7f10043e;
	    public static final int Uj0=0x7f1010d4;
	    public static final int Uk=0x7f100472;
	    public static final int Uk0=0x7f101108;
	    public static final int Ul=0x7f1004a6;
	    public static final int Ul0=0x7f10113c;
	    public static final int Um=0x7f1004da;
	    public static final int Um0=0x7f101170;
	    public static final int Un=0x7f10050e;
	    public static final int Un0=0x7f1011a4;
	    public static final int Uo=0x7f100542;
	    public static final int Uo0=0x7f1011d8;
	    public static final int Up=0x7f100576;
	    public static final int Up0=0x7f10120c;
	    public static final int Uq=0x7f1005aa;
	    public static final int Uq0=0x7f101240;
	    public static final int Ur=0x7f1005de;
	    public static final int Ur0=0x7f101274;
	    public static final int Us=0x7f100612;
	    public static final int Us0=0x7f1012a8;
	    public static final int Ut=0x7f100645;
	    public static final int Ut0=0x7f1012dc;
	    public static final int Uu=0x7f100679;
	    public static final int Uv=0x7f1006ad;
	    public static final int Uw=0x7f1006e1;
	    public static final int Ux=0x7f100715;
	    public static final int Uy=0x7f100748;
	    public static final int Uz=0x7f10077c;
	    /**
	     * V = 0x7f10002f (2131755055) starts the V names, one above U.
	     */
	    public static final int V=0x7f10002f;
	    public static final int V0=0x7f100063;
	    public static final int V00=0x7f100cf9;
	    public static final int V1=0x7f100097;
	    public static final int V10=0x7f100d2d;
	    public static final int V2=0x7f1000cb;
	    public static final int V20=0x7f100d61;
	    public static final int V3=0x7f1000ff;
	    public static final int V30=0x7f100d95;
	    public static final int V4=0x7f100133;
	    public static final int V40=0x7f100dc9;
	    public static final int V5=0x7f100167;
	    public static final int V50=0x7f100dfd;
	    public static final int V6=0x7f10019b;
	    public static final int V60=0x7f100e31;
	    public static final int V7=0x7f1001cf;
	    public static final int V70=0x7f100e65;
	    public static final int V8=0x7f100203;
	    public static final int V80=0x7f100e99;
	    public static final int V9=0x7f100237;
	    public static final int V90=0x7f100ecd;
	    public static final int VA=0x7f1007b1;
	    public static final int VB=0x7f1007e5;
	    public static final int VC=0x7f100819;
	    public static final int VD=0x7f10084d;
	    public static final int VE=0x7f100881;
	    public static final int VF=0x7f1008b5;
	    public static final int VG=0x7f1008e9;
	    public static final int VH=0x7f10091d;
	    public static final int VI=0x7f100951;
	    public static final int VJ=0x7f100985;
	    public static final int VK=0x7f1009b9;
	    public static final int VL=0x7f1009ed;
	    public static final int VM=0x7f100a21;
	    public static final int VN=0x7f100a55;
	    public static final int VO=0x7f100a89;
	    public static final int VP=0x7f100abd;
	    public static final int VQ=0x7f100af1;
	    public static final int VR=0x7f100b25;
	    public static final int VS=0x7f100b59;
	    public static final int VT=0x7f100b8d;
	    public static final int VU=0x7f100bc1;
	    public static final int VV=0x7f100bf5;
	    public static final int VW=0x7f100c29;
	    public static final int VX=0x7f100c5d;
	    public static final int VY=0x7f100c91;
	    public static final int VZ=0x7f100cc5;
	    public static final int Va=0x7f10026b;
	    public static final int Va0=0x7f100f01;
	    public static final int Vb=0x7f10029f;
	    public static final int Vb0=0x7f100f35;
	    public static final int Vc=0x7f1002d3;
	    public static final int Vc0=0x7f100f69;
	    public static final int Vd=0x7f100307;
	    public static final int Vd0=0x7f100f9d;
	    public static final int Ve=0x7f10033b;
	    public static final int Ve0=0x7f100fd1;
	    public static final int Vf=0x7f10036f;
	    public static final int Vf0=0x7f101005;
	    public static final int Vg=0x7f1003a3;
	    public static final int Vg0=0x7f101039;
	    public static final int Vh=0x7f1003d7;
	    public static final int Vh0=0x7f10106d;
	    public static final int Vi=0x7f10040b;
	    public static final int Vi0=0x7f1010a1;
	    public static final int Vj=0x7f10043f;
	    public static final int Vj0=0x7f1010d5;
	    public static final int Vk=0x7f100473;
	    public static final int Vk0=0x7f101109;
	    public static final int Vl=0x7f1004a7;
	    public static final int Vl0=0x7f10113d;
	    public static final int Vm=0x7f1004db;
	    public static final int Vm0=0x7f101171;
	    public static final int Vn=0x7f10050f;
	    public static final int Vn0=0x7f1011a5;
	    public static final int Vo=0x7f100543;
	    public static final int Vo0=0x7f1011d9;
	    public static final int Vp=0x7f100577;
	    public static final int Vp0=0x7f10120d;
	    public static final int Vq=0x7f1005ab;
	    public static final int Vq0=0x7f101241;
	    public static final int Vr=0x7f1005df;
	    public static final int Vr0=0x7f101275;
	    public static final int Vs=0x7f100613;
	    public static final int Vs0=0x7f1012a9;
	    public static final int Vt=0x7f100646;
	    public static final int Vt0=0x7f1012dd;
	    public static final int Vu=0x7f10067a;
	    public static final int Vv=0x7f1006ae;
	    public static final int Vw=0x7f1006e2;
	    public static final int Vx=0x7f100716;
	    public static final int Vy=0x7f100749;
	    public static final int Vz=0x7f10077d;
	    /**
	     * W = 0x7f100030 (2131755056) starts the W names, one above V. ID_7F100031 further down is
	     * one above W.
	     */
	    public static final int W=0x7f100030;
	    public static final int W0=0x7f100064;
	    public static final int W00=0x7f100cfa;
	    public static final int W1=0x7f100098;
	    public static final int W10=0x7f100d2e;
	    public static final int W2=0x7f1000cc;
	    public static final int W20=0x7f100d62;
	    public static final int W3=0x7f100100;
	    public static final int W30=0x7f100d96;
	    public static final int W4=0x7f100134;
	    public static final int W40=0x7f100dca;
	    public static final int W5=0x7f100168;
	    public static final int W50=0x7f100dfe;
	    public static final int W6=0x7f10019c;
	    public static final int W60=0x7f100e32;
	    public static final int W7=0x7f1001d0;
	    public static final int W70=0x7f100e66;
	    public static final int W8=0x7f100204;
	    public static final int W80=0x7f100e9a;
	    public static final int W9=0x7f100238;
	    public static final int W90=0x7f100ece;
	    public static final int WA=0x7f1007b2;
	    public static final int WB=0x7f1007e6;
	    public static final int WC=0x7f10081a;
	    public static final int WD=0x7f10084e;
	    public static final int WE=0x7f100882;
	    public static final int WF=0x7f1008b6;
	    public static final int WG=0x7f1008ea;
	    public static final int WH=0x7f10091e;
	    public static final int WI=0x7f100952;
	    public static final int WJ=0x7f100986;
	    public static final int WK=0x7f1009ba;
	    public static final int WL=0x7f1009ee;
	    public static final int WM=0x7f100a22;
	    public static final int WN=0x7f100a56;
	    public static final int WO=0x7f100a8a;
	    public static final int WP=0x7f100abe;
	    public static final int WQ=0x7f100af2;
	    public static final int WR=0x7f100b26;
	    public static final int WS=0x7f100b5a;
	    public static final int WT=0x7f100b8e;
	    public static final int WU=0x7f100bc2;
	    public static final int WV=0x7f100bf6;
	    public static final int WW=0x7f100c2a;
	    public static final int WX=0x7f100c5e;
	    public static final int WY=0x7f100c92;
	    public static final int WZ=0x7f100cc6;
	    public static final int Wa=0x7f10026c;
	    public static final int Wa0=0x7f100f02;
	    public static final int Wb=0x7f1002a0;
	    public static final int Wb0=0x7f100f36;
	    public static final int Wc=0x7f1002d4;
	    public static final int Wc0=0x7f100f6a;
	    public static final int Wd=0x7f100308;
	    public static final int Wd0=0x7f100f9e;
	    public static final int We=0x7f10033c;
	    public static final int We0=0x7f100fd2;
	    public static final int Wf=0x7f100370;
	    public static final int Wf0=0x7f101006;
	    public static final int Wg=0x7f1003a4;
	    public static final int Wg0=0x7f10103a;
	    public static final int Wh=0x7f1003d8;
	    public static final int Wh0=0x7f10106e;
	    public static final int Wi=0x7f10040c;
	    public static final int Wi0=0x7f1010a2;
	    public static final int Wj=0x7f100440;
	    public static final int Wj0=0x7f1010d6;
	    public static final int Wk=0x7f100474;
	    public static final int Wk0=0x7f10110a;
	    public static final int Wl=0x7f1004a8;
	    public static final int Wl0=0x7f10113e;
	    public static final int Wm=0x7f1004dc;
	    public static final int Wm0=0x7f101172;
	    public static final int Wn=0x7f100510;
	    public static final int Wn0=0x7f1011a6;
	    public static final int Wo=0x7f100544;
	    public static final int Wo0=0x7f1011da;
	    /**
	     * Wp = 0x578 (1400) is the last W value. 0x578 + 0xc96 = 0x120e (4622), the value of
	     * ID_7F10120E further down, which continues this pass.
	     */
	    public static final int Wp=0x7f100578;

    // Members formerly in ResourceIds.4.java:
// Constant resource identifiers, each named after its hexadecimal value.
    public static final int ID_7F100000 = 2131755008;
    /**
     * ID_7F100000, declared just above, equals 2131755008, the base 0x7f100000 itself. ID_7F100034
     * = 2131755060 is 52 above it, so the pass opened by ID_7F100000 follows the same 52 stride as
     * the others.
     */
    public static final int ID_7F100034 = 2131755060;
    /**
     * ID_7F100CCA = 2131758282 has offset 3274 (0xcca), which is ID_7F100034's 52 plus 3222, the
     * usual low-to-high gap.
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
     * ID_7F100782 = 2131756930 has offset 1922 (0x782) and starts this pass's single run. In the
     * res_ block, 0x79c = 0x782 + 0x1a, so the runs there start 0x1a higher.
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
     * ID_7F10023C = 2131755580 has offset 572 (0x23c), which is 0x256 − 0x1a. It resumes
     * alternation at the same position as res_7f100256, shifted down by 26.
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
     * ID_7F10064B = 2131756619 (0x64b) is 51 above ID_7F100618 (2131756568, 0x618), the one-short
     * step in this pass.
     */
    public static final int ID_7F10064B = 2131756619;
    public static final int ID_7F1012E2 = 2131759842;
    public static final int ID_7F10067F = 2131756671;
    public static final int ID_7F1006B3 = 2131756723;
    public static final int ID_7F1006E7 = 2131756775;
    public static final int ID_7F10071B = 2131756827;
    /**
     * ID_7F10074E = 2131756878 has offset 1870 (0x74e) and closes the pass begun by ID_7F100000.
     */
    public static final int ID_7F10074E = 2131756878;

    /**
     * This group repeats the previous one plus one: ID_7F100001 = 2131755009 against ID_7F100000 =
     * 2131755008.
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
    /**
     * ID_7F100783 = 2131756931 is ID_7F100782 plus one and starts this group's single run.
     */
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
    public static final int ID_7F1012E3 = 2131759843;
    public static final int ID_7F100680 = 2131756672;
    public static final int ID_7F1006B4 = 2131756724;
    public static final int ID_7F1006E8 = 2131756776;
    /**
     * ID_7F10074F = 2131756879 closes the group, one above ID_7F10074E.
     */
    public static final int ID_7F10074F = 2131756879;

    /**
     * This group is the ID_7F100000 pass plus two: ID_7F100002 = 2131755010.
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
    /**
     * ID_7F100F70 = 2131758960 has offset 3952 (0xf70). The c-prefixed names further down continue
     * this pass: ce = 0x30e is ID_7F1002DA's 0x2da plus 52, and ce0 = 0xfa4 is 0xf70 plus 52.
     */
    public static final int ID_7F100F70 = 2131758960;

    /**
     * ID_7F100031 = 2131755057 has offset 49 (0x31), one above W (0x30). This group runs the pass
     * after W's.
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
    /**
     * ID_7F1007B3 = 2131756979 has offset 1971 (0x7b3), one above WA's 0x7b2.
     */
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
     * ID_7F100CC7 = 2131758279 has offset 3271 (0xcc7), one above WZ's 0xcc6, so this group's
     * capital-letter run is W's shifted by one.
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
     * ID_7F10077F = 2131756927 has offset 1919 (0x77f) and ends the 0x31 pass.
     */
    public static final int ID_7F10077F = 2131756927;

    /**
     * This group carries on from Wp. ID_7F10120E = 2131759630 (0x120e) is Wp's 0x578 plus 3222,
     * and the fifteen values run up to ID_7F10077E. Each is one below the same-position entry at
     * the end of the group opened by ID_7F100031; ID_7F10120E is one below ID_7F10120F.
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
     * This group is the 0x32 pass: ID_7F100032 = 2131755058, one above ID_7F100031.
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
    /**
     * ID_7F100CC8 = 2131758280 has offset 3272, one above ID_7F100CC7, and ends this group's
     * capital run.
     */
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
    /**
     * ID_7F100780 = 2131756928 (0x780) closes the 0x32 pass.
     */
    public static final int ID_7F100780 = 2131756928;

    /**
     * This group is the 0x33 pass: ID_7F100033 = 2131755059.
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
    /**
     * ID_7F100781 = 2131756929 (0x781) closes the 0x33 pass. It is exactly one below ID_7F100782,
     * the single-run start of the ID_7F100000 pass, so the runs of these passes sit back to back
     * without overlap.
     */
    public static final int ID_7F100781 = 2131756929;

    // Members formerly in ResourceIds.5.java:
/*
 * Public constant resource identifiers.
 */
    public static final int ce = 2131755790;
    /**
     * The c-names continue the ID_7F100002 pass. ce, declared just above, is 2131755790 (offset
     * 782, 0x30e). ce0 = 2131759012 (offset 4004, 0xfa4) is ce plus 3222, so the trailing 0 marks
     * the high partner here as in the hex-literal block.
     */
    public static final int ce0 = 2131759012;
    public static final int cf = 2131755842;
    public static final int cf0 = 2131759064;
    public static final int cg = 2131755894;
    public static final int cg0 = 2131759116;
    public static final int ch = 2131755946;
    public static final int ch0 = 2131759168;
    public static final int ci = 2131755998;
    public static final int ci0 = 2131759220;
    public static final int cj = 2131756050;
    public static final int cj0 = 2131759272;
    public static final int ck = 2131756102;
    public static final int ck0 = 2131759324;
    public static final int cl = 2131756154;
    public static final int cl0 = 2131759376;
    public static final int cm = 2131756206;
    public static final int cm0 = 2131759428;
    public static final int cn = 2131756258;
    public static final int cn0 = 2131759480;
    public static final int co = 2131756310;
    public static final int co0 = 2131759532;
    public static final int cp = 2131756362;
    public static final int cp0 = 2131759584;
    public static final int cq = 2131756414;
    public static final int cq0 = 2131759636;
    public static final int cr = 2131756466;
    public static final int cr0 = 2131759688;
    public static final int cs = 2131756518;
    public static final int cs0 = 2131759740;
    public static final int ct = 2131756570;
    public static final int ct0 = 2131759792;
    public static final int cu = 2131756621;
    /**
     * cu0 = 2131759844 has offset 4836, which is 0x12e4, the last high entry of the c pass.
     */
    public static final int cu0 = 2131759844;
    public static final int cv = 2131756673;
    public static final int cw = 2131756725;
    public static final int cx = 2131756777;
    public static final int cy = 2131756828;
    /**
     * cz = 2131756880 has offset 1872 (0x750) and ends the c names; d then starts the next pass at
     * 0x003.
     */
    public static final int cz = 2131756880;
    /**
     * d = 2131755011 is 0x7f100003. Names such as d, e, f, g, h and i, and every other name in the
     * class, must stay unique across all blocks, or the class will not compile. d0 = 2131755063 is
     * d plus 52, and d00 = 2131758285 (0xccd) is d0 plus 3222.
     */
    public static final int d = 2131755011;
    public static final int d0 = 2131755063;
    public static final int d00 = 2131758285;
    public static final int d1 = 2131755115;
    public static final int d10 = 2131758337;
    public static final int d2 = 2131755167;
    public static final int d20 = 2131758389;
    public static final int d3 = 2131755219;
    public static final int d30 = 2131758441;
    public static final int d4 = 2131755271;
    public static final int d40 = 2131758493;
    public static final int d5 = 2131755323;
    public static final int d50 = 2131758545;
    public static final int d6 = 2131755375;
    public static final int d60 = 2131758597;
    public static final int d7 = 2131755427;
    public static final int d70 = 2131758649;
    public static final int d8 = 2131755479;
    public static final int d80 = 2131758701;
    public static final int d9 = 2131755531;
    public static final int d90 = 2131758753;
    /**
     * dA = 2131756933 has offset 1925 (0x785), which is ID_7F100782 plus three, matching d's pass
     * offset of three.
     */
    public static final int dA = 2131756933;
    public static final int dB = 2131756985;
    public static final int dC = 2131757037;
    public static final int dD = 2131757089;
    public static final int dE = 2131757141;
    public static final int dF = 2131757193;
    public static final int dG = 2131757245;
    public static final int dH = 2131757297;
    public static final int dI = 2131757349;
    public static final int dJ = 2131757401;
    public static final int dK = 2131757453;
    public static final int dL = 2131757505;
    public static final int dM = 2131757557;
    public static final int dN = 2131757609;
    public static final int dO = 2131757661;
    public static final int dP = 2131757713;
    public static final int dQ = 2131757765;
    public static final int dR = 2131757817;
    public static final int dS = 2131757869;
    public static final int dT = 2131757921;
    public static final int dU = 2131757973;
    public static final int dV = 2131758025;
    public static final int dW = 2131758077;
    public static final int dX = 2131758129;
    public static final int dY = 2131758181;
    /**
     * dZ = 2131758233 has offset 3225 (0xc99) and ends the d capital run; the pass is 0x03, so the
     * run ends at 0xc96 + 3.
     */
    public static final int dZ = 2131758233;
    /**
     * da = 2131755583 (0x23f, 575) and da0 = 2131758805 (0xed5, 3797) differ by 3222, the same
     * pairing as in the c names.
     */
    public static final int da = 2131755583;
    public static final int da0 = 2131758805;
    public static final int db = 2131755635;
    public static final int db0 = 2131758857;
    public static final int dc = 2131755687;
    public static final int dc0 = 2131758909;
    public static final int dd = 2131755739;
    public static final int dd0 = 2131758961;
    public static final int de = 2131755791;
    public static final int de0 = 2131759013;
    public static final int df = 2131755843;
    public static final int df0 = 2131759065;
    public static final int dg = 2131755895;
    public static final int dg0 = 2131759117;
    public static final int dh = 2131755947;
    public static final int dh0 = 2131759169;
    public static final int di = 2131755999;
    public static final int di0 = 2131759221;
    public static final int dj = 2131756051;
    public static final int dj0 = 2131759273;
    public static final int dk = 2131756103;
    public static final int dk0 = 2131759325;
    public static final int dl = 2131756155;
    public static final int dl0 = 2131759377;
    public static final int dm = 2131756207;
    public static final int dm0 = 2131759429;
    public static final int dn = 2131756259;
    public static final int dn0 = 2131759481;
    /**
     * do_ = 2131756311 (0x517) sits between co = 2131756310 and eo = 2131756312, one apart each,
     * like every other letter-prefix neighbour. A rename cannot drop the underscore, because do
     * alone is a reserved Java keyword.
     */
    public static final int do_ = 2131756311;
    public static final int do0 = 2131759533;
    public static final int dp = 2131756363;
    public static final int dp0 = 2131759585;
    public static final int dq = 2131756415;
    public static final int dq0 = 2131759637;
    public static final int dr = 2131756467;
    public static final int dr0 = 2131759689;
    public static final int ds = 2131756519;
    public static final int ds0 = 2131759741;
    public static final int dt = 2131756571;
    public static final int dt0 = 2131759793;
    public static final int du = 2131756622;
    public static final int du0 = 2131759845;
    public static final int dv = 2131756674;
    public static final int dw = 2131756726;
    public static final int dx = 2131756778;
    public static final int dy = 2131756829;
    public static final int dz = 2131756881;
    /**
     * e = 2131755012 (0x004) starts the next pass, one above d.
     */
    public static final int e = 2131755012;
    public static final int e0 = 2131755064;
    public static final int e00 = 2131758286;
    public static final int e1 = 2131755116;
    public static final int e10 = 2131758338;
    public static final int e2 = 2131755168;
    public static final int e20 = 2131758390;
    public static final int e3 = 2131755220;
    public static final int e30 = 2131758442;
    public static final int e4 = 2131755272;
    public static final int e40 = 2131758494;
    public static final int e5 = 2131755324;
    public static final int e50 = 2131758546;
    public static final int e6 = 2131755376;
    public static final int e60 = 2131758598;
    public static final int e7 = 2131755428;
    public static final int e70 = 2131758650;
    public static final int e8 = 2131755480;
    public static final int e80 = 2131758702;
    public static final int e9 = 2131755532;
    public static final int e90 = 2131758754;
    public static final int eA = 2131756934;
    public static final int eB = 2131756986;
    public static final int eC = 2131757038;
    public static final int eD = 2131757090;
    public static final int eE = 2131757142;
    public static final int eF = 2131757194;
    public static final int eG = 2131757246;
    public static final int eH = 2131757298;
    public static final int eI = 2131757350;
    public static final int eJ = 2131757402;
    public static final int eK = 2131757454;
    public static final int eL = 2131757506;
    public static final int eM = 2131757558;
    public static final int eN = 2131757610;
    public static final int eO = 2131757662;
    public static final int eP = 2131757714;
    public static final int eQ = 2131757766;
    public static final int eR = 2131757818;
    public static final int eS = 2131757870;
    public static final int eT = 2131757922;
    public static final int eU = 2131757974;
    public static final int eV = 2131758026;
    public static final int eW = 2131758078;
    public static final int eX = 2131758130;
    public static final int eY = 2131758182;
    public static final int eZ = 2131758234;
    public static final int ea = 2131755584;
    public static final int ea0 = 2131758806;
    public static final int eb = 2131755636;
    public static final int eb0 = 2131758858;
    public static final int ec = 2131755688;
    public static final int ec0 = 2131758910;
    public static final int ed = 2131755740;
    public static final int ed0 = 2131758962;
    public static final int ee = 2131755792;
    public static final int ee0 = 2131759014;
    public static final int ef = 2131755844;
    public static final int ef0 = 2131759066;
    public static final int eg = 2131755896;
    public static final int eg0 = 2131759118;
    public static final int eh = 2131755948;
    public static final int eh0 = 2131759170;
    public static final int ei = 2131756000;
    public static final int ei0 = 2131759222;
    public static final int ej = 2131756052;
    public static final int ej0 = 2131759274;
    public static final int ek = 2131756104;
    public static final int ek0 = 2131759326;
    public static final int el = 2131756156;
    public static final int el0 = 2131759378;
    public static final int em = 2131756208;
    public static final int em0 = 2131759430;
    public static final int en = 2131756260;
    public static final int en0 = 2131759482;
    public static final int eo = 2131756312;
    public static final int eo0 = 2131759534;
    public static final int ep = 2131756364;
    public static final int ep0 = 2131759586;
    public static final int eq = 2131756416;
    public static final int eq0 = 2131759638;
    public static final int er = 2131756468;
    public static final int er0 = 2131759690;
    public static final int es = 2131756520;
    public static final int es0 = 2131759742;
    public static final int et = 2131756572;
    public static final int et0 = 2131759794;
    public static final int eu = 2131756623;
    public static final int eu0 = 2131759846;
    public static final int ev = 2131756675;
    public static final int ew = 2131756727;
    public static final int ex = 2131756779;
    public static final int ey = 2131756830;
    public static final int ez = 2131756882;
    /**
     * f = 2131755013 (0x005) starts the next pass, one above e.
     */
    public static final int f = 2131755013;
    public static final int f0 = 2131755065;
    public static final int f00 = 2131758287;
    public static final int f1 = 2131755117;
    public static final int f10 = 2131758339;
    public static final int f2 = 2131755169;
    public static final int f20 = 2131758391;
    public static final int f3 = 2131755221;
    public static final int f30 = 2131758443;
    public static final int f4 = 2131755273;
    public static final int f40 = 2131758495;
    public static final int f5 = 2131755325;
    public static final int f50 = 2131758547;
    public static final int f6 = 2131755377;
    public static final int f60 = 2131758599;
    public static final int f7 = 2131755429;
    public static final int f70 = 2131758651;
    public static final int f8 = 2131755481;
    public static final int f80 = 2131758703;
    public static final int f9 = 2131755533;
    public static final int f90 = 2131758755;
    public static final int fA = 2131756935;
    public static final int fB = 2131756987;
    public static final int fC = 2131757039;
    public static final int fD = 2131757091;
    public static final int fE = 2131757143;
    public static final int fF = 2131757195;
    public static final int fG = 2131757247;
    public static final int fH = 2131757299;
    public static final int fI = 2131757351;
    public static final int fJ = 2131757403;
    public static final int fK = 2131757455;
    public static final int fL = 2131757507;
    public static final int fM = 2131757559;
    public static final int fN = 2131757611;
    public static final int fO = 2131757663;
    public static final int fP = 2131757715;
    public static final int fQ = 2131757767;
    public static final int fR = 2131757819;
    public static final int fS = 2131757871;
    public static final int fT = 2131757923;
    public static final int fU = 2131757975;
    public static final int fV = 2131758027;
    public static final int fW = 2131758079;
    public static final int fX = 2131758131;
    public static final int fY = 2131758183;
    public static final int fZ = 2131758235;
    public static final int fa = 2131755585;
    public static final int fa0 = 2131758807;
    public static final int fb = 2131755637;
    public static final int fb0 = 2131758859;
    public static final int fc = 2131755689;
    public static final int fc0 = 2131758911;
    public static final int fd = 2131755741;
    public static final int fd0 = 2131758963;
    public static final int fe = 2131755793;
    public static final int fe0 = 2131759015;
    public static final int ff = 2131755845;
    public static final int ff0 = 2131759067;
    public static final int fg = 2131755897;
    public static final int fg0 = 2131759119;
    public static final int fh = 2131755949;
    public static final int fh0 = 2131759171;
    public static final int fi = 2131756001;
    public static final int fi0 = 2131759223;
    public static final int fj = 2131756053;
    public static final int fj0 = 2131759275;
    public static final int fk = 2131756105;
    public static final int fk0 = 2131759327;
    public static final int fl = 2131756157;
    public static final int fl0 = 2131759379;
    public static final int fm = 2131756209;
    public static final int fm0 = 2131759431;
    public static final int fn = 2131756261;
    public static final int fn0 = 2131759483;
    public static final int fo = 2131756313;
    public static final int fo0 = 2131759535;
    public static final int fp = 2131756365;
    public static final int fp0 = 2131759587;
    public static final int fq = 2131756417;
    public static final int fq0 = 2131759639;
    public static final int fr = 2131756469;
    public static final int fr0 = 2131759691;
    public static final int fs = 2131756521;
    public static final int fs0 = 2131759743;
    public static final int ft = 2131756573;
    public static final int ft0 = 2131759795;
    public static final int fu = 2131756624;
    public static final int fu0 = 2131759847;
    public static final int fv = 2131756676;
    public static final int fw = 2131756728;
    public static final int fx = 2131756780;
    public static final int fy = 2131756831;
    public static final int fz = 2131756883;
    /**
     * g = 2131755014 (0x006) starts the next pass.
     */
    public static final int g = 2131755014;
    public static final int g0 = 2131755066;
    public static final int g00 = 2131758288;
    public static final int g1 = 2131755118;
    public static final int g10 = 2131758340;
    public static final int g2 = 2131755170;
    public static final int g20 = 2131758392;
    public static final int g3 = 2131755222;
    public static final int g30 = 2131758444;
    public static final int g4 = 2131755274;
    public static final int g40 = 2131758496;
    public static final int g5 = 2131755326;
    public static final int g50 = 2131758548;
    public static final int g6 = 2131755378;
    public static final int g60 = 2131758600;
    public static final int g7 = 2131755430;
    public static final int g70 = 2131758652;
    public static final int g8 = 2131755482;
    public static final int g80 = 2131758704;
    public static final int g9 = 2131755534;
    public static final int g90 = 2131758756;
    public static final int gA = 2131756936;
    public static final int gB = 2131756988;
    public static final int gC = 2131757040;
    public static final int gD = 2131757092;
    public static final int gE = 2131757144;
    public static final int gF = 2131757196;
    public static final int gG = 2131757248;
    public static final int gH = 2131757300;
    public static final int gI = 2131757352;
    public static final int gJ = 2131757404;
    public static final int gK = 2131757456;
    public static final int gL = 2131757508;
    public static final int gM = 2131757560;
    public static final int gN = 2131757612;
    public static final int gO = 2131757664;
    public static final int gP = 2131757716;
    public static final int gQ = 2131757768;
    public static final int gR = 2131757820;
    public static final int gS = 2131757872;
    public static final int gT = 2131757924;
    public static final int gU = 2131757976;
    public static final int gV = 2131758028;
    public static final int gW = 2131758080;
    public static final int gX = 2131758132;
    public static final int gY = 2131758184;
    public static final int gZ = 2131758236;
    public static final int ga = 2131755586;
    public static final int ga0 = 2131758808;
    public static final int gb = 2131755638;
    public static final int gb0 = 2131758860;
    public static final int gc = 2131755690;
    public static final int gc0 = 2131758912;
    public static final int gd = 2131755742;
    public static final int gd0 = 2131758964;
    public static final int ge = 2131755794;
    public static final int ge0 = 2131759016;
    public static final int gf = 2131755846;
    public static final int gf0 = 2131759068;
    public static final int gg = 2131755898;
    public static final int gg0 = 2131759120;
    public static final int gh = 2131755950;
    public static final int gh0 = 2131759172;
    public static final int gi = 2131756002;
    public static final int gi0 = 2131759224;
    public static final int gj = 2131756054;
    public static final int gj0 = 2131759276;
    public static final int gk = 2131756106;
    public static final int gk0 = 2131759328;
    public static final int gl = 2131756158;
    public static final int gl0 = 2131759380;
    public static final int gm = 2131756210;
    public static final int gm0 = 2131759432;
    public static final int gn = 2131756262;
    public static final int gn0 = 2131759484;
    public static final int go = 2131756314;
    public static final int go0 = 2131759536;
    public static final int gp = 2131756366;
    public static final int gp0 = 2131759588;
    public static final int gq = 2131756418;
    public static final int gq0 = 2131759640;
    public static final int gr = 2131756470;
    public static final int gr0 = 2131759692;
    public static final int gs = 2131756522;
    public static final int gs0 = 2131759744;
    public static final int gt = 2131756574;
    public static final int gt0 = 2131759796;
    public static final int gu = 2131756625;
    public static final int gu0 = 2131759848;
    public static final int gv = 2131756677;
    public static final int gw = 2131756729;
    public static final int gx = 2131756781;
    public static final int gy = 2131756832;
    public static final int gz = 2131756884;
    /**
     * h = 2131755015 (0x007) starts the next pass.
     */
    public static final int h = 2131755015;
    public static final int h0 = 2131755067;
    public static final int h00 = 2131758289;
    public static final int h1 = 2131755119;
    public static final int h10 = 2131758341;
    public static final int h2 = 2131755171;
    public static final int h20 = 2131758393;
    public static final int h3 = 2131755223;
    public static final int h30 = 2131758445;
    public static final int h4 = 2131755275;
    public static final int h40 = 2131758497;
    public static final int h5 = 2131755327;
    public static final int h50 = 2131758549;
    public static final int h6 = 2131755379;
    public static final int h60 = 2131758601;
    public static final int h7 = 2131755431;
    public static final int h70 = 2131758653;
    public static final int h8 = 2131755483;
    public static final int h80 = 2131758705;
    public static final int h9 = 2131755535;
    public static final int h90 = 2131758757;
    public static final int hA = 2131756937;
    public static final int hB = 2131756989;
    public static final int hC = 2131757041;
    public static final int hD = 2131757093;
    public static final int hE = 2131757145;
    public static final int hF = 2131757197;
    public static final int hG = 2131757249;
    public static final int hH = 2131757301;
    public static final int hI = 2131757353;
    public static final int hJ = 2131757405;
    public static final int hK = 2131757457;
    public static final int hL = 2131757509;
    public static final int hM = 2131757561;
    public static final int hN = 2131757613;
    public static final int hO = 2131757665;
    public static final int hP = 2131757717;
    public static final int hQ = 2131757769;
    public static final int hR = 2131757821;
    public static final int hS = 2131757873;
    public static final int hT = 2131757925;
    public static final int hU = 2131757977;
    public static final int hV = 2131758029;
    public static final int hW = 2131758081;
    public static final int hX = 2131758133;
    public static final int hY = 2131758185;
    public static final int hZ = 2131758237;
    public static final int ha = 2131755587;
    public static final int ha0 = 2131758809;
    public static final int hb = 2131755639;
    public static final int hb0 = 2131758861;
    public static final int hc = 2131755691;
    public static final int hc0 = 2131758913;
    public static final int hd = 2131755743;
    public static final int hd0 = 2131758965;
    public static final int he = 2131755795;
    public static final int he0 = 2131759017;
    public static final int hf = 2131755847;
    public static final int hf0 = 2131759069;
    public static final int hg = 2131755899;
    public static final int hg0 = 2131759121;
    public static final int hh = 2131755951;
    public static final int hh0 = 2131759173;
    public static final int hi = 2131756003;
    public static final int hi0 = 2131759225;
    public static final int hj = 2131756055;
    public static final int hj0 = 2131759277;
    public static final int hk = 2131756107;
    public static final int hk0 = 2131759329;
    public static final int hl = 2131756159;
    public static final int hl0 = 2131759381;
    public static final int hm = 2131756211;
    public static final int hm0 = 2131759433;
    public static final int hn = 2131756263;
    public static final int hn0 = 2131759485;
    public static final int ho = 2131756315;
    public static final int ho0 = 2131759537;
    public static final int hp = 2131756367;
    public static final int hp0 = 2131759589;
    public static final int hq = 2131756419;
    public static final int hq0 = 2131759641;
    public static final int hr = 2131756471;
    public static final int hr0 = 2131759693;
    public static final int hs = 2131756523;
    public static final int hs0 = 2131759745;
    public static final int ht = 2131756575;
    public static final int ht0 = 2131759797;
    public static final int hu = 2131756626;
    public static final int hu0 = 2131759849;
    public static final int hv = 2131756678;
    public static final int hw = 2131756730;
    public static final int hx = 2131756782;
    public static final int hy = 2131756833;
    public static final int hz = 2131756885;
    /**
     * i = 2131755016 (0x008) starts the last letter pass of this block.
     */
    public static final int i = 2131755016;
    public static final int i0 = 2131755068;
    public static final int i00 = 2131758290;
    public static final int i1 = 2131755120;
    public static final int i10 = 2131758342;
    public static final int i2 = 2131755172;
    public static final int i20 = 2131758394;
    public static final int i3 = 2131755224;
    public static final int i30 = 2131758446;
    public static final int i4 = 2131755276;
    public static final int i40 = 2131758498;
    public static final int i5 = 2131755328;
    public static final int i50 = 2131758550;
    public static final int i6 = 2131755380;
    public static final int i60 = 2131758602;
    public static final int i7 = 2131755432;
    public static final int i70 = 2131758654;
    public static final int i8 = 2131755484;
    public static final int i80 = 2131758706;
    public static final int i9 = 2131755536;
    public static final int i90 = 2131758758;
    public static final int iA = 2131756938;
    public static final int iB = 2131756990;
    public static final int iC = 2131757042;
    public static final int iD = 2131757094;
    public static final int iE = 2131757146;
    public static final int iF = 2131757198;
    public static final int iG = 2131757250;
    public static final int iH = 2131757302;
    public static final int iI = 2131757354;
    public static final int iJ = 2131757406;
    public static final int iK = 2131757458;
    public static final int iL = 2131757510;
    public static final int iM = 2131757562;
    public static final int iN = 2131757614;
    public static final int iO = 2131757666;
    public static final int iP = 2131757718;
    public static final int iQ = 2131757770;
    public static final int iR = 2131757822;
    public static final int iS = 2131757874;
    /**
     * iT = 2131757926 has offset 2918 (0xb66). The hex-named block below continues this pass: its
     * first entry, id_7f100b9a, is 52 higher.
     */
    public static final int iT = 2131757926;

    // Members formerly in ResourceIds.6.java:
// Android resource identifiers; entries without a known resource name are named after their hex value.
    public static final int id_7f100b9a = 2131757978;
    /**
     * id_7f100bce = 2131758030 is 52 above id_7f100b9a (2131757978, offset 2970, 0xb9a).
     * id_7f100b9a is itself 52 above iT, so the stride carries across the block boundary.
     */
    public static final int id_7f100bce = 2131758030;
    public static final int id_7f100c02 = 2131758082;
    public static final int id_7f100c36 = 2131758134;
    public static final int id_7f100c6a = 2131758186;
    public static final int id_7f100c9e = 2131758238;
    /**
     * id_7f100244 = 2131755588 has offset 580 (0x244). Alternation resumes here for the i pass
     * (0x23c + 8).
     */
    public static final int id_7f100244 = 2131755588;
    public static final int id_7f100eda = 2131758810;
    public static final int id_7f100278 = 2131755640;
    public static final int id_7f100f0e = 2131758862;
    public static final int id_7f1002ac = 2131755692;
    public static final int id_7f100f42 = 2131758914;
    public static final int id_7f1002e0 = 2131755744;
    public static final int id_7f100f76 = 2131758966;
    public static final int id_7f100314 = 2131755796;
    public static final int id_7f100faa = 2131759018;
    public static final int id_7f100348 = 2131755848;
    public static final int id_7f100fde = 2131759070;
    public static final int id_7f10037c = 2131755900;
    public static final int id_7f101012 = 2131759122;
    public static final int id_7f1003b0 = 2131755952;
    public static final int id_7f101046 = 2131759174;
    public static final int id_7f1003e4 = 2131756004;
    public static final int id_7f10107a = 2131759226;
    public static final int id_7f100418 = 2131756056;
    public static final int id_7f1010ae = 2131759278;
    public static final int id_7f10044c = 2131756108;
    public static final int id_7f1010e2 = 2131759330;
    public static final int id_7f100480 = 2131756160;
    public static final int id_7f101116 = 2131759382;
    public static final int id_7f1004b4 = 2131756212;
    public static final int id_7f10114a = 2131759434;
    public static final int id_7f1004e8 = 2131756264;
    public static final int id_7f10117e = 2131759486;
    public static final int id_7f10051c = 2131756316;
    public static final int id_7f1011b2 = 2131759538;
    public static final int id_7f100550 = 2131756368;
    public static final int id_7f1011e6 = 2131759590;
    public static final int id_7f100584 = 2131756420;
    public static final int id_7f10121a = 2131759642;
    public static final int id_7f1005b8 = 2131756472;
    public static final int id_7f10124e = 2131759694;
    public static final int id_7f1005ec = 2131756524;
    public static final int id_7f101282 = 2131759746;
    public static final int id_7f1012b6 = 2131759798;
    public static final int id_7f100653 = 2131756627;
    public static final int id_7f1012ea = 2131759850;
    public static final int id_7f100687 = 2131756679;
    public static final int id_7f1006bb = 2131756731;
    public static final int id_7f1006ef = 2131756783;
    public static final int id_7f100722 = 2131756834;
    public static final int id_7f100756 = 2131756886;
    /**
     * dd_lv = 2131755017 has offset 9 (0x009), one above i's 0x008. It opens the next pass under a
     * descriptive name; the block's own comment explains that hex names stand in only where no
     * name is known. Renaming between the two styles changes source references but not the value.
     */
    public static final int dd_lv = 2131755017;
    public static final int id_7f10003d = 2131755069;
    public static final int id_7f100cd3 = 2131758291;
    /**
     * id_7f100071 = 2131755121 has offset 113, which is id_7f10003d's 61 plus 52.
     */
    public static final int id_7f100071 = 2131755121;
    public static final int id_7f100d07 = 2131758343;
    public static final int id_7f1000a5 = 2131755173;
    public static final int id_7f100d3b = 2131758395;
    public static final int id_7f1000d9 = 2131755225;
    public static final int id_7f100d6f = 2131758447;
    public static final int id_7f10010d = 2131755277;
    public static final int id_7f100da3 = 2131758499;
    public static final int id_7f100141 = 2131755329;
    public static final int id_7f100dd7 = 2131758551;
    public static final int id_7f100175 = 2131755381;
    public static final int id_7f100e0b = 2131758603;
    public static final int id_7f1001a9 = 2131755433;
    public static final int id_7f100e3f = 2131758655;
    public static final int id_7f1001dd = 2131755485;
    public static final int id_7f100e73 = 2131758707;
    public static final int id_7f100211 = 2131755537;
    public static final int id_7f100ea7 = 2131758759;
    public static final int id_7f10078b = 2131756939;
    public static final int id_7f1007bf = 2131756991;
    public static final int id_7f1007f3 = 2131757043;
    public static final int id_7f100827 = 2131757095;
    public static final int id_7f10085b = 2131757147;
    public static final int id_7f10088f = 2131757199;
    public static final int id_7f1008c3 = 2131757251;
    public static final int id_7f1008f7 = 2131757303;
    public static final int id_7f10092b = 2131757355;
    public static final int id_7f10095f = 2131757407;
    public static final int id_7f100993 = 2131757459;
    public static final int id_7f1009c7 = 2131757511;
    public static final int id_7f1009fb = 2131757563;
    public static final int id_7f100a2f = 2131757615;
    public static final int id_7f100a63 = 2131757667;
    public static final int id_7f100a97 = 2131757719;
    public static final int id_7f100acb = 2131757771;
    public static final int id_7f100aff = 2131757823;
    public static final int id_7f100b33 = 2131757875;
    public static final int id_7f100b67 = 2131757927;
    public static final int id_7f100b9b = 2131757979;
    public static final int id_7f100bcf = 2131758031;
    public static final int id_7f100c03 = 2131758083;
    public static final int id_7f100c37 = 2131758135;
    public static final int id_7f100c6b = 2131758187;
    public static final int id_7f100c9f = 2131758239;
    public static final int id_7f100245 = 2131755589;
    public static final int id_7f100edb = 2131758811;
    public static final int id_7f100279 = 2131755641;
    public static final int id_7f100f0f = 2131758863;
    public static final int id_7f1002ad = 2131755693;
    public static final int id_7f100f43 = 2131758915;
    public static final int id_7f1002e1 = 2131755745;
    public static final int id_7f100f77 = 2131758967;
    public static final int id_7f100315 = 2131755797;
    public static final int id_7f100fab = 2131759019;
    public static final int id_7f100349 = 2131755849;
    public static final int id_7f100fdf = 2131759071;
    /**
     * listviewRefresh = 2131755901 has offset 893 (0x37d), which is id_7f100349's 841 plus 52. It
     * fills a low-run position in the dd_lv pass.
     */
    public static final int listviewRefresh = 2131755901;
    public static final int id_7f101013 = 2131759123;
    public static final int id_7f1003b1 = 2131755953;
    public static final int id_7f101047 = 2131759175;
    public static final int id_7f1003e5 = 2131756005;
    public static final int id_7f10107b = 2131759227;
    public static final int id_7f100419 = 2131756057;
    public static final int id_7f1010af = 2131759279;
    public static final int id_7f10044d = 2131756109;
    public static final int id_7f1010e3 = 2131759331;
    public static final int id_7f100481 = 2131756161;
    public static final int id_7f101117 = 2131759383;
    public static final int id_7f1004b5 = 2131756213;
    public static final int id_7f10114b = 2131759435;
    public static final int id_7f1004e9 = 2131756265;
    public static final int id_7f10117f = 2131759487;
    public static final int id_7f10051d = 2131756317;
    public static final int id_7f1011b3 = 2131759539;
    public static final int id_7f100551 = 2131756369;
    public static final int id_7f1011e7 = 2131759591;
    public static final int id_7f100585 = 2131756421;
    public static final int id_7f10121b = 2131759643;
    public static final int id_7f1005b9 = 2131756473;
    public static final int id_7f10124f = 2131759695;
    public static final int id_7f1005ed = 2131756525;
    public static final int id_7f101283 = 2131759747;
    public static final int id_7f100620 = 2131756576;
    public static final int id_7f1012b7 = 2131759799;
    public static final int id_7f100654 = 2131756628;
    public static final int id_7f1012eb = 2131759851;
    public static final int id_7f100688 = 2131756680;
    public static final int id_7f1006bc = 2131756732;
    public static final int id_7f1006f0 = 2131756784;
    public static final int id_7f100723 = 2131756835;
    public static final int id_7f100757 = 2131756887;
    /**
     * dd_pie_chart = 2131755018 (0x00a) opens the next pass, one above dd_lv.
     */
    public static final int dd_pie_chart = 2131755018;
    public static final int id_7f10003e = 2131755070;
    public static final int id_7f100cd4 = 2131758292;
    public static final int id_7f100072 = 2131755122;
    public static final int id_7f100d08 = 2131758344;
    public static final int id_7f1000a6 = 2131755174;
    public static final int id_7f100d3c = 2131758396;
    public static final int id_7f1000da = 2131755226;
    public static final int id_7f100d70 = 2131758448;
    public static final int id_7f10010e = 2131755278;
    public static final int id_7f100da4 = 2131758500;
    public static final int id_7f100142 = 2131755330;
    public static final int id_7f100dd8 = 2131758552;
    public static final int id_7f100176 = 2131755382;
    public static final int id_7f100e0c = 2131758604;
    public static final int id_7f1001aa = 2131755434;
    public static final int id_7f100e40 = 2131758656;
    public static final int id_7f1001de = 2131755486;
    public static final int id_7f100e74 = 2131758708;
    public static final int id_7f100212 = 2131755538;
    public static final int id_7f100ea8 = 2131758760;
    public static final int id_7f10078c = 2131756940;
    public static final int id_7f1007c0 = 2131756992;
    public static final int id_7f1007f4 = 2131757044;
    public static final int id_7f100828 = 2131757096;
    public static final int id_7f10085c = 2131757148;
    public static final int id_7f100890 = 2131757200;
    public static final int id_7f1008c4 = 2131757252;
    public static final int id_7f1008f8 = 2131757304;
    /**
     * item_title = 2131757356 has offset 2348 (0x92c), which is id_7f1008f8's 2296 plus 52, a
     * single-run position in the dd_pie_chart pass.
     */
    public static final int item_title = 2131757356;
    public static final int id_7f100960 = 2131757408;
    public static final int id_7f100994 = 2131757460;
    public static final int id_7f1009c8 = 2131757512;
    public static final int id_7f1009fc = 2131757564;
    public static final int id_7f100a30 = 2131757616;
    public static final int id_7f100a64 = 2131757668;
    public static final int id_7f100a98 = 2131757720;
    public static final int id_7f100acc = 2131757772;
    public static final int id_7f100b00 = 2131757824;
    public static final int id_7f100b34 = 2131757876;
    public static final int id_7f100b68 = 2131757928;
    public static final int id_7f100b9c = 2131757980;
    public static final int id_7f100bd0 = 2131758032;
    public static final int id_7f100c04 = 2131758084;
    public static final int id_7f100c38 = 2131758136;
    public static final int id_7f100c6c = 2131758188;
    public static final int id_7f100ca0 = 2131758240;
    public static final int id_7f100246 = 2131755590;
    public static final int id_7f100edc = 2131758812;
    public static final int id_7f10027a = 2131755642;
    public static final int id_7f100f10 = 2131758864;
    public static final int id_7f1002ae = 2131755694;
    public static final int id_7f100f44 = 2131758916;
    public static final int id_7f1002e2 = 2131755746;
    public static final int id_7f100f78 = 2131758968;
    public static final int id_7f100316 = 2131755798;
    public static final int id_7f100fac = 2131759020;
    public static final int id_7f10034a = 2131755850;
    public static final int id_7f100fe0 = 2131759072;
    public static final int id_7f10037e = 2131755902;
    public static final int id_7f101014 = 2131759124;
    public static final int id_7f1003b2 = 2131755954;
    public static final int id_7f101048 = 2131759176;
    public static final int id_7f1003e6 = 2131756006;
    public static final int id_7f10107c = 2131759228;
    public static final int id_7f10041a = 2131756058;
    public static final int id_7f1010b0 = 2131759280;
    public static final int id_7f10044e = 2131756110;
    public static final int id_7f1010e4 = 2131759332;
    public static final int id_7f100482 = 2131756162;
    public static final int id_7f101118 = 2131759384;
    public static final int id_7f1004b6 = 2131756214;
    public static final int id_7f10114c = 2131759436;
    public static final int id_7f1004ea = 2131756266;
    public static final int id_7f101180 = 2131759488;
    public static final int id_7f10051e = 2131756318;
    public static final int id_7f1011b4 = 2131759540;
    public static final int id_7f100552 = 2131756370;
    public static final int id_7f1011e8 = 2131759592;
    public static final int id_7f100586 = 2131756422;
    public static final int id_7f10121c = 2131759644;
    public static final int id_7f1005ba = 2131756474;
    public static final int id_7f101250 = 2131759696;
    public static final int id_7f1005ee = 2131756526;
    public static final int id_7f101284 = 2131759748;
    public static final int id_7f100621 = 2131756577;
    public static final int id_7f1012b8 = 2131759800;
    public static final int id_7f100655 = 2131756629;
    public static final int id_7f1012ec = 2131759852;
    public static final int id_7f100689 = 2131756681;
    public static final int id_7f1006bd = 2131756733;
    public static final int id_7f1006f1 = 2131756785;
    public static final int id_7f100724 = 2131756836;
    public static final int id_7f100758 = 2131756888;
    /**
     * dd_wp = 2131755019 (0x00b) opens the next pass.
     */
    public static final int dd_wp = 2131755019;
    public static final int id_7f10003f = 2131755071;
    public static final int id_7f100cd5 = 2131758293;
    public static final int id_7f100073 = 2131755123;
    public static final int id_7f100d09 = 2131758345;
    public static final int id_7f1000a7 = 2131755175;
    public static final int id_7f100d3d = 2131758397;
    public static final int id_7f1000db = 2131755227;
    public static final int id_7f100d71 = 2131758449;
    public static final int id_7f10010f = 2131755279;
    public static final int id_7f100da5 = 2131758501;
    public static final int id_7f100143 = 2131755331;
    public static final int id_7f100dd9 = 2131758553;
    public static final int id_7f100177 = 2131755383;
    public static final int id_7f100e0d = 2131758605;
    public static final int id_7f1001ab = 2131755435;
    public static final int id_7f100e41 = 2131758657;
    public static final int id_7f1001df = 2131755487;
    public static final int id_7f100e75 = 2131758709;
    public static final int id_7f100213 = 2131755539;
    public static final int id_7f100ea9 = 2131758761;
    /**
     * door = 2131756941 has offset 1933 (0x78d), which is ID_7F100782 plus 0xb. It starts the
     * single run of the dd_wp pass.
     */
    public static final int door = 2131756941;
    public static final int id_7f1007c1 = 2131756993;
    public static final int id_7f1007f5 = 2131757045;
    public static final int id_7f100829 = 2131757097;
    public static final int id_7f10085d = 2131757149;
    public static final int id_7f100891 = 2131757201;
    public static final int id_7f1008c5 = 2131757253;
    public static final int id_7f1008f9 = 2131757305;
    /**
     * item_subtitle = 2131757357 is item_title plus one, the same position one pass later.
     */
    public static final int item_subtitle = 2131757357;
    public static final int id_7f100961 = 2131757409;
    public static final int id_7f100995 = 2131757461;
    public static final int id_7f1009c9 = 2131757513;
    public static final int id_7f1009fd = 2131757565;
    public static final int id_7f100a31 = 2131757617;
    public static final int id_7f100a65 = 2131757669;
    public static final int id_7f100a99 = 2131757721;
    public static final int id_7f100acd = 2131757773;
    public static final int id_7f100b01 = 2131757825;
    public static final int id_7f100b35 = 2131757877;
    public static final int id_7f100b69 = 2131757929;
    public static final int id_7f100b9d = 2131757981;
    public static final int id_7f100bd1 = 2131758033;
    public static final int id_7f100c05 = 2131758085;
    public static final int id_7f100c39 = 2131758137;
    public static final int id_7f100c6d = 2131758189;
    public static final int id_7f100ca1 = 2131758241;
    public static final int id_7f100247 = 2131755591;
    public static final int id_7f100edd = 2131758813;
    public static final int id_7f10027b = 2131755643;
    public static final int id_7f100f11 = 2131758865;
    public static final int id_7f1002af = 2131755695;
    public static final int id_7f100f45 = 2131758917;
    public static final int id_7f1002e3 = 2131755747;
    public static final int id_7f100f79 = 2131758969;
    public static final int id_7f100317 = 2131755799;
    public static final int id_7f100fad = 2131759021;
    public static final int id_7f10034b = 2131755851;
    public static final int id_7f100fe1 = 2131759073;
    public static final int id_7f10037f = 2131755903;
    public static final int id_7f101015 = 2131759125;
    public static final int id_7f1003b3 = 2131755955;
    public static final int id_7f101049 = 2131759177;
    public static final int id_7f1003e7 = 2131756007;
    public static final int id_7f10107d = 2131759229;
    public static final int id_7f10041b = 2131756059;
    public static final int id_7f1010b1 = 2131759281;
    public static final int id_7f10044f = 2131756111;
    public static final int id_7f1010e5 = 2131759333;
    public static final int id_7f100483 = 2131756163;
    public static final int id_7f101119 = 2131759385;
    public static final int id_7f1004b7 = 2131756215;
    public static final int id_7f10114d = 2131759437;
    public static final int id_7f1004eb = 2131756267;
    public static final int id_7f101181 = 2131759489;
    public static final int id_7f10051f = 2131756319;
    public static final int id_7f1011b5 = 2131759541;
    public static final int id_7f100553 = 2131756371;
    public static final int id_7f1011e9 = 2131759593;
    public static final int id_7f100587 = 2131756423;
    public static final int id_7f10121d = 2131759645;
    public static final int id_7f1005bb = 2131756475;
    public static final int id_7f101251 = 2131759697;
    public static final int id_7f1005ef = 2131756527;
    public static final int id_7f101285 = 2131759749;
    public static final int id_7f100622 = 2131756578;
    public static final int id_7f1012b9 = 2131759801;
    public static final int id_7f100656 = 2131756630;
    public static final int id_7f1012ed = 2131759853;
    public static final int id_7f10068a = 2131756682;
    public static final int id_7f1006be = 2131756734;
    public static final int id_7f1006f2 = 2131756786;
    public static final int id_7f100725 = 2131756837;
    public static final int id_7f100759 = 2131756889;
    /**
     * flipView = 2131755020 (0x00c) opens the next pass.
     */
    public static final int flipView = 2131755020;
    public static final int id_7f100040 = 2131755072;
    public static final int id_7f100cd6 = 2131758294;
    public static final int id_7f100074 = 2131755124;
    public static final int id_7f100d0a = 2131758346;
    /**
     * lblUserName = 2131755176 has offset 168 (0xa8), which is id_7f100074's 116 plus 52, a
     * low-run position in the flipView pass.
     */
    public static final int lblUserName = 2131755176;
    public static final int id_7f100d3e = 2131758398;
    public static final int id_7f1000dc = 2131755228;
    public static final int id_7f100d72 = 2131758450;
    public static final int id_7f100110 = 2131755280;
    public static final int id_7f100da6 = 2131758502;
    public static final int id_7f100144 = 2131755332;
    public static final int id_7f100dda = 2131758554;
    public static final int id_7f100178 = 2131755384;
    public static final int id_7f100e0e = 2131758606;
    public static final int id_7f1001ac = 2131755436;
    public static final int id_7f100e42 = 2131758658;
    public static final int id_7f1001e0 = 2131755488;
    public static final int id_7f100e76 = 2131758710;
    public static final int id_7f100214 = 2131755540;
    public static final int id_7f100eaa = 2131758762;
    public static final int id_7f10078e = 2131756942;
    public static final int id_7f1007c2 = 2131756994;
    public static final int id_7f1007f6 = 2131757046;
    public static final int id_7f10082a = 2131757098;
    public static final int id_7f10085e = 2131757150;
    public static final int id_7f100892 = 2131757202;
    public static final int id_7f1008c6 = 2131757254;
    public static final int id_7f1008fa = 2131757306;
    public static final int id_7f10092e = 2131757358;
    public static final int id_7f100962 = 2131757410;
    public static final int id_7f100996 = 2131757462;
    public static final int id_7f1009ca = 2131757514;
    public static final int id_7f1009fe = 2131757566;
    public static final int id_7f100a32 = 2131757618;
    public static final int id_7f100a66 = 2131757670;
    public static final int id_7f100a9a = 2131757722;
    public static final int id_7f100ace = 2131757774;
    public static final int id_7f100b02 = 2131757826;
    public static final int id_7f100b36 = 2131757878;
    public static final int id_7f100b6a = 2131757930;
    public static final int id_7f100b9e = 2131757982;
    public static final int id_7f100bd2 = 2131758034;
    public static final int id_7f100c06 = 2131758086;
    public static final int id_7f100c3a = 2131758138;
    public static final int id_7f100c6e = 2131758190;
    public static final int id_7f100ca2 = 2131758242;
    public static final int id_7f100248 = 2131755592;
    public static final int id_7f100ede = 2131758814;
    public static final int id_7f10027c = 2131755644;
    public static final int id_7f100f12 = 2131758866;
    public static final int id_7f1002b0 = 2131755696;
    public static final int id_7f100f46 = 2131758918;
    public static final int id_7f1002e4 = 2131755748;
    public static final int id_7f100f7a = 2131758970;
    public static final int id_7f100318 = 2131755800;
    public static final int id_7f100fae = 2131759022;
    public static final int id_7f10034c = 2131755852;
    public static final int id_7f100fe2 = 2131759074;
    public static final int id_7f100380 = 2131755904;
    public static final int id_7f101016 = 2131759126;
    public static final int id_7f1003b4 = 2131755956;
    public static final int id_7f10104a = 2131759178;
    public static final int id_7f1003e8 = 2131756008;
    public static final int id_7f10107e = 2131759230;
    public static final int id_7f10041c = 2131756060;
    public static final int id_7f1010b2 = 2131759282;
    public static final int id_7f100450 = 2131756112;
    public static final int id_7f1010e6 = 2131759334;
    public static final int id_7f100484 = 2131756164;
    public static final int id_7f10111a = 2131759386;
    public static final int id_7f1004b8 = 2131756216;
    public static final int id_7f10114e = 2131759438;
    public static final int id_7f1004ec = 2131756268;
    public static final int id_7f101182 = 2131759490;
    public static final int id_7f100520 = 2131756320;
    public static final int id_7f1011b6 = 2131759542;
    public static final int id_7f100554 = 2131756372;
    public static final int id_7f1011ea = 2131759594;
    public static final int id_7f100588 = 2131756424;
    public static final int id_7f10121e = 2131759646;
    public static final int id_7f1005bc = 2131756476;
    public static final int id_7f101252 = 2131759698;
    public static final int id_7f1005f0 = 2131756528;
    public static final int id_7f101286 = 2131759750;
    public static final int id_7f100623 = 2131756579;
    public static final int id_7f1012ba = 2131759802;
    public static final int id_7f100657 = 2131756631;
    public static final int id_7f1012ee = 2131759854;
    public static final int id_7f10068b = 2131756683;
    public static final int id_7f1006bf = 2131756735;
    public static final int id_7f1006f3 = 2131756787;
    public static final int id_7f100726 = 2131756838;
    public static final int id_7f10075a = 2131756890;
    /**
     * frameLayout = 2131755021 (0x00d) opens the next pass.
     */
    public static final int frameLayout = 2131755021;
    public static final int id_7f100041 = 2131755073;
    public static final int id_7f100cd7 = 2131758295;
    public static final int id_7f100075 = 2131755125;
    public static final int id_7f100d0b = 2131758347;
    public static final int id_7f1000a9 = 2131755177;
    public static final int id_7f100d3f = 2131758399;
    public static final int id_7f1000dd = 2131755229;
    public static final int id_7f100d73 = 2131758451;
    public static final int id_7f100111 = 2131755281;
    public static final int id_7f100da7 = 2131758503;
    public static final int id_7f100145 = 2131755333;
    public static final int id_7f100ddb = 2131758555;
    public static final int id_7f100179 = 2131755385;
    public static final int id_7f100e0f = 2131758607;
    public static final int id_7f1001ad = 2131755437;
    public static final int id_7f100e43 = 2131758659;
    public static final int id_7f1001e1 = 2131755489;
    public static final int id_7f100e77 = 2131758711;
    public static final int id_7f100215 = 2131755541;
    public static final int id_7f100eab = 2131758763;
    /**
     * TopText = 2131756943 has offset 1935 (0x78f), which is ID_7F100782 plus 0xd. It starts the
     * single run of the frameLayout pass, two above door.
     */
    public static final int TopText = 2131756943;
    public static final int id_7f1007c3 = 2131756995;
    public static final int id_7f1007f7 = 2131757047;
    public static final int id_7f10082b = 2131757099;
    public static final int id_7f10085f = 2131757151;
    public static final int id_7f100893 = 2131757203;
    public static final int id_7f1008c7 = 2131757255;
    /**
     * contentItem = 2131757307 has offset 2299 (0x8fb), which is id_7f1008c7's 2247 plus 52.
     */
    public static final int contentItem = 2131757307;
    public static final int id_7f10092f = 2131757359;
    public static final int id_7f100963 = 2131757411;
    public static final int id_7f100997 = 2131757463;
    public static final int id_7f1009cb = 2131757515;
    public static final int id_7f1009ff = 2131757567;
    public static final int id_7f100a33 = 2131757619;
    public static final int id_7f100a67 = 2131757671;
    public static final int id_7f100a9b = 2131757723;
    public static final int id_7f100acf = 2131757775;
    public static final int id_7f100b03 = 2131757827;
    public static final int id_7f100b37 = 2131757879;
    public static final int id_7f100b6b = 2131757931;
    public static final int id_7f100b9f = 2131757983;
    public static final int id_7f100bd3 = 2131758035;
    public static final int id_7f100c07 = 2131758087;
    public static final int id_7f100c3b = 2131758139;
    public static final int id_7f100c6f = 2131758191;
    public static final int id_7f100ca3 = 2131758243;
    public static final int id_7f100249 = 2131755593;
    public static final int id_7f100edf = 2131758815;
    public static final int id_7f10027d = 2131755645;
    public static final int id_7f100f13 = 2131758867;
    public static final int id_7f1002b1 = 2131755697;
    public static final int id_7f100f47 = 2131758919;
    public static final int id_7f1002e5 = 2131755749;
    public static final int id_7f100f7b = 2131758971;
    public static final int id_7f100319 = 2131755801;
    public static final int id_7f100faf = 2131759023;
    public static final int id_7f10034d = 2131755853;
    public static final int id_7f100fe3 = 2131759075;
    public static final int id_7f100381 = 2131755905;
    public static final int id_7f101017 = 2131759127;
    public static final int id_7f1003b5 = 2131755957;
    public static final int id_7f10104b = 2131759179;
    public static final int id_7f1003e9 = 2131756009;
    public static final int id_7f10107f = 2131759231;
    public static final int id_7f10041d = 2131756061;
    public static final int id_7f1010b3 = 2131759283;
    public static final int id_7f100451 = 2131756113;
    public static final int id_7f1010e7 = 2131759335;
    public static final int id_7f100485 = 2131756165;
    public static final int id_7f10111b = 2131759387;
    public static final int id_7f1004b9 = 2131756217;
    public static final int id_7f10114f = 2131759439;
    public static final int id_7f1004ed = 2131756269;
    public static final int id_7f101183 = 2131759491;
    public static final int id_7f100521 = 2131756321;
    public static final int id_7f1011b7 = 2131759543;
    public static final int id_7f100555 = 2131756373;
    public static final int id_7f1011eb = 2131759595;
    public static final int id_7f100589 = 2131756425;
    public static final int id_7f10121f = 2131759647;
    public static final int id_7f1005bd = 2131756477;
    public static final int id_7f101253 = 2131759699;
    public static final int id_7f1005f1 = 2131756529;
    public static final int id_7f101287 = 2131759751;
    public static final int id_7f100624 = 2131756580;
    public static final int id_7f1012bb = 2131759803;
    public static final int id_7f100658 = 2131756632;
    public static final int id_7f1012ef = 2131759855;
    public static final int id_7f10068c = 2131756684;
    public static final int id_7f1006c0 = 2131756736;
    public static final int id_7f1006f4 = 2131756788;
    public static final int id_7f100727 = 2131756839;
    public static final int id_7f10075b = 2131756891;
    /**
     * listView = 2131755022 (0x00e) opens the last pass of this block.
     */
    public static final int listView = 2131755022;
    public static final int id_7f100042 = 2131755074;
    public static final int id_7f100cd8 = 2131758296;
    public static final int id_7f100076 = 2131755126;
    public static final int id_7f100d0c = 2131758348;
    public static final int id_7f1000aa = 2131755178;
    public static final int id_7f100d40 = 2131758400;
    public static final int id_7f1000de = 2131755230;
    public static final int id_7f100d74 = 2131758452;
    public static final int id_7f100112 = 2131755282;
    public static final int id_7f100da8 = 2131758504;
    public static final int id_7f100146 = 2131755334;
    public static final int id_7f100ddc = 2131758556;
    public static final int id_7f10017a = 2131755386;
    public static final int id_7f100e10 = 2131758608;
    public static final int id_7f1001ae = 2131755438;
    public static final int id_7f100e44 = 2131758660;
    public static final int id_7f1001e2 = 2131755490;
    public static final int id_7f100e78 = 2131758712;
    public static final int id_7f100216 = 2131755542;
    public static final int id_7f100eac = 2131758764;
    public static final int id_7f100790 = 2131756944;
    public static final int id_7f1007c4 = 2131756996;
    public static final int id_7f1007f8 = 2131757048;
    public static final int id_7f10082c = 2131757100;
    public static final int id_7f100860 = 2131757152;
    public static final int id_7f100894 = 2131757204;
    /**
     * id_7f1008c8 = 2131757256 has offset 2248 (0x8c8) and is the last hex-named entry. The
     * decimal-named block below continues from here.
     */
    public static final int id_7f1008c8 = 2131757256;

    // Members formerly in ResourceIds.7.java:
    public static final int RES_2131757308 = 2131757308;

    /**
     * RES_ names repeat the decimal value itself, so name and value must be edited together.
     * RES_2131757308, declared just above, is 2131757256 + 52, the entry after id_7f1008c8 in the
     * listView pass. RES_2131757360 is 52 further on.
     */
    public static final int RES_2131757360 = 2131757360;

    public static final int RES_2131757412 = 2131757412;

    public static final int RES_2131757464 = 2131757464;

    public static final int RES_2131757516 = 2131757516;

    public static final int RES_2131757568 = 2131757568;

    public static final int RES_2131757620 = 2131757620;

    public static final int RES_2131757672 = 2131757672;

    public static final int RES_2131757724 = 2131757724;

    public static final int RES_2131757776 = 2131757776;

    public static final int RES_2131757828 = 2131757828;

    public static final int RES_2131757880 = 2131757880;

    public static final int RES_2131757932 = 2131757932;

    public static final int RES_2131757984 = 2131757984;

    public static final int RES_2131758036 = 2131758036;

    public static final int RES_2131758088 = 2131758088;

    public static final int RES_2131758140 = 2131758140;

    public static final int RES_2131758192 = 2131758192;

    public static final int RES_2131758244 = 2131758244;

    /**
     * RES_2131755594 has offset 586 (0x24a), which is 0x23c + 0xe. This is where the listView pass
     * resumes alternation.
     */
    public static final int RES_2131755594 = 2131755594;

    public static final int RES_2131758816 = 2131758816;

    public static final int RES_2131755646 = 2131755646;

    public static final int RES_2131758868 = 2131758868;

    public static final int RES_2131755698 = 2131755698;

    public static final int RES_2131758920 = 2131758920;

    public static final int RES_2131755750 = 2131755750;

    public static final int RES_2131758972 = 2131758972;

    public static final int RES_2131755802 = 2131755802;

    public static final int RES_2131759024 = 2131759024;

    public static final int RES_2131755854 = 2131755854;

    public static final int RES_2131759076 = 2131759076;

    public static final int RES_2131755906 = 2131755906;

    public static final int RES_2131759128 = 2131759128;

    public static final int RES_2131755958 = 2131755958;

    public static final int RES_2131759180 = 2131759180;

    public static final int RES_2131756010 = 2131756010;

    public static final int RES_2131759232 = 2131759232;

    public static final int RES_2131756062 = 2131756062;

    public static final int RES_2131759284 = 2131759284;

    public static final int RES_2131756114 = 2131756114;

    public static final int RES_2131759336 = 2131759336;

    public static final int RES_2131756166 = 2131756166;

    public static final int RES_2131759388 = 2131759388;

    public static final int RES_2131756218 = 2131756218;

    public static final int RES_2131759440 = 2131759440;

    public static final int RES_2131756270 = 2131756270;

    public static final int RES_2131759492 = 2131759492;

    public static final int RES_2131756322 = 2131756322;

    public static final int RES_2131759544 = 2131759544;

    public static final int RES_2131756374 = 2131756374;

    public static final int RES_2131759596 = 2131759596;

    public static final int RES_2131756426 = 2131756426;

    public static final int RES_2131759648 = 2131759648;

    public static final int RES_2131756478 = 2131756478;

    public static final int RES_2131759700 = 2131759700;

    public static final int RES_2131756530 = 2131756530;

    public static final int RES_2131759752 = 2131759752;

    public static final int RES_2131756581 = 2131756581;

    public static final int RES_2131759804 = 2131759804;

    public static final int RES_2131756633 = 2131756633;

    /**
     * RES_2131759856 has offset 4848 (0x12f0), which is 0x12e2 + 0xe, the last high entry of the
     * listView pass.
     */
    public static final int RES_2131759856 = 2131759856;

    public static final int RES_2131756685 = 2131756685;

    public static final int RES_2131756737 = 2131756737;

    public static final int RES_2131756789 = 2131756789;

    public static final int RES_2131756840 = 2131756840;

    public static final int RES_2131756892 = 2131756892;

    /**
     * RES_2131755023 has offset 15 (0x00f), one above listView, and opens the next pass.
     */
    public static final int RES_2131755023 = 2131755023;

    public static final int RES_2131755075 = 2131755075;

    public static final int RES_2131758297 = 2131758297;

    public static final int RES_2131755127 = 2131755127;

    public static final int RES_2131758349 = 2131758349;

    public static final int RES_2131755179 = 2131755179;

    public static final int RES_2131758401 = 2131758401;

    public static final int RES_2131755231 = 2131755231;

    public static final int RES_2131758453 = 2131758453;

    public static final int RES_2131755283 = 2131755283;

    public static final int RES_2131758505 = 2131758505;

    public static final int RES_2131755335 = 2131755335;

    public static final int RES_2131758557 = 2131758557;

    public static final int RES_2131755387 = 2131755387;

    public static final int RES_2131758609 = 2131758609;

    public static final int RES_2131755439 = 2131755439;

    public static final int RES_2131758661 = 2131758661;

    public static final int RES_2131755491 = 2131755491;

    public static final int RES_2131758713 = 2131758713;

    public static final int RES_2131755543 = 2131755543;

    public static final int RES_2131758765 = 2131758765;

    public static final int RES_2131756945 = 2131756945;

    public static final int RES_2131756997 = 2131756997;

    public static final int RES_2131757049 = 2131757049;

    public static final int RES_2131757101 = 2131757101;

    public static final int RES_2131757153 = 2131757153;

    public static final int RES_2131757205 = 2131757205;

    public static final int RES_2131757257 = 2131757257;

    public static final int RES_2131757309 = 2131757309;

    public static final int RES_2131757361 = 2131757361;

    public static final int RES_2131757413 = 2131757413;

    public static final int RES_2131757465 = 2131757465;

    public static final int RES_2131757517 = 2131757517;

    public static final int RES_2131757569 = 2131757569;

    public static final int RES_2131757621 = 2131757621;

    public static final int RES_2131757673 = 2131757673;

    public static final int RES_2131757725 = 2131757725;

    public static final int RES_2131757777 = 2131757777;

    public static final int RES_2131757829 = 2131757829;

    public static final int RES_2131757881 = 2131757881;

    public static final int RES_2131757933 = 2131757933;

    public static final int RES_2131757985 = 2131757985;

    public static final int RES_2131758037 = 2131758037;

    public static final int RES_2131758089 = 2131758089;

    public static final int RES_2131758141 = 2131758141;

    public static final int RES_2131758193 = 2131758193;

    public static final int RES_2131758245 = 2131758245;

    public static final int RES_2131755595 = 2131755595;

    public static final int RES_2131758817 = 2131758817;

    public static final int RES_2131755647 = 2131755647;

    public static final int RES_2131758869 = 2131758869;

    public static final int RES_2131755699 = 2131755699;

    public static final int RES_2131758921 = 2131758921;

    public static final int RES_2131755751 = 2131755751;

    public static final int RES_2131758973 = 2131758973;

    public static final int RES_2131755803 = 2131755803;

    public static final int RES_2131759025 = 2131759025;

    public static final int RES_2131755855 = 2131755855;

    public static final int RES_2131759077 = 2131759077;

    public static final int RES_2131755907 = 2131755907;

    public static final int RES_2131759129 = 2131759129;

    public static final int RES_2131755959 = 2131755959;

    public static final int RES_2131759181 = 2131759181;

    public static final int RES_2131756011 = 2131756011;

    public static final int RES_2131759233 = 2131759233;

    public static final int RES_2131756063 = 2131756063;

    public static final int RES_2131759285 = 2131759285;

    public static final int RES_2131756115 = 2131756115;

    public static final int RES_2131759337 = 2131759337;

    public static final int RES_2131756167 = 2131756167;

    public static final int RES_2131759389 = 2131759389;

    public static final int RES_2131756219 = 2131756219;

    public static final int RES_2131759441 = 2131759441;

    public static final int RES_2131756271 = 2131756271;

    public static final int RES_2131759493 = 2131759493;

    public static final int RES_2131756323 = 2131756323;

    public static final int RES_2131759545 = 2131759545;

    public static final int RES_2131756375 = 2131756375;

    public static final int RES_2131759597 = 2131759597;

    public static final int RES_2131756427 = 2131756427;

    public static final int RES_2131759649 = 2131759649;

    public static final int RES_2131756479 = 2131756479;

    public static final int RES_2131759701 = 2131759701;

    public static final int RES_2131756531 = 2131756531;

    public static final int RES_2131759753 = 2131759753;

    public static final int RES_2131756582 = 2131756582;

    public static final int RES_2131759805 = 2131759805;

    public static final int RES_2131756634 = 2131756634;

    public static final int RES_2131759857 = 2131759857;

    public static final int RES_2131756686 = 2131756686;

    public static final int RES_2131756738 = 2131756738;

    public static final int RES_2131756790 = 2131756790;

    public static final int RES_2131756841 = 2131756841;

    public static final int RES_2131756893 = 2131756893;

    /**
     * RES_2131755024 (0x010) opens the next pass.
     */
    public static final int RES_2131755024 = 2131755024;

    public static final int RES_2131755076 = 2131755076;

    public static final int RES_2131758298 = 2131758298;

    public static final int RES_2131755128 = 2131755128;

    public static final int RES_2131758350 = 2131758350;

    public static final int RES_2131755180 = 2131755180;

    public static final int RES_2131758402 = 2131758402;

    public static final int RES_2131755232 = 2131755232;

    public static final int RES_2131758454 = 2131758454;

    public static final int RES_2131755284 = 2131755284;

    public static final int RES_2131758506 = 2131758506;

    public static final int RES_2131755336 = 2131755336;

    public static final int RES_2131758558 = 2131758558;

    public static final int RES_2131755388 = 2131755388;

    public static final int RES_2131758610 = 2131758610;

    public static final int RES_2131755440 = 2131755440;

    public static final int RES_2131758662 = 2131758662;

    public static final int RES_2131755492 = 2131755492;

    public static final int RES_2131758714 = 2131758714;

    public static final int RES_2131755544 = 2131755544;

    public static final int RES_2131758766 = 2131758766;

    public static final int RES_2131756946 = 2131756946;

    public static final int RES_2131756998 = 2131756998;

    public static final int RES_2131757050 = 2131757050;

    public static final int RES_2131757102 = 2131757102;

    public static final int RES_2131757154 = 2131757154;

    public static final int RES_2131757206 = 2131757206;

    public static final int RES_2131757258 = 2131757258;

    public static final int RES_2131757310 = 2131757310;

    public static final int RES_2131757362 = 2131757362;

    public static final int RES_2131757414 = 2131757414;

    public static final int RES_2131757466 = 2131757466;

    public static final int RES_2131757518 = 2131757518;

    public static final int RES_2131757570 = 2131757570;

    public static final int RES_2131757622 = 2131757622;

    public static final int RES_2131757674 = 2131757674;

    public static final int RES_2131757726 = 2131757726;

    public static final int RES_2131757778 = 2131757778;

    public static final int RES_2131757830 = 2131757830;

    public static final int RES_2131757882 = 2131757882;

    public static final int RES_2131757934 = 2131757934;

    public static final int RES_2131757986 = 2131757986;

    public static final int RES_2131758038 = 2131758038;

    public static final int RES_2131758090 = 2131758090;

    public static final int RES_2131758142 = 2131758142;

    public static final int RES_2131758194 = 2131758194;

    public static final int RES_2131758246 = 2131758246;

    public static final int RES_2131755596 = 2131755596;

    public static final int RES_2131758818 = 2131758818;

    public static final int RES_2131755648 = 2131755648;

    public static final int RES_2131758870 = 2131758870;

    public static final int RES_2131755700 = 2131755700;

    public static final int RES_2131758922 = 2131758922;

    public static final int RES_2131755752 = 2131755752;

    public static final int RES_2131758974 = 2131758974;

    public static final int RES_2131755804 = 2131755804;

    public static final int RES_2131759026 = 2131759026;

    public static final int RES_2131755856 = 2131755856;

    public static final int RES_2131759078 = 2131759078;

    public static final int RES_2131755908 = 2131755908;

    public static final int RES_2131759130 = 2131759130;

    public static final int RES_2131755960 = 2131755960;

    public static final int RES_2131759182 = 2131759182;

    public static final int RES_2131756012 = 2131756012;

    public static final int RES_2131759234 = 2131759234;

    public static final int RES_2131756064 = 2131756064;

    public static final int RES_2131759286 = 2131759286;

    public static final int RES_2131756116 = 2131756116;

    public static final int RES_2131759338 = 2131759338;

    public static final int RES_2131756168 = 2131756168;

    public static final int RES_2131759390 = 2131759390;

    public static final int RES_2131756220 = 2131756220;

    public static final int RES_2131759442 = 2131759442;

    public static final int RES_2131756272 = 2131756272;

    public static final int RES_2131759494 = 2131759494;

    public static final int RES_2131756324 = 2131756324;

    public static final int RES_2131759546 = 2131759546;

    public static final int RES_2131756376 = 2131756376;

    public static final int RES_2131759598 = 2131759598;

    public static final int RES_2131756428 = 2131756428;

    public static final int RES_2131759650 = 2131759650;

    public static final int RES_2131756480 = 2131756480;

    public static final int RES_2131759702 = 2131759702;

    public static final int RES_2131756532 = 2131756532;

    public static final int RES_2131759754 = 2131759754;

    public static final int RES_2131756583 = 2131756583;

    public static final int RES_2131759806 = 2131759806;

    public static final int RES_2131756635 = 2131756635;

    public static final int RES_2131759858 = 2131759858;

    public static final int RES_2131756687 = 2131756687;

    public static final int RES_2131756739 = 2131756739;

    public static final int RES_2131756791 = 2131756791;

    public static final int RES_2131756842 = 2131756842;

    public static final int RES_2131756894 = 2131756894;

    /**
     * RES_2131755025 (0x011) opens the next pass.
     */
    public static final int RES_2131755025 = 2131755025;

    public static final int RES_2131755077 = 2131755077;

    public static final int RES_2131758299 = 2131758299;

    public static final int RES_2131755129 = 2131755129;

    public static final int RES_2131758351 = 2131758351;

    public static final int RES_2131755181 = 2131755181;

    public static final int RES_2131758403 = 2131758403;

    public static final int RES_2131755233 = 2131755233;

    public static final int RES_2131758455 = 2131758455;

    public static final int RES_2131755285 = 2131755285;

    public static final int RES_2131758507 = 2131758507;

    public static final int RES_2131755337 = 2131755337;

    public static final int RES_2131758559 = 2131758559;

    public static final int RES_2131755389 = 2131755389;

    public static final int RES_2131758611 = 2131758611;

    public static final int RES_2131755441 = 2131755441;

    public static final int RES_2131758663 = 2131758663;

    public static final int RES_2131755493 = 2131755493;

    public static final int RES_2131758715 = 2131758715;

    public static final int RES_2131755545 = 2131755545;

    public static final int RES_2131758767 = 2131758767;

    public static final int RES_2131756947 = 2131756947;

    public static final int RES_2131756999 = 2131756999;

    public static final int RES_2131757051 = 2131757051;

    public static final int RES_2131757103 = 2131757103;

    public static final int RES_2131757155 = 2131757155;

    public static final int RES_2131757207 = 2131757207;

    public static final int RES_2131757259 = 2131757259;

    public static final int RES_2131757311 = 2131757311;

    public static final int RES_2131757363 = 2131757363;

    public static final int RES_2131757415 = 2131757415;

    public static final int RES_2131757467 = 2131757467;

    public static final int RES_2131757519 = 2131757519;

    public static final int RES_2131757571 = 2131757571;

    public static final int RES_2131757623 = 2131757623;

    public static final int RES_2131757675 = 2131757675;

    public static final int RES_2131757727 = 2131757727;

    public static final int RES_2131757779 = 2131757779;

    public static final int RES_2131757831 = 2131757831;

    public static final int RES_2131757883 = 2131757883;

    public static final int RES_2131757935 = 2131757935;

    public static final int RES_2131757987 = 2131757987;

    public static final int RES_2131758039 = 2131758039;

    public static final int RES_2131758091 = 2131758091;

    public static final int RES_2131758143 = 2131758143;

    public static final int RES_2131758195 = 2131758195;

    public static final int RES_2131758247 = 2131758247;

    public static final int RES_2131755597 = 2131755597;

    public static final int RES_2131758819 = 2131758819;

    public static final int RES_2131755649 = 2131755649;

    public static final int RES_2131758871 = 2131758871;

    public static final int RES_2131755701 = 2131755701;

    public static final int RES_2131758923 = 2131758923;

    public static final int RES_2131755753 = 2131755753;

    public static final int RES_2131758975 = 2131758975;

    public static final int RES_2131755805 = 2131755805;

    public static final int RES_2131759027 = 2131759027;

    public static final int RES_2131755857 = 2131755857;

    public static final int RES_2131759079 = 2131759079;

    public static final int RES_2131755909 = 2131755909;

    public static final int RES_2131759131 = 2131759131;

    public static final int RES_2131755961 = 2131755961;

    public static final int RES_2131759183 = 2131759183;

    public static final int RES_2131756013 = 2131756013;

    public static final int RES_2131759235 = 2131759235;

    public static final int RES_2131756065 = 2131756065;

    public static final int RES_2131759287 = 2131759287;

    public static final int RES_2131756117 = 2131756117;

    public static final int RES_2131759339 = 2131759339;

    public static final int RES_2131756169 = 2131756169;

    public static final int RES_2131759391 = 2131759391;

    public static final int RES_2131756221 = 2131756221;

    public static final int RES_2131759443 = 2131759443;

    public static final int RES_2131756273 = 2131756273;

    public static final int RES_2131759495 = 2131759495;

    public static final int RES_2131756325 = 2131756325;

    public static final int RES_2131759547 = 2131759547;

    public static final int RES_2131756377 = 2131756377;

    public static final int RES_2131759599 = 2131759599;

    public static final int RES_2131756429 = 2131756429;

    public static final int RES_2131759651 = 2131759651;

    public static final int RES_2131756481 = 2131756481;

    public static final int RES_2131759703 = 2131759703;

    public static final int RES_2131756533 = 2131756533;

    public static final int RES_2131759755 = 2131759755;

    public static final int RES_2131756584 = 2131756584;

    public static final int RES_2131759807 = 2131759807;

    public static final int RES_2131756636 = 2131756636;

    public static final int RES_2131759859 = 2131759859;

    public static final int RES_2131756688 = 2131756688;

    public static final int RES_2131756740 = 2131756740;

    public static final int RES_2131756792 = 2131756792;

    public static final int RES_2131756843 = 2131756843;

    public static final int RES_2131756895 = 2131756895;

    /**
     * RES_2131755026 (0x012) opens the next pass.
     */
    public static final int RES_2131755026 = 2131755026;

    public static final int RES_2131755078 = 2131755078;

    public static final int RES_2131758300 = 2131758300;

    public static final int RES_2131755130 = 2131755130;

    public static final int RES_2131758352 = 2131758352;

    public static final int RES_2131755182 = 2131755182;

    public static final int RES_2131758404 = 2131758404;

    public static final int RES_2131755234 = 2131755234;

    public static final int RES_2131758456 = 2131758456;

    public static final int RES_2131755286 = 2131755286;

    public static final int RES_2131758508 = 2131758508;

    public static final int RES_2131755338 = 2131755338;

    public static final int RES_2131758560 = 2131758560;

    public static final int RES_2131755390 = 2131755390;

    public static final int RES_2131758612 = 2131758612;

    public static final int RES_2131755442 = 2131755442;

    public static final int RES_2131758664 = 2131758664;

    public static final int RES_2131755494 = 2131755494;

    public static final int RES_2131758716 = 2131758716;

    public static final int RES_2131755546 = 2131755546;

    public static final int RES_2131758768 = 2131758768;

    public static final int RES_2131756948 = 2131756948;

    public static final int RES_2131757000 = 2131757000;

    public static final int RES_2131757052 = 2131757052;

    public static final int RES_2131757104 = 2131757104;

    public static final int RES_2131757156 = 2131757156;

    public static final int RES_2131757208 = 2131757208;

    public static final int RES_2131757260 = 2131757260;

    public static final int RES_2131757312 = 2131757312;

    public static final int RES_2131757364 = 2131757364;

    public static final int RES_2131757416 = 2131757416;

    public static final int RES_2131757468 = 2131757468;

    public static final int RES_2131757520 = 2131757520;

    public static final int RES_2131757572 = 2131757572;

    public static final int RES_2131757624 = 2131757624;

    public static final int RES_2131757676 = 2131757676;

    public static final int RES_2131757728 = 2131757728;

    public static final int RES_2131757780 = 2131757780;

    public static final int RES_2131757832 = 2131757832;

    public static final int RES_2131757884 = 2131757884;

    public static final int RES_2131757936 = 2131757936;

    public static final int RES_2131757988 = 2131757988;

    public static final int RES_2131758040 = 2131758040;

    public static final int RES_2131758092 = 2131758092;

    public static final int RES_2131758144 = 2131758144;

    public static final int RES_2131758196 = 2131758196;

    public static final int RES_2131758248 = 2131758248;

    public static final int RES_2131755598 = 2131755598;

    public static final int RES_2131758820 = 2131758820;

    public static final int RES_2131755650 = 2131755650;

    public static final int RES_2131758872 = 2131758872;

    public static final int RES_2131755702 = 2131755702;

    public static final int RES_2131758924 = 2131758924;

    public static final int RES_2131755754 = 2131755754;

    public static final int RES_2131758976 = 2131758976;

    public static final int RES_2131755806 = 2131755806;

    public static final int RES_2131759028 = 2131759028;

    public static final int RES_2131755858 = 2131755858;

    public static final int RES_2131759080 = 2131759080;

    public static final int RES_2131755910 = 2131755910;

    public static final int RES_2131759132 = 2131759132;

    public static final int RES_2131755962 = 2131755962;

    public static final int RES_2131759184 = 2131759184;

    public static final int RES_2131756014 = 2131756014;

    public static final int RES_2131759236 = 2131759236;

    public static final int RES_2131756066 = 2131756066;

    public static final int RES_2131759288 = 2131759288;

    public static final int RES_2131756118 = 2131756118;

    public static final int RES_2131759340 = 2131759340;

    public static final int RES_2131756170 = 2131756170;

    public static final int RES_2131759392 = 2131759392;

    public static final int RES_2131756222 = 2131756222;

    public static final int RES_2131759444 = 2131759444;

    public static final int RES_2131756274 = 2131756274;

    public static final int RES_2131759496 = 2131759496;

    public static final int RES_2131756326 = 2131756326;

    public static final int RES_2131759548 = 2131759548;

    public static final int RES_2131756378 = 2131756378;

    public static final int RES_2131759600 = 2131759600;

    public static final int RES_2131756430 = 2131756430;

    public static final int RES_2131759652 = 2131759652;

    public static final int RES_2131756482 = 2131756482;

    public static final int RES_2131759704 = 2131759704;

    public static final int RES_2131756534 = 2131756534;

    public static final int RES_2131759756 = 2131759756;

    public static final int RES_2131756585 = 2131756585;

    public static final int RES_2131759808 = 2131759808;

    public static final int RES_2131756637 = 2131756637;

    public static final int RES_2131759860 = 2131759860;

    public static final int RES_2131756689 = 2131756689;

    public static final int RES_2131756741 = 2131756741;

    public static final int RES_2131756793 = 2131756793;

    public static final int RES_2131756844 = 2131756844;

    public static final int RES_2131756896 = 2131756896;

    /**
     * RES_2131755027 (0x013) opens the next pass.
     */
    public static final int RES_2131755027 = 2131755027;

    public static final int RES_2131755079 = 2131755079;

    public static final int RES_2131758301 = 2131758301;

    public static final int RES_2131755131 = 2131755131;

    public static final int RES_2131758353 = 2131758353;

    public static final int RES_2131755183 = 2131755183;

    public static final int RES_2131758405 = 2131758405;

    public static final int RES_2131755235 = 2131755235;

    public static final int RES_2131758457 = 2131758457;

    public static final int RES_2131755287 = 2131755287;

    public static final int RES_2131758509 = 2131758509;

    public static final int RES_2131755339 = 2131755339;

    public static final int RES_2131758561 = 2131758561;

    public static final int RES_2131755391 = 2131755391;

    public static final int RES_2131758613 = 2131758613;

    public static final int RES_2131755443 = 2131755443;

    public static final int RES_2131758665 = 2131758665;

    public static final int RES_2131755495 = 2131755495;

    public static final int RES_2131758717 = 2131758717;

    public static final int RES_2131755547 = 2131755547;

    public static final int RES_2131758769 = 2131758769;

    public static final int RES_2131756949 = 2131756949;

    public static final int RES_2131757001 = 2131757001;

    public static final int RES_2131757053 = 2131757053;

    public static final int RES_2131757105 = 2131757105;

    public static final int RES_2131757157 = 2131757157;

    public static final int RES_2131757209 = 2131757209;

    public static final int RES_2131757261 = 2131757261;

    public static final int RES_2131757313 = 2131757313;

    public static final int RES_2131757365 = 2131757365;

    public static final int RES_2131757417 = 2131757417;

    public static final int RES_2131757469 = 2131757469;

    public static final int RES_2131757521 = 2131757521;

    public static final int RES_2131757573 = 2131757573;

    public static final int RES_2131757625 = 2131757625;

    public static final int RES_2131757677 = 2131757677;

    public static final int RES_2131757729 = 2131757729;

    public static final int RES_2131757781 = 2131757781;

    public static final int RES_2131757833 = 2131757833;

    public static final int RES_2131757885 = 2131757885;

    public static final int RES_2131757937 = 2131757937;

    public static final int RES_2131757989 = 2131757989;

    public static final int RES_2131758041 = 2131758041;

    public static final int RES_2131758093 = 2131758093;

    public static final int RES_2131758145 = 2131758145;

    public static final int RES_2131758197 = 2131758197;

    public static final int RES_2131758249 = 2131758249;

    public static final int RES_2131755599 = 2131755599;

    public static final int RES_2131758821 = 2131758821;

    public static final int RES_2131755651 = 2131755651;

    public static final int RES_2131758873 = 2131758873;

    public static final int RES_2131755703 = 2131755703;

    public static final int RES_2131758925 = 2131758925;

    public static final int RES_2131755755 = 2131755755;

    public static final int RES_2131758977 = 2131758977;

    public static final int RES_2131755807 = 2131755807;

    public static final int RES_2131759029 = 2131759029;

    public static final int RES_2131755859 = 2131755859;

    public static final int RES_2131759081 = 2131759081;

    public static final int RES_2131755911 = 2131755911;

    public static final int RES_2131759133 = 2131759133;

    public static final int RES_2131755963 = 2131755963;

    public static final int RES_2131759185 = 2131759185;

    public static final int RES_2131756015 = 2131756015;

    public static final int RES_2131759237 = 2131759237;

    public static final int RES_2131756067 = 2131756067;

    public static final int RES_2131759289 = 2131759289;

    public static final int RES_2131756119 = 2131756119;

    public static final int RES_2131759341 = 2131759341;

    public static final int RES_2131756171 = 2131756171;

    public static final int RES_2131759393 = 2131759393;

    public static final int RES_2131756223 = 2131756223;

    public static final int RES_2131759445 = 2131759445;

    public static final int RES_2131756275 = 2131756275;

    public static final int RES_2131759497 = 2131759497;

    public static final int RES_2131756327 = 2131756327;

    public static final int RES_2131759549 = 2131759549;

    public static final int RES_2131756379 = 2131756379;

    public static final int RES_2131759601 = 2131759601;

    public static final int RES_2131756431 = 2131756431;

    public static final int RES_2131759653 = 2131759653;

    public static final int RES_2131756483 = 2131756483;

    public static final int RES_2131759705 = 2131759705;

    public static final int RES_2131756535 = 2131756535;

    public static final int RES_2131759757 = 2131759757;

    public static final int RES_2131756586 = 2131756586;

    public static final int RES_2131759809 = 2131759809;

    public static final int RES_2131756638 = 2131756638;

    public static final int RES_2131759861 = 2131759861;

    public static final int RES_2131756690 = 2131756690;

    public static final int RES_2131756742 = 2131756742;

    public static final int RES_2131756794 = 2131756794;

    public static final int RES_2131756845 = 2131756845;

    public static final int RES_2131756897 = 2131756897;

    /**
     * RES_2131755028 (0x014) opens the last pass of this block.
     */
    public static final int RES_2131755028 = 2131755028;

    public static final int RES_2131755080 = 2131755080;

    public static final int RES_2131758302 = 2131758302;

    public static final int RES_2131755132 = 2131755132;

    public static final int RES_2131758354 = 2131758354;

    public static final int RES_2131755184 = 2131755184;

    public static final int RES_2131758406 = 2131758406;

    public static final int RES_2131755236 = 2131755236;

    public static final int RES_2131758458 = 2131758458;

    public static final int RES_2131755288 = 2131755288;

    public static final int RES_2131758510 = 2131758510;

    public static final int RES_2131755340 = 2131755340;

    public static final int RES_2131758562 = 2131758562;

    public static final int RES_2131755392 = 2131755392;

    /**
     * RES_2131758614 has offset 3606 (0xe16) and is the last RES_ entry. The hex-named block below
     * resumes the 0x014 pass from here.
     */
    public static final int RES_2131758614 = 2131758614;


    // Members formerly in ResourceIds.8.java:
// Integer resource identifiers, each named after its hexadecimal value.
	public static final int ID_7F1001B4 = 2131755444;
	/**
	 * ID_7F1001B4, declared just above, is 0x180 + 0x34, with 0x180 the offset of RES_2131755392.
	 * ID_7F100E4A = 2131758666 has offset 3658, which is RES_2131758614's 3606 plus 52. Both runs
	 * continue across the block boundary.
	 */
	public static final int ID_7F100E4A = 2131758666;
	public static final int ID_7F1001E8 = 2131755496;
	public static final int ID_7F100E7E = 2131758718;
	public static final int ID_7F10021C = 2131755548;
	public static final int ID_7F100EB2 = 2131758770;
	/**
	 * ID_7F100796 = 2131756950 has offset 1942 (0x796), which is ID_7F100782 plus 0x14. It starts
	 * the single run of the 0x014 pass.
	 */
	public static final int ID_7F100796 = 2131756950;
	public static final int ID_7F1007CA = 2131757002;
	public static final int ID_7F1007FE = 2131757054;
	public static final int ID_7F100832 = 2131757106;
	public static final int ID_7F100866 = 2131757158;
	public static final int ID_7F10089A = 2131757210;
	public static final int ID_7F1008CE = 2131757262;
	public static final int ID_7F100902 = 2131757314;
	public static final int ID_7F100936 = 2131757366;
	public static final int ID_7F10096A = 2131757418;
	public static final int ID_7F10099E = 2131757470;
	public static final int ID_7F1009D2 = 2131757522;
	public static final int ID_7F100A06 = 2131757574;
	public static final int ID_7F100A3A = 2131757626;
	public static final int ID_7F100A6E = 2131757678;
	public static final int ID_7F100AA2 = 2131757730;
	public static final int ID_7F100AD6 = 2131757782;
	public static final int ID_7F100B0A = 2131757834;
	public static final int ID_7F100B3E = 2131757886;
	public static final int ID_7F100B72 = 2131757938;
	public static final int ID_7F100BA6 = 2131757990;
	public static final int ID_7F100BDA = 2131758042;
	public static final int ID_7F100C0E = 2131758094;
	public static final int ID_7F100C42 = 2131758146;
	public static final int ID_7F100C76 = 2131758198;
	public static final int ID_7F100CAA = 2131758250;
	public static final int ID_7F100250 = 2131755600;
	public static final int ID_7F100EE6 = 2131758822;
	public static final int ID_7F100284 = 2131755652;
	public static final int ID_7F100F1A = 2131758874;
	public static final int ID_7F1002B8 = 2131755704;
	public static final int ID_7F100F4E = 2131758926;
	public static final int ID_7F1002EC = 2131755756;
	public static final int ID_7F100F82 = 2131758978;
	public static final int ID_7F100320 = 2131755808;
	public static final int ID_7F100FB6 = 2131759030;
	public static final int ID_7F100354 = 2131755860;
	public static final int ID_7F100FEA = 2131759082;
	public static final int ID_7F100388 = 2131755912;
	public static final int ID_7F10101E = 2131759134;
	public static final int ID_7F1003BC = 2131755964;
	public static final int ID_7F101052 = 2131759186;
	public static final int ID_7F1003F0 = 2131756016;
	public static final int ID_7F101086 = 2131759238;
	public static final int ID_7F100424 = 2131756068;
	public static final int ID_7F1010BA = 2131759290;
	public static final int ID_7F100458 = 2131756120;
	public static final int ID_7F1010EE = 2131759342;
	public static final int ID_7F10048C = 2131756172;
	public static final int ID_7F101122 = 2131759394;
	public static final int ID_7F1004C0 = 2131756224;
	public static final int ID_7F101156 = 2131759446;
	public static final int ID_7F1004F4 = 2131756276;
	public static final int ID_7F10118A = 2131759498;
	public static final int ID_7F100528 = 2131756328;
	public static final int ID_7F1011BE = 2131759550;
	public static final int ID_7F10055C = 2131756380;
	public static final int ID_7F1011F2 = 2131759602;
	public static final int ID_7F100590 = 2131756432;
	public static final int ID_7F101226 = 2131759654;
	public static final int ID_7F1005C4 = 2131756484;
	public static final int ID_7F10125A = 2131759706;
	public static final int ID_7F1005F8 = 2131756536;
	public static final int ID_7F10128E = 2131759758;
	/**
	 * ID_7F10062B = 2131756587 (0x62b) is 51 above ID_7F1005F8 (2131756536, 0x5f8), the one-short
	 * step of this pass.
	 */
	public static final int ID_7F10062B = 2131756587;
	public static final int ID_7F1012C2 = 2131759810;
	public static final int ID_7F10065F = 2131756639;
	public static final int ID_7F1012F6 = 2131759862;
	public static final int ID_7F100693 = 2131756691;
	public static final int ID_7F1006C7 = 2131756743;
	public static final int ID_7F1006FB = 2131756795;
	public static final int ID_7F10072E = 2131756846;
	public static final int ID_7F100762 = 2131756898;
	/**
	 * ID_7F100015 = 2131755029 (0x15) opens the next pass.
	 */
	public static final int ID_7F100015 = 2131755029;
	public static final int ID_7F100049 = 2131755081;
	public static final int ID_7F100CDF = 2131758303;
	public static final int ID_7F10007D = 2131755133;
	public static final int ID_7F100D13 = 2131758355;
	public static final int ID_7F1000B1 = 2131755185;
	public static final int ID_7F100D47 = 2131758407;
	public static final int ID_7F1000E5 = 2131755237;
	public static final int ID_7F100D7B = 2131758459;
	public static final int ID_7F100119 = 2131755289;
	public static final int ID_7F100DAF = 2131758511;
	public static final int ID_7F10014D = 2131755341;
	public static final int ID_7F100DE3 = 2131758563;
	public static final int ID_7F100181 = 2131755393;
	public static final int ID_7F100E17 = 2131758615;
	public static final int ID_7F1001B5 = 2131755445;
	public static final int ID_7F100E4B = 2131758667;
	public static final int ID_7F1001E9 = 2131755497;
	public static final int ID_7F100E7F = 2131758719;
	public static final int ID_7F10021D = 2131755549;
	public static final int ID_7F100EB3 = 2131758771;
	public static final int ID_7F100797 = 2131756951;
	public static final int ID_7F1007CB = 2131757003;
	public static final int ID_7F1007FF = 2131757055;
	public static final int ID_7F100833 = 2131757107;
	public static final int ID_7F100867 = 2131757159;
	public static final int ID_7F10089B = 2131757211;
	public static final int ID_7F1008CF = 2131757263;
	public static final int ID_7F100903 = 2131757315;
	public static final int ID_7F100937 = 2131757367;
	public static final int ID_7F10096B = 2131757419;
	public static final int ID_7F10099F = 2131757471;
	public static final int ID_7F1009D3 = 2131757523;
	public static final int ID_7F100A07 = 2131757575;
	public static final int ID_7F100A3B = 2131757627;
	public static final int ID_7F100A6F = 2131757679;
	public static final int ID_7F100AA3 = 2131757731;
	public static final int ID_7F100AD7 = 2131757783;
	public static final int ID_7F100B0B = 2131757835;
	public static final int ID_7F100B3F = 2131757887;
	public static final int ID_7F100B73 = 2131757939;
	public static final int ID_7F100BA7 = 2131757991;
	public static final int ID_7F100BDB = 2131758043;
	public static final int ID_7F100C0F = 2131758095;
	public static final int ID_7F100C43 = 2131758147;
	public static final int ID_7F100C77 = 2131758199;
	public static final int ID_7F100CAB = 2131758251;
	public static final int ID_7F100251 = 2131755601;
	public static final int ID_7F100EE7 = 2131758823;
	public static final int ID_7F100285 = 2131755653;
	public static final int ID_7F100F1B = 2131758875;
	public static final int ID_7F1002B9 = 2131755705;
	public static final int ID_7F100F4F = 2131758927;
	public static final int ID_7F1002ED = 2131755757;
	public static final int ID_7F100F83 = 2131758979;
	public static final int ID_7F100321 = 2131755809;
	public static final int ID_7F100FB7 = 2131759031;
	public static final int ID_7F100355 = 2131755861;
	public static final int ID_7F100FEB = 2131759083;
	public static final int ID_7F100389 = 2131755913;
	public static final int ID_7F10101F = 2131759135;
	public static final int ID_7F1003BD = 2131755965;
	public static final int ID_7F101053 = 2131759187;
	public static final int ID_7F1003F1 = 2131756017;
	public static final int ID_7F101087 = 2131759239;
	public static final int ID_7F100425 = 2131756069;
	public static final int ID_7F1010BB = 2131759291;
	public static final int ID_7F100459 = 2131756121;
	public static final int ID_7F1010EF = 2131759343;
	public static final int ID_7F10048D = 2131756173;
	public static final int ID_7F101123 = 2131759395;
	public static final int ID_7F1004C1 = 2131756225;
	public static final int ID_7F101157 = 2131759447;
	public static final int ID_7F1004F5 = 2131756277;
	public static final int ID_7F10118B = 2131759499;
	public static final int ID_7F100529 = 2131756329;
	public static final int ID_7F1011BF = 2131759551;
	public static final int ID_7F10055D = 2131756381;
	public static final int ID_7F1011F3 = 2131759603;
	public static final int ID_7F100591 = 2131756433;
	public static final int ID_7F101227 = 2131759655;
	public static final int ID_7F1005C5 = 2131756485;
	public static final int ID_7F10125B = 2131759707;
	public static final int ID_7F1005F9 = 2131756537;
	public static final int ID_7F10128F = 2131759759;
	public static final int ID_7F10062C = 2131756588;
	public static final int ID_7F1012C3 = 2131759811;
	public static final int ID_7F100660 = 2131756640;
	public static final int ID_7F1012F7 = 2131759863;
	public static final int ID_7F100694 = 2131756692;
	public static final int ID_7F1006C8 = 2131756744;
	public static final int ID_7F1006FC = 2131756796;
	public static final int ID_7F10072F = 2131756847;
	public static final int ID_7F100763 = 2131756899;
	/**
	 * ID_7F100016 = 2131755030 (0x16) opens the next pass.
	 */
	public static final int ID_7F100016 = 2131755030;
	public static final int ID_7F10004A = 2131755082;
	public static final int ID_7F100CE0 = 2131758304;
	public static final int ID_7F10007E = 2131755134;
	public static final int ID_7F100D14 = 2131758356;
	public static final int ID_7F1000B2 = 2131755186;
	public static final int ID_7F100D48 = 2131758408;
	public static final int ID_7F1000E6 = 2131755238;
	public static final int ID_7F100D7C = 2131758460;
	public static final int ID_7F10011A = 2131755290;
	public static final int ID_7F100DB0 = 2131758512;
	public static final int ID_7F10014E = 2131755342;
	public static final int ID_7F100DE4 = 2131758564;
	public static final int ID_7F100182 = 2131755394;
	public static final int ID_7F100E18 = 2131758616;
	public static final int ID_7F1001B6 = 2131755446;
	public static final int ID_7F100E4C = 2131758668;
	public static final int ID_7F1001EA = 2131755498;
	public static final int ID_7F100E80 = 2131758720;
	public static final int ID_7F10021E = 2131755550;
	public static final int ID_7F100EB4 = 2131758772;
	public static final int ID_7F100798 = 2131756952;
	public static final int ID_7F1007CC = 2131757004;
	public static final int ID_7F100800 = 2131757056;
	public static final int ID_7F100834 = 2131757108;
	public static final int ID_7F100868 = 2131757160;
	public static final int ID_7F10089C = 2131757212;
	public static final int ID_7F1008D0 = 2131757264;
	public static final int ID_7F100904 = 2131757316;
	public static final int ID_7F100938 = 2131757368;
	public static final int ID_7F10096C = 2131757420;
	public static final int ID_7F1009A0 = 2131757472;
	public static final int ID_7F1009D4 = 2131757524;
	public static final int ID_7F100A08 = 2131757576;
	public static final int ID_7F100A3C = 2131757628;
	public static final int ID_7F100A70 = 2131757680;
	public static final int ID_7F100AA4 = 2131757732;
	public static final int ID_7F100AD8 = 2131757784;
	public static final int ID_7F100B0C = 2131757836;
	public static final int ID_7F100B40 = 2131757888;
	public static final int ID_7F100B74 = 2131757940;
	public static final int ID_7F100BA8 = 2131757992;
	public static final int ID_7F100BDC = 2131758044;
	public static final int ID_7F100C10 = 2131758096;
	public static final int ID_7F100C44 = 2131758148;
	public static final int ID_7F100C78 = 2131758200;
	public static final int ID_7F100CAC = 2131758252;
	public static final int ID_7F100252 = 2131755602;
	public static final int ID_7F100EE8 = 2131758824;
	public static final int ID_7F100286 = 2131755654;
	public static final int ID_7F100F1C = 2131758876;
	public static final int ID_7F1002BA = 2131755706;
	public static final int ID_7F100F50 = 2131758928;
	public static final int ID_7F1002EE = 2131755758;
	public static final int ID_7F100F84 = 2131758980;
	public static final int ID_7F100322 = 2131755810;
	public static final int ID_7F100FB8 = 2131759032;
	public static final int ID_7F100356 = 2131755862;
	public static final int ID_7F100FEC = 2131759084;
	public static final int ID_7F10038A = 2131755914;
	public static final int ID_7F101020 = 2131759136;
	public static final int ID_7F1003BE = 2131755966;
	public static final int ID_7F101054 = 2131759188;
	public static final int ID_7F1003F2 = 2131756018;
	public static final int ID_7F101088 = 2131759240;
	public static final int ID_7F100426 = 2131756070;
	public static final int ID_7F1010BC = 2131759292;
	public static final int ID_7F10045A = 2131756122;
	public static final int ID_7F1010F0 = 2131759344;
	public static final int ID_7F10048E = 2131756174;
	public static final int ID_7F101124 = 2131759396;
	public static final int ID_7F1004C2 = 2131756226;
	public static final int ID_7F101158 = 2131759448;
	public static final int ID_7F1004F6 = 2131756278;
	public static final int ID_7F10118C = 2131759500;
	public static final int ID_7F10052A = 2131756330;
	public static final int ID_7F1011C0 = 2131759552;
	public static final int ID_7F10055E = 2131756382;
	public static final int ID_7F1011F4 = 2131759604;
	public static final int ID_7F100592 = 2131756434;
	public static final int ID_7F101228 = 2131759656;
	public static final int ID_7F1005C6 = 2131756486;
	public static final int ID_7F10125C = 2131759708;
	public static final int ID_7F1005FA = 2131756538;
	public static final int ID_7F101290 = 2131759760;
	public static final int ID_7F10062D = 2131756589;
	public static final int ID_7F1012C4 = 2131759812;
	public static final int ID_7F100661 = 2131756641;
	public static final int ID_7F1012F8 = 2131759864;
	public static final int ID_7F100695 = 2131756693;
	public static final int ID_7F1006C9 = 2131756745;
	public static final int ID_7F1006FD = 2131756797;
	public static final int ID_7F100730 = 2131756848;
	public static final int ID_7F100764 = 2131756900;
	/**
	 * ID_7F100017 = 2131755031 (0x17) opens the next pass.
	 */
	public static final int ID_7F100017 = 2131755031;
	public static final int ID_7F10004B = 2131755083;
	public static final int ID_7F100CE1 = 2131758305;
	public static final int ID_7F10007F = 2131755135;
	public static final int ID_7F100D15 = 2131758357;
	public static final int ID_7F1000B3 = 2131755187;
	public static final int ID_7F100D49 = 2131758409;
	public static final int ID_7F1000E7 = 2131755239;
	public static final int ID_7F100D7D = 2131758461;
	public static final int ID_7F10011B = 2131755291;
	public static final int ID_7F100DB1 = 2131758513;
	public static final int ID_7F10014F = 2131755343;
	public static final int ID_7F100DE5 = 2131758565;
	public static final int ID_7F100183 = 2131755395;
	public static final int ID_7F100E19 = 2131758617;
	public static final int ID_7F1001B7 = 2131755447;
	public static final int ID_7F100E4D = 2131758669;
	public static final int ID_7F1001EB = 2131755499;
	public static final int ID_7F100E81 = 2131758721;
	public static final int ID_7F10021F = 2131755551;
	public static final int ID_7F100EB5 = 2131758773;
	public static final int ID_7F100799 = 2131756953;
	public static final int ID_7F1007CD = 2131757005;
	public static final int ID_7F100801 = 2131757057;
	public static final int ID_7F100835 = 2131757109;
	public static final int ID_7F100869 = 2131757161;
	public static final int ID_7F10089D = 2131757213;
	public static final int ID_7F1008D1 = 2131757265;
	public static final int ID_7F100905 = 2131757317;
	public static final int ID_7F100939 = 2131757369;
	public static final int ID_7F10096D = 2131757421;
	public static final int ID_7F1009A1 = 2131757473;
	public static final int ID_7F1009D5 = 2131757525;
	public static final int ID_7F100A09 = 2131757577;
	public static final int ID_7F100A3D = 2131757629;
	public static final int ID_7F100A71 = 2131757681;
	public static final int ID_7F100AA5 = 2131757733;
	public static final int ID_7F100AD9 = 2131757785;
	public static final int ID_7F100B0D = 2131757837;
	public static final int ID_7F100B41 = 2131757889;
	public static final int ID_7F100B75 = 2131757941;
	public static final int ID_7F100BA9 = 2131757993;
	public static final int ID_7F100BDD = 2131758045;
	public static final int ID_7F100C11 = 2131758097;
	public static final int ID_7F100C45 = 2131758149;
	public static final int ID_7F100C79 = 2131758201;
	public static final int ID_7F100CAD = 2131758253;
	public static final int ID_7F100253 = 2131755603;
	public static final int ID_7F100EE9 = 2131758825;
	public static final int ID_7F100287 = 2131755655;
	public static final int ID_7F100F1D = 2131758877;
	public static final int ID_7F1002BB = 2131755707;
	public static final int ID_7F100F51 = 2131758929;
	public static final int ID_7F1002EF = 2131755759;
	public static final int ID_7F100F85 = 2131758981;
	public static final int ID_7F100323 = 2131755811;
	public static final int ID_7F100FB9 = 2131759033;
	public static final int ID_7F100357 = 2131755863;
	public static final int ID_7F100FED = 2131759085;
	public static final int ID_7F10038B = 2131755915;
	public static final int ID_7F101021 = 2131759137;
	public static final int ID_7F1003BF = 2131755967;
	public static final int ID_7F101055 = 2131759189;
	public static final int ID_7F1003F3 = 2131756019;
	public static final int ID_7F101089 = 2131759241;
	public static final int ID_7F100427 = 2131756071;
	public static final int ID_7F1010BD = 2131759293;
	public static final int ID_7F10045B = 2131756123;
	public static final int ID_7F1010F1 = 2131759345;
	public static final int ID_7F10048F = 2131756175;
	public static final int ID_7F101125 = 2131759397;
	public static final int ID_7F1004C3 = 2131756227;
	public static final int ID_7F101159 = 2131759449;
	public static final int ID_7F1004F7 = 2131756279;
	public static final int ID_7F10118D = 2131759501;
	public static final int ID_7F10052B = 2131756331;
	public static final int ID_7F1011C1 = 2131759553;
	public static final int ID_7F10055F = 2131756383;
	public static final int ID_7F1011F5 = 2131759605;
	public static final int ID_7F100593 = 2131756435;
	public static final int ID_7F101229 = 2131759657;
	public static final int ID_7F1005C7 = 2131756487;
	public static final int ID_7F10125D = 2131759709;
	public static final int ID_7F1005FB = 2131756539;
	public static final int ID_7F101291 = 2131759761;
	public static final int ID_7F10062E = 2131756590;
	public static final int ID_7F1012C5 = 2131759813;
	public static final int ID_7F100662 = 2131756642;
	public static final int ID_7F1012F9 = 2131759865;
	public static final int ID_7F100696 = 2131756694;
	public static final int ID_7F1006CA = 2131756746;
	public static final int ID_7F1006FE = 2131756798;
	public static final int ID_7F100731 = 2131756849;
	public static final int ID_7F100765 = 2131756901;
	/**
	 * ID_7F100018 = 2131755032 (0x18) opens the next pass.
	 */
	public static final int ID_7F100018 = 2131755032;
	public static final int ID_7F10004C = 2131755084;
	public static final int ID_7F100CE2 = 2131758306;
	public static final int ID_7F100080 = 2131755136;
	public static final int ID_7F100D16 = 2131758358;
	public static final int ID_7F1000B4 = 2131755188;
	public static final int ID_7F100D4A = 2131758410;
	public static final int ID_7F1000E8 = 2131755240;
	public static final int ID_7F100D7E = 2131758462;
	public static final int ID_7F10011C = 2131755292;
	public static final int ID_7F100DB2 = 2131758514;
	public static final int ID_7F100150 = 2131755344;
	public static final int ID_7F100DE6 = 2131758566;
	public static final int ID_7F100184 = 2131755396;
	public static final int ID_7F100E1A = 2131758618;
	public static final int ID_7F1001B8 = 2131755448;
	public static final int ID_7F100E4E = 2131758670;
	public static final int ID_7F1001EC = 2131755500;
	public static final int ID_7F100E82 = 2131758722;
	public static final int ID_7F100220 = 2131755552;
	public static final int ID_7F100EB6 = 2131758774;
	public static final int ID_7F10079A = 2131756954;
	public static final int ID_7F1007CE = 2131757006;
	public static final int ID_7F100802 = 2131757058;
	public static final int ID_7F100836 = 2131757110;
	public static final int ID_7F10086A = 2131757162;
	public static final int ID_7F10089E = 2131757214;
	public static final int ID_7F1008D2 = 2131757266;
	public static final int ID_7F100906 = 2131757318;
	public static final int ID_7F10093A = 2131757370;
	public static final int ID_7F10096E = 2131757422;
	public static final int ID_7F1009A2 = 2131757474;
	public static final int ID_7F1009D6 = 2131757526;
	public static final int ID_7F100A0A = 2131757578;
	public static final int ID_7F100A3E = 2131757630;
	public static final int ID_7F100A72 = 2131757682;
	public static final int ID_7F100AA6 = 2131757734;
	public static final int ID_7F100ADA = 2131757786;
	public static final int ID_7F100B0E = 2131757838;
	public static final int ID_7F100B42 = 2131757890;
	public static final int ID_7F100B76 = 2131757942;
	public static final int ID_7F100BAA = 2131757994;
	public static final int ID_7F100BDE = 2131758046;
	public static final int ID_7F100C12 = 2131758098;
	public static final int ID_7F100C46 = 2131758150;
	public static final int ID_7F100C7A = 2131758202;
	public static final int ID_7F100CAE = 2131758254;
	public static final int ID_7F100254 = 2131755604;
	public static final int ID_7F100EEA = 2131758826;
	public static final int ID_7F100288 = 2131755656;
	public static final int ID_7F100F1E = 2131758878;
	public static final int ID_7F1002BC = 2131755708;
	public static final int ID_7F100F52 = 2131758930;
	public static final int ID_7F1002F0 = 2131755760;
	public static final int ID_7F100F86 = 2131758982;
	public static final int ID_7F100324 = 2131755812;
	public static final int ID_7F100FBA = 2131759034;
	public static final int ID_7F100358 = 2131755864;
	public static final int ID_7F100FEE = 2131759086;
	public static final int ID_7F10038C = 2131755916;
	public static final int ID_7F101022 = 2131759138;
	public static final int ID_7F1003C0 = 2131755968;
	public static final int ID_7F101056 = 2131759190;
	public static final int ID_7F1003F4 = 2131756020;
	public static final int ID_7F10108A = 2131759242;
	public static final int ID_7F100428 = 2131756072;
	public static final int ID_7F1010BE = 2131759294;
	public static final int ID_7F10045C = 2131756124;
	public static final int ID_7F1010F2 = 2131759346;
	public static final int ID_7F100490 = 2131756176;
	public static final int ID_7F101126 = 2131759398;
	public static final int ID_7F1004C4 = 2131756228;
	public static final int ID_7F10115A = 2131759450;
	public static final int ID_7F1004F8 = 2131756280;
	public static final int ID_7F10118E = 2131759502;
	public static final int ID_7F10052C = 2131756332;
	public static final int ID_7F1011C2 = 2131759554;
	public static final int ID_7F100560 = 2131756384;
	public static final int ID_7F1011F6 = 2131759606;
	public static final int ID_7F100594 = 2131756436;
	public static final int ID_7F10122A = 2131759658;
	public static final int ID_7F1005C8 = 2131756488;
	public static final int ID_7F10125E = 2131759710;
	public static final int ID_7F1005FC = 2131756540;
	public static final int ID_7F101292 = 2131759762;
	public static final int ID_7F10062F = 2131756591;
	public static final int ID_7F1012C6 = 2131759814;
	public static final int ID_7F100663 = 2131756643;
	public static final int ID_7F1012FA = 2131759866;
	public static final int ID_7F100697 = 2131756695;
	public static final int ID_7F1006CB = 2131756747;
	public static final int ID_7F1006FF = 2131756799;
	public static final int ID_7F100732 = 2131756850;
	public static final int ID_7F100766 = 2131756902;
	/**
	 * ID_7F100019 = 2131755033 (0x19) opens the last pass of this block. The pass after it, at
	 * 0x1a, is the one res_7f10001a opens at the top of the class.
	 */
	public static final int ID_7F100019 = 2131755033;
	public static final int ID_7F10004D = 2131755085;
	public static final int ID_7F100CE3 = 2131758307;
	public static final int ID_7F100081 = 2131755137;
	public static final int ID_7F100D17 = 2131758359;
	public static final int ID_7F1000B5 = 2131755189;
	public static final int ID_7F100D4B = 2131758411;
	public static final int ID_7F1000E9 = 2131755241;
	public static final int ID_7F100D7F = 2131758463;
	public static final int ID_7F10011D = 2131755293;
	public static final int ID_7F100DB3 = 2131758515;
	public static final int ID_7F100151 = 2131755345;
	public static final int ID_7F100DE7 = 2131758567;
	public static final int ID_7F100185 = 2131755397;
	public static final int ID_7F100E1B = 2131758619;
	public static final int ID_7F1001B9 = 2131755449;
	public static final int ID_7F100E4F = 2131758671;
	public static final int ID_7F1001ED = 2131755501;
	public static final int ID_7F100E83 = 2131758723;
	public static final int ID_7F100221 = 2131755553;
	public static final int ID_7F100EB7 = 2131758775;
	public static final int ID_7F10079B = 2131756955;
	public static final int ID_7F1007CF = 2131757007;
	public static final int ID_7F100803 = 2131757059;
	public static final int ID_7F100837 = 2131757111;
	public static final int ID_7F10086B = 2131757163;
	public static final int ID_7F10089F = 2131757215;
	public static final int ID_7F1008D3 = 2131757267;
	public static final int ID_7F100907 = 2131757319;
	public static final int ID_7F10093B = 2131757371;
	public static final int ID_7F10096F = 2131757423;
	public static final int ID_7F1009A3 = 2131757475;
	public static final int ID_7F1009D7 = 2131757527;
	public static final int ID_7F100A0B = 2131757579;
	public static final int ID_7F100A3F = 2131757631;
	public static final int ID_7F100A73 = 2131757683;
	public static final int ID_7F100AA7 = 2131757735;
	public static final int ID_7F100ADB = 2131757787;
	public static final int ID_7F100B0F = 2131757839;
	public static final int ID_7F100B43 = 2131757891;
	public static final int ID_7F100B77 = 2131757943;
	public static final int ID_7F100BAB = 2131757995;
	public static final int ID_7F100BDF = 2131758047;
	public static final int ID_7F100C13 = 2131758099;
	public static final int ID_7F100C47 = 2131758151;
	public static final int ID_7F100C7B = 2131758203;
	public static final int ID_7F100CAF = 2131758255;
	public static final int ID_7F100255 = 2131755605;
	public static final int ID_7F100EEB = 2131758827;
	public static final int ID_7F100289 = 2131755657;
	public static final int ID_7F100F1F = 2131758879;
	public static final int ID_7F1002BD = 2131755709;
	public static final int ID_7F100F53 = 2131758931;
	public static final int ID_7F1002F1 = 2131755761;
	public static final int ID_7F100F87 = 2131758983;
	public static final int ID_7F100325 = 2131755813;
	public static final int ID_7F100FBB = 2131759035;
	public static final int ID_7F100359 = 2131755865;
	public static final int ID_7F100FEF = 2131759087;
	public static final int ID_7F10038D = 2131755917;
	public static final int ID_7F101023 = 2131759139;
	public static final int ID_7F1003C1 = 2131755969;
	public static final int ID_7F101057 = 2131759191;
	public static final int ID_7F1003F5 = 2131756021;
	public static final int ID_7F10108B = 2131759243;
	public static final int ID_7F100429 = 2131756073;
	public static final int ID_7F1010BF = 2131759295;
	public static final int ID_7F10045D = 2131756125;
	public static final int ID_7F1010F3 = 2131759347;
	public static final int ID_7F100491 = 2131756177;
	public static final int ID_7F101127 = 2131759399;
	public static final int ID_7F1004C5 = 2131756229;
	public static final int ID_7F10115B = 2131759451;
	public static final int ID_7F1004F9 = 2131756281;
	public static final int ID_7F10118F = 2131759503;
	public static final int ID_7F10052D = 2131756333;
	public static final int ID_7F1011C3 = 2131759555;
	public static final int ID_7F100561 = 2131756385;
	public static final int ID_7F1011F7 = 2131759607;
	public static final int ID_7F100595 = 2131756437;
	public static final int ID_7F10122B = 2131759659;
	public static final int ID_7F1005C9 = 2131756489;
	public static final int ID_7F10125F = 2131759711;
	public static final int ID_7F1005FD = 2131756541;
	public static final int ID_7F101293 = 2131759763;
	public static final int ID_7F100630 = 2131756592;
	public static final int ID_7F1012C7 = 2131759815;
	public static final int ID_7F100664 = 2131756644;
	public static final int ID_7F1012FB = 2131759867;
	public static final int ID_7F100698 = 2131756696;
	public static final int ID_7F1006CC = 2131756748;
	public static final int ID_7F100700 = 2131756800;
	public static final int ID_7F100733 = 2131756851;
	/**
	 * ID_7F100767 = 2131756903 has offset 1895 (0x767) and closes the 0x19 pass. It is one below
	 * res_7f100768, the last value of the 0x1a pass.
	 */
	public static final int ID_7F100767 = 2131756903;

	/**
	 * The private constructor is the only constructor, so together with the final modifier no
	 * instance or subclass can exist. Every member is reached statically. Because each field is a
	 * constant variable, it can also be used where Java requires constants, such as switch case
	 * labels.
	 */
	private ResourceIds() {}
}
