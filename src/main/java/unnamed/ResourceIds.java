/*
 * Holds Android resource ids as int constants in four nested holder classes, one per resource
 * type: dimensions, drawables, a layout and view ids. Nothing here reads them; each int is only an
 * id, which an Android lookup such as a Resources getter, a layout inflater or findViewById turns
 * into the real size, image, layout or view. The dimension and drawable ids are literal numbers,
 * while the layout and view ids are copied from the same-named R fields, so those stay equal to
 * whatever R holds. Ten drawable ids are set in a static initializer instead of inline, which
 * changes how Java treats them when other classes read them.
 */
package unnamed;

// Android resource id constants, grouped by resource type.
public final class ResourceIds {

    /**
     * Each field is a dimension resource id, not a size: the int has to go through a resource
     * lookup such as Resources.getDimensionPixelSize to yield pixels. Every field here has a
     * literal initializer, so each is a compile-time constant that javac copies into any class
     * that reads it; a changed number here only reaches those readers once they are recompiled
     * too.
     */
    public static final class Dimen {
        /**
         * The three fields above the _plugin_dimen_ run form their own consecutive block,
         * 2131428870, 2131428871 and 2131428872, which sits 965 above the run's last id
         * 2131427905, so position in this class does not follow numeric order.
         */
        public static final int _loan_home_tab_indicator_height = 2131428870;
        public static final int _plugin_activity_horizontal_margin = 2131428871;
        public static final int _plugin_activity_vertical_margin = 2131428872;
        /**
         * The _plugin_dimen_ run is listed in string order of the names, and its ids rise by
         * exactly one down the list, from 2131427830 here to 2131427905 on _plugin_dimen_169_dip.
         * The number inside a name cannot be derived from the id or the other way round:
         * _plugin_dimen_100_dip being 2131427830 says nothing about 100.
         */
        public static final int _plugin_dimen_100_dip = 2131427830;
        public static final int _plugin_dimen_101_dip = 2131427831;
        public static final int _plugin_dimen_102_dip = 2131427832;
        public static final int _plugin_dimen_103_dip = 2131427833;
        public static final int _plugin_dimen_104_dip = 2131427834;
        public static final int _plugin_dimen_105_dip = 2131427835;
        public static final int _plugin_dimen_106_dip = 2131427836;
        public static final int _plugin_dimen_107_dip = 2131427837;
        public static final int _plugin_dimen_108_dip = 2131427838;
        public static final int _plugin_dimen_109_dip = 2131427839;
        /**
         * String order puts _10_ after _109_ because the underscore sorts after every digit, so
         * 109 is 2131427839, 10 is 2131427840 and 110 is 2131427841, still one apart. The same
         * break recurs at _11_, _12_, _13_, _14_ and _15_, so the id of a name cannot be found by
         * counting from the run's start by number.
         */
        public static final int _plugin_dimen_10_dip = 2131427840;
        public static final int _plugin_dimen_110_dip = 2131427841;
        public static final int _plugin_dimen_111_dip = 2131427842;
        public static final int _plugin_dimen_112_dip = 2131427843;
        public static final int _plugin_dimen_113_dip = 2131427844;
        public static final int _plugin_dimen_114_dip = 2131427845;
        public static final int _plugin_dimen_115_dip = 2131427846;
        public static final int _plugin_dimen_116_dip = 2131427847;
        public static final int _plugin_dimen_117_dip = 2131427848;
        public static final int _plugin_dimen_118_dip = 2131427849;
        public static final int _plugin_dimen_119_dip = 2131427850;
        /**
         * Another instance of the ordering break: 119 is 2131427850, 11 is 2131427851 and 120 is
         * 2131427852.
         */
        public static final int _plugin_dimen_11_dip = 2131427851;
        public static final int _plugin_dimen_120_dip = 2131427852;
        public static final int _plugin_dimen_121_dip = 2131427853;
        public static final int _plugin_dimen_122_dip = 2131427854;
        public static final int _plugin_dimen_123_dip = 2131427855;
        public static final int _plugin_dimen_124_dip = 2131427856;
        public static final int _plugin_dimen_125_dip = 2131427857;
        public static final int _plugin_dimen_126_dip = 2131427858;
        public static final int _plugin_dimen_127_dip = 2131427859;
        public static final int _plugin_dimen_128_dip = 2131427860;
        public static final int _plugin_dimen_129_dip = 2131427861;
        /**
         * Same pattern once more: 129 is 2131427861, 12 is 2131427862 and 130 is 2131427863.
         */
        public static final int _plugin_dimen_12_dip = 2131427862;
        public static final int _plugin_dimen_130_dip = 2131427863;
        public static final int _plugin_dimen_131_dip = 2131427864;
        public static final int _plugin_dimen_132_dip = 2131427865;
        public static final int _plugin_dimen_133_dip = 2131427866;
        public static final int _plugin_dimen_134_dip = 2131427867;
        public static final int _plugin_dimen_135_dip = 2131427868;
        public static final int _plugin_dimen_136_dip = 2131427869;
        public static final int _plugin_dimen_137_dip = 2131427870;
        public static final int _plugin_dimen_138_dip = 2131427871;
        public static final int _plugin_dimen_139_dip = 2131427872;
        public static final int _plugin_dimen_13_dip = 2131427873;
        public static final int _plugin_dimen_140_dip = 2131427874;
        public static final int _plugin_dimen_141_dip = 2131427875;
        public static final int _plugin_dimen_142_dip = 2131427876;
        public static final int _plugin_dimen_143_dip = 2131427877;
        public static final int _plugin_dimen_144_dip = 2131427878;
        public static final int _plugin_dimen_145_dip = 2131427879;
        public static final int _plugin_dimen_146_dip = 2131427880;
        public static final int _plugin_dimen_147_dip = 2131427881;
        public static final int _plugin_dimen_148_dip = 2131427882;
        public static final int _plugin_dimen_149_dip = 2131427883;
        public static final int _plugin_dimen_14_dip = 2131427884;
        public static final int _plugin_dimen_150_dip = 2131427885;
        public static final int _plugin_dimen_151_dip = 2131427886;
        public static final int _plugin_dimen_152_dip = 2131427887;
        public static final int _plugin_dimen_153_dip = 2131427888;
        public static final int _plugin_dimen_154_dip = 2131427889;
        public static final int _plugin_dimen_155_dip = 2131427890;
        public static final int _plugin_dimen_156_dip = 2131427891;
        public static final int _plugin_dimen_157_dip = 2131427892;
        public static final int _plugin_dimen_158_dip = 2131427893;
        public static final int _plugin_dimen_159_dip = 2131427894;
        /**
         * Here 159 is 2131427894, 15 is 2131427895 and 160 is 2131427896; from 160 to the end of
         * the run the names and ids rise together without another break.
         */
        public static final int _plugin_dimen_15_dip = 2131427895;
        public static final int _plugin_dimen_160_dip = 2131427896;
        public static final int _plugin_dimen_161_dip = 2131427897;
        public static final int _plugin_dimen_162_dip = 2131427898;
        public static final int _plugin_dimen_163_dip = 2131427899;
        public static final int _plugin_dimen_164_dip = 2131427900;
        public static final int _plugin_dimen_165_dip = 2131427901;
        public static final int _plugin_dimen_166_dip = 2131427902;
        public static final int _plugin_dimen_167_dip = 2131427903;
        public static final int _plugin_dimen_168_dip = 2131427904;
        /**
         * The run closes at 2131427905, and 2131427905 minus 2131427830 is 75, matching 76 fields
         * listed one apart with no gap, so every value in that range already belongs to a field of
         * this class and a new dimension id cannot reuse one of them.
         */
        public static final int _plugin_dimen_169_dip = 2131427905;
    }

