package unnamed;

/**
 * Every field here is a static final int with a constant initializer, so Java copies its value
 * into each class that reads it when that class is compiled. If a value here changes, every class
 * that reads it must be recompiled, or it keeps the old number. The same property lets these
 * fields serve as switch case labels.
 */
public final class AppResources4 {

    /**
     * Values rise strictly from top to bottom, and names run in ASCII order: underscore-prefixed
     * names first, since '_' (0x5F) sorts before 'a' (0x61). Because no two fields share a value,
     * a lookup by number finds at most one name. A repeated value would also make a switch with
     * both case labels fail to compile.
     */
    public static final class LayoutIds {

        /**
         * Worked split of the first value: 2130968576 = 0x7F040000, so the upper half is 0x7F04
         * and the lower half is 0. Every value in this class shares that 0x7F04 upper half, and
         * only the lower 16 bits tell them apart.
         */
        public static final int _alipay_activity_alipay_main = 2130968576;

        public static final int _alipay_taobao_login_activity = 2130968577;

        public static final int _alipay_taobao_login_with_qrcode_dialog = 2130968578;

        public static final int _alipay_titlebar_layout_alipay = 2130968579;

        public static final int _cb_activities_center_activity = 2130968580;

        public static final int _cb_activity_cardview_item = 2130968581;

        public static final int _cb_activity_divider_item = 2130968582;

        public static final int _cb_bank_item = 2130968583;

        public static final int _cb_bank_list_activity = 2130968584;

        public static final int _cb_fenritra_loan_activity = 2130968585;

        public static final int _cb_fenritra_loan_progress_activity = 2130968586;

        public static final int _cb_common_titlebar_content = 2130968587;

        public static final int _cb_common_webview_activity = 2130968588;

        public static final int _cb_coupon_dialog_activity_titlebar = 2130968589;

        public static final int _cb_coupon_item_in_dialog = 2130968590;

        public static final int _cb_coupon_rule_item = 2130968591;

        public static final int _cb_coupon_rules_activity = 2130968592;

        public static final int _cb_coupons_choose_dialog = 2130968593;

        public static final int _cb_coupons_item = 2130968594;

        public static final int _cb_coupons_show_dialog_activity = 2130968595;

        public static final int _cb_dialog_alert_with_close_btn = 2130968596;

        public static final int _cb_dialog_fenritra_loan_business = 2130968597;

        public static final int _cb_dialog_fenritra_loan_business_content_item = 2130968598;

        public static final int _cb_dialog_confirm_apply = 2130968599;

        public static final int _cb_dialog_handheld_photo_tips = 2130968600;

        public static final int _cb_dicount_coupons_activity = 2130968601;

        public static final int _cb_error_prompt_activity = 2130968602;

        public static final int _cb_identity_verification_activity = 2130968603;

        public static final int _cb_item_bank_no = 2130968604;

        public static final int _cb_item_loan_term = 2130968605;

        public static final int _cb_loan_checking_fragment = 2130968606;

        public static final int _cb_loan_common_question_activity = 2130968607;

        public static final int _cb_loan_detail_dialog_activity = 2130968608;

        public static final int _cb_loan_detail_fragment = 2130968609;

        public static final int _cb_loan_in_release_fragment = 2130968610;

        public static final int _cb_loan_no_pass_fragment = 2130968611;

        public static final int _cb_loan_question_group_view = 2130968612;

        public static final int _cb_loan_release_fail_fragment = 2130968613;

        public static final int _cb_loan_release_success_fragment = 2130968614;

        public static final int _cb_loan_repay_detail_dialog = 2130968615;

        public static final int _cb_loan_repay_detail_dialog_activity = 2130968616;

        public static final int _cb_mymoney_titlebar_content = 2130968617;

        public static final int _cb_no_network_view = 2130968618;

        public static final int _cb_photo_preview_activity = 2130968619;

        public static final int _cb_place_holder_layout_view = 2130968620;

        public static final int _cb_province_city_item = 2130968621;

        public static final int _cb_province_city_list_activity = 2130968622;

        public static final int _cb_refresh_head = 2130968623;

        public static final int _cb_titlebar_layout = 2130968624;

        public static final int _cb_upload_idcard_photo_activity = 2130968625;

        public static final int _cb_widget_alert_dialog = 2130968626;

        public static final int _cb_widget_loading_dialog = 2130968627;

