/*
 * Holds 315 int constants, ID_0 through ID_314, in a class that cannot be instantiated. Each ID_n
 * equals 0x7F090000 plus n, so the numeric suffix and the low bits of the value always agree.
 * Blank lines split the list into twenty groups, most of them sixteen values long.
 */
package com.jalnolix.mobiletogether;

public final class ViewIds2 {

	/**
	 * The private constructor stops any instance from being created.
	 */
	private ViewIds2() {}

	/**
	 * ID_0 to ID_31 cover 0x7F090000 to 0x7F09001f; for example, ID_26 is 0x7F09001a because 0x1a
	 * is 26.
	 */
	public static final int ID_0 = 0x7F090000;
	public static final int ID_1 = 0x7F090001;
	public static final int ID_2 = 0x7F090002;
	public static final int ID_3 = 0x7F090003;
	public static final int ID_4 = 0x7F090004;
	public static final int ID_5 = 0x7F090005;
	public static final int ID_6 = 0x7F090006;
	public static final int ID_7 = 0x7F090007;
	public static final int ID_8 = 0x7F090008;
	public static final int ID_9 = 0x7F090009;
	public static final int ID_10 = 0x7F09000a;
	public static final int ID_11 = 0x7F09000b;
	public static final int ID_12 = 0x7F09000c;
	public static final int ID_13 = 0x7F09000d;
	public static final int ID_14 = 0x7F09000e;
	public static final int ID_15 = 0x7F09000f;
	public static final int ID_16 = 0x7F090010;
	public static final int ID_17 = 0x7F090011;
	public static final int ID_18 = 0x7F090012;
	public static final int ID_19 = 0x7F090013;
	public static final int ID_20 = 0x7F090014;
	public static final int ID_21 = 0x7F090015;
	public static final int ID_22 = 0x7F090016;
	public static final int ID_23 = 0x7F090017;
	public static final int ID_24 = 0x7F090018;
	public static final int ID_25 = 0x7F090019;
	public static final int ID_26 = 0x7F09001a;
	public static final int ID_27 = 0x7F09001b;
	public static final int ID_28 = 0x7F09001c;
	public static final int ID_29 = 0x7F09001d;
	public static final int ID_30 = 0x7F09001e;
	public static final int ID_31 = 0x7F09001f;

	/**
	 * ID_32 to ID_63 cover 0x20 to 0x3f in the low byte; ID_42 is 0x7F09002a, and 0x2a is 42.
	 */
	public static final int ID_32 = 0x7F090020;
	public static final int ID_33 = 0x7F090021;
	public static final int ID_34 = 0x7F090022;
	public static final int ID_35 = 0x7F090023;
	public static final int ID_36 = 0x7F090024;
	public static final int ID_37 = 0x7F090025;
	public static final int ID_38 = 0x7F090026;
	public static final int ID_39 = 0x7F090027;
	public static final int ID_40 = 0x7F090028;
	public static final int ID_41 = 0x7F090029;
	public static final int ID_42 = 0x7F09002a;
	public static final int ID_43 = 0x7F09002b;
	public static final int ID_44 = 0x7F09002c;
	public static final int ID_45 = 0x7F09002d;
	public static final int ID_46 = 0x7F09002e;
	public static final int ID_47 = 0x7F09002f;
	public static final int ID_48 = 0x7F090030;
	public static final int ID_49 = 0x7F090031;
	public static final int ID_50 = 0x7F090032;
	public static final int ID_51 = 0x7F090033;
	public static final int ID_52 = 0x7F090034;
	public static final int ID_53 = 0x7F090035;
	public static final int ID_54 = 0x7F090036;
	public static final int ID_55 = 0x7F090037;
	public static final int ID_56 = 0x7F090038;
	public static final int ID_57 = 0x7F090039;
	public static final int ID_58 = 0x7F09003a;
	public static final int ID_59 = 0x7F09003b;
	public static final int ID_60 = 0x7F09003c;
	public static final int ID_61 = 0x7F09003d;
	public static final int ID_62 = 0x7F09003e;
	public static final int ID_63 = 0x7F09003f;

