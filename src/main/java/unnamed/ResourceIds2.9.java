package unnamed;

/**
 * Holder of int constants, grouped by nested class and read only by field name. Every field
 * initialized with a literal is a compile-time constant, so javac copies its number into each
 * class that references it. Changing a value here does not reach callers until they are
 * recompiled.
 */
public final class ResourceIds2 {

    /**
     * Each of the 351 fields is static final. The 349 with literals use consecutive integers from
     * 2131427906 to 2131428256, except 2131427951 and 2131427995. In hex that range is 0x7F0B0242
     * to 0x7F0B03A0, so all of them share the upper 16 bits 0x7F0B. No two fields hold the same
     * value. Values rise with the character order of the full field names, not with the number
     * inside the name. For example, "_plugin_dimen_179_dip" comes before "_plugin_dimen_17_dip"
     * because '9' precedes '_'. So 179 gets 2131427916 and 17 gets 2131427917.
     */
    public static final class Dimen {

        /**
         * Its value of 2131427940 falls between 19 (2131427939) and 200 (2131427941). That matches
         * name order, where "1_" sorts after "19" and before "200".
         */
        public static final int _plugin_dimen_1_dip = 2131427940;

        /**
         * Under the same name order, "2_" sorts after "29", so this value sits between 29
         * (2131428050) and 300 (2131428052).
         */
        public static final int _plugin_dimen_2_dip = 2131428051;

        /**
         * Sits between 39 (2131428161) and 400 (2131428163), because "3_" sorts after "39".
         */
        public static final int _plugin_dimen_3_dip = 2131428162;

        /**
         * This is the lowest value in the class, 2131427906 (0x7F0B0242). 170 follows it at +1,
         * since "16_" sorts before "170".
         */
        public static final int _plugin_dimen_16_dip = 2131427906;

        /**
         * This is a blank final, so it is not a compile-time constant. Reads of it happen at run
         * time rather than being inlined, and it cannot serve as a switch case label. Java
         * requires it to be assigned exactly once while Dimen is initialized.
         */
        public static final int _plugin_dimen_20_dip;

        /**
         * Also a blank final, so the same rules as the field above apply. It is read at run time,
         * cannot be a case label, and must be assigned exactly once during initialization of
         * Dimen.
         */
        public static final int _plugin_dimen_24_dip;

        public static final int _plugin_dimen_170_dip = 2131427907;

        public static final int _plugin_dimen_171_dip = 2131427908;

        public static final int _plugin_dimen_172_dip = 2131427909;

        public static final int _plugin_dimen_173_dip = 2131427910;

        public static final int _plugin_dimen_174_dip = 2131427911;

        public static final int _plugin_dimen_175_dip = 2131427912;

        public static final int _plugin_dimen_176_dip = 2131427913;

        public static final int _plugin_dimen_177_dip = 2131427914;

        public static final int _plugin_dimen_178_dip = 2131427915;

        public static final int _plugin_dimen_179_dip = 2131427916;

        /**
         * This field follows 179 both in position and in value (2131427916, then 2131427917),
         * because "179" sorts before "17_".
         */
        public static final int _plugin_dimen_17_dip = 2131427917;

        public static final int _plugin_dimen_180_dip = 2131427918;

        public static final int _plugin_dimen_181_dip = 2131427919;

        public static final int _plugin_dimen_182_dip = 2131427920;

        public static final int _plugin_dimen_183_dip = 2131427921;

        public static final int _plugin_dimen_184_dip = 2131427922;

        public static final int _plugin_dimen_185_dip = 2131427923;

        public static final int _plugin_dimen_186_dip = 2131427924;

        public static final int _plugin_dimen_187_dip = 2131427925;

        public static final int _plugin_dimen_188_dip = 2131427926;

        public static final int _plugin_dimen_189_dip = 2131427927;

        public static final int _plugin_dimen_18_dip = 2131427928;

        public static final int _plugin_dimen_190_dip = 2131427929;

        public static final int _plugin_dimen_191_dip = 2131427930;

        public static final int _plugin_dimen_192_dip = 2131427931;

        public static final int _plugin_dimen_193_dip = 2131427932;

        public static final int _plugin_dimen_194_dip = 2131427933;

        public static final int _plugin_dimen_195_dip = 2131427934;

