package unnamed;

/**
 * Resource ids of the shared base screens (title bar, dialogs, share, download notice), each the
 * R field of the same name.
 */
public final class BaseModuleResourceIds {
    public static final class ColorIds {
        public static final int black_light = R.color.black_light;
    }
    public static final class ColorRes {
        public static final int one_level_gray = R.color.one_level_gray;
        public static final int white = R.color.white;
    }
    public static final class DimenRes {
        public static final int dimen_20_dip = R.dimen.dimen_20_dip;
        public static final int dimen_24_dip = R.dimen.dimen_24_dip;
        public static final int dimen_4_dip = R.dimen.dimen_4_dip;
        public static final int dimen_80_dip = R.dimen.dimen_80_dip;
    }
    public static final class DrawableRes {
        public static final int app_ico = R.drawable.app_ico;
        public static final int bank_icon_alipay = R.drawable.bank_icon_alipay;
        public static final int bank_icon_fql = R.drawable.bank_icon_fql;
        public static final int bank_icon_fund = R.drawable.bank_icon_fund;
        public static final int bank_icon_geshui = R.drawable.bank_icon_geshui;
        public static final int bank_icon_huabei = R.drawable.bank_icon_huabei;
        public static final int bank_icon_jd = R.drawable.bank_icon_jd;
        public static final int bank_icon_shebao = R.drawable.bank_icon_shebao;
        public static final int bank_icon_sn = R.drawable.bank_icon_sn;
        public static final int bank_icon_taobao = R.drawable.bank_icon_taobao;
        public static final int bank_icon_yuebao = R.drawable.bank_icon_yuebao;
        public static final int bankicon_bixia = R.drawable.bankicon_bixia;
        public static final int bankicon_bj = R.drawable.bankicon_bj;
        public static final int bankicon_bjns = R.drawable.bankicon_bjns;
        public static final int bankicon_bs = R.drawable.bankicon_bs;
        public static final int bankicon_cdns = R.drawable.bankicon_cdns;
        public static final int bankicon_cq = R.drawable.bankicon_cq;
        public static final int bankicon_cqns = R.drawable.bankicon_cqns;
        public static final int bankicon_cs = R.drawable.bankicon_cs;
        public static final int bankicon_czqb = R.drawable.bankicon_czqb;
        public static final int bankicon_default = R.drawable.bankicon_default;
        public static final int bankicon_dl = R.drawable.bankicon_dl;
        public static final int bankicon_dy = R.drawable.bankicon_dy;
        public static final int bankicon_fd = R.drawable.bankicon_fd;
        public static final int bankicon_fenqix = R.drawable.bankicon_fenqix;
        public static final int bankicon_gd = R.drawable.bankicon_gd;
        public static final int bankicon_gf = R.drawable.bankicon_gf;
        public static final int bankicon_gs = R.drawable.bankicon_gs;
        public static final int bankicon_gz = R.drawable.bankicon_gz;
        public static final int bankicon_hb = R.drawable.bankicon_hb;
        public static final int bankicon_heb = R.drawable.bankicon_heb;
        public static final int bankicon_hk = R.drawable.bankicon_hk;
        public static final int bankicon_hs = R.drawable.bankicon_hs;
        public static final int bankicon_huaqi = R.drawable.bankicon_huaqi;
        public static final int bankicon_huifeng = R.drawable.bankicon_huifeng;
        public static final int bankicon_hx = R.drawable.bankicon_hx;
        public static final int bankicon_hz = R.drawable.bankicon_hz;
        public static final int bankicon_jiangsu = R.drawable.bankicon_jiangsu;
        public static final int bankicon_js = R.drawable.bankicon_js;
        public static final int bankicon_jsnx = R.drawable.bankicon_jsnx;
        public static final int bankicon_jt = R.drawable.bankicon_jt;
        public static final int bankicon_jz = R.drawable.bankicon_jz;
        public static final int bankicon_lj = R.drawable.bankicon_lj;
        public static final int bankicon_lz = R.drawable.bankicon_lz;
        public static final int bankicon_ms = R.drawable.bankicon_ms;
        public static final int bankicon_nb = R.drawable.bankicon_nb;
        public static final int bankicon_nj = R.drawable.bankicon_nj;
        public static final int bankicon_nx = R.drawable.bankicon_nx;
        public static final int bankicon_ny = R.drawable.bankicon_ny;
        public static final int bankicon_pa = R.drawable.bankicon_pa;
        public static final int bankicon_pf = R.drawable.bankicon_pf;
        public static final int bankicon_qh = R.drawable.bankicon_qh;
        public static final int bankicon_sh = R.drawable.bankicon_sh;
        public static final int bankicon_shns = R.drawable.bankicon_shns;
        public static final int bankicon_sj = R.drawable.bankicon_sj;
        public static final int bankicon_tj = R.drawable.bankicon_tj;
        public static final int bankicon_tz = R.drawable.bankicon_tz;
        public static final int bankicon_wz = R.drawable.bankicon_wz;
        public static final int bankicon_xy = R.drawable.bankicon_xy;
        public static final int bankicon_yinzhou = R.drawable.bankicon_yinzhou;
        public static final int bankicon_ynnxs = R.drawable.bankicon_ynnxs;
        public static final int bankicon_yz = R.drawable.bankicon_yz;
        public static final int bankicon_zg = R.drawable.bankicon_zg;
        public static final int bankicon_zhengzhou = R.drawable.bankicon_zhengzhou;
        public static final int bankicon_zs = R.drawable.bankicon_zs;
        public static final int bankicon_zx = R.drawable.bankicon_zx;
        public static final int car_loan_icon = R.drawable.car_loan_icon;
        public static final int electric_icon = R.drawable.electric_icon;
        public static final int gas_icon = R.drawable.gas_icon;
        public static final int house_loan_icon = R.drawable.house_loan_icon;
        public static final int house_rent_icon = R.drawable.house_rent_icon;
        public static final int ic_refresh = R.drawable.ic_refresh;
        public static final int icon_action_bar_share = R.drawable.icon_action_bar_share;
        public static final int icon_copylink = R.drawable.icon_copylink;
        public static final int icon_mail_126 = R.drawable.icon_mail_126;
        public static final int icon_mail_163 = R.drawable.icon_mail_163;
        public static final int icon_mail_other = R.drawable.icon_mail_other;
        public static final int icon_mail_qq = R.drawable.icon_mail_qq;
        public static final int icon_manual_add = R.drawable.icon_manual_add;
        public static final int icon_more = R.drawable.icon_more;
        public static final int icon_qq = R.drawable.icon_qq;
        public static final int icon_qzone = R.drawable.icon_qzone;
        public static final int icon_send_sms = R.drawable.icon_send_sms;
        public static final int icon_sinaweibo = R.drawable.icon_sinaweibo;
        public static final int icon_sms_import = R.drawable.icon_sms_import;
        public static final int icon_stock = R.drawable.icon_stock;
        public static final int icon_water_bj = R.drawable.icon_water_bj;
        public static final int icon_water_bs = R.drawable.icon_water_bs;
        public static final int icon_water_cdns = R.drawable.icon_water_cdns;
        public static final int icon_water_citybank = R.drawable.icon_water_citybank;
        public static final int icon_water_cq = R.drawable.icon_water_cq;
        public static final int icon_water_cqns = R.drawable.icon_water_cqns;
        public static final int icon_water_cs = R.drawable.icon_water_cs;
        public static final int icon_water_dalian = R.drawable.icon_water_dalian;
        public static final int icon_water_dy = R.drawable.icon_water_dy;
        public static final int icon_water_fd = R.drawable.icon_water_fd;
        public static final int icon_water_gd = R.drawable.icon_water_gd;
        public static final int icon_water_gf = R.drawable.icon_water_gf;
        public static final int icon_water_gs = R.drawable.icon_water_gs;
        public static final int icon_water_gz = R.drawable.icon_water_gz;
        public static final int icon_water_hb = R.drawable.icon_water_hb;
        public static final int icon_water_heb = R.drawable.icon_water_heb;
        public static final int icon_water_hk = R.drawable.icon_water_hk;
        public static final int icon_water_huabei = R.drawable.icon_water_huabei;
        public static final int icon_water_huifeng = R.drawable.icon_water_huifeng;
        public static final int icon_water_hx = R.drawable.icon_water_hx;
        public static final int icon_water_hz = R.drawable.icon_water_hz;
        public static final int icon_water_jd = R.drawable.icon_water_jd;
        public static final int icon_water_js = R.drawable.icon_water_js;
        public static final int icon_water_jsnx = R.drawable.icon_water_jsnx;
        public static final int icon_water_jsyh = R.drawable.icon_water_jsyh;
        public static final int icon_water_jtyh = R.drawable.icon_water_jtyh;
        public static final int icon_water_jz = R.drawable.icon_water_jz;
        public static final int icon_water_ms = R.drawable.icon_water_ms;
        public static final int icon_water_nb = R.drawable.icon_water_nb;
        public static final int icon_water_ncxyc = R.drawable.icon_water_ncxyc;
        public static final int icon_water_nj = R.drawable.icon_water_nj;
        public static final int icon_water_nx = R.drawable.icon_water_nx;
        public static final int icon_water_nyyh = R.drawable.icon_water_nyyh;
        public static final int icon_water_pingan = R.drawable.icon_water_pingan;
        public static final int icon_water_pufa = R.drawable.icon_water_pufa;
        public static final int icon_water_qh = R.drawable.icon_water_qh;
        public static final int icon_water_sh = R.drawable.icon_water_sh;
        public static final int icon_water_shns = R.drawable.icon_water_shns;
        public static final int icon_water_sj = R.drawable.icon_water_sj;
        public static final int icon_water_taobao = R.drawable.icon_water_taobao;
        public static final int icon_water_tj = R.drawable.icon_water_tj;
        public static final int icon_water_tz = R.drawable.icon_water_tz;
        public static final int icon_water_weishang = R.drawable.icon_water_weishang;
        public static final int icon_water_wz = R.drawable.icon_water_wz;
        public static final int icon_water_xy = R.drawable.icon_water_xy;
        public static final int icon_water_yuebao = R.drawable.icon_water_yuebao;
        public static final int icon_water_yz = R.drawable.icon_water_yz;
        public static final int icon_water_zfb = R.drawable.icon_water_zfb;
        public static final int icon_water_zgyh = R.drawable.icon_water_zgyh;
        public static final int icon_water_zhengzhou = R.drawable.icon_water_zhengzhou;
        public static final int icon_water_zhongxin = R.drawable.icon_water_zhongxin;
        public static final int icon_water_zs = R.drawable.icon_water_zs;
        public static final int icon_weixin = R.drawable.icon_weixin;
        public static final int icon_weixin_timeline = R.drawable.icon_weixin_timeline;
        public static final int loan_icon_more = R.drawable.loan_icon_more;
        public static final int loan_push_icon = R.drawable.loan_push_icon;
        public static final int loanicon_aqj = R.drawable.loanicon_aqj;
        public static final int loanicon_dingdangdai = R.drawable.loanicon_dingdangdai;
        public static final int loanicon_fengdai = R.drawable.loanicon_fengdai;
        public static final int loanicon_fenqile = R.drawable.loanicon_fenqile;
        public static final int loanicon_gfd = R.drawable.loanicon_gfd;
        public static final int loanicon_houben = R.drawable.loanicon_houben;
        public static final int loanicon_lixin = R.drawable.loanicon_lixin;
        public static final int loanicon_local_default = R.drawable.loanicon_local_default;
        public static final int loanicon_mashang = R.drawable.loanicon_mashang;
        public static final int loanicon_nanjingyinhang = R.drawable.loanicon_nanjingyinhang;
        public static final int loanicon_nwd = R.drawable.loanicon_nwd;
        public static final int loanicon_ppd = R.drawable.loanicon_ppd;
        public static final int loanicon_renxinghua = R.drawable.loanicon_renxinghua;
        public static final int loanicon_wolaidai = R.drawable.loanicon_wolaidai;
        public static final int loanicon_xiaohuaqianbao = R.drawable.loanicon_xiaohuaqianbao;
        public static final int loanicon_xyqb = R.drawable.loanicon_xyqb;
        public static final int loanicon_yrd = R.drawable.loanicon_yrd;
        public static final int loanicon_zhaolian = R.drawable.loanicon_zhaolian;
        public static final int loanicon_zhongtengxin = R.drawable.loanicon_zhongtengxin;
        public static final int nav_btn_back = R.drawable.nav_btn_back;
        public static final int selector_widget_actiondialog_bottom = R.drawable.selector_widget_actiondialog_bottom;
        public static final int selector_widget_actiondialog_middle = R.drawable.selector_widget_actiondialog_middle;
        public static final int selector_widget_actiondialog_single = R.drawable.selector_widget_actiondialog_single;
        public static final int selector_widget_actiondialog_top = R.drawable.selector_widget_actiondialog_top;
        public static final int self_define_icon = R.drawable.self_define_icon;
        public static final int top_nav_close_btn = R.drawable.top_nav_close_btn;
        public static final int widget_dialog_popup_black_bg = R.drawable.widget_dialog_popup_black_bg;
    }
    public static final class IdRes {
        public static final int action_dialog_botbtn = R.id.action_dialog_botbtn;
        public static final int action_dialog_linearlayout = R.id.action_dialog_linearlayout;
        public static final int action_dialog_title = R.id.action_dialog_title;
        public static final int back_browser_back_tv = R.id.back_browser_back_tv;
        public static final int back_browser_close_iv = R.id.back_browser_close_iv;
        public static final int back_browser_ly = R.id.back_browser_ly;
        public static final int back_btn = R.id.back_btn;
        public static final int body = R.id.body;
        public static final int btn_1_tv = R.id.btn_1_tv;
        public static final int btn_2_tv = R.id.btn_2_tv;
        public static final int btn_3_tv = R.id.btn_3_tv;
        public static final int btn_yes = R.id.btn_yes;
        public static final int cancel_btn = R.id.cancel_btn;
        public static final int close_btn = R.id.close_btn;
        public static final int common_titlebar = R.id.common_titlebar;
        public static final int confirm_btn = R.id.confirm_btn;
        public static final int dialog_select_house_holder_lv = R.id.dialog_select_house_holder_lv;
        public static final int download_current_progress_tv = R.id.download_current_progress_tv;
        public static final int download_icon = R.id.download_icon;
        public static final int download_progress_pb = R.id.download_progress_pb;
        public static final int download_title_tv = R.id.download_title_tv;
        public static final int gallery_photo_order_tv = R.id.gallery_photo_order_tv;
        public static final int gallery_photo_save_tv = R.id.gallery_photo_save_tv;
        public static final int icon_iv = R.id.icon_iv;
        public static final int iv_upgrade_close = R.id.iv_upgrade_close;
        public static final int message = R.id.message;
        public static final int message_tv = R.id.message_tv;
        public static final int name_tv = R.id.name_tv;
        public static final int photo_viewpager = R.id.photo_viewpager;
        public static final int progress = R.id.progress;
        public static final int progress_number = R.id.progress_number;
        public static final int progress_percent = R.id.progress_percent;
        public static final int right2_img = R.id.right2_img;
        public static final int right_btn = R.id.right_btn;
        public static final int right_img = R.id.right_img;
        public static final int right_red_point_iv = R.id.right_red_point_iv;
        public static final int right_sec_btn = R.id.right_sec_btn;
        public static final int scale_img = R.id.scale_img;
        public static final int share_title_tv = R.id.share_title_tv;
        public static final int share_type_gv = R.id.share_type_gv;
        public static final int subtitle_tv = R.id.subtitle_tv;
        public static final int system_message_red_point_iv = R.id.system_message_red_point_iv;
        public static final int title_shadow = R.id.title_shadow;
        public static final int title_tv = R.id.title_tv;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_upgrade_now = R.id.tv_upgrade_now;
    }
    public static final class LayoutIds {
        public static final int back_oppo_browser_view = R.layout.back_oppo_browser_view;
        public static final int default_download_view = R.layout.default_download_view;
        public static final int dialog_alert_with_close_btn = R.layout.dialog_alert_with_close_btn;
        public static final int dialog_phone_has_bind = R.layout.dialog_phone_has_bind;
        public static final int dialog_select_house_holder = R.layout.dialog_select_house_holder;
        public static final int dialog_tips = R.layout.dialog_tips;
        public static final int dialog_upgrade = R.layout.dialog_upgrade;
        public static final int forum_gallery_activity = R.layout.forum_gallery_activity;
        public static final int photo_fragment = R.layout.photo_fragment;
        public static final int popup_share_gridview_item = R.layout.popup_share_gridview_item;
        public static final int popup_share_panel = R.layout.popup_share_panel;
        public static final int widget_alert_dialog_progress = R.layout.widget_alert_dialog_progress;
        public static final int widget_bottom_dialog = R.layout.widget_bottom_dialog;
        public static final int widget_progress_dialog = R.layout.widget_progress_dialog;
    }
    public static final class StyleIds {
        public static final int AuspiciousDialogStyle = R.style.AuspiciousDialogStyle;
        public static final int CommonDialog = R.style.CommonDialog;
        public static final int DialogNoTitle = R.style.DialogNoTitle;
        public static final int FenriTraPopupAnimation = R.style.FenriTraPopupAnimation;
        public static final int NewDialog = R.style.NewDialog;
        public static final int bottomDialogStyle = R.style.bottomDialogStyle;
    }
    public static final class anim {
        public static final int activity_keep_status = R.anim.activity_keep_status;
        public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
    }
    public static final class string {
        public static final int login_failed_retry_tips = R.string.login_failed_retry_tips;
    }
    public static final class styleable {
        public static final int[] oval_view = R.styleable.oval_view;
    }
}
