package unnamed;

/**
 * Every field in this holder is a compile-time constant, so javac copies its value into each class
 * that reads it. After a value changes here, every class that references it must be rebuilt, or it
 * keeps the old number.
 */
public final class AppResources4 { public static final class DimenResources  
    {  
        /**
         * From here through _alipay_headview_marginTop, each value is one more than the one above
         * it, starting at 2131427509. To add or rename an entry in this run, renumber every entry
         * after it so the run stays gap-free and ascending.
         */
        public static final int _alipay_dimen_263_dip=2131427509;  
        public static final int _alipay_dimen_264_dip=2131427510;  
        public static final int _alipay_dimen_265_dip=2131427511;  
        public static final int _alipay_dimen_266_dip=2131427512;  
        public static final int _alipay_dimen_267_dip=2131427513;  
        public static final int _alipay_dimen_268_dip=2131427514;  
        public static final int _alipay_dimen_269_dip=2131427515;  
        /**
         * Entries are ordered by comparing their names character by character, not by the number
         * in the name. That is why 26 comes after 269 and takes 2131427516, seven steps after 263
         * at 2131427509. The digit '9' sorts before the underscore, so "269_" precedes "26_".
         */
        public static final int _alipay_dimen_26_dip=2131427516;  
        public static final int _alipay_dimen_270_dip=2131427517;  
        public static final int _alipay_dimen_271_dip=2131427518;  
        public static final int _alipay_dimen_272_dip=2131427519;  
        public static final int _alipay_dimen_273_dip=2131427520;  
        public static final int _alipay_dimen_274_dip;  
        public static final int _alipay_dimen_275_dip=2131427522;  
        public static final int _alipay_dimen_276_dip=2131427523;  
        public static final int _alipay_dimen_277_dip=2131427524;  
        public static final int _alipay_dimen_278_dip=2131427525;  
        public static final int _alipay_dimen_279_dip=2131427526;  
        public static final int _alipay_dimen_27_dip=2131427527;  
        public static final int _alipay_dimen_280_dip=2131427528;  
        public static final int _alipay_dimen_281_dip=2131427529;  
        public static final int _alipay_dimen_282_dip=2131427530;  
        public static final int _alipay_dimen_283_dip=2131427531;  
        public static final int _alipay_dimen_284_dip=2131427532;  
        public static final int _alipay_dimen_285_dip=2131427533;  
        public static final int _alipay_dimen_286_dip=2131427534;  
        public static final int _alipay_dimen_287_dip=2131427535;  
        public static final int _alipay_dimen_288_dip=2131427536;  
        public static final int _alipay_dimen_289_dip=2131427537;  
        public static final int _alipay_dimen_28_dip=2131427538;  
        public static final int _alipay_dimen_290_dip=2131427539;  
        public static final int _alipay_dimen_291_dip=2131427540;  
        public static final int _alipay_dimen_292_dip=2131427541;  
        public static final int _alipay_dimen_293_dip=2131427542;  
        public static final int _alipay_dimen_294_dip=2131427543;  
        public static final int _alipay_dimen_295_dip=2131427544;  
        public static final int _alipay_dimen_296_dip=2131427545;  
        public static final int _alipay_dimen_297_dip=2131427546;  
        public static final int _alipay_dimen_298_dip=2131427547;  
        public static final int _alipay_dimen_299_dip=2131427548;  
        public static final int _alipay_dimen_29_dip=2131427549;  
        /**
         * The same character ordering puts 2 after 29, since '9' sorts before '_'. So 2 gets
         * 2131427550, one more than 29 at 2131427549, and one less than 300 at 2131427551.
         */
        public static final int _alipay_dimen_2_dip=2131427550;  
        public static final int _alipay_dimen_300_dip=2131427551;  
        public static final int _alipay_dimen_301_dip=2131427552;  
        public static final int _alipay_dimen_302_dip=2131427553;  
        public static final int _alipay_dimen_303_dip=2131427554;  
        public static final int _alipay_dimen_304_dip=2131427555;  
        public static final int _alipay_dimen_305_dip=2131427556;  
        public static final int _alipay_dimen_306_dip=2131427557;  
        public static final int _alipay_dimen_307_dip=2131427558;  
        public static final int _alipay_dimen_308_dip=2131427559;  
        public static final int _alipay_dimen_309_dip=2131427560;  
        public static final int _alipay_dimen_30_dip=2131427561;  
        public static final int _alipay_dimen_310_dip=2131427562;  
        public static final int _alipay_dimen_311_dip=2131427563;  
        public static final int _alipay_dimen_312_dip=2131427564;  
        public static final int _alipay_dimen_313_dip=2131427565;  
        public static final int _alipay_dimen_314_dip=2131427566;  
        public static final int _alipay_dimen_315_dip=2131427567;  
        public static final int _alipay_dimen_316_dip=2131427568;  
        public static final int _alipay_dimen_317_dip=2131427569;  
        public static final int _alipay_dimen_318_dip=2131427570;  
        public static final int _alipay_dimen_319_dip=2131427571;  
        public static final int _alipay_dimen_31_dip=2131427572;  
        public static final int _alipay_dimen_320_dip=2131427573;  
        public static final int _alipay_dimen_321_dip=2131427574;  
        public static final int _alipay_dimen_322_dip=2131427575;  
        public static final int _alipay_dimen_323_dip=2131427576;  
        public static final int _alipay_dimen_324_dip=2131427577;  
        public static final int _alipay_dimen_325_dip=2131427578;  
        public static final int _alipay_dimen_326_dip=2131427579;  
        public static final int _alipay_dimen_327_dip=2131427580;  
        public static final int _alipay_dimen_328_dip=2131427581;  
        public static final int _alipay_dimen_329_dip=2131427582;  
        public static final int _alipay_dimen_32_dip=2131427583;  
        public static final int _alipay_dimen_330_dip=2131427584;  
        public static final int _alipay_dimen_331_dip=2131427585;  
        public static final int _alipay_dimen_332_dip=2131427586;  
        public static final int _alipay_dimen_333_dip=2131427587;  
        public static final int _alipay_dimen_334_dip=2131427588;  
        public static final int _alipay_dimen_335_dip=2131427589;  
        public static final int _alipay_dimen_336_dip=2131427590;  
        public static final int _alipay_dimen_337_dip=2131427591;  
        public static final int _alipay_dimen_338_dip=2131427592;  
        public static final int _alipay_dimen_339_dip=2131427593;  
        public static final int _alipay_dimen_33_dip=2131427594;  
        public static final int _alipay_dimen_340_dip=2131427595;  
        public static final int _alipay_dimen_341_dip=2131427596;  
        public static final int _alipay_dimen_342_dip=2131427597;  
        public static final int _alipay_dimen_343_dip=2131427598;  
        public static final int _alipay_dimen_344_dip=2131427599;  
        public static final int _alipay_dimen_345_dip=2131427600;  
        public static final int _alipay_dimen_346_dip=2131427601;  
        public static final int _alipay_dimen_347_dip=2131427602;  
        public static final int _alipay_dimen_348_dip=2131427603;  
        public static final int _alipay_dimen_349_dip=2131427604;  
        public static final int _alipay_dimen_34_dip=2131427605;  
        public static final int _alipay_dimen_350_dip=2131427606;  
        public static final int _alipay_dimen_351_dip=2131427607;  
        public static final int _alipay_dimen_352_dip=2131427608;  
        public static final int _alipay_dimen_353_dip=2131427609;  
        public static final int _alipay_dimen_354_dip=2131427610;  
        public static final int _alipay_dimen_355_dip=2131427611;  
        public static final int _alipay_dimen_356_dip=2131427612;  
        public static final int _alipay_dimen_357_dip=2131427613;  
        public static final int _alipay_dimen_358_dip=2131427614;  
        public static final int _alipay_dimen_359_dip=2131427615;  
        public static final int _alipay_dimen_35_dip=2131427616;  
        public static final int _alipay_dimen_360_dip=2131427617;  
        public static final int _alipay_dimen_361_dip=2131427618;  
        public static final int _alipay_dimen_362_dip=2131427619;  
        public static final int _alipay_dimen_363_dip=2131427620;  
        public static final int _alipay_dimen_364_dip=2131427621;  
        public static final int _alipay_dimen_365_dip=2131427622;  
        public static final int _alipay_dimen_366_dip=2131427623;  
        public static final int _alipay_dimen_367_dip=2131427624;  
        public static final int _alipay_dimen_368_dip=2131427625;  
        public static final int _alipay_dimen_369_dip=2131427626;  
        public static final int _alipay_dimen_36_dip=2131427627;  
        public static final int _alipay_dimen_370_dip=2131427628;  
        public static final int _alipay_dimen_371_dip=2131427629;  
        public static final int _alipay_dimen_372_dip=2131427630;  
        public static final int _alipay_dimen_373_dip=2131427631;  
        public static final int _alipay_dimen_374_dip=2131427632;  
        public static final int _alipay_dimen_375_dip=2131427633;  
        public static final int _alipay_dimen_376_dip=2131427634;  
        public static final int _alipay_dimen_377_dip=2131427635;  
        public static final int _alipay_dimen_378_dip=2131427636;  
        public static final int _alipay_dimen_379_dip=2131427637;  
        public static final int _alipay_dimen_37_dip=2131427638;  
        public static final int _alipay_dimen_380_dip=2131427639;  
        public static final int _alipay_dimen_381_dip=2131427640;  
        public static final int _alipay_dimen_382_dip=2131427641;  
        public static final int _alipay_dimen_383_dip=2131427642;  
        public static final int _alipay_dimen_384_dip=2131427643;  
        public static final int _alipay_dimen_385_dip=2131427644;  
        public static final int _alipay_dimen_386_dip=2131427645;  
        public static final int _alipay_dimen_387_dip=2131427646;  
        public static final int _alipay_dimen_388_dip=2131427647;  
        public static final int _alipay_dimen_389_dip=2131427648;  
        public static final int _alipay_dimen_38_dip=2131427649;  
        public static final int _alipay_dimen_390_dip=2131427650;  
        public static final int _alipay_dimen_391_dip=2131427651;  
        public static final int _alipay_dimen_392_dip=2131427652;  
        public static final int _alipay_dimen_393_dip=2131427653;  
        public static final int _alipay_dimen_394_dip=2131427654;  
        public static final int _alipay_dimen_395_dip=2131427655;  
        public static final int _alipay_dimen_396_dip=2131427656;  
        public static final int _alipay_dimen_397_dip=2131427657;  
        public static final int _alipay_dimen_398_dip=2131427658;  
        public static final int _alipay_dimen_399_dip=2131427659;  
        public static final int _alipay_dimen_39_dip=2131427660;  
        /**
         * 3 sits between 399 and 400 for the same reason. It takes 2131427661, which keeps the run
         * contiguous: 399 is 2131427659, 39 is 2131427660 and 400 is 2131427662.
         */
        public static final int _alipay_dimen_3_dip=2131427661;  
        public static final int _alipay_dimen_400_dip=2131427662;  
        public static final int _alipay_dimen_401_dip=2131427663;  
        public static final int _alipay_dimen_402_dip=2131427664;  
        public static final int _alipay_dimen_403_dip=2131427665;  
        public static final int _alipay_dimen_404_dip=2131427666;  
        public static final int _alipay_dimen_405_dip=2131427667;  
        public static final int _alipay_dimen_406_dip=2131427668;  
        public static final int _alipay_dimen_407_dip=2131427669;  
        public static final int _alipay_dimen_408_dip=2131427670;  
        public static final int _alipay_dimen_409_dip=2131427671;  
        public static final int _alipay_dimen_40_dip=2131427672;  
        public static final int _alipay_dimen_410_dip=2131427673;  
        public static final int _alipay_dimen_411_dip=2131427674;  
        public static final int _alipay_dimen_412_dip=2131427675;  
        public static final int _alipay_dimen_413_dip=2131427676;  
        public static final int _alipay_dimen_414_dip=2131427677;  
        public static final int _alipay_dimen_415_dip=2131427678;  
        public static final int _alipay_dimen_416_dip=2131427679;  
        public static final int _alipay_dimen_417_dip=2131427680;  
        public static final int _alipay_dimen_418_dip=2131427681;  
        public static final int _alipay_dimen_419_dip=2131427682;  
        public static final int _alipay_dimen_41_dip=2131427683;  
        public static final int _alipay_dimen_420_dip=2131427684;  
        public static final int _alipay_dimen_421_dip=2131427685;  
        public static final int _alipay_dimen_422_dip=2131427686;  
        public static final int _alipay_dimen_423_dip=2131427687;  
        public static final int _alipay_dimen_424_dip=2131427688;  
        public static final int _alipay_dimen_425_dip=2131427689;  
        public static final int _alipay_dimen_426_dip=2131427690;  
        public static final int _alipay_dimen_427_dip=2131427691;  
        public static final int _alipay_dimen_428_dip=2131427692;  
        public static final int _alipay_dimen_429_dip=2131427693;  
        public static final int _alipay_dimen_42_dip=2131427694;  
        public static final int _alipay_dimen_430_dip=2131427695;  
        public static final int _alipay_dimen_431_dip=2131427696;  
        public static final int _alipay_dimen_432_dip=2131427697;  
        public static final int _alipay_dimen_433_dip=2131427698;  
        public static final int _alipay_dimen_434_dip=2131427699;  
        public static final int _alipay_dimen_435_dip=2131427700;  
        public static final int _alipay_dimen_436_dip=2131427701;  
        public static final int _alipay_dimen_437_dip=2131427702;  
        public static final int _alipay_dimen_438_dip=2131427703;  
        public static final int _alipay_dimen_439_dip=2131427704;  
        public static final int _alipay_dimen_43_dip=2131427705;  
        public static final int _alipay_dimen_440_dip=2131427706;  
        public static final int _alipay_dimen_441_dip=2131427707;  
        public static final int _alipay_dimen_442_dip=2131427708;  
        public static final int _alipay_dimen_443_dip=2131427709;  
        public static final int _alipay_dimen_444_dip=2131427710;  
        public static final int _alipay_dimen_445_dip=2131427711;  
        public static final int _alipay_dimen_446_dip=2131427712;  
        public static final int _alipay_dimen_447_dip=2131427713;  
        public static final int _alipay_dimen_448_dip=2131427714;  
        public static final int _alipay_dimen_449_dip=2131427715;  
        public static final int _alipay_dimen_44_dip=2131427716;  
        public static final int _alipay_dimen_450_dip=2131427717;  
        public static final int _alipay_dimen_451_dip=2131427718;  
        public static final int _alipay_dimen_452_dip=2131427719;  
        public static final int _alipay_dimen_453_dip=2131427720;  
        public static final int _alipay_dimen_454_dip=2131427721;  
        public static final int _alipay_dimen_455_dip=2131427722;  
        public static final int _alipay_dimen_456_dip=2131427723;  
        public static final int _alipay_dimen_457_dip=2131427724;  
        public static final int _alipay_dimen_458_dip=2131427725;  
        public static final int _alipay_dimen_459_dip=2131427726;  
        public static final int _alipay_dimen_45_dip=2131427727;  
        public static final int _alipay_dimen_460_dip=2131427728;  
        public static final int _alipay_dimen_461_dip=2131427729;  
        public static final int _alipay_dimen_462_dip=2131427730;  
        public static final int _alipay_dimen_463_dip=2131427731;  
        public static final int _alipay_dimen_464_dip=2131427732;  
        public static final int _alipay_dimen_465_dip=2131427733;  
        public static final int _alipay_dimen_466_dip=2131427734;  
        public static final int _alipay_dimen_467_dip=2131427735;  
        public static final int _alipay_dimen_468_dip=2131427736;  
        public static final int _alipay_dimen_469_dip=2131427737;  
        public static final int _alipay_dimen_46_dip=2131427738;  
        public static final int _alipay_dimen_470_dip=2131427739;  
        public static final int _alipay_dimen_471_dip=2131427740;  
        public static final int _alipay_dimen_472_dip=2131427741;  
        public static final int _alipay_dimen_473_dip=2131427742;  
        public static final int _alipay_dimen_474_dip=2131427743;  
        public static final int _alipay_dimen_475_dip=2131427744;  
        public static final int _alipay_dimen_476_dip=2131427745;  
        public static final int _alipay_dimen_477_dip=2131427746;  
        public static final int _alipay_dimen_478_dip=2131427747;  
        public static final int _alipay_dimen_479_dip=2131427748;  
        public static final int _alipay_dimen_47_dip=2131427749;  
        public static final int _alipay_dimen_480_dip=2131427750;  
        public static final int _alipay_dimen_481_dip=2131427751;  
        public static final int _alipay_dimen_482_dip=2131427752;  
        public static final int _alipay_dimen_483_dip=2131427753;  
        public static final int _alipay_dimen_484_dip=2131427754;  
        public static final int _alipay_dimen_485_dip=2131427755;  
        public static final int _alipay_dimen_486_dip=2131427756;  
        public static final int _alipay_dimen_487_dip=2131427757;  
        public static final int _alipay_dimen_488_dip=2131427758;  
        public static final int _alipay_dimen_489_dip=2131427759;  
        public static final int _alipay_dimen_48_dip=2131427760;  
        public static final int _alipay_dimen_490_dip=2131427761;  
        public static final int _alipay_dimen_491_dip=2131427762;  
        public static final int _alipay_dimen_492_dip=2131427763;  
        public static final int _alipay_dimen_493_dip=2131427764;  
        public static final int _alipay_dimen_494_dip=2131427765;  
        public static final int _alipay_dimen_495_dip=2131427766;  
        public static final int _alipay_dimen_496_dip=2131427767;  
        public static final int _alipay_dimen_497_dip=2131427768;  
        public static final int _alipay_dimen_498_dip=2131427769;  
        public static final int _alipay_dimen_499_dip=2131427770;  
        public static final int _alipay_dimen_49_dip=2131427771;  
        /**
         * The single-digit entries land wherever their leading character falls in the name order.
         * Here 4 takes 2131427772, right after 49, and 5, 6, 7, 8 and 9 follow the same pattern
         * further down.
         */
        public static final int _alipay_dimen_4_dip=2131427772;  
        /**
         * 500 is the only three-digit entry beginning with 5, and it comes before 50 because '0'
         * sorts before '_'. So 500 is 2131427773 and 50 is 2131427774. Inserting 501 through 509
         * later would shift 50 and everything after it.
         */
        public static final int _alipay_dimen_500_dip=2131427773;  
        public static final int _alipay_dimen_50_dip=2131427774;  
        public static final int _alipay_dimen_51_dip=2131427775;  
        public static final int _alipay_dimen_52_dip=2131427776;  
        public static final int _alipay_dimen_53_dip=2131427777;  
        public static final int _alipay_dimen_54_dip=2131427778;  
        public static final int _alipay_dimen_55_dip=2131427779;  
        public static final int _alipay_dimen_56_dip=2131427780;  
        public static final int _alipay_dimen_57_dip=2131427781;  
        public static final int _alipay_dimen_58_dip=2131427782;  
        public static final int _alipay_dimen_59_dip=2131427783;  
        public static final int _alipay_dimen_5_dip=2131427784;  
        public static final int _alipay_dimen_60_dip=2131427785;  
        public static final int _alipay_dimen_61_dip=2131427786;  
        public static final int _alipay_dimen_62_dip=2131427787;  
        public static final int _alipay_dimen_63_dip=2131427788;  
        public static final int _alipay_dimen_64_dip=2131427789;  
        public static final int _alipay_dimen_65_dip=2131427790;  
        public static final int _alipay_dimen_66_dip=2131427791;  
        public static final int _alipay_dimen_67_dip=2131427792;  
        public static final int _alipay_dimen_68_dip=2131427793;  
        public static final int _alipay_dimen_69_dip=2131427794;  
        public static final int _alipay_dimen_6_dip=2131427795;  
        public static final int _alipay_dimen_70_dip=2131427796;  
        public static final int _alipay_dimen_71_dip=2131427797;  
        public static final int _alipay_dimen_72_dip=2131427798;  
        public static final int _alipay_dimen_73_dip=2131427799;  
        public static final int _alipay_dimen_74_dip=2131427800;  
        public static final int _alipay_dimen_75_dip=2131427801;  
        public static final int _alipay_dimen_76_dip=2131427802;  
        public static final int _alipay_dimen_77_dip=2131427803;  
        public static final int _alipay_dimen_78_dip=2131427804;  
        public static final int _alipay_dimen_79_dip=2131427805;  
        public static final int _alipay_dimen_7_dip=2131427806;  
        public static final int _alipay_dimen_80_dip=2131427807;  
        public static final int _alipay_dimen_81_dip=2131427808;  
        public static final int _alipay_dimen_82_dip=2131427809;  
        public static final int _alipay_dimen_83_dip=2131427810;  
        public static final int _alipay_dimen_84_dip=2131427811;  
        public static final int _alipay_dimen_85_dip=2131427812;  
        public static final int _alipay_dimen_86_dip=2131427813;  
        public static final int _alipay_dimen_87_dip=2131427814;  
        public static final int _alipay_dimen_88_dip=2131427815;  
        public static final int _alipay_dimen_89_dip=2131427816;  
        public static final int _alipay_dimen_8_dip=2131427817;  
        public static final int _alipay_dimen_90_dip=2131427818;  
        public static final int _alipay_dimen_91_dip=2131427819;  
        public static final int _alipay_dimen_92_dip=2131427820;  
        public static final int _alipay_dimen_93_dip=2131427821;  
        public static final int _alipay_dimen_94_dip=2131427822;  
        public static final int _alipay_dimen_95_dip=2131427823;  
        public static final int _alipay_dimen_96_dip=2131427824;  
        public static final int _alipay_dimen_97_dip=2131427825;  
        public static final int _alipay_dimen_98_dip=2131427826;  
        public static final int _alipay_dimen_99_dip=2131427827;  
        public static final int _alipay_dimen_9_dip=2131427828;  
        /**
         * This entry closes the contiguous run at 2131427829, which is 320 past the first value,
         * 2131427509. It carries a name rather than a number, but it continues the same +1
         * sequence from 9 at 2131427828.
         */
        public static final int _alipay_headview_marginTop=2131427829;  
        /**
         * From here on the values are no longer consecutive, and they do not follow the line
         * order. This entry is 2131428869, the one below it is 2131428857, and the next is
         * 2131428868. No position or offset arithmetic can recover one of these values from its
         * neighbours.
         */
        public static final int _alipay_title_bar_height=2131428869;  
        public static final int _alipay_top_view_status_bar_padding=2131428857;  
        public static final int _alipay_divider=2131428868;  
        /**
         * The abc_ entries are listed in name order, but their values jump around: 2131428843,
         * 2131428844, then back to 2131428832 for default_height. Code must look each one up by
         * name, never by stepping from a neighbour.
         */
        public static final int abc_action_bar_content_inset_material=2131428843;  
        public static final int abc_action_bar_content_inset_with_nav=2131428844;  
        public static final int abc_action_bar_default_height_material=2131428832;  
        public static final int abc_action_bar_default_padding_end_material=2131428845;  
        public static final int abc_action_bar_default_padding_start_material=2131428846;  
        public static final int abc_action_bar_elevation_material=2131428875;  
        public static final int abc_action_bar_icon_vertical_padding_material=2131428876;  
        public static final int abc_action_bar_overflow_padding_end_material=2131428877;  
        public static final int abc_action_bar_overflow_padding_start_material=2131428878;  
        public static final int abc_action_bar_progress_bar_size=2131428833;  
        public static final int abc_action_bar_stacked_max_height=2131428879;  
        public static final int abc_action_bar_stacked_tab_max_width=2131428880;  
        public static final int abc_action_bar_subtitle_bottom_margin_material=2131428881;  
        public static final int abc_action_bar_subtitle_top_margin_material=2131428882;  
        public static final int abc_action_button_min_height_material=2131428883;  
        public static final int abc_action_button_min_width_material=2131428884;  
        public static final int abc_action_button_min_width_overflow_material=2131428885;  
        /**
         * This value, 2131427328, is the lowest in the class. It lies 181 below the start of the
         * numbered run at 2131427509, so it sits outside every other block shown here.
         */
        public static final int abc_alert_dialog_button_bar_height=2131427328;  
        public static final int abc_button_inset_horizontal_material=2131428886;  
        public static final int abc_button_inset_vertical_material=2131428887;  
        public static final int abc_button_padding_horizontal_material=2131428888;  
        public static final int abc_button_padding_vertical_material=2131428889;  
        public static final int abc_cascading_menus_min_smallest_width=2131428890;  
        /**
         * The config and dialog size entries (2131428836 through 2131428842) form a small block of
         * their own. It is interleaved by name with the 2131428886-and-up block used by the button
         * and control entries.
         */
        public static final int abc_config_prefDialogWidth=2131428836;  
        public static final int abc_control_corner_material=2131428891;  
        public static final int abc_control_inset_material=2131428892;  
        public static final int abc_control_padding_material=2131428893;  
        /**
         * The four fixed width and height entries are consecutive, 2131428837 through 2131428840.
         * The two min width entries at the end of the class continue that block at 2131428841 and
         * 2131428842.
         */
        public static final int abc_dialog_fixed_height_major=2131428837;  
        public static final int abc_dialog_fixed_height_minor=2131428838;  
        public static final int abc_dialog_fixed_width_major=2131428839;  
        public static final int abc_dialog_fixed_width_minor=2131428840;  
        public static final int abc_dialog_list_padding_bottom_no_buttons=2131428894;  
        public static final int abc_dialog_list_padding_top_no_title=2131428895;  
        public static final int abc_dialog_min_width_major=2131428841;  
        /**
         * No two initialised constants in this class share a value. Any new entry needs a number
         * not already used here, so that one value never stands for two names. All values are
         * positive and stay below Integer.MAX_VALUE: the largest shown, 2131428895, leaves a
         * margin of 16054752.
         */
        public static final int abc_dialog_min_width_minor=2131428842;  
    }   }