        public static final int _plugin_dimen_196_dip = 2131427935;

        public static final int _plugin_dimen_197_dip = 2131427936;

        public static final int _plugin_dimen_198_dip = 2131427937;

        public static final int _plugin_dimen_199_dip = 2131427938;

        public static final int _plugin_dimen_19_dip = 2131427939;

        public static final int _plugin_dimen_200_dip = 2131427941;

        public static final int _plugin_dimen_201_dip = 2131427942;

        public static final int _plugin_dimen_202_dip = 2131427943;

        public static final int _plugin_dimen_203_dip = 2131427944;

        public static final int _plugin_dimen_204_dip = 2131427945;

        public static final int _plugin_dimen_205_dip = 2131427946;

        public static final int _plugin_dimen_206_dip = 2131427947;

        public static final int _plugin_dimen_207_dip = 2131427948;

        public static final int _plugin_dimen_208_dip = 2131427949;

        public static final int _plugin_dimen_209_dip = 2131427950;

        /**
         * 209 holds 2131427950 and this field holds 2131427952. No literal in the class uses
         * 2131427951.
         */
        public static final int _plugin_dimen_210_dip = 2131427952;

        public static final int _plugin_dimen_211_dip = 2131427953;

        public static final int _plugin_dimen_212_dip = 2131427954;

        public static final int _plugin_dimen_213_dip = 2131427955;

        public static final int _plugin_dimen_214_dip = 2131427956;

        public static final int _plugin_dimen_215_dip = 2131427957;

        public static final int _plugin_dimen_216_dip = 2131427958;

        public static final int _plugin_dimen_217_dip = 2131427959;

        public static final int _plugin_dimen_218_dip = 2131427960;

        public static final int _plugin_dimen_219_dip = 2131427961;

        public static final int _plugin_dimen_21_dip = 2131427962;

        public static final int _plugin_dimen_220_dip = 2131427963;

        public static final int _plugin_dimen_221_dip = 2131427964;

        public static final int _plugin_dimen_222_dip = 2131427965;

        public static final int _plugin_dimen_223_dip = 2131427966;

        public static final int _plugin_dimen_224_dip = 2131427967;

        public static final int _plugin_dimen_225_dip = 2131427968;

        public static final int _plugin_dimen_226_dip = 2131427969;

        public static final int _plugin_dimen_227_dip = 2131427970;

        public static final int _plugin_dimen_228_dip = 2131427971;

        public static final int _plugin_dimen_229_dip = 2131427972;

        public static final int _plugin_dimen_22_dip = 2131427973;

        public static final int _plugin_dimen_230_dip = 2131427974;

        public static final int _plugin_dimen_231_dip = 2131427975;

        public static final int _plugin_dimen_232_dip = 2131427976;

        public static final int _plugin_dimen_233_dip = 2131427977;

        public static final int _plugin_dimen_234_dip = 2131427978;

        public static final int _plugin_dimen_235_dip = 2131427979;

        public static final int _plugin_dimen_236_dip = 2131427980;

        public static final int _plugin_dimen_237_dip = 2131427981;

        public static final int _plugin_dimen_238_dip = 2131427982;

        public static final int _plugin_dimen_239_dip = 2131427983;

        public static final int _plugin_dimen_23_dip = 2131427984;

        public static final int _plugin_dimen_240_dip = 2131427985;

        public static final int _plugin_dimen_241_dip = 2131427986;

        public static final int _plugin_dimen_242_dip = 2131427987;

        public static final int _plugin_dimen_243_dip = 2131427988;

        public static final int _plugin_dimen_244_dip = 2131427989;

        public static final int _plugin_dimen_245_dip = 2131427990;

        public static final int _plugin_dimen_246_dip = 2131427991;

        public static final int _plugin_dimen_247_dip = 2131427992;

        public static final int _plugin_dimen_248_dip = 2131427993;

        public static final int _plugin_dimen_249_dip = 2131427994;

        /**
         * This field is declared between 249 and 250, but its value of 2131428017 ranks it between
         * 269 (2131428016) and 270 (2131428018). Position in the source has no effect on a value.
         * Only the literal counts, and here it agrees with name order.
         */
        public static final int _plugin_dimen_26_dip = 2131428017;