        /**
         * Last of the _cb_ run. Its lower half is 0x0034, which is 52, so the underscore-prefixed
         * layouts fill lower halves 0 through 52 without a gap.
         */
        public static final int _cb_widget_progress_dialog = 2130968628;

        /**
         * The numbering jumps by 16 here, from 2130968628 to 2130968644, and it jumps again
         * further down. Each value only has to match its own layout, so the gaps must not be
         * closed by renumbering.
         */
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

        public static final int abc_screen_simple_overlay_action_mode = 2130968666;

        public static final int abc_screen_toolbar = 2130968667;

        public static final int abc_search_dropdown_item_icons_2line = 2130968668;

        public static final int abc_search_view = 2130968669;

        public static final int abc_select_dialog_material = 2130968670;

        /**
         * Another jump in the numbering, from 2130968670 to 2130968674. Ascending order still
         * holds across the jump, and that order is the only rule these gaps need to respect.
         */
        public static final int action_menus = 2130968674;

        public static final int activity_full_update = 2130968686;

        public static final int activity_main = 2130968687;

        public static final int activity_qq_callback = 2130968691;

        public static final int alert_dialog = 2130968703;

        public static final int back_oppo_browser_view = 2130968722;

        public static final int fenritra_loading_layout = 2130968773;

        public static final int fenritra_webview_container = 2130968776;

        public static final int common_pull_refresh_webview_activity_layout = 2130968788;

        public static final int cube_mints_base_block_menu_item = 2130968805;

        public static final int cube_mints_base_content_frame_with_title_header = 2130968806;

        public static final int cube_mints_base_fragment_block_menu = 2130968807;

        public static final int cube_mints_base_header_bar_title = 2130968808;

        public static final int cube_mints_base_list_menu_item = 2130968809;

        public static final int cube_mints_update_notify = 2130968810;

        public static final int cube_ptr_classic_default_header = 2130968811;

        public static final int cube_ptr_simple_loading = 2130968812;

        public static final int cube_views_load_more_default_footer = 2130968813;

        public static final int default_download_view = 2130968822;

        public static final int design_bottom_navigation_item = 2130968825;

        public static final int design_bottom_sheet_dialog = 2130968826;

        public static final int design_layout_snackbar = 2130968827;

        public static final int design_layout_snackbar_include = 2130968828;

        public static final int design_layout_tab_icon = 2130968829;

        public static final int design_layout_tab_text = 2130968830;

        public static final int design_menu_item_action_area = 2130968831;

        public static final int design_navigation_item = 2130968832;

        public static final int design_navigation_item_header = 2130968833;

        public static final int design_navigation_item_separator = 2130968834;

        public static final int design_navigation_item_subheader = 2130968835;

        public static final int design_navigation_menu = 2130968836;

        public static final int design_navigation_menu_item = 2130968837;

        public static final int design_text_input_password_icon = 2130968838;

        /**
         * This field and _cb_dialog_alert_with_close_btn above differ only by the prefix, yet they
         * hold different values: 2130968842 against 2130968596. Swapping one for the other
         * compiles cleanly but selects a different layout.
         */
        public static final int dialog_alert_with_close_btn = 2130968842;

        public static final int dialog_alert_with_orange_text = 2130968843;

        public static final int dialog_alert_with_verify_code_input = 2130968844;

        public static final int dialog_list_style_choice_layout = 2130968852;

        public static final int dialog_phone_has_bind = 2130968860;

        public static final int dialog_select_house_holder = 2130968865;

        public static final int dialog_sms_ask_tip = 2130968870;

        public static final int dialog_tips = 2130968872;

        public static final int dialog_upgrade = 2130968873;

        public static final int dialog_verify_code = 2130968877;

        public static final int dummy_layout = 2130968881;

        public static final int float_cardview_layout = 2130968906;

        public static final int footer_load_more = 2130968909;

        public static final int forum_gallery_activity = 2130968914;

        public static final int hms_download_progress = 2130968929;

        public static final int hwpush_buttons_layout = 2130968937;

        public static final int hwpush_icons_layout = 2130968938;

        public static final int hwpush_layout2 = 2130968939;

        public static final int hwpush_layout4 = 2130968940;

        public static final int hwpush_layout7 = 2130968941;

        public static final int hwpush_layout8 = 2130968942;

        public static final int id_card_number_keyboard = 2130968943;

        public static final int idcardscan_layout = 2130968944;

