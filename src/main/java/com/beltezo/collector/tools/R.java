package com.beltezo.collector.tools;

public final class R {
    public static final class style {
        public static final int Collector_Button = 2131493006;
        public static final int Collector_Button_DeleteBtn = 2131493007;
        public static final int Collector_Button_LightMinor = 2131493008;
        public static final int Collector_Button_Main = 2131493009;
        public static final int Collector_Button_Minor = 2131493010;
        public static final int Collector_EditText = 2131493011;
        public static final int Collector_TextView = 2131493012;
        public static final int Collector_TextView_Desc = 2131493013;
        public static final int Collector_TextView_Main = 2131493014;
        public static final int Collector_TextView_Minor = 2131493015;
        public static final int Collector_TextView_Normal = 2131493016;
        public static final int Translucent = 2131493038;
    }

    public static final class string {
        public static final int app_name = 2131296322;
    }

    public static final class layout {
        public static final int widget_float_view = 2130969265;
        public static final int float_menu = 2130968907;

        public static final int activity_frame_common = 2130968685;
        public static final int activity_tick_info = 2130968695;
        public static final int activity_tick_main = 2130968696;
        public static final int activity_tick_page = 2130968697;
        public static final int activity_tick_view = 2130968698;
        public static final int activity_transparent = 2130968699;
        public static final int fragment_tick_info = 2130968920;
        public static final int item_tick_info = 2130968968;
        public static final int loading_dialog = 2130969001;
        public static final int popup_item_menu = 2130969126;


    }

    public static final class id {
        public static final int img = 2131756653;
        public static final int __trap_float_view = 2131755012;
        public static final int __trap_monitor_layout = 2131755013;
        public static final int arrow_iv = 2131755361;
        public static final int container_fl = 2131755582;
        public static final int content_iv = 2131755638;
        public static final int content_rv = 2131755636;
        public static final int dialog_view = 2131756652;
        public static final int index_ll = 2131755649;
        public static final int index_title_tv = 2131755650;
        public static final int index_value_tv = 2131755651;
        public static final int indicator_vpi = 2131755652;
        public static final int layout = 2131756292;
        public static final int name_title_tv = 2131755641;
        public static final int name_value_et = 2131755642;
        public static final int orign_name_title_tv = 2131755643;
        public static final int orign_name_value_tv = 2131755644;
        public static final int page_title_tv = 2131755647;
        public static final int page_value_tv = 2131755648;
        public static final int part_1_fl = 2131755639;
        public static final int part_2_fl = 2131755640;
        public static final int pic_iv = 2131756528;
        public static final int save_btn = 2131755646;
        public static final int snapshoot_iv = 2131755645;
        public static final int sub_title_tv = 2131755775;
        public static final int title_et = 2131755637;
        public static final int title_tv = 2131755071;
        public static final int toolbar = 2131755581;
    }

    public static final class drawable {
        public static final int ninja = 2130839094;
        public static final int edit_text_bg = 2130838254;
        public static final int float_view = 2130838444;

        public static final int btn_delete_bg = 2130837995;
        public static final int btn_delete_text_color = 2130837996;
        public static final int btn_ligth_minor_bg = 2130838020;
        public static final int btn_main_bg = 2130838024;
        public static final int btn_minor_bg = 2130838025;
        public static final int btn_normal_bg = 2130838026;
        public static final int float_ad_close_background = 2130838443;
        public static final int float_ad_close = 2130838442;

        public static final int tick_info_card = 2130839402;
        public static final int icon_close = 2130838631;
        public static final int loading = 2130838944;
        public static final int icon_right_arrow = 2130838757;
        public static final int indicator_background = 2130838880;
    }

    public static final class dimen {
        public static final int close_view_height = 2131428943;
        public static final int close_view_padding = 2131428944;
        public static final int close_view_width = 2131428945;
        public static final int floating_view_max_height = 2131429006;
        public static final int floating_view_max_width = 2131429007;
        public static final int normal_size = 2131429069;
    }

    public static final class color {
        public static final int alert_dialog_btn_color_pressed = 2131689981;
        public static final int btn_color_main_bg_pressed = 2131690064;
        public static final int new_color_btn_disabled_cbd1 = 2131690401;
        public static final int new_color_btn_disabled_cbd1_stroke = 2131690402;
        public static final int new_color_btn_normal_cbf4 = 2131690403;
        public static final int new_color_btn_normal_cbn1 = 2131690404;
        public static final int new_color_btn_normal_cbn1_stroke = 2131690405;
        public static final int new_color_btn_normal_cbn2 = 2131690406;
        public static final int new_color_btn_normal_cbn2_stroke = 2131690407;
        public static final int new_color_btn_normal_cbn4 = 2131690408;
        public static final int new_color_btn_pressed_cbp1 = 2131690409;
        public static final int new_color_btn_pressed_cbp2 = 2131690410;
        public static final int new_color_btn_pressed_cbp2_stroke = 2131690411;
        public static final int new_color_cbn7 = 2131690412;
        public static final int new_color_cbn7_stroke = 2131690413;
        public static final int new_color_cbn7_text_normal = 2131690414;
        public static final int new_color_cbn7_text_pressed = 2131690415;
        public static final int new_color_line_cl4 = 2131690416;
        public static final int new_color_text_c6 = 2131690417;
        public static final int new_color_text_c7 = 2131690418;
        public static final int text_color_minor = 2131690545;
        public static final int white = 2131690631;
    }

    public static final class anim {
        public static final int loading_anim = 2131034164;
    }
}