        /**
         * 249 holds 2131427994 and this field holds 2131427996. No literal in the class uses
         * 2131427995.
         */
        public static final int _plugin_dimen_250_dip = 2131427996;

        public static final int _plugin_dimen_251_dip = 2131427997;

        public static final int _plugin_dimen_252_dip = 2131427998;

        public static final int _plugin_dimen_253_dip = 2131427999;

        public static final int _plugin_dimen_254_dip = 2131428000;

        public static final int _plugin_dimen_255_dip = 2131428001;

        public static final int _plugin_dimen_256_dip = 2131428002;

        public static final int _plugin_dimen_257_dip = 2131428003;

        public static final int _plugin_dimen_258_dip = 2131428004;

        public static final int _plugin_dimen_259_dip = 2131428005;

        public static final int _plugin_dimen_25_dip = 2131428006;

        public static final int _plugin_dimen_260_dip = 2131428007;

        public static final int _plugin_dimen_261_dip = 2131428008;

        public static final int _plugin_dimen_262_dip = 2131428009;

        public static final int _plugin_dimen_263_dip = 2131428010;

        public static final int _plugin_dimen_264_dip = 2131428011;

        public static final int _plugin_dimen_265_dip = 2131428012;

        public static final int _plugin_dimen_266_dip = 2131428013;

        public static final int _plugin_dimen_267_dip = 2131428014;

        public static final int _plugin_dimen_268_dip = 2131428015;

        public static final int _plugin_dimen_269_dip = 2131428016;

        public static final int _plugin_dimen_270_dip = 2131428018;

        public static final int _plugin_dimen_271_dip = 2131428019;

        public static final int _plugin_dimen_272_dip = 2131428020;

        public static final int _plugin_dimen_273_dip = 2131428021;

        public static final int _plugin_dimen_274_dip = 2131428022;

        public static final int _plugin_dimen_275_dip = 2131428023;

        public static final int _plugin_dimen_276_dip = 2131428024;

        public static final int _plugin_dimen_277_dip = 2131428025;

        public static final int _plugin_dimen_278_dip = 2131428026;

        public static final int _plugin_dimen_279_dip = 2131428027;

        public static final int _plugin_dimen_27_dip = 2131428028;

        public static final int _plugin_dimen_280_dip = 2131428029;

        public static final int _plugin_dimen_281_dip = 2131428030;

        public static final int _plugin_dimen_282_dip = 2131428031;

        public static final int _plugin_dimen_283_dip = 2131428032;

        public static final int _plugin_dimen_284_dip = 2131428033;

        public static final int _plugin_dimen_285_dip = 2131428034;

        public static final int _plugin_dimen_286_dip = 2131428035;

        public static final int _plugin_dimen_287_dip = 2131428036;

        public static final int _plugin_dimen_288_dip = 2131428037;

        public static final int _plugin_dimen_289_dip = 2131428038;

        public static final int _plugin_dimen_28_dip = 2131428039;

        public static final int _plugin_dimen_290_dip = 2131428040;

        public static final int _plugin_dimen_291_dip = 2131428041;

        public static final int _plugin_dimen_292_dip = 2131428042;

        public static final int _plugin_dimen_293_dip = 2131428043;

        public static final int _plugin_dimen_294_dip = 2131428044;

        public static final int _plugin_dimen_295_dip = 2131428045;

        public static final int _plugin_dimen_296_dip = 2131428046;

        public static final int _plugin_dimen_297_dip = 2131428047;

        public static final int _plugin_dimen_298_dip = 2131428048;

        public static final int _plugin_dimen_299_dip = 2131428049;

        public static final int _plugin_dimen_29_dip = 2131428050;

        public static final int _plugin_dimen_300_dip = 2131428052;

        public static final int _plugin_dimen_301_dip = 2131428053;

        public static final int _plugin_dimen_302_dip = 2131428054;

        public static final int _plugin_dimen_303_dip = 2131428055;

        public static final int _plugin_dimen_304_dip = 2131428056;

        public static final int _plugin_dimen_305_dip = 2131428057;

        public static final int _plugin_dimen_306_dip = 2131428058;

        public static final int _plugin_dimen_307_dip = 2131428059;

        public static final int _plugin_dimen_308_dip = 2131428060;

        public static final int _plugin_dimen_309_dip = 2131428061;

        public static final int _plugin_dimen_30_dip = 2131428062;

