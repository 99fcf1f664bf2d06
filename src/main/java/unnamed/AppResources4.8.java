package unnamed;

/**
 * 资源常量
 */
public final class AppResources4 {

    /**
     * Dimension resource ids grouped by type. Each constant must keep the exact value the
     * resources were built with. A changed or swapped number makes a lookup resolve a different
     * entry or fail.
     */
    public static final class DimenResources {

        /**
         * Every value is an identifier, not a measurement: dimen_3_dip holds 2131428663, not 3.
         * Resolve it through the platform Resources lookup to get the size in pixels for the
         * current screen.
         */
        public final static int dimen_3_dip = 2131428663;

        public final static int dimen_400_dip = 2131428664;

        public final static int dimen_401_dip = 2131428665;

        public final static int dimen_402_dip = 2131428666;

        public final static int dimen_403_dip = 2131428667;

        public final static int dimen_404_dip = 2131428668;

        public final static int dimen_405_dip = 2131428669;

        public final static int dimen_406_dip = 2131428670;

        public final static int dimen_407_dip = 2131428671;

        public final static int dimen_408_dip = 2131428672;

        public final static int dimen_409_dip = 2131428673;

        /**
         * Names follow string order, not numeric order. So dimen_40_dip falls between
         * dimen_409_dip and dimen_410_dip and takes the next id, 2131428674 after 2131428673. Look
         * fields up by name, because neighbours in the file are not neighbouring sizes.
         */
        public final static int dimen_40_dip = 2131428674;

        public final static int dimen_410_dip = 2131428675;

        public final static int dimen_411_dip = 2131428676;

        public final static int dimen_412_dip = 2131428677;

        public final static int dimen_413_dip = 2131428678;

        public final static int dimen_414_dip = 2131428679;

        public final static int dimen_415_dip = 2131428680;

        public final static int dimen_416_dip = 2131428681;

        public final static int dimen_417_dip = 2131428682;

        public final static int dimen_418_dip = 2131428683;

        public final static int dimen_419_dip = 2131428684;

        public final static int dimen_41_dip = 2131428685;

        public final static int dimen_420_dip = 2131428686;

        public final static int dimen_421_dip = 2131428687;

        public final static int dimen_422_dip = 2131428688;

        public final static int dimen_423_dip = 2131428689;

        public final static int dimen_424_dip = 2131428690;

        public final static int dimen_425_dip = 2131428691;

        public final static int dimen_426_dip = 2131428692;

        public final static int dimen_427_dip = 2131428693;

        public final static int dimen_428_dip = 2131428694;

        public final static int dimen_429_dip = 2131428695;

        public final static int dimen_42_dip = 2131428696;

        public final static int dimen_430_dip = 2131428697;

        public final static int dimen_431_dip = 2131428698;

        public final static int dimen_432_dip = 2131428699;

        public final static int dimen_433_dip = 2131428700;

        public final static int dimen_434_dip = 2131428701;

        public final static int dimen_435_dip = 2131428702;

        public final static int dimen_436_dip = 2131428703;

        public final static int dimen_437_dip = 2131428704;

        public final static int dimen_438_dip = 2131428705;

        public final static int dimen_439_dip = 2131428706;

        public final static int dimen_43_dip = 2131428707;

        public final static int dimen_440_dip = 2131428708;

        public final static int dimen_441_dip = 2131428709;

        public final static int dimen_442_dip = 2131428710;

        public final static int dimen_443_dip = 2131428711;

        public final static int dimen_444_dip = 2131428712;

        public final static int dimen_445_dip = 2131428713;

        public final static int dimen_446_dip = 2131428714;

        public final static int dimen_447_dip = 2131428715;

        public final static int dimen_448_dip = 2131428716;

        public final static int dimen_449_dip = 2131428717;

        public final static int dimen_44_dip = 2131428718;

        public final static int dimen_450_dip = 2131428719;

        public final static int dimen_451_dip = 2131428720;

        public final static int dimen_452_dip = 2131428721;

        public final static int dimen_453_dip = 2131428722;

        public final static int dimen_454_dip = 2131428723;

        public final static int dimen_455_dip = 2131428724;

        public final static int dimen_456_dip = 2131428725;

        public final static int dimen_457_dip = 2131428726;

        public final static int dimen_458_dip = 2131428727;

