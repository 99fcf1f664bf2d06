package unnamed;

/**
 * Resource ids of the bill-type and import-source icons, each the R field of the same name.
 */
public final class UiResources {
    public static final class DrawableRes {
        public static final int car_loan_icon = R.drawable.car_loan_icon;
        public static final int electric_icon = R.drawable.electric_icon;
        public static final int gas_icon = R.drawable.gas_icon;
        public static final int house_loan_icon = R.drawable.house_loan_icon;
        public static final int house_rent_icon = R.drawable.house_rent_icon;
        public static final int icon_mail_import = R.drawable.icon_mail_import;
        public static final int icon_manual_add = R.drawable.icon_manual_add;
        public static final int icon_other_bill = R.drawable.icon_other_bill;
        public static final int icon_sms_import = R.drawable.icon_sms_import;
        public static final int icon_stock_add = R.drawable.icon_stock_add;
        public static final int self_define_icon = R.drawable.self_define_icon;
        public static final int wuye_icon = R.drawable.wuye_icon;
    }

    private UiResources() {
    }
}
