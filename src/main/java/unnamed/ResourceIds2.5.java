package unnamed;

/**
 * Holds only int constants in two nested holders, laid out by kind. Layout values never repeat. No
 * Id value shown repeats either, and each Id value lies outside the layout range. Code that
 * compares a stored int against these constants depends on that.
 */
public final class ResourceIds2 {

    /**
     * Fields are sorted by name in plain character order: underscore before lowercase letters.
     * Layout values also rise with that order. A new entry placed by name should get a value
     * between its neighbours, or the ordering breaks.
     */
    public static final class LayoutIds {
        /**
         * Every layout value shares the same upper 16 bits and differs only in the low 16 bits.
         * For example, 2130968580 is 0x7F040004, and the last entry, 2130969275, is 0x7F0402BB.
         * Any new value must keep the 0x7F04 prefix to stay in this group.
         */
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
        public static final int _cb_widget_progress_dialog = 2130968628;
        /**
         * This field and the other blank finals in this holder get their value in the static block
         * below, not here. So they are not compile-time constants. Other classes read them at run
         * time rather than copying the number in. They cannot be used as switch case labels.
         * Reading one forces this holder to initialize. Giving one an initializer here changes all
         * of that and needs the line in the static block removed, since a final field may be
         * assigned only once.
         */
        public static final int _loan_applycard_webview_container;
        public static final int _loan_fenritra_webview_applyloan_container;
        public static final int _loan_common_pull_refresh_webview_activity_layout;
        public static final int _loan_dialog_accumulation_fund_change_city;
        /**
         * Inline values resume at 2130968633. The two gaps below it, 2130968629 to 2130968632, are
         * filled from the static block. The run from 2130968580 to 2130968670 stays unbroken only
         * if the block and these lines together cover every value once.
         */
        public static final int _loan_dialog_alert_with_close_btn = 2130968633;
        public static final int _loan_dialog_message = 2130968634;
        public static final int _loan_dialog_tips = 2130968635;
        /**
         * Takes 2130968636 and 2130968637 from the static block. These lie between the inline
         * values 2130968635 and 2130968638.
         */
        public static final int _loan_dialog_upload_picture;
        public static final int _loan_house_holder_item;
        public static final int _loan_no_network_view = 2130968638;
        /**
         * Takes 2130968639 from the static block, between the inline 2130968638 and 2130968640.
         */
        public static final int _loan_taobao_login_for_loan_activity;
        public static final int _loan_titlebar_layout = 2130968640;
        /**
         * These three take 2130968641 to 2130968643 from the static block. They close the gap
         * before the inline run picks up again at 2130968644.
         */
        public static final int _loan_widget_alert_dialog_progress;
        public static final int _loan_widget_loading_dialog;
        public static final int _loan_widget_progress_dialog;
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
         * Values jump from 2130968670 to 2130968674 here. The skipped values belong to no field in
         * this holder. Reusing one of them for a new layout could clash with an entry that is
         * defined elsewhere.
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
        public static final int widget_transient_notification = 2130969275;

        static {
            // Each blank final declared above must be assigned exactly once before the holder
            // finishes initializing. Dropping a line here leaves that field unassigned, and Java
            // rejects the class. Assigning a field twice is rejected as well. The values here
            // interleave with the inline ones, so check both lists together when adding an entry.
            _loan_applycard_webview_container = 2130968629;
            _loan_fenritra_webview_applyloan_container = 2130968630;
            _loan_common_pull_refresh_webview_activity_layout = 2130968631;
            _loan_dialog_accumulation_fund_change_city = 2130968632;
            _loan_dialog_upload_picture = 2130968636;
            _loan_house_holder_item = 2130968637;
            _loan_taobao_login_for_loan_activity = 2130968639;
            _loan_widget_alert_dialog_progress = 2130968641;
            _loan_widget_loading_dialog = 2130968642;
            _loan_widget_progress_dialog = 2130968643;
        }
    }

