package unnamed;

/** Shape of the generated resource-id registry class:
 *  one nested static class per resource kind, each field a build-assigned integer id. */
public final class ResourceIds2 {

    // Nested id class for colour resources.
    public static final class Color2 {
        /**
         * Every field here is a compile-time constant, so javac copies the number into each class
         * that reads it. A changed value reaches those readers only after they are recompiled.
         * Treat the ids as opaque ints compared by value, and derive none from another by adding
         * or subtracting.
         */
        public static final int C10 = 2131689474;
        /**
         * "_end" sorts before "_start", and the ids follow that order (2131689475, then
         * 2131689476). The start/end pairing is carried by the names only, not by which id is
         * larger.
         */
        public static final int C11_end = 2131689475;
        public static final int C11_start = 2131689476;
        public static final int C12 = 2131689477;
        /**
         * The ids jump from C12 = 2131689477 to C5 = 2131689480, a gap of 3. Ids within this class
         * are not contiguous, so a field count says nothing about the id span.
         */
        public static final int C5 = 2131689480;
        public static final int C6 = 2131689481;
        public static final int C7 = 2131689482;
        public static final int C8 = 2131689483;
        public static final int C9 = 2131689484;
        public static final int CB1 = 2131689485;
        public static final int CB1_transparent_3 = 2131689486;
        public static final int CB2 = 2131689487;
        public static final int CB3 = 2131689488;
        public static final int CL4 = 2131689489;
        public static final int CO10 = 2131689490;
        public static final int CO11 = 2131689491;
        public static final int CO5 = 2131689492;
        public static final int CO6 = 2131689493;
        public static final int CO7 = 2131689494;
        public static final int CO8 = 2131689495;
        public static final int CO9 = 2131689496;
        /**
         * Names are declared in character-code order: capitals (65 to 90) come before the
         * underscore (95), which comes before lowercase letters (97 to 122). That is why C5
         * follows C12 ('1' is before '5') and CB1 follows C9 ('9' is before 'B'). Order is by
         * name, not by id.
         */
        public static final int CTASDKBackgroundColor = 2131689497;
        /**
         * This field sorts first in the underscore block yet holds 2131690645. That is 914 above
         * the next field's 2131689731, so no code may assume ids rise with position in this list.
         */
        public static final int _cb_mymomey_title_color = 2131690645;
        /**
         * From here the ids climb by 1 per row in name order, for example 2131689731, 2131689732,
         * 2131689733. The climb ends where a field sorts elsewhere or sits in another id block.
         */
        public static final int _loan_loan_tab_select_color = 2131689731;
        public static final int _loan_main_theme_color = 2131689732;
        public static final int _loan_red_money_text_color = 2131689733;
        public static final int _loan_tab_selected_color = 2131689734;
        public static final int _loan_tab_text_normal_color = 2131689735;
        public static final int _loan_webview_top_nav_bar_color;
        public static final int _plugin_account_child_expend = 2131689737;
        public static final int _plugin_account_child_income = 2131689738;
        public static final int _plugin_accumulation_fund_title_bg;
        public static final int _plugin_assets_demo_credit_card_tips = 2131689740;
        public static final int _plugin_background_tab_pressed = 2131689741;
        public static final int _plugin_bank_discount_btn_stroke_color = 2131689742;
        public static final int _plugin_bank_text_color = 2131689743;
        public static final int _plugin_bill_item_balance = 2131689744;
        public static final int _plugin_bill_item_bg = 2131689745;
        public static final int _plugin_black = 2131689746;
        public static final int _plugin_black1 = 2131689747;
        public static final int _plugin_black2 = 2131689748;
        public static final int _plugin_black3 = 2131689749;
        public static final int _plugin_black31 = 2131689750;
        public static final int _plugin_black4 = 2131689751;
        public static final int _plugin_black_red = 2131689752;
        public static final int _plugin_black_trans = 2131689753;
        public static final int _plugin_blue = 2131689754;
        public static final int _plugin_blue_dark = 2131689755;
        public static final int _plugin_border_disable = 2131689756;
        public static final int _plugin_btn_color_main_bg_normal = 2131689757;
        public static final int _plugin_btn_color_main_bg_pressed = 2131689758;
        public static final int _plugin_btn_experience_card_niu_text_color = 2131689759;
        public static final int _plugin_calendar_bg = 2131689760;
        public static final int _plugin_calendar_message_hasread_color = 2131689761;
        public static final int _plugin_calendar_message_unread_color = 2131689762;
        public static final int _plugin_card_edit_gray_bg_color = 2131689763;
        public static final int _plugin_card_type_green = 2131689764;
        public static final int _plugin_card_type_red = 2131689765;
        public static final int _plugin_cardaccount_header_nav_bg_yellow = 2131689766;
        public static final int _plugin_cardaccount_header_tab_bg_black = 2131689767;
        public static final int _plugin_cardaccount_header_title_text_color = 2131689768;
        public static final int _plugin_cardaccount_progressbar_yellow = 2131689769;
        public static final int _plugin_cardaccount_text_black = 2131689770;
        public static final int _plugin_cardaccount_text_light_black = 2131689771;
        public static final int _plugin_cardaccount_text_line_black = 2131689772;
        public static final int _plugin_check_bg = 2131689773;
        public static final int _plugin_common_content_text_color = 2131689774;
        public static final int _plugin_common_item_line_bg = 2131689775;
        public static final int _plugin_common_list_item_bg_pressed = 2131689776;
        public static final int _plugin_common_text_hint_color = 2131689777;
        public static final int _plugin_darkorange = 2131689778;
        public static final int _plugin_date_paystate_blue = 2131689779;
        public static final int _plugin_date_paystate_red = 2131689780;
        public static final int _plugin_dialog_bank_guide_import_more = 2131689781;
        public static final int _plugin_dialog_orange_background_color = 2131689782;
        public static final int _plugin_dialog_orange_button_pressed_color = 2131689783;
        public static final int _plugin_dialog_orange_text_color = 2131689784;
        public static final int _plugin_dimgrey = 2131689785;
        public static final int _plugin_divider = 2131689786;
        public static final int _plugin_divider_color = 2131689787;
        public static final int _plugin_divider_spinner = 2131689788;
        public static final int _plugin_drop_down_selected = 2131689789;
        public static final int _plugin_drop_down_unselected = 2131689790;
        public static final int _plugin_ebank_import_type_selected = 2131689791;
        public static final int _plugin_ebank_import_type_unselected = 2131689792;
        /**
         * The capital T in editText sorts before the lowercase t of edittext on the next line. The
         * two names differ only in case, and each has its own id.
         */
        public static final int _plugin_editText_hint = 2131689793;
        public static final int _plugin_editText_input = 2131689794;
        public static final int _plugin_edittext_bottom_line_color = 2131689795;
        public static final int _plugin_forum_replay_hint = 2131689796;
        public static final int _plugin_free_date_diver_line_color = 2131689797;
        public static final int _plugin_gray = 2131689798;
        public static final int _plugin_gray_82 = 2131689799;
        public static final int _plugin_gray_a5 = 2131689800;
        public static final int _plugin_gray_bg = 2131689801;
        public static final int _plugin_gray_c8 = 2131689802;
        public static final int _plugin_gray_changable_money_item = 2131689803;
        public static final int _plugin_gray_chart = 2131689804;
        public static final int _plugin_gray_ee = 2131689805;
        public static final int _plugin_gray_empty_view_text = 2131689806;
        public static final int _plugin_gray_f5 = 2131689807;
        public static final int _plugin_gray_feedback = 2131689808;
        public static final int _plugin_green_ok_state = 2131689809;
        public static final int _plugin_grey = 2131689810;
        public static final int _plugin_grey_af = 2131689811;
        public static final int _plugin_grey_f0 = 2131689812;
        public static final int _plugin_half_transparent = 2131689813;
        public static final int _plugin_half_transparent_white = 2131689814;
        public static final int _plugin_have_no_limit_ly_color = 2131689815;
        public static final int _plugin_have_no_limit_tv_2_color = 2131689816;
        public static final int _plugin_have_no_limit_tv_3_color = 2131689817;
        public static final int _plugin_have_no_limit_tv_color = 2131689818;
        public static final int _plugin_home_balance_tips = 2131689819;
        public static final int _plugin_import_login_editText_hint = 2131689820;
        public static final int _plugin_info_detail_background_color = 2131689821;
        public static final int _plugin_info_detail_text_color = 2131689822;
        public static final int _plugin_jd_deep_oringe_color = 2131689823;
        public static final int _plugin_jd_gray_color = 2131689824;
        public static final int _plugin_jd_green_color = 2131689825;
        public static final int _plugin_jd_oringe_color = 2131689826;
        public static final int _plugin_jd_oringe_three_color = 2131689827;
        public static final int _plugin_jd_oringe_two_color = 2131689828;
        public static final int _plugin_jd_red_color = 2131689829;
        public static final int _plugin_jd_text_color = 2131689830;
        public static final int _plugin_jd_text_white_color = 2131689831;
        public static final int _plugin_jd_white_color = 2131689832;
        public static final int _plugin_kind_end_date_color = 2131689833;
        public static final int _plugin_lable_color_black = 2131689834;
        public static final int _plugin_leftframe_graycolor = 2131689835;
        public static final int _plugin_light_black = 2131689836;
        public static final int _plugin_light_gray = 2131689837;
        public static final int _plugin_lightgray = 2131689838;
        public static final int _plugin_limit_divide_color = 2131689839;
        public static final int _plugin_limit_number_tv_color = 2131689840;
        public static final int _plugin_line_edittext_color = 2131689841;
        public static final int _plugin_listview_item_text = 2131689842;
        public static final int _plugin_little_transparent;
        public static final int _plugin_main_theme_color;
        public static final int _plugin_main_theme_color_tran = 2131689845;
        public static final int _plugin_maroon = 2131689846;
        public static final int _plugin_mask_color = 2131689847;
        public static final int _plugin_one_level_gray;
        public static final int _plugin_orange = 2131689849;
        public static final int _plugin_orange_button_60_transparent_color = 2131689850;
        public static final int _plugin_orange_button_color = 2131689851;
        public static final int _plugin_orange_button_pressed_color = 2131689852;
        public static final int _plugin_orange_text_color = 2131689853;
        public static final int _plugin_overdue_color = 2131689854;
        public static final int _plugin_paystate_oringe = 2131689855;
        public static final int _plugin_pink_bg = 2131689856;
        public static final int _plugin_popup_way_background_color = 2131689857;
        public static final int _plugin_pre_approval_limit_end_color = 2131689858;
        public static final int _plugin_pre_approval_limit_start_color = 2131689859;
        public static final int _plugin_progress_background_color = 2131689860;
        public static final int _plugin_readed_messaeg_bg_color = 2131689861;
        public static final int _plugin_rectangle_color = 2131689862;
        public static final int _plugin_red = 2131689863;
        public static final int _plugin_refresh_status_normal = 2131689864;
        public static final int _plugin_refresh_status_wait = 2131689865;
        public static final int _plugin_remark_level_gray = 2131689866;
        public static final int _plugin_repay_all_btn = 2131689867;
        public static final int _plugin_repay_importbill_btn = 2131689868;
        public static final int _plugin_repay_state_part_repay = 2131689869;
        public static final int _plugin_repay_state_update_bill = 2131689870;
        public static final int _plugin_repaybutton_color = 2131689871;
        public static final int _plugin_repaystate_drak_color = 2131689872;
        public static final int _plugin_repaystate_light_color = 2131689873;
        public static final int _plugin_reportcircle_background = 2131689874;
        public static final int _plugin_reportcircle_inner_circle = 2131689875;
        public static final int _plugin_right_title_color = 2131689876;
        public static final int _plugin_secondary_gray = 2131689877;
        public static final int _plugin_set_item_sub_title = 2131689878;
        public static final int _plugin_set_item_summary_title = 2131689879;
        public static final int _plugin_set_item_summary_title_bg = 2131689880;
        public static final int _plugin_set_item_title = 2131689881;
        public static final int _plugin_shadown_1 = 2131689882;
        public static final int _plugin_shadown_3 = 2131689883;
        public static final int _plugin_spinner_text_color_selected = 2131689884;
        public static final int _plugin_status_text_color = 2131689885;
        public static final int _plugin_stroke = 2131689886;
        public static final int _plugin_sub_title_color = 2131689887;
        public static final int _plugin_switch_border_color = 2131689888;
        public static final int _plugin_switch_off_color = 2131689889;
        public static final int _plugin_switch_on_color = 2131689890;
        public static final int _plugin_tab_strip_background_color = 2131689891;
        public static final int _plugin_tab_strip_background_tran_color = 2131689892;
        public static final int _plugin_tab_strip_underline_color = 2131689893;
        public static final int _plugin_text_light = 2131689894;
        public static final int _plugin_text_normal = 2131689895;
        public static final int _plugin_text_num = 2131689896;
        public static final int _plugin_text_select = 2131689897;
        public static final int _plugin_theme_color_applycard_text_0 = 2131689898;
        public static final int _plugin_theme_color_applycard_text_1 = 2131689899;
        public static final int _plugin_theme_color_applycard_text_2 = 2131689900;
        public static final int _plugin_theme_color_applycard_text_3 = 2131689901;
        public static final int _plugin_theme_color_applycard_text_4 = 2131689902;
        public static final int _plugin_theme_color_applycard_text_5 = 2131689903;
        public static final int _plugin_theme_color_applycard_text_custom = 2131689904;
        public static final int _plugin_theme_color_applycard_text_custom_black = 2131689905;
        public static final int _plugin_theme_color_applycard_text_custom_white = 2131689906;
        public static final int _plugin_theme_color_bg_0 = 2131689907;
        public static final int _plugin_theme_color_bg_1 = 2131689908;
        public static final int _plugin_theme_color_bg_2 = 2131689909;
        public static final int _plugin_theme_color_bg_3 = 2131689910;
        public static final int _plugin_theme_color_bg_4 = 2131689911;
        public static final int _plugin_theme_color_bg_5 = 2131689912;
        public static final int _plugin_theme_color_bg_custom = 2131689913;
        public static final int _plugin_theme_color_eyeicon_0 = 2131689914;
        public static final int _plugin_theme_color_eyeicon_1 = 2131689915;
        public static final int _plugin_theme_color_eyeicon_2 = 2131689916;
        public static final int _plugin_theme_color_eyeicon_3 = 2131689917;
        public static final int _plugin_theme_color_eyeicon_4 = 2131689918;
        public static final int _plugin_theme_color_eyeicon_5 = 2131689919;
        public static final int _plugin_theme_color_eyeicon_custom = 2131689920;
        public static final int _plugin_theme_color_text_0 = 2131689921;
        public static final int _plugin_theme_color_text_1 = 2131689922;
        public static final int _plugin_theme_color_text_2 = 2131689923;
        public static final int _plugin_theme_color_text_3 = 2131689924;
        public static final int _plugin_theme_color_text_4 = 2131689925;
        public static final int _plugin_theme_color_text_5 = 2131689926;
        public static final int _plugin_theme_color_text_custom = 2131689927;
        public static final int _plugin_theme_color_title_text_0 = 2131689928;
        public static final int _plugin_theme_color_title_text_1 = 2131689929;
        public static final int _plugin_theme_color_title_text_2 = 2131689930;
        public static final int _plugin_theme_color_title_text_3 = 2131689931;
        public static final int _plugin_theme_color_title_text_4 = 2131689932;
        public static final int _plugin_theme_color_title_text_5 = 2131689933;
        public static final int _plugin_theme_color_title_text_custom = 2131689934;
        public static final int _plugin_theme_color_wether_text_0 = 2131689935;
        public static final int _plugin_theme_color_wether_text_1 = 2131689936;
        public static final int _plugin_theme_color_wether_text_2 = 2131689937;
        public static final int _plugin_theme_color_wether_text_3 = 2131689938;
        public static final int _plugin_theme_color_wether_text_4 = 2131689939;
        public static final int _plugin_theme_color_wether_text_5 = 2131689940;
        public static final int _plugin_theme_color_wether_text_custom = 2131689941;
        public static final int _plugin_three_level_gray = 2131689942;
        public static final int _plugin_title_buttom_line = 2131689943;
        public static final int _plugin_title_color = 2131689944;
        public static final int _plugin_title_tv_color = 2131689945;
        public static final int _plugin_toast_text_color = 2131689946;
        public static final int _plugin_today_color = 2131689947;
        public static final int _plugin_trans_in_red = 2131689948;
        public static final int _plugin_trans_out_green = 2131689949;
        public static final int _plugin_transparent;
        public static final int _plugin_two_level_gray = 2131689951;
        public static final int _plugin_un_press_color = 2131689952;
        public static final int _plugin_unclickable_button_text_color = 2131689953;
        public static final int _plugin_unclickbable_button_color_grey = 2131689954;
        public static final int _plugin_update_color = 2131689955;
        public static final int _plugin_usercenterbg = 2131689956;
        public static final int _plugin_value_color_black = 2131689957;
        public static final int _plugin_webview_top_nav_bar_color = 2131689958;
        public static final int _plugin_white;
        public static final int _plugin_white1 = 2131689960;
        public static final int _plugin_white_button_with_orange_stroke_text_color = 2131689961;
        public static final int _plugin_white_button_with_orange_stroke_text_pressed_color = 2131689962;
        public static final int _plugin_white_trans = 2131689963;
        public static final int _plugin_white_trans_75 = 2131689964;
        public static final int _plugin_white_trans_f5 = 2131689965;
        public static final int _plugin_whitesmoke = 2131689966;
        public static final int _plugin_whitesmoke_with_alpha = 2131689967;
        public static final int _plugin_widget_alert_dialog_msg_text = 2131689968;
        public static final int _plugin_widget_dialog_item_bright_foreground_light = 2131689969;
        /**
         * The abc_ names split across two id blocks. This entry and the selector and tint names
         * around it run from 2131690646 to 2131690665. abc_input_method_navigation_guard and the
         * abc_search_url_text_* states sit at 2131689970 to 2131689973. Grouping these fields by
         * numeric range would not match grouping them by prefix.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131690646;
        public static final int abc_background_cache_hint_selector_material_light = 2131690647;
        public static final int abc_btn_colored_borderless_text_material = 2131690648;
        public static final int abc_btn_colored_text_material = 2131690649;
        public static final int abc_color_highlight_material = 2131690650;
        public static final int abc_hint_foreground_material_dark = 2131690651;
        public static final int abc_hint_foreground_material_light = 2131690652;
        public static final int abc_input_method_navigation_guard = 2131689970;
        public static final int abc_primary_text_disable_only_material_dark = 2131690653;
        public static final int abc_primary_text_disable_only_material_light = 2131690654;
        public static final int abc_primary_text_material_dark = 2131690655;
        public static final int abc_primary_text_material_light = 2131690656;
        /**
         * abc_search_url_text (2131690657) and its _normal, _pressed and _selected variants
         * (2131689971 to 2131689973) are four separate ids. Resolving the base name yields none of
         * the variants.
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
        public static final int accent_material_dark = 2131689974;
        public static final int accent_material_light = 2131689975;
        /**
         * The unprefixed names repeat many _plugin_ names with different ids. For example,
         * account_child_expend is 2131689976 while _plugin_account_child_expend is 2131689737.
         * Swapping one prefix for the other selects a different entry.
         */
        public static final int account_child_expend = 2131689976;
        public static final int account_child_income = 2131689977;
        /**
         * This is the largest value written here, 2131690666. It is still 15792981 below
         * Integer.MAX_VALUE (2147483647), so every value written in this class is a positive int.
         */
        public static final int account_tab_color = 2131690666;
        public static final int accumulation_fund_title_bg = 2131689978;
        /**
         * The ids jump from 2131689978 on the previous field to 2131690001 here, a gap of 23. This
         * is another place where neighbouring names do not mean neighbouring ids.
         */
        public static final int assets_demo_credit_card_tips = 2131690001;
        public static final int background_floating_material_dark = 2131690002;
        public static final int background_floating_material_light = 2131690003;
        public static final int background_material_dark = 2131690004;
        public static final int background_material_light = 2131690005;
        public static final int background_tab_pressed = 2131690006;
        public static final int bank_blue = 2131690009;
        public static final int bank_discount_btn_stroke_color = 2131690010;
        public static final int bank_green = 2131690011;
        public static final int bank_oringe = 2131690019;
        public static final int bank_purple = 2131690020;
        public static final int bank_red = 2131690021;
        public static final int bank_tab_blue = 2131690030;
        public static final int bank_tab_green = 2131690031;
        public static final int bank_tab_orange = 2131690032;
        public static final int bank_tab_purple = 2131690033;
        public static final int bank_tab_red = 2131690034;
        public static final int bank_tab_sky_blue = 2131690035;
        public static final int bank_text_color = 2131690036;
        public static final int base_dialog_color = 2131690037;
        public static final int bill_item_balance = 2131690041;
        public static final int bill_item_bg = 2131690042;
        /**
         * black (2131690043), _plugin_black (2131689746) and cb_black (2131690096) are three
         * distinct ids under near-identical names. Pick the field by its exact name.
         */
        public static final int black = 2131690043;
        public static final int black1 = 2131690044;
        public static final int black2 = 2131690045;
        public static final int black3 = 2131690046;
        public static final int black31 = 2131690047;
        public static final int black4 = 2131690048;
        public static final int black_light = 2131690049;
        public static final int black_red = 2131690050;
        public static final int black_trans_10 = 2131690051;
        public static final int black_trans_45 = 2131690052;
        public static final int blue = 2131690053;
        public static final int blue_dark = 2131690054;
        public static final int border_disable = 2131690055;
        public static final int bright_foreground_disabled_material_dark = 2131690057;
        public static final int bright_foreground_disabled_material_light = 2131690058;
        public static final int bright_foreground_inverse_material_dark = 2131690059;
        public static final int bright_foreground_inverse_material_light = 2131690060;
        public static final int bright_foreground_material_dark = 2131690061;
        public static final int bright_foreground_material_light = 2131690062;
        public static final int btn_color_main_bg_normal = 2131690063;
        public static final int btn_color_main_bg_pressed = 2131690064;
        public static final int btn_experience_card_niu_text_color = 2131690067;
        public static final int button_material_dark = 2131690071;
        public static final int button_material_light = 2131690072;
        public static final int calendar_bg = 2131690073;
        public static final int calendar_message_hasread_color = 2131690076;
        public static final int calendar_message_unread_color = 2131690077;
        public static final int card_detail_day_color = 2131690078;
        public static final int card_edit_gray_bg_color = 2131690079;
        public static final int card_type_green = 2131690080;
        public static final int card_type_red = 2131690081;
        public static final int cardaccount_header_nav_bg_yellow = 2131690082;
        public static final int cardaccount_header_tab_bg_black = 2131690083;
        public static final int cardaccount_header_title_text_color = 2131690084;
        public static final int cardaccount_progressbar_yellow = 2131690085;
        public static final int cardaccount_text_black = 2131690086;
        public static final int cardaccount_text_light_black = 2131690087;
        public static final int cardaccount_text_line_black = 2131690088;
        public static final int cardview_dark_background = 2131690089;
        public static final int cardview_light_background = 2131690090;
        public static final int cardview_shadow_end_color = 2131690091;
        public static final int cardview_shadow_start_color = 2131690092;
        public static final int category_edittext_hint_color = 2131690093;
        public static final int category_textview_color = 2131690094;
        /**
         * The cb_ names from here down take consecutive ids, 2131690095 through 2131690112. The
         * run holds only while no field is inserted between them in name order.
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
        public static final int cb_gray = 2131690105;
        public static final int cb_gray_a5 = 2131690106;
        public static final int cb_gray_c8 = 2131690107;
        public static final int cb_gray_ee = 2131690108;
        public static final int cb_gray_empty_view_text = 2131690109;
        public static final int cb_gray_f5 = 2131690110;
        public static final int cb_grey_af = 2131690111;
        public static final int cb_info_detail_background_color = 2131690112;
    }
}
