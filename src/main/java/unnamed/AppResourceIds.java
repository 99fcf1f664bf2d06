/*
 * Holds integer identifiers for animations, colors, dimensions, drawables, layouts, views, strings
 * and styles, with each kind in its own nested class, so a caller names one as, for example,
 * AppResourceIds.ViewIds.back_btn. Nothing in the file runs: every member is a public static final
 * int initialised with a literal. The compiler therefore copies each number into every class that
 * reads it, and a changed value reaches those classes only when they are recompiled. The eight
 * nested classes use separate number ranges that do not overlap, so any value shown here belongs
 * to exactly one class.
 */
package unnamed;

/**
 * Outer holder with no fields or methods of its own; it only scopes the nested classes. Because it
 * is final, it cannot be extended. Ordered by value, the groups run drawables, layouts,
 * animations, strings, dimensions, styles, colors and then view ids. That is not the order in
 * which the classes are written, so the position of a class here says nothing about its range.
 */
public final class AppResourceIds
{
    /**
     * Sixteen animation ids occupying 2131034112..2131034127 with no gap, each number used once.
     * The values rise with name order rather than with line order. The six _cb_ names take the six
     * lowest values because '_' sorts before 'a', and the ten abc_ names take the ten numbers
     * after them.
     */
    public static final class AnimIds
    {
        /**
         * 渐显渐出动画
         */
        public static final int _cb_alpha_enter = 2131034112;
        /**
         * Exit half of the fade pair named in the comment above. Its value is _cb_alpha_enter plus
         * one, 2131034113, because alpha_enter sorts directly before alpha_exit.
         */
        public static final int _cb_alpha_exit = 2131034113;

        /**
         * 对话框动画
         */
        public static final int _cb_dialog_in = 2131034114;
        /**
         * Value 2131034115, directly after _cb_dialog_in at 2131034114, since 'in' sorts before
         * 'out'. Both fall between the alpha pair (2131034112, 2131034113) and the rotation pair
         * (2131034116, 2131034117).
         */
        public static final int _cb_dialog_out = 2131034115;

        /**
         * 旋转动画
         */
        public static final int _cb_rotating = 2131034117;
        /**
         * Though written after _cb_rotating, this entry holds the smaller number, 2131034116
         * against 2131034117, because 'reverse' sorts before 'rotating'. Each value is a literal,
         * so inserting or moving a line here renumbers nothing else in the class.
         */
        public static final int _cb_reverse_anim = 2131034116;

        /**
         * The ten abc_ animation ids follow with no gap, from abc_fade_in at 2131034118 to
         * abc_slide_out_top at 2131034127. The lines are written in the same name order, so here,
         * unlike the _cb_ lines above, line order and value order agree.
         */
        public static final int abc_fade_in = 2131034118;
        public static final int abc_fade_out = 2131034119;
        public static final int abc_grow_fade_in_from_bottom = 2131034120;
        /**
         * abc_popup_enter and abc_popup_exit sit at 2131034121 and 2131034122, one apart like the
         * other enter/exit and in/out pairs in this class, because 'enter' sorts before 'exit'.
         */
        public static final int abc_popup_enter = 2131034121;
        public static final int abc_popup_exit = 2131034122;
        public static final int abc_shrink_fade_out_from_bottom = 2131034123;
        /**
         * The four abc_slide_ ids hold 2131034124..2131034127 in the order in_bottom, in_top,
         * out_bottom, out_top, which is alphabetical. abc_slide_out_top is the highest animation
         * id in the class.
         */
        public static final int abc_slide_in_bottom = 2131034124;
        public static final int abc_slide_in_top = 2131034125;
        public static final int abc_slide_out_bottom = 2131034126;
        public static final int abc_slide_out_top = 2131034127;
    }
    
    /**
     * Color ids which, unlike AnimIds, do not form one unbroken run. Most names sit in a lower
     * group between 2131689970 and 2131690538. An upper group between 2131690645 and 2131690675
     * holds _cb_mymomey_title_color, most abc_ names, and switch_thumb_material_dark and _light.
     * notification_action_color_filter stands alone at 2131689472. Each group rises with name
     * order on its own, so a neighbour's number across groups does not predict a name's number.
     */
    public static final class ColorIds
    {
        /**
         * At 2131690645 this is the lowest value of the upper group, far from the cb_ colors that
         * start at 2131690095. The field name is spelled mymomey, and callers must write it that
         * way, since the name is the only key they have.
         */
        public static final int _cb_mymomey_title_color = 2131690645;
        /**
         * The abc_ colors from abc_background_cache_hint_selector_material_dark (2131690646) to
         * abc_tint_switch_track (2131690665) rise one by one in name order. The four exceptions
         * below belong to the lower group.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131690646;
        public static final int abc_background_cache_hint_selector_material_light = 2131690647;
        public static final int abc_btn_colored_borderless_text_material = 2131690648;
        public static final int abc_btn_colored_text_material = 2131690649;
        public static final int abc_color_highlight_material = 2131690650;
        public static final int abc_hint_foreground_material_dark = 2131690651;
        public static final int abc_hint_foreground_material_light = 2131690652;
        /**
         * abc_input_method_navigation_guard, at 2131689970, belongs to the lower group even though
         * the abc_ names around it are in the upper one. The numbers 2131689970..2131689975 hold
         * it, the three abc_search_url_text_ state colors and the two accent_material colors, in
         * name order.
         */
        public static final int abc_input_method_navigation_guard = 2131689970;
        public static final int abc_primary_text_disable_only_material_dark = 2131690653;
        public static final int abc_primary_text_disable_only_material_light = 2131690654;
        public static final int abc_primary_text_material_dark = 2131690655;
        public static final int abc_primary_text_material_light = 2131690656;
        /**
         * abc_search_url_text (2131690657) is in the upper group, while its _normal, _pressed and
         * _selected variants (2131689971..2131689973) are in the lower one. The four share a name
         * prefix but not a range, so a variant cannot be reached by adding an offset to the base
         * value.
         */
        public static final int abc_search_url_text = 2131690657;
        public static final int abc_search_url_text_normal = 2131689971;
        public static final int abc_search_url_text_pressed = 2131689972;
        public static final int abc_search_url_text_selected = 2131689973;
        public static final int abc_secondary_text_material_dark = 2131690658;
        public static final int abc_secondary_text_material_light = 2131690659;
        public static final int abc_tint_btn_checkable = 2131690660;
        public static final int abc_tint_default = 2131690661;
        public static final int abc_tint_edittext = 2131690662;
        public static final int abc_tint_seek_thumb = 2131690663;
        public static final int abc_tint_spinner = 2131690664;
        public static final int abc_tint_switch_track = 2131690665;
        /**
         * accent_material_dark and accent_material_light end the short lower stretch that begins
         * with abc_input_method_navigation_guard, at 2131689974 and 2131689975. The next value in
         * use is 2131690002, for background_floating_material_dark.
         */
        public static final int accent_material_dark = 2131689974;
        public static final int accent_material_light = 2131689975;
        /**
         * background_floating_material_dark and _light take 2131690002 and 2131690003.
         * background_material_dark and _light follow at 2131690004 and 2131690005, because
         * 'floating' sorts before 'material'.
         */
        public static final int background_floating_material_dark = 2131690002;
        public static final int background_floating_material_light = 2131690003;
        public static final int background_material_dark = 2131690004;
        public static final int background_material_light = 2131690005;
        /**
         * The six bright_foreground_ colors fill 2131690057..2131690062 in the order: disabled
         * pair, inverse pair, then the plain pair. Each pair has dark before light, which matches
         * the alphabetical order of the suffixes.
         */
        public static final int bright_foreground_disabled_material_dark = 2131690057;
        public static final int bright_foreground_disabled_material_light = 2131690058;
        public static final int bright_foreground_inverse_material_dark = 2131690059;
        public static final int bright_foreground_inverse_material_light = 2131690060;
        public static final int bright_foreground_material_dark = 2131690061;
        public static final int bright_foreground_material_light = 2131690062;
        /**
         * button_material_dark and button_material_light take 2131690071 and 2131690072. As
         * everywhere in this class, the _dark member of a pair is the lower number.
         */
        public static final int button_material_dark = 2131690071;
        public static final int button_material_light = 2131690072;
        /**
         * Forty-seven cb_ colors follow with no gap, from cb_answer_text at 2131690095 to
         * cb_white_trans_f5 at 2131690141, ordered by name. cb_editText_hint and cb_editText_input
         * (2131690103, 2131690104) keep their capital T and fall between cb_divider_color and
         * cb_gray.
         */
        public static final int cb_answer_text = 2131690095;
        public static final int cb_black = 2131690096;
        public static final int cb_black_trans_10 = 2131690097;
        public static final int cb_common_content_text_color = 2131690098;
        public static final int cb_common_list_item_bg_pressed = 2131690099;
        public static final int cb_coupon_item_bg_gr = 2131690100;
        public static final int cb_coupons_background_color = 2131690101;
        public static final int cb_divider_color = 2131690102;
        public static final int cb_editText_hint = 2131690103;
        public static final int cb_editText_input = 2131690104;
        /**
         * cb_gray and its suffixed variants a5, c8, ee, empty_view_text and f5 take
         * 2131690105..2131690110. cb_grey_af, spelled with an e, comes next at 2131690111, so a
         * search for 'gray' alone does not find it.
         */
        public static final int cb_gray = 2131690105;
        public static final int cb_gray_a5 = 2131690106;
        public static final int cb_gray_c8 = 2131690107;
        public static final int cb_gray_ee = 2131690108;
        public static final int cb_gray_empty_view_text = 2131690109;
        public static final int cb_gray_f5 = 2131690110;
        public static final int cb_grey_af = 2131690111;
        public static final int cb_info_detail_background_color = 2131690112;
        public static final int cb_info_detail_text_color = 2131690113;
        public static final int cb_main_theme_color = 2131690114;
        public static final int cb_money_tv_color = 2131690115;
        /**
         * The level grays are numbered by their spelled-out level word, not by the level:
         * cb_one_level_gray is 2131690116, cb_remark_level_gray 2131690130, cb_three_level_gray
         * 2131690134 and cb_two_level_gray 2131690139.
         */
        public static final int cb_one_level_gray = 2131690116;
        public static final int cb_orange_button_pressed_color = 2131690117;
        public static final int cb_orange_text_color = 2131690118;
        public static final int cb_overdue_color = 2131690119;
        public static final int cb_placeholder_text_color = 2131690120;
        public static final int cb_popup_way_background_color = 2131690121;
        /**
         * cb_positive_button_normal_color and cb_positive_button_pressed_color are 2131690122 and
         * 2131690123. cb_protocol_text_color and cb_protocol_text_press_color follow the same
         * normal-then-press layout at 2131690125 and 2131690126.
         */
        public static final int cb_positive_button_normal_color = 2131690122;
        public static final int cb_positive_button_pressed_color = 2131690123;
        public static final int cb_progress_background_color = 2131690124;
        public static final int cb_protocol_text_color = 2131690125;
        public static final int cb_protocol_text_press_color = 2131690126;
        public static final int cb_question_text = 2131690127;
        public static final int cb_rectangle_color = 2131690128;
        public static final int cb_red = 2131690129;
        public static final int cb_remark_level_gray = 2131690130;
        public static final int cb_reportcircle_inner_circle = 2131690131;
        public static final int cb_secondary_gray = 2131690132;
        public static final int cb_text_color = 2131690133;
        public static final int cb_three_level_gray = 2131690134;
        /**
         * cb_title_bar_content_normal_color and cb_title_bar_content_pressed_color (2131690135,
         * 2131690136) are adjacent. cb_title_buttom_line, spelled buttom, is next at 2131690137.
         */
        public static final int cb_title_bar_content_normal_color = 2131690135;
        public static final int cb_title_bar_content_pressed_color = 2131690136;
        public static final int cb_title_buttom_line = 2131690137;
        public static final int cb_transparent = 2131690138;
        public static final int cb_two_level_gray = 2131690139;
        public static final int cb_white = 2131690140;
        public static final int cb_white_trans_f5 = 2131690141;
        /**
         * color_card_activity_background and color_card_activity_title, at 2131690153 and
         * 2131690154, sit after the cb_ block. No name in this class uses 2131690142..2131690152.
         */
        public static final int color_card_activity_background = 2131690153;
        public static final int color_card_activity_title = 2131690154;
        /**
         * The four dim_foreground_ colors fill 2131690232..2131690235: first the disabled pair,
         * then the plain pair, each ordered dark then light.
         */
        public static final int dim_foreground_disabled_material_dark = 2131690232;
        public static final int dim_foreground_disabled_material_light = 2131690233;
        public static final int dim_foreground_material_dark = 2131690234;
        public static final int dim_foreground_material_light = 2131690235;
        /**
         * foreground_material_dark and foreground_material_light are 2131690273 and 2131690274.
         * They are separate ids from the bright_foreground_ and dim_foreground_ colors of the same
         * suffix.
         */
        public static final int foreground_material_dark = 2131690273;
        public static final int foreground_material_light = 2131690274;
        /**
         * highlighted_text_material_dark and highlighted_text_material_light are 2131690317 and
         * 2131690318, in the lower group.
         */
        public static final int highlighted_text_material_dark = 2131690317;
        public static final int highlighted_text_material_light = 2131690318;
        /**
         * The twelve material_ palette colors fill 2131690372..2131690383 in string order. That is
         * why material_grey_50 (2131690379) sits after material_grey_300 and before
         * material_grey_600: the character '5' sorts after '3'.
         */
        public static final int material_blue_grey_800 = 2131690372;
        public static final int material_blue_grey_900 = 2131690373;
        public static final int material_blue_grey_950 = 2131690374;
        public static final int material_deep_teal_200 = 2131690375;
        public static final int material_deep_teal_500 = 2131690376;
        public static final int material_grey_100 = 2131690377;
        public static final int material_grey_300 = 2131690378;
        public static final int material_grey_50 = 2131690379;
        public static final int material_grey_600 = 2131690380;
        public static final int material_grey_800 = 2131690381;
        public static final int material_grey_850 = 2131690382;
        public static final int material_grey_900 = 2131690383;
        /**
         * notification_action_color_filter, at 2131689472, is the lowest color id here. It lies
         * 498 below abc_input_method_navigation_guard and apart from the other notification_
         * colors at 2131690424 and 2131690425.
         */
        public static final int notification_action_color_filter = 2131689472;
        public static final int notification_icon_bg_color = 2131690424;
        public static final int notification_material_background_media_default_color = 2131690425;
        /**
         * The eight primary_ colors fill 2131690457..2131690464 in name order: the dark pair, then
         * the material pair, then text_default, then text_disabled, each with dark before light.
         */
        public static final int primary_dark_material_dark = 2131690457;
        public static final int primary_dark_material_light = 2131690458;
        public static final int primary_material_dark = 2131690459;
        public static final int primary_material_light = 2131690460;
        public static final int primary_text_default_material_dark = 2131690461;
        public static final int primary_text_default_material_light = 2131690462;
        public static final int primary_text_disabled_material_dark = 2131690463;
        public static final int primary_text_disabled_material_light = 2131690464;
        /**
         * ripple_material_dark and ripple_material_light are 2131690494 and 2131690495. The
         * secondary_text_ colors on the next lines continue the lower group at
         * 2131690498..2131690501.
         */
        public static final int ripple_material_dark = 2131690494;
        public static final int ripple_material_light = 2131690495;
        public static final int secondary_text_default_material_dark = 2131690498;
        public static final int secondary_text_default_material_light = 2131690499;
        public static final int secondary_text_disabled_material_dark = 2131690500;
        public static final int secondary_text_disabled_material_light = 2131690501;
        /**
         * The switch_thumb_disabled_ and switch_thumb_normal_ pairs are in the lower group at
         * 2131690535..2131690538.
         */
        public static final int switch_thumb_disabled_material_dark = 2131690535;
        public static final int switch_thumb_disabled_material_light = 2131690536;
        /**
         * switch_thumb_material_dark and _light jump to 2131690674 and 2131690675 in the upper
         * group and are the highest color ids in this class. A gap at 2131690666..2131690673
         * separates them from abc_tint_switch_track.
         */
        public static final int switch_thumb_material_dark = 2131690674;
        public static final int switch_thumb_material_light = 2131690675;
        public static final int switch_thumb_normal_material_dark = 2131690537;
        public static final int switch_thumb_normal_material_light = 2131690538;
    }

