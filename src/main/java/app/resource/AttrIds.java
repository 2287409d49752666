/*
 * Holds a flat table of int constants whose values share the high 16 bits 0x7F04 and differ only
 * in the low 16 bits, which rise in source order from 0x0000 to 0x014A with some numbers skipped.
 * The class does nothing at run time; other code reads the fields directly. Each field is a static
 * final int set by a constant expression, so Java treats it as a compile-time constant. It can
 * serve as a switch case label, and its value is copied into each class that reads it, which must
 * be rebuilt after a value here changes.
 */
package app.resource;

// Attribute resource ids, each named after its hexadecimal value.
public final class AttrIds {
    /**
     * The private constructor and the final class together mean the type is never instantiated or
     * subclassed, so it exists only as a namespace for the constants below; adding instance state
     * here would have no way to be used.
     */
    private AttrIds() {
    }

    /**
     * The base value of this table: 0x7F040000 is 0x7F000000 (2130706432) plus 0x040000 (262144),
     * giving 2130968576. Every later value is this base plus its low 16 bits, so the entry number
     * of a field is its value minus 2130968576. The high byte 0x7F leaves the int sign bit clear,
     * so all values here stay positive.
     */
    public static final int ATTR_7F040000 = 2130968576;
    public static final int ATTR_7F040001 = 2130968577;
    public static final int ATTR_7F040002 = 2130968578;
    public static final int ATTR_7F040003 = 2130968579;
    public static final int ATTR_7F040004 = 2130968580;
    public static final int ATTR_7F040005 = 2130968581;
    public static final int ATTR_7F040006 = 2130968582;
    public static final int ATTR_7F040007 = 2130968583;
    public static final int ATTR_7F040008 = 2130968584;
    public static final int ATTR_7F040009 = 2130968585;
    public static final int ATTR_7F04000A = 2130968586;
    public static final int ATTR_7F04000B = 2130968587;
    public static final int ATTR_7F04000C = 2130968588;
    public static final int ATTR_7F04000D = 2130968589;
    public static final int ATTR_7F04000E = 2130968590;
    public static final int ATTR_7F04000F = 2130968591;
    public static final int ATTR_7F040010 = 2130968592;
    public static final int ATTR_7F040011 = 2130968593;
    public static final int ATTR_7F040012 = 2130968594;
    public static final int ATTR_7F040013 = 2130968595;
    public static final int ATTR_7F040014 = 2130968596;
    public static final int ATTR_7F040015 = 2130968597;
    public static final int ATTR_7F040016 = 2130968598;
    public static final int ATTR_7F040017 = 2130968599;
    public static final int ATTR_7F040018 = 2130968600;
    public static final int ATTR_7F040019 = 2130968601;
    public static final int ATTR_7F04001A = 2130968602;
    public static final int ATTR_7F04001B = 2130968603;
    public static final int ATTR_7F04001C = 2130968604;
    public static final int ATTR_7F04001D = 2130968605;
    public static final int ATTR_7F04001E = 2130968606;
    public static final int ATTR_7F04001F = 2130968607;
    public static final int ATTR_7F040020 = 2130968608;
    public static final int ATTR_7F040021 = 2130968609;
    public static final int ATTR_7F040022 = 2130968610;
    public static final int ATTR_7F040023 = 2130968611;
    public static final int ATTR_7F040024 = 2130968612;
    public static final int ATTR_7F040025 = 2130968613;
    public static final int ATTR_7F040026 = 2130968614;
    public static final int ATTR_7F040027 = 2130968615;
    /**
     * Entry numbers stop running one by one here: 0x27 is followed by 0x29, so 2130968576 + 41 =
     * 2130968617. Code that walks these ids by adding 1 to a previous id will reach values that
     * have no field in this table, so ids must be taken from the named fields.
     */
    public static final int ATTR_7F040029 = 2130968617;
    /**
     * Another step of two: 0x2B is entry 43, giving 2130968576 + 43 = 2130968619, and the next
     * field again skips one number to 0x2D.
     */
    public static final int ATTR_7F04002B = 2130968619;
    public static final int ATTR_7F04002D = 2130968621;
    public static final int ATTR_7F04002E = 2130968622;
    public static final int ATTR_7F04002F = 2130968623;
    public static final int ATTR_7F040030 = 2130968624;
    public static final int ATTR_7F040031 = 2130968625;
    public static final int ATTR_7F040032 = 2130968626;
    public static final int ATTR_7F040033 = 2130968627;
    public static final int ATTR_7F040034 = 2130968628;
    public static final int ATTR_7F040035 = 2130968629;
    /**
     * The run breaks after 0x35 and resumes at 0x37 (entry 55, value 2130968631); as with the
     * earlier skips, no field holds the value in between.
     */
    public static final int ATTR_7F040037 = 2130968631;
    public static final int ATTR_7F040038 = 2130968632;
    public static final int ATTR_7F040039 = 2130968633;
    public static final int ATTR_7F04003A = 2130968634;
    public static final int ATTR_7F04003B = 2130968635;
    public static final int ATTR_7F04003C = 2130968636;
    public static final int ATTR_7F04003D = 2130968637;
    public static final int ATTR_7F04003E = 2130968638;
    public static final int ATTR_7F04003F = 2130968639;
    public static final int ATTR_7F040040 = 2130968640;
    public static final int ATTR_7F040041 = 2130968641;
    public static final int ATTR_7F040042 = 2130968642;
    public static final int ATTR_7F040043 = 2130968643;
    public static final int ATTR_7F040044 = 2130968644;
    public static final int ATTR_7F040045 = 2130968645;
    public static final int ATTR_7F040047 = 2130968647;
    public static final int ATTR_7F040048 = 2130968648;
    public static final int ATTR_7F040049 = 2130968649;
    public static final int ATTR_7F04004A = 2130968650;
    /**
     * A wider jump: the previous field is 0x4A and this one is 0x52, so eight entry numbers, 0x4B
     * through 0x51, are passed over. Its value is 2130968576 + 82 = 2130968658.
     */
    public static final int ATTR_7F040052 = 2130968658;
    public static final int ATTR_7F040053 = 2130968659;
    public static final int ATTR_7F040054 = 2130968660;
    public static final int ATTR_7F040055 = 2130968661;
    public static final int ATTR_7F040056 = 2130968662;
    public static final int ATTR_7F040058 = 2130968664;
    public static final int ATTR_7F040059 = 2130968665;
    public static final int ATTR_7F04005A = 2130968666;
    public static final int ATTR_7F04005B = 2130968667;
    public static final int ATTR_7F04005C = 2130968668;
    public static final int ATTR_7F04005D = 2130968669;
    public static final int ATTR_7F04005E = 2130968670;
    public static final int ATTR_7F04005F = 2130968671;
    public static final int ATTR_7F040060 = 2130968672;
    public static final int ATTR_7F040061 = 2130968673;
    public static final int ATTR_7F040062 = 2130968674;
    public static final int ATTR_7F040063 = 2130968675;
    public static final int ATTR_7F040064 = 2130968676;
    public static final int ATTR_7F040065 = 2130968677;
    public static final int ATTR_7F040067 = 2130968679;
    /**
     * Entry 0x6A is 106, giving 2130968682; the two entries before it, 0x68 and 0x69, are skipped,
     * just after a single skip at 0x66.
     */
    public static final int ATTR_7F04006A = 2130968682;
    public static final int ATTR_7F04006B = 2130968683;
    public static final int ATTR_7F04006C = 2130968684;
    public static final int ATTR_7F04006D = 2130968685;
    public static final int ATTR_7F04006E = 2130968686;
    public static final int ATTR_7F04006F = 2130968687;
    public static final int ATTR_7F040070 = 2130968688;
    public static final int ATTR_7F040071 = 2130968689;
    public static final int ATTR_7F040072 = 2130968690;
    public static final int ATTR_7F040073 = 2130968691;
    public static final int ATTR_7F040074 = 2130968692;
    public static final int ATTR_7F040075 = 2130968693;
    public static final int ATTR_7F040076 = 2130968694;
    public static final int ATTR_7F040077 = 2130968695;
    public static final int ATTR_7F040078 = 2130968696;
    public static final int ATTR_7F040079 = 2130968697;
    public static final int ATTR_7F04007A = 2130968698;
    public static final int ATTR_7F04007B = 2130968699;
    public static final int ATTR_7F04007C = 2130968700;
    public static final int ATTR_7F04007D = 2130968701;
    public static final int ATTR_7F04007E = 2130968702;
    public static final int ATTR_7F04007F = 2130968703;
    public static final int ATTR_7F040080 = 2130968704;
    public static final int ATTR_7F040081 = 2130968705;
    public static final int ATTR_7F040082 = 2130968706;
    public static final int ATTR_7F040083 = 2130968707;
    public static final int ATTR_7F040084 = 2130968708;
    public static final int ATTR_7F040085 = 2130968709;
    public static final int ATTR_7F040086 = 2130968710;
    public static final int ATTR_7F040087 = 2130968711;
    public static final int ATTR_7F040088 = 2130968712;
    public static final int ATTR_7F040089 = 2130968713;
    public static final int ATTR_7F04008A = 2130968714;
    public static final int ATTR_7F04008B = 2130968715;
    public static final int ATTR_7F04008C = 2130968716;
    public static final int ATTR_7F04008D = 2130968717;
    public static final int ATTR_7F04008E = 2130968718;
    public static final int ATTR_7F04008F = 2130968719;
    public static final int ATTR_7F040091 = 2130968721;
    /**
     * After 0x91 the numbering leaps to 0x9A, passing over eight entries. The value is 2130968576
     * + 154 = 2130968730, and the next field skips 0x9B as well.
     */
    public static final int ATTR_7F04009A = 2130968730;
    public static final int ATTR_7F04009C = 2130968732;
    public static final int ATTR_7F04009D = 2130968733;
    public static final int ATTR_7F04009E = 2130968734;
    public static final int ATTR_7F04009F = 2130968735;
    public static final int ATTR_7F0400A0 = 2130968736;
    public static final int ATTR_7F0400A1 = 2130968737;
    public static final int ATTR_7F0400A2 = 2130968738;
    public static final int ATTR_7F0400A3 = 2130968739;
    public static final int ATTR_7F0400A4 = 2130968740;
    public static final int ATTR_7F0400A5 = 2130968741;
    public static final int ATTR_7F0400A8 = 2130968744;
    public static final int ATTR_7F0400A9 = 2130968745;
    public static final int ATTR_7F0400AA = 2130968746;
    public static final int ATTR_7F0400AB = 2130968747;
    public static final int ATTR_7F0400AC = 2130968748;
    public static final int ATTR_7F0400AE = 2130968750;
    /**
     * Entry 0xB3 is 179, giving 2130968755; it stands between skips of four entries before it and
     * five after it, so this stretch of the table is sparse.
     */
    public static final int ATTR_7F0400B3 = 2130968755;
    public static final int ATTR_7F0400B9 = 2130968761;
    public static final int ATTR_7F0400BA = 2130968762;
    public static final int ATTR_7F0400BB = 2130968763;
    public static final int ATTR_7F0400BC = 2130968764;
    public static final int ATTR_7F0400BD = 2130968765;
    public static final int ATTR_7F0400BE = 2130968766;
    public static final int ATTR_7F0400BF = 2130968767;
    public static final int ATTR_7F0400C0 = 2130968768;
    public static final int ATTR_7F0400C1 = 2130968769;
    public static final int ATTR_7F0400C2 = 2130968770;
    public static final int ATTR_7F0400C3 = 2130968771;
    public static final int ATTR_7F0400C4 = 2130968772;
    public static final int ATTR_7F0400C5 = 2130968773;
    public static final int ATTR_7F0400C6 = 2130968774;
    public static final int ATTR_7F0400C7 = 2130968775;
    public static final int ATTR_7F0400C8 = 2130968776;
    public static final int ATTR_7F0400CA = 2130968778;
    public static final int ATTR_7F0400CB = 2130968779;
    public static final int ATTR_7F0400CE = 2130968782;
    public static final int ATTR_7F0400CF = 2130968783;
    public static final int ATTR_7F0400D0 = 2130968784;
    public static final int ATTR_7F0400D1 = 2130968785;
    public static final int ATTR_7F0400D2 = 2130968786;
    public static final int ATTR_7F0400D3 = 2130968787;
    public static final int ATTR_7F0400D4 = 2130968788;
    public static final int ATTR_7F0400D6 = 2130968790;
    public static final int ATTR_7F0400D7 = 2130968791;
    public static final int ATTR_7F0400D8 = 2130968792;
    public static final int ATTR_7F0400D9 = 2130968793;
    public static final int ATTR_7F0400DA = 2130968794;
    public static final int ATTR_7F0400DB = 2130968795;
    public static final int ATTR_7F0400DC = 2130968796;
    public static final int ATTR_7F0400DD = 2130968797;
    public static final int ATTR_7F0400DE = 2130968798;
    public static final int ATTR_7F0400DF = 2130968799;
    public static final int ATTR_7F0400E0 = 2130968800;
    public static final int ATTR_7F0400E1 = 2130968801;
    public static final int ATTR_7F0400E2 = 2130968802;
    public static final int ATTR_7F0400E3 = 2130968803;
    public static final int ATTR_7F0400E4 = 2130968804;
    public static final int ATTR_7F0400E5 = 2130968805;
    public static final int ATTR_7F0400E6 = 2130968806;
    public static final int ATTR_7F0400E8 = 2130968808;
    public static final int ATTR_7F0400E9 = 2130968809;
    public static final int ATTR_7F0400EA = 2130968810;
    public static final int ATTR_7F0400EB = 2130968811;
    /**
     * Three numbers, 0xEC to 0xEE, are passed over here; entry 0xEF is 239, giving 2130968815, and
     * the following run goes unbroken up to 0xF4.
     */
    public static final int ATTR_7F0400EF = 2130968815;
    public static final int ATTR_7F0400F0 = 2130968816;
    public static final int ATTR_7F0400F1 = 2130968817;
    public static final int ATTR_7F0400F2 = 2130968818;
    public static final int ATTR_7F0400F3 = 2130968819;
    public static final int ATTR_7F0400F4 = 2130968820;
    public static final int ATTR_7F0400F6 = 2130968822;
    public static final int ATTR_7F0400F7 = 2130968823;
    public static final int ATTR_7F0400F8 = 2130968824;
    public static final int ATTR_7F0400F9 = 2130968825;
    public static final int ATTR_7F0400FA = 2130968826;
    public static final int ATTR_7F0400FB = 2130968827;
    public static final int ATTR_7F0400FC = 2130968828;
    public static final int ATTR_7F0400FD = 2130968829;
    public static final int ATTR_7F0400FE = 2130968830;
    public static final int ATTR_7F0400FF = 2130968831;
    /**
     * The low half gains a third hex digit here: entry 0x100 is 256, giving 2130968576 + 256 =
     * 2130968832. Values remain inside the 0x7F04 block, whose last possible entry is 0xFFFF, so
     * the type byte 0x04 is unchanged.
     */
    public static final int ATTR_7F040100 = 2130968832;
    public static final int ATTR_7F040101 = 2130968833;
    public static final int ATTR_7F040102 = 2130968834;
    public static final int ATTR_7F040103 = 2130968835;
    public static final int ATTR_7F040104 = 2130968836;
    public static final int ATTR_7F040105 = 2130968837;
    public static final int ATTR_7F040106 = 2130968838;
    public static final int ATTR_7F040107 = 2130968839;
    public static final int ATTR_7F040108 = 2130968840;
    public static final int ATTR_7F040109 = 2130968841;
    public static final int ATTR_7F04010A = 2130968842;
    public static final int ATTR_7F04010B = 2130968843;
    public static final int ATTR_7F04010C = 2130968844;
    public static final int ATTR_7F04010D = 2130968845;
    public static final int ATTR_7F04010E = 2130968846;
    public static final int ATTR_7F04010F = 2130968847;
    public static final int ATTR_7F040110 = 2130968848;
    public static final int ATTR_7F040111 = 2130968849;
    public static final int ATTR_7F040112 = 2130968850;
    public static final int ATTR_7F040113 = 2130968851;
    public static final int ATTR_7F040114 = 2130968852;
    public static final int ATTR_7F040115 = 2130968853;
    public static final int ATTR_7F040116 = 2130968854;
    public static final int ATTR_7F040117 = 2130968855;
    public static final int ATTR_7F040118 = 2130968856;
    public static final int ATTR_7F040119 = 2130968857;
    public static final int ATTR_7F04011A = 2130968858;
    public static final int ATTR_7F04011B = 2130968859;
    public static final int ATTR_7F04011C = 2130968860;
    public static final int ATTR_7F04011D = 2130968861;
    public static final int ATTR_7F04011E = 2130968862;
    public static final int ATTR_7F04011F = 2130968863;
    public static final int ATTR_7F040120 = 2130968864;
    public static final int ATTR_7F040121 = 2130968865;
    public static final int ATTR_7F040122 = 2130968866;
    public static final int ATTR_7F040123 = 2130968867;
    public static final int ATTR_7F040124 = 2130968868;
    public static final int ATTR_7F040125 = 2130968869;
    public static final int ATTR_7F040126 = 2130968870;
    public static final int ATTR_7F040127 = 2130968871;
    public static final int ATTR_7F040128 = 2130968872;
    public static final int ATTR_7F040129 = 2130968873;
    public static final int ATTR_7F04012A = 2130968874;
    public static final int ATTR_7F04012B = 2130968875;
    public static final int ATTR_7F04012C = 2130968876;
    public static final int ATTR_7F04012D = 2130968877;
    public static final int ATTR_7F04012E = 2130968878;
    public static final int ATTR_7F04012F = 2130968879;
    public static final int ATTR_7F040130 = 2130968880;
    public static final int ATTR_7F040131 = 2130968881;
    public static final int ATTR_7F040132 = 2130968882;
    public static final int ATTR_7F040133 = 2130968883;
    /**
     * The longest gap in this table: the previous field is 0x133 and this one is 0x13F, so entries
     * 0x134 through 0x13E, eleven numbers, are not present. The value is 2130968576 + 319 =
     * 2130968895.
     */
    public static final int ATTR_7F04013F = 2130968895;
    public static final int ATTR_7F040140 = 2130968896;
    public static final int ATTR_7F040141 = 2130968897;
    public static final int ATTR_7F040142 = 2130968898;
    public static final int ATTR_7F040143 = 2130968899;
    public static final int ATTR_7F040144 = 2130968900;
    public static final int ATTR_7F040145 = 2130968901;
    public static final int ATTR_7F040146 = 2130968902;
    public static final int ATTR_7F040147 = 2130968903;
    public static final int ATTR_7F040148 = 2130968904;
    public static final int ATTR_7F040149 = 2130968905;
    /**
     * The highest value in the table: entry 0x14A is 330, giving 2130968906. Any range check over
     * this table's values needs this as its upper bound and 2130968576 as its lower bound, and
     * must still allow for the skipped numbers in between.
     */
    public static final int ATTR_7F04014A = 2130968906;
}