	/**
	 * ID_64 to ID_79 use low bytes 0x40 to 0x4f; ID_75 is 0x4b, that is 4 times 16 plus 11.
	 */
	public static final int ID_64 = 0x7F090040;
	public static final int ID_65 = 0x7F090041;
	public static final int ID_66 = 0x7F090042;
	public static final int ID_67 = 0x7F090043;
	public static final int ID_68 = 0x7F090044;
	public static final int ID_69 = 0x7F090045;
	public static final int ID_70 = 0x7F090046;
	public static final int ID_71 = 0x7F090047;
	public static final int ID_72 = 0x7F090048;
	public static final int ID_73 = 0x7F090049;
	public static final int ID_74 = 0x7F09004a;
	public static final int ID_75 = 0x7F09004b;
	public static final int ID_76 = 0x7F09004c;
	public static final int ID_77 = 0x7F09004d;
	public static final int ID_78 = 0x7F09004e;
	public static final int ID_79 = 0x7F09004f;

	/**
	 * ID_80 to ID_95 use low bytes 0x50 to 0x5f; ID_90 is 0x5a, that is 80 plus 10.
	 */
	public static final int ID_80 = 0x7F090050;
	public static final int ID_81 = 0x7F090051;
	public static final int ID_82 = 0x7F090052;
	public static final int ID_83 = 0x7F090053;
	public static final int ID_84 = 0x7F090054;
	public static final int ID_85 = 0x7F090055;
	public static final int ID_86 = 0x7F090056;
	public static final int ID_87 = 0x7F090057;
	public static final int ID_88 = 0x7F090058;
	public static final int ID_89 = 0x7F090059;
	public static final int ID_90 = 0x7F09005a;
	public static final int ID_91 = 0x7F09005b;
	public static final int ID_92 = 0x7F09005c;
	public static final int ID_93 = 0x7F09005d;
	public static final int ID_94 = 0x7F09005e;
	public static final int ID_95 = 0x7F09005f;

	/**
	 * ID_96 to ID_111 use low bytes 0x60 to 0x6f; ID_100 is 0x64, that is 96 plus 4.
	 */
	public static final int ID_96 = 0x7F090060;
	public static final int ID_97 = 0x7F090061;
	public static final int ID_98 = 0x7F090062;
	public static final int ID_99 = 0x7F090063;
	public static final int ID_100 = 0x7F090064;
	public static final int ID_101 = 0x7F090065;
	public static final int ID_102 = 0x7F090066;
	public static final int ID_103 = 0x7F090067;
	public static final int ID_104 = 0x7F090068;
	public static final int ID_105 = 0x7F090069;
	public static final int ID_106 = 0x7F09006a;
	public static final int ID_107 = 0x7F09006b;
	public static final int ID_108 = 0x7F09006c;
	public static final int ID_109 = 0x7F09006d;
	public static final int ID_110 = 0x7F09006e;
	public static final int ID_111 = 0x7F09006f;

	/**
	 * ID_112 to ID_127 use low bytes 0x70 to 0x7f; ID_127 is the last value whose low byte is
	 * below 0x80.
	 */
	public static final int ID_112 = 0x7F090070;
	public static final int ID_113 = 0x7F090071;
	public static final int ID_114 = 0x7F090072;
	public static final int ID_115 = 0x7F090073;
	public static final int ID_116 = 0x7F090074;
	public static final int ID_117 = 0x7F090075;
	public static final int ID_118 = 0x7F090076;
	public static final int ID_119 = 0x7F090077;
	public static final int ID_120 = 0x7F090078;
	public static final int ID_121 = 0x7F090079;
	public static final int ID_122 = 0x7F09007a;
	public static final int ID_123 = 0x7F09007b;
	public static final int ID_124 = 0x7F09007c;
	public static final int ID_125 = 0x7F09007d;
	public static final int ID_126 = 0x7F09007e;
	public static final int ID_127 = 0x7F09007f;