    /**
     * Dimension ids, most of them the dimen_N_dip series for N from 1 to 500. That series is one
     * unbroken block, 2131428331..2131428830, 500 numbers for 500 names, but it follows the string
     * order of the names, not the numeric N. Comparing character by character, '_' sorts after
     * every digit, so dimen_100_dip through dimen_109_dip come before dimen_10_dip. The remaining
     * names lie in several separate runs, most of them above the block.
     */
    public static final class DimenIds
    {
        /**
         * dimen_1_dip is not first in the block. Its value, 2131428441, follows dimen_199_dip
         * (2131428439) and dimen_19_dip (2131428440) and precedes dimen_200_dip (2131428442). To
         * find the id for any N, look it up here rather than computing it from N.
         */
        public static final int dimen_1_dip = 2131428441;
        public static final int dimen_2_dip = 2131428552;
        public static final int dimen_3_dip = 2131428663;
        public static final int dimen_4_dip = 2131428774;
        /**
         * dimen_5_dip is 2131428786, between dimen_59_dip (2131428785) and dimen_60_dip
         * (2131428787). dimen_6_dip through dimen_9_dip each sit in the same way, just after their
         * dimen_N9_dip.
         */
        public static final int dimen_5_dip = 2131428786;
        public static final int dimen_6_dip = 2131428797;
        public static final int dimen_7_dip = 2131428808;
        public static final int dimen_8_dip = 2131428819;
        /**
         * dimen_9_dip, at 2131428830, is the highest value in the block, because the prefix '9_'
         * is the last in string order.
         */
        public static final int dimen_9_dip = 2131428830;
        /**
         * dimen_10_dip = 2131428341 is eleventh in the block. The ten names
         * dimen_100_dip..dimen_109_dip take 2131428331..2131428340 before it, and dimen_110_dip
         * follows at 2131428342.
         */
        public static final int dimen_10_dip = 2131428341;
        public static final int dimen_11_dip = 2131428352;
        public static final int dimen_12_dip = 2131428363;
        public static final int dimen_13_dip = 2131428374;
        public static final int dimen_14_dip = 2131428385;
        public static final int dimen_15_dip = 2131428396;
        public static final int dimen_16_dip = 2131428407;
        public static final int dimen_17_dip = 2131428418;
        public static final int dimen_18_dip = 2131428429;
        public static final int dimen_19_dip = 2131428440;
        /**
         * Worked case: dimen_20_dip (2131428452) comes after dimen_209_dip (2131428451) because
         * '_' ranks above '9', and before dimen_210_dip (2131428453). So a two-digit name always
         * follows the ten three-digit names that begin with the same two digits.
         */
        public static final int dimen_20_dip = 2131428452;
        public static final int dimen_21_dip = 2131428463;
        public static final int dimen_22_dip = 2131428474;
        public static final int dimen_23_dip = 2131428485;
        public static final int dimen_24_dip = 2131428496;
        public static final int dimen_25_dip = 2131428507;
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
         * Above 500 there are no three-digit names, so from 50 upward the block changes pace.
         * dimen_500_dip (2131428775) comes directly before dimen_50_dip (2131428776), and
         * dimen_51_dip..dimen_59_dip follow one apart with nothing between them.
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
         * dimen_100_dip holds the lowest value of the block, 2131428331. Each run of three-digit
         * names dimen_ab0_dip..dimen_ab9_dip is followed by the two-digit dimen_ab_dip, and that
         * shape repeats up to dimen_499_dip and dimen_49_dip.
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
        /**
         * dimen_200_dip (2131428442) starts the two-hundreds one above dimen_1_dip. The same
         * junction repeats at dimen_2_dip/dimen_300_dip (2131428552/2131428553),
         * dimen_3_dip/dimen_400_dip (2131428663/2131428664) and dimen_4_dip/dimen_500_dip
         * (2131428774/2131428775).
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
        public static final int dimen_260_dip = 2131428508;
        public static final int dimen_261_dip = 2131428509;
        public static final int dimen_262_dip = 2131428510;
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
         * dimen_500_dip, the largest N, is not the largest value. At 2131428775 it sits mid-block,
         * just before dimen_50_dip, and no name in the series goes beyond 500.
         */
        public static final int dimen_500_dip = 2131428775;
        
        /**
         * After the block come names outside the dimen_N_dip pattern, in runs that do not share
         * one name order. top_view_status_bar_padding (2131428861) and cb_title_bar_height
         * (2131428942) lie 81 apart, with abc_ values between them.
         */
        public static final int top_view_status_bar_padding = 2131428861;
        public static final int cb_title_bar_height = 2131428942;

        /**
         * activity_horizontal_margin (2131428865) and activity_vertical_margin (2131428932) are 67
         * apart. The vertical one takes the number right after abc_text_size_title_material
         * (2131428931).
         */
        public static final int activity_horizontal_margin = 2131428865;
        public static final int activity_vertical_margin = 2131428932;

        /**
         * The abc_ dimensions split into a low set, at 2131428832..2131428846 plus 2131428856, and
         * a high run at 2131428875..2131428931. Name order does not hold inside the low set:
         * abc_action_bar_default_height_material (2131428832) is below
         * abc_action_bar_content_inset_material (2131428843) although 'content' sorts first.
         */
        public static final int abc_action_bar_content_inset_material = 2131428843;
        public static final int abc_action_bar_content_inset_with_nav = 2131428844;
        public static final int abc_action_bar_default_height_material = 2131428832;
        public static final int abc_action_bar_default_padding_end_material = 2131428845;
        public static final int abc_action_bar_default_padding_start_material = 2131428846;
        /**
         * abc_action_bar_elevation_material opens the high run: 57 names from 2131428875 up to
         * abc_text_size_title_material at 2131428931, with no gap and in name order. The run
         * passes over the low-set names that fall alphabetically among them, such as
         * abc_action_bar_default_padding_end_material.
         */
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
         * abc_alert_dialog_button_bar_height, at 2131427328, is the lowest dimension id. It is
         * 1003 below dimen_100_dip and far from every other abc_ dimension.
         */
        public static final int abc_alert_dialog_button_bar_height = 2131427328;
        public static final int abc_button_inset_horizontal_material = 2131428886;
        public static final int abc_button_inset_vertical_material = 2131428887;
        public static final int abc_button_padding_horizontal_material = 2131428888;
        public static final int abc_button_padding_vertical_material = 2131428889;
        public static final int abc_cascading_menus_min_smallest_width = 2131428890;
        /**
         * abc_config_prefDialogWidth (2131428836) and the six abc_dialog_fixed_ and
         * abc_dialog_min_width_ sizes (2131428837..2131428842) form a consecutive stretch of the
         * low set, with major before minor in each pair.
         */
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
        /**
         * abc_disabled_alpha_material_dark and _light (2131428899, 2131428900) belong to the high
         * run. The unprefixed disabled_alpha_material_dark and _light are separate ids at
         * 2131428992 and 2131428993, so a lookup must use the exact prefix.
         */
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
        public static final int abc_switch_padding = 2131428856;
        /**
         * The abc_text_size_ names rise in name order from body_1 at 2131428916 to title at
         * 2131428931. The two _material_toolbar variants are in the low set at 2131428834 and
         * 2131428835, so abc_text_size_subtitle_material_toolbar is not next to
         * abc_text_size_subhead_material.
         */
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
        public static final int abc_text_size_subtitle_material_toolbar = 2131428834;
        public static final int abc_text_size_title_material = 2131428931;
        public static final int abc_text_size_title_material_toolbar = 2131428835;
        public static final int disabled_alpha_material_dark = 2131428992;
        public static final int disabled_alpha_material_light = 2131428993;
        /**
         * headview_marginTop takes 2131428831, one above dimen_9_dip (2131428830), the top of the
         * dimen_N_dip block, and one below abc_action_bar_default_height_material (2131428832).
         */
        public static final int headview_marginTop = 2131428831;
        /**
         * The highlight_alpha_ and hint_ alpha names take 2131429010..2131429016 without a gap, in
         * name order: highlight colored, dark and light, then hint dark and light, then
         * hint_pressed dark and light.
         */
        public static final int highlight_alpha_material_colored = 2131429010;
        public static final int highlight_alpha_material_dark = 2131429011;
        public static final int highlight_alpha_material_light = 2131429012;
        public static final int hint_alpha_material_dark = 2131429013;
        public static final int hint_alpha_material_light = 2131429014;
        public static final int hint_pressed_alpha_material_dark = 2131429015;
        public static final int hint_pressed_alpha_material_light = 2131429016;
        /**
         * The notification_ dimensions are split. Eleven sit at 2131429071..2131429081 in name
         * order. notification_content_margin_start, notification_main_column_padding_top and
         * notification_media_narrow_margin (2131428862..2131428864) and
         * notification_right_side_padding_top (2131428855) lie in the low area near the abc_ low
         * set.
         */
        public static final int notification_action_icon_size = 2131429071;
        public static final int notification_action_text_size = 2131429072;
        public static final int notification_big_circle_margin = 2131429073;
        public static final int notification_content_margin_start = 2131428862;
        public static final int notification_large_icon_height = 2131429074;
        public static final int notification_large_icon_width = 2131429075;
        public static final int notification_main_column_padding_top = 2131428863;
        public static final int notification_media_narrow_margin = 2131428864;
        public static final int notification_right_icon_size = 2131429076;
        public static final int notification_right_side_padding_top = 2131428855;
        public static final int notification_small_icon_background_padding = 2131429077;
        public static final int notification_small_icon_size_as_large = 2131429078;
        public static final int notification_subtext_size = 2131429079;
        public static final int notification_top_pad = 2131429080;
        public static final int notification_top_pad_large_text = 2131429081;
    }

    /**
     * Drawable ids, the lowest-numbered class in this file. The _cb_ names lie in
     * 2130837518..2130837678 and the abc_ names in 2130837736..2130837818. The rest are scattered
     * higher, up to notification_template_icon_low_bg at 2130839516. Line order does not follow
     * value, so neighbouring lines can be far apart: _cb_coupon_normal_round_btn is 2130837605 and
     * the next pair starts at 2130837590.
     */
    public static final class DrawableIds
    {
        /**
         * _cb_coupon_normal_round_btn and _cb_coupon_press_round_btn are adjacent, at 2130837605
         * and 2130837606, because 'normal' sorts before 'press'.
         */
        public static final int _cb_coupon_normal_round_btn = 2130837605;
        public static final int _cb_coupon_press_round_btn = 2130837606;

