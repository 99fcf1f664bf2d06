package unnamed;

/**
 * Resource ids of the pay and card screens, each the R field of the same name.
 */
public final class PayResourceIds {
    public static final class ColorRes {
        public static final int actionbar_title_text = R.color.actionbar_title_text;
        public static final int primary_color = R.color.primary_color;
    }
    public static final class DrawableRes {
        public static final int toolbar_back = R.drawable.toolbar_back;
    }
    public static final class IdRes {
        public static final int back_ll = R.id.back_ll;
        public static final int close_tv = R.id.close_tv;
        public static final int item_iiv = R.id.item_iiv;
        public static final int pay_line_view = R.id.pay_line_view;
        public static final int pay_more_iv = R.id.pay_more_iv;
        public static final int pay_toolbar_title_tv = R.id.pay_toolbar_title_tv;
        public static final int title_tv = R.id.title_tv;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_back_iv = R.id.toolbar_back_iv;
    }
    public static final class LayoutRes {
        public static final int forgot_password_item = R.layout.forgot_password_item;
        public static final int title_item = R.layout.title_item;
    }
    public static final class id {
        public static final int card_icon_iv = R.id.card_icon_iv;
        public static final int check_iv = R.id.check_iv;
        public static final int sub_title_tv = R.id.sub_title_tv;
        public static final int title_tv = R.id.title_tv;
    }
    public static final class layout {
        public static final int auth_bank_card_item = R.layout.auth_bank_card_item;
        public static final int bottom_sheet_add_item = R.layout.bottom_sheet_add_item;
        public static final int bottom_sheet_card_item = R.layout.bottom_sheet_card_item;
        public static final int dialog_loading_layout = R.layout.dialog_loading_layout;
    }
    public static final class xml {
        public static final int num_keyboard_layout = R.xml.num_keyboard_layout;
    }
}
