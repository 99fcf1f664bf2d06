package unnamed;

/**
 * Resource ids by type, each the R field of the same name.
 */
public final class UserCenterResourceIds {
    public static final class anim {
        public static final int activity_keep_status = R.anim.activity_keep_status;
        public static final int left_in = R.anim.left_in;
        public static final int left_out = R.anim.left_out;
        public static final int right_in = R.anim.right_in;
        public static final int right_out = R.anim.right_out;
        public static final int slide_exit_from_top = R.anim.slide_exit_from_top;
        public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
    }
    public static final class color {
        public static final int white = R.color.white;
    }
    public static final class dimen {
        public static final int dimen_21_dip = R.dimen.dimen_21_dip;
        public static final int dimen_40_dip = R.dimen.dimen_40_dip;
        public static final int dimen_52_dip = R.dimen.dimen_52_dip;
        public static final int dimen_60_dip = R.dimen.dimen_60_dip;
        public static final int dimen_8_dip = R.dimen.dimen_8_dip;
    }
    public static final class drawable {
        public static final int fenritra_default_icon = R.drawable.fenritra_default_icon;
        public static final int login_back = R.drawable.login_back;
        public static final int login_close = R.drawable.login_close;
    }
    public static final class id {
        public static final int account_et = R.id.account_et;
        public static final int account_etc = R.id.account_etc;
        public static final int account_login_tv = R.id.account_login_tv;
        public static final int account_text_clear_btn = R.id.account_text_clear_btn;
        public static final int avatar_iv = R.id.avatar_iv;
        public static final int back_img = R.id.back_img;
        public static final int bind_email_tips_tv = R.id.bind_email_tips_tv;
        public static final int clear_text_btn = R.id.clear_text_btn;
        public static final int close_btn = R.id.close_btn;
        public static final int confirm_btn = R.id.confirm_btn;
        public static final int confirm_new_password_et = R.id.confirm_new_password_et;
        public static final int confirm_password_etc = R.id.confirm_password_etc;
        public static final int contact_us_btn = R.id.contact_us_btn;
        public static final int content_fl = R.id.content_fl;
        public static final int data_loading_pb = R.id.data_loading_pb;
        public static final int eaccount_login_rl = R.id.eaccount_login_rl;
        public static final int edittext = R.id.edittext;
        public static final int email_et = R.id.email_et;
        public static final int email_tv = R.id.email_tv;
        public static final int forget_password_rl = R.id.forget_password_rl;
        public static final int forget_password_tv = R.id.forget_password_tv;
        public static final int fragment_layout = R.id.fragment_layout;
        public static final int huawei_login_img = R.id.huawei_login_img;
        public static final int jump_set_pw = R.id.jump_set_pw;
        public static final int large_title_tv = R.id.large_title_tv;
        public static final int login_btn = R.id.login_btn;
        public static final int login_tips_ll = R.id.login_tips_ll;
        public static final int login_tips_tv = R.id.login_tips_tv;
        public static final int logoff_tv = R.id.logoff_tv;
        public static final int logout_ll = R.id.logout_ll;
        public static final int mask_phone_tv = R.id.mask_phone_tv;
        public static final int mobile_register_tv = R.id.mobile_register_tv;
        public static final int new_email_et = R.id.new_email_et;
        public static final int new_email_rl = R.id.new_email_rl;
        public static final int new_email_text_clear_btn = R.id.new_email_text_clear_btn;
        public static final int new_password_et = R.id.new_password_et;
        public static final int next_btn = R.id.next_btn;
        public static final int nick_name_et = R.id.nick_name_et;
        public static final int nick_name_rl = R.id.nick_name_rl;
        public static final int nick_name_text_clear_btn = R.id.nick_name_text_clear_btn;
        public static final int nickname_tv = R.id.nickname_tv;
        public static final int no_network_ly = R.id.no_network_ly;
        public static final int obtain_verify_code = R.id.obtain_verify_code;
        public static final int old_email_text_clear_btn = R.id.old_email_text_clear_btn;
        public static final int or_rl = R.id.or_rl;
        public static final int password_et = R.id.password_et;
        public static final int password_etc = R.id.password_etc;
        public static final int phone_error_tv = R.id.phone_error_tv;
        public static final int phone_tv = R.id.phone_tv;
        public static final int preferencial_center_phone = R.id.preferencial_center_phone;
        public static final int preferencial_email_content_tv = R.id.preferencial_email_content_tv;
        public static final int preferencial_email_rl = R.id.preferencial_email_rl;
        public static final int preferencial_feedback_rl = R.id.preferencial_feedback_rl;
        public static final int preferencial_qq_content_tv = R.id.preferencial_qq_content_tv;
        public static final int preferencial_qq_rl = R.id.preferencial_qq_rl;
        public static final int preferencial_wechat_content_tv = R.id.preferencial_wechat_content_tv;
        public static final int preferencial_wechat_rl = R.id.preferencial_wechat_rl;
        public static final int preferencial_weibo_content_tv = R.id.preferencial_weibo_content_tv;
        public static final int preferencial_weibo_rl = R.id.preferencial_weibo_rl;
        public static final int qq_login_img = R.id.qq_login_img;
        public static final int quick_login = R.id.quick_login;
        public static final int ssj_login_img = R.id.ssj_login_img;
        public static final int submit_btn = R.id.submit_btn;
        public static final int third_party_login_content_ll = R.id.third_party_login_content_ll;
        public static final int third_party_login_content_root_fl = R.id.third_party_login_content_root_fl;
        public static final int third_party_login_title_tv = R.id.third_party_login_title_tv;
        public static final int title_bar = R.id.title_bar;
        public static final int tv_account_tips = R.id.tv_account_tips;
        public static final int tv_login_title = R.id.tv_login_title;
        public static final int tv_password_tips = R.id.tv_password_tips;
        public static final int user_center_avator_img = R.id.user_center_avator_img;
        public static final int user_center_avator_rl = R.id.user_center_avator_rl;
        public static final int user_id_tv = R.id.user_id_tv;
        public static final int verify_code = R.id.verify_code;
        public static final int verify_code_et = R.id.verify_code_et;
        public static final int verify_code_img = R.id.verify_code_img;
        public static final int verify_code_loading_pb = R.id.verify_code_loading_pb;
        public static final int verify_code_rl = R.id.verify_code_rl;
        public static final int verify_desciption_tv = R.id.verify_desciption_tv;
        public static final int webview = R.id.webview;
        public static final int wechat_login_img = R.id.wechat_login_img;
        public static final int weibo_login_img = R.id.weibo_login_img;
        public static final int xiaomi_login_img = R.id.xiaomi_login_img;
    }
    public static final class layout {
        public static final int activity_account_bind_email_handle = R.layout.activity_account_bind_email_handle;
        public static final int base_login_fragment = R.layout.base_login_fragment;
        public static final int edittext_clear = R.layout.edittext_clear;
        public static final int forget_password_fragment = R.layout.forget_password_fragment;
        public static final int modify_user_nick_name_activity = R.layout.modify_user_nick_name_activity;
        public static final int oauth_activity = R.layout.oauth_activity;
        public static final int oauth_fragment = R.layout.oauth_fragment;
        public static final int register_user_with_verify_code_activity = R.layout.register_user_with_verify_code_activity;
        public static final int retrieve_password_by_mobile_fragment = R.layout.retrieve_password_by_mobile_fragment;
        public static final int sms_login_or_mobile_register_fragment = R.layout.sms_login_or_mobile_register_fragment;
        public static final int ssj_login_activity = R.layout.ssj_login_activity;
        public static final int user_center_activity = R.layout.user_center_activity;
        public static final int user_login_fragment = R.layout.user_login_fragment;
        public static final int user_login_new_activity = R.layout.user_login_new_activity;
        public static final int user_set_password_for_quick_register_activity = R.layout.user_set_password_for_quick_register_activity;
    }
    public static final class string {
        public static final int bind = R.string.bind;
        public static final int bind_email = R.string.bind_email;
        public static final int change_email = R.string.change_email;
        public static final int email = R.string.email;
        public static final int no_bind = R.string.no_bind;
        public static final int save = R.string.save;
    }
    public static final class styleable {
        public static final int[] EditTextClear = R.styleable.EditTextClear;
        public static final int EditTextClear_drawableLeftClear = R.styleable.EditTextClear_drawableLeftClear;
        public static final int EditTextClear_drawablePaddingClear = R.styleable.EditTextClear_drawablePaddingClear;
        public static final int EditTextClear_hintClear = R.styleable.EditTextClear_hintClear;
        public static final int EditTextClear_inputTypeClear = R.styleable.EditTextClear_inputTypeClear;
        public static final int EditTextClear_maxLengthClear = R.styleable.EditTextClear_maxLengthClear;
        public static final int EditTextClear_textClear = R.styleable.EditTextClear_textClear;
        public static final int EditTextClear_textColorClear = R.styleable.EditTextClear_textColorClear;
        public static final int EditTextClear_textColorHintClear = R.styleable.EditTextClear_textColorHintClear;
        public static final int EditTextClear_textSizeClear = R.styleable.EditTextClear_textSizeClear;
    }
}