        /**
         * _cb_checkbox_unchecked is listed first but holds 2130837590, one more than
         * _cb_checkbox_checked (2130837589). Code that swaps between the two must name each id
         * rather than rely on which line comes first.
         */
        public static final int _cb_checkbox_unchecked = 2130837590;
        public static final int _cb_checkbox_checked = 2130837589;

        public static final int _cb_btn_gray_bg = 2130837580;
        public static final int _cb_bg_menu_actions = 2130837578;
        /**
         * The button-state drawables are not all adjacent pairs. _cb_positive_btn_normal is
         * 2130837649, and _cb_position_btn_selected, spelled position, is 2130837648. The negative
         * pair is 2130837639 for normal and 2130837640 for selected. The spellings must be kept
         * exactly.
         */
        public static final int _cb_positive_btn_normal = 2130837649;
        public static final int _cb_negative_btn_selected = 2130837640;
        public static final int _cb_negative_btn_normal = 2130837639;
        public static final int _cb_position_btn_selected = 2130837648;
        public static final int _cb_transparent_btn_selected = 2130837668;
        public static final int _cb_transparent_btn_normal = 2130837667;
        /**
         * cb_transparent_drawable has no leading underscore and so falls outside the _cb_ range,
         * at 2130839509, just below notification_template_icon_bg (2130839515).
         * _cb_transparent_btn_normal and _cb_transparent_btn_selected are 2130837667 and
         * 2130837668.
         */
        public static final int cb_transparent_drawable = 2130839509;

        /**
         * _cb_dialog_tips_bg and _cb_dialog_white_bg are adjacent, at 2130837615 and 2130837616.
         * _cb_down_rectangle follows at 2130837617.
         */
        public static final int _cb_dialog_tips_bg = 2130837615;
        public static final int _cb_dialog_white_bg = 2130837616;
        public static final int _cb_gray_stroke_dotted_line_bg = 2130837622;

        /**
         * _cb_btn_yellow_bg (2130837582) ends a consecutive trio with _cb_btn_gray_bg (2130837580)
         * and _cb_btn_transparent_bg (2130837581): gray, transparent, yellow in name order,
         * although the three are written in different places.
         */
        public static final int _cb_btn_yellow_bg = 2130837582;

        /**
         * _cb_switch_btn (2130837662) is directly followed by _cb_switch_btn_text_color
         * (2130837663). The _cb_choose_coupon_switch_btn pair (2130837591, 2130837592) repeats
         * that base-then-text_color layout.
         */
        public static final int _cb_switch_btn = 2130837662;
        public static final int _cb_coupons_question_icon = 2130837612;
        public static final int _cb_coupons_answer_icon = 2130837610;
        public static final int _cb_coupons_left_item = 2130837611;
        /**
         * _cb_loan_term_item_checked (2130837634) is one below _cb_loan_term_item_normal
         * (2130837635). This is the same checked-before-other order as the checkbox pair, written
         * in the opposite line order.
         */
        public static final int _cb_loan_term_item_normal = 2130837635;
        public static final int _cb_loan_term_item_checked = 2130837634;
        public static final int _cb_icon_dialog_back = 2130837624;

        public static final int _cb_white_stroke_dotted_line_bg = 2130837670;
        public static final int _cb_camera_icon = 2130837583;

        public static final int _cb_gray_underline_bg = 2130837623;
        public static final int _cb_arrow_right_set = 2130837522;

        public static final int _cb_choose_coupon_switch_btn = 2130837591;

        public static final int _cb_icon_pay_way_loan = 2130837625;
        public static final int _cb_choose_coupon_switch_btn_text_color = 2130837592;
        public static final int _cb_switch_btn_text_color = 2130837663;

        public static final int _cb_react_angle = 2130837653;
        public static final int _cb_icon_scan_back = 2130837626;

        /**
         * The scan icons keep their spelling: _cb_icon_scan_bank_switch_to_horizontical is
         * 2130837627 and _cb_icon_scan_bank_switch_to_vertical is 2130837628, with
         * _cb_icon_scan_back (2130837626) right before them.
         */
        public static final int _cb_icon_scan_bank_switch_to_vertical = 2130837628;
        public static final int _cb_icon_scan_bank_switch_to_horizontical = 2130837627;

        /**
         * _cb_pull_down_icon1 and _cb_pull_down_icon2 are 2130837651 and 2130837652, in suffix
         * order. _cb_refreshing1 and _cb_refreshing2 are numbered the same way at 2130837656 and
         * 2130837657.
         */
        public static final int _cb_pull_down_icon1 = 2130837651;
        public static final int _cb_pull_down_icon2 = 2130837652;

        public static final int _cb_down_rectangle = 2130837617;
        public static final int _cb_box_rectangle_bg = 2130837579;
        public static final int _cb_coupon_up_rectangle = 2130837608;

        /**
         * The _cb_coupon_ drawables take 2130837599..2130837609 in name order: btn_shape,
         * grey_background, invalidate_icon, is_choose_icon, no_choose_icon, normal_background,
         * normal_round_btn, press_round_btn, shadow_bg, up_rectangle, used_icon. The plural
         * _cb_coupons_ icons continue at 2130837610..2130837612.
         */
        public static final int _cb_coupon_shadow_bg = 2130837607;
        public static final int _cb_coupon_grey_background = 2130837600;
        public static final int _cb_coupon_invalidate_icon = 2130837601;
        public static final int _cb_coupon_normal_background = 2130837604;
        public static final int _cb_coupon_used_icon = 2130837609;
        public static final int _cb_coupon_btn_shape = 2130837599;

        public static final int _cb_coupon_no_choose_icon = 2130837603;
        public static final int _cb_coupon_is_choose_icon = 2130837602;

        public static final int _cb_progress_rotation_white_new = 2130837650;

        /**
         * The five loan status images sit at 2130837629..2130837633 in the order in_checking,
         * in_release, no_pass, release_fail, release_success. That is both their line order and
         * their name order.
         */
        public static final int _cb_loan_in_checking = 2130837629;
        public static final int _cb_loan_in_release = 2130837630;
        public static final int _cb_loan_no_pass = 2130837631;
        public static final int _cb_loan_release_fail = 2130837632;
        public static final int _cb_loan_release_success = 2130837633;

        public static final int _cb_close_btn = 2130837594;

        public static final int _cb_top_nav_close_btn_white = 2130837666;

        public static final int _cb_nav_btn_back = 2130837638;

        public static final int _cb_yellow_point_icon = 2130837677;

        /**
         * The four _cb_fenritra_ drawables lie in 2130837585..2130837588, between
         * _cb_card_account_trans_item_arrow (2130837584) and _cb_checkbox_checked (2130837589),
         * which is not where 'fenritra' falls by name. Among themselves they are in name order:
         * anim_list, loan_business_dialog_bg, loan_tips_icon, pulldown_anim_list.
         */
        public static final int _cb_fenritra_loan_tips_icon = 2130837587;

        public static final int _cb_fenritra_loan_business_dialog_bg = 2130837586;

        /**
         * The three _cb_example_for_upload_photo_bg images are consecutive at
         * 2130837619..2130837621, numbered 1 to 3 in the same order as their suffixes.
         * _cb_add_idcard_bg1..3 do the same at 2130837519..2130837521.
         */
        public static final int _cb_example_for_upload_photo_bg1 = 2130837619;
        public static final int _cb_example_for_upload_photo_bg2 = 2130837620;
        public static final int _cb_example_for_upload_photo_bg3 = 2130837621;

        public static final int _cb_edittext_clear_button = 2130837618;
        public static final int _cb_fenritra_anim_list = 2130837585;
        public static final int _cb_fenritra_pulldown_anim_list = 2130837588;

        public static final int _cb_switch_button_gray_outline = 2130837664;
        public static final int _cb_switch_button_white_outline = 2130837665;

        public static final int _cb_add_idcard_bg1 = 2130837519;
        public static final int _cb_add_idcard_bg2 = 2130837520;
        public static final int _cb_add_idcard_bg3 = 2130837521;

        public static final int _cb_common_checkbox = 2130837597;

        public static final int _cb_orange_close_btn = 2130837645;

        public static final int _cb_mymoney_back = 2130837637;

        public static final int _cb_refresh_icon = 2130837654;

        public static final int _cb_rob_nodata = 2130837659;

        /**
         * The 53 _cb_bankicon_ drawables fill 2130837525..2130837577 with no gap, in name order,
         * so the order of these lines is not their value order. _cb_bankicon_bj (2130837525) is
         * the lowest and _cb_bankicon_zx (2130837577) the highest.
         */
        public static final int _cb_bankicon_js = 2130837549;
        public static final int _cb_bankicon_sh = 2130837563;
        public static final int _cb_bankicon_gs = 2130837538;
        public static final int _cb_bankicon_nj = 2130837557;
        public static final int _cb_bankicon_fd = 2130837535;
        public static final int _cb_bankicon_gd = 2130837536;
        public static final int _cb_bankicon_jt = 2130837551;
        public static final int _cb_bankicon_cs = 2130837531;
        public static final int _cb_bankicon_bs = 2130837527;
        public static final int _cb_bankicon_dl = 2130837533;
        public static final int _cb_bankicon_hx = 2130837546;
        public static final int _cb_bankicon_lj = 2130837553;
        public static final int _cb_bankicon_ny = 2130837559;
        public static final int _cb_bankicon_dy = 2130837534;
        public static final int _cb_bankicon_jz = 2130837552;
        public static final int _cb_bankicon_hk = 2130837542;
        public static final int _cb_bankicon_xy = 2130837569;
        public static final int _cb_bankicon_zd = 2130837573;
        public static final int _cb_bankicon_wz = 2130837568;
        public static final int _cb_bankicon_lz = 2130837554;
        public static final int _cb_bankicon_ms = 2130837555;
        public static final int _cb_bankicon_gf = 2130837537;
        public static final int _cb_bankicon_qh = 2130837562;
        public static final int _cb_bankicon_cq = 2130837529;
        public static final int _cb_bankicon_bj = 2130837525;
        public static final int _cb_bankicon_hz = 2130837547;
        public static final int _cb_bankicon_huaqi = 2130837544;
        public static final int _cb_bankicon_huifeng = 2130837545;
        public static final int _cb_bankicon_jsnx = 2130837550;
        public static final int _cb_bankicon_hs = 2130837543;
        public static final int _cb_bankicon_nb = 2130837556;
        public static final int _cb_bankicon_nx = 2130837558;
        public static final int _cb_bankicon_sj = 2130837565;
        public static final int _cb_bankicon_hb = 2130837540;
        public static final int _cb_bankicon_gz = 2130837539;
        /**
         * _cb_bankicon_hb (2130837540) and _cb_bankicon_heb (2130837541) differ by one letter and
         * by one in value. Using one for the other yields a valid but different drawable with no
         * error.
         */
        public static final int _cb_bankicon_heb = 2130837541;
        public static final int _cb_bankicon_zhengzhou = 2130837575;
        public static final int _cb_bankicon_zs = 2130837576;
        public static final int _cb_bankicon_jiangsu = 2130837548;
        public static final int _cb_bankicon_zx = 2130837577;
        public static final int _cb_bankicon_zg = 2130837574;
        public static final int _cb_bankicon_tz = 2130837567;
        public static final int _cb_bankicon_shns = 2130837564;
        public static final int _cb_bankicon_cdns = 2130837528;
        public static final int _cb_bankicon_bjns = 2130837526;
        public static final int _cb_bankicon_cqns = 2130837530;
        public static final int _cb_bankicon_pf = 2130837561;
        public static final int _cb_bankicon_yz = 2130837572;
        public static final int _cb_bankicon_tj = 2130837566;
        public static final int _cb_bankicon_ynnxs = 2130837571;
        public static final int _cb_bankicon_pa = 2130837560;
        public static final int _cb_bankicon_yinzhou = 2130837570;
        /**
         * _cb_bankicon_default is not set apart by range. Its value, 2130837532, lies inside the
         * same block, between _cb_bankicon_cs (2130837531) and _cb_bankicon_dl (2130837533), so it
         * cannot be told from the other bank icons by number alone.
         */
        public static final int _cb_bankicon_default = 2130837532;