        public static final int item_menu_action = 2130968960;

        public static final int layout_anim_circle_indicator = 2130968980;

        public static final int layout_anim_line_indicator = 2130968981;

        public static final int layout_card_activity_main = 2130968983;

        public static final int layout_default_indicator = 2130968985;

        public static final int layout_header = 2130968986;

        public static final int layout_keyboard = 2130968987;

        public static final int layout_screen_share = 2130968993;

        public static final int load_more = 2130968999;

        public static final int mail_dropdown_item = 2130969007;

        public static final int message_img_preview_activity = 2130969034;

        public static final int messager_default_toolbar_layout = 2130969039;

        public static final int messager_emotion_fragment = 2130969040;

        public static final int messager_emotion_pager_fragment = 2130969041;

        public static final int messager_emotion_pager_item_face_item = 2130969042;

        public static final int messager_input_layout = 2130969043;

        public static final int messager_item_choice_text_another = 2130969044;

        public static final int messager_item_image_another = 2130969045;

        public static final int messager_item_image_mine = 2130969046;

        public static final int messager_item_menu = 2130969047;

        public static final int messager_item_text_another = 2130969048;

        public static final int messager_item_text_mine = 2130969049;

        public static final int messager_item_time = 2130969050;

        public static final int messager_list_fragment = 2130969051;

        public static final int messager_main_activity = 2130969052;

        public static final int messager_main_fragment = 2130969053;

        public static final int messager_media_fragment = 2130969054;

        public static final int messager_media_item = 2130969055;

        public static final int messager_text_choice_item = 2130969056;

        public static final int money_number_keyboard = 2130969060;

        public static final int mycamera_layout = 2130969065;

        public static final int new_titlebar_layout = 2130969079;

        public static final int no_network_view = 2130969084;

        public static final int notification_action = 2130969085;

        public static final int notification_action_tombstone = 2130969086;

        public static final int notification_media_action = 2130969087;

        public static final int notification_media_cancel_action = 2130969088;

        /**
         * The notification_template_ fields run without gaps from 2130969089 to 2130969099, in
         * name order. Inserting a name inside this run needs a value that keeps both orders
         * intact.
         */
        public static final int notification_template_big_media = 2130969089;

        public static final int notification_template_big_media_custom = 2130969090;

        public static final int notification_template_big_media_narrow = 2130969091;

        public static final int notification_template_big_media_narrow_custom = 2130969092;

        public static final int notification_template_custom_big = 2130969093;

        public static final int notification_template_icon_group = 2130969094;

        public static final int notification_template_lines_media = 2130969095;

        public static final int notification_template_media = 2130969096;

        public static final int notification_template_media_custom = 2130969097;

        public static final int notification_template_part_chronometer = 2130969098;

        public static final int notification_template_part_time = 2130969099;

        public static final int pay_state_button_layout = 2130969115;

        public static final int phone_code = 2130969118;

        public static final int photo_fragment = 2130969119;

        public static final int popup_share_gridview_item = 2130969127;

        public static final int popup_share_panel = 2130969128;

        public static final int push_expandable_big_image_notification = 2130969134;

        public static final int push_expandable_big_text_notification = 2130969135;

        public static final int push_pure_pic_notification = 2130969136;

        public static final int refresh_head = 2130969145;

        public static final int repayment_timeline_item = 2130969154;

        public static final int select_dialog = 2130969165;

        public static final int select_dialog_item = 2130969166;

        public static final int select_dialog_item_material = 2130969167;

        public static final int select_dialog_multichoice = 2130969168;

        public static final int select_dialog_multichoice_material = 2130969169;

        public static final int select_dialog_singlechoice = 2130969170;

        public static final int select_dialog_singlechoice_material = 2130969171;

        public static final int simple_slider_view = 2130969202;

        public static final int simple_titlebar_layout = 2130969203;

        public static final int sui_permission_dialog_layout = 2130969218;

        public static final int superactivitytoast_button = 2130969219;

        public static final int superactivitytoast_button_full = 2130969220;

        public static final int superactivitytoast_progresscircle = 2130969221;

        public static final int superactivitytoast_progresshorizontal = 2130969222;

        public static final int supercardtoast = 2130969223;

        public static final int supercardtoast_button = 2130969224;

        public static final int supercardtoast_progresscircle = 2130969225;

        public static final int supercardtoast_progresshorizontal = 2130969226;

