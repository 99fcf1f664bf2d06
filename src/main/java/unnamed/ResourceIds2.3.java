package unnamed;

/**
 * Holds Android resource ids as plain int constants. Each value follows the 0xPPTTEEEE layout:
 * package byte, type byte, then a 16-bit entry index. Every entry here shares 0x7f0c, so one
 * nested class covers one resource type. For example, 0x7f0c0346 splits into package 0x7f, type
 * 0x0c and entry 0x0346, which is 838.
 */
public final class ResourceIds2 {

	/**
	 * Style ids, listed in ascending value order. The _Plugin_ prefixed names come first, then the
	 * unprefixed ones. Ids are not contiguous, so never compute one id from a neighbour by adding
	 * or subtracting.
	 */
	public static final class Style {

		/**
		 * Declared without an initializer, so this is a blank final that the static block sets.
		 * Unlike the initialized fields, it is not a compile-time constant. It cannot appear as a
		 * switch case label, and readers get its value only when this class is initialized.
		 */
		public static final int _Plugin_DialogNoTitle;

		/**
		 * Also a blank final assigned in the static block, with the same limits as the field
		 * above. Its value 0x7f0c026e (entry 622) sits directly before 0x7f0c026f below.
		 */
		public static final int _Plugin_NewDialog;

		/**
		 * Initialized fields like this one are compile-time constants, so javac copies the number
		 * into every class that reads it. If a value here changes, every class that uses it must
		 * be recompiled, or it keeps the old id.
		 */
		public static final int _Plugin_PopupAnimation = 0x7f0c026f;

		public static final int _Plugin_SwitchAndCheckbox = 0x7f0c0270;

		public static final int _Plugin_SwitchAndCheckbox_SlideSwitchButton = 0x7f0c0271;

		public static final int _Plugin_TopViewBase = 0x7f0c0272;

		public static final int _Plugin_TopViewBase_TitleBar = 0x7f0c0273;

		public static final int _Plugin_Transparent = 0x7f0c0274;

		public static final int _Plugin_Widget_ListView = 0x7f0c0275;

		public static final int _Plugin_account_header_money = 0x7f0c0276;

		public static final int _Plugin_account_header_text = 0x7f0c0277;

		public static final int _Plugin_account_manager_head_down_text = 0x7f0c0278;

		public static final int _Plugin_account_manager_head_text_wraper = 0x7f0c0279;

		public static final int _Plugin_account_manager_head_up_text = 0x7f0c027a;

		public static final int _Plugin_account_setting_edit_text_style = 0x7f0c027b;

		public static final int _Plugin_account_setting_item_style = 0x7f0c027c;

		public static final int _Plugin_account_trans_money = 0x7f0c027d;

		public static final int _Plugin_activity_popup_from_bottom_animation = 0x7f0c027e;

		public static final int _Plugin_add_card_item_right_text = 0x7f0c027f;

		public static final int _Plugin_add_card_item_title_sty = 0x7f0c0280;

		public static final int _Plugin_alphabetTextView = 0x7f0c0281;

		public static final int _Plugin_annual_fee_help_content_style = 0x7f0c0282;

		public static final int _Plugin_annual_fee_help_title_style = 0x7f0c0283;

		public static final int _Plugin_annual_fee_setting_item_style = 0x7f0c0284;

		public static final int _Plugin_annual_fee_state_text_style = 0x7f0c0285;

		public static final int _Plugin_common_base_textview = 0x7f0c0286;

		public static final int _Plugin_common_divider = 0x7f0c0287;

		public static final int _Plugin_common_divider_mine_item = 0x7f0c0288;

		public static final int _Plugin_common_lv_loading_tv = 0x7f0c0289;

		public static final int _Plugin_dialog_alert = 0x7f0c028a;

		public static final int _Plugin_edit_text_divider = 0x7f0c028b;

		public static final int _Plugin_fade_scale_toast_anim = 0x7f0c028c;

		public static final int _Plugin_help_item_right_sty = 0x7f0c028d;

		public static final int _Plugin_help_item_title_sty = 0x7f0c028e;

		public static final int _Plugin_list_item_right_text = 0x7f0c028f;

		public static final int _Plugin_list_item_wraper = 0x7f0c0290;