	/**
	 * ID_128 to ID_143 use low bytes 0x80 to 0x8f; ID_138 is 0x8a, that is 128 plus 10.
	 */
	public static final int ID_128 = 0x7F090080;
	public static final int ID_129 = 0x7F090081;
	public static final int ID_130 = 0x7F090082;
	public static final int ID_131 = 0x7F090083;
	public static final int ID_132 = 0x7F090084;
	public static final int ID_133 = 0x7F090085;
	public static final int ID_134 = 0x7F090086;
	public static final int ID_135 = 0x7F090087;
	public static final int ID_136 = 0x7F090088;
	public static final int ID_137 = 0x7F090089;
	public static final int ID_138 = 0x7F09008a;
	public static final int ID_139 = 0x7F09008b;
	public static final int ID_140 = 0x7F09008c;
	public static final int ID_141 = 0x7F09008d;
	public static final int ID_142 = 0x7F09008e;
	public static final int ID_143 = 0x7F09008f;

	/**
	 * ID_144 to ID_159 use low bytes 0x90 to 0x9f; ID_155 is 0x9b, that is 144 plus 11.
	 */
	public static final int ID_144 = 0x7F090090;
	public static final int ID_145 = 0x7F090091;
	public static final int ID_146 = 0x7F090092;
	public static final int ID_147 = 0x7F090093;
	public static final int ID_148 = 0x7F090094;
	public static final int ID_149 = 0x7F090095;
	public static final int ID_150 = 0x7F090096;
	public static final int ID_151 = 0x7F090097;
	public static final int ID_152 = 0x7F090098;
	public static final int ID_153 = 0x7F090099;
	public static final int ID_154 = 0x7F09009a;
	public static final int ID_155 = 0x7F09009b;
	public static final int ID_156 = 0x7F09009c;
	public static final int ID_157 = 0x7F09009d;
	public static final int ID_158 = 0x7F09009e;
	public static final int ID_159 = 0x7F09009f;

	/**
	 * ID_160 to ID_175 use low bytes 0xa0 to 0xaf; ID_170 is 0xaa, that is 160 plus 10.
	 */
	public static final int ID_160 = 0x7F0900a0;
	public static final int ID_161 = 0x7F0900a1;
	public static final int ID_162 = 0x7F0900a2;
	public static final int ID_163 = 0x7F0900a3;
	public static final int ID_164 = 0x7F0900a4;
	public static final int ID_165 = 0x7F0900a5;
	public static final int ID_166 = 0x7F0900a6;
	public static final int ID_167 = 0x7F0900a7;
	public static final int ID_168 = 0x7F0900a8;
	public static final int ID_169 = 0x7F0900a9;
	public static final int ID_170 = 0x7F0900aa;
	public static final int ID_171 = 0x7F0900ab;
	public static final int ID_172 = 0x7F0900ac;
	public static final int ID_173 = 0x7F0900ad;
	public static final int ID_174 = 0x7F0900ae;
	public static final int ID_175 = 0x7F0900af;

	/**
	 * ID_176 to ID_191 use low bytes 0xb0 to 0xbf; ID_186 is 0xba, that is 176 plus 10.
	 */
	public static final int ID_176 = 0x7F0900b0;
	public static final int ID_177 = 0x7F0900b1;
	public static final int ID_178 = 0x7F0900b2;
	public static final int ID_179 = 0x7F0900b3;
	public static final int ID_180 = 0x7F0900b4;
	public static final int ID_181 = 0x7F0900b5;
	public static final int ID_182 = 0x7F0900b6;
	public static final int ID_183 = 0x7F0900b7;
	public static final int ID_184 = 0x7F0900b8;
	public static final int ID_185 = 0x7F0900b9;
	public static final int ID_186 = 0x7F0900ba;
	public static final int ID_187 = 0x7F0900bb;
	public static final int ID_188 = 0x7F0900bc;
	public static final int ID_189 = 0x7F0900bd;
	public static final int ID_190 = 0x7F0900be;
	public static final int ID_191 = 0x7F0900bf;

