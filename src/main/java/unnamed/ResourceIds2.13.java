package unnamed;

/**
 * Holds integer ids grouped by kind in nested classes. Every field is a static final int, and
 * nothing here reads or compares the values, so their meaning depends entirely on the code that
 * uses them.
 */
public final class ResourceIds2 {
  /**
   * One int per named colour entry. No two fields here share a value; a duplicate would make two
   * names indistinguishable to any code that compares ids. Fields are mostly in alphabetical
   * order, and values mostly rise with them. Several jump out of sequence, so neither the order
   * nor the numbers can be used to work out a neighbour's id.
   */
  public static final class Color2 {
    /**
     * The seven fields starting with an underscore are blank finals. The static block at the end
     * must assign each exactly once, or the class will not compile. Their values are not
     * compile-time constants, so other classes read them at run time. That first read triggers
     * Color2's initialization, and the static block runs before the value is returned.
     */
    public static final int _loan_webview_top_nav_bar_color;

    public static final int _plugin_accumulation_fund_title_bg;

    public static final int _plugin_little_transparent;

    public static final int _plugin_main_theme_color;

    public static final int _plugin_one_level_gray;

    public static final int _plugin_transparent;

    public static final int _plugin_white;

    /**
     * Fields with an initializer here are compile-time constants, so javac copies the literal into
     * every class that reads them. If one of these values changes, callers compiled earlier keep
     * the old number until they are recompiled as well.
     */
    public static final int cb_info_detail_text_color=2131690113;

    public static final int cb_main_theme_color=2131690114;

    public static final int cb_money_tv_color=2131690115;

    public static final int cb_one_level_gray=2131690116;

    public static final int cb_orange_button_pressed_color=2131690117;

    public static final int cb_orange_text_color=2131690118;

    public static final int cb_overdue_color=2131690119;

    public static final int cb_placeholder_text_color=2131690120;

    public static final int cb_popup_way_background_color=2131690121;

    public static final int cb_positive_button_normal_color=2131690122;

    public static final int cb_positive_button_pressed_color=2131690123;

    public static final int cb_progress_background_color=2131690124;

    public static final int cb_protocol_text_color=2131690125;

    public static final int cb_protocol_text_press_color=2131690126;

    public static final int cb_question_text=2131690127;

    public static final int cb_rectangle_color=2131690128;

    public static final int cb_red=2131690129;

    public static final int cb_remark_level_gray=2131690130;

    public static final int cb_reportcircle_inner_circle=2131690131;

    public static final int cb_secondary_gray=2131690132;

    public static final int cb_text_color=2131690133;

    public static final int cb_three_level_gray=2131690134;

    public static final int cb_title_bar_content_normal_color=2131690135;

    public static final int cb_title_bar_content_pressed_color=2131690136;

    public static final int cb_title_buttom_line=2131690137;

    public static final int cb_transparent=2131690138;

    public static final int cb_two_level_gray=2131690139;

    public static final int cb_white=2131690140;

    public static final int cb_white_trans_f5=2131690141;

    public static final int check_bg=2131690142;

    /**
     * The sequence breaks here, going from 2131690142 on check_bg to 2131690153. Ids are not
     * assigned one per line, so a missing number does not mean a missing field.
     */
    public static final int color_card_activity_background=2131690153;

    public static final int color_card_activity_title=2131690154;

    public static final int common_content_text_color=2131690157;

    public static final int common_item_line_bg=2131690158;

    public static final int common_list_item_bg_pressed=2131690159;

    public static final int common_text_hint_color=2131690162;

    public static final int complete_btn_tx_color=2131690163;

    public static final int component_cardview_bg_skin_0=2131690164;

    public static final int component_cardview_bg_skin_1=2131690165;

    public static final int component_statebutton_bg_0=2131690166;

    public static final int component_statebutton_bg_1=2131690167;

    public static final int cube_holo_blue_bright=2131690181;

    public static final int cube_holo_blue_dark=2131690182;