		public static final int _Plugin_long_heavy_divider = 0x7f0c0291;

		public static final int _Plugin_long_light_divider = 0x7f0c0292;

		public static final int _Plugin_mainSelectPhotoImageStyle = 0x7f0c0293;

		public static final int _Plugin_main_activity_paystate_item_arrow = 0x7f0c0294;

		public static final int _Plugin_main_activity_paystate_item_icon = 0x7f0c0295;

		public static final int _Plugin_main_item_box_money = 0x7f0c0296;

		public static final int _Plugin_main_item_box_no_bill_text = 0x7f0c0297;

		public static final int _Plugin_manual_handle_sms_intro_text = 0x7f0c0298;

		public static final int _Plugin_manual_handle_sms_ly = 0x7f0c0299;

		public static final int _Plugin_message_auth_iv = 0x7f0c029a;

		public static final int _Plugin_message_auth_ly = 0x7f0c029b;

		public static final int _Plugin_message_auth_text_ly = 0x7f0c029c;

		public static final int _Plugin_message_auth_tip = 0x7f0c029d;

		public static final int _Plugin_message_auth_title = 0x7f0c029e;

		public static final int _Plugin_message_center_item = 0x7f0c029f;

		public static final int _Plugin_message_center_item_content = 0x7f0c02a0;

		public static final int _Plugin_message_center_item_date = 0x7f0c02a1;

		public static final int _Plugin_message_center_item_icon = 0x7f0c02a2;

		public static final int _Plugin_message_center_item_title = 0x7f0c02a3;

		public static final int _Plugin_popup_from_bottom_animation = 0x7f0c02a4;

		public static final int _Plugin_popup_from_center_zoom_animation = 0x7f0c02a5;

		public static final int _Plugin_set_father_item_ly = 0x7f0c02a6;

		public static final int _Plugin_set_father_item_title_text = 0x7f0c02a7;

		public static final int _Plugin_set_item_content_ly = 0x7f0c02a8;

		public static final int _Plugin_set_item_long_divider = 0x7f0c02a9;

		public static final int _Plugin_set_item_longer_divider = 0x7f0c02aa;

		public static final int _Plugin_set_item_middle_divider = 0x7f0c02ab;

		public static final int _Plugin_set_item_short_divider = 0x7f0c02ac;

		public static final int _Plugin_set_item_sub_title_tv = 0x7f0c02ad;

		public static final int _Plugin_set_item_summary_title_tv = 0x7f0c02ae;

		public static final int _Plugin_set_item_title_text = 0x7f0c02af;

		public static final int _Plugin_set_item_title_tv = 0x7f0c02b0;

		public static final int _Plugin_set_item_warp_ly = 0x7f0c02b1;

		public static final int _Plugin_sms_detail_wheelview = 0x7f0c02b2;

		public static final int _Plugin_sms_detail_wheelview_item = 0x7f0c02b3;

		public static final int _Plugin_statistics_text = 0x7f0c02b4;

		public static final int _Plugin_text_black_shadow = 0x7f0c02b5;

		public static final int _Plugin_text_white_shadow = 0x7f0c02b6;

		public static final int _Plugin_textview_left = 0x7f0c02b7;

		public static final int _Plugin_textview_right = 0x7f0c02b8;

		public static final int _Plugin_widget_wheelview_item_icon = 0x7f0c02b9;

		public static final int _Plugin_widget_wheelview_item_name = 0x7f0c02ba;

		/**
		 * The ids jump here from entry 0x02ba to 0x0324. This block and the _Plugin_ block above
		 * do not form one unbroken range.
		 */
		public static final int _loan_entrance_style = 0x7f0c0324;

		public static final int _loan_main_tab_layout_text_style = 0x7f0c0325;

		public static final int _loan_product_icon_style = 0x7f0c0326;

		/**
		 * From here the names have no prefix. A name that also exists with the _Plugin_ prefix
		 * still has its own separate id. For example, common_divider is 0x7f0c0346 but
		 * _Plugin_common_divider is 0x7f0c0287, so the two are not interchangeable.
		 */
		public static final int account_currency = 0x7f0c0327;

		public static final int account_header_money = 0x7f0c0328;