        public static final int _plugin_dimen_310_dip = 2131428063;

        public static final int _plugin_dimen_311_dip = 2131428064;

        public static final int _plugin_dimen_312_dip = 2131428065;

        public static final int _plugin_dimen_313_dip = 2131428066;

        public static final int _plugin_dimen_314_dip = 2131428067;

        public static final int _plugin_dimen_315_dip = 2131428068;

        public static final int _plugin_dimen_316_dip = 2131428069;

        public static final int _plugin_dimen_317_dip = 2131428070;

        public static final int _plugin_dimen_318_dip = 2131428071;

        public static final int _plugin_dimen_319_dip = 2131428072;

        public static final int _plugin_dimen_31_dip = 2131428073;

        public static final int _plugin_dimen_320_dip = 2131428074;

        public static final int _plugin_dimen_321_dip = 2131428075;

        public static final int _plugin_dimen_322_dip = 2131428076;

        public static final int _plugin_dimen_323_dip = 2131428077;

        public static final int _plugin_dimen_324_dip = 2131428078;

        public static final int _plugin_dimen_325_dip = 2131428079;

        public static final int _plugin_dimen_326_dip = 2131428080;

        public static final int _plugin_dimen_327_dip = 2131428081;

        public static final int _plugin_dimen_328_dip = 2131428082;

        public static final int _plugin_dimen_329_dip = 2131428083;

        public static final int _plugin_dimen_32_dip = 2131428084;

        public static final int _plugin_dimen_330_dip = 2131428085;

        public static final int _plugin_dimen_331_dip = 2131428086;

        public static final int _plugin_dimen_332_dip = 2131428087;

        public static final int _plugin_dimen_333_dip = 2131428088;

        public static final int _plugin_dimen_334_dip = 2131428089;

        public static final int _plugin_dimen_335_dip = 2131428090;

        public static final int _plugin_dimen_336_dip = 2131428091;

        public static final int _plugin_dimen_337_dip = 2131428092;

        public static final int _plugin_dimen_338_dip = 2131428093;

        public static final int _plugin_dimen_339_dip = 2131428094;

        public static final int _plugin_dimen_33_dip = 2131428095;

        public static final int _plugin_dimen_340_dip = 2131428096;

        public static final int _plugin_dimen_341_dip = 2131428097;

        public static final int _plugin_dimen_342_dip = 2131428098;

        public static final int _plugin_dimen_343_dip = 2131428099;

        public static final int _plugin_dimen_344_dip = 2131428100;

        public static final int _plugin_dimen_345_dip = 2131428101;

        public static final int _plugin_dimen_346_dip = 2131428102;

        public static final int _plugin_dimen_347_dip = 2131428103;

        public static final int _plugin_dimen_348_dip = 2131428104;

        public static final int _plugin_dimen_349_dip = 2131428105;

        public static final int _plugin_dimen_34_dip = 2131428106;

        public static final int _plugin_dimen_350_dip = 2131428107;

        public static final int _plugin_dimen_351_dip = 2131428108;

        public static final int _plugin_dimen_352_dip = 2131428109;

        public static final int _plugin_dimen_353_dip = 2131428110;

        public static final int _plugin_dimen_354_dip = 2131428111;

        public static final int _plugin_dimen_355_dip = 2131428112;

        public static final int _plugin_dimen_356_dip = 2131428113;

        public static final int _plugin_dimen_357_dip = 2131428114;

        public static final int _plugin_dimen_358_dip = 2131428115;

        public static final int _plugin_dimen_359_dip = 2131428116;

        public static final int _plugin_dimen_35_dip = 2131428117;

        public static final int _plugin_dimen_360_dip = 2131428118;

        public static final int _plugin_dimen_361_dip = 2131428119;

        public static final int _plugin_dimen_362_dip = 2131428120;

        public static final int _plugin_dimen_363_dip = 2131428121;

        public static final int _plugin_dimen_364_dip = 2131428122;

        public static final int _plugin_dimen_365_dip = 2131428123;

        public static final int _plugin_dimen_366_dip = 2131428124;

        public static final int _plugin_dimen_367_dip = 2131428125;

        public static final int _plugin_dimen_368_dip = 2131428126;

        public static final int _plugin_dimen_369_dip = 2131428127;

        public static final int _plugin_dimen_36_dip = 2131428128;