        /**
         * _cb_activity_default_bg, at 2130837518, is the lowest drawable id in the class. The _cb_
         * names from here to _cb_yellow_semicircle_corner_btn fill the numbers around those
         * already listed above.
         */
        public static final int _cb_activity_default_bg = 2130837518;
        public static final int _cb_auto_complete_edittext_selector_background = 2130837523;
        public static final int _cb_back_icon = 2130837524;
        public static final int _cb_btn_transparent_bg = 2130837581;
        public static final int _cb_card_account_trans_item_arrow = 2130837584;
        public static final int _cb_clear_icon = 2130837593;
        public static final int _cb_close_dialog_btn = 2130837595;
        public static final int _cb_close_icon = 2130837596;
        public static final int _cb_common_list_item_bg_sel = 2130837598;
        public static final int _cb_credit_center_load_failed_bg = 2130837613;
        public static final int _cb_credit_center_unavailable_bg = 2130837614;
        public static final int _cb_more_icon = 2130837636;
        public static final int _cb_new_coupons_top_icon = 2130837641;
        /**
         * Several progress images have close names: _cb_new_loading_progress (2130837642),
         * _cb_new_widget_progress_rotation_image (2130837643), _cb_progress_rotation_white_new
         * (2130837650), and _cb_widget_progress_rotation_image, _white and _white_dialog
         * (2130837674..2130837676). Each is a separate id.
         */
        public static final int _cb_new_loading_progress = 2130837642;
        public static final int _cb_new_widget_progress_rotation_image = 2130837643;
        public static final int _cb_no_network_placeholder = 2130837644;
        public static final int _cb_oval_gray = 2130837646;
        public static final int _cb_photo_edit_close_white_btn = 2130837647;
        public static final int _cb_refresh_icon_white = 2130837655;
        public static final int _cb_refreshing1 = 2130837656;
        public static final int _cb_refreshing2 = 2130837657;
        public static final int _cb_right_arrow = 2130837658;
        public static final int _cb_search_icon = 2130837660;
        public static final int _cb_search_round_frame = 2130837661;
        public static final int _cb_white_faq_icon = 2130837669;
        public static final int _cb_widget_dialog_popup_black_bg = 2130837671;
        public static final int _cb_widget_dialog_popup_white_bg = 2130837672;
        public static final int _cb_widget_dialog_white_trans_bg = 2130837673;
        public static final int _cb_widget_progress_rotation_image = 2130837674;
        public static final int _cb_widget_progress_rotation_white = 2130837675;
        public static final int _cb_widget_progress_rotation_white_dialog = 2130837676;
        public static final int _cb_yellow_semicircle_corner_btn = 2130837678;
        /**
         * The 83 abc_ drawables occupy 2130837736..2130837818 with no gap, in name order, from
         * abc_ab_share_pack_mtrl_alpha to abc_vector_test. No _cb_ value reaches this range; the
         * highest _cb_ value is 2130837678.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837736;
        public static final int abc_action_bar_item_background_material = 2130837737;
        public static final int abc_btn_borderless_material = 2130837738;
        public static final int abc_btn_check_material = 2130837739;
        /**
         * Names ending in a number come in pairs where the lower suffix has the lower value:
         * abc_btn_check_to_on_mtrl_000 and _015 at 2130837740 and 2130837741, the radio pair at
         * 2130837745 and 2130837746, and the switch names 00001 and 00012 at 2130837747 and
         * 2130837748.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837740;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837741;
        public static final int abc_btn_colored_material = 2130837742;
        public static final int abc_btn_default_mtrl_shape = 2130837743;
        public static final int abc_btn_radio_material = 2130837744;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837745;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837746;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837747;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837748;
        public static final int abc_cab_background_internal_bg = 2130837749;
        public static final int abc_cab_background_top_material = 2130837750;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837751;
        public static final int abc_control_background_material = 2130837752;
        public static final int abc_dialog_material_background = 2130837753;
        public static final int abc_edit_text_material = 2130837754;
        public static final int abc_ic_ab_back_material = 2130837755;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837756;
        public static final int abc_ic_clear_material = 2130837757;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837758;
        public static final int abc_ic_go_search_api_material = 2130837759;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837760;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837761;
        public static final int abc_ic_menu_overflow_material = 2130837762;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837763;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837764;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837765;
        public static final int abc_ic_search_api_material = 2130837766;
        /**
         * The star names take 2130837767..2130837772: the full star at 16dp, 36dp and 48dp first,
         * then the star_half names in the same size order.
         */
        public static final int abc_ic_star_black_16dp = 2130837767;
        public static final int abc_ic_star_black_36dp = 2130837768;
        public static final int abc_ic_star_black_48dp = 2130837769;
        public static final int abc_ic_star_half_black_16dp = 2130837770;
        public static final int abc_ic_star_half_black_36dp = 2130837771;
        public static final int abc_ic_star_half_black_48dp = 2130837772;
        public static final int abc_ic_voice_search_api_material = 2130837773;
        public static final int abc_item_background_holo_dark = 2130837774;
        public static final int abc_item_background_holo_light = 2130837775;
        public static final int abc_list_divider_mtrl_alpha = 2130837776;
        public static final int abc_list_focused_holo = 2130837777;
        public static final int abc_list_longpressed_holo = 2130837778;
        /**
         * The holo list names from abc_list_pressed_holo_dark to abc_list_selector_holo_light
         * (2130837779..2130837786) alternate dark and light, with each dark name one below its
         * light partner.
         */
        public static final int abc_list_pressed_holo_dark = 2130837779;
        public static final int abc_list_pressed_holo_light = 2130837780;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837781;
        public static final int abc_list_selector_background_transition_holo_light = 2130837782;
        public static final int abc_list_selector_disabled_holo_dark = 2130837783;
        public static final int abc_list_selector_disabled_holo_light = 2130837784;
        public static final int abc_list_selector_holo_dark = 2130837785;
        public static final int abc_list_selector_holo_light = 2130837786;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837787;
        public static final int abc_popup_background_mtrl_mult = 2130837788;
        public static final int abc_ratingbar_indicator_material = 2130837789;
        public static final int abc_ratingbar_material = 2130837790;
        public static final int abc_ratingbar_small_material = 2130837791;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837792;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837793;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837794;
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837795;
        public static final int abc_scrubber_track_mtrl_alpha = 2130837796;
        public static final int abc_seekbar_thumb_material = 2130837797;
        public static final int abc_seekbar_tick_mark_material = 2130837798;
        public static final int abc_seekbar_track_material = 2130837799;
        public static final int abc_spinner_mtrl_am_alpha = 2130837800;
        public static final int abc_spinner_textfield_background_material = 2130837801;
        public static final int abc_switch_thumb_material = 2130837802;
        public static final int abc_switch_track_mtrl_alpha = 2130837803;
        public static final int abc_tab_indicator_material = 2130837804;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837805;
        public static final int abc_text_cursor_material = 2130837806;
        /**
         * The six text selection handles take 2130837807..2130837812: left, middle and right, each
         * with dark before light.
         */
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837807;
        public static final int abc_text_select_handle_left_mtrl_light = 2130837808;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837809;
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837810;
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837811;
        public static final int abc_text_select_handle_right_mtrl_light = 2130837812;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837813;
        public static final int abc_textfield_default_mtrl_alpha = 2130837814;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837815;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837816;
        public static final int abc_textfield_search_material = 2130837817;
        public static final int abc_vector_test = 2130837818;
        /**
         * lv_nodata (2130838977) and the notification_ drawables lie well above the abc_ run.
         * notification_action_background through notify_panel_notification_icon_bg take
         * 2130839106..2130839115 in name order. notification_template_icon_bg and
         * notification_template_icon_low_bg jump to 2130839515 and 2130839516, the highest
         * drawable ids.
         */
        public static final int lv_nodata = 2130838977;
        public static final int notification_action_background = 2130839106;
        public static final int notification_bg = 2130839107;
        public static final int notification_bg_low = 2130839108;
        public static final int notification_bg_low_normal = 2130839109;
        public static final int notification_bg_low_pressed = 2130839110;
        public static final int notification_bg_normal = 2130839111;
        public static final int notification_bg_normal_pressed = 2130839112;
        public static final int notification_icon_background = 2130839113;
        public static final int notification_template_icon_bg = 2130839515;
        public static final int notification_template_icon_low_bg = 2130839516;
        public static final int notification_tile_bg = 2130839114;
        public static final int notify_panel_notification_icon_bg = 2130839115;
    }
    
    /**
     * Every value in this class rises with the name order, whatever order the lines are in. The
     * _cb_ names take 2130968580..2130968628, 49 consecutive numbers, because '_' sorts before
     * letters. Then come the abc_ names at 2130968644..2130968670, activity_main at 2130968687,
     * fenritra_loading_layout at 2130968773, layout_card_activity_main at 2130968983, the
     * notification_ names at 2130969085..2130969099, the select_dialog_ names, and finally
     * support_simple_spinner_dropdown_item at 2130969228.
     */
    public static final class LayoutIds
    {
        /**
         * Listed first but valued 2130968617. Its number places it after
         * _cb_loan_repay_detail_dialog_activity (2130968616) and before _cb_no_network_view
         * (2130968618), not first among the _cb_ layouts.
         */
        public static final int _cb_mymoney_titlebar_content = 2130968617;
        public static final int _cb_common_titlebar_content = 2130968587;
        public static final int _cb_widget_alert_dialog = 2130968626;
        public static final int _cb_refresh_head = 2130968623;
        /**
         * _cb_no_network_view, _cb_photo_preview_activity and _cb_place_holder_layout_view take
         * 2130968618..2130968620 in a row, although they are written far apart.
         */
        public static final int _cb_no_network_view = 2130968618;
        public static final int _cb_place_holder_layout_view = 2130968620;
        public static final int _cb_loan_repay_detail_dialog = 2130968615;
        public static final int _cb_coupons_choose_dialog = 2130968593;
        public static final int _cb_coupon_dialog_activity_titlebar = 2130968589;
        public static final int _cb_dialog_confirm_apply = 2130968599;
        public static final int activity_main = 2130968687;
        /**
         * _cb_activities_center_activity, written after these two, holds the smallest layout id,
         * 2130968580, because 'activities' sorts before 'activity'. _cb_activity_cardview_item and
         * _cb_activity_divider_item follow at 2130968581 and 2130968582.
         */
        public static final int _cb_activity_cardview_item = 2130968581;
        public static final int _cb_activity_divider_item = 2130968582;
        public static final int _cb_activities_center_activity = 2130968580;
        public static final int _cb_item_loan_term = 2130968605;

        public static final int _cb_upload_idcard_photo_activity = 2130968625;
        public static final int _cb_loan_repay_detail_dialog_activity = 2130968616;
        public static final int _cb_loan_detail_dialog_activity = 2130968608;
        public static final int layout_card_activity_main = 2130968983;

        /**
         * The loan layouts follow name order, not line order: checking_fragment 2130968606,
         * common_question_activity 2130968607, detail_dialog_activity 2130968608, detail_fragment
         * 2130968609, in_release 2130968610, no_pass 2130968611, question_group_view 2130968612,
         * release_fail 2130968613, release_success 2130968614, then the repay_detail pair.
         */
        public static final int _cb_loan_detail_fragment = 2130968609;
        public static final int _cb_loan_release_fail_fragment = 2130968613;
        public static final int _cb_loan_in_release_fragment = 2130968610;
        public static final int _cb_loan_no_pass_fragment = 2130968611;
        public static final int _cb_loan_release_success_fragment = 2130968614;

        public static final int _cb_coupons_item = 2130968594;
        public static final int _cb_coupons_show_dialog_activity = 2130968595;

        public static final int _cb_loan_checking_fragment = 2130968606;

        /**
         * _cb_fenritra_loan_activity (2130968585) and _cb_fenritra_loan_progress_activity
         * (2130968586) lie between _cb_bank_list_activity (2130968584) and
         * _cb_common_titlebar_content (2130968587), which is not where 'fenritra' falls by name.
         * The _cb_fenritra_ drawables sit in the same way.
         */
        public static final int _cb_fenritra_loan_progress_activity = 2130968586;
        public static final int _cb_fenritra_loan_activity = 2130968585;
        public static final int _cb_loan_common_question_activity = 2130968607;

        public static final int _cb_bank_list_activity = 2130968584;
        public static final int _cb_bank_item = 2130968583;
        public static final int _cb_common_webview_activity = 2130968588;
        public static final int _cb_dialog_alert_with_close_btn = 2130968596;

        /**
         * _cb_identity_verification_activity, _cb_item_bank_no and _cb_item_loan_term take
         * 2130968603..2130968605 consecutively, directly after _cb_error_prompt_activity at
         * 2130968602.
         */
        public static final int _cb_identity_verification_activity = 2130968603;
        public static final int _cb_coupon_rule_item = 2130968591;
        public static final int _cb_coupon_rules_activity = 2130968592;
        /**
         * _cb_dialog_fenritra_loan_business (2130968597) and its content item (2130968598) come
         * before _cb_dialog_confirm_apply (2130968599) and _cb_dialog_handheld_photo_tips
         * (2130968600), which again does not match name order.
         */
        public static final int _cb_dialog_fenritra_loan_business = 2130968597;
        public static final int _cb_dialog_fenritra_loan_business_content_item = 2130968598;
        public static final int fenritra_loading_layout = 2130968773;
        public static final int _cb_item_bank_no = 2130968604;
        public static final int _cb_coupon_item_in_dialog = 2130968590;
        /**
         * The field is spelled dicount. It holds 2130968601, just after the _cb_dialog_ layouts,
         * where that spelling falls by name.
         */
        public static final int _cb_dicount_coupons_activity = 2130968601;
        public static final int _cb_error_prompt_activity = 2130968602;
        public static final int _cb_dialog_handheld_photo_tips = 2130968600;
        public static final int _cb_photo_preview_activity = 2130968619;
        
        /**
         * _cb_province_city_item and _cb_province_city_list_activity are adjacent at 2130968621
         * and 2130968622. _cb_refresh_head follows at 2130968623 and _cb_titlebar_layout at
         * 2130968624.
         */
        public static final int _cb_province_city_item = 2130968621;
        public static final int _cb_province_city_list_activity = 2130968622;

        public static final int _cb_widget_loading_dialog = 2130968627;

        public static final int _cb_loan_question_group_view = 2130968612;

        /**
         * _cb_widget_alert_dialog, _cb_widget_loading_dialog and _cb_widget_progress_dialog take
         * the top three _cb_ layout values, 2130968626..2130968628.
         * _cb_upload_idcard_photo_activity sits just below them at 2130968625.
         */
        public static final int _cb_widget_progress_dialog = 2130968628;
        public static final int _cb_titlebar_layout = 2130968624;

        /**
         * abc_screen_simple_overlay_action_mode is written before the other abc_ layouts but still
         * takes its slot by name, 2130968666, between abc_screen_simple (2130968665) and
         * abc_screen_toolbar (2130968667).
         */
        public static final int abc_screen_simple_overlay_action_mode = 2130968666;

