package unnamed;

/**
 * The outer class has no members of its own and only groups the nested constant classes. Every
 * field below is a static final int with a literal initializer, so Java copies its value into each
 * class that reads it. Changing a number here has no effect on already compiled callers until they
 * are rebuilt as well.
 */
public final class AppResources4 {

	/**
	 * View ids, written as decimal int literals. Every value should stay distinct within this
	 * class. Two names with the same value could not both be case labels in one switch, because
	 * duplicate case constants fail to compile, and a lookup by id could not tell them apart.
	 */
	public static final class ViewIds {
		/**
		 * The largest value in this class, 2131757501, is still below Integer.MAX_VALUE
		 * (2147483647). So these decimal literals are positive and need no L suffix, and a value
		 * above that limit would not compile as an int literal.
		 */
		public static final int cancel_login_btn = 2131755214;
		public static final int login_alipay_with_taobao_btn = 2131755215;
		public static final int close_alipay_btn = 2131755216;
		public static final int close_btn = 2131755217;
		public static final int right_btn = 2131755218;
		public static final int right_img = 2131755219;
		public static final int right_sec_btn = 2131755220;
		public static final int _alipay_title_tv = 2131755221;
		public static final int title_shadow = 2131755222;
		/**
		 * This value drops below the entry above it (2131755210 after 2131755222), so entries are
		 * not sorted by value. Finding the highest id or a free one means scanning the whole
		 * class, not reading the last line.
		 */
		public static final int tips = 2131755210;
		public static final int help_tips_tv = 2131755211;
		public static final int version_tv = 2131755212;
		public static final int base_web_view_container = 2131755208;
		public static final int progress_rly = 2131755209;
		public static final int back_btn = 2131755027;
		public static final int taobao = 2131755206;
		public static final int common_titlebar = 2131755033;
		public static final int progress = 2131755054;

		// Title Bar
		public static final int tv_title_bar_title = 2131756041;

		// Push
		public static final int push_big_defaultView = 2131757085;
		public static final int push_big_notification_icon = 2131757086;
		public static final int push_big_notification_icon2 = 2131757087;
		public static final int push_big_notification = 2131757088;
		public static final int push_big_notification_date = 2131757089;
		public static final int push_big_notification_title = 2131757090;
		public static final int push_big_notification_content = 2131757091;
		public static final int push_big_text_notification_area = 2131757092;
		public static final int push_big_pic_default_Content = 2131757084;
		public static final int push_big_bigview_defaultView = 2131757094;
		public static final int push_pure_bigview_expanded = 2131757095;
		public static final int push_pure_bigview_banner = 2131757096;