        public static final int supertoast = 2130969227;

        public static final int support_simple_spinner_dropdown_item = 2130969228;

        public static final int titlebar_layout = 2130969235;

        public static final int tooltip = 2130969237;

        public static final int upsdk_app_dl_progress_dialog = 2130969246;

        public static final int upsdk_ota_update_view = 2130969247;

        public static final int verify_code_number_keyboard = 2130969254;

        public static final int wheel_layout = 2130969257;

        public static final int widget_alert_dialog = 2130969259;

        public static final int widget_alert_dialog_progress = 2130969260;

        public static final int widget_bottom_dialog = 2130969261;

        public static final int widget_dialog_normal = 2130969263;

        public static final int widget_loading_dialog = 2130969267;

        public static final int widget_progress_dialog = 2130969269;

        public static final int widget_select_dialog = 2130969270;

        public static final int widget_select_dialog_item = 2130969271;

        public static final int widget_select_dialog_multichoice = 2130969272;

        public static final int widget_select_dialog_singlechoice = 2130969273;

        public static final int widget_transient_black_notification = 2130969274;

        /**
         * Last and highest layout value. 2130969275 - 2130968576 = 699 = 0x2BB, so the lower
         * halves in this class run from 0x0000 to 0x02BB. The range would have to pass 0xFFFF
         * before the upper half stopped being 0x7F04.
         */
        public static final int widget_transient_notification = 2130969275;
    }

    /**
     * Same rules as LayoutIds: compile-time constants, unique values, and values rising with names
     * in ASCII order. The upper half here is 0x7F0C, so no style value can equal a layout value.
     * The two classes are told apart by number, not only by which class holds the field.
     */
    public static final class StyleIds {

        /**
         * Worked split: 2131493623 = 0x7F0C02F7, so the upper half is 0x7F0C and the lower half is
         * 0x02F7, which is 759. Unlike LayoutIds, this class does not start at a lower half of
         * zero.
         */
        public static final int _alipay_edit_text_divider = 2131493623;

        public static final int _alipay_help_item_right_sty = 2131493624;

        public static final int _alipay_help_item_title_sty = 2131493625;

        public static final int _alipay_list_item_right_text = 2131493626;

        public static final int _alipay_list_item_wraper = 2131493627;

        public static final int _alipay_long_heavy_divider = 2131493628;

        public static final int _alipay_long_light_divider = 2131493629;

        /**
         * Capitals sort before underscore here. 'S' is 0x53 and '_' is 0x5F, so
         * _alipay_mainSelectPhotoImageStyle comes before
         * _alipay_main_activity_paystate_item_arrow, and its value is one lower. Keep name order
         * and value order in step.
         */
        public static final int _alipay_mainSelectPhotoImageStyle = 2131493630;

        public static final int _alipay_main_activity_paystate_item_arrow = 2131493631;

        public static final int _alipay_main_activity_paystate_item_icon = 2131493632;

        public static final int _alipay_main_item_box_money = 2131493633;

        public static final int _alipay_main_item_box_no_bill_text = 2131493634;

        public static final int _alipay_manual_handle_sms_intro_text = 2131493635;

        public static final int _alipay_manual_handle_sms_ly = 2131493636;

        public static final int _alipay_message_auth_iv = 2131493637;

        public static final int _alipay_message_auth_ly = 2131493638;

        public static final int _alipay_message_auth_text_ly = 2131493639;

        public static final int _alipay_message_auth_tip = 2131493640;

        public static final int _alipay_message_auth_title = 2131493641;

        public static final int _alipay_message_center_item = 2131493642;

        public static final int _alipay_message_center_item_content = 2131493643;

        public static final int _alipay_message_center_item_date = 2131493644;

        public static final int _alipay_message_center_item_icon = 2131493645;

        public static final int _alipay_message_center_item_title = 2131493646;

        public static final int _alipay_set_father_item_ly = 2131493647;

        public static final int _alipay_set_father_item_title_text = 2131493648;

        public static final int _alipay_set_item_content_ly = 2131493649;

        public static final int _alipay_set_item_long_divider = 2131493650;

        public static final int _alipay_set_item_longer_divider = 2131493651;

        public static final int _alipay_set_item_middle_divider = 2131493652;

        public static final int _alipay_set_item_short_divider = 2131493653;

        public static final int _alipay_set_item_sub_title_tv = 2131493654;