        public static final int abc_action_bar_title_item = 2130968644;
        public static final int abc_action_bar_up_container = 2130968645;
        public static final int abc_action_bar_view_list_nav_layout = 2130968646;
        public static final int abc_action_menu_item_layout = 2130968647;
        public static final int abc_action_menu_layout = 2130968648;
        public static final int abc_action_mode_bar = 2130968649;
        public static final int abc_action_mode_close_item_material = 2130968650;
        public static final int abc_activity_chooser_view = 2130968651;
        public static final int abc_activity_chooser_view_list_item = 2130968652;
        public static final int abc_alert_dialog_button_bar_material = 2130968653;
        public static final int abc_alert_dialog_material = 2130968654;
        public static final int abc_alert_dialog_title_material = 2130968655;
        public static final int abc_dialog_title_material = 2130968656;
        public static final int abc_expanded_menu_layout = 2130968657;
        public static final int abc_list_menu_item_checkbox = 2130968658;
        public static final int abc_list_menu_item_icon = 2130968659;
        public static final int abc_list_menu_item_layout = 2130968660;
        public static final int abc_list_menu_item_radio = 2130968661;
        public static final int abc_popup_menu_header_item_layout = 2130968662;
        public static final int abc_popup_menu_item_layout = 2130968663;
        public static final int abc_screen_content_include = 2130968664;
        public static final int abc_screen_simple = 2130968665;
        public static final int abc_screen_toolbar = 2130968667;
        public static final int abc_search_dropdown_item_icons_2line = 2130968668;
        public static final int abc_search_view = 2130968669;
        public static final int abc_select_dialog_material = 2130968670;

        /**
         * The three select_dialog_ layouts step by two: 2130969167, 2130969169 and 2130969171. The
         * numbers between them are not used by any name in this class.
         */
        public static final int select_dialog_item_material = 2130969167;
        public static final int select_dialog_multichoice_material = 2130969169;
        public static final int select_dialog_singlechoice_material = 2130969171;
        public static final int support_simple_spinner_dropdown_item = 2130969228;
        /**
         * notification_template_custom_big and notification_template_icon_group (2130969093,
         * 2130969094) sit inside the notification_ run, before notification_template_lines_media
         * (2130969095). The two part_ names take the top of the run, 2130969098 and 2130969099.
         */
        public static final int notification_template_custom_big = 2130969093;
        public static final int notification_template_icon_group = 2130969094;
        public static final int notification_template_part_chronometer = 2130969098;
        public static final int notification_template_part_time = 2130969099;

        /**
         * notification_action (2130969085) starts the notification_ run.
         * notification_action_tombstone, notification_media_action and
         * notification_media_cancel_action follow at 2130969086..2130969088, then the four
         * big_media names at 2130969089..2130969092.
         */
        public static final int notification_action = 2130969085;
        public static final int notification_action_tombstone = 2130969086;
        public static final int notification_media_action = 2130969087;
        public static final int notification_media_cancel_action = 2130969088;
        public static final int notification_template_big_media = 2130969089;
        public static final int notification_template_big_media_custom = 2130969090;
        public static final int notification_template_big_media_narrow = 2130969091;
        public static final int notification_template_big_media_narrow_custom = 2130969092;
        public static final int notification_template_lines_media = 2130969095;
        public static final int notification_template_media = 2130969096;
        public static final int notification_template_media_custom = 2130969097;
    }

    /**
     * View ids, the highest-numbered class here, spread over 2131755014..2131756985. Unlike
     * AnimIds, values do not rise with name order: add is 2131755125 while back_btn is 2131755027.
     * Names that share a prefix often sit in short consecutive stretches. Even so, a caller must
     * use each name rather than an offset from a neighbour, because the stretches break without
     * warning.
     */
    public static final class ViewIds
    {
        /**
         * id_tv_title (2131755543) and id_iv_back (2131755542) are adjacent. The other id_ names
         * lie far higher, at 2131756412 and 2131756598..2131756602.
         */
        public static final int id_tv_title = 2131755543;

        /**
         * back_btn (2131755027) and back_img_btn (2131755267) are distinct ids 240 apart. A lookup
         * for one never finds a view that carries the other.
         */
        public static final int back_btn = 2131755027;
        /**
         * close_btn, right_btn and right_img take 2131755217..2131755219 in a row. right_tv, at
         * 2131755269, is a separate id.
         */
        public static final int right_btn = 2131755218;
        public static final int right_img = 2131755219;
        /**
         * content_ll (2131755034) is near cb_common_titlebar (2131755032) and fenritra_loading
         * (2131755031), but not contiguous with them: 2131755033 is used by no name here.
         */
        public static final int content_ll = 2131755034;
        public static final int cb_common_titlebar = 2131755032;
        /**
         * no_network_ly and no_network_refresh_tv are 2131755051 and 2131755052.
         * apply_loan_no_network_btn and apply_loan_no_network_ly are separate ids at 2131755019
         * and 2131755020.
         */
        public static final int no_network_ly = 2131755051;
        public static final int no_network_refresh_tv = 2131755052;

        /**
         * progress (2131755054), progress_circular (2131755055) and progress_horizontal
         * (2131755056) are consecutive in name order, although they are written in three different
         * places.
         */
        public static final int progress_circular = 2131755055;

        public static final int fenritra_loading = 2131755031;

        public static final int click_to_show_detail_ll = 2131755286;
        public static final int loan_leftDays_tv = 2131755370;
        public static final int loan_over_repay_day_ly = 2131755355;

        /**
         * loan_over_repay_day_ly, loan_over_repay_day_tv and loan_over_interest_tv are
         * consecutive, 2131755355..2131755357, with the _ly before its _tv. The same ly-then-tv
         * step shows in loan_penalty (2131755365/2131755366), loan_forfeit
         * (2131755367/2131755368), loan_leftDays (2131755369/2131755370) and loan_overdays
         * (2131755371/2131755372).
         */
        public static final int loan_over_repay_day_tv = 2131755356;
        public static final int loan_overdays_tv = 2131755372;
        /**
         * forfeit_tv (2131755380) and loan_forfeit_tv (2131755368) are separate ids. forfeit_rl
         * sits one below forfeit_tv, at 2131755379.
         */
        public static final int forfeit_tv = 2131755380;

        public static final int loan_penalty_tv = 2131755366;
        public static final int loan_over_interest_tv = 2131755357;

        public static final int loan_react_angle_iv = 2131755341;
        public static final int activities_lv = 2131755224;
        public static final int bg_activity_iv = 2131755225;

        /**
         * no_data_iv (2131755235) and no_data_ll (2131755223) are twelve apart. The bank list ids
         * fill the numbers between them.
         */
        public static final int no_data_iv = 2131755235;
        public static final int no_data_ll = 2131755223;

        public static final int divider_tv = 2131755226;

        /**
         * Ids 2131755227..2131755237 form an unbroken row: item_bank_icon_iv, item_bank_name_tv,
         * bank_list_ly, search_icon_iv, search_content_et, clear_iv, cancel_tv, no_search_bank_rl,
         * no_data_iv, bank_list_lv, transparent_cover_v.
         */
        public static final int bank_list_lv = 2131755236;
        public static final int item_bank_icon_iv = 2131755227;
        public static final int item_bank_name_tv = 2131755228;
        public static final int add = 2131755125;
        /**
         * img_cartoon (2131755936) and tv_msg (2131755937) are adjacent and far above the other
         * app-specific ids.
         */
        public static final int img_cartoon = 2131755936;

        public static final int title_shadow = 2131755222;
        public static final int bank_list_ly = 2131755229;
        public static final int no_search_bank_rl = 2131755234;

        public static final int cancel_tv = 2131755233;

        public static final int search_content_et = 2131755231;
        public static final int transparent_cover_v = 2131755237;
        /**
         * 2131755238..2131755253 is an unbroken row, from content_ry through the fenritra_loan_
         * and loan_ fields to loan_bottom_fixed_btn. protocol_ll, loan_protocol_agreement_cb and
         * loan_protocol_agreement_tv sit inside it at 2131755248..2131755250.
         */
        public static final int fenritra_loan_mrv = 2131755243;
        public static final int fenritra_loan_max_desc_tv = 2131755239;
        public static final int loan_want_desc_tv = 2131755241;

        public static final int clear_iv = 2131755232;

        public static final int loan_apply_btn = 2131755251;

        public static final int content_fragment = 2131755263;

        /**
         * The coupon ids run from coupon_title_tv at 2131755270 through confirm_btn at 2131755294
         * without a gap. coupon_date_tv (2131755273) and date_tv (2131755285) are different ids
         * within that row.
         */
        public static final int coupons_btn = 2131755289;

        /**
         * ready_for_use_btn, used_btn and invalidate_btn are 2131755308..2131755310, with
         * coupons_lv next at 2131755311. use_btn, one letter shorter than used_btn, is a separate
         * id at 2131755284.
         */
        public static final int used_btn = 2131755309;
        public static final int question_iv = 2131755276;
        public static final int answer_iv = 2131755278;

        public static final int forfeit_rl = 2131755379;

        public static final int loan_progress_ly = 2131755340;
        public static final int content_elv = 2131755342;

        public static final int loan_submit_btn = 2131755346;
        public static final int loan_arrive_time_tv = 2131755247;
        public static final int loan_date_limit_tv = 2131755344;

        public static final int loan_sum_title_tv = 2131755257;
        public static final int loan_repay_detail_tv = 2131755354;

        public static final int short_line = 2131755352;
        public static final int long_line = 2131755353;

        public static final int out_days_rl = 2131755375;
        public static final int out_days_tv = 2131755376;

        public static final int loan_foresee_time_to_release_tv = 2131755358;
        public static final int repay_result_tips_tv = 2131755347;
        public static final int overdue_rl = 2131755377;
        public static final int help_title_tv = 2131755360;

        /**
         * The verification_ ids fill 2131755316..2131755339 without a gap. The spellings verity
         * and verify both occur: verification_phone_verity_et is 2131755336 and
         * verification_phone_verify_btn is 2131755338. Callers must match each exactly.
         */
        public static final int verification_next_step_btn = 2131755339;
        public static final int verification_phone_et = 2131755333;
        public static final int verification_phone_verity_et = 2131755336;
        public static final int verification_phone_tips_tv = 2131755334;

        public static final int verification_phone_verity_ry = 2131755335;

        public static final int verification_phone_verity_tips_tv = 2131755337;
        public static final int verification_phone_verify_btn = 2131755338;
        public static final int loan_forfeit_ly = 2131755367;
        public static final int loan_penalty_ly = 2131755365;
        public static final int arrow_iv = 2131755361;
        public static final int checking_fail_msg_tv = 2131755359;
        /**
         * error_prompt_content_ly, error_prompt_iv, error_prompt_title_tv and error_prompt_desc_tv
         * take 2131755312..2131755315. This short run lies between coupons_lv (2131755311) and the
         * verification_ ids.
         */
        public static final int invalidate_btn = 2131755310;
        public static final int ready_for_use_btn = 2131755308;
        public static final int take_photo_btn = 2131755306;
        public static final int loan_overdays_ly = 2131755371;
        public static final int dialog_close_btn = 2131755307;
        public static final int confirm_btn = 2131755294;
        public static final int error_prompt_title_tv = 2131755314;

        /**
         * content_fragment through right_tv take 2131755263..2131755269 in this value order:
         * content_fragment, content_wv, data_loading_pb, url_et, back_img_btn, subtitle_tv,
         * right_tv.
         */
        public static final int back_img_btn = 2131755267;
        public static final int right_tv = 2131755269;
        public static final int data_loading_pb = 2131755265;
        public static final int subtitle_tv = 2131755268;
        public static final int content_wv = 2131755264;
        public static final int use_btn = 2131755284;
        public static final int question_tv = 2131755277;
        public static final int choose_coupon_iv = 2131755274;
        public static final int coupon_detail_ll = 2131755281;
        public static final int coupons_description_ll = 2131755272;
        public static final int coupon_title_tv = 2131755270;
        public static final int coupon_state_iv = 2131755275;

        public static final int date_tv = 2131755285;
        public static final int coupon_type_tv = 2131755283;
        public static final int coupon_rules_lv = 2131755280;
        public static final int coupon_background_ll = 2131755282;

        public static final int face_value_tv = 2131755271;
        public static final int rectangle_iv = 2131755287;
        public static final int coupons_radio_group = 2131755288;

        public static final int can_not_use_btn = 2131755291;
        public static final int can_use_btn = 2131755290;

        public static final int dialog_coupon_lv = 2131755292;

        public static final int message_tv = 2131755293;

        public static final int confirm_loan_prompt_tv = 2131755304;

        public static final int photo_tips_bg_iv = 2131755305;

        /**
         * apply_title_tv, apply_term_tv, apply_fee_tv and apply_submit_btn take
         * 2131755300..2131755303. confirm_loan_prompt_tv, photo_tips_bg_iv, take_photo_btn and
         * dialog_close_btn continue the row to 2131755307.
         */
        public static final int apply_term_tv = 2131755301;
        public static final int apply_title_tv = 2131755300;
        public static final int apply_fee_tv = 2131755302;

        public static final int loan_fee_favorable_pre_day_tv = 2131755245;
        public static final int loan_fee_pre_day_tv = 2131755246;

        public static final int apply_submit_btn = 2131755303;

        public static final int content_ry = 2131755238;

        public static final int verification_idcard_desc_tv = 2131755316;