		public static final int question_iv = 2131755276;
		public static final int question_tv = 2131755277;
		public static final int radio = 2131755451;
		public static final int ready_for_use_btn = 2131755308;
		public static final int rectangle_iv = 2131755287;
		public static final int refresh_layout = 2131755254;
		public static final int repay_fee_tv = 2131755374;
		public static final int repay_left_days_tv = 2131755382;
		public static final int repay_result_tips_tv = 2131755347;
		public static final int repay_submit_btn = 2131755383;
		public static final int repay_sum_tv = 2131755343;
		public static final int repayment_handler_fragment = 2131757192;
		public static final int repayment_input_et = 2131757194;
		public static final int repayment_left_button = 2131757193;
		public static final int repayment_right_button = 2131757195;
		public static final int repayment_status_tv = 2131756130;
		public static final int repeat = 2131755199;
		public static final int right = 2131755083;
		public static final int right2_img = 2131755431;
		public static final int rightSpacer = 2131755413;
		public static final int right_icon = 2131756984;
		public static final int right_red_point_iv = 2131755430;
		public static final int right_side = 2131756977;
		public static final int right_tv = 2131755269;
		public static final int root = 2131756611;
		public static final int root_layout = 2131757358;
		public static final int root_ly = 2131755207;
		public static final int save_image_matrix = 2131755057;
		public static final int save_non_transition_alpha = 2131755058;
		public static final int save_scale_type = 2131755059;
		public static final int scale = 2131755175;
		public static final int scale_img = 2131755385;
		public static final int screen = 2131755121;
		public static final int scrollIndicatorDown = 2131755446;
		public static final int scrollIndicatorUp = 2131755443;
		public static final int scrollView = 2131755404;
		public static final int scrollable = 2131755205;
		public static final int scrollview = 2131755060;
		public static final int search_badge = 2131755462;
		public static final int search_bar = 2131755461;
		public static final int search_button = 2131755463;
		public static final int search_close_btn = 2131755468;
		public static final int search_content_et = 2131755231;
		public static final int search_edit_frame = 2131755464;
		public static final int search_go_btn = 2131755470;
		public static final int search_icon_iv = 2131755230;
		public static final int search_mag_icon = 2131755465;
		public static final int search_plate = 2131755466;
		public static final int search_src_text = 2131755467;
		public static final int search_voice_btn = 2131755471;
		public static final int second_choice_btn = 2131756117;
		public static final int second_level_category_wv = 2131757336;
		public static final int select_dialog_listview = 2131755472;
		public static final int selected_view = 2131755061;
		public static final int seven = 2131756392;
		public static final int share_title_tv = 2131757075;
		public static final int share_type_gv = 2131757076;
		public static final int short_line = 2131755352;
		public static final int shortcut = 2131755450;
		public static final int showCustom = 2131755111;
		public static final int showHome = 2131755112;
		public static final int showTitle = 2131755113;
		public static final int six = 2131756391;
		public static final int size = 2131757434;
		public static final int size_layout = 2131757430;
		public static final int skip_tv = 2131756962;
		public static final int slide = 2131755176;
		public static final int slider_image = 2131757324;
		public static final int smallLabel = 2131756083;
		public static final int small_btn = 2131756380;
		public static final int smallicon = 2131756381;
		public static final int snackbar_action = 2131756090;
		public static final int snackbar_text = 2131756089;
		public static final int spacer = 2131755442;
		public static final int split_action_bar = 2131755062;
		public static final int spread = 2131755090;
		public static final int spread_inside = 2131755093;
		public static final int src_atop = 2131755122;
		public static final int src_in = 2131755123;
		public static final int src_over = 2131755124;
		public static final int start = 2131755084;
		public static final int state_icon = 2131757188;
		public static final int status_bar_latest_event_content = 2131756382;
		public static final int step_view = 2131757189;
		public static final int submenuarrow = 2131755452;
		public static final int submit_area = 2131755469;
		public static final int submit_btn = 2131755396;
		public static final int subtitle_tv = 2131755268;
		public static final int swap = 2131755177;
		public static final int system_message_red_point_iv = 2131756487;
		public static final int tabMode = 2131755108;
		public static final int tag_key = 2131755063;
		public static final int tag_key1 = 2131755064;
		public static final int tag_key2 = 2131755065;
		public static final int take_photo_btn = 2131755306;
		public static final int text = 2131755066;
		public static final int text1 = 2131756779;
		public static final int text2 = 2131755067;
		public static final int textSpacerNoButtons = 2131755445;
		public static final int textSpacerNoTitle = 2131755444;
		public static final int text_container_fl = 2131757026;
		public static final int text_debug_info = 2131756411;
		public static final int text_input_password_toggle = 2131756096;
		public static final int text_tv_1 = 2131757027;
		public static final int text_tv_2 = 2131757028;
		public static final int textinput_counter = 2131755068;
		public static final int textinput_error = 2131755069;
		public static final int thinWorm = 2131755178;
		public static final int third_app_dl_progress_text = 2131757422;
		public static final int third_app_dl_progressbar = 2131757425;
		public static final int third_app_warn_text = 2131757423;
		public static final int third_choice_btn = 2131756118;
		public static final int three = 2131756388;
		public static final int time = 2131756978;
		public static final int time_item = 2131757185;
		public static final int time_quick_than_foresee_tv = 2131755363;
		public static final int title = 2131755070;
		public static final int titleDivider = 2131755662;
		public static final int titleDividerNoCustom = 2131755447;
		public static final int title_template = 2131755400;
		public static final int title_tv = 2131755071;
		public static final int toolbar = 2131755581;
		public static final int top = 2131755085;
		public static final int topPanel = 2131755398;
		public static final int top_triangle = 2131756845;
		public static final int touch_outside = 2131756087;
		public static final int transition_current_scene = 2131755072;
		public static final int transition_layout_save = 2131755073;
		public static final int transition_position = 2131755074;
		public static final int transition_scene_layoutid_cache = 2131755075;
		public static final int transition_transform = 2131755076;
		public static final int transparent_cover_v = 2131755237;
		/**
		 * tv_code1 to tv_code6 are not a contiguous block. They step by two (2131757048,
		 * 2131757050, up to 2131757058), and v1 to v6 fill the gaps. Adding 1 to tv_code1 gives
		 * v1, not tv_code2, so computing tv_codeN as tv_code1 + (N - 1) picks up the wrong views.
		 */
		public static final int tv_code1 = 2131757048;
		public static final int tv_code2 = 2131757050;
		public static final int tv_code3 = 2131757052;
		public static final int tv_code4 = 2131757054;
		public static final int tv_code5 = 2131757056;
		public static final int tv_code6 = 2131757058;
		public static final int tv_content = 2131756152;
		public static final int tv_msg = 2131755937;
		public static final int tv_phone_text = 2131756163;
		public static final int tv_time_count_down = 2131756165;
		public static final int tv_title = 2131756151;
		public static final int tv_upgrade_now = 2131756156;
		public static final int two = 2131756387;
		public static final int uniform = 2131755126;
		public static final int up = 2131755077;
		public static final int update_notification_icon = 2131756045;
		public static final int update_notification_layout = 2131756044;
		public static final int update_notification_progress = 2131756047;
		public static final int update_notification_text = 2131756046;
		public static final int upload_photo_titlebar = 2131755394;
		public static final int upload_pic_gv = 2131755395;
		public static final int url_et = 2131755266;
		public static final int useLogo = 2131755114;
		public static final int use_btn = 2131755284;
		public static final int use_net_cb = 2131756150;
		public static final int used_btn = 2131755309;
		/**
		 * For the values as written, each vN equals tv_codeN + 1 (v6 is 2131757059, tv_code6 is
		 * 2131757058). Nothing in this class enforces that pairing, so it should not be relied on.
		 */
		public static final int v1 = 2131757049;
		public static final int v2 = 2131757051;
		public static final int v3 = 2131757053;
		public static final int v4 = 2131757055;
		public static final int v5 = 2131757057;
		public static final int v6 = 2131757059;
		public static final int v_cardBg = 2131756290;
		public static final int verification_bank_city_ry = 2131755330;
		public static final int verification_bank_city_tips_tv = 2131755332;
		public static final int verification_bank_city_tv = 2131755331;
		public static final int verification_bank_name_ry = 2131755327;
		public static final int verification_bank_name_tips_tv = 2131755329;
		public static final int verification_bank_name_tv = 2131755328;
		public static final int verification_card_desc_tv = 2131755322;
		public static final int verification_card_scan_iv = 2131755323;
		public static final int verification_idcard_desc_tv = 2131755316;
		public static final int verification_idcard_et = 2131755320;
		public static final int verification_idcard_scan_iv = 2131755317;
		public static final int verification_idcard_tips_tv = 2131755321;
		public static final int verification_name_et = 2131755318;
		public static final int verification_name_tips_tv = 2131755319;
		public static final int verification_next_step_btn = 2131755339;
		public static final int verification_phone_et = 2131755333;
		public static final int verification_phone_tips_tv = 2131755334;
		public static final int verification_phone_verify_btn = 2131755338;
		public static final int verification_phone_verity_et = 2131755336;
		public static final int verification_phone_verity_ry = 2131755335;
		public static final int verification_phone_verity_tips_tv = 2131755337;
		public static final int verification_savingcard_acet = 2131755324;
		public static final int verification_savingcard_close_btn = 2131755325;
		public static final int verification_savingcard_tips_tv = 2131755326;
		public static final int verify_code_et = 2131756103;
		public static final int verify_code_number_keyboard = 2131756608;
		public static final int version = 2131757433;
		public static final int version_layout = 2131757428;
		public static final int version_textview = 2131757429;
		public static final int vertical = 2131755144;
		public static final int view_offset_helper = 2131755078;
		public static final int view_pager = 2131755580;
		public static final int visible = 2131757501;
		public static final int weChat = 2131755161;
		public static final int webView = 2131755079;
		public static final int withText = 2131755172;
		public static final int worm = 2131755179;
		public static final int wrap = 2131755091;
		public static final int wrap_content = 2131755127;
		public static final int zero = 2131756396;

	}