    /**
     * Drawable resource ids. Two kinds of field sit here: ten blank finals declared without a
     * value and filled in by the static block at the end, and the rest with literal initializers.
     * Only the latter are compile-time constants; the former are read from the initialized class
     * at run time, so the first read of one runs the static block.
     */
    public static final class DrawableIds {
        /**
         * A blank final: Java requires the static block to assign it exactly once, so removing its
         * assignment or adding a second one stops the class compiling. Because it is not a
         * constant, it cannot serve as a case label in a switch or as an annotation value, while
         * the inline fields further down can.
         */
        public static final int _loan_fenritra_anim_list;
        public static final int _loan_fenritra_pulldown_anim_list;
        public static final int _loan_forum_share_btn;
        public static final int _loan_icon_action_bar_share;
        public static final int _loan_icon_my_accumulation_bund_city_location;
        public static final int _loan_nav_btn_back;
        public static final int _loan_top_nav_close_btn;
        public static final int _loan_top_nav_close_btn_white;
        public static final int ic_action_menus;
        public static final int ic_refresh;
        /**
         * The icon_water_ and icon_weixin fields run from 2130838824 to 2130838847 one apart in
         * listing order, 24 ids with no gap between them.
         */
        public static final int icon_water_nx = 2130838824;
        public static final int icon_water_nyyh = 2130838825;
        public static final int icon_water_pingan = 2130838826;
        public static final int icon_water_pufa = 2130838827;
        public static final int icon_water_qh = 2130838828;
        public static final int icon_water_sh = 2130838829;
        public static final int icon_water_shns = 2130838830;
        public static final int icon_water_sj = 2130838831;
        public static final int icon_water_taobao = 2130838832;
        public static final int icon_water_tj = 2130838833;
        public static final int icon_water_tz = 2130838834;
        public static final int icon_water_weishang = 2130838835;
        public static final int icon_water_wz = 2130838836;
        public static final int icon_water_xy = 2130838837;
        public static final int icon_water_yl = 2130838838;
        public static final int icon_water_yuebao = 2130838839;
        public static final int icon_water_yz = 2130838840;
        public static final int icon_water_zfb = 2130838841;
        public static final int icon_water_zgyh = 2130838842;
        public static final int icon_water_zhengzhou = 2130838843;
        public static final int icon_water_zhongxin = 2130838844;
        public static final int icon_water_zs = 2130838845;
        public static final int icon_weixin = 2130838846;
        public static final int icon_weixin_timeline = 2130838847;
        /**
         * From here on the ids keep rising down the list but skip values, as the step from
         * 2130838847 to 2130838853 shows, so no id can be computed by adding one to its
         * neighbor's.
         */
        public static final int id_indicator_border = 2130838853;
        public static final int import_arrow_right = 2130838873;
        public static final int import_guide_item_flag_background = 2130838874;
        public static final int import_listview_divider = 2130838875;
        public static final int item_dot_line_divider = 2130838885;
        public static final int keyboard_shadow = 2130838902;
        public static final int label_bg = 2130838906;
        public static final int line_divider = 2130838919;
        public static final int list_divider = 2130838920;
        public static final int loading_background = 2130838945;
        public static final int loan_icon_bg = 2130838947;
        public static final int loan_icon_more = 2130838948;
        public static final int loan_push_icon = 2130838949;
        public static final int loanicon_aqj = 2130838951;
        public static final int loanicon_dingdangdai = 2130838953;
        public static final int loanicon_fengdai = 2130838954;
        public static final int loanicon_fenqile = 2130838955;
        public static final int loanicon_gfd = 2130838956;
        public static final int loanicon_houben = 2130838957;
        public static final int loanicon_lixin = 2130838958;
        public static final int loanicon_local_default = 2130838959;
        public static final int loanicon_mashang = 2130838960;
        public static final int loanicon_nanjingyinhang = 2130838961;
        public static final int loanicon_nwd = 2130838962;
        public static final int loanicon_ppd = 2130838963;
        public static final int loanicon_renxinghua = 2130838964;
        public static final int loanicon_wolaidai = 2130838965;
        public static final int loanicon_xiaohuaqianbao = 2130838966;
        public static final int loanicon_xyqb = 2130838967;
        public static final int loanicon_yrd = 2130838968;
        public static final int loanicon_zhaolian = 2130838969;
        public static final int loanicon_zhongtengxin = 2130838970;
        public static final int logo2 = 2130838974;
        public static final int lv_nodata = 2130838977;
        public static final int mail_login_dropdown_divider = 2130838985;
        public static final int mail_login_email_dropdownlist_bg = 2130838986;
        public static final int mail_login_email_dropdownlist_item_bottom_pressed = 2130838987;
        public static final int mail_login_email_dropdownlist_item_bottom_sel = 2130838988;
        public static final int mail_login_email_dropdownlist_item_mid_pressed = 2130838989;
        public static final int mail_login_email_dropdownlist_item_mid_sel = 2130838990;
        public static final int mail_login_email_dropdownlist_item_top_pressed = 2130838991;
        public static final int mail_login_email_dropdownlist_item_top_sel = 2130838992;
        public static final int mail_overdue_bg = 2130838996;
        public static final int main_select_photo_bg_nor = 2130839001;
        public static final int main_select_photo_bg_press = 2130839002;
        public static final int market_layout_normal = 2130839006;
        public static final int menu_not_read_red_point = 2130839013;
        /**
         * The messager_ fields form another unbroken stretch, 2130839035 through 2130839065, 31
         * ids each one above the previous in listing order.
         */
        public static final int messager_bg_msg_in = 2130839035;
        public static final int messager_bg_msg_out = 2130839036;
        public static final int messager_common_divider = 2130839037;
        public static final int messager_common_divider_1dp = 2130839038;
        public static final int messager_common_stroke_divider = 2130839039;
        public static final int messager_default_empty_drawable = 2130839040;
        public static final int messager_icon_add = 2130839041;
        public static final int messager_icon_add_normal = 2130839042;
        public static final int messager_icon_add_press = 2130839043;
        public static final int messager_icon_face = 2130839044;
        public static final int messager_icon_face_normal = 2130839045;
        public static final int messager_icon_face_pop = 2130839046;
        public static final int messager_input_bg = 2130839047;
        public static final int messager_item_menu_background = 2130839048;
        public static final int messager_media_choose = 2130839049;
        public static final int messager_media_evaluate = 2130839050;
        public static final int messager_media_feedback = 2130839051;
        public static final int messager_menu_triangle_down = 2130839052;
        public static final int messager_menu_triangle_up = 2130839053;
        public static final int messager_msg_in = 2130839054;
        public static final int messager_msg_in_for_image = 2130839055;
        public static final int messager_msg_in_selected = 2130839056;
        public static final int messager_msg_out = 2130839057;
        public static final int messager_msg_out_for_image = 2130839058;
        public static final int messager_msg_out_selected = 2130839059;
        public static final int messager_round_rect_normal = 2130839060;
        public static final int messager_scroll_bar = 2130839061;
        public static final int messager_send_bg = 2130839062;
        public static final int messager_send_bg_normal = 2130839063;
        public static final int messager_send_fail = 2130839064;
        public static final int messager_service_face = 2130839065;
        public static final int nav_btn_back = 2130839082;
        public static final int nav_btn_back_gray = 2130839083;
        public static final int navigation_empty_icon = 2130839084;
        public static final int negative_btn_normal = 2130839087;
        public static final int negative_btn_selected = 2130839088;
        public static final int negative_white_btn_normal = 2130839089;
        public static final int negative_white_btn_selected = 2130839090;
        public static final int new_coupon_text_content_gray_radius_bg = 2130839091;
        public static final int new_loading_progress = 2130839092;
        public static final int new_widget_progress_rotation_image = 2130839093;
        public static final int no_data = 2130839097;
        public static final int no_message_placeholder = 2130839099;
        public static final int no_network_placeholder = 2130839100;
        public static final int notification_action_background = 2130839106;
        public static final int notification_bg = 2130839107;
        public static final int notification_bg_low = 2130839108;
        public static final int notification_bg_low_normal = 2130839109;
        public static final int notification_bg_low_pressed = 2130839110;
        public static final int notification_bg_normal = 2130839111;
        public static final int notification_bg_normal_pressed = 2130839112;
        public static final int notification_icon_background = 2130839113;
        /**
         * This and the next field break the rising order: 2130839515 and 2130839516 sit far above
         * their neighbors 2130839113 and 2130839114. The list is sorted by name, as
         * notification_template_ falls before notification_tile_, not by id.
         */
        public static final int notification_template_icon_bg = 2130839515;
        public static final int notification_template_icon_low_bg = 2130839516;
        public static final int notification_tile_bg = 2130839114;
        public static final int notify_panel_notification_icon_bg = 2130839115;
        public static final int one_touch_clear_delete_icon = 2130839118;
        public static final int orange_close_btn = 2130839122;
        public static final int orange_radius_btn_bg = 2130839127;
        public static final int panel_close_btn_nor = 2130839131;
        public static final int panel_close_btn_press = 2130839132;
        public static final int panel_close_btn_sel = 2130839133;
        public static final int patchsdk_pb_color = 2130839134;
        public static final int payment_state_boder = 2130839136;
        public static final int payment_state_progessbg = 2130839137;
        public static final int permission_dialog_action_btn_bg = 2130839141;
        public static final int permission_dialog_action_btn_pressed_bg = 2130839142;
        public static final int permission_dialog_bg = 2130839143;
        public static final int permission_dialog_negative_btn_bg = 2130839144;
        public static final int permission_dialog_negative_btn_pressed_bg = 2130839145;
        public static final int permission_dialog_positive_btn_bg = 2130839146;
        public static final int permission_dialog_positive_btn_pressed_bg = 2130839147;
        public static final int phone_select_arrow = 2130839149;
        public static final int popup_select = 2130839154;
        public static final int position_btn_mail_selected = 2130839155;
        public static final int position_btn_mail_white_selected = 2130839156;
        public static final int position_btn_selected = 2130839157;
        public static final int position_white_btn_selected = 2130839159;
        public static final int positive_btn_mail_normal = 2130839160;
        public static final int positive_btn_mail_white_normal = 2130839161;
        public static final int positive_btn_normal = 2130839162;
        public static final int positive_white_btn_normal = 2130839163;
        public static final int progress_rotation_white_new = 2130839167;
        public static final int ptr_rotate_arrow = 2130839171;
        public static final int pull_down_icon1 = 2130839173;
        public static final int pull_down_icon2 = 2130839174;
        public static final int rectangle = 2130839190;
        public static final int red_point_with_white_stroke = 2130839191;
        public static final int refresh_icon_white = 2130839195;
        public static final int refreshing1 = 2130839197;
        public static final int refreshing2 = 2130839198;
        public static final int repay_info_checkbox = 2130839209;
        public static final int repay_info_checkbox_checked = 2130839210;
        public static final int repay_info_checkbox_unchecked = 2130839211;
        public static final int repay_transparent_btn_normal = 2130839218;
        public static final int repay_transparent_btn_selected = 2130839219;
        public static final int repayment_coupon_countdown_tips = 2130839222;
        public static final int repayment_failed_icon = 2130839224;
        public static final int repayment_money_left_item_blue = 2130839226;
        public static final int repayment_money_left_item_light_orange = 2130839227;
        public static final int repayment_money_left_item_orange = 2130839228;
        public static final int repayment_money_left_item_purple = 2130839229;
        public static final int repayment_money_left_item_red = 2130839230;
        public static final int repayment_step_point = 2130839237;
        public static final int repayment_success_icon = 2130839238;
        public static final int repayment_wait_icon = 2130839239;
        public static final int report_listview_divider = 2130839240;
        public static final int retry_btn_default = 2130839242;
        public static final int retry_btn_press = 2130839243;
        public static final int retry_btn_selector = 2130839244;
        public static final int right_arrow_new = 2130839246;
        public static final int round_check = 2130839262;
        public static final int round_checkbox = 2130839263;
        public static final int round_uncheck = 2130839268;
        public static final int screen_shot_qcode = 2130839275;
        public static final int scrollbar_vertical = 2130839276;
        public static final int select_add_bill_page_bg = 2130839284;
        public static final int select_bill_activity_right_arrow = 2130839285;
        public static final int selector_kitkat_square_undobutton = 2130839295;
        public static final int selector_kitkat_undobutton = 2130839296;
        public static final int selector_undobutton = 2130839299;
        public static final int selector_widget_actiondialog_bottom = 2130839300;
        public static final int selector_widget_actiondialog_middle = 2130839301;
        public static final int selector_widget_actiondialog_single = 2130839302;
        public static final int selector_widget_actiondialog_top = 2130839303;
        public static final int selector_widget_dialog_leftbtn = 2130839304;
        public static final int selector_widget_dialog_midbtn = 2130839305;
        public static final int selector_widget_dialog_rightbtn = 2130839306;
        public static final int self_define_icon = 2130839307;
        public static final int seven_repay_btn_background_with_corner = 2130839315;
        public static final int sfz_back = 2130839322;
        public static final int sfz_front = 2130839323;
        public static final int shadow_bg = 2130839325;
        public static final int shape_edge_divider_with_tan_content = 2130839351;
        public static final int shape_kitkat_square_undobarfocused = 2130839354;
        public static final int shape_kitkat_square_undobarselected = 2130839355;
        public static final int shape_kitkat_undobarfocused = 2130839356;
        public static final int shape_kitkat_undobarselected = 2130839357;
        public static final int shape_radius = 2130839360;
        public static final int shape_rounded_corners = 2130839364;
        public static final int shape_top_corners = 2130839365;
        public static final int shape_undobarfocused = 2130839367;
        public static final int shape_undobarselected = 2130839368;
        public static final int shape_white_corner8 = 2130839369;
        public static final int skin_download_progress_bar = 2130839372;
        public static final int stat_sys_third_app_notify = 2130839385;
        public static final int state_button_cancle = 2130839386;
        public static final int status_btn_bg = 2130839387;
        public static final int status_btn_normal = 2130839388;
        public static final int status_btn_selected = 2130839389;
        public static final int step_start_icon = 2130839391;
        public static final int stock_listview_divider = 2130839392;
        public static final int stroke_orange_btn_bg = 2130839393;
        public static final int textview_brown_radius_bg = 2130839400;
        public static final int tips_point = 2130839405;
        public static final int tips_point_white_stroke = 2130839406;
        public static final int tooltip_frame_dark = 2130839409;
        public static final int tooltip_frame_light = 2130839410;
        public static final int top_nav_close_btn = 2130839411;
        /**
         * Like the notification_template_ pair, tran_drawable at 2130839518 and
         * transparent_drawable below it at 2130839519 carry ids well above their alphabetical
         * neighbors such as 2130839411 and 2130839413, again because the order here follows the
         * name.
         */
        public static final int tran_drawable = 2130839518;
        public static final int trans_btn_gray_stroke_normal = 2130839413;
        public static final int trans_btn_orange_stroke_normal = 2130839414;
        public static final int trans_btn_orange_stroke_pressed = 2130839416;
        public static final int trans_btn_orange_stroke_sel = 2130839418;
        public static final int transparent_drawable = 2130839519;
        public static final int transparent_repay_btn_normal = 2130839422;
        public static final int transparent_repay_btn_selected = 2130839423;
        public static final int upgrade_dialog = 2130839435;
        public static final int upgrade_dialog_btn_bg = 2130839436;
        public static final int upgrade_dialog_close = 2130839437;
        public static final int upsdk_btn_emphasis_normal_layer = 2130839438;
        public static final int upsdk_cancel_normal = 2130839439;
        public static final int upsdk_cancel_pressed = 2130839440;
        public static final int upsdk_third_download_bg = 2130839441;
        public static final int upsdk_update_all_button = 2130839442;
        public static final int verify_code_dialog_bg = 2130839446;
        public static final int vip_gold_flag_bg = 2130839451;
        public static final int vip_new_flag_bg = 2130839453;
        public static final int vip_silver_flag_bg = 2130839456;
        public static final int wechat_pay_icon = 2130839459;
        public static final int weibosdk_common_shadow_top = 2130839460;
        public static final int weibosdk_empty_failed = 2130839461;
        public static final int white_bg_with_grey_radius = 2130839462;
        public static final int white_btn_normal = 2130839463;
        public static final int white_radius = 2130839464;
        public static final int widget_dialog_btn_check = 2130839466;
        public static final int widget_dialog_btn_check_off = 2130839467;
        public static final int widget_dialog_btn_check_on = 2130839468;
        public static final int widget_dialog_icon = 2130839469;
        public static final int widget_dialog_listview_item_bg = 2130839470;
        public static final int widget_dialog_popup_black_bg = 2130839471;
        public static final int widget_dialog_popup_white_bg = 2130839472;
        public static final int widget_dialog_progressbar_horizontal = 2130839473;
        public static final int widget_dialog_upgrade_log_divider = 2130839474;
        public static final int widget_dialog_white_bg = 2130839475;
        public static final int widget_dialog_white_trans_bg = 2130839476;
        public static final int widget_keyboard_btn_normal = 2130839478;
        public static final int widget_keyboard_btn_normal_fenritra = 2130839479;
        public static final int widget_keyboard_btn_selected = 2130839480;
        public static final int widget_keyboard_btn_selected_fenritra = 2130839481;
        public static final int widget_keypad_operation_digit = 2130839482;
        public static final int widget_keypad_operation_digit_fenritra = 2130839483;
        public static final int widget_progress_horizontal = 2130839484;
        public static final int widget_progress_indeterminate_horizontal = 2130839485;
        public static final int widget_progress_medium_main_theme = 2130839486;
        public static final int widget_progress_rotation_image = 2130839487;
        public static final int widget_progress_rotation_white = 2130839488;
        public static final int widget_progress_rotation_white_dialog = 2130839489;
        public static final int widget_progressbar_indeterminate1 = 2130839490;
        public static final int widget_progressbar_indeterminate2 = 2130839491;
        public static final int widget_progressbar_indeterminate3 = 2130839492;
        public static final int widget_wheelview_wheel_bg = 2130839493;
        public static final int widget_wheelview_wheel_rect_bg = 2130839494;
        public static final int widget_wheelview_wheel_topline_bg = 2130839495;
        /**
         * At 2130839496 this last inline id is below 2130839515 through 2130839519 used earlier in
         * the list, so the largest drawable id, 2130839519, is not on the last field.
         */
        public static final int wuye_icon = 2130839496;