	/**
	 * These nine entries, ID_192 to ID_200, run from 0xc0 to 0xc8; ID_200 is 0xc8, that is 192
	 * plus 8.
	 */
	public static final int ID_192 = 0x7F0900c0;
	public static final int ID_193 = 0x7F0900c1;
	public static final int ID_194 = 0x7F0900c2;
	public static final int ID_195 = 0x7F0900c3;
	public static final int ID_196 = 0x7F0900c4;
	public static final int ID_197 = 0x7F0900c5;
	public static final int ID_198 = 0x7F0900c6;
	public static final int ID_199 = 0x7F0900c7;
	public static final int ID_200 = 0x7F0900c8;

	/**
	 * These seven entries, ID_201 to ID_207, finish the 0xc0 row with 0xc9 to 0xcf; ID_205 is
	 * 0xcd, that is 192 plus 13.
	 */
	public static final int ID_201 = 0x7F0900c9;
	public static final int ID_202 = 0x7F0900ca;
	public static final int ID_203 = 0x7F0900cb;
	public static final int ID_204 = 0x7F0900cc;
	public static final int ID_205 = 0x7F0900cd;
	public static final int ID_206 = 0x7F0900ce;
	public static final int ID_207 = 0x7F0900cf;

	/**
	 * ID_208 to ID_223 use low bytes 0xd0 to 0xdf; ID_218 is 0xda, that is 208 plus 10.
	 */
	public static final int ID_208 = 0x7F0900d0;
	public static final int ID_209 = 0x7F0900d1;
	public static final int ID_210 = 0x7F0900d2;
	public static final int ID_211 = 0x7F0900d3;
	public static final int ID_212 = 0x7F0900d4;
	public static final int ID_213 = 0x7F0900d5;
	public static final int ID_214 = 0x7F0900d6;
	public static final int ID_215 = 0x7F0900d7;
	public static final int ID_216 = 0x7F0900d8;
	public static final int ID_217 = 0x7F0900d9;
	public static final int ID_218 = 0x7F0900da;
	public static final int ID_219 = 0x7F0900db;
	public static final int ID_220 = 0x7F0900dc;
	public static final int ID_221 = 0x7F0900dd;
	public static final int ID_222 = 0x7F0900de;
	public static final int ID_223 = 0x7F0900df;

	/**
	 * ID_224 to ID_239 use low bytes 0xe0 to 0xef; ID_233 is 0xe9, that is 224 plus 9.
	 */
	public static final int ID_224 = 0x7F0900e0;
	public static final int ID_225 = 0x7F0900e1;
	public static final int ID_226 = 0x7F0900e2;
	public static final int ID_227 = 0x7F0900e3;
	public static final int ID_228 = 0x7F0900e4;
	public static final int ID_229 = 0x7F0900e5;
	public static final int ID_230 = 0x7F0900e6;
	public static final int ID_231 = 0x7F0900e7;
	public static final int ID_232 = 0x7F0900e8;
	public static final int ID_233 = 0x7F0900e9;
	public static final int ID_234 = 0x7F0900ea;
	public static final int ID_235 = 0x7F0900eb;
	public static final int ID_236 = 0x7F0900ec;
	public static final int ID_237 = 0x7F0900ed;
	public static final int ID_238 = 0x7F0900ee;
	public static final int ID_239 = 0x7F0900ef;

	/**
	 * ID_240 to ID_255 use low bytes 0xf0 to 0xff; after ID_255 at 0xff, the next value carries
	 * into the third hex digit from the right.
	 */
	public static final int ID_240 = 0x7F0900f0;
	public static final int ID_241 = 0x7F0900f1;
	public static final int ID_242 = 0x7F0900f2;
	public static final int ID_243 = 0x7F0900f3;
	public static final int ID_244 = 0x7F0900f4;
	public static final int ID_245 = 0x7F0900f5;
	public static final int ID_246 = 0x7F0900f6;
	public static final int ID_247 = 0x7F0900f7;
	public static final int ID_248 = 0x7F0900f8;
	public static final int ID_249 = 0x7F0900f9;
	public static final int ID_250 = 0x7F0900fa;
	public static final int ID_251 = 0x7F0900fb;
	public static final int ID_252 = 0x7F0900fc;
	public static final int ID_253 = 0x7F0900fd;
	public static final int ID_254 = 0x7F0900fe;
	public static final int ID_255 = 0x7F0900ff;