        public final static int dimen_459_dip = 2131428728;

        public final static int dimen_45_dip = 2131428729;

        public final static int dimen_460_dip = 2131428730;

        public final static int dimen_461_dip = 2131428731;

        public final static int dimen_462_dip = 2131428732;

        public final static int dimen_463_dip = 2131428733;

        public final static int dimen_464_dip = 2131428734;

        public final static int dimen_465_dip = 2131428735;

        public final static int dimen_466_dip = 2131428736;

        public final static int dimen_467_dip = 2131428737;

        public final static int dimen_468_dip = 2131428738;

        public final static int dimen_469_dip = 2131428739;

        public final static int dimen_46_dip = 2131428740;

        public final static int dimen_470_dip = 2131428741;

        public final static int dimen_471_dip = 2131428742;

        public final static int dimen_472_dip = 2131428743;

        public final static int dimen_473_dip = 2131428744;

        public final static int dimen_474_dip = 2131428745;

        public final static int dimen_475_dip = 2131428746;

        public final static int dimen_476_dip = 2131428747;

        public final static int dimen_477_dip = 2131428748;

        public final static int dimen_478_dip = 2131428749;

        public final static int dimen_479_dip = 2131428750;

        public final static int dimen_47_dip = 2131428751;

        public final static int dimen_480_dip = 2131428752;

        public final static int dimen_481_dip = 2131428753;

        public final static int dimen_482_dip = 2131428754;

        public final static int dimen_483_dip = 2131428755;

        public final static int dimen_484_dip = 2131428756;

        public final static int dimen_485_dip = 2131428757;

        public final static int dimen_486_dip = 2131428758;

        public final static int dimen_487_dip = 2131428759;

        public final static int dimen_488_dip = 2131428760;

        public final static int dimen_489_dip = 2131428761;

        public final static int dimen_48_dip = 2131428762;

        public final static int dimen_490_dip = 2131428763;

        public final static int dimen_491_dip = 2131428764;

        public final static int dimen_492_dip = 2131428765;

        public final static int dimen_493_dip = 2131428766;

        public final static int dimen_494_dip = 2131428767;

        public final static int dimen_495_dip = 2131428768;

        public final static int dimen_496_dip = 2131428769;

        public final static int dimen_497_dip = 2131428770;

        public final static int dimen_498_dip = 2131428771;

        public final static int dimen_499_dip = 2131428772;

        public final static int dimen_49_dip = 2131428773;

        /**
         * The same string ordering applies here. dimen_4_dip comes after dimen_49_dip (2131428773)
         * and gets 2131428774, and dimen_500_dip follows at 2131428775.
         */
        public final static int dimen_4_dip = 2131428774;

        public final static int dimen_500_dip = 2131428775;

        public final static int dimen_50_dip = 2131428776;

        public final static int dimen_51_dip = 2131428777;

        public final static int dimen_52_dip = 2131428778;

        public final static int dimen_53_dip = 2131428779;

        public final static int dimen_54_dip = 2131428780;

        public final static int dimen_55_dip = 2131428781;

        public final static int dimen_56_dip = 2131428782;

        public final static int dimen_57_dip = 2131428783;

        public final static int dimen_58_dip = 2131428784;

        public final static int dimen_59_dip = 2131428785;

        public final static int dimen_5_dip = 2131428786;

        public final static int dimen_60_dip = 2131428787;

        public final static int dimen_61_dip = 2131428788;

        public final static int dimen_62_dip = 2131428789;

        public final static int dimen_63_dip = 2131428790;

        public final static int dimen_64_dip = 2131428791;

        public final static int dimen_65_dip = 2131428792;

        public final static int dimen_66_dip = 2131428793;

        public final static int dimen_67_dip = 2131428794;

        public final static int dimen_68_dip = 2131428795;

        public final static int dimen_69_dip = 2131428796;

        public final static int dimen_6_dip = 2131428797;

        public final static int dimen_70_dip = 2131428798;

        public final static int dimen_71_dip = 2131428799;

        public final static int dimen_72_dip = 2131428800;

        public final static int dimen_73_dip = 2131428801;

        public final static int dimen_74_dip = 2131428802;

        public final static int dimen_75_dip = 2131428803;

        public final static int dimen_76_dip = 2131428804;