		public static final int account_header_tab_rb = 0x7f0c0329;

		public static final int account_header_text = 0x7f0c032a;

		public static final int account_manager_head_down_text = 0x7f0c032b;

		public static final int account_manager_head_text_wraper = 0x7f0c032c;

		public static final int account_manager_head_up_text = 0x7f0c032d;

		public static final int account_setting_edit_text_style = 0x7f0c032e;

		public static final int account_setting_item_accessory_icon = 0x7f0c032f;

		public static final int account_setting_item_style = 0x7f0c0330;

		public static final int account_trans_money = 0x7f0c0331;

		public static final int activityAnimatStyle = 0x7f0c0332;

		public static final int activity_popup_from_bottom_animation = 0x7f0c0333;

		public static final int add_card_item_right_icon = 0x7f0c0334;

		public static final int add_card_item_right_text = 0x7f0c0335;

		public static final int add_card_item_sty = 0x7f0c0336;

		public static final int add_card_item_title_sty = 0x7f0c0337;

		public static final int alphabetTextView = 0x7f0c0338;

		public static final int annual_fee_help_content_style = 0x7f0c0339;

		public static final int annual_fee_help_title_style = 0x7f0c033a;

		public static final int annual_fee_setting_item_style = 0x7f0c033b;

		public static final int annual_fee_state_text_style = 0x7f0c033c;

		public static final int apply_card_label_style = 0x7f0c033d;

		public static final int base_radio_button = 0x7f0c033e;

		public static final int bottomDialogAnim = 0x7f0c033f;

		public static final int bottomDialogStyle = 0x7f0c0340;

		public static final int card_setting_item_style = 0x7f0c0341;

		public static final int cb_common_base_textview = 0x7f0c0342;

		public static final int cb_dialog_alert = 0x7f0c0343;

		public static final int common_base_textview = 0x7f0c0344;

		public static final int common_check_box = 0x7f0c0345;

		public static final int common_divider = 0x7f0c0346;

		public static final int common_divider_mine_item = 0x7f0c0347;

		public static final int common_lv_loading_tv = 0x7f0c0348;

		public static final int coupon_tab_layout_style = 0x7f0c0349;

		/**
		 * No entry in this class uses 0x7f0c034a, so the sequence skips one value between
		 * coupon_tab_layout_style and this field.
		 */
		public static final int dialogWindowAnim = 0x7f0c034b;

		public static final int dialogWindowAnimInOut = 0x7f0c034c;

		public static final int dialogWindowAnimLeftRightInOut = 0x7f0c034d;

		public static final int dialog_alert = 0x7f0c034e;

		public static final int edit_text_divider = 0x7f0c034f;

		public static final int fade_scale_toast_anim = 0x7f0c0350;

		public static final int grid_image_style = 0x7f0c0351;

		public static final int grid_item_style = 0x7f0c0352;

		public static final int grid_text_style = 0x7f0c0353;

		public static final int help_item_right_sty = 0x7f0c0354;

		public static final int help_item_title_sty = 0x7f0c0355;

		public static final int list_item_right_text = 0x7f0c0356;

		public static final int list_item_wraper = 0x7f0c0357;

		public static final int loan_entrance_style = 0x7f0c0358;

		public static final int loan_product_icon_style = 0x7f0c0359;

		public static final int long_heavy_divider = 0x7f0c035a;

		public static final int long_light_divider = 0x7f0c035b;

		public static final int long_light_dot_divider = 0x7f0c035c;

		public static final int mail_import_mailheader_listview = 0x7f0c035d;

		public static final int main_activity_paystate_item = 0x7f0c035e;

		public static final int main_activity_paystate_item_arrow = 0x7f0c035f;

		public static final int main_activity_paystate_item_icon = 0x7f0c0360;

		public static final int main_item_box_money = 0x7f0c0361;

		public static final int main_item_box_no_bill_text = 0x7f0c0362;

		public static final int manual_handle_sms_intro_text = 0x7f0c0363;

		public static final int manual_handle_sms_ly = 0x7f0c0364;

		public static final int message_auth_iv = 0x7f0c0365;

		public static final int message_auth_ly = 0x7f0c0366;

		public static final int message_auth_text_ly = 0x7f0c0367;