        /**
         * refresh_layout opens 2131755254..2131755262, followed by pullable_ly, detail_ly and
         * three title/value pairs: loan_sum, loan_man and loan_time. In each pair the _title_tv is
         * one below its value _tv.
         */
        public static final int refresh_layout = 2131755254;

        public static final int verification_idcard_et = 2131755320;

        public static final int verification_card_scan_iv = 2131755323;

        public static final int loan_bottom_fixed_btn = 2131755253;
        /**
         * back_ly (2131755384) and scale_img (2131755385) are adjacent. lefe_days_rl, spelled that
         * way, together with repay_left_days_tv and repay_submit_btn takes 2131755381..2131755383
         * just below them.
         */
        public static final int scale_img = 2131755385;
        public static final int repay_left_days_tv = 2131755382;

        public static final int repay_submit_btn = 2131755383;

        public static final int verification_bank_name_ry = 2131755327;
        public static final int verification_bank_name_tips_tv = 2131755329;

        public static final int loan_bottom_fixed_ly = 2131755252;

        public static final int loan_time_tv = 2131755262;
        public static final int loan_man_tv = 2131755260;
        public static final int pullable_ly = 2131755255;
        public static final int back_ly = 2131755384;
        public static final int detail_ly = 2131755256;
        public static final int verification_bank_city_tips_tv = 2131755332;

        public static final int repay_fee_tv = 2131755374;

        public static final int close_btn = 2131755217;

        public static final int error_msg_tv = 2131755362;
        public static final int loan_repay_bank_ly = 2131755350;
        public static final int verification_bank_name_tv = 2131755328;

        public static final int loan_repay_remain_day_tv = 2131755349;
        public static final int loan_repay_bank_tv = 2131755351;

        public static final int verification_bank_city_ry = 2131755330;

        /**
         * cb_content_fl, upload_photo_titlebar, upload_pic_gv and submit_btn are consecutive at
         * 2131755393..2131755396, directly below the framework ids that begin at 2131755397.
         */
        public static final int cb_content_fl = 2131755393;

        public static final int loan_sum_tv = 2131755258;
        public static final int verification_bank_city_tv = 2131755331;

        public static final int title_tv = 2131755071;
        public static final int loan_money_num_ev = 2131755242;
        public static final int root_ly = 2131755207;
        public static final int upload_photo_titlebar = 2131755394;
        public static final int error_prompt_content_ly = 2131755312;
        public static final int error_prompt_iv = 2131755313;
        public static final int error_prompt_desc_tv = 2131755315;

        public static final int verification_savingcard_tips_tv = 2131755326;
        public static final int time_quick_than_foresee_tv = 2131755363;

        public static final int verification_idcard_tips_tv = 2131755321;

        public static final int submit_btn = 2131755396;

        public static final int verification_name_et = 2131755318;

        public static final int verification_savingcard_acet = 2131755324;

        public static final int repay_sum_tv = 2131755343;

        public static final int lefe_days_rl = 2131755381;

        public static final int verification_savingcard_close_btn = 2131755325;

        public static final int loan_term_time_gv = 2131755244;

        /**
         * item_province_city_name_tv, item_province_city_arrow_view and province_city_list_lv take
         * 2131755390..2131755392. The place_holder_ ids sit just below them at
         * 2131755386..2131755389, ordered ly, img_iv, desc_tv, btn.
         */
        public static final int province_city_list_lv = 2131755392;
        public static final int item_province_city_name_tv = 2131755390;
        public static final int item_province_city_arrow_view = 2131755391;
        public static final int upload_pic_gv = 2131755395;

        public static final int verification_card_desc_tv = 2131755322;
        public static final int protocol_ll = 2131755248;
        public static final int loan_protocol_agreement_tv = 2131755250;
        public static final int loan_protocol_agreement_cb = 2131755249;
        public static final int coupons_lv = 2131755311;
        public static final int place_holder_desc_tv = 2131755388;
        public static final int place_holder_btn = 2131755389;

        /**
         * The ids 2131756968..2131756985 form one unbroken row in this value order:
         * action_container, action_image, action_text, action0, cancel_action, media_actions,
         * action_divider, notification_main_column_container, notification_main_column,
         * right_side, time, chronometer, info, notification_background, actions, icon_group,
         * right_icon, end_padder.
         */
        public static final int notification_background = 2131756981;
        public static final int notification_main_column_container = 2131756975;

        public static final int notification_main_column = 2131756976;

        public static final int right_icon = 2131756984;
        public static final int icon_group = 2131756983;
        public static final int end_padder = 2131756985;
        public static final int action_container = 2131756968;
        public static final int action_image = 2131756969;
        public static final int action_text = 2131756970;
        public static final int media_actions = 2131756973;
        public static final int cancel_action = 2131756972;
        public static final int action_divider = 2131756974;
        public static final int progress_horizontal = 2131755056;
        public static final int select_dialog_listview = 2131755472;
        public static final int time = 2131756978;
        public static final int info = 2131756980;
        public static final int right_side = 2131756977;
        /**
         * submenuarrow (2131755452) lies in the row 2131755434..2131755472, which runs from
         * action_bar_title to select_dialog_listview. expanded_menu, checkbox, shortcut and radio
         * sit just below it at 2131755448..2131755451.
         */
        public static final int submenuarrow = 2131755452;
        public static final int expanded_menu = 2131755448;
        public static final int action_menu_presenter = 2131755017;
        public static final int home = 2131755036;
        public static final int progress = 2131755054;
        public static final int expand_activities_button = 2131755438;
        public static final int default_activity_button = 2131755440;
        public static final int up = 2131755077;
        public static final int line3 = 2131755043;
        public static final int image = 2131755439;
        public static final int line1 = 2131755042;
        /**
         * scrollview (2131755060) and scrollView (2131755404) differ only in case and are two
         * different ids. Java field names are case-sensitive, so both can exist and must be
         * written exactly.
         */
        public static final int scrollview = 2131755060;
        /**
         * alertTitle lies in the unbroken run 2131755397..2131755414, from parentPanel to body.
         * Within it, button_neutral, button_negative and button_positive are
         * 2131755410..2131755412 in that order, between leftSpacer and rightSpacer.
         */
        public static final int alertTitle = 2131755402;
        /**
         * message (2131755405) and message_tv (2131755293) are unrelated ids. The same holds for
         * title (2131755070) and title_tv (2131755071), although those two happen to be adjacent.
         */
        public static final int message = 2131755405;
        public static final int edit_query = 2131755460;
        public static final int submit_area = 2131755469;
        public static final int search_close_btn = 2131755468;
        public static final int search_bar = 2131755461;
        public static final int search_go_btn = 2131755470;

        public static final int verification_idcard_scan_iv = 2131755317;

        public static final int action0 = 2131756971;
        public static final int action_bar = 2131755458;
        public static final int action_bar_activity_content = 2131755014;
        public static final int action_bar_container = 2131755457;
        public static final int action_bar_root = 2131755453;
        public static final int action_bar_spinner = 2131755015;
        public static final int action_bar_subtitle = 2131755435;
        public static final int action_bar_title = 2131755434;
        public static final int action_context_bar = 2131755459;
        public static final int action_menu_divider = 2131755016;
        public static final int action_mode_bar = 2131755455;
        public static final int action_mode_bar_stub = 2131755454;
        public static final int action_mode_close_button = 2131755436;
        public static final int actions = 2131756982;
        public static final int activity_chooser_view_content = 2131755437;
        /**
         * always, never, collapseActionView, ifRoom and withText are fields like any other in this
         * class. Their values lie in 2131755099..2131755199, alongside none, listMode, normal,
         * tabMode, the show and home names, the src_ names, clamp, mirror, repeat and
         * wrap_content.
         */
        public static final int always = 2131755140;
        public static final int answer_tv = 2131755279;
        public static final int apply_loan_no_network_btn = 2131755019;
        public static final int apply_loan_no_network_ly = 2131755020;
        public static final int beginning = 2131755162;
        public static final int body = 2131755414;
        public static final int bottom = 2131755080;
        public static final int business_content_tv = 2131755299;
        public static final int buttonPanel = 2131755408;
        public static final int button_negative = 2131755411;
        public static final int button_neutral = 2131755410;
        public static final int button_positive = 2131755412;
        public static final int fenritra_loan_business_content_lv = 2131755297;
        public static final int fenritra_loan_business_desc_tv = 2131755296;
        public static final int fenritra_loan_business_know_btn = 2131755298;
        public static final int fenritra_loan_business_title_tv = 2131755295;
        public static final int fenritra_loan_tips_tv = 2131755240;
        public static final int checkbox = 2131755449;
        public static final int chronometer = 2131756979;
        public static final int clamp = 2131755197;
        public static final int closeButton = 2131755399;
        public static final int collapseActionView = 2131755170;
        public static final int confirm_repay_btn = 2131755373;
        public static final int contentPanel = 2131755403;
        public static final int coupon_date_tv = 2131755273;
        public static final int custom = 2131755407;
        public static final int customPanel = 2131755406;
        public static final int decor_content_parent = 2131755456;
        public static final int disableHome = 2131755109;
        public static final int end = 2131755081;
        /**
         * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo are consecutive at
         * 2131755109..2131755114 in name order. listMode, normal and tabMode sit right before them
         * at 2131755106..2131755108.
         */
        public static final int homeAsUp = 2131755110;
        public static final int icon = 2131755401;
        public static final int id_flyt_rooter = 2131756598;
        public static final int id_iv_back = 2131755542;
        public static final int id_iv_right = 2131756602;
        public static final int id_plyt_preview = 2131756599;
        public static final int id_vs_overlay = 2131756412;
        public static final int ifRoom = 2131755171;
        public static final int leftSpacer = 2131755409;
        public static final int listMode = 2131755106;
        public static final int list_item = 2131755441;
        public static final int loan_fee_tv = 2131755345;
        public static final int loan_forfeit_tv = 2131755368;
        public static final int loan_leftDays_ly = 2131755369;
        public static final int loan_man_title_tv = 2131755259;
        public static final int loan_principal_tv = 2131755364;
        public static final int loan_repay_date_tv = 2131755348;
        public static final int loan_time_title_tv = 2131755261;
        public static final int middle = 2131755163;
        public static final int mirror = 2131755198;
        public static final int multiply = 2131755120;
        public static final int never = 2131755142;
        public static final int none = 2131755099;
        public static final int normal = 2131755107;
        public static final int overdue_tv = 2131755378;
        public static final int parentPanel = 2131755397;
        public static final int place_holder_img_iv = 2131755387;
        public static final int place_holder_ly = 2131755386;
        public static final int radio = 2131755451;
        /**
         * clamp, mirror and repeat take 2131755197..2131755199, the highest values in that group
         * of short names.
         */
        public static final int repeat = 2131755199;
        public static final int rightSpacer = 2131755413;
        public static final int screen = 2131755121;
        public static final int scrollIndicatorDown = 2131755446;
        public static final int scrollIndicatorUp = 2131755443;
        public static final int scrollView = 2131755404;
        public static final int search_badge = 2131755462;
        public static final int search_button = 2131755463;
        public static final int search_edit_frame = 2131755464;
        public static final int search_icon_iv = 2131755230;
        public static final int search_mag_icon = 2131755465;
        public static final int search_plate = 2131755466;
        public static final int search_src_text = 2131755467;
        public static final int search_voice_btn = 2131755471;
        public static final int shortcut = 2131755450;
        public static final int showCustom = 2131755111;
        public static final int showHome = 2131755112;
        public static final int showTitle = 2131755113;
        public static final int spacer = 2131755442;
        public static final int split_action_bar = 2131755062;
        /**
         * multiply, screen, src_atop, src_in, src_over and add take 2131755120..2131755125 in a
         * row, so add shares its neighbourhood with these names rather than with any prefix of its
         * own.
         */
        public static final int src_atop = 2131755122;
        public static final int src_in = 2131755123;
        public static final int src_over = 2131755124;
        /**
         * status_bar_latest_event_content, at 2131756382, stands apart. It is below id_vs_overlay
         * (2131756412) and the notification row at 2131756968.
         */
        public static final int status_bar_latest_event_content = 2131756382;
        public static final int tabMode = 2131755108;
        /**
         * text and text2 are adjacent at 2131755066 and 2131755067. line1 and line3 are adjacent
         * at 2131755042 and 2131755043, with no line2 value between them.
         */
        public static final int text = 2131755066;
        public static final int text2 = 2131755067;
        public static final int textSpacerNoButtons = 2131755445;
        public static final int textSpacerNoTitle = 2131755444;
        public static final int title = 2131755070;
        public static final int titleDividerNoCustom = 2131755447;
        public static final int title_template = 2131755400;
        public static final int top = 2131755085;
        public static final int topPanel = 2131755398;
        public static final int tv_msg = 2131755937;
        public static final int url_et = 2131755266;
        public static final int useLogo = 2131755114;
        public static final int verification_name_tips_tv = 2131755319;
        public static final int webView = 2131755079;
        public static final int withText = 2131755172;
        public static final int wrap_content = 2131755127;
    }

