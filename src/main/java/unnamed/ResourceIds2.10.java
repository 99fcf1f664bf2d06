package unnamed;

/**
 * Every field here is an int identifier, not a measurement. For example, dimen_100_dip holds
 * 2131428331, not 100, so the number in a field's name says nothing about the size it refers to.
 * Callers should pass these values along unchanged rather than compute with them.
 */
public final class ResourceIds2 {

    /**
     * Fields are listed by name in string order, not by value. Names whose numbers differ in digit
     * count therefore interleave. _plugin_dimen_489_dip (2131428260) comes before
     * _plugin_dimen_48_dip (2131428261) because '_' sorts after '9'. Every field with an
     * initializer is a compile-time constant, so Java copies its value into each class that reads
     * it. Changing a number here only takes effect in readers that are recompiled; the others keep
     * the old value.
     */
    public static final class Dimen {
        /**
         * Within this _plugin_dimen_ run, each name in sort order takes the next integer. For
         * example, 486 gets 2131428257 and 487 gets 2131428258. Fields without an initializer
         * break the run.
         */
        public static final int _plugin_dimen_486_dip = 2131428257;
        public static final int _plugin_dimen_487_dip = 2131428258;
        public static final int _plugin_dimen_488_dip = 2131428259;
        public static final int _plugin_dimen_489_dip = 2131428260;
        /**
         * 48 follows 489 because of string order, so this entry is one above _plugin_dimen_489_dip
         * (2131428260) and one below _plugin_dimen_490_dip (2131428262).
         */
        public static final int _plugin_dimen_48_dip = 2131428261;
        public static final int _plugin_dimen_490_dip = 2131428262;
        public static final int _plugin_dimen_491_dip = 2131428263;
        public static final int _plugin_dimen_492_dip = 2131428264;
        public static final int _plugin_dimen_493_dip = 2131428265;
        public static final int _plugin_dimen_494_dip = 2131428266;
        public static final int _plugin_dimen_495_dip = 2131428267;
        public static final int _plugin_dimen_496_dip = 2131428268;
        public static final int _plugin_dimen_497_dip = 2131428269;
        public static final int _plugin_dimen_498_dip = 2131428270;
        public static final int _plugin_dimen_499_dip = 2131428271;
        public static final int _plugin_dimen_49_dip = 2131428272;
        /**
         * This field has no initializer, so it is a blank final rather than a constant variable.
         * Its value is read at run time instead of being copied into callers. It cannot be used as
         * a switch case label or inside another constant expression, unlike the initialized fields
         * around it.
         */
        public static final int _plugin_dimen_4_dip;
        public static final int _plugin_dimen_500_dip = 2131428274;
        public static final int _plugin_dimen_50_dip = 2131428275;
        public static final int _plugin_dimen_51_dip = 2131428276;
        public static final int _plugin_dimen_52_dip = 2131428277;
        public static final int _plugin_dimen_53_dip = 2131428278;
        public static final int _plugin_dimen_54_dip = 2131428279;
        public static final int _plugin_dimen_55_dip = 2131428280;
        public static final int _plugin_dimen_56_dip = 2131428281;
        public static final int _plugin_dimen_57_dip = 2131428282;
        public static final int _plugin_dimen_58_dip = 2131428283;
        public static final int _plugin_dimen_59_dip = 2131428284;
        public static final int _plugin_dimen_5_dip = 2131428285;
        public static final int _plugin_dimen_60_dip = 2131428286;
        public static final int _plugin_dimen_61_dip = 2131428287;
        public static final int _plugin_dimen_62_dip = 2131428288;
        public static final int _plugin_dimen_63_dip = 2131428289;
        public static final int _plugin_dimen_64_dip = 2131428290;
        public static final int _plugin_dimen_65_dip = 2131428291;
        public static final int _plugin_dimen_66_dip = 2131428292;
        public static final int _plugin_dimen_67_dip = 2131428293;
        public static final int _plugin_dimen_68_dip = 2131428294;
        public static final int _plugin_dimen_69_dip = 2131428295;
        /**
         * This field is a blank final like _plugin_dimen_4_dip. It is read at run time and cannot
         * serve as a case label.
         */
        public static final int _plugin_dimen_6_dip;
        public static final int _plugin_dimen_70_dip = 2131428297;
        public static final int _plugin_dimen_71_dip = 2131428298;
        public static final int _plugin_dimen_72_dip = 2131428299;
        public static final int _plugin_dimen_73_dip = 2131428300;
        public static final int _plugin_dimen_74_dip = 2131428301;
        public static final int _plugin_dimen_75_dip = 2131428302;
        public static final int _plugin_dimen_76_dip = 2131428303;
        public static final int _plugin_dimen_77_dip = 2131428304;
        public static final int _plugin_dimen_78_dip = 2131428305;
        public static final int _plugin_dimen_79_dip = 2131428306;
        public static final int _plugin_dimen_7_dip = 2131428307;
        public static final int _plugin_dimen_80_dip = 2131428308;
        public static final int _plugin_dimen_81_dip = 2131428309;
        public static final int _plugin_dimen_82_dip = 2131428310;
        public static final int _plugin_dimen_83_dip = 2131428311;
        public static final int _plugin_dimen_84_dip = 2131428312;
        public static final int _plugin_dimen_85_dip = 2131428313;
        public static final int _plugin_dimen_86_dip = 2131428314;
        public static final int _plugin_dimen_87_dip = 2131428315;
        public static final int _plugin_dimen_88_dip = 2131428316;
        public static final int _plugin_dimen_89_dip = 2131428317;
        /**
         * This field is a blank final like _plugin_dimen_4_dip. It is read at run time and cannot
         * serve as a case label.
         */
        public static final int _plugin_dimen_8_dip;
        public static final int _plugin_dimen_90_dip = 2131428319;
        public static final int _plugin_dimen_91_dip = 2131428320;
        public static final int _plugin_dimen_92_dip = 2131428321;
        public static final int _plugin_dimen_93_dip = 2131428322;
        public static final int _plugin_dimen_94_dip = 2131428323;
        public static final int _plugin_dimen_95_dip = 2131428324;
        public static final int _plugin_dimen_96_dip = 2131428325;
        public static final int _plugin_dimen_97_dip = 2131428326;
        public static final int _plugin_dimen_98_dip = 2131428327;
        public static final int _plugin_dimen_99_dip = 2131428328;
        public static final int _plugin_dimen_9_dip = 2131428329;
        /**
         * The value 2131428873 is far from its neighbours, 2131428329 on the line above and
         * 2131428330 below. From here on, fields next to each other in the listing need not hold
         * neighbouring values. Code must not derive one identifier by adding an offset to another.
         */
        public static final int _plugin_divider = 2131428873;
        /**
         * This value continues the run that ended at _plugin_dimen_9_dip (2131428329). The dimen_
         * run below then resumes at 2131428331.
         */
        public static final int _plugin_headview_marginTop = 2131428330;
        /**
         * This field has no initializer, so it is not a compile-time constant. It is read at run
         * time and cannot appear as a switch case label.
         */
        public static final int _plugin_title_bar_height;
        public static final int _plugin_top_view_status_bar_padding = 2131428858;
        /**
         * The abc_ fields take values from a different range than the _plugin_ and dimen_ runs.
         * This one is 2131428843, while _plugin_headview_marginTop is 2131428330. Their values are
         * not in name order either: this field is 2131428843, the next is 2131428844, and
         * abc_action_bar_default_height_material is 2131428832.
         */
        public static final int abc_action_bar_content_inset_material = 2131428843;
        public static final int abc_action_bar_content_inset_with_nav = 2131428844;
        public static final int abc_action_bar_default_height_material = 2131428832;
        public static final int abc_action_bar_default_padding_end_material = 2131428845;
        public static final int abc_action_bar_default_padding_start_material = 2131428846;
        public static final int abc_action_bar_elevation_material = 2131428875;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131428876;
        public static final int abc_action_bar_overflow_padding_end_material = 2131428877;
        public static final int abc_action_bar_overflow_padding_start_material = 2131428878;
        public static final int abc_action_bar_progress_bar_size = 2131428833;
        public static final int abc_action_bar_stacked_max_height = 2131428879;
        public static final int abc_action_bar_stacked_tab_max_width = 2131428880;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131428881;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131428882;
        public static final int abc_action_button_min_height_material = 2131428883;
        public static final int abc_action_button_min_width_material = 2131428884;
        public static final int abc_action_button_min_width_overflow_material = 2131428885;
        /**
         * At 2131427328 this is the lowest value in the class. It is 1557 below
         * abc_action_button_min_width_overflow_material (2131428885) on the line before. Even
         * within one name prefix, a later field may hold a much smaller value.
         */
        public static final int abc_alert_dialog_button_bar_height = 2131427328;
        public static final int abc_button_inset_horizontal_material = 2131428886;
        public static final int abc_button_inset_vertical_material = 2131428887;
        public static final int abc_button_padding_horizontal_material = 2131428888;
        public static final int abc_button_padding_vertical_material = 2131428889;
        public static final int abc_cascading_menus_min_smallest_width = 2131428890;
        public static final int abc_config_prefDialogWidth = 2131428836;
        public static final int abc_control_corner_material = 2131428891;
        public static final int abc_control_inset_material = 2131428892;
        public static final int abc_control_padding_material = 2131428893;
        public static final int abc_dialog_fixed_height_major = 2131428837;
        public static final int abc_dialog_fixed_height_minor = 2131428838;
        public static final int abc_dialog_fixed_width_major = 2131428839;
        public static final int abc_dialog_fixed_width_minor = 2131428840;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131428894;
        public static final int abc_dialog_list_padding_top_no_title = 2131428895;
        public static final int abc_dialog_min_width_major = 2131428841;
        public static final int abc_dialog_min_width_minor = 2131428842;
        public static final int abc_dialog_padding_material = 2131428896;
        public static final int abc_dialog_padding_top_material = 2131428897;
        public static final int abc_dialog_title_divider_material = 2131428898;
        public static final int abc_disabled_alpha_material_dark = 2131428899;
        public static final int abc_disabled_alpha_material_light = 2131428900;
        public static final int abc_dropdownitem_icon_width = 2131428901;
        public static final int abc_dropdownitem_text_padding_left = 2131428902;
        public static final int abc_dropdownitem_text_padding_right = 2131428903;
        public static final int abc_edit_text_inset_bottom_material = 2131428904;
        public static final int abc_edit_text_inset_horizontal_material = 2131428905;
        public static final int abc_edit_text_inset_top_material = 2131428906;
        public static final int abc_floating_window_z = 2131428907;
        public static final int abc_list_item_padding_horizontal_material = 2131428908;
        public static final int abc_panel_menu_list_width = 2131428909;
        public static final int abc_progress_bar_height_material = 2131428910;
        public static final int abc_search_view_preferred_height = 2131428911;
        public static final int abc_search_view_preferred_width = 2131428912;
        public static final int abc_seekbar_track_background_height_material = 2131428913;
        public static final int abc_seekbar_track_progress_height_material = 2131428914;
        public static final int abc_select_dialog_padding_start_material = 2131428915;
        /**
         * The value 2131428856 stands apart from its neighbours (around 2131428915 to 2131428916).
         * Do not assume the abc_ values form a gapless block.
         */
        public static final int abc_switch_padding = 2131428856;
        public static final int abc_text_size_body_1_material = 2131428916;
        public static final int abc_text_size_body_2_material = 2131428917;
        public static final int abc_text_size_button_material = 2131428918;
        public static final int abc_text_size_caption_material = 2131428919;
        public static final int abc_text_size_display_1_material = 2131428920;
        public static final int abc_text_size_display_2_material = 2131428921;
        public static final int abc_text_size_display_3_material = 2131428922;
        public static final int abc_text_size_display_4_material = 2131428923;
        public static final int abc_text_size_headline_material = 2131428924;
        public static final int abc_text_size_large_material = 2131428925;
        public static final int abc_text_size_medium_material = 2131428926;
        public static final int abc_text_size_menu_header_material = 2131428927;
        public static final int abc_text_size_menu_material = 2131428928;
        public static final int abc_text_size_small_material = 2131428929;
        public static final int abc_text_size_subhead_material = 2131428930;
        /**
         * The two toolbar text sizes hold 2131428834 and 2131428835, well below the surrounding
         * abc_text_size_ values near 2131428930. This is another sign that value order does not
         * follow name order.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 2131428834;
        public static final int abc_text_size_title_material = 2131428931;
        public static final int abc_text_size_title_material_toolbar = 2131428835;
        /**
         * activity_horizontal_margin (2131428865) and activity_vertical_margin (2131428932) sit 67
         * apart despite adjacent names.
         */
        public static final int activity_horizontal_margin = 2131428865;
        public static final int activity_vertical_margin = 2131428932;
        public static final int anim_circle_indicator_height = 2131428933;
        public static final int buttontoast_hover = 2131428936;
        public static final int buttontoast_x_padding = 2131428859;
        public static final int cardtoast_margin = 2131428938;
        public static final int cardview_compat_inset_shadow = 2131428939;
        public static final int cardview_default_elevation = 2131428940;
        public static final int cardview_default_radius = 2131428941;
        public static final int cb_title_bar_height = 2131428942;
        public static final int compat_button_inset_horizontal_material = 2131428946;
        public static final int compat_button_inset_vertical_material = 2131428947;
        public static final int compat_button_padding_horizontal_material = 2131428948;
        public static final int compat_button_padding_vertical_material = 2131428949;
        public static final int compat_control_corner_material = 2131428950;
        /**
         * The cube_mints_ and default_circle_indicator_ values step by one within each pair.
         * Between the pairs there is a gap: 2131428953 is followed by 2131428955.
         */
        public static final int cube_mints_content_view_padding = 2131428952;
        public static final int cube_mints_header_height = 2131428953;
        public static final int default_circle_indicator_radius = 2131428955;
        public static final int default_circle_indicator_stroke_width = 2131428956;
        public static final int design_appbar_elevation = 2131428962;
        public static final int design_bottom_navigation_active_item_max_width = 2131428963;
        public static final int design_bottom_navigation_active_text_size = 2131428964;
        public static final int design_bottom_navigation_elevation = 2131428965;
        public static final int design_bottom_navigation_height = 2131428966;
        public static final int design_bottom_navigation_item_max_width = 2131428967;
        public static final int design_bottom_navigation_item_min_width = 2131428968;
        public static final int design_bottom_navigation_margin = 2131428969;
        public static final int design_bottom_navigation_shadow_height = 2131428970;
        public static final int design_bottom_navigation_text_size = 2131428971;
        public static final int design_bottom_sheet_modal_elevation = 2131428972;
        public static final int design_bottom_sheet_peek_height_min = 2131428973;
        public static final int design_fab_border_width = 2131428974;
        public static final int design_fab_elevation = 2131428975;
        public static final int design_fab_image_size = 2131428976;
        public static final int design_fab_size_mini = 2131428977;
        public static final int design_fab_size_normal = 2131428978;
        public static final int design_fab_translation_z_pressed = 2131428979;
        public static final int design_navigation_elevation = 2131428980;
        public static final int design_navigation_icon_padding = 2131428981;
        public static final int design_navigation_icon_size = 2131428982;
        public static final int design_navigation_max_width = 2131428847;
        public static final int design_navigation_padding_bottom = 2131428983;
        public static final int design_navigation_separator_vertical_padding = 2131428984;
        public static final int design_snackbar_action_inline_max_width = 2131428848;
        public static final int design_snackbar_background_corner_radius = 2131428849;
        public static final int design_snackbar_elevation = 2131428985;
        public static final int design_snackbar_extra_spacing_horizontal = 2131428850;
        public static final int design_snackbar_max_width = 2131428851;
        public static final int design_snackbar_min_width = 2131428852;
        public static final int design_snackbar_padding_horizontal = 2131428986;
        public static final int design_snackbar_padding_vertical = 2131428987;
        public static final int design_snackbar_padding_vertical_2lines = 2131428853;
        public static final int design_snackbar_text_size = 2131428988;
        public static final int design_tab_max_width = 2131428989;
        public static final int design_tab_scrollable_min_width = 2131428854;
        public static final int design_tab_text_size = 2131428990;
        public static final int design_tab_text_size_2line = 2131428991;
        /**
         * The dimen_ run, without the leading underscore, is separate from the _plugin_dimen_ run.
         * Its values continue right after _plugin_headview_marginTop (2131428330). A dimen_ field
         * and the _plugin_dimen_ field with the same number hold different identifiers, so the two
         * cannot be swapped.
         */
        public static final int dimen_100_dip = 2131428331;
        public static final int dimen_101_dip = 2131428332;
        public static final int dimen_102_dip = 2131428333;
        public static final int dimen_103_dip = 2131428334;
        public static final int dimen_104_dip = 2131428335;
        public static final int dimen_105_dip = 2131428336;
        public static final int dimen_106_dip = 2131428337;
        public static final int dimen_107_dip = 2131428338;
        public static final int dimen_108_dip = 2131428339;
        public static final int dimen_109_dip = 2131428340;
        /**
         * String order places dimen_10_dip after dimen_109_dip (2131428340). Its value,
         * 2131428341, is therefore larger than that of dimen_100_dip (2131428331) even though its
         * name carries a smaller number. Comparing these identifiers does not compare the sizes
         * they stand for.
         */
        public static final int dimen_10_dip = 2131428341;
        public static final int dimen_110_dip = 2131428342;
        public static final int dimen_111_dip = 2131428343;
        public static final int dimen_112_dip = 2131428344;
        public static final int dimen_113_dip = 2131428345;
        public static final int dimen_114_dip = 2131428346;
        public static final int dimen_115_dip = 2131428347;
        public static final int dimen_116_dip = 2131428348;
        public static final int dimen_117_dip = 2131428349;
        public static final int dimen_118_dip = 2131428350;
        public static final int dimen_119_dip = 2131428351;
        /**
         * The same pattern repeats at every decade: dimen_11_dip (2131428352) follows
         * dimen_119_dip (2131428351) rather than dimen_10_dip.
         */
        public static final int dimen_11_dip = 2131428352;
        public static final int dimen_120_dip = 2131428353;
        public static final int dimen_121_dip = 2131428354;
        public static final int dimen_122_dip = 2131428355;
        public static final int dimen_123_dip = 2131428356;
        public static final int dimen_124_dip = 2131428357;
        public static final int dimen_125_dip = 2131428358;
        public static final int dimen_126_dip = 2131428359;
        public static final int dimen_127_dip = 2131428360;
        public static final int dimen_128_dip = 2131428361;
        public static final int dimen_129_dip = 2131428362;
        public static final int dimen_12_dip = 2131428363;
        public static final int dimen_130_dip = 2131428364;
        public static final int dimen_131_dip = 2131428365;
        public static final int dimen_132_dip = 2131428366;
        public static final int dimen_133_dip = 2131428367;
        public static final int dimen_134_dip = 2131428368;
        public static final int dimen_135_dip = 2131428369;
        public static final int dimen_136_dip = 2131428370;
        public static final int dimen_137_dip = 2131428371;
        public static final int dimen_138_dip = 2131428372;
        public static final int dimen_139_dip = 2131428373;
        public static final int dimen_13_dip = 2131428374;
        public static final int dimen_140_dip = 2131428375;
        public static final int dimen_141_dip = 2131428376;
        public static final int dimen_142_dip = 2131428377;
        public static final int dimen_143_dip = 2131428378;
        public static final int dimen_144_dip = 2131428379;
        public static final int dimen_145_dip = 2131428380;
        public static final int dimen_146_dip = 2131428381;
        public static final int dimen_147_dip = 2131428382;
        public static final int dimen_148_dip = 2131428383;
        public static final int dimen_149_dip = 2131428384;
        public static final int dimen_14_dip = 2131428385;
        public static final int dimen_150_dip = 2131428386;
        public static final int dimen_151_dip = 2131428387;
        public static final int dimen_152_dip = 2131428388;
        public static final int dimen_153_dip = 2131428389;
        public static final int dimen_154_dip = 2131428390;
        public static final int dimen_155_dip = 2131428391;
        public static final int dimen_156_dip = 2131428392;
        public static final int dimen_157_dip = 2131428393;
        public static final int dimen_158_dip = 2131428394;
        public static final int dimen_159_dip = 2131428395;
        public static final int dimen_15_dip = 2131428396;
        public static final int dimen_160_dip = 2131428397;
        public static final int dimen_161_dip = 2131428398;
        public static final int dimen_162_dip = 2131428399;
        public static final int dimen_163_dip = 2131428400;
        public static final int dimen_164_dip = 2131428401;
        public static final int dimen_165_dip = 2131428402;
        public static final int dimen_166_dip = 2131428403;
        public static final int dimen_167_dip = 2131428404;
        public static final int dimen_168_dip = 2131428405;
        public static final int dimen_169_dip = 2131428406;
        public static final int dimen_16_dip = 2131428407;
        public static final int dimen_170_dip = 2131428408;
        public static final int dimen_171_dip = 2131428409;
        public static final int dimen_172_dip = 2131428410;
        public static final int dimen_173_dip = 2131428411;
        public static final int dimen_174_dip = 2131428412;
        public static final int dimen_175_dip = 2131428413;
        public static final int dimen_176_dip = 2131428414;
        public static final int dimen_177_dip = 2131428415;
        public static final int dimen_178_dip = 2131428416;
        public static final int dimen_179_dip = 2131428417;
        public static final int dimen_17_dip = 2131428418;
        public static final int dimen_180_dip = 2131428419;
        public static final int dimen_181_dip = 2131428420;
        public static final int dimen_182_dip = 2131428421;
        public static final int dimen_183_dip = 2131428422;
        public static final int dimen_184_dip = 2131428423;
        public static final int dimen_185_dip = 2131428424;
        public static final int dimen_186_dip = 2131428425;
        public static final int dimen_187_dip = 2131428426;
        public static final int dimen_188_dip = 2131428427;
        public static final int dimen_189_dip = 2131428428;
        public static final int dimen_18_dip = 2131428429;
        public static final int dimen_190_dip = 2131428430;
        public static final int dimen_191_dip = 2131428431;
        public static final int dimen_192_dip = 2131428432;
        public static final int dimen_193_dip = 2131428433;
        public static final int dimen_194_dip = 2131428434;
        public static final int dimen_195_dip = 2131428435;
        public static final int dimen_196_dip = 2131428436;
        public static final int dimen_197_dip = 2131428437;
        public static final int dimen_198_dip = 2131428438;
        public static final int dimen_199_dip = 2131428439;
        public static final int dimen_19_dip = 2131428440;
        /**
         * dimen_1_dip (2131428441) falls between dimen_19_dip (2131428440) and dimen_200_dip
         * (2131428442). This is where the shortest name lands in string order, not at the start of
         * the run.
         */
        public static final int dimen_1_dip = 2131428441;
        /**
         * dimen_200_dip starts the 2xx block right after dimen_1_dip. From here the values again
         * rise by one per name until dimen_262_dip (2131428510). Each two-digit name, such as
         * dimen_20_dip (2131428452), falls after the 2x9 entry that precedes it.
         */
        public static final int dimen_200_dip = 2131428442;
        public static final int dimen_201_dip = 2131428443;
        public static final int dimen_202_dip = 2131428444;
        public static final int dimen_203_dip = 2131428445;
        public static final int dimen_204_dip = 2131428446;
        public static final int dimen_205_dip = 2131428447;
        public static final int dimen_206_dip = 2131428448;
        public static final int dimen_207_dip = 2131428449;
        public static final int dimen_208_dip = 2131428450;
        public static final int dimen_209_dip = 2131428451;
        public static final int dimen_20_dip = 2131428452;
        public static final int dimen_210_dip = 2131428453;
        public static final int dimen_211_dip = 2131428454;
        public static final int dimen_212_dip = 2131428455;
        public static final int dimen_213_dip = 2131428456;
        public static final int dimen_214_dip = 2131428457;
        public static final int dimen_215_dip = 2131428458;
        public static final int dimen_216_dip = 2131428459;
        public static final int dimen_217_dip = 2131428460;
        public static final int dimen_218_dip = 2131428461;
        public static final int dimen_219_dip = 2131428462;
        public static final int dimen_21_dip = 2131428463;
        public static final int dimen_220_dip = 2131428464;
        public static final int dimen_221_dip = 2131428465;
        public static final int dimen_222_dip = 2131428466;
        public static final int dimen_223_dip = 2131428467;
        public static final int dimen_224_dip = 2131428468;
        public static final int dimen_225_dip = 2131428469;
        public static final int dimen_226_dip = 2131428470;
        public static final int dimen_227_dip = 2131428471;
        public static final int dimen_228_dip = 2131428472;
        public static final int dimen_229_dip = 2131428473;
        public static final int dimen_22_dip = 2131428474;
        public static final int dimen_230_dip = 2131428475;
        public static final int dimen_231_dip = 2131428476;
        public static final int dimen_232_dip = 2131428477;
        public static final int dimen_233_dip = 2131428478;
        public static final int dimen_234_dip = 2131428479;
        public static final int dimen_235_dip = 2131428480;
        public static final int dimen_236_dip = 2131428481;
        public static final int dimen_237_dip = 2131428482;
        public static final int dimen_238_dip = 2131428483;
        public static final int dimen_239_dip = 2131428484;
        public static final int dimen_23_dip = 2131428485;
        public static final int dimen_240_dip = 2131428486;
        public static final int dimen_241_dip = 2131428487;
        public static final int dimen_242_dip = 2131428488;
        public static final int dimen_243_dip = 2131428489;
        public static final int dimen_244_dip = 2131428490;
        public static final int dimen_245_dip = 2131428491;
        public static final int dimen_246_dip = 2131428492;
        public static final int dimen_247_dip = 2131428493;
        public static final int dimen_248_dip = 2131428494;
        public static final int dimen_249_dip = 2131428495;
        public static final int dimen_24_dip = 2131428496;
        public static final int dimen_250_dip = 2131428497;
        public static final int dimen_251_dip = 2131428498;
        public static final int dimen_252_dip = 2131428499;
        public static final int dimen_253_dip = 2131428500;
        public static final int dimen_254_dip = 2131428501;
        public static final int dimen_255_dip = 2131428502;
        public static final int dimen_256_dip = 2131428503;
        public static final int dimen_257_dip = 2131428504;
        public static final int dimen_258_dip = 2131428505;
        public static final int dimen_259_dip = 2131428506;
        public static final int dimen_25_dip = 2131428507;
        public static final int dimen_260_dip = 2131428508;
        public static final int dimen_261_dip = 2131428509;
        public static final int dimen_262_dip = 2131428510;
    }
}
