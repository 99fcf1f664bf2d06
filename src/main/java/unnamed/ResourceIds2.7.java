package unnamed;

/**
 * Final and made only of nested classes holding static fields, so it cannot be subclassed and
 * carries no instance state. Each nested class keeps its own range of values, so a number taken
 * from one group should not be looked up in the other.
 */
public final class ResourceIds2 {
    /**
     * Every field here is public static final int with a constant initializer, which makes it a
     * compile-time constant. The Java compiler copies the value into each class that reads it, so
     * changing a number here reaches already-compiled callers only after they are rebuilt as well.
     * No two values in this class are equal, so any of them can sit together as case labels in one
     * switch. A new entry must stay distinct from all the others to keep that true.
     */
    public static final class Id
    {
        /**
         * Every value in this class begins with 0x7f10, while every initialized value in
         * DrawableIds begins with 0x7f02. An Id constant can therefore never equal a DrawableIds
         * constant. Declaration order has no effect on any value; the names here run from m to z
         * and then start again at back_btn.
         */
        public static final int message=0x7f10018d;
        public static final int tv_phone_text = 0x7f100483;
        public static final int tv_time_count_down = 0x7f100485;
        public static final int tv_upgrade_now = 0x7f10047c;
        public static final int update_notification_icon = 0x7f10040d;
        public static final int update_notification_layout = 0x7f10040c;
        public static final int update_notification_progress = 0x7f10040f;
        public static final int update_notification_text = 0x7f10040e;
        public static final int url_et=0x7f100102;
        public static final int useLogo=0x7f10006a;
        public static final int use_btn=0x7f100114;
        public static final int use_net_cb = 0x7f100476;
        public static final int used_btn=0x7f10012d;
        /**
         * v1 through v6 are spaced two apart, 0x7f1007f9, 0x7f1007fb and so on up to 0x7f100803.
         * No field in this class holds the odd values in between, such as 0x7f1007fa.
         */
        public static final int v1 = 0x7f1007f9;
        public static final int v2 = 0x7f1007fb;
        public static final int v3 = 0x7f1007fd;
        public static final int v4 = 0x7f1007ff;
        public static final int v5 = 0x7f100801;
        public static final int v6 = 0x7f100803;
        public static final int v_cardBg=0x7f100502;
        public static final int verification_bank_city_ry=0x7f100142;
        public static final int verification_bank_city_tips_tv=0x7f100144;
        public static final int verification_bank_city_tv=0x7f100143;
        public static final int verification_bank_name_ry=0x7f10013f;
        public static final int verification_bank_name_tips_tv=0x7f100141;
        public static final int verification_bank_name_tv=0x7f100140;
        public static final int verification_card_desc_tv=0x7f10013a;
        public static final int verification_card_scan_iv=0x7f10013b;
        public static final int verification_idcard_desc_tv=0x7f100134;
        public static final int verification_idcard_et=0x7f100138;
        public static final int verification_idcard_scan_iv=0x7f100135;
        public static final int verification_idcard_tips_tv=0x7f100139;
        public static final int verification_name_et=0x7f100136;
        public static final int verification_name_tips_tv=0x7f100137;
        public static final int verification_next_step_btn=0x7f10014b;
        public static final int verification_phone_et=0x7f100145;
        public static final int verification_phone_tips_tv=0x7f100146;
        public static final int verification_phone_verify_btn=0x7f10014a;
        public static final int verification_phone_verity_et=0x7f100148;
        public static final int verification_phone_verity_ry=0x7f100147;
        public static final int verification_phone_verity_tips_tv=0x7f100149;
        public static final int verification_savingcard_acet=0x7f10013c;
        public static final int verification_savingcard_close_btn=0x7f10013d;
        public static final int verification_savingcard_tips_tv=0x7f10013e;
        public static final int verify_code_et=0x7f100447;
        public static final int verify_code_number_keyboard=0x7f100640;
        public static final int version=0x7f100979;
        public static final int version_layout=0x7f100974;
        public static final int version_textview=0x7f100975;
        public static final int vertical=0x7f100088;
        public static final int view_offset_helper=0x7f100046;
        public static final int view_pager=0x7f10023c;
        public static final int visible=0x7f1009bd;
        public static final int web_content_fl = 0x7f100197;
        public static final int weChat=0x7f100099;
        public static final int webView=0x7f100047;
        public static final int withText=0x7f1000a4;
        public static final int worm=0x7f1000ab;
        public static final int wrap=0x7f100053;
        public static final int wrap_content=0x7f100077;
        public static final int zero=0x7f10056c;
        /**
         * From here the names start again in alphabetical order from b. The values do not continue
         * the run above; back_btn is 0x7f100013, lower than most entries before it. Nothing in
         * this class relies on its values growing with declaration order.
         */
        public static final int back_btn = 0x7f100013;
        public static final int close_btn = 0x7f1000d1;
        public static final int common_titlebar = 0x7f100019;
        public static final int data_loading_pb = 0x7f100101;
        public static final int dialog_close_btn=0x7f10012b;
        public static final int dialog_ok_btn = 0x7f10019c;
        public static final int house_holder_name_tv = 0x7f1001a4;
        public static final int no_network_ly = 0x7f10002b;
        public static final int no_network_refresh_tv = 0x7f10002c;
        public static final int progress = 0x7f10002e;
        public static final int progress_number = 0x7f1001a9;
        public static final int progress_percent = 0x7f1001a8;
        public static final int progress_rly = 0x7f1000c9;
        public static final int pull_web = 0x7f100198;
        public static final int right2_img = 0x7f1001a7;
        public static final int right_btn = 0x7f1000d2;
        public static final int right_img = 0x7f1000d3;
        public static final int right_red_point_iv = 0x7f1001a6;
        public static final int right_sec_btn = 0x7f1000d4;
        public static final int root_ly = 0x7f1000c7;
        public static final int taobao_login_for_loan_wv = 0x7f1001a5;
        public static final int title_shadow = 0x7f1000d6;
        public static final int title_tv = 0x7f10003f;
        public static final int tv_content = 0x7f100478;
        public static final int tv_msg=0x7f1003a1;
        public static final int tv_title = 0x7f100477;
        public static final int tv_title_bar_title=0x7f100409;
        public static final int two=0x7f100563;
        public static final int uniform=0x7f100076;
        public static final int up=0x7f100045;
        public static final int upload_photo_titlebar=0x7f100182;
        public static final int upload_pic_gv=0x7f100183;
    }