    /**
     * String ids, spanning 2131296256..2131296646. The cb_ names form a run from 2131296527 to
     * 2131296557 that ends with cbb_app_name. Five app-name fields hold five different numbers:
     * app_name, cb_app_name, cbb_app_name, app_name_fenritra and app_name_mymoney. Which string a
     * caller gets therefore depends on the exact field it names.
     */
    public static final class StringIds
    {
        /**
         * The abc_ strings open the class with 2131296256 and rise one by one in name order, so
         * abc_action_bar_home_description is the lowest string id.
         */
        public static final int abc_action_bar_home_description = 2131296256;
        public static final int abc_action_bar_home_description_format = 2131296257;
        public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
        public static final int abc_action_bar_up_description = 2131296259;
        public static final int abc_action_menu_overflow_description = 2131296260;
        public static final int abc_action_mode_done = 2131296261;
        public static final int abc_activity_chooser_view_see_all = 2131296262;
        public static final int abc_activitychooserview_choose_application = 2131296263;
        public static final int abc_capital_off = 2131296264;
        public static final int abc_capital_on = 2131296265;
        public static final int abc_search_hint = 2131296266;
        public static final int abc_searchview_description_clear = 2131296267;
        public static final int abc_searchview_description_query = 2131296268;
        public static final int abc_searchview_description_search = 2131296269;
        public static final int abc_searchview_description_submit = 2131296270;
        public static final int abc_searchview_description_voice = 2131296271;
        public static final int abc_shareactionprovider_share_with = 2131296272;
        public static final int abc_shareactionprovider_share_with_application = 2131296273;
        public static final int abc_toolbar_collapse_description = 2131296274;
        /**
         * search_menu_title and status_bar_notification_info_overflow continue the abc_ run
         * without a gap, at 2131296275 and 2131296276, because both names sort after every abc_
         * name.
         */
        public static final int search_menu_title = 2131296275;
        public static final int status_bar_notification_info_overflow = 2131296276;

        /**
         * 2131296322 is far from app_name_fenritra and app_name_mymoney (2131296483 and
         * 2131296484). Those two sit in a run with the abc_font_family_ names
         * (2131296465..2131296476) and action_settings (2131296477).
         */
        public static final int app_name = 2131296322;
        /**
         * dimension is a string id despite its name, at 2131296388. It lies between app_name
         * (2131296322) and the abc_font_family_ run, and no other string here falls between those
         * two.
         */
        public static final int dimension = 2131296388;
        public static final int action_settings = 2131296477;
        /**
         * cb_agree opens the cb_ run at 2131296527. The run has no gap: its 31 numbers, up to
         * 2131296557, are all used by the cb_ names and cbb_app_name.
         */
        public static final int cb_agree = 2131296527;
        public static final int cb_app_name = 2131296528;
        /**
         * The numbering around the cb_fenritra_ names does not follow name order.
         * cb_fenritra_common_problems (2131296531) and cb_fenritra_loan (2131296532) are below
         * cb_credit_center (2131296533), cb_dot (2131296534) and cb_fenqix (2131296535).
         */
        public static final int cb_approval_loan = 2131296529;
        public static final int cb_cancel = 2131296530;
        public static final int cb_fenritra_loan = 2131296532;
        public static final int cb_credit_center = 2131296533;
        public static final int cb_fenqix = 2131296535;
        /**
         * The protocol strings come in threes per prefix, each consecutive and ordered
         * credit_license, entrust_withholding, loan: cb_growth_wallet_ at 2131296537..2131296539
         * and cb_hebao_ at 2131296540..2131296542. cb_fenqix_loan_protocol (2131296536) follows
         * cb_fenqix (2131296535).
         */
        public static final int cb_fenqix_loan_protocol = 2131296536;
        public static final int cb_growth_wallet_credit_license_protocol = 2131296537;
        public static final int cb_growth_wallet_entrust_withholding_protocol = 2131296538;
        public static final int cb_growth_wallet_loan_protocol = 2131296539;
        public static final int cb_hebao_credit_license_protocol = 2131296540;
        public static final int cb_hebao_entrust_withholding_protocol = 2131296541;
        public static final int cb_hebao_loan_protocol = 2131296542;
        /**
         * The six _permission_way strings are not adjacent to one another. Their values,
         * 2131296543, 2131296546, 2131296547, 2131296549, 2131296555 and 2131296556, are
         * interleaved with other cb_ names by name order, so they cannot be walked as a range.
         */
        public static final int cb_huawei_permission_way = 2131296543;
        public static final int cb_max_fenritra_loan_desc = 2131296544;
        public static final int cb_next_step = 2131296545;
        public static final int cb_oppo_permission_way = 2131296546;
        public static final int cb_other_phone_permission_way = 2131296547;
        public static final int cb_prompt = 2131296548;
        public static final int cb_samsung_permission_way = 2131296549;
        public static final int cb_submit = 2131296550;
        public static final int cb_sure = 2131296551;
        public static final int cb_take_photo_remind_tips = 2131296552;
        public static final int cb_tips_not_login = 2131296553;
        public static final int cb_user_authorization_protocol = 2131296554;
        public static final int cb_vivo_permission_way = 2131296555;
        public static final int cb_xiaomi_permission_way = 2131296556;
        /**
         * cb_dot is written last in its group but holds 2131296534, between cb_credit_center
         * (2131296533) and cb_fenqix (2131296535).
         */
        public static final int cb_dot = 2131296534;
        /**
         * 2131296531 lies between cb_cancel (2131296530) and cb_fenritra_loan (2131296532),
         * matching name order rather than this line's position.
         */
        public static final int cb_fenritra_common_problems = 2131296531;
        /**
         * The twelve abc_font_family_ names rise in name order from body_1 to title, with
         * display_1 through display_4 consecutive at 2131296469..2131296472.
         */
        public static final int abc_font_family_body_1_material = 2131296465;
        public static final int abc_font_family_body_2_material = 2131296466;
        public static final int abc_font_family_button_material = 2131296467;
        public static final int abc_font_family_caption_material = 2131296468;
        public static final int abc_font_family_display_1_material = 2131296469;
        public static final int abc_font_family_display_2_material = 2131296470;
        public static final int abc_font_family_display_3_material = 2131296471;
        public static final int abc_font_family_display_4_material = 2131296472;
        public static final int abc_font_family_headline_material = 2131296473;

        public static final int abc_font_family_menu_material = 2131296474;
        public static final int abc_font_family_subhead_material = 2131296475;

        public static final int abc_font_family_title_material = 2131296476;

        /**
         * cbb_app_name closes the cb_ run at 2131296557, because 'cbb' sorts after every 'cb_'
         * name.
         */
        public static final int cbb_app_name = 2131296557;
        /**
         * The nine library_roundedimageview_ strings are consecutive at 2131296638..2131296646 and
         * are the highest string ids. define_roundedimageview, which shares the word, sits
         * elsewhere at 2131296587.
         */
        public static final int library_roundedimageview_author = 2131296638;
        public static final int library_roundedimageview_authorWebsite = 2131296639;
        public static final int library_roundedimageview_isOpenSource = 2131296640;
        public static final int library_roundedimageview_libraryDescription = 2131296641;
        public static final int library_roundedimageview_libraryName = 2131296642;
        public static final int library_roundedimageview_libraryVersion = 2131296643;
        public static final int library_roundedimageview_libraryWebsite = 2131296644;
        public static final int library_roundedimageview_licenseId = 2131296645;
        public static final int library_roundedimageview_repositoryLink = 2131296646;
        public static final int define_roundedimageview = 2131296587;

        public static final int app_name_fenritra = 2131296483;
        public static final int app_name_mymoney = 2131296484;

        /**
         * hello_world, at 2131296615, lies between define_roundedimageview (2131296587) and the
         * library_roundedimageview_ run (2131296638).
         */
        public static final int hello_world = 2131296615;
    }
    
    /**
     * Style and theme ids in 2131492864..2131493722. The three names that begin in lower case,
     * cb_common_base_textview, cb_dialog_alert and long_heavy_divider (2131493698, 2131493699,
     * 2131493722), are above every other style. Styles that differ only by a prefix hold unrelated
     * numbers, such as Theme_AppCompat (2131493333) and Base_Theme_AppCompat (2131492967).
     */
    public static final class StyleIds
    {
        /**
         * Theme_AppCompat (2131493333), Theme_AppCompat_CompactMenu (2131493334) and the
         * Theme_AppCompat_ dialog, Light and NoActionBar themes up to 2131493346 form one run. The
         * Theme_AppCompat_DayNight_ family is far lower.
         */
        public static final int Theme_AppCompat = 2131493333;
        /**
         * The seven DayNight themes take 2131492869..2131492875. Dialog, Dialog_Alert and
         * Dialog_MinWidth (2131492871..2131492873) come before DialogWhenLarge (2131492874), and
         * NoActionBar is last.
         */
        public static final int Theme_AppCompat_DayNight = 2131492869;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131492870;
        public static final int Theme_AppCompat_DayNight_Dialog = 2131492871;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131492872;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131492873;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131492874;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131492875;
        /**
         * Theme_AppCompat_Dialog, _Dialog_Alert and _Dialog_MinWidth (2131493335..2131493337) come
         * before Theme_AppCompat_DialogWhenLarge (2131493338). The Light themes repeat that order
         * at 2131493341..2131493344.
         */
        public static final int Theme_AppCompat_Dialog = 2131493335;
        public static final int Theme_AppCompat_Dialog_Alert = 2131493336;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131493337;
        public static final int Theme_AppCompat_DialogWhenLarge = 2131493338;
        public static final int Theme_AppCompat_Light = 2131493339;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131493340;
        public static final int Theme_AppCompat_Light_Dialog = 2131493341;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131493342;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131493343;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131493344;
        public static final int Theme_AppCompat_Light_NoActionBar = 2131493345;
        public static final int Theme_AppCompat_NoActionBar = 2131493346;
        /**
         * The Widget_AppCompat_ styles are 72 consecutive values, 2131493364..2131493435, written
         * in value order, from Widget_AppCompat_ActionBar to
         * Widget_AppCompat_Toolbar_Button_Navigation.
         */
        public static final int Widget_AppCompat_ActionBar = 2131493364;
        public static final int Widget_AppCompat_ActionBar_Solid = 2131493365;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131493366;
        public static final int Widget_AppCompat_ActionBar_TabText = 2131493367;
        public static final int Widget_AppCompat_ActionBar_TabView = 2131493368;
        public static final int Widget_AppCompat_ActionButton = 2131493369;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131493370;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131493371;
        public static final int Widget_AppCompat_ActionMode = 2131493372;
        public static final int Widget_AppCompat_ActivityChooserView = 2131493373;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131493374;
        public static final int Widget_AppCompat_Button = 2131493375;
        public static final int Widget_AppCompat_Button_Borderless = 2131493376;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131493377;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493378;
        public static final int Widget_AppCompat_Button_Colored = 2131493379;
        public static final int Widget_AppCompat_Button_Small = 2131493380;
        public static final int Widget_AppCompat_ButtonBar = 2131493381;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131493382;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131493383;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131493384;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131493385;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131493386;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131493387;
        public static final int Widget_AppCompat_EditText = 2131493388;
        public static final int Widget_AppCompat_ImageButton = 2131493389;
        public static final int Widget_AppCompat_Light_ActionBar = 2131493390;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131493391;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493392;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131493393;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493394;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131493395;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493396;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131493397;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493398;
        public static final int Widget_AppCompat_Light_ActionButton = 2131493399;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493400;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131493401;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131493402;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131493403;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131493404;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493405;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131493406;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131493407;
        public static final int Widget_AppCompat_Light_PopupMenu = 2131493408;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493409;
        public static final int Widget_AppCompat_Light_SearchView = 2131493410;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493411;
        public static final int Widget_AppCompat_ListMenuView = 2131493412;
        public static final int Widget_AppCompat_ListPopupWindow = 2131493413;
        public static final int Widget_AppCompat_ListView = 2131493414;
        public static final int Widget_AppCompat_ListView_DropDown = 2131493415;
        public static final int Widget_AppCompat_ListView_Menu = 2131493416;
        public static final int Widget_AppCompat_PopupMenu = 2131493417;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131493418;
        public static final int Widget_AppCompat_PopupWindow = 2131493419;
        public static final int Widget_AppCompat_ProgressBar = 2131493420;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131493421;
        public static final int Widget_AppCompat_RatingBar = 2131493422;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131493423;
        public static final int Widget_AppCompat_RatingBar_Small = 2131493424;
        public static final int Widget_AppCompat_SearchView = 2131493425;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131493426;
        public static final int Widget_AppCompat_SeekBar = 2131493427;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2131493428;
        public static final int Widget_AppCompat_Spinner = 2131493429;
        public static final int Widget_AppCompat_Spinner_DropDown = 2131493430;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493431;
        public static final int Widget_AppCompat_Spinner_Underlined = 2131493432;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131493433;
        public static final int Widget_AppCompat_Toolbar = 2131493434;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131493435;
        /**
         * The Platform_ styles are split by tag: Platform_AppCompat and _Light at
         * 2131492895..2131492896, V11 at 2131492897..2131492898, the spinner at 2131492899, V14 at
         * 2131492905..2131492906, ThemeOverlay at 2131493017..2131493019, V21 at
         * 2131493020..2131493021 and V25 at 2131493053..2131493054.
         */
        public static final int Platform_AppCompat = 2131492895;
        public static final int Platform_AppCompat_Light = 2131492896;
        public static final int Platform_ThemeOverlay_AppCompat = 2131493017;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131493018;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131493019;
        public static final int Platform_V11_AppCompat = 2131492897;
        public static final int Platform_V11_AppCompat_Light = 2131492898;
        public static final int Platform_V14_AppCompat = 2131492905;
        public static final int Platform_V14_AppCompat_Light = 2131492906;
        public static final int Platform_Widget_AppCompat_Spinner = 2131492899;
        /**
         * The RtlOverlay_ and RtlUnderlay_ styles fill 2131492908..2131492921 with no gap: the
         * twelve overlays first, then the two underlays.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131492908;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131492909;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131492910;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131492911;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131492912;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131492913;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131492914;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131492915;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131492916;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131492917;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131492918;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131492919;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131492920;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131492921;
        /**
         * The seven Base_V7_ styles are consecutive at 2131493096..2131493102. Base_V11_
         * (2131492890..2131492892), Base_V12_ (2131492900, 2131492901) and Base_V21_
         * (2131492969..2131492973) are each in a separate run.
         */
        public static final int Base_V7_Theme_AppCompat = 2131493096;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131493097;
        public static final int Base_V7_Theme_AppCompat_Light = 2131493098;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131493099;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131493100;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131493101;
        public static final int Base_V7_Widget_AppCompat_EditText = 2131493102;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131492890;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131492891;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131492892;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131492900;
        public static final int Base_V12_Widget_AppCompat_EditText = 2131492901;
        public static final int Base_V21_Theme_AppCompat = 2131492969;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131492970;
        public static final int Base_V21_Theme_AppCompat_Light = 2131492971;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131492972;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131492973;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131492866;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131492867;
        /**
         * MyDialogStyle (2131493249) and LFAppTheme (2131493224) sit between the Cb styles, which
         * end at 2131493156, and the TextAppearance_AppCompat run, which starts at 2131493272.
         */
        public static final int MyDialogStyle = 2131493249;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131492888;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131492889;
        public static final int ThemeOverlay_AppCompat = 2131493353;
        public static final int ThemeOverlay_AppCompat_Dark = 2131493355;
        public static final int ThemeOverlay_AppCompat_Light = 2131493359;
        public static final int LFAppTheme = 2131493224;
        /**
         * TextAppearance_AppCompat and its sub-styles run 2131493272..2131493320, except eight
         * Notification_ entries at 2131493022..2131493029. The two Notification_Line2 styles stay
         * in the main run, at 2131493292 and 2131493293.
         */
        public static final int TextAppearance_AppCompat = 2131493272;
        public static final int TextAppearance_AppCompat_Body1 = 2131493273;
        public static final int TextAppearance_AppCompat_Body2 = 2131493274;
        public static final int TextAppearance_AppCompat_Button = 2131493275;
        public static final int TextAppearance_AppCompat_Caption = 2131493276;
        public static final int TextAppearance_AppCompat_Display1 = 2131493277;
        public static final int TextAppearance_AppCompat_Display2 = 2131493278;
        public static final int TextAppearance_AppCompat_Display3 = 2131493279;
        public static final int TextAppearance_AppCompat_Display4 = 2131493280;
        public static final int TextAppearance_AppCompat_Headline = 2131493281;
        public static final int TextAppearance_AppCompat_Inverse = 2131493282;
        public static final int TextAppearance_AppCompat_Large = 2131493283;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2131493284;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131493285;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131493286;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131493287;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131493288;
        public static final int TextAppearance_AppCompat_Medium = 2131493289;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2131493290;
        public static final int TextAppearance_AppCompat_Menu = 2131493291;
        public static final int TextAppearance_AppCompat_Notification = 2131493022;
        public static final int TextAppearance_AppCompat_Notification_Info = 2131493023;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 2131493024;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 2131493292;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 2131493293;
        public static final int TextAppearance_AppCompat_Notification_Media = 2131493025;
        public static final int TextAppearance_AppCompat_Notification_Time = 2131493026;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 2131493027;
        public static final int TextAppearance_AppCompat_Notification_Title = 2131493028;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 2131493029;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131493294;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131493295;
        public static final int TextAppearance_AppCompat_Small = 2131493296;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2131493297;
        public static final int TextAppearance_AppCompat_Subhead = 2131493298;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131493299;
        public static final int TextAppearance_AppCompat_Title = 2131493300;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2131493301;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131493302;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131493303;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131493304;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131493305;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131493306;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131493307;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131493308;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131493309;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131493310;
        public static final int TextAppearance_AppCompat_Widget_Button = 2131493311;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131493312;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131493313;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131493314;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131493315;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131493316;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131493317;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131493318;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131493319;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131493320;
        /**
         * The three TextAppearance_Widget_AppCompat_ styles take 2131493330..2131493332, directly
         * below Theme_AppCompat at 2131493333.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493330;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131493331;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131493332;
        /**
         * The Base_TextAppearance_AppCompat_ styles are spread over several runs. The main run is
         * 2131492934..2131492966. The _Inverse forms of the plain, Large, Medium, Small, Subhead
         * and Title styles sit at 2131492876..2131492881, Button at 2131492904, and a few widget
         * styles at 2131493043..2131493085.
         */
        public static final int Base_TextAppearance_AppCompat = 2131492934;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131492935;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131492936;
        public static final int Base_TextAppearance_AppCompat_Button = 2131492904;
        public static final int Base_TextAppearance_AppCompat_Caption = 2131492937;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131492938;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131492939;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131492940;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131492941;
        public static final int Base_TextAppearance_AppCompat_Headline = 2131492942;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131492876;
        public static final int Base_TextAppearance_AppCompat_Large = 2131492943;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131492877;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492944;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492945;
        public static final int Base_TextAppearance_AppCompat_Medium = 2131492946;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131492878;
        public static final int Base_TextAppearance_AppCompat_Menu = 2131492947;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131492948;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131492949;
        public static final int Base_TextAppearance_AppCompat_Small = 2131492950;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131492879;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131492951;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131492880;
        public static final int Base_TextAppearance_AppCompat_Title = 2131492952;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131492881;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131492953;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131492954;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131492955;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131492956;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131492957;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131492958;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131492959;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131493051;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131493052;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131493044;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131493084;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131492960;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131492961;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131492962;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131492963;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131492964;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493085;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131492965;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131492966;
        /**
         * Theme_AppCompat_CompactMenu (2131493334) and Base_Theme_AppCompat_CompactMenu
         * (2131493086) are different ids. Base_Widget_AppCompat_ListMenuView, at 2131493116, is
         * near neither.
         */
        public static final int Theme_AppCompat_CompactMenu = 2131493334;
        public static final int Base_Theme_AppCompat_CompactMenu = 2131493086;
        public static final int Base_Widget_AppCompat_ListMenuView = 2131493116;

