package unnamed;

/**
 * Holds no state of its own; it only groups the nested constant table. Being final, it cannot be
 * subclassed.
 */
public final class AppResources4 {

	/**
	 * Every field is static final int with a constant initializer, so it is a compile-time
	 * constant. The compiler copies the value into each class that reads it, so a changed value
	 * here only takes effect in callers that are recompiled. Being constants, the fields can also
	 * serve as switch case labels. Fields are listed in character-code order of their names:
	 * uppercase first, then underscore, then lowercase, with digits before underscore, as in
	 * action, action0, action_bar. New entries keep their place in that order.
	 */
	public final static class ViewIds {
		/**
		 * FILL and fill at the lowercase entry are separate fields with different values. Java
		 * names are case-sensitive, so picking the wrong case compiles and silently yields the
		 * other id.
		 */
		public final static int FILL = 0x7f1000bb;
		public final static int FixedBehind = 0x7f10005d;
		public final static int FixedFront = 0x7f10005e;
		/**
		 * LEFT and left are separate fields with different values; mixing them up compiles without
		 * error.
		 */
		public final static int LEFT = 0x7f1000b7;
		public final static int MatchLayout = 0x7f10005f;
		public final static int RIGHT = 0x7f1000b8;
		public final static int STROKE = 0x7f1000bc;
		public final static int Scale = 0x7f100060;
		public final static int Translate = 0x7f100061;
		/**
		 * Holds 0, and so do back_btn, base_web_view_container, cancel_login_btn,
		 * close_alipay_btn, close_btn, common_titlebar, help_tips_tv,
		 * login_alipay_with_taobao_btn, progress and progress_rly. Code that looks a view up by
		 * one of these, or maps the value back to a name, cannot tell them apart. Only one of them
		 * may appear as a case label in a given switch, since Java rejects duplicate case
		 * constants.
		 */
		public final static int _alipay_title_tv = 0x0;
		/**
		 * action, action0 and actions are three distinct ids, and so are button, button1, button2
		 * and button3. A name differing by one character still points at another entry.
		 */
		public final static int action = 0x7f10093b;
		public final static int action0 = 0x7f1007ab;
		public final static int action_bar = 0x7f1001c2;
		public final static int action_bar_activity_content = 0x7f100006;
		public final static int action_bar_container = 0x7f1001c1;
		public final static int action_bar_root = 0x7f1001bd;
		public final static int action_bar_spinner = 0x7f100007;
		public final static int action_bar_subtitle = 0x7f1001ab;
		public final static int action_bar_title = 0x7f1001aa;
		public final static int action_container = 0x7f1007a8;
		public final static int action_context_bar = 0x7f1001c3;
		public final static int action_dialog_botbtn = 0x7f1009af;
		public final static int action_dialog_linearlayout = 0x7f1009ad;
		public final static int action_dialog_title = 0x7f1009ae;
		public final static int action_divider = 0x7f1007ae;
		public final static int action_image = 0x7f1007a9;
		public final static int action_menu_divider = 0x7f100008;
		public final static int action_menu_presenter = 0x7f100009;
		public final static int action_mode_bar = 0x7f1001bf;
		public final static int action_mode_bar_stub = 0x7f1001be;
		public final static int action_mode_close_button = 0x7f1001ac;
		public final static int action_text = 0x7f1007aa;
		public final static int actions = 0x7f1007b6;
		public final static int activities_lv = 0x7f1000d8;
		public final static int activity_chooser_view_content = 0x7f1001ad;
		public final static int add = 0x7f100075;
		public final static int album_btn = 0x7f10000a;
		public final static int alertTitle = 0x7f10018a;
		public final static int alert_dialog_container_ly = 0x7f10028d;
		public final static int alert_tv = 0x7f100443;
		public final static int all = 0x7f100083;
		public final static int always = 0x7f100084;
		public final static int answer_iv = 0x7f10010e;
		public final static int answer_tv = 0x7f10010f;
		public final static int apply_fee_tv = 0x7f100126;
		public final static int apply_loan_no_network_btn = 0x7f10000b;
		public final static int apply_loan_no_network_ly = 0x7f10000c;
		public final static int apply_submit_btn = 0x7f100127;
		public final static int apply_term_tv = 0x7f100125;
		public final static int apply_title_tv = 0x7f100124;
		public final static int appsize_textview = 0x7f100977;
		public final static int arrow_iv = 0x7f100161;
		public final static int async = 0x7f10008a;
		public final static int auto = 0x7f100078;
		public final static int back_browser_back_tv = 0x7f1002d5;
		public final static int back_browser_close_iv = 0x7f1002d6;
		public final static int back_browser_ly = 0x7f1002d4;
		/**
		 * Holds 0 like _alipay_title_tv, so it shares its value with the other zero-valued ids
		 * listed there.
		 */
		public final static int back_btn = 0x0;
		public final static int back_img_btn = 0x7f100103;
		public final static int back_ly = 0x7f100178;
		public final static int bank_list_lv = 0x7f1000e4;
		public final static int bank_list_ly = 0x7f1000dd;
		/**
		 * Holds 0 like _alipay_title_tv, so it cannot be told apart from the other zero-valued ids
		 * by value.
		 */
		public final static int base_web_view_container = 0x0;
		public final static int beginning = 0x7f10009a;
		public final static int bg_activity_iv = 0x7f1000d9;
		public final static int big_pic = 0x7f100561;
		public final static int blocking = 0x7f10008b;
		public final static int body = 0x7f100196;
		public final static int bottom = 0x7f100048;
		public final static int bottomLine = 0x7f100098;
		public final static int bottom_content_ll = 0x7f1000cd;
		public final static int bottom_triangle = 0x7f10072f;
		public final static int btn_1 = 0x7f100444;
		public final static int btn_1_tv = 0x7f10045d;
		public final static int btn_2 = 0x7f100445;
		public final static int btn_2_tv = 0x7f10045e;
		public final static int btn_3_tv = 0x7f10045f;
		public final static int btn_face = 0x7f100725;
		public final static int btn_media = 0x7f100727;
		public final static int btn_send = 0x7f100728;
		public final static int btn_yes = 0x7f100479;
		public final static int business_content_tv = 0x7f100123;
		public final static int button = 0x7f100940;
		public final static int button1 = 0x7f100294;
		public final static int button2 = 0x7f100290;
		public final static int button3 = 0x7f100292;
		public final static int buttonPanel = 0x7f100190;
		public final static int button_container = 0x7f10093c;
		public final static int button_negative = 0x7f100193;
		public final static int button_neutral = 0x7f100192;
		public final static int button_positive = 0x7f100194;
		public final static int camera_btn = 0x7f100014;
		public final static int camera_cancel = 0x7f10074f;
		public final static int camera_capture = 0x7f100750;
		public final static int camera_ok = 0x7f100751;
		public final static int camera_preview = 0x7f10074d;
		public final static int can_not_use_btn = 0x7f10011b;
		public final static int can_use_btn = 0x7f10011a;
		public final static int cancel_action = 0x7f1007ac;
		public final static int cancel_btn = 0x7f100015;
		public final static int cancel_imageview = 0x7f100970;
		/**
		 * Holds 0 like _alipay_title_tv; the same limits on lookups and switch labels apply.
		 */
		public final static int cancel_login_btn = 0x0;
		public final static int cancel_tv = 0x7f1000e1;
		public final static int card_container = 0x7f100487;
		public final static int card_paystate_btn = 0x7f100016;
		public final static int fenritra_loading = 0x7f100017;
		public final static int fenritra_loan_business_content_lv = 0x7f100121;
		public final static int fenritra_loan_business_desc_tv = 0x7f100120;
		public final static int fenritra_loan_business_know_btn = 0x7f100122;
		public final static int fenritra_loan_business_title_tv = 0x7f10011f;
		public final static int fenritra_loan_max_desc_tv = 0x7f1000e7;
		public final static int fenritra_loan_mrv = 0x7f1000eb;
		public final static int fenritra_loan_tips_tv = 0x7f1000e8;
		public final static int cb_common_titlebar = 0x7f100018;
		public final static int cb_content_fl = 0x7f100181;
		public final static int center = 0x7f100079;
		public final static int chains = 0x7f100057;
		public final static int change_btn = 0x7f10074e;
		public final static int checkbox = 0x7f1001b9;
		public final static int checking_fail_msg_tv = 0x7f10015f;
		public final static int choose_coupon_iv = 0x7f10010a;
		public final static int chronometer = 0x7f1007b3;
		public final static int circle = 0x7f1000b9;
		public final static int clamp = 0x7f1000bd;
		public final static int clear_iv = 0x7f1000e0;
		public final static int click_to_show_detail_ll = 0x7f100116;
		public final static int closeButton = 0x7f100187;
		/**
		 * Holds 0 like _alipay_title_tv and close_btn, so these two cannot share a switch.
		 */
		public final static int close_alipay_btn = 0x0;
		/**
		 * Holds 0 like _alipay_title_tv and close_alipay_btn; by value alone the two are
		 * identical.
		 */
		public final static int close_btn = 0x0;
		public final static int collapseActionView = 0x7f1000a2;
		public final static int color = 0x7f1000a5;
		/**
		 * Holds 0, unlike cb_common_titlebar, which has a value of its own.
		 */
		public final static int common_titlebar = 0x0;
		public final static int confirm_btn = 0x7f10011e;
		public final static int confirm_loan_prompt_tv = 0x7f100128;
		public final static int confirm_repay_btn = 0x7f10016d;
		public final static int container = 0x7f100435;
		public final static int contentPanel = 0x7f10018b;
		public final static int content_elv = 0x7f10014e;
		public final static int content_fragment = 0x7f1000ff;
		public final static int content_layout = 0x7f10072e;
		public final static int content_ll = 0x7f10001a;
		public final static int content_ry = 0x7f1000e6;
		public final static int content_textview = 0x7f100978;
		public final static int content_wv = 0x7f100100;
		public final static int contentpanel_and_buttonpanel_divider = 0x7f10028f;
		public final static int coordinator = 0x7f100436;
		public final static int coupon_background_ll = 0x7f100112;
		public final static int coupon_date_tv = 0x7f100109;
		public final static int coupon_detail_ll = 0x7f100111;
		public final static int coupon_rules_lv = 0x7f100110;
		public final static int coupon_state_iv = 0x7f10010b;
		public final static int coupon_title_tv = 0x7f100106;
		public final static int coupon_type_tv = 0x7f100113;
		public final static int coupons_btn = 0x7f100119;
		public final static int coupons_description_ll = 0x7f100108;
		public final static int coupons_lv = 0x7f10012f;
		public final static int coupons_radio_group = 0x7f100118;
		public final static int cube_mints_base_block_menu_item_title = 0x7f100402;
		public final static int cube_mints_base_list_menu_item_title = 0x7f10040b;
		public final static int cube_mints_content_frame_content = 0x7f100404;
		public final static int cube_mints_content_frame_title_header = 0x7f100403;
		public final static int cube_views_load_more_default_footer_text_view = 0x7f100415;
		public final static int custom = 0x7f10018f;
		public final static int customPanel = 0x7f10018e;
		public final static int data_loading_pb = 0x7f100101;
		public final static int date_tv = 0x7f100115;
		public final static int debugRectangle = 0x7f10057a;
		public final static int decor_content_parent = 0x7f1001c0;
		public final static int default_activity_button = 0x7f1001b0;
		public final static int default_bottom_left_indicator = 0x7f100630;
		public final static int default_bottom_right_indicator = 0x7f10062f;
		public final static int default_center_bottom_indicator = 0x7f10062e;
		public final static int default_center_indicator = 0x7f10062d;
		public final static int default_center_top_indicator = 0x7f100631;
		public final static int default_center_top_left_indicator = 0x7f100633;
		public final static int default_center_top_right_indicator = 0x7f100632;
		public final static int delete_ibtn = 0x7f10056d;
		public final static int design_bottom_sheet = 0x7f100438;
		public final static int design_menu_item_action_area = 0x7f10043f;
		public final static int design_menu_item_action_area_stub = 0x7f10043e;
		public final static int design_menu_item_text = 0x7f10043d;
		public final static int design_navigation_view = 0x7f10043c;
		public final static int detail_ly = 0x7f1000f8;
		public final static int dialog = 0x7f1000c2;
		public final static int dialog_close_btn = 0x7f10012b;
		public final static int dialog_coupon_lv = 0x7f10011c;
		public final static int dialog_normal_content = 0x7f1009b4;
		public final static int dialog_normal_leftbtn = 0x7f1009b7;
		public final static int dialog_normal_line = 0x7f1009b8;
		public final static int dialog_normal_midbtn = 0x7f1009b5;
		public final static int dialog_normal_rightbtn = 0x7f1009b9;
		public final static int dialog_normal_title = 0x7f1009b3;
		public final static int dialog_select_house_holder_lv = 0x7f100470;
		public final static int dialog_title_tv = 0x7f100199;
		public final static int disableHome = 0x7f100065;
		public final static int divider = 0x7f100864;
		public final static int divider_menu_tv = 0x7f1005c9;
		public final static int divider_tv = 0x7f1000da;
		public final static int dot_btn = 0x7f100744;
		public final static int download_current_progress_tv = 0x7f100422;
		public final static int download_icon = 0x7f100421;
		public final static int download_info_progress = 0x7f100551;
		public final static int download_progress_pb = 0x7f100424;
		public final static int download_title_tv = 0x7f100423;
		public final static int drop = 0x7f1000a6;
		public final static int dropdown = 0x7f1000c3;
		public final static int edit_query = 0x7f1001c4;
		public final static int eight = 0x7f100569;
		public final static int emoji_layout = 0x7f10072a;
		public final static int emotion_pager_list = 0x7f100720;
		public final static int emotion_pager_list_container = 0x7f10071f;
		public final static int end = 0x7f100049;
		public final static int end_padder = 0x7f1007b9;
		public final static int error_msg_tv = 0x7f100162;
		public final static int error_prompt_content_ly = 0x7f100130;
		public final static int error_prompt_desc_tv = 0x7f100133;
		public final static int error_prompt_iv = 0x7f100131;
		public final static int error_prompt_title_tv = 0x7f100132;
		public final static int et_code = 0x7f100804;
		public final static int event_item = 0x7f100886;
		public final static int event_sub_item = 0x7f100887;
		public final static int expand_activities_button = 0x7f1001ae;
		public final static int expanded_menu = 0x7f1001b8;
		public final static int face_iv = 0x7f100722;
		public final static int face_iv_container = 0x7f100721;
		public final static int face_value_tv = 0x7f100107;
		/**
		 * Not the same field as FILL; the two differ only in case and carry different values.
		 */
		public final static int fill = 0x7f100081;
		public final static int first_choice_btn = 0x7f100454;
		public final static int first_level_category_wv = 0x7f100917;
		public final static int five = 0x7f100566;
		public final static int fixed = 0x7f1000c4;
		public final static int fl_upgrade_content = 0x7f10047b;
		public final static int footer_progress = 0x7f10050a;
		public final static int forever = 0x7f10008c;
		public final static int forfeit_rl = 0x7f100173;
		public final static int forfeit_tv = 0x7f100174;
		public final static int four = 0x7f100565;
		public final static int fragment_block_menu_block_list = 0x7f100405;
		public final static int fragment_container = 0x7f100732;
		public final static int func_content = 0x7f100729;
		public final static int gallery_photo_order_tv = 0x7f100512;
		public final static int gallery_photo_save_tv = 0x7f100513;
		public final static int ghost_view = 0x7f10001b;
		/**
		 * Holds 0, unlike help_title_tv, which has a value of its own.
		 */
		public final static int help_tips_tv = 0x0;
		public final static int help_title_tv = 0x7f100160;
		public final static int hms_message_text = 0x7f10054e;
		public final static int hms_progress_bar = 0x7f100550;
		public final static int hms_progress_text = 0x7f10054f;
		public final static int home = 0x7f10001c;
		public final static int homeAsUp = 0x7f100066;
		public final static int horizontal = 0x7f100087;
		public final static int icon = 0x7f100189;
		public final static int icon_group = 0x7f1007b7;
		public final static int icon_iv = 0x7f100322;
		public final static int icon_menu_iv = 0x7f1005c6;
		public final static int id_card_input_ly = 0x7f100562;
		public final static int id_cb_flash = 0x7f10057d;
		public final static int id_flyt_rooter = 0x7f100636;
		public final static int id_iv_back = 0x7f100216;
		public final static int id_iv_right = 0x7f10063a;
		public final static int id_number_keyboard = 0x7f10063f;
		public final static int id_plyt_preview = 0x7f100637;
		public final static int id_tv_light = 0x7f10057e;
		public final static int id_tv_title = 0x7f100217;
		public final static int id_vs_overlay = 0x7f10057c;
		/**
		 * id_x shares the id_ prefix with id_cb_flash and the other id_ fields but is a separate
		 * constant. It sorts before idcardscan_layout because underscore comes before lowercase
		 * letters.
		 */
		public final static int id_x = 0x7f10056b;
		public final static int idcardscan_layout = 0x7f10056e;
		public final static int idcardscan_layout_error_type = 0x7f100576;
		public final static int idcardscan_layout_fps = 0x7f100575;
		public final static int idcardscan_layout_horizontalTitle = 0x7f100578;
		public final static int idcardscan_layout_idCardImage = 0x7f100573;
		public final static int idcardscan_layout_idCardImageRel = 0x7f100572;
		public final static int idcardscan_layout_idCardText = 0x7f100574;
		public final static int idcardscan_layout_indicator = 0x7f100571;
		public final static int idcardscan_layout_newIndicator = 0x7f100570;
		public final static int idcardscan_layout_surface = 0x7f10056f;
		public final static int idcardscan_layout_topTitle = 0x7f100577;
		public final static int idcardscan_layout_verticalTitle = 0x7f100579;
		public final static int ifRoom = 0x7f1000a3;
		public final static int image = 0x7f1001af;
		public final static int img_bankicon = 0x7f100503;
		public final static int img_cancle = 0x7f1007e6;
		public final static int img_cartoon = 0x7f1003a0;
		public final static int indicator_anim_circle = 0x7f10008e;
		public final static int indicator_anim_line = 0x7f10008f;
		public final static int indicator_default = 0x7f100090;
		public final static int info = 0x7f1007b4;
		public final static int input = 0x7f100724;
		public final static int input_layout = 0x7f100723;
		public final static int invalidate_btn = 0x7f10012e;
		public final static int italic = 0x7f10008d;
		public final static int item_bank_icon_iv = 0x7f1000db;
		public final static int item_bank_name_tv = 0x7f1000dc;
		public final static int item_province_city_arrow_view = 0x7f10017f;
		public final static int item_province_city_name_tv = 0x7f10017e;
		public final static int item_touch_helper_previous_elevation = 0x7f10001d;
		public final static int iv_close_dialog = 0x7f100482;
		public final static int iv_title_bar_left = 0x7f100407;
		public final static int iv_upgrade_close = 0x7f10047a;
		public final static int largeLabel = 0x7f100434;
		/**
		 * The name is spelled lefe_days_rl, while the related fields are spelled loan_leftDays_ly
		 * and loan_leftDays_tv. Callers must use this exact spelling.
		 */
		public final static int lefe_days_rl = 0x7f100175;
		/**
		 * Not the same field as LEFT; the two differ only in case and carry different values.
		 */
		public final static int left = 0x7f10004a;
		public final static int leftSpacer = 0x7f100191;
		public final static int left_middle_divider = 0x7f100291;
		public final static int line1 = 0x7f100022;
		public final static int line3 = 0x7f100023;
		public final static int line_view_down = 0x7f100883;
		public final static int line_view_up = 0x7f100882;
		public final static int linear_buttons = 0x7f100560;
		public final static int linear_icons = 0x7f10055f;
		public final static int list = 0x7f100731;
		public final static int listMode = 0x7f100062;
		public final static int list_item = 0x7f1001b1;
		public final static int listview_background_shape = 0x7f1009bf;
		public final static int ll_bottom = 0x7f1009b6;
		public final static int ll_code = 0x7f1007f7;
		public final static int ll_title_bar = 0x7f10063e;
		public final static int loading_icon = 0x7f100666;
		public final static int loadmore_content_ll = 0x7f100509;
		public final static int loadmore_root_rl = 0x7f100508;
		public final static int loadmore_view = 0x7f100664;
		public final static int loadstate_iv = 0x7f100667;
		public final static int loadstate_tv = 0x7f10050b;
		public final static int loan_apply_btn = 0x7f1000f3;
		public final static int loan_arrive_time_tv = 0x7f1000ef;
		public final static int loan_bottom_fixed_btn = 0x7f1000f5;
		public final static int loan_bottom_fixed_ly = 0x7f1000f4;
		public final static int loan_date_limit_tv = 0x7f100150;
		public final static int loan_fee_favorable_pre_day_tv = 0x7f1000ed;
		public final static int loan_fee_pre_day_tv = 0x7f1000ee;
		public final static int loan_fee_tv = 0x7f100151;
		public final static int loan_foresee_time_to_release_tv = 0x7f10015e;
		public final static int loan_forfeit_ly = 0x7f100167;
		public final static int loan_forfeit_tv = 0x7f100168;
		public final static int loan_leftDays_ly = 0x7f100169;
		public final static int loan_leftDays_tv = 0x7f10016a;
		public final static int loan_man_title_tv = 0x7f1000fb;
		public final static int loan_man_tv = 0x7f1000fc;
		public final static int loan_money_num_ev = 0x7f1000ea;
		public final static int loan_over_interest_tv = 0x7f10015d;
		public final static int loan_over_repay_day_ly = 0x7f10015b;
		public final static int loan_over_repay_day_tv = 0x7f10015c;
		public final static int loan_overdays_ly = 0x7f10016b;
		public final static int loan_overdays_tv = 0x7f10016c;
		public final static int loan_penalty_ly = 0x7f100165;
		public final static int loan_penalty_tv = 0x7f100166;
		public final static int loan_principal_tv = 0x7f100164;
		public final static int loan_progress_ly = 0x7f10014c;
		public final static int loan_protocol_agreement_cb = 0x7f1000f1;
		public final static int loan_protocol_agreement_tv = 0x7f1000f2;
		public final static int loan_react_angle_iv = 0x7f10014d;
		public final static int loan_repay_bank_ly = 0x7f100156;
		public final static int loan_repay_bank_tv = 0x7f100157;
		public final static int loan_repay_date_tv = 0x7f100154;
		public final static int loan_repay_detail_tv = 0x7f10015a;
		public final static int loan_repay_remain_day_tv = 0x7f100155;
		public final static int loan_submit_btn = 0x7f100152;
		public final static int loan_sum_title_tv = 0x7f1000f9;
		public final static int loan_sum_tv = 0x7f1000fa;
		public final static int loan_term_time_gv = 0x7f1000ec;
		public final static int loan_time_title_tv = 0x7f1000fd;
		public final static int loan_time_tv = 0x7f1000fe;
		public final static int loan_want_desc_tv = 0x7f1000e9;
		/**
		 * Holds 0 like _alipay_title_tv; the same limits on lookups and switch labels apply.
		 */
		public final static int login_alipay_with_taobao_btn = 0x0;
		public final static int long_line = 0x7f100159;
		public final static int ly_title_bar_center = 0x7f100408;
		public final static int ly_title_bar_left = 0x7f100406;
		public final static int ly_title_bar_right = 0x7f10040a;
		public final static int mRect = 0x7f1000ba;
		public final static int masked = 0x7f1009be;
		public final static int media_actions = 0x7f1007ad;
		public final static int media_img = 0x7f100734;
		public final static int media_layout = 0x7f10072b;
		public final static int media_text = 0x7f100735;
		public final static int menu_items_lv = 0x7f1001f0;
		public final static int message = 0x7f10018d;
		public final static int message_textview = 0x7f10093f;
		public final static int message_tv = 0x7f10011d;
		public final static int messager_avatar = 0x7f100024;
		public final static int messager_choice_container = 0x7f10072c;
		public final static int messager_content_container = 0x7f100025;
		public final static int messager_image_content = 0x7f100026;
		public final static int messager_image_loading = 0x7f100027;
		public final static int messager_list_fragment_container = 0x7f100733;
		public final static int messager_loading = 0x7f100028;
		public final static int messager_send_fail = 0x7f100029;
		public final static int messager_text_choice_item = 0x7f100736;
		public final static int messager_text_content = 0x7f10002a;
		public final static int messager_time = 0x7f100730;
		public final static int middle = 0x7f10009b;
		public final static int middle_right_divider = 0x7f100293;
		public final static int mini = 0x7f100089;
		public final static int mirror = 0x7f1000be;
		public final static int money_number_keyboard = 0x7f100641;
		public final static int multi_layout = 0x7f100726;
		public final static int multiply = 0x7f100070;
		public final static int name = 0x7f10090d;
		public final static int name_layout = 0x7f100972;
		public final static int name_menu_tv = 0x7f1005c8;
		public final static int name_textview = 0x7f100973;
		public final static int name_tv = 0x7f100812;
		public final static int navigation_header_container = 0x7f10043b;
		public final static int negative = 0x7f10093d;
		public final static int never = 0x7f100086;
		public final static int nine = 0x7f10056a;
		public final static int no_data_iv = 0x7f1000e3;
		public final static int no_data_ll = 0x7f1000d7;
		public final static int no_network_ly = 0x7f10002b;
		public final static int no_network_refresh_tv = 0x7f10002c;
		public final static int no_search_bank_rl = 0x7f1000e2;
		public final static int none = 0x7f10005b;
		public final static int normal = 0x7f100063;
		public final static int notification_background = 0x7f1007b5;
		public final static int notification_main_column = 0x7f1007b0;
		public final static int notification_main_column_container = 0x7f1007af;
		public final static int number = 0x7f100096;
		public final static int off = 0x7f1000ac;
		public final static int ok_pdv = 0x7f1007e5;
		public final static int on = 0x7f1000ad;
		/**
		 * The value is an id like the rest, not the number 1. The same holds for four, five, eight
		 * and nine.
		 */
		public final static int one = 0x7f1000c1;
		public final static int out_days_rl = 0x7f10016f;
		public final static int out_days_tv = 0x7f100170;
		public final static int overdue_rl = 0x7f100171;
		public final static int overdue_tv = 0x7f100172;
		public final static int packed = 0x7f100054;
		public final static int page_indicator_view = 0x7f10071e;
		public final static int panel_ly = 0x7f1002a1;
		public final static int parallax = 0x7f10007d;
		public final static int parent = 0x7f100050;
		public final static int parentPanel = 0x7f100185;
		public final static int parent_matrix = 0x7f10002d;
		public final static int password = 0x7f100097;
		public final static int patchsdk_btn_install = 0x7f100243;
		public final static int patchsdk_btn_not_update = 0x7f100248;
		public final static int patchsdk_btn_update = 0x7f10024a;
		public final static int patchsdk_content = 0x7f100244;
		public final static int patchsdk_download = 0x7f100240;
		public final static int patchsdk_install = 0x7f100242;
		public final static int patchsdk_pb = 0x7f100241;
		public final static int patchsdk_tv_desc = 0x7f100247;
		public final static int patchsdk_tv_latest_version = 0x7f100245;
		public final static int patchsdk_tv_title = 0x7f10023f;
		public final static int patchsdk_tv_update_time = 0x7f100246;
		public final static int patchsdk_view_split = 0x7f100249;
		/**
		 * The name is spelled payment_state_bg_contaner_fy; callers must use this exact spelling.
		 */
		public final static int payment_state_bg_contaner_fy = 0x7f1006c6;
		public final static int payment_state_btn_bg_view = 0x7f1007e1;
		public final static int pc_verify_code = 0x7f100484;
		public final static int photo_tips_bg_iv = 0x7f100129;
		public final static int photo_viewpager = 0x7f100511;
		public final static int pin = 0x7f10007e;
		public final static int place_holder_btn = 0x7f10017d;
		public final static int place_holder_desc_tv = 0x7f10017c;
		public final static int place_holder_img_iv = 0x7f10017b;
		public final static int place_holder_ly = 0x7f10017a;
		public final static int positive = 0x7f10093e;
		public final static int preview_iv = 0x7f100706;
		/**
		 * Holds 0, while progress_bar, progress_circular and the other progress_ ids have values
		 * of their own.
		 */
		public final static int progress = 0x0;
		public final static int progress_bar = 0x7f100941;
		public final static int progress_circular = 0x7f10002f;
		public final static int progress_horizontal = 0x7f100030;
		public final static int progress_number = 0x7f1001a9;
		public final static int progress_percent = 0x7f1001a8;
		/**
		 * Holds 0 like progress, so these two cannot be told apart by value.
		 */
		public final static int progress_rly = 0x0;
		/**
		 * The name is spelled protcted_img; callers must use this exact spelling.
		 */
		public final static int protcted_img = 0x7f100446;
		public final static int protocol_ll = 0x7f1000f0;
		public final static int province_city_list_lv = 0x7f100180;
		public final static int ptr_classic_header_rotate_view = 0x7f100413;
		public final static int ptr_classic_header_rotate_view_header_last_update = 0x7f100412;
		public final static int ptr_classic_header_rotate_view_header_text = 0x7f100410;
		public final static int ptr_classic_header_rotate_view_header_title = 0x7f100411;
		public final static int ptr_classic_header_rotate_view_progressbar = 0x7f100414;
		public final static int pull_web = 0x7f100198;
		public final static int pullable_ly = 0x7f1000f7;
		public final static int pullup_icon = 0x7f100665;
		public final static int push_big_bigtext_defaultView = 0x7f100825;
	}
}