    public static final int cube_holo_blue_light=2131690183;

    public static final int cube_holo_green_dark=2131690184;

    public static final int cube_holo_green_light=2131690185;

    public static final int cube_holo_orange_dark=2131690186;

    public static final int cube_holo_orange_light=2131690187;

    public static final int cube_holo_purple=2131690188;

    public static final int cube_holo_red_dark=2131690189;

    public static final int cube_holo_red_light=2131690190;

    public static final int cube_mints_333333=2131690191;

    public static final int cube_mints_4d90fe=2131690192;

    public static final int cube_mints_666666=2131690193;

    public static final int cube_mints_999999=2131690194;

    public static final int cube_mints_app_base_background=2131690195;

    public static final int cube_mints_base_font_color=2131690196;

    public static final int cube_mints_black=2131690197;

    public static final int cube_mints_cccccc=2131690198;

    public static final int cube_mints_f1f1f1=2131690199;

    public static final int cube_mints_main_color=2131690200;

    public static final int cube_mints_white=2131690201;

    public static final int dark_bg_color=2131690202;

    public static final int dark_gray=2131690203;

    public static final int darkorange=2131690204;

    public static final int date_paystate_blue=2131690205;

    public static final int date_paystate_red=2131690206;

    public static final int default_circle_indicator_fill_color=2131690209;

    public static final int default_circle_indicator_page_color=2131690210;

    public static final int default_circle_indicator_stroke_color=2131690211;

    public static final int demo_second_text_dark_color=2131690215;

    public static final int demo_second_text_light_color=2131690216;

    public static final int demo_text_dark_color=2131690217;

    public static final int demo_text_light_color=2131690218;

    public static final int design_bottom_navigation_shadow_color=2131690219;

    /**
     * Out of order: 2131690669 sits between neighbours in the 2131690219 to 2131690227 range. A
     * new entry should not be given an id by adding one to the field above it.
     */
    public static final int design_error=2131690669;

    public static final int design_fab_shadow_end_color=2131690220;

    public static final int design_fab_shadow_mid_color=2131690221;

    public static final int design_fab_shadow_start_color=2131690222;

    public static final int design_fab_stroke_end_inner_color=2131690223;

    public static final int design_fab_stroke_end_outer_color=2131690224;

    public static final int design_fab_stroke_top_inner_color=2131690225;

    public static final int design_fab_stroke_top_outer_color=2131690226;

    public static final int design_snackbar_background_color=2131690227;

    /**
     * Out of order like design_error: 2131690670 rather than a value near its neighbours.
     */
    public static final int design_tint_password_toggle=2131690670;

    public static final int dialog_bank_guide_import_more=2131690228;

    public static final int dialog_orange_background_color=2131690229;

    public static final int dialog_orange_button_pressed_color=2131690230;

    public static final int dialog_orange_text_color=2131690231;

    public static final int dim_foreground_disabled_material_dark=2131690232;

    public static final int dim_foreground_disabled_material_light=2131690233;

    public static final int dim_foreground_material_dark=2131690234;

    public static final int dim_foreground_material_light=2131690235;

    public static final int dimgrey=2131690236;

    public static final int divider=2131690237;

    public static final int divider_color=2131690238;

    public static final int divider_color_drak=2131690239;

    public static final int divider_spinner=2131690240;

    public static final int drop_down_selected=2131690241;

    public static final int drop_down_unselected=2131690242;

    public static final int ebank_import_type_selected=2131690243;

    public static final int ebank_import_type_unselected=2131690244;

    public static final int editText_hint=2131690245;

    public static final int editText_input=2131690246;

    public static final int edittext_bottom_line_color=2131690247;

    public static final int error_color_material=2131690248;

    public static final int foreground_material_dark=2131690273;

    public static final int foreground_material_light=2131690274;

    public static final int forum_replay_hint=2131690275;

    public static final int free_date_diver_line_color=2131690276;

    public static final int fund_help_color=2131690277;

    public static final int gray=2131690279;