        /**
         * The Cb styles take 2131493131..2131493156 without a gap. By value, Cb comes first, then
         * the Cb_ names from Cb_AutoCompleteEditText to the three Cb_Widget_ProgressBar styles,
         * then CbDialog, CbDialogNoTitle, CbDialogWindowAnimInOut, CbMainColorDividerTheme,
         * CbNewDialog, CbTopViewBase and CbTopViewBase_TitleBar.
         */
        public static final int Cb_Theme = 2131493146;
        public static final int CbTopViewBase_TitleBar = 2131493156;
        public static final int CbTopViewBase = 2131493155;
        public static final int Cb_EditText = 2131493142;
        public static final int CbNewDialog = 2131493154;
        public static final int Cb_CommonDivider = 2131493138;
        public static final int Cb = 2131493131;
        public static final int Cb_Widget_ProgressBar = 2131493147;
        public static final int CbMainColorDividerTheme = 2131493153;
        /**
         * CbDialog (2131493150), Cb_Dialog (2131493139) and cb_dialog_alert (2131493699) are three
         * different styles whose names differ only in case and underscores, so each must be
         * written exactly.
         */
        public static final int CbDialog = 2131493150;
        public static final int Cb_Dialog = 2131493139;
        public static final int cb_dialog_alert = 2131493699;
        public static final int Cb_Dialog_CloseBtn = 2131493140;
        public static final int Cb_Dialog_RootLayout = 2131493141;
        public static final int Cb_ListText = 2131493144;
        public static final int cb_common_base_textview = 2131493698;
        public static final int CbDialogWindowAnimInOut = 2131493152;
        public static final int Cb_AutoCompleteEditText = 2131493132;
        public static final int Cb_Widget_ProgressBar_Large_Dialog = 2131493149;
        public static final int CbDialogNoTitle = 2131493151;
        public static final int long_heavy_divider = 2131493722;
        public static final int Cb_ImageView = 2131493143;
        public static final int Cb_Button = 2131493133;
        public static final int Cb_Button_Negative = 2131493134;
        public static final int Cb_Button_Positive = 2131493135;
        public static final int Cb_Button_Transparent = 2131493136;
        public static final int Cb_CheckBox = 2131493137;

        /**
         * AlertDialog_AppCompat and _Light (2131493062, 2131493063) come before
         * Animation_AppCompat_Dialog and _DropDownUp (2131493066, 2131493067). Their four Base_
         * counterparts are consecutive at 2131493074..2131493077.
         */
        public static final int Base_AlertDialog_AppCompat = 2131493074;
        public static final int AlertDialog_AppCompat = 2131493062;
        public static final int Base_AlertDialog_AppCompat_Light = 2131493075;
        public static final int AlertDialog_AppCompat_Light = 2131493063;
        public static final int Animation_AppCompat_Dialog = 2131493066;
        public static final int Base_Animation_AppCompat_Dialog = 2131493076;
        public static final int Animation_AppCompat_DropDownUp = 2131493067;
        public static final int Base_Animation_AppCompat_DropDownUp = 2131493077;
        public static final int Base_DialogWindowTitle_AppCompat = 2131493080;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131493081;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131493043;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131493082;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131493112;
        public static final int Base_ThemeOverlay_AppCompat = 2131493090;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131493087;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131493088;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131493089;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131493091;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131493092;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131493093;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131493094;
        public static final int Base_Widget_AppCompat_SearchView = 2131493118;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131493119;
        public static final int Base_Widget_AppCompat_PopupWindow = 2131493117;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131493110;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131493111;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493109;
        /**
         * Base_Widget_AppCompat_ButtonBar (2131492984) and
         * Base_Widget_AppCompat_ButtonBar_AlertDialog (2131493110) share a prefix but lie in
         * different runs, 126 apart.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2131492984;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131493120;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131492985;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131492986;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131493108;
        public static final int Base_Widget_AppCompat_ActionBar = 2131493104;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131493105;
        public static final int Base_Widget_AppCompat_SeekBar = 2131493001;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131492894;
        public static final int Base_Widget_AppCompat_ProgressBar = 2131492893;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131492868;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131492887;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131492886;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131492884;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131493004;
        public static final int Base_Widget_AppCompat_Spinner = 2131493002;

        /**
         * Base_Theme_AppCompat and _Light are 2131492967 and 2131492968. Their dialog forms sit
         * far lower, in a run 2131492882..2131492892 that also holds
         * Base_ThemeOverlay_AppCompat_Dialog and the Base_V11_ dialog themes.
         */
        public static final int Base_Theme_AppCompat = 2131492967;
        public static final int Base_Theme_AppCompat_Dialog = 2131492882;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131492883;
        public static final int Base_Theme_AppCompat_Light = 2131492968;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131492885;
        /**
         * The Base_V22_ (2131493041, 2131493042) and Base_V23_ (2131493045, 2131493046) themes
         * each pair the plain and Light forms one apart.
         */
        public static final int Base_V22_Theme_AppCompat = 2131493041;
        public static final int Base_V22_Theme_AppCompat_Light = 2131493042;
        public static final int Base_V23_Theme_AppCompat = 2131493045;
        public static final int Base_V23_Theme_AppCompat_Light = 2131493046;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131493106;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131492975;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131492976;
        public static final int Base_Widget_AppCompat_ActionButton = 2131492977;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131492978;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131492979;
        public static final int Base_Widget_AppCompat_ActionMode = 2131493107;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131492902;
        public static final int Base_Widget_AppCompat_Button = 2131492980;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2131492981;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131492982;
        public static final int Base_Widget_AppCompat_Button_Colored = 2131493047;
        public static final int Base_Widget_AppCompat_Button_Small = 2131492983;
        /**
         * Base_Widget_AppCompat_DrawerArrowToggle, at 2131492864, is the lowest style id. Its
         * _Common form is a separate id at 2131493112.
         */
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131492864;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131492987;
        public static final int Base_Widget_AppCompat_EditText = 2131492903;
        public static final int Base_Widget_AppCompat_ImageButton = 2131492988;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131493113;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131493114;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131493115;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131492989;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131492990;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131492991;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131492992;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131492993;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131492994;
        public static final int Base_Widget_AppCompat_ListView = 2131492995;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131492996;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131492997;
        public static final int Base_Widget_AppCompat_PopupMenu = 2131492998;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131492999;
        public static final int Base_Widget_AppCompat_RatingBar = 2131493000;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131493048;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2131493049;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131493003;
        public static final int Base_Widget_AppCompat_Toolbar = 2131493059;
        /**
         * Cb_MainThemeDivider (2131493145) and Cb_Widget_ProgressBar_Large (2131493148) fall
         * inside the Cb run. They are written here, apart from the other Cb_ lines.
         */
        public static final int Cb_MainThemeDivider = 2131493145;
        public static final int Cb_Widget_ProgressBar_Large = 2131493148;
        public static final int Platform_V21_AppCompat = 2131493020;
        public static final int Platform_V21_AppCompat_Light = 2131493021;
        public static final int Platform_V25_AppCompat = 2131493053;
        public static final int Platform_V25_AppCompat_Light = 2131493054;
        /**
         * ThemeOverlay_AppCompat_ActionBar, _Dark_ActionBar, _Dialog and _Dialog_Alert take
         * 2131493354, 2131493356, 2131493357 and 2131493358. ThemeOverlay_AppCompat_Dark fills
         * 2131493355 between them.
         */
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131493354;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131493356;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131493357;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131493358;
    }
}