        public final static int dimen_77_dip = 2131428805;

        public final static int dimen_78_dip = 2131428806;

        public final static int dimen_79_dip = 2131428807;

        public final static int dimen_7_dip = 2131428808;

        public final static int dimen_80_dip = 2131428809;

        public final static int dimen_81_dip = 2131428810;

        public final static int dimen_82_dip = 2131428811;

        public final static int dimen_83_dip = 2131428812;

        public final static int dimen_84_dip = 2131428813;

        public final static int dimen_85_dip = 2131428814;

        public final static int dimen_86_dip = 2131428815;

        public final static int dimen_87_dip = 2131428816;

        public final static int dimen_88_dip = 2131428817;

        public final static int dimen_89_dip = 2131428818;

        public final static int dimen_8_dip = 2131428819;

        public final static int dimen_90_dip = 2131428820;

        public final static int dimen_91_dip = 2131428821;

        public final static int dimen_92_dip = 2131428822;

        public final static int dimen_93_dip = 2131428823;

        public final static int dimen_94_dip = 2131428824;

        public final static int dimen_95_dip = 2131428825;

        public final static int dimen_96_dip = 2131428826;

        public final static int dimen_97_dip = 2131428827;

        public final static int dimen_98_dip = 2131428828;

        public final static int dimen_99_dip = 2131428829;

        public final static int dimen_9_dip = 2131428830;

        /**
         * Ids are not contiguous across the file. The dimen_*_dip run ends at 2131428830, and this
         * field jumps to 2131428992. Never derive one id from another by adding an offset.
         */
        public final static int disabled_alpha_material_dark = 2131428992;

        public final static int disabled_alpha_material_light = 2131428993;

        public final static int divider = 2131428994;

        /**
         * There is another gap here: divider is 2131428994 and this field is 2131429002, a step of
         * 8. Offset arithmetic from divider would land on an id not declared in this class.
         */
        public final static int fastscroll_default_thickness = 2131429002;

        public final static int fastscroll_margin = 2131429003;

        public final static int fastscroll_minimum_range = 2131429004;

        /**
         * Declaration order is not id order. This id, 2131428831, sits right after dimen_9_dip's
         * 2131428830, while its neighbours here are 2131429004 and 2131429010.
         */
        public final static int headview_marginTop = 2131428831;

        public final static int highlight_alpha_material_colored = 2131429010;

        public final static int highlight_alpha_material_dark = 2131429011;

        public final static int highlight_alpha_material_light = 2131429012;

        public final static int hint_alpha_material_dark = 2131429013;

        public final static int hint_alpha_material_light = 2131429014;

        public final static int hint_pressed_alpha_material_dark = 2131429015;

        public final static int hint_pressed_alpha_material_light = 2131429016;

        public final static int indicator_corner_radius = 2131429019;

        public final static int indicator_internal_padding = 2131429020;

        public final static int indicator_right_padding = 2131429021;

        public final static int item_touch_helper_max_drag_scroll_per_frame = 2131429023;

        public final static int item_touch_helper_swipe_escape_max_velocity = 2131429024;

        public final static int item_touch_helper_swipe_escape_velocity = 2131429025;

        public final static int messager_bubble_indicator_size = 2131429030;

        public final static int messager_choice_item_bottom_padding = 2131429031;

        public final static int messager_choice_item_min_height = 2131429032;

        public final static int messager_choice_item_top_padding = 2131429033;

        public final static int messager_common_divider_height = 2131429034;

        /**
         * This and messager_common_divider_height are separate ids, 2131429035 and 2131429034.
         * Swapping one for the other resolves a different entry.
         */
        public final static int messager_common_divider_height_1dp = 2131429035;

        public final static int messager_gap_space_size = 2131429036;

        public final static int messager_image_loading_size = 2131429037;

        public final static int messager_input_et_height = 2131429038;

        public final static int messager_input_et_left_padding = 2131429039;

        public final static int messager_input_et_right_padding = 2131429040;

        public final static int messager_input_et_text_size = 2131429041;

        public final static int messager_input_layout_bottom_padding = 2131429042;

        public final static int messager_input_layout_height = 2131429043;

        public final static int messager_input_layout_left_padding = 2131429044;

        public final static int messager_input_layout_right_padding = 2131429045;