    public static final int gray_82=2131690280;

    public static final int gray_a5=2131690281;

    public static final int gray_bg=2131690282;

    public static final int gray_bg_alpha=2131690283;

    public static final int gray_c5=2131690284;

    public static final int gray_c8=2131690285;

    public static final int gray_changable_money_item=2131690286;

    public static final int gray_chart=2131690287;

    public static final int gray_ee=2131690288;

    public static final int gray_empty_view_text=2131690289;

    public static final int gray_f5=2131690290;

    public static final int gray_feedback=2131690291;

    public static final int green_ok_state=2131690293;

    public static final int green_text_color_seven_repay=2131690294;

    public static final int grey=2131690295;

    public static final int grey_af=2131690296;

    public static final int grey_c6=2131690297;

    public static final int grey_d6=2131690298;

    public static final int grey_f0=2131690299;

    public static final int guide_page_apply_card_btn_text_color=2131690303;

    public static final int guide_page_apply_loan_btn_text_color=2131690304;

    public static final int guide_page_check_credit_btn_text_color=2131690305;

    public static final int guide_page_dot_normal_color=2131690306;

    public static final int guide_page_dot_select_color=2131690307;

    public static final int guide_page_manage_card_btn_text_color=2131690308;

    public static final int half_transparent=2131690311;

    public static final int half_transparent_white=2131690312;

    public static final int have_no_limit_ly_color=2131690313;

    public static final int have_no_limit_tv_2_color=2131690314;

    public static final int have_no_limit_tv_3_color=2131690315;

    public static final int have_no_limit_tv_color=2131690316;

    public static final int highlighted_text_material_dark=2131690317;

    public static final int highlighted_text_material_light=2131690318;

    public static final int home_balance_tips=2131690319;

    public static final int import_login_editText_hint=2131690322;

    public static final int indicator_deep=2131690324;

    public static final int indicator_litte=2131690325;

    public static final int info_detail_background_color=2131690326;

    public static final int info_detail_text_color=2131690327;

    public static final int item_content_text_color=2131690334;

    public static final int item_first_color=2131690335;

    public static final int item_second_color=2131690337;

    public static final int item_title_text_color=2131690338;

    public static final int jd_deep_oringe_color=2131690339;

    public static final int jd_gray_color=2131690340;

    public static final int jd_green_color=2131690341;

    public static final int jd_oringe_color=2131690342;

    public static final int jd_oringe_three_color=2131690343;

    public static final int jd_oringe_two_color=2131690344;

    public static final int jd_red_color=2131690345;

    public static final int jd_text_color=2131690346;

    public static final int jd_text_white_color=2131690347;

    public static final int jd_white_color=2131690348;

    public static final int kind_end_date_color=2131690352;

    public static final int lab_bank_near_fav_border=2131690353;

    public static final int lable_color_black=2131690354;

    public static final int leftframe_graycolor=2131690355;

    public static final int light_black=2131690356;

    public static final int light_gray=2131690357;

    public static final int light_level_gray=2131690358;

    public static final int lightgray=2131690359;

    public static final int limit_divide_color=2131690360;

    public static final int limit_number_tv_color=2131690361;

    public static final int line_edittext_color=2131690363;

    public static final int listview_item_text=2131690365;

    public static final int little_transparent=2131690366;

    public static final int main_theme_color=2131690368;

    public static final int main_theme_color_tran=2131690369;

    public static final int maroon=2131690370;

    public static final int mask_color=2131690371;

    public static final int material_blue_grey_800=2131690372;

    public static final int material_blue_grey_900=2131690373;

    public static final int material_blue_grey_950=2131690374;

    public static final int material_deep_teal_200=2131690375;

    public static final int material_deep_teal_500=2131690376;

    public static final int material_grey_100=2131690377;

    public static final int material_grey_300=2131690378;

    public static final int material_grey_50=2131690379;

    public static final int material_grey_600=2131690380;

    public static final int material_grey_800=2131690381;

    public static final int material_grey_850=2131690382;

