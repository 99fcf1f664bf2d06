package unnamed;

/**
 * Holder for named int constants; it only groups them. Every field is a static final int set from
 * a literal, so it is a compile-time constant and is copied into each class that reads it. After
 * changing a value here, every caller must be recompiled, or it keeps using the old number.
 */
public final class ResourceIds2 {

    /**
     * Maps each drawable name to its int value. The names are referenced directly in source and
     * must stay spelled exactly as they are. Every value shown is distinct. A new entry needs a
     * value not used anywhere else in this class, or two names would resolve to the same drawable.
     * All values are positive and well below Integer.MAX_VALUE (2147483647), so they fit in an
     * int. The largest here is 2130839514.
     */
    public static final class DrawableIds {
        /**
         * Entries are sorted by name, not by value. For most of the list the values rise with the
         * names, but there are gaps and some out-of-order entries. Code should never find a
         * neighbouring drawable by adding to or subtracting from a value.
         */
        public static final int abc_list_selector_holo_light=2130837786;
        public static final int abc_menu_hardkey_panel_mtrl_mult=2130837787;
        public static final int abc_popup_background_mtrl_mult=2130837788;
        public static final int abc_ratingbar_indicator_material=2130837789;
        public static final int abc_ratingbar_material=2130837790;
        public static final int abc_ratingbar_small_material=2130837791;
        public static final int abc_scrubber_control_off_mtrl_alpha=2130837792;
        /**
         * The frame numbers are zero-padded (000, 005), so name order matches frame order. Without
         * the padding, 5 would sort after 10 and its value would no longer follow 000.
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_000=2130837793;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=2130837794;
        public static final int abc_scrubber_primary_mtrl_alpha=2130837795;
        public static final int abc_scrubber_track_mtrl_alpha=2130837796;
        public static final int abc_seekbar_thumb_material=2130837797;
        public static final int abc_seekbar_tick_mark_material=2130837798;
        public static final int abc_seekbar_track_material=2130837799;
        public static final int abc_spinner_mtrl_am_alpha=2130837800;
        public static final int abc_spinner_textfield_background_material=2130837801;
        public static final int abc_switch_thumb_material=2130837802;
        public static final int abc_switch_track_mtrl_alpha=2130837803;
        public static final int abc_tab_indicator_material=2130837804;
        public static final int abc_tab_indicator_mtrl_alpha=2130837805;
        public static final int abc_text_cursor_material=2130837806;
        public static final int abc_text_select_handle_left_mtrl_dark=2130837807;
        public static final int abc_text_select_handle_left_mtrl_light=2130837808;
        public static final int abc_text_select_handle_middle_mtrl_dark=2130837809;
        public static final int abc_text_select_handle_middle_mtrl_light=2130837810;
        public static final int abc_text_select_handle_right_mtrl_dark=2130837811;
        public static final int abc_text_select_handle_right_mtrl_light=2130837812;
        public static final int abc_textfield_activated_mtrl_alpha=2130837813;
        public static final int abc_textfield_default_mtrl_alpha=2130837814;
        public static final int abc_textfield_search_activated_mtrl_alpha=2130837815;
        public static final int abc_textfield_search_default_mtrl_alpha=2130837816;
        public static final int abc_textfield_search_material=2130837817;
        public static final int abc_vector_test=2130837818;
        /**
         * Numbering skips here, from 2130837818 to 2130837820. No name in this class has
         * 2130837819, so a value plus one is not always a valid entry.
         */
        public static final int account_currency_bg=2130837820;
        public static final int action_menus_bg_sel=2130837822;
        public static final int add_card_icon=2130837827;
        public static final int alert_dialog_title_bg=2130837835;
        public static final int alipay_icon=2130837836;
        public static final int app_ico=2130837838;
        public static final int arrow_guide=2130837841;
        public static final int arrow_right_set=2130837846;
        public static final int auto_complete_edittext_selector_background=2130837861;
        public static final int avd_hide_password=2130837862;
        public static final int avd_show_password=2130837863;
        public static final int back_oppo_browser_bg=2130837866;
        /**
         * The eight kitkat backgrounds use the same colour suffixes, in the same order, as the
         * eight standard ones below. Each standard value is its kitkat twin plus 8. For example,
         * kitkat black is 2130837867 and standard black is 2130837875. This holds only because
         * both groups list the same colours in the same order.
         */
        public static final int background_kitkat_black=2130837867;
        public static final int background_kitkat_blue=2130837868;
        public static final int background_kitkat_gray=2130837869;
        public static final int background_kitkat_green=2130837870;
        public static final int background_kitkat_orange=2130837871;
        public static final int background_kitkat_purple=2130837872;
        public static final int background_kitkat_red=2130837873;
        public static final int background_kitkat_white=2130837874;
        public static final int background_standard_black=2130837875;
        public static final int background_standard_blue=2130837876;
        public static final int background_standard_gray=2130837877;
        public static final int background_standard_green=2130837878;
        public static final int background_standard_orange=2130837879;
        public static final int background_standard_purple=2130837880;
        public static final int background_standard_red=2130837881;
        public static final int background_standard_white=2130837882;
        public static final int background_tab=2130837883;
        public static final int balck_radius_square=2130837884;
        public static final int bank_color_bg_sykblue=2130837885;
        public static final int bank_icon_alipay=2130837886;
        public static final int bank_icon_bg=2130837887;
        public static final int bank_icon_fql=2130837888;
        public static final int bank_icon_fund=2130837889;
        public static final int bank_icon_geshui=2130837890;
        public static final int bank_icon_huabei=2130837891;
        public static final int bank_icon_jd=2130837892;
        public static final int bank_icon_shebao=2130837893;
        public static final int bank_icon_sn=2130837894;
        public static final int bank_icon_taobao=2130837895;
        public static final int bank_icon_yuebao=2130837896;
        public static final int bankicon_ad=2130837899;
        public static final int bankicon_bixia=2130837900;
        public static final int bankicon_bj=2130837901;
        public static final int bankicon_bjns=2130837902;
        public static final int bankicon_bs=2130837903;
        public static final int bankicon_cdns=2130837904;
        public static final int bankicon_cq=2130837905;
        public static final int bankicon_cqns=2130837906;
        public static final int bankicon_cs=2130837907;
        public static final int bankicon_czqb=2130837908;
        public static final int bankicon_default=2130837909;
        public static final int bankicon_dl=2130837910;
        public static final int bankicon_dy=2130837911;
        public static final int bankicon_fd=2130837912;
        public static final int bankicon_fenqix=2130837913;
        public static final int bankicon_gd=2130837914;
        public static final int bankicon_gf=2130837915;
        public static final int bankicon_gs=2130837916;
        public static final int bankicon_gz=2130837917;
        public static final int bankicon_hb=2130837918;
        public static final int bankicon_heb=2130837919;
        public static final int bankicon_hk=2130837920;
        public static final int bankicon_hs=2130837921;
        public static final int bankicon_huaqi=2130837922;
        public static final int bankicon_huifeng=2130837923;
        public static final int bankicon_hx=2130837924;
        public static final int bankicon_hz=2130837925;
        public static final int bankicon_jiangsu=2130837926;
        public static final int bankicon_js=2130837927;
        public static final int bankicon_jsnx=2130837928;
        public static final int bankicon_jt=2130837929;
        public static final int bankicon_jz=2130837930;
        public static final int bankicon_lj=2130837931;
        public static final int bankicon_lz=2130837932;
        public static final int bankicon_ms=2130837933;
        public static final int bankicon_nb=2130837934;
        public static final int bankicon_nj=2130837935;
        public static final int bankicon_nx=2130837936;
        public static final int bankicon_ny=2130837937;
        public static final int bankicon_pa=2130837938;
        public static final int bankicon_pf=2130837939;
        public static final int bankicon_qh=2130837940;
        public static final int bankicon_sh=2130837941;
        public static final int bankicon_shns=2130837942;
        public static final int bankicon_sj=2130837943;
        public static final int bankicon_tj=2130837944;
        public static final int bankicon_tz=2130837945;
        public static final int bankicon_wz=2130837946;
        public static final int bankicon_xy=2130837947;
        public static final int bankicon_yinzhou=2130837948;
        public static final int bankicon_ynnxs=2130837949;
        public static final int bankicon_yz=2130837950;
        public static final int bankicon_zd=2130837951;
        public static final int bankicon_zg=2130837952;
        public static final int bankicon_zhengzhou=2130837953;
        public static final int bankicon_zs=2130837954;
        public static final int bankicon_zx=2130837955;
        public static final int bg_menu_actions=2130837966;
        public static final int borrow_money_now_bg=2130837975;
        public static final int borrow_money_now_no_bg=2130837976;
        public static final int borrow_money_tip=2130837980;
        public static final int box_rectangle_bg=2130837987;
        public static final int browser_back=2130837989;
        public static final int browser_close=2130837990;
        public static final int btn_cancel_selector=2130837993;
        public static final int btn_clickable_bg=2130837994;
        /**
         * Each dialog button has a pressed variant whose value is exactly one higher. For example,
         * left is 2130837997 and left_pressed is 2130837998. This pairing holds only while each
         * pressed entry stays directly after its base entry.
         */
        public static final int btn_dialog_left=2130837997;
        public static final int btn_dialog_left_pressed=2130837998;
        public static final int btn_dialog_middle=2130837999;
        public static final int btn_dialog_middle_pressed=2130838000;
        public static final int btn_dialog_right=2130838001;
        public static final int btn_dialog_right_pressed=2130838002;
        public static final int btn_dialog_single=2130838003;
        public static final int btn_dialog_single_pressed=2130838004;
        public static final int btn_gradient_bg=2130838007;
        public static final int btn_gray_bg=2130838009;
        public static final int btn_gray_nor=2130838010;
        public static final int btn_gray_press=2130838011;
        public static final int btn_gray_sel=2130838012;
        public static final int btn_gray_stroke_with_white_bg=2130838013;
        public static final int btn_loan_bg=2130838021;
        public static final int btn_mail_bg=2130838022;
        public static final int btn_mail_white_bg=2130838023;
        public static final int btn_orange_stroke_with_white_bg=2130838027;
        public static final int btn_orange_stroke_with_white_text_color=2130838028;
        public static final int btn_radio=2130838029;
        public static final int btn_radio_selected=2130838030;
        public static final int btn_radio_unselected=2130838031;
        public static final int btn_red_nor=2130838032;
        public static final int btn_red_press=2130838033;
        public static final int btn_red_sel=2130838034;
        public static final int btn_transparent_bg=2130838036;
        public static final int btn_transparent_repay_bg=2130838037;
        public static final int btn_unclickable_bg=2130838038;
        public static final int btn_white_bg=2130838039;
        public static final int btn_yellow_bg=2130838040;
        public static final int camera_change=2130838069;
        public static final int camera_ok=2130838070;
        public static final int cancle_boader_normal=2130838071;
        public static final int cancle_boader_press=2130838072;
        public static final int car_loan_icon=2130838074;
        public static final int cardbg_normal=2130838084;
        public static final int fenritra_anim_list=2130838086;
        public static final int fenritra_checkbox_checked=2130838088;
        public static final int fenritra_checkbox_unchecked=2130838089;
        public static final int fenritra_common_checkbox=2130838090;
        public static final int fenritra_default_icon=2130838091;
        public static final int fenritra_kefu_icon=2130838093;
        public static final int fenritra_pulldown_anim_list=2130838094;
        /**
         * This value, 2130839509, is far above its neighbours (about 2130838100). It falls outside
         * the ascending run, so it must not be used to bound or size a range of ids.
         */
        public static final int cb_transparent_drawable=2130839509;
        public static final int checkbox_checked=2130838112;
        public static final int checkbox_unchecked=2130838113;
        public static final int close_btn_icon=2130838120;
        public static final int close_dialog_btn=2130838121;
        public static final int common_alert_dialog_bg=2130838124;
        /**
         * Also outside the ascending run (2130839510), like the other high values at 2130839509,
         * 2130839511, 2130839512 and 2130839514. They appear here only because of alphabetical
         * placement.
         */
        public static final int common_bg=2130839510;
        public static final int common_checkbox=2130838125;
        public static final int common_checkbox_btn=2130838126;
        public static final int common_checkbox_off=2130838127;
        public static final int common_checkbox_on=2130838128;
        public static final int common_item_bg=2130838132;
        /**
         * The normal and pressed item backgrounds sit in the high range (2130839511 and
         * 2130839512), while common_item_bg just above is 2130838132. The base entry and its
         * states are not adjacent in value.
         */
        public static final int common_item_bg_normal=2130839511;
        public static final int common_item_bg_pressed=2130839512;
        public static final int common_list_item__tran_base_bg_sel=2130838133;
        public static final int common_list_item_bg_bottom_corner_sel=2130838134;
        public static final int common_list_item_bg_bottom_left_corner_sel=2130838135;
        public static final int common_list_item_bg_bottom_right_corner_sel=2130838136;
        public static final int common_list_item_bg_sel=2130838137;
        public static final int common_yellow_btn_bg=2130838138;
        public static final int common_yellow_btn_bg_selected=2130838139;
        public static final int common_yellow_btn_bg_selector=2130838140;
        public static final int contact_service=2130838145;
        public static final int coupon_text_content_gray_radius_bg=2130838148;
        public static final int cube_mints_icon_top_back=2130838193;
        public static final int cube_mints_update_progressbar=2130838194;
        public static final int default_share_image=2130838198;
        public static final int delete_icon=2130838205;
        public static final int design_bottom_navigation_item_background=2130838208;
        public static final int design_fab_background=2130838209;
        public static final int design_ic_visibility=2130838210;
        public static final int design_ic_visibility_off=2130838211;
        public static final int design_password_eye=2130838212;
        public static final int design_snackbar_background=2130838213;
        /**
         * dialog_bg (2130839514) belongs to the high range, unlike dialog_close just below
         * (2130838218). Similar names give no hint of nearby values.
         */
        public static final int dialog_bg=2130839514;
        public static final int dialog_close=2130838218;
        public static final int dialog_white_bg=2130838227;
        public static final int drawable_light_switch_selector=2130838233;
        public static final int drawable_loading=2130838234;
        public static final int drawable_white_bottom_corner_normal=2130838235;
        public static final int drawable_white_bottom_corner_pressed=2130838236;
        public static final int drawable_white_bottom_left_corner_normal=2130838237;
        public static final int drawable_white_bottom_left_corner_pressed=2130838238;
        public static final int drawable_white_bottom_right_corner_normal=2130838239;
        public static final int drawable_white_bottom_right_corner_pressed=2130838240;
        public static final int edit_cursor=2130838251;
        public static final int electric_icon=2130838259;
        public static final int ellipse_shape=2130838260;
        public static final int emotion_del_down=2130838261;
        public static final int emotion_del_normal=2130838262;
        /**
         * f0 to f99 are ordered as text, not as numbers, so f10 comes right after f1 and f2 only
         * after f19. Because of this, f0 plus n is not fn. For n = 2, f0 + 2 = 2130838270, which
         * is f10, not f2 (2130838280). Code that picks one of these by index needs a lookup from
         * index to name or value, not arithmetic on f0.
         */
        public static final int f0=2130838268;
        public static final int f1=2130838269;
        /**
         * f10 is 2130838270, one more than f1 (2130838269), because it is next in text order.
         */
        public static final int f10=2130838270;
        public static final int f11=2130838271;
        public static final int f12=2130838272;
        public static final int f13=2130838273;
        public static final int f14=2130838274;
        public static final int f15=2130838275;
        public static final int f16=2130838276;
        public static final int f17=2130838277;
        public static final int f18=2130838278;
        public static final int f19=2130838279;
        /**
         * f2 is 2130838280, eleven more than f1, because f10 to f19 sit between them.
         */
        public static final int f2=2130838280;
        public static final int f20=2130838281;
        public static final int f21=2130838282;
        public static final int f22=2130838283;
        public static final int f23=2130838284;
        public static final int f24=2130838285;
        public static final int f25=2130838286;
        public static final int f26=2130838287;
        public static final int f27=2130838288;
        public static final int f28=2130838289;
        public static final int f29=2130838290;
        public static final int f3=2130838291;
        public static final int f30=2130838292;
        public static final int f31=2130838293;
        public static final int f32=2130838294;
        public static final int f33=2130838295;
        public static final int f34=2130838296;
        public static final int f35=2130838297;
        public static final int f36=2130838298;
        public static final int f37=2130838299;
        public static final int f38=2130838300;
        public static final int f39=2130838301;
        public static final int f4=2130838302;
        public static final int f40=2130838303;
        public static final int f41=2130838304;
        public static final int f42=2130838305;
        public static final int f43=2130838306;
        public static final int f44=2130838307;
        public static final int f45=2130838308;
        public static final int f46=2130838309;
        public static final int f47=2130838310;
        public static final int f48=2130838311;
        public static final int f49=2130838312;
        public static final int f5=2130838313;
        public static final int f50=2130838314;
        public static final int f51=2130838315;
        public static final int f52=2130838316;
        public static final int f53=2130838317;
        public static final int f54=2130838318;
        public static final int f55=2130838319;
        public static final int f56=2130838320;
        public static final int f57=2130838321;
        public static final int f58=2130838322;
        public static final int f59=2130838323;
        public static final int f6=2130838324;
        public static final int f60=2130838325;
        public static final int f61=2130838326;
        public static final int f62=2130838327;
        public static final int f63=2130838328;
        public static final int f64=2130838329;
        public static final int f65=2130838330;
        public static final int f66=2130838331;
        public static final int f67=2130838332;
        public static final int f68=2130838333;
        public static final int f69=2130838334;
        public static final int f7=2130838335;
        public static final int f70=2130838336;
        public static final int f71=2130838337;
        public static final int f72=2130838338;
        public static final int f73=2130838339;
        public static final int f74=2130838340;
        public static final int f75=2130838341;
        public static final int f76=2130838342;
        public static final int f77=2130838343;
        public static final int f78=2130838344;
        public static final int f79=2130838345;
        public static final int f8=2130838346;
        public static final int f80=2130838347;
        public static final int f81=2130838348;
        public static final int f82=2130838349;
        public static final int f83=2130838350;
        public static final int f84=2130838351;
        public static final int f85=2130838352;
        public static final int f86=2130838353;
        public static final int f87=2130838354;
        public static final int f88=2130838355;
        public static final int f89=2130838356;
        public static final int f9=2130838357;
        public static final int f90=2130838358;
        public static final int f91=2130838359;
        public static final int f92=2130838360;
        public static final int f93=2130838361;
        public static final int f94=2130838362;
        public static final int f95=2130838363;
        public static final int f96=2130838364;
        public static final int f97=2130838365;
        public static final int f98=2130838366;
        /**
         * f99 is the last in this run at 2130838367. The 100 entries fill 2130838268 to 2130838367
         * with no gaps.
         */
        public static final int f99=2130838367;
        public static final int flow_step_success_icon=2130838445;
        public static final int gas_icon=2130838451;
        public static final int gradient_btn_normal=2130838455;
        public static final int gradient_btn_selected=2130838457;
        public static final int gradient_corner_btn=2130838458;
        public static final int gradient_corner_btn_press_bg=2130838459;
        public static final int gray_btn_bg=2130838462;
        public static final int gray_to_deep_gray_bg_sel=2130838466;
        public static final int grid_item_background=2130838469;
        public static final int grid_item_normal=2130838470;
        public static final int group_copy=2130838471;
        public static final int house_loan_icon=2130838489;
        public static final int house_rent_icon=2130838490;
        public static final int ic_action_menus;
        public static final int ic_back=2130838508;
        public static final int ic_download=2130838528;
        public static final int ic_indicator_face=2130838543;
        public static final int ic_indicator_nation=2130838544;
        public static final int ic_indicator_notice=2130838545;
        public static final int ic_launcher=2130838546;
        public static final int ic_light_close=2130838547;
        public static final int ic_light_open=2130838548;
        public static final int ic_notification_small=2130838560;
        public static final int ic_protected=2130838564;
        public static final int ic_refresh;
        public static final int ico_done=2130838596;
        public static final int icon_action_bar_share=2130838599;
        public static final int icon_arrow_down=2130838604;
        public static final int icon_avatar_asking=2130838609;
        public static final int icon_back_dialog=2130838610;
        public static final int icon_bill_query=2130838615;
        public static final int icon_camera_import=2130838618;
        public static final int icon_checked=2130838628;
        public static final int icon_checked_on=2130838629;
        public static final int icon_clean_import=2130838630;
        public static final int icon_confirm_check=2130838637;
        public static final int icon_copylink=2130838638;
        public static final int icon_credit=2130838639;
        /**
         * The dark icon set uses the same suffixes, in the same order, as the light set further
         * down. Each light value is its dark twin plus 40. For example, dark_edit is 2130838644
         * and light_edit is 2130838684; dark_undo is 2130838651 and light_undo is 2130838691. The
         * offset holds only while both sets keep identical suffix lists.
         */
        public static final int icon_dark_edit=2130838644;
        public static final int icon_dark_exit=2130838645;
        public static final int icon_dark_info=2130838646;
        public static final int icon_dark_redo=2130838647;
        public static final int icon_dark_refresh=2130838648;
        public static final int icon_dark_save=2130838649;
        public static final int icon_dark_share=2130838650;
        public static final int icon_dark_undo=2130838651;
        /**
         * Light counterparts of the dark icons above, in the same suffix order: edit, exit, info,
         * redo, refresh, save, share, undo.
         */
        public static final int icon_light_edit=2130838684;
        public static final int icon_light_exit=2130838685;
        public static final int icon_light_info=2130838686;
        public static final int icon_light_redo=2130838687;
        public static final int icon_light_refresh=2130838688;
        public static final int icon_light_save=2130838689;
        public static final int icon_light_share=2130838690;
        public static final int icon_light_undo=2130838691;
        /**
         * The numeric suffixes 126, 139 and 163 are part of the names and sort as text. Here that
         * also matches their values (2130838701, 2130838702, 2130838703).
         */
        public static final int icon_mail_126=2130838701;
        public static final int icon_mail_139=2130838702;
        public static final int icon_mail_163=2130838703;
        public static final int icon_mail_import=2130838704;
        public static final int icon_mail_other=2130838705;
        public static final int icon_mail_qq=2130838706;
        public static final int icon_manual_add=2130838708;
        public static final int icon_more=2130838715;
        public static final int icon_other_bill=2130838721;
        public static final int icon_qq=2130838736;
        public static final int icon_qzone=2130838744;
        public static final int icon_repay_notice=2130838748;
        public static final int icon_scan_line=2130838759;
        public static final int icon_send_sms=2130838763;
        /**
         * The four setlocal icons are consecutive, from 2130838765 for _0 to 2130838768 for _3. So
         * _0 plus n gives _n for n from 0 to 3. That holds only for single-digit suffixes; a
         * two-digit suffix would sort between _1 and _2, as with f0 to f99.
         */
        public static final int icon_setlocal_0=2130838765;
        public static final int icon_setlocal_1=2130838766;
        public static final int icon_setlocal_2=2130838767;
        public static final int icon_setlocal_3=2130838768;
        public static final int icon_sinaweibo=2130838771;
        public static final int icon_sms_import=2130838774;
        public static final int icon_stock=2130838775;
        public static final int icon_stock_add=2130838776;
        public static final int icon_stock_btn_add=2130838777;
        public static final int icon_sync_ebank=2130838778;
        /**
         * The water icons reuse many bank-icon suffixes (bj, bs, cq, gd, and so on) but have their
         * own values. For example, bankicon_bj is 2130837901 and icon_water_bj is 2130838793.
         * Matching suffixes do not mean matching or offset values; the difference is not constant
         * across the two groups.
         */
        public static final int icon_water_bj=2130838793;
        public static final int icon_water_bs=2130838794;
        public static final int icon_water_cdns=2130838795;
        public static final int icon_water_citybank=2130838796;
        public static final int icon_water_cq=2130838797;
        public static final int icon_water_cqns=2130838798;
        public static final int icon_water_cs=2130838799;
        public static final int icon_water_dalian=2130838800;
        public static final int icon_water_dy=2130838801;
        public static final int icon_water_fd=2130838802;
        public static final int icon_water_gd=2130838803;
        public static final int icon_water_gf=2130838804;
        public static final int icon_water_gs=2130838805;
        public static final int icon_water_gz=2130838806;
        public static final int icon_water_hb=2130838807;
        public static final int icon_water_heb=2130838808;
        public static final int icon_water_hk=2130838809;
        public static final int icon_water_huabei=2130838810;
        public static final int icon_water_huifeng=2130838811;
        public static final int icon_water_hx=2130838812;
        public static final int icon_water_hz=2130838813;
        /**
         * The water values stay consecutive from 2130838793 through 2130838823 in this group. Even
         * so, any lookup by suffix should use the names, not an offset from the first entry.
         */
        public static final int icon_water_jd=2130838814;
        public static final int icon_water_js=2130838815;
        public static final int icon_water_jsnx=2130838816;
        public static final int icon_water_jsyh=2130838817;
        public static final int icon_water_jtyh=2130838818;
        public static final int icon_water_jz=2130838819;
        public static final int icon_water_ms=2130838820;
        public static final int icon_water_nb=2130838821;
        public static final int icon_water_ncxyc=2130838822;
        public static final int icon_water_nj=2130838823;
    }
}