    /**
     * Sorted by name in plain character order, so the uppercase names come first. For example,
     * FILL comes before FixedBehind because 'I' sorts before 'i'. Unlike the layout values, these
     * values do not rise with name order.
     */
    public static final class Id {
        /**
         * All values here share the upper 16 bits 0x7F10, which sets them apart from the 0x7F04
         * layout values. For example, 2131755195 is 0x7F1000BB.
         */
        public static final int FILL = 2131755195;
        public static final int FixedBehind = 2131755101;
        public static final int FixedFront = 2131755102;
        public static final int LEFT = 2131755191;
        public static final int MatchLayout = 2131755103;
        public static final int RIGHT = 2131755192;
        public static final int STROKE = 2131755196;
        public static final int Scale = 2131755104;
        public static final int Translate = 2131755105;
        /**
         * Neighbouring names can sit far apart in value. Here action is 2131757371 and action0 is
         * 2131756971, 400 apart. So position in this list says nothing about the value, and a new
         * entry cannot take its number from its neighbours.
         */
        public static final int action = 2131757371;
        public static final int action0 = 2131756971;
        public static final int action_bar = 2131755458;
        /**
         * 2131755014, which is 0x7F100006, is the lowest value in this holder. Nothing in this
         * listing sits below it.
         */
        public static final int action_bar_activity_content = 2131755014;
        public static final int action_bar_container = 2131755457;
        public static final int action_bar_root = 2131755453;
        public static final int action_bar_spinner = 2131755015;
        public static final int action_bar_subtitle = 2131755435;
        public static final int action_bar_title = 2131755434;
        public static final int action_container = 2131756968;
        public static final int action_context_bar = 2131755459;
        /**
         * 2131757487, which is 0x7F1009AF, is the highest value in this holder. Values above it in
         * the same 0x7F10 group are unused by these fields.
         */
        public static final int action_dialog_botbtn = 2131757487;
        public static final int action_dialog_linearlayout = 2131757485;
        public static final int action_dialog_title = 2131757486;
        public static final int action_divider = 2131756974;
        public static final int action_image = 2131756969;
        public static final int action_menu_divider = 2131755016;
        public static final int action_menu_presenter = 2131755017;
        public static final int action_mode_bar = 2131755455;
        public static final int action_mode_bar_stub = 2131755454;
        public static final int action_mode_close_button = 2131755436;
        public static final int action_text = 2131756970;
        public static final int actions = 2131756982;
        public static final int activities_lv = 2131755224;
        public static final int activity_chooser_view_content = 2131755437;
        /**
         * Values 2131755125 and above for short names like add, all, always, async and auto sit in
         * one low band. Several of them are next to each other in value even though the names sit
         * apart in the list. Keep that in mind before assuming a gap is free.
         */
        public static final int add = 2131755125;
        public static final int album_btn = 2131755018;
        public static final int alertTitle = 2131755402;
        public static final int alert_dialog_container_ly = 2131755661;
        public static final int alert_tv = 2131756099;
        public static final int all = 2131755139;
        public static final int always = 2131755140;
        public static final int answer_iv = 2131755278;
        public static final int answer_tv = 2131755279;
        public static final int apply_fee_tv = 2131755302;
        public static final int apply_loan_no_network_btn = 2131755019;
        public static final int apply_loan_no_network_ly = 2131755020;
        public static final int apply_submit_btn = 2131755303;
        public static final int apply_term_tv = 2131755301;
        public static final int apply_title_tv = 2131755300;
        public static final int appsize_textview = 2131757431;
        public static final int arrow_iv = 2131755361;
        public static final int async = 2131755146;
        public static final int auto = 2131755128;
        public static final int back_browser_back_tv = 2131755733;
        public static final int back_browser_close_iv = 2131755734;
        public static final int back_browser_ly = 2131755732;
        public static final int back_btn;
        public static final int back_img_btn = 2131755267;
        public static final int back_ly = 2131755384;
        public static final int bank_list_lv = 2131755236;
        public static final int bank_list_ly = 2131755229;
        public static final int beginning = 2131755162;
        public static final int bg_activity_iv = 2131755225;
        public static final int big_pic = 2131756385;
        public static final int blocking = 2131755147;
        public static final int body = 2131755414;
        public static final int bottom = 2131755080;
        public static final int bottomLine = 2131755160;
        public static final int bottom_content_ll = 2131755213;
        public static final int bottom_triangle = 2131756847;
        /**
         * btn_1 and btn_2 are consecutive, 2131756100 and 2131756101. The matching text fields
         * btn_1_tv to btn_3_tv are consecutive in a separate band, 2131756125 to 2131756127. Any
         * id added to either set should extend its own band so each set stays contiguous.
         */
        public static final int btn_1 = 2131756100;
        public static final int btn_1_tv = 2131756125;
        public static final int btn_2 = 2131756101;
        public static final int btn_2_tv = 2131756126;
        public static final int btn_3_tv = 2131756127;
        public static final int btn_face = 2131756837;
        public static final int btn_media = 2131756839;
        public static final int btn_send = 2131756840;
        public static final int btn_yes = 2131756153;
        public static final int business_content_tv = 2131755299;
        public static final int button = 2131757376;
        /**
         * button1 to button3 are not in numeric order: 2131755668, 2131755664 and 2131755666. The
         * digit in the name gives no ordering of the values.
         */
        public static final int button1 = 2131755668;
        public static final int button2 = 2131755664;
        public static final int button3 = 2131755666;
        public static final int buttonPanel = 2131755408;
        public static final int button_container = 2131757372;
        /**
         * The three dialog buttons are adjacent in value but ordered neutral, negative, positive:
         * 2131755410, 2131755411 and 2131755412. List order here follows the name, not the value.
         */
        public static final int button_negative = 2131755411;
        public static final int button_neutral = 2131755410;
        public static final int button_positive = 2131755412;
        public static final int camera_btn = 2131755028;
        public static final int camera_cancel = 2131756879;
        public static final int camera_capture = 2131756880;
        public static final int camera_ok = 2131756881;
        public static final int camera_preview = 2131756877;
        public static final int can_not_use_btn = 2131755291;
        public static final int can_use_btn = 2131755290;
        public static final int cancel_action = 2131756972;
        public static final int cancel_btn = 2131755029;
        public static final int cancel_imageview = 2131757424;
        public static final int cancel_tv = 2131755233;
        public static final int card_container = 2131756167;
        public static final int card_paystate_btn = 2131755030;
        public static final int fenritra_loading = 2131755031;
        public static final int fenritra_loan_business_content_lv = 2131755297;
        public static final int fenritra_loan_business_desc_tv = 2131755296;
        public static final int fenritra_loan_business_know_btn = 2131755298;
        public static final int fenritra_loan_business_title_tv = 2131755295;
        public static final int fenritra_loan_max_desc_tv = 2131755239;
        public static final int fenritra_loan_mrv = 2131755243;
        public static final int fenritra_loan_tips_tv = 2131755240;
        public static final int cb_common_titlebar = 2131755032;
        public static final int cb_content_fl = 2131755393;
        public static final int center = 2131755129;
        public static final int chains = 2131755095;
        public static final int change_btn = 2131756878;
        public static final int checkbox = 2131755449;
        public static final int checking_fail_msg_tv = 2131755359;
        public static final int choose_coupon_iv = 2131755274;
        public static final int chronometer = 2131756979;
        public static final int circle = 2131755193;
        public static final int clamp = 2131755197;
        public static final int clear_iv = 2131755232;
        public static final int click_to_show_detail_ll = 2131755286;
        public static final int closeButton = 2131755399;
        public static final int close_btn;
        public static final int close_iv = 2131755421;
        public static final int collapseActionView = 2131755170;
        public static final int color = 2131755173;
        public static final int common_titlebar;
        public static final int confirm_btn = 2131755294;
        public static final int confirm_ll = 2131755423;
        public static final int confirm_loan_prompt_tv = 2131755304;
        public static final int confirm_repay_btn = 2131755373;
        public static final int confirm_tv = 2131755424;
        public static final int container = 2131756085;
        public static final int contentPanel = 2131755403;
        public static final int content_elv = 2131755342;
        public static final int content_fragment = 2131755263;
        public static final int content_layout = 2131756846;
        public static final int content_ll = 2131755034;
        public static final int content_ry = 2131755238;
        public static final int content_textview = 2131757432;
        public static final int content_tv = 2131755422;
        public static final int content_wv = 2131755264;
        public static final int contentpanel_and_buttonpanel_divider = 2131755663;
        public static final int coordinator = 2131756086;
        public static final int coupon_background_ll = 2131755282;
        public static final int coupon_date_tv = 2131755273;
        public static final int coupon_detail_ll = 2131755281;
        public static final int coupon_rules_lv = 2131755280;
        public static final int coupon_state_iv = 2131755275;
        public static final int coupon_title_tv = 2131755270;
        public static final int coupon_type_tv = 2131755283;
        public static final int coupons_btn = 2131755289;
        public static final int coupons_description_ll = 2131755272;
        public static final int coupons_lv = 2131755311;
        public static final int coupons_radio_group = 2131755288;
        public static final int cube_mints_base_block_menu_item_title = 2131756034;
        public static final int cube_mints_base_list_menu_item_title = 2131756043;
        public static final int cube_mints_content_frame_content = 2131756036;
        public static final int cube_mints_content_frame_title_header = 2131756035;
        public static final int cube_views_load_more_default_footer_text_view = 2131756053;
        public static final int custom = 2131755407;
        public static final int customPanel = 2131755406;
        public static final int data_loading_pb;
    }
}