		public static final int message_auth_tip = 0x7f0c0368;

		public static final int message_auth_title = 0x7f0c0369;

		public static final int message_center_item = 0x7f0c036a;

		public static final int message_center_item_content = 0x7f0c036b;

		public static final int message_center_item_date = 0x7f0c036c;

		public static final int message_center_item_icon = 0x7f0c036d;

		public static final int message_center_item_title = 0x7f0c036e;

		public static final int mine_vip_text = 0x7f0c036f;

		public static final int normalDialogAnim = 0x7f0c0370;

		/**
		 * Entries 0x7f0c0371 and 0x7f0c0372 are not used by any field in this class. This value
		 * follows normalDialogAnim at 0x7f0c0370 with a gap of three.
		 */
		public static final int popup_from_bottom_animation = 0x7f0c0373;

		public static final int popup_from_center_zoom_animation = 0x7f0c0374;

		public static final int problem_item = 0x7f0c0375;

		public static final int radio_button_match_parent = 0x7f0c0376;

		public static final int radio_button_wrap_content = 0x7f0c0377;

		public static final int report_listview = 0x7f0c0378;

		public static final int set_father_item_ly = 0x7f0c0379;

		public static final int set_father_item_title_text = 0x7f0c037a;

		public static final int set_item_accessory_icon = 0x7f0c037b;

		public static final int set_item_content_ly = 0x7f0c037c;

		public static final int set_item_long_divider = 0x7f0c037d;

		public static final int set_item_longer_divider = 0x7f0c037e;

		public static final int set_item_ly = 0x7f0c037f;

		public static final int set_item_middle_divider = 0x7f0c0380;

		public static final int set_item_short_divider = 0x7f0c0381;

		public static final int set_item_sub_title_tv = 0x7f0c0382;

		public static final int set_item_summary_title_tv = 0x7f0c0383;

		public static final int set_item_tips_title_text = 0x7f0c0384;

		public static final int set_item_title_text = 0x7f0c0385;

		public static final int set_item_title_tv = 0x7f0c0386;

		public static final int set_item_warp_ly = 0x7f0c0387;

		public static final int set_single_item_ly = 0x7f0c0388;

		public static final int sms_detail_wheelview = 0x7f0c0389;

		public static final int sms_detail_wheelview_item = 0x7f0c038a;

		public static final int sms_detail_wheelview_ly = 0x7f0c038b;

		public static final int statistics_divider = 0x7f0c038c;

		public static final int tab_title_tab = 0x7f0c038d;

		public static final int text_black_shadow = 0x7f0c038e;

		public static final int text_white_shadow = 0x7f0c038f;

		public static final int textview_left = 0x7f0c0390;

		public static final int textview_right = 0x7f0c0391;

		public static final int transparentActivity = 0x7f0c0392;

		public static final int transparentDialog = 0x7f0c0393;

		public static final int upsdkDlDialog = 0x7f0c0394;

		public static final int vedioActivity = 0x7f0c0395;

		public static final int verify_guide_icon_style = 0x7f0c0396;

		public static final int verify_guide_recommend_style = 0x7f0c0397;

		public static final int verify_guide_subtitle_style = 0x7f0c0398;

		public static final int verify_guide_title_style = 0x7f0c0399;

		public static final int widget_dropdownlistview = 0x7f0c039a;

		public static final int widget_emailAutoCompleteTextView = 0x7f0c039b;

		public static final int widget_number_input_btn = 0x7f0c039c;

		public static final int widget_number_input_btn_fenritra = 0x7f0c039d;

		public static final int widget_number_input_tab_ok_btn = 0x7f0c039e;

		public static final int widget_number_keyboard_btn = 0x7f0c039f;

		public static final int widget_wheelview_item_icon = 0x7f0c03a0;

		public static final int widget_wheelview_item_name = 0x7f0c03a1;

		static {
			// Runs once, when Style is first initialized. Each blank final must be assigned
			// exactly once here, or the class will not compile. 0x7f0c024b is entry 587, well
			// below the other _Plugin_ ids, which start at 0x7f0c026e.
			_Plugin_DialogNoTitle = 0x7f0c024b;
			_Plugin_NewDialog = 0x7f0c026e;
		}

	}
}