    public static final int material_grey_900=2131690383;

    public static final int messager_choice_item_text_color=2131690384;

    public static final int messager_common_divider_color=2131690385;

    public static final int messager_common_stroke_color=2131690386;

    public static final int messager_input_bg_color=2131690387;

    public static final int messager_input_hint_text_color=2131690388;

    public static final int messager_input_layout_bg_color=2131690389;

    public static final int messager_input_text_color=2131690390;

    public static final int messager_item_text_another=2131690391;

    public static final int messager_item_text_mine=2131690392;

    public static final int messager_media_text_color=2131690393;

    public static final int messager_send_text_color=2131690394;

    public static final int messager_time_color=2131690395;

    public static final int messager_window_background=2131690396;

    public static final int money_title_color=2131690400;

    /**
     * Another out-of-sequence value, 2131690672. The ids that break the order fall in 2131690669
     * to 2131690679, above every in-order value, which ends at 2131690644.
     */
    public static final int nav_btn_tv_color_sel=2131690672;

    /**
     * This is the lowest value in the class, 2131689472. It is below both the in-order run and the
     * values the static block assigns, which start at 2131689736.
     */
    public static final int notification_action_color_filter=2131689472;

    public static final int notification_icon_bg_color=2131690424;

    public static final int notification_material_background_media_default_color=2131690425;

    public static final int one_level_gray=2131690426;

    public static final int one_touch_clear_tick_success_bg_color=2131690427;

    public static final int orange=2131690428;

    public static final int orange_button_60_transparent_color=2131690430;

    public static final int orange_button_color=2131690431;

    public static final int orange_button_pressed_color=2131690432;

    public static final int orange_text_color=2131690433;

    public static final int overdue_color=2131690434;

    public static final int paystate_oringe=2131690436;

    public static final int pink_bg=2131690446;

    public static final int pink_rectangle=2131690447;

    public static final int placeholder_text_color=2131690448;

    public static final int popup_way_background_color=2131690449;

    public static final int pre_approval_limit_end_color=2131690450;

    public static final int pre_approval_limit_start_color=2131690451;

    public static final int primary_dark_material_dark=2131690457;

    public static final int primary_dark_material_light=2131690458;

    public static final int primary_material_dark=2131690459;

    public static final int primary_material_light=2131690460;

    public static final int primary_text_default_material_dark=2131690461;

    public static final int primary_text_default_material_light=2131690462;

    public static final int primary_text_disabled_material_dark=2131690463;

    public static final int primary_text_disabled_material_light=2131690464;

    public static final int progress_background_color=2131690465;

    public static final int readed_messaeg_bg_color=2131690469;

    public static final int rectangle_color=2131690470;

    public static final int red=2131690471;

    public static final int refresh_status_normal=2131690472;

    public static final int refresh_status_wait=2131690473;

    public static final int remark_level_gray=2131690474;

    public static final int repay_all_btn=2131690475;

    public static final int repay_detail_text_red=2131690476;

    public static final int repay_divider_color=2131690477;

    public static final int repay_importbill_btn=2131690478;

    public static final int repay_state_part_repay=2131690479;

    public static final int repay_state_update_bill=2131690480;

    public static final int repay_tv_title_color=2131690482;

    public static final int repay_user_protocal_color=2131690483;

    public static final int repaybutton_color=2131690484;

    public static final int repayment_completed_circle_color=2131690485;

    public static final int repayment_popup_color=2131690486;

    public static final int repayment_uncompleted_color=2131690487;

    public static final int repaystate_drak_color=2131690488;

    public static final int repaystate_light_color=2131690489;

    public static final int report_money_color=2131690490;

    public static final int reportcircle_background=2131690491;

    public static final int reportcircle_inner_circle=2131690492;

    public static final int right_title_color=2131690493;

    public static final int ripple_material_dark=2131690494;

    public static final int ripple_material_light=2131690495;

    public static final int secondary_gray=2131690497;

    public static final int secondary_text_default_material_dark=2131690498;