        public static final int _plugin_dimen_370_dip = 2131428129;

        public static final int _plugin_dimen_371_dip = 2131428130;

        public static final int _plugin_dimen_372_dip = 2131428131;

        public static final int _plugin_dimen_373_dip = 2131428132;

        public static final int _plugin_dimen_374_dip = 2131428133;

        public static final int _plugin_dimen_375_dip = 2131428134;

        public static final int _plugin_dimen_376_dip = 2131428135;

        public static final int _plugin_dimen_377_dip = 2131428136;

        public static final int _plugin_dimen_378_dip = 2131428137;

        public static final int _plugin_dimen_379_dip = 2131428138;

        public static final int _plugin_dimen_37_dip = 2131428139;

        public static final int _plugin_dimen_380_dip = 2131428140;

        public static final int _plugin_dimen_381_dip = 2131428141;

        public static final int _plugin_dimen_382_dip = 2131428142;

        public static final int _plugin_dimen_383_dip = 2131428143;

        public static final int _plugin_dimen_384_dip = 2131428144;

        public static final int _plugin_dimen_385_dip = 2131428145;

        public static final int _plugin_dimen_386_dip = 2131428146;

        public static final int _plugin_dimen_387_dip = 2131428147;

        public static final int _plugin_dimen_388_dip = 2131428148;

        public static final int _plugin_dimen_389_dip = 2131428149;

        public static final int _plugin_dimen_38_dip = 2131428150;

        public static final int _plugin_dimen_390_dip = 2131428151;

        public static final int _plugin_dimen_391_dip = 2131428152;

        public static final int _plugin_dimen_392_dip = 2131428153;

        public static final int _plugin_dimen_393_dip = 2131428154;

        public static final int _plugin_dimen_394_dip = 2131428155;

        public static final int _plugin_dimen_395_dip = 2131428156;

        public static final int _plugin_dimen_396_dip = 2131428157;

        public static final int _plugin_dimen_397_dip = 2131428158;

        public static final int _plugin_dimen_398_dip = 2131428159;

        public static final int _plugin_dimen_399_dip = 2131428160;

        public static final int _plugin_dimen_39_dip = 2131428161;

        public static final int _plugin_dimen_400_dip = 2131428163;

        public static final int _plugin_dimen_401_dip = 2131428164;

        public static final int _plugin_dimen_402_dip = 2131428165;

        public static final int _plugin_dimen_403_dip = 2131428166;

        public static final int _plugin_dimen_404_dip = 2131428167;

        public static final int _plugin_dimen_405_dip = 2131428168;

        public static final int _plugin_dimen_406_dip = 2131428169;

        public static final int _plugin_dimen_407_dip = 2131428170;

        public static final int _plugin_dimen_408_dip = 2131428171;

        public static final int _plugin_dimen_409_dip = 2131428172;

        public static final int _plugin_dimen_40_dip = 2131428173;

        public static final int _plugin_dimen_410_dip = 2131428174;

        public static final int _plugin_dimen_411_dip = 2131428175;

        public static final int _plugin_dimen_412_dip = 2131428176;

        public static final int _plugin_dimen_413_dip = 2131428177;

        public static final int _plugin_dimen_414_dip = 2131428178;

        public static final int _plugin_dimen_415_dip = 2131428179;

        public static final int _plugin_dimen_416_dip = 2131428180;

        public static final int _plugin_dimen_417_dip = 2131428181;

        public static final int _plugin_dimen_418_dip = 2131428182;

        public static final int _plugin_dimen_419_dip = 2131428183;

        public static final int _plugin_dimen_41_dip = 2131428184;

        public static final int _plugin_dimen_420_dip = 2131428185;

        public static final int _plugin_dimen_421_dip = 2131428186;

        public static final int _plugin_dimen_422_dip = 2131428187;

        public static final int _plugin_dimen_423_dip = 2131428188;

        public static final int _plugin_dimen_424_dip = 2131428189;

        public static final int _plugin_dimen_425_dip = 2131428190;

        public static final int _plugin_dimen_426_dip = 2131428191;

        public static final int _plugin_dimen_427_dip = 2131428192;

        public static final int _plugin_dimen_428_dip = 2131428193;

        public static final int _plugin_dimen_429_dip = 2131428194;

