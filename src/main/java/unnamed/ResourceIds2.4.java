package unnamed;

/**
 * Every field here is a fixed int with no logic around it. Initialized fields are compile-time
 * constants, so any class compiled against them carries a copy of the number. Changing a value
 * here does not reach those callers until they are recompiled too.
 */
public final class ResourceIds2 {
	/**
	 * All values seen here are distinct. Each name must keep its own number, because two names
	 * that share one cannot be told apart by value, for example as two case labels in one switch.
	 */
	public static final class StringIds {
        /**
         * Ids mostly rise by one in declaration order, but not always. Derive no id from another
         * by offset or position. For example, app_name + 1 is 2131296323, which no name here
         * holds.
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
        public static final int search_menu_title = 2131296275;
        public static final int status_bar_notification_info_overflow = 2131296276;
        public static final int connect_server_fail_prompt_toast = 2131296277;
        public static final int getting_message_fail_prompt_toast = 2131296278;
        public static final int hms_abort = 2131296279;
        public static final int hms_abort_message = 2131296280;
        public static final int hms_bindfaildlg_message = 2131296281;
        public static final int hms_cancel = 2131296282;
        public static final int hms_check_failure = 2131296283;
        public static final int hms_check_no_update = 2131296284;
        public static final int hms_checking = 2131296285;
        public static final int hms_confirm = 2131296286;
        public static final int hms_download_failure = 2131296287;
        public static final int hms_download_no_space = 2131296288;
        public static final int hms_download_retry = 2131296289;
        public static final int hms_downloading = 2131296290;
        public static final int hms_downloading_loading = 2131296291;
        public static final int hms_downloading_new = 2131296292;
        public static final int hms_gamebox_name = 2131296293;
        public static final int hms_install = 2131296294;
        public static final int hms_install_message = 2131296295;
        public static final int hms_push_channel = 2131296296;
        public static final int hms_retry = 2131296297;
        public static final int hms_update = 2131296298;
        public static final int hms_update_message = 2131296299;
        public static final int hms_update_message_new = 2131296300;
        public static final int hms_update_title = 2131296301;
        public static final int no_available_network_prompt_toast = 2131296302;
        public static final int third_app_dl_cancel_download_prompt_ex = 2131296303;
        public static final int third_app_dl_install_failed = 2131296304;
        public static final int third_app_dl_sure_cancel_download = 2131296305;
        public static final int upsdk_app_dl_installing = 2131296306;
        public static final int upsdk_app_download_info_new = 2131296307;
        public static final int upsdk_app_size = 2131296308;
        public static final int upsdk_app_version = 2131296309;
        public static final int upsdk_cancel = 2131296310;
        public static final int upsdk_checking_update_prompt = 2131296311;
        public static final int upsdk_choice_update = 2131296312;
        public static final int upsdk_detail = 2131296313;
        public static final int upsdk_install = 2131296314;
        public static final int upsdk_ota_app_name = 2131296315;
        public static final int upsdk_ota_cancel = 2131296316;
        public static final int upsdk_ota_force_cancel_new = 2131296317;
        public static final int upsdk_ota_notify_updatebtn = 2131296318;
        public static final int upsdk_ota_title = 2131296319;
        public static final int upsdk_update_check_no_new_version = 2131296320;
        public static final int upsdk_updating = 2131296321;
        public static final int app_name = 2131296322;
        /**
         * The numbers jump here from 2131296322 to 2131296389. Only loading (2131296340) and
         * dimension (2131296388) fall inside that gap, further down.
         */
        public static final int cube_mints_exit_tip = 2131296389;
        public static final int cube_ptr_hours_ago = 2131296390;
        public static final int cube_ptr_last_update = 2131296391;
        public static final int cube_ptr_minutes_ago = 2131296392;
        public static final int cube_ptr_pull_down = 2131296393;
        public static final int cube_ptr_pull_down_to_refresh = 2131296394;
        public static final int cube_ptr_refresh_complete = 2131296395;
        public static final int cube_ptr_refreshing = 2131296396;
        public static final int cube_ptr_release_to_refresh = 2131296397;
        public static final int cube_ptr_seconds_ago = 2131296398;
        public static final int cube_views_load_more_click_to_load_more = 2131296399;
        public static final int cube_views_load_more_loaded_empty = 2131296400;
        public static final int cube_views_load_more_loaded_no_more = 2131296401;
        public static final int cube_views_load_more_loading = 2131296402;
        /**
         * This value, 2131296340, breaks the ascending order. The ids before and after it are
         * 2131296402 and 2131296435. Declaration order is not numeric order.
         */
        public static final int loading = 2131296340;
        /**
         * This is a blank final, set only in the static block below. It is not a constant
         * expression, so callers read it at run time instead of copying the number. It also cannot
         * serve as a case label. Reading it triggers initialization of StringIds, which reading
         * the other fields does not.
         */
        public static final int _loan_app_name;
        /**
         * The _plugin_ names mirror unprefixed names further down but hold different numbers. For
         * example, 2131296435 here versus create_folder_error at 2131296572. The two sets are not
         * interchangeable.
         */
        public static final int _plugin_create_folder_error = 2131296435;
        public static final int _plugin_create_folder_error_already_exists = 2131296436;
        public static final int _plugin_create_folder_error_no_write_access = 2131296437;
        public static final int _plugin_create_folder_msg = 2131296438;
        public static final int _plugin_create_folder_success = 2131296439;
        /**
         * 2131296440 is distinct from dimension, which is 2131296388.
         */
        public static final int _plugin_dimension = 2131296440;
        public static final int _plugin_edit = 2131296441;
        public static final int _plugin_finish = 2131296442;
        public static final int _plugin_have_a_look = 2131296443;
        public static final int _plugin_head = 2131296444;
        public static final int _plugin_leave = 2131296445;
        public static final int _plugin_listview_data_loading = 2131296446;
        public static final int _plugin_load_fail = 2131296447;
        public static final int _plugin_load_succeed = 2131296448;
        public static final int _plugin_loading = 2131296449;
        public static final int _plugin_loan_enable_sms_remind = 2131296450;
        public static final int _plugin_my_cahnnel = 2131296451;
        public static final int _plugin_next_step = 2131296452;
        public static final int _plugin_other_channel = 2131296453;
        public static final int _plugin_pull_to_refresh = 2131296454;
        public static final int _plugin_pullup_to_load = 2131296455;
        public static final int _plugin_refresh_fail = 2131296456;
        public static final int _plugin_refresh_succeed = 2131296457;
        public static final int _plugin_refreshing = 2131296458;
        public static final int _plugin_release_to_load = 2131296459;
        public static final int _plugin_release_to_refresh = 2131296460;
        public static final int _plugin_submit = 2131296461;
        public static final int _plugin_test = 2131296462;
        public static final int _plugin_tip_drag = 2131296463;
        public static final int _plugin_title_activity_order_remind_transfer = 2131296464;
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
        public static final int action_settings = 2131296477;
        /**
         * From here the sequence skips values. For example, action_settings at 2131296477 is
         * followed by 2131296483. Do not fill the skipped numbers by guesswork when adding names.
         */
        public static final int app_name_fenritra = 2131296483;
        public static final int app_name_mymoney = 2131296484;
        public static final int appbar_scrolling_view_behavior = 2131296486;
        public static final int available_limit_alert_bind_ebank_btn = 2131296489;
        public static final int available_limit_alert_msg_not_support_bind_ebank = 2131296490;
        public static final int available_limit_alert_msg_with_bind_ebank = 2131296491;
        public static final int available_limit_alert_msg_with_out_bind_ebank = 2131296492;
        public static final int available_limit_alert_not_support_btn = 2131296493;
        public static final int available_limit_alert_refresh_ebank_btn = 2131296494;
        public static final int available_limit_alert_title = 2131296495;
        /**
         * Only the suffixes 11 through 15 appear, at 2131296498 to 2131296502. Names with other
         * suffixes are not declared here.
         */
        public static final int base_common_res_id_11 = 2131296498;
        public static final int base_common_res_id_12 = 2131296499;
        public static final int base_common_res_id_13 = 2131296500;
        public static final int base_common_res_id_14 = 2131296501;
        public static final int base_common_res_id_15 = 2131296502;
        public static final int bottom_sheet_behavior = 2131296510;
        public static final int fenritra_authorize_protocol_title = 2131296517;
        public static final int fenritra_icloud_tip = 2131296518;
        public static final int fenritra_service_protocol_title = 2131296523;
        public static final int fenritra_user_protocol_title = 2131296524;
        public static final int fenritra_user_repayment_info_protocol_title = 2131296525;
        public static final int fenritra_user_repayment_protocol_title = 2131296526;
        public static final int cb_agree = 2131296527;
        public static final int cb_app_name = 2131296528;
        public static final int cb_approval_loan = 2131296529;
        public static final int cb_cancel = 2131296530;
        public static final int cb_fenritra_common_problems = 2131296531;
        public static final int cb_fenritra_loan = 2131296532;
        public static final int cb_credit_center = 2131296533;
        public static final int cb_dot = 2131296534;
        public static final int cb_fenqix = 2131296535;
        public static final int cb_fenqix_loan_protocol = 2131296536;
        public static final int cb_growth_wallet_credit_license_protocol = 2131296537;
        public static final int cb_growth_wallet_entrust_withholding_protocol = 2131296538;
        public static final int cb_growth_wallet_loan_protocol = 2131296539;
        public static final int cb_hebao_credit_license_protocol = 2131296540;
        public static final int cb_hebao_entrust_withholding_protocol = 2131296541;
        public static final int cb_hebao_loan_protocol = 2131296542;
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
        public static final int cbb_app_name = 2131296557;
        public static final int character_counter_pattern = 2131296559;
        public static final int click_to_change_money = 2131296560;
        public static final int coupon_fail = 2131296570;
        public static final int coupon_in_bank_dealing = 2131296571;
        public static final int create_folder_error = 2131296572;
        public static final int create_folder_error_already_exists = 2131296573;
        public static final int create_folder_error_no_write_access = 2131296574;
        public static final int create_folder_msg = 2131296575;
        public static final int create_folder_success = 2131296576;
        public static final int define_roundedimageview = 2131296587;
        /**
         * This is out of sequence, 2131296388, between values above 2131296587. It sits one below
         * cube_mints_exit_tip (2131296389). Sorting or renumbering this block by position would
         * change it.
         */
        public static final int dimension = 2131296388;
        public static final int edit = 2131296591;
        public static final int finish = 2131296599;
        public static final int head = 2131296613;
        public static final int hello_world = 2131296615;
        public static final int hms_bindfaildlg_title = 2131296618;
        public static final int hwpush_ability_value = 2131296619;
        public static final int install_zenlanix_text1 = 2131296633;
        public static final int install_zenlanix_text2 = 2131296634;
        public static final int library_roundedimageview_author = 2131296638;
        public static final int library_roundedimageview_authorWebsite = 2131296639;
        public static final int library_roundedimageview_isOpenSource = 2131296640;
        public static final int library_roundedimageview_libraryDescription = 2131296641;
        public static final int library_roundedimageview_libraryName = 2131296642;
        public static final int library_roundedimageview_libraryVersion = 2131296643;
        public static final int library_roundedimageview_libraryWebsite = 2131296644;
        public static final int library_roundedimageview_licenseId = 2131296645;
        public static final int library_roundedimageview_repositoryLink = 2131296646;
        public static final int limit_connect_bank = 2131296647;
        public static final int limit_connect_to_bank = 2131296648;
        public static final int listview_data_loading = 2131296650;
        public static final int load_fail = 2131296651;
        public static final int load_succeed = 2131296652;
        public static final int loan_enable_sms_remind = 2131296653;
        public static final int login_failed_retry_tips = 2131296660;
        public static final int logoffing_text = 2131296663;
        public static final int messager_app_name = 2131296675;
        public static final int messager_input_hint = 2131296676;
        public static final int messager_item_menu_copy = 2131296677;
        public static final int messager_item_menu_copy_success = 2131296678;
        public static final int messager_media_choose_feedback = 2131296679;
        public static final int messager_media_choose_image = 2131296680;
        public static final int messager_media_evaluate = 2131296681;
        public static final int messager_send = 2131296682;
        public static final int messager_time_show_month = 2131296683;
        public static final int messager_time_show_month_24 = 2131296684;
        public static final int messager_time_show_year = 2131296685;
        public static final int messager_time_show_year_24 = 2131296686;
        public static final int messager_time_today = 2131296687;
        public static final int messager_time_yesterday = 2131296688;
        public static final int miui_sms_permission_setting = 2131296690;
        /**
         * The name is spelled as it stands. Callers refer to it by this exact identifier, as they
         * do for _plugin_my_cahnnel, seven_repay_group_intrest and seven_repay_reveration_fail.
         */
        public static final int my_cahnnel = 2131296693;
        public static final int other_channel = 2131296706;
        public static final int password_toggle_content_description = 2131296707;
        public static final int path_password_eye = 2131296708;
        public static final int path_password_eye_mask_strike_through = 2131296709;
        public static final int path_password_eye_mask_visible = 2131296710;
        public static final int path_password_strike_through = 2131296711;
        public static final int permission_request_callog_cancel = 2131296714;
        public static final int permission_request_callog_desc = 2131296715;
        public static final int permission_request_callog_title = 2131296716;
        public static final int permission_request_callog_yes = 2131296717;
        public static final int permission_request_contacts_desc = 2131296718;
        public static final int permission_request_contacts_title = 2131296719;
        public static final int permission_request_sms_desc = 2131296720;
        public static final int permission_request_sms_title = 2131296721;
        public static final int pull_to_refresh = 2131296726;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131296727;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296728;
        public static final int pull_to_refresh_from_bottom_release_label = 2131296729;
        public static final int pull_to_refresh_pull_label = 2131296730;
        public static final int pull_to_refresh_refreshing_label = 2131296731;
        public static final int pull_to_refresh_release_label = 2131296732;
        public static final int pullup_to_load = 2131296736;
        public static final int qqmail_independent_password_hint = 2131296738;
        public static final int question_feedback_email = 2131296743;
        public static final int question_feedback_hint = 2131296744;
        public static final int question_feedback_submit = 2131296745;
        public static final int question_feedback_title = 2131296746;
        public static final int rationale_ask_again = 2131296752;
        public static final int refresh_fail = 2131296755;
        public static final int refresh_succeed = 2131296757;
        public static final int refreshing = 2131296758;
        public static final int release_to_load = 2131296759;
        public static final int release_to_refresh = 2131296760;
        public static final int repayment_connect_service = 2131296764;
        public static final int safety_commitment = 2131296765;
        public static final int seven_repay_auto_repay = 2131296770;
        public static final int seven_repay_group_intrest = 2131296771;
        public static final int seven_repay_has_cancel_reservation = 2131296772;
        public static final int seven_repay_in_bank_dealing = 2131296773;
        public static final int seven_repay_in_repaying = 2131296774;
        public static final int seven_repay_in_reservation = 2131296775;
        public static final int seven_repay_partly_success_title = 2131296776;
        public static final int seven_repay_pay_success = 2131296777;
        public static final int seven_repay_profit = 2131296778;
        public static final int seven_repay_proxy_pay_fail = 2131296779;
        public static final int seven_repay_repay_fail = 2131296780;
        public static final int seven_repay_repay_partly_success = 2131296781;
        public static final int seven_repay_repay_success = 2131296782;
        public static final int seven_repay_reservation_cancel = 2131296783;
        public static final int seven_repay_reveration_fail = 2131296784;
        public static final int seven_repay_reveration_success = 2131296785;
        public static final int seven_repay_submit_bill = 2131296786;
        public static final int share_sdk_compress_image_failed = 2131296787;
        public static final int share_sdk_compress_image_progress = 2131296788;
        public static final int share_sdk_context_null = 2131296789;
        public static final int share_sdk_copy_error = 2131296790;
        public static final int share_sdk_not_install_qq = 2131296791;
        public static final int share_sdk_not_install_wechat = 2131296792;
        public static final int share_sdk_not_support_sms = 2131296793;
        public static final int sms_import_no_permission = 2131296796;
        public static final int sms_no_data = 2131296797;
        public static final int sms_permission_setting = 2131296798;
        public static final int submit = 2131296806;
        public static final int ten_seconds_guide_tv = 2131296808;
        public static final int tip_drag = 2131296810;
        public static final int title_activity_order_remind_transfer = 2131296811;
        public static final int title_settings_dialog = 2131296812;
        public static final int wangyi_auth_code_hint = 2131296826;

        static {
            // This runs once, when StringIds is first initialized. Until then the field reads as 0
            // to code running inside that initialization. 2131296434 sits directly before
            // _plugin_create_folder_error (2131296435), which keeps the _loan/_plugin range
            // contiguous.
            _loan_app_name = 2131296434;
        }
    }
}