    /**
     * Same compile-time-constant rule as Id: callers hold copies of these numbers until they are
     * recompiled. From 0x7f02000e upward the values grow by one for each line, following the name
     * order. The gaps 0x7f0200c2, 0x7f0200c3, 0x7f0200c6, 0x7f0200c8, 0x7f0200c9, 0x7f0200cb,
     * 0x7f0200d4 and 0x7f0200d6 are held by no field in this class.
     */
    public static final class DrawableIds
    {
        public static final int _cb_activity_default_bg=0x7f02000e;
        public static final int _cb_add_idcard_bg1=0x7f02000f;
        public static final int _cb_add_idcard_bg2=0x7f020010;
        public static final int _cb_add_idcard_bg3=0x7f020011;
        public static final int _cb_arrow_right_set=0x7f020012;
        public static final int _cb_auto_complete_edittext_selector_background=0x7f020013;
        public static final int _cb_back_icon=0x7f020014;
        public static final int _cb_bankicon_bj=0x7f020015;
        public static final int _cb_bankicon_bjns=0x7f020016;
        public static final int _cb_bankicon_bs=0x7f020017;
        public static final int _cb_bankicon_cdns=0x7f020018;
        public static final int _cb_bankicon_cq=0x7f020019;
        public static final int _cb_bankicon_cqns=0x7f02001a;
        public static final int _cb_bankicon_cs=0x7f02001b;
        public static final int _cb_bankicon_default=0x7f02001c;
        public static final int _cb_bankicon_dl=0x7f02001d;
        public static final int _cb_bankicon_dy=0x7f02001e;
        public static final int _cb_bankicon_fd=0x7f02001f;
        public static final int _cb_bankicon_gd=0x7f020020;
        public static final int _cb_bankicon_gf=0x7f020021;
        public static final int _cb_bankicon_gs=0x7f020022;
        public static final int _cb_bankicon_gz=0x7f020023;
        public static final int _cb_bankicon_hb=0x7f020024;
        public static final int _cb_bankicon_heb=0x7f020025;
        public static final int _cb_bankicon_hk=0x7f020026;
        public static final int _cb_bankicon_hs=0x7f020027;
        public static final int _cb_bankicon_huaqi=0x7f020028;
        public static final int _cb_bankicon_huifeng=0x7f020029;
        public static final int _cb_bankicon_hx=0x7f02002a;
        public static final int _cb_bankicon_hz=0x7f02002b;
        public static final int _cb_bankicon_jiangsu=0x7f02002c;
        public static final int _cb_bankicon_js=0x7f02002d;
        public static final int _cb_bankicon_jsnx=0x7f02002e;
        public static final int _cb_bankicon_jt=0x7f02002f;
        public static final int _cb_bankicon_jz=0x7f020030;
        public static final int _cb_bankicon_lj=0x7f020031;
        public static final int _cb_bankicon_lz=0x7f020032;
        public static final int _cb_bankicon_ms=0x7f020033;
        public static final int _cb_bankicon_nb=0x7f020034;
        public static final int _cb_bankicon_nj=0x7f020035;
        public static final int _cb_bankicon_nx=0x7f020036;
        public static final int _cb_bankicon_ny=0x7f020037;
        public static final int _cb_bankicon_pa=0x7f020038;
        public static final int _cb_bankicon_pf=0x7f020039;
        public static final int _cb_bankicon_qh=0x7f02003a;
        public static final int _cb_bankicon_sh=0x7f02003b;
        public static final int _cb_bankicon_shns=0x7f02003c;
        public static final int _cb_bankicon_sj=0x7f02003d;
        public static final int _cb_bankicon_tj=0x7f02003e;
        public static final int _cb_bankicon_tz=0x7f02003f;
        public static final int _cb_bankicon_wz=0x7f020040;
        public static final int _cb_bankicon_xy=0x7f020041;
        public static final int _cb_bankicon_yinzhou=0x7f020042;
        public static final int _cb_bankicon_ynnxs=0x7f020043;
        public static final int _cb_bankicon_yz=0x7f020044;
        public static final int _cb_bankicon_zd=0x7f020045;
        public static final int _cb_bankicon_zg=0x7f020046;
        public static final int _cb_bankicon_zhengzhou=0x7f020047;
        public static final int _cb_bankicon_zs=0x7f020048;
        public static final int _cb_bankicon_zx=0x7f020049;
        public static final int _cb_bg_menu_actions=0x7f02004a;
        public static final int _cb_box_rectangle_bg=0x7f02004b;
        public static final int _cb_btn_gray_bg=0x7f02004c;
        public static final int _cb_btn_transparent_bg=0x7f02004d;
        public static final int _cb_btn_yellow_bg=0x7f02004e;
        public static final int _cb_camera_icon=0x7f02004f;
        public static final int _cb_card_account_trans_item_arrow=0x7f020050;
        public static final int _cb_fenritra_anim_list=0x7f020051;
        public static final int _cb_fenritra_loan_business_dialog_bg=0x7f020052;
        public static final int _cb_fenritra_loan_tips_icon=0x7f020053;
        public static final int _cb_fenritra_pulldown_anim_list=0x7f020054;
        public static final int _cb_checkbox_checked=0x7f020055;
        public static final int _cb_checkbox_unchecked=0x7f020056;
        public static final int _cb_choose_coupon_switch_btn=0x7f020057;
        public static final int _cb_choose_coupon_switch_btn_text_color=0x7f020058;
        public static final int _cb_clear_icon=0x7f020059;
        public static final int _cb_close_btn=0x7f02005a;
        public static final int _cb_close_dialog_btn=0x7f02005b;
        public static final int _cb_close_icon=0x7f02005c;
        public static final int _cb_common_checkbox=0x7f02005d;
        public static final int _cb_common_list_item_bg_sel=0x7f02005e;
        public static final int _cb_coupon_btn_shape=0x7f02005f;
        public static final int _cb_coupon_grey_background=0x7f020060;
        public static final int _cb_coupon_invalidate_icon=0x7f020061;
        public static final int _cb_coupon_is_choose_icon=0x7f020062;
        public static final int _cb_coupon_no_choose_icon=0x7f020063;
        public static final int _cb_coupon_normal_background=0x7f020064;
        public static final int _cb_coupon_normal_round_btn=0x7f020065;
        public static final int _cb_coupon_press_round_btn=0x7f020066;
        public static final int _cb_coupon_shadow_bg=0x7f020067;
        public static final int _cb_coupon_up_rectangle=0x7f020068;
        public static final int _cb_coupon_used_icon=0x7f020069;
        public static final int _cb_coupons_answer_icon=0x7f02006a;
        public static final int _cb_coupons_left_item=0x7f02006b;
        public static final int _cb_coupons_question_icon=0x7f02006c;
        public static final int _cb_credit_center_load_failed_bg=0x7f02006d;
        public static final int _cb_credit_center_unavailable_bg=0x7f02006e;
        public static final int _cb_dialog_tips_bg=0x7f02006f;
        public static final int _cb_dialog_white_bg=0x7f020070;
        public static final int _cb_down_rectangle=0x7f020071;
        public static final int _cb_edittext_clear_button=0x7f020072;
        public static final int _cb_example_for_upload_photo_bg1=0x7f020073;
        public static final int _cb_example_for_upload_photo_bg2=0x7f020074;
        public static final int _cb_example_for_upload_photo_bg3=0x7f020075;
        public static final int _cb_gray_stroke_dotted_line_bg=0x7f020076;
        public static final int _cb_gray_underline_bg=0x7f020077;
        public static final int _cb_icon_dialog_back=0x7f020078;
        public static final int _cb_icon_pay_way_loan=0x7f020079;
        public static final int _cb_icon_scan_back=0x7f02007a;
        public static final int _cb_icon_scan_bank_switch_to_horizontical=0x7f02007b;
        public static final int _cb_icon_scan_bank_switch_to_vertical=0x7f02007c;
        public static final int _cb_loan_in_checking=0x7f02007d;
        public static final int _cb_loan_in_release=0x7f02007e;
        public static final int _cb_loan_no_pass=0x7f02007f;
        public static final int _cb_loan_release_fail=0x7f020080;
        public static final int _cb_loan_release_success=0x7f020081;
        public static final int _cb_loan_term_item_checked=0x7f020082;
        public static final int _cb_loan_term_item_normal=0x7f020083;
        public static final int _cb_more_icon=0x7f020084;
        public static final int _cb_mymoney_back=0x7f020085;
        public static final int _cb_nav_btn_back=0x7f020086;
        public static final int _cb_negative_btn_normal=0x7f020087;
        public static final int _cb_negative_btn_selected=0x7f020088;
        public static final int _cb_new_coupons_top_icon=0x7f020089;
        public static final int _cb_new_loading_progress=0x7f02008a;
        public static final int _cb_new_widget_progress_rotation_image=0x7f02008b;
        public static final int _cb_no_network_placeholder=0x7f02008c;
        public static final int _cb_orange_close_btn=0x7f02008d;
        public static final int _cb_oval_gray=0x7f02008e;
        public static final int _cb_photo_edit_close_white_btn=0x7f02008f;
        public static final int _cb_position_btn_selected=0x7f020090;
        public static final int _cb_positive_btn_normal=0x7f020091;
        public static final int _cb_progress_rotation_white_new=0x7f020092;
        public static final int _cb_pull_down_icon1=0x7f020093;
        public static final int _cb_pull_down_icon2=0x7f020094;
        public static final int _cb_react_angle=0x7f020095;
        public static final int _cb_refresh_icon=0x7f020096;
        public static final int _cb_refresh_icon_white=0x7f020097;
        public static final int _cb_refreshing1=0x7f020098;
        public static final int _cb_refreshing2=0x7f020099;
        public static final int _cb_right_arrow=0x7f02009a;
        public static final int _cb_rob_nodata=0x7f02009b;
        public static final int _cb_search_icon=0x7f02009c;
        public static final int _cb_search_round_frame=0x7f02009d;
        public static final int _cb_switch_btn=0x7f02009e;
        public static final int _cb_switch_btn_text_color=0x7f02009f;
        public static final int _cb_switch_button_gray_outline=0x7f0200a0;
        public static final int _cb_switch_button_white_outline=0x7f0200a1;
        public static final int _cb_top_nav_close_btn_white=0x7f0200a2;
        public static final int _cb_transparent_btn_normal=0x7f0200a3;
        public static final int _cb_transparent_btn_selected=0x7f0200a4;
        public static final int _cb_white_faq_icon=0x7f0200a5;
        public static final int _cb_white_stroke_dotted_line_bg=0x7f0200a6;
        public static final int _cb_widget_dialog_popup_black_bg=0x7f0200a7;
        public static final int _cb_widget_dialog_popup_white_bg=0x7f0200a8;
        public static final int _cb_widget_dialog_white_trans_bg=0x7f0200a9;
        public static final int _cb_widget_progress_rotation_image=0x7f0200aa;
        public static final int _cb_widget_progress_rotation_white=0x7f0200ab;
        public static final int _cb_widget_progress_rotation_white_dialog=0x7f0200ac;
        public static final int _cb_yellow_point_icon=0x7f0200ad;
        public static final int _cb_yellow_semicircle_corner_btn=0x7f0200ae;
        /**
         * These share their suffixes with some of the _cb_bankicon_ entries, but every value
         * differs. For example _cb_bankicon_gd is 0x7f020020 and _loan_bankicon_gd is 0x7f0200b0,
         * so one group cannot stand in for the other by name alone. This run follows straight on
         * from _cb_yellow_semicircle_corner_btn at 0x7f0200ae.
         */
        public static final int _loan_bankicon_default=0x7f0200af;
        public static final int _loan_bankicon_gd=0x7f0200b0;
        public static final int _loan_bankicon_gs=0x7f0200b1;
        public static final int _loan_bankicon_huaqi=0x7f0200b2;
        public static final int _loan_bankicon_hx=0x7f0200b3;
        public static final int _loan_bankicon_js=0x7f0200b4;
        public static final int _loan_bankicon_jt=0x7f0200b5;
        public static final int _loan_bankicon_ms=0x7f0200b6;
        public static final int _loan_bankicon_ny=0x7f0200b7;
        public static final int _loan_bankicon_pa=0x7f0200b8;
        public static final int _loan_bankicon_pf=0x7f0200b9;
        public static final int _loan_bankicon_xy=0x7f0200ba;
        public static final int _loan_bankicon_yz=0x7f0200bb;
        public static final int _loan_bankicon_zg=0x7f0200bc;
        public static final int _loan_bankicon_zs=0x7f0200bd;
        public static final int _loan_bankicon_zx=0x7f0200be;
        public static final int _loan_btn_red_nor=0x7f0200bf;
        public static final int _loan_btn_red_press=0x7f0200c0;
        public static final int _loan_btn_red_sel=0x7f0200c1;
        /**
         * The run skips from 0x7f0200c1 to 0x7f0200c4 here. No field in this class uses the two
         * values in between.
         */
        public static final int _loan_close_dialog_btn=0x7f0200c4;
        public static final int _loan_dialog_corner=0x7f0200c5;
        public static final int _loan_ic_refresh=0x7f0200c7;
        public static final int _loan_lv_nodata=0x7f0200ca;
        public static final int _loan_no_network_placeholder=0x7f0200cc;
        public static final int _loan_pull_down_icon1=0x7f0200cd;
        public static final int _loan_pull_down_icon2=0x7f0200ce;
        public static final int _loan_refresh_icon_white=0x7f0200cf;
        public static final int _loan_refreshing1=0x7f0200d0;
        public static final int _loan_refreshing2=0x7f0200d1;
        public static final int _loan_scrollbar_vertical=0x7f0200d2;
        public static final int _loan_tips_point_white_stroke=0x7f0200d3;
        public static final int _loan_top_nav_close_btn_gray=0x7f0200d5;
        public static final int _loan_widget_dialog_popup_black_bg=0x7f0200d7;
        public static final int _loan_widget_dialog_progressbar_horizontal=0x7f0200d8;
        /**
         * The _plugin_ entries continue the run at 0x7f0200d9, one past
         * _loan_widget_dialog_progressbar_horizontal at 0x7f0200d8.
         */
        public static final int _plugin_btn_gray_bg=0x7f0200d9;
        public static final int _plugin_btn_orange_stroke_with_white_bg=0x7f0200da;
        public static final int _plugin_btn_orange_stroke_with_white_text_color=0x7f0200db;
        public static final int _plugin_btn_yellow_bg=0x7f0200dc;
        public static final int _plugin_close_dialog_btn=0x7f0200dd;
        /**
         * This entry and the next three, along with _plugin_transparent_drawable on line 315, form
         * their own consecutive block from 0x7f0207d0 to 0x7f0207d4. That block sits far above the
         * run around it. The main run picks up again at 0x7f0200de on line 308 as if these five
         * were not there, so a new entry placed between them must not take its value from its
         * neighbours.
         */
        public static final int _plugin_common_bg=0x7f0207d0;
        public static final int _plugin_common_item_bg_normal=0x7f0207d1;
        public static final int _plugin_common_item_bg_pressed=0x7f0207d2;
        public static final int _plugin_dialog_bg=0x7f0207d3;
        public static final int _plugin_negative_btn_normal=0x7f0200de;
        public static final int _plugin_negative_btn_selected=0x7f0200df;
        public static final int _plugin_new_widget_progress_rotation_image=0x7f0200e0;
        public static final int _plugin_position_btn_selected=0x7f0200e1;
        public static final int _plugin_position_white_btn_selected=0x7f0200e2;
        public static final int _plugin_positive_btn_normal=0x7f0200e3;
        public static final int _plugin_positive_white_btn_normal=0x7f0200e4;
        /**
         * Last of the separate 0x7f0207d0 block, at 0x7f0207d4. The next line returns to the main
         * run at 0x7f0200e5.
         */
        public static final int _plugin_transparent_drawable=0x7f0207d4;
        public static final int _plugin_widget_progress_rotation_image=0x7f0200e5;
        public static final int _plugin_widget_progress_rotation_white=0x7f0200e6;
        public static final int _plugin_widget_progress_rotation_white_dialog=0x7f0200e7;
        /**
         * The abc_ entries continue the same run without a gap. They go from 0x7f0200e8, one past
         * _plugin_widget_progress_rotation_white_dialog, to 0x7f020119 on the last initialized
         * line: fifty consecutive values for fifty lines.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f0200e8;
        public static final int abc_action_bar_item_background_material=0x7f0200e9;
        public static final int abc_btn_borderless_material=0x7f0200ea;
        public static final int abc_btn_check_material=0x7f0200eb;
        /**
         * The _000 and _015 suffixes are part of the names only; these two constants are simply
         * consecutive, 0x7f0200ec and 0x7f0200ed.
         */
        public static final int abc_btn_check_to_on_mtrl_000=0x7f0200ec;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f0200ed;
        public static final int abc_btn_colored_material=0x7f0200ee;
        public static final int abc_btn_default_mtrl_shape=0x7f0200ef;
        public static final int abc_btn_radio_material=0x7f0200f0;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f0200f1;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f0200f2;
        /**
         * Likewise _00001 and _00012 are name text only; the values are 0x7f0200f3 and 0x7f0200f4.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0200f3;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0200f4;
        public static final int abc_cab_background_internal_bg=0x7f0200f5;
        public static final int abc_cab_background_top_material=0x7f0200f6;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f0200f7;
        public static final int abc_control_background_material=0x7f0200f8;
        public static final int abc_dialog_material_background=0x7f0200f9;
        public static final int abc_edit_text_material=0x7f0200fa;
        public static final int abc_ic_ab_back_material=0x7f0200fb;
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0200fc;
        public static final int abc_ic_clear_material=0x7f0200fd;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0200fe;
        public static final int abc_ic_go_search_api_material=0x7f0200ff;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020100;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020101;
        public static final int abc_ic_menu_overflow_material=0x7f020102;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020103;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020104;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f020105;
        public static final int abc_ic_search_api_material=0x7f020106;
        /**
         * The 16dp, 36dp and 48dp variants are separate constants with consecutive values. Each
         * size has to be referenced on its own.
         */
        public static final int abc_ic_star_black_16dp=0x7f020107;
        public static final int abc_ic_star_black_36dp=0x7f020108;
        public static final int abc_ic_star_black_48dp=0x7f020109;
        public static final int abc_ic_star_half_black_16dp=0x7f02010a;
        public static final int abc_ic_star_half_black_36dp=0x7f02010b;
        public static final int abc_ic_star_half_black_48dp=0x7f02010c;
        public static final int abc_ic_voice_search_api_material=0x7f02010d;
        public static final int abc_item_background_holo_dark=0x7f02010e;
        public static final int abc_item_background_holo_light=0x7f02010f;
        public static final int abc_list_divider_mtrl_alpha=0x7f020110;
        public static final int abc_list_focused_holo=0x7f020111;
        public static final int abc_list_longpressed_holo=0x7f020112;
        public static final int abc_list_pressed_holo_dark=0x7f020113;
        public static final int abc_list_pressed_holo_light=0x7f020114;
        public static final int abc_list_selector_background_transition_holo_dark=0x7f020115;
        public static final int abc_list_selector_background_transition_holo_light=0x7f020116;
        public static final int abc_list_selector_disabled_holo_dark=0x7f020117;
        public static final int abc_list_selector_disabled_holo_light=0x7f020118;
        public static final int abc_list_selector_holo_dark=0x7f020119;

        public static final int _loan_fenritra_anim_list;
        public static final int _loan_fenritra_pulldown_anim_list;
        public static final int _loan_forum_share_btn;
        public static final int _loan_icon_action_bar_share;
        public static final int _loan_icon_my_accumulation_bund_city_location;
        public static final int _loan_nav_btn_back;
        public static final int _loan_top_nav_close_btn;
        public static final int _loan_top_nav_close_btn_white;
    }

}