        public static final int _plugin_dimen_42_dip = 2131428195;

        public static final int _plugin_dimen_430_dip = 2131428196;

        public static final int _plugin_dimen_431_dip = 2131428197;

        public static final int _plugin_dimen_432_dip = 2131428198;

        public static final int _plugin_dimen_433_dip = 2131428199;

        public static final int _plugin_dimen_434_dip = 2131428200;

        public static final int _plugin_dimen_435_dip = 2131428201;

        public static final int _plugin_dimen_436_dip = 2131428202;

        public static final int _plugin_dimen_437_dip = 2131428203;

        public static final int _plugin_dimen_438_dip = 2131428204;

        public static final int _plugin_dimen_439_dip = 2131428205;

        public static final int _plugin_dimen_43_dip = 2131428206;

        public static final int _plugin_dimen_440_dip = 2131428207;

        public static final int _plugin_dimen_441_dip = 2131428208;

        public static final int _plugin_dimen_442_dip = 2131428209;

        public static final int _plugin_dimen_443_dip = 2131428210;

        public static final int _plugin_dimen_444_dip = 2131428211;

        public static final int _plugin_dimen_445_dip = 2131428212;

        public static final int _plugin_dimen_446_dip = 2131428213;

        public static final int _plugin_dimen_447_dip = 2131428214;

        public static final int _plugin_dimen_448_dip = 2131428215;

        public static final int _plugin_dimen_449_dip = 2131428216;

        public static final int _plugin_dimen_44_dip = 2131428217;

        public static final int _plugin_dimen_450_dip = 2131428218;

        public static final int _plugin_dimen_451_dip = 2131428219;

        public static final int _plugin_dimen_452_dip = 2131428220;

        public static final int _plugin_dimen_453_dip = 2131428221;

        public static final int _plugin_dimen_454_dip = 2131428222;

        public static final int _plugin_dimen_455_dip = 2131428223;

        public static final int _plugin_dimen_456_dip = 2131428224;

        public static final int _plugin_dimen_457_dip = 2131428225;

        public static final int _plugin_dimen_458_dip = 2131428226;

        public static final int _plugin_dimen_459_dip = 2131428227;

        public static final int _plugin_dimen_45_dip = 2131428228;

        public static final int _plugin_dimen_460_dip = 2131428229;

        public static final int _plugin_dimen_461_dip = 2131428230;

        public static final int _plugin_dimen_462_dip = 2131428231;

        public static final int _plugin_dimen_463_dip = 2131428232;

        public static final int _plugin_dimen_464_dip = 2131428233;

        public static final int _plugin_dimen_465_dip = 2131428234;

        public static final int _plugin_dimen_466_dip = 2131428235;

        public static final int _plugin_dimen_467_dip = 2131428236;

        public static final int _plugin_dimen_468_dip = 2131428237;

        public static final int _plugin_dimen_469_dip = 2131428238;

        public static final int _plugin_dimen_46_dip = 2131428239;

        public static final int _plugin_dimen_470_dip = 2131428240;

        public static final int _plugin_dimen_471_dip = 2131428241;

        public static final int _plugin_dimen_472_dip = 2131428242;

        public static final int _plugin_dimen_473_dip = 2131428243;

        public static final int _plugin_dimen_474_dip = 2131428244;

        public static final int _plugin_dimen_475_dip = 2131428245;

        public static final int _plugin_dimen_476_dip = 2131428246;

        public static final int _plugin_dimen_477_dip = 2131428247;

        public static final int _plugin_dimen_478_dip = 2131428248;

        public static final int _plugin_dimen_479_dip = 2131428249;

        public static final int _plugin_dimen_47_dip = 2131428250;

        public static final int _plugin_dimen_480_dip = 2131428251;

        public static final int _plugin_dimen_481_dip = 2131428252;

        public static final int _plugin_dimen_482_dip = 2131428253;

        public static final int _plugin_dimen_483_dip = 2131428254;

        public static final int _plugin_dimen_484_dip = 2131428255;

        /**
         * This is the highest value in the class, 2131428256 (0x7F0B03A0). From 0x242 to 0x3A0 is
         * 928 - 578 = 350 steps, which gives 351 slots. The 349 literals fill all but two of them.
         */
        public static final int _plugin_dimen_485_dip = 2131428256;
    }
}
