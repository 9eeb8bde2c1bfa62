/*
 * Holds two kinds of fixed data as public static members: int constants whose values all lie
 * between 0 and 73, and int arrays whose elements fall in two bands, one near 16.8 million and one
 * near 2.13 billion. The class has no methods and no field reads another, so each value is a
 * literal that stands on its own and callers reach it through the class name. The scalar constants
 * are compile-time constants, while each array is built once when the class is initialized and
 * then shared by every reader. Values repeat freely across fields, so a number alone never tells
 * which field it came from.
 */
package app.resources;

/**
 * Declaring the class final stops subclassing, and because every member is static no instance is
 * needed to read any value.
 */
public final class ResourceIds {

	// @formatter:off

	// Attribute indices
	public static final int ID_1 = 21;
	/**
	 * Each ID constant is a static final int set from a literal, which Java treats as a constant
	 * variable: javac copies the number into every class that reads it, so after a value here is
	 * edited those classes must be recompiled or they keep the old number. Values are not unique;
	 * 0 alone is held by ID_2, ID_6, ID_8, ID_10 and many later names.
	 */
	public static final int ID_2 = 0;
	public static final int ID_3 = 3;
	public static final int ID_4 = 6;
	/**
	 * The values interleave several rising runs rather than one sequence: ID_5, ID_13, ID_21 and
	 * ID_28 carry 42, 43, 44 and 45, with unrelated small numbers between them. Nothing computes
	 * one constant from another, so editing one leaves its neighbours and the run around it
	 * unchanged.
	 */
	public static final int ID_5 = 42;
	public static final int ID_6 = 0;
	/**
	 * A second run starts at ID_1 with 21 and continues here with 22, then 23 at ID_15, 24 at
	 * ID_23 and 25 at ID_30, stepping by one every few names.
	 */
	public static final int ID_7 = 22;
	public static final int ID_8 = 0;
	public static final int ID_9 = 1;
	public static final int ID_10 = 0;
	public static final int ID_11 = 4;
	public static final int ID_12 = 7;
	public static final int ID_13 = 43;
	public static final int ID_14 = 1;
	public static final int ID_15 = 23;
	public static final int ID_16 = 1;
	public static final int ID_17 = 2;
	public static final int ID_18 = 1;
	public static final int ID_19 = 5;
	public static final int ID_20 = 8;
	public static final int ID_21 = 44;
	public static final int ID_22 = 2;
	public static final int ID_23 = 24;
	public static final int ID_24 = 2;
	public static final int ID_25 = 3;
	public static final int ID_26 = 6;
	public static final int ID_27 = 9;
	public static final int ID_28 = 45;
	public static final int ID_29 = 3;
	public static final int ID_30 = 25;
	public static final int ID_31 = 7;
	public static final int ID_32 = 10;
	public static final int ID_33 = 46;
	public static final int ID_34 = 4;
	public static final int ID_35 = 26;
	public static final int ID_36 = 1;
	public static final int ID_37 = 0;
	public static final int ID_38 = 8;
	public static final int ID_39 = 12;
	public static final int ID_40 = 47;
	public static final int ID_41 = 5;
	public static final int ID_42 = 27;
	public static final int ID_43 = 2;
	public static final int ID_44 = 1;
	public static final int ID_45 = 9;
	public static final int ID_46 = 14;
	public static final int ID_47 = 48;
	public static final int ID_48 = 6;
	public static final int ID_49 = 28;
	public static final int ID_50 = 3;
	public static final int ID_51 = 2;
	public static final int ID_52 = 49;
	public static final int ID_53 = 7;
	public static final int ID_54 = 29;
	public static final int ID_55 = 4;
	public static final int ID_56 = 0;
	public static final int ID_57 = 0;
	public static final int ID_58 = 50;
	public static final int ID_59 = 8;
	public static final int ID_60 = 30;
	public static final int ID_61 = 5;
	public static final int ID_62 = 0;
	public static final int ID_63 = 1;
	public static final int ID_64 = 51;
	public static final int ID_65 = 9;
	public static final int ID_66 = 31;
	public static final int ID_67 = 7;
	public static final int ID_68 = 1;
	public static final int ID_69 = 2;
	public static final int ID_70 = 0;
	public static final int ID_71 = 52;
	public static final int ID_72 = 10;
	public static final int ID_73 = 32;
	public static final int ID_74 = 8;
	public static final int ID_75 = 2;
	public static final int ID_76 = 3;
	public static final int ID_77 = 1;
	public static final int ID_78 = 53;
	public static final int ID_79 = 11;
	public static final int ID_80 = 33;
	public static final int ID_81 = 9;
	public static final int ID_82 = 4;
	public static final int ID_83 = 2;
	public static final int ID_84 = 54;
	public static final int ID_85 = 12;
	public static final int ID_86 = 34;
	public static final int ID_87 = 10;
	public static final int ID_88 = 5;
	public static final int ID_89 = 3;
	public static final int ID_90 = 55;
	public static final int ID_91 = 13;
	public static final int ID_92 = 35;
	public static final int ID_93 = 0;
	public static final int ID_94 = 6;
	public static final int ID_95 = 4;
	public static final int ID_96 = 56;
	public static final int ID_97 = 14;
	public static final int ID_98 = 36;
	public static final int ID_99 = 0;
	public static final int ID_100 = 1;
	public static final int ID_101 = 9;
	public static final int ID_102 = 5;
	public static final int ID_103 = 57;
	public static final int ID_104 = 15;
	public static final int ID_105 = 37;
	public static final int ID_106 = 1;
	public static final int ID_107 = 2;
	public static final int ID_108 = 10;
	public static final int ID_109 = 6;
	public static final int ID_110 = 58;
	public static final int ID_111 = 16;
	/**
	 * Runs can skip values: the run reaches 37 at ID_105 and jumps to 39 here, while 38 is held by
	 * ID_274. No value can be inferred from the names beside it; each must be read from its own
	 * line.
	 */
	public static final int ID_112 = 39;
	public static final int ID_113 = 2;
	public static final int ID_114 = 3;
	public static final int ID_115 = 7;
	public static final int ID_116 = 59;
	public static final int ID_117 = 17;
	public static final int ID_118 = 40;
	public static final int ID_119 = 3;
	public static final int ID_120 = 4;
	public static final int ID_121 = 2;
	public static final int ID_122 = 8;
	public static final int ID_123 = 60;
	public static final int ID_124 = 18;
	public static final int ID_125 = 41;
	public static final int ID_126 = 4;
	public static final int ID_127 = 3;
	public static final int ID_128 = 9;
	public static final int ID_129 = 61;
	public static final int ID_130 = 19;
	public static final int ID_131 = 5;
	public static final int ID_132 = 4;
	public static final int ID_133 = 10;
	/**
	 * The run of 59, 60 and 61 at ID_116, ID_123 and ID_129 continues here at 64 rather than 62,
	 * another gap that only reading each line reveals.
	 */
	public static final int ID_134 = 64;
	public static final int ID_135 = 20;
	public static final int ID_136 = 6;
	public static final int ID_137 = 5;
	public static final int ID_138 = 11;
	public static final int ID_139 = 65;
	/**
	 * The value 21 is held by ID_1, by this constant and by ID_190 and ID_281, so a search for the
	 * number 21 finds four names and cannot tell which one a caller used.
	 */
	public static final int ID_140 = 21;
	public static final int ID_141 = 7;
	public static final int ID_142 = 6;
	public static final int ID_143 = 12;
	public static final int ID_144 = 66;
	public static final int ID_145 = 23;
	public static final int ID_146 = 0;
	public static final int ID_147 = 0;
	public static final int ID_148 = 8;
	public static final int ID_149 = 13;
	public static final int ID_150 = 67;
	public static final int ID_151 = 1;
	public static final int ID_152 = 1;
	public static final int ID_153 = 9;
	public static final int ID_154 = 14;
	public static final int ID_155 = 68;
	public static final int ID_156 = 2;
	public static final int ID_157 = 15;
	public static final int ID_158 = 69;
	public static final int ID_159 = 0;
	public static final int ID_160 = 3;
	public static final int ID_161 = 0;
	public static final int ID_162 = 0;
	public static final int ID_163 = 16;
	public static final int ID_164 = 70;
	public static final int ID_165 = 3;
	public static final int ID_166 = 1;
	public static final int ID_167 = 4;
	public static final int ID_168 = 1;
	public static final int ID_169 = 1;
	public static final int ID_170 = 17;
	public static final int ID_171 = 71;
	public static final int ID_172 = 2;
	public static final int ID_173 = 5;
	public static final int ID_174 = 2;
	public static final int ID_175 = 2;
	public static final int ID_176 = 18;
	public static final int ID_177 = 72;
	public static final int ID_178 = 0;
	public static final int ID_179 = 6;
	public static final int ID_180 = 3;
	public static final int ID_181 = 3;
	public static final int ID_182 = 19;
	public static final int ID_183 = 73;
	/**
	 * Adjacent names may share a value: ID_184 and ID_185 are both 4, ID_188 and ID_189 both 5,
	 * ID_194 and ID_195 both 6. Because of such pairs, a switch statement could not list both
	 * members of a pair as case labels, since two labels with the same constant value do not
	 * compile.
	 */
	public static final int ID_184 = 4;
	public static final int ID_185 = 4;
	public static final int ID_186 = 20;
	public static final int ID_187 = 0;
	public static final int ID_188 = 5;
	public static final int ID_189 = 5;
	public static final int ID_190 = 21;
	public static final int ID_191 = 0;
	public static final int ID_192 = 0;
	public static final int ID_193 = 1;
	public static final int ID_194 = 6;
	public static final int ID_195 = 6;
	public static final int ID_196 = 22;
	public static final int ID_197 = 1;
	public static final int ID_198 = 1;
	public static final int ID_199 = 2;
	public static final int ID_200 = 7;
	public static final int ID_201 = 7;
	public static final int ID_202 = 23;
	public static final int ID_203 = 2;
	public static final int ID_204 = 3;
	public static final int ID_205 = 3;
	public static final int ID_206 = 11;
	public static final int ID_207 = 8;
	public static final int ID_208 = 24;
	public static final int ID_209 = 4;
	public static final int ID_210 = 4;
	public static final int ID_211 = 12;
	public static final int ID_212 = 9;
	public static final int ID_213 = 25;
	public static final int ID_214 = 5;
	public static final int ID_215 = 5;
	public static final int ID_216 = 26;
	public static final int ID_217 = 6;
	public static final int ID_218 = 6;
	public static final int ID_219 = 0;
	public static final int ID_220 = 27;
	public static final int ID_221 = 7;
	public static final int ID_222 = 7;
	public static final int ID_223 = 1;
	public static final int ID_224 = 0;
	public static final int ID_225 = 28;
	public static final int ID_226 = 0;
	public static final int ID_227 = 8;
	public static final int ID_228 = 8;
	public static final int ID_229 = 2;
	public static final int ID_230 = 29;
	public static final int ID_231 = 1;
	public static final int ID_232 = 9;
	public static final int ID_233 = 9;
	public static final int ID_234 = 3;
	public static final int ID_235 = 30;
	public static final int ID_236 = 2;
	public static final int ID_237 = 10;
	public static final int ID_238 = 10;
	public static final int ID_239 = 4;
	public static final int ID_240 = 31;
	public static final int ID_241 = 11;
	public static final int ID_242 = 11;
	public static final int ID_243 = 6;
	public static final int ID_244 = 0;
	public static final int ID_245 = 32;
	public static final int ID_246 = 12;
	public static final int ID_247 = 12;
	public static final int ID_248 = 7;
	public static final int ID_249 = 33;
	public static final int ID_250 = 13;
	public static final int ID_251 = 0;
	public static final int ID_252 = 13;
	public static final int ID_253 = 8;
	public static final int ID_254 = 34;
	public static final int ID_255 = 14;
	public static final int ID_256 = 1;
	public static final int ID_257 = 14;
	public static final int ID_258 = 9;
	public static final int ID_259 = 0;
	public static final int ID_260 = 35;
	public static final int ID_261 = 15;
	public static final int ID_262 = 15;
	public static final int ID_263 = 10;
	public static final int ID_264 = 0;
	public static final int ID_265 = 36;
	public static final int ID_266 = 16;
	public static final int ID_267 = 16;
	public static final int ID_268 = 1;
	public static final int ID_269 = 37;
	public static final int ID_270 = 17;
	public static final int ID_271 = 0;
	public static final int ID_272 = 19;
	public static final int ID_273 = 2;
	public static final int ID_274 = 38;
	public static final int ID_275 = 18;
	public static final int ID_276 = 20;
	public static final int ID_277 = 0;
	public static final int ID_278 = 3;
	public static final int ID_279 = 39;
	public static final int ID_280 = 19;
	public static final int ID_281 = 21;
	/**
	 * This last constant closes the longest run in the class: starting from 21 at ID_190, the
	 * values climb by one through ID_196, ID_202 and so on to 41 here, twenty-one names in all,
	 * including the 38 at ID_274 that the earlier run skipped.
	 */
	public static final int ID_282 = 0;
	public static final int ID_283 = 1;
	public static final int ID_284 = 4;
	public static final int ID_285 = 40;
	public static final int ID_286 = 20;
	public static final int ID_287 = 1;
	public static final int ID_288 = 2;
	public static final int ID_289 = 5;
	public static final int ID_290 = 41;