        public final static int messager_input_layout_top_padding = 2131429046;

        public final static int messager_item_avatar_bubble_gap = 2131429047;

        public final static int messager_item_avatar_size = 2131429048;

        public final static int messager_item_bottom_padding = 2131429049;

        public final static int messager_item_bubble_text_padding = 2131429050;

        public final static int messager_item_image_max_height = 2131429051;

        public final static int messager_item_image_max_width = 2131429052;

        public final static int messager_item_left_padding = 2131429053;

        public final static int messager_item_menu_item_min_height = 2131429054;

        public final static int messager_item_menu_item_min_width = 2131429055;

        public final static int messager_item_menu_item_padding_left = 2131429056;

        public final static int messager_item_menu_item_padding_right = 2131429057;

        public final static int messager_item_menu_link_offset_y = 2131429058;

        public final static int messager_item_menu_margin_top = 2131429059;

        public final static int messager_item_right_padding = 2131429060;

        /**
         * 聊天列表文本大小
         */
        public final static int messager_item_text_size = 2131429061;

        public final static int messager_item_time_text_padding_bottom = 2131429062;

        public final static int messager_item_time_text_padding_top = 2131429063;

        public final static int messager_item_time_text_size = 2131429064;

        public final static int messager_item_top_padding = 2131429065;

        public final static int messager_loading_size = 2131429066;

        public final static int messager_media_item_space = 2131429067;

        /**
         * This stretch also mixes ranges. This field is 2131428860 while the fields around it are
         * near 2131429068. top_view_status_bar_padding (2131428861),
         * notification_content_margin_start (2131428862), notification_main_column_padding_top
         * (2131428863), notification_media_narrow_margin (2131428864) and
         * notification_right_side_padding_top (2131428855) share that lower range.
         */
        public final static int minus_status_bar_padding = 2131428860;

        public final static int new_font_size_f34 = 2131429068;

        public final static int notification_action_icon_size = 2131429071;

        public final static int notification_action_text_size = 2131429072;

        public final static int notification_big_circle_margin = 2131429073;

        public final static int notification_content_margin_start = 2131428862;

        public final static int notification_large_icon_height = 2131429074;

        public final static int notification_large_icon_width = 2131429075;

        public final static int notification_main_column_padding_top = 2131428863;

        public final static int notification_media_narrow_margin = 2131428864;

        public final static int notification_right_icon_size = 2131429076;

        public final static int notification_right_side_padding_top = 2131428855;

        public final static int notification_small_icon_background_padding = 2131429077;

        public final static int notification_small_icon_size_as_large = 2131429078;

        public final static int notification_subtext_size = 2131429079;

        public final static int notification_top_pad = 2131429080;

        public final static int notification_top_pad_large_text = 2131429081;

        public final static int page_margin = 2131429082;

        public final static int status_bar_default_height = 2131429099;

        public final static int title_bar_height = 2131429100;

        public final static int toast_hover = 2131429102;

        public final static int tooltip_corner_radius = 2131429103;

        public final static int tooltip_horizontal_padding = 2131429104;

        public final static int tooltip_margin = 2131429105;

        public final static int tooltip_precise_anchor_extra_offset = 2131429106;

        public final static int tooltip_precise_anchor_threshold = 2131429107;

        public final static int tooltip_vertical_padding = 2131429108;

        public final static int tooltip_y_offset_non_touch = 2131429109;

        public final static int tooltip_y_offset_touch = 2131429110;

        public final static int top_view_status_bar_padding = 2131428861;

        public final static int upsdk_dialog_content_size = 2131429112;

        public final static int upsdk_dialog_subtitle_size = 2131429113;

        /**
         * Unlike every other field here, this one is assigned in a static initializer, so it is
         * not a compile-time constant. Callers read it at run time instead of inlining the number,
         * and it cannot be used as a switch case label or an annotation argument. Moving the value
         * onto the declaration would change both behaviours. Its value, 2131427521, also lies well
         * below the 2131428663 to 2131429113 span of the other fields.
         */
        public final static int _alipay_dimen_274_dip;

        static {
            // This runs once, when DimenResources is first initialized. Reading an inlined
            // constant such as dimen_3_dip does not trigger that, but reading the field above
            // does.
            _alipay_dimen_274_dip = 2131427521;
        }

    }
}
