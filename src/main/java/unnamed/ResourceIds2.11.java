package unnamed;

/**
 * Holds integer identifiers for dimension entries, grouped in the nested Dimen class. Every field
 * is a static final int with a literal initializer, which makes it a compile-time constant. Java
 * copies such constants into each class that reads them, so changing a number here has no effect
 * on an already compiled caller until that caller is rebuilt too.
 */
public final class ResourceIds2 {

    /**
     * Each value is an identifier, not a measurement. dimen_20_dip is 2131427951, not 20, so
     * passing a field straight to code that expects a pixel or dip size would use the identifier
     * as the size. The actual size has to be looked up from the resources with this id. The number
     * in a name is also the only link between name and size that this class shows.
     */
    public static final class Dimen {

        /**
         * The _plugin_ entries sit far below the plain dimen_N_dip entries. For example,
         * _plugin_dimen_4_dip is 2131428273 while dimen_4_dip is 2131428774. They are separate
         * ids, and one cannot stand in for the other even where the names end in the same size.
         */
        public static final int _plugin_dimen_20_dip = 2131427951;
        public static final int _plugin_dimen_24_dip = 2131427995;
        public static final int _plugin_dimen_4_dip = 2131428273;
        public static final int _plugin_dimen_6_dip = 2131428296;
        public static final int _plugin_dimen_8_dip = 2131428318;
        public static final int _plugin_title_bar_height = 2131428874;
        /**
         * Despite the "alpha" in these names, they are declared here exactly like the size
         * entries: as plain int ids. This class records no difference in value type.
         */
        public static final int disabled_alpha_material_dark = 2131428992;
        public static final int disabled_alpha_material_light = 2131428993;
        /**
         * The dimen_N_dip ids follow the character order of their names, not numeric order.
         * Because '9' sorts before '_', dimen_299_dip (…550) comes before dimen_29_dip (…551),
         * which comes before dimen_2_dip (…552), and dimen_300_dip (…553) follows. Code must never
         * assume a larger N has a larger id.
         */
        public static final int dimen_2_dip = 2131428552;
        /**
         * dimen_3_dip is 2131428663, which falls between dimen_39_dip (…662) and dimen_400_dip
         * (…664). This is the same name-order rule as dimen_2_dip.
         */
        public static final int dimen_3_dip = 2131428663;
        /**
         * dimen_4_dip is 2131428774, which falls between dimen_49_dip (…773) and dimen_500_dip
         * (…775). Stepping from dimen_4_dip to dimen_5_dip by adding a fixed offset would
         * therefore land on an unrelated entry.
         */
        public static final int dimen_4_dip = 2131428774;
        public static final int dimen_5_dip = 2131428786;
        public static final int dimen_6_dip = 2131428797;
        public static final int dimen_7_dip = 2131428808;
        public static final int dimen_8_dip = 2131428819;
        public static final int dimen_9_dip = 2131428830;
        /**
         * dimen_26_dip through dimen_29_dip carry lower ids than dimen_2_dip. In name order they
         * sort among the dimen_26x_dip to dimen_29x_dip entries: dimen_269_dip is …517,
         * dimen_26_dip is …518 and dimen_270_dip is …519.
         */
        public static final int dimen_26_dip = 2131428518;
        public static final int dimen_27_dip = 2131428529;
        public static final int dimen_28_dip = 2131428540;
        public static final int dimen_29_dip = 2131428551;
        public static final int dimen_30_dip = 2131428563;
        public static final int dimen_31_dip = 2131428574;
        public static final int dimen_32_dip = 2131428585;
        public static final int dimen_33_dip = 2131428596;
        public static final int dimen_34_dip = 2131428607;
        public static final int dimen_35_dip = 2131428618;
        public static final int dimen_36_dip = 2131428629;
        public static final int dimen_37_dip = 2131428640;
        public static final int dimen_38_dip = 2131428651;
        public static final int dimen_39_dip = 2131428662;
        public static final int dimen_40_dip = 2131428674;
        public static final int dimen_41_dip = 2131428685;
        public static final int dimen_42_dip = 2131428696;
        public static final int dimen_43_dip = 2131428707;
        public static final int dimen_44_dip = 2131428718;
        public static final int dimen_45_dip = 2131428729;
        public static final int dimen_46_dip = 2131428740;
        public static final int dimen_47_dip = 2131428751;
        public static final int dimen_48_dip = 2131428762;
        public static final int dimen_49_dip = 2131428773;
        /**
         * From dimen_50_dip on, consecutive two-digit sizes mostly differ by 1. dimen_50_dip is
         * …776 and dimen_51_dip is …777. Each jump of 2, such as dimen_59_dip …785 to dimen_60_dip
         * …787, is where a single-digit name like dimen_5_dip (…786) falls in name order.
         * Arithmetic over these ids has to skip those slots.
         */
        public static final int dimen_50_dip = 2131428776;
        public static final int dimen_51_dip = 2131428777;
        public static final int dimen_52_dip = 2131428778;
        public static final int dimen_53_dip = 2131428779;
        public static final int dimen_54_dip = 2131428780;
        public static final int dimen_55_dip = 2131428781;
        public static final int dimen_56_dip = 2131428782;
        public static final int dimen_57_dip = 2131428783;
        public static final int dimen_58_dip = 2131428784;
        public static final int dimen_59_dip = 2131428785;
        public static final int dimen_60_dip = 2131428787;
        public static final int dimen_61_dip = 2131428788;
        public static final int dimen_62_dip = 2131428789;
        public static final int dimen_63_dip = 2131428790;
        public static final int dimen_64_dip = 2131428791;
        public static final int dimen_65_dip = 2131428792;
        public static final int dimen_66_dip = 2131428793;
        public static final int dimen_67_dip = 2131428794;
        public static final int dimen_68_dip = 2131428795;
        public static final int dimen_69_dip = 2131428796;
        public static final int dimen_70_dip = 2131428798;
        public static final int dimen_71_dip = 2131428799;
        public static final int dimen_72_dip = 2131428800;
        public static final int dimen_73_dip = 2131428801;
        public static final int dimen_74_dip = 2131428802;
        public static final int dimen_75_dip = 2131428803;
        public static final int dimen_76_dip = 2131428804;
        public static final int dimen_77_dip = 2131428805;
        public static final int dimen_78_dip = 2131428806;
        public static final int dimen_79_dip = 2131428807;
        public static final int dimen_80_dip = 2131428809;
        public static final int dimen_81_dip = 2131428810;
        public static final int dimen_82_dip = 2131428811;
        public static final int dimen_83_dip = 2131428812;
        public static final int dimen_84_dip = 2131428813;
        public static final int dimen_85_dip = 2131428814;
        public static final int dimen_86_dip = 2131428815;
        public static final int dimen_87_dip = 2131428816;
        public static final int dimen_88_dip = 2131428817;
        public static final int dimen_89_dip = 2131428818;
        public static final int dimen_90_dip = 2131428820;
        public static final int dimen_91_dip = 2131428821;
        public static final int dimen_92_dip = 2131428822;
        public static final int dimen_93_dip = 2131428823;
        public static final int dimen_94_dip = 2131428824;
        public static final int dimen_95_dip = 2131428825;
        public static final int dimen_96_dip = 2131428826;
        public static final int dimen_97_dip = 2131428827;
        public static final int dimen_98_dip = 2131428828;
        public static final int dimen_99_dip = 2131428829;
        /**
         * Within each block of ten, the three-digit ids rise by 1. The block breaks after N9,
         * where the matching two-digit name fits in: dimen_269_dip …517, then dimen_26_dip …518,
         * then dimen_270_dip …519. Index math from one end of the list to the other does not hold.
         */
        public static final int dimen_263_dip = 2131428511;
        public static final int dimen_264_dip = 2131428512;
        public static final int dimen_265_dip = 2131428513;
        public static final int dimen_266_dip = 2131428514;
        public static final int dimen_267_dip = 2131428515;
        public static final int dimen_268_dip = 2131428516;
        public static final int dimen_269_dip = 2131428517;
        public static final int dimen_270_dip = 2131428519;
        public static final int dimen_271_dip = 2131428520;
        public static final int dimen_272_dip = 2131428521;
        public static final int dimen_273_dip = 2131428522;
        public static final int dimen_274_dip = 2131428523;
        public static final int dimen_275_dip = 2131428524;
        public static final int dimen_276_dip = 2131428525;
        public static final int dimen_277_dip = 2131428526;
        public static final int dimen_278_dip = 2131428527;
        public static final int dimen_279_dip = 2131428528;
        public static final int dimen_280_dip = 2131428530;
        public static final int dimen_281_dip = 2131428531;
        public static final int dimen_282_dip = 2131428532;
        public static final int dimen_283_dip = 2131428533;
        public static final int dimen_284_dip = 2131428534;
        public static final int dimen_285_dip = 2131428535;
        public static final int dimen_286_dip = 2131428536;
        public static final int dimen_287_dip = 2131428537;
        public static final int dimen_288_dip = 2131428538;
        public static final int dimen_289_dip = 2131428539;
        public static final int dimen_290_dip = 2131428541;
        public static final int dimen_291_dip = 2131428542;
        public static final int dimen_292_dip = 2131428543;
        public static final int dimen_293_dip = 2131428544;
        public static final int dimen_294_dip = 2131428545;
        public static final int dimen_295_dip = 2131428546;
        public static final int dimen_296_dip = 2131428547;
        public static final int dimen_297_dip = 2131428548;
        public static final int dimen_298_dip = 2131428549;
        public static final int dimen_299_dip = 2131428550;
        /**
         * dimen_300_dip is …553, one above dimen_2_dip (…552). The 300s start right after the last
         * name that begins with "dimen_2".
         */
        public static final int dimen_300_dip = 2131428553;
        public static final int dimen_301_dip = 2131428554;
        public static final int dimen_302_dip = 2131428555;
        public static final int dimen_303_dip = 2131428556;
        public static final int dimen_304_dip = 2131428557;
        public static final int dimen_305_dip = 2131428558;
        public static final int dimen_306_dip = 2131428559;
        public static final int dimen_307_dip = 2131428560;
        public static final int dimen_308_dip = 2131428561;
        public static final int dimen_309_dip = 2131428562;
        public static final int dimen_310_dip = 2131428564;
        public static final int dimen_311_dip = 2131428565;
        public static final int dimen_312_dip = 2131428566;
        public static final int dimen_313_dip = 2131428567;
        public static final int dimen_314_dip = 2131428568;
        public static final int dimen_315_dip = 2131428569;
        public static final int dimen_316_dip = 2131428570;
        public static final int dimen_317_dip = 2131428571;
        public static final int dimen_318_dip = 2131428572;
        public static final int dimen_319_dip = 2131428573;
        public static final int dimen_320_dip = 2131428575;
        public static final int dimen_321_dip = 2131428576;
        public static final int dimen_322_dip = 2131428577;
        public static final int dimen_323_dip = 2131428578;
        public static final int dimen_324_dip = 2131428579;
        public static final int dimen_325_dip = 2131428580;
        public static final int dimen_326_dip = 2131428581;
        public static final int dimen_327_dip = 2131428582;
        public static final int dimen_328_dip = 2131428583;
        public static final int dimen_329_dip = 2131428584;
        public static final int dimen_330_dip = 2131428586;
        public static final int dimen_331_dip = 2131428587;
        public static final int dimen_332_dip = 2131428588;
        public static final int dimen_333_dip = 2131428589;
        public static final int dimen_334_dip = 2131428590;
        public static final int dimen_335_dip = 2131428591;
        public static final int dimen_336_dip = 2131428592;
        public static final int dimen_337_dip = 2131428593;
        public static final int dimen_338_dip = 2131428594;
        public static final int dimen_339_dip = 2131428595;
        public static final int dimen_340_dip = 2131428597;
        public static final int dimen_341_dip = 2131428598;
        public static final int dimen_342_dip = 2131428599;
        public static final int dimen_343_dip = 2131428600;
        public static final int dimen_344_dip = 2131428601;
        public static final int dimen_345_dip = 2131428602;
        public static final int dimen_346_dip = 2131428603;
        public static final int dimen_347_dip = 2131428604;
        public static final int dimen_348_dip = 2131428605;
        public static final int dimen_349_dip = 2131428606;
        public static final int dimen_350_dip = 2131428608;
        public static final int dimen_351_dip = 2131428609;
        public static final int dimen_352_dip = 2131428610;
        public static final int dimen_353_dip = 2131428611;
        public static final int dimen_354_dip = 2131428612;
        public static final int dimen_355_dip = 2131428613;
        public static final int dimen_356_dip = 2131428614;
        public static final int dimen_357_dip = 2131428615;
        public static final int dimen_358_dip = 2131428616;
        public static final int dimen_359_dip = 2131428617;
        public static final int dimen_360_dip = 2131428619;
        public static final int dimen_361_dip = 2131428620;
        public static final int dimen_362_dip = 2131428621;
        public static final int dimen_363_dip = 2131428622;
        public static final int dimen_364_dip = 2131428623;
        public static final int dimen_365_dip = 2131428624;
        public static final int dimen_366_dip = 2131428625;
        public static final int dimen_367_dip = 2131428626;
        public static final int dimen_368_dip = 2131428627;
        public static final int dimen_369_dip = 2131428628;
        public static final int dimen_370_dip = 2131428630;
        public static final int dimen_371_dip = 2131428631;
        public static final int dimen_372_dip = 2131428632;
        public static final int dimen_373_dip = 2131428633;
        public static final int dimen_374_dip = 2131428634;
        public static final int dimen_375_dip = 2131428635;
        public static final int dimen_376_dip = 2131428636;
        public static final int dimen_377_dip = 2131428637;
        public static final int dimen_378_dip = 2131428638;
        public static final int dimen_379_dip = 2131428639;
        public static final int dimen_380_dip = 2131428641;
        public static final int dimen_381_dip = 2131428642;
        public static final int dimen_382_dip = 2131428643;
        public static final int dimen_383_dip = 2131428644;
        public static final int dimen_384_dip = 2131428645;
        public static final int dimen_385_dip = 2131428646;
        public static final int dimen_386_dip = 2131428647;
        public static final int dimen_387_dip = 2131428648;
        public static final int dimen_388_dip = 2131428649;
        public static final int dimen_389_dip = 2131428650;
        public static final int dimen_390_dip = 2131428652;
        public static final int dimen_391_dip = 2131428653;
        public static final int dimen_392_dip = 2131428654;
        public static final int dimen_393_dip = 2131428655;
        public static final int dimen_394_dip = 2131428656;
        public static final int dimen_395_dip = 2131428657;
        public static final int dimen_396_dip = 2131428658;
        public static final int dimen_397_dip = 2131428659;
        public static final int dimen_398_dip = 2131428660;
        public static final int dimen_399_dip = 2131428661;
        public static final int dimen_400_dip = 2131428664;
        public static final int dimen_401_dip = 2131428665;
        public static final int dimen_402_dip = 2131428666;
        public static final int dimen_403_dip = 2131428667;
        public static final int dimen_404_dip = 2131428668;
        public static final int dimen_405_dip = 2131428669;
        public static final int dimen_406_dip = 2131428670;
        public static final int dimen_407_dip = 2131428671;
        public static final int dimen_408_dip = 2131428672;
        public static final int dimen_409_dip = 2131428673;
        public static final int dimen_410_dip = 2131428675;
        public static final int dimen_411_dip = 2131428676;
        public static final int dimen_412_dip = 2131428677;
        public static final int dimen_413_dip = 2131428678;
        public static final int dimen_414_dip = 2131428679;
        public static final int dimen_415_dip = 2131428680;
        public static final int dimen_416_dip = 2131428681;
        public static final int dimen_417_dip = 2131428682;
        public static final int dimen_418_dip = 2131428683;
        public static final int dimen_419_dip = 2131428684;
        public static final int dimen_420_dip = 2131428686;
        public static final int dimen_421_dip = 2131428687;
        public static final int dimen_422_dip = 2131428688;
        public static final int dimen_423_dip = 2131428689;
        public static final int dimen_424_dip = 2131428690;
        public static final int dimen_425_dip = 2131428691;
        public static final int dimen_426_dip = 2131428692;
        public static final int dimen_427_dip = 2131428693;
        public static final int dimen_428_dip = 2131428694;
        public static final int dimen_429_dip = 2131428695;
        public static final int dimen_430_dip = 2131428697;
        public static final int dimen_431_dip = 2131428698;
        public static final int dimen_432_dip = 2131428699;
        public static final int dimen_433_dip = 2131428700;
        public static final int dimen_434_dip = 2131428701;
        public static final int dimen_435_dip = 2131428702;
        public static final int dimen_436_dip = 2131428703;
        public static final int dimen_437_dip = 2131428704;
        public static final int dimen_438_dip = 2131428705;
        public static final int dimen_439_dip = 2131428706;
        public static final int dimen_440_dip = 2131428708;
        public static final int dimen_441_dip = 2131428709;
        public static final int dimen_442_dip = 2131428710;
        public static final int dimen_443_dip = 2131428711;
        public static final int dimen_444_dip = 2131428712;
        public static final int dimen_445_dip = 2131428713;
        public static final int dimen_446_dip = 2131428714;
        public static final int dimen_447_dip = 2131428715;
        public static final int dimen_448_dip = 2131428716;
        public static final int dimen_449_dip = 2131428717;
        public static final int dimen_450_dip = 2131428719;
        public static final int dimen_451_dip = 2131428720;
        public static final int dimen_452_dip = 2131428721;
        public static final int dimen_453_dip = 2131428722;
        public static final int dimen_454_dip = 2131428723;
        public static final int dimen_455_dip = 2131428724;
        public static final int dimen_456_dip = 2131428725;
        public static final int dimen_457_dip = 2131428726;
        public static final int dimen_458_dip = 2131428727;
        public static final int dimen_459_dip = 2131428728;
        public static final int dimen_460_dip = 2131428730;
        public static final int dimen_461_dip = 2131428731;
        public static final int dimen_462_dip = 2131428732;
        public static final int dimen_463_dip = 2131428733;
        public static final int dimen_464_dip = 2131428734;
        public static final int dimen_465_dip = 2131428735;
        public static final int dimen_466_dip = 2131428736;
        public static final int dimen_467_dip = 2131428737;
        public static final int dimen_468_dip = 2131428738;
        public static final int dimen_469_dip = 2131428739;
        public static final int dimen_470_dip = 2131428741;
        public static final int dimen_471_dip = 2131428742;
        public static final int dimen_472_dip = 2131428743;
        public static final int dimen_473_dip = 2131428744;
        public static final int dimen_474_dip = 2131428745;
        public static final int dimen_475_dip = 2131428746;
        public static final int dimen_476_dip = 2131428747;
        public static final int dimen_477_dip = 2131428748;
        public static final int dimen_478_dip = 2131428749;
        public static final int dimen_479_dip = 2131428750;
        public static final int dimen_480_dip = 2131428752;
        public static final int dimen_481_dip = 2131428753;
        public static final int dimen_482_dip = 2131428754;
        public static final int dimen_483_dip = 2131428755;
        public static final int dimen_484_dip = 2131428756;
        public static final int dimen_485_dip = 2131428757;
        public static final int dimen_486_dip = 2131428758;
        public static final int dimen_487_dip = 2131428759;
        public static final int dimen_488_dip = 2131428760;
        public static final int dimen_489_dip = 2131428761;
        public static final int dimen_490_dip = 2131428763;
        public static final int dimen_491_dip = 2131428764;
        public static final int dimen_492_dip = 2131428765;
        public static final int dimen_493_dip = 2131428766;
        public static final int dimen_494_dip = 2131428767;
        public static final int dimen_495_dip = 2131428768;
        public static final int dimen_496_dip = 2131428769;
        public static final int dimen_497_dip = 2131428770;
        public static final int dimen_498_dip = 2131428771;
        public static final int dimen_499_dip = 2131428772;
        /**
         * dimen_500_dip is the largest size name in this list. Its id …775 lies between
         * dimen_4_dip (…774) and dimen_50_dip (…776), not at the end of the dimen range.
         */
        public static final int dimen_500_dip = 2131428775;
        /**
         * The highlight and hint alpha ids run without gaps from …010 to …016. item_touch_helper_*
         * comes next at …023 to …025. Their order in the file matches the id order here, but the
         * next groups below do not keep that match.
         */
        public static final int highlight_alpha_material_colored = 2131429010;
        public static final int highlight_alpha_material_dark = 2131429011;
        public static final int highlight_alpha_material_light = 2131429012;
        public static final int hint_alpha_material_dark = 2131429013;
        public static final int hint_alpha_material_light = 2131429014;
        public static final int hint_pressed_alpha_material_dark = 2131429015;
        public static final int hint_pressed_alpha_material_light = 2131429016;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131429023;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131429024;
        public static final int item_touch_helper_swipe_escape_velocity = 2131429025;
        /**
         * The messager_* entries occupy one unbroken run of ids, from 2131429030 to 2131429067,
         * with 38 names for 38 numbers. Each line is exactly one above the previous, in the order
         * the names are listed.
         */
        public static final int messager_bubble_indicator_size = 2131429030;
        public static final int messager_choice_item_bottom_padding = 2131429031;
        public static final int messager_choice_item_min_height = 2131429032;
        public static final int messager_choice_item_top_padding = 2131429033;
        public static final int messager_common_divider_height = 2131429034;
        public static final int messager_common_divider_height_1dp = 2131429035;
        public static final int messager_gap_space_size = 2131429036;
        public static final int messager_image_loading_size = 2131429037;
        public static final int messager_input_et_height = 2131429038;
        public static final int messager_input_et_left_padding = 2131429039;
        public static final int messager_input_et_right_padding = 2131429040;
        public static final int messager_input_et_text_size = 2131429041;
        public static final int messager_input_layout_bottom_padding = 2131429042;
        public static final int messager_input_layout_height = 2131429043;
        public static final int messager_input_layout_left_padding = 2131429044;
        public static final int messager_input_layout_right_padding = 2131429045;
        public static final int messager_input_layout_top_padding = 2131429046;
        public static final int messager_item_avatar_bubble_gap = 2131429047;
        public static final int messager_item_avatar_size = 2131429048;
        public static final int messager_item_bottom_padding = 2131429049;
        public static final int messager_item_bubble_text_padding = 2131429050;
        public static final int messager_item_image_max_height = 2131429051;
        public static final int messager_item_image_max_width = 2131429052;
        public static final int messager_item_left_padding = 2131429053;
        public static final int messager_item_menu_item_min_height = 2131429054;
        public static final int messager_item_menu_item_min_width = 2131429055;
        public static final int messager_item_menu_item_padding_left = 2131429056;
        public static final int messager_item_menu_item_padding_right = 2131429057;
        public static final int messager_item_menu_link_offset_y = 2131429058;
        public static final int messager_item_menu_margin_top = 2131429059;
        public static final int messager_item_right_padding = 2131429060;
        public static final int messager_item_text_size = 2131429061;
        public static final int messager_item_time_text_padding_bottom = 2131429062;
        public static final int messager_item_time_text_padding_top = 2131429063;
        public static final int messager_item_time_text_size = 2131429064;
        public static final int messager_item_top_padding = 2131429065;
        public static final int messager_loading_size = 2131429066;
        public static final int messager_media_item_space = 2131429067;
        /**
         * From here on, the order of lines does not follow the ids. top_view_status_bar_padding
         * (…861) is listed before minus_status_bar_padding (…860), and
         * notification_right_side_padding_top (…855) is listed after …864. Nothing should rely on
         * a field's position in the file.
         */
        public static final int top_view_status_bar_padding = 2131428861;
        public static final int minus_status_bar_padding = 2131428860;
        public static final int notification_content_margin_start = 2131428862;
        public static final int notification_main_column_padding_top = 2131428863;
        public static final int notification_media_narrow_margin = 2131428864;
        public static final int notification_right_side_padding_top = 2131428855;
        /**
         * new_font_size_f34 (…068) sits right after the last messager id (…067). The
         * notification_* entries that follow resume at …071, so the two ids in between are not
         * declared in this class.
         */
        public static final int new_font_size_f34 = 2131429068;
        public static final int notification_action_icon_size = 2131429071;
        public static final int notification_action_text_size = 2131429072;
        public static final int notification_big_circle_margin = 2131429073;
        public static final int notification_large_icon_height = 2131429074;
        public static final int notification_large_icon_width = 2131429075;
        public static final int notification_right_icon_size = 2131429076;
        public static final int notification_small_icon_background_padding = 2131429077;
        public static final int notification_small_icon_size_as_large = 2131429078;
        public static final int notification_subtext_size = 2131429079;
        public static final int notification_top_pad = 2131429080;
        public static final int notification_top_pad_large_text = 2131429081;
        public static final int page_margin = 2131429082;
        /**
         * status_bar_default_height and title_bar_height are different ids from
         * _plugin_title_bar_height (…874) and from top_view_status_bar_padding (…861). Similar
         * names here do not imply shared values.
         */
        public static final int status_bar_default_height = 2131429099;
        public static final int title_bar_height = 2131429100;
        public static final int toast_hover = 2131429102;
        public static final int tooltip_corner_radius = 2131429103;
        public static final int tooltip_horizontal_padding = 2131429104;
        public static final int tooltip_margin = 2131429105;
        public static final int tooltip_precise_anchor_extra_offset = 2131429106;
        public static final int tooltip_precise_anchor_threshold = 2131429107;
        public static final int tooltip_vertical_padding = 2131429108;
        public static final int tooltip_y_offset_non_touch = 2131429109;
        public static final int tooltip_y_offset_touch = 2131429110;
        public static final int upsdk_dialog_content_size = 2131429112;
        public static final int upsdk_dialog_subtitle_size = 2131429113;
        /**
         * The fastscroll_* ids are consecutive (…002 to …004). They sit below the highlight group
         * even though they are listed after it.
         */
        public static final int fastscroll_default_thickness = 2131429002;
        public static final int fastscroll_margin = 2131429003;
        public static final int fastscroll_minimum_range = 2131429004;
        /**
         * divider (…994) immediately follows disabled_alpha_material_light (…993). The indicator_*
         * entries (…019 to …021) fill the gap between the hint and item_touch_helper ids.
         */
        public static final int divider = 2131428994;
        public static final int indicator_corner_radius = 2131429019;
        public static final int indicator_internal_padding = 2131429020;
        public static final int indicator_right_padding = 2131429021;
        /**
         * headview_marginTop is 2131428831, one above dimen_9_dip (…830). This is where it falls
         * in name order after the dimen_N_dip run, even though it is the last line of the class.
         */
        public static final int headview_marginTop = 2131428831;
    }
}