	/**
	 *	Resource Arrays
	 */

	public static final int[] ARRAY_1 = new int[] {
		2130903114,
		2130903121,
		2130903122,
		2130903360,
		2130903361,
		2130903362,
		2130903363,
		2130903364,
		2130903365,
		2130903406,
		2130903425,
		2130903426,
		2130903458,
		2130903576,
		2130903584,
		2130903590,
		2130903591,
		2130903595,
		2130903614,
		2130903644,
		2130903769,
		2130903930,
		2130903980,
		2130903987,
		2130903988,
		2130904128,
		2130904132,
		2130904268,
		2130904282
	};
	/**
	 * Each array field is final only as a reference: the field always points at the same array,
	 * but its int elements remain writable, and since there is one array per field every reader
	 * sees the same elements. Valid indices run from 0 to length minus 1; this one holds a single
	 * element, so only index 0 exists. Its value, 16842931, also opens ARRAY_44, ARRAY_69 and
	 * ARRAY_102.
	 */
	public static final int[] ARRAY_2 = new int[] {
		16842931
	};
	/**
	 * A single-element array whose one value, 16843071, is also the first element of ARRAY_27 and
	 * occurs inside ARRAY_39, ARRAY_40, ARRAY_42, ARRAY_133 and ARRAY_136, each time at a
	 * different index.
	 */
	public static final int[] ARRAY_3 = new int[] {
		16843071
	};
	/**
	 * Empty: its length is 0, a loop over it runs zero times, and reading any index throws
	 * ArrayIndexOutOfBoundsException. ARRAY_14 is also empty but is a separate array object, so
	 * ARRAY_4 == ARRAY_14 is false even though Arrays.equals reports them equal.
	 */
	public static final int[] ARRAY_4 = new int[] {};
	/**
	 * Five of these six values also occur in the 29-element ARRAY_1; 2130903275 is the one that
	 * does not. Positions differ between the two: 2130903576 sits at index 3 here but at index 13
	 * in ARRAY_1, so an index has meaning only together with the array it was taken from.
	 */
	public static final int[] ARRAY_5 = new int[] {
		2130903114,
		2130903121,
		2130903275,
		2130903576,
		2130904132,
		2130904282
	};
	/**
	 * Two elements, indices 0 and 1 only.
	 */
	public static final int[] ARRAY_6 = new int[] {
		2130903485,
		2130903628
	};
	/**
	 * Eight elements in rising order, with the one lower-band value first and the upper-band
	 * values after it; ARRAY_11 and ARRAY_15 follow the same layout of lower-band values before
	 * upper-band ones. 16842994 also appears in ARRAY_129 and ARRAY_143.
	 */
	public static final int[] ARRAY_7 = new int[] {
		16842994,
		2130903189,
		2130903192,
		2130903758,
		2130903759,
		2130903926,
		2130904072,
		2130904080
	};
	/**
	 * Holds exactly the same six values in the same order as ARRAY_124, yet the two are distinct
	 * arrays: == between them is false, Arrays.equals is true, and writing an element of one
	 * leaves the other unchanged.
	 */
	public static final int[] ARRAY_8 = new int[] {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	/**
	 * The value 16843161 sits at index 1 here but at index 0 in ARRAY_10 and ARRAY_125, another
	 * case where the same value takes different positions.
	 */
	public static final int[] ARRAY_9 = new int[] {
		16842960,
		16843161
	};
	public static final int[] ARRAY_10 = new int[] {
		16843161,
		16843849,
		16843850,
		16843851
	};
	/**
	 * Nine elements: three from the lower band at indices 0 to 2, then six from the upper band, so
	 * 2130903458 lands at index 3.
	 */
	public static final int[] ARRAY_11 = new int[] {
		16842964,
		16843919,
		16844096,
		2130903458,
		2130903486,
		2130903747,
		2130903748,
		2130903749,
		2130904118
	};
	/**
	 * The values are not contiguous: after 2130904110 they jump to 2130904114, skipping three
	 * numbers. Of those, 2130904111 occurs in ARRAY_79 and 2130904112 and 2130904113 make up
	 * ARRAY_81, so the elements cannot be produced by counting up from the first one.
	 */
	public static final int[] ARRAY_12 = new int[] {
		2130904109,
		2130904110,
		2130904114,
		2130904115
	};
	/**
	 * Three consecutive values, indices 0 to 2.
	 */
	public static final int[] ARRAY_13 = new int[] {
		2130903743,
		2130903744,
		2130903745
	};
	/**
	 * A second empty array, separate from ARRAY_4; any index access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ARRAY_14 = new int[] {};
	public static final int[] ARRAY_15 = new int[] {
		16843033,
		2130904098,
		2130904265,
		2130904266
	};
	public static final int[] ARRAY_16 = new int[] {
		16843074,
		2130904259,
		2130904260,
		2130904261
	};
	/**
	 * All seven elements are from the lower band. Its first value, 16842804, also opens ARRAY_18,
	 * ARRAY_30, ARRAY_87, ARRAY_114, ARRAY_115, ARRAY_134 and ARRAY_136.
	 */
	public static final int[] ARRAY_17 = new int[] {
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};
	/**
	 * Twenty-two elements: one lower-band value at index 0, then twenty-one upper-band values, so
	 * the last valid index is 21.
	 */
	public static final int[] ARRAY_18 = new int[] {
		16842804,
		2130903107,
		2130903108,
		2130903109,
		2130903110,
		2130903111,
		2130903438,
		2130903439,
		2130903440,
		2130903441,
		2130903443,
		2130903444,
		2130903445,
		2130903446,
		2130903462,
		2130903518,
		2130903554,
		2130903563,
		2130903672,
		2130903751,
		2130904174,
		2130904229
	};
	/**
	 * The largest array in the class, with 127 elements and valid indices 0 to 126. The first two
	 * values are from the lower band and the remaining 125 from the upper band, so an upper-band
	 * value's index is its rank among the upper values plus 2.
	 */
	public static final int[] ARRAY_19 = new int[] {
		16842839,
		16842926,
		2130903042,
		2130903043,
		2130903044,
		2130903045,
		2130903046,
		2130903047,
		2130903048,
		2130903049,
		2130903050,
		2130903051,
		2130903052,
		2130903053,
		2130903054,
		2130903056,
		2130903057,
		2130903058,
		2130903059,
		2130903060,
		2130903061,
		2130903062,
		2130903063,
		2130903064,
		2130903065,
		2130903066,
		2130903067,
		2130903068,
		2130903069,
		2130903070,
		2130903071,
		2130903072,
		2130903073,
		2130903074,
		2130903079,
		2130903084,
		2130903085,
		2130903086,
		2130903087,
		2130903105,
		2130903162,
		2130903181,
		2130903182,
		2130903183,
		2130903184,
		2130903185,
		2130903194,
		2130903195,
		2130903222,
		2130903233,
		2130903288,
		2130903289,
		2130903290,
		2130903292,
		2130903293,
		2130903294,
		2130903295,
		2130903320,
		2130903322,
		2130903344,
		2130903375,
		2130903422,
		2130903423,
		2130903424,
		2130903428,
		2130903433,
		2130903451,
		2130903452,
		2130903455,
		2130903456,
		2130903457,
		2130903590,
		2130903608,
		2130903754,
		2130903755,
		2130903756,
		2130903757,
		2130903760,
		2130903761,
		2130903762,
		2130903763,
		2130903764,
		2130903765,
		2130903766,
		2130903767,
		2130903768,
		2130903957,
		2130903958,
		2130903959,
		2130903979,
		2130903981,
		2130903995,
		2130903997,
		2130903998,
		2130903999,
		2130904024,
		2130904025,
		2130904026,
		2130904027,
		2130904090,
		2130904091,
		2130904139,
		2130904197,
		2130904199,
		2130904200,
		2130904201,
		2130904203,
		2130904204,
		2130904205,
		2130904206,
		2130904217,
		2130904218,
		2130904285,
		2130904286,
		2130904288,
		2130904289,
		2130904327,
		2130904341,
		2130904342,
		2130904343,
		2130904344,
		2130904345,
		2130904346,
		2130904347,
		2130904348,
		2130904349,
		2130904350
	};
	/**
	 * Twenty-seven elements, all from the upper band. The run 2130903125 to 2130903141 leaves out
	 * 2130903130, so 2130903131 is at index 7 rather than the 8 a gap-free run would give.
	 */
	public static final int[] ARRAY_20 = new int[] {
		2130903103,
		2130903115,
		2130903125,
		2130903126,
		2130903127,
		2130903128,
		2130903129,
		2130903131,
		2130903132,
		2130903133,
		2130903134,
		2130903135,
		2130903136,
		2130903137,
		2130903138,
		2130903139,
		2130903140,
		2130903141,
		2130903592,
		2130903593,
		2130903671,
		2130903848,
		2130903852,
		2130903936,
		2130903938,
		2130904325,
		2130904326
	};
	/**
	 * Ten elements: 16843065 at index 0, then nine upper-band values.
	 */
	public static final int[] ARRAY_21 = new int[] {
		16843065,
		2130903581,
		2130903615,
		2130903626,
		2130903861,
		2130904064,
		2130904066,
		2130904297,
		2130904300,
		2130904307
	};
	/**
	 * Seventeen elements, all from the upper band, with indices 0 to 16.
	 */
	public static final int[] ARRAY_22 = new int[] {
		2130903083,
		2130903123,
		2130903458,
		2130903504,
		2130903505,
		2130903506,
		2130903507,
		2130903508,
		2130903509,
		2130903510,
		2130903585,
		2130903857,
		2130903929,
		2130903949,
		2130903951,
		2130903952,
		2130904009
	};
	/**
	 * Five elements; its last two, 2130904031 and 2130904039, form the whole of ARRAY_84.
	 */
	public static final int[] ARRAY_23 = new int[] {
		16843072,
		2130903350,
		2130903638,
		2130904031,
		2130904039
	};
	/**
	 * Twenty-four elements. Seven of ARRAY_61's eight values appear here as well, but 2130903954
	 * does not, so the two arrays overlap without one containing the other.
	 */
	public static final int[] ARRAY_24 = new int[] {
		16843039,
		16843040,
		16843840,
		2130903123,
		2130903148,
		2130903149,
		2130903150,
		2130903151,
		2130903152,
		2130903154,
		2130903155,
		2130903156,
		2130903157,
		2130903570,
		2130903795,
		2130903796,
		2130903797,
		2130903949,
		2130903951,
		2130903952,
		2130903956,
		2130904031,
		2130904039,
		2130904063
	};
	/**
	 * One element, so only index 0 is valid.
	 */
	public static final int[] ARRAY_25 = new int[] {
		2130903088
	};
	public static final int[] ARRAY_26 = new int[] {
		2130903994,
		2130904062
	};
	/**
	 * Thirteen elements. Between 2130903366 and 2130903372 it keeps five values and leaves out
	 * 2130903368 and 2130903371, which ARRAY_117 includes; the same value therefore sits at
	 * different indices in the two arrays.
	 */
	public static final int[] ARRAY_27 = new int[] {
		16843071,
		16843072,
		2130903198,
		2130903199,
		2130903200,
		2130903202,
		2130903203,
		2130903204,
		2130903366,
		2130903367,
		2130903369,
		2130903370,
		2130903372
	};
	/**
	 * Eleven consecutive values, so here element i equals 2130903206 plus i; for example, index 10
	 * holds 2130903216. That relation holds only because each literal is written that way, and
	 * editing one element would silently break it.
	 */
	public static final int[] ARRAY_28 = new int[] {
		2130903206,
		2130903207,
		2130903208,
		2130903209,
		2130903210,
		2130903211,
		2130903212,
		2130903213,
		2130903214,
		2130903215,
		2130903216
	};
	/**
	 * Four elements: one lower-band value followed by three consecutive upper-band values.
	 */
	public static final int[] ARRAY_29 = new int[] {
		16843016,
		2130903219,
		2130903220,
		2130903221
	};
	/**
	 * Forty-two elements: the first seven are from the lower band, indices 0 to 6, and the other
	 * thirty-five from the upper band.
	 */
	public static final int[] ARRAY_30 = new int[] {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130903225,
		2130903226,
		2130903230,
		2130903231,
		2130903234,
		2130903235,
		2130903236,
		2130903238,
		2130903239,
		2130903240,
		2130903241,
		2130903242,
		2130903243,
		2130903244,
		2130903249,
		2130903250,
		2130903251,
		2130903253,
		2130903268,
		2130903269,
		2130903270,
		2130903271,
		2130903272,
		2130903273,
		2130903274,
		2130903474,
		2130903582,
		2130903596,
		2130903600,
		2130904011,
		2130904031,
		2130904039,
		2130904069,
		2130904219,
		2130904234
	};
	/**
	 * Seven elements, all from the upper band.
	 */
	public static final int[] ARRAY_31 = new int[] {
		2130903224,
		2130903245,
		2130903246,
		2130903247,
		2130904028,
		2130904081,
		2130904082
	};
	public static final int[] ARRAY_32 = new int[] {
		2130903617,
		2130903621,
		2130903625
	};
	public static final int[] ARRAY_33 = new int[] {
		2130903264,
		2130903267
	};
	public static final int[] ARRAY_34 = new int[] {
		2130903265,
		2130903826,
		2130904029
	};
	/**
	 * Twenty-four elements, all from the upper band, indices 0 to 23.
	 */
	public static final int[] ARRAY_35 = new int[] {
		2130903279,
		2130903280,
		2130903281,
		2130903373,
		2130903488,
		2130903489,
		2130903490,
		2130903491,
		2130903492,
		2130903493,
		2130903494,
		2130903495,
		2130903503,
		2130903565,
		2130903851,
		2130904018,
		2130904020,
		2130904119,
		2130904268,
		2130904270,
		2130904271,
		2130904278,
		2130904281,
		2130904284
	};
	public static final int[] ARRAY_36 = new int[] {
		2130903681,
		2130903682
	};
	/**
	 * Five elements: three lower-band values, with 16844359 the highest lower-band value in the
	 * class, then two upper-band values.
	 */
	public static final int[] ARRAY_37 = new int[] {
		16843173,
		16843551,
		16844359,
		2130903089,
		2130903667
	};
	public static final int[] ARRAY_38 = new int[] {
		16843015,
		2130903186,
		2130903196,
		2130903197
	};
	/**
	 * A worked comparison with ARRAY_42: this array has 124 elements, ARRAY_42 has 122. ARRAY_42
	 * adds 16843189, 16843190, 2130903351 and 2130903421, and it lacks 2130903701, 2130903724,
	 * 2130903989, 2130903990, 2130904310 and 2130904332, giving 124 + 4 - 6 = 122. Because of the
	 * added values, 2130903534 is at index 36 here but at index 40 in ARRAY_42.
	 */
	public static final int[] ARRAY_39 = new int[] {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903092,
		2130903095,
		2130903143,
		2130903144,
		2130903145,
		2130903218,
		2130903355,
		2130903356,
		2130903437,
		2130903534,
		2130903535,
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541,
		2130903542,
		2130903543,
		2130903544,
		2130903545,
		2130903546,
		2130903548,
		2130903549,
		2130903550,
		2130903551,
		2130903552,
		2130903572,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903720,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903730,
		2130903731,
		2130903732,
		2130903733,
		2130903734,
		2130903735,
		2130903736,
		2130903737,
		2130903738,
		2130903741,
		2130903746,
		2130903911,
		2130903912,
		2130903965,
		2130903972,
		2130903977,
		2130903989,
		2130903990,
		2130903991,
		2130904310,
		2130904312,
		2130904314,
		2130904332
	};
	/**
	 * One hundred fifteen elements, twenty-five of them from the lower band. Among ARRAY_39,
	 * ARRAY_40, ARRAY_42 and ARRAY_67, only this array contains 2130903742.
	 */
	public static final int[] ARRAY_40 = new int[] {
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130903143,
		2130903144,
		2130903145,
		2130903218,
		2130903257,
		2130903258,
		2130903259,
		2130903260,
		2130903261,
		2130903352,
		2130903355,
		2130903356,
		2130903534,
		2130903535,
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541,
		2130903542,
		2130903543,
		2130903544,
		2130903545,
		2130903546,
		2130903548,
		2130903549,
		2130903550,
		2130903551,
		2130903552,
		2130903572,
		2130903675,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903720,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903730,
		2130903731,
		2130903732,
		2130903733,
		2130903734,
		2130903735,
		2130903736,
		2130903737,
		2130903738,
		2130903741,
		2130903742,
		2130903746
	};
	/**
	 * Two upper-band elements.
	 */
	public static final int[] ARRAY_41 = new int[] {
		2130903358,
		2130903976
	};
	/**
	 * One hundred twenty-two elements, with a last valid index of 121; its differences from
	 * ARRAY_39 shift most shared values to higher indices.
	 */
	public static final int[] ARRAY_42 = new int[] {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903092,
		2130903095,
		2130903143,
		2130903144,
		2130903145,
		2130903218,
		2130903351,
		2130903355,
		2130903356,
		2130903421,
		2130903437,
		2130903534,
		2130903535,
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541,
		2130903542,
		2130903543,
		2130903544,
		2130903545,
		2130903546,
		2130903548,
		2130903549,
		2130903550,
		2130903551,
		2130903552,
		2130903572,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903720,
		2130903721,
		2130903722,
		2130903723,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903730,
		2130903731,
		2130903732,
		2130903733,
		2130903734,
		2130903735,
		2130903736,
		2130903737,
		2130903738,
		2130903741,
		2130903746,
		2130903911,
		2130903912,
		2130903965,
		2130903972,
		2130903977,
		2130903991,
		2130904312,
		2130904314
	};
	public static final int[] ARRAY_43 = new int[] {
		2130903666,
		2130904117
	};
	/**
	 * Seven elements; its lower-band value 16842931 is the same value ARRAY_2 holds alone.
	 */
	public static final int[] ARRAY_44 = new int[] {
		16842931,
		2130903678,
		2130903679,
		2130903680,
		2130903729,
		2130903739,
		2130903740
	};
	/**
	 * Eleven elements; the values 2130903400 to 2130903409 appear with 2130903406 left out.
	 */
	public static final int[] ARRAY_45 = new int[] {
		2130903102,
		2130903400,
		2130903401,
		2130903402,
		2130903403,
		2130903404,
		2130903405,
		2130903407,
		2130903408,
		2130903409,
		2130903859
	};
	public static final int[] ARRAY_46 = new int[] {
		2130903100,
		2130903101,
		2130903142,
		2130903287,
		2130903442,
		2130903569,
		2130904089,
		2130904240
	};
	/**
	 * One element, 2130903458. The same value appears in many other arrays at varying positions,
	 * such as index 12 in ARRAY_1 and index 3 in ARRAY_11.
	 */
	public static final int[] ARRAY_47 = new int[] {
		2130903458
	};
	public static final int[] ARRAY_48 = new int[] {
		2130903278,
		2130903458,
		2130903496,
		2130903497,
		2130903582,
		2130904069,
		2130904073
	};
	public static final int[] ARRAY_49 = new int[] {
		2130903146,
		2130903147
	};
	/**
	 * Seventeen elements: 16842766 at index 0, then sixteen upper-band values.
	 */
	public static final int[] ARRAY_50 = new int[] {
		16842766,
		2130903123,
		2130903124,
		2130903161,
		2130903458,
		2130903474,
		2130903511,
		2130903512,
		2130903582,
		2130903594,
		2130903850,
		2130903986,
		2130904011,
		2130904031,
		2130904039,
		2130904069,
		2130904321
	};
	/**
	 * A single element equal to the first element of ARRAY_49, but a separate array; changing one
	 * leaves the other as it was.
	 */
	public static final int[] ARRAY_51 = new int[] {
		2130903146
	};
	public static final int[] ARRAY_52 = new int[] {
		2130903655,
		2130903752
	};
	/**
	 * Seven consecutive values from 2130903555 to 2130903561; ARRAY_54 holds the neighbours on
	 * either side, 2130903553 and 2130903562.
	 */
	public static final int[] ARRAY_53 = new int[] {
		2130903555,
		2130903556,
		2130903557,
		2130903558,
		2130903559,
		2130903560,
		2130903561
	};
	/**
	 * Ten elements: five from the lower band, then five from the upper band.
	 */
	public static final int[] ARRAY_54 = new int[] {
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130903553,
		2130903562,
		2130903563,
		2130903564,
		2130904319
	};
	public static final int[] ARRAY_55 = new int[] {
		16843017,
		16843264,
		2130903567
	};
	public static final int[] ARRAY_56 = new int[] {
		16842755,
		16842960,
		16842961
	};
	/**
	 * The same as ARRAY_56 without its middle element, so 16842961 moves from index 2 there to
	 * index 1 here.
	 */
	public static final int[] ARRAY_57 = new int[] {
		16842755,
		16842961
	};
	/**
	 * Twelve elements, all from the lower band, with 16844051 the largest.
	 */
	public static final int[] ARRAY_58 = new int[] {
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};
	public static final int[] ARRAY_59 = new int[] {
		16843173,
		16844052
	};
	/**
	 * Fourteen elements, indices 0 to 13, all from the upper band.
	 */
	public static final int[] ARRAY_60 = new int[] {
		2130903091,
		2130903158,
		2130903180,
		2130903374,
		2130903395,
		2130903609,
		2130903610,
		2130903611,
		2130903612,
		2130903947,
		2130904013,
		2130904014,
		2130904015,
		2130904334
	};
	public static final int[] ARRAY_61 = new int[] {
		2130903795,
		2130903796,
		2130903797,
		2130903949,
		2130903951,
		2130903952,
		2130903954,
		2130903956
	};
	/**
	 * Nineteen elements: twelve lower-band values followed by seven upper-band ones.
	 */
	public static final int[] ARRAY_62 = new int[] {
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903399,
		2130903568,
		2130903911,
		2130903913,
		2130904310,
		2130904312,
		2130904314
	};
	/**
	 * Compared with ARRAY_65, both have twenty-one elements and the same first sixteen. This array
	 * ends with 2130904340 where ARRAY_65 has 2130904335, so 2130904336 is at index 16 here and at
	 * index 17 there.
	 */
	public static final int[] ARRAY_63 = new int[] {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903399,
		2130903568,
		2130903911,
		2130903913,
		2130904312,
		2130904314,
		2130904336,
		2130904337,
		2130904338,
		2130904339,
		2130904340
	};
	/**
	 * Twelve elements, all from the upper band.
	 */
	public static final int[] ARRAY_64 = new int[] {
		2130903399,
		2130903437,
		2130903568,
		2130903664,
		2130903913,
		2130903965,
		2130903967,
		2130903968,
		2130903969,
		2130903970,
		2130904083,
		2130904312
	};
	/**
	 * Ends with 2130904339 rather than 2130904340, since its tail starts one value lower at
	 * 2130904335.
	 */
	public static final int[] ARRAY_65 = new int[] {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903399,
		2130903568,
		2130903911,
		2130903913,
		2130904312,
		2130904314,
		2130904335,
		2130904336,
		2130904337,
		2130904338,
		2130904339
	};
	/**
	 * Thirteen elements, all from the upper band, indices 0 to 12.
	 */
	public static final int[] ARRAY_66 = new int[] {
		2130903568,
		2130903913,
		2130903914,
		2130903915,
		2130903939,
		2130903941,
		2130903942,
		2130904316,
		2130904317,
		2130904318,
		2130904329,
		2130904330,
		2130904331
	};
	/**
	 * Seventy-six elements: nine from the lower band, then sixty-seven from the upper band. It
	 * goes straight from 2130903716 to 2130903718, and the missing 2130903717 is found in
	 * ARRAY_107.
	 */
	public static final int[] ARRAY_67 = new int[] {
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130903143,
		2130903144,
		2130903145,
		2130903218,
		2130903355,
		2130903356,
		2130903572,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903718,
		2130903719,
		2130903720,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903730,
		2130903731,
		2130903732,
		2130903733,
		2130903734,
		2130903735,
		2130903736,
		2130903737,
		2130903738,
		2130903741,
		2130903746,
		2130903849,
		2130903854,
		2130903860,
		2130903864
	};
	/**
	 * Nine elements: five lower-band values, then four upper-band ones.
	 */
	public static final int[] ARRAY_68 = new int[] {
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130903426,
		2130903431,
		2130903855,
		2130904067
	};
	/**
	 * Four elements, all from the lower band, beginning with the value ARRAY_2 holds.
	 */
	public static final int[] ARRAY_69 = new int[] {
		16842931,
		16842996,
		16842997,
		16843137
	};
	public static final int[] ARRAY_70 = new int[] {
		2130903613,
		2130903618,
		2130904306
	};
	public static final int[] ARRAY_71 = new int[] {
		16843436,
		16843437
	};
	/**
	 * Four consecutive values from 2130903116 to 2130903119, then 2130903123; that last value
	 * recurs in many arrays, including ARRAY_22, ARRAY_50 and ARRAY_141.
	 */
	public static final int[] ARRAY_72 = new int[] {
		2130903116,
		2130903117,
		2130903118,
		2130903119,
		2130903123
	};
	/**
	 * Six consecutive values from 2130903798 to 2130903803.
	 */
	public static final int[] ARRAY_73 = new int[] {
		2130903798,
		2130903799,
		2130903800,
		2130903801,
		2130903802,
		2130903803
	};
	public static final int[] ARRAY_74 = new int[] {
		16843296,
		16843916,
		2130903450,
		2130904076,
		2130904077,
		2130904078,
		2130904079
	};
	/**
	 * Twenty-two elements: six from the lower band at indices 0 to 5, then sixteen from the upper
	 * band. It includes 2130903383, the value missing from ARRAY_116's run.
	 */
	public static final int[] ARRAY_75 = new int[] {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130903123,
		2130903124,
		2130903383,
		2130903458,
		2130903595,
		2130903597,
		2130903598,
		2130903599,
		2130903601,
		2130903602,
		2130904011,
		2130904031,
		2130904039,
		2130904120,
		2130904121,
		2130904283
	};
	public static final int[] ARRAY_76 = new int[] {
		16842766,
		2130903223,
		2130904028,
		2130904082
	};
	/**
	 * Its last element, 2130904353, is the largest value in the class and still fits in an int,
	 * being about 16.5 million below Integer.MAX_VALUE, 2147483647; a literal above that limit
	 * would not compile.
	 */
	public static final int[] ARRAY_77 = new int[] {
		16843277,
		2130903123,
		2130903410,
		2130903411,
		2130903412,
		2130903413,
		2130903935,
		2130903996,
		2130904351,
		2130904352,
		2130904353
	};
	/**
	 * Ten elements: four lower-band values, then six upper-band ones.
	 */
	public static final int[] ARRAY_78 = new int[] {
		16843191,
		16843192,
		16843193,
		16843194,
		2130903636,
		2130903648,
		2130903649,
		2130903656,
		2130903657,
		2130903662
	};
	public static final int[] ARRAY_79 = new int[] {
		16843237,
		2130903201,
		2130903225,
		2130903227,
		2130903228,
		2130903229,
		2130903230,
		2130904011,
		2130904031,
		2130904039,
		2130904111,
		2130904120,
		2130904121
	};
	/**
	 * Eleven elements; its first two values match the first two of ARRAY_38, and 2130904323 is
	 * also the only element of ARRAY_128.
	 */
	public static final int[] ARRAY_80 = new int[] {
		16843015,
		2130903186,
		2130903188,
		2130903190,
		2130903191,
		2130903196,
		2130903217,
		2130903232,
		2130903475,
		2130903482,
		2130904323
	};
	public static final int[] ARRAY_81 = new int[] {
		2130904112,
		2130904113
	};
	public static final int[] ARRAY_82 = new int[] {
		2130903427,
		2130903429,
		2130903430,
		2130903432,
		2130903673
	};
	public static final int[] ARRAY_83 = new int[] {
		2130903196,
		2130904323
	};
	/**
	 * The pair 2130904031 and 2130904039 also appears side by side inside ARRAY_23, ARRAY_30 and
	 * ARRAY_133, among others, at a different index in each.
	 */
	public static final int[] ARRAY_84 = new int[] {
		2130904031,
		2130904039
	};
	public static final int[] ARRAY_85 = new int[] {
		2130904244,
		2130904245,
		2130904246,
		2130904247,
		2130904301,
		2130904302,
		2130904303
	};
	public static final int[] ARRAY_86 = new int[] {
		16843958,
		16844159,
		2130903751
	};
	/**
	 * Differs from ARRAY_86 only at index 0, where it holds 16842804 instead of 16843958.
	 */
	public static final int[] ARRAY_87 = new int[] {
		16842804,
		16844159,
		2130903751
	};
	public static final int[] ARRAY_88 = new int[] {
		2130903123,
		2130903266,
		2130903665
	};
	public static final int[] ARRAY_89 = new int[] {
		2130903770,
		2130903772,
		2130903929,
		2130904129,
		2130904269
	};
	public static final int[] ARRAY_90 = new int[] {
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};
	/**
	 * Twenty-three elements. Five of ARRAY_90's six values appear here, but 16843232 does not, so
	 * ARRAY_90 is not a subset of this array.
	 */
	public static final int[] ARRAY_91 = new int[] {
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130903055,
		2130903075,
		2130903077,
		2130903090,
		2130903359,
		2130903601,
		2130903602,
		2130903937,
		2130904065,
		2130904291
	};
	public static final int[] ARRAY_92 = new int[] {
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130903985,
		2130904122
	};
	/**
	 * Six consecutive values from 2130903865 to 2130903870.
	 */
	public static final int[] ARRAY_93 = new int[] {
		2130903865,
		2130903866,
		2130903867,
		2130903868,
		2130903869,
		2130903870
	};
	public static final int[] ARRAY_94 = new int[] {
		2130903092,
		2130903095,
		2130903437,
		2130903910,
		2130903912,
		2130903965,
		2130903989,
		2130903990,
		2130903991,
		2130904312
	};
	public static final int[] ARRAY_95 = new int[] {
		2130903940,
		2130903943
	};
	public static final int[] ARRAY_96 = new int[] {
		2130903098,
		2130903396,
		2130903675,
		2130903871,
		2130903911,
		2130904070
	};
	public static final int[] ARRAY_97 = new int[] {
		2130903414,
		2130903676
	};
	public static final int[] ARRAY_98 = new int[] {
		2130904171,
		2130904172,
		2130904173
	};
	public static final int[] ARRAY_99 = new int[] {
		16843093,
		16843097,
		16843173,
		2130903794,
		2130904031
	};
	/**
	 * Sixteen elements, all from the upper band, indices 0 to 15.
	 */
	public static final int[] ARRAY_100 = new int[] {
		2130903078,
		2130903123,
		2130903458,
		2130903634,
		2130903635,
		2130903640,
		2130903641,
		2130903645,
		2130903646,
		2130903647,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903670,
		2130903856
	};
	public static final int[] ARRAY_101 = new int[] {
		2130903575,
		2130903643,
		2130903858,
		2130903949,
		2130903954,
		2130903956,
		2130904031,
		2130904039
	};
	/**
	 * Thirty-six elements: four lower-band values at indices 0 to 3, so 2130903458 lands at index
	 * 8.
	 */
	public static final int[] ARRAY_102 = new int[] {
		16842931,
		16842964,
		16842973,
		16843039,
		2130903164,
		2130903429,
		2130903430,
		2130903448,
		2130903458,
		2130903575,
		2130903635,
		2130903637,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903658,
		2130903660,
		2130903662,
		2130903663,
		2130903856,
		2130904031,
		2130904039,
		2130904123,
		2130904124,
		2130904125,
		2130904126,
		2130904292
	};
	public static final int[] ARRAY_103 = new int[] {
		2130903263,
		2130904170
	};
	/**
	 * Nineteen elements, all from the upper band.
	 */
	public static final int[] ARRAY_104 = new int[] {
		2130903104,
		2130903434,
		2130903435,
		2130903436,
		2130903750,
		2130903845,
		2130903853,
		2130903916,
		2130903933,
		2130903945,
		2130904012,
		2130904093,
		2130904094,
		2130904095,
		2130904096,
		2130904097,
		2130904293,
		2130904294,
		2130904295
	};
	public static final int[] ARRAY_105 = new int[] {
		16843126,
		16843465,
		2130903946
	};
	public static final int[] ARRAY_106 = new int[] {
		2130904108
	};
	public static final int[] ARRAY_107 = new int[] {
		16842972,
		16843551,
		2130903717,
		2130903911,
		2130904332
	};
	/**
	 * One element, 2130903826, which also sits at index 1 of ARRAY_34.
	 */
	public static final int[] ARRAY_108 = new int[] {
		2130903826
	};
	public static final int[] ARRAY_109 = new int[] {
		2130903862,
		2130904324
	};
	public static final int[] ARRAY_110 = new int[] {
		2130903948,
		2130903955
	};
	/**
	 * Twelve elements: three lower-band values, then nine upper-band ones.
	 */
	public static final int[] ARRAY_111 = new int[] {
		16842948,
		16842987,
		16842993,
		2130903513,
		2130903514,
		2130903515,
		2130903516,
		2130903517,
		2130903677,
		2130904010,
		2130904088,
		2130904099
	};
	public static final int[] ARRAY_112 = new int[] {
		2130903629
	};
	public static final int[] ARRAY_113 = new int[] {
		2130903153
	};
	public static final int[] ARRAY_114 = new int[] {
		16842804,
		16843087,
		16843088,
		2130903123,
		2130903415,
		2130903417,
		2130903458,
		2130903566,
		2130903583,
		2130903929,
		2130904120,
		2130904121,
		2130904267
	};
	/**
	 * Twenty-nine elements: seven from the lower band, then twenty-two from the upper band.
	 */
	public static final int[] ARRAY_115 = new int[] {
		16842804,
		16842970,
		16843039,
		16843087,
		16843088,
		16843296,
		16843364,
		2130903093,
		2130903094,
		2130903106,
		2130903113,
		2130903123,
		2130903268,
		2130903349,
		2130903416,
		2130903571,
		2130903575,
		2130903583,
		2130903603,
		2130903674,
		2130903992,
		2130903993,
		2130904021,
		2130904022,
		2130904023,
		2130904127,
		2130904136,
		2130904322,
		2130904333
	};
	/**
	 * Ten elements covering 2130903378 to 2130903388 with 2130903383 left out, so 2130903384 sits
	 * at index 5.
	 */
	public static final int[] ARRAY_116 = new int[] {
		2130903378,
		2130903379,
		2130903380,
		2130903381,
		2130903382,
		2130903384,
		2130903385,
		2130903386,
		2130903387,
		2130903388
	};
	/**
	 * Eleven elements: seven consecutive values from 2130903366 to 2130903372, then four more.
	 */
	public static final int[] ARRAY_117 = new int[] {
		2130903366,
		2130903367,
		2130903368,
		2130903369,
		2130903370,
		2130903371,
		2130903372,
		2130904031,
		2130904039,
		2130904120,
		2130904121
	};
	public static final int[] ARRAY_118 = new int[] {
		16843039,
		16843040,
		16843840,
		2130903123,
		2130903148,
		2130903377,
		2130904031,
		2130904039
	};
	/**
	 * Thirty elements: five from the lower band, then twenty-five from the upper band, indices 0
	 * to 29.
	 */
	public static final int[] ARRAY_119 = new int[] {
		16842766,
		16842788,
		16843078,
		16843486,
		16843487,
		2130903573,
		2130903574,
		2130903668,
		2130903669,
		2130903863,
		2130904241,
		2130904242,
		2130904243,
		2130904248,
		2130904249,
		2130904250,
		2130904254,
		2130904255,
		2130904256,
		2130904257,
		2130904258,
		2130904262,
		2130904263,
		2130904264,
		2130904297,
		2130904298,
		2130904299,
		2130904304,
		2130904305,
		2130904306
	};
	public static final int[] ARRAY_120 = new int[] {
		2130904085,
		2130904086,
		2130904087
	};
	public static final int[] ARRAY_121 = new int[] {
		16843039,
		2130903076,
		2130903096,
		2130903120,
		2130903123,
		2130903124,
		2130903458,
		2130903846,
		2130904031,
		2130904039
	};
	public static final int[] ARRAY_122 = new int[] {
		16842930,
		16843126,
		16843131,
		16843362,
		2130903980
	};
	public static final int[] ARRAY_123 = new int[] {
		16842960,
		2130903357
	};
	/**
	 * Its contents match ARRAY_8 element for element, so Arrays.equals cannot tell the two apart
	 * while == can.
	 */
	public static final int[] ARRAY_124 = new int[] {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	public static final int[] ARRAY_125 = new int[] {
		16843161
	};
	public static final int[] ARRAY_126 = new int[] {
		2130903418
	};
	/**
	 * Fourteen elements: three from the lower band, then eleven from the upper band.
	 */
	public static final int[] ARRAY_127 = new int[] {
		16843044,
		16843045,
		16843074,
		2130904071,
		2130904092,
		2130904137,
		2130904138,
		2130904140,
		2130904251,
		2130904252,
		2130904253,
		2130904296,
		2130904308,
		2130904309
	};
	public static final int[] ARRAY_128 = new int[] {
		2130904323
	};
	public static final int[] ARRAY_129 = new int[] {
		16842754,
		16842994,
		16843087
	};
	/**
	 * Twenty-seven elements: twenty-two consecutive values from 2130904141 to 2130904162, then
	 * five more that skip 2130904163 and 2130904166, so 2130904169 ends up at index 26.
	 */
	public static final int[] ARRAY_130 = new int[] {
		2130904141,
		2130904142,
		2130904143,
		2130904144,
		2130904145,
		2130904146,
		2130904147,
		2130904148,
		2130904149,
		2130904150,
		2130904151,
		2130904152,
		2130904153,
		2130904154,
		2130904155,
		2130904156,
		2130904157,
		2130904158,
		2130904159,
		2130904160,
		2130904161,
		2130904162,
		2130904164,
		2130904165,
		2130904167,
		2130904168,
		2130904169
	};
	/**
	 * Sixteen elements: twelve lower-band values, then four upper-band values that also occur in
	 * ARRAY_18.
	 */
	public static final int[] ARRAY_131 = new int[] {
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130903554,
		2130903563,
		2130904174,
		2130904229
	};
	public static final int[] ARRAY_132 = new int[] {
		2130904224
	};
	/**
	 * Seventy-four elements: seven from the lower band, then sixty-seven from the upper band,
	 * indices 0 to 73.
	 */
	public static final int[] ARRAY_133 = new int[] {
		16842766,
		16842906,
		16843039,
		16843071,
		16843088,
		16843095,
		16843098,
		2130903169,
		2130903170,
		2130903171,
		2130903172,
		2130903173,
		2130903174,
		2130903175,
		2130903176,
		2130903177,
		2130903178,
		2130903179,
		2130903389,
		2130903390,
		2130903391,
		2130903392,
		2130903393,
		2130903394,
		2130903397,
		2130903398,
		2130903464,
		2130903465,
		2130903466,
		2130903467,
		2130903468,
		2130903469,
		2130903470,
		2130903471,
		2130903476,
		2130903477,
		2130903478,
		2130903479,
		2130903480,
		2130903481,
		2130903483,
		2130903484,
		2130903487,
		2130903577,
		2130903578,
		2130903579,
		2130903580,
		2130903586,
		2130903587,
		2130903588,
		2130903589,
		2130903960,
		2130903961,
		2130903962,
		2130903963,
		2130903964,
		2130903973,
		2130903974,
		2130903975,
		2130903982,
		2130903983,
		2130903984,
		2130904031,
		2130904039,
		2130904101,
		2130904102,
		2130904103,
		2130904104,
		2130904105,
		2130904106,
		2130904107,
		2130904133,
		2130904134,
		2130904135
	};
	public static final int[] ARRAY_134 = new int[] {
		16842804,
		2130903472,
		2130903473
	};
	/**
	 * Thirty elements; like ARRAY_1 it contains the six consecutive values from 2130903360 to
	 * 2130903365, though at different indices.
	 */
	public static final int[] ARRAY_135 = new int[] {
		16842927,
		16843072,
		2130903187,
		2130903276,
		2130903277,
		2130903360,
		2130903361,
		2130903362,
		2130903363,
		2130903364,
		2130903365,
		2130903769,
		2130903771,
		2130903847,
		2130903856,
		2130903927,
		2130903928,
		2130903980,
		2130904128,
		2130904130,
		2130904131,
		2130904268,
		2130904272,
		2130904273,
		2130904274,
		2130904275,
		2130904276,
		2130904277,
		2130904279,
		2130904280
	};
	public static final int[] ARRAY_136 = new int[] {
		16842804,
		16842904,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130903123,
		2130904068
	};
	/**
	 * Twelve elements: eleven lower-band values, then 2130904310.
	 */
	public static final int[] ARRAY_137 = new int[] {
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130904310
	};
	/**
	 * Eleven elements: 16842960 at index 0, then ten upper-band values.
	 */
	public static final int[] ARRAY_138 = new int[] {
		16842960,
		2130903112,
		2130903353,
		2130903354,
		2130903453,
		2130903676,
		2130903908,
		2130903965,
		2130904100,
		2130904311,
		2130904313
	};
	public static final int[] ARRAY_139 = new int[] {
		2130903357,
		2130904005,
		2130904006,
		2130904007,
		2130904008
	};
	public static final int[] ARRAY_140 = new int[] {
		16842752,
		16842970,
		2130903950,
		2130903953,
		2130904239
	};
	public static final int[] ARRAY_141 = new int[] {
		16842964,
		2130903123,
		2130903124
	};
	/**
	 * One element, 16842948, which is also the first element of ARRAY_39, ARRAY_40, ARRAY_42,
	 * ARRAY_67 and ARRAY_111.
	 */
	public static final int[] ARRAY_142 = new int[] {
		16842948
	};
	/**
	 * The final array, with three lower-band elements; 16842960 also appears in ARRAY_9, ARRAY_56,
	 * ARRAY_90, ARRAY_123 and ARRAY_138.
	 */
	public static final int[] ARRAY_143 = new int[] {
		16842960,
		16842994,
		16842995
	};

	// @formatter:on
}
