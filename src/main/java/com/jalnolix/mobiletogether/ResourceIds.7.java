package com.jalnolix.mobiletogether;

/**
 * Holds only int constants, with no methods or state. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. Editing a value here does not reach
 * callers that are already compiled until they are rebuilt too. Because they are constants, the
 * fields can also serve as switch case labels and annotation values.
 */
public final class ResourceIds {
    /**
     * Each field name is RES_ followed by its own decimal value. Keep that rule when adding or
     * changing entries. A changed value then also means a changed name, so the compiler flags
     * every caller still using the old one. It also means no two fields can hold the same value,
     * since their names would clash.
     */
    public static final int RES_2131757308 = 2131757308;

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
     * Declaration order is not numeric order. The 2131758244 above is followed here by 2131755594,
     * which is 2,650 lower. Do not assume the fields are sorted; sort or search by value.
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

    /**
     * The step between neighbours is not fixed. Most differ by 52 (2131757360 - 2131757308 = 52),
     * but 2131756530 to 2131756581 here is 51. Do not work out a value by adding a constant step
     * to another one.
     */
    public static final int RES_2131756581 = 2131756581;

    public static final int RES_2131759804 = 2131759804;

    public static final int RES_2131756633 = 2131756633;

    public static final int RES_2131759856 = 2131759856;

    public static final int RES_2131756685 = 2131756685;

    public static final int RES_2131756737 = 2131756737;

    public static final int RES_2131756789 = 2131756789;

    public static final int RES_2131756840 = 2131756840;

    public static final int RES_2131756892 = 2131756892;

    /**
     * This is the smallest value in the class. All values lie between 2131755023 and 2131759861,
     * the largest, declared further down. Every one is positive and fits in an int.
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

    /**
     * From here the run repeats the values from the top of the class, each raised by 1: 2131757309
     * follows 2131757308. So a literal that is off by one from an intended value usually matches
     * another existing field and still compiles.
     */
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

    /**
     * This is the largest value in the class. It leaves 2147483647 - 2131759861 = 15723786 below
     * Integer.MAX_VALUE. Adding more than that to any of these values in int arithmetic wraps to a
     * negative number.
     */
    public static final int RES_2131759861 = 2131759861;

    public static final int RES_2131756690 = 2131756690;

    public static final int RES_2131756742 = 2131756742;

    public static final int RES_2131756794 = 2131756794;

    public static final int RES_2131756845 = 2131756845;

    public static final int RES_2131756897 = 2131756897;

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

    public static final int RES_2131758614 = 2131758614;

}
