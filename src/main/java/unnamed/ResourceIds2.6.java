package unnamed;

// Resource identifier constants for view and widget ids.
public final class ResourceIds2 {

    /**
     * Holds the view ids as compile-time constants, one per name. Each value must equal the id the
     * resource table assigns to that name, or lookups resolve to a different view or none. Because
     * every initialised field is a constant expression, Java copies its value into each class that
     * reads it when that class is compiled. A changed value therefore reaches callers only after
     * they are recompiled.
     */
    public static final class Id {
        /**
         * Values follow the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x10 and a
         * 16-bit entry index. For example, 0x7f100115 splits into package 0x7f, type 0x10 and
         * entry 0x0115, which is 277. Every value in this class uses the same package and type
         * bytes, so only the low 16 bits tell two ids apart.
         */
        public static final int date_tv = 0x7f100115;
        public static final int debugRectangle = 0x7f10057a;
        public static final int decor_content_parent = 0x7f1001c0;
        public static final int default_activity_button = 0x7f1001b0;
        /**
         * The seven indicator ids here take one unbroken run of entries, 0x62d to 0x633. The run
         * is not in name order: center_indicator is 0x62d, and center_top_left_indicator is the
         * highest at 0x633.
         */
        public static final int default_bottom_left_indicator = 0x7f100630;
        public static final int default_bottom_right_indicator = 0x7f10062f;
        public static final int default_center_bottom_indicator = 0x7f10062e;
        public static final int default_center_indicator = 0x7f10062d;
        public static final int default_center_top_indicator = 0x7f100631;
        public static final int default_center_top_left_indicator = 0x7f100633;
        public static final int default_center_top_right_indicator = 0x7f100632;
        public static final int delete_ibtn = 0x7f10056d;
        public static final int design_bottom_sheet = 0x7f100438;
        public static final int design_menu_item_action_area = 0x7f10043f;
        public static final int design_menu_item_action_area_stub = 0x7f10043e;
        public static final int design_menu_item_text = 0x7f10043d;
        public static final int design_navigation_view = 0x7f10043c;
        /**
         * The fields are sorted by name, not by value. Entry indexes jump around, so the position
         * of a line says nothing about its id.
         */
        public static final int detail_ly = 0x7f1000f8;
        public static final int dialog = 0x7f1000c2;
        public static final int dialog_close_btn;
        public static final int dialog_coupon_lv = 0x7f10011c;
        public static final int dialog_message_ly = 0x7f10019a;
        public static final int dialog_message_tv = 0x7f10019b;
        public static final int dialog_normal_content = 0x7f1009b4;
        public static final int dialog_normal_leftbtn = 0x7f1009b7;
        public static final int dialog_normal_line = 0x7f1009b8;
        public static final int dialog_normal_midbtn = 0x7f1009b5;
        public static final int dialog_normal_rightbtn = 0x7f1009b9;
        public static final int dialog_normal_title = 0x7f1009b3;
        public static final int dialog_ok_btn;
        public static final int dialog_select_house_holder_lv = 0x7f100470;
        public static final int dialog_title_tv = 0x7f100199;
        public static final int disableHome = 0x7f100065;
        public static final int divider = 0x7f100864;
        public static final int divider_menu_tv = 0x7f1005c9;
        public static final int divider_tv = 0x7f1000da;
        public static final int dot_btn = 0x7f100744;
        public static final int download_current_progress_tv = 0x7f100422;
        public static final int download_icon = 0x7f100421;
        public static final int download_info_progress = 0x7f100551;
        public static final int download_progress_pb = 0x7f100424;
        public static final int download_title_tv = 0x7f100423;
        public static final int drop = 0x7f1000a6;
        public static final int dropdown = 0x7f1000c3;
        public static final int edit_query = 0x7f1001c4;
        public static final int eight = 0x7f100569;
        public static final int emoji_layout = 0x7f10072a;
        public static final int emotion_pager_list = 0x7f100720;
        public static final int emotion_pager_list_container = 0x7f10071f;
        /**
         * end, left, right, start and top (0x49 to 0x4d) sit next to each other at the low end of
         * the entry range. A similar name added elsewhere gets its own entry rather than falling
         * into this run.
         */
        public static final int end = 0x7f100049;
        public static final int end_padder = 0x7f1007b9;
        public static final int error_msg_tv = 0x7f100162;
        public static final int error_prompt_content_ly = 0x7f100130;
        public static final int error_prompt_desc_tv = 0x7f100133;
        public static final int error_prompt_iv = 0x7f100131;
        public static final int error_prompt_title_tv = 0x7f100132;
        public static final int et_code = 0x7f100804;
        public static final int event_item = 0x7f100886;
        public static final int event_sub_item = 0x7f100887;
        public static final int expand_activities_button = 0x7f1001ae;
        public static final int expanded_menu = 0x7f1001b8;
        public static final int face_iv = 0x7f100722;
        public static final int face_iv_container = 0x7f100721;
        public static final int face_value_tv = 0x7f100107;
        public static final int fill = 0x7f100081;
        public static final int first_choice_btn = 0x7f100454;
        public static final int first_level_category_wv = 0x7f100917;
        public static final int five = 0x7f100566;
        public static final int fixed = 0x7f1000c4;
        public static final int fl_upgrade_content = 0x7f10047b;
        public static final int footer_progress = 0x7f10050a;
        public static final int forever = 0x7f10008c;
        public static final int forfeit_rl = 0x7f100173;
        public static final int forfeit_tv = 0x7f100174;
        public static final int four = 0x7f100565;
        public static final int fragment_block_menu_block_list = 0x7f100405;
        public static final int fragment_container = 0x7f100732;
        public static final int func_content = 0x7f100729;
        public static final int gallery_photo_order_tv = 0x7f100512;
        public static final int gallery_photo_save_tv = 0x7f100513;
        public static final int ghost_view = 0x7f10001b;
        public static final int help_title_tv = 0x7f100160;
        public static final int hms_message_text = 0x7f10054e;
        public static final int hms_progress_bar = 0x7f100550;
        public static final int hms_progress_text = 0x7f10054f;
        /**
         * home and homeAsUp differ in value (0x1c and 0x66). A name that reads like another still
         * maps to its own separate entry.
         */
        public static final int home = 0x7f10001c;
        public static final int homeAsUp = 0x7f100066;
        public static final int horizontal = 0x7f100087;
        public static final int house_holder_name_tv;
        public static final int icon = 0x7f100189;
        public static final int icon_group = 0x7f1007b7;
        public static final int icon_iv = 0x7f100322;
        public static final int icon_menu_iv = 0x7f1005c6;
        public static final int id_card_input_ly = 0x7f100562;
        public static final int id_cb_flash = 0x7f10057d;
        public static final int id_flyt_rooter = 0x7f100636;
        public static final int id_iv_back = 0x7f100216;
        public static final int id_iv_right = 0x7f10063a;
        public static final int id_number_keyboard = 0x7f10063f;
        public static final int id_plyt_preview = 0x7f100637;
        public static final int id_tv_light = 0x7f10057e;
        public static final int id_tv_title = 0x7f100217;
        public static final int id_vs_overlay = 0x7f10057c;
        public static final int id_x = 0x7f10056b;
        /**
         * The idcardscan_layout ids run from 0x56e for the bare name to 0x579 for verticalTitle
         * without a gap. Their order by value differs from their order by name: surface is 0x56f,
         * one above the layout itself.
         */
        public static final int idcardscan_layout = 0x7f10056e;
        public static final int idcardscan_layout_error_type = 0x7f100576;
        public static final int idcardscan_layout_fps = 0x7f100575;
        public static final int idcardscan_layout_horizontalTitle = 0x7f100578;
        public static final int idcardscan_layout_idCardImage = 0x7f100573;
        public static final int idcardscan_layout_idCardImageRel = 0x7f100572;
        public static final int idcardscan_layout_idCardText = 0x7f100574;
        public static final int idcardscan_layout_indicator = 0x7f100571;
        public static final int idcardscan_layout_newIndicator = 0x7f100570;
        public static final int idcardscan_layout_surface = 0x7f10056f;
        public static final int idcardscan_layout_topTitle = 0x7f100577;
        public static final int idcardscan_layout_verticalTitle = 0x7f100579;
        public static final int ifRoom = 0x7f1000a3;
        public static final int image = 0x7f1001af;
        public static final int img_bankicon = 0x7f100503;
        public static final int img_cancle = 0x7f1007e6;
        public static final int img_cartoon = 0x7f1003a0;
        public static final int indicator_anim_circle = 0x7f10008e;
        public static final int indicator_anim_line = 0x7f10008f;
        public static final int indicator_default = 0x7f100090;
        public static final int info = 0x7f1007b4;
        public static final int input = 0x7f100724;
        public static final int input_layout = 0x7f100723;
        public static final int invalidate_btn = 0x7f10012e;
        public static final int italic = 0x7f10008d;
        public static final int item_bank_icon_iv = 0x7f1000db;
        public static final int item_bank_name_tv = 0x7f1000dc;
        public static final int item_province_city_arrow_view = 0x7f10017f;
        public static final int item_province_city_name_tv = 0x7f10017e;
        public static final int item_touch_helper_previous_elevation = 0x7f10001d;
        public static final int iv_close_dialog = 0x7f100482;
        public static final int iv_title_bar_left = 0x7f100407;
        public static final int iv_upgrade_close = 0x7f10047a;
        public static final int largeLabel = 0x7f100434;
        public static final int lefe_days_rl = 0x7f100175;
        public static final int left = 0x7f10004a;
        public static final int leftSpacer = 0x7f100191;
        public static final int left_middle_divider = 0x7f100291;
        /**
         * line1 is 0x22 and line3 is 0x23, so the two are adjacent entries even though their names
         * skip a number.
         */
        public static final int line1 = 0x7f100022;
        public static final int line3 = 0x7f100023;
        public static final int line_view_down = 0x7f100883;
        public static final int line_view_up = 0x7f100882;
        public static final int linear_buttons = 0x7f100560;
        public static final int linear_icons = 0x7f10055f;
        public static final int list = 0x7f100731;
        public static final int listMode = 0x7f100062;
        public static final int list_item = 0x7f1001b1;
        public static final int listview_background_shape = 0x7f1009bf;
        public static final int ll_bottom = 0x7f1009b6;
        public static final int ll_code = 0x7f1007f7;
        public static final int ll_title_bar = 0x7f10063e;
        public static final int loading_icon = 0x7f100666;
        public static final int loadmore_content_ll = 0x7f100509;
        public static final int loadmore_root_rl = 0x7f100508;
        public static final int loadmore_view = 0x7f100664;
        public static final int loadstate_iv = 0x7f100667;
        public static final int loadstate_tv = 0x7f10050b;
        public static final int loan_apply_btn = 0x7f1000f3;
        public static final int loan_arrive_time_tv = 0x7f1000ef;
        public static final int loan_bottom_fixed_btn = 0x7f1000f5;
        public static final int loan_bottom_fixed_ly = 0x7f1000f4;
        public static final int loan_date_limit_tv = 0x7f100150;
        public static final int loan_fee_favorable_pre_day_tv = 0x7f1000ed;
        public static final int loan_fee_pre_day_tv = 0x7f1000ee;
        public static final int loan_fee_tv = 0x7f100151;
        public static final int loan_foresee_time_to_release_tv = 0x7f10015e;
        public static final int loan_forfeit_ly = 0x7f100167;
        public static final int loan_forfeit_tv = 0x7f100168;
        public static final int loan_leftDays_ly = 0x7f100169;
        public static final int loan_leftDays_tv = 0x7f10016a;
        public static final int loan_man_title_tv = 0x7f1000fb;
        public static final int loan_man_tv = 0x7f1000fc;
        public static final int loan_money_num_ev = 0x7f1000ea;
        public static final int loan_over_interest_tv = 0x7f10015d;
        public static final int loan_over_repay_day_ly = 0x7f10015b;
        public static final int loan_over_repay_day_tv = 0x7f10015c;
        public static final int loan_overdays_ly = 0x7f10016b;
        public static final int loan_overdays_tv = 0x7f10016c;
        public static final int loan_penalty_ly = 0x7f100165;
        public static final int loan_penalty_tv = 0x7f100166;
        public static final int loan_principal_tv = 0x7f100164;
        public static final int loan_progress_ly = 0x7f10014c;
        public static final int loan_protocol_agreement_cb = 0x7f1000f1;
        public static final int loan_protocol_agreement_tv = 0x7f1000f2;
        public static final int loan_react_angle_iv = 0x7f10014d;
        public static final int loan_repay_bank_ly = 0x7f100156;
        public static final int loan_repay_bank_tv = 0x7f100157;
        public static final int loan_repay_date_tv = 0x7f100154;
        public static final int loan_repay_detail_tv = 0x7f10015a;
        public static final int loan_repay_remain_day_tv = 0x7f100155;
        public static final int loan_submit_btn = 0x7f100152;
        public static final int loan_sum_title_tv = 0x7f1000f9;
        public static final int loan_sum_tv = 0x7f1000fa;
        public static final int loan_term_time_gv = 0x7f1000ec;
        public static final int loan_time_title_tv = 0x7f1000fd;
        public static final int loan_time_tv = 0x7f1000fe;
        public static final int loan_want_desc_tv = 0x7f1000e9;
        public static final int long_line = 0x7f100159;
        public static final int ly_title_bar_center = 0x7f100408;
        public static final int ly_title_bar_left = 0x7f100406;
        public static final int ly_title_bar_right = 0x7f10040a;
        public static final int mRect = 0x7f1000ba;
        public static final int masked = 0x7f1009be;
        public static final int media_actions = 0x7f1007ad;
        public static final int media_img = 0x7f100734;
        public static final int media_layout = 0x7f10072b;
        public static final int media_text = 0x7f100735;
        public static final int menu_items_lv = 0x7f1001f0;
        public static final int message;
        public static final int message_textview = 0x7f10093f;
        public static final int message_tv = 0x7f10011d;
        public static final int messager_avatar = 0x7f100024;
        public static final int messager_choice_container = 0x7f10072c;
        public static final int messager_content_container = 0x7f100025;
        public static final int messager_image_content = 0x7f100026;
        public static final int messager_image_loading = 0x7f100027;
        public static final int messager_list_fragment_container = 0x7f100733;
        public static final int messager_loading = 0x7f100028;
        public static final int messager_send_fail = 0x7f100029;
        public static final int messager_text_choice_item = 0x7f100736;
        public static final int messager_text_content = 0x7f10002a;
        public static final int messager_time = 0x7f100730;
        public static final int middle = 0x7f10009b;
        public static final int middle_right_divider = 0x7f100293;
        public static final int mini = 0x7f100089;
        public static final int mirror = 0x7f1000be;
        public static final int money_number_keyboard = 0x7f100641;
        public static final int multi_layout = 0x7f100726;
        public static final int multiply = 0x7f100070;
        public static final int name = 0x7f10090d;
        public static final int name_layout = 0x7f100972;
        public static final int name_menu_tv = 0x7f1005c8;
        public static final int name_textview = 0x7f100973;
        public static final int name_tv = 0x7f100812;
        public static final int navigation_header_container = 0x7f10043b;
        public static final int negative = 0x7f10093d;
        public static final int negative_tv = 0x7f1001a2;
        public static final int never = 0x7f100086;
        public static final int nine = 0x7f10056a;
        public static final int no_data_iv = 0x7f1000e3;
        public static final int no_data_ll = 0x7f1000d7;
        public static final int no_network_ly;
        public static final int no_network_refresh_tv;
        public static final int no_search_bank_rl = 0x7f1000e2;
        public static final int none = 0x7f10005b;
        public static final int normal = 0x7f100063;
        public static final int notification_background = 0x7f1007b5;
        public static final int notification_main_column = 0x7f1007b0;
        public static final int notification_main_column_container = 0x7f1007af;
        public static final int number = 0x7f100096;
        public static final int off = 0x7f1000ac;
        public static final int ok_pdv = 0x7f1007e5;
        public static final int on = 0x7f1000ad;
        /**
         * one is 0x0c1, far from three to nine, which occupy 0x564 to 0x56a. Names that form a
         * sequence do not imply sequential values.
         */
        public static final int one = 0x7f1000c1;
        public static final int out_days_rl = 0x7f10016f;
        public static final int out_days_tv = 0x7f100170;
        public static final int overdue_rl = 0x7f100171;
        public static final int overdue_tv = 0x7f100172;
        public static final int packed = 0x7f100054;
        public static final int page_indicator_view = 0x7f10071e;
        public static final int panel_ly = 0x7f1002a1;
        public static final int parallax = 0x7f10007d;
        public static final int parent = 0x7f100050;
        public static final int parentPanel = 0x7f100185;
        public static final int parent_matrix = 0x7f10002d;
        public static final int password = 0x7f100097;
        public static final int patchsdk_btn_install = 0x7f100243;
        public static final int patchsdk_btn_not_update = 0x7f100248;
        public static final int patchsdk_btn_update = 0x7f10024a;
        public static final int patchsdk_content = 0x7f100244;
        public static final int patchsdk_download = 0x7f100240;
        public static final int patchsdk_install = 0x7f100242;
        public static final int patchsdk_pb = 0x7f100241;
        public static final int patchsdk_tv_desc = 0x7f100247;
        public static final int patchsdk_tv_latest_version = 0x7f100245;
        public static final int patchsdk_tv_title = 0x7f10023f;
        public static final int patchsdk_tv_update_time = 0x7f100246;
        public static final int patchsdk_view_split = 0x7f100249;
        public static final int payment_state_bg_contaner_fy = 0x7f1006c6;
        public static final int payment_state_btn_bg_view = 0x7f1007e1;
        public static final int pc_verify_code = 0x7f100484;
        public static final int photo_tips_bg_iv = 0x7f100129;
        public static final int photo_viewpager = 0x7f100511;
        public static final int pin = 0x7f10007e;
        public static final int place_holder_btn = 0x7f10017d;
        public static final int place_holder_desc_tv = 0x7f10017c;
        public static final int place_holder_img_iv = 0x7f10017b;
        public static final int place_holder_ly = 0x7f10017a;
        public static final int positive = 0x7f10093e;
        public static final int positive_tv = 0x7f1001a3;
        public static final int preview_iv = 0x7f100706;
        public static final int progress;
        public static final int progress_bar = 0x7f100941;
        public static final int progress_circular = 0x7f10002f;
        public static final int progress_horizontal = 0x7f100030;
        public static final int progress_number;
        public static final int progress_percent;
        public static final int progress_rly;
        public static final int protcted_img = 0x7f100446;
        public static final int protocol_ll = 0x7f1000f0;
        public static final int province_city_list_lv = 0x7f100180;
        public static final int ptr_classic_header_rotate_view = 0x7f100413;
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f100412;
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f100410;
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f100411;
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f100414;
        public static final int pull_web;
        public static final int pullable_ly = 0x7f1000f7;
        public static final int pullup_icon = 0x7f100665;
        public static final int push_big_bigtext_defaultView = 0x7f100825;
        public static final int push_big_bigview_defaultView = 0x7f100826;
        public static final int push_big_defaultView = 0x7f10081d;
        public static final int push_big_notification = 0x7f100820;
        public static final int push_big_notification_content = 0x7f100823;
        public static final int push_big_notification_date = 0x7f100821;
        public static final int push_big_notification_icon = 0x7f10081e;
        public static final int push_big_notification_icon2 = 0x7f10081f;
        public static final int push_big_notification_title = 0x7f100822;
        public static final int push_big_pic_default_Content = 0x7f10081c;
        public static final int push_big_text_notification_area = 0x7f100824;
        public static final int push_pure_bigview_banner = 0x7f100828;
        public static final int push_pure_bigview_expanded = 0x7f100827;
        public static final int question_iv = 0x7f10010c;
        public static final int question_tv = 0x7f10010d;
        public static final int radio = 0x7f1001bb;
        public static final int ready_for_use_btn = 0x7f10012c;
        public static final int rectangle_iv = 0x7f100117;
        public static final int refresh_layout = 0x7f1000f6;
        public static final int repay_fee_tv = 0x7f10016e;
        public static final int repay_left_days_tv = 0x7f100176;
        public static final int repay_result_tips_tv = 0x7f100153;
        public static final int repay_submit_btn = 0x7f100177;
        public static final int repay_sum_tv = 0x7f10014f;
        public static final int repayment_handler_fragment = 0x7f100888;
        public static final int repayment_input_et = 0x7f10088a;
        public static final int repayment_left_button = 0x7f100889;
        public static final int repayment_right_button = 0x7f10088b;
        public static final int repayment_status_tv = 0x7f100462;
        public static final int repeat = 0x7f1000bf;
        public static final int right = 0x7f10004b;
        public static final int right2_img;
        public static final int rightSpacer = 0x7f100195;
        public static final int right_btn;
        public static final int right_icon = 0x7f1007b8;
        public static final int right_img;
        public static final int right_red_point_iv;
        public static final int right_sec_btn;
        public static final int right_side = 0x7f1007b1;
        public static final int right_tv = 0x7f100105;
        public static final int root = 0x7f100643;
        public static final int root_layout = 0x7f10092e;
        public static final int root_ly;
        /**
         * save_image_matrix, save_non_transition_alpha and save_scale_type take three consecutive
         * entries, 0x31 to 0x33.
         */
        public static final int save_image_matrix = 0x7f100031;
        public static final int save_non_transition_alpha = 0x7f100032;
        public static final int save_scale_type = 0x7f100033;
        public static final int scale = 0x7f1000a7;
        public static final int scale_img = 0x7f100179;
        public static final int screen = 0x7f100071;
        public static final int scrollIndicatorDown = 0x7f1001b6;
        public static final int scrollIndicatorUp = 0x7f1001b3;
        /**
         * scrollView and scrollview differ only in letter case and carry different ids, 0x18c and
         * 0x034. Java treats them as separate fields, so renaming either one to the other form
         * would clash at compile time.
         */
        public static final int scrollView = 0x7f10018c;
        public static final int scrollable = 0x7f1000c5;
        public static final int scrollview = 0x7f100034;
        /**
         * The search_* ids mostly fall between 0x1c5 and 0x1cf. search_content_et (0x0df) and
         * search_icon_iv (0x0de) lie outside that range despite the shared prefix.
         */
        public static final int search_badge = 0x7f1001c6;
        public static final int search_bar = 0x7f1001c5;
        public static final int search_button = 0x7f1001c7;
        public static final int search_close_btn = 0x7f1001cc;
        public static final int search_content_et = 0x7f1000df;
        public static final int search_edit_frame = 0x7f1001c8;
        public static final int search_go_btn = 0x7f1001ce;
        public static final int search_icon_iv = 0x7f1000de;
        public static final int search_mag_icon = 0x7f1001c9;
        public static final int search_plate = 0x7f1001ca;
        public static final int search_src_text = 0x7f1001cb;
        public static final int search_voice_btn = 0x7f1001cf;
        public static final int second_choice_btn = 0x7f100455;
        public static final int second_level_category_wv = 0x7f100918;
        public static final int select_dialog_listview = 0x7f1001d0;
        public static final int selected_view = 0x7f100035;
        public static final int seven = 0x7f100568;
        public static final int share_title_tv = 0x7f100813;
        public static final int share_type_gv = 0x7f100814;
        public static final int short_line = 0x7f100158;
        public static final int shortcut = 0x7f1001ba;
        public static final int showCustom = 0x7f100067;
        public static final int showHome = 0x7f100068;
        public static final int showTitle = 0x7f100069;
        public static final int six = 0x7f100567;
        public static final int size = 0x7f10097a;
        public static final int size_layout = 0x7f100976;
        public static final int skip_tv = 0x7f1007a2;
        public static final int slide = 0x7f1000a8;
        public static final int slider_image = 0x7f10090c;
        public static final int smallLabel = 0x7f100433;
        public static final int small_btn = 0x7f10055c;
        public static final int smallicon = 0x7f10055d;
        public static final int snackbar_action = 0x7f10043a;
        public static final int snackbar_text = 0x7f100439;
        public static final int spacer = 0x7f1001b2;
        public static final int split_action_bar = 0x7f100036;
        public static final int spread = 0x7f100052;
        public static final int spread_inside = 0x7f100055;
        public static final int src_atop = 0x7f100072;
        public static final int src_in = 0x7f100073;
        public static final int src_over = 0x7f100074;
        public static final int start = 0x7f10004c;
        public static final int state_icon = 0x7f100884;
        public static final int status_bar_latest_event_content = 0x7f10055e;
        public static final int step_view = 0x7f100885;
        public static final int submenuarrow = 0x7f1001bc;
        public static final int submit_area = 0x7f1001cd;
        public static final int submit_btn = 0x7f100184;
        public static final int subtitle_tv = 0x7f100104;
        public static final int swap = 0x7f1000a9;
        public static final int system_message_red_point_iv = 0x7f1005c7;
        public static final int tabMode = 0x7f100064;
        /**
         * tag_key, tag_key1 and tag_key2 are 0x37, 0x38 and 0x39. As with every id here, their
         * package byte is 0x7f, so the top byte of each value is nonzero.
         */
        public static final int tag_key = 0x7f100037;
        public static final int tag_key1 = 0x7f100038;
        public static final int tag_key2 = 0x7f100039;
        public static final int take_photo_btn = 0x7f10012a;
        public static final int taobao_login_for_loan_wv;
        /**
         * text is 0x3a and text2 is 0x3b, while text1 is 0x6eb. The numbered suffixes do not
         * follow the entry order.
         */
        public static final int text = 0x7f10003a;
        public static final int text1 = 0x7f1006eb;
        public static final int text2 = 0x7f10003b;
        public static final int textSpacerNoButtons = 0x7f1001b5;
        public static final int textSpacerNoTitle = 0x7f1001b4;
        public static final int text_container_fl = 0x7f1007e2;
        public static final int text_debug_info = 0x7f10057b;
        public static final int text_input_password_toggle = 0x7f100440;
        public static final int text_tv_1 = 0x7f1007e3;
        public static final int text_tv_2 = 0x7f1007e4;
        public static final int textinput_counter = 0x7f10003c;
        public static final int textinput_error = 0x7f10003d;
        public static final int thinWorm = 0x7f1000aa;
        public static final int third_app_dl_progress_text = 0x7f10096e;
        public static final int third_app_dl_progressbar = 0x7f100971;
        public static final int third_app_warn_text = 0x7f10096f;
        public static final int third_choice_btn = 0x7f100456;
        public static final int three = 0x7f100564;
        public static final int time = 0x7f1007b2;
        public static final int time_item = 0x7f100881;
        public static final int time_quick_than_foresee_tv = 0x7f100163;
        public static final int tips_tv = 0x7f1001a1;
        public static final int title = 0x7f10003e;
        public static final int titleDivider = 0x7f10028e;
        public static final int titleDividerNoCustom = 0x7f1001b7;
        public static final int title_shadow;
        public static final int title_template = 0x7f100188;
        public static final int title_tv;
        public static final int toolbar = 0x7f10023d;
        public static final int top = 0x7f10004d;
        public static final int topPanel = 0x7f100186;
        public static final int top_triangle = 0x7f10072d;
        public static final int touch_outside = 0x7f100437;
        /**
         * The transition_* ids fill entries 0x40 to 0x44 in name order. This is one of the few
         * places where value order and name order agree.
         */
        public static final int transition_current_scene = 0x7f100040;
        public static final int transition_layout_save = 0x7f100041;
        public static final int transition_position = 0x7f100042;
        public static final int transition_scene_layoutid_cache = 0x7f100043;
        public static final int transition_transform = 0x7f100044;
        public static final int transparent_cover_v = 0x7f1000e5;
        /**
         * tv_code1 to tv_code6 step by two entries, from 0x7f1007f8 up to 0x7f100802. For example,
         * tv_code2 is 0x7fa and tv_code3 is 0x7fc. The odd entries between them belong to names
         * outside this list, so they are not free for new ids.
         */
        public static final int tv_code1 = 0x7f1007f8;
        public static final int tv_code2 = 0x7f1007fa;
        public static final int tv_code3 = 0x7f1007fc;
        public static final int tv_code4 = 0x7f1007fe;
        public static final int tv_code5 = 0x7f100800;
        public static final int tv_code6 = 0x7f100802;
    }
}