    public static final int secondary_text_default_material_light=2131690499;

    public static final int secondary_text_disabled_material_dark=2131690500;

    public static final int secondary_text_disabled_material_light=2131690501;

    public static final int seconde_text_color=2131690502;

    public static final int security_tips_color=2131690503;

    public static final int set_item_sub_title=2131690504;

    public static final int set_item_summary_title=2131690505;

    public static final int set_item_summary_title_bg=2131690506;

    public static final int set_item_title=2131690507;

    public static final int seven_repay_child_bg_color=2131690508;

    public static final int seven_repay_success_text_color=2131690509;

    public static final int seven_text_color_drak=2131690510;

    public static final int seven_text_color_lignt=2131690511;

    public static final int shadown_1=2131690512;

    public static final int shadown_3=2131690513;

    public static final int share_limit_text_color=2131690514;

    public static final int shawdow_color=2131690515;

    public static final int skin_defalut_0=2131690516;

    public static final int soft_keyboard_bg=2131690518;

    public static final int soft_keyboard_btn_bg=2131690519;

    public static final int soft_keyboard_org_btn_bg=2131690520;

    public static final int spinner_text_color_selected=2131690521;

    public static final int status_btn_bg=2131690522;

    public static final int status_btn_bg_not_repay=2131690523;

    public static final int status_text_color=2131690524;

    public static final int step_completed_color=2131690525;

    public static final int step_completed_text_color=2131690526;

    public static final int step_in_doing_text_color=2131690527;

    public static final int step_uncompleted_color=2131690528;

    public static final int step_uncompleted_text_color=2131690529;

    public static final int stroke=2131690530;

    public static final int sub_title_color=2131690531;

    public static final int switch_border_color=2131690532;

    public static final int switch_off_color=2131690533;

    public static final int switch_on_color=2131690534;

    public static final int switch_thumb_disabled_material_dark=2131690535;

    public static final int switch_thumb_disabled_material_light=2131690536;

    /**
     * This one and the next, 2131690674 and 2131690675, break order, while the
     * switch_thumb_*_disabled and switch_thumb_normal_* entries around them stay in sequence. Do
     * not assume a shared prefix means adjacent ids.
     */
    public static final int switch_thumb_material_dark=2131690674;

    public static final int switch_thumb_material_light=2131690675;

    public static final int switch_thumb_normal_material_dark=2131690537;

    public static final int switch_thumb_normal_material_light=2131690538;

    public static final int tab_strip_background_color=2131690541;

    public static final int tab_strip_background_tran_color=2131690542;

    public static final int tab_strip_underline_color=2131690543;

    /**
     * Out of order: 2131690676.
     */
    public static final int tab_title_tab_color=2131690676;

    public static final int text_hint_color=2131690546;

    public static final int text_light=2131690547;

    public static final int text_normal=2131690548;

    public static final int text_num=2131690549;

    public static final int text_select=2131690550;

    public static final int theme_color_applycard_text_0=2131690551;

    public static final int theme_color_applycard_text_1=2131690552;

    public static final int theme_color_applycard_text_2=2131690553;

    public static final int theme_color_applycard_text_3=2131690554;

    public static final int theme_color_applycard_text_4=2131690555;

    public static final int theme_color_applycard_text_5=2131690556;

    public static final int theme_color_applycard_text_custom=2131690557;

    public static final int theme_color_applycard_text_custom_black=2131690558;

    public static final int theme_color_applycard_text_custom_white=2131690559;

    public static final int theme_color_bg_0=2131690560;

    public static final int theme_color_bg_1=2131690561;

    public static final int theme_color_bg_2=2131690562;

    public static final int theme_color_bg_3=2131690563;

    public static final int theme_color_bg_4=2131690564;

    public static final int theme_color_bg_5=2131690565;

    public static final int theme_color_bg_custom=2131690566;

    public static final int theme_color_eyeicon_0=2131690567;

    public static final int theme_color_eyeicon_1=2131690568;