	/**
	 * Dimension resource ids, written in hex. Each constant is an id to look up, not a size. The
	 * number inside a name plays no part in its value.
	 */
	public static final class DimenResources {
		/**
		 * Values rise by one in the string order of the names, not in the numeric order of the
		 * numbers inside them. _alipay_dimen_109_dip is 0x7f0b000a, then _alipay_dimen_10_dip is
		 * 0x7f0b000b, then _alipay_dimen_110_dip is 0x7f0b000c. A constant's value cannot be
		 * worked out from its name.
		 */
		public static final int _alipay_dimen_100_dip = 0x7f0b0001;
		public static final int _alipay_dimen_101_dip = 0x7f0b0002;
		public static final int _alipay_dimen_102_dip = 0x7f0b0003;
		public static final int _alipay_dimen_103_dip = 0x7f0b0004;
		public static final int _alipay_dimen_104_dip = 0x7f0b0005;
		public static final int _alipay_dimen_105_dip = 0x7f0b0006;
		public static final int _alipay_dimen_106_dip = 0x7f0b0007;
		public static final int _alipay_dimen_107_dip = 0x7f0b0008;
		public static final int _alipay_dimen_108_dip = 0x7f0b0009;
		public static final int _alipay_dimen_109_dip = 0x7f0b000a;
		public static final int _alipay_dimen_10_dip = 0x7f0b000b;
		public static final int _alipay_dimen_110_dip = 0x7f0b000c;
		public static final int _alipay_dimen_111_dip = 0x7f0b000d;
		public static final int _alipay_dimen_112_dip = 0x7f0b000e;
		public static final int _alipay_dimen_113_dip = 0x7f0b000f;
		public static final int _alipay_dimen_114_dip = 0x7f0b0010;
		public static final int _alipay_dimen_115_dip = 0x7f0b0011;
		public static final int _alipay_dimen_116_dip = 0x7f0b0012;
		public static final int _alipay_dimen_117_dip = 0x7f0b0013;
		public static final int _alipay_dimen_118_dip = 0x7f0b0014;
		public static final int _alipay_dimen_119_dip = 0x7f0b0015;
		public static final int _alipay_dimen_11_dip = 0x7f0b0016;
		public static final int _alipay_dimen_120_dip = 0x7f0b0017;
		public static final int _alipay_dimen_121_dip = 0x7f0b0018;
		public static final int _alipay_dimen_122_dip = 0x7f0b0019;
		public static final int _alipay_dimen_123_dip = 0x7f0b001a;
		public static final int _alipay_dimen_124_dip = 0x7f0b001b;
		public static final int _alipay_dimen_125_dip = 0x7f0b001c;
		public static final int _alipay_dimen_126_dip = 0x7f0b001d;
		public static final int _alipay_dimen_127_dip = 0x7f0b001e;
		public static final int _alipay_dimen_128_dip = 0x7f0b001f;
		public static final int _alipay_dimen_129_dip = 0x7f0b0020;
		public static final int _alipay_dimen_12_dip = 0x7f0b0021;
		public static final int _alipay_dimen_130_dip = 0x7f0b0022;
		public static final int _alipay_dimen_131_dip = 0x7f0b0023;
		public static final int _alipay_dimen_132_dip = 0x7f0b0024;
		public static final int _alipay_dimen_133_dip = 0x7f0b0025;
		public static final int _alipay_dimen_134_dip = 0x7f0b0026;
		public static final int _alipay_dimen_135_dip = 0x7f0b0027;
		public static final int _alipay_dimen_136_dip = 0x7f0b0028;
		public static final int _alipay_dimen_137_dip = 0x7f0b0029;
		public static final int _alipay_dimen_138_dip = 0x7f0b002a;
		public static final int _alipay_dimen_139_dip = 0x7f0b002b;
		public static final int _alipay_dimen_13_dip = 0x7f0b002c;
		public static final int _alipay_dimen_140_dip = 0x7f0b002d;
		public static final int _alipay_dimen_141_dip = 0x7f0b002e;
		public static final int _alipay_dimen_142_dip = 0x7f0b002f;
		public static final int _alipay_dimen_143_dip = 0x7f0b0030;
		public static final int _alipay_dimen_144_dip = 0x7f0b0031;
		public static final int _alipay_dimen_145_dip = 0x7f0b0032;
		public static final int _alipay_dimen_146_dip = 0x7f0b0033;
		public static final int _alipay_dimen_147_dip = 0x7f0b0034;
		public static final int _alipay_dimen_148_dip = 0x7f0b0035;
		public static final int _alipay_dimen_149_dip = 0x7f0b0036;
		public static final int _alipay_dimen_14_dip = 0x7f0b0037;
		public static final int _alipay_dimen_150_dip = 0x7f0b0038;
		public static final int _alipay_dimen_151_dip = 0x7f0b0039;
		public static final int _alipay_dimen_152_dip = 0x7f0b003a;
		public static final int _alipay_dimen_153_dip = 0x7f0b003b;
		public static final int _alipay_dimen_154_dip = 0x7f0b003c;
		public static final int _alipay_dimen_155_dip = 0x7f0b003d;
		public static final int _alipay_dimen_156_dip = 0x7f0b003e;
		public static final int _alipay_dimen_157_dip = 0x7f0b003f;
		public static final int _alipay_dimen_158_dip = 0x7f0b0040;
		public static final int _alipay_dimen_159_dip = 0x7f0b0041;
		public static final int _alipay_dimen_15_dip = 0x7f0b0042;
		public static final int _alipay_dimen_160_dip = 0x7f0b0043;
		public static final int _alipay_dimen_161_dip = 0x7f0b0044;
		public static final int _alipay_dimen_162_dip = 0x7f0b0045;
		public static final int _alipay_dimen_163_dip = 0x7f0b0046;
		public static final int _alipay_dimen_164_dip = 0x7f0b0047;
		public static final int _alipay_dimen_165_dip = 0x7f0b0048;
		public static final int _alipay_dimen_166_dip = 0x7f0b0049;
		public static final int _alipay_dimen_167_dip = 0x7f0b004a;
		public static final int _alipay_dimen_168_dip = 0x7f0b004b;
		public static final int _alipay_dimen_169_dip = 0x7f0b004c;
		public static final int _alipay_dimen_16_dip = 0x7f0b004d;
		public static final int _alipay_dimen_170_dip = 0x7f0b004e;
		public static final int _alipay_dimen_171_dip = 0x7f0b004f;
		public static final int _alipay_dimen_172_dip = 0x7f0b0050;
		public static final int _alipay_dimen_173_dip = 0x7f0b0051;
		public static final int _alipay_dimen_174_dip = 0x7f0b0052;
		public static final int _alipay_dimen_175_dip = 0x7f0b0053;
		public static final int _alipay_dimen_176_dip = 0x7f0b0054;
		public static final int _alipay_dimen_177_dip = 0x7f0b0055;
		public static final int _alipay_dimen_178_dip = 0x7f0b0056;
		public static final int _alipay_dimen_179_dip = 0x7f0b0057;
		public static final int _alipay_dimen_17_dip = 0x7f0b0058;
		public static final int _alipay_dimen_180_dip = 0x7f0b0059;
		public static final int _alipay_dimen_181_dip = 0x7f0b005a;
		public static final int _alipay_dimen_182_dip = 0x7f0b005b;
		public static final int _alipay_dimen_183_dip = 0x7f0b005c;
		public static final int _alipay_dimen_184_dip = 0x7f0b005d;
		public static final int _alipay_dimen_185_dip = 0x7f0b005e;
		public static final int _alipay_dimen_186_dip = 0x7f0b005f;
		public static final int _alipay_dimen_187_dip = 0x7f0b0060;
		public static final int _alipay_dimen_188_dip = 0x7f0b0061;
		public static final int _alipay_dimen_189_dip = 0x7f0b0062;
		public static final int _alipay_dimen_18_dip = 0x7f0b0063;
		public static final int _alipay_dimen_190_dip = 0x7f0b0064;
		public static final int _alipay_dimen_191_dip = 0x7f0b0065;
		public static final int _alipay_dimen_192_dip = 0x7f0b0066;
		public static final int _alipay_dimen_193_dip = 0x7f0b0067;
		public static final int _alipay_dimen_194_dip = 0x7f0b0068;
		public static final int _alipay_dimen_195_dip = 0x7f0b0069;
		public static final int _alipay_dimen_196_dip = 0x7f0b006a;
		public static final int _alipay_dimen_197_dip = 0x7f0b006b;
		public static final int _alipay_dimen_198_dip = 0x7f0b006c;
		public static final int _alipay_dimen_199_dip = 0x7f0b006d;
		public static final int _alipay_dimen_19_dip = 0x7f0b006e;
		/**
		 * By the same string order, _alipay_dimen_1_dip falls after _alipay_dimen_19_dip, so it is
		 * 0x7f0b006f. 0x7f0b0001 belongs to _alipay_dimen_100_dip instead.
		 */
		public static final int _alipay_dimen_1_dip = 0x7f0b006f;
		public static final int _alipay_dimen_200_dip = 0x7f0b0070;
		public static final int _alipay_dimen_201_dip = 0x7f0b0071;
		public static final int _alipay_dimen_202_dip = 0x7f0b0072;
		public static final int _alipay_dimen_203_dip = 0x7f0b0073;
		public static final int _alipay_dimen_204_dip = 0x7f0b0074;
		public static final int _alipay_dimen_205_dip = 0x7f0b0075;
		public static final int _alipay_dimen_206_dip = 0x7f0b0076;
		public static final int _alipay_dimen_207_dip = 0x7f0b0077;
		public static final int _alipay_dimen_208_dip = 0x7f0b0078;
		public static final int _alipay_dimen_209_dip = 0x7f0b0079;
		public static final int _alipay_dimen_20_dip = 0x7f0b007a;
		public static final int _alipay_dimen_210_dip = 0x7f0b007b;
		public static final int _alipay_dimen_211_dip = 0x7f0b007c;
		public static final int _alipay_dimen_212_dip = 0x7f0b007d;
		public static final int _alipay_dimen_213_dip = 0x7f0b007e;
		public static final int _alipay_dimen_214_dip = 0x7f0b007f;
		public static final int _alipay_dimen_215_dip = 0x7f0b0080;
		public static final int _alipay_dimen_216_dip = 0x7f0b0081;
		public static final int _alipay_dimen_217_dip = 0x7f0b0082;
		public static final int _alipay_dimen_218_dip = 0x7f0b0083;
		public static final int _alipay_dimen_219_dip = 0x7f0b0084;
		public static final int _alipay_dimen_21_dip = 0x7f0b0085;
		public static final int _alipay_dimen_220_dip = 0x7f0b0086;
		public static final int _alipay_dimen_221_dip = 0x7f0b0087;
		public static final int _alipay_dimen_222_dip = 0x7f0b0088;
		public static final int _alipay_dimen_223_dip = 0x7f0b0089;
		public static final int _alipay_dimen_224_dip = 0x7f0b008a;
		public static final int _alipay_dimen_225_dip = 0x7f0b008b;
		public static final int _alipay_dimen_226_dip = 0x7f0b008c;
		public static final int _alipay_dimen_227_dip = 0x7f0b008d;
		public static final int _alipay_dimen_228_dip = 0x7f0b008e;
		public static final int _alipay_dimen_229_dip = 0x7f0b008f;
		public static final int _alipay_dimen_22_dip = 0x7f0b0090;
		public static final int _alipay_dimen_230_dip = 0x7f0b0091;
		public static final int _alipay_dimen_231_dip = 0x7f0b0092;
		public static final int _alipay_dimen_232_dip = 0x7f0b0093;
		public static final int _alipay_dimen_233_dip = 0x7f0b0094;
		public static final int _alipay_dimen_234_dip = 0x7f0b0095;
		public static final int _alipay_dimen_235_dip = 0x7f0b0096;
		public static final int _alipay_dimen_236_dip = 0x7f0b0097;
		public static final int _alipay_dimen_237_dip = 0x7f0b0098;
		public static final int _alipay_dimen_238_dip = 0x7f0b0099;
		public static final int _alipay_dimen_239_dip = 0x7f0b009a;
		public static final int _alipay_dimen_23_dip = 0x7f0b009b;
		public static final int _alipay_dimen_240_dip = 0x7f0b009c;
		public static final int _alipay_dimen_241_dip = 0x7f0b009d;
		public static final int _alipay_dimen_242_dip = 0x7f0b009e;
		public static final int _alipay_dimen_243_dip = 0x7f0b009f;
		public static final int _alipay_dimen_244_dip = 0x7f0b00a0;
		public static final int _alipay_dimen_245_dip = 0x7f0b00a1;
		public static final int _alipay_dimen_246_dip = 0x7f0b00a2;
		public static final int _alipay_dimen_247_dip = 0x7f0b00a3;
		public static final int _alipay_dimen_248_dip = 0x7f0b00a4;
		public static final int _alipay_dimen_249_dip = 0x7f0b00a5;
		public static final int _alipay_dimen_24_dip = 0x7f0b00a6;
		public static final int _alipay_dimen_250_dip = 0x7f0b00a7;
		public static final int _alipay_dimen_251_dip = 0x7f0b00a8;
		public static final int _alipay_dimen_252_dip = 0x7f0b00a9;
		public static final int _alipay_dimen_253_dip = 0x7f0b00aa;
		public static final int _alipay_dimen_254_dip = 0x7f0b00ab;
		public static final int _alipay_dimen_255_dip = 0x7f0b00ac;
		public static final int _alipay_dimen_256_dip = 0x7f0b00ad;
		public static final int _alipay_dimen_257_dip = 0x7f0b00ae;
		public static final int _alipay_dimen_258_dip = 0x7f0b00af;
		public static final int _alipay_dimen_259_dip = 0x7f0b00b0;
		public static final int _alipay_dimen_25_dip = 0x7f0b00b1;
		public static final int _alipay_dimen_260_dip = 0x7f0b00b2;
		public static final int _alipay_dimen_261_dip = 0x7f0b00b3;
		public static final int _alipay_dimen_262_dip = 0x7f0b00b4;
		/**
		 * These two jump from the numbered run's last value, 0x7f0b00b4, to 0x7f0b0602 and
		 * 0x7f0b0603, so the values in this class are not one contiguous range. Counting upward by
		 * one from 0x7f0b0001 passes through many values that have no name here before reaching
		 * them.
		 */
		public static final int _alipay_activity_horizontal_margin = 0x7f0b0602;
		public static final int _alipay_activity_vertical_margin = 0x7f0b0603;
	}
}