	/**
	 * ID_256 to ID_271 run from 0x7F090100 to 0x7F09010f, since 0x100 is 256.
	 */
	public static final int ID_256 = 0x7F090100;
	public static final int ID_257 = 0x7F090101;
	public static final int ID_258 = 0x7F090102;
	public static final int ID_259 = 0x7F090103;
	public static final int ID_260 = 0x7F090104;
	public static final int ID_261 = 0x7F090105;
	public static final int ID_262 = 0x7F090106;
	public static final int ID_263 = 0x7F090107;
	public static final int ID_264 = 0x7F090108;
	public static final int ID_265 = 0x7F090109;
	public static final int ID_266 = 0x7F09010a;
	public static final int ID_267 = 0x7F09010b;
	public static final int ID_268 = 0x7F09010c;
	public static final int ID_269 = 0x7F09010d;
	public static final int ID_270 = 0x7F09010e;
	public static final int ID_271 = 0x7F09010f;

	/**
	 * ID_272 to ID_287 run from 0x110 to 0x11f above the base; ID_282 is 0x11a, that is 256 plus
	 * 16 plus 10.
	 */
	public static final int ID_272 = 0x7F090110;
	public static final int ID_273 = 0x7F090111;
	public static final int ID_274 = 0x7F090112;
	public static final int ID_275 = 0x7F090113;
	public static final int ID_276 = 0x7F090114;
	public static final int ID_277 = 0x7F090115;
	public static final int ID_278 = 0x7F090116;
	public static final int ID_279 = 0x7F090117;
	public static final int ID_280 = 0x7F090118;
	public static final int ID_281 = 0x7F090119;
	public static final int ID_282 = 0x7F09011a;
	public static final int ID_283 = 0x7F09011b;
	public static final int ID_284 = 0x7F09011c;
	public static final int ID_285 = 0x7F09011d;
	public static final int ID_286 = 0x7F09011e;
	public static final int ID_287 = 0x7F09011f;

	/**
	 * ID_288 to ID_303 run from 0x120 to 0x12f above the base; ID_300 is 0x12c, that is 256 plus
	 * 32 plus 12.
	 */
	public static final int ID_288 = 0x7F090120;
	public static final int ID_289 = 0x7F090121;
	public static final int ID_290 = 0x7F090122;
	public static final int ID_291 = 0x7F090123;
	public static final int ID_292 = 0x7F090124;
	public static final int ID_293 = 0x7F090125;
	public static final int ID_294 = 0x7F090126;
	public static final int ID_295 = 0x7F090127;
	public static final int ID_296 = 0x7F090128;
	public static final int ID_297 = 0x7F090129;
	public static final int ID_298 = 0x7F09012a;
	public static final int ID_299 = 0x7F09012b;
	public static final int ID_300 = 0x7F09012c;
	public static final int ID_301 = 0x7F09012d;
	public static final int ID_302 = 0x7F09012e;
	public static final int ID_303 = 0x7F09012f;

	/**
	 * These three entries, ID_304 to ID_306, sit at 0x130 to 0x132 above the base.
	 */
	public static final int ID_304 = 0x7F090130;
	public static final int ID_305 = 0x7F090131;
	public static final int ID_306 = 0x7F090132;

	/**
	 * ID_307 to ID_314 sit at 0x133 to 0x13a above the base; ID_314, at 256 plus 48 plus 10, holds
	 * the highest value in the table, and the same pattern would give ID_315 the value 0x7F09013b.
	 */
	public static final int ID_307 = 0x7F090133;
	public static final int ID_308 = 0x7F090134;
	public static final int ID_309 = 0x7F090135;
	public static final int ID_310 = 0x7F090136;
	public static final int ID_311 = 0x7F090137;
	public static final int ID_312 = 0x7F090138;
	public static final int ID_313 = 0x7F090139;
	public static final int ID_314 = 0x7F09013a;
}
