package com.jalnolix.mobiletogether;

/*
 * Public constant resource identifiers.
 */
public final class ResourceIds {
    /**
     * Every field here is a compile-time constant, so the compiler copies its value into each
     * class that reads it. Changing a value only takes effect in callers that are recompiled as
     * well. Because they are constants, these fields can also appear as switch case labels, where
     * two equal values in one switch fail to compile. The declarations are sorted by name in
     * character order, with digits before upper case and upper case before lower case, so "d",
     * "d0", "d00", "d1" come in that order. Declaration order says nothing about value order. The
     * shown values all lie between 2131755011 (d) and 2131759849 (hu0), which is well inside the
     * positive int range.
     */
    public static final int ce = 2131755790;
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
    /**
     * The step from ct to cu is 51, not the usual 52: 2131756621 - 2131756570 = 51. So the value
     * cannot be worked out from the name with one fixed stride. Each value has to be read from its
     * own declaration.
     */
    public static final int cu = 2131756621;
    public static final int cu0 = 2131759844;
    public static final int cv = 2131756673;
    public static final int cw = 2131756725;
    public static final int cx = 2131756777;
    /**
     * This is the second step of 51 in the lowercase run: cy - cx = 2131756828 - 2131756777 = 51.
     * The next step, cz - cy, is 52 again.
     */
    public static final int cy = 2131756828;
    public static final int cz = 2131756880;
    /**
     * Fields that differ only in their first letter differ by exactly 1, for example d - ... and
     * de - ce = 2131755791 - 2131755790 = 1. The same holds for e against d, f against e, and so
     * on down to i.
     */
    public static final int d = 2131755011;
    /**
     * Within one first letter, neighbouring suffixes are 52 apart: d0 - d = 2131755063 -
     * 2131755011 = 52. For the d family, value order runs d, d0 to d9, da to dz, dA to dZ, d00,
     * d10 to d90, then da0 onward.
     */
    public static final int d0 = 2131755063;
    /**
     * d00 follows dZ in value, not d0: dZ + 52 = 2131758233 + 52 = 2131758285 = d00. The block
     * from d00 to d90 keeps the stride of 52, ending at d90 = 2131758285 + 9 * 52 = 2131758753.
     */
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
     * The uppercase run starts where the lowercase run ends: dz + 52 = 2131756881 + 52 =
     * 2131756933 = dA. Its 25 steps from dA to dZ are all 52, so dZ = 2131756933 + 25 * 52 =
     * 2131758233.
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
    public static final int dZ = 2131758233;
    /**
     * da continues directly after d9: 2131755531 + 52 = 2131755583. From da to dz the total is
     * 1298, two less than 25 * 52. That shortfall comes from the two steps of 51 at u and y.
     */
    public static final int da = 2131755583;
    /**
     * The two-character-plus-zero run continues after d90: da0 = 2131758753 + 52 = 2131758805. It
     * keeps a uniform stride of 52 up to du0 = 2131758805 + 20 * 52 = 2131759845.
     */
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
     * do is a reserved word in Java and cannot be a field name. This field must keep the trailing
     * underscore. Code that refers to it has to use do_ as well.
     */
    public static final int do_ = 2131756311;
    /**
     * do0 is a legal identifier, so it needs no underscore, even though its letter pair matches
     * do_.
     */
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
     * The e family repeats the d family's layout shifted by 1, for example e - d = 2131755012 -
     * 2131755011 = 1 and eu - du = 2131756623 - 2131756622 = 1. The same 51-step gaps therefore
     * appear at eu and ey.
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
     * iT is the last declaration by name but not the largest value. hu0 = 2131759849 is the
     * largest, and iT = 2131757926 lies inside the uppercase block of the i family.
     */
    public static final int iT = 2131757926;
}
