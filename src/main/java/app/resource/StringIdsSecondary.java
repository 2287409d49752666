/*
 * Defines 343 int constants that share the high half 0x7F11. Every name ends in the hexadecimal
 * form of its value, from 0x7F110000 (2131820544) up to 0x7F110161 (2131820897). Names track
 * values one to one and Java forbids duplicate field names, so no two constants here share a
 * value. The declarations interleave several separate suffix runs side by side, so file order
 * lists values in order neither by name nor by value. As compile-time constants their values are
 * copied into the code that reads them, so any change needs that code rebuilt.
 */
package app.resource;

public final class StringIdsSecondary {
	/**
	 * 2131820544 plus 0x1B (27) gives 2131820571. The next six fields jump to other runs (0x47,
	 * 0x83, 0xB9, 0xF0, 0x127, 0x15D) before 0x1C continues this run.
	 */
	public static final int STRING_ID_7F11001B = 2131820571;
	public static final int STRING_ID_7F110047 = 2131820615;
	public static final int STRING_ID_7F110083 = 2131820675;
	public static final int STRING_ID_7F1100B9 = 2131820729;
	public static final int STRING_ID_7F1100F0 = 2131820784;
	public static final int STRING_ID_7F110127 = 2131820839;
	/**
	 * 0x15D is 349, so this field holds 2131820893. The run it opens climbs by one per group to
	 * 0x161 (2131820897), the largest value in the class.
	 */
	public static final int STRING_ID_7F11015D = 2131820893;
	public static final int STRING_ID_7F11001C = 2131820572;
	public static final int STRING_ID_7F110048 = 2131820616;
	public static final int STRING_ID_7F110084 = 2131820676;
	public static final int STRING_ID_7F1100BA = 2131820730;
	public static final int STRING_ID_7F1100F1 = 2131820785;
	public static final int STRING_ID_7F110128 = 2131820840;
	public static final int STRING_ID_7F11015E = 2131820894;
	public static final int STRING_ID_7F11001D = 2131820573;
	public static final int STRING_ID_7F110049 = 2131820617;
	public static final int STRING_ID_7F110085 = 2131820677;
	public static final int STRING_ID_7F1100BB = 2131820731;
	/**
	 * This run jumps from 0xF1 to 0xF7 (247), giving 2131820791, so values 2131820786 through
	 * 2131820790 have no name in this class.
	 */
	public static final int STRING_ID_7F1100F7 = 2131820791;
	public static final int STRING_ID_7F110129 = 2131820841;
	public static final int STRING_ID_7F11015F = 2131820895;
	public static final int STRING_ID_7F11001E = 2131820574;
	/**
	 * Row order and value order part here: 0x56 (2131820630) sits among 0x49 and 0x52. Scanning
	 * down for the next value above 2131820617 would miss 0x4A (2131820618), which is declared
	 * near the end.
	 */
	public static final int STRING_ID_7F110056 = 2131820630;
	public static final int STRING_ID_7F110086 = 2131820678;
	public static final int STRING_ID_7F1100BC = 2131820732;
	public static final int STRING_ID_7F1100F8 = 2131820792;
	public static final int STRING_ID_7F11012C = 2131820844;
	public static final int STRING_ID_7F110160 = 2131820896;
	public static final int STRING_ID_7F11001F = 2131820575;
	/**
	 * 0x52 (82) gives 2131820626 but follows 0x56 in its run, which then continues 0x53, 0x54,
	 * 0x55 and resumes at 0x57.
	 */
	public static final int STRING_ID_7F110052 = 2131820626;
	public static final int STRING_ID_7F110087 = 2131820679;
	public static final int STRING_ID_7F1100BE = 2131820734;
	public static final int STRING_ID_7F1100F9 = 2131820793;
	public static final int STRING_ID_7F11012D = 2131820845;
	public static final int STRING_ID_7F110161 = 2131820897;
	public static final int STRING_ID_7F110020 = 2131820576;
	public static final int STRING_ID_7F110053 = 2131820627;
	public static final int STRING_ID_7F110088 = 2131820680;
	public static final int STRING_ID_7F1100BF = 2131820735;
	/**
	 * 0x110 is 272, giving 2131820816. This run climbs by one per group through 0x118 (2131820824)
	 * before switching back to 0xFA.
	 */
	public static final int STRING_ID_7F110110 = 2131820816;
	public static final int STRING_ID_7F11012E = 2131820846;
	public static final int STRING_ID_7F110021 = 2131820577;
	public static final int STRING_ID_7F110054 = 2131820628;
	public static final int STRING_ID_7F110089 = 2131820681;
	/**
	 * The run skips from 0xBF to 0xC2 (194), giving 2131820738. 0xC0 and 0xC1 appear nowhere in
	 * the class, while 0xBD, which this run also passed over, is declared near the end.
	 */
	public static final int STRING_ID_7F1100C2 = 2131820738;
	public static final int STRING_ID_7F110111 = 2131820817;
	public static final int STRING_ID_7F11012F = 2131820847;
	public static final int STRING_ID_7F110022 = 2131820578;
	public static final int STRING_ID_7F110055 = 2131820629;
	public static final int STRING_ID_7F11008A = 2131820682;
	public static final int STRING_ID_7F1100C3 = 2131820739;
	public static final int STRING_ID_7F110112 = 2131820818;
	public static final int STRING_ID_7F110130 = 2131820848;
	public static final int STRING_ID_7F110023 = 2131820579;
	public static final int STRING_ID_7F110057 = 2131820631;
	public static final int STRING_ID_7F11008B = 2131820683;
	public static final int STRING_ID_7F1100C4 = 2131820740;
	public static final int STRING_ID_7F110113 = 2131820819;
	public static final int STRING_ID_7F110131 = 2131820849;
	public static final int STRING_ID_7F110024 = 2131820580;
	public static final int STRING_ID_7F110058 = 2131820632;
	public static final int STRING_ID_7F11008C = 2131820684;
	public static final int STRING_ID_7F1100C5 = 2131820741;
	public static final int STRING_ID_7F110114 = 2131820820;
	public static final int STRING_ID_7F110132 = 2131820850;
	public static final int STRING_ID_7F110025 = 2131820581;
	public static final int STRING_ID_7F110059 = 2131820633;
	public static final int STRING_ID_7F11008D = 2131820685;
	public static final int STRING_ID_7F1100C6 = 2131820742;
	public static final int STRING_ID_7F110115 = 2131820821;
	public static final int STRING_ID_7F110133 = 2131820851;
	public static final int STRING_ID_7F110026 = 2131820582;
	public static final int STRING_ID_7F11005A = 2131820634;
	public static final int STRING_ID_7F11008E = 2131820686;
	public static final int STRING_ID_7F1100C7 = 2131820743;
	public static final int STRING_ID_7F110116 = 2131820822;
	public static final int STRING_ID_7F110134 = 2131820852;
	public static final int STRING_ID_7F110027 = 2131820583;
	public static final int STRING_ID_7F11005B = 2131820635;
	public static final int STRING_ID_7F11008F = 2131820687;
	public static final int STRING_ID_7F1100C8 = 2131820744;
	public static final int STRING_ID_7F110117 = 2131820823;
	public static final int STRING_ID_7F110135 = 2131820853;
	public static final int STRING_ID_7F110028 = 2131820584;
	public static final int STRING_ID_7F11005C = 2131820636;
	public static final int STRING_ID_7F110090 = 2131820688;
	public static final int STRING_ID_7F1100C9 = 2131820745;
	public static final int STRING_ID_7F110118 = 2131820824;
	public static final int STRING_ID_7F110136 = 2131820854;
	public static final int STRING_ID_7F110029 = 2131820585;
	public static final int STRING_ID_7F11005D = 2131820637;
	public static final int STRING_ID_7F110091 = 2131820689;
	public static final int STRING_ID_7F1100CA = 2131820746;
	/**
	 * After 0x118 this run drops back to 0xFA (250), giving 2131820794. It and the fields that
	 * follow fill the 0xFA to 0x10F range that the 0x110 run skipped.
	 */
	public static final int STRING_ID_7F1100FA = 2131820794;
	public static final int STRING_ID_7F110137 = 2131820855;
	public static final int STRING_ID_7F11002A = 2131820586;
	public static final int STRING_ID_7F11005E = 2131820638;
	public static final int STRING_ID_7F110092 = 2131820690;
	public static final int STRING_ID_7F1100CB = 2131820747;
	public static final int STRING_ID_7F1100FB = 2131820795;
	public static final int STRING_ID_7F110138 = 2131820856;
	public static final int STRING_ID_7F11002B = 2131820587;
	public static final int STRING_ID_7F11005F = 2131820639;
	public static final int STRING_ID_7F110093 = 2131820691;
	public static final int STRING_ID_7F1100CC = 2131820748;
	public static final int STRING_ID_7F1100FC = 2131820796;
	public static final int STRING_ID_7F110139 = 2131820857;
	public static final int STRING_ID_7F11002C = 2131820588;
	/**
	 * 0x64 (100) gives 2131820644, yet the next field in this run holds 0x60 (2131820640), so
	 * within a run values can also step backwards.
	 */
	public static final int STRING_ID_7F110064 = 2131820644;
	public static final int STRING_ID_7F110094 = 2131820692;
	public static final int STRING_ID_7F1100CD = 2131820749;
	public static final int STRING_ID_7F1100FD = 2131820797;
	public static final int STRING_ID_7F11013A = 2131820858;
	public static final int STRING_ID_7F11002D = 2131820589;
	public static final int STRING_ID_7F110060 = 2131820640;
	public static final int STRING_ID_7F110095 = 2131820693;
	public static final int STRING_ID_7F1100CE = 2131820750;
	public static final int STRING_ID_7F1100FE = 2131820798;
	public static final int STRING_ID_7F11013B = 2131820859;
	public static final int STRING_ID_7F11002E = 2131820590;
	public static final int STRING_ID_7F110061 = 2131820641;
	public static final int STRING_ID_7F110096 = 2131820694;
	public static final int STRING_ID_7F1100CF = 2131820751;
	/**
	 * 0x101 (2131820801) is declared before 0xFF (2131820799) and 0x100 (2131820800), whose values
	 * are lower. Code that assumes ascending declaration order is wrong here.
	 */
	public static final int STRING_ID_7F110101 = 2131820801;
	public static final int STRING_ID_7F11013C = 2131820860;
	public static final int STRING_ID_7F11002F = 2131820591;
	public static final int STRING_ID_7F110062 = 2131820642;
	public static final int STRING_ID_7F110097 = 2131820695;
	public static final int STRING_ID_7F1100D0 = 2131820752;
	public static final int STRING_ID_7F1100FF = 2131820799;
	public static final int STRING_ID_7F11013D = 2131820861;
	public static final int STRING_ID_7F110030 = 2131820592;
	public static final int STRING_ID_7F110063 = 2131820643;
	public static final int STRING_ID_7F110098 = 2131820696;
	public static final int STRING_ID_7F1100D1 = 2131820753;
	public static final int STRING_ID_7F110100 = 2131820800;
	public static final int STRING_ID_7F11013E = 2131820862;
	public static final int STRING_ID_7F110031 = 2131820593;
	public static final int STRING_ID_7F110065 = 2131820645;
	public static final int STRING_ID_7F110099 = 2131820697;
	public static final int STRING_ID_7F1100D2 = 2131820754;
	public static final int STRING_ID_7F110102 = 2131820802;
	public static final int STRING_ID_7F11013F = 2131820863;
	public static final int STRING_ID_7F110032 = 2131820594;
	public static final int STRING_ID_7F110066 = 2131820646;
	public static final int STRING_ID_7F11009A = 2131820698;
	public static final int STRING_ID_7F1100D3 = 2131820755;
	public static final int STRING_ID_7F110103 = 2131820803;
	public static final int STRING_ID_7F110140 = 2131820864;
	public static final int STRING_ID_7F110033 = 2131820595;
	public static final int STRING_ID_7F110067 = 2131820647;
	public static final int STRING_ID_7F11009B = 2131820699;
	public static final int STRING_ID_7F1100D4 = 2131820756;
	/**
	 * 0x106 (262) gives 2131820806 and is declared ahead of 0x104 and 0x105, another place where
	 * file order runs against value order.
	 */
	public static final int STRING_ID_7F110106 = 2131820806;
	public static final int STRING_ID_7F110141 = 2131820865;
	public static final int STRING_ID_7F110034 = 2131820596;
	public static final int STRING_ID_7F110068 = 2131820648;
	public static final int STRING_ID_7F11009C = 2131820700;
	public static final int STRING_ID_7F1100D5 = 2131820757;
	public static final int STRING_ID_7F110104 = 2131820804;
	public static final int STRING_ID_7F110142 = 2131820866;
	/**
	 * The lowest value in the class: suffix 0x00 leaves the base 2131820544 unchanged.
	 */
	public static final int STRING_ID_7F110000 = 2131820544;
	public static final int STRING_ID_7F110035 = 2131820597;
	public static final int STRING_ID_7F110069 = 2131820649;
	public static final int STRING_ID_7F11009D = 2131820701;
	public static final int STRING_ID_7F1100D6 = 2131820758;
	public static final int STRING_ID_7F110105 = 2131820805;
	public static final int STRING_ID_7F110143 = 2131820867;
	public static final int STRING_ID_7F110001 = 2131820545;
	public static final int STRING_ID_7F110036 = 2131820598;
	public static final int STRING_ID_7F11006A = 2131820650;
	public static final int STRING_ID_7F11009E = 2131820702;
	public static final int STRING_ID_7F1100D7 = 2131820759;
	public static final int STRING_ID_7F110107 = 2131820807;
	public static final int STRING_ID_7F110144 = 2131820868;
	public static final int STRING_ID_7F110002 = 2131820546;
	public static final int STRING_ID_7F110037 = 2131820599;
	public static final int STRING_ID_7F11006B = 2131820651;
	public static final int STRING_ID_7F11009F = 2131820703;
	public static final int STRING_ID_7F1100D8 = 2131820760;
	public static final int STRING_ID_7F110108 = 2131820808;
	public static final int STRING_ID_7F110145 = 2131820869;
	public static final int STRING_ID_7F110003 = 2131820547;
	public static final int STRING_ID_7F110038 = 2131820600;
	public static final int STRING_ID_7F11006C = 2131820652;
	public static final int STRING_ID_7F1100A0 = 2131820704;
	public static final int STRING_ID_7F1100D9 = 2131820761;
	public static final int STRING_ID_7F110109 = 2131820809;
	public static final int STRING_ID_7F110146 = 2131820870;
	public static final int STRING_ID_7F110004 = 2131820548;
	public static final int STRING_ID_7F110039 = 2131820601;
	public static final int STRING_ID_7F11006D = 2131820653;
	public static final int STRING_ID_7F1100A1 = 2131820705;
	public static final int STRING_ID_7F1100DA = 2131820762;
	public static final int STRING_ID_7F11010A = 2131820810;
	public static final int STRING_ID_7F110147 = 2131820871;
	/**
	 * The low run skips 0x05: 0x04 (2131820548) is followed by 0x06 (2131820550), so 2131820549
	 * has no name here.
	 */
	public static final int STRING_ID_7F110006 = 2131820550;
	public static final int STRING_ID_7F11003A = 2131820602;
	public static final int STRING_ID_7F11006E = 2131820654;
	/**
	 * 0xA4 is 164, giving 2131820708. Neither 0xA2 nor 0xA3 has a field, so 2131820706 and
	 * 2131820707 go unnamed.
	 */
	public static final int STRING_ID_7F1100A4 = 2131820708;
	public static final int STRING_ID_7F1100DB = 2131820763;
	/**
	 * 0x10D (2131820813) is declared before 0x10B and 0x10C. Each value depends only on its own
	 * literal, so this order has no effect at runtime.
	 */
	public static final int STRING_ID_7F11010D = 2131820813;
	public static final int STRING_ID_7F110148 = 2131820872;
	public static final int STRING_ID_7F110007 = 2131820551;
	public static final int STRING_ID_7F11003B = 2131820603;
	public static final int STRING_ID_7F11006F = 2131820655;
	public static final int STRING_ID_7F1100A5 = 2131820709;
	public static final int STRING_ID_7F1100DC = 2131820764;
	public static final int STRING_ID_7F11010B = 2131820811;
	public static final int STRING_ID_7F110149 = 2131820873;
	public static final int STRING_ID_7F110008 = 2131820552;
	public static final int STRING_ID_7F11003C = 2131820604;
	public static final int STRING_ID_7F110070 = 2131820656;
	public static final int STRING_ID_7F1100A6 = 2131820710;
	public static final int STRING_ID_7F1100DD = 2131820765;
	public static final int STRING_ID_7F11010C = 2131820812;
	public static final int STRING_ID_7F11014A = 2131820874;
	public static final int STRING_ID_7F110009 = 2131820553;
	/**
	 * 0x4B is 75, giving 2131820619. This run resumes past 0x49, while 0x4A is declared in the
	 * last group of the file.
	 */
	public static final int STRING_ID_7F11004B = 2131820619;
	public static final int STRING_ID_7F110071 = 2131820657;
	public static final int STRING_ID_7F1100A7 = 2131820711;
	public static final int STRING_ID_7F1100DE = 2131820766;
	public static final int STRING_ID_7F11010E = 2131820814;
	public static final int STRING_ID_7F11014B = 2131820875;
	public static final int STRING_ID_7F11000A = 2131820554;
	public static final int STRING_ID_7F11004C = 2131820620;
	public static final int STRING_ID_7F110072 = 2131820658;
	public static final int STRING_ID_7F1100A8 = 2131820712;
	public static final int STRING_ID_7F1100DF = 2131820767;
	public static final int STRING_ID_7F11010F = 2131820815;
	public static final int STRING_ID_7F11014C = 2131820876;
	/**
	 * 0x0C (2131820556) is declared just before 0x0B (2131820555). Swapping such fields in the
	 * source changes nothing, since neither initializer reads the other.
	 */
	public static final int STRING_ID_7F11000C = 2131820556;
	public static final int STRING_ID_7F11004D = 2131820621;
	public static final int STRING_ID_7F110073 = 2131820659;
	public static final int STRING_ID_7F1100A9 = 2131820713;
	public static final int STRING_ID_7F1100E0 = 2131820768;
	public static final int STRING_ID_7F110119 = 2131820825;
	public static final int STRING_ID_7F11014D = 2131820877;
	public static final int STRING_ID_7F11000B = 2131820555;
	public static final int STRING_ID_7F11004E = 2131820622;
	/**
	 * 0x79 (121) gives 2131820665 and comes ahead of 0x74 through 0x78, which follow in later
	 * fields of this run.
	 */
	public static final int STRING_ID_7F110079 = 2131820665;
	public static final int STRING_ID_7F1100AA = 2131820714;
	public static final int STRING_ID_7F1100E1 = 2131820769;
	public static final int STRING_ID_7F11011A = 2131820826;
	public static final int STRING_ID_7F11014E = 2131820878;
	public static final int STRING_ID_7F11000D = 2131820557;
	public static final int STRING_ID_7F11004F = 2131820623;
	public static final int STRING_ID_7F11007A = 2131820666;
	public static final int STRING_ID_7F1100AB = 2131820715;
	public static final int STRING_ID_7F1100E2 = 2131820770;
	public static final int STRING_ID_7F11011B = 2131820827;
	public static final int STRING_ID_7F11014F = 2131820879;
	public static final int STRING_ID_7F11000E = 2131820558;
	public static final int STRING_ID_7F110050 = 2131820624;
	public static final int STRING_ID_7F110074 = 2131820660;
	public static final int STRING_ID_7F1100AC = 2131820716;
	public static final int STRING_ID_7F1100E3 = 2131820771;
	public static final int STRING_ID_7F11011C = 2131820828;
	public static final int STRING_ID_7F110150 = 2131820880;
	public static final int STRING_ID_7F11000F = 2131820559;
	public static final int STRING_ID_7F110051 = 2131820625;
	public static final int STRING_ID_7F110075 = 2131820661;
	public static final int STRING_ID_7F1100AD = 2131820717;
	public static final int STRING_ID_7F1100E4 = 2131820772;
	public static final int STRING_ID_7F11011D = 2131820829;
	public static final int STRING_ID_7F110151 = 2131820881;
	public static final int STRING_ID_7F110010 = 2131820560;
	/**
	 * 0x3D (61) gives 2131820605. After the 0x4B to 0x51 stretch, this run now covers 0x3D through
	 * 0x46, with 0x43 again out of order.
	 */
	public static final int STRING_ID_7F11003D = 2131820605;
	public static final int STRING_ID_7F110076 = 2131820662;
	/**
	 * 0xAD is followed by 0xAF (175), giving 2131820719; 0xAE has no field in this class.
	 */
	public static final int STRING_ID_7F1100AF = 2131820719;
	public static final int STRING_ID_7F1100E5 = 2131820773;
	public static final int STRING_ID_7F11011E = 2131820830;
	public static final int STRING_ID_7F110152 = 2131820882;
	public static final int STRING_ID_7F110011 = 2131820561;
	public static final int STRING_ID_7F11003E = 2131820606;
	public static final int STRING_ID_7F110077 = 2131820663;
	public static final int STRING_ID_7F1100B0 = 2131820720;
	public static final int STRING_ID_7F1100E6 = 2131820774;
	public static final int STRING_ID_7F11011F = 2131820831;
	public static final int STRING_ID_7F110153 = 2131820883;
	public static final int STRING_ID_7F110012 = 2131820562;
	public static final int STRING_ID_7F11003F = 2131820607;
	public static final int STRING_ID_7F110078 = 2131820664;
	public static final int STRING_ID_7F1100B1 = 2131820721;
	public static final int STRING_ID_7F1100E7 = 2131820775;
	public static final int STRING_ID_7F110120 = 2131820832;
	public static final int STRING_ID_7F110154 = 2131820884;
	public static final int STRING_ID_7F110013 = 2131820563;
	/**
	 * 0x43 (67) gives 2131820611 but precedes 0x40, 0x41 and 0x42, which hold the lower values
	 * 2131820608 to 2131820610.
	 */
	public static final int STRING_ID_7F110043 = 2131820611;
	public static final int STRING_ID_7F11007B = 2131820667;
	public static final int STRING_ID_7F1100B2 = 2131820722;
	public static final int STRING_ID_7F1100E8 = 2131820776;
	public static final int STRING_ID_7F110121 = 2131820833;
	public static final int STRING_ID_7F110155 = 2131820885;
	public static final int STRING_ID_7F110014 = 2131820564;
	public static final int STRING_ID_7F110040 = 2131820608;
	public static final int STRING_ID_7F11007C = 2131820668;
	public static final int STRING_ID_7F1100B3 = 2131820723;
	public static final int STRING_ID_7F1100E9 = 2131820777;
	public static final int STRING_ID_7F110122 = 2131820834;
	public static final int STRING_ID_7F110156 = 2131820886;
	public static final int STRING_ID_7F110015 = 2131820565;
	public static final int STRING_ID_7F110041 = 2131820609;
	public static final int STRING_ID_7F11007D = 2131820669;
	public static final int STRING_ID_7F1100B4 = 2131820724;
	/**
	 * 0xEA (234) gives 2131820778. This run climbs by exactly one per field from 0xDA to 0xEF with
	 * no gaps.
	 */
	public static final int STRING_ID_7F1100EA = 2131820778;
	public static final int STRING_ID_7F110123 = 2131820835;
	public static final int STRING_ID_7F110157 = 2131820887;
	public static final int STRING_ID_7F110016 = 2131820566;
	public static final int STRING_ID_7F110042 = 2131820610;
	public static final int STRING_ID_7F11007E = 2131820670;
	public static final int STRING_ID_7F1100B5 = 2131820725;
	public static final int STRING_ID_7F1100EB = 2131820779;
	public static final int STRING_ID_7F110124 = 2131820836;
	public static final int STRING_ID_7F110158 = 2131820888;
	public static final int STRING_ID_7F110017 = 2131820567;
	public static final int STRING_ID_7F110044 = 2131820612;
	public static final int STRING_ID_7F11007F = 2131820671;
	public static final int STRING_ID_7F1100B6 = 2131820726;
	public static final int STRING_ID_7F1100EC = 2131820780;
	/**
	 * After 0x124 this run jumps to 0x12A (298), giving 2131820842. 0x125 and 0x126 are declared
	 * in the last two groups, and 0x127 to 0x129 near the top.
	 */
	public static final int STRING_ID_7F11012A = 2131820842;
	public static final int STRING_ID_7F110159 = 2131820889;
	public static final int STRING_ID_7F110018 = 2131820568;
	public static final int STRING_ID_7F110045 = 2131820613;
	public static final int STRING_ID_7F110080 = 2131820672;
	public static final int STRING_ID_7F1100B7 = 2131820727;
	public static final int STRING_ID_7F1100ED = 2131820781;
	public static final int STRING_ID_7F11012B = 2131820843;
	public static final int STRING_ID_7F11015A = 2131820890;
	public static final int STRING_ID_7F110019 = 2131820569;
	public static final int STRING_ID_7F110046 = 2131820614;
	public static final int STRING_ID_7F110081 = 2131820673;
	/**
	 * 0xBD is 189, so this field is 2131820733. It sits between 0xBC (2131820732) and 0xBE
	 * (2131820734) in value, although those two are declared far from it in the file.
	 */
	public static final int STRING_ID_7F1100BD = 2131820733;
	public static final int STRING_ID_7F1100EE = 2131820782;
	public static final int STRING_ID_7F110125 = 2131820837;
	public static final int STRING_ID_7F11015B = 2131820891;
	public static final int STRING_ID_7F11001A = 2131820570;
	/**
	 * 0x4A (74) gives 2131820618, completing the run 0x47 to 0x4B, whose other members are
	 * declared well above.
	 */
	public static final int STRING_ID_7F11004A = 2131820618;
	public static final int STRING_ID_7F110082 = 2131820674;
	public static final int STRING_ID_7F1100B8 = 2131820728;
	public static final int STRING_ID_7F1100EF = 2131820783;
	public static final int STRING_ID_7F110126 = 2131820838;
	/**
	 * 0x15C is 348, giving 2131820892, one below 0x15D near the top. Together they leave no gap
	 * from 0x159 to 0x161.
	 */
	public static final int STRING_ID_7F11015C = 2131820892;

	/**
	 * The private constructor and the final class keep outside code from creating instances or
	 * subclasses, so only the static fields are ever used.
	 */
	private StringIdsSecondary() {
	}
}