    public static final int theme_color_eyeicon_2=2131690569;

    public static final int theme_color_eyeicon_3=2131690570;

    public static final int theme_color_eyeicon_4=2131690571;

    public static final int theme_color_eyeicon_5=2131690572;

    public static final int theme_color_eyeicon_custom=2131690573;

    public static final int theme_color_text_0=2131690574;

    public static final int theme_color_text_1=2131690575;

    public static final int theme_color_text_2=2131690576;

    public static final int theme_color_text_3=2131690577;

    public static final int theme_color_text_4=2131690578;

    public static final int theme_color_text_5=2131690579;

    public static final int theme_color_text_custom=2131690580;

    public static final int theme_color_title_text_0=2131690581;

    public static final int theme_color_title_text_1=2131690582;

    public static final int theme_color_title_text_2=2131690583;

    public static final int theme_color_title_text_3=2131690584;

    public static final int theme_color_title_text_4=2131690585;

    public static final int theme_color_title_text_5=2131690586;

    public static final int theme_color_title_text_custom=2131690587;

    public static final int three_level_gray=2131690588;

    public static final int title_buttom_line=2131690592;

    public static final int title_color=2131690593;

    public static final int title_tv_color=2131690594;

    public static final int toast_text_color=2131690595;

    public static final int today_color=2131690596;

    public static final int tooltip_background_dark=2131690597;

    public static final int tooltip_background_light=2131690598;

    /**
     * Out of order: 2131690679, the highest value in the class.
     */
    public static final int trans_btn_orange_stroke_text_sel=2131690679;

    public static final int trans_in_red=2131690600;

    public static final int trans_out_green=2131690601;

    public static final int transparent=2131690606;

    public static final int transparent_8=2131690607;

    public static final int true_half_transparent_white=2131690608;

    public static final int two_level_gray=2131690609;

    public static final int un_press_color=2131690610;

    public static final int unclickable_button_color=2131690611;

    public static final int unclickable_button_text_color=2131690612;

    public static final int unclickbable_button_color_grey=2131690613;

    public static final int unenable_text_color=2131690614;

    public static final int update_color=2131690616;

    public static final int upsdk_black=2131690617;

    public static final int upsdk_blue_text_007dff=2131690618;

    public static final int upsdk_category_button_select_pressed=2131690619;

    public static final int upsdk_white=2131690620;

    public static final int usercenterbg=2131690623;

    public static final int value_color_black=2131690624;

    public static final int webview_top_nav_bar_color=2131690630;

    public static final int white=2131690631;

    public static final int white1=2131690632;

    public static final int white_button_with_orange_stroke_text_color=2131690634;

    public static final int white_button_with_orange_stroke_text_pressed_color=2131690635;

    public static final int white_trans=2131690636;

    public static final int white_trans_50=2131690637;

    public static final int white_trans_60=2131690638;

    public static final int white_trans_75=2131690639;

    public static final int white_trans_f5=2131690640;

    public static final int whitesmoke=2131690641;

    public static final int whitesmoke_with_alpha=2131690642;

    public static final int widget_alert_dialog_msg_text=2131690643;

    /**
     * All values lie between 2131689472 and 2131690679, well inside the positive int range, which
     * tops out at 2147483647. A plain int holds them with no sign issues.
     */
    public static final int widget_dialog_item_bright_foreground_light=2131690644;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants.
    static {
      // The order of these assignments does not matter, since each reads nothing but a literal.
      // What matters is that every underscore field gets exactly one assignment before the block
      // ends. All seven values, 2131689736 to 2131689959, fall between
      // notification_action_color_filter and the first in-order constant.
      _loan_webview_top_nav_bar_color=2131689736;
      _plugin_accumulation_fund_title_bg=2131689739;
      _plugin_little_transparent=2131689843;
      _plugin_main_theme_color=2131689844;
      _plugin_one_level_gray=2131689848;
      _plugin_transparent=2131689950;
      _plugin_white=2131689959;
    }
  }
}