        public static final int _alipay_set_item_summary_title_tv = 2131493655;

        public static final int _alipay_set_item_title_text = 2131493656;

        public static final int _alipay_set_item_title_tv = 2131493657;

        public static final int _alipay_set_item_warp_ly = 2131493658;

        public static final int _alipay_sms_detail_wheelview = 2131493659;

        public static final int _alipay_sms_detail_wheelview_item = 2131493660;

        public static final int _alipay_statistics_text = 2131493661;

        public static final int _alipay_text_black_shadow = 2131493662;

        public static final int _alipay_text_white_shadow = 2131493663;

        public static final int _alipay_textview_left = 2131493664;

        public static final int _alipay_textview_right = 2131493665;

        public static final int _alipay_widget_wheelview_item_icon = 2131493666;

        public static final int _alipay_widget_wheelview_item_name = 2131493667;

        /**
         * First unprefixed style. Its value is 2131493671, which is 4 above
         * _alipay_widget_wheelview_item_name, so the numbering skips here as well. Only uniqueness
         * and order are kept, not contiguity.
         */
        public static final int account_currency = 2131493671;

        public static final int account_header_money = 2131493672;

        public static final int account_header_tab_rb = 2131493673;

        public static final int account_header_text = 2131493674;

        public static final int account_manager_head_down_text = 2131493675;

        public static final int account_manager_head_text_wraper = 2131493676;

        public static final int account_manager_head_up_text = 2131493677;

        public static final int account_setting_edit_text_style = 2131493678;

        public static final int account_setting_item_accessory_icon = 2131493679;

        public static final int account_setting_item_style = 2131493680;

        public static final int account_trans_money = 2131493681;

        /**
         * Mixed-case name in a mostly lowercase list. It sits after account_trans_money because
         * 'c' sorts before 't' at the third character. It sits before
         * activity_popup_from_bottom_animation because 'A' (0x41) sorts before '_' (0x5F).
         */
        public static final int activityAnimatStyle = 2131493682;

        public static final int activity_popup_from_bottom_animation = 2131493683;

        public static final int add_card_item_right_icon = 2131493684;

        public static final int add_card_item_right_text = 2131493685;

        public static final int add_card_item_sty = 2131493686;

        public static final int add_card_item_title_sty = 2131493687;

        public static final int alphabetTextView = 2131493688;

        public static final int annual_fee_help_content_style = 2131493689;

        public static final int annual_fee_help_title_style = 2131493690;

        public static final int annual_fee_setting_item_style = 2131493691;

        public static final int annual_fee_state_text_style = 2131493692;

        public static final int apply_card_label_style = 2131493693;

        public static final int base_radio_button = 2131493694;

        public static final int bottomDialogAnim = 2131493695;

        public static final int bottomDialogStyle = 2131493696;

        public static final int card_setting_item_style = 2131493697;

        public static final int cb_common_base_textview = 2131493698;

        public static final int cb_dialog_alert = 2131493699;

        public static final int common_base_textview = 2131493700;

        public static final int common_check_box = 2131493701;

        public static final int common_divider = 2131493702;

        public static final int common_divider_mine_item = 2131493703;

        public static final int common_lv_loading_tv = 2131493704;

        public static final int coupon_tab_layout_style = 2131493705;

        /**
         * Values skip 2131493706 between coupon_tab_layout_style and dialogWindowAnim. Filling
         * that slot with a new name would only keep the order if the name sorted between those
         * two.
         */
        public static final int dialogWindowAnim = 2131493707;

        public static final int dialogWindowAnimInOut = 2131493708;

        public static final int dialogWindowAnimLeftRightInOut = 2131493709;

        public static final int dialog_alert = 2131493710;

        public static final int edit_text_divider = 2131493711;

        public static final int fade_scale_toast_anim = 2131493712;

        public static final int grid_image_style = 2131493713;

        public static final int grid_item_style = 2131493714;

        public static final int grid_text_style = 2131493715;

        public static final int help_item_right_sty = 2131493716;

        public static final int help_item_title_sty = 2131493717;

        public static final int list_item_right_text = 2131493718;

        public static final int list_item_wraper = 2131493719;

        public static final int loan_entrance_style = 2131493720;

        public static final int loan_product_icon_style = 2131493721;