        // Assigned here rather than inline, so these ids are not compile-time constants
        static {
            // Each assignment in this block gives one blank final its only value. These ten ids,
            // from 2130837698 to 2130838566, are all lower than every inline drawable id above,
            // whose smallest is 2130838824, though among themselves they still rise in the order
            // written.
            _loan_fenritra_anim_list = 2130837698;
            _loan_fenritra_pulldown_anim_list = 2130837699;
            _loan_forum_share_btn = 2130837702;
            _loan_icon_action_bar_share = 2130837704;
            _loan_icon_my_accumulation_bund_city_location = 2130837705;
            _loan_nav_btn_back = 2130837707;
            _loan_top_nav_close_btn = 2130837716;
            _loan_top_nav_close_btn_white = 2130837718;
            // The _loan_ assignments above step by one or more, as 2130837698, 2130837699 and then
            // 2130837702 show, and ic_action_menus jumps to 2130838496, so these ten ids are not
            // one contiguous block.
            ic_action_menus = 2130838496;
            ic_refresh = 2130838566;
        }
    }

    /** The custom camera screen's layout (ApplyLoanCameraActivity), the R field of the same name. */
    public static final class LayoutRes {
        /**
         * Initialized from R rather than from a literal, so its value is whatever
         * R.layout.mycamera_layout holds; if that R field is itself a constant variable, javac
         * treats this one as a constant too and copies the value into readers, otherwise it is
         * read at run time.
         */
        public static final int mycamera_layout = R.layout.mycamera_layout;
    }

    /** The custom camera screen's views, each the R field of the same name. */
    public static final class IdRes {
        /**
         * Each of these five copies one R.id value, so a view id renamed or removed in R fails
         * this class at compile time. The ids only name views; a lookup such as findViewById
         * returns null when the inflated layout holds no view with that id.
         */
        public static final int camera_cancel = R.id.camera_cancel;
        public static final int camera_capture = R.id.camera_capture;
        public static final int camera_ok = R.id.camera_ok;
        public static final int camera_preview = R.id.camera_preview;
        /**
         * Listed in name order after the camera_ ids; order among these five carries no meaning,
         * since each value comes from R and not from its position here.
         */
        public static final int change_btn = R.id.change_btn;
    }
}