        /**
         * Twin of _alipay_long_heavy_divider, with its own value: 2131493722 against 2131493628.
         * The same holds for the other unprefixed names that repeat an _alipay_ entry in this
         * class. Each prefixed and unprefixed pair stays distinct.
         */
        public static final int long_heavy_divider = 2131493722;

        public static final int long_light_divider = 2131493723;

        public static final int long_light_dot_divider = 2131493724;

        public static final int mail_import_mailheader_listview = 2131493725;

        public static final int main_activity_paystate_item = 2131493726;

        public static final int main_activity_paystate_item_arrow = 2131493727;

        public static final int main_activity_paystate_item_icon = 2131493728;

        public static final int main_item_box_money = 2131493729;

        public static final int main_item_box_no_bill_text = 2131493730;

        public static final int manual_handle_sms_intro_text = 2131493731;

        public static final int manual_handle_sms_ly = 2131493732;

        public static final int message_auth_iv = 2131493733;

        public static final int message_auth_ly = 2131493734;

        public static final int message_auth_text_ly = 2131493735;

        public static final int message_auth_tip = 2131493736;

        public static final int message_auth_title = 2131493737;

        public static final int message_center_item = 2131493738;

        public static final int message_center_item_content = 2131493739;

        public static final int message_center_item_date = 2131493740;

        public static final int message_center_item_icon = 2131493741;

        public static final int message_center_item_title = 2131493742;

        public static final int mine_vip_text = 2131493743;

        public static final int normalDialogAnim = 2131493744;

        /**
         * The numbering jumps by 3 here, from 2131493744 to 2131493747. Names still rise in ASCII
         * order across the jump, so normalDialogAnim sorts before popup_from_bottom_animation.
         */
        public static final int popup_from_bottom_animation = 2131493747;

        public static final int popup_from_center_zoom_animation = 2131493748;

        public static final int problem_item = 2131493749;

        public static final int radio_button_match_parent = 2131493750;

        public static final int radio_button_wrap_content = 2131493751;

        public static final int report_listview = 2131493752;

        public static final int set_father_item_ly = 2131493753;

        public static final int set_father_item_title_text = 2131493754;

        public static final int set_item_accessory_icon = 2131493755;

        public static final int set_item_content_ly = 2131493756;

        public static final int set_item_long_divider = 2131493757;

        public static final int set_item_longer_divider = 2131493758;

        public static final int set_item_ly = 2131493759;

        public static final int set_item_middle_divider = 2131493760;

        public static final int set_item_short_divider = 2131493761;

        public static final int set_item_sub_title_tv = 2131493762;

        public static final int set_item_summary_title_tv = 2131493763;

        public static final int set_item_tips_title_text = 2131493764;

        public static final int set_item_title_text = 2131493765;

        public static final int set_item_title_tv = 2131493766;

        public static final int set_item_warp_ly = 2131493767;

        public static final int set_single_item_ly = 2131493768;

        public static final int sms_detail_wheelview = 2131493769;

        public static final int sms_detail_wheelview_item = 2131493770;

        public static final int sms_detail_wheelview_ly = 2131493771;

        public static final int statistics_divider = 2131493772;

        public static final int tab_title_tab = 2131493773;

        public static final int text_black_shadow = 2131493774;

        public static final int text_white_shadow = 2131493775;

        public static final int textview_left = 2131493776;

        public static final int textview_right = 2131493777;

        public static final int transparentActivity = 2131493778;

        public static final int transparentDialog = 2131493779;

        public static final int upsdkDlDialog = 2131493780;

        public static final int vedioActivity = 2131493781;

        public static final int verify_guide_icon_style = 2131493782;

        public static final int verify_guide_recommend_style = 2131493783;

        public static final int verify_guide_subtitle_style = 2131493784;

        public static final int verify_guide_title_style = 2131493785;

        public static final int widget_dropdownlistview = 2131493786;

        public static final int widget_emailAutoCompleteTextView = 2131493787;

        public static final int widget_number_input_btn = 2131493788;

        public static final int widget_number_input_btn_fenritra = 2131493789;

        public static final int widget_number_input_tab_ok_btn = 2131493790;

        public static final int widget_number_keyboard_btn = 2131493791;

        public static final int widget_wheelview_item_icon = 2131493792;

        /**
         * Last and highest style value. 2131493793 = 0x7F0C03A1, so the lower half is 929. That is
         * 170 above the first style value, over 166 fields.
         */
        public static final int widget_wheelview_item_name = 2131493793;
    }
}
